/*
 * Keeps a no-show form's state across activity recreation and back navigation. On save, the six
 * photo paths, the numeric id, the selected text and every non-empty field's text go into the
 * Bundle under keys equal to the field names, and restore reads those same keys back. For each of
 * the four photo paths that is set, restore decodes the file, scales it so the longer side is 1280
 * pixels, rotates it by its EXIF orientation, caches it in the matching Bitmap field and enables
 * its display button. Saving and pressing back both call saveParcialDadosNoShow, and restore ends
 * by calling showItems with the description text.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;

public class NoShowActivity extends AppCompatActivity
{
    private EditText editTextOS;
    private EditText editTextPlate;
    private EditText editTextNomeContatoLocal;
    private EditText editTextObservacao;

    /**
     * The four display buttons are enabled and set to full alpha in this code only after their
     * photo has been decoded during restore; otherwise they keep whatever state they already had.
     */
    private Button btnNoShowExibirFotoLocal;
    private Button btnNoShowExibirFotoRua;
    private Button btnNoShowExibirFotoLocalInadequado;
    private Button btnNoShowExibirAvariaVeicular;

    /**
     * Saved with putLong and read with getLong, so a Bundle without this key restores it as 0.
     */
    private long idGprNoShow;
    /**
     * A final one-element array: the reference never changes, but slot 0 is overwritten on
     * restore, defaulting to "" when the key is absent.
     */
    private final String[] textSelectedNoShow = {""};
    /**
     * File paths of the four photos that restore decodes into the Bitmap fields below; each path
     * is paired with one Bitmap field and one button.
     */
    private String currentPhotoPathNoShowFotoLocal;
    private String currentPhotoPathNoShowFotoRua;
    private String currentPhotoPathNoShowFotoLocalInadequado;
    private String currentPhotoPathNoShowFotoAvariaVeicular;

    /**
     * These two paths are saved and restored like the others but are not decoded here.
     */
    private String currentPhotoPathNoShowPrintLigacaoCliente;
    private String currentPhotoPathNoShowPrintContatoSuporte;

    private EditText txtEditNoShowDesc;

    private EditText editTextMotivo;
    private EditText editTextHorarioChegada;

    /**
     * Each holds the scaled and rotated image built during restore; each stays null if its path is
     * empty or decoding fails.
     */
    private Bitmap bitmapNoShowFotoLocal;
    private Bitmap bitmapNoShowFotoRua;
    private Bitmap bitmapNoShowFotoLocalInadequado;
    private Bitmap bitmapNoShowFotoAvariaVeicular;

    /**
     * One Matrix is shared by all four restore blocks, so each block resets it before setting a
     * rotation.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Shared decode options passed to every decodeFile call in restore; any setting on it applies
     * to all four photos.
     */
    private final BitmapFactory.Options options = new BitmapFactory.Options();

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Each key string must match the one read in onRestoreInstanceState exactly, or that value
        // restores as null or the default.
        outState.putString("currentPhotoPathNoShowFotoLocal", currentPhotoPathNoShowFotoLocal);
        outState.putString("currentPhotoPathNoShowFotoRua", currentPhotoPathNoShowFotoRua);
        outState.putString("currentPhotoPathNoShowFotoLocalInadequado", currentPhotoPathNoShowFotoLocalInadequado);
        outState.putString("currentPhotoPathNoShowFotoAvariaVeicular", currentPhotoPathNoShowFotoAvariaVeicular);

        outState.putString("currentPhotoPathNoShowPrintLigacaoCliente", currentPhotoPathNoShowPrintLigacaoCliente);
        outState.putString("currentPhotoPathNoShowPrintContatoSuporte", currentPhotoPathNoShowPrintContatoSuporte);

        // The id and the selected text are written every time, even when they are 0 or "".
        outState.putLong("idGprNoShow", idGprNoShow);
        outState.putString("textSelectedNoShow", textSelectedNoShow[0]);

        // Empty fields are skipped, so their keys are absent and getString returns null for them
        // on restore.
        if (txtEditNoShowDesc != null && !txtEditNoShowDesc.getText().toString().isEmpty())
            outState.putString("txtEditNoShowDesc", txtEditNoShowDesc.getText().toString());

        if (editTextOS != null && !editTextOS.getText().toString().isEmpty())
            outState.putString("editTextOS", editTextOS.getText().toString());
        if (editTextPlate != null && !editTextPlate.getText().toString().isEmpty())
            outState.putString("editTextPlate", editTextPlate.getText().toString());
        if (editTextNomeContatoLocal != null && !editTextNomeContatoLocal.getText().toString().isEmpty())
            outState.putString("editTextNomeContatoLocal", editTextNomeContatoLocal.getText().toString());
        if (editTextObservacao != null && !editTextObservacao.getText().toString().isEmpty())
            outState.putString("editTextObservacao", editTextObservacao.getText().toString());

        if (editTextMotivo != null && !editTextMotivo.getText().toString().isEmpty())
            outState.putString("editTextMotivo", editTextMotivo.getText().toString());

        if (editTextHorarioChegada != null && !editTextHorarioChegada.getText().toString().isEmpty())
            outState.putString("editTextHorarioChegada", editTextHorarioChegada.getText().toString());

        // Runs after the Bundle entries are written, so the partial save happens on every state
        // save as well as on back press.
        saveParcialDadosNoShow();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);

        // All six paths are read first because the decode blocks below depend on them; a missing
        // key gives null, and that photo is skipped.
        currentPhotoPathNoShowFotoLocal = savedInstanceState.getString("currentPhotoPathNoShowFotoLocal");
        currentPhotoPathNoShowFotoRua = savedInstanceState.getString("currentPhotoPathNoShowFotoRua");
        currentPhotoPathNoShowFotoLocalInadequado = savedInstanceState.getString("currentPhotoPathNoShowFotoLocalInadequado");
        currentPhotoPathNoShowFotoAvariaVeicular = savedInstanceState.getString("currentPhotoPathNoShowFotoAvariaVeicular");

        currentPhotoPathNoShowPrintLigacaoCliente = savedInstanceState.getString("currentPhotoPathNoShowPrintLigacaoCliente");
        currentPhotoPathNoShowPrintContatoSuporte = savedInstanceState.getString("currentPhotoPathNoShowPrintContatoSuporte");

        idGprNoShow = savedInstanceState.getLong("idGprNoShow");
        textSelectedNoShow[0] = savedInstanceState.getString("textSelectedNoShow", "");

        // The null checks skip any view field that has not been assigned, so restore does not
        // throw before the views exist.
        if (txtEditNoShowDesc != null)
            txtEditNoShowDesc.setText(savedInstanceState.getString("txtEditNoShowDesc"));

        if (txtEditNoShowDesc != null)
            txtEditNoShowDesc.setText(savedInstanceState.getString("txtEditNoShowDesc"));
        if (editTextOS != null)
            editTextOS.setText(savedInstanceState.getString("editTextOS"));
        if (editTextPlate != null)
            editTextPlate.setText(savedInstanceState.getString("editTextPlate"));
        if (editTextNomeContatoLocal != null)
            editTextNomeContatoLocal.setText(savedInstanceState.getString("editTextNomeContatoLocal"));
        if (editTextObservacao != null)
            editTextObservacao.setText(savedInstanceState.getString("editTextObservacao"));

        if (editTextMotivo != null)
            editTextMotivo.setText(savedInstanceState.getString("editTextMotivo"));

        if (editTextHorarioChegada != null)
            editTextHorarioChegada.setText(savedInstanceState.getString("editTextHorarioChegada"));

        // The outer try records anything thrown outside the inner blocks without logging it, and
        // control still reaches showItems at the end.
        try
        {
            // Each photo has its own try, so if one image fails to decode or read its EXIF data,
            // the others are still restored.
            if (currentPhotoPathNoShowFotoLocal != null && !currentPhotoPathNoShowFotoLocal.isEmpty())
            {
                try
                {
                    File file = new File(currentPhotoPathNoShowFotoLocal);

                    // If the file is gone, an empty file is created in its place; decoding an
                    // empty file gives null, so the block ends without a bitmap or a button
                    // change.
                    if (!file.exists())
                        file.createNewFile();

                    // decodeFile returns null for data it cannot decode, and the null check below
                    // handles that case.
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);

                    if (bitmap != null)
                    {
                        int newWidht = bitmap.getWidth();
                        int newHeight = bitmap.getHeight();

                        // The longer side becomes 1280 and the other side keeps the aspect ratio
                        // with integer division: 4000x3000 gives 1280x960, 3000x4000 gives
                        // 960x1280, and a 2000x2000 square takes the else branch and gives
                        // 1280x1280. Smaller images are enlarged, so 640x480 also becomes
                        // 1280x960.
                        if (newWidht > newHeight)
                        {
                            newWidht = 1280;
                            newHeight = (bitmap.getHeight() * 1280 / bitmap.getWidth());
                        }
                        else
                        {
                            newHeight = 1280;
                            newWidht = (bitmap.getWidth() * 1280 / bitmap.getHeight());
                        }

                        // Passing true filters the pixels while scaling, which smooths the result.
                        Bitmap resized = Bitmap.createScaledBitmap(bitmap, newWidht, newHeight, true);

                        if (resized != null)
                        {
                            // Orientation is read from the file's EXIF tag because the decoded
                            // pixels are stored unrotated; a missing tag falls back to
                            // ORIENTATION_NORMAL.
                            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            // Without the reset, a rotation left by an earlier photo would apply
                            // to this one. Flip and other orientation values leave the matrix as
                            // identity, so no rotation is applied.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
                                matrix.setRotate(180);
                            else if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
                                matrix.setRotate(90);
                            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
                                matrix.setRotate(270);

                            // Rotation is applied after scaling, so a 90 or 270 degree turn swaps
                            // the sides: a 1280x960 resized image becomes 960x1280.
                            bitmapNoShowFotoLocal = Bitmap.createBitmap(resized, 0, 0, resized.getWidth(), resized.getHeight(), matrix, true);

                            // The button is enabled only once its bitmap exists, so showing it
                            // always has an image to display.
                            if (btnNoShowExibirFotoLocal != null)
                            {
                                btnNoShowExibirFotoLocal.setEnabled(true);
                                btnNoShowExibirFotoLocal.setAlpha(1);
                            }
                        }
                    }
                }
                catch (Exception ex)
                {
                    // The message goes through String.valueOf because getMessage may be null. The
                    // exception is also sent to Crashlytics.
                    Log.e("", String.valueOf(ex.getMessage()));

                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }

            // Same decode, scale, rotate and enable steps as the local photo, writing
            // bitmapNoShowFotoRua and enabling btnNoShowExibirFotoRua.
            if (currentPhotoPathNoShowFotoRua != null && !currentPhotoPathNoShowFotoRua.isEmpty())
            {
                try
                {
                    File file = new File(currentPhotoPathNoShowFotoRua);

                    if (!file.exists())
                        file.createNewFile();

                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);

                    if (bitmap != null)
                    {
                        int newWidht = bitmap.getWidth();
                        int newHeight = bitmap.getHeight();

                        if (newWidht > newHeight)
                        {
                            newWidht = 1280;
                            newHeight = (bitmap.getHeight() * 1280 / bitmap.getWidth());
                        }
                        else
                        {
                            newHeight = 1280;
                            newWidht = (bitmap.getWidth() * 1280 / bitmap.getHeight());
                        }

                        Bitmap resized = Bitmap.createScaledBitmap(bitmap, newWidht, newHeight, true);

                        if (resized != null)
                        {
                            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
                                matrix.setRotate(180);
                            else if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
                                matrix.setRotate(90);
                            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
                                matrix.setRotate(270);

                            bitmapNoShowFotoRua = Bitmap.createBitmap(resized, 0, 0, resized.getWidth(), resized.getHeight(), matrix, true);

                            if (btnNoShowExibirFotoRua != null)
                            {
                                btnNoShowExibirFotoRua.setEnabled(true);
                                btnNoShowExibirFotoRua.setAlpha(1);
                            }
                        }
                    }
                }
                catch (Exception ex)
                {
                    Log.e("", String.valueOf(ex.getMessage()));

                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }

            // Same steps again for the inadequate-location photo and its button.
            if (currentPhotoPathNoShowFotoLocalInadequado != null && !currentPhotoPathNoShowFotoLocalInadequado.isEmpty())
            {
                try
                {
                    File file = new File(currentPhotoPathNoShowFotoLocalInadequado);

                    if (!file.exists())
                        file.createNewFile();

                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);

                    if (bitmap != null)
                    {
                        int newWidht = bitmap.getWidth();
                        int newHeight = bitmap.getHeight();

                        if (newWidht > newHeight)
                        {
                            newWidht = 1280;
                            newHeight = (bitmap.getHeight() * 1280 / bitmap.getWidth());
                        }
                        else
                        {
                            newHeight = 1280;
                            newWidht = (bitmap.getWidth() * 1280 / bitmap.getHeight());
                        }

                        Bitmap resized = Bitmap.createScaledBitmap(bitmap, newWidht, newHeight, true);

                        if (resized != null)
                        {
                            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
                                matrix.setRotate(180);
                            else if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
                                matrix.setRotate(90);
                            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
                                matrix.setRotate(270);

                            bitmapNoShowFotoLocalInadequado = Bitmap.createBitmap(resized, 0, 0, resized.getWidth(), resized.getHeight(), matrix, true);

                            if (btnNoShowExibirFotoLocalInadequado != null)
                            {
                                btnNoShowExibirFotoLocalInadequado.setEnabled(true);
                                btnNoShowExibirFotoLocalInadequado.setAlpha(1);
                            }
                        }
                    }
                }
                catch (Exception ex)
                {
                    Log.e("", String.valueOf(ex.getMessage()));

                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }

            // Same steps for the vehicle damage photo, which enables
            // btnNoShowExibirAvariaVeicular.
            if (currentPhotoPathNoShowFotoAvariaVeicular != null && !currentPhotoPathNoShowFotoAvariaVeicular.isEmpty())
            {
                try
                {
                    File file = new File(currentPhotoPathNoShowFotoAvariaVeicular);

                    if (!file.exists())
                        file.createNewFile();

                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);

                    if (bitmap != null)
                    {
                        int newWidht = bitmap.getWidth();
                        int newHeight = bitmap.getHeight();

                        if (newWidht > newHeight)
                        {
                            newWidht = 1280;
                            newHeight = (bitmap.getHeight() * 1280 / bitmap.getWidth());
                        }
                        else
                        {
                            newHeight = 1280;
                            newWidht = (bitmap.getWidth() * 1280 / bitmap.getHeight());
                        }

                        Bitmap resized = Bitmap.createScaledBitmap(bitmap, newWidht, newHeight, true);

                        if (resized != null)
                        {
                            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
                                matrix.setRotate(180);
                            else if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
                                matrix.setRotate(90);
                            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
                                matrix.setRotate(270);

                            bitmapNoShowFotoAvariaVeicular = Bitmap.createBitmap(resized, 0, 0, resized.getWidth(), resized.getHeight(), matrix, true);

                            if (btnNoShowExibirAvariaVeicular != null)
                            {
                                btnNoShowExibirAvariaVeicular.setEnabled(true);
                                btnNoShowExibirAvariaVeicular.setAlpha(1);
                            }
                        }
                    }
                }
                catch (Exception ex)
                {
                    Log.e("", String.valueOf(ex.getMessage()));

                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }
        }
        catch (Exception ex)
        {
            // Only exceptions escaping the per-photo blocks reach here; they are recorded but not
            // logged.
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Runs after the description text has been restored above, so showItems gets the restored
        // value rather than the text from before recreation.
        if (txtEditNoShowDesc != null)
            showItems(txtEditNoShowDesc.getText().toString());
    }

    @Override
    public void onBackPressed() {

        // The partial save runs before super.onBackPressed because, by default, super finishes the
        // activity.
        saveParcialDadosNoShow();

        super.onBackPressed();
    }
}
