/*
 * Validates a no-show report for a service order, then either uploads it at once with two images
 * or saves it on the device for a later send. Each handler builds a ServiceOrderNotPerformed from
 * the order, the logged-in user, the GPS position and the typed reason. With an active network it
 * posts that object and two image files as multipart parts and reports the HTTP result in a
 * dialog. Without a network it inserts a NoShow row and a queue row that keeps the same data plus
 * every photo path. The bitmap fields, path fields, edit texts and idGprNoShow must be filled by
 * the activity before either handler runs.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.EditText;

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
import retrofit2.Callback;
import retrofit2.Response;

public class OsUserListActivityDetails extends Activity {

    /**
     * Order number as text; each handler parses it to a long, so a non-numeric value makes the
     * handler fail into its catch.
     */
    private String numberOS;
    private ServiceOrderVO serviceOrderVO;
    private User user;

    private NetworkUtils networkUtils;
    /**
     * The six path fields name image files on disk; the upload reads two of them per handler, and
     * the offline queue row keeps all six as they stand, set or null.
     */
    private String currentPhotoPathNoShowFotoLocal;
    private String currentPhotoPathNoShowFotoRua;
    private String currentPhotoPathNoShowFotoLocalInadequado;
    private String currentPhotoPathNoShowFotoAvariaVeicular;
    private String currentPhotoPathNoShowPrintLigacaoCliente;
    private String currentPhotoPathNoShowPrintContatoSuporte;
    /**
     * Pattern for the sync date sent and queued: day first, then a 24-hour time with seconds, in
     * the device time zone.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

    private EditText txtEditNoShowDesc;
    private EditText editTextMotivo;
    private EditText editTextNomeContatoLocal;

    /**
     * Only these four bitmaps are checked for null by the handlers; they act as the "photo taken"
     * flags, while the files themselves come from the path fields.
     */
    private Bitmap bitmapNoShowFotoLocal;
    private Bitmap bitmapNoShowFotoRua;
    private Bitmap bitmapNoShowPrintLigacaoCliente;
    private Bitmap bitmapNoShowPrintContatoSuporte;

    /**
     * Reason type id sent with every report; as a long field it starts at 0 and is sent as is if
     * never set.
     */
    private long idGprNoShow;

    private void noShowGPR2(final GpsTracker gpsTracker, final Gson gson, final Dialog dialogGPR) {

        // The gate is the bitmap fields, but the upload reads the files at the matching path
        // fields, so both must be set together when a photo is taken. A null path throws when the
        // File is built, and the catch at the end records it and shows an error dialog.
        if (bitmapNoShowFotoLocal == null) {
            // The checks run in order and stop at the first one that fails, so the user sees one
            // warning per tap and nothing is sent or saved until all pass.
            buildSimpleDialog("Atenção", "Tire uma foto do lugar.");
        }
        else if (bitmapNoShowFotoRua == null) {
            buildSimpleDialog("Atenção", "Tire uma foto da placa da rua.");
        }
        else if (editTextNomeContatoLocal.getText().toString().isEmpty()) {
            // Only emptiness is tested, so a contact name made of spaces passes.
            buildSimpleDialog("Atenção", "Informe o nome do contato no local.");
        }
        else if (editTextMotivo.getText().toString().isEmpty()) {
            buildSimpleDialog("Atenção", "Informe o motivo.");
        }
        else if (editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10) {
            // Reached only with a non-empty reason; lengths 1 to 10 are refused, so at least 11
            // characters are needed: "pneu furado" (11) passes, "pneu" (4) stops here.
            buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
        }
        else {

            // Exceptions from building, sending or saving end in the catch below, which
            // reports to Crashlytics and shows an error dialog.
            ProgressDialog progress = null;
            try {
                final ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();

                // The report object is filled the same way for both branches; the offline branch
                // copies from it into the queue row.
                serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                serviceOrderNotPerformed.setPlate(serviceOrderVO.getPlate());
                serviceOrderNotPerformed.setTechnicianId(user.getId());
                serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                // Long.parseLong throws NumberFormatException for null or text such as "12A",
                // before any progress dialog is shown.
                serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
                // The device's current GPS position is sent and queued, not the order's stored
                // coordinates.
                serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));
                serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());

                // The network check is made once, before sending; if the connection drops during
                // the upload, onFailure runs and nothing is queued locally.
                if (networkUtils.isActiveNetwork()) {

                    final ProgressDialog myProgressDialog = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                    // Held outside the branch so the catch below can close the dialog if building
                    // the parts throws after it was shown.
                    progress = myProgressDialog;
                    myProgressDialog.setTitle("Enviando...");
                    myProgressDialog.setMessage("Enviando os dados, aguarde...");
                    myProgressDialog.setIndeterminate(true);
                    myProgressDialog.setCancelable(true);
                    // Cancelling the dialog only hides it; the request keeps running and its
                    // callback still shows the result.
                    myProgressDialog.setCanceledOnTouchOutside(true);
                    myProgressDialog.show();

                    // Writes the whole request object as JSON to the info log, including
                    // technician name and coordinates.
                    Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));
                    List<MultipartBody.Part> part = new ArrayList<>();

                    // Both parts use the field name "photos"; the second argument is the part's
                    // file name, which is what tells the two images apart.
                    part.add(MultipartBody.Part.createFormData("photos",
                            NoShowEnum.FotoLocal.getType(),
                            RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))
                    ));

                    part.add(MultipartBody.Part.createFormData("photos",
                            NoShowEnum.FotoRua.getType(),
                            RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))
                    ));

                    // enqueue returns at once and the callbacks run later on the main thread, so
                    // the catch around this code does not cover them.
                    ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(part, serviceOrderNotPerformed).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // The isShowing guard skips the dismiss when the user already
                            // cancelled the dialog.
                            if (myProgressDialog.isShowing())
                                myProgressDialog.dismiss();

                            if (response != null) {
                                try {
                                    // Only 201 counts as success; any other code, 200 included,
                                    // ends in the error dialog, e.g. 500 gives "Erro ao enviar os
                                    // dados. Status code: 500".
                                    if (response.code() == 201) {
                                        // The description and reason are read when the response
                                        // arrives, so edits made meanwhile are what gets passed
                                        // on.
                                        buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
                                    } else {
                                        buildSimpleDialog("Atenção", "Erro ao enviar os dados. "
                                                + "Status code: " + response.code() );
                                    }
                                } catch (Exception e) {
                                    // Errors raised while showing the result dialogs are logged
                                    // and recorded here, since the outer catch no longer applies
                                    // inside the callback.
                                    Log.e("", e.getMessage());
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            if (myProgressDialog.isShowing())
                                myProgressDialog.dismiss();

                            // Only the failure path closes the GPR dialog; after any server
                            // response it stays open.
                            dialogGPR.dismiss();

                            String msgT;
                            // A null throwable or message becomes an empty string, giving "Erro ao
                            // enviar os dados.  verifique sua internet".
                            if (t != null && t.getMessage() != null) {
                                msgT = t.getMessage();
                            } else {
                                msgT = "";
                            }

                            buildSimpleDialog("Atenção", "Erro ao enviar os dados. "
                                    + msgT + " verifique sua internet");
                        }
                    });
                }
                else {
                    // local
                    NoShow noShow = new NoShow();
                    // Row ids for both local tables come from each DAO's nextID before the insert.
                    noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                    noShow.setTechnician(serviceOrderVO.getIdTechnician());
                    noShow.setRequisition(serviceOrderVO.getRequisition());
                    // These coordinates come from the order's text fields, unlike the queue row
                    // below, which keeps the GPS reading; null or non-numeric text throws here,
                    // before either insert.
                    noShow.setLatitude(Double.parseDouble(serviceOrderVO.getLatitude()));
                    noShow.setLongitude(Double.parseDouble(serviceOrderVO.getLongitude()));
                    noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                    noShow.setIdGrpr(String.valueOf(serviceOrderVO.getIdGrpr()));
                    noShow.setObsMotivo(editTextMotivo.getText().toString());
                    // The NoShow row is inserted before the queue row, so a failure between the
                    // two inserts leaves the NoShow row without its queue entry.
                    NoShowDAO.insert(getApplicationContext(), noShow);

                    // fila
                    QueueServiceOrderNotPerformed q = new QueueServiceOrderNotPerformed();
                    q.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                    // Copying from the report object keeps the queued data identical to what the
                    // online branch would have posted, sync date included.
                    q.setServiceOrderNotPerformedTypeReasonId(serviceOrderNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                    q.setPlate(serviceOrderNotPerformed.getPlate());
                    q.setTechnicianId(serviceOrderNotPerformed.getTechnicianId());
                    q.setTechnicianName(serviceOrderNotPerformed.getTechnicianName());
                    q.setOrderService(serviceOrderNotPerformed.getOrderService());
                    q.setLatitude(serviceOrderNotPerformed.getLatitude());
                    q.setLongitude(serviceOrderNotPerformed.getLongitude());
                    q.setReasonDescription(serviceOrderNotPerformed.getReasonDescription());
                    q.setObservation(serviceOrderNotPerformed.getObservation());
                    q.setContactName(serviceOrderNotPerformed.getContactName());
                    q.setSyncDate(serviceOrderNotPerformed.getSyncDate());

                    // The queue stores paths, not image data, so the queued report depends on the
                    // files still being at those paths.
                    q.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                    q.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                    q.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                    q.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                    q.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                    q.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                    QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), q);

                    // Local saving ends with an informative dialog instead of the success dialog,
                    // so buildSimpleDialogNoShow is not called in this branch.
                    buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                }
            } catch (final Exception ex) {
                // Any exception from parsing, building the parts or the DAO inserts is recorded,
                // and the user gets one generic message.
                FirebaseCrashlytics.getInstance().recordException(ex);
                // progress is non-null only when the online branch got as far as creating the
                // dialog.
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
                buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
            }
        }

    }

    /**
     * Same flow as noShowGPR2, but the required evidence is two screenshots, of the client call
     * and the support contact, and no contact name is asked for or set.
     */
    private void noShowGPR1(final GpsTracker gpsTracker, final Gson gson){
        // Here the reason is checked before the images, so an empty reason is reported first even
        // when both screenshots are missing.
        if (editTextMotivo.getText().toString().isEmpty()) {
            buildSimpleDialog("Atenção", "Informe o motivo.");
        }
        else if (editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10) {
            // Same length rule as noShowGPR2: at least 11 characters are needed.
            buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
        }
        else if (bitmapNoShowPrintLigacaoCliente == null) {
            // The place and street photos are not checked in this handler.
            buildSimpleDialog("Atenção", "Selecione o print da ligação pro cliente.");
        }
        else if (bitmapNoShowPrintContatoSuporte == null) {
            buildSimpleDialog("Atenção", "Selecione o print do contato com o suporte.");
        }
        else {

            ProgressDialog progress = null;
            try {
                final ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();

                serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                serviceOrderNotPerformed.setPlate(serviceOrderVO.getPlate());
                serviceOrderNotPerformed.setTechnicianId(user.getId());
                serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                // A non-numeric order number throws NumberFormatException into the catch below.
                serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
                serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                // The contact name is never set here, so the queue row below copies whatever value
                // the report object starts with.
                serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));

                if (networkUtils.isActiveNetwork()) {

                    final ProgressDialog myProgressDialog = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                    // Kept so the catch can close the dialog if the code after show() throws.
                    progress = myProgressDialog;
                    myProgressDialog.setTitle("Enviando...");
                    myProgressDialog.setMessage("Enviando os dados, aguarde...");
                    myProgressDialog.setIndeterminate(true);
                    myProgressDialog.setCancelable(true);
                    myProgressDialog.setCanceledOnTouchOutside(true);
                    myProgressDialog.show();

                    Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));
                    List<MultipartBody.Part> part = new ArrayList<>();

                    // The part file names here are fixed strings rather than NoShowEnum values.
                    part.add(MultipartBody.Part.createFormData("photos",
                            "LIGACAO_CLIENTE",
                            RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintLigacaoCliente))
                    ));

                    part.add(MultipartBody.Part.createFormData("photos",
                            "CONTATO_SUPORTE",
                            RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintContatoSuporte))
                    ));

                    // validate user permissions
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                        // requestPermissions returns at once and the answer arrives later through
                        // the activity's permission callback with PERMISSIONS_CODE, so the upload
                        // below is enqueued whether or not the user grants them.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_CODE);
                    }

                    // As in noShowGPR2, the callbacks run after this method returns and the outer
                    // catch does not cover them.
                    ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(part, serviceOrderNotPerformed).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (myProgressDialog.isShowing())
                                myProgressDialog.dismiss();

                            if (response != null) {
                                try {
                                    // Only 201 is treated as success; other codes show the status
                                    // in the warning.
                                    if (response.code() == 201) {
                                        buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
                                    } else {
                                        buildSimpleDialog("Atenção", "Erro ao enviar os dados. "
                                                + "Status code: " + response.code() );
                                    }
                                } catch (Exception e) {
                                    Log.e("", e.getMessage());
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // There is no GPR dialog to close in this handler, only the progress
                            // dialog.
                            if (myProgressDialog.isShowing())
                                myProgressDialog.dismiss();

                            // A null throwable or message is shown as an empty string.
                            String msgT;
                            if (t != null && t.getMessage() != null) {
                                msgT = t.getMessage();
                            } else {
                                msgT = "";
                            }

                            buildSimpleDialog("Atenção", "Erro ao enviar os dados. "
                                    + msgT + " verifique sua internet");
                        }
                    });
                }
                else {
                    // local
                    NoShow noShow = new NoShow();
                    noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                    noShow.setTechnician(serviceOrderVO.getIdTechnician());
                    noShow.setRequisition(serviceOrderVO.getRequisition());
                    // A null or non-numeric coordinate text on the order throws before any row is
                    // written.
                    noShow.setLatitude(Double.parseDouble(serviceOrderVO.getLatitude()));
                    noShow.setLongitude(Double.parseDouble(serviceOrderVO.getLongitude()));
                    noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                    noShow.setIdGrpr(String.valueOf(serviceOrderVO.getIdGrpr()));
                    noShow.setObsMotivo(editTextMotivo.getText().toString());
                    // The NoShow insert comes first; a failure in the queue insert leaves this row
                    // in place.
                    NoShowDAO.insert(getApplicationContext(), noShow);

                    // fila
                    QueueServiceOrderNotPerformed q = new QueueServiceOrderNotPerformed();
                    // The queue row takes its values from the report object, so it keeps the GPS
                    // position rather than the order's coordinates.
                    q.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                    q.setServiceOrderNotPerformedTypeReasonId(serviceOrderNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                    q.setPlate(serviceOrderNotPerformed.getPlate());
                    q.setTechnicianId(serviceOrderNotPerformed.getTechnicianId());
                    q.setTechnicianName(serviceOrderNotPerformed.getTechnicianName());
                    q.setOrderService(serviceOrderNotPerformed.getOrderService());
                    q.setLatitude(serviceOrderNotPerformed.getLatitude());
                    q.setLongitude(serviceOrderNotPerformed.getLongitude());
                    q.setReasonDescription(serviceOrderNotPerformed.getReasonDescription());
                    q.setObservation(serviceOrderNotPerformed.getObservation());
                    q.setContactName(serviceOrderNotPerformed.getContactName());
                    q.setSyncDate(serviceOrderNotPerformed.getSyncDate());
                    // All six paths are queued, including the place and street photos this handler
                    // never checked.
                    q.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                    q.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                    q.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                    q.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                    q.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                    q.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                    // A DAO exception here is caught below and reported with the generic error
                    // message.
                    QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), q);

                    buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                }
            } catch (final Exception ex) {
                // Covers parse failures, image part building and both inserts; the detail goes
                // only to Crashlytics.
                FirebaseCrashlytics.getInstance().recordException(ex);
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
                // Shown for every caught failure, whether the report was being sent or saved
                // locally.
                buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
            }
        }

    }
}
