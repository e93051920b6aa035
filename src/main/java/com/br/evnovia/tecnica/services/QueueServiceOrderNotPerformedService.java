/*
 * Runs as an Android service that drains a local queue of not-performed service order reports to a
 * remote API. Each start command restarts a Timer whose ticks read the queue through the DAO,
 * raise the service to the foreground with a notification carrying the queue size, and hand each
 * item to sendData. sendData builds multipart photo parts and a ServiceOrderNotPerformed body,
 * then posts them asynchronously; on HTTP 201 the item's status is set to sent and saved back
 * through the DAO. pendingIds is shared between the timer thread and the Retrofit callbacks, so an
 * item is never posted twice while a reply is outstanding. A tick that finds the queue empty calls
 * onDestroy.
 */
package com.br.evnovia.tecnica.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.br.evnovia.scotmob.dal.QueueServiceOrderNotPerformedDAO;
import com.br.evnovia.scotmob.enums.NoShowEnum;
import com.br.evnovia.scotmob.model.QueueServiceOrderNotPerformed;
import com.br.evnovia.scotmob.model.ServiceOrderNotPerformed;
import com.br.evnovia.scotmob.util.APIInterface;
import com.br.evnovia.scotmob.util.ApiClient;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.br.evnovia.scotmob.util.NotificationUtils;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QueueServiceOrderNotPerformedService extends Service {

    /**
     * At most one timer is live at a time: startForeground() replaces it and onDestroy cancels it
     * and sets it to null.
     */
    private Timer timer;
    /**
     * Row ids of queued items whose post is still awaiting a reply.
     */
    private final Set<Long> pendingIds = Collections.synchronizedSet(new HashSet<Long>());
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes this a started-only service that clients cannot bind to.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks; when onDestroy is called from inside a tick, the current
        // tick still finishes.
        if(timer != null){
            timer.cancel();
            timer = null;
        }

        try{
            NotificationManager notificationManager =
                    (NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Id 2 is the same id passed to startForeground(2, ...), so this removes the queue
            // notification.
            notificationManager.cancel(2);

            // The timer calls onDestroy directly when the queue is empty, and this stopService
            // call is what ends the running service in that case.
            Intent intent = new Intent(getApplicationContext(), QueueServiceOrderNotPerformedService.class);
            getApplicationContext().stopService(intent);
        }
        catch (Exception ex){
            // String.valueOf turns a null message into "null", because Log.e rejects a null
            // message.
            Log.e("erro", String.valueOf(ex.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Calls the private no-argument method below, not Service.startForeground(int,
        // Notification), so every start command resets the send timer.
        startForeground();
        return super.onStartCommand(intent, flags, startId);
    }

    // Resends the queued not-performed orders every 40 seconds; stops the service once the queue is empty.
    private void startForeground(){
        // Cancels any earlier timer first, so repeated start commands do not stack timers that
        // each post the same queue.
        if(timer != null){
            timer.cancel();
            timer = null;
        }

        timer = new Timer();
        // Timer.schedule with delay 0 and period 40000 runs the first tick at once, then repeats
        // at a fixed delay of 40000 ms measured from the previous run.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Each tick resends every item the DAO returns, except items whose earlier post is
                // still awaiting a reply.
                List<QueueServiceOrderNotPerformed> list = QueueServiceOrderNotPerformedDAO.getAllQueueServiceOrderNotPerformed(getApplicationContext());
                if(!list.isEmpty()){
                    // From API 33 on, the POST_NOTIFICATIONS permission is checked first; without
                    // it the tick posts no foreground notification and goes straight to sending.
                    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        if (ActivityCompat.checkSelfPermission(QueueServiceOrderNotPerformedService.this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                            // Passes the number of queued items found on this tick, so the
                            // notification is rebuilt with a new count on every tick.
                            Notification notification = new NotificationUtils().createNotificationNoShow(getApplicationContext(), list.size());
                            // Calling this again with the same id 2 on later ticks replaces the
                            // notification rather than adding a new one.
                            startForeground(2, notification);
                        }
                    }
                    else{
                        Notification notification = new NotificationUtils().createNotificationNoShow(getApplicationContext(), list.size());
                        startForeground(2, notification);
                    }

                    // sendData only enqueues an asynchronous request, so the loop does not wait
                    // for any reply before moving to the next item.
                    for(QueueServiceOrderNotPerformed item : list){
                        sendData(item);
                    }
                }
                else{
                    // Called from the Timer thread, this cancels the timer that is running this
                    // tick and stops the service.
                    onDestroy();
                }
            }
        }, 0, 40000);
    }

    /**
     * Posts one queued item when a network is active; with no network it returns at once without
     * touching pendingIds, so the next tick tries the item again.
     */
    private void sendData(QueueServiceOrderNotPerformed queueServiceOrderNotPerformed){
        NetworkUtils network = new NetworkUtils(getApplicationContext());
        if(network.isActiveNetwork()){
            // Set.add returns false when the id is already present. For example, if row 7 was
            // posted on one tick and no reply came within 40 s, the next tick skips row 7 here.
            if(!pendingIds.add(queueServiceOrderNotPerformed.getRowId())){
                return;
            }
            // Each photo is wrapped in its own try, so an error building one part is recorded
            // without losing the others; if the list ends up empty, the post still goes out
            // without photos.
            List<MultipartBody.Part> parts = new ArrayList<>();
            try{
                if(queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoLocal() != null && !queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoLocal().isEmpty()){
                    // Every part uses the form field "photos"; the file name taken from the
                    // NoShowEnum type is what tells the parts apart.
                    parts.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data") ,new File(queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoLocal()))));
                }
            }
            catch (Exception ex){
                FirebaseCrashlytics.getInstance().recordException(ex);
            }

            try{
                if(queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoRua()!=null && !queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoRua().isEmpty()){
                    parts.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoRua.getType(), RequestBody.create(MediaType.parse("multipart.form-data") , new File(queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoRua()))));
                }
            }
            catch (Exception ex){
                FirebaseCrashlytics.getInstance().recordException(ex);
            }

            try{
                if(queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoLocalInadequado()!=null && !queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoLocalInadequado().isEmpty()){
                    parts.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocalInadequado.getType(), RequestBody.create(MediaType.parse("multipart.form-data") , new File(queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoLocalInadequado()))));
                }
            }
            catch (Exception ex){
                FirebaseCrashlytics.getInstance().recordException(ex);
            }

            try{
                if(queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoAvariaVeicular()!=null && !queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoAvariaVeicular().isEmpty()){
                    parts.add(MultipartBody.Part.createFormData("photos", NoShowEnum.AvariaVeicular.getType(), RequestBody.create(MediaType.parse("multipart.form-data") , new File(queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoAvariaVeicular()))));
                }
            }
            catch (Exception ex){
                FirebaseCrashlytics.getInstance().recordException(ex);
            }

            try{
                if(queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowPrintLigacaoCliente()!=null && !queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowPrintLigacaoCliente().isEmpty()){
                    parts.add(MultipartBody.Part.createFormData("photos", NoShowEnum.LigacaoCliente.getType(), RequestBody.create(MediaType.parse("multipart.form-data") , new File(queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowPrintLigacaoCliente()))));
                }
            }
            catch (Exception ex){
                FirebaseCrashlytics.getInstance().recordException(ex);
            }

            try{
                if(queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowPrintContatoSuporte()!=null && !queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowPrintContatoSuporte().isEmpty()){
                    parts.add(MultipartBody.Part.createFormData("photos", NoShowEnum.ContatoSuporte.getType(), RequestBody.create(MediaType.parse("multipart.form-data") , new File(queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowPrintContatoSuporte()))));
                }
            }
            catch (Exception ex){
                FirebaseCrashlytics.getInstance().recordException(ex);
            }

            // Only these ten fields are copied into the request body; the photo paths travel as
            // the multipart parts, and the queue status is not sent.
            ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
            serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(queueServiceOrderNotPerformed.getServiceOrderNotPerformedTypeReasonId());
            serviceOrderNotPerformed.setPlate(queueServiceOrderNotPerformed.getPlate());
            serviceOrderNotPerformed.setTechnicianId(queueServiceOrderNotPerformed.getTechnicianId());
            serviceOrderNotPerformed.setTechnicianName(queueServiceOrderNotPerformed.getTechnicianName());
            serviceOrderNotPerformed.setOrderService(queueServiceOrderNotPerformed.getOrderService());
            serviceOrderNotPerformed.setLatitude(queueServiceOrderNotPerformed.getLatitude());
            serviceOrderNotPerformed.setLongitude(queueServiceOrderNotPerformed.getLongitude());
            serviceOrderNotPerformed.setReasonDescription(queueServiceOrderNotPerformed.getReasonDescription());
            serviceOrderNotPerformed.setObservation(queueServiceOrderNotPerformed.getObservation());
            serviceOrderNotPerformed.setContactName(queueServiceOrderNotPerformed.getContactName());

            // enqueue returns at once, and Retrofit delivers the result later to onResponse or
            // onFailure.
            ApiClient
                    .getClientMP(getApplicationContext())
                    .create(APIInterface.class)
                    .postNoShow(parts, serviceOrderNotPerformed)
                    .enqueue(
                    new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try{
                                if(response != null){
                                    // Only 201 counts as success. Any other code leaves the item's
                                    // status as it was, so the item is sent again if the DAO
                                    // returns it on a later tick.
                                    if(response.code() == 201){
                                        // An item with no order service gets no notification, but
                                        // is still marked as sent after a 201.
                                        if(queueServiceOrderNotPerformed.getOrderService() != null){

                                            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                                                // The notification is keyed by the order service and
                                                // the row id, and is shown only when notification
                                                // permission is granted on API 33+.
                                                if (ActivityCompat.checkSelfPermission(QueueServiceOrderNotPerformedService.this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                                                    ScotMobileUtil.showNotificationQueueServiceOrderNotPerformedService(
                                                            getApplicationContext(),
                                                            queueServiceOrderNotPerformed.getOrderService(),
                                                            queueServiceOrderNotPerformed.getRowId());
                                                }
                                            }
                                            else{
                                                ScotMobileUtil.showNotificationQueueServiceOrderNotPerformedService(
                                                        getApplicationContext(),
                                                        queueServiceOrderNotPerformed.getOrderService(),
                                                        queueServiceOrderNotPerformed.getRowId());
                                            }

                                        }

                                        // The status is set on the queued object, and the update
                                        // call then writes that status to storage.
                                        queueServiceOrderNotPerformed.setServiceOrderNotPerformedStatus(Constants.STATUS_ENVIADA);
                                        QueueServiceOrderNotPerformedDAO.update(getApplicationContext(), queueServiceOrderNotPerformed);
                                    }
                                }
                            }
                            catch (Exception ex){
                                Log.e("", String.valueOf(ex.getMessage()));
                                FirebaseCrashlytics.getInstance().recordException(ex);
                            }
                            // This sits outside the try, so the id is freed after every response,
                            // including non-201 replies and exceptions inside the handler, which
                            // lets the next tick resend the item.
                            pendingIds.remove(queueServiceOrderNotPerformed.getRowId());
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // The id is freed before logging, so after a network failure the next
                            // tick can post the item again.
                            pendingIds.remove(queueServiceOrderNotPerformed.getRowId());
                            // Both null checks guard Log.e, which rejects a null message; a
                            // throwable with no message is therefore neither logged nor reported.
                            if(t != null){
                                if(t.getMessage() != null){
                                    Log.e("", t.getMessage());
                                    FirebaseCrashlytics.getInstance().recordException(t);
                                }
                            }
                        }
                    }
            );
        }
    }
}
