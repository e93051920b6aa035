/*
 * Records a service order that was not performed, a "no-show", for the current order. noShowGPR
 * checks that both photos and the contact and reason fields are filled in, then builds a
 * ServiceOrderNotPerformed from the user, the order and GPS coordinates. With an active network it
 * uploads that record and two photo files through an asynchronous Retrofit call. Without one, it
 * writes a NoShow row and a queue record to the local DAOs. The photo paths, bitmaps, edit texts,
 * serviceOrderVO, user and networkUtils must already be set before noShowGPR runs, and
 * onSaveInstanceState stores the paths, flags and non-empty field texts in the state bundle.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import com.br.evnovia.scotmob.dal.NoShowDAO;
import com.br.evnovia.scotmob.dal.QueueServiceOrderNotPerformedDAO;
import com.br.evnovia.scotmob.enums.NoShowEnum;
import com.br.evnovia.scotmob.model.NoShow;
import com.br.evnovia.scotmob.model.QueueServiceOrderNotPerformed;
import com.br.evnovia.scotmob.model.ServiceOrderNotPerformed;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.util.APIInterface;
import com.br.evnovia.scotmob.util.ApiClient;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.GpsTracker;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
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

/**
 * The fields hold the state of the no-show form, which noShowGPR reads and onSaveInstanceState
 * writes into the bundle.
 */
public class OsUserListActivityDetails extends Activity {

    /**
     * Reason-type id copied into the record and saved under the key "idGprNoShow".
     */
    private long idGprNoShow;
    private EditText txtEditNoShowDesc;
    private EditText editTextNomeContatoLocal;
    private EditText editTextObservacao;
    private EditText editTextHorarioChegada;
    private EditText editTextMotivo;
    private ServiceOrderVO serviceOrderVO;
    private User user;
    private String numberOS;
    /**
     * Formats the sync date as day/month/year with hours, minutes and seconds; SimpleDateFormat is
     * not thread-safe, and it is only used inside noShowGPR.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    /**
     * Of the six paths, only the local and street photos are uploaded online; the offline branch
     * stores all six in the queue record.
     */
    private String currentPhotoPathNoShowFotoLocal;
    private String currentPhotoPathNoShowFotoRua;
    private String currentPhotoPathNoShowFotoLocalInadequado;
    private String currentPhotoPathNoShowFotoAvariaVeicular;
    private String currentPhotoPathNoShowPrintLigacaoCliente;
    private String currentPhotoPathNoShowPrintContatoSuporte;
    /**
     * Only written to and saved in the state bundle here.
     */
    private Boolean isOpendedmodalNoShow = false;

    /**
     * The two bitmaps only gate validation; the upload reads the files at the matching path
     * fields, not these bitmaps.
     */
    private Bitmap bitmapNoShowFotoLocal;
    private Bitmap bitmapNoShowFotoRua;
    /**
     * Must be set before noShowGPR, which dereferences it to pick the online or offline branch.
     */
    private NetworkUtils networkUtils;

