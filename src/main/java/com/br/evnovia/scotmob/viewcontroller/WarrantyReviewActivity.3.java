/*
 * Saves the in-progress state of a warranty review screen so that a recreated Activity can get it
 * back. The screen's state is held in instance fields. These are photo file path strings for a GPS
 * set and an LBS set, photo paths for a no-show set, service order and vehicle strings, and
 * references to the EditText and TextView widgets. onSaveInstanceState copies all of it into the
 * Bundle, using keys that almost always match the field names. Path and data fields are written
 * every time, even when null. Widget text is written only when the widget reference is set and its
 * text is not empty. The user and service order objects are stored as JSON strings made by gson,
 * so whatever reads the bundle must parse them back with the same types.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.User;

/**
 * The state below lives only in these fields between lifecycle callbacks, which is why each field
 * that matters after recreation needs a matching put in onSaveInstanceState.
 */
public class WarrantyReviewActivity extends AppCompatActivity {
    /**
     * GPS photo path slots, thirteen in all. Each is saved under a key spelled exactly like its
     * field name, including the "Localizacacao" spelling, so a reader of the bundle must use those
     * exact strings.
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
     * LBS photo path slots, also thirteen, one for each GPS slot. Their key names differ from the
     * GPS ones in small ways, for example "Positivo" here against "Positiva" in the GPS set, so
     * the two sets can't share key names by swapping the prefix.
     */
    private String currentPhotoPathLBSFrenteVeiculoPlaca;
    private String currentPhotoPathLBSLocalizacaoDispositivoInstalado;
    private String currentPhotoPathLBSDispositivoPosicionando;
    private String currentPhotoPathLBSAlimentacaoPositivo;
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
     * Header values for the order. They are saved as plain strings with putString and can be null.
     */
    private String numberOS;
    private String revisionDate;
    private String storage;
    private String proprietaryName;
    private String nameTechnician;
    private String clientName;

    /**
     * Saved as a gson JSON string under "user", not as a Parcelable. Restoring it therefore means
     * calling gson.fromJson with the User class.
     */
    private User user;

    /**
     * Widgets whose text is saved only when the reference is non-null and the text is non-empty. A
     * missing key in the bundle therefore means the field was empty or never bound.
     */
    private EditText editTxtOsOffline;
    private EditText editTxtPlateOffline;
    private EditText editTxtInstallationPatternTrackerObservation;
    private EditText editTxtResponsibleName;
    private EditText editTxtEquipmentSerial;
    private EditText editTxtEquipmentLedStatus;
    private EditText editTxtLocalService;
    private EditText editTxtEquipmentAnalyzed;

    /**
     * Read-only labels. Their displayed text is saved under the same conditional rule as the
     * EditTexts.
     */
    private TextView textNumberOS;
    private TextView textReviewDate;
    private TextView textProprietary;

    /**
     * GPS text fields, one for each GPS photo slot. Each is saved under its own field name when it
     * has text.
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
     * LBS text fields, saved under their own field names by the same conditional rule as the GPS
     * set.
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
     * Saved as a string under "os". It is kept separately from numberOS.
     */
    private String os;

    /**
     * Serialized to JSON with gson under "serviceVORest". Any field of ServiceOrderVO that gson
     * can't serialize will not survive the round trip.
     */
    private ServiceOrderVO serviceVORest;
    /**
     * Service order detail strings. Each is saved under a key equal to its field name.
     */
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
    private String sVehicleColor;
    /**
     * Despite the "s" prefix, this is an int and is written with putInt. It must be read back with
     * getInt, which returns 0 when the key is absent. getString on that key would return null.
     */
    private int sVehicleYear;

    private String sMaterial;
    private String sItemsGprNoShow;
    private String sLocAlt;
    private String sLocReserved;

    /**
     * Written with putLong. getLong on a bundle that lacks the key returns 0.
     */
    private long requisitionNumber;

