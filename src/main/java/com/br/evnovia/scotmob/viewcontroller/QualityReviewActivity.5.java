/*
 * Rebuilds the quality-review screen after Android recreates the activity, using values stored in
 * the saved-state Bundle. For each photo slot of the GPS, LBS and RF groups, a non-empty saved
 * path is turned into a Bitmap through getBitmap, and that slot's show button is enabled at full
 * opacity. The order-of-service and vehicle data, the user and the service order (both stored as
 * JSON and rebuilt with Gson) and the form's text fields are then copied back. If the no-show
 * dialog was open, the dialog is rebuilt and its text is refilled. Four of its photos are decoded
 * inline: each is scaled to MAX_SIZE on the long side and rotated by its EXIF tag through the
 * shared matrix field, and showItems runs last. The framework calls this method after onStart, so
 * views bound during creation already exist, but every widget access is still null-checked.
 */
package com.br.evnovia.scotmob.viewcontroller;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.User;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;

/**
 * Keeps one saved file path per photo slot. Paired with most paths is a Bitmap rebuilt from that
 * path on restore. Only the path strings and text values travel through the Bundle, so the bitmaps
 * are always derived data that must be decoded again after recreation.
 */
public class QualityReviewActivity extends AppCompatActivity {

    /**
     * GPS front-of-vehicle slot. The path is read back from the Bundle key with the same name. The
     * bitmap is replaced only when that path is non-null and non-empty, and otherwise keeps
     * whatever it held before.
     */
    private String currentPhotoPathGPSFrenteVeiculoPlaca;
    private Bitmap bitmapGPSFrenteVeiculoPlaca;

    /**
     * The path for this slot is restored from a key whose spelling differs from this field name,
     * as noted where it is read.
     */
    private String currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado;
    private Bitmap bitmapGPSLocalizacacaoDispositivoGgpsInstalado;

    /**
     * The GPS device-positioning slot follows the same path-then-bitmap restore rule as the other
     * GPS slots.
     */
    private String currentPhotoPathGPSDispositivoPosicionando;
    private Bitmap bitmapGPSDispositivoPosicionando;

    /**
     * The positive and negative power-supply photo slots for GPS are each restored independently,
     * so one missing path does not affect the other.
     */
    private String currentPhotoPathGPSAlimentacaoPositiva;
    private Bitmap bitmapGPSAlimentacaoPositiva;

    private String currentPhotoPathGPSAlimentacaoNegativa;
    private Bitmap bitmapGPSAlimentacaoNegativa;

    /**
     * The ignition-on power photo slot for GPS.
     */
    private String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada;
    private Bitmap bitmapGPSAlimentacaoPosChaveIgnicaoLigada;

    /**
     * A path with no bitmap declared next to it. On restore, it fills
     * bitmapGPSAlimentacaoPosChaveIgnicaoDesligada through getBitmap.
     */
    private String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada;

    /**
     * The GPS problem photo slot, restored the same way as the named installation photos.
     */
    private String currentPhotoPathGPSFotoProblema;
    private Bitmap bitmapGPSFotoProblema;

    /**
     * The five numbered extra photos per group (Foto1 to Foto5) are treated exactly like the named
     * slots. Each has its own key, path, bitmap and show button.
     */
    private String currentPhotoPathGPSFoto1;
    private Bitmap bitmapGPSFoto1;

    private String currentPhotoPathGPSFoto2;
    private Bitmap bitmapGPSFoto2;

    private String currentPhotoPathGPSFoto3;
    private Bitmap bitmapGPSFoto3;

    private String currentPhotoPathGPSFoto4;
    private Bitmap bitmapGPSFoto4;

    private String currentPhotoPathGPSFoto5;
    private Bitmap bitmapGPSFoto5;

    /**
     * The LBS group begins here. It has fewer named slots than GPS, but the same restore pattern
     * of path, then getBitmap, then enabling the button.
     */
    private String currentPhotoPathLBSFrenteVeiculoPlaca;
    private Bitmap bitmapLBSFrenteVeiculoPlaca;

    private String currentPhotoPathLBSDispositivoPosicionando;
    private Bitmap bitmapLBSDispositivoPosicionando;

    private String currentPhotoPathLBSAlimentacaoNegativa;
    private Bitmap bitmapLBSAlimentacaoNegativa;

    private String currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada;
    private Bitmap bitmapLBSAlimentacaoPosChaveIgnicaoLigada;

    private String currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada;
    private Bitmap bitmapLBSAlimentacaoPosChaveIgnicaoDesligada;

    /**
     * The LBS problem photo and the LBS numbered extras follow, keyed by their own field names.
     */
    private String currentPhotoPathLBSFotoProblema;
    private Bitmap bitmapLBSFotoProblema;

    private String currentPhotoPathLBSFoto1;
    private Bitmap bitmapLBSFoto1;

    private String currentPhotoPathLBSFoto2;
    private Bitmap bitmapLBSFoto2;

    private String currentPhotoPathLBSFoto3;
    private Bitmap bitmapLBSFoto3;

    private String currentPhotoPathLBSFoto4;
    private Bitmap bitmapLBSFoto4;

    private String currentPhotoPathLBSFoto5;
    private Bitmap bitmapLBSFoto5;

    /**
     * The RF group begins here. It includes an antenna-positioning slot that the other groups do
     * not have.
     */
    private String currentPhotoPathRFFrenteVeiculoPlaca;
    private Bitmap bitmapRFFrenteVeiculoPlaca;

    private String currentPhotoPathRFLocalizacacaoDispositivoInstalado;
    private Bitmap bitmapRFLocalizacacaoDispositivoInstalado;

    private String currentPhotoPathRFDispositivoPosicionando;
    private Bitmap bitmapRFDispositivoPosicionando;

    /**
     * The RF antenna-positioning photo slot. Its key is currentPhotoPathRFPosicionamentoAntena.
     */
    private String currentPhotoPathRFPosicionamentoAntena;
    private Bitmap bitmapRFPosicionamentoAntena;

    /**
     * The numbered RF extra photos, restored one after another with no dependency between them.
     */
    private String currentPhotoPathRFFoto1;
    private Bitmap bitmapRFFoto1;

    private String currentPhotoPathRFFoto2;
    private Bitmap bitmapRFFoto2;

    private String currentPhotoPathRFFoto3;
    private Bitmap bitmapRFFoto3;

    private String currentPhotoPathRFFoto4;
    private Bitmap bitmapRFFoto4;

    private String currentPhotoPathRFFoto5;
    private Bitmap bitmapRFFoto5;

    /**
     * Restored from the key os as a plain string, separately from numberOS and with no parsing.
     */
    private String os;

    /**
     * The negative-power caption field. Like the other main-form fields, it gets its saved text
     * back only when it already shows text at restore time.
     */
    private EditText editTextGPSAlimentacaoNegativa;

    /**
     * Each no-show photo uses a path, a show button and a bitmap. The button is enabled at full
     * alpha only after the scaled and rotated bitmap has been built without an exception.
     */
    private String currentPhotoPathNoShowFotoLocal;
    private Button btnNoShowExibirFotoLocal;
    private Bitmap bitmapNoShowFotoLocal;

    /**
     * The street photo slot of the no-show dialog.
     */
    private String currentPhotoPathNoShowFotoRua;
    private Button btnNoShowExibirFotoRua;
    private Bitmap bitmapNoShowFotoRua;

