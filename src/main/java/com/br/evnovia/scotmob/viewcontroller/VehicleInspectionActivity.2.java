/*
 * Restores a partially saved vehicle inspection into this activity's form. populaInspecaoVeicular
 * first copies photo paths and selection codes from a VehicleInspectionPartialSaveDTO into fields,
 * then fills the text inputs. It then uses those codes to check list rows and to show or hide the
 * matching layouts. Last, it reads each stored photo file back into a Bitmap field, scaled and
 * rotated upright, and enables that photo's show button. The decode steps share the activity's
 * options, matrix and MAX_SIZE, and each section runs in its own try, so one failure is sent to
 * Crashlytics without stopping the rest.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import com.br.evnovia.scotmob.model.VehicleInspectionPartialSaveDTO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;

/**
 * The fields below hold one inspection's photos, paths and input views. populaInspecaoVeicular
 * fills the path fields first and derives the Bitmap fields from them afterwards, so in that
 * method a Bitmap is set only when its path is non-empty and the file decodes.
 */
public class VehicleInspectionActivity extends AppCompatActivity {

    /**
     * Bitmaps for the A-prefixed photo slots. Each is set only by its matching decode block,
     * scaled so its longer side equals MAX_SIZE and turned by its EXIF orientation. It keeps its
     * previous value when its path is empty or decoding fails.
     */
    private Bitmap bitmapAFrontDriver;
    private Bitmap bitmapABackPassenger;
    private Bitmap bitmapAPhotoPlate;
    private Bitmap bitmapAEngineSharing;
    private Bitmap bitmapAChassiRecording;
    private Bitmap bitmapADashboard;
    private Bitmap bitmapAVehicleDocument;

    /**
     * C-prefixed photo slots, filled the same way. Each has an imgBtnShow button of the same
     * suffix, which is enabled once the Bitmap has been built.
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
     * M-prefixed photo slots. bitmapMRightSide and bitmapMVehicleDocument are filled by the same
     * steps as the others, and their show buttons are enabled at the same point.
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
     * Bitmaps for the non-conforming photos and the Suhai checklist photo. Each is built from the
     * path field with the matching name when populaInspecaoVeicular runs.
     */
    private Bitmap bitmapPlateNotConforming;
    private Bitmap bitmapChassiNotConforming;
    private Bitmap bitmapBreakdownsNotConforming;
    private Bitmap bitmapClrvDocumentNotConforming;
    private Bitmap bitmapAnomalyNotConforming;
    private Bitmap bitmapCheckListSuhai;


    /**
     * File paths for the A-prefixed photos as kept in the partial save. A null or empty path means
     * no photo, and the decode blocks skip that slot.
     */
    private String currentPhotoPathAFrontDriver;
    private String currentPhotoPathABackPassenger;
    private String currentPhotoPathAPhotoPlate;
    private String currentPhotoPathAEngineSharing;
    private String currentPhotoPathAChassiRecording;
    private String currentPhotoPathADashboard;
    private String currentPhotoPathAVehicleDocumento;

    /**
     * C-prefixed photo paths. The Documento suffix here pairs with bitmapCVehicleDocument and
     * imgBtnShowCVehicleDocument.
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
     * M-prefixed photo paths, copied from the DTO with no checks. On reload, a path that names a
     * missing file makes the block create an empty file there.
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
     * Paths for the non-conforming and Suhai photos. populaInspecaoVeicular copies all eight from
     * the DTO, but decodes only the five NotConforming paths of the first group and the checklist
     * path into Bitmaps.
     */
    private String currentPhotoPathPlateNotConforming;
    private String currentPhotoPathChassiNotConforming;
    private String currentPhotoPathBreakdownsNotConforming;
    private String currentPhotoPathClrvDocumentNotConforming;
    private String currentPhotoPathAnomalyNotConforming;
    private String currentPhotoPathSuhaiCheckList;
    private String currentPhotoPathSuhaiNotConforming;
    private String currentPhotoPathSuhaiNotAutorization;

    /**
     * Text inputs restored from the DTO. The non-conforming inputs are written only when the DTO
     * holds a description, so otherwise they keep whatever text they already show.
     */
    private EditText editTextNumberOS;
    private EditText editTextPlate;
    private EditText editTextChassi;
    private EditText editTextDocumentNotConforming;
    private EditText editTextChassiNotConforming;
    private EditText editTextPlateNotConforming;
    private EditText editTextAnomalyNotConforming;
    private EditText editTextBreakdownsNotConforming;
    private EditText editTextSuhaiNotConforming;
    private EditText editTextSuhaiNoAutorizate;

