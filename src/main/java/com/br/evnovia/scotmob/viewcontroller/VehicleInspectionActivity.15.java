/*
 * Builds a draft ("partial save") of a vehicle inspection from this activity's form state and
 * stores it through VehicleInspectionPartialSaveDAO. The form state is a set of integer selection
 * codes that start at -1 and are tested against 0 and 1, plus text fields and captured photo file
 * paths. saveDraftVistoria first looks up the stored draft. If there is none, it builds a new
 * record and inserts it; otherwise it builds the same record from the current form, copies the
 * stored row ID into it and updates. Both paths save only when validateSalvarDados returns true,
 * and both log and swallow DAO exceptions.
 */
package com.br.evnovia.scotmob.viewcontroller;
import android.util.Log;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import com.br.evnovia.scotmob.dal.VehicleInspectionPartialSaveDAO;
import com.br.evnovia.scotmob.model.ChassiAccordingVehicleInspection;
import com.br.evnovia.scotmob.model.DocumentVehicleInspection;
import com.br.evnovia.scotmob.model.PanelAccordingVehicleInspection;
import com.br.evnovia.scotmob.model.PlateAccordingVehicleInspection;
import com.br.evnovia.scotmob.model.PlateDamageVehicleInspection;
import com.br.evnovia.scotmob.model.SuhaiAccordingVehicleInspection;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.model.VehicleInspectionPartialSaveDTO;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VehicleInspectionActivity extends AppCompatActivity {
    /**
     * Logged-in user whose id and login are copied into every saved draft; it must be set before
     * saving, because getId() on a null user throws NullPointerException.
     */
    private User user;

    /**
     * Chooses which identifier is stored: 0 saves the plate text, 1 saves the chassi text, and any
     * other value, including the initial -1, saves neither.
     */
    private int typePlateChassi = -1;
    private int typeSelectVehicle = -1;
    /**
     * Compliance type stored on the plate record only when plateConforming is not 0; it is also
     * copied unchanged into the draft's queue fields.
     */
    private int typePlateConforming = -1;
    /**
     * Compliance type stored on the chassi record only when chassiConforming is not 0.
     */
    private int typeChassiConforming = -1;
    /**
     * Compliance type stored on the document record only when crlvDocumentConforming is not 0.
     */
    private int typeCrlvDocumentConforming = -1;
    /**
     * 0 marks the plate as conforming; every other value, including the initial -1, takes the
     * not-conforming branch when saving.
     */
    private int plateConforming = -1;
    private int chassiConforming = -1;
    /**
     * 0 keeps the damage description and photo; any other value clears them, the opposite mapping
     * from plateConforming.
     */
    private int breakdownsConforming = -1;
    private int crlvDocumentConforming = -1;
    /**
     * 0 keeps the panel description and photo; any other value clears them, as with
     * breakdownsConforming.
     */
    private int anomalyConforming = -1;
    /**
     * Together with suhaiAuthorization, selects one of three Suhai branches when saving;
     * combinations outside those three, such as -1, match none of them.
     */
    private int suhaiConforming = -1;
    private int suhaiAuthorization = -1;

    /**
     * Text inputs are read with getText().toString() at save time, so the saved draft reflects
     * what the fields hold at that moment.
     */
    private EditText editTextPlate;
    private EditText editTextChassi;
    private EditText editTextPlateNotConforming;
    private EditText editTextChassiNotConforming;
    private EditText editTextDocumentNotConforming;
    private EditText editTextBreakdownsNotConforming;
    private EditText editTextAnomalyNotConforming;
    private EditText editTextSuhaiNotConforming;
    private EditText editTextSuhaiNoAutorizate;
    /**
     * Optional order-service number; when it is not empty it must parse as a decimal long,
     * otherwise Long.parseLong throws NumberFormatException before any DAO call.
     */
    private EditText editTextNumberOS;

    /**
     * Reassigned on each save with the stored draft, or with null when none exists; in the update
     * path its row ID picks the row to overwrite.
     */
    private VehicleInspectionPartialSaveDTO vehicleInspectionPartialSaveDTO;

    /**
     * Photo file paths, which stay null until a photo is recorded. The A, C and M groups are
     * always copied into the draft, while the not-conforming and Suhai paths are copied only by
     * the branch that matches the current selections.
     */
    private String currentPhotoPathAFrontDriver;
    private String currentPhotoPathABackPassenger;
    private String currentPhotoPathAPhotoPlate;
    private String currentPhotoPathAEngineSharing;
    private String currentPhotoPathAChassiRecording;
    private String currentPhotoPathADashboard;
    private String currentPhotoPathAVehicleDocumento;
    private String currentPhotoPathCFrontDriver;
    private String currentPhotoPathCPassengerSide;
    private String currentPhotoPathCEngineSharing;
    private String currentPhotoPathCBackPhoto;
    private String currentPhotoPathCPlate;
    private String currentPhotoPathCChassiRecording;
    private String currentPhotoPathCDashboard;
    private String currentPhotoPathCVehicleDocumento;
    private String currentPhotoPathMFrontDriver;
    private String currentPhotoPathMRightSide;
    private String currentPhotoPathMBack;
    private String currentPhotoPathMPlate;
    private String currentPhotoPathMLeftSide;
    private String currentPhotoPathMDashboard;
    private String currentPhotoPathMChassiRecord;
    private String currentPhotoPathMVehicleDocumento;
    private String currentPhotoPathPlateNotConforming;
    private String currentPhotoPathChassiNotConforming;
    private String currentPhotoPathClrvDocumentNotConforming;
    private String currentPhotoPathBreakdownsNotConforming;
    private String currentPhotoPathAnomalyNotConforming;
    private String currentPhotoPathSuhaiNotConforming;
    private String currentPhotoPathSuhaiNotAutorization;
    private String currentPhotoPathSuhaiCheckList;

    // Saves the form as a draft inspection: inserts a new draft, or updates the stored one.
    private void saveDraftVistoria() {

        // The lookup result decides the path: null leads to an insert, anything else leads to an
        // update of that stored row.
        vehicleInspectionPartialSaveDTO = VehicleInspectionPartialSaveDAO.get(this);

        if (vehicleInspectionPartialSaveDTO == null) {

            // When validation fails, nothing is built or stored and the method returns without any
            // feedback of its own.
            if (validateSalvarDados()) {

                // A fresh record is filled on each save, so any field not set below keeps whatever
                // default the DTO class gives it.
                VehicleInspectionPartialSaveDTO vehicleInspectionPartialSave = new VehicleInspectionPartialSaveDTO();

                //REGISTRAR CONFORMIDADE PLACA
                PlateAccordingVehicleInspection plateAccordingVehicleInspection = new PlateAccordingVehicleInspection();
                // Example: plateConforming 0 gives according true with compliance, description and
                // photo all null. Values 1 or -1 give according false, carrying
                // typePlateConforming, the typed description and
                // currentPhotoPathPlateNotConforming.
                if (plateConforming == 0) {
                    plateAccordingVehicleInspection.setAccording(true);
                    plateAccordingVehicleInspection.setPlateCompliance(null);
                    plateAccordingVehicleInspection.setDescription(null);
                    vehicleInspectionPartialSave.setPhotoPathPlateNotConforming(null);
                } else {
                    plateAccordingVehicleInspection.setAccording(false);
                    plateAccordingVehicleInspection.setPlateCompliance(typePlateConforming);
                    plateAccordingVehicleInspection.setDescription(editTextPlateNotConforming.getText().toString());
                    vehicleInspectionPartialSave.setPhotoPathPlateNotConforming(currentPhotoPathPlateNotConforming);
                }

                //REGISTRAR CONFORMIDADE CHASSI
                ChassiAccordingVehicleInspection chassiAccordingVehicleInspection = new ChassiAccordingVehicleInspection();
                // Same mapping as the plate: 0 clears the detail fields, and any other value
                // records typeChassiConforming, the chassi description and its photo path.
                if (chassiConforming == 0) {
                    chassiAccordingVehicleInspection.setAccording(true);
                    chassiAccordingVehicleInspection.setChassiCompliance(null);
                    chassiAccordingVehicleInspection.setDescription(null);
                    vehicleInspectionPartialSave.setPhotoPathChassiNotConforming(null);
                } else {
                    chassiAccordingVehicleInspection.setAccording(false);
                    chassiAccordingVehicleInspection.setChassiCompliance(typeChassiConforming);
                    chassiAccordingVehicleInspection.setDescription(editTextChassiNotConforming.getText().toString());
                    vehicleInspectionPartialSave.setPhotoPathChassiNotConforming(currentPhotoPathChassiNotConforming);
                }

                //REGISTRAR CONFORMIDADE DOCUMENTO CRLV
                DocumentVehicleInspection documentVehicleInspection = new DocumentVehicleInspection();
                // Same mapping for the vehicle document, using typeCrlvDocumentConforming, its
                // description field and its photo path.
                if (crlvDocumentConforming == 0) {
                    documentVehicleInspection.setAccording(true);
                    documentVehicleInspection.setDocumentCompliance(null);
                    documentVehicleInspection.setDescription(null);
                    vehicleInspectionPartialSave.setPhotoPathClrvDocumentNotConforming(null);
                } else {
                    documentVehicleInspection.setAccording(false);
                    documentVehicleInspection.setDocumentCompliance(typeCrlvDocumentConforming);
                    documentVehicleInspection.setDescription(editTextDocumentNotConforming.getText().toString());
                    vehicleInspectionPartialSave.setPhotoPathClrvDocumentNotConforming(currentPhotoPathClrvDocumentNotConforming);
                }

                //REGISTRAR CONFORMIDADE PAINEL
                PanelAccordingVehicleInspection panelAccordingVehicleInspection = new PanelAccordingVehicleInspection();
                // Unlike the three blocks above, 0 here keeps the typed description and photo
                // path, and every other value sets them to null.
                if (anomalyConforming == 0) {
                    panelAccordingVehicleInspection.setAccording(true);
                    // The text is stored even when empty, so an empty field becomes an empty
                    // description rather than null.
                    panelAccordingVehicleInspection.setDescription(editTextAnomalyNotConforming.getText().toString());
                    vehicleInspectionPartialSave.setPhotoPathAnomalyNotConforming(currentPhotoPathAnomalyNotConforming);
                } else {
                    panelAccordingVehicleInspection.setAccording(false);
                    panelAccordingVehicleInspection.setDescription(null);
                    vehicleInspectionPartialSave.setPhotoPathAnomalyNotConforming(null);
                }

                //REGISTRAR CONFORMIDADE SUHAI
                SuhaiAccordingVehicleInspection suhaiAccordingVehicleInspection = new SuhaiAccordingVehicleInspection();

                // Both codes 0: according and authorization are set true, with the description
                // from editTextSuhaiNotConforming and both the not-conforming and checklist photo
                // paths.
                if (suhaiConforming == 0 && suhaiAuthorization == 0) {
                    suhaiAccordingVehicleInspection.setAccording(true);
                    suhaiAccordingVehicleInspection.setDescription(editTextSuhaiNotConforming.getText().toString());
                    suhaiAccordingVehicleInspection.setSuhaiAuthorization(true);
                    vehicleInspectionPartialSave.setPhotoPathSuhaiNotConforming(currentPhotoPathSuhaiNotConforming);
                    vehicleInspectionPartialSave.setPhotoPathSuhaiCheckList(currentPhotoPathSuhaiCheckList);
                } else if (suhaiConforming == 0 && suhaiAuthorization == 1) {
                    suhaiAccordingVehicleInspection.setAccording(true);
                    suhaiAccordingVehicleInspection.setDescription(editTextSuhaiNoAutorizate.getText().toString());
                    suhaiAccordingVehicleInspection.setSuhaiAuthorization(false);
                    vehicleInspectionPartialSave.setPhotoPathSuhaiNotAutorization(currentPhotoPathSuhaiNotAutorization);
                } else if (suhaiConforming == 1) {
                    suhaiAccordingVehicleInspection.setAccording(false);
                    suhaiAccordingVehicleInspection.setSuhaiAuthorization(false);
                    vehicleInspectionPartialSave.setPhotoPathSuhaiCheckList(currentPhotoPathSuhaiCheckList);
                }

                //REGISTRAR CONFORMIDADE AVARIA
                PlateDamageVehicleInspection plateDamageVehicleInspection = new PlateDamageVehicleInspection();
                // Same mapping as the panel block: 0 keeps the damage description and photo, and
                // any other value sets them to null.
                if (breakdownsConforming == 0) {
                    plateDamageVehicleInspection.setAccording(true);
                    plateDamageVehicleInspection.setDescription(editTextBreakdownsNotConforming.getText().toString());
                    vehicleInspectionPartialSave.setPhotoPathBreakdownsNotConforming(currentPhotoPathBreakdownsNotConforming);
                } else {
                    plateDamageVehicleInspection.setAccording(false);
                    plateDamageVehicleInspection.setDescription(null);
                    vehicleInspectionPartialSave.setPhotoPathBreakdownsNotConforming(null);
                }

                // An empty order number leaves the order-service id unset. Non-numeric text, such
                // as a number with spaces, throws here, which is outside the try that wraps the
                // insert.
                if (!editTextNumberOS.getText().toString().isEmpty()) {
                    vehicleInspectionPartialSave.setOrderServiceId(Long.parseLong(editTextNumberOS.getText().toString()));
                }
                // Only one identifier is stored; with typePlateChassi -1, neither plate nor chassi
                // is set, even if both fields hold text.
                if (typePlateChassi == 0) {
                    vehicleInspectionPartialSave.setPlate(editTextPlate.getText().toString());
                } else if (typePlateChassi == 1) {
                    vehicleInspectionPartialSave.setChassi(editTextChassi.getText().toString());
                }
                // The observation is stored only when not empty, so an empty field leaves the DTO
                // default instead of "". The same text may also have been stored as the panel
                // description above.
                if (!editTextAnomalyNotConforming.getText().toString().isEmpty()) {
                    vehicleInspectionPartialSave.setObsAnomalyNotConforming(editTextAnomalyNotConforming.getText().toString());
                }
                // Same rule as above: the no-authorization note is copied only when the field is
                // not empty.
                if (!editTextSuhaiNoAutorizate.getText().toString().isEmpty()) {
                    vehicleInspectionPartialSave.setObsSuhaiNoAutorizate(editTextSuhaiNoAutorizate.getText().toString());
                }
                // The vehicle type is copied as-is, so -1 is stored when no vehicle type was
                // chosen.
                vehicleInspectionPartialSave.setTypeVehicle(typeSelectVehicle);
                vehicleInspectionPartialSave.setUserId(user.getId());
                vehicleInspectionPartialSave.setUserLogin(user.getLogin());
                // Every A, C and M photo path is copied whatever the vehicle type is, so groups
                // that were never captured are stored as null.
                vehicleInspectionPartialSave.setPhotoPathAFrontDriver(currentPhotoPathAFrontDriver);
                vehicleInspectionPartialSave.setPhotoPathABackPassenger(currentPhotoPathABackPassenger);
                vehicleInspectionPartialSave.setPhotoPathAPhotoPlate(currentPhotoPathAPhotoPlate);
                vehicleInspectionPartialSave.setPhotoPathAEngineSharing(currentPhotoPathAEngineSharing);
                vehicleInspectionPartialSave.setPhotoPathAChassiRecording(currentPhotoPathAChassiRecording);
                vehicleInspectionPartialSave.setPhotoPathADashboard(currentPhotoPathADashboard);
                vehicleInspectionPartialSave.setPhotoPathAVehicleDocumento(currentPhotoPathAVehicleDocumento);
                vehicleInspectionPartialSave.setPhotoPathCFrontDriver(currentPhotoPathCFrontDriver);
                vehicleInspectionPartialSave.setPhotoPathCPassengerSide(currentPhotoPathCPassengerSide);
                vehicleInspectionPartialSave.setPhotoPathCEngineSharing(currentPhotoPathCEngineSharing);
                vehicleInspectionPartialSave.setPhotoPathCBackPhoto(currentPhotoPathCBackPhoto);
                vehicleInspectionPartialSave.setPhotoPathCPlate(currentPhotoPathCPlate);
                vehicleInspectionPartialSave.setPhotoPathCChassiRecording(currentPhotoPathCChassiRecording);
                vehicleInspectionPartialSave.setPhotoPathCDashboard(currentPhotoPathCDashboard);
                vehicleInspectionPartialSave.setPhotoPathCVehicleDocumento(currentPhotoPathCVehicleDocumento);
                vehicleInspectionPartialSave.setPhotoPathMFrontDriver(currentPhotoPathMFrontDriver);
                vehicleInspectionPartialSave.setPhotoPathMRightSide(currentPhotoPathMRightSide);
                vehicleInspectionPartialSave.setPhotoPathMBack(currentPhotoPathMBack);
                vehicleInspectionPartialSave.setPhotoPathMPlate(currentPhotoPathMPlate);
                vehicleInspectionPartialSave.setPhotoPathMLeftSide(currentPhotoPathMLeftSide);
                vehicleInspectionPartialSave.setPhotoPathMDashboard(currentPhotoPathMDashboard);
                vehicleInspectionPartialSave.setPhotoPathMChassiRecord(currentPhotoPathMChassiRecord);
                vehicleInspectionPartialSave.setPhotoPathMVehicleDocumento(currentPhotoPathMVehicleDocumento);
                // Attaches the per-section records built above. The Suhai record may be empty when
                // none of its three branches matched.
                vehicleInspectionPartialSave.setPlateAccording(plateAccordingVehicleInspection);
                vehicleInspectionPartialSave.setChassiAccording(chassiAccordingVehicleInspection);
                vehicleInspectionPartialSave.setDocument(documentVehicleInspection);
                vehicleInspectionPartialSave.setPanelAccording(panelAccordingVehicleInspection);
                vehicleInspectionPartialSave.setSuhaiAccording(suhaiAccordingVehicleInspection);
                vehicleInspectionPartialSave.setDamage(plateDamageVehicleInspection);

                // Raw selection codes are stored alongside the derived records, unchanged and
                // including -1 for unanswered questions.
                vehicleInspectionPartialSave.setQueueTypePlateChassi(typePlateChassi);
                vehicleInspectionPartialSave.setQueueTypeSelectVehicle(typeSelectVehicle);
                vehicleInspectionPartialSave.setQueueTypePlateConforming(typePlateConforming);
                vehicleInspectionPartialSave.setQueueTypeCrlvDocumentConforming(typeCrlvDocumentConforming);
                vehicleInspectionPartialSave.setQueuePlateConforming(plateConforming);
                vehicleInspectionPartialSave.setQueueChassiConforming(chassiConforming);
                vehicleInspectionPartialSave.setQueueBreakdownsConforming(breakdownsConforming);
                vehicleInspectionPartialSave.setQueueCrlvDocumentConforming(crlvDocumentConforming);
                vehicleInspectionPartialSave.setQueueAnomalyConforming(anomalyConforming);
                vehicleInspectionPartialSave.setQueueSuhaiConforming(suhaiConforming);
                vehicleInspectionPartialSave.setQueueSuhaiAuthorization(suhaiAuthorization);


                // Uses the pattern day/month/year hour:minute with the device's default locale and
                // time zone; a new formatter is created per call.
                SimpleDateFormat s = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                String format = s.format(new Date());
                System.out.println(format);

                // Only this insert path sets the update date; the update path below leaves it at
                // the new DTO's default.
                vehicleInspectionPartialSave.setUpdateDate(format);

                // Insert failures are logged with an empty tag and then swallowed, so the caller
                // cannot tell whether the draft was stored.
                try {
                    VehicleInspectionPartialSaveDAO.insert(this, vehicleInspectionPartialSave);
                } catch (Exception e) {
                    // String.valueOf turns a null exception message into the text "null" before it
                    // is logged.
                    Log.e("", String.valueOf(e.getMessage()));
                }


            }

        } else {

            // The update path applies the same validation; a failed check leaves the stored draft
            // untouched.
            if (validateSalvarDados()) {

                // The record is rebuilt entirely from the current form; nothing is merged from the
                // stored draft except its row ID.
                VehicleInspectionPartialSaveDTO vehicleInspectionPartialSave = new VehicleInspectionPartialSaveDTO();

                //REGISTRAR CONFORMIDADE PLACA
                PlateAccordingVehicleInspection plateAccordingVehicleInspection = new PlateAccordingVehicleInspection();
                // Same plate mapping as the insert path: 0 clears the details, and any other value
                // stores the compliance type, description and photo.
                if (plateConforming == 0) {
                    plateAccordingVehicleInspection.setAccording(true);
                    plateAccordingVehicleInspection.setPlateCompliance(null);
                    plateAccordingVehicleInspection.setDescription(null);
                    vehicleInspectionPartialSave.setPhotoPathPlateNotConforming(null);
                } else {
                    plateAccordingVehicleInspection.setAccording(false);
                    plateAccordingVehicleInspection.setPlateCompliance(typePlateConforming);
                    plateAccordingVehicleInspection.setDescription(editTextPlateNotConforming.getText().toString());
                    vehicleInspectionPartialSave.setPhotoPathPlateNotConforming(currentPhotoPathPlateNotConforming);
                }

                //REGISTRAR CONFORMIDADE CHASSI
                ChassiAccordingVehicleInspection chassiAccordingVehicleInspection = new ChassiAccordingVehicleInspection();
                // Same chassi mapping as the insert path.
                if (chassiConforming == 0) {
                    chassiAccordingVehicleInspection.setAccording(true);
                    chassiAccordingVehicleInspection.setChassiCompliance(null);
                    chassiAccordingVehicleInspection.setDescription(null);
                    vehicleInspectionPartialSave.setPhotoPathChassiNotConforming(null);
                } else {
                    chassiAccordingVehicleInspection.setAccording(false);
                    chassiAccordingVehicleInspection.setChassiCompliance(typeChassiConforming);
                    chassiAccordingVehicleInspection.setDescription(editTextChassiNotConforming.getText().toString());
                    vehicleInspectionPartialSave.setPhotoPathChassiNotConforming(currentPhotoPathChassiNotConforming);
                }

                //REGISTRAR CONFORMIDADE DOCUMENTO CRLV
                DocumentVehicleInspection documentVehicleInspection = new DocumentVehicleInspection();
                // Same document mapping as the insert path.
                if (crlvDocumentConforming == 0) {
                    documentVehicleInspection.setAccording(true);
                    documentVehicleInspection.setDocumentCompliance(null);
                    documentVehicleInspection.setDescription(null);
                    vehicleInspectionPartialSave.setPhotoPathClrvDocumentNotConforming(null);
                } else {
                    documentVehicleInspection.setAccording(false);
                    documentVehicleInspection.setDocumentCompliance(typeCrlvDocumentConforming);
                    documentVehicleInspection.setDescription(editTextDocumentNotConforming.getText().toString());
                    vehicleInspectionPartialSave.setPhotoPathClrvDocumentNotConforming(currentPhotoPathClrvDocumentNotConforming);
                }

                //REGISTRAR CONFORMIDADE PAINEL
                PanelAccordingVehicleInspection panelAccordingVehicleInspection = new PanelAccordingVehicleInspection();
                // Same inverted mapping as the insert path: 0 keeps the description and photo.
                if (anomalyConforming == 0) {
                    panelAccordingVehicleInspection.setAccording(true);
                    panelAccordingVehicleInspection.setDescription(editTextAnomalyNotConforming.getText().toString());
                    vehicleInspectionPartialSave.setPhotoPathAnomalyNotConforming(currentPhotoPathAnomalyNotConforming);
                } else {
                    panelAccordingVehicleInspection.setAccording(false);
                    panelAccordingVehicleInspection.setDescription(null);
                    vehicleInspectionPartialSave.setPhotoPathAnomalyNotConforming(null);
                }

                //REGISTRAR CONFORMIDADE SUHAI
                SuhaiAccordingVehicleInspection suhaiAccordingVehicleInspection = new SuhaiAccordingVehicleInspection();

                // Same three Suhai branches as the insert path; unmatched combinations leave the
                // Suhai record and photos unset.
                if (suhaiConforming == 0 && suhaiAuthorization == 0) {
                    suhaiAccordingVehicleInspection.setAccording(true);
                    suhaiAccordingVehicleInspection.setDescription(editTextSuhaiNotConforming.getText().toString());
                    suhaiAccordingVehicleInspection.setSuhaiAuthorization(true);
                    vehicleInspectionPartialSave.setPhotoPathSuhaiNotConforming(currentPhotoPathSuhaiNotConforming);
                    vehicleInspectionPartialSave.setPhotoPathSuhaiCheckList(currentPhotoPathSuhaiCheckList);
                } else if (suhaiConforming == 0 && suhaiAuthorization == 1) {
                    suhaiAccordingVehicleInspection.setAccording(true);
                    suhaiAccordingVehicleInspection.setDescription(editTextSuhaiNoAutorizate.getText().toString());
                    suhaiAccordingVehicleInspection.setSuhaiAuthorization(false);
                    vehicleInspectionPartialSave.setPhotoPathSuhaiNotAutorization(currentPhotoPathSuhaiNotAutorization);
                } else if (suhaiConforming == 1) {
                    suhaiAccordingVehicleInspection.setAccording(false);
                    suhaiAccordingVehicleInspection.setSuhaiAuthorization(false);
                    vehicleInspectionPartialSave.setPhotoPathSuhaiCheckList(currentPhotoPathSuhaiCheckList);
                }

                //REGISTRAR CONFORMIDADE AVARIA
                PlateDamageVehicleInspection plateDamageVehicleInspection = new PlateDamageVehicleInspection();
                // Same damage mapping as the insert path: 0 keeps the description and photo.
                if (breakdownsConforming == 0) {
                    plateDamageVehicleInspection.setAccording(true);
                    plateDamageVehicleInspection.setDescription(editTextBreakdownsNotConforming.getText().toString());
                    vehicleInspectionPartialSave.setPhotoPathBreakdownsNotConforming(currentPhotoPathBreakdownsNotConforming);
                } else {
                    plateDamageVehicleInspection.setAccording(false);
                    plateDamageVehicleInspection.setDescription(null);
                    vehicleInspectionPartialSave.setPhotoPathBreakdownsNotConforming(null);
                }

                // Same rule as the insert path: non-numeric text throws NumberFormatException
                // before the update is attempted.
                if (!editTextNumberOS.getText().toString().isEmpty()) {
                    vehicleInspectionPartialSave.setOrderServiceId(Long.parseLong(editTextNumberOS.getText().toString()));
                }
                // Only one identifier is stored, chosen by typePlateChassi, as in the insert path.
                if (typePlateChassi == 0) {
                    vehicleInspectionPartialSave.setPlate(editTextPlate.getText().toString());
                } else if (typePlateChassi == 1) {
                    vehicleInspectionPartialSave.setChassi(editTextChassi.getText().toString());
                }
                if (!editTextAnomalyNotConforming.getText().toString().isEmpty()) {
                    vehicleInspectionPartialSave.setObsAnomalyNotConforming(editTextAnomalyNotConforming.getText().toString());
                }
                if (!editTextSuhaiNoAutorizate.getText().toString().isEmpty()) {
                    vehicleInspectionPartialSave.setObsSuhaiNoAutorizate(editTextSuhaiNoAutorizate.getText().toString());
                }
                // Vehicle type, user and photo paths are copied exactly as in the insert path.
                vehicleInspectionPartialSave.setTypeVehicle(typeSelectVehicle);
                vehicleInspectionPartialSave.setUserId(user.getId());
                vehicleInspectionPartialSave.setUserLogin(user.getLogin());
                vehicleInspectionPartialSave.setPhotoPathAFrontDriver(currentPhotoPathAFrontDriver);
                vehicleInspectionPartialSave.setPhotoPathABackPassenger(currentPhotoPathABackPassenger);
                vehicleInspectionPartialSave.setPhotoPathAPhotoPlate(currentPhotoPathAPhotoPlate);
                vehicleInspectionPartialSave.setPhotoPathAEngineSharing(currentPhotoPathAEngineSharing);
                vehicleInspectionPartialSave.setPhotoPathAChassiRecording(currentPhotoPathAChassiRecording);
                vehicleInspectionPartialSave.setPhotoPathADashboard(currentPhotoPathADashboard);
                vehicleInspectionPartialSave.setPhotoPathAVehicleDocumento(currentPhotoPathAVehicleDocumento);
                vehicleInspectionPartialSave.setPhotoPathCFrontDriver(currentPhotoPathCFrontDriver);
                vehicleInspectionPartialSave.setPhotoPathCPassengerSide(currentPhotoPathCPassengerSide);
                vehicleInspectionPartialSave.setPhotoPathCEngineSharing(currentPhotoPathCEngineSharing);
                vehicleInspectionPartialSave.setPhotoPathCBackPhoto(currentPhotoPathCBackPhoto);
                vehicleInspectionPartialSave.setPhotoPathCPlate(currentPhotoPathCPlate);
                vehicleInspectionPartialSave.setPhotoPathCChassiRecording(currentPhotoPathCChassiRecording);
                vehicleInspectionPartialSave.setPhotoPathCDashboard(currentPhotoPathCDashboard);
                vehicleInspectionPartialSave.setPhotoPathCVehicleDocumento(currentPhotoPathCVehicleDocumento);
                vehicleInspectionPartialSave.setPhotoPathMFrontDriver(currentPhotoPathMFrontDriver);
                vehicleInspectionPartialSave.setPhotoPathMRightSide(currentPhotoPathMRightSide);
                vehicleInspectionPartialSave.setPhotoPathMBack(currentPhotoPathMBack);
                vehicleInspectionPartialSave.setPhotoPathMPlate(currentPhotoPathMPlate);
                vehicleInspectionPartialSave.setPhotoPathMLeftSide(currentPhotoPathMLeftSide);
                vehicleInspectionPartialSave.setPhotoPathMDashboard(currentPhotoPathMDashboard);
                vehicleInspectionPartialSave.setPhotoPathMChassiRecord(currentPhotoPathMChassiRecord);
                vehicleInspectionPartialSave.setPhotoPathMVehicleDocumento(currentPhotoPathMVehicleDocumento);
                vehicleInspectionPartialSave.setPlateAccording(plateAccordingVehicleInspection);
                vehicleInspectionPartialSave.setChassiAccording(chassiAccordingVehicleInspection);
                vehicleInspectionPartialSave.setDocument(documentVehicleInspection);
                vehicleInspectionPartialSave.setPanelAccording(panelAccordingVehicleInspection);
                vehicleInspectionPartialSave.setSuhaiAccording(suhaiAccordingVehicleInspection);
                vehicleInspectionPartialSave.setDamage(plateDamageVehicleInspection);

                // Raw selection codes are stored unchanged, including -1, as in the insert path.
                vehicleInspectionPartialSave.setQueueTypePlateChassi(typePlateChassi);
                vehicleInspectionPartialSave.setQueueTypeSelectVehicle(typeSelectVehicle);
                vehicleInspectionPartialSave.setQueueTypePlateConforming(typePlateConforming);
                vehicleInspectionPartialSave.setQueueTypeCrlvDocumentConforming(typeCrlvDocumentConforming);
                vehicleInspectionPartialSave.setQueuePlateConforming(plateConforming);
                vehicleInspectionPartialSave.setQueueChassiConforming(chassiConforming);
                vehicleInspectionPartialSave.setQueueBreakdownsConforming(breakdownsConforming);
                vehicleInspectionPartialSave.setQueueCrlvDocumentConforming(crlvDocumentConforming);
                vehicleInspectionPartialSave.setQueueAnomalyConforming(anomalyConforming);
                vehicleInspectionPartialSave.setQueueSuhaiConforming(suhaiConforming);
                vehicleInspectionPartialSave.setQueueSuhaiAuthorization(suhaiAuthorization);

                // Copying the stored row ID is what makes the update overwrite the existing draft;
                // without it the DTO would carry its default row ID.
                vehicleInspectionPartialSave.setRowID(vehicleInspectionPartialSaveDTO.getRowID());

                try {
                    // Update failures are logged with an empty tag and swallowed, just like insert
                    // failures.
                    VehicleInspectionPartialSaveDAO.update(this, vehicleInspectionPartialSave);
                } catch (Exception e) {
                    Log.e("", String.valueOf(e.getMessage()));
                }

            }

        }

    }
}
