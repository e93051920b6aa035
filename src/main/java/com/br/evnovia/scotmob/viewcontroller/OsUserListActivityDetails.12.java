/*
 * Receives results for a service-order details screen and runs its GPS test flow. Barcode scans
 * fill the serial fields. Camera captures are decoded from their stored paths, scaled so the
 * longer side equals MAX_SIZE, rotated to match their EXIF orientation and kept in per-category
 * bitmaps. Gallery picks are decoded as they are. Each stored image enables its matching button.
 * onClickBtnGPSTest either finalizes or runs testGPSMP; onClickBtnResetTestGPS deletes the first
 * stored test it finds or starts a fresh one. Both dialog builders block the screen, and their OK
 * button starts a 30-second countdown on a worker thread.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.br.evnovia.scotmob.dal.TestGPSDAO;
import com.br.evnovia.scotmob.enums.TypeTestGPSEnum;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.TestGPS;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalravia.tecnica.its_android.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class OsUserListActivityDetails extends Activity {

    /**
     * Log tag for this screen, used only on the debug line written when a requestCode 0 scan is
     * cancelled.
     */
    private static final String TAG                                      = "SCOTMOB >>> " + "OsUserListActivityDetails";
    /**
     * Holds the SCAN_RESULT extra from a requestCode 0 result; it is reset to an empty string when
     * that scan is cancelled.
     */
    private              String serialBarCodeAux                         = "";
    /**
     * The six bitmap fields each hold the latest processed image for one category. Each stays null
     * until a successful result for its request code arrives, and a later result for the same code
     * replaces it.
     */
    private              Bitmap bitmapNoShowFotoLocal;
    private              Bitmap bitmapNoShowFotoRua;
    private              Bitmap bitmapNoShowFotoLocalInadequado;
    private              Bitmap bitmapNoShowFotoAvariaVeicular;
    private              Bitmap bitmapNoShowPrintLigacaoCliente;
    private              Bitmap bitmapNoShowPrintContatoSuporte;
    /**
     * Shared by all four camera branches; each branch resets it before choosing a rotation, so an
     * earlier photo's angle never carries over.
     */
    private final        Matrix matrix                                   = new Matrix();
    /**
     * Default decode options, so each file is decoded at full resolution before being scaled.
     */
    private final        BitmapFactory.Options options                    = new BitmapFactory.Options();
    /**
     * Target length in pixels of the longer side of every camera photo after scaling.
     */
    private              int MAX_SIZE                                    = 1280;
    /**
     * The four camera paths must hold the capture file's location before the matching result
     * arrives, because the result branches read the image from these paths. The two print paths
     * are filled from the picked image's URI.
     */
    private              String currentPhotoPathNoShowFotoLocal;
    private              String currentPhotoPathNoShowFotoRua;
    private              String currentPhotoPathNoShowFotoLocalInadequado;
    private              String currentPhotoPathNoShowFotoAvariaVeicular;
    private              String currentPhotoPathNoShowPrintLigacaoCliente;
    private              String currentPhotoPathNoShowPrintContatoSuporte;
    /**
     * Both flags are set back to false when the OK button of either GPS dialog is pressed.
     */
    private              boolean isChangeRequestPressed;
    private              boolean isFinalizePressed;
    /**
     * Serial of the order's GPS-type item, chosen in onClickBtnResetTestGPS and passed to the
     * stored-test lookups.
     */
    private              String serialGPS;
    private              String numberOS;
    private ServiceOrderVO       serviceOrderVO;
    private NetworkUtils         networkUtils;
    private TextView             txtGpsInfo;
    private LinearLayout         lytGpsInfo;
    private EditText             txtProdSerial;
    private Button               btnGPSTest;
    private Button               btnNoShowExibirFotoLocal;
    private Button               btnNoShowExibirFotoRua;
    private Button               btnNoShowExibirFotoLocalInadequado;
    private Button               btnNoShowExibirAvariaVeicular;
    private Button               btnNoShowExibirLigacaoCliente;
    private Button               btnNoShowExibirContatoSuporte;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 0, data is read only on RESULT_OK. Any other result code leaves
        // serialBarCodeAux unchanged.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                serialBarCodeAux = data.getStringExtra("SCAN_RESULT");
            } else if (resultCode == RESULT_CANCELED) {
                Log.d(this.TAG, "RESULT_CANCELED");
                serialBarCodeAux = "";
            }
        }

        // A successful scan for this request code writes the "barcode" extra straight into the
        // product serial field.
        if (requestCode == REQUEST_CODE_BARCODE_SCANNER) {
            if (resultCode == RESULT_OK) {
                String serialCodeBar = data.getStringExtra("barcode");
                txtProdSerial.setText(serialCodeBar);
            }
        }

        // This outer try records any exception that escapes a branch, such as a null data intent
        // on a gallery pick. Each camera branch also has its own try, so a failure there is logged
        // and the remaining checks still run.
        try {
            // Branch for the local photo. It runs only on RESULT_OK and when a capture path is
            // set; a null or empty path leaves the bitmap and the button unchanged.
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL && resultCode == RESULT_OK) {
                try {
                    File foto1 = null;

                    if (currentPhotoPathNoShowFotoLocal != null && !currentPhotoPathNoShowFotoLocal.isEmpty()) {
                        foto1 = new File(currentPhotoPathNoShowFotoLocal);

                        // A missing file is created empty. Decoding an empty file gives null, so
                        // the block below is skipped and the bitmap stays as it was.
                        if (!foto1.exists()) {
                            foto1.createNewFile();
                        }

                        Bitmap bitmapTemp = BitmapFactory.decodeFile(foto1.getAbsolutePath(), options);

                        if (bitmapTemp != null) {
                            int hight = bitmapTemp.getHeight();
                            int width = bitmapTemp.getWidth();

                            // Keeps the aspect ratio and fixes the longer side to MAX_SIZE. For
                            // example, 4000x3000 gives hight = 3000*1280/4000 = 960 and width
                            // 1280, while 3000x4000 gives width 960 and hight 1280. A square image
                            // takes the portrait branch and becomes 1280x1280. Smaller images are
                            // scaled up, so 640x480 becomes 1280x960.
                            if (width > hight) { // LANDSCAPE
                                hight = hight * MAX_SIZE / width;
                                width = MAX_SIZE;
                            } else { // PORTRAIT
                                width = width * MAX_SIZE / hight;
                                hight = MAX_SIZE;
                            }

                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmapTemp, width, hight, true);

                            if (scaledBitmap != null) {
                                ExifInterface exif;

                                exif = new ExifInterface(foto1.getAbsolutePath());

                                // A photo without an orientation tag reads as ORIENTATION_NORMAL.
                                // The matrix then stays at identity and the image is copied
                                // without rotation.
                                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                // Only the 90, 180 and 270 codes set a rotation; mirrored or
                                // transposed orientation codes leave the identity matrix in place.
                                matrix.reset();
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // Rotating by 90 or 270 swaps the dimensions, so a scaled 1280x960
                                // photo is stored as 960x1280.
                                Bitmap rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                                bitmapNoShowFotoLocal = rotatedBitmap;

                                // The display button is enabled and made fully opaque only if it
                                // is bound, so the user can view the photo just taken.
                                if (btnNoShowExibirFotoLocal != null) {
                                    btnNoShowExibirFotoLocal.setEnabled(true);
                                    btnNoShowExibirFotoLocal.setAlpha(1.0f);
                                }
                            }

                        }
                    }
                } catch (Exception e) {
                    // String.valueOf turns a null message into the text "null", so the log call
                    // always receives a string.
                    Log.e("", String.valueOf(e.getMessage()));
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            }

            // Street photo branch. It follows the same path check, decode, scale and EXIF rotation
            // as the local photo, then stores the result in bitmapNoShowFotoRua and enables its
            // button.
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_RUA && resultCode == RESULT_OK) {
                try {
                    File foto2 = null;

                    if (currentPhotoPathNoShowFotoRua != null && !currentPhotoPathNoShowFotoRua.isEmpty()) {
                        foto2 = new File(currentPhotoPathNoShowFotoRua);

                        // As in the first branch, a newly created empty file decodes to null and
                        // leaves the earlier bitmap in place.
                        if (!foto2.exists()) {
                            foto2.createNewFile();
                        }

                        Bitmap bitmapTemp = BitmapFactory.decodeFile(foto2.getAbsolutePath(), options);

                        if (bitmapTemp != null) {
                            int hight = bitmapTemp.getHeight();
                            int width = bitmapTemp.getWidth();

                            if (width > hight) { // LANDSCAPE
                                hight = hight * MAX_SIZE / width;
                                width = MAX_SIZE;
                            } else { // PORTRAIT
                                width = width * MAX_SIZE / hight;
                                hight = MAX_SIZE;
                            }

                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmapTemp, width, hight, true);

                            if (scaledBitmap != null) {
                                ExifInterface exif;

                                exif = new ExifInterface(foto2.getAbsolutePath());

                                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                // The matrix is cleared before each use because it is shared with
                                // the other capture branches.
                                matrix.reset();
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                Bitmap rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                                bitmapNoShowFotoRua = rotatedBitmap;

                                if (btnNoShowExibirFotoRua != null) {
                                    btnNoShowExibirFotoRua.setEnabled(true);
                                    btnNoShowExibirFotoRua.setAlpha(1.0f);
                                }
                            }

                        }
                    }
                } catch (Exception e) {
                    Log.e("", String.valueOf(e.getMessage()));
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            }

            // Branch for the photo of an inadequate location. It repeats the capture pipeline and
            // enables the button for that category.
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL_INADEQUADO && resultCode == RESULT_OK) {
                try {
                    File foto3 = null;

                    if (currentPhotoPathNoShowFotoLocalInadequado != null && !currentPhotoPathNoShowFotoLocalInadequado.isEmpty()) {
                        foto3 = new File(currentPhotoPathNoShowFotoLocalInadequado);

                        if (!foto3.exists()) {
                            foto3.createNewFile();
                        }

                        Bitmap bitmapTemp = BitmapFactory.decodeFile(foto3.getAbsolutePath(), options);

                        if (bitmapTemp != null) {
                            int hight = bitmapTemp.getHeight();
                            int width = bitmapTemp.getWidth();

                            // Same worked scaling: a 3000x4000 portrait becomes 960x1280.
                            if (width > hight) { // LANDSCAPE
                                hight = hight * MAX_SIZE / width;
                                width = MAX_SIZE;
                            } else { // PORTRAIT
                                width = width * MAX_SIZE / hight;
                                hight = MAX_SIZE;
                            }

                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmapTemp, width, hight, true);

                            if (scaledBitmap != null) {
                                ExifInterface exif;

                                exif = new ExifInterface(foto3.getAbsolutePath());

                                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                matrix.reset();
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                Bitmap rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                                bitmapNoShowFotoLocalInadequado = rotatedBitmap;

                                if (btnNoShowExibirFotoLocalInadequado != null) {
                                    btnNoShowExibirFotoLocalInadequado.setEnabled(true);
                                    btnNoShowExibirFotoLocalInadequado.setAlpha(1.0f);
                                }
                            }

                        }
                    }
                } catch (Exception e) {
                    Log.e("", String.valueOf(e.getMessage()));
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            }

            // Vehicle damage photo branch, using the same path check, scaling and EXIF rotation.
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_AVARIA_VEICULAR && resultCode == RESULT_OK) {
                try {
                    File foto4 = null;

                    if (currentPhotoPathNoShowFotoAvariaVeicular != null && !currentPhotoPathNoShowFotoAvariaVeicular.isEmpty()) {
                        foto4 = new File(currentPhotoPathNoShowFotoAvariaVeicular);

                        if (!foto4.exists()) {
                            foto4.createNewFile();
                        }

                        Bitmap bitmapTemp = BitmapFactory.decodeFile(foto4.getAbsolutePath(), options);

                        if (bitmapTemp != null) {
                            int hight = bitmapTemp.getHeight();
                            int width = bitmapTemp.getWidth();

                            if (width > hight) { // LANDSCAPE
                                hight = hight * MAX_SIZE / width;
                                width = MAX_SIZE;
                            } else { // PORTRAIT
                                width = width * MAX_SIZE / hight;
                                hight = MAX_SIZE;
                            }

                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmapTemp, width, hight, true);
                            // When the scaled bitmap is null, nothing is stored and the button
                            // stays as it was.
                            if (scaledBitmap != null) {
                                ExifInterface exif;

                                exif = new ExifInterface(foto4.getAbsolutePath());

                                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                matrix.reset();
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                Bitmap rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                                bitmapNoShowFotoAvariaVeicular = rotatedBitmap;

                                if (btnNoShowExibirAvariaVeicular != null) {
                                    btnNoShowExibirAvariaVeicular.setEnabled(true);
                                    btnNoShowExibirAvariaVeicular.setAlpha(1.0f);
                                }
                            }

                        }
                    }
                } catch (Exception e) {
                    Log.e("", String.valueOf(e.getMessage()));
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            }

            // A gallery pick is decoded from the returned content URI at full size, with no
            // scaling or EXIF rotation. The path is then resolved through getPath and the display
            // button is enabled.
            if (requestCode == REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_LIGACAO_CLIENTE && resultCode == RESULT_OK) {
                try {
                    Uri selectedImageUri = data.getData();
                    // The try-with-resources closes the stream after decoding. An IOException
                    // thrown on close is not a FileNotFoundException, so the outer catch records
                    // it instead.
                    try (InputStream inputStream = getContentResolver().openInputStream(selectedImageUri)) {
                        bitmapNoShowPrintLigacaoCliente = BitmapFactory.decodeStream(inputStream);
                    }
                    // The path is resolved after decoding. If openInputStream fails first, neither
                    // the bitmap nor the path is updated.
                    currentPhotoPathNoShowPrintLigacaoCliente = getPath(this, selectedImageUri);

                    btnNoShowExibirLigacaoCliente.setEnabled(true);
                    btnNoShowExibirLigacaoCliente.setAlpha(1.0f);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            // Branch for the support-contact screenshot, handled the same way as the client-call
            // screenshot.
            if (requestCode == REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_CONTATO_SUPORTE && resultCode == RESULT_OK) {
                try {
                    Uri selectedImageUri = data.getData();
                    try (InputStream inputStream = getContentResolver().openInputStream(selectedImageUri)) {
                        bitmapNoShowPrintContatoSuporte = BitmapFactory.decodeStream(inputStream);
                    }
                    currentPhotoPathNoShowPrintContatoSuporte = getPath(this, selectedImageUri);

                    btnNoShowExibirContatoSuporte.setEnabled(true);
                    btnNoShowExibirContatoSuporte.setAlpha(1.0f);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

    }

    /**
     * Shows a non-cancelable alert with a blue title and a blue OK button. Pressing OK starts the
     * forced wait before another GPS attempt.
     */
    public void buildSimpleDialogGPSMPAlert(String title, String message) {
        View view = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
        final Dialog dialog = new Dialog(OsUserListActivityDetails.this);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        txtTitle.setText(title);
        txtTitle.setTextColor(getResources().getColor(R.color.blue));

        TextView txtInfo = (TextView) view.findViewById(R.id.txtAlertTitle);
        txtInfo.setText(message);

        Button btnOk = (Button) view.findViewById(R.id.btnAlertOK);
        btnOk.setBackgroundColor(getResources().getColor(R.color.blue));

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both pressed flags are cleared before the alert is dismissed and the wait
                // begins.
                isChangeRequestPressed = false;
                isFinalizePressed = false;

                dialog.dismiss();

                // This progress dialog cannot be cancelled by the back key or by an outside touch,
                // so the screen stays blocked until the worker thread dismisses it.
                final ProgressDialog myProgressDialog = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                myProgressDialog.setTitle("TESTE GPS");
                myProgressDialog.setMessage("Para nova tentativa é necessário ter efetuado os ajustes e aguardar por 30 segundos.");
                myProgressDialog.setCancelable(false);
                myProgressDialog.setIndeterminate(true);
                myProgressDialog.setCanceledOnTouchOutside(false);
                myProgressDialog.show();

                // Counts down 30 seconds before a new attempt, updating the dialog message each second
                Runnable progressRunnable = new Runnable() {

                    // The Handler is built when the runnable is created inside onClick on the UI
                    // thread, so it binds to the main looper. Its posted message updates then run
                    // on the UI thread.
                    Handler                        handlerWaitGPS = new Handler();
                    Integer myCountdown                           = 30;

                    @Override
                    public void run() {
                        try {
                            // Each pass sleeps one second, decrements the counter and posts a
                            // message update. That is 30 passes, about 30 seconds. Each update
                            // reads the counter when it runs, so the message counts down from 29
                            // to 0 seconds.
                            while (myCountdown != 0) {
                                Thread.sleep(1000);
                                myCountdown--;

                                handlerWaitGPS.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        myProgressDialog.setMessage("Para nova tentativa é necessário ter efetuado os ajustes e aguardar por: " + myCountdown + " segundo(s).");
                                    }
                                });

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }

                        // After the loop, or after an exception inside it, the dialog is dismissed
                        // and the thread interrupts itself. The run method then returns and the
                        // thread ends.
                        try {
                            myProgressDialog.dismiss();
                            Thread.currentThread().interrupt();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }
                };

                // Each press of OK starts its own thread, so the countdown never blocks the UI
                // thread.
                Thread progressThread = new Thread(progressRunnable);
                progressThread.start();

            }
        });

        dialog.show();
    }

    /**
     * Works like buildSimpleDialogGPSMPAlert, without the blue title and button colors, for error
     * results: OK clears the flags and starts the same 30-second blocking countdown.
     */
    public void buildSimpleDialogGPSMPError(String title, String message) {

        View view = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
        final Dialog dialog = new Dialog(OsUserListActivityDetails.this);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        txtTitle.setText(title);

        TextView txtInfo = (TextView) view.findViewById(R.id.txtAlertTitle);
        txtInfo.setText(message);

        Button btnOk = (Button) view.findViewById(R.id.btnAlertOK);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChangeRequestPressed = false;
                isFinalizePressed = false;

                dialog.dismiss();

                // Same non-cancelable waiting dialog as the alert variant. The worker thread below
                // dismisses it.
                final ProgressDialog myProgressDialog = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                myProgressDialog.setTitle("TESTE GPS");
                myProgressDialog.setMessage("Para nova tentativa é necessário ter efetuado os ajustes e aguardar por 30 segundos.");
                myProgressDialog.setCancelable(false);
                myProgressDialog.setIndeterminate(true);
                myProgressDialog.setCanceledOnTouchOutside(false);
                myProgressDialog.show();

                // Counts down 30 seconds before a new attempt, updating the dialog message each second
                Runnable progressRunnable = new Runnable() {

                    // Created during the click on the UI thread, so the message updates posted
                    // below run on the main looper.
                    Handler                        handlerWaitGPS = new Handler();
                    Integer myCountdown                           = 30;

                    @Override
                    public void run() {
                        try {
                            // Thirty one-second passes; each posts the remaining seconds into the
                            // dialog message.
                            while (myCountdown != 0) {
                                Thread.sleep(1000);
                                myCountdown--;

                                handlerWaitGPS.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        myProgressDialog.setMessage("Para nova tentativa é necessário ter efetuado os ajustes e aguardar por: " + myCountdown + " segundo(s).");
                                    }
                                });

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }

                        try {
                            myProgressDialog.dismiss();
                            Thread.currentThread().interrupt();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }
                };

                Thread progressThread = new Thread(progressRunnable);
                progressThread.start();
            }
        });

        dialog.show();
    }

    /**
     * Resets the GPS test, but only when ScotMobileUtil reports internet access; otherwise an
     * informational dialog explains the connection error.
     */
    public void onClickBtnResetTestGPS(View view) {

        if (ScotMobileUtil.isInternetAccess()) {

            final ProgressDialog myProgressDialog = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
            myProgressDialog.setTitle("REFAZENDO...");
            myProgressDialog.setMessage("AGUARDE...");
            myProgressDialog.setCancelable(false);
            myProgressDialog.setIndeterminate(true);
            myProgressDialog.setCanceledOnTouchOutside(false);
            myProgressDialog.show();

            // Picks the serial of the first item typed GPS, LBS or LB2, in array order, and stops
            // there. If no item matches, serialGPS keeps whatever value it already had.
            ServiceOrderVO.Item[] items = serviceOrderVO.getItems();

            for (ServiceOrderVO.Item item : items) {
                if ("GPS".equals(item.getItemProductType())) {
                    serialGPS = item.getSerial();
                    break;
                } else {

                    if ("LBS".equals(item.getItemProductType()) || "LB2".equals(item.getItemProductType())) {
                        serialGPS = item.getSerial();
                        break;
                    }

                }
            }

            // The GPS result text is cleared and its panel hidden before any stored test is looked
            // up.
            txtGpsInfo.setText("");
            lytGpsInfo.setVisibility(View.GONE);

            // Stored tests for this order and serial are looked up by rule type, One to Four in
            // order. The first one found goes to deleteTestGPSMP along with the progress dialog
            // still on screen, and the method returns. Only the first lookup passes the activity
            // as context; the other three pass the application context.
            final TestGPS testGPS = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(OsUserListActivityDetails.this, numberOS, serialGPS, TypeTestGPSEnum.TypeRuleOne.getType());
            if (testGPS != null) {
                deleteTestGPSMP(testGPS, myProgressDialog);
                return;
            } else {

                final TestGPS testGPS2 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(getApplicationContext(), numberOS, serialGPS, TypeTestGPSEnum.TypeRuleTwo.getType());
                if (testGPS2 != null) {
                    deleteTestGPSMP(testGPS2, myProgressDialog);
                    return;
                } else {
                    final TestGPS testGPS3 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(getApplicationContext(), numberOS, serialGPS, TypeTestGPSEnum.TypeRuleThree.getType());
                    if (testGPS3 != null) {
                        deleteTestGPSMP(testGPS3, myProgressDialog);
                        return;
                    } else {
                        final TestGPS testGPS4 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(getApplicationContext(), numberOS, serialGPS, TypeTestGPSEnum.TypeRuleFour.getType());
                        if (testGPS4 != null) {
                            deleteTestGPSMP(testGPS4, myProgressDialog);
                            return;
                        }
                    }
                }
            }

            // Reached only when none of the four rule types has a stored test. The waiting dialog
            // is closed, the button is set back to the red VALIDAR GPS state, and a new test
            // starts with a fresh dialog.
            if (myProgressDialog.isShowing()) {
                myProgressDialog.dismiss();
            }

            btnGPSTest.setText("VALIDAR GPS");
            btnGPSTest.setBackgroundColor(getResources().getColor(R.color.red));

            final ProgressDialog myProgressDialog2 = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
            testGPSMP(myProgressDialog2);

        } else {
            // Without internet access no lookup or deletion happens; only the informational dialog
            // is shown.
            buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
        }

    }

    /**
     * Connectivity here is checked through networkUtils.isActiveNetwork, not
     * ScotMobileUtil.isInternetAccess, which the reset handler uses.
     */
    public void onClickBtnGPSTest(View view) {

        if (networkUtils.isActiveNetwork()) {

            // When the button text reads PROSSEGUIR, in any letter case, the test is finalized
            // instead of run again, and no progress dialog is created.
            if (btnGPSTest.getText().toString().equalsIgnoreCase("PROSSEGUIR")) {
                finalizandoTesteGPS();
                return;
            }

            // In every other state, a new progress dialog is created and handed to testGPSMP for
            // the test run.
            final ProgressDialog myProgressDialog = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
            testGPSMP(myProgressDialog);
        } else {
            buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
        }

    }
}
