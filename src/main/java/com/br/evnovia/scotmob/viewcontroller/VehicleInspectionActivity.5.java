/*
 * Rebuilds the vehicle inspection screen after the activity is recreated, working from values
 * already held in fields and from a saved Bundle. It first re-checks the choices in each option
 * list and shows or hides the matching panels. If the saved flag says the not-executed dialog was
 * open, it rebuilds that dialog, refills its paths and text boxes, and reloads its photos. It then
 * reloads every inspection photo whose path field is set. Each photo is decoded, scaled so its
 * longer side is 1280 px, rotated by its EXIF orientation and stored in a bitmap field, and its
 * preview button is enabled. Each step runs in its own try, so one failure is recorded to
 * Crashlytics and the remaining steps still run.
 */
package com.br.evnovia.scotmob.viewcontroller;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;

/**
 * Screen that holds every inspection photo as a pair of fields, a file path and a decoded preview
 * bitmap, plus the widgets that show them. Only the restore routine appears here. It reads the
 * paths and the choice indexes from fields and from the saved Bundle, writes the bitmaps, and
 * enables the matching preview buttons.
 */
public class VehicleInspectionActivity extends AppCompatActivity {

    /**
     * Decoded, scaled and rotated previews, one per photo path. A field stays null until the
     * restore routine decodes its path. The A, C and M prefixes pair with the path fields of the
     * same prefix. For example, currentPhotoPathAFrontDriver fills bitmapAFrontDriver, and a path
     * ending in Documento fills the bitmap ending in Document.
     */
    private Bitmap bitmapABackPassenger;
    private Bitmap bitmapAChassiRecording;
    private Bitmap bitmapADashboard;
    private Bitmap bitmapAEngineSharing;
    private Bitmap bitmapAFrontDriver;
    private Bitmap bitmapAPhotoPlate;
    private Bitmap bitmapAVehicleDocument;
    private Bitmap bitmapAnomalyNotConforming;
    private Bitmap bitmapBreakdownsNotConforming;
    private Bitmap bitmapCBackPhoto;
    private Bitmap bitmapCChassiRecording;
    private Bitmap bitmapCDashboard;
    private Bitmap bitmapCEngineSharing;
    private Bitmap bitmapCFrontDriver;
    private Bitmap bitmapCPassengerSide;
    private Bitmap bitmapCPlate;
    private Bitmap bitmapCVehicleDocument;
    private Bitmap bitmapChassiNotConforming;
    /**
     * Filled from currentPhotoPathSuhaiCheckList by the last block of the restore routine, so the
     * two names do not share a suffix.
     */
    private Bitmap bitmapCheckListSuhai;
    private Bitmap bitmapClrvDocumentNotConforming;
    private Bitmap bitmapMBack;
    private Bitmap bitmapMChassiRecord;
    private Bitmap bitmapMDashboard;
    private Bitmap bitmapMFrontDriver;
    private Bitmap bitmapMLeftSide;
    private Bitmap bitmapMPlate;
    private Bitmap bitmapMRightSide;
    private Bitmap bitmapMVehicleDocument;
    /**
     * The four previews of the not-executed dialog. They are decoded only when the saved dialog
     * flag is true, so they stay null after a restore in which the dialog was closed.
     */
    private Bitmap bitmapNoShowFotoAvariaVeicular;
    private Bitmap bitmapNoShowFotoLocal;
    private Bitmap bitmapNoShowFotoLocalInadequado;
    private Bitmap bitmapNoShowFotoRua;
    private Bitmap bitmapPlateNotConforming;
    /**
     * Buttons of the not-executed dialog that show the four previews. Every use in the restore
     * routine is null-checked, so a button that is not yet assigned is skipped instead of aborting
     * the photo load.
     */
    private Button btnNoShowExibirAvariaVeicular;
    private Button btnNoShowExibirFotoLocal;
    private Button btnNoShowExibirFotoLocalInadequado;
    private Button btnNoShowExibirFotoRua;
    /**
     * Absolute file paths of captured photos. A null or empty value means no photo for that slot,
     * and the restore routine skips that slot. A non-empty path that points at a missing file gets
     * an empty file created in its place, and that file then decodes to null.
     */
    private String currentPhotoPathABackPassenger;
    private String currentPhotoPathAChassiRecording;
    private String currentPhotoPathADashboard;
    private String currentPhotoPathAEngineSharing;
    private String currentPhotoPathAFrontDriver;
    private String currentPhotoPathAPhotoPlate;
    private String currentPhotoPathAVehicleDocumento;
    private String currentPhotoPathAnomalyNotConforming;
    private String currentPhotoPathBreakdownsNotConforming;
    private String currentPhotoPathCBackPhoto;
    private String currentPhotoPathCChassiRecording;
    private String currentPhotoPathCDashboard;
    private String currentPhotoPathCEngineSharing;
    private String currentPhotoPathCFrontDriver;
    private String currentPhotoPathCPassengerSide;
    private String currentPhotoPathCPlate;
    private String currentPhotoPathCVehicleDocumento;
    private String currentPhotoPathChassiNotConforming;
    private String currentPhotoPathClrvDocumentNotConforming;
    private String currentPhotoPathMBack;
    private String currentPhotoPathMChassiRecord;
    private String currentPhotoPathMDashboard;
    private String currentPhotoPathMFrontDriver;
    private String currentPhotoPathMLeftSide;
    private String currentPhotoPathMPlate;
    private String currentPhotoPathMRightSide;
    private String currentPhotoPathMVehicleDocumento;
    private String currentPhotoPathNoShowFotoAvariaVeicular;
    private String currentPhotoPathNoShowFotoLocal;
    private String currentPhotoPathNoShowFotoLocalInadequado;
    private String currentPhotoPathNoShowFotoRua;
    /**
     * These two paths are restored from the Bundle along with the other dialog paths, but the
     * routine decodes no bitmap for them.
     */
    private String currentPhotoPathNoShowPrintContatoSuporte;
    private String currentPhotoPathNoShowPrintLigacaoCliente;
    private String currentPhotoPathPlateNotConforming;
    private String currentPhotoPathSuhaiCheckList;
    /**
     * Text inputs restored from the Bundle only when the not-executed dialog was open. Each is
     * null-checked before setText, so an unassigned view is skipped.
     */
    private EditText editTextHorarioChegada;
    private EditText editTextMotivo;
    private EditText editTextNomeContatoLocal;
    private EditText editTextObservacao;
    private EditText editTextPlate;
    /**
     * Read back with getLong, which gives 0 when the key "idGprNoShow" is absent from the Bundle.
     */
    private long idGprNoShow;
    /**
     * Preview buttons of the main inspection photos. The restore routine enables them and sets
     * their alpha to fully opaque once their bitmap is built. It calls them without a null check,
     * so they must already be bound to views.
     */
    private ImageButton imgBtnShowABackPassenger;
    private ImageButton imgBtnShowAChassiRecording;
    private ImageButton imgBtnShowADashboard;
    private ImageButton imgBtnShowAEngineSharing;
    private ImageButton imgBtnShowAFrontDriver;
    private ImageButton imgBtnShowAPhotoPlate;
    private ImageButton imgBtnShowAVehicleDocument;
    private ImageButton imgBtnShowAnomalyNotConforming;
    private ImageButton imgBtnShowBreakdownsNotConforming;
    private ImageButton imgBtnShowCBackPhoto;
    private ImageButton imgBtnShowCChassiRecording;
    private ImageButton imgBtnShowCDashboard;
    private ImageButton imgBtnShowCEngineSharing;
    private ImageButton imgBtnShowCFrontDriver;
    private ImageButton imgBtnShowCPassengerSide;
    private ImageButton imgBtnShowCPlate;
    private ImageButton imgBtnShowCVehicleDocument;

