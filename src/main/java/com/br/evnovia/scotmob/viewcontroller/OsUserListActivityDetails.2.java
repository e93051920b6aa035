package com.br.evnovia.scotmob.viewcontroller;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.br.evnovia.scotmob.adapter.GprNoShowListViewAdapter;
import com.br.evnovia.scotmob.dal.NoShowDAO;
import com.br.evnovia.scotmob.dal.QueueServiceOrderNotPerformedDAO;
import com.br.evnovia.scotmob.dal.TestRadioFrequencyDAO;
import com.br.evnovia.scotmob.dal.UserModelDAO;
import com.br.evnovia.scotmob.dal.VehicleInspectionDAO;
import com.br.evnovia.scotmob.dto.InspectionAndInstallationRequisitionStatusDTO;
import com.br.evnovia.scotmob.enums.NoShowEnum;
import com.br.evnovia.scotmob.model.GprVo;
import com.br.evnovia.scotmob.model.NoShow;
import com.br.evnovia.scotmob.model.QueueServiceOrderNotPerformed;
import com.br.evnovia.scotmob.model.ServiceOrderNotPerformed;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.Stages;
import com.br.evnovia.scotmob.model.TestRadioFrequency;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.model.VehicleInspection;
import com.br.evnovia.scotmob.util.APIInterface;
import com.br.evnovia.scotmob.util.ApiClient;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.GpsTracker;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.br.evnovia.scotmob.wsclient.ScotMobServices;
import com.br.evnovia.tecnica.its_android.ITS_Android;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OsUserListActivityDetails extends Activity {


    /**
     * Log tag for the verbose trace that the materials list writes while it reads each material
     * entry.
     */
    private static final String TAG = "SCOTMOB >>> " + "OsUserListActivityDetails";

    private Button btnGPSTest;
    private ImageButton btnDevices;
    private Button btnResetTestGPS;
    private ImageButton btnLocal;
    private ImageButton btnInstaller;
    private ImageButton btnUtilities;
    private ImageButton btnUtilities2;
    private ImageButton btnVoltar;
    private ImageButton btnFinalize;
    private Button btnFinalizeService;
    private int changeRF;
    private int changeGPS;
    private int qttyEquips;
    private boolean ignoreGPSTest;
    /**
     * When true, the RF test button launches nothing for orders that are neither installations nor
     * removals. onCreate starts it false, and the listeners here only read it.
     */
    private boolean ignoreRFTest;
    /**
     * Set to whether the order's service type equals INSTALACAO, ignoring case, only when the
     * devices list is built or the agree button runs. The RF test button reads it, so before
     * either of those has run it is still false and an installation takes the non-install path.
     */
    private boolean isInstallService;
    /**
     * True for DESINSTALACAO, ignoring case, and set at the same points as isInstallService.
     * Removal orders get locked material checkboxes, and the RF test button launches nothing for
     * them.
     */
    private boolean isRemoveService;
    /**
     * Serial of the last RF or GPS item matched while building a non-install materials list. When
     * that item's current serial is empty, its old serial is copied into the item and used here.
     */
    private String serialRF;
    private String serialGPS;
    /**
     * Location paired with serialRF: the item's alternative location or, when that is empty, its
     * installed location, which is then also written back into the item as the alternative.
     */
    private String localizacaoRF;
    /**
     * One row per material, each the '#'-split material entry. Index 0 is the description, 1 the
     * serialized flag and 2 the chip flag. The rows are rebuilt on every devices click, and a
     * click on a material name passes its whole row to the form dialog.
     */
    private String[][] infoSerial;
    /**
     * Counts serial-bearing materials that already have a serial. It rises for each matched RF,
     * GPS or TP item on non-install orders and for each used serialized item when a saved
     * installation is resumed, and the checkbox moves it only while serialTP holds non-blank text.
     */
    private int serialCount;
    /**
     * Counts ticked materials that need a serial. It is zeroed when the list is rebuilt, rises
     * once per serial-bearing material on a fresh installation, and moves up or down by one each
     * time a serial-bearing checkbox is ticked or cleared.
     */
    private int totalValidSerialCount;
    /**
     * Passed unchanged to buildFormDialog on every material click. It starts as the empty string,
     * and nothing in onCreate assigns it.
     */
    private String txtSerialTemp = "";
    /**
     * Alternative locations as a ';' list with N/S in front. With the extra "A;B" the value is
     * "N/S;A;B". A missing extra gives "N/S;null", because string concatenation writes a null
     * reference as the text null.
     */
    private String sLocAlt;
    /**
     * Reserved locations in the same N/S-prefixed ';' form as sLocAlt, built the same way from its
     * own extra.
     */
    private String sLocReserved;
    /**
     * Serial of the TP item found on a non-install order, taken from its current serial or else
     * its old one. The checkbox listener changes serialCount only while this holds non-blank text.
     */
    private String serialTP;
    /**
     * Location of the TP item, chosen like localizacaoRF, except that nothing is copied when the
     * installed location is empty too.
     */
    private String localizacaoTP;
    /**
     * Chassis extra, forwarded unchanged with every RF test screen launch.
     */
    private String chassi;
    /**
     * Order number from the Intent. It keys the stored RF tests and the local inspection lookup,
     * and the no-show code parses it with Long.parseLong, so it must hold only digits there.
     */
    private String numberOS;
    /**
     * Material entries from the ';'-split material extra, or an empty array when that extra is
     * absent. The devices list draws one row for each entry.
     */
    private String[] arrayMaterials;
    /**
     * The order this screen works on. Material checkboxes, the RF serial loop and the
     * warranty-review branch change its items in place, and every test-screen launch that sends
     * the order takes its current state as JSON.
     */
    private ServiceOrderVO serviceOrderVO;
    private boolean isFinalizePressed;
    private TextView txtViewLocal;
    private TextView txtViewInstaller;
    private TextView txtViewUtilities;
    private TextView txtViewInfo;
    private TextView txtInsumos;
    private ScrollView sclInsumos;
    /**
     * Per-material spinner positions, reallocated with one zero slot per material on each devices
     * click.
     */
    private int[] idItemPositionSpinnerLoc;
    private int[] idItemPositionSpinnerLocAlt;
    /**
     * Row being built in the materials loop. After a build it still refers to the last row, and
     * the next build clears that row before it clears the container.
     */
    private LinearLayout layoutItemsSerialsInfoChild;
    private LinearLayout layoutItemsSerialsInfo;
    private TextView txtItemsResumeInfo;
    /**
     * RF serials, each followed by ';', for example "R1;R2;". The RF test button refills it, and
     * the second utilities button sends whatever it holds.
     */
    private StringBuilder sbItems = new StringBuilder();
    private View vBar;
    private TextView txtMaterial;
    private EditText txtEdTecTotalKM;
    private LinearLayout lytTecVehicleTotalKM;
    private LinearLayout lytGpsInfo;
    private TextView txtGpsInfo;
    /**
     * True only when the isChangeEquip extra is exactly the lowercase text true. It starts the
     * screen at the kilometrage stage and makes the devices list open the form for every
     * serialized non-TP material.
     */
    private boolean isChangeEquip;
    /**
     * Read together with isFillColor when the correct-data button chooses which fields to ask for.
     * Both start false.
     */
    private boolean isFillPlate;
    private boolean isFillColor;
    /**
     * True when a saved unfinished copy of this order was found. The screen then works on that
     * copy, the kilometrage field does not overwrite its total, and the material counters are
     * restored from its saved items.
     */
    private boolean hasUnfinishedOS;
    private boolean isChangeRequestPressed;
    private LinearLayout layChassiValidation;
    private EditText txtChassiParte2;
    private EditText editTextNomeContatoLocal;
    private EditText editTextObservacao;
    private EditText editTextMotivo;
    private EditText editTextHorarioChegada;
    private View viwChassiValidationLine;

    /**
     * Reason description in the current no-show form. The refused-inspection path fills it, a list
     * pick overwrites it, and the send falls back to it when no reason was picked in the form.
     */
    private EditText txtEditNoShowDesc;

    /**
     * Format for the no-show reply and sync dates: day, month and four-digit year separated by
     * slashes, then 24-hour time with seconds.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

    /**
     * Technician record loaded by the Intent's user id. Online no-show records take its id and its
     * login as the technician name.
     */
    private User user;

    /**
     * Sections of the no-show form. They are reassigned each time the form opens, so they always
     * refer to the latest inflated form.
     */
    private LinearLayout linearLayoutFotoLocal;
    private LinearLayout linearLayoutFotoPlacaRua;
    private LinearLayout linearLayoutFotoLocalInadequado;
    private LinearLayout linearLayoutFotoAvariaVeiculo;
    private LinearLayout linearLayoutPrintLigacaoCliente;
    private LinearLayout linearLayoutPrintContatoSuporte;
    private LinearLayout linearLayoutHorarioChegada;
    private LinearLayout linearLayoutNomeContatoLocal;
    private LinearLayout linearLayoutObservacao;
    private LinearLayout linearLayoutMotivo;

    /**
     * Read from the Intent. Together with a finalize-photos order in the Intent, it sends onCreate
     * straight to finalizeService.
     */
    private boolean asServiceOrderPhotos = false;
    /**
     * File paths for the six no-show pictures. Each camera slot gets an absolute path under the
     * app's external Pictures folder when capture starts, and every offline queue entry stores all
     * six as they are, null included.
     */
    private String currentPhotoPathNoShowFotoLocal;
    private String currentPhotoPathNoShowFotoRua;
    private String currentPhotoPathNoShowFotoLocalInadequado;
    private String currentPhotoPathNoShowFotoAvariaVeicular;
    private String currentPhotoPathNoShowPrintLigacaoCliente;
    private String currentPhotoPathNoShowPrintContatoSuporte;

    /**
     * Pictures for the six no-show slots. The send validation treats a null as a missing picture,
     * and the view buttons show them full screen.
     */
    private Bitmap bitmapNoShowFotoLocal;
    private Bitmap bitmapNoShowFotoRua;
    private Bitmap bitmapNoShowFotoLocalInadequado;
    private Bitmap bitmapNoShowFotoAvariaVeicular;
    private Bitmap bitmapNoShowPrintLigacaoCliente;
    private Bitmap bitmapNoShowPrintContatoSuporte;

    /**
     * View buttons of the current no-show form, one per picture slot, rebound each time the form
     * opens.
     */
    private Button btnNoShowExibirFotoLocal;
    private Button btnNoShowExibirFotoRua;
    private Button btnNoShowExibirFotoLocalInadequado;
    private Button btnNoShowExibirAvariaVeicular;
    private Button btnNoShowExibirLigacaoCliente;
    private Button btnNoShowExibirContatoSuporte;

    /**
     * Finalization note views. onCreate copies a saved, non-empty note from the order into the
     * text box.
     */
    private LinearLayout lytFinalizeNote;
    private EditText txtFinalizeNote;
    /**
     * Checked at send time: an active network posts the no-show at once, otherwise the record is
     * stored locally and queued for later.
     */
    private NetworkUtils networkUtils;

    /**
     * Set true after the no-show form is shown and false by its cancel button. A send does not
     * reset it.
     */
    private Boolean isOpendedmodalNoShow = false;
    /**
     * Reason id of the no-show, taken from the picked list row or preset for a refused inspection.
     * It is written to the order with setIdGrpr and sent as the reason id.
     */
    private long idGprNoShow;
    private Button btnNoShow;
    private Button btnAgreeInfo;
    private Button btnCorrigirDados;
    private ScrollView scrollViewFinalizeNote;
    /**
     * Vehicle year as text. It stays empty only if the read in onCreate throws.
     */
    private String sVehicleYear = new String();
    /**
     * Replaced by the server result (an empty DTO when that is null) whenever no local
     * inspection exists for the OS.
     */
    private InspectionAndInstallationRequisitionStatusDTO inspectionAndInstallationRequisitionStatusDTO = new InspectionAndInstallationRequisitionStatusDTO();

    /**
     * Builds the screen from the launching Intent. It picks the order source in a fixed order: a
     * finalize-photos order with its flag returns into finalizeService, then a saved unfinished
     * copy wins, then a finalize extra returns into finalizeService, then the plain order extra is
     * used. Only after that are the listeners wired and optionProcess called with the starting
     * stage, so an early return leaves every listener unset. The Intent must carry extras, since
     * getExtras() is used without a null check.
     */
    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_os_user_list_details_layout);

        // Created first so that any no-show send made from this screen can test the network.
        networkUtils = new NetworkUtils(this);

        ((TextView) findViewById(R.id.txtViewVersion)).setText("ScotMobile v23.11.08.1030");

        // Getting info passed through the Intent
        Bundle extras = getIntent().getExtras();
        // User id from the Intent; the DAO lookup gives the User whose id and login go into online
        // no-show records.
        final long userId = extras.getLong("userID");
        user = UserModelDAO.getUserModelByID(this, userId);

        // Text extras shown by the info buttons. A missing one stays null, and StringBuilder
        // writes it as the text null, for example "PLACA: null".
        final String sReserva = extras.getString("reservecode");
        final String sItem = extras.getString("item");
        final String sDescricao = extras.getString("description");
        final String sWareHouse = extras.getString("warehouse");
        final String sServiceStatus = extras.getString("servicestatus");
        final String sScheduleDateTime = extras.getString("scheduledatetime");

        final String sOwnerName = extras.getString("vehicleowner");
        final String sOwnerDoc = extras.getString("ownerdoc");
        final String sVehiclePlate = extras.getString("vehicleplate");
        final String sVehicleVin = extras.getString("vehiclevinnu");

        final String sVehicleBrand = extras.getString("vehiclebrand");
        final String sVehicleModel = extras.getString("vehiclemodel");
        final String sVehicleColor = extras.getString("vehiclecolor");

        // Bundle.getInt returns 0 for a missing key or a value stored under another type, so the
        // year then shows as "0" instead of failing. The catch only records an unexpected
        // exception.
        try {
            sVehicleYear = String.valueOf(extras.getInt("vehicleyear"));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        final String sMaterial = extras.getString("material");
        // Reason list made of id and description parts separated by '#' and newlines. The reason
        // picker parses it again each time it opens.
        final String sItemsGprNoShow = extras.getString("gprNoShowList");
        // Order key used to look up a saved unfinished copy of this order.
        final String sOS = extras.getString("OS");

        chassi = extras.getString("chassi");
        numberOS = extras.getString("numberOS");
        serialGPS = extras.getString("serialGPS");

        isChangeEquip = false;
        String sIsChangeEquip = extras.getString("isChangeEquip");
        // Only the exact text true counts: "TRUE", "True" or a missing extra all leave the flag
        // false.
        if (sIsChangeEquip != null && sIsChangeEquip.equals("true")) {
            isChangeEquip = true;
        } else {
            isChangeEquip = false;
        }

        // Both lists gain a leading N/S entry ahead of the Intent's ';' values.
        sLocAlt = "N/S" + ";" + extras.getString("localt");
        sLocReserved = "N/S" + ";" + extras.getString("locreserved");

        isFinalizePressed = false;
        isChangeRequestPressed = false;

        // Views are looked up once here; the step listeners only toggle their visibility and text.
        txtViewLocal = (TextView) findViewById(R.id.txtViewLocal);
        txtViewInstaller = (TextView) findViewById(R.id.txtViewInstaller);
        txtViewUtilities = (TextView) findViewById(R.id.txtViewUtilities);
        txtViewInfo = (TextView) findViewById(R.id.txtViewInfo);

        txtInsumos = (TextView) findViewById(R.id.txtInsumos);
        sclInsumos = (ScrollView) findViewById(R.id.sclInsumos);

        txtItemsResumeInfo = ((TextView) findViewById(R.id.txtItemsResumeInfo));
        viwChassiValidationLine = findViewById(R.id.viwChassiValidationLine);
        layChassiValidation = (LinearLayout) findViewById(R.id.layChassiValidation);
        txtChassiParte2 = (EditText) findViewById(R.id.txtChassiParte2);
        // Splits the VIN for confirmation: all but the last four characters are shown, and the
        // technician types the rest. A 17-character VIN shows its first 13. A VIN of four
        // characters or fewer, or none, hides the confirmation row, and the agree button then
        // skips the chassis check.
        if (sVehicleVin != null && sVehicleVin.length() > 4) {
            TextView txtChassiParte1 = (TextView) findViewById(R.id.txtChassiParte1);
            txtChassiParte1.setText(sVehicleVin.substring(0, sVehicleVin.length() - 4));
        } else {
            viwChassiValidationLine.setVisibility(View.GONE);
            layChassiValidation.setVisibility(View.GONE);
        }

        // Kilometrage input shown on the installer step; the devices step reads it into the order.
        txtEdTecTotalKM = (EditText) findViewById(R.id.txtEdTecVehicleTotalKM);
        lytTecVehicleTotalKM = (LinearLayout) findViewById(R.id.lytTecVehicleTotalKM);

        btnLocal = (ImageButton) findViewById(R.id.btnLocal);
        btnInstaller = (ImageButton) findViewById(R.id.btnInstalador);
        btnDevices = (ImageButton) findViewById(R.id.btnDevices);
        btnUtilities = (ImageButton) findViewById(R.id.btnTools);
        btnUtilities2 = (ImageButton) findViewById(R.id.btnTools2);

        btnFinalize = (ImageButton) findViewById(R.id.btnFinalize);

        // Only the local-info step starts enabled; the other step buttons and the finalize button
        // start disabled.
        btnLocal.setEnabled(true);
        btnInstaller.setEnabled(false);
        btnDevices.setEnabled(false);
        btnUtilities.setEnabled(false);
        btnUtilities2.setEnabled(false);
        btnFinalize.setEnabled(false);

        // Action buttons of the first screen: confirm data, report a no-show, and correct
        // registration data.
        btnAgreeInfo = (Button) findViewById(R.id.btnConfirmarInformacoes);
        btnNoShow = (Button) findViewById(R.id.btnNoShow);
        btnCorrigirDados = (Button) findViewById(R.id.btnCorrigirDados);

        // GPS test views; onCreate only looks them up.
        btnResetTestGPS = (Button) findViewById(R.id.btnResetTestGPS);
        btnGPSTest = (Button) findViewById(R.id.btnGPSTest);
        lytGpsInfo = (LinearLayout) findViewById(R.id.lytGpsInfo);
        txtGpsInfo = (TextView) findViewById(R.id.txtGpsInfo);

        scrollViewFinalizeNote = (ScrollView) findViewById(R.id.scroll_view_finalize_note);
        lytFinalizeNote = (LinearLayout) findViewById(R.id.lytFinalizeNote);
        txtFinalizeNote = (EditText) findViewById(R.id.txtFinalizeNote);
        btnFinalizeService = (Button) findViewById(R.id.btnFinalizeServices);

        btnVoltar = (ImageButton) findViewById(R.id.btnVoltar);

        // Counters and test flags start fresh for each screen instance.
        changeRF = 0;
        changeGPS = 0;
        qttyEquips = 0;

        ignoreGPSTest = false;
        ignoreRFTest = false;

        // Resets every step button to its normal background before any of them is highlighted.
        setAllBtnDefaultBackground();
        Gson gson = new Gson();
        String servicevo = extras.getString("servicevoFinalizeServicesPhotoJSON");
        // Gson returns null for a null string, so without this extra the check below fails and the
        // normal path runs.
        serviceOrderVO = gson.fromJson(servicevo, ServiceOrderVO.class);
        asServiceOrderPhotos = extras.getBoolean("asServiceOrderPhotos");
        // With the finalize-photos order and its flag set, the screen hands off to finalizeService
        // and returns, so none of the listeners below are attached.
        if (serviceOrderVO != null && asServiceOrderPhotos) {
            btnFinalize = (ImageButton) findViewById(R.id.btnFinalize);
            finalizeService(serviceOrderVO);
            return;
        }
        // Looks up a saved unfinished copy of this order by the OS extra. When one exists, it is
        // used instead of either order extra.
        ServiceOrderVO unfinishedService = ScotMobileUtil.getUnfinishedOS(getApplicationContext(), sOS);
        hasUnfinishedOS = unfinishedService != null ? true : false;
        if (!hasUnfinishedOS) {
            String servicevoFinalize = extras.getString("servicevoFinalizeServices");
            String servicevoOri = extras.getString("servicevo");
            // A finalize extra without a saved copy also goes straight to finalizeService and
            // returns before the listeners are wired.
            if (servicevoFinalize != null) {
                btnFinalize = (ImageButton) findViewById(R.id.btnFinalize);
                serviceOrderVO = new Gson().fromJson(servicevoFinalize, ServiceOrderVO.class);
                finalizeService(serviceOrderVO);
                return;
            } else {
                // The plain order extra must be present on this path: a null result fails as soon
                // as the header requisition number is read from it.
                serviceOrderVO = gson.fromJson(servicevoOri, ServiceOrderVO.class);
            }
        } else {
            serviceOrderVO = unfinishedService;
        }

        ((TextView) findViewById(R.id.txtViewServiceIdHeader)).setText(String.valueOf(serviceOrderVO.getRequisition()));

        // Restores a saved finalization note. A null or empty note leaves the field as laid out.
        if (serviceOrderVO.getFinalizeNote() != null && !serviceOrderVO.getFinalizeNote().equals("")) {
            txtFinalizeNote.setText(serviceOrderVO.getFinalizeNote());
        }

        // Local
        btnLocal.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each step listener first clears the texts, hides the panels and resets the
                // button backgrounds, then paints its own button black and shows its own panel.
                clearAllTextViews();
                setAllInvisible();

                StringBuilder sbInternalInfo = new StringBuilder();
                setAllBtnDefaultBackground();
                btnLocal.setBackgroundColor(getResources().getColor(android.R.color.black));

                sclInsumos.setVisibility(View.VISIBLE);
                txtViewLocal.setVisibility(View.VISIBLE);
                // Each line is a label, the value captured from the extras in onCreate, and a
                // newline.
                sbInternalInfo.append("TIPO SERVICO: ").append(sReserva).append("\n");
                sbInternalInfo.append("DESCRICAO: ").append(sItem).append("\n");
                sbInternalInfo.append("TIPO: ").append(sDescricao).append("\n");
                sbInternalInfo.append("ARMAZÉM: ").append(sWareHouse).append("\n");
                sbInternalInfo.append("DATA AGENDAMENTO: ").append(sScheduleDateTime).append("\n");
                sbInternalInfo.append("SITUACAO: ").append(sServiceStatus).append("\n");

                txtViewLocal.setText(sbInternalInfo);
                // Shows the chassis confirmation row again only when the VIN is longer than 8
                // characters.
                if (sVehicleVin != null && sVehicleVin.length() > 8) {
                    viwChassiValidationLine.setVisibility(View.VISIBLE);
                    layChassiValidation.setVisibility(View.VISIBLE);
                }
            }
        });

        // Installer
        btnInstaller.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                clearAllTextViews();
                setAllInvisible();

                StringBuilder sbInternalInfo = new StringBuilder();
                setAllBtnDefaultBackground();
                btnInstaller.setBackgroundColor(getResources().getColor(android.R.color.black));

                sclInsumos.setVisibility(View.VISIBLE);
                txtViewInstaller.setVisibility(View.VISIBLE);
                // The kilometrage field appears with the vehicle data. Its value is read into the
                // order the next time the devices list is built.
                lytTecVehicleTotalKM.setVisibility(View.VISIBLE);

                // Owner and vehicle lines from the captured extras. The year is the text read in
                // onCreate, "0" when the extra was absent.
                sbInternalInfo.append("PROPRIETARIO: ").append(sOwnerName).append("\n");
                sbInternalInfo.append("DOCUMENTO: ").append(sOwnerDoc).append("\n");
                sbInternalInfo.append("PLACA: ").append(sVehiclePlate).append("\n");
                sbInternalInfo.append("CHASSI: ").append(sVehicleVin).append("\n");
                sbInternalInfo.append("MARCA: ").append(sVehicleBrand).append("\n");
                sbInternalInfo.append("MODELO: ").append(sVehicleModel).append("\n");
                sbInternalInfo.append("COR: ").append(sVehicleColor).append("\n");
                sbInternalInfo.append("ANO: ").append(sVehicleYear).append("\n");

                txtViewInstaller.setText(sbInternalInfo);
            }
        });

        // Splits the materials on ';'. Each entry must split on '#' into at least three fields,
        // because the devices list reads indexes 0 to 2. String.split drops trailing empty fields,
        // so an entry such as "KIT#false#" gives only two, and the read of index 2 throws.
        if (sMaterial != null) {
            arrayMaterials = sMaterial.split(";");
        } else {
            arrayMaterials = new String[0];
        }

        // Devices
        btnDevices.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Log.v(TAG, "Entering btnDevices -> onClick");

                clearAllTextViews();
                setAllInvisible();
                setAllBtnDefaultBackground();
                sclInsumos.setVisibility(View.VISIBLE);
                btnDevices.setBackgroundColor(getResources().getColor(android.R.color.black));
                // Kilometrage typed on the installer step is saved into the order only for a new
                // order and only when the field is not empty; a resumed order keeps the total it
                // was saved with.
                if (!hasUnfinishedOS) {
                    if (ScotMobileUtil.isNotEmpty(txtEdTecTotalKM)) {
                        serviceOrderVO.setTotalKm(ScotMobileUtil.editTextToDouble(txtEdTecTotalKM));
                    }
                }
                // The container is looked up on first use and kept in the field for later builds.
                if (layoutItemsSerialsInfo == null) {
                    layoutItemsSerialsInfo = (LinearLayout) findViewById(R.id.layoutContentItems);
                }
                layoutItemsSerialsInfo.setVisibility(View.VISIBLE);
                Log.v(TAG, "Reading materials...");

                // Fresh per-material arrays sized to the material count, so a build never reads
                // rows left from a previous one.
                infoSerial = new String[arrayMaterials.length][];
                idItemPositionSpinnerLoc = new int[arrayMaterials.length];
                idItemPositionSpinnerLocAlt = new int[arrayMaterials.length];

                for (int i = 0; i < arrayMaterials.length; i++) {
                    infoSerial[i] = null;
                    idItemPositionSpinnerLoc[i] = 0;
                    idItemPositionSpinnerLocAlt[i] = 0;
                }

                // A rebuild clears the previous rows and restarts the needed-serial count, so
                // repeated clicks neither stack rows nor double the count.
                if (layoutItemsSerialsInfo.getChildCount() != 0) {
                    layoutItemsSerialsInfoChild.removeAllViews();
                    layoutItemsSerialsInfo.removeAllViews();
                    totalValidSerialCount = 0;
                }

                // The service type drives all of the row logic below, so it is recomputed on every
                // build.
                isInstallService = "INSTALACAO".equalsIgnoreCase(serviceOrderVO.getTypeService());
                isRemoveService = "DESINSTALACAO".equalsIgnoreCase(serviceOrderVO.getTypeService());

                // Both counters restart when a resumed installation has saved items, which are
                // counted again below, and for every non-install order, whose counts come from the
                // matched RF, GPS and TP items. A fresh installation does not zero serialCount
                // here.
                if ((hasUnfinishedOS && serviceOrderVO.getItems().length > 0) || !isInstallService) {
                    serialCount = 0;
                    totalValidSerialCount = 0;
                }

                // Read arrayMaterials...
                for (int i = 0; i <= arrayMaterials.length - 1; i++) {

                    Log.v(TAG, "arrayMaterials[" + i + "] = " + arrayMaterials[i]);

                    // Each material gets a horizontal row holding a checkbox followed by its name.
                    layoutItemsSerialsInfoChild = new LinearLayout(OsUserListActivityDetails.this);
                    layoutItemsSerialsInfoChild.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    layoutItemsSerialsInfoChild.setOrientation(LinearLayout.HORIZONTAL);

                    vBar = new View(OsUserListActivityDetails.this);
                    vBar.setLayoutParams(new ViewGroup.LayoutParams(1, 50));
                    vBar.setBackgroundColor(Color.RED);

                    txtMaterial = new TextView(OsUserListActivityDetails.this);
                    txtMaterial.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // The name and the checkbox both take the material index as id. Their click
                    // listeners use it to pick the '#' row and the order item.
                    txtMaterial.setId(i);

                    CheckBox chkUsed = new CheckBox(OsUserListActivityDetails.this);
                    chkUsed.setId(i);

                    new TextView(OsUserListActivityDetails.this).setText("\n");

                    // Splits this material on '#'. An entry with fewer than three fields throws at
                    // the reads just below.
                    infoSerial[i] = arrayMaterials[i].split("#");

                    final String descricao = infoSerial[i][0]; //descricao

                    final String serialCheck = infoSerial[i][1]; //hasSerial

                    // Boolean.valueOf is true only for the text true in any letter case, so "TRUE"
                    // gives true, while "yes" or a blank field gives false.
                    final boolean isSerialSerialized = (serialCheck != null && !"".equals(serialCheck.trim())) ? Boolean.valueOf(serialCheck) : false;

                    final String chip = infoSerial[i][2]; //chip

                    final boolean isSerialChip = (chip != null && !"".equals(chip.trim())) ? Boolean.valueOf(chip) : false;
                    // A material named TP, in any letter case, needs a serial whatever its flags
                    // say.
                    final boolean isTP = "TP".equalsIgnoreCase(descricao);

                    // Decides whether ticking or clearing this checkbox moves the needed-serial
                    // counter.
                    final boolean hasSerial = isSerialSerialized || isSerialChip || isTP;

                    Log.v(TAG, "txtMaterial = " + descricao);
                    Log.v(TAG, "isSerialSerialized = " + isSerialSerialized);

                    txtMaterial.setText(descricao);
                    txtMaterial.setTextColor(Color.BLUE);

                    // The GPS installation kit row is hidden, unchecked and disabled, so it is
                    // never counted or edited.
                    if (txtMaterial.getText().equals("KIT DE INSTALACAO GPS")) {
                        chkUsed.setChecked(false);
                        chkUsed.setEnabled(false);
                        chkUsed.setVisibility(View.GONE);
                        txtMaterial.setVisibility(View.GONE);
                    }

                    // Non-install orders: every name is clickable, bold and underlined, and the
                    // checkbox starts cleared but editable until a matching item is found.
                    if (!isInstallService) {
                        txtMaterial.setClickable(true);
                        txtMaterial.setTypeface(txtMaterial.getTypeface(), Typeface.BOLD);
                        txtMaterial.setPaintFlags(txtMaterial.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        chkUsed.setChecked(false);
                        chkUsed.setEnabled(true);

                        // Looks for the first order item with exactly this name and a set product
                        // type. RF and GPS items always count; a TP item counts only when it has a
                        // current or old serial. A counted item ticks and locks the checkbox and
                        // raises both counters by one. For example, an RF item with an empty
                        // serial and old serial A1 gets A1 as its serial, and A1 becomes serialRF.
                        for (ServiceOrderVO.Item item : serviceOrderVO.getItems()) {
                            if (descricao.equals(item.getNameItem()) && item.getItemProductType() != null) {
                                if (item.getItemProductType().equals("RF") || item.getItemProductType().equals("GPS")) {
                                    if (item.getSerial() != null && !item.getSerial().equals("")) {
                                        serialRF = item.getSerial();
                                    } else {
                                        item.setSerial(item.getSerialOld());
                                        serialRF = item.getSerialOld();
                                    }
                                    // An empty alternative location falls back to the installed
                                    // one, which is also written into the item as its alternative
                                    // location.
                                    if (item.getAlternativeLocation() != null && !item.getAlternativeLocation().equals("")) {
                                        localizacaoRF = item.getAlternativeLocation();
                                    } else {
                                        item.setAlternativeLocation(item.getVehicleLocationInstalled());
                                        localizacaoRF = item.getVehicleLocationInstalled();
                                    }
                                    item.setUsed(true);
                                    item.setSerialSerialized(true);
                                    chkUsed.setChecked(true);
                                    chkUsed.setEnabled(false);
                                    totalValidSerialCount++;
                                    serialCount++;
                                } else if (item.getItemProductType().equals("TP")) {
                                    // A TP item with neither a current nor an old serial stays
                                    // unticked and editable, and neither counter moves.
                                    if (item.getSerial() != null && !item.getSerial().equals("")) {
                                        serialTP = item.getSerial();
                                        item.setUsed(true);
                                        item.setSerialSerialized(true);
                                        chkUsed.setChecked(true);
                                        chkUsed.setEnabled(false);
                                        totalValidSerialCount++;
                                        serialCount++;
                                    } else if (item.getSerialOld() != null && !item.getSerialOld().equals("")) {
                                        item.setSerial(item.getSerialOld());
                                        serialTP = item.getSerialOld();
                                        item.setUsed(true);
                                        item.setSerialSerialized(true);
                                        chkUsed.setChecked(true);
                                        chkUsed.setEnabled(false);
                                        totalValidSerialCount++;
                                        serialCount++;
                                    }
                                    // The TP location follows the same fallback, but when both
                                    // locations are empty nothing is copied and localizacaoTP
                                    // keeps its previous value.
                                    if (item.getAlternativeLocation() != null && !item.getAlternativeLocation().equals("")) {
                                        localizacaoTP = item.getAlternativeLocation();
                                    } else if (item.getVehicleLocationInstalled() != null && !item.getVehicleLocationInstalled().equals("")) {
                                        item.setAlternativeLocation(item.getVehicleLocationInstalled());
                                        localizacaoTP = item.getVehicleLocationInstalled();
                                    }
                                }
                                // Stops at the first item whose name matches and whose type is
                                // set; later items with the same name are not examined.
                                break;
                            }
                        }
                        // Removal orders lock the checkbox, so the state set above cannot be
                        // changed by the technician.
                        if (isRemoveService) chkUsed.setEnabled(false);
                    } else { //is Install Service
                        // Installations start with every material ticked. Serial-bearing names
                        // become clickable, and among those only a TP checkbox stays editable;
                        // plain materials keep an editable checkbox but an inert name.
                        chkUsed.setChecked(true);
                        if (isSerialSerialized || isSerialChip || isTP) {
                            txtMaterial.setClickable(true);
                            txtMaterial.setTypeface(txtMaterial.getTypeface(), Typeface.BOLD);
                            txtMaterial.setPaintFlags(txtMaterial.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                            chkUsed.setEnabled(isTP);

                            // A fresh installation, or a resumed one without saved items, counts
                            // each serial-bearing material as needed right away; a resumed one
                            // with items is counted from those items below.
                            if (!hasUnfinishedOS || serviceOrderVO.getItems().length == 0) {
                                totalValidSerialCount++;
                            }
                        } else {
                            // Materials without a serial get a disabled name, so touching it opens
                            // no form.
                            txtMaterial.setClickable(false);
                            txtMaterial.setEnabled(false);
                        }
                    }

                    // The index is copied to a final local so the click listener reads this
                    // material's own row.
                    final int actualIdx = i;
                    // Click on the material
                    txtMaterial.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final Dialog dialog = new Dialog(OsUserListActivityDetails.this);

                            // Opens the form for this material with its '#' fields, the index
                            // taken from the view id, the temporary serial and whether the row is
                            // currently ticked.
                            buildFormDialog(dialog, infoSerial[actualIdx], v.getId(), txtSerialTemp, chkUsed.isChecked());
                        }
                    });

                    // A resumed installation with saved items restores each row's tick from the
                    // first saved item whose name matches, ignoring case. A used item that is
                    // serialized or named TP raises both counters; for example, two such items
                    // give serialCount 2 and totalValidSerialCount 2.
                    if (hasUnfinishedOS && serviceOrderVO.getItems().length > 0 && isInstallService) {
                        for (ServiceOrderVO.Item serviceItem : serviceOrderVO.getItems()) {
                            String serviceOrderVOItemName = serviceItem.getNameItem();
                            if (descricao.equalsIgnoreCase(serviceOrderVOItemName)) {
                                boolean isUsed = serviceItem.isUsed();
                                chkUsed.setChecked(isUsed);
                                if (isUsed && (serviceItem.isSerialSerialized() || "TP".equalsIgnoreCase(serviceOrderVOItemName))) {
                                    serialCount++;
                                    totalValidSerialCount++;
                                }
                                break;
                            }
                        }
                    }

                    // Material checkbox
                    chkUsed.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Uses the view id as an index into the order's items, so the items
                            // array must list the same materials in the same order as the rows.
                            // Ticking marks the item used and clearing marks it unused. For a
                            // serial-bearing row the needed count moves by one, and serialCount
                            // moves only when serialTP is non-blank; for example, ticking a TP row
                            // while serialTP is empty raises only the needed count.
                            if (chkUsed.isChecked()) {
                                serviceOrderVO.getItems()[v.getId()].setUsed(true);
                                if (hasSerial) {
                                    totalValidSerialCount++;
                                    Log.v(TAG, "SerialTP = " + serialTP);
                                    if (serialTP != null && !"".equals(serialTP.trim())) {
                                        serialCount++;
                                    }
                                }
                            } else {
                                serviceOrderVO.getItems()[v.getId()].setUsed(false);
                                if (hasSerial) {
                                    totalValidSerialCount--;
                                    Log.v(TAG, "SerialTP = " + serialTP);
                                    if (serialTP != null && !"".equals(serialTP.trim())) {
                                        serialCount--;
                                    }
                                }
                            }
                        }
                    });

                    // Checkbox first, then name, so the tick sits left of its label; the finished
                    // row then joins the container.
                    layoutItemsSerialsInfoChild.addView(chkUsed);
                    layoutItemsSerialsInfoChild.addView(txtMaterial);
                    layoutItemsSerialsInfoChild.setMinimumHeight(100);

                    layoutItemsSerialsInfo.addView(layoutItemsSerialsInfoChild);

                    // For an equipment change, each serialized non-TP material opens its form at
                    // once, one dialog per such material, in list order.
                    if (isChangeEquip && isSerialSerialized && !isTP) {
                        txtMaterial.performClick();
                    }
                }
            }
        });

        // Utilities
        btnUtilities.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Unlike the other steps, this one does not hide the panels. It collects the RF
                // serials and then either warns about a changed RF serial, records a
                // warranty-review result, or launches the test screen.
                clearAllTextViews();
                setAllBtnDefaultBackground();
                btnUtilities.setBackgroundColor(getResources().getColor(android.R.color.black));
                // Holds the last serialized RF item found; isTest turns true as soon as one is
                // found.
                ServiceOrderVO.Item rf = null;
                Boolean isTest = false;
                // Every serialized RF item is marked used and its serial appended to sbItems with
                // ';'. rf ends up as the last such item. sbItems is a field, so it is emptied first
                // and each click sends the order's serials once.
                sbItems.setLength(0);
                // Walks every item of the order, so the serial list follows the item order.
                for (int i = 0; i <= serviceOrderVO.getItems().length - 1; i++) {
                    ServiceOrderVO.Item item = serviceOrderVO.getItems()[i];
                    if (item.isSerialSerialized() && "RF".equalsIgnoreCase(item.getItemProductType())) {
                        item.setUsed(true);
                        isTest = true;
                        sbItems.append(item.getSerial()).append(";");
                        rf = item;
                    }
                }

                // Installations with an RF item compare the stored bench-test serial with the
                // current one before testing. When the order has no serialized RF item, neither
                // branch below runs and the click only highlights the button.
                if (isInstallService && isTest) {
                    if (numberOS != null && !numberOS.isEmpty()) {
                        // Looks up the stored bench test for this order. No stored test, or no RF
                        // item, launches the test screen directly.
                        TestRadioFrequency rfTest = TestRadioFrequencyDAO.getTestRadioFrequenciaByOSNumberAndDesc(getApplicationContext(), numberOS, "BANCADA");
                        if (rfTest != null && rf != null) {
                            // A serial that differs from the tested one, ignoring case, brings up
                            // a warning. Only its OK button goes on; closing the dialog by
                            // touching outside launches nothing.
                            if (!rfTest.getRadioFrequencySerialNumber().equalsIgnoreCase(rf.getSerial())) {
                                Log.i("", "");
                                LayoutInflater li = getLayoutInflater();
                                View alertDialogView = li.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                                final Dialog dialog = new Dialog(OsUserListActivityDetails.this);
                                dialog.setContentView(alertDialogView);
                                dialog.setCanceledOnTouchOutside(true);

                                TextView txtTitle = alertDialogView.findViewById(R.id.txtTitle);
                                txtTitle.setText("ATENÇÃO");

                                TextView txtAlertTitle = alertDialogView.findViewById(R.id.txtAlertTitle);
                                String msg = "Você já realizou testes de RF (bancada e instalação) anteriormente." +
                                        " Nos testes já realizados foi utilizado o serial " + rfTest.getRadioFrequencySerialNumber() + "." +
                                        " Agora você alterou o serial do RF informando o novo serial RF " + rf.getSerial() + ", se optar em continuar com o novo serial de RF será necessário refazer os testes de rádio frequência.";
                                txtAlertTitle.setText(msg);

                                Button btnOk = alertDialogView.findViewById(R.id.btnAlertOK);
                                btnOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // OK deletes both stored tests for this order, bench and
                                        // installation, so that both must be run again with the
                                        // new serial, and then launches the test screen.
                                        if (numberOS != null && !numberOS.isEmpty()) {
                                            TestRadioFrequency rfTestBench = TestRadioFrequencyDAO.getTestRadioFrequenciaByOSNumberAndDesc(getApplicationContext(), numberOS, "BANCADA");
                                            TestRadioFrequency rfTestInstall = TestRadioFrequencyDAO.getTestRadioFrequenciaByOSNumberAndDesc(getApplicationContext(), numberOS, "INSTALAÇÃO");
                                            if (rfTestBench != null) {
                                                TestRadioFrequencyDAO.delete(getApplicationContext(), rfTestBench.getId());
                                            }
                                            if (rfTestInstall != null) {
                                                TestRadioFrequencyDAO.delete(getApplicationContext(), rfTestInstall.getId());
                                            }
                                        }

                                        // All test-screen launches in this listener send the same
                                        // extras: the RF serials, the order as JSON, both
                                        // test flags true, both repeat flags false, and the OS
                                        // number and chassis.
                                        Intent intent = new Intent(OsUserListActivityDetails.this, ITS_Android.class);
                                        intent.putExtra("serial", sbItems.toString());
                                        intent.putExtra("servicevo", new Gson().toJson(serviceOrderVO));
                                        intent.putExtra("isRepeatTestBancada", false);
                                        intent.putExtra("isRepeatTestInstalacao", false);
                                        intent.putExtra("isTestBancada", true);
                                        intent.putExtra("isTestInstalacao", true);
                                        intent.putExtra("numberOS", numberOS);
                                        intent.putExtra("chassi", chassi);
                                        startActivity(intent);

                                        // The warning is closed after the launch so it is not left
                                        // open on this screen.
                                        dialog.cancel();
                                    }
                                });

                                dialog.show();
                            } else {
                                Intent intent = new Intent(OsUserListActivityDetails.this, ITS_Android.class);
                                intent.putExtra("serial", sbItems.toString());
                                intent.putExtra("servicevo", new Gson().toJson(serviceOrderVO));
                                intent.putExtra("isRepeatTestBancada", false);
                                intent.putExtra("isRepeatTestInstalacao", false);
                                intent.putExtra("isTestBancada", true);
                                intent.putExtra("isTestInstalacao", true);
                                intent.putExtra("numberOS", numberOS);
                                intent.putExtra("chassi", chassi);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(OsUserListActivityDetails.this, ITS_Android.class);
                            intent.putExtra("serial", sbItems.toString());
                            intent.putExtra("servicevo", new Gson().toJson(serviceOrderVO));
                            intent.putExtra("isRepeatTestBancada", false);
                            intent.putExtra("isRepeatTestInstalacao", false);
                            intent.putExtra("isTestBancada", true);
                            intent.putExtra("isTestInstalacao", true);
                            intent.putExtra("numberOS", numberOS);
                            intent.putExtra("chassi", chassi);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(OsUserListActivityDetails.this, ITS_Android.class);
                        intent.putExtra("serial", sbItems.toString());
                        intent.putExtra("servicevo", new Gson().toJson(serviceOrderVO));
                        intent.putExtra("isRepeatTestBancada", false);
                        intent.putExtra("isRepeatTestInstalacao", false);
                        intent.putExtra("isTestBancada", true);
                        intent.putExtra("isTestInstalacao", true);
                        intent.putExtra("numberOS", numberOS);
                        intent.putExtra("chassi", chassi);
                        startActivity(intent);
                    }
                } else if (!isRemoveService && isTest && !ignoreRFTest) {
                    if (numberOS != null && !numberOS.isEmpty()) {
                        TestRadioFrequency rfTest = TestRadioFrequencyDAO.getTestRadioFrequenciaByOSNumberAndDesc(getApplicationContext(), numberOS, "BANCADA");
                        // Warns only when a stored bench test exists, an RF item was found and the
                        // serials differ ignoring case; otherwise the branch below decides.
                        if (rfTest != null && rf != null && !rfTest.getRadioFrequencySerialNumber().equalsIgnoreCase(rf.getSerial())) {
                            Log.i("", "");
                            LayoutInflater li = getLayoutInflater();
                            View alertDialogView = li.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                            final Dialog dialog = new Dialog(OsUserListActivityDetails.this);
                            dialog.setContentView(alertDialogView);
                            dialog.setCanceledOnTouchOutside(true);

                            TextView txtTitle = alertDialogView.findViewById(R.id.txtTitle);
                            txtTitle.setText("ATENÇÃO");

                            TextView txtAlertTitle = alertDialogView.findViewById(R.id.txtAlertTitle);
                            String msg = "Você já realizou testes de RF (bancada e instalação) anteriormente." +
                                    " Nos testes já realizados foi utilizado o serial " + rfTest.getRadioFrequencySerialNumber() + "." +
                                    " Agora você alterou o serial do RF informando o novo serial RF " + rf.getSerial() + ", se optar em continuar com o novo serial de RF será necessário refazer os testes de rádio frequência.";
                            txtAlertTitle.setText(msg);

                            Button btnOk = alertDialogView.findViewById(R.id.btnAlertOK);
                            btnOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (numberOS != null && !numberOS.isEmpty()) {
                                        TestRadioFrequency rfTestBench = TestRadioFrequencyDAO.getTestRadioFrequenciaByOSNumberAndDesc(getApplicationContext(), numberOS, "BANCADA");
                                        TestRadioFrequency rfTestInstall = TestRadioFrequencyDAO.getTestRadioFrequenciaByOSNumberAndDesc(getApplicationContext(), numberOS, "INSTALAÇÃO");
                                        if (rfTestBench != null) {
                                            TestRadioFrequencyDAO.delete(getApplicationContext(), rfTestBench.getId());
                                        }
                                        if (rfTestInstall != null) {
                                            TestRadioFrequencyDAO.delete(getApplicationContext(), rfTestInstall.getId());
                                        }
                                    }

                                    Intent intent = new Intent(OsUserListActivityDetails.this, ITS_Android.class);
                                    intent.putExtra("serial", sbItems.toString());
                                    intent.putExtra("servicevo", new Gson().toJson(serviceOrderVO));
                                    intent.putExtra("isRepeatTestBancada", false);
                                    intent.putExtra("isRepeatTestInstalacao", false);
                                    intent.putExtra("isTestBancada", true);
                                    intent.putExtra("isTestInstalacao", true);
                                    intent.putExtra("numberOS", numberOS);
                                    intent.putExtra("chassi", chassi);
                                    startActivity(intent);

                                    dialog.cancel();
                                }
                            });

                            dialog.show();
                        } else {
                            // Warranty-review orders never open the test screen. The first RF item
                            // fills a single test record with zero battery and temperature
                            // readings, the current time and the order's technician; the order's
                            // check flags are set true, several null location and barcode fields
                            // are replaced with empty text, the RF item is marked unused again,
                            // and the click returns. Every item's product type must be non-null up
                            // to the first RF item, since equalsIgnoreCase is called on it.
                            if (serviceOrderVO.getTypeService() != null && serviceOrderVO.getTypeService().equalsIgnoreCase("REVISAO DE GARANTIA")){
                                ServiceOrderVO.Giga[] gigas = new ServiceOrderVO.Giga[1];
                                gigas[0] = new ServiceOrderVO.Giga();
                                for (int i = 0; i <= serviceOrderVO.getItems().length - 1; i++) {
                                    if (serviceOrderVO.getItems()[i].getItemProductType().equalsIgnoreCase("RF")) {
                                        gigas[0].setFcCodesSerial(serviceOrderVO.getItems()[i].getSerial());
                                        gigas[0].setFnMainBatteryNu(0.0);
                                        gigas[0].setFnBackupBatteryNu(0.0);
                                        gigas[0].setTemperature(0.0);
                                        gigas[0].setFnReportingTimeNu(new Date());
                                        gigas[0].setFnUserId(serviceOrderVO.getIdTechnician());
                                        serviceOrderVO.setGiga(gigas);
                                        serviceOrderVO.setIsOwnerInfoOK(true);
                                        serviceOrderVO.setIsOwnerCarInfoOK(true);
                                        serviceOrderVO.setIsProductITemsOK(true);
                                        serviceOrderVO.setIsFirstGIGATest(true);
                                        serviceOrderVO.setIsSecondGIGATest(true);
                                        // Local format with minute precision, day/month/year and
                                        // 24-hour time, for the last test time; it shadows the
                                        // field, which also has seconds.
                                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                        serviceOrderVO.setLastGigaTest(sdf.format(new Date()));
                                        if (serviceOrderVO.getItems()[i].getLocation() == null)
                                            serviceOrderVO.getItems()[i].setLocation("");
                                        if (serviceOrderVO.getItems()[i].getSerialBarCode() == null)
                                            serviceOrderVO.getItems()[i].setSerialBarCode("");
                                        if (serviceOrderVO.getItems()[i].getVehicleLocationAlternative() == null)
                                            serviceOrderVO.getItems()[i].setVehicleLocationInstalled("");
                                        if (serviceOrderVO.getItems()[i].getVehicleLocationSuggestion() == null)
                                            serviceOrderVO.getItems()[i].setVehicleLocationSuggestion("");
                                        if (serviceOrderVO.getItems()[i].getVehicleLocationAlternative() == null)
                                            serviceOrderVO.getItems()[i].setVehicleLocationAlternative("");
                                        // Undoes the used mark that was set on this item while the
                                        // serials were collected.
                                        serviceOrderVO.getItems()[i].setUsed(false);
                                        break;
                                    }
                                }
                                // Returns before the launch below, so no test screen opens for a
                                // warranty review.
                                return;
                            }

                            // Other service types, with no stored test or a matching serial, go to
                            // the test screen.
                            Intent intent = new Intent(OsUserListActivityDetails.this, ITS_Android.class);

                            intent.putExtra("serial", sbItems.toString());
                            intent.putExtra("servicevo", new Gson().toJson(serviceOrderVO));
                            intent.putExtra("isRepeatTestBancada", false);
                            intent.putExtra("isRepeatTestInstalacao", false);
                            intent.putExtra("isTestBancada", true);
                            intent.putExtra("isTestInstalacao", true);
                            intent.putExtra("numberOS", numberOS);
                            intent.putExtra("chassi", chassi);
                            startActivity(intent);
                        }
                    } else {
                        // Without an order number the test screen is launched directly.
                        Intent intent = new Intent(OsUserListActivityDetails.this, ITS_Android.class);

                        intent.putExtra("serial", sbItems.toString());
                        intent.putExtra("servicevo", new Gson().toJson(serviceOrderVO));
                        intent.putExtra("isRepeatTestBancada", false);
                        intent.putExtra("isRepeatTestInstalacao", false);
                        intent.putExtra("isTestBancada", true);
                        intent.putExtra("isTestInstalacao", true);
                        intent.putExtra("numberOS", numberOS);
                        intent.putExtra("chassi", chassi);
                        startActivity(intent);
                    }
                }
            }
        });

        // Utilities
        btnUtilities2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clearAllTextViews();
                setAllInvisible();
                setAllBtnDefaultBackground();
                btnUtilities2.setBackgroundColor(getResources().getColor(android.R.color.black));

                // Launches the test screen with whatever sbItems holds from the last RF button
                // click, which is empty if that button was never clicked, and without the order
                // JSON.
                Intent intent = new Intent(OsUserListActivityDetails.this, ITS_Android.class);
                intent.putExtra("serial", sbItems.toString());
                intent.putExtra("numberOS", numberOS);
                intent.putExtra("chassi", chassi);
                intent.putExtra("isRepeatTestBancada", false);
                intent.putExtra("isRepeatTestInstalacao", false);
                intent.putExtra("isTestBancada", true);
                intent.putExtra("isTestInstalacao", true);

                startActivity(intent);

                // After the launch the agree, no-show and correct-data buttons are hidden for the
                // rest of this screen.
                btnAgreeInfo.setVisibility(View.GONE);
                btnNoShow.setVisibility(View.GONE);
                btnCorrigirDados.setVisibility(View.GONE);
            }
        });

        // Finalize
        btnFinalize.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });

        // Confirms the order data. When the VIN is long enough and the order is at the
        // service-started stage, the typed chassis suffix must match and some products are routed
        // elsewhere; otherwise it shows a reminder when needed and moves to the stage step. The
        // order's stage must be non-null in the first test, because equals is called on it.
        btnAgreeInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            protected void finalize() throws Throwable {
                super.finalize();
            }

            @Override
            public void onClick(View v) {
                // The chassis is confirmed by typing its last 4 characters
                if (sVehicleVin != null && sVehicleVin.length() > 4 && serviceOrderVO != null && serviceOrderVO.getStage().equals(Stages.GPR_SERVICO_INICIADO)) {
                    // Rebuilds the VIN from the shown prefix and the typed suffix, then compares
                    // ignoring case. For a VIN ending ABCD, typing abcd passes, while typing ABC
                    // or ABCDE fails because the rebuilt text is shorter or longer.
                    String chassiOri = sVehicleVin.substring(0, sVehicleVin.length() - 4) + txtChassiParte2.getText();
                    if (sVehicleVin.equalsIgnoreCase(chassiOri)) {
                        String productName = serviceOrderVO.getProductName();
                        // A product name containing COMBO is refused here unless the name also
                        // contains the other text listed in the check.
                        if (productName.contains("COMBO") && !productName.contains("TRACKER LOG")) {
                            buildSimpleDialog("INFORMATIVO", getString(R.string.msg_product_not_allowed_finalize));
                        } else {
                            isInstallService = "INSTALACAO".equalsIgnoreCase(serviceOrderVO.getTypeService());
                            // The two listed product names, on an installation, go to the survey
                            // dialog instead of the stage step.
                            if ((serviceOrderVO.getProductName().equals("TRACKER COM SEGURO AUTO TSG_AT")
                                    || serviceOrderVO.getProductName().equals("TRACKER COM SEGURO PICKUP TSG_PK")) && isInstallService) {
                                buildSurveyDialog();
                            } else {
                                // Passes the order's stage, falling back to the service-started
                                // stage when it is null.
                                optionProcess(serviceOrderVO != null && serviceOrderVO.getStage() != null ? serviceOrderVO.getStage() : Stages.GPR_SERVICO_INICIADO);
                            }
                        }
                    } else {
                        buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_not_valid_chassi));
                    }
                } else {
                    // Short or missing VIN, or any other stage: no chassis check. The service
                    // flags are refreshed here because the RF test button reads them too.
                    isInstallService = "INSTALACAO".equalsIgnoreCase(serviceOrderVO.getTypeService());
                    isRemoveService = "DESINSTALACAO".equalsIgnoreCase(serviceOrderVO.getTypeService());

                    boolean hasEquipGPS = false;
                    for (ServiceOrderVO.Item item : serviceOrderVO.getItems()) {
                        if ("GPS".equals(item.getItemProductType())
                                || "LBS".equals(item.getItemProductType())
                                || "LB2".equals(item.getItemProductType())) {
                            hasEquipGPS = true;
                            break;
                        }
                    }
                    // Orders that are neither installation nor removal and carry a GPS, LBS or LB2
                    // item get a reminder dialog; the stage step still runs right after, without
                    // waiting for it to close.
                    if (!isInstallService && !isRemoveService && hasEquipGPS) {
                        buildSimpleDialog("LEMBRETE", getString(R.string.msg_review_equipment_validate));
                    }

                    optionProcess(serviceOrderVO != null && serviceOrderVO.getStage() != null ? serviceOrderVO.getStage() : Stages.GPR_SERVICO_INICIADO);
                }
            }
        });

        btnNoShow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Needs a numeric numberOS, since Long.parseLong throws otherwise. A locally
                // stored inspection is attached to the kept DTO; with none, the DTO is fetched
                // from the server instead.
                VehicleInspection vehicleInspection = VehicleInspectionDAO.get(OsUserListActivityDetails.this, Long.parseLong(numberOS));
                if (vehicleInspection == null) {
                    inspectionAndInstallationRequisitionStatusDTO.setVehicleInspection(vehicleInspection);
                    // With no local inspection record, the DTO is replaced by the server result.
                    // The value set on the line above is discarded. A null result (no network, or
                    // no answer) gives an empty DTO, so the field stays non-null for the next tap.
                    inspectionAndInstallationRequisitionStatusDTO = ScotMobServices.findFnVehicleInspectionDoneAndFnInstallationDoneByFnRequisitionId(Long.valueOf(numberOS));
                    if (inspectionAndInstallationRequisitionStatusDTO == null) inspectionAndInstallationRequisitionStatusDTO = new InspectionAndInstallationRequisitionStatusDTO();
                } else {
                    // The DTO is reused across taps, so values the server set on it earlier stay
                    // alongside the local inspection attached here.
                    inspectionAndInstallationRequisitionStatusDTO.setVehicleInspection(vehicleInspection);
                }
                LayoutInflater li = getLayoutInflater();
                // Each tap inflates a fresh form, so text typed in an earlier form is not carried
                // over, while the picture fields and paths are kept.
                View noShowView = li.inflate(R.layout.no_show_layout, ScotMobileUtil.IGNORE);

                // One-element array so the inner listeners can replace the chosen reason; it
                // starts as the empty string.
                final String[] noShowDesc = {""};

                // Section and input fields are pointed at this new form so the list-pick and send
                // listeners act on it.
                linearLayoutFotoLocal = noShowView.findViewById(R.id.linear_layout_foto_local);
                linearLayoutFotoPlacaRua = noShowView.findViewById(R.id.linear_layout_foto_placa_rua);
                linearLayoutFotoLocalInadequado = noShowView.findViewById(R.id.linear_layout_foto_local_inadequado);
                linearLayoutFotoAvariaVeiculo = noShowView.findViewById(R.id.linear_layout_foto_avaria_veiculo);
                linearLayoutPrintLigacaoCliente = noShowView.findViewById(R.id.linear_layout_print_ligacao_cliente);
                linearLayoutPrintContatoSuporte = noShowView.findViewById(R.id.linear_layout_print_contato_suporte);
                linearLayoutHorarioChegada = noShowView.findViewById(R.id.linear_layout_horario_chegada);
                linearLayoutNomeContatoLocal = noShowView.findViewById(R.id.linear_layout_nome_contato_local);
                linearLayoutObservacao = noShowView.findViewById(R.id.linear_layout_observacao);
                linearLayoutMotivo = noShowView.findViewById(R.id.linear_layout_motivo);

                editTextNomeContatoLocal = noShowView.findViewById(R.id.edit_text_nome_contato_local);
                editTextObservacao = noShowView.findViewById(R.id.edit_text_observacao);
                editTextMotivo = noShowView.findViewById(R.id.edit_text_motivo);
                editTextHorarioChegada = noShowView.findViewById(R.id.edit_text_horario_chegada);

                // Tapping the arrival field opens a 24-hour time picker that starts at the current
                // hour and minute.
                editTextHorarioChegada.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Calendar mcurrentTime = Calendar.getInstance();
                        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                        int minute = mcurrentTime.get(Calendar.MINUTE);
                        TimePickerDialog mTimePicker = new TimePickerDialog(OsUserListActivityDetails.this, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                                // Written without zero padding: 9 hours 5 minutes becomes "9:5",
                                // which the send code splits on the colon.
                                editTextHorarioChegada.setText(selectedHour + ":" + selectedMinute);
                            }
                        }, hour, minute, true);
                        mTimePicker.setTitle("Horário de chegada");
                        mTimePicker.show();
                    }
                });

                // Full-screen no-show dialog that a touch outside does not close, so input is only
                // lost through its cancel button.
                final Dialog dialogGPR = new Dialog(OsUserListActivityDetails.this);
                dialogGPR.setTitle("");
                dialogGPR.setContentView(noShowView);
                dialogGPR.setCanceledOnTouchOutside(false);

                // Cancel, send and reason-picker buttons of this form; the picker is hidden when
                // the reason is fixed by a refused inspection.
                Button btnCancelNoShow = (Button) noShowView.findViewById(R.id.btnGPRNoShowCancelar);
                Button btnSendNoShow = (Button) noShowView.findViewById(R.id.btnGPRNoShowENVIAR);
                final Button btnSelectGprView = (Button) noShowView.findViewById(R.id.btnSelectGpr);

                // Opens a full-screen zoomable view of the place photo; with no picture set, the
                // view is empty.
                btnNoShowExibirFotoLocal = (Button) noShowView.findViewById(R.id.no_show_btn_exibir_foto_local);
                btnNoShowExibirFotoLocal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater li = getLayoutInflater();
                        View pictureDialogView = li.inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);
                        final Dialog fDialog = new Dialog(v.getContext());
                        fDialog.setContentView(pictureDialogView);

                        ImageButton imageButtonClose = (ImageButton) pictureDialogView.findViewById(R.id.btn_close);
                        imageButtonClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fDialog.dismiss();
                            }
                        });

                        PhotoView photoViewFromFile = (PhotoView) pictureDialogView.findViewById(R.id.photo_view_picture);
                        photoViewFromFile.setImageBitmap(bitmapNoShowFotoLocal);

                        fDialog.show();

                        // Sized after show(), once the dialog window exists, so the viewer fills
                        // the screen.
                        fDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                });

                // Same viewer, showing the street photo.
                btnNoShowExibirFotoRua = (Button) noShowView.findViewById(R.id.no_show_btn_exibir_foto_rua);
                btnNoShowExibirFotoRua.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater li = getLayoutInflater();
                        View pictureDialogView = li.inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);
                        final Dialog fDialog = new Dialog(v.getContext());
                        fDialog.setContentView(pictureDialogView);

                        ImageButton imageButtonClose = (ImageButton) pictureDialogView.findViewById(R.id.btn_close);
                        imageButtonClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fDialog.dismiss();
                            }
                        });

                        PhotoView photoViewFromFile = (PhotoView) pictureDialogView.findViewById(R.id.photo_view_picture);
                        photoViewFromFile.setImageBitmap(bitmapNoShowFotoRua);

                        fDialog.show();

                        fDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                });

                // Same viewer, showing the unsuitable-location photo.
                btnNoShowExibirFotoLocalInadequado = (Button) noShowView.findViewById(R.id.no_show_btn_exibir_foto_local_inadequado);
                btnNoShowExibirFotoLocalInadequado.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater li = getLayoutInflater();
                        View pictureDialogView = li.inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);
                        final Dialog fDialog = new Dialog(v.getContext());
                        fDialog.setContentView(pictureDialogView);

                        ImageButton imageButtonClose = (ImageButton) pictureDialogView.findViewById(R.id.btn_close);
                        imageButtonClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fDialog.dismiss();
                            }
                        });

                        PhotoView photoViewFromFile = (PhotoView) pictureDialogView.findViewById(R.id.photo_view_picture);
                        photoViewFromFile.setImageBitmap(bitmapNoShowFotoLocalInadequado);

                        fDialog.show();

                        fDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                });

                // Same viewer, showing the vehicle damage photo.
                btnNoShowExibirAvariaVeicular = (Button) noShowView.findViewById(R.id.no_show_btn_exibir_foto_avaria_veiculo);
                btnNoShowExibirAvariaVeicular.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater li = getLayoutInflater();
                        View pictureDialogView = li.inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);
                        final Dialog fDialog = new Dialog(v.getContext());
                        fDialog.setContentView(pictureDialogView);

                        ImageButton imageButtonClose = (ImageButton) pictureDialogView.findViewById(R.id.btn_close);
                        imageButtonClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fDialog.dismiss();
                            }
                        });

                        PhotoView photoViewFromFile = (PhotoView) pictureDialogView.findViewById(R.id.photo_view_picture);
                        photoViewFromFile.setImageBitmap(bitmapNoShowFotoAvariaVeicular);

                        fDialog.show();

                        fDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                });

                // Same viewer, showing the customer call screenshot.
                btnNoShowExibirLigacaoCliente = (Button) noShowView.findViewById(R.id.no_show_btn_exibir_print_ligacao_cliente);
                btnNoShowExibirLigacaoCliente.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater li = getLayoutInflater();
                        View pictureDialogView = li.inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);
                        final Dialog fDialog = new Dialog(v.getContext());
                        fDialog.setContentView(pictureDialogView);

                        ImageButton imageButtonClose = (ImageButton) pictureDialogView.findViewById(R.id.btn_close);
                        imageButtonClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fDialog.dismiss();
                            }
                        });

                        PhotoView photoViewFromFile = (PhotoView) pictureDialogView.findViewById(R.id.photo_view_picture);
                        photoViewFromFile.setImageBitmap(bitmapNoShowPrintLigacaoCliente);

                        fDialog.show();

                        fDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                });

                // Same viewer, showing the support contact screenshot.
                btnNoShowExibirContatoSuporte = (Button) noShowView.findViewById(R.id.no_show_btn_exibir_print_contato_suport);
                btnNoShowExibirContatoSuporte.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater li = getLayoutInflater();
                        View pictureDialogView = li.inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);
                        final Dialog fDialog = new Dialog(v.getContext());
                        fDialog.setContentView(pictureDialogView);

                        ImageButton imageButtonClose = (ImageButton) pictureDialogView.findViewById(R.id.btn_close);
                        imageButtonClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fDialog.dismiss();
                            }
                        });

                        PhotoView photoViewFromFile = (PhotoView) pictureDialogView.findViewById(R.id.photo_view_picture);
                        photoViewFromFile.setImageBitmap(bitmapNoShowPrintContatoSuporte);

                        fDialog.show();

                        fDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                });

                // Captures the place photo. A missing camera app, missing permissions and a failed
                // file setup each stop the capture, in that order.
                ImageButton btnTirarFotoLocal = (ImageButton) noShowView.findViewById(R.id.no_show_btn_tirar_foto_local);
                btnTirarFotoLocal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Request code that tells which picture slot the camera result belongs
                            // to.
                            final int REQUEST_TAKE_PHOTO = REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL;
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // When no app handles ACTION_IMAGE_CAPTURE, the tap does nothing.
                            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                // With camera-related permissions missing, an explanation dialog
                                // is shown instead of the camera.
                                if (checkCameraRelatedPermissionsMissing()) {
                                    Context context = v.getContext();
                                    LayoutInflater li = getLayoutInflater();
                                    View permissionDialogView = li.inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
                                    final Dialog fDialog = new Dialog(context);
                                    fDialog.setContentView(permissionDialogView);
                                    fDialog.setCanceledOnTouchOutside(false);

                                    TextView textViewTitle = (TextView) permissionDialogView.findViewById(R.id.txt_permission_title);
                                    textViewTitle.setText(getText(R.string.camera_files_permission_title));
                                    TextView textViewDesc = (TextView) permissionDialogView.findViewById(R.id.txt_permission_desc);
                                    textViewDesc.setText(getText(R.string.camera_files_permission_desc));

                                    Button buttonSettings = (Button) permissionDialogView.findViewById(R.id.btn_permissions_setings);
                                    buttonSettings.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            fDialog.dismiss();

                                            String packageName = getApplicationContext().getPackageName();
                                            // Opens this app's system settings page, addressed as
                                            // package:<this package name>, where the permissions
                                            // can be granted by hand.
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
                                            try {
                                                startActivity(intent);
                                            } catch (Exception e) {
                                                Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intent, e);
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                            }
                                        }
                                    });
                                    Button buttonOK = (Button) permissionDialogView.findViewById(R.id.btn_permissions_ok);
                                    buttonOK.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            fDialog.dismiss();
                                            // Requests camera and storage access with request code
                                            // 100; the camera is not started in this tap.
                                            ActivityCompat.requestPermissions(OsUserListActivityDetails.this,
                                                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                                        }
                                    });

                                    fDialog.show();
                                } else {
                                    try {
                                        // Each capture goes into a folder named after the current
                                        // second. createTempFile adds random digits after the
                                        // PNG_<timestamp> prefix, so two captures in the same
                                        // second still get distinct files.
                                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                                        // getExternalFilesDir returns null when external storage
                                        // is unavailable; the resulting exception falls through to
                                        // the outer catch, which records it.
                                        File folder = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + timeStamp);
                                        if (!folder.exists()) {
                                            folder.mkdirs();
                                        }
                                        File photoFile = File.createTempFile("PNG_".concat(timeStamp), ".png", folder);
                                        // The camera app writes through a content URI from the
                                        // FileProvider; the authority text must match the provider
                                        // declared for the app.
                                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(OsUserListActivityDetails.this, "com.br.evnovia.scotmob.fileprovider", photoFile));
                                        // The path is recorded before the camera runs, so it names
                                        // the created file even when no picture is taken.
                                        currentPhotoPathNoShowFotoLocal = photoFile.getAbsolutePath();
                                        startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
                                    } catch (IOException ex) {
                                        // I/O errors while creating the file are logged and
                                        // recorded, and the camera is not started.
                                        Log.e("", ex.getMessage());
                                        FirebaseCrashlytics.getInstance().recordException(ex);
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            Log.e("", ex.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }
                });

                // Captures the street photo the same way, into currentPhotoPathNoShowFotoRua with
                // its own request code.
                ImageButton btnTirarFotoRua = (ImageButton) noShowView.findViewById(R.id.no_show_btn_tirar_foto_rua);
                btnTirarFotoRua.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            final int REQUEST_TAKE_PHOTO = REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_RUA;
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                if (checkCameraRelatedPermissionsMissing()) {
                                    Context context = v.getContext();
                                    LayoutInflater li = getLayoutInflater();
                                    View permissionDialogView = li.inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
                                    final Dialog fDialog = new Dialog(context);
                                    fDialog.setContentView(permissionDialogView);
                                    fDialog.setCanceledOnTouchOutside(false);

                                    TextView textViewTitle = (TextView) permissionDialogView.findViewById(R.id.txt_permission_title);
                                    textViewTitle.setText(getText(R.string.camera_files_permission_title));
                                    TextView textViewDesc = (TextView) permissionDialogView.findViewById(R.id.txt_permission_desc);
                                    textViewDesc.setText(getText(R.string.camera_files_permission_desc));

                                    Button buttonSettings = (Button) permissionDialogView.findViewById(R.id.btn_permissions_setings);
                                    buttonSettings.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            fDialog.dismiss();

                                            String packageName = getApplicationContext().getPackageName();
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
                                            try {
                                                startActivity(intent);
                                            } catch (Exception e) {
                                                Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intent, e);
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                            }
                                        }
                                    });
                                    Button buttonOK = (Button) permissionDialogView.findViewById(R.id.btn_permissions_ok);
                                    buttonOK.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            fDialog.dismiss();
                                            ActivityCompat.requestPermissions(OsUserListActivityDetails.this,
                                                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                                        }
                                    });

                                    fDialog.show();
                                } else {
                                    // Create the File where the photo should go
                                    try {
                                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                                        File folder = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + timeStamp);
                                        if (!folder.exists()) {
                                            folder.mkdirs();
                                        }
                                        File photoFile = File.createTempFile("PNG_".concat(timeStamp), ".png", folder);
                                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(OsUserListActivityDetails.this, "com.br.evnovia.scotmob.fileprovider", photoFile));
                                        currentPhotoPathNoShowFotoRua = photoFile.getAbsolutePath();
                                        startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
                                    } catch (IOException ex) {
                                        Log.e("", ex.getMessage());
                                        FirebaseCrashlytics.getInstance().recordException(ex);
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            Log.e("", ex.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }
                });

                // Captures the unsuitable-location photo the same way, with its own path field and
                // request code.
                ImageButton btnTirarFotoLocalInadequado = (ImageButton) noShowView.findViewById(R.id.no_show_btn_tirar_foto_local_inadequado);
                btnTirarFotoLocalInadequado.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            final int REQUEST_TAKE_PHOTO = REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL_INADEQUADO;
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                if (checkCameraRelatedPermissionsMissing()) {
                                    Context context = v.getContext();
                                    LayoutInflater li = getLayoutInflater();
                                    View permissionDialogView = li.inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
                                    final Dialog fDialog = new Dialog(context);
                                    fDialog.setContentView(permissionDialogView);
                                    fDialog.setCanceledOnTouchOutside(false);

                                    TextView textViewTitle = (TextView) permissionDialogView.findViewById(R.id.txt_permission_title);
                                    textViewTitle.setText(getText(R.string.camera_files_permission_title));
                                    TextView textViewDesc = (TextView) permissionDialogView.findViewById(R.id.txt_permission_desc);
                                    textViewDesc.setText(getText(R.string.camera_files_permission_desc));

                                    Button buttonSettings = (Button) permissionDialogView.findViewById(R.id.btn_permissions_setings);
                                    buttonSettings.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            fDialog.dismiss();

                                            String packageName = getApplicationContext().getPackageName();
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
                                            try {
                                                startActivity(intent);
                                            } catch (Exception e) {
                                                Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intent, e);
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                            }
                                        }
                                    });
                                    Button buttonOK = (Button) permissionDialogView.findViewById(R.id.btn_permissions_ok);
                                    buttonOK.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            fDialog.dismiss();
                                            ActivityCompat.requestPermissions(OsUserListActivityDetails.this,
                                                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                                        }
                                    });

                                    fDialog.show();
                                } else {
                                    // Create the File where the photo should go
                                    try {
                                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                                        File folder = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + timeStamp);
                                        if (!folder.exists()) {
                                            folder.mkdirs();
                                        }
                                        File photoFile = File.createTempFile("PNG_".concat(timeStamp), ".png", folder);
                                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(OsUserListActivityDetails.this, "com.br.evnovia.scotmob.fileprovider", photoFile));
                                        currentPhotoPathNoShowFotoLocalInadequado = photoFile.getAbsolutePath();
                                        startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
                                    } catch (IOException ex) {
                                        Log.e("", ex.getMessage());
                                        FirebaseCrashlytics.getInstance().recordException(ex);
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            Log.e("", ex.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }
                });

                // Captures the vehicle damage photo the same way, with its own path field and
                // request code.
                ImageButton btnTirarFotoAvariaVeiculo = (ImageButton) noShowView.findViewById(R.id.no_show_btn_tirar_foto_avaria_veiculo);
                btnTirarFotoAvariaVeiculo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            final int REQUEST_TAKE_PHOTO = REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_AVARIA_VEICULAR;
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                if (checkCameraRelatedPermissionsMissing()) {
                                    Context context = v.getContext();
                                    LayoutInflater li = getLayoutInflater();
                                    View permissionDialogView = li.inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
                                    final Dialog fDialog = new Dialog(context);
                                    fDialog.setContentView(permissionDialogView);
                                    fDialog.setCanceledOnTouchOutside(false);

                                    TextView textViewTitle = (TextView) permissionDialogView.findViewById(R.id.txt_permission_title);
                                    textViewTitle.setText(getText(R.string.camera_files_permission_title));
                                    TextView textViewDesc = (TextView) permissionDialogView.findViewById(R.id.txt_permission_desc);
                                    textViewDesc.setText(getText(R.string.camera_files_permission_desc));

                                    Button buttonSettings = (Button) permissionDialogView.findViewById(R.id.btn_permissions_setings);
                                    buttonSettings.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            fDialog.dismiss();

                                            String packageName = getApplicationContext().getPackageName();
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
                                            try {
                                                startActivity(intent);
                                            } catch (Exception e) {
                                                Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intent, e);
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                            }
                                        }
                                    });
                                    Button buttonOK = (Button) permissionDialogView.findViewById(R.id.btn_permissions_ok);
                                    buttonOK.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            fDialog.dismiss();
                                            ActivityCompat.requestPermissions(OsUserListActivityDetails.this,
                                                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                                        }
                                    });

                                    fDialog.show();
                                } else {
                                    // Create the File where the photo should go
                                    try {
                                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                                        File folder = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + timeStamp);
                                        if (!folder.exists()) {
                                            folder.mkdirs();
                                        }
                                        File photoFile = File.createTempFile("PNG_".concat(timeStamp), ".png", folder);
                                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(OsUserListActivityDetails.this, "com.br.evnovia.scotmob.fileprovider", photoFile));
                                        currentPhotoPathNoShowFotoAvariaVeicular = photoFile.getAbsolutePath();
                                        startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
                                    } catch (IOException ex) {
                                        Log.e("", ex.getMessage());
                                        FirebaseCrashlytics.getInstance().recordException(ex);
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            Log.e("", ex.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }
                });

                // Chooses the customer call screenshot from the gallery. It is still gated on a
                // camera app and the camera-related permissions, then starts an image picker; no
                // file path is recorded here.
                ImageButton btnEscolherPrintLigacaoCliente = (ImageButton) noShowView.findViewById(R.id.no_show_btn_escolher_print_ligacao_cliente);
                btnEscolherPrintLigacaoCliente.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            final int REQUEST_TAKE_PHOTO = REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_LIGACAO_CLIENTE;
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                if (checkCameraRelatedPermissionsMissing()) {
                                    Context context = v.getContext();
                                    LayoutInflater li = getLayoutInflater();
                                    View permissionDialogView = li.inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
                                    final Dialog fDialog = new Dialog(context);
                                    fDialog.setContentView(permissionDialogView);
                                    fDialog.setCanceledOnTouchOutside(false);

                                    TextView textViewTitle = (TextView) permissionDialogView.findViewById(R.id.txt_permission_title);
                                    textViewTitle.setText(getText(R.string.camera_files_permission_title));
                                    TextView textViewDesc = (TextView) permissionDialogView.findViewById(R.id.txt_permission_desc);
                                    textViewDesc.setText(getText(R.string.camera_files_permission_desc));

                                    Button buttonSettings = (Button) permissionDialogView.findViewById(R.id.btn_permissions_setings);
                                    buttonSettings.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            fDialog.dismiss();

                                            String packageName = getApplicationContext().getPackageName();
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
                                            try {
                                                startActivity(intent);
                                            } catch (Exception e) {
                                                Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intent, e);
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                            }
                                        }
                                    });
                                    Button buttonOK = (Button) permissionDialogView.findViewById(R.id.btn_permissions_ok);
                                    buttonOK.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            fDialog.dismiss();
                                            ActivityCompat.requestPermissions(OsUserListActivityDetails.this,
                                                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                                        }
                                    });

                                    fDialog.show();
                                } else {
                                    try {
                                        // ACTION_PICK for any image type; the result comes back
                                        // with this slot's request code.
                                        Intent intentPick = new Intent(Intent.ACTION_PICK);
                                        intentPick.setType("image/*");
                                        startActivityForResult(intentPick, REQUEST_TAKE_PHOTO);
                                    } catch (Exception ex) {
                                        Log.e("", ex.getMessage());
                                        FirebaseCrashlytics.getInstance().recordException(ex);
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            Log.e("", ex.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }
                });

                // Chooses the support contact screenshot the same way, with its own request code.
                ImageButton btnEscolherPrintContatoSuporte = (ImageButton) noShowView.findViewById(R.id.no_show_btn_escolher_print_contato_suporte);
                btnEscolherPrintContatoSuporte.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            final int REQUEST_TAKE_PHOTO = REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_CONTATO_SUPORTE;
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                if (checkCameraRelatedPermissionsMissing()) {
                                    Context context = v.getContext();
                                    LayoutInflater li = getLayoutInflater();
                                    View permissionDialogView = li.inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
                                    final Dialog fDialog = new Dialog(context);
                                    fDialog.setContentView(permissionDialogView);
                                    fDialog.setCanceledOnTouchOutside(false);

                                    TextView textViewTitle = (TextView) permissionDialogView.findViewById(R.id.txt_permission_title);
                                    textViewTitle.setText(getText(R.string.camera_files_permission_title));
                                    TextView textViewDesc = (TextView) permissionDialogView.findViewById(R.id.txt_permission_desc);
                                    textViewDesc.setText(getText(R.string.camera_files_permission_desc));

                                    Button buttonSettings = (Button) permissionDialogView.findViewById(R.id.btn_permissions_setings);
                                    buttonSettings.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            fDialog.dismiss();

                                            String packageName = getApplicationContext().getPackageName();
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
                                            try {
                                                startActivity(intent);
                                            } catch (Exception e) {
                                                Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intent, e);
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                            }
                                        }
                                    });
                                    Button buttonOK = (Button) permissionDialogView.findViewById(R.id.btn_permissions_ok);
                                    buttonOK.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            fDialog.dismiss();
                                            ActivityCompat.requestPermissions(OsUserListActivityDetails.this,
                                                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                                        }
                                    });

                                    fDialog.show();
                                } else {
                                    try {
                                        Intent intentPick = new Intent(Intent.ACTION_PICK);
                                        intentPick.setType("image/*");
                                        startActivityForResult(intentPick, REQUEST_TAKE_PHOTO);
                                    } catch (Exception ex) {
                                        Log.e("", ex.getMessage());
                                        FirebaseCrashlytics.getInstance().recordException(ex);
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            Log.e("", ex.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }
                });

                txtEditNoShowDesc = (EditText) noShowView.findViewById(R.id.txtEditGprDescription);
                ScrollView scrollView = (ScrollView) noShowView.findViewById(R.id.scroll_view_no_show);
                // A refused inspection goes straight to its own no-show reason
                if (inspectionAndInstallationRequisitionStatusDTO != null && (inspectionAndInstallationRequisitionStatusDTO.getFnInstallationDone() != null && inspectionAndInstallationRequisitionStatusDTO.getFnInstallationDone().longValue() == Long.parseLong(String.valueOf(Constants.INSTALACAO_REALIZADA_FALSE)) || (inspectionAndInstallationRequisitionStatusDTO.getVehicleInspection() != null && inspectionAndInstallationRequisitionStatusDTO.getVehicleInspection().getInstalacaoRealizada() != null && inspectionAndInstallationRequisitionStatusDTO.getVehicleInspection().getInstalacaoRealizada().intValue() == Long.parseLong(String.valueOf(Constants.INSTALACAO_REALIZADA_FALSE))))) {
                    // Reached when the server's installation-done value, or the flag on the local
                    // inspection, equals the refused constant; the constant is parsed from its
                    // text into a long so both comparisons are numeric.
                    txtEditNoShowDesc.setText("NF CLIENTE - VISTORIA SUHAI RECUSADA");
                    showItems(txtEditNoShowDesc.getText().toString());

                    // The reason is fixed: the picker button is hidden, the reason id is preset
                    // and written to the order, and the send takes the matching case.
                    btnSelectGprView.setVisibility(View.GONE);
                    noShowDesc[0] = "NF CLIENTE - VISTORIA SUHAI RECUSADA";
                    idGprNoShow = 2079;
                    serviceOrderVO.setIdGrpr(idGprNoShow);
                }

                // Builds the reason list from the Intent's reason string every time the picker
                // opens.
                btnSelectGprView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater li = getLayoutInflater();
                        View gprDialogView = li.inflate(R.layout.gpr_noshow_listlayout, ScotMobileUtil.IGNORE);
                        final Dialog fDialog = new Dialog(OsUserListActivityDetails.this);
                        fDialog.setTitle("");
                        fDialog.setContentView(gprDialogView);
                        fDialog.setCanceledOnTouchOutside(false);

                        ListView listViewGpr = (ListView) gprDialogView.findViewById(R.id.listViewGprNoShow);
                        Button btnCancelarList = (Button) gprDialogView.findViewById(R.id.btnGprListNoShowCANCELAR);

                        String[] gprItems;
                        String[] unresolvedGprIds;

                        ArrayList<GprVo> noShowList = new ArrayList<GprVo>();

                        if (sItemsGprNoShow != null) {
                            // Splits on '#' and on newlines, so "10#A", a newline and "11#B" give
                            // 10, A, 11, B: even positions hold ids and odd positions their
                            // descriptions.
                            gprItems = sItemsGprNoShow.split("[\\\n#]");
                        } else {
                            gprItems = new String[0];
                        }

                        if (sItemsGprNoShow != null) {
                            // Sized to half the string's length. Only the first slot is written,
                            // with the first id and description joined by '-', so a string of two
                            // or more characters must split into at least two parts.
                            unresolvedGprIds = new String[sItemsGprNoShow.length() / 2];
                        } else {
                            unresolvedGprIds = new String[0];
                        }

                        // Six-letter upper-case prefix of the current part. It is null until a
                        // part longer than five characters appears, and it keeps the previous
                        // part's prefix when the current part is five characters or shorter.
                        String str = null;
                        if (gprItems.length > 0) {
                            if (unresolvedGprIds.length > 0) {
                                unresolvedGprIds[0] = gprItems[0] + '-' + gprItems[1];
                            }
                            for (int i = 0; i <= gprItems.length - 1; i++) {

                                // Only parts of six or more characters refresh the prefix; for
                                // example "CANCEL" gives CANCEL, while "AB" leaves the old value.
                                if (gprItems[i].length() > 5) {
                                    str = gprItems[i].substring(0, 6).toUpperCase();
                                }

                                // Items alternate id and description; "MOBILE" entries are skipped
                                if (!"MOBILE".equalsIgnoreCase(str) && (i % 2 == 1 && i != 43)) {

                                    GprVo noShowObj = new GprVo();
                                    // The id is the part before this description, trimmed;
                                    // Integer.valueOf throws if it is not a number.
                                    noShowObj.setId(Integer.valueOf(gprItems[i - 1].trim()));
                                    noShowObj.setGprDescription(gprItems[i]);

                                    noShowList.add(noShowObj);

                                    Log.i("no-Show-id", String.valueOf(noShowObj.getId()));
                                    Log.i("no-Show-description", noShowObj.getGprDescription());
                                    Log.i("", "\n");

                                }
                            }
                        }

                        // The adapter shows each kept id and description in the order they were
                        // parsed.
                        GprNoShowListViewAdapter gprNoShowListViewAdapter = new GprNoShowListViewAdapter(getBaseContext(), R.layout.gpr_items_layout, noShowList);
                        listViewGpr.setAdapter(gprNoShowListViewAdapter);
                        listViewGpr.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // A pick copies the trimmed description into the form, clears and
                                // hides every optional section and its inputs, and then shows the
                                // sections for the new reason.
                                final TextView txtIdGrpr = (TextView) view.findViewById(R.id.txtIdGprNoShow);
                                final TextView txtGprNoShowDesc = (TextView) view.findViewById(R.id.txtGprNoShowDesc);
                                txtEditNoShowDesc.setText(txtGprNoShowDesc.getText().toString().trim());

                                // The motive field is enabled once a description is present.
                                if (ScotMobileUtil.isNotEmpty(txtEditNoShowDesc)){
                                    editTextMotivo.setEnabled(true);
                                }

                                linearLayoutFotoLocal.setVisibility(View.GONE);
                                linearLayoutFotoPlacaRua.setVisibility(View.GONE);
                                linearLayoutFotoLocalInadequado.setVisibility(View.GONE);
                                linearLayoutFotoAvariaVeiculo.setVisibility(View.GONE);
                                linearLayoutPrintLigacaoCliente.setVisibility(View.GONE);
                                linearLayoutPrintContatoSuporte.setVisibility(View.GONE);
                                linearLayoutHorarioChegada.setVisibility(View.GONE);
                                linearLayoutNomeContatoLocal.setVisibility(View.GONE);
                                linearLayoutObservacao.setVisibility(View.GONE);
                                linearLayoutMotivo.setVisibility(View.GONE);

                                editTextNomeContatoLocal.setText("");
                                editTextObservacao.setText("");
                                editTextMotivo.setText("");
                                editTextHorarioChegada.setText("");

                                hiddenNoShowItems();

                                // The upper-cased description becomes the reason the send will
                                // switch on, so it must match a case label character for
                                // character.
                                String noShowText = txtGprNoShowDesc.getText().toString().toUpperCase();
                                noShowDesc[0] = noShowText;
                                showItems(noShowDesc[0]);
                                // The row's id text, parsed as a long, becomes the reason id on
                                // the order; non-numeric text throws.
                                idGprNoShow = Long.valueOf(txtIdGrpr.getText().toString());
                                serviceOrderVO.setIdGrpr(idGprNoShow);

                                fDialog.cancel();
                            }
                        });

                        btnCancelarList.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fDialog.cancel();
                            }
                        });

                        fDialog.show();
                    }
                });

                //envia noshow
                btnSendNoShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ProgressDialog progressDialog;

                        // A new tracker is made for each send. Without location access the
                        // settings alert is shown and nothing is sent.
                        final GpsTracker gpsTracker = new GpsTracker(OsUserListActivityDetails.this);
                        Gson gson = new Gson();
                        if (gpsTracker.canGetLocation()) {
                            // A fix of exactly 0 and 0 counts as no position yet, so the user is
                            // asked for high-accuracy location instead of sending.
                            if (gpsTracker.getLatitude() == 0 && gpsTracker.getLongitude() == 0) {
                                gpsTracker.showSettingsAlertForHighAccuracy();
                            } else {
                                // The switch matches the upper-cased reason description exactly,
                                // character for character. A form rebuilt when the screen is
                                // recreated takes the description restored into
                                // txtEditNoShowDesc. Before any reason is picked the value is the
                                // empty string, so the default branch runs and asks only for a
                                // reason text. The value is never null here, because a String
                                // switch on null would throw.
                                if (noShowDesc[0].isEmpty()) noShowDesc[0] = txtEditNoShowDesc.getText().toString().toUpperCase();
                                switch (noShowDesc[0]) {
                                    // Late customer: needs an arrival time and an observation
                                    // longer than 10 characters. An empty observation and one of 1
                                    // to 10 characters get different messages; for example,
                                    // "atrasou" with 7 characters is refused.
                                    case "NF CLIENTE - ATRASO DO CLIENTE":
                                        if (editTextHorarioChegada.getText().toString().isEmpty()) {
                                            buildSimpleDialog("Atenção", "Informe o horário de chegada.");
                                            break;
                                        }
                                        if (editTextObservacao.getText().toString().isEmpty()) {
                                            buildSimpleDialog("Atenção", "Informe uma observação.");
                                            break;
                                        }
                                        if (editTextObservacao.getText().toString().length() >= 1 && editTextObservacao.getText().toString().length() <= 10) {
                                            buildSimpleDialog("Atenção", "Especique melhor a observação!");
                                            break;
                                        }
                                        try {
                                            // The arrival time is typed as "H:m" and applied to
                                            // today's date, and seconds keep their current value.
                                            // For example, "9:5" sets 09:05 today. Text without a
                                            // colon throws, and the catch below records the error
                                            // and shows a dialog.
                                            String[] arrivalTime = editTextHorarioChegada.getText().toString().split(":");
                                            Calendar arrivalCalendar = Calendar.getInstance();
                                            arrivalCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(arrivalTime[0]));
                                            arrivalCalendar.set(Calendar.MINUTE, Integer.parseInt(arrivalTime[1]));
                                            Date arrivalDate = arrivalCalendar.getTime();

                                            // Online record: reason id, plate, technician from the
                                            // loaded user, order number, the GPS fix, the arrival
                                            // as reply date, now as sync date and the observation.
                                            ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                            serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                            serviceOrderNotPerformed.setPlate(serviceOrderVO.getPlate());
                                            serviceOrderNotPerformed.setTechnicianId(user.getId());
                                            serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                            serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
                                            serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                            serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                            serviceOrderNotPerformed.setReplyDate(sdf.format(arrivalDate));
                                            serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));
                                            serviceOrderNotPerformed.setObservation(editTextObservacao.getText().toString());

                                            // An active network sends at once; otherwise the
                                            // record is stored locally for a later upload.
                                            if (networkUtils.isActiveNetwork()) {
                                                // building progress dialog representation
                                                AlertDialog myProgressDialog = new AlertDialog.Builder(OsUserListActivityDetails.this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                                                        .setView(new ProgressBar(OsUserListActivityDetails.this))
                                                        .setTitle("ENVIANDO")
                                                        .setMessage("ENVIANDO OS DADOS, AGUARDE...")
                                                        .setCancelable(false)
                                                        .create();

                                                if (myProgressDialog.getWindow() != null) {
                                                    myProgressDialog.getWindow().setGravity(Gravity.CENTER);
                                                }

                                                // This spinner dialog cannot be cancelled, so it
                                                // stays until a callback dismisses it.
                                                myProgressDialog.show();

                                                Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                                                // This reason carries no pictures, so the multipart
                                                // photo list is empty.
                                                final List<MultipartBody.Part> fotos = new ArrayList<>();

                                                // Queued with Retrofit; the callbacks run later,
                                                // after this click has returned.
                                                Call<ResponseBody> evento = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(fotos, serviceOrderNotPerformed);
                                                evento.enqueue(new Callback<ResponseBody>() {
                                                    @Override
                                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                                                        if (myProgressDialog.isShowing()) {
                                                            myProgressDialog.dismiss();
                                                        }

                                                        if (response != null) {
                                                            try {
                                                                // Only HTTP 201 counts as success, and the success
                                                                // dialog gets the reason text and the observation.
                                                                // Any other code, such as 400 or 500, shows that
                                                                // status.
                                                                if (response.code() == 201) {
                                                                    buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextObservacao.getText().toString());
                                                                } else {
                                                                    buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());

                                                                }
                                                            } catch (Exception ex) {
                                                                Log.e("", ex.getMessage());
                                                                FirebaseCrashlytics.getInstance().recordException(ex);
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                        if (myProgressDialog.isShowing()) {
                                                            myProgressDialog.dismiss();
                                                        }
                                                        // A transport failure closes the no-show form along
                                                        // with the progress dialog and shows the error text,
                                                        // empty when the throwable has no message.
                                                        dialogGPR.dismiss();
                                                        String msg = t != null && t.getMessage() != null ? t.getMessage() : "";
                                                        buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + msg + " verifique sua internet");
                                                    }
                                                });
                                            } else {
                                                // Offline, a NoShow row is stored using the order's
                                                // own latitude and longitude strings, not the GPS
                                                // fix. These must parse as numbers. If parsing
                                                // fails, the catch records the error and shows a
                                                // dialog, and no queue entry is written.
                                                NoShow noShow = new NoShow();
                                                // The local NoShow row takes the next DAO id, the
                                                // order's technician and requisition, and the
                                                // current time.
                                                noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                noShow.setTechnician(serviceOrderVO.getIdTechnician());
                                                noShow.setRequisition(serviceOrderVO.getRequisition());
                                                noShow.setLatitude(Double.parseDouble(serviceOrderVO.getLatitude()));
                                                noShow.setLongitude(Double.parseDouble(serviceOrderVO.getLongitude()));
                                                noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                noShow.setIdGrpr(String.valueOf(serviceOrderVO.getIdGrpr()));
                                                noShow.setObsMotivo(editTextObservacao.getText().toString());
                                                NoShowDAO.insert(getApplicationContext(), noShow);

                                                // Queue entry copying each field of the unsent
                                                // record, so a later upload can rebuild the same
                                                // request.
                                                QueueServiceOrderNotPerformed mqueueServiceOrderNotPerformed = new QueueServiceOrderNotPerformed();
                                                mqueueServiceOrderNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                                mqueueServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceOrderNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                                                mqueueServiceOrderNotPerformed.setPlate(serviceOrderNotPerformed.getPlate());
                                                mqueueServiceOrderNotPerformed.setTechnicianId(serviceOrderNotPerformed.getTechnicianId());
                                                mqueueServiceOrderNotPerformed.setTechnicianName(serviceOrderNotPerformed.getTechnicianName());
                                                mqueueServiceOrderNotPerformed.setOrderService(serviceOrderNotPerformed.getOrderService());
                                                mqueueServiceOrderNotPerformed.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                mqueueServiceOrderNotPerformed.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                mqueueServiceOrderNotPerformed.setReasonDescription(serviceOrderNotPerformed.getReasonDescription());
                                                mqueueServiceOrderNotPerformed.setReplyDate(serviceOrderNotPerformed.getReplyDate());
                                                mqueueServiceOrderNotPerformed.setSyncDate(serviceOrderNotPerformed.getSyncDate());
                                                mqueueServiceOrderNotPerformed.setObservation(serviceOrderNotPerformed.getObservation());
                                                mqueueServiceOrderNotPerformed.setContactName(serviceOrderNotPerformed.getContactName());

                                                // All six picture paths are stored, null or not,
                                                // whatever this reason needs.
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                                QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), mqueueServiceOrderNotPerformed);
                                                // Tells the user the data stayed on the phone for a
                                                // later send.
                                                buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                            }
                                        } catch (Exception ex) {
                                            // Any failure while parsing or storing is recorded and
                                            // shows a generic error, and the form stays open.
                                            FirebaseCrashlytics.getInstance().recordException(ex);
                                            buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                        }
                                        break;
                                    // The refused-inspection and vehicle-absent reasons are
                                    // handled by noShowGPR, which also gets the form dialog.
                                    case "NF CLIENTE - VISTORIA SUHAI RECUSADA":
                                        noShowGPR(gpsTracker, gson, dialogGPR);
                                        break;
                                    // Both customer-side timing reasons are handled by noShowGPR2
                                    // with the form dialog.
                                    case "NF CLIENTE - CLIENTE NAO PODIA AGUARDAR O TEMPO DE SERVICO":
                                        noShowGPR2(gpsTracker, gson, dialogGPR);
                                        break;
                                    case "NF CLIENTE - CLIENTE NAO SABIA DO AGENDAMENTO":
                                        noShowGPR2(gpsTracker, gson, dialogGPR);
                                        break;
                                    // The address and incorrect-information reasons are handled by
                                    // noShowGPR1, which gets no form dialog.
                                    case "NF TRACKER - ENDERECO NAO ENCONTRADO":
                                        noShowGPR1(gpsTracker, gson);
                                        break;
                                    case "NF TRACKER - ORDEM DE SERVICO COM INFORMACOES INCORRETAS":
                                        noShowGPR1(gpsTracker, gson);
                                        break;
                                    // Client or responsible person absent: needs the place and
                                    // street photos, both screenshots, a contact name and a motive
                                    // longer than 10 characters, checked in that order so only the
                                    // first missing one is reported.
                                    case "NF CLIENTE - CLIENTE OU RESPONSAVEL NAO ESTAVA NO LOCAL":
                                        if (bitmapNoShowFotoLocal == null) {
                                            buildSimpleDialog("Atenção", "Tire uma foto do lugar.");
                                            break;
                                        }
                                        if (bitmapNoShowFotoRua == null) {
                                            buildSimpleDialog("Atenção", "Tire uma foto da placa da rua.");
                                            break;
                                        }
                                        if (bitmapNoShowPrintLigacaoCliente == null) {
                                            buildSimpleDialog("Atenção", "Selecione o print da ligação pro cliente.");
                                            break;
                                        }
                                        if (bitmapNoShowPrintContatoSuporte == null) {
                                            buildSimpleDialog("Atenção", "Selecione o print do contato com o suporte.");
                                            break;
                                        }
                                        if (editTextNomeContatoLocal.getText().toString().isEmpty()) {
                                            buildSimpleDialog("Atenção", "Informe o nome do contato no local.");
                                            break;
                                        }
                                        if (editTextMotivo.getText().toString().isEmpty()) {
                                            buildSimpleDialog("Atenção", "Informe o motivo.");
                                            break;
                                        }
                                        if (editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10) {
                                            buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                            break;
                                        }
                                        try {
                                            // Record for this reason: the motive as reason
                                            // description and the contact name, with no reply
                                            // date.
                                            ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                            serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                            serviceOrderNotPerformed.setPlate(serviceOrderVO.getPlate());
                                            serviceOrderNotPerformed.setTechnicianId(user.getId());
                                            serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                            serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
                                            serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                            serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                            serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                            serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
                                            serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));

                                            if (networkUtils.isActiveNetwork()) {
                                                // This progress dialog can be cancelled by the user,
                                                // while the request keeps running.
                                                progressDialog = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                progressDialog.setTitle("Enviando...");
                                                progressDialog.setMessage("Enviando os dados, aguarde...");
                                                progressDialog.setIndeterminate(true);
                                                progressDialog.setCancelable(true);
                                                progressDialog.setCanceledOnTouchOutside(true);
                                                progressDialog.show();

                                                Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                                                // Copied to a final local because the callbacks need
                                                // it and progressDialog is assigned in several
                                                // cases.
                                                final ProgressDialog myProgressDialog = progressDialog;
                                                final List<MultipartBody.Part> fotos = new ArrayList<>();
                                                // Four parts, all under the field name photos, each
                                                // carrying its slot's NoShowEnum type as file name
                                                // and the file at its recorded path.
                                                fotos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                                fotos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoRua.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));
                                                fotos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.LigacaoCliente.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintLigacaoCliente))));
                                                fotos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.ContatoSuporte.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintContatoSuporte))));

                                                Call<ResponseBody> evento = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(fotos, serviceOrderNotPerformed);
                                                evento.enqueue(new Callback<ResponseBody>() {
                                                    @Override
                                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                                                        // Dismissed only if still showing, since the user
                                                        // may already have cancelled it.
                                                        if (myProgressDialog.isShowing()) {
                                                            myProgressDialog.dismiss();
                                                        }

                                                        if (response != null) {
                                                            try {
                                                                // 201 shows the success dialog with the reason text
                                                                // and the motive; any other code reports its status.
                                                                if (response.code() == 201) {
                                                                    buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
                                                                } else {
                                                                    buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());

                                                                }
                                                            } catch (Exception ex) {
                                                                Log.e("", ex.getMessage());
                                                                FirebaseCrashlytics.getInstance().recordException(ex);
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                        if (myProgressDialog.isShowing()) {
                                                            myProgressDialog.dismiss();
                                                        }
                                                        // A failure closes the whole no-show form as well as
                                                        // the progress dialog.
                                                        dialogGPR.dismiss();
                                                        String msg = t != null && t.getMessage() != null ? t.getMessage() : "";
                                                        buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + msg + " verifique sua internet");
                                                    }
                                                });
                                            } else {
                                                // Offline, the NoShow row keeps the motive text,
                                                // while the queue entry keeps the GPS fix, the
                                                // contact name and all six paths.
                                                NoShow noShow = new NoShow();
                                                noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                noShow.setTechnician(serviceOrderVO.getIdTechnician());
                                                noShow.setRequisition(serviceOrderVO.getRequisition());
                                                noShow.setLatitude(Double.parseDouble(serviceOrderVO.getLatitude()));
                                                noShow.setLongitude(Double.parseDouble(serviceOrderVO.getLongitude()));
                                                noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                noShow.setIdGrpr(String.valueOf(serviceOrderVO.getIdGrpr()));
                                                noShow.setObsMotivo(editTextMotivo.getText().toString());
                                                NoShowDAO.insert(getApplicationContext(), noShow);

                                                QueueServiceOrderNotPerformed mqueueServiceOrderNotPerformed = new QueueServiceOrderNotPerformed();
                                                mqueueServiceOrderNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                                mqueueServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceOrderNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                                                mqueueServiceOrderNotPerformed.setPlate(serviceOrderNotPerformed.getPlate());
                                                mqueueServiceOrderNotPerformed.setTechnicianId(serviceOrderNotPerformed.getTechnicianId());
                                                mqueueServiceOrderNotPerformed.setTechnicianName(serviceOrderNotPerformed.getTechnicianName());
                                                mqueueServiceOrderNotPerformed.setOrderService(serviceOrderNotPerformed.getOrderService());
                                                mqueueServiceOrderNotPerformed.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                mqueueServiceOrderNotPerformed.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                mqueueServiceOrderNotPerformed.setReasonDescription(serviceOrderNotPerformed.getReasonDescription());
                                                mqueueServiceOrderNotPerformed.setObservation(serviceOrderNotPerformed.getObservation());
                                                mqueueServiceOrderNotPerformed.setContactName(serviceOrderNotPerformed.getContactName());
                                                mqueueServiceOrderNotPerformed.setSyncDate(serviceOrderNotPerformed.getSyncDate());

                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                                QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), mqueueServiceOrderNotPerformed);
                                                buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                            }
                                        } catch (Exception ex) {
                                            FirebaseCrashlytics.getInstance().recordException(ex);
                                            buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                        }
                                        break;
                                    // Customer refused the service: needs the place and street
                                    // photos, a contact name and a motive longer than 10
                                    // characters; those two pictures are sent.
                                    case "NF CLIENTE - CLIENTE NAO AUTORIZOU O SERVICO":
                                        if (bitmapNoShowFotoLocal == null) {
                                            buildSimpleDialog("Atenção", "Tire uma foto do lugar.");
                                            break;
                                        }
                                        if (bitmapNoShowFotoRua == null) {
                                            buildSimpleDialog("Atenção", "Tire uma foto da placa da rua.");
                                            break;
                                        }
                                        if (editTextNomeContatoLocal.getText().toString().isEmpty()) {
                                            buildSimpleDialog("Atenção", "Informe o nome do contato no local.");
                                            break;
                                        }
                                        if (editTextMotivo.getText().toString().isEmpty()) {
                                            buildSimpleDialog("Atenção", "Informe o motivo.");
                                            break;
                                        }
                                        if (editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10) {
                                            buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                            break;
                                        }
                                        try {
                                            // Same record shape as the previous case: motive,
                                            // contact name and sync date, without a reply date.
                                            ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                            serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                            serviceOrderNotPerformed.setPlate(serviceOrderVO.getPlate());
                                            serviceOrderNotPerformed.setTechnicianId(user.getId());
                                            serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                            serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
                                            serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                            serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                            serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                            serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));
                                            serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
                                            if (networkUtils.isActiveNetwork()) {
                                                progressDialog = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                progressDialog.setTitle("Enviando...");
                                                progressDialog.setMessage("Enviando os dados, aguarde...");
                                                progressDialog.setIndeterminate(true);
                                                progressDialog.setCancelable(true);
                                                progressDialog.setCanceledOnTouchOutside(true);
                                                progressDialog.show();

                                                Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                                                final ProgressDialog myProgressDialog = progressDialog;
                                                final List<MultipartBody.Part> fotos = new ArrayList<>();
                                                // Only the place and street pictures are attached
                                                // for this reason.
                                                fotos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                                fotos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoRua.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));

                                                Call<ResponseBody> evento = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(fotos, serviceOrderNotPerformed);
                                                evento.enqueue(new Callback<ResponseBody>() {
                                                    @Override
                                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                                                        if (myProgressDialog.isShowing()) {
                                                            myProgressDialog.dismiss();
                                                        }

                                                        if (response != null) {
                                                            try {
                                                                if (response.code() == 201) {
                                                                    buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
                                                                } else {
                                                                    buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());

                                                                }
                                                            } catch (Exception ex) {
                                                                Log.e("", ex.getMessage());
                                                                FirebaseCrashlytics.getInstance().recordException(ex);
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                        if (myProgressDialog.isShowing()) {
                                                            myProgressDialog.dismiss();
                                                        }
                                                        // A failure closes the form and reports the error
                                                        // text.
                                                        dialogGPR.dismiss();
                                                        String msg = t != null && t.getMessage() != null ? t.getMessage() : "";
                                                        buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + msg + " verifique sua internet");
                                                    }
                                                });
                                            } else {
                                                // The offline row and queue entry are built as in
                                                // the previous cases, with the motive as note.
                                                NoShow noShow = new NoShow();
                                                noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                noShow.setTechnician(serviceOrderVO.getIdTechnician());
                                                noShow.setRequisition(serviceOrderVO.getRequisition());
                                                noShow.setLatitude(Double.parseDouble(serviceOrderVO.getLatitude()));
                                                noShow.setLongitude(Double.parseDouble(serviceOrderVO.getLongitude()));
                                                noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                noShow.setIdGrpr(String.valueOf(serviceOrderVO.getIdGrpr()));
                                                noShow.setObsMotivo(editTextMotivo.getText().toString());
                                                NoShowDAO.insert(getApplicationContext(), noShow);

                                                QueueServiceOrderNotPerformed mqueueServiceOrderNotPerformed = new QueueServiceOrderNotPerformed();
                                                mqueueServiceOrderNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                                mqueueServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceOrderNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                                                mqueueServiceOrderNotPerformed.setPlate(serviceOrderNotPerformed.getPlate());
                                                mqueueServiceOrderNotPerformed.setTechnicianId(serviceOrderNotPerformed.getTechnicianId());
                                                mqueueServiceOrderNotPerformed.setTechnicianName(serviceOrderNotPerformed.getTechnicianName());
                                                mqueueServiceOrderNotPerformed.setOrderService(serviceOrderNotPerformed.getOrderService());
                                                mqueueServiceOrderNotPerformed.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                mqueueServiceOrderNotPerformed.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                mqueueServiceOrderNotPerformed.setReasonDescription(serviceOrderNotPerformed.getReasonDescription());
                                                mqueueServiceOrderNotPerformed.setObservation(serviceOrderNotPerformed.getObservation());
                                                mqueueServiceOrderNotPerformed.setContactName(serviceOrderNotPerformed.getContactName());
                                                mqueueServiceOrderNotPerformed.setSyncDate(serviceOrderNotPerformed.getSyncDate());

                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                                QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), mqueueServiceOrderNotPerformed);
                                                buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                            }
                                        } catch (Exception ex) {
                                            FirebaseCrashlytics.getInstance().recordException(ex);
                                            buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                        }
                                        break;
                                    // Unsuitable location: needs the place photo and the
                                    // unsuitable-location photo, a contact name and a motive
                                    // longer than 10 characters; those two pictures are sent.
                                    case "NF CLIENTE - LOCAL INADEQUADO":
                                        if (bitmapNoShowFotoLocal == null) {
                                            buildSimpleDialog("Atenção", "Tire uma foto do lugar.");
                                            break;
                                        }
                                        if (bitmapNoShowFotoLocalInadequado == null) {
                                            buildSimpleDialog("Atenção", "Tire uma foto do lugar inadequado.");
                                            break;
                                        }
                                        if (editTextNomeContatoLocal.getText().toString().isEmpty()) {
                                            buildSimpleDialog("Atenção", "Informe o nome do contato no local.");
                                            break;
                                        }
                                        if (editTextMotivo.getText().toString().isEmpty()) {
                                            buildSimpleDialog("Atenção", "Informe o motivo.");
                                            break;
                                        }
                                        if (editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10) {
                                            buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                            break;
                                        }
                                        try {
                                            ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                            serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                            serviceOrderNotPerformed.setPlate(serviceOrderVO.getPlate());
                                            serviceOrderNotPerformed.setTechnicianId(user.getId());
                                            serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                            serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
                                            serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                            serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                            serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                            serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));
                                            serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
                                            if (networkUtils.isActiveNetwork()) {
                                                progressDialog = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                progressDialog.setTitle("Enviando...");
                                                progressDialog.setMessage("Enviando os dados, aguarde...");
                                                progressDialog.setIndeterminate(true);
                                                progressDialog.setCancelable(true);
                                                progressDialog.setCanceledOnTouchOutside(true);
                                                progressDialog.show();

                                                Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                                                final ProgressDialog myProgressDialog = progressDialog;
                                                final List<MultipartBody.Part> fotos = new ArrayList<>();
                                                fotos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                                // The second picture is the unsuitable-location one,
                                                // tagged with its NoShowEnum type.
                                                fotos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocalInadequado.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocalInadequado))));

                                                Call<ResponseBody> evento = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(fotos, serviceOrderNotPerformed);
                                                evento.enqueue(new Callback<ResponseBody>() {
                                                    @Override
                                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                                                        if (myProgressDialog.isShowing()) {
                                                            myProgressDialog.dismiss();
                                                        }

                                                        if (response != null) {
                                                            try {
                                                                if (response.code() == 201) {
                                                                    buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
                                                                } else {
                                                                    buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());

                                                                }
                                                            } catch (Exception ex) {
                                                                Log.e("", ex.getMessage());
                                                                FirebaseCrashlytics.getInstance().recordException(ex);
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                        if (myProgressDialog.isShowing()) {
                                                            myProgressDialog.dismiss();
                                                        }
                                                        dialogGPR.dismiss();
                                                        String msg = t != null && t.getMessage() != null ? t.getMessage() : "";
                                                        buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + msg + " verifique sua internet");
                                                    }
                                                });
                                            } else {
                                                NoShow noShow = new NoShow();
                                                noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                noShow.setTechnician(serviceOrderVO.getIdTechnician());
                                                noShow.setRequisition(serviceOrderVO.getRequisition());
                                                noShow.setLatitude(Double.parseDouble(serviceOrderVO.getLatitude()));
                                                noShow.setLongitude(Double.parseDouble(serviceOrderVO.getLongitude()));
                                                noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                noShow.setIdGrpr(String.valueOf(serviceOrderVO.getIdGrpr()));
                                                noShow.setObsMotivo(editTextMotivo.getText().toString());
                                                NoShowDAO.insert(getApplicationContext(), noShow);

                                                QueueServiceOrderNotPerformed mqueueServiceOrderNotPerformed = new QueueServiceOrderNotPerformed();
                                                mqueueServiceOrderNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                                mqueueServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceOrderNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                                                mqueueServiceOrderNotPerformed.setPlate(serviceOrderNotPerformed.getPlate());
                                                mqueueServiceOrderNotPerformed.setTechnicianId(serviceOrderNotPerformed.getTechnicianId());
                                                mqueueServiceOrderNotPerformed.setTechnicianName(serviceOrderNotPerformed.getTechnicianName());
                                                mqueueServiceOrderNotPerformed.setOrderService(serviceOrderNotPerformed.getOrderService());
                                                mqueueServiceOrderNotPerformed.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                mqueueServiceOrderNotPerformed.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                mqueueServiceOrderNotPerformed.setReasonDescription(serviceOrderNotPerformed.getReasonDescription());
                                                mqueueServiceOrderNotPerformed.setObservation(serviceOrderNotPerformed.getObservation());
                                                mqueueServiceOrderNotPerformed.setContactName(serviceOrderNotPerformed.getContactName());
                                                mqueueServiceOrderNotPerformed.setSyncDate(serviceOrderNotPerformed.getSyncDate());

                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                                QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), mqueueServiceOrderNotPerformed);
                                                buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                            }
                                        } catch (Exception ex) {
                                            FirebaseCrashlytics.getInstance().recordException(ex);
                                            buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                        }
                                        break;
                                    // Vehicle not at the place: handled by noShowGPR, like the
                                    // refused inspection.
                                    case "NF CLIENTE - VEICULO NAO ESTAVA NO LOCAL":
                                        noShowGPR(gpsTracker, gson, dialogGPR);
                                        break;
                                    // Customer did not come: only an observation longer than 10
                                    // characters is required, and no picture is sent.
                                    case "NF CLIENTE - CLIENTE NAO COMPARECEU AO LOCAL":
                                        if (editTextObservacao.getText().toString().isEmpty()) {
                                            buildSimpleDialog("Atenção", "Informe uma observação.");
                                            break;
                                        }
                                        if (editTextObservacao.getText().toString().length() >= 1 && editTextObservacao.getText().toString().length() <= 10) {
                                            buildSimpleDialog("Atenção", "Especique melhor a observação!");
                                            break;
                                        }
                                        // The record carries the observation, not a motive or
                                        // contact name.
                                        try {
                                            ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                            serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                            serviceOrderNotPerformed.setPlate(serviceOrderVO.getPlate());
                                            serviceOrderNotPerformed.setTechnicianId(user.getId());
                                            serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                            serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
                                            serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                            serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                            serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));
                                            serviceOrderNotPerformed.setObservation(editTextObservacao.getText().toString());
                                            if (networkUtils.isActiveNetwork()) {
                                                progressDialog = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                progressDialog.setTitle("Enviando...");
                                                progressDialog.setMessage("Enviando os dados, aguarde...");
                                                progressDialog.setIndeterminate(true);
                                                progressDialog.setCancelable(true);
                                                progressDialog.setCanceledOnTouchOutside(true);
                                                progressDialog.show();

                                                Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                                                final ProgressDialog myProgressDialog = progressDialog;
                                                // Empty photo list, since this reason requires no
                                                // picture.
                                                final List<MultipartBody.Part> fotos = new ArrayList<>();

                                                Call<ResponseBody> evento = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(fotos, serviceOrderNotPerformed);
                                                evento.enqueue(new Callback<ResponseBody>() {
                                                    @Override
                                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                                                        if (myProgressDialog.isShowing()) {
                                                            myProgressDialog.dismiss();
                                                        }

                                                        if (response != null) {
                                                            try {
                                                                if (response.code() == 201) {
                                                                    buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextObservacao.getText().toString());
                                                                } else {
                                                                    buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());

                                                                }
                                                            } catch (Exception ex) {
                                                                Log.e("", ex.getMessage());
                                                                FirebaseCrashlytics.getInstance().recordException(ex);
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                        if (myProgressDialog.isShowing()) {
                                                            myProgressDialog.dismiss();
                                                        }
                                                        dialogGPR.dismiss();
                                                        String msg = t != null && t.getMessage() != null ? t.getMessage() : "";
                                                        buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + msg + " verifique sua internet");
                                                    }
                                                });
                                            } else {
                                                NoShow noShow = new NoShow();
                                                noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                noShow.setTechnician(serviceOrderVO.getIdTechnician());
                                                noShow.setRequisition(serviceOrderVO.getRequisition());
                                                noShow.setLatitude(Double.parseDouble(serviceOrderVO.getLatitude()));
                                                noShow.setLongitude(Double.parseDouble(serviceOrderVO.getLongitude()));
                                                noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                noShow.setIdGrpr(String.valueOf(serviceOrderVO.getIdGrpr()));
                                                noShow.setObsMotivo(editTextObservacao.getText().toString());
                                                NoShowDAO.insert(getApplicationContext(), noShow);

                                                QueueServiceOrderNotPerformed mqueueServiceOrderNotPerformed = new QueueServiceOrderNotPerformed();
                                                mqueueServiceOrderNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                                mqueueServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceOrderNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                                                mqueueServiceOrderNotPerformed.setPlate(serviceOrderNotPerformed.getPlate());
                                                mqueueServiceOrderNotPerformed.setTechnicianId(serviceOrderNotPerformed.getTechnicianId());
                                                mqueueServiceOrderNotPerformed.setTechnicianName(serviceOrderNotPerformed.getTechnicianName());
                                                mqueueServiceOrderNotPerformed.setOrderService(serviceOrderNotPerformed.getOrderService());
                                                mqueueServiceOrderNotPerformed.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                mqueueServiceOrderNotPerformed.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                mqueueServiceOrderNotPerformed.setReasonDescription(serviceOrderNotPerformed.getReasonDescription());
                                                mqueueServiceOrderNotPerformed.setObservation(serviceOrderNotPerformed.getObservation());
                                                mqueueServiceOrderNotPerformed.setContactName(serviceOrderNotPerformed.getContactName());
                                                mqueueServiceOrderNotPerformed.setSyncDate(serviceOrderNotPerformed.getSyncDate());
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                                QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), mqueueServiceOrderNotPerformed);
                                                buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                            }
                                        } catch (Exception ex) {
                                            FirebaseCrashlytics.getInstance().recordException(ex);
                                            buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                        }
                                        break;
                                    // This label uses an en dash and an accented letter, so it
                                    // matches only a description with exactly those characters,
                                    // not the plain hyphen used in the other labels.
                                    case "NF CLIENTE \u2013 VEÍCULO COM AVARIAS":
                                        if (bitmapNoShowFotoLocal == null) {
                                            buildSimpleDialog("Atenção", "Tire uma foto do lugar.");
                                            break;
                                        }
                                        if (bitmapNoShowFotoAvariaVeicular == null) {
                                            buildSimpleDialog("Atenção", "Tire uma foto da avaria do veículo.");
                                            break;
                                        }
                                        if (editTextNomeContatoLocal.getText().toString().isEmpty()) {
                                            buildSimpleDialog("Atenção", "Informe o nome do contato no local.");
                                            break;
                                        }
                                        if (editTextMotivo.getText().toString().isEmpty()) {
                                            buildSimpleDialog("Atenção", "Informe o motivo.");
                                            break;
                                        }
                                        if (editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10) {
                                            buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                            break;
                                        }
                                        try {
                                            ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                            serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                            serviceOrderNotPerformed.setPlate(serviceOrderVO.getPlate());
                                            serviceOrderNotPerformed.setTechnicianId(user.getId());
                                            serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                            serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
                                            serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                            serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                            serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                            serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
                                            serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));
                                            if (networkUtils.isActiveNetwork()) {
                                                progressDialog = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                progressDialog.setTitle("Enviando...");
                                                progressDialog.setMessage("Enviando os dados, aguarde...");
                                                progressDialog.setIndeterminate(true);
                                                progressDialog.setCancelable(true);
                                                progressDialog.setCanceledOnTouchOutside(true);
                                                progressDialog.show();

                                                Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                                                final ProgressDialog myProgressDialog = progressDialog;
                                                final List<MultipartBody.Part> fotos = new ArrayList<>();
                                                // The place and vehicle damage pictures are
                                                // attached.
                                                fotos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                                fotos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.AvariaVeicular.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoAvariaVeicular))));

                                                Call<ResponseBody> evento = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(fotos, serviceOrderNotPerformed);
                                                evento.enqueue(new Callback<ResponseBody>() {
                                                    @Override
                                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                                                        if (myProgressDialog.isShowing()) {
                                                            myProgressDialog.dismiss();
                                                        }

                                                        if (response != null) {
                                                            try {
                                                                if (response.code() == 201) {
                                                                    buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
                                                                } else {
                                                                    buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());

                                                                }
                                                            } catch (Exception ex) {
                                                                Log.e("", ex.getMessage());
                                                                FirebaseCrashlytics.getInstance().recordException(ex);
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                        if (myProgressDialog.isShowing()) {
                                                            myProgressDialog.dismiss();
                                                        }
                                                        dialogGPR.dismiss();
                                                        String msg = t != null && t.getMessage() != null ? t.getMessage() : "";
                                                        buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + msg + " verifique sua internet");
                                                    }
                                                });
                                            } else {
                                                NoShow noShow = new NoShow();
                                                noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                noShow.setTechnician(serviceOrderVO.getIdTechnician());
                                                noShow.setRequisition(serviceOrderVO.getRequisition());
                                                noShow.setLatitude(Double.parseDouble(serviceOrderVO.getLatitude()));
                                                noShow.setLongitude(Double.parseDouble(serviceOrderVO.getLongitude()));
                                                noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                noShow.setIdGrpr(String.valueOf(serviceOrderVO.getIdGrpr()));
                                                noShow.setObsMotivo(editTextMotivo.getText().toString());
                                                NoShowDAO.insert(getApplicationContext(), noShow);

                                                QueueServiceOrderNotPerformed mqueueServiceOrderNotPerformed = new QueueServiceOrderNotPerformed();
                                                mqueueServiceOrderNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                                mqueueServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceOrderNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                                                mqueueServiceOrderNotPerformed.setPlate(serviceOrderNotPerformed.getPlate());
                                                mqueueServiceOrderNotPerformed.setTechnicianId(serviceOrderNotPerformed.getTechnicianId());
                                                mqueueServiceOrderNotPerformed.setTechnicianName(serviceOrderNotPerformed.getTechnicianName());
                                                mqueueServiceOrderNotPerformed.setOrderService(serviceOrderNotPerformed.getOrderService());
                                                mqueueServiceOrderNotPerformed.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                mqueueServiceOrderNotPerformed.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                mqueueServiceOrderNotPerformed.setReasonDescription(serviceOrderNotPerformed.getReasonDescription());
                                                mqueueServiceOrderNotPerformed.setObservation(serviceOrderNotPerformed.getObservation());
                                                mqueueServiceOrderNotPerformed.setContactName(serviceOrderNotPerformed.getContactName());
                                                mqueueServiceOrderNotPerformed.setSyncDate(serviceOrderNotPerformed.getSyncDate());
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                                QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), mqueueServiceOrderNotPerformed);
                                                buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                            }
                                        } catch (Exception ex) {
                                            FirebaseCrashlytics.getInstance().recordException(ex);
                                            buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                        }
                                        break;
                                    // Same-day cancellation: the motive is checked before the two
                                    // screenshots. Offline, the NoShow row takes the GPS fix, the
                                    // order number and the technician id from the record and the
                                    // reason id from idGprNoShow, so no order coordinate text is
                                    // parsed.
                                    case "NF CLIENTE - CLIENTE CANCELOU O AGENDAMENTO NO DIA DO ATENDIMENTO":
                                        if (editTextMotivo.getText().toString().isEmpty()) {
                                            buildSimpleDialog("Atenção", "Informe o motivo.");
                                            break;
                                        }
                                        if (editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10) {
                                            buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                            break;
                                        }
                                        if (bitmapNoShowPrintLigacaoCliente == null) {
                                            buildSimpleDialog("Atenção", "Selecione o print da ligação pro cliente.");
                                            break;
                                        }
                                        if (bitmapNoShowPrintContatoSuporte == null) {
                                            buildSimpleDialog("Atenção", "Selecione o print do contato com o suporte.");
                                            break;
                                        }
                                        try {
                                            ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                            serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                            serviceOrderNotPerformed.setPlate(serviceOrderVO.getPlate());
                                            serviceOrderNotPerformed.setTechnicianId(user.getId());
                                            serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                            serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
                                            serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                            serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                            serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                            serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
                                            serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));

                                            if (networkUtils.isActiveNetwork()) {
                                                progressDialog = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                progressDialog.setTitle("Enviando...");
                                                progressDialog.setMessage("Enviando os dados, aguarde...");
                                                progressDialog.setIndeterminate(true);
                                                progressDialog.setCancelable(true);
                                                progressDialog.setCanceledOnTouchOutside(true);
                                                progressDialog.show();

                                                Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                                                final ProgressDialog myProgressDialog = progressDialog;
                                                final List<MultipartBody.Part> fotos = new ArrayList<>();
                                                // The two screenshot parts use literal names instead
                                                // of NoShowEnum types.
                                                fotos.add(MultipartBody.Part.createFormData("photos", "LIGACAO_CLIENTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintLigacaoCliente))));
                                                fotos.add(MultipartBody.Part.createFormData("photos", "CONTATO_SUPORTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintContatoSuporte))));

                                                Call<ResponseBody> evento = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(fotos, serviceOrderNotPerformed);
                                                evento.enqueue(new Callback<ResponseBody>() {
                                                    @Override
                                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                                                        if (myProgressDialog.isShowing()) {
                                                            myProgressDialog.dismiss();
                                                        }

                                                        if (response != null) {
                                                            try {
                                                                if (response.code() == 201) {
                                                                    buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
                                                                } else {
                                                                    buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());

                                                                }
                                                            } catch (Exception ex) {
                                                                Log.e("", ex.getMessage());
                                                                FirebaseCrashlytics.getInstance().recordException(ex);
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                        if (myProgressDialog.isShowing()) {
                                                            myProgressDialog.dismiss();
                                                        }
                                                        // For this reason a failure closes only the progress
                                                        // dialog; the no-show form stays open.
                                                        String msg = t != null && t.getMessage() != null ? t.getMessage() : "";
                                                        buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + msg + " verifique sua internet");
                                                    }
                                                });
                                            } else {
                                                // The offline row is filled from the record built
                                                // above rather than from the order's own fields.
                                                NoShow noShow = new NoShow();
                                                noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                noShow.setTechnician(serviceOrderNotPerformed.getTechnicianId());
                                                noShow.setRequisition(serviceOrderNotPerformed.getOrderService());
                                                noShow.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                noShow.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                noShow.setIdGrpr(String.valueOf(idGprNoShow));
                                                noShow.setObsMotivo(editTextMotivo.getText().toString());
                                                NoShowDAO.insert(getApplicationContext(), noShow);

                                                QueueServiceOrderNotPerformed mqueueServiceOrderNotPerformed = new QueueServiceOrderNotPerformed();
                                                mqueueServiceOrderNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                                mqueueServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceOrderNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                                                mqueueServiceOrderNotPerformed.setPlate(serviceOrderNotPerformed.getPlate());
                                                mqueueServiceOrderNotPerformed.setTechnicianId(serviceOrderNotPerformed.getTechnicianId());
                                                mqueueServiceOrderNotPerformed.setTechnicianName(serviceOrderNotPerformed.getTechnicianName());
                                                mqueueServiceOrderNotPerformed.setOrderService(serviceOrderNotPerformed.getOrderService());
                                                mqueueServiceOrderNotPerformed.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                mqueueServiceOrderNotPerformed.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                mqueueServiceOrderNotPerformed.setReasonDescription(serviceOrderNotPerformed.getReasonDescription());
                                                mqueueServiceOrderNotPerformed.setObservation(serviceOrderNotPerformed.getObservation());
                                                mqueueServiceOrderNotPerformed.setContactName(serviceOrderNotPerformed.getContactName());
                                                mqueueServiceOrderNotPerformed.setSyncDate(serviceOrderNotPerformed.getSyncDate());
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                                QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), mqueueServiceOrderNotPerformed);
                                                buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                            }
                                        } catch (Exception ex) {
                                            FirebaseCrashlytics.getInstance().recordException(ex);
                                            buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                        }
                                        break;
                                    // No prior confirmation that the customer or vehicle was
                                    // there: handled by noShowGPR1, like the address reasons.
                                    case "NF CLIENTE - SEM CONFIRMAÇÃO PRÉVIA QUE O CLIENTE/VEÍCULO ESTAVA NO LOCAL":
                                        noShowGPR1(gpsTracker, gson);
                                        break;
                                    // Any other reason, or none picked: only a motive longer than
                                    // 10 characters is required, and no picture is sent.
                                    default:
                                        if (editTextMotivo.getText().toString().isEmpty()) {
                                            buildSimpleDialog("Atenção", "Informe o motivo.");
                                            break;
                                        }
                                        if (editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10) {
                                            buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                            break;
                                        }
                                        try {
                                            ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                            serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                            serviceOrderNotPerformed.setPlate(serviceOrderVO.getPlate());
                                            serviceOrderNotPerformed.setTechnicianId(user.getId());
                                            serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                            serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
                                            serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                            serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                            // Reply and sync dates are both the current time for
                                            // this path.
                                            serviceOrderNotPerformed.setReplyDate(sdf.format(new Date()));
                                            serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));
                                            serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());

                                            if (networkUtils.isActiveNetwork()) {
                                                progressDialog = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                progressDialog.setTitle("Enviando...");
                                                progressDialog.setMessage("Enviando os dados, aguarde...");
                                                progressDialog.setIndeterminate(true);
                                                progressDialog.setCancelable(true);
                                                progressDialog.setCanceledOnTouchOutside(true);
                                                progressDialog.show();

                                                Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                                                final ProgressDialog myProgressDialog = progressDialog;
                                                // No pictures are attached on this path.
                                                final List<MultipartBody.Part> photos = new ArrayList<>();

                                                Call<ResponseBody> evento = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(photos, serviceOrderNotPerformed);
                                                evento.enqueue(new Callback<ResponseBody>() {
                                                    @Override
                                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                                                        if (myProgressDialog.isShowing()) {
                                                            myProgressDialog.dismiss();
                                                        }

                                                        if (response != null) {
                                                            try {
                                                                if (response.code() == 201) {
                                                                    buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
                                                                } else {
                                                                    buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());

                                                                }
                                                            } catch (Exception ex) {
                                                                Log.e("", ex.getMessage());
                                                                FirebaseCrashlytics.getInstance().recordException(ex);
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                        if (myProgressDialog.isShowing()) {
                                                            myProgressDialog.dismiss();
                                                        }
                                                        String msg = t != null && t.getMessage() != null ? t.getMessage() : "";
                                                        buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + msg + " verifique sua internet");
                                                    }
                                                });
                                            } else {
                                                // Offline, the usual NoShow row and queue entry are
                                                // stored, with the motive as note and the reply date
                                                // copied as well.
                                                NoShow noShow = new NoShow();
                                                noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                noShow.setTechnician(serviceOrderVO.getIdTechnician());
                                                noShow.setRequisition(serviceOrderVO.getRequisition());
                                                noShow.setLatitude(Double.parseDouble(serviceOrderVO.getLatitude()));
                                                noShow.setLongitude(Double.parseDouble(serviceOrderVO.getLongitude()));
                                                noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                noShow.setIdGrpr(String.valueOf(serviceOrderVO.getIdGrpr()));
                                                noShow.setObsMotivo(editTextMotivo.getText().toString());
                                                NoShowDAO.insert(getApplicationContext(), noShow);

                                                QueueServiceOrderNotPerformed mqueueServiceOrderNotPerformed = new QueueServiceOrderNotPerformed();
                                                mqueueServiceOrderNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                                mqueueServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceOrderNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                                                mqueueServiceOrderNotPerformed.setPlate(serviceOrderNotPerformed.getPlate());
                                                mqueueServiceOrderNotPerformed.setTechnicianId(serviceOrderNotPerformed.getTechnicianId());
                                                mqueueServiceOrderNotPerformed.setTechnicianName(serviceOrderNotPerformed.getTechnicianName());
                                                mqueueServiceOrderNotPerformed.setOrderService(serviceOrderNotPerformed.getOrderService());
                                                mqueueServiceOrderNotPerformed.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                mqueueServiceOrderNotPerformed.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                mqueueServiceOrderNotPerformed.setReasonDescription(serviceOrderNotPerformed.getReasonDescription());
                                                mqueueServiceOrderNotPerformed.setReplyDate(serviceOrderNotPerformed.getReplyDate());
                                                mqueueServiceOrderNotPerformed.setSyncDate(serviceOrderNotPerformed.getSyncDate());
                                                mqueueServiceOrderNotPerformed.setObservation(serviceOrderNotPerformed.getObservation());
                                                mqueueServiceOrderNotPerformed.setContactName(serviceOrderNotPerformed.getContactName());

                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                                mqueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                                QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), mqueueServiceOrderNotPerformed);
                                                buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                            }
                                        } catch (Exception ex) {
                                            FirebaseCrashlytics.getInstance().recordException(ex);
                                            buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                        }
                                        break;
                                }
                            }
                        } else {
                            // Location access unavailable: the user is asked to turn location on,
                            // and nothing is sent.
                            gpsTracker.showSettingsAlert();
                        }
                    }
                });

                // Cancel closes the form and clears the open flag; picture fields and paths stay
                // for the next form.
                btnCancelNoShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isOpendedmodalNoShow = false;
                        dialogGPR.cancel();
                    }
                });

                // The open flag is set and the window stretched to full screen only after show().
                dialogGPR.show();
                isOpendedmodalNoShow = true;
                dialogGPR.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


            }

        });

        // Opens the change form, then a notice naming what to fill: plate and colour when both
        // flags are set, plate alone when only the plate flag is set, and colour in every other
        // case, including when neither is set.
        btnCorrigirDados.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String strMsg;
                final Dialog dlgChangeRegister = new Dialog(OsUserListActivityDetails.this);
                dlgChangeRegister.setContentView(buildChangeRegisterFormDialog(dlgChangeRegister));
                dlgChangeRegister.setTitle("ALTERAÇÃO CADASTRAL");
                dlgChangeRegister.setCanceledOnTouchOutside(false);
                dlgChangeRegister.show();

                if (isFillPlate && isFillColor) {
                    strMsg = "FAVOR INFORMAR A PLACA E A COR DO VEÍCULO, EM SEGUIDA CLIQUE EM SALVAR.";
                } else if (isFillPlate && !isFillColor) {
                    strMsg = "FAVOR INFORMAR A PLACA DO VEÍCULO E CLICAR EM SALVAR.";
                } else {
                    strMsg = "FAVOR INFORMAR A COR DO VEÍCULO E CLICAR EM SALVAR.";
                }

                buildSimpleDialog("INFORMATIVO", strMsg);
            }
        });

        // Starting stage: an equipment change begins at kilometrage, anything else at registration
        // confirmation. This is reached only when onCreate did not return into finalizeService.
        if (isChangeEquip) {
            optionProcess(Stages.KILOMETRAGEM);
        } else {
            optionProcess(Stages.CONFIRMACAO_CADASTRO);
        }

        // Voltar
        btnVoltar.setOnClickListener(v -> onBackPressed());
    }
}
