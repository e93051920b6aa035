/*
 * Restores the state of a warranty review screen from the Bundle that Android passes back after
 * the activity is recreated. Each non-empty saved photo path is decoded through getBitmap, and its
 * show button is enabled at full opacity. Saved integer choices are re-checked in their list
 * views, and they decide which of the GPS, LBS, extra-photo and observation layouts are visible.
 * Strings, ids and two Gson-serialised objects are read back into fields, while form texts are
 * written back into their views. When the no-show dialog was open, it is rebuilt and its texts are
 * refilled, and its four photos are decoded, scaled so the long side is MAX_SIZE, and rotated by
 * EXIF orientation through the shared matrix field.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.User;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;

/**
 * The activity keeps the review form's views, photo bitmaps and photo file paths as fields.
 * Restoring reads most of them back under a Bundle key spelled exactly like the field, so renaming
 * a field means renaming its key where the state is written too. One exception is typeReclamation,
 * which is read from the key "typeProblem".
 */
public class WarrantyReviewActivity extends AppCompatActivity {

    //BOTÕES EXIBIR FOTOS
    private Button btnNoShowExibirFotoLocal,btnNoShowExibirFotoRua,btnNoShowExibirFotoLocalInadequado,btnNoShowExibirAvariaVeicular;


    //EDIT TEXTS
    private EditText editTextHorarioChegada, editTextGPSFrenteVeiculoPlaca, editTextGPSLocalizacacaoDispositivoInstalado, editTextGPSDispositivoPosicionando, editTextGPSAlimentacaoPositiva, editTextGPSAlimentacaoNegativa,
    editTextGPSAlimentacaoPosChaveIgnicaoLigada, editTextGPSAlimentacaoPosChaveIgnicaoDesligada, editTextGPSFotoProblema, editTextGPSFoto1, editTextGPSFoto2, editTextGPSFoto3, editTextGPSFoto4, editTextGPSFoto5, editTextLBSAlimentacaoNegativa,
    editTextLBSAlimentacaoPosChaveIgnicaoDesligada;

    // BITMAPS FOTOS
    private Bitmap bitmapGPSFrenteVeiculoPlaca, bitmapGPSLocalizacacaoDispositivoInstalado, bitmapGPSDispositivoPosicionando, bitmapGPSAlimentacaoPositiva, bitmapGPSAlimentacaoNegativa, bitmapGPSAlimentacaoPosChaveIgnicaoLigada,
            bitmapGPSFotoProblema, bitmapGPSFoto1, bitmapGPSFoto2, bitmapGPSFoto3, bitmapGPSFoto4, bitmapGPSFoto5,
            bitmapLBSFrenteVeiculoPlaca, bitmapLBSLocalizacaoDispositivoInstalado, bitmapLBSDispositivoPosicionando, bitmapLBSAlimentacaoNegativa, bitmapLBSAlimentacaoPosChaveIgnicaoLigada,
            bitmapLBSAlimentacaoPosChaveIgnicaoDesligada, bitmapLBSFotoProblema, bitmapLBSFoto1, bitmapLBSFoto2, bitmapLBSFoto3, bitmapLBSFoto4, bitmapLBSFoto5;


    //CAMINHOS DAS IMAGENS
    private String currentPhotoPathGPSFrenteVeiculoPlaca, currentPhotoPathGPSLocalizacacaoDispositivoInstalado, currentPhotoPathGPSDispositivoPosicionando,
            currentPhotoPathGPSAlimentacaoPositiva, currentPhotoPathGPSAlimentacaoNegativa, currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada, currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada,
            currentPhotoPathGPSFotoProblema, currentPhotoPathGPSFoto1, currentPhotoPathGPSFoto2, currentPhotoPathGPSFoto3, currentPhotoPathGPSFoto4, currentPhotoPathGPSFoto5,
            currentPhotoPathLBSFrenteVeiculoPlaca, currentPhotoPathLBSLocalizacaoDispositivoInstalado, currentPhotoPathLBSDispositivoPosicionando, currentPhotoPathLBSAlimentacaoNegativa,
            currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada, currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada, currentPhotoPathLBSFotoProblema,
            currentPhotoPathLBSFoto1, currentPhotoPathLBSFoto2, currentPhotoPathLBSFoto3, currentPhotoPathLBSFoto4, currentPhotoPathLBSFoto5,
            currentPhotoPathNoShowFotoLocal,currentPhotoPathNoShowFotoRua,currentPhotoPathNoShowFotoLocalInadequado,currentPhotoPathNoShowFotoAvariaVeicular,currentPhotoPathNoShowPrintLigacaoCliente,currentPhotoPathNoShowPrintContatoSuporte;

    /**
     * These hold the no-show photos after they have been scaled and rotated. Each one is assigned
     * only when its file decodes, and at that same moment its matching display button is enabled.
     */
    private Bitmap bitmapNoShowFotoLocal,bitmapNoShowFotoRua,bitmapNoShowFotoLocalInadequado,bitmapNoShowFotoAvariaVeicular;


    /**
     * This is set from the "os" key during restore. It becomes null when that key was never put in
     * the Bundle.
     */
    private String os;

