/*
 * Gathers a finished vehicle inspection from the screen's fields and stored photo paths, builds a
 * VehicleInspection body and a list of multipart photo parts, and posts both through the tracker
 * API gateway. finalizarInspecao is the entry point. It runs validate() and turns each -1/0/1
 * selection field into a compliance object. If the installation was not done, it parks the result
 * in vehicleInspectionSave and photosSalvas. Otherwise it checks the network and uploads, first
 * asking for confirmation when non-conformities exist without full Suhai approval. A 201 reply
 * clears the local partial save, flags the requisition as inspected and, once the success snackbar
 * closes, leaves the screen or lists the non-conformities.
 */
package com.br.evnovia.scotmob.viewcontroller;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.br.evnovia.scotmob.dal.VehicleInspectionPartialSaveDAO;
import com.br.evnovia.scotmob.dto.VehicleInspectionDTO;
import com.br.evnovia.scotmob.model.ChassiAccordingVehicleInspection;
import com.br.evnovia.scotmob.model.DocumentVehicleInspection;
import com.br.evnovia.scotmob.model.PanelAccordingVehicleInspection;
import com.br.evnovia.scotmob.model.PlateAccordingVehicleInspection;
import com.br.evnovia.scotmob.model.PlateDamageVehicleInspection;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.SuhaiAccordingVehicleInspection;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.model.VehicleInspection;
import com.br.evnovia.scotmob.util.APIInterface;
import com.br.evnovia.scotmob.util.ApiClient;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.LinkContingencyUtils;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.br.evnovia.scotmob.wsclient.ScotMobServices;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;

import java.io.File;
import java.text.DateFormat;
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

/**
 * State for one inspection lives in fields that finalizarInspecao reads together: the text inputs,
 * one photo path per picture the camera flow stored, and int answer flags that start at -1 until
 * the user picks an option.
 */
public class VehicleInspectionActivity extends AppCompatActivity {
    /**
     * editTextNumberOS is parsed with Long.parseLong when the body is built, so it must hold only
     * digits. An empty or non-numeric value throws, and the outer catch in finalizarInspecao logs
     * it and stops the send.
     */
    private EditText editTextNumberOS, editTextChassi, editTextPlate;
    /**
     * Only one of these two is read per send. editTextSuhaiNotConforming is used when
     * suhaiAuthorization is 0 and editTextSuhaiNoAutorizate when it is 1, both only when
     * suhaiConforming is 0.
     */
    private EditText editTextSuhaiNotConforming, editTextSuhaiNoAutorizate;
    /**
     * Plate, chassi and document descriptions are read only when their answer is not 0. Anomaly
     * and breakdowns descriptions are read only when their answer is 0.
     */
    private EditText editTextPlateNotConforming, editTextChassiNotConforming, editTextAnomalyNotConforming, editTextDocumentNotConforming, editTextBreakdownsNotConforming;
    /**
     * The three buttons are disabled while the success snackbar is on screen and re-enabled when
     * it closes. floatingActionButtonNaoFeito may be null, which is why every access to it is
     * guarded.
     */
    private FloatingActionButton floatingActionButtonSalvar, floatingActionButtonFinalizar, floatingActionButtonNaoFeito;
    /**
     * Paths for the seven pictures sent when typeSelectVehicle is 0. Each is wrapped in a File
     * when the body is built, so a path left null makes the File constructor throw
     * NullPointerException, caught by the method's outer catch.
     */
    private String currentPhotoPathAEngineSharing, currentPhotoPathAChassiRecording, currentPhotoPathADashboard, currentPhotoPathAPhotoPlate,
            currentPhotoPathAVehicleDocumento, currentPhotoPathAFrontDriver, currentPhotoPathABackPassenger;
    /**
     * Photo sent only when breakdownsConforming is 0, under the part filename "DamagePhoto".
     */
    private String currentPhotoPathBreakdownsNotConforming;
    /**
     * Paths for the eight pictures sent when typeSelectVehicle is 1.
     */
    private String currentPhotoPathCFrontDriver, currentPhotoPathCPassengerSide, currentPhotoPathCEngineSharing, currentPhotoPathCBackPhoto,
            currentPhotoPathCPlate, currentPhotoPathCChassiRecording, currentPhotoPathCDashboard, currentPhotoPathCVehicleDocumento;
    /**
     * Paths for the eight pictures sent for any typeSelectVehicle other than 0 or 1, including the
     * initial -1.
     */
    private String currentPhotoPathMFrontDriver, currentPhotoPathMRightSide, currentPhotoPathMBack, currentPhotoPathMPlate,
            currentPhotoPathMLeftSide, currentPhotoPathMDashboard, currentPhotoPathMChassiRecord, currentPhotoPathMVehicleDocumento;
    /**
     * Conditional pictures added after the vehicle set, each only in the answer branch that names
     * it. currentPhotoPathSuhaiCheckList is used in two different Suhai branches.
     */
    private String currentPhotoPathPlateNotConforming, currentPhotoPathChassiNotConforming, currentPhotoPathClrvDocumentNotConforming, currentPhotoPathAnomalyNotConforming,
            currentPhotoPathSuhaiNotConforming, currentPhotoPathSuhaiCheckList, currentPhotoPathSuhaiNotAutorization;
    /**
     * Chooses the identifier copied into the body. 0 copies editTextPlate, 1 copies
     * editTextChassi, and any other value leaves both unset.
     */
    private int typePlateChassi = -1;
    /**
     * A non-null numberOS routes finalizarInspecao to its first send branch. After a successful
     * upload it also decides whether the screen saves the status and navigates on, or simply
     * finishes. It is forwarded as the "numberOS" extra.
     */
    private String numberOS;
    /**
     * Forwarded as the "OS" extra through "" + os, so a null value arrives as the four-character
     * text "null".
     */
    private String os;
    /**
     * Vehicle category sent as typeVehicle. It also selects which photo set, with which part-name
     * prefix, is uploaded.
     */
    private int typeSelectVehicle = -1;
    /**
     * Index into arrayPlacaNaoConforme, stored in the plate object when the plate is not
     * conforming. It must be 0 to 3 for the later lookup.
     */
    private int typePlateConforming = -1;
    /**
     * Index into arrayChassiNaoConforme, stored when the chassi is not conforming. It must be 0 to
     * 2 for the later lookup.
     */
    private int typeChassiConforming = -1;
    /**
     * Index into the document description array, stored only when crlvDocumentConforming is not 0.
     */
    private int typeCrlvDocumentConforming = -1;
    /**
     * 0 means the plate conforms. Any other value, including -1, is treated as not conforming and
     * requires the plate description and photo.
     */
    private int plateConforming = -1;
    /**
     * Same rule as plateConforming: only 0 counts as conforming.
     */
    private int chassiConforming = -1;
    /**
     * Inverted relative to plate and chassi. 0 sets damage.according true and attaches a
     * description and photo, and that true value is what puts the AVARIAS line into the
     * non-conformity list.
     */
    private int breakdownsConforming = -1;
    /**
     * Only 0 counts as conforming for the document section.
     */
    private int crlvDocumentConforming = -1;
    /**
     * Like breakdownsConforming, 0 records the anomaly with description and photo. It produces the
     * painel line in the non-conformity list.
     */
    private int anomalyConforming = -1;
    /**
     * Combined with suhaiAuthorization to pick one of three Suhai branches. A value outside 0 and
     * 1 matches none of them.
     */
    private int suhaiConforming = -1;
    /**
     * Read only with suhaiConforming. The pair (0, 0) is the only one that counts as full Suhai
     * approval in the confirmation and navigation checks.
     */
    private int suhaiAuthorization = -1;
    /**
     * Compared with Constants.INSTALACAO_REALIZADA_TRUE to choose between parking the inspection
     * and uploading it. It is also copied into the body.
     */
    private Integer instalacaoRealizada;
    /**
     * Labels for plate non-conformity, addressed by plateCompliance. With four entries, compliance
     * 3 yields "PLACA: Outros".
     */
    private final String[] arrayPlacaNaoConforme = {
            "Lacre quebrado totalmente",
            "Alarme ausente",
            "Placa quebrada sem condições de identificação",
            "Outros"
    };
    /**
     * Labels for chassi non-conformity, addressed by chassiCompliance. Valid indexes are 0, 1 and
     * 2.
     */
    private final String[] arrayChassiNaoConforme = {
            "Veículo com chassi adulterado/remarcado (Adulteração)",
            "Ilegível (Corrosão, ferrugem, solda, diferente do documento)",
            "Outro"
    };
    /**
     * Supplies the id and login written into the body. It must be set before finalizarInspecao
     * runs.
     */
    private User user;
    /**
     * Forwarded as the "serviceid" extra when navigating to OsUserListActivityDetails.
     */
    private long requisitionNumber;
    /**
     * Receives the built body when the installation was not done, so the following dialog flow can
     * reach it without re-reading the screen.
     */
    private VehicleInspection vehicleInspectionSave;
    /**
     * Photo parts kept alongside vehicleInspectionSave for the same deferred flow.
     */
    private List<MultipartBody.Part> photosSalvas;
    /**
     * Checked right before any upload. Without an active network the send is abandoned and the
     * save dialog is shown instead.
     */
    private NetworkUtils networkUtils;
    /**
     * Serialized with a fresh Gson into the "servicevo" extra on successful navigation.
     */
    private ServiceOrderVO serviceVORest;
    /**
     * Set to Constants.STATUS_ENVIADA right before salvarInspecao after a successful send.
     */
    private int statusVistoria;
    /**
     * Service-order details carried in and passed through unchanged as intent extras.
     */
    private String sReserva, sItem, sDescricao, sWareHouse, sServiceStatus, sScheduleDateTime, sOwnerName, sOwnerDoc;
    private String sVehiclePlate, sVehicleVin, sVehicleBrand, sVehicleModel, sVehicleColor, sMaterial, sItemsGprNoShow;
    /**
     * Forwarded as the int "vehicleyear" extra.
     */
    private int sVehicleYear;
    /**
     * Forwarded as the "locreserved" and "localt" extras.
     */
    private String sLocReserved, sLocAlt;
    /**
     * Used only to log the JSON form of the body before each upload.
     */
    private final Gson gson = new Gson();
    /**
     * Set to true on every path where the inspection could not be delivered: no network, transport
     * failure, non-201 reply, or an exception in the reply handler.
     */
    private boolean vistoriaFinalizada = false;

