/*
 * Lets the user record a service order that was not performed. Saved form data and up to four
 * photos can be loaded back into the screen, and the form can be saved again as a partial record.
 * populaNoShow copies a NoShowParcialDTO's photo paths and reason id into fields, fills whichever
 * text fields exist, and decodes each photo into a bitmap no larger than 1280 pixels on its long
 * side, rotated to match its EXIF orientation. saveParcialDadosNoShow reads those same fields and
 * the form text back into a new DTO, then inserts it or updates the stored row.
 * modalPermissaoCamera explains the camera and storage permissions and then either opens the app's
 * settings page or requests them. The photo path fields and idGprNoShow are the state that carries
 * data from one load to the next save.
 */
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
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.br.evnovia.scotmob.dal.NoShowOrderNotPerformedDAO;
import com.br.evnovia.scotmob.dto.NoShowParcialDTO;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.util.GpsTracker;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalravia.tecnica.its_android.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NoShowActivity extends AppCompatActivity {

    private EditText txtEditNoShowDesc;
    private EditText editTextOS;
    private EditText editTextPlate;
    private EditText editTextHorarioChegada;
    private EditText editTextNomeContatoLocal;
    private EditText editTextObservacao;
    private EditText editTextMotivo;

    private Button btnNoShowExibirAvariaVeicular;
    private Button btnNoShowExibirFotoLocal;
    private Button btnNoShowExibirFotoLocalInadequado;
    private Button btnNoShowExibirFotoRua;

    private GpsTracker gpsTracker;

    private User user;

    private NoShowParcialDTO noShowParcialDTO;
    /**
     * Formats the sync date written on each save as day/month/year with 24-hour hours, minutes and
     * seconds.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

    /**
     * Six photo paths are restored by populaNoShow and written back by saveParcialDadosNoShow.
     * Only the first four have bitmaps decoded here; the two print paths are only carried through
     * from load to save.
     */
    private String currentPhotoPathNoShowFotoLocal;
    private String currentPhotoPathNoShowFotoRua ;
    private String currentPhotoPathNoShowFotoLocalInadequado;
    private String currentPhotoPathNoShowFotoAvariaVeicular;
    private String currentPhotoPathNoShowPrintLigacaoCliente ;
    private String currentPhotoPathNoShowPrintContatoSuporte ;

    /**
     * Scaled and rotated copies of the four photos, built in populaNoShow; each stays null until
     * its photo decodes.
     */
    private Bitmap bitmapNoShowFotoLocal;
    private Bitmap bitmapNoShowFotoRua ;
    private Bitmap bitmapNoShowFotoLocalInadequado ;
    private Bitmap bitmapNoShowFotoAvariaVeicular;

    /**
     * Reason type id, 0 until a saved record is loaded. On save it is written twice: as a string
     * through setIdGrpr (0 becomes "0") and as a long through
     * setServiceOrderNotPerformedTypeReasonId.
     */
    private long idGprNoShow = 0L;
    /**
     * One-element holder for the upper-cased reason description, set at the end of populaNoShow.
     */
    private final String[] textSelectedNoShow = {""};

    /**
     * Shared by all four photo decodes, so populaNoShow resets it before each one; otherwise a
     * rotation from one photo would carry over to the next.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Default decode options with no fields set, so every photo is first decoded at full
     * resolution before scaling.
     */
    private final BitmapFactory.Options options = new BitmapFactory.Options();


    /**
     * Shows a dialog that explains why camera and file access are needed. Its settings button
     * opens this app's system details page, and its OK button asks the system for camera,
     * write-storage and read-storage permissions under request code 100. The answer arrives in the
     * activity's permission-result callback under that same code.
     */
    private void modalPermissaoCamera(View view) {
        final Context context = view.getContext();

        LayoutInflater layoutInflater = getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
        Dialog mDialog = new Dialog(context);

        mDialog.setContentView(dialogView);
        // This only stops a tap outside the dialog from closing it; the back key still cancels it,
        // because the dialog stays cancelable by default.
        mDialog.setCanceledOnTouchOutside(false);

        TextView txtPermissionTitle = dialogView.findViewById(R.id.txt_permission_title);
        TextView txtPermissionDesc = dialogView.findViewById(R.id.txt_permission_desc);

        txtPermissionTitle.setText(getText(R.string.camera_files_permission_title));
        txtPermissionDesc.setText(getText(R.string.camera_files_permission_desc));

        Button dialogButtonSettings =  dialogView.findViewById(R.id.btn_permissions_setings);
        dialogButtonSettings.setOnClickListener(view12 -> {
            mDialog.dismiss();

            // The "package:" URI names this app, so the settings screen opens on its own details
            // page and not on the general app list.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getApplicationContext().getPackageName()));

            // startActivity throws when no activity can handle the intent. The failure is logged
            // and reported to Crashlytics so the app does not crash.
            try {
                startActivity(intent);
            } catch (Exception e) {
                Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intent, e);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        });

        Button dialogButtonOk = dialogView.findViewById(R.id.btn_permissions_ok);
        dialogButtonOk.setOnClickListener(view1 -> {
            // The explanation dialog is closed before the system permission prompt is requested.
            mDialog.dismiss();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
        });

        mDialog.show();
    }

    /**
     * Restores a saved partial record into the screen. Paths and the reason id are copied first,
     * then each text widget is filled only if it is bound, so the method also runs before the
     * views exist. Next it decodes the four photos, each in its own try block, so one unreadable
     * file does not stop the others. Finally it hands the reason text to showItems.
     */
    private void populaNoShow(NoShowParcialDTO noShowParcialDTO) {
        currentPhotoPathNoShowFotoLocal = noShowParcialDTO.getCurrentPhotoPathNoShowFotoLocal();
        currentPhotoPathNoShowFotoRua = noShowParcialDTO.getCurrentPhotoPathNoShowFotoRua();
        currentPhotoPathNoShowFotoLocalInadequado = noShowParcialDTO.getCurrentPhotoPathNoShowFotoLocalInadequado();
        currentPhotoPathNoShowFotoAvariaVeicular = noShowParcialDTO.getCurrentPhotoPathNoShowFotoAvariaVeicular();
        currentPhotoPathNoShowPrintLigacaoCliente = noShowParcialDTO.getCurrentPhotoPathNoShowPrintLigacaoCliente();
        currentPhotoPathNoShowPrintContatoSuporte = noShowParcialDTO.getCurrentPhotoPathNoShowPrintContatoSuporte();

        idGprNoShow = noShowParcialDTO.getServiceOrderNotPerformedTypeReasonId();

        if (txtEditNoShowDesc != null) {
            txtEditNoShowDesc.setText(noShowParcialDTO.getReasonDescription());
        }

        if (editTextOS != null) {
            editTextOS.setText(noShowParcialDTO.getOrderService().toString());
        }

        if (editTextPlate != null) {
            editTextPlate.setText(noShowParcialDTO.getPlate());
        }

        if (editTextNomeContatoLocal != null) {
            editTextNomeContatoLocal.setText(noShowParcialDTO.getContactName());
        }

        if (editTextObservacao != null) {
            editTextObservacao.setText(noShowParcialDTO.getObservation());
        }

        if (editTextMotivo != null) {
            editTextMotivo.setText(noShowParcialDTO.getObsMotivo());
        }

        if (editTextHorarioChegada != null) {
            // The arrival-time field shows the DTO's register date string as stored, with no
            // reformatting.
            editTextHorarioChegada.setText(noShowParcialDTO.getDateRegister());
        }

        // The outer try reports anything that escapes the per-photo blocks, so the reason text
        // step below still runs.
        try {

            if (currentPhotoPathNoShowFotoLocal != null) {
                // A null or empty path skips decoding and leaves the view button as it was.
                if (!currentPhotoPathNoShowFotoLocal.isEmpty()) {
                    try {
                        File photoFile = new File(currentPhotoPathNoShowFotoLocal);

                        if (!photoFile.exists())
                            photoFile.createNewFile();

                        // decodeFile returns null when the file cannot be decoded, for example
                        // when it is empty, and then the photo is skipped.
                        Bitmap mBitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                        if (mBitmap != null) {

                            int h = mBitmap.getHeight();
                            int w = mBitmap.getWidth();
                            int hNovo = 0;
                            int wNovo = 0;

                            // Scales so the longer side becomes 1280 pixels and keeps the aspect
                            // ratio, with integer division rounding down. A 4000x3000 landscape
                            // image gives h = 1280*3000/4000 = 960, so the result is 1280x960. A
                            // 3000x4000 portrait gives 960x1280. A square image takes the else
                            // branch and becomes 1280x1280. Smaller images are enlarged the same
                            // way: 640x480 becomes 1280x960.
                            if (w > h) {
                                hNovo = (1280 * h) / w;
                                wNovo = 1280;
                            } else {
                                wNovo = (1280 * w) / h;
                                hNovo = 1280;
                            }

                            Bitmap bitmapNoShowFotoComprimida = Bitmap.createScaledBitmap(mBitmap, wNovo, hNovo, true);

                            if (bitmapNoShowFotoComprimida != null) {

                                // Orientation is read from the file's EXIF data because
                                // BitmapFactory does not apply EXIF rotation when decoding.
                                ExifInterface exifInterface = new ExifInterface(photoFile.getAbsolutePath());

                                // With no orientation tag the default is NORMAL, and the matrix
                                // stays as identity.
                                int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                        ExifInterface.ORIENTATION_NORMAL);

                                matrix.reset();
                                // Only the plain 90, 180 and 270 rotations are handled. Mirrored
                                // or transposed orientations fall through and are left unrotated.
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // Applies the rotation with filtering. For 90 or 270 degrees the
                                // width and height swap, so a 1280x960 scaled image becomes
                                // 960x1280.
                                bitmapNoShowFotoLocal = Bitmap.createBitmap(bitmapNoShowFotoComprimida, 0, 0, bitmapNoShowFotoComprimida.getWidth(), bitmapNoShowFotoComprimida.getHeight(), matrix, true);

                                // Enabling the view button at full opacity shows that this photo
                                // is now ready to view.
                                if (btnNoShowExibirFotoLocal != null) {
                                    btnNoShowExibirFotoLocal.setEnabled(true);
                                    btnNoShowExibirFotoLocal.setAlpha(1f);
                                }
                            }
                        }

                    } catch (Exception e) {
                        // The message is logged under an empty tag, and the exception is also sent
                        // to Crashlytics.
                        Log.e("", String.valueOf(e.getMessage()));
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }

            // Same decode, scale and rotate steps as the local photo, applied to the street photo;
            // on success its own view button is enabled.
            if (currentPhotoPathNoShowFotoRua != null) {
                if (!currentPhotoPathNoShowFotoRua.isEmpty()) {
                    try {
                        File photoFile = new File(currentPhotoPathNoShowFotoRua);

                        if (!photoFile.exists())
                            photoFile.createNewFile();

                        Bitmap mBitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                        if (mBitmap != null) {

                            int h = mBitmap.getHeight();
                            int w = mBitmap.getWidth();
                            int hNovo = 0;
                            int wNovo = 0;

                            // Same 1280-pixel long-side rule: a 3000x4000 image becomes 960x1280.
                            if (w > h) {
                                hNovo = (1280 * h) / w;
                                wNovo = 1280;
                            } else {
                                wNovo = (1280 * w) / h;
                                hNovo = 1280;
                            }

                            Bitmap bitmapNoShowFotoComprimida = Bitmap.createScaledBitmap(mBitmap, wNovo, hNovo, true);

                            if (bitmapNoShowFotoComprimida != null) {

                                ExifInterface exifInterface = new ExifInterface(photoFile.getAbsolutePath());

                                int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                        ExifInterface.ORIENTATION_NORMAL);

                                // Reset again so the previous photo's rotation is cleared.
                                matrix.reset();
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapNoShowFotoRua = Bitmap.createBitmap(bitmapNoShowFotoComprimida, 0, 0, bitmapNoShowFotoComprimida.getWidth(), bitmapNoShowFotoComprimida.getHeight(), matrix, true);

                                if (btnNoShowExibirFotoRua != null) {
                                    btnNoShowExibirFotoRua.setEnabled(true);
                                    btnNoShowExibirFotoRua.setAlpha(1f);
                                }
                            }
                        }

                    } catch (Exception e) {
                        Log.e("", String.valueOf(e.getMessage()));
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }

            // Same steps for the inadequate-location photo, which fills
            // bitmapNoShowFotoLocalInadequado.
            if (currentPhotoPathNoShowFotoLocalInadequado != null) {
                if (!currentPhotoPathNoShowFotoLocalInadequado.isEmpty()) {
                    try {
                        File photoFile = new File(currentPhotoPathNoShowFotoLocalInadequado);

                        if (!photoFile.exists())
                            photoFile.createNewFile();

                        Bitmap mBitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                        if (mBitmap != null) {

                            int h = mBitmap.getHeight();
                            int w = mBitmap.getWidth();
                            int hNovo = 0;
                            int wNovo = 0;

                            if (w > h) {
                                hNovo = (1280 * h) / w;
                                wNovo = 1280;
                            } else {
                                wNovo = (1280 * w) / h;
                                hNovo = 1280;
                            }

                            Bitmap bitmapNoShowFotoComprimida = Bitmap.createScaledBitmap(mBitmap, wNovo, hNovo, true);

                            if (bitmapNoShowFotoComprimida != null) {

                                ExifInterface exifInterface = new ExifInterface(photoFile.getAbsolutePath());

                                int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                        ExifInterface.ORIENTATION_NORMAL);

                                // Reset again so the previous photo's rotation is cleared.
                                matrix.reset();
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapNoShowFotoLocalInadequado = Bitmap.createBitmap(bitmapNoShowFotoComprimida, 0, 0, bitmapNoShowFotoComprimida.getWidth(), bitmapNoShowFotoComprimida.getHeight(), matrix, true);

                                if (btnNoShowExibirFotoLocalInadequado != null) {
                                    btnNoShowExibirFotoLocalInadequado.setEnabled(true);
                                    btnNoShowExibirFotoLocalInadequado.setAlpha(1f);
                                }
                            }
                        }

                    } catch (Exception e) {
                        Log.e("", String.valueOf(e.getMessage()));
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }

            // Same steps for the vehicle-damage photo, which fills bitmapNoShowFotoAvariaVeicular.
            if (currentPhotoPathNoShowFotoAvariaVeicular != null) {
                if (!currentPhotoPathNoShowFotoAvariaVeicular.isEmpty()) {
                    try {
                        File photoFile = new File(currentPhotoPathNoShowFotoAvariaVeicular);

                        if (!photoFile.exists())
                            photoFile.createNewFile();

                        Bitmap mBitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                        if (mBitmap != null) {

                            int h = mBitmap.getHeight();
                            int w = mBitmap.getWidth();
                            int hNovo = 0;
                            int wNovo = 0;

                            if (w > h) {
                                hNovo = (1280 * h) / w;
                                wNovo = 1280;
                            } else {
                                wNovo = (1280 * w) / h;
                                hNovo = 1280;
                            }

                            Bitmap bitmapNoShowFotoComprimida = Bitmap.createScaledBitmap(mBitmap, wNovo, hNovo, true);

                            if (bitmapNoShowFotoComprimida != null) {

                                ExifInterface exifInterface = new ExifInterface(photoFile.getAbsolutePath());

                                int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                        ExifInterface.ORIENTATION_NORMAL);

                                // Reset again so the previous photo's rotation is cleared.
                                matrix.reset();
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapNoShowFotoAvariaVeicular = Bitmap.createBitmap(bitmapNoShowFotoComprimida, 0, 0, bitmapNoShowFotoComprimida.getWidth(), bitmapNoShowFotoComprimida.getHeight(), matrix, true);

                                if (btnNoShowExibirAvariaVeicular != null) {
                                    btnNoShowExibirAvariaVeicular.setEnabled(true);
                                    btnNoShowExibirAvariaVeicular.setAlpha(1f);
                                }
                            }
                        }

                    } catch (Exception e) {
                        Log.e("", String.valueOf(e.getMessage()));
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }

        }catch (Exception e) {
            // Only failures outside the per-photo try blocks reach this catch; they are reported
            // without logging.
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Runs after all photo handling. The stored copy is upper-cased, while showItems receives
        // the text as typed.
        if (txtEditNoShowDesc != null) {
            String gpr = txtEditNoShowDesc.getText().toString();
            textSelectedNoShow[0] = gpr.toUpperCase();
            showItems(gpr);
        }

    }

    /**
     * Saves the form as a partial record, but only when validateSalvarDados returns true.
     * NoShowOrderNotPerformedDAO.get(this) is called with no key. When it returns null a new
     * record is inserted; otherwise a new DTO carrying the stored row id is passed to update. Both
     * branches build the DTO from scratch, so a blank or unbound field is never set and keeps
     * whatever NoShowParcialDTO starts with.
     */
    private void saveParcialDadosNoShow() {

        if (validateSalvarDados()) {
            // The result is kept in the field, replacing any DTO held before.
            noShowParcialDTO = NoShowOrderNotPerformedDAO.get(this);

            if (noShowParcialDTO == null){
                NoShowParcialDTO newNoShowParcialDTO = new NoShowParcialDTO();


                // Latitude and longitude are saved only when a tracker exists; otherwise they stay
                // unset.
                if (gpsTracker != null) {
                    newNoShowParcialDTO.setLatitude(gpsTracker.getLatitude());
                    newNoShowParcialDTO.setLongitude(gpsTracker.getLongitude());
                }

                // The OS text must parse as a long, because Long.valueOf throws
                // NumberFormatException on anything else. The same number is stored as both
                // requisition and order service.
                if (editTextOS != null) {
                    if (editTextOS.getText() != null) {
                        if (!editTextOS.getText().toString().isEmpty()) {
                            newNoShowParcialDTO.setRequisition(Long.valueOf(editTextOS.getText().toString()));
                        }
                    }
                }

                // The current time is stored as a string from ScotMobileUtil, separately from the
                // sync date set below with sdf.
                newNoShowParcialDTO.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());

                newNoShowParcialDTO.setIdGrpr(String.valueOf(idGprNoShow));

                if (editTextMotivo != null) {
                    if (editTextMotivo.getText() != null) {
                        if (!editTextMotivo.getText().toString().isEmpty()) {
                            newNoShowParcialDTO.setObsMotivo(editTextMotivo.getText().toString());
                        }
                    }
                }

                if (editTextPlate != null) {
                    if (editTextPlate.getText() != null) {
                        if (!editTextPlate.getText().toString().isEmpty()) {
                            newNoShowParcialDTO.setPlate(editTextPlate.getText().toString());
                        }
                    }
                }

                // user must be set before saving, because its id is read with no null check.
                newNoShowParcialDTO.setTechnician(user.getId());

                if (editTextOS != null) {
                    if (editTextOS.getText() != null) {
                        if (!editTextOS.getText().toString().isEmpty()) {
                            newNoShowParcialDTO.setOrderService(Long.valueOf(editTextOS.getText().toString()));
                        }
                    }
                }

                if (txtEditNoShowDesc != null) {
                    if (txtEditNoShowDesc.getText() != null) {
                        if (!txtEditNoShowDesc.getText().toString().isEmpty()) {
                            newNoShowParcialDTO.setReasonDescription(txtEditNoShowDesc.getText().toString());
                        }
                    }
                }

                if (editTextObservacao != null) {
                    if (editTextObservacao.getText() != null) {
                        if (!editTextObservacao.getText().toString().isEmpty()) {
                            newNoShowParcialDTO.setObservation(editTextObservacao.getText().toString());
                        }
                    }
                }

                if (editTextNomeContatoLocal != null) {
                    if (editTextNomeContatoLocal.getText() != null) {
                        if (!editTextNomeContatoLocal.getText().toString().isEmpty()) {
                            newNoShowParcialDTO.setContactName(editTextNomeContatoLocal.getText().toString());
                        }
                    }
                }

                // Sync date uses the sdf pattern, for example two-digit day, month and four-digit
                // year followed by hours, minutes and seconds.
                newNoShowParcialDTO.setSyncDate(sdf.format(new Date()));
                newNoShowParcialDTO.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);

                // All six paths are copied as they stand, null included, so a later populaNoShow
                // can restore them.
                newNoShowParcialDTO.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                newNoShowParcialDTO.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                newNoShowParcialDTO.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                newNoShowParcialDTO.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                newNoShowParcialDTO.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                newNoShowParcialDTO.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                // First save: the DAO creates the stored record.
                NoShowOrderNotPerformedDAO.insert(this,newNoShowParcialDTO);
            }else {
                // An existing record was found. The new DTO is filled the same way as in the
                // insert branch, with the row id added.
                NoShowParcialDTO noShowParcialDTO2 = new NoShowParcialDTO();

                // Copying the stored row id is what lets update target the existing record instead
                // of adding another.
                noShowParcialDTO2.setRowId(noShowParcialDTO.getRowId());

                if (gpsTracker != null) {
                    noShowParcialDTO2.setLatitude(gpsTracker.getLatitude());
                    noShowParcialDTO2.setLongitude(gpsTracker.getLongitude());
                }

                if (editTextOS != null) {
                    if (editTextOS.getText() != null) {
                        if (!editTextOS.getText().toString().isEmpty()) {
                            noShowParcialDTO2.setRequisition(Long.valueOf(editTextOS.getText().toString()));
                        }
                    }
                }

                noShowParcialDTO2.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());

                // Same double storage of the reason id as on insert, as a string here and as a
                // long below.
                noShowParcialDTO2.setIdGrpr(String.valueOf(idGprNoShow));

                if (editTextMotivo != null) {
                    if (editTextMotivo.getText() != null) {
                        if (!editTextMotivo.getText().toString().isEmpty()) {
                            noShowParcialDTO2.setObsMotivo(editTextMotivo.getText().toString());
                        }
                    }
                }

                if (editTextPlate != null) {
                    if (editTextPlate.getText() != null) {
                        if (!editTextPlate.getText().toString().isEmpty()) {
                            noShowParcialDTO2.setPlate(editTextPlate.getText().toString());
                        }
                    }
                }

                // As on insert, user must not be null here.
                noShowParcialDTO2.setTechnician(user.getId());

                if (editTextOS != null) {
                    if (editTextOS.getText() != null) {
                        if (!editTextOS.getText().toString().isEmpty()) {
                            noShowParcialDTO2.setOrderService(Long.valueOf(editTextOS.getText().toString()));
                        }
                    }
                }

                if (txtEditNoShowDesc != null) {
                    if (txtEditNoShowDesc.getText() != null) {
                        if (!txtEditNoShowDesc.getText().toString().isEmpty()) {
                            noShowParcialDTO2.setReasonDescription(txtEditNoShowDesc.getText().toString());
                        }
                    }
                }

                if (editTextObservacao != null) {
                    if (editTextObservacao.getText() != null) {
                        if (!editTextObservacao.getText().toString().isEmpty()) {
                            noShowParcialDTO2.setObservation(editTextObservacao.getText().toString());
                        }
                    }
                }

                if (editTextNomeContatoLocal != null) {
                    if (editTextNomeContatoLocal.getText() != null) {
                        if (!editTextNomeContatoLocal.getText().toString().isEmpty()) {
                            noShowParcialDTO2.setContactName(editTextNomeContatoLocal.getText().toString());
                        }
                    }
                }

                // The sync date is refreshed on every save, so it reflects the latest partial
                // save.
                noShowParcialDTO2.setSyncDate(sdf.format(new Date()));
                noShowParcialDTO2.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                // The paths are rewritten from the fields, so a photo path changed since loading
                // replaces the stored one.
                noShowParcialDTO2.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                noShowParcialDTO2.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                noShowParcialDTO2.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                noShowParcialDTO2.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                noShowParcialDTO2.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                noShowParcialDTO2.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);


                // Writes the rebuilt DTO over the stored record identified by the copied row id.
                NoShowOrderNotPerformedDAO.update(this,noShowParcialDTO2);
            }
        }
    }
}
