/*
 * Restores a partially saved warranty review from a QueueWarrantyReviewPartialSaveDTO into the
 * activity's fields and views. populaDadosParcialRevisao first copies scalar values and photo
 * paths into fields and fills EditTexts. It then turns stored list positions into checked rows and
 * shown or hidden layouts. Last, it rebuilds one preview Bitmap per stored photo path, in a GPS
 * set and an LBS set. Every photo goes through the same decode, fit-to-MAX_SIZE and EXIF-rotate
 * steps using the shared options and matrix fields, and each step sits in its own try block so one
 * failure does not stop the rest.
 */
package com.br.evnovia.scotmob.viewcontroller;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import com.br.evnovia.scotmob.dto.QueueWarrantyReviewPartialSaveDTO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;

public class WarrantyReviewActivity extends AppCompatActivity {

    /**
     * Preview of the GPS front-plate photo, assigned only after its file decodes, scales and
     * rotates; a null, empty or undecodable path leaves it at whatever it held before.
     */
    private Bitmap bitmapGPSFrenteVeiculoPlaca;
    /**
     * File path copied from the DTO; the GPS front-plate loading block reads this field rather
     * than the DTO, so it must be assigned before that block runs.
     */
    private String currentPhotoPathGPSFrenteVeiculoPlaca;

    /**
     * Only stored by populaDadosParcialRevisao; no view is filled from it in this method.
     */
    private String clientName;
    /**
     * Stored straight from the DTO and not shown in any view by populaDadosParcialRevisao.
     */
    private String dateLastPhysicalInterversion;

    /**
     * Observation text for the GPS front-plate slot, written from
     * getObservationDto().getObsGpsFrenteVeiculoPlaca() with no null check on the observation
     * object.
     */
    private EditText editTextGPSFrenteVeiculoPlaca;
    /**
     * Written only when the DTO's equipmentAnalyzed value is non-null, so a null keeps whatever
     * text the field already shows.
     */
    private EditText editTxtEquipmentAnalyzed;

    /**
     * GPS observation EditTexts, one per GPS photo slot in the same order as the bitmap and path
     * fields below; each is filled from the matching getObsGps getter of the observation DTO.
     */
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
     * GPS preview bitmaps, each assigned only inside its loading block once the matching
     * currentPhotoPathGPS file has been decoded, resized and rotated.
     */
    private Bitmap bitmapGPSLocalizacacaoDispositivoInstalado;
    private Bitmap bitmapGPSDispositivoPosicionando;
    private Bitmap bitmapGPSAlimentacaoPositiva;
    private Bitmap bitmapGPSAlimentacaoNegativa;
    private Bitmap bitmapGPSAlimentacaoPosChaveIgnicaoLigada;
    private Bitmap bitmapGPSAlimentacaoPosChaveIgnicaoDesligada;
    private Bitmap bitmapGPSFotoProblema;
    private Bitmap bitmapGPSFoto1;
    private Bitmap bitmapGPSFoto2;
    private Bitmap bitmapGPSFoto3;
    private Bitmap bitmapGPSFoto4;
    private Bitmap bitmapGPSFoto5;
    /**
     * GPS photo paths copied from the DTO near the top of populaDadosParcialRevisao; the loading
     * blocks at the end depend on that earlier assignment.
     */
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

    /**
     * Observation text for the LBS front-plate slot, filled from getObsLbsFrenteVeiculoPlaca() of
     * the observation DTO.
     */
    private EditText editTextLBSFrenteVeiculoPlaca;

    /**
     * LBS observation fields, each set unconditionally from its getObsLbs getter, so a null getter
     * value goes straight to setText.
     */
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
     * LBS preview bitmaps; bitmapLBSAlimentacaoPositivo pairs with
     * currentPhotoPathLBSAlimentacaoPositivo, and each field is written only when its file yields
     * a bitmap.
     */
    private Bitmap bitmapLBSFrenteVeiculoPlaca;
    private Bitmap bitmapLBSLocalizacaoDispositivoInstalado;
    private Bitmap bitmapLBSDispositivoPosicionando;
    private Bitmap bitmapLBSAlimentacaoNegativa;
    private Bitmap bitmapLBSAlimentacaoPosChaveIgnicaoLigada;
    private Bitmap bitmapLBSAlimentacaoPosChaveIgnicaoDesligada;
    private Bitmap bitmapLBSAlimentacaoPositivo;
    private Bitmap bitmapLBSFotoProblema;
    private Bitmap bitmapLBSFoto1;
    private Bitmap bitmapLBSFoto2;
    private Bitmap bitmapLBSFoto3;
    private Bitmap bitmapLBSFoto4;
    private Bitmap bitmapLBSFoto5;
    /**
     * LBS photo paths read by the LBS loading blocks; those backed by the DTO are copied before
     * any image work starts.
     */
    private String currentPhotoPathLBSFrenteVeiculoPlaca;
    private String currentPhotoPathLBSLocalizacaoDispositivoInstalado;
    private String currentPhotoPathLBSDispositivoPosicionando;
    private String currentPhotoPathLBSAlimentacaoNegativa;
    private String currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada;
    private String currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada;
    private String currentPhotoPathLBSAlimentacaoPositivo;
    private String currentPhotoPathLBSFotoProblema;
    private String currentPhotoPathLBSFoto1;
    private String currentPhotoPathLBSFoto2;
    private String currentPhotoPathLBSFoto3;
    private String currentPhotoPathLBSFoto4;
    private String currentPhotoPathLBSFoto5;
    /**
     * Kept as a field; the serial EditText is written separately and only when the DTO value is
     * non-null.
     */
    private String equipmentSerial;

