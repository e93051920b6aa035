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
import android.media.ExifInterface;
import android.util.Log;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.io.File;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import android.content.Context;
import android.net.Uri;
import androidx.core.app.ActivityCompat;
import java.io.FileNotFoundException;
import java.io.InputStream;
import com.google.android.material.snackbar.Snackbar;
import android.content.SharedPreferences;
import com.br.evnovia.scotmob.dal.QueueVehicleInspectionDAO;
import com.br.evnovia.scotmob.model.ChassiAccordingVehicleInspection;
import com.br.evnovia.scotmob.model.DocumentVehicleInspection;
import com.br.evnovia.scotmob.model.PanelAccordingVehicleInspection;
import com.br.evnovia.scotmob.model.PlateAccordingVehicleInspection;
import com.br.evnovia.scotmob.model.PlateDamageVehicleInspection;
import com.br.evnovia.scotmob.model.QueueVehicleInspection;
import com.br.evnovia.scotmob.model.SuhaiAccordingVehicleInspection;
import com.br.evnovia.tecnica.services.QueueVehicleInspectionService;
import java.util.Date;
import android.app.ProgressDialog;
import com.br.evnovia.scotmob.dto.VehicleInspectionDTO;
import com.br.evnovia.scotmob.util.APIInterface;
import com.br.evnovia.scotmob.util.ApiClient;
import com.br.evnovia.scotmob.util.LinkContingencyUtils;
import com.br.evnovia.scotmob.wsclient.ScotMobServices;
import java.text.DateFormat;
import java.util.ArrayList;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.Manifest;
import android.app.TimePickerDialog;
import android.view.ViewGroup;
import android.widget.TimePicker;
import androidx.core.content.FileProvider;
import com.br.evnovia.scotmob.adapter.GprNoShowListViewAdapter;
import com.br.evnovia.scotmob.dal.NoShowDAO;
import com.br.evnovia.scotmob.dal.QueueServiceOrderNotPerformedDAO;
import com.br.evnovia.scotmob.dal.VehicleInspectionDAO;
import com.br.evnovia.scotmob.enums.NoShowEnum;
import com.br.evnovia.scotmob.model.GprVo;
import com.br.evnovia.scotmob.model.NoShow;
import com.br.evnovia.scotmob.model.QueueServiceOrderNotPerformed;
import com.br.evnovia.scotmob.model.ServiceOrderNotPerformed;
import com.br.evnovia.scotmob.util.GpsTracker;
import com.github.chrisbanes.photoview.PhotoView;
import java.io.IOException;
import java.util.Calendar;
import java.util.Objects;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import com.br.evnovia.scotmob.util.MessageUtil;
import com.br.evnovia.scotmob.wsrestclient.UserRESTful;
import android.database.Cursor;
import android.content.pm.PackageManager;
import java.util.Locale;

/**
 * Inspection form that keeps one photo slot per picture (button, file path and decoded Bitmap)
 * along with the conformity choices. On start it offers to resume or discard a partially saved
 * inspection.
 *
 * Form screen for a vehicle inspection. This part restores a partially saved inspection into the
 * screen's text fields, selection lists, section layouts and photo previews.
 *
 * Screen for filling in a vehicle inspection for one service order: photo slots grouped by vehicle
 * kind and by non-conformity, single-choice answer lists that show or hide their detail sections,
 * and floating buttons to finish, save or mark the order as not done.
 *
 * Inspection screen that keeps, for each capture slot, a photo path, a decoded bitmap and a button
 * that opens it. The path is what the bitmap is rebuilt from, and the button is enabled only once
 * that bitmap exists, so the three must be renamed and changed together.
 *
 * Activity holding the vehicle inspection photos. Each photo slot pairs a path field, a bitmap
 * field and a preview button. onActivityResult matches the request code to a slot, fills that
 * slot's bitmap and enables its button.
 *
 * Screen for a service order. The members below keep the state of the no-show (not performed)
 * form: one bitmap and one file path per picture slot, the chosen reason, and the views of the
 * currently open form.
 *
 * Screen for vehicle inspection. The shown part records a service order as not performed
 * (no-show), sending it to the server or queueing it when there is no network.
 *
 * Screen for reporting that a service order could not be performed, either by posting it with
 * photos through the multipart API client or by queueing it on the device, and for sending the GPR
 * no-show through UserRESTful.
 *
 * Inspection form screen. The int fields hold the selector choices read by saveDraftVistoria, and
 * the String fields hold photo file paths. Both are copied into the draft as they stand, null
 * included.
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

    /**
     * imgBtnShowAFrontDriver:
     * Buttons that open a photo preview. The restore enables one and sets its alpha to 1 only
     * after the matching bitmap has been built.
     */
    //Buttons
    /**
     * imgBtnShowABackPassenger:
     * Buttons that open the matching bitmap. setDadosLayout enables each one only after its bitmap
     * is built and calls them without a null check.
     *
     * imgBtnShowAFrontDriver:
     * The preview buttons are enabled only by onActivityResult, and only after their slot's bitmap
     * is stored. Nothing in the handler ever disables them again.
     */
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

    /**
     * Compared with the finish button's label to decide whether the form opens locked to the
     * preset reason.
     */
	private String textLabelButton;
    /**
     * currentPhotoPathAFrontDriver:
     * File paths of the inspection photos, copied from the saved draft. A null or empty path means
     * that slot has no photo, and the restore skips it.
     */
    //Path Bitmap Fotos
    /**
     * currentPhotoPathAFrontDriver:
     * Photo file paths are kept across activity recreation so a path chosen before the activity
     * was destroyed is still known when the result comes back. Each one is saved and restored
     * under its own field name.
     *
     * currentPhotoPathABackPassenger:
     * Absolute file paths of captured photos. A null or empty path means the slot has no photo,
     * and its block in setDadosLayout is skipped.
     *
     * currentPhotoPathAFrontDriver:
     * These paths must name the file the capture writes before the request is launched. The result
     * handler reads the image from this path and never from the returned Intent. A null or empty
     * path makes the handler skip the slot without any log entry.
     *
     * currentPhotoPathSuhaiNotConforming:
     * The first two are written only after a pick succeeds, from getPath on the returned Uri. The
     * check-list path is read the same way as the camera paths above.
     *
     * currentPhotoPathAFrontDriver:
     * Any of these may still be null when a draft is saved, and the null is stored as is.
     */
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

    /**
     * bitmapAFrontDriver:
     * Preview bitmaps built from the saved photo files. Each is assigned only when its file
     * decodes and scales, and its matching show button is enabled at the same moment.
     */
    //Bitmap Fotos
    /**
     * bitmapABackPassenger:
     * Decoded photos, one per slot. Each one is rebuilt from its matching currentPhotoPath field,
     * scaled and rotated, and stays null when the path is unset or its file cannot be decoded.
     *
     * bitmapAVehicleDocument:
     * Pairs with currentPhotoPathAVehicleDocumento; the two names are spelled differently, so
     * search for both when renaming.
     *
     * bitmapCheckListSuhai:
     * Pairs with currentPhotoPathSuhaiCheckList; the word order in the two names differs.
     *
     * bitmapAFrontDriver:
     * Processed photos, one per slot. A slot's bitmap stays null until its request returns
     * RESULT_OK with a decodable image. A later successful result with the same code replaces it.
     *
     * bitmapSuhaiNotConforming:
     * The first two are filled straight from a picked content Uri at their decoded size. The
     * check-list bitmap goes through the same file, scale and rotate steps as the camera slots.
     *
     * bitmapAFrontDriver:
     * A null bitmap means the photo has not been taken. Only the set chosen by typeSelectVehicle
     * is checked: 0 uses this group, 1 the bitmapC group and 2 the bitmapM group.
     *
     * bitmapClrvDocumentNotConforming:
     * Required whenever typeCrlvDocumentConforming is not -1.
     *
     * bitmapAnomalyNotConforming:
     * Required only when anomalyConforming is 0.
     *
     * bitmapBreakdownsNotConforming:
     * Required only when breakdownsConforming is 0.
     *
     * bitmapSuhaiNotConforming:
     * Required when suhaiConforming and suhaiAuthorization are both 0.
     *
     * bitmapCheckListSuhai:
     * Required when suhaiConforming is 1, or when both suhai answers are 0.
     *
     * bitmapSuhaiNotAutorization:
     * Required when suhaiConforming is 0 and suhaiAuthorization is 1.
     */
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

    /**
     * btnNoShowExibirAvariaVeicular:
     * Buttons of the not-executed dialog. They may be null while this screen restores, so every
     * use in setDadosLayout checks them first.
     *
     * btnNoShowExibirFotoLocal:
     * Preview buttons for request codes 33 to 38.
     */
	private Button
			btnNoShowExibirFotoLocal,
			btnNoShowExibirFotoRua,
			btnNoShowExibirFotoLocalInadequado,
			btnNoShowExibirAvariaVeicular,
			btnNoShowExibirLigacaoCliente,
			btnNoShowExibirContatoSuporte;

	private boolean veioMenu;
	private VehicleInspection vehicleInspectionSave;

    /**
     * currentPhotoPathNoShowPrintContatoSuporte:
     * Read back from the saved state in setDadosLayout, but no bitmap or button is tied to it
     * there.
     *
     * currentPhotoPathNoShowFotoLocal:
     * Read by requests 33 to 36 in the same way as the camera paths above.
     *
     * currentPhotoPathNoShowPrintLigacaoCliente:
     * Written by requests 37 and 38, and only once the picked image stream has opened.
     *
     * These OS and vehicle details are forwarded as extras to the OS details screen after a
     * finalized save.
     *
     * currentPhotoPathNoShowFotoLocal:
     * The capture buttons assign these paths right before the camera opens, pointing at a file
     * that already exists and is still empty. A set path therefore does not mean a picture was
     * taken. The checks use the bitmaps instead.
     *
     * currentPhotoPathNoShowFotoLocal:
     * File paths of the no-show photos. Only the local and street photos are required; the other
     * four may still be null when they are copied into the offline queue row.
     */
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

    /**
     * Reason catalogue as text of the form id#description, with entries separated by newlines or
     * '#'. Null gives an empty list.
     */
	private String sItemsGprNoShow;
	private int sVehicleYear;
	private long requisitionNumber;
    /**
     * Read back with Bundle.getLong, which yields 0 when the key is absent, so after a restore 0
     * cannot be told apart from a missing value.
     *
     * Reason id sent as the type of the not-performed record. It is set by the preset branch or by
     * a list tap. Until then it keeps the long default 0.
     */
	private long idGprNoShow;
	private TextView txtInstalacaoRealizada;
	private ServiceOrderVO serviceVORest;
	private int statusVistoria;
    /**
     * bitmapNoShowFotoLocal:
     * Each picture slot has a bitmap and a path. The bitmap decides whether the slot counts as
     * filled and is what the viewer shows. The path is what the upload reads and what the offline
     * queue stores.
     *
     * bitmapNoShowFotoLocal:
     * In the shown code these bitmaps only prove that a picture was taken or chosen. The uploads
     * read the files at the matching path fields.
     */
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

    /**
     * editTextNumberOS:
     * Text inputs refilled from the draft. Several are written outside any try block, so they must
     * already be bound to their views before the restore runs.
     */
    //Edit texts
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
    /**
     * Every send branch calls isActiveNetwork on it to choose between uploading and queueing, so
     * it must be set before the form is used.
     */
	private NetworkUtils networkUtils;

    /**
     * Null until the installation list is tapped; then holds INSTALACAO_REALIZADA_TRUE for "Sim"
     * or INSTALACAO_REALIZADA_FALSE for "Não".
     *
     * Compared with INSTALACAO_REALIZADA_TRUE to decide between storing the inspection and sending
     * it now.
     *
     * Null skips the preset branch, because the check tests for null before equals.
     */
	private Integer instalacaoRealizada;
	private FloatingActionButton floatingActionButtonFinalizar;
    /**
     * numberOS:
     * Service order number as text. It is parsed with Long.parseLong when the form opens and again
     * on every send, so it has to hold a decimal long.
     */
	private String os, numberOS;

	/**
	 * These selections all start at -1, a value no ListView position takes because positions start
	 * at 0.
	 *
	 * Every answer field below starts at -1 and keeps that value through a save and restore until
	 * the user chooses. The key names used in onSaveInstanceState and setSavedInstance must match
	 * exactly, because a renamed key reads back as 0 instead of -1.
	 *
	 * -1 means not answered yet, and validate() rejects it. 0 selects the plate field and 1 the
	 * chassi field.
	 *
	 * Set to 0 to send the plate or 1 to send the chassi. -1 means not chosen, and then neither is
	 * sent.
	 *
	 * Every selector starts at -1, which is neither 0 nor 1, the two values the save code tests. A
	 * check that only tests for 0 therefore treats an untouched selector the same as 1.
	 *
	 * -1 means no option has been chosen yet.
	 */
    // -1 means no option selected yet
	private int typePlateChassi = -1;
    /**
     * -1 means no vehicle type chosen. 0, 1 and 2 each select one of the three photo sets below.
     *
     * 0 and 1 select the V_ and C_ photo sets. Any other value, including the initial -1, selects
     * the M_ set.
     */
	private int typeSelectVehicle = -1;

    /**
     * Checked only when plateConforming is 1, and then it must not be -1.
     */
	private int typePlateConforming = -1;
    /**
     * Checked only when chassiConforming is 1, and then it must not be -1.
     */
	private int typeChassiConforming = -1;
    /**
     * Must be set when crlvDocumentConforming is 1. Once it is set, a document photo is always
     * required.
     */
	private int typeCrlvDocumentConforming = -1;

    /**
     * All answers start at -1, meaning unanswered, and validate() rejects -1 for each one. Which
     * of 0 or 1 triggers extra photo requirements varies by field.
     *
     * For plate, chassi and document, 0 means conforming. For anomaly and breakdowns, 0 means a
     * description and photo are attached. -1 means unanswered and takes the non-zero branch.
     */
	private int plateConforming = -1;
	private int chassiConforming = -1;
	private int breakdownsConforming = -1;
	private int crlvDocumentConforming = -1;
	private int anomalyConforming = -1;
    /**
     * These two fields are read as a pair: both 0, 0 and 1, or suhaiConforming 1. Other pairs
     * leave the suhai section at its defaults.
     */
	private int suhaiConforming = -1;
	private int suhaiAuthorization = -1;
    /**
     * Only checked for -1, so any answer, 0 or 1, lets validation succeed.
     */
	private int instalacaoConfirmada = -1;

    /**
     * Indexed by typePlateConforming, so the order must match the positions of the options offered
     * for a nonconforming plate.
     *
     * Indexed by getPlateCompliance, so valid plate types are 0 to 3. The text at each index is
     * what the non-conformity summary shows.
     */
	private final String[] arrayPlacaNaoConforme = {
			"Lacre quebrado totalmente",
			"Alarme ausente",
			"Placa quebrada sem condições de identificação",
			"Outros"
	};
    /**
     * Indexed by typeChassiConforming, so the order must match the positions of the chassi
     * options.
     *
     * Indexed by getChassiCompliance, so valid chassi types are 0 to 2.
     */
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
    /**
     * Read at send time for technician id and login, so it must be set before any send.
     */
	private User user;
	/**
	 * Gson instances are thread-safe and reusable, so one per activity serves every conversion.
	 *
	 * Shared Gson instance used to log the request body. The details intent builds its own Gson
	 * for serviceVORest.
	 *
	 * Shared serializer, shadowed by a local Gson inside the send handler.
	 */
	private final Gson gson = new Gson();

    /**
     * Filled together with vehicleInspectionSave only when the installation was not done. The
     * upload paths never read or set it.
     */
	private List<MultipartBody.Part> photosSalvas;

    /**
     * This is a boxed Boolean but is unboxed by putBoolean in onSaveInstanceState, so it must
     * never be set to null.
     *
     * Set to true once the no-show form is shown. Only the form's cancel button sets it back to
     * false.
     */
	private Boolean isOpendedmodalNoShow = false;
    /**
     * Gates the confirmation dialog. When false, the record is stored and the screen stays open.
     *
     * Starts false and is only ever set to true here: on no network, on a non-201 reply, on a
     * handling exception, and on three of the four failure handlers.
     */
	private boolean vistoriaFinalizada = false;

	/**
	 * SimpleDateFormat is not thread-safe, so this shared instance should only be used from one
	 * thread. The pattern puts the day first, uses a 24-hour clock and the default locale.
	 *
	 * Format used for syncDate and replyDate: two-digit day/month, four-digit year, then 24-hour
	 * time with seconds. It uses the default locale and time zone. This instance is used only from
	 * click handlers and Retrofit callbacks on the main thread.
	 *
	 * Timestamps are sent as day/month/year with 24-hour time, to the second.
	 *
	 * Keeps seconds for the sync date. The offline branch declares its own minute-precision
	 * formatter with the same name, which hides this one there.
	 */
	private final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    /**
     * When false, the reason list is built with no entries at all.
     */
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


/**
 * Restores a partially saved inspection into this screen, in this order: photo paths, list
 * positions, text fields, section visibility, then photo previews. The DTO must not be null. Each
 * selection group and each photo sits in its own try block, so a failure in one is logged to
 * Crashlytics and the following ones still load.
 */
