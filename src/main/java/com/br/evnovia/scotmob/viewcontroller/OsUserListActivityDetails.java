package com.br.evnovia.scotmob.viewcontroller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import com.br.evnovia.scotmob.dto.InspectionAndInstallationRequisitionStatusDTO;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.TestGPS;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.util.NetworkUtils;
import java.text.SimpleDateFormat;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TimePicker;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import com.br.evnovia.scotmob.adapter.GprNoShowListViewAdapter;
import com.br.evnovia.scotmob.dal.NoShowDAO;
import com.br.evnovia.scotmob.dal.QueueServiceOrderNotPerformedDAO;
import com.br.evnovia.scotmob.dal.TestRadioFrequencyDAO;
import com.br.evnovia.scotmob.dal.UserModelDAO;
import com.br.evnovia.scotmob.dal.VehicleInspectionDAO;
import com.br.evnovia.scotmob.enums.NoShowEnum;
import com.br.evnovia.scotmob.model.GprVo;
import com.br.evnovia.scotmob.model.NoShow;
import com.br.evnovia.scotmob.model.QueueServiceOrderNotPerformed;
import com.br.evnovia.scotmob.model.ServiceOrderNotPerformed;
import com.br.evnovia.scotmob.model.Stages;
import com.br.evnovia.scotmob.model.TestRadioFrequency;
import com.br.evnovia.scotmob.model.VehicleInspection;
import com.br.evnovia.scotmob.util.APIInterface;
import com.br.evnovia.scotmob.util.ApiClient;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.GpsTracker;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.br.evnovia.scotmob.wsclient.ScotMobServices;
import com.br.evnovia.tecnica.its_android.ITS_Android;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;
import java.io.File;
import java.io.IOException;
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
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import android.media.ExifInterface;
import android.os.AsyncTask;
import com.br.evnovia.scotmob.util.MessageUtil;
import com.br.evnovia.scotmob.wsrestclient.UserRESTful;
import com.br.evnovia.scotmob.util.FileHelper;
import android.widget.ArrayAdapter;
import com.br.evnovia.scotmob.util.BarcodeScannerActivity;
import android.widget.SpinnerAdapter;
import com.br.evnovia.scotmob.model.VehicleOwnerVO;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;
import android.os.Handler;
import android.text.Html;
import android.os.Build;
import com.br.evnovia.scotmob.dal.TestGPSDAO;
import com.br.evnovia.scotmob.enums.TypeTestGPSEnum;
import android.content.res.Resources;
import java.io.FileNotFoundException;
import java.io.InputStream;
import com.br.evnovia.scotmob.dto.TestGPSDTO;
import com.br.evnovia.scotmob.dto.TestGPSMPDTO;
import com.br.evnovia.scotmob.model.ComponentsTestGPS;
import com.br.evnovia.scotmob.model.Rules;
import com.br.evnovia.scotmob.util.LinkContingencyUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.ParseException;
import java.util.Map;
import android.database.Cursor;

/**
 * Detail screen for one service order. It shows schedule, owner and material data, runs RF tests
 * through ITS_Android, confirms the chassis, and records no-show reasons online or queues them
 * offline. All inputs come from Intent extras.
 *
 * Activity for one service order; the methods shown send a no-show report either straight to the
 * server or, when offline, to two local tables for a later retry.
 *
 * Detail screen for a service order that also hosts the no-show modal. It keeps up to six photo
 * paths and bitmaps, and it sends the no-show online or stores it locally when offline.
 *
 * Screen that walks a service order through its stages: confirmation, service start, mileage,
 * serials and bench. Each step in optionProcess checks its own input and then either shows a
 * dialog and stays on the current stage, or marks the step's button done, highlights the next one
 * and moves the order's stage forward.
 *
 * Activity that edits one service order item at a time in a dialog: the serial, the reserved
 * location and the alternative location. Remove services show the item read-only.
 *
 * Screen for one service order. Each dialog built here inflates the same alert layout. txtTitle is
 * the header and txtAlertTitle is the body, so the first argument of buildSimpleDialog goes to the
 * header.
 *
 * Service order details screen. Among other things it handles the finalization
 * flow: it shows a confirmation dialog summarising the order, validates the items,
 * sends the finalization to the server or stores it locally, and then cleans up the
 * related test records before returning to the order list.
 *
 * Service order detail screen. It handles barcode scans, camera and gallery images for the NoShow
 * fields, and the GPS test flow with its retry countdown.
 *
 * Service order detail screen that also runs a four-phase GPS test against the server. The test
 * state is kept in local storage, keyed by order number, serial and phase type.
 *
 * Screen with the details of a service order's GPS test. The two stored earlier tests, the two
 * cached baseline strings and the serial found on the order are kept across calls to
 * validateTypeRuleFour.
 *
 * Activity for one service order: it sends setup commands to the order's GPS unit, records a
 * successful GPS test, and shows the fields needed to close or justify the order. The views and
 * the serviceOrderVO fields must be set before these methods run.
 */
public class OsUserListActivityDetails extends Activity {

    /**
     * Shared prefix so this screen's log lines can be filtered together in logcat.
     */
	private static final String TAG = "SCOTMOB >>> " + "OsUserListActivityDetails";

	private static final String ESPACO = " ";
	private static final String QUEBRA_LINHA = "\n";

	/** Valor que representa um item não selecionado. */
	private static final String UNSELECTED = "N/S";

	/** Constantes que representam os Tipos de Equipamentos. */
	private static final String TYPE_RF = "RF";

	private static final String TYPE_GPS = "GPS";

	private static final String ISCA = "TP";

	private static final String TYPE_LBS = "LBS";

	private static final String TYPE_LB2 = "LB2";

	private static final int REQUEST_CODE_BARCODE_SCANNER = 1;

	private static final int PERMISSIONS_CODE = 200;

	private static final int REQUEST_IMAGE_CAPTURE = 1;

	private static final int REQUEST_IMAGE_CAPTURE_2 = 3;
	
	/**
	 * Codes 33 to 38 differ from each other and from the other request codes here, so each no-show
	 * image can be told apart by its code.
	 */
	private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL = 33;
	
	private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_RUA = 34;
	
	private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL_INADEQUADO = 35;
	
	private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_AVARIA_VEICULAR = 36;
	
	private static final int REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_LIGACAO_CLIENTE = 37;
	
	private static final int REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_CONTATO_SUPORTE = 38;

	private Thread threadGPSTest;

	private ServiceOrderVO serviceOrderVO;
        private User user;

	/** Botoes que estão na janela. */
	private ImageButton btnFinalize, btnUtilities, btnDevices, btnUtilities2,
			btnInstaller, btnLocal;

	private Button btnCorrigirDados, btnFinalizeService, btnAgreeInfo;

	private ImageButton btnVoltar;
	private Button btnNoShow;

	private Button btnNoShowExibirFotoLocal, btnNoShowExibirFotoRua, btnNoShowExibirFotoLocalInadequado,
			btnNoShowExibirAvariaVeicular, btnNoShowExibirLigacaoCliente, btnNoShowExibirContatoSuporte;

	/** Array de String, com o material que será instalado. */
	private String[] arrayMaterials;

	/** Numero da OS. */
	private String numberOS;

	/** TextViews de Informações do Produto. */
	private TextView txtMaterial, txtItemsResumeInfo;

	/** Campo de Digitação dos Serial, Serial Digitado. */
	private EditText txtProdSerial, txtEdTecTotalKM, editTextHorarioChegada,
			txtFinalizeNote, txtEditNoShowDesc;

	/**
	 * Starts empty rather than null, so string calls on it work before any serial is typed.
	 */
	private String txtSerialTemp = "";

	/** Linear layouts, responsável por apresentar os itens na tela. */
	private LinearLayout layoutItemsSerialsInfo, layoutItemsSerialsInfoChild,
			linearLayoutFotoLocal, linearLayoutFotoPlacaRua, linearLayoutFotoLocalInadequado, linearLayoutFotoAvariaVeiculo, 
			linearLayoutHorarioChegada,linearLayoutPrintLigacaoCliente, linearLayoutPrintContatoSuporte	;

    /**
     * Reason id sent with the no-show. It comes from the list selection or from the fixed id used
     * for a refused inspection.
     */
	private long idGprNoShow;

	// Campos referente as informações do cliente.
	private TextView txtViewInfo;

	/** Informações do Proprietário do Veículo. */
	TextView txtRegNomeProprietario, txtRegDoc,txtRegEmail,
			txtRegTypeDoc, txtRegEstado, txtRegCidade, txtRegTelRes,
			txtRegTelCom, txtRegCelular, txtRegTel24h, txtRegEndereco,
			txtRegBairro, txtRegCep;

	private boolean hasUnfinishedOS = false;

	/**
	 * Appends accumulate for the life of the activity; clear it with setLength(0) before building
	 * a new summary.
	 *
	 * Serials of RF items, each followed by ';'. Every utilities click appends to this without
	 * clearing it.
	 */
	private StringBuilder sbItems = new StringBuilder();

	/** Equipamentos que serão trocados. */
	private int changeRF, changeGPS;

	// Checkbox do campo.
	private CheckBox ckbAccept;

	private int countdown;

	private boolean isChangeEquip = false;
	private boolean isChangeRequestPressed;
    /**
     * Set when OK starts a finalization, so that repeated taps are ignored.
     */
	private boolean isFinalizePressed;

	private boolean isFillColor, isFillPlate;

    /**
     * serialGPS:
     * Serial under test, taken again from the order items on each run.
     *
     * serialGPS:
     * Serial of the first GPS, LBS or LB2 item on the order. If no item matches, it keeps its
     * value from an earlier call.
     */
	private String serialRF, serialGPS, serialTP;
    /**
     * 0 means no manufacturer could be resolved, and it blocks the test.
     *
     * Compared against 124 to decide whether the battery check applies in the non-reported branch.
     */
	private int idGPSManufacturer;
	private String manufacturerName;
	// Linear Layout que serão ocultados ou exibidos.
	private LinearLayout layChassiValidation,
			lytGpsInfo, lytFinalizeNote, lytTecVehicleTotalKM, linearLayoutObservacao, 
			linearLayoutNomeContatoLocal, linearLayoutMotivo;

	private TextView txtGpsInfo;

	// Parte final do Chassi Digitado
	private EditText txtChassiParte2;

	private TextView txtInsumos;
    /**
     * idItemPositionSpinnerLoc:
     * Spinner positions per material index. They are recreated at zero on every Devices click, so
     * earlier selections are not kept.
     */
	private int[] idItemPositionSpinnerLoc, idItemPositionSpinnerLocAlt;
	private ScrollView sclInsumos, scrollViewFinalizeNote;

	private EditText txtLocAltRemove, editTextNomeContatoLocal;

	private TextView txtViewUtilities;

    /**
     * btnGPSTest:
     * Relabelled "PROSSEGUIR" and recoloured once all phases pass.
     */
	private Button btnGPSTest, btnResetTestGPS;

	private TextView txtViewLocal, txtViewInstaller;

	// TESTE
    /**
     * myTestGPSTypeOne:
     * Last non-null phase one and phase three records seen by testGPSMP.
     *
     * myTestGPSTypeOne:
     * Earlier test whose VALIDADE value is shown as the GPS validity when no cached value exists
     * yet.
     *
     * myTestGPSTypeThree:
     * Earlier test whose IGNICAO value is the ignition baseline when ignicaoTestGPSApoio is empty.
     */
	private TestGPS myTestGPSTypeOne, myTestGPSTypeThree;
	/**
	 * Start as empty strings rather than null, so they can be compared or concatenated before the
	 * first GPS test sets them.
	 *
	 * Last validity text and voltages from the most recent evaluation. Empty or 0.0 until a test
	 * with a position has been evaluated.
	 *
	 * An empty string means the validity from the type-one test has not been cached yet.
	 *
	 * These fields keep values across calls. ignicaoTestGPSApoio holds the last ignition text, and
	 * validadeTestGPSApoio holds the cached validity.
	 *
	 * Starts empty and is filled with the formatted validity the first time it is read. After
	 * that, every call reuses it instead of reading myTestGPSTypeOne again.
	 */
	private String validadeTestGPSApoio = new String();
    /**
     * When non-empty, this replaces myTestGPSTypeThree as the ignition baseline. This method only
     * reads it.
     */
	private String ignicaoTestGPSApoio = new String();

    /**
     * tensaoBateriaApoio:
     * Battery values copied into the LBS giga entry after all phases pass. They hold 0.0 until
     * assigned.
     */
	double tensaoBateriaApoio = 0.0, tensaoBateriaBackupApoio = 0.0;

    /**
     * File path where the camera writes each no-show image. It is set just before the capture
     * starts and copied into offline queue entries.
     */
	private String currentPhotoPathNoShowFotoLocal;
	
	private String currentPhotoPathNoShowFotoRua;
	
	private String currentPhotoPathNoShowFotoLocalInadequado;
	
	private String currentPhotoPathNoShowFotoAvariaVeicular;
	
	private String currentPhotoPathNoShowPrintLigacaoCliente;
	
	private String currentPhotoPathNoShowPrintContatoSuporte;
	
    /**
     * Null means the image for that slot is not yet available. The send handler checks these
     * fields to decide which images are still missing.
     */
	private Bitmap bitmapNoShowFotoLocal;
	
	private Bitmap bitmapNoShowFotoRua;
	
	private Bitmap bitmapNoShowFotoLocalInadequado;
	
	private Bitmap bitmapNoShowFotoAvariaVeicular;
	
	private Bitmap bitmapNoShowPrintLigacaoCliente;
	
	private Bitmap bitmapNoShowPrintContatoSuporte;

    /**
     * Set from extras. When true and a photos JSON is present, onCreate finalizes at once and
     * skips all other setup.
     */
	private boolean asServiceOrderPhotos = false;

    /**
     * finalResult:
     * Raw response of the last online finalization; the offline confirmation reads it.
     *
     * result:
     * Last error text from the outer catch of testGPSMP.
     */
	private String result, gpsFirmware, finalResult;

	// Vetor que armazenará os campos de serial.
    /**
     * One row per material, holding the '#'-split fields: [0] description, [1] serialized flag,
     * [2] chip flag. It is rebuilt on every Devices click and handed to the material form.
     */
	private String[][] infoSerial;

    /**
     * serialCount:
     * Number of serial-bearing materials that already have a serial. It is adjusted as items are
     * restored, matched or toggled.
     *
     * totalValidSerialCount:
     * Number of serial-bearing materials that are in use. The Devices view resets and recounts it
     * as described where it is built.
     */
	private int serialCount, totalValidSerialCount;

	/**
	 * final fixes only the references; settings put on this Matrix and these Options carry over to
	 * every later use in this activity unless reset.
	 *
	 * This matrix is shared by every photo restore. setRotate replaces the whole matrix, and an
	 * orientation outside 3, 6 and 8 resets it to no rotation.
	 *
	 * matrix and options are reused by every photo result, so each use must start from a known
	 * state.
	 */
	private final Matrix matrix = new Matrix();
	private final BitmapFactory.Options options = new BitmapFactory.Options();
	
    /**
     * Holds the last result of request 0. It is empty after a cancelled scan.
     */
	private String serialBarCodeAux = ""; // Serial Barcode Auxiliar.

	// Campo de Observação
	private EditText editTextObservacao;

	// Motivo
	private EditText editTextMotivo;

	private boolean isInstallService, isRemoveService;


	/**
	 * SimpleDateFormat is not thread-safe, so this formatter and the next should stay on one
	 * thread and not be shared with work run on threadGPSTest.
	 *
	 * Formats reply and sync dates as day/month/year with 24-hour time and seconds. The send
	 * handler and the warranty branch each use their own pattern.
	 *
	 * A single shared instance parses both dates. SimpleDateFormat keeps mutable state, so it must
	 * not be used from more than one thread at a time.
	 *
	 * The pattern is day/month/year with 24-hour time. Parsing uses the device's default time zone
	 * and locale.
	 *
	 * The pattern expects day/month/year with a 24-hour time and seconds. Text in any other layout
	 * raises a ParseException.
	 *
	 * Pattern for parsing DATA_GPS and DATA_GTW. A value that does not match is logged and leaves
	 * that date null.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

	/**
	 * The hh pattern gives a 12-hour clock (1 to 12) with no AM/PM marker, so 14:05:00 and
	 * 02:05:00 format the same; sdf above uses HH for 0 to 23.
	 */
	private SimpleDateFormat mySimpleDateFormart = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");

    /**
     * sLocAlt:
     * These values are ';'-lists that start with "N/S". A missing extra is concatenated as the
     * text "null", giving "N/S;null".
     */
	private String sLocReserved, sLocAlt;

	private String localizacaoRF, localizacaoTP;

	private int qttyEquips;
	private String chassi;

    /**
     * ignoreRFTest:
     * When set, a missing giga test on an RF item is replaced by placeholder data instead of
     * blocking the finalization.
     */
	private boolean ignoreGPSTest, ignoreRFTest;

	Spinner spnColor;
	private View viwChassiValidationLine, vBar;

	private NetworkUtils networkUtils;

	ProgressDialog progressDialog;

	EditText txtEdRegChassi;
	EditText txtEdRegPlaca;
	EditText txtEdRegMarca;
	EditText txtEdRegModelo;
	EditText txtEdRegAno;
	
	/**
	 * Boxed Boolean: unboxing it in a condition throws NullPointerException if it is ever set to
	 * null, so assign only true or false.
	 */
	private Boolean isOpendedmodalNoShow = false;
	
    /**
     * Target length in pixels for the longer side of each camera photo.
     */
	private int MAX_SIZE = 1280;

    /**
     * Starts as an empty string and keeps that value if reading the year extra throws.
     */
	private String sVehicleYear = new String();
        /**
         * Created with the activity, so this field is non-null from the start.
         *
         * Replaced by the server result (an empty DTO when that is null) whenever no local
         * inspection exists for the OS.
         */
        private InspectionAndInstallationRequisitionStatusDTO
                inspectionAndInstallationRequisitionStatusDTO = new InspectionAndInstallationRequisitionStatusDTO();


    /**
     * Reads the extras, picks the order from one of three sources in priority order, wires every
     * button, then opens the first stage. The two finalize paths return before any wiring.
     */
    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those calls return null.
        setContentView(R.layout.activity_os_user_list_details_layout);

        networkUtils = new NetworkUtils(this);

        ((TextView) findViewById(R.id.txtViewVersion)).setText("ScotMobile v23.11.08.1030");

        // Getting info passed through the Intent
        Bundle extras = getIntent().getExtras();
        // The activity must be started with extras. getExtras() returns null otherwise, and this
        // line throws.
        final long userId = extras.getLong("userID");
        // The loaded user supplies the technician id and login for every no-show request.
        user = UserModelDAO.getUserModelByID(this, userId);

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

        try {
            // The list puts the year as an int, BlankFragment as a String: either is shown as is.
            sVehicleYear = String.valueOf(extras.get("vehicleyear"));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        final String sMaterial = extras.getString("material");
        final String sItemsGprNoShow = extras.getString("gprNoShowList");
        final String sOS = extras.getString("OS");

        chassi = extras.getString("chassi");
        numberOS = extras.getString("numberOS");
        serialGPS = extras.getString("serialGPS");

        isChangeEquip = false;
        // Only the exact lowercase text "true" enables change-equipment mode. null, "TRUE" and any
        // other value leave it off.
        String sIsChangeEquip = extras.getString("isChangeEquip");
        if (sIsChangeEquip != null && sIsChangeEquip.equals("true")) {
            isChangeEquip = true;
        } else {
            isChangeEquip = false;
        }

        sLocAlt = "N/S" + ";" + extras.getString("localt");
        sLocReserved = "N/S" + ";" + extras.getString("locreserved");

        isFinalizePressed = false;
        isChangeRequestPressed = false;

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
        // The VIN is shown without its last four characters, which the technician must type to
        // confirm. For example, a 17-character VIN shows its first 13 characters.
        if (sVehicleVin != null && sVehicleVin.length() > 4) {
            TextView txtChassiParte1 = (TextView) findViewById(R.id.txtChassiParte1);
            txtChassiParte1.setText(sVehicleVin.substring(0, sVehicleVin.length() - 4));
        } else {
            // With no VIN, or one of four characters or fewer, there is nothing to confirm, so the
            // validation row is hidden.
            viwChassiValidationLine.setVisibility(View.GONE);
            layChassiValidation.setVisibility(View.GONE);
        }

        txtEdTecTotalKM = (EditText) findViewById(R.id.txtEdTecVehicleTotalKM);
        lytTecVehicleTotalKM = (LinearLayout) findViewById(R.id.lytTecVehicleTotalKM);

        btnLocal = (ImageButton) findViewById(R.id.btnLocal);
        btnInstaller = (ImageButton) findViewById(R.id.btnInstalador);
        btnDevices = (ImageButton) findViewById(R.id.btnDevices);
        btnUtilities = (ImageButton) findViewById(R.id.btnTools);
        btnUtilities2 = (ImageButton) findViewById(R.id.btnTools2);

        btnFinalize = (ImageButton) findViewById(R.id.btnFinalize);

        // Only Local starts enabled. The other section buttons stay disabled here until later
        // steps enable them.
        btnLocal.setEnabled(true);
        btnInstaller.setEnabled(false);
        btnDevices.setEnabled(false);
        btnUtilities.setEnabled(false);
        btnUtilities2.setEnabled(false);
        btnFinalize.setEnabled(false);

        btnAgreeInfo = (Button) findViewById(R.id.btnConfirmarInformacoes);
        btnNoShow = (Button) findViewById(R.id.btnNoShow);
        btnCorrigirDados = (Button) findViewById(R.id.btnCorrigirDados);

        btnResetTestGPS = (Button) findViewById(R.id.btnResetTestGPS);
        btnGPSTest = (Button) findViewById(R.id.btnGPSTest);
        lytGpsInfo = (LinearLayout) findViewById(R.id.lytGpsInfo);
        txtGpsInfo = (TextView) findViewById(R.id.txtGpsInfo);

        scrollViewFinalizeNote = (ScrollView) findViewById(R.id.scroll_view_finalize_note);
        lytFinalizeNote = (LinearLayout) findViewById(R.id.lytFinalizeNote);
        txtFinalizeNote = (EditText) findViewById(R.id.txtFinalizeNote);
        btnFinalizeService = (Button) findViewById(R.id.btnFinalizeServices);

        btnVoltar = (ImageButton) findViewById(R.id.btnVoltar);

        changeRF = 0;
        changeGPS = 0;
        qttyEquips = 0;

        ignoreGPSTest = false;
        ignoreRFTest = false;

        setAllBtnDefaultBackground();
        // A missing extra makes Gson return null, which sends onCreate on to the unfinished-order
        // lookup.
        Gson gson = new Gson();
        String servicevo = extras.getString("servicevoFinalizeServicesPhotoJSON");
        serviceOrderVO = gson.fromJson(servicevo, ServiceOrderVO.class);
        asServiceOrderPhotos = extras.getBoolean("asServiceOrderPhotos");
        // Path 1: when returning with the photos JSON and the photos flag set, finalizeService
        // runs at once and onCreate returns. None of the listeners below are attached in that
        // case, and optionProcess is not called.
        if (serviceOrderVO != null && asServiceOrderPhotos) {
            btnFinalize = (ImageButton) findViewById(R.id.btnFinalize);
            finalizeService(serviceOrderVO);
            return;
        }
        // Path 2: an unfinished order saved on the device for this OS takes priority over every
        // JSON extra, so progress made on the device wins over what the caller passed in.
        ServiceOrderVO unfinishedService = ScotMobileUtil.getUnfinishedOS(getApplicationContext(), sOS);
        hasUnfinishedOS = unfinishedService != null ? true : false;
        if (!hasUnfinishedOS) {
            String servicevoFinalize = extras.getString("servicevoFinalizeServices");
            String servicevoOri = extras.getString("servicevo");
            // Path 3: a fresh order that carries the finalize JSON also goes straight to
            // finalizeService and returns early, so none of the button wiring below runs.
            if (servicevoFinalize != null) {
                btnFinalize = (ImageButton) findViewById(R.id.btnFinalize);
                serviceOrderVO = new Gson().fromJson(servicevoFinalize, ServiceOrderVO.class);
                finalizeService(serviceOrderVO);
                return;
            } else {
                // A fresh order without the finalize JSON is read from the "servicevo" extra. Gson
                // returns null when that extra is missing, and the header line below would then
                // throw, so callers must always pass one of the three sources.
                serviceOrderVO = gson.fromJson(servicevoOri, ServiceOrderVO.class);
            }
        } else {
            serviceOrderVO = unfinishedService;
        }

        ((TextView) findViewById(R.id.txtViewServiceIdHeader)).setText(String.valueOf(serviceOrderVO.getRequisition()));

        // A note saved earlier on the order is restored into the field, so resuming does not lose
        // it.
        if (serviceOrderVO.getFinalizeNote() != null && !serviceOrderVO.getFinalizeNote().equals("")) {
            txtFinalizeNote.setText(serviceOrderVO.getFinalizeNote());
        }

        // Local
        btnLocal.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Every section handler first clears and hides the shared views, so only one
                // section's content is visible at a time.
                clearAllTextViews();
                setAllInvisible();

                StringBuilder sbInternalInfo = new StringBuilder();
                setAllBtnDefaultBackground();
                btnLocal.setBackgroundColor(getResources().getColor(android.R.color.black));

                sclInsumos.setVisibility(View.VISIBLE);
                txtViewLocal.setVisibility(View.VISIBLE);
                // Missing extras are appended as the text "null" by StringBuilder.
                sbInternalInfo.append("TIPO SERVICO: ").append(sReserva).append("\n");
                sbInternalInfo.append("DESCRICAO: ").append(sItem).append("\n");
                sbInternalInfo.append("TIPO: ").append(sDescricao).append("\n");
                sbInternalInfo.append("ARMAZÉM: ").append(sWareHouse).append("\n");
                sbInternalInfo.append("DATA AGENDAMENTO: ").append(sScheduleDateTime).append("\n");
                sbInternalInfo.append("SITUACAO: ").append(sServiceStatus).append("\n");

                txtViewLocal.setText(sbInternalInfo);
                // The chassis row is shown again only for a VIN longer than 8 characters, while
                // onCreate hides it only for four characters or fewer.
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
                lytTecVehicleTotalKM.setVisibility(View.VISIBLE);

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

        // Materials arrive as one string of ';'-separated entries whose fields are '#'-separated.
        // For example, "A#true#false;B#false#false" gives two entries. A missing extra gives an
        // empty array, so the Devices view then builds no rows and touches no items.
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
                // Mileage is copied into a fresh order before the list is built. A resumed order
                // keeps the value it already had.
                if (!hasUnfinishedOS) {
                    if (ScotMobileUtil.isNotEmpty(txtEdTecTotalKM)) {
                        serviceOrderVO.setTotalKm(ScotMobileUtil.editTextToDouble(txtEdTecTotalKM));
                    }
                }
                // The container is looked up once and reused on later clicks.
                if (layoutItemsSerialsInfo == null) {
                    layoutItemsSerialsInfo = (LinearLayout) findViewById(R.id.layoutContentItems);
                }
                layoutItemsSerialsInfo.setVisibility(View.VISIBLE);
                Log.v(TAG, "Reading materials...");

                infoSerial = new String[arrayMaterials.length][];
                idItemPositionSpinnerLoc = new int[arrayMaterials.length];
                idItemPositionSpinnerLocAlt = new int[arrayMaterials.length];

                for (int i = 0; i < arrayMaterials.length; i++) {
                    infoSerial[i] = null;
                    idItemPositionSpinnerLoc[i] = 0;
                    idItemPositionSpinnerLocAlt[i] = 0;
                }

                // On later clicks the rows from the previous build are removed first so materials
                // are not listed twice. layoutItemsSerialsInfoChild at this point holds the last
                // row built, so clearing it and then the parent empties everything.
                if (layoutItemsSerialsInfo.getChildCount() != 0) {
                    layoutItemsSerialsInfoChild.removeAllViews();
                    layoutItemsSerialsInfo.removeAllViews();
                    totalValidSerialCount = 0;
                }

                // The service type is compared ignoring case. Any type that is neither
                // installation nor removal follows the non-install path for rendering, but
                // checkboxes stay editable there, because only removals are locked below.
                isInstallService = "INSTALACAO".equalsIgnoreCase(serviceOrderVO.getTypeService());
                isRemoveService = "DESINSTALACAO".equalsIgnoreCase(serviceOrderVO.getTypeService());

                // Counters restart for a resumed order that already has items, and for every
                // non-install order, because both are recounted from the items in the loop below.
                // A fresh installation is not reset here and keeps its values unless the block
                // above cleared totalValidSerialCount.
                if ((hasUnfinishedOS && serviceOrderVO.getItems().length > 0) || !isInstallService) {
                    serialCount = 0;
                    totalValidSerialCount = 0;
                }

                // Read arrayMaterials...
                for (int i = 0; i <= arrayMaterials.length - 1; i++) {

                    Log.v(TAG, "arrayMaterials[" + i + "] = " + arrayMaterials[i]);

                    layoutItemsSerialsInfoChild = new LinearLayout(OsUserListActivityDetails.this);
                    layoutItemsSerialsInfoChild.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    layoutItemsSerialsInfoChild.setOrientation(LinearLayout.HORIZONTAL);

                    vBar = new View(OsUserListActivityDetails.this);
                    vBar.setLayoutParams(new ViewGroup.LayoutParams(1, 50));
                    vBar.setBackgroundColor(Color.RED);

                    txtMaterial = new TextView(OsUserListActivityDetails.this);
                    txtMaterial.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // The text view also takes the material index as its id. The click listener
                    // passes v.getId() to buildFormDialog, so the id is how the form knows which
                    // material row was tapped.
                    txtMaterial.setId(i);

                    CheckBox chkUsed = new CheckBox(OsUserListActivityDetails.this);
                    // The checkbox id is the material's index in arrayMaterials, and the checkbox
                    // listener uses that id to index serviceOrderVO.getItems(). The materials
                    // string and the item array must therefore list the same things in the same
                    // order and with at least as many items as materials, or the wrong item is
                    // marked used or the index goes out of range.
                    chkUsed.setId(i);

                    new TextView(OsUserListActivityDetails.this).setText("\n");

                    // Each material entry must split into at least three '#' fields: description,
                    // serialized flag and chip flag. String.split drops trailing empty strings, so
                    // "KIT#true#false" gives three fields but "KIT##" gives only one, and reading
                    // index 1 or 2 would then go out of range.
                    infoSerial[i] = arrayMaterials[i].split("#");

                    final String descricao = infoSerial[i][0]; //descricao

                    final String serialCheck = infoSerial[i][1]; //hasSerial

                    // Boolean.valueOf accepts "true" in any case. Blank, missing or any other text
                    // counts as false.
                    final boolean isSerialSerialized = (serialCheck != null && !"".equals(serialCheck.trim())) ? Boolean.valueOf(serialCheck) : false;

                    final String chip = infoSerial[i][2]; //chip

                    final boolean isSerialChip = (chip != null && !"".equals(chip.trim())) ? Boolean.valueOf(chip) : false;
                    // A material named TP counts as serial-bearing even when both flags are false.
                    final boolean isTP = "TP".equalsIgnoreCase(descricao);

                    final boolean hasSerial = isSerialSerialized || isSerialChip || isTP;

                    Log.v(TAG, "txtMaterial = " + descricao);
                    Log.v(TAG, "isSerialSerialized = " + isSerialSerialized);

                    txtMaterial.setText(descricao);
                    txtMaterial.setTextColor(Color.BLUE);

                    // The installation kit row is hidden entirely, both its checkbox and its
                    // label.
                    if (txtMaterial.getText().equals("KIT DE INSTALACAO GPS")) {
                        chkUsed.setChecked(false);
                        chkUsed.setEnabled(false);
                        chkUsed.setVisibility(View.GONE);
                        txtMaterial.setVisibility(View.GONE);
                    }

                    // Non-install orders: each material is matched to an existing item by exact,
                    // case-sensitive name. RF/GPS and TP serials fall back to the old serial when
                    // no current one exists, and the location falls back to the installed
                    // location. Each matched item is written back into the order and counted.
                    if (!isInstallService) {
                        txtMaterial.setClickable(true);
                        txtMaterial.setTypeface(txtMaterial.getTypeface(), Typeface.BOLD);
                        txtMaterial.setPaintFlags(txtMaterial.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        chkUsed.setChecked(false);
                        chkUsed.setEnabled(true);

                        for (ServiceOrderVO.Item item : serviceOrderVO.getItems()) {
                            if (descricao.equals(item.getNameItem()) && item.getItemProductType() != null) {
                                if (item.getItemProductType().equals("RF") || item.getItemProductType().equals("GPS")) {
                                    if (item.getSerial() != null && !item.getSerial().equals("")) {
                                        // serialRF and localizacaoRF are single fields, so with
                                        // several RF/GPS materials the last one matched in this
                                        // loop is the value left behind.
                                        serialRF = item.getSerial();
                                    } else {
                                        item.setSerial(item.getSerialOld());
                                        serialRF = item.getSerialOld();
                                    }
                                    if (item.getAlternativeLocation() != null && !item.getAlternativeLocation().equals("")) {
                                        localizacaoRF = item.getAlternativeLocation();
                                    } else {
                                        item.setAlternativeLocation(item.getVehicleLocationInstalled());
                                        localizacaoRF = item.getVehicleLocationInstalled();
                                    }
                                    // A matched RF/GPS item is always marked used and serialized,
                                    // and its checkbox is locked checked.
                                    item.setUsed(true);
                                    item.setSerialSerialized(true);
                                    chkUsed.setChecked(true);
                                    chkUsed.setEnabled(false);
                                    totalValidSerialCount++;
                                    serialCount++;
                                } else if (item.getItemProductType().equals("TP")) {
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
                                    if (item.getAlternativeLocation() != null && !item.getAlternativeLocation().equals("")) {
                                        localizacaoTP = item.getAlternativeLocation();
                                    } else if (item.getVehicleLocationInstalled() != null && !item.getVehicleLocationInstalled().equals("")) {
                                        item.setAlternativeLocation(item.getVehicleLocationInstalled());
                                        localizacaoTP = item.getVehicleLocationInstalled();
                                    }
                                }
                                // Only the first item whose name matches is processed for each
                                // material, so duplicate item names after the first are left
                                // untouched.
                                break;
                            }
                        }
                        // Removal orders show each checkbox in its computed state but read-only,
                        // so the used flags set above cannot be changed by hand.
                        if (isRemoveService) chkUsed.setEnabled(false);
                    } else { //is Install Service
                        // Installations start with every material checked. Serialized, chip and TP
                        // materials become clickable links, but only the TP checkbox stays
                        // editable. Plain materials are shown greyed out and do nothing on tap.
                        chkUsed.setChecked(true);
                        if (isSerialSerialized || isSerialChip || isTP) {
                            txtMaterial.setClickable(true);
                            txtMaterial.setTypeface(txtMaterial.getTypeface(), Typeface.BOLD);
                            txtMaterial.setPaintFlags(txtMaterial.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                            chkUsed.setEnabled(isTP);

                            // A fresh installation, or a resumed one with no saved items, counts
                            // each serial-bearing material here. A resumed order with items is
                            // counted instead in the restore loop below, so no material is counted
                            // twice.
                            if (!hasUnfinishedOS || serviceOrderVO.getItems().length == 0) {
                                totalValidSerialCount++;
                            }
                        } else {
                            txtMaterial.setClickable(false);
                            txtMaterial.setEnabled(false);
                        }
                    }

                    // The index is captured so the click handler reads this row's fields and not
                    // the final loop value.
                    final int actualIdx = i;
                    // Click on the material
                    txtMaterial.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final Dialog dialog = new Dialog(OsUserListActivityDetails.this);

                            // The form receives this row's fields, the row index as the view id,
                            // and the current checkbox state.
                            buildFormDialog(dialog, infoSerial[actualIdx], v.getId(), txtSerialTemp, chkUsed.isChecked());
                        }
                    });

                    // Resumed installation: the checkbox is restored from the saved item matched
                    // by name ignoring case, unlike the case-sensitive match above. It counts
                    // toward both totals only when the item is used and is either serialized or
                    // named TP.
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
                            // Toggling writes the used flag to the item at the same index as the
                            // material. Totals move only for serial-bearing materials. serialCount
                            // also moves only while the shared serialTP is non-blank, and that
                            // reflects the last TP serial seen rather than this row's own.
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

                    layoutItemsSerialsInfoChild.addView(chkUsed);
                    layoutItemsSerialsInfoChild.addView(txtMaterial);
                    layoutItemsSerialsInfoChild.setMinimumHeight(100);

                    layoutItemsSerialsInfo.addView(layoutItemsSerialsInfoChild);

                    // In change-equipment mode the serial form opens at once for every serialized
                    // non-TP material. Each such material triggers its own performClick in this
                    // loop, so several forms can open one after another.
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
                clearAllTextViews();
                setAllBtnDefaultBackground();
                btnUtilities.setBackgroundColor(getResources().getColor(android.R.color.black));
                ServiceOrderVO.Item rf = null;
                Boolean isTest = false;
                // Every serialized RF item is marked used and its serial appended to sbItems with
                // ';'. rf ends up as the last such item. sbItems is a field, so it is emptied first
                // and each click sends the order's serials once.
                sbItems.setLength(0);
                for (int i = 0; i <= serviceOrderVO.getItems().length - 1; i++) {
                    ServiceOrderVO.Item item = serviceOrderVO.getItems()[i];
                    if (item.isSerialSerialized() && "RF".equalsIgnoreCase(item.getItemProductType())) {
                        item.setUsed(true);
                        isTest = true;
                        sbItems.append(item.getSerial()).append(";");
                        rf = item;
                    }
                }

                // Installation with an RF item: if a bench test stored for this OS used a
                // different serial, a warning comes first. When there is no installation and no RF
                // item, or for removals, neither branch runs and the click only changes the button
                // highlight.
                if (isInstallService && isTest) {
                    if (numberOS != null && !numberOS.isEmpty()) {
                        // Tests are looked up by OS number and the description "BANCADA", so an
                        // empty OS number skips the lookup and launches the test screen directly.
                        TestRadioFrequency rfTest = TestRadioFrequencyDAO.getTestRadioFrequenciaByOSNumberAndDesc(getApplicationContext(), numberOS, "BANCADA");
                        if (rfTest != null && rf != null) {
                            // The serial check ignores case, and rfTest must carry a non-null
                            // serial because equalsIgnoreCase is called on it. Matching serials
                            // skip the warning and open the test screen directly.
                            if (!rfTest.getRadioFrequencySerialNumber().equalsIgnoreCase(rf.getSerial())) {
                                Log.i("", "");
                                LayoutInflater li = getLayoutInflater();
                                View alertDialogView = li.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                                final Dialog dialog = new Dialog(OsUserListActivityDetails.this);
                                dialog.setContentView(alertDialogView);
                                // Touching outside closes the warning with nothing deleted and no
                                // test started, so the stored tests stay tied to the old serial.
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
                                        // Confirming deletes both the bench and the installation
                                        // test for this OS before the screen opens, so both tests
                                        // must be redone with the new serial.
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
                            // Warranty revision: no test screen opens. One test record is filled
                            // with zero readings, the current time and the technician id, every
                            // owner, product and test check is marked passed, and the method
                            // returns without starting ITS_Android.
                            if (serviceOrderVO.getTypeService() != null && serviceOrderVO.getTypeService().equalsIgnoreCase("REVISAO DE GARANTIA")){
                                ServiceOrderVO.Giga[] gigas = new ServiceOrderVO.Giga[1];
                                gigas[0] = new ServiceOrderVO.Giga();
                                for (int i = 0; i <= serviceOrderVO.getItems().length - 1; i++) {
                                    // Each item checked before the RF one must have a non-null
                                    // product type, because equalsIgnoreCase is called on it
                                    // directly.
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
                                        // This local format shadows the field and omits seconds,
                                        // so the last-test time reads as day/month/year
                                        // hours:minutes.
                                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                        serviceOrderVO.setLastGigaTest(sdf.format(new Date()));
                                        // Null location fields on the RF item are replaced with
                                        // empty strings before the order is stored, so later
                                        // readers find text rather than null.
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
                                        // The RF item marked used at the start of this handler is
                                        // set back to unused here, once its data has gone into the
                                        // test record.
                                        serviceOrderVO.getItems()[i].setUsed(false);
                                        break;
                                    }
                                }
                                return;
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

                Intent intent = new Intent(OsUserListActivityDetails.this, ITS_Android.class);
                intent.putExtra("serial", sbItems.toString());
                intent.putExtra("servicevo", new Gson().toJson(serviceOrderVO));
                intent.putExtra("numberOS", numberOS);
                intent.putExtra("chassi", chassi);
                intent.putExtra("isRepeatTestBancada", false);
                intent.putExtra("isRepeatTestInstalacao", false);
                intent.putExtra("isTestBancada", true);
                intent.putExtra("isTestInstalacao", true);

                startActivity(intent);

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

        btnAgreeInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            protected void finalize() throws Throwable {
                super.finalize();
            }

            @Override
            public void onClick(View v) {
                // The chassis is confirmed by typing its last 4 characters
                if (sVehicleVin != null && sVehicleVin.length() > 4 && serviceOrderVO != null && serviceOrderVO.getStage().equals(Stages.GPR_SERVICO_INICIADO)) {
                    // The chassis is rebuilt as the shown prefix plus the typed suffix and
                    // compared ignoring case. A VIN ending in 1234 passes when "1234" is typed in
                    // any case. Typing fewer or more characters changes the length, so the
                    // comparison fails.
                    String chassiOri = sVehicleVin.substring(0, sVehicleVin.length() - 4) + txtChassiParte2.getText();
                    if (sVehicleVin.equalsIgnoreCase(chassiOri)) {
                        String productName = serviceOrderVO.getProductName();
                        // Combo product names are refused at this point unless they also contain
                        // the log marker tested in the same condition. The informative dialog is
                        // shown and the stage does not advance.
                        if (productName.contains("COMBO") && !productName.contains("TRACKER LOG")) {
                            buildSimpleDialog("INFORMATIVO", getString(R.string.msg_product_not_allowed_finalize));
                        } else {
                            isInstallService = "INSTALACAO".equalsIgnoreCase(serviceOrderVO.getTypeService());
                            // The survey is shown only for an installation of one of the two
                            // insured products named here. Every other product and service type
                            // goes straight to optionProcess.
                            if ((serviceOrderVO.getProductName().equals("TRACKER COM SEGURO AUTO TSG_AT")
                                    || serviceOrderVO.getProductName().equals("TRACKER COM SEGURO PICKUP TSG_PK")) && isInstallService) {
                                buildSurveyDialog();
                            } else {
                                optionProcess(serviceOrderVO != null && serviceOrderVO.getStage() != null ? serviceOrderVO.getStage() : Stages.GPR_SERVICO_INICIADO);
                            }
                        }
                    } else {
                        buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_not_valid_chassi));
                    }
                } else {
                    // This branch runs when the VIN is short or missing, or when the order is in
                    // any stage other than started-service. The reminder is shown for non-install,
                    // non-removal orders that carry a GPS-type item (GPS, LBS or LB2).
                    // optionProcess then runs whether or not the reminder was shown.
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
                // numberOS must be a plain number, because Long.parseLong throws on null or on any
                // non-digit text, and this click handler has no surrounding catch.
                VehicleInspection vehicleInspection = VehicleInspectionDAO.get(OsUserListActivityDetails.this, Long.parseLong(numberOS));
                if (vehicleInspection == null) {
                    inspectionAndInstallationRequisitionStatusDTO.setVehicleInspection(vehicleInspection);
                    // With no local inspection record, the DTO is replaced by the server result.
                    // The value set on the line above is discarded. A null result (no network, or
                    // no answer) gives an empty DTO, so the field stays non-null for the next tap.
                    inspectionAndInstallationRequisitionStatusDTO = ScotMobServices.findFnVehicleInspectionDoneAndFnInstallationDoneByFnRequisitionId(Long.valueOf(numberOS));
                    if (inspectionAndInstallationRequisitionStatusDTO == null) inspectionAndInstallationRequisitionStatusDTO = new InspectionAndInstallationRequisitionStatusDTO();
                } else {
                    inspectionAndInstallationRequisitionStatusDTO.setVehicleInspection(vehicleInspection);
                }
                LayoutInflater li = getLayoutInflater();
                View noShowView = li.inflate(R.layout.no_show_layout, ScotMobileUtil.IGNORE);

                // A one-element array lets the listeners below replace the chosen description,
                // since anonymous classes can capture only effectively final locals.
                final String[] noShowDesc = {""};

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
                // time.
                editTextHorarioChegada.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Calendar mcurrentTime = Calendar.getInstance();
                        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                        int minute = mcurrentTime.get(Calendar.MINUTE);
                        TimePickerDialog mTimePicker = new TimePickerDialog(OsUserListActivityDetails.this, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                                // Hours and minutes are not zero-padded, so 9:05 shows as "9:5".
                                // The send handler splits on ':' and parses each part, so the
                                // format still reads back correctly.
                                editTextHorarioChegada.setText(selectedHour + ":" + selectedMinute);
                            }
                        }, hour, minute, true);
                        mTimePicker.setTitle("Horário de chegada");
                        mTimePicker.show();
                    }
                });

                final Dialog dialogGPR = new Dialog(OsUserListActivityDetails.this);
                dialogGPR.setTitle("");
                dialogGPR.setContentView(noShowView);
                // The form can close only through its buttons or a send failure, never by an
                // outside touch.
                dialogGPR.setCanceledOnTouchOutside(false);

                Button btnCancelNoShow = (Button) noShowView.findViewById(R.id.btnGPRNoShowCancelar);
                Button btnSendNoShow = (Button) noShowView.findViewById(R.id.btnGPRNoShowENVIAR);
                final Button btnSelectGprView = (Button) noShowView.findViewById(R.id.btnSelectGpr);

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

                        // The window size is applied after show() so the preview fills the screen.
                        // With no photo yet, the bitmap is null and the preview is empty.
                        fDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                });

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

                ImageButton btnTirarFotoLocal = (ImageButton) noShowView.findViewById(R.id.no_show_btn_tirar_foto_local);
                btnTirarFotoLocal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Each photo slot uses its own request code, 33 to 38, so the result
                            // handler can tell which slot a returned image belongs to.
                            final int REQUEST_TAKE_PHOTO = REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL;
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // When no camera app can handle the capture intent, the tap does
                            // nothing and no message is shown.
                            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                // With camera or storage permission missing, an explanation dialog
                                // is shown first. OK requests camera, write and read storage under
                                // request code 100, and Settings opens this app's details page.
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
                                        // Each capture goes into its own folder, named by a
                                        // yyyyMMdd_HHmmss timestamp under the app's external
                                        // pictures directory. createTempFile adds a unique suffix,
                                        // so two shots in the same second do not overwrite each
                                        // other.
                                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                                        // getExternalFilesDir can return null when shared storage
                                        // is unavailable. The NullPointerException that follows is
                                        // caught by the outer catch, and no camera opens.
                                        File folder = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + timeStamp);
                                        if (!folder.exists()) {
                                            folder.mkdirs();
                                        }
                                        File photoFile = File.createTempFile("PNG_".concat(timeStamp), ".png", folder);
                                        // The authority string must match the FileProvider
                                        // declared in the manifest, or getUriForFile throws and
                                        // the outer catch only records it.
                                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(OsUserListActivityDetails.this, "com.br.evnovia.scotmob.fileprovider", photoFile));
                                        // The path is saved before the camera starts, because the
                                        // camera writes the full image to this file and the result
                                        // carries no path.
                                        currentPhotoPathNoShowFotoLocal = photoFile.getAbsolutePath();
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

                ImageButton btnEscolherPrintLigacaoCliente = (ImageButton) noShowView.findViewById(R.id.no_show_btn_escolher_print_ligacao_cliente);
                btnEscolherPrintLigacaoCliente.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The gallery slots still require a camera app to resolve and the
                            // camera permissions to be granted before the picker opens.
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
                                    // The two screenshot slots pick an existing image from the
                                    // gallery instead of capturing one. No output file is created
                                    // here, so their path fields are not set by these buttons.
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
                    txtEditNoShowDesc.setText("NF CLIENTE - VISTORIA SUHAI RECUSADA");
                    showItems(txtEditNoShowDesc.getText().toString());

                    btnSelectGprView.setVisibility(View.GONE);
                    noShowDesc[0] = "NF CLIENTE - VISTORIA SUHAI RECUSADA";
                    // This fixed reason id replaces anything chosen from the list, and the list
                    // button is hidden, so this reason cannot be changed while the form is open.
                    idGprNoShow = 2079;
                    serviceOrderVO.setIdGrpr(idGprNoShow);
                }

                // The reason list is rebuilt from the gprNoShowList extra each time the button is
                // tapped. A missing extra gives an empty list.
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
                            // The regex is a character class holding an escaped newline and '#',
                            // so the text splits on either one. For example, "10#A\n11#B" gives
                            // ["10","A","11","B"]: odd positions hold descriptions and the entry
                            // just before each holds its numeric id.
                            gprItems = sItemsGprNoShow.split("[\\\n#]");
                        } else {
                            gprItems = new String[0];
                        }

                        if (sItemsGprNoShow != null) {
                            unresolvedGprIds = new String[sItemsGprNoShow.length() / 2];
                        } else {
                            unresolvedGprIds = new String[0];
                        }

                        String str = null;
                        if (gprItems.length > 0) {
                            if (unresolvedGprIds.length > 0) {
                                unresolvedGprIds[0] = gprItems[0] + '-' + gprItems[1];
                            }
                            for (int i = 0; i <= gprItems.length - 1; i++) {

                                if (gprItems[i].length() > 5) {
                                    str = gprItems[i].substring(0, 6).toUpperCase();
                                }

                                // Items alternate id and description; "MOBILE" entries are skipped
                                if (!"MOBILE".equalsIgnoreCase(str) && (i % 2 == 1 && i != 43)) {

                                    GprVo noShowObj = new GprVo();
                                    // The id is the token just before the description, trimmed of
                                    // whitespace. A non-numeric token throws
                                    // NumberFormatException, and nothing in this listener catches
                                    // it.
                                    noShowObj.setId(Integer.valueOf(gprItems[i - 1].trim()));
                                    noShowObj.setGprDescription(gprItems[i]);

                                    noShowList.add(noShowObj);

                                    Log.i("no-Show-id", String.valueOf(noShowObj.getId()));
                                    Log.i("no-Show-description", noShowObj.getGprDescription());
                                    Log.i("", "\n");

                                }
                            }
                        }

                        GprNoShowListViewAdapter gprNoShowListViewAdapter = new GprNoShowListViewAdapter(getBaseContext(), R.layout.gpr_items_layout, noShowList);
                        listViewGpr.setAdapter(gprNoShowListViewAdapter);
                        listViewGpr.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // Id and description are read from the tapped row's text views,
                                // not from noShowList.
                                final TextView txtIdGrpr = (TextView) view.findViewById(R.id.txtIdGprNoShow);
                                final TextView txtGprNoShowDesc = (TextView) view.findViewById(R.id.txtGprNoShowDesc);
                                txtEditNoShowDesc.setText(txtGprNoShowDesc.getText().toString().trim());

                                // The reason field is enabled only once a description is present.
                                if (ScotMobileUtil.isNotEmpty(txtEditNoShowDesc)){
                                    editTextMotivo.setEnabled(true);
                                }

                                // All optional sections are hidden and their text cleared before
                                // showItems reveals the ones needed by the new reason, so fields
                                // from a previous choice do not carry over.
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

                                // The description is upper-cased before it is stored, because
                                // every switch label in the send handler is upper-case.
                                String noShowText = txtGprNoShowDesc.getText().toString().toUpperCase();
                                noShowDesc[0] = noShowText;
                                showItems(noShowDesc[0]);
                                // The id shown in the row must parse as a long. It is written to
                                // the order at once, so it is sent even if the form is later
                                // cancelled.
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

                        // A new tracker is created on each send. When location is unavailable,
                        // only the settings prompt is shown.
                        final GpsTracker gpsTracker = new GpsTracker(OsUserListActivityDetails.this);
                        Gson gson = new Gson();
                        if (gpsTracker.canGetLocation()) {
                            // A fix of exactly 0,0 is treated as no fix yet. The high-accuracy
                            // prompt appears and nothing is validated or sent.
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
                                    case "NF CLIENTE - ATRASO DO CLIENTE":
                                        if (editTextHorarioChegada.getText().toString().isEmpty()) {
                                            buildSimpleDialog("Atenção", "Informe o horário de chegada.");
                                            break;
                                        }
                                        if (editTextObservacao.getText().toString().isEmpty()) {
                                            buildSimpleDialog("Atenção", "Informe uma observação.");
                                            break;
                                        }
                                        // Observations of 1 to 10 characters are rejected. A
                                        // 10-character note fails and an 11-character one passes.
                                        // An empty note was already caught by the check above.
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

                                            ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                            serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                            serviceOrderNotPerformed.setPlate(serviceOrderVO.getPlate());
                                            serviceOrderNotPerformed.setTechnicianId(user.getId());
                                            serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                            serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
                                            serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                            serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                            // For this reason the reply date is the arrival time
                                            // the technician picked, not the send time, and it
                                            // uses the field's pattern with seconds.
                                            serviceOrderNotPerformed.setReplyDate(sdf.format(arrivalDate));
                                            serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));
                                            serviceOrderNotPerformed.setObservation(editTextObservacao.getText().toString());

                                            // This branch uses a non-cancellable AlertDialog
                                            // holding a ProgressBar. The other branches use a
                                            // ProgressDialog that can be cancelled, but cancelling
                                            // it does not stop the request and its callbacks still
                                            // run.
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

                                                myProgressDialog.show();

                                                Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                                                // An empty part list is sent because this reason
                                                // requires no images.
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
                                                                // Only HTTP 201 counts as success. Any other code,
                                                                // including other 2xx codes, is reported as an error
                                                                // with the code shown.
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
                                                        // On a network failure the no-show form is closed,
                                                        // so the technician has to reopen it and enter the
                                                        // data again.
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
                                                noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                noShow.setTechnician(serviceOrderVO.getIdTechnician());
                                                noShow.setRequisition(serviceOrderVO.getRequisition());
                                                noShow.setLatitude(Double.parseDouble(serviceOrderVO.getLatitude()));
                                                noShow.setLongitude(Double.parseDouble(serviceOrderVO.getLongitude()));
                                                noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                noShow.setIdGrpr(String.valueOf(serviceOrderVO.getIdGrpr()));
                                                noShow.setObsMotivo(editTextObservacao.getText().toString());
                                                NoShowDAO.insert(getApplicationContext(), noShow);

                                                // The queue entry copies every request field plus
                                                // all six photo paths. Slots not used by this reason
                                                // are copied as whatever the field holds, which may
                                                // be null.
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
                                    case "NF CLIENTE - VISTORIA SUHAI RECUSADA":
                                        // Several reasons delegate to shared helpers. Only the
                                        // ones given dialogGPR receive the form dialog; noShowGPR1
                                        // is called without it.
                                        noShowGPR(gpsTracker, gson, dialogGPR);
                                        break;
                                    case "NF CLIENTE - CLIENTE NAO PODIA AGUARDAR O TEMPO DE SERVICO":
                                        noShowGPR2(gpsTracker, gson, dialogGPR);
                                        break;
                                    case "NF CLIENTE - CLIENTE NAO SABIA DO AGENDAMENTO":
                                        noShowGPR2(gpsTracker, gson, dialogGPR);
                                        break;
                                    case "NF TRACKER - ENDERECO NAO ENCONTRADO":
                                        noShowGPR1(gpsTracker, gson);
                                        break;
                                    case "NF TRACKER - ORDEM DE SERVICO COM INFORMACOES INCORRETAS":
                                        noShowGPR1(gpsTracker, gson);
                                        break;
                                    case "NF CLIENTE - CLIENTE OU RESPONSAVEL NAO ESTAVA NO LOCAL":
                                        // Absent-client reason: two photos, two prints, a contact
                                        // name and a reason longer than 10 characters are all
                                        // required. The checks run in this order, and only the
                                        // first one missing is reported.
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
                                                // The progress dialog can be cancelled by the user,
                                                // but the request keeps running and its callbacks
                                                // still dismiss it and show the result.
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
                                                // Images go as repeated "photos" form parts, each
                                                // named by its NoShowEnum type and read from the
                                                // file path saved when the capture was started. The
                                                // checks above test the bitmap fields, so each path
                                                // must point to the same captured file.
                                                fotos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                                fotos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoRua.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));
                                                fotos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.LigacaoCliente.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintLigacaoCliente))));
                                                fotos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.ContatoSuporte.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintContatoSuporte))));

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
                                                // Offline rows for this reason take coordinates from
                                                // the order's latitude and longitude strings, which
                                                // must parse as numbers.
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
                                    // Not-authorized reason: place and street photos, a contact
                                    // name and a reason of at least 11 characters are required.
                                    // Only those two images are uploaded.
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
                                    // Inadequate-place reason: place photo, inadequate-place
                                    // photo, contact name and a reason of at least 11 characters
                                    // are required.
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
                                    case "NF CLIENTE - VEICULO NAO ESTAVA NO LOCAL":
                                        noShowGPR(gpsTracker, gson, dialogGPR);
                                        break;
                                    // Absent-customer reason: only an observation of at least 11
                                    // characters is required, and no images are uploaded.
                                    case "NF CLIENTE - CLIENTE NAO COMPARECEU AO LOCAL":
                                        if (editTextObservacao.getText().toString().isEmpty()) {
                                            buildSimpleDialog("Atenção", "Informe uma observação.");
                                            break;
                                        }
                                        if (editTextObservacao.getText().toString().length() >= 1 && editTextObservacao.getText().toString().length() <= 10) {
                                            buildSimpleDialog("Atenção", "Especique melhor a observação!");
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
                                    // This label uses an en dash (U+2013) where the other labels
                                    // use a plain hyphen. The reason text from the list must
                                    // contain the same character, or the selection falls through
                                    // to the default branch and only the reason text is validated.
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
                                    // Same-day cancellation: the reason text is checked before the
                                    // two prints are. The prints are uploaded with literal part
                                    // names rather than NoShowEnum values.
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
                                                        // Unlike most branches, a failure here leaves the
                                                        // no-show form open.
                                                        String msg = t != null && t.getMessage() != null ? t.getMessage() : "";
                                                        buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + msg + " verifique sua internet");
                                                    }
                                                });
                                            } else {
                                                // This offline row is built from the request itself,
                                                // so it holds the GPS coordinates and the selected
                                                // reason id instead of the order's stored values.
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
                                    case "NF CLIENTE - SEM CONFIRMAÇÃO PRÉVIA QUE O CLIENTE/VEÍCULO ESTAVA NO LOCAL":
                                        noShowGPR1(gpsTracker, gson);
                                        break;
                                    // Any reason without its own case needs only a reason text of
                                    // at least 11 characters. Its reply date and sync date are
                                    // both the moment of sending.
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
                            gpsTracker.showSettingsAlert();
                        }
                    }
                });

                // Cancelling closes the form and clears the open flag. A reason id already chosen
                // stays on the order.
                btnCancelNoShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isOpendedmodalNoShow = false;
                        dialogGPR.cancel();
                    }
                });

                // The open flag is set only after the dialog is shown, and the cancel button
                // clears it again. The full-screen size is applied after show() as with the
                // previews.
                dialogGPR.show();
                isOpendedmodalNoShow = true;
                dialogGPR.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


            }

        });

        // Opens the registration change form. Which fields it requires is reported by isFillPlate
        // and isFillColor when the message is chosen.
        btnCorrigirDados.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String strMsg;
                final Dialog dlgChangeRegister = new Dialog(OsUserListActivityDetails.this);
                dlgChangeRegister.setContentView(buildChangeRegisterFormDialog(dlgChangeRegister));
                dlgChangeRegister.setTitle("ALTERAÇÃO CADASTRAL");
                dlgChangeRegister.setCanceledOnTouchOutside(false);
                dlgChangeRegister.show();

                // The message depends on which fields the form requires. With neither flag set,
                // the color message is shown. It opens after the form, so it appears on top of it.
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

        // Change-equipment orders start directly at the mileage stage. Every other order starts at
        // registration confirmation.
        if (isChangeEquip) {
            optionProcess(Stages.KILOMETRAGEM);
        } else {
            optionProcess(Stages.CONFIRMACAO_CADASTRO);
        }

        // Voltar
        btnVoltar.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Sends a no-show that needs a site photo, a street-sign photo, a contact name and a reason.
     * Checks run in order; the first one that fails shows a dialog and nothing is sent or saved.
     */
    private void noShowGPR2(final GpsTracker gpsTracker, final Gson gson, final Dialog dialogGPR) {

        // The gate is the bitmap fields, but the upload reads the files at the matching path
        // fields, so both must be set together when a photo is taken. A null path throws when the
        // File is built, and the catch at the end records it and shows an error dialog.
        if (bitmapNoShowFotoLocal == null) {
            buildSimpleDialog("Atenção", "Tire uma foto do lugar.");
        }
        else if (bitmapNoShowFotoRua == null) {
            buildSimpleDialog("Atenção", "Tire uma foto da placa da rua.");
        }
        else if (editTextNomeContatoLocal.getText().toString().isEmpty()) {
            buildSimpleDialog("Atenção", "Informe o nome do contato no local.");
        }
        else if (editTextMotivo.getText().toString().isEmpty()) {
            buildSimpleDialog("Atenção", "Informe o motivo.");
        }
        else if (editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10) {
            buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
        }
        else {

            // Exceptions from building, sending or saving end in the catch below, which
            // reports to Crashlytics and shows an error dialog.
            ProgressDialog progress = null;
            try {
                final ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();

                serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                serviceOrderNotPerformed.setPlate(serviceOrderVO.getPlate());
                serviceOrderNotPerformed.setTechnicianId(user.getId());
                serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                // A numberOS that is not numeric throws NumberFormatException here, so nothing is
                // sent or queued.
                serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
                serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                // The sync date uses the field's pattern: day/month/year, then 24-hour time with
                // seconds.
                serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));
                serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());

                // Online, the report goes straight to the server. Offline, it is written locally
                // and nothing is sent now.
                if (networkUtils.isActiveNetwork()) {

                    final ProgressDialog myProgressDialog = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                    progress = myProgressDialog;
                    myProgressDialog.setTitle("Enviando...");
                    myProgressDialog.setMessage("Enviando os dados, aguarde...");
                    myProgressDialog.setIndeterminate(true);
                    // The user can cancel the progress dialog while the request keeps running. The
                    // callbacks therefore check isShowing before dismissing it.
                    myProgressDialog.setCancelable(true);
                    myProgressDialog.setCanceledOnTouchOutside(true);
                    myProgressDialog.show();

                    Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));
                    List<MultipartBody.Part> part = new ArrayList<>();

                    // Both files go under the same form field "photos". The server can only tell
                    // them apart by the file name, here the NoShowEnum type. An extra photo needs
                    // its own part with its own name.
                    part.add(MultipartBody.Part.createFormData("photos",
                            NoShowEnum.FotoLocal.getType(),
                            RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))
                    ));

                    part.add(MultipartBody.Part.createFormData("photos",
                            NoShowEnum.FotoRua.getType(),
                            RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))
                    ));

                    // enqueue returns at once and the callbacks run later, so the try/catch around
                    // this call does not cover them.
                    ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(part, serviceOrderNotPerformed).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (myProgressDialog.isShowing())
                                myProgressDialog.dismiss();

                            if (response != null) {
                                try {
                                    // Only 201 counts as success. Any other code, 200 included,
                                    // shows the error dialog with the status.
                                    if (response.code() == 201) {
                                        buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
                                    } else {
                                        buildSimpleDialog("Atenção", "Erro ao enviar os dados. "
                                                + "Status code: " + response.code() );
                                    }
                                } catch (Exception e) {
                                    Log.e("", e.getMessage());
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            if (myProgressDialog.isShowing())
                                myProgressDialog.dismiss();

                            // The caller's dialog is closed only on failure; after a 201 it stays
                            // open behind the success dialog.
                            dialogGPR.dismiss();

                            String msgT;
                            // A Throwable without a message still gives a readable text ending in
                            // the "verifique sua internet" hint.
                            if (t != null && t.getMessage() != null) {
                                msgT = t.getMessage();
                            } else {
                                msgT = "";
                            }

                            buildSimpleDialog("Atenção", "Erro ao enviar os dados. "
                                    + msgT + " verifique sua internet");
                        }
                    });
                }
                else {
                    // local
                    NoShow noShow = new NoShow();
                    // The local NoShow row takes its coordinates from the service order's stored
                    // strings, not from the GPS. parseDouble throws on null or non-numeric values,
                    // and then neither local row is written.
                    noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                    noShow.setTechnician(serviceOrderVO.getIdTechnician());
                    noShow.setRequisition(serviceOrderVO.getRequisition());
                    noShow.setLatitude(Double.parseDouble(serviceOrderVO.getLatitude()));
                    noShow.setLongitude(Double.parseDouble(serviceOrderVO.getLongitude()));
                    noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                    noShow.setIdGrpr(String.valueOf(serviceOrderVO.getIdGrpr()));
                    noShow.setObsMotivo(editTextMotivo.getText().toString());
                    NoShowDAO.insert(getApplicationContext(), noShow);

                    // fila
                    QueueServiceOrderNotPerformed q = new QueueServiceOrderNotPerformed();
                    q.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                    q.setServiceOrderNotPerformedTypeReasonId(serviceOrderNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                    q.setPlate(serviceOrderNotPerformed.getPlate());
                    q.setTechnicianId(serviceOrderNotPerformed.getTechnicianId());
                    q.setTechnicianName(serviceOrderNotPerformed.getTechnicianName());
                    q.setOrderService(serviceOrderNotPerformed.getOrderService());
                    q.setLatitude(serviceOrderNotPerformed.getLatitude());
                    q.setLongitude(serviceOrderNotPerformed.getLongitude());
                    q.setReasonDescription(serviceOrderNotPerformed.getReasonDescription());
                    q.setObservation(serviceOrderNotPerformed.getObservation());
                    q.setContactName(serviceOrderNotPerformed.getContactName());
                    q.setSyncDate(serviceOrderNotPerformed.getSyncDate());

                    // All six photo paths are stored, including ones this flow never checks, so
                    // some may be null in the queued row.
                    q.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                    q.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                    q.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                    q.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                    q.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                    q.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                    // The NoShow row is inserted first. If this insert throws, the NoShow row
                    // stays without a queue entry.
                    QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), q);

                    // The user is told that the data is kept on the phone and will be sent once
                    // internet returns.
                    buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                }
            } catch (final Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
                buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
            }
        }

    }

    /**
     * Variant that needs a reason and two screenshots, one of the call to the client and one of
     * the support contact. No contact name is needed and there is no caller dialog to close. The
     * reason is checked before the images here.
     */
    private void noShowGPR1(final GpsTracker gpsTracker, final Gson gson){
        if (editTextMotivo.getText().toString().isEmpty()) {
            buildSimpleDialog("Atenção", "Informe o motivo.");
        }
        else if (editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10) {
            buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
        }
        else if (bitmapNoShowPrintLigacaoCliente == null) {
            buildSimpleDialog("Atenção", "Selecione o print da ligação pro cliente.");
        }
        else if (bitmapNoShowPrintContatoSuporte == null) {
            buildSimpleDialog("Atenção", "Selecione o print do contato com o suporte.");
        }
        else {

            ProgressDialog progress = null;
            try {
                final ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();

                serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                serviceOrderNotPerformed.setPlate(serviceOrderVO.getPlate());
                serviceOrderNotPerformed.setTechnicianId(user.getId());
                serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
                serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                // No contact name is set on this path, so the queued copy carries the model's
                // default.
                serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));

                if (networkUtils.isActiveNetwork()) {

                    final ProgressDialog myProgressDialog = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                    progress = myProgressDialog;
                    myProgressDialog.setTitle("Enviando...");
                    myProgressDialog.setMessage("Enviando os dados, aguarde...");
                    myProgressDialog.setIndeterminate(true);
                    myProgressDialog.setCancelable(true);
                    myProgressDialog.setCanceledOnTouchOutside(true);
                    myProgressDialog.show();

                    Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));
                    List<MultipartBody.Part> part = new ArrayList<>();

                    // The file names are literals here rather than NoShowEnum values. The server
                    // sees exactly these strings.
                    part.add(MultipartBody.Part.createFormData("photos",
                            "LIGACAO_CLIENTE",
                            RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintLigacaoCliente))
                    ));

                    part.add(MultipartBody.Part.createFormData("photos",
                            "CONTATO_SUPORTE",
                            RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintContatoSuporte))
                    ));

                    // validate user permissions
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                        // The permission request does not block. The upload below is enqueued in
                        // the same call whether or not permission is granted, and the result
                        // arrives later under request code 200.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_CODE);
                    }

                    ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(part, serviceOrderNotPerformed).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (myProgressDialog.isShowing())
                                myProgressDialog.dismiss();

                            if (response != null) {
                                try {
                                    if (response.code() == 201) {
                                        buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
                                    } else {
                                        buildSimpleDialog("Atenção", "Erro ao enviar os dados. "
                                                + "Status code: " + response.code() );
                                    }
                                } catch (Exception e) {
                                    Log.e("", e.getMessage());
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            if (myProgressDialog.isShowing())
                                myProgressDialog.dismiss();

                            String msgT;
                            if (t != null && t.getMessage() != null) {
                                msgT = t.getMessage();
                            } else {
                                msgT = "";
                            }

                            buildSimpleDialog("Atenção", "Erro ao enviar os dados. "
                                    + msgT + " verifique sua internet");
                        }
                    });
                }
                else {
                    // local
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

                    // fila
                    QueueServiceOrderNotPerformed q = new QueueServiceOrderNotPerformed();
                    q.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                    q.setServiceOrderNotPerformedTypeReasonId(serviceOrderNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                    q.setPlate(serviceOrderNotPerformed.getPlate());
                    q.setTechnicianId(serviceOrderNotPerformed.getTechnicianId());
                    q.setTechnicianName(serviceOrderNotPerformed.getTechnicianName());
                    q.setOrderService(serviceOrderNotPerformed.getOrderService());
                    q.setLatitude(serviceOrderNotPerformed.getLatitude());
                    q.setLongitude(serviceOrderNotPerformed.getLongitude());
                    q.setReasonDescription(serviceOrderNotPerformed.getReasonDescription());
                    q.setObservation(serviceOrderNotPerformed.getObservation());
                    q.setContactName(serviceOrderNotPerformed.getContactName());
                    q.setSyncDate(serviceOrderNotPerformed.getSyncDate());
                    // The site and street photo paths are also stored even though this flow does
                    // not require them, so they may be null.
                    q.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                    q.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                    q.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                    q.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                    q.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                    q.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                    QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), q);

                    buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                }
            } catch (final Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
                buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
            }
        }

    }

    /**
     * Validates the no-show form and sends it, uploading when a network is active and otherwise
     * storing it locally for a later send. Only the first failed check is shown, in the order
     * photo of the place, street-sign photo, contact name, reason.
     */
    private void noShowGPR(GpsTracker gpsTracker, Gson gson, Dialog dialog) {
        if(bitmapNoShowFotoLocal == null){
            buildSimpleDialog("Aten\u00e7\u00e3o", "Tire uma foto do lugar.");
        }else if(bitmapNoShowFotoRua == null){
            buildSimpleDialog("Aten\u00e7\u00e3o", "Tire uma foto da placa da rua.");
        }else if(editTextNomeContatoLocal.getText().toString().isEmpty()){
            buildSimpleDialog("Aten\u00e7\u00e3o", "Informe o nome do contato no local.");
        }else if(editTextMotivo.getText().toString().isEmpty()){
            buildSimpleDialog("Aten\u00e7\u00e3o", "Informe o motivo.");
        } else if (editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10) {
            buildSimpleDialog("Aten\u00e7\u00e3o", "Especifique melhor o motivo.");
        } else {
            ProgressDialog progress = null;
            try {
                final ServiceOrderNotPerformed so = new ServiceOrderNotPerformed();
                    so.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                    so.setPlate(serviceOrderVO.getPlate());
                    so.setTechnicianId(user.getId());
                    so.setTechnicianName(user.getLogin());
                    // A non-numeric order number throws here. The outer catch records it and shows
                    // an error dialog; nothing is sent or stored.
                    so.setOrderService(Long.parseLong(numberOS));
                    so.setLatitude(gpsTracker.getLatitude());
                    so.setLongitude(gpsTracker.getLongitude());
                    so.setReasonDescription(editTextMotivo.getText().toString());
                    so.setContactName(editTextNomeContatoLocal.getText().toString());
                    // Uses the field format with seconds, unlike the minute-precision date stored
                    // by the offline branch.
                    so.setSyncDate(sdf.format(new Date()));
                // The same record is built for both branches, so the offline queue copies exactly
                // what would have been posted.
                if(networkUtils.isActiveNetwork()) {
                    final ProgressDialog myProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                    progress = myProgressDialog;
                    myProgressDialog.setTitle("Enviando...");
                    myProgressDialog.setMessage("Enviando os dados, aguarde...");
                    myProgressDialog.setIndeterminate(true);
                    myProgressDialog.setCancelable(true);
                    myProgressDialog.setCanceledOnTouchOutside(true);
                    myProgressDialog.show();

                    Log.i("teste-b", gson.toJson(so));

                    // Both images go under the same "photos" form field and are told apart only by
                    // the file name from NoShowEnum. Only these two photos are uploaded here; the
                    // other four paths are saved only in the offline queue.
                    List<MultipartBody.Part> files = new ArrayList<>();

                    RequestBody imageBody = RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal));
                    files.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), imageBody));

                    RequestBody imageBody2 = RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua));
                    files.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoRua.getType(), imageBody2));

                    // The call is asynchronous, so the progress dialog must be closed in both
                    // callbacks. Since the dialog is cancelable, the callbacks check isShowing
                    // first.
                    ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(files, so).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (myProgressDialog.isShowing()) {
                                myProgressDialog.dismiss();
                            }
                            if (response != null) {
                                try {

                                    // Only 201 counts as success; any other status, including
                                    // other 2xx codes, shows the error dialog with the code.
                                    if (response.code() == 201) {

                                        buildSimpleDialogNoShow("Sucesso",
                                                "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.",
                                                txtEditNoShowDesc.getText().toString(),
                                                editTextMotivo.getText().toString());
                                    } else {
                                        buildSimpleDialog("Aten\u00e7\u00e3o",
                                                "Erro ao enviar os dados. Status code: " + response.code());
                                    }
                                } catch (Exception e) {
                                    Log.e("", e.getMessage());
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            if (myProgressDialog.isShowing()) {
                                myProgressDialog.dismiss();
                            }
                            // Closes the caller's dialog when the request fails at the transport
                            // level.
                            dialog.dismiss();
                            String msg = "";
                            if (t != null && t.getMessage() != null) {
                                msg = t.getMessage();
                            }
                            buildSimpleDialog("Aten\u00e7\u00e3o", "Erro ao enviar os dados. " + msg + " verifique sua internet");
                        }
                    });


                }else{

                    // Offline path: writes a NoShow row and a queue row, each with its own next
                    // row id from its DAO. Coordinates here come from the service order's string
                    // fields, so an unparsable value throws before anything is inserted.
                    NoShow noShow = new NoShow();
                    noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                    noShow.setTechnician(serviceOrderVO.getIdTechnician());
                    noShow.setRequisition(serviceOrderVO.getRequisition());
                    noShow.setLatitude(Double.parseDouble(serviceOrderVO.getLatitude()));
                    noShow.setLongitude(Double.parseDouble(serviceOrderVO.getLongitude()));
                    noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                    noShow.setIdGrpr(String.valueOf(serviceOrderVO.getIdGrpr()));
                    noShow.setObsMotivo(editTextMotivo.getText().toString());
                    // Minute precision, day first, shared by both offline rows as their queue
                    // date.
                    String noShowData = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                    noShow.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
                    noShow.setServiceQueueData(noShowData);
                    noShow.setServiceQueueTipo("NÃO FEITO");
                    NoShowDAO.insert(getApplicationContext(), noShow);

                    QueueServiceOrderNotPerformed queueServiceOrderNotPerformed  = new QueueServiceOrderNotPerformed();
                    // Coordinates in this row come from the GPS tracker through the record, not
                    // from the service order as in the NoShow row above.
                    queueServiceOrderNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                    queueServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(
                            so.getServiceOrderNotPerformedTypeReasonId()
                    );
                    queueServiceOrderNotPerformed.setPlate(so.getPlate());
                    queueServiceOrderNotPerformed.setTechnicianId(so.getTechnicianId());
                    queueServiceOrderNotPerformed.setTechnicianName(so.getTechnicianName());
                    queueServiceOrderNotPerformed.setOrderService(so.getOrderService());
                    queueServiceOrderNotPerformed.setLatitude(so.getLatitude());
                    queueServiceOrderNotPerformed.setLongitude(so.getLongitude());
                    queueServiceOrderNotPerformed.setReasonDescription(
                            so.getReasonDescription()
                    );
                    queueServiceOrderNotPerformed.setObservation(so.getObservation());
                    queueServiceOrderNotPerformed.setContactName(so.getContactName());
                    queueServiceOrderNotPerformed.setReplyDate(so.getReplyDate());
                    queueServiceOrderNotPerformed.setSyncDate(so.getSyncDate());
                    // All six photo paths are kept so the later send can find the files. This only
                    // works while the files still exist at those paths.
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);
                    queueServiceOrderNotPerformed.setServiceOrderNotPerformedStatus(Constants.STATUS_FINALIZADA);
                    queueServiceOrderNotPerformed.setServiceOrderNotPerformedData(noShowData);
                    queueServiceOrderNotPerformed.setServiceOrderNotPerformedTipo("NÃO REALIZADA");

                    // If this insert throws, the NoShow row above stays written without a matching
                    // queue row.
                    QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

                    buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                }

            } catch (Exception e) {
                // Any failure in building, sending or storing ends here. It is recorded and an
                // error message is shown to the user.
                FirebaseCrashlytics.getInstance().recordException(e);
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
                buildSimpleDialog("Aten\u00e7\u00e3o", "Erro ao registrar os dados. Verifique as informa\u00e7\u00f5es e tente novamente.");
            }
        }

    }




    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("currentPhotoPathNoShowFotoLocal", currentPhotoPathNoShowFotoLocal);
        outState.putString("currentPhotoPathNoShowFotoRua", currentPhotoPathNoShowFotoRua);
        outState.putString("currentPhotoPathNoShowFotoLocalInadequado", currentPhotoPathNoShowFotoLocalInadequado);
        outState.putString("currentPhotoPathNoShowFotoAvariaVeicular", currentPhotoPathNoShowFotoAvariaVeicular);
        outState.putString("currentPhotoPathNoShowPrintLigacaoCliente", currentPhotoPathNoShowPrintLigacaoCliente);
        outState.putString("currentPhotoPathNoShowPrintContatoSuporte", currentPhotoPathNoShowPrintContatoSuporte);
        outState.putBoolean("isOpendedmodalNoShow", isOpendedmodalNoShow);
        outState.putLong("idGprNoShow", idGprNoShow);
        // Text is stored only when the view exists and is non-empty, so a missing key means either
        // case.
        if(txtEditNoShowDesc != null) {
            if (!txtEditNoShowDesc.getText().toString().isEmpty()) {
                outState.putString("txtEditNoShowDesc", txtEditNoShowDesc.getText().toString());
            }
        }

        if(editTextNomeContatoLocal != null) {
            if (!editTextNomeContatoLocal.getText().toString().isEmpty()) {
                outState.putString("editTextNomeContatoLocal", editTextNomeContatoLocal.getText().toString());
            }
        }

        if(editTextObservacao != null) {
            if (!editTextObservacao.getText().toString().isEmpty()) {
                outState.putString("editTextObservacao", editTextObservacao.getText().toString());
            }
        }

        if(editTextMotivo != null) {
            if (!editTextMotivo.getText().toString().isEmpty()) {
                outState.putString("editTextMotivo", editTextMotivo.getText().toString());
            }
        }

        if(editTextHorarioChegada != null) {
            if (!editTextHorarioChegada.getText().toString().isEmpty()) {
                outState.putString("editTextHorarioChegada", editTextHorarioChegada.getText().toString());
            }
        }

    }
	
	@Override
	protected void onRestoreInstanceState(Bundle getFromCycle) {
		super.onRestoreInstanceState(getFromCycle);
		isOpendedmodalNoShow = getFromCycle.getBoolean("isOpendedmodalNoShow");
		
		// The key defaults to false when absent, so photo paths and field texts are only restored
		// while the modal was open.
		if(isOpendedmodalNoShow) {
			// The modal is reopened before the saved paths and texts are written back. Each view
			// is still null-checked, because restoring continues without it.
			if (btnNoShow != null) 
				btnNoShow.callOnClick();
			// Both print paths are restored as strings only. No bitmap is rebuilt for them here,
			// and their buttons stay as they are.
			currentPhotoPathNoShowFotoLocal = getFromCycle.getString("currentPhotoPathNoShowFotoLocal");
			currentPhotoPathNoShowFotoRua = getFromCycle.getString("currentPhotoPathNoShowFotoRua");
			currentPhotoPathNoShowFotoLocalInadequado = getFromCycle.getString("currentPhotoPathNoShowFotoLocalInadequado");
			currentPhotoPathNoShowFotoAvariaVeicular = getFromCycle.getString("currentPhotoPathNoShowFotoAvariaVeicular");
			currentPhotoPathNoShowPrintLigacaoCliente = getFromCycle.getString("currentPhotoPathNoShowPrintLigacaoCliente");
			currentPhotoPathNoShowPrintContatoSuporte = getFromCycle.getString("currentPhotoPathNoShowPrintContatoSuporte");

			idGprNoShow = getFromCycle.getLong("idGprNoShow");
			// A chosen reason (0 when none was) goes on the order too, as the pick leaves it, because
			// onCreate reads the order again with the id it was stored with.
			if (idGprNoShow != 0)
				serviceOrderVO.setIdGrpr(idGprNoShow);

			if (txtEditNoShowDesc != null)
				txtEditNoShowDesc.setText(getFromCycle.getString("txtEditNoShowDesc"));
			if (editTextNomeContatoLocal != null)
				editTextNomeContatoLocal.setText(getFromCycle.getString("editTextNomeContatoLocal"));
			
			if (editTextObservacao != null)
				editTextObservacao.setText(getFromCycle.getString("editTextObservacao"));
			if (editTextMotivo != null)
				editTextMotivo.setText(getFromCycle.getString("editTextMotivo"));
			if (editTextHorarioChegada != null)
				editTextHorarioChegada.setText(getFromCycle.getString("editTextHorarioChegada"));
			
			if(currentPhotoPathNoShowFotoLocal != null && !currentPhotoPathNoShowFotoLocal.isEmpty()){
				try {
					File mediaStorageDir = new File(currentPhotoPathNoShowFotoLocal);

					File image;

					// A missing file is created empty. decodeFile then returns null for it, so the
					// b != null check below skips the rest.
					if (!mediaStorageDir.exists())
						mediaStorageDir.createNewFile();
					image = mediaStorageDir;
					// The shared default options decode the file at full resolution before it is
					// scaled.
					final Bitmap b = BitmapFactory.decodeFile(
							image.getAbsolutePath(), options);

					if(b != null){
						int newWidth;
						int newHeight;
						final int heightImage = b.getHeight();
						final int widthImage = b.getWidth();

						// The longer side always becomes MAX_SIZE, so smaller images are scaled up
						// too. Integer division truncates. For example, 4000x3000 becomes
						// 1280x960, 3000x4000 becomes 960x1280, and a square image takes the else
						// branch and becomes 1280x1280.
						if (widthImage > heightImage) {
							newWidth = MAX_SIZE;
							newHeight = newWidth * heightImage / widthImage;
						} else {
							newHeight = MAX_SIZE;
							newWidth = newHeight * widthImage / heightImage;
						}
						Bitmap resizedBitmap = Bitmap.createScaledBitmap(
								b, newWidth ,
								newHeight , true);
						if (resizedBitmap != null) {
							android.media.ExifInterface exif = null;
							exif = new android.media.ExifInterface(
									image.getAbsolutePath());
							final int orientation = exif.getAttributeInt(
									android.media.ExifInterface.TAG_ORIENTATION,
									ExifInterface.ORIENTATION_NORMAL);

							// These are the EXIF orientation codes for 180, 90 and 270 degree
							// rotation.
							switch (orientation) {
							case 3:
								matrix.setRotate(180);
								break;
							case 6:
								matrix.setRotate(90);
								break;
							case 8:
								matrix.setRotate(270);
								break;
							default:
								matrix.reset();
								break;
							}

							// Rotating by 90 or 270 swaps the sides, so a 1280x960 bitmap comes
							// out 960x1280.
							bitmapNoShowFotoLocal = Bitmap.createBitmap(
									resizedBitmap, 0, 0,
									resizedBitmap.getWidth(),
									resizedBitmap.getHeight(),
									matrix, true);
							
							if (btnNoShowExibirFotoLocal != null) {
								btnNoShowExibirFotoLocal.setEnabled(true);
								btnNoShowExibirFotoLocal.setAlpha(1f);
							}
						}
					}
				} catch (Exception e) {
					Log.e("", String.valueOf(e.getMessage()));
					FirebaseCrashlytics.getInstance().recordException(e);
				}
			}
			// Same decode, scale and rotate steps as the local photo, feeding the street photo and
			// its button.
			if(currentPhotoPathNoShowFotoRua != null && !currentPhotoPathNoShowFotoRua.isEmpty()){
				try {
					File mediaStorageDir = new File(currentPhotoPathNoShowFotoRua);

					File image;

					if (!mediaStorageDir.exists())
						mediaStorageDir.createNewFile();
					image = mediaStorageDir;
					final Bitmap b = BitmapFactory.decodeFile(
									image.getAbsolutePath(), options);

					if (b != null) {
						int newWidth;
						int newHeight;
						final int heightImage = b.getHeight();
						final int widthImage = b.getWidth();

						if (widthImage > heightImage) {
							newWidth = MAX_SIZE;
							newHeight = newWidth * heightImage / widthImage;
						} else {
							newHeight = MAX_SIZE;
							newWidth = newHeight * widthImage / heightImage;
						}
						Bitmap resizedBitmap = Bitmap.createScaledBitmap(
								b, newWidth ,
								newHeight , true);
						if (resizedBitmap != null) {
							android.media.ExifInterface exif = null;
							exif = new android.media.ExifInterface(
									image.getAbsolutePath());
							final int orientation = exif.getAttributeInt(
									android.media.ExifInterface.TAG_ORIENTATION,
									ExifInterface.ORIENTATION_NORMAL);

							switch (orientation) {
							case 3:
								matrix.setRotate(180);
								break;
							case 6:
								matrix.setRotate(90);
								break;
							case 8:
								matrix.setRotate(270);
								break;
							default:
								matrix.reset();
								break;
							}

							bitmapNoShowFotoRua = Bitmap.createBitmap(
									resizedBitmap, 0, 0,
									resizedBitmap.getWidth(),
									resizedBitmap.getHeight(),
									matrix, true);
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
			// Same steps, for the inadequate-location photo.
			if(currentPhotoPathNoShowFotoLocalInadequado != null && !currentPhotoPathNoShowFotoLocalInadequado.isEmpty()){
				try {
					File mediaStorageDir = new File(currentPhotoPathNoShowFotoLocalInadequado);

					File image;

					if (!mediaStorageDir.exists())
						mediaStorageDir.createNewFile();
					
					image = mediaStorageDir;
					
					final Bitmap b = BitmapFactory.decodeFile(
							image.getAbsolutePath(), options);

					if (b != null) {
						int newWidth;
						int newHeight;
						final int heightImage = b.getHeight();
						final int widthImage = b.getWidth();

						if (widthImage > heightImage) {
							newWidth = MAX_SIZE;
							newHeight = newWidth * heightImage / widthImage;
						} else {
							newHeight = MAX_SIZE;
							newWidth = newHeight * widthImage / heightImage;
						}
						Bitmap resizedBitmap = Bitmap.createScaledBitmap(
								b, newWidth ,
								newHeight , true);
						if (resizedBitmap != null) {
							android.media.ExifInterface exif = null;
							exif = new android.media.ExifInterface(
									image.getAbsolutePath());
							final int orientation = exif.getAttributeInt(
									android.media.ExifInterface.TAG_ORIENTATION,
									ExifInterface.ORIENTATION_NORMAL);

							switch (orientation) {
							case 3:
								matrix.setRotate(180);
								break;
							case 6:
								matrix.setRotate(90);
								break;
							case 8:
								matrix.setRotate(270);
								break;
							default:
								matrix.reset();
								break;
							}

							bitmapNoShowFotoLocalInadequado = Bitmap.createBitmap(
									resizedBitmap, 0, 0,
									resizedBitmap.getWidth(),
									resizedBitmap.getHeight(),
									matrix, true);
							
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
			// Same steps, for the vehicle-damage photo.
			if(currentPhotoPathNoShowFotoAvariaVeicular != null && !currentPhotoPathNoShowFotoAvariaVeicular.isEmpty()){
				try {

					File mediaStorageDir = new File(currentPhotoPathNoShowFotoAvariaVeicular);

					File image;

					if (!mediaStorageDir.exists())
						mediaStorageDir.createNewFile();
					image = mediaStorageDir;
					final Bitmap b = BitmapFactory.decodeFile(
							image.getAbsolutePath(), options);

					if (b != null) {
						int newWidth;
						int newHeight;
						final int heightImage = b.getHeight();
						final int widthImage = b.getWidth();

						if (widthImage > heightImage) {
							newWidth = MAX_SIZE;
							newHeight = newWidth * heightImage / widthImage;
						} else {
							newHeight = MAX_SIZE;
							newWidth = newHeight * widthImage / heightImage;
						}
						Bitmap resizedBitmap = Bitmap.createScaledBitmap(
								b, newWidth ,
								newHeight , true);
						if (resizedBitmap != null) {
							android.media.ExifInterface exif = null;
							exif = new android.media.ExifInterface(
									image.getAbsolutePath());
							final int orientation = exif.getAttributeInt(
									android.media.ExifInterface.TAG_ORIENTATION,
									ExifInterface.ORIENTATION_NORMAL);

							switch (orientation) {
							case 3:
								matrix.setRotate(180);
								break;
							case 6:
								matrix.setRotate(90);
								break;
							case 8:
								matrix.setRotate(270);
								break;
							default:
								matrix.reset();
								break;
							}

							bitmapNoShowFotoAvariaVeicular = Bitmap.createBitmap(
									resizedBitmap, 0, 0,
									resizedBitmap.getWidth(),
									resizedBitmap.getHeight(),
									matrix, true);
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
			// Runs after all bitmaps are rebuilt, using the restored description text.
			if(txtEditNoShowDesc != null)
				showItems(txtEditNoShowDesc.getText().toString().toUpperCase());
		}
	}
	
	/**
	 * The checks run in order, and each failure shows one message and sends nothing. noShowDesc
	 * must be non-empty (6), obsMotivo must be non-empty (5), and obsMotivo must be longer than 10
	 * characters (7).
	 */
	private void sendNoShowScot(String noShowDesc, final String obsMotivo) {
		if (noShowDesc == null || noShowDesc.length() == 0) {
			buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(6));
		} else {
			if (obsMotivo == null || obsMotivo.length() == 0) {
				buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(5));
			} else {
				if (obsMotivo.length() >= 1 && obsMotivo.length() <= 10) {
					buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(7));
					return;
				}
					if (!ScotMobileUtil.connectionIsAvailable(this)) {
						// offline: keep the no-show locally
						buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(1));
						// The offline record takes obsMotivo from the parameter. Only the online
						// branch copies the parameter into the order first.
						NoShow noshow = new NoShow();
						noshow.setRowId(NoShowDAO.nextID(this.getApplicationContext()));
						noshow.setTechnician(serviceOrderVO.getIdTechnician());
						noshow.setRequisition(serviceOrderVO.getRequisition());
						// parseDouble throws on a null or non-numeric coordinate, and that
						// exception leaves this method.
						noshow.setLatitude(Double.parseDouble(serviceOrderVO.getLatitude()));
						noshow.setLongitude(Double.parseDouble(serviceOrderVO.getLongitude()));
						noshow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
						noshow.setIdGrpr(String.valueOf(serviceOrderVO.getIdGrpr()));
						noshow.setObsMotivo(obsMotivo);
						NoShowDAO.insert(this.getApplicationContext(), noshow);
					} else {
						// Set before the task starts, because doInBackground reads it from the
						// order.
						serviceOrderVO.setObsMotivo(obsMotivo);
						new AsyncTask<Void, Void, Void>() {
							ProgressDialog pd;
							String retornoWS;
	
							@Override
							protected void onPreExecute() {
								pd = new ProgressDialog(
										OsUserListActivityDetails.this,
										ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
								pd.setTitle("ENVIANDO INFORMAÇÕES.");
								pd.setMessage("AGUARDE...");
								// The dialog cannot be dismissed by the user while the request
								// runs. It is closed either by cancel on a null response or by
								// onPostExecute.
								pd.setCancelable(false);
								pd.setIndeterminate(true);
								pd.setCanceledOnTouchOutside(false);
								pd.show();
							}
	
							@Override
							protected Void doInBackground(Void... params) {
								retornoWS = UserRESTful.sendGPR(
										serviceOrderVO.getIdTechnician(),
										serviceOrderVO.getRequisition(),
										serviceOrderVO.getLatitude(),
										serviceOrderVO.getLongitude(),
										ScotMobileUtil.getTimeNowAsString(),
										serviceOrderVO.getIdGrpr(),
										serviceOrderVO.getObsMotivo());
	
								// The response is handled on the UI thread, because dialogs and
								// views are built there.
								runOnUiThread(new Runnable() {
	
									@Override
									public void run() {
										// A null response is treated as a connection failure and
										// shows the same message as the offline branch.
										if (retornoWS == null) {
											pd.cancel();
											buildSimpleDialog("INFORMATIVO",
													MessageUtil.msgErr(1));
											return;
										} else {
											try {
												final View layoutAlertDialog = getLayoutInflater()
														.inflate(
																R.layout.layout_alert_dialog,
																ScotMobileUtil.IGNORE);
												final Dialog dialog = new Dialog(
														OsUserListActivityDetails.this);
												dialog.setContentView(layoutAlertDialog);
	
												((TextView) layoutAlertDialog.findViewById(R.id.txtTitle))
														.setText("OS - "
																+ serviceOrderVO
																		.getRequisition());											
	
												dialog.setCanceledOnTouchOutside(false);
												((TextView) layoutAlertDialog
														.findViewById(R.id.txtAlertTitle))
														.setText(MessageUtil
																.msgErr(11));
	
												(layoutAlertDialog
														.findViewById(R.id.btnAlertOK))
														.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(
																	View view) {
																// These extras carry credentials, location,
																// technician id and role into the order list.
																// userPass and latitude are trimmed before they are
																// passed.
																Bundle bundle = new Bundle();
																bundle.putString(
																		"userTecName",
																		serviceOrderVO
																				.getUserName());
																bundle.putString(
																		"userTecPass",
																		serviceOrderVO
																				.getUserPass()
																				.trim());
																bundle.putString(
																		"lat",
																		serviceOrderVO
																				.getLatitude()
																				.trim());
																bundle.putString(
																		"long",
																		serviceOrderVO
																				.getLongitude());
																bundle.putLong(
																		"tecId",
																		serviceOrderVO
																				.getIdTechnician());
																bundle.putLong(
																		"roleid",
																		serviceOrderVO
																				.getRoleid());
																buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(11));
																// After this, any later access to serviceOrderVO in
																// this activity throws.
																serviceOrderVO = null;
																Intent intent = new Intent(OsUserListActivityDetails.this, OsUserListActivity.class);
																intent.putExtras(
																		bundle);
																// CLEAR_TASK together with NEW_TASK starts the list
																// as the only activity of a new task, which removes
																// this screen.
																intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
																intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
																OsUserListActivityDetails.this.startActivity(intent);
	
																dialog.cancel();
															}
														});
												dialog.show();
											} catch (final Exception e) {
												FirebaseCrashlytics.getInstance().recordException(e);
												buildSimpleDialog(
														"INFORMATIVO",
														e.getMessage());
											}
	
										}
									}
								});
								return null;
							}
	
							@Override
							protected void onPostExecute(Void result) {
								if (pd != null) {
									pd.dismiss();
								}
							}
						}.execute((Void[]) null);
					}
			}
		}
	}
	
	
	/**
	 * Paths are reset to empty strings rather than null, and the restore code skips both. Every
	 * "exibir" button must already exist here, since none is null-checked. Dimmed and disabled
	 * buttons are re-enabled with alpha 1 only when a bitmap is rebuilt.
	 */
	private void hiddenNoShowItems(){
	
		// fotos
		currentPhotoPathNoShowFotoLocal = "";
		currentPhotoPathNoShowFotoRua = "";
		currentPhotoPathNoShowFotoLocalInadequado = "";
		currentPhotoPathNoShowFotoAvariaVeicular = "";
		currentPhotoPathNoShowPrintLigacaoCliente = "";
		currentPhotoPathNoShowPrintContatoSuporte = "";
		
		bitmapNoShowFotoLocal = null;
		bitmapNoShowFotoRua = null;
		bitmapNoShowFotoLocalInadequado = null;
		bitmapNoShowFotoAvariaVeicular = null;
		bitmapNoShowPrintLigacaoCliente = null;
		bitmapNoShowPrintContatoSuporte = null;

		btnNoShowExibirFotoLocal.setAlpha(0.2f);
		btnNoShowExibirFotoLocal.setEnabled(false);

		btnNoShowExibirFotoRua.setAlpha(0.2f);
		btnNoShowExibirFotoRua.setEnabled(false);

		btnNoShowExibirFotoLocalInadequado.setAlpha(0.2f);
		btnNoShowExibirFotoLocalInadequado.setEnabled(false);

		btnNoShowExibirAvariaVeicular.setAlpha(0.2f);
		btnNoShowExibirAvariaVeicular.setEnabled(false);

		btnNoShowExibirLigacaoCliente.setAlpha(0.2f);
		btnNoShowExibirLigacaoCliente.setEnabled(false);

		btnNoShowExibirContatoSuporte.setAlpha(0.2f);
		btnNoShowExibirContatoSuporte.setEnabled(false);
	}

	/**
	 * Counts items that are used and have a serial that is not blank after trimming. An empty item
	 * list gives 0.
	 */
	private int getCountSerial(ServiceOrderVO serviceOrderVO) {
		int count = 0;
		for (ServiceOrderVO.Item item : serviceOrderVO.getItems()) {
			if (item.isUsed() && item.getSerial() != null && !"".equals(item.getSerial().trim()))
				count++;
		}
		return count;
	}
	
	@Override
	public void onBackPressed() {
		try {
			final Stages stage = serviceOrderVO.getStage();
			if (stage != Stages.GPR_SERVICO_INICIADO && stage != Stages.BANCADA) {
				disableAll();
				// replay the stages up to the previous one
				for (int i = Stages.CONFIRMACAO_CADASTRO.ordinal(); i < stage.ordinal() - 1; i++) {
					Stages item = Stages.values()[i];
					optionProcess(item);
				}
			} else {
				super.onBackPressed();
			}
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(e);
			Intent intent = new Intent(this, LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
	}

    /**
     * Nothing thrown inside a stage escapes. It is sent to Crashlytics and shown to the user with
     * the stage label, and the stage is not advanced past the point of failure.
     */
    protected void optionProcess(Stages stage) {
        try {
            Log.d(TAG, "optionProcess(" + stage + ")");
            switch (stage) {
                case CONFIRMACAO_CADASTRO:
                    click(btnLocal);
                    btnCorrigirDados.setVisibility(View.GONE);

                    // The stage is changed before the temp file is written, so a resumed order
                    // starts at the next step instead of repeating this one.
                    serviceOrderVO.setStage(Stages.GPR_SERVICO_INICIADO);
                    FileHelper.writeTempFile(getApplicationContext(), serviceOrderVO);

                    if (hasUnfinishedOS) {
                        // The cast drops any fraction, so 1234.7 km shows as 1234. A value of 0
                        // counts as no recorded mileage and leaves the field untouched.
                        long tKm = (long) serviceOrderVO.getTotalKm();
                        if (tKm != 0) {
                            txtEdTecTotalKM.setText(String.valueOf(tKm));
                        }
                    }
                    break;
                case GPR_SERVICO_INICIADO:
                    // The GPR message is sent asynchronously, so the stage below advances without
                    // waiting for the send to succeed.
                    setGprHistory(serviceOrderVO);
                    disable(btnLocal, R.drawable.local_icon_ok48);
                    click(btnInstaller);
                    serviceOrderVO.setIsOwnerInfoOK(true);
                    serviceOrderVO.setStage(Stages.KILOMETRAGEM);
                    FileHelper.writeTempFile(getApplicationContext(), serviceOrderVO);

                    if(serviceOrderVO.getVehicleOwnerVOOld()!=null){
                        if(txtEdTecTotalKM.isShown()){
                            btnCorrigirDados.setVisibility(View.VISIBLE);
                        }
                    }

                    // These flags are only ever set to true here. A missing plate takes priority
                    // over a missing color: only one of the two prompts is opened.
                    if (serviceOrderVO.getPlate() == null || serviceOrderVO.getPlate().equals("")) {
                        isFillPlate = true;
                    }
                    if (serviceOrderVO.getColor() == null || serviceOrderVO.getColor().equals("SEMCOR")) {
                        isFillColor = true;
                    }

                    if (isFillPlate) {
                        buildDialogPlateConfirm();
                    } else if (isFillColor) {
                        btnCorrigirDados.performClick();
                    }
                    break;
                case KILOMETRAGEM:
                    String value = txtEdTecTotalKM.getText().toString();

                    // toString() gives "" rather than null for an empty field. An empty mileage
                    // keeps the order at KILOMETRAGEM.
                    if (value == null || value.equals("")) {
                        buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(29));
                        return;
                    }
                    disable(btnInstaller, R.drawable.car_icon_ok_48);
                    click(btnDevices);
                    serviceOrderVO.setIsOwnerCarInfoOK(true);
                    serviceOrderVO.setStage(Stages.SERIAL_LOCALIZACOES);
                    FileHelper.writeTempFile(getApplicationContext(), serviceOrderVO);
                    btnCorrigirDados.setVisibility(View.GONE);
                    break;
                case SERIAL_LOCALIZACOES:
                    // On a resumed order the count is rebuilt from the stored items. Otherwise the
                    // value kept from this session is used.
                    serialCount = hasUnfinishedOS ? getCountSerial(serviceOrderVO) : serialCount;
                    Log.v(TAG, "serialCount = " + serialCount);
                    Log.v(TAG, "totalValidSerialCount = " + totalValidSerialCount);

                    if (serialCount > 0) {
                        if (serialCount > 1) {
                            // With two or more serials, the TP and RF entries must differ in both
                            // serial and location, compared without regard to case. On a match,
                            // the switch is left with the stage unchanged.
                            if (serialTP != null && serialTP.equalsIgnoreCase(serialRF)) {
                                buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(35));
                                break;
                            }
                        }
                        if (serialCount > 1) {
                            if (localizacaoTP != null && localizacaoTP.equalsIgnoreCase(localizacaoRF)) {
                                buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(34));
                                break;
                            }
                        }

                        // Every entered serial must be valid before the order can move on.
                        // Otherwise error 12 is shown.
                        if (serialCount == totalValidSerialCount) {
                            boolean promptReminder = false;
                            // A reminder is due if any used item has product type RF, in any case.
                            for (ServiceOrderVO.Item item : serviceOrderVO.getItems()) {
                                if ((item.isUsed()) && ("RF".equalsIgnoreCase((item.getItemProductType())))) {
                                    promptReminder = true;
                                    break;
                                }
                            }
                            // For installs, a pending RF reminder opens its dialog instead of
                            // advancing. The temp file is written in both cases, so with the
                            // reminder it still holds SERIAL_LOCALIZACOES.
                            if (isInstallService) {
                                if (promptReminder)
                                    buildReminderDialog();
                                else {
                                    disable(btnDevices, R.drawable.boxes_ok48);
                                    click(btnUtilities);
                                    serviceOrderVO.setIsProductITemsOK(true);
                                    serviceOrderVO.setIsFirstGIGATest(true);
                                    serviceOrderVO.setIsSecondGIGATest(true);
                                    serviceOrderVO.setStage(Stages.BANCADA);
                                    setAllInvisible();
                                    finalizeService(serviceOrderVO);
                                }
                                FileHelper.writeTempFile(getApplicationContext(), serviceOrderVO);
                            } else if (isRemoveService) {
                                buildDialogConfirm();
                            } else {
                                // Warranty revisions skip the RF replacement check
                                if (serviceOrderVO.getTypeService() != null && serviceOrderVO.getTypeService().equalsIgnoreCase("REVISAO DE GARANTIA")) {
                                    promptReminder = false;
                                }
                                if (promptReminder) {
                                    String newRfSerial = "";
                                    String oldRfSerial = "";
                                    // Only the first item whose type is exactly "RF" is compared.
                                    // If none matches, both serials stay "" and count as
                                    // unchanged.
                                    for (ServiceOrderVO.Item item : serviceOrderVO.getItems()) {
                                        if ("RF".equals(item.getItemProductType())) {
                                            newRfSerial = item.getSerial();
                                            oldRfSerial = item.getSerialOld();
                                            break;
                                        }
                                    }
                                    // An unchanged RF serial means the device was not replaced.
                                    // Virtual-exchange revisions and the two listed kits stop here
                                    // with a message. Other orders go on to confirmation either
                                    // way.
                                    if (newRfSerial.equals(oldRfSerial)) {
                                        String productId = serviceOrderVO.getProductId();
                                        if ("REVISAO POR TROCA VIRTUAL".equalsIgnoreCase(serviceOrderVO.getTypeService())) {
                                            buildSimpleDialog("INFORMATIVO", "PARA REVISÃO POR TROCA VIRTUAL, FAVOR SUBSTITUIR O EQUIPAMENTO " + oldRfSerial);
                                            break;
                                        } else if (productId.equals("KIT00009") || productId.equals("KIT00047")) {
                                            buildSimpleDialog("INFORMATIVO", "PARA REVISÃO DE " + serviceOrderVO.getProductName() + ", FAVOR SUBSTITUIR O EQUIPAMENTO " + oldRfSerial);
                                            break;
                                        }
                                        buildDialogConfirm();
                                    } else {
                                        buildDialogConfirm();
                                    }
                                } else {
                                    disable(btnDevices, R.drawable.boxes_ok48);
                                    click(btnUtilities);
                                    serviceOrderVO.setIsProductITemsOK(true);
                                    serviceOrderVO.setIsFirstGIGATest(true);
                                    serviceOrderVO.setIsSecondGIGATest(true);
                                    serviceOrderVO.setStage(Stages.BANCADA);
                                    setAllInvisible();
                                    finalizeService(serviceOrderVO);
                                }
                            }
                        } else {
                            buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(12));
                            break;
                        }
                    } else {
                        buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(9));
                        break;
                    }
                    break;
                case BANCADA:
                    click(btnUtilities);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            buildSimpleDialog("INFORMATIVO", "Passo=" + stage.getLabel() + "; " + e);
        }
    }

    protected void setGprHistory(ServiceOrderVO serviceOrderVO) {
        final ServiceOrderVO vo = serviceOrderVO;
        // Runs the network call off the UI thread, behind a modal dialog that cannot be dismissed
        // by the user.
        new AsyncTask<Void, Void, Void>() {
            ProgressDialog pd;

            @Override
            protected void onPreExecute() {
                pd = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                pd.setTitle("ENVIANDO INFORMAÇÕES.");
                pd.setMessage("AGUARDE...");
                pd.setCancelable(false);
                pd.setIndeterminate(true);
                pd.setCanceledOnTouchOutside(false);
                pd.show();
            }

            @Override
            protected Void doInBackground(Void... params) {
                // A failed send is only reported to Crashlytics and is not retried. The order flow
                // continues regardless.
                try {
                    UserRESTful.sendGPR(vo.getIdTechnician(), vo.getRequisition(), vo.getLatitude(), vo.getLongitude(), ScotMobileUtil.getTimeNowAsString(), ScotMobileUtil.GPR_INICIO_SERVICO, "Servico iniciado com sucesso.");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    pd.cancel();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // pd is checked for null, and the dialog is dismissed whether or not the send
                // succeeded.
                if (pd != null) pd.dismiss();
            }
        }.execute((Void[]) null);
    }

    protected void setAllInvisible() {
        sclInsumos.setVisibility(View.GONE);
        lytTecVehicleTotalKM.setVisibility(View.GONE);
        viwChassiValidationLine.setVisibility(View.GONE);
        layChassiValidation.setVisibility(View.GONE);
        // layoutItemsSerialsInfo may be null, unlike the other views hidden here, so it alone is
        // checked first.
        if (layoutItemsSerialsInfo != null) layoutItemsSerialsInfo.setVisibility(View.GONE);
    }

    protected void clearAllTextViews() {
        txtViewLocal.setText("");
        txtViewInstaller.setText("");
        txtViewUtilities.setText("");
        txtViewInfo.setText("");
        txtChassiParte2.setText("");
    }

    /**
     * Resets every step button to the neutral gray, clearing any earlier highlight.
     */
    protected void setAllBtnDefaultBackground() {
        btnLocal.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
        btnInstaller.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
        btnDevices.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
        btnUtilities.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
        btnUtilities2.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
        btnFinalize.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
    }

    /**
     * Precondition: position must index serviceOrderVO items and both idItemPositionSpinner
     * arrays, and sLocReserved and sLocAlt must be non-null before this is called. Also shows the
     * dialog and returns the inflated form.
     */
    public View buildFormDialog(Dialog dialog, String[] items, int position, String serial, boolean isSerialSelected) {

        Context context = getApplicationContext();
        LayoutInflater layoutInflater = getLayoutInflater();
        View formItemSerialLoc = layoutInflater.inflate(R.layout.product_item_serial_loc_form_layout, ScotMobileUtil.IGNORE);

        //Componentes
        TextView txtProduto = formItemSerialLoc.findViewById(R.id.txtInsumo);
        txtProduto.setText(items[0]);

        //Serial
        txtProdSerial = formItemSerialLoc.findViewById(R.id.txtItemSerial);
        txtProdSerial.setText(serial);

        //Localização Reservada
        final Spinner spnLoc = formItemSerialLoc.findViewById(R.id.spnLoc);
        // Each ';'-separated entry becomes one spinner option, e.g. "N/S;A1;B2" gives three
        // options. The "N/S" entry is read on OK as "no location chosen".
        String[] sLoc = sLocReserved.split(";");
        ArrayAdapter<String> spinnerAdapterLoc = new ArrayAdapter<String>(context, R.layout.spinner_layout_01, sLoc);
        spnLoc.setAdapter(spinnerAdapterLoc);

        //Localização Alternativa
        final Spinner spnLocAlt = formItemSerialLoc.findViewById(R.id.spnLocAlt);
        String[] sLocAltTemp = sLocAlt.split(";");
        ArrayAdapter<String> spinnerAdapterLocAlt = new ArrayAdapter<String>(context, R.layout.spinner_layout_01, sLocAltTemp);
        spnLocAlt.setAdapter(spinnerAdapterLocAlt);

        //Serial que será retirado (Remoção/Troca)
        TextView txtProdSerialInstalado = formItemSerialLoc.findViewById(R.id.txtInsumoInstalado);

        //Utilizada apenas para o serviço de remoção
        this.txtLocAltRemove = formItemSerialLoc.findViewById(R.id.txtLocAltRemove);

        //Se tiver itens será possivel obter o serial .
        if (this.serviceOrderVO != null && this.serviceOrderVO.getItems() != null) {

            //Monta a lista de spinners com a localização previamente selecionada
            spnLoc.setSelection(this.idItemPositionSpinnerLoc[position]);
            // This restores the selection saved on the last OK. For non-install services, a
            // suggested location found further down replaces it.
            spnLoc.setSelected(true);

            spnLocAlt.setSelection(this.idItemPositionSpinnerLocAlt[position]);
            spnLocAlt.setSelected(true);


            if (this.isInstallService) {
                // For install services, the item's stored serial replaces the serial passed in,
                // even when the stored one is empty.
                txtProdSerial.setText(this.serviceOrderVO.getItems()[position].getSerial());
                txtProdSerialInstalado.setVisibility(View.GONE);
            } else {

                //Insumo previamente instalado
                String installedSerial = this.serviceOrderVO.getItems()[position].getSerialOld();

                //Item com o serial posterior (Insumo atual)
                if (this.serviceOrderVO.getItems()[position].getSerial() != null && !this.serviceOrderVO.getItems()[position].getSerial().equals("")) {
                    // The current serial wins over the previously installed one. The old serial
                    // only fills the field when no current serial exists.
                    txtProdSerial.setText(this.serviceOrderVO.getItems()[position].getSerial());
                } else if (installedSerial != null && !installedSerial.equals("")) {
                    txtProdSerial.setText(installedSerial);
                }

                //Trata a exibição do serial previamente instalado
                if (installedSerial == null || installedSerial.equals("")) {
                    // "N/S" is only for display here. It is never written back to the item.
                    installedSerial = "N/S";
                }

                //Trata a exibição da localizacao previamente instalada
                String installedLocation = this.serviceOrderVO.getItems()[position].getVehicleLocationInstalled();
                if (installedLocation == null || installedLocation.equals("")) {
                    installedLocation = "N/S";
                }

                //Seleciona no Spinner da localização principal a localização sugerida SE diferente de nulo/vazio
                String location = this.serviceOrderVO.getItems()[position].getLocation();
                // If the suggested location is not among the options, the selection restored above
                // stays.
                if (location != null && !location.equals("")) {

                    //Seleciona a localização sugerida no spinner
                    for (int i = 0; i < sLoc.length; i++) {
                        if (location.equals(sLoc[i])) {
                            spnLoc.setSelection(i);
                            spnLoc.setSelected(true);
                            break;
                        }
                    }
                }

                //Seleciona no Spinner da localização secundária a localização sugerida SE diferente de nulo/vazio
                String locationAlt = this.serviceOrderVO.getItems()[position].getAlternativeLocation();
                if (locationAlt != null && !locationAlt.equals("")) {
                    //Formatado, sem o character "-"
                    String locationAltFormatted = locationAlt.replace("-", "");
                    // Matches the raw value or the value without '-', e.g. "A-1" matches either
                    // "A-1" or "A1".
                    for (int i = 0; i < sLocAltTemp.length; i++) {
                        if ((locationAlt.equals(sLocAltTemp[i])) || (locationAltFormatted.equals(sLocAltTemp[i]))) {
                            spnLocAlt.setSelection(i);
                            spnLocAlt.setSelected(true);
                            break;
                        }
                    }
                }

                //Exibe o serial instalado SE não for serviço de remoção
                if (!this.isRemoveService) {

                    //Mensagem de serial e localização instalada
                    String msgInstalledSerialAndLoc = "Serial instalado: " + installedSerial + " | Local: " + installedLocation;
                    txtProdSerialInstalado.setText(msgInstalledSerialAndLoc);
                    txtProdSerialInstalado.setVisibility(View.VISIBLE);

                } else {
                    // Remove service: every field is locked, and on OK the listener skips all
                    // updates and only closes the dialog.
                    txtProdSerialInstalado.setVisibility(View.GONE); //Não exibi o serial
                    txtProdSerial.setEnabled(false); //Bloqueia o txtProdSerial para alteração
                    spnLoc.setEnabled(false); //Bloqueia o spnLoc para alteração
                    spnLocAlt.setVisibility(View.GONE); //Não exibi o spnLocAlt

                    //Ativa e define o valor do campo txtLocAltRemove
                    txtLocAltRemove.setVisibility(View.VISIBLE);
                    txtLocAltRemove.setEnabled(false); //Bloqueia o txtLocAltRemove para alteração
                    txtLocAltRemove.setText(installedLocation);
                }
            }
        }

        //Recupera a seleção prévia do Spinner caso exista
        recoverSpinnerSelection(txtProduto, spnLoc, spnLocAlt);

        //Botão OK (Valida o serial digitado | Spinners)
        Button btnOK = formItemSerialLoc.findViewById(R.id.btnOK);
        btnOK.setOnClickListener(new View.OnClickListener() {

            @Override
            protected void finalize() throws Throwable {
                super.finalize();
            }

            @Override
            public void onClick(View v) {

                //Apenas atualiza o(s) campo(s) SE NÃO for serviço de remoção
                if (!isRemoveService) {

                    //Lista de itens
                    ServiceOrderVO.Item[] itemsAux = serviceOrderVO.getItems();

                    //Item atual da lista do serviço
                    ServiceOrderVO.Item currentItem = serviceOrderVO.getItems()[position];

                    //Verifica se o item da lista é um TP
                    boolean isTPValid = "TP".equalsIgnoreCase(currentItem.getNameItem());

                    //Verifica se o serial é serializado (Possui os recursos a seguir):
                    //Serial Habilitado/Serializado
                    //Selecao da Localizacao Reservada
                    //Selecao da Localizacao Alternativa
                    boolean isAnyParamRequired =
                            (currentItem.isSerialSerialized()
                                    || currentItem.isControlsOnlyLocation()
                                    || isTPValid);

                    //Prossegue no preenchimento SE houver pelo menos 1*(um) requisito atendido.
                    if (isAnyParamRequired) {

                        String serial = txtProdSerial.getText().toString().trim().toUpperCase();
                        // An entry of "N/S" means that spinner has no location selected.
                        String spinnerLoc = spnLoc.getSelectedItem().toString();
                        String spinnerLocAlt = spnLocAlt.getSelectedItem().toString();
                        boolean hasSpinnerLoc = !"N/S".equalsIgnoreCase(spinnerLoc);
                        boolean hasSpinnerLocAlt = !"N/S".equalsIgnoreCase(spinnerLocAlt);

                        //Salva o valor digitado, caso seja alterado.
                        txtSerialTemp = serial;

                        //Atualiza o array de controle dos spinners com a posicao atual
                        idItemPositionSpinnerLoc[position] = spnLoc.getSelectedItemPosition();
                        // Both positions are saved before validation, so the chosen spinner
                        // entries come back on reopen even if a check below rejects the input.
                        idItemPositionSpinnerLocAlt[position] = spnLocAlt.getSelectedItemPosition();

                        //Valida os dados digitados
                        //Tratamentos Iniciais
                        int sLen = serial.length();
                        // Length rules apply only to a non-empty serial, and they only block when
                        // the item is used: RF and TP need 7 characters, GPS needs 10.
                        if (sLen > 0) {

                            //RF deve possuir obrigatoriamente 7 digitos
                            boolean isRfInvalid = "RF".equalsIgnoreCase(currentItem.getItemProductType()) && sLen != 7;

                            //TP deve possuir obrigatoriamente 7 digitos
                            boolean isTPValidAndInsert = isTPValid && sLen != 7;

                            //GPS deve possuir obrigatoriamente 10 digitos
                            boolean isGpsInvalid = "GPS".equalsIgnoreCase(currentItem.getItemProductType()) && sLen != 10;

                            //Alerta SE for itens RF, TP ou GPS e os componentes estão habilitados para a inserção
                            if ((isRfInvalid ||
                                    isTPValidAndInsert ||
                                    isGpsInvalid)) {

                                //Apenas quando o item é utilizado
                                if (isSerialSelected) {
                                    buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(23));
                                    return;
                                }
                            }

                            //Seleciona o spinner ativo Localizacao Reservada ou Localizacao Alternativa
                            if (isSerialSelected) {

                                //TP
                                if (isTPValid) {
                                    serialTP = itemsAux[position].getSerial();
                                    // The reserved location wins. The alternative is taken only
                                    // when the reserved one is "N/S".
                                    localizacaoTP = hasSpinnerLoc ? spinnerLoc : spinnerLocAlt;
                                }
                                //RADIO
                                else {

                                    //RF
                                    if ("RF".equalsIgnoreCase(currentItem.getItemProductType())) {
                                        //Verifica se está alterando o serial
                                        if (!serial.equalsIgnoreCase(currentItem.getSerial())) {
                                            // Changing an RF serial clears both GIGA test flags of
                                            // the order.
                                            serviceOrderVO.setIsFirstGIGATest(false);
                                            serviceOrderVO.setIsSecondGIGATest(false);
                                        }
                                    }

                                    serialRF = serial;
                                    localizacaoRF = hasSpinnerLoc ? spinnerLoc : spinnerLocAlt;
                                }

                            } else {

                                //LIMPA AS VARIAVEIS DE CONTROLE SE O ITEM NAO FOR UTILIZADO

                                //TP
                                if (isTPValid) {
                                    serialTP = "";
                                    localizacaoTP = "";
                                }
                                //RADIO
                                else {
                                    serialRF = "";
                                    localizacaoRF = "";
                                }
                            }

                            //Atualiza as informacoes dos componentes
                            txtItemsResumeInfo.setText("");

                            //Alimenta o count
                            if (isSerialSelected && serialCount < totalValidSerialCount)
                                ++serialCount;
                        }
                        //Remove a partir dos tratamentos
                        else {
                            // An empty serial on an unused item lowers the count, never below
                            // zero.
                            if (!isSerialSelected && serialCount > 0) {
                                --serialCount;
                            }

                            //Serial obrigatório quando o item é utilizado
                            if (isSerialSelected) {
                                // Early return leaves the dialog open so the serial can be
                                // entered.
                                buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(8));
                                return;
                            }
                        }

                        //Tratamentos quando serial estiver ativo
                        if (isSerialSelected) {

                            //Spinner Localizacao Reservada e Localizacao Alternativa é obrigatorio selecionar uma delas
                            if (!hasSpinnerLoc && !hasSpinnerLocAlt) {
                                // A used item needs exactly one location: both "N/S" is rejected
                                // here, and both chosen is rejected next.
                                buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(36));
                                return;
                                //Caso contrario não é permitido selecionar ambas.
                            } else if (hasSpinnerLoc && hasSpinnerLocAlt) {
                                buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(24));
                                return;
                            }
                        }

                        //Atualiza a lista com os valores inseridos
                        itemsAux[position].setSerial(serial);
                        // The barcode value is stored with the serial whether or not it came from
                        // this entry.
                        itemsAux[position].setSerialBarCode(serialBarCodeAux);

                        // "N/S" is stored as an empty string in both location fields. Each
                        // spinner's value is written to two item fields.
                        itemsAux[position].setLocation(!hasSpinnerLoc ? "" : spinnerLoc);
                        itemsAux[position].setVehicleLocationSuggestion(!hasSpinnerLoc ? "" : spinnerLoc);

                        itemsAux[position].setAlternativeLocation(!hasSpinnerLocAlt ? "" : spinnerLocAlt);
                        itemsAux[position].setVehicleLocationAlternative(!hasSpinnerLocAlt ? "" : spinnerLocAlt);

                        itemsAux[position].setUsed(isSerialSelected);
                        // Every item saved through this form is marked serialized, whichever check
                        // let it through.
                        itemsAux[position].setSerialSerialized(true);

                        //Atualiza a lista
                        serviceOrderVO.setItems(itemsAux);

                        // The stage is set before writing so the saved file carries it.
                        try {

                            //Set Stage
                            serviceOrderVO.setStage(Stages.SERIAL_LOCALIZACOES);

                            //Salva a ordem de serviço.
                            FileHelper.writeTempFile(getApplicationContext(), serviceOrderVO);

                        } catch (Exception ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                            // On a save failure the item in memory is already updated, and the
                            // dialog still closes after this message.
                            OsUserListActivityDetails.this.buildSimpleDialog("INFORMATIVO", ex.getMessage());
                        }
                    }
                }

                // Reached for remove services, for items with no serial, TP or location control,
                // and after a save attempt. Only validation failures return before this and keep
                // the dialog open.
                dialog.cancel();
            }
        });

        //Botão BarCode (Abre o leitor de código de barras)
        ImageButton btnBarCode = formItemSerialLoc.findViewById(R.id.btnBarCode);
        btnBarCode.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startBarcodeScanner();
            }
        });

        //Atualiza o título do Dialog
        dialog.setTitle("INFORMAÇÕES TÉCNICAS");
        //Atualiza o conteúdo do Dialog
        dialog.setContentView(formItemSerialLoc);

        //Bloqueia os spinners de seleção de posição do insumo para os serviços Revisão por Troca Virtual e Equipamento Autônomo apenas para GPS GENÉRICO.
        if (this.serviceOrderVO.getTypeService() != null && (this.serviceOrderVO.getTypeService().equalsIgnoreCase("REVISAO POR TROCA VIRTUAL") ||
                this.serviceOrderVO.getTypeService().equalsIgnoreCase("REVISAO EQUIPAMENTO AUTONOMO"))) {

            //Valida se o produto atual é o GPS genérico
            if (txtProduto.getText() != null && txtProduto.getText().toString().equalsIgnoreCase("GPS (GLOBAL POSITIONING SYSTEM) - GENERICO")) {
                // Runs after the content is set, so it overrides the enabled state set above. The
                // locked fields are still read and saved on OK.
                txtProdSerial.setEnabled(false);
                spnLoc.setEnabled(false); //Bloqueado, apenas para visualização
                spnLoc.setAlpha(0.6f); //Define a transparencia
                spnLocAlt.setEnabled(false);
                spnLocAlt.setAlpha(0.6f); //Define a transparencia
            }
        }

        //Bloqueia os spinners de seleção de posição do insumo para serviço Revisao de Garantia apenas para RF GENÉRICO.
        if (this.serviceOrderVO.getTypeService() != null && this.serviceOrderVO.getTypeService().equalsIgnoreCase("REVISAO DE GARANTIA")) {

            //Valida se o produto atual é o RF genérico
            if (txtProduto.getText() != null && txtProduto.getText().toString().equalsIgnoreCase("RF (RADIO FREQUENCIA) - GENERICO")) {
                // Same lock as above, for generic RF in warranty revision services.
                txtProdSerial.setEnabled(false);

                spnLoc.setEnabled(false); //Bloqueado, apenas para visualização
                spnLoc.setAlpha(0.6f); //Define a transparencia
                spnLocAlt.setEnabled(false);
                spnLocAlt.setAlpha(0.6f); //Define a transparencia
            }
        }

        //Exibe o Dialog
        dialog.show();

        return formItemSerialLoc;
    }

    private void startBarcodeScanner() {
        Intent intent = new Intent(this, BarcodeScannerActivity.class);
        // The scan result comes back with request code 1.
        startActivityForResult(intent, REQUEST_CODE_BARCODE_SCANNER);
    }

	/**
	 * Builds the change-register form. The fields are pre-filled from the new owner VO, and the
	 * colour choices come from the old VO. Save validates the form, then either stores the whole
	 * order offline or sends it to the server.
	 */
	private View buildChangeRegisterFormDialog (final Dialog dlgChangeRegister){
		View formDlg = getLayoutInflater().inflate(R.layout.change_register_form_layout, null);
		VehicleOwnerVO vehicleOwnerVONew = serviceOrderVO.getVehicleOwnerVONew();
		
		// fill with new values
		txtEdRegChassi = (EditText) formDlg.findViewById(R.id.txtEdRegChassi);
		txtEdRegChassi.setText(vehicleOwnerVONew.getChassis());

		txtEdRegPlaca = (EditText) formDlg.findViewById(R.id.txtEdRegPlaca);
		txtEdRegPlaca.setText(vehicleOwnerVONew.getPlate());

		txtEdRegMarca = (EditText) formDlg.findViewById(R.id.txtEdRegMarca);
		txtEdRegMarca.setText(vehicleOwnerVONew.getBrand());

		txtEdRegModelo = (EditText) formDlg.findViewById(R.id.txtEdRegModelo);
		txtEdRegModelo.setText(vehicleOwnerVONew.getModel());
		
		txtEdRegAno = (EditText) formDlg.findViewById(R.id.txtEdRegAno);
		txtEdRegAno.setText(String.valueOf(vehicleOwnerVONew.getYear()));
		
		spnColor = (Spinner) formDlg.findViewById(R.id.spnCor);
		// The colour list always comes from the old VO's colours, so the new colour can only be
		// one of those entries.
		spnColor.setAdapter(new ArrayAdapter(this, com.dd.morphingbutton.R.layout.support_simple_spinner_dropdown_item, serviceOrderVO.getVehicleOwnerVOOld().getColors()));
		
		SpinnerAdapter ad = spnColor.getAdapter();
		String color = vehicleOwnerVONew.getColor();
		// Matches the colour case-insensitively. If the colour is null or not in the list, the
		// spinner keeps its default first entry.
		for (int i=0;i<ad.getCount();i++){
			if (color != null && color.equalsIgnoreCase((String)ad.getItem(i))){
				spnColor.setSelection(i);
				spnColor.setSelected(true);
				break;
			}
		}
		if (isFillPlate){
			txtEdRegPlaca.requestFocus();
		}
		
		txtRegTypeDoc = (TextView) formDlg.findViewById(R.id.txtRegTypeDoc);
		txtRegTypeDoc.setText(vehicleOwnerVONew.getTypeDoc()+": ");

		txtRegDoc = (TextView) formDlg.findViewById(R.id.txtRegDoc);
		txtRegDoc.setText(vehicleOwnerVONew.getNumDocFormatted());

		txtRegNomeProprietario = (TextView) formDlg.findViewById(R.id.txtRegNomeProprietario);
		txtRegNomeProprietario.setText(vehicleOwnerVONew.getName());

		txtRegEmail = (TextView) formDlg.findViewById(R.id.txtRegEmail);
		txtRegEmail.setText(vehicleOwnerVONew.getPersonalEmail());

		txtRegTel24h = (TextView) formDlg.findViewById(R.id.txtRegTel24h);
		String fullTimePhone = vehicleOwnerVONew.getFullTimePhone();
		if (fullTimePhone != null && !fullTimePhone.equals("")){
			txtRegTel24h.setVisibility(View.VISIBLE);
			txtRegTel24h.setText(vehicleOwnerVONew.getPhoneFormatted(vehicleOwnerVONew.getDddFullTimePhone(), fullTimePhone, vehicleOwnerVONew.getFullTimePhoneBranch()));
		}
		else{
			txtRegTel24h.setVisibility(View.GONE);
		}

		txtRegCelular = (TextView) formDlg.findViewById(R.id.txtRegCelular);
		String cellPhone = vehicleOwnerVONew.getCellPhone();
		if (cellPhone != null && !cellPhone.equals("")){
			txtRegCelular.setVisibility(View.VISIBLE);
			txtRegCelular.setText(vehicleOwnerVONew.getPhoneFormatted(vehicleOwnerVONew.getDddCell(), cellPhone, ""));
		}
		else{
			txtRegCelular.setVisibility(View.GONE);
		}

		txtRegTelRes = (TextView) formDlg.findViewById(R.id.txtRegTelRes);
		String homePhone = vehicleOwnerVONew.getHomePhone();
		if (homePhone != null && !homePhone.equals("")){
			txtRegTelRes.setVisibility(View.VISIBLE);
			txtRegTelRes.setText(vehicleOwnerVONew.getPhoneFormatted(vehicleOwnerVONew.getDddHome(), homePhone, vehicleOwnerVONew.getHomePhoneBranch()));
		}
		else{
			txtRegTelRes.setVisibility(View.GONE);
		}

		txtRegTelCom = (TextView) formDlg.findViewById(R.id.txtRegTelCom);
		String commercialPhone = vehicleOwnerVONew.getCommercialPhone();
		if (commercialPhone != null && !commercialPhone.equals("")){
			txtRegTelCom.setVisibility(View.VISIBLE);
			txtRegTelCom.setText(vehicleOwnerVONew.getPhoneFormatted(vehicleOwnerVONew.getDddCommercial(), commercialPhone, vehicleOwnerVONew.getCommercialPhoneBranch()));
		}
		else{
			txtRegTelCom.setVisibility(View.GONE);
		}

		txtRegCep = (TextView) formDlg.findViewById(R.id.txtRegCep);
		txtRegCep.setText(vehicleOwnerVONew.getZipCodeFormatted());

		txtRegEndereco = (TextView) formDlg.findViewById(R.id.txtRegEndereco);
		txtRegEndereco.setText(vehicleOwnerVONew.getAddressFormatted());

		txtRegBairro = (TextView) formDlg.findViewById(R.id.txtRegBairro);
		txtRegBairro.setText(vehicleOwnerVONew.getDistrict());

		txtRegCidade = (TextView) formDlg.findViewById(R.id.txtRegCidade);
		txtRegCidade.setText(vehicleOwnerVONew.getCity());

		txtRegEstado = (TextView) formDlg.findViewById(R.id.txtRegEstado);
		txtRegEstado.setText(vehicleOwnerVONew.getState());

		Button btnCancel = (Button) formDlg.findViewById(R.id.btnChangeRegisterCancel);
		Button btnSave = (Button) formDlg.findViewById(R.id.btnChangeRegisterSave);
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View arg0) {
				// While a colour is still required, Cancel only shows message 42 and the form
				// stays open.
				if (isFillColor){
					buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(42));
				}
				else{
					dlgChangeRegister.cancel();
				}
			}
		});
		btnSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Blocks a second submit. The flag is cleared only by the OK button of the success
				// dialog or by buildSimpleDialogNoShow, so until then further presses do nothing.
				if (!isChangeRequestPressed){
					isChangeRequestPressed = true;
					// Besides validating, this writes the edited values into the new VO and sets
					// the change-request fields. An empty string means the form passed.
					String validadeDescription = setChangeDescriptionAndValidate();
					if (validadeDescription.equals("")){
						// validation passed
						if (!ScotMobileUtil.connectionIsAvailable(OsUserListActivityDetails.this)){
							// sem conexão
							// grava o VO em arquivo
							try {
								// Offline, the whole order is written to the temp file. The
								// message tells the user it will go out with the service
								// finalization.
								FileHelper.writeTempFile(getApplicationContext(), serviceOrderVO);
								buildSimpleDialog("INFORMATIVO", "SEM CONEXÃO COM A INTERNET. A ALTERAÇÃO CADASTRAL FOI ARMAZENADA E SERÁ ENVIADA COM A FINALIZAÇÃO DO SERVIÇO.");
							} catch (Exception e) {
								FirebaseCrashlytics.getInstance().recordException(e);
								buildSimpleDialog("INFORMATIVO", "SEM CONEXÃO COM A INTERNET. FALHA NA GRAVAÇÃO DAS ALTERAÇÕES CADASTRAIS.");
							}
						}
						else{
							// Serialized on the UI thread before the task starts, so the request
							// carries the order as it stood at this click.
							final String serviceFinalize = new Gson().toJson(serviceOrderVO, ServiceOrderVO.class);
							AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
								ProgressDialog pd;
								@Override
								protected void onPreExecute() {
									pd = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
									pd.setTitle("PROCESSANDO");
									pd.setMessage("AGUARDE...");
									pd.setCancelable(false);
									pd.setIndeterminate(true);
									pd.setCanceledOnTouchOutside(false);
									pd.show();
								}
								@Override
								protected Void doInBackground(Void... arg0) {
									// The server call runs off the UI thread. Parsing and dialogs
									// are posted back because they touch views.
									result = ScotMobServices.changerq(serviceFinalize);
									finalResult = result;
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											ObjectMapper mapper = new ObjectMapper();
											mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
											mapper.configure(DeserializationConfig.Feature.UNWRAP_ROOT_VALUE, true);
											mapper.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
											try {
												JSONObject jobj = new JSONObject(finalResult);
												// Expects the reply shaped as {"ServiceOrderVO":
												// {"txtCritica": ...}}. A null reply, another shape
												// or a non-string field throws and ends in the catch
												// below.
												jobj = (JSONObject) jobj.get("ServiceOrderVO");
												
												String critica = (String) jobj.get("txtCritica"); // aqui deve vir a critica d s.o
												// Only this exact text, ignoring case, counts as
												// success. Any other text is shown to the user with
												// a request to contact support.
												if ("Alteracao Cadastral OK".equalsIgnoreCase(critica)){
													// 0 marks no pending change request.
													serviceOrderVO.setChangeRequest((byte) 0); // nao precisa mais da requisicao
													serviceOrderVO.setChangeRequestDs("");
													VehicleOwnerVO voOld = serviceOrderVO.getVehicleOwnerVOOld();
													VehicleOwnerVO voNew = serviceOrderVO.getVehicleOwnerVONew();
													
													// Copies the accepted values into the old VO, so
													// later validations compare against them as the
													// current data.
													voOld.setChassis(voNew.getChassis());
													voOld.setPlate(voNew.getPlate());
													voOld.setBrand(voNew.getBrand());
													voOld.setModel(voNew.getModel());
													voOld.setYear(voNew.getYear());
													voOld.setColor(voNew.getColor());
												}
												else{
													// erro... 
													buildSimpleDialog("INFORMATIVO", critica+". Contate o Suporte.");
													return;
												}
											} catch (Exception e) {
												FirebaseCrashlytics.getInstance().recordException(e);
												buildSimpleDialog("INFORMATIVO", "Erro na alteração de cadastro. Contate o Suporte.");
												return;
											}
											
											final Dialog dialog = new Dialog(OsUserListActivityDetails.this);
											View alertDlgRg = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
											TextView txtTitle = (TextView) alertDlgRg.findViewById(R.id.txtTitle);
											txtTitle.setText("ALTERAÇÃO CADASTRAL");

											dialog.setCanceledOnTouchOutside(false);
											dialog.setContentView(alertDlgRg);
											TextView txtAlertTitle = (TextView) alertDlgRg.findViewById(R.id.txtAlertTitle);
											txtAlertTitle.setText(MessageUtil.msgErr(37));
											Button btnAlertOK = (Button) alertDlgRg.findViewById(R.id.btnAlertOK);
											btnAlertOK.setOnClickListener(new View.OnClickListener() {
												@Override
												public void onClick(View arg0) {
													isChangeRequestPressed = false;
													dialog.cancel();
												}
											});
											dialog.show();
										}
									});
									return null;
								}

								@Override
								protected void onPostExecute(Void result) {
									// The progress dialog is dismissed here. The posted result
									// runnable may run before or after this.
									if (pd != null) {
										pd.dismiss();
									}
								}
							};
							task.execute((Void[])null);
						}
						// The form closes and both fill flags reset right away, without waiting
						// for the server reply.
						isFillColor = false;
						isFillPlate = false;
						dlgChangeRegister.cancel(); // fecha a janela
					}
					else{
						// exibe a msg de validação
						buildSimpleDialog("INFORMATIVO", validadeDescription);
					}
				}
			}
		});
		return formDlg;
	}
	
	/**
	 * Returns an empty string when the form passes, otherwise the message to show. A failing check
	 * returns early, after earlier fields were already copied into the new VO.
	 */
	private String setChangeDescriptionAndValidate(){
		String chassi 	= txtEdRegChassi.getText().toString().trim().toUpperCase();
		String placa 	= txtEdRegPlaca.getText().toString().trim().toUpperCase();
		String marca 	= txtEdRegMarca.getText().toString().trim().toUpperCase();
		String modelo 	= txtEdRegModelo.getText().toString().trim().toUpperCase();
		String ano 		= txtEdRegAno.getText().toString().trim();
		String cor 		= spnColor.getSelectedItem().toString();
		
		VehicleOwnerVO voNew = serviceOrderVO.getVehicleOwnerVONew();
		VehicleOwnerVO voOld = serviceOrderVO.getVehicleOwnerVOOld();
		String description = "";
		StringBuilder sb = new StringBuilder(description);
		boolean hasNewData = false;
		
		String chassiOld = voOld.getChassis();
		if (!chassi.equalsIgnoreCase(chassiOld)){
			// The chassis must keep its length, and at most 3 positions may differ. For example,
			// "ABC123" to "ABD124" differs in 2 positions and is accepted.
			if (chassiOld.length() == chassi.length()){
				int changes=0;
				for (int i=0;i<chassiOld.length();i++){
					if (chassiOld.charAt(i) != chassi.charAt(i)){
						changes++;
					}
				}
				if (changes > 3){
					return "NÃO É POSSÍVEL ALTERAR MAIS QUE 3 CARACTERES DO CHASSI.";
				}
				else{
					voNew.setChassis(chassi);
					sb.append("CHASSI: DE " + voOld.getChassis() + " PARA " + chassi + "\n");
					hasNewData = true;
				}
			}
			else{
				return "NÃO É POSSÍVEL ALTERAR O TAMANHO DO CHASSI.";
			}
		}
		// agora, le o que mudou de id
		if (isFillPlate && placa.equals("")){
			return "INFORME A PLACA DO VÉICULO.";
		}
		if (!placa.equalsIgnoreCase(voOld.getPlate())){
			voNew.setPlate(placa);
			sb.append("PLACA: DE " + voOld.getPlate() + " PARA " + placa + "\n");
			hasNewData = true;
		}
		if (!marca.equalsIgnoreCase(voOld.getBrand())){
			voNew.setBrand(marca);
			sb.append("MARCA: DE " + voOld.getBrand() + " PARA " + marca + "\n");
			hasNewData = true;
		}
		if (!modelo.equalsIgnoreCase(voOld.getModel())){
			voNew.setModel(modelo);
			sb.append("MODELO: DE " + voOld.getModel() + " PARA " + modelo + "\n");
			hasNewData = true;
		}
		// The year is compared as text and only checked to parse as an int. Any integer, such as
		// "0", passes.
		if (!ano.equalsIgnoreCase(voOld.getYear())){
			try{
				Integer.parseInt(ano);
			}
			catch(Exception e){
				FirebaseCrashlytics.getInstance().recordException(e);
				return "O ANO DO VEÍCULO INFORMADO NÃO É VÁLIDO.";
			}
			voNew.setYear(ano);
			sb.append("ANO: DE " + voOld.getYear() + " PARA " + ano + "\n");
			hasNewData = true;
		}
		
		// The "SEMCOR" entry is always rejected, even when it matches the stored colour.
		if (cor.equals("SEMCOR")){
			return "INFORME A COR DO VÉICULO.";
		}
		else if (!cor.equalsIgnoreCase(voOld.getColor())){
			voNew.setColor(cor);
			sb.append("COR: DE " + voOld.getColor() + " PARA " + cor + "\n");
			hasNewData = true;
		}
		
		// For example, a plate change yields "[VIA MOBILE] FAVOR ALTERAR: \nPLACA: DE X PARA Y\n".
		if (sb.toString().length() > 0){
			String temp = "[VIA MOBILE] FAVOR ALTERAR: \n" + sb.toString();
			serviceOrderVO.setChangeRequestDs(temp);
		}
		// With nothing changed, the request flag becomes 0 and a non-empty message is returned, so
		// the caller treats it as a validation failure. Any change sets the flag to 2.
		if (!hasNewData){
			serviceOrderVO.setChangeRequest((byte) 0);
			description = "NENHUMA INFORMAÇÃO FOI ALTERADA.";
		}
		else{
			serviceOrderVO.setChangeRequest((byte) 2);
		}
		return description;
	}

	/**
	 * Restores the two location spinners from the saved item whose name equals the text of
	 * txtItem. It runs only when there is an unfinished order with items. A missing or empty
	 * location, or no matching item, leaves "N/S" as the target.
	 */
	private void recoverSpinnerSelection (TextView txtItem, Spinner spn1, Spinner spn2){
		String option1 = "N/S";
		String option2 = "N/S";
		if (!hasUnfinishedOS || serviceOrderVO == null || serviceOrderVO.getItems() == null){
			return;
		}
		for (ServiceOrderVO.Item item : serviceOrderVO.getItems()){
			if (txtItem.getText().equals(item.getNameItem())){
				option1 = item.getLocation();
				option2 = item.getAlternativeLocation();
				if (option1 == null || "".equals(option1)) option1 = "N/S";
				if (option2 == null || "".equals(option2)) option2 = "N/S";
				break;
			}
		}
		// recover the option from a option 1 -> spn1 and the option 2 -> spn2
		SpinnerAdapter ad = spn1.getAdapter();
		for (int i=0;i<ad.getCount();i++){
			// If the target value is not in the adapter, the spinner keeps its current selection.
			if (option1 != null && option1.equalsIgnoreCase((String)ad.getItem(i))){
				spn1.setSelection(i);
				spn1.setSelected(true);
				break;
			}
		}
		ad = spn2.getAdapter();
		for (int i=0;i<ad.getCount();i++){
			if (option2 != null && option2.equalsIgnoreCase((String)ad.getItem(i))){
				spn2.setSelection(i);
				spn2.setSelected(true);
				break;
			}
		}
	}

	/**
	 * Shows an alert whose OK button clears both press flags, closes the dialog and then calls
	 * sendNoShowScot with desc and comment. If building the dialog throws, the error is logged and
	 * recorded, and sendNoShowScot is never called.
	 */
	public void buildSimpleDialogNoShow(String title, String message, final String desc, final String comment) {
		try{
			View view = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(view);
			TextView txt = (TextView) view.findViewById(R.id.txtTitle);
			txt.setText(title);
			dialog.setCanceledOnTouchOutside(false);
			txt = (TextView) view.findViewById(R.id.txtAlertTitle);
			txt.setText(message);
			Button btnOK = (Button) view.findViewById(R.id.btnAlertOK);
			btnOK.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					isChangeRequestPressed = false;
					isFinalizePressed = false;
					dialog.dismiss();
					sendNoShowScot(desc, comment);
				}
			});
			dialog.show();
		}catch (Exception e){
			Log.e("",String.valueOf(e.getMessage()));
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}

	@SuppressWarnings("deprecation")
	public void buildSimpleDialog(String title, String message) {
		try {			    	    

			View layout = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(layout);

			((TextView) layout.findViewById(R.id.txtTitle)).setText(title);

			// Only a tap outside is blocked here; the OK button is the intended way out.
			dialog.setCanceledOnTouchOutside(false);

			((TextView) layout.findViewById(R.id.txtAlertTitle)).setText(message);

			((Button) layout.findViewById(R.id.btnAlertOK)).setOnClickListener(
					new View.OnClickListener() {
						public void onClick(View v) {

							// Clears both press flags on OK, whichever action opened this dialog.
							isChangeRequestPressed = false;
							isFinalizePressed = false;

							dialog.dismiss();							

						}
					});

			dialog.show();

		} catch (Exception e) {
			Log.e("", e.getMessage());
			FirebaseCrashlytics.getInstance().recordException(e);
		}		
	}

	@SuppressWarnings("deprecation")
	public void buildSimpleDialogPhoto(String title, String message) {
		try {			    	    

			View layout = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(layout);

			((TextView) layout.findViewById(R.id.txtTitle)).setText(title);

			dialog.setCanceledOnTouchOutside(false);

			((TextView) layout.findViewById(R.id.txtAlertTitle)).setText(message);

			((Button) layout.findViewById(R.id.btnAlertOK)).setOnClickListener(
					new View.OnClickListener() {
						public void onClick(View v) {
							
							isChangeRequestPressed = false;
							isFinalizePressed = false;																																											
							dialog.dismiss();						

							// Dismissed first, then the order is handed to PhotoActivity as JSON
							// along with its number and serial.
							Gson gson = new Gson();

							Intent intent = new Intent(getApplicationContext(), PhotoActivity.class);							
							intent.putExtra("numberOS", numberOS);
							intent.putExtra("serialGPS", serialGPS);
							intent.putExtra("serviceVoJSON", gson.toJson(serviceOrderVO, ServiceOrderVO.class));

							startActivity(intent);

						}
					});

			dialog.show();

		} catch (Exception e) {
			Log.e("", e.getMessage());
			FirebaseCrashlytics.getInstance().recordException(e);
		}		
	}	

	@SuppressWarnings("deprecation")
	public void buildSimpleDialogGPS(final String message) {

		View layout = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(layout);

		((TextView) layout.findViewById(R.id.txtTitle)).setText("TESTE GPS - ERRO");

		dialog.setCanceledOnTouchOutside(false);

		((TextView) layout.findViewById(R.id.txtAlertTitle)).setText(message);

		((Button) layout.findViewById(R.id.btnAlertOK)).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {

						isChangeRequestPressed = false;
						isFinalizePressed = false;

						dialog.dismiss();

						// Built on the UI thread, so the Handler field of the Runnable below is
						// bound to the main looper and its posts run there.
						progressDialog = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);

						progressDialog.setTitle("TESTE GPS");
						progressDialog.setMessage("Para nova tentativa é necessário ter efetuado os ajustes e aguardar por esses 60 segundos.");
						progressDialog.setCancelable(false);
						progressDialog.setIndeterminate(true);
						progressDialog.setCanceledOnTouchOutside(false);
						progressDialog.show();

						threadGPSTest = new Thread(new Runnable() {
							final Handler handler = new Handler();
							@Override
							public void run() {

								countdown = 60;
								try {			 

									// One pass per second, so the dialog stays up about 60
									// seconds. An interrupt or other exception ends the wait early
									// and still reaches the dismiss below.
									while (countdown != 0) {

										Thread.sleep(1000);
										countdown--;
										handler.post(new Runnable() {
											@Override
											public void run() {

												// Reads the shared countdown field when the post
												// runs, not when it was queued.
												progressDialog.setMessage("Para nova tentativa é necessário ter efetuado os ajustes e aguardar por esses 60 segundos: " + countdown);

											}
										});
									}

								} catch (Exception e) {
									e.printStackTrace();
									FirebaseCrashlytics.getInstance().recordException(e);
								}

								progressDialog.dismiss();
							}
						});

						threadGPSTest.start();

					}
				});

		dialog.show();

	}

	@SuppressWarnings("deprecation")
	public void buildSimpleDialogMsgError(String title, String message) {

		View layout = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);

		final Dialog dialog = new Dialog(this);
		dialog.setContentView(layout);

		dialog.setCanceledOnTouchOutside(false);

		((TextView) layout
				.findViewById(R.id.txtTitle)).setText(title);
		((TextView) layout
				.findViewById(R.id.txtAlertTitle)).setText(message);

		((Button) layout.findViewById(R.id.btnAlertOK))
		.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Unlike the other alerts, this one leaves the press flags untouched.
				dialog.dismiss();
			}
		});

		dialog.show();		
	}

	public void buildReminderDialog() {

		View layout = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(layout);

		((TextView) layout.findViewById(R.id.txtTitle)).setText("LEMBRETE");						

		// This field is reassigned by both this method and buildSurveyDialog. Each OK listener
		// reads the field, so it sees the checkbox of whichever dialog was built last.
		ckbAccept = (CheckBox) layout.findViewById(R.id.ckbAccept);
		ckbAccept.setVisibility(View.VISIBLE);

		dialog.setCanceledOnTouchOutside(false);				

		((TextView) layout.findViewById(R.id.txtAlertTitle)).setText(Html.fromHtml("<b>Obrigatoriamente a antena do equipamento autônomo deve permanecer 30 cm ou MAIS fora de latas e dentro das "
				+ "devidas proteções (fita isolante e espaguete/conduíte).<br><br>O não cumprimento deste procedimento ocasiona a <font color='red'>NÃO RECUPERAÇÃO DO VEÍCULO E DESCREDENCIAMENTO DO TÉCNICO.</font>"
				+ "<br><br>Fique atento!<br></b>"));
		((Button) layout.findViewById(R.id.btnAlertOK)).setOnClickListener(
				new View.OnClickListener() {

					public void onClick(View v) {

						if (ckbAccept.isChecked()) {							

							// Both branches mark the items OK, move the stage to BANCADA and
							// dismiss the dialog.
							if (isInstallService) {
								disable(btnDevices, R.drawable.boxes_ok48);
								click(btnUtilities);
								serviceOrderVO.setIsProductITemsOK(true);
								serviceOrderVO.setStage(Stages.BANCADA);
								dialog.dismiss();
							} else {
								dialog.dismiss();
								disable(btnDevices, R.drawable.boxes_ok48);
								click(btnUtilities);
								serviceOrderVO.setIsProductITemsOK(true);
								serviceOrderVO.setStage(Stages.BANCADA);							
							}						

						} else 
							buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_reminder_agree));

					}
				});

		dialog.show();

	}

	public void buildSurveyDialog() {

		View layout = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(layout);

		((TextView) layout.findViewById(R.id.txtTitle)).setText("LEMBRETE");						

		ckbAccept = (CheckBox) layout.findViewById(R.id.ckbAccept);
		ckbAccept.setVisibility(View.VISIBLE);

		dialog.setCanceledOnTouchOutside(false);				

		((TextView) layout.findViewById(R.id.txtAlertTitle)).setText(Html.fromHtml("<b><font color='red'>ALERTA:</font></b> PARA ESTE SERVIÇO É OBRIGATÓRIO A REALIZAÇÃO DA VISTORIA PELO APP USEBENS.<br><br>"
				+ "QUALQUER DÚVIDA ENTRAR EM CONTATO COM O LÍDER OU INSPETOR DE QUALIDADE DA REGIÃO.<br></b>"));
		((Button) layout.findViewById(R.id.btnAlertOK)).setOnClickListener(
				new View.OnClickListener() {

					public void onClick(View v) {

						if (ckbAccept.isChecked()) {							

							// A missing order or stage falls back to GPR_SERVICO_INICIADO.
							optionProcess(serviceOrderVO != null && serviceOrderVO.getStage() != null ? serviceOrderVO.getStage() : Stages.GPR_SERVICO_INICIADO);							
							dialog.dismiss();

						} else 
							buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_reminder_agree));

					}
				});

		dialog.show();

	}
	
	@Override
	protected void onDestroy() {
		if (threadGPSTest != null)
			threadGPSTest.interrupt();
		if (progressDialog != null)
			progressDialog.dismiss();
		super.onDestroy();
	}


    /**
     * Shows the finalization confirmation for the current order. The note is validated before the
     * dialog opens. The finalization itself runs only when OK is pressed: the order is sent when a
     * connection is available and stored in a temp file otherwise.
     */
    public void onClickBtnFinalizeServices(View view) {

        LayoutInflater layoutInflater = getLayoutInflater();
        final View v = layoutInflater.inflate(R.layout.confirm_alert_layout, null);

        final Dialog dialogConfirm = new Dialog(OsUserListActivityDetails.this);
        dialogConfirm.setCanceledOnTouchOutside(false);

        TextView txtTitle = v.findViewById(R.id.txtTitle);
        txtTitle.setText("FINALIZAÇÃO");
        dialogConfirm.setContentView(v);

        TextView txtMsg = v.findViewById(R.id.txtAlertTitle);
        txtMsg.setText("O SERVIÇO SERÁ FINALIZADO. AS INFORMAÇÕES ABAIXO ESTÃO CORRETAS?");

        TextView txtInfoRevDes = v.findViewById(R.id.txtInfoRevDes);

        StringBuilder text = new StringBuilder();
        text.append("OS: ").append(this.serviceOrderVO.getRequisition()).append("\n");
        text.append("CHASSI: ").append(this.serviceOrderVO.getVehicleOwnerVONew().getChassis()).append("\n");
        text.append("PLACA: ").append(this.serviceOrderVO.getVehicleOwnerVONew().getPlate()).append("\n");
        text.append("ANO: ").append(this.serviceOrderVO.getVehicleOwnerVONew().getYear()).append("\n");
        text.append("MARCA: ").append(this.serviceOrderVO.getVehicleOwnerVONew().getBrand()).append("\n");
        text.append("VEICULO: ").append(this.serviceOrderVO.getVehicleOwnerVONew().getModel()).append("\n");
        text.append("COR: ").append(this.serviceOrderVO.getVehicleOwnerVONew().getColor()).append("\n");
        text.append("\n");
        text.append("SERVICO: ").append(this.serviceOrderVO.getTypeService()).append("\n");

        Button btnConfirmOK = v.findViewById(R.id.btnConfirmOK);
        Button btnConfirmNO = v.findViewById(R.id.btnConfirmNO);

        // Both flags are fields because the OK listener below reads them. They stay set even if
        // the dialog is closed with NO. The type is matched case-insensitively, and any other
        // value counts as neither installation nor removal.
        this.isInstallService = "INSTALACAO".equalsIgnoreCase(this.serviceOrderVO.getTypeService());
        this.isRemoveService = "DESINSTALACAO".equalsIgnoreCase(this.serviceOrderVO.getTypeService());

        // The note is copied into the order before the item loop because the loop validates it.
        // The copy is kept even if the user then cancels.
        this.serviceOrderVO.setFinalizeNote(txtFinalizeNote.getText().toString());

        for (ServiceOrderVO.Item i : this.serviceOrderVO.getItems()) {

            String serial = i.getSerial();

            String itemProductType = i.getItemProductType();

            // Any GPS, LBS or LB2 item in the list, used or not, requires a finalize note unless
            // the service is an installation or a removal. The check runs before the dialog is
            // shown, so returning here leaves the confirmation unopened. Only an exactly empty
            // note is rejected; a note of spaces passes.
            if (("GPS".equals(itemProductType) || "LBS".equals(itemProductType) || "LB2".equals(itemProductType)) && !this.isInstallService && !this.isRemoveService && this.serviceOrderVO.getFinalizeNote().equals("")) {
                buildSimpleDialog("INFORMATIVO", "Favor preencher o campo de observação.");
                return;
            }

            // Only used items with a non-empty serial are listed. An alternative location takes
            // precedence over the regular one.
            if (i.isUsed() && (serial != null && !serial.equals(""))) {

                text.append("- " + itemProductType);
                text.append(" ");
                text.append(serial);

                if (i.getAlternativeLocation() != null && !i.getAlternativeLocation().equals("")) {
                    text.append(" | LOCAL " + i.getAlternativeLocation());
                } else if (i.getLocation() != null && !i.getLocation().equals("")) {
                    text.append(" | LOCAL " + i.getLocation());
                }

                // Removal marks each item REMOVIDO and installation adds no suffix. Any other
                // service compares the serial with the old one. For serial 123 and old serial 456
                // on a GPS item the summary gets "- GPS 123 (NOVO)" and "- GPS 456 (REMOVIDO)".
                // Equal serials give "(SEM TROCA)".
                if (this.isRemoveService) {
                    text.append(" (REMOVIDO)");
                } else {
                    if (this.isInstallService) {
                    } else {
                        if (serial.equals(i.getSerialOld())) {
                            text.append(" (SEM TROCA)");
                        } else {
                            text.append(" (NOVO)");
                            text.append("\n");
                            text.append("- " + itemProductType);
                            text.append(" ");
                            text.append(i.getSerialOld());
                            text.append(" (REMOVIDO)");
                        }
                    }
                }
                text.append("\n");
            }
        }

        txtInfoRevDes.setText(text.toString());

        btnConfirmOK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // isTest starts true, and only the missing giga case sets it false; removal
                // services skip every test check.
                boolean isTest = true;

                boolean isGpsTest = false;

                boolean isRfTest = false;

                if (OsUserListActivityDetails.this.isRemoveService) {
                    isTest = true;
                } else {
                    if (OsUserListActivityDetails.this.serviceOrderVO != null && OsUserListActivityDetails.this.serviceOrderVO.getItems() != null) {
                        for (ServiceOrderVO.Item i : OsUserListActivityDetails.this.serviceOrderVO.getItems()) {

                            if (i.isUsed()) {

                                // Only RF, GPS and LB2 are matched here, case-insensitively. LBS
                                // items do not set isGpsTest, which only selects the offline
                                // message below.
                                if ("RF".equalsIgnoreCase(i.getItemProductType())) {
                                    isRfTest = true;
                                } else if ("GPS".equalsIgnoreCase(i.getItemProductType()) || "LB2".equalsIgnoreCase(i.getItemProductType())) {
                                    isGpsTest = true;
                                }
                            }
                        }
                    }

                    // A used RF item needs giga test data; a null and an empty array both count as
                    // missing. Without ignoreRFTest the finalization is blocked. With it, a single
                    // placeholder record built from serialRF and the technician id is sent
                    // instead.
                    if (isRfTest && (OsUserListActivityDetails.this.serviceOrderVO.getGiga() == null || OsUserListActivityDetails.this.serviceOrderVO.getGiga().length <= 0)) {

                        if (!OsUserListActivityDetails.this.ignoreRFTest) {
                            buildSimpleDialog("INFORMATIVO", "As informações do teste giga não foram recebidas. Favor refazer os testes de equipamento.");
                            isTest = false;
                        } else {
                            // RF test skipped: send placeholder giga data
                            ServiceOrderVO.Giga[] giga = new ServiceOrderVO.Giga[1];
                            giga[0] = new ServiceOrderVO.Giga();
                            giga[0].setFcCodesSerial(OsUserListActivityDetails.this.serialRF);
                            giga[0].setFnMainBatteryNu(Double.parseDouble("99"));
                            giga[0].setFnBackupBatteryNu(Double.parseDouble("99"));
                            giga[0].setTemperature(Double.parseDouble("0"));
                            giga[0].setFnReportingTimeNu(new Date());
                            giga[0].setFnUserId(OsUserListActivityDetails.this.serviceOrderVO.getIdTechnician());
                            OsUserListActivityDetails.this.serviceOrderVO.setGiga(giga);
                        }
                    }
                }

                // isFinalizePressed makes the OK button act once: it is set before any work and
                // nothing in this method resets it, so later taps are ignored. When isTest is
                // false the flag stays unset, so OK can be pressed again after the tests are
                // redone.
                if (!OsUserListActivityDetails.this.isFinalizePressed && isTest) {

                    OsUserListActivityDetails.this.isFinalizePressed = true;

                    // The bundle is built while serviceOrderVO is still set, and every later
                    // listener reuses it after the order field has been set to null. It carries
                    // the technician's name and password to the list screen.
                    final Bundle serviceParams = new Bundle();
                    serviceParams.putString("userTecName", OsUserListActivityDetails.this.serviceOrderVO.getUserName());
                    serviceParams.putString("userTecPass", OsUserListActivityDetails.this.serviceOrderVO.getUserPass());
                    serviceParams.putString("lat", OsUserListActivityDetails.this.serviceOrderVO.getLatitude());
                    serviceParams.putString("long", OsUserListActivityDetails.this.serviceOrderVO.getLongitude());
                    serviceParams.putLong("tecId", serviceOrderVO.getIdTechnician());
                    serviceParams.putLong("roleid", serviceOrderVO.getRoleid());

                    // These fields are cleared before the order is written or serialized, so they
                    // are neither stored nor sent.
                    OsUserListActivityDetails.this.serviceOrderVO.setGprsNoShow(null);

                    if (OsUserListActivityDetails.this.serviceOrderVO != null && OsUserListActivityDetails.this.serviceOrderVO.getItems() != null) {
                        for (ServiceOrderVO.Item i : OsUserListActivityDetails.this.serviceOrderVO.getItems()) {

                            i.setAlternativeLocations(null);
                            i.setReserveLocations(null);

                            // A TP item marked used but without a serial is unmarked rather than
                            // sent with an empty serial.
                            if ("TP".equals(i.getItemProductType()) && i.isUsed() && (i.getSerial() == null || i.getSerial().equals(""))) {
                                i.setUsed(false);
                                i.setSerialSerialized(false);
                            }

                            // The installation kit item is always excluded: it is unmarked and its
                            // product type is blanked.
                            if (i.getNameItem().equals("KIT DE INSTALACAO GPS")) {

                                i.setUsed(false);
                                i.setSerialSerialized(false);
                                i.setItemProductType("");
                            }
                        }
                    }

                    // Both flags must be read from the old vehicle owner before it is cleared
                    // below. A null owner, type or name throws and falls back to false; the
                    // exception is still reported to Crashlytics.
                    boolean isMotorcycle;

                    try {
                        isMotorcycle = OsUserListActivityDetails.this.serviceOrderVO.getVehicleOwnerVOOld().getTypeVehicle().equals("MOTOCICLETA");
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        isMotorcycle = false;
                    }

                    boolean isCavalinho;

                    try {
                        isCavalinho = OsUserListActivityDetails.this.serviceOrderVO.getVehicleOwnerVOOld().getName().contains("CAVALINHO");
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        isCavalinho = false;
                    }

                    // The owner objects are dropped only after the summary text and the two flags
                    // above have been taken from them. They are left out of both the stored file
                    // and the sent payload.
                    OsUserListActivityDetails.this.serviceOrderVO.setVehicleOwnerVOOld(null);
                    OsUserListActivityDetails.this.serviceOrderVO.setVehicleOwnerVONew(null);

                    // Offline: the order is marked unsynchronized at stage FINALIZACAO and written
                    // to the temp file; nothing is sent from this branch. A failure while writing
                    // the file or building the dialog shows the exception message instead.
                    if (!ScotMobileUtil.connectionIsAvailable(OsUserListActivityDetails.this)) {

                        OsUserListActivityDetails.this.serviceOrderVO.setSyncronized(false);
                        OsUserListActivityDetails.this.serviceOrderVO.setStage(Stages.FINALIZACAO);

                        try {

                            FileHelper.writeTempFile(OsUserListActivityDetails.this.getApplicationContext(), OsUserListActivityDetails.this.serviceOrderVO);

                            LayoutInflater inflater = OsUserListActivityDetails.this.getLayoutInflater();
                            View alertView = inflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                            final Dialog dialog = new Dialog(OsUserListActivityDetails.this);
                            dialog.setContentView(alertView);

                            TextView txtTitle = alertView.findViewById(R.id.txtTitle);
                            txtTitle.setText("OS - " + OsUserListActivityDetails.this.serviceOrderVO.getRequisition());
                            dialog.setCanceledOnTouchOutside(false);

                            TextView txtMsg = alertView.findViewById(R.id.txtAlertTitle);

                            // Message 17 is shown for a removal or when no GPS or LB2 item was
                            // used; message 40 otherwise.
                            if (isRemoveService || !isGpsTest) {
                                txtMsg.setText(MessageUtil.msgErr(17));
                            } else {
                                txtMsg.setText(MessageUtil.msgErr(40));
                            }

                            Button btnOK = alertView.findViewById(R.id.btnAlertOK);
                            btnOK.setOnClickListener(new View.OnClickListener() {

                                public void onClick(View v2) {

                                    String strMsg = "";

                                    try {

                                        // Connectivity is checked again when OK is tapped.
                                        // finalResult holds only the response of an earlier online
                                        // finalization. If it is null or not the expected JSON,
                                        // the catch below shows the unavailability dialog but does
                                        // not return, so the test cleanup and the navigation still
                                        // run.
                                        if (ScotMobileUtil.connectionIsAvailable(OsUserListActivityDetails.this)) {

                                            JSONObject jObject = new JSONObject(OsUserListActivityDetails.this.finalResult);
                                            jObject = (JSONObject) jObject.get("ServiceOrderVO");
                                            String txtCritica = (String) jObject.get("txtCritica");

                                            if ("Finalizacao Servico OK".equalsIgnoreCase(txtCritica)) {
                                                strMsg = MessageUtil.msgErr(25);
                                            } else if ("Finalizacao Servico GPS OK".equalsIgnoreCase(txtCritica)) {
                                                strMsg = MessageUtil.msgErr(39);
                                            } else {
                                                // A response other than the two success texts drops
                                                // the order, shows the server's text and returns.
                                                // The temp file stays on disk, and no cleanup or
                                                // navigation happens.
                                                OsUserListActivityDetails.this.serviceOrderVO = null;
                                                buildSimpleDialog("INFORMATIVO", txtCritica + ". Contate o Suporte.");
                                                return;
                                            }

                                            String protocol = String.valueOf(jObject.get("fnProtocolId"));

                                            // From Android 13, posting notifications needs the
                                            // runtime POST_NOTIFICATIONS permission. While it is
                                            // not granted, the permission is requested and no
                                            // notification is shown for this finalization.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                                                if (ActivityCompat.checkSelfPermission(OsUserListActivityDetails.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                                                    ActivityCompat.requestPermissions(OsUserListActivityDetails.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
                                                } else {
                                                    ScotMobileUtil.showNotification(getApplicationContext(), OsUserListActivityDetails.this.serviceOrderVO, false, protocol);
                                                }
                                            } else {
                                                ScotMobileUtil.showNotification(getApplicationContext(), OsUserListActivityDetails.this.serviceOrderVO, false, protocol);
                                            }

                                            // The stored finalization is deleted only after the
                                            // server accepted it; every failure path before this
                                            // leaves the file in place.
                                            FileHelper.deleteTempFile(OsUserListActivityDetails.this.getApplicationContext());
                                            OsUserListActivityDetails.this.hasUnfinishedOS = false;
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        buildSimpleDialog("INFORMATIVO", "Sistema indisponível no momento. Tente novamente ou contate o suporte.");
                                    }

                                    // Local test data is cleaned up whether or not the response
                                    // check above succeeded. This covers both RF tests of this
                                    // order, the four GPS rule tests for serialGPS, and then the
                                    // vehicle inspection.
                                    if (OsUserListActivityDetails.this.numberOS != null && !OsUserListActivityDetails.this.numberOS.isEmpty()) {

                                        try {

                                            TestRadioFrequency testRadioFrequency = TestRadioFrequencyDAO.getTestRadioFrequenciaByOSNumberAndDesc(OsUserListActivityDetails.this, OsUserListActivityDetails.this.numberOS, "BANCADA");
                                            TestRadioFrequency testRadioFrequencyInstall = TestRadioFrequencyDAO.getTestRadioFrequenciaByOSNumberAndDesc(OsUserListActivityDetails.this, OsUserListActivityDetails.this.numberOS, "INSTALAÇÃO");

                                            if (testRadioFrequency != null) {
                                                TestRadioFrequencyDAO.delete(OsUserListActivityDetails.this, testRadioFrequency.getId());
                                            }

                                            if (testRadioFrequencyInstall != null) {
                                                TestRadioFrequencyDAO.delete(OsUserListActivityDetails.this, testRadioFrequencyInstall.getId());
                                            }

                                            if (OsUserListActivityDetails.this.serialGPS != null && !OsUserListActivityDetails.this.serialGPS.isEmpty()) {

                                                TestGPS testGps = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(OsUserListActivityDetails.this, OsUserListActivityDetails.this.numberOS, OsUserListActivityDetails.this.serialGPS, TypeTestGPSEnum.TypeRuleOne.getType());
                                                TestGPS testGps2 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(OsUserListActivityDetails.this, OsUserListActivityDetails.this.numberOS, OsUserListActivityDetails.this.serialGPS, TypeTestGPSEnum.TypeRuleTwo.getType());
                                                TestGPS testGps3 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(OsUserListActivityDetails.this, OsUserListActivityDetails.this.numberOS, OsUserListActivityDetails.this.serialGPS, TypeTestGPSEnum.TypeRuleThree.getType());
                                                TestGPS testGps4 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(OsUserListActivityDetails.this, OsUserListActivityDetails.this.numberOS, OsUserListActivityDetails.this.serialGPS, TypeTestGPSEnum.TypeRuleFour.getType());

                                                if (testGps != null) {
                                                    TestGPSDAO.delete(OsUserListActivityDetails.this, testGps);
                                                }

                                                if (testGps2 != null) {
                                                    TestGPSDAO.delete(OsUserListActivityDetails.this, testGps2);
                                                }

                                                if (testGps3 != null) {
                                                    TestGPSDAO.delete(OsUserListActivityDetails.this, testGps3);
                                                }

                                                if (testGps4 != null) {
                                                    TestGPSDAO.delete(OsUserListActivityDetails.this, testGps4);
                                                }
                                            }

                                            // Long.parseLong fails for a non-numeric numberOS, and
                                            // a missing inspection makes getRowID throw. Both land
                                            // in the catch, as does any earlier DAO failure, which
                                            // skips every deletion after it.
                                            VehicleInspection vehicleInspection = VehicleInspectionDAO.get(OsUserListActivityDetails.this, Long.parseLong(numberOS));
                                            VehicleInspectionDAO.delete(OsUserListActivityDetails.this, vehicleInspection.getRowID());

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                        }
                                    }

                                    OsUserListActivityDetails.this.serviceOrderVO = null;

                                    Intent it = new Intent(OsUserListActivityDetails.this, OsUserListActivity.class);
                                    it.putExtras(serviceParams);
                                    // CLEAR_TASK together with NEW_TASK starts the list screen in
                                    // a fresh task, finishing this activity and everything below
                                    // it.
                                    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                    OsUserListActivityDetails.this.startActivity(it);
                                    dialog.cancel();

                                    final Dialog dialogAlert = new Dialog(OsUserListActivityDetails.this);
                                    LayoutInflater layoutInflater2 = getLayoutInflater();
                                    View v3 = layoutInflater2.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                                    TextView txtTitle2 = v3.findViewById(R.id.txtTitle);
                                    txtTitle2.setText("FINALIZAÇÃO");
                                    dialogAlert.setCanceledOnTouchOutside(false);
                                    dialogAlert.setContentView(v3);

                                    TextView txtMsg2 = v3.findViewById(R.id.txtAlertTitle);
                                    // strMsg stays empty when offline or when reading the response
                                    // failed, so this dialog then shows no text.
                                    txtMsg2.setText(strMsg);

                                    Button btnOK2 = v3.findViewById(R.id.btnAlertOK);
                                    btnOK2.setOnClickListener(new View.OnClickListener() {

                                        public void onClick(View v) {

                                            OsUserListActivityDetails.this.serviceOrderVO = null;

                                            Intent it = new Intent(OsUserListActivityDetails.this, OsUserListActivity.class);
                                            it.putExtras(serviceParams);
                                            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            OsUserListActivityDetails.this.startActivity(it);
                                            dialogAlert.cancel();
                                        }
                                    });

                                    dialogAlert.show();
                                }
                            });

                            dialog.show();

                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            buildSimpleDialog("INFORMATIVO", e.getMessage());
                        }
                    } else {

                        OsUserListActivityDetails.this.serviceOrderVO.setStage(Stages.FINALIZACAO);

                        try {

                            // serialGPS must parse as a long; an empty or non-numeric serial
                            // throws here. The cleanup below shares this try, so that exception
                            // also skips deleting the local test records. The failure is only
                            // recorded and logged, and the finalization is still sent.
                            if (OsUserListActivityDetails.this.serialGPS != null) {
                                OsUserListActivityDetails.this.sendCommand(Long.parseLong(OsUserListActivityDetails.this.serialGPS), isMotorcycle, isCavalinho);
                            }

                            if (OsUserListActivityDetails.this.numberOS != null && !OsUserListActivityDetails.this.numberOS.isEmpty()) {

                                try {

                                    TestRadioFrequency testRadioFrequency = TestRadioFrequencyDAO.getTestRadioFrequenciaByOSNumberAndDesc(OsUserListActivityDetails.this, OsUserListActivityDetails.this.numberOS, "BANCADA");
                                    TestRadioFrequency testRadioFrequencyInstall = TestRadioFrequencyDAO.getTestRadioFrequenciaByOSNumberAndDesc(OsUserListActivityDetails.this, OsUserListActivityDetails.this.numberOS, "INSTALAÇÃO");

                                    if (testRadioFrequency != null) {
                                        TestRadioFrequencyDAO.delete(OsUserListActivityDetails.this, testRadioFrequency.getId());
                                    }

                                    if (testRadioFrequencyInstall != null) {
                                        TestRadioFrequencyDAO.delete(OsUserListActivityDetails.this, testRadioFrequencyInstall.getId());
                                    }

                                    if (OsUserListActivityDetails.this.serialGPS != null && !OsUserListActivityDetails.this.serialGPS.isEmpty()) {

                                        TestGPS testGps = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(OsUserListActivityDetails.this, OsUserListActivityDetails.this.numberOS, OsUserListActivityDetails.this.serialGPS, TypeTestGPSEnum.TypeRuleOne.getType());
                                        TestGPS testGps2 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(OsUserListActivityDetails.this, OsUserListActivityDetails.this.numberOS, OsUserListActivityDetails.this.serialGPS, TypeTestGPSEnum.TypeRuleTwo.getType());
                                        TestGPS testGps3 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(OsUserListActivityDetails.this, OsUserListActivityDetails.this.numberOS, OsUserListActivityDetails.this.serialGPS, TypeTestGPSEnum.TypeRuleThree.getType());
                                        TestGPS testGps4 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(OsUserListActivityDetails.this, OsUserListActivityDetails.this.numberOS, OsUserListActivityDetails.this.serialGPS, TypeTestGPSEnum.TypeRuleFour.getType());

                                        if (testGps != null) {
                                            TestGPSDAO.delete(OsUserListActivityDetails.this, testGps);
                                        }

                                        if (testGps2 != null) {
                                            TestGPSDAO.delete(OsUserListActivityDetails.this, testGps2);
                                        }

                                        if (testGps3 != null) {
                                            TestGPSDAO.delete(OsUserListActivityDetails.this, testGps3);
                                        }

                                        if (testGps4 != null) {
                                            TestGPSDAO.delete(OsUserListActivityDetails.this, testGps4);
                                        }

                                        // In this branch the inspection record is deleted only
                                        // when serialGPS is set, while the offline path deletes it
                                        // regardless.
                                        VehicleInspection vehicleInspection = VehicleInspectionDAO.get(OsUserListActivityDetails.this, Long.parseLong(numberOS));
                                        VehicleInspectionDAO.delete(OsUserListActivityDetails.this, vehicleInspection.getRowID());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            Log.v(OsUserListActivityDetails.TAG, "sendCommand = " + OsUserListActivityDetails.this.serialGPS);
                        }

                        // The payload is serialized here on the UI thread, after every change made
                        // above. Later assignments of null to serviceOrderVO in the result
                        // callbacks therefore do not affect what is sent.
                        final String serviceFinalize = new Gson().toJson(OsUserListActivityDetails.this.serviceOrderVO, ServiceOrderVO.class);

                        new AsyncTask<Void, Void, Void>() {

                            ProgressDialog pd;

                            protected void onPreExecute() {

                                pd = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                pd.setTitle("PROCESSANDO");
                                pd.setMessage("AGUARDE...");
                                pd.setCancelable(false);
                                pd.setIndeterminate(true);
                                pd.setCanceledOnTouchOutside(false);
                                pd.show();
                            }

                            protected Void doInBackground(Void... params) {

                                // Runs on a worker thread. The response is also kept in
                                // finalResult, which the offline confirmation reads on a later
                                // finalization.
                                OsUserListActivityDetails.this.result = ScotMobServices.finalize(serviceFinalize);

                                // The payload carries the technician's credentials, so only its size is logged
                                Log.v(TAG, "serviceFinalize length = " + serviceFinalize.length());
                                Log.v(TAG, "result = " + OsUserListActivityDetails.this.result);
                                OsUserListActivityDetails.this.finalResult = OsUserListActivityDetails.this.result;

                                // Dialogs and notifications must be built on the UI thread, so the
                                // response handling is posted there from the worker.
                                OsUserListActivityDetails.this.runOnUiThread(new Runnable() {

                                    public void run() {

                                        String strMsg;
                                        ObjectMapper objectMapper = new ObjectMapper();
                                        objectMapper.disable(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES);
                                        objectMapper.configure(DeserializationConfig.Feature.UNWRAP_ROOT_VALUE, true);
                                        objectMapper.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);

                                        try {

                                            JSONObject jObject = new JSONObject(OsUserListActivityDetails.this.finalResult);

                                            jObject = (JSONObject) jObject.get("ServiceOrderVO");
                                            String txtCritica = (String) jObject.get("txtCritica");


                                            if ("Finalizacao Servico OK".equalsIgnoreCase(txtCritica)) {
                                                strMsg = MessageUtil.msgErr(25);
                                            } else if ("Finalizacao Servico GPS OK".equalsIgnoreCase(txtCritica)) {
                                                strMsg = MessageUtil.msgErr(39);
                                            } else {
                                                // Any other server text drops the order and returns
                                                // before the temp file is deleted and before the
                                                // result dialog is built.
                                                OsUserListActivityDetails.this.serviceOrderVO = null;
                                                buildSimpleDialog("INFORMATIVO", txtCritica + ". Contate o Suporte.");
                                                return;
                                            }

                                            String protocol = String.valueOf(jObject.get("fnProtocolId"));

                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                                if (ActivityCompat.checkSelfPermission(OsUserListActivityDetails.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                                                    ActivityCompat.requestPermissions(OsUserListActivityDetails.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
                                                } else {
                                                    // The online path passes true to showNotification,
                                                    // and the offline path passes false.
                                                    ScotMobileUtil.showNotification(getApplicationContext(), OsUserListActivityDetails.this.serviceOrderVO, true, protocol);
                                                }
                                            } else {
                                                ScotMobileUtil.showNotification(getApplicationContext(), OsUserListActivityDetails.this.serviceOrderVO, true, protocol);
                                            }

                                            FileHelper.deleteTempFile(OsUserListActivityDetails.this.getApplicationContext());
                                            OsUserListActivityDetails.this.hasUnfinishedOS = false;

                                        } catch (Exception e) {
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            buildSimpleDialog("INFORMATIVO", "Sistema indisponível no momento. Favor tentar novamente ou contatar o suporte.");
                                            return;
                                        }

                                        final Dialog dialog = new Dialog(OsUserListActivityDetails.this);
                                        LayoutInflater layoutInflater = getLayoutInflater();
                                        View v3 = layoutInflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                                        TextView txtTitle = v3.findViewById(R.id.txtTitle);
                                        txtTitle.setText("FINALIZAÇÃO");
                                        dialog.setCanceledOnTouchOutside(false);
                                        dialog.setContentView(v3);

                                        TextView txtMsg = v3.findViewById(R.id.txtAlertTitle);
                                        txtMsg.setText(strMsg);

                                        Button btnOK = v3.findViewById(R.id.btnAlertOK);
                                        btnOK.setOnClickListener(new View.OnClickListener() {

                                            public void onClick(View v2) {

                                                OsUserListActivityDetails.this.serviceOrderVO = null;

                                                Intent it = new Intent(OsUserListActivityDetails.this, OsUserListActivity.class);
                                                it.putExtras(serviceParams);
                                                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                OsUserListActivityDetails.this.startActivity(it);
                                                dialog.cancel();
                                            }
                                        });

                                        dialog.show();
                                    }
                                });

                                return null;
                            }

                            // Only dismisses the progress dialog; the result dialog was already
                            // posted to the UI thread from doInBackground.
                            protected void onPostExecute(Void unused) {

                                if (pd != null) {
                                    pd.dismiss();
                                }
                            }
                        }.execute((Void[]) null);
                    }
                }
            }
        });

        // NO only closes the dialog; the note and the service flags set above remain.
        btnConfirmNO.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogConfirm.cancel();
            }
        });

        dialogConfirm.show();
    }

    protected void finalizeService(ServiceOrderVO vo) {
        // Runs only when owner, vehicle, product-item and both GIGA test flags are all true;
        // otherwise the screen is left exactly as it was. Callers set these flags before calling
        // so that this guard passes.
        if (vo.isOwnerInfoOK() && vo.isOwnerCarInfoOK()
                && vo.isProductITemsOK() && vo.isFirstGIGATest()
                && vo.isSecondGIGATest()
        ) {

            /************* STEP BUTTONS *******************/

            btnLocal = (ImageButton) findViewById(R.id.btnLocal);
            btnInstaller = (ImageButton) findViewById(R.id.btnInstalador);
            btnDevices = (ImageButton) findViewById(R.id.btnDevices);
            btnUtilities = (ImageButton) findViewById(R.id.btnTools);
            btnUtilities2 = (ImageButton) findViewById(R.id.btnTools2);

            btnFinalize = (ImageButton) findViewById(R.id.btnFinalize);

            /************* DISABLE STEP BUTTONS **************************/

            disable(btnLocal, R.drawable.local_icon_ok48);
            disable(btnInstaller, R.drawable.car_icon_ok_48);
            disable(btnDevices, R.drawable.boxes_ok48);
            disable(btnUtilities, R.drawable.wireless_xxl_48t_ok);
            disable(btnUtilities2, R.drawable.wireless_xxl_48_redt_ok);

            btnUtilities2.setBackgroundColor(getResources().
                    getColor(android.R.color.darker_gray));
            btnUtilities2.setEnabled(false);

            /************* ENABLE AND INIT FINALIZE BUTTON ****************************/

            btnFinalize.setEnabled(true);
            // Enabled so it is drawn as the active step, but not clickable, so taps on it do
            // nothing.
            btnFinalize.setClickable(false);

            /************* BUTTONS ****************************/

            btnNoShow = (Button) findViewById(R.id.btnNoShow);
            btnNoShow.setVisibility(View.GONE);

            btnAgreeInfo = (Button) findViewById(R.id.btnConfirmarInformacoes);
            btnAgreeInfo.setVisibility(View.GONE);

            btnCorrigirDados = (Button) findViewById(R.id.btnCorrigirDados);
            btnCorrigirDados.setVisibility(View.GONE);

            btnFinalizeService = (Button) findViewById(R.id.btnFinalizeServices);

            /************* SCROLL INSUMOS *********************************/

            sclInsumos.setVisibility(View.GONE);

            /************* CHECK WHETHER A GPS TEST IS NEEDED *********************/

            // Only the first GPS/LBS/LB2 item decides: virtual swap or autonomous
            // revisions skip the GPS test, any other type requires it.
            boolean needsGpsTest = false;
            for (ServiceOrderVO.Item i : serviceOrderVO.getItems()) {
                if ("GPS".equals(i.getItemProductType())
                        || "LBS".equals(i.getItemProductType())
                        || "LB2".equals(i.getItemProductType())) {
                    if (("GPS".equals(i.getItemProductType()) && serviceOrderVO.getTypeService() != null && serviceOrderVO.getTypeService().equalsIgnoreCase("REVISAO POR TROCA VIRTUAL"))
                            || (serviceOrderVO.getTypeService() != null && serviceOrderVO.getTypeService().equalsIgnoreCase("REVISAO EQUIPAMENTO AUTONOMO"))) {
                        serviceOrderVO.setGpsCheck(true);

                        // Concatenating null in Java yields the text "null", so the stored command
                        // is always "1-null 2-null 3-null".
                        serviceOrderVO.setSendGPSCommand("1-" + null + " 2-" + null + " 3-" + null);
                        if (serviceOrderVO.getSendGPSCommand() == null) {
                            serviceOrderVO.setSendGPSCommand("");
                        }

                        // A missing installed location becomes "", and a missing alternative
                        // location takes the installed value, so later comparisons of the two see
                        // equal strings.
                        String iInstalled = "";
                        if (i.getVehicleLocationInstalled() == null) {
                            i.setVehicleLocationInstalled(iInstalled);
                        } else {
                            iInstalled = i.getVehicleLocationInstalled();
                        }
                        if (i.getVehicleLocationAlternative() == null) {
                            i.setVehicleLocationAlternative(iInstalled);
                        }
                        if (i.getVehicleLocationSuggestion() == null) {
                            i.setVehicleLocationSuggestion("");
                        }

                        if (i.getLocation() == null) {
                            i.setLocation("");
                        }
                        if (i.getSerialBarCode() == null) {
                            i.setSerialBarCode("");
                        }
                        i.setUsed(false);
                    } else {
                        needsGpsTest = true;
                    }
                    // Stops at the first GPS/LBS/LB2 item. If no item has one of these types,
                    // needsGpsTest stays false and the flow goes straight to the photo or finalize
                    // branch below.
                    break;
                }
            }

            /************* FINALIZE SERVICE *********************/

            scrollViewFinalizeNote = (ScrollView) findViewById(R.id.scroll_view_finalize_note);
            lytFinalizeNote = (LinearLayout) findViewById(R.id.lytFinalizeNote);

            // Only a GPS test case that is not a "TRACKER LOG COMBO" product waits for
            // vo.isGpsCheck(). getProductName() must be non-null here.
            if(needsGpsTest && !serviceOrderVO.getProductName().contains("TRACKER LOG COMBO")){
                if(vo.isGpsCheck()){
                    // Without order photos, the order is handed to PhotoActivity as JSON together
                    // with numberOS and serialGPS. With photos, the finalize controls are shown
                    // instead.
                    if(!asServiceOrderPhotos){
                        Gson gsonCreateOS = new Gson();
                        Intent createOS = new Intent(getApplicationContext(), PhotoActivity.class);
                        createOS.putExtra("numberOS", numberOS);
                        createOS.putExtra("serialGPS", serialGPS);
                        createOS.putExtra("serviceVoJSON", gsonCreateOS.toJson(serviceOrderVO, ServiceOrderVO.class));
                        startActivity(createOS);
                    }else{
                        // btnResetTestGPS and btnGPSTest are not looked up in this method, so they
                        // must already be bound before either branch reaches them.
                        btnResetTestGPS.setVisibility(View.GONE);
                        btnGPSTest.setVisibility(View.GONE);
                        btnFinalizeService.setVisibility(View.VISIBLE);
                        lytFinalizeNote.setVisibility(View.VISIBLE);
                        scrollViewFinalizeNote.setVisibility(View.VISIBLE);
                    }
                }else{
                    btnResetTestGPS.setVisibility(View.VISIBLE);
                    btnGPSTest.setVisibility(View.VISIBLE);
                    btnFinalizeService.setVisibility(View.GONE);
                    lytFinalizeNote.setVisibility(View.GONE);
                    scrollViewFinalizeNote.setVisibility(View.GONE);
                }
            }else{
                if(!asServiceOrderPhotos){
                    Gson gsonCreateOS = new Gson();
                    Intent createOS = new Intent(getApplicationContext(), PhotoActivity.class);
                    createOS.putExtra("numberOS", numberOS);
                    createOS.putExtra("serialGPS", serialGPS);
                    createOS.putExtra("serviceVoJSON", gsonCreateOS.toJson(serviceOrderVO, ServiceOrderVO.class));
                    startActivity(createOS);
                }else{
                    btnResetTestGPS.setVisibility(View.GONE);
                    btnGPSTest.setVisibility(View.GONE);
                    btnFinalizeService.setVisibility(View.VISIBLE);
                    lytFinalizeNote.setVisibility(View.VISIBLE);
                    scrollViewFinalizeNote.setVisibility(View.VISIBLE);
                }
            }

            /******************************** Vehicle Info  **********************************/
            lytTecVehicleTotalKM.setVisibility(View.GONE);
            // lytTecVehicleTotalKM, viwChassiValidationLine and layChassiValidation must already
            // be bound. They are hidden once finalization starts.
            viwChassiValidationLine.setVisibility(View.GONE);
            layChassiValidation.setVisibility(View.GONE);



        }
    }

    /**
     * Restores the plain, not-yet-done icons and leaves every step button greyed and disabled.
     */
    private void disableAll(){
        disable(btnLocal, R.drawable.local_icon);
        disable(btnInstaller, R.drawable.car_icon);
        disable(btnDevices, R.drawable.boxes);
        disable(btnUtilities, R.drawable.wireless_xxl_48t);
        disable(btnUtilities2, R.drawable.wireless_xxl_48_redt);
    }

    /**
     * Replaces the icon, greys the background and disables the button. The step buttons use this
     * to show a step as locked or done.
     */
    private void disable(ImageButton button, int resource) {
        Resources getResource = getResources();
        button.setImageDrawable(getResource.getDrawable(
                resource));
        button.setBackgroundColor(getResource.getColor(
                android.R.color.darker_gray));
        button.setEnabled(false);
    }

    /**
     * Enables the button only for the programmatic click so its listener runs, then leaves it
     * disabled again.
     */
    private void click(ImageButton button) {
        button.setEnabled(true);
        button.performClick();
        button.setEnabled(false);
    }

    /**
     * Builds the summary the technician must confirm. The OK path picks the next step from the
     * counters filled in while the summary is built.
     */
    private void buildDialogConfirm() {

        LayoutInflater inflater = getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.confirm_alert_layout, null);
        final Dialog dialogConfirm = new Dialog(this);
        // A touch outside the dialog does not dismiss it. Only OK, NO or the back key close it.
        dialogConfirm.setCanceledOnTouchOutside(false);

        TextView txtTitle = dialoglayout.findViewById(R.id.txtTitle);
        txtTitle.setText("CONFIRMAÇÃO");
        dialogConfirm.setContentView(dialoglayout);
        Button btnConfirmOK = (Button) dialoglayout.findViewById(
                R.id.btnConfirmOK);
        Button btnConfirmNO = (Button) dialoglayout.findViewById(
                R.id.btnConfirmNO);
        TextView txtAlertTitle = dialoglayout.findViewById(R.id.txtAlertTitle);
        txtAlertTitle.setText("AS INFORMAÇÕES ABAIXO ESTÃO CORRETAS?");
        TextView txtInfo = dialoglayout.findViewById(R.id.txtInfoRevDes);
        ScrollView scroll = dialoglayout.findViewById(R.id.sclInfoRevDes);
        scroll.setVisibility(View.VISIBLE);

        // Reset on every build so that counts from an earlier dialog do not carry over.
        changeRF = 0;
        changeGPS = 0;
        qttyEquips = 0;

        StringBuilder builder = new StringBuilder();

        for (ServiceOrderVO.Item i : serviceOrderVO.getItems()) {
            String serialItem = i.getSerial();
            String typeProduct = i.getItemProductType();
            // In removal mode, only used items that have a serial are listed, each as uninstalled.
            // Nothing is counted.
            if(isRemoveService){
                if(i.isUsed() && serialItem != null && !serialItem.equals("")){
                    builder.append("- ");
                    builder.append(typeProduct);
                    builder.append(" ");
                    builder.append(serialItem);
                    builder.append(" FOI DESINSTALADO");
                    builder.append("\n");
                }
            }else{
                // Each item with a non-empty serial counts as one piece of equipment. A serial
                // that differs from getSerialOld() raises changeRF for RF items and changeGPS for
                // any other type.
                if(serialItem != null && !serialItem.equals("")){
                    qttyEquips++;
                    builder.append(i.getNameItem());
                    builder.append("\n");
                    builder.append("- SERIAL: ");
                    String oldSerial = i.getSerialOld();
                    if (!serialItem.equals(oldSerial)) {
                        builder.append(i.getSerialOld());
                        builder.append(" FOI SUBSTITUÍDO PELO ");
                        builder.append(serialItem);
                        // typeProduct must be non-null once the serial differs.
                        if (typeProduct.equals("RF")) {
                            changeRF = 1;
                        } else {
                            changeGPS = 1;
                        }
                    } else {
                        builder.append("NÃO HOUVE ALTERAÇÃO");
                    }
                    builder.append("\n");
                    builder.append("- LOCAL: ");
                    // getAlternativeLocation() must be non-null for items that have a serial.
                    if (!i.getAlternativeLocation().equals(i.getVehicleLocationInstalled())) {
                        builder.append(
                                i.getVehicleLocationInstalled());
                        builder.append(" FOI SUBSTITUIDO PELO ");
                        builder.append(i.getAlternativeLocation());
                    } else {
                        builder.append("NÃO HOUVE ALTERAÇÃO");
                    }
                }
                // The blank separator is appended for every item in this branch, including items
                // without a serial.
                builder.append("\n");
                builder.append("\n");
            }
        }

        txtInfo.setText(builder.toString());

        btnConfirmOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All item and test flags, the GPS check and stage BANCADA are set before
                // finalizeService, so its guard passes and the GPS test is not asked for again.
                if(isRemoveService){
                    disable(btnDevices, R.drawable.boxes_ok48);
                    click(btnUtilities);

                    serviceOrderVO.setIsProductITemsOK(true);
                    serviceOrderVO.setIsFirstGIGATest(true);
                    serviceOrderVO.setIsSecondGIGATest(true);
                    serviceOrderVO.setGpsCheck(true);
                    serviceOrderVO.setStage(Stages.BANCADA);

                    setAllInvisible();
                    finalizeService(serviceOrderVO);
                }else{
                    // With one piece of equipment or none, the flow goes straight to the reminder.
                    // The RF question is only asked when more than one item has a serial, the
                    // service is not an autonomous or virtual-swap revision, no RF serial changed,
                    // and the service is not a warranty revision.
                    if(qttyEquips > 1){
                        if("REVISAO EQUIPAMENTO AUTONOMO".
                                equals(serviceOrderVO.getTypeService())
                                || "REVISAO POR TROCA VIRTUAL".
                                equals(serviceOrderVO.getTypeService())){
                            buildReminderDialog();
                        }else{
                            if(changeRF == 0){
                                if(serviceOrderVO.getTypeService() != null && serviceOrderVO.getTypeService().
                                        equalsIgnoreCase("REVISAO DE GARANTIA")){
                                    optionProcess(Stages.SERIAL_LOCALIZACOES);
                                }else{
                                    buildDialogConfirmTestRF();
                                }
                            }else{
                                buildReminderDialog();
                            }

                        }
                    }else{
                        buildReminderDialog();
                    }

                }

                // Runs after any branch, so the order state chosen above is persisted. A write
                // failure is only reported to Crashlytics, and the dialog still closes.
                try {
                    FileHelper.writeTempFile(getApplicationContext(), serviceOrderVO);
                } catch (IOException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }

                dialogConfirm.cancel();

            }
        });

        btnConfirmNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogConfirm.cancel();
            }
        });

        dialogConfirm.show();
    }

    private void buildDialogPlateConfirm() {

        LayoutInflater inflater = getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.confirm_alert_layout, null);
        final Dialog dialogConfirm = new Dialog(this);
        dialogConfirm.setCanceledOnTouchOutside(false);

        TextView txtTitle = dialoglayout.findViewById(R.id.txtTitle);
        txtTitle.setText("ATENÇÃO");
        dialogConfirm.setContentView(dialoglayout);
        Button btnConfirmOK = (Button) dialoglayout.findViewById(
                R.id.btnConfirmOK);
        Button btnConfirmNO = (Button) dialoglayout.findViewById(
                R.id.btnConfirmNO);
        TextView txtAlertTitle = dialoglayout.findViewById(R.id.txtAlertTitle);
        txtAlertTitle.setText("O VEÍCULO POSSUI PLACA?");
        ScrollView scroll = dialoglayout.findViewById(R.id.sclInfoRevDes);
        scroll.setVisibility(View.GONE);

        btnConfirmOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "Yes, it has a plate" reuses the correct-data button's own click handler.
                btnCorrigirDados.performClick();
                dialogConfirm.cancel();
            }
        });

        btnConfirmNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "No plate" clears both the plate and colour fill flags.
                isFillPlate = false;
                isFillColor = false;
                dialogConfirm.cancel();
            }
        });

        dialogConfirm.show();
    }

    private void buildDialogConfirmTestRF() {

        LayoutInflater inflater = getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.confirm_alert_layout, null);
        final Dialog dialogConfirm = new Dialog(this);
        dialogConfirm.setCanceledOnTouchOutside(false);

        TextView txtTitle = dialoglayout.findViewById(R.id.txtTitle);
        txtTitle.setText("ATENÇÃO");
        dialogConfirm.setContentView(dialoglayout);
        Button btnConfirmOK = (Button) dialoglayout.findViewById(
                R.id.btnConfirmOK);
        Button btnConfirmNO = (Button) dialoglayout.findViewById(
                R.id.btnConfirmNO);
        TextView txtAlertTitle = dialoglayout.findViewById(R.id.txtAlertTitle);
        txtAlertTitle.setText(getString(R.string.msg_confirm_test_rf));
        TextView txtInfo = dialoglayout.findViewById(R.id.txtInfoRevDes);
        ScrollView scroll = dialoglayout.findViewById(R.id.sclInfoRevDes);
        scroll.setVisibility(View.VISIBLE);
        txtInfo.setText(getString(R.string.msg_rf_not_changed));

        btnConfirmOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming the RF test keeps it required and moves on to the reminder.
                ignoreRFTest = false;
                buildReminderDialog();
                dialogConfirm.cancel();
            }
        });

        btnConfirmNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipping the RF test marks the items and both GIGA tests as done and moves to
                // BANCADA. Unlike the removal path, it does not set gpsCheck, so finalizeService
                // may still ask for the GPS test.
                ignoreRFTest = true;
                disable(btnDevices, R.drawable.boxes_ok48);
                click(btnUtilities);

                serviceOrderVO.setIsProductITemsOK(true);
                serviceOrderVO.setIsFirstGIGATest(true);
                serviceOrderVO.setIsSecondGIGATest(true);
                serviceOrderVO.setStage(Stages.BANCADA);

                setAllInvisible();
                finalizeService(serviceOrderVO);
                dialogConfirm.cancel();
            }
        });

        dialogConfirm.show();
    }


    /**
     * Routes each result by request code. 0 and 1 are barcode scans, 33 to 36 are camera photos
     * read from a stored file path, and 37 and 38 are images picked through a content URI. Other
     * codes are ignored, and so are non-OK results, except the cancelled scan for request 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful scan stores its text in serialBarCodeAux, and a cancelled one clears it to
        // an empty string.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                serialBarCodeAux = data.getStringExtra("SCAN_RESULT");
            } else if (resultCode == RESULT_CANCELED) {
                Log.d(this.TAG, "RESULT_CANCELED");
                serialBarCodeAux = "";
            }
        }

        // The returned barcode goes straight into the product serial field. Any non-OK result
        // leaves the field unchanged.
        if (requestCode == REQUEST_CODE_BARCODE_SCANNER) {
            if (resultCode == RESULT_OK) {
                String serialCodeBar = data.getStringExtra("barcode");
                txtProdSerial.setText(serialCodeBar);
            }
        }

        // An exception not caught by an inner block is recorded here and the result is dropped.
        // For example, requests 37 and 38 catch only FileNotFoundException.
        try {
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL && resultCode == RESULT_OK) {
                try {
                    File foto1 = null;

                    // The path field must name the file the camera wrote to. A null or empty path
                    // skips the result without any message.
                    if (currentPhotoPathNoShowFotoLocal != null && !currentPhotoPathNoShowFotoLocal.isEmpty()) {
                        foto1 = new File(currentPhotoPathNoShowFotoLocal);

                        // A file created here is empty and decodes to null, so the bitmap field
                        // and the display button stay as they were.
                        if (!foto1.exists()) {
                            foto1.createNewFile();
                        }

                        // options is a shared field with default settings, so the image is decoded
                        // at full resolution before scaling.
                        Bitmap bitmapTemp = BitmapFactory.decodeFile(foto1.getAbsolutePath(), options);

                        if (bitmapTemp != null) {
                            int hight = bitmapTemp.getHeight();
                            int width = bitmapTemp.getWidth();

                            // The longer side becomes MAX_SIZE and the other side keeps the aspect
                            // ratio. For example, 4000x3000 becomes 1280x960 and 3000x4000 becomes
                            // 960x1280. A square image takes the portrait branch. Images smaller
                            // than MAX_SIZE are enlarged too, not left at their size.
                            if (width > hight) { // LANDSCAPE
                                hight = hight * MAX_SIZE / width;
                                width = MAX_SIZE;
                            } else { // PORTRAIT
                                width = width * MAX_SIZE / hight;
                                hight = MAX_SIZE;
                            }

                            // Scaling uses the stored pixel size before EXIF rotation. A photo
                            // saved as 4000x3000 with ORIENTATION_ROTATE_90 is scaled to 1280x960
                            // and ends up 960x1280 after rotating.
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmapTemp, width, hight, true);

                            if (scaledBitmap != null) {
                                ExifInterface exif;

                                exif = new ExifInterface(foto1.getAbsolutePath());

                                // Falls back to ORIENTATION_NORMAL when the file has no
                                // orientation tag, so the image is kept unrotated.
                                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                // The matrix field is shared by every photo request, and
                                // ORIENTATION_NORMAL or any other unlisted value runs no
                                // setRotate. Without this reset, the previous photo's rotation
                                // would be applied again.
                                matrix.reset();
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // For any orientation other than 90, 180 or 270, including
                                // mirrored ones, the matrix is identity and this is a plain copy
                                // of the scaled bitmap.
                                Bitmap rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                                bitmapNoShowFotoLocal = rotatedBitmap;

                                // The display button is enabled only after the bitmap field holds
                                // the decoded, scaled and rotated image.
                                if (btnNoShowExibirFotoLocal != null) {
                                    btnNoShowExibirFotoLocal.setEnabled(true);
                                    btnNoShowExibirFotoLocal.setAlpha(1.0f);
                                }
                            }

                        }
                    }
                } catch (Exception e) {
                    Log.e("", String.valueOf(e.getMessage()));
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            }

            // Same steps as request 33, using the FotoRua path, bitmap and button.
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_RUA && resultCode == RESULT_OK) {
                try {
                    File foto2 = null;

                    if (currentPhotoPathNoShowFotoRua != null && !currentPhotoPathNoShowFotoRua.isEmpty()) {
                        foto2 = new File(currentPhotoPathNoShowFotoRua);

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

            // Same steps as request 33, using the FotoLocalInadequado path, bitmap and button.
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

            // Same steps as request 33, using the FotoAvariaVeicular path, bitmap and button.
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

            // The picked image is decoded from its content URI at full size, with no scaling or
            // EXIF rotation. The path is resolved afterwards through NoShowActivity.getPath, which
            // copies the image when the provider gives no path.
            if (requestCode == REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_LIGACAO_CLIENTE && resultCode == RESULT_OK) {
                try {
                    Uri selectedImageUri = data.getData();
                    try (InputStream inputStream = getContentResolver().openInputStream(selectedImageUri)) {
                        bitmapNoShowPrintLigacaoCliente = BitmapFactory.decodeStream(inputStream);
                    }
                    currentPhotoPathNoShowPrintLigacaoCliente = NoShowActivity.getPath(this, selectedImageUri);

                    btnNoShowExibirLigacaoCliente.setEnabled(true);
                    btnNoShowExibirLigacaoCliente.setAlpha(1.0f);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            // Same steps as request 37, using the PrintContatoSuporte bitmap, path and button.
            if (requestCode == REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_CONTATO_SUPORTE && resultCode == RESULT_OK) {
                try {
                    Uri selectedImageUri = data.getData();
                    try (InputStream inputStream = getContentResolver().openInputStream(selectedImageUri)) {
                        bitmapNoShowPrintContatoSuporte = BitmapFactory.decodeStream(inputStream);
                    }
                    currentPhotoPathNoShowPrintContatoSuporte = NoShowActivity.getPath(this, selectedImageUri);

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
     * Shows an alert that cannot be cancelled, with a blue title and button. Only OK closes it:
     * this clears both pressed flags and starts a 30 second wait before another GPS attempt.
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
                isChangeRequestPressed = false;
                isFinalizePressed = false;

                dialog.dismiss();

                final ProgressDialog myProgressDialog = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                myProgressDialog.setTitle("TESTE GPS");
                myProgressDialog.setMessage("Para nova tentativa é necessário ter efetuado os ajustes e aguardar por 30 segundos.");
                myProgressDialog.setCancelable(false);
                myProgressDialog.setIndeterminate(true);
                myProgressDialog.setCanceledOnTouchOutside(false);
                myProgressDialog.show();

                // Counts down 30 seconds before a new attempt, updating the dialog message each second
                Runnable progressRunnable = new Runnable() {

                    // The Handler is created with the Runnable inside onClick, on the main thread,
                    // so it binds to the main looper. The posted message updates therefore run on
                    // the UI thread, not the worker.
                    Handler                        handlerWaitGPS = new Handler();
                    Integer myCountdown                           = 30;

                    @Override
                    public void run() {
                        try {
                            // Runs 30 times with a one-second sleep each, so the wait lasts about
                            // 30 seconds while the message counts down from 29 to 0.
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

                // The countdown runs on its own thread so the sleeps do not block the UI while the
                // progress dialog is showing.
                Thread progressThread = new Thread(progressRunnable);
                progressThread.start();

            }
        });

        dialog.show();
    }

    /**
     * Same flow as buildSimpleDialogGPSMPAlert, except the title and button keep the layout's own
     * colors.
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

                final ProgressDialog myProgressDialog = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                myProgressDialog.setTitle("TESTE GPS");
                myProgressDialog.setMessage("Para nova tentativa é necessário ter efetuado os ajustes e aguardar por 30 segundos.");
                myProgressDialog.setCancelable(false);
                myProgressDialog.setIndeterminate(true);
                myProgressDialog.setCanceledOnTouchOutside(false);
                myProgressDialog.show();

                // Counts down 30 seconds before a new attempt, updating the dialog message each second
                Runnable progressRunnable = new Runnable() {

                    // Bound to the main looper for the same reason as in
                    // buildSimpleDialogGPSMPAlert, so the message updates run on the UI thread.
                    Handler                        handlerWaitGPS = new Handler();
                    Integer myCountdown                           = 30;

                    @Override
                    public void run() {
                        try {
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
     * Removes at most one stored GPS test for this order and GPS serial, then hands off to
     * deleteTestGPSMP. If no test was stored, it resets the button and starts a new test instead.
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

            // The first item in list order whose type is GPS, LBS or LB2 supplies the serial. If
            // none matches, serialGPS keeps its previous value.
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

            txtGpsInfo.setText("");
            lytGpsInfo.setVisibility(View.GONE);

            // Lookups go from rule one to rule four and stop at the first hit. Only that record
            // goes to deleteTestGPSMP, with the progress dialog still showing, and the rest of
            // this method is skipped.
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

            // Reached only when no test of any of the four types exists for this order and serial.
            if (myProgressDialog.isShowing()) {
                myProgressDialog.dismiss();
            }

            // onClickBtnGPSTest reads this label back, so after a reset the next tap runs a new
            // test instead of finalizing.
            btnGPSTest.setText("VALIDAR GPS");
            btnGPSTest.setBackgroundColor(getResources().getColor(R.color.red));

            // This dialog goes to testGPSMP without being shown here.
            final ProgressDialog myProgressDialog2 = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
            testGPSMP(myProgressDialog2);

        } else {
            buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
        }

    }

    /**
     * The button label works as its state. "PROSSEGUIR", in any letter case, finalizes the test,
     * and any other label starts a new test.
     */
    public void onClickBtnGPSTest(View view) {

        // This check uses networkUtils, while the reset button uses
        // ScotMobileUtil.isInternetAccess. Both show the same message when the check fails.
        if (networkUtils.isActiveNetwork()) {

            if (btnGPSTest.getText().toString().equalsIgnoreCase("PROSSEGUIR")) {
                finalizandoTesteGPS();
                return;
            }

            final ProgressDialog myProgressDialog = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
            testGPSMP(myProgressDialog);
        } else {
            buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
        }

    }

    /*
     * GPS test flow: builds the test requests for each phase, sends them to the
     * server, polls the results and shows the progress and error dialogs.
     */
    private void testGPSMP(final ProgressDialog pd) {
        // This method is re-entered from its own callbacks and countdown threads. Each entry
        // re-reads the stored tests by order number, serial and type, so it resumes where the last
        // entry stopped; state carried between entries lives in the fields. The manufacturer
        // lookup is repeated on every entry, so a failed lookup at any step stops the test with
        // the no-manufacturer message.
        try {

            // Case-sensitive substring test on the product name. A null name throws into the outer
            // catch.
            boolean isLB2Leve = serviceOrderVO.getProductName().contains("LB2 LEVE");
            boolean isLBS = false;

            final Gson gson = new Gson();
            JsonObject jsonObject = new JsonObject();

            // The first GPS, LBS or LB2 item gives the serial to be tested.
            for (ServiceOrderVO.Item item : serviceOrderVO.getItems()) {
                if ("GPS".equals(item.getItemProductType())) {
                    serialGPS = item.getSerial();
                    break;
                }
                if ("LBS".equals(item.getItemProductType()) || "LB2".equals(item.getItemProductType())) {
                    serialGPS = item.getSerial();
                    // LB2 items count as LBS here. isLB2Leve comes from the product name instead
                    // and does not depend on the item type.
                    isLBS = true;
                    break;
                }
            }

            // A null serial is written as a JSON null by addProperty.
            jsonObject.addProperty("serial", serialGPS);

            try {
                JsonObject respManufac = gson.fromJson(ScotMobServices.getGPSManufacturer(gson.toJson(jsonObject)), JsonObject.class);
                // A missing fcManufacturerNm makes get() return null and throws here, which the
                // catch treats as an unknown manufacturer. The name is upper-cased before the map
                // lookup, so only upper-case map keys can match.
                manufacturerName = respManufac.get("fcManufacturerNm").getAsString().toUpperCase();
                // The map value unboxes into an int. A manufacturer name missing from MANUF_MAP
                // yields null, throws NullPointerException and lands in the catch below, which
                // turns it into id 0.
                idGPSManufacturer = ScotMobileUtil.MANUF_MAP.get(manufacturerName);
                // An absent firmware field gives an empty string. A field present with a JSON null
                // comes back as JsonNull, getAsString throws, and the catch ends the test as an
                // unknown manufacturer.
                JsonElement element = respManufac.get("fcFirmwareNm");
                if (element != null) {
                    gpsFirmware = element.getAsString();
                } else {
                    gpsFirmware = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
                // The reset is needed because the field keeps its value from earlier calls.
                // Without it, a failed lookup would go on with the previous manufacturer.
                idGPSManufacturer = 0;
            }

            // 0 is the only failure marker. The test stops here, before any local record is read
            // or created.
            if (idGPSManufacturer == 0) {
                pd.dismiss();
                buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_no_manufacturer));
                return;
            }

            final TestGPS testGPSTypeTwo;
            final TestGPS testGPSTypeThree;
            // For LB2 LEVE products and for LBS or LB2 items, phases two and three are preset as
            // finished in memory only. Nothing is stored, so on every call the chain below goes
            // straight from phase one to phase four for them.
            if (isLB2Leve) {
                testGPSTypeTwo = new TestGPS();
                testGPSTypeTwo.setStatus("FINALIZADO");
                testGPSTypeThree = new TestGPS();
                testGPSTypeThree.setStatus("FINALIZADO");
            } else if (isLBS) {
                testGPSTypeTwo = new TestGPS();
                testGPSTypeTwo.setStatus("FINALIZADO");
                testGPSTypeThree = new TestGPS();
                testGPSTypeThree.setStatus("FINALIZADO");
                TestGPS s = new TestGPS();
                s.setStatus("FINALIZADO");
            } else {
                testGPSTypeTwo = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(OsUserListActivityDetails.this,
                        numberOS, serialGPS, TypeTestGPSEnum.TypeRuleTwo.getType());
                testGPSTypeThree = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(OsUserListActivityDetails.this,
                        numberOS, serialGPS, TypeTestGPSEnum.TypeRuleThree.getType());
            }

            // Phases one and four are always read from storage, whatever the product type.
            final TestGPS testGPSTypeOne = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(OsUserListActivityDetails.this,
                    numberOS, serialGPS, TypeTestGPSEnum.TypeRuleOne.getType());
            final TestGPS testGPSTypeFour = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(OsUserListActivityDetails.this,
                    numberOS, serialGPS, TypeTestGPSEnum.TypeRuleFour.getType());


            // These fields are only overwritten by a non-null record, so they keep the last one
            // seen when a later call finds none.
            if (testGPSTypeOne != null) {
                myTestGPSTypeOne = testGPSTypeOne;
            }

            if (testGPSTypeThree != null) {
                myTestGPSTypeThree = testGPSTypeThree;
            }

            // Each phase follows one pattern. With no stored record, the phase is started with
            // saveTestGPS. With a record whose status is not FINALIZADO (case ignored), it is
            // polled with searchTest. With FINALIZADO, the chain falls through to the next phase.
            // One call does at most one network step.
            if (testGPSTypeOne == null) {
                // When re-entered from a countdown thread, pd is the dismissed countdown dialog,
                // shown again with this title.
                pd.setTitle("INICIANDO");
                pd.setMessage("AGUARDE...");
                pd.setCancelable(false);
                pd.setIndeterminate(true);
                pd.setCanceledOnTouchOutside(false);
                pd.show();

                List<ComponentsTestGPS> buffComp = null;
                List<Rules> buffRules = null;
                List<String> buffFields = null;
                TestGPSDTO testGPSDTO = new TestGPSDTO();


                // The non-LBS request carries one component rule (id 12, ">", "20"). The LBS
                // branch below adds two more on id 1, one with value "1" and one with "0". All
                // values are sent as strings.
                if (!isLBS) {
                    ComponentsTestGPS componentsTestGPSKey3 = new ComponentsTestGPS();
                    componentsTestGPSKey3.setId(12L);
                    componentsTestGPSKey3.setRules(">");
                    componentsTestGPSKey3.setValue("20");
                    buffComp = new ArrayList<>();
                    buffComp.add(componentsTestGPSKey3);


                    Rules rulesKeyDell = new Rules();
                    rulesKeyDell.setType("DATA_EQUIPAMENTO");
                    rulesKeyDell.setRule("<");
                    rulesKeyDell.setValue("240");

                    Rules rulesKeyWarranty = new Rules();
                    rulesKeyWarranty.setType("VALIDADE");
                    rulesKeyWarranty.setRule(">=");
                    rulesKeyWarranty.setValue("80");
                    buffRules = new ArrayList<>();
                    buffRules.add(rulesKeyDell);
                    buffRules.add(rulesKeyWarranty);

                    buffFields = new ArrayList<>();
                    buffFields.add("DATA_GPS");
                    buffFields.add("DATA_GTW");
                    buffFields.add("ERB_01");
                    // isLB2Leve can be true here for a GPS item on an LB2 LEVE product, and
                    // IGNICAO is then left out of the requested fields.
                    if (!isLB2Leve) {
                        buffFields.add("IGNICAO");
                    }
                    buffFields.add("LATITUDE");
                    buffFields.add("LONGITUDE");
                    buffFields.add("SINAL_GSM");
                    buffFields.add("TENSAO_DA_BATERIA");
                    buffFields.add("TENSAO_DA_BATERIA_BACKUP");
                    buffFields.add("VALIDADE");

                } else {
                    ComponentsTestGPS componentsTestGPSKey = new ComponentsTestGPS();
                    componentsTestGPSKey.setId(1L);
                    componentsTestGPSKey.setRules("=");
                    componentsTestGPSKey.setValue("1");
                    ComponentsTestGPS componentsTestGPSKey2 = new ComponentsTestGPS();
                    componentsTestGPSKey2.setId(1L);
                    componentsTestGPSKey2.setRules("=");
                    componentsTestGPSKey2.setValue("0");
                    ComponentsTestGPS componentsTestGPSKey3 = new ComponentsTestGPS();
                    componentsTestGPSKey3.setId(12L);
                    componentsTestGPSKey3.setRules(">");
                    componentsTestGPSKey3.setValue("20");
                    buffComp = new ArrayList<>();
                    buffComp.add(componentsTestGPSKey3);
                    buffComp.add(componentsTestGPSKey);
                    buffComp.add(componentsTestGPSKey2);


                    Rules rulesKeyDell = new Rules();
                    rulesKeyDell.setType("DATA_EQUIPAMENTO");
                    rulesKeyDell.setRule("<");
                    rulesKeyDell.setValue("240");

                    Rules rulesKeyWarranty = new Rules();
                    rulesKeyWarranty.setType("VALIDADE");
                    rulesKeyWarranty.setRule(">=");
                    rulesKeyWarranty.setValue("80");
                    buffRules = new ArrayList<>();
                    buffRules.add(rulesKeyDell);
                    buffRules.add(rulesKeyWarranty);

                    buffFields = new ArrayList<>();
                    buffFields.add("DATA_GPS");
                    buffFields.add("DATA_GTW");
                    buffFields.add("ERB_01");
                    if (!isLB2Leve) {
                        buffFields.add("IGNICAO");
                    }
                    buffFields.add("LATITUDE");
                    buffFields.add("LONGITUDE");
                    buffFields.add("SINAL_GSM");
                    buffFields.add("TENSAO_DA_BATERIA");
                    buffFields.add("TENSAO_DA_BATERIA_BACKUP");
                    buffFields.add("VALIDADE");
                }

                testGPSDTO.setOrderService(numberOS);
                testGPSDTO.setPlate(serviceOrderVO.getPlate());
                testGPSDTO.setChassis(chassi);
                testGPSDTO.setManufacturer(idGPSManufacturer);
                testGPSDTO.setSerial(serialGPS);
                // Format is hh:mm:ss, so phase one gets 15 minutes to validate. Phases two to four
                // send "00:01:30", which is 90 seconds.
                testGPSDTO.setTimeValidation("00:15:00");
                testGPSDTO.setGeneralRules(buffRules);
                testGPSDTO.setPositionInfoAdditional(buffFields);
                // A non-LBS device from manufacturer 124 gets no component rules in phase one.
                // General rules and fields are sent either way.
                if (isLBS || idGPSManufacturer != 124) {
                    testGPSDTO.setComponents(buffComp);
                }

                // Retrofit on Android delivers these callbacks on the main thread, so dialogs are
                // touched directly in them. pd is closed first in every callback, so each path
                // that goes on has to show its own dialog.
                Call<ResponseBody> call = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).saveTestGPS(testGPSDTO);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        pd.dismiss();

                        if (response != null) {
                            try {

                                if (response != null && response.body() != null) {

                                    // string() consumes the body, so it can be read only once per
                                    // response.
                                    String stringBody = response.body().string();
                                    TestGPSMPDTO dto = gson.fromJson(stringBody, TestGPSMPDTO.class);
                                    if (dto != null) {
                                        TestGPS testGPS = dto.getData();

                                        if (testGPS != null) {
                                            // The server's test is stored with a fresh local row
                                            // id, this order number and the phase type. The type
                                            // is what the lookup at the top of the method uses to
                                            // find this record on the next call.
                                            testGPS.setRowID(TestGPSDAO.nextID(getApplicationContext()));
                                            testGPS.setOrderService(numberOS);
                                            testGPS.setType(TypeTestGPSEnum.TypeRuleOne.getType());

                                            TestGPSDAO.insert(getApplicationContext(), testGPS);

                                            // A second dialog for the countdown, since pd was
                                            // dismissed above.
                                            final ProgressDialog myProgressDialog = new ProgressDialog(OsUserListActivityDetails.this, android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                            myProgressDialog.setTitle("FASE 1");
                                            myProgressDialog.setMessage("Estamos processando seu teste aguarde por: " + 60 + " segundo(s).");
                                            myProgressDialog.setCancelable(false);
                                            myProgressDialog.setIndeterminate(true);
                                            myProgressDialog.setCanceledOnTouchOutside(false);
                                            myProgressDialog.show();

                                            // Counts down 60 seconds on the dialog, then checks the test again.
                                            Runnable runnable = new Runnable() {

                                                // Built while onResponse runs on the main thread, so
                                                // this Handler posts to the main looper. The worker
                                                // thread below changes the dialog text only through
                                                // it.
                                                final Handler handlerWaitGPS = new Handler();

                                                // Boxed counter that the posted updates read when
                                                // they run, so a message may show a lower number
                                                // than the one current at posting time.
                                                Integer myCountdown = 60;

                                                @Override
                                                public void run() {
                                                    try {
                                                        // Stops at exactly zero: 60 sleeps of 1000 ms, about
                                                        // one minute before the re-check.
                                                        for (; myCountdown != 0; ) {
                                                            Thread.sleep(1000);
                                                            myCountdown -= 1;

                                                            handlerWaitGPS.post(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    myProgressDialog.setMessage("Estamos processando seu teste aguarde por: " + myCountdown + " segundo(s).");
                                                                }
                                                            });
                                                        }
                                                    } catch (Exception e) {
                                                        // An interrupted sleep ends the countdown early, but
                                                        // the re-check below still runs.
                                                        e.printStackTrace();
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                    }

                                                    try {
                                                        myProgressDialog.dismiss();

                                                        // The next step runs on the UI thread and gets the
                                                        // countdown dialog as its pd, so that call reuses it
                                                        // for its own title and message. The test of this
                                                        // phase was inserted above, so the next call finds
                                                        // it and polls it instead of starting it again,
                                                        // unless its status is already FINALIZADO.
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                testGPSMP(myProgressDialog);
                                                            }
                                                        });
                                                        Thread.currentThread().interrupt();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                    }
                                                }
                                            };

                                            Thread mythread = new Thread(runnable);
                                            mythread.start();

                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(e);
                                String msgErro = "Ocorreu um erro ao tentar iniciar o teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                // Every failure, in any phase and on start or poll alike, adds one
                                // to the service order's GPS test count.
                                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                buildSimpleDialogMsgError("ERRO - TESTE GPS FASE 1", msgErro);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Nothing is stored on a network failure, so the next call resumes at the
                        // same phase.
                        LinkContingencyUtils.alterLinkDefaultOrContingency(OsUserListActivityDetails
                                .this.getApplicationContext());
                        Log.i("erro:", String.valueOf(t.getMessage()));
                        pd.dismiss();

                        String msgErro = "Ocorreu um erro ao tentar iniciar o teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                        serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                        buildSimpleDialogMsgError("ERRO - TESTE GPS FASE 1", msgErro);
                    }
                });
            } else {

                if (testGPSTypeOne != null && !testGPSTypeOne.getStatus().equalsIgnoreCase("FINALIZADO")) {

                    pd.setTitle("VALIDANDO FASE 1/4");
                    pd.setMessage("AGUARDE...");
                    pd.setCancelable(false);
                    pd.setIndeterminate(true);
                    pd.setCanceledOnTouchOutside(false);
                    pd.show();

                    // Polls by the server id of the stored test. The empty Object is sent as the
                    // request body.
                    Call<ResponseBody> call = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).searchTest(testGPSTypeOne.getId(), new Object());
                    call.enqueue(new Callback<ResponseBody>() {

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            pd.dismiss();

                            if (response != null) {
                                try {
                                    int _responseCode = response.code();

                                    // 400 and 404 both drop the local record of this phase and
                                    // call back in. With that record gone, the next call takes the
                                    // null branch and starts this phase over on the server, while
                                    // earlier phases stay finished.
                                    if (_responseCode == 400) {

                                        //Deleta local e salva do servidor novamente
                                        TestGPSDAO.delete(getApplicationContext(), testGPSTypeOne);
                                        testGPSMP(pd);

                                    } else if (_responseCode == 404) {
                                        //Deleta local e salva do servidor novamente
                                        TestGPSDAO.delete(getApplicationContext(), testGPSTypeOne);
                                        testGPSMP(pd);

                                    } else {

                                        // Retrofit leaves body() null for non-2xx codes, so any
                                        // other error code only closes the dialog. The stored test
                                        // stays as it is and the next call polls it again.
                                        if (response != null && response.body() != null) {

                                            String stringBody = response.body().string();
                                            Log.i("B-BODY", stringBody);

                                            TestGPSMPDTO dto = new Gson().fromJson(stringBody, TestGPSMPDTO.class);
                                            if (dto != null) {
                                                TestGPS testGPS = dto.getData();
                                                // The reply takes the stored row id, so update
                                                // overwrites the existing local record instead of
                                                // adding one.
                                                if (testGPS != null) {
                                                    testGPS.setRowID(testGPSTypeOne.getRowID());
                                                    TestGPSDAO.update(getApplicationContext(), testGPS);

                                                    validateTypeRuleOne(testGPS);
                                                }
                                            }
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    String msgErro = "Ocorreu um erro ao tentar validar o teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                    buildSimpleDialogMsgError("ERRO - FASE 1", msgErro);

                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            LinkContingencyUtils.alterLinkDefaultOrContingency(OsUserListActivityDetails
                                    .this.getApplicationContext());
                            Log.i("erro:", String.valueOf(t.getMessage()));
                            pd.dismiss();

                            String msgErro = "Ocorreu um erro ao tentar validar o teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                            serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                            buildSimpleDialogMsgError("ERRO - FASE 1", msgErro);
                        }
                    });

                } else {

                    // Phase two starts only once phase one is FINALIZADO. It differs from phase
                    // three only in the component value: "0" here, "1" there.
                    if (testGPSTypeTwo == null) {

                        pd.setTitle("FASE 2 DO TESTE");
                        pd.setMessage("AGUARDE...");
                        pd.setCancelable(false);
                        pd.setIndeterminate(true);
                        pd.setCanceledOnTouchOutside(false);
                        pd.show();

                        ComponentsTestGPS componentsTestGPS = new ComponentsTestGPS();
                        componentsTestGPS.setId(1L);
                        componentsTestGPS.setRules("=");
                        componentsTestGPS.setValue("0");

                        List<ComponentsTestGPS> componentsTestGPSList = new ArrayList<>();
                        componentsTestGPSList.add(componentsTestGPS);

                        List<String> positionInfo = new ArrayList<>();
                        positionInfo.add("DATA_GPS");
                        positionInfo.add("DATA_GTW");
                        positionInfo.add("ERB_01");
                        // IGNICAO is requested unconditionally in phases two and three. LB2 LEVE
                        // never reaches them, because both phases are preset as finished for it.
                        positionInfo.add("IGNICAO");
                        positionInfo.add("LATITUDE");
                        positionInfo.add("LONGITUDE");
                        positionInfo.add("SINAL_GSM");
                        positionInfo.add("TENSAO_DA_BATERIA");
                        positionInfo.add("TENSAO_DA_BATERIA_BACKUP");

                        // Events 931, 936 and 932 are always sent. 9 is appended below unless the
                        // vehicle type is "CARRETA".
                        List<Integer> buff2 = new ArrayList<>();
                        buff2.add(931);
                        buff2.add(936);
                        buff2.add(932);

                        TestGPSDTO testGPSDTO = new TestGPSDTO();
                        testGPSDTO.setOrderService(numberOS);
                        testGPSDTO.setPlate(serviceOrderVO.getPlate());
                        testGPSDTO.setChassis(chassi);
                        testGPSDTO.setManufacturer(idGPSManufacturer);
                        testGPSDTO.setSerial(serialGPS);
                        testGPSDTO.setTimeValidation("00:01:30");
                        testGPSDTO.setComponents(componentsTestGPSList);
                        testGPSDTO.setPositionInfoAdditional(positionInfo);

                        try {
                            // Exact, case-sensitive match. Any exception while reading the vehicle
                            // type, such as a null old owner record, falls back to adding 9.
                            if (!serviceOrderVO.getVehicleOwnerVOOld().getTypeVehicle().equals("CARRETA")) {
                                buff2.add(9);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            buff2.add(9);
                        }
                        testGPSDTO.setEvents(buff2);

                        Call<ResponseBody> call = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).saveTestGPS(testGPSDTO);
                        call.enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                pd.dismiss();

                                if (response != null) {
                                    try {

                                        if (response != null && response.body() != null) {

                                            String stringBody = response.body().string();
                                            TestGPSMPDTO dto = gson.fromJson(stringBody, TestGPSMPDTO.class);

                                            if (dto != null) {
                                                TestGPS testGPS = dto.getData();

                                                if (testGPS != null) {
                                                    testGPS.setRowID(TestGPSDAO.nextID(getApplicationContext()));
                                                    testGPS.setOrderService(numberOS);
                                                    testGPS.setType(TypeTestGPSEnum.TypeRuleTwo.getType());

                                                    TestGPSDAO.insert(getApplicationContext(), testGPS);

                                                    final ProgressDialog myProgressDialog = new ProgressDialog(OsUserListActivityDetails.this, android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                    myProgressDialog.setTitle("FASE 2");
                                                    myProgressDialog.setMessage("Estamos processando seu teste aguarde por: " + 60 + " segundo(s).");
                                                    myProgressDialog.setCancelable(false);
                                                    myProgressDialog.setIndeterminate(true);
                                                    myProgressDialog.setCanceledOnTouchOutside(false);
                                                    myProgressDialog.show();

                                                    Runnable runnable = new Runnable() {

                                                        final Handler handlerWaitGPS = new Handler();

                                                        Integer myCountdown = 60;

                                                        @Override
                                                        public void run() {
                                                            try {
                                                                for (; myCountdown != 0; ) {
                                                                    Thread.sleep(1000);
                                                                    myCountdown -= 1;

                                                                    handlerWaitGPS.post(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            myProgressDialog.setMessage("Estamos processando seu teste aguarde por: " + myCountdown + " segundo(s).");
                                                                        }
                                                                    });
                                                                }
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                            }

                                                            try {
                                                                myProgressDialog.dismiss();

                                                                runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        testGPSMP(myProgressDialog);
                                                                    }
                                                                });
                                                                Thread.currentThread().interrupt();
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                            }
                                                        }
                                                    };

                                                    Thread mythread = new Thread(runnable);
                                                    mythread.start();

                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        String msgErro = "Ocorreu um erro ao iniciar a fase 2 do teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                        serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                        buildSimpleDialogMsgError("ERRO - FASE 2", msgErro);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                LinkContingencyUtils.alterLinkDefaultOrContingency(OsUserListActivityDetails
                                        .this.getApplicationContext());
                                Log.i("erro:", String.valueOf(t.getMessage()));
                                pd.dismiss();

                                String msgErro = "Ocorreu um erro ao iniciar a fase 2 do teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                buildSimpleDialogMsgError("ERRO - FASE 2", msgErro);
                            }
                        });

                    } else {
                        if (testGPSTypeTwo != null && !testGPSTypeTwo.getStatus().equalsIgnoreCase("FINALIZADO")) {

                            pd.setTitle("VALIDANDO FASE 2/4");
                            pd.setMessage("AGUARDE...");
                            pd.setCancelable(false);
                            pd.setIndeterminate(true);
                            pd.setCanceledOnTouchOutside(false);
                            pd.show();

                            Call<ResponseBody> call = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).searchTest(testGPSTypeTwo.getId(), new Object());
                            call.enqueue(new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    pd.dismiss();

                                    if (response != null) {
                                        try {
                                            int _responseCode = response.code();

                                            // Same as phase one: 400 or 404 deletes the phase two
                                            // record and starts phase two again.
                                            if (_responseCode == 400) {

                                                //Deleta local e salva do servidor novamente
                                                TestGPSDAO.delete(getApplicationContext(), testGPSTypeTwo);
                                                testGPSMP(pd);

                                            } else if (_responseCode == 404) {
                                                //Deleta local e salva do servidor novamente
                                                TestGPSDAO.delete(getApplicationContext(), testGPSTypeTwo);
                                                testGPSMP(pd);

                                            } else {

                                                if (response != null && response.body() != null) {

                                                    String stringBody = response.body().string();
                                                    Log.i("B-BODY", stringBody);

                                                    TestGPSMPDTO dto = new Gson().fromJson(stringBody, TestGPSMPDTO.class);
                                                    if (dto != null) {
                                                        TestGPS testGPS = dto.getData();
                                                        // The stored row id is kept so the update replaces
                                                        // the existing phase two record.
                                                        if (testGPS != null) {
                                                            testGPS.setRowID(testGPSTypeTwo.getRowID());
                                                            TestGPSDAO.update(getApplicationContext(), testGPS);

                                                            validateTypeRuleTwo(testGPS);
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            String msgErro = "Ocorreu um erro ao tentar validar a fase 2 teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                            serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                            buildSimpleDialogMsgError("ERRO - FASE 2", msgErro);
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {
                                    LinkContingencyUtils.alterLinkDefaultOrContingency(OsUserListActivityDetails
                                            .this.getApplicationContext());
                                    Log.i("erro:", String.valueOf(t.getMessage()));
                                    pd.dismiss();

                                    String msgErro = "Ocorreu um erro ao tentar validar a fase 2 teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                    buildSimpleDialogMsgError("ERRO - FASE 2", msgErro);
                                }
                            });

                        } else {

                            if (testGPSTypeThree == null) {

                                pd.setTitle("INICIANDO FASE 3");
                                pd.setMessage("AGUARDE...");
                                pd.setCancelable(false);
                                pd.setIndeterminate(true);
                                pd.setCanceledOnTouchOutside(false);
                                pd.show();

                                ComponentsTestGPS componentsTestGPS = new ComponentsTestGPS();
                                componentsTestGPS.setId(1L);
                                componentsTestGPS.setRules("=");
                                componentsTestGPS.setValue("1");

                                List<ComponentsTestGPS> componentsTestGPSList = new ArrayList<>();
                                componentsTestGPSList.add(componentsTestGPS);

                                List<String> positionInfo = new ArrayList<>();
                                positionInfo.add("DATA_GPS");
                                positionInfo.add("DATA_GTW");
                                positionInfo.add("ERB_01");
                                positionInfo.add("IGNICAO");
                                positionInfo.add("LATITUDE");
                                positionInfo.add("LONGITUDE");
                                positionInfo.add("SINAL_GSM");
                                positionInfo.add("TENSAO_DA_BATERIA");
                                positionInfo.add("TENSAO_DA_BATERIA_BACKUP");

                                List<Integer> buff2 = new ArrayList<>();
                                buff2.add(931);
                                buff2.add(936);
                                buff2.add(932);

                                try {
                                    // Same event rule as phase two: 9 is added unless the type is
                                    // exactly "CARRETA", and also when reading it throws.
                                    if (!serviceOrderVO.getVehicleOwnerVOOld().getTypeVehicle().equals("CARRETA")) {
                                        buff2.add(9);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    buff2.add(9);
                                }

                                TestGPSDTO testGPSDTO = new TestGPSDTO();
                                testGPSDTO.setOrderService(numberOS);
                                testGPSDTO.setPlate(serviceOrderVO.getPlate());
                                testGPSDTO.setChassis(chassi);
                                testGPSDTO.setManufacturer(idGPSManufacturer);
                                testGPSDTO.setSerial(serialGPS);
                                testGPSDTO.setTimeValidation("00:01:30");
                                testGPSDTO.setComponents(componentsTestGPSList);
                                testGPSDTO.setPositionInfoAdditional(positionInfo);
                                testGPSDTO.setEvents(buff2);

                                Call<ResponseBody> call = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).saveTestGPS(testGPSDTO);
                                call.enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        pd.dismiss();

                                        if (response != null) {
                                            try {

                                                if (response != null && response.body() != null) {

                                                    String stringBody = response.body().string();
                                                    TestGPSMPDTO dto = gson.fromJson(stringBody, TestGPSMPDTO.class);

                                                    if (dto != null) {
                                                        TestGPS testGPS = dto.getData();

                                                        if (testGPS != null) {
                                                            testGPS.setRowID(TestGPSDAO.nextID(getApplicationContext()));
                                                            testGPS.setOrderService(numberOS);
                                                            testGPS.setType(TypeTestGPSEnum.TypeRuleThree.getType());

                                                            TestGPSDAO.insert(getApplicationContext(), testGPS);

                                                            final ProgressDialog myProgressDialog = new ProgressDialog(OsUserListActivityDetails.this, android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                            myProgressDialog.setTitle("FASE 3");
                                                            myProgressDialog.setMessage("Estamos processando seu teste aguarde por: " + 60 + " segundo(s).");
                                                            myProgressDialog.setCancelable(false);
                                                            myProgressDialog.setIndeterminate(true);
                                                            myProgressDialog.setCanceledOnTouchOutside(false);
                                                            myProgressDialog.show();

                                                            Runnable runnable = new Runnable() {

                                                                final Handler handlerWaitGPS = new Handler();

                                                                Integer myCountdown = 60;

                                                                @Override
                                                                public void run() {
                                                                    try {
                                                                        for (; myCountdown != 0; ) {
                                                                            Thread.sleep(1000);
                                                                            myCountdown -= 1;

                                                                            handlerWaitGPS.post(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    myProgressDialog.setMessage("Estamos processando seu teste aguarde por: " + myCountdown + " segundo(s).");
                                                                                }
                                                                            });
                                                                        }
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                                    }

                                                                    try {
                                                                        myProgressDialog.dismiss();

                                                                        runOnUiThread(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                testGPSMP(myProgressDialog);
                                                                            }
                                                                        });
                                                                        Thread.currentThread().interrupt();
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                                    }
                                                                }
                                                            };

                                                            Thread mythread = new Thread(runnable);
                                                            mythread.start();

                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                String msgErro = "Ocorreu um erro ao tentar iniciar fase 3 do teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                                buildSimpleDialogMsgError("ERRO - FASE 3", msgErro);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                        LinkContingencyUtils.alterLinkDefaultOrContingency(OsUserListActivityDetails.this.getApplicationContext());
                                        Log.i("erro:", String.valueOf(t.getMessage()));
                                        pd.dismiss();

                                        String msgErro = "Ocorreu um erro ao tentar iniciar fase 3 do teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                        serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                        buildSimpleDialogMsgError("ERRO - FASE 3", msgErro);
                                    }
                                });

                            } else if (testGPSTypeThree != null && !testGPSTypeThree.getStatus().equalsIgnoreCase("FINALIZADO")) {

                                pd.setTitle("VALIDANDO FASE 3/4");
                                pd.setMessage("AGUARDE...");
                                pd.setCancelable(false);
                                pd.setIndeterminate(true);
                                pd.setCanceledOnTouchOutside(false);
                                pd.show();

                                Call<ResponseBody> call = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).searchTest(testGPSTypeThree.getId(), new Object());
                                call.enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        pd.dismiss();

                                        if (response != null) {
                                            try {
                                                int _responseCode = response.code();

                                                // Same as phase one: 400 or 404 deletes the phase
                                                // three record and starts phase three again.
                                                if (_responseCode == 400) {

                                                    //Deleta local e salva do servidor novamente
                                                    TestGPSDAO.delete(getApplicationContext(), testGPSTypeThree);
                                                    testGPSMP(pd);

                                                } else if (_responseCode == 404) {
                                                    //Deleta local e salva do servidor novamente
                                                    TestGPSDAO.delete(getApplicationContext(), testGPSTypeThree);
                                                    testGPSMP(pd);

                                                } else {

                                                    if (response != null && response.body() != null) {

                                                        String stringBody = response.body().string();
                                                        TestGPSMPDTO dto = gson.fromJson(stringBody, TestGPSMPDTO.class);

                                                        if (dto != null) {
                                                            TestGPS testGPS = dto.getData();
                                                            if (testGPS != null) {
                                                                testGPS.setRowID(testGPSTypeThree.getRowID());
                                                                TestGPSDAO.update(getApplicationContext(), testGPS);

                                                                validateTypeRuleThree(testGPS);
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                String msgErro = "Ocorreu um erro ao tentar validar fase 3 do teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                                buildSimpleDialogMsgError("ERRO - FASE 3", msgErro);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                        LinkContingencyUtils.alterLinkDefaultOrContingency(OsUserListActivityDetails.this.getApplicationContext());
                                        Log.i("erro:", String.valueOf(t.getMessage()));
                                        pd.dismiss();

                                        String msgErro = "Ocorreu um erro ao tentar validar fase 3 do teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                        serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                        buildSimpleDialogMsgError("ERRO - FASE 3", msgErro);
                                    }
                                });

                            } else {

                                // Phase four sends events and fields but no components, and unlike
                                // phases two and three it leaves out IGNICAO for LB2 LEVE.
                                if (testGPSTypeFour == null) {

                                    pd.setTitle("INICIANDO FASE 4");
                                    pd.setMessage("AGUARDE...");
                                    pd.setCancelable(false);
                                    pd.setIndeterminate(true);
                                    pd.setCanceledOnTouchOutside(false);
                                    pd.show();

                                    List<Integer> buff2 = new ArrayList<>();
                                    buff2.add(931);
                                    buff2.add(936);
                                    buff2.add(932);

                                    try {
                                        if (!serviceOrderVO.getVehicleOwnerVOOld().getTypeVehicle().equals("CARRETA")) {
                                            buff2.add(9);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        buff2.add(9);
                                    }

                                    List<String> positionInfo = new ArrayList<>();
                                    positionInfo.add("DATA_GPS");
                                    positionInfo.add("DATA_GTW");
                                    positionInfo.add("ERB_01");
                                    if (!isLB2Leve) {
                                        positionInfo.add("IGNICAO");
                                    }
                                    positionInfo.add("LATITUDE");
                                    positionInfo.add("LONGITUDE");
                                    positionInfo.add("SINAL_GSM");
                                    positionInfo.add("TENSAO_DA_BATERIA");
                                    positionInfo.add("TENSAO_DA_BATERIA_BACKUP");

                                    TestGPSDTO testGPSDTO = new TestGPSDTO();
                                    testGPSDTO.setOrderService(numberOS);
                                    testGPSDTO.setPlate(serviceOrderVO.getPlate());
                                    testGPSDTO.setChassis(chassi);
                                    testGPSDTO.setManufacturer(idGPSManufacturer);
                                    testGPSDTO.setSerial(serialGPS);
                                    testGPSDTO.setTimeValidation("00:01:30");
                                    testGPSDTO.setEvents(buff2);
                                    testGPSDTO.setPositionInfoAdditional(positionInfo);

                                    Call<ResponseBody> call = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).saveTestGPS(testGPSDTO);
                                    call.enqueue(new Callback<ResponseBody>() {
                                        @Override
                                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                            Log.i("", response.message());
                                            pd.dismiss();

                                            if (response != null) {
                                                try {

                                                    if (response != null && response.body() != null) {

                                                        String stringBody = response.body().string();
                                                        TestGPSMPDTO dto = gson.fromJson(stringBody, TestGPSMPDTO.class);

                                                        if (dto != null) {
                                                            TestGPS testGPS = dto.getData();

                                                            if (testGPS != null) {
                                                                testGPS.setRowID(TestGPSDAO.nextID(getApplicationContext()));
                                                                testGPS.setOrderService(numberOS);
                                                                testGPS.setType(TypeTestGPSEnum.TypeRuleFour.getType());

                                                                TestGPSDAO.insert(getApplicationContext(), testGPS);

                                                                final ProgressDialog myProgressDialog = new ProgressDialog(OsUserListActivityDetails.this, android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                                myProgressDialog.setTitle("FASE 4");
                                                                myProgressDialog.setMessage("Estamos processando seu teste aguarde por: " + 60 + " segundo(s).");
                                                                myProgressDialog.setCancelable(false);
                                                                myProgressDialog.setIndeterminate(true);
                                                                myProgressDialog.setCanceledOnTouchOutside(false);
                                                                myProgressDialog.show();

                                                                Runnable runnable = new Runnable() {

                                                                    final Handler handlerWaitGPS = new Handler();

                                                                    Integer myCountdown = 60;

                                                                    @Override
                                                                    public void run() {
                                                                        try {
                                                                            for (; myCountdown != 0; ) {
                                                                                Thread.sleep(1000);
                                                                                myCountdown -= 1;

                                                                                handlerWaitGPS.post(new Runnable() {
                                                                                    @Override
                                                                                    public void run() {
                                                                                        myProgressDialog.setMessage("Estamos processando seu teste aguarde por: " + myCountdown + " segundo(s).");
                                                                                    }
                                                                                });
                                                                            }
                                                                        } catch (Exception e) {
                                                                            e.printStackTrace();
                                                                            FirebaseCrashlytics.getInstance().recordException(e);
                                                                        }

                                                                        try {
                                                                            myProgressDialog.dismiss();

                                                                            runOnUiThread(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    testGPSMP(myProgressDialog);
                                                                                }
                                                                            });
                                                                            Thread.currentThread().interrupt();
                                                                        } catch (Exception e) {
                                                                            e.printStackTrace();
                                                                            FirebaseCrashlytics.getInstance().recordException(e);
                                                                        }
                                                                    }
                                                                };

                                                                Thread mythread = new Thread(runnable);
                                                                mythread.start();

                                                            }
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                    String msgErro = "Ocorreu um erro ao tentar iniciar fase 4 do teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                                    buildSimpleDialogMsgError("ERRO - FASE 4", msgErro);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                                            LinkContingencyUtils.alterLinkDefaultOrContingency(OsUserListActivityDetails
                                                    .this.getApplicationContext());
                                            Log.i("erro:", String.valueOf(t.getMessage()));
                                            pd.dismiss();

                                            String msgErro = "Ocorreu um erro ao tentar iniciar fase 4 do teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                            serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                            buildSimpleDialogMsgError("ERRO - FASE 4", msgErro);
                                        }
                                    });

                                } else {

                                    // Phase four is polled until FINALIZADO. After that, the else
                                    // branch completes the test.
                                    if (testGPSTypeFour != null && !testGPSTypeFour.getStatus().equalsIgnoreCase("FINALIZADO")) {

                                        pd.setTitle("VALIDANDO FASE 4/4");
                                        pd.setMessage("AGUARDE...");
                                        pd.setCancelable(false);
                                        pd.setIndeterminate(true);
                                        pd.setCanceledOnTouchOutside(false);
                                        pd.show();

                                        Call<ResponseBody> call = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).searchTest(testGPSTypeFour.getId(), new Object());
                                        call.enqueue(new Callback<ResponseBody>() {
                                            @Override
                                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                Log.i("", response.message());
                                                pd.dismiss();

                                                if (response != null) {
                                                    try {
                                                        int _responseCode = response.code();

                                                        // Same as phase one: 400 or 404 deletes the phase
                                                        // four record and starts phase four again.
                                                        if (_responseCode == 400) {

                                                            //Deleta local e salva do servidor novamente
                                                            TestGPSDAO.delete(getApplicationContext(), testGPSTypeFour);
                                                            testGPSMP(pd);

                                                        } else if (_responseCode == 404) {
                                                            //Deleta local e salva do servidor novamente
                                                            TestGPSDAO.delete(getApplicationContext(), testGPSTypeFour);
                                                            testGPSMP(pd);

                                                        } else {

                                                            if (response != null && response.body() != null) {

                                                                String stringBody = response.body().string();
                                                                Log.i("B-BODY", stringBody);

                                                                TestGPSMPDTO dto = new Gson().fromJson(stringBody, TestGPSMPDTO.class);
                                                                if (dto != null) {
                                                                    TestGPS testGPS = dto.getData();
                                                                    if (testGPS != null) {
                                                                        testGPS.setRowID(testGPSTypeFour.getRowID());
                                                                        TestGPSDAO.update(getApplicationContext(), testGPS);

                                                                        validateTypeRuleFour(testGPS);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                        String msgErro = "Ocorreu um erro ao tentar validar fase 4 do teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                                        serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                                        buildSimpleDialogMsgError("ERRO - FASE 4", msgErro);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                LinkContingencyUtils.alterLinkDefaultOrContingency(OsUserListActivityDetails
                                                        .this.getApplicationContext());
                                                Log.i("erro:", String.valueOf(t.getMessage()));
                                                pd.dismiss();

                                                String msgErro = "Ocorreu um erro ao tentar validar fase 4 do teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                                buildSimpleDialogMsgError("ERRO - FASE 4", msgErro);
                                            }
                                        });

                                    } else {
                                        // Runs only after all four phases are FINALIZADO. For LBS
                                        // or LB2 items, a single Giga entry is built from the
                                        // serial, the two battery fields, a fixed temperature of
                                        // 0.0, the current time and the technician id. It replaces
                                        // any giga array already on the order.
                                        if (isLBS) {
                                            try {

                                                ServiceOrderVO.Giga[] gigas = new ServiceOrderVO.Giga[1];
                                                gigas[0] = new ServiceOrderVO.Giga();
                                                gigas[0].setFcCodesSerial(serialGPS);
                                                gigas[0].setFnMainBatteryNu(tensaoBateriaApoio);
                                                gigas[0].setFnBackupBatteryNu(tensaoBateriaBackupApoio);
                                                gigas[0].setTemperature(0.0);
                                                gigas[0].setFnReportingTimeNu(new Date());
                                                gigas[0].setFnUserId(serviceOrderVO.getIdTechnician());
                                                serviceOrderVO.setGiga(gigas);

                                            } catch (Exception e) {
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                // Returns before the button changes, so the button
                                                // keeps its state. All four phases stay stored as
                                                // finished, so a later call comes straight back to
                                                // this step.
                                                buildSimpleDialogGPS("Problema na validação do teste giga do LBS.");
                                                return;
                                            }

                                        }

                                        // Sucess all tests
                                        btnGPSTest.setText("PROSSEGUIR");
                                        btnGPSTest.setBackgroundColor(getResources().getColor(R.color.ColorTestOk));

                                        // 5500 is a custom Snackbar duration in milliseconds.
                                        Snackbar.make(findViewById(R.id.linerLayoutContainer), "Teste de GPS realizado com sucesso. Toque no botão 'PROSSEGUIR' para finalizar.", 5500).show();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Only the synchronous part lands here; errors in callbacks and countdown threads are
            // caught where they happen. The text is kept in result and logged, and no dialog is
            // shown to the user.
            result = "Error - " + e.getMessage();
            Log.e("B-", result);
            FirebaseCrashlytics.getInstance().recordException(e);
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        }
    }

    // Deletes the GPS test on the server; on 200 or 404 it also removes it locally and goes on
    // with the remaining stored tests of rule two, three and four before running the test again.
    private void deleteTestGPSMP(TestGPS testGPS, ProgressDialog pd) {

        if (ScotMobileUtil.isInternetAccess()) {
            Log.i("B-", new Gson().toJson(testGPS));
            Long id = testGPS.getId();
            APIInterface apiInterface = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class);

            Call<ResponseBody> call = apiInterface.deleteTestGPS(id);

            // The request is asynchronous. The delete chain and the new test run only once the
            // response arrives, after this method has returned.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    if (response != null) {


                        try {
                            if (response.code() == 200) {
                                // Removing the local row before the lookups keeps the next query
                                // from finding this same test again, which would repeat the delete
                                // endlessly when it is itself of type rule two, three or four.
                                TestGPSDAO.delete(getApplicationContext(), testGPS);

                                // Only one test is deleted per call. The next delete starts a new
                                // request, and each response checks again from rule two, so the
                                // stored tests are cleared one at a time in the order two, three,
                                // four.
                                TestGPS testGPSRule2 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(getApplicationContext(), numberOS, serialGPS, TypeTestGPSEnum.TypeRuleTwo.getType());
                                if (testGPSRule2 != null) {
                                    deleteTestGPSMP(testGPSRule2, pd);
                                } else {
                                    TestGPS testGPSRule3 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(getApplicationContext(), numberOS, serialGPS, TypeTestGPSEnum.TypeRuleThree.getType());
                                    if (testGPSRule3 != null) {
                                        deleteTestGPSMP(testGPSRule3, pd);
                                    } else {
                                        TestGPS testGPSRule4 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(getApplicationContext(), numberOS, serialGPS, TypeTestGPSEnum.TypeRuleFour.getType());
                                        if (testGPSRule4 != null) {
                                            deleteTestGPSMP(testGPSRule4, pd);
                                        } else {
                                            // The dialog may be null or already closed, so it is
                                            // dismissed only when it is showing.
                                            if (pd != null) {
                                                if (pd.isShowing()) {
                                                    pd.dismiss();
                                                }
                                            }
                                            btnGPSTest.setText("VALIDAR GPS");
                                            btnGPSTest.setBackgroundColor(getResources().getColor(R.color.red));
                                            testGPSMP(pd);
                                        }
                                    }
                                }

                            } else if (response.code() == 404) {
                                // A 404 means the server no longer has this test, so it is handled
                                // the same way as a successful delete.
                                TestGPSDAO.delete(getApplicationContext(), testGPS);

                                TestGPS testGPSRule2 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(getApplicationContext(), numberOS, serialGPS, TypeTestGPSEnum.TypeRuleTwo.getType());
                                if (testGPSRule2 != null) {
                                    deleteTestGPSMP(testGPSRule2, pd);
                                } else {
                                    TestGPS testGPSRule3 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(getApplicationContext(), numberOS, serialGPS, TypeTestGPSEnum.TypeRuleThree.getType());
                                    if (testGPSRule3 != null) {
                                        deleteTestGPSMP(testGPSRule3, pd);
                                    } else {
                                        TestGPS testGPSRule4 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(getApplicationContext(), numberOS, serialGPS, TypeTestGPSEnum.TypeRuleFour.getType());
                                        if (testGPSRule4 != null) {
                                            deleteTestGPSMP(testGPSRule4, pd);
                                        } else {
                                            if (pd != null) {
                                                if (pd.isShowing()) {
                                                    pd.dismiss();
                                                }
                                            }
                                            btnGPSTest.setText("VALIDAR GPS");
                                            btnGPSTest.setBackgroundColor(getResources().getColor(R.color.red));
                                            testGPSMP(pd);
                                        }
                                    }
                                }

                            } else {
                                // For any other status the local row is kept, but the button is
                                // reset and the test is started again anyway.
                                if (pd != null) {
                                    if (pd.isShowing()) {
                                        pd.dismiss();
                                    }
                                }
                                btnGPSTest.setText("VALIDAR GPS");
                                btnGPSTest.setBackgroundColor(getResources().getColor(R.color.red));
                                testGPSMP(pd);
                            }

                            // This is reached only when no exception was thrown, after the whole
                            // chain for this response has been started.
                            Log.i("Delete TEST GPS", String.valueOf(response.code()));

                        } catch (Exception ex) {
                            ex.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(ex);
                            if (pd != null) {
                                if (pd.isShowing()) {
                                    pd.dismiss();
                                }
                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    // A transport failure switches between the default and contingency link, so a
                    // later call may use the other one. Nothing is retried here.
                    LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());

                    Log.i("erro:", String.valueOf(t.getMessage()));
                    if (pd != null) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                    }

                }
            });

        } else {

            buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));

        }

    }

    /**
     * Evaluates a fetched GPS test and shows the result. On failure or pending data it deletes a
     * CONCLUIDO record, increments the order's test counter and opens an error or alert dialog. On
     * success it marks the test FINALIZADO and either enables PROSSEGUIR or opens the next phase.
     * The check chain depends on whether the order carries an LBS/LB2 item before any GPS item.
     */
    private void validateTypeRuleOne (final TestGPS testGPS) {

        boolean isLBSLeve = false;
        // Case-sensitive substring match, so the product name must contain "LB2 LEVE" exactly. A
        // null service order or product name throws here. The flag only matters in the
        // non-reported branch, where it picks the circuit phase over the ignition-off phase.
        if (serviceOrderVO.getProductName().contains("LB2 LEVE")) {
            isLBSLeve = true;
        }

        boolean isTheReportedDevice = false;

        ServiceOrderVO.Item[] items =  serviceOrderVO.getItems();
        // Only the first item whose type is GPS, LBS or LB2 counts, because each match breaks out.
        // If a GPS item comes before an LBS/LB2 item, the serial is the GPS one and the order
        // takes the non-reported branch even though an LBS/LB2 item exists.
        for (ServiceOrderVO.Item item:items) {

            // GPS keeps its serial but is not treated as the reported device
            if ("GPS".equals(item.getItemProductType())) {
                // The GPS item's serial is kept, but the order then takes the non-reported branch.
                serialGPS = item.getSerial();
                break;
            }

            if ("LBS".equals(item.getItemProductType()) || "LB2".equals(item.getItemProductType())) {
                // This serial, not testGPS.getSerial(), is what goes into the Giga entry on
                // success.
                serialGPS = item.getSerial();
                isTheReportedDevice = true;
                break;
            }
        }

        //se informada
        if (isTheReportedDevice) {

            if (testGPS.getDeviceTest() != null) {

                if (testGPS.getDeviceTest().getPosition() != null) {

                    boolean testSuccessfullyCommunication = false;
                    boolean testSuccessfullyBattery = false;
                    boolean testSuccessfullyPosition = false;

                    boolean testSuccessfullyExternPower = false;

                    //Componentes (TESTE 1)
                    List<Object[]> componentes = testGPS.getDeviceTest().getPosition().getComponents();

                    // A null or empty component list leaves battery, external power and position
                    // false. With communication true the user then always gets the battery error.
                    if (componentes != null && !componentes.isEmpty()) {

                        Object[] vb = null;
                        Object[] pc = null;
                        Object[] ps = null;

                        for (Object[] c:componentes) {
                            // Components are Object[] rows: index 0 is a Double code, index 4 a
                            // String and index 5 a Boolean result. A null or non-Double in index 0
                            // throws on unboxing or on the cast. The first row with code 12.0
                            // wins.
                            if ((Double)c[0] == 12.0) {
                                vb = c;
                                break;
                            }
                        }

                        for (Object[] c:componentes) {
                            // The rows with code 1.0 are told apart by index 4: "0" fills pc and
                            // "1" fills ps. Each takes the first row found, and a row with another
                            // index 4 value is ignored.
                            if ((Double)c[0] == 1.0 && ((String)c[4]).equalsIgnoreCase("0")) {
                                pc = c;
                                break;
                            }
                        }

                        for (Object[] c:componentes) {
                            if ((Double)c[0] == 1.0 && ((String)c[4]).equalsIgnoreCase("1")) {
                                ps = c;
                                break;
                            }
                        }

                        testSuccessfullyBattery = false;
                        testSuccessfullyExternPower = false;
                        testSuccessfullyPosition = false;

                        if (vb != null) {
                            testSuccessfullyBattery = (Boolean) vb[5];
                        }

                        if (pc != null) {
                            testSuccessfullyExternPower = (Boolean) pc[5];
                        }

                        if (ps != null) {
                            testSuccessfullyPosition = (Boolean) ps[5];
                        }

                    }


                    //Comunicacao (TESTE 2)
                    if (testGPS.getDeviceTest().getPosition().getGeneralRules() != null &&
                            !testGPS.getDeviceTest().getPosition().getGeneralRules().isEmpty()) {

                        Object[] dataEquip = null;

                        // This loop has no break, so when several rules share a key the last one
                        // wins, unlike the components loops where the first wins. General rule
                        // rows keep their Boolean result at index 4, not 5.
                        for (int i = 0; i < testGPS.getDeviceTest().getPosition().getGeneralRules().size(); i++) {

                            Object[] rule = testGPS.getDeviceTest().getPosition().getGeneralRules().get(i);

                            String key = (String) rule[0];

                            if (key.equalsIgnoreCase("DATA_EQUIPAMENTO")) {

                                dataEquip = rule;
                            }
                        }

                        if (dataEquip != null) {
                            // With no DATA_EQUIPAMENTO rule, or no general rules at all,
                            // communication stays false and the communication error is shown.
                            testSuccessfullyCommunication = (Boolean) dataEquip[4];
                        }
                    }

                    //informacoes que serao exibidas ao usuario
                    String validade = "";
                    // Defaults used when the info map or a key is missing. Text fields show as
                    // empty and numbers as 0.0.
                    double bateria = 0.0;
                    double bateriaBackup = 0.0;
                    Date dPos = null;
                    Date dGtw = null;
                    double longitude = 0.0;
                    double latitude = 0.0;
                    String erb01 = "";
                    String ignicao = "";
                    String sinalGsm = "";
                    String tensaoBatString = "";
                    String tensaoBatBackupString = "";


                    if (testGPS.getDeviceTest().getPosition().getInfo() != null) {

                        Map<String, String> info = testGPS.getDeviceTest().getPosition().getInfo();

                        String dGps = info.get("DATA_GPS");
                        String dgtw = info.get("DATA_GTW");

                        String erb = info.get("ERB_01");

                        String engine = info.get("IGNICAO");

                        String lat = info.get("LATITUDE");
                        String lng = info.get("LONGITUDE");

                        String valdd = info.get("VALIDADE");

                        String gsm = info.get("SINAL_GSM");

                        String tensBat = info.get("TENSAO_DA_BATERIA");
                        String tensBatBk = info.get("TENSAO_DA_BATERIA_BACKUP");

                        if (tensBatBk != null && !tensBatBk.isEmpty()) {

                            tensaoBatBackupString = tensBatBk.concat(" Volts");
                            // parseDouble throws NumberFormatException on a non-numeric value and
                            // nothing here catches it. The value must use a dot decimal separator,
                            // for example "12.4", which shows as "12.4 Volts" and stores 12.4.
                            bateriaBackup = Double.parseDouble(tensBatBk);
                        }

                        if (tensBat != null && !tensBat.isEmpty()) {

                            tensaoBatString = tensBat.concat(" Volts");
                            // Same parsing rule as the backup voltage. When the key is missing the
                            // value stays 0.0, and 0.0 is what goes into the Giga main battery.
                            bateria = Double.parseDouble(tensBat);
                        }

                        if (gsm != null && !gsm.isEmpty()) {
                            sinalGsm = gsm;
                        }

                        if (dGps != null && !dGps.isEmpty()) {

                            try {
                                // sdf expects dd/MM/yyyy HH:mm:ss. A value that fails to parse is
                                // reported to Crashlytics and leaves dPos null, which shows as an
                                // empty "Data Posição" instead of stopping the test.
                                dPos = sdf.parse(dGps);
                            } catch (ParseException e) {
                                e.printStackTrace();

                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }

                        if (dgtw != null && !dgtw.isEmpty()) {

                            try {
                                // Same handling as DATA_GPS: a parse failure leaves dGtw null and
                                // an empty "Data Comunicação".
                                dGtw = sdf.parse(dgtw);
                            } catch (ParseException e) {
                                e.printStackTrace();

                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }

                        if (erb != null && !erb.isEmpty()) {
                            erb01 = erb;
                        }

                        if (engine != null && !engine.isEmpty()) {
                            // Only "1" means On. Any other non-empty value shows Off, and a
                            // missing key leaves the field empty.
                            if (engine.equalsIgnoreCase("1")) {
                                ignicao = "On";
                            } else {
                                ignicao = "Off";
                            }
                        }

                        if (valdd != null && !valdd.isEmpty()) {
                            // The percent sign is appended to the raw text, so "85" shows as "85
                            // %". This string is only displayed; pass or fail for validity comes
                            // from the general rules.
                            validade = valdd.concat(" %");
                        }

                        if (lat != null && !lat.isEmpty()) {
                            // Missing coordinates stay 0.0 and are displayed as 0.0. A non-numeric
                            // value throws as with the voltages.
                            latitude = Double.parseDouble(lat);
                        }

                        if (lng != null && !lng.isEmpty()) {
                            longitude = Double.parseDouble(lng);
                        }
                    }

                    // These fields are overwritten on every evaluation that has a position. They
                    // get empty and zero values when the info map is null.
                    validadeTestGPSApoio = validade;
                    tensaoBateriaApoio = bateria;
                    tensaoBateriaBackupApoio = bateriaBackup;

                    //informacoes sobre os resultados do teste
                    String infoGpsResult = "Data Comunicação = " + (dGtw != null ? ScotMobileUtil.timestampToDateHourBR(dGtw.getTime()) : "") + "\n"
                            + "Data Posição = " + (dPos != null ? ScotMobileUtil.timestampToDateHourBR(dPos.getTime()) : "") + "\n"
                            + "Validade do GPS = " + validade + "\n"
                            + "Latitude = " + latitude + "\n"
                            + "Longitude = " + longitude + "\n"
                            + "ERB 01 = " + erb01 + "\n"
                            + "Ignição = " + ignicao + "\n"
                            + "Sinal GSM = " + sinalGsm + "\n"
                            + "Tensão da Bateria = " + tensaoBatString + "\n"
                            + "Tensão da Bateria Backup = " + tensaoBatBackupString + "\n"
                            + "Serial = " + testGPS.getSerial() + "\n";

                    // The details panel is filled and shown before the pass/fail decision, so the
                    // user sees the raw values on every outcome that has a position.
                    txtGpsInfo.setText(infoGpsResult);
                    lytGpsInfo.setVisibility(View.VISIBLE);

                    // Check order is communication, battery, pc flag, then ps flag. Only the first
                    // failing check is reported, and the counter goes up once per call.
                    if (!testSuccessfullyCommunication) {

                        // getStatus() must not be null. Only CONCLUIDO records are deleted before
                        // asking for a retry; records in other states are kept.
                        if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {

                            TestGPSDAO.delete(getApplication(), testGPS);
                        }

                        String msg = "* Até o momento o equipamento está SEM comunicação GSM.\n\n"
                                + "* Mantenha a ignição ligada, toque no botão \"OK”, aguarde por 30 segundos e em seguida toque novamente no botão \"VALIDAR GPS\".\n"
                                + "* Verifique o nível de sinal de internet da operadora.\n"
                                + "* Verifique localização do equipamento em relação a antena de celular.\n"
                                + "* Se possível movimente o veiculo para outra localização.\n"
                                + "* Caso já tenha feito o procedimento acima, troque o equipamento.\n"
                                + "* Na dúvida contate seu supervisor técnico.";

                        //seta a quantidade de testes
                        serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                        // Every failure path increments the counter before opening its dialog, so
                        // each failed evaluation counts as one attempt.
                        buildSimpleDialogGPSMPError("ERRO - COMUNICAÇÃO", msg);

                    } else {

                        if (!testSuccessfullyBattery) {

                            if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {

                                TestGPSDAO.delete(getApplication(), testGPS);
                            }

                            String msg = "* Bateria do rastreador está com carga menor que 20%.\n" +
                                    "\n" +
                                    "* Aguarde no mínimo 2 minutos para refazer o processo.\n" +
                                    "* Mantenha a ignição ligada.\n" +
                                    "* Verifique a tensão de alimentação do rastreador com o uso de um multímetro.\n" +
                                    "* Caso já tenha feito o procedimento acima, troque o equipamento.\n" +
                                    "* Na dúvida contate seu supervisor técnico.\n";

                            //seta a quantidade de testes
                            serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                            buildSimpleDialogGPSMPError("ERRO - BATERIA", msg);

                        } else {

                            // Reaching success needs this flag true and the position flag true. A
                            // false result on the pc row (code 1.0, index 4 "0") shows the IGNIÇÃO
                            // OFF error.
                            if (testSuccessfullyExternPower == false) {

                                if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {

                                    TestGPSDAO.delete(getApplication(), testGPS);
                                }

                                String msg = "* Até o momento o equipamento não gerou IGNIÇÃO OFF.\n\n"
                                        + "* Desligue a ignição do veículo, toque no botão \"OK\", aguarde por 30 segundos e em seguida toque novamente no botão \"VALIDAR GPS\".\n"
                                        + "* Verifique o sinal de pós chave com o uso de um multímetro.\n"
                                        + "* Revise a instalação.\n"
                                        + "* Caso já tenha feito o procedimento acima, troque o equipamento.\n"
                                        + "* Na dúvida contate seu supervisor técnico.\n";

                                //seta a quantidade de testes
                                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                                buildSimpleDialogGPSMPError("ERRO - IGNIÇÃO OFF", msg);

                            } else {

                                if (testSuccessfullyPosition == false) {

                                    if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {

                                        TestGPSDAO.delete(getApplication(), testGPS);
                                    }

                                    String msg = "* Até o momento o equipamento não gerou IGNIÇÃO ON.\n\n"
                                            + "* Ligue a ignição do veículo, toque no botão \"OK”, aguarde por 30 segundos e em seguida toque no botão \"VALIDAR GPS\".\n"
                                            + "* Verifique o sinal de pós chave com o uso de um multímetro.\n"
                                            + "* Revise a instalação.\n"
                                            + "* Caso já tenha feito o procedimento acima, troque o equipamento.\n"
                                            + "* Na dúvida contate seu supervisor técnico.\n";

                                    //seta a quantidade de testes
                                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                                    buildSimpleDialogGPSMPError("ERRO - IGNIÇÃO ON", msg);

                                } else {

                                    boolean sucess = true;

                                    //Modulo de Resultado
                                    testGPS.setStatus("FINALIZADO");
                                    // The status is set and saved before the Giga is built, so a
                                    // failure in the try block below does not undo it.
                                    TestGPSDAO.update(getApplicationContext(), testGPS);

                                    // Inside this branch the flag is already true, so the Giga
                                    // entry is always built here.
                                    if (isTheReportedDevice) {

                                        try {

                                            // Replaces whatever Giga array the order held with a
                                            // single entry. Temperature is fixed at 0.0, the
                                            // reporting time is the device clock at this moment,
                                            // and the voltages are the parsed values or 0.0.
                                            ServiceOrderVO.Giga[] gigas = new ServiceOrderVO.Giga[1];
                                            gigas[0] = new ServiceOrderVO.Giga();

                                            gigas[0].setFcCodesSerial(serialGPS);
                                            gigas[0].setFnMainBatteryNu(bateria);
                                            gigas[0].setFnBackupBatteryNu(bateriaBackup);
                                            gigas[0].setTemperature(0.0);
                                            gigas[0].setFnReportingTimeNu(new Date());
                                            gigas[0].setFnUserId(serviceOrderVO.getIdTechnician());

                                            serviceOrderVO.setGiga(gigas);

                                        } catch (Exception e) {

                                            FirebaseCrashlytics.getInstance().recordException(e);

                                            // Any exception while building the Giga leaves the
                                            // test FINALIZADO in the DAO but shows an error dialog
                                            // instead of enabling PROSSEGUIR.
                                            sucess = false;
                                        }
                                    }

                                    if (sucess) {

                                        //altera o texto e a cor do botao
                                        btnGPSTest.setText("PROSSEGUIR");
                                        // The button text change to PROSSEGUIR is what marks
                                        // success for the user. The failure paths leave the button
                                        // as it was.
                                        btnGPSTest.setBackgroundColor(getResources().getColor(R.color.ColorTestOk));

                                        // 5500 is a custom duration in milliseconds, which
                                        // Snackbar accepts in place of its LENGTH constants.
                                        Snackbar.make(findViewById(R.id.linerLayoutContainer), "Teste de GPS realizado com sucesso. Toque no botão 'PROSSEGUIR' para finalizar.", 5500).show();

                                    } else {

                                        buildSimpleDialogGPS("Problema na validação do teste giga do LBS.");
                                    }
                                }
                            }
                        }
                    }

                } else {


                    // The device test has no position yet, so it is treated as still processing
                    // rather than failed. The counter still goes up.
                    if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {

                        TestGPSDAO.delete(getApplication(), testGPS);
                    }

                    String msg = "Recebemos seu teste e estamos processando ele, aguarde por 30 segundos e em seguida toque novamente no botão \"VALIDAR GPS\".\n\n"
                            + "* Verifique se o equipamento está com comunicação GSM.";

                    //seta a quantidade de testes
                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                    // Pending data is reported as an alert rather than an error, but it still
                    // increments the counter and deletes a CONCLUIDO record.
                    buildSimpleDialogGPSMPAlert("PROCESSANDO - FASE 1", msg);

                }

            } else {

                //se concluido (preciso deletar)
                if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {

                    // No device test at all is handled the same way as a missing position.
                    TestGPSDAO.delete(getApplication(), testGPS);
                }

                String msg = "Recebemos seu teste e estamos processando ele, aguarde por 30 segundos e em seguida toque novamente no botão \"VALIDAR GPS\".\n\n"
                        + "* Verifique se o equipamento está com comunicação GSM.";


                //seta a quantidade de testes
                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                buildSimpleDialogGPSMPAlert("PROCESSANDO - FASE 1", msg);
            }

        } else {

            // Branch for orders without an LBS/LB2 item first. Its checks are communication, then
            // VALIDADE, then battery, and it does not read the pc/ps rows.
            if (testGPS.getDeviceTest() != null) {

                if (testGPS.getDeviceTest().getPosition() != null) {

                    boolean testSuccessfullyCommunication = false;
                    boolean testSuccessfullyValidade = false;
                    boolean testSuccessfullyBattery = false;

                    //Componentes (TESTE 1)
                    List<Object[]> componentes = testGPS.getDeviceTest().getPosition().getComponents();

                    if (componentes != null && !componentes.isEmpty()) {

                        Object[] vb = null;

                        // Only the code 12.0 row matters here, and the first one found wins.
                        for (Object[] c : componentes) {
                            if ((Double) c[0] == 12.0) {
                                vb = c;
                                break;
                            }
                        }

                        if (vb != null) {
                            // A null or non-Boolean value at index 5 throws when cast and unboxed.
                            testSuccessfullyBattery = (Boolean) vb[5];
                        }

                    }

                    //Comunicacao (TESTE 2)
                    if (testGPS.getDeviceTest().getPosition().getGeneralRules() != null &&
                            !testGPS.getDeviceTest().getPosition().getGeneralRules().isEmpty()) {

                        Object[] dataEquip = null;
                        Object[] validade = null;

                        for (int i = 0; i < testGPS.getDeviceTest().getPosition().getGeneralRules().size(); i++) {

                            Object[] rule = testGPS.getDeviceTest().getPosition().getGeneralRules().get(i);

                            String key = (String) rule[0];

                            // Same last-match-wins rule as above. DATA_EQUIPAMENTO and VALIDADE
                            // are matched case-insensitively and any other key is ignored.
                            if (key.equalsIgnoreCase("DATA_EQUIPAMENTO")) {

                                dataEquip = rule;
                            } else if (key.equalsIgnoreCase("VALIDADE")) {

                                validade = rule;
                            }
                        }

                        // A missing VALIDADE rule leaves the flag false, so the validity error is
                        // shown even when communication passed.
                        if (validade != null) {
                            testSuccessfullyValidade = (Boolean) validade[4];
                        }

                        if (dataEquip != null) {
                            // Same index 4 layout for general rules as in the reported branch.
                            testSuccessfullyCommunication = (Boolean) dataEquip[4];
                        }
                    }

                    //informacoes que serao exibidas ao usuario
                    String validade = "";
                    double bateria = 0.0;
                    double bateriaBackup = 0.0;
                    Date dPos = null;
                    Date dGtw = null;
                    double longitude = 0.0;
                    double latitude = 0.0;
                    String erb01 = "";
                    String ignicao = "";
                    String sinalGsm = "";
                    String tensaoBatString = "";
                    String tensaoBatBackupString = "";


                    if (testGPS.getDeviceTest().getPosition().getInfo() != null) {

                        Map<String, String> info = testGPS.getDeviceTest().getPosition().getInfo();

                        String dGps = info.get("DATA_GPS");
                        String dgtw = info.get("DATA_GTW");

                        String erb = info.get("ERB_01");

                        String engine = info.get("IGNICAO");

                        String lat = info.get("LATITUDE");
                        String lng = info.get("LONGITUDE");

                        String valdd = info.get("VALIDADE");

                        String gsm = info.get("SINAL_GSM");

                        String tensBat = info.get("TENSAO_DA_BATERIA");
                        String tensBatBk = info.get("TENSAO_DA_BATERIA_BACKUP");

                        if (tensBatBk != null && !tensBatBk.isEmpty()) {
                            tensaoBatBackupString = tensBatBk.concat(" Volts");
                            bateriaBackup = Double.parseDouble(tensBatBk);
                        }

                        if (tensBat != null && !tensBat.isEmpty()) {
                            tensaoBatString = tensBat.concat(" Volts");
                            bateria = Double.parseDouble(tensBat);
                        }

                        if (gsm != null && !gsm.isEmpty()) {
                            sinalGsm = gsm;
                        }

                        if (dGps != null && !dGps.isEmpty()) {

                            try {
                                dPos = sdf.parse(dGps);
                            } catch (ParseException e) {
                                e.printStackTrace();

                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }

                        if (dgtw != null && !dgtw.isEmpty()) {

                            try {
                                dGtw = sdf.parse(dgtw);
                            } catch (ParseException e) {
                                e.printStackTrace();

                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }

                        if (erb != null && !erb.isEmpty()) {
                            erb01 = erb;
                        }

                        if (engine != null && !engine.isEmpty()) {
                            if (engine.equalsIgnoreCase("1")) {
                                ignicao = "On";
                            } else {
                                ignicao = "Off";
                            }
                        }

                        if (valdd != null && !valdd.isEmpty()) {
                            validade = valdd.concat(" %");
                        }

                        if (lat != null && !lat.isEmpty()) {
                            latitude = Double.parseDouble(lat);
                        }

                        if (lng != null && !lng.isEmpty()) {
                            longitude = Double.parseDouble(lng);
                        }
                    }

                    // Same overwrite rule as in the reported branch.
                    validadeTestGPSApoio = validade;
                    tensaoBateriaApoio = bateria;
                    tensaoBateriaBackupApoio = bateriaBackup;

                    //informacoes sobre os resultados do teste
                    String infoGpsResult = "Data Comunicação = " + (dGtw != null ? ScotMobileUtil.timestampToDateHourBR(dGtw.getTime()) : "") + "\n"
                            + "Data Posição = " + (dPos != null ? ScotMobileUtil.timestampToDateHourBR(dPos.getTime()) : "") + "\n"
                            + "Validade do GPS = " + validade + "\n"
                            + "Latitude = " + latitude + "\n"
                            + "Longitude = " + longitude + "\n"
                            + "ERB 01 = " + erb01 + "\n"
                            + "Ignição = " + ignicao + "\n"
                            + "Sinal GSM = " + sinalGsm + "\n"
                            + "Tensão da Bateria = " + tensaoBatString + "\n"
                            + "Tensão da Bateria Backup = " + tensaoBatBackupString + "\n"
                            + "Serial = " + testGPS.getSerial() + "\n";

                    txtGpsInfo.setText(infoGpsResult);
                    lytGpsInfo.setVisibility(View.VISIBLE);

                    if (!testSuccessfullyCommunication) {

                        if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {

                            TestGPSDAO.delete(getApplication(), testGPS);
                        }

                        String msg = "* Até o momento o equipamento está SEM comunicação GSM.\n\n"
                                + "* Mantenha a ignição ligada, toque no botão \"OK”, aguarde por 30 segundos e em seguida toque novamente no botão \"VALIDAR GPS\".\n"
                                + "* Verifique o nível de sinal de internet da operadora.\n"
                                + "* Verifique localização do equipamento em relação a antena de celular.\n"
                                + "* Se possível movimente o veiculo para outra localização.\n"
                                + "* Caso já tenha feito o procedimento acima, troque o equipamento.\n"
                                + "* Na dúvida contate seu supervisor técnico.";

                        //seta a quantidade de testes
                        serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                        buildSimpleDialogGPSMPError("ERRO - COMUNICAÇÃO", msg);

                    } else {

                        // Validity is checked only after communication passes, so a test failing
                        // both reports only the communication error.
                        if (testSuccessfullyValidade == false) {

                            if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {

                                TestGPSDAO.delete(getApplication(), testGPS);
                            }

                                String msg = "* Até o momento o equipamento está SEM posição GPS valida.\n\n"
                                        + "* Mantenha a ignição ligada, toque no botão \"OK”, aguarde por pelo menos 2 minutos para refazer o processo.\n"
                                        + "* Verifique a posição do equipamento em relação a antena de GPS.\n"
                                        + "* Verifique a localização do veiculo, retirar de baixo de cobertura.\n"
                                        + "* Verifique localização do equipamento em relação a antena de celular.\n"
                                        + "* Caso já tenha feito o procedimento acima, troque o equipamento.\n"
                                        + "* Na dúvida contate seu supervisor técnico.\n";

                                //seta a quantidade de testes
                                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                                // The counter goes up before the validity error dialog opens.
                                buildSimpleDialogGPSMPError("ERRO - VALIDADE", msg);

                        } else {

                            // Manufacturer id 124 skips the battery check entirely, so for it only
                            // communication and VALIDADE have to pass.
                            if ((idGPSManufacturer != 124) && (testSuccessfullyBattery == false)) {

                                if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {

                                    TestGPSDAO.delete(getApplication(), testGPS);
                                }

                                    String msg = "* Bateria do rastreador está com carga menor que 20%.\n" +
                                            "\n" +
                                            "* Aguarde no mínimo 2 minutos para refazer o processo.\n" +
                                            "* Mantenha a ignição ligada.\n" +
                                            "* Verifique a tensão de alimentação do rastreador com o uso de um multímetro.\n" +
                                            "* Caso já tenha feito o procedimento acima, troque o equipamento.\n" +
                                            "* Na dúvida contate seu supervisor técnico.\n";

                                    //seta a quantidade de testes
                                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                                    buildSimpleDialogGPSMPError("ERRO - BATERIA", msg);

                            } else {

                                // The record is marked FINALIZADO before the next phase starts.
                                // Only the LB2 LEVE path below increments the test counter; the
                                // IGNIÇÃO OFF path does not.
                                testGPS.setStatus("FINALIZADO");
                                TestGPSDAO.update(getApplicationContext(), testGPS);

                                // LB2 LEVE products go to the circuit phase (FASE 4) instead of
                                // the ignition-off phase (FASE 2). Both phases continue through
                                // testGPSMP.
                                if (isLBSLeve) {

                                    //abre o dialog e chama a proxima fase
                                    String msg = "* Vamos verificar o circuito de alimentação do rastreador.\n" +
                                            "* Ligue e desligue POR 5 SEGUNDOS cada item: " +
                                            "Setas (esquerda e direita), " +
                                            "pisca alerta, " +
                                            "limpador de parabrisa, " +
                                            "farol, " +
                                            "luz de freio, " +
                                            "luz de ré, " +
                                            "ar condicionado.\n" +
                                            "* Após realizar todos os procedimento acima, toque no botão \"OK”.\n" +
                                            "* Na dúvida contate seu supervisor técnico.\n";

                                    //seta a quantidade de testes
                                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                                    LayoutInflater layoutInflater = getLayoutInflater();
                                    View viewInvite = layoutInflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);

                                    // Dialog is cancelable by default. Dismissing it with back or
                                    // an outside tap never reaches testGPSMP, so the next phase
                                    // only starts from OK.
                                    final Dialog dialog = new Dialog(this);
                                    dialog.setContentView(viewInvite);

                                    TextView mytitle = viewInvite.findViewById(R.id.txtTitle);
                                    mytitle.setText("FASE 4 - CIRCUITO");
                                    mytitle.setTextColor(getResources().getColor(R.color.ColorTestOk));

                                    TextView txtMessage = viewInvite.findViewById(R.id.txtAlertTitle);
                                    txtMessage.setText(msg);

                                    Button btnOK = viewInvite.findViewById(R.id.btnAlertOK);
                                    btnOK.setBackgroundColor(getResources().getColor(R.color.ColorTestOk));

                                    btnOK.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            // The phase dialog is dismissed before the progress
                                            // dialog is created, so the two never show together.
                                            dialog.dismiss();

                                            // A new ProgressDialog is built on every tap and
                                            // handed to testGPSMP. It is scoped to this activity
                                            // through OsUserListActivityDetails.this, not the
                                            // dialog's context.
                                            ProgressDialog progress = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);

                                            testGPSMP(progress);
                                        }
                                    });

                                    dialog.show();

                                } else {

                                    String msg = "* Vamos verificar se o rastreador está reconhecendo quando a ignição é desligada (IGNIÇÃO OFF).\n\n" +
                                            "* Desligue a ignição do veículo, toque no botão \"OK”.\n" +
                                            "* Verifique o sinal de pós chave com o uso de um multímetro.\n" +
                                            "* Na dúvida contate seu supervisor técnico.\n";


                                    //abre o dialog e chama a proxima fase
                                    LayoutInflater layoutInflater = getLayoutInflater();
                                    View viewInvite = layoutInflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);

                                    // Same flow as the circuit phase, with the ignition-off text
                                    // and title. It leaves the test counter unchanged.
                                    final Dialog dialog = new Dialog(this);


                                    dialog.setContentView(viewInvite);

                                    TextView mytitle = viewInvite.findViewById(R.id.txtTitle);
                                    mytitle.setText("FASE 2 - IGNIÇÃO OFF");
                                    mytitle.setTextColor(getResources().getColor(R.color.ColorTestOk));

                                    TextView txtMessage = viewInvite.findViewById(R.id.txtAlertTitle);
                                    txtMessage.setText(msg);

                                    Button btnOK = viewInvite.findViewById(R.id.btnAlertOK);
                                    btnOK.setBackgroundColor(getResources().getColor(R.color.ColorTestOk));

                                    btnOK.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            dialog.dismiss();

                                            ProgressDialog progress = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);

                                            testGPSMP(progress);
                                        }
                                    });

                                    dialog.show();
                                }

                            }

                        }

                    }

                }else {//testGPS.getDeviceTest().getPosition() == null

                    // Missing position in the non-reported branch gives the same processing alert,
                    // with an extra line about keeping the ignition on.
                    if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {

                        TestGPSDAO.delete(getApplication(), testGPS);
                    }

                    String msg = "Recebemos seu teste e estamos processando ele, aguarde por 30 segundos e em seguida toque novamente no botão \"VALIDAR GPS\".\n\n"
                            + "* Mantenha a ignição ligada. \n"
                            + "* Verifique se o equipamento está com comunicação GSM.";


                    //seta a quantidade de testes
                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                    buildSimpleDialogGPSMPAlert("PROCESSANDO - FASE 1", msg);
                }

            } else { //  testGPS.getDeviceTest() == null

                // Missing device test is handled like a missing position: a CONCLUIDO record is
                // deleted and the counter goes up.
                if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {

                    TestGPSDAO.delete(getApplication(), testGPS);
                }

                String msg = "Recebemos seu teste e estamos processando ele, aguarde por 30 segundos e em seguida toque novamente no botão \"VALIDAR GPS\".\n\n"
                        + "* Mantenha a ignição ligada. \n"
                        + "* Verifique se o equipamento está com comunicação GSM.";

                //seta a quantidade de testes
                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                buildSimpleDialogGPSMPAlert("PROCESSANDO - FASE 1", msg);
            }
        }
    }

	/**
	 * Reads one GPS test result and reacts to it. If the test has no device position, it shows the
	 * "processing" dialog. Otherwise it fills the info panel and shows at most one dialog. The
	 * four event alerts are checked in a fixed order: acceleration, battery loss, crash, hard
	 * braking. Only if none is set does the ignition check decide between the ignition-off error
	 * and phase 3.
	 */
	private void validateTypeRuleTwo(TestGPS testGPS) {
		//Verifica alertas
		boolean alertAcelBrusca = false;
		boolean alertPerdaBat = false;
		boolean alertCrash = false;
		boolean alertFreadaBrusca = false;

		if (testGPS.getDeviceTest() != null && testGPS.getDeviceTest().getPosition() != null) {
			if (testGPS.getDeviceTest().getPosition().getEvents() != null && !testGPS.getDeviceTest().getPosition().getEvents().isEmpty()) {
				boolean isCarreta = false;
				try {
					// If any link in this chain throws, the error is logged and isCarreta stays
					// false. The battery-loss alert is then still evaluated.
					isCarreta = serviceOrderVO.getVehicleOwnerVOOld().getTypeVehicle().equals("CARRETA");
				}catch (Exception exception){
					exception.printStackTrace();
					FirebaseCrashlytics.getInstance().recordException(exception);
				}

				Object[] objFreadaBrusca = null;
				Object[] objCrash = null;
				Object[] objPerdaBateria = null;
				Object[] objAceleracaoBrusca = null;

				//Obtem os eventos necessarios
				for (Object[] events : testGPS.getDeviceTest().getPosition().getEvents()) {
					// Index 0 holds the event code as a Double and is compared as an int, so 931.0
					// matches 931. If a code appears more than once, the last matching event wins.
					// Other codes are skipped.
					Double d = (Double) events[0];
					Integer code = d.intValue();

					//Aceleracao
					if (code == 931) {
						objAceleracaoBrusca = events;
					}
					//Perda Bateria
					else if (code == 9) {
						objPerdaBateria = events;
					}
					//Crash
					else if (code == 936) {
						objCrash = events;
					}
					//Freada Brusca
					else if (code == 932) {
						objFreadaBrusca = events;
					}
				}

				//Verifica evento aceleracao
				if (objAceleracaoBrusca != null) {
					// Index 2 of an event holds its alert flag as a boolean.
					alertAcelBrusca = (boolean) objAceleracaoBrusca[2];
				}

				//Verifica evento perda bateria
				if (!isCarreta && objPerdaBateria != null) {
					alertPerdaBat = (boolean) objPerdaBateria[2];
				}

				//Verifica evento crash
				if (objCrash != null) {
					alertCrash = (boolean) objCrash[2];
				}

				//Verifica evento freada brusca
				if (objFreadaBrusca != null) {
					alertFreadaBrusca = (boolean) objFreadaBrusca[2];
				}
			}

			// Verifica IGNICAO do componente
			boolean ignition = false;
			List<Object[]> l = testGPS.getDeviceTest().getPosition().getComponents();
			if (l != null && !l.isEmpty()) {
				Object[] object = null;
				// A component matches when index 0 equals 1.0 and index 4 is "0", ignoring case.
				// Only the first match is used, and its index 5 boolean becomes the ignition flag.
				for (Object[] components : l) {
					Double d = (Double) components[0];
					String value = (String) components[4];
					if (d == 1.0 && value.equalsIgnoreCase("0")) {
						object = components;
						break;
					}
				}
				if (object != null) {
					ignition = (boolean) object[5];
				}
			}

			//Detalhes gps
			String sinalGSMAux = "";
			String userBackupAux = "";
			String userBatteryAux = "";
			String dataGPS = "";
			Date dateGPS = null;
			String dataGTW = "";
			Date dateGTW = null;
			String ignicao = null;
			String latitude = "";
			double latitudeDouble = 0;
			String longitude = "";
			double longitudeDouble = 0;
			String erb = "";
			String validade = "";

			if (testGPS.getDeviceTest().getPosition().getInfo() != null) {
				Map<String, String> map = testGPS.getDeviceTest().getPosition().getInfo();
				dataGPS = map.get("DATA_GPS");
				dataGTW = map.get("DATA_GTW");
				erb = map.get("ERB_01");
				ignicao = map.get("IGNICAO");
				latitude = map.get("LATITUDE");
				longitude = map.get("LONGITUDE");
				sinalGSMAux = map.get("SINAL_GSM");
				userBatteryAux = map.get("TENSAO_DA_BATERIA");
				userBackupAux = map.get("TENSAO_DA_BATERIA_BACKUP");

				if (userBackupAux != null && !userBackupAux.isEmpty()) {
					// The parse reads the raw map value, not the string with " Volts" appended. A
					// non-numeric voltage throws NumberFormatException and ends the method before
					// anything is displayed.
					userBackupAux = userBackupAux.concat(" Volts");
					// Only checks that the value is numeric
					Double.parseDouble(map.get("TENSAO_DA_BATERIA_BACKUP"));
				} else {
					userBackupAux = "";
				}

				if (userBatteryAux != null && !userBatteryAux.isEmpty()) {
					userBatteryAux = userBatteryAux.concat(" Volts");
					// Only checks that the value is numeric
					Double.parseDouble(map.get("TENSAO_DA_BATERIA"));
				} else {
					userBatteryAux = "";
				}

				// A missing GSM signal is shown as an empty value instead of "null".
				if (sinalGSMAux == null || sinalGSMAux.isEmpty()) {
					sinalGSMAux = "";
				}

				// If parsing fails, the error is logged and reported, and the date stays null.
				if (dataGPS != null && !dataGPS.isEmpty()) {
					try {
						dateGPS = sdf.parse(dataGPS);
					} catch (ParseException e1) {
						e1.printStackTrace();
						FirebaseCrashlytics.getInstance().recordException(e1);
					}
				}

				if (dataGTW != null && !dataGTW.isEmpty()) {
					try {
						dateGTW = sdf.parse(dataGTW);
					} catch (ParseException e1) {
						e1.printStackTrace();
						FirebaseCrashlytics.getInstance().recordException(e1);
					}
				}

				// A missing ERB is shown as an empty value instead of "null".
				if (erb == null || erb.isEmpty()) {
					erb = "";
				}

				// "1", compared ignoring case, shows as "On", and any other non-empty value shows
				// as "Off". A missing or empty value stays null and prints as "null" in the
				// ignition line.
				if (ignicao != null && !ignicao.isEmpty()) {
					if (ignicao.equalsIgnoreCase("1")) {
						ignicao = "On";
					} else {
						ignicao = "Off";
					}
				} else {
					ignicao = null;
				}

				// validadeTestGPSApoio caches the validity text. Once it is non-empty, later calls
				// reuse it and do not read the type-one test again. For example, a VALIDADE of
				// "85" becomes "85 %".
				if (validadeTestGPSApoio != null && !validadeTestGPSApoio.isEmpty()) {
					validade = validadeTestGPSApoio;
				} else if (myTestGPSTypeOne != null && myTestGPSTypeOne.getDeviceTest() != null && myTestGPSTypeOne.getDeviceTest().getPosition() != null && myTestGPSTypeOne.getDeviceTest().getPosition().getInfo() != null) {
					map = myTestGPSTypeOne.getDeviceTest().getPosition().getInfo();
					validadeTestGPSApoio = map.get("VALIDADE");
					validadeTestGPSApoio = validadeTestGPSApoio != null ? validadeTestGPSApoio.concat(" %") : "";
					validade = validadeTestGPSApoio;
				} else {
					validade = "";
				}

				// A missing latitude or longitude stays 0, so the panel shows "0.0".
				if (latitude != null && !latitude.isEmpty()) {
					latitudeDouble = Double.parseDouble(latitude);
				}

				if (longitude != null && !longitude.isEmpty()) {
					longitudeDouble = Double.parseDouble(longitude);
				}
			}

			//DATA COMUNICACAO
			String dtComunicacao = "Data Comunicação = ";
			// Both dates are used here through getTime(). A missing or unparsable DATA_GTW or
			// DATA_GPS is shown as an empty value.
			dtComunicacao = dtComunicacao + (dateGTW != null ? ScotMobileUtil.timestampToDateHourBR(dateGTW.getTime()) : "");
			dtComunicacao = dtComunicacao + "\n";

			//DATA POSICAO
			String dtPosicao = "Data Posição = ";
			dtPosicao = dtPosicao + (dateGPS != null ? ScotMobileUtil.timestampToDateHourBR(dateGPS.getTime()) : "");
			dtPosicao = dtPosicao + "\n";

			//VALIDADE DO GPS
			String validadeGps = "Validade do GPS = ";
			validadeGps = validadeGps + validade;
			validadeGps = validadeGps + "\n";

			//LATITUDE
			String lat = "Latitude = ";
			lat = lat + latitudeDouble;
			lat = lat + "\n";

			//LONGITUDE
			String lon = "Longitude = ";
			lon = lon + longitudeDouble;
			lon = lon + "\n";

			//ERB
			String erbDevice = "ERB 01 = ";
			erbDevice = erbDevice + erb;
			erbDevice = erbDevice + "\n";

			//IGNIÇÃO
			String ig = "Ignição = ";
			ig = ig + ignicao;
			ig = ig + "\n";

			//SINAL GSM
			String gsm = "Sinal GSM = ";
			gsm = gsm + sinalGSMAux;
			gsm = gsm + "\n";

			//TENSÃO DA BATERIA PRINCIPAL
			String b = "Tensão da Bateria = ";
			b = b + userBatteryAux;
			b = b + "\n";

			//TENSÃO DA BATERIA DE BACKUP
			String bckup = "Tensão da Bateria Backup = ";
			bckup = bckup + userBackupAux;
			bckup = bckup + "\n";

			//SERIAL
			String serial = "Serial = ";
			serial = serial + testGPS.getSerial();
			serial = serial + "\n";

			// The panel shows these lines in a fixed order: communication date, position date,
			// validity, latitude, longitude, ERB, ignition, GSM, battery, backup battery, serial.
			// The panel is made visible only after its text is set.
			String gpsInfo = dtComunicacao + dtPosicao + validadeGps + lat + lon + erbDevice + ig + gsm + b + bckup + serial;
			txtGpsInfo.setText(gpsInfo);
			lytGpsInfo.setVisibility(View.VISIBLE);

			// The else-if chain means only the first raised alert gets a dialog. Each alert adds
			// one to the service order's test count before its dialog is built.
			if (alertAcelBrusca) {
				StringBuilder errorMessage = new StringBuilder();
				errorMessage = errorMessage.append("Erro na alimentação do rastreador gerou o evento \"Aceleração Brusca\". \n\n");
				errorMessage = errorMessage.append("* Alimentação do rastreador incorreta, você deve REFAZER o teste de GPS.\n");
				errorMessage = errorMessage.append("* Revise todo o circuito de alimentação do rastreador.\n");
				errorMessage = errorMessage.append("* Teste o circuito de alimentação (positivo e negativo) do rastreador com o uso de um multímetro, ligando e desligando POR 5 SEGUNDOS cada item: ");
				errorMessage = errorMessage.append("Setas (esquerda e direita), ");
				errorMessage = errorMessage.append("pisca alerta, ");
				errorMessage = errorMessage.append("limpador de parabrisa, ");
				errorMessage = errorMessage.append("farol, ");
				errorMessage = errorMessage.append("luz de freio, ");
				errorMessage = errorMessage.append("luz de ré, ");
				errorMessage = errorMessage.append("ar condicionado.\n");
				errorMessage = errorMessage.append("* Toque no botão \"OK” e aguarde seu teste ser reiniciado.\n");
				errorMessage = errorMessage.append("* Caso já tenha feito o procedimento acima, troque o equipamento.\n");
				errorMessage = errorMessage.append("* Na dúvida contate seu supervisor técnico.\n");

				// The attempt is counted before the dialog is shown, whether or not the user
				// presses OK.
				serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

				View alertDialogLayout = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
				final Dialog alertDialog = new Dialog(OsUserListActivityDetails.this);
				alertDialog.setContentView(alertDialogLayout);
				alertDialog.setCanceledOnTouchOutside(false);
				// The dialog cannot be closed by back or by touching outside it, so OK is the only
				// way out. OK always triggers the reset-test button.
				alertDialog.setCancelable(false);

				TextView txtTitle = (TextView) alertDialogLayout.findViewById(R.id.txtTitle);
				txtTitle.setText("ERRO - CIRCUITO");
				TextView txtAlertTitle = (TextView) alertDialogLayout.findViewById(R.id.txtAlertTitle);
				txtAlertTitle.setText(errorMessage.toString());

				Button btnAlertOK = (Button) alertDialogLayout.findViewById(R.id.btnAlertOK);
				btnAlertOK.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						alertDialog.dismiss();

						btnResetTestGPS.callOnClick();
					}
				});

				alertDialog.show();
			} else if (alertPerdaBat) {
				StringBuilder errorMessage = new StringBuilder();
				errorMessage = errorMessage.append("Erro na alimentação do rastreador gerou o evento \"Bateria: Perda\". \n\n");
				errorMessage = errorMessage.append("* Alimentação do rastreador incorreta, você deve REFAZER o teste de GPS.\n");
				errorMessage = errorMessage.append("* Revise todo o circuito de alimentação do rastreador.\n");
				errorMessage = errorMessage.append("* Teste o circuito de alimentação (positivo e negativo) do rastreador com o uso de um multímetro, ligando e desligando POR 5 SEGUNDOS cada item: ");
				errorMessage = errorMessage.append("Setas (esquerda e direita), ");
				errorMessage = errorMessage.append("pisca alerta, ");
				errorMessage = errorMessage.append("limpador de parabrisa, ");
				errorMessage = errorMessage.append("farol, ");
				errorMessage = errorMessage.append("luz de freio, ");
				errorMessage = errorMessage.append("luz de ré, ");
				errorMessage = errorMessage.append("ar condicionado.\n");
				errorMessage = errorMessage.append("* Toque no botão \"OK” e aguarde seu teste ser reiniciado.\n");
				errorMessage = errorMessage.append("* Caso já tenha feito o procedimento acima, troque o equipamento.\n");
				errorMessage = errorMessage.append("* Na dúvida contate seu supervisor técnico.\n");

				serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

				View alertDialogLayout = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
				final Dialog alertDialog = new Dialog(OsUserListActivityDetails.this);
				alertDialog.setContentView(alertDialogLayout);
				alertDialog.setCanceledOnTouchOutside(false);
				alertDialog.setCancelable(false);

				TextView txtTitle = (TextView) alertDialogLayout.findViewById(R.id.txtTitle);
				txtTitle.setText("ERRO - CIRCUITO");
				TextView txtAlertTitle = (TextView) alertDialogLayout.findViewById(R.id.txtAlertTitle);
				txtAlertTitle.setText(errorMessage.toString());

				Button btnAlertOK = (Button) alertDialogLayout.findViewById(R.id.btnAlertOK);
				btnAlertOK.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						alertDialog.dismiss();

						btnResetTestGPS.callOnClick();
					}
				});

				alertDialog.show();
			} else if (alertCrash) {
				StringBuilder errorMessage = new StringBuilder();
				errorMessage = errorMessage.append("Erro na alimentação do rastreador gerou o evento \"Crash\". \n\n");
				errorMessage = errorMessage.append("* Alimentação do rastreador incorreta, você deve REFAZER o teste de GPS.\n");
				errorMessage = errorMessage.append("* Revise todo o circuito de alimentação do rastreador.\n");
				errorMessage = errorMessage.append("* Teste o circuito de alimentação (positivo e negativo) do rastreador com o uso de um multímetro, ligando e desligando POR 5 SEGUNDOS cada item: ");
				errorMessage = errorMessage.append("Setas (esquerda e direita), ");
				errorMessage = errorMessage.append("pisca alerta, ");
				errorMessage = errorMessage.append("limpador de parabrisa, ");
				errorMessage = errorMessage.append("farol, ");
				errorMessage = errorMessage.append("luz de freio, ");
				errorMessage = errorMessage.append("luz de ré, ");
				errorMessage = errorMessage.append("ar condicionado.\n");
				errorMessage = errorMessage.append("* Toque no botão \"OK” e aguarde seu teste ser reiniciado.\n");
				errorMessage = errorMessage.append("* Caso já tenha feito o procedimento acima, troque o equipamento.\n");
				errorMessage = errorMessage.append("* Na dúvida contate seu supervisor técnico.\n");

				serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

				View alertDialogLayout = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
				final Dialog alertDialog = new Dialog(OsUserListActivityDetails.this);
				alertDialog.setContentView(alertDialogLayout);
				alertDialog.setCanceledOnTouchOutside(false);
				alertDialog.setCancelable(false);

				TextView txtTitle = (TextView) alertDialogLayout.findViewById(R.id.txtTitle);
				txtTitle.setText("ERRO - CIRCUITO");
				TextView txtAlertTitle = (TextView) alertDialogLayout.findViewById(R.id.txtAlertTitle);
				txtAlertTitle.setText(errorMessage.toString());

				Button btnAlertOK = (Button) alertDialogLayout.findViewById(R.id.btnAlertOK);
				btnAlertOK.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						alertDialog.dismiss();

						btnResetTestGPS.callOnClick();
					}
				});

				alertDialog.show();
			} else if (alertFreadaBrusca) {
				StringBuilder errorMessage = new StringBuilder();
				errorMessage = errorMessage.append("Erro na alimentação do rastreador gerou o evento \"Freada Brusca\". \n\n");
				errorMessage = errorMessage.append("* Alimentação do rastreador incorreta, você deve REFAZER o teste de GPS.\n");
				errorMessage = errorMessage.append("* Revise todo o circuito de alimentação do rastreador.\n");
				errorMessage = errorMessage.append("* Teste o circuito de alimentação (positivo e negativo) do rastreador com o uso de um multímetro, ligando e desligando POR 5 SEGUNDOS cada item: ");
				errorMessage = errorMessage.append("Setas (esquerda e direita), ");
				errorMessage = errorMessage.append("pisca alerta, ");
				errorMessage = errorMessage.append("limpador de parabrisa, ");
				errorMessage = errorMessage.append("farol, ");
				errorMessage = errorMessage.append("luz de freio, ");
				errorMessage = errorMessage.append("luz de ré, ");
				errorMessage = errorMessage.append("ar condicionado.\n");
				errorMessage = errorMessage.append("* Toque no botão \"OK” e aguarde seu teste ser reiniciado.\n");
				errorMessage = errorMessage.append("* Caso já tenha feito o procedimento acima, troque o equipamento.\n");
				errorMessage = errorMessage.append("* Na dúvida contate seu supervisor técnico.\n");

				serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

				View alertDialogLayout = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
				final Dialog alertDialog = new Dialog(OsUserListActivityDetails.this);
				alertDialog.setContentView(alertDialogLayout);
				alertDialog.setCanceledOnTouchOutside(false);
				alertDialog.setCancelable(false);

				TextView txtTitle = (TextView) alertDialogLayout.findViewById(R.id.txtTitle);
				txtTitle.setText("ERRO - CIRCUITO");
				TextView txtAlertTitle = (TextView) alertDialogLayout.findViewById(R.id.txtAlertTitle);
				txtAlertTitle.setText(errorMessage.toString());

				Button btnAlertOK = (Button) alertDialogLayout.findViewById(R.id.btnAlertOK);
				btnAlertOK.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						alertDialog.dismiss();

						btnResetTestGPS.callOnClick();
					}
				});

				alertDialog.show();
			} else {
				// An ignition flag of false is handled the same as having no matching component. A
				// test in CONCLUIDO status is deleted and the attempt is counted.
				if (!ignition) {
					// The status must be non-null here, and CONCLUIDO is matched ignoring case.
					if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {
						TestGPSDAO.delete(getApplication(), testGPS);
					}

					StringBuilder errorMessage = new StringBuilder();
					errorMessage = errorMessage.append("* Até o momento o equipamento não gerou IGNIÇÃO OFF.\n\n");
					errorMessage = errorMessage.append("* Desligue a ignição do veículo, toque no botão \"OK\", aguarde por 30 segundos e em seguida toque novamente no botão \"VALIDAR GPS\".\n");
					errorMessage = errorMessage.append("* Verifique o sinal de pós chave com o uso de um multímetro.\n");
					errorMessage = errorMessage.append("* Revise a instalação.\n");
					errorMessage = errorMessage.append("* Caso já tenha feito o procedimento acima, troque o equipamento.\n");
					errorMessage = errorMessage.append("* Na dúvida contate seu supervisor técnico.\n");

					//dispara alert dialog
					serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
					// This is the only alert path that uses the shared dialog builder instead of
					// building its own layout.
					buildSimpleDialogGPSMPError("ERRO - IGNIÇÃO OFF", errorMessage.toString());
				} else {
					// The test is marked FINALIZADO and saved before the phase 3 dialog appears.
					// That dialog keeps the default cancel behaviour, so closing it without OK
					// leaves the test finalized and testGPSMP is never started.
					testGPS.setStatus("FINALIZADO");
					TestGPSDAO.update(getApplicationContext(), testGPS);

					StringBuilder errorMessage = new StringBuilder();
					errorMessage = errorMessage.append("* Vamos verificar se o rastreador está reconhecendo quando a ignição é ligada (IGNIÇÃO ON).\n\n");
					errorMessage = errorMessage.append("* Ligue a ignição do veículo, toque no botão \"OK\".\n");
					errorMessage = errorMessage.append("* Verifique o sinal de pós chave com o uso de um multímetro.\n");
					errorMessage = errorMessage.append("* Na dúvida contate seu supervisor técnico.\n");

					View alertDialogLayout = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
					final Dialog alertDialog = new Dialog(OsUserListActivityDetails.this);
					alertDialog.setContentView(alertDialogLayout);

					TextView txtTitle = (TextView) alertDialogLayout.findViewById(R.id.txtTitle);
					// The title is green (ColorTestOk) to set this step apart from the red error
					// titles.
					txtTitle.setText("FASE " + 3 + " - IGNIÇÃO ON");
					txtTitle.setTextColor(getResources().getColor(R.color.ColorTestOk));
					TextView txtAlertTitle = (TextView) alertDialogLayout.findViewById(R.id.txtAlertTitle);
					txtAlertTitle.setText(errorMessage.toString());

					Button btnAlertOK = (Button) alertDialogLayout.findViewById(R.id.btnAlertOK);
					btnAlertOK.setBackgroundColor(getResources().getColor(R.color.ColorTestOk));
					btnAlertOK.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							alertDialog.dismiss();

							// The progress dialog is created here and passed to testGPSMP, which
							// is responsible for showing and dismissing it.
							final ProgressDialog progressDialog = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
							testGPSMP(progressDialog);
						}
					});

					alertDialog.show();
				}
			}
		} else {
			// Here the device test or its position is null, so no events, components or info are
			// read. A test in CONCLUIDO status is deleted and the attempt is counted before the
			// processing dialog opens.
			if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {
				TestGPSDAO.delete(getApplication(), testGPS);
			}

			StringBuilder errorMessage = new StringBuilder();
			errorMessage = errorMessage.append("Recebemos seu teste e estamos processando ele, aguarde por 30 segundos e em seguida toque novamente no botão \"VALIDAR GPS\".\n\n");
			errorMessage = errorMessage.append("* Verifique se o equipamento está com comunicação GSM.");

			serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
			buildSimpleDialogGPSMPAlert("PROCESSANDO - FASE 2", errorMessage.toString());
		}
	}

    /**
     * Reads the device test position and shows exactly one dialog. The order of checks is sudden
     * acceleration, battery loss, crash, sudden braking, missing ignition, and finally the success
     * path. When the device test or its position is absent, it shows the processing dialog
     * instead. Every path adds 1 to the service order's GPS test count.
     */
    private void validateTypeRuleThree(TestGPS testGPS) {
        if (testGPS.getDeviceTest() != null && testGPS.getDeviceTest().getPosition() != null) {

            boolean isEventAceleracaoBrusca = false;
            boolean isEventBateriaPerda = false;
            boolean isEventCrash = false;
            boolean isEventFreadaBrusca = false;

            if (testGPS.getDeviceTest().getPosition().getEvents() != null &&
                    !testGPS.getDeviceTest().getPosition().getEvents().isEmpty()) {
                boolean isCarreta = false;
                try {
                    // Any exception here, including a missing owner or a null type, leaves
                    // isCarreta false. The battery loss event then still counts.
                    isCarreta = serviceOrderVO.getVehicleOwnerVOOld().getTypeVehicle().equals("CARRETA");
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                Object[] evento931Acel = null;
                Object[] evento9Perda = null;
                Object[] evento936Crash = null;
                Object[] evento932Freada = null;

                // If several events share a code, the last one in the list wins. Codes outside
                // 931, 9, 936 and 932 are ignored.
                for (Object[] evento : testGPS.getDeviceTest().getPosition().getEvents()) {
                    // Index 0 holds the event code as a Double, and intValue drops any fraction.
                    // Any other type at index 0 throws a ClassCastException that is not caught
                    // here.
                    Integer tipo = ((Double) evento[0]).intValue();

                    // Comparing the Integer to an int literal unboxes it, so == compares values
                    // here, not references.
                    if (tipo == 931) {
                        evento931Acel = evento;
                    } else if (tipo == 9) {
                        evento9Perda = evento;
                    } else if (tipo == 936) {
                        evento936Crash = evento;
                    } else if (tipo == 932) {
                        evento932Freada = evento;
                    }
                }

                // Processa os valores encontrados
                isEventAceleracaoBrusca = evento931Acel != null ? (boolean) evento931Acel[2] : false;
                // The && binds tighter than ?:, so the condition is (!isCarreta && evento9Perda !=
                // null). For a "CARRETA" vehicle, the battery loss event is always ignored.
                isEventBateriaPerda = !isCarreta && evento9Perda != null ? (boolean) evento9Perda[2] : false;
                isEventCrash = evento936Crash != null ? (boolean) evento936Crash[2] : false;
                isEventFreadaBrusca = evento932Freada != null ? (boolean) evento932Freada[2] : false;
            }

                // Ignition is read from the components even when the events list is null or empty.
                boolean isIgnicao = false;
                List<Object[]> components = testGPS.getDeviceTest().getPosition().getComponents();

                if (components != null && !components.isEmpty()) {
                    Object[] ignicaoComponent = null;

                    for (Object[] component : components) {
                        // Only the first component with id 1.0 and field 4 equal to "1" (any case)
                        // is used. Its boolean flag at index 5 decides isIgnicao.
                        if ((double) component[0] == 1.0 && ((String) component[4]).equalsIgnoreCase("1")) {
                            ignicaoComponent = component;
                            break;
                        }
                    }

                    // With no matching component, isIgnicao stays false. Unless an event branch
                    // fires first, this leads to the ignition error.
                    if (ignicaoComponent != null) {
                        isIgnicao = (boolean) ignicaoComponent[5];
                    }
                }

            // These defaults are what get displayed when the position has no info map.
            String validadeTestGPSText = "";
            String erb01 = "";
            // When IGNICAO is absent or empty, ignicao stays null, and string concatenation prints
            // it as "null".
            String ignicao = null;
            String sinalGSMText = "";
            String tensaoBateriaText = "";
            String tensaoBateriaBackupText = "";
            double latitude = 0;
            double longitude = 0;
            Date dataGTW = null;
            Date dataGPS = null;

                if (testGPS.getDeviceTest().getPosition().getInfo() != null) {
                    Map<String, String> infoMap = testGPS.getDeviceTest().getPosition().getInfo();
                    String dataGPSText = infoMap.get("DATA_GPS");
                    String dataGTWText = infoMap.get("DATA_GTW");
                    erb01 = infoMap.get("ERB_01");
                    String ignicaoText = infoMap.get("IGNICAO");
                    String latitudeText = infoMap.get("LATITUDE");
                    String longitudeText = infoMap.get("LONGITUDE");
                    sinalGSMText = infoMap.get("SINAL_GSM");
                    String tensaoBateriaValue = infoMap.get("TENSAO_DA_BATERIA");
                    String tensaoBateriaBackupValue = infoMap.get("TENSAO_DA_BATERIA_BACKUP");

                    // An empty backup voltage shows as blank rather than " Volts".
                    if (tensaoBateriaBackupValue != null && !tensaoBateriaBackupValue.isEmpty()) {
                        tensaoBateriaBackupText = tensaoBateriaBackupValue.concat(" Volts");
                        // Fails if the voltage is not a number
                        Double.parseDouble(tensaoBateriaBackupValue);
                    } else {
                        tensaoBateriaBackupText = "";
                    }

                    if (tensaoBateriaValue != null && !tensaoBateriaValue.isEmpty()) {
                        tensaoBateriaText = tensaoBateriaValue.concat(" Volts");
                        // Fails if the voltage is not a number
                        Double.parseDouble(tensaoBateriaValue);
                    } else {
                        tensaoBateriaText = "";
                    }

                    // A missing GSM signal shows as blank rather than "null".
                    if (sinalGSMText == null || sinalGSMText.isEmpty()) {
                        sinalGSMText = "";
                    }

                    // A date that fails to parse is logged and reported, and the date is left
                    // null.
                    if (dataGPSText != null && !dataGPSText.isEmpty()) {
                        try {
                            dataGPS = sdf.parse(dataGPSText);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    } else {
                        dataGPS = null;
                    }

                    if (dataGTWText != null && !dataGTWText.isEmpty()) {
                        try {
                            dataGTW = sdf.parse(dataGTWText);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    } else {
                        dataGTW = null;
                    }

                    // A missing ERB 01 shows as blank rather than "null".
                    if (erb01 == null || erb01.isEmpty()) {
                        erb01 = "";
                    }

                    // Any value other than "1" (any case) shows as "Off". The shown text comes
                    // from the info map, while the branch decision uses isIgnicao from the
                    // components, so the two can disagree.
                    if (ignicaoText != null && !ignicaoText.isEmpty()) {
                        if (ignicaoText.equalsIgnoreCase("1")) {
                            ignicao = "On";
                        } else {
                            ignicao = "Off";
                        }

                        ignicaoTestGPSApoio = ignicao;
                    }

                    // Validity is cached in validadeTestGPSApoio. Once it is non-empty, later
                    // calls reuse it instead of reading VALIDADE again. The fallback reads the
                    // field this.myTestGPSTypeOne. A VALIDADE of "95" shows as "95 %".
                    if (validadeTestGPSApoio != null && !validadeTestGPSApoio.isEmpty()) {
                        validadeTestGPSText = validadeTestGPSApoio;
                    } else if (this.myTestGPSTypeOne != null && this.myTestGPSTypeOne.getDeviceTest() != null &&
                            this.myTestGPSTypeOne.getDeviceTest().getPosition() != null &&
                            this.myTestGPSTypeOne.getDeviceTest().getPosition().getInfo() != null) {
                        validadeTestGPSText = this.myTestGPSTypeOne.getDeviceTest().getPosition().getInfo().get("VALIDADE");
                        validadeTestGPSText = validadeTestGPSText.concat(" %");
                        validadeTestGPSApoio = validadeTestGPSText;
                    }

                    if (latitudeText != null && !latitudeText.isEmpty()) {
                        // Double.parseDouble throws a NumberFormatException on non-numeric text,
                        // and nothing here catches it. Absent or empty coordinates stay 0.
                        latitude = Double.parseDouble(latitudeText);
                    }

                    if (longitudeText != null && !longitudeText.isEmpty()) {
                        longitude = Double.parseDouble(longitudeText);
                    }
                }

             String info = "Data Comunicação = " + (dataGTW != null ? ScotMobileUtil.timestampToDateHourBR(dataGTW.getTime()) : "") + "\n"
                        + "Data Posição = " + (dataGPS != null ? ScotMobileUtil.timestampToDateHourBR(dataGPS.getTime()) : "") + "\n"
                        + "Validade do GPS = " + validadeTestGPSText + "\n"
                        + "Latitude = " + latitude + "\n"
                        + "Longitude = " + longitude + "\n"
                        + "ERB 01 = " + erb01 + "\n"
                        + "Ignição = " + ignicao + "\n"
                        + "Sinal GSM = " + sinalGSMText + "\n"
                        + "Tensão da Bateria = " + tensaoBateriaText + "\n"
                        + "Tensão da Bateria Backup = " + tensaoBateriaBackupText + "\n"
                        + "Serial = " + testGPS.getSerial() + "\n";

                // The info panel is filled and shown before any dialog, so it is visible on every
                // path that has a position.
                txtGpsInfo.setText(info);
                lytGpsInfo.setVisibility(View.VISIBLE);

                // Only the first true event in this order gets a dialog. Ignition is checked only
                // when no event is set.
                if (isEventAceleracaoBrusca) {
                    String textEventError = "Erro na alimentação do rastreador gerou o evento \"Aceleração Brusca\". \n\n" +
                            "* Alimentação do rastreador incorreta, você deve REFAZER o teste de GPS.\n" +
                            "* Revise todo o circuito de alimentação do rastreador.\n" +
                            "* Teste o circuito de alimentação (positivo e negativo) do rastreador com o uso de um multímetro, ligando e desligando POR 5 SEGUNDOS cada item: " +
                            "Setas (esquerda e direita), " +
                            "pisca alerta, " +
                            "limpador de parabrisa, " +
                            "farol, " +
                            "luz de freio, " +
                            "luz de ré, " +
                            "ar condicionado.\n" +
                            "* Toque no botão \"OK” e aguarde seu teste ser reiniciado.\n" +
                            "* Caso já tenha feito o procedimento acima, troque o equipamento.\n" +
                            "* Na dúvida contate seu supervisor técnico.\n";

                    // QUANTIDADE DE TESTE AUMENTA EM 1 NA OS.
                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                    View viewDialog = this.getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                    Dialog dialog = new Dialog(this);
                    dialog.setContentView(viewDialog);
                    // The dialog cannot be dismissed by touching outside or pressing back. Only OK
                    // closes it, and OK triggers btnResetTestGPS to restart the test, so that
                    // button must already be set.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);

                    TextView txtTitle = viewDialog.findViewById(R.id.txtTitle);
                    txtTitle.setText("ERRO - CIRCUITO");

                    TextView title = viewDialog.findViewById(R.id.txtAlertTitle);
                    title.setText(textEventError);

                    Button btnOK = viewDialog.findViewById(R.id.btnAlertOK);
                    btnOK.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            btnResetTestGPS.callOnClick();
                        }
                    });

                    dialog.show();

                } else if (isEventBateriaPerda) {
                    String textEventError = "Erro na alimentação do rastreador gerou o evento \"Bateria: Perda\". \n\n" +
                            "* Alimentação do rastreador incorreta, você deve REFAZER o teste de GPS.\n" +
                            "* Revise todo o circuito de alimentação do rastreador.\n" +
                            "* Teste o circuito de alimentação (positivo e negativo) do rastreador com o uso de um multímetro, ligando e desligando POR 5 SEGUNDOS cada item: " +
                            "Setas (esquerda e direita), " +
                            "pisca alerta, " +
                            "limpador de parabrisa, " +
                            "farol, " +
                            "luz de freio, " +
                            "luz de ré, " +
                            "ar condicionado.\n" +
                            "* Toque no botão \"OK” e aguarde seu teste ser reiniciado.\n" +
                            "* Caso já tenha feito o procedimento acima, troque o equipamento.\n" +
                            "* Na dúvida contate seu supervisor técnico.\n";

                    // QUANTIDADE DE TESTE AUMENTA EM 1 NA OS.
                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                    View viewDialog = this.getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                    Dialog dialog = new Dialog(this);
                    dialog.setContentView(viewDialog);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);

                    TextView txtTitle = viewDialog.findViewById(R.id.txtTitle);
                    txtTitle.setText("ERRO - CIRCUITO");

                    TextView title = viewDialog.findViewById(R.id.txtAlertTitle);
                    title.setText(textEventError);

                    Button btnOK = viewDialog.findViewById(R.id.btnAlertOK);
                    btnOK.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            btnResetTestGPS.callOnClick();
                        }
                    });

                    dialog.show();
                } else if (isEventCrash) {
                    String textEventError = "Erro na alimentação do rastreador gerou o evento \"Crash\". \n\n" +
                            "* Alimentação do rastreador incorreta, você deve REFAZER o teste de GPS.\n" +
                            "* Revise todo o circuito de alimentação do rastreador.\n" +
                            "* Teste o circuito de alimentação (positivo e negativo) do rastreador com o uso de um multímetro, ligando e desligando POR 5 SEGUNDOS cada item: " +
                            "Setas (esquerda e direita), " +
                            "pisca alerta, " +
                            "limpador de parabrisa, " +
                            "farol, " +
                            "luz de freio, " +
                            "luz de ré, " +
                            "ar condicionado.\n" +
                            "* Toque no botão \"OK” e aguarde seu teste ser reiniciado.\n" +
                            "* Caso já tenha feito o procedimento acima, troque o equipamento.\n" +
                            "* Na dúvida contate seu supervisor técnico.\n";

                    // QUANTIDADE DE TESTE AUMENTA EM 1 NA OS.
                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                    View viewDialog = this.getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                    Dialog dialog = new Dialog(this);
                    dialog.setContentView(viewDialog);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);

                    TextView txtTitle = viewDialog.findViewById(R.id.txtTitle);
                    txtTitle.setText("ERRO - CIRCUITO");

                    TextView title = viewDialog.findViewById(R.id.txtAlertTitle);
                    title.setText(textEventError);

                    Button btnOK = viewDialog.findViewById(R.id.btnAlertOK);
                    btnOK.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            btnResetTestGPS.callOnClick();
                        }
                    });

                    dialog.show();
                } else if (isEventFreadaBrusca) {
                    String textEventError = "Erro na alimentação do rastreador gerou o evento \"Freada Brusca\". \n\n" +
                            "* Alimentação do rastreador incorreta, você deve REFAZER o teste de GPS.\n" +
                            "* Revise todo o circuito de alimentação do rastreador.\n" +
                            "* Teste o circuito de alimentação (positivo e negativo) do rastreador com o uso de um multímetro, ligando e desligando POR 5 SEGUNDOS cada item: " +
                            "Setas (esquerda e direita), " +
                            "pisca alerta, " +
                            "limpador de parabrisa, " +
                            "farol, " +
                            "luz de freio, " +
                            "luz de ré, " +
                            "ar condicionado.\n" +
                            "* Toque no botão \"OK” e aguarde seu teste ser reiniciado.\n" +
                            "* Caso já tenha feito o procedimento acima, troque o equipamento.\n" +
                            "* Na dúvida contate seu supervisor técnico.\n";

                    // QUANTIDADE DE TESTE AUMENTA EM 1 NA OS.
                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                    View viewDialog = this.getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                    Dialog dialog = new Dialog(this);
                    dialog.setContentView(viewDialog);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);

                    TextView txtTitle = viewDialog.findViewById(R.id.txtTitle);
                    txtTitle.setText("ERRO - CIRCUITO");

                    TextView title = viewDialog.findViewById(R.id.txtAlertTitle);
                    title.setText(textEventError);

                    Button btnOK = viewDialog.findViewById(R.id.btnAlertOK);
                    btnOK.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            btnResetTestGPS.callOnClick();
                        }
                    });

                    dialog.show();
                } else if (!isIgnicao) {
                    // The stored test is deleted only when its status is "CONCLUIDO" (any case).
                    // Otherwise it is kept.
                    if(testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")){
                        TestGPSDAO.delete(this.getApplication(), testGPS);
                    }

                    String textIgnicao = "* Até o momento o equipamento não gerou IGNIÇÃO ON.\n\n" +
                            "* Ligue a ignição do veículo, toque no botão \"OK”, aguarde por 30 segundos e em seguida toque no botão \"VALIDAR GPS\".\n" +
                            "* Verifique o sinal de pós chave com o uso de um multímetro.\n" +
                            "* Revise a instalação.\n" +
                            "* Caso já tenha feito o procedimento acima, troque o equipamento.\n" +
                            "* Na dúvida contate seu supervisor técnico.\n";

                    // QUANTIDADE DE TESTE AUMENTA EM 1 NA OS.
                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                    String title = "ERRO - IGNIÇÃO ON";
                    buildSimpleDialogGPSMPError(title, textIgnicao);
                } else {
                    // On the success path, the status becomes "FINALIZADO" and is persisted before
                    // the dialog appears.
                    testGPS.setStatus("FINALIZADO");
                    TestGPSDAO.update(this.getApplicationContext(), testGPS);

                    String textError = "* Vamos verificar o circuito de alimentação do rastreador.\n" +
                            "* Ligue e desligue POR 5 SEGUNDOS cada item: " +
                            "Setas (esquerda e direita), " +
                            "pisca alerta, " +
                            "limpador de parabrisa, " +
                            "farol, " +
                            "luz de freio, " +
                            "luz de ré, " +
                            "ar condicionado.\n" +
                            "* Após realizar todos os procedimento acima, toque no botão \"OK”.\n" +
                            "* Na dúvida contate seu supervisor técnico.\n";

                    // QUANTIDADE DE TESTE AUMENTA EM 1 NA OS.
                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                    View viewDialog = this.getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                    // Unlike the error dialogs, this one stays cancelable. Dismissing it without
                    // OK never reaches testGPSMP.
                    Dialog dialog = new Dialog(this);
                    dialog.setContentView(viewDialog);

                    TextView txtTitle = viewDialog.findViewById(R.id.txtTitle);
                    txtTitle.setText("FASE 4 - CIRCUITO");
                    txtTitle.setTextColor(getResources().getColor(R.color.ColorTestOk));

                    TextView title = viewDialog.findViewById(R.id.txtAlertTitle);
                    title.setText(textError);

                    Button btnOK = viewDialog.findViewById(R.id.btnAlertOK);
                    btnOK.setBackgroundColor(getResources().getColor(R.color.ColorTestOk));
                    btnOK.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                            // A new ProgressDialog is created on each OK tap and handed to
                            // testGPSMP.
                            ProgressDialog loading = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                            testGPSMP(loading);
                        }
                    });

                    dialog.show();
                }

            } else {
                // This is reached when the device test or its position is null. The same
                // "CONCLUIDO" deletion rule applies here.
                if(testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")){
                    TestGPSDAO.delete(this.getApplication(), testGPS);
                }

                String textProcessing = "Recebemos seu teste e estamos processando ele, aguarde por 30 segundos e em seguida toque novamente no botão \"VALIDAR GPS\".\n\n" +
                        "* Mantenha a ignição ligada. \n" +
                        "* Verifique se o equipamento está com comunicação GSM.";
                // QUANTIDADE DE TESTE AUMENTA EM 1 NA OS.
                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                buildSimpleDialogGPSMPAlert("PROCESSANDO - FASE 3", textProcessing);
            }

    }

    /**
     * Without a device test position, the result is still being processed: the method shows the
     * "PROCESSANDO - FASE 4" dialog and counts an attempt. With a position, it fills the info
     * panel. It then either shows one circuit-error dialog or finalizes and saves the test.
     */
    private void validateTypeRuleFour(TestGPS result) {
        if (result.getDeviceTest() != null
                && result.getDeviceTest().getPosition() != null
        ) {

            // Products named "LB2 LEVE" never raise the ignition-change error.
            final boolean isLb2Leve = serviceOrderVO.getProductName().contains("LB2 LEVE");

            ServiceOrderVO.Item[] itens = serviceOrderVO.getItems();

            boolean isLBS = false;

            // Verificar se é um produto LBS/LB2 e obter o serial do equipamento
            for (ServiceOrderVO.Item i : itens) {
                // Only the first matching item counts, because each branch breaks. A GPS item
                // before an LBS or LB2 item leaves isLBS false, so no Giga record is built.
                if ("GPS".equals(i.getItemProductType())) {
                    serialGPS = i.getSerial();
                    isLBS = false;
                    break;
                } else if ("LBS".equals(i.getItemProductType()) || "LB2".equals(i.getItemProductType())) {
                    serialGPS = i.getSerial();
                    isLBS = true;
                    break;
                }
            }

            // Verificar eventos de aceleração brusca, perda de bateria, crash e freada brusca
            boolean hasHB = false;
            boolean hasCR = false;
            boolean hasHA = false;
            boolean hasBA = false;

            // With no events, or an empty list, all four flags stay false and the vehicle type is
            // never looked up.
            if (result.getDeviceTest().getPosition().getEvents() != null) {
                if (!result.getDeviceTest().getPosition().getEvents().isEmpty()) {
                    boolean desabilitarValidacaoBateria = false;

                    try {
                        // Battery-loss events are ignored for "CARRETA" vehicles. Any exception in
                        // this chain, such as a null link, is recorded and leaves the battery
                        // check on.
                        desabilitarValidacaoBateria = serviceOrderVO.getVehicleOwnerVOOld().getTypeVehicle().equals("CARRETA");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(ex);
                    }

                    Object[] oEvHA = null;
                    Object[] oEvBat = null;
                    Object[] oEvCR = null;
                    Object[] oEvHB = null;

                    // When a code appears more than once, the last entry wins.
                    for (Object[] o : result.getDeviceTest().getPosition().getEvents()) {
                        // o[0] holds the event code as a Double, for example 931.0, which becomes
                        // 931. o[2] holds the Boolean that sets the matching flag.
                        Integer code = Double.valueOf((Double) o[0]).intValue();
                        if (code == 931) {
                            oEvHA = o;
                        } else if (code == 9) {
                            oEvBat = o;
                        } else if (code == 936) {
                            oEvCR = o;
                        } else if (code == 932) {
                            oEvHB = o;
                        }
                    }

                    if (oEvHA != null) {
                        hasHA = (Boolean) oEvHA[2];
                    }

                    if (!desabilitarValidacaoBateria && oEvBat != null) {
                        hasBA = (Boolean) oEvBat[2];
                    }

                    if (oEvCR != null) {
                        hasCR = (Boolean) oEvCR[2];
                    }

                    if (oEvHB != null) {
                        hasHB = (Boolean) oEvHB[2];
                    }
                }
            }

            // These defaults are what the panel shows for keys missing from the info map.
            double tensaoBat = 0;
            double tensaoBatBackup = 0;
            String voltageBateria = "";
            String backupVoltageBateria = "";
            String gsmSinal = "";
            String validade = "";
            String msgStatusIgnicao = null;
            String erb01 = "";
            double lat = 0.0;
            double lon = 0.0;
            boolean hasIgnicao = false;

            Date dtcomm = null;
            Date dtpos = null;

            if (result.getDeviceTest().getPosition().getInfo() != null) {
                Map<String, String> information = result.getDeviceTest().getPosition().getInfo();

                if (information != null) {
                    String DATA_GPS = information.get("DATA_GPS");
                    String DATA_GTW = information.get("DATA_GTW");
                    erb01 = information.get("ERB_01");
                    String IGNICAO = information.get("IGNICAO");
                    String LATITUDE = information.get("LATITUDE");
                    String LONGITUDE = information.get("LONGITUDE");
                    gsmSinal = information.get("SINAL_GSM");
                    String TENSAO_DA_BATERIA = information.get("TENSAO_DA_BATERIA");
                    String TENSAO_DA_BATERIA_BACKUP = information.get("TENSAO_DA_BATERIA_BACKUP");

                    // Voltages go through Double.parseDouble, so "12.6" becomes "12.6 Volts" and
                    // 12.6. A value such as "12,6" throws NumberFormatException, which this method
                    // does not catch.
                    if (TENSAO_DA_BATERIA_BACKUP != null) {
                        if (!TENSAO_DA_BATERIA_BACKUP.isEmpty()) {
                            backupVoltageBateria = TENSAO_DA_BATERIA_BACKUP +" Volts";
                            tensaoBatBackup = Double.parseDouble(TENSAO_DA_BATERIA_BACKUP);
                        }
                    }

                    if (TENSAO_DA_BATERIA != null) {
                        if (!TENSAO_DA_BATERIA.isEmpty()) {
                            voltageBateria = TENSAO_DA_BATERIA +" Volts";
                            tensaoBat = Double.parseDouble(TENSAO_DA_BATERIA);
                        }
                    }

                    // Missing signal and ERB values become "" so the panel shows a blank instead
                    // of "null".
                    if (gsmSinal == null || gsmSinal.isEmpty()) {
                        gsmSinal = "";
                    }

                    if (DATA_GPS != null) {
                        if (!DATA_GPS.isEmpty()) {
                            try {
                                dtpos = sdf.parse(DATA_GPS);
                            } catch (ParseException e) {
                                e.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }

                    if (DATA_GTW != null) {
                        if (!DATA_GTW.isEmpty()) {
                            try {
                                dtcomm = sdf.parse(DATA_GTW);
                            } catch (ParseException e) {
                                e.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }

                    if (erb01 == null || erb01.isEmpty()) {
                        erb01 = "";
                    }

                    // When IGNICAO is missing or empty, msgStatusIgnicao stays null and hasIgnicao
                    // stays false.
                    if (IGNICAO != null) {
                        if (!IGNICAO.isEmpty()) {
                            // Only "1" means On. Any other non-empty value is Off.
                            if (IGNICAO.equalsIgnoreCase("1")) {
                                msgStatusIgnicao = "On";
                            } else {
                                msgStatusIgnicao = "Off";
                            }

                            // hasIgnicao is true only when the current state differs from the
                            // baseline. The baseline is ignicaoTestGPSApoio if set, otherwise the
                            // IGNICAO of myTestGPSTypeThree. With no baseline available, no change
                            // is reported.
                            if (!isLb2Leve) {
                                if (ignicaoTestGPSApoio != null && !ignicaoTestGPSApoio.isEmpty()) {
                                    if (msgStatusIgnicao.equalsIgnoreCase(ignicaoTestGPSApoio)) {
                                        hasIgnicao = false;
                                    } else {
                                        hasIgnicao = true;
                                    }
                                } else {
                                    if (myTestGPSTypeThree != null) {
                                        if (myTestGPSTypeThree.getDeviceTest() != null) {
                                            if (myTestGPSTypeThree.getDeviceTest().getPosition() != null) {
                                                if (myTestGPSTypeThree.getDeviceTest().getPosition().getInfo() != null) {
                                                    String IGNICAO_DO_PRIMEIRO_TESTE = myTestGPSTypeThree.getDeviceTest().getPosition().getInfo().get("IGNICAO");
                                                    String IGNICAO_TESTE_ATUAL = IGNICAO_DO_PRIMEIRO_TESTE.equalsIgnoreCase("1") ? "On" : "Off";

                                                    if (msgStatusIgnicao.equalsIgnoreCase(IGNICAO_TESTE_ATUAL)) {
                                                        hasIgnicao = false;
                                                    } else {
                                                        hasIgnicao = true;
                                                    }
                                                } else {
                                                    hasIgnicao = false;
                                                }
                                            } else {
                                                hasIgnicao = false;
                                            }
                                        } else {
                                            hasIgnicao = false;
                                        }
                                    } else {
                                        hasIgnicao = false;
                                    }
                                }
                            } else {
                                hasIgnicao = false;
                            }
                        }
                    }

                    // Validity is read once and then cached. For example, VALIDADE "85" becomes
                    // "85 %" and is reused on later calls.
                    if (validadeTestGPSApoio != null && !validadeTestGPSApoio.isEmpty()) {
                        validade = validadeTestGPSApoio;
                    } else {
                        if (myTestGPSTypeOne != null
                                && myTestGPSTypeOne.getDeviceTest() != null
                                && myTestGPSTypeOne.getDeviceTest().getPosition() != null
                                && myTestGPSTypeOne.getDeviceTest().getPosition().getInfo() != null
                        ) {
                            String VALIDADE_DO_PRIMEIRO_TESTE = myTestGPSTypeOne.getDeviceTest().getPosition().getInfo().get("VALIDADE");
                            validade = VALIDADE_DO_PRIMEIRO_TESTE.concat(" %");
                            validadeTestGPSApoio = validade;
                        }
                    }

                    // A missing coordinate is shown as 0.0.
                    if (LATITUDE != null) {
                        if (!LATITUDE.isEmpty()) {
                            lat = Double.parseDouble(LATITUDE);
                        }
                    }

                    if (LONGITUDE != null) {
                        if (!LONGITUDE.isEmpty()) {
                            lon = Double.parseDouble(LONGITUDE);
                        }
                    }
                }
            }

            String str1 = "Data Comunicação = " + (dtcomm != null ? ScotMobileUtil.timestampToDateHourBR(dtcomm.getTime()) : "") + "\n";
            String str2 = "Data Posição = " + (dtpos != null ? ScotMobileUtil.timestampToDateHourBR(dtpos.getTime()) : "") + "\n";
            String str3 = "Validade do GPS = " + validade + "\n";
            String str4 = "Latitude = " + lat + "\n";
            String str5 = "Longitude = " + lon + "\n";
            String str6 = "ERB 01 = " + erb01 + "\n";
            String str7 = "Ignição = " + msgStatusIgnicao + "\n";
            String str8 = "Sinal GSM = " + gsmSinal + "\n";
            String str9 = "Tensão da Bateria = " + voltageBateria + "\n";
            String str10 = "Tensão da Bateria Backup = " + backupVoltageBateria + "\n";
            // This shows the serial carried by the result, not serialGPS taken from the order.
            String str11 = "Serial = " + result.getSerial() + "\n";

            txtGpsInfo.setText(str1 + str2 + str3 + str4 + str5 + str6 + str7 + str8 + str9 + str10 + str11);

            lytGpsInfo.setVisibility(View.VISIBLE);

            StringBuilder sb;

            // Only one dialog is shown per call, checked in this order: HA (code 931), BA (code
            // 9), CR (code 936), HB (code 932), then the ignition change. Earlier flags hide later
            // ones.
            if (hasHA) {
                sb = new StringBuilder();
                sb.append("Erro na alimentação do rastreador gerou o evento \"Aceleração Brusca\". \n\n");
                sb.append("* Alimentação do rastreador incorreta, você deve REFAZER o teste de GPS.\n");
                sb.append("* Revise todo o circuito de alimentação do rastreador.\n");
                sb.append("* Teste o circuito de alimentação (positivo e negativo) do rastreador com o uso de um multímetro, " +
                        "ligando e desligando POR 5 SEGUNDOS cada item: ");
                sb.append("Setas (esquerda e direita), ");
                sb.append("pisca alerta, ");
                sb.append("limpador de parabrisa, ");
                sb.append("farol, ");
                sb.append("luz de freio, ");
                sb.append("luz de ré, ");
                sb.append("ar condicionado.\n");
                sb.append("* Toque no botão \"OK” e aguarde seu teste ser reiniciado.\n");
                sb.append("* Caso já tenha feito o procedimento acima, troque o equipamento.\n");
                sb.append("* Na dúvida contate seu supervisor técnico.\n");
                // Each failed validation adds one to the order's GPS test count.
                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                LayoutInflater layoutInflater = getLayoutInflater();
                View popupView = layoutInflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(popupView);
                // The dialog cannot be dismissed by touch or back, so its OK button is the only
                // way out, and that button also restarts the test.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);

                // The message body goes into txtAlertTitle and the title into txtTitle.
                TextView txtAlertMessage = dialog.findViewById(R.id.txtAlertTitle);
                TextView txtTitle = dialog.findViewById(R.id.txtTitle);
                Button btnOk = dialog.findViewById(R.id.btnAlertOK);

                txtTitle.setText("ERRO - CIRCUITO");
                txtAlertMessage.setText(sb.toString());

                btnOk.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                        // OK clicks the reset button on the user's behalf, so the test is
                        // restarted rather than retried with the same result.
                        btnResetTestGPS.callOnClick();
                    }
                });

                dialog.show();
            } else if (hasBA) {
                sb = new StringBuilder();
                sb.append("Erro na alimentação do rastreador gerou o evento \"Bateria: Perda\". \n\n");
                sb.append("* Alimentação do rastreador incorreta, você deve REFAZER o teste de GPS.\n");
                sb.append("* Revise todo o circuito de alimentação do rastreador.\n");
                sb.append("* Teste o circuito de alimentação (positivo e negativo) do rastreador com o uso de um multímetro, " +
                        "ligando e desligando POR 5 SEGUNDOS cada item: ");
                sb.append("Setas (esquerda e direita), ");
                sb.append("pisca alerta, ");
                sb.append("limpador de parabrisa, ");
                sb.append("farol, ");
                sb.append("luz de freio, ");
                sb.append("luz de ré, ");
                sb.append("ar condicionado.\n");
                sb.append("* Toque no botão \"OK” e aguarde seu teste ser reiniciado.\n");
                sb.append("* Caso já tenha feito o procedimento acima, troque o equipamento.\n");
                sb.append("* Na dúvida contate seu supervisor técnico.\n");
                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                LayoutInflater layoutInflater = getLayoutInflater();

                View popupView = layoutInflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(popupView);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);

                TextView txtAlertMessage = dialog.findViewById(R.id.txtAlertTitle);
                TextView txtTitle = dialog.findViewById(R.id.txtTitle);
                Button btnOk = dialog.findViewById(R.id.btnAlertOK);

                txtTitle.setText("ERRO - CIRCUITO");
                txtAlertMessage.setText(sb.toString());

                btnOk.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                        btnResetTestGPS.callOnClick();
                    }
                });

                dialog.show();
            } else if (hasCR) {
                sb = new StringBuilder();
                sb.append("Erro na alimentação do rastreador gerou o evento \"Crash\". \n\n");
                sb.append("* Alimentação do rastreador incorreta, você deve REFAZER o teste de GPS.\n");
                sb.append("* Revise todo o circuito de alimentação do rastreador.\n");
                sb.append("* Teste o circuito de alimentação (positivo e negativo) do rastreador com o uso de um multímetro, " +
                        "ligando e desligando POR 5 SEGUNDOS cada item: ");
                sb.append("Setas (esquerda e direita), ");
                sb.append("pisca alerta, ");
                sb.append("limpador de parabrisa, ");
                sb.append("farol, ");
                sb.append("luz de freio, ");
                sb.append("luz de ré, ");
                sb.append("ar condicionado.\n");
                sb.append("* Toque no botão \"OK” e aguarde seu teste ser reiniciado.\n");
                sb.append("* Caso já tenha feito o procedimento acima, troque o equipamento.\n");
                sb.append("* Na dúvida contate seu supervisor técnico.\n");
                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                LayoutInflater layoutInflater = getLayoutInflater();

                View popupView = layoutInflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(popupView);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);

                TextView txtAlertMessage = dialog.findViewById(R.id.txtAlertTitle);
                TextView txtTitle = dialog.findViewById(R.id.txtTitle);
                Button btnOk = dialog.findViewById(R.id.btnAlertOK);

                txtTitle.setText("ERRO - CIRCUITO");
                txtAlertMessage.setText(sb.toString());

                btnOk.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                        btnResetTestGPS.callOnClick();
                    }
                });

                dialog.show();
            } else if (hasHB) {
                sb = new StringBuilder();
                sb.append("Erro na alimentação do rastreador gerou o evento \"Freada Brusca\". \n\n");
                sb.append("* Alimentação do rastreador incorreta, você deve REFAZER o teste de GPS.\n");
                sb.append("* Revise todo o circuito de alimentação do rastreador.\n");
                sb.append("* Teste o circuito de alimentação (positivo e negativo) do rastreador com o uso de um multímetro, " +
                        "ligando e desligando POR 5 SEGUNDOS cada item: ");
                sb.append("Setas (esquerda e direita), ");
                sb.append("pisca alerta, ");
                sb.append("limpador de parabrisa, ");
                sb.append("farol, ");
                sb.append("luz de freio, ");
                sb.append("luz de ré, ");
                sb.append("ar condicionado.\n");
                sb.append("* Toque no botão \"OK” e aguarde seu teste ser reiniciado.\n");
                sb.append("* Caso já tenha feito o procedimento acima, troque o equipamento.\n");
                sb.append("* Na dúvida contate seu supervisor técnico.\n");
                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                LayoutInflater layoutInflater = getLayoutInflater();

                View popupView = layoutInflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(popupView);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);

                TextView txtAlertMessage = dialog.findViewById(R.id.txtAlertTitle);
                TextView txtTitle = dialog.findViewById(R.id.txtTitle);
                Button btnOk = dialog.findViewById(R.id.btnAlertOK);

                txtTitle.setText("ERRO - CIRCUITO");
                txtAlertMessage.setText(sb.toString());

                btnOk.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                        btnResetTestGPS.callOnClick();
                    }
                });

                dialog.show();
            } else if (hasIgnicao) {
                sb = new StringBuilder();
                sb.append("Erro na alimentação do rastreador gerou uma alteração na ignição do veículo.\n\n");
                sb.append("* Alimentação do rastreador incorreta, você deve REFAZER o teste de GPS.\n");
                sb.append("* Revise todo o circuito de alimentação do rastreador.\n");
                sb.append("* Teste o circuito de alimentação (positivo e negativo) do rastreador com o uso de um multímetro, " +
                        "ligando e desligando POR 5 SEGUNDOS cada item: ");
                sb.append("Setas (esquerda e direita), ");
                sb.append("pisca alerta, ");
                sb.append("limpador de parabrisa, ");
                sb.append("farol, ");
                sb.append("luz de freio, ");
                sb.append("luz de ré, ");
                sb.append("ar condicionado.\n");
                sb.append("* Toque no botão \"OK” e aguarde seu teste ser reiniciado.\n");
                sb.append("* Caso já tenha feito o procedimento acima, troque o equipamento.\n");
                sb.append("* Na dúvida contate seu supervisor técnico.\n");
                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                LayoutInflater layoutInflater = getLayoutInflater();

                View popupView = layoutInflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(popupView);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);

                TextView txtAlertMessage = dialog.findViewById(R.id.txtAlertTitle);
                TextView txtTitle = dialog.findViewById(R.id.txtTitle);
                Button btnOk = dialog.findViewById(R.id.btnAlertOK);

                txtTitle.setText("ERRO - CIRCUITO");
                txtAlertMessage.setText(sb.toString());

                btnOk.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                        btnResetTestGPS.callOnClick();
                    }
                });

                dialog.show();
            } else {
                try {
                    // o LB2 também é tratado aqui
                    if (isLBS) {
                        // LBS and LB2 products get exactly one Giga record. It holds the equipment
                        // serial, both battery voltages, a fixed temperature of 0.0, the device
                        // time at validation and the technician id.
                        ServiceOrderVO.Giga gigas[] = new ServiceOrderVO.Giga[1];
                        gigas[0] = new ServiceOrderVO.Giga();
                        gigas[0].setFcCodesSerial(serialGPS);
                        gigas[0].setFnMainBatteryNu(tensaoBat);
                        gigas[0].setFnBackupBatteryNu(tensaoBatBackup);
                        gigas[0].setTemperature(0.0);
                        gigas[0].setFnReportingTimeNu(new Date());
                        gigas[0].setFnUserId(serviceOrderVO.getIdTechnician());

                        serviceOrderVO.setGiga(gigas);
                    }

                    // The status is set before saving, so the stored test is marked "FINALIZADO".
                    result.setStatus("FINALIZADO");

                    TestGPSDAO.update(getApplicationContext(), result);
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    buildSimpleDialogGPS("Problema na validação do teste giga do LBS.");
                    return;
                }

                // Reached only after the update succeeded. The button label and color now signal
                // that the user can proceed.
                btnGPSTest.setText("PROSSEGUIR");
                btnGPSTest.setBackgroundColor(getResources().getColor(R.color.ColorTestOk));

                // Shown for 5500 ms.
                Snackbar.make(findViewById(R.id.linerLayoutContainer), "Teste de GPS realizado com sucesso. Toque no botão 'PROSSEGUIR' para finalizar.", 5500).show();
            }
        } else {
            // A "CONCLUIDO" result without a position is deleted from local storage before the
            // user is asked to validate again.
            if (result.getStatus().equalsIgnoreCase("CONCLUIDO")) {
                TestGPSDAO.delete(getApplication(), result);
            }

            final StringBuilder sb = new StringBuilder();
            sb.append("Recebemos seu teste e estamos processando ele, aguarde por 30 segundos e em seguida toque novamente no botão \"VALIDAR GPS\".\n\n");

            sb.append("* Mantenha a ignição ligada. \n");
            sb.append("* Verifique se o equipamento está com comunicação GSM.");

            // Waiting for processing also counts as an attempt.
            serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
            buildSimpleDialogGPSMPAlert("PROCESSANDO - FASE 4", sb.toString());
        }
    }

    /**
     * Records a passed GPS test and switches the screen to the finalize state. Any exception,
     * including one from sendGPR, is logged to Crashlytics and skips every step after it, so the
     * screen stays in the test state.
     */
    private void finalizandoTesteGPS() {
        try {
            String obs = getString(R.string.msg_gps_test_success);
            UserRESTful.sendGPR(serviceOrderVO.getIdTechnician(),
                    serviceOrderVO.getRequisition(), serviceOrderVO.getLatitude(),
                    serviceOrderVO.getLongitude(), ScotMobileUtil.getTimeNowAsString(), ScotMobileUtil.GPR_GPS_OK, obs);
            // registerSerial catches its own exceptions, so a failed registration never stops the
            // screen changes below.
            registerSerial();

            lytFinalizeNote = (LinearLayout) findViewById(R.id.lytFinalizeNote);
            lytFinalizeNote.setVisibility(View.VISIBLE);
            scrollViewFinalizeNote.setVisibility(View.VISIBLE);
            btnResetTestGPS.setVisibility(View.GONE);
            btnGPSTest.setVisibility(View.GONE);
            btnFinalizeService.setVisibility(View.VISIBLE);
            // Marks the GPS test as passed and sets the test counter back to 0 for this order.
            serviceOrderVO.setGpsCheck(true);
            serviceOrderVO.setQttyTestGPS(0);
            lytGpsInfo.setVisibility(View.GONE);

            buildSimpleDialogPhoto("INFORMATIVO", getString(R.string.msg_ignition_must_be_on) +
                    "\nAntes de finalizar também é necessário tirar fotos da frente e verso da folha de ordem de serviço.");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Registers the serial with the manufacturer id sent as a string, e.g. 69 becomes "69".
     * Without internet access nothing is sent. Errors are logged and not rethrown.
     */
    private void registerSerial() {
        try {
            if (ScotMobileUtil.isInternetAccess()) {
                ScotMobileUtil.dispositivoAdd(ScotMobileUtil.getMPToken(),
                        serialGPS, String.valueOf(idGPSManufacturer));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.v(TAG, "registerSerial() error: " + e.getMessage());
        }
    }

    /**
     * Sends the command sequence for the current idGPSManufacturer in order, without checking
     * earlier results. Each result is stored with its step label, e.g. "1-<r1> 2-<r2> 3-<r3>". An
     * unlisted manufacturer stores an empty string.
     */
    private void sendCommand(Long gpsSerial, boolean isMotorcycle, boolean isLbt) {
        if (ScotMobileUtil.isInternetAccess()) {
            String token = ScotMobileUtil.getMPToken();
            Gson gson = new Gson();
            String initialKm = String.valueOf(serviceOrderVO.getInitialKm());
            StringBuilder commandResults = new StringBuilder();
            String imei;
            try {
                // Parsing and reprinting drops leading zeros, e.g. "0012345" becomes "12345". A
                // null or non-numeric serial, or one beyond the long range, sends "0" as the imei.
                imei = String.valueOf(Long.parseLong(this.serialGPS));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                imei = "0";
            }

            // Sequência de comandos conforme o fabricante do GPS.
            if (idGPSManufacturer == 2) {
                commandResults.append("1-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "5084", null));
                // Se motocicleta.
                if (isMotorcycle) {
                    commandResults.append(" 2-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "5077", null));
                } else {
                    commandResults.append(" 2-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "5071", null));
                }
                // Seta a quilometragem no GPS.
                commandResults.append(" 3-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "801", initialKm));
            } else if (idGPSManufacturer == 69) {
                if (isMotorcycle) {
                    // The two parameter strings differ only in their first value.
                    commandResults.append("1-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "6000", "43200;60;0;1;0;60"));
                } else {
                    commandResults.append("1-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "6000", "3600;60;0;1;0;60"));
                }
                commandResults.append(" 2-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "801", initialKm));
            } else if (idGPSManufacturer == 87) {
                commandResults.append("1-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "9988", "HWTRK"));
                commandResults.append(" 2-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "927", null));
                commandResults.append(" 3-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "10096", null));
                commandResults.append(" 4-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "13072", null));
                commandResults.append(" 5-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "13071", null));
                // Se motocicleta
                if (isMotorcycle) {
                    // Motorcycles get nine steps here; other vehicles get eight.
                    commandResults.append(" 6-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "9131", "31,20,1,1"));
                    // Comando 7: seta a quilometragem no GPS.
                    commandResults.append(" 7-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "801", initialKm));
                    commandResults.append(" 8-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "9052", "1;0;0;0000;2359;30;60;50;50;0;43200"));
                    commandResults.append(" 9-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "13006", "http://services.example/gv75/A04V05_parametros_MODO_DEEP_SLEEP_MOTO_28062018.ini"));
                } else {
                    // Se carro/caminhão
                    commandResults.append(" 6-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "9131", "2;31;20;1;1;0;0;0;0"));
                    // Comando 7: seta a quilometragem no GPS.
                    commandResults.append(" 7-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "801", initialKm));
                    // Same as the motorcycle step 8 except for the last value.
                    commandResults.append(" 8-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "9052", "1;0;0;0000;2359;30;60;50;50;0;3600"));
                }
            } else if (idGPSManufacturer == 10) {
                commandResults.append("1-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "9716", null));
                commandResults.append(" 2-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "5084", null));
                commandResults.append(" 3-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, (isMotorcycle) ? "5077" : "5071", null));
                commandResults.append(" 4-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "10013", "2;10;40;5;67;"));
                // Comando 5: seta a quilometragem no GPS.
                commandResults.append(" 5-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "801", initialKm));
            } else if (idGPSManufacturer == 3) {
                // Exact, case-sensitive match. A null manufacturerName throws a
                // NullPointerException, which this method does not catch.
                if (manufacturerName.equals("RST-MINI-LC") || manufacturerName.equals("RST-MINI-V2")) {
                    commandResults.append("1-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "9716", null));
                    commandResults.append(" 2-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "5084", null));
                    commandResults.append(" 3-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, (isMotorcycle) ? "5077" : "5071", null));
                    // Comando 4: seta a quilometragem no GPS.
                    commandResults.append(" 4-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "801", initialKm));

                } else {
                    // Case-sensitive substring test on the product name. A null product name
                    // throws.
                    if (serviceOrderVO.getProductName().contains("LB2 LEVE")) {
                        commandResults.append("1-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "13267", null));
                        commandResults.append(" 2-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "5088", null));
                        commandResults.append(" 3-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "9712", null));
                        // Both "2.8" and "2.08" count as this firmware. A null gpsFirmware throws.
                        // In this branch other firmware sends no fourth command.
                        if (gpsFirmware.equals("2.8") || gpsFirmware.equals("2.08")) {
                            // This step is labelled "LBS 2.08" in the stored result, not with a
                            // number.
                            commandResults.append(" LBS 2.08-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "13070", "http://services.example/lbst/V2.08_MODO_TX_E_RX_HABILITADO.ini"));
                        }
                    } else {
                        commandResults.append("1-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "5071", null));
                        // isLbt only chooses which command is sent as step 2.
                        commandResults.append(" 2-" + (isLbt ? ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "13266", null) :
                                ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "5091", null)));
                        commandResults.append(" 3-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "9716", null));
                        if (gpsFirmware.equals("2.8") || gpsFirmware.equals("2.08")) {
                            commandResults.append(" LBS 2.08-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "13070", "http://services.example/lbst/V2.08_MODO_TX_E_RX_HABILITADO.ini"));
                        } else {
                            commandResults.append(" 4-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "13070", "http://services.example/lbst/MODO_TX_E_ESCUTA_HABILITADO.ini"));
                        }
                    }
                }
            } else if (idGPSManufacturer == 132) {
                commandResults.append("1-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "5084", null));
                commandResults.append(" 2-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, (isMotorcycle) ? "5077" : "5071", null));
                // Comando 3: seta a quilometragem no GPS.
                commandResults.append(" 3-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "801", initialKm));
            } else if (idGPSManufacturer == 143) {
                commandResults.append("1-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "13070", "http://rtk-services.example/rtk/RTK200_CLIENTES_RX-TX_em_IGN-ON_e_sincronizado_em_75-P_BAT_reporte60_agenda120.ini"));
                // Comando 2: seta a quilometragem no GPS.
                commandResults.append(" 2-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "801", "0"));
                commandResults.append(" 3-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "9716", null));
                commandResults.append(" 4-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "5084", null));
                commandResults.append(" 5-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, (isMotorcycle) ? "5077" : "5070", null));
            }

            // Overwrites any earlier result for this order.
            serviceOrderVO.setSendGPSCommand(commandResults.toString());
        } else {
            // Without internet access no command is sent and the stored result is left unchanged.
            buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
        }
    }

    /**
     * Returns the file path of the first row for the uri. It returns the text "Not found", never
     * null, when the query gives no cursor or no rows, or the column is null.
     */
    public static String getPath(final Context context, final Uri uri) {
        String filePath = null;
        String[] projection = new String[]{MediaStore.Images.Media.DATA};

        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // Throws IllegalArgumentException if the provider has no such column.
                    int index = cursor.getColumnIndexOrThrow(projection[0]);
                    filePath = cursor.getString(index);
                }
            } finally {
                cursor.close();
            }
        }
        if (filePath == null) {
            filePath = "Not found";
        }
        return filePath;
    }

    /**
     * Shows the layouts that the chosen reason needs. Matching is exact, including case, accents
     * and dashes, and a null reason throws. The method only shows views and never hides them, so
     * layouts shown by an earlier call stay visible.
     */
    private void showItems(String relationship) {

        switch (relationship) {
            // NF CLIENTE
            case "NF CLIENTE - ATRASO DO CLIENTE":
                linearLayoutHorarioChegada.setVisibility(View.VISIBLE);
                linearLayoutObservacao.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - LOCAL INADEQUADO":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoLocalInadequado.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - VEICULO NAO ESTAVA NO LOCAL":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE NAO SABIA DO AGENDAMENTO":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - SEM CONFIRMAÇÃO PRÉVIA QUE O CLIENTE/VEÍCULO ESTAVA NO LOCAL":
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE NAO PODIA AGUARDAR O TEMPO DE SERVICO":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE NAO COMPARECEU AO LOCAL":
                linearLayoutObservacao.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE OU RESPONSAVEL NAO ESTAVA NO LOCAL":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            // This label uses an en dash ("–"), not a hyphen, and must match that character
            // exactly.
            case "NF CLIENTE – VEÍCULO COM AVARIAS":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoAvariaVeiculo.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE NAO AUTORIZOU O SERVICO":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - VISTORIA SUHAI RECUSADA":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE CANCELOU O AGENDAMENTO NO DIA DO ATENDIMENTO":
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            //NF TRACKER
            case "NF TRACKER - ORDEM DE SERVICO COM INFORMACOES INCORRETAS":
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF TRACKER - ENDERECO NAO ENCONTRADO":
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            // Any unmatched reason, including a near-miss in spelling, shows only the reason
            // field.
            default:
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Returns true when CAMERA is ungranted. The photo goes to the app's own folder through the
     * FileProvider, so WRITE_EXTERNAL_STORAGE (never granted from Android 13 on) is not needed.
     */
    private boolean checkCameraRelatedPermissionsMissing() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
    }
}
