/*
 * Saves the in-progress state of a quality-review form into the Bundle that Android passes to
 * onSaveInstanceState, so a recreated activity can rebuild it. The class keeps EditText references
 * for GPS, LBS and RF device sections, equipment data and a no-show contact section, plus one
 * photo path string per photo slot and a no-show id. Its one method copies photo paths, scalar
 * values, two Gson-serialized objects and the non-empty text of each input field into the Bundle.
 * Each value goes under a fixed string key, and whatever reads the Bundle back depends on those
 * exact keys, so changing a key on one side only drops that value.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity whose form widgets and photo bookkeeping are plain instance fields; they live only as
 * long as this activity object, which is why each one that matters is copied into the saved-state
 * Bundle in onSaveInstanceState.
 */
public class QualityReviewActivity extends AppCompatActivity {

    private EditText editTxtPlateOffline;

    /**
     * Installation and service-location inputs; like every EditText field here they are null until
     * assigned a view, so the save method checks each for null before reading its text.
     */
    private EditText editTxtInstallationsTracker,
            editTxtInstallationsRf,
            editTxtLocalService;

    /**
     * GPS section inputs, one per checklist item; each matches by name a currentPhotoPathGPS
     * string below, and its text is saved under a key equal to the field name.
     */
    private EditText editTextGPSFrenteVeiculoPlaca,
            editTextGPSLocalizacacaoDispositivoGgpsInstalado,
            editTextGPSDispositivoPosicionando,
            editTextGPSAlimentacaoPositiva,
            editTextGPSAlimentacaoNegativa,
            editTextGPSAlimentacaoPosChaveIgnicaoLigada,
            editTextGPSAlimentacaoPosChaveIgnicaoDesligada,
            editTextGPSFotoProblema,
            editTextGPSFoto1,
            editTextGPSFoto2,
            editTextGPSFoto3,
            editTextGPSFoto4,
            editTextGPSFoto5;

    /**
     * LBS section inputs; unlike the GPS group there is no AlimentacaoPositiva entry, so that item
     * has no LBS field, no LBS photo path and no LBS Bundle key.
     */
    private EditText editTextLBSFrenteVeiculoPlaca,
            editTextLBSLocalizacacaoDispositivoLbsInstalado,
            editTextLBSDispositivoPosicionando,
            editTextLBSAlimentacaoNegativa,
            editTextLBSAlimentacaoPosChaveIgnicaoLigada,
            editTextLBSAlimentacaoPosChaveIgnicaoDesligada,
            editTextLBSFotoProblema,
            editTextLBSFoto1,
            editTextLBSFoto2,
            editTextLBSFoto3,
            editTextLBSFoto4,
            editTextLBSFoto5;

    /**
     * RF section inputs; in place of the power-feed items of the GPS and LBS groups this group has
     * a PosicionamentoAntena entry.
     */
    private EditText editTextRFFrenteVeiculoPlaca,
            editTextRFLocalizacacaoDispositivoInstalado,
            editTextRFDispositivoPosicionando,
            editTextRFPosicionamentoAntena,
            editTextRFFoto1,
            editTextRFFoto2,
            editTextRFFoto3,
            editTextRFFoto4,
            editTextRFFoto5;

    /**
     * Equipment inputs, saved by text under their own field names near the end of the save method.
     */
    private EditText editTxtEquipmentAnalyzed,
            editTxtEquipmentSerial,
            editTxtEquipmentLedStatus;

    /**
     * Contact and observation inputs, saved last, after the no-show photo paths, flag and id.
     */
    private EditText editTextNomeContatoLocal,
            editTextObservacao,
            editTextMotivo,
            editTextHorarioChegada;

