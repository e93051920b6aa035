/*
 * Collects a vehicle quality review: text fields, selection codes and required evidence photos
 * grouped by equipment type (GPS, LBS or RF bitmaps). createTempPhoto supplies a timestamped file
 * in the app's pictures storage, and getBitmap turns a photo path into a bitmap scaled to 1280
 * pixels on its longer side and turned upright from its EXIF orientation. getBitmap shares the
 * options and matrix fields with other code in the activity, so the matrix must be back at
 * identity when it returns. modalPermissaoCamera explains and requests camera and storage access.
 * validate checks the whole form in a fixed order and stops at the first gap, showing one
 * Snackbar.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalravia.tecnica.its_android.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class QualityReviewActivity extends AppCompatActivity {
    /**
     * Shared by every getBitmap call and left at its defaults, so each file is decoded at full
     * size before scaling; a change here affects every later decode.
     */
    private final BitmapFactory.Options options = new BitmapFactory.Options();
    /**
     * Holds the EXIF rotation for one getBitmap call; getBitmap resets it before and after use
     * because other code reuses the same instance.
     */
    private final Matrix matrix = new Matrix();

    /**
     * Passed to getExternalFilesDir, so photo folders are created under the app's own Pictures
     * directory rather than shared storage.
     */
    private static final String DIRECTORY_NAME = Environment.DIRECTORY_PICTURES;

    /**
     * validate treats a null field the same as an empty one, so either leaves the form invalid.
     */
    private EditText editTxtResponsibleName;
    private EditText editTxtLocalService;

    /**
     * The offline OS and plate fields are read only when numberOS is still null at validation
     * time.
     */
    private EditText editTxtOsOffline;
    private EditText editTxtPlateOffline;
    private EditText editTxtEquipmentAnalyzed;
    private EditText editTxtEquipmentSerial;
    private EditText editTxtEquipmentLedStatus;

    /**
     * Only checked when typeProduct is 0; validate requires all eight to be non-null.
     */
    private Bitmap
            bitmapGPSFrenteVeiculoPlaca,
            bitmapGPSLocalizacacaoDispositivoGgpsInstalado,
            bitmapGPSDispositivoPosicionando,
            bitmapGPSAlimentacaoPositiva,
            bitmapGPSAlimentacaoNegativa,
            bitmapGPSAlimentacaoPosChaveIgnicaoLigada,
            bitmapGPSAlimentacaoPosChaveIgnicaoDesligada,
            bitmapGPSFotoProblema;

    /**
     * Only checked when typeProduct is 1; validate requires all seven, and this set has no
     * positive-power photo.
     */
    private Bitmap
            bitmapLBSFrenteVeiculoPlaca,
            bitmapLBSLocalizacacaoDispositivoLbsInstalado,
            bitmapLBSDispositivoPosicionando,
            bitmapLBSAlimentacaoNegativa,
            bitmapLBSAlimentacaoPosChaveIgnicaoLigada,
            bitmapLBSAlimentacaoPosChaveIgnicaoDesligada,
            bitmapLBSFotoProblema;

    /**
     * Checked for any typeProduct other than 0 or 1 that is not negative; validate requires all
     * four.
     */
    private Bitmap
            bitmapRFFrenteVeiculoPlaca,
            bitmapRFLocalizacacaoDispositivoInstalado,
            bitmapRFDispositivoPosicionando,
            bitmapRFPosicionamentoAntena;

    // Types
    private int
            typeProduct = -1,
            typeReclamation = -1,
            typeRevisionQuality = -1,
            problemRelatedServiceProvided = -1,
            problemSolved = -1,
            problemGeneratedCost = -1,
            installationsTracker = -1;

    /**
     * When numberOS is null, validate copies both values from the offline fields once those pass;
     * after that, later validate calls skip the offline fields entirely.
     */
    private String numberOS, vehiclePlate;

    // Modal
    private void modalPermissaoCamera(Context context) {
        // The inflated layout supplies the title, description and two buttons that are looked up
        // below by id.
        LayoutInflater layoutInflater = getLayoutInflater();
        @SuppressLint("InflateParams") View view = layoutInflater.inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(view);

        // Touching outside the dialog doesn't close it, so the user is steered to one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);

        TextView txt_permission_title = view.findViewById(R.id.txt_permission_title);
        txt_permission_title.setText(getText(R.string.camera_files_permission_title));

        TextView txt_permission_desc = view.findViewById(R.id.txt_permission_desc);
        txt_permission_desc.setText(getText(R.string.camera_files_permission_desc));

        Button btn_permission_settings = view.findViewById(R.id.btn_permissions_setings);
        btn_permission_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first so the dialog is not still showing when the user comes back from
                // the settings screen.
                dialog.dismiss();
                // The package URI opens this app's own details page in system settings, where
                // permissions can be granted by hand.
                Intent intent = new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + getApplicationContext().getPackageName()));
                // startActivity throws when no activity handles the intent; the failure is logged
                // and reported, and since the dialog is already gone nothing else happens.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intent, e);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });

        Button btn_permission_ok = view.findViewById(R.id.btn_permissions_ok);
        btn_permission_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the dialog before the request keeps it from sitting behind the system
                // permission prompt.
                dialog.dismiss();

                // Camera and Storage
                ActivityCompat.requestPermissions(QualityReviewActivity.this, new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        100);
            }
        });

        dialog.show();
    }

    // Utils
    private Bitmap getBitmap(String abPath) {
        try {
            // The longer side is scaled to this value and the other side keeps the aspect ratio,
            // so smaller photos are enlarged as well as larger ones reduced.
            int TARGET_IMAGE_WIDTH = 1280;
            File file = new File(abPath);

            if (!file.exists())
                file.createNewFile();

            // decodeFile returns null for a file it can't decode, which skips the whole block and
            // ends in the final return null.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);

            if (bitmap != null) {
                int outHeight = 0;
                int outWidth = 0;

                int originalHeight = bitmap.getHeight();
                int originalWidth = bitmap.getWidth();

                // Landscape example: 4000x3000 gives outWidth 1280 and outHeight 3000*1280/4000 =
                // 960; integer division drops any remainder.
                if (originalWidth > originalHeight) {
                    outWidth = TARGET_IMAGE_WIDTH;
                    outHeight = (originalHeight * outWidth) / originalWidth;

                } else {
                    // Portrait and square photos land here: 3000x4000 becomes 960x1280, and
                    // 2000x2000 becomes 1280x1280.
                    outHeight = TARGET_IMAGE_WIDTH;
                    outWidth = (originalWidth * outHeight) / originalHeight;
                }

                // The filter flag gives smoother results when the size changes, at some extra
                // cost.
                Bitmap decodeImage = Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true);

                if (decodeImage != null) {
                    // Orientation is read from the original file, since the decoded bitmap carries
                    // no EXIF data; a missing tag counts as normal, so no rotation is applied.
                    ExifInterface exifInterface = new ExifInterface(file.getAbsolutePath());
                    int orientation = exifInterface.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);

                    // The matrix is shared, so drop the rotation of a previous photo
                    matrix.reset();

                    // Only the three plain rotations are handled; any other orientation value,
                    // including mirrored ones, leaves the matrix at identity and the image
                    // unrotated.
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                        matrix.setRotate(90);

                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);

                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                        matrix.setRotate(270);
                    }

                    // For a 90 or 270 degree turn the dimensions swap, so a 1280x960 scaled image
                    // comes back as 960x1280; with an identity matrix this is an unrotated copy.
                    Bitmap rotatedImage = Bitmap.createBitmap(decodeImage, 0, 0, decodeImage.getWidth(), decodeImage.getHeight(), matrix, true);
                    // The camera results copy the returned bitmap through the shared matrix, so
                    // leave it at identity or the photo would be rotated a second time.
                    matrix.reset();
                    return rotatedImage;
                }
            }
        } catch (Exception e) {
            Log.e("", e.getMessage());
            // Any exception is reported to Crashlytics and then falls through to the null return,
            // so callers see failure only as null.
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Reached for a missing or undecodable image and after any caught exception.
        return null;
    }

    /**
     * Returns null both when the directory can't be made and when the file can't be created, so
     * callers must check for null before using the path.
     */
    private File createTempPhoto() {
        // The pattern resolves to seconds, so each capture within one second shares the same
        // folder and file prefix.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File imageDirectory = new File(getExternalFilesDir(DIRECTORY_NAME), timeStamp);

        // Certifique-se de que o diretório existe
        boolean dirCreated = imageDirectory.mkdirs();
        // mkdirs returns false when the directory already exists. A second call within the same
        // second builds the same timestamped path, so an existing directory is reused.
        if (!dirCreated && !imageDirectory.isDirectory()) {
            Log.e("QualityReviewActivity", "Erro ao criar o diretório de armazenamento");
            return null;
        }

        // createTempFile inserts generated characters between this prefix and the .png suffix, so
        // two calls in the same second still get distinct files.
        String imageFileName = "PNG_" + timeStamp;
        File tempPhoto = null;

        try {
            // On IOException tempPhoto stays null and that null is returned after the error is
            // logged.
            tempPhoto = File.createTempFile(imageFileName, ".png", imageDirectory);
        } catch (IOException e) {
            Log.e("QualityReviewActivity", "Erro ao criar o arquivo temporário", e);
        }

        return tempPhoto;
    }

    // Validations
    private boolean validate() {
        // The integer selections start at -1, so any negative value means the user has not chosen
        // an option yet.
        if (typeReclamation < 0) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_quality_review),
                    "Informe o tipo de problema.",
                    5500).show();

            return false;
        }

        if (problemRelatedServiceProvided < 0) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_quality_review),
                    "Informe se existe problema com o serviço prestado",
                    5500).show();

            return false;
        }

        if (problemSolved < 0) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_quality_review),
                    "Informe se o problema foi resolvido",
                    5500).show();

            return false;
        }

        if (problemGeneratedCost < 0) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_quality_review),
                    "Informe se o problema gerou custo",
                    5500).show();

            return false;
        }

        if (problemGeneratedCost < 0) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_quality_review),
                    "Informe se a instalaçao RF dentro dos padrões",
                    5500).show();

            return false;
        }

        if (installationsTracker < 0) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_quality_review),
                    "Informe se foi instalado dentro dos padrões tracker",
                    5500).show();

            return false;
        }

        // The review type is checked after the problem questions, so its prompt appears only once
        // those are answered.
        if (typeRevisionQuality < 0) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_quality_review),
                    "Informe o tipo de revisão.",
                    5500).show();

            return false;
        }
        // The null check comes first so getText is never called on a field that was never
        // assigned.
        if (editTxtResponsibleName == null || editTxtResponsibleName.getText().toString().isEmpty()) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_quality_review),
                    "Informe o responsavel.",
                    5500).show();

            return false;
        }

        if (editTxtLocalService == null || editTxtLocalService.getText().toString().isEmpty()) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_quality_review),
                    "Informe o local do serviço.",
                    5500).show();

            return false;
        }

        // typeProduct picks which photo set is required: 0 means the GPS bitmaps, 1 the LBS
        // bitmaps, and any other non-negative value the RF bitmaps.
        if (typeProduct < 0) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_quality_review),
                    "Informe o tipo de equipamento.",
                    5500).show();

            return false;

        } else if (typeProduct == 0) {
            // Within each set the photos are checked in the order they are declared, and the
            // message names the first missing one.
            if (bitmapGPSFrenteVeiculoPlaca == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Frente Veiculo Placa.",
                        5500).show();

                return false;

            } else if (bitmapGPSLocalizacacaoDispositivoGgpsInstalado == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Localização Dispositivo Instalado.",
                        5500).show();

                return false;

            } else if (bitmapGPSDispositivoPosicionando == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Dispositivo Posicionando.",
                        5500).show();

                return false;

            } else if (bitmapGPSAlimentacaoPositiva == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Alimentação Positiva.",
                        5500).show();

                return false;

            } else if (bitmapGPSAlimentacaoNegativa == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Alimentação Negativa.",
                        5500).show();

                return false;

            } else if (bitmapGPSAlimentacaoPosChaveIgnicaoLigada == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Alimentação Pós-Chave Ignição Ligada.",
                        5500).show();

                return false;

            } else if (bitmapGPSAlimentacaoPosChaveIgnicaoDesligada == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Alimentação Pós-Chave Ignição Desligada.",
                        5500).show();

                return false;

            } else if (bitmapGPSFotoProblema == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Foto Problema.",
                        5500).show();

                return false;
            }
        } else if (typeProduct == 1) {
            // Same prompts as the GPS branch, but checked against the LBS bitmaps, which lack a
            // positive-power photo.
            if (bitmapLBSFrenteVeiculoPlaca == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Frente Veiculo Placa.",
                        5500).show();

                return false;

            } else if (bitmapLBSLocalizacacaoDispositivoLbsInstalado == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Localização Dispositivo Instalado.",
                        5500).show();

                return false;

            } else if (bitmapLBSDispositivoPosicionando == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Dispositivo Posicionando.",
                        5500).show();

                return false;

            } else if (bitmapLBSAlimentacaoNegativa == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Alimentação Negativa.",
                        5500).show();

                return false;

            } else if (bitmapLBSAlimentacaoPosChaveIgnicaoLigada == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Alimentação Pós-Chave Ignição Ligada.",
                        5500).show();

                return false;

            } else if (bitmapLBSAlimentacaoPosChaveIgnicaoDesligada == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Alimentação Pós-Chave Ignição Desligada.",
                        5500).show();

                return false;

            } else if (bitmapLBSFotoProblema == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Foto Problema.",
                        5500).show();

                return false;
            }
        } else {
            // Reached for every non-negative typeProduct other than 0 and 1, for example 2.
            if (bitmapRFFrenteVeiculoPlaca == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Frente Veiculo Placa.",
                        5500).show();

                return false;

            } else if (bitmapRFLocalizacacaoDispositivoInstalado == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Localização Dispositivo Instalado.",
                        5500).show();

                return false;

            } else if (bitmapRFDispositivoPosicionando == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Dispositivo Posicionando.",
                        5500).show();

                return false;

            } else if (bitmapRFPosicionamentoAntena == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Posicionamento Antena.",
                        5500).show();

                return false;
            }
        }

        // A null numberOS means no order number was set, so both offline fields must be filled
        // before it can be taken from them.
        if (numberOS == null) {
            if (editTxtOsOffline == null || editTxtOsOffline.getText().toString().isEmpty()) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Informe o Os.",
                        5500).show();

                return false;
            }

            if (editTxtPlateOffline == null || editTxtPlateOffline.getText().toString().isEmpty()) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Informe a Placa.",
                        5500).show();

                return false;
            }

            // validate writes state here, so once these values are copied, later calls keep them
            // even if a check further down fails and the user then edits the offline fields.
            numberOS = editTxtOsOffline.getText().toString();
            vehiclePlate = editTxtPlateOffline.getText().toString();
        }

        // The equipment fields are checked last and are required for every product type.
        if (editTxtEquipmentAnalyzed == null || editTxtEquipmentAnalyzed.getText().toString().isEmpty()) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_quality_review),
                    "Informe o equipamento analisado.",
                    5500).show();

            return false;
        }

        if (editTxtEquipmentSerial == null || editTxtEquipmentSerial.getText().toString().isEmpty()) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_quality_review),
                    "Informe o serial do equipamento.",
                    5500).show();

            return false;
        }

        if (editTxtEquipmentLedStatus == null || editTxtEquipmentLedStatus.getText().toString().isEmpty()) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_quality_review),
                    "Informe o led status do equipamento.",
                    5500).show();

            return false;
        }

        // Reached only when every selection, text field and required photo for the chosen type is
        // present.
        return true;
    }
}
