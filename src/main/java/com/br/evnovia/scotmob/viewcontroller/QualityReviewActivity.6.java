/*
 * Receives activity results for 34 photo slots, grouped under the prefixes GPS (13 slots), LBS
 * (12) and RF (9). Each slot links a path string, a Bitmap field and a show button that share a
 * suffix. When a result for that slot arrives, the path names the file that getBitmap loads. The
 * loaded image is passed through matrix and stored in the slot's Bitmap, and the slot's button is
 * enabled and made opaque. Control enters only through onActivityResult, and one catch covers all
 * of its blocks, so a failure is logged and reported instead of ending the activity.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Slot state lives in three parallel sets of fields (Bitmap, path String, ImageButton) tied
 * together only by a shared suffix such as GPSFoto1, and onActivityResult reads the path and
 * writes the Bitmap and button with the same suffix. Adding a slot therefore means adding all
 * three fields, a request code constant and one more block in onActivityResult. A slot that lacks
 * any of these is never filled.
 */
public class QualityReviewActivity extends AppCompatActivity {
    /**
     * GPS bitmaps, one per slot. Java's field default leaves each null unless something assigns
     * it; onActivityResult assigns one only after a matching successful result. A later successful
     * result for the same slot replaces the earlier bitmap.
     */
    private Bitmap bitmapGPSAlimentacaoNegativa;
    private Bitmap bitmapGPSAlimentacaoPosChaveIgnicaoDesligada;
    private Bitmap bitmapGPSAlimentacaoPosChaveIgnicaoLigada;
    private Bitmap bitmapGPSAlimentacaoPositiva;
    private Bitmap bitmapGPSDispositivoPosicionando;
    private Bitmap bitmapGPSFoto1;
    private Bitmap bitmapGPSFoto2;
    private Bitmap bitmapGPSFoto3;
    private Bitmap bitmapGPSFoto4;
    private Bitmap bitmapGPSFoto5;
    private Bitmap bitmapGPSFotoProblema;
    private Bitmap bitmapGPSFrenteVeiculoPlaca;
    private Bitmap bitmapGPSLocalizacacaoDispositivoGgpsInstalado;
    /**
     * LBS bitmaps: the same slots as the GPS set except that there is no AlimentacaoPositiva
     * entry, so onActivityResult has no LBS block for that slot.
     */
    private Bitmap bitmapLBSAlimentacaoNegativa;
    private Bitmap bitmapLBSAlimentacaoPosChaveIgnicaoDesligada;
    private Bitmap bitmapLBSAlimentacaoPosChaveIgnicaoLigada;
    private Bitmap bitmapLBSDispositivoPosicionando;
    private Bitmap bitmapLBSFoto1;
    private Bitmap bitmapLBSFoto2;
    private Bitmap bitmapLBSFoto3;
    private Bitmap bitmapLBSFoto4;
    private Bitmap bitmapLBSFoto5;
    private Bitmap bitmapLBSFotoProblema;
    private Bitmap bitmapLBSFrenteVeiculoPlaca;
    private Bitmap bitmapLBSLocalizacacaoDispositivoLbsInstalado;
    /**
     * RF bitmaps: nine slots with no Alimentacao or FotoProblema entries, but with a
     * PosicionamentoAntena slot that appears only in this group.
     */
    private Bitmap bitmapRFDispositivoPosicionando;
    private Bitmap bitmapRFFoto1;
    private Bitmap bitmapRFFoto2;
    private Bitmap bitmapRFFoto3;
    private Bitmap bitmapRFFoto4;
    private Bitmap bitmapRFFoto5;
    private Bitmap bitmapRFFrenteVeiculoPlaca;
    private Bitmap bitmapRFLocalizacacaoDispositivoInstalado;
    private Bitmap bitmapRFPosicionamentoAntena;
    /**
     * Per-slot file paths that onActivityResult only reads. A null or empty path makes the
     * matching block skip the slot entirely, leaving its bitmap and button as they were. The value
     * must therefore already hold the photo's location when the result arrives.
     */
    private String currentPhotoPathGPSAlimentacaoNegativa;
    private String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada;
    private String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada;
    private String currentPhotoPathGPSAlimentacaoPositiva;
    private String currentPhotoPathGPSDispositivoPosicionando;
    private String currentPhotoPathGPSFoto1;
    private String currentPhotoPathGPSFoto2;
    private String currentPhotoPathGPSFoto3;
    private String currentPhotoPathGPSFoto4;
    private String currentPhotoPathGPSFoto5;
    private String currentPhotoPathGPSFotoProblema;
    private String currentPhotoPathGPSFrenteVeiculoPlaca;
    private String currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado;
    private String currentPhotoPathLBSAlimentacaoNegativa;
    private String currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada;
    private String currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada;
    private String currentPhotoPathLBSDispositivoPosicionando;
    private String currentPhotoPathLBSFoto1;
    private String currentPhotoPathLBSFoto2;
    private String currentPhotoPathLBSFoto3;
    private String currentPhotoPathLBSFoto4;
    private String currentPhotoPathLBSFoto5;
    private String currentPhotoPathLBSFotoProblema;
    private String currentPhotoPathLBSFrenteVeiculoPlaca;
    private String currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado;
    private String currentPhotoPathRFDispositivoPosicionando;
    private String currentPhotoPathRFFoto1;
    private String currentPhotoPathRFFoto2;
    private String currentPhotoPathRFFoto3;
    private String currentPhotoPathRFFoto4;
    private String currentPhotoPathRFFoto5;
    private String currentPhotoPathRFFrenteVeiculoPlaca;
    private String currentPhotoPathRFLocalizacacaoDispositivoInstalado;
    private String currentPhotoPathRFPosicionamentoAntena;
    /**
     * Show buttons, one per slot. onActivityResult calls setEnabled(true) and setAlpha(1.0) on a
     * slot's button only after that slot's bitmap has been stored, so an enabled, opaque button
     * means the matching Bitmap field holds an image from this flow.
     */
    private ImageButton imgBtnShowGPSAlimentacaoNegativa;
    private ImageButton imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada;
    private ImageButton imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada;
    private ImageButton imgBtnShowGPSAlimentacaoPositiva;
    private ImageButton imgBtnShowGPSDispositivoPosicionando;
    private ImageButton imgBtnShowGPSFoto1;
    private ImageButton imgBtnShowGPSFoto2;
    private ImageButton imgBtnShowGPSFoto3;
    private ImageButton imgBtnShowGPSFoto4;

