/*
 * Sets up the vehicle inspection screen from the launch extras and wires every control on it.
 * inicioDaTela reads the signed-in user, the service order (parsed from JSON with Gson) and many
 * order and vehicle values from the Bundle into fields. It then binds each photo slot's capture
 * and show buttons, and the single-choice lists whose clicks record an index and toggle dependent
 * layouts. Capture buttons store the path returned by takePicture; show buttons read the matching
 * bitmap field only when tapped. The floating buttons set status fields and then call
 * finalizarInspecao, salvarInspecao or buildNaoExecutadoDialog, so values must be set before those
 * calls.
 */
package com.br.evnovia.scotmob.viewcontroller;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.br.evnovia.scotmob.dal.UserModelDAO;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.github.clans.fab.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;

/**
 * Screen state lives in fields so that listeners made in inicioDaTela and later callbacks share
 * it: one EditText, show button, bitmap and photo path per inspection item, grouped by quadrant
 * (A, C, M), the non-conforming items and the Suhai items.
 */
public class VehicleInspectionActivity extends AppCompatActivity {

    //Edit texts
    private EditText editTextNumberOS;
    /**
     * editTextNumberOS is the only one of these prefilled, and it is locked only when an OS number
     * arrived in the extras; the others are just looked up in inicioDaTela, and their text is read
     * elsewhere.
     */
    private EditText editTextPlate;
    private EditText editTextChassi;
    private EditText editTextPlateNotConforming;
    private EditText editTextChassiNotConforming;
    private EditText editTextBreakdownsNotConforming;
    private EditText editTextDocumentNotConforming;
    private EditText editTextAnomalyNotConforming;
    private EditText editTextSuhaiNotConforming;
    private EditText editTextSuhaiNoAutorizate;

    //Buttons
    private ImageButton imgBtnShowAFrontDriver;
    /**
     * Each show button opens showPicture with the bitmap of the same item; they are kept as
     * fields, not locals, so other methods can reach them after setup.
     */
    private ImageButton imgBtnShowABackPassenger;
    private ImageButton imgBtnShowAPhotoPlate;
    private ImageButton imgBtnShowAEngineSharing;
    private ImageButton imgBtnShowAChassiRecording;
    private ImageButton imgBtnShowADashboard;
    private ImageButton imgBtnShowAVehicleDocument;
    private ImageButton imgBtnShowCFrontDriver;
    private ImageButton imgBtnShowCPassengerSide;
    private ImageButton imgBtnShowCBackPhoto;
    private ImageButton imgBtnShowCEngineSharing;
    private ImageButton imgBtnShowCPlate;
    private ImageButton imgBtnShowCChassiRecording;
    private ImageButton imgBtnShowCDashboard;
    private ImageButton imgBtnShowCVehicleDocument;
    private ImageButton imgBtnShowMBack;
    private ImageButton imgBtnShowMChassiRecord;
    private ImageButton imgBtnShowChassiNotConforming;
    private ImageButton imgBtnShowBreakdownsNotConforming;
    private ImageButton imgBtnShowClrvDocumentNotConforming;
    private ImageButton imgBtnShowAnomalyNotConforming;
    private ImageButton imgBtnShowCheckListSuhai;

    //Bitmap Fotos
    private Bitmap bitmapAFrontDriver;
    /**
     * The show listeners read these fields when tapped, not when they are created, so a bitmap
     * assigned after setup is the one displayed. Until a field is assigned, Java leaves it null
     * and showPicture receives null.
     */
    private Bitmap bitmapABackPassenger;
    private Bitmap bitmapAPhotoPlate;
    private Bitmap bitmapAEngineSharing;
    private Bitmap bitmapAChassiRecording;
    private Bitmap bitmapADashboard;
    private Bitmap bitmapAVehicleDocument;
    private Bitmap bitmapCFrontDriver;
    private Bitmap bitmapCPassengerSide;
    private Bitmap bitmapCBackPhoto;
    private Bitmap bitmapCEngineSharing;
    private Bitmap bitmapCPlate;
    private Bitmap bitmapCChassiRecording;
    private Bitmap bitmapCDashboard;
    private Bitmap bitmapCVehicleDocument;
    private Bitmap bitmapMFrontDriver;
    private Bitmap bitmapMRightSide;
    private Bitmap bitmapMLeftSide;
    private Bitmap bitmapMBack;
    private Bitmap bitmapMPlate;
    private Bitmap bitmapMChassiRecord;
    private Bitmap bitmapMDashboard;
    private Bitmap bitmapMVehicleDocument;
    private Bitmap bitmapPlateNotConforming;
    private Bitmap bitmapChassiNotConforming;
    private Bitmap bitmapBreakdownsNotConforming;
    private Bitmap bitmapClrvDocumentNotConforming;
    private Bitmap bitmapAnomalyNotConforming;
    private Bitmap bitmapSuhaiNotConforming;
    private Bitmap bitmapSuhaiNotAutorization;
    private Bitmap bitmapCheckListSuhai;

    //Path Bitmap Fotos
    private String currentPhotoPathAFrontDriver;
    /**
     * Each path is passed into takePicture and replaced by its return value on every capture tap.
     * The two Suhai gallery slots have bitmaps but no path field, because their buttons open an
     * image picker instead of takePicture.
     */
    private String currentPhotoPathABackPassenger;
    private String currentPhotoPathAPhotoPlate;
    private String currentPhotoPathAEngineSharing;
    private String currentPhotoPathAChassiRecording;
    private String currentPhotoPathADashboard;
    private String currentPhotoPathAVehicleDocumento;
    private String currentPhotoPathCFrontDriver;
    private String currentPhotoPathCPassengerSide;
    private String currentPhotoPathCBackPhoto;
    private String currentPhotoPathCEngineSharing;
    private String currentPhotoPathCPlate;
    private String currentPhotoPathCChassiRecording;
    private String currentPhotoPathCDashboard;
    private String currentPhotoPathCVehicleDocumento;
    private String currentPhotoPathMFrontDriver;
    private String currentPhotoPathMRightSide;
    private String currentPhotoPathMLeftSide;
    private String currentPhotoPathMBack;
    private String currentPhotoPathMPlate;
    private String currentPhotoPathMChassiRecord;
    private String currentPhotoPathMDashboard;
    private String currentPhotoPathMVehicleDocumento;
    private String currentPhotoPathPlateNotConforming;
    private String currentPhotoPathChassiNotConforming;
    private String currentPhotoPathBreakdownsNotConforming;
    private String currentPhotoPathClrvDocumentNotConforming;
    private String currentPhotoPathAnomalyNotConforming;
    private String currentPhotoPathSuhaiCheckList;

