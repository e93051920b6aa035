/*
 * Keeps queued quality reviews moving to the server from a started Android service that promotes
 * itself to the foreground while work remains. onStartCommand sets up two java.util.Timer
 * schedules. Each fires at once and then every 40000 ms. The first reads the whole queue,
 * refreshes a foreground notification with the queue size and hands each row to sendData, which
 * builds a multipart post of photos plus a QualityReview body and enqueues it with Retrofit; the
 * second drops the stored partial save once it is more than an hour old. The pendingIds set is
 * shared by the timer thread and the Retrofit callbacks, so a row is not posted again while its
 * earlier reply is outstanding. When a tick finds the queue empty, onDestroy cancels both timers,
 * clears notification 1 and stops the service.
 */
package com.br.evnovia.tecnica.services;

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

import com.br.evnovia.scotmob.dal.QueueQualityReviewDAO;
import com.br.evnovia.scotmob.dal.QueueQualityReviewPartialSaveDAO;
import com.br.evnovia.scotmob.enums.TypeProduct;
import com.br.evnovia.scotmob.enums.TypeReclamation;
import com.br.evnovia.scotmob.enums.TypeRevisionQuality;
import com.br.evnovia.scotmob.model.Observation;
import com.br.evnovia.scotmob.model.QualityReview;
import com.br.evnovia.scotmob.model.QualityReviewPartialSaveDTO;
import com.br.evnovia.scotmob.model.Question;
import com.br.evnovia.scotmob.model.QueueQualityReview;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.util.APIInterface;
import com.br.evnovia.scotmob.util.ApiClient;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.GpsTracker;
import com.br.evnovia.scotmob.util.LinkContingencyUtils;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.br.evnovia.scotmob.util.NotificationUtils;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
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
 * Serviço para revisão de qualidade
 */
public class QueueQualityReviewService extends Service {

    //Attributes
    private Timer timer;
    /**
     * Second schedule, used only by verifyUpdateDate for the partial-save cleanup; it runs beside
     * the upload timer on its own thread and is cancelled with it in onDestroy.
     */
    private Timer timer2;
    /**
     * Ids of queued rows whose post is still awaiting a reply.
     */
    private final Set<Long> pendingIds = Collections.synchronizedSet(new HashSet<Long>());


    /**
     * Runs in two ways: when Android destroys the service, and when the upload tick calls it
     * directly on finding an empty queue. Nulling each timer after cancelling it makes a second
     * run harmless, which matters because stopService below can lead Android to call onDestroy
     * again.
     */
    @Override public void onDestroy() {
        super.onDestroy();

        if(timer != null){
            timer.cancel();
            timer = null;
        }
        if(timer2 != null){
            timer2.cancel();
            timer2 = null;
        }

        // Notification id 1 is the one the upload tick posts through startForeground(1, ...), so
        // the queue-count notice goes away when the service winds down.
        try {
            NotificationManager mgr = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            mgr.cancel(1);

            // An explicit Intent for this class ends the started service even when the call came
            // from the timer thread rather than from the system.
            Intent mServiceIntent = new Intent(this.getApplicationContext(), QueueQualityReviewService.class);

            getApplicationContext().stopService(mServiceIntent);

        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text "null", so the log call
            // always receives a string.
            Log.e("erro", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Each start request sets up both schedules again; because each helper cancels its earlier
     * Timer first, repeated starts reset the timing instead of stacking duplicate uploaders. No
     * data from the intent is read.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground();
        verifyUpdateDate();
        // The restart mode is whatever Service returns by default.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Only started, never bound: returning null refuses every bind request.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Despite sharing its name with Service.startForeground, this takes no arguments and only
     * schedules the upload loop; the real foreground promotion happens inside each tick, and only
     * once queued rows exist.
     */
    private void startForeground() {

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        timer = new Timer();

        // The TimerTask runs on the Timer's single background thread, so ticks never overlap and a
        // slow tick pushes later ones back. The DAO read, the GPS lookup and the blocking
        // service-order request inside sendData therefore stay off the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                // The queue is read in full on every tick; its size feeds the notification text
                // and its emptiness decides whether the service keeps running.
                List<QueueQualityReview> lista = QueueQualityReviewDAO.getAll(getApplicationContext());

                if (!lista.isEmpty()) {
                    Notification notification = new NotificationUtils().createNotificationQualityReview(getApplicationContext(), lista.size());
                    // Calling startForeground again with the same id 1 replaces the existing
                    // foreground notification with the new count rather than adding a second one.
                    startForeground(1, notification);

                    // Every tick posts every row that getAll returns, except rows whose earlier
                    // post is still awaiting a reply.
                    for (QueueQualityReview queueQualityReview : lista) {
                       sendData(queueQualityReview);
                    }

                } else {
                    // Called directly, not by the system. It cancels both timers, though the
                    // current run still finishes, and then stops the service, so rows queued later
                    // need a new start command before anything is sent.
                    onDestroy();
                }
            }
        }, 0, 40000);
    }

