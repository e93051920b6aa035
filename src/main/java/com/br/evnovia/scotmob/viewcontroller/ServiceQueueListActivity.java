/*
 * Lists every locally queued field record kept by five DAOs: vehicle inspections, no-shows,
 * quality reviews, services not performed and warranty reviews. From this screen the user can
 * resend, delete or reset those records. The resend button reads each queue again and passes every
 * row to a send method for its kind. That method turns the row into a request model plus multipart
 * photo parts and posts it asynchronously, through Retrofit, or for no-shows through an AsyncTask
 * that calls UserRESTful. One ProgressDialog made by the button is shared by every send, and
 * several result paths dismiss it. Results are written back through the same DAOs as status
 * constants, and successful sends post a system notification.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.br.evnovia.scotmob.adapter.AdapterServiceQueueList;
import com.br.evnovia.scotmob.dal.NoShowDAO;
import com.br.evnovia.scotmob.dal.QueueQualityReviewDAO;
import com.br.evnovia.scotmob.dal.QueueServiceOrderNotPerformedDAO;
import com.br.evnovia.scotmob.dal.QueueVehicleInspectionDAO;
import com.br.evnovia.scotmob.dal.QueueWarrantyReviewDAO;
import com.br.evnovia.scotmob.dto.ServiceQueueDTO;
import com.br.evnovia.scotmob.dto.VehicleInspectionDTO;
import com.br.evnovia.scotmob.enums.NoShowEnum;
import com.br.evnovia.scotmob.enums.TypeProduct;
import com.br.evnovia.scotmob.enums.TypeReclamation;
import com.br.evnovia.scotmob.enums.TypeRevisionQuality;
import com.br.evnovia.scotmob.enums.TypeRevisionWarranty;
import com.br.evnovia.scotmob.model.NoShow;
import com.br.evnovia.scotmob.model.Observation;
import com.br.evnovia.scotmob.model.QualityReview;
import com.br.evnovia.scotmob.model.Question;
import com.br.evnovia.scotmob.model.QueueQualityReview;
import com.br.evnovia.scotmob.model.QueueServiceOrderNotPerformed;
import com.br.evnovia.scotmob.model.QueueVehicleInspection;
import com.br.evnovia.scotmob.model.QueueWarrantyReview;
import com.br.evnovia.scotmob.model.ServiceOrderNotPerformed;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.VehicleInspection;
import com.br.evnovia.scotmob.model.WarrantyReview;
import com.br.evnovia.scotmob.util.APIInterface;
import com.br.evnovia.scotmob.util.ApiClient;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.GpsTracker;
import com.br.evnovia.scotmob.util.LinkContingencyUtils;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.br.evnovia.scotmob.util.StringUtil;
import com.br.evnovia.scotmob.wsclient.ScotMobServices;
import com.br.evnovia.scotmob.wsrestclient.UserRESTful;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalravia.tecnica.its_android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.codehaus.jackson.map.ObjectMapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callbacks started by the send methods capture their queue row and the shared dialog. They
 * therefore run whenever their response arrives, independent of the loops that started them and of
 * which send finishes first.
 */
public class ServiceQueueListActivity extends AppCompatActivity {

    /**
     * Combined rows shown in the list, assigned only in onCreate. The send, delete and reset
     * actions leave the screen through onBackPressed rather than rebuilding this list, so the
     * shown rows are never refreshed in place.
     */
    private List<ServiceQueueDTO> listaServiceDTO;