    /**
     * Does nothing unless validate() returns true. Any exception thrown while building the parts
     * or the body, such as a null photo path or a non-numeric order number, is logged and reported
     * to Crashlytics, and nothing is sent.
     */
    private void finalizarInspecao() {
        if (validate()) {
            try {
                // Every part uses the form field name "photos". The label given as the filename is
                // the only thing that tells the server which picture each part is.
                List<MultipartBody.Part> photoBody = new ArrayList<>();
                // Exactly one vehicle photo set is added: the V_ set for 0, the C_ set for 1, the
                // M_ set otherwise.
                if (typeSelectVehicle == 0) {
                    // createFormData takes the field name, then the filename label, then the file
                    // body. The file itself is read when the request is written, not here.
                    photoBody.add(MultipartBody.Part.createFormData("photos", "V_FRENTE_LATERAL_MOTORISTA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathAFrontDriver))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "V_TRASEIRA_LATERAL_PASSAGEIRO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathABackPassenger))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "V_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathAPhotoPlate))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "V_COMPARTILHAMENTO_MOTOR", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathAEngineSharing))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "V_GRAVACAO_CHASSI", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathAChassiRecording))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "V_PAINEL_INSTRUMENTOS", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathADashboard))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "V_DOCUMENTO_VEICULO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathAVehicleDocumento))));
                } else if (typeSelectVehicle == 1) {
                    // The car set has eight parts. The passenger-side label is the only one in
                    // these sets that carries a file extension.
                    photoBody.add(MultipartBody.Part.createFormData("photos", "C_FRENTE_LATERAL_MOTORISTA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathCFrontDriver))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "C_FRENTE_LATERAL_PASSAGEIRO.png", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathCPassengerSide))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "C_COMPARTILHAMENTO_MOTOR", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathCEngineSharing))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "C_TRASEIRA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathCBackPhoto))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "C_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathCPlate))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "C_GRAVACAO_CHASSI", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathCChassiRecording))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "C_PAINEL_INSTRUMENTOS", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathCDashboard))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "C_DOCUMENTO_VEICULO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathCVehicleDocumento))));
                } else {
                    // Fallback set for every other vehicle type value, so an unselected type still
                    // produces the M_ parts.
                    photoBody.add(MultipartBody.Part.createFormData("photos", "M_FRENTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathMFrontDriver))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "M_LATERAL_DIREITA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathMRightSide))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "M_TRASEIRA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathMBack))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "M_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathMPlate))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "M_LATERAL_ESQUERDA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathMLeftSide))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "M_PAINEL_INSTRUMENTOS", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathMDashboard))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "M_GRAVACAO_CHASSI", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathMChassiRecord))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "M_DOCUMENTO_VEICULO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathMVehicleDocumento))));
                }
                // Conformity sections are built in a fixed order: plate, chassi, document, panel,
                // Suhai, damage. Their conditional photos follow the vehicle set in that same
                // order.
                PlateAccordingVehicleInspection plate = new PlateAccordingVehicleInspection();
                // Only 0 marks the plate as according. Without a picked answer, the non-conforming
                // branch runs and needs its photo path.
                if (plateConforming == 0) {
                    plate.setAccording(true);
                } else {
                    plate.setAccording(false);
                    // The stored index is used later as arrayPlacaNaoConforme[plateCompliance]
                    // when the non-conformity text is built.
                    plate.setPlateCompliance(typePlateConforming);
                    plate.setDescription(editTextPlateNotConforming.getText().toString());
                    // Appended after the vehicle photos, so the list grows by one part for each
                    // non-conforming section.
                    photoBody.add(MultipartBody.Part.createFormData("photos", "PlateAccordingPhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathPlateNotConforming))));
                }
                // Same pattern as the plate: only 0 is conforming, otherwise compliance index,
                // description and photo are recorded.
                ChassiAccordingVehicleInspection chassi = new ChassiAccordingVehicleInspection();
                if (chassiConforming == 0) {
                    chassi.setAccording(true);
                } else {
                    chassi.setAccording(false);
                    // Later indexes arrayChassiNaoConforme, so only 0 to 2 give a label.
                    chassi.setChassiCompliance(typeChassiConforming);
                    chassi.setDescription(editTextChassiNotConforming.getText().toString());
                    // Part labelled ChassiAccordingPhoto carries the non-conforming chassi
                    // picture.
                    photoBody.add(MultipartBody.Part.createFormData("photos", "ChassiAccordingPhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathChassiNotConforming))));
                }
                // Document section follows the plate and chassi rule.
                DocumentVehicleInspection document = new DocumentVehicleInspection();
                if (crlvDocumentConforming == 0) {
                    document.setAccording(true);
                } else {
                    document.setAccording(false);
                    // The document compliance index later selects the CRLV line of the
                    // non-conformity list.
                    document.setDocumentCompliance(typeCrlvDocumentConforming);
                    document.setDescription(editTextDocumentNotConforming.getText().toString());
                    // Part labelled DocumentPhoto, added only when the document does not conform.
                    photoBody.add(MultipartBody.Part.createFormData("photos", "DocumentPhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathClrvDocumentNotConforming))));
                }
                // Panel section uses the opposite polarity to plate, chassi and document.
                PanelAccordingVehicleInspection panel = new PanelAccordingVehicleInspection();
                // When anomalyConforming is 0, according is set true together with a description
                // and the anomaly photo. Any other value only sets according false.
                if (anomalyConforming == 0) {
                    panel.setAccording(true);
                    panel.setDescription(editTextAnomalyNotConforming.getText().toString());
                    // This part is added in the according branch, so the anomaly photo path is
                    // needed when the answer is 0.
                    photoBody.add(MultipartBody.Part.createFormData("photos", "PanelAccordingPhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathAnomalyNotConforming))));
                } else {
                    panel.setAccording(false);
                }
                // Example: suhaiConforming 0 with suhaiAuthorization 0 sends two parts. 0 with 1
                // sends one part from the no-authorization path. suhaiConforming 1 sends the
                // checklist. Any other combination leaves the object with its default values and
                // sends no Suhai photo.
                SuhaiAccordingVehicleInspection suhai = new SuhaiAccordingVehicleInspection();
                // The fully approved case attaches both the Suhai photo and the checklist and
                // takes its text from editTextSuhaiNotConforming.
                if (suhaiConforming == 0 && suhaiAuthorization == 0) {
                    suhai.setAccording(true);
                    suhai.setSuhaiAuthorization(true);
                    suhai.setDescription(editTextSuhaiNotConforming.getText().toString());
                    photoBody.add(MultipartBody.Part.createFormData("photos", "SuhaiAccordingPhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathSuhaiNotConforming))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "SuhaiCheckList", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathSuhaiCheckList))));
                } else if(suhaiConforming == 0 && suhaiAuthorization == 1) {
                    suhai.setAccording(true);
                    suhai.setSuhaiAuthorization(false);
                    suhai.setDescription(editTextSuhaiNoAutorizate.getText().toString());
                    // The no-authorization picture is uploaded under the same SuhaiAccordingPhoto
                    // label used in the first branch.
                    photoBody.add(MultipartBody.Part.createFormData("photos", "SuhaiAccordingPhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathSuhaiNotAutorization))));
                } else if (suhaiConforming == 1){
                    suhai.setAccording(false);
                    suhai.setSuhaiAuthorization(false);
                    // The checklist path is sent under the SuhaiAccordingPhoto label here, not
                    // under SuhaiCheckList.
                    photoBody.add(MultipartBody.Part.createFormData("photos", "SuhaiAccordingPhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathSuhaiCheckList))));
                }
                // Damage section mirrors the panel: 0 sets according true and adds the description
                // and DamagePhoto.
                PlateDamageVehicleInspection damage = new PlateDamageVehicleInspection();
                // Example: breakdownsConforming 0 adds one part labelled DamagePhoto and, later,
                // the "AVARIAS: Mais de 40h de reparo" line.
                if (breakdownsConforming == 0) {
                    damage.setAccording(true);
                    damage.setDescription(editTextBreakdownsNotConforming.getText().toString());
                    photoBody.add(MultipartBody.Part.createFormData("photos", "DamagePhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathBreakdownsNotConforming))));
                } else {
                    damage.setAccording(false);
                }
                // The body combines the order number, the identifier, the vehicle type, the user
                // and the six section objects. It is sent together with photoBody in one request.
                VehicleInspection postBody = new VehicleInspection();
                // Long.parseLong throws NumberFormatException for empty text or text over the long
                // range, which stops the whole method before any network call.
                postBody.setOrderServiceId(Long.parseLong(editTextNumberOS.getText().toString()));
                // Only one identifier is copied, chosen by typePlateChassi. With -1, neither plate
                // nor chassi is set.
                if (typePlateChassi == 0) {
                    postBody.setPlate(editTextPlate.getText().toString());
                } else if (typePlateChassi == 1) {
                    postBody.setChassi(editTextChassi.getText().toString());
                }
                // The raw selection value is sent, so -1 reaches the server if no vehicle type was
                // picked while the M_ photos were sent.
                postBody.setTypeVehicle(typeSelectVehicle);
                // Throws NullPointerException if user was never assigned; the outer catch handles
                // it.
                postBody.setUserId(user.getId());
                postBody.setUserLogin(user.getLogin());//Adicionar Login do usuário
                postBody.setPlateAccording(plate);
                postBody.setChassiAccording(chassi);
                postBody.setDocument(document);
                postBody.setPanelAccording(panel);
                postBody.setSuhaiAccording(suhai);
                postBody.setDamage(damage);
                // The Integer is copied as is, including null.
                postBody.setInstalacaoRealizada(instalacaoRealizada);//Instalação realizada
                // Stamps the send attempt with the device clock at build time, not at the moment
                // the server answers.
                Date selectedDate = new Date();
                // The pattern gives two-digit day and month, four-digit year, then 24-hour hour
                // and minute separated by a colon, in the device's default time zone and locale.
                DateFormat formatHourMinute = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                String formattedOsTime = formatHourMinute.format(selectedDate);
                postBody.setInspectionDate(formattedOsTime);

                // Se a instalacao nao foi realizada, salva os dados na variavel temporaria para ser exibido na proxima tela
                if(instalacaoRealizada != Constants.INSTALACAO_REALIZADA_TRUE)
                {
                    // The built body is kept in fields instead of being sent, so
                    // buildShowNotConformityInstalacao can continue the flow.
                    vehicleInspectionSave = postBody;
                    photosSalvas = photoBody;
                    // Ends this path. No upload, network check or confirmation dialog happens when
                    // the installation was not done.
                    buildShowNotConformityInstalacao();
                }
                else
                {
                    // Verifica se o usuario ainda possui rede antes de enviar a vistoria
                    if(!networkUtils.isActiveNetwork()){

                        // The flag is set before the dialog so the dialog flow can tell that the
                        // inspection is finished but not delivered.
                        vistoriaFinalizada = true;

                        // Offers the save dialog with the connection message instead of trying an
                        // upload that would fail.
                        buildSimpleDialogSalvarInspecao("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
                        // Leaves before any request is built, so no progress dialog is shown and
                        // no API client is created.
                        return;
                    }

                    // Both branches use the same confirmation and upload logic. They differ in the
                    // dialog wording and in what happens after success, since the success handler
                    // checks numberOS again.
                    if(numberOS != null){
                        // Built from the section objects before sending, only to decide whether
                        // confirmation is needed. An empty result means nothing to report.
                        StringBuilder naoConformidades = new StringBuilder();
                        // Example: plate not according with plateCompliance 1 appends "PLACA:
                        // Alarme ausente" and a newline.
                        if (!plate.getAccording())
                            naoConformidades.append("PLACA: " + arrayPlacaNaoConforme[plate.getPlateCompliance()] + "\n");
                        if (!chassi.getAccording())
                            naoConformidades.append("CHASSI: " + arrayChassiNaoConforme[chassi.getChassiCompliance()] + "\n");
                        // Triggered when damage.according is true, which happens when
                        // breakdownsConforming was 0.
                        if (damage.getAccording())
                            naoConformidades.append("AVARIAS: Mais de 40h de reparo\n");
                        if (!document.getAccording())
                            naoConformidades.append("CRLV - DOCUMENTO: " + arrayDocumentoNaoConforme[document.getDocumentCompliance()] + "\n");
                        // Triggered when panel.according is true, which happens when
                        // anomalyConforming was 0.
                        if (panel.getAccording())
                            naoConformidades.append("LUZ DE ANOMALIA NO PAINEL, AIRBAG E ABS\n");

                        // Confirmation is required only when the Suhai pair is not (0, 0) and at
                        // least one line was appended. Example: suhaiConforming 0,
                        // suhaiAuthorization 1 and a non-conforming chassi show the dialog, while
                        // the same chassi with (0, 0) sends at once.
                        if((suhaiConforming != 0 || suhaiAuthorization != 0) && !naoConformidades.toString().isEmpty()){
                            // Pede confirmacao antes de enviar uma vistoria com nao conformidades e sem autorizacao da Suhai
                            final View v = getLayoutInflater().inflate(R.layout.confirm_alert_layout, null);
                            // Built fresh on every press of the finish action and shown with a
                            // custom layout inflated without a parent.
                            Dialog dialogConfirm = new Dialog(this);
                            // The dialog cannot be dismissed by tapping outside it, so the user
                            // must answer Sim or Não.
                            dialogConfirm.setCanceledOnTouchOutside(false);
                            TextView txtTitle = v.findViewById(R.id.txtTitle);
                            txtTitle.setText("NÃO CONFORMIDADES");
                            dialogConfirm.setContentView(v);
                            Button button1 = v.findViewById(R.id.btnConfirmOK);
                            button1.setText("Sim");
                            Button button2 = v.findViewById(R.id.btnConfirmNO);
                            button2.setText("Não");
                            TextView txtAlertTitle = v.findViewById(R.id.txtAlertTitle);
                            // In this branch the question speaks of "NÃO FEITO". The numberOS-null
                            // branch asks whether to carry out the inspection instead.
                            txtAlertTitle.setText("Sua vistoria tem NÃO CONFORMIDADES e NÃO TEM autorização da Suhai. Você confirma que deseja realizar o 'NÃO FEITO'?");
                            // The layout's scroll section is hidden because only the title, the
                            // question and the two buttons are used here.
                            v.findViewById(R.id.sclInfoRevDes).setVisibility(View.GONE);
                            // Sim sends the already-built postBody and photoBody. The listener
                            // captures them, so later screen edits do not change what is sent.
                            button1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The confirmation is closed before the progress dialog opens
                                    // so the two never overlap.
                                    dialogConfirm.cancel();
                                    try {
                                        // The JSON log covers only the body. The photo parts are
                                        // not serialized.
                                        Log.i("", gson.toJson(postBody));
                                        // Tied to this send only and dismissed by whichever
                                        // callback runs first.
                                        ProgressDialog myProgressDialog = new ProgressDialog(
                                                VehicleInspectionActivity.this,ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                        myProgressDialog.setTitle("Finalizando");
                                        myProgressDialog.setMessage("Salvando dados da vistoria, aguarde...");
                                        myProgressDialog.setIndeterminate(true);
                                        // Both cancel options only hide the progress dialog. The
                                        // enqueued call keeps running and its callbacks still act
                                        // on the screen.
                                        myProgressDialog.setCancelable(true);
                                        myProgressDialog.setCanceledOnTouchOutside(true);
                                        myProgressDialog.show();
                                        // A service instance is created on each send from the
                                        // client ApiClient provides.
                                        APIInterface trackerService = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);
                                        // One call carries all photo parts plus the body.
                                        Call<ResponseBody> responseBodyCall = trackerService.postInspection(photoBody, postBody);
                                        // enqueue returns at once. With Retrofit on Android, the
                                        // callbacks run on the main thread, which lets them touch
                                        // views directly.
                                        responseBodyCall.enqueue(new Callback<ResponseBody>() {
                                            @Override
                                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                // The isShowing check avoids dismissing a dialog the
                                                // user already cancelled.
                                                if (myProgressDialog.isShowing()) {
                                                    myProgressDialog.dismiss();
                                                }

                                                // Retrofit passes a non-null response here. The
                                                // check guards the handler body, and nothing runs
                                                // when it is null.
                                                if(response != null) {
                                                    try {
                                                        // Only status 201 counts as success. Example: a 200
                                                        // reply goes to the error branch, switching the link
                                                        // and setting vistoriaFinalizada.
                                                        if (response.code() == 201) {
                                                            // The sent body is saved first, then the partial
                                                            // save is removed, so the local record is replaced
                                                            // rather than lost.
                                                            saveVehicleInspection(postBody);
                                                            // Após a vistoria ser enviada com sucesso, será deletado do banco local
                                                            VehicleInspectionPartialSaveDAO.deleteAll(VehicleInspectionActivity.this);
                                                            // Carries only the user id and the order number
                                                            // needed to flag the requisition as inspected.
                                                            VehicleInspectionDTO vehicleInspectionDTO = new VehicleInspectionDTO();
                                                            vehicleInspectionDTO.setScUser(postBody.getUserId());
                                                            vehicleInspectionDTO.setScRequisitionQueue(postBody.getOrderServiceId());
                                                            /**
                                                             * Setar vistoria realizada no campo FN_VEHICLE_INSPECTION_DONE na tabela SC_REQUISITION
                                                             */
                                                            try{
                                                                // Failure here is only logged. The success snackbar
                                                                // and navigation still follow, so the upload counts
                                                                // as done even if this flag was not set.
                                                                ScotMobServices.setScRequisitionFnVehicleInspectionDone(vehicleInspectionDTO);
                                                            }catch (Exception e){
                                                                Log.e("", "onResponse: Erro ao setar vistoria realizada no campo FN_VEHICLE_INSPECTION_DONE na tabela SC_REQUISITION");
                                                            }

                                                            // While the snackbar is visible, none of the actions
                                                            // can be pressed again to start a second upload.
                                                            floatingActionButtonFinalizar.setEnabled(false);
                                                            floatingActionButtonSalvar.setEnabled(false);
                                                            if(floatingActionButtonNaoFeito != null){
                                                                floatingActionButtonNaoFeito.setEnabled(false);
                                                            }

                                                            // Snackbar.LENGTH_LONG sets how long the message
                                                            // stays. The next step waits for its dismissal.
                                                            final Snackbar snackbar = Snackbar.make(findViewById(R.id.relative_layout_vehicle_inspection), "Vistória finalizada com sucesso.", Snackbar.LENGTH_LONG);
                                                            // onDismissed runs for any dismissal event (timeout,
                                                            // swipe or replacement), so the follow-up happens no
                                                            // matter how the message leaves.
                                                            snackbar.addCallback(new Snackbar.Callback() {
                                                                @Override
                                                                public void onDismissed(Snackbar transientBottomBar, int event) {
                                                                    // Buttons are re-enabled before deciding whether to
                                                                    // leave, so they work again if the screen stays
                                                                    // open.
                                                                    floatingActionButtonFinalizar.setEnabled(true);
                                                                    floatingActionButtonSalvar.setEnabled(true);
                                                                    if(floatingActionButtonNaoFeito != null){
                                                                        floatingActionButtonNaoFeito.setEnabled(true);
                                                                    }
                                                                    // As in the other three success handlers, this one
                                                                    // sets statusVistoria and calls salvarInspecao
                                                                    // before choosing the next screen.
                                                                    if(numberOS != null){
                                                                        // The status must be set before salvarInspecao,
                                                                        // which is called right after and runs with it in
                                                                        // place.
                                                                        statusVistoria = Constants.STATUS_ENVIADA;
                                                                        // Runs in every success handler before the next
                                                                        // screen is chosen.
                                                                        salvarInspecao();
                                                                        // Rebuilt from the same section objects used before
                                                                        // the send, so it gives the same text as the
                                                                        // pre-send check.
                                                                        StringBuilder naoConformidades = new StringBuilder();
                                                                        if (!plate.getAccording())
                                                                            naoConformidades.append("PLACA: " + arrayPlacaNaoConforme[plate.getPlateCompliance()] + "\n");
                                                                        if (!chassi.getAccording())
                                                                            naoConformidades.append("CHASSI: " + arrayChassiNaoConforme[chassi.getChassiCompliance()] + "\n");
                                                                        if (damage.getAccording())
                                                                            naoConformidades.append("AVARIAS: Mais de 40h de reparo\n");
                                                                        if (!document.getAccording())
                                                                            naoConformidades.append("CRLV - DOCUMENTO: " + arrayDocumentoNaoConforme[document.getDocumentCompliance()] + "\n");
                                                                        if (panel.getAccording())
                                                                            naoConformidades.append("LUZ DE ANOMALIA NO PAINEL, AIRBAG E ABS\n");

                                                                        // Java evaluates && before ||, so this reads as
                                                                        // (both Suhai answers 0) or (list empty). Example:
                                                                        // suhaiConforming 1 with a non-conforming plate
                                                                        // fails both parts and shows the list.
                                                                        if(suhaiConforming == 0 && suhaiAuthorization == 0 || naoConformidades.toString().isEmpty()) {
                                                                            // finish() only schedules this activity to close, so
                                                                            // the intent below is still built and started from
                                                                            // it.
                                                                            finish();
                                                                            Intent intent = new Intent(VehicleInspectionActivity.this, OsUserListActivityDetails.class);
                                                                            // A new Gson serializes the service order for the
                                                                            // next screen, which receives it as text.
                                                                            intent.putExtra("servicevo", new Gson().toJson(serviceVORest));
                                                                            intent.putExtra("serviceid", requisitionNumber);
                                                                            intent.putExtra("reservecode", sReserva);
                                                                            intent.putExtra("item", sItem);
                                                                            intent.putExtra("description", sDescricao);
                                                                            intent.putExtra("warehouse", sWareHouse);
                                                                            intent.putExtra("servicestatus", sServiceStatus);
                                                                            intent.putExtra("scheduledatetime", sScheduleDateTime);
                                                                            intent.putExtra("vehicleowner", sOwnerName);
                                                                            intent.putExtra("ownerdoc", sOwnerDoc);
                                                                            intent.putExtra("vehicleplate", sVehiclePlate);
                                                                            intent.putExtra("vehiclevinnu", sVehicleVin);
                                                                            intent.putExtra("vehiclebrand", sVehicleBrand);
                                                                            intent.putExtra("vehiclemodel", sVehicleModel);
                                                                            intent.putExtra("vehicleyear", sVehicleYear);
                                                                            intent.putExtra("vehiclecolor", sVehicleColor);
                                                                            intent.putExtra("material", sMaterial);
                                                                            intent.putExtra("gprNoShowList", sItemsGprNoShow);
                                                                            // Concatenation turns a null os into the text "null"
                                                                            // instead of a null extra.
                                                                            intent.putExtra("OS", "" + os);
                                                                            intent.putExtra("numberOS", numberOS);
                                                                            //Adicionado para carregar a informação do localreserved e localalt para a tela OsUserListActivityDetails
                                                                            intent.putExtra("locreserved", sLocReserved);
                                                                            intent.putExtra("localt", sLocAlt);
                                                                            startActivity(intent);
                                                                        } else {
                                                                            // Shown when the Suhai answers are not both 0 and
                                                                            // there is at least one non-conformity. The screen
                                                                            // stays open.
                                                                            buildShowNotConformity(naoConformidades.toString());
                                                                        }
                                                                    } else {
                                                                        // Without an order number the screen just closes: no
                                                                        // status save and no navigation.
                                                                        finish();
                                                                    }
                                                                }

                                                            });
                                                            // The snackbar is shown only after its callback is
                                                            // attached, so the dismissal handler cannot be
                                                            // missed.
                                                            snackbar.show();
                                                            // The body is closed right away because the reply
                                                            // content is not read, only its status code.
                                                            if(response.body() != null) {
                                                                response.body().close();
                                                            }
                                                        } else {
                                                            // Any non-201 reply switches the API link between
                                                            // default and contingency before the error is shown,
                                                            // so the next attempt may use the other link.
                                                            LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                                                            vistoriaFinalizada = true;
                                                            // 5500 is a custom duration in milliseconds, longer
                                                            // than the standard long snackbar, so the status
                                                            // code can be read.
                                                            Snackbar.make(findViewById(R.id.relative_layout_vehicle_inspection), "Erro ao finalizar a vistoria. Status code: " + response.code(), 5500).show();
                                                            if(response.body() != null) {
                                                                response.body().close();
                                                            }
                                                        }
                                                    }catch(Exception e){
                                                        // An exception anywhere in the success or error
                                                        // handling is logged and reported, and the
                                                        // inspection is treated as not delivered.
                                                        Log.e("", e.getMessage());
                                                        vistoriaFinalizada = true;
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                // This failure handler shows a snackbar with the
                                                // exception text, then, like the other three, sets
                                                // vistoriaFinalizada and opens the save dialog.
                                                LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                                                // Same guard as in onResponse, since the user may
                                                // already have cancelled the progress dialog.
                                                if (myProgressDialog.isShowing()) {
                                                    myProgressDialog.dismiss();
                                                }
                                                // Starts empty so the snackbar text still reads
                                                // correctly when the throwable or its message is
                                                // null.
                                                String message = "";
                                                if(t != null && t.getMessage() != null) {
                                                    message = t.getMessage();
                                                }
                                                // Only this failure handler shows the exception text
                                                // to the user before the dialog opens.
                                                Snackbar.make(findViewById(R.id.relative_layout_vehicle_inspection), "Erro ao finalizar a vistoria. " + message + " verifique sua internet", 5500).show();
                                                vistoriaFinalizada = true;
                                                // Reuses the no-connection message and opens the
                                                // save dialog, so the user is offered a save instead
                                                // of only an error.
                                                buildSimpleDialogSalvarInspecao("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
                                            }
                                        });
                                    } catch (Exception e) {
                                        // Catches only errors raised while setting up the request.
                                        // Failures during the call reach onFailure instead.
                                        Log.e("", e.getMessage());
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }
                                }
                            });
                            // Não closes the dialog without sending or changing any flag, and the
                            // user can press finish again.
                            button2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialogConfirm.cancel();
                                }
                            });
                            // The request is built only if Sim is pressed, so showing the dialog
                            // starts nothing.
                            dialogConfirm.show();
                        }
                        else {
                            // Taken when Suhai fully approved or no non-conformity line was built.
                            // The same upload runs at once without asking.
                            try {
                                Log.i("", gson.toJson(postBody));
                                ProgressDialog myProgressDialog = new ProgressDialog(
                                        VehicleInspectionActivity.this,ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                myProgressDialog.setTitle("Finalizando");
                                myProgressDialog.setMessage("Salvando dados da vistoria, aguarde...");
                                myProgressDialog.setIndeterminate(true);
                                myProgressDialog.setCancelable(true);
                                myProgressDialog.setCanceledOnTouchOutside(true);
                                // The progress dialog is shown on the main thread before
                                // enqueueing, so it is visible for the whole request.
                                myProgressDialog.show();
                                APIInterface trackerService = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);
                                Call<ResponseBody> responseBodyCall = trackerService.postInspection(photoBody, postBody);
                                responseBodyCall.enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        if (myProgressDialog.isShowing()) {
                                            myProgressDialog.dismiss();
                                        }

                                        if(response != null) {
                                            try {
                                                // The same 201-only success test applies here as in
                                                // the confirmed path.
                                                if (response.code() == 201) {
                                                    saveVehicleInspection(postBody);
                                                    // Após a vistoria ser enviada com sucesso, será deletado do banco local
                                                    VehicleInspectionPartialSaveDAO.deleteAll(VehicleInspectionActivity.this);
                                                    VehicleInspectionDTO vehicleInspectionDTO = new VehicleInspectionDTO();
                                                    vehicleInspectionDTO.setScUser(postBody.getUserId());
                                                    vehicleInspectionDTO.setScRequisitionQueue(postBody.getOrderServiceId());
                                                    /**
                                                     * Setar vistoria realizada no campo FN_VEHICLE_INSPECTION_DONE na tabela SC_REQUISITION
                                                     */
                                                    try{
                                                        // Same requisition flag update as the confirmed
                                                        // path. Its exception is swallowed after logging.
                                                        ScotMobServices.setScRequisitionFnVehicleInspectionDone(vehicleInspectionDTO);
                                                    }catch (Exception e){
                                                        Log.e("", "onResponse: Erro ao setar vistoria realizada no campo FN_VEHICLE_INSPECTION_DONE na tabela SC_REQUISITION");
                                                    }

                                                    // Buttons stay disabled until the snackbar's
                                                    // dismissal handler re-enables them.
                                                    floatingActionButtonFinalizar.setEnabled(false);
                                                    floatingActionButtonSalvar.setEnabled(false);
                                                    if(floatingActionButtonNaoFeito != null){
                                                        floatingActionButtonNaoFeito.setEnabled(false);
                                                    }

                                                    final Snackbar snackbar = Snackbar.make(findViewById(R.id.relative_layout_vehicle_inspection), "Vistória finalizada com sucesso.", Snackbar.LENGTH_LONG);
                                                    snackbar.addCallback(new Snackbar.Callback() {
                                                        @Override
                                                        public void onDismissed(Snackbar transientBottomBar, int event) {
                                                            floatingActionButtonFinalizar.setEnabled(true);
                                                            floatingActionButtonSalvar.setEnabled(true);
                                                            if(floatingActionButtonNaoFeito != null){
                                                                floatingActionButtonNaoFeito.setEnabled(true);
                                                            }
                                                            // The field is read when the snackbar closes, not
                                                            // when the request was sent.
                                                            if(numberOS != null){
                                                                statusVistoria = Constants.STATUS_ENVIADA;
                                                                // Saves the inspection with status STATUS_ENVIADA
                                                                // before building the next intent.
                                                                salvarInspecao();
                                                                StringBuilder naoConformidades = new StringBuilder();
                                                                if (!plate.getAccording())
                                                                    naoConformidades.append("PLACA: " + arrayPlacaNaoConforme[plate.getPlateCompliance()] + "\n");
                                                                if (!chassi.getAccording())
                                                                    naoConformidades.append("CHASSI: " + arrayChassiNaoConforme[chassi.getChassiCompliance()] + "\n");
                                                                if (damage.getAccording())
                                                                    naoConformidades.append("AVARIAS: Mais de 40h de reparo\n");
                                                                if (!document.getAccording())
                                                                    naoConformidades.append("CRLV - DOCUMENTO: " + arrayDocumentoNaoConforme[document.getDocumentCompliance()] + "\n");
                                                                if (panel.getAccording())
                                                                    naoConformidades.append("LUZ DE ANOMALIA NO PAINEL, AIRBAG E ABS\n");

                                                                // Same precedence as the other handlers: full Suhai
                                                                // approval alone is enough to navigate, even with
                                                                // non-conformities listed.
                                                                if(suhaiConforming == 0 && suhaiAuthorization == 0 || naoConformidades.toString().isEmpty()) {
                                                                    // Closing before starting the details screen means
                                                                    // back navigation does not return to this
                                                                    // inspection.
                                                                    finish();
                                                                    Intent intent = new Intent(VehicleInspectionActivity.this, OsUserListActivityDetails.class);
                                                                    intent.putExtra("servicevo", new Gson().toJson(serviceVORest));
                                                                    intent.putExtra("serviceid", requisitionNumber);
                                                                    intent.putExtra("reservecode", sReserva);
                                                                    intent.putExtra("item", sItem);
                                                                    intent.putExtra("description", sDescricao);
                                                                    intent.putExtra("warehouse", sWareHouse);
                                                                    intent.putExtra("servicestatus", sServiceStatus);
                                                                    intent.putExtra("scheduledatetime", sScheduleDateTime);
                                                                    intent.putExtra("vehicleowner", sOwnerName);
                                                                    intent.putExtra("ownerdoc", sOwnerDoc);
                                                                    intent.putExtra("vehicleplate", sVehiclePlate);
                                                                    intent.putExtra("vehiclevinnu", sVehicleVin);
                                                                    intent.putExtra("vehiclebrand", sVehicleBrand);
                                                                    intent.putExtra("vehiclemodel", sVehicleModel);
                                                                    intent.putExtra("vehicleyear", sVehicleYear);
                                                                    intent.putExtra("vehiclecolor", sVehicleColor);
                                                                    intent.putExtra("material", sMaterial);
                                                                    intent.putExtra("gprNoShowList", sItemsGprNoShow);
                                                                    intent.putExtra("OS", "" + os);
                                                                    intent.putExtra("numberOS", numberOS);
                                                                    //Adicionado para carregar a informação do localreserved e localalt para a tela OsUserListActivityDetails
                                                                    intent.putExtra("locreserved", sLocReserved);
                                                                    // Location extras are forwarded so the details
                                                                    // screen can show them.
                                                                    intent.putExtra("localt", sLocAlt);
                                                                    startActivity(intent);
                                                                } else {
                                                                    // Lists the non-conformity lines joined by newlines,
                                                                    // for example "CHASSI: Outro" followed by a line
                                                                    // break.
                                                                    buildShowNotConformity(naoConformidades.toString());
                                                                }
                                                            } else {
                                                                finish();
                                                            }
                                                        }

                                                    });
                                                    snackbar.show();
                                                    if(response.body() != null) {
                                                        response.body().close();
                                                    }
                                                } else {
                                                    // A non-201 reply here closes the response body,
                                                    // like the other three error branches.
                                                    vistoriaFinalizada = true;
                                                    LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                                                    Snackbar.make(findViewById(R.id.relative_layout_vehicle_inspection), "Erro ao finalizar a vistoria. Status code: " + response.code(), 5500).show();
                                                    if(response.body() != null) {
                                                        response.body().close();
                                                    }
                                                }
                                            }catch(Exception e){
                                                // A failure inside the reply handling, such as an
                                                // out-of-range compliance index, is treated as not
                                                // delivered.
                                                vistoriaFinalizada = true;
                                                Log.e("", e.getMessage());
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                        // Switches the link on any transport failure, including
                                        // timeouts and an unreachable host.
                                        LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                                        if (myProgressDialog.isShowing()) {
                                            myProgressDialog.dismiss();
                                        }
                                        // Unlike the confirmed path, this handler shows no
                                        // snackbar with the exception text, only the save dialog.
                                        vistoriaFinalizada = true;
                                        buildSimpleDialogSalvarInspecao("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
                                    }
                                });
                            } catch (Exception e) {
                                Log.e("", e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }
                    else{
                        // Reached when numberOS is null. The non-conformity list and confirmation
                        // rule are the same as in the other branch.
                        StringBuilder naoConformidades = new StringBuilder();
                        if (!plate.getAccording())
                            naoConformidades.append("PLACA: " + arrayPlacaNaoConforme[plate.getPlateCompliance()] + "\n");
                        if (!chassi.getAccording())
                            naoConformidades.append("CHASSI: " + arrayChassiNaoConforme[chassi.getChassiCompliance()] + "\n");
                        if (damage.getAccording())
                            naoConformidades.append("AVARIAS: Mais de 40h de reparo\n");
                        if (!document.getAccording())
                            naoConformidades.append("CRLV - DOCUMENTO: " + arrayDocumentoNaoConforme[document.getDocumentCompliance()] + "\n");
                        if (panel.getAccording())
                            naoConformidades.append("LUZ DE ANOMALIA NO PAINEL, AIRBAG E ABS\n");

                        // Same gate as the numberOS branch: confirm only when Suhai is not (0, 0)
                        // and the list is non-empty.
                        if((suhaiConforming != 0 || suhaiAuthorization != 0) && !naoConformidades.toString().isEmpty()){
                            // Pede confirmacao antes de enviar uma vistoria com nao conformidades e sem autorizacao da Suhai
                            final View v = getLayoutInflater().inflate(R.layout.confirm_alert_layout, null);
                            Dialog dialogConfirm = new Dialog(this);
                            dialogConfirm.setCanceledOnTouchOutside(false);
                            TextView txtTitle = v.findViewById(R.id.txtTitle);
                            txtTitle.setText("NÃO CONFORMIDADES");
                            dialogConfirm.setContentView(v);
                            Button button1 = v.findViewById(R.id.btnConfirmOK);
                            button1.setText("Sim");
                            Button button2 = v.findViewById(R.id.btnConfirmNO);
                            button2.setText("Não");
                            TextView txtAlertTitle = v.findViewById(R.id.txtAlertTitle);
                            // The wording here asks whether to carry out the inspection, while the
                            // other branch asks about the "NÃO FEITO".
                            txtAlertTitle.setText("Sua vistoria tem NÃO CONFORMIDADES e NÃO TEM autorização da Suhai. Você confirmar que deseja realizar a vistoria?");
                            v.findViewById(R.id.sclInfoRevDes).setVisibility(View.GONE);
                            button1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Closes the confirmation first, then sends the same captured
                                    // postBody and photoBody.
                                    dialogConfirm.cancel();
                                    try {
                                        Log.i("", gson.toJson(postBody));
                                        ProgressDialog myProgressDialog = new ProgressDialog(
                                                VehicleInspectionActivity.this,ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                        myProgressDialog.setTitle("Finalizando");
                                        myProgressDialog.setMessage("Salvando dados da vistoria, aguarde...");
                                        myProgressDialog.setIndeterminate(true);
                                        myProgressDialog.setCancelable(true);
                                        myProgressDialog.setCanceledOnTouchOutside(true);
                                        myProgressDialog.show();
                                        APIInterface trackerService = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);
                                        // The request is identical to the other branches. Only the
                                        // surrounding dialogs and post-success routing differ.
                                        Call<ResponseBody> responseBodyCall = trackerService.postInspection(photoBody, postBody);
                                        responseBodyCall.enqueue(new Callback<ResponseBody>() {
                                            @Override
                                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                if (myProgressDialog.isShowing()) {
                                                    myProgressDialog.dismiss();
                                                }

                                                if(response != null) {
                                                    try {
                                                        // Here too, only 201 is success, and any other code
                                                        // goes to the error branch.
                                                        if (response.code() == 201) {
                                                            saveVehicleInspection(postBody);
                                                            // Após a vistoria ser enviada com sucesso, será deletado do banco local
                                                            VehicleInspectionPartialSaveDAO.deleteAll(VehicleInspectionActivity.this);
                                                            VehicleInspectionDTO vehicleInspectionDTO = new VehicleInspectionDTO();
                                                            vehicleInspectionDTO.setScUser(postBody.getUserId());
                                                            vehicleInspectionDTO.setScRequisitionQueue(postBody.getOrderServiceId());
                                                            /**
                                                             * Setar vistoria realizada no campo FN_VEHICLE_INSPECTION_DONE na tabela SC_REQUISITION
                                                             */
                                                            try{
                                                                ScotMobServices.setScRequisitionFnVehicleInspectionDone(vehicleInspectionDTO);
                                                            }catch (Exception e){
                                                                Log.e("", "onResponse: Erro ao setar vistoria realizada no campo FN_VEHICLE_INSPECTION_DONE na tabela SC_REQUISITION");
                                                            }

                                                            floatingActionButtonFinalizar.setEnabled(false);
                                                            floatingActionButtonSalvar.setEnabled(false);
                                                            if(floatingActionButtonNaoFeito != null){
                                                                floatingActionButtonNaoFeito.setEnabled(false);
                                                            }

                                                            final Snackbar snackbar = Snackbar.make(findViewById(R.id.relative_layout_vehicle_inspection), "Vistória finalizada com sucesso.", Snackbar.LENGTH_LONG);
                                                            snackbar.addCallback(new Snackbar.Callback() {
                                                                @Override
                                                                public void onDismissed(Snackbar transientBottomBar, int event) {
                                                                    floatingActionButtonFinalizar.setEnabled(true);
                                                                    floatingActionButtonSalvar.setEnabled(true);
                                                                    if(floatingActionButtonNaoFeito != null){
                                                                        floatingActionButtonNaoFeito.setEnabled(true);
                                                                    }
                                                                    // This branch was chosen with numberOS null, so
                                                                    // unless the field is set meanwhile, this check
                                                                    // fails and the screen just finishes.
                                                                    if(numberOS != null){
                                                                        statusVistoria = Constants.STATUS_ENVIADA;
                                                                        salvarInspecao();
                                                                        StringBuilder naoConformidades = new StringBuilder();
                                                                        if (!plate.getAccording())
                                                                            naoConformidades.append("PLACA: " + arrayPlacaNaoConforme[plate.getPlateCompliance()] + "\n");
                                                                        if (!chassi.getAccording())
                                                                            naoConformidades.append("CHASSI: " + arrayChassiNaoConforme[chassi.getChassiCompliance()] + "\n");
                                                                        if (damage.getAccording())
                                                                            naoConformidades.append("AVARIAS: Mais de 40h de reparo\n");
                                                                        if (!document.getAccording())
                                                                            naoConformidades.append("CRLV - DOCUMENTO: " + arrayDocumentoNaoConforme[document.getDocumentCompliance()] + "\n");
                                                                        if (panel.getAccording())
                                                                            naoConformidades.append("LUZ DE ANOMALIA NO PAINEL, AIRBAG E ABS\n");

                                                                        // Reached only if numberOS was assigned after the
                                                                        // send. Otherwise the else branch below runs.
                                                                        if(suhaiConforming == 0 && suhaiAuthorization == 0 || naoConformidades.toString().isEmpty()) {
                                                                            finish();
                                                                            Intent intent = new Intent(VehicleInspectionActivity.this, OsUserListActivityDetails.class);
                                                                            intent.putExtra("servicevo", new Gson().toJson(serviceVORest));
                                                                            intent.putExtra("serviceid", requisitionNumber);
                                                                            intent.putExtra("reservecode", sReserva);
                                                                            intent.putExtra("item", sItem);
                                                                            intent.putExtra("description", sDescricao);
                                                                            intent.putExtra("warehouse", sWareHouse);
                                                                            intent.putExtra("servicestatus", sServiceStatus);
                                                                            intent.putExtra("scheduledatetime", sScheduleDateTime);
                                                                            intent.putExtra("vehicleowner", sOwnerName);
                                                                            intent.putExtra("ownerdoc", sOwnerDoc);
                                                                            intent.putExtra("vehicleplate", sVehiclePlate);
                                                                            intent.putExtra("vehiclevinnu", sVehicleVin);
                                                                            intent.putExtra("vehiclebrand", sVehicleBrand);
                                                                            intent.putExtra("vehiclemodel", sVehicleModel);
                                                                            intent.putExtra("vehicleyear", sVehicleYear);
                                                                            intent.putExtra("vehiclecolor", sVehicleColor);
                                                                            intent.putExtra("material", sMaterial);
                                                                            intent.putExtra("gprNoShowList", sItemsGprNoShow);
                                                                            intent.putExtra("OS", "" + os);
                                                                            intent.putExtra("numberOS", numberOS);
                                                                            //Adicionado para carregar a informação do localreserved e localalt para a tela OsUserListActivityDetails
                                                                            intent.putExtra("locreserved", sLocReserved);
                                                                            intent.putExtra("localt", sLocAlt);
                                                                            startActivity(intent);
                                                                        } else {
                                                                            buildShowNotConformity(naoConformidades.toString());
                                                                        }
                                                                    } else {
                                                                        // The usual outcome in this branch: the screen
                                                                        // closes after the success message, without saving
                                                                        // the status.
                                                                        finish();
                                                                    }
                                                                }

                                                            });
                                                            snackbar.show();
                                                            if(response.body() != null) {
                                                                response.body().close();
                                                            }
                                                        } else {
                                                            // Same link switch and status-code snackbar as the
                                                            // other error branches.
                                                            LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                                                            vistoriaFinalizada = true;
                                                            Snackbar.make(findViewById(R.id.relative_layout_vehicle_inspection), "Erro ao finalizar a vistoria. Status code: " + response.code(), 5500).show();
                                                            if(response.body() != null) {
                                                                response.body().close();
                                                            }
                                                        }
                                                    }catch(Exception e){
                                                        Log.e("", e.getMessage());
                                                        // Marks the inspection as not delivered when the
                                                        // reply handler throws.
                                                        vistoriaFinalizada = true;
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                // The link is switched before the dialog is
                                                // dismissed and the save dialog is offered.
                                                LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                                                if (myProgressDialog.isShowing()) {
                                                    myProgressDialog.dismiss();
                                                }
                                                vistoriaFinalizada = true;
                                                buildSimpleDialogSalvarInspecao("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
                                            }
                                        });
                                    } catch (Exception e) {
                                        Log.e("", e.getMessage());
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }
                                }
                            });
                            // Cancelling sends nothing. The built body and parts are discarded
                            // with the dialog.
                            button2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialogConfirm.cancel();
                                }
                            });
                            dialogConfirm.show();
                        }
                        else {
                            // Direct send for the numberOS-null branch when no confirmation is
                            // needed.
                            try {
                                Log.i("", gson.toJson(postBody));
                                ProgressDialog myProgressDialog = new ProgressDialog(
                                        VehicleInspectionActivity.this,ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                myProgressDialog.setTitle("Finalizando");
                                myProgressDialog.setMessage("Salvando dados da vistoria, aguarde...");
                                myProgressDialog.setIndeterminate(true);
                                myProgressDialog.setCancelable(true);
                                myProgressDialog.setCanceledOnTouchOutside(true);
                                myProgressDialog.show();
                                APIInterface trackerService = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);
                                // The body and photos built above go out unchanged in a single
                                // multipart request.
                                Call<ResponseBody> responseBodyCall = trackerService.postInspection(photoBody, postBody);
                                responseBodyCall.enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        if (myProgressDialog.isShowing()) {
                                            myProgressDialog.dismiss();
                                        }

                                        if(response != null) {
                                            try {
                                                // Success steps run in fixed order: save, delete the
                                                // draft, flag the requisition, disable the buttons,
                                                // then show the snackbar.
                                                if (response.code() == 201) {
                                                    saveVehicleInspection(postBody);
                                                    // Após a vistoria ser enviada com sucesso, será deletado do banco local
                                                    VehicleInspectionPartialSaveDAO.deleteAll(VehicleInspectionActivity.this);
                                                    VehicleInspectionDTO vehicleInspectionDTO = new VehicleInspectionDTO();
                                                    vehicleInspectionDTO.setScUser(postBody.getUserId());
                                                    vehicleInspectionDTO.setScRequisitionQueue(postBody.getOrderServiceId());
                                                    /**
                                                     * Setar vistoria realizada no campo FN_VEHICLE_INSPECTION_DONE na tabela SC_REQUISITION
                                                     */
                                                    try{
                                                        ScotMobServices.setScRequisitionFnVehicleInspectionDone(vehicleInspectionDTO);
                                                    }catch (Exception e){
                                                        Log.e("", "onResponse: Erro ao setar vistoria realizada no campo FN_VEHICLE_INSPECTION_DONE na tabela SC_REQUISITION");
                                                    }

                                                    floatingActionButtonFinalizar.setEnabled(false);
                                                    floatingActionButtonSalvar.setEnabled(false);
                                                    if(floatingActionButtonNaoFeito != null){
                                                        floatingActionButtonNaoFeito.setEnabled(false);
                                                    }

                                                    final Snackbar snackbar = Snackbar.make(findViewById(R.id.relative_layout_vehicle_inspection), "Vistória finalizada com sucesso.", Snackbar.LENGTH_LONG);
                                                    snackbar.addCallback(new Snackbar.Callback() {
                                                        @Override
                                                        public void onDismissed(Snackbar transientBottomBar, int event) {
                                                            floatingActionButtonFinalizar.setEnabled(true);
                                                            floatingActionButtonSalvar.setEnabled(true);
                                                            if(floatingActionButtonNaoFeito != null){
                                                                floatingActionButtonNaoFeito.setEnabled(true);
                                                            }
                                                            // With numberOS still null at dismissal, control
                                                            // goes to finish() below.
                                                            if(numberOS != null){
                                                                statusVistoria = Constants.STATUS_ENVIADA;
                                                                salvarInspecao();
                                                                StringBuilder naoConformidades = new StringBuilder();
                                                                if (!plate.getAccording())
                                                                    naoConformidades.append("PLACA: " + arrayPlacaNaoConforme[plate.getPlateCompliance()] + "\n");
                                                                if (!chassi.getAccording())
                                                                    naoConformidades.append("CHASSI: " + arrayChassiNaoConforme[chassi.getChassiCompliance()] + "\n");
                                                                if (damage.getAccording())
                                                                    naoConformidades.append("AVARIAS: Mais de 40h de reparo\n");
                                                                if (!document.getAccording())
                                                                    naoConformidades.append("CRLV - DOCUMENTO: " + arrayDocumentoNaoConforme[document.getDocumentCompliance()] + "\n");
                                                                if (panel.getAccording())
                                                                    naoConformidades.append("LUZ DE ANOMALIA NO PAINEL, AIRBAG E ABS\n");

                                                                // Kept in step with the other three handlers, so
                                                                // routing after success does not depend on which
                                                                // path sent the inspection.
                                                                if(suhaiConforming == 0 && suhaiAuthorization == 0 || naoConformidades.toString().isEmpty()) {
                                                                    finish();
                                                                    Intent intent = new Intent(VehicleInspectionActivity.this, OsUserListActivityDetails.class);
                                                                    intent.putExtra("servicevo", new Gson().toJson(serviceVORest));
                                                                    intent.putExtra("serviceid", requisitionNumber);
                                                                    intent.putExtra("reservecode", sReserva);
                                                                    intent.putExtra("item", sItem);
                                                                    intent.putExtra("description", sDescricao);
                                                                    intent.putExtra("warehouse", sWareHouse);
                                                                    intent.putExtra("servicestatus", sServiceStatus);
                                                                    intent.putExtra("scheduledatetime", sScheduleDateTime);
                                                                    intent.putExtra("vehicleowner", sOwnerName);
                                                                    intent.putExtra("ownerdoc", sOwnerDoc);
                                                                    intent.putExtra("vehicleplate", sVehiclePlate);
                                                                    intent.putExtra("vehiclevinnu", sVehicleVin);
                                                                    intent.putExtra("vehiclebrand", sVehicleBrand);
                                                                    intent.putExtra("vehiclemodel", sVehicleModel);
                                                                    intent.putExtra("vehicleyear", sVehicleYear);
                                                                    intent.putExtra("vehiclecolor", sVehicleColor);
                                                                    intent.putExtra("material", sMaterial);
                                                                    intent.putExtra("gprNoShowList", sItemsGprNoShow);
                                                                    intent.putExtra("OS", "" + os);
                                                                    intent.putExtra("numberOS", numberOS);
                                                                    //Adicionado para carregar a informação do localreserved e localalt para a tela OsUserListActivityDetails
                                                                    intent.putExtra("locreserved", sLocReserved);
                                                                    intent.putExtra("localt", sLocAlt);
                                                                    startActivity(intent);
                                                                } else {
                                                                    buildShowNotConformity(naoConformidades.toString());
                                                                }
                                                            } else {
                                                                // Closes the screen after the snackbar when no order
                                                                // number is present.
                                                                finish();
                                                            }
                                                        }

                                                    });
                                                    snackbar.show();
                                                    if(response.body() != null) {
                                                        response.body().close();
                                                    }
                                                } else {
                                                    // A non-2xx or other non-201 code is reported with
                                                    // its number, for example "Status code: 500".
                                                    LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                                                    vistoriaFinalizada = true;
                                                    Snackbar.make(findViewById(R.id.relative_layout_vehicle_inspection), "Erro ao finalizar a vistoria. Status code: " + response.code(), 5500).show();
                                                    if(response.body() != null) {
                                                        response.body().close();
                                                    }
                                                }
                                            }catch(Exception e){
                                                Log.e("", e.getMessage());
                                                vistoriaFinalizada = true;
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                        LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                                        if (myProgressDialog.isShowing()) {
                                            myProgressDialog.dismiss();
                                        }
                                        // Marks the send as not delivered before offering to save
                                        // it locally.
                                        vistoriaFinalizada = true;
                                        buildSimpleDialogSalvarInspecao("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
                                    }
                                });
                            } catch (Exception e) {
                                Log.e("", e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }
                }


            } catch (Exception e) {
                // String.valueOf turns a null exception message into "null", so logging works for
                // exceptions without a message.
                Log.e("", String.valueOf(e.getMessage()));
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

}
