package com.br.evnovia.scotmob.viewcontroller;

import android.Manifest;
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

/**
 * Screen for a warranty review: validate() requires the text fields, every radio-style choice, and
 * one photo set that depends on typeEquipament.
 */
public class WarrantyReviewActivity extends AppCompatActivity {

    /**
     * Photos go under the app-specific external Pictures directory, so no shared-storage path is
     * built here.
     */
    private static final String DIRECTORY_NAME = Environment.DIRECTORY_PICTURES;
    private Long id;
    private String numberOS;
    private String vehiclePlate;

    private EditText editTxtOsOffline;
    private EditText editTxtPlateOffline;
    private EditText editTxtEquipmentAnalyzed;
    private EditText editTxtEquipmentSerial;
    private EditText editTxtEquipmentLedStatus;
    private EditText editTxtResponsibleName;
    private EditText editTxtLocalService;

    /**
     * options and matrix are reused by every getBitmap call. Any setting left on them carries over
     * to the next decode.
     */
    private final BitmapFactory.Options options = new BitmapFactory.Options();
    private final Matrix matrix = new Matrix();
    /**
     * -1 means no option chosen yet. validate() rejects any of these choice fields while it is
     * still below zero.
     */
    private int installationPatternTracker = -1;
    private int equipmentCommunicatingOnPlatform = -1;
    private int typeRevision = -1;
    private int equipmentCommunicatedBench = -1;
    private int equipmentSentForAnalysis = -1;
    private int typeEquipament = -1;
    private int typeReclamation = -1;

    private Bitmap bitmapGPSFrenteVeiculoPlaca;
    private Bitmap bitmapGPSLocalizacacaoDispositivoInstalado;
    private Bitmap bitmapGPSDispositivoPosicionando;
    private Bitmap bitmapGPSAlimentacaoPositiva;
    private Bitmap bitmapGPSAlimentacaoNegativa;
    private Bitmap bitmapGPSAlimentacaoPosChaveIgnicaoLigada;
    private Bitmap bitmapGPSAlimentacaoPosChaveIgnicaoDesligada;
    private Bitmap bitmapGPSFotoProblema;
    private Bitmap bitmapLBSFrenteVeiculoPlaca;
    private Bitmap bitmapLBSLocalizacaoDispositivoInstalado;
    private Bitmap bitmapLBSDispositivoPosicionando;
    private Bitmap bitmapLBSAlimentacaoNegativa;
    private Bitmap bitmapLBSAlimentacaoPosChaveIgnicaoLigada;
    private Bitmap bitmapLBSAlimentacaoPosChaveIgnicaoDesligada;
    private Bitmap bitmapLBSFotoProblema;

