/*
 * Collects photo evidence for a no-show on a service order, then records the no-show either on the
 * server or in a local store. Camera results arrive in onActivityResult. Each file is decoded,
 * scaled so its longer side is 1280 pixels, rotated by its EXIF orientation and kept in a per-slot
 * bitmap field, and the slot's view button is then enabled. Gallery picks are decoded unchanged. A
 * confirmation dialog leads to sendNoShowScot, which validates the description and reason and
 * zeroes invalid coordinates. It then either writes a NoShow row through NoShowDAO when offline or
 * sends it through UserRESTful on a background task. After a successful send, OK returns to
 * FunctionOptionsActivity on a fresh task and passes the id from the shared user field.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.br.evnovia.scotmob.dal.NoShowDAO;
import com.br.evnovia.scotmob.dal.NoShowOrderNotPerformedDAO;
import com.br.evnovia.scotmob.model.NoShow;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.MessageUtil;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.br.evnovia.scotmob.wsrestclient.UserRESTful;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalravia.tecnica.its_android.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity para registro de NoShow de OS.
 *
 * Responsabilidades:
 * - Capturar e redimensionar fotos (câmera ou galeria) como evidência
 * - Enviar o NoShow com coordenadas GPS para o web service, ou salvar localmente quando offline
 */
public class NoShowActivity extends AppCompatActivity {

    /**
     * Absolute file paths for each evidence slot. The four camera slots must hold the target path
     * before the camera is launched, because onActivityResult reads the photo from that file and
     * not from the result intent. The two print slots are filled afterwards from the picked Uri
     * through getPath.
     */
    private String currentPhotoPathNoShowFotoLocal;
    private String currentPhotoPathNoShowFotoLocalInadequado;
    private String currentPhotoPathNoShowFotoAvariaVeicular;
    private String currentPhotoPathNoShowPrintLigacaoCliente;
    private String currentPhotoPathNoShowPrintContatoSuporte;
    private String currentPhotoPathNoShowFotoRua;

    /**
     * View buttons, one per slot. Each is enabled and set to full opacity once its slot's bitmap
     * has been loaded.
     */
    private Button btnNoShowExibirFotoLocal;
    private Button btnNoShowExibirFotoLocalInadequado;
    private Button btnNoShowExibirAvariaVeicular;
    private Button btnNoShowExibirLigacaoCliente;
    private Button btnNoShowExibirContatoSuporte;
    private Button btnNoShowExibirFotoRua;

    /**
     * Current user. Its id is sent as the userID extra when returning to FunctionOptionsActivity,
     * so it must be set before any OK that navigates.
     */
    private User user;

    /**
     * Loaded images, one per slot. Camera slots hold scaled and rotated images whose longer side
     * is 1280 pixels, and print slots hold the picked image as decoded. A later result for the
     * same slot replaces the earlier bitmap.
     */
    private Bitmap bitmapNoShowFotoLocal;
    private Bitmap bitmapNoShowFotoLocalInadequado;
    private Bitmap bitmapNoShowFotoAvariaVeicular;
    private Bitmap bitmapNoShowPrintLigacaoCliente;
    private Bitmap bitmapNoShowPrintContatoSuporte;
    private Bitmap bitmapNoShowFotoRua;

    /**
     * Shared by all four camera blocks and reset before each use. The reuse relies on
     * onActivityResult running only on the main thread.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Shared decode options passed to every decodeFile call. Nothing here sets their fields, so
     * images are decoded at full resolution.
     */
    private final BitmapFactory.Options options = new BitmapFactory.Options();

