/*
 * Turns a completed warranty review into one multipart upload. After validate() passes,
 * finishWarrantyReview picks the GPS or LBS photo set according to typeEquipament. It fills a
 * WarrantyReview from the vehicle fields, the answer codes, the EditTexts and the logged-in user,
 * then posts the photos and the model together. On HTTP 201 it sets the status to sent and calls
 * saveWarrantyReview. On any other status it switches the server link and shows an error; on a
 * transport failure it switches the link, sets the status to finalized and still saves. Photo
 * paths, EditTexts, user and networkUtils must all be set before finishWarrantyReview is called.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import com.br.evnovia.scotmob.enums.TypeProduct;
import com.br.evnovia.scotmob.enums.TypeRevisionWarranty;
import com.br.evnovia.scotmob.model.Observation;
import com.br.evnovia.scotmob.model.Question;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.model.WarrantyReview;
import com.br.evnovia.scotmob.util.APIInterface;
import com.br.evnovia.scotmob.util.ApiClient;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.LinkContingencyUtils;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WarrantyReviewActivity extends AppCompatActivity {

    /**
     * Sent to the server as the review's storage value.
     */
    private String sWareHouse;
    private String vehicleChassi;
    private String vehiclePlate;
    private String vehicleManuFacturer;
    private String vehicleModel;
    private String clientName;
    private String proprietaryName;
    /**
     * Sent as the technician of the last physical intervention, while the date of that
     * intervention is always sent as an empty string.
     */
    private String nameTechnician;

    /**
     * Must be non-null when finishWarrantyReview builds the request, because its id and login are
     * read without a check.
     */
    private User user;
    /**
     * Sent as the solicitation revision number of the review.
     */
    private String numberOS;
    private Long id;

    /**
     * Set inside the request callbacks just before saveWarrantyReview runs: STATUS_ENVIADA after a
     * 201 response, STATUS_FINALIZADA after a transport failure, and left unchanged on any other
     * status code.
     */
    private int statusWarrantyReview;

    /**
     * Must be initialised before finishWarrantyReview; its isActiveNetwork result alone decides
     * between uploading and showing the offline dialog.
     */
    private NetworkUtils networkUtils;
    /**
     * Formats the revision date as day/month/year with a 24-hour time and seconds, taken at the
     * moment of sending.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    /**
     * Used only to log the review as JSON just before it is sent.
     */
    private final Gson gson = new Gson();

    // Photos equipment GPS
    private String currentPhotoPathGPSFrenteVeiculoPlaca;
    /**
     * The first eight GPS paths go straight into new File without a null check, so each must be
     * non-null whenever GPS is the chosen equipment. Foto1 to Foto5 are optional and are skipped
     * when null or empty.
     */
    private String currentPhotoPathGPSLocalizacacaoDispositivoInstalado;
    private String currentPhotoPathGPSDispositivoPosicionando;
    private String currentPhotoPathGPSAlimentacaoPositiva;
    private String currentPhotoPathGPSAlimentacaoNegativa;
    private String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada;
    private String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada;
    private String currentPhotoPathGPSFotoProblema;
    private String currentPhotoPathGPSFoto1;
    private String currentPhotoPathGPSFoto2;
    private String currentPhotoPathGPSFoto3;
    private String currentPhotoPathGPSFoto4;
    private String currentPhotoPathGPSFoto5;

    // Photos equipment LBS
    private String currentPhotoPathLBSFrenteVeiculoPlaca;
    /**
     * The LBS set mirrors the GPS set without a positive-feed photo, so seven LBS paths are
     * mandatory and five are optional, under the same null rule.
     */
    private String currentPhotoPathLBSLocalizacaoDispositivoInstalado;
    private String currentPhotoPathLBSDispositivoPosicionando;
    private String currentPhotoPathLBSAlimentacaoNegativa;
    private String currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada;
    private String currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada;
    private String currentPhotoPathLBSFotoProblema;
    private String currentPhotoPathLBSFoto1;
    private String currentPhotoPathLBSFoto2;
    private String currentPhotoPathLBSFoto3;
    private String currentPhotoPathLBSFoto4;
    private String currentPhotoPathLBSFoto5;


    // Answers
    private int installationPatternTracker = -1;
    /**
     * Each answer starts at -1 for unanswered. For the four yes/no questions, finishWarrantyReview
     * treats only 0 as "no", so -1 and every other value are sent as ok. typeEquipament 0 selects
     * GPS and any other value selects LBS.
     */
    private int equipmentCommunicatingOnPlatform = -1;
    private int typeRevision = -1;
    private int equipmentCommunicatedBench = -1;
    private int equipmentSentForAnalysis = -1;
    private int typeEquipament = -1;
    private int typeReclamation = -1;

    // EditTexts
    private EditText editTextGPSFrenteVeiculoPlaca;
    /**
     * Every GPS and LBS observation field is read whichever equipment type was chosen, so all of
     * them must be bound before finishing, or getText() fails on null.
     */
    private EditText editTextGPSLocalizacacaoDispositivoInstalado;
    private EditText editTextGPSDispositivoPosicionando;
    private EditText editTextGPSAlimentacaoPositiva;
    private EditText editTextGPSAlimentacaoNegativa;
    private EditText editTextGPSAlimentacaoPosChaveIgnicaoLigada;
    private EditText editTextGPSAlimentacaoPosChaveIgnicaoDesligada;
    private EditText editTextGPSFotoProblema;
    private EditText editTextGPSFoto1;
    private EditText editTextGPSFoto2;
    private EditText editTextGPSFoto3;
    private EditText editTextGPSFoto4;
    private EditText editTextGPSFoto5;

    private EditText editTextLBSFrenteVeiculoPlaca;
    private EditText editTextLBSLocalizacaoDispositivoInstalado;
    private EditText editTextLBSDispositivoPosicionando;
    private EditText editTextLBSAlimentacaoNegativa;
    private EditText editTextLBSAlimentacaoPosChaveIgnicaoLigada;
    private EditText editTextLBSAlimentacaoPosChaveIgnicaoDesligada;
    private EditText editTextLBSFotoProblema;
    private EditText editTextLBSFoto1;
    private EditText editTextLBSFoto2;
    private EditText editTextLBSFoto3;
    private EditText editTextLBSFoto4;
    private EditText editTextLBSFoto5;

    /**
     * Read with getText().toString() and sent verbatim, with no trimming.
     */
    private EditText editTxtResponsibleName;
    private EditText editTxtLocalService;
    private EditText editTxtInstallationPatternTrackerObservation;
    private EditText editTxtEquipmentAnalyzed, editTxtEquipmentSerial, editTxtEquipmentLedStatus;

    /**
     * Builds and sends the review; it returns silently when validate() fails. The outcome arrives
     * later through the Retrofit callbacks, not as a return value.
     */
    public void finishWarrantyReview() {
        if(validate()) {
            // Build parts
            final List<MultipartBody.Part> listParts = new ArrayList<>();
            // Only one photo set is uploaded. For example, typeEquipament 0 sends the GPS set and
            // 1 or -1 sends the LBS set.
            if(typeEquipament == 0) { // GPS = 0, otherwise LBS
                // Photos GPS
                listParts.add(MultipartBody.Part.createFormData("photos", "GPS_FRENTE_VEICULO_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFrenteVeiculoPlaca))));
                listParts.add(MultipartBody.Part.createFormData("photos", "GPS_LOCALIZACAO_DISPOSITIVO_GPS_INSTALADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSLocalizacacaoDispositivoInstalado))));
                listParts.add(MultipartBody.Part.createFormData("photos", "GPS_DISPOSITIVO_POSICIONADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSDispositivoPosicionando))));
                listParts.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_POSITIVA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSAlimentacaoPositiva))));
                listParts.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_NEGATIVA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSAlimentacaoNegativa))));
                listParts.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_POS_CHAVE_IGNICAO_LIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada))));
                listParts.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_POS_CHAVE_IGNICAO_DESLIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada))));
                listParts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_PROBLEMA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFotoProblema))));
                // Optional photos are added only when their path is set. For example, with Foto1
                // and Foto3 set on GPS, the list holds 8 mandatory parts plus 2, for 10.
                if(currentPhotoPathGPSFoto1 != null && !currentPhotoPathGPSFoto1.isEmpty()) {
                    listParts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_1", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFoto1))));
                }
                if(currentPhotoPathGPSFoto2 != null && !currentPhotoPathGPSFoto2.isEmpty()) {
                    listParts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_2", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFoto2))));
                }
                if(currentPhotoPathGPSFoto3 != null && !currentPhotoPathGPSFoto3.isEmpty()) {
                    listParts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_3", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFoto3))));
                }
                if(currentPhotoPathGPSFoto4 != null && !currentPhotoPathGPSFoto4.isEmpty()) {
                    listParts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_4", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFoto4))));
                }
                if(currentPhotoPathGPSFoto5 != null && !currentPhotoPathGPSFoto5.isEmpty()) {
                    listParts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_5", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFoto5))));
                }
            } else {
                // Photos LBS
                listParts.add(MultipartBody.Part.createFormData("photos", "LBS_FRENTE_VEICULO_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFrenteVeiculoPlaca))));
                listParts.add(MultipartBody.Part.createFormData("photos", "LBS_LOCALIZACAO_DISPOSITIVO_GPS_INSTALADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSLocalizacaoDispositivoInstalado))));
                listParts.add(MultipartBody.Part.createFormData("photos", "LBS_DISPOSITIVO_POSICIONADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSDispositivoPosicionando))));
                listParts.add(MultipartBody.Part.createFormData("photos", "LBS_ALIMENTACAO_NEGATIVA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSAlimentacaoNegativa))));
                listParts.add(MultipartBody.Part.createFormData("photos", "LBS_ALIMENTACAO_POS_CHAVE_IGNICAO_LIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada))));
                listParts.add(MultipartBody.Part.createFormData("photos", "LBS_ALIMENTACAO_POS_CHAVE_IGNICAO_DESLIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada))));
                listParts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_PROBLEMA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFotoProblema))));
                // Same optional rule as GPS. With no extra LBS photos, only the seven mandatory
                // parts are sent.
                if(currentPhotoPathLBSFoto1 != null && !currentPhotoPathLBSFoto1.isEmpty()) {
                    listParts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_1", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFoto1))));
                }
                if(currentPhotoPathLBSFoto2 != null && !currentPhotoPathLBSFoto2.isEmpty()) {
                    listParts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_2", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFoto2))));
                }
                if(currentPhotoPathLBSFoto3 != null && !currentPhotoPathLBSFoto3.isEmpty()) {
                    listParts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_3", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFoto3))));
                }
                if(currentPhotoPathLBSFoto4 != null && !currentPhotoPathLBSFoto4.isEmpty()) {
                    listParts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_4", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFoto4))));
                }
                if(currentPhotoPathLBSFoto5 != null && !currentPhotoPathLBSFoto5.isEmpty()) {
                    listParts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_5", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFoto5))));
                }
            }

            // Built field by field from the activity state and sent alongside the photo parts in
            // the same call.
            WarrantyReview warrantyReview = new WarrantyReview();
            warrantyReview.setSolicitationRevision(numberOS);
            // The revision date is the time of this call, so a retry records a new date.
            warrantyReview.setRevisionDate(sdf.format(new Date()));
            warrantyReview.setVehiclePlate(vehiclePlate);
            warrantyReview.setVehicleChassi(vehicleChassi);
            warrantyReview.setVehicleManufacturer(vehicleManuFacturer);
            warrantyReview.setVehicleModel(vehicleModel);
            warrantyReview.setStorage(sWareHouse);
            warrantyReview.setClientName(clientName);
            warrantyReview.setProprietaryName(proprietaryName);
            warrantyReview.setTechnicianNameLastPhysicalInterversion(nameTechnician);
            warrantyReview.setDateLastPhysicalInterversion("");
            // Equipment type and revision type are mapped through their enum lookups and sent as
            // the enum ordinal, while typeReclamation is sent as its raw answer code.
            warrantyReview.setTypeProduct(TypeProduct.getTypeProduct(typeEquipament).ordinal());
            warrantyReview.setTypeReclamation(typeReclamation);
            warrantyReview.setTypeRevision(TypeRevisionWarranty.getTypeRevisionWarranty(typeRevision).ordinal());

            warrantyReview.setNameResponsible(editTxtResponsibleName.getText().toString());
            warrantyReview.setLocalService(editTxtLocalService.getText().toString());

            // Check install (an answer of 0 means "no")
            Question installation = new Question();
            // Ok is true unless the answer is exactly 0. For example, an unanswered -1 yields ok =
            // true, and 1 also yields true.
            installation.setOk(installationPatternTracker != 0);
            // Only the installation question carries a typed observation; the other three
            // questions send an empty one.
            installation.setObservation(editTxtInstallationPatternTrackerObservation.getText().toString());
            warrantyReview.setInstallationPatternTracker(installation);

            // Check Platform
            Question platform = new Question();
            platform.setOk(equipmentCommunicatingOnPlatform != 0);
            platform.setObservation("");
            warrantyReview.setEquipmentCommunicatingOnPlatform(platform);

            // Check Analysis
            Question analysis = new Question();
            analysis.setOk(equipmentSentForAnalysis != 0);
            analysis.setObservation("");
            warrantyReview.setEquipmentSentForAnalysis(analysis);

            // Check Bench
            Question bench = new Question();
            bench.setOk(equipmentCommunicatedBench != 0);
            bench.setObservation("");
            warrantyReview.setEquipmentCommunicatedBench(bench);

            // Send observations GPS and LBS
            Observation observation = new Observation();
            // Both observation sets are filled whatever the equipment type, so the server always
            // receives all GPS and LBS observation fields, empty or not.
            observation.setObsGpsFrenteVeiculoPlaca(editTextGPSFrenteVeiculoPlaca.getText().toString());
            observation.setObsGpsLocalizacaoDispositivoGpsInstalado(editTextGPSLocalizacacaoDispositivoInstalado.getText().toString());
            observation.setObsGpsDispositivoPosicionado(editTextGPSDispositivoPosicionando.getText().toString());
            observation.setObsGpsAlimentacaoPositiva(editTextGPSAlimentacaoPositiva.getText().toString());
            observation.setObsGpsAlimentacaoNegativa(editTextGPSAlimentacaoNegativa.getText().toString());
            observation.setObsGpsAlimentacaoPosChaveIgnicaoLigada(editTextGPSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
            observation.setObsGpsAlimentacaoPosChaveIgnicaoDesligada(editTextGPSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
            observation.setObsGpsFotoProblema(editTextGPSFotoProblema.getText().toString());
            observation.setObsGpsFoto1(editTextGPSFoto1.getText().toString());
            observation.setObsGpsFoto2(editTextGPSFoto2.getText().toString());
            observation.setObsGpsFoto3(editTextGPSFoto3.getText().toString());
            observation.setObsGpsFoto4(editTextGPSFoto4.getText().toString());
            observation.setObsGpsFoto5(editTextGPSFoto5.getText().toString());

            observation.setObsLbsFrenteVeiculoPlaca(editTextLBSFrenteVeiculoPlaca.getText().toString());
            observation.setObsLbsLocalizacaoDispositivoGpsInstalado(editTextLBSLocalizacaoDispositivoInstalado.getText().toString());
            observation.setObsLbsDispositivoPosicionado(editTextLBSDispositivoPosicionando.getText().toString());
            observation.setObsLbsAlimentacaoNegativa(editTextLBSAlimentacaoNegativa.getText().toString());
            observation.setObsLbsAlimentacaoPosChaveIgnicaoLigada(editTextLBSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
            observation.setObsLbsAlimentacaoPosChaveIgnicaoDesligada(editTextLBSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
            observation.setObsLbsFotoProblema(editTextLBSFotoProblema.getText().toString());
            observation.setObsLbsFoto1(editTextLBSFoto1.getText().toString());
            observation.setObsLbsFoto2(editTextLBSFoto2.getText().toString());
            observation.setObsLbsFoto3(editTextLBSFoto3.getText().toString());
            observation.setObsLbsFoto4(editTextLBSFoto4.getText().toString());
            observation.setObsLbsFoto5(editTextLBSFoto5.getText().toString());

            warrantyReview.setObservationPhoto(observation);

            // send user
            warrantyReview.setUserId(user.getId());
            warrantyReview.setUserLogin(user.getLogin());

            // send equipment data
            warrantyReview.setEquipmentAnalyzed(editTxtEquipmentAnalyzed.getText().toString());
            warrantyReview.setEquipmentSerial(editTxtEquipmentSerial.getText().toString());
            warrantyReview.setEquipmentLedStatus(editTxtEquipmentLedStatus.getText().toString());

            // Without an active network nothing is sent or saved here; only an informative dialog
            // is shown.
            if (networkUtils.isActiveNetwork()) {
                try {
                    // Logs the full serialized review under an empty tag before the request is
                    // made.
                    Log.i("", gson.toJson(warrantyReview));
                    // Show progress dialog
                    final ProgressDialog myProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                    myProgressDialog.setTitle("Finalizando");
                    myProgressDialog.setMessage("Salvando dados da revisão, aguarde...");
                    myProgressDialog.setIndeterminate(true);
                    myProgressDialog.setCancelable(true);
                    myProgressDialog.setCanceledOnTouchOutside(true);
                    myProgressDialog.show();
                    // Make server request
                    Call<ResponseBody> call = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postWarrantyReview(listParts, warrantyReview);
                    call.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // Dismiss dialog
                            if (myProgressDialog.isShowing()) {
                                myProgressDialog.dismiss();
                            }
                            // A null response skips both success and error handling, so nothing is
                            // saved and no message is shown.
                            if (response != null) {
                                try {
                                    // Only 201 Created counts as success. A 200 or any other code
                                    // falls into the error branch and does not save.
                                    if(response.code() == HttpURLConnection.HTTP_CREATED) {
                                        // The status must be set before saveWarrantyReview runs,
                                        // so that the saved record is marked as sent.
                                        statusWarrantyReview = Constants.STATUS_ENVIADA;
                                        saveWarrantyReview();
                                    }else {
                                        // Alter server url
                                        LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());

                                        String msg = "Erro ao finalizar a revisão. Status code: " + response.code();
                                        // The status code is appended to the message. For example,
                                        // a 500 shows "...Status code: 500" for 5500 ms.
                                        Snackbar.make(findViewById(R.id.relative_layout_warranty_review), msg, 5500).show();
                                    }
                                } catch (Exception e) {
                                    // Exceptions thrown while saving or showing the message are
                                    // logged and reported to Crashlytics without informing the
                                    // user.
                                    Log.e("", String.valueOf(e.getMessage()));
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // The link is switched before the local save, so the next send uses
                            // the other address.
                            LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                            if (myProgressDialog.isShowing()) {
                                myProgressDialog.dismiss();
                            }
                            // errorMsg stays empty when the throwable or its message is null. With
                            // the message "timeout", the user sees "Erro ao finalizar a revisão.
                            // timeout verifique sua internet".
                            String errorMsg = "";
                            if(t != null) {
                                if(t.getMessage() != null) {
                                    errorMsg = t.getMessage();
                                }
                            }
                            // Save finished revision local
                            statusWarrantyReview = Constants.STATUS_FINALIZADA;
                            saveWarrantyReview();
                            String msg = "Erro ao finalizar a revisão. " + errorMsg + " verifique sua internet";
                            Snackbar.make(findViewById(R.id.relative_layout_warranty_review), msg, 5500).show();
                        }

                    });
                } catch (Exception e) {
                    // Catches only failures while showing the dialog or building and enqueuing the
                    // call; exceptions inside the callbacks are handled by their own code.
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            } else {
                // The offline branch shows an informative dialog built from a string resource and
                // does not save the review.
                buildSimpleDialogSaveWarranty("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
            }
        }
    }
}