    /**
     * Fills the screen from a partial-save DTO in a fixed order: scalar fields and direct texts,
     * photo paths, observation texts, null-guarded texts, list selections, then photo previews.
     * The preview blocks read the path fields set earlier, so that order must hold. Every
     * EditText, ListView, layout and show button it touches must already be bound, and both db and
     * db.getObservationDto() must be non-null, because those calls run outside any try block and
     * an exception there ends the method before later steps.
     */
    private void populaDadosParcialRevisao(QueueWarrantyReviewPartialSaveDTO db) {
        // Identity and revision metadata are stored without conversion; only revisionSolicitation
        // is parsed, further down, into osOffline.
        this.id = db.getId();
        this.revisionSolicitation = db.getRevisionSolicitation();
        this.revisionDate = db.getRevisionDate();
        // The plate goes straight into its EditText here, while sVehiclePlate receives the same
        // DTO value near the end of the method.
        this.editTxtPlateOffline.setText(db.getVehiclePlate());
        this.vehicleChassi = db.getVehicleChassi();
        this.vehicleManufacturer = db.getVehicleManufacturer();
        this.vehicleModel = db.getVehicleModel();
        this.storage = db.getStorage();
        this.clientName = db.getClientName();
        this.proprietaryName = db.getProprietaryName();
        this.technicianNameLastPhysicalInterversion = db.getTechnicianNameLastPhysicalInterversion();
        this.dateLastPhysicalInterversion = db.getDateLastPhysicalInterversion();
        // addPhotosGps and addPhotosLbs are list positions: 0 shows the matching extra-photos
        // layout and 1 hides it with GONE, as the selection blocks below apply.
        this.addPhotosGps = db.getAddPhotoGps();
        this.addPhotosLbs = db.getAddPhotoLbs();
        // typeEquipament picks the visible photo section: 0 shows the GPS layout and hides LBS, 1
        // does the reverse, and other values change neither.
        this.typeEquipament = db.getTypeProduct();
        // typeReclamation and typeRevision are ListView positions; only 0, 1 and 2 cause a row to
        // be checked further down.
        this.typeReclamation = db.getTypeReclamation();
        this.typeRevision = db.getTypeRevision();

        // Written here without a null check; the guarded call further down writes the same
        // getter's value again only when it is non-null.
        this.editTxtResponsibleName.setText(db.getNameResponsible());
        // Each OK value is a ListView position; its selection block below acts on 0 and 1 only.
        this.installationPatternTracker = db.getInstallationPatternTrackerOK();
        this.editTxtInstallationPatternTrackerObservation.setText(db.getInstallationPatternTrackerObservation());
        this.equipmentCommunicatingOnPlatform = db.getEquipmentCommunicatingOnPlatformOK();
        // The observation strings for platform communication, analysis and bench are only stored
        // in fields here; no view is filled from them in this method.
        this.equipmentCommunicatingOnPlatformObservation = db.getEquipmentCommunicatingOnPlatformObservation();
        this.equipmentSentForAnalysis = db.getEquipmentSentForAnalysisOK();
        this.equipmentSentForAnalysisObservation = db.getEquipmentSentForAnalysisObservation();
        this.equipmentCommunicatedBench = db.getEquipmentCommunicatedBenchOK();
        this.equipmentCommunicatedBenchObservation = db.getEquipmentCommunicatedBenchObservation();
        // Local service text is written unconditionally here and again, guarded, further down.
        this.editTxtLocalService.setText(db.getLocalService());
        // Keeps the nested observation object whose getters supply every GPS and LBS observation
        // EditText below.
        this.observationDto = db.getObservationDto();

        // GPS photo paths are copied now because the loading blocks at the end of the method read
        // these fields, not the DTO.
        this.currentPhotoPathGPSFrenteVeiculoPlaca = db.getCurrentPhotoPathGPSFrenteVeiculoPlaca();
        this.currentPhotoPathGPSLocalizacacaoDispositivoInstalado = db.getCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado();
        this.currentPhotoPathGPSDispositivoPosicionando = db.getCurrentPhotoPathGPSDispositivoPosicionando();
        this.currentPhotoPathGPSAlimentacaoPositiva = db.getCurrentPhotoPathGPSAlimentacaoPositiva();
        this.currentPhotoPathGPSAlimentacaoNegativa = db.getCurrentPhotoPathGPSAlimentacaoNegativa();
        this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada = db.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada();
        this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada = db.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada();
        this.currentPhotoPathGPSFotoProblema = db.getCurrentPhotoPathGPSFotoProblema();
        this.currentPhotoPathGPSFoto1 = db.getCurrentPhotoPathGPSFoto1();
        this.currentPhotoPathGPSFoto2 = db.getCurrentPhotoPathGPSFoto2();
        this.currentPhotoPathGPSFoto3 = db.getCurrentPhotoPathGPSFoto3();
        this.currentPhotoPathGPSFoto4 = db.getCurrentPhotoPathGPSFoto4();
        this.currentPhotoPathGPSFoto5 = db.getCurrentPhotoPathGPSFoto5();

        // LBS photo paths, copied for the same reason; each LBS loading block checks its own field
        // for null and empty before touching the file.
        this.currentPhotoPathLBSFrenteVeiculoPlaca = db.getCurrentPhotoPathLBSFrenteVeiculoPlaca();
        this.currentPhotoPathLBSLocalizacaoDispositivoInstalado = db.getCurrentPhotoPathLBSLocalizacaoDispositivoInstalado();
        this.currentPhotoPathLBSDispositivoPosicionando = db.getCurrentPhotoPathLBSDispositivoPosicionando();
        this.currentPhotoPathLBSAlimentacaoNegativa = db.getCurrentPhotoPathLBSAlimentacaoNegativa();
        this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada = db.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada();
        this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada = db.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada();
        this.currentPhotoPathLBSFotoProblema = db.getCurrentPhotoPathLBSFotoProblema();
        this.currentPhotoPathLBSFoto1 = db.getCurrentPhotoPathLBSFoto1();
        this.currentPhotoPathLBSFoto2 = db.getCurrentPhotoPathLBSFoto2();
        this.currentPhotoPathLBSFoto3 = db.getCurrentPhotoPathLBSFoto3();
        this.currentPhotoPathLBSFoto4 = db.getCurrentPhotoPathLBSFoto4();
        this.currentPhotoPathLBSFoto5 = db.getCurrentPhotoPathLBSFoto5();

        // Parsed only for a non-null, non-empty string: "1234" gives osOffline 1234. A non-numeric
        // value such as "OS-1", or one with spaces, makes Integer.parseInt throw
        // NumberFormatException, which nothing here catches, so the method ends before any later
        // step runs.
        if (db.getRevisionSolicitation() != null && !db.getRevisionSolicitation().isEmpty()) {
            this.osOffline = Integer.parseInt(db.getRevisionSolicitation());
        }

        // User identity is stored as given, with no lookup or check.
        this.userId = db.getUserId();
        this.userLogin = db.getUserLogin();
        // These three equipment values are kept in fields and also written to their EditTexts
        // further down when non-null.
        this.equipmentAnalyzed = db.getEquipmentAnalyzed();
        this.equipmentSerial = db.getEquipmentSerial();
        this.equipmentLedStatus = db.getEquipmentLedStatus();

        // Each GPS observation EditText is filled from getObservationDto(); a null observation
        // object throws here and stops the method before selections and photos are restored.
        this.editTextGPSFrenteVeiculoPlaca.setText(db.getObservationDto().getObsGpsFrenteVeiculoPlaca());
        this.editTextGPSLocalizacacaoDispositivoInstalado.setText(db.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado());
        this.editTextGPSDispositivoPosicionando.setText(db.getObservationDto().getObsGpsDispositivoPosicionado());
        this.editTextGPSAlimentacaoPositiva.setText(db.getObservationDto().getObsGpsAlimentacaoPositiva());
        this.editTextGPSAlimentacaoNegativa.setText(db.getObservationDto().getObsGpsAlimentacaoNegativa());
        this.editTextGPSAlimentacaoPosChaveIgnicaoLigada.setText(db.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada());
        this.editTextGPSAlimentacaoPosChaveIgnicaoDesligada.setText(db.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada());
        this.editTextGPSFotoProblema.setText(db.getObservationDto().getObsGpsFotoProblema());
        this.editTextGPSFoto1.setText(db.getObservationDto().getObsGpsFoto1());
        this.editTextGPSFoto2.setText(db.getObservationDto().getObsGpsFoto2());
        this.editTextGPSFoto3.setText(db.getObservationDto().getObsGpsFoto3());
        this.editTextGPSFoto4.setText(db.getObservationDto().getObsGpsFoto4());
        this.editTextGPSFoto5.setText(db.getObservationDto().getObsGpsFoto5());

        // LBS observation texts follow the same rule: unconditional writes through
        // getObservationDto().
        this.editTextLBSFrenteVeiculoPlaca.setText(db.getObservationDto().getObsLbsFrenteVeiculoPlaca());
        this.editTextLBSLocalizacaoDispositivoInstalado.setText(db.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado());
        this.editTextLBSDispositivoPosicionando.setText(db.getObservationDto().getObsLbsDispositivoPosicionado());
        this.editTextLBSAlimentacaoNegativa.setText(db.getObservationDto().getObsLbsAlimentacaoNegativa());
        this.editTextLBSAlimentacaoPosChaveIgnicaoLigada.setText(db.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada());
        this.editTextLBSAlimentacaoPosChaveIgnicaoDesligada.setText(db.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada());
        this.editTextLBSFotoProblema.setText(db.getObservationDto().getObsLbsFotoProblema());
        this.editTextLBSFoto1.setText(db.getObservationDto().getObsLbsFoto1());
        this.editTextLBSFoto2.setText(db.getObservationDto().getObsLbsFoto2());
        this.editTextLBSFoto3.setText(db.getObservationDto().getObsLbsFoto3());
        this.editTextLBSFoto4.setText(db.getObservationDto().getObsLbsFoto4());
        this.editTextLBSFoto5.setText(db.getObservationDto().getObsLbsFoto5());

        // Guarded writes only run for a non-null value, so an absent value keeps the field's
        // current text.
        if (db.getEquipmentLedStatus() != null) {
            this.editTxtEquipmentLedStatus.setText(db.getEquipmentLedStatus());
        }

        if (db.getEquipmentAnalyzed() != null) {
            this.editTxtEquipmentAnalyzed.setText(db.getEquipmentAnalyzed());
        }

        // The serial EditText is written only when the DTO carries a serial.
        if (db.getEquipmentSerial() != null) {
            this.editTxtEquipmentSerial.setText(db.getEquipmentSerial());
        }

        if (db.getLocalService() != null) {
            this.editTxtLocalService.setText(db.getLocalService());
        }

        // String.valueOf on a non-null String returns the same text, so the EditText shows the raw
        // value while osOffline holds its parsed number.
        if (db.getRevisionSolicitation() != null) {
            this.editTxtOsOffline.setText(String.valueOf(db.getRevisionSolicitation()));
        }

        // A non-null observation is written a second time, overwriting the identical text from the
        // earlier unconditional call.
        if (db.getInstallationPatternTrackerObservation() != null) {
            this.editTxtInstallationPatternTrackerObservation.setText(db.getInstallationPatternTrackerObservation());
        }

        if (db.getNameResponsible() != null) {
            this.editTxtResponsibleName.setText(db.getNameResponsible());
        }

        try {
            // Positions 0, 1 and 2 are handled the same way: for typeReclamation 2 row 2 is
            // checked and the list shown, while 3 or -1 skips every branch and leaves the list as
            // it was. setItemChecked has no effect while the ListView's choice mode is none.
            if (typeReclamation == 0) {
                listViewSelectTypeProblem.setItemChecked(typeReclamation, true);
                listViewSelectTypeProblem.setVisibility(View.VISIBLE);
            } else if (typeReclamation == 1) {
                listViewSelectTypeProblem.setItemChecked(typeReclamation, true);
                listViewSelectTypeProblem.setVisibility(View.VISIBLE);
            } else if (typeReclamation == 2) {
                listViewSelectTypeProblem.setItemChecked(typeReclamation, true);
                listViewSelectTypeProblem.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // A failure is printed and recorded in Crashlytics, and the method goes on to the next
            // selection block.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Both positions check their row, but only position 1 also reveals
            // linearLayoutInstallationPatternTracker; position 0 leaves that layout's visibility
            // unchanged.
            if (installationPatternTracker == 0) {
                listViewInstallationPatternTracker.setItemChecked(installationPatternTracker, true);
                listViewInstallationPatternTracker.setVisibility(View.VISIBLE);
            } else if (installationPatternTracker == 1) {
                listViewInstallationPatternTracker.setItemChecked(installationPatternTracker, true);
                listViewInstallationPatternTracker.setVisibility(View.VISIBLE);
                linearLayoutInstallationPatternTracker.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Reported and swallowed so the remaining selections still apply.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Only 0 and 1 are acted on; any other stored value leaves
            // listViewequipmentCommunicatingOnPlatform unchecked and its visibility unchanged.
            if (equipmentCommunicatingOnPlatform == 0) {
                listViewequipmentCommunicatingOnPlatform.setItemChecked(equipmentCommunicatingOnPlatform, true);
                listViewequipmentCommunicatingOnPlatform.setVisibility(View.VISIBLE);
            } else if (equipmentCommunicatingOnPlatform == 1) {
                listViewequipmentCommunicatingOnPlatform.setItemChecked(equipmentCommunicatingOnPlatform, true);
                listViewequipmentCommunicatingOnPlatform.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Same three-position pattern as typeReclamation; typeRevision 1 checks row 1 and
            // shows listViewTypeRevision.
            if (typeRevision == 0) {
                listViewTypeRevision.setItemChecked(typeRevision, true);
                listViewTypeRevision.setVisibility(View.VISIBLE);
            } else if (typeRevision == 1) {
                listViewTypeRevision.setItemChecked(typeRevision, true);
                listViewTypeRevision.setVisibility(View.VISIBLE);
            } else if (typeRevision == 2) {
                listViewTypeRevision.setItemChecked(typeRevision, true);
                listViewTypeRevision.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Positions 0 and 1 check the bench list row and show the list; nothing else changes
            // for either.
            if (equipmentCommunicatedBench == 0) {
                listViewEquipmentCommunicatedBench.setItemChecked(equipmentCommunicatedBench, true);
                listViewEquipmentCommunicatedBench.setVisibility(View.VISIBLE);
            } else if (equipmentCommunicatedBench == 1) {
                listViewEquipmentCommunicatedBench.setItemChecked(equipmentCommunicatedBench, true);
                listViewEquipmentCommunicatedBench.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // The analysis list follows the same two-position rule; a value of 2 would leave it
            // untouched.
            if (equipmentSentForAnalysis == 0) {
                listViewEquipmentSentForAnalysis.setItemChecked(equipmentSentForAnalysis, true);
                listViewEquipmentSentForAnalysis.setVisibility(View.VISIBLE);
            } else if (equipmentSentForAnalysis == 1) {
                listViewEquipmentSentForAnalysis.setItemChecked(equipmentSentForAnalysis, true);
                listViewEquipmentSentForAnalysis.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Position 0 shows the GPS section and sets the LBS section GONE so it takes no space;
            // position 1 does the reverse. Any other value leaves both layouts at their current
            // visibility.
            if (typeEquipament == 0) {
                listViewTypeEquipament.setItemChecked(typeEquipament, true);
                listViewTypeEquipament.setVisibility(View.VISIBLE);
                linearLayoutTypeEquipamentGps.setVisibility(View.VISIBLE);
                linearLayoutTypeEquipamentLbs.setVisibility(View.GONE);
            } else if (typeEquipament == 1) {
                listViewTypeEquipament.setItemChecked(typeEquipament, true);
                listViewTypeEquipament.setVisibility(View.VISIBLE);
                linearLayoutTypeEquipamentLbs.setVisibility(View.VISIBLE);
                linearLayoutTypeEquipamentGps.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // The list row is checked in both cases; 0 reveals linearLayoutPhotosVariousGps and 1
            // sets it GONE.
            if (addPhotosGps == 0) {
                listViewAddPhotosGps.setItemChecked(addPhotosGps, true);
                listViewAddPhotosGps.setVisibility(View.VISIBLE);
                linearLayoutPhotosVariousGps.setVisibility(View.VISIBLE);
            } else if (addPhotosGps == 1) {
                listViewAddPhotosGps.setItemChecked(addPhotosGps, true);
                listViewAddPhotosGps.setVisibility(View.VISIBLE);
                linearLayoutPhotosVariousGps.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // LBS counterpart of the block above, driving linearLayoutPhotosVariousLbs from
            // addPhotosLbs.
            if (addPhotosLbs == 0) {
                listViewAddPhotosLbs.setItemChecked(addPhotosLbs, true);
                listViewAddPhotosLbs.setVisibility(View.VISIBLE);
                linearLayoutPhotosVariousLbs.setVisibility(View.VISIBLE);
            } else if (addPhotosLbs == 1) {
                listViewAddPhotosLbs.setItemChecked(addPhotosLbs, true);
                listViewAddPhotosLbs.setVisibility(View.VISIBLE);
                linearLayoutPhotosVariousLbs.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // revisionSolicitation is read from the DTO again here, and sVehiclePlate takes the plate
        // string that already went into editTxtPlateOffline.
        this.revisionSolicitation = db.getRevisionSolicitation();
        this.sVehiclePlate = db.getVehiclePlate();

        // Carregando Imagem GPSFrenteVeiculoPlaca
        try {
            // A null or empty path skips the whole slot, leaving bitmapGPSFrenteVeiculoPlaca and
            // its show button in their previous state.
            if (this.currentPhotoPathGPSFrenteVeiculoPlaca != null) {
                if (!this.currentPhotoPathGPSFrenteVeiculoPlaca.isEmpty()) {
                    File imgFileGPSFrenteVeiculoPlaca = new File(this.currentPhotoPathGPSFrenteVeiculoPlaca);
                    // A missing file is created empty, and decodeFile then returns null for it, so
                    // the slot ends without a preview. createNewFile throws IOException when, for
                    // example, the parent folder is absent; the catch below absorbs it.
                    if (!imgFileGPSFrenteVeiculoPlaca.exists()) {
                        imgFileGPSFrenteVeiculoPlaca.createNewFile();
                    }
                    // The shared options field governs every decode in this method, so any setting
                    // on it affects all twenty-six photo slots at once.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileGPSFrenteVeiculoPlaca.getAbsolutePath(), options);
                    if (bitmap != null) {
                        // The longer side is fitted to MAX_SIZE and the other scaled by the same
                        // ratio with integer division. With MAX_SIZE 1024, a 4000x3000 photo gives
                        // height 1024*3000/4000 = 768 and width 1024.
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight;
                        int imgWidth;
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // Portrait and square images land here: a 3000x4000 photo gives width
                            // 1024*3000/4000 = 768 and height 1024, and a 1000x1000 one becomes
                            // 1024x1024 (for MAX_SIZE 1024).
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        // createScaledBitmap resizes to the exact target even when it is larger,
                        // so a 640x480 photo becomes 1024x768 with MAX_SIZE 1024. A very thin
                        // image can round one side to 0, e.g. 1024*1/2000 = 0, which
                        // createScaledBitmap rejects with IllegalArgumentException, caught below.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            // Orientation comes from the file on disk because decoded and scaled
                            // bitmaps carry no EXIF data; a missing tag falls back to
                            // ORIENTATION_NORMAL.
                            ExifInterface ei = new ExifInterface(imgFileGPSFrenteVeiculoPlaca.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // matrix is shared by all photo blocks, so it is cleared first;
                            // without this, the previous photo's rotation would carry over to this
                            // one.
                            matrix.reset();
                            // Only the three pure rotations set an angle; mirrored or transposed
                            // EXIF values fall through and keep the identity matrix.
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // Rotation is applied with filtering; at 90 or 270 degrees the sides
                            // swap, so a 1024x768 scaled image becomes 768x1024. The field is
                            // assigned only after this succeeds.
                            this.bitmapGPSFrenteVeiculoPlaca = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            // The show button is enabled and made fully opaque only when a preview
                            // exists; on any early exit its state is left alone.
                            this.imgBtnShowGPSFrenteVeiculoPlaca.setEnabled(true);
                            this.imgBtnShowGPSFrenteVeiculoPlaca.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // The exception message is logged under an empty tag and the exception sent to
            // Crashlytics; the next photo block still runs.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem GPSLocalizacacaoDispositivoInstalado
        try {
            // Same steps for the GPS device-location slot: skip on null or empty path, create a
            // missing file, decode, fit to MAX_SIZE, rotate by EXIF, store, then enable the show
            // button.
            if (this.currentPhotoPathGPSLocalizacacaoDispositivoInstalado != null) {
                if (!this.currentPhotoPathGPSLocalizacacaoDispositivoInstalado.isEmpty()) {
                    File imgFileGPSLocalizacacaoDispositivoInstalado = new File(this.currentPhotoPathGPSLocalizacacaoDispositivoInstalado);
                    if (!imgFileGPSLocalizacacaoDispositivoInstalado.exists()) {
                        imgFileGPSLocalizacacaoDispositivoInstalado.createNewFile();
                    }

                    // The decode reads the full-resolution file before any resizing, so memory use
                    // during this call depends on the options field, not on MAX_SIZE.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileGPSLocalizacacaoDispositivoInstalado.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight;
                        int imgWidth;
                        // Strict comparison: a 1920x1080 photo with MAX_SIZE 1024 becomes
                        // 1024x576, since 1024*1080/1920 = 576.
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // A 1080x1920 portrait photo with MAX_SIZE 1024 ends as 576x1024;
                            // equal sides also take this branch.
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileGPSLocalizacacaoDispositivoInstalado.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // Reset again because the previous slot may have left a 90, 180 or 270
                            // degree rotation in the shared matrix.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // For ORIENTATION_ROTATE_180 the sides keep their sizes, so a 1024x576
                            // scaled image stays 1024x576 and is only turned upside down.
                            this.bitmapGPSLocalizacacaoDispositivoInstalado = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowGPSLocalizacacaoDispositivoInstalado.setEnabled(true);
                            this.imgBtnShowGPSLocalizacacaoDispositivoInstalado.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // A failure in this slot does not undo earlier slots; their bitmaps and buttons stay
            // as already set.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem GPSDispositivoPosicionando
        try {
            // GPS device-positioning slot, handled by the same null, empty, create, decode, scale
            // and rotate sequence.
            if (this.currentPhotoPathGPSDispositivoPosicionando != null) {
                if (!this.currentPhotoPathGPSDispositivoPosicionando.isEmpty()) {
                    File imgFileGPSDispositivoPosicionando = new File(this.currentPhotoPathGPSDispositivoPosicionando);
                    if (!imgFileGPSDispositivoPosicionando.exists()) {
                        imgFileGPSDispositivoPosicionando.createNewFile();
                    }
                    // decodeFile returns null for an empty or non-image file, which ends the slot
                    // quietly without reaching the catch.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileGPSDispositivoPosicionando.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight;
                        int imgWidth;
                        // Example with MAX_SIZE 1024: 3264x2448 gives height 1024*2448/3264 = 768,
                        // keeping the 4:3 ratio.
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // Integer division truncates: a 1000x3000 photo gives width
                            // 1024*1000/3000 = 341, not 341.33, with MAX_SIZE 1024.
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileGPSDispositivoPosicionando.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // Cleared before the EXIF check so an image tagged ORIENTATION_NORMAL
                            // is copied without rotation.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }

                            // The rotated copy becomes the slot's preview; bitmaps are reassigned
                            // without recycling the intermediate ones.
                            this.bitmapGPSDispositivoPosicionando = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowGPSDispositivoPosicionando.setEnabled(true);
                            this.imgBtnShowGPSDispositivoPosicionando.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Logged and reported; control moves on to the positive-feed slot.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem GPSAlimentacaoPositiva
        try {
            // GPS positive-feed slot; the same guard means a stored empty string behaves like no
            // photo at all.
            if (this.currentPhotoPathGPSAlimentacaoPositiva != null) {
                if (!this.currentPhotoPathGPSAlimentacaoPositiva.isEmpty()) {
                    File imgFileGPSAlimentacaoPositiva = new File(this.currentPhotoPathGPSAlimentacaoPositiva);
                    // Creating the file makes later exists() checks pass, but it still holds no
                    // image data, so decodeFile returns null for it.
                    if (!imgFileGPSAlimentacaoPositiva.exists()) {
                        imgFileGPSAlimentacaoPositiva.createNewFile();
                    }

                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileGPSAlimentacaoPositiva.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight;
                        int imgWidth;
                        // Example: 2592x1944 with MAX_SIZE 1024 gives 1024*1944/2592 = 768 high.
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // A 720x1280 portrait with MAX_SIZE 1024 gives width 1024*720/1280 =
                            // 576 and height 1024.
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }
                        // The target size comes only from MAX_SIZE and the aspect ratio, so every
                        // preview's longer side equals MAX_SIZE regardless of the source
                        // resolution.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileGPSAlimentacaoPositiva.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // Reset so only this file's EXIF angle is applied.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // Stored only after createBitmap succeeds; an exception before this
                            // line leaves the previous bitmap in the field.
                            this.bitmapGPSAlimentacaoPositiva = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowGPSAlimentacaoPositiva.setEnabled(true);
                            this.imgBtnShowGPSAlimentacaoPositiva.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported, then loading continues with the negative-feed slot.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem GPSAlimentacaoNegativa
        try {
            // GPS negative-feed slot, restored from currentPhotoPathGPSAlimentacaoNegativa with
            // the same sequence.
            if (this.currentPhotoPathGPSAlimentacaoNegativa != null) {
                if (!this.currentPhotoPathGPSAlimentacaoNegativa.isEmpty()) {
                    File imgFileGPSAlimentacaoNegativa = new File(this.currentPhotoPathGPSAlimentacaoNegativa);
                    if (!imgFileGPSAlimentacaoNegativa.exists()) {
                        imgFileGPSAlimentacaoNegativa.createNewFile();
                    }
                    // Uses the same shared options as every other slot.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileGPSAlimentacaoNegativa.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight;
                        int imgWidth;
                        // Near-square landscape: 1001x1000 with MAX_SIZE 1024 gives height
                        // 1024*1000/1001 = 1022.
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // The mirror case 1000x1001 gives width 1022 and height 1024 for
                            // MAX_SIZE 1024.
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileGPSAlimentacaoNegativa.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // The matrix must be reset here too, or a rotation from the
                            // positive-feed photo would apply to this one.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }

                            // A 270 degree EXIF tag turns a 1024x576 scaled image into 576x1024.
                            this.bitmapGPSAlimentacaoNegativa = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowGPSAlimentacaoNegativa.setEnabled(true);
                            this.imgBtnShowGPSAlimentacaoNegativa.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Errors here affect only this slot's preview and button.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem GPSAlimentacaoPosChaveIgnicaoLigada
        try {
            // GPS ignition-on slot; paths come from the DTO field copied at the top of the method.
            if (this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada != null) {
                if (!this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada.isEmpty()) {
                    File imgFileGPSAlimentacaoPosChaveIgnicaoLigada = new File(this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
                    if (!imgFileGPSAlimentacaoPosChaveIgnicaoLigada.exists()) {
                        imgFileGPSAlimentacaoPosChaveIgnicaoLigada.createNewFile();
                    }

                    // Decodes with the shared options; a null result skips scaling and leaves the
                    // button as it was.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileGPSAlimentacaoPosChaveIgnicaoLigada.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;

                        // Example: 4608x2592 with MAX_SIZE 1024 gives height 1024*2592/4608 = 576.
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // Portrait 2448x3264 gives width 1024*2448/3264 = 768 with MAX_SIZE
                            // 1024.
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        // Filtering is on, so upscaling or downscaling is smoothed rather than
                        // nearest-neighbour.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileGPSAlimentacaoPosChaveIgnicaoLigada.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // Cleared so only this file's orientation is used.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }

                            // The preview is assigned before the button is enabled, so an enabled
                            // button always has a bitmap behind it from this run.
                            this.bitmapGPSAlimentacaoPosChaveIgnicaoLigada = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setEnabled(true);
                            this.imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported and skipped; the ignition-off slot is loaded next.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem GPSAlimentacaoPosChaveIgnicaoDesligada
        try {
            // GPS ignition-off slot; same guards against null and empty paths.
            if (this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada != null) {
                if (!this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada.isEmpty()) {
                    File imgFileGPSAlimentacaoPosChaveIgnicaoDesligada = new File(this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
                    if (!imgFileGPSAlimentacaoPosChaveIgnicaoDesligada.exists()) {
                        imgFileGPSAlimentacaoPosChaveIgnicaoDesligada.createNewFile();
                    }
                    // The absolute path is used for both the decode and the EXIF read, so both
                    // look at the same file.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileGPSAlimentacaoPosChaveIgnicaoDesligada.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        // Example: 3000x2000 with MAX_SIZE 1024 gives height 1024*2000/3000 = 682
                        // after truncation.
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // Portrait 2000x3000 gives width 682 and height 1024 with MAX_SIZE
                            // 1024.
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            // A new ExifInterface is built per slot; reading a file that has no
                            // EXIF block yields the ORIENTATION_NORMAL default.
                            ExifInterface ei = new ExifInterface(imgFileGPSAlimentacaoPosChaveIgnicaoDesligada.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // Reset before choosing an angle, as in every slot.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // Stored only when every step above succeeded.
                            this.bitmapGPSAlimentacaoPosChaveIgnicaoDesligada = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setEnabled(true);
                            this.imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported; the problem-photo slot follows.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem GPSFotoProblema
        try {
            // GPS problem-photo slot, handled exactly like the fixed slots above.
            if (this.currentPhotoPathGPSFotoProblema != null) {
                if (!this.currentPhotoPathGPSFotoProblema.isEmpty()) {
                    File imgFileGPSFotoProblema = new File(this.currentPhotoPathGPSFotoProblema);
                    if (!imgFileGPSFotoProblema.exists()) {
                        imgFileGPSFotoProblema.createNewFile();
                    }
                    // Shared options again decide how the full file is decoded.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileGPSFotoProblema.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        // Example: 2048x1536 with MAX_SIZE 1024 gives height 1024*1536/2048 = 768.
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // A 500x500 image goes here and becomes 1024x1024 with MAX_SIZE 1024,
                            // since width 1024*500/500 = 1024.
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        // A side computed as 0 makes this call throw IllegalArgumentException,
                        // caught below, so no preview is set.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileGPSFotoProblema.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // Cleared so the rotation decision depends only on this file.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // The preview keeps the rotated dimensions, so its width and height
                            // may be swapped relative to the scaled bitmap.
                            this.bitmapGPSFotoProblema = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowGPSFotoProblema.setEnabled(true);
                            this.imgBtnShowGPSFotoProblema.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported and skipped; the numbered extra photos follow.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem GPSFoto1
        try {
            // First numbered GPS extra photo; it is restored even when addPhotosGps hid its
            // layout.
            if (this.currentPhotoPathGPSFoto1 != null) {
                if (!this.currentPhotoPathGPSFoto1.isEmpty()) {
                    File imgFileGPSFoto1 = new File(this.currentPhotoPathGPSFoto1);
                    if (!imgFileGPSFoto1.exists()) {
                        imgFileGPSFoto1.createNewFile();
                    }

                    // Null decode result, for an empty or unreadable file, ends this slot without
                    // error.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileGPSFoto1.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        // Example: 1200x900 with MAX_SIZE 1024 gives height 1024*900/1200 = 768.
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // Portrait 900x1200 with MAX_SIZE 1024 gives width 768.
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        // Scaling happens before rotation, so the target size is chosen from the
                        // unrotated dimensions.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileGPSFoto1.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // Reset because the matrix may still hold the problem photo's
                            // rotation.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // Stored rotated preview for GPS extra photo 1.
                            this.bitmapGPSFoto1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowGPSFoto1.setEnabled(true);
                            this.imgBtnShowGPSFoto1.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported; extra photo 2 is loaded next.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem Foto2
        try {
            // GPS extra photo 2, read from currentPhotoPathGPSFoto2 with the same guards.
            if (this.currentPhotoPathGPSFoto2 != null) {
                if (!this.currentPhotoPathGPSFoto2.isEmpty()) {
                    File imgFileGPSFoto2 = new File(this.currentPhotoPathGPSFoto2);
                    if (!imgFileGPSFoto2.exists()) {
                        imgFileGPSFoto2.createNewFile();
                    }
                    // Decoding follows the shared options as for every slot.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileGPSFoto2.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        // Example: 4032x3024 with MAX_SIZE 800 would give height 800*3024/4032 =
                        // 600.
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // Portrait 3024x4032 with MAX_SIZE 800 gives width 600.
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        // Any photo smaller than MAX_SIZE on its long side is enlarged here.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileGPSFoto2.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // Cleared before the EXIF angle is applied.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }

                            // Preview stored only after rotation succeeds.
                            this.bitmapGPSFoto2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowGPSFoto2.setEnabled(true);
                            this.imgBtnShowGPSFoto2.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported; extra photo 3 follows.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem GPSFoto3
        try {
            // GPS extra photo 3, same steps.
            if (this.currentPhotoPathGPSFoto3 != null) {
                if (!this.currentPhotoPathGPSFoto3.isEmpty()) {
                    File imgFileGPSFoto3 = new File(this.currentPhotoPathGPSFoto3);
                    if (!imgFileGPSFoto3.exists()) {
                        imgFileGPSFoto3.createNewFile();
                    }
                    // Each slot decodes its own file independently; a failure in one does not
                    // affect another.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileGPSFoto3.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        // Example: 1920x1080 with MAX_SIZE 800 gives height 800*1080/1920 = 450.
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // Portrait 1080x1920 with MAX_SIZE 800 gives width 450.
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }
                        // Filtered scaling keeps the computed ratio; the source bitmap is replaced
                        // in the local variable.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileGPSFoto3.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // Reset so a rotation from extra photo 2 is not reused.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // Assigned rotated preview for extra photo 3.
                            this.bitmapGPSFoto3 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowGPSFoto3.setEnabled(true);
                            this.imgBtnShowGPSFoto3.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported; extra photo 4 follows.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem Foto4
        try {
            // GPS extra photo 4; null or empty path skips it.
            if (this.currentPhotoPathGPSFoto4 != null) {
                if (!this.currentPhotoPathGPSFoto4.isEmpty()) {
                    File imgFileGPSFoto4 = new File(this.currentPhotoPathGPSFoto4);
                    if (!imgFileGPSFoto4.exists()) {
                        imgFileGPSFoto4.createNewFile();
                    }
                    // Shared options apply here as everywhere else.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileGPSFoto4.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        // Example: 1600x1200 with MAX_SIZE 1024 gives height 1024*1200/1600 = 768.
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // Portrait 1200x1600 with MAX_SIZE 1024 gives width 768.
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        // A zero-sized side throws here and is caught below.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileGPSFoto4.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // Cleared so this file's orientation alone is applied.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }

                            // Stored preview for extra photo 4.
                            this.bitmapGPSFoto4 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowGPSFoto4.setEnabled(true);
                            this.imgBtnShowGPSFoto4.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported; the last GPS slot follows.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem Foto5
        try {
            // Last GPS slot, extra photo 5.
            if (this.currentPhotoPathGPSFoto5 != null) {
                if (!this.currentPhotoPathGPSFoto5.isEmpty()) {
                    File imgFileGPSFoto5 = new File(this.currentPhotoPathGPSFoto5);
                    if (!imgFileGPSFoto5.exists()) {
                        imgFileGPSFoto5.createNewFile();
                    }
                    // A null decode ends the slot quietly.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileGPSFoto5.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        // Example: 4000x3000 with MAX_SIZE 800 gives height 800*3000/4000 = 600.
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // Square and portrait images take this branch; 3000x4000 with MAX_SIZE
                            // 800 gives width 600.
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        // Scaling precedes rotation, as in all slots.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileGPSFoto5.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // Reset before reading this file's angle.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // Stored preview for GPS extra photo 5; the LBS slots start next.
                            this.bitmapGPSFoto5 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowGPSFoto5.setEnabled(true);
                            this.imgBtnShowGPSFoto5.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported; loading moves on to the LBS set.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Imagem LBSFrenteVeiculoPlaca
        try {
            // LBS front-plate slot; the LBS set repeats the GPS steps with its own path, bitmap
            // and button fields.
            if (this.currentPhotoPathLBSFrenteVeiculoPlaca != null) {
                if (!this.currentPhotoPathLBSFrenteVeiculoPlaca.isEmpty()) {
                    File imgFileLBSFrenteVeiculoPlaca = new File(this.currentPhotoPathLBSFrenteVeiculoPlaca);
                    if (!imgFileLBSFrenteVeiculoPlaca.exists()) {
                        imgFileLBSFrenteVeiculoPlaca.createNewFile();
                    }
                    // Decodes with the same shared options as the GPS set.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileLBSFrenteVeiculoPlaca.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        // Example: 1920x1080 with MAX_SIZE 1024 gives 1024x576.
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // Portrait 1080x1920 with MAX_SIZE 1024 gives 576x1024.
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        // The result may be larger than the decoded image when the source is
                        // smaller than MAX_SIZE.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileLBSFrenteVeiculoPlaca.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // Cleared so the last GPS photo's rotation does not carry into the LBS
                            // set.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // Stored preview for the LBS front-plate slot.
                            this.bitmapLBSFrenteVeiculoPlaca = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowLBSFrenteVeiculoPlaca.setEnabled(true);
                            this.imgBtnShowLBSFrenteVeiculoPlaca.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported; the LBS device-location slot follows.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Imagem LBSLocalizacaoDispositivoInstalado
        try {
            // LBS device-location slot, same guards and sequence.
            if (this.currentPhotoPathLBSLocalizacaoDispositivoInstalado != null) {
                if (!this.currentPhotoPathLBSLocalizacaoDispositivoInstalado.isEmpty()) {
                    File imgFileLBSLocalizacaoDispositivoInstalado = new File(this.currentPhotoPathLBSLocalizacaoDispositivoInstalado);
                    if (!imgFileLBSLocalizacaoDispositivoInstalado.exists()) {
                        imgFileLBSLocalizacaoDispositivoInstalado.createNewFile();
                    }
                    // A newly created empty file decodes to null, so the slot ends without a
                    // preview.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileLBSLocalizacaoDispositivoInstalado.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        // Example: 3264x2448 with MAX_SIZE 1024 gives 1024x768.
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // Portrait 2448x3264 gives 768x1024 with MAX_SIZE 1024.
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }
                        // Filtered resize to the computed size.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileLBSLocalizacaoDispositivoInstalado.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // Reset before applying this file's EXIF angle.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }

                            // Stored preview for the LBS device-location slot.
                            this.bitmapLBSLocalizacaoDispositivoInstalado = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowLBSLocalizacaoDispositivoInstalado.setEnabled(true);
                            this.imgBtnShowLBSLocalizacaoDispositivoInstalado.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported; next is the LBS device-positioning slot.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Imagem LBSDispositivoPosicionando
        try {
            // LBS device-positioning slot.
            if (this.currentPhotoPathLBSDispositivoPosicionando != null) {
                if (!this.currentPhotoPathLBSDispositivoPosicionando.isEmpty()) {
                    File imgFileLBSDispositivoPosicionando = new File(this.currentPhotoPathLBSDispositivoPosicionando);
                    if (!imgFileLBSDispositivoPosicionando.exists()) {
                        imgFileLBSDispositivoPosicionando.createNewFile();
                    }

                    // Decodes through the shared options.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileLBSDispositivoPosicionando.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        // Example: 2592x1944 with MAX_SIZE 1024 gives height 768.
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // Truncation example: 1000x3000 with MAX_SIZE 1024 gives width 341.
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        // Scaling happens before the EXIF read, so the chosen size ignores
                        // rotation.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);

                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileLBSDispositivoPosicionando.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // Cleared so the angle reflects only this file.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // Stored preview for the LBS device-positioning slot.
                            this.bitmapLBSDispositivoPosicionando = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowLBSDispositivoPosicionando.setEnabled(true);
                            this.imgBtnShowLBSDispositivoPosicionando.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported; the LBS positive-feed slot follows.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem LBSAlimentacaoPositivo
        try {
            // LBS positive-feed slot, reading currentPhotoPathLBSAlimentacaoPositivo as it stands
            // when this block runs.
            if (this.currentPhotoPathLBSAlimentacaoPositivo != null) {
                if (!this.currentPhotoPathLBSAlimentacaoPositivo.isEmpty()) {
                    File imgFileLBSAlimentacaoPositivo = new File(this.currentPhotoPathLBSAlimentacaoPositivo);
                    if (!imgFileLBSAlimentacaoPositivo.exists()) {
                        imgFileLBSAlimentacaoPositivo.createNewFile();
                    }
                    // A null decode result skips the rest of the slot.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileLBSAlimentacaoPositivo.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        // Example: 4608x2592 with MAX_SIZE 1024 gives height 576.
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // Portrait 2592x4608 gives width 576 with MAX_SIZE 1024.
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }
                        // A computed side of 0 throws here and is caught below.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileLBSAlimentacaoPositivo.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // Reset before this file's angle is applied.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // Stored preview for the LBS positive-feed slot.
                            this.bitmapLBSAlimentacaoPositivo = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowLBSAlimentacaoPositivo.setEnabled(true);
                            this.imgBtnShowLBSAlimentacaoPositivo.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported; the LBS negative-feed slot follows.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Imagem LBSAlimentacaoNegativa
        try {
            // LBS negative-feed slot.
            if (this.currentPhotoPathLBSAlimentacaoNegativa != null) {
                if (!this.currentPhotoPathLBSAlimentacaoNegativa.isEmpty()) {
                    File imgFileLBSAlimentacaoNegativa = new File(this.currentPhotoPathLBSAlimentacaoNegativa);
                    if (!imgFileLBSAlimentacaoNegativa.exists()) {
                        imgFileLBSAlimentacaoNegativa.createNewFile();
                    }

                    // Shared options decide how this file is decoded.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileLBSAlimentacaoNegativa.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        // Example: 3000x2000 with MAX_SIZE 1024 gives height 682.
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // Portrait 2000x3000 gives width 682 with MAX_SIZE 1024.
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }
                        // Filtered resize; smaller sources are enlarged.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileLBSAlimentacaoNegativa.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // Cleared so the previous LBS photo's rotation is not reused.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }

                            // Stored preview for the LBS negative-feed slot.
                            this.bitmapLBSAlimentacaoNegativa = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowLBSAlimentacaoNegativa.setEnabled(true);
                            this.imgBtnShowLBSAlimentacaoNegativa.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported; the LBS ignition-on slot follows.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem LBSAlimentacaoPosChaveIgnicaoLigada
        try {
            // LBS ignition-on slot.
            if (this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada != null) {
                if (!this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada.isEmpty()) {
                    File imgFileLBSAlimentacaoPosChaveIgnicaoLigada = new File(this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
                    if (!imgFileLBSAlimentacaoPosChaveIgnicaoLigada.exists()) {
                        imgFileLBSAlimentacaoPosChaveIgnicaoLigada.createNewFile();
                    }

                    // Decoding uses the shared options; a null result ends the slot.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileLBSAlimentacaoPosChaveIgnicaoLigada.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight;
                        int imgWidth;
                        // Example: 2048x1536 with MAX_SIZE 1024 gives height 768.
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // A 1536x2048 portrait gives width 768 with MAX_SIZE 1024.
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        // Resized before rotation.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileLBSAlimentacaoPosChaveIgnicaoLigada.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // Reset before choosing the angle.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // Stored preview for the LBS ignition-on slot.
                            this.bitmapLBSAlimentacaoPosChaveIgnicaoLigada = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setEnabled(true);
                            this.imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported; the LBS ignition-off slot follows.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Imagem LBSAlimentacaoPosChaveIgnicaoDesligada
        try {
            // LBS ignition-off slot.
            if (this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada != null) {
                if (!this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada.isEmpty()) {
                    File imgFileLBSAlimentacaoPosChaveIgnicaoDesligada = new File(this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
                    if (!imgFileLBSAlimentacaoPosChaveIgnicaoDesligada.exists()) {
                        imgFileLBSAlimentacaoPosChaveIgnicaoDesligada.createNewFile();
                    }
                    // A missing file has already been created empty by this point, so it decodes
                    // to null.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileLBSAlimentacaoPosChaveIgnicaoDesligada.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight;
                        int imgWidth;

                        // Example: 1600x1200 with MAX_SIZE 1024 gives height 768.
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // A 1200x1600 portrait gives width 768 with MAX_SIZE 1024.
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        // Filtered resize to the computed dimensions.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileLBSAlimentacaoPosChaveIgnicaoDesligada.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // Cleared so only this file's EXIF angle applies.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }

                            // Stored preview for the LBS ignition-off slot.
                            this.bitmapLBSAlimentacaoPosChaveIgnicaoDesligada = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setEnabled(true);
                            this.imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported; the LBS problem-photo slot follows.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Imagem LBSFotoProblema
        try {
            // LBS problem-photo slot, using the local imgFileLBFotoProblema for both the decode
            // and the EXIF read.
            if (this.currentPhotoPathLBSFotoProblema != null) {
                if (!this.currentPhotoPathLBSFotoProblema.isEmpty()) {
                    File imgFileLBFotoProblema = new File(this.currentPhotoPathLBSFotoProblema);
                    if (!imgFileLBFotoProblema.exists()) {
                        imgFileLBFotoProblema.createNewFile();
                    }
                    // Null decode ends the slot without error.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileLBFotoProblema.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight;
                        int imgWidth;
                        // Example: 1001x1000 with MAX_SIZE 1024 gives height 1022.
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // A 1000x1000 image takes this branch and becomes 1024x1024.
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        // Resized before rotation; a zero side throws and is caught below.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);

                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileLBFotoProblema.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // Reset before this file's angle.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // Stored preview for the LBS problem-photo slot.
                            this.bitmapLBSFotoProblema = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowLBSFotoProblema.setEnabled(true);
                            this.imgBtnShowLBSFotoProblema.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported; the LBS extra photos follow.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem LBSFoto1
        try {
            // First LBS extra photo; it is loaded whatever addPhotosLbs selected.
            if (this.currentPhotoPathLBSFoto1 != null) {
                if (!this.currentPhotoPathLBSFoto1.isEmpty()) {
                    File imgFileLBSFoto1 = new File(this.currentPhotoPathLBSFoto1);
                    if (!imgFileLBSFoto1.exists()) {
                        imgFileLBSFoto1.createNewFile();
                    }

                    // Shared options govern this decode.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileLBSFoto1.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        // Example: 4032x3024 with MAX_SIZE 800 gives height 600.
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // Portrait 3024x4032 with MAX_SIZE 800 gives width 600.
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        // Filtered resize to the computed size.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileLBSFoto1.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // Cleared so the problem photo's rotation does not carry over.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // Stored preview for LBS extra photo 1.
                            this.bitmapLBSFoto1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowLBSFoto1.setEnabled(true);
                            this.imgBtnShowLBSFoto1.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported; LBS extra photo 2 follows.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem Foto2
        try {
            // LBS extra photo 2.
            if (this.currentPhotoPathLBSFoto2 != null) {
                if (!this.currentPhotoPathLBSFoto2.isEmpty()) {
                    File imgFileLBSFoto2 = new File(this.currentPhotoPathLBSFoto2);
                    if (!imgFileLBSFoto2.exists()) {
                        imgFileLBSFoto2.createNewFile();
                    }
                    // Null decode ends the slot.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileLBSFoto2.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        // Example: 1920x1080 with MAX_SIZE 800 gives height 450.
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // Portrait 1080x1920 with MAX_SIZE 800 gives width 450.
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        // Resized before rotation.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileLBSFoto2.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // Reset before applying this file's angle.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }

                            // Stored preview for LBS extra photo 2.
                            this.bitmapLBSFoto2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowLBSFoto2.setEnabled(true);
                            this.imgBtnShowLBSFoto2.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported; LBS extra photo 3 follows.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem LBSFoto3
        try {
            // LBS extra photo 3.
            if (this.currentPhotoPathLBSFoto3 != null) {
                if (!this.currentPhotoPathLBSFoto3.isEmpty()) {
                    File imgFileLBSFoto3 = new File(this.currentPhotoPathLBSFoto3);
                    if (!imgFileLBSFoto3.exists()) {
                        imgFileLBSFoto3.createNewFile();
                    }
                    // Decoded with the shared options.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileLBSFoto3.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        // Example: 640x480 with MAX_SIZE 1024 is enlarged to 1024x768.
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // Portrait 480x640 becomes 768x1024 with MAX_SIZE 1024.
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }
                        // Filtered resize; enlargement happens for small sources.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileLBSFoto3.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // Cleared so only this file's orientation is used.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // Stored preview for LBS extra photo 3.
                            this.bitmapLBSFoto3 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowLBSFoto3.setEnabled(true);
                            this.imgBtnShowLBSFoto3.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported; LBS extra photo 4 follows.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem Foto4
        try {
            // LBS extra photo 4.
            if (this.currentPhotoPathLBSFoto4 != null) {
                if (!this.currentPhotoPathLBSFoto4.isEmpty()) {
                    File imgFileLBSFoto4 = new File(this.currentPhotoPathLBSFoto4);
                    if (!imgFileLBSFoto4.exists()) {
                        imgFileLBSFoto4.createNewFile();
                    }
                    // Null decode ends the slot.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileLBSFoto4.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        // Example: 4000x3000 with MAX_SIZE 1024 gives height 768.
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // Portrait 3000x4000 with MAX_SIZE 1024 gives width 768.
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        // A zero side throws here and is caught below.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileLBSFoto4.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // Reset before this file's angle.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }

                            // Stored preview for LBS extra photo 4.
                            this.bitmapLBSFoto4 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowLBSFoto4.setEnabled(true);
                            this.imgBtnShowLBSFoto4.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported; the final LBS slot follows.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem Foto5
        try {
            // Final slot, LBS extra photo 5; after it the method returns with every loadable
            // preview set.
            if (this.currentPhotoPathLBSFoto5 != null) {
                if (!this.currentPhotoPathLBSFoto5.isEmpty()) {
                    File imgFileLBSFoto5 = new File(this.currentPhotoPathLBSFoto5);
                    if (!imgFileLBSFoto5.exists()) {
                        imgFileLBSFoto5.createNewFile();
                    }
                    // Decoded with the shared options; a null result skips the rest.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileLBSFoto5.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        // Example: 1200x900 with MAX_SIZE 1024 gives height 768.
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // Portrait 900x1200 with MAX_SIZE 1024 gives width 768.
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        // Resized before rotation, as in every slot.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileLBSFoto5.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // Cleared so the previous LBS photo's rotation is not applied here.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // Stored preview for LBS extra photo 5; its show button is enabled
                            // next.
                            this.bitmapLBSFoto5 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowLBSFoto5.setEnabled(true);
                            this.imgBtnShowLBSFoto5.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported; being the last step, the method then returns normally.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

    }

}
