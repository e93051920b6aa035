package com.br.evnovia.scotmob.viewcontroller;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.br.evnovia.scotmob.dal.UserModelDAO;
import com.br.evnovia.scotmob.dal.VehicleInspectionPartialSaveDAO;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.model.VehicleInspection;
import com.br.evnovia.scotmob.model.VehicleInspectionPartialSaveDTO;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.github.clans.fab.FloatingActionButton;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;
import java.text.SimpleDateFormat;
import java.util.List;
import okhttp3.MultipartBody;

/**
 * Inspection form that keeps one photo slot per picture (button, file path and decoded Bitmap)
 * along with the conformity choices. On start it offers to resume or discard a partially saved
 * inspection.
 */
public class VehicleInspectionActivity extends AppCompatActivity {

	public static final String SHARED_PREFS = "sharedPrefs";
	public static final String TEXT = "text";
	private static final int PERMISSIONS_CODE = 200;
	private static final String TAG = "VehicleInspectionActivity";
	private static final String DIRECTORY_NAME = Environment.DIRECTORY_PICTURES;
	private static final String FILE_PREFIX = "PNG_";
	/**
	 * Each request code pairs with one photo slot, so every value must be distinct.
	 * FragmentActivity only accepts request codes that fit in the lower 16 bits.
	 */
	private static final int REQUEST_IMAGE_CAPTURE_A_FRONT_DRIVER = 1;
	private static final int REQUEST_IMAGE_CAPTURE_A_BACK_PASSENGER = 2;
	private static final int REQUEST_IMAGE_CAPTURE_A_PHOTO_PLATE = 3;
	private static final int REQUEST_IMAGE_CAPTURE_A_ENGINE_SHARING = 4;
	private static final int REQUEST_IMAGE_CAPTURE_A_CHASSI_RECORDING = 5;
	private static final int REQUEST_IMAGE_CAPTURE_A_DASHBOARD = 6;
	private static final int REQUEST_IMAGE_CAPTURE_A_VEHICLE_DOCUMENT = 7;
	private static final int REQUEST_IMAGE_CAPTURE_C_FRONT_DRIVER = 8;
	private static final int REQUEST_IMAGE_CAPTURE_C_PASSENGER_SIDE = 9;
	private static final int REQUEST_IMAGE_CAPTURE_C_ENGINE_SHARING = 10;
	private static final int REQUEST_IMAGE_CAPTURE_C_BACK_PHOTO = 12;
	private static final int REQUEST_IMAGE_CAPTURE_C_PLATE = 13;
	private static final int REQUEST_IMAGE_CAPTURE_C_CHASSI_RECORD = 14;
	private static final int REQUEST_IMAGE_CAPTURE_C_DASHBOARD = 15;
	private static final int REQUEST_IMAGE_CAPTURE_C_VEHICLE_DOCUMENT = 16;
	private static final int REQUEST_IMAGE_CAPTURE_M_FRONT_DRIVER = 17;
	private static final int REQUEST_IMAGE_CAPTURE_M_RIGHT_SIDE = 18;
	private static final int REQUEST_IMAGE_CAPTURE_M_BACK = 19;
	private static final int REQUEST_IMAGE_CAPTURE_M_PLATE = 20;
	private static final int REQUEST_IMAGE_CAPTURE_M_LEFT_SIDE = 21;
	private static final int REQUEST_IMAGE_CAPTURE_M_DASHBOARD = 22;
	private static final int REQUEST_IMAGE_CAPTURE_M_CHASSI_RECORD = 23;
	private static final int REQUEST_IMAGE_CAPTURE_M_VEHICLE_DOCUMENT = 24;
	private static final int REQUEST_IMAGE_CAPTURE_PLATE_NOT_CONFORMING = 25;
	private static final int REQUEST_IMAGE_CAPTURE_CHASSI_NOT_CONFORMING = 26;
	private static final int REQUEST_IMAGE_CAPTURE_BREAKDOWNS_NOT_CONFORMING = 27;
	private static final int REQUEST_IMAGE_CAPTURE_CLRV_DOCUMENT_NOT_CONFORMING = 28;
	private static final int REQUEST_IMAGE_CAPTURE_ANOMALY_NOT_CONFORMING = 29;
	private static final int REQUEST_IMAGE_ACTION_PICK_SUHAI_NOT_CONFORMING = 30;
	private static final int REQUEST_IMAGE_ACTION_PICK_SUHAI_NOT_AUTORIZATION = 31;
	private static final int REQUEST_IMAGE_CAPTURE_SUHAI_CHECK_LIST = 32;
	private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL = 33;
	private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_RUA = 34;
	private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL_INADEQUADO = 35;
	private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_AVARIA_VEICULAR = 36;
	private static final int REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_LIGACAO_CLIENTE = 37;
	private static final int REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_CONTATO_SUPORTE = 38;