    /**
     * Turns one queued row into a multipart upload. Photo parts are chosen by product type, and
     * the QualityReview body is copied field by field and, for offline orders, refreshed from the
     * server. The post is then made asynchronously, and a 201 reply marks the row sent. Everything
     * up to the post runs on the calling timer thread.
     */
    private void sendData(QueueQualityReview queueQualityReview) {

        Log.i("SERV. REVISAO QUALIDADE", "TESTANDO O LOOP DO SERVIÇO DE QUALIDADE REVISAO. (=");

        // Every part uses the form name "photos"; the second argument to createFormData is sent as
        // the part's filename and is the only thing telling one photo from another in the request.
        List<MultipartBody.Part> listPart = new ArrayList<>();
        // The id is boxed, so it can be null. A null id skips the in-flight check and the success
        // handling below, but the row is still posted.
        Long id = queueQualityReview.getId();

        //Load photos GPS
        if(queueQualityReview.getTypeProduct() == 0) {

            // Product type 0 attaches eight fixed photo paths unconditionally. A null path throws
            // from new File here, before the try block, so the exception leaves sendData and the
            // rest of the tick; an exception escaping a TimerTask also ends that Timer's thread.
            listPart.add(MultipartBody.Part.createFormData(
                    "photos", "GPS_FRENTE_VEICULO_PLACA",
                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathGPSFrenteVeiculoPlaca()))));

