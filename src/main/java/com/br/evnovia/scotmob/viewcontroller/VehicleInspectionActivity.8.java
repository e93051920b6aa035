/*
 * Turns the inspection answers held in this activity's fields (option indexes, text boxes and
 * photo paths) into one QueueVehicleInspection record and stores it locally through
 * QueueVehicleInspectionDAO. It updates the stored row when one already exists for the same order
 * number and inserts one otherwise. When the inspection is marked finished, a dialog that cannot
 * be dismissed starts QueueVehicleInspectionService. Depending on how the screen was reached, it
 * then either opens the order details screen, shows a summary of non-conformities, or records an
 * offline-save flag and closes.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import com.br.evnovia.scotmob.dal.QueueVehicleInspectionDAO;
import com.br.evnovia.scotmob.dal.VehicleInspectionPartialSaveDAO;
import com.br.evnovia.scotmob.model.ChassiAccordingVehicleInspection;
import com.br.evnovia.scotmob.model.DocumentVehicleInspection;
import com.br.evnovia.scotmob.model.PanelAccordingVehicleInspection;
import com.br.evnovia.scotmob.model.PlateAccordingVehicleInspection;
import com.br.evnovia.scotmob.model.PlateDamageVehicleInspection;
import com.br.evnovia.scotmob.model.QueueVehicleInspection;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.SuhaiAccordingVehicleInspection;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.tecnica.services.QueueVehicleInspectionService;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Screen state lives in instance fields, and salvarInspecao reads them in a single pass when
 * saving.
 */
public class VehicleInspectionActivity extends AppCompatActivity {

    /**
     * These values are only passed back as intent extras when salvarInspecao navigates to
     * OsUserListActivityDetails.
     */
    private String sReserva, sOwnerName, sOwnerDoc, sItemsGprNoShow, numberOS, sVehicleModel, sVehicleVin, sMaterial, sVehiclePlate,
            sVehicleBrand, sVehicleColor, sWareHouse, sItem, sDescricao, sServiceStatus, sScheduleDateTime, os, sLocReserved, sLocAlt;
    /**
     * When true, or when numberOS is null, the dialog's OK button takes the offline branch, which
     * writes the shared-preferences flag and closes instead of navigating.
     */
    private boolean veioMenu;
    private int sVehicleYear;
    private long requisitionNumber;
    private User user;
    /**
     * Read with getText().toString() at save time; editTextNumberOS must hold a number, because it
     * is parsed with Long.parseLong.
     */
    private EditText editTextPlate, editTextChassi, editTextNumberOS, editTextPlateNotConforming, editTextChassiNotConforming, editTextDocumentNotConforming,
            editTextAnomalyNotConforming, editTextSuhaiNotConforming, editTextSuhaiNoAutorizate, editTextBreakdownsNotConforming;
    /**
     * The A, C and M photo paths are copied into the record on every save, whatever the conformity
     * answers are.
     */
    private String currentPhotoPathAFrontDriver, currentPhotoPathABackPassenger, currentPhotoPathAPhotoPlate, currentPhotoPathAEngineSharing, currentPhotoPathAChassiRecording, currentPhotoPathADashboard, currentPhotoPathAVehicleDocumento;
    private String currentPhotoPathCFrontDriver, currentPhotoPathCPassengerSide, currentPhotoPathCEngineSharing, currentPhotoPathCBackPhoto, currentPhotoPathCPlate, currentPhotoPathCChassiRecording, currentPhotoPathCDashboard, currentPhotoPathCVehicleDocumento;
    private String currentPhotoPathMFrontDriver, currentPhotoPathMLeftSide, currentPhotoPathMBack, currentPhotoPathMRightSide, currentPhotoPathMPlate, currentPhotoPathMChassiRecord, currentPhotoPathMDashboard, currentPhotoPathMVehicleDocumento;
    /**
     * Unlike the A, C and M paths, these are copied only in the branches of salvarInspecao that
     * match the related conformity answer.
     */
    private String currentPhotoPathPlateNotConforming, currentPhotoPathChassiNotConforming, currentPhotoPathClrvDocumentNotConforming, currentPhotoPathAnomalyNotConforming, currentPhotoPathSuhaiNotConforming, currentPhotoPathBreakdownsNotConforming,
            currentPhotoPathSuhaiCheckList, currentPhotoPathSuhaiNotAutorization;
    private ServiceOrderVO serviceVORest;
    /**
     * Copied unchanged into the record as its inspection status.
     */
    private int statusVistoria;

