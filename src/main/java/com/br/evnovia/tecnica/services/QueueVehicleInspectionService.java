/*
 * Runs as a started service that keeps two repeating background timers. The first, every five
 * minutes, loads the queued inspections from QueueVehicleInspectionDAO.getAllSalvas, shows a
 * foreground notification with their count and hands each one to sendData. sendData builds
 * multipart photo parts and a VehicleInspection body, posts them through APIInterface and records
 * the outcome as a queue status. When the queue is empty the task calls onDestroy, which cancels
 * both timers, removes notification 1 and stops the service. The second timer, every 40 seconds,
 * deletes the partial inspection save once its stored update hour is more than one hour back.
 */
package com.br.evnovia.tecnica.services;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.br.evnovia.scotmob.dal.QueueVehicleInspectionDAO;
import com.br.evnovia.scotmob.dal.VehicleInspectionPartialSaveDAO;
import com.br.evnovia.scotmob.dto.VehicleInspectionDTO;
import com.br.evnovia.scotmob.model.QueueVehicleInspection;
import com.br.evnovia.scotmob.model.VehicleInspection;
import com.br.evnovia.scotmob.model.VehicleInspectionPartialSaveDTO;
import com.br.evnovia.scotmob.util.APIInterface;
import com.br.evnovia.scotmob.util.ApiClient;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.br.evnovia.scotmob.util.NotificationUtils;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.br.evnovia.scotmob.wsclient.ScotMobServices;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalravia.tecnica.its_android.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QueueVehicleInspectionService extends Service {

    /**
     * Drives the queue resend task. It is created in startForeground and cancelled in onDestroy.
     */
    private Timer timer;
    /**
     * Drives the partial-save expiry check. It is created in verifyUpdateDate and cancelled in
     * onDestroy.
     */
    private Timer timer2;

    @Override
    public void onDestroy() {
        // Besides the system, the resend task calls this method itself when the queue is empty, so
        // it also works as the service's own shutdown path.
        super.onDestroy();
        // Timer.cancel stops all later runs, but a run already in progress is allowed to finish.
        if (timer != null) {
            timer.cancel();
            // Clearing the field lets the null checks in startForeground and verifyUpdateDate
            // treat the timer as gone.
            timer = null;
        }
        if (timer2 != null) {
            timer2.cancel();
            timer2 = null;
        }
        try {
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Id 1 is the same id that startForeground(1, notification) uses in the resend task,
            // so this removes the queue notification.
            notificationManager.cancel(1);
            Intent intent = new Intent(getApplicationContext(), QueueVehicleInspectionService.class);
            // This asks the system to stop the service through the application context, which
            // covers the case where onDestroy was reached from the timer task rather than from the
            // system.
            getApplicationContext().stopService(intent);
        } catch (Exception e) {
            // String.valueOf turns a null exception message into text, so the logging call itself
            // does not fail.
            Log.e("erro", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported. The service is only driven through start commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command rebuilds both timers. Because each method cancels its old timer
        // first, repeated starts do not stack extra timers.
        startForeground();
        verifyUpdateDate();
        return super.onStartCommand(intent, flags, startId);
    }

    private void startForeground() {
        // Inicializa o timer que reenvia periodicamente as vistorias salvas na fila.
        if (timer != null) {
            // This cancels a timer left over from an earlier start command before a new one
            // replaces it.
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        // Delay 0 runs the first pass at once. Timer.schedule with a period is fixed-delay, so
        // each later pass starts 300000 ms (five minutes) after the previous one started, with
        // drift if a run is late.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // LocalDateTime is only available from API 26 (O), so the timestamp log is skipped
                // on older devices.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    Log.i("TASK REENVIO VISTORIAS", "Task executada às: " + LocalDateTime.now());

                // This runs on the Timer's own background thread, so the database read stays off
                // the main thread.
                List<QueueVehicleInspection> vehicleInspections = QueueVehicleInspectionDAO.getAllSalvas(getApplicationContext());

                if(!vehicleInspections.isEmpty()){
                    // The notification is rebuilt on each pass, so the count it shows follows the
                    // current queue size.
                    Notification notification = new NotificationUtils().createNotificationVehicleInspection(getApplicationContext(), vehicleInspections.size());
                    // This is the framework's Service.startForeground(int, Notification), not the
                    // private no-argument method of the same name.
                    startForeground(1, notification);

                    // Entries are handed over one after another without waiting. Each upload is
                    // enqueued asynchronously, so several requests can be in flight at once.
                    for (QueueVehicleInspection queueVehicleInspection : vehicleInspections){
                        sendData(queueVehicleInspection);
                    }
                } else{
                    // An empty queue ends the service: both timers are cancelled, so no later pass
                    // runs.
                    onDestroy();
                }
            }
        }, 0, 300000);
    }

    private void sendData(QueueVehicleInspection queueVehicleInspection) {
        Log.i("SERVICE VISTORIA", "TESTANDO O LOOP DO SERVIÇO DE VISTORIAS. (=");
        // Every part uses the form field "photos". The second argument of createFormData is the
        // file name the server receives for that part.
        List<MultipartBody.Part> files = new ArrayList<>();
        // typeVehicle 0 selects seven V_ photos, 1 selects eight C_ photos, and any other value
        // selects eight M_ photos.
        if (queueVehicleInspection.getTypeVehicle() == 0) {
            // One try covers the whole block. If a path throws, for example a null path passed to
            // File, the entry is marked STATUS_FINALIZADA and nothing is uploaded.
            try {
                files.add(MultipartBody.Part.createFormData("photos", "V_FRENTE_LATERAL_MOTORISTA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathAFrontDriver()))));
                files.add(MultipartBody.Part.createFormData("photos", "V_TRASEIRA_LATERAL_PASSAGEIRO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathABackPassenger()))));
                files.add(MultipartBody.Part.createFormData("photos", "V_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathAPhotoPlate()))));
                files.add(MultipartBody.Part.createFormData("photos", "V_COMPARTILHAMENTO_MOTOR", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathAEngineSharing()))));
                files.add(MultipartBody.Part.createFormData("photos", "V_GRAVACAO_CHASSI", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathAChassiRecording()))));
                files.add(MultipartBody.Part.createFormData("photos", "V_PAINEL_INSTRUMENTOS", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathADashboard()))));
                files.add(MultipartBody.Part.createFormData("photos", "V_DOCUMENTO_VEICULO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathAVehicleDocumento()))));
            }catch (Exception ex){
                FirebaseCrashlytics.getInstance().recordException(ex);
                QueueVehicleInspectionDAO.updateQueueVehicleInspectionStatus(getApplicationContext(), queueVehicleInspection, Constants.STATUS_FINALIZADA);
                return;
            }
        } else if (queueVehicleInspection.getTypeVehicle() == 1) {
            // Same rule as the first branch: any required photo that fails marks the entry
            // STATUS_FINALIZADA and stops this entry.
            try{
                files.add(MultipartBody.Part.createFormData("photos", "C_FRENTE_LATERAL_MOTORISTA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathCFrontDriver()))));
                files.add(MultipartBody.Part.createFormData("photos", "C_FRENTE_LATERAL_PASSAGEIRO.png", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathCPassengerSide()))));
                files.add(MultipartBody.Part.createFormData("photos", "C_COMPARTILHAMENTO_MOTOR", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathCEngineSharing()))));
                files.add(MultipartBody.Part.createFormData("photos", "C_TRASEIRA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathCBackPhoto()))));
                files.add(MultipartBody.Part.createFormData("photos", "C_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathCPlate()))));
                files.add(MultipartBody.Part.createFormData("photos", "C_GRAVACAO_CHASSI", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathCChassiRecording()))));
                files.add(MultipartBody.Part.createFormData("photos", "C_PAINEL_INSTRUMENTOS", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathCDashboard()))));
                files.add(MultipartBody.Part.createFormData("photos", "C_DOCUMENTO_VEICULO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathCVehicleDocumento()))));
            } catch (Exception ex){
                FirebaseCrashlytics.getInstance().recordException(ex);
                QueueVehicleInspectionDAO.updateQueueVehicleInspectionStatus(getApplicationContext(), queueVehicleInspection, Constants.STATUS_FINALIZADA);
                return;
            }
        } else {
            // This branch takes every typeVehicle other than 0 and 1, including negative values.
            try {
                files.add(MultipartBody.Part.createFormData("photos", "M_FRENTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathMFrontDriver()))));
                files.add(MultipartBody.Part.createFormData("photos", "M_LATERAL_DIREITA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathMRightSide()))));
                files.add(MultipartBody.Part.createFormData("photos", "M_TRASEIRA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathMBack()))));
                files.add(MultipartBody.Part.createFormData("photos", "M_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathMPlate()))));
                files.add(MultipartBody.Part.createFormData("photos", "M_LATERAL_ESQUERDA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathMLeftSide()))));
                files.add(MultipartBody.Part.createFormData("photos", "M_PAINEL_INSTRUMENTOS", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathMDashboard()))));
                files.add(MultipartBody.Part.createFormData("photos", "M_GRAVACAO_CHASSI", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathMChassiRecord()))));
                files.add(MultipartBody.Part.createFormData("photos", "M_DOCUMENTO_VEICULO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathMVehicleDocumento()))));
            } catch (Exception ex){
                FirebaseCrashlytics.getInstance().recordException(ex);
                QueueVehicleInspectionDAO.updateQueueVehicleInspectionStatus(getApplicationContext(), queueVehicleInspection, Constants.STATUS_FINALIZADA);
                return;
            }
        }

        // Optional photos follow. Each one is added only when its path is non-null, non-empty and
        // not the literal text "null". A failure here is only recorded, the part is skipped and
        // the upload goes on.
        if (queueVehicleInspection.getPhotoPathPlateNotConforming() != null && !queueVehicleInspection.getPhotoPathPlateNotConforming().isEmpty() && !queueVehicleInspection.getPhotoPathPlateNotConforming().equalsIgnoreCase("null")) {
            try {
                files.add(MultipartBody.Part.createFormData("photos", "PlateAccordingPhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathPlateNotConforming()))));
            } catch (Exception ex){
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }

        if (queueVehicleInspection.getPhotoPathChassiNotConforming() != null && !queueVehicleInspection.getPhotoPathChassiNotConforming().isEmpty() && !queueVehicleInspection.getPhotoPathChassiNotConforming().equalsIgnoreCase("null")) {
            try {
                files.add(MultipartBody.Part.createFormData("photos", "ChassiAccordingPhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathChassiNotConforming()))));
            } catch (Exception ex){
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }

        if (queueVehicleInspection.getPhotoPathClrvDocumentNotConforming() != null && !queueVehicleInspection.getPhotoPathClrvDocumentNotConforming().isEmpty() && !queueVehicleInspection.getPhotoPathClrvDocumentNotConforming().equalsIgnoreCase("null")) {
            try {
                files.add(MultipartBody.Part.createFormData("photos", "DocumentPhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathClrvDocumentNotConforming()))));
            } catch (Exception ex){
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }

        if (queueVehicleInspection.getPhotoPathAnomalyNotConforming() != null&& !queueVehicleInspection.getPhotoPathAnomalyNotConforming().isEmpty() && !queueVehicleInspection.getPhotoPathAnomalyNotConforming().equalsIgnoreCase("null")) {
            try {
                files.add(MultipartBody.Part.createFormData("photos", "PanelAccordingPhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathAnomalyNotConforming()))));
            } catch (Exception ex){
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }

        if (queueVehicleInspection.getPhotoPathSuhaiNotConforming() != null && !queueVehicleInspection.getPhotoPathSuhaiNotConforming().isEmpty() && !queueVehicleInspection.getPhotoPathSuhaiNotConforming().equalsIgnoreCase("null")) {
            try {
                files.add(MultipartBody.Part.createFormData("photos", "SuhaiAccordingPhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathSuhaiNotConforming()))));
            } catch (Exception ex){
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }

        // This reuses the SuhaiAccordingPhoto file name, so when both Suhai paths are set the
        // request carries two parts with that name.
        if (queueVehicleInspection.getPhotoPathSuhaiNotAutorization() != null && !queueVehicleInspection.getPhotoPathSuhaiNotAutorization().isEmpty() && !queueVehicleInspection.getPhotoPathSuhaiNotAutorization().equalsIgnoreCase("null")) {
            try {
                files.add(MultipartBody.Part.createFormData("photos", "SuhaiAccordingPhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathSuhaiNotAutorization()))));
            } catch (Exception ex){
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }

        // The checklist photo follows the same optional-photo rule.
        if (queueVehicleInspection.getPhotoPathSuhaiCheckList() != null && !queueVehicleInspection.getPhotoPathSuhaiCheckList().isEmpty() && !queueVehicleInspection.getPhotoPathSuhaiCheckList().equalsIgnoreCase("null")) {
            try {
                files.add(MultipartBody.Part.createFormData("photos", "SuhaiCheckList", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathSuhaiCheckList()))));
            } catch (Exception ex){
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }

        // The damage photo is the last optional part and follows the same rule.
        if (queueVehicleInspection.getPhotoPathBreakdownsNotConforming() != null && !queueVehicleInspection.getPhotoPathBreakdownsNotConforming().isEmpty() && !queueVehicleInspection.getPhotoPathBreakdownsNotConforming().equalsIgnoreCase("null")) {
            try {
                files.add(MultipartBody.Part.createFormData("photos", "DamagePhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathBreakdownsNotConforming()))));
            } catch (Exception ex){
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }

        // The request body copies the entry's metadata field by field. The inspection date comes
        // from getServiceQueueData.
        VehicleInspection vehicleInspection = new VehicleInspection();
        vehicleInspection.setOrderServiceId(queueVehicleInspection.getOrderServiceId());
        vehicleInspection.setPlate(queueVehicleInspection.getPlate());
        vehicleInspection.setChassi(queueVehicleInspection.getChassi());
        vehicleInspection.setTypeVehicle(queueVehicleInspection.getTypeVehicle());
        vehicleInspection.setUserId(queueVehicleInspection.getUserId());
        vehicleInspection.setUserLogin(queueVehicleInspection.getUserLogin());
        vehicleInspection.setPlateAccording(queueVehicleInspection.getPlateAccording());
        vehicleInspection.setChassiAccording(queueVehicleInspection.getChassiAccording());
        vehicleInspection.setDocument(queueVehicleInspection.getDocument());
        vehicleInspection.setPanelAccording(queueVehicleInspection.getPanelAccording());
        vehicleInspection.setSuhaiAccording(queueVehicleInspection.getSuhaiAccording());
        vehicleInspection.setDamage(queueVehicleInspection.getDamage());
        vehicleInspection.setInstalacaoRealizada(queueVehicleInspection.getInstalacaoRealizada());
        vehicleInspection.setInspectionDate(queueVehicleInspection.getServiceQueueData());

        try {
            // The network check runs before any status change, so an offline device ends the entry
            // here without a request.
            NetworkUtils networkUtils = new NetworkUtils(getApplicationContext());
            if (networkUtils.isActiveNetwork()) {
                APIInterface apiInterface = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);
                // Building the Call does not send anything. Sending happens only at enqueue.
                Call<ResponseBody> call = apiInterface.postInspection(files, vehicleInspection);
                // The entry is marked STATUS_ENVIANDO before the request is enqueued, so its
                // status already shows an upload in flight while the timer loop moves on.
                QueueVehicleInspectionDAO.updateQueueVehicleInspectionStatus(getApplicationContext(), queueVehicleInspection, Constants.STATUS_ENVIANDO);
                // enqueue returns at once and the result arrives later in one of the callbacks, so
                // sendData finishes before the upload does.
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A null response changes nothing, so the entry keeps STATUS_ENVIANDO.
                        if (response != null) {
                            try {
                                // Only status code 201 counts as success. Any other code,
                                // including 200, goes to the STATUS_FINALIZADA branch.
                                if (response.code() == 201) {
                                    QueueVehicleInspectionDAO.updateQueueVehicleInspectionStatus(getApplicationContext(), queueVehicleInspection, Constants.STATUS_ENVIADA);
                                    // QueueVehicleInspectionService.this is used because inside
                                    // the anonymous callback a bare this would refer to the
                                    // callback.
                                    Toast.makeText(QueueVehicleInspectionService.this, R.string.vistoria_segundo_plano_sucesso, Toast.LENGTH_LONG).show();

                                    // Setando campo FN_VEHICLE_INSPECTION_DONE
                                    VehicleInspectionDTO vehicleInspectionDTO = new VehicleInspectionDTO();
                                    // The follow-up DTO carries only the user id and the order
                                    // service id taken from the request body.
                                    vehicleInspectionDTO.setScUser(vehicleInspection.getUserId());
                                    vehicleInspectionDTO.setScRequisitionQueue(vehicleInspection.getOrderServiceId());

                                    // A failure in this follow-up is only logged. The entry stays
                                    // STATUS_ENVIADA.
                                    try {
                                        ScotMobServices.setScRequisitionFnVehicleInspectionDone(vehicleInspectionDTO);
                                    } catch (Exception e) {
                                        Log.e("", "onResponse: Erro ao setar vistoria realizada no campo FN_VEHICLE_INSPECTION_DONE na tabela SC_REQUISITION");
                                    }


                                    // The completion notification needs both the order service id
                                    // and the row id; when either is null it is skipped.
                                    if (queueVehicleInspection.getOrderServiceId() != null && queueVehicleInspection.getRowID() != null) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                            // From Android 13 (TIRAMISU) posting notifications
                                            // needs the POST_NOTIFICATIONS runtime permission.
                                            // Without it the notification is skipped silently.
                                            if (ActivityCompat.checkSelfPermission(QueueVehicleInspectionService.this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                                                ScotMobileUtil.showNotificationQueueVehicleInspection(getApplicationContext(),
                                                        queueVehicleInspection.getOrderServiceId(), queueVehicleInspection.getRowID());
                                            }
                                        } else {
                                            // Below Android 13 no runtime permission is needed, so
                                            // the notification is always shown when both ids are
                                            // present.
                                            ScotMobileUtil.showNotificationQueueVehicleInspection(getApplicationContext(),
                                                    queueVehicleInspection.getOrderServiceId(), queueVehicleInspection.getRowID());
                                        }
                                    }
                                } else{
                                    // A non-201 response ends the entry with STATUS_FINALIZADA and
                                    // shows an error toast.
                                    QueueVehicleInspectionDAO.updateQueueVehicleInspectionStatus(getApplicationContext(), queueVehicleInspection, Constants.STATUS_FINALIZADA);
                                    Toast.makeText(QueueVehicleInspectionService.this, R.string.erro_salvar_vistoria_scot, Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e){
                                // Any exception thrown in the branches above, including from the
                                // toast or the notification call, marks the entry
                                // STATUS_FINALIZADA.
                                QueueVehicleInspectionDAO.updateQueueVehicleInspectionStatus(getApplicationContext(), queueVehicleInspection, Constants.STATUS_FINALIZADA);
                                Log.e("", String.valueOf(e.getMessage()));
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Failures with no HTTP response, such as connection errors, also end the
                        // entry with STATUS_FINALIZADA.
                        QueueVehicleInspectionDAO.updateQueueVehicleInspectionStatus(getApplicationContext(), queueVehicleInspection, Constants.STATUS_FINALIZADA);
                        Toast.makeText(QueueVehicleInspectionService.this, R.string.erro_salvar_vistoria_scot, Toast.LENGTH_LONG).show();
                        // The message is checked before logging because Log.e is given
                        // t.getMessage() directly.
                        if (t != null && t.getMessage() != null) {
                            Log.e("", t.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(t);
                        }
                    }
                });
            } else {
                // With no active network the entry is ended without sending anything.
                QueueVehicleInspectionDAO.updateQueueVehicleInspectionStatus(getApplicationContext(), queueVehicleInspection, Constants.STATUS_FINALIZADA);
            }
        } catch (Exception e) {
            // An exception while building the client or the call, before any callback exists, ends
            // the entry here.
            QueueVehicleInspectionDAO.updateQueueVehicleInspectionStatus(getApplicationContext(), queueVehicleInspection, Constants.STATUS_FINALIZADA);
            Log.e("", e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    
    private void verifyUpdateDate() {
        // VENDO SE A VISTORIA PARCIAL FICOU PARADA POR MAIS DE UMA HORA E APAGA O SALVAMENTO PARCIAL.
        if (timer2 != null) {
            // This cancels the previous expiry timer so that repeated start commands leave only
            // one check running.
            timer2.cancel();
            timer2 = null;
        }
        timer2 = new Timer();
        // Delay 0 checks at once, then the check repeats every 40000 ms (40 seconds).
        timer2.schedule(new TimerTask() {
            @Override
            public void run() {
                // A null result means there is no partial save, and the pass does nothing.
                VehicleInspectionPartialSaveDTO vehicleInspectionPartialSaveDate = VehicleInspectionPartialSaveDAO.getPartialSaveDate(getApplicationContext());
                if (vehicleInspectionPartialSaveDate != null) {
                    try {
                        String savedDate = vehicleInspectionPartialSaveDate.getUpdateDate();
                        // The stored text is read as day/month/year with 24-hour time and no
                        // seconds, in the device's default time zone.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                        // A null or malformed saved date throws here, so the catch block runs and
                        // the partial save is kept.
                        Date dateValue = simpleDateFormat.parse(savedDate);
                        Calendar calendar = Calendar.getInstance();
                        // Hours counted from the epoch are subtracted, so the date counts and the
                        // minutes do not. For example, saved 09:50 and now 11:10 gives 2, so the
                        // partial save is deleted; saved 10:59 and now 11:58 gives 1, so it stays.
                        long diffHoursCalendar = calendar.getTimeInMillis() / (60 * 60 * 1000) - dateValue.getTime() / (60 * 60 * 1000);
                        // A difference of 0 or 1 keeps the save. A saved time later than now gives
                        // a negative value and also keeps it.
                        if (diffHoursCalendar > 1) {
                            VehicleInspectionPartialSaveDAO.deleteAll(getApplicationContext());
                        }
                    } catch (Exception e) {
                        // Parse or DAO errors are only logged. The next pass, 40 seconds later,
                        // tries again.
                        e.printStackTrace();
                        Log.e("erro", e.getMessage());
                    }
                }
            }
        }, 0, 40000);
    }
}
