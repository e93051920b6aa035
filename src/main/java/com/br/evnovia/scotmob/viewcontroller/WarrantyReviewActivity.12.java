/*
 * Collects a warranty review form and keeps a draft of it in local storage through
 * QueueWarrantyReviewPartialSaveDAO. Answers live in activity fields: text boxes, int choices that
 * start at -1, photo file paths and one observation box per photo. saveParcialRevisao first asks
 * validaParcial whether anything was entered. It then either inserts a new DTO built from those
 * fields or overwrites the stored one, stamping both with the current time. takePicture starts the
 * camera into a new file and hands back that file's path for a later save, and showPicture shows a
 * bitmap in a full-screen zoomable dialog.
 */
package com.br.evnovia.scotmob.viewcontroller;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import com.br.evnovia.scotmob.dal.QueueWarrantyReviewPartialSaveDAO;
import com.br.evnovia.scotmob.dto.QueueWarrantyReviewPartialSaveDTO;
import com.br.evnovia.scotmob.model.Observation;
import com.br.evnovia.scotmob.model.Question;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.github.chrisbanes.photoview.PhotoView;
import com.jalravia.tecnica.its_android.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The form state is held in plain fields, so every save reads the widget text and field values as
 * they are at that moment. The EditText and TextView fields must be bound before
 * saveParcialRevisao or validaParcial runs, since both call getText on them and a null field
 * throws NullPointerException.
 */
public class WarrantyReviewActivity extends AppCompatActivity {

    private String proprietaryName;
    private Long userId;
    private String userLogin;
    /**
     * Reclamation type choice, -1 until one is made. validaParcial counts any other value as
     * input, and both save branches store the int unchanged.
     */
    private int typeReclamation = -1;
    /**
     * The draft most recently read by saveParcialRevisao. When the DAO returns null, a fresh DTO
     * is built and inserted instead. Otherwise this same object is changed in place and passed to
     * update.
     */
    private QueueWarrantyReviewPartialSaveDTO queueWarrantyReviewPartialSaveDTO;
    private User user;
    /**
     * These three strings are copied into the DTO first in each save branch. Later in the same
     * branch the text of the matching EditTexts replaces them, so the boxes decide what is stored.
     */
    private String equipmentAnalyzed;
    private String equipmentSerial;
    private String equipmentLedStatus;

    private EditText editTxtEquipmentAnalyzed;


    private EditText editTxtEquipmentSerial;

    private EditText editTxtEquipmentLedStatus;


    private TextView textNumberOS;
    private EditText editTxtPlateOffline;
    /**
     * Stored unchanged as the DTO's osOffline. The text typed in editTxtOsOffline goes to
     * revisionSolicitation instead.
     */
    private int osOffline;
    private EditText editTxtOsOffline;

    /**
     * Each choice starts at -1, meaning not answered, and validaParcial counts any other value as
     * input. addPhotosGps and addPhotosLbs are saved but not checked there. Four of these choices
     * are also turned into Question objects: 0 gives ok false, and every other value gives ok
     * true, including -1.
     */
    private int installationPatternTracker = -1;
    private int equipmentCommunicatingOnPlatform = -1;
    private int typeRevision = -1;
    private int equipmentCommunicatedBench = -1;
    private int equipmentSentForAnalysis = -1;
    private int typeEquipament = -1;
    private int addPhotosGps = -1;
    private int addPhotosLbs = -1;

    private EditText editTxtResponsibleName;


    private EditText editTxtInstallationPatternTrackerObservation;
    /**
     * These observation strings go into the DTO's matching Observation fields. The Question
     * objects built for the same three checks get an empty observation instead.
     */
    private String equipmentSentForAnalysisObservation;
    private String equipmentCommunicatedBenchObservation;
    private String equipmentCommunicatingOnPlatformObservation;
    private EditText editTxtLocalService;

    /**
     * Thirteen GPS photo paths, each copied verbatim into the DTO on every save, null included.
     * None of them is consulted by validaParcial.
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

    /**
     * Twelve LBS photo paths. Unlike the GPS set, there is no positive-supply entry, and the
     * observation boxes and DTO setters follow the same set.
     */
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
     * Per-photo observation boxes, read with getText().toString() into a fresh Observation on
     * every save. An empty box is therefore stored as an empty string, not null.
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
     * Passed through String.valueOf, so a null value is stored as the text "null". Each save
     * branch then overwrites the DTO's revisionDate with the current timestamp before the storage
     * call, so this value does not reach storage.
     */
    private String revisionDate;

