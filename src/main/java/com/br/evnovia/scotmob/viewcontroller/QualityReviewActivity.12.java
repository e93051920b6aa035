/*
 * Collects a vehicle tracker quality review in an Android screen and stores it locally as a draft
 * that can be saved more than once. Form state lives in the activity's fields: text boxes, int
 * selections that start at -1, vehicle and user data, and absolute paths of photos taken for each
 * GPS, LBS and RF slot. saveDraftQualityReview first checks that at least one key box has text. It
 * then copies every field into a QualityReviewPartialSaveDTO and either inserts it or updates the
 * draft the DAO already holds. takePicture starts the camera on a FileProvider file and returns
 * the path the caller must keep, and showPicture shows a bitmap full screen.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import com.br.evnovia.scotmob.dal.QueueQualityReviewDAO;
import com.br.evnovia.scotmob.dal.QueueQualityReviewPartialSaveDAO;
import com.br.evnovia.scotmob.model.QualityReviewPartialSaveDTO;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.github.chrisbanes.photoview.PhotoView;
import com.jalravia.tecnica.its_android.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Each save reads whatever the fields below hold at that moment, so everything set on this screen
 * before a save ends up in the draft.
 */
public class QualityReviewActivity extends AppCompatActivity {

    /**
     * The -1 default means no product type has been chosen yet. It is copied into the draft as is,
     * so a draft saved before any choice stores -1.
     */
    private int typeProduct = -1;

    /**
     * Same -1 convention as typeProduct: a draft saved before a complaint type is picked keeps -1.
     */
    private int typeReclamation = -1;

    /**
     * The -1 means no answer yet. It is written to the draft through setProblemSolvedOk, so a
     * draft can hold -1 here.
     */
    private int problemSolved = -1;

    /**
     * None of these vehicle and storage values is read from a text box in this class. Whatever
     * they hold when saving, including null, goes straight into the DTO.
     */
    private String vehicleChassi;
    private String vehicleManuFacturer;
    private String vehicleModel;
    private String sWareHouse;
    private String proprietaryName;

    /**
     * Both save branches dereference this for getId and getLogin, so it must be set before
     * saveDraftQualityReview runs or the save throws NullPointerException.
     */
    private User user;

    /**
     * Its text becomes the revision solicitation and decides the osOffline flag. It is also one of
     * the boxes that lets validateSalvarDados pass.
     */
    private EditText editTxtOsOffline;
    private EditText editTxtPlateOffline;

    /**
     * These free-text observation boxes are copied verbatim into the draft. Only the responsible
     * name, local service and service-related boxes take part in validation.
     */
    private EditText editTxtResponsibleName;
    private EditText editTxtLocalService;
    private EditText editTxtProblemRelatedServiceProvided;
    private EditText editTxtProblemSolved;
    private EditText editTxtProblemGeneratedCost;
    private EditText editTxtInstallationsTracker;
    private EditText editTxtInstallationsRf;

    /**
     * Each of these 13 GPS observation boxes pairs with the currentPhotoPathGPS field of the same
     * suffix. The box holds the note and the path holds the picture for that slot.
     */
    private EditText editTextGPSFrenteVeiculoPlaca;
    private EditText editTextGPSLocalizacacaoDispositivoGgpsInstalado;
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
     * The LBS group has 12 boxes: it has a negative power slot but no positive power slot, unlike
     * the GPS group.
     */
    private EditText editTextLBSFrenteVeiculoPlaca;
    private EditText editTextLBSLocalizacacaoDispositivoLbsInstalado;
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
     * The RF group has 9 boxes and adds an antenna positioning slot. It has no power supply or
     * problem photo slots.
     */
    private EditText editTextRFFrenteVeiculoPlaca;
    private EditText editTextRFLocalizacacaoDispositivoInstalado;
    private EditText editTextRFDispositivoPosicionando;
    private EditText editTextRFPosicionamentoAntena;
    private EditText editTextRFFoto1;
    private EditText editTextRFFoto2;
    private EditText editTextRFFoto3;
    private EditText editTextRFFoto4;
    private EditText editTextRFFoto5;

    /**
     * Reloaded from QueueQualityReviewPartialSaveDAO on every save, so its value between saves
     * does not decide whether the next save inserts or updates.
     */
    private QualityReviewPartialSaveDTO qualityReviewPartialSaveDTO;

