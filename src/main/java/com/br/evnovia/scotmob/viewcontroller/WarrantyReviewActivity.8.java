/*
 * Turns the warranty review screen into a queued QueueWarrantyReview record. saveWarrantyReview
 * first calls validate(), then copies held vehicle and client values, enum selections, text box
 * contents, GPS and LBS observation text and photo paths into one record, and stores it through
 * QueueWarrantyReviewDAO. After storing, it clears the partial saves, disables both action buttons
 * and shows a Snackbar. When the Snackbar is dismissed, it stops QueueWarrantyReviewService and
 * then either reopens OsUserListActivityDetails with the held service order data or just finishes.
 * Every field it reads is activity state that must already be filled in when the save runs.
 */
package com.br.evnovia.scotmob.viewcontroller;
import android.content.Intent;
import android.util.Log;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import com.br.evnovia.scotmob.dal.QueueWarrantyReviewDAO;
import com.br.evnovia.scotmob.dal.QueueWarrantyReviewPartialSaveDAO;
import com.br.evnovia.scotmob.enums.TypeProduct;
import com.br.evnovia.scotmob.enums.TypeReclamation;
import com.br.evnovia.scotmob.enums.TypeRevisionWarranty;
import com.br.evnovia.scotmob.model.Observation;
import com.br.evnovia.scotmob.model.QueueWarrantyReview;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.tecnica.services.QueueWarrantyReviewService;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WarrantyReviewActivity extends AppCompatActivity {

    /**
     * Shared formatter for the revision date, written as day/month/year with hours, minutes and
     * seconds.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    /**
     * May be null; the save treats a null box or an empty text as an online order (flag 0) and any
     * text at all as offline (flag 1).
     */
    private EditText editTxtOsOffline;
    private EditText editTxtEquipmentAnalyzed;
    private EditText editTxtEquipmentLedStatus;
    private EditText editTxtEquipmentSerial;
    private EditText editTxtResponsibleName;

    private String clientName;
    private String proprietaryName;

    /**
     * When true, dismissing the Snackbar only finishes the activity instead of reopening the
     * details screen.
     */
    private boolean veioMenu;

    /**
     * Both buttons are disabled while the success Snackbar is showing and are re-enabled only on
     * the path that returns to the details screen.
     */
    private FloatingActionButton floatingActionButtonSalvar;
    private FloatingActionButton floatingActionButtonFinish;


    /**
     * Copied unchanged into the record's vehicle inspection status.
     */
    private int statusWarrantyReview;


    /**
     * This value and the s-prefixed fields below are not used to build the record, except
     * sWareHouse (stored as the storage). They are forwarded as extras to
     * OsUserListActivityDetails, so each one keeps whatever value it held before the save.
     */
    private long requisitionNumber;
    private String sReserva;
    private String sItem;
    private String sDescricao;
    private String sWareHouse;
    private String sServiceStatus;
    private String sScheduleDateTime;
    private String sOwnerName;
    private String sOwnerDoc;
    private String sVehiclePlate;
    private String sVehicleVin;
    private String sVehicleBrand;
    private String sVehicleModel;
    private int sVehicleYear;
    private String sVehicleColor;
    private String sMaterial;
    private String sLocAlt;
    private String sLocReserved;
    private String sItemsGprNoShow;
    private String vehicleManuFacturer;
    private String vehicleModel;
    private String vehicleChassi;
    private String vehiclePlate;
    private String os;
    /**
     * The OS number as text. A null value skips the whole store, and the lookup parses it with
     * Long.parseLong, so a non-numeric value throws NumberFormatException before anything is
     * written.
     */
    private String numberOS;


    /**
     * Serialized to JSON with Gson and passed under the "servicevo" key when returning to the
     * details screen.
     */
    private ServiceOrderVO serviceVORest;

    /**
     * Dereferenced without a check for the user id and login, so it must be set before a save.
     */
    private User user;

    /**
     * The checklist choices start at -1 when nothing is chosen. typeEquipament, typeReclamation
     * and typeRevision go through enum lookups and are stored as the ordinal of the constant
     * returned. The other three are stored as raw ints, so an unanswered item reaches the record
     * as -1.
     */
    private int equipmentCommunicatingOnPlatform = -1;
    private int typeRevision = -1;
    private int equipmentCommunicatedBench = -1;
    private int equipmentSentForAnalysis = -1;
    private int typeEquipament = -1;
    private int typeReclamation = -1;
    private int installationPatternTracker = -1;
    private EditText editTxtLocalService;
    private EditText editTxtInstallationPatternTrackerObservation;


    /**
     * Free-text notes for each GPS photo step, copied into the Observation by the save.
     */
    private EditText editTextGPSFrenteVeiculoPlaca;
    private EditText editTextGPSLocalizacacaoDispositivoInstalado;
    private EditText editTextGPSDispositivoPosicionando;
    private EditText editTextGPSAlimentacaoPositiva;
    private EditText editTextGPSAlimentacaoNegativa;
    private EditText editTextGPSAlimentacaoPosChaveIgnicaoLigada;
    private EditText editTextGPSAlimentacaoPosChaveIgnicaoDesligada;
    private EditText editTextGPSFotoProblema;
    private EditText editTextGPSFoto1;
    private EditText editTextGPSFoto2;
    private EditText editTextGPSFoto3;
    private EditText editTextGPSFoto4;
    private EditText editTextGPSFoto5;

    /**
     * The LBS set has no positive-supply box, so the Observation gets only the negative and
     * ignition supply notes on the LBS side.
     */
    private EditText editTextLBSFrenteVeiculoPlaca;
    private EditText editTextLBSLocalizacaoDispositivoInstalado;
    private EditText editTextLBSDispositivoPosicionando;
    private EditText editTextLBSAlimentacaoNegativa;
    private EditText editTextLBSAlimentacaoPosChaveIgnicaoLigada;
    private EditText editTextLBSAlimentacaoPosChaveIgnicaoDesligada;
    private EditText editTextLBSFotoProblema;
    private EditText editTextLBSFoto1;
    private EditText editTextLBSFoto2;
    private EditText editTextLBSFoto3;
    private EditText editTextLBSFoto4;
    private EditText editTextLBSFoto5;

    /**
     * These photo path fields start null and are passed to the record as they stand, so a step
     * with no photo is stored with a null path.
     */
    private String currentPhotoPathGPSFrenteVeiculoPlaca;

    private String currentPhotoPathGPSLocalizacacaoDispositivoInstalado;

    private String currentPhotoPathGPSDispositivoPosicionando;

    private String currentPhotoPathGPSAlimentacaoPositiva;

    private String currentPhotoPathGPSAlimentacaoNegativa;

    private String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada;

    private String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada;

    private String currentPhotoPathGPSFotoProblema;

    private String currentPhotoPathGPSFoto1;

    private String currentPhotoPathGPSFoto2;

    private String currentPhotoPathGPSFoto3;

    private String currentPhotoPathGPSFoto4;

    private String currentPhotoPathGPSFoto5;

    private String currentPhotoPathLBSFrenteVeiculoPlaca;

    private String currentPhotoPathLBSLocalizacaoDispositivoInstalado;

    private String currentPhotoPathLBSDispositivoPosicionando;

    private String currentPhotoPathLBSAlimentacaoNegativa;

    private String currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada;

    private String currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada;

    private String currentPhotoPathLBSFotoProblema;

    private String currentPhotoPathLBSFoto1;

    private String currentPhotoPathLBSFoto2;

    private String currentPhotoPathLBSFoto3;

    private String currentPhotoPathLBSFoto4;

    private String currentPhotoPathLBSFoto5;


    /**
     * Stored as the technician of the last physical intervention; the date of that intervention is
     * always saved empty.
     */
    private String nameTechnician;

    private Long id;

    /**
     * Runs the whole save. It builds the record only when validate() passes, and it writes it only
     * when numberOS is non-null. Otherwise it returns with no message and no change to the
     * buttons.
     */
    public void saveWarrantyReview() {

        if (validate()) {
            QueueWarrantyReview order = new QueueWarrantyReview();

            // The id is drawn from nextID before the update-or-insert decision, so an update also
            // carries a freshly drawn id rather than the stored one.
            order.setId(QueueWarrantyReviewDAO.nextID(getApplicationContext()));
            order.setRevisionSolicitation(numberOS);
            // Uses the shared formatter with seconds, while the service queue date below is
            // written without seconds.
            order.setRevisionDate(sdf.format(new Date()));
            order.setVehiclePlate(vehiclePlate);
            order.setVehicleChassi(vehicleChassi);
            order.setVehicleManufacturer(vehicleManuFacturer);
            order.setVehicleModel(vehicleModel);
            order.setStorage(sWareHouse);
            order.setClientName(clientName);
            order.setProprietaryName(proprietaryName);
            order.setTechnicianNameLastPhysicalInterversion(nameTechnician);
            order.setDateLastPhysicalInterversion("");
            // Each selection is stored as an enum ordinal, so the saved number follows the order
            // of the enum's constants, not the raw selection value.
            order.setTypeProduct(TypeProduct.getTypeProduct(typeEquipament).ordinal());
            order.setTypeReclamation(TypeReclamation.getTypeReclamation(typeReclamation).ordinal());
            order.setTypeRevision(TypeRevisionWarranty.getTypeRevisionWarranty(typeRevision).ordinal());

            order.setNameResponsible(editTxtResponsibleName.getText().toString());
            order.setLocalService(editTxtLocalService.getText().toString());

            order.setInstallationPatternTrackerOK(installationPatternTracker);
            order.setInstallationPatternTrackerObservation(editTxtInstallationPatternTrackerObservation.getText().toString());

            order.setEquipmentCommunicatingOnPlatformOK(equipmentCommunicatingOnPlatform);
            // The three equipment checks keep only their flag; their observation strings are
            // always saved empty.
            order.setEquipmentCommunicatingOnPlatformObservation("");
            order.setEquipmentSentForAnalysisOK(equipmentSentForAnalysis);
            order.setEquipmentSentForAnalysisObservation("");
            order.setEquipmentCommunicatedBenchOK(equipmentCommunicatedBench);
            order.setEquipmentCommunicatedBenchObservation("");

            // A single Observation object carries both the GPS notes and, further down, the LBS
            // notes.
            Observation observationGPS = new Observation();

            observationGPS.setObsGpsFrenteVeiculoPlaca(editTextGPSFrenteVeiculoPlaca.getText().toString());
            observationGPS.setObsGpsLocalizacaoDispositivoGpsInstalado(editTextGPSLocalizacacaoDispositivoInstalado.getText().toString());
            observationGPS.setObsGpsDispositivoPosicionado(editTextGPSDispositivoPosicionando.getText().toString());
            observationGPS.setObsGpsAlimentacaoPositiva(editTextGPSAlimentacaoPositiva.getText().toString());
            observationGPS.setObsGpsAlimentacaoNegativa(editTextGPSAlimentacaoNegativa.getText().toString());
            observationGPS.setObsGpsAlimentacaoPosChaveIgnicaoLigada(editTextGPSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
            observationGPS.setObsGpsAlimentacaoPosChaveIgnicaoDesligada(editTextGPSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
            observationGPS.setObsGpsFotoProblema(editTextGPSFotoProblema.getText().toString());
            observationGPS.setObsGpsFoto1(editTextGPSFoto1.getText().toString());
            observationGPS.setObsGpsFoto2(editTextGPSFoto2.getText().toString());
            observationGPS.setObsGpsFoto3(editTextGPSFoto3.getText().toString());
            observationGPS.setObsGpsFoto4(editTextGPSFoto4.getText().toString());
            observationGPS.setObsGpsFoto5(editTextGPSFoto5.getText().toString());

            /** Observations LBS  */
            observationGPS.setObsLbsFrenteVeiculoPlaca(editTextLBSFrenteVeiculoPlaca.getText().toString());
            observationGPS.setObsLbsLocalizacaoDispositivoGpsInstalado(editTextLBSLocalizacaoDispositivoInstalado.getText().toString());
            observationGPS.setObsLbsDispositivoPosicionado(editTextLBSDispositivoPosicionando.getText().toString());
            observationGPS.setObsLbsAlimentacaoNegativa(editTextLBSAlimentacaoNegativa.getText().toString());
            observationGPS.setObsLbsAlimentacaoPosChaveIgnicaoLigada(editTextLBSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
            observationGPS.setObsLbsAlimentacaoPosChaveIgnicaoDesligada(editTextLBSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
            observationGPS.setObsLbsFotoProblema(editTextLBSFotoProblema.getText().toString());
            observationGPS.setObsLbsFoto1(editTextLBSFoto1.getText().toString());
            observationGPS.setObsLbsFoto2(editTextLBSFoto2.getText().toString());
            observationGPS.setObsLbsFoto3(editTextLBSFoto3.getText().toString());
            observationGPS.setObsLbsFoto4(editTextLBSFoto4.getText().toString());
            observationGPS.setObsLbsFoto5(editTextLBSFoto5.getText().toString());

            // The observation text travels inside the record as one object, while the photo paths
            // below are set directly on the record.
            order.setObservationDto(observationGPS);

            order.setCurrentPhotoPathGPSFrenteVeiculoPlaca(currentPhotoPathGPSFrenteVeiculoPlaca);
            order.setCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado(currentPhotoPathGPSLocalizacacaoDispositivoInstalado);
            order.setCurrentPhotoPathGPSDispositivoPosicionando(currentPhotoPathGPSDispositivoPosicionando);
            order.setCurrentPhotoPathGPSAlimentacaoPositiva(currentPhotoPathGPSAlimentacaoPositiva);
            order.setCurrentPhotoPathGPSAlimentacaoNegativa(currentPhotoPathGPSAlimentacaoNegativa);
            order.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
            order.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
            order.setCurrentPhotoPathGPSFotoProblema(currentPhotoPathGPSFotoProblema);
            order.setCurrentPhotoPathGPSFoto1(currentPhotoPathGPSFoto1);
            order.setCurrentPhotoPathGPSFoto2(currentPhotoPathGPSFoto2);
            order.setCurrentPhotoPathGPSFoto3(currentPhotoPathGPSFoto3);
            order.setCurrentPhotoPathGPSFoto4(currentPhotoPathGPSFoto4);
            order.setCurrentPhotoPathGPSFoto5(currentPhotoPathGPSFoto5);


            order.setCurrentPhotoPathLBSFrenteVeiculoPlaca(currentPhotoPathLBSFrenteVeiculoPlaca);
            order.setCurrentPhotoPathLBSLocalizacaoDispositivoInstalado(currentPhotoPathLBSLocalizacaoDispositivoInstalado);
            order.setCurrentPhotoPathLBSDispositivoPosicionando(currentPhotoPathLBSDispositivoPosicionando);
            order.setCurrentPhotoPathLBSAlimentacaoNegativa(currentPhotoPathLBSAlimentacaoNegativa);
            order.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
            order.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
            order.setCurrentPhotoPathLBSFotoProblema(currentPhotoPathLBSFotoProblema);
            order.setCurrentPhotoPathLBSFoto1(currentPhotoPathLBSFoto1);
            order.setCurrentPhotoPathLBSFoto2(currentPhotoPathLBSFoto2);
            order.setCurrentPhotoPathLBSFoto3(currentPhotoPathLBSFoto3);
            order.setCurrentPhotoPathLBSFoto4(currentPhotoPathLBSFoto4);
            order.setCurrentPhotoPathLBSFoto5(currentPhotoPathLBSFoto5);

            // Ties the queued review to the signed-in user; a null user throws a
            // NullPointerException here after the record is partly built.
            order.setUserId(user.getId());
            order.setUserLogin(user.getLogin());
            order.setEquipmentAnalyzed(editTxtEquipmentAnalyzed.getText().toString());
            order.setEquipmentSerial(editTxtEquipmentSerial.getText().toString());
            order.setEquipmentLedStatus(editTxtEquipmentLedStatus.getText().toString());
            order.setVehicleInspectionStatus(statusWarrantyReview);

            // A separate formatter without seconds, so this value has one fewer time field than
            // the revision date.
            order.setServiceQueueData(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));

            // Fixed label that marks this queue entry as a warranty revision.
            order.setServiceQueueTipo("REVISÃO GARANTIA");

            // Checking null first keeps a screen without the offline box from failing; both the
            // null and empty cases give 0.
            if (editTxtOsOffline == null || editTxtOsOffline.getText().toString().isEmpty()){
                order.setOsOffline(0);
            }else{
                order.setOsOffline(1);
            }




            // Guards the parse and the store. Everything built above is discarded when no OS
            // number is held.
            if (numberOS != null) {

                // Update the queued review if one exists for this OS, otherwise queue a new one
                if (QueueWarrantyReviewDAO.get(getApplicationContext(), Long.parseLong(numberOS)) != null){
                    // A review already queued under this OS number is replaced instead of a second
                    // one being added.
                    QueueWarrantyReviewDAO.update(this, order);
                }else {
                    QueueWarrantyReviewDAO.insert(this, order);
                }

                // Removes every partial save, not only the one for this OS, once the full review
                // is queued.
                QueueWarrantyReviewPartialSaveDAO.deleteAll(this);


                // Disabling both buttons prevents a second save or finish while the Snackbar is
                // still on screen.
                floatingActionButtonFinish.setEnabled(false);
                floatingActionButtonSalvar.setEnabled(false);

                // Navigation waits for this Snackbar to be dismissed. That happens on timeout, on
                // a swipe, or when another Snackbar replaces it, so the screen stays open for up
                // to the long duration.
                Snackbar snackbar = Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Revisão Garantia salva com sucesso.", Snackbar.LENGTH_LONG);

                snackbar.addCallback(new Snackbar.Callback() {

                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        // Stopping the queue service is wrapped so that a failure only gets logged
                        // and reported, and the navigation below still runs.
                        try {
                            Intent intent = new Intent(getApplicationContext(), QueueWarrantyReviewService.class);
                            getApplicationContext().stopService(intent);

                        } catch (Exception e) {
                            Log.e("erro", e.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }

                        // numberOS is always non-null at this point because the block is inside
                        // the earlier check, so veioMenu alone picks the path.
                        if (numberOS != null && !veioMenu) {
                            // The buttons are re-enabled before leaving, the only place in this
                            // code that undoes the earlier disable.
                            floatingActionButtonFinish.setEnabled(true);
                            floatingActionButtonSalvar.setEnabled(true);

                            Intent i = new Intent(WarrantyReviewActivity.this, OsUserListActivityDetails.class);
                            // These extra keys must match the ones the details screen reads; a
                            // renamed key there silently yields a missing value.
                            i.putExtra("servicevo", new Gson().toJson(serviceVORest));
                            i.putExtra("serviceid", requisitionNumber);
                            i.putExtra("reservecode", sReserva);
                            i.putExtra("item", sItem);
                            i.putExtra("description", sDescricao);
                            i.putExtra("warehouse", sWareHouse);
                            i.putExtra("servicestatus", sServiceStatus);
                            i.putExtra("scheduledatetime", sScheduleDateTime);
                            i.putExtra("vehicleowner", sOwnerName);
                            i.putExtra("ownerdoc", sOwnerDoc);
                            i.putExtra("vehicleplate", sVehiclePlate);
                            i.putExtra("vehiclevinnu", sVehicleVin);
                            i.putExtra("vehiclebrand", sVehicleBrand);
                            i.putExtra("vehiclemodel", sVehicleModel);
                            i.putExtra("vehicleyear", sVehicleYear);
                            i.putExtra("vehiclecolor", sVehicleColor);
                            i.putExtra("material", sMaterial);
                            i.putExtra("gprNoShowList", sItemsGprNoShow);
                            // String concatenation turns a null os into the text "null" instead of
                            // passing null.
                            i.putExtra("OS", "" + os);
                            i.putExtra("numberOS", numberOS);
                            i.putExtra("locreserved", sLocReserved);
                            i.putExtra("localt", sLocAlt);
                            startActivity(i);
                            // Finishing after starting the details screen removes this activity
                            // from the back stack, so Back does not return to the saved form.
                            finish();

                        }else{
                            // Reached when veioMenu is true; the activity simply closes without
                            // opening any other screen.
                            finish();
                        }

                    }
                });

                snackbar.show();
            }
        }
    }
}