    /**
     * The inadequate-location photo slot of the no-show dialog.
     */
    private String currentPhotoPathNoShowFotoLocalInadequado;
    private Button btnNoShowExibirFotoLocalInadequado;
    private Bitmap bitmapNoShowFotoLocalInadequado;

    /**
     * The vehicle-damage photo slot of the no-show dialog. Its button field name drops the word
     * Foto used by the other buttons.
     */
    private String currentPhotoPathNoShowFotoAvariaVeicular;
    private Button btnNoShowExibirAvariaVeicular;
    private Bitmap bitmapNoShowFotoAvariaVeicular;

    /**
     * These two print paths are restored only while the no-show dialog was open. No bitmap is
     * decoded from them in this method.
     */
    private String currentPhotoPathNoShowPrintLigacaoCliente;
    private String currentPhotoPathNoShowPrintContatoSuporte;

    // Restores the photo paths, their bitmaps and the form fields saved in the Bundle.
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The base call runs first so the framework can restore view-hierarchy state such as
        // EditText contents. The explicit setText calls below then take precedence over it.
        super.onRestoreInstanceState(savedInstanceState);

        // Bundle.getString returns null for a key that was never stored. Null and empty paths are
        // both skipped, so the slot's bitmap and button keep their current state rather than being
        // cleared.
        this.currentPhotoPathGPSFrenteVeiculoPlaca = savedInstanceState.getString("currentPhotoPathGPSFrenteVeiculoPlaca");
        if(this.currentPhotoPathGPSFrenteVeiculoPlaca != null && !this.currentPhotoPathGPSFrenteVeiculoPlaca.isEmpty()) {
            // getBitmap loads the image from the saved path. The button is only touched
            // afterwards, so a slot whose view is not bound still gets its bitmap back.
            this.bitmapGPSFrenteVeiculoPlaca = getBitmap(this.currentPhotoPathGPSFrenteVeiculoPlaca);
            // The null check lets restore proceed even when this button has not been bound.
            // Setting alpha to 1.0 makes it fully opaque again alongside the enabled state.
            if(this.imgBtnShowGPSFrenteVeiculoPlaca != null) {
                this.imgBtnShowGPSFrenteVeiculoPlaca.setEnabled(true);
                this.imgBtnShowGPSFrenteVeiculoPlaca.setAlpha(1.0f);
            }
        }

        // The key read here is currentPhotoPathGPSLocalizacacaoDispositivoInstalado, without the
        // Ggps segment of the field name. The path comes back only if it was stored under that
        // exact key; any other spelling yields null, and the slot is skipped.
        this.currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado = savedInstanceState.getString("currentPhotoPathGPSLocalizacacaoDispositivoInstalado");
        if(this.currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado != null && !this.currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado.isEmpty()) {
            this.bitmapGPSLocalizacacaoDispositivoGgpsInstalado = getBitmap(this.currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado);
            if(this.imgBtnShowGPSLocalizacacaoDispositivoGgpsInstalado != null) {
                this.imgBtnShowGPSLocalizacacaoDispositivoGgpsInstalado.setEnabled(true);
                this.imgBtnShowGPSLocalizacacaoDispositivoGgpsInstalado.setAlpha(1.0f);
            }
        }

        // Device-positioning photo for GPS. Its key matches the field name, and the same non-empty
        // check guards the decode.
        this.currentPhotoPathGPSDispositivoPosicionando = savedInstanceState.getString("currentPhotoPathGPSDispositivoPosicionando");
        if(this.currentPhotoPathGPSDispositivoPosicionando != null && !this.currentPhotoPathGPSDispositivoPosicionando.isEmpty()) {
            this.bitmapGPSDispositivoPosicionando = getBitmap(this.currentPhotoPathGPSDispositivoPosicionando);
            if(this.imgBtnShowGPSDispositivoPosicionando != null) {
                this.imgBtnShowGPSDispositivoPosicionando.setEnabled(true);
                this.imgBtnShowGPSDispositivoPosicionando.setAlpha(1.0f);
            }
        }

        // Positive power photo. If this path is empty, nothing below it is affected, because every
        // slot is checked on its own.
        this.currentPhotoPathGPSAlimentacaoPositiva = savedInstanceState.getString("currentPhotoPathGPSAlimentacaoPositiva");
        if(this.currentPhotoPathGPSAlimentacaoPositiva != null && !this.currentPhotoPathGPSAlimentacaoPositiva.isEmpty()) {
            this.bitmapGPSAlimentacaoPositiva = getBitmap(this.currentPhotoPathGPSAlimentacaoPositiva);
            if(this.imgBtnShowGPSAlimentacaoPositiva != null) {
                this.imgBtnShowGPSAlimentacaoPositiva.setEnabled(true);
                this.imgBtnShowGPSAlimentacaoPositiva.setAlpha(1.0f);
            }
        }

        // Negative power photo. It is restored into bitmapGPSAlimentacaoNegativa, and the button
        // is enabled when bound.
        this.currentPhotoPathGPSAlimentacaoNegativa = savedInstanceState.getString("currentPhotoPathGPSAlimentacaoNegativa");
        if(this.currentPhotoPathGPSAlimentacaoNegativa != null && !this.currentPhotoPathGPSAlimentacaoNegativa.isEmpty()) {
            this.bitmapGPSAlimentacaoNegativa = getBitmap(this.currentPhotoPathGPSAlimentacaoNegativa);
            if(this.imgBtnShowGPSAlimentacaoNegativa != null) {
                this.imgBtnShowGPSAlimentacaoNegativa.setEnabled(true);
                this.imgBtnShowGPSAlimentacaoNegativa.setAlpha(1.0f);
            }
        }