    /**
     * The checks run in order and the first that fails shows its message and returns without
     * building anything. gpsTracker supplies the coordinates for the online record, gson only
     * serialises it for the log, and dialog is dismissed only when the upload fails.
     */
    private void noShowGPR(GpsTracker gpsTracker, Gson gson, Dialog dialog) {
        if(bitmapNoShowFotoLocal == null){
            buildSimpleDialog("Aten\u00e7\u00e3o", "Tire uma foto do lugar.");
        }else if(bitmapNoShowFotoRua == null){
            buildSimpleDialog("Aten\u00e7\u00e3o", "Tire uma foto da placa da rua.");
        }else if(editTextNomeContatoLocal.getText().toString().isEmpty()){
            buildSimpleDialog("Aten\u00e7\u00e3o", "Informe o nome do contato no local.");
        }else if(editTextMotivo.getText().toString().isEmpty()){
            buildSimpleDialog("Aten\u00e7\u00e3o", "Informe o motivo.");
        } else if (editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10) {
            buildSimpleDialog("Aten\u00e7\u00e3o", "Especifique melhor o motivo.");
        } else {
            // Declared outside the try so the catch block can dismiss a dialog created by the
            // online branch.
            ProgressDialog progress = null;
            try {
                final ServiceOrderNotPerformed so = new ServiceOrderNotPerformed();
                    so.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                    so.setPlate(serviceOrderVO.getPlate());
                    so.setTechnicianId(user.getId());
                    so.setTechnicianName(user.getLogin());
                    // A non-numeric order number throws here. The outer catch records it and shows
                    // an error dialog; nothing is sent or stored.
                    so.setOrderService(Long.parseLong(numberOS));
                    so.setLatitude(gpsTracker.getLatitude());
                    so.setLongitude(gpsTracker.getLongitude());
                    so.setReasonDescription(editTextMotivo.getText().toString());
                    so.setContactName(editTextNomeContatoLocal.getText().toString());
                    so.setSyncDate(sdf.format(new Date()));
                // Picks the branch: upload now, or store both records on the device.
                if(networkUtils.isActiveNetwork()) {
                    final ProgressDialog myProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                    progress = myProgressDialog;
                    myProgressDialog.setTitle("Enviando...");
                    myProgressDialog.setMessage("Enviando os dados, aguarde...");
                    myProgressDialog.setIndeterminate(true);
                    // Because the dialog is cancelable, the user can close it before the response
                    // arrives; the callbacks therefore check isShowing before dismissing.
                    myProgressDialog.setCancelable(true);
                    myProgressDialog.setCanceledOnTouchOutside(true);
                    myProgressDialog.show();

                    Log.i("teste-b", gson.toJson(so));

                    List<MultipartBody.Part> files = new ArrayList<>();

                    // If the path is null, the File constructor throws NullPointerException and
                    // control jumps to the outer catch before any request is made.
                    RequestBody imageBody = RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal));
                    // Both photos use the same form field name "photos" and are told apart only by
                    // the filename taken from the NoShowEnum type.
                    files.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), imageBody));

                    RequestBody imageBody2 = RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua));
                    files.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoRua.getType(), imageBody2));

                    // enqueue returns at once, so noShowGPR ends before any response arrives;
                    // exceptions thrown inside these callbacks are not caught by the outer catch.
                    ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(files, so).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (myProgressDialog.isShowing()) {
                                myProgressDialog.dismiss();
                            }
                            if (response != null) {
                                try {

                                    // Only 201 counts as success; any other code, 200 included,
                                    // shows an error dialog that contains the code.
                                    if (response.code() == 201) {

                                        // Passes the description and reason texts along with the
                                        // success message.
                                        buildSimpleDialogNoShow("Sucesso",
                                                "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.",
                                                txtEditNoShowDesc.getText().toString(),
                                                editTextMotivo.getText().toString());
                                    } else {
                                        buildSimpleDialog("Aten\u00e7\u00e3o",
                                                "Erro ao enviar os dados. Status code: " + response.code());
                                    }
                                } catch (Exception e) {
                                    Log.e("", e.getMessage());
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            if (myProgressDialog.isShowing()) {
                                myProgressDialog.dismiss();
                            }
                            // The dialog passed in is dismissed on this failure path but not on
                            // the response path.
                            dialog.dismiss();
                            // Stays empty when the throwable has no message, so the text reads
                            // "Erro ao enviar os dados.  verifique sua internet".
                            String msg = "";
                            if (t != null && t.getMessage() != null) {
                                msg = t.getMessage();
                            }
                            buildSimpleDialog("Aten\u00e7\u00e3o", "Erro ao enviar os dados. " + msg + " verifique sua internet");
                        }
                    });


                }else{

                    // The offline record takes its coordinates from the order itself, not from the
                    // GPS; a null or non-numeric latitude or longitude throws here, before either
                    // insert.
                    NoShow noShow = new NoShow();
                    noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                    noShow.setTechnician(serviceOrderVO.getIdTechnician());
                    noShow.setRequisition(serviceOrderVO.getRequisition());
                    noShow.setLatitude(Double.parseDouble(serviceOrderVO.getLatitude()));
                    noShow.setLongitude(Double.parseDouble(serviceOrderVO.getLongitude()));
                    noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                    noShow.setIdGrpr(String.valueOf(serviceOrderVO.getIdGrpr()));
                    noShow.setObsMotivo(editTextMotivo.getText().toString());
                    // Minute precision, and the same string is used for both local records so that
                    // they share a timestamp.
                    String noShowData = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                    noShow.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
                    noShow.setServiceQueueData(noShowData);
                    noShow.setServiceQueueTipo("NÃO FEITO");
                    // This insert runs before the queue record is built; if a later step throws,
                    // this row is kept and the catch shows the error dialog.
                    NoShowDAO.insert(getApplicationContext(), noShow);

                    // Copies every field of so; the observation and reply date are taken as so
                    // holds them, since this method never sets them.
                    QueueServiceOrderNotPerformed queueServiceOrderNotPerformed  = new QueueServiceOrderNotPerformed();
                    queueServiceOrderNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                    queueServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(
                            so.getServiceOrderNotPerformedTypeReasonId()
                    );
                    queueServiceOrderNotPerformed.setPlate(so.getPlate());
                    queueServiceOrderNotPerformed.setTechnicianId(so.getTechnicianId());
                    queueServiceOrderNotPerformed.setTechnicianName(so.getTechnicianName());
                    queueServiceOrderNotPerformed.setOrderService(so.getOrderService());
                    queueServiceOrderNotPerformed.setLatitude(so.getLatitude());
                    queueServiceOrderNotPerformed.setLongitude(so.getLongitude());
                    queueServiceOrderNotPerformed.setReasonDescription(
                            so.getReasonDescription()
                    );
                    queueServiceOrderNotPerformed.setObservation(so.getObservation());
                    queueServiceOrderNotPerformed.setContactName(so.getContactName());
                    queueServiceOrderNotPerformed.setReplyDate(so.getReplyDate());
                    queueServiceOrderNotPerformed.setSyncDate(so.getSyncDate());
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);
                    queueServiceOrderNotPerformed.setServiceOrderNotPerformedStatus(Constants.STATUS_FINALIZADA);
                    queueServiceOrderNotPerformed.setServiceOrderNotPerformedData(noShowData);
                    // The type label here is "NÃO REALIZADA", while the NoShow row uses "NÃO
                    // FEITO".
                    queueServiceOrderNotPerformed.setServiceOrderNotPerformedTipo("NÃO REALIZADA");

                    QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

                    // Tells the user the data was kept on the phone and that sending will be
                    // attempted once the internet returns.
                    buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                }

            } catch (Exception e) {
                // Any failure in building, sending or storing ends here. It is recorded and an
                // error message is shown to the user.
                FirebaseCrashlytics.getInstance().recordException(e);
                // progress is non-null only when the online branch created it; for example, if a
                // photo path is null the dialog is already showing and is closed here.
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
                buildSimpleDialog("Aten\u00e7\u00e3o", "Erro ao registrar os dados. Verifique as informa\u00e7\u00f5es e tente novamente.");
            }
        }

    }




    /**
     * Each bundle key is spelled exactly like the field it holds.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Called first so the framework saves its own view state before the extra keys are added.
        super.onSaveInstanceState(outState);

        outState.putString("currentPhotoPathNoShowFotoLocal", currentPhotoPathNoShowFotoLocal);
        outState.putString("currentPhotoPathNoShowFotoRua", currentPhotoPathNoShowFotoRua);
        outState.putString("currentPhotoPathNoShowFotoLocalInadequado", currentPhotoPathNoShowFotoLocalInadequado);
        outState.putString("currentPhotoPathNoShowFotoAvariaVeicular", currentPhotoPathNoShowFotoAvariaVeicular);
        outState.putString("currentPhotoPathNoShowPrintLigacaoCliente", currentPhotoPathNoShowPrintLigacaoCliente);
        outState.putString("currentPhotoPathNoShowPrintContatoSuporte", currentPhotoPathNoShowPrintContatoSuporte);
        outState.putBoolean("isOpendedmodalNoShow", isOpendedmodalNoShow);
        outState.putLong("idGprNoShow", idGprNoShow);
        // The null checks cover fields that have not been assigned yet; empty texts are left out,
        // so the bundle then has no key for that field at all.
        if(txtEditNoShowDesc != null) {
            if (!txtEditNoShowDesc.getText().toString().isEmpty()) {
                outState.putString("txtEditNoShowDesc", txtEditNoShowDesc.getText().toString());
            }
        }

        if(editTextNomeContatoLocal != null) {
            if (!editTextNomeContatoLocal.getText().toString().isEmpty()) {
                outState.putString("editTextNomeContatoLocal", editTextNomeContatoLocal.getText().toString());
            }
        }

        if(editTextObservacao != null) {
            if (!editTextObservacao.getText().toString().isEmpty()) {
                outState.putString("editTextObservacao", editTextObservacao.getText().toString());
            }
        }

        if(editTextMotivo != null) {
            if (!editTextMotivo.getText().toString().isEmpty()) {
                outState.putString("editTextMotivo", editTextMotivo.getText().toString());
            }
        }

        // Arrival time follows the same rule: saved only when the field exists and is not empty.
        if(editTextHorarioChegada != null) {
            if (!editTextHorarioChegada.getText().toString().isEmpty()) {
                outState.putString("editTextHorarioChegada", editTextHorarioChegada.getText().toString());
            }
        }

    }

}