	private ImageButton
			imgBtnShowAFrontDriver,
			imgBtnShowABackPassenger,
			imgBtnShowAPhotoPlate,
			imgBtnShowAEngineSharing,
			imgBtnShowAChassiRecording,
			imgBtnShowADashboard,
			imgBtnShowAVehicleDocument,
			imgBtnShowCFrontDriver,
			imgBtnShowCPassengerSide,
			imgBtnShowCEngineSharing,
			imgBtnShowCBackPhoto,
			imgBtnShowCPlate,
			imgBtnShowCChassiRecording,
			imgBtnShowCDashboard,
			imgBtnShowCVehicleDocument,
			imgBtnShowMFrontDriver,
			imgBtnShowMRightSide,
			imgBtnShowMBack,
			imgBtnShowMPlate,
			imgBtnShowMLeftSide,
			imgBtnShowMDashboard,
			imgBtnShowMChassiRecord,
			imgBtnShowMVehicleDocument;

	private ImageButton
			imgBtnShowPlateNotConforming,
			imgBtnShowChassiNotConforming,
			imgBtnShowBreakdownsNotConforming,
			imgBtnShowClrvDocumentNotConforming,
			imgBtnShowAnomalyNotConforming,
			imgBtnShowSuhaiNotConforming,
			imgBtnShowSuhaiNotAutorization,
			imgBtnShowCheckListSuhai;

	private String textLabelButton;
	private String currentPhotoPathAFrontDriver,
			currentPhotoPathABackPassenger,
			currentPhotoPathAPhotoPlate,
			currentPhotoPathAEngineSharing,
			currentPhotoPathAChassiRecording,
			currentPhotoPathADashboard,
			currentPhotoPathAVehicleDocumento,
			currentPhotoPathCFrontDriver,
			currentPhotoPathCPassengerSide,
			currentPhotoPathCEngineSharing,
			currentPhotoPathCBackPhoto,
			currentPhotoPathCPlate,
			currentPhotoPathCChassiRecording,
			currentPhotoPathCDashboard,
			currentPhotoPathCVehicleDocumento,
			currentPhotoPathMFrontDriver,
			currentPhotoPathMRightSide,
			currentPhotoPathMBack,
			currentPhotoPathMPlate,
			currentPhotoPathMLeftSide,
			currentPhotoPathMDashboard,
			currentPhotoPathMChassiRecord,
			currentPhotoPathMVehicleDocumento,
			currentPhotoPathPlateNotConforming,
			currentPhotoPathChassiNotConforming,
			currentPhotoPathBreakdownsNotConforming,
			currentPhotoPathClrvDocumentNotConforming,
			currentPhotoPathAnomalyNotConforming,
			currentPhotoPathSuhaiNotConforming,
			currentPhotoPathSuhaiNotAutorization,
			currentPhotoPathSuhaiCheckList;

	private Bitmap
			bitmapAFrontDriver,
			bitmapABackPassenger,
			bitmapAPhotoPlate,
			bitmapAEngineSharing,
			bitmapAChassiRecording,
			bitmapADashboard,
			bitmapAVehicleDocument,
			bitmapCFrontDriver,
			bitmapCPassengerSide,
			bitmapCEngineSharing,
			bitmapCBackPhoto,
			bitmapCPlate,
			bitmapCChassiRecording,
			bitmapCDashboard,
			bitmapCVehicleDocument,
			bitmapMFrontDriver,
			bitmapMRightSide,
			bitmapMBack,
			bitmapMPlate,
			bitmapMLeftSide,
			bitmapMDashboard,
			bitmapMChassiRecord,
			bitmapMVehicleDocument,
			bitmapPlateNotConforming,
			bitmapChassiNotConforming,
			bitmapBreakdownsNotConforming,
			bitmapClrvDocumentNotConforming,
			bitmapAnomalyNotConforming,
			bitmapSuhaiNotConforming,
			bitmapSuhaiNotAutorization,
			bitmapCheckListSuhai;

	private Button
			btnNoShowExibirFotoLocal,
			btnNoShowExibirFotoRua,
			btnNoShowExibirFotoLocalInadequado,
			btnNoShowExibirAvariaVeicular,
			btnNoShowExibirLigacaoCliente,
			btnNoShowExibirContatoSuporte;