    // -1 means no option selected yet
    private int typePlateChassi = -1;
    private int typeSelectVehicle = -1;
    private int typePlateConforming = -1;
    private int typeChassiConforming = -1;
    private int typeCrlvDocumentConforming = -1;
    /**
     * In salvarInspecao, 0 on plate, chassi and document means conforming, and any other value,
     * including -1, takes the not-conforming branch. On anomaly and breakdowns, 0 is the value
     * that sets according to true and also collects the description and photo.
     */
    private int plateConforming = -1;
    private int chassiConforming = -1;
    private int breakdownsConforming = -1;
    private int crlvDocumentConforming = -1;
    private int anomalyConforming = -1;
    private int suhaiConforming = -1;
    private int suhaiAuthorization = -1;

    /**
     * Indexed by the stored plate compliance choice, so typePlateConforming must be between 0 and
     * 3 whenever the plate is not conforming; otherwise the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    private final String[] arrayPlacaNaoConforme = {"Lacre quebrado totalmente", "Alarme ausente",
            "Placa quebrada sem condi\u00e7\u00f5es de identifica\u00e7\u00e3o", "Outros"};
    /**
     * Indexed by the chassi compliance choice, so the valid indexes are 0 to 2.
     */
    private final String[] arrayChassiNaoConforme = {"Ve\u00edculo com chassi adulterado/remarcado (Adultera\u00e7\u00e3o)",
            "Ileg\u00edvel (Corros\u00e3o, ferrugem, solda, diferente do documento)", "Outro"};

    /**
     * A boxed Integer that may be null; it is passed to the record as it is.
     */
    private Integer instalacaoRealizada;


    /**
     * A single instance, reused here only to log the record as JSON.
     */
    private final Gson gson = new Gson();

    /**
     * Gates the confirmation dialog. While it is false, a save still writes the record but shows
     * nothing and does not navigate.
     */
    private boolean vistoriaFinalizada = false;




