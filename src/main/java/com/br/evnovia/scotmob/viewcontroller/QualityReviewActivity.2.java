/*
 * Restores a partially saved quality review into this activity's fields and widgets. Data flows
 * one way, from a QualityReviewPartialSaveDTO through populaQualityReview into path strings,
 * decoded Bitmaps, image buttons, list checks, layout visibility and text boxes. Photos and
 * observations are grouped by product kind: GPS tracker, LBS and RF. The list views, layouts and
 * text views are used without null checks, so they must already be bound before
 * populaQualityReview runs; only the image buttons are null-checked. A later save reads the same
 * fields, so anything this method leaves untouched keeps its earlier value.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import com.br.evnovia.scotmob.model.QualityReviewPartialSaveDTO;

/**
 * Holds the review form's state as plain instance fields. Each restored photo is a path string
 * plus a Bitmap decoded from it, and most also have a show button. populaQualityReview writes all
 * of them from one DTO in a fixed order: photos, then scalar choices, then list checks and
 * visibility, then text.
 */
public class QualityReviewActivity extends AppCompatActivity {
    // Fotos do Rastreador
    private String currentPhotoPathGPSFrenteVeiculoPlaca;                    // Foto da frente do Veículo
    /**
     * GPS photo paths hold exactly what the DTO returned, including null or an empty string. The
     * restore code treats both as "no photo": it still overwrites the field but loads no bitmap
     * and leaves the button alone.
     */
    private String currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado; // Foto Localização do Dispositivo instalado
    private String currentPhotoPathGPSDispositivoPosicionando;               // Foto Dispositivo Posicionado
    private String currentPhotoPathGPSAlimentacaoPositiva;                   // Foto Alimentação Positiva
    private String currentPhotoPathGPSAlimentacaoNegativa;                   // Foto Alimentação Negativa
    private String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada;      // Foto Pós Chave Ignição Ligada
    private String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada;   // Foto Pós Chave Ignição Desligada
    private String currentPhotoPathGPSFotoProblema;                          // Foto do Problema
    private String currentPhotoPathGPSFoto1;                                 // Foto 1
    private String currentPhotoPathGPSFoto2;                                 // Foto 2
    private String currentPhotoPathGPSFoto3;                                 // Foto 3
    private String currentPhotoPathGPSFoto4;                                 // Foto 4
    private String currentPhotoPathGPSFoto5;                                 // Foto 5

    // Fotos LBS
    private String currentPhotoPathLBSFrenteVeiculoPlaca;                    // Foto da frente do Veículo
    /**
     * The LBS group has no positive-feed photo, unlike the GPS group. The LBS location slot is
     * restored inside the GPS block of populaQualityReview, not in the LBS block.
     */
    private String currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado;  // Foto Localização do Dispositivo instalado
    private String currentPhotoPathLBSDispositivoPosicionando;               // Foto Dispositivo Posicionado
    private String currentPhotoPathLBSAlimentacaoNegativa;                   // Foto Alimentação Negativa
    private String currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada;      // Foto Pós Chave Ignição Ligada
    private String currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada;   // Foto Pós Chave Ignição Desligada
    private String currentPhotoPathLBSFotoProblema;                          // Foto do Problema
    private String currentPhotoPathLBSFoto1;                                 // Foto 1
    private String currentPhotoPathLBSFoto2;                                 // Foto 2
    private String currentPhotoPathLBSFoto3;                                 // Foto 3
    private String currentPhotoPathLBSFoto4;                                 // Foto 4
    private String currentPhotoPathLBSFoto5;                                 // Foto 5

    // Fotos do RF
    private String currentPhotoPathRFFrenteVeiculoPlaca;                   // Foto da frente do Veículo
    /**
     * The RF group uses an antenna-positioning photo in place of the power-feed and problem photos
     * found in the GPS and LBS groups.
     */
    private String currentPhotoPathRFLocalizacacaoDispositivoInstalado;    // Foto Localização do Dispositivo instalado
    private String currentPhotoPathRFDispositivoPosicionando;              // Foto Dispositivo Posicionado
    private String currentPhotoPathRFPosicionamentoAntena;                 // Foto Posicionamento da Antena
    private String currentPhotoPathRFFoto1;                                // Foto 1
    private String currentPhotoPathRFFoto2;                                // Foto 2
    private String currentPhotoPathRFFoto3;                                // Foto 3
    private String currentPhotoPathRFFoto4;                                // Foto 4
    private String currentPhotoPathRFFoto5;                                // Foto 5

    // Bitmaps das fotos
    private Bitmap bitmapGPSFrenteVeiculoPlaca;
    /**
     * These bitmaps are only ever assigned in populaQualityReview, from getBitmap on a non-empty
     * path. An empty or null path does not reset them, so a bitmap keeps whatever it held before
     * the call.
     */
    private Bitmap bitmapGPSLocalizacacaoDispositivoGgpsInstalado;
    private Bitmap bitmapGPSDispositivoPosicionando;
    private Bitmap bitmapGPSAlimentacaoPositiva;
    private Bitmap bitmapGPSAlimentacaoNegativa;
    private Bitmap bitmapGPSAlimentacaoPosChaveIgnicaoLigada;
    private Bitmap bitmapGPSFotoProblema;
    private Bitmap bitmapGPSFoto1;
    private Bitmap bitmapGPSFoto2;
    private Bitmap bitmapGPSFoto3;
    private Bitmap bitmapGPSFoto4;
    private Bitmap bitmapGPSFoto5;

    /**
     * LBS bitmaps follow the same rule: each is decoded only when its LBS path is non-empty, and
     * none is cleared here.
     */
    private Bitmap bitmapLBSFrenteVeiculoPlaca;
    private Bitmap bitmapLBSLocalizacacaoDispositivoLbsInstalado;
    private Bitmap bitmapLBSDispositivoPosicionando;
    private Bitmap bitmapLBSAlimentacaoNegativa;
    private Bitmap bitmapLBSAlimentacaoPosChaveIgnicaoLigada;
    private Bitmap bitmapLBSAlimentacaoPosChaveIgnicaoDesligada;
    private Bitmap bitmapLBSFotoProblema;
    private Bitmap bitmapLBSFoto1;
    private Bitmap bitmapLBSFoto2;
    private Bitmap bitmapLBSFoto3;
    private Bitmap bitmapLBSFoto4;
    private Bitmap bitmapLBSFoto5;

    /**
     * RF bitmaps are decoded the same way as the GPS and LBS ones.
     */
    private Bitmap bitmapRFFrenteVeiculoPlaca;
    private Bitmap bitmapRFLocalizacacaoDispositivoInstalado;
    private Bitmap bitmapRFDispositivoPosicionando;
    private Bitmap bitmapRFPosicionamentoAntena;
    private Bitmap bitmapRFFoto1;
    private Bitmap bitmapRFFoto2;
    private Bitmap bitmapRFFoto3;
    private Bitmap bitmapRFFoto4;
    private Bitmap bitmapRFFoto5;