private void populaInspecaoVeicular(VehicleInspectionPartialSaveDTO vehicleInspectionPartialSaveDTO){

    // Paths are copied into fields before any decoding, because the photo blocks below read them
    // from these fields, not from the DTO.
    currentPhotoPathAFrontDriver = vehicleInspectionPartialSaveDTO.getPhotoPathAFrontDriver();
    currentPhotoPathABackPassenger = vehicleInspectionPartialSaveDTO.getPhotoPathABackPassenger();
    currentPhotoPathAPhotoPlate = vehicleInspectionPartialSaveDTO.getPhotoPathAPhotoPlate();
    currentPhotoPathAEngineSharing = vehicleInspectionPartialSaveDTO.getPhotoPathAEngineSharing();
    currentPhotoPathAChassiRecording = vehicleInspectionPartialSaveDTO.getPhotoPathAChassiRecording();
    currentPhotoPathADashboard = vehicleInspectionPartialSaveDTO.getPhotoPathADashboard();
    currentPhotoPathAVehicleDocumento = vehicleInspectionPartialSaveDTO.getPhotoPathAVehicleDocumento();

    currentPhotoPathCFrontDriver = vehicleInspectionPartialSaveDTO.getPhotoPathCFrontDriver();
    currentPhotoPathCPassengerSide = vehicleInspectionPartialSaveDTO.getPhotoPathCPassengerSide();
    currentPhotoPathCEngineSharing = vehicleInspectionPartialSaveDTO.getPhotoPathCEngineSharing();
    currentPhotoPathCBackPhoto = vehicleInspectionPartialSaveDTO.getPhotoPathCBackPhoto();
    currentPhotoPathCPlate = vehicleInspectionPartialSaveDTO.getPhotoPathCPlate();
    currentPhotoPathCChassiRecording = vehicleInspectionPartialSaveDTO.getPhotoPathCChassiRecording();
    currentPhotoPathCDashboard = vehicleInspectionPartialSaveDTO.getPhotoPathCDashboard();
    currentPhotoPathCVehicleDocumento = vehicleInspectionPartialSaveDTO.getPhotoPathCVehicleDocumento();

    currentPhotoPathMFrontDriver = vehicleInspectionPartialSaveDTO.getPhotoPathMFrontDriver();
    currentPhotoPathMRightSide = vehicleInspectionPartialSaveDTO.getPhotoPathMRightSide();
    currentPhotoPathMBack = vehicleInspectionPartialSaveDTO.getPhotoPathMBack();
    currentPhotoPathMPlate = vehicleInspectionPartialSaveDTO.getPhotoPathMPlate();
    currentPhotoPathMLeftSide = vehicleInspectionPartialSaveDTO.getPhotoPathMLeftSide();
    currentPhotoPathMDashboard = vehicleInspectionPartialSaveDTO.getPhotoPathMDashboard();
    currentPhotoPathMChassiRecord = vehicleInspectionPartialSaveDTO.getPhotoPathMChassiRecord();
    currentPhotoPathMVehicleDocumento = vehicleInspectionPartialSaveDTO.getPhotoPathMVehicleDocumento();

    currentPhotoPathPlateNotConforming = vehicleInspectionPartialSaveDTO.getPhotoPathPlateNotConforming();
    currentPhotoPathChassiNotConforming = vehicleInspectionPartialSaveDTO.getPhotoPathChassiNotConforming();
    currentPhotoPathBreakdownsNotConforming = vehicleInspectionPartialSaveDTO.getPhotoPathBreakdownsNotConforming();
    currentPhotoPathClrvDocumentNotConforming = vehicleInspectionPartialSaveDTO.getPhotoPathClrvDocumentNotConforming();
    currentPhotoPathAnomalyNotConforming = vehicleInspectionPartialSaveDTO.getPhotoPathAnomalyNotConforming();
    currentPhotoPathSuhaiNotConforming = vehicleInspectionPartialSaveDTO.getPhotoPathSuhaiNotConforming();
    currentPhotoPathSuhaiNotAutorization = vehicleInspectionPartialSaveDTO.getPhotoPathSuhaiNotAutorization();
    currentPhotoPathSuhaiCheckList= vehicleInspectionPartialSaveDTO.getPhotoPathSuhaiCheckList();

    // These values are list positions used by the selection blocks further down: 0 or 1, or 0 to 2
    // for the vehicle type. Any other value leaves that group's list and layouts untouched.
    typePlateChassi = vehicleInspectionPartialSaveDTO.getQueueTypePlateChassi();
    typeSelectVehicle = vehicleInspectionPartialSaveDTO.getQueueTypeSelectVehicle();
    typePlateConforming = vehicleInspectionPartialSaveDTO.getQueueTypePlateConforming();
    typeChassiConforming = vehicleInspectionPartialSaveDTO.getChassiAccording() != null && vehicleInspectionPartialSaveDTO.getChassiAccording().getChassiCompliance() != null
            ? vehicleInspectionPartialSaveDTO.getChassiAccording().getChassiCompliance() : -1;
    typeCrlvDocumentConforming = vehicleInspectionPartialSaveDTO.getQueueTypeCrlvDocumentConforming();

    plateConforming = vehicleInspectionPartialSaveDTO.getQueuePlateConforming();
    chassiConforming = vehicleInspectionPartialSaveDTO.getQueueChassiConforming();
    breakdownsConforming = vehicleInspectionPartialSaveDTO.getQueueBreakdownsConforming();
    crlvDocumentConforming = vehicleInspectionPartialSaveDTO.getQueueCrlvDocumentConforming();
    anomalyConforming = vehicleInspectionPartialSaveDTO.getQueueAnomalyConforming();
    suhaiConforming = vehicleInspectionPartialSaveDTO.getQueueSuhaiConforming();
    suhaiAuthorization = vehicleInspectionPartialSaveDTO.getQueueSuhaiAuthorization();

    // An order service number the screen already holds takes precedence. The draft's id is shown
    // only when numberOS is still null.
    if(numberOS == null) {
        if (vehicleInspectionPartialSaveDTO.getOrderServiceId() != null) {
            editTextNumberOS.setText(vehicleInspectionPartialSaveDTO.getOrderServiceId().toString());
        }
    } else {
        editTextNumberOS.setText(numberOS);

    }


    // Plate and chassis are written exactly as stored, with no null check, unlike the descriptions
    // below.
    editTextPlate.setText(vehicleInspectionPartialSaveDTO.getPlate());
    editTextChassi.setText(vehicleInspectionPartialSaveDTO.getChassi());

    // Each description is written only when both the wrapper object and its text are present. When
    // either is missing, the field keeps whatever it already shows.
    if( vehicleInspectionPartialSaveDTO.getPlateAccording() != null &&  vehicleInspectionPartialSaveDTO.getPlateAccording().getDescription() != null) {
        editTextPlateNotConforming.setText(vehicleInspectionPartialSaveDTO.getPlateAccording().getDescription());
    }

    if( vehicleInspectionPartialSaveDTO.getChassiAccording() != null &&  vehicleInspectionPartialSaveDTO.getChassiAccording().getDescription() != null) {
        editTextChassiNotConforming.setText(vehicleInspectionPartialSaveDTO.getChassiAccording().getDescription());
    }

    if(vehicleInspectionPartialSaveDTO.getDamage() != null &&vehicleInspectionPartialSaveDTO.getDamage().getDescription() != null) {
        editTextBreakdownsNotConforming.setText(vehicleInspectionPartialSaveDTO.getDamage().getDescription());
    }

    if(vehicleInspectionPartialSaveDTO.getDocument() != null  && vehicleInspectionPartialSaveDTO.getDocument().getDescription() != null) {
        editTextDocumentNotConforming.setText(vehicleInspectionPartialSaveDTO.getDocument().getDescription());
    }

    if(vehicleInspectionPartialSaveDTO.getPanelAccording() != null && vehicleInspectionPartialSaveDTO.getPanelAccording().getDescription() != null) {
        editTextAnomalyNotConforming.setText(vehicleInspectionPartialSaveDTO.getPanelAccording().getDescription());
    }

    if(vehicleInspectionPartialSaveDTO.getSuhaiAccording() != null && vehicleInspectionPartialSaveDTO.getSuhaiAccording().getDescription() != null) {
        editTextSuhaiNotConforming.setText(vehicleInspectionPartialSaveDTO.getSuhaiAccording().getDescription());
    }


    // The observation for a refused authorization is a plain string, so only the string itself
    // needs a null check.
    if(vehicleInspectionPartialSaveDTO.getObsSuhaiNoAutorizate() != null) {
        editTextSuhaiNoAutorizate.setText(vehicleInspectionPartialSaveDTO.getObsSuhaiNoAutorizate());
    }

    // Runs after the text field was filled, so from here on numberOS holds the same order service
    // number shown on screen, whichever source it came from.
    if(numberOS == null && vehicleInspectionPartialSaveDTO.getOrderServiceId() != null) {
        numberOS = String.valueOf(vehicleInspectionPartialSaveDTO.getOrderServiceId());
    }

    sVehiclePlate = vehicleInspectionPartialSaveDTO.getPlate();
    try {
        // Position 0 checks the plate row and shows only the plate input. Position 1 checks the
        // chassis row and shows only the chassis input.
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
        // Any exception in a selection group, including one from a list or layout not yet bound,
        // is printed and recorded. The next group still runs.
        e.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    try {
        // Positions 0, 1 and 2 each check their own list row and leave exactly one of the three
        // vehicle layouts visible.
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
        // 0 checks "conforming", hides the non-conforming plate section and unchecks the saved
        // non-conforming type. 1 shows the section and checks that type, so the saved reason
        // appears selected.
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
        // Same scheme as the plate group, applied to the chassis list, its section and its type
        // list.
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
        // The mapping here runs opposite to plate and chassis: 0 shows the non-conforming
        // breakdowns layout and 1 hides it. There is no type list to check in this group.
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
        // Same scheme as the plate group, applied to the document list, its section and its type
        // list.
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
        // Like the breakdowns group, 0 shows the layout and 1 hides it.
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

    try {

        // Authorization is applied first and sets the front checklist layout. The conforming block
        // below sets that same layout again, so when suhaiConforming is 0 or 1, its choice is the
        // one that remains. Swapping the two blocks changes which sections the user sees.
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

        // This block shares a try with the authorization block, so an exception above also skips
        // this one.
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

        // A null or empty path is skipped, and the bitmap field and button keep whatever state
        // they already had.
        if (currentPhotoPathAFrontDriver != null && !currentPhotoPathAFrontDriver.isEmpty()) {

            File mediaFile = new File(currentPhotoPathAFrontDriver);
            // A missing file is created empty here. Decoding an empty file returns null, so the
            // slot is then skipped without throwing.
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
            }
            // The options and matrix objects are fields shared by every photo block, so all photos
            // are decoded with the same options.
            Bitmap bmp = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            if (bmp != null) {

                int alt = bmp.getHeight();
                int lar = bmp.getWidth();

                // The longer side becomes 1280 and the other side keeps the aspect ratio through
                // integer division. For example, 4000x3000 becomes 1280x960 and 3000x4000 becomes
                // 960x1280. A square photo takes the else branch and becomes 1280x1280. Photos
                // smaller than 1280 are enlarged by the same formula.
                if (lar > alt) {
                    alt = (alt * MAX_SIZE) / lar;
                    lar = MAX_SIZE;
                } else {
                    // A very narrow photo can round down to 0, e.g. 1x2000 becomes 0x1280.
                    // createScaledBitmap then throws IllegalArgumentException, and the catch below
                    // records it.
                    lar = (lar * MAX_SIZE) / alt;
                    alt = MAX_SIZE;
                }
                Bitmap bmpScaled = Bitmap.createScaledBitmap(bmp, lar, alt, true);
                if (bmpScaled != null) {
                    // Orientation is read from the file on disk, because a decoded bitmap carries
                    // no EXIF data. A missing tag counts as normal.
                    ExifInterface ei = new ExifInterface(mediaFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    matrix.reset();
                    // Only the 90, 180 and 270 rotations set the matrix. Mirrored EXIF
                    // orientations set nothing here.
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
                    // Rotation is applied after scaling, so a 90 or 270 turn swaps the sides:
                    // 1280x960 becomes 960x1280. The longer side stays 1280 either way.
                    bitmapAFrontDriver = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);
                    // The button is enabled only after the bitmap is assigned, so it is only
                    // usable when there is a preview to show.
                    imgBtnShowAFrontDriver.setEnabled(true);
                    imgBtnShowAFrontDriver.setAlpha(1f);
                }
            }
        }
    } catch (Exception e) {
        // This catch covers IOException from creating the file or reading EXIF, and errors from
        // scaling. The failure is logged and recorded, and the next photo block runs regardless.
        Log.e("", String.valueOf(e.getMessage()));
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    // Same load, scale and rotate steps as the front driver photo, for the back passenger slot.
    // This block has its own try, so a failure here does not block the plate photo.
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
    // Plate photo slot, with the same steps. Its button is enabled only if bitmapAPhotoPlate is
    // built.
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
    // Engine photo slot, with the same 1280-pixel scaling and EXIF rotation.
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
    // Chassis recording photo slot, with the same steps.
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
    // Dashboard photo slot, with the same steps.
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
    // Vehicle document photo slot, with the same steps. This is the last of the A-prefixed slots.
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
    // Start of the C-prefixed slots. Each repeats the same decode, scale to 1280 and rotate steps
    // and fills its own bitmap field and button.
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
    // Passenger side slot. A 3000x4000 portrait shot becomes 960x1280 here before rotation.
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
    // Engine slot of the C group, with the same steps.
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
    // Back photo slot, with the same steps.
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
    // Plate slot of the C group, with the same steps.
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
    // Chassis recording slot of the C group, with the same steps.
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
    // Dashboard slot of the C group, with the same steps.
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
    // Vehicle document slot of the C group. This is the last C-prefixed photo.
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
    // Start of the M-prefixed slots, which follow the same load, scale and rotate steps.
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
    // Right side slot, with the same steps. It enables imgBtnShowMRightSide on success.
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
    // Back slot of the M group, with the same steps.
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
    // Plate slot of the M group, with the same steps.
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
    // Left side slot, with the same steps.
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
    // Dashboard slot of the M group, with the same steps.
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
    // Chassis record slot of the M group, with the same steps.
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
    // Vehicle document slot of the M group. This is the last M-prefixed photo.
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
    // Start of the non-conforming evidence photos. These load regardless of whether their section
    // was made visible above.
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
    // Chassis non-conforming photo, with the same steps.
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
    // Breakdowns non-conforming photo, with the same steps.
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
    // Document non-conforming photo, with the same steps.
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
    // Anomaly non-conforming photo, with the same steps.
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
    // Among the Suhai paths copied at the top, only the checklist path gets a preview in this
    // method.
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
                    bitmapCheckListSuhai = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);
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

    /**
     * Reads the order data from the launch bundle, binds every view and wires all listeners. It
     * expects the content view to be set already, because every findViewById here goes through the
     * activity. The attributes bundle must not be null. Missing string keys leave their fields
     * null, and missing numeric keys give 0.
     */
    private void inicioDaTela(Bundle attributes){

        ImageButton logoffButton = findViewById(R.id.vehicle_inspection_img_btn_logoff);

        // The listener reads user when it is clicked, not when it is created. This is why it can
        // be set before user is loaded further down.
        logoffButton.setOnClickListener(view -> {

            View alert = getLayoutInflater().inflate(R.layout.confirm_alert_layout, ScotMobileUtil.IGNORE);
            Dialog dialog = new Dialog(this);
            // Only the two buttons close this dialog. A touch outside it does nothing.
            dialog.setCanceledOnTouchOutside(false);

            TextView txtTitle = alert.findViewById(R.id.txtTitle);
            txtTitle.setText("CONFIRMAÇÃO");
            TextView txtAlertTitle = alert.findViewById(R.id.txtAlertTitle);
            txtAlertTitle.setText(getString(R.string.confirmacao));

            dialog.setContentView(alert);

            Button btnConfirmOK = alert.findViewById(R.id.btnConfirmOK);
            btnConfirmOK.setOnClickListener(view1 ->{
                // When no user row was found for the bundle id, logoff skips the delete and still
                // goes to the login screen.
                if(user != null){
                    UserModelDAO.delete(this, user.getRowID());
                }

                Intent loginIntent = new Intent(this, LoginActivity.class);
                startActivity(loginIntent);
            });

            Button btnConfirmNO = alert.findViewById(R.id.btnConfirmNO);
            // Cancelling only closes the dialog. The stored user and the current screen stay as
            // they are.
            btnConfirmNO.setOnClickListener(view1 -> dialog.cancel());

            dialog.show();
        });

        // If "userID" is absent, Bundle.getLong returns 0, and that id is what the lookup
        // receives.
        user = UserModelDAO.getUserModelByID(this, attributes.getLong("userID"));
        // A bad or absent "servicevo" JSON does not stop the setup. The exception is reported and
        // serviceVORest keeps whatever value it had before, so the rest of the screen still binds.
        try {
            serviceVORest = new Gson().fromJson(attributes.getString("servicevo"), ServiceOrderVO.class);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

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
        // If "vehicleyear" is absent, Bundle.getInt returns 0.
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

        // When an order number arrives, it is shown and locked so it cannot be edited. When it is
        // null or empty, the user types it. The same condition later decides whether the "not
        // done" button appears.
        if(numberOS != null && !numberOS.isEmpty())
        {
            editTextNumberOS.setText(numberOS);
            editTextNumberOS.setEnabled(false);
        }

        // Each photo slot uses its own request code

        //FOTOS QUADRANTE A
        ImageButton imgBtnAFrontDriver = findViewById(R.id.img_btn_a_front_driver);
        // takePicture receives the slot's previous path and the slot's request code. Its return
        // value replaces the stored path, so the result handler can find the file for that code.
        // Every capture slot below follows this pattern.
        imgBtnAFrontDriver.setOnClickListener(view -> currentPhotoPathAFrontDriver = takePicture(REQUEST_IMAGE_CAPTURE_A_FRONT_DRIVER, currentPhotoPathAFrontDriver));
        imgBtnShowAFrontDriver = findViewById(R.id.img_btn_show_a_front_driver);
        // The lambda reads the bitmap field when it is clicked. A photo taken after setup is
        // therefore shown, and the value is null if no photo was taken for this slot yet. Every
        // show button below works the same way.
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
        // The two Suhai slots pick an existing image from the gallery, using request codes 30 and
        // 31, instead of capturing with the camera.
        imgBtnSuhaiSuhaiNotConforming.setOnClickListener(view -> {
            try {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The gallery is opened only when some activity can handle ACTION_IMAGE_CAPTURE.
                // If none can, the tap does nothing and no message is shown.
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    // When camera-related permissions are missing, the permission modal is shown
                    // instead of the picker. The user has to tap again after granting them.
                    if (checkCameraRelatedPermissionsMissing()) {
                        modalPermissaoCamera(this);
                    } else {
                        try{
                            Intent gallaryIntent = new Intent(Intent.ACTION_PICK);
                            gallaryIntent.setType("image/*");
                            startActivityForResult(gallaryIntent, REQUEST_IMAGE_ACTION_PICK_SUHAI_NOT_CONFORMING);
                        }catch (Exception e){
                            // The message passed to the log is whatever getMessage returns. The
                            // exception is also recorded in Crashlytics, so the tap fails without
                            // crashing the screen.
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
                            // Request code 31 must stay different from every other slot's code,
                            // because the result handler tells the slots apart by this code alone.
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
        // The Suhai checklist goes back to camera capture with code 32, unlike the two Suhai
        // gallery slots above it.
        imgBtnCheckListSuhai.setOnClickListener(view -> currentPhotoPathSuhaiCheckList = takePicture(REQUEST_IMAGE_CAPTURE_SUHAI_CHECK_LIST, currentPhotoPathSuhaiCheckList));
        imgBtnShowCheckListSuhai = findViewById(R.id.img_btn_show_check_list_suhai);
        imgBtnShowCheckListSuhai.setOnClickListener(view -> showPicture(bitmapCheckListSuhai));

        linearLayoutEnterPlate = findViewById(R.id.linear_layout_enter_plate);
        linearLayoutEnterChassi = findViewById(R.id.linear_layout_enter_chassi);

        listViewPlateOrChassi = findViewById(R.id.list_view_with_plate);
        // Every answer list follows the same pattern: a checked single-choice list, where the
        // tapped index is stored and decides which detail layouts are visible. The indices follow
        // the order of the array passed to the adapter, so reordering an array changes what each
        // stored value means.
        listViewPlateOrChassi.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_checked, new String[]{"Sim", "Não"}));
        listViewPlateOrChassi.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewPlateOrChassi.setSelector(android.R.color.holo_red_light);

        // Index 0 ("Sim") shows the plate entry. Any other index shows the chassis entry. Before
        // the first tap, neither layout is changed here.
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

        listViewSelectType = findViewById(R.id.list_view_select_type);
        listViewSelectType.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_checked, new String[]{"Automovel", "Caminhão", "Motocicleta"}));
        listViewSelectType.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewSelectType.setSelector(android.R.color.holo_red_light);

        // Index 0 shows the car section and index 1 the truck section. Any other index, which is 2
        // ("Motocicleta"), shows the motorcycle section. Exactly one of the three is visible after
        // a tap.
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

        listViewConformidadePlacaTipo = findViewById(R.id.list_view_tipo_nao_conformidade_placa);
        listViewConformidadePlacaTipo.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_checked, arrayPlacaNaoConforme));
        listViewConformidadePlacaTipo.setSelector(android.R.color.holo_red_light);
        listViewConformidadePlacaTipo.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // The tapped index is stored directly. Its meaning follows the order of
        // arrayPlacaNaoConforme.
        listViewConformidadePlacaTipo.setOnItemClickListener((adapterView, view, i, l) -> {
            typePlateConforming = i;
        });

        listViewConformidadePlaca = findViewById(R.id.list_view_conformidade_placa);
        listViewConformidadePlaca.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_checked, new String[]{"Conforme", "Não conforme"}));
        listViewConformidadePlaca.setSelector(android.R.color.holo_red_light);
        listViewConformidadePlaca.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // For the "Conforme"/"Não conforme" lists, index 0 means conforming and hides the
        // non-conformity details. Index 1 shows them.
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

        listViewConformidadeChassiTipo.setOnItemClickListener((adapterView, view, i, l) -> {
            typeChassiConforming = i;
        });

        listViewConformidadeChassi = findViewById(R.id.list_view_conformidade_chassi);
        listViewConformidadeChassi.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_checked, new String[]{"Conforme", "Não conforme"}));
        listViewConformidadeChassi.setSelector(android.R.color.holo_red_light);
        listViewConformidadeChassi.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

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

        // This list's polarity is the reverse of the conformity lists: index 0 ("Sim") shows the
        // breakdown details and "Não" hides them.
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

        // The tapped index is stored directly. Its meaning follows the order of
        // arrayDocumentoNaoConforme.
        listViewConformidadeDocumentoTipo.setOnItemClickListener((adapterView, view, i, l) -> typeCrlvDocumentConforming = i);

        listViewConformidadeDocumento = findViewById(R.id.list_view_conformidade_documento);
        listViewConformidadeDocumento.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_checked, new String[]{"Conforme", "Não conforme"}));
        listViewConformidadeDocumento.setSelector(android.R.color.holo_red_light);
        listViewConformidadeDocumento.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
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
        // The panel anomaly list is also reversed: "Sim" at index 0 shows the details section.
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
        // Only the stored Integer changes here. No layout visibility depends on this answer.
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

        // The Suhai service answer controls three sections together with the Suhai authorization
        // answer, which may have been given before it.
        listViewServicoSuhai.setOnItemClickListener((adapterView, view, i, l) -> {
            suhaiConforming = i;

            // With "Sim", the authorization question is shown and the frontal checklist is hidden
            // until the authorization answer allows it.
            if(suhaiConforming == 0) {
                linearLayoutServicoAutorizaoSuhai.setVisibility(View.VISIBLE);
                linearLayoutCheckListFrontal.setVisibility(View.GONE);

                // -1 is treated as "authorization not answered yet". Any other value restores the
                // sections that the authorization list shows for that answer. This keeps the
                // layout consistent when the user toggles the service answer after answering
                // authorization. This block must stay in step with the authorization listener
                // below.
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
                // With "Não", both authorization sections are hidden and the frontal checklist is
                // shown, whatever authorization answer is stored.
                linearLayoutServicoAutorizaoSuhai.setVisibility(View.GONE);
                linearLayoutNaoAutorizacaoSuhai.setVisibility(View.GONE);
                linearLayoutCheckListFrontal.setVisibility(View.VISIBLE);
            }
        });

        listViewAutorizacaoSuhai = findViewById(R.id.list_view_autorizacao_suhai);
        listViewAutorizacaoSuhai.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_checked, new String[]{"Sim", "Não"}));
        listViewAutorizacaoSuhai.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewAutorizacaoSuhai.setSelector(android.R.color.holo_red_light);
        // Index 0 ("Sim") shows the authorized section and the frontal checklist. Any other index
        // shows only the not-authorized section. The stored value is also read by the service
        // listener above.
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
        // The button label is captured and the status is set to STATUS_ENVIADA before
        // finalizarInspecao runs. Both fields must be set first so the method can read them.
        floatingActionButtonFinalizar.setOnClickListener(view -> {
            textLabelButton = floatingActionButtonFinalizar.getLabelText();
            statusVistoria = Constants.STATUS_ENVIADA;
            finalizarInspecao();
        });

        //BUTTON'S SALVAR SCOT
        floatingActionButtonSalvar = findViewById(R.id.fab_menu_item_salvar);
        // vistoriaFinalizada and STATUS_FINALIZADA are set before salvarInspecao runs, so the
        // method sees them.
        floatingActionButtonSalvar.setOnClickListener(view -> {
            vistoriaFinalizada = true;
            statusVistoria = Constants.STATUS_FINALIZADA;
            salvarInspecao();
        });

        // The "not done" option is wired and made visible only when the order arrived with a
        // number. Otherwise the button stays as the layout defines it and has no listener from
        // here.
        if (numberOS != null && !numberOS.isEmpty()) {
            //BUTTON'S NAO FEITO SCOT
            floatingActionButtonNaoFeito = findViewById(R.id.fab_menu_item_nao_feito);
            floatingActionButtonNaoFeito.setOnClickListener(view -> {
                botaoNaoFeito = true;
                // botaoNaoFeito and the label are set before the dialog is built, so later steps
                // can tell that this path was taken.
                textLabelButton = floatingActionButtonNaoFeito.getLabelText();
                buildNaoExecutadoDialog();
            });
            floatingActionButtonNaoFeito.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the camera and storage permission explanation. The user can either open this app's
     * system settings page or request the permissions directly.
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
        // Touching outside does not close the dialog, so it only goes away through one of its two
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
                // The dialog is dismissed before leaving for settings so it is not still showing
                // when the user returns.
                dialog.dismiss();
                Intent intent = new Intent(
                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + getApplicationContext().getPackageName()));
                // If no activity can handle the settings intent, the error is logged and sent to
                // Crashlytics instead of crashing the dialog's click handler.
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
                // The answer arrives in the permission result callback with request code 100. Any
                // handler there must check for that same code.
                ActivityCompat.requestPermissions(VehicleInspectionActivity.this, new String[]{
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                }, 100);
            }
        });

        dialog.show();
    }

    /**
     * Saves the whole inspection state into the bundle so the screen can be rebuilt after the
     * activity is recreated. Each key must mirror a read in setSavedInstance or setDadosLayout.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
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

        // The int answers are written even when still -1. This keeps the key present, so the
        // restore side reads back -1 rather than 0.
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
        // User and ServiceOrderVO are stored as JSON strings, so they need no Parcelable support.
        // Gson writes a null object as the text "null", which reads back as null.
        outState.putString("user", gson.toJson(user));
        outState.putString("serviceVORest", gson.toJson(serviceVORest));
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
        // requisitionNumber and sVehicleYear are primitives and so are always written. An unset
        // value restores as 0.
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

        // Text fields are written only when the view exists and holds text. A missing key
        // therefore means "empty or not shown", and readers must treat it that way.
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
        // This runs on every state save, including rotation, after the bundle has been filled.
        saveDraftVistoria();
    }

    /**
     * Android calls this only when saved state exists, so the bundle passed on is non-null here.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        setSavedInstance(savedInstanceState);
    }

    /**
     * Copies every saved value back into the fields, then rebuilds the layout from the same
     * bundle. The order matters: setDadosLayout must run after the fields are set, so it sees the
     * restored values.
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

        // getInt has no default here, so a missing key gives 0, not -1. This only matches the
        // saved state when the bundle was produced by onSaveInstanceState.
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

        // If the stored string is null or "null", Gson returns null, so user and serviceVORest may
        // be null after restore.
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
        this.requisitionNumber = savedInstanceState.getLong("requisitionNumber");
        this.sVehicleYear = savedInstanceState.getInt("sVehicleYear");

        // The full bundle is passed on, so keys not copied into fields above remain available to
        // the layout code.
        setDadosLayout(savedInstanceState);
    }

    // Restores the layout state and reloads the captured photos (scaled so the longer side is 1280 px, rotated per EXIF).
    private void setDadosLayout(Bundle savedInstanceState) {

        // Each UI group is restored in its own try, so an exception in one group is reported while
        // the remaining groups and all photos are still restored.
        try {
            // typePlateChassi is both the checked list position and the mode: 0 shows the plate
            // entry, any other value shows the chassis entry. Both layouts are set every time, so
            // exactly one of them is visible.
            listViewPlateOrChassi.setItemChecked(typePlateChassi, true);
            if (typePlateChassi == 0) {
                linearLayoutEnterPlate.setVisibility(View.VISIBLE);
                linearLayoutEnterChassi.setVisibility(View.GONE);
            } else {
                linearLayoutEnterPlate.setVisibility(View.GONE);
                linearLayoutEnterChassi.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            // The group is left as far as it got; the exception is printed and sent to
            // Crashlytics, and the method carries on.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {

            // 0 selects linearLayoutAutomovel, 1 selects linearLayoutCaminhao, and any other
            // value, including out-of-range ones, falls through to linearLayoutMotocicleta.
            // Exactly one of the three is left visible.
            listViewSelectType.setItemChecked(typeSelectVehicle, true);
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
            // For plate, chassis and document, 0 hides the non-conforming section and any other
            // value shows it.
            listViewConformidadePlaca.setItemChecked(plateConforming, true);
            if (plateConforming == 0) {
                linearLayoutNaoConformePlaca.setVisibility(View.GONE);
            } else {
                linearLayoutNaoConformePlaca.setVisibility(View.VISIBLE);
            }
            // The type list is checked whether or not its section is visible, so its saved
            // position survives while the section is hidden.
            listViewConformidadePlacaTipo.setItemChecked(typePlateConforming, true);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Same mapping as the plate group: 0 hides linearLayoutNaoConformeChassi, any other
            // value shows it.
            listViewConformidadeChassi.setItemChecked(chassiConforming, true);
            if (chassiConforming == 0) {
                linearLayoutNaoConformeChassi.setVisibility(View.GONE);
            } else {
                linearLayoutNaoConformeChassi.setVisibility(View.VISIBLE);
            }
            listViewConformidadeChassiTipo.setItemChecked(typeChassiConforming, true);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            listViewConformidadeBreakdowns.setItemChecked(breakdownsConforming, true);
            if (breakdownsConforming == 0) {
                // The sense is reversed from the plate, chassis and document groups: here 0 shows
                // linearLayoutNaoConformeBreakdowns and any other value hides it.
                linearLayoutNaoConformeBreakdowns.setVisibility(View.VISIBLE);
            } else {
                linearLayoutNaoConformeBreakdowns.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Same mapping as the plate group: 0 hides linearLayoutNaoConformeDocumento, any other
            // value shows it.
            listViewConformidadeDocumento.setItemChecked(crlvDocumentConforming, true);
            if (crlvDocumentConforming == 0) {
                linearLayoutNaoConformeDocumento.setVisibility(View.GONE);
            } else {
                linearLayoutNaoConformeDocumento.setVisibility(View.VISIBLE);
            }
            listViewConformidadeDocumentoTipo.setItemChecked(typeCrlvDocumentConforming, true);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            listViewConformidadePainel.setItemChecked(anomalyConforming, true);
            if (anomalyConforming == 0) {
                // Same reversed sense as the breakdowns group: 0 shows
                // linearLayoutNaoConformePainel and any other value hides it.
                linearLayoutNaoConformePainel.setVisibility(View.VISIBLE);
            } else {
                linearLayoutNaoConformePainel.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // suhaiAuthorization 0 shows the authorization layouts and hides
            // linearLayoutNaoAutorizacaoSuhai; any other value does the opposite.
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
            listViewServicoSuhai.setItemChecked(suhaiConforming, true);
            if (suhaiConforming == 0) {
                linearLayoutServicoAutorizaoSuhai.setVisibility(View.VISIBLE);
                // linearLayoutCheckListFrontal is set twice in this block. This second assignment,
                // driven by suhaiConforming, is the one that takes effect, because both of its
                // branches set it. The value chosen by suhaiAuthorization above only survives if
                // listViewServicoSuhai.setItemChecked throws before this point. Reordering the two
                // lists would change which flag decides it.
                linearLayoutCheckListFrontal.setVisibility(View.GONE);
            } else {
                linearLayoutServicoAutorizaoSuhai.setVisibility(View.GONE);
                linearLayoutCheckListFrontal.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Unlike the groups above, this read is outside any try, so savedInstanceState must not be
        // null when this method runs. A missing key reads as false and skips the whole no-show
        // branch, including the text fields restored inside it.
        isOpendedmodalNoShow = savedInstanceState.getBoolean("isOpendedmodalNoShow");
        if (isOpendedmodalNoShow) {
            // The dialog is rebuilt before its paths, ids and texts are read back and before its
            // buttons are enabled below, so the restored values are applied after it exists.
            buildNaoExecutadoDialog();
            // Bundle.getString returns null for a missing key; the path checks below treat null
            // the same as an empty path, meaning no photo.
            currentPhotoPathNoShowFotoLocal = savedInstanceState.getString("currentPhotoPathNoShowFotoLocal");
            currentPhotoPathNoShowFotoRua = savedInstanceState.getString("currentPhotoPathNoShowFotoRua");
            currentPhotoPathNoShowFotoLocalInadequado = savedInstanceState.getString("currentPhotoPathNoShowFotoLocalInadequado");
            currentPhotoPathNoShowFotoAvariaVeicular = savedInstanceState.getString("currentPhotoPathNoShowFotoAvariaVeicular");
            // The two print paths are only carried across; no bitmap is decoded and no button is
            // enabled for them here.
            currentPhotoPathNoShowPrintLigacaoCliente = savedInstanceState.getString("currentPhotoPathNoShowPrintLigacaoCliente");
            currentPhotoPathNoShowPrintContatoSuporte = savedInstanceState.getString("currentPhotoPathNoShowPrintContatoSuporte");
            idGprNoShow = savedInstanceState.getLong("idGprNoShow");

            // The text fields, editTextPlate included, are restored only inside this branch. When
            // the no-show dialog was not open they keep whatever text they already hold.
            if (txtEditNoShowDesc != null) {
                txtEditNoShowDesc.setText(savedInstanceState.getString("txtEditNoShowDesc"));
            }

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

            // Each no-show photo has its own try, so one unreadable file does not stop the next.
            // These dialog buttons are null-checked, so a missing button skips enabling without
            // raising.
            if (currentPhotoPathNoShowFotoLocal != null && !currentPhotoPathNoShowFotoLocal.isEmpty()) {
                // Each block declares its own copy of this limit with the same value; changing the
                // display size means changing every copy in this method.
                int MAX_IMAGE_SIZE = 1280;
                try {
                    File photoFile = new File(currentPhotoPathNoShowFotoLocal);
                    matrix.reset();
                    if (!photoFile.exists()) {
                        // A missing file is recreated empty rather than skipped. BitmapFactory
                        // cannot decode an empty file and returns null, so the slot keeps no
                        // bitmap and its button keeps its earlier state, while the path still
                        // points at the empty file. If the parent directory is gone, createNewFile
                        // throws and the catch below handles it.
                        photoFile.createNewFile();
                    }

                    // options is shared by every decode in this method, so any change to it
                    // affects all slots at once.
                    Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                    if (bitmap != null) {
                        int height = bitmap.getHeight();
                        int width = bitmap.getWidth();
                        double y;
                        double x;

                        // Only a strictly wider photo takes this branch. Square and portrait
                        // photos go to the else branch, where the height becomes 1280; a 2000 x
                        // 2000 photo comes out 1280 x 1280.
                        if (width > height) {
                            // Both operands are int, so the division truncates to a whole number
                            // before the result is widened to double; the fraction is lost here,
                            // not at the later cast. A 4000 x 3000 landscape photo gives y = 3000
                            // * 1280 / 4000 = 960 and x = 1280; a 1000 x 333 photo gives 426240 /
                            // 1000 = 426.24, stored as 426.0.
                            y = (height * MAX_IMAGE_SIZE) / width;
                            x = MAX_IMAGE_SIZE;
                        } else {
                            // Portrait case, with the same int truncation: 3024 wide by 4032 high
                            // gives x = 3024 * 1280 / 4032 = 960 and y = 1280.
                            x = (width * MAX_IMAGE_SIZE) / height;
                            y = MAX_IMAGE_SIZE;
                        }

                        // x is the width and y the height. Photos whose longer side is below 1280
                        // are enlarged, not kept as they are: 640 x 480 becomes 1280 x 960. The
                        // filter flag smooths the resampling in both directions.
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                        if (scaledBitmap != null) {
                            // Orientation is read from the file on disk because the decoded bitmap
                            // carries no EXIF data. A file without the tag reads as
                            // ORIENTATION_NORMAL.
                            ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                    ExifInterface.ORIENTATION_NORMAL);
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                // setRotate replaces whatever transform the shared matrix held
                                // before, so these branches do not stack a rotation on top of one
                                // set for an earlier slot.
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // Rotation runs on the already scaled bitmap, so the rotate pass works
                            // on at most 1280 pixels per side rather than on the full camera
                            // image. A 90 or 270 degree turn swaps the sides: a 1280 x 960 scaled
                            // bitmap is stored as 960 x 1280.
                            bitmapNoShowFotoLocal = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);

                            if (btnNoShowExibirFotoLocal != null) {
                                // The button is enabled and brought to full opacity only after its
                                // bitmap is assigned. If decoding, scaling or the EXIF read fails,
                                // the button keeps its earlier state.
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
            // Runs after the four photos are restored, with the description text read back above;
            // it is skipped when txtEditNoShowDesc is null.
            if (txtEditNoShowDesc != null) {
                showItems(txtEditNoShowDesc.getText().toString().toUpperCase());
            }
        }

        try {
            // The main-form paths are not read from savedInstanceState in this method; they must
            // already hold their values when it runs, otherwise every one of these blocks is
            // skipped.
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
                        // Unlike the no-show buttons, this one is not null-checked. A null button
                        // throws inside this try, which is logged and reported, after
                        // bitmapAFrontDriver has already been assigned, so the bitmap exists while
                        // its button stays unchanged.
                        imgBtnShowAFrontDriver.setEnabled(true);
                        imgBtnShowAFrontDriver.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            // A failed photo is logged and reported to Crashlytics without stopping the restore;
            // the next slot's block still runs.
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Rebuilds bitmapABackPassenger from currentPhotoPathABackPassenger and enables
        // imgBtnShowABackPassenger; skipped when the path is null or empty.
        try {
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

                    if (width > height) {
                        // Example: 1920 x 1080 gives y = 1080 * 1280 / 1920 = 720, so the bitmap
                        // is 1280 x 720.
                        y = (height * MAX_IMAGE_SIZE) / width;
                        x = MAX_IMAGE_SIZE;
                    } else {
                        // Example: a 1080 x 1920 portrait gives x = 1080 * 1280 / 1920 = 720, so
                        // the bitmap is 720 x 1280.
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

        // Rebuilds bitmapAPhotoPlate from currentPhotoPathAPhotoPlate and enables
        // imgBtnShowAPhotoPlate; a failure here does not affect the next slot.
        try {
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
                        // Example: 1600 x 1200 gives y = 1200 * 1280 / 1600 = 960.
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

        // Rebuilds bitmapAEngineSharing from currentPhotoPathAEngineSharing and enables
        // imgBtnShowAEngineSharing.
        try {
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

                    if (width > height) {
                        // Example: 2592 x 1944 gives y = 1944 * 1280 / 2592 = 960.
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

        // Rebuilds bitmapAChassiRecording from currentPhotoPathAChassiRecording and enables
        // imgBtnShowAChassiRecording.
        try {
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
                        // Example: a photo already 1280 x 720 keeps its size, since 720 * 1280 /
                        // 1280 = 720.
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

        // Rebuilds bitmapADashboard from currentPhotoPathADashboard and enables
        // imgBtnShowADashboard.
        try {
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
                        // Example: 3264 x 2448 gives y = 2448 * 1280 / 3264 = 960.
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

        // Rebuilds bitmapAVehicleDocument from currentPhotoPathAVehicleDocumento; the field names
        // differ in spelling but belong to the same slot.
        try {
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

                    if (width > height) {
                        // Example: a wide 4000 x 1800 document shot gives y = 1800 * 1280 / 4000 =
                        // 576.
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

        // Rebuilds bitmapCFrontDriver from currentPhotoPathCFrontDriver and enables
        // imgBtnShowCFrontDriver.
        try {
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

                    if (width > height) {
                        // Example: 1000 x 700 is enlarged, with y = 700 * 1280 / 1000 = 896.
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

        // Rebuilds bitmapCPassengerSide from currentPhotoPathCPassengerSide and enables
        // imgBtnShowCPassengerSide.
        try {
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
                        // Example: 800 x 600 is enlarged to 1280 x 960.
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

        // Rebuilds bitmapCEngineSharing from currentPhotoPathCEngineSharing and enables
        // imgBtnShowCEngineSharing.
        try {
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

                    if (width > height) {
                        // Example: 1366 x 768 gives 983040 / 1366 = 719.6, truncated to 719.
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

        // Rebuilds bitmapCBackPhoto from currentPhotoPathCBackPhoto and enables
        // imgBtnShowCBackPhoto.
        try {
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
                        // Example: 3000 x 2000 gives 2560000 / 3000 = 853.3, truncated to 853.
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

        // Rebuilds bitmapCPlate from currentPhotoPathCPlate and enables imgBtnShowCPlate.
        try {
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

                    if (width > height) {
                        // Example: 5000 x 3000 gives y = 3000 * 1280 / 5000 = 768.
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

        // Rebuilds bitmapCChassiRecording from currentPhotoPathCChassiRecording and enables
        // imgBtnShowCChassiRecording.
        try {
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
                        // Example: 2048 x 1536 gives y = 960.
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

        // Rebuilds bitmapCDashboard from currentPhotoPathCDashboard and enables
        // imgBtnShowCDashboard.
        try {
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
                        // Example: 1440 x 1080 gives y = 1080 * 1280 / 1440 = 960.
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

        // Rebuilds bitmapCVehicleDocument from currentPhotoPathCVehicleDocumento; the names differ
        // in spelling but belong to the same slot.
        try {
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

                    if (width > height) {
                        // Example: 4608 x 3456 gives y = 960, the usual result for a 4:3 landscape
                        // photo.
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

        // Rebuilds bitmapMFrontDriver from currentPhotoPathMFrontDriver and enables
        // imgBtnShowMFrontDriver.
        try {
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
                        // Example: 1200 x 900 is enlarged to 1280 x 960.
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

        // Rebuilds bitmapMRightSide from currentPhotoPathMRightSide and enables
        // imgBtnShowMRightSide.
        try {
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
                        // Example: 1920 x 1200 gives y = 1200 * 1280 / 1920 = 800.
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

        // Rebuilds bitmapMBack from currentPhotoPathMBack and enables imgBtnShowMBack.
        try {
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

                    if (width > height) {
                        // Example: 4000 x 2250 gives y = 2250 * 1280 / 4000 = 720.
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

        // Rebuilds bitmapMPlate from currentPhotoPathMPlate and enables imgBtnShowMPlate.
        try {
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
                        // Example: 2560 x 1440 gives y = 720.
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

        // Rebuilds bitmapMLeftSide from currentPhotoPathMLeftSide and enables imgBtnShowMLeftSide.
        try {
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
                        // Example: 1000 x 333 gives 426240 / 1000, truncated to 426.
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

        // Rebuilds bitmapMDashboard from currentPhotoPathMDashboard and enables
        // imgBtnShowMDashboard.
        try {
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
                        // Example: 1024 x 768 is enlarged to 1280 x 960.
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

        // Rebuilds bitmapMChassiRecord from currentPhotoPathMChassiRecord and enables
        // imgBtnShowMChassiRecord.
        try {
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
                        // Example: 3000 x 1000 gives 1280000 / 3000 = 426.7, truncated to 426.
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

        // Rebuilds bitmapMVehicleDocument from currentPhotoPathMVehicleDocumento; the names differ
        // in spelling but belong to the same slot.
        try {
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

                    if (width > height) {
                        // Example: 2400 x 1000 gives 1280000 / 2400 = 533.3, truncated to 533.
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

        // Rebuilds bitmapPlateNotConforming from currentPhotoPathPlateNotConforming. This slot is
        // restored even when the plate section it belongs to is hidden.
        try {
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

                    if (width > height) {
                        // Example: 2100 x 900 gives 1152000 / 2100 = 548.6, truncated to 548.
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

        // Rebuilds bitmapChassiNotConforming from currentPhotoPathChassiNotConforming, independent
        // of whether its section is visible.
        try {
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
                        // Example: 1500 x 1000 gives 1280000 / 1500 = 853.3, truncated to 853.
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

        // Rebuilds bitmapBreakdownsNotConforming from currentPhotoPathBreakdownsNotConforming,
        // independent of whether its section is visible.
        try {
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
                        // Example: 1800 x 1000 gives 1280000 / 1800 = 711.1, truncated to 711.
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

        // Rebuilds bitmapClrvDocumentNotConforming. The photo fields say Clrv while the conforming
        // flag says crlv; both refer to the document group.
        try {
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
                        // Example: 2700 x 1500 gives 1920000 / 2700 = 711.1, truncated to 711.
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

        // Rebuilds bitmapAnomalyNotConforming from currentPhotoPathAnomalyNotConforming,
        // independent of whether its section is visible.
        try {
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
                        // Example: 1300 x 1000 gives 1280000 / 1300 = 984.6, truncated to 984.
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

        // Rebuilds bitmapCheckListSuhai from currentPhotoPathSuhaiCheckList and enables
        // imgBtnShowCheckListSuhai, whatever the Suhai layouts show.
        try {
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
                    // Same rule as every other slot; widthToResize plays the role of x and
                    // heightToResize the role of y.
                    double widthToResize;
                    double heightToResize;

                    if (width > height) {
                        // Example: 1280 x 1000 keeps its height, since 1000 * 1280 / 1280 = 1000.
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
                        bitmapCheckListSuhai = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);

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

    // Loads the photo taken or picked for the request code, scales its longer side to 1280 px,
    // applies the EXIF rotation and enables the matching preview button.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call runs first so results for requests started from fragments are still
        // delivered to those fragments.
        super.onActivityResult(requestCode, resultCode, data);

        matrix.reset();

        // Outer guard. Anything thrown outside a branch's own handler is logged and reported here
        // instead of crashing the activity. This includes every picker-branch failure other than
        // FileNotFoundException.
        try {

            // Request codes 1 to 38 map one to one onto photo slots. Code 11 has no branch, so its
            // result is ignored. The checks are separate ifs, but the codes are distinct, so at
            // most one branch runs. A cancelled result leaves the slot's earlier bitmap and button
            // as they were.
            if (requestCode == REQUEST_IMAGE_CAPTURE_A_FRONT_DRIVER && resultCode == RESULT_OK) {
                // Each branch has its own handler, so a bad file in one slot is logged and
                // reported without reaching the outer handler.
                try {
                    // The image is taken from the file at the stored path. The returned Intent is
                    // not read at all in this branch.
                    if (currentPhotoPathAFrontDriver != null && !currentPhotoPathAFrontDriver.isEmpty()) {

                        File imgFile = new File(currentPhotoPathAFrontDriver);

                        // A missing file is created empty. An empty file decodes to null, so the
                        // branch then ends without setting a bitmap or enabling the button. If
                        // creation itself fails, the IOException goes to the handler below.
                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        // decodeFile returns null for anything that is not a decodable image. The
                        // null check below turns that into a skip.
                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            // These are the dimensions as stored in the file, before any EXIF
                            // rotation.
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            // The longer side becomes 1280 px and the shorter one keeps the aspect
                            // ratio. Images smaller than this are enlarged, not only reduced, so a
                            // 640 x 480 photo becomes 1280 x 960.
                            int scaleSize = 1280;

                            // A square image takes the else branch and becomes 1280 x 1280.
                            if (w > h) {
                                // Multiplying before dividing keeps the ratio. For 4000 x 3000, h
                                // = 1280 * 3000 / 4000 = 960, whereas 3000 / 4000 alone would
                                // truncate to 0. Integer division rounds down, so 4000 x 2999
                                // gives 959.
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                // Portrait example: 3000 x 4000 gives w = 1280 * 3000 / 4000 =
                                // 960, for 960 x 1280. A side that scales below 1 px, as in 1 x
                                // 2000, comes out as 0. createScaledBitmap then throws
                                // IllegalArgumentException, which the branch handler logs.
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            // Scaling happens before rotation so the rotation works on at most
                            // 1280 x 1280 pixels rather than the full camera image. From here on,
                            // bitmapFull refers to the scaled copy.
                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                // EXIF is read from the original file because the decoded and
                                // scaled bitmaps carry no metadata. A file without the orientation
                                // tag yields ORIENTATION_NORMAL.
                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                // Only 3, 6 and 8 set a rotation. In the EXIF orientation tag
                                // these are ROTATE_180, ROTATE_90 and ROTATE_270. setRotate
                                // replaces the matrix's whole transform rather than adding to it.
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // A 90 or 270 degree rotation swaps the sides, so a 1280 x 960
                                // bitmap is stored as 960 x 1280. The true flag filters pixels
                                // during the transform.
                                bitmapAFrontDriver = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                // Enabling and full opacity are applied only after the bitmap
                                // field has been assigned.
                                imgBtnShowAFrontDriver.setEnabled(true);
                                imgBtnShowAFrontDriver.setAlpha(1);
                            }
                        }
                    }

                } catch (Exception ex2) {
                    // Logged with an empty tag and also sent to Crashlytics as a non-fatal report.
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }
            }
            // Request 2 follows the same steps as request 1. It reads
            // currentPhotoPathABackPassenger and fills bitmapABackPassenger and
            // imgBtnShowABackPassenger.
            if (requestCode == REQUEST_IMAGE_CAPTURE_A_BACK_PASSENGER && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathABackPassenger != null && !currentPhotoPathABackPassenger.isEmpty()) {

                        File imgFile = new File(currentPhotoPathABackPassenger);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapABackPassenger = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowABackPassenger.setEnabled(true);
                                imgBtnShowABackPassenger.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Request 3 follows the same steps. It reads currentPhotoPathAPhotoPlate and fills
            // bitmapAPhotoPlate and its button.
            if (requestCode == REQUEST_IMAGE_CAPTURE_A_PHOTO_PLATE && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathAPhotoPlate != null && !currentPhotoPathAPhotoPlate.isEmpty()) {

                        File imgFile = new File(currentPhotoPathAPhotoPlate);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapAPhotoPlate = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowAPhotoPlate.setEnabled(true);
                                imgBtnShowAPhotoPlate.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Request 4 follows the same steps. It reads currentPhotoPathAEngineSharing and fills
            // bitmapAEngineSharing and its button.
            if (requestCode == REQUEST_IMAGE_CAPTURE_A_ENGINE_SHARING && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathAEngineSharing != null && !currentPhotoPathAEngineSharing.isEmpty()) {

                        File imgFile = new File(currentPhotoPathAEngineSharing);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapAEngineSharing = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowAEngineSharing.setEnabled(true);
                                imgBtnShowAEngineSharing.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Request 5 follows the same steps. It reads currentPhotoPathAChassiRecording and
            // fills bitmapAChassiRecording and its button.
            if (requestCode == REQUEST_IMAGE_CAPTURE_A_CHASSI_RECORDING && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathAChassiRecording != null && !currentPhotoPathAChassiRecording.isEmpty()) {

                        File imgFile = new File(currentPhotoPathAChassiRecording);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapAChassiRecording = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowAChassiRecording.setEnabled(true);
                                imgBtnShowAChassiRecording.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Request 6 follows the same steps. It reads currentPhotoPathADashboard and fills
            // bitmapADashboard and its button.
            if (requestCode == REQUEST_IMAGE_CAPTURE_A_DASHBOARD && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathADashboard != null && !currentPhotoPathADashboard.isEmpty()) {

                        File imgFile = new File(currentPhotoPathADashboard);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapADashboard = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowADashboard.setEnabled(true);
                                imgBtnShowADashboard.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Request 7 reads currentPhotoPathAVehicleDocumento and stores the result in
            // bitmapAVehicleDocument. The path and bitmap names differ in spelling, but both
            // belong to this slot.
            if (requestCode == REQUEST_IMAGE_CAPTURE_A_VEHICLE_DOCUMENT && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathAVehicleDocumento != null && !currentPhotoPathAVehicleDocumento.isEmpty()) {

                        File imgFile = new File(currentPhotoPathAVehicleDocumento);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapAVehicleDocument = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowAVehicleDocument.setEnabled(true);
                                imgBtnShowAVehicleDocument.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Request 8 opens the C slots. It reads currentPhotoPathCFrontDriver and fills
            // bitmapCFrontDriver and imgBtnShowCFrontDriver.
            if (requestCode == REQUEST_IMAGE_CAPTURE_C_FRONT_DRIVER && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathCFrontDriver != null && !currentPhotoPathCFrontDriver.isEmpty()) {

                        File imgFile = new File(currentPhotoPathCFrontDriver);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapCFrontDriver = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowCFrontDriver.setEnabled(true);
                                imgBtnShowCFrontDriver.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Request 9 follows the same steps. It reads currentPhotoPathCPassengerSide and fills
            // bitmapCPassengerSide and its button.
            if (requestCode == REQUEST_IMAGE_CAPTURE_C_PASSENGER_SIDE && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathCPassengerSide != null && !currentPhotoPathCPassengerSide.isEmpty()) {

                        File imgFile = new File(currentPhotoPathCPassengerSide);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapCPassengerSide = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowCPassengerSide.setEnabled(true);
                                imgBtnShowCPassengerSide.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Request 10 follows the same steps. It reads currentPhotoPathCEngineSharing and fills
            // bitmapCEngineSharing and its button.
            if (requestCode == REQUEST_IMAGE_CAPTURE_C_ENGINE_SHARING && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathCEngineSharing != null && !currentPhotoPathCEngineSharing.isEmpty()) {

                        File imgFile = new File(currentPhotoPathCEngineSharing);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapCEngineSharing = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowCEngineSharing.setEnabled(true);
                                imgBtnShowCEngineSharing.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }

            // Request 12 follows request 10 directly, because code 11 has no branch. It reads
            // currentPhotoPathCBackPhoto and fills bitmapCBackPhoto and its button.
            if (requestCode == REQUEST_IMAGE_CAPTURE_C_BACK_PHOTO && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathCBackPhoto != null && !currentPhotoPathCBackPhoto.isEmpty()) {

                        File imgFile = new File(currentPhotoPathCBackPhoto);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapCBackPhoto = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowCBackPhoto.setEnabled(true);
                                imgBtnShowCBackPhoto.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Request 13 follows the same steps. It reads currentPhotoPathCPlate and fills
            // bitmapCPlate and its button.
            if (requestCode == REQUEST_IMAGE_CAPTURE_C_PLATE && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathCPlate != null && !currentPhotoPathCPlate.isEmpty()) {

                        File imgFile = new File(currentPhotoPathCPlate);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapCPlate = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowCPlate.setEnabled(true);
                                imgBtnShowCPlate.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Request 14 follows the same steps. It reads currentPhotoPathCChassiRecording and
            // fills bitmapCChassiRecording and its button.
            if (requestCode == REQUEST_IMAGE_CAPTURE_C_CHASSI_RECORD && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathCChassiRecording != null && !currentPhotoPathCChassiRecording.isEmpty()) {

                        File imgFile = new File(currentPhotoPathCChassiRecording);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapCChassiRecording = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowCChassiRecording.setEnabled(true);
                                imgBtnShowCChassiRecording.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Request 15 follows the same steps. It reads currentPhotoPathCDashboard and fills
            // bitmapCDashboard and its button.
            if (requestCode == REQUEST_IMAGE_CAPTURE_C_DASHBOARD && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathCDashboard != null && !currentPhotoPathCDashboard.isEmpty()) {

                        File imgFile = new File(currentPhotoPathCDashboard);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapCDashboard = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowCDashboard.setEnabled(true);
                                imgBtnShowCDashboard.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Request 16 reads currentPhotoPathCVehicleDocumento and stores the result in
            // bitmapCVehicleDocument, which is the same slot despite the different spelling.
            if (requestCode == REQUEST_IMAGE_CAPTURE_C_VEHICLE_DOCUMENT && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathCVehicleDocumento != null && !currentPhotoPathCVehicleDocumento.isEmpty()) {

                        File imgFile = new File(currentPhotoPathCVehicleDocumento);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapCVehicleDocument = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowCVehicleDocument.setEnabled(true);
                                imgBtnShowCVehicleDocument.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Request 17 opens the M slots. It reads currentPhotoPathMFrontDriver and fills
            // bitmapMFrontDriver and imgBtnShowMFrontDriver.
            if (requestCode == REQUEST_IMAGE_CAPTURE_M_FRONT_DRIVER && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathMFrontDriver != null && !currentPhotoPathMFrontDriver.isEmpty()) {

                        File imgFile = new File(currentPhotoPathMFrontDriver);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapMFrontDriver = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowMFrontDriver.setEnabled(true);
                                imgBtnShowMFrontDriver.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Request 18 follows the same steps. It reads currentPhotoPathMRightSide and fills
            // bitmapMRightSide and its button.
            if (requestCode == REQUEST_IMAGE_CAPTURE_M_RIGHT_SIDE && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathMRightSide != null && !currentPhotoPathMRightSide.isEmpty()) {

                        File imgFile = new File(currentPhotoPathMRightSide);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapMRightSide = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowMRightSide.setEnabled(true);
                                imgBtnShowMRightSide.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Request 19 follows the same steps. It reads currentPhotoPathMBack and fills
            // bitmapMBack and its button.
            if (requestCode == REQUEST_IMAGE_CAPTURE_M_BACK && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathMBack != null && !currentPhotoPathMBack.isEmpty()) {

                        File imgFile = new File(currentPhotoPathMBack);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapMBack = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowMBack.setEnabled(true);
                                imgBtnShowMBack.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Request 20 follows the same steps. It reads currentPhotoPathMPlate and fills
            // bitmapMPlate and its button.
            if (requestCode == REQUEST_IMAGE_CAPTURE_M_PLATE && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathMPlate != null && !currentPhotoPathMPlate.isEmpty()) {

                        File imgFile = new File(currentPhotoPathMPlate);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapMPlate = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowMPlate.setEnabled(true);
                                imgBtnShowMPlate.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Request 21 follows the same steps. It reads currentPhotoPathMLeftSide and fills
            // bitmapMLeftSide and its button.
            if (requestCode == REQUEST_IMAGE_CAPTURE_M_LEFT_SIDE && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathMLeftSide != null && !currentPhotoPathMLeftSide.isEmpty()) {

                        File imgFile = new File(currentPhotoPathMLeftSide);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapMLeftSide = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowMLeftSide.setEnabled(true);
                                imgBtnShowMLeftSide.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Request 22 follows the same steps. It reads currentPhotoPathMDashboard and fills
            // bitmapMDashboard and its button.
            if (requestCode == REQUEST_IMAGE_CAPTURE_M_DASHBOARD && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathMDashboard != null && !currentPhotoPathMDashboard.isEmpty()) {

                        File imgFile = new File(currentPhotoPathMDashboard);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapMDashboard = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowMDashboard.setEnabled(true);
                                imgBtnShowMDashboard.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Request 23 follows the same steps. It reads currentPhotoPathMChassiRecord and fills
            // bitmapMChassiRecord and its button.
            if (requestCode == REQUEST_IMAGE_CAPTURE_M_CHASSI_RECORD && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathMChassiRecord != null && !currentPhotoPathMChassiRecord.isEmpty()) {

                        File imgFile = new File(currentPhotoPathMChassiRecord);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapMChassiRecord = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowMChassiRecord.setEnabled(true);
                                imgBtnShowMChassiRecord.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Request 24 reads currentPhotoPathMVehicleDocumento and stores the result in
            // bitmapMVehicleDocument, the same slot under a different spelling.
            if (requestCode == REQUEST_IMAGE_CAPTURE_M_VEHICLE_DOCUMENT && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathMVehicleDocumento != null && !currentPhotoPathMVehicleDocumento.isEmpty()) {

                        File imgFile = new File(currentPhotoPathMVehicleDocumento);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapMVehicleDocument = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowMVehicleDocument.setEnabled(true);
                                imgBtnShowMVehicleDocument.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Requests 25 to 29 are the non-conforming photos. Request 25 reads
            // currentPhotoPathPlateNotConforming and fills bitmapPlateNotConforming and its
            // button.
            if (requestCode == REQUEST_IMAGE_CAPTURE_PLATE_NOT_CONFORMING && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathPlateNotConforming != null && !currentPhotoPathPlateNotConforming.isEmpty()) {

                        File imgFile = new File(currentPhotoPathPlateNotConforming);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapPlateNotConforming = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowPlateNotConforming.setEnabled(true);
                                imgBtnShowPlateNotConforming.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Request 26 follows the same steps. It reads currentPhotoPathChassiNotConforming and
            // fills bitmapChassiNotConforming and its button.
            if (requestCode == REQUEST_IMAGE_CAPTURE_CHASSI_NOT_CONFORMING && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathChassiNotConforming != null && !currentPhotoPathChassiNotConforming.isEmpty()) {

                        File imgFile = new File(currentPhotoPathChassiNotConforming);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapChassiNotConforming = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowChassiNotConforming.setEnabled(true);
                                imgBtnShowChassiNotConforming.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Request 27 follows the same steps. It reads currentPhotoPathBreakdownsNotConforming
            // and fills bitmapBreakdownsNotConforming and its button.
            if (requestCode == REQUEST_IMAGE_CAPTURE_BREAKDOWNS_NOT_CONFORMING && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathBreakdownsNotConforming != null && !currentPhotoPathBreakdownsNotConforming.isEmpty()) {

                        File imgFile = new File(currentPhotoPathBreakdownsNotConforming);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapBreakdownsNotConforming = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowBreakdownsNotConforming.setEnabled(true);
                                imgBtnShowBreakdownsNotConforming.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Request 28 follows the same steps. It reads
            // currentPhotoPathClrvDocumentNotConforming and fills bitmapClrvDocumentNotConforming
            // and its button.
            if (requestCode == REQUEST_IMAGE_CAPTURE_CLRV_DOCUMENT_NOT_CONFORMING && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathClrvDocumentNotConforming != null && !currentPhotoPathClrvDocumentNotConforming.isEmpty()) {

                        File imgFile = new File(currentPhotoPathClrvDocumentNotConforming);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapClrvDocumentNotConforming = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowClrvDocumentNotConforming.setEnabled(true);
                                imgBtnShowClrvDocumentNotConforming.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Request 29 follows the same steps. It reads currentPhotoPathAnomalyNotConforming and
            // fills bitmapAnomalyNotConforming and its button.
            if (requestCode == REQUEST_IMAGE_CAPTURE_ANOMALY_NOT_CONFORMING && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathAnomalyNotConforming != null && !currentPhotoPathAnomalyNotConforming.isEmpty()) {

                        File imgFile = new File(currentPhotoPathAnomalyNotConforming);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapAnomalyNotConforming = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowAnomalyNotConforming.setEnabled(true);
                                imgBtnShowAnomalyNotConforming.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Request 30 takes the content Uri returned in the Intent instead of a preset path.
            // The image is kept at its decoded size, with no 1280 px scaling and no EXIF rotation.
            if (requestCode == REQUEST_IMAGE_ACTION_PICK_SUHAI_NOT_CONFORMING && resultCode == RESULT_OK) {
                try {

                    Uri uri = data.getData();

                    // The stream is opened before anything is assigned. If it throws
                    // FileNotFoundException, the bitmap, path and button all keep their previous
                    // state.
                    try (InputStream in = this.getContentResolver().openInputStream(uri)) {
                        bitmapSuhaiNotConforming = BitmapFactory.decodeStream(in);
                    }

                    // The path is taken from the Uri only after the decode line has run, so it is
                    // stored together with the bitmap that came from that Uri.
                    currentPhotoPathSuhaiNotConforming = NoShowActivity.getPath(this, uri);

                    if (bitmapSuhaiNotConforming != null) {
                        imgBtnShowSuhaiNotConforming.setEnabled(true);
                        imgBtnShowSuhaiNotConforming.setAlpha(1);
                    }

                } catch (FileNotFoundException e) {
                    // Only FileNotFoundException is caught here. Any other exception from this
                    // branch goes to the outer handler.
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            }
            // Request 31 repeats request 30 for bitmapSuhaiNotAutorization, its path and its
            // button, with the same order and the same handling of failures.
            if (requestCode == REQUEST_IMAGE_ACTION_PICK_SUHAI_NOT_AUTORIZATION && resultCode == RESULT_OK) {
                try {
                    Uri uri = data.getData();

                    try (InputStream in = this.getContentResolver().openInputStream(uri)) {
                        bitmapSuhaiNotAutorization = BitmapFactory.decodeStream(in);
                    }

                    currentPhotoPathSuhaiNotAutorization = NoShowActivity.getPath(this, uri);

                    if (bitmapSuhaiNotAutorization != null) {
                        imgBtnShowSuhaiNotAutorization.setEnabled(true);
                        imgBtnShowSuhaiNotAutorization.setAlpha(1);
                    }

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            }
            // Request 32 goes back to the camera steps. It reads currentPhotoPathSuhaiCheckList
            // and fills bitmapCheckListSuhai and imgBtnShowCheckListSuhai.
            if (requestCode == REQUEST_IMAGE_CAPTURE_SUHAI_CHECK_LIST && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathSuhaiCheckList != null && !currentPhotoPathSuhaiCheckList.isEmpty()) {

                        File imgFile = new File(currentPhotoPathSuhaiCheckList);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapCheckListSuhai = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                imgBtnShowCheckListSuhai.setEnabled(true);
                                imgBtnShowCheckListSuhai.setAlpha(1);
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Requests 33 to 36 are the no-show photos, processed like the camera slots. Request
            // 33 reads currentPhotoPathNoShowFotoLocal and fills bitmapNoShowFotoLocal.
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathNoShowFotoLocal != null && !currentPhotoPathNoShowFotoLocal.isEmpty()) {

                        File imgFile = new File(currentPhotoPathNoShowFotoLocal);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapNoShowFotoLocal = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                // This branch tolerates the button not being assigned. The bitmap
                                // is stored either way, and only the enabling is skipped.
                                if (btnNoShowExibirFotoLocal != null) {
                                    btnNoShowExibirFotoLocal.setEnabled(true);
                                    btnNoShowExibirFotoLocal.setAlpha(1);
                                }
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }
            // Request 34 follows the same steps. It reads currentPhotoPathNoShowFotoRua and fills
            // bitmapNoShowFotoRua, enabling the button only if it is assigned.
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_RUA && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathNoShowFotoRua != null && !currentPhotoPathNoShowFotoRua.isEmpty()) {

                        File imgFile = new File(currentPhotoPathNoShowFotoRua);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapNoShowFotoRua = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                if (btnNoShowExibirFotoRua != null) {
                                    btnNoShowExibirFotoRua.setEnabled(true);
                                    btnNoShowExibirFotoRua.setAlpha(1);
                                }
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }

            // Request 35 follows the same steps. It reads
            // currentPhotoPathNoShowFotoLocalInadequado and fills bitmapNoShowFotoLocalInadequado,
            // enabling the button only if it is assigned.
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL_INADEQUADO && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathNoShowFotoLocalInadequado != null && !currentPhotoPathNoShowFotoLocalInadequado.isEmpty()) {

                        File imgFile = new File(currentPhotoPathNoShowFotoLocalInadequado);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapNoShowFotoLocalInadequado = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                if (btnNoShowExibirFotoLocalInadequado != null) {
                                    btnNoShowExibirFotoLocalInadequado.setEnabled(true);
                                    btnNoShowExibirFotoLocalInadequado.setAlpha(1);
                                }
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }

            // Request 36 follows the same steps. It reads currentPhotoPathNoShowFotoAvariaVeicular
            // and fills bitmapNoShowFotoAvariaVeicular, enabling btnNoShowExibirAvariaVeicular
            // only if it is assigned.
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_AVARIA_VEICULAR && resultCode == RESULT_OK) {
                try {
                    if (currentPhotoPathNoShowFotoAvariaVeicular != null && !currentPhotoPathNoShowFotoAvariaVeicular.isEmpty()) {

                        File imgFile = new File(currentPhotoPathNoShowFotoAvariaVeicular);

                        if (!imgFile.exists())
                            imgFile.createNewFile();

                        Bitmap bitmapFull = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        if (bitmapFull != null) {
                            int w = bitmapFull.getWidth();
                            int h = bitmapFull.getHeight();

                            int scaleSize = 1280;

                            if (w > h) {
                                h = scaleSize * h / w;
                                w = scaleSize;
                            } else {
                                w = scaleSize * w / h;
                                h = scaleSize;
                            }

                            bitmapFull = Bitmap.createScaledBitmap(bitmapFull, w, h, true);

                            if (bitmapFull != null) {

                                ExifInterface ei = new ExifInterface(imgFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapNoShowFotoAvariaVeicular = Bitmap.createBitmap(bitmapFull, 0, 0, bitmapFull.getWidth(), bitmapFull.getHeight(), matrix, true);

                                if (btnNoShowExibirAvariaVeicular != null) {
                                    btnNoShowExibirAvariaVeicular.setEnabled(true);
                                    btnNoShowExibirAvariaVeicular.setAlpha(1);
                                }
                            }
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("", ex2.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }

            }

            // Request 37 uses the picker path like request 30. The image is decoded from the
            // returned Uri at full size, with no scaling or rotation.
            if (requestCode == REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_LIGACAO_CLIENTE && resultCode == RESULT_OK) {
                try {

                    Uri uri = data.getData();

                    // If the stream cannot be opened, the FileNotFoundException leaves the bitmap,
                    // the path and the button unchanged.
                    try (InputStream in = this.getContentResolver().openInputStream(uri)) {
                        bitmapNoShowPrintLigacaoCliente = BitmapFactory.decodeStream(in);
                    }

                    currentPhotoPathNoShowPrintLigacaoCliente = NoShowActivity.getPath(this, uri);

                    // Unlike requests 33 to 36, this branch does not check the button for null.
                    if (bitmapNoShowPrintLigacaoCliente != null) {
                        btnNoShowExibirLigacaoCliente.setEnabled(true);
                        btnNoShowExibirLigacaoCliente.setAlpha(1);
                    }

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            }
            // Request 38 repeats request 37 for bitmapNoShowPrintContatoSuporte, its path and
            // btnNoShowExibirContatoSuporte.
            if (requestCode == REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_CONTATO_SUPORTE && resultCode == RESULT_OK) {
                try {

                    Uri uri = data.getData();

                    try (InputStream in = this.getContentResolver().openInputStream(uri)) {
                        bitmapNoShowPrintContatoSuporte = BitmapFactory.decodeStream(in);
                    }

                    currentPhotoPathNoShowPrintContatoSuporte = NoShowActivity.getPath(this, uri);

                    if (bitmapNoShowPrintContatoSuporte != null) {
                        btnNoShowExibirContatoSuporte.setEnabled(true);
                        btnNoShowExibirContatoSuporte.setAlpha(1);
                    }

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // Only FileNotFoundException is caught here. Other exceptions from this branch
                    // go to the outer handler.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            }

        } catch (Exception ex) {
            // Same reporting as the per-branch handlers: an empty log tag plus a non-fatal
            // Crashlytics report, so the activity keeps running.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    // Checks the inspection form and shows a snackbar for the first missing or invalid item.
    private boolean validate() {

        // Checks run in a fixed order and return at the first failure. Only one snackbar appears
        // per call, and later items are reported only after earlier ones pass. isEmpty() accepts
        // whitespace-only input, so a single space counts as filled in.
        if (editTextNumberOS.getText().toString().isEmpty()) {
            // Text fields also get an inline error via setError. Radio-style answers and missing
            // photos are reported only through the snackbar.
            editTextNumberOS.setError("Informe o número da OS");
            // 5500 is a custom snackbar duration in milliseconds, about 5.5 seconds. Snackbar.make
            // needs a view to find a parent, so the layout must contain
            // relative_layout_vehicle_inspection.
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Informe o número da OS.",
                    5500
            ).show();
            return false;
        }

        // 0 requires the plate text and 1 the chassi text, never both. Any other value except -1
        // skips both checks.
        if (typePlateChassi == -1) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Veículo com placa? (Sim ou não).",
                    5500
            ).show();
            return false;
        } else if (typePlateChassi == 0) {
            if (editTextPlate.getText().toString().isEmpty()) {
                editTextPlate.setError("Informe a placa");
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Informe a placa.",
                        5500
                ).show();
                return false;
            }
        } else if (typePlateChassi == 1) {
            if (editTextChassi.getText().toString().isEmpty()) {
                editTextChassi.setError("Informe o chassi");
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Informe o chassi.",
                        5500
                ).show();
                return false;
            }
        }

        // Only the photo set matching typeSelectVehicle is checked, in a fixed order. A value
        // outside 0 to 2 passes this section with no photos required, and bitmaps from another set
        // are ignored.
        if (typeSelectVehicle == -1) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Selecione o tipo do veículo.",
                    5500
            ).show();
            return false;
        } else if (typeSelectVehicle == 0) {
            if (bitmapAFrontDriver == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Frente com lateral motorista'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapABackPassenger == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Traseira com lateral passageiro'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapAPhotoPlate == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Foto da placa'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapAEngineSharing == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Compartilhamento do motor'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapAChassiRecording == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Gravação do chassi'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapADashboard == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Painel de instrumentos'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapAVehicleDocument == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Documento do veículo'.",
                        5500
                ).show();
                return false;
            }
        } else if (typeSelectVehicle == 1) {
            if (bitmapCFrontDriver == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Frente com lateral motorista'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapCPassengerSide == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Frente com lateral do passageiro'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapCEngineSharing == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Compartilhamento do motor'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapCBackPhoto == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto 'Foto traseira'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapCPlate == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Placa'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapCChassiRecording == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Gravação do chassi'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapCDashboard == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Painel de instrumentos'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapCVehicleDocument == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Documento do veículo'.",
                        5500
                ).show();
                return false;
            }
        } else if (typeSelectVehicle == 2) {
            if (bitmapMFrontDriver == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto de 'Frente'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapMRightSide == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Lateral direita'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapMBack == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Traseira'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapMPlate == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Placa'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapMLeftSide == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Lateral esquerda'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapMDashboard == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Painel de instrumentos'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapMChassiRecord == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Gravação do chassi'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapMVehicleDocument == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Documento do veículo'.",
                        5500
                ).show();
                return false;
            }
        }

        if (plateConforming == -1) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Informe se a placa está conforme ou não.",
                    5500
            ).show();
            return false;
        } else if (plateConforming == 1) {
            // A non-conformity type must be chosen before the evidence photo is checked.
            if (typePlateConforming == -1) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Selecione o tipo de não conformidade da placa.",
                        5500
                ).show();
                return false;
            }

            if (bitmapPlateNotConforming == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Capture uma imagem evidenciando a não conformidade da placa.",
                        5500
                ).show();
                return false;
            }
        }

        if (chassiConforming == -1) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Informe se o chassi está conforme ou não.",
                    5500
            ).show();
            return false;
        } else if (chassiConforming == 1) {
            // A non-conformity type must be chosen before the evidence photo is checked.
            if (typeChassiConforming == -1) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Selecione o tipo de não conformidade do chassi.",
                        5500
                ).show();
                return false;
            }

            if (bitmapChassiNotConforming == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Capture uma imagem evidenciando a não conformidade do chassi.",
                        5500
                ).show();
                return false;
            }
        }

        if (breakdownsConforming == -1) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Informe se há avarias ou não.",
                    5500
            ).show();
            return false;
        } else if (breakdownsConforming == 0
                && bitmapBreakdownsNotConforming == null) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Capture uma imagem evidenciando a não conformidade.",
                    5500
            ).show();
            return false;
        }

        if (crlvDocumentConforming == -1) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Informe se o documento está ok.",
                    5500
            ).show();
            return false;
        } else if (crlvDocumentConforming == 1
                && typeCrlvDocumentConforming == -1) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Selecione o tipo de não conformidade do documento.",
                    5500
            ).show();
            return false;
        } else if (typeCrlvDocumentConforming != -1
                && bitmapClrvDocumentNotConforming == null) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Capture uma imagem evidenciando a não conformidade do documento.",
                    5500
            ).show();
            return false;
        }

        if (anomalyConforming == -1) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Informe se há anomalias no painel ou não.",
                    5500
            ).show();
            return false;
        } else if (anomalyConforming == 0
                && bitmapAnomalyNotConforming == null) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Capture uma imagem evidenciando a não conformidade.",
                    5500
            ).show();
            return false;
        }

        if (suhaiConforming == -1) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Houve necessidade de autorização de serviço SUHAI?",
                    5500
            ).show();
            return false;
        } else if (suhaiConforming == 0
                && suhaiAuthorization == -1) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Foi autorizado pela SUHAI?",
                    5500
            ).show();
            return false;
        } else if (suhaiConforming == 0
                && suhaiAuthorization == 0) {
            // The authorization screenshot is checked before the checklist, so the checklist
            // message appears only after the screenshot exists.
            if (bitmapSuhaiNotConforming == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Informe o printa da tela da autorização da SUHAI.",
                        5500
                ).show();
                return false;
            } else if (bitmapCheckListSuhai == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Informe a image do check list (frontal).",
                        5500
                ).show();
                return false;
            }
        } else if (suhaiConforming == 0
                && suhaiAuthorization == 1) {
            if (bitmapSuhaiNotAutorization  == null){
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Informe o print da tela com a negativa da Suhai.",
                        5500
                ).show();
                return false;
            }
        } else if (suhaiConforming == 1) {
            if (bitmapCheckListSuhai == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Informe a image do check list (frontal).",
                        5500
                ).show();
                return false;
            }
        }

        if (instalacaoConfirmada == -1) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Informe se a instalação será realizada.",
                    5500
            ).show();
            return false;
        }

        // Reached only when every required answer and photo for the chosen options is present.
        return true;
    }




    /**
     * Runs only when validate() passes. It builds one queue record from the form, inserts or
     * updates it by OS number, and shows a confirmation dialog only when the inspection is
     * finalized.
     */
    private void salvarInspecao() {
        if (validate()) {
            QueueVehicleInspection queueVehicleInspection = new QueueVehicleInspection();
            PlateAccordingVehicleInspection plateAccording = new PlateAccordingVehicleInspection();
            if (plateConforming == 0) {
                plateAccording.setAccording(true);
            } else {
                plateAccording.setAccording(false);
                plateAccording.setPlateCompliance(typePlateConforming);
                plateAccording.setDescription(editTextPlateNotConforming.getText().toString());
                // Nonconformity photo paths are only stored in the nonconforming branch. A
                // conforming plate leaves this path unset.
                queueVehicleInspection.setPhotoPathPlateNotConforming(currentPhotoPathPlateNotConforming);
            }
            ChassiAccordingVehicleInspection chassiAccording = new ChassiAccordingVehicleInspection();
            if (chassiConforming == 0) {
                chassiAccording.setAccording(true);
            } else {
                chassiAccording.setAccording(false);
                chassiAccording.setChassiCompliance(typeChassiConforming);
                chassiAccording.setDescription(editTextChassiNotConforming.getText().toString());
                queueVehicleInspection.setPhotoPathChassiNotConforming(currentPhotoPathChassiNotConforming);
            }
            DocumentVehicleInspection documentCompliance = new DocumentVehicleInspection();
            if (crlvDocumentConforming == 0) {
                documentCompliance.setAccording(true);
            } else {
                documentCompliance.setAccording(false);
                documentCompliance.setDocumentCompliance(typeCrlvDocumentConforming);
                documentCompliance.setDescription(editTextDocumentNotConforming.getText().toString());
                queueVehicleInspection.setPhotoPathClrvDocumentNotConforming(currentPhotoPathClrvDocumentNotConforming);
            }
            PanelAccordingVehicleInspection panelAccording = new PanelAccordingVehicleInspection();
            // For panel and damage, option 0 sets according to true and records the description
            // and photo. Any other value, including -1, only sets it to false.
            if (anomalyConforming == 0) {
                panelAccording.setAccording(true);
                panelAccording.setDescription(editTextAnomalyNotConforming.getText().toString());
                queueVehicleInspection.setPhotoPathAnomalyNotConforming(currentPhotoPathAnomalyNotConforming);
            }else {
                panelAccording.setAccording(false);
            }
            SuhaiAccordingVehicleInspection suhaiAccording = new SuhaiAccordingVehicleInspection();
            // Three combinations are handled: 0/0, 0/1 and suhaiConforming 1. Any other value,
            // such as an unanswered -1, leaves suhaiAccording at its defaults and stores no Suhai
            // photo.
            if (suhaiConforming == 0 && suhaiAuthorization == 0) {
                suhaiAccording.setAccording(true);
                suhaiAccording.setDescription(editTextSuhaiNotConforming.getText().toString());
                suhaiAccording.setSuhaiAuthorization(true);
                queueVehicleInspection.setPhotoPathSuhaiNotConforming(currentPhotoPathSuhaiNotConforming);
                queueVehicleInspection.setPhotoPathSuhaiCheckList(currentPhotoPathSuhaiCheckList);
            } else if (suhaiConforming == 0 && suhaiAuthorization == 1) {
                suhaiAccording.setAccording(true);
                suhaiAccording.setDescription(editTextSuhaiNoAutorizate.getText().toString());
                suhaiAccording.setSuhaiAuthorization(false);
                queueVehicleInspection.setPhotoPathSuhaiNotAutorization(currentPhotoPathSuhaiNotAutorization);
            }else if (suhaiConforming == 1){
                suhaiAccording.setAccording(false);
                suhaiAccording.setSuhaiAuthorization(false);
                queueVehicleInspection.setPhotoPathSuhaiCheckList(currentPhotoPathSuhaiCheckList);
            }
            PlateDamageVehicleInspection plateDamage = new PlateDamageVehicleInspection();
            if (breakdownsConforming == 0) {
                plateDamage.setAccording(true);
                plateDamage.setDescription(editTextBreakdownsNotConforming.getText().toString());
                queueVehicleInspection.setPhotoPathBreakdownsNotConforming(currentPhotoPathBreakdownsNotConforming);
            }else {
                plateDamage.setAccording(false);
            }
            // An empty or non-numeric OS field throws NumberFormatException here. The same text is
            // parsed again for the lookup below, so both parses must see the same value.
            queueVehicleInspection.setOrderServiceId(Long.parseLong(editTextNumberOS.getText().toString()));
            // Only one identifier is stored, plate for 0 and chassi for 1. With -1 or any other
            // value, neither is set.
            if(typePlateChassi==0){
                queueVehicleInspection.setPlate(editTextPlate.getText().toString());
            }else if(typePlateChassi==1){
                queueVehicleInspection.setChassi(editTextChassi.getText().toString());
            }
            queueVehicleInspection.setTypeVehicle(typeSelectVehicle);
            queueVehicleInspection.setUserId(user.getId());
            queueVehicleInspection.setUserLogin(user.getLogin());
            queueVehicleInspection.setPhotoPathAFrontDriver(currentPhotoPathAFrontDriver);
            queueVehicleInspection.setPhotoPathABackPassenger(currentPhotoPathABackPassenger);
            queueVehicleInspection.setPhotoPathAPhotoPlate(currentPhotoPathAPhotoPlate);
            queueVehicleInspection.setPhotoPathAEngineSharing(currentPhotoPathAEngineSharing);
            queueVehicleInspection.setPhotoPathAChassiRecording(currentPhotoPathAChassiRecording);
            queueVehicleInspection.setPhotoPathADashboard(currentPhotoPathADashboard);
            queueVehicleInspection.setPhotoPathAVehicleDocumento(currentPhotoPathAVehicleDocumento);
            queueVehicleInspection.setPhotoPathCFrontDriver(currentPhotoPathCFrontDriver);
            queueVehicleInspection.setPhotoPathCPassengerSide(currentPhotoPathCPassengerSide);
            queueVehicleInspection.setPhotoPathCEngineSharing(currentPhotoPathCEngineSharing);
            queueVehicleInspection.setPhotoPathCBackPhoto(currentPhotoPathCBackPhoto);
            queueVehicleInspection.setPhotoPathCPlate(currentPhotoPathCPlate);
            queueVehicleInspection.setPhotoPathCChassiRecording(currentPhotoPathCChassiRecording);
            queueVehicleInspection.setPhotoPathCDashboard(currentPhotoPathCDashboard);
            queueVehicleInspection.setPhotoPathCVehicleDocumento(currentPhotoPathCVehicleDocumento);
            queueVehicleInspection.setPhotoPathMFrontDriver(currentPhotoPathMFrontDriver);
            queueVehicleInspection.setPhotoPathMRightSide(currentPhotoPathMRightSide);
            queueVehicleInspection.setPhotoPathMBack(currentPhotoPathMBack);
            queueVehicleInspection.setPhotoPathMPlate(currentPhotoPathMPlate);
            queueVehicleInspection.setPhotoPathMLeftSide(currentPhotoPathMLeftSide);
            queueVehicleInspection.setPhotoPathMDashboard(currentPhotoPathMDashboard);
            queueVehicleInspection.setPhotoPathMChassiRecord(currentPhotoPathMChassiRecord);
            queueVehicleInspection.setPhotoPathMVehicleDocumento(currentPhotoPathMVehicleDocumento);

            queueVehicleInspection.setPlateAccording(plateAccording);
            queueVehicleInspection.setChassiAccording(chassiAccording);
            queueVehicleInspection.setDocument(documentCompliance);
            queueVehicleInspection.setPanelAccording(panelAccording);
            queueVehicleInspection.setSuhaiAccording(suhaiAccording);
            queueVehicleInspection.setDamage(plateDamage);
            queueVehicleInspection.setVehicleInspectionStatus(statusVistoria);
            queueVehicleInspection.setInstalacaoRealizada(instalacaoRealizada);
            // Timestamp in device local time, day/month/year and 24-hour hours:minutes, with no
            // seconds.
            String data = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
            System.out.println(data);
            queueVehicleInspection.setServiceQueueData(data);
            queueVehicleInspection.setServiceQueueTipo("VISTORIA");
            // Logs the whole record as JSON under an empty tag.
            Log.i("", gson.toJson(queueVehicleInspection));
            String botao;

            if (plateAccording.getAccording()) {
            } else {
                // Reached whenever plateConforming is not 0, including -1. typePlateConforming
                // must then be 0 to 3, or the array access throws ArrayIndexOutOfBoundsException.
                int position = plateAccording.getPlateCompliance();
                botao = arrayPlacaNaoConforme[position];
            }

            if (chassiAccording.getAccording()) {
            } else {
                // typeChassiConforming must be 0 to 2 here, the size of arrayChassiNaoConforme.
                int position = chassiAccording.getChassiCompliance();
                botao = arrayChassiNaoConforme[position];
            }
            if (plateDamage.getAccording()) {
            }
            if (documentCompliance.getAccording()) {
            } else {
                int position = documentCompliance.getDocumentCompliance();
                botao = arrayDocumentoNaoConforme[position];
            }
            if (panelAccording.getAccording()) {
            }
            // Upsert by OS number. An existing record with the same id is updated, otherwise a new
            // one is inserted, so saving the same OS twice keeps one queue entry.
            QueueVehicleInspection queueVehicleInspection1 = QueueVehicleInspectionDAO
                    .get(VehicleInspectionActivity.this, Long.parseLong(editTextNumberOS.getText().toString()));
            if (queueVehicleInspection1 != null
                && queueVehicleInspection1.getOrderServiceId().equals(queueVehicleInspection.getOrderServiceId())) {
                QueueVehicleInspectionDAO.updateOrdem(this, queueVehicleInspection);
            } else {
                QueueVehicleInspectionDAO.insert(this, queueVehicleInspection);
            }
            if (vistoriaFinalizada) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Vistoria");
                builder.setMessage(R.string.vistoria_salva);
                // Pressing Ok is the only way out of this dialog. It starts
                // QueueVehicleInspectionService for the queued record before routing.
                builder.setPositiveButton("Ok", (dialog, which) -> {
                    Intent queueVehicle = new Intent(VehicleInspectionActivity.this, QueueVehicleInspectionService.class);
                    startService(queueVehicle);
                    // A non-null numberOS without veioMenu means the OS flow, which routes onward.
                    // Otherwise the save is treated as offline and the screen just closes.
                    if (numberOS != null && !veioMenu) {
                        VehicleInspectionPartialSaveDAO.deleteAll(VehicleInspectionActivity.this);
                        // Collects one line per flagged item. An empty builder means nothing was
                        // flagged.
                        StringBuilder naoConformidades = new StringBuilder();
                        // Plate, chassi and document are listed when according is false.
                        if (plateAccording.getAccording()) {
                        } else {
                            int position = plateAccording.getPlateCompliance();
                            naoConformidades.append("PLACA: " + arrayPlacaNaoConforme[position] + "\n");
                        }
                        if (chassiAccording.getAccording()) {
                        } else {
                            int position = chassiAccording.getChassiCompliance();
                            naoConformidades.append("CHASSI: " + arrayChassiNaoConforme[position] + "\n");
                        }
                        // Damage and panel are listed when according is true, which is the state
                        // option 0 produces above.
                        if (plateDamage.getAccording()) {
                            naoConformidades.append("AVARIAS: Mais de 40h de reparo\n");
                        }
                        if (documentCompliance.getAccording()) {
                        } else {
                            int position = documentCompliance.getDocumentCompliance();
                            naoConformidades.append("CRLV - DOCUMENTO: " + arrayDocumentoNaoConforme[position] + "\n");
                        }
                        if (panelAccording.getAccording()) {
                            naoConformidades.append("LUZ DE ANOMALIA NO PAINEL, AIRBAG E ABS\n");
                        }
                        // && binds tighter than ||, so this reads (suhai 0 and authorization 0) or
                        // no listed items. Either case goes straight to the details screen.
                        if (suhaiConforming == 0 && suhaiAuthorization == 0 || naoConformidades.toString().isEmpty()) {
                            // finish() only schedules the close, so the calls after it in this
                            // lambda still run and startActivity still opens the next screen.
                            finish();
                            VehicleInspectionPartialSaveDAO.deleteAll(VehicleInspectionActivity.this);
                            Intent intent = new Intent(VehicleInspectionActivity.this, OsUserListActivityDetails.class);
                            // The extras are read by key on the receiving side, so renaming a key
                            // here breaks that lookup.
                            intent.putExtra("servicevo", new Gson().toJson(serviceVORest));
                            intent.putExtra("serviceid", requisitionNumber);
                            intent.putExtra("reservecode", sReserva);
                            intent.putExtra("item", sItem);
                            intent.putExtra("description", sDescricao);
                            intent.putExtra("warehouse", sWareHouse);
                            intent.putExtra("servicestatus", sServiceStatus);
                            intent.putExtra("scheduledatetime", sScheduleDateTime);
                            intent.putExtra("vehicleowner", sOwnerName);
                            intent.putExtra("ownerdoc", sOwnerDoc);
                            intent.putExtra("vehicleplate", sVehiclePlate);
                            intent.putExtra("vehiclevinnu", sVehicleVin);
                            intent.putExtra("vehiclebrand", sVehicleBrand);
                            intent.putExtra("vehiclemodel", sVehicleModel);
                            intent.putExtra("vehicleyear", sVehicleYear);
                            intent.putExtra("vehiclecolor", sVehicleColor);
                            intent.putExtra("material", sMaterial);
                            intent.putExtra("gprNoShowList", sItemsGprNoShow);
                            // String concatenation turns a null os into the text "null" rather
                            // than passing null.
                            intent.putExtra("OS", "" + os);
                            intent.putExtra("numberOS", numberOS);
                            intent.putExtra("locreserved", sLocReserved);
                            intent.putExtra("localt", sLocAlt);
                            startActivity(intent);
                        } else {
                            // Otherwise the collected lines are shown, for example "PLACA: Alarme
                            // ausente\n" when typePlateConforming is 1.
                            buildShowNotConformity(naoConformidades.toString());
                        }
                    } else {
                        // Leaves a marker message under key "text" in the "sharedPrefs" file for
                        // later reading.
                        SharedPreferences preferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                        SharedPreferences.Editor editPreferences = preferences.edit();
                        editPreferences.putString("text", "SALVOU VISTORIA OFFLINE");
                        editPreferences.apply();
                        // The partial save is cleared on every Ok path, so a finalized inspection
                        // never resumes from the partial draft.
                        VehicleInspectionPartialSaveDAO.deleteAll(VehicleInspectionActivity.this);
                        finish();
                    }
                });
                // Not cancelable, so Back cannot dismiss it. The service start and routing only
                // happen through Ok.
                builder.setCancelable(false);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        }
    }

    /**
     * Builds the multipart photo list and the VehicleInspection body from the screen state, then
     * either stores them for the no-installation screen or uploads them. It only runs when
     * validate() passes. Anything thrown while building the request is caught at the bottom: it is
     * logged and recorded, and nothing is sent.
     */
    private void finalizarInspecao() {
        if (validate()) {
            try {
                List<MultipartBody.Part> photoBody = new ArrayList<>();
                // The vehicle type picks the photo set: 0 gives seven V_ parts and 1 gives eight
                // C_ parts. Any other value, including the initial -1, gives the eight M_ parts.
                // Every path in the chosen set must be non-null, because new File(null) throws
                // NullPointerException and the outer catch then ends the method without sending.
                // Every part uses the form field "photos", so the filename argument is the only
                // thing telling the photos apart. Renaming one changes what the receiver gets.
                if (typeSelectVehicle == 0) {
                    // The file contents are read when the request is written, not here. Each photo
                    // file must therefore still exist when the enqueued call actually runs.
                    photoBody.add(MultipartBody.Part.createFormData("photos", "V_FRENTE_LATERAL_MOTORISTA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathAFrontDriver))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "V_TRASEIRA_LATERAL_PASSAGEIRO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathABackPassenger))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "V_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathAPhotoPlate))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "V_COMPARTILHAMENTO_MOTOR", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathAEngineSharing))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "V_GRAVACAO_CHASSI", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathAChassiRecording))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "V_PAINEL_INSTRUMENTOS", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathADashboard))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "V_DOCUMENTO_VEICULO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathAVehicleDocumento))));
                } else if (typeSelectVehicle == 1) {
                    photoBody.add(MultipartBody.Part.createFormData("photos", "C_FRENTE_LATERAL_MOTORISTA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathCFrontDriver))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "C_FRENTE_LATERAL_PASSAGEIRO.png", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathCPassengerSide))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "C_COMPARTILHAMENTO_MOTOR", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathCEngineSharing))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "C_TRASEIRA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathCBackPhoto))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "C_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathCPlate))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "C_GRAVACAO_CHASSI", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathCChassiRecording))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "C_PAINEL_INSTRUMENTOS", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathCDashboard))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "C_DOCUMENTO_VEICULO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathCVehicleDocumento))));
                } else {
                    photoBody.add(MultipartBody.Part.createFormData("photos", "M_FRENTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathMFrontDriver))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "M_LATERAL_DIREITA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathMRightSide))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "M_TRASEIRA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathMBack))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "M_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathMPlate))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "M_LATERAL_ESQUERDA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathMLeftSide))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "M_PAINEL_INSTRUMENTOS", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathMDashboard))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "M_GRAVACAO_CHASSI", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathMChassiRecord))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "M_DOCUMENTO_VEICULO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathMVehicleDocumento))));
                }
                PlateAccordingVehicleInspection plate = new PlateAccordingVehicleInspection();
                // Only 0 counts as conforming. The initial -1 takes the non-conforming branch,
                // which then needs typePlateConforming, the description field and
                // currentPhotoPathPlateNotConforming.
                if (plateConforming == 0) {
                    plate.setAccording(true);
                } else {
                    plate.setAccording(false);
                    plate.setPlateCompliance(typePlateConforming);
                    plate.setDescription(editTextPlateNotConforming.getText().toString());
                    photoBody.add(MultipartBody.Part.createFormData("photos", "PlateAccordingPhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathPlateNotConforming))));
                }
                ChassiAccordingVehicleInspection chassi = new ChassiAccordingVehicleInspection();
                // As with the plate, only 0 is conforming. Anything else needs a chassi type, a
                // description and currentPhotoPathChassiNotConforming.
                if (chassiConforming == 0) {
                    chassi.setAccording(true);
                } else {
                    chassi.setAccording(false);
                    chassi.setChassiCompliance(typeChassiConforming);
                    chassi.setDescription(editTextChassiNotConforming.getText().toString());
                    photoBody.add(MultipartBody.Part.createFormData("photos", "ChassiAccordingPhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathChassiNotConforming))));
                }
                DocumentVehicleInspection document = new DocumentVehicleInspection();
                // Only 0 is conforming. Anything else needs a document type, a description and
                // currentPhotoPathClrvDocumentNotConforming.
                if (crlvDocumentConforming == 0) {
                    document.setAccording(true);
                } else {
                    document.setAccording(false);
                    document.setDocumentCompliance(typeCrlvDocumentConforming);
                    document.setDescription(editTextDocumentNotConforming.getText().toString());
                    photoBody.add(MultipartBody.Part.createFormData("photos", "DocumentPhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathClrvDocumentNotConforming))));
                }
                PanelAccordingVehicleInspection panel = new PanelAccordingVehicleInspection();
                // Panel and damage use 0 the other way round from plate, chassi and document. Here
                // 0 attaches the description and a photo. Any other value, including -1, sends
                // setAccording(false) with nothing attached. The summaries below add a line when
                // these are true.
                if (anomalyConforming == 0) {
                    panel.setAccording(true);
                    panel.setDescription(editTextAnomalyNotConforming.getText().toString());
                    photoBody.add(MultipartBody.Part.createFormData("photos", "PanelAccordingPhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathAnomalyNotConforming))));
                } else {
                    panel.setAccording(false);
                }
                SuhaiAccordingVehicleInspection suhai = new SuhaiAccordingVehicleInspection();
                // Only three combinations fill this object. 0/0 sends two parts, 0/1 sends one,
                // and suhaiConforming 1 sends one, reusing the check-list photo under the
                // SuhaiAccordingPhoto name. Any other pair, such as suhaiConforming -1 or
                // suhaiAuthorization -1, leaves the object with its defaults and adds no photo.
                if (suhaiConforming == 0 && suhaiAuthorization == 0) {
                    suhai.setAccording(true);
                    suhai.setSuhaiAuthorization(true);
                    suhai.setDescription(editTextSuhaiNotConforming.getText().toString());
                    photoBody.add(MultipartBody.Part.createFormData("photos", "SuhaiAccordingPhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathSuhaiNotConforming))));
                    photoBody.add(MultipartBody.Part.createFormData("photos", "SuhaiCheckList", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathSuhaiCheckList))));
                } else if(suhaiConforming == 0 && suhaiAuthorization == 1) {
                    suhai.setAccording(true);
                    suhai.setSuhaiAuthorization(false);
                    suhai.setDescription(editTextSuhaiNoAutorizate.getText().toString());
                    photoBody.add(MultipartBody.Part.createFormData("photos", "SuhaiAccordingPhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathSuhaiNotAutorization))));
                } else if (suhaiConforming == 1){
                    suhai.setAccording(false);
                    suhai.setSuhaiAuthorization(false);
                    photoBody.add(MultipartBody.Part.createFormData("photos", "SuhaiAccordingPhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathSuhaiCheckList))));
                }
                PlateDamageVehicleInspection damage = new PlateDamageVehicleInspection();
                if (breakdownsConforming == 0) {
                    damage.setAccording(true);
                    damage.setDescription(editTextBreakdownsNotConforming.getText().toString());
                    photoBody.add(MultipartBody.Part.createFormData("photos", "DamagePhoto", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathBreakdownsNotConforming))));
                } else {
                    damage.setAccording(false);
                }
                VehicleInspection postBody = new VehicleInspection();
                // An empty or non-numeric order number, or one beyond Long.MAX_VALUE, throws
                // NumberFormatException. The outer catch then ends the method with nothing sent
                // and no message to the user.
                postBody.setOrderServiceId(Long.parseLong(editTextNumberOS.getText().toString()));
                // Only one identifier is sent: the plate for 0, the chassi for 1. Any other value,
                // including -1, sends neither.
                if (typePlateChassi == 0) {
                    postBody.setPlate(editTextPlate.getText().toString());
                } else if (typePlateChassi == 1) {
                    postBody.setChassi(editTextChassi.getText().toString());
                }
                postBody.setTypeVehicle(typeSelectVehicle);
                postBody.setUserId(user.getId());
                postBody.setUserLogin(user.getLogin());//Adicionar Login do usuário
                postBody.setPlateAccording(plate);
                postBody.setChassiAccording(chassi);
                postBody.setDocument(document);
                postBody.setPanelAccording(panel);
                postBody.setSuhaiAccording(suhai);
                postBody.setDamage(damage);
                postBody.setInstalacaoRealizada(instalacaoRealizada);//Instalação realizada
                Date selectedDate = new Date();
                // Day, month and four-digit year, then 24-hour time with minutes and no seconds,
                // in the device's default locale and time zone. A new formatter per call avoids
                // sharing a SimpleDateFormat, which is not thread-safe.
                DateFormat formatHourMinute = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                String formattedOsTime = formatHourMinute.format(selectedDate);
                postBody.setInspectionDate(formattedOsTime);

                // Se a instalacao nao foi realizada, salva os dados na variavel temporaria para ser exibido na proxima tela
                if(instalacaoRealizada != Constants.INSTALACAO_REALIZADA_TRUE)
                {
                    vehicleInspectionSave = postBody;
                    photosSalvas = photoBody;
                    buildShowNotConformityInstalacao();
                }
                else
                {
                    // Verifica se o usuario ainda possui rede antes de enviar a vistoria
                    if(!networkUtils.isActiveNetwork()){

                        vistoriaFinalizada = true;

                        buildSimpleDialogSalvarInspecao("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
                        return;
                    }

                    // The two branches send the same request. They differ in the confirmation text
                    // and, on the confirmed path, in what onDismissed does after success.
                    if(numberOS != null){
                        StringBuilder naoConformidades = new StringBuilder();
                        if (!plate.getAccording())
                            naoConformidades.append("PLACA: " + arrayPlacaNaoConforme[plate.getPlateCompliance()] + "\n");
                        if (!chassi.getAccording())
                            naoConformidades.append("CHASSI: " + arrayChassiNaoConforme[chassi.getChassiCompliance()] + "\n");
                        if (damage.getAccording())
                            naoConformidades.append("AVARIAS: Mais de 40h de reparo\n");
                        if (!document.getAccording())
                            naoConformidades.append("CRLV - DOCUMENTO: " + arrayDocumentoNaoConforme[document.getDocumentCompliance()] + "\n");
                        if (panel.getAccording())
                            naoConformidades.append("LUZ DE ANOMALIA NO PAINEL, AIRBAG E ABS\n");

                        // Confirmation is asked unless both suhai fields are 0, and never when the
                        // summary is empty. The initial -1 counts as non-zero. Example:
                        // suhaiConforming 0, suhaiAuthorization 1 and a non-conforming chassi
                        // opens the dialog. The same inspection with both fields 0 is sent
                        // directly.
                        if((suhaiConforming != 0 || suhaiAuthorization != 0) && !naoConformidades.toString().isEmpty()){
                            // Pede confirmacao antes de enviar uma vistoria com nao conformidades e sem autorizacao da Suhai
                            final View v = getLayoutInflater().inflate(R.layout.confirm_alert_layout, null);
                            // Tapping outside does not close this dialog. The answer has to come
                            // from the two buttons or the back key.
                            Dialog dialogConfirm = new Dialog(this);
                            dialogConfirm.setCanceledOnTouchOutside(false);
                            TextView txtTitle = v.findViewById(R.id.txtTitle);
                            txtTitle.setText("NÃO CONFORMIDADES");
                            dialogConfirm.setContentView(v);
                            Button button1 = v.findViewById(R.id.btnConfirmOK);
                            button1.setText("Sim");
                            Button button2 = v.findViewById(R.id.btnConfirmNO);
                            button2.setText("Não");
                            TextView txtAlertTitle = v.findViewById(R.id.txtAlertTitle);
                            txtAlertTitle.setText("Sua vistoria tem NÃO CONFORMIDADES e NÃO TEM autorização da Suhai. Você confirma que deseja realizar o 'NÃO FEITO'?");
                            v.findViewById(R.id.sclInfoRevDes).setVisibility(View.GONE);
                            button1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The dialog is closed first, so the same button cannot start
                                    // a second upload.
                                    dialogConfirm.cancel();
                                    try {
                                        Log.i("", gson.toJson(postBody));
                                        ProgressDialog myProgressDialog = new ProgressDialog(
                                                VehicleInspectionActivity.this,ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                        myProgressDialog.setTitle("Finalizando");
                                        myProgressDialog.setMessage("Salvando dados da vistoria, aguarde...");
                                        myProgressDialog.setIndeterminate(true);
                                        // Cancelling this dialog only hides it. The enqueued call
                                        // keeps running and its callbacks still fire.
                                        myProgressDialog.setCancelable(true);
                                        myProgressDialog.setCanceledOnTouchOutside(true);
                                        myProgressDialog.show();
                                        APIInterface trackerService = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);
                                        Call<ResponseBody> responseBodyCall = trackerService.postInspection(photoBody, postBody);
                                        // Retrofit delivers these callbacks on the Android main
                                        // thread, which is why they can touch views directly.
                                        responseBodyCall.enqueue(new Callback<ResponseBody>() {
                                            @Override
                                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                if (myProgressDialog.isShowing()) {
                                                    myProgressDialog.dismiss();
                                                }

                                                if(response != null) {
                                                    try {
                                                        // Only 201 counts as success. A 200 or 204 is
                                                        // handled as an error.
                                                        if (response.code() == 201) {
                                                            // Success order: save locally, clear every partial
                                                            // save, then mark the requisition done remotely. A
                                                            // failure in that last step is only logged, so the
                                                            // screen still reports success.
                                                            saveVehicleInspection(postBody);
                                                            // Após a vistoria ser enviada com sucesso, será deletado do banco local
                                                            VehicleInspectionPartialSaveDAO.deleteAll(VehicleInspectionActivity.this);
                                                            VehicleInspectionDTO vehicleInspectionDTO = new VehicleInspectionDTO();
                                                            vehicleInspectionDTO.setScUser(postBody.getUserId());
                                                            vehicleInspectionDTO.setScRequisitionQueue(postBody.getOrderServiceId());
                                                            /**
                                                             * Setar vistoria realizada no campo FN_VEHICLE_INSPECTION_DONE na tabela SC_REQUISITION
                                                             */
                                                            try{
                                                                ScotMobServices.setScRequisitionFnVehicleInspectionDone(vehicleInspectionDTO);
                                                            }catch (Exception e){
                                                                Log.e("", "onResponse: Erro ao setar vistoria realizada no campo FN_VEHICLE_INSPECTION_DONE na tabela SC_REQUISITION");
                                                            }

                                                            // The buttons stay disabled while the snackbar is
                                                            // visible, so the inspection cannot be submitted
                                                            // again. onDismissed re-enables them, and it fires
                                                            // on timeout, swipe, or replacement by another
                                                            // snackbar. Only floatingActionButtonNaoFeito is
                                                            // null-checked; the other two are assumed present.
                                                            floatingActionButtonFinalizar.setEnabled(false);
                                                            floatingActionButtonSalvar.setEnabled(false);
                                                            if(floatingActionButtonNaoFeito != null){
                                                                floatingActionButtonNaoFeito.setEnabled(false);
                                                            }

                                                            final Snackbar snackbar = Snackbar.make(findViewById(R.id.relative_layout_vehicle_inspection), "Vistória finalizada com sucesso.", Snackbar.LENGTH_LONG);
                                                            snackbar.addCallback(new Snackbar.Callback() {
                                                                @Override
                                                                public void onDismissed(Snackbar transientBottomBar, int event) {
                                                                    floatingActionButtonFinalizar.setEnabled(true);
                                                                    floatingActionButtonSalvar.setEnabled(true);
                                                                    if(floatingActionButtonNaoFeito != null){
                                                                        floatingActionButtonNaoFeito.setEnabled(true);
                                                                    }
                                                                    // As in the other three success handlers, this one
                                                                    // sets statusVistoria and calls salvarInspecao
                                                                    // before choosing the next screen.
                                                                    if(numberOS != null){
                                                                        statusVistoria = Constants.STATUS_ENVIADA;
                                                                        salvarInspecao();
                                                                        StringBuilder naoConformidades = new StringBuilder();
                                                                        if (!plate.getAccording())
                                                                            naoConformidades.append("PLACA: " + arrayPlacaNaoConforme[plate.getPlateCompliance()] + "\n");
                                                                        if (!chassi.getAccording())
                                                                            naoConformidades.append("CHASSI: " + arrayChassiNaoConforme[chassi.getChassiCompliance()] + "\n");
                                                                        if (damage.getAccording())
                                                                            naoConformidades.append("AVARIAS: Mais de 40h de reparo\n");
                                                                        if (!document.getAccording())
                                                                            naoConformidades.append("CRLV - DOCUMENTO: " + arrayDocumentoNaoConforme[document.getDocumentCompliance()] + "\n");
                                                                        if (panel.getAccording())
                                                                            naoConformidades.append("LUZ DE ANOMALIA NO PAINEL, AIRBAG E ABS\n");

                                                                        // `&&` binds tighter than `||`, so this reads
                                                                        // (suhaiConforming == 0 && suhaiAuthorization == 0)
                                                                        // || summary empty. That is the exact negation of
                                                                        // the test that opened the confirmation dialog. So a
                                                                        // confirmed upload lands in buildShowNotConformity
                                                                        // and an unconfirmed one goes to the details screen,
                                                                        // as long as those two fields have not changed in
                                                                        // between. Example: suhaiConforming 1 with a plate
                                                                        // non-conformity is false here.
                                                                        if(suhaiConforming == 0 && suhaiAuthorization == 0 || naoConformidades.toString().isEmpty()) {
                                                                            // Calling finish() before startActivity still opens
                                                                            // the new screen, because the activity is only
                                                                            // marked as finishing. The extra keys must match
                                                                            // what OsUserListActivityDetails reads. "OS" is
                                                                            // built as "" + os, so a null os arrives as the text
                                                                            // "null".
                                                                            finish();
                                                                            Intent intent = new Intent(VehicleInspectionActivity.this, OsUserListActivityDetails.class);
                                                                            intent.putExtra("servicevo", new Gson().toJson(serviceVORest));
                                                                            intent.putExtra("serviceid", requisitionNumber);
                                                                            intent.putExtra("reservecode", sReserva);
                                                                            intent.putExtra("item", sItem);
                                                                            intent.putExtra("description", sDescricao);
                                                                            intent.putExtra("warehouse", sWareHouse);
                                                                            intent.putExtra("servicestatus", sServiceStatus);
                                                                            intent.putExtra("scheduledatetime", sScheduleDateTime);
                                                                            intent.putExtra("vehicleowner", sOwnerName);
                                                                            intent.putExtra("ownerdoc", sOwnerDoc);
                                                                            intent.putExtra("vehicleplate", sVehiclePlate);
                                                                            intent.putExtra("vehiclevinnu", sVehicleVin);
                                                                            intent.putExtra("vehiclebrand", sVehicleBrand);
                                                                            intent.putExtra("vehiclemodel", sVehicleModel);
                                                                            intent.putExtra("vehicleyear", sVehicleYear);
                                                                            intent.putExtra("vehiclecolor", sVehicleColor);
                                                                            intent.putExtra("material", sMaterial);
                                                                            intent.putExtra("gprNoShowList", sItemsGprNoShow);
                                                                            intent.putExtra("OS", "" + os);
                                                                            intent.putExtra("numberOS", numberOS);
                                                                            //Adicionado para carregar a informação do localreserved e localalt para a tela OsUserListActivityDetails
                                                                            intent.putExtra("locreserved", sLocReserved);
                                                                            intent.putExtra("localt", sLocAlt);
                                                                            startActivity(intent);
                                                                        } else {
                                                                            buildShowNotConformity(naoConformidades.toString());
                                                                        }
                                                                    } else {
                                                                        finish();
                                                                    }
                                                                }

                                                            });
                                                            snackbar.show();
                                                            // Closes the response body on both success and error
                                                            // so the connection is released.
                                                            if(response.body() != null) {
                                                                response.body().close();
                                                            }
                                                        } else {
                                                            // Each non-201 reply runs
                                                            // alterLinkDefaultOrContingency once and sets
                                                            // vistoriaFinalizada. The status code is shown for
                                                            // 5500 ms.
                                                            LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                                                            vistoriaFinalizada = true;
                                                            Snackbar.make(findViewById(R.id.relative_layout_vehicle_inspection), "Erro ao finalizar a vistoria. Status code: " + response.code(), 5500).show();
                                                            if(response.body() != null) {
                                                                response.body().close();
                                                            }
                                                        }
                                                    }catch(Exception e){
                                                        // An exception in the success or error handling is
                                                        // logged and recorded, and it also sets
                                                        // vistoriaFinalizada. Any step after the throwing
                                                        // one is skipped.
                                                        Log.e("", e.getMessage());
                                                        vistoriaFinalizada = true;
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                // This failure handler shows a snackbar with the
                                                // exception text, then, like the other three, sets
                                                // vistoriaFinalizada and opens the save dialog.
                                                LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                                                if (myProgressDialog.isShowing()) {
                                                    myProgressDialog.dismiss();
                                                }
                                                String message = "";
                                                // A Throwable without a message leaves the text
                                                // empty rather than printing "null".
                                                if(t != null && t.getMessage() != null) {
                                                    message = t.getMessage();
                                                }
                                                Snackbar.make(findViewById(R.id.relative_layout_vehicle_inspection), "Erro ao finalizar a vistoria. " + message + " verifique sua internet", 5500).show();
                                                vistoriaFinalizada = true;
                                                buildSimpleDialogSalvarInspecao("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
                                            }
                                        });
                                    } catch (Exception e) {
                                        Log.e("", e.getMessage());
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }
                                }
                            });
                            // "Não" only closes the dialog. Nothing is sent and no field changes,
                            // so finalizing can be tried again.
                            button2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialogConfirm.cancel();
                                }
                            });
                            dialogConfirm.show();
                        }
                        else {
                            try {
                                Log.i("", gson.toJson(postBody));
                                ProgressDialog myProgressDialog = new ProgressDialog(
                                        VehicleInspectionActivity.this,ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                myProgressDialog.setTitle("Finalizando");
                                myProgressDialog.setMessage("Salvando dados da vistoria, aguarde...");
                                myProgressDialog.setIndeterminate(true);
                                myProgressDialog.setCancelable(true);
                                myProgressDialog.setCanceledOnTouchOutside(true);
                                myProgressDialog.show();
                                // No non-conformity needs confirming here, so the upload starts at
                                // once with the same body and photos.
                                APIInterface trackerService = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);
                                Call<ResponseBody> responseBodyCall = trackerService.postInspection(photoBody, postBody);
                                responseBodyCall.enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        if (myProgressDialog.isShowing()) {
                                            myProgressDialog.dismiss();
                                        }

                                        if(response != null) {
                                            try {
                                                if (response.code() == 201) {
                                                    saveVehicleInspection(postBody);
                                                    // Após a vistoria ser enviada com sucesso, será deletado do banco local
                                                    VehicleInspectionPartialSaveDAO.deleteAll(VehicleInspectionActivity.this);
                                                    VehicleInspectionDTO vehicleInspectionDTO = new VehicleInspectionDTO();
                                                    vehicleInspectionDTO.setScUser(postBody.getUserId());
                                                    vehicleInspectionDTO.setScRequisitionQueue(postBody.getOrderServiceId());
                                                    /**
                                                     * Setar vistoria realizada no campo FN_VEHICLE_INSPECTION_DONE na tabela SC_REQUISITION
                                                     */
                                                    try{
                                                        ScotMobServices.setScRequisitionFnVehicleInspectionDone(vehicleInspectionDTO);
                                                    }catch (Exception e){
                                                        Log.e("", "onResponse: Erro ao setar vistoria realizada no campo FN_VEHICLE_INSPECTION_DONE na tabela SC_REQUISITION");
                                                    }

                                                    floatingActionButtonFinalizar.setEnabled(false);
                                                    floatingActionButtonSalvar.setEnabled(false);
                                                    if(floatingActionButtonNaoFeito != null){
                                                        floatingActionButtonNaoFeito.setEnabled(false);
                                                    }

                                                    final Snackbar snackbar = Snackbar.make(findViewById(R.id.relative_layout_vehicle_inspection), "Vistória finalizada com sucesso.", Snackbar.LENGTH_LONG);
                                                    snackbar.addCallback(new Snackbar.Callback() {
                                                        @Override
                                                        public void onDismissed(Snackbar transientBottomBar, int event) {
                                                            floatingActionButtonFinalizar.setEnabled(true);
                                                            floatingActionButtonSalvar.setEnabled(true);
                                                            if(floatingActionButtonNaoFeito != null){
                                                                floatingActionButtonNaoFeito.setEnabled(true);
                                                            }
                                                            if(numberOS != null){
                                                                // statusVistoria is assigned before salvarInspecao
                                                                // runs, so whatever that call reads from it is
                                                                // already STATUS_ENVIADA.
                                                                statusVistoria = Constants.STATUS_ENVIADA;
                                                                salvarInspecao();
                                                                StringBuilder naoConformidades = new StringBuilder();
                                                                if (!plate.getAccording())
                                                                    naoConformidades.append("PLACA: " + arrayPlacaNaoConforme[plate.getPlateCompliance()] + "\n");
                                                                if (!chassi.getAccording())
                                                                    naoConformidades.append("CHASSI: " + arrayChassiNaoConforme[chassi.getChassiCompliance()] + "\n");
                                                                if (damage.getAccording())
                                                                    naoConformidades.append("AVARIAS: Mais de 40h de reparo\n");
                                                                if (!document.getAccording())
                                                                    naoConformidades.append("CRLV - DOCUMENTO: " + arrayDocumentoNaoConforme[document.getDocumentCompliance()] + "\n");
                                                                if (panel.getAccording())
                                                                    naoConformidades.append("LUZ DE ANOMALIA NO PAINEL, AIRBAG E ABS\n");

                                                                // Same routing test as the confirmed path. On this
                                                                // unconfirmed path it is true unless the suhai
                                                                // fields were changed after the upload started.
                                                                if(suhaiConforming == 0 && suhaiAuthorization == 0 || naoConformidades.toString().isEmpty()) {
                                                                    finish();
                                                                    Intent intent = new Intent(VehicleInspectionActivity.this, OsUserListActivityDetails.class);
                                                                    intent.putExtra("servicevo", new Gson().toJson(serviceVORest));
                                                                    intent.putExtra("serviceid", requisitionNumber);
                                                                    intent.putExtra("reservecode", sReserva);
                                                                    intent.putExtra("item", sItem);
                                                                    intent.putExtra("description", sDescricao);
                                                                    intent.putExtra("warehouse", sWareHouse);
                                                                    intent.putExtra("servicestatus", sServiceStatus);
                                                                    intent.putExtra("scheduledatetime", sScheduleDateTime);
                                                                    intent.putExtra("vehicleowner", sOwnerName);
                                                                    intent.putExtra("ownerdoc", sOwnerDoc);
                                                                    intent.putExtra("vehicleplate", sVehiclePlate);
                                                                    intent.putExtra("vehiclevinnu", sVehicleVin);
                                                                    intent.putExtra("vehiclebrand", sVehicleBrand);
                                                                    intent.putExtra("vehiclemodel", sVehicleModel);
                                                                    intent.putExtra("vehicleyear", sVehicleYear);
                                                                    intent.putExtra("vehiclecolor", sVehicleColor);
                                                                    intent.putExtra("material", sMaterial);
                                                                    intent.putExtra("gprNoShowList", sItemsGprNoShow);
                                                                    intent.putExtra("OS", "" + os);
                                                                    intent.putExtra("numberOS", numberOS);
                                                                    //Adicionado para carregar a informação do localreserved e localalt para a tela OsUserListActivityDetails
                                                                    intent.putExtra("locreserved", sLocReserved);
                                                                    intent.putExtra("localt", sLocAlt);
                                                                    startActivity(intent);
                                                                } else {
                                                                    buildShowNotConformity(naoConformidades.toString());
                                                                }
                                                            } else {
                                                                finish();
                                                            }
                                                        }

                                                    });
                                                    snackbar.show();
                                                    if(response.body() != null) {
                                                        response.body().close();
                                                    }
                                                } else {
                                                    // A non-201 reply here closes the response body,
                                                    // like the other three error branches.
                                                    vistoriaFinalizada = true;
                                                    LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                                                    Snackbar.make(findViewById(R.id.relative_layout_vehicle_inspection), "Erro ao finalizar a vistoria. Status code: " + response.code(), 5500).show();
                                                    if(response.body() != null) {
                                                        response.body().close();
                                                    }
                                                }
                                            }catch(Exception e){
                                                vistoriaFinalizada = true;
                                                Log.e("", e.getMessage());
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                        LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                                        if (myProgressDialog.isShowing()) {
                                            myProgressDialog.dismiss();
                                        }
                                        // A transport failure sets vistoriaFinalizada and then
                                        // offers the save dialog, the same outcome as being
                                        // offline before sending.
                                        vistoriaFinalizada = true;
                                        buildSimpleDialogSalvarInspecao("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
                                    }
                                });
                            } catch (Exception e) {
                                Log.e("", e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }
                    else{
                        // With numberOS null, the summary and confirmation rules match the
                        // numberOS branch; only the dialog wording differs.
                        StringBuilder naoConformidades = new StringBuilder();
                        if (!plate.getAccording())
                            naoConformidades.append("PLACA: " + arrayPlacaNaoConforme[plate.getPlateCompliance()] + "\n");
                        if (!chassi.getAccording())
                            naoConformidades.append("CHASSI: " + arrayChassiNaoConforme[chassi.getChassiCompliance()] + "\n");
                        if (damage.getAccording())
                            naoConformidades.append("AVARIAS: Mais de 40h de reparo\n");
                        if (!document.getAccording())
                            naoConformidades.append("CRLV - DOCUMENTO: " + arrayDocumentoNaoConforme[document.getDocumentCompliance()] + "\n");
                        if (panel.getAccording())
                            naoConformidades.append("LUZ DE ANOMALIA NO PAINEL, AIRBAG E ABS\n");

                        // Same test as the numberOS branch: ask unless both suhai fields are 0,
                        // and only when there is at least one summary line.
                        if((suhaiConforming != 0 || suhaiAuthorization != 0) && !naoConformidades.toString().isEmpty()){
                            // Pede confirmacao antes de enviar uma vistoria com nao conformidades e sem autorizacao da Suhai
                            final View v = getLayoutInflater().inflate(R.layout.confirm_alert_layout, null);
                            Dialog dialogConfirm = new Dialog(this);
                            dialogConfirm.setCanceledOnTouchOutside(false);
                            TextView txtTitle = v.findViewById(R.id.txtTitle);
                            txtTitle.setText("NÃO CONFORMIDADES");
                            dialogConfirm.setContentView(v);
                            Button button1 = v.findViewById(R.id.btnConfirmOK);
                            button1.setText("Sim");
                            Button button2 = v.findViewById(R.id.btnConfirmNO);
                            button2.setText("Não");
                            TextView txtAlertTitle = v.findViewById(R.id.txtAlertTitle);
                            txtAlertTitle.setText("Sua vistoria tem NÃO CONFORMIDADES e NÃO TEM autorização da Suhai. Você confirmar que deseja realizar a vistoria?");
                            v.findViewById(R.id.sclInfoRevDes).setVisibility(View.GONE);
                            button1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialogConfirm.cancel();
                                    try {
                                        Log.i("", gson.toJson(postBody));
                                        ProgressDialog myProgressDialog = new ProgressDialog(
                                                VehicleInspectionActivity.this,ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                        myProgressDialog.setTitle("Finalizando");
                                        myProgressDialog.setMessage("Salvando dados da vistoria, aguarde...");
                                        myProgressDialog.setIndeterminate(true);
                                        myProgressDialog.setCancelable(true);
                                        myProgressDialog.setCanceledOnTouchOutside(true);
                                        myProgressDialog.show();
                                        APIInterface trackerService = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);
                                        Call<ResponseBody> responseBodyCall = trackerService.postInspection(photoBody, postBody);
                                        responseBodyCall.enqueue(new Callback<ResponseBody>() {
                                            @Override
                                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                if (myProgressDialog.isShowing()) {
                                                    myProgressDialog.dismiss();
                                                }

                                                if(response != null) {
                                                    try {
                                                        if (response.code() == 201) {
                                                            saveVehicleInspection(postBody);
                                                            // Após a vistoria ser enviada com sucesso, será deletado do banco local
                                                            VehicleInspectionPartialSaveDAO.deleteAll(VehicleInspectionActivity.this);
                                                            VehicleInspectionDTO vehicleInspectionDTO = new VehicleInspectionDTO();
                                                            vehicleInspectionDTO.setScUser(postBody.getUserId());
                                                            vehicleInspectionDTO.setScRequisitionQueue(postBody.getOrderServiceId());
                                                            /**
                                                             * Setar vistoria realizada no campo FN_VEHICLE_INSPECTION_DONE na tabela SC_REQUISITION
                                                             */
                                                            try{
                                                                ScotMobServices.setScRequisitionFnVehicleInspectionDone(vehicleInspectionDTO);
                                                            }catch (Exception e){
                                                                Log.e("", "onResponse: Erro ao setar vistoria realizada no campo FN_VEHICLE_INSPECTION_DONE na tabela SC_REQUISITION");
                                                            }

                                                            floatingActionButtonFinalizar.setEnabled(false);
                                                            floatingActionButtonSalvar.setEnabled(false);
                                                            if(floatingActionButtonNaoFeito != null){
                                                                floatingActionButtonNaoFeito.setEnabled(false);
                                                            }

                                                            final Snackbar snackbar = Snackbar.make(findViewById(R.id.relative_layout_vehicle_inspection), "Vistória finalizada com sucesso.", Snackbar.LENGTH_LONG);
                                                            snackbar.addCallback(new Snackbar.Callback() {
                                                                @Override
                                                                public void onDismissed(Snackbar transientBottomBar, int event) {
                                                                    floatingActionButtonFinalizar.setEnabled(true);
                                                                    floatingActionButtonSalvar.setEnabled(true);
                                                                    if(floatingActionButtonNaoFeito != null){
                                                                        floatingActionButtonNaoFeito.setEnabled(true);
                                                                    }
                                                                    if(numberOS != null){
                                                                        // statusVistoria is set before salvarInspecao, as in
                                                                        // the other handlers that save after sending.
                                                                        statusVistoria = Constants.STATUS_ENVIADA;
                                                                        salvarInspecao();
                                                                        StringBuilder naoConformidades = new StringBuilder();
                                                                        if (!plate.getAccording())
                                                                            naoConformidades.append("PLACA: " + arrayPlacaNaoConforme[plate.getPlateCompliance()] + "\n");
                                                                        if (!chassi.getAccording())
                                                                            naoConformidades.append("CHASSI: " + arrayChassiNaoConforme[chassi.getChassiCompliance()] + "\n");
                                                                        if (damage.getAccording())
                                                                            naoConformidades.append("AVARIAS: Mais de 40h de reparo\n");
                                                                        if (!document.getAccording())
                                                                            naoConformidades.append("CRLV - DOCUMENTO: " + arrayDocumentoNaoConforme[document.getDocumentCompliance()] + "\n");
                                                                        if (panel.getAccording())
                                                                            naoConformidades.append("LUZ DE ANOMALIA NO PAINEL, AIRBAG E ABS\n");

                                                                        // The negation of the confirmation test, so this
                                                                        // confirmed upload normally lands in
                                                                        // buildShowNotConformity.
                                                                        if(suhaiConforming == 0 && suhaiAuthorization == 0 || naoConformidades.toString().isEmpty()) {
                                                                            finish();
                                                                            Intent intent = new Intent(VehicleInspectionActivity.this, OsUserListActivityDetails.class);
                                                                            intent.putExtra("servicevo", new Gson().toJson(serviceVORest));
                                                                            intent.putExtra("serviceid", requisitionNumber);
                                                                            intent.putExtra("reservecode", sReserva);
                                                                            intent.putExtra("item", sItem);
                                                                            intent.putExtra("description", sDescricao);
                                                                            intent.putExtra("warehouse", sWareHouse);
                                                                            intent.putExtra("servicestatus", sServiceStatus);
                                                                            intent.putExtra("scheduledatetime", sScheduleDateTime);
                                                                            intent.putExtra("vehicleowner", sOwnerName);
                                                                            intent.putExtra("ownerdoc", sOwnerDoc);
                                                                            intent.putExtra("vehicleplate", sVehiclePlate);
                                                                            intent.putExtra("vehiclevinnu", sVehicleVin);
                                                                            intent.putExtra("vehiclebrand", sVehicleBrand);
                                                                            intent.putExtra("vehiclemodel", sVehicleModel);
                                                                            intent.putExtra("vehicleyear", sVehicleYear);
                                                                            intent.putExtra("vehiclecolor", sVehicleColor);
                                                                            intent.putExtra("material", sMaterial);
                                                                            intent.putExtra("gprNoShowList", sItemsGprNoShow);
                                                                            intent.putExtra("OS", "" + os);
                                                                            intent.putExtra("numberOS", numberOS);
                                                                            //Adicionado para carregar a informação do localreserved e localalt para a tela OsUserListActivityDetails
                                                                            intent.putExtra("locreserved", sLocReserved);
                                                                            intent.putExtra("localt", sLocAlt);
                                                                            startActivity(intent);
                                                                        } else {
                                                                            buildShowNotConformity(naoConformidades.toString());
                                                                        }
                                                                    } else {
                                                                        // numberOS was null when this branch was chosen, so
                                                                        // unless it was set meanwhile the screen just
                                                                        // closes.
                                                                        finish();
                                                                    }
                                                                }

                                                            });
                                                            snackbar.show();
                                                            if(response.body() != null) {
                                                                response.body().close();
                                                            }
                                                        } else {
                                                            LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                                                            vistoriaFinalizada = true;
                                                            Snackbar.make(findViewById(R.id.relative_layout_vehicle_inspection), "Erro ao finalizar a vistoria. Status code: " + response.code(), 5500).show();
                                                            if(response.body() != null) {
                                                                response.body().close();
                                                            }
                                                        }
                                                    }catch(Exception e){
                                                        Log.e("", e.getMessage());
                                                        vistoriaFinalizada = true;
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                                                if (myProgressDialog.isShowing()) {
                                                    myProgressDialog.dismiss();
                                                }
                                                vistoriaFinalizada = true;
                                                buildSimpleDialogSalvarInspecao("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
                                            }
                                        });
                                    } catch (Exception e) {
                                        Log.e("", e.getMessage());
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }
                                }
                            });
                            button2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialogConfirm.cancel();
                                }
                            });
                            dialogConfirm.show();
                        }
                        else {
                            try {
                                Log.i("", gson.toJson(postBody));
                                ProgressDialog myProgressDialog = new ProgressDialog(
                                        VehicleInspectionActivity.this,ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                myProgressDialog.setTitle("Finalizando");
                                myProgressDialog.setMessage("Salvando dados da vistoria, aguarde...");
                                myProgressDialog.setIndeterminate(true);
                                myProgressDialog.setCancelable(true);
                                myProgressDialog.setCanceledOnTouchOutside(true);
                                myProgressDialog.show();
                                APIInterface trackerService = ApiClient.getClientTrackerApiGateway().create(APIInterface.class);
                                Call<ResponseBody> responseBodyCall = trackerService.postInspection(photoBody, postBody);
                                responseBodyCall.enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        if (myProgressDialog.isShowing()) {
                                            myProgressDialog.dismiss();
                                        }

                                        if(response != null) {
                                            try {
                                                if (response.code() == 201) {
                                                    saveVehicleInspection(postBody);
                                                    // Após a vistoria ser enviada com sucesso, será deletado do banco local
                                                    VehicleInspectionPartialSaveDAO.deleteAll(VehicleInspectionActivity.this);
                                                    VehicleInspectionDTO vehicleInspectionDTO = new VehicleInspectionDTO();
                                                    vehicleInspectionDTO.setScUser(postBody.getUserId());
                                                    vehicleInspectionDTO.setScRequisitionQueue(postBody.getOrderServiceId());
                                                    /**
                                                     * Setar vistoria realizada no campo FN_VEHICLE_INSPECTION_DONE na tabela SC_REQUISITION
                                                     */
                                                    try{
                                                        ScotMobServices.setScRequisitionFnVehicleInspectionDone(vehicleInspectionDTO);
                                                    }catch (Exception e){
                                                        Log.e("", "onResponse: Erro ao setar vistoria realizada no campo FN_VEHICLE_INSPECTION_DONE na tabela SC_REQUISITION");
                                                    }

                                                    floatingActionButtonFinalizar.setEnabled(false);
                                                    floatingActionButtonSalvar.setEnabled(false);
                                                    if(floatingActionButtonNaoFeito != null){
                                                        floatingActionButtonNaoFeito.setEnabled(false);
                                                    }

                                                    final Snackbar snackbar = Snackbar.make(findViewById(R.id.relative_layout_vehicle_inspection), "Vistória finalizada com sucesso.", Snackbar.LENGTH_LONG);
                                                    snackbar.addCallback(new Snackbar.Callback() {
                                                        @Override
                                                        public void onDismissed(Snackbar transientBottomBar, int event) {
                                                            floatingActionButtonFinalizar.setEnabled(true);
                                                            floatingActionButtonSalvar.setEnabled(true);
                                                            if(floatingActionButtonNaoFeito != null){
                                                                floatingActionButtonNaoFeito.setEnabled(true);
                                                            }
                                                            if(numberOS != null){
                                                                // statusVistoria is set to STATUS_ENVIADA before
                                                                // salvarInspecao stores it.
                                                                statusVistoria = Constants.STATUS_ENVIADA;
                                                                salvarInspecao();
                                                                StringBuilder naoConformidades = new StringBuilder();
                                                                if (!plate.getAccording())
                                                                    naoConformidades.append("PLACA: " + arrayPlacaNaoConforme[plate.getPlateCompliance()] + "\n");
                                                                if (!chassi.getAccording())
                                                                    naoConformidades.append("CHASSI: " + arrayChassiNaoConforme[chassi.getChassiCompliance()] + "\n");
                                                                if (damage.getAccording())
                                                                    naoConformidades.append("AVARIAS: Mais de 40h de reparo\n");
                                                                if (!document.getAccording())
                                                                    naoConformidades.append("CRLV - DOCUMENTO: " + arrayDocumentoNaoConforme[document.getDocumentCompliance()] + "\n");
                                                                if (panel.getAccording())
                                                                    naoConformidades.append("LUZ DE ANOMALIA NO PAINEL, AIRBAG E ABS\n");

                                                                // An unconfirmed upload satisfies this test, so the
                                                                // details screen opens unless the suhai fields
                                                                // changed meanwhile.
                                                                if(suhaiConforming == 0 && suhaiAuthorization == 0 || naoConformidades.toString().isEmpty()) {
                                                                    finish();
                                                                    Intent intent = new Intent(VehicleInspectionActivity.this, OsUserListActivityDetails.class);
                                                                    intent.putExtra("servicevo", new Gson().toJson(serviceVORest));
                                                                    intent.putExtra("serviceid", requisitionNumber);
                                                                    intent.putExtra("reservecode", sReserva);
                                                                    intent.putExtra("item", sItem);
                                                                    intent.putExtra("description", sDescricao);
                                                                    intent.putExtra("warehouse", sWareHouse);
                                                                    intent.putExtra("servicestatus", sServiceStatus);
                                                                    intent.putExtra("scheduledatetime", sScheduleDateTime);
                                                                    intent.putExtra("vehicleowner", sOwnerName);
                                                                    intent.putExtra("ownerdoc", sOwnerDoc);
                                                                    intent.putExtra("vehicleplate", sVehiclePlate);
                                                                    intent.putExtra("vehiclevinnu", sVehicleVin);
                                                                    intent.putExtra("vehiclebrand", sVehicleBrand);
                                                                    intent.putExtra("vehiclemodel", sVehicleModel);
                                                                    intent.putExtra("vehicleyear", sVehicleYear);
                                                                    intent.putExtra("vehiclecolor", sVehicleColor);
                                                                    intent.putExtra("material", sMaterial);
                                                                    intent.putExtra("gprNoShowList", sItemsGprNoShow);
                                                                    intent.putExtra("OS", "" + os);
                                                                    intent.putExtra("numberOS", numberOS);
                                                                    //Adicionado para carregar a informação do localreserved e localalt para a tela OsUserListActivityDetails
                                                                    intent.putExtra("locreserved", sLocReserved);
                                                                    intent.putExtra("localt", sLocAlt);
                                                                    startActivity(intent);
                                                                } else {
                                                                    buildShowNotConformity(naoConformidades.toString());
                                                                }
                                                            } else {
                                                                // numberOS was null when this branch was chosen, so
                                                                // unless it was set meanwhile the screen just closes
                                                                // without opening the details screen.
                                                                finish();
                                                            }
                                                        }

                                                    });
                                                    snackbar.show();
                                                    if(response.body() != null) {
                                                        response.body().close();
                                                    }
                                                } else {
                                                    LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                                                    vistoriaFinalizada = true;
                                                    Snackbar.make(findViewById(R.id.relative_layout_vehicle_inspection), "Erro ao finalizar a vistoria. Status code: " + response.code(), 5500).show();
                                                    if(response.body() != null) {
                                                        response.body().close();
                                                    }
                                                }
                                            }catch(Exception e){
                                                Log.e("", e.getMessage());
                                                vistoriaFinalizada = true;
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                        LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                                        if (myProgressDialog.isShowing()) {
                                            myProgressDialog.dismiss();
                                        }
                                        vistoriaFinalizada = true;
                                        buildSimpleDialogSalvarInspecao("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
                                    }
                                });
                            } catch (Exception e) {
                                Log.e("", e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }
                }


            } catch (Exception e) {
                // This catch covers building the parts, parsing the order number, the first
                // summary and setting up the call. It does not cover the callbacks, which run
                // later on their own.
                Log.e("", String.valueOf(e.getMessage()));
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Sends the inspection and its photos when a network is active. Offline, it stores the
     * inspection locally and drops the partial draft. Online, the draft is cleared only after a
     * 201 reply, so a failed upload keeps it.
     */
    private void finalizarPlataforma(List<MultipartBody.Part> Photos, VehicleInspection vehicleInspection) {
        if (networkUtils.isActiveNetwork()) {
            try {
                Log.i("", gson.toJson(vehicleInspection));
                ApiClient.getClientTrackerApiGateway()
                        .create(APIInterface.class)
                        .postInspection(Photos, vehicleInspection).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response != null) {
                            try {
                                // Only 201 counts as success. Any other status, including other
                                // 2xx codes, takes the error branch.
                                if (response.code() == 201) {
                                    // The finished inspection is stored before the partial draft
                                    // is deleted, so the data always exists in at least one of the
                                    // two places.
                                    saveVehicleInspection(vehicleInspection);
                                    //apaga base parcial
                                    VehicleInspectionPartialSaveDAO.deleteAll(VehicleInspectionActivity.this);
                                    // seta como vistoria realizada
                                    VehicleInspectionDTO vehicleInspectionDTO = new VehicleInspectionDTO();
                                    vehicleInspectionDTO.setScUser(vehicleInspection.getUserId());
                                    vehicleInspectionDTO.setScRequisitionQueue(vehicleInspection.getOrderServiceId());
                                    // This has its own try so that a failure to flag the
                                    // requisition as done still lets the response body be closed
                                    // below.
                                    try {
                                        ScotMobServices.setScRequisitionFnVehicleInspectionDone(vehicleInspectionDTO);
                                    } catch (Exception e) {
                                        Log.e("", "onResponse: Erro ao setar vistoria realizada no campo FN_VEHICLE_INSPECTION_DONE na tabela SC_REQUISITION");
                                    }
                                    // Closing the body releases the underlying OkHttp connection.
                                    // It is done on both branches.
                                    if (response.body() != null) {
                                        response.body().close();
                                    }
                                } else {
                                    // A non-201 reply and a transport failure in onFailure both
                                    // call the default/contingency link switch.
                                    LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                                    // The duration is in milliseconds, so the message shows for
                                    // 5.5 seconds.
                                    Snackbar.make(findViewById(R.id.relative_layout_vehicle_inspection), "Erro ao finalizar a vistoria. Status code: " + response.code(), 5500).show();
                                    if (response.body() != null) {
                                        response.body().close();
                                    }
                                }
                            } catch (Exception e) {
                                Log.e("", e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                        if (t != null && t.getMessage() != null) {
                            t.getMessage();
                        }
                        // As in finalizarInspecao's uploads, a transport failure offers the save
                        // dialog, whose Ok stores the inspection for the queue.
                        buildSimpleDialogSalvarInspecao("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
                    }
                });
            } catch (Exception e) {
                Log.e("", e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            statusVistoria = Constants.STATUS_FINALIZADA;
            salvarInspecao();
            VehicleInspectionPartialSaveDAO.deleteAll(this);
        }
    }

    /**
     * Shows the given non-conformity text with a fixed warning. Errors while building the dialog
     * are logged and reported, not rethrown.
     */
    private void buildShowNotConformity(String serviceNotConformity) {
        try {
            final View view = this.getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(view);
            // The dialog cannot be dismissed by touch or back, so OK is the only way out, and it
            // always leads to the no-show dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            TextView title = view.findViewById(R.id.txtTitle);
            title.setText("NÃO CONFORMIDADE");

            TextView alertTitle = view.findViewById(R.id.txtAlertTitle);
            alertTitle.setText(serviceNotConformity + "\n" +
                    "Como existem 'não conformidades' e NÃO tem a 'autorização da Seguradora Exemplo' os outros serviços não devem ser realizados. Toque em 'OK' para abrir a janela de NOSHOW e 'Registre o não feito' para finalizar.");

            Button ok = view.findViewById(R.id.btnAlertOK);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildNaoExecutadoDialog();
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (Exception e) {
            Log.e("",e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Asks whether to finish as not installed. Choosing no only closes the dialog and sends
     * nothing.
     */
    private void buildShowNotConformityInstalacao() {
        try {
            final View view = this.getLayoutInflater().inflate(R.layout.activity_vehicle_inspection_dialog_alert, ScotMobileUtil.IGNORE);
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            TextView title = view.findViewById(R.id.txtTitle);
            title.setText("Instalação não realizada");

            TextView alertTitle = view.findViewById(R.id.txtAlertTitle);
            alertTitle.setText("\n" + "Como a instalação não será realizada os outros serviços não devem ser realizados. Deseja abrir a janela de NOSHOW e 'Registre o não feito' para finalizar ?");

            Button sim = view.findViewById(R.id.btnAlertSim);
            sim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This uses the fields photosSalvas and vehicleInspectionSave, which must be
                    // set before this dialog is shown. The upload is asynchronous, so the no-show
                    // dialog opens without waiting for its result.
                    finalizarPlataforma(photosSalvas, vehicleInspectionSave);
                    buildNaoExecutadoDialog();
                    dialog.dismiss();
                }
            });

            Button nao = view.findViewById(R.id.btnAlertNao);
            nao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            Log.e("",e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Builds and shows the full-screen no-show form. Each reason label requires its own set of
     * pictures and fields, checked in a fixed order that stops at the first missing item. When the
     * network is active the form is posted as a multipart request. Otherwise it is written to the
     * local NoShow table and to the not-performed queue. The dialog cannot be cancelled by back or
     * outside taps.
     */
    private void buildNaoExecutadoDialog() {

        final View gprNoShowDialog = getLayoutInflater().inflate(R.layout.no_show_layout, ScotMobileUtil.IGNORE);
        // A one-element array so the lambdas and anonymous listeners below can replace the chosen
        // description. Java only lets them capture effectively final locals.
        final String[] noShowDesc = {""};

        linearLayoutFotoLocal = gprNoShowDialog.findViewById(R.id.linear_layout_foto_local);
        linearLayoutFotoPlacaRua = gprNoShowDialog.findViewById(R.id.linear_layout_foto_placa_rua);
        linearLayoutFotoLocalInadequado = gprNoShowDialog.findViewById(R.id.linear_layout_foto_local_inadequado);
        linearLayoutFotoAvariaVeiculo = gprNoShowDialog.findViewById(R.id.linear_layout_foto_avaria_veiculo);
        linearLayoutPrintLigacaoCliente = gprNoShowDialog.findViewById(R.id.linear_layout_print_ligacao_cliente);
        linearLayoutPrintContatoSuporte = gprNoShowDialog.findViewById(R.id.linear_layout_print_contato_suporte);
        linearLayoutHorarioChegada = gprNoShowDialog.findViewById(R.id.linear_layout_horario_chegada);
        linearLayoutNomeContatoLocal = gprNoShowDialog.findViewById(R.id.linear_layout_nome_contato_local);
        linearLayoutObservacao = gprNoShowDialog.findViewById(R.id.linear_layout_observacao);
        linearLayoutMotivo = gprNoShowDialog.findViewById(R.id.linear_layout_motivo);

        editTextNomeContatoLocal = gprNoShowDialog.findViewById(R.id.edit_text_nome_contato_local);
        editTextObservacao = gprNoShowDialog.findViewById(R.id.edit_text_observacao);
        editTextMotivo = gprNoShowDialog.findViewById(R.id.edit_text_motivo);
        txtEditNoShowDesc = gprNoShowDialog.findViewById(R.id.txtEditGprDescription);
        editTextHorarioChegada = gprNoShowDialog.findViewById(R.id.edit_text_horario_chegada);
        // Opens a 24-hour time picker preset to the current time. The chosen value is written back
        // as plain text and parsed again when the late-arrival reason is sent.
        editTextHorarioChegada.setOnClickListener(v -> {
            //時刻選択ダイアログ
            Calendar mcurrentTime = Calendar.getInstance();

            int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            int minute = mcurrentTime.get(Calendar.MINUTE);
            TimePickerDialog mTimePicker = new TimePickerDialog(VehicleInspectionActivity.this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                    // The numbers are not zero-padded: hour 9 and minute 5 become "9:5". The parse
                    // on send relies only on the ':' separator.
                    editTextHorarioChegada.setText(selectedHour + ":" + selectedMinute);
                }
            }, hour, minute, true);
            mTimePicker.setTitle("Horário de chegada");
            mTimePicker.show();
        });


        // Long.parseLong throws NumberFormatException here for a null or non-numeric order number,
        // before any dialog is built.
        VehicleInspectionDAO.get(this, Long.parseLong(this.numberOS));

        final Dialog dialogGPR = new Dialog(VehicleInspectionActivity.this);
        dialogGPR.setTitle("");
        dialogGPR.setContentView(gprNoShowDialog);
        // Together with setCancelable(false), back presses and outside taps do not close the form.
        // It closes only through the cancel button or the dismiss calls in the upload failure
        // callbacks.
        dialogGPR.setCanceledOnTouchOutside(false);
        dialogGPR.setCancelable(false);

        Button btnGPRNoShowCancel = gprNoShowDialog.findViewById(R.id.btnGPRNoShowCancelar);
        Button btnSendNoShow = gprNoShowDialog.findViewById(R.id.btnGPRNoShowENVIAR);
        Button btnSelectGpr = gprNoShowDialog.findViewById(R.id.btnSelectGpr);

        // Preset path. When the installation flag equals Constants.INSTALACAO_REALIZADA_FALSE and
        // the finish button shows textLabelButton, the form opens already on the preset reason.
        // Objects.equals lets either label be null without throwing.
        if (this.instalacaoRealizada != null && this.instalacaoRealizada.equals(Constants.INSTALACAO_REALIZADA_FALSE) && Objects.equals(textLabelButton, floatingActionButtonFinalizar.getLabelText())) {
            txtEditNoShowDesc.setText("NF CLIENTE - VISTORIA SUHAI RECUSADA");
            this.showItems(txtEditNoShowDesc.getText().toString());
            // With cancel and reason selection hidden and the dialog not cancelable, the send
            // button is the only control left to leave this form.
            btnGPRNoShowCancel.setVisibility(View.GONE);
            btnSelectGpr.setVisibility(View.GONE);
            noShowDesc[0] = "NF CLIENTE - VISTORIA SUHAI RECUSADA";
            // The id is stored in both places, as in the list tap handler, so the upload and the
            // offline NoShow row report the same reason.
            this.idGprNoShow = 2079;
            // serviceVORest must be non-null whenever the preset applies.
            serviceVORest.setIdGrpr(2079L);
        }

        // Opens a full-screen zoomable viewer for the site picture. Before a capture the bitmap
        // field is null and the viewer opens empty.
        btnNoShowExibirFotoLocal = gprNoShowDialog.findViewById(R.id.no_show_btn_exibir_foto_local);
        btnNoShowExibirFotoLocal.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                View imageDialog = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);
                // A new viewer dialog is built on every tap. It is closed by its own close button
                // or by back.
                final Dialog builder = new Dialog(v.getContext());

                builder.setContentView(imageDialog);


                ImageButton btnClose = imageDialog.findViewById(R.id.btn_close);
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                    }
                });


                PhotoView photoView = imageDialog.findViewById(R.id.photo_view_picture);
                photoView.setImageBitmap(bitmapNoShowFotoLocal);

                builder.show();

                // The size is applied after show(), so the shown window fills the screen instead
                // of keeping the default dialog size.
                builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            }
        });

        btnNoShowExibirFotoRua = gprNoShowDialog.findViewById(R.id.no_show_btn_exibir_foto_rua);
        btnNoShowExibirFotoRua.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                View imageDialog = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);
                final Dialog builder = new Dialog(v.getContext());

                builder.setContentView(imageDialog);

                ImageButton btnClose = imageDialog.findViewById(R.id.btn_close);
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                    }
                });

                PhotoView photoView = imageDialog.findViewById(R.id.photo_view_picture);
                // Same viewer, bound to the street sign picture.
                photoView.setImageBitmap(bitmapNoShowFotoRua);

                builder.show();
                builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            }
        });

        btnNoShowExibirFotoLocalInadequado = gprNoShowDialog.findViewById(R.id.no_show_btn_exibir_foto_local_inadequado);
        btnNoShowExibirFotoLocalInadequado.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                View imageDialog = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);
                final Dialog builder = new Dialog(v.getContext());

                builder.setContentView(imageDialog);


                ImageButton btnClose = imageDialog.findViewById(R.id.btn_close);
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                    }
                });


                PhotoView photoView = imageDialog.findViewById(R.id.photo_view_picture);
                // Same viewer, bound to the unsuitable-location picture.
                photoView.setImageBitmap(bitmapNoShowFotoLocalInadequado);

                builder.show();
                builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            }
        });

        btnNoShowExibirAvariaVeicular = gprNoShowDialog.findViewById(R.id.no_show_btn_exibir_foto_avaria_veiculo);
        btnNoShowExibirAvariaVeicular.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                View imageDialog = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);
                final Dialog builder = new Dialog(v.getContext());

                builder.setContentView(imageDialog);


                ImageButton btnClose = imageDialog.findViewById(R.id.btn_close);
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                    }
                });


                PhotoView photoView = imageDialog.findViewById(R.id.photo_view_picture);
                // Same viewer, bound to the vehicle damage picture.
                photoView.setImageBitmap(bitmapNoShowFotoAvariaVeicular);

                builder.show();
                builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            }
        });

        btnNoShowExibirLigacaoCliente = gprNoShowDialog.findViewById(R.id.no_show_btn_exibir_print_ligacao_cliente);
        btnNoShowExibirLigacaoCliente.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                View imageDialog = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);
                final Dialog builder = new Dialog(v.getContext());

                builder.setContentView(imageDialog);


                ImageButton btnClose = imageDialog.findViewById(R.id.btn_close);
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                    }
                });


                PhotoView photoView = imageDialog.findViewById(R.id.photo_view_picture);
                // Same viewer, bound to the customer call print.
                photoView.setImageBitmap(bitmapNoShowPrintLigacaoCliente);

                builder.show();
                builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            }
        });

        btnNoShowExibirContatoSuporte = gprNoShowDialog.findViewById(R.id.no_show_btn_exibir_print_contato_suport);
        btnNoShowExibirContatoSuporte.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                View imageDialog = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);
                final Dialog builder = new Dialog(v.getContext());

                builder.setContentView(imageDialog);

                ImageButton btnClose = imageDialog.findViewById(R.id.btn_close);
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                    }
                });


                PhotoView photoView = imageDialog.findViewById(R.id.photo_view_picture);
                // Same viewer, bound to the support contact print.
                photoView.setImageBitmap(bitmapNoShowPrintContatoSuporte);

                builder.show();
                builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            }
        });

        // Site picture capture, request code 33. The three steps are: check that a camera app
        // exists, check permissions, then create the target file and start the camera. When no
        // camera app resolves the intent, the tap does nothing and shows no message.
        ImageButton btnTirarFotoLocal = gprNoShowDialog.findViewById(R.id.no_show_btn_tirar_foto_local);
        btnTirarFotoLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Create the camera_intent ACTION_IMAGE_CAPTURE it will open the camera for capture the image
                    Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    //this is here to make sure that the phone has a camera
                    if (camera_intent.resolveActivity(getPackageManager()) != null) {
                        // When permissions are missing, this tap only explains and requests them.
                        // The capture does not start afterwards, so the user has to tap again once
                        // access is granted.
                        if (checkCameraRelatedPermissionsMissing()) {
                            final View permissionDialog = getLayoutInflater().inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
                            final Context c = v.getContext();
                            final Dialog dialogPermission = new Dialog(c);
                            dialogPermission.setContentView(permissionDialog);
                            // Outside taps do not close the explanation, but back still does,
                            // since setCancelable is left at its default.
                            dialogPermission.setCanceledOnTouchOutside(false);

                            TextView txtPermissionTitle = permissionDialog.findViewById(R.id.txt_permission_title);
                            txtPermissionTitle.setText(getText(R.string.camera_files_permission_title));

                            TextView txtPermissionDesc = permissionDialog.findViewById(R.id.txt_permission_desc);
                            txtPermissionDesc.setText(getText(R.string.camera_files_permission_desc));

                            Button btnPermissionSetings = permissionDialog.findViewById(R.id.btn_permissions_setings);
                            btnPermissionSetings.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    dialogPermission.dismiss();

                                    // The "package:" URI opens this app's own details page in
                                    // system settings, where permissions can be granted by hand.
                                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.parse("package:" + getApplicationContext().getPackageName()));
                                    try {
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intent, e);
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }
                                }
                            });

                            Button btnPermissionOk = permissionDialog.findViewById(R.id.btn_permissions_ok);
                            btnPermissionOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogPermission.dismiss();
                                    // All three permissions are requested in one prompt under
                                    // request code 100.
                                    ActivityCompat.requestPermissions(VehicleInspectionActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                                }
                            });
                            dialogPermission.show();
                        } else {
                            try {
                                // A second-precision timestamp ("yyyyMMdd_HHmmss", 15 characters).
                                // It names both the folder and the file prefix, so each second
                                // gets its own folder under the app's pictures directory.
                                String onlyDate = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

                                // getExternalFilesDir returns null when shared storage is
                                // unavailable. The resulting NullPointerException is not an
                                // IOException, so it skips the inner catch and lands in the outer
                                // catch of this handler.
                                File storageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + onlyDate);
                                if (!storageDir.exists())
                                    storageDir.mkdirs();


                                // createTempFile creates the empty file at once and inserts a
                                // random number between prefix and suffix. Two taps in the same
                                // second therefore share a folder but never a file.
                                File image = File.createTempFile(
                                        "PNG_".concat(onlyDate),                  // prefix
                                        ".png",                          // suffix
                                        storageDir                            // directory
                                );

                                // The authority string has to equal the FileProvider authority
                                // declared for the app. The file must also lie under one of the
                                // provider's configured paths, or getUriForFile throws
                                // IllegalArgumentException, which the outer catch records.
                                Uri photoURI = FileProvider.getUriForFile(VehicleInspectionActivity.this,
                                        "com.br.evnovia.scotmob.fileprovider",
                                        image);

                                camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                                // The path is stored before the camera opens, so it stays set even
                                // if the user backs out of the camera without taking a picture.
                                currentPhotoPathNoShowFotoLocal = image.getAbsolutePath();

                                // Request codes 33 to 38 identify the slot the result belongs to:
                                // 33 site, 34 street sign, 35 unsuitable location, 36 vehicle
                                // damage, 37 customer call print, 38 support contact print.
                                startActivityForResult(camera_intent, REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL);
                            } catch (IOException e) {
                                Log.e("", e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }

                    }
                } catch (Exception e) {
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });

        // Street sign capture. Same flow as the site picture, with request code 34 and
        // currentPhotoPathNoShowFotoRua.
        ImageButton btnTirarFotoRua = gprNoShowDialog.findViewById(R.id.no_show_btn_tirar_foto_rua);
        btnTirarFotoRua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Create the camera_intent ACTION_IMAGE_CAPTURE it will open the camera for capture the image
                    Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    //this is here to make sure that the phone has a camera
                    if (camera_intent.resolveActivity(getPackageManager()) != null) {
                        if (checkCameraRelatedPermissionsMissing()) {
                            final View permissionDialog = getLayoutInflater().inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
                            final Context c = v.getContext();
                            final Dialog dialogPermission = new Dialog(c);
                            dialogPermission.setContentView(permissionDialog);
                            dialogPermission.setCanceledOnTouchOutside(false);

                            TextView txtPermissionTitle = permissionDialog.findViewById(R.id.txt_permission_title);
                            txtPermissionTitle.setText(getText(R.string.camera_files_permission_title));

                            TextView txtPermissionDesc = permissionDialog.findViewById(R.id.txt_permission_desc);
                            txtPermissionDesc.setText(getText(R.string.camera_files_permission_desc));

                            Button btnPermissionSetings = permissionDialog.findViewById(R.id.btn_permissions_setings);
                            btnPermissionSetings.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    dialogPermission.dismiss();

                                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.parse("package:" + getApplicationContext().getPackageName()));
                                    try {
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intent, e);
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }
                                }
                            });

                            Button btnPermissionOk = permissionDialog.findViewById(R.id.btn_permissions_ok);
                            btnPermissionOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogPermission.dismiss();
                                    ActivityCompat.requestPermissions(VehicleInspectionActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                                }
                            });
                            dialogPermission.show();
                        } else {
                            try {

                                String onlyDate = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

                                File storageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + onlyDate);
                                if (!storageDir.exists())
                                    storageDir.mkdirs();


                                File image = File.createTempFile(
                                        "PNG_".concat(onlyDate),                  // prefix
                                        ".png",                          // suffix
                                        storageDir                            // directory
                                );

                                Uri photoURI = FileProvider.getUriForFile(VehicleInspectionActivity.this,
                                        "com.br.evnovia.scotmob.fileprovider",
                                        image);

                                camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                                currentPhotoPathNoShowFotoRua = image.getAbsolutePath();

                                // Code 34 ties this result to the street sign slot.
                                startActivityForResult(camera_intent, REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_RUA);
                            } catch (IOException e) {
                                Log.e("", e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }

                    }
                } catch (Exception e) {
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });

        // Unsuitable-location capture. Same flow, with request code 35 and
        // currentPhotoPathNoShowFotoLocalInadequado.
        ImageButton btnTirarFotoLocalInadequado = gprNoShowDialog.findViewById(R.id.no_show_btn_tirar_foto_local_inadequado);
        btnTirarFotoLocalInadequado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Create the camera_intent ACTION_IMAGE_CAPTURE it will open the camera for capture the image
                    Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    //this is here to make sure that the phone has a camera
                    if (camera_intent.resolveActivity(getPackageManager()) != null) {

                        if (checkCameraRelatedPermissionsMissing()) {
                            final View permissionDialog = getLayoutInflater().inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
                            final Context c = v.getContext();
                            final Dialog dialogPermission = new Dialog(c);
                            dialogPermission.setContentView(permissionDialog);
                            dialogPermission.setCanceledOnTouchOutside(false);

                            TextView txtPermissionTitle = permissionDialog.findViewById(R.id.txt_permission_title);
                            txtPermissionTitle.setText(getText(R.string.camera_files_permission_title));

                            TextView txtPermissionDesc = permissionDialog.findViewById(R.id.txt_permission_desc);
                            txtPermissionDesc.setText(getText(R.string.camera_files_permission_desc));

                            Button btnPermissionSetings = permissionDialog.findViewById(R.id.btn_permissions_setings);
                            btnPermissionSetings.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    dialogPermission.dismiss();

                                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.parse("package:" + getApplicationContext().getPackageName()));
                                    try {
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intent, e);
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }
                                }
                            });

                            Button btnPermissionOk = permissionDialog.findViewById(R.id.btn_permissions_ok);
                            btnPermissionOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogPermission.dismiss();
                                    ActivityCompat.requestPermissions(VehicleInspectionActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                                }
                            });
                            dialogPermission.show();
                        } else {

                            try {
                                String onlyDate = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

                                File storageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + onlyDate);
                                if (!storageDir.exists())
                                    storageDir.mkdirs();


                                File image = File.createTempFile(
                                        "PNG_".concat(onlyDate),                  // prefix
                                        ".png",                          // suffix
                                        storageDir                            // directory
                                );

                                Uri photoURI = FileProvider.getUriForFile(VehicleInspectionActivity.this,
                                        "com.br.evnovia.scotmob.fileprovider",
                                        image);

                                camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                                currentPhotoPathNoShowFotoLocalInadequado = image.getAbsolutePath();

                                // Code 35 ties this result to the unsuitable-location slot.
                                startActivityForResult(camera_intent, REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL_INADEQUADO);
                            } catch (IOException e) {
                                Log.e("", e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });

        // Vehicle damage capture. Same flow, with request code 36 and
        // currentPhotoPathNoShowFotoAvariaVeicular.
        ImageButton btnTirarFotoAvariaVeiculo = gprNoShowDialog.findViewById(R.id.no_show_btn_tirar_foto_avaria_veiculo);
        btnTirarFotoAvariaVeiculo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Create the camera_intent ACTION_IMAGE_CAPTURE it will open the camera for capture the image
                    Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    //this is here to make sure that the phone has a camera
                    if (camera_intent.resolveActivity(getPackageManager()) != null) {
                        if (checkCameraRelatedPermissionsMissing()) {
                            final View permissionDialog = getLayoutInflater().inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
                            final Context c = v.getContext();
                            final Dialog dialogPermission = new Dialog(c);
                            dialogPermission.setContentView(permissionDialog);
                            dialogPermission.setCanceledOnTouchOutside(false);

                            TextView txtPermissionTitle = permissionDialog.findViewById(R.id.txt_permission_title);
                            txtPermissionTitle.setText(getText(R.string.camera_files_permission_title));

                            TextView txtPermissionDesc = permissionDialog.findViewById(R.id.txt_permission_desc);
                            txtPermissionDesc.setText(getText(R.string.camera_files_permission_desc));

                            Button btnPermissionSetings = permissionDialog.findViewById(R.id.btn_permissions_setings);
                            btnPermissionSetings.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    dialogPermission.dismiss();

                                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.parse("package:" + getApplicationContext().getPackageName()));
                                    try {
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intent, e);
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }
                                }
                            });

                            Button btnPermissionOk = permissionDialog.findViewById(R.id.btn_permissions_ok);
                            btnPermissionOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogPermission.dismiss();
                                    ActivityCompat.requestPermissions(VehicleInspectionActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                                }
                            });
                            dialogPermission.show();
                        } else {

                            try {
                                String onlyDate = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

                                File storageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + onlyDate);
                                if (!storageDir.exists())
                                    storageDir.mkdirs();


                                File image = File.createTempFile(
                                        "PNG_".concat(onlyDate),                  // prefix
                                        ".png",                          // suffix
                                        storageDir                            // directory
                                );

                                Uri photoURI = FileProvider.getUriForFile(VehicleInspectionActivity.this,
                                        "com.br.evnovia.scotmob.fileprovider",
                                        image);

                                camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                                currentPhotoPathNoShowFotoAvariaVeicular = image.getAbsolutePath();

                                // Code 36 ties this result to the vehicle damage slot.
                                startActivityForResult(camera_intent, REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_AVARIA_VEICULAR);
                            } catch (IOException e) {
                                Log.e("", e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });

        // Customer call print. Even though it opens the gallery picker, it still requires a camera
        // app to resolve the capture intent and the camera-related permissions to be granted.
        ImageButton btnEscolherPrintLigacaoCliente = gprNoShowDialog.findViewById(R.id.no_show_btn_escolher_print_ligacao_cliente);
        btnEscolherPrintLigacaoCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    //this is here to make sure that the phone has a camera
                    if (camera_intent.resolveActivity(getPackageManager()) != null) {
                        if (checkCameraRelatedPermissionsMissing()) {
                            final View permissionDialog = getLayoutInflater().inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
                            final Context c = v.getContext();
                            final Dialog dialogPermission = new Dialog(c);
                            dialogPermission.setContentView(permissionDialog);
                            dialogPermission.setCanceledOnTouchOutside(false);

                            TextView txtPermissionTitle = permissionDialog.findViewById(R.id.txt_permission_title);
                            txtPermissionTitle.setText(getText(R.string.camera_files_permission_title));

                            TextView txtPermissionDesc = permissionDialog.findViewById(R.id.txt_permission_desc);
                            txtPermissionDesc.setText(getText(R.string.camera_files_permission_desc));

                            Button btnPermissionSetings = permissionDialog.findViewById(R.id.btn_permissions_setings);
                            btnPermissionSetings.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    dialogPermission.dismiss();

                                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.parse("package:" + getApplicationContext().getPackageName()));
                                    try {
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intent, e);
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }
                                }
                            });

                            Button btnPermissionOk = permissionDialog.findViewById(R.id.btn_permissions_ok);
                            btnPermissionOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogPermission.dismiss();
                                    ActivityCompat.requestPermissions(VehicleInspectionActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                                }
                            });
                            dialogPermission.show();

                        } else {
                            try {

                                // Unlike the capture buttons, no file is created here and
                                // currentPhotoPathNoShowPrintLigacaoCliente is not assigned in
                                // this handler.
                                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                                photoPickerIntent.setType("image/*");
                                // Code 37 ties the picked image to the customer call print slot.
                                // When no app handles ACTION_PICK, the exception is caught just
                                // below and only recorded.
                                startActivityForResult(photoPickerIntent, REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_LIGACAO_CLIENTE);
                            } catch (Exception e) {
                                Log.e("", e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }


                    }
                } catch (Exception e) {
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);

                }

            }
        });

        // Support contact print. Same gates as the customer call print: a camera app must exist
        // and permissions must be granted before the picker opens.
        ImageButton btnEscolherPrintContatoSuporte = gprNoShowDialog.findViewById(R.id.no_show_btn_escolher_print_contato_suporte);
        btnEscolherPrintContatoSuporte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    //this is here to make sure that the phone has a camera
                    if (camera_intent.resolveActivity(getPackageManager()) != null) {
                        if (checkCameraRelatedPermissionsMissing()) {
                            final View permissionDialog = getLayoutInflater().inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
                            final Context c = v.getContext();
                            final Dialog dialogPermission = new Dialog(c);
                            dialogPermission.setContentView(permissionDialog);
                            dialogPermission.setCanceledOnTouchOutside(false);

                            TextView txtPermissionTitle = permissionDialog.findViewById(R.id.txt_permission_title);
                            txtPermissionTitle.setText(getText(R.string.camera_files_permission_title));

                            TextView txtPermissionDesc = permissionDialog.findViewById(R.id.txt_permission_desc);
                            txtPermissionDesc.setText(getText(R.string.camera_files_permission_desc));

                            Button btnPermissionSetings = permissionDialog.findViewById(R.id.btn_permissions_setings);
                            btnPermissionSetings.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    dialogPermission.dismiss();

                                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.parse("package:" + getApplicationContext().getPackageName()));
                                    try {
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intent, e);
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }
                                }
                            });

                            Button btnPermissionOk = permissionDialog.findViewById(R.id.btn_permissions_ok);
                            btnPermissionOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogPermission.dismiss();
                                    ActivityCompat.requestPermissions(VehicleInspectionActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                                }
                            });
                            dialogPermission.show();

                        } else {
                            try {

                                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                                photoPickerIntent.setType("image/*");
                                // Code 38 ties the picked image to the support contact print slot.
                                startActivityForResult(photoPickerIntent, REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_CONTATO_SUPORTE);
                            } catch (Exception e) {
                                Log.e("", e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);

                }
            }
        });

        // Builds the reason list from sItemsGprNoShow each time it is opened, so a change to that
        // string shows up on the next open.
        btnSelectGpr.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                final View viewGprItemInspection = getLayoutInflater().inflate(R.layout.gpr_noshow_listlayout, ScotMobileUtil.IGNORE);
                final Dialog dialogSelGpr = new Dialog(VehicleInspectionActivity.this);
                dialogSelGpr.setTitle("");
                dialogSelGpr.setContentView(viewGprItemInspection);
                dialogSelGpr.setCanceledOnTouchOutside(false);

                ListView lv = viewGprItemInspection.findViewById(R.id.listViewGprNoShow);
                Button btnCancelFindGpr = viewGprItemInspection.findViewById(R.id.btnGprListNoShowCANCELAR);

                ArrayList<GprVo> gprArrayList = new ArrayList<>();
                String[] gprTokens = {};
                String[] gprVoList = {};

                String sGPRIdConvertion = null;

                if (sItemsGprNoShow != null) {
                    // The pattern is a character class holding an escaped newline and '#', so the
                    // text is split at every newline and every '#'. "10#Desc A\n11#Desc B" gives
                    // ["10", "Desc A", "11", "Desc B"]. Even indexes hold ids, and each odd index
                    // holds the description for the id just before it.
                    gprTokens = sItemsGprNoShow.split("[\\\n#]");
                }

                if (sItemsGprNoShow != null) {
                    gprVoList = new String[sItemsGprNoShow.length() / 2];
                }

                // entries alternate id and description; ids 2079 and "MOBILE" entries are skipped
                if (gprTokens.length > 0) {
                    if (gprVoList.length > 0) {
                        gprVoList[0] = gprTokens[0] + "-" + gprTokens[1];
                    }
                    for (int i = 0; i <= gprTokens.length - 1; i++) {
                        // Only tokens longer than five characters refresh sGPRIdConvertion, with
                        // their first six characters upper-cased. A shorter token leaves the
                        // earlier value in place, and the value carries over from one index to the
                        // next. "Mobile teste" gives "MOBILE", so its pair is dropped. A
                        // description of five characters or fewer that comes after it is dropped
                        // as well, because it is still compared against "MOBILE".
                        if (gprTokens[i].length() > 5) {
                            sGPRIdConvertion = gprTokens[i].substring(0, 6).toUpperCase();
                        }
                        if (!"MOBILE".equalsIgnoreCase(sGPRIdConvertion)) {
                            // Only odd indexes (descriptions) create entries. Index 43 is never
                            // added, whatever it holds. Pairs start at index 0, so index 43 is the
                            // description of the 22nd pair.
                            if (i % 2 == 1 && i != 43) {
                                // When botaoNaoFeito is false nothing is added and the list opens
                                // empty. The id token is trimmed before both the comparison and
                                // the parse, so " 2079" is filtered too. A non-numeric id makes
                                // Integer.valueOf throw NumberFormatException, and nothing in this
                                // handler catches it.
                                if (botaoNaoFeito && !gprTokens[i - 1].trim().equals("2079")) {
                                    GprVo gprVo = new GprVo();
                                    gprVo.setId(Integer.valueOf(gprTokens[i - 1].trim()));
                                    gprVo.setGprDescription(gprTokens[i]);
                                    gprArrayList.add(gprVo);
                                }
                            }
                        }
                    }
                }

                // The adapter receives only the filtered pairs. The ids shown in the rows are read
                // back from the row views in the tap handler.
                final GprNoShowListViewAdapter adapter = new GprNoShowListViewAdapter(VehicleInspectionActivity.this.getBaseContext(),
                        R.layout.gpr_items_layout, gprArrayList);
                lv.setAdapter(adapter);

                //handle listview and assign different event
                lv.setOnItemClickListener((parent, view, position, id) -> {
                    TextView item = view.findViewById(R.id.txtIdGprNoShow);
                    TextView descItem = view.findViewById(R.id.txtGprNoShowDesc);
                    txtEditNoShowDesc.setText(descItem.getText().toString().trim());

                    //enables the reason field once a description is chosen
                    if (ScotMobileUtil.isNotEmpty(txtEditNoShowDesc)) {
                        editTextMotivo.setEnabled(true);
                    }

                    // All ten optional sections are hidden first, so a section from the previous
                    // reason cannot stay visible under the new one.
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

                    // Typed values are cleared. Bitmaps and paths are not cleared, so pictures
                    // taken under an earlier choice still satisfy the checks of the new reason.
                    editTextNomeContatoLocal.setText("");
                    editTextObservacao.setText("");
                    editTextMotivo.setText("");
                    editTextHorarioChegada.setText("");

                    hiddenNoShowItems();

                    // Upper-cased to match the labels in the send switch. This is the switch key,
                    // while the text field shows the trimmed original.
                    noShowDesc[0] = descItem.getText().toString().toUpperCase();

                    showItems(noShowDesc[0]);

                    // The row id text must parse as a long, or Long.valueOf throws
                    // NumberFormatException in this listener. The value goes to both idGprNoShow
                    // and serviceVORest so that every send path reports the same reason.
                    idGprNoShow = Long.valueOf(item.getText().toString());
                    serviceVORest.setIdGrpr(idGprNoShow);

                    dialogSelGpr.cancel();

                });

                btnCancelFindGpr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogSelGpr.cancel();
                    }
                });


                dialogSelGpr.show();
            }
        });

        // Send handler. It requires a usable location, then checks the fields of the chosen reason
        // in order and either posts the record with its pictures or stores it locally.
        btnSendNoShow.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // A new tracker on every tap, so the coordinates reflect the moment of sending.
                final GpsTracker tracker = new GpsTracker(VehicleInspectionActivity.this);
                // This local serializer shadows the field of the same name and is only used for
                // the request log line.
                final Gson gson = new Gson();

                if (tracker.canGetLocation()) {
                    // A fix of exactly 0 for both latitude and longitude is treated as no fix. The
                    // user is sent to high-accuracy settings and nothing is sent or stored.
                    if (tracker.getLatitude() == 0 && tracker.getLongitude() == 0) {
                        tracker.showSettingsAlertForHighAccuracy();
                    } else {
                        // Matching is exact against noShowDesc[0]. That value is either the preset
                        // description or the tapped row's description, upper-cased with the
                        // default locale and not trimmed. A dialog rebuilt when the screen is
                        // recreated takes the description restored into txtEditNoShowDesc,
                        // upper-cased the same way. Any text that matches no label goes to the
                        // default branch, which only asks for a reason. That includes the initial
                        // empty string, which is still there when the user sends without choosing
                        // anything.
                        if (noShowDesc[0].isEmpty()) noShowDesc[0] = txtEditNoShowDesc.getText().toString().toUpperCase();
                        switch (noShowDesc[0]) {
                            case "NF CLIENTE - LOCAL INADEQUADO":

                                // Site picture, unsuitable-location picture, contact name, reason:
                                // checked in this order, and the first missing item is the only
                                // one reported.
                                if (bitmapNoShowFotoLocal == null) {
                                    buildSimpleDialog("Atenção", "Tire uma foto do lugar.");
                                } else if (bitmapNoShowFotoLocalInadequado == null) {
                                    buildSimpleDialog("Atenção", "Tire uma foto do lugar inadequado.");
                                } else if (editTextNomeContatoLocal.getText().toString().isEmpty()) {
                                    buildSimpleDialog("Atenção", "Informe o nome do contato no local.");
                                } else if (editTextMotivo.getText().toString().isEmpty()) {
                                    buildSimpleDialog("Atenção", "Informe o motivo.");
                                } else if (editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10) {
                                    buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                } else {
                                    // Any exception in this block is recorded and shown in a
                                    // dialog, and the form stays open.
                                    try {
                                        final ServiceOrderNotPerformed performed = new ServiceOrderNotPerformed();
                                        performed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                        performed.setPlate(serviceVORest.getPlate());
                                        performed.setTechnicianId(user.getId());
                                        performed.setTechnicianName(user.getLogin());
                                        performed.setOrderService(Long.parseLong(numberOS));
                                        performed.setLatitude(tracker.getLatitude());
                                        performed.setLongitude(tracker.getLongitude());
                                        performed.setReasonDescription(editTextMotivo.getText().toString());
                                        performed.setContactName(editTextNomeContatoLocal.getText().toString());
                                        // syncDate is the moment of sending in the sdf format. It
                                        // is copied unchanged into the offline queue.
                                        performed.setSyncDate(sdf.format(new Date()));

                                        //verify internet connection
                                        if (networkUtils.isActiveNetwork()) {

                                            final ProgressDialog myProgressDialog = new ProgressDialog(VehicleInspectionActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                            myProgressDialog.setTitle("Enviando...");
                                            myProgressDialog.setMessage("Enviando os dados, aguarde...");
                                            myProgressDialog.setIndeterminate(true);
                                            // The progress dialog can be cancelled by the user,
                                            // but that only hides it. The request keeps running
                                            // and its callbacks still dismiss dialogs and open
                                            // result dialogs afterwards.
                                            myProgressDialog.setCancelable(true);
                                            myProgressDialog.setCanceledOnTouchOutside(true);
                                            myProgressDialog.show();

                                            // Logs the record as JSON. The pictures are not part
                                            // of the log.
                                            Log.i("teste-b", gson.toJson(performed));

                                            List<MultipartBody.Part> photos = new ArrayList<>();
                                            // All parts share the form field name "photos". Only
                                            // the filename, taken from NoShowEnum, tells them
                                            // apart. The file is read from the path recorded when
                                            // the camera was launched.
                                            photos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(),
                                                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                            photos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocalInadequado.getType(),
                                                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocalInadequado))));

                                            // One request carries both the picture parts and the
                                            // record. enqueue returns at once, and on Android
                                            // Retrofit delivers the callbacks on the main thread,
                                            // which lets them touch dialogs directly.
                                            ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(photos, performed).enqueue(new Callback<ResponseBody>() {
                                                @Override
                                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                                                    if (myProgressDialog.isShowing()) {
                                                        myProgressDialog.dismiss();
                                                    }

                                                    if (response != null) {
                                                        try {

                                                            // Only 201 counts as success. Any other status, 200
                                                            // included, shows the code in an error dialog and
                                                            // leaves the form open with its input.
                                                            if (response.code() == 201) {
                                                                // Description and reason are read from the fields
                                                                // when the response arrives, not when the request
                                                                // was made.
                                                                buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());

                                                            } else {
                                                                buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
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

                                                    // A transport failure closes the no-show form. Its
                                                    // text fields go with it, because the next call of
                                                    // this method inflates fresh views. The bitmap and
                                                    // path fields belong to the activity and keep their
                                                    // values, and isOpendedmodalNoShow stays true.
                                                    dialogGPR.dismiss();

                                                    String message = "";
                                                    if (t != null && t.getMessage() != null) {
                                                        message = t.getMessage();
                                                    }
                                                    // The throwable's message is included only when
                                                    // present. Otherwise the text reads with an empty
                                                    // gap before the hint.
                                                    buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + message + " verifique sua internet");


                                                }
                                            });

                                        } else {
                                            //guarda no banco de dados local
                                            final NoShow noShow = new NoShow();
                                            // Offline, two rows are written: a NoShow and a queue
                                            // entry for later upload. NoShow takes its coordinates
                                            // by parsing the order's latitude and longitude
                                            // strings, while the queue entry carries the device
                                            // fix held in performed. A null or non-numeric order
                                            // coordinate throws before either insert, and the
                                            // catch below records it and shows a dialog, so
                                            // nothing is stored.
                                            noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                            noShow.setTechnician(serviceVORest.getIdTechnician());
                                            noShow.setRequisition(serviceVORest.getRequisition());
                                            noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                                            noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                                            noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                            noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                                            noShow.setObsMotivo(editTextMotivo.getText().toString());
                                            NoShowDAO.insert(getApplicationContext(), noShow);

                                            QueueServiceOrderNotPerformed queueServiceOrderNotPerformed = new QueueServiceOrderNotPerformed();
                                            // Each table gets its row id from its own DAO, so the
                                            // NoShow row id and the queue row id need not be
                                            // equal.
                                            queueServiceOrderNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                            queueServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(performed.getServiceOrderNotPerformedTypeReasonId());
                                            queueServiceOrderNotPerformed.setPlate(performed.getPlate());
                                            queueServiceOrderNotPerformed.setTechnicianId(performed.getTechnicianId());
                                            queueServiceOrderNotPerformed.setTechnicianName(performed.getTechnicianName());
                                            queueServiceOrderNotPerformed.setOrderService(performed.getOrderService());
                                            queueServiceOrderNotPerformed.setLatitude(performed.getLatitude());
                                            queueServiceOrderNotPerformed.setLongitude(performed.getLongitude());
                                            queueServiceOrderNotPerformed.setReasonDescription(performed.getReasonDescription());
                                            queueServiceOrderNotPerformed.setSyncDate(performed.getSyncDate());
                                            queueServiceOrderNotPerformed.setObservation(performed.getObservation());
                                            queueServiceOrderNotPerformed.setContactName(performed.getContactName());
                                            // All six paths are queued whatever the reason. Slots
                                            // this reason does not use carry null, or a path left
                                            // from an earlier capture on this screen.
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                            QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

                                            // Shown after both inserts. The queued entry waits for
                                            // a later upload attempt.
                                            buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\n" + "Dados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                        }
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                    }
                                }
                                break;
                            // Handled by noShowGPR1, which, unlike noShowGPR and noShowGPR2, is
                            // not given the form dialog.
                            case "NF TRACKER - ENDERECO NAO ENCONTRADO":
                                VehicleInspectionActivity.this.noShowGPR1(tracker, gson);
                                break;
                            case "NF TRACKER - ORDEM DE SERVICO COM INFORMACOES INCORRETAS":
                                VehicleInspectionActivity.this.noShowGPR1(tracker, gson);
                                break;
                            // Needs four pictures (site, street sign, customer call print, support
                            // contact print), then the contact name and the reason, in that order.
                            // The upload carries four parts.
                            case "NF CLIENTE - CLIENTE OU RESPONSAVEL NAO ESTAVA NO LOCAL":

                                if (bitmapNoShowFotoLocal == null) {
                                    buildSimpleDialog("Atenção", "Tire uma foto do lugar.");
                                } else if (bitmapNoShowFotoRua == null) {
                                    buildSimpleDialog("Atenção", "Tire uma foto da placa da rua.");
                                } else if (bitmapNoShowPrintLigacaoCliente == null) {
                                    buildSimpleDialog("Atenção", "Selecione o print da ligação pro cliente.");
                                } else if (bitmapNoShowPrintContatoSuporte == null) {
                                    buildSimpleDialog("Atenção", "Selecione o print do contato com o suporte.");
                                }  else if (editTextNomeContatoLocal.getText().toString().isEmpty()) {
                                    buildSimpleDialog("Atenção", "Informe o nome do contato no local.");
                                } else if (editTextMotivo.getText().toString().isEmpty()) {
                                    buildSimpleDialog("Atenção", "Informe o motivo.");
                                } else if (editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10) {
                                    buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                } else {
                                    try {
                                        final ServiceOrderNotPerformed performed = new ServiceOrderNotPerformed();
                                        performed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                        performed.setPlate(serviceVORest.getPlate());
                                        performed.setTechnicianId(user.getId());
                                        performed.setTechnicianName(user.getLogin());
                                        performed.setOrderService(Long.parseLong(numberOS));
                                        performed.setLatitude(tracker.getLatitude());
                                        performed.setLongitude(tracker.getLongitude());
                                        performed.setReasonDescription(editTextMotivo.getText().toString());
                                        performed.setContactName(editTextNomeContatoLocal.getText().toString());
                                        performed.setSyncDate(sdf.format(new Date()));

                                        //verify internet connection
                                        if (networkUtils.isActiveNetwork()) {

                                            final ProgressDialog myProgressDialog = new ProgressDialog(VehicleInspectionActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                            myProgressDialog.setTitle("Enviando...");
                                            myProgressDialog.setMessage("Enviando os dados, aguarde...");
                                            myProgressDialog.setIndeterminate(true);
                                            myProgressDialog.setCancelable(true);
                                            myProgressDialog.setCanceledOnTouchOutside(true);
                                            myProgressDialog.show();

                                            Log.i("teste-b", gson.toJson(performed));

                                            List<MultipartBody.Part> photos = new ArrayList<>();
                                            // The four parts are named after NoShowEnum FotoLocal,
                                            // FotoRua, LigacaoCliente and ContatoSuporte, in that
                                            // order.
                                            photos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(),
                                                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                            photos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoRua.getType(),
                                                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));
                                            photos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.LigacaoCliente.getType(),
                                                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintLigacaoCliente))));
                                            photos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.ContatoSuporte.getType(),
                                                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintContatoSuporte))));

                                            ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(photos, performed).enqueue(new Callback<ResponseBody>() {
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

                                                    dialogGPR.dismiss();

                                                    String message = "";
                                                    if (t != null && t.getMessage() != null) {
                                                        message = t.getMessage();
                                                    }
                                                    buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + message + " verifique sua internet");
                                                }
                                            });

                                        } else {
                                            //guarda no banco de dados local
                                            final NoShow noShow = new NoShow();
                                            // Same offline pair as in the unsuitable-location
                                            // branch. Here too the NoShow coordinates come from
                                            // parsing the order's coordinate strings.
                                            noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                            noShow.setTechnician(serviceVORest.getIdTechnician());
                                            noShow.setRequisition(serviceVORest.getRequisition());
                                            noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                                            noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                                            noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                            noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                                            noShow.setObsMotivo(editTextMotivo.getText().toString());
                                            NoShowDAO.insert(getApplicationContext(), noShow);

                                            QueueServiceOrderNotPerformed queueServiceOrderNotPerformed = new QueueServiceOrderNotPerformed();
                                            queueServiceOrderNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                            queueServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(performed.getServiceOrderNotPerformedTypeReasonId());
                                            queueServiceOrderNotPerformed.setPlate(performed.getPlate());
                                            queueServiceOrderNotPerformed.setTechnicianId(performed.getTechnicianId());
                                            queueServiceOrderNotPerformed.setTechnicianName(performed.getTechnicianName());
                                            queueServiceOrderNotPerformed.setOrderService(performed.getOrderService());
                                            queueServiceOrderNotPerformed.setLatitude(performed.getLatitude());
                                            queueServiceOrderNotPerformed.setLongitude(performed.getLongitude());
                                            queueServiceOrderNotPerformed.setReasonDescription(performed.getReasonDescription());
                                            queueServiceOrderNotPerformed.setObservation(performed.getObservation());
                                            queueServiceOrderNotPerformed.setContactName(performed.getContactName());
                                            queueServiceOrderNotPerformed.setSyncDate(performed.getSyncDate());
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                            QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

                                            buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\n" + "Dados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                        }
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                    }
                                }
                                break;
                            // Both this label and the preset description are handled by noShowGPR,
                            // which receives the form dialog.
                            case "NF CLIENTE - VEICULO NAO ESTAVA NO LOCAL":
                                VehicleInspectionActivity.this.noShowGPR(tracker, gson, dialogGPR);
                                break;
                            // This is the label the preset branch writes when the form opens, so a
                            // locked form always reaches this case.
                            case "NF CLIENTE - VISTORIA SUHAI RECUSADA":
                                VehicleInspectionActivity.this.noShowGPR(tracker, gson, dialogGPR);
                                break;
                            // Needs the site and street sign pictures, then the contact name and
                            // the reason. The upload carries those two pictures.
                            case "NF CLIENTE - CLIENTE NAO AUTORIZOU O SERVICO":

                                if (bitmapNoShowFotoLocal == null) {
                                    buildSimpleDialog("Atenção", "Tire uma foto do lugar.");
                                } else if (bitmapNoShowFotoRua == null) {
                                    buildSimpleDialog("Atenção", "Tire uma foto da placa da rua.");
                                } else if (editTextNomeContatoLocal.getText().toString().isEmpty()) {
                                    buildSimpleDialog("Atenção", "Informe o nome do contato no local.");
                                } else if (editTextMotivo.getText().toString().isEmpty()) {
                                    buildSimpleDialog("Atenção", "Informe o motivo.");
                                } else if (editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10) {
                                    buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                } else {
                                    try {
                                        final ServiceOrderNotPerformed performed = new ServiceOrderNotPerformed();
                                        performed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                        performed.setPlate(serviceVORest.getPlate());
                                        performed.setTechnicianId(user.getId());
                                        performed.setTechnicianName(user.getLogin());
                                        performed.setOrderService(Long.parseLong(numberOS));
                                        performed.setLatitude(tracker.getLatitude());
                                        performed.setLongitude(tracker.getLongitude());
                                        performed.setReasonDescription(editTextMotivo.getText().toString());
                                        performed.setSyncDate(sdf.format(new Date()));
                                        performed.setContactName(editTextNomeContatoLocal.getText().toString());

                                        //verify internet connection
                                        if (networkUtils.isActiveNetwork()) {

                                            final ProgressDialog myProgressDialog = new ProgressDialog(VehicleInspectionActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                            myProgressDialog.setTitle("Enviando...");
                                            myProgressDialog.setMessage("Enviando os dados, aguarde...");
                                            myProgressDialog.setIndeterminate(true);
                                            myProgressDialog.setCancelable(true);
                                            myProgressDialog.setCanceledOnTouchOutside(true);
                                            myProgressDialog.show();

                                            Log.i("teste-b", gson.toJson(performed));

                                            List<MultipartBody.Part> photos = new ArrayList<>();
                                            photos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(),
                                                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                            photos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoRua.getType(),
                                                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));

                                            ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(photos, performed).enqueue(new Callback<ResponseBody>() {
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

                                                    dialogGPR.dismiss();

                                                    String message = "";
                                                    if (t != null && t.getMessage() != null) {
                                                        message = t.getMessage();
                                                    }
                                                    buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + message + " verifique sua internet");
                                                }
                                            });

                                        } else {
                                            //guarda no banco de dados local
                                            final NoShow noShow = new NoShow();
                                            noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                            noShow.setTechnician(serviceVORest.getIdTechnician());
                                            noShow.setRequisition(serviceVORest.getRequisition());
                                            noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                                            noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                                            noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                            noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                                            noShow.setObsMotivo(editTextMotivo.getText().toString());
                                            NoShowDAO.insert(getApplicationContext(), noShow);

                                            QueueServiceOrderNotPerformed queueServiceOrderNotPerformed = new QueueServiceOrderNotPerformed();
                                            queueServiceOrderNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                            queueServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(performed.getServiceOrderNotPerformedTypeReasonId());
                                            queueServiceOrderNotPerformed.setPlate(performed.getPlate());
                                            queueServiceOrderNotPerformed.setTechnicianId(performed.getTechnicianId());
                                            queueServiceOrderNotPerformed.setTechnicianName(performed.getTechnicianName());
                                            queueServiceOrderNotPerformed.setOrderService(performed.getOrderService());
                                            queueServiceOrderNotPerformed.setLatitude(performed.getLatitude());
                                            queueServiceOrderNotPerformed.setLongitude(performed.getLongitude());
                                            queueServiceOrderNotPerformed.setReasonDescription(performed.getReasonDescription());
                                            queueServiceOrderNotPerformed.setObservation(performed.getObservation());
                                            queueServiceOrderNotPerformed.setContactName(performed.getContactName());
                                            queueServiceOrderNotPerformed.setSyncDate(performed.getSyncDate());
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                            QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

                                            buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\n" + "Dados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                        }
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                    }
                                }
                                break;
                            case "NF CLIENTE \u2013 VE\u00CDCULO COM AVARIAS":

                                // Needs the site picture and the vehicle damage picture, then the
                                // contact name and the reason. The upload carries FotoLocal and
                                // AvariaVeicular.
                                if (bitmapNoShowFotoLocal == null) {
                                    buildSimpleDialog("Atenção", "Tire uma foto do lugar.");
                                } else if (bitmapNoShowFotoAvariaVeicular == null) {
                                    buildSimpleDialog("Atenção", "Tire uma foto da avaria do veículo.");
                                } else if (editTextNomeContatoLocal.getText().toString().isEmpty()) {
                                    buildSimpleDialog("Atenção", "Informe o nome do contato no local.");
                                } else if (editTextMotivo.getText().toString().isEmpty()) {
                                    buildSimpleDialog("Atenção", "Informe o motivo.");
                                } else if (editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10) {
                                    buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                } else {
                                    try {
                                        final ServiceOrderNotPerformed performed = new ServiceOrderNotPerformed();
                                        performed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                        performed.setPlate(serviceVORest.getPlate());
                                        performed.setTechnicianId(user.getId());
                                        performed.setTechnicianName(user.getLogin());
                                        performed.setOrderService(Long.parseLong(numberOS));
                                        performed.setLatitude(tracker.getLatitude());
                                        performed.setLongitude(tracker.getLongitude());
                                        performed.setReasonDescription(editTextMotivo.getText().toString());
                                        performed.setSyncDate(sdf.format(new Date()));
                                        performed.setContactName(editTextNomeContatoLocal.getText().toString());

                                        //verify internet connection
                                        if (networkUtils.isActiveNetwork()) {

                                            final ProgressDialog myProgressDialog = new ProgressDialog(VehicleInspectionActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                            myProgressDialog.setTitle("Enviando...");
                                            myProgressDialog.setMessage("Enviando os dados, aguarde...");
                                            myProgressDialog.setIndeterminate(true);
                                            myProgressDialog.setCancelable(true);
                                            myProgressDialog.setCanceledOnTouchOutside(true);
                                            myProgressDialog.show();

                                            Log.i("teste-b", gson.toJson(performed));

                                            List<MultipartBody.Part> photos = new ArrayList<>();
                                            photos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(),
                                                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                            photos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.AvariaVeicular.getType(),
                                                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoAvariaVeicular))));

                                            ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(photos, performed).enqueue(new Callback<ResponseBody>() {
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

                                                    dialogGPR.dismiss();

                                                    String message = "";
                                                    if (t != null && t.getMessage() != null) {
                                                        message = t.getMessage();
                                                    }
                                                    buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + message + " verifique sua internet");
                                                }
                                            });

                                        } else {
                                            //guarda no banco de dados local
                                            final NoShow noShow = new NoShow();
                                            noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                            noShow.setTechnician(serviceVORest.getIdTechnician());
                                            noShow.setRequisition(serviceVORest.getRequisition());
                                            noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                                            noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                                            noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                            noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                                            noShow.setObsMotivo(editTextMotivo.getText().toString());
                                            NoShowDAO.insert(getApplicationContext(), noShow);

                                            QueueServiceOrderNotPerformed queueServiceOrderNotPerformed = new QueueServiceOrderNotPerformed();
                                            queueServiceOrderNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                            queueServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(performed.getServiceOrderNotPerformedTypeReasonId());
                                            queueServiceOrderNotPerformed.setPlate(performed.getPlate());
                                            queueServiceOrderNotPerformed.setTechnicianId(performed.getTechnicianId());
                                            queueServiceOrderNotPerformed.setTechnicianName(performed.getTechnicianName());
                                            queueServiceOrderNotPerformed.setOrderService(performed.getOrderService());
                                            queueServiceOrderNotPerformed.setLatitude(performed.getLatitude());
                                            queueServiceOrderNotPerformed.setLongitude(performed.getLongitude());
                                            queueServiceOrderNotPerformed.setReasonDescription(performed.getReasonDescription());
                                            queueServiceOrderNotPerformed.setObservation(performed.getObservation());
                                            queueServiceOrderNotPerformed.setContactName(performed.getContactName());
                                            queueServiceOrderNotPerformed.setSyncDate(performed.getSyncDate());
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                            QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

                                            buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\n" + "Dados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                        }
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                    }
                                }
                                break;
                            // Here the reason is checked before the two prints, the reverse of the
                            // photo-based branches. No contact name is required, although it is
                            // sent when filled.
                            case "NF CLIENTE - CLIENTE CANCELOU O AGENDAMENTO NO DIA DO ATENDIMENTO":

                                if (editTextMotivo.getText().toString().isEmpty()) {
                                    buildSimpleDialog("Atenção", "Informe o motivo.");
                                } else if (editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10) {
                                    buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                } else if (bitmapNoShowPrintLigacaoCliente == null) {
                                    buildSimpleDialog("Atenção", "Selecione o print da ligação pro cliente.");
                                } else if (bitmapNoShowPrintContatoSuporte == null) {
                                    buildSimpleDialog("Atenção", "Selecione o print do contato com o suporte.");
                                } else {
                                    try {
                                        final ServiceOrderNotPerformed performed = new ServiceOrderNotPerformed();
                                        performed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                        // The plate comes from editTextPlate here, not from
                                        // serviceVORest as in the other branches.
                                        performed.setPlate(editTextPlate.getText().toString());
                                        performed.setTechnicianId(user.getId());
                                        performed.setTechnicianName(user.getLogin());
                                        performed.setOrderService(Long.parseLong(numberOS));
                                        performed.setLatitude(tracker.getLatitude());
                                        performed.setLongitude(tracker.getLongitude());
                                        performed.setReasonDescription(editTextMotivo.getText().toString());
                                        performed.setContactName(editTextNomeContatoLocal.getText().toString());
                                        performed.setSyncDate(sdf.format(new Date()));

                                        //verify internet connection
                                        if (networkUtils.isActiveNetwork()) {

                                            final ProgressDialog myProgressDialog = new ProgressDialog(VehicleInspectionActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                            myProgressDialog.setTitle("Enviando...");
                                            myProgressDialog.setMessage("Enviando os dados, aguarde...");
                                            myProgressDialog.setIndeterminate(true);
                                            myProgressDialog.setCancelable(true);
                                            myProgressDialog.setCanceledOnTouchOutside(true);
                                            myProgressDialog.show();

                                            Log.i("teste-b", gson.toJson(performed));

                                            List<MultipartBody.Part> photos = new ArrayList<>();
                                            // These parts use literal filenames instead of
                                            // NoShowEnum types. A change to the enum values does
                                            // not reach this branch.
                                            photos.add(MultipartBody.Part.createFormData("photos", "LIGACAO_CLIENTE",
                                                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintLigacaoCliente))));
                                            photos.add(MultipartBody.Part.createFormData("photos", "CONTATO_SUPORTE",
                                                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintContatoSuporte))));

                                            ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(photos, performed).enqueue(new Callback<ResponseBody>() {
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
                                                        } catch (Exception e) {
                                                            Log.e("", e.getMessage());
                                                            FirebaseCrashlytics.getInstance().recordException(e);
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<ResponseBody> call, Throwable t) {

                                                    // Unlike most branches, a transport failure here
                                                    // leaves dialogGPR open, so the reason and the
                                                    // selected prints stay in place for another send.
                                                    if (myProgressDialog.isShowing()) {
                                                        myProgressDialog.dismiss();
                                                    }

                                                    String message = "";
                                                    if (t != null && t.getMessage() != null) {
                                                        message = t.getMessage();
                                                    }
                                                    buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + message + " verifique sua internet");
                                                }
                                            });

                                        } else {
                                            //guarda no banco de dados local
                                            final NoShow noShow = new NoShow();
                                            // This offline NoShow is filled from performed:
                                            // technician from the logged-in user, requisition from
                                            // the order number, coordinates from the device fix,
                                            // and reason from idGprNoShow. It does not parse the
                                            // order's coordinate strings.
                                            noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                            noShow.setTechnician(performed.getTechnicianId());
                                            noShow.setRequisition(performed.getOrderService());
                                            noShow.setLatitude(performed.getLatitude());
                                            noShow.setLongitude(performed.getLongitude());
                                            noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                            noShow.setIdGrpr(String.valueOf(idGprNoShow));
                                            noShow.setObsMotivo(editTextMotivo.getText().toString());
                                            NoShowDAO.insert(getApplicationContext(), noShow);

                                            QueueServiceOrderNotPerformed queueServiceOrderNotPerformed = new QueueServiceOrderNotPerformed();
                                            queueServiceOrderNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                            queueServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(performed.getServiceOrderNotPerformedTypeReasonId());
                                            queueServiceOrderNotPerformed.setPlate(performed.getPlate());
                                            queueServiceOrderNotPerformed.setTechnicianId(performed.getTechnicianId());
                                            queueServiceOrderNotPerformed.setTechnicianName(performed.getTechnicianName());
                                            queueServiceOrderNotPerformed.setOrderService(performed.getOrderService());
                                            queueServiceOrderNotPerformed.setLatitude(performed.getLatitude());
                                            queueServiceOrderNotPerformed.setLongitude(performed.getLongitude());
                                            queueServiceOrderNotPerformed.setReasonDescription(performed.getReasonDescription());
                                            queueServiceOrderNotPerformed.setObservation(performed.getObservation());
                                            queueServiceOrderNotPerformed.setContactName(performed.getContactName());
                                            queueServiceOrderNotPerformed.setSyncDate(performed.getSyncDate());
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                            QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

                                            buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\n" + "Dados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                        }
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                    }
                                }
                                break;
                            // Both this label and the next are handled by noShowGPR2, which
                            // receives the form dialog.
                            case "NF CLIENTE - CLIENTE NAO PODIA AGUARDAR O TEMPO DE SERVICO":
                                VehicleInspectionActivity.this.noShowGPR2(tracker, gson, dialogGPR);
                                break;
                            case "NF CLIENTE - CLIENTE NAO SABIA DO AGENDAMENTO":
                                VehicleInspectionActivity.this.noShowGPR2(tracker, gson, dialogGPR);
                                break;
                            // The label has to match with its accented capitals Ç, Ã, É and Í.
                            // Upper-casing a lower-case description produces these, so the list
                            // text may use either case but must carry the accents.
                            case "NF CLIENTE - SEM CONFIRMAÇÃO PRÉVIA QUE O CLIENTE/VEÍCULO ESTAVA NO LOCAL":
                                VehicleInspectionActivity.this.noShowGPR1(tracker, gson);
                                break;
                            // Requires an observation instead of a reason, with the same rule:
                            // empty is rejected, then 1 to 10 characters are rejected, so at least
                            // 11 are needed.
                            case "NF CLIENTE - CLIENTE NAO COMPARECEU AO LOCAL":

                                if (editTextObservacao.getText().toString().isEmpty()) {
                                    buildSimpleDialog("Atenção", "Informe uma observação.");
                                } else if (editTextObservacao.getText().toString().length() >= 1 && editTextObservacao.getText().toString().length() <= 10) {
                                    buildSimpleDialog("Atenção", "Especique melhor a observação!");
                                } else {
                                    try {
                                        final ServiceOrderNotPerformed performed = new ServiceOrderNotPerformed();
                                        performed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                        performed.setPlate(serviceVORest.getPlate());
                                        performed.setTechnicianId(user.getId());
                                        performed.setTechnicianName(user.getLogin());
                                        performed.setOrderService(Long.parseLong(numberOS));
                                        performed.setLatitude(tracker.getLatitude());
                                        performed.setLongitude(tracker.getLongitude());
                                        performed.setSyncDate(sdf.format(new Date()));
                                        performed.setObservation(editTextObservacao.getText().toString());

                                        //verify internet connection
                                        if (networkUtils.isActiveNetwork()) {

                                            final ProgressDialog myProgressDialog = new ProgressDialog(VehicleInspectionActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                            myProgressDialog.setTitle("Enviando...");
                                            myProgressDialog.setMessage("Enviando os dados, aguarde...");
                                            myProgressDialog.setIndeterminate(true);
                                            myProgressDialog.setCancelable(true);
                                            myProgressDialog.setCanceledOnTouchOutside(true);
                                            myProgressDialog.show();

                                            Log.i("teste-b", gson.toJson(performed));

                                            // No pictures for this reason. The request is still
                                            // multipart, with an empty parts list.
                                            List<MultipartBody.Part> photos = new ArrayList<>();

                                            ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(photos, performed).enqueue(new Callback<ResponseBody>() {
                                                @Override
                                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                                                    if (myProgressDialog.isShowing()) {
                                                        myProgressDialog.dismiss();
                                                    }

                                                    if (response != null) {
                                                        try {

                                                            if (response.code() == 201) {
                                                                // The success dialog receives the observation in
                                                                // place of the reason.
                                                                buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextObservacao.getText().toString());

                                                            } else {
                                                                buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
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

                                                    dialogGPR.dismiss();

                                                    String message = "";
                                                    if (t != null && t.getMessage() != null) {
                                                        message = t.getMessage();
                                                    }
                                                    buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + message + " verifique sua internet");
                                                }
                                            });

                                        } else {
                                            //guarda no banco de dados local
                                            final NoShow noShow = new NoShow();
                                            noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                            noShow.setTechnician(serviceVORest.getIdTechnician());
                                            noShow.setRequisition(serviceVORest.getRequisition());
                                            noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                                            noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                                            noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                            noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                                            noShow.setObsMotivo(editTextObservacao.getText().toString());
                                            NoShowDAO.insert(getApplicationContext(), noShow);

                                            QueueServiceOrderNotPerformed queueServiceOrderNotPerformed = new QueueServiceOrderNotPerformed();
                                            queueServiceOrderNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                            queueServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(performed.getServiceOrderNotPerformedTypeReasonId());
                                            queueServiceOrderNotPerformed.setPlate(performed.getPlate());
                                            queueServiceOrderNotPerformed.setTechnicianId(performed.getTechnicianId());
                                            queueServiceOrderNotPerformed.setTechnicianName(performed.getTechnicianName());
                                            queueServiceOrderNotPerformed.setOrderService(performed.getOrderService());
                                            queueServiceOrderNotPerformed.setLatitude(performed.getLatitude());
                                            queueServiceOrderNotPerformed.setLongitude(performed.getLongitude());
                                            queueServiceOrderNotPerformed.setReasonDescription(performed.getReasonDescription());
                                            queueServiceOrderNotPerformed.setObservation(performed.getObservation());
                                            queueServiceOrderNotPerformed.setContactName(performed.getContactName());
                                            queueServiceOrderNotPerformed.setSyncDate(performed.getSyncDate());
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                            QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

                                            buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\n" + "Dados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                        }
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                    }
                                }
                                break;
                            // Arrival time first, then an observation of at least 11 characters.
                            // The time becomes replyDate, and no pictures are sent.
                            case "NF CLIENTE - ATRASO DO CLIENTE":

                                if (editTextHorarioChegada.getText().toString().isEmpty()) {
                                    buildSimpleDialog("Atenção", "Informe o horário de chegada.");
                                } else if (editTextObservacao.getText().toString().isEmpty()) {
                                    buildSimpleDialog("Atenção", "Informe uma observação.");
                                } else if (editTextObservacao.getText().toString().length() >= 1 && editTextObservacao.getText().toString().length() <= 10) {
                                    buildSimpleDialog("Atenção", "Especique melhor a observação!");
                                } else {
                                    try {

                                        // The picker writes the time without zero padding, so
                                        // "9:5" splits into ["9", "5"] and parses to hour 9,
                                        // minute 5. Text without a ':' makes time[1] throw
                                        // ArrayIndexOutOfBoundsException. The catch below
                                        // records it and shows a dialog, so nothing is sent.
                                        String[] time = editTextHorarioChegada.getText().toString().split(":");

                                        Calendar chosen = Calendar.getInstance();
                                        // Only hour and minute are replaced. The calendar keeps
                                        // today's date and the current seconds and milliseconds,
                                        // so picking 9:5 is sent as today's date at 09:05 followed
                                        // by the seconds of the moment of sending.
                                        chosen.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
                                        chosen.set(Calendar.MINUTE, Integer.parseInt(time[1]));
                                        Date chosenDate = chosen.getTime();

                                        final ServiceOrderNotPerformed performed = new ServiceOrderNotPerformed();
                                        performed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                        performed.setPlate(serviceVORest.getPlate());
                                        performed.setTechnicianId(user.getId());
                                        performed.setTechnicianName(user.getLogin());
                                        performed.setOrderService(Long.parseLong(numberOS));
                                        performed.setLatitude(tracker.getLatitude());
                                        performed.setLongitude(tracker.getLongitude());
                                        // replyDate is set only in this branch and in the default
                                        // branch. The offline queue copies it below.
                                        performed.setReplyDate(sdf.format(chosenDate));
                                        performed.setSyncDate(sdf.format(new Date()));
                                        performed.setObservation(editTextObservacao.getText().toString());

                                        //verify internet connection
                                        if (networkUtils.isActiveNetwork()) {

                                            final ProgressDialog myProgressDialog = new ProgressDialog(VehicleInspectionActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                            myProgressDialog.setTitle("Enviando...");
                                            myProgressDialog.setMessage("Enviando os dados, aguarde...");
                                            myProgressDialog.setIndeterminate(true);
                                            myProgressDialog.setCancelable(true);
                                            myProgressDialog.setCanceledOnTouchOutside(true);
                                            myProgressDialog.show();

                                            Log.i("teste-b", gson.toJson(performed));

                                            List<MultipartBody.Part> photos = new ArrayList<>();

                                            ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(photos, performed).enqueue(new Callback<ResponseBody>() {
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

                                                    dialogGPR.dismiss();

                                                    String message = "";
                                                    if (t != null && t.getMessage() != null) {
                                                        message = t.getMessage();
                                                    }
                                                    buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + message + " verifique sua internet");
                                                }
                                            });

                                        } else {
                                            //guarda no banco de dados local
                                            final NoShow noShow = new NoShow();
                                            noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                            noShow.setTechnician(serviceVORest.getIdTechnician());
                                            noShow.setRequisition(serviceVORest.getRequisition());
                                            noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                                            noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                                            noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                            noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                                            // The observation is stored in the NoShow reason
                                            // column for this branch.
                                            noShow.setObsMotivo(editTextObservacao.getText().toString());
                                            NoShowDAO.insert(getApplicationContext(), noShow);

                                            QueueServiceOrderNotPerformed queueServiceOrderNotPerformed = new QueueServiceOrderNotPerformed();
                                            queueServiceOrderNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                            queueServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(performed.getServiceOrderNotPerformedTypeReasonId());
                                            queueServiceOrderNotPerformed.setPlate(performed.getPlate());
                                            queueServiceOrderNotPerformed.setTechnicianId(performed.getTechnicianId());
                                            queueServiceOrderNotPerformed.setTechnicianName(performed.getTechnicianName());
                                            queueServiceOrderNotPerformed.setOrderService(performed.getOrderService());
                                            queueServiceOrderNotPerformed.setLatitude(performed.getLatitude());
                                            queueServiceOrderNotPerformed.setLongitude(performed.getLongitude());
                                            queueServiceOrderNotPerformed.setReasonDescription(performed.getReasonDescription());
                                            queueServiceOrderNotPerformed.setReplyDate(performed.getReplyDate());
                                            queueServiceOrderNotPerformed.setSyncDate(performed.getSyncDate());
                                            queueServiceOrderNotPerformed.setObservation(performed.getObservation());
                                            queueServiceOrderNotPerformed.setContactName(performed.getContactName());
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                            QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

                                            buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\n" + "Dados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                        }
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                    }
                                }
                                break;
                            // Any label not listed above, including the empty initial value. Only
                            // a reason of at least 11 characters is required, and no pictures are
                            // sent.
                            default:

                                if (editTextMotivo.getText().toString().isEmpty()) {
                                    buildSimpleDialog("Atenção", "Informe o motivo.");
                                } else if (editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10) {
                                    buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                } else {
                                    try {
                                        final ServiceOrderNotPerformed performed = new ServiceOrderNotPerformed();
                                        performed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                        performed.setPlate(serviceVORest.getPlate());
                                        performed.setTechnicianId(user.getId());
                                        performed.setTechnicianName(user.getLogin());
                                        performed.setOrderService(Long.parseLong(numberOS));
                                        performed.setLatitude(tracker.getLatitude());
                                        performed.setLongitude(tracker.getLongitude());
                                        // replyDate and syncDate are formatted from two separate
                                        // Date instances. A second boundary between the two calls
                                        // makes them differ by one second.
                                        performed.setReplyDate(sdf.format(new Date()));
                                        performed.setSyncDate(sdf.format(new Date()));
                                        performed.setReasonDescription(editTextMotivo.getText().toString());

                                        //verify internet connection
                                        if (networkUtils.isActiveNetwork()) {

                                            final ProgressDialog myProgressDialog = new ProgressDialog(VehicleInspectionActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                            myProgressDialog.setTitle("Enviando...");
                                            myProgressDialog.setMessage("Enviando os dados, aguarde...");
                                            myProgressDialog.setIndeterminate(true);
                                            myProgressDialog.setCancelable(true);
                                            myProgressDialog.setCanceledOnTouchOutside(true);
                                            myProgressDialog.show();

                                            Log.i("teste-b", gson.toJson(performed));

                                            List<MultipartBody.Part> photos = new ArrayList<>();

                                            ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(photos, performed).enqueue(new Callback<ResponseBody>() {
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
                                                        } catch (Exception e) {
                                                            Log.e("", e.getMessage());
                                                            FirebaseCrashlytics.getInstance().recordException(e);
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<ResponseBody> call, Throwable t) {

                                                    // As in the cancelled-appointment branch, a
                                                    // transport failure does not close dialogGPR and the
                                                    // typed reason is kept.
                                                    if (myProgressDialog.isShowing()) {
                                                        myProgressDialog.dismiss();
                                                    }

                                                    String message = "";
                                                    if (t != null && t.getMessage() != null) {
                                                        message = t.getMessage();
                                                    }
                                                    buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + message + " verifique sua internet");
                                                }
                                            });

                                        } else {
                                            //guarda no banco de dados local
                                            final NoShow noShow = new NoShow();
                                            noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                            noShow.setTechnician(serviceVORest.getIdTechnician());
                                            noShow.setRequisition(serviceVORest.getRequisition());
                                            noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                                            noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                                            noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                            noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                                            noShow.setObsMotivo(editTextMotivo.getText().toString());
                                            NoShowDAO.insert(getApplicationContext(), noShow);

                                            QueueServiceOrderNotPerformed queueServiceOrderNotPerformed = new QueueServiceOrderNotPerformed();
                                            queueServiceOrderNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                            queueServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(performed.getServiceOrderNotPerformedTypeReasonId());
                                            queueServiceOrderNotPerformed.setPlate(performed.getPlate());
                                            queueServiceOrderNotPerformed.setTechnicianId(performed.getTechnicianId());
                                            queueServiceOrderNotPerformed.setTechnicianName(performed.getTechnicianName());
                                            queueServiceOrderNotPerformed.setOrderService(performed.getOrderService());
                                            queueServiceOrderNotPerformed.setLatitude(performed.getLatitude());
                                            queueServiceOrderNotPerformed.setLongitude(performed.getLongitude());
                                            queueServiceOrderNotPerformed.setReasonDescription(performed.getReasonDescription());
                                            queueServiceOrderNotPerformed.setReplyDate(performed.getReplyDate());
                                            queueServiceOrderNotPerformed.setSyncDate(performed.getSyncDate());
                                            queueServiceOrderNotPerformed.setObservation(performed.getObservation());
                                            queueServiceOrderNotPerformed.setContactName(performed.getContactName());
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                            QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

                                            buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\n" + "Dados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                        }
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                    }
                                }
                                break;
                        }
                    }
                } else {
                    // Without a location provider the settings prompt is shown and nothing is sent
                    // or stored.
                    tracker.showSettingsAlert();
                }
            }
        });

        btnGPRNoShowCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The only place that clears the flag. Closing the form through an upload failure
                // leaves it set.
                VehicleInspectionActivity.this.isOpendedmodalNoShow = false;
                dialogGPR.cancel();
            }
        });

        // Shown before the flag is set, so the flag only turns true once the form is on screen.
        dialogGPR.show();

        isOpendedmodalNoShow = true;

        // Applied after show() so the form fills the screen.
        dialogGPR.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    }

    /**
     * Validates the no-show form that needs the place and street-sign photos, a local contact and
     * a reason. When online it uploads everything as multipart and waits for 201. When offline it
     * stores a NoShow row and an upload-queue entry.
     */
    private void noShowGPR2(GpsTracker gps, Gson gson, Dialog noShowGPR2Dialog) {
        String msgValidacao = "Atenção";

        // Only the first failing check is reported, so the user fixes one problem per tap. The
        // reason must be at least 11 characters: a 10-character text such as "sem acesso" is
        // rejected, and an empty one gets its own message.
        if(bitmapNoShowFotoLocal == null)
            buildSimpleDialog(msgValidacao, "Tire uma foto do lugar.");
        else if (bitmapNoShowFotoRua == null)
            buildSimpleDialog(msgValidacao, "Tire uma foto da placa da rua.");
        else if(editTextNomeContatoLocal.getText().toString().isEmpty())
            buildSimpleDialog(msgValidacao, "Informe o nome do contato no local.");
        else if(editTextMotivo.getText().toString().isEmpty())
            buildSimpleDialog(msgValidacao, "Informe o motivo.");
        else if(editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10)
            buildSimpleDialog(msgValidacao, "Especifique melhor o motivo.");
        else {
            try {
                ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                serviceOrderNotPerformed.setPlate(serviceVORest.getPlate());
                serviceOrderNotPerformed.setTechnicianId(user.getId());
                serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                // numberOS must be a decimal number. A null or non-numeric value throws
                // NumberFormatException before any upload or local save, and the outer catch
                // reports it to Crashlytics and shows an error dialog.
                serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
                serviceOrderNotPerformed.setLatitude(gps.getLatitude());
                serviceOrderNotPerformed.setLongitude(gps.getLongitude());
                // The sync date is the device time when the form is submitted, not when the server
                // receives it.
                serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));
                serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());

                if(networkUtils.isActiveNetwork()) {
                    ProgressDialog mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                    mProgressDialog.setTitle("Enviando...");
                    mProgressDialog.setMessage("Enviando os dados, aguarde...");
                    mProgressDialog.setIndeterminate(true);
                    // Cancelling only hides the dialog and leaves the request running, so each
                    // callback checks isShowing before dismissing.
                    mProgressDialog.setCancelable(true);
                    mProgressDialog.setCanceledOnTouchOutside(true);
                    mProgressDialog.show();
                    Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                    List<MultipartBody.Part> photos = new ArrayList<>();
                    // Both parts share the form name "photos", and only the file name (the
                    // NoShowEnum type) tells them apart. The files come from the path fields, not
                    // from the bitmaps checked above, so those paths must still point to existing
                    // files.
                    photos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                    photos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoRua.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));

                    APIInterface apiService = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class);

                    // The request runs off the UI thread. The callbacks come back on the main
                    // thread, where dialogs can be shown.
                    Call<ResponseBody> call = apiService.postNoShow(photos, serviceOrderNotPerformed);
                    call.enqueue(new retrofit2.Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                            if(mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }

                            if(response != null) {
                                try {
                                    // Only HTTP 201 counts as success. Any other code, including
                                    // 200, shows an error dialog.
                                    if(response.code() == 201) {

                                        buildSimpleDialogNoShow("Sucesso",
                                                "Dados foi enviado com sucesso. \n\n" +
                                                        "Toque em Ok para enviar os dados para o ScotWeb.",
                                                txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());

                                    } else
                                        buildSimpleDialog(msgValidacao, "Erro ao enviar os dados. Status code: " + response.code());
                                } catch (Exception e) {
                                    Log.e("", e.getMessage());
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            }
                        }
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            if(mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                            // On network failure the no-show dialog is closed and the data is not
                            // queued offline. Only the offline branch below stores anything
                            // locally.
                            noShowGPR2Dialog.dismiss();
                            // A null throwable or message becomes an empty string, so the dialog
                            // never shows "null".
                            String msgThrowable = (t != null && t.getMessage() != null) ? t.getMessage() : "";
                            buildSimpleDialog(msgValidacao, "Erro ao enviar os dados. " + msgThrowable + " verifique sua internet");
                        }
                    });


                } else {
                    // Offline: keep the no-show locally and queue it for a later upload
                    NoShow noShow = new NoShow();
                    // nextID is called just before insert. The row id comes from the local table,
                    // not from the server.
                    noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                    noShow.setTechnician(serviceVORest.getIdTechnician());
                    noShow.setRequisition(serviceVORest.getRequisition());
                    // Offline, the NoShow row takes its coordinates from serviceVORest, parsed
                    // from strings. The queued row below keeps the GPS coordinates instead. A null
                    // or non-numeric value throws, drops into the outer catch and is
                    // recorded, so nothing is saved and an error dialog appears.
                    noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                    noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                    noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                    noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                    noShow.setObsMotivo(editTextMotivo.getText().toString());
                    NoShowDAO.insert(getApplicationContext(), noShow);

                    // This copies the fields already built for the online request, so a later
                    // upload sends the same values that would have been sent now.
                    QueueServiceOrderNotPerformed queueServiceOrderNotPerformed = new QueueServiceOrderNotPerformed();
                    queueServiceOrderNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                    queueServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceOrderNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                    queueServiceOrderNotPerformed.setPlate(serviceOrderNotPerformed.getPlate());
                    queueServiceOrderNotPerformed.setTechnicianId(serviceOrderNotPerformed.getTechnicianId());
                    queueServiceOrderNotPerformed.setTechnicianName(serviceOrderNotPerformed.getTechnicianName());
                    queueServiceOrderNotPerformed.setOrderService(serviceOrderNotPerformed.getOrderService());
                    queueServiceOrderNotPerformed.setLatitude(serviceOrderNotPerformed.getLatitude());
                    queueServiceOrderNotPerformed.setLongitude(serviceOrderNotPerformed.getLongitude());
                    queueServiceOrderNotPerformed.setReasonDescription(serviceOrderNotPerformed.getReasonDescription());
                    queueServiceOrderNotPerformed.setObservation(serviceOrderNotPerformed.getObservation());
                    queueServiceOrderNotPerformed.setContactName(serviceOrderNotPerformed.getContactName());
                    queueServiceOrderNotPerformed.setSyncDate(serviceOrderNotPerformed.getSyncDate());
                    // All six photo paths are copied whichever flow is running. Paths this flow
                    // never set are stored as they are, possibly null.
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);


                    // The queue keeps photo paths rather than image data, so the files must stay
                    // in place until the queued entry is uploaded.
                    QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

                    buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                }
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
                buildSimpleDialog(msgValidacao, "Erro ao registrar os dados. Verifique as informações e tente novamente.");
            }
        }
    }

    /**
     * Validates the no-show form that needs a reason and two screenshots, the customer call and
     * the support contact. It then uploads or queues the same way as noShowGPR2, but sets no
     * contact name.
     */
    private void noShowGPR1(GpsTracker gps, Gson gson) {
        String msgValidacao = "Atenção";

        // Here the reason is checked before the screenshots. The same 11-character minimum
        // applies.
        if(editTextMotivo.getText().toString().isEmpty())
            buildSimpleDialog(msgValidacao, "Informe o motivo.");
        else if(editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10)
            buildSimpleDialog(msgValidacao, "Especifique melhor o motivo.");
        else if (bitmapNoShowPrintLigacaoCliente == null)
            buildSimpleDialog(msgValidacao, "Selecione o print da ligação pro cliente.");
        else if (bitmapNoShowPrintContatoSuporte == null)
            buildSimpleDialog(msgValidacao, "Selecione o print do contato com o suporte.");
        else {
            // Any exception while building, sending or saving ends here. It is recorded, and an
            // error message is shown to the user.
            try {
                ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                serviceOrderNotPerformed.setPlate(serviceVORest.getPlate());
                serviceOrderNotPerformed.setTechnicianId(user.getId());
                serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                // The same numeric requirement on numberOS applies as in noShowGPR2.
                serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
                serviceOrderNotPerformed.setLatitude(gps.getLatitude());
                serviceOrderNotPerformed.setLongitude(gps.getLongitude());
                serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));

                // Reachability is checked once before sending. A connection that drops later
                // reaches onFailure, which does not queue the data.
                if(networkUtils.isActiveNetwork()) {
                    ProgressDialog mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                    mProgressDialog.setTitle("Enviando...");
                    mProgressDialog.setMessage("Enviando os dados, aguarde...");
                    mProgressDialog.setIndeterminate(true);
                    mProgressDialog.setCancelable(true);
                    mProgressDialog.setCanceledOnTouchOutside(true);
                    mProgressDialog.show();
                    Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                    List<MultipartBody.Part> photos = new ArrayList<>();
                    // Fixed file names mark each print for the server, in the same way the enum
                    // types mark the photos in the other flow.
                    photos.add(MultipartBody.Part.createFormData("photos", "LIGACAO_CLIENTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintLigacaoCliente))));
                    photos.add(MultipartBody.Part.createFormData("photos", "CONTATO_SUPORTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintContatoSuporte))));


                    // The permission request is asynchronous. The upload below is enqueued in the
                    // same pass without waiting for the user's answer, and the files were already
                    // wrapped above.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                        }, PERMISSIONS_CODE);
                    }

                    APIInterface apiService = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class);

                    Call<ResponseBody> call = apiService.postNoShow(photos, serviceOrderNotPerformed);
                    call.enqueue(new retrofit2.Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                            if(mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }

                            // A null response is ignored, and the progress dialog has already been
                            // dismissed above.
                            if(response != null) {
                                try {
                                    if(response.code() == 201) {

                                        buildSimpleDialogNoShow("Sucesso",
                                                "Dados foi enviado com sucesso. \n\n" +
                                                        "Toque em Ok para enviar os dados para o ScotWeb.",
                                                txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
                                    } else
                                        buildSimpleDialog(msgValidacao, "Erro ao enviar os dados. Status code: " + response.code());
                                } catch (Exception e) {
                                    Log.e("", e.getMessage());
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            }
                        }
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            if(mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                            // Unlike noShowGPR2, no form dialog is dismissed here, so the form
                            // stays open after a network failure.
                            String msgThrowable = (t != null && t.getMessage() != null) ? t.getMessage() : "";
                            buildSimpleDialog(msgValidacao, "Erro ao enviar os dados. " + msgThrowable + " verifique sua internet");
                        }
                    });


                } else {
                    // Offline: keep the no-show locally and queue it for a later upload
                    NoShow noShow = new NoShow();
                    noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                    noShow.setTechnician(serviceVORest.getIdTechnician());
                    noShow.setRequisition(serviceVORest.getRequisition());
                    noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                    noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                    noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                    noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                    noShow.setObsMotivo(editTextMotivo.getText().toString());
                    NoShowDAO.insert(getApplicationContext(), noShow);


                    QueueServiceOrderNotPerformed queueServiceOrderNotPerformed = new QueueServiceOrderNotPerformed();
                    queueServiceOrderNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                    queueServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceOrderNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                    queueServiceOrderNotPerformed.setPlate(serviceOrderNotPerformed.getPlate());
                    queueServiceOrderNotPerformed.setTechnicianId(serviceOrderNotPerformed.getTechnicianId());
                    queueServiceOrderNotPerformed.setTechnicianName(serviceOrderNotPerformed.getTechnicianName());
                    queueServiceOrderNotPerformed.setOrderService(serviceOrderNotPerformed.getOrderService());
                    queueServiceOrderNotPerformed.setLatitude(serviceOrderNotPerformed.getLatitude());
                    queueServiceOrderNotPerformed.setLongitude(serviceOrderNotPerformed.getLongitude());
                    queueServiceOrderNotPerformed.setReasonDescription(serviceOrderNotPerformed.getReasonDescription());
                    queueServiceOrderNotPerformed.setObservation(serviceOrderNotPerformed.getObservation());
                    queueServiceOrderNotPerformed.setContactName(serviceOrderNotPerformed.getContactName());
                    queueServiceOrderNotPerformed.setSyncDate(serviceOrderNotPerformed.getSyncDate());
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                    QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);
                    buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                buildSimpleDialog(msgValidacao, "Erro ao registrar os dados. Verifique as informações e tente novamente.");
            }
        }
    }

    /**
     * Checks run in order and the first one that fails shows a dialog and stops, so nothing is
     * sent or stored until every check passes.
     */
    private void noShowGPR(final GpsTracker gpsTracker, final Gson gson, final Dialog noShowGPR) {
        if (bitmapNoShowFotoLocal == null) {
            buildSimpleDialog("Atenção", "Tire uma foto do lugar.");
        } else if (bitmapNoShowFotoRua == null) {
            buildSimpleDialog("Atenção", "Tire uma foto da placa da rua.");
        } else if (editTextNomeContatoLocal.getText().toString().isEmpty()) {
            buildSimpleDialog("Atenção", "Informe o nome do contato no local.");
        } else if (editTextMotivo.getText().toString().isEmpty()) {
            buildSimpleDialog("Atenção", "Informe o motivo.");
        } else if (editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10) {
            buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
        } else {
            try {

                final ServiceOrderNotPerformed objServiceOrderNotPerformed = new ServiceOrderNotPerformed();
                objServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow); //id grpr
                objServiceOrderNotPerformed.setPlate(serviceVORest.getPlate());
                objServiceOrderNotPerformed.setTechnicianId(user.getId());
                objServiceOrderNotPerformed.setTechnicianName(user.getLogin());
                // A non-numeric numberOS throws NumberFormatException here. The outer catch
                // records it and shows an error dialog; nothing is sent or queued.
                objServiceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
                objServiceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                objServiceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                objServiceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                objServiceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
                objServiceOrderNotPerformed.setSyncDate(sdf.format(new Date()));

                // Online goes straight to the API. Offline writes both a NoShow row and a queue
                // row so the report can be sent when the connection returns.
                if (networkUtils.isActiveNetwork()) {
                    final ProgressDialog mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);

                    mProgressDialog.setTitle("Enviando...");
                    mProgressDialog.setMessage("Enviando os dados, aguarde...");
                    mProgressDialog.setIndeterminate(true);
                    // The user may close the progress dialog, but this does not cancel the
                    // request, so the callbacks still run and check isShowing first.
                    mProgressDialog.setCancelable(true);
                    mProgressDialog.setCanceledOnTouchOutside(true);
                    mProgressDialog.show();

                    Log.i("teste-b", gson.toJson(objServiceOrderNotPerformed));

                    List<MultipartBody.Part> sendPhotos = new ArrayList<>();
                    // Both photos go under the same "photos" field. The file name carries the
                    // NoShowEnum type, which is the only thing that tells the two parts apart.
                    sendPhotos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                    sendPhotos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoRua.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));

                    // enqueue runs the request off the main thread and delivers the callbacks on
                    // the main thread, so they can touch dialogs directly.
                    ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(sendPhotos, objServiceOrderNotPerformed).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }

                            if (response != null) {
                                try {
                                    int codeResp = response.code();

                                    // Only 201 counts as success. Any other code, including 200,
                                    // shows the status, and this callback leaves the noShowGPR
                                    // form open.
                                    if (codeResp == 201) {
                                        // Passes the description from txtEditNoShowDesc and the
                                        // reason text on, for the follow-up send to ScotWeb that
                                        // the message offers.
                                        buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString() , editTextMotivo.getText().toString());
                                    } else {
                                        buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
                                    }
                                } catch (Exception e) {
                                    // Log.e rejects a null message with an exception, which this
                                    // catch block does not handle, so e.getMessage() needs to be
                                    // non-null here.
                                    Log.e("", e.getMessage());
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }

                            }

                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            if (mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                            // On a transport failure the form is closed as well, unlike the
                            // non-201 path.
                            noShowGPR.dismiss();
                            String message = "";

                            if (t!=null && t.getMessage()!=null) {
                                message = t.getMessage();
                            }

                            buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + message + " verifique sua internet");
                        }
                    });

                }else{

                    // This local NoShow row takes its coordinates from the service order, while
                    // the queue row below uses the GPS reading.
                    NoShow os = new NoShow();
                    os.setRowId(NoShowDAO.nextID(getApplicationContext()));
                    os.setTechnician(serviceVORest.getIdTechnician());
                    os.setRequisition(serviceVORest.getRequisition());
                    // The service order's latitude and longitude are strings. A null or
                    // non-numeric value throws here before either row is stored.
                    os.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                    os.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                    os.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                    os.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                    os.setObsMotivo(editTextMotivo.getText().toString());

                    // Date and time to the minute, for example "05/03/2024 14:07", shared by both
                    // offline rows.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                    String data = sdf.format(new Date());

                    os.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
                    os.setServiceQueueData(data);
                    os.setServiceQueueTipo("NÃO FEITO");
                    NoShowDAO.insert(getApplicationContext(), os);

                    // Copies every field of the request object, including observation and reply
                    // date, which are never set above and carry whatever the model defaults to.
                    QueueServiceOrderNotPerformed obj = new QueueServiceOrderNotPerformed();
                    obj.setRowId(QueueServiceOrderNotPerformedDAO.nextID(this.getApplicationContext()));
                    obj.setServiceOrderNotPerformedTypeReasonId(objServiceOrderNotPerformed.getServiceOrderNotPerformedTypeReasonId()); //id grpr
                    obj.setPlate(objServiceOrderNotPerformed.getPlate());
                    obj.setTechnicianId(objServiceOrderNotPerformed.getTechnicianId());
                    obj.setTechnicianName(objServiceOrderNotPerformed.getTechnicianName());
                    obj.setOrderService(objServiceOrderNotPerformed.getOrderService());
                    obj.setLatitude(objServiceOrderNotPerformed.getLatitude());
                    obj.setLongitude(objServiceOrderNotPerformed.getLongitude());
                    obj.setReasonDescription(objServiceOrderNotPerformed.getReasonDescription());
                    obj.setObservation(objServiceOrderNotPerformed.getObservation());
                    obj.setContactName(objServiceOrderNotPerformed.getContactName());
                    obj.setReplyDate(objServiceOrderNotPerformed.getReplyDate());
                    obj.setSyncDate(objServiceOrderNotPerformed.getSyncDate());
                    // Paths are stored instead of file contents, so the files must still exist
                    // when the queue is sent later.
                    obj.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                    obj.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                    obj.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                    obj.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                    obj.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                    obj.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);
                    obj.setServiceOrderNotPerformedStatus(Constants.STATUS_FINALIZADA);
                    obj.setServiceOrderNotPerformedData(data);
                    obj.setServiceOrderNotPerformedTipo("NÃO REALIZADA");

                    QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(this.getApplicationContext(), obj);

                    buildSimpleDialogClose("INFORMATIVO", getString(R.string.msg_error_internet_sem_conexao) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");

                }

            } catch (Exception ex) {
                // Any failure in building, sending or storing is recorded and shown in a dialog.
                // If it happens before an insert, nothing is kept.
                FirebaseCrashlytics.getInstance().recordException(ex);
                buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
            }
        } // end else

    } // fim noShowGPR

    /**
     * s must be non-empty (msgErr 6), then noShowDesc must be non-empty (msgErr 5) and longer than
     * 10 characters (msgErr 7).
     */
    private void sendNoShowScot(String s, String noShowDesc) {

        if (s == null || s.length() == 0) {
            buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(6));
        } else{

            if (noShowDesc == null || noShowDesc.length() == 0) {
                buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(5));
            } else{

                if (noShowDesc.length() >= 1 && noShowDesc.length() <= 10) {
                    buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(7));
                } else {

                    if (!ScotMobileUtil.connectionIsAvailable(this)) {
                        buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(1));

                        // Offline, the row takes the reason from noShowDesc. Only the online
                        // branch copies it into serviceVORest first.
                        NoShow os = new NoShow();
                        os.setRowId(NoShowDAO.nextID(getApplicationContext()));
                        os.setTechnician(serviceVORest.getIdTechnician());
                        os.setRequisition(serviceVORest.getRequisition());
                        os.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                        os.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                        os.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                        os.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                        os.setObsMotivo(noShowDesc);

                        NoShowDAO.insert(getApplicationContext(), os);


                    }else{

                        // Must happen before the task starts, because doInBackground reads the
                        // reason back from serviceVORest.
                        serviceVORest.setObsMotivo(noShowDesc);

                        // The blocking UserRESTful call runs on a worker thread. The progress
                        // dialog cannot be cancelled, so the user waits for the call.
                        new AsyncTask<Void, Void, Void>() {
                            String retornoWS;
                            ProgressDialog pd;

                            @Override
                            protected void onPreExecute() {
                                pd = new ProgressDialog(VehicleInspectionActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                pd.setTitle("ENVIANDO INFORMAÇÕES.");
                                pd.setMessage("AGUARDE...");
                                pd.setCancelable(false);
                                pd.setIndeterminate(true);
                                pd.setCanceledOnTouchOutside(false);
                                pd.show();
                            }

                            @Override
                            protected Void doInBackground(Void... params) {

                                retornoWS = UserRESTful.sendGPR(
                                        serviceVORest.getIdTechnician(),
                                        serviceVORest.getRequisition(),
                                        serviceVORest.getLatitude(),
                                        serviceVORest.getLongitude(),
                                        ScotMobileUtil.getTimeNowAsString(),
                                        serviceVORest.getIdGrpr(),
                                        serviceVORest.getObsMotivo()
                                );

                                // Dialogs may only be built on the main thread, so the result
                                // handling is posted from the worker thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A null return is treated as a failed send and shows
                                        // msgErr(1).
                                        if (retornoWS == null) {
                                            pd.cancel();
                                            buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(1));
                                        } else {
                                            try {
                                                LayoutInflater inflater = VehicleInspectionActivity.this.getLayoutInflater();
                                                View view = inflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                                                final Dialog alertGpr = new Dialog(VehicleInspectionActivity.this);
                                                alertGpr.setContentView(view);
                                                TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
                                                txtTitle.setText("OS - " + serviceVORest.getRequisition());
                                                alertGpr.setCanceledOnTouchOutside(false);
                                                TextView txtMessage = (TextView) view.findViewById(R.id.txtAlertTitle);
                                                txtMessage.setText(MessageUtil.msgErr(11));
                                                Button ok = (Button) view.findViewById(R.id.btnAlertOK);
                                                ok.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // segue para a tela de user list
                                                        Bundle b = new Bundle();
                                                        // All extras are read before serviceVORest is set to
                                                        // null below. Moving any read after that line would
                                                        // throw a NullPointerException. getUserPass() and
                                                        // getLatitude() must also be non-null because of
                                                        // trim().
                                                        b.putString("userTecName", serviceVORest.getUserName());
                                                        b.putString("userTecPass", serviceVORest.getUserPass().trim());
                                                        b.putString("lat", serviceVORest.getLatitude().trim());
                                                        b.putString("long", serviceVORest.getLongitude());
                                                        b.putLong("tecId", serviceVORest.getIdTechnician());
                                                        b.putLong("roleid", serviceVORest.getRoleid());

                                                        buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(11));
                                                        serviceVORest = null;
                                                        Intent i = new Intent(VehicleInspectionActivity.this, OsUserListActivity.class);
                                                        i.putExtras(b);
                                                        // CLEAR_TASK together with NEW_TASK starts
                                                        // OsUserListActivity as the root of a fresh task, so
                                                        // Back cannot return to this screen.
                                                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        startActivity(i);
                                                        alertGpr.cancel();
                                                    }
                                                });
                                                alertGpr.show();
                                            } catch (Exception e) {
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                buildSimpleDialog("INFORMATIVO", e.getMessage());
                                            }
                                        }

                                    }
                                });

                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void result) {
                                // Closes the progress dialog on every outcome. On the null path it
                                // has already been cancelled, and dismissing it again has no
                                // effect.
                                if (pd != null) pd.dismiss();
                            }
                        }.execute((Void[]) null);

                    } // end else

                }

            }

        } // end else

    } // fim sendNoShowScot


    /**
     *  No-show items visibility in relation to the reason selected
     */
    private void showItems(String val) {
        // This method only ever sets sections to VISIBLE and never hides one. A section shown for
        // an earlier reason stays visible after the reason changes, unless it is hidden elsewhere
        // first.

        // The match is an exact, case-sensitive string comparison, and a null reason throws
        // NullPointerException. A reason that matches no case shows only the reason section,
        // through the default branch.
        switch (val) {
            case "NF CLIENTE - VEICULO NAO ESTAVA NO LOCAL" :
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE OU RESPONSAVEL NAO ESTAVA NO LOCAL" :
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - ATRASO DO CLIENTE":
                linearLayoutHorarioChegada.setVisibility(View.VISIBLE);
                linearLayoutObservacao.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE NAO SABIA DO AGENDAMENTO" :
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - LOCAL INADEQUADO" :
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoLocalInadequado.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE \u2013 VEÍCULO COM AVARIAS" :
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoAvariaVeiculo.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE NAO PODIA AGUARDAR O TEMPO DE SERVICO" :
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE NAO AUTORIZOU O SERVICO" :
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE CANCELOU O AGENDAMENTO NO DIA DO ATENDIMENTO" :
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - VISTORIA SUHAI RECUSADA" :
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - SEM CONFIRMAÇÃO PRÉVIA QUE O CLIENTE/VEÍCULO ESTAVA NO LOCAL" :
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF TRACKER - ENDERECO NAO ENCONTRADO" :
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF TRACKER - ORDEM DE SERVICO COM INFORMACOES INCORRETAS" :
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE NAO COMPARECEU AO LOCAL" :
                linearLayoutObservacao.setVisibility(View.VISIBLE);
                break;
            default:
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Discards every captured no-show image. Paths are reset to "" rather than null and bitmaps to
     * null. Each view button is dimmed to 20% opacity and disabled so a missing image cannot be
     * opened. Section visibility is not changed here.
     */
    private void hiddenNoShowItems() {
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

        btnNoShowExibirFotoLocal.setAlpha(.2f);
        btnNoShowExibirFotoLocal.setEnabled(false);
        btnNoShowExibirFotoRua.setAlpha(.2f);
        btnNoShowExibirFotoRua.setEnabled(false);
        btnNoShowExibirFotoLocalInadequado.setAlpha(.2f);
        btnNoShowExibirFotoLocalInadequado.setEnabled(false);
        btnNoShowExibirAvariaVeicular.setAlpha(.2f);
        btnNoShowExibirAvariaVeicular.setEnabled(false);
        btnNoShowExibirLigacaoCliente.setAlpha(.2f);
        btnNoShowExibirLigacaoCliente.setEnabled(false);
        btnNoShowExibirContatoSuporte.setAlpha(.2f);
        btnNoShowExibirContatoSuporte.setEnabled(false);
    }

    /**
     * Asks for confirmation before sending the no-show. The send runs only from the OK button.
     * Closing the dialog any other way, such as with the back key, sends nothing.
     */
    public void buildSimpleDialogNoShow(String title, String aTitle, final String noShowDescricao, final String reason) {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View alertLayout = inflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);

            final Dialog dialog = new Dialog(this);
            dialog.setContentView(alertLayout);

            TextView lblTitle = alertLayout.findViewById(R.id.txtTitle);
            lblTitle.setText(title);
            // Only touches outside the dialog are blocked. The back key can still cancel it.
            dialog.setCanceledOnTouchOutside(false);

            TextView txtTitle = (TextView) alertLayout.findViewById(R.id.txtAlertTitle);
            txtTitle.setText(aTitle);

            Button btnOk = alertLayout.findViewById(R.id.btnAlertOK);
            btnOk.setOnClickListener(view -> {
                // The dialog is dismissed before sending, so it is already closed while the send
                // runs.
                dialog.dismiss();
                sendNoShowScot(noShowDescricao, reason);
            });

            dialog.show();
        } catch (Exception e) {
            Log.e("", e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void buildSimpleDialog(String title, String aTitle) {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View alertLayout = inflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);

            final Dialog dialog = new Dialog(this);
            dialog.setContentView(alertLayout);

            TextView lblTitle = alertLayout.findViewById(R.id.txtTitle);
            lblTitle.setText(title);
            dialog.setCanceledOnTouchOutside(false);

            TextView txtTitle = (TextView) alertLayout.findViewById(R.id.txtAlertTitle);
            txtTitle.setText(aTitle);

            dialog.show();

            // The listener is attached after show(). This still works because a click cannot be
            // handled before this method returns on the main thread.
            Button btnOk = alertLayout.findViewById(R.id.btnAlertOK);
            btnOk.setOnClickListener(view -> {
                dialog.dismiss();
            });
        } catch (Exception e) {
            Log.e("", e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void buildSimpleDialogClose(String title, String aTitle) {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View alertLayout = inflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);

            final Dialog dialog = new Dialog(this);
            dialog.setContentView(alertLayout);

            TextView lblTitle = alertLayout.findViewById(R.id.txtTitle);
            lblTitle.setText(title);
            dialog.setCanceledOnTouchOutside(false);

            TextView txtTitle = (TextView) alertLayout.findViewById(R.id.txtAlertTitle);
            txtTitle.setText(aTitle);
            dialog.show();

            Button btnOk = alertLayout.findViewById(R.id.btnAlertOK);
            // Returns to the order list with the technician's login and position. The bundle must
            // be filled before serviceVORest is cleared below. A null password or latitude throws
            // here through trim().
            btnOk.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("userTecName", serviceVORest.getUserName());
                bundle.putString("userTecPass", serviceVORest.getUserPass().trim());
                bundle.putString("lat", serviceVORest.getLatitude().trim());
                bundle.putString("long", serviceVORest.getLongitude());
                bundle.putLong("tecId", serviceVORest.getIdTechnician());
                bundle.putLong("roleid", serviceVORest.getRoleid());
                buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(0xb));
                // Cleared once its values are copied. Any later use of serviceVORest in this
                // activity must handle null.
                serviceVORest = null;
                Intent intent = new Intent(VehicleInspectionActivity.this, OsUserListActivity.class);
                intent.putExtras(bundle);
                // CLEAR_TASK together with NEW_TASK empties the current task, so the list becomes
                // its root and back does not return to this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                dialog.dismiss();
            });
        } catch (Exception e) {
            Log.e("", e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Shown when the inspection could not be sent. The caller's message is followed by the
     * offline-save notice.
     */
    private void buildSimpleDialogSalvarInspecao(String title, String aTitle) {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View alertLayout = inflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);

            final Dialog dialog = new Dialog(this);
            dialog.setContentView(alertLayout);

            TextView lblTitle = alertLayout.findViewById(R.id.txtTitle);
            lblTitle.setText(title);
            dialog.setCanceledOnTouchOutside(false);

            TextView txtTitle = (TextView) alertLayout.findViewById(R.id.txtAlertTitle);
            txtTitle.setText(aTitle + "\n\n  Falha na conexão com a internet. A vistoria foi salva offline no dispositivo e tentará ser reenviada automaticamente, quando a conexão se estabilizar. Você também pode reenviar manualmente através do menu de Fila de OS (Canto superior direito da tela inicial do app)");

            Button btnOk = alertLayout.findViewById(R.id.btnAlertOK);
            btnOk.setOnClickListener(view -> {
                // The status is set before salvarInspecao runs, so it is already STATUS_FINALIZADA
                // during that save.
                statusVistoria = Constants.STATUS_FINALIZADA;
                salvarInspecao();
                dialog.dismiss();
            });
            dialog.show();
        } catch (Exception e) {
            Log.e("", e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Resolves a content Uri to the file path in the MediaStore DATA column. It never returns
     * null. The string "Not found" is returned when the query gives no cursor, no rows or a null
     * value, so callers must test for that text.
     */
    public static String getPath(Context context, Uri uri) {  //get path of image in the system.
        String result = null;

        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null,
                null, null);

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // Throws IllegalArgumentException if the provider has no DATA column. The
                    // cursor is still closed in that case.
                    int column_index = cursor.getColumnIndexOrThrow(proj[0]);
                    result = cursor.getString(column_index);
                }
            } finally {
                cursor.close();
            }
        }
        if (result == null) {
            result = "Not found";
        }
        return result;
    }

    /**
     * Stores the inspection only when none exists yet for the same order service id. An existing
     * record is left unchanged, so later edits to the passed object are not written here.
     */
    private void saveVehicleInspection(VehicleInspection vehicleInspection){
        VehicleInspection osExists = VehicleInspectionDAO.get(getApplicationContext(), vehicleInspection.getOrderServiceId());

        if(osExists == null){
            VehicleInspectionDAO.insert(this, vehicleInspection);
        }
    }

    @Override
    public void onBackPressed() {
        // The draft is saved before super, because super.onBackPressed() may finish this activity.
        saveDraftVistoria();
        super.onBackPressed();
    }

    // Saves the form as a draft inspection: inserts a new draft, or updates the stored one.
    private void saveDraftVistoria() {

        // Kept in the field so the update branch can read the stored draft's row id. A null result
        // leads to insert; anything else leads to an update of that draft.
        vehicleInspectionPartialSaveDTO = VehicleInspectionPartialSaveDAO.get(this);

        if (vehicleInspectionPartialSaveDTO == null) {

            // When validation fails, nothing is stored and the method returns with no other
            // effect.
            if (validateSalvarDados()) {

                VehicleInspectionPartialSaveDTO vehicleInspectionPartialSave = new VehicleInspectionPartialSaveDTO();

                //REGISTRAR CONFORMIDADE PLACA
                PlateAccordingVehicleInspection plateAccordingVehicleInspection = new PlateAccordingVehicleInspection();
                // Only 0 counts as according. Any other value, including the initial -1, records a
                // non-conformity. Its kind comes from typePlateConforming and its description from
                // the typed text, which is an empty string rather than null when the field is
                // blank.
                if (plateConforming == 0) {
                    plateAccordingVehicleInspection.setAccording(true);
                    plateAccordingVehicleInspection.setPlateCompliance(null);
                    plateAccordingVehicleInspection.setDescription(null);
                    // Set to null on the according branch, so a path still held in
                    // currentPhotoPathPlateNotConforming is not saved.
                    vehicleInspectionPartialSave.setPhotoPathPlateNotConforming(null);
                } else {
                    plateAccordingVehicleInspection.setAccording(false);
                    plateAccordingVehicleInspection.setPlateCompliance(typePlateConforming);
                    plateAccordingVehicleInspection.setDescription(editTextPlateNotConforming.getText().toString());
                    vehicleInspectionPartialSave.setPhotoPathPlateNotConforming(currentPhotoPathPlateNotConforming);
                }

                //REGISTRAR CONFORMIDADE CHASSI
                ChassiAccordingVehicleInspection chassiAccordingVehicleInspection = new ChassiAccordingVehicleInspection();
                // Same rule as the plate: only 0 is according. The kind comes from
                // typeChassiConforming.
                if (chassiConforming == 0) {
                    chassiAccordingVehicleInspection.setAccording(true);
                    chassiAccordingVehicleInspection.setChassiCompliance(null);
                    chassiAccordingVehicleInspection.setDescription(null);
                    vehicleInspectionPartialSave.setPhotoPathChassiNotConforming(null);
                } else {
                    chassiAccordingVehicleInspection.setAccording(false);
                    chassiAccordingVehicleInspection.setChassiCompliance(typeChassiConforming);
                    chassiAccordingVehicleInspection.setDescription(editTextChassiNotConforming.getText().toString());
                    vehicleInspectionPartialSave.setPhotoPathChassiNotConforming(currentPhotoPathChassiNotConforming);
                }

                //REGISTRAR CONFORMIDADE DOCUMENTO CRLV
                DocumentVehicleInspection documentVehicleInspection = new DocumentVehicleInspection();
                // Same rule as the plate: only 0 is according. The kind comes from
                // typeCrlvDocumentConforming.
                if (crlvDocumentConforming == 0) {
                    documentVehicleInspection.setAccording(true);
                    documentVehicleInspection.setDocumentCompliance(null);
                    documentVehicleInspection.setDescription(null);
                    vehicleInspectionPartialSave.setPhotoPathClrvDocumentNotConforming(null);
                } else {
                    documentVehicleInspection.setAccording(false);
                    documentVehicleInspection.setDocumentCompliance(typeCrlvDocumentConforming);
                    documentVehicleInspection.setDescription(editTextDocumentNotConforming.getText().toString());
                    vehicleInspectionPartialSave.setPhotoPathClrvDocumentNotConforming(currentPhotoPathClrvDocumentNotConforming);
                }

                //REGISTRAR CONFORMIDADE PAINEL
                PanelAccordingVehicleInspection panelAccordingVehicleInspection = new PanelAccordingVehicleInspection();
                // The mapping here runs the other way from the three checks above. Value 0 records
                // according and keeps the description and photo. Any other value, including -1,
                // records not according and clears both.
                if (anomalyConforming == 0) {
                    panelAccordingVehicleInspection.setAccording(true);
                    panelAccordingVehicleInspection.setDescription(editTextAnomalyNotConforming.getText().toString());
                    vehicleInspectionPartialSave.setPhotoPathAnomalyNotConforming(currentPhotoPathAnomalyNotConforming);
                } else {
                    panelAccordingVehicleInspection.setAccording(false);
                    panelAccordingVehicleInspection.setDescription(null);
                    vehicleInspectionPartialSave.setPhotoPathAnomalyNotConforming(null);
                }

                //REGISTRAR CONFORMIDADE SUHAI
                SuhaiAccordingVehicleInspection suhaiAccordingVehicleInspection = new SuhaiAccordingVehicleInspection();

                // Three cases. With 0 and 0: according and authorized, with the description from
                // the non-conforming field and both the non-conforming and checklist photos. With
                // 0 and 1: according but not authorized, with the description from the
                // no-authorization field and only that photo. With suhaiConforming 1: not
                // according and not authorized, with no description and only the checklist photo.
                // Any other combination, such as either value still at -1, leaves the object and
                // all Suhai photo paths unset.
                if (suhaiConforming == 0 && suhaiAuthorization == 0) {
                    suhaiAccordingVehicleInspection.setAccording(true);
                    suhaiAccordingVehicleInspection.setDescription(editTextSuhaiNotConforming.getText().toString());
                    suhaiAccordingVehicleInspection.setSuhaiAuthorization(true);
                    vehicleInspectionPartialSave.setPhotoPathSuhaiNotConforming(currentPhotoPathSuhaiNotConforming);
                    vehicleInspectionPartialSave.setPhotoPathSuhaiCheckList(currentPhotoPathSuhaiCheckList);
                } else if (suhaiConforming == 0 && suhaiAuthorization == 1) {
                    suhaiAccordingVehicleInspection.setAccording(true);
                    suhaiAccordingVehicleInspection.setDescription(editTextSuhaiNoAutorizate.getText().toString());
                    suhaiAccordingVehicleInspection.setSuhaiAuthorization(false);
                    vehicleInspectionPartialSave.setPhotoPathSuhaiNotAutorization(currentPhotoPathSuhaiNotAutorization);
                } else if (suhaiConforming == 1) {
                    suhaiAccordingVehicleInspection.setAccording(false);
                    suhaiAccordingVehicleInspection.setSuhaiAuthorization(false);
                    vehicleInspectionPartialSave.setPhotoPathSuhaiCheckList(currentPhotoPathSuhaiCheckList);
                }

                //REGISTRAR CONFORMIDADE AVARIA
                PlateDamageVehicleInspection plateDamageVehicleInspection = new PlateDamageVehicleInspection();
                // Same mapping as the panel check: 0 keeps the description and photo, and anything
                // else clears them.
                if (breakdownsConforming == 0) {
                    plateDamageVehicleInspection.setAccording(true);
                    plateDamageVehicleInspection.setDescription(editTextBreakdownsNotConforming.getText().toString());
                    vehicleInspectionPartialSave.setPhotoPathBreakdownsNotConforming(currentPhotoPathBreakdownsNotConforming);
                } else {
                    plateDamageVehicleInspection.setAccording(false);
                    plateDamageVehicleInspection.setDescription(null);
                    vehicleInspectionPartialSave.setPhotoPathBreakdownsNotConforming(null);
                }

                // Parsed only when non-empty. Text that is not a valid long throws
                // NumberFormatException here, outside the try around the save. In that case the
                // draft is not stored and the exception leaves this method.
                if (!editTextNumberOS.getText().toString().isEmpty()) {
                    vehicleInspectionPartialSave.setOrderServiceId(Long.parseLong(editTextNumberOS.getText().toString()));
                }
                // Only the identifier matching the selection is stored. At -1, neither plate nor
                // chassis is set.
                if (typePlateChassi == 0) {
                    vehicleInspectionPartialSave.setPlate(editTextPlate.getText().toString());
                } else if (typePlateChassi == 1) {
                    vehicleInspectionPartialSave.setChassi(editTextChassi.getText().toString());
                }
                // These observations are skipped when blank, so they stay unset instead of holding
                // an empty string. The same texts may also appear above as descriptions when the
                // matching branch is taken.
                if (!editTextAnomalyNotConforming.getText().toString().isEmpty()) {
                    vehicleInspectionPartialSave.setObsAnomalyNotConforming(editTextAnomalyNotConforming.getText().toString());
                }
                if (!editTextSuhaiNoAutorizate.getText().toString().isEmpty()) {
                    vehicleInspectionPartialSave.setObsSuhaiNoAutorizate(editTextSuhaiNoAutorizate.getText().toString());
                }
                // The same value is stored again below as the queue copy.
                vehicleInspectionPartialSave.setTypeVehicle(typeSelectVehicle);
                // user must be set before this method runs, since it is dereferenced here without
                // a check.
                vehicleInspectionPartialSave.setUserId(user.getId());
                vehicleInspectionPartialSave.setUserLogin(user.getLogin());
                vehicleInspectionPartialSave.setPhotoPathAFrontDriver(currentPhotoPathAFrontDriver);
                vehicleInspectionPartialSave.setPhotoPathABackPassenger(currentPhotoPathABackPassenger);
                vehicleInspectionPartialSave.setPhotoPathAPhotoPlate(currentPhotoPathAPhotoPlate);
                vehicleInspectionPartialSave.setPhotoPathAEngineSharing(currentPhotoPathAEngineSharing);
                vehicleInspectionPartialSave.setPhotoPathAChassiRecording(currentPhotoPathAChassiRecording);
                vehicleInspectionPartialSave.setPhotoPathADashboard(currentPhotoPathADashboard);
                vehicleInspectionPartialSave.setPhotoPathAVehicleDocumento(currentPhotoPathAVehicleDocumento);
                vehicleInspectionPartialSave.setPhotoPathCFrontDriver(currentPhotoPathCFrontDriver);
                vehicleInspectionPartialSave.setPhotoPathCPassengerSide(currentPhotoPathCPassengerSide);
                vehicleInspectionPartialSave.setPhotoPathCEngineSharing(currentPhotoPathCEngineSharing);
                vehicleInspectionPartialSave.setPhotoPathCBackPhoto(currentPhotoPathCBackPhoto);
                vehicleInspectionPartialSave.setPhotoPathCPlate(currentPhotoPathCPlate);
                vehicleInspectionPartialSave.setPhotoPathCChassiRecording(currentPhotoPathCChassiRecording);
                vehicleInspectionPartialSave.setPhotoPathCDashboard(currentPhotoPathCDashboard);
                vehicleInspectionPartialSave.setPhotoPathCVehicleDocumento(currentPhotoPathCVehicleDocumento);
                vehicleInspectionPartialSave.setPhotoPathMFrontDriver(currentPhotoPathMFrontDriver);
                vehicleInspectionPartialSave.setPhotoPathMRightSide(currentPhotoPathMRightSide);
                vehicleInspectionPartialSave.setPhotoPathMBack(currentPhotoPathMBack);
                vehicleInspectionPartialSave.setPhotoPathMPlate(currentPhotoPathMPlate);
                vehicleInspectionPartialSave.setPhotoPathMLeftSide(currentPhotoPathMLeftSide);
                vehicleInspectionPartialSave.setPhotoPathMDashboard(currentPhotoPathMDashboard);
                vehicleInspectionPartialSave.setPhotoPathMChassiRecord(currentPhotoPathMChassiRecord);
                vehicleInspectionPartialSave.setPhotoPathMVehicleDocumento(currentPhotoPathMVehicleDocumento);
                vehicleInspectionPartialSave.setPlateAccording(plateAccordingVehicleInspection);
                vehicleInspectionPartialSave.setChassiAccording(chassiAccordingVehicleInspection);
                vehicleInspectionPartialSave.setDocument(documentVehicleInspection);
                vehicleInspectionPartialSave.setPanelAccording(panelAccordingVehicleInspection);
                vehicleInspectionPartialSave.setSuhaiAccording(suhaiAccordingVehicleInspection);
                vehicleInspectionPartialSave.setDamage(plateDamageVehicleInspection);

                // Raw selector values, stored next to the objects built from them, so the ints
                // behind each choice are kept as well as the result.
                vehicleInspectionPartialSave.setQueueTypePlateChassi(typePlateChassi);
                vehicleInspectionPartialSave.setQueueTypeSelectVehicle(typeSelectVehicle);
                vehicleInspectionPartialSave.setQueueTypePlateConforming(typePlateConforming);
                vehicleInspectionPartialSave.setQueueTypeCrlvDocumentConforming(typeCrlvDocumentConforming);
                vehicleInspectionPartialSave.setQueuePlateConforming(plateConforming);
                vehicleInspectionPartialSave.setQueueChassiConforming(chassiConforming);
                vehicleInspectionPartialSave.setQueueBreakdownsConforming(breakdownsConforming);
                vehicleInspectionPartialSave.setQueueCrlvDocumentConforming(crlvDocumentConforming);
                vehicleInspectionPartialSave.setQueueAnomalyConforming(anomalyConforming);
                vehicleInspectionPartialSave.setQueueSuhaiConforming(suhaiConforming);
                vehicleInspectionPartialSave.setQueueSuhaiAuthorization(suhaiAuthorization);


                // Day/month/year with 24-hour time to the minute, no seconds and no zone, in the
                // device's default time zone. Two saves within the same minute produce the same
                // text.
                SimpleDateFormat s = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                String format = s.format(new Date());
                System.out.println(format);

                vehicleInspectionPartialSave.setUpdateDate(format);

                try {
                    // Failures are only logged. The method returns normally either way, so the
                    // caller cannot tell whether the draft was stored.
                    VehicleInspectionPartialSaveDAO.insert(this, vehicleInspectionPartialSave);
                } catch (Exception e) {
                    Log.e("", String.valueOf(e.getMessage()));
                }


            }

        } else {

            // Built the same way as in the insert branch. The two copies must change together, or
            // a draft would be stored differently on its first save than on later ones.
            if (validateSalvarDados()) {

                // A fresh object, so nothing from the stored draft carries over except the row id
                // set below. Fields the form does not supply are left unset on this object.
                VehicleInspectionPartialSaveDTO vehicleInspectionPartialSave = new VehicleInspectionPartialSaveDTO();

                //REGISTRAR CONFORMIDADE PLACA
                PlateAccordingVehicleInspection plateAccordingVehicleInspection = new PlateAccordingVehicleInspection();
                if (plateConforming == 0) {
                    plateAccordingVehicleInspection.setAccording(true);
                    plateAccordingVehicleInspection.setPlateCompliance(null);
                    plateAccordingVehicleInspection.setDescription(null);
                    vehicleInspectionPartialSave.setPhotoPathPlateNotConforming(null);
                } else {
                    plateAccordingVehicleInspection.setAccording(false);
                    plateAccordingVehicleInspection.setPlateCompliance(typePlateConforming);
                    plateAccordingVehicleInspection.setDescription(editTextPlateNotConforming.getText().toString());
                    vehicleInspectionPartialSave.setPhotoPathPlateNotConforming(currentPhotoPathPlateNotConforming);
                }

                //REGISTRAR CONFORMIDADE CHASSI
                ChassiAccordingVehicleInspection chassiAccordingVehicleInspection = new ChassiAccordingVehicleInspection();
                if (chassiConforming == 0) {
                    chassiAccordingVehicleInspection.setAccording(true);
                    chassiAccordingVehicleInspection.setChassiCompliance(null);
                    chassiAccordingVehicleInspection.setDescription(null);
                    vehicleInspectionPartialSave.setPhotoPathChassiNotConforming(null);
                } else {
                    chassiAccordingVehicleInspection.setAccording(false);
                    chassiAccordingVehicleInspection.setChassiCompliance(typeChassiConforming);
                    chassiAccordingVehicleInspection.setDescription(editTextChassiNotConforming.getText().toString());
                    vehicleInspectionPartialSave.setPhotoPathChassiNotConforming(currentPhotoPathChassiNotConforming);
                }

                //REGISTRAR CONFORMIDADE DOCUMENTO CRLV
                DocumentVehicleInspection documentVehicleInspection = new DocumentVehicleInspection();
                if (crlvDocumentConforming == 0) {
                    documentVehicleInspection.setAccording(true);
                    documentVehicleInspection.setDocumentCompliance(null);
                    documentVehicleInspection.setDescription(null);
                    vehicleInspectionPartialSave.setPhotoPathClrvDocumentNotConforming(null);
                } else {
                    documentVehicleInspection.setAccording(false);
                    documentVehicleInspection.setDocumentCompliance(typeCrlvDocumentConforming);
                    documentVehicleInspection.setDescription(editTextDocumentNotConforming.getText().toString());
                    vehicleInspectionPartialSave.setPhotoPathClrvDocumentNotConforming(currentPhotoPathClrvDocumentNotConforming);
                }

                //REGISTRAR CONFORMIDADE PAINEL
                PanelAccordingVehicleInspection panelAccordingVehicleInspection = new PanelAccordingVehicleInspection();
                // Same 0-keeps-description mapping as the panel check in the insert branch.
                if (anomalyConforming == 0) {
                    panelAccordingVehicleInspection.setAccording(true);
                    panelAccordingVehicleInspection.setDescription(editTextAnomalyNotConforming.getText().toString());
                    vehicleInspectionPartialSave.setPhotoPathAnomalyNotConforming(currentPhotoPathAnomalyNotConforming);
                } else {
                    panelAccordingVehicleInspection.setAccording(false);
                    panelAccordingVehicleInspection.setDescription(null);
                    vehicleInspectionPartialSave.setPhotoPathAnomalyNotConforming(null);
                }

                //REGISTRAR CONFORMIDADE SUHAI
                SuhaiAccordingVehicleInspection suhaiAccordingVehicleInspection = new SuhaiAccordingVehicleInspection();

                // Same three cases as in the insert branch. Any other combination leaves the Suhai
                // object and photo paths unset.
                if (suhaiConforming == 0 && suhaiAuthorization == 0) {
                    suhaiAccordingVehicleInspection.setAccording(true);
                    suhaiAccordingVehicleInspection.setDescription(editTextSuhaiNotConforming.getText().toString());
                    suhaiAccordingVehicleInspection.setSuhaiAuthorization(true);
                    vehicleInspectionPartialSave.setPhotoPathSuhaiNotConforming(currentPhotoPathSuhaiNotConforming);
                    vehicleInspectionPartialSave.setPhotoPathSuhaiCheckList(currentPhotoPathSuhaiCheckList);
                } else if (suhaiConforming == 0 && suhaiAuthorization == 1) {
                    suhaiAccordingVehicleInspection.setAccording(true);
                    suhaiAccordingVehicleInspection.setDescription(editTextSuhaiNoAutorizate.getText().toString());
                    suhaiAccordingVehicleInspection.setSuhaiAuthorization(false);
                    vehicleInspectionPartialSave.setPhotoPathSuhaiNotAutorization(currentPhotoPathSuhaiNotAutorization);
                } else if (suhaiConforming == 1) {
                    suhaiAccordingVehicleInspection.setAccording(false);
                    suhaiAccordingVehicleInspection.setSuhaiAuthorization(false);
                    vehicleInspectionPartialSave.setPhotoPathSuhaiCheckList(currentPhotoPathSuhaiCheckList);
                }

                //REGISTRAR CONFORMIDADE AVARIA
                PlateDamageVehicleInspection plateDamageVehicleInspection = new PlateDamageVehicleInspection();
                if (breakdownsConforming == 0) {
                    plateDamageVehicleInspection.setAccording(true);
                    plateDamageVehicleInspection.setDescription(editTextBreakdownsNotConforming.getText().toString());
                    vehicleInspectionPartialSave.setPhotoPathBreakdownsNotConforming(currentPhotoPathBreakdownsNotConforming);
                } else {
                    plateDamageVehicleInspection.setAccording(false);
                    plateDamageVehicleInspection.setDescription(null);
                    vehicleInspectionPartialSave.setPhotoPathBreakdownsNotConforming(null);
                }

                // Same parsing as in the insert branch: non-numeric text throws here, before the
                // update is attempted.
                if (!editTextNumberOS.getText().toString().isEmpty()) {
                    vehicleInspectionPartialSave.setOrderServiceId(Long.parseLong(editTextNumberOS.getText().toString()));
                }
                if (typePlateChassi == 0) {
                    vehicleInspectionPartialSave.setPlate(editTextPlate.getText().toString());
                } else if (typePlateChassi == 1) {
                    vehicleInspectionPartialSave.setChassi(editTextChassi.getText().toString());
                }
                if (!editTextAnomalyNotConforming.getText().toString().isEmpty()) {
                    vehicleInspectionPartialSave.setObsAnomalyNotConforming(editTextAnomalyNotConforming.getText().toString());
                }
                if (!editTextSuhaiNoAutorizate.getText().toString().isEmpty()) {
                    vehicleInspectionPartialSave.setObsSuhaiNoAutorizate(editTextSuhaiNoAutorizate.getText().toString());
                }
                vehicleInspectionPartialSave.setTypeVehicle(typeSelectVehicle);
                vehicleInspectionPartialSave.setUserId(user.getId());
                vehicleInspectionPartialSave.setUserLogin(user.getLogin());
                vehicleInspectionPartialSave.setPhotoPathAFrontDriver(currentPhotoPathAFrontDriver);
                vehicleInspectionPartialSave.setPhotoPathABackPassenger(currentPhotoPathABackPassenger);
                vehicleInspectionPartialSave.setPhotoPathAPhotoPlate(currentPhotoPathAPhotoPlate);
                vehicleInspectionPartialSave.setPhotoPathAEngineSharing(currentPhotoPathAEngineSharing);
                vehicleInspectionPartialSave.setPhotoPathAChassiRecording(currentPhotoPathAChassiRecording);
                vehicleInspectionPartialSave.setPhotoPathADashboard(currentPhotoPathADashboard);
                vehicleInspectionPartialSave.setPhotoPathAVehicleDocumento(currentPhotoPathAVehicleDocumento);
                vehicleInspectionPartialSave.setPhotoPathCFrontDriver(currentPhotoPathCFrontDriver);
                vehicleInspectionPartialSave.setPhotoPathCPassengerSide(currentPhotoPathCPassengerSide);
                vehicleInspectionPartialSave.setPhotoPathCEngineSharing(currentPhotoPathCEngineSharing);
                vehicleInspectionPartialSave.setPhotoPathCBackPhoto(currentPhotoPathCBackPhoto);
                vehicleInspectionPartialSave.setPhotoPathCPlate(currentPhotoPathCPlate);
                vehicleInspectionPartialSave.setPhotoPathCChassiRecording(currentPhotoPathCChassiRecording);
                vehicleInspectionPartialSave.setPhotoPathCDashboard(currentPhotoPathCDashboard);
                vehicleInspectionPartialSave.setPhotoPathCVehicleDocumento(currentPhotoPathCVehicleDocumento);
                vehicleInspectionPartialSave.setPhotoPathMFrontDriver(currentPhotoPathMFrontDriver);
                vehicleInspectionPartialSave.setPhotoPathMRightSide(currentPhotoPathMRightSide);
                vehicleInspectionPartialSave.setPhotoPathMBack(currentPhotoPathMBack);
                vehicleInspectionPartialSave.setPhotoPathMPlate(currentPhotoPathMPlate);
                vehicleInspectionPartialSave.setPhotoPathMLeftSide(currentPhotoPathMLeftSide);
                vehicleInspectionPartialSave.setPhotoPathMDashboard(currentPhotoPathMDashboard);
                vehicleInspectionPartialSave.setPhotoPathMChassiRecord(currentPhotoPathMChassiRecord);
                vehicleInspectionPartialSave.setPhotoPathMVehicleDocumento(currentPhotoPathMVehicleDocumento);
                vehicleInspectionPartialSave.setPlateAccording(plateAccordingVehicleInspection);
                vehicleInspectionPartialSave.setChassiAccording(chassiAccordingVehicleInspection);
                vehicleInspectionPartialSave.setDocument(documentVehicleInspection);
                vehicleInspectionPartialSave.setPanelAccording(panelAccordingVehicleInspection);
                vehicleInspectionPartialSave.setSuhaiAccording(suhaiAccordingVehicleInspection);
                vehicleInspectionPartialSave.setDamage(plateDamageVehicleInspection);

                vehicleInspectionPartialSave.setQueueTypePlateChassi(typePlateChassi);
                vehicleInspectionPartialSave.setQueueTypeSelectVehicle(typeSelectVehicle);
                vehicleInspectionPartialSave.setQueueTypePlateConforming(typePlateConforming);
                vehicleInspectionPartialSave.setQueueTypeCrlvDocumentConforming(typeCrlvDocumentConforming);
                vehicleInspectionPartialSave.setQueuePlateConforming(plateConforming);
                vehicleInspectionPartialSave.setQueueChassiConforming(chassiConforming);
                vehicleInspectionPartialSave.setQueueBreakdownsConforming(breakdownsConforming);
                vehicleInspectionPartialSave.setQueueCrlvDocumentConforming(crlvDocumentConforming);
                vehicleInspectionPartialSave.setQueueAnomalyConforming(anomalyConforming);
                vehicleInspectionPartialSave.setQueueSuhaiConforming(suhaiConforming);
                vehicleInspectionPartialSave.setQueueSuhaiAuthorization(suhaiAuthorization);

                // The row id decides which stored draft the update targets. This path sets no
                // update date.
                vehicleInspectionPartialSave.setRowID(vehicleInspectionPartialSaveDTO.getRowID());

                try {
                    // As with insert, failures are only logged and the method returns normally.
                    VehicleInspectionPartialSaveDAO.update(this, vehicleInspectionPartialSave);
                } catch (Exception e) {
                    Log.e("", String.valueOf(e.getMessage()));
                }

            }

        }

    }

    private boolean validateSalvarDados() {
        // True as soon as any single field holds a value.
        return !editTextNumberOS.getText().toString().isEmpty() ||
                typePlateChassi != -1 ||
                typeSelectVehicle != -1 ||
                plateConforming != -1 ||
                chassiConforming != -1 ||
                crlvDocumentConforming != -1 ||
                anomalyConforming != -1 ||
                suhaiConforming != -1;
    }

    private boolean checkCameraRelatedPermissionsMissing() {
        int permission1 = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        // Photos go to the app's own external files directory, which needs no storage permission.
        return permission1 != PackageManager.PERMISSION_GRANTED;
    }

    // Starts the camera and returns the path of the file the photo will be written to,
    // or the given path unchanged when no capture was started.
    public String takePicture(int reqCode, String currentPhotoPath) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an app able to take photos, nothing starts and the given path is returned
        // unchanged.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            if (checkCameraRelatedPermissionsMissing()) {
                modalPermissaoCamera(this);
            } else {
                File photoFile = createTempPhoto();
                if (photoFile != null) {
                    // The authority must match the FileProvider authority the app declares, or
                    // getUriForFile throws.
                    Uri photoURI = FileProvider.getUriForFile(this,
                            "com.br.evnovia.scotmob.fileprovider",
                            photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // Camera results written to EXTRA_OUTPUT carry no file path, so callers must
                    // keep this returned path to find the photo.
                    currentPhotoPath = photoFile.getAbsolutePath();
                    startActivityForResult(takePictureIntent, reqCode);
                }
            }
        }
        return currentPhotoPath;
    }

    public void showPicture(Bitmap imageBitmap) {
        if (imageBitmap != null) {
            View dialogView = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);

            Dialog dialog = new Dialog(this);

            dialog.setContentView(dialogView);

            ImageButton btnClose = dialogView.findViewById(R.id.btn_close);
            btnClose.setOnClickListener(v -> dialog.dismiss());

            PhotoView photoView = dialogView.findViewById(R.id.photo_view_picture);
            photoView.setImageBitmap(imageBitmap);

            dialog.show();
            // The full-screen size is set after show() so it applies to the window the dialog
            // actually displays.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private File createTempPhoto() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // Each capture gets its own folder named by the second it was taken, in the form
        // yyyyMMdd_HHmmss.
        File storageDir = new File(getExternalFilesDir(DIRECTORY_NAME), timeStamp);

        // mkdirs() returns false when the directory already exists, so only a missing directory
        // aborts the capture.
        if (!storageDir.mkdirs() && !storageDir.isDirectory()) {
            Log.e("VehicleInspectionActivity", "Erro ao criar o diret\u00f3rio de armazenamento");
            return null;
        }

        String fileName = "PNG_" + timeStamp;
        File imagem = null;
        try {
            // createTempFile appends random characters to the name, so two captures in the same
            // second still get distinct files.
            imagem = File.createTempFile(fileName, ".png", storageDir);
        } catch (IOException e) {
            Log.e("VehicleInspectionActivity", "Erro ao criar o arquivo tempor\u00e1rio", e);
        }

        return imagem;
    }
}