    /**
     * Absolute paths of image files handed to the camera, as returned by takePicture. A slot stays
     * null until a picture is taken for it, and a null path is written to the draft as is.
     */
    private String currentPhotoPathGPSFrenteVeiculoPlaca;
    private String currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado;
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
     * LBS photo paths follow the same rules as the GPS ones and mirror the 12 LBS observation
     * boxes one for one.
     */
    private String currentPhotoPathLBSFrenteVeiculoPlaca;
    private String currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado;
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
     * RF photo paths mirror the 9 RF observation boxes, antenna positioning included.
     */
    private String currentPhotoPathRFFrenteVeiculoPlaca;
    private String currentPhotoPathRFLocalizacacaoDispositivoInstalado;
    private String currentPhotoPathRFDispositivoPosicionando;
    private String currentPhotoPathRFPosicionamentoAntena;
    private String currentPhotoPathRFFoto1;
    private String currentPhotoPathRFFoto2;
    private String currentPhotoPathRFFoto3;
    private String currentPhotoPathRFFoto4;
    private String currentPhotoPathRFFoto5;

    /**
     * Equipment details typed by the user. Only the LED status box counts toward validation, but
     * all three are saved.
     */
    private EditText editTxtEquipmentAnalyzed;
    private EditText editTxtEquipmentSerial;
    private EditText editTxtEquipmentLedStatus;