    /**
     * Photo path per GPS slot, held as plain strings; they start as null and are written to the
     * Bundle even while null, so a reader finds the key present with a null value.
     */
    private String currentPhotoPathGPSFrenteVeiculoPlaca,
            currentPhotoPathGPSFoto1,
            currentPhotoPathGPSFoto2,
            currentPhotoPathGPSFoto3,
            currentPhotoPathGPSFoto4,
            currentPhotoPathGPSFoto5,
            currentPhotoPathGPSFotoProblema,
            currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada,
            currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada,
            currentPhotoPathGPSAlimentacaoNegativa,
            currentPhotoPathGPSAlimentacaoPositiva,
            currentPhotoPathGPSDispositivoPosicionando,
            currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado;

    /**
     * Photo path per LBS slot; same save rule as the GPS paths, with no positive-feed slot.
     */
    private String currentPhotoPathLBSFrenteVeiculoPlaca,
            currentPhotoPathLBSFoto1,
            currentPhotoPathLBSFoto2,
            currentPhotoPathLBSFoto3,
            currentPhotoPathLBSFoto4,
            currentPhotoPathLBSFoto5,
            currentPhotoPathLBSFotoProblema,
            currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada,
            currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada,
            currentPhotoPathLBSAlimentacaoNegativa,
            currentPhotoPathLBSDispositivoPosicionando,
            currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado;

    /**
     * Photo path per RF slot; same save rule as the GPS paths.
     */
    private String currentPhotoPathRFFrenteVeiculoPlaca,
            currentPhotoPathRFFoto1,
            currentPhotoPathRFFoto2,
            currentPhotoPathRFFoto3,
            currentPhotoPathRFFoto4,
            currentPhotoPathRFFoto5,
            currentPhotoPathRFPosicionamentoAntena,
            currentPhotoPathRFDispositivoPosicionando,
            currentPhotoPathRFLocalizacacaoDispositivoInstalado;

    /**
     * Photo paths for the no-show section, saved together with the modal flag and idGprNoShow near
     * the end of the save method.
     */
    private String currentPhotoPathNoShowFotoLocal,
            currentPhotoPathNoShowFotoRua,
            currentPhotoPathNoShowFotoLocalInadequado,
            currentPhotoPathNoShowFotoAvariaVeicular,
            currentPhotoPathNoShowPrintLigacaoCliente,
            currentPhotoPathNoShowPrintContatoSuporte;

    /**
     * Id for the no-show section; a long field starts at 0, and that 0 is what gets saved if it
     * was never assigned.
     */
    private long idGprNoShow;

