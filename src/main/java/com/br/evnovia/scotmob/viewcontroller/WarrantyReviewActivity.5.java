package com.br.evnovia.scotmob.viewcontroller;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Screen that collects the installation photos for the GPS and LBS checklists. Each photo slot has
 * a file path, a decoded bitmap and a button that opens the photo, all kept in separate fields.
 */
public class WarrantyReviewActivity extends AppCompatActivity {

    /**
     * File path of each GPS photo slot. onActivityResult reads it after the camera returns, and
     * null or empty means there is nothing to load for that slot.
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
     * Decoded GPS photos. A slot stays null until a successful result for its request code yields
     * a bitmap.
     */
    private Bitmap bitmapGPSFrenteVeiculoPlaca;
    private Bitmap bitmapGPSLocalizacacaoDispositivoInstalado;
    private Bitmap bitmapGPSDispositivoPosicionando;
    private Bitmap bitmapGPSAlimentacaoPositiva;
    private Bitmap bitmapGPSAlimentacaoNegativa;
    private Bitmap bitmapGPSAlimentacaoPosChaveIgnicaoLigada;
    private Bitmap bitmapGPSAlimentacaoPosChaveIgnicaoDesligada;
    private Bitmap bitmapGPSFotoProblema;
    private Bitmap bitmapGPSFoto1;
    private Bitmap bitmapGPSFoto2;
    private Bitmap bitmapGPSFoto3;
    private Bitmap bitmapGPSFoto4;
    private Bitmap bitmapGPSFoto5;

    /**
     * Constructed as the identity matrix. Every photo loaded below goes through this one instance,
     * so changing it changes the transform for all slots at once.
     */
    private final Matrix matrix = new Matrix();

    /**
     * View buttons for the GPS slots. onActivityResult enables each one and sets it to full
     * opacity only after its photo has been decoded.
     */
    private ImageButton imgBtnShowGPSFrenteVeiculoPlaca;
    private ImageButton imgBtnShowGPSLocalizacacaoDispositivoInstalado;
    private ImageButton imgBtnShowGPSDispositivoPosicionando;
    private ImageButton imgBtnShowGPSAlimentacaoPositiva;
    private ImageButton imgBtnShowGPSAlimentacaoNegativa;
    private ImageButton imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada;
    private ImageButton imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada;
    private ImageButton imgBtnShowGPSFotoProblema;
    private ImageButton imgBtnShowGPSFoto1;
    private ImageButton imgBtnShowGPSFoto2;
    private ImageButton imgBtnShowGPSFoto3;
    private ImageButton imgBtnShowGPSFoto4;
    private ImageButton imgBtnShowGPSFoto5;


    //LBS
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
     * Decoded LBS photos, following the same rule as the GPS bitmaps: null until their request
     * code returns a usable photo.
     */
    private Bitmap bitmapLBSFrenteVeiculoPlaca;
    private Bitmap bitmapLBSLocalizacaoDispositivoInstalado;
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
     * View buttons for the LBS slots, enabled by the same rule as the GPS buttons.
     */
    private ImageButton imgBtnShowLBSDispositivoPosicionando;
    private ImageButton imgBtnShowLBSAlimentacaoNegativa;
    private ImageButton imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada;
    private ImageButton imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada;
    private ImageButton imgBtnShowLBSFotoProblema;
    private ImageButton imgBtnShowLBSFoto1;
    private ImageButton imgBtnShowLBSFoto2;
    private ImageButton imgBtnShowLBSFoto3;
    private ImageButton imgBtnShowLBSFoto4;
    private ImageButton imgBtnShowLBSFoto5;

    // Loads the photo taken for the given request code into its bitmap and enables the matching view button.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass handler runs first and outside the try, so it always sees the result even
        // if loading a photo throws below.
        super.onActivityResult(requestCode, resultCode, data);