    //Buttons
    private FloatingActionButton floatingActionButtonFinalizar;
    /**
     * floatingActionButtonNaoFeito is assigned only when numberOS is non-empty, so it stays null
     * for inspections opened without an OS number and must be null-checked before any other use.
     */
    private FloatingActionButton floatingActionButtonNaoFeito;
    private FloatingActionButton floatingActionButtonSalvar;

    /**
     * Stays null until the user taps the installation list; then it holds
     * Constants.INSTALACAO_REALIZADA_TRUE for "Sim" (index 0) or INSTALACAO_REALIZADA_FALSE for
     * "Não" (index 1).
     */
    private Integer instalacaoRealizada;

    /**
     * Must run after the content view is set, because every findViewById here reads the inflated
     * layout. The steps run in order: logoff, extras, text fields, photo slots, choice lists, then
     * action buttons. attributes must be non-null, because its getters are called directly.
     */
    private void inicioDaTela(Bundle attributes){

        ImageButton logoffButton = findViewById(R.id.vehicle_inspection_img_btn_logoff);

        // Logoff asks for confirmation in a custom dialog. Only the OK button deletes the stored
        // user row and opens LoginActivity; NO just cancels the dialog.
        logoffButton.setOnClickListener(view -> {

            View alert = getLayoutInflater().inflate(R.layout.confirm_alert_layout, ScotMobileUtil.IGNORE);
            Dialog dialog = new Dialog(this);
            // A tap outside the dialog no longer dismisses it, so the user has to pick OK or NO,
            // though the platform back key can still cancel a Dialog.
            dialog.setCanceledOnTouchOutside(false);

            TextView txtTitle = alert.findViewById(R.id.txtTitle);
            txtTitle.setText("CONFIRMAÇÃO");
            TextView txtAlertTitle = alert.findViewById(R.id.txtAlertTitle);
            txtAlertTitle.setText(getString(R.string.confirmacao));

            dialog.setContentView(alert);

            Button btnConfirmOK = alert.findViewById(R.id.btnConfirmOK);
            btnConfirmOK.setOnClickListener(view1 ->{
                // user is read at click time and may be null if no row was found for the given ID.
                // The delete is skipped then, but the login screen is still started.
                if(user != null){
                    UserModelDAO.delete(this, user.getRowID());
                }

                Intent loginIntent = new Intent(this, LoginActivity.class);
                startActivity(loginIntent);
            });

            Button btnConfirmNO = alert.findViewById(R.id.btnConfirmNO);
            btnConfirmNO.setOnClickListener(view1 -> dialog.cancel());

            dialog.show();
        });

        // Bundle.getLong returns 0 when "userID" is absent, so a missing extra looks up user ID 0
        // instead of failing.
        user = UserModelDAO.getUserModelByID(this, attributes.getLong("userID"));
        // A parse failure is printed and sent to Crashlytics, and the screen keeps loading;
        // serviceVORest then keeps whatever value it had before this call.
        try {
            serviceVORest = new Gson().fromJson(attributes.getString("servicevo"), ServiceOrderVO.class);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Bundle.getString returns null for any absent key, so each of these fields can be null,
        // and code that reads them has to allow for that.
        requisitionNumber = attributes.getLong("serviceid");
        numberOS = attributes.getString("numberOS");
        sReserva = attributes.getString("reservecode");
        sItem = attributes.getString("item");
        sDescricao = attributes.getString("description");
        sWareHouse = attributes.getString("warehouse");
        sServiceStatus = attributes.getString("servicestatus");
        sScheduleDateTime = attributes.getString("scheduledatetime");

        sOwnerName = attributes.getString("vehicleowner");
        sOwnerDoc = attributes.getString("ownerdoc");
        sVehiclePlate = attributes.getString("vehicleplate");
        sVehicleVin = attributes.getString("vehiclevinnu");
        sVehicleBrand = attributes.getString("vehiclebrand");
        sVehicleModel = attributes.getString("vehiclemodel");
        sVehicleColor = attributes.getString("vehiclecolor");
        // getInt returns 0 if "vehicleyear" is absent, so 0 here means no year was passed, not a
        // real model year.
        sVehicleYear = attributes.getInt("vehicleyear");
        sMaterial = attributes.getString("material");
        sItemsGprNoShow = attributes.getString("gprNoShowList");
        os = attributes.getString("OS");

        sLocAlt = attributes.getString("localt");
        sLocReserved = attributes.getString("locreserved");

        editTextNumberOS = findViewById(R.id.edit_txt_vehicle_inspection_number_os);
        editTextPlate = findViewById(R.id.edit_txt_vehicle_inspection_plate);
        editTextChassi = findViewById(R.id.edit_txt_vehicle_inspection_chassi);
        editTextPlateNotConforming = findViewById(R.id.edit_txt_plate_not_conforming);
        editTextChassiNotConforming = findViewById(R.id.edit_txt_chassi_not_conforming);
        editTextBreakdownsNotConforming = findViewById(R.id.edit_txt_breakdowns_not_conforming);
        editTextDocumentNotConforming = findViewById(R.id.edit_txt_clrv_document_not_conforming);
        editTextAnomalyNotConforming = findViewById(R.id.edit_txt_anomaly_not_conforming);
        editTextSuhaiNotConforming = findViewById(R.id.edit_txt_suhai);
        editTextSuhaiNoAutorizate = findViewById(R.id.edit_txt_nao_autorizado_suhai);

        // When the order already carries an OS number it is shown and the field is disabled so it
        // cannot be edited; with a null or empty number the field stays blank and editable.
        if(numberOS != null && !numberOS.isEmpty())
        {
            editTextNumberOS.setText(numberOS);
            editTextNumberOS.setEnabled(false);
        }

        // Each photo slot uses its own request code

        //FOTOS QUADRANTE A
        ImageButton imgBtnAFrontDriver = findViewById(R.id.img_btn_a_front_driver);
        // Every capture lambda hands takePicture the slot's current path and stores what it
        // returns in that same field, so a retake for a slot sees the previous path and then
        // overwrites it. The request code tells the result handler which slot the photo belongs
        // to.
        imgBtnAFrontDriver.setOnClickListener(view -> currentPhotoPathAFrontDriver = takePicture(REQUEST_IMAGE_CAPTURE_A_FRONT_DRIVER, currentPhotoPathAFrontDriver));
        imgBtnShowAFrontDriver = findViewById(R.id.img_btn_show_a_front_driver);
        // showPicture gets bitmapAFrontDriver as it is at tap time, for example null before any
        // photo for this slot has been assigned.
        imgBtnShowAFrontDriver.setOnClickListener(view -> showPicture(bitmapAFrontDriver));

        ImageButton imgBtnABackPassenger = findViewById(R.id.img_button_a_back_passenger);
        imgBtnABackPassenger.setOnClickListener(view -> currentPhotoPathABackPassenger = takePicture(REQUEST_IMAGE_CAPTURE_A_BACK_PASSENGER, currentPhotoPathABackPassenger));
        imgBtnShowABackPassenger = findViewById(R.id.img_btn_show_a_back_passenger);
        imgBtnShowABackPassenger.setOnClickListener(view -> showPicture(bitmapABackPassenger));

        ImageButton imgBtnAPhotoPlate = findViewById(R.id.img_button_a_photo_plate);
        imgBtnAPhotoPlate.setOnClickListener(view -> currentPhotoPathAPhotoPlate = takePicture(REQUEST_IMAGE_CAPTURE_A_PHOTO_PLATE, currentPhotoPathAPhotoPlate));
        imgBtnShowAPhotoPlate = findViewById(R.id.img_btn_show_a_photo_plate);
        imgBtnShowAPhotoPlate.setOnClickListener(view -> showPicture(bitmapAPhotoPlate));

        ImageButton imgBtnAEngineSharing = findViewById(R.id.img_button_a_engine_sharing);
        imgBtnAEngineSharing.setOnClickListener(view -> currentPhotoPathAEngineSharing = takePicture(REQUEST_IMAGE_CAPTURE_A_ENGINE_SHARING, currentPhotoPathAEngineSharing));
        imgBtnShowAEngineSharing = findViewById(R.id.img_btn_show_a_engine_sharing);
        imgBtnShowAEngineSharing.setOnClickListener(view -> showPicture(bitmapAEngineSharing));

        ImageButton imgBtnAChassiRecording = findViewById(R.id.img_button_a_chassi_recording);
        imgBtnAChassiRecording.setOnClickListener(view -> currentPhotoPathAChassiRecording = takePicture(REQUEST_IMAGE_CAPTURE_A_CHASSI_RECORDING, currentPhotoPathAChassiRecording));
        imgBtnShowAChassiRecording = findViewById(R.id.img_btn_show_a_chassi_recording);
        imgBtnShowAChassiRecording.setOnClickListener(view -> showPicture(bitmapAChassiRecording));

        ImageButton imgBtnADashboard = findViewById(R.id.img_button_a_dashboard);
        imgBtnADashboard.setOnClickListener(view -> currentPhotoPathADashboard = takePicture(REQUEST_IMAGE_CAPTURE_A_DASHBOARD, currentPhotoPathADashboard));
        imgBtnShowADashboard = findViewById(R.id.img_btn_show_a_dashboard);
        imgBtnShowADashboard.setOnClickListener(view -> showPicture(bitmapADashboard));

        ImageButton imgBtnAVehicleDocument = findViewById(R.id.img_button_a_vehicle_document);
        imgBtnAVehicleDocument.setOnClickListener(view -> currentPhotoPathAVehicleDocumento = takePicture(REQUEST_IMAGE_CAPTURE_A_VEHICLE_DOCUMENT, currentPhotoPathAVehicleDocumento));
        imgBtnShowAVehicleDocument = findViewById(R.id.img_btn_show_a_vehicle_document);
        imgBtnShowAVehicleDocument.setOnClickListener(view -> showPicture(bitmapAVehicleDocument));

        //FOTOS QUADRANTE C
        ImageButton imgBtnCFrontDriver = findViewById(R.id.img_button_c_front_driver);
        // Quadrant C repeats the same capture/show pairing with its own request codes and fields;
        // the capture and show IDs must stay matched to the same item.
        imgBtnCFrontDriver.setOnClickListener(view -> currentPhotoPathCFrontDriver = takePicture(REQUEST_IMAGE_CAPTURE_C_FRONT_DRIVER, currentPhotoPathCFrontDriver));
        imgBtnShowCFrontDriver = findViewById(R.id.img_btn_show_c_front_driver);
        imgBtnShowCFrontDriver.setOnClickListener(view -> showPicture(bitmapCFrontDriver));

        ImageButton imgBtnCPassengerSide = findViewById(R.id.img_button_c_front_passenger_side);
        imgBtnCPassengerSide.setOnClickListener(view -> currentPhotoPathCPassengerSide = takePicture(REQUEST_IMAGE_CAPTURE_C_PASSENGER_SIDE, currentPhotoPathCPassengerSide));
        imgBtnShowCPassengerSide = findViewById(R.id.img_btn_show_c_front_passenger_side);
        imgBtnShowCPassengerSide.setOnClickListener(view -> showPicture(bitmapCPassengerSide));

        ImageButton imgBtnCEngineSharing = findViewById(R.id.img_button_c_engine_sharing);
        imgBtnCEngineSharing.setOnClickListener(view -> currentPhotoPathCEngineSharing = takePicture(REQUEST_IMAGE_CAPTURE_C_ENGINE_SHARING, currentPhotoPathCEngineSharing));
        imgBtnShowCEngineSharing = findViewById(R.id.img_btn_show_c_engine_sharing);
        imgBtnShowCEngineSharing.setOnClickListener(view -> showPicture(bitmapCEngineSharing));

        ImageButton imgBtnCBackPhoto = findViewById(R.id.img_button_c_back_photo);
        imgBtnCBackPhoto.setOnClickListener(view -> currentPhotoPathCBackPhoto = takePicture(REQUEST_IMAGE_CAPTURE_C_BACK_PHOTO, currentPhotoPathCBackPhoto));
        imgBtnShowCBackPhoto = findViewById(R.id.img_btn_show_c_back_photo);
        imgBtnShowCBackPhoto.setOnClickListener(view -> showPicture(bitmapCBackPhoto));

        ImageButton imgBtnCPlate = findViewById(R.id.img_button_c_plate);
        imgBtnCPlate.setOnClickListener(view -> currentPhotoPathCPlate = takePicture(REQUEST_IMAGE_CAPTURE_C_PLATE, currentPhotoPathCPlate));
        imgBtnShowCPlate = findViewById(R.id.img_btn_show_c_plate);
        imgBtnShowCPlate.setOnClickListener(view -> showPicture(bitmapCPlate));

        ImageButton imgBtnCChassiRecording = findViewById(R.id.img_button_c_chassi_record);
        imgBtnCChassiRecording.setOnClickListener(view -> currentPhotoPathCChassiRecording = takePicture(REQUEST_IMAGE_CAPTURE_C_CHASSI_RECORD, currentPhotoPathCChassiRecording));
        imgBtnShowCChassiRecording = findViewById(R.id.img_btn_show_c_chassi_record);
        imgBtnShowCChassiRecording.setOnClickListener(view -> showPicture(bitmapCChassiRecording));

        ImageButton imgBtnCDashboard = findViewById(R.id.img_button_c_dashboard);
        imgBtnCDashboard.setOnClickListener(view -> currentPhotoPathCDashboard = takePicture(REQUEST_IMAGE_CAPTURE_C_DASHBOARD, currentPhotoPathCDashboard));
        imgBtnShowCDashboard = findViewById(R.id.img_btn_show_c_dashboard);
        imgBtnShowCDashboard.setOnClickListener(view -> showPicture(bitmapCDashboard));

        ImageButton imgBtnCVehicleDocument = findViewById(R.id.img_button_c_vehicle_document);
        imgBtnCVehicleDocument.setOnClickListener(view -> currentPhotoPathCVehicleDocumento = takePicture(REQUEST_IMAGE_CAPTURE_C_VEHICLE_DOCUMENT, currentPhotoPathCVehicleDocumento));
        imgBtnShowCVehicleDocument = findViewById(R.id.img_btn_show_c_vehicle_document);
        imgBtnShowCVehicleDocument.setOnClickListener(view -> showPicture(bitmapCVehicleDocument));

        //FOTOS QUADRANTE M
        ImageButton imgBtnMFrontDriver = findViewById(R.id.img_button_m_front);
        // Quadrant M follows the same pattern. Its front, right, left, plate, dashboard and
        // document show buttons are assigned to fields here like the others.
        imgBtnMFrontDriver.setOnClickListener(view -> currentPhotoPathMFrontDriver = takePicture(REQUEST_IMAGE_CAPTURE_M_FRONT_DRIVER, currentPhotoPathMFrontDriver));
        imgBtnShowMFrontDriver = findViewById(R.id.img_btn_show_m_front);
        imgBtnShowMFrontDriver.setOnClickListener(view -> showPicture(bitmapMFrontDriver));

        ImageButton imgBtnMRightSide = findViewById(R.id.img_button_m_right_side);
        imgBtnMRightSide.setOnClickListener(view -> currentPhotoPathMRightSide = takePicture(REQUEST_IMAGE_CAPTURE_M_RIGHT_SIDE, currentPhotoPathMRightSide));
        imgBtnShowMRightSide = findViewById(R.id.img_btn_show_m_right_side);
        imgBtnShowMRightSide.setOnClickListener(view -> showPicture(bitmapMRightSide));

        ImageButton imgBtnMBack = findViewById(R.id.img_button_m_back);
        imgBtnMBack.setOnClickListener(view -> currentPhotoPathMBack = takePicture(REQUEST_IMAGE_CAPTURE_M_BACK, currentPhotoPathMBack));
        imgBtnShowMBack = findViewById(R.id.img_btn_show_m_back);
        imgBtnShowMBack.setOnClickListener(view -> showPicture(bitmapMBack));

        ImageButton imgBtnMPlate = findViewById(R.id.img_button_m_plate);
        imgBtnMPlate.setOnClickListener(view -> currentPhotoPathMPlate = takePicture(REQUEST_IMAGE_CAPTURE_M_PLATE, currentPhotoPathMPlate));
        imgBtnShowMPlate = findViewById(R.id.img_btn_show_m_plate);
        imgBtnShowMPlate.setOnClickListener(view -> showPicture(bitmapMPlate));

        ImageButton imgBtnMLeftSide = findViewById(R.id.img_button_m_left_side);
        imgBtnMLeftSide.setOnClickListener(view -> currentPhotoPathMLeftSide = takePicture(REQUEST_IMAGE_CAPTURE_M_LEFT_SIDE, currentPhotoPathMLeftSide));
        imgBtnShowMLeftSide = findViewById(R.id.img_btn_show_m_left_side);
        imgBtnShowMLeftSide.setOnClickListener(view -> showPicture(bitmapMLeftSide));

        ImageButton imgBtnMDashboard = findViewById(R.id.img_button_m_dashboard);
        imgBtnMDashboard.setOnClickListener(view -> currentPhotoPathMDashboard = takePicture(REQUEST_IMAGE_CAPTURE_M_DASHBOARD, currentPhotoPathMDashboard));
        imgBtnShowMDashboard = findViewById(R.id.img_btn_show_m_dashboard);
        imgBtnShowMDashboard.setOnClickListener(view -> showPicture(bitmapMDashboard));

        ImageButton imgBtnMChassiRecord = findViewById(R.id.img_button_m_chassi_record);
        imgBtnMChassiRecord.setOnClickListener(view -> currentPhotoPathMChassiRecord = takePicture(REQUEST_IMAGE_CAPTURE_M_CHASSI_RECORD, currentPhotoPathMChassiRecord));
        imgBtnShowMChassiRecord = findViewById(R.id.img_btn_show_m_chassi_record);
        imgBtnShowMChassiRecord.setOnClickListener(view -> showPicture(bitmapMChassiRecord));

        ImageButton imgBtnMVehicleDocument = findViewById(R.id.img_button_m_vehicle_document);
        imgBtnMVehicleDocument.setOnClickListener(view -> currentPhotoPathMVehicleDocumento = takePicture(REQUEST_IMAGE_CAPTURE_M_VEHICLE_DOCUMENT, currentPhotoPathMVehicleDocumento));
        imgBtnShowMVehicleDocument = findViewById(R.id.img_btn_show_m_vehicle_document);
        imgBtnShowMVehicleDocument.setOnClickListener(view -> showPicture(bitmapMVehicleDocument));

        //FOTOS QUADRANTE NÃO CONFORME
        ImageButton imgBtnPlateNotConforming = findViewById(R.id.img_button_plate_not_conforming);
        // Non-conforming photo slots use the camera the same way; each one's show button displays
        // the bitmap for the same item.
        imgBtnPlateNotConforming.setOnClickListener(view -> currentPhotoPathPlateNotConforming = takePicture(REQUEST_IMAGE_CAPTURE_PLATE_NOT_CONFORMING, currentPhotoPathPlateNotConforming));
        imgBtnShowPlateNotConforming = findViewById(R.id.img_btn_show_plate_not_conforming);
        imgBtnShowPlateNotConforming.setOnClickListener(view -> showPicture(bitmapPlateNotConforming));

        ImageButton imgBtnChassiNotConforming = findViewById(R.id.img_button_chassi_not_conforming);
        imgBtnChassiNotConforming.setOnClickListener(view -> currentPhotoPathChassiNotConforming = takePicture(REQUEST_IMAGE_CAPTURE_CHASSI_NOT_CONFORMING, currentPhotoPathChassiNotConforming));
        imgBtnShowChassiNotConforming = findViewById(R.id.img_btn_show_chassi_not_conforming);
        imgBtnShowChassiNotConforming.setOnClickListener(view -> showPicture(bitmapChassiNotConforming));

        ImageButton imgBtnBreakdownsNotConforming = findViewById(R.id.img_button_breakdowns_not_conforming);
        imgBtnBreakdownsNotConforming.setOnClickListener(view -> currentPhotoPathBreakdownsNotConforming = takePicture(REQUEST_IMAGE_CAPTURE_BREAKDOWNS_NOT_CONFORMING, currentPhotoPathBreakdownsNotConforming));
        imgBtnShowBreakdownsNotConforming = findViewById(R.id.img_btn_show_breakdowns_not_conforming);
        imgBtnShowBreakdownsNotConforming.setOnClickListener(view -> showPicture(bitmapBreakdownsNotConforming));

        ImageButton imgBtnClrvDocumentNotConforming = findViewById(R.id.img_button_clrv_document_not_conforming);
        imgBtnClrvDocumentNotConforming.setOnClickListener(view -> currentPhotoPathClrvDocumentNotConforming = takePicture(REQUEST_IMAGE_CAPTURE_CLRV_DOCUMENT_NOT_CONFORMING, currentPhotoPathClrvDocumentNotConforming));
        imgBtnShowClrvDocumentNotConforming = findViewById(R.id.img_btn_show_clrv_document_not_conforming);
        imgBtnShowClrvDocumentNotConforming.setOnClickListener(view -> showPicture(bitmapClrvDocumentNotConforming));

        ImageButton imgBtnAnomalyNotConforming = findViewById(R.id.img_button_anomaly_not_conforming);
        imgBtnAnomalyNotConforming.setOnClickListener(view -> currentPhotoPathAnomalyNotConforming = takePicture(REQUEST_IMAGE_CAPTURE_ANOMALY_NOT_CONFORMING, currentPhotoPathAnomalyNotConforming));
        imgBtnShowAnomalyNotConforming = findViewById(R.id.img_btn_show_anomaly_not_conforming);
        imgBtnShowAnomalyNotConforming.setOnClickListener(view -> showPicture(bitmapAnomalyNotConforming));

        ImageButton imgBtnSuhaiSuhaiNotConforming = findViewById(R.id.img_button_suhai);
        imgBtnSuhaiSuhaiNotConforming.setOnClickListener(view -> {
            try {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    if (checkCameraRelatedPermissionsMissing()) {
                        modalPermissaoCamera(this);
                    } else {
                        try{
                            Intent gallaryIntent = new Intent(Intent.ACTION_PICK);
                            gallaryIntent.setType("image/*");
                            // The inner try keeps a failure to launch the picker inside this
                            // branch; it is logged and recorded in Crashlytics instead of crashing
                            // the click.
                            startActivityForResult(gallaryIntent, REQUEST_IMAGE_ACTION_PICK_SUHAI_NOT_CONFORMING);
                        }catch (Exception e){
                            android.util.Log.e("", e.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                }
            } catch (Exception e) {
                android.util.Log.e("", e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        });
        imgBtnShowSuhaiNotConforming = findViewById(R.id.img_btn_show_suhai);
        imgBtnShowSuhaiNotConforming.setOnClickListener(view -> showPicture(bitmapSuhaiNotConforming));

        ImageButton imgBtnSuhaiSuhaiNotAutorization = findViewById(R.id.img_button_nao_autorizado_suhai);
        // Same flow as the Suhai non-conforming button: camera availability and permission checks,
        // then a gallery pick. The only difference is the request code,
        // REQUEST_IMAGE_ACTION_PICK_SUHAI_NOT_AUTORIZATION, which routes the image to the
        // not-authorized slot.
        imgBtnSuhaiSuhaiNotAutorization.setOnClickListener(view -> {
            try {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    if (checkCameraRelatedPermissionsMissing()) {
                        modalPermissaoCamera(this);
                    } else {
                        try{
                            Intent gallaryIntent = new Intent(Intent.ACTION_PICK);
                            gallaryIntent.setType("image/*");
                            startActivityForResult(gallaryIntent, REQUEST_IMAGE_ACTION_PICK_SUHAI_NOT_AUTORIZATION);
                        }catch (Exception e){
                            android.util.Log.e("", e.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                }
            } catch (Exception e) {
                android.util.Log.e("", e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        });
        imgBtnShowSuhaiNotAutorization = findViewById(R.id.img_btn_show_nao_autorizado_suhai);
        imgBtnShowSuhaiNotAutorization.setOnClickListener(view -> showPicture(bitmapSuhaiNotAutorization));

        ImageButton imgBtnCheckListSuhai = findViewById(R.id.img_button_check_list_suhai);
        // Unlike the two Suhai slots above, the Suhai check-list photo goes through takePicture
        // and keeps its path in currentPhotoPathSuhaiCheckList.
        imgBtnCheckListSuhai.setOnClickListener(view -> currentPhotoPathSuhaiCheckList = takePicture(REQUEST_IMAGE_CAPTURE_SUHAI_CHECK_LIST, currentPhotoPathSuhaiCheckList));
        imgBtnShowCheckListSuhai = findViewById(R.id.img_btn_show_check_list_suhai);
        imgBtnShowCheckListSuhai.setOnClickListener(view -> showPicture(bitmapCheckListSuhai));

        linearLayoutEnterPlate = findViewById(R.id.linear_layout_enter_plate);
        linearLayoutEnterChassi = findViewById(R.id.linear_layout_enter_chassi);

        // Plate-or-chassis question: the clicked index goes to typePlateChassi. 0 ("Sim") shows
        // the plate entry and hides the chassis entry; 1 ("Não") does the reverse. Until the first
        // click, the layout file decides what is visible.
        listViewPlateOrChassi = findViewById(R.id.list_view_with_plate);
        listViewPlateOrChassi.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_checked, new String[]{"Sim", "Não"}));
        listViewPlateOrChassi.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewPlateOrChassi.setSelector(android.R.color.holo_red_light);

        listViewPlateOrChassi.setOnItemClickListener((adapterView, view, i, l) -> {
            typePlateChassi = i;

            if(typePlateChassi == 0){
                linearLayoutEnterPlate.setVisibility(View.VISIBLE);
                linearLayoutEnterChassi.setVisibility(View.GONE);
            } else {
                linearLayoutEnterPlate.setVisibility(View.GONE);
                linearLayoutEnterChassi.setVisibility(View.VISIBLE);
            }
        });

        linearLayoutAutomovel = findViewById(R.id.linear_layout_automovel);
        linearLayoutCaminhao = findViewById(R.id.linear_layout_caminhao);
        linearLayoutMotocicleta = findViewById(R.id.linear_layout_motocicleta);

        // Vehicle type: index 0 ("Automovel") shows only the car layout, 1 ("Caminhão") only the
        // truck layout, and any other index, here 2 ("Motocicleta"), only the motorcycle layout.
        // After a click exactly one of the three is visible.
        listViewSelectType = findViewById(R.id.list_view_select_type);
        listViewSelectType.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_checked, new String[]{"Automovel", "Caminhão", "Motocicleta"}));
        listViewSelectType.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewSelectType.setSelector(android.R.color.holo_red_light);

        listViewSelectType.setOnItemClickListener((adapterView, view, i, l) -> {
            typeSelectVehicle = i;

            if(typeSelectVehicle == 0) {
                linearLayoutAutomovel.setVisibility(View.VISIBLE);
                linearLayoutCaminhao.setVisibility(View.GONE);
                linearLayoutMotocicleta.setVisibility(View.GONE);
            }else if(typeSelectVehicle == 1){
                linearLayoutAutomovel.setVisibility(View.GONE);
                linearLayoutCaminhao.setVisibility(View.VISIBLE);
                linearLayoutMotocicleta.setVisibility(View.GONE);
            }else {
                linearLayoutAutomovel.setVisibility(View.GONE);
                linearLayoutCaminhao.setVisibility(View.GONE);
                linearLayoutMotocicleta.setVisibility(View.VISIBLE);
            }
        });

        linearLayoutNaoConformePlaca = findViewById(R.id.linear_layout_nao_conforme_placa);

        // The non-conformity type lists only record the chosen index (here typePlateConforming)
        // and change no visibility. The index points into the array used as the adapter, so the
        // array's order sets what each number means.
        listViewConformidadePlacaTipo = findViewById(R.id.list_view_tipo_nao_conformidade_placa);
        listViewConformidadePlacaTipo.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_checked, arrayPlacaNaoConforme));
        listViewConformidadePlacaTipo.setSelector(android.R.color.holo_red_light);
        listViewConformidadePlacaTipo.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        listViewConformidadePlacaTipo.setOnItemClickListener((adapterView, view, i, l) -> {
            typePlateConforming = i;
        });

        listViewConformidadePlaca = findViewById(R.id.list_view_conformidade_placa);
        listViewConformidadePlaca.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_checked, new String[]{"Conforme", "Não conforme"}));
        listViewConformidadePlaca.setSelector(android.R.color.holo_red_light);
        listViewConformidadePlaca.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // For the plate, 0 ("Conforme") hides the non-conforming detail layout and 1 ("Não
        // conforme") shows it; plateConforming keeps the index for later reads.
        listViewConformidadePlaca.setOnItemClickListener((adapterView, view, i, l) -> {
            plateConforming = i;

            if(plateConforming == 0){
                linearLayoutNaoConformePlaca.setVisibility(View.GONE);
            }else{
                linearLayoutNaoConformePlaca.setVisibility(View.VISIBLE);
            }
        });

        linearLayoutNaoConformeChassi = findViewById(R.id.linear_layout_nao_conforme_chassi);

        listViewConformidadeChassiTipo = findViewById(R.id.list_view_tipo_nao_conformidade_chassi);
        listViewConformidadeChassiTipo.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_checked, arrayChassiNaoConforme));
        listViewConformidadeChassiTipo.setSelector(android.R.color.holo_red_light);
        listViewConformidadeChassiTipo.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // typeChassiConforming is an index into arrayChassiNaoConforme, so reordering that array
        // changes what a stored number means.
        listViewConformidadeChassiTipo.setOnItemClickListener((adapterView, view, i, l) -> {
            typeChassiConforming = i;
        });