    /**
     * Adapter bound to the list view in onCreate, built over the same list object stored in
     * listaServiceDTO.
     */
    AdapterServiceQueueList adapterServiceQueueList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_queue_list);

        // Each DAO contributes its own ServiceQueueDTO rows through getAllNotificacao, and the
        // order of the addAll calls fixes their order on screen. For example, two inspections and
        // one no-show appear as inspection, inspection, no-show, followed by any quality,
        // not-performed and warranty rows.
        List<ServiceQueueDTO> serviceQueueDTOList = new ArrayList<>();
        serviceQueueDTOList.addAll(
                QueueVehicleInspectionDAO.getAllNotificacao(this.getApplicationContext()));
        serviceQueueDTOList.addAll(
                NoShowDAO.getAllNotificacao(this.getApplicationContext()));
        serviceQueueDTOList.addAll(
                QueueQualityReviewDAO.getAllNotificacao(this.getApplicationContext()));
        serviceQueueDTOList.addAll(
                QueueServiceOrderNotPerformedDAO.getAllNotificacao(this.getApplicationContext()));
        serviceQueueDTOList.addAll(
                QueueWarrantyReviewDAO.getAllNotificacao(this.getApplicationContext()));

        this.listaServiceDTO = serviceQueueDTOList;
        getIntent();
        ListView list = (ListView) findViewById(R.id.list_services);
        // The adapter renders each ServiceQueueDTO with adapter_service_queue_list and receives
        // the same list object that is kept in listaServiceDTO.
        list.setAdapter(adapterServiceQueueList = new AdapterServiceQueueList(this,
                R.layout.adapter_service_queue_list,
                listaServiceDTO)
        );


        Button btnBack = (Button) findViewById(R.id.btnBack);
        // Back simply delegates to onBackPressed, the same exit used by the delete, reset and
        // inspection-success paths.
        btnBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Button btnReenviar = (Button) findViewById(R.id.btnReenviar);
        // Rereads the five queues at click time instead of reusing listaServiceDTO. It uses
        // different DAO methods (getAllSalvas, getAllNoShow, getAll and
        // getAllQueueServiceOrderNotPerformed), so what gets resent is whatever those queries
        // return now. That set need not match the rows shown on screen.
        btnReenviar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                List<QueueVehicleInspection> queueVehicleInspectionList =
                        QueueVehicleInspectionDAO.getAllSalvas(
                                ServiceQueueListActivity.this.getApplicationContext());


                List<NoShow> noShowList =
                        NoShowDAO.getAllNoShow(
                                ServiceQueueListActivity.this.getApplicationContext());

                List<QueueQualityReview> qualityReviewList =
                        QueueQualityReviewDAO.getAll(
                                ServiceQueueListActivity.this.getApplicationContext());

                List<QueueWarrantyReview> warrantyReviewList =
                        QueueWarrantyReviewDAO.getAll(
                                ServiceQueueListActivity.this.getApplicationContext());

                List<QueueServiceOrderNotPerformed> orderNotPerformedList =
                        QueueServiceOrderNotPerformedDAO.getAllQueueServiceOrderNotPerformed(
                        ServiceQueueListActivity.this.getApplicationContext());


                // This one dialog is passed to every send started below. It is cancelable and
                // closes on an outside touch, so the user can hide it while requests are still
                // running. Those requests carry on regardless, and their later dismiss calls have
                // no effect on a dialog that is no longer showing.
                final ProgressDialog myProgressDialog = new ProgressDialog(ServiceQueueListActivity.this,ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                myProgressDialog.setTitle("Enviando");
                myProgressDialog.setMessage("Enviado as OS finalizadas, aguarde...");
                myProgressDialog.setIndeterminate(true);
                myProgressDialog.setCancelable(true);
                myProgressDialog.setCanceledOnTouchOutside(true);

                // When all five lists are empty, only the informational alert appears and the
                // progress dialog is never shown. The loops below still run but iterate over
                // nothing. When any list has rows, the dialog is shown before the first send
                // starts.
                if(queueVehicleInspectionList.isEmpty() &&
                        noShowList.isEmpty() &&
                        qualityReviewList.isEmpty() &&
                        warrantyReviewList.isEmpty() &&
                        orderNotPerformedList.isEmpty())
                {
                    final AlertDialog.Builder alert = new AlertDialog.Builder(ServiceQueueListActivity.this);
                    alert.setTitle("OS Enviadas");
                    alert.setMessage("Todas as OS já foram enviadas!");

                    // The OK button only closes the alert; the user stays on this screen.
                    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alert.show();
                }
                else
                {
                    myProgressDialog.show();
                }

                // The five loops start every send one after another without waiting for any
                // result, so responses can arrive in any order. A send method that throws ends
                // this handler and skips every loop after it. For example, a quality review with a
                // null required photo path would prevent warranty and not-performed rows from
                // being sent on this click.
                for (QueueVehicleInspection queueVehicleInspection : queueVehicleInspectionList) {
                    sendVehicleInspection(queueVehicleInspection , myProgressDialog);
                }

                for (NoShow noShow : noShowList) {
                    sendNoShow(noShow,myProgressDialog);
                }

                for (QueueQualityReview qualityReview : qualityReviewList) {
                    sendQualityReview(qualityReview, myProgressDialog);
                }

                for (QueueWarrantyReview warrantyReview : warrantyReviewList) {
                    sendQueueWarranty(warrantyReview, myProgressDialog);
                }

                for (QueueServiceOrderNotPerformed orderNotPerformed : orderNotPerformedList) {
                    sendOrderNotPerformed(orderNotPerformed, myProgressDialog);
                }

            }
        });


        ImageButton delete = findViewById(R.id.delete_notificacao);
        // Deletion asks for confirmation first; the dialog is made non-cancelable below, so only
        // Sim or Não can close it.
        delete.setOnClickListener(v -> {
            final AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("Excluir");
            alert.setMessage(R.string.excluir_notificacao);

            alert.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Clears all five queues in one step with no per-row choice. These calls pass
                    // the activity itself as context, while the reads in onCreate use the
                    // application context.
                    QueueVehicleInspectionDAO.deleteAll(ServiceQueueListActivity.this);
                    NoShowDAO.deleteAll(ServiceQueueListActivity.this);
                    QueueQualityReviewDAO.deleteAll(ServiceQueueListActivity.this);
                    QueueWarrantyReviewDAO.deleteAll(ServiceQueueListActivity.this);
                    QueueServiceOrderNotPerformedDAO.deleteServiceOrderNotPerformedAll(ServiceQueueListActivity.this);
                    // Leaves the screen instead of refreshing, because listaServiceDTO and the
                    // adapter still hold the rows that were just deleted.
                    onBackPressed();
                }
            });

            alert.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                public void onClick (DialogInterface dialog, int which) {
                    //nothing to do here
                }
            });
            alert.setCancelable(false);
            alert.create().show();
        });


        ImageButton buttonResetStatusEnvio = findViewById(R.id.reset_envio);
        // Confirms before touching inspection statuses; the dialog is non-cancelable, so only the
        // yes or no button closes it.
        buttonResetStatusEnvio.setOnClickListener( view -> {
            final AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("Resetar vistorias com status enviando?");
            alert.setMessage(R.string.resetar_vistorias_enviando);

            alert.setPositiveButton(R.string.sim, (dialog, which) -> {
                // Only vehicle inspection rows are affected. sendVehicleInspection marks a row
                // STATUS_ENVIANDO before enqueueing it, and only its result paths move the row on.
                // Going by this dialog's title and the DAO method name, this button moves rows
                // stuck in the sending status back to STATUS_FINALIZADA.
                QueueVehicleInspectionDAO.setAllStatusEnviandoToFinalizada(this);
                onBackPressed();
            });

            alert.setNegativeButton(R.string.nao, (dialog, which) -> {
                //nothing to do here
            });
            alert.setCancelable(false);
            alert.create().show();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends one queued inspection. It builds multipart photo parts chosen by getTypeVehicle,
     * copies the row into a VehicleInspection and posts both through the tracker API gateway
     * client. The row moves to STATUS_ENVIANDO before the call and to STATUS_ENVIADA on a 201
     * response. It goes to STATUS_FINALIZADA when there is no network, the code is not 201,
     * handling throws, or the call fails.
     */
    public void sendVehicleInspection(final QueueVehicleInspection queueVehicleInspection ,final ProgressDialog myProgressDialog) {
        Log.i("SERVICE VISTORIA", "TESTANDO O LOOP DO SERVIÇO DE VISTORIAS. (=");

        // Every part uses the form field name photos; only the filename argument, such as V_PLACA,
        // tells the parts apart. The media type text is passed to MediaType.parse exactly as
        // written, for every part in this class.
        List<MultipartBody.Part> parts = new ArrayList<>();


        // typeVehicle 0 selects the V_ set of seven photos and 1 selects the C_ set of eight. Any
        // other value, including negatives, selects the M_ set of eight.
        if (queueVehicleInspection.getTypeVehicle() == 0) {
            // One try covers the whole block. A null path makes new File throw
            // NullPointerException, which is recorded; the photos after it in this block are
            // skipped and the parts already added are kept. For example, if the third path is
            // null, only the first two parts go out. RequestBody.create with a File does not read
            // the file now, so an unreadable file surfaces only when OkHttp writes the body.
            try{
                parts.add(MultipartBody.Part.createFormData("photos", "V_FRENTE_LATERAL_MOTORISTA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathAFrontDriver()))));
                parts.add(MultipartBody.Part.createFormData("photos", "V_TRASEIRA_LATERAL_PASSAGEIRO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathABackPassenger()))));
                parts.add(MultipartBody.Part.createFormData("photos", "V_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathAPhotoPlate()))));
                parts.add(MultipartBody.Part.createFormData("photos", "V_COMPARTILHAMENTO_MOTOR", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathAEngineSharing()))));
                parts.add(MultipartBody.Part.createFormData("photos", "V_GRAVACAO_CHASSI", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathAChassiRecording()))));
                parts.add(MultipartBody.Part.createFormData("photos", "V_PAINEL_INSTRUMENTOS", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathADashboard()))));
                parts.add(MultipartBody.Part.createFormData("photos", "V_DOCUMENTO_VEICULO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathAVehicleDocumento()))));
            }catch ( Exception e ){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }else if (queueVehicleInspection.getTypeVehicle() == 1) {
            // Same single-try behaviour for the C_ set: a failure part way through keeps the
            // earlier parts and drops the rest of this set.
            try{
                parts.add(MultipartBody.Part.createFormData("photos", "C_FRENTE_LATERAL_MOTORISTA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathCFrontDriver()))));
                parts.add(MultipartBody.Part.createFormData("photos", "C_FRENTE_LATERAL_PASSAGEIRO.png", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathCPassengerSide()))));
                parts.add(MultipartBody.Part.createFormData("photos", "C_COMPARTILHAMENTO_MOTOR", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathCEngineSharing()))));
                parts.add(MultipartBody.Part.createFormData("photos", "C_TRASEIRA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathCBackPhoto()))));
                parts.add(MultipartBody.Part.createFormData("photos", "C_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathCPlate()))));
                parts.add(MultipartBody.Part.createFormData("photos", "C_GRAVACAO_CHASSI", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathCChassiRecording()))));
                parts.add(MultipartBody.Part.createFormData("photos", "C_PAINEL_INSTRUMENTOS", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathCDashboard()))));
                parts.add(MultipartBody.Part.createFormData("photos", "C_DOCUMENTO_VEICULO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathCVehicleDocumento()))));
            }catch ( Exception e ){
               FirebaseCrashlytics.getInstance().recordException(e);
            }
        }else {
            // The M_ set covers every typeVehicle other than 0 and 1, with the same single-try
            // behaviour as the other sets.
            try{
                parts.add(MultipartBody.Part.createFormData("photos", "M_FRENTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathMFrontDriver()))));
                parts.add(MultipartBody.Part.createFormData("photos", "M_LATERAL_DIREITA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathMRightSide()))));
                parts.add(MultipartBody.Part.createFormData("photos", "M_TRASEIRA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathMBack()))));
                parts.add(MultipartBody.Part.createFormData("photos", "M_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathMPlate()))));
                parts.add(MultipartBody.Part.createFormData("photos", "M_LATERAL_ESQUERDA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathMLeftSide()))));
                parts.add(MultipartBody.Part.createFormData("photos", "M_PAINEL_INSTRUMENTOS", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathMDashboard()))));
                parts.add(MultipartBody.Part.createFormData("photos", "M_GRAVACAO_CHASSI", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathMChassiRecord()))));
                parts.add(MultipartBody.Part.createFormData("photos", "M_DOCUMENTO_VEICULO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathMVehicleDocumento()))));
            }catch ( Exception e ){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }


        // Each optional non-conformity photo is added only when its path is non-null, non-empty
        // and not the text null in any letter case, so a path stored as that word counts as
        // absent. Each sits in its own try, so a bad path drops only its own part and not the
        // others.
        if(queueVehicleInspection.getPhotoPathPlateNotConforming() != null && !queueVehicleInspection.getPhotoPathPlateNotConforming().isEmpty() && !queueVehicleInspection.getPhotoPathPlateNotConforming().equalsIgnoreCase("null")) {
            try{
                parts.add(MultipartBody.Part.createFormData("photos", "PlateAccordingPhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathPlateNotConforming()))));
            }catch ( Exception e ){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        if(queueVehicleInspection.getPhotoPathChassiNotConforming() != null && !queueVehicleInspection.getPhotoPathChassiNotConforming().isEmpty() && !queueVehicleInspection.getPhotoPathChassiNotConforming().equalsIgnoreCase("null")) {
            try{
                parts.add(MultipartBody.Part.createFormData("photos", "ChassiAccordingPhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathChassiNotConforming()))));
            }catch ( Exception e ){
                FirebaseCrashlytics.getInstance().recordException(e); }
        }

        if(queueVehicleInspection.getPhotoPathClrvDocumentNotConforming() != null && !queueVehicleInspection.getPhotoPathClrvDocumentNotConforming().isEmpty() && !queueVehicleInspection.getPhotoPathClrvDocumentNotConforming().equalsIgnoreCase("null")){
            try{
                parts.add(MultipartBody.Part.createFormData("photos", "DocumentPhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathClrvDocumentNotConforming()))));
            }catch ( Exception e ){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        if(queueVehicleInspection.getPhotoPathAnomalyNotConforming() != null && !queueVehicleInspection.getPhotoPathAnomalyNotConforming().isEmpty() && !queueVehicleInspection.getPhotoPathAnomalyNotConforming().equalsIgnoreCase("null")){
            try{
                parts.add(MultipartBody.Part.createFormData("photos", "PanelAccordingPhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathAnomalyNotConforming()))));
            }catch ( Exception e ){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // This and the next block both use the filename SuhaiAccordingPhoto. When both paths are
        // present, the request carries two parts with that same name, in this order.
        if(queueVehicleInspection.getPhotoPathSuhaiNotConforming() != null && !queueVehicleInspection.getPhotoPathSuhaiNotConforming().isEmpty() && !queueVehicleInspection.getPhotoPathSuhaiNotConforming().equalsIgnoreCase("null")) {
            try{
                parts.add(MultipartBody.Part.createFormData("photos", "SuhaiAccordingPhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathSuhaiNotConforming()))));
            }catch ( Exception e ){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        if(queueVehicleInspection.getPhotoPathSuhaiNotAutorization() != null && !queueVehicleInspection.getPhotoPathSuhaiNotAutorization().isEmpty() && !queueVehicleInspection.getPhotoPathSuhaiNotAutorization().equalsIgnoreCase("null")) {
            try{
                parts.add(MultipartBody.Part.createFormData("photos", "SuhaiAccordingPhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathSuhaiNotAutorization()))));
            }catch ( Exception e ){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // Checklist photo, guarded like the other optional photos and sent as SuhaiCheckList.
        if(queueVehicleInspection.getPhotoPathSuhaiCheckList() != null && !queueVehicleInspection.getPhotoPathSuhaiCheckList().isEmpty() && !queueVehicleInspection.getPhotoPathSuhaiCheckList().equalsIgnoreCase("null")) {
            try{
                parts.add(MultipartBody.Part.createFormData("photos", "SuhaiCheckList", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathSuhaiCheckList()))));
            }catch ( Exception e ){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // Damage photo, the last optional part, so it is appended after every other photo that is
        // present.
        if(queueVehicleInspection.getPhotoPathBreakdownsNotConforming() != null && !queueVehicleInspection.getPhotoPathBreakdownsNotConforming().isEmpty() && !queueVehicleInspection.getPhotoPathBreakdownsNotConforming().equalsIgnoreCase("null")){
            try{
                parts.add(MultipartBody.Part.createFormData("photos", "DamagePhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueVehicleInspection.getPhotoPathBreakdownsNotConforming()))));
            }catch ( Exception e ){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

            // The request model is copied from the row field by field, and inspectionDate takes
            // the row's getServiceQueueData value. It is built before the network check, so it is
            // also made when nothing will be sent.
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

            // The check happens after the parts are built, so without a network the photo work is
            // simply dropped.
            NetworkUtils network = new NetworkUtils(this.getApplicationContext());

                if(network.isActiveNetwork()) {
                    // Uses the tracker API gateway client. The review and not-performed sends
                    // instead use getClientMP with the application context.
                    APIInterface apiService = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);
                    Call<ResponseBody> call = apiService.postInspection(parts, vehicleInspection);

                    // call.request() builds the HTTP request without sending it, which lets its
                    // final URL be printed before enqueue.
                    String encodedUrl = call.request().url().toString();
                    // The row is marked STATUS_ENVIANDO before enqueue. If no callback ever
                    // arrives, it stays in that status until something else changes it, such as
                    // the reset button.
                    QueueVehicleInspectionDAO.updateQueueVehicleInspectionStatus(this.getApplicationContext(), queueVehicleInspection, Constants.STATUS_ENVIANDO);
                    System.out.println("URL de envio: "+encodedUrl);

                    // enqueue returns at once. Retrofit on Android runs onResponse and onFailure
                    // on the main thread, which is why the callbacks can show dialogs and toasts
                    // directly.
                    call.enqueue(new Callback<ResponseBody>() {
                        public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                            try {
                                if (response != null) {
                                    // Only 201 counts as success; any other code, including 200,
                                    // takes the else branch. A null response is ignored entirely
                                    // and leaves the row in STATUS_ENVIANDO.
                                    if (response.code() == 201) {

                                        // STATUS_ENVIADA is written before any follow-up work, so
                                        // a later exception in this block still sends control to
                                        // the catch below.
                                        QueueVehicleInspectionDAO.updateQueueVehicleInspectionStatus(getApplicationContext(), queueVehicleInspection ,Constants.STATUS_ENVIADA);

                                        VehicleInspectionDTO vehicleInspectionDTO =
                                                new VehicleInspectionDTO();
                                        // On success, the requisition is flagged through
                                        // ScotMobServices using the user id and the order service
                                        // id. A failure there is only logged, and the row keeps
                                        // the STATUS_ENVIADA already written.
                                        vehicleInspectionDTO.setScUser(vehicleInspection.getUserId());
                                        vehicleInspectionDTO.setScRequisitionQueue(
                                                vehicleInspection.getOrderServiceId());

                                        try{
                                            ScotMobServices.setScRequisitionFnVehicleInspectionDone(
                                                    vehicleInspectionDTO);
                                        }catch (Exception e){
                                            Log.e("","onResponse: Erro ao setar vistoria realizada no campo FN_VEHICLE_INSPECTION_DONE na tabela SC_REQUISITION");
                                        }

                                        // The notification needs both ids to be non-null. On
                                        // Android 13 and later it is shown only if
                                        // POST_NOTIFICATIONS is already granted, and unlike the
                                        // other sends this one never asks for the permission.
                                        if (queueVehicleInspection.getOrderServiceId() != null && queueVehicleInspection.getRowID() != null) {
                                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                                                if (ActivityCompat.checkSelfPermission(ServiceQueueListActivity.this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                                                    ScotMobileUtil.showNotificationQueueVehicleInspection(
                                                            getApplicationContext(),
                                                            queueVehicleInspection.getOrderServiceId(),
                                                            queueVehicleInspection.getRowID()
                                                    );
                                                }
                                            }else {
                                                ScotMobileUtil.showNotificationQueueVehicleInspection(
                                                        getApplicationContext(),
                                                        queueVehicleInspection.getOrderServiceId(),
                                                        queueVehicleInspection.getRowID()
                                                );
                                            }
                                        }

                                        // Each successful inspection dismisses the shared dialog
                                        // and shows its own non-cancelable alert. Its OK button
                                        // leaves the screen, so with several inspections the first
                                        // OK already calls onBackPressed.
                                        myProgressDialog.dismiss();
                                        final AlertDialog.Builder alert = new AlertDialog.Builder(ServiceQueueListActivity.this);
                                        alert.setTitle("Os Enviadas");
                                        alert.setMessage("Os Enviadas com sucesso!");

                                        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                onBackPressed();
                                            }
                                        });
                                        alert.setCancelable(false);
                                        alert.create().show();
                                    } else {
                                        // A non-201 reply puts the row back to STATUS_FINALIZADA,
                                        // closes the shared dialog and shows the save-error toast.
                                        QueueVehicleInspectionDAO.updateQueueVehicleInspectionStatus(getApplicationContext(), queueVehicleInspection ,Constants.STATUS_FINALIZADA);
                                        myProgressDialog.dismiss();
                                        Toast.makeText(ServiceQueueListActivity.this,R.string.erro_salvar_vistoria_scot, Toast.LENGTH_LONG).show();
                                    }
                                }
                            } catch (Exception e) {
                                // An exception while handling the response, for example from the
                                // requisition update or the notification, also returns the row to
                                // STATUS_FINALIZADA. This can overwrite the STATUS_ENVIADA written
                                // earlier in the same callback.
                                QueueVehicleInspectionDAO.updateQueueVehicleInspectionStatus(getApplicationContext(), queueVehicleInspection ,Constants.STATUS_FINALIZADA);
                                Log.e("", e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }

                        // Covers transport errors, including a photo file that cannot be read when
                        // OkHttp writes the body. The toast shows and the row returns to
                        // STATUS_FINALIZADA, but the shared dialog is not dismissed here. The
                        // throwable is logged only when it has a message.
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            Toast.makeText(ServiceQueueListActivity.this, R.string.erro_salvar_vistoria_scot, Toast.LENGTH_LONG).show();
                            QueueVehicleInspectionDAO.updateQueueVehicleInspectionStatus(getApplicationContext(), queueVehicleInspection ,Constants.STATUS_FINALIZADA);
                            if (t != null && t.getMessage() != null) {
                                Log.e("", t.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }
                    });
                } else {
                    // Without a network, the row goes straight to STATUS_FINALIZADA and nothing is
                    // sent or shown. The dialog stays up unless another send closes it.
                    QueueVehicleInspectionDAO.updateQueueVehicleInspectionStatus(this.getApplicationContext() , queueVehicleInspection ,Constants.STATUS_FINALIZADA);
                }
            } catch (Exception e) {
                // Catches failures while creating the client or the call and returns the row to
                // STATUS_FINALIZADA, the same status used by every other failure path here.
                QueueVehicleInspectionDAO.updateQueueVehicleInspectionStatus(this.getApplicationContext(), queueVehicleInspection ,Constants.STATUS_FINALIZADA);
                Log.e("", e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }
    }

    /**
     * Sends one no-show through UserRESTful.sendGPR on an AsyncTask, because that call returns its
     * reply string directly. With no active network this method does nothing: no status change and
     * no dialog dismissal.
     */
    private void sendNoShow(final NoShow noShow, final ProgressDialog myProgressDialog) {
        NetworkUtils networkUtils = new NetworkUtils(this.getApplicationContext());
        if (networkUtils.isActiveNetwork()) {
            new AsyncTask<Void, Void, Void>() {
                // Carries the reply from doInBackground to onPostExecute. It stays null if sendGPR
                // returns null, and that counts as a failure below.
                private String retornoWS;

                protected void onPreExecute () {

                }

                // Runs off the main thread. Long.parseLong throws NumberFormatException for an id
                // that is not purely numeric, and nothing in this task catches it. Latitude and
                // longitude are sent as their String.valueOf text; for example, a value of -23.5
                // becomes "-23.5".
                protected Void doInBackground(Void... urls) {
                    retornoWS = UserRESTful.sendGPR(
                            noShow.getTechnician(),
                            noShow.getRequisition(),
                            String.valueOf(noShow.getLatitude()),
                            String.valueOf(noShow.getLongitude()),
                            noShow.getTimeNowAsString(),
                            Long.parseLong(noShow.getIdGrpr()),
                            noShow.getObsMotivo()
                    );

                    return null;
                }

                // Runs on the main thread once doInBackground returns. Success means a non-null
                // reply that does not contain the exact, case-sensitive text Error. A reply
                // reading error in lower case therefore counts as success.
                protected void onPostExecute(Void input) {

                    if (retornoWS != null && !retornoWS.contains("Error")) {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                            // On Android 13 and later without the permission, it is requested with
                            // code 1 and this row's notification is skipped; the status is still
                            // set to STATUS_ENVIADA below. Granting the permission only affects
                            // notifications from later sends.
                            if (ActivityCompat.checkSelfPermission(ServiceQueueListActivity.this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(
                                        ServiceQueueListActivity.this,
                                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                                        1
                                );
                            }else {
                                ScotMobileUtil.showNotificationNoShow(
                                        getApplicationContext(),
                                        noShow.getRequisition(),
                                        noShow.getRowId()
                                );
                            }
                        }else {
                            ScotMobileUtil.showNotificationNoShow(
                                    getApplicationContext(),
                                    noShow.getRequisition(),
                                    noShow.getRowId()
                            );
                        }
                        // The status is written only on success. After a failed reply the row is
                        // left exactly as it was, so it is still returned by the next resend's
                        // NoShowDAO query.
                        noShow.setVehicleInspectionStatus(Constants.STATUS_ENVIADA);
                        NoShowDAO.update(getApplicationContext(), noShow);
                    }
                    // Dismisses the shared dialog whatever the reply, so a failed no-show can
                    // close the dialog while other sends are still running.
                    myProgressDialog.dismiss();
                }
            }.execute((Void[]) null);
        }
    }

    /**
     * Builds photo parts for the product type and maps the row into a QualityReview with Question
     * and Observation sub-objects. For rows marked offline, it refreshes the vehicle data from a
     * server lookup, then posts through getClientMP. Photos and the model are built before the
     * network check, so without a network the work is dropped and the row is left unchanged.
     */
    private void sendQualityReview(final QueueQualityReview queueQualityReview, final ProgressDialog myProgressDialog) {
        Log.i("SERV. REVISAO QUALIDADE", "TESTANDO O LOOP DO SERVIÇO DE QUALIDADE REVISAO. (=");

        List<MultipartBody.Part> parts = new ArrayList<>();

        // The id is read now so the callback can pass it to the notification.
        final Long id = queueQualityReview.getId();

        // typeProduct 0 sends the GPS_ set, 1 the LBS_ set and 2 the RF_ set. Any other value
        // sends the model with no photo parts at all.
        if (queueQualityReview.getTypeProduct() == 0) {
            // Required photos are added without a null check or a try. A null path makes new File
            // throw NullPointerException before the method's try block, so the exception leaves
            // this method and ends the resend handler that called it.
            parts.add(MultipartBody.Part.createFormData("photos", "GPS_FRENTE_VEICULO_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathGPSFrenteVeiculoPlaca()))));
            parts.add(MultipartBody.Part.createFormData("photos", "GPS_LOCALIZACAO_DISPOSITIVO_GPS_INSTALADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado()))));
            parts.add(MultipartBody.Part.createFormData("photos", "GPS_DISPOSITIVO_POSICIONADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathGPSDispositivoPosicionando()))));
            parts.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_POSITIVA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathGPSAlimentacaoPositiva()))));
            parts.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_NEGATIVA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathGPSAlimentacaoNegativa()))));
            parts.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_POS_CHAVE_IGNICAO_LIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada()))));
            parts.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_POS_CHAVE_IGNICAO_DESLIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada()))));
            parts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_PROBLEMA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathGPSFotoProblema()))));

            // Extra photos 1 to 5 are optional: each is added only when its path is non-null and
            // non-empty. A GPS request therefore carries between 8 and 13 parts.
            if (queueQualityReview.getCurrentPhotoPathGPSFoto1() != null && !queueQualityReview.getCurrentPhotoPathGPSFoto1().isEmpty()) {
                parts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_1", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathGPSFoto1()))));
            }
            if (queueQualityReview.getCurrentPhotoPathGPSFoto2() != null && !queueQualityReview.getCurrentPhotoPathGPSFoto2().isEmpty()) {
                parts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_2", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathGPSFoto2()))));
            }
            if (queueQualityReview.getCurrentPhotoPathGPSFoto3() != null && !queueQualityReview.getCurrentPhotoPathGPSFoto3().isEmpty()) {
                parts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_3", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathGPSFoto3()))));
            }
            if (queueQualityReview.getCurrentPhotoPathGPSFoto4() != null && !queueQualityReview.getCurrentPhotoPathGPSFoto4().isEmpty()) {
                parts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_4", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathGPSFoto4()))));
            }
            if (queueQualityReview.getCurrentPhotoPathGPSFoto5() != null && !queueQualityReview.getCurrentPhotoPathGPSFoto5().isEmpty()) {
                parts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_5", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathGPSFoto5()))));
            }
        } else if (queueQualityReview.getTypeProduct() == 1) {
            // The seven required LBS photos have the same unguarded behaviour as the GPS set. With
            // the five optional extras, an LBS request carries between 7 and 12 parts.
            parts.add(MultipartBody.Part.createFormData("photos", "LBS_FRENTE_VEICULO_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathLBSFrenteVeiculoPlaca()))));
            parts.add(MultipartBody.Part.createFormData("photos", "LBS_LOCALIZACAO_DISPOSITIVO_GPS_INSTALADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado()))));
            parts.add(MultipartBody.Part.createFormData("photos", "LBS_DISPOSITIVO_POSICIONADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathLBSDispositivoPosicionando()))));
            parts.add(MultipartBody.Part.createFormData("photos", "LBS_ALIMENTACAO_NEGATIVA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathLBSAlimentacaoNegativa()))));
            parts.add(MultipartBody.Part.createFormData("photos", "LBS_ALIMENTACAO_POS_CHAVE_IGNICAO_LIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada()))));
            parts.add(MultipartBody.Part.createFormData("photos", "LBS_ALIMENTACAO_POS_CHAVE_IGNICAO_DESLIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada()))));
            parts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_PROBLEMA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathLBSFotoProblema()))));

            if (queueQualityReview.getCurrentPhotoPathLBSFoto1() != null && !queueQualityReview.getCurrentPhotoPathLBSFoto1().isEmpty()) {
                parts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_1", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathLBSFoto1()))));
            }
            if (queueQualityReview.getCurrentPhotoPathLBSFoto2() != null && !queueQualityReview.getCurrentPhotoPathLBSFoto2().isEmpty()) {
                parts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_2", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathLBSFoto2()))));
            }
            if (queueQualityReview.getCurrentPhotoPathLBSFoto3() != null && !queueQualityReview.getCurrentPhotoPathLBSFoto3().isEmpty()) {
                parts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_3", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathLBSFoto3()))));
            }
            if (queueQualityReview.getCurrentPhotoPathLBSFoto4() != null && !queueQualityReview.getCurrentPhotoPathLBSFoto4().isEmpty()) {
                parts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_4", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathLBSFoto4()))));
            }
            if (queueQualityReview.getCurrentPhotoPathLBSFoto5() != null && !queueQualityReview.getCurrentPhotoPathLBSFoto5().isEmpty()) {
                parts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_5", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathLBSFoto5()))));
            }
        } else if (queueQualityReview.getTypeProduct() == 2){
            // Four required RF photos, two of them with a .jpeg suffix in their filename. With the
            // optional extras, an RF request carries between 4 and 9 parts.
            parts.add(MultipartBody.Part.createFormData("photos", "RF_FRENTE_VEICULO_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathRFFrenteVeiculoPlaca()))));
            parts.add(MultipartBody.Part.createFormData("photos", "RF_LOCALIZACAO_DISPOSITIVO_GPS_INSTALADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathRFLocalizacacaoDispositivoInstalado()))));
            parts.add(MultipartBody.Part.createFormData("photos", "RF_DISPOSITIVO_POSICIONADO.jpeg", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathRFDispositivoPosicionando()))));
            parts.add(MultipartBody.Part.createFormData("photos", "RF_FOTO_POSICAO_ANTENA.jpeg", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathRFPosicionamentoAntena()))));
            if (queueQualityReview.getCurrentPhotoPathRFFoto1() != null && !queueQualityReview.getCurrentPhotoPathRFFoto1().isEmpty()) {
                parts.add(MultipartBody.Part.createFormData("photos", "RF_FOTO_1", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathRFFoto1()))));
            }
            if (queueQualityReview.getCurrentPhotoPathRFFoto2() != null && !queueQualityReview.getCurrentPhotoPathRFFoto2().isEmpty()) {
                parts.add(MultipartBody.Part.createFormData("photos", "RF_FOTO_2", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathRFFoto2()))));
            }
            if (queueQualityReview.getCurrentPhotoPathRFFoto3() != null && !queueQualityReview.getCurrentPhotoPathRFFoto3().isEmpty()) {
                parts.add(MultipartBody.Part.createFormData("photos", "RF_FOTO_3", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathRFFoto3()))));
            }
            if (queueQualityReview.getCurrentPhotoPathRFFoto4() != null && !queueQualityReview.getCurrentPhotoPathRFFoto4().isEmpty()) {
                parts.add(MultipartBody.Part.createFormData("photos", "RF_FOTO_4", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathRFFoto4()))));
            }
            if (queueQualityReview.getCurrentPhotoPathRFFoto5() != null && !queueQualityReview.getCurrentPhotoPathRFFoto5().isEmpty()) {
                parts.add(MultipartBody.Part.createFormData("photos", "RF_FOTO_5", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueQualityReview.getCurrentPhotoPathRFFoto5()))));
            }
        }

        // The request model is copied from the queue row; the offline lookup below may later
        // overwrite some of these vehicle fields.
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
        // Each stored int goes through its enum's lookup and is sent as that constant's ordinal.
        // The value sent equals the stored int only when the lookup picks constants by position.
        qualityReview.setTypeProduct(TypeProduct.getTypeProduct(queueQualityReview.getTypeProduct()).ordinal());
        qualityReview.setTypeReclamation(TypeReclamation.getTypeReclamation(queueQualityReview.getTypeReclamation()).ordinal());
        qualityReview.setTypeRevisionQuality(TypeRevisionQuality.getTypeRevisionQuality(queueQualityReview.getTypeRevisionQuality()).ordinal());
        qualityReview.setNameResponsible(queueQualityReview.getNameResponsible());
        qualityReview.setLocalService(queueQualityReview.getLocalService());


        Question problemRelatedServiceProvided = new Question();
        // Each Question turns its stored int into a boolean with != 0. So 0 gives false, while 1
        // or any other non-zero value, such as 2 or -1, gives true.
        problemRelatedServiceProvided.setOk(queueQualityReview.getProblemRelatedServiceProvidedOk() != 0);
        problemRelatedServiceProvided.setObservation(queueQualityReview.getProblemRelatedServiceProvidedOkObservation());
        qualityReview.setProblemRelatedServiceProvided(problemRelatedServiceProvided);

        Question problemSolved = new Question();
        problemSolved.setOk(queueQualityReview.getProblemSolvedOk() != 0);
        problemSolved.setObservation(queueQualityReview.getProblemSolvedObservation());
        qualityReview.setProblemSolved(problemSolved);

        Question problemGeneratedCost = new Question();
        problemGeneratedCost.setOk(queueQualityReview.getProblemGeneratedCostOk() != 0);
        problemGeneratedCost.setObservation(queueQualityReview.getProblemGeneratedCostObservation());
        qualityReview.setProblemGeneratedCost(problemGeneratedCost);

        Question installationsTracker = new Question();
        installationsTracker.setOk(queueQualityReview.getInstallationsTrackerOk() != 0);
        installationsTracker.setObservation(queueQualityReview.getInstallationsTrackerObservation());
        qualityReview.setInstallationsTracker(installationsTracker);

        Question installationsRF = new Question();
        installationsRF.setOk(queueQualityReview.getInstallationsRFOk() != 0);
        installationsRF.setObservation(queueQualityReview.getInstallationsRFObservation());
        qualityReview.setInstallationsRF(installationsRF);

        // Both the GPS and LBS observation texts are copied whatever the product type.
        // getObservationDto is read for every field without a null check, so a null observation
        // throws here, outside the try block.
        Observation observation = new Observation();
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
        qualityReview.setObservationDto(observation);
        qualityReview.setUserId(queueQualityReview.getUserId());
        qualityReview.setUserLogin(queueQualityReview.getUserLogin());
        qualityReview.setEquipmentAnalyzed(queueQualityReview.getEquipmentAnalyzed());
        qualityReview.setEquipmentSerial(queueQualityReview.getEquipmentSerial());
        qualityReview.setEquipmentLedStatus(queueQualityReview.getEquipmentLedStatus());

        // The outer try catches failures in the offline lookup and in building the call. It logs
        // them and returns without sending and without changing the row.
        try {
            NetworkUtils network = new NetworkUtils(this.getApplicationContext());
            if(network.isActiveNetwork()) {

                // For rows with osOffline equal to 1, the order is fetched from the server first,
                // and its vehicle data replaces the stored values before posting.
                if(queueQualityReview.getOsOffline() == 1){

                    double latitude= 0.0;
                    double longitude = 0.0;

                    String latitude_str= "";
                    String longitude_str = "";

                    // Location is read only to pass to the lookup. When canGetLocation is false,
                    // showSettingsAlert is called, both coordinate strings stay empty, and the
                    // lookup still runs with them.
                    GpsTracker gpsTracker = new GpsTracker(this);

                    if (gpsTracker.canGetLocation()) {

                        latitude      = gpsTracker.getLatitude();
                        latitude_str  = String.valueOf(latitude);

                        longitude     = gpsTracker.getLongitude();
                        longitude_str = String.valueOf(longitude);

                    } else {
                        gpsTracker.showSettingsAlert();
                    }

                    // The lookup returns its String directly, so this method waits for it on the
                    // calling thread, which is the main thread when started from the button.
                    // Integer.valueOf throws NumberFormatException for non-numeric text; the outer
                    // catch handles it, and this review is not sent.
                    String returnGetOsOffline = ScotMobServices.getServiceOrderByTechnician(
                            queueQualityReview.getUserId(),
                            Integer.valueOf(queueQualityReview.getRevisionSolicitation()),
                            latitude_str,
                            longitude_str,
                            ScotMobileUtil.getTimeNowAsString()
                    );

                    ServiceOrderVO serviceOrderVO = new ServiceOrderVO();

                    // The mapper ignores unknown JSON fields, expects the object wrapped in a
                    // single root key, and accepts a single value where an array is declared.
                    ObjectMapper mapper = new org.codehaus.jackson.map.ObjectMapper();
                    mapper.disable(org.codehaus.jackson.map.DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES);
                    mapper.configure(org.codehaus.jackson.map.DeserializationConfig.Feature.UNWRAP_ROOT_VALUE, true);
                    mapper.configure(org.codehaus.jackson.map.DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);

                    try {
                        // If parsing fails, including on a null or non-JSON reply, the exception
                        // is recorded and the review goes out with the row's own values. On
                        // success, chassi, manufacturer, model, storage and owner name are
                        // replaced and client name is cleared to an empty string. The plate is
                        // kept from the row.
                        serviceOrderVO = mapper.readValue(returnGetOsOffline, ServiceOrderVO.class);

                        qualityReview.setVehicleChassi(serviceOrderVO.getVin());
                        qualityReview.setVehicleManufacturer(serviceOrderVO.getBrand());
                        qualityReview.setVehicleModel(serviceOrderVO.getModel());
                        qualityReview.setStorage(serviceOrderVO.getNameWarehouse());
                        qualityReview.setClientName("");
                        qualityReview.setProprietaryName(serviceOrderVO.getOwnerName());

                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                }

                // Posts through the client from getClientMP, which takes the application context;
                // the vehicle inspection send uses the tracker gateway client instead.
                APIInterface apiService = ApiClient.getClientMP(this.getApplicationContext()).create(APIInterface.class);
                Call<ResponseBody> call = apiService.postQualityReview(parts,qualityReview);

                call.enqueue(new Callback<ResponseBody>() {
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            if (response != null) {
                                // On 201, the notification runs first, then the status becomes
                                // STATUS_ENVIADA and the row is updated, then the dialog is
                                // dismissed. Long.parseLong on the revision solicitation comes
                                // before the update, so non-numeric text throws into the catch and
                                // the row is not marked sent.
                                if (response.code() == 201) {
                                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                                        // On Android 13 and later without the permission, it is
                                        // requested with code 1 and this notification is skipped.
                                        // The status update after this block still runs.
                                        if (ActivityCompat.checkSelfPermission(ServiceQueueListActivity.this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                                            ActivityCompat.requestPermissions(
                                                    ServiceQueueListActivity.this,
                                                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                                                    1
                                            );
                                        }else {
                                            ScotMobileUtil.showNotificationQueueQualityReview(
                                                    getApplicationContext(),
                                                    Long.parseLong(queueQualityReview.getRevisionSolicitation()),
                                                    id);
                                        }
                                    }else {
                                        ScotMobileUtil.showNotificationQueueQualityReview(
                                                getApplicationContext(),
                                                Long.parseLong(queueQualityReview.getRevisionSolicitation()),
                                                id);
                                    }
                                    // Writes the new status through QueueQualityReviewDAO.update
                                    // on the same object that was read from the queue at click
                                    // time.
                                    queueQualityReview.setVehicleInspectionStatus(Constants.STATUS_ENVIADA);
                                    QueueQualityReviewDAO.update(getApplicationContext(), queueQualityReview);
                                    myProgressDialog.dismiss();
                                } else {
                                    // Any non-201 code calls alterLinkDefaultOrContingency. The
                                    // row's status is left alone and the shared dialog stays up.
                                    LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                                }
                            }
                        } catch (Exception e) {
                            Log.e("", e.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }

                    // A transport failure takes the same link step as a non-201 reply, without a
                    // toast and without dismissing the dialog; the throwable is logged only when
                    // it has a message.
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                        if (t != null && t.getMessage() != null) {
                            Log.e("", t.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(t);
                        }
                    }
                });
            }

        } catch (Exception e) {
            Log.e("", e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    /**
     * Same flow as sendQualityReview, for warranty rows. The differences: it has two product
     * branches, uses StringUtil.isEmpty for the optional photos, sends four warranty questions,
     * and attaches the observations with setObservationPhoto. It takes its network check from
     * getApplicationContext directly.
     */
    private void sendQueueWarranty(final QueueWarrantyReview queueWarrantyReview, final ProgressDialog myProgressDialog) {
        Log.i("SERV. REVISAO GARANTIA", "TESTANDO O LOOP DO SERVIÇO DE GARANTIA REVISAO. (=");

        List<MultipartBody.Part> parts = new ArrayList<>();

        // The id is read now for the notification in the callback, matching the quality flow.
        final Long id = queueWarrantyReview.getId();

        // typeProduct 0 sends the GPS_ set; every other value, including 2, sends the LBS_ set, so
        // no warranty request goes out without photo parts.
        if (queueWarrantyReview.getTypeProduct() == 0) {
            // Required paths are passed to new File unguarded, as in sendQualityReview: a null
            // path throws out of this method and ends the calling resend handler.
            parts.add(MultipartBody.Part.createFormData("photos", "GPS_FRENTE_VEICULO_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathGPSFrenteVeiculoPlaca()))));
            parts.add(MultipartBody.Part.createFormData("photos", "GPS_LOCALIZACAO_DISPOSITIVO_GPS_INSTALADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado()))));
            parts.add(MultipartBody.Part.createFormData("photos", "GPS_DISPOSITIVO_POSICIONADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathGPSDispositivoPosicionando()))));
            parts.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_POSITIVA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoPositiva()))));
            parts.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_NEGATIVA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoNegativa()))));
            parts.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_POS_CHAVE_IGNICAO_LIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada()))));
            parts.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_POS_CHAVE_IGNICAO_DESLIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada()))));
            parts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_PROBLEMA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathGPSFotoProblema()))));
            // Optional extras are added only when StringUtil.isEmpty reports the path as not
            // empty. The quality flow writes its own null and empty checks instead.
            if (!StringUtil.isEmpty(queueWarrantyReview.getCurrentPhotoPathGPSFoto1())) {
                parts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_1", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathGPSFoto1()))));
            }
            if (!StringUtil.isEmpty(queueWarrantyReview.getCurrentPhotoPathGPSFoto2())) {
                parts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_2", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathGPSFoto2()))));
            }
            if (!StringUtil.isEmpty(queueWarrantyReview.getCurrentPhotoPathGPSFoto3())) {
                parts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_3", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathGPSFoto3()))));
            }
            if (!StringUtil.isEmpty(queueWarrantyReview.getCurrentPhotoPathGPSFoto4())) {
                parts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_4", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathGPSFoto4()))));
            }
            if (!StringUtil.isEmpty(queueWarrantyReview.getCurrentPhotoPathGPSFoto5())) {
                parts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_5", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathGPSFoto5()))));
            }
        } else {
            // LBS required photos are built the same way, with up to five optional extras after
            // them.
            parts.add(MultipartBody.Part.createFormData("photos", "LBS_FRENTE_VEICULO_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathLBSFrenteVeiculoPlaca()))));
            parts.add(MultipartBody.Part.createFormData("photos", "LBS_LOCALIZACAO_DISPOSITIVO_GPS_INSTALADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathLBSLocalizacaoDispositivoInstalado()))));
            parts.add(MultipartBody.Part.createFormData("photos", "LBS_DISPOSITIVO_POSICIONADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathLBSDispositivoPosicionando()))));
            parts.add(MultipartBody.Part.createFormData("photos", "LBS_ALIMENTACAO_NEGATIVA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathLBSAlimentacaoNegativa()))));
            parts.add(MultipartBody.Part.createFormData("photos", "LBS_ALIMENTACAO_POS_CHAVE_IGNICAO_LIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada()))));
            parts.add(MultipartBody.Part.createFormData("photos", "LBS_ALIMENTACAO_POS_CHAVE_IGNICAO_DESLIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada()))));
            parts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_PROBLEMA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathLBSFotoProblema()))));

            if (!StringUtil.isEmpty(queueWarrantyReview.getCurrentPhotoPathLBSFoto1())) {
                parts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_1", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathLBSFoto1()))));
            }
            if (!StringUtil.isEmpty(queueWarrantyReview.getCurrentPhotoPathLBSFoto2())) {
                parts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_2", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathLBSFoto2()))));
            }
            if (!StringUtil.isEmpty(queueWarrantyReview.getCurrentPhotoPathLBSFoto3())) {
                parts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_3", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathLBSFoto3()))));
            }
            if (!StringUtil.isEmpty(queueWarrantyReview.getCurrentPhotoPathLBSFoto4())) {
                parts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_4", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathLBSFoto4()))));
            }
            if (!StringUtil.isEmpty(queueWarrantyReview.getCurrentPhotoPathLBSFoto5())) {
                parts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_5", RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueWarrantyReview.getCurrentPhotoPathLBSFoto5()))));
            }
        }

        // The warranty model is filled from the row; the offline lookup may later replace its
        // vehicle fields.
        WarrantyReview warrantyReview = new WarrantyReview();


        warrantyReview.setSolicitationRevision(queueWarrantyReview.getRevisionSolicitation());
        warrantyReview.setRevisionDate(queueWarrantyReview.getRevisionDate());
        warrantyReview.setVehiclePlate(queueWarrantyReview.getVehiclePlate());
        warrantyReview.setVehicleChassi(queueWarrantyReview.getVehicleChassi());
        warrantyReview.setVehicleManufacturer(queueWarrantyReview.getVehicleManufacturer());
        warrantyReview.setVehicleModel(queueWarrantyReview.getVehicleModel());
        warrantyReview.setStorage(queueWarrantyReview.getStorage());
        warrantyReview.setClientName(queueWarrantyReview.getClientName());
        warrantyReview.setProprietaryName(queueWarrantyReview.getProprietaryName());
        warrantyReview.setTechnicianNameLastPhysicalInterversion(queueWarrantyReview.getTechnicianNameLastPhysicalInterversion());
        warrantyReview.setDateLastPhysicalInterversion(queueWarrantyReview.getDateLastPhysicalInterversion());
        // The enum fields are sent as ordinals of the looked-up constants. Here the revision type
        // uses TypeRevisionWarranty and is passed to setTypeRevision.
        warrantyReview.setTypeProduct(TypeProduct.getTypeProduct(queueWarrantyReview.getTypeProduct()).ordinal());
        warrantyReview.setTypeReclamation(TypeReclamation.getTypeReclamation(queueWarrantyReview.getTypeReclamation()).ordinal());
        warrantyReview.setTypeRevision(TypeRevisionWarranty.getTypeRevisionWarranty(queueWarrantyReview.getTypeRevision()).ordinal());
        warrantyReview.setNameResponsible(queueWarrantyReview.getNameResponsible());
        warrantyReview.setLocalService(queueWarrantyReview.getLocalService());


        Question installationPatternOkTracker = new Question();
        // Each of the four questions maps its stored int to a boolean with != 0, so any non-zero
        // value, such as 2, becomes true.
        installationPatternOkTracker.setOk(queueWarrantyReview.getInstallationPatternTrackerOK() != 0);
        installationPatternOkTracker.setObservation(queueWarrantyReview.getInstallationPatternTrackerObservation());
        warrantyReview.setInstallationPatternTracker(installationPatternOkTracker);

        Question equipmentCommunicatingBasePlatformOK = new Question();
        equipmentCommunicatingBasePlatformOK.setOk(queueWarrantyReview.getEquipmentCommunicatingOnPlatformOK() != 0);
        equipmentCommunicatingBasePlatformOK.setObservation(queueWarrantyReview.getEquipmentCommunicatingOnPlatformObservation());
        warrantyReview.setEquipmentCommunicatingOnPlatform(equipmentCommunicatingBasePlatformOK);

        Question equipmentSentOkAnalysis = new Question();
        equipmentSentOkAnalysis.setOk(queueWarrantyReview.getEquipmentSentForAnalysisOK() != 0);
        equipmentSentOkAnalysis.setObservation(queueWarrantyReview.getEquipmentSentForAnalysisObservation());
        warrantyReview.setEquipmentSentForAnalysis(equipmentSentOkAnalysis);

        Question equipmentCommunicatedOkBench = new Question();
        equipmentCommunicatedOkBench.setOk(queueWarrantyReview.getEquipmentCommunicatedBenchOK() != 0);
        equipmentCommunicatedOkBench.setObservation(queueWarrantyReview.getEquipmentCommunicatedBenchObservation());
        warrantyReview.setEquipmentCommunicatedBench(equipmentCommunicatedOkBench);

        // The observation copy reads getObservationDto for every field without a null check, so a
        // null observation throws here, before the try block.
        Observation observation = new Observation();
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
        warrantyReview.setUserId(queueWarrantyReview.getUserId());
        warrantyReview.setUserLogin(queueWarrantyReview.getUserLogin());
        warrantyReview.setEquipmentAnalyzed(queueWarrantyReview.getEquipmentAnalyzed());
        warrantyReview.setEquipmentSerial(queueWarrantyReview.getEquipmentSerial());
        warrantyReview.setEquipmentLedStatus(queueWarrantyReview.getEquipmentLedStatus());

        // The try covers the offline lookup and the call setup. A failure is logged and the row is
        // left unchanged.
        try {
            NetworkUtils network = new NetworkUtils(getApplicationContext());
            if(network.isActiveNetwork()) {

                // The lookup for offline rows matches the quality flow, including empty coordinate
                // strings when no location is available.
                if(queueWarrantyReview.getOsOffline() == 1){

                    double latitude= 0.0;
                    double longitude = 0.0;

                    String latitude_str= "";
                    String longitude_str = "";

                    GpsTracker gpsTracker = new GpsTracker(this);

                    if (gpsTracker.canGetLocation()) {

                        latitude      = gpsTracker.getLatitude();
                        latitude_str  = String.valueOf(latitude);

                        longitude     = gpsTracker.getLongitude();
                        longitude_str = String.valueOf(longitude);

                    } else {
                        gpsTracker.showSettingsAlert();
                    }

                    // Integer.valueOf on the revision solicitation throws for non-numeric text;
                    // the outer catch logs it and the warranty row is not sent.
                    String returnGetOsOffline = ScotMobServices.getServiceOrderByTechnician(
                            queueWarrantyReview.getUserId(),
                            Integer.valueOf(queueWarrantyReview.getRevisionSolicitation()),
                            latitude_str,
                            longitude_str,
                            ScotMobileUtil.getTimeNowAsString()
                    );

                    ServiceOrderVO serviceOrderVO = new ServiceOrderVO();

                    ObjectMapper mapper = new org.codehaus.jackson.map.ObjectMapper();
                    mapper.disable(org.codehaus.jackson.map.DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES);
                    mapper.configure(org.codehaus.jackson.map.DeserializationConfig.Feature.UNWRAP_ROOT_VALUE, true);
                    mapper.configure(org.codehaus.jackson.map.DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);

                    try {
                        // A parse failure keeps the row's own vehicle data. Success replaces
                        // chassi, manufacturer, model, storage and owner name, and blanks client
                        // name.
                        serviceOrderVO = mapper.readValue(returnGetOsOffline, ServiceOrderVO.class);

                        warrantyReview.setVehicleChassi(serviceOrderVO.getVin());
                        warrantyReview.setVehicleManufacturer(serviceOrderVO.getBrand());
                        warrantyReview.setVehicleModel(serviceOrderVO.getModel());
                        warrantyReview.setStorage(serviceOrderVO.getNameWarehouse());
                        warrantyReview.setClientName("");
                        warrantyReview.setProprietaryName(serviceOrderVO.getOwnerName());

                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                }

                // Posts through the getClientMP client, like the quality and not-performed sends.
                APIInterface apiService = ApiClient.getClientMP(this.getApplicationContext()).create(APIInterface.class);

                Call<ResponseBody> call = apiService.postWarrantyReview(parts, warrantyReview);

                call.enqueue(new Callback<ResponseBody>() {
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            if (response != null) {
                                // On 201, notification, then STATUS_ENVIADA with update, then
                                // dismiss. A non-numeric revision solicitation throws in
                                // Long.parseLong before the update, so the row stays unmarked.
                                if (response.code() == 201) {
                                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                                        if (ActivityCompat.checkSelfPermission(ServiceQueueListActivity.this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                                            ActivityCompat.requestPermissions(
                                                    ServiceQueueListActivity.this,
                                                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                                                    1
                                            );
                                        }else {
                                            ScotMobileUtil.showNotificationQueueWarrantyReview(
                                                    getApplicationContext(),
                                                    Long.parseLong(queueWarrantyReview.getRevisionSolicitation()),
                                                    id);
                                        }
                                    }else {
                                        ScotMobileUtil.showNotificationQueueWarrantyReview(
                                                getApplicationContext(),
                                                Long.parseLong(queueWarrantyReview.getRevisionSolicitation()),
                                                id);
                                    }
                                    // Only this success path writes a status, so a warranty row
                                    // that fails keeps its previous status.
                                    queueWarrantyReview.setVehicleInspectionStatus(Constants.STATUS_ENVIADA);
                                    QueueWarrantyReviewDAO.update(getApplicationContext(), queueWarrantyReview);
                                    myProgressDialog.dismiss();
                                } else {
                                    // A non-201 reply calls alterLinkDefaultOrContingency and
                                    // leaves both the row status and the dialog as they are.
                                    LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                                }
                            }
                        } catch (Exception e) {
                            Log.e("", e.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }

                    // A transport failure takes the same link step with no toast and no status
                    // change.
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                        if (t != null && t.getMessage() != null) {
                            Log.e("", t.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(t);
                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e("", e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Checks the network before building anything; without one it returns at once, leaving the row
     * and the dialog untouched. Every photo here is optional. The parameter is not declared final,
     * but Java still lets the anonymous callback use it because it is never reassigned.
     */
    private void sendOrderNotPerformed(QueueServiceOrderNotPerformed queueServiceOrderNotPerformed,
                                       final ProgressDialog myProgressDialog) {

        if (new NetworkUtils(this.getApplicationContext()).isActiveNetwork()) {

            List<MultipartBody.Part> parts = new ArrayList<>();

            // Each of the six photos has its own guard and its own try, so a bad path drops only
            // that part. The filenames come from NoShowEnum getType values, not from fixed text.
            try {
                if(queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoLocal() != null && !queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoLocal().isEmpty()){
                    parts.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoLocal()))));
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            try {
                if(queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoRua() != null && !queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoRua().isEmpty()){
                    parts.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoRua.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoRua()))));
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            try {
                if(queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoLocalInadequado() != null && !queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoLocalInadequado().isEmpty()){
                    parts.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocalInadequado.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoLocalInadequado()))));
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            try {
                if(queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoAvariaVeicular() != null && !queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoAvariaVeicular().isEmpty()){
                    parts.add(MultipartBody.Part.createFormData("photos", NoShowEnum.AvariaVeicular.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoAvariaVeicular()))));
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            try {
                if(queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowPrintLigacaoCliente() != null && !queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowPrintLigacaoCliente().isEmpty()){
                    parts.add(MultipartBody.Part.createFormData("photos", NoShowEnum.LigacaoCliente.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowPrintLigacaoCliente()))));
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            try {
                if(queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowPrintContatoSuporte() != null && !queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowPrintContatoSuporte().isEmpty()){
                    parts.add(MultipartBody.Part.createFormData("photos", NoShowEnum.ContatoSuporte.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(queueServiceOrderNotPerformed.getCurrentPhotoPathNoShowPrintContatoSuporte()))));
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            // The request model is copied from the row field by field, including coordinates,
            // reason, contact name and the sync and reply dates.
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
            serviceOrderNotPerformed.setSyncDate(queueServiceOrderNotPerformed.getSyncDate());
            serviceOrderNotPerformed.setReplyDate(queueServiceOrderNotPerformed.getReplyDate());

            // Posts through the getClientMP client to postNoShow, the endpoint this class uses for
            // services not performed.
            APIInterface apiService = ApiClient.getClientMP(this.getApplicationContext()).create(APIInterface.class);
            Call<ResponseBody> call = apiService.postNoShow(parts, serviceOrderNotPerformed);

            call.enqueue(new Callback<ResponseBody>() {
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response != null) {
                            // The success path mirrors the review sends. Any non-201 code does
                            // nothing: no status change, no link switch and no dialog dismissal.
                            if (response.code() == 201) {
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                                    // On Android 13 and later without the permission, it is
                                    // requested with code 1 and this notification is skipped,
                                    // while the status update below still runs.
                                    if (ActivityCompat.checkSelfPermission(ServiceQueueListActivity.this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(
                                                ServiceQueueListActivity.this,
                                                new String[]{Manifest.permission.POST_NOTIFICATIONS},
                                                1
                                        );
                                    }else {
                                        ScotMobileUtil.showNotificationQueueServiceOrderNotPerformedService(
                                                getApplicationContext(),
                                                queueServiceOrderNotPerformed.getOrderService(),
                                                queueServiceOrderNotPerformed.getRowId()
                                        );
                                    }
                                }else {
                                    ScotMobileUtil.showNotificationQueueServiceOrderNotPerformedService(
                                            getApplicationContext(),
                                            queueServiceOrderNotPerformed.getOrderService(),
                                            queueServiceOrderNotPerformed.getRowId()
                                    );
                                }
                                // STATUS_ENVIADA is written through this class's own status setter
                                // and saved with QueueServiceOrderNotPerformedDAO.update.
                                queueServiceOrderNotPerformed.setServiceOrderNotPerformedStatus(Constants.STATUS_ENVIADA);
                                QueueServiceOrderNotPerformedDAO.update(getApplicationContext(), queueServiceOrderNotPerformed);
                                myProgressDialog.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        Log.e("", e.getMessage());
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                // A transport failure only logs when the throwable has a message. The row and the
                // shared dialog stay as they were.
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (t != null && t.getMessage() != null) {
                        Log.e("", t.getMessage());
                        FirebaseCrashlytics.getInstance().recordException(t);
                    }
                }
            });
        }
    }

}
