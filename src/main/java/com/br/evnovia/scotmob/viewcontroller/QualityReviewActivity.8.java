/*
 * Builds and sends a vehicle quality review. It reads form text and stored photo paths for one
 * product kind: GPS (0), LBS (1) or RF (any other value). The photos become multipart parts, and
 * the form text fills a QualityReview with nested Question and Observation objects. Both are
 * posted through Retrofit only when the network is active. A 201 reply clears the partially saved
 * review and shows a Snackbar whose dismissal opens the details screen with the service extras.
 * Other replies, a failed call or no network all show the same informational dialog.
 */
package com.br.evnovia.scotmob.viewcontroller;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import com.br.evnovia.scotmob.dal.QueueQualityReviewPartialSaveDAO;
import com.br.evnovia.scotmob.enums.TypeProduct;
import com.br.evnovia.scotmob.enums.TypeReclamation;
import com.br.evnovia.scotmob.enums.TypeRevisionQuality;
import com.br.evnovia.scotmob.model.Observation;
import com.br.evnovia.scotmob.model.QualityReview;
import com.br.evnovia.scotmob.model.Question;
import com.br.evnovia.scotmob.util.APIInterface;
import com.br.evnovia.scotmob.util.ApiClient;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.LinkContingencyUtils;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;

import java.io.File;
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
 * Holds form state as fields so finishQualityReview can read every view and photo path at submit
 * time without passing arguments.
 */
public class QualityReviewActivity extends AppCompatActivity {

    /**
     * numberOS becomes the revision solicitation and is also forwarded as the "numberOS" extra; os
     * is forwarded as os + "", so a null value travels as the text "null".
     */
    private String os, numberOS, proprietaryName;
    /**
     * Forwarded unchanged as the long "serviceid" extra when returning to the details screen.
     */
    private long requisitionNumber;


    /**
     * Both buttons are disabled after a successful submit and re-enabled only when the success
     * Snackbar is dismissed, which blocks a second post while it is shown.
     */
    private FloatingActionButton floatingActionButtonFinish;
    private FloatingActionButton floatingActionButtonSalvar;

    /**
     * Shared fields whose text is copied into QualityReview on finish, whatever the product kind.
     */
    private EditText editTxtEquipmentAnalyzed;
    private EditText editTxtEquipmentSerial;
    private EditText editTxtEquipmentLedStatus;
    private EditText editTxtResponsibleName;
    private EditText editTxtLocalService;
    private EditText editTxtProblemRelatedServiceProvided;
    private EditText editTxtProblemGeneratedCost;
    private EditText editTxtInstallationsTracker;
    private EditText editTxtInstallationsRf;

    /**
     * Observation fields for the thirteen GPS photo slots; each one pairs with the
     * currentPhotoPathGPS field of the same suffix below.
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
     * The first eight GPS paths go straight into new File(...) with no null check, so each must
     * hold a path before finishing a GPS review, or File throws NullPointerException; the five
     * Foto paths are optional.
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
     * The LBS group has twelve slots; unlike GPS it has no positive power slot, so it uploads one
     * required photo fewer.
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
     * The first seven LBS paths are wrapped in File unconditionally and must be set for an LBS
     * review; Foto1 to Foto5 are optional.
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
     * The RF group has nine slots, four required and five optional.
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
     * The four RF paths before Foto1 must be non-null when typeProduct selects RF, because they
     * are passed to new File without a check.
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
     * Decides between posting the review and showing the offline dialog in finishQualityReview.
     */
    private NetworkUtils networkUtils;

    /**
     * These strings are not sent to the server; they are only forwarded as Intent extras to the
     * details screen after success.
     */
    private String sDescricao, sItem, sOwnerName, sOwnerDoc, sLocReserved,
            sMaterial, sLocAlt, sItemsGprNoShow;