	private boolean veioMenu;
	private VehicleInspection vehicleInspectionSave;

	private String
			currentPhotoPathNoShowFotoLocal,
			currentPhotoPathNoShowFotoRua,
			currentPhotoPathNoShowFotoLocalInadequado,
			currentPhotoPathNoShowFotoAvariaVeicular,
			currentPhotoPathNoShowPrintLigacaoCliente,
			currentPhotoPathNoShowPrintContatoSuporte,
			sServiceStatus,
			sItem,
			sMaterial,
			sDescricao,
			sWareHouse,
			sReserva,
			sLocReserved,
			sLocAlt,
			sOwnerName,
			sOwnerDoc,
			sScheduleDateTime,
			sVehiclePlate,
			sVehicleBrand,
			sVehicleModel,
			sVehicleColor,
			sVehicleVin;

	private String sItemsGprNoShow;
	private int sVehicleYear;
	private long requisitionNumber;
	private long idGprNoShow;
	private TextView txtInstalacaoRealizada;
	private ServiceOrderVO serviceVORest;
	private int statusVistoria;
	private Bitmap
			bitmapNoShowFotoLocal,
			bitmapNoShowFotoRua,
			bitmapNoShowFotoLocalInadequado,
			bitmapNoShowFotoAvariaVeicular,
			bitmapNoShowPrintLigacaoCliente,
			bitmapNoShowPrintContatoSuporte;

	private LinearLayout
			linearLayoutNaoConformePlaca,
			linearLayoutNaoConformeChassi,
			linearLayoutNaoConformeBreakdowns,
			linearLayoutNaoConformeDocumento,
			linearLayoutNaoConformePainel,
			linearLayoutAutorizacaoSuhai,
			linearLayoutNaoAutorizacaoSuhai,
			linearLayoutServicoAutorizaoSuhai,
			linearLayoutHorarioChegada,
			linearLayoutNomeContatoLocal,
			linearLayoutCheckListFrontal,
			linearLayoutFotoLocal,
			linearLayoutFotoPlacaRua,
			linearLayoutFotoLocalInadequado,
			linearLayoutFotoAvariaVeiculo,
			linearLayoutPrintLigacaoCliente,
			linearLayoutPrintContatoSuporte,
			linearLayoutMotocicleta,
			linearLayoutAutomovel,
			linearLayoutCaminhao,
			linearLayoutMotivo,
			linearLayoutObservacao,
			linearLayoutEnterPlate,
			linearLayoutEnterChassi;

	private ListView
			listViewPlateOrChassi,
			listViewSelectType,
			listViewConformidadePlaca,
			listViewConformidadePlacaTipo,
			listViewConformidadeChassi,
			listViewConformidadeChassiTipo,
			listViewConformidadeBreakdowns,
			listViewConformidadeDocumento,
			listViewConformidadeDocumentoTipo,
			listViewConformidadePainel,
			listViewAutorizacaoSuhai,
			listViewServicoSuhai;

	private EditText
			editTextHorarioChegada,
			editTextNomeContatoLocal,
			txtEditNoShowDesc,
			editTextNumberOS,
			editTextChassi,
			editTextPlate,
			editTextMotivo,
			editTextObservacao,
			editTextPlateNotConforming,
			editTextChassiNotConforming,
			editTextDocumentNotConforming,
			editTextBreakdownsNotConforming,
			editTextAnomalyNotConforming,
			editTextSuhaiNotConforming,
			editTextSuhaiNoAutorizate;

	private FloatingActionButton floatingActionButtonSalvar;
	private FloatingActionButton floatingActionButtonNaoFeito;
	private NetworkUtils networkUtils;

	private Integer instalacaoRealizada;
	private FloatingActionButton floatingActionButtonFinalizar;
	private String os, numberOS;

	/**
	 * These selections all start at -1, a value no ListView position takes because positions start
	 * at 0.
	 */
	private int typePlateChassi = -1;
	private int typeSelectVehicle = -1;

	private int typePlateConforming = -1;
	private int typeChassiConforming = -1;
	private int typeCrlvDocumentConforming = -1;

	private int plateConforming = -1;
	private int chassiConforming = -1;
	private int breakdownsConforming = -1;
	private int crlvDocumentConforming = -1;
	private int anomalyConforming = -1;
	private int suhaiConforming = -1;
	private int suhaiAuthorization = -1;
	private int instalacaoConfirmada = -1;

