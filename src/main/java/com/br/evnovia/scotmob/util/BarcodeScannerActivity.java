/*
 * Captures one photo with the system camera and scans it for a barcode. onCreate checks the camera
 * permission, then takePicture hands the camera a content URI for a new temporary file in the
 * app's pictures directory; onActivityResult decodes that file, deletes it and either returns the
 * text or starts another capture. currentPhotoPath is the state these steps share and is saved
 * with the instance state, so a recreation while the camera is open still finds the file. decode
 * is static and uses no activity state.
 */
package com.br.evnovia.scotmob.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.jalravia.tecnica.its_android.R;

import java.io.File;
import java.util.EnumMap;
import java.util.Map;

/**
 * Reads a barcode from a camera picture. Started for result (OsUserListActivityDetails, request
 * 1); returns RESULT_OK with the text in the String extra "barcode", or RESULT_CANCELED when the
 * camera is left or cannot be used. A picture without a readable code opens the camera again.
 */
public class BarcodeScannerActivity extends Activity {

    private static final String TAG = "BarcodeScanner";
    /**
     * The only request code onActivityResult acts on; results for any other code are ignored.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int REQUEST_CAMERA_PERMISSION = 100;
    /**
     * The picture is decoded at no more than this many pixels on its longest side.
     */
    private static final int MAX_SIZE = 1600;

    /**
     * Path of the file the camera writes; set before each launch, read and deleted after its
     * result.
     */
    private String currentPhotoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means an earlier instance already launched the camera, so only the
        // path is restored and the pending result still arrives in onActivityResult.
        if (savedInstanceState != null) {
            currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        } else {
            takePicture();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // An empty result array, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePicture();
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    private void takePicture() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (!dir.exists()) dir.mkdirs();
            // createTempFile gives each attempt a distinct name; the previous file is deleted
            // before a retry starts.
            File photoFile = File.createTempFile("BARCODE_", ".png", dir);
            Uri photoURI = FileProvider.getUriForFile(this, "com.br.evnovia.scotmob.fileprovider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Assigned before the launch so onSaveInstanceState can keep it if the activity is
            // destroyed while the camera runs.
            currentPhotoPath = photoFile.getAbsolutePath();
            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_IMAGE_CAPTURE) {
            return;
        }
        if (resultCode != RESULT_OK) {
            // A cancelled capture can leave an empty or partial file, removed here.
            deletePicture();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        // Decoding must come before deletePicture, which removes the file it reads.
        String barcode = decode(currentPhotoPath);
        deletePicture();
        if (barcode != null) {
            Intent result = new Intent();
            result.putExtra("barcode", barcode);
            setResult(RESULT_OK, result);
            finish();
        } else {
            Toast.makeText(this, R.string.its_barcode_not_found, Toast.LENGTH_LONG).show();
            // There is no attempt limit: each unreadable picture reopens the camera until the user
            // leaves it, which ends as RESULT_CANCELED.
            takePicture();
        }
    }

    private void deletePicture() {
        if (currentPhotoPath != null) {
            new File(currentPhotoPath).delete();
        }
    }

    /**
     * Decodes the first barcode (any format zxing reads) found in the picture, or returns null.
     */
    public static String decode(String path) {
        if (path == null) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // This pass reads only the dimensions into bounds and allocates no pixels.
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles the sample size until the longest side fits: 4000x3000 tries 1 and 2, then
            // stops at 4 since 4000/4 = 1000 is within 1600. An unreadable file reports -1 sizes,
            // the loop does not run and the decode below returns null.
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIZE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One ARGB int per pixel, the layout RGBLuminanceSource reads.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            // TRY_HARDER trades speed for thoroughness; no format hint is set, so every format
            // MultiFormatReader supports is tried.
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            MultiFormatReader reader = new MultiFormatReader();
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }
}
