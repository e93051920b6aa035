/*
 * Collects a quality review of a vehicle's tracker installation, split into GPS, LBS and RF
 * sections that each pair observation text fields with photo file paths, and stores it as a
 * QueueQualityReview. saveQualityReview first runs validate, then builds the record from three
 * sources: the on-screen EditTexts, selection values held in fields, and the photo path fields.
 * The per-section texts go into a nested Observation. When numberOS is set, the record is updated
 * or inserted through QueueQualityReviewDAO, the partial save is cleared and a Snackbar is shown.
 * When that Snackbar is dismissed, QueueQualityReviewService is stopped and the screen either
 * opens the order details screen or closes.
 */
package com.br.evnovia.scotmob.viewcontroller;
import android.content.Intent;
import android.util.Log;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import com.br.evnovia.scotmob.dal.QueueQualityReviewDAO;
import com.br.evnovia.scotmob.dal.QueueQualityReviewPartialSaveDAO;
import com.br.evnovia.scotmob.enums.TypeProduct;
import com.br.evnovia.scotmob.enums.TypeReclamation;
import com.br.evnovia.scotmob.enums.TypeRevisionQuality;
import com.br.evnovia.scotmob.model.Observation;
import com.br.evnovia.scotmob.model.QueueQualityReview;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.tecnica.services.QueueQualityReviewService;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;
import java.text.SimpleDateFormat;
import java.util.Date;

public class QualityReviewActivity extends AppCompatActivity  {

    /**
     * Sent on as the "OS" extra as os + "", so a null value arrives as the four-letter text null
     * rather than as a null extra.
     */
    private String os;


    /**
     * Copied unchanged into the review's proprietary name.
     */
    private String proprietaryName;



    /**
     * This field and the location, material and no-show fields below are not stored in the review;
     * they are only passed back as extras when the order details screen is reopened.
     */
    private String sDescricao;

    private String sMaterial;

    private String sLocReserved;
    private String sLocAlt;
    /**
     * Forwarded as the "serviceid" extra; it is not used as the review's id or lookup key.
     */
    private long requisitionNumber;
    private String sItemsGprNoShow;

    /**
     * Only whether this field has text matters: a null view or empty text stores osOffline 0, and
     * any text, even a single space, stores 1.
     */
    private EditText editTxtOsOffline;

    /**
     * Equipment fields are copied raw into the review's equipment serial, analyzed and LED status
     * values.
     */
    private EditText editTxtEquipmentSerial;
    private EditText editTxtEquipmentAnalyzed;
    private EditText editTxtEquipmentLedStatus;

    private EditText editTxtResponsibleName;
    private EditText editTxtLocalService;


    /**
     * Each GPS field's text feeds the matching setObsGps setter on Observation, in the same order
     * as the photo path fields further down.
     */
    private EditText editTextGPSFrenteVeiculoPlaca;
    /**
     * Its text lands in setObsGpsLocalizacaoDispositivoGpsInstalado despite the differing field
     * spelling.
     */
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
     * The LBS section has no positive power field, so it has one observation fewer than GPS.
     */
    private EditText editTextLBSFrenteVeiculoPlaca;
    /**
     * Stored through setObsLbsLocalizacaoDispositivoGpsInstalado, the same GPS-named setter
     * pattern used by the other sections.
     */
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
     * The RF section has no power or problem-photo fields, only vehicle front, device location,
     * positioning, antenna and five free photos.
     */
    private EditText editTextRFFrenteVeiculoPlaca;
    private EditText editTextRFLocalizacacaoDispositivoInstalado;
    private EditText editTextRFDispositivoPosicionando;
    /**
     * Its text is stored as the antenna position photo observation via setObsRfFotoPosicaoAntena.
     */
    private EditText editTextRFPosicionamentoAntena;
    private EditText editTextRFFoto1;
    private EditText editTextRFFoto2;
    private EditText editTextRFFoto3;
    private EditText editTextRFFoto4;
    private EditText editTextRFFoto5;


    /**
     * Each of these five texts is the free observation paired with a yes/no flag field
     * (problemRelatedServiceProvided, problemSolved, problemGeneratedCost, installationsTracker,
     * installationsRF) of the same review item.
     */
    private EditText editTxtProblemRelatedServiceProvided;
    private EditText editTxtProblemSolved;
    private EditText editTxtProblemGeneratedCost;
    private EditText editTxtInstallationsTracker;
    private EditText editTxtInstallationsRf;