            listPart.add(MultipartBody.Part.createFormData(
                    "photos", "GPS_LOCALIZACAO_DISPOSITIVO_GPS_INSTALADO",
                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado()))));

            listPart.add(MultipartBody.Part.createFormData(
                    "photos", "GPS_DISPOSITIVO_POSICIONADO",
                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathGPSDispositivoPosicionando()))));

            listPart.add(MultipartBody.Part.createFormData(
                    "photos", "GPS_ALIMENTACAO_POSITIVA",
                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathGPSAlimentacaoPositiva()))));

            listPart.add(MultipartBody.Part.createFormData(
                    "photos", "GPS_ALIMENTACAO_NEGATIVA",
                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathGPSAlimentacaoNegativa()))));

            listPart.add(MultipartBody.Part.createFormData(
                    "photos", "GPS_ALIMENTACAO_POS_CHAVE_IGNICAO_LIGADA",
                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada()))));

            listPart.add(MultipartBody.Part.createFormData(
                    "photos", "GPS_ALIMENTACAO_POS_CHAVE_IGNICAO_DESLIGADA",
                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada()))));

            listPart.add(MultipartBody.Part.createFormData(
                    "photos", "GPS_FOTO_PROBLEMA",
                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathGPSFotoProblema()))));

            // Extra photos 1 to 5 are optional: a null or empty path skips that part, so a GPS
            // upload holds between 8 and 13 parts.
            if(queueQualityReview.getCurrentPhotoPathGPSFoto1() != null && !queueQualityReview.getCurrentPhotoPathGPSFoto1().isEmpty()){
                listPart.add(MultipartBody.Part.createFormData(
                        "photos", "GPS_FOTO_1",
                        RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathGPSFoto1()))));
            }

            if(queueQualityReview.getCurrentPhotoPathGPSFoto2() != null && !queueQualityReview.getCurrentPhotoPathGPSFoto2().isEmpty()){
                listPart.add(MultipartBody.Part.createFormData(
                        "photos", "GPS_FOTO_2",
                        RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathGPSFoto2()))));
            }

            if(queueQualityReview.getCurrentPhotoPathGPSFoto3() != null && !queueQualityReview.getCurrentPhotoPathGPSFoto3().isEmpty()){
                listPart.add(MultipartBody.Part.createFormData(
                        "photos", "GPS_FOTO_3",
                        RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathGPSFoto3()))));
            }

            if(queueQualityReview.getCurrentPhotoPathGPSFoto4() != null && !queueQualityReview.getCurrentPhotoPathGPSFoto4().isEmpty()){
                listPart.add(MultipartBody.Part.createFormData(
                        "photos", "GPS_FOTO_4",
                        RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathGPSFoto4()))));
            }

            if(queueQualityReview.getCurrentPhotoPathGPSFoto5() != null && !queueQualityReview.getCurrentPhotoPathGPSFoto5().isEmpty()){
                listPart.add(MultipartBody.Part.createFormData(
                        "photos", "GPS_FOTO_5",
                        RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathGPSFoto5()))));
            }

        }//Load photos LBS
        else if(queueQualityReview.getTypeProduct() == 1){

            // Product type 1 has seven fixed photos, with no ALIMENTACAO_POSITIVA part, plus the
            // same five optional extras, so an LBS upload holds 7 to 12 parts.
            listPart.add(MultipartBody.Part.createFormData(
                    "photos", "LBS_FRENTE_VEICULO_PLACA",
                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathLBSFrenteVeiculoPlaca()))));

            listPart.add(MultipartBody.Part.createFormData(
                    "photos", "LBS_LOCALIZACAO_DISPOSITIVO_GPS_INSTALADO",
                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado()))));

            listPart.add(MultipartBody.Part.createFormData(
                    "photos", "LBS_DISPOSITIVO_POSICIONADO",
                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathLBSDispositivoPosicionando()))));

            listPart.add(MultipartBody.Part.createFormData(
                    "photos", "LBS_ALIMENTACAO_NEGATIVA",
                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathLBSAlimentacaoNegativa()))));

            listPart.add(MultipartBody.Part.createFormData(
                    "photos", "LBS_ALIMENTACAO_POS_CHAVE_IGNICAO_LIGADA",
                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada()))));

            listPart.add(MultipartBody.Part.createFormData(
                    "photos", "LBS_ALIMENTACAO_POS_CHAVE_IGNICAO_DESLIGADA",
                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada()))));

            listPart.add(MultipartBody.Part.createFormData(
                    "photos", "LBS_FOTO_PROBLEMA",
                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathLBSFotoProblema()))));

            if(queueQualityReview.getCurrentPhotoPathLBSFoto1() != null && !queueQualityReview.getCurrentPhotoPathLBSFoto1().isEmpty()){
                listPart.add(MultipartBody.Part.createFormData(
                        "photos", "LBS_FOTO_1",
                        RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathLBSFoto1()))));
            }

            if(queueQualityReview.getCurrentPhotoPathLBSFoto2() != null && !queueQualityReview.getCurrentPhotoPathLBSFoto2().isEmpty()){
                listPart.add(MultipartBody.Part.createFormData(
                        "photos", "LBS_FOTO_2",
                        RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathLBSFoto2()))));
            }

            if(queueQualityReview.getCurrentPhotoPathLBSFoto3() != null && !queueQualityReview.getCurrentPhotoPathLBSFoto3().isEmpty()){
                listPart.add(MultipartBody.Part.createFormData(
                        "photos", "LBS_FOTO_3",
                        RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathLBSFoto3()))));
            }

            if(queueQualityReview.getCurrentPhotoPathLBSFoto4() != null && !queueQualityReview.getCurrentPhotoPathLBSFoto4().isEmpty()){
                listPart.add(MultipartBody.Part.createFormData(
                        "photos", "LBS_FOTO_4",
                        RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathLBSFoto4()))));
            }

            if(queueQualityReview.getCurrentPhotoPathLBSFoto5() != null && !queueQualityReview.getCurrentPhotoPathLBSFoto5().isEmpty()){
                listPart.add(MultipartBody.Part.createFormData(
                        "photos", "LBS_FOTO_5",
                        RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathLBSFoto5()))));
            }

        }//Load photos RF
        else if(queueQualityReview.getTypeProduct() == 2){

            // Product type 2 has four fixed photos plus the five optional extras, so 4 to 9 parts.
            // Any other type value matches none of the branches and leaves the photo list empty.
            listPart.add(MultipartBody.Part.createFormData(
                    "photos", "RF_FRENTE_VEICULO_PLACA",
                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathRFFrenteVeiculoPlaca()))));

            listPart.add(MultipartBody.Part.createFormData(
                    "photos", "RF_LOCALIZACAO_DISPOSITIVO_GPS_INSTALADO",
                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathRFLocalizacacaoDispositivoInstalado()))));

            // The labels for the positioned device and the antenna position carry a .jpeg suffix
            // in the filename sent; the other labels carry none, and each text is sent exactly as
            // written.
            listPart.add(MultipartBody.Part.createFormData(
                    "photos", "RF_DISPOSITIVO_POSICIONADO.jpeg",
                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathRFDispositivoPosicionando()))));

            listPart.add(MultipartBody.Part.createFormData(
                    "photos", "RF_FOTO_POSICAO_ANTENA.jpeg",
                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathRFPosicionamentoAntena()))));

            if(queueQualityReview.getCurrentPhotoPathRFFoto1() != null && !queueQualityReview.getCurrentPhotoPathRFFoto1().isEmpty()){
                listPart.add(MultipartBody.Part.createFormData(
                        "photos", "RF_FOTO_1",
                        RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathRFFoto1()))));
            }

            if(queueQualityReview.getCurrentPhotoPathRFFoto2() != null && !queueQualityReview.getCurrentPhotoPathRFFoto2().isEmpty()){
                listPart.add(MultipartBody.Part.createFormData(
                        "photos", "RF_FOTO_2",
                        RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathRFFoto2()))));
            }

            if(queueQualityReview.getCurrentPhotoPathRFFoto3() != null && !queueQualityReview.getCurrentPhotoPathRFFoto3().isEmpty()){
                listPart.add(MultipartBody.Part.createFormData(
                        "photos", "RF_FOTO_3",
                        RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathRFFoto3()))));
            }

            if(queueQualityReview.getCurrentPhotoPathRFFoto4() != null && !queueQualityReview.getCurrentPhotoPathRFFoto4().isEmpty()){
                listPart.add(MultipartBody.Part.createFormData(
                        "photos", "RF_FOTO_4",
                        RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathRFFoto4()))));
            }

            if(queueQualityReview.getCurrentPhotoPathRFFoto5() != null && !queueQualityReview.getCurrentPhotoPathRFFoto5().isEmpty()){
                listPart.add(MultipartBody.Part.createFormData(
                        "photos", "RF_FOTO_5",
                        RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathRFFoto5()))));
            }

        }

        // The request body starts as a straight copy of the queued row; for rows flagged offline,
        // some vehicle and owner fields are overwritten further down from the server's service
        // order.
        QualityReview qualityReview = new QualityReview();

        qualityReview.setRevisionSolicitation(queueQualityReview.getRevisionSolicitation());
        qualityReview.setRevisionDate(queueQualityReview.getRevisionDate());
        qualityReview.setVehiclePlate(queueQualityReview.getVehiclePlate());
        qualityReview.setVehicleChassi(queueQualityReview.getVehicleChassi());
        qualityReview.setVehicleManufacturer(queueQualityReview.getVehicleManufacturer());
        qualityReview.setVehicleModel(queueQualityReview.getVehicleModel());
        qualityReview.setStorage(queueQualityReview.getStorage());
        qualityReview.setClientName(queueQualityReview.getClientName());
        qualityReview.setProprietaryName(queueQualityReview.getProprietaryName());
        qualityReview.setTechnicianNameLastPhysicalInterversion(queueQualityReview.getTechnicianNameLastPhysicalInterversion());
        qualityReview.setDateLastPhysicalInterversion(queueQualityReview.getDateLastPhysicalInterversion());
        // The three enum fields are sent as the ordinal of the constant that the stored int
        // resolves to, so the number sent depends on the declaration order in TypeProduct,
        // TypeReclamation and TypeRevisionQuality.
        qualityReview.setTypeProduct(TypeProduct.getTypeProduct(queueQualityReview.getTypeProduct()).ordinal());
        qualityReview.setTypeReclamation(TypeReclamation.getTypeReclamation(queueQualityReview.getTypeReclamation()).ordinal());
        qualityReview.setTypeRevisionQuality(TypeRevisionQuality.getTypeRevisionQuality(queueQualityReview.getTypeRevisionQuality()).ordinal());
        qualityReview.setNameResponsible(queueQualityReview.getNameResponsible());
        qualityReview.setLocalService(queueQualityReview.getLocalService());

        Question problemRelatedServiceProvidedQuestion = new Question();
        // Stored ints become booleans: 0 gives false and any other value, such as 1 or 2, gives
        // true. The same rule applies to all five questions below.
        problemRelatedServiceProvidedQuestion.setOk(queueQualityReview.getProblemRelatedServiceProvidedOk() == 0 ? false : true);
        problemRelatedServiceProvidedQuestion.setObservation(queueQualityReview.getProblemRelatedServiceProvidedOkObservation());
        qualityReview.setProblemRelatedServiceProvided(problemRelatedServiceProvidedQuestion);

        Question problemSolvedQuestion = new Question();
        problemSolvedQuestion.setOk(queueQualityReview.getProblemSolvedOk() == 0 ? false : true);
        problemSolvedQuestion.setObservation(queueQualityReview.getProblemSolvedObservation());
        qualityReview.setProblemSolved(problemSolvedQuestion);

        Question problemGeneratedCostQuestion = new Question();
        problemGeneratedCostQuestion.setOk(queueQualityReview.getProblemGeneratedCostOk() == 0 ? false : true);
        problemGeneratedCostQuestion.setObservation(queueQualityReview.getProblemGeneratedCostObservation());
        qualityReview.setProblemGeneratedCost(problemGeneratedCostQuestion);

        Question installationsTrackerQuestion = new Question();
        installationsTrackerQuestion.setOk(queueQualityReview.getInstallationsTrackerOk() == 0 ? false : true);
        installationsTrackerQuestion.setObservation(queueQualityReview.getInstallationsTrackerObservation());
        qualityReview.setInstallationsTracker(installationsTrackerQuestion);

        Question installationsRFQuestion = new Question();
        installationsRFQuestion.setOk(queueQualityReview.getInstallationsRFOk() == 0 ? false : true);
        installationsRFQuestion.setObservation(queueQualityReview.getInstallationsRFObservation());
        qualityReview.setInstallationsRF(installationsRFQuestion);


        Observation observation = new Observation();

        // The GPS, LBS and RF observations are copied whatever the product type is.
        // getObservationDto() must be non-null, because this runs before the try block.
        observation.setObsGpsFrenteVeiculoPlaca(queueQualityReview.getObservationDto().getObsGpsFrenteVeiculoPlaca());
        observation.setObsGpsLocalizacaoDispositivoGpsInstalado(queueQualityReview.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado());
        observation.setObsGpsDispositivoPosicionado(queueQualityReview.getObservationDto().getObsGpsDispositivoPosicionado());
        observation.setObsGpsAlimentacaoPositiva(queueQualityReview.getObservationDto().getObsGpsAlimentacaoPositiva());
        observation.setObsGpsAlimentacaoNegativa(queueQualityReview.getObservationDto().getObsGpsAlimentacaoNegativa());
        observation.setObsGpsAlimentacaoPosChaveIgnicaoLigada(queueQualityReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada());
        observation.setObsGpsAlimentacaoPosChaveIgnicaoDesligada(queueQualityReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada());
        observation.setObsGpsFotoProblema(queueQualityReview.getObservationDto().getObsGpsFotoProblema());
        observation.setObsGpsFoto1(queueQualityReview.getObservationDto().getObsGpsFoto1());
        observation.setObsGpsFoto2(queueQualityReview.getObservationDto().getObsGpsFoto2());
        observation.setObsGpsFoto3(queueQualityReview.getObservationDto().getObsGpsFoto3());
        observation.setObsGpsFoto4(queueQualityReview.getObservationDto().getObsGpsFoto4());
        observation.setObsGpsFoto5(queueQualityReview.getObservationDto().getObsGpsFoto5());

        observation.setObsLbsFrenteVeiculoPlaca(queueQualityReview.getObservationDto().getObsLbsFrenteVeiculoPlaca());
        observation.setObsLbsLocalizacaoDispositivoGpsInstalado(queueQualityReview.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado());
        observation.setObsLbsDispositivoPosicionado(queueQualityReview.getObservationDto().getObsLbsDispositivoPosicionado());
        observation.setObsLbsAlimentacaoNegativa(queueQualityReview.getObservationDto().getObsLbsAlimentacaoNegativa());
        observation.setObsLbsAlimentacaoPosChaveIgnicaoLigada(queueQualityReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada());
        observation.setObsLbsAlimentacaoPosChaveIgnicaoDesligada(queueQualityReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada());
        observation.setObsLbsFotoProblema(queueQualityReview.getObservationDto().getObsLbsFotoProblema());
        observation.setObsLbsFoto1(queueQualityReview.getObservationDto().getObsLbsFoto1());
        observation.setObsLbsFoto2(queueQualityReview.getObservationDto().getObsLbsFoto2());
        observation.setObsLbsFoto3(queueQualityReview.getObservationDto().getObsLbsFoto3());
        observation.setObsLbsFoto4(queueQualityReview.getObservationDto().getObsLbsFoto4());
        observation.setObsLbsFoto5(queueQualityReview.getObservationDto().getObsLbsFoto5());

        observation.setObsRfFrenteVeiculoPlaca(queueQualityReview.getObservationDto().getObsRfFrenteVeiculoPlaca());
        observation.setObsRfLocalizacaoDispositivoGpsInstalado(queueQualityReview.getObservationDto().getObsRfLocalizacaoDispositivoGpsInstalado());
        observation.setObsRfDispositivoPosicionado(queueQualityReview.getObservationDto().getObsRfDispositivoPosicionado());
        observation.setObsRfFotoPosicaoAntena(queueQualityReview.getObservationDto().getObsRfFotoPosicaoAntena());
        observation.setObsRfFoto1(queueQualityReview.getObservationDto().getObsRfFoto1());
        observation.setObsRfFoto2(queueQualityReview.getObservationDto().getObsRfFoto2());
        observation.setObsRfFoto3(queueQualityReview.getObservationDto().getObsRfFoto3());
        observation.setObsRfFoto4(queueQualityReview.getObservationDto().getObsRfFoto4());
        observation.setObsRfFoto5(queueQualityReview.getObservationDto().getObsRfFoto5());

        qualityReview.setObservationDto(observation);

        // User and equipment fields are copied last, and the offline refresh below changes none of
        // them.
        qualityReview.setUserId(queueQualityReview.getUserId());
        qualityReview.setUserLogin(queueQualityReview.getUserLogin());
        qualityReview.setEquipmentAnalyzed(queueQualityReview.getEquipmentAnalyzed());
        qualityReview.setEquipmentSerial(queueQualityReview.getEquipmentSerial());
        qualityReview.setEquipmentLedStatus(queueQualityReview.getEquipmentLedStatus());

        // Everything from here on, including the blocking service-order request, sits inside the
        // try, so a failure only drops this row for the current tick and releases its in-flight
        // mark.
        try {
            // Without an active network the row is left as it is and is retried on a later tick;
            // nothing is marked pending.
            if (new NetworkUtils(getApplicationContext()).isActiveNetwork()) {
                // Set.add returns false when the id is already present, which means an earlier
                // post of this row has not answered yet, so this tick skips it. The mark is
                // cleared in onResponse, in onFailure or in the catch below.
                if (id != null && !pendingIds.add(id)) {
                    return;
                }

                // Rows with flag 1 have their vehicle and owner fields refreshed from the server's
                // service order before posting.
                if (queueQualityReview.getOsOffline() == 1) {
                    // Empty strings are what the lookup receives when no location can be read.
                    String latitude = "";
                    String longitude = "";

                    GpsTracker gpsTracker = new GpsTracker(QueueQualityReviewService.this);
                    // When location is unavailable the settings alert is shown, but the lookup
                    // still goes ahead with the empty coordinates.
                    if (gpsTracker.canGetLocation()) {
                        latitude = String.valueOf(gpsTracker.getLatitude());
                        longitude = String.valueOf(gpsTracker.getLongitude());
                    } else {
                        //O GPS NÃO ESTÁ HABILITADO
                        gpsTracker.showSettingsAlert();
                    }

                    // A blocking network call on the timer thread. Integer.valueOf throws
                    // NumberFormatException for a non-numeric solicitation such as "12A", and the
                    // outer catch turns that into a skipped row for this tick.
                    String jsonOS = ScotMobServices.getServiceOrderByTechnician(queueQualityReview.getUserId(), Integer.valueOf(queueQualityReview.getRevisionSolicitation()), latitude, longitude, ScotMobileUtil.getTimeNowAsString());

                    ServiceOrderVO serviceOrderVO = new ServiceOrderVO();
                    ObjectMapper om = new ObjectMapper();

                    // The mapper ignores JSON fields that ServiceOrderVO lacks, expects the object
                    // wrapped in a single root key, and accepts a lone value where an array is
                    // declared.
                    om.disable(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES);
                    om.configure(DeserializationConfig.Feature.UNWRAP_ROOT_VALUE, true);
                    om.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
                    try {

                        // If parsing fails, the fields keep the values copied from the queued row
                        // and the post still goes out.
                        serviceOrderVO = om.readValue(jsonOS, ServiceOrderVO.class);

                        qualityReview.setVehicleChassi(serviceOrderVO.getVin());
                        qualityReview.setVehicleManufacturer(serviceOrderVO.getBrand());
                        qualityReview.setVehicleModel(serviceOrderVO.getModel());
                        qualityReview.setStorage(serviceOrderVO.getNameWarehouse());
                        // The client name is blanked rather than taken from the order.
                        qualityReview.setClientName("");
                        qualityReview.setProprietaryName(serviceOrderVO.getOwnerName());

                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                }

                // Posts with the multipart client and returns at once. The callbacks run later,
                // after sendData has returned, so the captured row object and id are their only
                // link back to the queue.
                ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postQualityReview(listPart, qualityReview).enqueue(new Callback<ResponseBody>() {

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            if (response != null) {
                                // Only 201 counts as success. Any other status, 200 included,
                                // switches between the default and contingency links and leaves
                                // the row unchanged for the next tick to retry.
                                if (response.code() == 201) {
                                    // A row lacking either value gets neither the notification nor
                                    // the sent status, so it keeps its current status.
                                    if (queueQualityReview.getRevisionSolicitation() != null && id != null) {

                                        // From API 33 the success notification needs the
                                        // POST_NOTIFICATIONS permission. Without it the notice is
                                        // skipped, but the row is still marked sent below.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                            if (ActivityCompat.checkSelfPermission(QueueQualityReviewService.this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                                                ScotMobileUtil.showNotificationQueueQualityReview(getApplicationContext(), Long.parseLong(queueQualityReview.getRevisionSolicitation()), id);
                                            }

                                        } else {
                                            ScotMobileUtil.showNotificationQueueQualityReview(getApplicationContext(), Long.parseLong(queueQualityReview.getRevisionSolicitation()), id);

                                        }

                                        // The row is updated in place with the sent status rather
                                        // than removed from the queue table here.
                                        queueQualityReview.setVehicleInspectionStatus(Constants.STATUS_ENVIADA);
                                        QueueQualityReviewDAO.update(getApplicationContext(), queueQualityReview);
                                    }

                                } else {
                                    //SE RETORNAR DIFERENTE DE 201, ALTERA O LINK PRA CONTINGENCIA E TENTA DE NOVO NO LINK DE CONTINGENCIA.
                                    LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                                }
                            }
                        } catch (Exception e) {
                            Log.e("", String.valueOf(e.getMessage()));
                            FirebaseCrashlytics.getInstance().recordException(e);
                        } finally {
                            // The id is released in finally, so a thrown exception or a non-201
                            // reply still lets a later tick post this row again.
                            if (id != null) pendingIds.remove(id);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                        // A transport failure, where no reply arrived at all, releases the row
                        // first; the next tick then retries it on whichever link has just been
                        // saved.
                        if (id != null) pendingIds.remove(id);
                        //PEGANDO A FALHA, JA ALTERA O LINK E SALVA PRA NA VEZ QUE FOR REALIZAR A CONSULTAR PEGAR DO LINK SALVO
                        LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());

                        // Guarded because a Throwable without a message is neither logged nor
                        // recorded here.
                        if (throwable != null && throwable.getMessage() != null) {
                            Log.e("", throwable.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }
                });

            }

        } catch (Exception e) {
            // Covers failures before the post is enqueued, such as the service-order lookup or a
            // non-numeric solicitation; releasing the id lets the next tick retry the row.
            if (id != null) pendingIds.remove(id);
            Log.e("", e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Runs every 40000 ms, starting immediately, and removes the stored partial save once its
     * hour lags the current hour by more than one. Any earlier timer2 is cancelled first,
     * so repeated starts keep a single schedule.
     */
    private void verifyUpdateDate(){

        if (timer2 != null) {
            timer2.cancel();
            timer2 = null;
        }

        timer2 = new Timer();

        // Runs on timer2's own thread, independent of the upload ticks, so a slow upload tick does
        // not delay this check.
        timer2.schedule(new TimerTask() {
            @Override
            public void run() {

                // A null result means no partial save is stored, and the tick does nothing.
                QualityReviewPartialSaveDTO partialSave = QueueQualityReviewPartialSaveDAO.getPartialSaveDate(getApplicationContext());
                if(partialSave != null){

                    try {

                        String dataDBStr = partialSave.getUpdateDate();

                        // The stored text must follow this pattern and is read in the device's
                        // default time zone. Null text or a different layout throws, which is only
                        // logged, and the save stays in place until a later tick can parse it.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");

                        Date dataDB = sdf.parse(dataDBStr);
                        Date data = Calendar.getInstance().getTime();

                        // Dividing epoch milliseconds by 3600000 gives whole hours since the
                        // epoch, counted on UTC hour boundaries. In a zone with a half-hour offset
                        // those boundaries fall at local :30, so for example a save at 09:50 there
                        // belongs to the UTC hour that started at local 09:30.
                        long horasBd = dataDB.getTime() / 3600000L;
                        long horasAgora = data.getTime() / 3600000L;
                        long resultado = horasAgora - horasBd;

                        // Whole hours counted from the epoch are compared, so the date counts and
                        // minutes are ignored. For example, a save at 09:50 checked at 11:10 gives 11 − 9 = 2,
                        // so it is deleted. The same save checked at 10:59 gives 1, so it is kept.
                        if(resultado > 1){
                            QueueQualityReviewPartialSaveDAO.delete(getApplicationContext());
                        }

                    }catch (Exception ex){
                        ex.printStackTrace();
                        Log.e("erro", ex.getMessage());
                    }

                }
            }
        }, 0, 40000);
    }
}