    //PHOTO NO SHOW - INITIO
    private String currentPhotoPathNoShowFotoLocal;
    /**
     * No-show photo paths. Like the GPS and LBS paths, they are saved without any check, so a null
     * path is stored as a null value under its key.
     */
    private String currentPhotoPathNoShowFotoRua;
    private String currentPhotoPathNoShowFotoLocalInadequado;
    private String currentPhotoPathNoShowFotoAvariaVeicular;
    private String currentPhotoPathNoShowPrintLigacaoCliente;
    private String currentPhotoPathNoShowPrintContatoSuporte;

    //PHOTO NO SHOW - end
    private long idGprNoShow;
    /**
     * No-show form text fields. Each is saved only when bound and non-empty.
     */
    private EditText editTextNomeContatoLocal;
    private EditText editTextObservacao;
    private EditText editTextMotivo;
    private EditText editTextHorarioChegada;

    /**
     * Called by the framework before the Activity may be destroyed. super runs first so the
     * framework stores its own view hierarchy state. The puts that follow add this screen's fields
     * to the same bundle. Each key appears once except numberOS. Because a Bundle keeps one value
     * per key, a later put with the same key replaces the earlier one.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // GPS paths are written unconditionally. A slot with no photo yet produces a key whose
        // value is null, and getString returns that null on restore.
        outState.putString("currentPhotoPathGPSFrenteVeiculoPlaca", currentPhotoPathGPSFrenteVeiculoPlaca);
        outState.putString("currentPhotoPathGPSLocalizacacaoDispositivoInstalado", currentPhotoPathGPSLocalizacacaoDispositivoInstalado);
        outState.putString("currentPhotoPathGPSDispositivoPosicionando", currentPhotoPathGPSDispositivoPosicionando);
        outState.putString("currentPhotoPathGPSAlimentacaoPositiva", currentPhotoPathGPSAlimentacaoPositiva);
        outState.putString("currentPhotoPathGPSAlimentacaoNegativa", currentPhotoPathGPSAlimentacaoNegativa);
        outState.putString("currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada", currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
        outState.putString("currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada", currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
        outState.putString("currentPhotoPathGPSFotoProblema", currentPhotoPathGPSFotoProblema);
        outState.putString("currentPhotoPathGPSFoto1", currentPhotoPathGPSFoto1);
        outState.putString("currentPhotoPathGPSFoto2", currentPhotoPathGPSFoto2);
        outState.putString("currentPhotoPathGPSFoto3", currentPhotoPathGPSFoto3);
        outState.putString("currentPhotoPathGPSFoto4", currentPhotoPathGPSFoto4);
        outState.putString("currentPhotoPathGPSFoto5", currentPhotoPathGPSFoto5);

        outState.putString("currentPhotoPathLBSFrenteVeiculoPlaca", currentPhotoPathLBSFrenteVeiculoPlaca);
        outState.putString("currentPhotoPathLBSLocalizacaoDispositivoInstalado", currentPhotoPathLBSLocalizacaoDispositivoInstalado);
        outState.putString("currentPhotoPathLBSDispositivoPosicionando", currentPhotoPathLBSDispositivoPosicionando);
        outState.putString("currentPhotoPathLBSAlimentacaoPositivo", currentPhotoPathLBSAlimentacaoPositivo);
        outState.putString("currentPhotoPathLBSAlimentacaoNegativa", currentPhotoPathLBSAlimentacaoNegativa);
        outState.putString("currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada", currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
        outState.putString("currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada", currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
        outState.putString("currentPhotoPathLBSFotoProblema", currentPhotoPathLBSFotoProblema);
        outState.putString("currentPhotoPathLBSFoto1", currentPhotoPathLBSFoto1);
        outState.putString("currentPhotoPathLBSFoto2", currentPhotoPathLBSFoto2);
        outState.putString("currentPhotoPathLBSFoto3", currentPhotoPathLBSFoto3);
        outState.putString("currentPhotoPathLBSFoto4", currentPhotoPathLBSFoto4);
        outState.putString("currentPhotoPathLBSFoto5", currentPhotoPathLBSFoto5);

        // Header strings, written without a null check, under keys equal to their field names.
        outState.putString("numberOS", numberOS);
        outState.putString("revisionDate", revisionDate);
        outState.putString("vehiclePlate", vehiclePlate);
        outState.putString("vehicleChassi", vehicleChassi);
        outState.putString("vehicleManuFacturer", vehicleManuFacturer);
        outState.putString("vehicleModel", vehicleModel);
        outState.putString("storage", storage);
        outState.putString("proprietaryName", proprietaryName);
        outState.putString("nameTechnician", nameTechnician);
        outState.putString("clientName", clientName);
        // The key here is "typeProblem" but the field is typeReclamation. Code that restores this
        // value has to look up "typeProblem", not the field name.
        outState.putInt("typeProblem", typeReclamation);


        // Selection and flag values, written as ints. When a key is missing after restore, getInt
        // yields 0. So 0 can't be told apart from "never saved" unless 0 is not a real choice.
        outState.putInt("installationPatternTracker", installationPatternTracker);
        outState.putInt("equipmentCommunicatingOnPlatform", equipmentCommunicatingOnPlatform);
        outState.putInt("typeRevision", typeRevision);
        outState.putInt("equipmentCommunicatedBench", equipmentCommunicatedBench);
        outState.putInt("equipmentSentForAnalysis", equipmentSentForAnalysis);
        outState.putInt("typeEquipament", typeEquipament);
        outState.putInt("addPhotosGps", addPhotosGps);
        outState.putInt("addPhotosLbs", addPhotosLbs);

        // Objects become JSON text so they fit in the bundle as strings. The reverse step is
        // gson.fromJson with the matching class, User or ServiceOrderVO.
        outState.putString("user", gson.toJson(user));
        outState.putString("serviceVORest", gson.toJson(serviceVORest));

        outState.putString("numberOS", numberOS);

        // Reservation and item strings from the service order, stored as they are.
        outState.putString("sReserva", sReserva);
        outState.putString("sItem", sItem);
        outState.putString("sDescricao", sDescricao);
        outState.putString("sWareHouse", sWareHouse);

        // Status, schedule and owner strings, stored as they are.
        outState.putString("sServiceStatus", sServiceStatus);
        outState.putString("sScheduleDateTime", sScheduleDateTime);
        outState.putString("sOwnerName", sOwnerName);
        outState.putString("sOwnerDoc", sOwnerDoc);
        outState.putString("sVehiclePlate", sVehiclePlate);

        // Vehicle identity strings. The year is handled separately as an int below.
        outState.putString("sVehicleVin", sVehicleVin);
        outState.putString("sVehicleBrand", sVehicleBrand);
        outState.putString("sVehicleModel", sVehicleModel);
        outState.putString("sVehicleColor", sVehicleColor);


        // Material and location strings, plus the no-show item list string, stored as they are.
        // The "os" value is also written here.
        outState.putString("sMaterial", sMaterial);
        outState.putString("sItemsGprNoShow", sItemsGprNoShow);
        outState.putString("os", os);
        outState.putString("sLocAlt", sLocAlt);
        outState.putString("sLocReserved", sLocReserved);
        outState.putLong("requisitionNumber", requisitionNumber);
        // Stored as an int because sVehicleYear is an int field.
        outState.putInt("sVehicleYear", sVehicleYear);

        // This null-then-empty check repeats for every widget below. The null check keeps getText
        // from being called on a reference that was never assigned. The empty check leaves out
        // blank fields. For example, if the OS field holds "" then no "editTxtOsOffline" key is
        // written, and getString("editTxtOsOffline") returns null on restore rather than "".
        if (editTxtOsOffline != null && !editTxtOsOffline.getText().toString().isEmpty()) {
            outState.putString("editTxtOsOffline", editTxtOsOffline.getText().toString());
        }

        // Offline plate text, under the same rule.
        if (editTxtPlateOffline != null && !editTxtPlateOffline.getText().toString().isEmpty()) {
            outState.putString("editTxtPlateOffline", editTxtPlateOffline.getText().toString());
        }


        // Free-text observation for the installation pattern. It is kept only when the user typed
        // something.
        if (editTxtInstallationPatternTrackerObservation != null && !editTxtInstallationPatternTrackerObservation.getText().toString().isEmpty()) {
            outState.putString("editTxtInstallationPatternTrackerObservation", editTxtInstallationPatternTrackerObservation.getText().toString());
        }

        // Responsible person's name text.
        if (editTxtResponsibleName != null && !editTxtResponsibleName.getText().toString().isEmpty()) {
            outState.putString("editTxtResponsibleName", editTxtResponsibleName.getText().toString());
        }

        // Service location text.
        if (editTxtLocalService != null && !editTxtLocalService.getText().toString().isEmpty()) {
            outState.putString("editTxtLocalService", editTxtLocalService.getText().toString());
        }

        // Label text is saved the same way as EditText text. Once the screen is recreated it can
        // be refilled from here without the source fields.
        if (textNumberOS != null && !textNumberOS.getText().toString().isEmpty()) {
            outState.putString("textNumberOS", textNumberOS.getText().toString());
        }

        // Plate label, saved by the same conditional rule.
        if (textVehiclePlate != null && !textVehiclePlate.getText().toString().isEmpty()) {
            outState.putString("textVehiclePlate", textVehiclePlate.getText().toString());
        }

        // Review date label.
        if (textReviewDate != null && !textReviewDate.getText().toString().isEmpty()) {
            outState.putString("textReviewDate", textReviewDate.getText().toString());
        }

        // Owner label.
        if (textProprietary != null && !textProprietary.getText().toString().isEmpty()) {
            outState.putString("textProprietary", textProprietary.getText().toString());
        }

        // GPS text fields, in the same order as the GPS photo paths above. Each key matches its
        // widget's field name.
        if (editTextGPSFrenteVeiculoPlaca != null && !editTextGPSFrenteVeiculoPlaca.getText().toString().isEmpty()) {
            outState.putString("editTextGPSFrenteVeiculoPlaca", editTextGPSFrenteVeiculoPlaca.getText().toString());
        }

        // Device location text for the GPS set.
        if (editTextGPSLocalizacacaoDispositivoInstalado != null && !editTextGPSLocalizacacaoDispositivoInstalado.getText().toString().isEmpty()) {
            outState.putString("editTextGPSLocalizacacaoDispositivoInstalado", editTextGPSLocalizacacaoDispositivoInstalado.getText().toString());
        }

        // Positioning text for the GPS set.
        if (editTextGPSDispositivoPosicionando != null && !editTextGPSDispositivoPosicionando.getText().toString().isEmpty()) {
            outState.putString("editTextGPSDispositivoPosicionando", editTextGPSDispositivoPosicionando.getText().toString());
        }

        // Positive feed text for the GPS set.
        if (editTextGPSAlimentacaoPositiva != null && !editTextGPSAlimentacaoPositiva.getText().toString().isEmpty()) {
            outState.putString("editTextGPSAlimentacaoPositiva", editTextGPSAlimentacaoPositiva.getText().toString());
        }

        // Negative feed text for the GPS set.
        if (editTextGPSAlimentacaoNegativa != null && !editTextGPSAlimentacaoNegativa.getText().toString().isEmpty()) {
            outState.putString("editTextGPSAlimentacaoNegativa", editTextGPSAlimentacaoNegativa.getText().toString());
        }

        // Ignition-on text for the GPS set.
        if (editTextGPSAlimentacaoPosChaveIgnicaoLigada != null && !editTextGPSAlimentacaoPosChaveIgnicaoLigada.getText().toString().isEmpty()) {
            outState.putString("editTextGPSAlimentacaoPosChaveIgnicaoLigada", editTextGPSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
        }

        // Ignition-off text for the GPS set.
        if (editTextGPSAlimentacaoPosChaveIgnicaoDesligada != null && !editTextGPSAlimentacaoPosChaveIgnicaoDesligada.getText().toString().isEmpty()) {
            outState.putString("editTextGPSAlimentacaoPosChaveIgnicaoDesligada", editTextGPSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
        }

        // Problem photo text for the GPS set.
        if (editTextGPSFotoProblema != null && !editTextGPSFotoProblema.getText().toString().isEmpty()) {
            outState.putString("editTextGPSFotoProblema", editTextGPSFotoProblema.getText().toString());
        }

        // Numbered GPS photo text fields, one to five, each saved on its own.
        if (editTextGPSFoto1 != null && !editTextGPSFoto1.getText().toString().isEmpty()) {
            outState.putString("editTextGPSFoto1", editTextGPSFoto1.getText().toString());
        }

        if (editTextGPSFoto2 != null && !editTextGPSFoto2.getText().toString().isEmpty()) {
            outState.putString("editTextGPSFoto2", editTextGPSFoto2.getText().toString());
        }

        if (editTextGPSFoto3 != null && !editTextGPSFoto3.getText().toString().isEmpty()) {
            outState.putString("editTextGPSFoto3", editTextGPSFoto3.getText().toString());
        }

        if (editTextGPSFoto4 != null && !editTextGPSFoto4.getText().toString().isEmpty()) {
            outState.putString("editTextGPSFoto4", editTextGPSFoto4.getText().toString());
        }

        if (editTextGPSFoto5 != null && !editTextGPSFoto5.getText().toString().isEmpty()) {
            outState.putString("editTextGPSFoto5", editTextGPSFoto5.getText().toString());
        }

        //LBS
        if (editTextLBSFrenteVeiculoPlaca != null && !editTextLBSFrenteVeiculoPlaca.getText().toString().isEmpty()) {
            outState.putString("editTextLBSFrenteVeiculoPlaca", editTextLBSFrenteVeiculoPlaca.getText().toString());
        }

        // Device location text for the LBS set.
        if (editTextLBSLocalizacaoDispositivoInstalado != null && !editTextLBSLocalizacaoDispositivoInstalado.getText().toString().isEmpty()) {
            outState.putString("editTextLBSLocalizacaoDispositivoInstalado", editTextLBSLocalizacaoDispositivoInstalado.getText().toString());
        }

        // Positioning text for the LBS set.
        if (editTextLBSDispositivoPosicionando != null && !editTextLBSDispositivoPosicionando.getText().toString().isEmpty()) {
            outState.putString("editTextLBSDispositivoPosicionando", editTextLBSDispositivoPosicionando.getText().toString());
        }

        // Negative feed text for the LBS set.
        if (editTextLBSAlimentacaoNegativa != null && !editTextLBSAlimentacaoNegativa.getText().toString().isEmpty()) {
            outState.putString("editTextLBSAlimentacaoNegativa", editTextLBSAlimentacaoNegativa.getText().toString());
        }

        // Ignition-on text for the LBS set.
        if (editTextLBSAlimentacaoPosChaveIgnicaoLigada != null && !editTextLBSAlimentacaoPosChaveIgnicaoLigada.getText().toString().isEmpty()) {
            outState.putString("editTextLBSAlimentacaoPosChaveIgnicaoLigada", editTextLBSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
        }

        // Ignition-off text for the LBS set.
        if (editTextLBSAlimentacaoPosChaveIgnicaoDesligada != null && !editTextLBSAlimentacaoPosChaveIgnicaoDesligada.getText().toString().isEmpty()) {
            outState.putString("editTextLBSAlimentacaoPosChaveIgnicaoDesligada", editTextLBSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
        }

        // Problem photo text for the LBS set.
        if (editTextLBSFotoProblema != null && !editTextLBSFotoProblema.getText().toString().isEmpty()) {
            outState.putString("editTextLBSFotoProblema", editTextLBSFotoProblema.getText().toString());
        }

        // Numbered LBS photo text fields, one to five.
        if (editTextLBSFoto1 != null && !editTextLBSFoto1.getText().toString().isEmpty()) {
            outState.putString("editTextLBSFoto1", editTextLBSFoto1.getText().toString());
        }

        if (editTextLBSFoto2 != null && !editTextLBSFoto2.getText().toString().isEmpty()) {
            outState.putString("editTextLBSFoto2", editTextLBSFoto2.getText().toString());
        }

        if (editTextLBSFoto3 != null && !editTextLBSFoto3.getText().toString().isEmpty()) {
            outState.putString("editTextLBSFoto3", editTextLBSFoto3.getText().toString());
        }

        if (editTextLBSFoto4 != null && !editTextLBSFoto4.getText().toString().isEmpty()) {
            outState.putString("editTextLBSFoto4", editTextLBSFoto4.getText().toString());
        }

        if (editTextLBSFoto5 != null && !editTextLBSFoto5.getText().toString().isEmpty()) {
            outState.putString("editTextLBSFoto5", editTextLBSFoto5.getText().toString());
        }

        // Equipment analysis, serial and LED status text. These are saved after the photo
        // sections, but the order has no effect because bundle lookups go by key.
        if (editTxtEquipmentAnalyzed != null && !editTxtEquipmentAnalyzed.getText().toString().isEmpty()) {
            outState.putString("editTxtEquipmentAnalyzed", editTxtEquipmentAnalyzed.getText().toString());
        }

        if (editTxtEquipmentSerial != null && !editTxtEquipmentSerial.getText().toString().isEmpty()) {
            outState.putString("editTxtEquipmentSerial", editTxtEquipmentSerial.getText().toString());
        }

        if (editTxtEquipmentLedStatus != null && !editTxtEquipmentLedStatus.getText().toString().isEmpty()) {
            outState.putString("editTxtEquipmentLedStatus", editTxtEquipmentLedStatus.getText().toString());
        }

        //NO SHOW
        outState.putString("currentPhotoPathNoShowFotoLocal", currentPhotoPathNoShowFotoLocal);
        outState.putString("currentPhotoPathNoShowFotoRua", currentPhotoPathNoShowFotoRua);
        outState.putString("currentPhotoPathNoShowFotoLocalInadequado", currentPhotoPathNoShowFotoLocalInadequado);
        outState.putString("currentPhotoPathNoShowFotoAvariaVeicular", currentPhotoPathNoShowFotoAvariaVeicular);
        outState.putString("currentPhotoPathNoShowPrintLigacaoCliente", currentPhotoPathNoShowPrintLigacaoCliente);
        outState.putString("currentPhotoPathNoShowPrintContatoSuporte", currentPhotoPathNoShowPrintContatoSuporte);
        // Written with putBoolean. getBoolean returns false when the key is missing, so a bundle
        // without this key reads the same as a saved false.
        outState.putBoolean("isOpendedmodalNoShow", isOpendedmodalNoShow);
        // No-show identifier, written as a long. It reads back as 0 if the key is missing.
        outState.putLong("idGprNoShow", idGprNoShow);
        // No-show description text, saved only when the widget is bound and the text is non-empty.
        if (txtEditNoShowDesc != null && !txtEditNoShowDesc.getText().toString().isEmpty()) {
            outState.putString("txtEditNoShowDesc", txtEditNoShowDesc.getText().toString());
        }

        // Local contact name, observation, reason and arrival time text for the no-show form. Each
        // is saved under its field name and only when it is filled in.
        if (editTextNomeContatoLocal != null && !editTextNomeContatoLocal.getText().toString().isEmpty()) {
            outState.putString("editTextNomeContatoLocal", editTextNomeContatoLocal.getText().toString());
        }

        if (editTextObservacao != null && !editTextObservacao.getText().toString().isEmpty()) {
            outState.putString("editTextObservacao", editTextObservacao.getText().toString());
        }

        if (editTextMotivo != null && !editTextMotivo.getText().toString().isEmpty()) {
            outState.putString("editTextMotivo", editTextMotivo.getText().toString());
        }

        if (editTextHorarioChegada != null && !editTextHorarioChegada.getText().toString().isEmpty()) {
            outState.putString("editTextHorarioChegada", editTextHorarioChegada.getText().toString());
        }
    }
}
