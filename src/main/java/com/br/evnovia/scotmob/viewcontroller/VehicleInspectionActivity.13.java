/*
 * Records a service order as not performed, which the code calls a no show. noShowGPR validates
 * the form, then either posts a ServiceOrderNotPerformed with two photos over Retrofit when the
 * network is up, or stores a NoShow row and a queue row on the device for a later send.
 * sendNoShowScot validates a text and a description, then sends the reason through
 * UserRESTful.sendGPR on an AsyncTask and leads to OsUserListActivity, or stores a NoShow row when
 * offline. Both methods read serviceVORest, user, numberOS and the photo fields, which must be
 * filled before they run.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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
import com.br.evnovia.scotmob.util.MessageUtil;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.br.evnovia.scotmob.wsrestclient.UserRESTful;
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

public class VehicleInspectionActivity extends AppCompatActivity {

    /**
     * Reason text; noShowGPR rejects it when empty or one to ten characters long, and sends and
     * stores it as the reason description.
     */
    private EditText editTextMotivo;
   /**
    * Sent as the not-performed reason type id in noShowGPR, while the NoShow row takes its grpr id
    * from serviceVORest instead.
    */
   private long idGprNoShow;
    /**
     * Contact name at the site; it is required and copied into both the online object and the
     * queue row.
     */
    private EditText editTextNomeContatoLocal;

    /**
     * Only the local and street paths are uploaded online, while all six paths are copied into the
     * offline queue row, including any never set.
     */
    private String currentPhotoPathNoShowFotoLocal;
    private String currentPhotoPathNoShowFotoRua;
    private String currentPhotoPathNoShowFotoLocalInadequado;
    private String currentPhotoPathNoShowFotoAvariaVeicular;
    private String currentPhotoPathNoShowPrintLigacaoCliente;
    private String currentPhotoPathNoShowPrintContatoSuporte;
    /**
     * The bitmaps are only null-checked as proof that a photo was taken; the upload reads the
     * files at the path fields, not these bitmaps.
     */
    private Bitmap bitmapNoShowFotoRua;
    private Bitmap bitmapNoShowFotoLocal;
    /**
     * Seconds-precision pattern for the sync date; the offline branch uses its own
     * minute-precision format for the queue data fields.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    /**
     * Picks the online or offline branch in noShowGPR; sendNoShowScot checks connectivity through
     * ScotMobileUtil instead.
     */
    private NetworkUtils networkUtils;
    /**
     * Parsed as a long for the order number, so it must hold only digits.
     */
    private String numberOS;
    /**
     * Source of plate, technician, requisition, coordinates and grpr id; sendNoShowScot sets it to
     * null once the user confirms.
     */
    private ServiceOrderVO serviceVORest;
    private User user;
    /**
     * Its text goes to the success dialog together with the reason after a 201 response.
     */
    private EditText txtEditNoShowDesc;

    /**
     * Checks run in order and only the first failing one shows its message, so a missing local
     * photo is reported even when every other field is empty. Because emptiness is tested first,
     * the length test rejects exactly one to ten characters: a ten-character reason is refused and
     * an eleven-character one passes.
     */
    private void noShowGPR(final GpsTracker gpsTracker, final Gson gson, final Dialog noShowGPR) {
        if (bitmapNoShowFotoLocal == null) {
            buildSimpleDialog("Atenção", "Tire uma foto do lugar.");
        } else if (bitmapNoShowFotoRua == null) {
            buildSimpleDialog("Atenção", "Tire uma foto da placa da rua.");
        } else if (editTextNomeContatoLocal.getText().toString().isEmpty()) {
            buildSimpleDialog("Atenção", "Informe o nome do contato no local.");
        } else if (editTextMotivo.getText().toString().isEmpty()) {
            buildSimpleDialog("Atenção", "Informe o motivo.");
        } else if (editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10) {
            buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
        } else {
            try {

                final ServiceOrderNotPerformed objServiceOrderNotPerformed = new ServiceOrderNotPerformed();
                // The id comes from idGprNoShow, and the queue row copies it from this object.
                objServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow); //id grpr
                objServiceOrderNotPerformed.setPlate(serviceVORest.getPlate());
                objServiceOrderNotPerformed.setTechnicianId(user.getId());
                objServiceOrderNotPerformed.setTechnicianName(user.getLogin());
                // A non-numeric numberOS throws NumberFormatException here. The outer catch
                // records it and shows an error dialog; nothing is sent or queued.
                objServiceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
                // Coordinates come from the GPS tracker here, while the offline NoShow row parses
                // serviceVORest's string coordinates instead.
                objServiceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                objServiceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                objServiceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                objServiceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
                objServiceOrderNotPerformed.setSyncDate(sdf.format(new Date()));

                // Online, the data goes only to the server; offline, it is written to both local
                // tables and nothing is sent now.
                if (networkUtils.isActiveNetwork()) {
                    // Cancelling the dialog only hides it; the callbacks still run and dismiss it
                    // only if it is still showing.
                    final ProgressDialog mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);

                    mProgressDialog.setTitle("Enviando...");
                    mProgressDialog.setMessage("Enviando os dados, aguarde...");
                    mProgressDialog.setIndeterminate(true);
                    mProgressDialog.setCancelable(true);
                    mProgressDialog.setCanceledOnTouchOutside(true);
                    mProgressDialog.show();

                    Log.i("teste-b", gson.toJson(objServiceOrderNotPerformed));

                    // Both parts share the field name "photos" and take their file name from the
                    // NoShowEnum type. A null path makes new File throw, which the outer catch
                    // handles before any request is made.
                    List<MultipartBody.Part> sendPhotos = new ArrayList<>();
                    sendPhotos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                    sendPhotos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoRua.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));

                    // Retrofit delivers these callbacks on the main thread, so they can touch
                    // dialogs directly.
                    ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(sendPhotos, objServiceOrderNotPerformed).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }

                            // Any response, even an error status, lands here; only transport
                            // failures reach onFailure.
                            if (response != null) {
                                try {
                                    int codeResp = response.code();

                                    // Only 201 counts as success, so a 200 or 204 reply still
                                    // shows the error dialog with its status code.
                                    if (codeResp == 201) {
                                        // Unlike onFailure, this path leaves the form dialog
                                        // noShowGPR open.
                                        buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString() , editTextMotivo.getText().toString());
                                    } else {
                                        buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
                                    }
                                } catch (Exception e) {
                                    // A failure while building the success dialog is logged and
                                    // recorded, and the user sees no message.
                                    Log.e("", e.getMessage());
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }

                            }

                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            if (mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                            // The form dialog closes and nothing is queued locally, so after a
                            // network failure the user must fill in the form again to retry.
                            noShowGPR.dismiss();
                            String message = "";

                            // Without a throwable message, the dialog text runs straight from the
                            // error prefix into the internet hint.
                            if (t!=null && t.getMessage()!=null) {
                                message = t.getMessage();
                            }

                            buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + message + " verifique sua internet");
                        }
                    });

                }else{

                    // Two records are written: a NoShow row and a QueueServiceOrderNotPerformed
                    // row carrying the full not-performed data and photo paths. Parsing
                    // serviceVORest's coordinates throws on a null or non-numeric value, and the
                    // outer catch reports it before either insert.
                    NoShow os = new NoShow();
                    os.setRowId(NoShowDAO.nextID(getApplicationContext()));
                    os.setTechnician(serviceVORest.getIdTechnician());
                    os.setRequisition(serviceVORest.getRequisition());
                    os.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                    os.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                    os.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                    os.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                    os.setObsMotivo(editTextMotivo.getText().toString());

                    // This local format shadows the field and has minute precision; the same
                    // string fills both rows' data fields.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                    String data = sdf.format(new Date());

                    os.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
                    os.setServiceQueueData(data);
                    // The NoShow row is typed "NÃO FEITO", while the queue row below uses "NÃO
                    // REALIZADA".
                    os.setServiceQueueTipo("NÃO FEITO");
                    // The NoShow insert comes first, so if building or inserting the queue row
                    // fails, this row stays stored while the catch shows an error.
                    NoShowDAO.insert(getApplicationContext(), os);

                    QueueServiceOrderNotPerformed obj = new QueueServiceOrderNotPerformed();
                    // The queue row copies every field from the object built above, so both paths
                    // carry the same values.
                    obj.setRowId(QueueServiceOrderNotPerformedDAO.nextID(this.getApplicationContext()));
                    obj.setServiceOrderNotPerformedTypeReasonId(objServiceOrderNotPerformed.getServiceOrderNotPerformedTypeReasonId()); //id grpr
                    obj.setPlate(objServiceOrderNotPerformed.getPlate());
                    obj.setTechnicianId(objServiceOrderNotPerformed.getTechnicianId());
                    obj.setTechnicianName(objServiceOrderNotPerformed.getTechnicianName());
                    obj.setOrderService(objServiceOrderNotPerformed.getOrderService());
                    obj.setLatitude(objServiceOrderNotPerformed.getLatitude());
                    obj.setLongitude(objServiceOrderNotPerformed.getLongitude());
                    obj.setReasonDescription(objServiceOrderNotPerformed.getReasonDescription());
                    // Observation and reply date are never set in this method, so they carry
                    // whatever the object held after construction.
                    obj.setObservation(objServiceOrderNotPerformed.getObservation());
                    obj.setContactName(objServiceOrderNotPerformed.getContactName());
                    obj.setReplyDate(objServiceOrderNotPerformed.getReplyDate());
                    obj.setSyncDate(objServiceOrderNotPerformed.getSyncDate());
                    obj.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                    obj.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                    obj.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                    obj.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                    obj.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                    obj.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);
                    obj.setServiceOrderNotPerformedStatus(Constants.STATUS_FINALIZADA);
                    obj.setServiceOrderNotPerformedData(data);
                    obj.setServiceOrderNotPerformedTipo("NÃO REALIZADA");

                    QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(this.getApplicationContext(), obj);

                    // Tells the user the no show is saved on the phone and that the app will try
                    // to send it once internet access returns.
                    buildSimpleDialogClose("INFORMATIVO", getString(R.string.msg_error_internet_sem_conexao) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");

                }

            } catch (Exception ex) {
                // Any failure in building, sending or storing is recorded and shown in a dialog.
                // If it happens before an insert, nothing is kept.
                FirebaseCrashlytics.getInstance().recordException(ex);
                buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
            }
        } // end else

    } // fim noShowGPR

    /**
     * The text s is only checked for emptiness and never sent. The description must be longer than
     * ten characters, the same rule noShowGPR applies to the reason.
     */
    private void sendNoShowScot(String s, String noShowDesc) {

        if (s == null || s.length() == 0) {
            buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(6));
        } else{

            if (noShowDesc == null || noShowDesc.length() == 0) {
                buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(5));
            } else{

                // Here too the lower bound only restates non-emptiness; a ten-character
                // description gets error 7, an eleven-character one goes on.
                if (noShowDesc.length() >= 1 && noShowDesc.length() <= 10) {
                    buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(7));
                } else {

                    if (!ScotMobileUtil.connectionIsAvailable(this)) {
                        // Unlike noShowGPR, this offline path writes only a NoShow row, with no
                        // status, queue data or queue entry.
                        buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(1));

                        // Offline, the row takes the reason from noShowDesc. Only the online
                        // branch copies it into serviceVORest first.
                        NoShow os = new NoShow();
                        os.setRowId(NoShowDAO.nextID(getApplicationContext()));
                        os.setTechnician(serviceVORest.getIdTechnician());
                        os.setRequisition(serviceVORest.getRequisition());
                        os.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                        os.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                        os.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                        os.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                        os.setObsMotivo(noShowDesc);

                        NoShowDAO.insert(getApplicationContext(), os);


                    }else{

                        // The background task reads the reason back through getObsMotivo, so it
                        // must be copied before execute.
                        serviceVORest.setObsMotivo(noShowDesc);

                        // onPreExecute shows a non-cancellable dialog on the UI thread, and
                        // doInBackground makes the blocking sendGPR call off the main thread.
                        new AsyncTask<Void, Void, Void>() {
                            String retornoWS;
                            ProgressDialog pd;

                            @Override
                            protected void onPreExecute() {
                                pd = new ProgressDialog(VehicleInspectionActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                pd.setTitle("ENVIANDO INFORMAÇÕES.");
                                pd.setMessage("AGUARDE...");
                                pd.setCancelable(false);
                                pd.setIndeterminate(true);
                                pd.setCanceledOnTouchOutside(false);
                                pd.show();
                            }

                            @Override
                            protected Void doInBackground(Void... params) {

                                // A null return is treated as a send failure; any other value,
                                // even an empty string, counts as success.
                                retornoWS = UserRESTful.sendGPR(
                                        serviceVORest.getIdTechnician(),
                                        serviceVORest.getRequisition(),
                                        serviceVORest.getLatitude(),
                                        serviceVORest.getLongitude(),
                                        ScotMobileUtil.getTimeNowAsString(),
                                        serviceVORest.getIdGrpr(),
                                        serviceVORest.getObsMotivo()
                                );

                                // The result dialogs are built through runOnUiThread because
                                // doInBackground runs on a worker thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (retornoWS == null) {
                                            // On failure the progress dialog is cancelled here,
                                            // and onPostExecute dismisses it again.
                                            pd.cancel();
                                            buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(1));
                                        } else {
                                            try {
                                                LayoutInflater inflater = VehicleInspectionActivity.this.getLayoutInflater();
                                                View view = inflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                                                final Dialog alertGpr = new Dialog(VehicleInspectionActivity.this);
                                                alertGpr.setContentView(view);
                                                TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
                                                txtTitle.setText("OS - " + serviceVORest.getRequisition());
                                                // The dialog closes only through its OK button,
                                                // which navigates away.
                                                alertGpr.setCanceledOnTouchOutside(false);
                                                TextView txtMessage = (TextView) view.findViewById(R.id.txtAlertTitle);
                                                txtMessage.setText(MessageUtil.msgErr(11));
                                                Button ok = (Button) view.findViewById(R.id.btnAlertOK);
                                                ok.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // segue para a tela de user list
                                                        Bundle b = new Bundle();
                                                        b.putString("userTecName", serviceVORest.getUserName());
                                                        b.putString("userTecPass", serviceVORest.getUserPass().trim());
                                                        b.putString("lat", serviceVORest.getLatitude().trim());
                                                        b.putString("long", serviceVORest.getLongitude());
                                                        b.putLong("tecId", serviceVORest.getIdTechnician());
                                                        b.putLong("roleid", serviceVORest.getRoleid());

                                                        buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(11));
                                                        // After this, calls on serviceVORest in this
                                                        // activity instance throw NullPointerException, so
                                                        // navigation follows right away.
                                                        serviceVORest = null;
                                                        Intent i = new Intent(VehicleInspectionActivity.this, OsUserListActivity.class);
                                                        i.putExtras(b);
                                                        // Clearing the task with a new task makes
                                                        // OsUserListActivity the only screen, so Back does
                                                        // not return here.
                                                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        startActivity(i);
                                                        alertGpr.cancel();
                                                    }
                                                });
                                                alertGpr.show();
                                            } catch (Exception e) {
                                                // A failure while building the confirmation dialog
                                                // is recorded and its message shown, so the user
                                                // stays on this screen.
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                buildSimpleDialog("INFORMATIVO", e.getMessage());
                                            }
                                        }

                                    }
                                });

                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void result) {
                                // Runs after doInBackground returns, so the progress dialog closes
                                // on both success and failure paths.
                                if (pd != null) pd.dismiss();
                            }
                        }.execute((Void[]) null);

                    } // end else

                }

            }

        } // end else

    } // fim sendNoShowScot

} // end class
