/*
 * Runs a vehicle inspection form whose answers are held as int choices with -1 meaning unset, plus
 * a camera capture and photo viewer. takePicture checks that a camera app exists and that camera
 * permission is granted, then uses createTempPhoto to make the output file, shares it through a
 * FileProvider URI and launches the capture. It returns the file path, which the caller must keep
 * to find the photo later. showPicture shows a bitmap in a full-screen zoomable dialog.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.github.chrisbanes.photoview.PhotoView;
import com.jalravia.tecnica.its_android.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VehicleInspectionActivity extends AppCompatActivity {

    /**
     * Passed to getExternalFilesDir, so photos land in the app's own pictures folder, each in a
     * subfolder named by timestamp.
     */
    private static final String DIRECTORY_NAME = Environment.DIRECTORY_PICTURES;
    private EditText editTextNumberOS;
    /**
     * The -1 sentinel means no choice made yet; validateSalvarDados tests each of these fields
     * against it.
     */
    private int typePlateChassi = -1;
    private int typeSelectVehicle = -1;
    private int plateConforming = -1;
    private int chassiConforming = -1;
    private int crlvDocumentConforming = -1;
    private int anomalyConforming = -1;
    private int suhaiConforming = -1;

    /**
     * True as soon as any one field is filled, either a non-empty OS number or any choice other
     * than -1, and false only when the form is untouched; for example, setting only
     * plateConforming to 1 gives true.
     */
    private boolean validateSalvarDados() {
        return !editTextNumberOS.getText().toString().isEmpty() ||
                typePlateChassi != -1 ||
                typeSelectVehicle != -1 ||
                plateConforming != -1 ||
                chassiConforming != -1 ||
                crlvDocumentConforming != -1 ||
                anomalyConforming != -1 ||
                suhaiConforming != -1;
    }

    private boolean checkCameraRelatedPermissionsMissing() {
        int permission1 = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        // Photos go to the app's own external files directory, which needs no storage permission.
        return permission1 != PackageManager.PERMISSION_GRANTED;
    }

    // Starts the camera and returns the path of the file the photo will be written to,
    // or the given path unchanged when no capture was started.
    public String takePicture(int reqCode, String currentPhotoPath) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A null result means no app can take the picture, so nothing starts and the given path
        // comes back unchanged.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            if (checkCameraRelatedPermissionsMissing()) {
                modalPermissaoCamera(this);
            } else {
                File photoFile = createTempPhoto();
                if (photoFile != null) {
                    // The authority must match a FileProvider set up for the app, or getUriForFile
                    // throws IllegalArgumentException.
                    Uri photoURI = FileProvider.getUriForFile(this,
                            "com.br.evnovia.scotmob.fileprovider",
                            photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // The path is recorded before launch because the camera writes into the URI
                    // and the path is not otherwise kept here.
                    currentPhotoPath = photoFile.getAbsolutePath();
                    startActivityForResult(takePictureIntent, reqCode);
                }
            }
        }
        return currentPhotoPath;
    }

    public void showPicture(Bitmap imageBitmap) {
        if (imageBitmap != null) {
            View dialogView = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);

            Dialog dialog = new Dialog(this);

            dialog.setContentView(dialogView);

            ImageButton btnClose = dialogView.findViewById(R.id.btn_close);
            btnClose.setOnClickListener(v -> dialog.dismiss());

            PhotoView photoView = dialogView.findViewById(R.id.photo_view_picture);
            photoView.setImageBitmap(imageBitmap);

            dialog.show();
            // Applied after show so that the shown window takes the full-screen size.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private File createTempPhoto() {
        // The stamp has one-second resolution, so photos taken within the same second share one
        // folder.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File storageDir = new File(getExternalFilesDir(DIRECTORY_NAME), timeStamp);

        // mkdirs returns false when the folder already exists, so the isDirectory check lets an
        // existing folder through and only a real failure returns null.
        if (!storageDir.mkdirs() && !storageDir.isDirectory()) {
            Log.e("VehicleInspectionActivity", "Erro ao criar o diret\u00f3rio de armazenamento");
            return null;
        }

        String fileName = "PNG_" + timeStamp;
        File imagem = null;
        try {
            // createTempFile adds a random part to the prefix, so names stay unique within one
            // folder; on IOException null is returned and takePicture skips the launch.
            imagem = File.createTempFile(fileName, ".png", storageDir);
        } catch (IOException e) {
            Log.e("VehicleInspectionActivity", "Erro ao criar o arquivo tempor\u00e1rio", e);
        }

        return imagem;
    }
}