    /**
     * Writes the whole form into the local draft store. It does nothing unless validation passes,
     * then asks the DAO for an existing draft. If none exists, it builds a new DTO and inserts it;
     * otherwise it overwrites the loaded DTO's values and updates it. Both branches set the same
     * properties from the same fields in the same order, so a property added to one branch must be
     * added to the other. Otherwise the first save and later saves would store different data.
     */
    private void saveDraftQualityReview() {

        // A failed check returns silently: nothing is written and no message is shown here.
        if (!validateSalvarDados()) {
            return;
        }

        // The DAO is asked with only a context, so the lookup is not keyed by an id or a user from
        // this screen. A null result is what selects the insert path below.
        qualityReviewPartialSaveDTO = QueueQualityReviewPartialSaveDAO.get(this);

        if(qualityReviewPartialSaveDTO == null){
            // A fresh DTO is built only when no stored draft was found, and every property is
            // filled from the current form state before it is inserted.
            QualityReviewPartialSaveDTO qualityReviewPartialSaveDTO = new QualityReviewPartialSaveDTO();

            // The id comes from QueueQualityReviewDAO.nextID, the queue DAO's sequence, not from
            // the partial-save DAO that stores this draft.
            qualityReviewPartialSaveDTO.setId(QueueQualityReviewDAO.nextID(getApplicationContext()));
            // Stored as typed, including an empty string when the offline OS box was left blank.
            qualityReviewPartialSaveDTO.setRevisionSolicitation(editTxtOsOffline.getText().toString());
            // The revision date uses the shared sdf formatter, while updateDate further down
            // builds its own pattern. The two stamps can therefore differ in format even though
            // both are taken at save time.
            qualityReviewPartialSaveDTO.setRevisionDate(sdf.format(new Date()));
            qualityReviewPartialSaveDTO.setVehiclePlate(editTxtPlateOffline.getText().toString());
            qualityReviewPartialSaveDTO.setVehicleChassi(vehicleChassi);
            qualityReviewPartialSaveDTO.setVehicleManufacturer(vehicleManuFacturer);
            qualityReviewPartialSaveDTO.setVehicleModel(vehicleModel);
            qualityReviewPartialSaveDTO.setStorage(sWareHouse);
            // Client name, last intervention technician and last intervention date are always
            // stored as empty strings here, never null and never read from the form.
            qualityReviewPartialSaveDTO.setClientName("");
            qualityReviewPartialSaveDTO.setProprietaryName(proprietaryName);
            qualityReviewPartialSaveDTO.setTechnicianNameLastPhysicalInterversion("");
            qualityReviewPartialSaveDTO.setDateLastPhysicalInterversion("");
            // These int selections are copied raw, so unanswered ones keep their -1 starting value
            // in the draft.
            qualityReviewPartialSaveDTO.setTypeProduct(typeProduct);
            qualityReviewPartialSaveDTO.setTypeReclamation(typeReclamation);
            qualityReviewPartialSaveDTO.setTypeRevisionQuality(typeRevisionQuality);
            // Each getText().toString() takes a snapshot of the box at save time. Later edits
            // reach the draft only through another save.
            qualityReviewPartialSaveDTO.setNameResponsible(editTxtResponsibleName.getText().toString());
            qualityReviewPartialSaveDTO.setLocalService(editTxtLocalService.getText().toString());
            qualityReviewPartialSaveDTO.setProblemRelatedServiceProvidedOk(problemRelatedServiceProvided);
            qualityReviewPartialSaveDTO.setProblemRelatedServiceProvidedOkObservation(editTxtProblemRelatedServiceProvided.getText().toString());
            qualityReviewPartialSaveDTO.setProblemSolvedOk(problemSolved);
            qualityReviewPartialSaveDTO.setProblemSolvedObservation(editTxtProblemSolved.getText().toString());
            qualityReviewPartialSaveDTO.setProblemGeneratedCostOk(problemGeneratedCost);
            qualityReviewPartialSaveDTO.setProblemGeneratedCostObservation(editTxtProblemGeneratedCost.getText().toString());
            qualityReviewPartialSaveDTO.setInstallationsTrackerOk(installationsTracker);
            qualityReviewPartialSaveDTO.setInstallationsTrackerObservation(editTxtInstallationsTracker.getText().toString());
            qualityReviewPartialSaveDTO.setInstallationsRFOk(installationsRF);
            qualityReviewPartialSaveDTO.setInstallationsRFObservation(editTxtInstallationsRf.getText().toString());
            // GPS observations go in the same order as the field declarations, and each setter
            // name matches its box's suffix.
            qualityReviewPartialSaveDTO.setObsGpsFrenteVeiculoPlaca(editTextGPSFrenteVeiculoPlaca.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsLocalizacaoDispositivoGpsInstalado(editTextGPSLocalizacacaoDispositivoGgpsInstalado.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsDispositivoPosicionado(editTextGPSDispositivoPosicionando.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsAlimentacaoPositiva(editTextGPSAlimentacaoPositiva.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsAlimentacaoNegativa(editTextGPSAlimentacaoNegativa.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsAlimentacaoPosChaveIgnicaoLigada(editTextGPSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsAlimentacaoPosChaveIgnicaoDesligada(editTextGPSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFotoProblema(editTextGPSFotoProblema.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFoto1(editTextGPSFoto1.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFoto2(editTextGPSFoto2.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFoto3(editTextGPSFoto3.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFoto4(editTextGPSFoto4.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFoto5(editTextGPSFoto5.getText().toString());
            // The LBS installed-device box feeds a setter whose name says Gps. Keep this pairing
            // when renaming, or the note will land in a different DTO property.
            qualityReviewPartialSaveDTO.setObsLbsFrenteVeiculoPlaca(editTextLBSFrenteVeiculoPlaca.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsLocalizacaoDispositivoGpsInstalado(editTextLBSLocalizacacaoDispositivoLbsInstalado.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsDispositivoPosicionado(editTextLBSDispositivoPosicionando.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsAlimentacaoNegativa(editTextLBSAlimentacaoNegativa.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsAlimentacaoPosChaveIgnicaoLigada(editTextLBSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsAlimentacaoPosChaveIgnicaoDesligada(editTextLBSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFotoProblema(editTextLBSFotoProblema.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFoto1(editTextLBSFoto1.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFoto2(editTextLBSFoto2.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFoto3(editTextLBSFoto3.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFoto4(editTextLBSFoto4.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFoto5(editTextLBSFoto5.getText().toString());
            // The RF installed-device box also goes to a setter named with Gps, and antenna
            // positioning goes to setObsRfFotoPosicaoAntena.
            qualityReviewPartialSaveDTO.setObsRfFrenteVeiculoPlaca(editTextRFFrenteVeiculoPlaca.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfLocalizacaoDispositivoGpsInstalado(editTextRFLocalizacacaoDispositivoInstalado.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfDispositivoPosicionado(editTextRFDispositivoPosicionando.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFotoPosicaoAntena(editTextRFPosicionamentoAntena.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFoto1(editTextRFFoto1.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFoto2(editTextRFFoto2.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFoto3(editTextRFFoto3.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFoto4(editTextRFFoto4.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFoto5(editTextRFFoto5.getText().toString());
            // Photo paths are copied as plain strings. A slot with no picture taken is stored as
            // null, not as an empty string.
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFrenteVeiculoPlaca(currentPhotoPathGPSFrenteVeiculoPlaca);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado(currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSDispositivoPosicionando(currentPhotoPathGPSDispositivoPosicionando);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPositiva(currentPhotoPathGPSAlimentacaoPositiva);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoNegativa(currentPhotoPathGPSAlimentacaoNegativa);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFotoProblema(currentPhotoPathGPSFotoProblema);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto1(currentPhotoPathGPSFoto1);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto2(currentPhotoPathGPSFoto2);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto3(currentPhotoPathGPSFoto3);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto4(currentPhotoPathGPSFoto4);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto5(currentPhotoPathGPSFoto5);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFrenteVeiculoPlaca(currentPhotoPathLBSFrenteVeiculoPlaca);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado(currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSDispositivoPosicionando(currentPhotoPathLBSDispositivoPosicionando);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSAlimentacaoNegativa(currentPhotoPathLBSAlimentacaoNegativa);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFotoProblema(currentPhotoPathLBSFotoProblema);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto1(currentPhotoPathLBSFoto1);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto2(currentPhotoPathLBSFoto2);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto3(currentPhotoPathLBSFoto3);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto4(currentPhotoPathLBSFoto4);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto5(currentPhotoPathLBSFoto5);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFrenteVeiculoPlaca(currentPhotoPathRFFrenteVeiculoPlaca);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFLocalizacacaoDispositivoInstalado(currentPhotoPathRFLocalizacacaoDispositivoInstalado);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFDispositivoPosicionando(currentPhotoPathRFDispositivoPosicionando);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFPosicionamentoAntena(currentPhotoPathRFPosicionamentoAntena);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto1(currentPhotoPathRFFoto1);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto2(currentPhotoPathRFFoto2);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto3(currentPhotoPathRFFoto3);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto4(currentPhotoPathRFFoto4);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto5(currentPhotoPathRFFoto5);
            // The draft records the id and login of the user held by the activity at the moment of
            // saving.
            qualityReviewPartialSaveDTO.setUserId(user.getId());
            qualityReviewPartialSaveDTO.setUserLogin(user.getLogin());
            qualityReviewPartialSaveDTO.setEquipmentAnalyzed(editTxtEquipmentAnalyzed.getText().toString());
            qualityReviewPartialSaveDTO.setEquipmentSerial(editTxtEquipmentSerial.getText().toString());
            qualityReviewPartialSaveDTO.setEquipmentLedStatus(editTxtEquipmentLedStatus.getText().toString());
            // These three add-photo values are copied as they are at save time for GPS, RF and
            // LBS.
            qualityReviewPartialSaveDTO.setAddFotosGps(addPhotosGps);
            qualityReviewPartialSaveDTO.setAddFotosRf(addPhotosRF);
            qualityReviewPartialSaveDTO.setAddFotosLbs(addPhotosLbs);
            // The pattern gives day and month with two digits each, a four-digit year, and hour
            // and minute on a 24-hour clock with no seconds. A new SimpleDateFormat is made on
            // each save, using the device's default locale and time zone.
            qualityReviewPartialSaveDTO.setUpdateDate(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));

            // Flag 0 when no offline OS number was typed, 1 otherwise
            if(editTxtOsOffline == null || editTxtOsOffline.getText().toString().isEmpty()) {
                qualityReviewPartialSaveDTO.setOsOffline(0);
            }else{
                qualityReviewPartialSaveDTO.setOsOffline(1);
            }
            // Hands the newly built DTO to the DAO for insertion. It is the only place a draft is
            // created.
            QueueQualityReviewPartialSaveDAO.insert(this,qualityReviewPartialSaveDTO);
        }else{
            // The update path also takes a fresh id from QueueQualityReviewDAO.nextID on every
            // save, just as the insert path does.
            qualityReviewPartialSaveDTO.setId(QueueQualityReviewDAO.nextID(getApplicationContext()));
            // From here to the osOffline flag, the values match the insert branch property for
            // property; only the target object differs.
            qualityReviewPartialSaveDTO.setRevisionSolicitation(editTxtOsOffline.getText().toString());
            qualityReviewPartialSaveDTO.setRevisionDate(sdf.format(new Date()));
            qualityReviewPartialSaveDTO.setVehiclePlate(editTxtPlateOffline.getText().toString());
            qualityReviewPartialSaveDTO.setVehicleChassi(vehicleChassi);
            qualityReviewPartialSaveDTO.setVehicleManufacturer(vehicleManuFacturer);
            qualityReviewPartialSaveDTO.setVehicleModel(vehicleModel);
            qualityReviewPartialSaveDTO.setStorage(sWareHouse);
            qualityReviewPartialSaveDTO.setClientName("");
            qualityReviewPartialSaveDTO.setProprietaryName(proprietaryName);
            qualityReviewPartialSaveDTO.setTechnicianNameLastPhysicalInterversion("");
            qualityReviewPartialSaveDTO.setDateLastPhysicalInterversion("");
            // As on first save, unanswered selections overwrite any earlier stored answer with
            // their current value, including -1.
            qualityReviewPartialSaveDTO.setTypeProduct(typeProduct);
            qualityReviewPartialSaveDTO.setTypeReclamation(typeReclamation);
            qualityReviewPartialSaveDTO.setTypeRevisionQuality(typeRevisionQuality);
            qualityReviewPartialSaveDTO.setNameResponsible(editTxtResponsibleName.getText().toString());
            qualityReviewPartialSaveDTO.setLocalService(editTxtLocalService.getText().toString());
            qualityReviewPartialSaveDTO.setProblemRelatedServiceProvidedOk(problemRelatedServiceProvided);
            qualityReviewPartialSaveDTO.setProblemRelatedServiceProvidedOkObservation(editTxtProblemRelatedServiceProvided.getText().toString());
            qualityReviewPartialSaveDTO.setProblemSolvedOk(problemSolved);
            qualityReviewPartialSaveDTO.setProblemSolvedObservation(editTxtProblemSolved.getText().toString());
            qualityReviewPartialSaveDTO.setProblemGeneratedCostOk(problemGeneratedCost);
            qualityReviewPartialSaveDTO.setProblemGeneratedCostObservation(editTxtProblemGeneratedCost.getText().toString());
            qualityReviewPartialSaveDTO.setInstallationsTrackerOk(installationsTracker);
            qualityReviewPartialSaveDTO.setInstallationsTrackerObservation(editTxtInstallationsTracker.getText().toString());
            qualityReviewPartialSaveDTO.setInstallationsRFOk(installationsRF);
            qualityReviewPartialSaveDTO.setInstallationsRFObservation(editTxtInstallationsRf.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFrenteVeiculoPlaca(editTextGPSFrenteVeiculoPlaca.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsLocalizacaoDispositivoGpsInstalado(editTextGPSLocalizacacaoDispositivoGgpsInstalado.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsDispositivoPosicionado(editTextGPSDispositivoPosicionando.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsAlimentacaoPositiva(editTextGPSAlimentacaoPositiva.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsAlimentacaoNegativa(editTextGPSAlimentacaoNegativa.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsAlimentacaoPosChaveIgnicaoLigada(editTextGPSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsAlimentacaoPosChaveIgnicaoDesligada(editTextGPSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFotoProblema(editTextGPSFotoProblema.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFoto1(editTextGPSFoto1.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFoto2(editTextGPSFoto2.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFoto3(editTextGPSFoto3.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFoto4(editTextGPSFoto4.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFoto5(editTextGPSFoto5.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFrenteVeiculoPlaca(editTextLBSFrenteVeiculoPlaca.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsLocalizacaoDispositivoGpsInstalado(editTextLBSLocalizacacaoDispositivoLbsInstalado.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsDispositivoPosicionado(editTextLBSDispositivoPosicionando.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsAlimentacaoNegativa(editTextLBSAlimentacaoNegativa.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsAlimentacaoPosChaveIgnicaoLigada(editTextLBSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsAlimentacaoPosChaveIgnicaoDesligada(editTextLBSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFotoProblema(editTextLBSFotoProblema.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFoto1(editTextLBSFoto1.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFoto2(editTextLBSFoto2.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFoto3(editTextLBSFoto3.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFoto4(editTextLBSFoto4.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFoto5(editTextLBSFoto5.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFrenteVeiculoPlaca(editTextRFFrenteVeiculoPlaca.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfLocalizacaoDispositivoGpsInstalado(editTextRFLocalizacacaoDispositivoInstalado.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfDispositivoPosicionado(editTextRFDispositivoPosicionando.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFotoPosicaoAntena(editTextRFPosicionamentoAntena.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFoto1(editTextRFFoto1.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFoto2(editTextRFFoto2.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFoto3(editTextRFFoto3.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFoto4(editTextRFFoto4.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFoto5(editTextRFFoto5.getText().toString());
            // Every photo path is written again, so a slot that is null in the activity also
            // becomes null in the stored draft.
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFrenteVeiculoPlaca(currentPhotoPathGPSFrenteVeiculoPlaca);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado(currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSDispositivoPosicionando(currentPhotoPathGPSDispositivoPosicionando);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPositiva(currentPhotoPathGPSAlimentacaoPositiva);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoNegativa(currentPhotoPathGPSAlimentacaoNegativa);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFotoProblema(currentPhotoPathGPSFotoProblema);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto1(currentPhotoPathGPSFoto1);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto2(currentPhotoPathGPSFoto2);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto3(currentPhotoPathGPSFoto3);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto4(currentPhotoPathGPSFoto4);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto5(currentPhotoPathGPSFoto5);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFrenteVeiculoPlaca(currentPhotoPathLBSFrenteVeiculoPlaca);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado(currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSDispositivoPosicionando(currentPhotoPathLBSDispositivoPosicionando);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSAlimentacaoNegativa(currentPhotoPathLBSAlimentacaoNegativa);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFotoProblema(currentPhotoPathLBSFotoProblema);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto1(currentPhotoPathLBSFoto1);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto2(currentPhotoPathLBSFoto2);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto3(currentPhotoPathLBSFoto3);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto4(currentPhotoPathLBSFoto4);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto5(currentPhotoPathLBSFoto5);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFrenteVeiculoPlaca(currentPhotoPathRFFrenteVeiculoPlaca);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFLocalizacacaoDispositivoInstalado(currentPhotoPathRFLocalizacacaoDispositivoInstalado);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFDispositivoPosicionando(currentPhotoPathRFDispositivoPosicionando);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFPosicionamentoAntena(currentPhotoPathRFPosicionamentoAntena);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto1(currentPhotoPathRFFoto1);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto2(currentPhotoPathRFFoto2);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto3(currentPhotoPathRFFoto3);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto4(currentPhotoPathRFFoto4);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto5(currentPhotoPathRFFoto5);
            qualityReviewPartialSaveDTO.setUserId(user.getId());
            qualityReviewPartialSaveDTO.setUserLogin(user.getLogin());
            qualityReviewPartialSaveDTO.setEquipmentAnalyzed(editTxtEquipmentAnalyzed.getText().toString());
            qualityReviewPartialSaveDTO.setEquipmentSerial(editTxtEquipmentSerial.getText().toString());
            qualityReviewPartialSaveDTO.setEquipmentLedStatus(editTxtEquipmentLedStatus.getText().toString());
            qualityReviewPartialSaveDTO.setAddFotosGps(addPhotosGps);
            qualityReviewPartialSaveDTO.setAddFotosRf(addPhotosRF);
            qualityReviewPartialSaveDTO.setAddFotosLbs(addPhotosLbs);
            qualityReviewPartialSaveDTO.setUpdateDate(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));

            // Same rule as the insert branch: an empty offline OS box gives 0 and any text gives
            // 1. Text made only of spaces counts as non-empty, because isEmpty does not trim.
            if (editTxtOsOffline == null || editTxtOsOffline.getText().toString().isEmpty()) {
                qualityReviewPartialSaveDTO.setOsOffline(0);
            } else {
                qualityReviewPartialSaveDTO.setOsOffline(1);
            }

            // Writes the modified DTO back through the DAO. What counts as the same draft is
            // decided by the DAO with the values set above.
            QueueQualityReviewPartialSaveDAO.update(this, qualityReviewPartialSaveDTO);
        }
    }

    /**
     * Returns true when at least one of six distinct boxes has any text: offline OS, plate,
     * responsible name, local service, service-related problem or LED status. For example, only a
     * plate typed gives true and the draft is saved; all six empty gives false and
     * saveDraftQualityReview stores nothing. The responsible name and local service boxes appear
     * more than once, but since the checks are joined by OR, the repeats do not change the result.
     */
    private boolean validateSalvarDados() {
        if (
                !editTxtOsOffline.getText().toString().isEmpty() ||
                !editTxtPlateOffline.getText().toString().isEmpty() ||

                !editTxtResponsibleName.getText().toString().isEmpty() ||
                !editTxtLocalService.getText().toString().isEmpty() ||
                !editTxtProblemRelatedServiceProvided.getText().toString().isEmpty() ||

                !editTxtResponsibleName.getText().toString().isEmpty() ||
                !editTxtLocalService.getText().toString().isEmpty() ||

                !editTxtEquipmentLedStatus.getText().toString().isEmpty() ||
                !editTxtResponsibleName.getText().toString().isEmpty() ||
                !editTxtLocalService.getText().toString().isEmpty()
        )
        {
            return true;
        }
        return false;
    }

    /**
     * True means the camera permission is not granted yet, and takePicture then shows the
     * permission dialog instead of launching the camera.
     */
    private boolean checkCameraRelatedPermissionsMissing() {
        // Photos go to the app's own external files folder, which needs no storage permission.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Starts the system camera so it writes into a new file, and returns that file's absolute
     * path. When no app can handle the capture intent, or the camera permission is missing, the
     * currentPhotoPath argument comes back unchanged. Java passes the string by value, so the
     * caller must assign the returned path to the matching field. nIdComponent is used as the
     * request code, which lets the result handler tell which photo slot the picture belongs to.
     */
    public String takePicture(int nIdComponent, String currentPhotoPath) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no activity able to handle ACTION_IMAGE_CAPTURE, nothing is launched and no dialog
        // appears.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            if (checkCameraRelatedPermissionsMissing()) {
                // Only the permission dialog is shown here. The camera is not started and no file
                // is made, so the user must tap again after granting.
                modalPermissaoCamera(QualityReviewActivity.this);
            } else {
                File photoFile = createTempPhoto();

                // The authority string must match a FileProvider declared by the app, and the file
                // must lie under that provider's configured paths. Otherwise getUriForFile throws
                // IllegalArgumentException.
                Uri photoURI = FileProvider.getUriForFile(this, "com.br.evnovia.scotmob.fileprovider", photoFile);
                // With EXTRA_OUTPUT set, the camera app writes the full image into this content
                // URI, so the picture is read from the file, not from the result intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // The path is taken before the camera runs, so it is returned even if the user
                // later cancels the capture.
                currentPhotoPath = photoFile.getAbsolutePath();

                // The result arrives asynchronously through the activity result callback with
                // nIdComponent as the request code. This method has already returned by then.
                startActivityForResult(takePictureIntent, nIdComponent);
            }
        }
        return currentPhotoPath;
    }

    /**
     * Opens the given bitmap in a dialog with a close button. A null bitmap is ignored and no
     * dialog is created.
     */
    public void showPicture(Bitmap bitmap) {
        if (bitmap != null) {
            // The inflated layout must contain the btn_close and photo_view_picture ids used
            // below, or findViewById returns null and the calls on it fail.
            final View pictureView = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);

            final Dialog dialog = new Dialog(QualityReviewActivity.this);

            dialog.setContentView(pictureView);

            ((ImageButton) pictureView.findViewById(R.id.btn_close)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // PhotoView is a zoomable image view, so the user can pinch to enlarge details in the
            // photo.
            PhotoView photoView = pictureView.findViewById(R.id.photo_view_picture);
            photoView.setImageBitmap(bitmap);
            dialog.show();
            // Set after show(), when the dialog's window already exists with its default size.
            // This stretches it to fill the screen in both directions.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

}