        // One try wraps every slot. An exception in the matching block skips the rest of the
        // handler, but it is caught and the activity keeps running.
        try {
            // Request code 1 is the GPS front-of-vehicle photo. A cancelled or failed capture
            // leaves the slot's bitmap and button untouched.
            if (requestCode == 1 && resultCode == RESULT_OK) {
                // The path must be set and non-empty before decoding. Without this check a result
                // with no stored path would reach getBitmap.
                if (currentPhotoPathGPSFrenteVeiculoPlaca != null && !currentPhotoPathGPSFrenteVeiculoPlaca.isEmpty()) {
                    // getBitmap can return null, for example when the file is unreadable. In that
                    // case the slot stays empty and its button is not enabled.
                    Bitmap bitmap = getBitmap(currentPhotoPathGPSFrenteVeiculoPlaca);
                    if (bitmap != null) {
                        // A new bitmap is built over the full width and height with the shared
                        // matrix applied and filtering on. Example: a 3000x4000 photo with the
                        // identity matrix comes out as a 3000x4000 bitmap.
                        bitmapGPSFrenteVeiculoPlaca = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        // Enabling the button and setting alpha to 1 together mark the slot as
                        // viewable. They happen only after the bitmap field is assigned, so an
                        // enabled button always has a photo behind it.
                        imgBtnShowGPSFrenteVeiculoPlaca.setEnabled(true);
                        imgBtnShowGPSFrenteVeiculoPlaca.setAlpha(1f);
                    }
                }
            }

            // Request code 2 is the GPS installed-device-location photo.
            if (requestCode == 2 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSLocalizacacaoDispositivoInstalado != null && !currentPhotoPathGPSLocalizacacaoDispositivoInstalado.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathGPSLocalizacacaoDispositivoInstalado);
                    if (bitmap != null) {
                        bitmapGPSLocalizacacaoDispositivoInstalado = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowGPSLocalizacacaoDispositivoInstalado.setEnabled(true);
                        imgBtnShowGPSLocalizacacaoDispositivoInstalado.setAlpha(1f);
                    }
                }
            }

            // Request code 3 is the GPS device-positioning photo.
            if (requestCode == 3 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSDispositivoPosicionando != null && !currentPhotoPathGPSDispositivoPosicionando.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathGPSDispositivoPosicionando);
                    if (bitmap != null) {
                        bitmapGPSDispositivoPosicionando = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowGPSDispositivoPosicionando.setEnabled(true);
                        imgBtnShowGPSDispositivoPosicionando.setAlpha(1f);
                    }
                }
            }

            // Request code 4 is the GPS positive power photo.
            if (requestCode == 4 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSAlimentacaoPositiva != null && !currentPhotoPathGPSAlimentacaoPositiva.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathGPSAlimentacaoPositiva);
                    if (bitmap != null) {
                        bitmapGPSAlimentacaoPositiva = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowGPSAlimentacaoPositiva.setEnabled(true);
                        imgBtnShowGPSAlimentacaoPositiva.setAlpha(1f);
                    }
                }
            }

            // Request code 5 is the GPS negative power photo.
            if (requestCode == 5 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSAlimentacaoNegativa != null && !currentPhotoPathGPSAlimentacaoNegativa.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathGPSAlimentacaoNegativa);
                    if (bitmap != null) {
                        bitmapGPSAlimentacaoNegativa = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowGPSAlimentacaoNegativa.setEnabled(true);
                        imgBtnShowGPSAlimentacaoNegativa.setAlpha(1f);
                    }
                }
            }

            // Request code 6 is the GPS photo with the ignition key on.
            if (requestCode == 6 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada != null && !currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
                    if (bitmap != null) {
                        bitmapGPSAlimentacaoPosChaveIgnicaoLigada = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setEnabled(true);
                        imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setAlpha(1f);
                    }
                }
            }

            // Request code 7 is the GPS photo with the ignition key off.
            if (requestCode == 7 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada != null && !currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
                    if (bitmap != null) {
                        bitmapGPSAlimentacaoPosChaveIgnicaoDesligada = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setEnabled(true);
                        imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setAlpha(1f);
                    }
                }
            }

            // Request code 8 is the GPS problem photo.
            if (requestCode == 8 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSFotoProblema != null && !currentPhotoPathGPSFotoProblema.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathGPSFotoProblema);
                    if (bitmap != null) {
                        bitmapGPSFotoProblema = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowGPSFotoProblema.setEnabled(true);
                        imgBtnShowGPSFotoProblema.setAlpha(1f);
                    }
                }
            }

            // Request codes 9 and up cover the free GPS photos, starting with Foto1.
            if (requestCode == 9 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSFoto1 != null && !currentPhotoPathGPSFoto1.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathGPSFoto1);
                    if (bitmap != null) {
                        bitmapGPSFoto1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowGPSFoto1.setEnabled(true);
                        imgBtnShowGPSFoto1.setAlpha(1f);
                    }
                }
            }

            if (requestCode == 10 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSFoto2 != null && !currentPhotoPathGPSFoto2.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathGPSFoto2);
                    if (bitmap != null) {
                        bitmapGPSFoto2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowGPSFoto2.setEnabled(true);
                        imgBtnShowGPSFoto2.setAlpha(1f);
                    }
                }
            }

            if (requestCode == 11 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSFoto3 != null && !currentPhotoPathGPSFoto3.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathGPSFoto3);
                    if (bitmap != null) {
                        bitmapGPSFoto3 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowGPSFoto3.setEnabled(true);
                        imgBtnShowGPSFoto3.setAlpha(1f);
                    }
                }
            }

            if (requestCode == 12 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSFoto4 != null && !currentPhotoPathGPSFoto4.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathGPSFoto4);
                    if (bitmap != null) {
                        bitmapGPSFoto4 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowGPSFoto4.setEnabled(true);
                        imgBtnShowGPSFoto4.setAlpha(1f);
                    }
                }
            }

            if (requestCode == 12 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSFoto5 != null && !currentPhotoPathGPSFoto5.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathGPSFoto5);
                    if (bitmap != null) {
                        bitmapGPSFoto5 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowGPSFoto5.setEnabled(true);
                        imgBtnShowGPSFoto5.setAlpha(1f);
                    }
                }
            }



            // LBS slots start at request code 13, so their codes never overlap the GPS ones above.
            // This block handles the LBS front-of-vehicle photo.
            if (requestCode == 13 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFrenteVeiculoPlaca != null && !currentPhotoPathLBSFrenteVeiculoPlaca.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathLBSFrenteVeiculoPlaca);
                    if (bitmap != null) {
                        bitmapLBSFrenteVeiculoPlaca = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowLBSFrenteVeiculoPlaca.setEnabled(true);
                        imgBtnShowLBSFrenteVeiculoPlaca.setAlpha(1f);
                    }
                }
            }

            // Request code 14 is the LBS installed-device-location photo.
            if (requestCode == 14 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSLocalizacaoDispositivoInstalado != null && !currentPhotoPathLBSLocalizacaoDispositivoInstalado.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathLBSLocalizacaoDispositivoInstalado);
                    if (bitmap != null) {
                        bitmapLBSLocalizacaoDispositivoInstalado = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowLBSLocalizacaoDispositivoInstalado.setEnabled(true);
                        imgBtnShowLBSLocalizacaoDispositivoInstalado.setAlpha(1f);
                    }
                }
            }

            // Request code 15 is the LBS device-positioning photo.
            if (requestCode == 15 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSDispositivoPosicionando != null && !currentPhotoPathLBSDispositivoPosicionando.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathLBSDispositivoPosicionando);
                    if (bitmap != null) {
                        bitmapLBSDispositivoPosicionando = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowLBSDispositivoPosicionando.setEnabled(true);
                        imgBtnShowLBSDispositivoPosicionando.setAlpha(1f);
                    }
                }
            }

            // Request code 17 is the LBS negative power photo. No block in this handler reacts to
            // 16.
            if (requestCode == 17 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSAlimentacaoNegativa != null && !currentPhotoPathLBSAlimentacaoNegativa.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathLBSAlimentacaoNegativa);
                    if (bitmap != null) {
                        bitmapLBSAlimentacaoNegativa = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowLBSAlimentacaoNegativa.setEnabled(true);
                        imgBtnShowLBSAlimentacaoNegativa.setAlpha(1f);
                    }
                }
            }

            // Request code 18 is the LBS photo with the ignition key on.
            if (requestCode == 18 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada != null && !currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
                    if (bitmap != null) {
                        bitmapLBSAlimentacaoPosChaveIgnicaoLigada = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setEnabled(true);
                        imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setAlpha(1f);
                    }
                }
            }

            // Request code 19 is the LBS photo with the ignition key off.
            if (requestCode == 19 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada != null && !currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
                    if (bitmap != null) {
                        bitmapLBSAlimentacaoPosChaveIgnicaoDesligada = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setEnabled(true);
                        imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setAlpha(1f);
                    }
                }
            }


            // Request code 20 is the LBS problem photo.
            if (requestCode == 20 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFotoProblema != null && !currentPhotoPathLBSFotoProblema.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathLBSFotoProblema);
                    if (bitmap != null) {
                        bitmapLBSFotoProblema = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowLBSFotoProblema.setEnabled(true);
                        imgBtnShowLBSFotoProblema.setAlpha(1f);
                    }
                }
            }

            // Request codes 21 to 25 are the free LBS photos, Foto1 to Foto5 in order.
            if (requestCode == 21 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFoto1 != null && !currentPhotoPathLBSFoto1.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathLBSFoto1);
                    if (bitmap != null) {
                        bitmapLBSFoto1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowLBSFoto1.setEnabled(true);
                        imgBtnShowLBSFoto1.setAlpha(1f);
                    }
                }
            }

            if (requestCode == 22 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFoto2 != null && !currentPhotoPathLBSFoto2.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathLBSFoto2);
                    if (bitmap != null) {
                        bitmapLBSFoto2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowLBSFoto2.setEnabled(true);
                        imgBtnShowLBSFoto2.setAlpha(1f);
                    }
                }
            }

            if (requestCode == 23 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFoto3 != null && !currentPhotoPathLBSFoto3.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathLBSFoto3);
                    if (bitmap != null) {
                        bitmapLBSFoto3 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowLBSFoto3.setEnabled(true);
                        imgBtnShowLBSFoto3.setAlpha(1f);
                    }
                }
            }

            if (requestCode == 24 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFoto4 != null && !currentPhotoPathLBSFoto4.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathLBSFoto4);
                    if (bitmap != null) {
                        bitmapLBSFoto4 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowLBSFoto4.setEnabled(true);
                        imgBtnShowLBSFoto4.setAlpha(1f);
                    }
                }
            }

            if (requestCode == 25 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFoto5 != null && !currentPhotoPathLBSFoto5.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathLBSFoto5);
                    if (bitmap != null) {
                        bitmapLBSFoto5 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowLBSFoto5.setEnabled(true);
                        imgBtnShowLBSFoto5.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            // The failure is logged and also sent to Crashlytics, so decode or view errors are
            // reported from the field instead of crashing the screen.
            Log.e("" , e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