    // Each request code (1..34) stands for one photo slot; when the camera returns RESULT_OK,
    // the saved photo is loaded, transformed with matrix and its view button is enabled.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the result to the superclass before any slot handling, so the AppCompatActivity
        // hierarchy can still route results that belong to its fragments, even when a later block
        // throws.
        super.onActivityResult(requestCode, resultCode, data);
        // One try covers all 34 blocks. An exception in the matching block stops the method at
        // that point, so the steps after the failing call in that block never run.
        try {
            // Both conditions are needed: a matching request code with a result other than
            // RESULT_OK, such as a cancelled capture, does nothing and keeps the slot's previous
            // bitmap and button state. Each block is a separate if rather than else-if, so every
            // comparison runs, but only a block whose constant equals requestCode acts.
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPSFrenteVeiculoPlaca && resultCode == RESULT_OK) {
                // The path check comes before getBitmap so that neither a null nor an empty string
                // is ever passed to it. A slot whose path was never set is ignored silently, with
                // no log entry.
                if (currentPhotoPathGPSFrenteVeiculoPlaca != null && !currentPhotoPathGPSFrenteVeiculoPlaca.isEmpty()) {

                    // getBitmap may return null, as the check below assumes. The local name
                    // describes the intent; the value here is whatever getBitmap produces, and
                    // matrix is applied to it on the next lines.
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathGPSFrenteVeiculoPlaca);
                    // When getBitmap returns null, the slot stays as it was: its bitmap keeps its
                    // old value, which may itself be null, and the button is not enabled.
                    if (rotatedBitmap != null) {
                        // The region 0, 0, width, height covers the whole source, so nothing is
                        // cropped, and only matrix changes the geometry. For example, if matrix
                        // held a 90-degree rotation, a 4000x3000 source would come out 3000x4000.
                        // Passing true for filter asks for bilinear filtering whenever matrix does
                        // more than translate.
                        bitmapGPSFrenteVeiculoPlaca = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        // The button is touched only after the assignment above succeeds, so if
                        // createBitmap throws, the button is never enabled for a slot that has no
                        // stored image.
                        imgBtnShowGPSFrenteVeiculoPlaca.setEnabled(true);
                        // Full opacity is set together with enabling. Both calls are needed to
                        // keep the look and the clickable state in step, because setEnabled alone
                        // does not change alpha.
                        imgBtnShowGPSFrenteVeiculoPlaca.setAlpha((float) 1.0);
                    }
                }
            }

            // Same three steps for the GPSLocalizacacaoDispositivoGgpsInstalado slot; only the
            // field names differ. A change to the logic of one block has to be repeated in every
            // other block by hand, because nothing shares the code.
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPSLocalizacacaoDispositivoGgpsInstalado && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado != null && !currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado);
                    if (rotatedBitmap != null) {
                        bitmapGPSLocalizacacaoDispositivoGgpsInstalado = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowGPSLocalizacacaoDispositivoGgpsInstalado.setEnabled(true);
                        imgBtnShowGPSLocalizacacaoDispositivoGgpsInstalado.setAlpha((float) 1.0);
                    }
                }
            }

            // The blocks run in source order, but that order has no effect on the result: a result
            // carries one request code, so only blocks whose constant equals it go past the first
            // condition.
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPSDispositivoPosicionando && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSDispositivoPosicionando != null && !currentPhotoPathGPSDispositivoPosicionando.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathGPSDispositivoPosicionando);
                    if (rotatedBitmap != null) {
                        bitmapGPSDispositivoPosicionando = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowGPSDispositivoPosicionando.setEnabled(true);
                        imgBtnShowGPSDispositivoPosicionando.setAlpha((float) 1.0);
                    }
                }
            }
            // This GPS slot has no counterpart in the LBS or RF groups, so AlimentacaoPositiva is
            // handled only here.
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPSAlimentacaoPositiva && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSAlimentacaoPositiva != null && !currentPhotoPathGPSAlimentacaoPositiva.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathGPSAlimentacaoPositiva);
                    if (rotatedBitmap != null) {
                        bitmapGPSAlimentacaoPositiva = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowGPSAlimentacaoPositiva.setEnabled(true);
                        imgBtnShowGPSAlimentacaoPositiva.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPSAlimentacaoNegativa && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSAlimentacaoNegativa != null && !currentPhotoPathGPSAlimentacaoNegativa.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathGPSAlimentacaoNegativa);
                    if (rotatedBitmap != null) {
                        bitmapGPSAlimentacaoNegativa = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowGPSAlimentacaoNegativa.setEnabled(true);
                        imgBtnShowGPSAlimentacaoNegativa.setAlpha((float) 1.0);
                    }
                }
            }
            // Example: if two successful captures arrive for this slot, the second one reloads
            // from the path as it is at that time and overwrites
            // bitmapGPSAlimentacaoPosChaveIgnicaoLigada. The button is already enabled, so setting
            // it again changes nothing visible.
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPSAlimentacaoPosChaveIgnicaoLigada && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada != null && !currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
                    if (rotatedBitmap != null) {
                        bitmapGPSAlimentacaoPosChaveIgnicaoLigada = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setEnabled(true);
                        imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPSAlimentacaoPosChaveIgnicaoDesligada && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada != null && !currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
                    if (rotatedBitmap != null) {
                        bitmapGPSAlimentacaoPosChaveIgnicaoDesligada = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setEnabled(true);
                        imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setAlpha((float) 1.0);
                    }
                }
            }
            // Each stored bitmap stays referenced by its field for as long as the activity lives.
            // With all 34 slots filled, 34 transformed images are held in memory at once.
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPSFotoProblema && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSFotoProblema != null && !currentPhotoPathGPSFotoProblema.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathGPSFotoProblema);
                    if (rotatedBitmap != null) {
                        bitmapGPSFotoProblema = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowGPSFotoProblema.setEnabled(true);
                        imgBtnShowGPSFotoProblema.setAlpha((float) 1.0);
                    }
                }
            }
            // Foto1 through Foto5 form a run of five identical blocks in each of the GPS, LBS and
            // RF groups. Each block is tied only to its own numbered path, bitmap and button.
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPSFoto1 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSFoto1 != null && !currentPhotoPathGPSFoto1.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathGPSFoto1);
                    if (rotatedBitmap != null) {
                        bitmapGPSFoto1 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowGPSFoto1.setEnabled(true);
                        imgBtnShowGPSFoto1.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPSFoto2 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSFoto2 != null && !currentPhotoPathGPSFoto2.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathGPSFoto2);
                    if (rotatedBitmap != null) {
                        bitmapGPSFoto2 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowGPSFoto2.setEnabled(true);
                        imgBtnShowGPSFoto2.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPSFoto3 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSFoto3 != null && !currentPhotoPathGPSFoto3.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathGPSFoto3);
                    if (rotatedBitmap != null) {
                        bitmapGPSFoto3 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowGPSFoto3.setEnabled(true);
                        imgBtnShowGPSFoto3.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPSFoto4 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSFoto4 != null && !currentPhotoPathGPSFoto4.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathGPSFoto4);
                    if (rotatedBitmap != null) {
                        bitmapGPSFoto4 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowGPSFoto4.setEnabled(true);
                        imgBtnShowGPSFoto4.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPSFoto5 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSFoto5 != null && !currentPhotoPathGPSFoto5.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathGPSFoto5);
                    if (rotatedBitmap != null) {
                        bitmapGPSFoto5 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowGPSFoto5.setEnabled(true);
                        imgBtnShowGPSFoto5.setAlpha((float) 1.0);
                    }
                }
            }
            // The LBS group starts here and mirrors the GPS blocks field for field, under the LBS
            // prefix, for its 12 slots.
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBSFrenteVeiculoPlaca && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFrenteVeiculoPlaca != null && !currentPhotoPathLBSFrenteVeiculoPlaca.isEmpty()) {

                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathLBSFrenteVeiculoPlaca);
                    if (rotatedBitmap != null) {
                        bitmapLBSFrenteVeiculoPlaca = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowLBSFrenteVeiculoPlaca.setEnabled(true);
                        imgBtnShowLBSFrenteVeiculoPlaca.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBSLocalizacacaoDispositivoLbsInstalado && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado != null && !currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado);
                    if (rotatedBitmap != null) {
                        bitmapLBSLocalizacacaoDispositivoLbsInstalado = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowLBSLocalizacacaoDispositivoLbsInstalado.setEnabled(true);
                        imgBtnShowLBSLocalizacacaoDispositivoLbsInstalado.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBSDispositivoPosicionando && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSDispositivoPosicionando != null && !currentPhotoPathLBSDispositivoPosicionando.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathLBSDispositivoPosicionando);
                    if (rotatedBitmap != null) {
                        bitmapLBSDispositivoPosicionando = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowLBSDispositivoPosicionando.setEnabled(true);
                        imgBtnShowLBSDispositivoPosicionando.setAlpha((float) 1.0);
                    }
                }
            }
            // The LBS group goes straight from DispositivoPosicionando to AlimentacaoNegativa
            // because it has no AlimentacaoPositiva slot, matching its field list.
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBSAlimentacaoNegativa && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSAlimentacaoNegativa != null && !currentPhotoPathLBSAlimentacaoNegativa.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathLBSAlimentacaoNegativa);
                    if (rotatedBitmap != null) {
                        bitmapLBSAlimentacaoNegativa = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowLBSAlimentacaoNegativa.setEnabled(true);
                        imgBtnShowLBSAlimentacaoNegativa.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBSAlimentacaoPosChaveIgnicaoLigada && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada != null && !currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
                    if (rotatedBitmap != null) {
                        bitmapLBSAlimentacaoPosChaveIgnicaoLigada = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setEnabled(true);
                        imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBSAlimentacaoPosChaveIgnicaoDesligada && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada != null && !currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
                    if (rotatedBitmap != null) {
                        bitmapLBSAlimentacaoPosChaveIgnicaoDesligada = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setEnabled(true);
                        imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setAlpha((float) 1.0);
                    }
                }
            }
            // As in every block, a throw from getBitmap or createBitmap skips the rest of this
            // block. Control then jumps to the catch at the end of the method, and nothing further
            // runs.
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBSFotoProblema && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFotoProblema != null && !currentPhotoPathLBSFotoProblema.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathLBSFotoProblema);
                    if (rotatedBitmap != null) {
                        bitmapLBSFotoProblema = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowLBSFotoProblema.setEnabled(true);
                        imgBtnShowLBSFotoProblema.setAlpha((float) 1.0);
                    }
                }
            }
            // Worked trace: with requestCode equal to REQUEST_IMAGE_CAPTURE_LBSFoto1, resultCode
            // RESULT_OK and a non-empty path, getBitmap loads the file. If it returns a bitmap,
            // that bitmap is transformed into bitmapLBSFoto1, and imgBtnShowLBSFoto1 becomes
            // enabled with alpha 1.0. Every other block fails its first condition.
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBSFoto1 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFoto1 != null && !currentPhotoPathLBSFoto1.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathLBSFoto1);
                    if (rotatedBitmap != null) {
                        bitmapLBSFoto1 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowLBSFoto1.setEnabled(true);
                        imgBtnShowLBSFoto1.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBSFoto2 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFoto2 != null && !currentPhotoPathLBSFoto2.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathLBSFoto2);
                    if (rotatedBitmap != null) {
                        bitmapLBSFoto2 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowLBSFoto2.setEnabled(true);
                        imgBtnShowLBSFoto2.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBSFoto3 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFoto3 != null && !currentPhotoPathLBSFoto3.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathLBSFoto3);
                    if (rotatedBitmap != null) {
                        bitmapLBSFoto3 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowLBSFoto3.setEnabled(true);
                        imgBtnShowLBSFoto3.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBSFoto4 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFoto4 != null && !currentPhotoPathLBSFoto4.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathLBSFoto4);
                    if (rotatedBitmap != null) {
                        bitmapLBSFoto4 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowLBSFoto4.setEnabled(true);
                        imgBtnShowLBSFoto4.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBSFoto5 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFoto5 != null && !currentPhotoPathLBSFoto5.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathLBSFoto5);
                    if (rotatedBitmap != null) {
                        bitmapLBSFoto5 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowLBSFoto5.setEnabled(true);
                        imgBtnShowLBSFoto5.setAlpha((float) 1.0);
                    }
                }
            }
            // The RF group starts here. It has nine blocks: the vehicle-front, installed-location
            // and DispositivoPosicionando slots, the antenna slot, and Foto1 to Foto5.
            if (requestCode == REQUEST_IMAGE_CAPTURE_RFFrenteVeiculoPlaca && resultCode == RESULT_OK) {
                if (currentPhotoPathRFFrenteVeiculoPlaca != null && !currentPhotoPathRFFrenteVeiculoPlaca.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathRFFrenteVeiculoPlaca);
                    if (rotatedBitmap != null) {
                        bitmapRFFrenteVeiculoPlaca = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowRFFrenteVeiculoPlaca.setEnabled(true);
                        imgBtnShowRFFrenteVeiculoPlaca.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_RFLocalizacacaoDispositivoInstalado && resultCode == RESULT_OK) {
                if (currentPhotoPathRFLocalizacacaoDispositivoInstalado != null && !currentPhotoPathRFLocalizacacaoDispositivoInstalado.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathRFLocalizacacaoDispositivoInstalado);
                    if (rotatedBitmap != null) {
                        bitmapRFLocalizacacaoDispositivoInstalado = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowRFLocalizacacaoDispositivoInstalado.setEnabled(true);
                        imgBtnShowRFLocalizacacaoDispositivoInstalado.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_RFDispositivoPosicionando && resultCode == RESULT_OK) {
                if (currentPhotoPathRFDispositivoPosicionando != null && !currentPhotoPathRFDispositivoPosicionando.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathRFDispositivoPosicionando);
                    if (rotatedBitmap != null) {
                        bitmapRFDispositivoPosicionando = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowRFDispositivoPosicionando.setEnabled(true);
                        imgBtnShowRFDispositivoPosicionando.setAlpha((float) 1.0);
                    }
                }
            }
            // PosicionamentoAntena exists only in the RF group. It follows the same null, empty
            // and null-bitmap checks as every other slot.
            if (requestCode == REQUEST_IMAGE_CAPTURE_RFPosicionamentoAntena && resultCode == RESULT_OK) {
                if (currentPhotoPathRFPosicionamentoAntena != null && !currentPhotoPathRFPosicionamentoAntena.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathRFPosicionamentoAntena);
                    if (rotatedBitmap != null) {
                        bitmapRFPosicionamentoAntena = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowRFPosicionamentoAntena.setEnabled(true);
                        imgBtnShowRFPosicionamentoAntena.setAlpha((float) 1.0);
                    }
                }
            }
            // RF photo slots mirror the GPS and LBS Foto blocks. The group has no FotoProblema
            // slot, so no RF block handles a problem photo.
            if (requestCode == REQUEST_IMAGE_CAPTURE_RFFoto1 && resultCode == RESULT_OK) {
                if (currentPhotoPathRFFoto1 != null && !currentPhotoPathRFFoto1.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathRFFoto1);
                    if (rotatedBitmap != null) {
                        bitmapRFFoto1 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowRFFoto1.setEnabled(true);
                        imgBtnShowRFFoto1.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_RFFoto2 && resultCode == RESULT_OK) {
                if (currentPhotoPathRFFoto2 != null && !currentPhotoPathRFFoto2.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathRFFoto2);
                    if (rotatedBitmap != null) {
                        bitmapRFFoto2 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowRFFoto2.setEnabled(true);
                        imgBtnShowRFFoto2.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_RFFoto3 && resultCode == RESULT_OK) {
                if (currentPhotoPathRFFoto3 != null && !currentPhotoPathRFFoto3.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathRFFoto3);
                    if (rotatedBitmap != null) {
                        bitmapRFFoto3 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowRFFoto3.setEnabled(true);
                        imgBtnShowRFFoto3.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_RFFoto4 && resultCode == RESULT_OK) {
                if (currentPhotoPathRFFoto4 != null && !currentPhotoPathRFFoto4.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathRFFoto4);
                    if (rotatedBitmap != null) {
                        bitmapRFFoto4 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowRFFoto4.setEnabled(true);
                        imgBtnShowRFFoto4.setAlpha((float) 1.0);
                    }
                }
            }
            // This is the last block. A request code that matches none of the 34 constants passes
            // through every check and leaves the method after only the superclass call has acted.
            if (requestCode == REQUEST_IMAGE_CAPTURE_RFFoto5 && resultCode == RESULT_OK) {
                if (currentPhotoPathRFFoto5 != null && !currentPhotoPathRFFoto5.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathRFFoto5);
                    if (rotatedBitmap != null) {
                        bitmapRFFoto5 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowRFFoto5.setEnabled(true);
                        imgBtnShowRFFoto5.setAlpha((float) 1.0);
                    }
                }
            }
        } catch (Exception e) {
            // String.valueOf turns a missing message into the text "null", so Log.e always
            // receives a non-null message. The tag is empty, so this entry cannot be filtered by
            // tag in logcat.
            Log.e("", String.valueOf(e.getMessage()));
            // The exception is reported to Crashlytics as a non-fatal. The method then returns
            // normally, so the activity keeps running with whatever slots were already filled.
            // This catch handles Exception only, so an Error such as OutOfMemoryError is not
            // handled here.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