    /**
     * Android calls this after onStart, and only when saved state exists, so savedInstanceState is
     * used without a null check. Every getString, getInt, getLong and getBoolean falls back to
     * null, 0, 0 or false for a key that is absent.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The framework's own view-state restore runs first. As a result, any value written to a
        // view further down overrides what super put there, and a text field may already hold its
        // saved text by the time the checks below read it.
        super.onRestoreInstanceState(savedInstanceState);

        /** CAMINHOS DAS FOTOS - INICIO */
        currentPhotoPathGPSFrenteVeiculoPlaca = savedInstanceState.getString("currentPhotoPathGPSFrenteVeiculoPlaca");
        // A null path means the key was absent, and an empty path holds no file. In either case
        // the bitmap field and the show button keep whatever state they had before this call.
        if (currentPhotoPathGPSFrenteVeiculoPlaca != null && !currentPhotoPathGPSFrenteVeiculoPlaca.isEmpty()) {
            // getBitmap turns the stored path into an image, which is held in the matching bitmap
            // field alongside the path.
            bitmapGPSFrenteVeiculoPlaca = getBitmap(currentPhotoPathGPSFrenteVeiculoPlaca);
            // If the button view is not set, only the bitmap is restored. Otherwise the button is
            // enabled and given alpha 1.0, which makes it fully opaque.
            if (imgBtnShowGPSFrenteVeiculoPlaca != null) {
                imgBtnShowGPSFrenteVeiculoPlaca.setEnabled(true);
                imgBtnShowGPSFrenteVeiculoPlaca.setAlpha(1.0f);
            }
        }
        // Every GPS slot repeats the same four-part pattern: Bundle key, path field, bitmap field
        // and show button share one suffix spelled identically. A new slot therefore needs all
        // four, with matching spelling.
        currentPhotoPathGPSLocalizacacaoDispositivoInstalado = savedInstanceState.getString("currentPhotoPathGPSLocalizacacaoDispositivoInstalado");
        if (currentPhotoPathGPSLocalizacacaoDispositivoInstalado != null && !currentPhotoPathGPSLocalizacacaoDispositivoInstalado.isEmpty()) {
            bitmapGPSLocalizacacaoDispositivoInstalado = getBitmap(currentPhotoPathGPSLocalizacacaoDispositivoInstalado);
            if (imgBtnShowGPSLocalizacacaoDispositivoInstalado != null) {
                imgBtnShowGPSLocalizacacaoDispositivoInstalado.setEnabled(true);
                imgBtnShowGPSLocalizacacaoDispositivoInstalado.setAlpha(1.0f);
            }
        }
        currentPhotoPathGPSDispositivoPosicionando = savedInstanceState.getString("currentPhotoPathGPSDispositivoPosicionando");
        if (currentPhotoPathGPSDispositivoPosicionando != null && !currentPhotoPathGPSDispositivoPosicionando.isEmpty()) {
            bitmapGPSDispositivoPosicionando = getBitmap(currentPhotoPathGPSDispositivoPosicionando);
            if (imgBtnShowGPSDispositivoPosicionando != null) {
                imgBtnShowGPSDispositivoPosicionando.setEnabled(true);
                imgBtnShowGPSDispositivoPosicionando.setAlpha(1.0f);
            }
        }
        currentPhotoPathGPSAlimentacaoPositiva = savedInstanceState.getString("currentPhotoPathGPSAlimentacaoPositiva");
        if (currentPhotoPathGPSAlimentacaoPositiva != null && !currentPhotoPathGPSAlimentacaoPositiva.isEmpty()) {
            bitmapGPSAlimentacaoPositiva = getBitmap(currentPhotoPathGPSAlimentacaoPositiva);
            if (imgBtnShowGPSAlimentacaoPositiva != null) {
                imgBtnShowGPSAlimentacaoPositiva.setEnabled(true);
                imgBtnShowGPSAlimentacaoPositiva.setAlpha(1.0f);
            }
        }
        currentPhotoPathGPSAlimentacaoNegativa = savedInstanceState.getString("currentPhotoPathGPSAlimentacaoNegativa");
        if (currentPhotoPathGPSAlimentacaoNegativa != null && !currentPhotoPathGPSAlimentacaoNegativa.isEmpty()) {
            bitmapGPSAlimentacaoNegativa = getBitmap(currentPhotoPathGPSAlimentacaoNegativa);
            if (imgBtnShowGPSAlimentacaoNegativa != null) {
                imgBtnShowGPSAlimentacaoNegativa.setEnabled(true);
                imgBtnShowGPSAlimentacaoNegativa.setAlpha(1.0f);
            }
        }
        currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada = savedInstanceState.getString("currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada");
        if (currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada != null && !currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada.isEmpty()) {
            bitmapGPSAlimentacaoPosChaveIgnicaoLigada = getBitmap(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
            if (imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada != null) {
                imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setEnabled(true);
                imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setAlpha(1.0f);
            }
        }
        currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada = savedInstanceState.getString("currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada");
        if (currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada != null && !currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada.isEmpty()) {
            bitmapGPSAlimentacaoPosChaveIgnicaoDesligada = getBitmap(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
            if (imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada != null) {
                imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setEnabled(true);
                imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setAlpha(1.0f);
            }
        }
        // The problem photo and the five numbered photos follow the same steps as the fixed GPS
        // slots above. There are thirteen GPS slots in all.
        currentPhotoPathGPSFotoProblema = savedInstanceState.getString("currentPhotoPathGPSFotoProblema");
        if (currentPhotoPathGPSFotoProblema != null && !currentPhotoPathGPSFotoProblema.isEmpty()) {
            bitmapGPSFotoProblema = getBitmap(currentPhotoPathGPSFotoProblema);
            if (imgBtnShowGPSFotoProblema != null) {
                imgBtnShowGPSFotoProblema.setEnabled(true);
                imgBtnShowGPSFotoProblema.setAlpha(1.0f);
            }
        }
        currentPhotoPathGPSFoto1 = savedInstanceState.getString("currentPhotoPathGPSFoto1");
        if (currentPhotoPathGPSFoto1 != null && !currentPhotoPathGPSFoto1.isEmpty()) {
            bitmapGPSFoto1 = getBitmap(currentPhotoPathGPSFoto1);
            if (imgBtnShowGPSFoto1 != null) {
                imgBtnShowGPSFoto1.setEnabled(true);
                imgBtnShowGPSFoto1.setAlpha(1.0f);
            }
        }
        currentPhotoPathGPSFoto2 = savedInstanceState.getString("currentPhotoPathGPSFoto2");
        if (currentPhotoPathGPSFoto2 != null && !currentPhotoPathGPSFoto2.isEmpty()) {
            bitmapGPSFoto2 = getBitmap(currentPhotoPathGPSFoto2);
            if (imgBtnShowGPSFoto2 != null) {
                imgBtnShowGPSFoto2.setEnabled(true);
                imgBtnShowGPSFoto2.setAlpha(1.0f);
            }
        }
        currentPhotoPathGPSFoto3 = savedInstanceState.getString("currentPhotoPathGPSFoto3");
        if (currentPhotoPathGPSFoto3 != null && !currentPhotoPathGPSFoto3.isEmpty()) {
            bitmapGPSFoto3 = getBitmap(currentPhotoPathGPSFoto3);
            if (imgBtnShowGPSFoto3 != null) {
                imgBtnShowGPSFoto3.setEnabled(true);
                imgBtnShowGPSFoto3.setAlpha(1.0f);
            }
        }
        currentPhotoPathGPSFoto4 = savedInstanceState.getString("currentPhotoPathGPSFoto4");
        if (currentPhotoPathGPSFoto4 != null && !currentPhotoPathGPSFoto4.isEmpty()) {
            bitmapGPSFoto4 = getBitmap(currentPhotoPathGPSFoto4);
            if (imgBtnShowGPSFoto4 != null) {
                imgBtnShowGPSFoto4.setEnabled(true);
                imgBtnShowGPSFoto4.setAlpha(1.0f);
            }
        }
        currentPhotoPathGPSFoto5 = savedInstanceState.getString("currentPhotoPathGPSFoto5");
        if (currentPhotoPathGPSFoto5 != null && !currentPhotoPathGPSFoto5.isEmpty()) {
            bitmapGPSFoto5 = getBitmap(currentPhotoPathGPSFoto5);
            if (imgBtnShowGPSFoto5 != null) {
                imgBtnShowGPSFoto5.setEnabled(true);
                imgBtnShowGPSFoto5.setAlpha(1.0f);
            }
        }

        // LBS slots use the same steps as the GPS ones. The LBS set has twelve slots, because it
        // has no AlimentacaoPositiva entry, which the GPS set has.
        currentPhotoPathLBSFrenteVeiculoPlaca = savedInstanceState.getString("currentPhotoPathLBSFrenteVeiculoPlaca");
        if (currentPhotoPathLBSFrenteVeiculoPlaca != null && !currentPhotoPathLBSFrenteVeiculoPlaca.isEmpty()) {
            bitmapLBSFrenteVeiculoPlaca = getBitmap(currentPhotoPathLBSFrenteVeiculoPlaca);
            if (imgBtnShowLBSFrenteVeiculoPlaca != null) {
                imgBtnShowLBSFrenteVeiculoPlaca.setEnabled(true);
                imgBtnShowLBSFrenteVeiculoPlaca.setAlpha(1.0f);
            }
        }
        currentPhotoPathLBSLocalizacaoDispositivoInstalado = savedInstanceState.getString("currentPhotoPathLBSLocalizacaoDispositivoInstalado");
        if (currentPhotoPathLBSLocalizacaoDispositivoInstalado != null && !currentPhotoPathLBSLocalizacaoDispositivoInstalado.isEmpty()) {
            bitmapLBSLocalizacaoDispositivoInstalado = getBitmap(currentPhotoPathLBSLocalizacaoDispositivoInstalado);
            if (imgBtnShowLBSLocalizacaoDispositivoInstalado != null) {
                imgBtnShowLBSLocalizacaoDispositivoInstalado.setEnabled(true);
                imgBtnShowLBSLocalizacaoDispositivoInstalado.setAlpha(1.0f);
            }
        }
        currentPhotoPathLBSDispositivoPosicionando = savedInstanceState.getString("currentPhotoPathLBSDispositivoPosicionando");
        if (currentPhotoPathLBSDispositivoPosicionando != null && !currentPhotoPathLBSDispositivoPosicionando.isEmpty()) {
            bitmapLBSDispositivoPosicionando = getBitmap(currentPhotoPathLBSDispositivoPosicionando);
            if (imgBtnShowLBSDispositivoPosicionando != null) {
                imgBtnShowLBSDispositivoPosicionando.setEnabled(true);
                imgBtnShowLBSDispositivoPosicionando.setAlpha(1.0f);
            }
        }
        currentPhotoPathLBSAlimentacaoNegativa = savedInstanceState.getString("currentPhotoPathLBSAlimentacaoNegativa");
        if (currentPhotoPathLBSAlimentacaoNegativa != null && !currentPhotoPathLBSAlimentacaoNegativa.isEmpty()) {
            bitmapLBSAlimentacaoNegativa = getBitmap(currentPhotoPathLBSAlimentacaoNegativa);
            if (imgBtnShowLBSAlimentacaoNegativa != null) {
                imgBtnShowLBSAlimentacaoNegativa.setEnabled(true);
                imgBtnShowLBSAlimentacaoNegativa.setAlpha(1.0f);
            }
        }
        currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada = savedInstanceState.getString("currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada");
        if (currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada != null && !currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada.isEmpty()) {
            bitmapLBSAlimentacaoPosChaveIgnicaoLigada = getBitmap(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
            if (imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada != null) {
                imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setEnabled(true);
                imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setAlpha(1.0f);
            }
        }
        currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada = savedInstanceState.getString("currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada");
        if (currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada != null && !currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada.isEmpty()) {
            bitmapLBSAlimentacaoPosChaveIgnicaoDesligada = getBitmap(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
            if (imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada != null) {
                imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setEnabled(true);
                imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setAlpha(1.0f);
            }
        }
        currentPhotoPathLBSFotoProblema = savedInstanceState.getString("currentPhotoPathLBSFotoProblema");
        if (currentPhotoPathLBSFotoProblema != null && !currentPhotoPathLBSFotoProblema.isEmpty()) {
            bitmapLBSFotoProblema = getBitmap(currentPhotoPathLBSFotoProblema);
            if (imgBtnShowLBSFotoProblema != null) {
                imgBtnShowLBSFotoProblema.setEnabled(true);
                imgBtnShowLBSFotoProblema.setAlpha(1.0f);
            }
        }
        // The numbered LBS photos mirror the numbered GPS photos, one key and button per slot.
        currentPhotoPathLBSFoto1 = savedInstanceState.getString("currentPhotoPathLBSFoto1");
        if (currentPhotoPathLBSFoto1 != null && !currentPhotoPathLBSFoto1.isEmpty()) {
            bitmapLBSFoto1 = getBitmap(currentPhotoPathLBSFoto1);
            if (imgBtnShowLBSFoto1 != null) {
                imgBtnShowLBSFoto1.setEnabled(true);
                imgBtnShowLBSFoto1.setAlpha(1.0f);
            }
        }
        currentPhotoPathLBSFoto2 = savedInstanceState.getString("currentPhotoPathLBSFoto2");
        if (currentPhotoPathLBSFoto2 != null && !currentPhotoPathLBSFoto2.isEmpty()) {
            bitmapLBSFoto2 = getBitmap(currentPhotoPathLBSFoto2);
            if (imgBtnShowLBSFoto2 != null) {
                imgBtnShowLBSFoto2.setEnabled(true);
                imgBtnShowLBSFoto2.setAlpha(1.0f);
            }
        }
        currentPhotoPathLBSFoto3 = savedInstanceState.getString("currentPhotoPathLBSFoto3");
        if (currentPhotoPathLBSFoto3 != null && !currentPhotoPathLBSFoto3.isEmpty()) {
            bitmapLBSFoto3 = getBitmap(currentPhotoPathLBSFoto3);
            if (imgBtnShowLBSFoto3 != null) {
                imgBtnShowLBSFoto3.setEnabled(true);
                imgBtnShowLBSFoto3.setAlpha(1.0f);
            }
        }
        currentPhotoPathLBSFoto4 = savedInstanceState.getString("currentPhotoPathLBSFoto4");
        if (currentPhotoPathLBSFoto4 != null && !currentPhotoPathLBSFoto4.isEmpty()) {
            bitmapLBSFoto4 = getBitmap(currentPhotoPathLBSFoto4);
            if (imgBtnShowLBSFoto4 != null) {
                imgBtnShowLBSFoto4.setEnabled(true);
                imgBtnShowLBSFoto4.setAlpha(1.0f);
            }
        }
        currentPhotoPathLBSFoto5 = savedInstanceState.getString("currentPhotoPathLBSFoto5");

        // This is the last photo slot; after it, only plain values are restored.
        if (currentPhotoPathLBSFoto5 != null && !currentPhotoPathLBSFoto5.isEmpty()) {
            bitmapLBSFoto5 = getBitmap(currentPhotoPathLBSFoto5);
            if (imgBtnShowLBSFoto5 != null) {
                imgBtnShowLBSFoto5.setEnabled(true);
                imgBtnShowLBSFoto5.setAlpha(1.0f);
            }
        }

        /** CAMINHOS DAS FOTOS - FIM*/

        numberOS = savedInstanceState.getString("numberOS");
        // Vehicle and owner strings are copied straight from the Bundle. Any key that was never
        // saved leaves its field null rather than empty.
        vehiclePlate = savedInstanceState.getString("vehiclePlate");
        vehicleChassi = savedInstanceState.getString("vehicleChassi");
        vehicleManuFacturer = savedInstanceState.getString("vehicleManuFacturer");
        vehicleModel = savedInstanceState.getString("vehicleModel");
        storage     = savedInstanceState.getString("storage");
        proprietaryName = savedInstanceState.getString("proprietaryName");

        // Each selection is a list index. A missing key yields 0, so every later check of the form
        // value == 1 treats an absent choice the same as the first list entry.
        typeReclamation = savedInstanceState.getInt("typeProblem");
        installationPatternTracker = savedInstanceState.getInt("installationPatternTracker");
        equipmentCommunicatingOnPlatform = savedInstanceState.getInt("equipmentCommunicatingOnPlatform");
        typeRevision = savedInstanceState.getInt("typeRevision");
        equipmentCommunicatedBench = savedInstanceState.getInt("equipmentCommunicatedBench");
        equipmentSentForAnalysis = savedInstanceState.getInt("equipmentSentForAnalysis");
        typeEquipament = savedInstanceState.getInt("typeEquipament");
        addPhotosGps = savedInstanceState.getInt("addPhotosGps");
        addPhotosLbs = savedInstanceState.getInt("addPhotosLbs");

        // user and serviceVORest come back from JSON strings through Gson. When the string is
        // absent, fromJson receives null and returns null, so both objects can be null after
        // restore.
        user = gson.fromJson(savedInstanceState.getString("user"), User.class);
        serviceVORest = gson.fromJson(savedInstanceState.getString("serviceVORest"), ServiceOrderVO.class);

        numberOS = savedInstanceState.getString("numberOS");
        // These order, stock, owner and vehicle strings are reloaded one per key. The key names
        // repeat the field names exactly.
        sReserva = savedInstanceState.getString("sReserva");
        sItem = savedInstanceState.getString("sItem");
        sDescricao = savedInstanceState.getString("sDescricao");
        sWareHouse = savedInstanceState.getString("sWareHouse");
        sServiceStatus = savedInstanceState.getString("sServiceStatus");
        sScheduleDateTime = savedInstanceState.getString("sScheduleDateTime");
        sOwnerName = savedInstanceState.getString("sOwnerName");
        sOwnerDoc = savedInstanceState.getString("sOwnerDoc");
        sVehiclePlate = savedInstanceState.getString("sVehiclePlate");
        sVehicleVin = savedInstanceState.getString("sVehicleVin");
        sVehicleBrand = savedInstanceState.getString("sVehicleBrand");
        sVehicleModel = savedInstanceState.getString("sVehicleModel");
        sVehicleColor = savedInstanceState.getString("sVehicleColor");
        sMaterial = savedInstanceState.getString("sMaterial");
        sItemsGprNoShow = savedInstanceState.getString("sItemsGprNoShow");
        os = savedInstanceState.getString("os");
        sLocAlt = savedInstanceState.getString("sLocAlt");
        sLocReserved = savedInstanceState.getString("sLocReserved");

        // requisitionNumber is stored as a long. It becomes 0 when the key is missing.
        requisitionNumber = savedInstanceState.getLong("requisitionNumber");

        // sVehicleYear is read as an int, not a string. It becomes 0 when the key is missing.
        sVehicleYear = savedInstanceState.getInt("sVehicleYear");

        // A text is written back only when the view exists and already shows non-empty text. A
        // field that is empty at this point stays empty, even if the Bundle holds a value for it.
        if (editTxtOsOffline != null && !editTxtOsOffline.getText().toString().isEmpty()) {
            editTxtOsOffline.setText(savedInstanceState.getString("editTxtOsOffline"));
        }
        if (editTxtPlateOffline != null && !editTxtPlateOffline.getText().toString().isEmpty()) {
            editTxtPlateOffline.setText(savedInstanceState.getString("editTxtPlateOffline"));
        }
        if (editTxtInstallationPatternTrackerObservation != null && !editTxtInstallationPatternTrackerObservation.getText().toString().isEmpty()) {
            editTxtInstallationPatternTrackerObservation.setText(savedInstanceState.getString("editTxtInstallationPatternTrackerObservation"));
        }
        if (editTxtResponsibleName != null && !editTxtResponsibleName.getText().toString().isEmpty()) {
            editTxtResponsibleName.setText(savedInstanceState.getString("editTxtResponsibleName"));
        }
        if (editTxtLocalService != null && !editTxtLocalService.getText().toString().isEmpty()) {
            editTxtLocalService.setText(savedInstanceState.getString("editTxtLocalService"));
        }

        // The header text views follow the same rule: they are overwritten only when they exist
        // and already show text.
        if (textNumberOS != null && !textNumberOS.getText().toString().isEmpty()) {
            textNumberOS.setText(savedInstanceState.getString("textNumberOS"));
        }
        if (textVehiclePlate != null && !textVehiclePlate.getText().toString().isEmpty()) {
            textVehiclePlate.setText(savedInstanceState.getString("textVehiclePlate"));
        }

        if (textReviewDate != null && !textReviewDate.getText().toString().isEmpty()) {
            textReviewDate.setText(savedInstanceState.getString("textReviewDate"));
        }
        if (textProprietary != null && !textProprietary.getText().toString().isEmpty()) {
            textProprietary.setText(savedInstanceState.getString("textProprietary"));
        }


        // GPS photo captions use the same exists-and-non-empty rule. Each caption is keyed by its
        // own view name.
        if (editTextGPSFrenteVeiculoPlaca != null && !editTextGPSFrenteVeiculoPlaca.getText().toString().isEmpty()) {
            editTextGPSFrenteVeiculoPlaca.setText(savedInstanceState.getString("editTextGPSFrenteVeiculoPlaca"));
        }
        if (editTextGPSLocalizacacaoDispositivoInstalado != null && !editTextGPSLocalizacacaoDispositivoInstalado.getText().toString().isEmpty()) {
            editTextGPSLocalizacacaoDispositivoInstalado.setText(savedInstanceState.getString("editTextGPSLocalizacacaoDispositivoInstalado"));
        }
        if (editTextGPSDispositivoPosicionando != null && !editTextGPSDispositivoPosicionando.getText().toString().isEmpty()) {
            editTextGPSDispositivoPosicionando.setText(savedInstanceState.getString("editTextGPSDispositivoPosicionando"));
        }
        if (editTextGPSAlimentacaoPositiva != null && !editTextGPSAlimentacaoPositiva.getText().toString().isEmpty()) {
            editTextGPSAlimentacaoPositiva.setText(savedInstanceState.getString("editTextGPSAlimentacaoPositiva"));
        }
        if (editTextGPSAlimentacaoNegativa != null && !editTextGPSAlimentacaoNegativa.getText().toString().isEmpty()) {
            editTextGPSAlimentacaoNegativa.setText(savedInstanceState.getString("editTextGPSAlimentacaoNegativa"));
        }
        if (editTextGPSAlimentacaoPosChaveIgnicaoLigada != null && !editTextGPSAlimentacaoPosChaveIgnicaoLigada.getText().toString().isEmpty()) {
            editTextGPSAlimentacaoPosChaveIgnicaoLigada.setText(savedInstanceState.getString("editTextGPSAlimentacaoPosChaveIgnicaoLigada"));
        }
        if (editTextGPSAlimentacaoPosChaveIgnicaoDesligada != null && !editTextGPSAlimentacaoPosChaveIgnicaoDesligada.getText().toString().isEmpty()) {
            editTextGPSAlimentacaoPosChaveIgnicaoDesligada.setText(savedInstanceState.getString("editTextGPSAlimentacaoPosChaveIgnicaoDesligada"));
        }
        if (editTextGPSFotoProblema != null && !editTextGPSFotoProblema.getText().toString().isEmpty()) {
            editTextGPSFotoProblema.setText(savedInstanceState.getString("editTextGPSFotoProblema"));
        }
        if (editTextGPSFoto1 != null && !editTextGPSFoto1.getText().toString().isEmpty()) {
            editTextGPSFoto1.setText(savedInstanceState.getString("editTextGPSFoto1"));
        }
        if (editTextGPSFoto2 != null && !editTextGPSFoto2.getText().toString().isEmpty()) {
            editTextGPSFoto2.setText(savedInstanceState.getString("editTextGPSFoto2"));
        }
        if (editTextGPSFoto3 != null && !editTextGPSFoto3.getText().toString().isEmpty()) {
            editTextGPSFoto3.setText(savedInstanceState.getString("editTextGPSFoto3"));
        }
        if (editTextGPSFoto4 != null && !editTextGPSFoto4.getText().toString().isEmpty()) {
            editTextGPSFoto4.setText(savedInstanceState.getString("editTextGPSFoto4"));
        }
        if (editTextGPSFoto5 != null && !editTextGPSFoto5.getText().toString().isEmpty()) {
            editTextGPSFoto5.setText(savedInstanceState.getString("editTextGPSFoto5"));
        }
        // LBS photo captions use the same rule and naming as the GPS ones.
        if (editTextLBSFrenteVeiculoPlaca != null && !editTextLBSFrenteVeiculoPlaca.getText().toString().isEmpty()) {
            editTextLBSFrenteVeiculoPlaca.setText(savedInstanceState.getString("editTextLBSFrenteVeiculoPlaca"));
        }
        if (editTextLBSLocalizacaoDispositivoInstalado != null && !editTextLBSLocalizacaoDispositivoInstalado.getText().toString().isEmpty()) {
            editTextLBSLocalizacaoDispositivoInstalado.setText(savedInstanceState.getString("editTextLBSLocalizacaoDispositivoInstalado"));
        }
        if (editTextLBSDispositivoPosicionando != null && !editTextLBSDispositivoPosicionando.getText().toString().isEmpty()) {
            editTextLBSDispositivoPosicionando.setText(savedInstanceState.getString("editTextLBSDispositivoPosicionando"));
        }
        if (editTextLBSAlimentacaoNegativa != null && !editTextLBSAlimentacaoNegativa.getText().toString().isEmpty()) {
            editTextLBSAlimentacaoNegativa.setText(savedInstanceState.getString("editTextLBSAlimentacaoNegativa"));
        }
        if (editTextLBSAlimentacaoPosChaveIgnicaoLigada != null && !editTextLBSAlimentacaoPosChaveIgnicaoLigada.getText().toString().isEmpty()) {
            editTextLBSAlimentacaoPosChaveIgnicaoLigada.setText(savedInstanceState.getString("editTextLBSAlimentacaoPosChaveIgnicaoLigada"));
        }
        if (editTextLBSAlimentacaoPosChaveIgnicaoDesligada != null && !editTextLBSAlimentacaoPosChaveIgnicaoDesligada.getText().toString().isEmpty()) {
            editTextLBSAlimentacaoPosChaveIgnicaoDesligada.setText(savedInstanceState.getString("editTextLBSAlimentacaoPosChaveIgnicaoDesligada"));
        }
        if (editTextLBSFotoProblema != null && !editTextLBSFotoProblema.getText().toString().isEmpty()) {
            editTextLBSFotoProblema.setText(savedInstanceState.getString("editTextLBSFotoProblema"));
        }
        if (editTextLBSFoto1 != null && !editTextLBSFoto1.getText().toString().isEmpty()) {
            editTextLBSFoto1.setText(savedInstanceState.getString("editTextLBSFoto1"));
        }
        if (editTextLBSFoto2 != null && !editTextLBSFoto2.getText().toString().isEmpty()) {
            editTextLBSFoto2.setText(savedInstanceState.getString("editTextLBSFoto2"));
        }
        if (editTextLBSFoto3 != null && !editTextLBSFoto3.getText().toString().isEmpty()) {
            editTextLBSFoto3.setText(savedInstanceState.getString("editTextLBSFoto3"));
        }
        if (editTextLBSFoto4 != null && !editTextLBSFoto4.getText().toString().isEmpty()) {
            editTextLBSFoto4.setText(savedInstanceState.getString("editTextLBSFoto4"));
        }
        if (editTextLBSFoto5 != null && !editTextLBSFoto5.getText().toString().isEmpty()) {
            editTextLBSFoto5.setText(savedInstanceState.getString("editTextLBSFoto5"));
        }

        // The equipment fields are handled the same way, each under a key equal to its view name.
        if (editTxtEquipmentAnalyzed != null && !editTxtEquipmentAnalyzed.getText().toString().isEmpty()) {
            editTxtEquipmentAnalyzed.setText(savedInstanceState.getString("editTxtEquipmentAnalyzed"));
        }
        if (editTxtEquipmentSerial != null && !editTxtEquipmentSerial.getText().toString().isEmpty()) {
            editTxtEquipmentSerial.setText(savedInstanceState.getString("editTxtEquipmentSerial"));
        }
        if (editTxtEquipmentLedStatus != null && !editTxtEquipmentLedStatus.getText().toString().isEmpty()) {
            editTxtEquipmentLedStatus.setText(savedInstanceState.getString("editTxtEquipmentLedStatus"));
        }

        // Each list selection is restored inside its own try. If one call throws, for example
        // because its list view is null, the trace is printed and sent to Crashlytics, and the
        // remaining lists are still restored.
        try {
            listViewSelectTypeProblem.setItemChecked(typeReclamation, true);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }


        try {
            listViewInstallationPatternTracker.setItemChecked(installationPatternTracker, true);

            // A value of 1 shows the observation layout for the installation pattern. Any other
            // value, including the default 0, sets it to GONE so it takes no space.
            if (installationPatternTracker == 1) {
                linearLayoutInstallationPatternTracker.setVisibility(View.VISIBLE);
            } else {
                linearLayoutInstallationPatternTracker.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }


        try {
            // The saved index is re-checked on the list. No layout depends on this value here.
            listViewequipmentCommunicatingOnPlatform.setItemChecked(equipmentCommunicatingOnPlatform, true);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }


        try {
            // The review type is restored by index only; no visibility depends on it.
            listViewTypeRevision.setItemChecked(typeRevision, true);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }


        try {
            // Bench communication and sent-for-analysis choices are restored the same way, each
            // with its own try.
            listViewEquipmentCommunicatedBench.setItemChecked(equipmentCommunicatedBench, true);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }


        try {
            listViewEquipmentSentForAnalysis.setItemChecked(equipmentSentForAnalysis, true);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            listViewTypeEquipament.setItemChecked(typeEquipament, true);
            // typeEquipament 1 shows the LBS layout and hides the GPS one, and any other value
            // does the reverse. When both calls succeed, exactly one of the two layouts is
            // visible.
            if (typeEquipament == 1) {
                linearLayoutTypeEquipamentGps.setVisibility(View.GONE);
                linearLayoutTypeEquipamentLbs.setVisibility(View.VISIBLE);
            } else {
                linearLayoutTypeEquipamentLbs.setVisibility(View.GONE);
                linearLayoutTypeEquipamentGps.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            listViewAddPhotosGps.setItemChecked(addPhotosGps, true);
            // addPhotosGps 1 hides the extra GPS photos layout, and any other value shows it. A
            // missing key gives 0, which leaves the layout visible.
            if (addPhotosGps == 1) {
                linearLayoutPhotosVariousGps.setVisibility(View.GONE);
            } else {
                linearLayoutPhotosVariousGps.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        try {
            listViewAddPhotosLbs.setItemChecked(addPhotosLbs, true);
            // The same rule applies to the LBS extra photos: 1 hides the layout, and anything else
            // shows it.
            if (addPhotosLbs == 1) {
                linearLayoutPhotosVariousLbs.setVisibility(View.GONE);
            } else {
                linearLayoutPhotosVariousLbs.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // getBoolean returns false for an absent key, so the no-show branch runs only when the
        // flag was saved as true.
        isOpendedmodalNoShow = savedInstanceState.getBoolean("isOpendedmodalNoShow");

        if (isOpendedmodalNoShow) {
            // The dialog is built before its fields are filled, so its views can exist when
            // setText is reached. The null checks below skip any view that is still unset.
            buildNaoExecutadoDialog();

            currentPhotoPathNoShowFotoLocal = savedInstanceState.getString("currentPhotoPathNoShowFotoLocal");
            currentPhotoPathNoShowFotoRua = savedInstanceState.getString("currentPhotoPathNoShowFotoRua");
            currentPhotoPathNoShowFotoLocalInadequado = savedInstanceState.getString("currentPhotoPathNoShowFotoLocalInadequado");
            currentPhotoPathNoShowFotoAvariaVeicular = savedInstanceState.getString("currentPhotoPathNoShowFotoAvariaVeicular");
            // The two print paths are only stored here. No bitmap is built for them, and no button
            // is enabled for them, in this method.
            currentPhotoPathNoShowPrintLigacaoCliente = savedInstanceState.getString("currentPhotoPathNoShowPrintLigacaoCliente");
            currentPhotoPathNoShowPrintContatoSuporte = savedInstanceState.getString("currentPhotoPathNoShowPrintContatoSuporte");

            // The no-show id falls back to 0 when it was not saved.
            idGprNoShow = savedInstanceState.getLong("idGprNoShow");

            // Unlike the main form, these texts are set whenever the view exists, whatever it
            // currently shows. A missing key passes null, which a TextView displays as empty.
            if (txtEditNoShowDesc != null) {
                txtEditNoShowDesc.setText(savedInstanceState.getString("txtEditNoShowDesc"));
            }
            if (editTextNomeContatoLocal != null) {
                editTextNomeContatoLocal.setText(savedInstanceState.getString("editTextNomeContatoLocal"));
            }
            if (editTextObservacao != null) {
                editTextObservacao.setText(savedInstanceState.getString("editTextObservacao"));
            }
            if (editTextMotivo != null) {
                editTextMotivo.setText(savedInstanceState.getString("editTextMotivo"));
            }
            if (editTextHorarioChegada != null) {
                editTextHorarioChegada.setText(savedInstanceState.getString("editTextHorarioChegada"));
            }

            // Each no-show photo is handled in its own try. A failure logs, reports to Crashlytics
            // and leaves that photo's bitmap and button unchanged, and the next photo is still
            // attempted.
            if (currentPhotoPathNoShowFotoLocal != null && !currentPhotoPathNoShowFotoLocal.isEmpty()) {
                try {

                    // If the file no longer exists, the decode below returns null.
                    File file = new File(currentPhotoPathNoShowFotoLocal);

                    // options is a shared field. Any decode settings it carries apply equally to
                    // all four no-show photos.
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int height = bitmap.getHeight();
                        int width = bitmap.getWidth();
                        int sizeWidth;
                        int sizeHeight;
                        // The longer side becomes MAX_SIZE and the other keeps the aspect ratio,
                        // multiplying before dividing so integer truncation loses less. For
                        // example, a 4000x3000 landscape becomes MAX_SIZE wide and
                        // MAX_SIZE*3000/4000, which is three quarters of MAX_SIZE, high.
                        if (width > height) {
                            sizeWidth = MAX_SIZE;
                            sizeHeight = sizeWidth * height / width;
                        } else {
                            sizeHeight = MAX_SIZE;
                            // Portrait and square photos take this branch. A 3000x4000 photo
                            // becomes three quarters of MAX_SIZE wide and MAX_SIZE high, and a
                            // square one becomes MAX_SIZE on both sides. There is no size check,
                            // so a photo smaller than MAX_SIZE is enlarged.
                            sizeWidth = sizeHeight * width / height;
                        }

                        // The filter flag set to true gives smoother scaling than nearest-pixel
                        // sampling.
                        bitmap = Bitmap.createScaledBitmap(bitmap, sizeWidth, sizeHeight, true);
                        if (bitmap != null) {
                            // Orientation is read from the file on disk, because the decoded
                            // bitmap carries no EXIF metadata.
                            ExifInterface ei = new ExifInterface(file.getAbsolutePath());
                            // A file with no orientation tag reports ORIENTATION_NORMAL, so no
                            // rotation is applied.
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            // matrix is a shared field, so it is reset first; setRotate then sets
                            // this photo's rotation, and ORIENTATION_NORMAL or flips keep none.
                            matrix.reset();
                            switch (orientation) {
                                case ExifInterface.ORIENTATION_ROTATE_90:
                                    matrix.setRotate(90);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_180:
                                    matrix.setRotate(180);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_270:
                                    matrix.setRotate(270);
                                    break;
                            }

                            // The rotation is applied while copying. For 90 and 270 degrees the
                            // dimensions swap, so a scaled MAX_SIZE by three-quarter landscape
                            // image is stored as a three-quarter by MAX_SIZE portrait.
                            bitmapNoShowFotoLocal = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                            // The display button is enabled only after the bitmap field has been
                            // assigned, so it is never enabled for a photo that failed to decode.
                            if (btnNoShowExibirFotoLocal != null) {
                                btnNoShowExibirFotoLocal.setEnabled(true);
                                btnNoShowExibirFotoLocal.setAlpha(1.0f);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            // The street photo goes through the same decode, scale, rotate and enable steps. The
            // four blocks differ only in their path, bitmap and button names, so a change to one
            // needs the same change in the others.
            if (currentPhotoPathNoShowFotoRua != null && !currentPhotoPathNoShowFotoRua.isEmpty()) {
                try {

                    File file = new File(currentPhotoPathNoShowFotoRua);

                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int height = bitmap.getHeight();
                        int width = bitmap.getWidth();
                        int sizeWidth;
                        int sizeHeight;
                        if (width > height) {
                            sizeWidth = MAX_SIZE;
                            sizeHeight = sizeWidth * height / width;
                        } else {
                            sizeHeight = MAX_SIZE;
                            sizeWidth = sizeHeight * width / height;
                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, sizeWidth, sizeHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(file.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            // Each block resets the shared matrix before setting its own rotation,
                            // so an earlier photo's rotation cannot carry over.
                            matrix.reset();
                            switch (orientation) {
                                case ExifInterface.ORIENTATION_ROTATE_90:
                                    matrix.setRotate(90);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_180:
                                    matrix.setRotate(180);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_270:
                                    matrix.setRotate(270);
                                    break;
                            }

                            bitmapNoShowFotoRua = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                            if (btnNoShowExibirFotoRua != null) {
                                btnNoShowExibirFotoRua.setEnabled(true);
                                btnNoShowExibirFotoRua.setAlpha(1.0f);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            // The same steps apply to the photo stored in
            // currentPhotoPathNoShowFotoLocalInadequado.
            if (currentPhotoPathNoShowFotoLocalInadequado != null && !currentPhotoPathNoShowFotoLocalInadequado.isEmpty()) {
                try {

                    File file = new File(currentPhotoPathNoShowFotoLocalInadequado);

                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int height = bitmap.getHeight();
                        int width = bitmap.getWidth();
                        int sizeWidth;
                        int sizeHeight;
                        if (width > height) {
                            sizeWidth = MAX_SIZE;
                            sizeHeight = sizeWidth * height / width;
                        } else {
                            sizeHeight = MAX_SIZE;
                            sizeWidth = sizeHeight * width / height;
                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, sizeWidth, sizeHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(file.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            matrix.reset();
                            switch (orientation) {
                                case ExifInterface.ORIENTATION_ROTATE_90:
                                    matrix.setRotate(90);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_180:
                                    matrix.setRotate(180);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_270:
                                    matrix.setRotate(270);
                                    break;
                            }

                            bitmapNoShowFotoLocalInadequado = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                            if (btnNoShowExibirFotoLocalInadequado != null) {
                                btnNoShowExibirFotoLocalInadequado.setEnabled(true);
                                btnNoShowExibirFotoLocalInadequado.setAlpha(1.0f);
                            }

                        }

                    }

                } catch (Exception e) {
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            // The vehicle damage photo pairs the bitmap bitmapNoShowFotoAvariaVeicular with the
            // button btnNoShowExibirAvariaVeicular, whose name lacks the Foto part.
            if (currentPhotoPathNoShowFotoAvariaVeicular != null && !currentPhotoPathNoShowFotoAvariaVeicular.isEmpty()) {
                try {

                    File file = new File(currentPhotoPathNoShowFotoAvariaVeicular);

                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int height = bitmap.getHeight();
                        int width = bitmap.getWidth();
                        int sizeWidth;
                        int sizeHeight;
                        if (width > height) {
                            sizeWidth = MAX_SIZE;
                            sizeHeight = sizeWidth * height / width;
                        } else {
                            sizeHeight = MAX_SIZE;
                            sizeWidth = sizeHeight * width / height;
                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, sizeWidth, sizeHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(file.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            matrix.reset();
                            switch (orientation) {
                                case ExifInterface.ORIENTATION_ROTATE_90:
                                    matrix.setRotate(90);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_180:
                                    matrix.setRotate(180);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_270:
                                    matrix.setRotate(270);
                                    break;
                            }

                            bitmapNoShowFotoAvariaVeicular = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                            if (btnNoShowExibirAvariaVeicular != null) {
                                btnNoShowExibirAvariaVeicular.setEnabled(true);
                                btnNoShowExibirAvariaVeicular.setAlpha(1.0f);
                            }

                        }

                    }

                } catch (Exception e) {
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }


            // This runs last, after the description text has been restored. showItems therefore
            // receives the saved description converted to upper case, or an empty string if none
            // was saved.
            if (txtEditNoShowDesc != null) {
                showItems(txtEditNoShowDesc.getText().toString().toUpperCase());
            }
        }

    }
}