    /**
     * Runs only when validate() returns true. It builds the photo parts for the current product
     * kind, then fills the QualityReview model, then posts both in one call.
     */
    private void finishQualityReview() {
        if (validate()) {
            // Every part uses the form field name "photos", and the filename slot carries a label
            // that identifies the photo. For example, a GPS review with Foto1 and Foto3 set yields
            // 8 required + 2 optional = 10 parts.
            List<MultipartBody.Part> parts = new ArrayList<>();
            // 0 = GPS, 1 = LBS, anything else = RF
            if (typeProduct == 0) {
                parts.add(MultipartBody.Part.createFormData("photos", "GPS_FRENTE_VEICULO_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFrenteVeiculoPlaca))));
                parts.add(MultipartBody.Part.createFormData("photos", "GPS_LOCALIZACAO_DISPOSITIVO_GPS_INSTALADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado))));
                parts.add(MultipartBody.Part.createFormData("photos", "GPS_DISPOSITIVO_POSICIONADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSDispositivoPosicionando))));
                parts.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_POSITIVA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSAlimentacaoPositiva))));
                parts.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_NEGATIVA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSAlimentacaoNegativa))));
                parts.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_POS_CHAVE_IGNICAO_LIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada))));
                parts.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_POS_CHAVE_IGNICAO_DESLIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada))));
                parts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_PROBLEMA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFotoProblema))));
                // Optional photos are added only if the path is non-null and non-empty, so an
                // unset slot and an empty string are both skipped.
                if (currentPhotoPathGPSFoto1 != null && !currentPhotoPathGPSFoto1.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_1", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFoto1))));
                }
                if (currentPhotoPathGPSFoto2 != null && !currentPhotoPathGPSFoto2.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_2", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFoto2))));
                }
                if (currentPhotoPathGPSFoto3 != null && !currentPhotoPathGPSFoto3.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_3", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFoto3))));
                }
                if (currentPhotoPathGPSFoto4 != null && !currentPhotoPathGPSFoto4.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_4", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFoto4))));
                }
                if (currentPhotoPathGPSFoto5 != null && !currentPhotoPathGPSFoto5.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_5", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFoto5))));
                }

            } else if (typeProduct == 1) {
                parts.add(MultipartBody.Part.createFormData("photos", "LBS_FRENTE_VEICULO_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFrenteVeiculoPlaca))));
                parts.add(MultipartBody.Part.createFormData("photos", "LBS_LOCALIZACAO_DISPOSITIVO_GPS_INSTALADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado))));
                parts.add(MultipartBody.Part.createFormData("photos", "LBS_DISPOSITIVO_POSICIONADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSDispositivoPosicionando))));
                parts.add(MultipartBody.Part.createFormData("photos", "LBS_ALIMENTACAO_NEGATIVA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSAlimentacaoNegativa))));
                parts.add(MultipartBody.Part.createFormData("photos", "LBS_ALIMENTACAO_POS_CHAVE_IGNICAO_LIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada))));
                parts.add(MultipartBody.Part.createFormData("photos", "LBS_ALIMENTACAO_POS_CHAVE_IGNICAO_DESLIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada))));
                parts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_PROBLEMA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFotoProblema))));
                if (currentPhotoPathLBSFoto1 != null && !currentPhotoPathLBSFoto1.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_1", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFoto1))));
                }
                if (currentPhotoPathLBSFoto2 != null && !currentPhotoPathLBSFoto2.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_2", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFoto2))));
                }
                if (currentPhotoPathLBSFoto3 != null && !currentPhotoPathLBSFoto3.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_3", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFoto3))));
                }
                if (currentPhotoPathLBSFoto4 != null && !currentPhotoPathLBSFoto4.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_4", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFoto4))));
                }
                if (currentPhotoPathLBSFoto5 != null && !currentPhotoPathLBSFoto5.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_5", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFoto5))));
                }

            } else {
                // RF labels are sent exactly as written, and two of them carry a ".jpeg" suffix; a
                // change here changes the filenames the server receives.
                parts.add(MultipartBody.Part.createFormData("photos", "RF_FRENTE_VEICULO_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathRFFrenteVeiculoPlaca))));
                parts.add(MultipartBody.Part.createFormData("photos", "RF_LOCALIZACAO_DISPOSITIVO_GPS_INSTALADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathRFLocalizacacaoDispositivoInstalado))));
                parts.add(MultipartBody.Part.createFormData("photos", "RF_DISPOSITIVO_POSICIONADO.jpeg", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathRFDispositivoPosicionando))));
                parts.add(MultipartBody.Part.createFormData("photos", "RF_FOTO_POSICAO_ANTENA.jpeg", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathRFPosicionamentoAntena))));
                if (currentPhotoPathRFFoto1 != null && !currentPhotoPathRFFoto1.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "RF_FOTO_1", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathRFFoto1))));
                }
                if (currentPhotoPathRFFoto2 != null && !currentPhotoPathRFFoto2.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "RF_FOTO_2", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathRFFoto2))));
                }
                if (currentPhotoPathRFFoto3 != null && !currentPhotoPathRFFoto3.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "RF_FOTO_3", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathRFFoto3))));
                }
                if (currentPhotoPathRFFoto4 != null && !currentPhotoPathRFFoto4.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "RF_FOTO_4", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathRFFoto4))));
                }
                if (currentPhotoPathRFFoto5 != null && !currentPhotoPathRFFoto5.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "RF_FOTO_5", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathRFFoto5))));
                }
            }

            // The model is filled after the parts are built, and the parts are not stored in it;
            // they travel as separate multipart arguments of the same request.
            QualityReview qualityReview = new QualityReview();
            qualityReview.setRevisionSolicitation(numberOS);
            // The revision date uses the sdf field's pattern, while serviceQueueData below uses
            // its own "dd/MM/yyyy HH:mm" pattern, a 24-hour clock with no seconds.
            qualityReview.setRevisionDate(sdf.format(new Date()));
            qualityReview.setVehiclePlate(vehiclePlate);
            qualityReview.setVehicleChassi(vehicleChassi);
            qualityReview.setVehicleManufacturer(vehicleManuFacturer);
            qualityReview.setVehicleModel(vehicleModel);
            qualityReview.setStorage(sWareHouse);
            // Client name and the last physical intervention fields are always sent as empty
            // strings from this screen.
            qualityReview.setClientName("");
            qualityReview.setProprietaryName(proprietaryName);
            qualityReview.setTechnicianNameLastPhysicalInterversion("");
            qualityReview.setDateLastPhysicalInterversion("");
            // Each stored int is mapped to its enum constant and sent as that constant's ordinal,
            // so reordering constants in these enums changes the numbers the server receives.
            qualityReview.setTypeProduct(TypeProduct.getTypeProduct(typeProduct).ordinal());
            qualityReview.setTypeReclamation(TypeReclamation.getTypeReclamation(typeReclamation).ordinal());
            qualityReview.setTypeRevisionQuality(TypeRevisionQuality.getTypeRevisionQuality(typeRevisionQuality).ordinal());
            qualityReview.setNameResponsible(editTxtResponsibleName.getText().toString());
            qualityReview.setLocalService(editTxtLocalService.getText().toString());

            // Any nonzero int counts as ok: 0 gives false, while 1 or 2 both give true.
            Question problemRelatedServiceProvided = new Question();
            problemRelatedServiceProvided.setOk(this.problemRelatedServiceProvided != 0);
            problemRelatedServiceProvided.setObservation(editTxtProblemRelatedServiceProvided.getText().toString());
            qualityReview.setProblemRelatedServiceProvided(problemRelatedServiceProvided);

            Question problemSolved = new Question();
            problemSolved.setOk(this.problemSolved != 0);
            // The problemSolved observation is taken from editTxtProblemRelatedServiceProvided, so
            // both questions carry the same text.
            problemSolved.setObservation(editTxtProblemRelatedServiceProvided.getText().toString());
            qualityReview.setProblemSolved(problemSolved);

            Question problemGeneratedCost = new Question();
            problemGeneratedCost.setOk(this.problemGeneratedCost != 0);
            problemGeneratedCost.setObservation(editTxtProblemGeneratedCost.getText().toString());
            qualityReview.setProblemGeneratedCost(problemGeneratedCost);

            Question installationsTracker = new Question();
            installationsTracker.setOk(this.installationsTracker != 0);
            installationsTracker.setObservation(editTxtInstallationsTracker.getText().toString());
            qualityReview.setInstallationsTracker(installationsTracker);

            Question installationsRF = new Question();
            installationsRF.setOk(this.installationsRF != 0);
            installationsRF.setObservation(editTxtInstallationsRf.getText().toString());
            qualityReview.setInstallationsRF(installationsRF);

            // All three observation groups are copied whatever the product kind, so the groups for
            // the other kinds are sent with whatever text their fields hold, often empty.
            Observation observation = new Observation();
            observation.setObsGpsFrenteVeiculoPlaca(editTextGPSFrenteVeiculoPlaca.getText().toString());
            observation.setObsGpsLocalizacaoDispositivoGpsInstalado(editTextGPSLocalizacacaoDispositivoGgpsInstalado.getText().toString());
            observation.setObsGpsDispositivoPosicionado(editTextGPSDispositivoPosicionando.getText().toString());
            observation.setObsGpsAlimentacaoPositiva(editTextGPSAlimentacaoPositiva.getText().toString());
            observation.setObsGpsAlimentacaoNegativa(editTextGPSAlimentacaoNegativa.getText().toString());
            observation.setObsGpsAlimentacaoPosChaveIgnicaoLigada(editTextGPSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
            observation.setObsGpsAlimentacaoPosChaveIgnicaoDesligada(editTextGPSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
            observation.setObsGpsFotoProblema(editTextGPSFotoProblema.getText().toString());
            observation.setObsGpsFoto1(editTextGPSFoto1.getText().toString());
            observation.setObsGpsFoto2(editTextGPSFoto2.getText().toString());
            observation.setObsGpsFoto3(editTextGPSFoto3.getText().toString());
            observation.setObsGpsFoto4(editTextGPSFoto4.getText().toString());
            observation.setObsGpsFoto5(editTextGPSFoto5.getText().toString());

            observation.setObsLbsFrenteVeiculoPlaca(editTextLBSFrenteVeiculoPlaca.getText().toString());
            observation.setObsLbsLocalizacaoDispositivoGpsInstalado(editTextLBSLocalizacacaoDispositivoLbsInstalado.getText().toString());
            observation.setObsLbsDispositivoPosicionado(editTextLBSDispositivoPosicionando.getText().toString());
            observation.setObsLbsAlimentacaoNegativa(editTextLBSAlimentacaoNegativa.getText().toString());
            observation.setObsLbsAlimentacaoPosChaveIgnicaoLigada(editTextLBSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
            observation.setObsLbsAlimentacaoPosChaveIgnicaoDesligada(editTextLBSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
            observation.setObsLbsFotoProblema(editTextLBSFotoProblema.getText().toString());
            observation.setObsLbsFoto1(editTextLBSFoto1.getText().toString());
            observation.setObsLbsFoto2(editTextLBSFoto2.getText().toString());
            observation.setObsLbsFoto3(editTextLBSFoto3.getText().toString());
            observation.setObsLbsFoto4(editTextLBSFoto4.getText().toString());
            observation.setObsLbsFoto5(editTextLBSFoto5.getText().toString());

            observation.setObsRfFrenteVeiculoPlaca(editTextRFFrenteVeiculoPlaca.getText().toString());
            observation.setObsRfLocalizacaoDispositivoGpsInstalado(editTextRFLocalizacacaoDispositivoInstalado.getText().toString());
            observation.setObsRfDispositivoPosicionado(editTextRFDispositivoPosicionando.getText().toString());
            observation.setObsRfFotoPosicaoAntena(editTextRFPosicionamentoAntena.getText().toString());
            observation.setObsRfFoto1(editTextRFFoto1.getText().toString());
            observation.setObsRfFoto2(editTextRFFoto2.getText().toString());
            observation.setObsRfFoto3(editTextRFFoto3.getText().toString());
            observation.setObsRfFoto4(editTextRFFoto4.getText().toString());
            observation.setObsRfFoto5(editTextRFFoto5.getText().toString());
            qualityReview.setObservationDto(observation);

            // user must already be loaded, because its id and login are read here with no null
            // check.
            qualityReview.setUserId(user.getId());
            qualityReview.setUserLogin(user.getLogin());
            qualityReview.setEquipmentAnalyzed(editTxtEquipmentAnalyzed.getText().toString());
            qualityReview.setEquipmentSerial(editTxtEquipmentSerial.getText().toString());
            qualityReview.setEquipmentLedStatus(editTxtEquipmentLedStatus.getText().toString());
            // Marks the review as sent with a fixed status constant and a fixed queue type label.
            qualityReview.setVehicleInspectionStatus(Constants.STATUS_ENVIADA);
            qualityReview.setServiceQueueTipo("REVISÃO DE QUALIDADE");
            qualityReview.setServiceQueueData(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));
            // Offline, nothing is posted or queued here; the parts and model are dropped and only
            // a dialog is shown.
            if (networkUtils.isActiveNetwork()) {
                try {
                    // Logs the full JSON of the model under an empty tag before the request is
                    // started.
                    Log.i("", this.gson.toJson(qualityReview));
                    // The dialog is cancelable by back press or an outside touch, but canceling
                    // only hides it; the enqueued call keeps running and its callbacks still fire.
                    ProgressDialog progressDialog;
                    progressDialog = new ProgressDialog(QualityReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                    progressDialog.setTitle("Finalizando");
                    progressDialog.setMessage("Salvando dados de revisão, aguarde...");
                    progressDialog.setIndeterminate(true);
                    progressDialog.setCancelable(true);
                    progressDialog.setCanceledOnTouchOutside(true);
                    progressDialog.show();
                    // enqueue runs the request asynchronously, and Retrofit on Android delivers
                    // onResponse and onFailure on the main thread, so the UI can be touched
                    // directly inside them.
                    ApiClient.getClientMP(getApplicationContext())
                            .create(APIInterface.class)
                            .postQualityReview(parts, qualityReview).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // The isShowing check is there because the user may already have
                            // cancelled the dialog.
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                            if (response != null) {
                                try {
                                    // Only status 201 counts as success; any other code, including
                                    // 200, falls through to the informational dialog.
                                    if (response.code() == 201) {

                                        // Removes the locally saved partial review so it is not
                                        // offered again after a successful submit.
                                        QueueQualityReviewPartialSaveDAO.delete(QualityReviewActivity.this);
                                        floatingActionButtonFinish.setEnabled(false);
                                        floatingActionButtonSalvar.setEnabled(false);
                                        // The Snackbar is anchored to
                                        // relative_layout_quality_review, so that view must exist
                                        // in this activity's layout.
                                        Snackbar snackbar = Snackbar.make(findViewById(R.id.relative_layout_quality_review), "Revisão de Qualidade finalizada com sucesso.", Snackbar.LENGTH_LONG);
                                        snackbar.addCallback(new Snackbar.Callback() {
                                            @Override
                                            public void onDismissed(Snackbar transientBottomBar, int event) {
                                                floatingActionButtonFinish.setEnabled(true);
                                                floatingActionButtonSalvar.setEnabled(true);
                                                Intent intent;
                                                intent = new Intent(QualityReviewActivity.this, OsUserListActivityDetails.class);
                                                // serviceVORest is serialized with a new Gson
                                                // instance; the receiving screen must parse the
                                                // "servicevo" extra back from JSON.
                                                intent.putExtra("servicevo",
                                                        new Gson().toJson(serviceVORest));
                                                intent.putExtra("serviceid", requisitionNumber);
                                                // Extra keys are plain strings that must match what
                                                // OsUserListActivityDetails reads; renaming one here
                                                // silently drops that value.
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
                                                intent.putExtra("OS", os + "");
                                                intent.putExtra("numberOS", numberOS);
                                                intent.putExtra("locreserved", sLocReserved);
                                                intent.putExtra("localt", sLocAlt);
                                                // This activity is not finished here, so it stays on
                                                // the back stack beneath the details screen.
                                                startActivity(intent);
                                            }
                                        });
                                        snackbar.show();
                                    } else {
                                        // A non-201 reply reuses the connection error message, so
                                        // a server rejection looks the same to the user as a
                                        // network problem.
                                        buildSimpleDialogSaveQuality("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
                                    }
                                } catch (Exception e) {
                                    Log.e("", e.getMessage());
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // Calls LinkContingencyUtils before notifying the user, so the link
                            // setting it manages changes on every failed call, before the next
                            // attempt.
                            LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            buildSimpleDialogSaveQuality("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
                        }
                    });
                } catch (Exception e) {
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            } else {
                buildSimpleDialogSaveQuality("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
            }
        }
    }
}
