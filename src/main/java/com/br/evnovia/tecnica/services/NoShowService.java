/*
 * Polls the local no-show queue on a Timer thread, which onStartCommand starts, and posts each
 * queued row to the backend through UserRESTful.sendGPR. While rows remain, each tick keeps the
 * service in the foreground with a notification that shows the queue size. A tick that finds the
 * queue empty calls onDestroy, which cancels the timer and the notification and stops the service.
 * A send that fails leaves its row queued for the next tick.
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

import com.br.evnovia.scotmob.dal.NoShowDAO;
import com.br.evnovia.scotmob.model.NoShow;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.br.evnovia.scotmob.util.NotificationUtils;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.br.evnovia.scotmob.wsrestclient.UserRESTful;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Foreground service that sends the no-shows saved offline (NoShowDAO rows in STATUS_FINALIZADA)
 * to Scot through the GPR call, and marks each sent row STATUS_ENVIADA. Notification id 3 is
 * shared by the foreground notification and the cancel in onDestroy.
 */
public class NoShowService extends Service {

    private Timer timer;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // When called from the timer's own task, cancel lets that run finish and schedules no
        // further ticks; null lets a later start build a fresh timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        try {
            NotificationManager notificationManager =
                    (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(3);

            // onDestroy is also called by the timer when the queue is empty.
            Intent intent = new Intent(getApplicationContext(), NoShowService.class);
            getApplicationContext().stopService(intent);
        } catch (Exception ex) {
            // Failures here are logged and recorded, so onDestroy does not throw on the timer
            // thread.
            Log.e("erro", String.valueOf(ex.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground();
        return super.onStartCommand(intent, flags, startId);
    }

    // Sends the queued no-shows every 40 seconds; stops the service once the queue is empty.
    private void startForeground() {
        // A repeated start command cancels the running timer first, so only one polling loop
        // exists, and the new one ticks at once (delay 0).
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                List<NoShow> list = NoShowDAO.getAllNoShow(getApplicationContext());
                if (!list.isEmpty()) {
                    // From Android 13 the notification is posted, and the service moved to the
                    // foreground, only when POST_NOTIFICATIONS is granted; without it the rows are
                    // still sent.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        if (ActivityCompat.checkSelfPermission(NoShowService.this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                            Notification notification = new NotificationUtils().createNotificationNoShowScotMobile(getApplicationContext(), list.size());
                            // The count is taken before this tick's sends, so with 5 rows queued
                            // the notification shows 5 even if all of them are sent in this tick.
                            startForeground(3, notification);
                        }
                    } else {
                        Notification notification = new NotificationUtils().createNotificationNoShowScotMobile(getApplicationContext(), list.size());
                        startForeground(3, notification);
                    }

                    // Rows go one after another on the single timer thread and each send blocks,
                    // so a long tick delays the next one and ticks never overlap.
                    for (NoShow noShow : list) {
                        sendData(noShow);
                    }
                } else {
                    onDestroy();
                }
            }
        }, 0, 40000);
    }

    /**
     * Sends one no-show on the timer thread and waits for the reply. A reply that is null or
     * contains "Error" leaves the row for a later tick, as does a missing network.
     */
    private void sendData(NoShow noShow) {
        NetworkUtils network = new NetworkUtils(getApplicationContext());
        if (!network.isActiveNetwork()) {
            return;
        }
        try {
            // The GPR id is stored as text and parsed here; a non-numeric value throws, is caught
            // below, and that row stays queued for every later tick.
            String retornoWS = UserRESTful.sendGPR(
                    noShow.getTechnician(),
                    noShow.getRequisition(),
                    String.valueOf(noShow.getLatitude()),
                    String.valueOf(noShow.getLongitude()),
                    noShow.getTimeNowAsString(),
                    Long.parseLong(noShow.getIdGrpr()),
                    noShow.getObsMotivo()
            );

            if (retornoWS != null && !retornoWS.contains("Error")) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    if (ActivityCompat.checkSelfPermission(NoShowService.this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        // Follows the same Android 13 permission rule as the foreground
                        // notification, passing the requisition and row id.
                        ScotMobileUtil.showNotificationNoShow(getApplicationContext(), noShow.getRequisition(), noShow.getRowId());
                    }
                } else {
                    ScotMobileUtil.showNotificationNoShow(getApplicationContext(), noShow.getRequisition(), noShow.getRowId());
                }

                // The status is saved only after a successful reply, so a failure before this
                // point leaves the row to be sent again later.
                noShow.setVehicleInspectionStatus(Constants.STATUS_ENVIADA);
                NoShowDAO.update(getApplicationContext(), noShow);
            }
        } catch (Exception ex) {
            // A throw from one row is caught here, so the loop in the timer task goes on with the
            // remaining rows.
            Log.e("", String.valueOf(ex.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }
}
