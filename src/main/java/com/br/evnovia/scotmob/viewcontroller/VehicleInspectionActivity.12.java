/*
 * Records a no-show for a service order through two handlers, noShowGPR2 and noShowGPR1, which
 * differ in the fields and images they require. Each handler checks its inputs in a fixed order,
 * shows one warning for the first check that fails, and otherwise builds a
 * ServiceOrderNotPerformed from the logged-in user, the current service order, the GPS reading and
 * the typed reason. With an active network it posts that record and two image files as a Retrofit
 * multipart call and reports the HTTP result in a dialog. Without a network it inserts a NoShow
 * row and a QueueServiceOrderNotPerformed row through their DAOs. The service order, user, reason
 * id, order number, text fields, bitmaps and photo paths are activity state that must be set
 * before a handler runs.
 */
package com.br.evnovia.scotmob.viewcontroller;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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

/**
 * In the shown code the two handlers read the fields below and never assign them, so other
 * activity code must fill them before a submission.
 */
public class VehicleInspectionActivity extends AppCompatActivity {

    /**
     * Supplies the plate for the upload. In the offline branch it also supplies the technician id,
     * requisition, string coordinates and idGrpr for the NoShow row.
     */
    private ServiceOrderVO serviceVORest;

    private User user;
    /**
     * Reason type id, copied into ServiceOrderNotPerformed and from there into the queued row.
     */
    private long idGprNoShow;
    private String numberOS;

    /**
     * Read only in the success callbacks, where its text goes to buildSimpleDialogNoShow together
     * with the reason text.
     */
    private EditText txtEditNoShowDesc;
    /**
     * Reason text. Both handlers reject it unless it is longer than 10 characters: "sem acesso"
     * has 10 characters and is refused, while "sem acesso!" has 11 and passes.
     */
    private EditText editTextMotivo;
    /**
     * Contact name at the site, required only by noShowGPR2.
     */
    private EditText editTextNomeContatoLocal;

    /**
     * Day/month/year with 24-hour time. It formats the sync date that is sent or queued.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

    /**
     * The bitmaps are only null-checked as proof that an image was taken or picked. The upload
     * reads the file at the matching path field, not the bitmap.
     */
    private Bitmap bitmapNoShowFotoLocal;
    private Bitmap bitmapNoShowFotoRua;
    /**
     * noShowGPR2 uploads the FotoLocal and FotoRua paths, and noShowGPR1 uploads the two Print
     * paths. Both offline branches copy all six paths into the queued row, null or not.
     */
    private String currentPhotoPathNoShowFotoLocal;
    private String currentPhotoPathNoShowFotoRua;
    private String currentPhotoPathNoShowFotoLocalInadequado;
    private String currentPhotoPathNoShowFotoAvariaVeicular;
    private String currentPhotoPathNoShowPrintLigacaoCliente;
    private String currentPhotoPathNoShowPrintContatoSuporte;
    private Bitmap bitmapNoShowPrintLigacaoCliente;
    private Bitmap bitmapNoShowPrintContatoSuporte;

    /**
     * Chooses between the upload branch and the local-save branch, so it must be initialized
     * before either handler is called.
     */
    private NetworkUtils networkUtils;

    /**
     * Validates and submits the variant that needs two photos and a contact name. gson is used
     * only to log the record, and noShowGPR2Dialog is closed only when the upload fails. Example:
     * both photos are present, the contact is filled and the reason is "carro" (5 characters), so
     * the fifth check fires and shows "Especifique melhor o motivo."
     */
    private void noShowGPR2(GpsTracker gps, Gson gson, Dialog noShowGPR2Dialog) {
        // Title of every warning and error dialog in this method and its callbacks.
        String msgValidacao = "Atenção";

        if(bitmapNoShowFotoLocal == null)
            buildSimpleDialog(msgValidacao, "Tire uma foto do lugar.");
        else if (bitmapNoShowFotoRua == null)
            buildSimpleDialog(msgValidacao, "Tire uma foto da placa da rua.");
        else if(editTextNomeContatoLocal.getText().toString().isEmpty())
            buildSimpleDialog(msgValidacao, "Informe o nome do contato no local.");
        else if(editTextMotivo.getText().toString().isEmpty())
            buildSimpleDialog(msgValidacao, "Informe o motivo.");
        else if(editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10)
            buildSimpleDialog(msgValidacao, "Especifique melhor o motivo.");
        else {
            // Covers record building, request setup and the offline saves. The callbacks run after
            // this method returns, so their exceptions never reach the catch below.
            try {
                ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                serviceOrderNotPerformed.setPlate(serviceVORest.getPlate());
                serviceOrderNotPerformed.setTechnicianId(user.getId());
                serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                // numberOS must be a decimal number. A null or non-numeric value throws
                // NumberFormatException before any upload or local save, and the outer catch
                // reports it to Crashlytics and shows an error dialog.
                serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
                serviceOrderNotPerformed.setLatitude(gps.getLatitude());
                serviceOrderNotPerformed.setLongitude(gps.getLongitude());
                // Submission time taken from the device clock. The offline queued row copies this
                // same string instead of taking a new time.
                serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));
                serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());