    /**
     * Does nothing unless validate() returns true, so nothing is stored while validation fails.
     */
    private void salvarInspecao() {
        if (validate()) {
            QueueVehicleInspection queueVehicleInspection = new QueueVehicleInspection();
            PlateAccordingVehicleInspection plateAccording = new PlateAccordingVehicleInspection();
            // Example: if plateConforming is -1 because nothing was chosen, this test fails. The
            // plate is then saved as not conforming, using typePlateConforming and the text box.
            if (plateConforming == 0) {
                plateAccording.setAccording(true);
            } else {
                plateAccording.setAccording(false);
                plateAccording.setPlateCompliance(typePlateConforming);
                plateAccording.setDescription(editTextPlateNotConforming.getText().toString());
                queueVehicleInspection.setPhotoPathPlateNotConforming(currentPhotoPathPlateNotConforming);
            }
            ChassiAccordingVehicleInspection chassiAccording = new ChassiAccordingVehicleInspection();
            if (chassiConforming == 0) {
                chassiAccording.setAccording(true);
            } else {
                chassiAccording.setAccording(false);
                chassiAccording.setChassiCompliance(typeChassiConforming);
                chassiAccording.setDescription(editTextChassiNotConforming.getText().toString());
                queueVehicleInspection.setPhotoPathChassiNotConforming(currentPhotoPathChassiNotConforming);
            }
            DocumentVehicleInspection documentCompliance = new DocumentVehicleInspection();
            if (crlvDocumentConforming == 0) {
                documentCompliance.setAccording(true);
            } else {
                documentCompliance.setAccording(false);
                documentCompliance.setDocumentCompliance(typeCrlvDocumentConforming);
                documentCompliance.setDescription(editTextDocumentNotConforming.getText().toString());
                queueVehicleInspection.setPhotoPathClrvDocumentNotConforming(currentPhotoPathClrvDocumentNotConforming);
            }
            PanelAccordingVehicleInspection panelAccording = new PanelAccordingVehicleInspection();
            // Here the polarity is the reverse of the plate, chassi and document checks. Choosing
            // 0 marks according true and stores the description and anomaly photo.
            if (anomalyConforming == 0) {
                panelAccording.setAccording(true);
                panelAccording.setDescription(editTextAnomalyNotConforming.getText().toString());
                queueVehicleInspection.setPhotoPathAnomalyNotConforming(currentPhotoPathAnomalyNotConforming);
            }else {
                panelAccording.setAccording(false);
            }
            // There are three cases. Both values 0 gives according and authorization true, with
            // the checklist and not-conforming photos. Conforming 0 with authorization 1 gives
            // according true and authorization false, with the text from
            // editTextSuhaiNoAutorizate. Conforming 1 gives according false, with the checklist
            // photo. Any other combination, such as -1, leaves suhaiAccording with its default
            // values.
            SuhaiAccordingVehicleInspection suhaiAccording = new SuhaiAccordingVehicleInspection();
            if (suhaiConforming == 0 && suhaiAuthorization == 0) {
                suhaiAccording.setAccording(true);
                suhaiAccording.setDescription(editTextSuhaiNotConforming.getText().toString());
                suhaiAccording.setSuhaiAuthorization(true);
                queueVehicleInspection.setPhotoPathSuhaiNotConforming(currentPhotoPathSuhaiNotConforming);
                queueVehicleInspection.setPhotoPathSuhaiCheckList(currentPhotoPathSuhaiCheckList);
            } else if (suhaiConforming == 0 && suhaiAuthorization == 1) {
                suhaiAccording.setAccording(true);
                suhaiAccording.setDescription(editTextSuhaiNoAutorizate.getText().toString());
                suhaiAccording.setSuhaiAuthorization(false);
                queueVehicleInspection.setPhotoPathSuhaiNotAutorization(currentPhotoPathSuhaiNotAutorization);
            }else if (suhaiConforming == 1){
                suhaiAccording.setAccording(false);
                suhaiAccording.setSuhaiAuthorization(false);
                queueVehicleInspection.setPhotoPathSuhaiCheckList(currentPhotoPathSuhaiCheckList);
            }
            PlateDamageVehicleInspection plateDamage = new PlateDamageVehicleInspection();
            // This follows the same reversed polarity as the anomaly check. Choosing 0 sets
            // according true, and the summary later lists that as a damage item.
            if (breakdownsConforming == 0) {
                plateDamage.setAccording(true);
                plateDamage.setDescription(editTextBreakdownsNotConforming.getText().toString());
                queueVehicleInspection.setPhotoPathBreakdownsNotConforming(currentPhotoPathBreakdownsNotConforming);
            }else {
                plateDamage.setAccording(false);
            }
            // Long.parseLong throws NumberFormatException on empty or non-numeric text, which
            // would abort the save before anything is stored.
            queueVehicleInspection.setOrderServiceId(Long.parseLong(editTextNumberOS.getText().toString()));
            // Only one identifier is stored. A value of 0 stores the plate and 1 stores the
            // chassi; with -1, neither is set.
            if(typePlateChassi==0){
                queueVehicleInspection.setPlate(editTextPlate.getText().toString());
            }else if(typePlateChassi==1){
                queueVehicleInspection.setChassi(editTextChassi.getText().toString());
            }
            queueVehicleInspection.setTypeVehicle(typeSelectVehicle);
            queueVehicleInspection.setUserId(user.getId());
            queueVehicleInspection.setUserLogin(user.getLogin());
            queueVehicleInspection.setPhotoPathAFrontDriver(currentPhotoPathAFrontDriver);
            queueVehicleInspection.setPhotoPathABackPassenger(currentPhotoPathABackPassenger);
            queueVehicleInspection.setPhotoPathAPhotoPlate(currentPhotoPathAPhotoPlate);
            queueVehicleInspection.setPhotoPathAEngineSharing(currentPhotoPathAEngineSharing);
            queueVehicleInspection.setPhotoPathAChassiRecording(currentPhotoPathAChassiRecording);
            queueVehicleInspection.setPhotoPathADashboard(currentPhotoPathADashboard);
            queueVehicleInspection.setPhotoPathAVehicleDocumento(currentPhotoPathAVehicleDocumento);
            queueVehicleInspection.setPhotoPathCFrontDriver(currentPhotoPathCFrontDriver);
            queueVehicleInspection.setPhotoPathCPassengerSide(currentPhotoPathCPassengerSide);
            queueVehicleInspection.setPhotoPathCEngineSharing(currentPhotoPathCEngineSharing);
            queueVehicleInspection.setPhotoPathCBackPhoto(currentPhotoPathCBackPhoto);
            queueVehicleInspection.setPhotoPathCPlate(currentPhotoPathCPlate);
            queueVehicleInspection.setPhotoPathCChassiRecording(currentPhotoPathCChassiRecording);
            queueVehicleInspection.setPhotoPathCDashboard(currentPhotoPathCDashboard);
            queueVehicleInspection.setPhotoPathCVehicleDocumento(currentPhotoPathCVehicleDocumento);
            queueVehicleInspection.setPhotoPathMFrontDriver(currentPhotoPathMFrontDriver);
            queueVehicleInspection.setPhotoPathMRightSide(currentPhotoPathMRightSide);
            queueVehicleInspection.setPhotoPathMBack(currentPhotoPathMBack);
            queueVehicleInspection.setPhotoPathMPlate(currentPhotoPathMPlate);
            queueVehicleInspection.setPhotoPathMLeftSide(currentPhotoPathMLeftSide);
            queueVehicleInspection.setPhotoPathMDashboard(currentPhotoPathMDashboard);
            queueVehicleInspection.setPhotoPathMChassiRecord(currentPhotoPathMChassiRecord);
            queueVehicleInspection.setPhotoPathMVehicleDocumento(currentPhotoPathMVehicleDocumento);

            queueVehicleInspection.setPlateAccording(plateAccording);
            queueVehicleInspection.setChassiAccording(chassiAccording);
            queueVehicleInspection.setDocument(documentCompliance);
            queueVehicleInspection.setPanelAccording(panelAccording);
            queueVehicleInspection.setSuhaiAccording(suhaiAccording);
            queueVehicleInspection.setDamage(plateDamage);
            queueVehicleInspection.setVehicleInspectionStatus(statusVistoria);
            queueVehicleInspection.setInstalacaoRealizada(instalacaoRealizada);
            // The queue timestamp is local time as text, with day/month/year followed by 24-hour
            // hours and minutes.
            String data = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
            System.out.println(data);
            queueVehicleInspection.setServiceQueueData(data);
            queueVehicleInspection.setServiceQueueTipo("VISTORIA");
            Log.i("", gson.toJson(queueVehicleInspection));
            String botao;

            // Each non-conforming check looks up its label by the stored index, which throws if
            // the index is outside its array.
            if (plateAccording.getAccording()) {
            } else {
                int position = plateAccording.getPlateCompliance();
                botao = arrayPlacaNaoConforme[position];
            }

            if (chassiAccording.getAccording()) {
            } else {
                int position = chassiAccording.getChassiCompliance();
                botao = arrayChassiNaoConforme[position];
            }
            if (plateDamage.getAccording()) {
            }
            if (documentCompliance.getAccording()) {
            } else {
                int position = documentCompliance.getDocumentCompliance();
                botao = arrayDocumentoNaoConforme[position];
            }
            if (panelAccording.getAccording()) {
            }
            // Looks up any stored record by the same order number. A match with an equal order id
            // is updated through updateOrdem, so a repeated save for one order does not go through
            // insert.
            QueueVehicleInspection queueVehicleInspection1 = QueueVehicleInspectionDAO
                    .get(VehicleInspectionActivity.this, Long.parseLong(editTextNumberOS.getText().toString()));
            if (queueVehicleInspection1 != null
                && queueVehicleInspection1.getOrderServiceId().equals(queueVehicleInspection.getOrderServiceId())) {
                QueueVehicleInspectionDAO.updateOrdem(this, queueVehicleInspection);
            } else {
                QueueVehicleInspectionDAO.insert(this, queueVehicleInspection);
            }
            // The dialog is built with setCancelable(false), so the only way out is the OK button,
            // which runs everything below.
            if (vistoriaFinalizada) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Vistoria");
                builder.setMessage(R.string.vistoria_salva);
                builder.setPositiveButton("Ok", (dialog, which) -> {
                    // The queue service is started on every OK press, before either branch runs.
                    Intent queueVehicle = new Intent(VehicleInspectionActivity.this, QueueVehicleInspectionService.class);
                    startService(queueVehicle);
                    if (numberOS != null && !veioMenu) {
                        // Partially saved inspection data is cleared as soon as the full record is
                        // stored.
                        VehicleInspectionPartialSaveDAO.deleteAll(VehicleInspectionActivity.this);
                        // Collects one labeled line per problem. If it stays empty, the summary
                        // dialog is skipped.
                        StringBuilder naoConformidades = new StringBuilder();
                        if (plateAccording.getAccording()) {
                        } else {
                            int position = plateAccording.getPlateCompliance();
                            naoConformidades.append("PLACA: " + arrayPlacaNaoConforme[position] + "\n");
                        }
                        if (chassiAccording.getAccording()) {
                        } else {
                            int position = chassiAccording.getChassiCompliance();
                            naoConformidades.append("CHASSI: " + arrayChassiNaoConforme[position] + "\n");
                        }
                        // Appended when plateDamage is according true, which happens when
                        // breakdownsConforming is 0.
                        if (plateDamage.getAccording()) {
                            naoConformidades.append("AVARIAS: Mais de 40h de reparo\n");
                        }
                        if (documentCompliance.getAccording()) {
                        } else {
                            int position = documentCompliance.getDocumentCompliance();
                            naoConformidades.append("CRLV - DOCUMENTO: " + arrayDocumentoNaoConforme[position] + "\n");
                        }
                        // Appended when panelAccording is true, which happens when
                        // anomalyConforming is 0.
                        if (panelAccording.getAccording()) {
                            naoConformidades.append("LUZ DE ANOMALIA NO PAINEL, AIRBAG E ABS\n");
                        }
                        // The && binds tighter than ||, so this reads as (both suhai values 0) ||
                        // (no lines collected). For example, a non-conforming plate with both
                        // suhai values at 0 still navigates to the details screen, and its lines
                        // are never shown.
                        if (suhaiConforming == 0 && suhaiAuthorization == 0 || naoConformidades.toString().isEmpty()) {
                            // finish() only schedules this activity to close, so the code below
                            // still runs and opens the details screen on top.
                            finish();
                            VehicleInspectionPartialSaveDAO.deleteAll(VehicleInspectionActivity.this);
                            Intent intent = new Intent(VehicleInspectionActivity.this, OsUserListActivityDetails.class);
                            // The service order is handed over as JSON with the extra keys the
                            // details screen reads. Because of Java string concatenation, the "OS"
                            // extra becomes the text "null" when os is null.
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
                            intent.putExtra("locreserved", sLocReserved);
                            intent.putExtra("localt", sLocAlt);
                            startActivity(intent);
                        } else {
                            // Shows the collected non-conformity lines instead of navigating.
                            buildShowNotConformity(naoConformidades.toString());
                        }
                    } else {
                        // Offline branch: stores a marker message under key "text" in the private
                        // "sharedPrefs" file. apply() writes it in the background.
                        SharedPreferences preferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                        SharedPreferences.Editor editPreferences = preferences.edit();
                        editPreferences.putString("text", "SALVOU VISTORIA OFFLINE");
                        editPreferences.apply();
                        // Clears partial data here as well, so both paths of the dialog remove
                        // leftover partial saves before the screen closes.
                        VehicleInspectionPartialSaveDAO.deleteAll(VehicleInspectionActivity.this);
                        finish();
                    }
                });
                builder.setCancelable(false);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        }
    }

}