        // Ignition-on photo for GPS. Its key is identical to the field name.
        this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada = savedInstanceState.getString("currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada");
        if(this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada != null && !this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada.isEmpty()) {
            this.bitmapGPSAlimentacaoPosChaveIgnicaoLigada = getBitmap(this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
            if(this.imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada != null) {
                this.imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setEnabled(true);
                this.imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setAlpha(1.0f);
            }
        }

        // Ignition-off photo for GPS. This fills the bitmap field named after this path, using the
        // same non-empty guard.
        this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada = savedInstanceState.getString("currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada");
        if(this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada != null && !this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada.isEmpty()) {
            this.bitmapGPSAlimentacaoPosChaveIgnicaoDesligada = getBitmap(this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
            if(this.imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada != null) {
                this.imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setEnabled(true);
                this.imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setAlpha(1.0f);
            }
        }

        // GPS problem photo. It gets the same decode and button handling as the installation
        // photos.
        this.currentPhotoPathGPSFotoProblema = savedInstanceState.getString("currentPhotoPathGPSFotoProblema");
        if(this.currentPhotoPathGPSFotoProblema != null && !this.currentPhotoPathGPSFotoProblema.isEmpty()) {
            this.bitmapGPSFotoProblema = getBitmap(this.currentPhotoPathGPSFotoProblema);
            if(this.imgBtnShowGPSFotoProblema != null) {
                this.imgBtnShowGPSFotoProblema.setEnabled(true);
                this.imgBtnShowGPSFotoProblema.setAlpha(1.0f);
            }
        }

        // The numbered GPS extras are restored in order 1 to 5. Each is independent, so a missing
        // Foto2 still lets Foto3 load.
        this.currentPhotoPathGPSFoto1 = savedInstanceState.getString("currentPhotoPathGPSFoto1");
        if(this.currentPhotoPathGPSFoto1 != null && !this.currentPhotoPathGPSFoto1.isEmpty()) {
            this.bitmapGPSFoto1 = getBitmap(this.currentPhotoPathGPSFoto1);
            if(this.imgBtnShowGPSFoto1 != null) {
                this.imgBtnShowGPSFoto1.setEnabled(true);
                this.imgBtnShowGPSFoto1.setAlpha(1.0f);
            }
        }

        // GPS extra photo 2.
        this.currentPhotoPathGPSFoto2 = savedInstanceState.getString("currentPhotoPathGPSFoto2");
        if(this.currentPhotoPathGPSFoto2 != null && !this.currentPhotoPathGPSFoto2.isEmpty()) {
            this.bitmapGPSFoto2 = getBitmap(this.currentPhotoPathGPSFoto2);
            if(this.imgBtnShowGPSFoto2 != null) {
                this.imgBtnShowGPSFoto2.setEnabled(true);
                this.imgBtnShowGPSFoto2.setAlpha(1.0f);
            }
        }

        // GPS extra photo 3.
        this.currentPhotoPathGPSFoto3 = savedInstanceState.getString("currentPhotoPathGPSFoto3");
        if(this.currentPhotoPathGPSFoto3 != null && !this.currentPhotoPathGPSFoto3.isEmpty()) {
            this.bitmapGPSFoto3 = getBitmap(this.currentPhotoPathGPSFoto3);
            if(this.imgBtnShowGPSFoto3 != null) {
                this.imgBtnShowGPSFoto3.setEnabled(true);
                this.imgBtnShowGPSFoto3.setAlpha(1.0f);
            }
        }

        // GPS extra photo 4.
        this.currentPhotoPathGPSFoto4 = savedInstanceState.getString("currentPhotoPathGPSFoto4");
        if(this.currentPhotoPathGPSFoto4 != null && !this.currentPhotoPathGPSFoto4.isEmpty()) {
            this.bitmapGPSFoto4 = getBitmap(this.currentPhotoPathGPSFoto4);
            if(this.imgBtnShowGPSFoto4 != null) {
                this.imgBtnShowGPSFoto4.setEnabled(true);
                this.imgBtnShowGPSFoto4.setAlpha(1.0f);
            }
        }

        // GPS extra photo 5, the last GPS slot restored before the LBS group.
        this.currentPhotoPathGPSFoto5 = savedInstanceState.getString("currentPhotoPathGPSFoto5");
        if(this.currentPhotoPathGPSFoto5 != null && !this.currentPhotoPathGPSFoto5.isEmpty()) {
            this.bitmapGPSFoto5 = getBitmap(this.currentPhotoPathGPSFoto5);
            if(this.imgBtnShowGPSFoto5 != null) {
                this.imgBtnShowGPSFoto5.setEnabled(true);
                this.imgBtnShowGPSFoto5.setAlpha(1.0f);
            }
        }

        // The LBS slots start here, with keys equal to their field names. Each non-empty path is
        // decoded through getBitmap and enables its own show button.
        this.currentPhotoPathLBSFrenteVeiculoPlaca = savedInstanceState.getString("currentPhotoPathLBSFrenteVeiculoPlaca");
        if(this.currentPhotoPathLBSFrenteVeiculoPlaca != null && !this.currentPhotoPathLBSFrenteVeiculoPlaca.isEmpty()) {
            this.bitmapLBSFrenteVeiculoPlaca = getBitmap(this.currentPhotoPathLBSFrenteVeiculoPlaca);
            if(this.imgBtnShowLBSFrenteVeiculoPlaca != null) {
                this.imgBtnShowLBSFrenteVeiculoPlaca.setEnabled(true);
                this.imgBtnShowLBSFrenteVeiculoPlaca.setAlpha(1.0f);
            }
        }

        // LBS device-positioning photo.
        this.currentPhotoPathLBSDispositivoPosicionando = savedInstanceState.getString("currentPhotoPathLBSDispositivoPosicionando");
        if(this.currentPhotoPathLBSDispositivoPosicionando != null && !this.currentPhotoPathLBSDispositivoPosicionando.isEmpty()) {
            this.bitmapLBSDispositivoPosicionando = getBitmap(this.currentPhotoPathLBSDispositivoPosicionando);
            if(this.imgBtnShowLBSDispositivoPosicionando != null) {
                this.imgBtnShowLBSDispositivoPosicionando.setEnabled(true);
                this.imgBtnShowLBSDispositivoPosicionando.setAlpha(1.0f);
            }
        }

        // LBS negative power photo. The LBS group restores no positive power photo path.
        this.currentPhotoPathLBSAlimentacaoNegativa = savedInstanceState.getString("currentPhotoPathLBSAlimentacaoNegativa");
        if(this.currentPhotoPathLBSAlimentacaoNegativa != null && !this.currentPhotoPathLBSAlimentacaoNegativa.isEmpty()) {
            this.bitmapLBSAlimentacaoNegativa = getBitmap(this.currentPhotoPathLBSAlimentacaoNegativa);
            if(this.imgBtnShowLBSAlimentacaoNegativa != null) {
                this.imgBtnShowLBSAlimentacaoNegativa.setEnabled(true);
                this.imgBtnShowLBSAlimentacaoNegativa.setAlpha(1.0f);
            }
        }

        // LBS ignition-on photo.
        this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada = savedInstanceState.getString("currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada");
        if(this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada != null && !this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada.isEmpty()) {
            this.bitmapLBSAlimentacaoPosChaveIgnicaoLigada = getBitmap(this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
            if(this.imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada != null) {
                this.imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setEnabled(true);
                this.imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setAlpha(1.0f);
            }
        }

        // LBS ignition-off photo. Unlike the GPS counterpart, it has its own bitmap field declared
        // beside the path.
        this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada = savedInstanceState.getString("currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada");
        if(this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada != null && !this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada.isEmpty()) {
            this.bitmapLBSAlimentacaoPosChaveIgnicaoDesligada = getBitmap(this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
            if(this.imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada != null) {
                this.imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setEnabled(true);
                this.imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setAlpha(1.0f);
            }
        }

        // LBS problem photo.
        this.currentPhotoPathLBSFotoProblema = savedInstanceState.getString("currentPhotoPathLBSFotoProblema");
        if(this.currentPhotoPathLBSFotoProblema != null && !this.currentPhotoPathLBSFotoProblema.isEmpty()) {
            this.bitmapLBSFotoProblema = getBitmap(this.currentPhotoPathLBSFotoProblema);
            if(this.imgBtnShowLBSFotoProblema != null) {
                this.imgBtnShowLBSFotoProblema.setEnabled(true);
                this.imgBtnShowLBSFotoProblema.setAlpha(1.0f);
            }
        }

        // LBS extra photo 1. Extras 1 to 5 follow one after another, with no shared state between
        // them.
        this.currentPhotoPathLBSFoto1 = savedInstanceState.getString("currentPhotoPathLBSFoto1");
        if(this.currentPhotoPathLBSFoto1 != null && !this.currentPhotoPathLBSFoto1.isEmpty()) {
            this.bitmapLBSFoto1 = getBitmap(this.currentPhotoPathLBSFoto1);
            if(this.imgBtnShowLBSFoto1 != null) {
                this.imgBtnShowLBSFoto1.setEnabled(true);
                this.imgBtnShowLBSFoto1.setAlpha(1.0f);
            }
        }

        // LBS extra photo 2.
        this.currentPhotoPathLBSFoto2 = savedInstanceState.getString("currentPhotoPathLBSFoto2");
        if(this.currentPhotoPathLBSFoto2 != null && !this.currentPhotoPathLBSFoto2.isEmpty()) {
            this.bitmapLBSFoto2 = getBitmap(this.currentPhotoPathLBSFoto2);
            if(this.imgBtnShowLBSFoto2 != null) {
                this.imgBtnShowLBSFoto2.setEnabled(true);
                this.imgBtnShowLBSFoto2.setAlpha(1.0f);
            }
        }

        // LBS extra photo 3.
        this.currentPhotoPathLBSFoto3 = savedInstanceState.getString("currentPhotoPathLBSFoto3");
        if(this.currentPhotoPathLBSFoto3 != null && !this.currentPhotoPathLBSFoto3.isEmpty()) {
            this.bitmapLBSFoto3 = getBitmap(this.currentPhotoPathLBSFoto3);
            if(this.imgBtnShowLBSFoto3 != null) {
                this.imgBtnShowLBSFoto3.setEnabled(true);
                this.imgBtnShowLBSFoto3.setAlpha(1.0f);
            }
        }

        // LBS extra photo 4.
        this.currentPhotoPathLBSFoto4 = savedInstanceState.getString("currentPhotoPathLBSFoto4");
        if(this.currentPhotoPathLBSFoto4 != null && !this.currentPhotoPathLBSFoto4.isEmpty()) {
            this.bitmapLBSFoto4 = getBitmap(this.currentPhotoPathLBSFoto4);
            if(this.imgBtnShowLBSFoto4 != null) {
                this.imgBtnShowLBSFoto4.setEnabled(true);
                this.imgBtnShowLBSFoto4.setAlpha(1.0f);
            }
        }

        // LBS extra photo 5, the last LBS slot.
        this.currentPhotoPathLBSFoto5 = savedInstanceState.getString("currentPhotoPathLBSFoto5");
        if(this.currentPhotoPathLBSFoto5 != null && !this.currentPhotoPathLBSFoto5.isEmpty()) {
            this.bitmapLBSFoto5 = getBitmap(this.currentPhotoPathLBSFoto5);
            if(this.imgBtnShowLBSFoto5 != null) {
                this.imgBtnShowLBSFoto5.setEnabled(true);
                this.imgBtnShowLBSFoto5.setAlpha(1.0f);
            }
        }

        // The RF slots start here, following the same sequence: a null-safe path read, getBitmap,
        // then enabling the button if it exists.
        this.currentPhotoPathRFFrenteVeiculoPlaca = savedInstanceState.getString("currentPhotoPathRFFrenteVeiculoPlaca");
        if(this.currentPhotoPathRFFrenteVeiculoPlaca != null && !this.currentPhotoPathRFFrenteVeiculoPlaca.isEmpty()) {
            this.bitmapRFFrenteVeiculoPlaca = getBitmap(this.currentPhotoPathRFFrenteVeiculoPlaca);
            if(this.imgBtnShowRFFrenteVeiculoPlaca != null) {
                this.imgBtnShowRFFrenteVeiculoPlaca.setEnabled(true);
                this.imgBtnShowRFFrenteVeiculoPlaca.setAlpha(1.0f);
            }
        }

        // RF installed-device location photo. Its key matches its field name exactly, unlike the
        // GPS location slot above.
        this.currentPhotoPathRFLocalizacacaoDispositivoInstalado = savedInstanceState.getString("currentPhotoPathRFLocalizacacaoDispositivoInstalado");
        if(this.currentPhotoPathRFLocalizacacaoDispositivoInstalado != null && !this.currentPhotoPathRFLocalizacacaoDispositivoInstalado.isEmpty()) {
            this.bitmapRFLocalizacacaoDispositivoInstalado = getBitmap(this.currentPhotoPathRFLocalizacacaoDispositivoInstalado);
            if(this.imgBtnShowRFLocalizacacaoDispositivoInstalado != null) {
                this.imgBtnShowRFLocalizacacaoDispositivoInstalado.setEnabled(true);
                this.imgBtnShowRFLocalizacacaoDispositivoInstalado.setAlpha(1.0f);
            }
        }

        // RF device-positioning photo.
        this.currentPhotoPathRFDispositivoPosicionando = savedInstanceState.getString("currentPhotoPathRFDispositivoPosicionando");
        if(this.currentPhotoPathRFDispositivoPosicionando != null && !this.currentPhotoPathRFDispositivoPosicionando.isEmpty()) {
            this.bitmapRFDispositivoPosicionando = getBitmap(this.currentPhotoPathRFDispositivoPosicionando);
            if(this.imgBtnShowRFDispositivoPosicionando != null) {
                this.imgBtnShowRFDispositivoPosicionando.setEnabled(true);
                this.imgBtnShowRFDispositivoPosicionando.setAlpha(1.0f);
            }
        }

        // RF antenna-positioning photo, a slot only the RF group has.
        this.currentPhotoPathRFPosicionamentoAntena = savedInstanceState.getString("currentPhotoPathRFPosicionamentoAntena");
        if(this.currentPhotoPathRFPosicionamentoAntena != null && !this.currentPhotoPathRFPosicionamentoAntena.isEmpty()) {
            this.bitmapRFPosicionamentoAntena = getBitmap(this.currentPhotoPathRFPosicionamentoAntena);
            if(this.imgBtnShowRFPosicionamentoAntena != null) {
                this.imgBtnShowRFPosicionamentoAntena.setEnabled(true);
                this.imgBtnShowRFPosicionamentoAntena.setAlpha(1.0f);
            }
        }

        // RF extra photo 1. Extras 1 to 5 are restored independently.
        this.currentPhotoPathRFFoto1 = savedInstanceState.getString("currentPhotoPathRFFoto1");
        if(this.currentPhotoPathRFFoto1 != null && !this.currentPhotoPathRFFoto1.isEmpty()) {
            this.bitmapRFFoto1 = getBitmap(this.currentPhotoPathRFFoto1);
            if(this.imgBtnShowRFFoto1 != null) {
                this.imgBtnShowRFFoto1.setEnabled(true);
                this.imgBtnShowRFFoto1.setAlpha(1.0f);
            }
        }

        // RF extra photo 2.
        this.currentPhotoPathRFFoto2 = savedInstanceState.getString("currentPhotoPathRFFoto2");
        if(this.currentPhotoPathRFFoto2 != null && !this.currentPhotoPathRFFoto2.isEmpty()) {
            this.bitmapRFFoto2 = getBitmap(this.currentPhotoPathRFFoto2);
            if(this.imgBtnShowRFFoto2 != null) {
                this.imgBtnShowRFFoto2.setEnabled(true);
                this.imgBtnShowRFFoto2.setAlpha(1.0f);
            }
        }

        // RF extra photo 3.
        this.currentPhotoPathRFFoto3 = savedInstanceState.getString("currentPhotoPathRFFoto3");
        if(this.currentPhotoPathRFFoto3 != null && !this.currentPhotoPathRFFoto3.isEmpty()) {
            this.bitmapRFFoto3 = getBitmap(this.currentPhotoPathRFFoto3);
            if(this.imgBtnShowRFFoto3 != null) {
                this.imgBtnShowRFFoto3.setEnabled(true);
                this.imgBtnShowRFFoto3.setAlpha(1.0f);
            }
        }

        // RF extra photo 4.
        this.currentPhotoPathRFFoto4 = savedInstanceState.getString("currentPhotoPathRFFoto4");
        if(this.currentPhotoPathRFFoto4 != null && !this.currentPhotoPathRFFoto4.isEmpty()) {
            this.bitmapRFFoto4 = getBitmap(this.currentPhotoPathRFFoto4);
            if(this.imgBtnShowRFFoto4 != null) {
                this.imgBtnShowRFFoto4.setEnabled(true);
                this.imgBtnShowRFFoto4.setAlpha(1.0f);
            }
        }

        // RF extra photo 5, the last photo slot handled by getBitmap. The no-show photos further
        // down are decoded inline instead.
        this.currentPhotoPathRFFoto5 = savedInstanceState.getString("currentPhotoPathRFFoto5");
        if(this.currentPhotoPathRFFoto5 != null && !this.currentPhotoPathRFFoto5.isEmpty()) {
            this.bitmapRFFoto5 = getBitmap(this.currentPhotoPathRFFoto5);
            if(this.imgBtnShowRFFoto5 != null) {
                this.imgBtnShowRFFoto5.setEnabled(true);
                this.imgBtnShowRFFoto5.setAlpha(1.0f);
            }
        }

        // These header values are assigned unconditionally. A key that was not stored overwrites
        // the current value with null instead of leaving it as it was.
        numberOS =  savedInstanceState.getString("numberOS");
        revisionDate =  savedInstanceState.getString("revisionDate");
        vehiclePlate =  savedInstanceState.getString("vehiclePlate");
        vehicleChassi =  savedInstanceState.getString("vehicleChassi");
        vehicleManuFacturer =  savedInstanceState.getString("vehicleManuFacturer");
        vehicleModel =  savedInstanceState.getString("vehicleModel");

        // Storage and owner name are restored as plain strings.
        storage = savedInstanceState.getString("storage");
        proprietaryName =  savedInstanceState.getString("proprietaryName");

        // Bundle.getInt returns 0 for an absent key, so every selection and counter here falls
        // back to 0 when nothing was saved. The add-photo flags per group likewise become 0.
        typeProduct =  savedInstanceState.getInt("typeProduct");
        typeReclamation =  savedInstanceState.getInt("typeReclamation");
        typeRevisionQuality =  savedInstanceState.getInt("typeRevisionQuality");
        problemRelatedServiceProvided =  savedInstanceState.getInt("problemRelatedServiceProvided");
        problemSolved =  savedInstanceState.getInt("problemSolved");
        problemGeneratedCost = savedInstanceState.getInt("problemGeneratedCost");
        installationsTracker = savedInstanceState.getInt("installationsTracker");
        installationsRF = savedInstanceState.getInt("installationsRF");
        addPhotosGps = savedInstanceState.getInt("addPhotosGps");
        addPhotosLbs = savedInstanceState.getInt("addPhotosLbs");
        addPhotosRF = savedInstanceState.getInt("addPhotosRF");

        // User and service order are stored as JSON strings and rebuilt with the gson field. When
        // the string is null, Gson returns null, so user and serviceVORest end up null rather than
        // empty objects.
        user = gson.fromJson(savedInstanceState.getString("user"), User.class);
        serviceVORest = gson.fromJson(savedInstanceState.getString("serviceVORest"), ServiceOrderVO.class);

        // The service-order copies follow, restored field by field as strings: number,
        // reservation, item, description, warehouse, status, schedule, owner, vehicle data,
        // material and no-show items.
        numberOS = savedInstanceState.getString("numberOS");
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

        // os is restored from its own key, independent of the service-order fields just above.
        os = savedInstanceState.getString("os");

        // The two location strings are read with getString. The requisition number and vehicle
        // year are read with getInt and default to 0 when absent.
        sLocAlt = savedInstanceState.getString("sLocAlt");
        sLocReserved = savedInstanceState.getString("sLocReserved");
        requisitionNumber = savedInstanceState.getInt("requisitionNumber");
        sVehicleYear = savedInstanceState.getInt("sVehicleYear");

        // Each main-form field is refilled only when its widget exists and already shows non-empty
        // text, so a field that is empty at this point stays empty. When the key is missing,
        // setText receives null, which TextView treats as empty text and so clears the field.
        if(this.editTxtOsOffline != null && !this.editTxtOsOffline.getText().toString().isEmpty()){
            this.editTxtOsOffline.setText(savedInstanceState.getString("editTxtOsOffline"));
        }

        // Offline plate field, with the same rule of non-null and already non-empty text.
        if(this.editTxtPlateOffline != null && !this.editTxtPlateOffline.getText().toString().isEmpty()){
            this.editTxtPlateOffline.setText(savedInstanceState.getString("editTxtPlateOffline"));
        }

        // The header text views for OS number, plate, review date and owner use the same guarded
        // copy, each under a key equal to its field name.
        if(this.textNumberOS != null && !this.textNumberOS.getText().toString().isEmpty()){
            this.textNumberOS.setText(savedInstanceState.getString("textNumberOS"));
        }

        if(this.textVehiclePlate != null && !this.textVehiclePlate.getText().toString().isEmpty()){
            this.textVehiclePlate.setText(savedInstanceState.getString("textVehiclePlate"));
        }

        if(this.textReviewDate != null && !this.textReviewDate.getText().toString().isEmpty()){
            this.textReviewDate.setText(savedInstanceState.getString("textReviewDate"));
        }

        if(this.textProprietary != null && !this.textProprietary.getText().toString().isEmpty()){
            this.textProprietary.setText(savedInstanceState.getString("textProprietary"));
        }

        // The answers to the problem questions (related to service, solved, generated cost) are
        // restored as text under their own keys.
        if(this.editTxtProblemRelatedServiceProvided != null && !this.editTxtProblemRelatedServiceProvided.getText().toString().isEmpty()){
            this.editTxtProblemRelatedServiceProvided.setText(savedInstanceState.getString("editTxtProblemRelatedServiceProvided"));
        }

        if(this.editTxtProblemSolved != null && !this.editTxtProblemSolved.getText().toString().isEmpty()){
            this.editTxtProblemSolved.setText(savedInstanceState.getString("editTxtProblemSolved"));
        }

        if(this.editTxtProblemGeneratedCost != null && !this.editTxtProblemGeneratedCost.getText().toString().isEmpty()){
            this.editTxtProblemGeneratedCost.setText(savedInstanceState.getString("editTxtProblemGeneratedCost"));
        }

        // Installation-count fields for tracker and RF. The int fields restored earlier are
        // separate values, and neither is derived from the other here.
        if(this.editTxtInstallationsTracker != null && !this.editTxtInstallationsTracker.getText().toString().isEmpty()){
            this.editTxtInstallationsTracker.setText(savedInstanceState.getString("editTxtInstallationsTracker"));
        }

        if(this.editTxtInstallationsRf != null && !this.editTxtInstallationsRf.getText().toString().isEmpty()){
            this.editTxtInstallationsRf.setText(savedInstanceState.getString("editTxtInstallationsRf"));
        }

        // Responsible person and service location text fields.
        if(this.editTxtResponsibleName != null && !this.editTxtResponsibleName.getText().toString().isEmpty()){
            this.editTxtResponsibleName.setText(savedInstanceState.getString("editTxtResponsibleName"));
        }

        if(this.editTxtLocalService != null && !this.editTxtLocalService.getText().toString().isEmpty()){
            this.editTxtLocalService.setText(savedInstanceState.getString("editTxtLocalService"));
        }

        // Caption fields for each GPS photo slot. The key always equals the field name, and the
        // already-non-empty rule still applies.
        if(this.editTextGPSFrenteVeiculoPlaca != null && !this.editTextGPSFrenteVeiculoPlaca.getText().toString().isEmpty()){
            this.editTextGPSFrenteVeiculoPlaca.setText(savedInstanceState.getString("editTextGPSFrenteVeiculoPlaca"));
        }

        if(this.editTextGPSLocalizacacaoDispositivoGgpsInstalado != null && !this.editTextGPSLocalizacacaoDispositivoGgpsInstalado.getText().toString().isEmpty()){
            this.editTextGPSLocalizacacaoDispositivoGgpsInstalado.setText(savedInstanceState.getString("editTextGPSLocalizacacaoDispositivoGgpsInstalado"));
        }

        // GPS device-positioning caption.
        if(this.editTextGPSDispositivoPosicionando != null && !this.editTextGPSDispositivoPosicionando.getText().toString().isEmpty()){
            this.editTextGPSDispositivoPosicionando.setText(savedInstanceState.getString("editTextGPSDispositivoPosicionando"));
        }

        if(this.editTextGPSAlimentacaoPositiva != null && !this.editTextGPSAlimentacaoPositiva.getText().toString().isEmpty()){
            this.editTextGPSAlimentacaoPositiva.setText(savedInstanceState.getString("editTextGPSAlimentacaoPositiva"));
        }

        // GPS negative power caption. This is the EditText declared among the fields of this
        // class.
        if(this.editTextGPSAlimentacaoNegativa != null && !this.editTextGPSAlimentacaoNegativa.getText().toString().isEmpty()){
            this.editTextGPSAlimentacaoNegativa.setText(savedInstanceState.getString("editTextGPSAlimentacaoNegativa"));
        }

        if(this.editTextGPSAlimentacaoPosChaveIgnicaoLigada != null && !this.editTextGPSAlimentacaoPosChaveIgnicaoLigada.getText().toString().isEmpty()){
            this.editTextGPSAlimentacaoPosChaveIgnicaoLigada.setText(savedInstanceState.getString("editTextGPSAlimentacaoPosChaveIgnicaoLigada"));
        }

        // GPS ignition-off caption.
        if(this.editTextGPSAlimentacaoPosChaveIgnicaoDesligada != null && !this.editTextGPSAlimentacaoPosChaveIgnicaoDesligada.getText().toString().isEmpty()){
            this.editTextGPSAlimentacaoPosChaveIgnicaoDesligada.setText(savedInstanceState.getString("editTextGPSAlimentacaoPosChaveIgnicaoDesligada"));
        }

        if(this.editTextGPSFotoProblema != null && !this.editTextGPSFotoProblema.getText().toString().isEmpty()){
            this.editTextGPSFotoProblema.setText(savedInstanceState.getString("editTextGPSFotoProblema"));
        }

        // Captions for the five GPS extra photos, filled in order 1 to 5.
        if(this.editTextGPSFoto1 != null && !this.editTextGPSFoto1.getText().toString().isEmpty()){
            this.editTextGPSFoto1.setText(savedInstanceState.getString("editTextGPSFoto1"));
        }

        if(this.editTextGPSFoto2 != null && !this.editTextGPSFoto2.getText().toString().isEmpty()){
            this.editTextGPSFoto2.setText(savedInstanceState.getString("editTextGPSFoto2"));
        }

        if(this.editTextGPSFoto3 != null && !this.editTextGPSFoto3.getText().toString().isEmpty()){
            this.editTextGPSFoto3.setText(savedInstanceState.getString("editTextGPSFoto3"));
        }

        if(this.editTextGPSFoto4 != null && !this.editTextGPSFoto4.getText().toString().isEmpty()){
            this.editTextGPSFoto4.setText(savedInstanceState.getString("editTextGPSFoto4"));
        }

        if(this.editTextGPSFoto5 != null && !this.editTextGPSFoto5.getText().toString().isEmpty()){
            this.editTextGPSFoto5.setText(savedInstanceState.getString("editTextGPSFoto5"));
        }

        // Caption fields for the LBS slots, restored under keys equal to their field names.
        if(this.editTextLBSFrenteVeiculoPlaca != null && !this.editTextLBSFrenteVeiculoPlaca.getText().toString().isEmpty()){
            this.editTextLBSFrenteVeiculoPlaca.setText(savedInstanceState.getString("editTextLBSFrenteVeiculoPlaca"));
        }

        // The installed-device location caption for LBS is restored even though this method loads
        // no LBS location photo path.
        if(this.editTextLBSLocalizacacaoDispositivoLbsInstalado != null && !this.editTextLBSLocalizacacaoDispositivoLbsInstalado.getText().toString().isEmpty()){
            this.editTextLBSLocalizacacaoDispositivoLbsInstalado.setText(savedInstanceState.getString("editTextLBSLocalizacacaoDispositivoLbsInstalado"));
        }

        if(this.editTextLBSDispositivoPosicionando != null && !this.editTextLBSDispositivoPosicionando.getText().toString().isEmpty()){
            this.editTextLBSDispositivoPosicionando.setText(savedInstanceState.getString("editTextLBSDispositivoPosicionando"));
        }

        if(this.editTextLBSAlimentacaoNegativa != null && !this.editTextLBSAlimentacaoNegativa.getText().toString().isEmpty()){
            this.editTextLBSAlimentacaoNegativa.setText(savedInstanceState.getString("editTextLBSAlimentacaoNegativa"));
        }

        // LBS ignition captions, on and off.
        if(this.editTextLBSAlimentacaoPosChaveIgnicaoLigada != null && !this.editTextLBSAlimentacaoPosChaveIgnicaoLigada.getText().toString().isEmpty()){
            this.editTextLBSAlimentacaoPosChaveIgnicaoLigada.setText(savedInstanceState.getString("editTextLBSAlimentacaoPosChaveIgnicaoLigada"));
        }

        if(this.editTextLBSAlimentacaoPosChaveIgnicaoDesligada != null && !this.editTextLBSAlimentacaoPosChaveIgnicaoDesligada.getText().toString().isEmpty()){
            this.editTextLBSAlimentacaoPosChaveIgnicaoDesligada.setText(savedInstanceState.getString("editTextLBSAlimentacaoPosChaveIgnicaoDesligada"));
        }

        if(this.editTextLBSFotoProblema != null && !this.editTextLBSFotoProblema.getText().toString().isEmpty()){
            this.editTextLBSFotoProblema.setText(savedInstanceState.getString("editTextLBSFotoProblema"));
        }

        // Captions for the five LBS extra photos.
        if(this.editTextLBSFoto1 != null && !this.editTextLBSFoto1.getText().toString().isEmpty()){
            this.editTextLBSFoto1.setText(savedInstanceState.getString("editTextLBSFoto1"));
        }

        if(this.editTextLBSFoto2 != null && !this.editTextLBSFoto2.getText().toString().isEmpty()){
            this.editTextLBSFoto2.setText(savedInstanceState.getString("editTextLBSFoto2"));
        }

        if(this.editTextLBSFoto3 != null && !this.editTextLBSFoto3.getText().toString().isEmpty()){
            this.editTextLBSFoto3.setText(savedInstanceState.getString("editTextLBSFoto3"));
        }

        if(this.editTextLBSFoto4 != null && !this.editTextLBSFoto4.getText().toString().isEmpty()){
            this.editTextLBSFoto4.setText(savedInstanceState.getString("editTextLBSFoto4"));
        }

        if(this.editTextLBSFoto5 != null && !this.editTextLBSFoto5.getText().toString().isEmpty()){
            this.editTextLBSFoto5.setText(savedInstanceState.getString("editTextLBSFoto5"));
        }

        // Caption fields for the RF slots, including the antenna-positioning caption.
        if(this.editTextRFFrenteVeiculoPlaca != null && !this.editTextRFFrenteVeiculoPlaca.getText().toString().isEmpty()){
            this.editTextRFFrenteVeiculoPlaca.setText(savedInstanceState.getString("editTextRFFrenteVeiculoPlaca"));
        }

        if(this.editTextRFLocalizacacaoDispositivoInstalado != null && !this.editTextRFLocalizacacaoDispositivoInstalado.getText().toString().isEmpty()){
            this.editTextRFLocalizacacaoDispositivoInstalado.setText(savedInstanceState.getString("editTextRFLocalizacacaoDispositivoInstalado"));
        }

        if(this.editTextRFDispositivoPosicionando != null && !this.editTextRFDispositivoPosicionando.getText().toString().isEmpty()){
            this.editTextRFDispositivoPosicionando.setText(savedInstanceState.getString("editTextRFDispositivoPosicionando"));
        }

        if(this.editTextRFPosicionamentoAntena != null && !this.editTextRFPosicionamentoAntena.getText().toString().isEmpty()){
            this.editTextRFPosicionamentoAntena.setText(savedInstanceState.getString("editTextRFPosicionamentoAntena"));
        }

        // Captions for the five RF extra photos.
        if(this.editTextRFFoto1 != null && !this.editTextRFFoto1.getText().toString().isEmpty()){
            this.editTextRFFoto1.setText(savedInstanceState.getString("editTextRFFoto1"));
        }

        if(this.editTextRFFoto2 != null && !this.editTextRFFoto2.getText().toString().isEmpty()){
            this.editTextRFFoto2.setText(savedInstanceState.getString("editTextRFFoto2"));
        }

        if(this.editTextRFFoto3 != null && !this.editTextRFFoto3.getText().toString().isEmpty()){
            this.editTextRFFoto3.setText(savedInstanceState.getString("editTextRFFoto3"));
        }

        if(this.editTextRFFoto4 != null && !this.editTextRFFoto4.getText().toString().isEmpty()){
            this.editTextRFFoto4.setText(savedInstanceState.getString("editTextRFFoto4"));
        }

        if(this.editTextRFFoto5 != null && !this.editTextRFFoto5.getText().toString().isEmpty()){
            this.editTextRFFoto5.setText(savedInstanceState.getString("editTextRFFoto5"));
        }


        // Equipment analysis fields (equipment, serial number, LED status), under the same
        // already-non-empty rule.
        if(this.editTxtEquipmentAnalyzed != null && !this.editTxtEquipmentAnalyzed.getText().toString().isEmpty()){
            this.editTxtEquipmentAnalyzed.setText(savedInstanceState.getString("editTxtEquipmentAnalyzed"));
        }

        if(this.editTxtEquipmentSerial != null && !this.editTxtEquipmentSerial.getText().toString().isEmpty()){
            this.editTxtEquipmentSerial.setText(savedInstanceState.getString("editTxtEquipmentSerial"));
        }

        if(this.editTxtEquipmentLedStatus != null && !this.editTxtEquipmentLedStatus.getText().toString().isEmpty()){
            this.editTxtEquipmentLedStatus.setText(savedInstanceState.getString("editTxtEquipmentLedStatus"));
        }


        // The default of false means the whole no-show section is skipped unless the flag was
        // saved as true. In that case, none of the no-show paths or texts are read.
        this.isOpendedmodalNoShow = savedInstanceState.getBoolean("isOpendedmodalNoShow", false);
        if(this.isOpendedmodalNoShow) {
            // The dialog is rebuilt before any of its fields are refilled. The text fields and
            // buttons below are updated only if they are non-null at this point.
            buildNaoExecutadoDialog();

            // All six no-show paths are read here. A missing key leaves a path null, which the
            // decode blocks below treat as no photo.
            this.currentPhotoPathNoShowFotoLocal = savedInstanceState.getString("currentPhotoPathNoShowFotoLocal");
            this.currentPhotoPathNoShowFotoRua = savedInstanceState.getString("currentPhotoPathNoShowFotoRua");
            this.currentPhotoPathNoShowFotoLocalInadequado = savedInstanceState.getString("currentPhotoPathNoShowFotoLocalInadequado");
            this.currentPhotoPathNoShowFotoAvariaVeicular = savedInstanceState.getString("currentPhotoPathNoShowFotoAvariaVeicular");
            this.currentPhotoPathNoShowPrintLigacaoCliente = savedInstanceState.getString("currentPhotoPathNoShowPrintLigacaoCliente");
            this.currentPhotoPathNoShowPrintContatoSuporte = savedInstanceState.getString("currentPhotoPathNoShowPrintContatoSuporte");
            // Bundle.getLong with default 0 gives 0 when no id was stored.
            this.idGprNoShow = savedInstanceState.getLong("idGprNoShow", 0);

            // These dialog fields are filled whenever the widget exists, unlike the main form,
            // which needs existing text. A missing key clears them, because setText receives null.
            if(this.txtEditNoShowDesc != null) {
                this.txtEditNoShowDesc.setText(savedInstanceState.getString("txtEditNoShowDesc"));
            }

            // Local contact name in the dialog.
            if(this.editTextNomeContatoLocal != null) {
                this.editTextNomeContatoLocal.setText(savedInstanceState.getString("editTextNomeContatoLocal"));
            }

            // Observation text in the dialog.
            if(this.editTextObservacao != null) {
                this.editTextObservacao.setText(savedInstanceState.getString("editTextObservacao"));
            }

            // Reason text in the dialog.
            if(this.editTextMotivo != null) {
                this.editTextMotivo.setText(savedInstanceState.getString("editTextMotivo"));
            }

            // Arrival time text in the dialog. It is restored as a raw string with no time
            // parsing.
            if(this.editTextHorarioChegada != null) {
                this.editTextHorarioChegada.setText(savedInstanceState.getString("editTextHorarioChegada"));
            }

            // The local-place photo is decoded inline rather than through getBitmap. The steps
            // are: ensure the file exists, decode it, scale to MAX_SIZE on the long side, rotate
            // from EXIF, then enable the show button.
            if(this.currentPhotoPathNoShowFotoLocal != null && !this.currentPhotoPathNoShowFotoLocal.isEmpty()) {
                try {
                    File file = new File(this.currentPhotoPathNoShowFotoLocal);
                    // A missing file is created empty. BitmapFactory returns null for an empty
                    // file, so the null check skips scaling, the bitmap field stays unchanged and
                    // the button is not enabled.
                    if (!file.exists()) {
                        file.createNewFile();
                    }

                    // options is a shared field, so whatever decoding settings it holds apply
                    // equally to all four no-show photos.
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    if (bitmap != null) {
                        // Scaling keeps the aspect ratio and sets the longer side to MAX_SIZE.
                        // Smaller photos are therefore scaled up, and larger ones are scaled down.
                        int bitmapHeight = bitmap.getHeight();
                        int bitmapWidth = bitmap.getWidth();

                        int width = MAX_SIZE;
                        int height = MAX_SIZE;

                        // Landscape images are fitted by width. Portrait and square images take
                        // the else branch and are fitted by height. For example, a 4000x3000 photo
                        // becomes MAX_SIZE wide and 3000*MAX_SIZE/4000 tall, i.e. three quarters
                        // of MAX_SIZE rounded down. Multiplying before dividing keeps integer
                        // precision.
                        if (bitmapWidth > bitmapHeight) {
                            width = MAX_SIZE;
                            height = (bitmapHeight * width / bitmapWidth);
                        } else {
                            height = MAX_SIZE;
                            width = (bitmapWidth * height / bitmapHeight);
                        }

                        // Filtering is set to true, so the resize interpolates pixels. The
                        // returned bitmap replaces the local reference, and only that reference is
                        // used from here on.
                        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                        if (bitmap != null) {
                            ExifInterface ei = null;
                            // The orientation is read from the original file on disk, because the
                            // scaled bitmap in memory carries no EXIF data.
                            ei = new ExifInterface(file.getAbsolutePath());
                            // A file without an orientation tag yields ORIENTATION_NORMAL, which
                            // falls through to the reset branch and leaves the image unrotated.
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            // matrix is a field reused for every no-show photo. setRotate replaces
                            // its whole transform, and reset clears it, so a rotation left from
                            // the previous photo never carries into this one. Flip and transpose
                            // tags also end in reset.
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            } else {
                                matrix.reset();
                            }

                            // Applies the rotation while copying. For 90 or 270 degrees, width and
                            // height swap, so a frame that is MAX_SIZE wide becomes MAX_SIZE tall.
                            bitmapNoShowFotoLocal = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            // The button is enabled only after the final bitmap is assigned, so
                            // pressing it always finds an image.
                            if (btnNoShowExibirFotoLocal != null) {
                                this.btnNoShowExibirFotoLocal.setEnabled(true);
                                this.btnNoShowExibirFotoLocal.setAlpha(1.0f);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception from file creation, decoding or reading EXIF is logged and
                    // sent to Crashlytics. Restore then continues with the next no-show photo,
                    // leaving this slot's bitmap as it was.
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            }

            // The street photo goes through the same pipeline: create the file if missing, decode,
            // scale, rotate, then fill bitmapNoShowFotoRua.
            if(this.currentPhotoPathNoShowFotoRua != null && !this.currentPhotoPathNoShowFotoRua.isEmpty()) {
                try {

                    File file = new File(this.currentPhotoPathNoShowFotoRua);
                    // An empty file created here decodes to null, so this slot then keeps its
                    // previous bitmap.
                    if (!file.exists()) {
                        file.createNewFile();
                    }

                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int bitmapHeight = bitmap.getHeight();
                        int bitmapWidth = bitmap.getWidth();

                        int width = MAX_SIZE;
                        int height = MAX_SIZE;

                        // Landscape images are fitted by width; other images are fitted by height.
                        if (bitmapWidth > bitmapHeight) {
                            width = MAX_SIZE;
                            height = (bitmapHeight * width / bitmapWidth);
                        } else {
                            height = MAX_SIZE;
                            width = (bitmapWidth * height / bitmapHeight);
                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                        if (bitmap != null) {
                            ExifInterface ei = null;
                            ei = new ExifInterface(file.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            // This reuses the shared matrix, and every branch overwrites it
                            // completely before use.
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            } else {
                                matrix.reset();
                            }

                            // Builds the rotated street photo, then enables the street-photo
                            // button if it is bound.
                            bitmapNoShowFotoRua = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            if (btnNoShowExibirFotoRua != null) {
                                this.btnNoShowExibirFotoRua.setEnabled(true);
                                this.btnNoShowExibirFotoRua.setAlpha(1.0f);
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failure here only affects the street photo, because each photo has its own
                    // try block.
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }


            // The inadequate-location photo uses the same decode, scale and rotate sequence as the
            // two photos above.
            if(this.currentPhotoPathNoShowFotoLocalInadequado != null && !this.currentPhotoPathNoShowFotoLocalInadequado.isEmpty()) {
                try {
                    File file = new File(this.currentPhotoPathNoShowFotoLocalInadequado);
                    if (!file.exists()) {
                        file.createNewFile();
                    }

                    // Decoding uses the same shared options as the other no-show photos.
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int bitmapHeight = bitmap.getHeight();
                        int bitmapWidth = bitmap.getWidth();

                        int width = MAX_SIZE;
                        int height = MAX_SIZE;

                        // Integer scaling keeps the aspect ratio, with MAX_SIZE on the longer
                        // side.
                        if (bitmapWidth > bitmapHeight) {
                            width = MAX_SIZE;
                            height = (bitmapHeight * width / bitmapWidth);
                        } else {
                            height = MAX_SIZE;
                            width = (bitmapWidth * height / bitmapHeight);
                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                        if (bitmap != null) {
                            ExifInterface ei = null;
                            ei = new ExifInterface(file.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            // Rotation is taken from the file's EXIF tag, and the matrix is reset
                            // for unrotated images.
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            } else {
                                matrix.reset();
                            }

                            // The result goes to bitmapNoShowFotoLocalInadequado, and its button
                            // is enabled afterwards.
                            bitmapNoShowFotoLocalInadequado = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            if (btnNoShowExibirFotoLocalInadequado != null) {
                                this.btnNoShowExibirFotoLocalInadequado.setEnabled(true);
                                this.btnNoShowExibirFotoLocalInadequado.setAlpha(1.0f);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Logged and reported. The vehicle-damage photo below is still attempted.
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }


            // The vehicle-damage photo is the last of the four decoded no-show photos. Both print
            // paths stay as restored strings only.
            if(this.currentPhotoPathNoShowFotoAvariaVeicular != null && !this.currentPhotoPathNoShowFotoAvariaVeicular.isEmpty()) {
                try {
                    File file = new File(this.currentPhotoPathNoShowFotoAvariaVeicular);
                    if (!file.exists()) {
                        file.createNewFile();
                    }

                    // If this file is empty or unreadable, the decode returns null, and the slot
                    // is left unchanged.
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int bitmapHeight = bitmap.getHeight();
                        int bitmapWidth = bitmap.getWidth();

                        int width = MAX_SIZE;
                        int height = MAX_SIZE;

                        // Same fit rule: the width leads for landscape images, and the height
                        // leads otherwise.
                        if (bitmapWidth > bitmapHeight) {
                            width = MAX_SIZE;
                            height = (bitmapHeight * width / bitmapWidth);
                        } else {
                            height = MAX_SIZE;
                            width = (bitmapWidth * height / bitmapHeight);
                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                        if (bitmap != null) {
                            ExifInterface ei = null;
                            ei = new ExifInterface(file.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            // The matrix is set or reset here, so the rotation of the previous
                            // photo does not apply.
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            } else {
                                matrix.reset();
                            }

                            // Produces bitmapNoShowFotoAvariaVeicular and enables its button,
                            // whose field name omits the word Foto.
                            bitmapNoShowFotoAvariaVeicular = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            if (btnNoShowExibirAvariaVeicular != null) {
                                this.btnNoShowExibirAvariaVeicular.setEnabled(true);
                                this.btnNoShowExibirAvariaVeicular.setAlpha(1.0f);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception is logged and recorded. It does not stop showItems from
                    // running below.
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            // Runs last, after the description text has been restored. showItems receives that
            // text upper-cased, so its result does not depend on the case of the typed text.
            if(this.txtEditNoShowDesc != null) {
                showItems(this.txtEditNoShowDesc.getText().toString().toUpperCase());
            }
        }
    }

}
