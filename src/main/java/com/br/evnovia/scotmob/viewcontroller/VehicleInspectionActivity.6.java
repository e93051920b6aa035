/*
 * Turns camera captures and gallery picks for an inspection screen into in-memory bitmaps, and
 * enables a preview button for each one that succeeds. onActivityResult tests the request code
 * against one constant per photo slot. A camera slot reads the file at the path in its matching
 * currentPhotoPath field, scales the image so its longer side is 1280 pixels, and rotates it by
 * the file's EXIF orientation. A picked slot decodes the returned content URI at full size and
 * stores a path for it. The rotation matrix is shared by all slots and is reset once per result.
 * Exceptions in a slot are logged and sent to Crashlytics rather than propagated.
 */
package com.br.evnovia.scotmob.viewcontroller;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class VehicleInspectionActivity extends AppCompatActivity {

    /**
     * Preview buttons for the A-prefixed camera slots. onActivityResult enables each one and sets
     * its alpha to 1 once the matching bitmap has been built. Nothing in this method disables them
     * again, so a later failed capture leaves an earlier preview enabled.
     */
    private ImageButton imgBtnShowAFrontDriver;
    private ImageButton imgBtnShowABackPassenger;
    private ImageButton imgBtnShowAPhotoPlate;
    private ImageButton imgBtnShowAEngineSharing;
    private ImageButton imgBtnShowAChassiRecording;
    private ImageButton imgBtnShowADashboard;
    private ImageButton imgBtnShowAVehicleDocument;

    /**
     * Preview buttons for three of the C-prefixed slots. They are enabled the same way as the A
     * buttons, only after their bitmap field holds a decoded, scaled and rotated image.
     */
    private ImageButton imgBtnShowCBackPhoto;
    private ImageButton imgBtnShowCChassiRecording;
    private ImageButton imgBtnShowCDashboard;

    /**
     * Preview buttons for two of the not-conforming slots. Each is switched on by the branch that
     * fills bitmapAnomalyNotConforming or bitmapBreakdownsNotConforming.
     */
    private ImageButton imgBtnShowAnomalyNotConforming;
    private ImageButton imgBtnShowBreakdownsNotConforming;

    /**
     * Final scaled and rotated images for the A slots. Each field is replaced only when a new
     * capture for that slot decodes. A cancelled result, a missing path or a decode failure leaves
     * the previous bitmap in place.
     */
    private Bitmap bitmapAFrontDriver;
    private Bitmap bitmapABackPassenger;
    private Bitmap bitmapAPhotoPlate;
    private Bitmap bitmapAEngineSharing;
    private Bitmap bitmapAChassiRecording;
    private Bitmap bitmapADashboard;
    private Bitmap bitmapAVehicleDocument;

    /**
     * Bitmaps for the eight C slots. All of them are filled by camera branches that share the
     * scale-then-rotate steps, so each holds at most 1280 pixels on its longer side.
     */
    private Bitmap bitmapCFrontDriver;
    private Bitmap bitmapCPassengerSide;
    private Bitmap bitmapCEngineSharing;
    private Bitmap bitmapCBackPhoto;
    private Bitmap bitmapCPlate;
    private Bitmap bitmapCChassiRecording;
    private Bitmap bitmapCDashboard;
    private Bitmap bitmapCVehicleDocument;

    /**
     * Bitmaps for the eight M slots. The longer side is fixed at 1280 before rotation, so a 90 or
     * 270 degree turn moves that 1280 side from width to height or the other way.
     */
    private Bitmap bitmapMFrontDriver;
    private Bitmap bitmapMRightSide;
    private Bitmap bitmapMBack;
    private Bitmap bitmapMPlate;
    private Bitmap bitmapMLeftSide;
    private Bitmap bitmapMDashboard;
    private Bitmap bitmapMChassiRecord;
    private Bitmap bitmapMVehicleDocument;

    /**
     * Bitmaps for the not-conforming slots. Each is produced from a camera file, never from a
     * picked URI, and so goes through scaling and EXIF rotation.
     */
    private Bitmap bitmapPlateNotConforming;
    private Bitmap bitmapChassiNotConforming;
    private Bitmap bitmapBreakdownsNotConforming;
    private Bitmap bitmapClrvDocumentNotConforming;
    private Bitmap bitmapAnomalyNotConforming;

    /**
     * The first two come from gallery picks and are decoded at the picked image's own size with no
     * EXIF rotation. The checklist bitmap comes from a camera file and is scaled and rotated like
     * the other camera slots.
     */
    private Bitmap bitmapSuhaiNotConforming;
    private Bitmap bitmapSuhaiNotAutorization;
    private Bitmap bitmapCheckListSuhai;

    /**
     * Camera file paths for the A slots. onActivityResult only reads them. A null or empty path
     * makes its branch skip without logging, so the path must be set before the result is
     * delivered.
     */
    private String currentPhotoPathAFrontDriver;
    private String currentPhotoPathABackPassenger;
    private String currentPhotoPathAPhotoPlate;
    private String currentPhotoPathAEngineSharing;
    private String currentPhotoPathAChassiRecording;
    private String currentPhotoPathADashboard;
    private String currentPhotoPathAVehicleDocumento;

    /**
     * File paths for the C slots. If a path names a file that does not exist, the branch creates
     * an empty file there. That file then fails to decode, so no preview is enabled.
     */
    private String currentPhotoPathCFrontDriver;
    private String currentPhotoPathCPassengerSide;
    private String currentPhotoPathCEngineSharing;
    private String currentPhotoPathCBackPhoto;
    private String currentPhotoPathCPlate;
    private String currentPhotoPathCChassiRecording;
    private String currentPhotoPathCDashboard;
    private String currentPhotoPathCVehicleDocumento;

    /**
     * File paths for the M slots. Each is opened twice per result: once by BitmapFactory for the
     * pixels and once by ExifInterface for the orientation tag.
     */
    private String currentPhotoPathMFrontDriver;
    private String currentPhotoPathMRightSide;
    private String currentPhotoPathMBack;
    private String currentPhotoPathMPlate;
    private String currentPhotoPathMLeftSide;
    private String currentPhotoPathMDashboard;
    private String currentPhotoPathMChassiRecord;
    private String currentPhotoPathMVehicleDocumento;

    /**
     * Camera paths for the five not-conforming slots. They are read the same way as the A, C and M
     * paths.
     */
    private String currentPhotoPathPlateNotConforming;
    private String currentPhotoPathChassiNotConforming;
    private String currentPhotoPathBreakdownsNotConforming;
    private String currentPhotoPathClrvDocumentNotConforming;
    private String currentPhotoPathAnomalyNotConforming;

    /**
     * onActivityResult writes the first two from the picked URI after decoding. The checklist path
     * is only read, like the other camera paths.
     */
    private String currentPhotoPathSuhaiNotConforming;
    private String currentPhotoPathSuhaiNotAutorization;
    private String currentPhotoPathSuhaiCheckList;

    /**
     * Buttons that show the no-show camera photos. The camera branches null-check each one before
     * enabling it, so a result arriving while a reference is unset still stores the bitmap but
     * changes no button.
     */
    private Button btnNoShowExibirFotoLocal;
    private Button btnNoShowExibirFotoRua;
    private Button btnNoShowExibirFotoLocalInadequado;
    private Button btnNoShowExibirAvariaVeicular;

    /**
     * Buttons for the two picked screenshots. The pick branches call them without a null check. A
     * NullPointerException there escapes the FileNotFoundException handler, reaches the outer
     * catch and skips any later checks for that result.
     */
    private Button btnNoShowExibirLigacaoCliente;
    private Button btnNoShowExibirContatoSuporte;

    /**
     * Paths for the no-show camera captures. They are checked for null and emptiness before use,
     * like the inspection paths.
     */
    private String currentPhotoPathNoShowFotoLocal;
    private String currentPhotoPathNoShowFotoRua;
    private String currentPhotoPathNoShowFotoLocalInadequado;
    private String currentPhotoPathNoShowFotoAvariaVeicular;

    /**
     * No-show images after the same scaling to 1280 pixels and EXIF rotation as the inspection
     * photos.
     */
    private Bitmap bitmapNoShowFotoLocal;
    private Bitmap bitmapNoShowFotoRua;
    private Bitmap bitmapNoShowFotoLocalInadequado;
    private Bitmap bitmapNoShowFotoAvariaVeicular;

    /**
     * Paths for the two picked screenshots. Each is assigned from the result URI through
     * NoShowActivity.getPath after the stream has been decoded.
     */
    private String currentPhotoPathNoShowPrintLigacaoCliente;
    private String currentPhotoPathNoShowPrintContatoSuporte;

    /**
     * Picked screenshots decoded straight from the content stream with no options, so they keep
     * their original size and orientation.
     */
    private Bitmap bitmapNoShowPrintLigacaoCliente;
    private Bitmap bitmapNoShowPrintContatoSuporte;

    // Loads the photo taken or picked for the request code, scales its longer side to 1280 px,
    // applies the EXIF rotation and enables the matching preview button.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first. The photo branches below run whatever it did
        // with the result.
        super.onActivityResult(requestCode, resultCode, data);

        // matrix is shared by every branch and persists across calls. setRotate below overwrites
        // it, but a photo tagged normal or with any non-rotating orientation never touches it.
        // Without this reset, such a photo would inherit the rotation left by the previous result.
        matrix.reset();

        // The outer try catches what the per-slot handlers let through, such as
        // non-FileNotFoundException errors from the pick branches. Once it fires, the remaining
        // slot checks for this result are skipped.
        try {

            // Each slot is a separate if rather than else-if, so every condition is evaluated. A
            // branch runs only when requestCode equals its constant and the result is RESULT_OK,
            // so RESULT_CANCELED leaves all bitmaps and buttons unchanged.
            if (requestCode == REQUEST_IMAGE_CAPTURE_A_FRONT_DRIVER && resultCode == RESULT_OK) {
                try {
                    // Guards against a path that was never assigned. Without it, new File(null)
                    // would throw and be caught below, and an empty path would name no usable
                    // file.
                    if (currentPhotoPathAFrontDriver != null && !currentPhotoPathAFrontDriver.isEmpty()) {

                        File imgFile = new File(currentPhotoPathAFrontDriver);

                        // When no file exists at the path, an empty one is created. decodeFile
                        // returns null for an empty file, so the null check below ends the slot
                        // without enabling anything.
                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        // Decoded with the activity's shared options field, so any sampling or
                        // pixel config set there applies to every camera slot in this method.
                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        // A null bitmap means the file was empty or not a decodable image. The
                        // slot then ends quietly, keeping any earlier bitmap and button state.
                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            // Target length for the longer side. For a 4000 by 3000 landscape
                            // photo, the first branch gives h = 1280 * 3000 / 4000 = 960 and w =
                            // 1280.
                            int scaleSize = 1280;

                            // The comparison is strict, so a square 3000 by 3000 photo takes the
                            // else branch and becomes 1280 by 1280. Images smaller than 1280 are
                            // enlarged, for example 800 by 600 becomes 1280 by 960.
                            if (w > h) {
                                // Multiplying before dividing keeps the ratio in integer
                                // arithmetic: 1280 * 1080 / 1920 = 720, whereas dividing first
                                // would give 1080 / 1920 = 0. h is computed before w is
                                // overwritten because it needs the original width.
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            // Filtered scaling to the computed size. The result replaces the
                            // full-size bitmap in bitmapFull, so only the scaled copy is used from
                            // here on.
                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                // The orientation is read from the file on disk because the
                                // decoded and scaled bitmap carries no EXIF metadata.
                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                // A file without the tag yields ORIENTATION_NORMAL, which matches
                                // none of the cases below and leaves the matrix at identity.
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                // Only these three orientation values change the matrix. Mirrored
                                // or transposed values fall through, and the photo is kept as
                                // decoded.
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // Rotation is applied to the already scaled bitmap, so it works on
                                // at most 1280 pixels per side. A 4000 by 3000 photo tagged
                                // ROTATE_90 becomes 1280 by 960 after scaling and 960 by 1280
                                // after this call.
                                bitmapAFrontDriver = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                // The button is enabled only after bitmapAFrontDriver holds the
                                // new image. Enabling therefore always follows a successful
                                // decode, scale and rotate for this slot.
                                imgBtnShowAFrontDriver.setEnabled(true);
                                imgBtnShowAFrontDriver.setAlpha(1);
                            }
                        }
                    }

                } catch (Exception ex2) {
                    // Errors in this slot, including an IOException from createNewFile or
                    // ExifInterface, are logged and sent to Crashlytics. The remaining
                    // request-code checks still run.
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }
            }
            // The back-passenger slot repeats the camera steps. A portrait 1080 by 1920 capture
            // takes the else branch: w = 1280 * 1080 / 1920 = 720 and h = 1280.
            if (requestCode == REQUEST_IMAGE_CAPTURE_A_BACK_PASSENGER && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathABackPassenger != null && !currentPhotoPathABackPassenger.isEmpty()) {

                        File imgFile = new File(currentPhotoPathABackPassenger);

                        // Creating the file only stops the later reads from failing on a missing
                        // path. decodeFile still returns null for the empty file, so
                        // bitmapABackPassenger and its button stay unchanged.
                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                // ExifInterface opens the same file a second time, after
                                // decodeFile has closed it. An unreadable file throws here and is
                                // caught below.
                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // The rotated copy is stored. For ROTATE_180 the dimensions stay
                                // the same, so a 1280 by 720 scaled image remains 1280 by 720.
                                bitmapABackPassenger = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowABackPassenger.setEnabled(true);
                                imgBtnShowABackPassenger.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    // A failure in this slot is recorded but does not stop the plate and later
                    // checks from being tested.
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Plate photo slot. A 2592 by 1944 capture is landscape, so h = 1280 * 1944 / 2592 =
            // 960 and w = 1280.
            if (requestCode == REQUEST_IMAGE_CAPTURE_A_PHOTO_PLATE && resultCode == RESULT_OK) {
                try {
                    // A null or empty currentPhotoPathAPhotoPlate skips this slot with no log and
                    // no Crashlytics report.
                    if (currentPhotoPathAPhotoPlate != null && !currentPhotoPathAPhotoPlate.isEmpty()) {

                        File imgFile = new File(currentPhotoPathAPhotoPlate);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            // Landscape test. Only width strictly greater than height keeps the
                            // width at 1280.
                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                // The EXIF tag drives the rotation. Reading it after scaling still
                                // works because it comes from the file, not from bitmapFull.
                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // The final bitmap has the scaled size with width and height
                                // swapped for the 90 and 270 cases, for example 1280 by 960
                                // becoming 960 by 1280.
                                bitmapAPhotoPlate = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowAPhotoPlate.setEnabled(true);
                                imgBtnShowAPhotoPlate.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Engine-sharing slot. Integer division truncates the shorter side: a 1000 by 333
            // capture gives h = 1280 * 333 / 1000 = 426, not 426.24, so the aspect ratio is
            // approximate.
            if (requestCode == REQUEST_IMAGE_CAPTURE_A_ENGINE_SHARING && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathAEngineSharing != null && !currentPhotoPathAEngineSharing.isEmpty()) {

                        File imgFile = new File(currentPhotoPathAEngineSharing);

                        // If the file is missing, it is created empty here. The decode below then
                        // returns null and the engine-sharing preview stays as it was.
                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                // The product 1280 * h is formed first. It fits in an int for any
                                // height below 1,677,721 pixels, far above any camera image.
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // bitmapAEngineSharing is assigned only here, after both the
                                // scaled and the rotated bitmaps were non-null.
                                bitmapAEngineSharing = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowAEngineSharing.setEnabled(true);
                                imgBtnShowAEngineSharing.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Chassis-recording slot. A 3264 by 2448 capture tagged ROTATE_270 scales to 1280 by
            // 960, and the 270 degree matrix then produces 960 by 1280.
            if (requestCode == REQUEST_IMAGE_CAPTURE_A_CHASSI_RECORDING && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathAChassiRecording != null && !currentPhotoPathAChassiRecording.isEmpty()) {

                        File imgFile = new File(currentPhotoPathAChassiRecording);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            // The landscape branch applies to the 3264 by 2448 example: h = 1280 *
                            // 2448 / 3264 = 960.
                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // The filter flag smooths the resampling. For multiples of 90
                                // degrees, the output size is just the scaled size with its sides
                                // swapped or kept.
                                bitmapAChassiRecording = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowAChassiRecording.setEnabled(true);
                                imgBtnShowAChassiRecording.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Dashboard slot. With ROTATE_180 the output keeps its scaled size, so a 4032 by 3024
            // capture ends as 1280 by 960 turned upside down.
            if (requestCode == REQUEST_IMAGE_CAPTURE_A_DASHBOARD && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathADashboard != null && !currentPhotoPathADashboard.isEmpty()) {

                        File imgFile = new File(currentPhotoPathADashboard);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        // Every camera branch passes the same options object, so a change to it
                        // affects the dashboard photo and all other slots at once.
                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                // The three tested values are independent of each other. Exactly
                                // one setRotate call runs at most, and none runs for a normal or
                                // missing tag.
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapADashboard = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                // The dashboard preview becomes clickable and fully opaque only
                                // once bitmapADashboard has been assigned.
                                imgBtnShowADashboard.setEnabled(true);
                                imgBtnShowADashboard.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Vehicle-document slot. An extreme strip such as 5000 by 3 gives h = 1280 * 3 / 5000
            // = 0. createScaledBitmap then throws IllegalArgumentException, the catch below
            // records it, and no preview is enabled.
            if (requestCode == REQUEST_IMAGE_CAPTURE_A_VEHICLE_DOCUMENT && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathAVehicleDocumento != null && !currentPhotoPathAVehicleDocumento.isEmpty()) {

                        File imgFile = new File(currentPhotoPathAVehicleDocumento);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        // For a document photo the full-resolution decode happens before scaling,
                        // so peak memory depends on the camera's output size and the shared
                        // options.
                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            // Only a positive width and height reach this call successfully. A
                            // zero from truncation throws here rather than producing an empty
                            // image.
                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // The document image is stored with the same 1280 limit on its
                                // longer side as the vehicle photos.
                                bitmapAVehicleDocument = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowAVehicleDocument.setEnabled(true);
                                imgBtnShowAVehicleDocument.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    // An IllegalArgumentException from a zero scaled dimension ends up here along
                    // with I/O errors.
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // First C slot. Small images are enlarged: a 640 by 480 capture becomes h = 1280 * 480
            // / 640 = 960 and w = 1280, doubling both sides.
            if (requestCode == REQUEST_IMAGE_CAPTURE_C_FRONT_DRIVER && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathCFrontDriver != null && !currentPhotoPathCFrontDriver.isEmpty()) {

                        File imgFile = new File(currentPhotoPathCFrontDriver);

                        // A missing file becomes an empty file here, which produces no bitmap and
                        // leaves imgBtnShowCFrontDriver as it was.
                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // The C front-driver image is built from the scaled copy, so
                                // rotation cost does not depend on the original resolution.
                                bitmapCFrontDriver = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                // Enabled only after the assignment above, so a preview tap can
                                // read bitmapCFrontDriver directly.
                                imgBtnShowCFrontDriver.setEnabled(true);
                                imgBtnShowCFrontDriver.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Passenger-side slot. A portrait 3024 by 4032 capture takes the else branch: w = 1280
            // * 3024 / 4032 = 960 and h = 1280.
            if (requestCode == REQUEST_IMAGE_CAPTURE_C_PASSENGER_SIDE && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathCPassengerSide != null && !currentPhotoPathCPassengerSide.isEmpty()) {

                        File imgFile = new File(currentPhotoPathCPassengerSide);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                // Portrait and square images land here, and the height becomes the
                                // 1280 side.
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                // EXIF is read per slot from that slot's own file, so each photo
                                // gets its own rotation even when several are processed in one
                                // session.
                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // Stored without further checks, since both intermediate bitmaps
                                // were already confirmed non-null.
                                bitmapCPassengerSide = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowCPassengerSide.setEnabled(true);
                                imgBtnShowCPassengerSide.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // C engine-sharing slot. A 1600 by 1200 capture is reduced to 1280 by 960, since h =
            // 1280 * 1200 / 1600 = 960.
            if (requestCode == REQUEST_IMAGE_CAPTURE_C_ENGINE_SHARING && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathCEngineSharing != null && !currentPhotoPathCEngineSharing.isEmpty()) {

                        File imgFile = new File(currentPhotoPathCEngineSharing);

                        // An empty file created here still fails to decode, so this is a no-op
                        // path rather than an error.
                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            // If this call throws, for example on an out-of-range size, control
                            // jumps to the catch below and bitmapCEngineSharing keeps its old
                            // value.
                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // Rotation follows scaling, so the EXIF turn is applied to 1280 by
                                // 960 pixels rather than the full capture.
                                bitmapCEngineSharing = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowCEngineSharing.setEnabled(true);
                                imgBtnShowCEngineSharing.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }

            // Back-photo slot. A square 2000 by 2000 capture fails the strict w > h test and
            // becomes 1280 by 1280 through the else branch.
            if (requestCode == REQUEST_IMAGE_CAPTURE_C_BACK_PHOTO && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathCBackPhoto != null && !currentPhotoPathCBackPhoto.isEmpty()) {

                        File imgFile = new File(currentPhotoPathCBackPhoto);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            // Equal sides make both branches give the same result, so choosing the
                            // else branch for squares changes nothing.
                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // bitmapCBackPhoto is replaced only on success. A failed retake
                                // keeps showing the earlier image.
                                bitmapCBackPhoto = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                // The back-photo preview is enabled here and nowhere else in this
                                // method.
                                imgBtnShowCBackPhoto.setEnabled(true);
                                imgBtnShowCBackPhoto.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Plate slot. An image already 1280 by 720 stays at that size, since h = 1280 * 720 /
            // 1280 = 720, but it is still rescaled and passed through the rotation step.
            if (requestCode == REQUEST_IMAGE_CAPTURE_C_PLATE && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathCPlate != null && !currentPhotoPathCPlate.isEmpty()) {

                        File imgFile = new File(currentPhotoPathCPlate);

                        // When the file is absent it is created empty, which yields a null decode
                        // and skips the remaining steps.
                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                // A ROTATE_90 tag on the 1280 by 720 example produces a 720 by
                                // 1280 plate image.
                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapCPlate = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                // Enabling happens inside the innermost check, so a null scaled
                                // bitmap would also leave the button unchanged.
                                imgBtnShowCPlate.setEnabled(true);
                                imgBtnShowCPlate.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Chassis-record slot for the C group. It uses currentPhotoPathCChassiRecording as its
            // source and fills bitmapCChassiRecording.
            if (requestCode == REQUEST_IMAGE_CAPTURE_C_CHASSI_RECORD && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathCChassiRecording != null && !currentPhotoPathCChassiRecording.isEmpty()) {

                        File imgFile = new File(currentPhotoPathCChassiRecording);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            // A 4000 by 2250 landscape capture gives h = 1280 * 2250 / 4000 = 720.
                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                // The EXIF read throws if the file cannot be opened. That is
                                // caught below and leaves this slot untouched.
                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // The final bitmap is the only one kept. bitmapFull stays local
                                // and is not referenced after this method.
                                bitmapCChassiRecording = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowCChassiRecording.setEnabled(true);
                                imgBtnShowCChassiRecording.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // C dashboard slot. A 4160 by 3120 capture gives h = 1280 * 3120 / 4160 = 960 and w =
            // 1280.
            if (requestCode == REQUEST_IMAGE_CAPTURE_C_DASHBOARD && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathCDashboard != null && !currentPhotoPathCDashboard.isEmpty()) {

                        File imgFile = new File(currentPhotoPathCDashboard);

                        // Creating the file here does not make it decodable. It only turns a
                        // missing file into an empty one.
                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                // With no rotation tag, the matrix keeps the identity from the
                                // reset at the top of the method, so the bitmap is copied
                                // unchanged.
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapCDashboard = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                // The button is enabled and made fully opaque together, so the two
                                // always change at the same time in this branch.
                                imgBtnShowCDashboard.setEnabled(true);
                                imgBtnShowCDashboard.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // C vehicle-document slot. A portrait 2480 by 3508 scan gives w = 1280 * 2480 / 3508 =
            // 904 after truncation and h = 1280.
            if (requestCode == REQUEST_IMAGE_CAPTURE_C_VEHICLE_DOCUMENT && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathCVehicleDocumento != null && !currentPhotoPathCVehicleDocumento.isEmpty()) {

                        File imgFile = new File(currentPhotoPathCVehicleDocumento);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                // The truncation here loses under one pixel: 3174400 / 3508 is
                                // about 904.9 but is stored as 904.
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // A rotated document keeps its 904 by 1280 size for 0 or 180
                                // degrees and becomes 1280 by 904 for 90 or 270 degrees.
                                bitmapCVehicleDocument = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                // The C document preview turns on only after this slot's bitmap
                                // exists.
                                imgBtnShowCVehicleDocument.setEnabled(true);
                                imgBtnShowCVehicleDocument.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // First M slot. A 4000 by 2250 capture scales to 1280 by 720, since h = 1280 * 2250 /
            // 4000 = 720.
            if (requestCode == REQUEST_IMAGE_CAPTURE_M_FRONT_DRIVER && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathMFrontDriver != null && !currentPhotoPathMFrontDriver.isEmpty()) {

                        File imgFile = new File(currentPhotoPathMFrontDriver);

                        // An empty file created here leads to a null decode, so bitmapMFrontDriver
                        // and its button keep their previous state.
                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    // A ROTATE_180 tag keeps the 1280 by 720 size and only turns
                                    // the image over.
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapMFrontDriver = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                // The M front-driver preview is enabled once the rotated bitmap is
                                // stored.
                                imgBtnShowMFrontDriver.setEnabled(true);
                                imgBtnShowMFrontDriver.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Right-side slot. A 1600 by 1200 capture gives h = 1280 * 1200 / 1600 = 960.
            if (requestCode == REQUEST_IMAGE_CAPTURE_M_RIGHT_SIDE && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathMRightSide != null && !currentPhotoPathMRightSide.isEmpty()) {

                        File imgFile = new File(currentPhotoPathMRightSide);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            // The scaled bitmap replaces the decoded one in the same local
                            // variable, so the non-null check that follows tests the scaled
                            // result.
                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // bitmapMRightSide receives the rotated copy. For an untagged
                                // photo that copy matches the scaled image pixel for pixel.
                                bitmapMRightSide = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowMRightSide.setEnabled(true);
                                imgBtnShowMRightSide.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Back slot for the M group. A portrait 3000 by 4000 capture tagged ROTATE_90 becomes
            // w = 1280 * 3000 / 4000 = 960 by 1280, then 1280 by 960 after rotation.
            if (requestCode == REQUEST_IMAGE_CAPTURE_M_BACK && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathMBack != null && !currentPhotoPathMBack.isEmpty()) {

                        File imgFile = new File(currentPhotoPathMBack);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                // Portrait branch for the 3000 by 4000 example: the width is
                                // computed from the original height before h is set to 1280.
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    // Each case replaces the whole matrix, so the reset value
                                    // matters only when none of them matches.
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // The 90 degree turn swaps the scaled sides, so the stored back
                                // photo ends landscape even though the decoded pixels were
                                // portrait.
                                bitmapMBack = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowMBack.setEnabled(true);
                                imgBtnShowMBack.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // M plate slot. A 1200 by 1600 portrait capture gives w = 1280 * 1200 / 1600 = 960 and
            // h = 1280.
            if (requestCode == REQUEST_IMAGE_CAPTURE_M_PLATE && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathMPlate != null && !currentPhotoPathMPlate.isEmpty()) {

                        File imgFile = new File(currentPhotoPathMPlate);

                        // A nonexistent file is created empty, and the decode returns null, so
                        // this slot does nothing further.
                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // Built only after both null checks pass, so bitmapMPlate is
                                // either the old image or a complete new one.
                                bitmapMPlate = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                // The M plate preview is enabled only on the success path above.
                                imgBtnShowMPlate.setEnabled(true);
                                imgBtnShowMPlate.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Left-side slot. A 4608 by 3456 capture gives h = 1280 * 3456 / 4608 = 960.
            if (requestCode == REQUEST_IMAGE_CAPTURE_M_LEFT_SIDE && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathMLeftSide != null && !currentPhotoPathMLeftSide.isEmpty()) {

                        File imgFile = new File(currentPhotoPathMLeftSide);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                // The orientation tag comes from currentPhotoPathMLeftSide's file,
                                // the same file the pixels were decoded from.
                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // The rotated left-side image replaces any previous one for this
                                // slot.
                                bitmapMLeftSide = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowMLeftSide.setEnabled(true);
                                imgBtnShowMLeftSide.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // M dashboard slot. A 2048 by 1536 capture gives h = 1280 * 1536 / 2048 = 960 and w =
            // 1280.
            if (requestCode == REQUEST_IMAGE_CAPTURE_M_DASHBOARD && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathMDashboard != null && !currentPhotoPathMDashboard.isEmpty()) {

                        File imgFile = new File(currentPhotoPathMDashboard);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            // When the scaled size equals the decoded size, for example a 1280 by
                            // 960 capture, this call still runs and its result is used the same
                            // way.
                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // The dashboard image is stored after the optional rotation,
                                // keeping at most 1280 pixels on either side.
                                bitmapMDashboard = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowMDashboard.setEnabled(true);
                                imgBtnShowMDashboard.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Chassis-record slot for the M group. A 1920 by 1080 capture gives h = 1280 * 1080 /
            // 1920 = 720.
            if (requestCode == REQUEST_IMAGE_CAPTURE_M_CHASSI_RECORD && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathMChassiRecord != null && !currentPhotoPathMChassiRecord.isEmpty()) {

                        File imgFile = new File(currentPhotoPathMChassiRecord);

                        // An empty file made here cannot be decoded, so this slot leaves
                        // bitmapMChassiRecord as it was.
                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // For ROTATE_270 the 1280 by 720 scaled image becomes 720 by 1280.
                                bitmapMChassiRecord = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowMChassiRecord.setEnabled(true);
                                imgBtnShowMChassiRecord.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // M vehicle-document slot. A landscape 3508 by 2480 scan gives h = 1280 * 2480 / 3508
            // = 904 after truncation.
            if (requestCode == REQUEST_IMAGE_CAPTURE_M_VEHICLE_DOCUMENT && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathMVehicleDocumento != null && !currentPhotoPathMVehicleDocumento.isEmpty()) {

                        File imgFile = new File(currentPhotoPathMVehicleDocumento);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            // Filtering keeps the text in a downscaled document legible, compared
                            // with nearest-neighbour sampling.
                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // The document is stored as 1280 by 904 for the landscape example,
                                // or 904 by 1280 after a 90 or 270 degree turn.
                                bitmapMVehicleDocument = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowMVehicleDocument.setEnabled(true);
                                imgBtnShowMVehicleDocument.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Plate not-conforming slot. A 3000 by 2000 capture gives h = 1280 * 2000 / 3000 =
            // 853, truncated from 853.33.
            if (requestCode == REQUEST_IMAGE_CAPTURE_PLATE_NOT_CONFORMING && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathPlateNotConforming != null && !currentPhotoPathPlateNotConforming.isEmpty()) {

                        File imgFile = new File(currentPhotoPathPlateNotConforming);

                        // A missing file is created empty here, and the null decode below skips
                        // this slot.
                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // The stored plate image keeps the truncated 853 pixel side, or
                                // swaps it to the width after a 90 or 270 degree turn.
                                bitmapPlateNotConforming = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                // The not-conforming plate preview is enabled only after a
                                // successful build.
                                imgBtnShowPlateNotConforming.setEnabled(true);
                                imgBtnShowPlateNotConforming.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Chassis not-conforming slot. A portrait 2000 by 3000 capture gives w = 1280 * 2000 /
            // 3000 = 853 and h = 1280.
            if (requestCode == REQUEST_IMAGE_CAPTURE_CHASSI_NOT_CONFORMING && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathChassiNotConforming != null && !currentPhotoPathChassiNotConforming.isEmpty()) {

                        File imgFile = new File(currentPhotoPathChassiNotConforming);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                // The EXIF read happens only once the scaled bitmap exists, so an
                                // undecodable file never reaches this step.
                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // bitmapChassiNotConforming is replaced only on success. A failed
                                // capture keeps the previous one.
                                bitmapChassiNotConforming = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowChassiNotConforming.setEnabled(true);
                                imgBtnShowChassiNotConforming.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Breakdowns not-conforming slot. A 1000 by 1000 capture is enlarged to 1280 by 1280
            // through the else branch.
            if (requestCode == REQUEST_IMAGE_CAPTURE_BREAKDOWNS_NOT_CONFORMING && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathBreakdownsNotConforming != null && !currentPhotoPathBreakdownsNotConforming.isEmpty()) {

                        File imgFile = new File(currentPhotoPathBreakdownsNotConforming);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            // Upscaling a small image with filtering smooths it but adds no
                            // detail.
                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // The stored image is square for the example above, so any
                                // rotation keeps it at 1280 by 1280.
                                bitmapBreakdownsNotConforming = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                // This is one of the not-conforming previews declared above,
                                // enabled here after the bitmap is built.
                                imgBtnShowBreakdownsNotConforming.setEnabled(true);
                                imgBtnShowBreakdownsNotConforming.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Document not-conforming slot. A 2339 by 1654 capture gives h = 1280 * 1654 / 2339 =
            // 905 after truncation.
            if (requestCode == REQUEST_IMAGE_CAPTURE_CLRV_DOCUMENT_NOT_CONFORMING && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathClrvDocumentNotConforming != null && !currentPhotoPathClrvDocumentNotConforming.isEmpty()) {

                        File imgFile = new File(currentPhotoPathClrvDocumentNotConforming);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                // The orientation is read from the same path that was decoded,
                                // after scaling, and before the final bitmap is built.
                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // The final bitmap is built from the scaled copy and the
                                // orientation matrix.
                                bitmapClrvDocumentNotConforming = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowClrvDocumentNotConforming.setEnabled(true);
                                imgBtnShowClrvDocumentNotConforming.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Anomaly not-conforming slot. A 720 by 1280 capture already has 1280 on its longer
            // side, so the else branch gives w = 1280 * 720 / 1280 = 720 and the size is
            // unchanged.
            if (requestCode == REQUEST_IMAGE_CAPTURE_ANOMALY_NOT_CONFORMING && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathAnomalyNotConforming != null && !currentPhotoPathAnomalyNotConforming.isEmpty()) {

                        File imgFile = new File(currentPhotoPathAnomalyNotConforming);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // The anomaly image is stored after rotation. For ROTATE_90 the
                                // 720 by 1280 example becomes 1280 by 720.
                                bitmapAnomalyNotConforming = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                // The preview is enabled together with the assignment above,
                                // inside the same success path.
                                imgBtnShowAnomalyNotConforming.setEnabled(true);
                                imgBtnShowAnomalyNotConforming.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Gallery-pick slot. The image comes from the returned Intent instead of a prepared
            // file path, so none of the camera path checks apply here.
            if (requestCode == REQUEST_IMAGE_ACTION_PICK_SUHAI_NOT_CONFORMING && resultCode == RESULT_OK) {
                try {

                    // getData gives the chosen item's content URI. A null Intent throws
                    // NullPointerException here, which the FileNotFoundException handler does not
                    // catch, so the outer catch ends processing of this result.
                    Uri uri = data.getData();

                    // try-with-resources closes the stream even if decoding throws. An IOException
                    // from closing also bypasses the inner handler and reaches the outer catch.
                    try (InputStream in = this.getContentResolver().openInputStream(uri)) {
                        // decodeStream is given no options, so the picked image keeps its full
                        // size with no 1280 limit and no EXIF rotation.
                        bitmapSuhaiNotConforming = BitmapFactory.decodeStream(in);
                    }

                    // The path is stored even when decoding returned null, so
                    // currentPhotoPathSuhaiNotConforming can be set while the preview stays
                    // disabled.
                    currentPhotoPathSuhaiNotConforming = NoShowActivity.getPath(this, uri);

                    // The preview is enabled only when the stream produced a bitmap. A non-image
                    // file leaves the button as it was.
                    if (bitmapSuhaiNotConforming != null) {
                        imgBtnShowSuhaiNotConforming.setEnabled(true);
                        imgBtnShowSuhaiNotConforming.setAlpha(1);
                    }

                } catch (FileNotFoundException e) {
                    // openInputStream throws FileNotFoundException for a URI it cannot open. The
                    // bitmap and path fields then keep their previous values.
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            }
            // Second gallery-pick slot. It reads the content URI from the result Intent in the
            // same way as the previous slot and fills bitmapSuhaiNotAutorization.
            if (requestCode == REQUEST_IMAGE_ACTION_PICK_SUHAI_NOT_AUTORIZATION && resultCode == RESULT_OK) {
                try {
                    Uri uri = data.getData();

                    // The stream is closed when the block ends, and it is opened and read only
                    // once for this result.
                    try (InputStream in = this.getContentResolver().openInputStream(uri)) {
                        // An unreadable or non-image stream returns null here, overwriting any
                        // earlier bitmap for this slot with null.
                        bitmapSuhaiNotAutorization = BitmapFactory.decodeStream(in);
                    }

                    // Recorded after decoding. If decoding threw, this line is skipped and the
                    // earlier path stays.
                    currentPhotoPathSuhaiNotAutorization = NoShowActivity.getPath(this, uri);

                    // The button is enabled only for a non-null decode. After a null decode, a
                    // button enabled by an earlier pick stays enabled while the field is now null.
                    if (bitmapSuhaiNotAutorization != null) {
                        imgBtnShowSuhaiNotAutorization.setEnabled(true);
                        imgBtnShowSuhaiNotAutorization.setAlpha(1);
                    }

                } catch (FileNotFoundException e) {
                    // Only an unopenable URI is handled here. Other exceptions from this block go
                    // to the outer catch.
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            }
            // Checklist slot, handled as a camera capture. A 4032 by 3024 photo gives h = 1280 *
            // 3024 / 4032 = 960 and w = 1280.
            if (requestCode == REQUEST_IMAGE_CAPTURE_SUHAI_CHECK_LIST && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathSuhaiCheckList != null && !currentPhotoPathSuhaiCheckList.isEmpty()) {

                        File imgFile = new File(currentPhotoPathSuhaiCheckList);

                        // An empty file created here yields a null decode, so bitmapCheckListSuhai
                        // and its button stay unchanged.
                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // Unlike the two picked slots above, this bitmap has been scaled
                                // and rotated before it is stored.
                                bitmapCheckListSuhai = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowCheckListSuhai.setEnabled(true);
                                imgBtnShowCheckListSuhai.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // No-show local photo slot. A 3264 by 2448 capture gives h = 1280 * 2448 / 3264 = 960.
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathNoShowFotoLocal != null && !currentPhotoPathNoShowFotoLocal.isEmpty()) {

                        File imgFile = new File(currentPhotoPathNoShowFotoLocal);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // The bitmap is assigned before the button check, so it is kept
                                // even when btnNoShowExibirFotoLocal is unset.
                                bitmapNoShowFotoLocal = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                // The null check skips enabling when the button reference has not
                                // been assigned.
                                if (btnNoShowExibirFotoLocal != null) {
                                    btnNoShowExibirFotoLocal.setEnabled(true);
                                    btnNoShowExibirFotoLocal.setAlpha(1);
                                }
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Street photo slot. A 2560 by 1440 capture gives h = 1280 * 1440 / 2560 = 720.
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_RUA && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathNoShowFotoRua != null && !currentPhotoPathNoShowFotoRua.isEmpty()) {

                        File imgFile = new File(currentPhotoPathNoShowFotoRua);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // The stored street photo keeps 1280 on its longer side before any
                                // 90 or 270 degree swap.
                                bitmapNoShowFotoRua = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                // When this button reference is unset, only the bitmap is updated
                                // and no preview is enabled.
                                if (btnNoShowExibirFotoRua != null) {
                                    btnNoShowExibirFotoRua.setEnabled(true);
                                    btnNoShowExibirFotoRua.setAlpha(1);
                                }
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }

            // Inadequate-location slot. A portrait 1440 by 2560 capture gives w = 1280 * 1440 /
            // 2560 = 720 and h = 1280.
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL_INADEQUADO && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathNoShowFotoLocalInadequado != null && !currentPhotoPathNoShowFotoLocalInadequado.isEmpty()) {

                        File imgFile = new File(currentPhotoPathNoShowFotoLocalInadequado);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // Stored even if the button below is unset, so the image is
                                // available once the button exists.
                                bitmapNoShowFotoLocalInadequado = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                // Guarded like the other no-show camera buttons, so a missing
                                // reference does not throw.
                                if (btnNoShowExibirFotoLocalInadequado != null) {
                                    btnNoShowExibirFotoLocalInadequado.setEnabled(true);
                                    btnNoShowExibirFotoLocalInadequado.setAlpha(1);
                                }
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }

            // Vehicle-damage slot for the no-show flow. A 4000 by 3000 capture tagged ROTATE_180
            // ends as 1280 by 960 turned upside down.
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_AVARIA_VEICULAR && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathNoShowFotoAvariaVeicular != null && !currentPhotoPathNoShowFotoAvariaVeicular.isEmpty()) {

                        File imgFile = new File(currentPhotoPathNoShowFotoAvariaVeicular);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // The 180 degree matrix keeps the scaled width and height, so no
                                // sides are swapped for this example.
                                bitmapNoShowFotoAvariaVeicular = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                // The button is enabled only if it has been assigned. Otherwise
                                // the bitmap is kept without a visible preview.
                                if (btnNoShowExibirAvariaVeicular != null) {
                                    btnNoShowExibirAvariaVeicular.setEnabled(true);
                                    btnNoShowExibirAvariaVeicular.setAlpha(1);
                                }
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }

            // Picked screenshot slot. The image comes from the content URI and is decoded at full
            // size with no scaling or rotation.
            if (requestCode == REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_LIGACAO_CLIENTE && resultCode == RESULT_OK) {
                try {

                    // A result Intent without data throws here, and the outer catch skips the
                    // remaining slot check.
                    Uri uri = data.getData();

                    try (InputStream in = this.getContentResolver().openInputStream(uri)) {
                        // The decoded screenshot replaces the previous one, even with null when
                        // the stream is not an image.
                        bitmapNoShowPrintLigacaoCliente = BitmapFactory.decodeStream(in);
                    }

                    // The path is assigned only after a decode that did not throw, so a failed
                    // open keeps the earlier path.
                    currentPhotoPathNoShowPrintLigacaoCliente = NoShowActivity.getPath(this, uri);

                    if (bitmapNoShowPrintLigacaoCliente != null) {
                        // This button is used without a null check, unlike the no-show camera
                        // buttons. A NullPointerException here goes to the outer catch.
                        btnNoShowExibirLigacaoCliente.setEnabled(true);
                        btnNoShowExibirLigacaoCliente.setAlpha(1);
                    }

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // Handles only the FileNotFoundException from opening the URI. The fields keep
                    // whatever was set before the failure.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            }
            // Second picked screenshot slot, decoded from the returned URI in the same way as the
            // call screenshot.
            if (requestCode == REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_CONTATO_SUPORTE && resultCode == RESULT_OK) {
                try {

                    Uri uri = data.getData();

                    // The stream is opened through the content resolver, so any URI the resolver
                    // can open is accepted here.
                    try (InputStream in = this.getContentResolver().openInputStream(uri)) {
                        bitmapNoShowPrintContatoSuporte = BitmapFactory.decodeStream(in);
                    }

                    // Stored after a successful decode call, even when that call returned null for
                    // a non-image stream.
                    currentPhotoPathNoShowPrintContatoSuporte = NoShowActivity.getPath(this, uri);

                    if (bitmapNoShowPrintContatoSuporte != null) {
                        // Enabled only for a non-null bitmap, and without a null check on the
                        // button reference.
                        btnNoShowExibirContatoSuporte.setEnabled(true);
                        btnNoShowExibirContatoSuporte.setAlpha(1);
                    }

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            }

        } catch (Exception ex) {
            // Catches what escaped the per-slot handlers, such as NullPointerException or
            // IOException from the pick branches. It logs the error and reports it to Crashlytics,
            // and every later slot check for this result is skipped.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

}