    /**
     * Buttons that open a stored photo. The reload blocks enable each one and set its alpha to 1
     * once its Bitmap exists. That method never disables or dims them.
     */
    private ImageButton imgBtnShowAFrontDriver;
    private ImageButton imgBtnShowABackPassenger;
    private ImageButton imgBtnShowAPhotoPlate;
    private ImageButton imgBtnShowAEngineSharing;
    private ImageButton imgBtnShowAChassiRecording;
    private ImageButton imgBtnShowADashboard;
    private ImageButton imgBtnShowAVehicleDocument;
    private ImageButton imgBtnShowCFrontDriver;
    private ImageButton imgBtnShowCPassengerSide;
    private ImageButton imgBtnShowCEngineSharing;
    private ImageButton imgBtnShowCBackPhoto;
    private ImageButton imgBtnShowCPlate;
    private ImageButton imgBtnShowCChassiRecording;
    private ImageButton imgBtnShowCDashboard;
    private ImageButton imgBtnShowCVehicleDocument;
    private ImageButton imgBtnShowMFrontDriver;
    private ImageButton imgBtnShowMBack;
    private ImageButton imgBtnShowMPlate;
    private ImageButton imgBtnShowMLeftSide;
    private ImageButton imgBtnShowMDashboard;
    private ImageButton imgBtnShowMChassiRecord;
    private ImageButton imgBtnShowChassiNotConforming;
    private ImageButton imgBtnShowBreakdownsNotConforming;
    private ImageButton imgBtnShowClrvDocumentNotConforming;
    private ImageButton imgBtnShowAnomalyNotConforming;
    private ImageButton imgBtnShowCheckListSuhai;

/**
 * Copies a saved partial inspection into fields and views in a fixed order: paths, selection
 * codes, text inputs, list checks with layout visibility, then photo decoding. The codes must be
 * set before the visibility sections read them, and the paths before the decode blocks. The DTO
 * must be non-null. When numberOS is null, its order id must also be non-null. Both are
 * dereferenced outside any try, so an exception there ends the method before any list or photo is
 * restored.
 */
private void populaInspecaoVeicular(VehicleInspectionPartialSaveDTO vehicleInspectionPartialSaveDTO){

    // Paths are copied as given, nulls included. Each decode block below tests its own path for
    // null or empty before it touches the file system.
    currentPhotoPathAFrontDriver = vehicleInspectionPartialSaveDTO.getPhotoPathAFrontDriver();
    currentPhotoPathABackPassenger = vehicleInspectionPartialSaveDTO.getPhotoPathABackPassenger();
    currentPhotoPathAPhotoPlate = vehicleInspectionPartialSaveDTO.getPhotoPathAPhotoPlate();
    currentPhotoPathAEngineSharing = vehicleInspectionPartialSaveDTO.getPhotoPathAEngineSharing();
    currentPhotoPathAChassiRecording = vehicleInspectionPartialSaveDTO.getPhotoPathAChassiRecording();
    currentPhotoPathADashboard = vehicleInspectionPartialSaveDTO.getPhotoPathADashboard();
    currentPhotoPathAVehicleDocumento = vehicleInspectionPartialSaveDTO.getPhotoPathAVehicleDocumento();

    // The C-prefixed getters map one to one onto the C path fields, so a path saved under one slot
    // is reloaded into that slot's Bitmap and button.
    currentPhotoPathCFrontDriver = vehicleInspectionPartialSaveDTO.getPhotoPathCFrontDriver();
    currentPhotoPathCPassengerSide = vehicleInspectionPartialSaveDTO.getPhotoPathCPassengerSide();
    currentPhotoPathCEngineSharing = vehicleInspectionPartialSaveDTO.getPhotoPathCEngineSharing();
    currentPhotoPathCBackPhoto = vehicleInspectionPartialSaveDTO.getPhotoPathCBackPhoto();
    currentPhotoPathCPlate = vehicleInspectionPartialSaveDTO.getPhotoPathCPlate();
    currentPhotoPathCChassiRecording = vehicleInspectionPartialSaveDTO.getPhotoPathCChassiRecording();
    currentPhotoPathCDashboard = vehicleInspectionPartialSaveDTO.getPhotoPathCDashboard();
    currentPhotoPathCVehicleDocumento = vehicleInspectionPartialSaveDTO.getPhotoPathCVehicleDocumento();

    // The M paths are decoded later in the same order they are assigned here. Each has its own
    // try, so an exception in one block loses only that photo.
    currentPhotoPathMFrontDriver = vehicleInspectionPartialSaveDTO.getPhotoPathMFrontDriver();
    currentPhotoPathMRightSide = vehicleInspectionPartialSaveDTO.getPhotoPathMRightSide();
    currentPhotoPathMBack = vehicleInspectionPartialSaveDTO.getPhotoPathMBack();
    currentPhotoPathMPlate = vehicleInspectionPartialSaveDTO.getPhotoPathMPlate();
    currentPhotoPathMLeftSide = vehicleInspectionPartialSaveDTO.getPhotoPathMLeftSide();
    currentPhotoPathMDashboard = vehicleInspectionPartialSaveDTO.getPhotoPathMDashboard();
    currentPhotoPathMChassiRecord = vehicleInspectionPartialSaveDTO.getPhotoPathMChassiRecord();
    currentPhotoPathMVehicleDocumento = vehicleInspectionPartialSaveDTO.getPhotoPathMVehicleDocumento();

    // The checklist path is assigned last in this group. It is the only Suhai path that has a
    // decode block, and that block is the last one in the method.
    currentPhotoPathPlateNotConforming = vehicleInspectionPartialSaveDTO.getPhotoPathPlateNotConforming();
    currentPhotoPathChassiNotConforming = vehicleInspectionPartialSaveDTO.getPhotoPathChassiNotConforming();
    currentPhotoPathBreakdownsNotConforming = vehicleInspectionPartialSaveDTO.getPhotoPathBreakdownsNotConforming();
    currentPhotoPathClrvDocumentNotConforming = vehicleInspectionPartialSaveDTO.getPhotoPathClrvDocumentNotConforming();
    currentPhotoPathAnomalyNotConforming = vehicleInspectionPartialSaveDTO.getPhotoPathAnomalyNotConforming();
    currentPhotoPathSuhaiNotConforming = vehicleInspectionPartialSaveDTO.getPhotoPathSuhaiNotConforming();
    currentPhotoPathSuhaiNotAutorization = vehicleInspectionPartialSaveDTO.getPhotoPathSuhaiNotAutorization();
    currentPhotoPathSuhaiCheckList= vehicleInspectionPartialSaveDTO.getPhotoPathSuhaiCheckList();

    // These codes are used as list positions. Each later setItemChecked call passes the code
    // itself as the row index, so 0 picks the first row and 1 the second.
    typePlateChassi = vehicleInspectionPartialSaveDTO.getQueueTypePlateChassi();
    typeSelectVehicle = vehicleInspectionPartialSaveDTO.getQueueTypeSelectVehicle();
    typePlateConforming = vehicleInspectionPartialSaveDTO.getQueueTypePlateConforming();
    // typeChassiConforming comes from the nested chassis compliance object, not from a queue
    // getter. When there is no ChassiAccording object or no compliance value, it becomes -1 rather
    // than failing on a null.
    typeChassiConforming = vehicleInspectionPartialSaveDTO.getChassiAccording() != null && vehicleInspectionPartialSaveDTO.getChassiAccording().getChassiCompliance() != null
            ? vehicleInspectionPartialSaveDTO.getChassiAccording().getChassiCompliance() : -1;
    typeCrlvDocumentConforming = vehicleInspectionPartialSaveDTO.getQueueTypeCrlvDocumentConforming();

    // These flags drive the visibility sections. Each section handles 0 and 1, and any other value
    // leaves that section's list and layouts as they were.
    plateConforming = vehicleInspectionPartialSaveDTO.getQueuePlateConforming();
    chassiConforming = vehicleInspectionPartialSaveDTO.getQueueChassiConforming();
    breakdownsConforming = vehicleInspectionPartialSaveDTO.getQueueBreakdownsConforming();
    crlvDocumentConforming = vehicleInspectionPartialSaveDTO.getQueueCrlvDocumentConforming();
    anomalyConforming = vehicleInspectionPartialSaveDTO.getQueueAnomalyConforming();
    suhaiConforming = vehicleInspectionPartialSaveDTO.getQueueSuhaiConforming();
    suhaiAuthorization = vehicleInspectionPartialSaveDTO.getQueueSuhaiAuthorization();

    // A numberOS that is already set wins over the saved order id. The id is used only when
    // numberOS is null, and a null id there throws outside any try, which ends the method.
    if(numberOS == null) {
        editTextNumberOS.setText(vehicleInspectionPartialSaveDTO.getOrderServiceId().toString());
    } else {
        editTextNumberOS.setText(numberOS);

    }


    // Plate and chassis are written even when the DTO returns null for them, unlike the guarded
    // descriptions that follow.
    editTextPlate.setText(vehicleInspectionPartialSaveDTO.getPlate());
    editTextChassi.setText(vehicleInspectionPartialSaveDTO.getChassi());

    // Each description is guarded at both levels, the nested object and its text. A partial save
    // that lacks either leaves the field's current text in place.
    if( vehicleInspectionPartialSaveDTO.getPlateAccording() != null &&  vehicleInspectionPartialSaveDTO.getPlateAccording().getDescription() != null) {
        editTextPlateNotConforming.setText(vehicleInspectionPartialSaveDTO.getPlateAccording().getDescription());
    }

    if( vehicleInspectionPartialSaveDTO.getChassiAccording() != null &&  vehicleInspectionPartialSaveDTO.getChassiAccording().getDescription() != null) {
        editTextChassiNotConforming.setText(vehicleInspectionPartialSaveDTO.getChassiAccording().getDescription());
    }

    // The breakdowns input takes its text from the damage object's description.
    if(vehicleInspectionPartialSaveDTO.getDamage() != null &&vehicleInspectionPartialSaveDTO.getDamage().getDescription() != null) {
        editTextBreakdownsNotConforming.setText(vehicleInspectionPartialSaveDTO.getDamage().getDescription());
    }

    // The document input reads getDocument, an object separate from the CRLV conformity codes read
    // earlier.
    if(vehicleInspectionPartialSaveDTO.getDocument() != null  && vehicleInspectionPartialSaveDTO.getDocument().getDescription() != null) {
        editTextDocumentNotConforming.setText(vehicleInspectionPartialSaveDTO.getDocument().getDescription());
    }

    if(vehicleInspectionPartialSaveDTO.getDamage() != null && vehicleInspectionPartialSaveDTO.getDamage().getDescription() != null) {
        editTextAnomalyNotConforming.setText(vehicleInspectionPartialSaveDTO.getDamage().getDescription());
    }

    // The Suhai non-conformity text comes from getSuhaiAccording. The non-authorization note
    // checked next is a plain string, so it needs only one null test.
    if(vehicleInspectionPartialSaveDTO.getSuhaiAccording() != null && vehicleInspectionPartialSaveDTO.getSuhaiAccording().getDescription() != null) {
        editTextSuhaiNotConforming.setText(vehicleInspectionPartialSaveDTO.getSuhaiAccording().getDescription());
    }


    if(vehicleInspectionPartialSaveDTO.getObsSuhaiNoAutorizate() != null) {
        editTextSuhaiNoAutorizate.setText(vehicleInspectionPartialSaveDTO.getObsSuhaiNoAutorizate());
    }

    // Stores the order id as numberOS when none was set. This line is reached only if the earlier
    // toString call on the same id succeeded, so the id is non-null here and String.valueOf yields
    // its digits, not the text null.
    if(numberOS == null) {
        numberOS = String.valueOf(vehicleInspectionPartialSaveDTO.getOrderServiceId());
    }

    // sVehiclePlate keeps the saved plate string, null included, apart from the EditText, whose
    // text the user can change.
    sVehiclePlate = vehicleInspectionPartialSaveDTO.getPlate();
    // Each selection is restored in its own try. An exception thrown by a view call in one section
    // is printed and reported, and the later sections still run.
    try {
        // Code 0 checks the first row and shows only the plate entry. Code 1 checks the second row
        // and shows only the chassis entry. Any other value changes neither the list nor the
        // layouts.
        if (typePlateChassi == 0) {
            listViewPlateOrChassi.setItemChecked(typePlateChassi, true);
            linearLayoutEnterPlate.setVisibility(View.VISIBLE);
            linearLayoutEnterChassi.setVisibility(View.GONE);
        } else {
            if (typePlateChassi == 1) {
                listViewPlateOrChassi.setItemChecked(typePlateChassi, true);
                linearLayoutEnterPlate.setVisibility(View.GONE);
                linearLayoutEnterChassi.setVisibility(View.VISIBLE);
            }
        }
    } catch (Exception e) {
        // printStackTrace writes to the log and recordException sends a non-fatal report. Neither
        // rethrows, so control moves on to the next section.
        e.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    try {
        // Vehicle type 0, 1 or 2 checks that row and makes exactly one of the three vehicle
        // layouts visible, hiding the other two. For example, 2 checks the third row and shows
        // only linearLayoutMotocicleta. Other values leave all three layouts as they are.
        if (typeSelectVehicle == 0) {
            listViewSelectType.setItemChecked(typeSelectVehicle, true);
            linearLayoutAutomovel.setVisibility(View.VISIBLE);
            linearLayoutCaminhao.setVisibility(View.GONE);
            linearLayoutMotocicleta.setVisibility(View.GONE);
        } else {
            if (typeSelectVehicle == 1) {
                listViewSelectType.setItemChecked(typeSelectVehicle, true);
                linearLayoutAutomovel.setVisibility(View.GONE);
                linearLayoutCaminhao.setVisibility(View.VISIBLE);
                linearLayoutMotocicleta.setVisibility(View.GONE);
            } else {
                if (typeSelectVehicle == 2) {
                    listViewSelectType.setItemChecked(typeSelectVehicle, true);
                    linearLayoutAutomovel.setVisibility(View.GONE);
                    linearLayoutCaminhao.setVisibility(View.GONE);
                    linearLayoutMotocicleta.setVisibility(View.VISIBLE);
                }
            }
        }
    } catch (Exception e) {
        e.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    try {
        // Plate conformity 0 hides the non-conforming layout and unchecks the row at
        // typePlateConforming. Conformity 1 shows that layout and checks the row. The type list
        // therefore shows a chosen reason only when the plate is non-conforming.
        if (plateConforming == 0) {
            listViewConformidadePlaca.setItemChecked(plateConforming, true);
            linearLayoutNaoConformePlaca.setVisibility(View.GONE);
            listViewConformidadePlacaTipo.setItemChecked(typePlateConforming, false);
        } else {
            if (plateConforming == 1) {
                listViewConformidadePlaca.setItemChecked(plateConforming, true);
                linearLayoutNaoConformePlaca.setVisibility(View.VISIBLE);
                listViewConformidadePlacaTipo.setItemChecked(typePlateConforming, true);
            }
        }
    } catch (Exception e) {
        e.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    try {
        // Chassis follows the plate pattern, but its type row comes from typeChassiConforming,
        // which is -1 when the DTO held no chassis compliance value.
        if (chassiConforming == 0) {
            listViewConformidadeChassi.setItemChecked(chassiConforming, true);
            linearLayoutNaoConformeChassi.setVisibility(View.GONE);
            listViewConformidadeChassiTipo.setItemChecked(typeChassiConforming, false);
        } else {
            if (chassiConforming == 1) {
                listViewConformidadeChassi.setItemChecked(chassiConforming, true);
                linearLayoutNaoConformeChassi.setVisibility(View.VISIBLE);
                listViewConformidadeChassiTipo.setItemChecked(typeChassiConforming, true);
            }
        }
    } catch (Exception e) {
        e.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    try {
        // The sense here is the reverse of plate and chassis: 0 shows
        // linearLayoutNaoConformeBreakdowns and 1 hides it. No type list is touched for
        // breakdowns.
        if (breakdownsConforming == 0) {
            listViewConformidadeBreakdowns.setItemChecked(breakdownsConforming, true);
            linearLayoutNaoConformeBreakdowns.setVisibility(View.VISIBLE);
        } else {
            if (breakdownsConforming == 1) {
                listViewConformidadeBreakdowns.setItemChecked(breakdownsConforming, true);
                linearLayoutNaoConformeBreakdowns.setVisibility(View.GONE);
            }
        }
    } catch (Exception e) {
        e.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    try {
        // Document conformity works like the plate case, with typeCrlvDocumentConforming choosing
        // the type row to check or uncheck.
        if (crlvDocumentConforming == 0) {
            listViewConformidadeDocumento.setItemChecked(crlvDocumentConforming, true);
            linearLayoutNaoConformeDocumento.setVisibility(View.GONE);
            listViewConformidadeDocumentoTipo.setItemChecked(typeCrlvDocumentConforming, false);
        } else {
            if (crlvDocumentConforming == 1) {
                listViewConformidadeDocumento.setItemChecked(crlvDocumentConforming, true);
                linearLayoutNaoConformeDocumento.setVisibility(View.VISIBLE);
                listViewConformidadeDocumentoTipo.setItemChecked(typeCrlvDocumentConforming, true);
            }
        }
    } catch (Exception e) {
        e.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    try {
        // The panel section reads anomalyConforming and uses the same reversed sense as
        // breakdowns: 0 shows linearLayoutNaoConformePainel and 1 hides it.
        if (anomalyConforming == 0) {
            listViewConformidadePainel.setItemChecked(anomalyConforming, true);
            linearLayoutNaoConformePainel.setVisibility(View.VISIBLE);
        } else {
            if (anomalyConforming == 1) {
                listViewConformidadePainel.setItemChecked(anomalyConforming, true);
                linearLayoutNaoConformePainel.setVisibility(View.GONE);
            }
        }
    } catch (Exception e) {
        e.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    // Authorization and service conformity share one try, so an exception in the authorization
    // part skips the conformity part as well.
    try {

        // Authorization 0 shows the authorized layout and the front checklist and hides the
        // not-authorized layout. Authorization 1 does the opposite.
        if (suhaiAuthorization == 0) {
            listViewAutorizacaoSuhai.setItemChecked(suhaiAuthorization, true);
            linearLayoutAutorizacaoSuhai.setVisibility(View.VISIBLE);
            linearLayoutCheckListFrontal.setVisibility(View.VISIBLE);
            linearLayoutNaoAutorizacaoSuhai.setVisibility(View.GONE);
        } else {
            if (suhaiAuthorization == 1) {
                listViewAutorizacaoSuhai.setItemChecked(suhaiAuthorization, true);
                linearLayoutAutorizacaoSuhai.setVisibility(View.GONE);
                linearLayoutCheckListFrontal.setVisibility(View.GONE);
                linearLayoutNaoAutorizacaoSuhai.setVisibility(View.VISIBLE);
            }
        }

        // This runs after the authorization branch and sets linearLayoutCheckListFrontal again.
        // For a value of 0 or 1, the checklist visibility therefore follows suhaiConforming, not
        // suhaiAuthorization. Example: authorization 0 with conformity 0 ends with the checklist
        // hidden.
        if (suhaiConforming == 0) {
            listViewServicoSuhai.setItemChecked(suhaiConforming, true);
            linearLayoutServicoAutorizaoSuhai.setVisibility(View.VISIBLE);
            linearLayoutCheckListFrontal.setVisibility(View.GONE);
        } else {
            if (suhaiConforming == 1) {
                listViewServicoSuhai.setItemChecked(suhaiConforming, true);
                linearLayoutServicoAutorizaoSuhai.setVisibility(View.GONE);
                linearLayoutCheckListFrontal.setVisibility(View.VISIBLE);
            }
        }

    } catch (Exception e) {
        e.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Each stored photo is reloaded, its longer side scaled to 1280 px and rotated by its EXIF orientation
    try {

        // A null or empty path means this slot has no photo. The block then does nothing, and
        // bitmapAFrontDriver and its button keep their current state.
        if (currentPhotoPathAFrontDriver != null && !currentPhotoPathAFrontDriver.isEmpty()) {

            File mediaFile = new File(currentPhotoPathAFrontDriver);
            // A missing file is created empty rather than skipped. decodeFile returns null for an
            // empty file, so the slot still ends up unchanged. If creating the file throws an
            // IOException, it goes to the catch below.
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            // options is one decode setting shared by every slot. decodeFile returns null for any
            // file it cannot decode, and the next test turns that into a skip.
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {

                // alt is the height and lar the width. Both are rescaled by integer arithmetic so
                // that the longer side equals MAX_SIZE and the aspect ratio is kept.
                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                // Landscape case. If MAX_SIZE were 1000, a 4000 by 3000 photo gives alt = 3000 *
                // 1000 / 4000 = 750 and lar = 1000. Multiplying before dividing keeps the ratio
                // from being cut to zero first.
                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    // Portrait or square case. A 3000 by 3000 photo gives lar = 3000 * MAX_SIZE /
                    // 3000 = MAX_SIZE, so both sides end at MAX_SIZE. No branch compares the size
                    // with MAX_SIZE first, so smaller photos are enlarged the same way.
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                // Passing true asks for filtered, smoother scaling. The sizes come from the image
                // before rotation, so a 90 or 270 degree turn later swaps them, and the longer
                // side stays at MAX_SIZE.
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    // EXIF is read from the file on disk, not from the Bitmap, because decodeFile
                    // does not apply the orientation tag.
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    // A file without the orientation tag counts as ORIENTATION_NORMAL, which leads
                    // to no rotation.
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    // matrix is shared by all slots. Resetting it first stops a rotation set for
                    // an earlier photo from being applied to this one.
                    matrix.reset();
                    // Only the 90, 180 and 270 degree rotations are handled. Mirrored or
                    // transposed orientations fall through, and the matrix stays at identity.
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // Builds the final Bitmap from the whole scaled image through the matrix. With
                    // an identity matrix the content matches bmpScaled. With ROTATE_90, a 1000 by
                    // 750 scaled image becomes 750 by 1000.
                    bitmapAFrontDriver = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);
                    // In this method the button is enabled only after its Bitmap has been stored,
                    // so an enabled slot here always has a decoded photo behind it.
                    imgBtnShowAFrontDriver.setEnabled(true);
                    imgBtnShowAFrontDriver.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        // The log call uses an empty tag. String.valueOf turns a null exception message into the
        // text null, so logging itself does not fail.
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Back passenger photo, using the same steps. A portrait 3000 by 4000 image takes the else
    // branch: lar = 3000 * MAX_SIZE / 4000, three quarters of MAX_SIZE, and alt = MAX_SIZE.
    try {

        if (currentPhotoPathABackPassenger != null && !currentPhotoPathABackPassenger.isEmpty()) {
            File mediaFile = new File(currentPhotoPathABackPassenger);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {

                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // matrix was reset just above, so only this photo's own EXIF orientation
                    // affects bitmapABackPassenger.
                    bitmapABackPassenger = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowABackPassenger.setEnabled(true);
                    imgBtnShowABackPassenger.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Plate photo slot. Integer division truncates: if MAX_SIZE were 1000, a 4000 by 2250 photo
    // gives alt = 2250 * 1000 / 4000 = 562, not 562.5. The result can therefore be a pixel short
    // of the exact ratio.
    try {
        if (currentPhotoPathAPhotoPlate != null && !currentPhotoPathAPhotoPlate.isEmpty()) {
            File mediaFile = new File(currentPhotoPathAPhotoPlate);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {

                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // With ROTATE_180 the size stays as scaled. Only the 90 and 270 degree turns
                    // swap width and height.
                    bitmapAPhotoPlate = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowAPhotoPlate.setEnabled(true);
                    imgBtnShowAPhotoPlate.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Engine photo slot. A small 640 by 480 image is enlarged: if MAX_SIZE were 1000, lar becomes
    // 1000 and alt = 480 * 1000 / 640 = 750.
    try {
        if (currentPhotoPathAEngineSharing != null && !currentPhotoPathAEngineSharing.isEmpty()) {
            File mediaFile = new File(currentPhotoPathAEngineSharing);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {


                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // bitmapAEngineSharing is replaced only here. If any earlier step in this
                    // block throws, the field keeps its previous value.
                    bitmapAEngineSharing = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowAEngineSharing.setEnabled(true);
                    imgBtnShowAEngineSharing.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Chassis recording photo. The catch covers file creation, decoding, scaling and the EXIF
    // read, so a failure in any of them leaves bitmapAChassiRecording and its button unchanged and
    // reports the exception.
    try {
        if (currentPhotoPathAChassiRecording != null && !currentPhotoPathAChassiRecording.isEmpty()) {
            File mediaFile = new File(currentPhotoPathAChassiRecording);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {

                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // The rotated copy is taken from bmpScaled, not from the full-size bmp, so the
                    // rotation works on the already reduced image.
                    bitmapAChassiRecording = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowAChassiRecording.setEnabled(true);
                    imgBtnShowAChassiRecording.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Dashboard photo. The ExifInterface constructor reads the file again after decodeFile. If the
    // file is unreadable it throws, after scaling has already been done, and the catch below
    // handles it.
    try {
        if (currentPhotoPathADashboard != null && !currentPhotoPathADashboard.isEmpty()) {
            File mediaFile = new File(currentPhotoPathADashboard);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {

                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // bitmapADashboard gets the upright image. Its button is enabled only after
                    // this assignment succeeds.
                    bitmapADashboard = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowADashboard.setEnabled(true);
                    imgBtnShowADashboard.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Document photo of the A group. The path field is spelled Documento, while the Bitmap and the
    // button use Document.
    try {
        if (currentPhotoPathAVehicleDocumento != null && !currentPhotoPathAVehicleDocumento.isEmpty()) {
            File mediaFile = new File(currentPhotoPathAVehicleDocumento);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {

                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // A 2000 by 2000 document photo takes the else branch and ends MAX_SIZE on
                    // both sides before the matrix is applied.
                    bitmapAVehicleDocument = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowAVehicleDocument.setEnabled(true);
                    imgBtnShowAVehicleDocument.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // First of the C-prefixed slots. It repeats the A-group steps exactly and differs only in
    // which path field it reads and which Bitmap and button it sets.
    try {

        if (currentPhotoPathCFrontDriver != null && !currentPhotoPathCFrontDriver.isEmpty()) {
            File mediaFile = new File(currentPhotoPathCFrontDriver);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {

                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                // For a 1920 by 1080 frame, if MAX_SIZE were 1280, alt = 1080 * 1280 / 1920 = 720
                // and lar = 1280.
                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    bitmapCFrontDriver = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowCFrontDriver.setEnabled(true);
                    imgBtnShowCFrontDriver.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Passenger side photo. A landscape 4000 by 3000 image tagged ROTATE_270 is scaled to MAX_SIZE
    // by three quarters of MAX_SIZE, then turned so that it ends three quarters wide and MAX_SIZE
    // tall.
    try {
        if (currentPhotoPathCPassengerSide != null && !currentPhotoPathCPassengerSide.isEmpty()) {
            File mediaFile = new File(currentPhotoPathCPassengerSide);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {

                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // The last argument, true, asks createBitmap to filter the image while the
                    // rotation is applied.
                    bitmapCPassengerSide = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowCPassengerSide.setEnabled(true);
                    imgBtnShowCPassengerSide.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Each block builds its own File, Bitmap and ExifInterface locals. Only options, matrix and
    // MAX_SIZE are shared between blocks, and every block resets and then sets matrix.
    try {
        if (currentPhotoPathCEngineSharing != null && !currentPhotoPathCEngineSharing.isEmpty()) {
            File mediaFile = new File(currentPhotoPathCEngineSharing);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {

                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // Only bitmapCEngineSharing and imgBtnShowCEngineSharing are touched here, so
                    // this block cannot change any other slot.
                    bitmapCEngineSharing = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowCEngineSharing.setEnabled(true);
                    imgBtnShowCEngineSharing.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Back photo of the C group. If decodeFile returns null, nothing else in the block runs and no
    // ExifInterface is opened.
    try {
        if (currentPhotoPathCBackPhoto != null && !currentPhotoPathCBackPhoto.isEmpty()) {
            File mediaFile = new File(currentPhotoPathCBackPhoto);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {

                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // ORIENTATION_NORMAL or a missing tag leaves matrix at identity, so
                    // bitmapCBackPhoto keeps the scaled size and layout.
                    bitmapCBackPhoto = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowCBackPhoto.setEnabled(true);
                    imgBtnShowCBackPhoto.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Plate photo of the C group. A square 1500 by 1500 image takes the else branch because lar is
    // not greater than alt, so both sides become MAX_SIZE.
    try {
        if (currentPhotoPathCPlate != null && !currentPhotoPathCPlate.isEmpty()) {
            File mediaFile = new File(currentPhotoPathCPlate);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {

                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // bitmapCPlate is stored before the button is touched, so a failure while
                    // building it leaves imgBtnShowCPlate unchanged.
                    bitmapCPlate = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowCPlate.setEnabled(true);
                    imgBtnShowCPlate.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Chassis recording photo of the C group. The null check on the scaled Bitmap also skips the
    // EXIF read whenever scaling gives no result.
    try {
        if (currentPhotoPathCChassiRecording != null && !currentPhotoPathCChassiRecording.isEmpty()) {
            File mediaFile = new File(currentPhotoPathCChassiRecording);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {

                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // The rotation is applied after scaling, which keeps the size test based on
                    // the image as it was stored on disk.
                    bitmapCChassiRecording = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowCChassiRecording.setEnabled(true);
                    imgBtnShowCChassiRecording.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Dashboard photo of the C group. Example with rotation: 4000 by 3000 tagged ROTATE_90, if
    // MAX_SIZE were 1000, scales to 1000 by 750 and is then turned to 750 by 1000, so the upright
    // image is portrait.
    try {

        if (currentPhotoPathCDashboard != null && !currentPhotoPathCDashboard.isEmpty()) {
            File mediaFile = new File(currentPhotoPathCDashboard);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {


                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // bitmapCDashboard holds the turned image. Its dimensions may be the swapped
                    // pair of the scaled ones.
                    bitmapCDashboard = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowCDashboard.setEnabled(true);
                    imgBtnShowCDashboard.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Last C-group slot. Apart from each resetting matrix first, the blocks do not depend on one
    // another, so their order does not affect any Bitmap.
    try {
        if (currentPhotoPathCVehicleDocumento != null && !currentPhotoPathCVehicleDocumento.isEmpty()) {
            File mediaFile = new File(currentPhotoPathCVehicleDocumento);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {

                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // The C document photo ends in bitmapCVehicleDocument, although its path field
                    // is spelled Documento.
                    bitmapCVehicleDocument = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowCVehicleDocument.setEnabled(true);
                    imgBtnShowCVehicleDocument.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // First M-prefixed slot, using the same steps. A 1200 by 1600 portrait, if MAX_SIZE were 1000,
    // gives lar = 1200 * 1000 / 1600 = 750 and alt = 1000.
    try {

        if (currentPhotoPathMFrontDriver != null && !currentPhotoPathMFrontDriver.isEmpty()) {
            File mediaFile = new File(currentPhotoPathMFrontDriver);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {


                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // The front photo of the M group is stored in bitmapMFrontDriver only once
                    // both scaling and rotation have succeeded.
                    bitmapMFrontDriver = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowMFrontDriver.setEnabled(true);
                    imgBtnShowMFrontDriver.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Right side photo. In this method only this block sets bitmapMRightSide and
    // imgBtnShowMRightSide.
    try {
        if (currentPhotoPathMRightSide != null && !currentPhotoPathMRightSide.isEmpty()) {
            File mediaFile = new File(currentPhotoPathMRightSide);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {

                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // The Bitmap is built from the rotated copy, and the button is enabled right
                    // after it.
                    bitmapMRightSide = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowMRightSide.setEnabled(true);
                    imgBtnShowMRightSide.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Back photo of the M group. A missing file is created empty and then decodes to null, so the
    // slot is skipped rather than failing.
    try {
        if (currentPhotoPathMBack != null && !currentPhotoPathMBack.isEmpty()) {
            File mediaFile = new File(currentPhotoPathMBack);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {

                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // bitmapMBack is set only when the file decodes. An empty path leaves it as it
                    // was before the call.
                    bitmapMBack = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowMBack.setEnabled(true);
                    imgBtnShowMBack.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Plate photo of the M group. For 3264 by 2448, if MAX_SIZE were 1000, alt = 2448 * 1000 /
    // 3264 = 750 and lar = 1000.
    try {
        if (currentPhotoPathMPlate != null && !currentPhotoPathMPlate.isEmpty()) {
            File mediaFile = new File(currentPhotoPathMPlate);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {

                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // With ROTATE_270, the 1000 by 750 result from that example becomes 750 by
                    // 1000.
                    bitmapMPlate = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowMPlate.setEnabled(true);
                    imgBtnShowMPlate.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Left side photo of the M group. It is handled by its own block, separate from the right
    // side, with its own Bitmap and button.
    try {

        if (currentPhotoPathMLeftSide != null && !currentPhotoPathMLeftSide.isEmpty()) {
            File mediaFile = new File(currentPhotoPathMLeftSide);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {


                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // bitmapMLeftSide is stored only after the shared matrix has been reset and
                    // set for this photo.
                    bitmapMLeftSide = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowMLeftSide.setEnabled(true);
                    imgBtnShowMLeftSide.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Dashboard photo of the M group. An ExifInterface failure here leaves bitmapMDashboard
    // unchanged, even though the scaled Bitmap was already made.
    try {

        if (currentPhotoPathMDashboard != null && !currentPhotoPathMDashboard.isEmpty()) {
            File mediaFile = new File(currentPhotoPathMDashboard);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {

                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // The dashboard Bitmap gets its orientation from this file's own EXIF tag,
                    // since matrix was reset just above.
                    bitmapMDashboard = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowMDashboard.setEnabled(true);
                    imgBtnShowMDashboard.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Chassis photo of the M group. Its path and Bitmap use the suffix Record, not Recording as in
    // the A and C groups.
    try {
        if (currentPhotoPathMChassiRecord != null && !currentPhotoPathMChassiRecord.isEmpty()) {
            File mediaFile = new File(currentPhotoPathMChassiRecord);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {

                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // bitmapMChassiRecord and imgBtnShowMChassiRecord change together, and only
                    // when every step in this block succeeds.
                    bitmapMChassiRecord = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowMChassiRecord.setEnabled(true);
                    imgBtnShowMChassiRecord.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Document photo of the M group. The path field is spelled Documento, and the Bitmap and
    // button use Document.
    try {
        if (currentPhotoPathMVehicleDocumento != null && !currentPhotoPathMVehicleDocumento.isEmpty()) {
            File mediaFile = new File(currentPhotoPathMVehicleDocumento);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {

                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // The last M-group Bitmap. After this block, the non-conforming photos are
                    // decoded the same way.
                    bitmapMVehicleDocument = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowMVehicleDocument.setEnabled(true);
                    imgBtnShowMVehicleDocument.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // The non-conforming photos are reloaded whatever the conformity codes restored above. A saved
    // photo is decoded and its button enabled even when its layout was hidden.
    try {

        if (currentPhotoPathPlateNotConforming != null && !currentPhotoPathPlateNotConforming.isEmpty()) {
            File mediaFile = new File(currentPhotoPathPlateNotConforming);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {

                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // bitmapPlateNotConforming is built the same way as the slot photos, with the
                    // longer side at MAX_SIZE and turned by EXIF orientation.
                    bitmapPlateNotConforming = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowPlateNotConforming.setEnabled(true);
                    imgBtnShowPlateNotConforming.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Chassis non-conformity photo. The catch below keeps a failure here from stopping the
    // breakdowns, document, anomaly and checklist blocks that follow.
    try {
        if (currentPhotoPathChassiNotConforming != null && !currentPhotoPathChassiNotConforming.isEmpty()) {
            File mediaFile = new File(currentPhotoPathChassiNotConforming);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {

                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // The enabled button gives access to bitmapChassiNotConforming whether or not
                    // the chassis layout is currently visible.
                    bitmapChassiNotConforming = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowChassiNotConforming.setEnabled(true);
                    imgBtnShowChassiNotConforming.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Breakdowns non-conformity photo. Its layout was shown above for flag 0, but the decode runs
    // whatever that flag is.
    try {

        if (currentPhotoPathBreakdownsNotConforming != null && !currentPhotoPathBreakdownsNotConforming.isEmpty()) {
            File mediaFile = new File(currentPhotoPathBreakdownsNotConforming);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {

                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // The Bitmap and button for breakdowns are set together, only after the scaled
                    // image has been rotated.
                    bitmapBreakdownsNotConforming = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowBreakdownsNotConforming.setEnabled(true);
                    imgBtnShowBreakdownsNotConforming.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Document non-conformity photo. The path, Bitmap and button spell Clrv, while the codes
    // restored above spell Crlv.
    try {
        if (currentPhotoPathClrvDocumentNotConforming != null && !currentPhotoPathClrvDocumentNotConforming.isEmpty()) {
            File mediaFile = new File(currentPhotoPathClrvDocumentNotConforming);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {

                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // bitmapClrvDocumentNotConforming holds the upright copy. A failed EXIF read
                    // leaves it unchanged.
                    bitmapClrvDocumentNotConforming = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowClrvDocumentNotConforming.setEnabled(true);
                    imgBtnShowClrvDocumentNotConforming.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Anomaly non-conformity photo. Its path comes from getPhotoPathAnomalyNotConforming,
    // independent of the damage description used for the text inputs.
    try {
        if (currentPhotoPathAnomalyNotConforming != null && !currentPhotoPathAnomalyNotConforming.isEmpty()) {
            File mediaFile = new File(currentPhotoPathAnomalyNotConforming);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {

                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // With no rotation tag the matrix stays at identity, and
                    // bitmapAnomalyNotConforming keeps the scaled dimensions.
                    bitmapAnomalyNotConforming = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);

                    imgBtnShowAnomalyNotConforming.setEnabled(true);
                    imgBtnShowAnomalyNotConforming.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Last decode block. Its path field is named SuhaiCheckList, while its Bitmap and button use
    // CheckListSuhai.
    try {
        if (currentPhotoPathSuhaiCheckList != null && !currentPhotoPathSuhaiCheckList.isEmpty()) {
            File mediaFile = new File(currentPhotoPathSuhaiCheckList);
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {
                int alt = bmp.getHeight();
                int lar = bmp.getWidth();
                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.setRotate(90);
                        } else {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                        }
                    }
                    // bitmapCheckListSuhai and imgBtnShowCheckListSuhai are updated only when the
                    // checklist path is set and the file decodes.
                    bitmapCheckListSuhai = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);
                    imgBtnShowCheckListSuhai.setEnabled(true);
                    imgBtnShowCheckListSuhai.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        // As in every decode block, a failure is logged and reported, and the method then returns
        // normally.
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
}

}
