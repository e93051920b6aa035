package com.br.evnovia.scotmob.viewcontroller;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.br.evnovia.scotmob.dal.VehicleInspectionPartialSaveDAO;
import com.br.evnovia.scotmob.dto.VehicleInspectionDTO;
import com.br.evnovia.scotmob.model.VehicleInspection;
import com.br.evnovia.scotmob.util.APIInterface;
import com.br.evnovia.scotmob.util.ApiClient;
import com.br.evnovia.scotmob.util.LinkContingencyUtils;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.br.evnovia.scotmob.wsclient.ScotMobServices;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;
import java.util.List;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VehicleInspectionActivity extends AppCompatActivity {
    private final Gson gson = new Gson();
    private NetworkUtils networkUtils;
    private VehicleInspection vehicleInspectionSave;
    private List<MultipartBody.Part> photosSalvas;

    /**
     * Sends the inspection and its photos when a network is active. Offline, it stores the
     * inspection locally and drops the partial draft. Online, the draft is cleared only after a
     * 201 reply, so a failed upload keeps it.
     */
    private void finalizarPlataforma(List<MultipartBody.Part> Photos, VehicleInspection vehicleInspection) {
        if (networkUtils.isActiveNetwork()) {
            try {
                Log.i("", gson.toJson(vehicleInspection));
                ApiClient.getClientTrackerApiGateway()
                        .create(APIInterface.class)
                        .postInspection(Photos, vehicleInspection).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response != null) {
                            try {
                                // Only 201 counts as success. Any other status, including other
                                // 2xx codes, takes the error branch.
                                if (response.code() == 201) {
                                    // The finished inspection is stored before the partial draft
                                    // is deleted, so the data always exists in at least one of the
                                    // two places.
                                    saveVehicleInspection(vehicleInspection);
                                    //apaga base parcial
                                    VehicleInspectionPartialSaveDAO.deleteAll(VehicleInspectionActivity.this);
                                    // seta como vistoria realizada
                                    VehicleInspectionDTO vehicleInspectionDTO = new VehicleInspectionDTO();
                                    vehicleInspectionDTO.setScUser(vehicleInspection.getUserId());
                                    vehicleInspectionDTO.setScRequisitionQueue(vehicleInspection.getOrderServiceId());
                                    // This has its own try so that a failure to flag the
                                    // requisition as done still lets the response body be closed
                                    // below.
                                    try {
                                        ScotMobServices.setScRequisitionFnVehicleInspectionDone(vehicleInspectionDTO);
                                    } catch (Exception e) {
                                        Log.e("", "onResponse: Erro ao setar vistoria realizada no campo FN_VEHICLE_INSPECTION_DONE na tabela SC_REQUISITION");
                                    }
                                    // Closing the body releases the underlying OkHttp connection.
                                    // It is done on both branches.
                                    if (response.body() != null) {
                                        response.body().close();
                                    }
                                } else {
                                    // A non-201 reply and a transport failure in onFailure both
                                    // call the default/contingency link switch.
                                    LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                                    // The duration is in milliseconds, so the message shows for
                                    // 5.5 seconds.
                                    Snackbar.make(findViewById(R.id.relative_layout_vehicle_inspection), "Erro ao finalizar a vistoria. Status code: " + response.code(), 5500).show();
                                    if (response.body() != null) {
                                        response.body().close();
                                    }
                                }
                            } catch (Exception e) {
                                Log.e("", e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                        if (t != null && t.getMessage() != null) {
                            t.getMessage();
                        }
                    }
                });
            } catch (Exception e) {
                Log.e("", e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            salvarInspecao();
            VehicleInspectionPartialSaveDAO.deleteAll(this);
        }
    }

    /**
     * Shows the given non-conformity text with a fixed warning. Errors while building the dialog
     * are logged and reported, not rethrown.
     */
    private void buildShowNotConformity(String serviceNotConformity) {
        try {
            final View view = this.getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(view);
            // The dialog cannot be dismissed by touch or back, so OK is the only way out, and it
            // always leads to the no-show dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            TextView title = view.findViewById(R.id.txtTitle);
            title.setText("NÃO CONFORMIDADE");

            TextView alertTitle = view.findViewById(R.id.txtAlertTitle);
            alertTitle.setText(serviceNotConformity + "\n" +
                    "Como existem 'não conformidades' e NÃO tem a 'autorização da Seguradora Exemplo' os outros serviços não devem ser realizados. Toque em 'OK' para abrir a janela de NOSHOW e 'Registre o não feito' para finalizar.");

            Button ok = view.findViewById(R.id.btnAlertOK);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildNaoExecutadoDialog();
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (Exception e) {
            Log.e("",e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Asks whether to finish as not installed. Choosing no only closes the dialog and sends
     * nothing.
     */
    private void buildShowNotConformityInstalacao() {
        try {
            final View view = this.getLayoutInflater().inflate(R.layout.activity_vehicle_inspection_dialog_alert, ScotMobileUtil.IGNORE);
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            TextView title = view.findViewById(R.id.txtTitle);
            title.setText("Instalação não realizada");

            TextView alertTitle = view.findViewById(R.id.txtAlertTitle);
            alertTitle.setText("\n" + "Como a instalação não será realizada os outros serviços não devem ser realizados. Deseja abrir a janela de NOSHOW e 'Registre o não feito' para finalizar ?");

            Button sim = view.findViewById(R.id.btnAlertSim);
            sim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This uses the fields photosSalvas and vehicleInspectionSave, which must be
                    // set before this dialog is shown. The upload is asynchronous, so the no-show
                    // dialog opens without waiting for its result.
                    finalizarPlataforma(photosSalvas, vehicleInspectionSave);
                    buildNaoExecutadoDialog();
                    dialog.dismiss();
                }
            });

            Button nao = view.findViewById(R.id.btnAlertNao);
            nao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            Log.e("",e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