	private final String[] arrayPlacaNaoConforme = {
			"Lacre quebrado totalmente",
			"Alarme ausente",
			"Placa quebrada sem condições de identificação",
			"Outros"
	};
	private final String[] arrayChassiNaoConforme = {
			"Veículo com chassi adulterado/remarcado (Adulteração)",
			"Ilegível (Corrosão, ferrugem, solda, diferente do documento)",
			"Outro"
	};
	private final String[] arrayDocumentoNaoConforme = {
			"Ano vigente menor que 3 anos",
			"Sem placa exceto com NF nos últimos 30 dias, ou transmitidas como motos",
			"Veículo com restrições judiciais. (Somente de constar no CRLV)",
			"Documento irregular (Validar com a solicitação ScotMobile)",
			"Outro"
	};

	private final int MAX_SIZE = 1280;
	/**
	 * A single Options and a single Matrix are reused for every bitmap. Both are mutable, so any
	 * setting left by one decode or rotation carries into the next unless it is reset.
	 */
	private final BitmapFactory.Options options = new BitmapFactory.Options();
	private final Matrix matrix = new Matrix();

	private VehicleInspectionPartialSaveDTO vehicleInspectionPartialSaveDTO;
	private User user;
	/**
	 * Gson instances are thread-safe and reusable, so one per activity serves every conversion.
	 */
	private final Gson gson = new Gson();

	private List<MultipartBody.Part> photosSalvas;

	private Boolean isOpendedmodalNoShow = false;
	private boolean vistoriaFinalizada = false;

	/**
	 * SimpleDateFormat is not thread-safe, so this shared instance should only be used from one
	 * thread. The pattern puts the day first, uses a 24-hour clock and the default locale.
	 */
	private final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
	private boolean botaoNaoFeito = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vehicle_inspection);

		// The intent must carry extras: if it has none, getExtras() returns null and every bundle
		// read below throws a NullPointerException.
		Bundle bundle = getIntent().getExtras();

		// A missing "userID" key makes getLong return 0, so the lookup then runs with id 0.
		user = UserModelDAO.getUserModelByID(this, bundle.getLong("userID"));

		// A missing "veioMenu" key reads as false, which takes the non-menu path below (Finalizar
		// shown, Salvar hidden).
		veioMenu = bundle.getBoolean("veioMenu");

		networkUtils = new NetworkUtils(this);

		// The screen is built from the bundle before the draft check, so any draft restore acts on
		// views that already exist.
		inicioDaTela(bundle);

		vehicleInspectionPartialSaveDTO = VehicleInspectionPartialSaveDAO.get(this);

		// A draft counts as present only when a DTO came back and it has a row id. A DTO with a
		// null row id is treated as no draft and gets no prompt.
		if (vehicleInspectionPartialSaveDTO != null && vehicleInspectionPartialSaveDTO.getRowID() != null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);

			builder.setTitle("Nova Vistoria");
			builder.setMessage(R.string.nova_vistoria);

			// The lambdas capture this local copy, so they always delete or restore the draft read
			// here, even if the field is reassigned before a button is pressed.
			VehicleInspectionPartialSaveDTO partialSave = vehicleInspectionPartialSaveDTO;

			// "Sim" discards the stored draft by its row id so the user starts a fresh inspection.
			// The form is left as inicioDaTela built it.
			builder.setPositiveButton("Sim", (dialog, which) ->
					VehicleInspectionPartialSaveDAO.delete(this, partialSave.getRowID()));

			// "Não" keeps the draft and fills the form from it. This callback runs after onCreate
			// has returned, so the views set up by inicioDaTela are already in place.
			builder.setNegativeButton("Não", (dialog, which) -> populaInspecaoVeicular(partialSave));

			// A non-cancelable dialog forces a choice. If back or an outside tap could dismiss it,
			// the draft would stay stored while the form stayed empty.
			builder.setCancelable(false);

			AlertDialog dialog = builder.create();
			dialog.show();

			// getButton() returns the buttons only after show() has built the dialog, so both
			// colour calls must stay after dialog.show().
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.black));
			dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.black));
		}

		// From the menu, only Finalizar is hidden and Salvar keeps its existing visibility.
		// Otherwise Finalizar is shown and Salvar is hidden.
		if (veioMenu) {
			floatingActionButtonFinalizar.setVisibility(View.GONE);
		} else {
			floatingActionButtonFinalizar.setVisibility(View.VISIBLE);
			floatingActionButtonSalvar.setVisibility(View.GONE);
		}
	}

}