    // Caixas de edição de texto
    //================== Campos GPS ===================================
    private EditText editTxtLocalService;
    /**
     * Observation boxes paired one-to-one with GPS photo slots. Each is filled from the matching
     * getObsGps… getter near the end of populaQualityReview.
     */
    private EditText editTextGPSFrenteVeiculoPlaca, editTextGPSLocalizacacaoDispositivoGgpsInstalado, editTextGPSDispositivoPosicionando, editTextGPSAlimentacaoPositiva, editTextGPSAlimentacaoNegativa, editTextGPSAlimentacaoPosChaveIgnicaoDesligada;
    /**
     * The rest of the GPS observation boxes. The same non-empty guard applies: an empty stored
     * observation keeps the box's current text rather than blanking it.
     */
    private EditText editTextGPSAlimentacaoPosChaveIgnicaoLigada, editTextGPSFotoProblema, editTextGPSFoto1, editTextGPSFoto3, editTextGPSFoto4, editTextGPSFoto5;

    /**
     * Fills the screen from a partially saved quality review: restores the photo paths and
     * bitmaps, enables the matching image buttons, checks the stored list options and sets
     * the text fields.
     */
    private void populaQualityReview(QualityReviewPartialSaveDTO qualityReviewPartialSaveDTO) {
        // ================================  Fotos GPS  ============================================================

        currentPhotoPathGPSFrenteVeiculoPlaca = qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFrenteVeiculoPlaca();					// Foto da Frente do Veículo com a Placa
        // The path field is overwritten first, whatever the DTO held. Decoding only happens when
        // the path is non-null and non-empty. Example: a stored "" leaves
        // bitmapGPSFrenteVeiculoPlaca unchanged and the button untouched.
        if (currentPhotoPathGPSFrenteVeiculoPlaca != null && !currentPhotoPathGPSFrenteVeiculoPlaca.isEmpty()) {
            bitmapGPSFrenteVeiculoPlaca = getBitmap(currentPhotoPathGPSFrenteVeiculoPlaca);
            // The bitmap is loaded even when the button is null, so the photo data is restored
            // even if that button is not bound.
            if(imgBtnShowGPSFrenteVeiculoPlaca != null) {
                imgBtnShowGPSFrenteVeiculoPlaca.setEnabled(true);
                // Alpha 1f is full opacity. It goes with setEnabled(true) so the button looks
                // active as well as being clickable; nothing in this method sets a lower alpha or
                // disables it.
                imgBtnShowGPSFrenteVeiculoPlaca.setAlpha(1f);
            }
        }

        // Same three-step pattern for the installed-device location photo: copy the path, decode
        // if non-empty, enable the button if bound.
        currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado = qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado();	// Foto da Localizacao do Dispositivo GPS Instalado
        if (currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado != null && !currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado.isEmpty()) {
            bitmapGPSLocalizacacaoDispositivoGgpsInstalado = getBitmap(currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado);
            if(imgBtnShowGPSLocalizacacaoDispositivoGgpsInstalado != null) {
                imgBtnShowGPSLocalizacacaoDispositivoGgpsInstalado.setEnabled(true);
                imgBtnShowGPSLocalizacacaoDispositivoGgpsInstalado.setAlpha(1f);
            }
        }

        // Device-positioned photo. The getter, path field, bitmap field and button must all name
        // the same slot, or a photo would appear under the wrong button.
        currentPhotoPathGPSDispositivoPosicionando = qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSDispositivoPosicionando();           					// Foto do Dispositivo GPS posicionado
        if (currentPhotoPathGPSDispositivoPosicionando != null && !currentPhotoPathGPSDispositivoPosicionando.isEmpty()) {
            bitmapGPSDispositivoPosicionando = getBitmap(currentPhotoPathGPSDispositivoPosicionando);
            if(imgBtnShowGPSDispositivoPosicionando != null) {
                imgBtnShowGPSDispositivoPosicionando.setEnabled(true);
                imgBtnShowGPSDispositivoPosicionando.setAlpha(1f);
            }
        }

        // Positive-feed photo, which exists only in the GPS group. There is no LBS or RF
        // equivalent to restore.
        currentPhotoPathGPSAlimentacaoPositiva = qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPositiva();                 					// Foto da Alimentação Positiva
        if (currentPhotoPathGPSAlimentacaoPositiva != null && !currentPhotoPathGPSAlimentacaoPositiva.isEmpty()) {
            bitmapGPSAlimentacaoPositiva = getBitmap(currentPhotoPathGPSAlimentacaoPositiva);
            if(imgBtnShowGPSAlimentacaoPositiva != null) {
                imgBtnShowGPSAlimentacaoPositiva.setEnabled(true);
                imgBtnShowGPSAlimentacaoPositiva.setAlpha(1f);
            }
        }

        // Negative-feed photo. Its LBS counterpart is restored separately in the LBS block below.
        currentPhotoPathGPSAlimentacaoNegativa = qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoNegativa();                  					// Foto da Alimentação Negativa
        if (currentPhotoPathGPSAlimentacaoNegativa != null && !currentPhotoPathGPSAlimentacaoNegativa.isEmpty()) {
            bitmapGPSAlimentacaoNegativa = getBitmap(currentPhotoPathGPSAlimentacaoNegativa);
            if(imgBtnShowGPSAlimentacaoNegativa != null) {
                imgBtnShowGPSAlimentacaoNegativa.setEnabled(true);
                imgBtnShowGPSAlimentacaoNegativa.setAlpha(1f);
            }
        }

        // The LBS installed-location slot is restored here, between GPS negative feed and GPS
        // ignition-on. The LBS block below has no block for it, so moving blocks between sections
        // must keep this one.
        currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado = qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado();	// Foto da Localizacao do Dispositivo LBS Instalado
        if (currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado != null && !currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado.isEmpty()) {
            bitmapLBSLocalizacacaoDispositivoLbsInstalado = getBitmap(currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado);
            if(imgBtnShowLBSLocalizacacaoDispositivoLbsInstalado != null) {
                imgBtnShowLBSLocalizacacaoDispositivoLbsInstalado.setEnabled(true);
                imgBtnShowLBSLocalizacacaoDispositivoLbsInstalado.setAlpha(1f);
            }
        }

        // Ignition-on feed photo. Decoding runs synchronously on the calling thread once for each
        // non-empty path, so restore time grows with the number of stored photos.
        currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada = qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada();          	// Foto Alimentação Pós Chave Ignição Ligada
        if (currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada != null && !currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada.isEmpty()) {
            bitmapGPSAlimentacaoPosChaveIgnicaoLigada = getBitmap(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
            if(imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada != null) {
                imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setEnabled(true);
                imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setAlpha(1f);
            }
        }

        // Ignition-off feed photo. It is restored through the same guard-decode-enable sequence as
        // the others.
        currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada = qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada();       	// Foto da Alimentação Pós Chave Ignição Desligada
        if (currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada != null && !currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada.isEmpty()) {
            bitmapGPSAlimentacaoPosChaveIgnicaoDesligada = getBitmap(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
            if(imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada != null) {
                imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setEnabled(true);
                imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setAlpha(1f);
            }
        }

        // Problem photo. A null path from the DTO clears currentPhotoPathGPSFotoProblema but
        // leaves bitmapGPSFotoProblema as it was.
        currentPhotoPathGPSFotoProblema = qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFotoProblema();                       						// Foto do Problema
        if (currentPhotoPathGPSFotoProblema != null && !currentPhotoPathGPSFotoProblema.isEmpty()) {
            bitmapGPSFotoProblema = getBitmap(currentPhotoPathGPSFotoProblema);
            if(imgBtnShowGPSFotoProblema != null) {
                imgBtnShowGPSFotoProblema.setEnabled(true);
                imgBtnShowGPSFotoProblema.setAlpha(1f);
            }
        }

        // Free extra photos 1 to 5 start here. The linearLayoutPhotosVariousGps visibility set
        // further down decides whether their area is shown.
        currentPhotoPathGPSFoto1 = qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto1();                   					// Foto 1
        if (currentPhotoPathGPSFoto1 != null && !currentPhotoPathGPSFoto1.isEmpty()) {
            bitmapGPSFoto1 = getBitmap(currentPhotoPathGPSFoto1);
            if(imgBtnShowGPSFoto1 != null) {
                imgBtnShowGPSFoto1.setEnabled(true);
                imgBtnShowGPSFoto1.setAlpha(1f);
            }
        }

        // Extra photo 2. Its button is enabled only when the path is non-empty, so missing photos
        // keep whatever state the button had.
        currentPhotoPathGPSFoto2 = qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto2(); 	// Foto 2
        if (currentPhotoPathGPSFoto2 != null && !currentPhotoPathGPSFoto2.isEmpty()) {
            bitmapGPSFoto2 = getBitmap(currentPhotoPathGPSFoto2);
            if(imgBtnShowGPSFoto2 != null) {
                imgBtnShowGPSFoto2.setEnabled(true);
                imgBtnShowGPSFoto2.setAlpha(1f);
            }
        }

        // Extra photo 3, same pattern.
        currentPhotoPathGPSFoto3 = qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto3();                   					// Foto 3
        if (currentPhotoPathGPSFoto3 != null && !currentPhotoPathGPSFoto3.isEmpty()) {
            bitmapGPSFoto3 = getBitmap(currentPhotoPathGPSFoto3);
            if(imgBtnShowGPSFoto3 != null) {
                imgBtnShowGPSFoto3.setEnabled(true);
                imgBtnShowGPSFoto3.setAlpha(1f);
            }
        }

        // Extra photo 4, same pattern.
        currentPhotoPathGPSFoto4 = qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto4();                   					// Foto 4
        if (currentPhotoPathGPSFoto4 != null && !currentPhotoPathGPSFoto4.isEmpty()) {
            bitmapGPSFoto4 = getBitmap(currentPhotoPathGPSFoto4);
            if(imgBtnShowGPSFoto4 != null) {
                imgBtnShowGPSFoto4.setEnabled(true);
                imgBtnShowGPSFoto4.setAlpha(1f);
            }
        }

        // Extra photo 5 ends the GPS photo block.
        currentPhotoPathGPSFoto5 = qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto5();                   					// Foto 5
        if (currentPhotoPathGPSFoto5 != null && !currentPhotoPathGPSFoto5.isEmpty()) {
            bitmapGPSFoto5 = getBitmap(currentPhotoPathGPSFoto5);
            if(imgBtnShowGPSFoto5 != null) {
                imgBtnShowGPSFoto5.setEnabled(true);
                imgBtnShowGPSFoto5.setAlpha(1f);
            }
        }

        // ================================  Fotos LBS  ============================================================

        currentPhotoPathLBSFrenteVeiculoPlaca = qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFrenteVeiculoPlaca();	// Foto da Frente do Veículo com a Placa
        // First LBS slot. From here the LBS blocks mirror the GPS ones, except for the location
        // slot, which was handled above.
        if (currentPhotoPathLBSFrenteVeiculoPlaca != null && !currentPhotoPathLBSFrenteVeiculoPlaca.isEmpty()) {
            bitmapLBSFrenteVeiculoPlaca = getBitmap(currentPhotoPathLBSFrenteVeiculoPlaca);
            if(imgBtnShowLBSFrenteVeiculoPlaca != null) {
                imgBtnShowLBSFrenteVeiculoPlaca.setEnabled(true);
                imgBtnShowLBSFrenteVeiculoPlaca.setAlpha(1f);
            }
        }

        // LBS device-positioned photo; decoded only for a non-empty path.
        currentPhotoPathLBSDispositivoPosicionando = qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSDispositivoPosicionando();		// Foto do Dispositivo LBS posicionado
        if (currentPhotoPathLBSDispositivoPosicionando != null && !currentPhotoPathLBSDispositivoPosicionando.isEmpty()) {
            bitmapLBSDispositivoPosicionando = getBitmap(currentPhotoPathLBSDispositivoPosicionando);
            if(imgBtnShowLBSDispositivoPosicionando != null) {
                imgBtnShowLBSDispositivoPosicionando.setEnabled(true);
                imgBtnShowLBSDispositivoPosicionando.setAlpha(1f);
            }
        }

        // LBS negative-feed photo, the only power-feed photo besides the ignition pair in this
        // group.
        currentPhotoPathLBSAlimentacaoNegativa = qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoNegativa();	// Foto da Alimentação Negativa
        if (currentPhotoPathLBSAlimentacaoNegativa != null && !currentPhotoPathLBSAlimentacaoNegativa.isEmpty()) {
            bitmapLBSAlimentacaoNegativa = getBitmap(currentPhotoPathLBSAlimentacaoNegativa);
            if(imgBtnShowLBSAlimentacaoNegativa != null) {
                imgBtnShowLBSAlimentacaoNegativa.setEnabled(true);
                imgBtnShowLBSAlimentacaoNegativa.setAlpha(1f);
            }
        }

        // LBS ignition-on feed photo.
        currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada = qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada();	// Foto Alimentação Pós Chave Ignição Ligada
        if (currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada != null && !currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada.isEmpty()) {
            bitmapLBSAlimentacaoPosChaveIgnicaoLigada = getBitmap(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
            if(imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada != null) {
                imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setEnabled(true);
                imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setAlpha(1f);
            }
        }

        // LBS ignition-off feed photo.
        currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada = qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada();	// Foto da Alimentação Pós Chave Ignição Desligada
        if (currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada != null && !currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada.isEmpty()) {
            bitmapLBSAlimentacaoPosChaveIgnicaoDesligada = getBitmap(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
            if(imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada != null) {
                imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setEnabled(true);
                imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setAlpha(1f);
            }
        }

        // LBS problem photo; same null/empty rule: the path is replaced but the bitmap is kept.
        currentPhotoPathLBSFotoProblema = qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFotoProblema();	// Foto do Problema
        if (currentPhotoPathLBSFotoProblema != null && !currentPhotoPathLBSFotoProblema.isEmpty()) {
            bitmapLBSFotoProblema = getBitmap(currentPhotoPathLBSFotoProblema);
            if(imgBtnShowLBSFotoProblema != null) {
                imgBtnShowLBSFotoProblema.setEnabled(true);
                imgBtnShowLBSFotoProblema.setAlpha(1f);
            }
        }

        // LBS extra photos 1 to 5. Their area's visibility comes from addPhotosLbs further down.
        currentPhotoPathLBSFoto1 = qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto1();	// Foto 1
        if (currentPhotoPathLBSFoto1 != null && !currentPhotoPathLBSFoto1.isEmpty()) {
            bitmapLBSFoto1 = getBitmap(currentPhotoPathLBSFoto1);
            if(imgBtnShowLBSFoto1 != null) {
                imgBtnShowLBSFoto1.setEnabled(true);
                imgBtnShowLBSFoto1.setAlpha(1f);
            }
        }

        // LBS extra photo 2.
        currentPhotoPathLBSFoto2 = qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto2();	// Foto 2
        if (currentPhotoPathLBSFoto2 != null && !currentPhotoPathLBSFoto2.isEmpty()) {
            bitmapLBSFoto2 = getBitmap(currentPhotoPathLBSFoto2);
            if(imgBtnShowLBSFoto2 != null) {
                imgBtnShowLBSFoto2.setEnabled(true);
                imgBtnShowLBSFoto2.setAlpha(1f);
            }
        }

        // LBS extra photo 3.
        currentPhotoPathLBSFoto3 = qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto3();	// Foto 3
        if (currentPhotoPathLBSFoto3 != null && !currentPhotoPathLBSFoto3.isEmpty()) {
            bitmapLBSFoto3 = getBitmap(currentPhotoPathLBSFoto3);
            if(imgBtnShowLBSFoto3 != null) {
                imgBtnShowLBSFoto3.setEnabled(true);
                imgBtnShowLBSFoto3.setAlpha(1f);
            }
        }

        // LBS extra photo 4.
        currentPhotoPathLBSFoto4 = qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto4();	// Foto 4
        if (currentPhotoPathLBSFoto4 != null && !currentPhotoPathLBSFoto4.isEmpty()) {
            bitmapLBSFoto4 = getBitmap(currentPhotoPathLBSFoto4);
            if(imgBtnShowLBSFoto4 != null) {
                imgBtnShowLBSFoto4.setEnabled(true);
                imgBtnShowLBSFoto4.setAlpha(1f);
            }
        }

        // LBS extra photo 5 ends the LBS photo block.
        currentPhotoPathLBSFoto5 = qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto5();	// Foto 5
        if (currentPhotoPathLBSFoto5 != null && !currentPhotoPathLBSFoto5.isEmpty()) {
            bitmapLBSFoto5 = getBitmap(currentPhotoPathLBSFoto5);
            if(imgBtnShowLBSFoto5 != null) {
                imgBtnShowLBSFoto5.setEnabled(true);
                imgBtnShowLBSFoto5.setAlpha(1f);
            }
        }

        // ================================  Fotos RF  ============================================================
        currentPhotoPathRFFrenteVeiculoPlaca = qualityReviewPartialSaveDTO.getCurrentPhotoPathRFFrenteVeiculoPlaca(); 	// Foto da Frente do Veículo com a Placa
        // RF photo block. Its slots are vehicle front, installed location, positioned device,
        // antenna position and extras 1 to 5.
        if (currentPhotoPathRFFrenteVeiculoPlaca != null && !currentPhotoPathRFFrenteVeiculoPlaca.isEmpty()) {
            bitmapRFFrenteVeiculoPlaca = getBitmap(currentPhotoPathRFFrenteVeiculoPlaca);
            if(imgBtnShowRFFrenteVeiculoPlaca != null) {
                imgBtnShowRFFrenteVeiculoPlaca.setEnabled(true);
                imgBtnShowRFFrenteVeiculoPlaca.setAlpha(1f);
            }
        }

        // RF installed-location photo; unlike LBS, this slot is restored inside its own product
        // block.
        currentPhotoPathRFLocalizacacaoDispositivoInstalado = qualityReviewPartialSaveDTO.getCurrentPhotoPathRFLocalizacacaoDispositivoInstalado(); // Foto Localização Dispositivo Instalado
        if (currentPhotoPathRFLocalizacacaoDispositivoInstalado != null && !currentPhotoPathRFLocalizacacaoDispositivoInstalado.isEmpty()) {
            bitmapRFLocalizacacaoDispositivoInstalado = getBitmap(currentPhotoPathRFLocalizacacaoDispositivoInstalado);
            if(imgBtnShowRFLocalizacacaoDispositivoInstalado != null) {
                imgBtnShowRFLocalizacacaoDispositivoInstalado.setEnabled(true);
                imgBtnShowRFLocalizacacaoDispositivoInstalado.setAlpha(1f);
            }
        }

        // RF device-positioned photo.
        currentPhotoPathRFDispositivoPosicionando = qualityReviewPartialSaveDTO.getCurrentPhotoPathRFDispositivoPosicionando();	// Foto Dispositivo RF Posicionado
        if (currentPhotoPathRFDispositivoPosicionando != null && !currentPhotoPathRFDispositivoPosicionando.isEmpty()) {
            bitmapRFDispositivoPosicionando = getBitmap(currentPhotoPathRFDispositivoPosicionando);
            if(imgBtnShowRFDispositivoPosicionando != null) {
                imgBtnShowRFDispositivoPosicionando.setEnabled(true);
                imgBtnShowRFDispositivoPosicionando.setAlpha(1f);
            }
        }

        // Antenna positioning photo, which exists only for RF.
        currentPhotoPathRFPosicionamentoAntena = qualityReviewPartialSaveDTO.getCurrentPhotoPathRFPosicionamentoAntena();    	// Foto do Posicionamento da Antena do RF
        if (currentPhotoPathRFPosicionamentoAntena != null && !currentPhotoPathRFPosicionamentoAntena.isEmpty()) {
            bitmapRFPosicionamentoAntena = getBitmap(currentPhotoPathRFPosicionamentoAntena);
            if(imgBtnShowRFPosicionamentoAntena != null) {
                imgBtnShowRFPosicionamentoAntena.setEnabled(true);
                imgBtnShowRFPosicionamentoAntena.setAlpha(1f);
            }
        }

        // RF extra photos 1 to 5. Their area's visibility comes from addPhotosRF below.
        currentPhotoPathRFFoto1 = qualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto1();                   	// Foto 1 RF Instalado
        if (currentPhotoPathRFFoto1 != null && !currentPhotoPathRFFoto1.isEmpty()) {
            bitmapRFFoto1 = getBitmap(currentPhotoPathRFFoto1);
            if(imgBtnShowRFFoto1 != null) {
                imgBtnShowRFFoto1.setEnabled(true);
                imgBtnShowRFFoto1.setAlpha(1f);
            }
        }

        // RF extra photo 2.
        currentPhotoPathRFFoto2 = qualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto2(); 	// Foto 2 RF Instalado
        if (currentPhotoPathRFFoto2 != null && !currentPhotoPathRFFoto2.isEmpty()) {
            bitmapRFFoto2 = getBitmap(currentPhotoPathRFFoto2);
            if(imgBtnShowRFFoto2 != null) {
                imgBtnShowRFFoto2.setEnabled(true);
                imgBtnShowRFFoto2.setAlpha(1f);
            }
        }

        // RF extra photo 3.
        currentPhotoPathRFFoto3 = qualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto3();                   	// Foto 3 RF Instalado
        if (currentPhotoPathRFFoto3 != null && !currentPhotoPathRFFoto3.isEmpty()) {
            bitmapRFFoto3 = getBitmap(currentPhotoPathRFFoto3);
            if(imgBtnShowRFFoto3 != null) {
                imgBtnShowRFFoto3.setEnabled(true);
                imgBtnShowRFFoto3.setAlpha(1f);
            }
        }

        // RF extra photo 4.
        currentPhotoPathRFFoto4 = qualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto4();                   	// Foto 4 RF Instalado
        if (currentPhotoPathRFFoto4 != null && !currentPhotoPathRFFoto4.isEmpty()) {
            bitmapRFFoto4 = getBitmap(currentPhotoPathRFFoto4);
            if(imgBtnShowRFFoto4 != null) {
                imgBtnShowRFFoto4.setEnabled(true);
                imgBtnShowRFFoto4.setAlpha(1f);
            }
        }

        // RF extra photo 5 ends the photo restore. Every other step below is independent of the
        // photo results.
        currentPhotoPathRFFoto5 = qualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto5();                   	// Foto 5 RF Instalado
        if (currentPhotoPathRFFoto5 != null && !currentPhotoPathRFFoto5.isEmpty()) {
            bitmapRFFoto5 = getBitmap(currentPhotoPathRFFoto5);
            if(imgBtnShowRFFoto5 != null) {
                imgBtnShowRFFoto5.setEnabled(true);
                imgBtnShowRFFoto5.setAlpha(1f);
            }
        }

        // Copies the scalar review data into activity fields. The integer choices copied here
        // drive the list checks and layout visibility that follow, so this copy must come before
        // them.
        numberOS = qualityReviewPartialSaveDTO.getRevisionSolicitation();
        revisionDate = qualityReviewPartialSaveDTO.getRevisionDate();
        vehiclePlate = qualityReviewPartialSaveDTO.getVehiclePlate();
        vehicleChassi = qualityReviewPartialSaveDTO.getVehicleChassi();
        vehicleManuFacturer = qualityReviewPartialSaveDTO.getVehicleManufacturer();
        vehicleModel = qualityReviewPartialSaveDTO.getVehicleModel();
        storage = qualityReviewPartialSaveDTO.getStorage();
        proprietaryName = qualityReviewPartialSaveDTO.getProprietaryName();
        typeProduct = qualityReviewPartialSaveDTO.getTypeProduct();
        typeReclamation = qualityReviewPartialSaveDTO.getTypeReclamation();
        typeRevisionQuality = qualityReviewPartialSaveDTO.getTypeRevisionQuality();
        problemRelatedServiceProvided = qualityReviewPartialSaveDTO.getProblemRelatedServiceProvidedOk();
        problemSolved = qualityReviewPartialSaveDTO.getProblemSolvedOk();
        problemGeneratedCost = qualityReviewPartialSaveDTO.getProblemGeneratedCostOk();
        installationsTracker = qualityReviewPartialSaveDTO.getInstallationsTrackerOk();
        installationsRF = qualityReviewPartialSaveDTO.getInstallationsRFOk();
        addPhotosGps = qualityReviewPartialSaveDTO.getAddFotosGps();
        addPhotosRF = qualityReviewPartialSaveDTO.getAddFotosRf();
        addPhotosLbs = qualityReviewPartialSaveDTO.getAddFotosLbs();

        // Marcando os itens das listas
        if (typeReclamation > -1) {
            // Mark selected item in ListView
            listViewSelectTypeProblem.setItemChecked(typeReclamation, true);
        }
        // Same -1 guard for the revision type list; it has no detail layout to show.
        if (typeRevisionQuality > -1) {
            // Mark selected item in ListView
            listViewSelectTypeRevision.setItemChecked(typeRevisionQuality, true);
        }
        // A saved answer for service-related problem both checks its row and reveals its detail
        // layout. With -1 the layout keeps its current visibility.
        if (problemRelatedServiceProvided > -1) {
            // Mark selected item in ListView
            listViewSelectProblemRelatedServiceProvided.setItemChecked(problemRelatedServiceProvided, true);
            linearLayoutProblemRelatedServiceProvided.setVisibility(View.VISIBLE);
        }
        // Problem-solved answer: the same check-and-reveal rule, with no hide branch.
        if (problemSolved > -1) {
            // Mark selected item in ListView
            listViewSelectProblemSolved.setItemChecked(problemSolved, true);
            linearLayoutProblemSolved.setVisibility(View.VISIBLE);
        }
        // Generated cost works the other way round from the two above: 0 reveals the detail
        // layout, and any other value hides it. Both branches pass the stored index to
        // setItemChecked. Example: 1 checks row 1 and sets the layout GONE.
        if (problemGeneratedCost == 0){
            // Mark selected item in ListView
            listViewSelectProblemGeneratedCost.setItemChecked(problemGeneratedCost, true);
            linearLayoutProblemGeneratedCost.setVisibility(View.VISIBLE);
        } else {
            listViewSelectProblemGeneratedCost.setItemChecked(problemGeneratedCost, true);
            linearLayoutProblemGeneratedCost.setVisibility(View.GONE);
        }

        // Tracker installation reveals its detail layout only for 1. Every other value, 0
        // included, hides it while still checking that index. Example: 0 checks row 0 and hides
        // the layout.
        if (installationsTracker == 1) {
            // Mark selected item in ListView
            listViewSelectInstallationsTracker.setItemChecked(installationsTracker, true);
            linearLayoutInstallationsTracker.setVisibility(View.VISIBLE);
        } else {
            listViewSelectInstallationsTracker.setItemChecked(installationsTracker, true);
            linearLayoutInstallationsTracker.setVisibility(View.GONE);
        }

        // RF installation uses the same rule as the tracker: 1 shows linearLayoutInstallationsRf
        // and anything else hides it.
        if (installationsRF == 1) {
            // Mark selected item in ListView
            listViewSelectInstallationsRF.setItemChecked(installationsRF, true);
            linearLayoutInstallationsRf.setVisibility(View.VISIBLE);
        } else {
            // Mark selected item in ListView
            listViewSelectInstallationsRF.setItemChecked(installationsRF, true);
            linearLayoutInstallationsRf.setVisibility(View.GONE);
        }

        // Product type selects exactly one equipment layout: 0 GPS, 1 LBS, 2 RF, hiding the other
        // two. Any other value leaves the list and all three layouts untouched. Example: 1 shows
        // the LBS layout and hides GPS and RF.
        if (typeProduct == 0) {
            listViewSelectTypeProduct.setItemChecked(typeProduct, true);
            linearLayoutTypeEquipamentGps.setVisibility(View.VISIBLE);
            linearLayoutTypeEquipamentLbs.setVisibility(View.GONE);
            linearLayoutTypeEquipamentRf.setVisibility(View.GONE);
        } else if (typeProduct == 1) {
            listViewSelectTypeProduct.setItemChecked(typeProduct, true);
            linearLayoutTypeEquipamentLbs.setVisibility(View.VISIBLE);
            linearLayoutTypeEquipamentGps.setVisibility(View.GONE);
            linearLayoutTypeEquipamentRf.setVisibility(View.GONE);
        } else if (typeProduct == 2) {
            listViewSelectTypeProduct.setItemChecked(typeProduct, true);
            linearLayoutTypeEquipamentRf.setVisibility(View.VISIBLE);
            linearLayoutTypeEquipamentLbs.setVisibility(View.GONE);
            linearLayoutTypeEquipamentGps.setVisibility(View.GONE);
        }

        // For each product's extra-photos choice, 0 shows the extra photos area and 1 hides it.
        // Other values, such as -1, change neither the check nor the visibility. The LBS, RF and
        // GPS choices are handled independently.
        if (addPhotosLbs == 0) {
            // Mark selected item in ListView
            listViewAddPhotosLbs.setItemChecked(addPhotosLbs, true);
            linearLayoutPhotosVariousLbs.setVisibility(View.VISIBLE);
        } else if (addPhotosLbs == 1) {
            // Mark selected item in ListView
            listViewAddPhotosLbs.setItemChecked(addPhotosLbs, true);
            linearLayoutPhotosVariousLbs.setVisibility(View.GONE);
        }
        // RF extra-photos choice: 0 shows linearLayoutPhotosVariousRf, 1 hides it.
        if (addPhotosRF == 0) {
            // Mark selected item in ListView
            listViewAddPhotosRf.setItemChecked(addPhotosRF, true);
            linearLayoutPhotosVariousRf.setVisibility(View.VISIBLE);
        } else if (addPhotosRF == 1) {
            // Mark selected item in ListView
            listViewAddPhotosRf.setItemChecked(addPhotosRF, true);
            linearLayoutPhotosVariousRf.setVisibility(View.GONE);
        }
        // GPS extra-photos choice: 0 shows linearLayoutPhotosVariousGps, 1 hides it.
        if (addPhotosGps == 0) {
            // Mark selected item in ListView
            listViewAddPhotosGps.setItemChecked(addPhotosGps, true);
            linearLayoutPhotosVariousGps.setVisibility(View.VISIBLE);
        } else if (addPhotosGps == 1) {
            // Mark selected item in ListView
            listViewAddPhotosGps.setItemChecked(addPhotosGps, true);
            linearLayoutPhotosVariousGps.setVisibility(View.GONE);
        }

        // OS (Tela de Localizar OS Offline)
        editTxtOsOffline.setText(qualityReviewPartialSaveDTO.getRevisionSolicitation());

        // Placa (Tela de Localizar OS Offline)
        if (qualityReviewPartialSaveDTO.getVehiclePlate() != null && !qualityReviewPartialSaveDTO.getVehiclePlate().isEmpty()) {
            // Unlike the OS box above, which gets the raw value, the plate box is written only for
            // a non-empty plate, so an empty stored plate keeps the existing text.
            editTxtPlateOffline.setText(qualityReviewPartialSaveDTO.getVehiclePlate());
        }

        // =============================================================================================

        if (qualityReviewPartialSaveDTO.getRevisionSolicitation() != null && !qualityReviewPartialSaveDTO.getRevisionSolicitation().isEmpty()) {
            // The same revision solicitation value fills numberOS, the offline OS box and this
            // header text, so it appears in three places.
            textNumberOS.setText(qualityReviewPartialSaveDTO.getRevisionSolicitation());
        }

        if (qualityReviewPartialSaveDTO.getVehiclePlate() != null && !qualityReviewPartialSaveDTO.getVehiclePlate().isEmpty()) {
            // Header plate text; the same guarded value as the offline plate box.
            textVehiclePlate.setText(qualityReviewPartialSaveDTO.getVehiclePlate());
        }

        if (qualityReviewPartialSaveDTO.getRevisionDate() != null && !qualityReviewPartialSaveDTO.getRevisionDate().isEmpty()) {
            // The review date is shown as stored; it is not parsed or reformatted.
            textReviewDate.setText(qualityReviewPartialSaveDTO.getRevisionDate());
        }

        if (qualityReviewPartialSaveDTO.getProprietaryName() != null && !qualityReviewPartialSaveDTO.getProprietaryName().isEmpty()) {
            // Owner name header, set only when the stored name is non-empty.
            textProprietary.setText(qualityReviewPartialSaveDTO.getProprietaryName());
        }

        if (qualityReviewPartialSaveDTO.getProblemRelatedServiceProvidedOkObservation() != null && !qualityReviewPartialSaveDTO.getProblemRelatedServiceProvidedOkObservation().isEmpty()) {
            // Observation for the service-related problem answer. Its layout visibility was
            // already decided by problemRelatedServiceProvided above.
            editTxtProblemRelatedServiceProvided.setText(qualityReviewPartialSaveDTO.getProblemRelatedServiceProvidedOkObservation());
        }

        if (qualityReviewPartialSaveDTO.getProblemSolvedObservation() != null && !qualityReviewPartialSaveDTO.getProblemSolvedObservation().isEmpty()) {
            // Observation for the problem-solved answer.
            editTxtProblemSolved.setText(qualityReviewPartialSaveDTO.getProblemSolvedObservation());
        }

        if (qualityReviewPartialSaveDTO.getProblemGeneratedCostObservation() != null && !qualityReviewPartialSaveDTO.getProblemGeneratedCostObservation().isEmpty()) {
            // Cost observation is written even when linearLayoutProblemGeneratedCost was just
            // hidden, so hidden text survives in the box.
            editTxtProblemGeneratedCost.setText(qualityReviewPartialSaveDTO.getProblemGeneratedCostObservation());
        }

        if (qualityReviewPartialSaveDTO.getInstallationsTrackerObservation() != null && !qualityReviewPartialSaveDTO.getInstallationsTrackerObservation().isEmpty()) {
            // Tracker installation observation; as with cost, it is filled whether or not its
            // layout is visible.
            editTxtInstallationsTracker.setText(qualityReviewPartialSaveDTO.getInstallationsTrackerObservation());
        }

        if (qualityReviewPartialSaveDTO.getInstallationsRFObservation() != null && !qualityReviewPartialSaveDTO.getInstallationsRFObservation().isEmpty()) {
            // RF installation observation.
            editTxtInstallationsRf.setText(qualityReviewPartialSaveDTO.getInstallationsRFObservation());
        }

        // Nome do Responsável
        if (qualityReviewPartialSaveDTO.getNameResponsible() != null && !qualityReviewPartialSaveDTO.getNameResponsible().isEmpty()) {
            // Responsible person's name, restored only when present.
            editTxtResponsibleName.setText(qualityReviewPartialSaveDTO.getNameResponsible());
        }

        if (qualityReviewPartialSaveDTO.getLocalService() != null && !qualityReviewPartialSaveDTO.getLocalService().isEmpty()) {
            // Service location text; skipped when empty, so an earlier value stays.
            editTxtLocalService.setText(qualityReviewPartialSaveDTO.getLocalService());
        }
        // ================================  Campos GPS  ============================================================

        if (qualityReviewPartialSaveDTO.getObsGpsFrenteVeiculoPlaca() != null && !qualityReviewPartialSaveDTO.getObsGpsFrenteVeiculoPlaca().isEmpty()) {
            // GPS observation boxes start here. Each pairs one getObsGps… getter with the box of
            // the same photo slot.
            editTextGPSFrenteVeiculoPlaca.setText(qualityReviewPartialSaveDTO.getObsGpsFrenteVeiculoPlaca());
        }

        if (qualityReviewPartialSaveDTO.getObsGpsLocalizacaoDispositivoGpsInstalado() != null && !qualityReviewPartialSaveDTO.getObsGpsLocalizacaoDispositivoGpsInstalado().isEmpty()) {
            // The getter is spelled differently from the box here (Localizacao vs Localizacacao,
            // Gps vs Ggps), so the pairing is by position, not by matching names.
            editTextGPSLocalizacacaoDispositivoGgpsInstalado.setText(qualityReviewPartialSaveDTO.getObsGpsLocalizacaoDispositivoGpsInstalado());
        }

        if (qualityReviewPartialSaveDTO.getObsGpsDispositivoPosicionado() != null && !qualityReviewPartialSaveDTO.getObsGpsDispositivoPosicionado().isEmpty()) {
            // Device-positioned observation.
            editTextGPSDispositivoPosicionando.setText(qualityReviewPartialSaveDTO.getObsGpsDispositivoPosicionado());
        }

        if (qualityReviewPartialSaveDTO.getObsGpsAlimentacaoPositiva() != null && !qualityReviewPartialSaveDTO.getObsGpsAlimentacaoPositiva().isEmpty()) {
            // Positive-feed observation.
            editTextGPSAlimentacaoPositiva.setText(qualityReviewPartialSaveDTO.getObsGpsAlimentacaoPositiva());
        }

        if (qualityReviewPartialSaveDTO.getObsGpsAlimentacaoNegativa() != null && !qualityReviewPartialSaveDTO.getObsGpsAlimentacaoNegativa().isEmpty()) {
            // Negative-feed observation.
            editTextGPSAlimentacaoNegativa.setText(qualityReviewPartialSaveDTO.getObsGpsAlimentacaoNegativa());
        }

        if (qualityReviewPartialSaveDTO.getObsGpsAlimentacaoPosChaveIgnicaoLigada() != null && !qualityReviewPartialSaveDTO.getObsGpsAlimentacaoPosChaveIgnicaoLigada().isEmpty()) {
            // Ignition-on observation.
            editTextGPSAlimentacaoPosChaveIgnicaoLigada.setText(qualityReviewPartialSaveDTO.getObsGpsAlimentacaoPosChaveIgnicaoLigada());
        }

        if (qualityReviewPartialSaveDTO.getObsGpsAlimentacaoPosChaveIgnicaoDesligada() != null && !qualityReviewPartialSaveDTO.getObsGpsAlimentacaoPosChaveIgnicaoDesligada().isEmpty()) {
            // Ignition-off observation.
            editTextGPSAlimentacaoPosChaveIgnicaoDesligada.setText(qualityReviewPartialSaveDTO.getObsGpsAlimentacaoPosChaveIgnicaoDesligada());
        }

        if (qualityReviewPartialSaveDTO.getObsGpsFotoProblema() != null && !qualityReviewPartialSaveDTO.getObsGpsFotoProblema().isEmpty()) {
            // Problem photo observation.
            editTextGPSFotoProblema.setText(qualityReviewPartialSaveDTO.getObsGpsFotoProblema());
        }

        if (qualityReviewPartialSaveDTO.getObsGpsFoto1() != null && !qualityReviewPartialSaveDTO.getObsGpsFoto1().isEmpty()) {
            // Observations for extra photos 1 to 5 follow; they are filled whether or not the
            // extra-photos layout is visible.
            editTextGPSFoto1.setText(qualityReviewPartialSaveDTO.getObsGpsFoto1());
        }

        if (qualityReviewPartialSaveDTO.getObsGpsFoto2() != null && !qualityReviewPartialSaveDTO.getObsGpsFoto2().isEmpty()) {
            // Extra photo 2 observation.
            editTextGPSFoto2.setText(qualityReviewPartialSaveDTO.getObsGpsFoto2());
        }

        if (qualityReviewPartialSaveDTO.getObsGpsFoto3() != null && !qualityReviewPartialSaveDTO.getObsGpsFoto3().isEmpty()) {
            // Extra photo 3 observation.
            editTextGPSFoto3.setText(qualityReviewPartialSaveDTO.getObsGpsFoto3());
        }

        if (qualityReviewPartialSaveDTO.getObsGpsFoto4() != null && !qualityReviewPartialSaveDTO.getObsGpsFoto4().isEmpty()) {
            // Extra photo 4 observation.
            editTextGPSFoto4.setText(qualityReviewPartialSaveDTO.getObsGpsFoto4());
        }

        if (qualityReviewPartialSaveDTO.getObsGpsFoto5() != null && !qualityReviewPartialSaveDTO.getObsGpsFoto5().isEmpty()) {
            // Extra photo 5 observation ends the GPS text block.
            editTextGPSFoto5.setText(qualityReviewPartialSaveDTO.getObsGpsFoto5());
        }
        // ================================  Campos LBS  ============================================================

        if (qualityReviewPartialSaveDTO.getObsLbsFrenteVeiculoPlaca() != null && !qualityReviewPartialSaveDTO.getObsLbsFrenteVeiculoPlaca().isEmpty()) {
            // LBS observation boxes, filled by the same guard as the GPS ones.
            editTextLBSFrenteVeiculoPlaca.setText(qualityReviewPartialSaveDTO.getObsLbsFrenteVeiculoPlaca());
        }

        if (qualityReviewPartialSaveDTO.getObsLbsLocalizacaoDispositivoGpsInstalado() != null && !qualityReviewPartialSaveDTO.getObsLbsLocalizacaoDispositivoGpsInstalado().isEmpty()) {
            // The LBS location box is fed by getObsLbsLocalizacaoDispositivoGpsInstalado; the
            // getter name ends in Gps but it is the LBS value.
            editTextLBSLocalizacacaoDispositivoLbsInstalado.setText(qualityReviewPartialSaveDTO.getObsLbsLocalizacaoDispositivoGpsInstalado());
        }

        if (qualityReviewPartialSaveDTO.getObsLbsDispositivoPosicionado() != null && !qualityReviewPartialSaveDTO.getObsLbsDispositivoPosicionado().isEmpty()) {
            // LBS device-positioned observation.
            editTextLBSDispositivoPosicionando.setText(qualityReviewPartialSaveDTO.getObsLbsDispositivoPosicionado());
        }

        if (qualityReviewPartialSaveDTO.getObsLbsAlimentacaoNegativa() != null && !qualityReviewPartialSaveDTO.getObsLbsAlimentacaoNegativa().isEmpty()) {
            // LBS negative-feed observation.
            editTextLBSAlimentacaoNegativa.setText(qualityReviewPartialSaveDTO.getObsLbsAlimentacaoNegativa());
        }

        if (qualityReviewPartialSaveDTO.getObsLbsAlimentacaoPosChaveIgnicaoLigada() != null && !qualityReviewPartialSaveDTO.getObsLbsAlimentacaoPosChaveIgnicaoLigada().isEmpty()) {
            // LBS ignition-on observation.
            editTextLBSAlimentacaoPosChaveIgnicaoLigada.setText(qualityReviewPartialSaveDTO.getObsLbsAlimentacaoPosChaveIgnicaoLigada());
        }

        if (qualityReviewPartialSaveDTO.getObsLbsAlimentacaoPosChaveIgnicaoDesligada() != null && !qualityReviewPartialSaveDTO.getObsLbsAlimentacaoPosChaveIgnicaoDesligada().isEmpty()) {
            // LBS ignition-off observation.
            editTextLBSAlimentacaoPosChaveIgnicaoDesligada.setText(qualityReviewPartialSaveDTO.getObsLbsAlimentacaoPosChaveIgnicaoDesligada());
        }

        if (qualityReviewPartialSaveDTO.getObsLbsFotoProblema() != null && !qualityReviewPartialSaveDTO.getObsLbsFotoProblema().isEmpty()) {
            // LBS problem observation.
            editTextLBSFotoProblema.setText(qualityReviewPartialSaveDTO.getObsLbsFotoProblema());
        }

        if (qualityReviewPartialSaveDTO.getObsLbsFoto1() != null && !qualityReviewPartialSaveDTO.getObsLbsFoto1().isEmpty()) {
            // LBS extra photo 1 observation.
            editTextLBSFoto1.setText(qualityReviewPartialSaveDTO.getObsLbsFoto1());
        }

        if (qualityReviewPartialSaveDTO.getObsLbsFoto2() != null && !qualityReviewPartialSaveDTO.getObsLbsFoto2().isEmpty()) {
            // LBS extra photo 2 observation.
            editTextLBSFoto2.setText(qualityReviewPartialSaveDTO.getObsLbsFoto2());
        }

        if (qualityReviewPartialSaveDTO.getObsLbsFoto3() != null && !qualityReviewPartialSaveDTO.getObsLbsFoto3().isEmpty()) {
            // LBS extra photo 3 observation.
            editTextLBSFoto3.setText(qualityReviewPartialSaveDTO.getObsLbsFoto3());
        }

        if (qualityReviewPartialSaveDTO.getObsLbsFoto4() != null && !qualityReviewPartialSaveDTO.getObsLbsFoto4().isEmpty()) {
            // LBS extra photo 4 observation.
            editTextLBSFoto4.setText(qualityReviewPartialSaveDTO.getObsLbsFoto4());
        }

        if (qualityReviewPartialSaveDTO.getObsLbsFoto5() != null && !qualityReviewPartialSaveDTO.getObsLbsFoto5().isEmpty()) {
            // LBS extra photo 5 observation.
            editTextLBSFoto5.setText(qualityReviewPartialSaveDTO.getObsLbsFoto5());
        }

        // ================================  Campos RF  ============================================================

        if (qualityReviewPartialSaveDTO.getObsRfFrenteVeiculoPlaca() != null && !qualityReviewPartialSaveDTO.getObsRfFrenteVeiculoPlaca().isEmpty()) {
            // RF observation boxes start here.
            editTextRFFrenteVeiculoPlaca.setText(qualityReviewPartialSaveDTO.getObsRfFrenteVeiculoPlaca());
        }

        if (qualityReviewPartialSaveDTO.getObsRfLocalizacaoDispositivoGpsInstalado() != null && !qualityReviewPartialSaveDTO.getObsRfLocalizacaoDispositivoGpsInstalado().isEmpty()) {
            // The RF location box reads getObsRfLocalizacaoDispositivoGpsInstalado, whose name
            // also ends in Gps although it holds the RF value.
            editTextRFLocalizacacaoDispositivoInstalado.setText(qualityReviewPartialSaveDTO.getObsRfLocalizacaoDispositivoGpsInstalado());
        }

        if (qualityReviewPartialSaveDTO.getObsRfDispositivoPosicionado() != null && !qualityReviewPartialSaveDTO.getObsRfDispositivoPosicionado().isEmpty()) {
            // RF device-positioned observation.
            editTextRFDispositivoPosicionando.setText(qualityReviewPartialSaveDTO.getObsRfDispositivoPosicionado());
        }

        if (qualityReviewPartialSaveDTO.getObsRfFotoPosicaoAntena() != null && !qualityReviewPartialSaveDTO.getObsRfFotoPosicaoAntena().isEmpty()) {
            // Antenna observation; the getter says PosicaoAntena while the box says
            // PosicionamentoAntena, but they are the same slot.
            editTextRFPosicionamentoAntena.setText(qualityReviewPartialSaveDTO.getObsRfFotoPosicaoAntena());
        }

        if (qualityReviewPartialSaveDTO.getObsRfFoto1() != null && !qualityReviewPartialSaveDTO.getObsRfFoto1().isEmpty()) {
            // RF extra photo 1 observation.
            editTextRFFoto1.setText(qualityReviewPartialSaveDTO.getObsRfFoto1());
        }

        if (qualityReviewPartialSaveDTO.getObsRfFoto2() != null && !qualityReviewPartialSaveDTO.getObsRfFoto2().isEmpty()) {
            // RF extra photo 2 observation.
            editTextRFFoto2.setText(qualityReviewPartialSaveDTO.getObsRfFoto2());
        }

        if (qualityReviewPartialSaveDTO.getObsRfFoto3() != null && !qualityReviewPartialSaveDTO.getObsRfFoto3().isEmpty()) {
            // RF extra photo 3 observation.
            editTextRFFoto3.setText(qualityReviewPartialSaveDTO.getObsRfFoto3());
        }

        if (qualityReviewPartialSaveDTO.getObsRfFoto4() != null && !qualityReviewPartialSaveDTO.getObsRfFoto4().isEmpty()) {
            // RF extra photo 4 observation.
            editTextRFFoto4.setText(qualityReviewPartialSaveDTO.getObsRfFoto4());
        }

        if (qualityReviewPartialSaveDTO.getObsRfFoto5() != null && !qualityReviewPartialSaveDTO.getObsRfFoto5().isEmpty()) {
            // RF extra photo 5 observation.
            editTextRFFoto5.setText(qualityReviewPartialSaveDTO.getObsRfFoto5());
        }

        // ================================  Part serial  ============================================================

        if (qualityReviewPartialSaveDTO.getEquipmentAnalyzed() != null && !qualityReviewPartialSaveDTO.getEquipmentAnalyzed().isEmpty()) {
            // Details of the analysed equipment, filled last and guarded like the other text.
            editTxtEquipmentAnalyzed.setText(qualityReviewPartialSaveDTO.getEquipmentAnalyzed());
        }

        if (qualityReviewPartialSaveDTO.getEquipmentSerial() != null && !qualityReviewPartialSaveDTO.getEquipmentSerial().isEmpty()) {
            // Equipment serial, written only when non-empty.
            editTxtEquipmentSerial.setText(qualityReviewPartialSaveDTO.getEquipmentSerial());
        }

        if (qualityReviewPartialSaveDTO.getEquipmentLedStatus() != null && !qualityReviewPartialSaveDTO.getEquipmentLedStatus().isEmpty()) {
            // LED status text. Its box is restored last, and an empty value leaves it as it was.
            editTxtEquipmentLedStatus.setText(qualityReviewPartialSaveDTO.getEquipmentLedStatus());
        }

    }
}