        listViewConformidadeChassi = findViewById(R.id.list_view_conformidade_chassi);
        listViewConformidadeChassi.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_checked, new String[]{"Conforme", "Não conforme"}));
        listViewConformidadeChassi.setSelector(android.R.color.holo_red_light);
        listViewConformidadeChassi.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Same rule as the plate: index 0 hides the chassis non-conforming details and 1 shows
        // them.
        listViewConformidadeChassi.setOnItemClickListener((adapterView, view, i, l) -> {
            chassiConforming = i;

            if(chassiConforming == 0) {
                linearLayoutNaoConformeChassi.setVisibility(View.GONE);
            }else{
                linearLayoutNaoConformeChassi.setVisibility(View.VISIBLE);
            }
        });

        linearLayoutNaoConformeBreakdowns = findViewById(R.id.linear_layout_nao_conforme_breakdowns);

        listViewConformidadeBreakdowns = findViewById(R.id.list_view_conformidade_breakdowns);
        listViewConformidadeBreakdowns.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_checked, new String[]{"Sim", "Não"}));
        listViewConformidadeBreakdowns.setSelector(android.R.color.holo_red_light);
        listViewConformidadeBreakdowns.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // This mapping runs the other way from the Conforme/Não conforme lists. Here 0 ("Sim",
        // breakdowns present) shows the non-conforming layout and 1 ("Não") hides it. For example,
        // tapping "Sim" sets breakdownsConforming to 0 and makes the layout visible.
        listViewConformidadeBreakdowns.setOnItemClickListener((adapterView, view, i, l) -> {
            breakdownsConforming = i;

            if(breakdownsConforming == 0){
                linearLayoutNaoConformeBreakdowns.setVisibility(View.VISIBLE);
            }else{
                linearLayoutNaoConformeBreakdowns.setVisibility(View.GONE);
            }
        });

        linearLayoutNaoConformeDocumento = findViewById(R.id.linear_layout_nao_conforme_documento);

        listViewConformidadeDocumentoTipo = findViewById(R.id.list_view_tipo_nao_conformidade_documento);
        listViewConformidadeDocumentoTipo.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_checked, arrayDocumentoNaoConforme));
        listViewConformidadeDocumentoTipo.setSelector(android.R.color.holo_red_light);
        listViewConformidadeDocumentoTipo.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Only stores the chosen CRLV non-conformity type index; the list offers the entries of
        // arrayDocumentoNaoConforme.
        listViewConformidadeDocumentoTipo.setOnItemClickListener((adapterView, view, i, l) -> typeCrlvDocumentConforming = i);

        listViewConformidadeDocumento = findViewById(R.id.list_view_conformidade_documento);
        listViewConformidadeDocumento.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_checked, new String[]{"Conforme", "Não conforme"}));
        listViewConformidadeDocumento.setSelector(android.R.color.holo_red_light);
        listViewConformidadeDocumento.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // As with plate and chassis, 0 ("Conforme") hides the document detail layout and 1 ("Não
        // conforme") shows it.
        listViewConformidadeDocumento.setOnItemClickListener((adapterView, view, i, l) -> {
            crlvDocumentConforming = i;

            if(crlvDocumentConforming == 0){
                linearLayoutNaoConformeDocumento.setVisibility(View.GONE);
            }else{
                linearLayoutNaoConformeDocumento.setVisibility(View.VISIBLE);
            }
        });

        linearLayoutNaoConformePainel = findViewById(R.id.linear_layout_nao_conforme_painel);

        listViewConformidadePainel = findViewById(R.id.list_view_conformidade_painel);
        listViewConformidadePainel.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_checked, new String[]{"Sim", "Não"}));
        listViewConformidadePainel.setSelector(android.R.color.holo_red_light);
        listViewConformidadePainel.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Like breakdowns, 0 ("Sim", an anomaly present) shows the panel's non-conforming layout
        // and 1 ("Não") hides it.
        listViewConformidadePainel.setOnItemClickListener((adapterView, view, i, l) ->{
            anomalyConforming = i;

            if(anomalyConforming == 0){
                linearLayoutNaoConformePainel.setVisibility(View.VISIBLE);
            }else{
                linearLayoutNaoConformePainel.setVisibility(View.GONE);
            }
        });

        txtInstalacaoRealizada = findViewById(R.id.text_instalacao_realizada);
        ListView listViewInstalacaoRealizada = findViewById(R.id.list_view_instalacao_realizada);
        listViewInstalacaoRealizada.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_checked, new String[]{"Sim", "Não"}));
        listViewInstalacaoRealizada.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewInstalacaoRealizada.setSelector(android.R.color.holo_red_light);
        // instalacaoConfirmada keeps the raw index while instalacaoRealizada gets the matching
        // constant, so both hold the answer in two forms.
        listViewInstalacaoRealizada.setOnItemClickListener((adapterView, view, i, l) -> {
            instalacaoConfirmada = i;

            if(instalacaoConfirmada == 0){
                instalacaoRealizada = Constants.INSTALACAO_REALIZADA_TRUE;
            }else{
                instalacaoRealizada = Constants.INSTALACAO_REALIZADA_FALSE;
            }
        });

        linearLayoutServicoAutorizaoSuhai = findViewById(R.id.linear_layout_servico_autorizacao_suhai);
        linearLayoutAutorizacaoSuhai = findViewById(R.id.linear_layout_autorizacao_suhai);
        linearLayoutNaoAutorizacaoSuhai = findViewById(R.id.linear_layout_nao_autorizacao_suhai);
        linearLayoutCheckListFrontal = findViewById(R.id.linear_layout_check_list);

        listViewServicoSuhai = findViewById(R.id.list_view_servico_suhai);
        listViewServicoSuhai.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_checked, new String[]{"Sim", "Não"}));
        listViewServicoSuhai.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewServicoSuhai.setSelector(android.R.color.holo_red_light);

        // Suhai service question. 0 ("Sim") shows the authorization question and hides the check
        // list, then re-applies any earlier authorization answer; 1 ("Não") hides the
        // authorization and not-authorized layouts and shows the check list. For example,
        // answering Sim, then authorization Não (1), then Sim again leaves the not-authorized
        // layout visible and the check list hidden.
        listViewServicoSuhai.setOnItemClickListener((adapterView, view, i, l) -> {
            suhaiConforming = i;

            if(suhaiConforming == 0) {
                linearLayoutServicoAutorizaoSuhai.setVisibility(View.VISIBLE);
                linearLayoutCheckListFrontal.setVisibility(View.GONE);

                // -1 is treated as "no authorization answer yet". In that case only the
                // authorization question is shown and the check list stays hidden from the step
                // above.
                if (suhaiAuthorization != -1){
                    if (suhaiAuthorization == 0) {
                        linearLayoutAutorizacaoSuhai.setVisibility(View.VISIBLE);
                        linearLayoutCheckListFrontal.setVisibility(View.VISIBLE);
                        linearLayoutNaoAutorizacaoSuhai.setVisibility(View.GONE);
                    }else{
                        linearLayoutAutorizacaoSuhai.setVisibility(View.GONE);
                        linearLayoutCheckListFrontal.setVisibility(View.GONE);
                        linearLayoutNaoAutorizacaoSuhai.setVisibility(View.VISIBLE);
                    }
                }

            }else{
                linearLayoutServicoAutorizaoSuhai.setVisibility(View.GONE);
                linearLayoutNaoAutorizacaoSuhai.setVisibility(View.GONE);
                linearLayoutCheckListFrontal.setVisibility(View.VISIBLE);
            }
        });

        listViewAutorizacaoSuhai = findViewById(R.id.list_view_autorizacao_suhai);
        listViewAutorizacaoSuhai.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_checked, new String[]{"Sim", "Não"}));
        listViewAutorizacaoSuhai.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewAutorizacaoSuhai.setSelector(android.R.color.holo_red_light);
        // Authorization: 0 ("Sim") shows the authorized layout and the check list and hides the
        // not-authorized layout; any other index does the reverse. The service listener reads
        // suhaiAuthorization to restore this state when the service answer is re-picked.
        listViewAutorizacaoSuhai.setOnItemClickListener((adapterView, view, i, l) -> {
            suhaiAuthorization = i;

            if(suhaiAuthorization == 0) {
                linearLayoutAutorizacaoSuhai.setVisibility(View.VISIBLE);
                linearLayoutCheckListFrontal.setVisibility(View.VISIBLE);
                linearLayoutNaoAutorizacaoSuhai.setVisibility(View.GONE);
            }else{
                linearLayoutAutorizacaoSuhai.setVisibility(View.GONE);
                linearLayoutCheckListFrontal.setVisibility(View.GONE);
                linearLayoutNaoAutorizacaoSuhai.setVisibility(View.VISIBLE);
            }
        });

        //BUTTON'S Finalizar SCOT
        floatingActionButtonFinalizar = findViewById(R.id.fab_menu_item_finalizar);
        // Finalizar stores the button label in textLabelButton and sets statusVistoria to
        // Constants.STATUS_ENVIADA first, so those fields hold these values while
        // finalizarInspecao runs.
        floatingActionButtonFinalizar.setOnClickListener(view -> {
            textLabelButton = floatingActionButtonFinalizar.getLabelText();
            statusVistoria = Constants.STATUS_ENVIADA;
            finalizarInspecao();
        });

        //BUTTON'S SALVAR SCOT
        floatingActionButtonSalvar = findViewById(R.id.fab_menu_item_salvar);
        // Salvar sets vistoriaFinalizada to true and statusVistoria to Constants.STATUS_FINALIZADA
        // before calling salvarInspecao; unlike Finalizar it leaves textLabelButton as it was.
        floatingActionButtonSalvar.setOnClickListener(view -> {
            vistoriaFinalizada = true;
            statusVistoria = Constants.STATUS_FINALIZADA;
            salvarInspecao();
        });

        // The "não feito" action is wired and made visible only for an order with a non-empty OS
        // number; otherwise the button keeps the visibility given in the layout and has no click
        // listener from this method.
        if (numberOS != null && !numberOS.isEmpty()) {
            //BUTTON'S NAO FEITO SCOT
            floatingActionButtonNaoFeito = findViewById(R.id.fab_menu_item_nao_feito);
            // botaoNaoFeito and the button label are set before the dialog is built, so code
            // reached from buildNaoExecutadoDialog sees this action as the trigger.
            floatingActionButtonNaoFeito.setOnClickListener(view -> {
                botaoNaoFeito = true;
                textLabelButton = floatingActionButtonNaoFeito.getLabelText();
                buildNaoExecutadoDialog();
            });
            floatingActionButtonNaoFeito.setVisibility(View.VISIBLE);
        }
    }


}