                // This decides the branch only. A call that later fails lands in onFailure, which
                // shows a message but saves nothing locally.
                if(networkUtils.isActiveNetwork()) {
                    // The dialog can be cancelled by back or by an outside touch. Cancelling only
                    // hides it, because the call itself is not cancelled.
                    ProgressDialog mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                    mProgressDialog.setTitle("Enviando...");
                    mProgressDialog.setMessage("Enviando os dados, aguarde...");
                    mProgressDialog.setIndeterminate(true);
                    mProgressDialog.setCancelable(true);
                    mProgressDialog.setCanceledOnTouchOutside(true);
                    mProgressDialog.show();
                    // Logs the whole record as JSON under the tag "teste-b".
                    Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                    // Both parts share the form field "photos" and are told apart by the filename
                    // argument taken from NoShowEnum. A null path makes new File throw
                    // NullPointerException, which the outer catch handles.
                    List<MultipartBody.Part> photos = new ArrayList<>();
                    photos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                    photos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoRua.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));

                    // A new service proxy is created for each submission from the client that
                    // ApiClient.getClientMP returns.
                    APIInterface apiService = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class);

                    Call<ResponseBody> call = apiService.postNoShow(photos, serviceOrderNotPerformed);
                    // enqueue returns at once, so the method finishes before any result arrives.
                    call.enqueue(new retrofit2.Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                            // Hides the progress dialog before any result dialog is shown.
                            if(mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }

                            if(response != null) {
                                try {
                                    // Only 201 counts as success. A 200 response, for example,
                                    // shows "Erro ao enviar os dados. Status code: 200".
                                    if(response.code() == 201) {

                                        // On success, the description and reason texts are passed
                                        // on to buildSimpleDialogNoShow.
                                        buildSimpleDialogNoShow("Sucesso",
                                                "Dados foi enviado com sucesso. \n\n" +
                                                        "Toque em Ok para enviar os dados para o ScotWeb.",
                                                txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());

                                    } else
                                        buildSimpleDialog(msgValidacao, "Erro ao enviar os dados. Status code: " + response.code());
                                } catch (Exception e) {
                                    // Errors while handling the response are logged and recorded,
                                    // and no dialog is shown to the user.
                                    Log.e("", e.getMessage());
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            }
                        }
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            if(mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                            // Only this failure path closes the form dialog in this method.
                            noShowGPR2Dialog.dismiss();
                            // The message is empty when t or its message is null, which gives
                            // "Erro ao enviar os dados.  verifique sua internet".
                            String msgThrowable = (t != null && t.getMessage() != null) ? t.getMessage() : "";
                            buildSimpleDialog(msgValidacao, "Erro ao enviar os dados. " + msgThrowable + " verifique sua internet");
                        }
                    });


                } else {
                    // Offline: keep the no-show locally and queue it for a later upload
                    NoShow noShow = new NoShow();
                    // The row id comes from the DAO before the insert.
                    noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                    noShow.setTechnician(serviceVORest.getIdTechnician());
                    noShow.setRequisition(serviceVORest.getRequisition());
                    // Offline, the NoShow row takes its coordinates from serviceVORest, parsed
                    // from strings. The queued row below keeps the GPS coordinates instead. A null
                    // or non-numeric value throws, drops into the outer catch and is
                    // recorded, so nothing is saved and an error dialog appears.
                    noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                    noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                    noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                    // idGrpr is stored as text through String.valueOf.
                    noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                    noShow.setObsMotivo(editTextMotivo.getText().toString());
                    // The NoShow row is inserted first. If building or inserting the queued row
                    // throws after this point, this row stays saved and the error dialog still
                    // appears.
                    NoShowDAO.insert(getApplicationContext(), noShow);

                    // The queued row copies its values from serviceOrderNotPerformed, so it holds
                    // the same GPS coordinates and sync date that an upload would have sent.
                    QueueServiceOrderNotPerformed queueServiceOrderNotPerformed = new QueueServiceOrderNotPerformed();
                    queueServiceOrderNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                    queueServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceOrderNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                    queueServiceOrderNotPerformed.setPlate(serviceOrderNotPerformed.getPlate());
                    queueServiceOrderNotPerformed.setTechnicianId(serviceOrderNotPerformed.getTechnicianId());
                    queueServiceOrderNotPerformed.setTechnicianName(serviceOrderNotPerformed.getTechnicianName());
                    queueServiceOrderNotPerformed.setOrderService(serviceOrderNotPerformed.getOrderService());
                    queueServiceOrderNotPerformed.setLatitude(serviceOrderNotPerformed.getLatitude());
                    queueServiceOrderNotPerformed.setLongitude(serviceOrderNotPerformed.getLongitude());
                    queueServiceOrderNotPerformed.setReasonDescription(serviceOrderNotPerformed.getReasonDescription());
                    // Observation is never set on serviceOrderNotPerformed in this method, so this
                    // copies whatever the model holds by default.
                    queueServiceOrderNotPerformed.setObservation(serviceOrderNotPerformed.getObservation());
                    queueServiceOrderNotPerformed.setContactName(serviceOrderNotPerformed.getContactName());
                    queueServiceOrderNotPerformed.setSyncDate(serviceOrderNotPerformed.getSyncDate());
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);


                    // Saves the queued row with the image paths, so the images can be found later
                    // by path.
                    QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

                    // Joins a string resource with a fixed note saying the data is kept on the
                    // phone.
                    buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                }
            } catch (Exception ex) {
                // Any exception from building, request setup or the local saves is recorded, and a
                // generic error dialog is shown.
                FirebaseCrashlytics.getInstance().recordException(ex);
                buildSimpleDialog(msgValidacao, "Erro ao registrar os dados. Verifique as informações e tente novamente.");
            }
        }
    }

    /**
     * Validates and submits the variant that needs two images, a call print to the client and a
     * support-contact print, with no contact name. The reason is checked before the images.
     * Example: with an 11-character reason and no client print, the dialog shows "Selecione o
     * print da ligação pro cliente." This variant takes no form dialog, so nothing is closed on
     * failure.
     */
    private void noShowGPR1(GpsTracker gps, Gson gson) {
        String msgValidacao = "Atenção";

        if(editTextMotivo.getText().toString().isEmpty())
            buildSimpleDialog(msgValidacao, "Informe o motivo.");
        else if(editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10)
            buildSimpleDialog(msgValidacao, "Especifique melhor o motivo.");
        else if (bitmapNoShowPrintLigacaoCliente == null)
            buildSimpleDialog(msgValidacao, "Selecione o print da ligação pro cliente.");
        else if (bitmapNoShowPrintContatoSuporte == null)
            buildSimpleDialog(msgValidacao, "Selecione o print do contato com o suporte.");
        else {
            // Any exception while building, sending or saving ends here. It is recorded, and an
            // error message is shown to the user.
            try {
                ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                serviceOrderNotPerformed.setPlate(serviceVORest.getPlate());
                serviceOrderNotPerformed.setTechnicianId(user.getId());
                serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
                serviceOrderNotPerformed.setLatitude(gps.getLatitude());
                serviceOrderNotPerformed.setLongitude(gps.getLongitude());
                // No contact name is set in this variant, so the queued row later copies the
                // model's default contact name.
                serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));

                if(networkUtils.isActiveNetwork()) {
                    ProgressDialog mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                    mProgressDialog.setTitle("Enviando...");
                    mProgressDialog.setMessage("Enviando os dados, aguarde...");
                    mProgressDialog.setIndeterminate(true);
                    mProgressDialog.setCancelable(true);
                    mProgressDialog.setCanceledOnTouchOutside(true);
                    mProgressDialog.show();
                    Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                    List<MultipartBody.Part> photos = new ArrayList<>();
                    // The filenames here are fixed strings rather than NoShowEnum values.
                    photos.add(MultipartBody.Part.createFormData("photos", "LIGACAO_CLIENTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintLigacaoCliente))));
                    photos.add(MultipartBody.Part.createFormData("photos", "CONTATO_SUPORTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintContatoSuporte))));


                    // Runs after the parts are built. requestPermissions is asynchronous and its
                    // answer arrives in onRequestPermissionsResult under PERMISSIONS_CODE, while
                    // the call below is enqueued whatever the user answers.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                        }, PERMISSIONS_CODE);
                    }

                    APIInterface apiService = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class);

                    // Posts the record with the two print images through the same postNoShow
                    // endpoint that noShowGPR2 uses.
                    Call<ResponseBody> call = apiService.postNoShow(photos, serviceOrderNotPerformed);
                    call.enqueue(new retrofit2.Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                            if(mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }

                            if(response != null) {
                                try {
                                    // Only 201 counts as success, as in noShowGPR2.
                                    if(response.code() == 201) {

                                        buildSimpleDialogNoShow("Sucesso",
                                                "Dados foi enviado com sucesso. \n\n" +
                                                        "Toque em Ok para enviar os dados para o ScotWeb.",
                                                txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
                                    } else
                                        buildSimpleDialog(msgValidacao, "Erro ao enviar os dados. Status code: " + response.code());
                                } catch (Exception e) {
                                    // Errors while handling the response are logged and recorded,
                                    // and no dialog is shown to the user.
                                    Log.e("", e.getMessage());
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            }
                        }
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // Unlike noShowGPR2, failure here leaves any form on screen open,
                            // because this method has no dialog to close.
                            if(mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                            // The message is empty when t or its message is null.
                            String msgThrowable = (t != null && t.getMessage() != null) ? t.getMessage() : "";
                            buildSimpleDialog(msgValidacao, "Erro ao enviar os dados. " + msgThrowable + " verifique sua internet");
                        }
                    });


                } else {
                    // Offline: keep the no-show locally and queue it for a later upload
                    NoShow noShow = new NoShow();
                    // The same offline save as in noShowGPR2.
                    noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                    noShow.setTechnician(serviceVORest.getIdTechnician());
                    noShow.setRequisition(serviceVORest.getRequisition());
                    // The coordinates come from serviceVORest strings and are parsed here. A null
                    // or non-numeric value throws into the outer catch before anything is
                    // inserted.
                    noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                    noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                    noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                    noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                    noShow.setObsMotivo(editTextMotivo.getText().toString());
                    // The NoShow row is saved before the queued row is built, so a failure further
                    // down leaves this row in place.
                    NoShowDAO.insert(getApplicationContext(), noShow);


                    QueueServiceOrderNotPerformed queueServiceOrderNotPerformed = new QueueServiceOrderNotPerformed();
                    // The row id comes from the queue DAO before the insert.
                    queueServiceOrderNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                    queueServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceOrderNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                    queueServiceOrderNotPerformed.setPlate(serviceOrderNotPerformed.getPlate());
                    queueServiceOrderNotPerformed.setTechnicianId(serviceOrderNotPerformed.getTechnicianId());
                    queueServiceOrderNotPerformed.setTechnicianName(serviceOrderNotPerformed.getTechnicianName());
                    queueServiceOrderNotPerformed.setOrderService(serviceOrderNotPerformed.getOrderService());
                    queueServiceOrderNotPerformed.setLatitude(serviceOrderNotPerformed.getLatitude());
                    queueServiceOrderNotPerformed.setLongitude(serviceOrderNotPerformed.getLongitude());
                    queueServiceOrderNotPerformed.setReasonDescription(serviceOrderNotPerformed.getReasonDescription());
                    queueServiceOrderNotPerformed.setObservation(serviceOrderNotPerformed.getObservation());
                    // The contact name was never set in this variant, so this copies the model's
                    // default value.
                    queueServiceOrderNotPerformed.setContactName(serviceOrderNotPerformed.getContactName());
                    queueServiceOrderNotPerformed.setSyncDate(serviceOrderNotPerformed.getSyncDate());
                    // All six paths are stored even though this variant requires only the two
                    // Print images, so the paths for FotoLocal and FotoRua come from whatever
                    // state the activity holds.
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                    // Queues the record with its image paths so it can be sent when a connection
                    // returns.
                    QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);
                    buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                }
            } catch (Exception e) {
                // Records the exception and shows the same generic error dialog as noShowGPR2.
                FirebaseCrashlytics.getInstance().recordException(e);
                buildSimpleDialog(msgValidacao, "Erro ao registrar os dados. Verifique as informações e tente novamente.");
            }
        }
    }

}
