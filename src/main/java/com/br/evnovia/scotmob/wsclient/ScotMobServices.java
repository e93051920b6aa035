/*
 * Wraps the remote API. Each method builds an APIInterface proxy from ApiClient's gateway, calls
 * one endpoint and turns the outcome into a String, a DTO or list, or a log entry. Most methods
 * block on execute() and so must run off the main thread; setResultCodInspectionSuhai and
 * setScRequisitionFnVehicleInspectionDone instead enqueue and return at once. Failures are
 * reported differently per method, so callers must check for null, for an "Error - " prefix, or
 * for a thrown RuntimeException, as each method dictates. The only mutable shared state is the
 * static retry counter used by the inspection-done call.
 */
package com.br.evnovia.scotmob.wsclient;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.br.evnovia.scotmob.dto.InspectionAndInstallationRequisitionStatusDTO;
import com.br.evnovia.scotmob.dto.ScRequisitionQueueDTO;
import com.br.evnovia.scotmob.dto.SchedulingDriveThruDTO;
import com.br.evnovia.scotmob.dto.SchedulingFleetsDTO;
import com.br.evnovia.scotmob.dto.SelectItemDTO;
import com.br.evnovia.scotmob.dto.VehicleInspectionDTO;
import com.br.evnovia.scotmob.util.APIInterface;
import com.br.evnovia.scotmob.util.ApiClient;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScotMobServices {

    /**
     * Static, so one counter is shared by every in-flight inspection-done call; it is set back to
     * zero only when the retry limit is reached.
     */
    private static int retryCount = 0;
    /**
     * With 5 retries, a call that keeps failing is sent 6 times in all: the first send plus
     * retries numbered 1 to 5, after which the counter is reset and the failure is logged.
     */
    private static final int MAX_RETRY_TIMES = 5;
    private static final long RETRY_DELAY_MS = 1000; // 1 segundo

    public static String getUser(String login, String password, String appVersion, String manufacturer, String model, String androidVersion) {
        APIInterface apiInterface = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);
        // Stays null if a non-I/O exception occurs. For example, a response with no body makes
        // body() return null, string() throws NullPointerException, the second catch prints it and
        // null is returned.
        String returnRequest = null;

        try {
            Call<ResponseBody> call = apiInterface.getUser(login, password, appVersion, manufacturer, model, androidVersion);
            returnRequest = call.execute().body().string();
        } catch (IOException e) {
            e.printStackTrace();
            // Network failures are reported with this fixed marker string rather than null, so
            // callers can tell an unreachable server apart from other errors.
            returnRequest = "erroConexaoServidor";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnRequest;

    }

    public static String getServiceOrderByTechnician(long coUser, long requisition, String latitude, String longitude, String time) {
        APIInterface apiInterface = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);

        try {
            // body() is null for a non-2xx response, so string() throws and the catch turns that
            // into an "Error - " string; the String-returning methods below signal failure only
            // through that prefix.
            return apiInterface.getServiceOrderByTechnician(coUser, requisition, latitude, longitude, time).execute().body().string();
        } catch(Exception e) {
            return "Error - " + e.getMessage();
        }

    }

    public static String changePassword(String login, String oldPass, String newPass, String confirmPassword) {
        APIInterface apiInterface = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);

        try {
            return apiInterface.changePassword(login, oldPass, newPass, confirmPassword).execute().body().string();
        } catch(Exception e) {
            return "Error - " + e.getMessage();
        }

    }

    public static String finalize(String params) {
        // The params string is sent unchanged as the JSON body, so it must already be serialized
        // JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params);

        APIInterface apiInterface = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);

        try {
            return apiInterface.finalize(body).execute().body().string();
        } catch(Exception e) {
            return "Error - " + e.getMessage();
        }

    }

    public static String getWarehousesByUserId(String params) {
        APIInterface apiInterface = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);

        try {
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), params);
            return apiInterface.getWarehousesByUserId(body).execute().body().string();
        } catch(Exception e) {
            // Unlike the neighbouring methods, this one throws instead of returning an error
            // string, so callers must catch RuntimeException; only the original exception's
            // message is carried over.
            throw new RuntimeException(e.getMessage());
        }
    }

    public static String getVehicleByChassi(String chassi) {
        APIInterface apiInterface = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);

        try {
            // The raw chassi text is sent as the body under a JSON media type; nothing here quotes
            // or wraps it.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), chassi);
            return apiInterface.getVehicleByChassi(body).execute().body().string();
        } catch(Exception e) {
            return "Error - " + e.getMessage();
        }

    }

    public static String getAddressByZipcode(String cep) {
        APIInterface apiInterface = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);

        try {
            // As with the chassi lookup, the cep text becomes the request body exactly as given.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), cep);
            return apiInterface.getAddressByZipcode(body).execute().body().string();
        } catch(Exception e) {
            return "Error - " + e.getMessage();
        }

    }

    public static String createServiceOrder(String dto) {
        APIInterface apiInterface = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);

        try {
            RequestBody data = RequestBody.create(MediaType.parse("application/json"), dto);
            return apiInterface.createServiceOrder(data).execute().body().string();
        } catch(Exception e) {
            return "Error - " + e.getMessage();
        }

    }

    public static String getScheduledServiceByChassi(String chassi) {
        APIInterface apiInterface = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);

        try {
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), chassi);
            return apiInterface.getScheduledServiceByChassi(body).execute().body().string();
        } catch(Exception e) {
            return "Error - " + e.getMessage();
        }

    }

    public static String changerq(String dto) {
        APIInterface apiInterface = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);

        try {
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), dto);
            return apiInterface.changerq(body).execute().body().string();
        } catch(Exception e) {
            return "Error - " + e.getMessage();
        }

    }

    public static String getGPSManufacturer(String requestBody) {
        APIInterface apiInterface = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);

        try {
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestBody);
            return apiInterface.getGPSManufacturer(body).execute().body().string();
        } catch(Exception e) {
            return "Error - " + e.getMessage();
        }

    }

    public static String saveGigaTestMobile(String requestBody) {
        APIInterface apiInterface = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);

        try {
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestBody);
            return apiInterface.saveGigaTestMobile(body).execute().body().string();
        } catch(Exception e) {
            return "Error - " + e.getMessage();
        }

    }

    public static void setResultCodInspectionSuhai(VehicleInspectionDTO vehicleInspectionDTO) {
        try {
            // The call is enqueued, so the method returns before the server answers; outcomes are
            // only logged, and unlike setScRequisitionFnVehicleInspectionDone there is no retry.
            Call<ResponseBody> call = ApiClient.getClientTrackerApiGateway().create(APIInterface.class).setScRequisitionHistory(vehicleInspectionDTO);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        Log.d("FirebaseCrashlytics", "Response: " + response.body().toString());

                    } else {
                        Log.e("FirebaseCrashlytics", "Erro: " + response.code());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e("FirebaseCrashlytics", "Falha na conex\u00e3o: " + t.getMessage());
                }
            });

        } catch(Exception e) {
            // This catch only covers errors while building or enqueueing the call; asynchronous
            // failures arrive in onFailure instead.
            Log.e("", e.getMessage());
        }
    }

    public static List<ScRequisitionQueueDTO> getPlacaChassi(String placaOrChassi) {
        APIInterface apiInterface = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);

        List<ScRequisitionQueueDTO> scRequisitionQueueDTO;

        try {
            Call<List<ScRequisitionQueueDTO>> call = apiInterface.getFindAllVehicleByPlateChassi(placaOrChassi);
            // Null means either an exception or a response without a body, such as a non-2xx
            // status; callers cannot tell the two apart.
            scRequisitionQueueDTO = call.execute().body();

        } catch (Exception e) {
            System.out.println(e.getMessage());
            scRequisitionQueueDTO = null;
        }
        return scRequisitionQueueDTO;
    }


    public static List<ScRequisitionQueueDTO> getPlacaChassiFleets(String placaOrChassi) {
        APIInterface apiInterface = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);

        List<ScRequisitionQueueDTO> scRequisitionQueueDTO;

        try {
            Call<List<ScRequisitionQueueDTO>> call = apiInterface.findAllVehicleByPlateChassiFleets(placaOrChassi);
            // Same null-on-failure rule as getPlacaChassi, applied to the fleets endpoint.
            scRequisitionQueueDTO = call.execute().body();

        } catch (Exception e) {
            System.out.println(e.getMessage());
            scRequisitionQueueDTO = null;
        }
        return scRequisitionQueueDTO;
    }

    public static List<SelectItemDTO> getListWarehouses(long coUser) {
        APIInterface apiInterface = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);

        List<SelectItemDTO>  oLocal;

        try {

            Call<List<SelectItemDTO>> call = apiInterface.getListWarehouses(coUser);
            // Any failure or missing body yields null, not an empty list.
            oLocal = call.execute().body();

        } catch (Exception e) {
            System.out.println(e.getMessage());
            oLocal = null;
        }

        return oLocal;

    }

    public static String schedulingDriveThru(SchedulingDriveThruDTO dto) {
        APIInterface apiInterface = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);

        try {
            return apiInterface.schedulingDriveThru(dto).execute().body().string();
        } catch(Exception e) {
            return "Error - " + e.getMessage();
        }

    }

    public static String schedulingFleets(SchedulingFleetsDTO dto) {
        APIInterface apiInterface = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);

        try {
            return apiInterface.schedulingFleets(dto).execute().body().string();
        } catch(Exception e) {
            return "Error - " + e.getMessage();
        }

    }

    public static void setScRequisitionFnVehicleInspectionDone(VehicleInspectionDTO vehicleInspectionDTO) {
        Call<ResponseBody> call = ApiClient.getClientTrackerApiGateway()
                .create(APIInterface.class)
                .setScRequisitionFnVehicleInspectionDone(vehicleInspectionDTO);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Log.d("FirebaseCrashlytics", "Response: " + response.body().toString());
                } else {
                    Log.e("FirebaseCrashlytics", "Erro: " + response.code());
                    // Non-2xx responses count as failures here and are retried, not only transport
                    // errors.
                    retry(call);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("FirebaseCrashlytics", "Falha ao setar vistoria como feita na solicita\u00e7\u00e3o. Erro: \n" + t.getMessage());
                retry(call);
            }

            private void retry(Call<ResponseBody> originalCall) {
                // Each retry is sent RETRY_DELAY_MS after the failure, so a failure that comes back
                // at once still gets the full MAX_RETRY_TIMES retries.
                if (retryCount < MAX_RETRY_TIMES) {
                    retryCount++;
                    Log.e("FirebaseCrashlytics", "Tentando novamente pela " + retryCount + "\u00aa vez em 1s...");
                    // A Retrofit Call can be executed only once, so each retry sends a clone with
                    // this same callback, which lets the retry logic apply again to the new
                    // attempt.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> originalCall.clone().enqueue(this), RETRY_DELAY_MS);
                } else {
                    // Reaching the limit puts the shared counter back to zero so a later call gets
                    // its own retries; for example, with the counter at 5 the check 5 < 5 fails
                    // and control lands here.
                    resetRetryCounter();
                    Log.e("FirebaseCrashlytics", "N\u00e3o foi poss\u00edvel marcar a vistoria como feita na SC_REQUISITION ap\u00f3s " + MAX_RETRY_TIMES + " tentativas.");
                }
            }

            private void resetRetryCounter() {
                retryCount = 0;
            }
        });
    }

    public static InspectionAndInstallationRequisitionStatusDTO findFnVehicleInspectionDoneAndFnInstallationDoneByFnRequisitionId(Long fnRequisitionId) {
        APIInterface apiInterface = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);

        InspectionAndInstallationRequisitionStatusDTO requisitionStatusDTO;

        try {
            Call<InspectionAndInstallationRequisitionStatusDTO> call = apiInterface.findFnVehicleInspectionDoneAndFnInstallationDoneByFnRequisitionId(fnRequisitionId);
            // Null comes back both when the server sends no body and when any exception is thrown;
            // the exception is only printed.
            requisitionStatusDTO = call.execute().body();

            if(requisitionStatusDTO != null) {
                return  requisitionStatusDTO;
            } else {
                return null;
            }

        } catch (Exception e) {
            System.out.println(e.getMessage());
            return null;
        }
    }

}
