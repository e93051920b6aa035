/*
 * Runs as an Android started service that repeatedly uploads warranty reviews queued in local
 * storage and separately clears stale partial-save data. Each start launches two timers that tick
 * immediately and then every 40 seconds. The first reads the queue, keeps a foreground
 * notification showing the count, and hands each review to sendData. sendData builds a multipart
 * request of photos plus a WarrantyReview and posts it asynchronously. The pendingIds set is
 * shared by the timer thread and the Retrofit callbacks, so a review is not posted again while its
 * earlier post is still unanswered; the service tears itself down once the queue reads empty.
 */
package com.br.evnovia.tecnica.services;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.br.evnovia.scotmob.dal.QueueWarrantyReviewDAO;
import com.br.evnovia.scotmob.dal.QueueWarrantyReviewPartialSaveDAO;
import com.br.evnovia.scotmob.dto.QueueWarrantyReviewPartialSaveDTO;
import com.br.evnovia.scotmob.enums.TypeProduct;
import com.br.evnovia.scotmob.enums.TypeReclamation;
import com.br.evnovia.scotmob.enums.TypeRevisionWarranty;
import com.br.evnovia.scotmob.model.Observation;
import com.br.evnovia.scotmob.model.Question;
import com.br.evnovia.scotmob.model.QueueWarrantyReview;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.WarrantyReview;
import com.br.evnovia.scotmob.util.APIInterface;
import com.br.evnovia.scotmob.util.ApiClient;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.GpsTracker;
import com.br.evnovia.scotmob.util.LinkContingencyUtils;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.br.evnovia.scotmob.util.NotificationUtils;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.br.evnovia.scotmob.util.StringUtil;
import com.br.evnovia.scotmob.wsclient.ScotMobServices;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Only ever started, never bound; all of its work runs on the two timers created in
 * onStartCommand.
 */
public class QueueWarrantyReviewService extends Service {
    /**
     * Drives the upload loop in startForeground(); it is replaced on every onStartCommand and
     * cancelled in onDestroy.
     */
    private Timer timer;
    /**
     * Drives the partial-save cleanup in verifyUpdateDate(); it has the same lifecycle as timer.
     */
    private Timer timer2;
    /**
     * Ids of queued reviews whose post is still awaiting a reply.
     */
    private final Set<Long> pendingIds = Collections.synchronizedSet(new HashSet<Long>());