    /**
     * Shown after a permission refusal. It lets the user either open the app's system settings or
     * ask again for camera and storage access.
     */
    private void modalPermissaoCamera(Context context) {

        View popupView = getLayoutInflater().inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(popupView);
        // Only the two buttons close the dialog, so the user must pick one path.
        dialog.setCanceledOnTouchOutside(false);

        TextView title = (TextView) popupView.findViewById(R.id.txt_permission_title);
        title.setText(getText(R.string.camera_files_permission_title));

        TextView desc = (TextView) popupView.findViewById(R.id.txt_permission_desc);
        desc.setText(getText(R.string.camera_files_permission_desc));

        Button btnSettings = (Button) popupView.findViewById(R.id.btn_permissions_setings);
        btnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The "package:" URI makes the settings screen open on this app's own details
                // page.
                final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getApplicationContext().getPackageName()));
                // startActivity throws when no activity handles the intent, so the failure is
                // logged and reported instead of crashing the screen.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    Log.w("ErrorLog", "Unable to launch app draw overlay settings "+intent,  e);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });

        Button btnOk = (Button) popupView.findViewById(R.id.btn_permissions_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //dismiss dialog
                dialog.dismiss();

                //try again to get permission
                String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                // The answer comes back through the activity's permission-result callback with
                // request code 100.
                ActivityCompat.requestPermissions(WarrantyReviewActivity.this, permissions, 100);
            }
        });
        dialog.show();
    }

    /**
     * Loads a photo file, scales it so its longer side is 1280 px, and applies the EXIF rotation.
     * Returns null on any failure or when the file cannot be decoded.
     */
    private Bitmap getBitmap(String path) {
        Bitmap bitmap;
        try {
            //carrega a foto na memória.
            File imagemArquivoImpacto = new File(path);
            // A missing path becomes an empty file. An empty file decodes to null, so the method
            // returns null.
            if (!imagemArquivoImpacto.exists()) {
                imagemArquivoImpacto.createNewFile();
            }
            bitmap = BitmapFactory.decodeFile(imagemArquivoImpacto.getAbsolutePath(), options);
            if (bitmap != null) {
                int targetWidth ;
                int targetHeight;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();

                // Multiplying before dividing keeps integer precision. For example, 4000x3000
                // becomes 1280x960, and 3000x4000 becomes 960x1280. A square image takes the else
                // branch and becomes 1280x1280. Smaller images are scaled up to the same size, so
                // 640x480 becomes 1280x960.
                if (width > height) {
                    targetWidth  = 1280;
                    targetHeight = height * targetWidth / width;
                } else {
                    targetHeight  = 1280;
                    targetWidth   = width * targetHeight / height;
                }

                bitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
                if(bitmap != null) {
                    // EXIF is read from the file, because the decoded Bitmap carries no
                    // orientation.
                    ExifInterface exif = new ExifInterface(imagemArquivoImpacto.getAbsolutePath());
                    // A missing tag defaults to 1, which is normal orientation and falls to
                    // reset().
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);

                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                        matrix.setRotate(90);
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                        matrix.setRotate(270);
                    } else {
                        // Resetting matters because matrix is shared. Without it, a previous
                        // photo's rotation would be applied to this one.
                        matrix.reset();
                    }

                    // Rotating happens after scaling, so a 90 or 270 degree turn only swaps the
                    // sides. A 1280x960 image becomes 960x1280, and the longer side stays 1280.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    return bitmap;
                }
            }
        } catch (Exception e) {
            Log.e("", e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }

    /**
     * Método responsável por criar um arquivo para armazenar a foto
     *
     * @return Arquivo criado
     */
    private File createTempPhoto() {
        // Cria um nome exclusivo para o arquivo
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // Each call creates its own directory named by the second-level timestamp.
        File tempDir = new File(getExternalFilesDir(DIRECTORY_NAME), timeStamp);
        // mkdirs returns false when the directory already exists. A second call within the same
        // second therefore returns null.
        boolean created = tempDir.mkdirs();
        if (!created) {
            // Lida com o erro ao criar o diretório
            Log.e("WarrantyReviewActivity", "Erro ao criar o diretório de armazenamento");
            return null;
        }
        // createTempFile appends its own unique digits to this prefix before the ".png" suffix.
        String imageFileName = "PNG_" + timeStamp;

        // Cria o arquivo no diretório externo
        File photoFile = null;
        try {
            // If this throws, photoFile stays null. Callers must handle a null return from either
            // failure path.
            photoFile = File.createTempFile(imageFileName, ".png", tempDir);
        } catch (IOException e) {
            // Lida com o erro ao criar o arquivo temporário
            Log.e("WarrantyReviewActivity", "Erro ao criar o arquivo temporário", e);
        }
        return photoFile;
    }

    /**
     * Checks run in a fixed order, and only the first missing item gets a Snackbar, shown for 5500
     * ms. Reordering the checks changes which message the user sees first.
     */
    private boolean validate() {
        // A null numberOS means the OS and plate were not supplied to the screen. They must then
        // be typed into the offline fields.
        if (this.numberOS == null) {
            if (this.editTxtOsOffline == null || this.editTxtOsOffline.getText().toString().isEmpty()) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe o Os.", 5500).show();
                return false;
            }

            if (this.editTxtPlateOffline == null || this.editTxtPlateOffline.getText().toString().isEmpty()) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe a Placa.", 5500).show();
                return false;
            }
            // The typed values are stored before the remaining checks run. A later failure still
            // leaves numberOS set, so the next validate() call skips the offline fields.
            this.numberOS = this.editTxtOsOffline.getText().toString();
            this.vehiclePlate = this.editTxtPlateOffline.getText().toString();
        }

        if (this.editTxtEquipmentAnalyzed == null || this.editTxtEquipmentAnalyzed.getText().toString().isEmpty()) {
            Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe o equipamento analisado.", 5500).show();
            return false;
        }

        if (this.editTxtEquipmentSerial == null || this.editTxtEquipmentSerial.getText().toString().isEmpty()) {
            Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe o serial do equipamento.", 5500).show();
            return false;
        }

        if (this.editTxtEquipmentLedStatus == null || this.editTxtEquipmentLedStatus.getText().toString().isEmpty()) {
            Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe o led status do equipamento.", 5500).show();
            return false;
        }


        // Choice checks compare with < 0 because -1 is the unset marker. Zero is a valid
        // selection.
        if (this.typeReclamation < 0) {
            Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe o tipo de problema.", 5500).show();
            return false;
        }


        if (this.editTxtResponsibleName == null || this.editTxtResponsibleName.getText().toString().isEmpty()) {
            Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe o responsavel.", 5500).show();
            return false;
        }

        if (this.installationPatternTracker < 0) {
            Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe se foi instalado dentro dos padrões tracker", 5500).show();
            return false;
        }

        if (this.equipmentCommunicatingOnPlatform < 0) {
            Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe se o equipamento está comunicando na plataforma", 5500).show();
            return false;
        }

        if (this.typeRevision < 0) {
            Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe o tipo de revisão.", 5500).show();
            return false;
        }

        if (this.equipmentCommunicatedBench < 0) {
            Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe se o equipamento está comunicando.", 5500).show();
            return false;
        }

        if (this.equipmentSentForAnalysis < 0) {
            Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe se o equipamento vai ser enviado para analise.", 5500).show();
            return false;
        }

        if (this.editTxtLocalService == null || this.editTxtLocalService.getText().toString().isEmpty()) {
            Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe o local do serviço.", 5500).show();
            return false;
        }

        if (this.typeEquipament < 0) {
            Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe o tipo de equipamento.", 5500).show();
            return false;
        }

        // typeEquipament 0 requires the GPS photo set of eight images, including positive supply.
        if (this.typeEquipament == 0) {
            if (this.bitmapGPSFrenteVeiculoPlaca == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Frente Veiculo Placa" + ".", 5500).show();
                return false;
            }

            if (this.bitmapGPSLocalizacacaoDispositivoInstalado == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Localização Dispositivo Instalado" + ".", 5500).show();
                return false;
            }

            if (this.bitmapGPSDispositivoPosicionando == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Dispositivo Posicionando" + ".", 5500).show();
                return false;
            }

            if (this.bitmapGPSAlimentacaoPositiva == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Alimentação Positiva" + ".", 5500).show();
                return false;
            }

            if (this.bitmapGPSAlimentacaoNegativa == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Alimentação Negativa" + ".", 5500).show();
                return false;
            }

            if (this.bitmapGPSAlimentacaoPosChaveIgnicaoLigada == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Alimentação Pós-Chave Ignição Ligada" + ".", 5500).show();
                return false;
            }

            if (this.bitmapGPSAlimentacaoPosChaveIgnicaoDesligada == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Alimentação Pós-Chave Ignição Desligada" + ".", 5500).show();
                return false;
            }

            if (this.bitmapGPSFotoProblema == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Foto Problema" + ".", 5500).show();
                return false;
            }
        }
        else {
            // Any non-negative value other than 0 uses the LBS set of seven images, which has no
            // positive supply photo.
            if (this.bitmapLBSFrenteVeiculoPlaca == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Frente Veiculo Placa" + ".", 5500).show();
                return false;
            }

            if (this.bitmapLBSLocalizacaoDispositivoInstalado == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Localização Dispositivo Instalado" + ".", 5500).show();
                return false;
            }

            if (this.bitmapLBSDispositivoPosicionando == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Dispositivo Posicionando" + ".", 5500).show();
                return false;
            }

            if (this.bitmapLBSAlimentacaoNegativa == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Alimentação Negativa" + ".", 5500).show();
                return false;
            }

            if (this.bitmapLBSAlimentacaoPosChaveIgnicaoLigada == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Alimentação Pós-Chave Ignição Ligada" + ".", 5500).show();
                return false;
            }

            if (this.bitmapLBSAlimentacaoPosChaveIgnicaoDesligada == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Alimentação Pós-Chave Ignição Desligada" + ".", 5500).show();
                return false;
            }

            if (this.bitmapLBSFotoProblema == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Foto Problema" + ".", 5500).show();
                return false;
            }
        }

        return true;
    }

}
