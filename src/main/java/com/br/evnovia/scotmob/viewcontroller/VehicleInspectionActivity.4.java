/*
 * Keeps a vehicle inspection screen's working state alive when Android destroys and recreates the
 * activity. The state covers conformity choices held as ints, file paths of photos grouped by the
 * A, C, M, non-conforming and NoShow prefixes, service order details held as strings, and the text
 * of several input fields. onSaveInstanceState writes all of it into the Bundle. It serializes the
 * user and service order objects to JSON with Gson, then calls saveDraftVistoria. On recreation,
 * onRestoreInstanceState hands the bundle to setSavedInstance, which copies each value back into
 * its field and finally passes the whole bundle to setDadosLayout. A separate dialog helper lets
 * the user either open the app's system settings page or request the camera and storage
 * permissions again.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;

public class VehicleInspectionActivity extends AppCompatActivity {

    /**
     * These selection ints all start at -1, which no choice has set yet. onSaveInstanceState
     * writes each one under a key equal to its field name, and setSavedInstance reads it back, so
     * a choice or the -1 start survives recreation.
     */
    private int typePlateChassi = -1;
    private int typeSelectVehicle = -1;
    private int typePlateConforming = -1;
    private int typeChassiConforming = -1;
    private int typeCrlvDocumentConforming = -1;

    /**
     * Conformity answers for each inspected item also start at -1 and go through the same save and
     * restore round trip under matching key names.
     */
    private int plateConforming = -1;
    private int chassiConforming = -1;
    private int breakdownsConforming = -1;
    private int crlvDocumentConforming = -1;
    private int anomalyConforming = -1;
    private int suhaiConforming = -1;
    private int suhaiAuthorization = -1;

    /**
     * Photo file paths stay null until a photo is recorded. Bundle.putString accepts null and
     * getString then returns null, so a photo not yet taken is still null after restore.
     */
    private String currentPhotoPathAFrontDriver;
    private String currentPhotoPathABackPassenger;
    private String currentPhotoPathAPhotoPlate;
    private String currentPhotoPathAEngineSharing;
    private String currentPhotoPathAChassiRecording;
    private String currentPhotoPathADashboard;
    private String currentPhotoPathAVehicleDocumento;

    private String currentPhotoPathCFrontDriver;
    private String currentPhotoPathCPassengerSide;
    private String currentPhotoPathCEngineSharing;
    private String currentPhotoPathCBackPhoto;
    private String currentPhotoPathCPlate;
    private String currentPhotoPathCChassiRecording;
    private String currentPhotoPathCDashboard;
    private String currentPhotoPathCVehicleDocumento;

    private String currentPhotoPathMFrontDriver;
    private String currentPhotoPathMRightSide;
    private String currentPhotoPathMBack;
    private String currentPhotoPathMPlate;
    private String currentPhotoPathMLeftSide;
    private String currentPhotoPathMDashboard;
    private String currentPhotoPathMChassiRecord;
    private String currentPhotoPathMVehicleDocumento;

    /**
     * Paths for the evidence photos of each non-conforming item follow the same null-until-set
     * rule and the same key-equals-field-name pattern as the other photo paths.
     */
    private String currentPhotoPathPlateNotConforming;
    private String currentPhotoPathChassiNotConforming;
    private String currentPhotoPathBreakdownsNotConforming;
    private String currentPhotoPathClrvDocumentNotConforming;
    private String currentPhotoPathAnomalyNotConforming;
    private String currentPhotoPathSuhaiNotConforming;
    private String currentPhotoPathSuhaiNotAutorization;
    private String currentPhotoPathSuhaiCheckList;

    /**
     * The Bundle only stores simple types, so this single Gson instance turns user and
     * serviceVORest into JSON strings on save and parses them back on restore.
     */
    private final Gson gson = new Gson();

    private User user;
    private ServiceOrderVO serviceVORest;
    private String numberOS;
    private String sReserva;
    private String sItem;
    private String sDescricao;
    private String sWareHouse;
    private String sServiceStatus;
    private String sScheduleDateTime;
    private String sOwnerName;
    private String sOwnerDoc;
    private String sVehiclePlate;
    private String sVehicleVin;
    private String sVehicleBrand;
    private String sVehicleModel;
    private String sVehicleColor;
    private String sMaterial;
    private String sItemsGprNoShow;
    private String os;
    private String sLocAlt;
    /**
     * This flag is written with putBoolean on save, but setSavedInstance does not assign it. The
     * value stays in the bundle that is passed on to setDadosLayout.
     */
    private Boolean isOpendedmodalNoShow = false;
    private String sLocReserved;
    /**
     * The EditText references may be null when the state is saved. onSaveInstanceState therefore
     * checks each one for null before reading its text.
     */
    private EditText txtEditNoShowDesc;
    private long requisitionNumber;
    private String currentPhotoPathNoShowFotoLocal;
    private String currentPhotoPathNoShowFotoRua;
    private String currentPhotoPathNoShowFotoLocalInadequado;
    private String currentPhotoPathNoShowFotoAvariaVeicular;
    private String currentPhotoPathNoShowPrintLigacaoCliente;
    private String currentPhotoPathNoShowPrintContatoSuporte;
    /**
     * idGprNoShow and the NoShow photo paths are saved, but setSavedInstance does not read them
     * back itself. Their keys remain in the bundle handed to setDadosLayout.
     */
    private long idGprNoShow;
    private EditText editTextPlate;
    private EditText editTextNomeContatoLocal;
    private EditText editTextObservacao;
    private EditText editTextMotivo;
    private EditText editTextHorarioChegada;
    /**
     * Despite its s prefix this field is an int, so it is saved with putInt and read with getInt,
     * not stored as a string.
     */
    private int sVehicleYear;

    /**
     * Builds and shows a permission explanation dialog with two exits: open the app's settings
     * page, or ask the system for the permissions again. Both buttons dismiss the dialog before
     * acting.
     */
    private void modalPermissaoCamera(Context context) {

        View view;
        TextView txtPermissionTitle;
        TextView txtPermissionDesc;
        Button btnSeting;
        Button btnOk;

        view = getLayoutInflater().inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(view);
        // Touching outside the dialog does not close it, so the user has to pick one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);

        txtPermissionTitle = (TextView) view.findViewById(R.id.txt_permission_title);
        txtPermissionTitle.setText(getText(R.string.camera_files_permission_title));

        txtPermissionDesc = (TextView) view.findViewById(R.id.txt_permission_desc);
        txtPermissionDesc.setText(getText(R.string.camera_files_permission_desc));

        btnSeting = (Button) view.findViewById(R.id.btn_permissions_setings);
        btnSeting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // ACTION_APPLICATION_DETAILS_SETTINGS with a package: URI built from this app's
                // package name opens the app's detail page, where the user can grant permissions
                // by hand.
                Intent intent = new Intent(
                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + getApplicationContext().getPackageName()));
                // startActivity throws if no activity can handle the intent. The catch logs the
                // intent and reports the exception to Crashlytics, so the screen stays open.
                try {
                    startActivity(intent);
                }catch (Exception e){
                    Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intent, e);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });

        btnOk = (Button) view.findViewById(R.id.btn_permissions_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                // Asks for camera, write storage and read storage together. The answer is
                // delivered to this activity's onRequestPermissionsResult under request code 100,
                // which a handler must match to recognise it.
                ActivityCompat.requestPermissions(VehicleInspectionActivity.this, new String[]{
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                }, 100);
            }
        });

        // The listeners above are set before show, so both buttons respond as soon as the dialog
        // appears.
        dialog.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The superclass is called first so the view hierarchy state is stored in outState
        // alongside the fields written below.
        super.onSaveInstanceState(outState);
        outState.putString("currentPhotoPathAFrontDriver", currentPhotoPathAFrontDriver);
        outState.putString("currentPhotoPathABackPassenger", currentPhotoPathABackPassenger);
        outState.putString("currentPhotoPathAPhotoPlate", currentPhotoPathAPhotoPlate);
        outState.putString("currentPhotoPathAEngineSharing", currentPhotoPathAEngineSharing);
        outState.putString("currentPhotoPathAChassiRecording", currentPhotoPathAChassiRecording);
        outState.putString("currentPhotoPathADashboard", currentPhotoPathADashboard);
        outState.putString("currentPhotoPathAVehicleDocumento", currentPhotoPathAVehicleDocumento);

        outState.putString("currentPhotoPathCFrontDriver", currentPhotoPathCFrontDriver);
        outState.putString("currentPhotoPathCPassengerSide", currentPhotoPathCPassengerSide);
        outState.putString("currentPhotoPathCEngineSharing", currentPhotoPathCEngineSharing);
        outState.putString("currentPhotoPathCBackPhoto", currentPhotoPathCBackPhoto);
        outState.putString("currentPhotoPathCPlate", currentPhotoPathCPlate);
        outState.putString("currentPhotoPathCChassiRecording", currentPhotoPathCChassiRecording);
        outState.putString("currentPhotoPathCDashboard", currentPhotoPathCDashboard);
        outState.putString("currentPhotoPathCVehicleDocumento", currentPhotoPathCVehicleDocumento);

        outState.putString("currentPhotoPathMFrontDriver", currentPhotoPathMFrontDriver);
        outState.putString("currentPhotoPathMRightSide", currentPhotoPathMRightSide);
        outState.putString("currentPhotoPathMBack", currentPhotoPathMBack);
        outState.putString("currentPhotoPathMPlate", currentPhotoPathMPlate);
        outState.putString("currentPhotoPathMLeftSide", currentPhotoPathMLeftSide);
        outState.putString("currentPhotoPathMDashboard", currentPhotoPathMDashboard);
        outState.putString("currentPhotoPathMChassiRecord", currentPhotoPathMChassiRecord);
        outState.putString("currentPhotoPathMVehicleDocumento", currentPhotoPathMVehicleDocumento);

        outState.putString("currentPhotoPathPlateNotConforming", currentPhotoPathPlateNotConforming);
        outState.putString("currentPhotoPathChassiNotConforming", currentPhotoPathChassiNotConforming);
        outState.putString("currentPhotoPathBreakdownsNotConforming", currentPhotoPathBreakdownsNotConforming);
        outState.putString("currentPhotoPathClrvDocumentNotConforming", currentPhotoPathClrvDocumentNotConforming);
        outState.putString("currentPhotoPathAnomalyNotConforming", currentPhotoPathAnomalyNotConforming);
        outState.putString("currentPhotoPathSuhaiNotConforming", currentPhotoPathSuhaiNotConforming);
        outState.putString("currentPhotoPathSuhaiNotAutorization", currentPhotoPathSuhaiNotAutorization);
        outState.putString("currentPhotoPathSuhaiCheckList", currentPhotoPathSuhaiCheckList);

        // The selection and conformity ints are saved as plain ints, including the -1 that marks
        // no choice yet.
        outState.putInt("typePlateChassi", typePlateChassi);
        outState.putInt("typeSelectVehicle", typeSelectVehicle);
        outState.putInt("typePlateConforming", typePlateConforming);
        outState.putInt("typeChassiConforming", typeChassiConforming);
        outState.putInt("typeCrlvDocumentConforming", typeCrlvDocumentConforming);

        outState.putInt("plateConforming", plateConforming);
        outState.putInt("chassiConforming", chassiConforming);
        outState.putInt("breakdownsConforming", breakdownsConforming);
        outState.putInt("crlvDocumentConforming", crlvDocumentConforming);
        outState.putInt("anomalyConforming", anomalyConforming);
        outState.putInt("suhaiConforming", suhaiConforming);
        outState.putInt("suhaiAuthorization", suhaiAuthorization);
        // Gson turns a null object into the JSON text null, and fromJson on that text gives null
        // back, so an unset user or service order round-trips as null.
        outState.putString("user", gson.toJson(user));
        outState.putString("serviceVORest", gson.toJson(serviceVORest));
        // The service order and vehicle details below are plain strings copied one per key;
        // setSavedInstance reads each of them back under the same name.
        outState.putString("numberOS", numberOS);

        outState.putString("sReserva", sReserva);
        outState.putString("sItem", sItem);
        outState.putString("sDescricao", sDescricao);
        outState.putString("sWareHouse", sWareHouse);
        outState.putString("sServiceStatus", sServiceStatus);
        outState.putString("sScheduleDateTime", sScheduleDateTime);
        outState.putString("sOwnerName", sOwnerName);
        outState.putString("sOwnerDoc", sOwnerDoc);
        outState.putString("sVehiclePlate", sVehiclePlate);
        outState.putString("sVehicleVin", sVehicleVin);
        outState.putString("sVehicleBrand", sVehicleBrand);
        outState.putString("sVehicleModel", sVehicleModel);
        outState.putString("sVehicleColor", sVehicleColor);
        outState.putString("sMaterial", sMaterial);
        outState.putString("sItemsGprNoShow", sItemsGprNoShow);
        outState.putString("os", os);
        outState.putString("sLocAlt", sLocAlt);
        outState.putString("sLocReserved", sLocReserved);
        // The requisition number is saved as a long, and getLong on restore returns 0 only if this
        // key is missing.
        outState.putLong("requisitionNumber", requisitionNumber);
        outState.putInt("sVehicleYear", sVehicleYear);
        outState.putString("currentPhotoPathNoShowFotoLocal",currentPhotoPathNoShowFotoLocal);
        outState.putString("currentPhotoPathNoShowFotoRua",currentPhotoPathNoShowFotoRua);
        outState.putString("currentPhotoPathNoShowFotoLocalInadequado",currentPhotoPathNoShowFotoLocalInadequado);
        outState.putString("currentPhotoPathNoShowFotoAvariaVeicular",currentPhotoPathNoShowFotoAvariaVeicular);
        outState.putString("currentPhotoPathNoShowPrintLigacaoCliente",currentPhotoPathNoShowPrintLigacaoCliente);
        outState.putString("currentPhotoPathNoShowPrintContatoSuporte",currentPhotoPathNoShowPrintContatoSuporte);
        outState.putBoolean("isOpendedmodalNoShow",isOpendedmodalNoShow);
        outState.putLong("idGprNoShow",idGprNoShow);

        // Each input's text is stored only when the field exists and holds text. For an empty or
        // missing field the key is left out, and a later getString on it returns null.
        if(txtEditNoShowDesc != null && !txtEditNoShowDesc.getText().toString().isEmpty()) {
            outState.putString("txtEditNoShowDesc",txtEditNoShowDesc.getText().toString());
        }
        if(editTextPlate != null && !editTextPlate.getText().toString().isEmpty()) {
            outState.putString("editTextPlate",editTextPlate.getText().toString());
        }
        if(editTextNomeContatoLocal != null && !editTextNomeContatoLocal.getText().toString().isEmpty()) {
            outState.putString("editTextNomeContatoLocal",editTextNomeContatoLocal.getText().toString());
        }
        if(editTextObservacao != null && !editTextObservacao.getText().toString().isEmpty()) {
            outState.putString("editTextObservacao",editTextObservacao.getText().toString());
        }
        if(editTextMotivo != null && !editTextMotivo.getText().toString().isEmpty()) {
            outState.putString("editTextMotivo",editTextMotivo.getText().toString());
        }
        if(editTextHorarioChegada != null && !editTextHorarioChegada.getText().toString().isEmpty()) {
            outState.putString("editTextHorarioChegada",editTextHorarioChegada.getText().toString());
        }
        // This call runs after the bundle is filled and happens on every state save, such as a
        // rotation or the app moving to the background.
        saveDraftVistoria();
    }

    /**
     * Android calls onRestoreInstanceState only when there is saved state, after onStart, so the
     * bundle passed on here is never null.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        setSavedInstance(savedInstanceState);
    }

    /**
     * Copies each saved value back into its field using the exact key strings written in
     * onSaveInstanceState. A key renamed on only one side would silently restore null, 0 or false.
     */
    private void setSavedInstance(Bundle savedInstanceState) {
        this.currentPhotoPathAFrontDriver = savedInstanceState.getString("currentPhotoPathAFrontDriver");
        this.currentPhotoPathABackPassenger = savedInstanceState.getString("currentPhotoPathABackPassenger");
        this.currentPhotoPathAPhotoPlate = savedInstanceState.getString("currentPhotoPathAPhotoPlate");
        this.currentPhotoPathAEngineSharing = savedInstanceState.getString("currentPhotoPathAEngineSharing");
        this.currentPhotoPathAChassiRecording = savedInstanceState.getString("currentPhotoPathAChassiRecording");
        this.currentPhotoPathADashboard = savedInstanceState.getString("currentPhotoPathADashboard");
        this.currentPhotoPathAVehicleDocumento = savedInstanceState.getString("currentPhotoPathAVehicleDocumento");

        this.currentPhotoPathCFrontDriver = savedInstanceState.getString("currentPhotoPathCFrontDriver");
        this.currentPhotoPathCPassengerSide = savedInstanceState.getString("currentPhotoPathCPassengerSide");
        this.currentPhotoPathCEngineSharing = savedInstanceState.getString("currentPhotoPathCEngineSharing");
        this.currentPhotoPathCBackPhoto = savedInstanceState.getString("currentPhotoPathCBackPhoto");
        this.currentPhotoPathCPlate = savedInstanceState.getString("currentPhotoPathCPlate");
        this.currentPhotoPathCChassiRecording = savedInstanceState.getString("currentPhotoPathCChassiRecording");
        this.currentPhotoPathCDashboard = savedInstanceState.getString("currentPhotoPathCDashboard");
        this.currentPhotoPathCVehicleDocumento = savedInstanceState.getString("currentPhotoPathCVehicleDocumento");

        this.currentPhotoPathMFrontDriver = savedInstanceState.getString("currentPhotoPathMFrontDriver");
        this.currentPhotoPathMRightSide = savedInstanceState.getString("currentPhotoPathMRightSide");
        this.currentPhotoPathMBack = savedInstanceState.getString("currentPhotoPathMBack");
        this.currentPhotoPathMPlate = savedInstanceState.getString("currentPhotoPathMPlate");
        this.currentPhotoPathMLeftSide = savedInstanceState.getString("currentPhotoPathMLeftSide");
        this.currentPhotoPathMDashboard = savedInstanceState.getString("currentPhotoPathMDashboard");
        this.currentPhotoPathMChassiRecord = savedInstanceState.getString("currentPhotoPathMChassiRecord");
        this.currentPhotoPathMVehicleDocumento = savedInstanceState.getString("currentPhotoPathMVehicleDocumento");

        this.currentPhotoPathPlateNotConforming = savedInstanceState.getString("currentPhotoPathPlateNotConforming");
        this.currentPhotoPathChassiNotConforming = savedInstanceState.getString("currentPhotoPathChassiNotConforming");
        this.currentPhotoPathBreakdownsNotConforming = savedInstanceState.getString("currentPhotoPathBreakdownsNotConforming");
        this.currentPhotoPathClrvDocumentNotConforming = savedInstanceState.getString("currentPhotoPathClrvDocumentNotConforming");
        this.currentPhotoPathAnomalyNotConforming = savedInstanceState.getString("currentPhotoPathAnomalyNotConforming");
        this.currentPhotoPathSuhaiNotConforming = savedInstanceState.getString("currentPhotoPathSuhaiNotConforming");
        this.currentPhotoPathSuhaiNotAutorization = savedInstanceState.getString("currentPhotoPathSuhaiNotAutorization");
        this.currentPhotoPathSuhaiCheckList = savedInstanceState.getString("currentPhotoPathSuhaiCheckList");

        // These reads rely on onSaveInstanceState having written every key. Bundle.getInt returns
        // 0 for an absent key, not the -1 the fields start with.
        this.typePlateChassi = savedInstanceState.getInt("typePlateChassi");
        this.typeSelectVehicle = savedInstanceState.getInt("typeSelectVehicle");
        this.typePlateConforming = savedInstanceState.getInt("typePlateConforming");
        this.typeChassiConforming = savedInstanceState.getInt("typeChassiConforming");
        this.typeCrlvDocumentConforming = savedInstanceState.getInt("typeCrlvDocumentConforming");
        this.plateConforming = savedInstanceState.getInt("plateConforming");

        this.chassiConforming = savedInstanceState.getInt("chassiConforming");
        this.breakdownsConforming = savedInstanceState.getInt("breakdownsConforming");
        this.crlvDocumentConforming = savedInstanceState.getInt("crlvDocumentConforming");
        this.anomalyConforming = savedInstanceState.getInt("anomalyConforming");
        this.suhaiConforming = savedInstanceState.getInt("suhaiConforming");
        this.suhaiAuthorization = savedInstanceState.getInt("suhaiAuthorization");

        // Parses the JSON written on save back into a User and a ServiceOrderVO. The JSON text
        // null, or a missing key, yields a null field.
        this.user = gson.fromJson(savedInstanceState.getString("user"), User.class);
        this.serviceVORest = gson.fromJson(savedInstanceState.getString("serviceVORest"), ServiceOrderVO.class);
        this.numberOS = savedInstanceState.getString("numberOS");

        this.sReserva = savedInstanceState.getString("sReserva");
        this.sItem = savedInstanceState.getString("sItem");
        this.sDescricao = savedInstanceState.getString("sDescricao");
        this.sWareHouse = savedInstanceState.getString("sWareHouse");
        this.sServiceStatus = savedInstanceState.getString("sServiceStatus");
        this.sScheduleDateTime = savedInstanceState.getString("sScheduleDateTime");
        this.sOwnerName = savedInstanceState.getString("sOwnerName");
        this.sOwnerDoc = savedInstanceState.getString("sOwnerDoc");
        this.sVehiclePlate = savedInstanceState.getString("sVehiclePlate");
        this.sVehicleVin = savedInstanceState.getString("sVehicleVin");
        this.sVehicleBrand = savedInstanceState.getString("sVehicleBrand");
        this.sVehicleModel = savedInstanceState.getString("sVehicleModel");
        this.sVehicleColor = savedInstanceState.getString("sVehicleColor");
        this.sMaterial = savedInstanceState.getString("sMaterial");
        this.sItemsGprNoShow = savedInstanceState.getString("sItemsGprNoShow");
        this.os = savedInstanceState.getString("os");
        this.sLocAlt = savedInstanceState.getString("sLocAlt");
        this.sLocReserved = savedInstanceState.getString("sLocReserved");
        // Restores the long and int values; a missing key here would give 0.
        this.requisitionNumber = savedInstanceState.getLong("requisitionNumber");
        this.sVehicleYear = savedInstanceState.getInt("sVehicleYear");

        // Runs last, after every field has been reassigned, and receives the full bundle,
        // including the EditText and NoShow keys that this method does not read itself.
        setDadosLayout(savedInstanceState);
    }
}