    // Restores the layout state and reloads the captured photos (scaled so the longer side is 1280 px, rotated per EXIF).
    private void setDadosLayout(Bundle savedInstanceState) {

        // Each option group is restored in its own try. An exception in one group, such as an
        // unbound list or an index the list rejects, is printed and sent to Crashlytics, and the
        // next group still runs.
        try {
            // typePlateChassi is used directly as the row position to mark as checked, so it must
            // be a valid row of this list.
            listViewPlateOrChassi.setItemChecked(typePlateChassi, true);
            // 0 shows the plate entry and hides the chassis entry. Any other value, not only 1,
            // shows the chassis entry instead.
            if (typePlateChassi == 0) {
                linearLayoutEnterPlate.setVisibility(View.VISIBLE);
                linearLayoutEnterChassi.setVisibility(View.GONE);
            } else {
                linearLayoutEnterPlate.setVisibility(View.GONE);
                linearLayoutEnterChassi.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            // The stack trace goes to standard error, and Crashlytics records the exception as
            // non-fatal, so the app keeps running with this group's panels left as they were.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {

            // typeSelectVehicle picks the vehicle category row and decides which of the three
            // photo layouts is visible.
            listViewSelectType.setItemChecked(typeSelectVehicle, true);
            // 0 shows only the automobile layout and 1 shows only the truck layout. Every other
            // value, including out-of-range ones, falls through to the motorcycle layout. Exactly
            // one of the three is visible after this block.
            if (typeSelectVehicle == 0) {
                linearLayoutAutomovel.setVisibility(View.VISIBLE);
                linearLayoutCaminhao.setVisibility(View.GONE);
                linearLayoutMotocicleta.setVisibility(View.GONE);
            } else if (typeSelectVehicle == 1) {
                linearLayoutAutomovel.setVisibility(View.GONE);
                linearLayoutCaminhao.setVisibility(View.VISIBLE);
                linearLayoutMotocicleta.setVisibility(View.GONE);
            } else {
                linearLayoutAutomovel.setVisibility(View.GONE);
                linearLayoutCaminhao.setVisibility(View.GONE);
                linearLayoutMotocicleta.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // plateConforming marks its row, and 0 hides the non-conforming plate panel while any
            // other value shows it.
            listViewConformidadePlaca.setItemChecked(plateConforming, true);
            if (plateConforming == 0) {
                linearLayoutNaoConformePlaca.setVisibility(View.GONE);
            } else {
                linearLayoutNaoConformePlaca.setVisibility(View.VISIBLE);
            }
            // The type row is marked even when the panel above is hidden, so a saved type is
            // already selected if the panel is shown again later.
            listViewConformidadePlacaTipo.setItemChecked(typePlateConforming, true);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Same rule as the plate: chassiConforming 0 hides the non-conforming chassis panel,
            // and any other value shows it.
            listViewConformidadeChassi.setItemChecked(chassiConforming, true);
            if (chassiConforming == 0) {
                linearLayoutNaoConformeChassi.setVisibility(View.GONE);
            } else {
                linearLayoutNaoConformeChassi.setVisibility(View.VISIBLE);
            }
            // typeChassiConforming is marked whether or not the panel is visible.
            listViewConformidadeChassiTipo.setItemChecked(typeChassiConforming, true);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // The mapping here is the reverse of the plate and chassis groups.
            // breakdownsConforming 0 shows the non-conforming breakdowns panel, and any other
            // value hides it. Row 0 of this list therefore corresponds to the state that needs
            // extra input.
            listViewConformidadeBreakdowns.setItemChecked(breakdownsConforming, true);
            if (breakdownsConforming == 0) {
                linearLayoutNaoConformeBreakdowns.setVisibility(View.VISIBLE);
            } else {
                linearLayoutNaoConformeBreakdowns.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // crlvDocumentConforming follows the plate rule: 0 hides the non-conforming document
            // panel, and any other value shows it.
            listViewConformidadeDocumento.setItemChecked(crlvDocumentConforming, true);
            if (crlvDocumentConforming == 0) {
                linearLayoutNaoConformeDocumento.setVisibility(View.GONE);
            } else {
                linearLayoutNaoConformeDocumento.setVisibility(View.VISIBLE);
            }
            // typeCrlvDocumentConforming is marked regardless of visibility, as with the other
            // type lists.
            listViewConformidadeDocumentoTipo.setItemChecked(typeCrlvDocumentConforming, true);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // anomalyConforming uses the reversed mapping, like breakdowns: 0 shows the
            // non-conforming panel, and any other value hides it.
            listViewConformidadePainel.setItemChecked(anomalyConforming, true);
            if (anomalyConforming == 0) {
                linearLayoutNaoConformePainel.setVisibility(View.VISIBLE);
            } else {
                linearLayoutNaoConformePainel.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // suhaiAuthorization 0 shows the authorization layout and hides the not-authorized
            // layout, and any other value swaps them. The front checklist layout is set here as
            // well, but the next step may overwrite it.
            listViewAutorizacaoSuhai.setItemChecked(suhaiAuthorization, true);
            if (suhaiAuthorization == 0) {
                linearLayoutAutorizacaoSuhai.setVisibility(View.VISIBLE);
                linearLayoutCheckListFrontal.setVisibility(View.VISIBLE);
                linearLayoutNaoAutorizacaoSuhai.setVisibility(View.GONE);
            } else {
                linearLayoutAutorizacaoSuhai.setVisibility(View.GONE);
                linearLayoutCheckListFrontal.setVisibility(View.GONE);
                linearLayoutNaoAutorizacaoSuhai.setVisibility(View.VISIBLE);
            }
            // The second write to linearLayoutCheckListFrontal wins, so its final visibility
            // depends only on suhaiConforming. For example, with suhaiAuthorization 1 and
            // suhaiConforming 1 the first step hides it and this step shows it again. With
            // suhaiAuthorization 0 and suhaiConforming 0 the first step shows it and this step
            // hides it.
            listViewServicoSuhai.setItemChecked(suhaiConforming, true);
            if (suhaiConforming == 0) {
                linearLayoutServicoAutorizaoSuhai.setVisibility(View.VISIBLE);
                linearLayoutCheckListFrontal.setVisibility(View.GONE);
            } else {
                linearLayoutServicoAutorizaoSuhai.setVisibility(View.GONE);
                linearLayoutCheckListFrontal.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // This read sits outside any try, so savedInstanceState must be non-null or the whole
        // method throws here. getBoolean returns false for a missing key, in which case the dialog
        // section is skipped entirely.
        isOpendedmodalNoShow = savedInstanceState.getBoolean("isOpendedmodalNoShow");
        if (isOpendedmodalNoShow) {
            // The dialog is rebuilt before its fields are refilled. Each widget touched below is
            // null-checked, so the refill continues even when one of them is not assigned.
            buildNaoExecutadoDialog();
            // getString returns null for an absent key. A null path then fails the null-or-empty
            // check further down, and that dialog photo is not decoded.
            currentPhotoPathNoShowFotoLocal = savedInstanceState.getString("currentPhotoPathNoShowFotoLocal");
            currentPhotoPathNoShowFotoRua = savedInstanceState.getString("currentPhotoPathNoShowFotoRua");
            currentPhotoPathNoShowFotoLocalInadequado = savedInstanceState.getString("currentPhotoPathNoShowFotoLocalInadequado");
            currentPhotoPathNoShowFotoAvariaVeicular = savedInstanceState.getString("currentPhotoPathNoShowFotoAvariaVeicular");
            currentPhotoPathNoShowPrintLigacaoCliente = savedInstanceState.getString("currentPhotoPathNoShowPrintLigacaoCliente");
            currentPhotoPathNoShowPrintContatoSuporte = savedInstanceState.getString("currentPhotoPathNoShowPrintContatoSuporte");
            // Restored only inside this branch, so when the dialog was closed idGprNoShow keeps
            // whatever value it already had.
            idGprNoShow = savedInstanceState.getLong("idGprNoShow");

            // The description text is restored first because it is read back, upper-cased, to
            // drive showItems at the end of this branch.
            if (txtEditNoShowDesc != null) {
                txtEditNoShowDesc.setText(savedInstanceState.getString("txtEditNoShowDesc"));
            }

            // The plate field and the contact, observation, reason and arrival-time fields are
            // restored only when the dialog flag is true. With the flag false their text is not
            // set from the Bundle here.
            if (editTextPlate != null) {
                editTextPlate.setText(savedInstanceState.getString("editTextPlate"));
            }

            if (editTextNomeContatoLocal != null) {
                editTextNomeContatoLocal.setText(savedInstanceState.getString("editTextNomeContatoLocal"));
            }

            if (editTextObservacao != null) {
                editTextObservacao.setText(savedInstanceState.getString("editTextObservacao"));
            }

            if (editTextMotivo != null) {
                editTextMotivo.setText(savedInstanceState.getString("editTextMotivo"));
            }

            if (editTextHorarioChegada != null) {
                editTextHorarioChegada.setText(savedInstanceState.getString("editTextHorarioChegada"));
            }

            // First of four dialog photo loads. The order is: reset the shared matrix, make sure
            // the file exists, decode it, compute a 1280-bound size, scale it, read the EXIF
            // orientation, rotate it, store the result and enable its button. Unlike the main
            // photo loads further down, the try here sits inside the path check.
            if (currentPhotoPathNoShowFotoLocal != null && !currentPhotoPathNoShowFotoLocal.isEmpty()) {
                // Target length in pixels for the longer side. A shorter image is scaled up to it,
                // not only larger ones down.
                int MAX_IMAGE_SIZE = 1280;
                try {
                    File photoFile = new File(currentPhotoPathNoShowFotoLocal);
                    // matrix is a shared field used by every photo load in this method. Resetting
                    // it to identity first keeps a rotation from an earlier photo from being
                    // applied to this one when this file's orientation is normal.
                    matrix.reset();
                    // A missing file is replaced by an empty one. An empty file does not decode,
                    // so decodeFile returns null, the bitmap branch is skipped, and the path keeps
                    // pointing at a zero-length file.
                    if (!photoFile.exists()) {
                        photoFile.createNewFile();
                    }

                    // The shared options field configures decoding. decodeFile returns null rather
                    // than throwing when the file cannot be decoded, and that null ends this
                    // photo's load without any error being recorded.
                    Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                    if (bitmap != null) {
                        int height = bitmap.getHeight();
                        int width = bitmap.getWidth();
                        double y;
                        double x;

                        // Only a strictly wider image takes this branch. The product and division
                        // are int arithmetic, so the fraction is dropped before widening to
                        // double. Example: 4000x3000 gives y = 3000*1280/4000 = 960 and x = 1280,
                        // a 1280x960 target.
                        if (width > height) {
                            y = (height * MAX_IMAGE_SIZE) / width;
                            x = MAX_IMAGE_SIZE;
                        } else {
                            // Portrait and square images land here. A 3000x4000 photo gives x =
                            // 3000*1280/4000 = 960 and y = 1280. A 2000x2000 photo gives exactly
                            // 1280x1280.
                            x = (width * MAX_IMAGE_SIZE) / height;
                            y = MAX_IMAGE_SIZE;
                        }

                        // Filtering is on, so resampling is smoothed. Because the target always
                        // has a 1280 side, a 640x480 file becomes 1280x960, which enlarges it.
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                        if (scaledBitmap != null) {
                            // Orientation comes from the file's EXIF tag, not from the decoded
                            // pixels, so it is read from disk after scaling. An unreadable file
                            // throws an IOException from the constructor, and that exception goes
                            // to this block's catch.
                            ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                    ExifInterface.ORIENTATION_NORMAL);
                            // Only the three pure rotations change the matrix. Any other tag
                            // value, including mirrored orientations or a missing tag (read as
                            // ORIENTATION_NORMAL), leaves the identity from the reset, so the
                            // pixels are kept as they are.
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // Applying a 90 or 270 degree rotation swaps the dimensions. A
                            // 1280x960 scaled bitmap with ROTATE_90 is stored as 960x1280, while
                            // ROTATE_180 keeps 1280x960.
                            bitmapNoShowFotoLocal = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);

                            // The button is made usable and fully opaque only after its bitmap
                            // exists. A photo that failed to decode leaves its button in its
                            // previous state.
                            if (btnNoShowExibirFotoLocal != null) {
                                btnNoShowExibirFotoLocal.setEnabled(true);
                                btnNoShowExibirFotoLocal.setAlpha(1f);
                            }

                        }
                    }
                } catch (Exception e) {
                    // String.valueOf turns a null exception message into the text "null", so Log.e
                    // always receives a string. The empty tag means these entries carry no tag to
                    // filter by.
                    Log.e("", String.valueOf(e.getMessage()));
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
            // Street photo: same pipeline, filling bitmapNoShowFotoRua and enabling
            // btnNoShowExibirFotoRua. For a 1920x1080 capture the target is 1280 by 1080*1280/1920
            // = 720.
            if (currentPhotoPathNoShowFotoRua != null && !currentPhotoPathNoShowFotoRua.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                try {
                    File photoFile = new File(currentPhotoPathNoShowFotoRua);
                    matrix.reset();
                    if (!photoFile.exists()) {
                        photoFile.createNewFile();
                    }

                    Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                    if (bitmap != null) {
                        int height = bitmap.getHeight();
                        int width = bitmap.getWidth();
                        double y;
                        double x;

                        if (width > height) {
                            // Integer division truncates: a 1000x999 image gives 999*1280 =
                            // 1278720, and dividing by 1000 yields 1278, not 1278.72 and not
                            // rounded up.
                            y = (height * MAX_IMAGE_SIZE) / width;
                            x = MAX_IMAGE_SIZE;
                        } else {
                            x = (width * MAX_IMAGE_SIZE) / height;
                            y = MAX_IMAGE_SIZE;
                        }

                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                        if (scaledBitmap != null) {
                            ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                    ExifInterface.ORIENTATION_NORMAL);
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            bitmapNoShowFotoRua = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);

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
            // Unsuitable-location photo: same pipeline, filling bitmapNoShowFotoLocalInadequado
            // and enabling btnNoShowExibirFotoLocalInadequado. The matrix is reset again because
            // the street photo may have left a rotation in it.
            if (currentPhotoPathNoShowFotoLocalInadequado != null && !currentPhotoPathNoShowFotoLocalInadequado.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                try {
                    File photoFile = new File(currentPhotoPathNoShowFotoLocalInadequado);
                    matrix.reset();
                    if (!photoFile.exists()) {
                        photoFile.createNewFile();
                    }

                    Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                    if (bitmap != null) {
                        int height = bitmap.getHeight();
                        int width = bitmap.getWidth();
                        double y;
                        double x;

                        if (width > height) {
                            // For 3000x2000 the height is 2000*1280/3000 = 853 after truncation,
                            // giving 1280x853.
                            y = (height * MAX_IMAGE_SIZE) / width;
                            x = MAX_IMAGE_SIZE;
                        } else {
                            x = (width * MAX_IMAGE_SIZE) / height;
                            y = MAX_IMAGE_SIZE;
                        }

                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                        if (scaledBitmap != null) {
                            ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                    ExifInterface.ORIENTATION_NORMAL);
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            bitmapNoShowFotoLocalInadequado = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);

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
            // Vehicle damage photo: same pipeline, filling bitmapNoShowFotoAvariaVeicular and
            // enabling btnNoShowExibirAvariaVeicular.
            if (currentPhotoPathNoShowFotoAvariaVeicular != null && !currentPhotoPathNoShowFotoAvariaVeicular.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                try {
                    File photoFile = new File(currentPhotoPathNoShowFotoAvariaVeicular);
                    matrix.reset();
                    if (!photoFile.exists()) {
                        photoFile.createNewFile();
                    }

                    Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                    if (bitmap != null) {
                        int height = bitmap.getHeight();
                        int width = bitmap.getWidth();
                        double y;
                        double x;

                        if (width > height) {
                            // An extreme ratio can produce a zero dimension. For 5000x3, the
                            // height is 3*1280/5000 = 0, so createScaledBitmap gets a height of 0,
                            // throws, and the failure is logged by this block's catch with no
                            // bitmap stored.
                            y = (height * MAX_IMAGE_SIZE) / width;
                            x = MAX_IMAGE_SIZE;
                        } else {
                            x = (width * MAX_IMAGE_SIZE) / height;
                            y = MAX_IMAGE_SIZE;
                        }

                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                        if (scaledBitmap != null) {
                            ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                    ExifInterface.ORIENTATION_NORMAL);
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            bitmapNoShowFotoAvariaVeicular = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);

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
            // Runs after all four dialog photos are handled. It passes the restored description,
            // upper-cased, to showItems, and is skipped when the description view is not assigned.
            if (txtEditNoShowDesc != null) {
                showItems(txtEditNoShowDesc.getText().toString().toUpperCase());
            }
        }

        // Main inspection photos start here. For these the try wraps the path check as well. Every
        // slot is decoded regardless of which vehicle layout or conformity panel is visible, so
        // hidden sections can still hold bitmaps.
        try {
            // A null or empty path means no photo was taken for this slot, and nothing is touched,
            // including the button.
            if (currentPhotoPathAFrontDriver != null && !currentPhotoPathAFrontDriver.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathAFrontDriver);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    // Automobile front and driver-side photo. A typical 4160x3120 capture gives
                    // 3120*1280/4160 = 960, a 1280x960 target.
                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapAFrontDriver = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        // The bitmap field is assigned before the button is touched. If
                        // imgBtnShowAFrontDriver is unbound, the call throws, the catch records
                        // it, and the bitmap is kept while the button stays disabled.
                        imgBtnShowAFrontDriver.setEnabled(true);
                        imgBtnShowAFrontDriver.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Automobile rear and passenger-side photo. Besides the stored bitmap, the shared
            // matrix leaves this block holding this photo's rotation until the next block resets
            // it.
            if (currentPhotoPathABackPassenger != null && !currentPhotoPathABackPassenger.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathABackPassenger);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    // A 640x480 source takes this branch and is enlarged to 1280 by 480*1280/640 =
                    // 960.
                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapABackPassenger = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowABackPassenger.setEnabled(true);
                        imgBtnShowABackPassenger.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Automobile plate photo, stored in bitmapAPhotoPlate. With ROTATE_270 a 1280x960
            // scaled image is stored as 960x1280.
            if (currentPhotoPathAPhotoPlate != null && !currentPhotoPathAPhotoPlate.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathAPhotoPlate);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapAPhotoPlate = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowAPhotoPlate.setEnabled(true);
                        imgBtnShowAPhotoPlate.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Automobile engine photo, stored in bitmapAEngineSharing and previewed by
            // imgBtnShowAEngineSharing.
            if (currentPhotoPathAEngineSharing != null && !currentPhotoPathAEngineSharing.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathAEngineSharing);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    // 3264x2448 gives 2448*1280 = 3133440, which divided by 3264 yields 960.
                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapAEngineSharing = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowAEngineSharing.setEnabled(true);
                        imgBtnShowAEngineSharing.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Automobile chassis marking photo, stored in bitmapAChassiRecording. Because its file
            // is read twice, once to decode and once for EXIF, both reads must see the same file.
            if (currentPhotoPathAChassiRecording != null && !currentPhotoPathAChassiRecording.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathAChassiRecording);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        // A portrait 1080x1920 gives x = 1080*1280/1920 = 720 and y = 1280.
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapAChassiRecording = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowAChassiRecording.setEnabled(true);
                        imgBtnShowAChassiRecording.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Automobile dashboard photo, stored in bitmapADashboard and enabling
            // imgBtnShowADashboard.
            if (currentPhotoPathADashboard != null && !currentPhotoPathADashboard.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathADashboard);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapADashboard = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowADashboard.setEnabled(true);
                        imgBtnShowADashboard.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Automobile vehicle document photo. The path field ends in Documento while the bitmap
            // field ends in Document.
            if (currentPhotoPathAVehicleDocumento != null && !currentPhotoPathAVehicleDocumento.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathAVehicleDocumento);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    // An image already 1280x720 is left the same size: 720*1280/1280 = 720 and x =
                    // 1280.
                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapAVehicleDocument = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowAVehicleDocument.setEnabled(true);
                        imgBtnShowAVehicleDocument.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Truck group begins, the C-prefixed fields. These load whether typeSelectVehicle
            // picked truck or not. Front and driver-side photo into bitmapCFrontDriver.
            if (currentPhotoPathCFrontDriver != null && !currentPhotoPathCFrontDriver.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathCFrontDriver);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    // 2592x1944 gives 1944*1280/2592 = 960, a 1280x960 target.
                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapCFrontDriver = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowCFrontDriver.setEnabled(true);
                        imgBtnShowCFrontDriver.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Truck passenger-side photo, stored in bitmapCPassengerSide with
            // imgBtnShowCPassengerSide as its preview.
            if (currentPhotoPathCPassengerSide != null && !currentPhotoPathCPassengerSide.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathCPassengerSide);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapCPassengerSide = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowCPassengerSide.setEnabled(true);
                        imgBtnShowCPassengerSide.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Truck engine photo into bitmapCEngineSharing. A missing file here only creates an
            // empty file and leaves the button untouched.
            if (currentPhotoPathCEngineSharing != null && !currentPhotoPathCEngineSharing.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathCEngineSharing);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    // A 4000x1800 wide shot gives 1800*1280/4000 = 576, so 1280x576.
                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapCEngineSharing = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowCEngineSharing.setEnabled(true);
                        imgBtnShowCEngineSharing.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Truck rear photo into bitmapCBackPhoto, enabling imgBtnShowCBackPhoto.
            if (currentPhotoPathCBackPhoto != null && !currentPhotoPathCBackPhoto.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathCBackPhoto);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }


                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapCBackPhoto = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowCBackPhoto.setEnabled(true);
                        imgBtnShowCBackPhoto.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Truck plate photo into bitmapCPlate. A decode failure here does not affect the truck
            // photos that follow, since each has its own try.
            if (currentPhotoPathCPlate != null && !currentPhotoPathCPlate.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathCPlate);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    // 4608x3456 gives 3456*1280/4608 = 960.
                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapCPlate = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowCPlate.setEnabled(true);
                        imgBtnShowCPlate.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Truck chassis marking photo into bitmapCChassiRecording.
            if (currentPhotoPathCChassiRecording != null && !currentPhotoPathCChassiRecording.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathCChassiRecording);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        // A 300x400 portrait is enlarged: x = 300*1280/400 = 960 and y = 1280.
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapCChassiRecording = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowCChassiRecording.setEnabled(true);
                        imgBtnShowCChassiRecording.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Truck dashboard photo into bitmapCDashboard.
            if (currentPhotoPathCDashboard != null && !currentPhotoPathCDashboard.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathCDashboard);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapCDashboard = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowCDashboard.setEnabled(true);
                        imgBtnShowCDashboard.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Truck vehicle document photo. The path currentPhotoPathCVehicleDocumento fills
            // bitmapCVehicleDocument.
            if (currentPhotoPathCVehicleDocumento != null && !currentPhotoPathCVehicleDocumento.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathCVehicleDocumento);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    // 1001x1000 gives 1000*1280/1001 = 1278.7, truncated to 1278.
                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapCVehicleDocument = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowCVehicleDocument.setEnabled(true);
                        imgBtnShowCVehicleDocument.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Motorcycle group begins, the M-prefixed fields, which also load regardless of the
            // vehicle type chosen. Front and driver-side photo into bitmapMFrontDriver.
            if (currentPhotoPathMFrontDriver != null && !currentPhotoPathMFrontDriver.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathMFrontDriver);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapMFrontDriver = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowMFrontDriver.setEnabled(true);
                        imgBtnShowMFrontDriver.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Motorcycle right-side photo into bitmapMRightSide, enabling imgBtnShowMRightSide.
            if (currentPhotoPathMRightSide != null && !currentPhotoPathMRightSide.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathMRightSide);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapMRightSide = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowMRightSide.setEnabled(true);
                        imgBtnShowMRightSide.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Motorcycle rear photo into bitmapMBack.
            if (currentPhotoPathMBack != null && !currentPhotoPathMBack.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathMBack);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    // 800x600 gives 600*1280/800 = 960.
                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapMBack = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowMBack.setEnabled(true);
                        imgBtnShowMBack.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Motorcycle plate photo into bitmapMPlate.
            if (currentPhotoPathMPlate != null && !currentPhotoPathMPlate.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathMPlate);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapMPlate = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowMPlate.setEnabled(true);
                        imgBtnShowMPlate.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Motorcycle left-side photo into bitmapMLeftSide.
            if (currentPhotoPathMLeftSide != null && !currentPhotoPathMLeftSide.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathMLeftSide);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapMLeftSide = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowMLeftSide.setEnabled(true);
                        imgBtnShowMLeftSide.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Motorcycle dashboard photo into bitmapMDashboard.
            if (currentPhotoPathMDashboard != null && !currentPhotoPathMDashboard.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathMDashboard);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapMDashboard = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowMDashboard.setEnabled(true);
                        imgBtnShowMDashboard.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Motorcycle chassis photo. Its fields end in Record instead of Recording:
            // currentPhotoPathMChassiRecord fills bitmapMChassiRecord.
            if (currentPhotoPathMChassiRecord != null && !currentPhotoPathMChassiRecord.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathMChassiRecord);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapMChassiRecord = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowMChassiRecord.setEnabled(true);
                        imgBtnShowMChassiRecord.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Motorcycle vehicle document photo into bitmapMVehicleDocument.
            if (currentPhotoPathMVehicleDocumento != null && !currentPhotoPathMVehicleDocumento.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathMVehicleDocumento);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    // 1920x1080 gives 720, but 1920x1081 gives 1081*1280/1920 = 720.67, also
                    // truncated to 720.
                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapMVehicleDocument = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowMVehicleDocument.setEnabled(true);
                        imgBtnShowMVehicleDocument.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Non-conforming plate photo. It is decoded even when plateConforming 0 has hidden its
            // panel, so its preview button can be enabled inside a hidden section.
            if (currentPhotoPathPlateNotConforming != null && !currentPhotoPathPlateNotConforming.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathPlateNotConforming);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    // 3000x2000 gives 2000*1280/3000 = 853.
                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapPlateNotConforming = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowPlateNotConforming.setEnabled(true);
                        imgBtnShowPlateNotConforming.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Non-conforming chassis photo into bitmapChassiNotConforming, loaded independently of
            // chassiConforming.
            if (currentPhotoPathChassiNotConforming != null && !currentPhotoPathChassiNotConforming.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathChassiNotConforming);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapChassiNotConforming = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowChassiNotConforming.setEnabled(true);
                        imgBtnShowChassiNotConforming.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Breakdowns photo into bitmapBreakdownsNotConforming. Its panel is shown when
            // breakdownsConforming is 0, the reverse of the plate rule, but the load does not look
            // at that flag.
            if (currentPhotoPathBreakdownsNotConforming != null && !currentPhotoPathBreakdownsNotConforming.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathBreakdownsNotConforming);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapBreakdownsNotConforming = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowBreakdownsNotConforming.setEnabled(true);
                        imgBtnShowBreakdownsNotConforming.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Non-conforming document photo. The path currentPhotoPathClrvDocumentNotConforming
            // fills bitmapClrvDocumentNotConforming.
            if (currentPhotoPathClrvDocumentNotConforming != null && !currentPhotoPathClrvDocumentNotConforming.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathClrvDocumentNotConforming);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapClrvDocumentNotConforming = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowClrvDocumentNotConforming.setEnabled(true);
                        imgBtnShowClrvDocumentNotConforming.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Dashboard anomaly photo into bitmapAnomalyNotConforming. Its panel is visible when
            // anomalyConforming is 0, but this load ignores the flag.
            if (currentPhotoPathAnomalyNotConforming != null && !currentPhotoPathAnomalyNotConforming.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathAnomalyNotConforming);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    double y;
                    double x;

                    if (width > height) {
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        x = (width * MAX_IMAGE_SIZE) / height;
                        y = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                    if (scaledBitmap != null) {
                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        bitmapAnomalyNotConforming = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        imgBtnShowAnomalyNotConforming.setEnabled(true);
                        imgBtnShowAnomalyNotConforming.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Checklist photo tied to the authorization choice, filling bitmapCheckListSuhai and
            // enabling imgBtnShowCheckListSuhai. It is the last load, so the shared matrix ends
            // the method holding this photo's rotation or identity.
            if (currentPhotoPathSuhaiCheckList != null && !currentPhotoPathSuhaiCheckList.isEmpty()) {
                int MAX_IMAGE_SIZE = 1280;
                File photoFile = new File(currentPhotoPathSuhaiCheckList);
                matrix.reset();
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }
                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    // Same arithmetic as the other blocks with descriptive names: widthToResize
                    // plays the role of x and heightToResize of y.
                    double widthToResize;
                    double heightToResize;

                    if (width > height) {
                        // A 4000x3000 checklist photo gives heightToResize = 960 and widthToResize
                        // = 1280.
                        heightToResize = (height * MAX_IMAGE_SIZE) / width;
                        widthToResize = MAX_IMAGE_SIZE;
                    } else {
                        widthToResize = (width * MAX_IMAGE_SIZE) / height;
                        heightToResize = MAX_IMAGE_SIZE;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) widthToResize, (int) heightToResize, true);
                    if (scaledBitmap != null) {

                        ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.setRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.setRotate(270);
                        }
                        // The rotated result is the only copy kept. The full-size decode and the
                        // scaled intermediate are locals and are not stored in any field.
                        bitmapCheckListSuhai = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);

                        // The button is enabled only after bitmapCheckListSuhai is set, so a
                        // failed checklist decode leaves its preview unavailable while all earlier
                        // photos stay loaded.
                        imgBtnShowCheckListSuhai.setEnabled(true);
                        imgBtnShowCheckListSuhai.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