    /**
     * Called by the framework before the activity may be destroyed. It fills one Bundle in four
     * kinds of step: unconditional putString for photo paths and string values, putInt, putLong
     * and putBoolean for scalars, Gson JSON for two objects, and guarded putString for widget
     * text. A Bundle is a key-value map, so the order of puts does not matter except that a later
     * put under the same key replaces an earlier one.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // The superclass call stores the framework's own state, including view hierarchy state for
        // views with ids; it has to stay so the standard activity restore keeps working alongside
        // the custom keys below.
        super.onSaveInstanceState(savedInstanceState);

        // Photo paths are stored with no null check; putString accepts null, so a slot with no
        // photo still gets its key. For example, with currentPhotoPathGPSFoto1 null the Bundle
        // holds the key "currentPhotoPathGPSFoto1" mapped to null.
        savedInstanceState.putString("currentPhotoPathGPSFrenteVeiculoPlaca", currentPhotoPathGPSFrenteVeiculoPlaca);
        // This key differs from the field name, since it has no Ggps part, so any reader must look
        // up this exact string and not the field name.
        savedInstanceState.putString("currentPhotoPathGPSLocalizacacaoDispositivoInstalado", currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado);
        savedInstanceState.putString("currentPhotoPathGPSDispositivoPosicionando", currentPhotoPathGPSDispositivoPosicionando);
        savedInstanceState.putString("currentPhotoPathGPSAlimentacaoPositiva", currentPhotoPathGPSAlimentacaoPositiva);
        savedInstanceState.putString("currentPhotoPathGPSAlimentacaoNegativa", currentPhotoPathGPSAlimentacaoNegativa);
        savedInstanceState.putString("currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada", currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
        savedInstanceState.putString("currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada", currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
        savedInstanceState.putString("currentPhotoPathGPSFotoProblema", currentPhotoPathGPSFotoProblema);
        savedInstanceState.putString("currentPhotoPathGPSFoto1", currentPhotoPathGPSFoto1);
        savedInstanceState.putString("currentPhotoPathGPSFoto2", currentPhotoPathGPSFoto2);
        savedInstanceState.putString("currentPhotoPathGPSFoto3", currentPhotoPathGPSFoto3);
        savedInstanceState.putString("currentPhotoPathGPSFoto4", currentPhotoPathGPSFoto4);
        savedInstanceState.putString("currentPhotoPathGPSFoto5", currentPhotoPathGPSFoto5);

        savedInstanceState.putString("currentPhotoPathLBSFrenteVeiculoPlaca", currentPhotoPathLBSFrenteVeiculoPlaca);
        // This key is spelled LocalizacaoDispositivoInstalado, unlike the field's Localizacacao
        // and Lbs parts, so a reader must use this string as written.
        savedInstanceState.putString("currentPhotoPathLBSLocalizacaoDispositivoInstalado", currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado);
        savedInstanceState.putString("currentPhotoPathLBSDispositivoPosicionando", currentPhotoPathLBSDispositivoPosicionando);
        savedInstanceState.putString("currentPhotoPathLBSAlimentacaoNegativa", currentPhotoPathLBSAlimentacaoNegativa);
        savedInstanceState.putString("currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada", currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
        savedInstanceState.putString("currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada", currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
        savedInstanceState.putString("currentPhotoPathLBSFotoProblema", currentPhotoPathLBSFotoProblema);
        savedInstanceState.putString("currentPhotoPathLBSFoto1", currentPhotoPathLBSFoto1);
        savedInstanceState.putString("currentPhotoPathLBSFoto2", currentPhotoPathLBSFoto2);
        savedInstanceState.putString("currentPhotoPathLBSFoto3", currentPhotoPathLBSFoto3);
        savedInstanceState.putString("currentPhotoPathLBSFoto4", currentPhotoPathLBSFoto4);
        savedInstanceState.putString("currentPhotoPathLBSFoto5", currentPhotoPathLBSFoto5);

        // RF keys match their field names, including the Localizacacao spelling.
        savedInstanceState.putString("currentPhotoPathRFFrenteVeiculoPlaca", currentPhotoPathRFFrenteVeiculoPlaca);
        savedInstanceState.putString("currentPhotoPathRFLocalizacacaoDispositivoInstalado", currentPhotoPathRFLocalizacacaoDispositivoInstalado);
        savedInstanceState.putString("currentPhotoPathRFDispositivoPosicionando", currentPhotoPathRFDispositivoPosicionando);
        savedInstanceState.putString("currentPhotoPathRFPosicionamentoAntena", currentPhotoPathRFPosicionamentoAntena);
        savedInstanceState.putString("currentPhotoPathRFFoto1", currentPhotoPathRFFoto1);
        savedInstanceState.putString("currentPhotoPathRFFoto2", currentPhotoPathRFFoto2);
        savedInstanceState.putString("currentPhotoPathRFFoto3", currentPhotoPathRFFoto3);
        savedInstanceState.putString("currentPhotoPathRFFoto4", currentPhotoPathRFFoto4);
        savedInstanceState.putString("currentPhotoPathRFFoto5", currentPhotoPathRFFoto5);


        // String form values, each keyed by its field name; a null value is stored as null rather
        // than skipped.
        savedInstanceState.putString("numberOS", numberOS);
        savedInstanceState.putString("revisionDate", revisionDate);
        savedInstanceState.putString("vehiclePlate", vehiclePlate);
        savedInstanceState.putString("vehicleChassi", vehicleChassi);
        savedInstanceState.putString("vehicleManuFacturer", vehicleManuFacturer);
        savedInstanceState.putString("vehicleModel", vehicleModel);
        savedInstanceState.putString("storage", storage);
        savedInstanceState.putString("proprietaryName", proprietaryName);
        // Integer selections stored with putInt. getInt on an absent key returns 0, the same as a
        // stored 0, so absence cannot signal an unset value for these keys.
        savedInstanceState.putInt("typeProduct", typeProduct);
        savedInstanceState.putInt("typeReclamation", typeReclamation);
        savedInstanceState.putInt("typeRevisionQuality", typeRevisionQuality);
        savedInstanceState.putInt("problemRelatedServiceProvided", problemRelatedServiceProvided);
        savedInstanceState.putInt("problemSolved", problemSolved);
        savedInstanceState.putInt("problemGeneratedCost", problemGeneratedCost);
        savedInstanceState.putInt("installationsTracker", installationsTracker);
        savedInstanceState.putInt("installationsRF", installationsRF);
        savedInstanceState.putInt("addPhotosGps", addPhotosGps);
        savedInstanceState.putInt("addPhotosLbs", addPhotosLbs);
        savedInstanceState.putInt("addPhotosRF", addPhotosRF);

        // These objects are stored as JSON text through Gson, because a Bundle holds strings
        // directly but not arbitrary objects; rebuilding them needs gson.fromJson with the
        // matching class.
        savedInstanceState.putString("user", gson.toJson(user));

        savedInstanceState.putString("serviceVORest", gson.toJson(serviceVORest));

        savedInstanceState.putString("numberOS", numberOS);

        // Service detail strings, each under a key equal to its field name.
        savedInstanceState.putString("sReserva", sReserva);
        savedInstanceState.putString("sItem", sItem);
        savedInstanceState.putString("sDescricao", sDescricao);
        savedInstanceState.putString("sWareHouse", sWareHouse);
        savedInstanceState.putString("sServiceStatus", sServiceStatus);
        savedInstanceState.putString("sScheduleDateTime", sScheduleDateTime);
        savedInstanceState.putString("sOwnerName", sOwnerName);
        savedInstanceState.putString("sOwnerDoc", sOwnerDoc);
        savedInstanceState.putString("sVehiclePlate", sVehiclePlate);
        savedInstanceState.putString("sVehicleVin", sVehicleVin);
        savedInstanceState.putString("sVehicleBrand", sVehicleBrand);
        savedInstanceState.putString("sVehicleModel", sVehicleModel);
        savedInstanceState.putString("sVehicleColor", sVehicleColor);
        savedInstanceState.putString("sMaterial", sMaterial);
        savedInstanceState.putString("sItemsGprNoShow", sItemsGprNoShow);
        savedInstanceState.putString("os", os);
        savedInstanceState.putString("sLocAlt", sLocAlt);
        savedInstanceState.putString("sLocReserved", sLocReserved);
        // requisitionNumber goes in with putLong, so it has to be read back with getLong; a Bundle
        // getter of a different type returns its default instead of this value.
        savedInstanceState.putLong("requisitionNumber", requisitionNumber);

        // sVehicleYear is stored as an int despite the s prefix it shares with the string fields
        // above, so a reader must call getInt for it.
        savedInstanceState.putInt("sVehicleYear", sVehicleYear);

        if (editTxtPlateOffline != null && !editTxtPlateOffline.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTxtOsOffline", editTxtPlateOffline.getText().toString());
        }

        if (editTxtPlateOffline != null && !editTxtPlateOffline.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTxtPlateOffline", editTxtPlateOffline.getText().toString());
        }

        // Widget text is saved only when the view exists and its text is non-empty, so an empty
        // field leaves no key and getString returns null for it. For example, "" in textNumberOS
        // writes nothing, while "123" writes "textNumberOS" mapped to "123".
        if (textNumberOS != null && !textNumberOS.getText().toString().isEmpty()) {
            savedInstanceState.putString("textNumberOS", textNumberOS.getText().toString());
        }

        if (textVehiclePlate != null && !textVehiclePlate.getText().toString().isEmpty()) {
            savedInstanceState.putString("textVehiclePlate", textVehiclePlate.getText().toString());
        }

        if (textReviewDate != null && !textReviewDate.getText().toString().isEmpty()) {
            savedInstanceState.putString("textReviewDate", textReviewDate.getText().toString());
        }

        if (textProprietary != null && !textProprietary.getText().toString().isEmpty()) {
            savedInstanceState.putString("textProprietary", textProprietary.getText().toString());
        }

        // These problem answers are saved as displayed text under editTxt keys, separate from the
        // int values problemRelatedServiceProvided, problemSolved and problemGeneratedCost saved
        // above, so the text copy and the int copy of each answer sit under different keys.
        if (editTxtProblemRelatedServiceProvided != null && !editTxtProblemRelatedServiceProvided.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTxtProblemRelatedServiceProvided", editTxtProblemRelatedServiceProvided.getText().toString());
        }

        if (editTxtProblemSolved != null && !editTxtProblemSolved.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTxtProblemSolved", editTxtProblemSolved.getText().toString());
        }

        if (editTxtProblemGeneratedCost != null && !editTxtProblemGeneratedCost.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTxtProblemGeneratedCost", editTxtProblemGeneratedCost.getText().toString());
        }

        // Installation text goes under editTxt keys, separate from the installationsTracker and
        // installationsRF ints saved above.
        if (editTxtInstallationsTracker != null && !editTxtInstallationsTracker.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTxtInstallationsTracker", editTxtInstallationsTracker.getText().toString());
        }

        if (editTxtInstallationsRf != null && !editTxtInstallationsRf.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTxtInstallationsRf", editTxtInstallationsRf.getText().toString());
        }

        if (editTxtResponsibleName != null && !editTxtResponsibleName.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTxtResponsibleName", editTxtResponsibleName.getText().toString());
        }

        if (editTxtLocalService != null && !editTxtLocalService.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTxtLocalService", editTxtLocalService.getText().toString());
        }

        // GPS section text; each key equals its field name, including the Ggps spelling that the
        // matching photo-path key above leaves out.
        if (editTextGPSFrenteVeiculoPlaca != null && !editTextGPSFrenteVeiculoPlaca.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextGPSFrenteVeiculoPlaca", editTextGPSFrenteVeiculoPlaca.getText().toString());
        }

        if (editTextGPSLocalizacacaoDispositivoGgpsInstalado != null && !editTextGPSLocalizacacaoDispositivoGgpsInstalado.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextGPSLocalizacacaoDispositivoGgpsInstalado", editTextGPSLocalizacacaoDispositivoGgpsInstalado.getText().toString());
        }

        if (editTextGPSDispositivoPosicionando != null && !editTextGPSDispositivoPosicionando.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextGPSDispositivoPosicionando", editTextGPSDispositivoPosicionando.getText().toString());
        }

        if (editTextGPSAlimentacaoPositiva != null && !editTextGPSAlimentacaoPositiva.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextGPSAlimentacaoPositiva", editTextGPSAlimentacaoPositiva.getText().toString());
        }

        if (editTextGPSAlimentacaoNegativa != null && !editTextGPSAlimentacaoNegativa.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextGPSAlimentacaoNegativa", editTextGPSAlimentacaoNegativa.getText().toString());
        }

        if (editTextGPSAlimentacaoPosChaveIgnicaoLigada != null && !editTextGPSAlimentacaoPosChaveIgnicaoLigada.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextGPSAlimentacaoPosChaveIgnicaoLigada", editTextGPSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
        }

        if (editTextGPSAlimentacaoPosChaveIgnicaoDesligada != null && !editTextGPSAlimentacaoPosChaveIgnicaoDesligada.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextGPSAlimentacaoPosChaveIgnicaoDesligada", editTextGPSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
        }

        if (editTextGPSFotoProblema != null && !editTextGPSFotoProblema.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextGPSFotoProblema", editTextGPSFotoProblema.getText().toString());
        }

        if (editTextGPSFoto1 != null && !editTextGPSFoto1.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextGPSFoto1", editTextGPSFoto1.getText().toString());
        }

        if (editTextGPSFoto2 != null && !editTextGPSFoto2.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextGPSFoto2", editTextGPSFoto2.getText().toString());
        }

        if (editTextGPSFoto3 != null && !editTextGPSFoto3.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextGPSFoto3", editTextGPSFoto3.getText().toString());
        }

        if (editTextGPSFoto4 != null && !editTextGPSFoto4.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextGPSFoto4", editTextGPSFoto4.getText().toString());
        }

        if (editTextGPSFoto5 != null && !editTextGPSFoto5.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextGPSFoto5", editTextGPSFoto5.getText().toString());
        }

        // LBS section text, same guarded pattern; the keys keep the Lbs spelling of the fields.
        if (editTextLBSFrenteVeiculoPlaca != null && !editTextLBSFrenteVeiculoPlaca.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextLBSFrenteVeiculoPlaca", editTextLBSFrenteVeiculoPlaca.getText().toString());
        }

        if (editTextLBSLocalizacacaoDispositivoLbsInstalado != null && !editTextLBSLocalizacacaoDispositivoLbsInstalado.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextLBSLocalizacacaoDispositivoLbsInstalado", editTextLBSLocalizacacaoDispositivoLbsInstalado.getText().toString());
        }

        if (editTextLBSDispositivoPosicionando != null && !editTextLBSDispositivoPosicionando.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextLBSDispositivoPosicionando", editTextLBSDispositivoPosicionando.getText().toString());
        }

        if (editTextLBSAlimentacaoNegativa != null && !editTextLBSAlimentacaoNegativa.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextLBSAlimentacaoNegativa", editTextLBSAlimentacaoNegativa.getText().toString());
        }

        if (editTextLBSAlimentacaoPosChaveIgnicaoLigada != null && !editTextLBSAlimentacaoPosChaveIgnicaoLigada.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextLBSAlimentacaoPosChaveIgnicaoLigada", editTextLBSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
        }

        if (editTextLBSAlimentacaoPosChaveIgnicaoDesligada != null && !editTextLBSAlimentacaoPosChaveIgnicaoDesligada.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextLBSAlimentacaoPosChaveIgnicaoDesligada", editTextLBSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
        }

        if (editTextLBSFotoProblema != null && !editTextLBSFotoProblema.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextLBSFotoProblema", editTextLBSFotoProblema.getText().toString());
        }

        if (editTextLBSFoto1 != null && !editTextLBSFoto1.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextLBSFoto1", editTextLBSFoto1.getText().toString());
        }

        if (editTextLBSFoto2 != null && !editTextLBSFoto2.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextLBSFoto2", editTextLBSFoto2.getText().toString());
        }

        if (editTextLBSFoto3 != null && !editTextLBSFoto3.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextLBSFoto3", editTextLBSFoto3.getText().toString());
        }

        if (editTextLBSFoto4 != null && !editTextLBSFoto4.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextLBSFoto4", editTextLBSFoto4.getText().toString());
        }

        if (editTextLBSFoto5 != null && !editTextLBSFoto5.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextLBSFoto5", editTextLBSFoto5.getText().toString());
        }

        // RF section text, same guarded pattern, with keys equal to the field names.
        if (editTextRFFrenteVeiculoPlaca != null && !editTextRFFrenteVeiculoPlaca.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextRFFrenteVeiculoPlaca", editTextRFFrenteVeiculoPlaca.getText().toString());
        }

        if (editTextRFLocalizacacaoDispositivoInstalado != null && !editTextRFLocalizacacaoDispositivoInstalado.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextRFLocalizacacaoDispositivoInstalado", editTextRFLocalizacacaoDispositivoInstalado.getText().toString());
        }

        if (editTextRFDispositivoPosicionando != null && !editTextRFDispositivoPosicionando.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextRFDispositivoPosicionando", editTextRFDispositivoPosicionando.getText().toString());
        }

        if (editTextRFPosicionamentoAntena != null && !editTextRFPosicionamentoAntena.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextRFPosicionamentoAntena", editTextRFPosicionamentoAntena.getText().toString());
        }

        if (editTextRFFoto1 != null && !editTextRFFoto1.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextRFFoto1", editTextRFFoto1.getText().toString());
        }

        if (editTextRFFoto2 != null && !editTextRFFoto2.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextRFFoto2", editTextRFFoto2.getText().toString());
        }

        if (editTextRFFoto3 != null && !editTextRFFoto3.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextRFFoto3", editTextRFFoto3.getText().toString());
        }

        if (editTextRFFoto4 != null && !editTextRFFoto4.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextRFFoto4", editTextRFFoto4.getText().toString());
        }

        if (editTextRFFoto5 != null && !editTextRFFoto5.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextRFFoto5", editTextRFFoto5.getText().toString());
        }

        // Equipment text, saved only when non-empty like the other inputs.
        if (editTxtEquipmentAnalyzed != null && !editTxtEquipmentAnalyzed.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTxtEquipmentAnalyzed", editTxtEquipmentAnalyzed.getText().toString());
        }

        if (editTxtEquipmentSerial != null && !editTxtEquipmentSerial.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTxtEquipmentSerial", editTxtEquipmentSerial.getText().toString());
        }

        if (editTxtEquipmentLedStatus != null && !editTxtEquipmentLedStatus.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTxtEquipmentLedStatus", editTxtEquipmentLedStatus.getText().toString());
        }

        // No-show photo paths are stored unconditionally like the other path slots, so a null path
        // becomes a present key holding null.
        savedInstanceState.putString("currentPhotoPathNoShowFotoLocal", currentPhotoPathNoShowFotoLocal);
        savedInstanceState.putString("currentPhotoPathNoShowFotoRua", currentPhotoPathNoShowFotoRua);
        savedInstanceState.putString("currentPhotoPathNoShowFotoLocalInadequado", currentPhotoPathNoShowFotoLocalInadequado);
        savedInstanceState.putString("currentPhotoPathNoShowFotoAvariaVeicular", currentPhotoPathNoShowFotoAvariaVeicular);
        savedInstanceState.putString("currentPhotoPathNoShowPrintLigacaoCliente", currentPhotoPathNoShowPrintLigacaoCliente);
        savedInstanceState.putString("currentPhotoPathNoShowPrintContatoSuporte", currentPhotoPathNoShowPrintContatoSuporte);

        // The flag is saved under its own name; getBoolean of an absent key returns false, the
        // same as a stored false.
        savedInstanceState.putBoolean("isOpendedmodalNoShow", isOpendedmodalNoShow);

        // Saved with putLong, so it must be read back with getLong; an unassigned id is saved as
        // 0.
        savedInstanceState.putLong("idGprNoShow", idGprNoShow);

        // No-show description text, guarded like the other inputs so an empty description leaves
        // no key.
        if (txtEditNoShowDesc != null && !txtEditNoShowDesc.getText().toString().isEmpty()) {
            savedInstanceState.putString("txtEditNoShowDesc", txtEditNoShowDesc.getText().toString());
        }

        // Contact, observation, reason and arrival-time inputs use the same guarded pattern as the
        // fields above.
        if (editTextNomeContatoLocal != null && !editTextNomeContatoLocal.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextNomeContatoLocal", editTextNomeContatoLocal.getText().toString());
        }

        if (editTextObservacao != null && !editTextObservacao.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextObservacao", editTextObservacao.getText().toString());
        }

        if (editTextMotivo != null && !editTextMotivo.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextMotivo", editTextMotivo.getText().toString());
        }

        // Last guarded copy. A new input field needs a block like these here and a matching read
        // of the same key wherever the Bundle is restored, or its text is lost when the activity
        // is recreated.
        if (editTextHorarioChegada != null && !editTextHorarioChegada.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextHorarioChegada", editTextHorarioChegada.getText().toString());
        }
    }


}
