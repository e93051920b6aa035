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

public class OsUserListActivityDetails extends Activity {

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
	 */
	private StringBuilder sbItems = new StringBuilder();

	/** Equipamentos que serão trocados. */
	private int changeRF, changeGPS;

	// Checkbox do campo.
	private CheckBox ckbAccept;

	private int countdown;

	private boolean isChangeEquip = false;
	private boolean isChangeRequestPressed;
	private boolean isFinalizePressed;

	private boolean isFillColor, isFillPlate;

	private String serialRF, serialGPS, serialTP;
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
	private int[] idItemPositionSpinnerLoc, idItemPositionSpinnerLocAlt;
	private ScrollView sclInsumos, scrollViewFinalizeNote;

	private EditText txtLocAltRemove, editTextNomeContatoLocal;

	private TextView txtViewUtilities;

	private Button btnGPSTest, btnResetTestGPS;

	private TextView txtViewLocal, txtViewInstaller;

	// TESTE
	private TestGPS myTestGPSTypeOne, myTestGPSTypeThree;
	/**
	 * Start as empty strings rather than null, so they can be compared or concatenated before the
	 * first GPS test sets them.
	 */
	private String validadeTestGPSApoio = new String();
	private String ignicaoTestGPSApoio = new String();

	double tensaoBateriaApoio = 0.0, tensaoBateriaBackupApoio = 0.0;

	private String currentPhotoPathNoShowFotoLocal;
	
	private String currentPhotoPathNoShowFotoRua;
	
	private String currentPhotoPathNoShowFotoLocalInadequado;
	
	private String currentPhotoPathNoShowFotoAvariaVeicular;
	
	private String currentPhotoPathNoShowPrintLigacaoCliente;
	
	private String currentPhotoPathNoShowPrintContatoSuporte;
	
	private Bitmap bitmapNoShowFotoLocal;
	
	private Bitmap bitmapNoShowFotoRua;
	
	private Bitmap bitmapNoShowFotoLocalInadequado;
	
	private Bitmap bitmapNoShowFotoAvariaVeicular;
	
	private Bitmap bitmapNoShowPrintLigacaoCliente;
	
	private Bitmap bitmapNoShowPrintContatoSuporte;

	private boolean asServiceOrderPhotos = false;

	private String result, gpsFirmware, finalResult;

	// Vetor que armazenará os campos de serial.
	private String[][] infoSerial;

	private int serialCount, totalValidSerialCount;

	/**
	 * final fixes only the references; settings put on this Matrix and these Options carry over to
	 * every later use in this activity unless reset.
	 */
	private final Matrix matrix = new Matrix();
	private final BitmapFactory.Options options = new BitmapFactory.Options();
	
	private String serialBarCodeAux = ""; // Serial Barcode Auxiliar.

	// Campo de Observação
	private EditText editTextObservacao;

	// Motivo
	private EditText editTextMotivo;

	private boolean isInstallService, isRemoveService;


	/**
	 * SimpleDateFormat is not thread-safe, so this formatter and the next should stay on one
	 * thread and not be shared with work run on threadGPSTest.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

	/**
	 * The hh pattern gives a 12-hour clock (1 to 12) with no AM/PM marker, so 14:05:00 and
	 * 02:05:00 format the same; sdf above uses HH for 0 to 23.
	 */
	private SimpleDateFormat mySimpleDateFormart = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");

	private String sLocReserved, sLocAlt;

	private String localizacaoRF, localizacaoTP;

	private int qttyEquips;
	private String chassi;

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
	
	private int MAX_SIZE = 1280;

	private String sVehicleYear = new String();
        /**
         * Created with the activity, so this field is non-null from the start.
         */
        private InspectionAndInstallationRequisitionStatusDTO
                inspectionAndInstallationRequisitionStatusDTO = new InspectionAndInstallationRequisitionStatusDTO();
}