    /**
     * CallBack para tratamento de retornos da câmera ou da galeria
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The outer try catches whatever the inner catches let through and only records it, for
        // example a NullPointerException from a null data intent in the gallery branches. No
        // exception from these blocks leaves the callback.
        try {
            // Each request code is tested in its own if rather than an else-if chain. A cancelled
            // capture, meaning any resultCode other than RESULT_OK, leaves the slot's previous
            // bitmap and button state in place.
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL && resultCode == RESULT_OK) {
                try {
                    // A null or empty path skips this slot silently, leaving the button as it was.
                    if (this.currentPhotoPathNoShowFotoLocal != null && !this.currentPhotoPathNoShowFotoLocal.isEmpty()) {
                        File photo = new File(this.currentPhotoPathNoShowFotoLocal);
                        // If the file is missing, an empty one is created. Decoding an empty file
                        // yields null, so the null check below then ends the block without
                        // touching the bitmap or button.
                        if (!photo.exists()) {
                            photo.createNewFile();
                        }
                        Bitmap myBitmap = BitmapFactory.decodeFile(photo.getAbsolutePath(), options);
                        if (myBitmap != null) {
                            Bitmap bitmapScaled = null;
                            // Target for the longer side. Landscape 4000x3000 gives width 1280 and
                            // height 3000*1280/4000 = 960, while portrait 3000x4000 gives
                            // 960x1280. Square images take the else branch and become 1280x1280,
                            // and smaller images are scaled up, so 800x600 becomes 1280x960.
                            int PIXEL = 1280;
                            int height = myBitmap.getHeight();
                            int width = myBitmap.getWidth();
                            if (width > height) {
                                width = PIXEL;
                                // Integer division truncates, so 1000x333 becomes 1280x426
                                // (426240/1000).
                                height = ((height * PIXEL) / myBitmap.getWidth());
                                bitmapScaled = Bitmap.createScaledBitmap(myBitmap, width, height, true);
                            } else {
                                height = PIXEL;
                                width = ((width * PIXEL) / myBitmap.getHeight());
                                bitmapScaled = Bitmap.createScaledBitmap(myBitmap, width, height, true);
                            }
                            if (bitmapScaled != null) {
                                // Orientation is read from the original file, because the scaled
                                // bitmap carries no EXIF data. A missing tag defaults to normal,
                                // which means no rotation.
                                ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
                                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                                // The shared matrix is reset first, otherwise a rotation left over
                                // from an earlier photo would be applied to a normally oriented
                                // one. Mirrored and transposed orientations match none of the
                                // branches and stay unrotated.
                                matrix.reset();
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180.f);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90.f);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270.f);
                                }
                                // A 90 or 270 degree rotation swaps the dimensions, so a 1280x960
                                // scaled image becomes 960x1280, and the longer side stays 1280.
                                this.bitmapNoShowFotoLocal = Bitmap.createBitmap(bitmapScaled, 0, 0, bitmapScaled.getWidth(),
                                        bitmapScaled.getHeight(), matrix, true);
                                // The null check tolerates a button that was never bound, in which
                                // case the bitmap is still stored.
                                if (btnNoShowExibirFotoLocal != null) {
                                    btnNoShowExibirFotoLocal.setEnabled(true);
                                    btnNoShowExibirFotoLocal.setAlpha(1.0f);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Failures are logged with an empty tag and reported to Crashlytics, and the
                    // slot keeps whatever bitmap it held before.
                    Log.e("", String.valueOf(e.getMessage()));
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
            // Same pipeline as the local-photo block, writing bitmapNoShowFotoRua and enabling its
            // button. Any change to scaling or rotation has to be repeated in all four camera
            // blocks.
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_RUA && resultCode == RESULT_OK) {
                try {
                    if (this.currentPhotoPathNoShowFotoRua != null && !this.currentPhotoPathNoShowFotoRua.isEmpty()) {
                        File photo = new File(this.currentPhotoPathNoShowFotoRua);
                        if (!photo.exists()) {
                            photo.createNewFile();
                        }
                        Bitmap myBitmap = BitmapFactory.decodeFile(photo.getAbsolutePath(), options);
                        if (myBitmap != null) {
                            Bitmap bitmapScaled = null;
                            int PIXEL = 1280;
                            int height = myBitmap.getHeight();
                            int width = myBitmap.getWidth();
                            if (width > height) {
                                width = PIXEL;
                                height = ((height * PIXEL) / myBitmap.getWidth());
                                bitmapScaled = Bitmap.createScaledBitmap(myBitmap, width, height, true);
                            } else {
                                height = PIXEL;
                                width = ((width * PIXEL) / myBitmap.getHeight());
                                bitmapScaled = Bitmap.createScaledBitmap(myBitmap, width, height, true);
                            }
                            if (bitmapScaled != null) {
                                ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
                                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                                matrix.reset();
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180.f);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90.f);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270.f);
                                }
                                this.bitmapNoShowFotoRua = Bitmap.createBitmap(bitmapScaled, 0, 0, bitmapScaled.getWidth(),
                                        bitmapScaled.getHeight(), matrix, true);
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
            // Same camera pipeline for currentPhotoPathNoShowFotoLocalInadequado, feeding its own
            // bitmap and button.
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL_INADEQUADO && resultCode == RESULT_OK) {
                try {
                    if (this.currentPhotoPathNoShowFotoLocalInadequado != null && !this.currentPhotoPathNoShowFotoLocalInadequado.isEmpty()) {
                        File photo = new File(this.currentPhotoPathNoShowFotoLocalInadequado);
                        if (!photo.exists()) {
                            photo.createNewFile();
                        }
                        Bitmap myBitmap = BitmapFactory.decodeFile(photo.getAbsolutePath(), options);
                        if (myBitmap != null) {
                            Bitmap bitmapScaled = null;
                            int PIXEL = 1280;
                            int height = myBitmap.getHeight();
                            int width = myBitmap.getWidth();
                            if (width > height) {
                                width = PIXEL;
                                height = ((height * PIXEL) / myBitmap.getWidth());
                                bitmapScaled = Bitmap.createScaledBitmap(myBitmap, width, height, true);
                            } else {
                                height = PIXEL;
                                width = ((width * PIXEL) / myBitmap.getHeight());
                                bitmapScaled = Bitmap.createScaledBitmap(myBitmap, width, height, true);
                            }
                            if (bitmapScaled != null) {
                                ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
                                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                                matrix.reset();
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180.f);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90.f);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270.f);
                                }
                                this.bitmapNoShowFotoLocalInadequado = Bitmap.createBitmap(bitmapScaled, 0, 0, bitmapScaled.getWidth(),
                                        bitmapScaled.getHeight(), matrix, true);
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
            // Same camera pipeline for currentPhotoPathNoShowFotoAvariaVeicular, feeding its own
            // bitmap and button.
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_AVARIA_VEICULAR && resultCode == RESULT_OK) {
                try {
                    if (this.currentPhotoPathNoShowFotoAvariaVeicular != null && !this.currentPhotoPathNoShowFotoAvariaVeicular.isEmpty()) {
                        File photo = new File(this.currentPhotoPathNoShowFotoAvariaVeicular);
                        if (!photo.exists()) {
                            photo.createNewFile();
                        }
                        Bitmap myBitmap = BitmapFactory.decodeFile(photo.getAbsolutePath(), options);
                        if (myBitmap != null) {
                            Bitmap bitmapScaled = null;
                            int PIXEL = 1280;
                            int height = myBitmap.getHeight();
                            int width = myBitmap.getWidth();
                            if (width > height) {
                                width = PIXEL;
                                height = ((height * PIXEL) / myBitmap.getWidth());
                                bitmapScaled = Bitmap.createScaledBitmap(myBitmap, width, height, true);
                            } else {
                                height = PIXEL;
                                width = ((width * PIXEL) / myBitmap.getHeight());
                                bitmapScaled = Bitmap.createScaledBitmap(myBitmap, width, height, true);
                            }
                            if (bitmapScaled != null) {
                                ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
                                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                                matrix.reset();
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180.f);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90.f);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270.f);
                                }
                                this.bitmapNoShowFotoAvariaVeicular = Bitmap.createBitmap(bitmapScaled, 0, 0, bitmapScaled.getWidth(),
                                        bitmapScaled.getHeight(), matrix, true);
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
            // Gallery picks are read through the content resolver from the returned Uri and kept
            // without scaling or EXIF rotation, unlike camera photos. The bitmap is assigned
            // before getPath runs, so if getPath throws, the bitmap is already replaced but the
            // button keeps its old state.
            if (requestCode == REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_LIGACAO_CLIENTE && resultCode == RESULT_OK) {
                try {
                    Uri selectedFile = data.getData();
                    // Try-with-resources closes the stream even when decoding fails. decodeStream
                    // returns null for data it cannot decode.
                    try (InputStream in = getContentResolver().openInputStream(selectedFile)) {
                        bitmapNoShowPrintLigacaoCliente = BitmapFactory.decodeStream(in);
                    }
                    currentPhotoPathNoShowPrintLigacaoCliente = NoShowActivity.getPath(this, selectedFile);
                    btnNoShowExibirLigacaoCliente.setEnabled(true);
                    btnNoShowExibirLigacaoCliente.setAlpha(1.0f);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
            // Same gallery handling for the support-contact print slot, with its own bitmap, path
            // and button.
            if (requestCode == REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_CONTATO_SUPORTE && resultCode == RESULT_OK) {
                try {
                    Uri selectedFile = data.getData();
                    try (InputStream in = getContentResolver().openInputStream(selectedFile)) {
                        bitmapNoShowPrintContatoSuporte = BitmapFactory.decodeStream(in);
                    }
                    currentPhotoPathNoShowPrintContatoSuporte = NoShowActivity.getPath(this, selectedFile);
                    btnNoShowExibirContatoSuporte.setEnabled(true);
                    btnNoShowExibirContatoSuporte.setAlpha(1.0f);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Exibe uma dialog de confirmação e, ao confirmar, envia o NoShow.
     */
    public void buildSimpleDialogNoShow(String alertTitle, String message, String noShowDesc, String motivo, long idTecnico, long os, double latitude, double longitude, long idGrpr) {
        try {
            // Inflated with ScotMobileUtil.IGNORE as the root argument and placed in a plain
            // Dialog. Every dialog in this class uses the ids txtTitle, txtAlertTitle and
            // btnAlertOK from this layout.
            View mainView = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
            Dialog dialog = new Dialog(this);
            dialog.setContentView(mainView);
            TextView txtTitle = (TextView) mainView.findViewById(R.id.txtTitle);
            txtTitle.setText(alertTitle);
            // Tapping outside does not close the dialog, so the OK button is the only dismiss path
            // set up here. The back key is not blocked.
            dialog.setCanceledOnTouchOutside(false);
            TextView txtMessage = (TextView) mainView.findViewById(R.id.txtAlertTitle);
            txtMessage.setText(message);
            Button btnAlert = (Button) mainView.findViewById(R.id.btnAlertOK);
            // The dialog is dismissed before sending, so validation or progress dialogs from
            // sendNoShowScot show on their own. This method takes idTecnico before os, while
            // sendNoShowScot takes the order id first, so os is passed ahead of idTecnico to
            // match.
            btnAlert.setOnClickListener(view -> {
                dialog.dismiss();
                sendNoShowScot(noShowDesc, motivo, os, idTecnico, latitude, longitude, idGrpr);
            });
            dialog.show();
        } catch (Exception ex) {
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Works like buildSimpleDialog, but its OK button also leaves this screen for
     * FunctionOptionsActivity.
     */
    private void buildSimpleDialogOffline(String alertTitle, String message) {
        try {
            View mainView = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
            Dialog dialog = new Dialog(this);
            dialog.setContentView(mainView);
            TextView txtTitle = (TextView) mainView.findViewById(R.id.txtTitle);
            txtTitle.setText(alertTitle);
            dialog.setCanceledOnTouchOutside(false);
            TextView txtMessage = (TextView) mainView.findViewById(R.id.txtAlertTitle);
            txtMessage.setText(message);
            Button btnAlert = (Button) mainView.findViewById(R.id.btnAlertOK);
            btnAlert.setOnClickListener(view -> {
                dialog.dismiss();
                Intent schedule = new Intent(this, FunctionOptionsActivity.class);
                // user must be non-null when OK is tapped, or getId throws inside the click
                // handler, which this method's try does not cover.
                schedule.putExtra("userID", this.user.getId());
                // CLEAR_TASK together with NEW_TASK replaces the whole task, so this activity and
                // any screens below it are removed and back does not return here.
                schedule.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                schedule.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(schedule);
            });
            dialog.show();
        } catch (Exception ex) {
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Popular uma dialog com recebimento de mensagem estática.
     */
    private void buildSimpleDialog(String alertTitle, String message) {
        try {
            View mainView = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
            Dialog dialog = new Dialog(this);
            dialog.setContentView(mainView);
            TextView txtTitle = (TextView) mainView.findViewById(R.id.txtTitle);
            txtTitle.setText(alertTitle);
            dialog.setCanceledOnTouchOutside(false);
            TextView txtMessage = (TextView) mainView.findViewById(R.id.txtAlertTitle);
            txtMessage.setText(message);
            Button btnAlert = (Button) mainView.findViewById(R.id.btnAlertOK);
            // OK only closes the dialog, and no navigation follows.
            btnAlert.setOnClickListener(view -> dialog.dismiss());
            dialog.show();
        } catch (Exception ex) {
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Envia o NoShow e as coordenadas GPS ao servidor, ou salva localmente quando não há conexão.
     */
    private void sendNoShowScot(String noShowDesc, String motivo, long idOS, long idTecnico, double latitude, double longitude, long idGrpr) {

        // Checks run in order and stop at the first failure: empty description, then empty reason, then
        // a reason of 1 to 10 characters. A reason therefore needs at least 11 characters to be
        // saved or sent.
        if (noShowDesc == null || noShowDesc.length() == 0) {
            // Messages come from MessageUtil.msgErr by numeric code, and each failed check returns
            // before anything is saved or sent.
            buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(6));
            return;
        } else if (motivo == null || motivo.length() == 0) {
            buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(5));
            return;
        } else if (motivo.length() >= 1 && motivo.length() <= 10) {
            buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(7));
            return;
        }
        // Out-of-range coordinates become 0.0 instead of failing, so latitude 95.2 is stored or
        // sent as 0.0. NaN fails both comparisons and passes through unchanged. Each axis is
        // checked on its own, so one can be zeroed while the other is kept.
        if (latitude < -90 || latitude > 90) {
            latitude = Double.parseDouble("0");
        }
        if (longitude < -180 || longitude > 180) {
            longitude = Double.parseDouble("0");
        }

        // Connectivity is checked once to choose a branch. The online branch does not fall back to
        // the local store if the request later fails.
        if (!ScotMobileUtil.connectionIsAvailable(this)) {

            // The dialog does not block, so the record below is saved immediately whether or not
            // the user taps OK. The offline branch stays on this screen afterwards.
            buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(1));
            //Salvar localmente
            NoShow noShow = new NoShow();
            // The row id comes from NoShowDAO.nextID before the insert.
            noShow.setRowId(NoShowDAO.nextID(this.getApplicationContext()));
            noShow.setTechnician(idTecnico);
            noShow.setRequisition(idOS);
            noShow.setLatitude(latitude);
            noShow.setLongitude(longitude);
            noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
            // idGrpr is stored as text here but is passed as a number to sendGPR in the online
            // branch.
            noShow.setIdGrpr(String.valueOf(idGrpr));
            noShow.setObsMotivo(motivo);
            // The pattern gives day/month/year with 24-hour time in the device's default time
            // zone. It is stored as the service queue date, separate from the getTimeNowAsString
            // timestamp.
            SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            String dataHora = sf.format(new Date());
            noShow.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
            noShow.setServiceQueueData(dataHora);
            noShow.setServiceQueueTipo("NÃO FEITO");
            // The insert runs before the delete call on NoShowOrderNotPerformedDAO, so the new
            // record is written before that call.
            NoShowDAO.insert(this.getApplicationContext(), noShow);
            NoShowOrderNotPerformedDAO.delete(this);

        } else {

            // Copies are needed because latitude and longitude were reassigned above, so they
            // cannot be captured by the anonymous class.
            double finalLatitude = latitude;
            double finalLongitude = longitude;
            new AsyncTask<Void, Void, Void>() {

                // Response text from sendGPR. It is written on the worker thread and read in the
                // runnable posted to the main thread.
                private String retornoWS;

                // Progress dialog created in onPreExecute and closed in onPostExecute, or earlier
                // by cancel when the response is null.
                private ProgressDialog pd;

                @Override
                protected void onPreExecute() {

                    // Runs on the UI thread before the request. The dialog cannot be cancelled, so
                    // the user waits until the request finishes.
                    pd = new ProgressDialog(NoShowActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                    pd.setTitle("ENVIANDO INFORMAÇÕES.");
                    pd.setMessage("AGUARDE...");
                    pd.setCancelable(false);
                    pd.setIndeterminate(true);
                    pd.setCanceledOnTouchOutside(false);
                    pd.show();
                }

                @Override
                protected Void doInBackground(Void... arg0) {

                    // Network call on the worker thread, with a fresh timestamp taken at send
                    // time. Any non-null response counts as success, and its content is not
                    // inspected.
                    retornoWS = UserRESTful.sendGPR(idTecnico, idOS, String.valueOf(finalLatitude), String.valueOf(finalLongitude), ScotMobileUtil.getTimeNowAsString(), idGrpr, motivo);

                    // UI work is posted to the main thread because dialogs may not be built from
                    // doInBackground. The runnable is queued before doInBackground returns, so it
                    // sits ahead of onPostExecute in the main queue.
                    runOnUiThread(() -> {
                        if (retornoWS == null) {
                            pd.cancel();
                            buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(1));
                        } else {
                            try {

                                View mainView = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                                Dialog dialog = new Dialog(NoShowActivity.this);
                                dialog.setContentView(mainView);
                                TextView txtTitle = (TextView) mainView.findViewById(R.id.txtTitle);
                                // The title shows the order id, so idOS 1234 gives "OS - 1234".
                                txtTitle.setText("OS - " + idOS);
                                dialog.setCanceledOnTouchOutside(false);
                                TextView txtMessage = (TextView) mainView.findViewById(R.id.txtAlertTitle);
                                txtMessage.setText(MessageUtil.msgErr(11));
                                Button btnAlert = (Button) mainView.findViewById(R.id.btnAlertOK);
                                btnAlert.setOnClickListener(view -> {

                                    // Navigation to FunctionOptionsActivity on a new, cleared task
                                    // happens only when the user taps OK, and user must be set by
                                    // then.
                                    Intent schedule = new Intent(NoShowActivity.this, FunctionOptionsActivity.class);
                                    schedule.putExtra("userID", user.getId());
                                    schedule.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    schedule.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(schedule);
                                    dialog.cancel();
                                });
                                dialog.show();

                            } catch (Exception e) {
                                // A failure while building the success dialog is reported and its
                                // message shown in a plain dialog. This leaves the user on this
                                // screen even though the send already returned a response.
                                FirebaseCrashlytics.getInstance().recordException(e);
                                buildSimpleDialog("INFORMATIVO", e.getMessage());
                            }
                        }
                    });
                    // AsyncTask with a Void result type requires returning null.
                    return null;
                }

                @Override
                protected void onPostExecute(Void result) {
                    // The null guard covers the dialog not having been created. Dismissing after
                    // an earlier cancel in the null-response branch has no further effect.
                    if (pd != null) {
                        pd.dismiss();
                    }
                }
            }.execute();

        }
    }

}