    /**
     * Gates the whole save: when null the built record is dropped. When set it must parse as a
     * long, because Long.parseLong throws NumberFormatException on anything else.
     */
    private String numberOS;

    /**
     * Both buttons are disabled while the confirmation Snackbar is up, so a second tap cannot
     * store the record twice; only the details-screen path re-enables them.
     */
    private FloatingActionButton floatingActionButtonSalvar;
    private FloatingActionButton floatingActionButtonFinish;



    /**
     * Must be non-null by save time, since its id and login are read without a check.
     */
    private User user;

    /**
     * These path fields are handed to the review unchanged, with no null or existence check in the
     * save path.
     */
    private String currentPhotoPathGPSFrenteVeiculoPlaca;// caminho para imagem full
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
     * RF paths mirror the RF EditTexts one to one, including the antenna position photo.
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
     * Forwarded only as the "item" extra to the details screen.
     */
    private String sItem;





    /**
     * Builds and stores the finished review. The steps run in a fixed order: validate, fill the
     * record, persist, clear the partial save, then defer navigation to the Snackbar's dismissal.
     * Returns nothing, and when validate fails it gives no feedback of its own.
     */
    private void saveQualityReview(){

        // A false result skips everything, so no id is taken and nothing is stored.
        if (validate()) {

            QueueQualityReview queueQualityReview = new QueueQualityReview();

            // The id comes from the DAO's next id, while the existence check further down uses
            // numberOS, so the id and the lookup key are independent values.
            queueQualityReview.setId(QueueQualityReviewDAO.nextID(getApplicationContext()));

            queueQualityReview.setRevisionSolicitation(numberOS);

            // The revision date uses the shared sdf formatter. The service queue date below uses
            // its own day/month/year hour:minute pattern, so the two dates can be in different
            // formats.
            queueQualityReview.setRevisionDate(sdf.format(new Date()));
            queueQualityReview.setVehiclePlate(vehiclePlate);
            queueQualityReview.setVehicleChassi(vehicleChassi);
            queueQualityReview.setVehicleManufacturer(vehicleManuFacturer);
            queueQualityReview.setVehicleModel(vehicleModel);
            queueQualityReview.setStorage(sWareHouse);
            // Client name and the last physical intervention technician and date are always stored
            // as empty strings here.
            queueQualityReview.setClientName("");
            queueQualityReview.setProprietaryName(proprietaryName);
            queueQualityReview.setTechnicianNameLastPhysicalInterversion("");
            queueQualityReview.setDateLastPhysicalInterversion("");

            // Each stored code is the enum constant's ordinal after looking it up from the held
            // string. Reordering the constants in TypeProduct, TypeReclamation or
            // TypeRevisionQuality therefore changes what previously stored numbers mean.
            queueQualityReview.setTypeProduct(TypeProduct.getTypeProduct(typeProduct).ordinal());
            queueQualityReview.setTypeReclamation(TypeReclamation.getTypeReclamation(typeReclamation).ordinal());
            queueQualityReview.setTypeRevisionQuality(TypeRevisionQuality.getTypeRevisionQuality(typeRevisionQuality).ordinal());

            queueQualityReview.setNameResponsible(editTxtResponsibleName.getText().toString());
            queueQualityReview.setLocalService(editTxtLocalService.getText().toString());
            // The flag values are stored next to their free-text observation; an empty text is
            // stored as an empty string, not null.
            queueQualityReview.setProblemRelatedServiceProvidedOk(problemRelatedServiceProvided);
            queueQualityReview.setProblemRelatedServiceProvidedOkObservation(editTxtProblemRelatedServiceProvided.getText().toString());

            queueQualityReview.setProblemSolvedOk(problemSolved);
            queueQualityReview.setProblemSolvedObservation(editTxtProblemSolved.getText().toString());

            queueQualityReview.setProblemGeneratedCostOk(problemGeneratedCost);
            queueQualityReview.setProblemGeneratedCostObservation(editTxtProblemGeneratedCost.getText().toString());

            queueQualityReview.setInstallationsTrackerOk(installationsTracker);
            queueQualityReview.setInstallationsTrackerObservation(editTxtInstallationsTracker.getText().toString());
            queueQualityReview.setInstallationsRFOk(installationsRF);
            queueQualityReview.setInstallationsRFObservation(editTxtInstallationsRf.getText().toString());


            // A fresh Observation collects every section's text so the review carries them as one
            // nested object.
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


            // Attached before the photo paths are set; the order between them does not matter,
            // because both only set values on the same record.
            queueQualityReview.setObservationDto(observation);


            // The GPS photo paths follow the same thirteen-slot layout as the GPS observations, so
            // a photo and its text share one slot name.
            queueQualityReview.setCurrentPhotoPathGPSFrenteVeiculoPlaca(currentPhotoPathGPSFrenteVeiculoPlaca);
            queueQualityReview.setCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado(currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado);
            queueQualityReview.setCurrentPhotoPathGPSDispositivoPosicionando(currentPhotoPathGPSDispositivoPosicionando);
            queueQualityReview.setCurrentPhotoPathGPSAlimentacaoPositiva(currentPhotoPathGPSAlimentacaoPositiva);
            queueQualityReview.setCurrentPhotoPathGPSAlimentacaoNegativa(currentPhotoPathGPSAlimentacaoNegativa);
            queueQualityReview.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
            queueQualityReview.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
            queueQualityReview.setCurrentPhotoPathGPSFotoProblema(currentPhotoPathGPSFotoProblema);
            queueQualityReview.setCurrentPhotoPathGPSFoto1(currentPhotoPathGPSFoto1);
            queueQualityReview.setCurrentPhotoPathGPSFoto2(currentPhotoPathGPSFoto2);
            queueQualityReview.setCurrentPhotoPathGPSFoto3(currentPhotoPathGPSFoto3);
            queueQualityReview.setCurrentPhotoPathGPSFoto4(currentPhotoPathGPSFoto4);
            queueQualityReview.setCurrentPhotoPathGPSFoto5(currentPhotoPathGPSFoto5);

            queueQualityReview.setCurrentPhotoPathLBSFrenteVeiculoPlaca(currentPhotoPathLBSFrenteVeiculoPlaca);
            queueQualityReview.setCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado(currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado);
            queueQualityReview.setCurrentPhotoPathLBSDispositivoPosicionando(currentPhotoPathLBSDispositivoPosicionando);
            queueQualityReview.setCurrentPhotoPathLBSAlimentacaoNegativa(currentPhotoPathLBSAlimentacaoNegativa);
            queueQualityReview.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
            queueQualityReview.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
            queueQualityReview.setCurrentPhotoPathLBSFotoProblema(currentPhotoPathLBSFotoProblema);
            queueQualityReview.setCurrentPhotoPathLBSFoto1(currentPhotoPathLBSFoto1);
            queueQualityReview.setCurrentPhotoPathLBSFoto2(currentPhotoPathLBSFoto2);
            queueQualityReview.setCurrentPhotoPathLBSFoto3(currentPhotoPathLBSFoto3);
            queueQualityReview.setCurrentPhotoPathLBSFoto4(currentPhotoPathLBSFoto4);
            queueQualityReview.setCurrentPhotoPathLBSFoto5(currentPhotoPathLBSFoto5);

            queueQualityReview.setCurrentPhotoPathRFFrenteVeiculoPlaca(currentPhotoPathRFFrenteVeiculoPlaca);
            queueQualityReview.setCurrentPhotoPathRFLocalizacacaoDispositivoInstalado(currentPhotoPathRFLocalizacacaoDispositivoInstalado);
            queueQualityReview.setCurrentPhotoPathRFDispositivoPosicionando(currentPhotoPathRFDispositivoPosicionando);
            queueQualityReview.setCurrentPhotoPathRFPosicionamentoAntena(currentPhotoPathRFPosicionamentoAntena);
            queueQualityReview.setCurrentPhotoPathRFFoto1(currentPhotoPathRFFoto1);
            queueQualityReview.setCurrentPhotoPathRFFoto2(currentPhotoPathRFFoto2);
            queueQualityReview.setCurrentPhotoPathRFFoto3(currentPhotoPathRFFoto3);
            queueQualityReview.setCurrentPhotoPathRFFoto4(currentPhotoPathRFFoto4);
            queueQualityReview.setCurrentPhotoPathRFFoto5(currentPhotoPathRFFoto5);

            // Both user id and login are copied so the stored review identifies its author without
            // a later user lookup.
            queueQualityReview.setUserId(user.getId());

            queueQualityReview.setUserLogin(user.getLogin());

            queueQualityReview.setEquipmentAnalyzed(editTxtEquipmentAnalyzed.getText().toString());
            queueQualityReview.setEquipmentSerial(editTxtEquipmentSerial.getText().toString());
            queueQualityReview.setEquipmentLedStatus(editTxtEquipmentLedStatus.getText().toString());

            // The status is always the finished constant and the queue type is always the fixed
            // quality review label, whatever was entered.
            queueQualityReview.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
            queueQualityReview.setServiceQueueTipo("REVISÃO DE QUALIDADE");

            // The timestamp is taken at save time, so saving twice yields two different values.
            queueQualityReview.setServiceQueueData(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));

            // The null check allows layouts without the offline field; the value depends on the
            // text alone, for example "" gives 0 and "123" gives 1.
            if (editTxtOsOffline == null || editTxtOsOffline.getText().toString().isEmpty()) {
                queueQualityReview.setOsOffline(0);
            } else {
                queueQualityReview.setOsOffline(1);
            }

            // When numberOS is null, validated input is discarded with no message and no storage.
            if (numberOS != null) {
                // A record found under the parsed numberOS means update; no record means insert.
                // The record written in both cases is the one just built, carrying the nextID
                // value.
                QueueQualityReview queue = QueueQualityReviewDAO.get(getApplicationContext(), Long.parseLong(numberOS));
                if (queue != null)
                    QueueQualityReviewDAO.update(QualityReviewActivity.this, queueQualityReview);
                else
                    QueueQualityReviewDAO.insert(QualityReviewActivity.this, queueQualityReview);

                // Disabled right after the write, before the Snackbar appears.
                floatingActionButtonFinish.setEnabled(false);
                floatingActionButtonSalvar.setEnabled(false);

                // Navigation waits for onDismissed, which runs when the long Snackbar times out,
                // is swiped away or is replaced.
                Snackbar snackbar = Snackbar.make(findViewById(R.id.relative_layout_quality_review), "Revisão Qualidade salva com sucesso.", Snackbar.LENGTH_LONG);
                // Attached before show, so the callback is in place for every way the Snackbar can
                // be dismissed.
                snackbar.addCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        // Stopping the service is wrapped so that a failure is logged and reported
                        // to Crashlytics but never blocks the navigation that follows.
                        try {
                            Intent intent = new Intent(getApplicationContext(), QueueQualityReviewService.class);
                            getApplicationContext().stopService(intent);
                        } catch (Exception e) {
                            Log.e("erro", e.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        // numberOS is non-null inside this block, so in practice the choice
                        // depends only on veioMenu: false reopens the details screen, true just
                        // finishes.
                        if (numberOS != null && !veioMenu) {
                            floatingActionButtonFinish.setEnabled(true);
                            floatingActionButtonSalvar.setEnabled(true);

                            // The extras rebuild the details screen's inputs from the held fields,
                            // with serviceVORest serialized to JSON through Gson; their key names
                            // must match what that screen reads.
                            Intent intent = new Intent(QualityReviewActivity.this, OsUserListActivityDetails.class);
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

                            // Both the raw os value and numberOS are sent, under the keys "OS" and
                            // "numberOS".
                            intent.putExtra("OS", os + "");
                            intent.putExtra("numberOS", numberOS);

                            intent.putExtra("locreserved", sLocReserved);
                            intent.putExtra("localt", sLocAlt);

                            startActivity(intent);
                        } else
                            finish();
                    }
                });

                // The partial save is removed as soon as the full record is written, before the
                // user sees the confirmation, so a crash during the Snackbar does not bring the
                // draft back.
                QueueQualityReviewPartialSaveDAO.delete(QualityReviewActivity.this);

                // Shown last so that storage, button disabling and draft removal are all done
                // before dismissal can trigger navigation.
                snackbar.show();
            }
        }

    }
}
