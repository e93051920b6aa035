package com.br.evnovia.tecnica.services;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.br.evnovia.scotmob.dal.QueuePhotoDAO;
import com.br.evnovia.scotmob.model.QueuePhoto;
import com.br.evnovia.scotmob.util.APIInterface;
import com.br.evnovia.scotmob.util.ApiClient;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Sends the queued service-sheet photos (QueuePhotoDAO: front and back of an OS, saved by
 * PhotoOfflineActivity and PhotoActivity) to the API, and marks each row sent once the server has
 * accepted it. The login screen and the menu stop and start it on every resume. It runs every 40
 * seconds and stops itself once the queue is empty.
 */
public class QueuePhotoService extends Service {

    private Timer timer;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startQueue();
        return super.onStartCommand(intent, flags, startId);
    }

    private void startQueue() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                List<QueuePhoto> list = QueuePhotoDAO.getAllQueuePhoto(getApplicationContext());
                if (!list.isEmpty()) {
                    for (QueuePhoto queuePhoto : list) {
                        sendData(queuePhoto);
                    }
                } else {
                    cancel();
                    stopSelf();
                }
            }
        }, 0, 40000);
    }

    /**
     * Sends one pair on the timer thread and waits for the reply. Parts: "orderService" (the OS
     * number) and two "photos" files, "frente.png" and "verso.png". Only 201 counts as accepted;
     * anything else, or no network, leaves the row for a later tick.
     */
    private void sendData(QueuePhoto queuePhoto) {
        NetworkUtils network = new NetworkUtils(getApplicationContext());
        if (!network.isActiveNetwork()) {
            return;
        }
        try {
            List<MultipartBody.Part> parts = new ArrayList<>();
            parts.add(MultipartBody.Part.createFormData("orderService", String.valueOf(queuePhoto.getOs())));
            parts.add(MultipartBody.Part.createFormData("photos", "frente.png",
                    RequestBody.create(MediaType.parse("image/png"), new File(queuePhoto.getPhotoFrontPath()))));
            parts.add(MultipartBody.Part.createFormData("photos", "verso.png",
                    RequestBody.create(MediaType.parse("image/png"), new File(queuePhoto.getPhotoBackPath()))));

            Response<ResponseBody> response = ApiClient
                    .getClientMP(getApplicationContext())
                    .create(APIInterface.class)
                    .postServiceOrderPhotos(parts)
                    .execute();

            if (response.code() == 201) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    if (ActivityCompat.checkSelfPermission(QueuePhotoService.this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        ScotMobileUtil.showNotificationQueuePhoto(getApplicationContext(), queuePhoto.getOs(), queuePhoto.getRowID());
                    }
                } else {
                    ScotMobileUtil.showNotificationQueuePhoto(getApplicationContext(), queuePhoto.getOs(), queuePhoto.getRowID());
                }
                // Marked sent, the pair leaves the queue; new photos saved for the same OS set the
                // flag back to unsent.
                queuePhoto.setSendPhoto(true);
                QueuePhotoDAO.updateQueuePhoto(getApplicationContext(), queuePhoto);
            }
        } catch (Exception ex) {
            Log.e("", String.valueOf(ex.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }
}