    /**
     * Set on the DTO early in each save and then replaced by a locally built Observation. That
     * local variable shadows this field, so the field itself is never changed by a save.
     */
    private Observation observationDto;
    private String vehicleChassi;
    private String vehicleManufacturer;
    private String vehicleModel;
    private String clientName;
    private String storage;
    private String nameTechnician;
    private String dateLastPhysicalInterversion;


    /**
     * Saves the current form as a draft and returns quietly when validaParcial reports nothing
     * entered. It reads the single stored draft from the DAO and branches on whether one exists.
     * Both branches copy the same fields in the same order. They differ in how they treat optional
     * text boxes and in what happens if the storage call fails.
     */
    private void saveParcialRevisao() {

        if (validaParcial()) {

            // Re-read on every call rather than cached. A null result selects the insert branch,
            // and any other result selects the update branch, which works on the returned object.
            queueWarrantyReviewPartialSaveDTO = QueueWarrantyReviewPartialSaveDAO.get(this);

            if (queueWarrantyReviewPartialSaveDTO == null) {

                // a new record is inserted; the field stays null
                QueueWarrantyReviewPartialSaveDTO partialSaveDTO = new QueueWarrantyReviewPartialSaveDTO();

                // The value is copied only when the box holds typed text. The same three-step
                // guard is used below for the plate, responsible name, installation observation
                // and local service boxes.
                if (editTxtOsOffline.getText() != null && editTxtOsOffline.getText().toString() != null &&
                        !editTxtOsOffline.getText().toString().isEmpty()) {
                    partialSaveDTO.setRevisionSolicitation(editTxtOsOffline.getText().toString());
                }

                // userId and userLogin are set three times in this branch: from user, then from
                // the userId and userLogin fields, then from user again. The last call wins, so
                // the stored values come from user.
                partialSaveDTO.setUserId(user.getId());
                partialSaveDTO.setUserLogin(user.getLogin());
                partialSaveDTO.setRevisionDate(String.valueOf(revisionDate));
                if (editTxtPlateOffline.getText() != null && editTxtPlateOffline.getText().toString() != null &&
                        !editTxtPlateOffline.getText().toString().isEmpty()) {
                    partialSaveDTO.setVehiclePlate(editTxtPlateOffline.getText().toString());
                }
                partialSaveDTO.setVehicleChassi(vehicleChassi);
                partialSaveDTO.setVehicleManufacturer(vehicleManufacturer);
                partialSaveDTO.setVehicleModel(vehicleModel);
                partialSaveDTO.setStorage(storage);
                partialSaveDTO.setClientName(clientName);
                partialSaveDTO.setProprietaryName(proprietaryName);


                partialSaveDTO.setTechnicianNameLastPhysicalInterversion(nameTechnician);
                partialSaveDTO.setDateLastPhysicalInterversion(dateLastPhysicalInterversion);


                // Stored as raw ints, so an untouched photo choice reaches storage as -1.
                partialSaveDTO.setAddPhotoGps(addPhotosGps);
                partialSaveDTO.setAddPhotoLbs(addPhotosLbs);

                partialSaveDTO.setTypeProduct(typeEquipament);
                partialSaveDTO.setTypeReclamation(typeReclamation);
                partialSaveDTO.setTypeRevision(typeRevision);

                if (editTxtResponsibleName.getText() != null && editTxtResponsibleName.getText().toString() != null &&
                        !editTxtResponsibleName.getText().toString().isEmpty()) {
                    partialSaveDTO.setNameResponsible(editTxtResponsibleName.getText().toString());
                }

                // The tracker answer is kept twice: as this raw int and, further down, as a
                // Question whose ok flag is derived from it.
                partialSaveDTO.setInstallationPatternTrackerOK(installationPatternTracker);

                if (editTxtInstallationPatternTrackerObservation.getText() != null && editTxtInstallationPatternTrackerObservation.getText().toString() != null &&
                        !editTxtInstallationPatternTrackerObservation.getText().toString().isEmpty()) {
                    partialSaveDTO.setInstallationPatternTrackerObservation(editTxtInstallationPatternTrackerObservation.getText().toString());
                }

                partialSaveDTO.setEquipmentCommunicatingOnPlatformOK(equipmentCommunicatingOnPlatform);
                partialSaveDTO.setEquipmentCommunicatingOnPlatformObservation(equipmentCommunicatingOnPlatformObservation);

                partialSaveDTO.setEquipmentSentForAnalysisOK(equipmentSentForAnalysis);
                partialSaveDTO.setEquipmentSentForAnalysisObservation(equipmentSentForAnalysisObservation);


                partialSaveDTO.setEquipmentCommunicatedBenchOK(equipmentCommunicatedBench);
                partialSaveDTO.setEquipmentCommunicatedBenchObservation(equipmentCommunicatedBenchObservation);


                if (editTxtLocalService.getText() != null && editTxtLocalService.getText().toString() != null &&
                        !editTxtLocalService.getText().toString().isEmpty()) {
                    partialSaveDTO.setLocalService(editTxtLocalService.getText().toString());
                }

                partialSaveDTO.setObservationDto(observationDto);
                partialSaveDTO.setCurrentPhotoPathGPSFrenteVeiculoPlaca(currentPhotoPathGPSFrenteVeiculoPlaca);
                partialSaveDTO.setCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado(currentPhotoPathGPSLocalizacacaoDispositivoInstalado);
                partialSaveDTO.setCurrentPhotoPathGPSDispositivoPosicionando(currentPhotoPathGPSDispositivoPosicionando);
                partialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPositiva(currentPhotoPathGPSAlimentacaoPositiva);
                partialSaveDTO.setCurrentPhotoPathGPSAlimentacaoNegativa(currentPhotoPathGPSAlimentacaoNegativa);
                partialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
                partialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
                partialSaveDTO.setCurrentPhotoPathGPSFotoProblema(currentPhotoPathGPSFotoProblema);
                partialSaveDTO.setCurrentPhotoPathGPSFoto1(currentPhotoPathGPSFoto1);
                partialSaveDTO.setCurrentPhotoPathGPSFoto2(currentPhotoPathGPSFoto2);
                partialSaveDTO.setCurrentPhotoPathGPSFoto3(currentPhotoPathGPSFoto3);
                partialSaveDTO.setCurrentPhotoPathGPSFoto4(currentPhotoPathGPSFoto4);
                partialSaveDTO.setCurrentPhotoPathGPSFoto5(currentPhotoPathGPSFoto5);
                partialSaveDTO.setCurrentPhotoPathLBSFrenteVeiculoPlaca(currentPhotoPathLBSFrenteVeiculoPlaca);
                partialSaveDTO.setCurrentPhotoPathLBSLocalizacaoDispositivoInstalado(currentPhotoPathLBSLocalizacaoDispositivoInstalado);
                partialSaveDTO.setCurrentPhotoPathLBSDispositivoPosicionando(currentPhotoPathLBSDispositivoPosicionando);
                partialSaveDTO.setCurrentPhotoPathLBSAlimentacaoNegativa(currentPhotoPathLBSAlimentacaoNegativa);
                partialSaveDTO.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
                partialSaveDTO.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
                partialSaveDTO.setCurrentPhotoPathLBSFotoProblema(currentPhotoPathLBSFotoProblema);
                partialSaveDTO.setCurrentPhotoPathLBSFoto1(currentPhotoPathLBSFoto1);
                partialSaveDTO.setCurrentPhotoPathLBSFoto2(currentPhotoPathLBSFoto2);
                partialSaveDTO.setCurrentPhotoPathLBSFoto3(currentPhotoPathLBSFoto3);
                partialSaveDTO.setCurrentPhotoPathLBSFoto4(currentPhotoPathLBSFoto4);
                partialSaveDTO.setCurrentPhotoPathLBSFoto5(currentPhotoPathLBSFoto5);




                partialSaveDTO.setOsOffline(osOffline);
                partialSaveDTO.setUserId(userId);
                partialSaveDTO.setUserLogin(userLogin);
                partialSaveDTO.setEquipmentAnalyzed(equipmentAnalyzed);
                partialSaveDTO.setEquipmentSerial(equipmentSerial);
                partialSaveDTO.setEquipmentLedStatus(equipmentLedStatus);

                // With installationPatternTracker at -1, ok becomes true, the same as for 1. Only
                // 0 yields false. The observation is attached only when the box has text, while
                // the other three Questions always get "".
                Question installationPatternTrackerQuest = new Question();
                installationPatternTrackerQuest.setOk(installationPatternTracker == 0 ? false : true);

                if (editTxtInstallationPatternTrackerObservation.getText() != null && editTxtInstallationPatternTrackerObservation.getText().toString() != null &&
                        !editTxtInstallationPatternTrackerObservation.getText().toString().isEmpty()) {
                    installationPatternTrackerQuest.setObservation(editTxtInstallationPatternTrackerObservation.getText().toString());
                }

                partialSaveDTO.setInstallationPatternTracker(installationPatternTrackerQuest);

                Question equipmentCommunicatingOnPlatformQuest = new Question();
                equipmentCommunicatingOnPlatformQuest.setOk(equipmentCommunicatingOnPlatform == 0 ? false : true);
                equipmentCommunicatingOnPlatformQuest.setObservation("");

                partialSaveDTO.setEquipmentCommunicatingOnPlatform(equipmentCommunicatingOnPlatformQuest);

                Question equipmentSentForAnalysisQuest = new Question();
                equipmentSentForAnalysisQuest.setOk(equipmentSentForAnalysis == 0 ? false : true);
                equipmentSentForAnalysisQuest.setObservation("");

                partialSaveDTO.setEquipmentSentForAnalysis(equipmentSentForAnalysisQuest);

                Question equipmentCommunicatedBenchQuest = new Question();
                equipmentCommunicatedBenchQuest.setOk(equipmentCommunicatedBench == 0 ? false : true);
                equipmentCommunicatedBenchQuest.setObservation("");

                partialSaveDTO.setEquipmentCommunicatedBench(equipmentCommunicatedBenchQuest);

                // This local Observation shadows the field of the same name. Calling
                // setObservationDto with it below replaces what was set from the field earlier.
                Observation observationDto = new Observation();
                observationDto.setObsGpsFrenteVeiculoPlaca(editTextGPSFrenteVeiculoPlaca.getText().toString());
                observationDto.setObsGpsLocalizacaoDispositivoGpsInstalado(editTextGPSLocalizacacaoDispositivoInstalado.getText().toString());
                observationDto.setObsGpsDispositivoPosicionado(editTextGPSDispositivoPosicionando.getText().toString());
                observationDto.setObsGpsAlimentacaoPositiva(editTextGPSAlimentacaoPositiva.getText().toString());
                observationDto.setObsGpsAlimentacaoNegativa(editTextGPSAlimentacaoNegativa.getText().toString());
                observationDto.setObsGpsAlimentacaoPosChaveIgnicaoLigada(editTextGPSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
                observationDto.setObsGpsAlimentacaoPosChaveIgnicaoDesligada(editTextGPSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
                observationDto.setObsGpsFotoProblema(editTextGPSFotoProblema.getText().toString());
                observationDto.setObsGpsFoto1(editTextGPSFoto1.getText().toString());
                observationDto.setObsGpsFoto2(editTextGPSFoto2.getText().toString());
                observationDto.setObsGpsFoto3(editTextGPSFoto3.getText().toString());
                observationDto.setObsGpsFoto4(editTextGPSFoto4.getText().toString());
                observationDto.setObsGpsFoto5(editTextGPSFoto5.getText().toString());
                observationDto.setObsLbsFrenteVeiculoPlaca(editTextLBSFrenteVeiculoPlaca.getText().toString());
                observationDto.setObsLbsLocalizacaoDispositivoGpsInstalado(editTextLBSLocalizacaoDispositivoInstalado.getText().toString());
                observationDto.setObsLbsDispositivoPosicionado(editTextLBSDispositivoPosicionando.getText().toString());
                observationDto.setObsLbsAlimentacaoNegativa(editTextLBSAlimentacaoNegativa.getText().toString());
                observationDto.setObsLbsAlimentacaoPosChaveIgnicaoLigada(editTextLBSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
                observationDto.setObsLbsAlimentacaoPosChaveIgnicaoDesligada(editTextLBSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
                observationDto.setObsLbsFotoProblema(editTextLBSFotoProblema.getText().toString());
                observationDto.setObsLbsFoto1(editTextLBSFoto1.getText().toString());
                observationDto.setObsLbsFoto2(editTextLBSFoto2.getText().toString());
                observationDto.setObsLbsFoto3(editTextLBSFoto3.getText().toString());
                observationDto.setObsLbsFoto4(editTextLBSFoto4.getText().toString());
                observationDto.setObsLbsFoto5(editTextLBSFoto5.getText().toString());
                partialSaveDTO.setObservationDto(observationDto);
                partialSaveDTO.setUserId(user.getId());
                partialSaveDTO.setUserLogin(user.getLogin());
                // These reads override the equipment values copied from the fields above. A blank
                // box stores an empty string.
                partialSaveDTO.setEquipmentAnalyzed(editTxtEquipmentAnalyzed.getText().toString());
                partialSaveDTO.setEquipmentSerial(editTxtEquipmentSerial.getText().toString());
                partialSaveDTO.setEquipmentLedStatus(editTxtEquipmentLedStatus.getText().toString());
                // The pattern gives the day, month, four-digit year, 24-hour hour and minute,
                // using the device's default locale and time zone. Two saves within the same
                // minute produce the same text. The one string feeds both revisionDate and
                // updateDate, so the two always match.
                String currentDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());


                // System.out on Android is routed to logcat, so the timestamp appears there under
                // the System.out tag.
                System.out.println(currentDateTime);
                partialSaveDTO.setRevisionDate(currentDateTime);
                partialSaveDTO.setUpdateDate(currentDateTime);


                // The insert is not wrapped in a try, so any exception it throws reaches whoever
                // called saveParcialRevisao, unlike the update path below.
                QueueWarrantyReviewPartialSaveDAO.insert(this, partialSaveDTO);
            } else {
                // Here the DTO came from storage. Clearing an optional box clears the stored value.
                if (editTxtOsOffline.getText() != null) {
                    queueWarrantyReviewPartialSaveDTO.setRevisionSolicitation(editTxtOsOffline.getText().toString());
                }
                // In this branch, too, the user values set here are reset from the userId and
                // userLogin fields and then set from user again further down. The values from user
                // are the ones stored.
                queueWarrantyReviewPartialSaveDTO.setUserId(user.getId());
                queueWarrantyReviewPartialSaveDTO.setUserLogin(user.getLogin());
                queueWarrantyReviewPartialSaveDTO.setRevisionDate(String.valueOf(revisionDate));
                if (editTxtPlateOffline.getText() != null) {
                    queueWarrantyReviewPartialSaveDTO.setVehiclePlate(editTxtPlateOffline.getText().toString());
                }
                queueWarrantyReviewPartialSaveDTO.setVehicleChassi(vehicleChassi);
                queueWarrantyReviewPartialSaveDTO.setVehicleManufacturer(vehicleManufacturer);
                queueWarrantyReviewPartialSaveDTO.setVehicleModel(vehicleModel);
                queueWarrantyReviewPartialSaveDTO.setStorage(storage);
                queueWarrantyReviewPartialSaveDTO.setClientName(clientName);
                queueWarrantyReviewPartialSaveDTO.setProprietaryName(proprietaryName);


                queueWarrantyReviewPartialSaveDTO.setTechnicianNameLastPhysicalInterversion(nameTechnician);
                queueWarrantyReviewPartialSaveDTO.setDateLastPhysicalInterversion(dateLastPhysicalInterversion);

                queueWarrantyReviewPartialSaveDTO.setAddPhotoGps(addPhotosGps);
                queueWarrantyReviewPartialSaveDTO.setAddPhotoLbs(addPhotosLbs);

                queueWarrantyReviewPartialSaveDTO.setTypeProduct(typeEquipament);
                queueWarrantyReviewPartialSaveDTO.setTypeReclamation(typeReclamation);
                queueWarrantyReviewPartialSaveDTO.setTypeRevision(typeRevision);

                if (editTxtResponsibleName.getText() != null) {
                    queueWarrantyReviewPartialSaveDTO.setNameResponsible(editTxtResponsibleName.getText().toString());
                }

                queueWarrantyReviewPartialSaveDTO.setInstallationPatternTrackerOK(installationPatternTracker);
                if (editTxtInstallationPatternTrackerObservation.getText() != null) {
                    queueWarrantyReviewPartialSaveDTO.setInstallationPatternTrackerObservation(editTxtInstallationPatternTrackerObservation.getText().toString());
                }
                queueWarrantyReviewPartialSaveDTO.setEquipmentCommunicatingOnPlatformOK(equipmentCommunicatingOnPlatform);
                queueWarrantyReviewPartialSaveDTO.setEquipmentCommunicatingOnPlatformObservation(equipmentCommunicatingOnPlatformObservation);
                queueWarrantyReviewPartialSaveDTO.setEquipmentSentForAnalysisOK(equipmentSentForAnalysis);
                queueWarrantyReviewPartialSaveDTO.setEquipmentSentForAnalysisObservation(equipmentSentForAnalysisObservation);
                queueWarrantyReviewPartialSaveDTO.setEquipmentCommunicatedBenchOK(equipmentCommunicatedBench);
                queueWarrantyReviewPartialSaveDTO.setEquipmentCommunicatedBenchObservation(equipmentCommunicatedBenchObservation);
                if (editTxtLocalService.getText() != null) {
                    queueWarrantyReviewPartialSaveDTO.setLocalService(editTxtLocalService.getText().toString());
                }

                // Soon replaced by the locally built Observation, just as in the insert branch.
                queueWarrantyReviewPartialSaveDTO.setObservationDto(observationDto);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSFrenteVeiculoPlaca(currentPhotoPathGPSFrenteVeiculoPlaca);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado(currentPhotoPathGPSLocalizacacaoDispositivoInstalado);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSDispositivoPosicionando(currentPhotoPathGPSDispositivoPosicionando);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPositiva(currentPhotoPathGPSAlimentacaoPositiva);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoNegativa(currentPhotoPathGPSAlimentacaoNegativa);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSFotoProblema(currentPhotoPathGPSFotoProblema);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto1(currentPhotoPathGPSFoto1);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto2(currentPhotoPathGPSFoto2);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto3(currentPhotoPathGPSFoto3);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto4(currentPhotoPathGPSFoto4);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto5(currentPhotoPathGPSFoto5);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSFrenteVeiculoPlaca(currentPhotoPathLBSFrenteVeiculoPlaca);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSLocalizacaoDispositivoInstalado(currentPhotoPathLBSLocalizacaoDispositivoInstalado);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSDispositivoPosicionando(currentPhotoPathLBSDispositivoPosicionando);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSAlimentacaoNegativa(currentPhotoPathLBSAlimentacaoNegativa);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSFotoProblema(currentPhotoPathLBSFotoProblema);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto1(currentPhotoPathLBSFoto1);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto2(currentPhotoPathLBSFoto2);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto3(currentPhotoPathLBSFoto3);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto4(currentPhotoPathLBSFoto4);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto5(currentPhotoPathLBSFoto5);

                // As in the insert branch, the equipment strings set here are overwritten below
                // with the current EditText contents.
                queueWarrantyReviewPartialSaveDTO.setOsOffline(osOffline);
                queueWarrantyReviewPartialSaveDTO.setUserId(userId);
                queueWarrantyReviewPartialSaveDTO.setUserLogin(userLogin);
                queueWarrantyReviewPartialSaveDTO.setEquipmentAnalyzed(equipmentAnalyzed);
                queueWarrantyReviewPartialSaveDTO.setEquipmentSerial(equipmentSerial);
                queueWarrantyReviewPartialSaveDTO.setEquipmentLedStatus(equipmentLedStatus);
                queueWarrantyReviewPartialSaveDTO.setTypeReclamation(typeReclamation);

                Question installationPatternTrackerQuest = new Question();
                installationPatternTrackerQuest.setOk(installationPatternTracker == 0 ? false : true);
                // Unlike the insert branch, the observation is always set here, so an empty box
                // stores "" on the Question.
                installationPatternTrackerQuest.setObservation(editTxtInstallationPatternTrackerObservation.getText().toString());

                queueWarrantyReviewPartialSaveDTO.setInstallationPatternTracker(installationPatternTrackerQuest);

                Question equipmentCommunicatingOnPlatformQuest = new Question();
                equipmentCommunicatingOnPlatformQuest.setOk(equipmentCommunicatingOnPlatform == 0 ? false : true);
                equipmentCommunicatingOnPlatformQuest.setObservation("");

                queueWarrantyReviewPartialSaveDTO.setEquipmentCommunicatingOnPlatform(equipmentCommunicatingOnPlatformQuest);

                Question equipmentSentForAnalysisQuest = new Question();
                equipmentSentForAnalysisQuest.setOk(equipmentSentForAnalysis == 0 ? false : true);
                equipmentSentForAnalysisQuest.setObservation("");

                queueWarrantyReviewPartialSaveDTO.setEquipmentSentForAnalysis(equipmentSentForAnalysisQuest);

                Question equipmentCommunicatedBenchQuest = new Question();
                equipmentCommunicatedBenchQuest.setOk(equipmentCommunicatedBench == 0 ? false : true);
                equipmentCommunicatedBenchQuest.setObservation("");

                queueWarrantyReviewPartialSaveDTO.setEquipmentCommunicatedBench(equipmentCommunicatedBenchQuest);

                // A new Observation is built from the boxes on each update. Every per-photo
                // observation stored earlier is replaced, not merged.
                Observation observationDto = new Observation();
                observationDto.setObsGpsFrenteVeiculoPlaca(editTextGPSFrenteVeiculoPlaca.getText().toString());
                observationDto.setObsGpsLocalizacaoDispositivoGpsInstalado(editTextGPSLocalizacacaoDispositivoInstalado.getText().toString());
                observationDto.setObsGpsDispositivoPosicionado(editTextGPSDispositivoPosicionando.getText().toString());
                observationDto.setObsGpsAlimentacaoPositiva(editTextGPSAlimentacaoPositiva.getText().toString());
                observationDto.setObsGpsAlimentacaoNegativa(editTextGPSAlimentacaoNegativa.getText().toString());
                observationDto.setObsGpsAlimentacaoPosChaveIgnicaoLigada(editTextGPSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
                observationDto.setObsGpsAlimentacaoPosChaveIgnicaoDesligada(editTextGPSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
                observationDto.setObsGpsFotoProblema(editTextGPSFotoProblema.getText().toString());
                observationDto.setObsGpsFoto1(editTextGPSFoto1.getText().toString());
                observationDto.setObsGpsFoto2(editTextGPSFoto2.getText().toString());
                observationDto.setObsGpsFoto3(editTextGPSFoto3.getText().toString());
                observationDto.setObsGpsFoto4(editTextGPSFoto4.getText().toString());
                observationDto.setObsGpsFoto5(editTextGPSFoto5.getText().toString());
                observationDto.setObsLbsFrenteVeiculoPlaca(editTextLBSFrenteVeiculoPlaca.getText().toString());
                observationDto.setObsLbsLocalizacaoDispositivoGpsInstalado(editTextLBSLocalizacaoDispositivoInstalado.getText().toString());
                observationDto.setObsLbsDispositivoPosicionado(editTextLBSDispositivoPosicionando.getText().toString());
                observationDto.setObsLbsAlimentacaoNegativa(editTextLBSAlimentacaoNegativa.getText().toString());
                observationDto.setObsLbsAlimentacaoPosChaveIgnicaoLigada(editTextLBSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
                observationDto.setObsLbsAlimentacaoPosChaveIgnicaoDesligada(editTextLBSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
                observationDto.setObsLbsFotoProblema(editTextLBSFotoProblema.getText().toString());
                observationDto.setObsLbsFoto1(editTextLBSFoto1.getText().toString());
                observationDto.setObsLbsFoto2(editTextLBSFoto2.getText().toString());
                observationDto.setObsLbsFoto3(editTextLBSFoto3.getText().toString());
                observationDto.setObsLbsFoto4(editTextLBSFoto4.getText().toString());
                observationDto.setObsLbsFoto5(editTextLBSFoto5.getText().toString());
                queueWarrantyReviewPartialSaveDTO.setObservationDto(observationDto);
                queueWarrantyReviewPartialSaveDTO.setUserId(user.getId());
                queueWarrantyReviewPartialSaveDTO.setUserLogin(user.getLogin());
                queueWarrantyReviewPartialSaveDTO.setEquipmentAnalyzed(editTxtEquipmentAnalyzed.getText().toString());
                queueWarrantyReviewPartialSaveDTO.setEquipmentSerial(editTxtEquipmentSerial.getText().toString());
                queueWarrantyReviewPartialSaveDTO.setEquipmentLedStatus(editTxtEquipmentLedStatus.getText().toString());
                // The same minute-precision format as the insert branch, so updateDate tells only
                // the minute of the last save.
                String currentDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());

                System.out.println(currentDateTime);
                queueWarrantyReviewPartialSaveDTO.setRevisionDate(currentDateTime);
                queueWarrantyReviewPartialSaveDTO.setUpdateDate(currentDateTime);


                // Any exception from update is logged under an empty tag and not rethrown. The
                // caller gets no sign that the draft was left unsaved.
                try {
                    QueueWarrantyReviewPartialSaveDAO.update(this, queueWarrantyReviewPartialSaveDTO);
                } catch (Exception exception) {
                    Log.e("", exception.getMessage());
                }
            }

        }
    }


    /**
     * Returns true as soon as any one listed input is filled: the OS number text, plate, equipment
     * texts, responsible name, local service, OS offline text, or any listed choice other than -1.
     * Photo paths, the addPhotos flags and the per-photo observation boxes are not consulted. A
     * form with only photos therefore gives false, and nothing is saved. Example: all boxes empty
     * and typeRevision set to 2 gives true. Evaluation stops at the first filled input.
     */
    private boolean validaParcial() {

        return !textNumberOS.getText().toString().isEmpty() ||
                !editTxtPlateOffline.getText().toString().isEmpty() ||
                !editTxtEquipmentAnalyzed.getText().toString().isEmpty() ||
                !editTxtEquipmentSerial.getText().toString().isEmpty() ||
                !editTxtEquipmentLedStatus.getText().toString().isEmpty() ||
                typeReclamation != -1 ||
                !editTxtResponsibleName.getText().toString().isEmpty() ||
                installationPatternTracker != -1 ||
                equipmentCommunicatingOnPlatform != -1 ||
                typeRevision != -1 ||
                equipmentCommunicatedBench != -1 ||
                equipmentSentForAnalysis != -1 ||
                typeEquipament != -1 ||
                !editTxtLocalService.getText().toString().isEmpty() ||
                !editTxtOsOffline.getText().toString().isEmpty()
                ;
    }

    /**
     * Checks the camera permission needed before launching the camera.
     */
    private boolean checkCameraRelatedPermissionsMissing() {
        // The result is true when CAMERA is not granted. takePicture then opens the permission
        // modal instead of the camera.
        int cameraPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);

        // Photos go to the app's own external files folder, which needs no storage permission.
        return cameraPermission != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Starts the camera to write a full-size image into a new file and returns that file's
     * absolute path. The incoming path is returned unchanged when no app handles
     * ACTION_IMAGE_CAPTURE or when the camera permission is missing. Assigning the result back to
     * the same field therefore keeps an earlier photo in those cases. Java passes the String by
     * value, so the return value is the only way the new path gets out.
     */
    public String takePicture(int requestCode, String path) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // resolveActivity returns null when no installed activity matches the intent. The method
        // then launches nothing and returns path as given.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            if (checkCameraRelatedPermissionsMissing()) {
                // The camera is not started on this path, and no file is created.
                modalPermissaoCamera(this);
            } else {
                // The File from createTempPhoto becomes the camera's output target, and its path
                // is what this method returns.
                File photoFile = createTempPhoto();
                // This authority must match a FileProvider declared for the app. getUriForFile
                // throws IllegalArgumentException when the file lies outside that provider's
                // configured paths.
                Uri photoURI = FileProvider.getUriForFile(this, "com.br.evnovia.scotmob.fileprovider", photoFile);
                // With EXTRA_OUTPUT, the camera app writes the full image to this URI. The file on
                // disk, not the result intent, holds the photo.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // The path is captured before launch because the capture finishes later. The
                // caller has to keep it until the result comes back.
                path = photoFile.getAbsolutePath();
                // Android returns the outcome to this activity's onActivityResult with this same
                // requestCode. That lets the receiver tell which capture finished.
                startActivityForResult(takePictureIntent, requestCode);
            }
        }
        return path;
    }

    /**
     * Shows nothing for a null bitmap. Each call inflates a new dialog, whose close button
     * dismisses it. The PhotoView inside supports pinch zoom on the image.
     */
    public void showPicture(Bitmap imageBitmap) {
        if (imageBitmap != null) {
            View dialogView = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);
            Dialog dialog = new Dialog(this);
            dialog.setContentView(dialogView);
            ImageButton btnClose = dialogView.findViewById(R.id.btn_close);
            btnClose.setOnClickListener(view -> dialog.dismiss());
            PhotoView photoView = dialogView.findViewById(R.id.photo_view_picture);
            photoView.setImageBitmap(imageBitmap);
            dialog.show();
            // Called after show, this stretches the dialog window to fill the screen in both
            // directions, so the image area is not limited to the default dialog size.
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }
    }

}