    /**
     * Returning null means no client can bind, so the service only runs through startService and
     * stops through onDestroy.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // The timers are cancelled and nulled so a later onStartCommand creates fresh ones rather
        // than stacking a second schedule on the old ones.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            this.timer = null;
        }
        if (timer2 != null) {
            timer2.cancel();
            this.timer2 = null;
        }
        try {
            // Id 1 is the same id passed to startForeground(1, ...) in the upload tick, so this
            // removes the queue-count notification.
            NotificationManager notificationManager = (NotificationManager) this.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(1);
            // onDestroy is also called directly from the upload tick when the queue is empty; this
            // stopService then asks the system to end the service. Because the timers are already
            // null, a repeat pass through onDestroy only cancels and stops again.
            Intent intent = new Intent(getApplicationContext(), QueueWarrantyReviewService.class);
            getApplicationContext().stopService(intent);
        } catch (Exception e) {
            Log.e("erro", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This is the private no-argument overload that starts the upload timer, not
        // Service.startForeground; the real foreground promotion happens inside the first tick,
        // once there is a count to show. Each call to onStartCommand restarts both timers.
        startForeground();
        verifyUpdateDate();
        return super.onStartCommand(intent, flags, startId);
    }

    private void startForeground() {
        // stop the previous timer if one exists
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // A Timer runs its task on its own background thread, so the DAO reads and the blocking
        // service-order lookup in sendData stay off the main thread.
        timer = new Timer();
        // Delay 0 and period 40000 ms give a first tick at once, then one every 40 seconds. For
        // example, a review that fails at 0 s is retried at 40 s.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                List<QueueWarrantyReview> queueWarrantyReviews;
                queueWarrantyReviews = QueueWarrantyReviewDAO.getAll(getApplicationContext());
                if (!queueWarrantyReviews.isEmpty()) {
                    // Every tick rebuilds the notification with the current queue size; reusing id
                    // 1 replaces the earlier notification instead of adding another, so 3 queued
                    // reviews show a count of 3.
                    Notification notification = new NotificationUtils().createNotificationWarrantyReview(getApplicationContext(), queueWarrantyReviews.size());
                    startForeground(1, notification);
                    // sendData returns as soon as the request is enqueued, so the tick does not
                    // wait for any server response; a review whose post still awaits its reply is
                    // skipped.
                    for (QueueWarrantyReview queueWarrantyReview : queueWarrantyReviews)
                        sendData(queueWarrantyReview);
                } else {
                    // When the queue is empty, both timers are cancelled, including the one
                    // running this task; the current run still finishes, and no further ticks
                    // follow until the service is started again.
                    QueueWarrantyReviewService.this.onDestroy();
                }
            }
        }, 0, 40000);
    }

    /**
     * Builds the photo parts and the WarrantyReview from one queued row, then posts them only when
     * a network is active and the row's id is not already pending. The method returns as soon as
     * the request is enqueued; outcomes are handled in the callback.
     */
    private void sendData(final QueueWarrantyReview queueWarrantyReview) {

        Log.i("SERV. REVISAO GARANTIA", "TESTANDO O LOOP DO SERVIÇO DE GARANTIA REVISAO. (=");

        List<MultipartBody.Part> photos = new ArrayList<>();
        // Captured as final so the Retrofit callback can release the same id from pendingIds and
        // mark the same row.
        final Long id = queueWarrantyReview.getId();

        // GPS photos
        if (queueWarrantyReview.getTypeProduct() == 0) {
            // Fixed slots are wrapped in File without an emptiness check, so their paths must be
            // non-null. RequestBody.create with a File reads the file only when the body is
            // written, so a missing file shows up during the send rather than here.
            photos.add(MultipartBody.Part.createFormData("photos", "GPS_FRENTE_VEICULO_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathGPSFrenteVeiculoPlaca()))));
            photos.add(MultipartBody.Part.createFormData("photos", "GPS_LOCALIZACAO_DISPOSITIVO_GPS_INSTALADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado()))));
            photos.add(MultipartBody.Part.createFormData("photos", "GPS_DISPOSITIVO_POSICIONADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathGPSDispositivoPosicionando()))));
            photos.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_POSITIVA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoPositiva()))));
            photos.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_NEGATIVA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoNegativa()))));
            photos.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_POS_CHAVE_IGNICAO_LIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada()))));
            photos.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_POS_CHAVE_IGNICAO_DESLIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada()))));
            photos.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_PROBLEMA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathGPSFotoProblema()))));
            // Optional slots are added only when the stored path is non-empty, so unused extra
            // photos are simply omitted from the request.
            if (!StringUtil.isEmpty(queueWarrantyReview.getCurrentPhotoPathGPSFoto1())) {
                photos.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_1", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathGPSFoto1()))));
            }

            if (!StringUtil.isEmpty(queueWarrantyReview.getCurrentPhotoPathGPSFoto2())) {
                photos.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_2", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathGPSFoto2()))));
            }

            if (!StringUtil.isEmpty(queueWarrantyReview.getCurrentPhotoPathGPSFoto3())) {
                photos.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_3", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathGPSFoto3()))));
            }

            if (!StringUtil.isEmpty(queueWarrantyReview.getCurrentPhotoPathGPSFoto4())) {
                photos.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_4", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathGPSFoto4()))));
            }

            if (!StringUtil.isEmpty(queueWarrantyReview.getCurrentPhotoPathGPSFoto5())) {
                photos.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_5", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathGPSFoto5()))));
            }
        } else {
            // LBS photos
            photos.add(MultipartBody.Part.createFormData("photos", "LBS_FRENTE_VEICULO_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathLBSFrenteVeiculoPlaca()))));
            photos.add(MultipartBody.Part.createFormData("photos", "LBS_LOCALIZACAO_DISPOSITIVO_GPS_INSTALADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathLBSLocalizacaoDispositivoInstalado()))));
            photos.add(MultipartBody.Part.createFormData("photos", "LBS_DISPOSITIVO_POSICIONADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathLBSDispositivoPosicionando()))));
            photos.add(MultipartBody.Part.createFormData("photos", "LBS_ALIMENTACAO_NEGATIVA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathLBSAlimentacaoNegativa()))));
            photos.add(MultipartBody.Part.createFormData("photos", "LBS_ALIMENTACAO_POS_CHAVE_IGNICAO_LIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada()))));
            photos.add(MultipartBody.Part.createFormData("photos", "LBS_ALIMENTACAO_POS_CHAVE_IGNICAO_DESLIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada()))));
            photos.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_PROBLEMA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathLBSFotoProblema()))));
            if (!StringUtil.isEmpty(queueWarrantyReview.getCurrentPhotoPathLBSFoto1())) {
                photos.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_1", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathLBSFoto1()))));
            }

            if (!StringUtil.isEmpty(queueWarrantyReview.getCurrentPhotoPathLBSFoto2())) {
                photos.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_2", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathLBSFoto2()))));
            }

            if (!StringUtil.isEmpty(queueWarrantyReview.getCurrentPhotoPathLBSFoto3())) {
                photos.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_3", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathLBSFoto3()))));
            }

            if (!StringUtil.isEmpty(queueWarrantyReview.getCurrentPhotoPathLBSFoto4())) {
                photos.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_4", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathLBSFoto4()))));
            }

            if (!StringUtil.isEmpty(queueWarrantyReview.getCurrentPhotoPathLBSFoto5())) {
                photos.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_5", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathLBSFoto5()))));
            }

        }

        // Queued values are copied as they stand; for offline service orders the vehicle fields
        // are later overwritten with what the server returns.
        WarrantyReview warrantyReview = new WarrantyReview();

        // Reclamation data
        warrantyReview.setSolicitationRevision(queueWarrantyReview.getRevisionSolicitation());
        warrantyReview.setRevisionDate(queueWarrantyReview.getRevisionDate());

        // vehicle data
        warrantyReview.setVehiclePlate(queueWarrantyReview.getVehiclePlate());
        warrantyReview.setVehicleChassi(queueWarrantyReview.getVehicleChassi());
        warrantyReview.setVehicleManufacturer(queueWarrantyReview.getVehicleManufacturer());
        warrantyReview.setVehicleModel(queueWarrantyReview.getVehicleModel());
        warrantyReview.setStorage(queueWarrantyReview.getStorage());
        warrantyReview.setClientName(queueWarrantyReview.getClientName());
        warrantyReview.setProprietaryName(queueWarrantyReview.getProprietaryName());

        // Last physical intervention
        warrantyReview.setTechnicianNameLastPhysicalInterversion(queueWarrantyReview.getTechnicianNameLastPhysicalInterversion());
        warrantyReview.setDateLastPhysicalInterversion(queueWarrantyReview.getDateLastPhysicalInterversion());

        // Details reclamation
        warrantyReview.setTypeProduct(TypeProduct.getTypeProduct(queueWarrantyReview.getTypeProduct()).ordinal());
        warrantyReview.setTypeReclamation(TypeReclamation.getTypeReclamation(queueWarrantyReview.getTypeReclamation()).ordinal());
        warrantyReview.setTypeRevision(TypeRevisionWarranty.getTypeRevisionWarranty(queueWarrantyReview.getTypeRevision()).ordinal());
        warrantyReview.setNameResponsible(queueWarrantyReview.getNameResponsible());
        warrantyReview.setLocalService(queueWarrantyReview.getLocalService());

        Question installationPatternTracker = new Question();
        // Any non-zero stored flag counts as OK. For example, 1 and 2 both give true, and only 0
        // gives false.
        installationPatternTracker.setOk(queueWarrantyReview.getInstallationPatternTrackerOK() != 0);
        installationPatternTracker.setObservation(queueWarrantyReview.getInstallationPatternTrackerObservation());
        warrantyReview.setInstallationPatternTracker(installationPatternTracker);

        Question equipmentCommunicatingOnPlatform = new Question();
        equipmentCommunicatingOnPlatform.setOk(queueWarrantyReview.getEquipmentCommunicatingOnPlatformOK() != 0);
        equipmentCommunicatingOnPlatform.setObservation(queueWarrantyReview.getEquipmentCommunicatingOnPlatformObservation());
        warrantyReview.setEquipmentCommunicatingOnPlatform(equipmentCommunicatingOnPlatform);

        Question equipmentSentForAnalysis = new Question();
        equipmentSentForAnalysis.setOk(queueWarrantyReview.getEquipmentSentForAnalysisOK() != 0);
        equipmentSentForAnalysis.setObservation(queueWarrantyReview.getEquipmentSentForAnalysisObservation());
        warrantyReview.setEquipmentSentForAnalysis(equipmentSentForAnalysis);

        Question equipmentCommunicatedBench = new Question();
        equipmentCommunicatedBench.setOk(queueWarrantyReview.getEquipmentCommunicatedBenchOK() != 0);
        equipmentCommunicatedBench.setObservation(queueWarrantyReview.getEquipmentCommunicatedBenchObservation());
        warrantyReview.setEquipmentCommunicatedBench(equipmentCommunicatedBench);

        // observation
        Observation observation = new Observation();

        // gps
        observation.setObsGpsFrenteVeiculoPlaca(queueWarrantyReview.getObservationDto().getObsGpsFrenteVeiculoPlaca());
        observation.setObsGpsLocalizacaoDispositivoGpsInstalado(queueWarrantyReview.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado());
        observation.setObsGpsDispositivoPosicionado(queueWarrantyReview.getObservationDto().getObsGpsDispositivoPosicionado());
        observation.setObsGpsAlimentacaoPositiva(queueWarrantyReview.getObservationDto().getObsGpsAlimentacaoPositiva());
        observation.setObsGpsAlimentacaoNegativa(queueWarrantyReview.getObservationDto().getObsGpsAlimentacaoNegativa());
        observation.setObsGpsAlimentacaoPosChaveIgnicaoLigada(queueWarrantyReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada());
        observation.setObsGpsAlimentacaoPosChaveIgnicaoDesligada(queueWarrantyReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada());
        observation.setObsGpsFotoProblema(queueWarrantyReview.getObservationDto().getObsGpsFotoProblema());
        observation.setObsGpsFoto1(queueWarrantyReview.getObservationDto().getObsGpsFoto1());
        observation.setObsGpsFoto2(queueWarrantyReview.getObservationDto().getObsGpsFoto2());
        observation.setObsGpsFoto3(queueWarrantyReview.getObservationDto().getObsGpsFoto3());
        observation.setObsGpsFoto4(queueWarrantyReview.getObservationDto().getObsGpsFoto4());
        observation.setObsGpsFoto5(queueWarrantyReview.getObservationDto().getObsGpsFoto5());

        // lbs
        observation.setObsLbsFrenteVeiculoPlaca(queueWarrantyReview.getObservationDto().getObsLbsFrenteVeiculoPlaca());
        observation.setObsLbsLocalizacaoDispositivoGpsInstalado(queueWarrantyReview.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado());
        observation.setObsLbsDispositivoPosicionado(queueWarrantyReview.getObservationDto().getObsLbsDispositivoPosicionado());
        observation.setObsLbsAlimentacaoNegativa(queueWarrantyReview.getObservationDto().getObsLbsAlimentacaoNegativa());
        observation.setObsLbsAlimentacaoPosChaveIgnicaoLigada(queueWarrantyReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada());
        observation.setObsLbsAlimentacaoPosChaveIgnicaoDesligada(queueWarrantyReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada());
        observation.setObsLbsFotoProblema(queueWarrantyReview.getObservationDto().getObsLbsFotoProblema());
        observation.setObsLbsFoto1(queueWarrantyReview.getObservationDto().getObsLbsFoto1());
        observation.setObsLbsFoto2(queueWarrantyReview.getObservationDto().getObsLbsFoto2());
        observation.setObsLbsFoto3(queueWarrantyReview.getObservationDto().getObsLbsFoto3());
        observation.setObsLbsFoto4(queueWarrantyReview.getObservationDto().getObsLbsFoto4());
        observation.setObsLbsFoto5(queueWarrantyReview.getObservationDto().getObsLbsFoto5());
        warrantyReview.setObservationPhoto(observation);

        // user
        warrantyReview.setUserId(queueWarrantyReview.getUserId());
        warrantyReview.setUserLogin(queueWarrantyReview.getUserLogin());

        // equipment
        warrantyReview.setEquipmentAnalyzed(queueWarrantyReview.getEquipmentAnalyzed());
        warrantyReview.setEquipmentSerial(queueWarrantyReview.getEquipmentSerial());
        warrantyReview.setEquipmentLedStatus(queueWarrantyReview.getEquipmentLedStatus());

        try {
            // With no active network nothing is sent or marked pending, and the row stays queued
            // for the next 40-second tick.
            final NetworkUtils internetCheck = new NetworkUtils(getApplicationContext());
            if (internetCheck.isActiveNetwork()) {
                // Set.add returns false when the id is already present, meaning an earlier post is
                // still awaiting its reply. For example, a post at 0 s whose reply takes 60 s
                // makes the 40 s tick return here. A null id is never tracked, so such a row is
                // posted on every tick. Every path after this point must remove the id again:
                // onResponse, onFailure or the outer catch.
                if (id != null && !pendingIds.add(id)) {
                    return;
                }

                // For an offline service order, the vehicle details are fetched from the server
                // synchronously before posting, which is why this runs on the timer thread.
                if (queueWarrantyReview.getOsOffline() == 1) {

                    GpsTracker gpsTracker = new GpsTracker(QueueWarrantyReviewService.this);

                    // The coordinates stay empty strings when no location is available, and the
                    // lookup below is still made with them.
                    String latitude = "";
                    String longitude = "";
                    if (gpsTracker.canGetLocation()) {
                        latitude = String.valueOf(gpsTracker.getLatitude());
                        longitude = String.valueOf(gpsTracker.getLongitude());

                    } else {
                        gpsTracker.showSettingsAlert();
                    }

                    // A non-numeric solicitation throws NumberFormatException. The outer catch
                    // then releases the id, and the row is retried on the next tick.
                    int solicitation = Integer.valueOf(queueWarrantyReview.getRevisionSolicitation());
                    String dateHour = ScotMobileUtil.getTimeNowAsString();
                    String jsonOS = ScotMobServices.getServiceOrderByTechnician(queueWarrantyReview.getUserId(), solicitation, latitude, longitude, dateHour);

                    ServiceOrderVO serviceOrderVO = new ServiceOrderVO();

                    // The configuration ignores fields ServiceOrderVO lacks, expects the order
                    // wrapped in a single root key, and accepts a lone value where an array is
                    // declared.
                    ObjectMapper mapper = new ObjectMapper();
                    mapper.disable(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES);
                    mapper.configure(DeserializationConfig.Feature.UNWRAP_ROOT_VALUE, true);
                    mapper.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);

                    // If parsing fails the error is only logged, and the post still goes out with
                    // the vehicle data stored in the queue.
                    try {
                        serviceOrderVO = mapper.readValue(jsonOS, ServiceOrderVO.class);

                        warrantyReview.setVehicleChassi(serviceOrderVO.getVin());
                        warrantyReview.setVehicleManufacturer(serviceOrderVO.getBrand());
                        warrantyReview.setVehicleModel(serviceOrderVO.getModel());
                        warrantyReview.setStorage(serviceOrderVO.getNameWarehouse());
                        // The client name is deliberately blanked for offline orders, while the
                        // owner comes from the fetched order.
                        warrantyReview.setClientName("");
                        warrantyReview.setProprietaryName(serviceOrderVO.getOwnerName());

                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                // enqueue sends the request on Retrofit's own executor and returns immediately, so
                // the loop in the timer tick moves straight on to the next row.
                ApiClient.getClientMP(getApplicationContext())
                        .create(APIInterface.class)
                        .postWarrantyReview(photos, warrantyReview)
                        .enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                if (response != null) {
                                    try {
                                        // Only HTTP 201 counts as success. For example, a 200
                                        // reply goes to the else branch and is treated like a
                                        // failure, so the row stays queued.
                                        if (response.code() == HttpsURLConnection.HTTP_CREATED) {
                                            // Both values are needed: the solicitation is parsed
                                            // with Long.parseLong for the notification, and the id
                                            // identifies the row. A parse failure is caught below,
                                            // and the row is then not marked as sent.
                                            if (queueWarrantyReview.getRevisionSolicitation() != null && id != null) {
                                                // On Android 13 and later the success notification
                                                // is shown only when POST_NOTIFICATIONS is granted,
                                                // while earlier versions always show it. The row is
                                                // marked as sent either way.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                                    if (ActivityCompat.checkSelfPermission(QueueWarrantyReviewService.this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                                                        ScotMobileUtil.showNotificationQueueWarrantyReview(getApplicationContext(), Long.parseLong(queueWarrantyReview.getRevisionSolicitation()), id);
                                                    }

                                                } else {
                                                    ScotMobileUtil.showNotificationQueueWarrantyReview(getApplicationContext(), Long.parseLong(queueWarrantyReview.getRevisionSolicitation()), id);
                                                }
                                                // The row is updated in place with the sent status
                                                // rather than deleted; whether later ticks still see
                                                // it depends on what QueueWarrantyReviewDAO.getAll
                                                // returns.
                                                queueWarrantyReview.setVehicleInspectionStatus(Constants.STATUS_ENVIADA);
                                                QueueWarrantyReviewDAO.update(getApplicationContext(), queueWarrantyReview);
                                            }
                                        } else {
                                            // Every non-201 status is passed to
                                            // alterLinkDefaultOrContingency, the same step taken
                                            // on a transport failure in onFailure.
                                            LinkContingencyUtils.alterLinkDefaultOrContingency(QueueWarrantyReviewService.this.getApplicationContext());
                                        }

                                    } catch (Exception e) {
                                        Log.e("", String.valueOf(e.getMessage()));
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }
                                }
                                // The id is released after the reply is handled, outside the try,
                                // so even an exception above lets the next tick try the row again
                                // if it was not marked as sent.
                                if (id != null) pendingIds.remove(id);
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                // The id is released first so a retry on the next tick is never
                                // blocked, whatever the logging below does.
                                if (id != null) pendingIds.remove(id);
                                LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());

                                // The failure is logged and recorded only when it carries a
                                // message.
                                if (t != null && t.getMessage() != null) {
                                    Log.e("", t.getMessage());
                                    FirebaseCrashlytics.getInstance().recordException(t);
                                }
                            }
                        });
            }
        } catch (Exception e) {
            // Reached when anything before or during enqueue throws, such as a bad solicitation
            // number or an error from the service-order lookup. The id is released so the row is
            // retried on the next tick.
            if (id != null) pendingIds.remove(id);
            Log.e("", e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Starts the second timer. Every 40 seconds it reads the saved date of the partial save and
     * deletes all partial-save data once that date is old enough; a null result means there is
     * nothing saved and the tick does nothing.
     */
    private void verifyUpdateDate() {
        // stop the previous timer if one exists
        if (timer2 != null) {
            timer2.cancel();
            timer2 = null;
        }
        timer2 = new Timer();
        timer2.schedule(new TimerTask() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void run() {
                QueueWarrantyReviewPartialSaveDTO queueWarrantyReviewPartialSaveDTO;
                queueWarrantyReviewPartialSaveDTO = QueueWarrantyReviewPartialSaveDAO.getPartialSaveDate(QueueWarrantyReviewService.this.getApplicationContext());

                if (queueWarrantyReviewPartialSaveDTO != null) {
                    try {
                        String dateUpdatedString = queueWarrantyReviewPartialSaveDTO.getUpdateDate();
                        // The stored date must match dd/MM/yyyy HH:mm; a string in another format,
                        // or a null one, throws and is caught below, so nothing is deleted on that
                        // tick.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                        Date dateUpdated = sdf.parse(dateUpdatedString);

                        // Both the parsed date and the current time use the device's default time
                        // zone, so the difference below does not depend on the zone.
                        Date dateNow = Calendar.getInstance().getTime();

                        // elapsed full hours since the partial save
                        long timeDiffer = (dateNow.getTime() - dateUpdated.getTime()) / (60L * 60L * 1000L);

                        // Because the test is greater than 1, deletion starts at two full elapsed
                        // hours. For example, data saved at 10:15 survives the tick at 12:14 (1
                        // hour) and is removed at the first tick from 12:15 on (2 hours).
                        if (timeDiffer > 1) {
                            // deleteAll clears every partial save, not only the one whose date was
                            // read.
                            QueueWarrantyReviewPartialSaveDAO.deleteAll(getApplicationContext());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("erro", e.getMessage());
                    }
                }
            }
        }, 0, 40000);

    }
}
