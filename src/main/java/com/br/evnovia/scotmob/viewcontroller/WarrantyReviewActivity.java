package com.br.evnovia.scotmob.viewcontroller;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.br.evnovia.scotmob.dal.QueueWarrantyReviewPartialSaveDAO;
import com.br.evnovia.scotmob.dal.UserModelDAO;
import com.br.evnovia.scotmob.dto.QueueWarrantyReviewPartialSaveDTO;
import com.br.evnovia.scotmob.model.Observation;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.github.clans.fab.FloatingActionButton;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;
import java.text.SimpleDateFormat;
import android.media.ExifInterface;
import android.util.Log;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.io.File;
import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import androidx.core.app.ActivityCompat;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.google.android.material.snackbar.Snackbar;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Locale;
import android.app.ProgressDialog;
import com.br.evnovia.scotmob.enums.TypeProduct;
import com.br.evnovia.scotmob.enums.TypeRevisionWarranty;
import com.br.evnovia.scotmob.model.Question;
import com.br.evnovia.scotmob.model.WarrantyReview;
import com.br.evnovia.scotmob.util.APIInterface;
import com.br.evnovia.scotmob.util.ApiClient;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.LinkContingencyUtils;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.br.evnovia.scotmob.dal.QueueWarrantyReviewDAO;
import com.br.evnovia.scotmob.enums.TypeReclamation;
import com.br.evnovia.scotmob.model.QueueWarrantyReview;
import com.br.evnovia.tecnica.services.QueueWarrantyReviewService;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import com.br.evnovia.scotmob.dal.NoShowDAO;
import com.br.evnovia.scotmob.model.NoShow;
import com.br.evnovia.scotmob.util.MessageUtil;
import com.br.evnovia.scotmob.wsrestclient.UserRESTful;
import android.app.TimePickerDialog;
import android.provider.MediaStore;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.TimePicker;
import androidx.core.content.FileProvider;
import com.br.evnovia.scotmob.adapter.GprNoShowListViewAdapter;
import com.br.evnovia.scotmob.dal.QueueServiceOrderNotPerformedDAO;
import com.br.evnovia.scotmob.enums.NoShowEnum;
import com.br.evnovia.scotmob.model.GprVo;
import com.br.evnovia.scotmob.model.QueueServiceOrderNotPerformed;
import com.br.evnovia.scotmob.model.ServiceOrderNotPerformed;
import com.br.evnovia.scotmob.util.GpsTracker;
import com.github.chrisbanes.photoview.PhotoView;
import java.net.HttpURLConnection;
import java.util.Calendar;
import android.widget.ArrayAdapter;
import com.br.evnovia.scotmob.util.StringUtil;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

/**
 * Screen for a warranty review of a service order. The GPS kit and the LBS kit each keep 13 photo
 * slots, and each slot has its own bitmap, file path, preview button, text field and request code.
 * The no-show flow has six more slots of its own.
 *
 * Screen for a warranty review. It keeps one path, bitmap and observation field per photo slot,
 * split into a GPS group and an LBS group, and restores a partially saved review into them.
 *
 * Screen state lives in plain fields and is carried across recreation only through the Bundle
 * written in onSaveInstanceState. Each key must be read back with the same getter type it was
 * written with.
 *
 * Screen for a warranty review of a tracker installation. It keeps separate photo sets for GPS and
 * LBS equipment, plus a "no-show" dialog with its own photos. This method rebuilds that state
 * after the activity is recreated.
 *
 * Screen that collects the installation photos for the GPS and LBS checklists. Each photo slot has
 * a file path, a decoded bitmap and a button that opens the photo, all kept in separate fields.
 *
 * Screen for a warranty review: validate() requires the text fields, every radio-style choice, and
 * one photo set that depends on typeEquipament.
 *
 * Screen for a warranty review. finishWarrantyReview turns the collected photos, answers and
 * observations into a multipart request.
 *
 * Warranty review form for a service order. It keeps the form inputs, the GPS and LBS photo paths,
 * and the order context it must hand back to the details screen after saving.
 *
 * Screen for the warranty review of a service order. The code here handles the no-show path: it
 * sends through UserRESTful.sendGPR when online and stores a NoShow row through NoShowDAO when
 * not.
 *
 * Screen where a technician reports a service order that was not performed (no-show). It gathers
 * photos, prints, text fields and a reason from the GPR list, then posts them or stores them on
 * the device.
 *
 * Screen for filling in a warranty review of an installed tracker. It shows the order header, a
 * set of single-choice questions, and a photo checklist for GPS and one for LBS. The screen runs
 * in one of two modes depending on whether an OS number was passed in.
 *
 * Screen for a warranty review form with GPS and LBS photo sections. Its state is saved as one
 * partial record through QueueWarrantyReviewPartialSaveDAO so the form can be resumed.
 */
public class WarrantyReviewActivity extends AppCompatActivity {

    private static final String TAG = "WarrantyReviewActivity";

    /*DADOS DA O.S*/
    /**
     * A separate value restored from the "os" key. It is distinct from numberOS.
     */
    private String os;//numero da os
    private Long id;
    //PHOTO NO SHOW - end
    private long idGprNoShow;
    private long requisitionNumber;
    private String numberOS;
    private String vehiclePlate;
    private String vehicleChassi;
    private String proprietaryName;
    private String vehicleManuFacturer;//Montadora do veículo
    private String vehicleManufacturer;
    private String vehicleModel;//Modelo do veiculo
    /**
     * Starts at 0 and is stored as-is with every save.
     */
    private int osOffline;
    private String dateLastPhysicalInterversion;
    private String technicianNameLastPhysicalInterversion;
    private String revisionSolicitation;
    private String revisionDate;

    /*ITEN - IDENTIFICACAO DO TIPO DE EQUIPAMENTO*/
    private String localService;
    /**
     * Choice fields start at -1 rather than the int default 0, so an untouched choice stays
     * distinct from one stored as 0.
     */
    private int typeEquipament = -1;
    private String equipmentAnalyzed;//Equipamento que esta sendo analisado
    private String equipmentLedStatus;//Numero de LEDS que acendem no equipamento
    /**
     * -1 marks an option the user has not chosen yet. These values reach the enum lookups and
     * setters as they stand.
     */
    private int equipmentCommunicatingOnPlatform = -1;
    private int equipmentCommunicatingOnPlatformOK;
    private String equipmentCommunicatingOnPlatformObservation;
    /**
     * -1 means no option chosen yet. validate() rejects any of these choice fields while it is
     * still below zero.
     */
    // Answers
    /**
     * Same -1 "unanswered" start value for these choices. When Question objects are built, only 0
     * is read as not OK.
     */
    private int installationPatternTracker = -1;
    private int installationPatternTrackerOK;
    private String installationPatternTrackerObservation;
    /**
     * Serial from the partial save. The matching text field is only written when it is non-null.
     */
    private String equipmentSerial;//numero de serie do equipamento
    private int typeRevision = -1;
    private String nameResponsible;
    private int typeProblem = -1;
    private int equipmentSentForAnalysis = -1;
    private int equipmentSentForAnalysisOK;
    private String equipmentSentForAnalysisObservation;
    private int equipmentCommunicatedBench = -1;
    private int equipmentCommunicatedBenchOK;
    private String equipmentCommunicatedBenchObservation;
    private String nameTechnician;//Nome do tecnico
    private String clientName;
    /**
     * These also start at -1 and are saved with the record, but validaParcial does not look at
     * them.
     */
    private int addPhotosGps = -1;
    private int addPhotosLbs = -1;
    private int statusWarrantyReview;
    private Integer statusEnvio;

    //KIT GPS
    /**
     * Display copy of the GPS front plate photo, scaled so its longer side is MAX_SIZE and rotated
     * by EXIF. It stays null when no photo could be loaded.
     */
    // BITMAPS FOTOS
    /**
     * Decoded GPS photos. A slot stays null until a successful result for its request code yields
     * a bitmap.
     *
     * Image for each GPS slot. Each show button reads its field when it is clicked, not when the
     * listener is created, so a bitmap assigned later is what gets shown.
     */
    private Bitmap bitmapGPSFrenteVeiculoPlaca;
    /**
     * Display copies of the GPS photos. Each is set only when its file decodes.
     */
    private Bitmap bitmapGPSLocalizacacaoDispositivoInstalado;
    private Bitmap bitmapGPSDispositivoPosicionando;
    private Bitmap bitmapGPSAlimentacaoPositiva;
    private Bitmap bitmapGPSAlimentacaoNegativa;
    private Bitmap bitmapGPSAlimentacaoPosChaveIgnicaoLigada;
    private Bitmap bitmapGPSAlimentacaoPosChaveIgnicaoDesligada;
    private Bitmap bitmapGPSFotoProblema;
    private Bitmap bitmapGPSFoto1;
    private Bitmap bitmapGPSFoto2;
    private Bitmap bitmapGPSFoto3;
    private Bitmap bitmapGPSFoto4;
    private Bitmap bitmapGPSFoto5;

    /**
     * Absolute path of that photo's file. Null or empty means there is no photo for this slot.
     *
     * The GPS photo paths and the LBS photo paths are parallel sets of thirteen slots. Their
     * Bundle keys copy the field names letter for letter, including the "Localizacacao" spelling
     * here, so a rename must change the key and its reader together.
     */
    //CAMINHOS DAS IMAGENS
    /**
     * File path of each GPS photo slot. onActivityResult reads it after the camera returns, and
     * null or empty means there is nothing to load for that slot.
     */
    // Photos equipment GPS
    /**
     * Photo paths stay null until assigned and are copied into the order unchanged.
     *
     * Photo file path for each GPS checklist slot. A slot stays null until its camera button is
     * pressed, and each press replaces the value with whatever takePicture returns.
     *
     * Photo paths are copied unchanged into the record on every save and stay null until a path is
     * assigned.
     */
    private String currentPhotoPathGPSFrenteVeiculoPlaca;
    /**
     * File paths of the GPS photos, copied from the partial save. A null or empty path skips the
     * matching load.
     */
    private String currentPhotoPathGPSLocalizacacaoDispositivoInstalado;
    private String currentPhotoPathGPSDispositivoPosicionando;
    private String currentPhotoPathGPSAlimentacaoPositiva;
    private String currentPhotoPathGPSAlimentacaoNegativa;
    private String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada;
    private String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada;
    private String currentPhotoPathGPSFotoProblema;
    private String currentPhotoPathGPSFoto1;
    private String currentPhotoPathGPSFoto2;
    private String currentPhotoPathGPSFoto3;
    private String currentPhotoPathGPSFoto4;
    private String currentPhotoPathGPSFoto5;

    /**
     * View buttons for the GPS slots. onActivityResult enables each one and sets it to full
     * opacity only after its photo has been decoded.
     */
    private ImageButton imgBtnShowGPSFrenteVeiculoPlaca;
    private ImageButton imgBtnShowGPSLocalizacacaoDispositivoInstalado;
    private ImageButton imgBtnShowGPSDispositivoPosicionando;
    private ImageButton imgBtnShowGPSAlimentacaoPositiva;
    private ImageButton imgBtnShowGPSAlimentacaoNegativa;
    private ImageButton imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada;
    private ImageButton imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada;
    private ImageButton imgBtnShowGPSFotoProblema;
    private ImageButton imgBtnShowGPSFoto1;
    private ImageButton imgBtnShowGPSFoto2;
    private ImageButton imgBtnShowGPSFoto3;
    private ImageButton imgBtnShowGPSFoto4;
    private ImageButton imgBtnShowGPSFoto5;

    /**
     * Observation text for the GPS front plate photo, filled from the observation DTO.
     */
    // EditTexts
    private EditText editTextGPSFrenteVeiculoPlaca;
    private EditText editTextGPSLocalizacacaoDispositivoInstalado;
    private EditText editTextGPSDispositivoPosicionando;
    private EditText editTextGPSAlimentacaoPositiva;
    private EditText editTextGPSAlimentacaoNegativa;
    private EditText editTextGPSAlimentacaoPosChaveIgnicaoLigada;
    private EditText editTextGPSAlimentacaoPosChaveIgnicaoDesligada;
    private EditText editTextGPSFotoProblema;
    private EditText editTextGPSFoto1;
    private EditText editTextGPSFoto2;
    private EditText editTextGPSFoto3;
    private EditText editTextGPSFoto4;
    private EditText editTextGPSFoto5;

    /**
     * GPS capture request codes run from 1 to 12, and 26 for Foto5. The LBS codes run from 13 to
     * 25 and the no-show codes from 33 to 38, so a returned activity result is routed by its code alone. A new code must
     * not fall inside another block.
     */
    private static final int REQUEST_IMAGE_CAPTURE_GPS_FrenteVeiculoPlaca = 1;
    private static final int REQUEST_IMAGE_CAPTURE_GPS_LocalizacacaoDispositivoInstalado = 2;
    private static final int REQUEST_IMAGE_CAPTURE_GPS_DispositivoPosicionando = 3;
    private static final int REQUEST_IMAGE_CAPTURE_GPS_AlimentacaoPositiva = 4;
    private static final int REQUEST_IMAGE_CAPTURE_GPS_AlimentacaoNegativa = 5;
    private static final int REQUEST_IMAGE_CAPTURE_GPS_AlimentacaoPosChaveIgnicaoLigada = 6;
    private static final int REQUEST_IMAGE_CAPTURE_GPS_AlimentacaoPosChaveIgnicaoDesligada = 7;
    private static final int REQUEST_IMAGE_CAPTURE_GPS_FotoProblema = 8;
    private static final int REQUEST_IMAGE_CAPTURE_GPS_Foto1 = 9;
    private static final int REQUEST_IMAGE_CAPTURE_GPS_Foto2 = 10;
    private static final int REQUEST_IMAGE_CAPTURE_GPS_Foto3 = 11;
    private static final int REQUEST_IMAGE_CAPTURE_GPS_Foto4 = 12;
    private static final int REQUEST_IMAGE_CAPTURE_GPS_Foto5 = 26;
    //----------------------------------------------------------------
    //KIT LBS
    /**
     * Display copies of the LBS photos, built the same way as the GPS ones.
     *
     * Decoded LBS photos, following the same rule as the GPS bitmaps: null until their request
     * code returns a usable photo.
     */
    private Bitmap bitmapLBSFrenteVeiculoPlaca;
    private Bitmap bitmapLBSLocalizacaoDispositivoInstalado;
    private Bitmap bitmapLBSDispositivoPosicionando;
    private Bitmap bitmapLBSAlimentacaoPositivo;
    private Bitmap bitmapLBSAlimentacaoNegativa;
    private Bitmap bitmapLBSAlimentacaoPosChaveIgnicaoLigada;
    private Bitmap bitmapLBSAlimentacaoPosChaveIgnicaoDesligada;
    private Bitmap bitmapLBSFotoProblema;
    private Bitmap bitmapLBSFoto1;
    private Bitmap bitmapLBSFoto2;
    private Bitmap bitmapLBSFoto3;
    private Bitmap bitmapLBSFoto4;
    private Bitmap bitmapLBSFoto5;

    /**
     * File paths of the LBS photos. Null or empty skips that photo.
     */
    // Photos equipment LBS
    /**
     * The LBS slots match the GPS slots except there is no AlimentacaoPositiva entry, so LBS has
     * 12 slots and GPS has 13.
     */
    private String currentPhotoPathLBSFrenteVeiculoPlaca;
    private String currentPhotoPathLBSLocalizacaoDispositivoInstalado;
    private String currentPhotoPathLBSDispositivoPosicionando;
    /**
     * Unlike the GPS field, this one ends in "Positivo". Its Bundle key keeps that spelling, so
     * reading it back as "...Positiva" finds nothing.
     */
    private String currentPhotoPathLBSAlimentacaoPositivo;
    /**
     * The LBS set has no positive-supply photo, unlike the GPS set.
     */
    private String currentPhotoPathLBSAlimentacaoNegativa;
    private String currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada;
    private String currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada;
    private String currentPhotoPathLBSFotoProblema;
    private String currentPhotoPathLBSFoto1;
    private String currentPhotoPathLBSFoto2;
    private String currentPhotoPathLBSFoto3;
    private String currentPhotoPathLBSFoto4;
    private String currentPhotoPathLBSFoto5;

    private ImageButton imgBtnShowLBSFrenteVeiculoPlaca;
    private ImageButton imgBtnShowLBSLocalizacaoDispositivoInstalado;
    /**
     * View buttons for the LBS slots, enabled by the same rule as the GPS buttons.
     */
    private ImageButton imgBtnShowLBSDispositivoPosicionando;
    private ImageButton imgBtnShowLBSAlimentacaoPositivo;
    private ImageButton imgBtnShowLBSAlimentacaoNegativa;
    private ImageButton imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada;
    private ImageButton imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada;
    private ImageButton imgBtnShowLBSFotoProblema;
    private ImageButton imgBtnShowLBSFoto1;
    private ImageButton imgBtnShowLBSFoto2;
    private ImageButton imgBtnShowLBSFoto3;
    private ImageButton imgBtnShowLBSFoto4;
    private ImageButton imgBtnShowLBSFoto5;

    /**
     * Observation field for the LBS front plate photo.
     */
    private EditText editTextLBSFrenteVeiculoPlaca;
    /**
     * Observation fields for the LBS photos, filled from the LBS getters of the observation DTO.
     */
    private EditText editTextLBSLocalizacaoDispositivoInstalado;
    private EditText editTextLBSDispositivoPosicionando;
    private EditText editTextLBSAlimentacaoPositivo;
    private EditText editTextLBSAlimentacaoNegativa;
    private EditText editTextLBSAlimentacaoPosChaveIgnicaoLigada;
    private EditText editTextLBSAlimentacaoPosChaveIgnicaoDesligada;
    private EditText editTextLBSFotoProblema;
    private EditText editTextLBSFoto1;
    private EditText editTextLBSFoto2;
    private EditText editTextLBSFoto3;
    private EditText editTextLBSFoto4;
    private EditText editTextLBSFoto5;

    private static final int REQUEST_IMAGE_CAPTURE_LBS_FrenteVeiculoPlaca = 13;
    private static final int REQUEST_IMAGE_CAPTURE_LBS_LocalizacaoDispositivoInstalado = 14;
    private static final int REQUEST_IMAGE_CAPTURE_LBS_DispositivoPosicionando = 15;
    private static final int REQUEST_IMAGE_CAPTURE_LBS_AlimentacaoPositivo = 16;
    private static final int REQUEST_IMAGE_CAPTURE_LBS_AlimentacaoNegativa = 17;
    private static final int REQUEST_IMAGE_CAPTURE_LBS_AlimentacaoPosChaveIgnicaoLigada = 18;
    private static final int REQUEST_IMAGE_CAPTURE_LBS_AlimentacaoPosChaveIgnicaoDesligada = 19;
    private static final int REQUEST_IMAGE_CAPTURE_LBS_FotoProblema = 20;
    private static final int REQUEST_IMAGE_CAPTURE_LBS_Foto1 = 21;
    private static final int REQUEST_IMAGE_CAPTURE_LBS_Foto2 = 22;
    private static final int REQUEST_IMAGE_CAPTURE_LBS_Foto3 = 23;
    private static final int REQUEST_IMAGE_CAPTURE_LBS_Foto4 = 24;
    private static final int REQUEST_IMAGE_CAPTURE_LBS_Foto5 = 25;
    //----------------------------------------------------------------

    private String storage;
    private Long userId;
    private String userLogin;
    private boolean veioMenu;
    private User user;
    private NetworkUtils networkUtils;
    /**
     * Copied into the record first on each save, then replaced within the same save by an
     * Observation built from the EditTexts.
     */
    private Observation observationDto;
    private ServiceOrderVO serviceVORest;
    private QueueWarrantyReviewPartialSaveDTO queueWarrantyReviewPartialSaveDTO;

    private String sDescricao;
    private String sItem;
    private String sLocAlt;
    private String sLocReserved;
    private String sMaterial;
    private String sOwnerDoc;
    private String sOwnerName;
    private String sReserva;
    private String sScheduleDateTime;
    private String sServiceStatus;
    private String sVehicleBrand;
    private String sVehicleColor;
    private String sVehicleModel;
    private String sVehiclePlate;
    private String sVehicleVin;
    private int sVehicleYear;
    private String sWareHouse;

    private TextView textNumberOS;
    private TextView textVehiclePlate;
    private TextView textProprietary;
    private TextView textReviewDate;

    //EDIT TEXTS
    private EditText editTextHorarioChegada;
    private EditText editTextMotivo;
    private EditText editTextNomeContatoLocal;
    private EditText editTextObservacao;
    /**
     * Input views, bound in inicioDaTela. They are null until that method has run.
     */
    private EditText editTxtEquipmentAnalyzed;
    private EditText editTxtEquipmentLedStatus;
    private EditText editTxtEquipmentSerial;
    private EditText editTxtInstallationPatternTrackerObservation;
    private EditText editTxtLocalService;
    private EditText editTxtOsOffline;
    private EditText editTxtPlateOffline;
    private EditText editTxtResponsibleName;

    private ListView listViewAddPhotosGps;
    private ListView listViewAddPhotosLbs;
    private ListView listViewEquipmentCommunicatedBench;
    private ListView listViewEquipmentSentForAnalysis;
    private ListView listViewInstallationPatternTracker;
    private ListView listViewSelectTypeProblem;
    private ListView listViewTypeEquipament;
    private ListView listViewTypeRevision;
    private ListView listViewequipmentCommunicatingOnPlatform;

    private FloatingActionButton floatingActionButtonFinish;
    private FloatingActionButton floatingActionButtonNaoFeito;
    private FloatingActionButton floatingActionButtonSalvar;

    //Layouts de campo
    private LinearLayout linearLayoutFotoAvariaVeiculo;
    private LinearLayout linearLayoutFotoLocal;
    private LinearLayout linearLayoutFotoLocalInadequado;
    private LinearLayout linearLayoutFotoPlacaRua;
    private LinearLayout linearLayoutPrintContatoSuporte;
    private LinearLayout linearLayoutPrintLigacaoCliente;
    private LinearLayout linearLayoutPhotosVariousGps;
    private LinearLayout linearLayoutPhotosVariousLbs;
    private LinearLayout linearLayoutMotivo;
    private LinearLayout linearLayoutObservacao;
    private LinearLayout linearLayoutTypeEquipamentGps;
    private LinearLayout linearLayoutTypeEquipamentLbs;
    private LinearLayout linearLayoutNomeContatoLocal;
    private LinearLayout linearLayoutInstallationPatternTracker;
    private LinearLayout linearLayoutHorarioChegada;

    private LinearLayout linearLayoutDataOs;
    private LinearLayout linearLayoutOsOffline;
    private LinearLayout linearLayoutDataPlate;
    private LinearLayout linearLayoutDataProprietary;
    private LinearLayout linearLayoutDataRevisiondate;

    //Informação NoShow
    private String sItemsGprNoShow;
	/**
	 * Set to true right after the no-show dialog is shown. Only the Cancel button sets it back to
	 * false; the dismiss calls in the send failure handlers leave it unchanged.
	 */
    private Boolean isOpendedmodalNoShow = false;
    /**
     * -1 means the choice has not been answered. validaParcial treats any other value as input
     * worth saving.
     */
    private int typeReclamation = -1;

    //Atributos fotos NoShow
    //PHOTO NO SHOW - INITIO
    private String currentPhotoPathNoShowFotoLocal;
    /**
     * Bitmaps for the no-show dialog. They are filled only when that dialog was open at save time.
     */
    private Bitmap bitmapNoShowFotoLocal;
    private String currentPhotoPathNoShowFotoRua;
    private Bitmap bitmapNoShowFotoRua;
    private String currentPhotoPathNoShowFotoLocalInadequado;
    private Bitmap bitmapNoShowFotoLocalInadequado;
    private String currentPhotoPathNoShowFotoAvariaVeicular;
    private Bitmap bitmapNoShowFotoAvariaVeicular;
    private String currentPhotoPathNoShowPrintContatoSuporte;
    private Bitmap bitmapNoShowPrintContatoSuporte;
    private String currentPhotoPathNoShowPrintLigacaoCliente;
    private Bitmap bitmapNoShowPrintLigacaoCliente;

    private static final String FILE_PREFIX = "PNG_";
    /**
     * The platform's standard public pictures folder name, not a full path.
     *
     * Photos go under the app-specific external Pictures directory, so no shared-storage path is
     * built here.
     */
    private static final String DIRECTORY_NAME = Environment.DIRECTORY_PICTURES;
    private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL = 33;
    private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_RUA = 34;
    private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL_INADEQUADO = 35;
    private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_AVARIA_VEICULAR = 36;
    private static final int REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_LIGACAO_CLIENTE = 37;
    private static final int REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_CONTATO_SUPORTE = 38;

    //BOTÕES EXIBIR FOTOS
    private Button btnNoShowExibirFotoLocal;
    private Button btnNoShowExibirFotoRua;
    private Button btnNoShowExibirFotoLocalInadequado;
    private Button btnNoShowExibirAvariaVeicular;
    private Button btnNoShowExibirLigacaoCliente;
    private Button btnNoShowExibirContatoSuporte;

    private EditText txtEditNoShowDesc;

    private int typeProduct;

    /**
     * One instance per activity, since SimpleDateFormat is not thread-safe. The pattern gives
     * day/month/year and a 24-hour clock with seconds.
     *
     * Shared by every save. SimpleDateFormat holds mutable state, so format with it only from the
     * UI thread. It writes day/month/year with 24-hour time to the second.
     *
     * Formats replyDate and syncDate as day/month/four-digit year followed by 24-hour time with
     * seconds. SimpleDateFormat is not thread-safe, so this shared instance must only be used on
     * the main thread, as the click handlers below do.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    /**
     * options and matrix are reused by every getBitmap call. Any setting left on them carries over
     * to the next decode.
     */
    private final BitmapFactory.Options options = new BitmapFactory.Options();
    /**
     * Constructed as the identity matrix. Every photo loaded below goes through this one instance,
     * so changing it changes the transform for all slots at once.
     */
    private final Matrix matrix = new Matrix();
    private final Gson gson = new Gson();
    private int MAX_SIZE = 1280;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView and before any view is touched.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warranty_review);

        // The launching intent must carry extras. getExtras returns null when there are none, and
        // the first bundle access would then throw.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        networkUtils = new NetworkUtils(this);

        // getLong returns 0 when "userID" is absent, so the lookup then runs with id 0.
        user = UserModelDAO.getUserModelByID(this, bundle.getLong("userID"));

        // Keys are case-sensitive and must match the caller's exactly, e.g. "vehicleplate" in
        // lower case. A missing string key yields null, and a missing "veioMenu" yields false.
        veioMenu = bundle.getBoolean("veioMenu");
        numberOS = bundle.getString("numberOS");
        vehiclePlate = bundle.getString("vehicleplate");
        vehicleChassi =bundle.getString("chassi");
        vehicleManuFacturer = bundle.getString("vehiclebrand");
        vehicleModel =bundle.getString("vehiclemodel");
        proprietaryName =bundle.getString("vehicleowner");
        nameTechnician = bundle.getString("nameTechnician");
        clientName = bundle.getString("clientName");

        // This must run before the button visibility block at the end of onCreate. That block
        // dereferences floatingActionButtonFinish and floatingActionButtonSalvar, and onCreate
        // never assigns them itself.
        inicioDaTela(bundle);

        // A stored partial save means an earlier review was left unfinished. The user must decide
        // whether to discard it or restore it.
        queueWarrantyReviewPartialSaveDTO = QueueWarrantyReviewPartialSaveDAO.get(this);
        if(queueWarrantyReviewPartialSaveDTO != null){


            // The local captures the object read here, so both dialog handlers act on this same
            // record even if the field is reassigned before the user answers.
            final QueueWarrantyReviewPartialSaveDTO queueWarrantyReview = queueWarrantyReviewPartialSaveDTO;

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Nova Revisão");
            // show() does not block. onCreate carries on to the button setup below, and the chosen
            // branch runs later, after the screen is already built.
            builder.setMessage(R.string.nova_revisao);

            // "Sim" starts a new review by deleting the stored partial save. The form keeps
            // whatever inicioDaTela filled in.
            builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Deletes by the record's id, so only this partial save is removed.
                    QueueWarrantyReviewPartialSaveDAO.delete(WarrantyReviewActivity.this, queueWarrantyReview.getId());
                }
            });

            // "Não" carries on with the earlier review by copying the stored values into the form.
            // This relies on the views already being set up by inicioDaTela.
            builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    populaDadosParcialRevisao(queueWarrantyReview);

                }
            });

            // Back and outside touches cannot dismiss the dialog, so one of the two branches
            // always runs.
            builder.setCancelable(false);
            AlertDialog alert = builder.create();
            alert.show();
        }

        // Exactly one of the two buttons is visible. Coming from the menu shows Save, and any
        // other entry, including a missing flag, shows Finish.
        if(this.veioMenu){
            floatingActionButtonFinish.setVisibility(View.GONE);
            floatingActionButtonSalvar.setVisibility(View.VISIBLE);
        }
        else {
            floatingActionButtonFinish.setVisibility(View.VISIBLE);
            floatingActionButtonSalvar.setVisibility(View.GONE);
        }
    }


    /**
     * Restores a partially saved review from the queue DTO. The order is plain fields first, then
     * text fields, then list selections and section visibility, and finally every saved photo,
     * each decoded, scaled and rotated in turn. The DTO and its observation object must be
     * non-null, and the widgets must already be bound before this runs.
     */
    private void populaDadosParcialRevisao(QueueWarrantyReviewPartialSaveDTO db) {
        this.id = db.getId();
        this.revisionSolicitation = db.getRevisionSolicitation();
        this.revisionDate = db.getRevisionDate();
        this.editTxtPlateOffline.setText(db.getVehiclePlate());
        this.vehicleChassi = db.getVehicleChassi();
        this.vehicleManufacturer = db.getVehicleManufacturer();
        this.vehicleModel = db.getVehicleModel();
        this.storage = db.getStorage();
        this.clientName = db.getClientName();
        this.proprietaryName = db.getProprietaryName();
        this.technicianNameLastPhysicalInterversion = db.getTechnicianNameLastPhysicalInterversion();
        this.dateLastPhysicalInterversion = db.getDateLastPhysicalInterversion();
        this.addPhotosGps = db.getAddPhotoGps();
        this.addPhotosLbs = db.getAddPhotoLbs();
        this.typeEquipament = db.getTypeProduct();
        this.typeReclamation = db.getTypeReclamation();
        this.typeRevision = db.getTypeRevision();

        this.editTxtResponsibleName.setText(db.getNameResponsible());
        this.installationPatternTracker = db.getInstallationPatternTrackerOK();
        this.editTxtInstallationPatternTrackerObservation.setText(db.getInstallationPatternTrackerObservation());
        this.equipmentCommunicatingOnPlatform = db.getEquipmentCommunicatingOnPlatformOK();
        this.equipmentCommunicatingOnPlatformObservation = db.getEquipmentCommunicatingOnPlatformObservation();
        this.equipmentSentForAnalysis = db.getEquipmentSentForAnalysisOK();
        this.equipmentSentForAnalysisObservation = db.getEquipmentSentForAnalysisObservation();
        this.equipmentCommunicatedBench = db.getEquipmentCommunicatedBenchOK();
        this.equipmentCommunicatedBenchObservation = db.getEquipmentCommunicatedBenchObservation();
        this.editTxtLocalService.setText(db.getLocalService());
        this.observationDto = db.getObservationDto();

        // The paths are copied into fields before any image loading, because the photo blocks at
        // the end read these fields rather than the DTO.
        this.currentPhotoPathGPSFrenteVeiculoPlaca = db.getCurrentPhotoPathGPSFrenteVeiculoPlaca();
        this.currentPhotoPathGPSLocalizacacaoDispositivoInstalado = db.getCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado();
        this.currentPhotoPathGPSDispositivoPosicionando = db.getCurrentPhotoPathGPSDispositivoPosicionando();
        this.currentPhotoPathGPSAlimentacaoPositiva = db.getCurrentPhotoPathGPSAlimentacaoPositiva();
        this.currentPhotoPathGPSAlimentacaoNegativa = db.getCurrentPhotoPathGPSAlimentacaoNegativa();
        this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada = db.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada();
        this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada = db.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada();
        this.currentPhotoPathGPSFotoProblema = db.getCurrentPhotoPathGPSFotoProblema();
        this.currentPhotoPathGPSFoto1 = db.getCurrentPhotoPathGPSFoto1();
        this.currentPhotoPathGPSFoto2 = db.getCurrentPhotoPathGPSFoto2();
        this.currentPhotoPathGPSFoto3 = db.getCurrentPhotoPathGPSFoto3();
        this.currentPhotoPathGPSFoto4 = db.getCurrentPhotoPathGPSFoto4();
        this.currentPhotoPathGPSFoto5 = db.getCurrentPhotoPathGPSFoto5();

        this.currentPhotoPathLBSFrenteVeiculoPlaca = db.getCurrentPhotoPathLBSFrenteVeiculoPlaca();
        this.currentPhotoPathLBSLocalizacaoDispositivoInstalado = db.getCurrentPhotoPathLBSLocalizacaoDispositivoInstalado();
        this.currentPhotoPathLBSDispositivoPosicionando = db.getCurrentPhotoPathLBSDispositivoPosicionando();
        this.currentPhotoPathLBSAlimentacaoNegativa = db.getCurrentPhotoPathLBSAlimentacaoNegativa();
        this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada = db.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada();
        this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada = db.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada();
        this.currentPhotoPathLBSFotoProblema = db.getCurrentPhotoPathLBSFotoProblema();
        this.currentPhotoPathLBSFoto1 = db.getCurrentPhotoPathLBSFoto1();
        this.currentPhotoPathLBSFoto2 = db.getCurrentPhotoPathLBSFoto2();
        this.currentPhotoPathLBSFoto3 = db.getCurrentPhotoPathLBSFoto3();
        this.currentPhotoPathLBSFoto4 = db.getCurrentPhotoPathLBSFoto4();
        this.currentPhotoPathLBSFoto5 = db.getCurrentPhotoPathLBSFoto5();

        if (db.getRevisionSolicitation() != null && !db.getRevisionSolicitation().isEmpty()) {
            // A null or empty value is skipped, and osOffline keeps its earlier value. "123" gives
            // 123. A non-numeric value, or one above Integer.MAX_VALUE, throws
            // NumberFormatException outside any try. That ends this method before the text fields,
            // lists and photos below are filled.
            this.osOffline = Integer.parseInt(db.getRevisionSolicitation());
        }

        this.userId = db.getUserId();
        this.userLogin = db.getUserLogin();
        this.equipmentAnalyzed = db.getEquipmentAnalyzed();
        this.equipmentSerial = db.getEquipmentSerial();
        this.equipmentLedStatus = db.getEquipmentLedStatus();

        // getObservationDto() must not return null here, or this line throws and nothing below
        // runs. A null observation string clears the field, since setText(null) shows empty text.
        this.editTextGPSFrenteVeiculoPlaca.setText(db.getObservationDto().getObsGpsFrenteVeiculoPlaca());
        this.editTextGPSLocalizacacaoDispositivoInstalado.setText(db.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado());
        this.editTextGPSDispositivoPosicionando.setText(db.getObservationDto().getObsGpsDispositivoPosicionado());
        this.editTextGPSAlimentacaoPositiva.setText(db.getObservationDto().getObsGpsAlimentacaoPositiva());
        this.editTextGPSAlimentacaoNegativa.setText(db.getObservationDto().getObsGpsAlimentacaoNegativa());
        this.editTextGPSAlimentacaoPosChaveIgnicaoLigada.setText(db.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada());
        this.editTextGPSAlimentacaoPosChaveIgnicaoDesligada.setText(db.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada());
        this.editTextGPSFotoProblema.setText(db.getObservationDto().getObsGpsFotoProblema());
        this.editTextGPSFoto1.setText(db.getObservationDto().getObsGpsFoto1());
        this.editTextGPSFoto2.setText(db.getObservationDto().getObsGpsFoto2());
        this.editTextGPSFoto3.setText(db.getObservationDto().getObsGpsFoto3());
        this.editTextGPSFoto4.setText(db.getObservationDto().getObsGpsFoto4());
        this.editTextGPSFoto5.setText(db.getObservationDto().getObsGpsFoto5());

        this.editTextLBSFrenteVeiculoPlaca.setText(db.getObservationDto().getObsLbsFrenteVeiculoPlaca());
        this.editTextLBSLocalizacaoDispositivoInstalado.setText(db.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado());
        this.editTextLBSDispositivoPosicionando.setText(db.getObservationDto().getObsLbsDispositivoPosicionado());
        this.editTextLBSAlimentacaoNegativa.setText(db.getObservationDto().getObsLbsAlimentacaoNegativa());
        this.editTextLBSAlimentacaoPosChaveIgnicaoLigada.setText(db.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada());
        this.editTextLBSAlimentacaoPosChaveIgnicaoDesligada.setText(db.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada());
        this.editTextLBSFotoProblema.setText(db.getObservationDto().getObsLbsFotoProblema());
        this.editTextLBSFoto1.setText(db.getObservationDto().getObsLbsFoto1());
        this.editTextLBSFoto2.setText(db.getObservationDto().getObsLbsFoto2());
        this.editTextLBSFoto3.setText(db.getObservationDto().getObsLbsFoto3());
        this.editTextLBSFoto4.setText(db.getObservationDto().getObsLbsFoto4());
        this.editTextLBSFoto5.setText(db.getObservationDto().getObsLbsFoto5());

        // A null value leaves the field's existing text instead of clearing it.
        if (db.getEquipmentLedStatus() != null) {
            this.editTxtEquipmentLedStatus.setText(db.getEquipmentLedStatus());
        }

        // Only a non-null value is written, so a missing analysis keeps whatever the field held.
        if (db.getEquipmentAnalyzed() != null) {
            this.editTxtEquipmentAnalyzed.setText(db.getEquipmentAnalyzed());
        }

        // Same null rule as the fields above; an empty string is still written and clears the
        // field.
        if (db.getEquipmentSerial() != null) {
            this.editTxtEquipmentSerial.setText(db.getEquipmentSerial());
        }

        if (db.getLocalService() != null) {
            this.editTxtLocalService.setText(db.getLocalService());
        }

        // An empty string skipped the parse above but still reaches this field, which then shows
        // empty text.
        if (db.getRevisionSolicitation() != null) {
            this.editTxtOsOffline.setText(String.valueOf(db.getRevisionSolicitation()));
        }

        if (db.getInstallationPatternTrackerObservation() != null) {
            this.editTxtInstallationPatternTrackerObservation.setText(db.getInstallationPatternTrackerObservation());
        }

        if (db.getNameResponsible() != null) {
            this.editTxtResponsibleName.setText(db.getNameResponsible());
        }

        // Each list is restored in its own try, so an exception from one list is logged and
        // reported without stopping the lists and photos that follow.
        try {
            if (typeReclamation == 0) {
                // The stored code is used directly as the list position to check, so codes must
                // follow the row order of the list. Values other than 0, 1 or 2 check nothing and
                // leave the list's visibility as it was.
                listViewSelectTypeProblem.setItemChecked(typeReclamation, true);
                listViewSelectTypeProblem.setVisibility(View.VISIBLE);
            } else if (typeReclamation == 1) {
                listViewSelectTypeProblem.setItemChecked(typeReclamation, true);
                listViewSelectTypeProblem.setVisibility(View.VISIBLE);
            } else if (typeReclamation == 2) {
                listViewSelectTypeProblem.setItemChecked(typeReclamation, true);
                listViewSelectTypeProblem.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Only 0 and 1 are handled, each checking its own row. Any other value leaves the list
            // untouched.
            if (installationPatternTracker == 0) {
                listViewInstallationPatternTracker.setItemChecked(installationPatternTracker, true);
                listViewInstallationPatternTracker.setVisibility(View.VISIBLE);
                // As on a click, Não (0) shows the observation layout and Sim (1) hides it.
                linearLayoutInstallationPatternTracker.setVisibility(View.VISIBLE);
            } else if (installationPatternTracker == 1) {
                listViewInstallationPatternTracker.setItemChecked(installationPatternTracker, true);
                listViewInstallationPatternTracker.setVisibility(View.VISIBLE);
                linearLayoutInstallationPatternTracker.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // The stored value is the checked position. Only 0 to 2 make the list visible; other
            // values leave it as it was.
            if (equipmentCommunicatingOnPlatform == 0) {
                listViewequipmentCommunicatingOnPlatform.setItemChecked(equipmentCommunicatingOnPlatform, true);
                listViewequipmentCommunicatingOnPlatform.setVisibility(View.VISIBLE);
            } else if (equipmentCommunicatingOnPlatform == 1 || equipmentCommunicatingOnPlatform == 2) {
                listViewequipmentCommunicatingOnPlatform.setItemChecked(equipmentCommunicatingOnPlatform, true);
                listViewequipmentCommunicatingOnPlatform.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Four positions, 0 to 3, are restored. Any other value leaves the list unchecked and
            // its visibility unchanged.
            if (typeRevision == 0) {
                listViewTypeRevision.setItemChecked(typeRevision, true);
                listViewTypeRevision.setVisibility(View.VISIBLE);
            } else if (typeRevision == 1) {
                listViewTypeRevision.setItemChecked(typeRevision, true);
                listViewTypeRevision.setVisibility(View.VISIBLE);
            } else if (typeRevision == 2 || typeRevision == 3) {
                listViewTypeRevision.setItemChecked(typeRevision, true);
                listViewTypeRevision.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Same rule as the other yes/no lists: 0 or 1 checks that row and shows the list,
            // anything else changes nothing.
            if (equipmentCommunicatedBench == 0) {
                listViewEquipmentCommunicatedBench.setItemChecked(equipmentCommunicatedBench, true);
                listViewEquipmentCommunicatedBench.setVisibility(View.VISIBLE);
            } else if (equipmentCommunicatedBench == 1) {
                listViewEquipmentCommunicatedBench.setItemChecked(equipmentCommunicatedBench, true);
                listViewEquipmentCommunicatedBench.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // The stored value must be 0 or 1 to be shown. Other values leave this list as it was
            // before the call.
            if (equipmentSentForAnalysis == 0) {
                listViewEquipmentSentForAnalysis.setItemChecked(equipmentSentForAnalysis, true);
                listViewEquipmentSentForAnalysis.setVisibility(View.VISIBLE);
            } else if (equipmentSentForAnalysis == 1) {
                listViewEquipmentSentForAnalysis.setItemChecked(equipmentSentForAnalysis, true);
                listViewEquipmentSentForAnalysis.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // 0 shows the GPS section and removes the LBS one; 1 does the reverse. GONE also frees
            // the layout space. Other values leave both sections as they were. Both the GPS and
            // the LBS photos are still loaded below, whatever this value is.
            if (typeEquipament == 0) {
                listViewTypeEquipament.setItemChecked(typeEquipament, true);
                listViewTypeEquipament.setVisibility(View.VISIBLE);
                linearLayoutTypeEquipamentGps.setVisibility(View.VISIBLE);
                linearLayoutTypeEquipamentLbs.setVisibility(View.GONE);
            } else if (typeEquipament == 1) {
                listViewTypeEquipament.setItemChecked(typeEquipament, true);
                listViewTypeEquipament.setVisibility(View.VISIBLE);
                linearLayoutTypeEquipamentLbs.setVisibility(View.VISIBLE);
                linearLayoutTypeEquipamentGps.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // 0 shows the extra GPS photo layout and 1 removes it. The photos for these slots are
            // still decoded below either way, so hiding the layout does not drop saved paths.
            if (addPhotosGps == 0) {
                listViewAddPhotosGps.setItemChecked(addPhotosGps, true);
                listViewAddPhotosGps.setVisibility(View.VISIBLE);
                linearLayoutPhotosVariousGps.setVisibility(View.VISIBLE);
            } else if (addPhotosGps == 1) {
                listViewAddPhotosGps.setItemChecked(addPhotosGps, true);
                listViewAddPhotosGps.setVisibility(View.VISIBLE);
                linearLayoutPhotosVariousGps.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Same rule as for the GPS photos: 0 shows the extra LBS photo layout, 1 removes it,
            // and other values change nothing.
            if (addPhotosLbs == 0) {
                listViewAddPhotosLbs.setItemChecked(addPhotosLbs, true);
                listViewAddPhotosLbs.setVisibility(View.VISIBLE);
                linearLayoutPhotosVariousLbs.setVisibility(View.VISIBLE);
            } else if (addPhotosLbs == 1) {
                listViewAddPhotosLbs.setItemChecked(addPhotosLbs, true);
                listViewAddPhotosLbs.setVisibility(View.VISIBLE);
                linearLayoutPhotosVariousLbs.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        this.revisionSolicitation = db.getRevisionSolicitation();
        // sVehiclePlate keeps the plate as a String, apart from the text put into
        // editTxtPlateOffline at the start of this method.
        this.sVehiclePlate = db.getVehiclePlate();

        // Carregando Imagem GPSFrenteVeiculoPlaca
        try {
            // Each photo has its own try, so a failure in one still lets the remaining photos
            // load. A null or empty path means no photo was saved for this slot, and the block
            // does nothing.
            if (this.currentPhotoPathGPSFrenteVeiculoPlaca != null) {
                if (!this.currentPhotoPathGPSFrenteVeiculoPlaca.isEmpty()) {
                    File imgFileGPSFrenteVeiculoPlaca = new File(this.currentPhotoPathGPSFrenteVeiculoPlaca);
                    if (!imgFileGPSFrenteVeiculoPlaca.exists()) {
                        // A missing file is replaced by an empty one at the same path. A zero-byte
                        // file cannot be decoded, so decodeFile below returns null and the photo
                        // is skipped without an error. If the parent directory does not exist,
                        // createNewFile throws IOException, which the catch below handles.
                        imgFileGPSFrenteVeiculoPlaca.createNewFile();
                    }
                    // Decoding reads the photo at the size set by the shared options before any
                    // scaling, so peak memory depends on those options and on the photo's own
                    // size. decodeFile returns null instead of throwing when the file cannot be
                    // decoded.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileGPSFrenteVeiculoPlaca.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight;
                        int imgWidth;
                        if (actualWidth > actualHeight) {
                            // The longer side is pinned to MAX_SIZE and the shorter side is scaled
                            // by the same ratio using integer division, which truncates. For a
                            // MAX_SIZE of 1024, a 4032x3024 landscape photo becomes 1024x768, and
                            // 4000x2999 gives 3070976/4000 = 767 rather than 768. Smaller photos
                            // are enlarged the same way, so 800x600 also becomes 1024x768.
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            // Portrait and square photos take this branch, so the height becomes
                            // MAX_SIZE. With a MAX_SIZE of 1024, 3024x4032 becomes 768x1024 and
                            // 3000x3000 becomes 1024x1024. A very thin image can truncate to zero
                            // in either branch. For example, 2x5000 gives a width of 2048/5000 =
                            // 0. createScaledBitmap then throws IllegalArgumentException, which
                            // the catch below logs, and this photo stays unloaded.
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        // Scaling runs before rotation, so the rotate copy works on the small
                        // bitmap. MAX_SIZE still bounds the longer side afterwards, because a 90
                        // or 270 degree turn only swaps width and height.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileGPSFrenteVeiculoPlaca.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // The orientation is read from the file on disk, not from the bitmap,
                            // because a decoded and scaled bitmap carries no EXIF data. setRotate
                            // replaces any rotation the shared matrix held for an earlier photo
                            // instead of adding to it. Mirrored orientation values match none of
                            // these three branches, so no rotation is set for them here.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // The rotated copy's size follows the rotation. A 1024x768 scaled
                            // bitmap with ROTATE_90 yields 768x1024; with ROTATE_180 it stays
                            // 1024x768.
                            this.bitmapGPSFrenteVeiculoPlaca = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            // The button is enabled and made fully opaque only once a rotated
                            // bitmap exists. On any earlier exit this method leaves the button in
                            // whatever state it already had.
                            this.imgBtnShowGPSFrenteVeiculoPlaca.setEnabled(true);
                            this.imgBtnShowGPSFrenteVeiculoPlaca.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Any Exception in this photo's steps ends only this photo. Examples are IOException
            // from createNewFile or ExifInterface, and IllegalArgumentException from a zero-sized
            // scale. The button keeps its earlier state and the error is reported to Crashlytics.
            // OutOfMemoryError from decoding a large photo is an Error, not an Exception, so it is
            // not caught here.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem GPSLocalizacacaoDispositivoInstalado
        try {
            // Same decode, scale and rotate steps as the front plate photo, for the installed
            // device location slot.
            if (this.currentPhotoPathGPSLocalizacacaoDispositivoInstalado != null) {
                if (!this.currentPhotoPathGPSLocalizacacaoDispositivoInstalado.isEmpty()) {
                    File imgFileGPSLocalizacacaoDispositivoInstalado = new File(this.currentPhotoPathGPSLocalizacacaoDispositivoInstalado);
                    if (!imgFileGPSLocalizacacaoDispositivoInstalado.exists()) {
                        imgFileGPSLocalizacacaoDispositivoInstalado.createNewFile();
                    }

                    // A null result, for example from an empty file, skips the rest of this slot
                    // quietly.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileGPSLocalizacacaoDispositivoInstalado.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight;
                        int imgWidth;
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileGPSLocalizacacaoDispositivoInstalado.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // On success only this slot's bitmap and button change.
                            this.bitmapGPSLocalizacacaoDispositivoInstalado = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowGPSLocalizacacaoDispositivoInstalado.setEnabled(true);
                            this.imgBtnShowGPSLocalizacacaoDispositivoInstalado.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // A failure is reported, and loading moves on to the next photo.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem GPSDispositivoPosicionando
        try {
            // Same steps as the front plate photo, for the device position slot. A null or empty
            // path skips it.
            if (this.currentPhotoPathGPSDispositivoPosicionando != null) {
                if (!this.currentPhotoPathGPSDispositivoPosicionando.isEmpty()) {
                    File imgFileGPSDispositivoPosicionando = new File(this.currentPhotoPathGPSDispositivoPosicionando);
                    if (!imgFileGPSDispositivoPosicionando.exists()) {
                        imgFileGPSDispositivoPosicionando.createNewFile();
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileGPSDispositivoPosicionando.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight;
                        int imgWidth;
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            // EXIF is read from the file, since the scaled bitmap has none.
                            ExifInterface ei = new ExifInterface(imgFileGPSDispositivoPosicionando.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }

                            // The button is enabled only after this bitmap exists.
                            this.bitmapGPSDispositivoPosicionando = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowGPSDispositivoPosicionando.setEnabled(true);
                            this.imgBtnShowGPSDispositivoPosicionando.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Errors here stop only this slot.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem GPSAlimentacaoPositiva
        try {
            // Same steps for the positive supply photo. A null or empty path does nothing.
            if (this.currentPhotoPathGPSAlimentacaoPositiva != null) {
                if (!this.currentPhotoPathGPSAlimentacaoPositiva.isEmpty()) {
                    File imgFileGPSAlimentacaoPositiva = new File(this.currentPhotoPathGPSAlimentacaoPositiva);
                    if (!imgFileGPSAlimentacaoPositiva.exists()) {
                        imgFileGPSAlimentacaoPositiva.createNewFile();
                    }

                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileGPSAlimentacaoPositiva.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight;
                        int imgWidth;
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }
                        // Thin images can scale to a zero side and throw here; the catch below
                        // handles it.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileGPSAlimentacaoPositiva.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // The rotation set just above decides this bitmap's final width and
                            // height.
                            this.bitmapGPSAlimentacaoPositiva = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowGPSAlimentacaoPositiva.setEnabled(true);
                            this.imgBtnShowGPSAlimentacaoPositiva.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported, and the next photo still loads.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem GPSAlimentacaoNegativa
        try {
            // Same steps for the negative supply photo.
            if (this.currentPhotoPathGPSAlimentacaoNegativa != null) {
                if (!this.currentPhotoPathGPSAlimentacaoNegativa.isEmpty()) {
                    File imgFileGPSAlimentacaoNegativa = new File(this.currentPhotoPathGPSAlimentacaoNegativa);
                    if (!imgFileGPSAlimentacaoNegativa.exists()) {
                        imgFileGPSAlimentacaoNegativa.createNewFile();
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileGPSAlimentacaoNegativa.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight;
                        int imgWidth;
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }
                        // The longer side ends up at MAX_SIZE, as in the blocks above.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileGPSAlimentacaoNegativa.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }

                            // Success enables this slot's button; failure leaves it as it was.
                            this.bitmapGPSAlimentacaoNegativa = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowGPSAlimentacaoNegativa.setEnabled(true);
                            this.imgBtnShowGPSAlimentacaoNegativa.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // The failure is logged and reported, and the remaining photos continue.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem GPSAlimentacaoPosChaveIgnicaoLigada
        try {
            // Same steps for the ignition-on supply photo.
            if (this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada != null) {
                if (!this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada.isEmpty()) {
                    File imgFileGPSAlimentacaoPosChaveIgnicaoLigada = new File(this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
                    if (!imgFileGPSAlimentacaoPosChaveIgnicaoLigada.exists()) {
                        imgFileGPSAlimentacaoPosChaveIgnicaoLigada.createNewFile();
                    }

                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileGPSAlimentacaoPosChaveIgnicaoLigada.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;

                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            // A missing orientation tag falls back to ORIENTATION_NORMAL, so no
                            // branch below sets a rotation.
                            ExifInterface ei = new ExifInterface(imgFileGPSAlimentacaoPosChaveIgnicaoLigada.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }

                            // Only reached with a non-null scaled bitmap.
                            this.bitmapGPSAlimentacaoPosChaveIgnicaoLigada = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setEnabled(true);
                            this.imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Only this slot is skipped on error.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem GPSAlimentacaoPosChaveIgnicaoDesligada
        try {
            // Same steps for the ignition-off supply photo.
            if (this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada != null) {
                if (!this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada.isEmpty()) {
                    File imgFileGPSAlimentacaoPosChaveIgnicaoDesligada = new File(this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
                    if (!imgFileGPSAlimentacaoPosChaveIgnicaoDesligada.exists()) {
                        imgFileGPSAlimentacaoPosChaveIgnicaoDesligada.createNewFile();
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileGPSAlimentacaoPosChaveIgnicaoDesligada.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            // Orientation is taken from the original file.
                            ExifInterface ei = new ExifInterface(imgFileGPSAlimentacaoPosChaveIgnicaoDesligada.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // The button becomes usable only when this bitmap is built.
                            this.bitmapGPSAlimentacaoPosChaveIgnicaoDesligada = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setEnabled(true);
                            this.imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Errors are isolated to this slot.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem GPSFotoProblema
        try {
            // Same steps for the GPS problem photo. A null or empty path means nothing was saved.
            if (this.currentPhotoPathGPSFotoProblema != null) {
                if (!this.currentPhotoPathGPSFotoProblema.isEmpty()) {
                    File imgFileGPSFotoProblema = new File(this.currentPhotoPathGPSFotoProblema);
                    if (!imgFileGPSFotoProblema.exists()) {
                        imgFileGPSFotoProblema.createNewFile();
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileGPSFotoProblema.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        // The same MAX_SIZE bound as the other photos applies.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileGPSFotoProblema.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // On success this slot's bitmap and button are set together.
                            this.bitmapGPSFotoProblema = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowGPSFotoProblema.setEnabled(true);
                            this.imgBtnShowGPSFotoProblema.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported, and loading continues with the extra GPS photos.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem GPSFoto1
        try {
            // The extra GPS photos load whatever the extra photo layout's visibility is.
            if (this.currentPhotoPathGPSFoto1 != null) {
                if (!this.currentPhotoPathGPSFoto1.isEmpty()) {
                    File imgFileGPSFoto1 = new File(this.currentPhotoPathGPSFoto1);
                    if (!imgFileGPSFoto1.exists()) {
                        imgFileGPSFoto1.createNewFile();
                    }

                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileGPSFoto1.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        // Scaled before rotation, like every other slot.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileGPSFoto1.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // Only this slot's button is enabled.
                            this.bitmapGPSFoto1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowGPSFoto1.setEnabled(true);
                            this.imgBtnShowGPSFoto1.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // A failure here does not affect the other extra photos.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem Foto2
        try {
            // Same steps for the second extra GPS photo.
            if (this.currentPhotoPathGPSFoto2 != null) {
                if (!this.currentPhotoPathGPSFoto2.isEmpty()) {
                    File imgFileGPSFoto2 = new File(this.currentPhotoPathGPSFoto2);
                    if (!imgFileGPSFoto2.exists()) {
                        imgFileGPSFoto2.createNewFile();
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileGPSFoto2.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            // EXIF comes from the file, not the scaled bitmap.
                            ExifInterface ei = new ExifInterface(imgFileGPSFoto2.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }

                            // This bitmap and button are set only on success.
                            this.bitmapGPSFoto2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowGPSFoto2.setEnabled(true);
                            this.imgBtnShowGPSFoto2.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported; the next photo still loads.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem GPSFoto3
        try {
            // Same steps for the third extra GPS photo.
            if (this.currentPhotoPathGPSFoto3 != null) {
                if (!this.currentPhotoPathGPSFoto3.isEmpty()) {
                    File imgFileGPSFoto3 = new File(this.currentPhotoPathGPSFoto3);
                    if (!imgFileGPSFoto3.exists()) {
                        imgFileGPSFoto3.createNewFile();
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileGPSFoto3.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            // A missing orientation tag means no rotation branch runs.
                            ExifInterface ei = new ExifInterface(imgFileGPSFoto3.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // Success enables this slot's button.
                            this.bitmapGPSFoto3 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowGPSFoto3.setEnabled(true);
                            this.imgBtnShowGPSFoto3.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Errors stop only this slot.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem Foto4
        try {
            // Same steps for the fourth extra GPS photo.
            if (this.currentPhotoPathGPSFoto4 != null) {
                if (!this.currentPhotoPathGPSFoto4.isEmpty()) {
                    File imgFileGPSFoto4 = new File(this.currentPhotoPathGPSFoto4);
                    if (!imgFileGPSFoto4.exists()) {
                        imgFileGPSFoto4.createNewFile();
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileGPSFoto4.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        // A zero-sized result from truncation throws here and is caught below.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileGPSFoto4.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }

                            // Set only after a successful decode and scale.
                            this.bitmapGPSFoto4 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowGPSFoto4.setEnabled(true);
                            this.imgBtnShowGPSFoto4.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported, and the last extra photo still loads.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem Foto5
        try {
            // Same steps for the fifth extra GPS photo.
            if (this.currentPhotoPathGPSFoto5 != null) {
                if (!this.currentPhotoPathGPSFoto5.isEmpty()) {
                    File imgFileGPSFoto5 = new File(this.currentPhotoPathGPSFoto5);
                    if (!imgFileGPSFoto5.exists()) {
                        imgFileGPSFoto5.createNewFile();
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileGPSFoto5.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            // Orientation is read from the original file.
                            ExifInterface ei = new ExifInterface(imgFileGPSFoto5.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // The button is enabled only with a bitmap in place.
                            this.bitmapGPSFoto5 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowGPSFoto5.setEnabled(true);
                            this.imgBtnShowGPSFoto5.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // This is the last GPS slot; LBS loading follows even if it fails.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Imagem LBSFrenteVeiculoPlaca
        try {
            // The LBS photos follow the same steps as the GPS ones and load whatever the equipment
            // type is.
            if (this.currentPhotoPathLBSFrenteVeiculoPlaca != null) {
                if (!this.currentPhotoPathLBSFrenteVeiculoPlaca.isEmpty()) {
                    File imgFileLBSFrenteVeiculoPlaca = new File(this.currentPhotoPathLBSFrenteVeiculoPlaca);
                    if (!imgFileLBSFrenteVeiculoPlaca.exists()) {
                        imgFileLBSFrenteVeiculoPlaca.createNewFile();
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileLBSFrenteVeiculoPlaca.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        // The longer side becomes MAX_SIZE, as for the GPS photos.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileLBSFrenteVeiculoPlaca.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // Only this LBS slot's bitmap and button change.
                            this.bitmapLBSFrenteVeiculoPlaca = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowLBSFrenteVeiculoPlaca.setEnabled(true);
                            this.imgBtnShowLBSFrenteVeiculoPlaca.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // A failure is reported, and the next LBS photo still loads.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Imagem LBSLocalizacaoDispositivoInstalado
        try {
            // Same steps for the LBS installed location photo.
            if (this.currentPhotoPathLBSLocalizacaoDispositivoInstalado != null) {
                if (!this.currentPhotoPathLBSLocalizacaoDispositivoInstalado.isEmpty()) {
                    File imgFileLBSLocalizacaoDispositivoInstalado = new File(this.currentPhotoPathLBSLocalizacaoDispositivoInstalado);
                    if (!imgFileLBSLocalizacaoDispositivoInstalado.exists()) {
                        imgFileLBSLocalizacaoDispositivoInstalado.createNewFile();
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileLBSLocalizacaoDispositivoInstalado.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            // EXIF is taken from the file on disk.
                            ExifInterface ei = new ExifInterface(imgFileLBSLocalizacaoDispositivoInstalado.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }

                            // Set only when decoding and scaling succeeded.
                            this.bitmapLBSLocalizacaoDispositivoInstalado = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowLBSLocalizacaoDispositivoInstalado.setEnabled(true);
                            this.imgBtnShowLBSLocalizacaoDispositivoInstalado.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Errors stop only this slot.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Imagem LBSDispositivoPosicionando
        try {
            // Same steps for the LBS device position photo.
            if (this.currentPhotoPathLBSDispositivoPosicionando != null) {
                if (!this.currentPhotoPathLBSDispositivoPosicionando.isEmpty()) {
                    File imgFileLBSDispositivoPosicionando = new File(this.currentPhotoPathLBSDispositivoPosicionando);
                    if (!imgFileLBSDispositivoPosicionando.exists()) {
                        imgFileLBSDispositivoPosicionando.createNewFile();
                    }

                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileLBSDispositivoPosicionando.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        // Thin images can truncate to a zero side here; the catch handles the
                        // exception.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);

                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileLBSDispositivoPosicionando.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // The button is enabled only after the bitmap exists.
                            this.bitmapLBSDispositivoPosicionando = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowLBSDispositivoPosicionando.setEnabled(true);
                            this.imgBtnShowLBSDispositivoPosicionando.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported; loading continues.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem LBSAlimentacaoPositivo
        try {
            // Same steps for the LBS positive supply photo. A null or empty path skips it.
            if (this.currentPhotoPathLBSAlimentacaoPositivo != null) {
                if (!this.currentPhotoPathLBSAlimentacaoPositivo.isEmpty()) {
                    File imgFileLBSAlimentacaoPositivo = new File(this.currentPhotoPathLBSAlimentacaoPositivo);
                    if (!imgFileLBSAlimentacaoPositivo.exists()) {
                        imgFileLBSAlimentacaoPositivo.createNewFile();
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileLBSAlimentacaoPositivo.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            // Orientation is read from the original file.
                            ExifInterface ei = new ExifInterface(imgFileLBSAlimentacaoPositivo.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // Only this slot changes on success.
                            this.bitmapLBSAlimentacaoPositivo = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowLBSAlimentacaoPositivo.setEnabled(true);
                            this.imgBtnShowLBSAlimentacaoPositivo.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // A failure here does not stop the remaining LBS photos.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Imagem LBSAlimentacaoNegativa
        try {
            // Same steps for the LBS negative supply photo.
            if (this.currentPhotoPathLBSAlimentacaoNegativa != null) {
                if (!this.currentPhotoPathLBSAlimentacaoNegativa.isEmpty()) {
                    File imgFileLBSAlimentacaoNegativa = new File(this.currentPhotoPathLBSAlimentacaoNegativa);
                    if (!imgFileLBSAlimentacaoNegativa.exists()) {
                        imgFileLBSAlimentacaoNegativa.createNewFile();
                    }

                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileLBSAlimentacaoNegativa.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }
                        // The same MAX_SIZE bound applies.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileLBSAlimentacaoNegativa.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }

                            // Success enables this slot's button.
                            this.bitmapLBSAlimentacaoNegativa = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowLBSAlimentacaoNegativa.setEnabled(true);
                            this.imgBtnShowLBSAlimentacaoNegativa.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported, and the next photo continues.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem LBSAlimentacaoPosChaveIgnicaoLigada
        try {
            // Same steps for the LBS ignition-on photo.
            if (this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada != null) {
                if (!this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada.isEmpty()) {
                    File imgFileLBSAlimentacaoPosChaveIgnicaoLigada = new File(this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
                    if (!imgFileLBSAlimentacaoPosChaveIgnicaoLigada.exists()) {
                        imgFileLBSAlimentacaoPosChaveIgnicaoLigada.createNewFile();
                    }

                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileLBSAlimentacaoPosChaveIgnicaoLigada.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight;
                        int imgWidth;
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            // A missing orientation tag leaves all the rotation branches unused.
                            ExifInterface ei = new ExifInterface(imgFileLBSAlimentacaoPosChaveIgnicaoLigada.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // Set only after a decoded, scaled bitmap exists.
                            this.bitmapLBSAlimentacaoPosChaveIgnicaoLigada = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setEnabled(true);
                            this.imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Errors affect only this slot.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Imagem LBSAlimentacaoPosChaveIgnicaoDesligada
        try {
            // Same steps for the LBS ignition-off photo.
            if (this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada != null) {
                if (!this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada.isEmpty()) {
                    File imgFileLBSAlimentacaoPosChaveIgnicaoDesligada = new File(this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
                    if (!imgFileLBSAlimentacaoPosChaveIgnicaoDesligada.exists()) {
                        imgFileLBSAlimentacaoPosChaveIgnicaoDesligada.createNewFile();
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileLBSAlimentacaoPosChaveIgnicaoDesligada.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight;
                        int imgWidth;

                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            // EXIF is read from the file, not the bitmap.
                            ExifInterface ei = new ExifInterface(imgFileLBSAlimentacaoPosChaveIgnicaoDesligada.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }

                            // This slot's button becomes usable only here.
                            this.bitmapLBSAlimentacaoPosChaveIgnicaoDesligada = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setEnabled(true);
                            this.imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported; loading continues.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Imagem LBSFotoProblema
        try {
            // Same steps for the LBS problem photo.
            if (this.currentPhotoPathLBSFotoProblema != null) {
                if (!this.currentPhotoPathLBSFotoProblema.isEmpty()) {
                    File imgFileLBFotoProblema = new File(this.currentPhotoPathLBSFotoProblema);
                    if (!imgFileLBFotoProblema.exists()) {
                        imgFileLBFotoProblema.createNewFile();
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileLBFotoProblema.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight;
                        int imgWidth;
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        // Scaled before rotation, like the other slots.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);

                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileLBFotoProblema.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // Only this slot's bitmap and button are set.
                            this.bitmapLBSFotoProblema = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowLBSFotoProblema.setEnabled(true);
                            this.imgBtnShowLBSFotoProblema.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // A failure here does not block the extra LBS photos.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem LBSFoto1
        try {
            // The extra LBS photos load whatever the extra photo layout's visibility is.
            if (this.currentPhotoPathLBSFoto1 != null) {
                if (!this.currentPhotoPathLBSFoto1.isEmpty()) {
                    File imgFileLBSFoto1 = new File(this.currentPhotoPathLBSFoto1);
                    if (!imgFileLBSFoto1.exists()) {
                        imgFileLBSFoto1.createNewFile();
                    }

                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileLBSFoto1.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            // Orientation comes from the original file.
                            ExifInterface ei = new ExifInterface(imgFileLBSFoto1.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // Set only on success.
                            this.bitmapLBSFoto1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowLBSFoto1.setEnabled(true);
                            this.imgBtnShowLBSFoto1.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported; the next extra photo still loads.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem Foto2
        try {
            // Same steps for the second extra LBS photo.
            if (this.currentPhotoPathLBSFoto2 != null) {
                if (!this.currentPhotoPathLBSFoto2.isEmpty()) {
                    File imgFileLBSFoto2 = new File(this.currentPhotoPathLBSFoto2);
                    if (!imgFileLBSFoto2.exists()) {
                        imgFileLBSFoto2.createNewFile();
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileLBSFoto2.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        // Truncation can give a zero side here, which throws and is caught.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileLBSFoto2.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }

                            // The button is enabled only with this bitmap in place.
                            this.bitmapLBSFoto2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowLBSFoto2.setEnabled(true);
                            this.imgBtnShowLBSFoto2.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Errors stop only this slot.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem LBSFoto3
        try {
            // Same steps for the third extra LBS photo.
            if (this.currentPhotoPathLBSFoto3 != null) {
                if (!this.currentPhotoPathLBSFoto3.isEmpty()) {
                    File imgFileLBSFoto3 = new File(this.currentPhotoPathLBSFoto3);
                    if (!imgFileLBSFoto3.exists()) {
                        imgFileLBSFoto3.createNewFile();
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileLBSFoto3.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            // EXIF comes from the file on disk.
                            ExifInterface ei = new ExifInterface(imgFileLBSFoto3.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // Only this slot changes on success.
                            this.bitmapLBSFoto3 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowLBSFoto3.setEnabled(true);
                            this.imgBtnShowLBSFoto3.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reported; loading continues.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem Foto4
        try {
            // Same steps for the fourth extra LBS photo.
            if (this.currentPhotoPathLBSFoto4 != null) {
                if (!this.currentPhotoPathLBSFoto4.isEmpty()) {
                    File imgFileLBSFoto4 = new File(this.currentPhotoPathLBSFoto4);
                    if (!imgFileLBSFoto4.exists()) {
                        imgFileLBSFoto4.createNewFile();
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileLBSFoto4.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        // The longer side is bounded by MAX_SIZE.
                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(imgFileLBSFoto4.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }

                            // Set only after decoding and scaling succeed.
                            this.bitmapLBSFoto4 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowLBSFoto4.setEnabled(true);
                            this.imgBtnShowLBSFoto4.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // A failure here still lets the last photo load.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Carregando Imagem Foto5
        try {
            // Same steps for the fifth extra LBS photo, the last slot loaded by this method.
            if (this.currentPhotoPathLBSFoto5 != null) {
                if (!this.currentPhotoPathLBSFoto5.isEmpty()) {
                    File imgFileLBSFoto5 = new File(this.currentPhotoPathLBSFoto5);
                    if (!imgFileLBSFoto5.exists()) {
                        imgFileLBSFoto5.createNewFile();
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFileLBSFoto5.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int actualHeight = bitmap.getHeight();
                        int actualWidth = bitmap.getWidth();
                        int imgHeight, imgWidth;
                        if (actualWidth > actualHeight) {
                            imgHeight = (MAX_SIZE * actualHeight) / actualWidth;
                            imgWidth = MAX_SIZE;
                        } else {
                            imgWidth = (MAX_SIZE * actualWidth) / actualHeight;
                            imgHeight = MAX_SIZE;
                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                        if (bitmap != null) {
                            // A missing orientation tag means no rotation is set.
                            ExifInterface ei = new ExifInterface(imgFileLBSFoto5.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }
                            // This slot's button is enabled only here.
                            this.bitmapLBSFoto5 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            this.imgBtnShowLBSFoto5.setEnabled(true);
                            this.imgBtnShowLBSFoto5.setAlpha(1.0f);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // A failure is reported, and the method then returns normally.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The superclass call comes first so the view hierarchy state and these custom keys share
        // one Bundle. A custom key with the same name as one written there would replace it.
        super.onSaveInstanceState(outState);
        // Paths are written even when null, so after restore a null means no path was recorded for
        // that slot. A missing key means the same thing.
        outState.putString("currentPhotoPathGPSFrenteVeiculoPlaca", currentPhotoPathGPSFrenteVeiculoPlaca);
        outState.putString("currentPhotoPathGPSLocalizacacaoDispositivoInstalado", currentPhotoPathGPSLocalizacacaoDispositivoInstalado);
        outState.putString("currentPhotoPathGPSDispositivoPosicionando", currentPhotoPathGPSDispositivoPosicionando);
        outState.putString("currentPhotoPathGPSAlimentacaoPositiva", currentPhotoPathGPSAlimentacaoPositiva);
        outState.putString("currentPhotoPathGPSAlimentacaoNegativa", currentPhotoPathGPSAlimentacaoNegativa);
        outState.putString("currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada", currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
        outState.putString("currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada", currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
        outState.putString("currentPhotoPathGPSFotoProblema", currentPhotoPathGPSFotoProblema);
        outState.putString("currentPhotoPathGPSFoto1", currentPhotoPathGPSFoto1);
        outState.putString("currentPhotoPathGPSFoto2", currentPhotoPathGPSFoto2);
        outState.putString("currentPhotoPathGPSFoto3", currentPhotoPathGPSFoto3);
        outState.putString("currentPhotoPathGPSFoto4", currentPhotoPathGPSFoto4);
        outState.putString("currentPhotoPathGPSFoto5", currentPhotoPathGPSFoto5);

        outState.putString("currentPhotoPathLBSFrenteVeiculoPlaca", currentPhotoPathLBSFrenteVeiculoPlaca);
        outState.putString("currentPhotoPathLBSLocalizacaoDispositivoInstalado", currentPhotoPathLBSLocalizacaoDispositivoInstalado);
        outState.putString("currentPhotoPathLBSDispositivoPosicionando", currentPhotoPathLBSDispositivoPosicionando);
        outState.putString("currentPhotoPathLBSAlimentacaoPositivo", currentPhotoPathLBSAlimentacaoPositivo);
        outState.putString("currentPhotoPathLBSAlimentacaoNegativa", currentPhotoPathLBSAlimentacaoNegativa);
        outState.putString("currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada", currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
        outState.putString("currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada", currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
        outState.putString("currentPhotoPathLBSFotoProblema", currentPhotoPathLBSFotoProblema);
        outState.putString("currentPhotoPathLBSFoto1", currentPhotoPathLBSFoto1);
        outState.putString("currentPhotoPathLBSFoto2", currentPhotoPathLBSFoto2);
        outState.putString("currentPhotoPathLBSFoto3", currentPhotoPathLBSFoto3);
        outState.putString("currentPhotoPathLBSFoto4", currentPhotoPathLBSFoto4);
        outState.putString("currentPhotoPathLBSFoto5", currentPhotoPathLBSFoto5);

        // Metadata strings are also written unconditionally. A null field comes back as null from
        // getString.
        outState.putString("numberOS", numberOS);
        outState.putString("revisionDate", revisionDate);
        outState.putString("vehiclePlate", vehiclePlate);
        outState.putString("vehicleChassi", vehicleChassi);
        outState.putString("vehicleManuFacturer", vehicleManuFacturer);
        outState.putString("vehicleModel", vehicleModel);
        outState.putString("storage", storage);
        outState.putString("proprietaryName", proprietaryName);
        outState.putString("nameTechnician", nameTechnician);
        outState.putString("clientName", clientName);
        // The key name differs from the field: typeReclamation is stored under "typeProblem", and
        // the restore side must use that key.
        outState.putInt("typeProblem", typeReclamation);


        // The int selections are always written. Restoring one through getInt with no default
        // gives 0 for any key that was never stored.
        outState.putInt("installationPatternTracker", installationPatternTracker);
        outState.putInt("equipmentCommunicatingOnPlatform", equipmentCommunicatingOnPlatform);
        outState.putInt("typeRevision", typeRevision);
        outState.putInt("equipmentCommunicatedBench", equipmentCommunicatedBench);
        outState.putInt("equipmentSentForAnalysis", equipmentSentForAnalysis);
        outState.putInt("typeEquipament", typeEquipament);
        outState.putInt("addPhotosGps", addPhotosGps);
        outState.putInt("addPhotosLbs", addPhotosLbs);

        // user and serviceVORest are stored as Gson JSON text, because a Bundle holds only
        // primitives, strings, Parcelable and Serializable values. A null object is written as the
        // JSON text "null" and parses back to null. The whole Bundle goes through a binder
        // transaction with a size limit, so large objects here push it toward
        // TransactionTooLargeException.
        outState.putString("user", gson.toJson(user));
        outState.putString("serviceVORest", gson.toJson(serviceVORest));

        // Writing "numberOS" again replaces the earlier entry under the same key with the same
        // value. The Bundle holds one numberOS either way.
        outState.putString("numberOS", numberOS);

        // These keys are plain copies of the field names and are written even when null.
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
        // requisitionNumber is a long and sVehicleYear an int despite its "s" prefix. They must be
        // read back with getLong and getInt, which return 0 when the key is missing.
        outState.putLong("requisitionNumber", requisitionNumber);
        outState.putInt("sVehicleYear", sVehicleYear);

        // View text follows one rule from here on: save it only when the view has been bound
        // (non-null) and holds some text. A missing key therefore means either an empty field or a
        // view that was never bound. The restore side must handle a null from getString before
        // setting text.
        if (editTxtOsOffline != null && !editTxtOsOffline.getText().toString().isEmpty()) {
            outState.putString("editTxtOsOffline", editTxtOsOffline.getText().toString());
        }

        if (editTxtPlateOffline != null && !editTxtPlateOffline.getText().toString().isEmpty()) {
            outState.putString("editTxtPlateOffline", editTxtPlateOffline.getText().toString());
        }


        if (editTxtInstallationPatternTrackerObservation != null && !editTxtInstallationPatternTrackerObservation.getText().toString().isEmpty()) {
            outState.putString("editTxtInstallationPatternTrackerObservation", editTxtInstallationPatternTrackerObservation.getText().toString());
        }

        if (editTxtResponsibleName != null && !editTxtResponsibleName.getText().toString().isEmpty()) {
            outState.putString("editTxtResponsibleName", editTxtResponsibleName.getText().toString());
        }

        if (editTxtLocalService != null && !editTxtLocalService.getText().toString().isEmpty()) {
            outState.putString("editTxtLocalService", editTxtLocalService.getText().toString());
        }

        // The TextViews use the same null-and-empty rule, keyed by their field names. Their
        // displayed text comes back from the Bundle rather than from the plain fields above.
        if (textNumberOS != null && !textNumberOS.getText().toString().isEmpty()) {
            outState.putString("textNumberOS", textNumberOS.getText().toString());
        }

        if (textVehiclePlate != null && !textVehiclePlate.getText().toString().isEmpty()) {
            outState.putString("textVehiclePlate", textVehiclePlate.getText().toString());
        }

        if (textReviewDate != null && !textReviewDate.getText().toString().isEmpty()) {
            outState.putString("textReviewDate", textReviewDate.getText().toString());
        }

        if (textProprietary != null && !textProprietary.getText().toString().isEmpty()) {
            outState.putString("textProprietary", textProprietary.getText().toString());
        }

        // The GPS text fields map one to one onto the GPS photo path slots. The key for each is
        // the EditText field name, not the path field name.
        if (editTextGPSFrenteVeiculoPlaca != null && !editTextGPSFrenteVeiculoPlaca.getText().toString().isEmpty()) {
            outState.putString("editTextGPSFrenteVeiculoPlaca", editTextGPSFrenteVeiculoPlaca.getText().toString());
        }

        if (editTextGPSLocalizacacaoDispositivoInstalado != null && !editTextGPSLocalizacacaoDispositivoInstalado.getText().toString().isEmpty()) {
            outState.putString("editTextGPSLocalizacacaoDispositivoInstalado", editTextGPSLocalizacacaoDispositivoInstalado.getText().toString());
        }

        if (editTextGPSDispositivoPosicionando != null && !editTextGPSDispositivoPosicionando.getText().toString().isEmpty()) {
            outState.putString("editTextGPSDispositivoPosicionando", editTextGPSDispositivoPosicionando.getText().toString());
        }

        if (editTextGPSAlimentacaoPositiva != null && !editTextGPSAlimentacaoPositiva.getText().toString().isEmpty()) {
            outState.putString("editTextGPSAlimentacaoPositiva", editTextGPSAlimentacaoPositiva.getText().toString());
        }

        if (editTextGPSAlimentacaoNegativa != null && !editTextGPSAlimentacaoNegativa.getText().toString().isEmpty()) {
            outState.putString("editTextGPSAlimentacaoNegativa", editTextGPSAlimentacaoNegativa.getText().toString());
        }

        if (editTextGPSAlimentacaoPosChaveIgnicaoLigada != null && !editTextGPSAlimentacaoPosChaveIgnicaoLigada.getText().toString().isEmpty()) {
            outState.putString("editTextGPSAlimentacaoPosChaveIgnicaoLigada", editTextGPSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
        }

        if (editTextGPSAlimentacaoPosChaveIgnicaoDesligada != null && !editTextGPSAlimentacaoPosChaveIgnicaoDesligada.getText().toString().isEmpty()) {
            outState.putString("editTextGPSAlimentacaoPosChaveIgnicaoDesligada", editTextGPSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
        }

        if (editTextGPSFotoProblema != null && !editTextGPSFotoProblema.getText().toString().isEmpty()) {
            outState.putString("editTextGPSFotoProblema", editTextGPSFotoProblema.getText().toString());
        }

        if (editTextGPSFoto1 != null && !editTextGPSFoto1.getText().toString().isEmpty()) {
            outState.putString("editTextGPSFoto1", editTextGPSFoto1.getText().toString());
        }

        if (editTextGPSFoto2 != null && !editTextGPSFoto2.getText().toString().isEmpty()) {
            outState.putString("editTextGPSFoto2", editTextGPSFoto2.getText().toString());
        }

        if (editTextGPSFoto3 != null && !editTextGPSFoto3.getText().toString().isEmpty()) {
            outState.putString("editTextGPSFoto3", editTextGPSFoto3.getText().toString());
        }

        if (editTextGPSFoto4 != null && !editTextGPSFoto4.getText().toString().isEmpty()) {
            outState.putString("editTextGPSFoto4", editTextGPSFoto4.getText().toString());
        }

        if (editTextGPSFoto5 != null && !editTextGPSFoto5.getText().toString().isEmpty()) {
            outState.putString("editTextGPSFoto5", editTextGPSFoto5.getText().toString());
        }

        //LBS
        if (editTextLBSFrenteVeiculoPlaca != null && !editTextLBSFrenteVeiculoPlaca.getText().toString().isEmpty()) {
            outState.putString("editTextLBSFrenteVeiculoPlaca", editTextLBSFrenteVeiculoPlaca.getText().toString());
        }

        if (editTextLBSLocalizacaoDispositivoInstalado != null && !editTextLBSLocalizacaoDispositivoInstalado.getText().toString().isEmpty()) {
            outState.putString("editTextLBSLocalizacaoDispositivoInstalado", editTextLBSLocalizacaoDispositivoInstalado.getText().toString());
        }

        if (editTextLBSDispositivoPosicionando != null && !editTextLBSDispositivoPosicionando.getText().toString().isEmpty()) {
            outState.putString("editTextLBSDispositivoPosicionando", editTextLBSDispositivoPosicionando.getText().toString());
        }

        // The LBS text fields have no positive-feed entry, although the LBS photo paths have one.
        // LBS therefore saves twelve text keys against thirteen path keys, and the two sets do not
        // line up index for index.
        if (editTextLBSAlimentacaoNegativa != null && !editTextLBSAlimentacaoNegativa.getText().toString().isEmpty()) {
            outState.putString("editTextLBSAlimentacaoNegativa", editTextLBSAlimentacaoNegativa.getText().toString());
        }

        if (editTextLBSAlimentacaoPosChaveIgnicaoLigada != null && !editTextLBSAlimentacaoPosChaveIgnicaoLigada.getText().toString().isEmpty()) {
            outState.putString("editTextLBSAlimentacaoPosChaveIgnicaoLigada", editTextLBSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
        }

        if (editTextLBSAlimentacaoPosChaveIgnicaoDesligada != null && !editTextLBSAlimentacaoPosChaveIgnicaoDesligada.getText().toString().isEmpty()) {
            outState.putString("editTextLBSAlimentacaoPosChaveIgnicaoDesligada", editTextLBSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
        }

        if (editTextLBSFotoProblema != null && !editTextLBSFotoProblema.getText().toString().isEmpty()) {
            outState.putString("editTextLBSFotoProblema", editTextLBSFotoProblema.getText().toString());
        }

        if (editTextLBSFoto1 != null && !editTextLBSFoto1.getText().toString().isEmpty()) {
            outState.putString("editTextLBSFoto1", editTextLBSFoto1.getText().toString());
        }

        if (editTextLBSFoto2 != null && !editTextLBSFoto2.getText().toString().isEmpty()) {
            outState.putString("editTextLBSFoto2", editTextLBSFoto2.getText().toString());
        }

        if (editTextLBSFoto3 != null && !editTextLBSFoto3.getText().toString().isEmpty()) {
            outState.putString("editTextLBSFoto3", editTextLBSFoto3.getText().toString());
        }

        if (editTextLBSFoto4 != null && !editTextLBSFoto4.getText().toString().isEmpty()) {
            outState.putString("editTextLBSFoto4", editTextLBSFoto4.getText().toString());
        }

        if (editTextLBSFoto5 != null && !editTextLBSFoto5.getText().toString().isEmpty()) {
            outState.putString("editTextLBSFoto5", editTextLBSFoto5.getText().toString());
        }

        // These three equipment fields are saved after the photo fields. The order of puts has no
        // effect, since a Bundle is looked up by key.
        if (editTxtEquipmentAnalyzed != null && !editTxtEquipmentAnalyzed.getText().toString().isEmpty()) {
            outState.putString("editTxtEquipmentAnalyzed", editTxtEquipmentAnalyzed.getText().toString());
        }

        if (editTxtEquipmentSerial != null && !editTxtEquipmentSerial.getText().toString().isEmpty()) {
            outState.putString("editTxtEquipmentSerial", editTxtEquipmentSerial.getText().toString());
        }

        if (editTxtEquipmentLedStatus != null && !editTxtEquipmentLedStatus.getText().toString().isEmpty()) {
            outState.putString("editTxtEquipmentLedStatus", editTxtEquipmentLedStatus.getText().toString());
        }

        //NO SHOW
        outState.putString("currentPhotoPathNoShowFotoLocal", currentPhotoPathNoShowFotoLocal);
        // No-show photo paths are written unconditionally like the GPS and LBS paths, so null
        // comes back as null.
        outState.putString("currentPhotoPathNoShowFotoRua", currentPhotoPathNoShowFotoRua);
        outState.putString("currentPhotoPathNoShowFotoLocalInadequado", currentPhotoPathNoShowFotoLocalInadequado);
        outState.putString("currentPhotoPathNoShowFotoAvariaVeicular", currentPhotoPathNoShowFotoAvariaVeicular);
        outState.putString("currentPhotoPathNoShowPrintLigacaoCliente", currentPhotoPathNoShowPrintLigacaoCliente);
        outState.putString("currentPhotoPathNoShowPrintContatoSuporte", currentPhotoPathNoShowPrintContatoSuporte);
        // Saved with putBoolean. getBoolean returns false when the key is missing, which matches
        // the state of a Bundle that never held it.
        outState.putBoolean("isOpendedmodalNoShow", isOpendedmodalNoShow);
        outState.putLong("idGprNoShow", idGprNoShow);
        // From here on, no-show text follows the same rule as the other views: saved only when the
        // view exists and the text is not empty.
        if (txtEditNoShowDesc != null && !txtEditNoShowDesc.getText().toString().isEmpty()) {
            outState.putString("txtEditNoShowDesc", txtEditNoShowDesc.getText().toString());
        }

        if (editTextNomeContatoLocal != null && !editTextNomeContatoLocal.getText().toString().isEmpty()) {
            outState.putString("editTextNomeContatoLocal", editTextNomeContatoLocal.getText().toString());
        }

        if (editTextObservacao != null && !editTextObservacao.getText().toString().isEmpty()) {
            outState.putString("editTextObservacao", editTextObservacao.getText().toString());
        }

        if (editTextMotivo != null && !editTextMotivo.getText().toString().isEmpty()) {
            outState.putString("editTextMotivo", editTextMotivo.getText().toString());
        }

        // The arrival-time text is kept exactly as typed. No parsing or format check happens
        // before it is saved.
        if (editTextHorarioChegada != null && !editTextHorarioChegada.getText().toString().isEmpty()) {
            outState.putString("editTextHorarioChegada", editTextHorarioChegada.getText().toString());
        }
    }

    /**
     * Restores paths, selections, form text and the no-show dialog from the Bundle written when
     * the activity was saved. The Bundle keys must match the names used when saving, or the values
     * come back as null, 0 or false.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // super must run first. It restores the view hierarchy, so the text checks below see the
        // text the framework put back.
        super.onRestoreInstanceState(savedInstanceState);

        /** CAMINHOS DAS FOTOS - INICIO */
        currentPhotoPathGPSFrenteVeiculoPlaca = savedInstanceState.getString("currentPhotoPathGPSFrenteVeiculoPlaca");
        // A missing key gives null and an empty path means no photo, so both are skipped.
        // Otherwise the bitmap is reloaded from disk and the show button is enabled at full
        // opacity so the photo can be opened again.
        if (currentPhotoPathGPSFrenteVeiculoPlaca != null && !currentPhotoPathGPSFrenteVeiculoPlaca.isEmpty()) {
            bitmapGPSFrenteVeiculoPlaca = getBitmap(currentPhotoPathGPSFrenteVeiculoPlaca);
            // The button may not be bound yet. The bitmap is still restored, and only the button
            // state is skipped.
            if (imgBtnShowGPSFrenteVeiculoPlaca != null) {
                imgBtnShowGPSFrenteVeiculoPlaca.setEnabled(true);
                imgBtnShowGPSFrenteVeiculoPlaca.setAlpha(1.0f);
            }
        }
        currentPhotoPathGPSLocalizacacaoDispositivoInstalado = savedInstanceState.getString("currentPhotoPathGPSLocalizacacaoDispositivoInstalado");
        if (currentPhotoPathGPSLocalizacacaoDispositivoInstalado != null && !currentPhotoPathGPSLocalizacacaoDispositivoInstalado.isEmpty()) {
            bitmapGPSLocalizacacaoDispositivoInstalado = getBitmap(currentPhotoPathGPSLocalizacacaoDispositivoInstalado);
            if (imgBtnShowGPSLocalizacacaoDispositivoInstalado != null) {
                imgBtnShowGPSLocalizacacaoDispositivoInstalado.setEnabled(true);
                imgBtnShowGPSLocalizacacaoDispositivoInstalado.setAlpha(1.0f);
            }
        }
        currentPhotoPathGPSDispositivoPosicionando = savedInstanceState.getString("currentPhotoPathGPSDispositivoPosicionando");
        if (currentPhotoPathGPSDispositivoPosicionando != null && !currentPhotoPathGPSDispositivoPosicionando.isEmpty()) {
            bitmapGPSDispositivoPosicionando = getBitmap(currentPhotoPathGPSDispositivoPosicionando);
            if (imgBtnShowGPSDispositivoPosicionando != null) {
                imgBtnShowGPSDispositivoPosicionando.setEnabled(true);
                imgBtnShowGPSDispositivoPosicionando.setAlpha(1.0f);
            }
        }
        currentPhotoPathGPSAlimentacaoPositiva = savedInstanceState.getString("currentPhotoPathGPSAlimentacaoPositiva");
        if (currentPhotoPathGPSAlimentacaoPositiva != null && !currentPhotoPathGPSAlimentacaoPositiva.isEmpty()) {
            bitmapGPSAlimentacaoPositiva = getBitmap(currentPhotoPathGPSAlimentacaoPositiva);
            if (imgBtnShowGPSAlimentacaoPositiva != null) {
                imgBtnShowGPSAlimentacaoPositiva.setEnabled(true);
                imgBtnShowGPSAlimentacaoPositiva.setAlpha(1.0f);
            }
        }
        currentPhotoPathGPSAlimentacaoNegativa = savedInstanceState.getString("currentPhotoPathGPSAlimentacaoNegativa");
        if (currentPhotoPathGPSAlimentacaoNegativa != null && !currentPhotoPathGPSAlimentacaoNegativa.isEmpty()) {
            bitmapGPSAlimentacaoNegativa = getBitmap(currentPhotoPathGPSAlimentacaoNegativa);
            if (imgBtnShowGPSAlimentacaoNegativa != null) {
                imgBtnShowGPSAlimentacaoNegativa.setEnabled(true);
                imgBtnShowGPSAlimentacaoNegativa.setAlpha(1.0f);
            }
        }
        currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada = savedInstanceState.getString("currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada");
        if (currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada != null && !currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada.isEmpty()) {
            bitmapGPSAlimentacaoPosChaveIgnicaoLigada = getBitmap(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
            if (imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada != null) {
                imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setEnabled(true);
                imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setAlpha(1.0f);
            }
        }
        currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada = savedInstanceState.getString("currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada");
        if (currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada != null && !currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada.isEmpty()) {
            bitmapGPSAlimentacaoPosChaveIgnicaoDesligada = getBitmap(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
            if (imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada != null) {
                imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setEnabled(true);
                imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setAlpha(1.0f);
            }
        }
        currentPhotoPathGPSFotoProblema = savedInstanceState.getString("currentPhotoPathGPSFotoProblema");
        if (currentPhotoPathGPSFotoProblema != null && !currentPhotoPathGPSFotoProblema.isEmpty()) {
            bitmapGPSFotoProblema = getBitmap(currentPhotoPathGPSFotoProblema);
            if (imgBtnShowGPSFotoProblema != null) {
                imgBtnShowGPSFotoProblema.setEnabled(true);
                imgBtnShowGPSFotoProblema.setAlpha(1.0f);
            }
        }
        currentPhotoPathGPSFoto1 = savedInstanceState.getString("currentPhotoPathGPSFoto1");
        if (currentPhotoPathGPSFoto1 != null && !currentPhotoPathGPSFoto1.isEmpty()) {
            bitmapGPSFoto1 = getBitmap(currentPhotoPathGPSFoto1);
            if (imgBtnShowGPSFoto1 != null) {
                imgBtnShowGPSFoto1.setEnabled(true);
                imgBtnShowGPSFoto1.setAlpha(1.0f);
            }
        }
        currentPhotoPathGPSFoto2 = savedInstanceState.getString("currentPhotoPathGPSFoto2");
        if (currentPhotoPathGPSFoto2 != null && !currentPhotoPathGPSFoto2.isEmpty()) {
            bitmapGPSFoto2 = getBitmap(currentPhotoPathGPSFoto2);
            if (imgBtnShowGPSFoto2 != null) {
                imgBtnShowGPSFoto2.setEnabled(true);
                imgBtnShowGPSFoto2.setAlpha(1.0f);
            }
        }
        currentPhotoPathGPSFoto3 = savedInstanceState.getString("currentPhotoPathGPSFoto3");
        if (currentPhotoPathGPSFoto3 != null && !currentPhotoPathGPSFoto3.isEmpty()) {
            bitmapGPSFoto3 = getBitmap(currentPhotoPathGPSFoto3);
            if (imgBtnShowGPSFoto3 != null) {
                imgBtnShowGPSFoto3.setEnabled(true);
                imgBtnShowGPSFoto3.setAlpha(1.0f);
            }
        }
        currentPhotoPathGPSFoto4 = savedInstanceState.getString("currentPhotoPathGPSFoto4");
        if (currentPhotoPathGPSFoto4 != null && !currentPhotoPathGPSFoto4.isEmpty()) {
            bitmapGPSFoto4 = getBitmap(currentPhotoPathGPSFoto4);
            if (imgBtnShowGPSFoto4 != null) {
                imgBtnShowGPSFoto4.setEnabled(true);
                imgBtnShowGPSFoto4.setAlpha(1.0f);
            }
        }
        currentPhotoPathGPSFoto5 = savedInstanceState.getString("currentPhotoPathGPSFoto5");
        if (currentPhotoPathGPSFoto5 != null && !currentPhotoPathGPSFoto5.isEmpty()) {
            bitmapGPSFoto5 = getBitmap(currentPhotoPathGPSFoto5);
            if (imgBtnShowGPSFoto5 != null) {
                imgBtnShowGPSFoto5.setEnabled(true);
                imgBtnShowGPSFoto5.setAlpha(1.0f);
            }
        }

        // LBS photos follow the same rule as the GPS photos above, each with its own path, bitmap
        // and show button.
        currentPhotoPathLBSFrenteVeiculoPlaca = savedInstanceState.getString("currentPhotoPathLBSFrenteVeiculoPlaca");
        if (currentPhotoPathLBSFrenteVeiculoPlaca != null && !currentPhotoPathLBSFrenteVeiculoPlaca.isEmpty()) {
            bitmapLBSFrenteVeiculoPlaca = getBitmap(currentPhotoPathLBSFrenteVeiculoPlaca);
            if (imgBtnShowLBSFrenteVeiculoPlaca != null) {
                imgBtnShowLBSFrenteVeiculoPlaca.setEnabled(true);
                imgBtnShowLBSFrenteVeiculoPlaca.setAlpha(1.0f);
            }
        }
        currentPhotoPathLBSLocalizacaoDispositivoInstalado = savedInstanceState.getString("currentPhotoPathLBSLocalizacaoDispositivoInstalado");
        if (currentPhotoPathLBSLocalizacaoDispositivoInstalado != null && !currentPhotoPathLBSLocalizacaoDispositivoInstalado.isEmpty()) {
            bitmapLBSLocalizacaoDispositivoInstalado = getBitmap(currentPhotoPathLBSLocalizacaoDispositivoInstalado);
            if (imgBtnShowLBSLocalizacaoDispositivoInstalado != null) {
                imgBtnShowLBSLocalizacaoDispositivoInstalado.setEnabled(true);
                imgBtnShowLBSLocalizacaoDispositivoInstalado.setAlpha(1.0f);
            }
        }
        currentPhotoPathLBSDispositivoPosicionando = savedInstanceState.getString("currentPhotoPathLBSDispositivoPosicionando");
        if (currentPhotoPathLBSDispositivoPosicionando != null && !currentPhotoPathLBSDispositivoPosicionando.isEmpty()) {
            bitmapLBSDispositivoPosicionando = getBitmap(currentPhotoPathLBSDispositivoPosicionando);
            if (imgBtnShowLBSDispositivoPosicionando != null) {
                imgBtnShowLBSDispositivoPosicionando.setEnabled(true);
                imgBtnShowLBSDispositivoPosicionando.setAlpha(1.0f);
            }
        }
        currentPhotoPathLBSAlimentacaoNegativa = savedInstanceState.getString("currentPhotoPathLBSAlimentacaoNegativa");
        if (currentPhotoPathLBSAlimentacaoNegativa != null && !currentPhotoPathLBSAlimentacaoNegativa.isEmpty()) {
            bitmapLBSAlimentacaoNegativa = getBitmap(currentPhotoPathLBSAlimentacaoNegativa);
            if (imgBtnShowLBSAlimentacaoNegativa != null) {
                imgBtnShowLBSAlimentacaoNegativa.setEnabled(true);
                imgBtnShowLBSAlimentacaoNegativa.setAlpha(1.0f);
            }
        }
        currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada = savedInstanceState.getString("currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada");
        if (currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada != null && !currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada.isEmpty()) {
            bitmapLBSAlimentacaoPosChaveIgnicaoLigada = getBitmap(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
            if (imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada != null) {
                imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setEnabled(true);
                imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setAlpha(1.0f);
            }
        }
        currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada = savedInstanceState.getString("currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada");
        if (currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada != null && !currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada.isEmpty()) {
            bitmapLBSAlimentacaoPosChaveIgnicaoDesligada = getBitmap(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
            if (imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada != null) {
                imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setEnabled(true);
                imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setAlpha(1.0f);
            }
        }
        currentPhotoPathLBSFotoProblema = savedInstanceState.getString("currentPhotoPathLBSFotoProblema");
        if (currentPhotoPathLBSFotoProblema != null && !currentPhotoPathLBSFotoProblema.isEmpty()) {
            bitmapLBSFotoProblema = getBitmap(currentPhotoPathLBSFotoProblema);
            if (imgBtnShowLBSFotoProblema != null) {
                imgBtnShowLBSFotoProblema.setEnabled(true);
                imgBtnShowLBSFotoProblema.setAlpha(1.0f);
            }
        }
        currentPhotoPathLBSFoto1 = savedInstanceState.getString("currentPhotoPathLBSFoto1");
        if (currentPhotoPathLBSFoto1 != null && !currentPhotoPathLBSFoto1.isEmpty()) {
            bitmapLBSFoto1 = getBitmap(currentPhotoPathLBSFoto1);
            if (imgBtnShowLBSFoto1 != null) {
                imgBtnShowLBSFoto1.setEnabled(true);
                imgBtnShowLBSFoto1.setAlpha(1.0f);
            }
        }
        currentPhotoPathLBSFoto2 = savedInstanceState.getString("currentPhotoPathLBSFoto2");
        if (currentPhotoPathLBSFoto2 != null && !currentPhotoPathLBSFoto2.isEmpty()) {
            bitmapLBSFoto2 = getBitmap(currentPhotoPathLBSFoto2);
            if (imgBtnShowLBSFoto2 != null) {
                imgBtnShowLBSFoto2.setEnabled(true);
                imgBtnShowLBSFoto2.setAlpha(1.0f);
            }
        }
        currentPhotoPathLBSFoto3 = savedInstanceState.getString("currentPhotoPathLBSFoto3");
        if (currentPhotoPathLBSFoto3 != null && !currentPhotoPathLBSFoto3.isEmpty()) {
            bitmapLBSFoto3 = getBitmap(currentPhotoPathLBSFoto3);
            if (imgBtnShowLBSFoto3 != null) {
                imgBtnShowLBSFoto3.setEnabled(true);
                imgBtnShowLBSFoto3.setAlpha(1.0f);
            }
        }
        currentPhotoPathLBSFoto4 = savedInstanceState.getString("currentPhotoPathLBSFoto4");
        if (currentPhotoPathLBSFoto4 != null && !currentPhotoPathLBSFoto4.isEmpty()) {
            bitmapLBSFoto4 = getBitmap(currentPhotoPathLBSFoto4);
            if (imgBtnShowLBSFoto4 != null) {
                imgBtnShowLBSFoto4.setEnabled(true);
                imgBtnShowLBSFoto4.setAlpha(1.0f);
            }
        }
        currentPhotoPathLBSFoto5 = savedInstanceState.getString("currentPhotoPathLBSFoto5");

        if (currentPhotoPathLBSFoto5 != null && !currentPhotoPathLBSFoto5.isEmpty()) {
            bitmapLBSFoto5 = getBitmap(currentPhotoPathLBSFoto5);
            if (imgBtnShowLBSFoto5 != null) {
                imgBtnShowLBSFoto5.setEnabled(true);
                imgBtnShowLBSFoto5.setAlpha(1.0f);
            }
        }

        /** CAMINHOS DAS FOTOS - FIM*/

        numberOS = savedInstanceState.getString("numberOS");
        vehiclePlate = savedInstanceState.getString("vehiclePlate");
        vehicleChassi = savedInstanceState.getString("vehicleChassi");
        vehicleManuFacturer = savedInstanceState.getString("vehicleManuFacturer");
        vehicleModel = savedInstanceState.getString("vehicleModel");
        storage     = savedInstanceState.getString("storage");
        proprietaryName = savedInstanceState.getString("proprietaryName");

        // The stored value is read from the key "typeProblem", not "typeReclamation".
        // Bundle.getInt returns 0 when the key is missing, so every selection below falls back to
        // index 0.
        typeReclamation = savedInstanceState.getInt("typeProblem");
        installationPatternTracker = savedInstanceState.getInt("installationPatternTracker");
        equipmentCommunicatingOnPlatform = savedInstanceState.getInt("equipmentCommunicatingOnPlatform");
        typeRevision = savedInstanceState.getInt("typeRevision");
        equipmentCommunicatedBench = savedInstanceState.getInt("equipmentCommunicatedBench");
        equipmentSentForAnalysis = savedInstanceState.getInt("equipmentSentForAnalysis");
        typeEquipament = savedInstanceState.getInt("typeEquipament");
        addPhotosGps = savedInstanceState.getInt("addPhotosGps");
        addPhotosLbs = savedInstanceState.getInt("addPhotosLbs");

        // The user and the service order come back from JSON strings. With a missing key the
        // string is null and Gson yields null, so later code must accept a null user or service
        // order.
        user = gson.fromJson(savedInstanceState.getString("user"), User.class);
        serviceVORest = gson.fromJson(savedInstanceState.getString("serviceVORest"), ServiceOrderVO.class);

        numberOS = savedInstanceState.getString("numberOS");
        sReserva = savedInstanceState.getString("sReserva");
        sItem = savedInstanceState.getString("sItem");
        sDescricao = savedInstanceState.getString("sDescricao");
        sWareHouse = savedInstanceState.getString("sWareHouse");
        sServiceStatus = savedInstanceState.getString("sServiceStatus");
        sScheduleDateTime = savedInstanceState.getString("sScheduleDateTime");
        sOwnerName = savedInstanceState.getString("sOwnerName");
        sOwnerDoc = savedInstanceState.getString("sOwnerDoc");
        sVehiclePlate = savedInstanceState.getString("sVehiclePlate");
        sVehicleVin = savedInstanceState.getString("sVehicleVin");
        sVehicleBrand = savedInstanceState.getString("sVehicleBrand");
        sVehicleModel = savedInstanceState.getString("sVehicleModel");
        sVehicleColor = savedInstanceState.getString("sVehicleColor");
        sMaterial = savedInstanceState.getString("sMaterial");
        sItemsGprNoShow = savedInstanceState.getString("sItemsGprNoShow");
        os = savedInstanceState.getString("os");
        sLocAlt = savedInstanceState.getString("sLocAlt");
        sLocReserved = savedInstanceState.getString("sLocReserved");

        // Bundle.getLong returns 0 when the key is missing.
        requisitionNumber = savedInstanceState.getLong("requisitionNumber");

        // The vehicle year is stored as an int, unlike the other vehicle fields, which are
        // strings.
        sVehicleYear = savedInstanceState.getInt("sVehicleYear");

        // Each field is written only when its view exists and already holds text after the
        // framework restore. A field left empty by the framework stays empty here.
        if (editTxtOsOffline != null && !editTxtOsOffline.getText().toString().isEmpty()) {
            editTxtOsOffline.setText(savedInstanceState.getString("editTxtOsOffline"));
        }
        if (editTxtPlateOffline != null && !editTxtPlateOffline.getText().toString().isEmpty()) {
            editTxtPlateOffline.setText(savedInstanceState.getString("editTxtPlateOffline"));
        }
        if (editTxtInstallationPatternTrackerObservation != null && !editTxtInstallationPatternTrackerObservation.getText().toString().isEmpty()) {
            editTxtInstallationPatternTrackerObservation.setText(savedInstanceState.getString("editTxtInstallationPatternTrackerObservation"));
        }
        if (editTxtResponsibleName != null && !editTxtResponsibleName.getText().toString().isEmpty()) {
            editTxtResponsibleName.setText(savedInstanceState.getString("editTxtResponsibleName"));
        }
        if (editTxtLocalService != null && !editTxtLocalService.getText().toString().isEmpty()) {
            editTxtLocalService.setText(savedInstanceState.getString("editTxtLocalService"));
        }

        if (textNumberOS != null && !textNumberOS.getText().toString().isEmpty()) {
            textNumberOS.setText(savedInstanceState.getString("textNumberOS"));
        }
        if (textVehiclePlate != null && !textVehiclePlate.getText().toString().isEmpty()) {
            textVehiclePlate.setText(savedInstanceState.getString("textVehiclePlate"));
        }

        if (textReviewDate != null && !textReviewDate.getText().toString().isEmpty()) {
            textReviewDate.setText(savedInstanceState.getString("textReviewDate"));
        }
        if (textProprietary != null && !textProprietary.getText().toString().isEmpty()) {
            textProprietary.setText(savedInstanceState.getString("textProprietary"));
        }


        if (editTextGPSFrenteVeiculoPlaca != null && !editTextGPSFrenteVeiculoPlaca.getText().toString().isEmpty()) {
            editTextGPSFrenteVeiculoPlaca.setText(savedInstanceState.getString("editTextGPSFrenteVeiculoPlaca"));
        }
        if (editTextGPSLocalizacacaoDispositivoInstalado != null && !editTextGPSLocalizacacaoDispositivoInstalado.getText().toString().isEmpty()) {
            editTextGPSLocalizacacaoDispositivoInstalado.setText(savedInstanceState.getString("editTextGPSLocalizacacaoDispositivoInstalado"));
        }
        if (editTextGPSDispositivoPosicionando != null && !editTextGPSDispositivoPosicionando.getText().toString().isEmpty()) {
            editTextGPSDispositivoPosicionando.setText(savedInstanceState.getString("editTextGPSDispositivoPosicionando"));
        }
        if (editTextGPSAlimentacaoPositiva != null && !editTextGPSAlimentacaoPositiva.getText().toString().isEmpty()) {
            editTextGPSAlimentacaoPositiva.setText(savedInstanceState.getString("editTextGPSAlimentacaoPositiva"));
        }
        if (editTextGPSAlimentacaoNegativa != null && !editTextGPSAlimentacaoNegativa.getText().toString().isEmpty()) {
            editTextGPSAlimentacaoNegativa.setText(savedInstanceState.getString("editTextGPSAlimentacaoNegativa"));
        }
        if (editTextGPSAlimentacaoPosChaveIgnicaoLigada != null && !editTextGPSAlimentacaoPosChaveIgnicaoLigada.getText().toString().isEmpty()) {
            editTextGPSAlimentacaoPosChaveIgnicaoLigada.setText(savedInstanceState.getString("editTextGPSAlimentacaoPosChaveIgnicaoLigada"));
        }
        if (editTextGPSAlimentacaoPosChaveIgnicaoDesligada != null && !editTextGPSAlimentacaoPosChaveIgnicaoDesligada.getText().toString().isEmpty()) {
            editTextGPSAlimentacaoPosChaveIgnicaoDesligada.setText(savedInstanceState.getString("editTextGPSAlimentacaoPosChaveIgnicaoDesligada"));
        }
        if (editTextGPSFotoProblema != null && !editTextGPSFotoProblema.getText().toString().isEmpty()) {
            editTextGPSFotoProblema.setText(savedInstanceState.getString("editTextGPSFotoProblema"));
        }
        if (editTextGPSFoto1 != null && !editTextGPSFoto1.getText().toString().isEmpty()) {
            editTextGPSFoto1.setText(savedInstanceState.getString("editTextGPSFoto1"));
        }
        if (editTextGPSFoto2 != null && !editTextGPSFoto2.getText().toString().isEmpty()) {
            editTextGPSFoto2.setText(savedInstanceState.getString("editTextGPSFoto2"));
        }
        if (editTextGPSFoto3 != null && !editTextGPSFoto3.getText().toString().isEmpty()) {
            editTextGPSFoto3.setText(savedInstanceState.getString("editTextGPSFoto3"));
        }
        if (editTextGPSFoto4 != null && !editTextGPSFoto4.getText().toString().isEmpty()) {
            editTextGPSFoto4.setText(savedInstanceState.getString("editTextGPSFoto4"));
        }
        if (editTextGPSFoto5 != null && !editTextGPSFoto5.getText().toString().isEmpty()) {
            editTextGPSFoto5.setText(savedInstanceState.getString("editTextGPSFoto5"));
        }
        if (editTextLBSFrenteVeiculoPlaca != null && !editTextLBSFrenteVeiculoPlaca.getText().toString().isEmpty()) {
            editTextLBSFrenteVeiculoPlaca.setText(savedInstanceState.getString("editTextLBSFrenteVeiculoPlaca"));
        }
        if (editTextLBSLocalizacaoDispositivoInstalado != null && !editTextLBSLocalizacaoDispositivoInstalado.getText().toString().isEmpty()) {
            editTextLBSLocalizacaoDispositivoInstalado.setText(savedInstanceState.getString("editTextLBSLocalizacaoDispositivoInstalado"));
        }
        if (editTextLBSDispositivoPosicionando != null && !editTextLBSDispositivoPosicionando.getText().toString().isEmpty()) {
            editTextLBSDispositivoPosicionando.setText(savedInstanceState.getString("editTextLBSDispositivoPosicionando"));
        }
        if (editTextLBSAlimentacaoNegativa != null && !editTextLBSAlimentacaoNegativa.getText().toString().isEmpty()) {
            editTextLBSAlimentacaoNegativa.setText(savedInstanceState.getString("editTextLBSAlimentacaoNegativa"));
        }
        if (editTextLBSAlimentacaoPosChaveIgnicaoLigada != null && !editTextLBSAlimentacaoPosChaveIgnicaoLigada.getText().toString().isEmpty()) {
            editTextLBSAlimentacaoPosChaveIgnicaoLigada.setText(savedInstanceState.getString("editTextLBSAlimentacaoPosChaveIgnicaoLigada"));
        }
        if (editTextLBSAlimentacaoPosChaveIgnicaoDesligada != null && !editTextLBSAlimentacaoPosChaveIgnicaoDesligada.getText().toString().isEmpty()) {
            editTextLBSAlimentacaoPosChaveIgnicaoDesligada.setText(savedInstanceState.getString("editTextLBSAlimentacaoPosChaveIgnicaoDesligada"));
        }
        if (editTextLBSFotoProblema != null && !editTextLBSFotoProblema.getText().toString().isEmpty()) {
            editTextLBSFotoProblema.setText(savedInstanceState.getString("editTextLBSFotoProblema"));
        }
        if (editTextLBSFoto1 != null && !editTextLBSFoto1.getText().toString().isEmpty()) {
            editTextLBSFoto1.setText(savedInstanceState.getString("editTextLBSFoto1"));
        }
        if (editTextLBSFoto2 != null && !editTextLBSFoto2.getText().toString().isEmpty()) {
            editTextLBSFoto2.setText(savedInstanceState.getString("editTextLBSFoto2"));
        }
        if (editTextLBSFoto3 != null && !editTextLBSFoto3.getText().toString().isEmpty()) {
            editTextLBSFoto3.setText(savedInstanceState.getString("editTextLBSFoto3"));
        }
        if (editTextLBSFoto4 != null && !editTextLBSFoto4.getText().toString().isEmpty()) {
            editTextLBSFoto4.setText(savedInstanceState.getString("editTextLBSFoto4"));
        }
        if (editTextLBSFoto5 != null && !editTextLBSFoto5.getText().toString().isEmpty()) {
            editTextLBSFoto5.setText(savedInstanceState.getString("editTextLBSFoto5"));
        }

        if (editTxtEquipmentAnalyzed != null && !editTxtEquipmentAnalyzed.getText().toString().isEmpty()) {
            editTxtEquipmentAnalyzed.setText(savedInstanceState.getString("editTxtEquipmentAnalyzed"));
        }
        if (editTxtEquipmentSerial != null && !editTxtEquipmentSerial.getText().toString().isEmpty()) {
            editTxtEquipmentSerial.setText(savedInstanceState.getString("editTxtEquipmentSerial"));
        }
        if (editTxtEquipmentLedStatus != null && !editTxtEquipmentLedStatus.getText().toString().isEmpty()) {
            editTxtEquipmentLedStatus.setText(savedInstanceState.getString("editTxtEquipmentLedStatus"));
        }

        // Each selection is restored in its own try block. A null list or an index the adapter
        // rejects is logged to Crashlytics, and the remaining selections are still restored.
        try {
            listViewSelectTypeProblem.setItemChecked(typeReclamation, true);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }


        try {
            listViewInstallationPatternTracker.setItemChecked(installationPatternTracker, true);

            // Only the value 1 shows the extra tracker installation panel. Any other value,
            // including the default 0, hides it.
            if (installationPatternTracker == 1) {
                linearLayoutInstallationPatternTracker.setVisibility(View.VISIBLE);
            } else {
                linearLayoutInstallationPatternTracker.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }


        try {
            listViewequipmentCommunicatingOnPlatform.setItemChecked(equipmentCommunicatingOnPlatform, true);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }


        try {
            listViewTypeRevision.setItemChecked(typeRevision, true);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }


        try {
            listViewEquipmentCommunicatedBench.setItemChecked(equipmentCommunicatedBench, true);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }


        try {
            listViewEquipmentSentForAnalysis.setItemChecked(equipmentSentForAnalysis, true);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            listViewTypeEquipament.setItemChecked(typeEquipament, true);
            // Value 1 shows the LBS section and hides the GPS one. Every other value, including
            // the default 0, shows GPS. If setItemChecked throws, the visibility is not changed.
            if (typeEquipament == 1) {
                linearLayoutTypeEquipamentGps.setVisibility(View.GONE);
                linearLayoutTypeEquipamentLbs.setVisibility(View.VISIBLE);
            } else {
                linearLayoutTypeEquipamentLbs.setVisibility(View.GONE);
                linearLayoutTypeEquipamentGps.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            listViewAddPhotosGps.setItemChecked(addPhotosGps, true);
            // Value 1 hides the extra GPS photos section, and every other value shows it. The LBS
            // block below uses the same rule.
            if (addPhotosGps == 1) {
                linearLayoutPhotosVariousGps.setVisibility(View.GONE);
            } else {
                linearLayoutPhotosVariousGps.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        try {
            listViewAddPhotosLbs.setItemChecked(addPhotosLbs, true);
            if (addPhotosLbs == 1) {
                linearLayoutPhotosVariousLbs.setVisibility(View.GONE);
            } else {
                linearLayoutPhotosVariousLbs.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // getBoolean returns false when the key is missing, so the dialog is only rebuilt when it
        // was saved as open.
        isOpendedmodalNoShow = savedInstanceState.getBoolean("isOpendedmodalNoShow");

        if (isOpendedmodalNoShow) {
            // The dialog is rebuilt before its fields and photos are restored. Each dialog view
            // below is guarded by a null check in case it does not exist.
            buildNaoExecutadoDialog();

            // Six no-show paths are restored, but only the four photo paths below are turned back
            // into bitmaps. The two print paths are kept as strings only.
            currentPhotoPathNoShowFotoLocal = savedInstanceState.getString("currentPhotoPathNoShowFotoLocal");
            currentPhotoPathNoShowFotoRua = savedInstanceState.getString("currentPhotoPathNoShowFotoRua");
            currentPhotoPathNoShowFotoLocalInadequado = savedInstanceState.getString("currentPhotoPathNoShowFotoLocalInadequado");
            currentPhotoPathNoShowFotoAvariaVeicular = savedInstanceState.getString("currentPhotoPathNoShowFotoAvariaVeicular");
            currentPhotoPathNoShowPrintLigacaoCliente = savedInstanceState.getString("currentPhotoPathNoShowPrintLigacaoCliente");
            currentPhotoPathNoShowPrintContatoSuporte = savedInstanceState.getString("currentPhotoPathNoShowPrintContatoSuporte");

            // The no-show item id falls back to 0 when the key is missing.
            idGprNoShow = savedInstanceState.getLong("idGprNoShow");

            // Unlike the form fields above, dialog fields are overwritten even when empty. A
            // missing key sets them to null text.
            if (txtEditNoShowDesc != null) {
                txtEditNoShowDesc.setText(savedInstanceState.getString("txtEditNoShowDesc"));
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

            // The no-show photos are decoded inline instead of through getBitmap. Each photo is
            // scaled to MAX_SIZE and then rotated from its EXIF tag.
            if (currentPhotoPathNoShowFotoLocal != null && !currentPhotoPathNoShowFotoLocal.isEmpty()) {
                try {

                    // If the file no longer exists, the decode below returns null.
                    File file = new File(currentPhotoPathNoShowFotoLocal);

                    // BitmapFactory.decodeFile returns null when the file is empty or cannot be
                    // decoded. In that case this photo's bitmap and button are left unchanged.
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int height = bitmap.getHeight();
                        int width = bitmap.getWidth();
                        int sizeWidth;
                        int sizeHeight;
                        // Scale so the longer side becomes MAX_SIZE and keep the aspect ratio. For
                        // a 4000 x 3000 landscape photo: sizeWidth = MAX_SIZE and sizeHeight =
                        // MAX_SIZE * 3000 / 4000, which is three quarters of MAX_SIZE. A square
                        // photo fails width > height, takes the else branch and comes out MAX_SIZE
                        // on both sides.
                        if (width > height) {
                            sizeWidth = MAX_SIZE;
                            // Multiply before dividing. Integer division first would truncate
                            // height / width to 0 or 1 and flatten the image. The result is
                            // truncated toward zero.
                            sizeHeight = sizeWidth * height / width;
                        } else {
                            sizeHeight = MAX_SIZE;
                            sizeWidth = sizeHeight * width / height;
                        }

                        // The scaled copy replaces the full-size decode, so only the scaled image
                        // is used from here on.
                        bitmap = Bitmap.createScaledBitmap(bitmap, sizeWidth, sizeHeight, true);
                        if (bitmap != null) {
                            // The EXIF orientation is read from the file, because BitmapFactory
                            // does not apply it to the decoded pixels. The rotation below is done
                            // on the already scaled bitmap, so it works on the smaller image.
                            ExifInterface ei = new ExifInterface(file.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            // matrix is a shared field, so it is reset first; setRotate then sets
                            // this photo's rotation, and ORIENTATION_NORMAL or flips keep none.
                            matrix.reset();
                            switch (orientation) {
                                case ExifInterface.ORIENTATION_ROTATE_90:
                                    matrix.setRotate(90);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_180:
                                    matrix.setRotate(180);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_270:
                                    matrix.setRotate(270);
                                    break;
                            }

                            // Both the rotated copy and its width and height come from the scaled
                            // bitmap. With a 90 or 270 degree rotation the stored bitmap has width
                            // and height swapped.
                            bitmapNoShowFotoLocal = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                            // The show button is enabled only after a bitmap was produced. A
                            // failed decode leaves it in its current state.
                            if (btnNoShowExibirFotoLocal != null) {
                                btnNoShowExibirFotoLocal.setEnabled(true);
                                btnNoShowExibirFotoLocal.setAlpha(1.0f);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            // The street photo goes through the same decode, scale and rotate steps and fills
            // bitmapNoShowFotoRua.
            if (currentPhotoPathNoShowFotoRua != null && !currentPhotoPathNoShowFotoRua.isEmpty()) {
                try {

                    File file = new File(currentPhotoPathNoShowFotoRua);

                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int height = bitmap.getHeight();
                        int width = bitmap.getWidth();
                        int sizeWidth;
                        int sizeHeight;
                        if (width > height) {
                            sizeWidth = MAX_SIZE;
                            sizeHeight = sizeWidth * height / width;
                        } else {
                            sizeHeight = MAX_SIZE;
                            sizeWidth = sizeHeight * width / height;
                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, sizeWidth, sizeHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(file.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            matrix.reset();
                            switch (orientation) {
                                case ExifInterface.ORIENTATION_ROTATE_90:
                                    matrix.setRotate(90);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_180:
                                    matrix.setRotate(180);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_270:
                                    matrix.setRotate(270);
                                    break;
                            }

                            bitmapNoShowFotoRua = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                            if (btnNoShowExibirFotoRua != null) {
                                btnNoShowExibirFotoRua.setEnabled(true);
                                btnNoShowExibirFotoRua.setAlpha(1.0f);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            // The unsuitable-location photo goes through the same steps and fills
            // bitmapNoShowFotoLocalInadequado.
            if (currentPhotoPathNoShowFotoLocalInadequado != null && !currentPhotoPathNoShowFotoLocalInadequado.isEmpty()) {
                try {

                    File file = new File(currentPhotoPathNoShowFotoLocalInadequado);

                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int height = bitmap.getHeight();
                        int width = bitmap.getWidth();
                        int sizeWidth;
                        int sizeHeight;
                        if (width > height) {
                            sizeWidth = MAX_SIZE;
                            sizeHeight = sizeWidth * height / width;
                        } else {
                            sizeHeight = MAX_SIZE;
                            sizeWidth = sizeHeight * width / height;
                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, sizeWidth, sizeHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(file.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            matrix.reset();
                            switch (orientation) {
                                case ExifInterface.ORIENTATION_ROTATE_90:
                                    matrix.setRotate(90);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_180:
                                    matrix.setRotate(180);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_270:
                                    matrix.setRotate(270);
                                    break;
                            }

                            bitmapNoShowFotoLocalInadequado = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                            if (btnNoShowExibirFotoLocalInadequado != null) {
                                btnNoShowExibirFotoLocalInadequado.setEnabled(true);
                                btnNoShowExibirFotoLocalInadequado.setAlpha(1.0f);
                            }

                        }

                    }

                } catch (Exception e) {
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            // The vehicle damage photo goes through the same steps. Its button field is
            // btnNoShowExibirAvariaVeicular, without the Foto part of the path name.
            if (currentPhotoPathNoShowFotoAvariaVeicular != null && !currentPhotoPathNoShowFotoAvariaVeicular.isEmpty()) {
                try {

                    File file = new File(currentPhotoPathNoShowFotoAvariaVeicular);

                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int height = bitmap.getHeight();
                        int width = bitmap.getWidth();
                        int sizeWidth;
                        int sizeHeight;
                        if (width > height) {
                            sizeWidth = MAX_SIZE;
                            sizeHeight = sizeWidth * height / width;
                        } else {
                            sizeHeight = MAX_SIZE;
                            sizeWidth = sizeHeight * width / height;
                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, sizeWidth, sizeHeight, true);
                        if (bitmap != null) {
                            ExifInterface ei = new ExifInterface(file.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            matrix.reset();
                            switch (orientation) {
                                case ExifInterface.ORIENTATION_ROTATE_90:
                                    matrix.setRotate(90);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_180:
                                    matrix.setRotate(180);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_270:
                                    matrix.setRotate(270);
                                    break;
                            }

                            bitmapNoShowFotoAvariaVeicular = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                            if (btnNoShowExibirAvariaVeicular != null) {
                                btnNoShowExibirAvariaVeicular.setEnabled(true);
                                btnNoShowExibirAvariaVeicular.setAlpha(1.0f);
                            }

                        }

                    }

                } catch (Exception e) {
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }


            // This runs last, after the description text has been restored, so showItems receives
            // the restored value rather than the text the dialog was built with.
            if (txtEditNoShowDesc != null) {
                showItems(txtEditNoShowDesc.getText().toString().toUpperCase());
            }
        }

    }

    // Loads the photo taken for the given request code into its bitmap and enables the matching view button.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass handler runs first and outside the try, so it always sees the result even
        // if loading a photo throws below.
        super.onActivityResult(requestCode, resultCode, data);

        // One try wraps every slot. An exception in the matching block skips the rest of the
        // handler, but it is caught and the activity keeps running.
        try {
            // Request code 1 is the GPS front-of-vehicle photo. A cancelled or failed capture
            // leaves the slot's bitmap and button untouched.
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPS_FrenteVeiculoPlaca && resultCode == RESULT_OK) {
                // The path must be set and non-empty before decoding. Without this check a result
                // with no stored path would reach getBitmap.
                if (currentPhotoPathGPSFrenteVeiculoPlaca != null && !currentPhotoPathGPSFrenteVeiculoPlaca.isEmpty()) {
                    // getBitmap can return null, for example when the file is unreadable. In that
                    // case the slot stays empty and its button is not enabled.
                    Bitmap bitmap = getBitmap(currentPhotoPathGPSFrenteVeiculoPlaca);
                    if (bitmap != null) {
                        // A new bitmap is built over the full width and height with the shared
                        // matrix applied and filtering on. Example: a 3000x4000 photo with the
                        // identity matrix comes out as a 3000x4000 bitmap.
                        bitmapGPSFrenteVeiculoPlaca = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        // Enabling the button and setting alpha to 1 together mark the slot as
                        // viewable. They happen only after the bitmap field is assigned, so an
                        // enabled button always has a photo behind it.
                        imgBtnShowGPSFrenteVeiculoPlaca.setEnabled(true);
                        imgBtnShowGPSFrenteVeiculoPlaca.setAlpha(1f);
                    }
                }
            }

            // Request code 2 is the GPS installed-device-location photo.
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPS_LocalizacacaoDispositivoInstalado && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSLocalizacacaoDispositivoInstalado != null && !currentPhotoPathGPSLocalizacacaoDispositivoInstalado.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathGPSLocalizacacaoDispositivoInstalado);
                    if (bitmap != null) {
                        bitmapGPSLocalizacacaoDispositivoInstalado = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowGPSLocalizacacaoDispositivoInstalado.setEnabled(true);
                        imgBtnShowGPSLocalizacacaoDispositivoInstalado.setAlpha(1f);
                    }
                }
            }

            // Request code 3 is the GPS device-positioning photo.
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPS_DispositivoPosicionando && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSDispositivoPosicionando != null && !currentPhotoPathGPSDispositivoPosicionando.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathGPSDispositivoPosicionando);
                    if (bitmap != null) {
                        bitmapGPSDispositivoPosicionando = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowGPSDispositivoPosicionando.setEnabled(true);
                        imgBtnShowGPSDispositivoPosicionando.setAlpha(1f);
                    }
                }
            }

            // Request code 4 is the GPS positive power photo.
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPS_AlimentacaoPositiva && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSAlimentacaoPositiva != null && !currentPhotoPathGPSAlimentacaoPositiva.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathGPSAlimentacaoPositiva);
                    if (bitmap != null) {
                        bitmapGPSAlimentacaoPositiva = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowGPSAlimentacaoPositiva.setEnabled(true);
                        imgBtnShowGPSAlimentacaoPositiva.setAlpha(1f);
                    }
                }
            }

            // Request code 5 is the GPS negative power photo.
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPS_AlimentacaoNegativa && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSAlimentacaoNegativa != null && !currentPhotoPathGPSAlimentacaoNegativa.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathGPSAlimentacaoNegativa);
                    if (bitmap != null) {
                        bitmapGPSAlimentacaoNegativa = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowGPSAlimentacaoNegativa.setEnabled(true);
                        imgBtnShowGPSAlimentacaoNegativa.setAlpha(1f);
                    }
                }
            }

            // Request code 6 is the GPS photo with the ignition key on.
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPS_AlimentacaoPosChaveIgnicaoLigada && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada != null && !currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
                    if (bitmap != null) {
                        bitmapGPSAlimentacaoPosChaveIgnicaoLigada = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setEnabled(true);
                        imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setAlpha(1f);
                    }
                }
            }

            // Request code 7 is the GPS photo with the ignition key off.
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPS_AlimentacaoPosChaveIgnicaoDesligada && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada != null && !currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
                    if (bitmap != null) {
                        bitmapGPSAlimentacaoPosChaveIgnicaoDesligada = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setEnabled(true);
                        imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setAlpha(1f);
                    }
                }
            }

            // Request code 8 is the GPS problem photo.
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPS_FotoProblema && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSFotoProblema != null && !currentPhotoPathGPSFotoProblema.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathGPSFotoProblema);
                    if (bitmap != null) {
                        bitmapGPSFotoProblema = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowGPSFotoProblema.setEnabled(true);
                        imgBtnShowGPSFotoProblema.setAlpha(1f);
                    }
                }
            }

            // Request codes 9 and up cover the free GPS photos, starting with Foto1.
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPS_Foto1 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSFoto1 != null && !currentPhotoPathGPSFoto1.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathGPSFoto1);
                    if (bitmap != null) {
                        bitmapGPSFoto1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowGPSFoto1.setEnabled(true);
                        imgBtnShowGPSFoto1.setAlpha(1f);
                    }
                }
            }

            if (requestCode == REQUEST_IMAGE_CAPTURE_GPS_Foto2 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSFoto2 != null && !currentPhotoPathGPSFoto2.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathGPSFoto2);
                    if (bitmap != null) {
                        bitmapGPSFoto2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowGPSFoto2.setEnabled(true);
                        imgBtnShowGPSFoto2.setAlpha(1f);
                    }
                }
            }

            if (requestCode == REQUEST_IMAGE_CAPTURE_GPS_Foto3 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSFoto3 != null && !currentPhotoPathGPSFoto3.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathGPSFoto3);
                    if (bitmap != null) {
                        bitmapGPSFoto3 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowGPSFoto3.setEnabled(true);
                        imgBtnShowGPSFoto3.setAlpha(1f);
                    }
                }
            }

            if (requestCode == REQUEST_IMAGE_CAPTURE_GPS_Foto4 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSFoto4 != null && !currentPhotoPathGPSFoto4.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathGPSFoto4);
                    if (bitmap != null) {
                        bitmapGPSFoto4 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowGPSFoto4.setEnabled(true);
                        imgBtnShowGPSFoto4.setAlpha(1f);
                    }
                }
            }

            if (requestCode == REQUEST_IMAGE_CAPTURE_GPS_Foto5 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSFoto5 != null && !currentPhotoPathGPSFoto5.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathGPSFoto5);
                    if (bitmap != null) {
                        bitmapGPSFoto5 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowGPSFoto5.setEnabled(true);
                        imgBtnShowGPSFoto5.setAlpha(1f);
                    }
                }
            }



            // LBS slots start at request code 13, so their codes never overlap the GPS ones above.
            // This block handles the LBS front-of-vehicle photo.
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBS_FrenteVeiculoPlaca && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFrenteVeiculoPlaca != null && !currentPhotoPathLBSFrenteVeiculoPlaca.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathLBSFrenteVeiculoPlaca);
                    if (bitmap != null) {
                        bitmapLBSFrenteVeiculoPlaca = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowLBSFrenteVeiculoPlaca.setEnabled(true);
                        imgBtnShowLBSFrenteVeiculoPlaca.setAlpha(1f);
                    }
                }
            }

            // Request code 14 is the LBS installed-device-location photo.
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBS_LocalizacaoDispositivoInstalado && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSLocalizacaoDispositivoInstalado != null && !currentPhotoPathLBSLocalizacaoDispositivoInstalado.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathLBSLocalizacaoDispositivoInstalado);
                    if (bitmap != null) {
                        bitmapLBSLocalizacaoDispositivoInstalado = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowLBSLocalizacaoDispositivoInstalado.setEnabled(true);
                        imgBtnShowLBSLocalizacaoDispositivoInstalado.setAlpha(1f);
                    }
                }
            }

            // Request code 15 is the LBS device-positioning photo.
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBS_DispositivoPosicionando && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSDispositivoPosicionando != null && !currentPhotoPathLBSDispositivoPosicionando.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathLBSDispositivoPosicionando);
                    if (bitmap != null) {
                        bitmapLBSDispositivoPosicionando = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowLBSDispositivoPosicionando.setEnabled(true);
                        imgBtnShowLBSDispositivoPosicionando.setAlpha(1f);
                    }
                }
            }

            // Request code 17 is the LBS negative power photo. No block in this handler reacts to
            // 16.
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBS_AlimentacaoNegativa && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSAlimentacaoNegativa != null && !currentPhotoPathLBSAlimentacaoNegativa.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathLBSAlimentacaoNegativa);
                    if (bitmap != null) {
                        bitmapLBSAlimentacaoNegativa = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowLBSAlimentacaoNegativa.setEnabled(true);
                        imgBtnShowLBSAlimentacaoNegativa.setAlpha(1f);
                    }
                }
            }

            // Request code 18 is the LBS photo with the ignition key on.
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBS_AlimentacaoPosChaveIgnicaoLigada && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada != null && !currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
                    if (bitmap != null) {
                        bitmapLBSAlimentacaoPosChaveIgnicaoLigada = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setEnabled(true);
                        imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setAlpha(1f);
                    }
                }
            }

            // Request code 19 is the LBS photo with the ignition key off.
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBS_AlimentacaoPosChaveIgnicaoDesligada && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada != null && !currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
                    if (bitmap != null) {
                        bitmapLBSAlimentacaoPosChaveIgnicaoDesligada = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setEnabled(true);
                        imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setAlpha(1f);
                    }
                }
            }


            // Request code 20 is the LBS problem photo.
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBS_FotoProblema && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFotoProblema != null && !currentPhotoPathLBSFotoProblema.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathLBSFotoProblema);
                    if (bitmap != null) {
                        bitmapLBSFotoProblema = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowLBSFotoProblema.setEnabled(true);
                        imgBtnShowLBSFotoProblema.setAlpha(1f);
                    }
                }
            }

            // Request codes 21 to 25 are the free LBS photos, Foto1 to Foto5 in order.
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBS_Foto1 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFoto1 != null && !currentPhotoPathLBSFoto1.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathLBSFoto1);
                    if (bitmap != null) {
                        bitmapLBSFoto1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowLBSFoto1.setEnabled(true);
                        imgBtnShowLBSFoto1.setAlpha(1f);
                    }
                }
            }

            if (requestCode == REQUEST_IMAGE_CAPTURE_LBS_Foto2 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFoto2 != null && !currentPhotoPathLBSFoto2.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathLBSFoto2);
                    if (bitmap != null) {
                        bitmapLBSFoto2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowLBSFoto2.setEnabled(true);
                        imgBtnShowLBSFoto2.setAlpha(1f);
                    }
                }
            }

            if (requestCode == REQUEST_IMAGE_CAPTURE_LBS_Foto3 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFoto3 != null && !currentPhotoPathLBSFoto3.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathLBSFoto3);
                    if (bitmap != null) {
                        bitmapLBSFoto3 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowLBSFoto3.setEnabled(true);
                        imgBtnShowLBSFoto3.setAlpha(1f);
                    }
                }
            }

            if (requestCode == REQUEST_IMAGE_CAPTURE_LBS_Foto4 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFoto4 != null && !currentPhotoPathLBSFoto4.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathLBSFoto4);
                    if (bitmap != null) {
                        bitmapLBSFoto4 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowLBSFoto4.setEnabled(true);
                        imgBtnShowLBSFoto4.setAlpha(1f);
                    }
                }
            }

            if (requestCode == REQUEST_IMAGE_CAPTURE_LBS_Foto5 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFoto5 != null && !currentPhotoPathLBSFoto5.isEmpty()) {
                    Bitmap bitmap = getBitmap(currentPhotoPathLBSFoto5);
                    if (bitmap != null) {
                        bitmapLBSFoto5 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        imgBtnShowLBSFoto5.setEnabled(true);
                        imgBtnShowLBSFoto5.setAlpha(1f);
                    }
                }
            }

            // Request codes 33 to 36 are the no-show photos, read from the path stored before the
            // capture. Codes 37 and 38 are the no-show prints picked from the gallery, read from
            // the returned Uri.
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL && resultCode == RESULT_OK) {
                bitmapNoShowFotoLocal = getBitmap(currentPhotoPathNoShowFotoLocal);
                btnNoShowExibirFotoLocal.setEnabled(true);
                btnNoShowExibirFotoLocal.setAlpha(1f);
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_RUA && resultCode == RESULT_OK) {
                bitmapNoShowFotoRua = getBitmap(currentPhotoPathNoShowFotoRua);
                btnNoShowExibirFotoRua.setEnabled(true);
                btnNoShowExibirFotoRua.setAlpha(1f);
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL_INADEQUADO && resultCode == RESULT_OK) {
                bitmapNoShowFotoLocalInadequado = getBitmap(currentPhotoPathNoShowFotoLocalInadequado);
                btnNoShowExibirFotoLocalInadequado.setEnabled(true);
                btnNoShowExibirFotoLocalInadequado.setAlpha(1f);
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_AVARIA_VEICULAR && resultCode == RESULT_OK) {
                bitmapNoShowFotoAvariaVeicular = getBitmap(currentPhotoPathNoShowFotoAvariaVeicular);
                btnNoShowExibirAvariaVeicular.setEnabled(true);
                btnNoShowExibirAvariaVeicular.setAlpha(1f);
            }
            if (requestCode == REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_LIGACAO_CLIENTE && resultCode == RESULT_OK) {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    bitmapNoShowPrintLigacaoCliente = BitmapFactory.decodeStream(in);
                }
                currentPhotoPathNoShowPrintLigacaoCliente = NoShowActivity.getPath(this, data.getData());
                if (bitmapNoShowPrintLigacaoCliente != null) {
                    btnNoShowExibirLigacaoCliente.setEnabled(true);
                    btnNoShowExibirLigacaoCliente.setAlpha(1f);
                }
            }
            if (requestCode == REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_CONTATO_SUPORTE && resultCode == RESULT_OK) {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    bitmapNoShowPrintContatoSuporte = BitmapFactory.decodeStream(in);
                }
                currentPhotoPathNoShowPrintContatoSuporte = NoShowActivity.getPath(this, data.getData());
                if (bitmapNoShowPrintContatoSuporte != null) {
                    btnNoShowExibirContatoSuporte.setEnabled(true);
                    btnNoShowExibirContatoSuporte.setAlpha(1f);
                }
            }
        } catch (Exception e) {
            // The failure is logged and also sent to Crashlytics, so decode or view errors are
            // reported from the field instead of crashing the screen.
            Log.e("" , String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Shown after a permission refusal. It lets the user either open the app's system settings or
     * ask again for camera and storage access.
     */
    private void modalPermissaoCamera(Context context) {

        View popupView = getLayoutInflater().inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(popupView);
        // Only the two buttons close the dialog, so the user must pick one path.
        dialog.setCanceledOnTouchOutside(false);

        TextView title = (TextView) popupView.findViewById(R.id.txt_permission_title);
        title.setText(getText(R.string.camera_files_permission_title));

        TextView desc = (TextView) popupView.findViewById(R.id.txt_permission_desc);
        desc.setText(getText(R.string.camera_files_permission_desc));

        Button btnSettings = (Button) popupView.findViewById(R.id.btn_permissions_setings);
        btnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The "package:" URI makes the settings screen open on this app's own details
                // page.
                final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getApplicationContext().getPackageName()));
                // startActivity throws when no activity handles the intent, so the failure is
                // logged and reported instead of crashing the screen.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    Log.w("ErrorLog", "Unable to launch app draw overlay settings "+intent,  e);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });

        Button btnOk = (Button) popupView.findViewById(R.id.btn_permissions_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //dismiss dialog
                dialog.dismiss();

                //try again to get permission
                String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                // The answer comes back through the activity's permission-result callback with
                // request code 100.
                ActivityCompat.requestPermissions(WarrantyReviewActivity.this, permissions, 100);
            }
        });
        dialog.show();
    }

    /**
     * Loads a photo file, scales it so its longer side is 1280 px, and applies the EXIF rotation.
     * Returns null on any failure or when the file cannot be decoded.
     */
    private Bitmap getBitmap(String path) {
        Bitmap bitmap;
        try {
            //carrega a foto na memória.
            File imagemArquivoImpacto = new File(path);
            // A missing path becomes an empty file. An empty file decodes to null, so the method
            // returns null.
            if (!imagemArquivoImpacto.exists()) {
                imagemArquivoImpacto.createNewFile();
            }
            bitmap = BitmapFactory.decodeFile(imagemArquivoImpacto.getAbsolutePath(), options);
            if (bitmap != null) {
                int targetWidth ;
                int targetHeight;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();

                // Multiplying before dividing keeps integer precision. For example, 4000x3000
                // becomes 1280x960, and 3000x4000 becomes 960x1280. A square image takes the else
                // branch and becomes 1280x1280. Smaller images are scaled up to the same size, so
                // 640x480 becomes 1280x960.
                if (width > height) {
                    targetWidth  = MAX_SIZE;
                    targetHeight = height * targetWidth / width;
                } else {
                    targetHeight  = MAX_SIZE;
                    targetWidth   = width * targetHeight / height;
                }

                bitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
                if(bitmap != null) {
                    // EXIF is read from the file, because the decoded Bitmap carries no
                    // orientation.
                    ExifInterface exif = new ExifInterface(imagemArquivoImpacto.getAbsolutePath());
                    // A missing tag defaults to 1, which is normal orientation and falls to
                    // reset().
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                        matrix.setRotate(90);
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                        matrix.setRotate(270);
                    } else {
                        // Resetting matters because matrix is shared. Without it, a previous
                        // photo's rotation would be applied to this one.
                        matrix.reset();
                    }

                    // Rotating happens after scaling, so a 90 or 270 degree turn only swaps the
                    // sides. A 1280x960 image becomes 960x1280, and the longer side stays 1280.
                    Bitmap rotatedImage = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    // The camera results copy the returned bitmap through the shared matrix, so
                    // leave it at identity or the photo would be rotated a second time.
                    matrix.reset();
                    return rotatedImage;
                }
            }
        } catch (Exception e) {
            Log.e("", e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }

    /**
     * Método responsável por criar um arquivo para armazenar a foto
     *
     * @return Arquivo criado
     */
    private File createTempPhoto() {
        // Cria um nome exclusivo para o arquivo
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // Each call creates its own directory named by the second-level timestamp.
        File tempDir = new File(getExternalFilesDir(DIRECTORY_NAME), timeStamp);
        // mkdirs returns false when the directory already exists, so a second call within the same
        // second reuses it; createTempFile below keeps the names apart.
        boolean created = tempDir.mkdirs() || tempDir.isDirectory();
        if (!created) {
            // Lida com o erro ao criar o diretório
            Log.e("WarrantyReviewActivity", "Erro ao criar o diretório de armazenamento");
            return null;
        }
        // createTempFile appends its own unique digits to this prefix before the ".png" suffix.
        String imageFileName = "PNG_" + timeStamp;

        // Cria o arquivo no diretório externo
        File photoFile = null;
        try {
            // If this throws, photoFile stays null. Callers must handle a null return from either
            // failure path.
            photoFile = File.createTempFile(imageFileName, ".png", tempDir);
        } catch (IOException e) {
            // Lida com o erro ao criar o arquivo temporário
            Log.e("WarrantyReviewActivity", "Erro ao criar o arquivo temporário", e);
        }
        return photoFile;
    }

    /**
     * Checks run in a fixed order, and only the first missing item gets a Snackbar, shown for 5500
     * ms. Reordering the checks changes which message the user sees first.
     */
    private boolean validate() {
        // A null numberOS means the OS and plate were not supplied to the screen. They must then
        // be typed into the offline fields.
        if (this.numberOS == null) {
            if (this.editTxtOsOffline == null || this.editTxtOsOffline.getText().toString().isEmpty()) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe o Os.", 5500).show();
                return false;
            }

            if (this.editTxtPlateOffline == null || this.editTxtPlateOffline.getText().toString().isEmpty()) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe a Placa.", 5500).show();
                return false;
            }
            // The typed values are stored before the remaining checks run. A later failure still
            // leaves numberOS set, so the next validate() call skips the offline fields.
            this.numberOS = this.editTxtOsOffline.getText().toString();
            this.vehiclePlate = this.editTxtPlateOffline.getText().toString();
        }

        if (this.editTxtEquipmentAnalyzed == null || this.editTxtEquipmentAnalyzed.getText().toString().isEmpty()) {
            Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe o equipamento analisado.", 5500).show();
            return false;
        }

        if (this.editTxtEquipmentSerial == null || this.editTxtEquipmentSerial.getText().toString().isEmpty()) {
            Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe o serial do equipamento.", 5500).show();
            return false;
        }

        if (this.editTxtEquipmentLedStatus == null || this.editTxtEquipmentLedStatus.getText().toString().isEmpty()) {
            Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe o led status do equipamento.", 5500).show();
            return false;
        }


        // Choice checks compare with < 0 because -1 is the unset marker. Zero is a valid
        // selection.
        if (this.typeReclamation < 0) {
            Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe o tipo de problema.", 5500).show();
            return false;
        }


        if (this.editTxtResponsibleName == null || this.editTxtResponsibleName.getText().toString().isEmpty()) {
            Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe o responsavel.", 5500).show();
            return false;
        }

        if (this.installationPatternTracker < 0) {
            Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe se foi instalado dentro dos padrões tracker", 5500).show();
            return false;
        }

        if (this.equipmentCommunicatingOnPlatform < 0) {
            Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe se o equipamento está comunicando na plataforma", 5500).show();
            return false;
        }

        if (this.typeRevision < 0) {
            Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe o tipo de revisão.", 5500).show();
            return false;
        }

        if (this.equipmentCommunicatedBench < 0) {
            Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe se o equipamento está comunicando.", 5500).show();
            return false;
        }

        if (this.equipmentSentForAnalysis < 0) {
            Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe se o equipamento vai ser enviado para analise.", 5500).show();
            return false;
        }

        if (this.editTxtLocalService == null || this.editTxtLocalService.getText().toString().isEmpty()) {
            Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe o local do serviço.", 5500).show();
            return false;
        }

        if (this.typeEquipament < 0) {
            Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Informe o tipo de equipamento.", 5500).show();
            return false;
        }

        // typeEquipament 0 requires the GPS photo set of eight images, including positive supply.
        if (this.typeEquipament == 0) {
            if (this.bitmapGPSFrenteVeiculoPlaca == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Frente Veiculo Placa" + ".", 5500).show();
                return false;
            }

            if (this.bitmapGPSLocalizacacaoDispositivoInstalado == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Localização Dispositivo Instalado" + ".", 5500).show();
                return false;
            }

            if (this.bitmapGPSDispositivoPosicionando == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Dispositivo Posicionando" + ".", 5500).show();
                return false;
            }

            if (this.bitmapGPSAlimentacaoPositiva == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Alimentação Positiva" + ".", 5500).show();
                return false;
            }

            if (this.bitmapGPSAlimentacaoNegativa == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Alimentação Negativa" + ".", 5500).show();
                return false;
            }

            if (this.bitmapGPSAlimentacaoPosChaveIgnicaoLigada == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Alimentação Pós-Chave Ignição Ligada" + ".", 5500).show();
                return false;
            }

            if (this.bitmapGPSAlimentacaoPosChaveIgnicaoDesligada == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Alimentação Pós-Chave Ignição Desligada" + ".", 5500).show();
                return false;
            }

            if (this.bitmapGPSFotoProblema == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Foto Problema" + ".", 5500).show();
                return false;
            }
        }
        else {
            // Any non-negative value other than 0 uses the LBS set of seven images, which has no
            // positive supply photo.
            if (this.bitmapLBSFrenteVeiculoPlaca == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Frente Veiculo Placa" + ".", 5500).show();
                return false;
            }

            if (this.bitmapLBSLocalizacaoDispositivoInstalado == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Localização Dispositivo Instalado" + ".", 5500).show();
                return false;
            }

            if (this.bitmapLBSDispositivoPosicionando == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Dispositivo Posicionando" + ".", 5500).show();
                return false;
            }

            if (this.bitmapLBSAlimentacaoNegativa == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Alimentação Negativa" + ".", 5500).show();
                return false;
            }

            if (this.bitmapLBSAlimentacaoPosChaveIgnicaoLigada == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Alimentação Pós-Chave Ignição Ligada" + ".", 5500).show();
                return false;
            }

            if (this.bitmapLBSAlimentacaoPosChaveIgnicaoDesligada == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Alimentação Pós-Chave Ignição Desligada" + ".", 5500).show();
                return false;
            }

            if (this.bitmapLBSFotoProblema == null) {
                Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Capture uma imagem evidenciando a imagem: " + "Foto Problema" + ".", 5500).show();
                return false;
            }
        }

        return true;
    }

    /**
     * Builds the photo parts and the review body, then posts them when a network is active.
     * Nothing happens when validate() returns false. The required photo paths below go to new File
     * without a null check, so they must all be set whenever validate() passes.
     */
    public void finishWarrantyReview() {
        if(validate()) {
            // Build parts
            final List<MultipartBody.Part> listParts = new ArrayList<>();
            // Only 0 selects the GPS photo set. Any other value, including the unanswered default
            // of -1, builds the LBS set.
            if(typeEquipament == 0) { // GPS = 0, otherwise LBS
                // Photos GPS
                listParts.add(MultipartBody.Part.createFormData("photos", "GPS_FRENTE_VEICULO_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFrenteVeiculoPlaca))));
                listParts.add(MultipartBody.Part.createFormData("photos", "GPS_LOCALIZACAO_DISPOSITIVO_GPS_INSTALADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSLocalizacacaoDispositivoInstalado))));
                listParts.add(MultipartBody.Part.createFormData("photos", "GPS_DISPOSITIVO_POSICIONADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSDispositivoPosicionando))));
                listParts.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_POSITIVA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSAlimentacaoPositiva))));
                listParts.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_NEGATIVA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSAlimentacaoNegativa))));
                listParts.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_POS_CHAVE_IGNICAO_LIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada))));
                listParts.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_POS_CHAVE_IGNICAO_DESLIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada))));
                listParts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_PROBLEMA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFotoProblema))));
                // The optional extra photos are added only when their path is neither null nor
                // empty. Absent ones are left out of the request instead of being sent as empty
                // parts.
                if(currentPhotoPathGPSFoto1 != null && !currentPhotoPathGPSFoto1.isEmpty()) {
                    listParts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_1", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFoto1))));
                }
                if(currentPhotoPathGPSFoto2 != null && !currentPhotoPathGPSFoto2.isEmpty()) {
                    listParts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_2", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFoto2))));
                }
                if(currentPhotoPathGPSFoto3 != null && !currentPhotoPathGPSFoto3.isEmpty()) {
                    listParts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_3", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFoto3))));
                }
                if(currentPhotoPathGPSFoto4 != null && !currentPhotoPathGPSFoto4.isEmpty()) {
                    listParts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_4", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFoto4))));
                }
                if(currentPhotoPathGPSFoto5 != null && !currentPhotoPathGPSFoto5.isEmpty()) {
                    listParts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_5", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFoto5))));
                }
            } else {
                // Photos LBS
                listParts.add(MultipartBody.Part.createFormData("photos", "LBS_FRENTE_VEICULO_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFrenteVeiculoPlaca))));
                listParts.add(MultipartBody.Part.createFormData("photos", "LBS_LOCALIZACAO_DISPOSITIVO_GPS_INSTALADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSLocalizacaoDispositivoInstalado))));
                listParts.add(MultipartBody.Part.createFormData("photos", "LBS_DISPOSITIVO_POSICIONADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSDispositivoPosicionando))));
                listParts.add(MultipartBody.Part.createFormData("photos", "LBS_ALIMENTACAO_NEGATIVA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSAlimentacaoNegativa))));
                listParts.add(MultipartBody.Part.createFormData("photos", "LBS_ALIMENTACAO_POS_CHAVE_IGNICAO_LIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada))));
                listParts.add(MultipartBody.Part.createFormData("photos", "LBS_ALIMENTACAO_POS_CHAVE_IGNICAO_DESLIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada))));
                listParts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_PROBLEMA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFotoProblema))));
                if(currentPhotoPathLBSFoto1 != null && !currentPhotoPathLBSFoto1.isEmpty()) {
                    listParts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_1", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFoto1))));
                }
                if(currentPhotoPathLBSFoto2 != null && !currentPhotoPathLBSFoto2.isEmpty()) {
                    listParts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_2", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFoto2))));
                }
                if(currentPhotoPathLBSFoto3 != null && !currentPhotoPathLBSFoto3.isEmpty()) {
                    listParts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_3", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFoto3))));
                }
                if(currentPhotoPathLBSFoto4 != null && !currentPhotoPathLBSFoto4.isEmpty()) {
                    listParts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_4", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFoto4))));
                }
                if(currentPhotoPathLBSFoto5 != null && !currentPhotoPathLBSFoto5.isEmpty()) {
                    listParts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_5", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFoto5))));
                }
            }

            WarrantyReview warrantyReview = new WarrantyReview();
            warrantyReview.setSolicitationRevision(numberOS);
            // The revision date comes from the device clock in local time, day first and on a
            // 24-hour clock, as the pattern in sdf sets.
            warrantyReview.setRevisionDate(sdf.format(new Date()));
            warrantyReview.setVehiclePlate(vehiclePlate);
            warrantyReview.setVehicleChassi(vehicleChassi);
            warrantyReview.setVehicleManufacturer(vehicleManuFacturer);
            warrantyReview.setVehicleModel(vehicleModel);
            warrantyReview.setStorage(sWareHouse);
            warrantyReview.setClientName(clientName);
            warrantyReview.setProprietaryName(proprietaryName);
            warrantyReview.setTechnicianNameLastPhysicalInterversion(nameTechnician);
            warrantyReview.setDateLastPhysicalInterversion("");
            // The enum ordinal is sent rather than the raw answer, so reordering the TypeProduct
            // constants changes the value that reaches the server.
            warrantyReview.setTypeProduct(TypeProduct.getTypeProduct(typeEquipament).ordinal());
            // Unlike the two fields around it, the raw answer index is sent, so -1 goes out if the
            // question was never answered.
            warrantyReview.setTypeReclamation(typeReclamation);
            // As with TypeProduct, reordering the TypeRevisionWarranty constants changes the
            // number sent.
            warrantyReview.setTypeRevision(TypeRevisionWarranty.getTypeRevisionWarranty(typeRevision).ordinal());

            warrantyReview.setNameResponsible(editTxtResponsibleName.getText().toString());
            warrantyReview.setLocalService(editTxtLocalService.getText().toString());

            // Check install (an answer of 0 means "no")
            Question installation = new Question();
            // Only an answer of 0 becomes "not ok". The unanswered default of -1 and any other
            // value both give ok = true, so -1, 1 and 2 all send true.
            installation.setOk(installationPatternTracker != 0);
            installation.setObservation(editTxtInstallationPatternTrackerObservation.getText().toString());
            warrantyReview.setInstallationPatternTracker(installation);

            // Check Platform
            Question platform = new Question();
            platform.setOk(equipmentCommunicatingOnPlatform != 0);
            platform.setObservation("");
            warrantyReview.setEquipmentCommunicatingOnPlatform(platform);

            // Check Analysis
            Question analysis = new Question();
            analysis.setOk(equipmentSentForAnalysis != 0);
            analysis.setObservation("");
            warrantyReview.setEquipmentSentForAnalysis(analysis);

            // Check Bench
            Question bench = new Question();
            bench.setOk(equipmentCommunicatedBench != 0);
            bench.setObservation("");
            warrantyReview.setEquipmentCommunicatedBench(bench);

            // Send observations GPS and LBS
            Observation observation = new Observation();
            // Observations for both GPS and LBS are always sent, whichever equipment type was
            // chosen. The set that does not apply carries whatever its fields hold.
            observation.setObsGpsFrenteVeiculoPlaca(editTextGPSFrenteVeiculoPlaca.getText().toString());
            observation.setObsGpsLocalizacaoDispositivoGpsInstalado(editTextGPSLocalizacacaoDispositivoInstalado.getText().toString());
            observation.setObsGpsDispositivoPosicionado(editTextGPSDispositivoPosicionando.getText().toString());
            observation.setObsGpsAlimentacaoPositiva(editTextGPSAlimentacaoPositiva.getText().toString());
            observation.setObsGpsAlimentacaoNegativa(editTextGPSAlimentacaoNegativa.getText().toString());
            observation.setObsGpsAlimentacaoPosChaveIgnicaoLigada(editTextGPSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
            observation.setObsGpsAlimentacaoPosChaveIgnicaoDesligada(editTextGPSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
            observation.setObsGpsFotoProblema(editTextGPSFotoProblema.getText().toString());
            observation.setObsGpsFoto1(editTextGPSFoto1.getText().toString());
            observation.setObsGpsFoto2(editTextGPSFoto2.getText().toString());
            observation.setObsGpsFoto3(editTextGPSFoto3.getText().toString());
            observation.setObsGpsFoto4(editTextGPSFoto4.getText().toString());
            observation.setObsGpsFoto5(editTextGPSFoto5.getText().toString());

            observation.setObsLbsFrenteVeiculoPlaca(editTextLBSFrenteVeiculoPlaca.getText().toString());
            observation.setObsLbsLocalizacaoDispositivoGpsInstalado(editTextLBSLocalizacaoDispositivoInstalado.getText().toString());
            observation.setObsLbsDispositivoPosicionado(editTextLBSDispositivoPosicionando.getText().toString());
            observation.setObsLbsAlimentacaoNegativa(editTextLBSAlimentacaoNegativa.getText().toString());
            observation.setObsLbsAlimentacaoPosChaveIgnicaoLigada(editTextLBSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
            observation.setObsLbsAlimentacaoPosChaveIgnicaoDesligada(editTextLBSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
            observation.setObsLbsFotoProblema(editTextLBSFotoProblema.getText().toString());
            observation.setObsLbsFoto1(editTextLBSFoto1.getText().toString());
            observation.setObsLbsFoto2(editTextLBSFoto2.getText().toString());
            observation.setObsLbsFoto3(editTextLBSFoto3.getText().toString());
            observation.setObsLbsFoto4(editTextLBSFoto4.getText().toString());
            observation.setObsLbsFoto5(editTextLBSFoto5.getText().toString());

            warrantyReview.setObservationPhoto(observation);

            // send user
            warrantyReview.setUserId(user.getId());
            warrantyReview.setUserLogin(user.getLogin());

            // send equipment data
            warrantyReview.setEquipmentAnalyzed(editTxtEquipmentAnalyzed.getText().toString());
            warrantyReview.setEquipmentSerial(editTxtEquipmentSerial.getText().toString());
            warrantyReview.setEquipmentLedStatus(editTxtEquipmentLedStatus.getText().toString());

            if (networkUtils.isActiveNetwork()) {
                try {
                    Log.i("", gson.toJson(warrantyReview));
                    // Show progress dialog
                    final ProgressDialog myProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                    myProgressDialog.setTitle("Finalizando");
                    myProgressDialog.setMessage("Salvando dados da revisão, aguarde...");
                    myProgressDialog.setIndeterminate(true);
                    myProgressDialog.setCancelable(true);
                    myProgressDialog.setCanceledOnTouchOutside(true);
                    myProgressDialog.show();
                    // Make server request
                    Call<ResponseBody> call = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postWarrantyReview(listParts, warrantyReview);
                    call.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // Dismiss dialog
                            if (myProgressDialog.isShowing()) {
                                myProgressDialog.dismiss();
                            }
                            if (response != null) {
                                try {
                                    // Only HTTP 201 counts as success and marks the review as sent
                                    // before it is saved. Any other status, including 200, goes to
                                    // the error branch below.
                                    if(response.code() == HttpURLConnection.HTTP_CREATED) {
                                        statusWarrantyReview = Constants.STATUS_ENVIADA;
                                        saveWarrantyReview();
                                    }else {
                                        // Alter server url
                                        LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());

                                        String msg = "Erro ao finalizar a revisão. Status code: " + response.code();
                                        // 5500 is the Snackbar duration in milliseconds.
                                        Snackbar.make(findViewById(R.id.relative_layout_warranty_review), msg, 5500).show();
                                    }
                                } catch (Exception e) {
                                    // Errors raised while handling a response are logged and
                                    // reported to Crashlytics only. The user sees no message.
                                    Log.e("", String.valueOf(e.getMessage()));
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // On a transport failure the link is switched first. The review is
                            // then kept locally as finished rather than sent, so it stays distinct
                            // from STATUS_ENVIADA.
                            LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                            if (myProgressDialog.isShowing()) {
                                myProgressDialog.dismiss();
                            }
                            // errorMsg stays empty when the throwable or its message is null,
                            // which gives a message like "Erro ao finalizar a revisão.  verifique
                            // sua internet".
                            String errorMsg = "";
                            if(t != null) {
                                if(t.getMessage() != null) {
                                    errorMsg = t.getMessage();
                                }
                            }
                            // Save finished revision local
                            statusWarrantyReview = Constants.STATUS_FINALIZADA;
                            saveWarrantyReview();
                            String msg = "Erro ao finalizar a revisão. " + errorMsg + " verifique sua internet";
                            Snackbar.make(findViewById(R.id.relative_layout_warranty_review), msg, 5500).show();
                        }

                    });
                } catch (Exception e) {
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            } else {
                // With no active network nothing is posted. Only this dialog is shown.
                buildSimpleDialogSaveWarranty("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
            }
        }
    }

    /**
     * Does nothing when validate() fails. Otherwise it builds a QueueWarrantyReview from the form,
     * updates the queued entry for this OS or inserts a new one, and clears partial drafts. It
     * then confirms with a snackbar, and leaving the screen happens when that snackbar is
     * dismissed.
     */
    public void saveWarrantyReview() {

        if (validate()) {
            QueueWarrantyReview order = new QueueWarrantyReview();

            // A new id is drawn; when an entry for this OS is already queued, its id is taken below.
            order.setId(QueueWarrantyReviewDAO.nextID(getApplicationContext()));
            order.setRevisionSolicitation(numberOS);
            order.setRevisionDate(sdf.format(new Date()));
            order.setVehiclePlate(vehiclePlate);
            order.setVehicleChassi(vehicleChassi);
            order.setVehicleManufacturer(vehicleManuFacturer);
            order.setVehicleModel(vehicleModel);
            order.setStorage(sWareHouse);
            order.setClientName(clientName);
            order.setProprietaryName(proprietaryName);
            order.setTechnicianNameLastPhysicalInterversion(nameTechnician);
            // Fields with no input on this screen are stored as empty strings rather than left
            // null.
            order.setDateLastPhysicalInterversion("");
            // ordinal() stores the position of the enum constant, not its name or code, so
            // reordering or inserting constants in TypeProduct, TypeReclamation or
            // TypeRevisionWarranty changes the meaning of reviews already queued.
            order.setTypeProduct(TypeProduct.getTypeProduct(typeEquipament).ordinal());
            order.setTypeReclamation(TypeReclamation.getTypeReclamation(typeReclamation).ordinal());
            order.setTypeRevision(TypeRevisionWarranty.getTypeRevisionWarranty(typeRevision).ordinal());

            order.setNameResponsible(editTxtResponsibleName.getText().toString());
            order.setLocalService(editTxtLocalService.getText().toString());

            order.setInstallationPatternTrackerOK(installationPatternTracker);
            order.setInstallationPatternTrackerObservation(editTxtInstallationPatternTrackerObservation.getText().toString());

            order.setEquipmentCommunicatingOnPlatformOK(equipmentCommunicatingOnPlatform);
            order.setEquipmentCommunicatingOnPlatformObservation("");
            order.setEquipmentSentForAnalysisOK(equipmentSentForAnalysis);
            order.setEquipmentSentForAnalysisObservation("");
            order.setEquipmentCommunicatedBenchOK(equipmentCommunicatedBench);
            order.setEquipmentCommunicatedBenchObservation("");

            // One Observation carries both the GPS and the LBS notes. LBS has no positive-power
            // field.
            Observation observationGPS = new Observation();

            observationGPS.setObsGpsFrenteVeiculoPlaca(editTextGPSFrenteVeiculoPlaca.getText().toString());
            observationGPS.setObsGpsLocalizacaoDispositivoGpsInstalado(editTextGPSLocalizacacaoDispositivoInstalado.getText().toString());
            observationGPS.setObsGpsDispositivoPosicionado(editTextGPSDispositivoPosicionando.getText().toString());
            observationGPS.setObsGpsAlimentacaoPositiva(editTextGPSAlimentacaoPositiva.getText().toString());
            observationGPS.setObsGpsAlimentacaoNegativa(editTextGPSAlimentacaoNegativa.getText().toString());
            observationGPS.setObsGpsAlimentacaoPosChaveIgnicaoLigada(editTextGPSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
            observationGPS.setObsGpsAlimentacaoPosChaveIgnicaoDesligada(editTextGPSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
            observationGPS.setObsGpsFotoProblema(editTextGPSFotoProblema.getText().toString());
            observationGPS.setObsGpsFoto1(editTextGPSFoto1.getText().toString());
            observationGPS.setObsGpsFoto2(editTextGPSFoto2.getText().toString());
            observationGPS.setObsGpsFoto3(editTextGPSFoto3.getText().toString());
            observationGPS.setObsGpsFoto4(editTextGPSFoto4.getText().toString());
            observationGPS.setObsGpsFoto5(editTextGPSFoto5.getText().toString());

            /** Observations LBS  */
            observationGPS.setObsLbsFrenteVeiculoPlaca(editTextLBSFrenteVeiculoPlaca.getText().toString());
            observationGPS.setObsLbsLocalizacaoDispositivoGpsInstalado(editTextLBSLocalizacaoDispositivoInstalado.getText().toString());
            observationGPS.setObsLbsDispositivoPosicionado(editTextLBSDispositivoPosicionando.getText().toString());
            observationGPS.setObsLbsAlimentacaoNegativa(editTextLBSAlimentacaoNegativa.getText().toString());
            observationGPS.setObsLbsAlimentacaoPosChaveIgnicaoLigada(editTextLBSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
            observationGPS.setObsLbsAlimentacaoPosChaveIgnicaoDesligada(editTextLBSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
            observationGPS.setObsLbsFotoProblema(editTextLBSFotoProblema.getText().toString());
            observationGPS.setObsLbsFoto1(editTextLBSFoto1.getText().toString());
            observationGPS.setObsLbsFoto2(editTextLBSFoto2.getText().toString());
            observationGPS.setObsLbsFoto3(editTextLBSFoto3.getText().toString());
            observationGPS.setObsLbsFoto4(editTextLBSFoto4.getText().toString());
            observationGPS.setObsLbsFoto5(editTextLBSFoto5.getText().toString());

            order.setObservationDto(observationGPS);

            order.setCurrentPhotoPathGPSFrenteVeiculoPlaca(currentPhotoPathGPSFrenteVeiculoPlaca);
            order.setCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado(currentPhotoPathGPSLocalizacacaoDispositivoInstalado);
            order.setCurrentPhotoPathGPSDispositivoPosicionando(currentPhotoPathGPSDispositivoPosicionando);
            order.setCurrentPhotoPathGPSAlimentacaoPositiva(currentPhotoPathGPSAlimentacaoPositiva);
            order.setCurrentPhotoPathGPSAlimentacaoNegativa(currentPhotoPathGPSAlimentacaoNegativa);
            order.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
            order.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
            order.setCurrentPhotoPathGPSFotoProblema(currentPhotoPathGPSFotoProblema);
            order.setCurrentPhotoPathGPSFoto1(currentPhotoPathGPSFoto1);
            order.setCurrentPhotoPathGPSFoto2(currentPhotoPathGPSFoto2);
            order.setCurrentPhotoPathGPSFoto3(currentPhotoPathGPSFoto3);
            order.setCurrentPhotoPathGPSFoto4(currentPhotoPathGPSFoto4);
            order.setCurrentPhotoPathGPSFoto5(currentPhotoPathGPSFoto5);


            order.setCurrentPhotoPathLBSFrenteVeiculoPlaca(currentPhotoPathLBSFrenteVeiculoPlaca);
            order.setCurrentPhotoPathLBSLocalizacaoDispositivoInstalado(currentPhotoPathLBSLocalizacaoDispositivoInstalado);
            order.setCurrentPhotoPathLBSDispositivoPosicionando(currentPhotoPathLBSDispositivoPosicionando);
            order.setCurrentPhotoPathLBSAlimentacaoNegativa(currentPhotoPathLBSAlimentacaoNegativa);
            order.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
            order.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
            order.setCurrentPhotoPathLBSFotoProblema(currentPhotoPathLBSFotoProblema);
            order.setCurrentPhotoPathLBSFoto1(currentPhotoPathLBSFoto1);
            order.setCurrentPhotoPathLBSFoto2(currentPhotoPathLBSFoto2);
            order.setCurrentPhotoPathLBSFoto3(currentPhotoPathLBSFoto3);
            order.setCurrentPhotoPathLBSFoto4(currentPhotoPathLBSFoto4);
            order.setCurrentPhotoPathLBSFoto5(currentPhotoPathLBSFoto5);

            // user must be set before saving, or this dereference throws before anything is
            // stored.
            order.setUserId(user.getId());
            order.setUserLogin(user.getLogin());
            order.setEquipmentAnalyzed(editTxtEquipmentAnalyzed.getText().toString());
            order.setEquipmentSerial(editTxtEquipmentSerial.getText().toString());
            order.setEquipmentLedStatus(editTxtEquipmentLedStatus.getText().toString());
            order.setVehicleInspectionStatus(statusWarrantyReview);

            // The queue timestamp uses its own pattern, to the minute, unlike the revision date
            // set above, which includes seconds.
            order.setServiceQueueData(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));

            order.setServiceQueueTipo("REVISÃO GARANTIA");

            if (editTxtOsOffline == null || editTxtOsOffline.getText().toString().isEmpty()){
                order.setOsOffline(0);
            }else{
                order.setOsOffline(1);
            }




            // Nothing is stored, and no message is shown, unless numberOS is set. It must also
            // parse as a long for the lookup below, or NumberFormatException leaves this method
            // before anything is saved.
            if (numberOS != null) {

                // Update the queued review if one exists for this OS, otherwise queue a new one
                QueueWarrantyReview queued = QueueWarrantyReviewDAO.get(getApplicationContext(), Long.parseLong(numberOS));
                if (queued != null){
                    order.setId(queued.getId());
                    QueueWarrantyReviewDAO.update(this, order);
                }else {
                    QueueWarrantyReviewDAO.insert(this, order);
                }

                // Drafts are cleared only after the review itself is stored, so an exception from
                // update or insert leaves them in place.
                QueueWarrantyReviewPartialSaveDAO.deleteAll(this);


                // Both buttons stay disabled while the snackbar is up, so the review cannot be
                // queued twice. They are re-enabled only on the path that reopens the details
                // screen.
                floatingActionButtonFinish.setEnabled(false);
                floatingActionButtonSalvar.setEnabled(false);

                Snackbar snackbar = Snackbar.make(findViewById(R.id.relative_layout_warranty_review), "Revisão Garantia salva com sucesso.", Snackbar.LENGTH_LONG);

                snackbar.addCallback(new Snackbar.Callback() {

                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        // A failure to stop the service is logged and reported, but it does not
                        // block leaving the screen.
                        try {
                            Intent intent = new Intent(getApplicationContext(), QueueWarrantyReviewService.class);
                            getApplicationContext().stopService(intent);

                        } catch (Exception e) {
                            Log.e("erro", e.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }

                        // With veioMenu set, the screen just closes. Otherwise it reopens
                        // OsUserListActivityDetails with the order context it received, so these
                        // extra keys must match what that screen reads.
                        if (numberOS != null && !veioMenu) {
                            floatingActionButtonFinish.setEnabled(true);
                            floatingActionButtonSalvar.setEnabled(true);

                            Intent i = new Intent(WarrantyReviewActivity.this, OsUserListActivityDetails.class);
                            // The service order travels as Gson JSON, so the receiver must
                            // deserialize it into a matching ServiceOrderVO shape.
                            i.putExtra("servicevo", new Gson().toJson(serviceVORest));
                            i.putExtra("serviceid", requisitionNumber);
                            i.putExtra("reservecode", sReserva);
                            i.putExtra("item", sItem);
                            i.putExtra("description", sDescricao);
                            i.putExtra("warehouse", sWareHouse);
                            i.putExtra("servicestatus", sServiceStatus);
                            i.putExtra("scheduledatetime", sScheduleDateTime);
                            i.putExtra("vehicleowner", sOwnerName);
                            i.putExtra("ownerdoc", sOwnerDoc);
                            i.putExtra("vehicleplate", sVehiclePlate);
                            i.putExtra("vehiclevinnu", sVehicleVin);
                            i.putExtra("vehiclebrand", sVehicleBrand);
                            i.putExtra("vehiclemodel", sVehicleModel);
                            // sVehicleYear is an int despite its prefix, and requisitionNumber is
                            // a long, so the receiver must read them with getIntExtra and
                            // getLongExtra or it gets the default value.
                            i.putExtra("vehicleyear", sVehicleYear);
                            i.putExtra("vehiclecolor", sVehicleColor);
                            i.putExtra("material", sMaterial);
                            i.putExtra("gprNoShowList", sItemsGprNoShow);
                            // String concatenation turns a null os into the literal text "null"
                            // rather than a null extra.
                            i.putExtra("OS", "" + os);
                            i.putExtra("numberOS", numberOS);
                            i.putExtra("locreserved", sLocReserved);
                            i.putExtra("localt", sLocAlt);
                            startActivity(i);
                            // Finishing removes the saved form from the back stack.
                            finish();

                        }else{
                            finish();
                        }

                    }
                });

                // Show the snackbar only after the callback is attached. Any dismissal then runs
                // the exit path, whether by timeout, swipe or replacement, since the event code is
                // ignored.
                snackbar.show();
            }
        }
    }

    /**
     * Message dialog that also tells the user the review is kept on the phone. Pressing OK marks
     * the review finalized and saves it.
     */
    private void buildSimpleDialogSaveWarranty(String strTitle, String strMsg) {

        try {

            LayoutInflater layoutInflaterAux = this.getLayoutInflater();
            View view2 = layoutInflaterAux.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
            final Dialog dialog2 = new Dialog(WarrantyReviewActivity.this);
            dialog2.setContentView(view2);

            TextView txtTitle = (TextView) view2.findViewById(R.id.txtTitle);
            txtTitle.setText(strTitle);
            // Only a tap outside is blocked. setCancelable is not called, so Back can still close
            // the dialog, and then nothing is saved.
            dialog2.setCanceledOnTouchOutside(false);

            TextView txtAlertTitle = (TextView) view2.findViewById(R.id.txtAlertTitle);
            txtAlertTitle.setText(strMsg + "\n\n Dados da revisão garantia serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");

            final Button btnAlertOK = (Button) view2.findViewById(R.id.btnAlertOK);
            btnAlertOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    // Status is assigned before saveWarrantyReview() runs, so the field already
                    // holds STATUS_FINALIZADA during that call.
                    statusWarrantyReview = Constants.STATUS_FINALIZADA;
                    saveWarrantyReview();
                    dialog2.dismiss();

                }

            });

            dialog2.show();

        } catch (Exception ex) {
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

    }

    /**
     * Plain message dialog whose OK only closes it.
     */
    private void buildSimpleDialog(String strTitle, String strMsg) {


        try {

            LayoutInflater layoutInflaterAux = this.getLayoutInflater();
            View view2 = layoutInflaterAux.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
            final Dialog dialog2 = new Dialog(WarrantyReviewActivity.this);
            dialog2.setContentView(view2);

            TextView txtTitle = (TextView) view2.findViewById(R.id.txtTitle);
            txtTitle.setText(strTitle);
            dialog2.setCanceledOnTouchOutside(false);

            TextView txtAlertTitle = (TextView) view2.findViewById(R.id.txtAlertTitle);
            txtAlertTitle.setText(strMsg);

            final Button btnAlertOK = (Button) view2.findViewById(R.id.btnAlertOK);
            btnAlertOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    dialog2.dismiss();

                }

            });

            dialog2.show();

        } catch (Exception ex) {
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

    }

    /**
     * Resets every captured no-show photo: paths become empty, bitmaps become null, and each view
     * button is dimmed to 20% alpha and disabled so no stale image can be opened. Section
     * visibility is not changed here.
     */
    private void hiddenNoShowItems(){

        currentPhotoPathNoShowFotoLocal ="";
        currentPhotoPathNoShowFotoRua="";
        currentPhotoPathNoShowFotoLocalInadequado="";
        currentPhotoPathNoShowFotoAvariaVeicular="";
        currentPhotoPathNoShowPrintLigacaoCliente="";
        currentPhotoPathNoShowPrintContatoSuporte="";

        bitmapNoShowFotoLocal=null;
        bitmapNoShowFotoRua=null;
        bitmapNoShowFotoLocalInadequado=null;
        bitmapNoShowFotoAvariaVeicular=null;
        bitmapNoShowPrintLigacaoCliente=null;
        bitmapNoShowPrintContatoSuporte=null;

        btnNoShowExibirFotoLocal.setAlpha((float)0.2);
        btnNoShowExibirFotoLocal.setEnabled(false);
        btnNoShowExibirFotoRua.setAlpha((float)0.2);
        btnNoShowExibirFotoRua.setEnabled(false);
        btnNoShowExibirFotoLocalInadequado.setAlpha((float)0.2);
        btnNoShowExibirFotoLocalInadequado.setEnabled(false);
        btnNoShowExibirAvariaVeicular.setAlpha((float)0.2);
        btnNoShowExibirAvariaVeicular.setEnabled(false);
        btnNoShowExibirLigacaoCliente.setAlpha((float)0.2);
        btnNoShowExibirLigacaoCliente.setEnabled(false);
        btnNoShowExibirContatoSuporte.setAlpha((float)0.2);
        btnNoShowExibirContatoSuporte.setEnabled(false);

    }

    /**
     * Only ever sets sections VISIBLE and never hides any. Sections shown for an earlier choice
     * stay visible unless they are hidden elsewhere before this call.
     */
    private void showItems(String radioButtonText) {

        switch (radioButtonText){
            // This label uses an en dash while the others use a hyphen. Labels must match the
            // radio text exactly, accents and dash included, or the choice falls to default and
            // shows only the Motivo section.
            case "NF CLIENTE – VEÍCULO COM AVARIAS":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoAvariaVeiculo.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE OU RESPONSAVEL NAO ESTAVA NO LOCAL":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE CANCELOU O AGENDAMENTO NO DIA DO ATENDIMENTO":
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE NAO AUTORIZOU O SERVICO":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            // This choice and ATRASO DO CLIENTE are the only ones that do not show the Motivo
            // section.
            case "NF CLIENTE - CLIENTE NAO COMPARECEU AO LOCAL":
                linearLayoutObservacao.setVisibility(View.VISIBLE);
                break;

            case "NF CLIENTE - CLIENTE NAO PODIA AGUARDAR O TEMPO DE SERVICO":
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
            case "NF CLIENTE - CLIENTE NAO SABIA DO AGENDAMENTO":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - VEICULO NAO ESTAVA NO LOCAL":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - LOCAL INADEQUADO":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoLocalInadequado.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - SEM CONFIRMAÇÃO PRÉVIA QUE O CLIENTE/VEÍCULO ESTAVA NO LOCAL":
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - ATRASO DO CLIENTE":
                linearLayoutHorarioChegada.setVisibility(View.VISIBLE);
                linearLayoutObservacao.setVisibility(View.VISIBLE);
                break;
            case "NF TRACKER - ENDERECO NAO ENCONTRADO":
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF TRACKER - ORDEM DE SERVICO COM INFORMACOES INCORRETAS":
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            default:
                linearLayoutMotivo.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Confirmation step for a no-show: nothing is checked or sent until the user presses OK.
     */
    public void buildSimpleDialogNoShow(String title, String msg, String noShowDesc, String motivo) {

        try {
            LayoutInflater layoutInflaterAux = this.getLayoutInflater();
            View view = layoutInflaterAux.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
            final Dialog dialog = new Dialog(WarrantyReviewActivity.this);
            dialog.setContentView(view);
            TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            txtTitle.setText(title);
            dialog.setCanceledOnTouchOutside(false);
            TextView txtAlertTitle = (TextView) view.findViewById(R.id.txtAlertTitle);
            txtAlertTitle.setText(msg);
            Button btnAlertOK = (Button) view.findViewById(R.id.btnAlertOK);

            btnAlertOK.setOnClickListener(new View.OnClickListener() {
                // Dismissed first so any dialog opened by sendNoShowScot is not stacked under this
                // one. The arguments are the values captured when this dialog was built.
                public void onClick(View view) {
                    dialog.dismiss();
                    sendNoShowScot(noShowDesc, motivo);
                }

            });

            dialog.show();

        } catch (Exception ex) {
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

    }

    /**
     * Checks run in order: an empty description gives msgErr(6), an empty motivo gives msgErr(5),
     * and a short motivo gives msgErr(7). Offline, the data is saved as a NoShow row; online, it
     * is sent through sendGPR in the background.
     */
    private void sendNoShowScot(final String noShowDesc, final String motivo){

        // Kept for the anonymous AsyncTask and listeners, where this refers to the inner object.
        final WarrantyReviewActivity wrserviceFinalizar = this;

        if (noShowDesc != null && noShowDesc.length() != 0) {

            if (motivo != null && motivo.length() != 0) {

                // reason must be longer than 10 characters
                if (motivo.length() >= 1 && motivo.length() <= 10){

                    buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(7));

                } else {

                    if (!ScotMobileUtil.connectionIsAvailable(this)) {

                        // The offline message is shown before the row is written. The timestamp
                        // stored is the time of this call.
                        buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(1));

                        NoShow noShow = new NoShow();
                        noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                        noShow.setTechnician(this.serviceVORest.getIdTechnician());
                        noShow.setRequisition(this.serviceVORest.getRequisition());
                        // Double.parseDouble throws NumberFormatException on non-numeric text and
                        // NullPointerException on null. Nothing in this method catches it, and the
                        // NoShow is then not inserted.
                        noShow.setLatitude(Double.parseDouble(this.serviceVORest.getLatitude()));
                        noShow.setLongitude(Double.parseDouble(this.serviceVORest.getLongitude()));
                        noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                        // idGrpr is stored as text here, while sendGPR receives the value from
                        // getIdGrpr() directly.
                        noShow.setIdGrpr(String.valueOf(this.serviceVORest.getIdGrpr()));
                        noShow.setObsMotivo(motivo);
                        NoShowDAO.insert(getApplicationContext(), noShow);

                    } else {

                        // Done before the task starts, so doInBackground reads the new motivo
                        // through getObsMotivo().
                        serviceVORest.setObsMotivo(motivo);

                        new AsyncTask<Void, Void, Void>() {

                            ProgressDialog pd;
                            String retornoWS;

                            @Override
                            protected void onPreExecute() {
                                pd = new ProgressDialog(wrserviceFinalizar, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                pd.setTitle("ENVIANDO INFORMAÇÕES.");
                                pd.setMessage("AGUARDE...");
                                // Not cancelable, so the user cannot leave the screen while the
                                // request is in flight.
                                pd.setCancelable(false);
                                pd.setIndeterminate(true);
                                pd.setCanceledOnTouchOutside(false);
                                pd.show();
                            }

                            @Override
                            protected Void doInBackground(Void... params) {

                                retornoWS = UserRESTful.sendGPR(serviceVORest.getIdTechnician(),
                                        serviceVORest.getRequisition(),
                                        serviceVORest.getLatitude(),
                                        serviceVORest.getLongitude(),
                                        ScotMobileUtil.getTimeNowAsString(),
                                        serviceVORest.getIdGrpr(),
                                        serviceVORest.getObsMotivo());

                                // Dialogs must be built on the UI thread. This Runnable is posted
                                // before doInBackground returns, so it runs ahead of
                                // onPostExecute, which dismisses pd again. Dismissing an already
                                // cancelled dialog is harmless.
                                wrserviceFinalizar.runOnUiThread(new Runnable() {

                                    public void run() {

                                        // Only a null reply counts as failure; any non-null reply,
                                        // whatever its content, is treated as success.
                                        if (retornoWS == null) {
                                            pd.cancel();
                                            buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(1));

                                        } else {

                                            try {

                                                LayoutInflater layoutInflaterAux = getLayoutInflater();
                                                View view = layoutInflaterAux.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                                                final Dialog dialog = new Dialog(wrserviceFinalizar);
                                                dialog.setContentView(view);

                                                TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
                                                txtTitle.setText("OS - " + serviceVORest.getRequisition());
                                                dialog.setCanceledOnTouchOutside(false);

                                                TextView txtAlertTitle = (TextView) view.findViewById(R.id.txtAlertTitle);
                                                txtAlertTitle.setText(MessageUtil.msgErr(11));

                                                Button btnAlertOK = (Button) view.findViewById(R.id.btnAlertOK);
                                                btnAlertOK.setOnClickListener(new View.OnClickListener() {
                                                    public void onClick(View view) {

                                                        // The bundle must be filled before serviceVORest is
                                                        // set to null below. getUserPass() and getLatitude()
                                                        // are trimmed and throw if null.
                                                        Bundle mBundle = new Bundle();
                                                        mBundle.putString("userTecName", serviceVORest.getUserName());
                                                        mBundle.putString("userTecPass", serviceVORest.getUserPass().trim());
                                                        mBundle.putString("lat", serviceVORest.getLatitude().trim());
                                                        mBundle.putString("long", serviceVORest.getLongitude());
                                                        mBundle.putLong("tecId", serviceVORest.getIdTechnician());
                                                        mBundle.putLong("roleid", serviceVORest.getRoleid());

                                                        buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(11));
                                                        serviceVORest = null;

                                                        Intent newIntent = new Intent().setClass(
                                                                wrserviceFinalizar, OsUserListActivity.class);
                                                        newIntent.putExtras(mBundle);
                                                        // FLAG_ACTIVITY_CLEAR_TASK takes effect only
                                                        // together with FLAG_ACTIVITY_NEW_TASK. The pair
                                                        // clears the current task, so Back cannot return to
                                                        // this screen after the send.
                                                        newIntent
                                                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                        newIntent
                                                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                                        wrserviceFinalizar
                                                                .startActivity(newIntent);
                                                        dialog.cancel();

                                                    }

                                                });
                                                dialog.show();

                                            } catch (Exception ex) {
                                                // If building the success dialog fails, the error is
                                                // recorded and its message is shown, and the user
                                                // stays on this screen.
                                                FirebaseCrashlytics.getInstance().recordException(ex);
                                                buildSimpleDialog("INFORMATIVO", ex.getMessage());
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

            } else {

                buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(5));

            }

        } else {

            buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(6));

        }

    }

	/**
	 * Builds the no-show dialog: photo, print and contact controls, the GPR selection list
	 * and the send action, which posts the data or queues it locally when offline.
	 */
	private void buildNaoExecutadoDialog() {
		LayoutInflater li = getLayoutInflater();
		View v = li.inflate(R.layout.no_show_layout, ScotMobileUtil.IGNORE);

		// One-element array so the anonymous listeners can replace the value while the captured
		// variable stays final. It holds the uppercased reason picked from the list, and the send
		// switch matches on it.
		final String[] noShowDesc = {""};

		linearLayoutFotoLocal = (LinearLayout) v.findViewById(R.id.linear_layout_foto_local);
		linearLayoutFotoPlacaRua = (LinearLayout) v.findViewById(R.id.linear_layout_foto_placa_rua);
		linearLayoutFotoLocalInadequado = (LinearLayout) v.findViewById(R.id.linear_layout_foto_local_inadequado);
		linearLayoutFotoAvariaVeiculo = (LinearLayout) v.findViewById(R.id.linear_layout_foto_avaria_veiculo);

		linearLayoutPrintLigacaoCliente = (LinearLayout) v.findViewById(R.id.linear_layout_print_ligacao_cliente);
		linearLayoutPrintContatoSuporte = (LinearLayout) v.findViewById(R.id.linear_layout_print_contato_suporte);

		linearLayoutHorarioChegada = (LinearLayout) v.findViewById(R.id.linear_layout_horario_chegada);
		linearLayoutNomeContatoLocal = (LinearLayout) v.findViewById(R.id.linear_layout_nome_contato_local);
		linearLayoutObservacao = (LinearLayout) v.findViewById(R.id.linear_layout_observacao);
		linearLayoutMotivo = (LinearLayout) v.findViewById(R.id.linear_layout_motivo);

		editTextNomeContatoLocal = (EditText) v.findViewById(R.id.edit_text_nome_contato_local);
		editTextObservacao = (EditText) v.findViewById(R.id.edit_text_observacao);
		editTextMotivo = (EditText) v.findViewById(R.id.edit_text_motivo);

		txtEditNoShowDesc = (EditText) v.findViewById(R.id.txtEditGprDescription);

		editTextHorarioChegada = (EditText) v.findViewById(R.id.edit_text_horario_chegada);
		editTextHorarioChegada.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Calendar mcurrentTime = Calendar.getInstance();
				int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
				int minute = mcurrentTime.get(Calendar.MINUTE);
				TimePickerDialog mTimePicker;
				// Opens at the current hour and minute on a 24-hour clock. The text is written
				// without zero padding, so 9 h 5 min becomes "9:5". The send handler splits on ":"
				// and parses each part, so it depends on this "hour:minute" form.
				mTimePicker = new TimePickerDialog(WarrantyReviewActivity.this, new TimePickerDialog.OnTimeSetListener() {
					@Override
					public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
						editTextHorarioChegada.setText(selectedHour + ":" + selectedMinute);
					}
				}, hour, minute, true);
				mTimePicker.setTitle("Horário de chegada");
				mTimePicker.show();

			}
		});

		// Touches outside the dialog do not close it. It closes through Cancel, or through a send
		// failure in the reasons whose failure handler dismisses it.
		final Dialog dialogGPR = new Dialog(this);
		dialogGPR.setTitle("");
		dialogGPR.setContentView(v);
		dialogGPR.setCanceledOnTouchOutside(false);

		Button btnCancel = (Button) v.findViewById(R.id.btnGPRNoShowCancelar);
		Button btnSend = (Button) v.findViewById(R.id.btnGPRNoShowENVIAR);

		btnNoShowExibirFotoLocal = (Button) v.findViewById(R.id.no_show_btn_exibir_foto_local);
		btnNoShowExibirFotoLocal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				LayoutInflater inflater = WarrantyReviewActivity.this.getLayoutInflater();
				View vp = inflater.inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);

				final Dialog dialogPicture = new Dialog(view.getContext());
				dialogPicture.setContentView(vp);

				ImageButton btnClose = vp.findViewById(R.id.btn_close);
				btnClose.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						dialogPicture.dismiss();
					}
				});

				PhotoView imageView = vp.findViewById(R.id.photo_view_picture);
				// Before a capture the field is still null, and the viewer then opens empty.
				imageView.setImageBitmap(bitmapNoShowFotoLocal);

				dialogPicture.show();

				// The size is set after show() so the viewer fills the screen.
				Window window = dialogPicture.getWindow();
				window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			}
		});

		btnNoShowExibirFotoRua = (Button) v.findViewById(R.id.no_show_btn_exibir_foto_rua);
		btnNoShowExibirFotoRua.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				LayoutInflater inflater = WarrantyReviewActivity.this.getLayoutInflater();
				View vp = inflater.inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);

				final Dialog dialogPicture = new Dialog(view.getContext());
				dialogPicture.setContentView(vp);

				ImageButton btnClose = vp.findViewById(R.id.btn_close);
				btnClose.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						dialogPicture.dismiss();
					}
				});

				PhotoView imageView = vp.findViewById(R.id.photo_view_picture);
				imageView.setImageBitmap(bitmapNoShowFotoRua);

				dialogPicture.show();

				Window window = dialogPicture.getWindow();
				window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			}
		});

		btnNoShowExibirFotoLocalInadequado = (Button) v.findViewById(R.id.no_show_btn_exibir_foto_local_inadequado);
		btnNoShowExibirFotoLocalInadequado.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				LayoutInflater inflater = WarrantyReviewActivity.this.getLayoutInflater();
				View vp = inflater.inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);

				final Dialog dialogPicture = new Dialog(view.getContext());
				dialogPicture.setContentView(vp);

				ImageButton btnClose = vp.findViewById(R.id.btn_close);
				btnClose.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						dialogPicture.dismiss();
					}
				});

				PhotoView imageView = vp.findViewById(R.id.photo_view_picture);
				imageView.setImageBitmap(bitmapNoShowFotoLocalInadequado);

				dialogPicture.show();

				Window window = dialogPicture.getWindow();
				window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			}
		});

		btnNoShowExibirAvariaVeicular = (Button) v.findViewById(R.id.no_show_btn_exibir_foto_avaria_veiculo);
		btnNoShowExibirAvariaVeicular.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				LayoutInflater inflater = WarrantyReviewActivity.this.getLayoutInflater();
				View vp = inflater.inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);

				final Dialog dialogPicture = new Dialog(view.getContext());
				dialogPicture.setContentView(vp);

				ImageButton btnClose = vp.findViewById(R.id.btn_close);
				btnClose.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						dialogPicture.dismiss();
					}
				});

				PhotoView imageView = vp.findViewById(R.id.photo_view_picture);
				imageView.setImageBitmap(bitmapNoShowFotoAvariaVeicular);

				dialogPicture.show();

				Window window = dialogPicture.getWindow();
				window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			}
		});

		btnNoShowExibirLigacaoCliente = (Button) v.findViewById(R.id.no_show_btn_exibir_print_ligacao_cliente);
		btnNoShowExibirLigacaoCliente.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				LayoutInflater inflater = WarrantyReviewActivity.this.getLayoutInflater();
				View vp = inflater.inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);

				final Dialog dialogPicture = new Dialog(view.getContext());
				dialogPicture.setContentView(vp);

				ImageButton btnClose = vp.findViewById(R.id.btn_close);
				btnClose.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						dialogPicture.dismiss();
					}
				});

				PhotoView imageView = vp.findViewById(R.id.photo_view_picture);
				imageView.setImageBitmap(bitmapNoShowPrintLigacaoCliente);

				dialogPicture.show();

				Window window = dialogPicture.getWindow();
				window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			}
		});

		btnNoShowExibirContatoSuporte = (Button) v.findViewById(R.id.no_show_btn_exibir_print_contato_suport);
		btnNoShowExibirContatoSuporte.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				LayoutInflater inflater = WarrantyReviewActivity.this.getLayoutInflater();
				View vp = inflater.inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);

				final Dialog dialogPicture = new Dialog(view.getContext());
				dialogPicture.setContentView(vp);

				ImageButton btnClose = vp.findViewById(R.id.btn_close);
				btnClose.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						dialogPicture.dismiss();
					}
				});

				PhotoView imageView = vp.findViewById(R.id.photo_view_picture);
				imageView.setImageBitmap(bitmapNoShowPrintContatoSuporte);

				dialogPicture.show();

				Window window = dialogPicture.getWindow();
				window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			}
		});

		final ImageButton btnNoShowTirarFotoLocal = (ImageButton) v.findViewById(R.id.no_show_btn_tirar_foto_local);
		btnNoShowTirarFotoLocal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					Intent intentPicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					// If no app can handle the camera intent, the tap does nothing: no dialog and
					// no message.
					if (intentPicture.resolveActivity(getPackageManager()) != null) {
						// When permissions are missing, an explanation dialog is shown instead of
						// the camera. Nothing is captured on this tap, so the user has to tap
						// again after granting.
						if (checkCameraRelatedPermissionsMissing()) {

							Context context = view.getContext();

							LayoutInflater inflater = WarrantyReviewActivity.this.getLayoutInflater();
							View vp = inflater.inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
							final Dialog dialogPermission = new Dialog(context);
							dialogPermission.setContentView(vp);
							dialogPermission.setCanceledOnTouchOutside(false);

							TextView txtPermissionTitle = (TextView) vp.findViewById(R.id.txt_permission_title);
							txtPermissionTitle.setText(getText(R.string.camera_files_permission_title));

							TextView txtPermissionDesc = (TextView) vp.findViewById(R.id.txt_permission_desc);
							txtPermissionDesc.setText(getText(R.string.camera_files_permission_desc));

							Button btnSettings = (Button) vp.findViewById(R.id.btn_permissions_setings);
							btnSettings.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialogPermission.dismiss();
									// Opens this app's system settings page, so permissions that
									// were denied permanently can be switched on by hand.
									Intent intentSettings = new Intent(
											Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
											Uri.parse("package:" + getApplicationContext().getPackageName()));
									try {
										startActivity(intentSettings);
									} catch (Exception ex) {
										Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intentSettings, ex);
										FirebaseCrashlytics.getInstance().recordException(ex);
									}
								}
							});

							Button btnOK = (Button) vp.findViewById(R.id.btn_permissions_ok);
							btnOK.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialogPermission.dismiss();
									// Request code 100 asks for camera and storage together. The
									// photo is not retried once the result arrives.
									ActivityCompat.requestPermissions(WarrantyReviewActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
								}
							});

							dialogPermission.show();
						} else {
							try {
								// Each capture gets its own folder named after the current second
								// under the app's Pictures directory.
								String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
								// getExternalFilesDir returns null when shared storage is
								// unavailable. The resulting NullPointerException is not an
								// IOException, so it reaches the outer catch and the camera never
								// opens.
								File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + timestamp);
								if (!dir.exists()) {
									dir.mkdirs();
								}
								// createTempFile adds a random number to the "PNG_<timestamp>"
								// prefix, so two captures in the same second do not overwrite each
								// other.
								File photo = File.createTempFile("PNG_".concat(timestamp), ".png", dir);
								// The authority must match the FileProvider declared for the app,
								// and the folder must be covered by its paths, or getUriForFile
								// throws IllegalArgumentException. That exception is also handled
								// by the outer catch.
								Uri photoURI = FileProvider.getUriForFile(WarrantyReviewActivity.this, "com.br.evnovia.scotmob.fileprovider", photo);
								intentPicture.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
								// The path is stored before launch because the camera writes
								// straight into this file. The send and offline-queue code later
								// read the path, not the bitmap.
								currentPhotoPathNoShowFotoLocal = photo.getAbsolutePath();
								// Code 33 marks the result as the local photo. Codes 34 to 38
								// below mark street sign, unsuitable location, vehicle damage,
								// customer-call print and support-contact print, in that order.
								startActivityForResult(intentPicture, REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL);
							} catch (IOException ioex) {
								Log.e("", ioex.getMessage());
								FirebaseCrashlytics.getInstance().recordException(ioex);
							}
						}
					}
				} catch (Exception ex) {
					Log.e("", ex.getMessage());
					FirebaseCrashlytics.getInstance().recordException(ex);
				}
			}
		});

		final ImageButton btnNoShowTirarFotoPlacaRua = (ImageButton) v.findViewById(R.id.no_show_btn_tirar_foto_rua);
		btnNoShowTirarFotoPlacaRua.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					Intent intentPicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					if (intentPicture.resolveActivity(getPackageManager()) != null) {
						if (checkCameraRelatedPermissionsMissing()) {

							Context context = view.getContext();

							LayoutInflater inflater = WarrantyReviewActivity.this.getLayoutInflater();
							View vp = inflater.inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
							final Dialog dialogPermission = new Dialog(context);
							dialogPermission.setContentView(vp);
							dialogPermission.setCanceledOnTouchOutside(false);

							TextView txtPermissionTitle = (TextView) vp.findViewById(R.id.txt_permission_title);
							txtPermissionTitle.setText(getText(R.string.camera_files_permission_title));

							TextView txtPermissionDesc = (TextView) vp.findViewById(R.id.txt_permission_desc);
							txtPermissionDesc.setText(getText(R.string.camera_files_permission_desc));

							Button btnSettings = (Button) vp.findViewById(R.id.btn_permissions_setings);
							btnSettings.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialogPermission.dismiss();
									Intent intentSettings = new Intent(
											Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
											Uri.parse("package:" + getApplicationContext().getPackageName()));
									try {
										startActivity(intentSettings);
									} catch (Exception ex) {
										Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intentSettings, ex);
										FirebaseCrashlytics.getInstance().recordException(ex);
									}
								}
							});

							Button btnOK = (Button) vp.findViewById(R.id.btn_permissions_ok);
							btnOK.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialogPermission.dismiss();
									ActivityCompat.requestPermissions(WarrantyReviewActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
								}
							});

							dialogPermission.show();
						} else {
							try {
								String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
								File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + timestamp);
								if (!dir.exists()) {
									dir.mkdirs();
								}
								File photo = File.createTempFile("PNG_".concat(timestamp), ".png", dir);
								Uri photoURI = FileProvider.getUriForFile(WarrantyReviewActivity.this, "com.br.evnovia.scotmob.fileprovider", photo);
								intentPicture.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
								currentPhotoPathNoShowFotoRua = photo.getAbsolutePath();
								startActivityForResult(intentPicture, REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_RUA);
							} catch (IOException ioex) {
								Log.e("", ioex.getMessage());
								FirebaseCrashlytics.getInstance().recordException(ioex);
							}
						}
					}
				} catch (Exception ex) {
					Log.e("", ex.getMessage());
					FirebaseCrashlytics.getInstance().recordException(ex);
				}
			}
		});

		final ImageButton btnNoShowTirarFotoLocalInadequado = (ImageButton) v.findViewById(R.id.no_show_btn_tirar_foto_local_inadequado);
		btnNoShowTirarFotoLocalInadequado.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					Intent intentPicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					if (intentPicture.resolveActivity(getPackageManager()) != null) {
						if (checkCameraRelatedPermissionsMissing()) {

							Context context = view.getContext();

							LayoutInflater inflater = WarrantyReviewActivity.this.getLayoutInflater();
							View vp = inflater.inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
							final Dialog dialogPermission = new Dialog(context);
							dialogPermission.setContentView(vp);
							dialogPermission.setCanceledOnTouchOutside(false);

							TextView txtPermissionTitle = (TextView) vp.findViewById(R.id.txt_permission_title);
							txtPermissionTitle.setText(getText(R.string.camera_files_permission_title));

							TextView txtPermissionDesc = (TextView) vp.findViewById(R.id.txt_permission_desc);
							txtPermissionDesc.setText(getText(R.string.camera_files_permission_desc));

							Button btnSettings = (Button) vp.findViewById(R.id.btn_permissions_setings);
							btnSettings.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialogPermission.dismiss();
									Intent intentSettings = new Intent(
											Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
											Uri.parse("package:" + getApplicationContext().getPackageName()));
									try {
										startActivity(intentSettings);
									} catch (Exception ex) {
										Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intentSettings, ex);
										FirebaseCrashlytics.getInstance().recordException(ex);
									}
								}
							});

							Button btnOK = (Button) vp.findViewById(R.id.btn_permissions_ok);
							btnOK.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialogPermission.dismiss();
									ActivityCompat.requestPermissions(WarrantyReviewActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
								}
							});

							dialogPermission.show();
						} else {
							try {
								String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
								File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + timestamp);
								if (!dir.exists()) {
									dir.mkdirs();
								}
								File photo = File.createTempFile("PNG_".concat(timestamp), ".png", dir);
								Uri photoURI = FileProvider.getUriForFile(WarrantyReviewActivity.this, "com.br.evnovia.scotmob.fileprovider", photo);
								intentPicture.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
								currentPhotoPathNoShowFotoLocalInadequado = photo.getAbsolutePath();
								startActivityForResult(intentPicture, REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL_INADEQUADO);
							} catch (IOException ioex) {
								Log.e("", ioex.getMessage());
								FirebaseCrashlytics.getInstance().recordException(ioex);
							}
						}
					}
				} catch (Exception ex) {
					Log.e("", ex.getMessage());
					FirebaseCrashlytics.getInstance().recordException(ex);
				}
			}
		});

		final ImageButton btnNoShowTirarFotoAvariaVeiculo = (ImageButton) v.findViewById(R.id.no_show_btn_tirar_foto_avaria_veiculo);
		btnNoShowTirarFotoAvariaVeiculo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					Intent intentPicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					if (intentPicture.resolveActivity(getPackageManager()) != null) {
						if (checkCameraRelatedPermissionsMissing()) {

							Context context = view.getContext();

							LayoutInflater inflater = WarrantyReviewActivity.this.getLayoutInflater();
							View vp = inflater.inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
							final Dialog dialogPermission = new Dialog(context);
							dialogPermission.setContentView(vp);
							dialogPermission.setCanceledOnTouchOutside(false);

							TextView txtPermissionTitle = (TextView) vp.findViewById(R.id.txt_permission_title);
							txtPermissionTitle.setText(getText(R.string.camera_files_permission_title));

							TextView txtPermissionDesc = (TextView) vp.findViewById(R.id.txt_permission_desc);
							txtPermissionDesc.setText(getText(R.string.camera_files_permission_desc));

							Button btnSettings = (Button) vp.findViewById(R.id.btn_permissions_setings);
							btnSettings.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialogPermission.dismiss();
									Intent intentSettings = new Intent(
											Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
											Uri.parse("package:" + getApplicationContext().getPackageName()));
									try {
										startActivity(intentSettings);
									} catch (Exception ex) {
										Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intentSettings, ex);
										FirebaseCrashlytics.getInstance().recordException(ex);
									}
								}
							});

							Button btnOK = (Button) vp.findViewById(R.id.btn_permissions_ok);
							btnOK.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialogPermission.dismiss();
									ActivityCompat.requestPermissions(WarrantyReviewActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
								}
							});

							dialogPermission.show();
						} else {
							try {
								String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
								File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + timestamp);
								if (!dir.exists()) {
									dir.mkdirs();
								}
								File photo = File.createTempFile("PNG_".concat(timestamp), ".png", dir);
								Uri photoURI = FileProvider.getUriForFile(WarrantyReviewActivity.this, "com.br.evnovia.scotmob.fileprovider", photo);
								intentPicture.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
								currentPhotoPathNoShowFotoAvariaVeicular = photo.getAbsolutePath();
								startActivityForResult(intentPicture, REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_AVARIA_VEICULAR);
							} catch (IOException ioex) {
								Log.e("", ioex.getMessage());
								FirebaseCrashlytics.getInstance().recordException(ioex);
							}
						}
					}
				} catch (Exception ex) {
					Log.e("", ex.getMessage());
					FirebaseCrashlytics.getInstance().recordException(ex);
				}
			}
		});

		final ImageButton btnNoShowEscolherPrintLigacaoCliente = (ImageButton) v.findViewById(R.id.no_show_btn_escolher_print_ligacao_cliente);
		btnNoShowEscolherPrintLigacaoCliente.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					Intent intentPicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					if (intentPicture.resolveActivity(getPackageManager()) != null) {
						// The print buttons use the same gate as the photo buttons: a camera app
						// must resolve and the camera permission must be granted,
						// even though they open the image picker rather than the camera.
						if (checkCameraRelatedPermissionsMissing()) {

							Context context = view.getContext();

							LayoutInflater inflater = WarrantyReviewActivity.this.getLayoutInflater();
							View vp = inflater.inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
							final Dialog dialogPermission = new Dialog(context);
							dialogPermission.setContentView(vp);
							dialogPermission.setCanceledOnTouchOutside(false);

							TextView txtPermissionTitle = (TextView) vp.findViewById(R.id.txt_permission_title);
							txtPermissionTitle.setText(getText(R.string.camera_files_permission_title));

							TextView txtPermissionDesc = (TextView) vp.findViewById(R.id.txt_permission_desc);
							txtPermissionDesc.setText(getText(R.string.camera_files_permission_desc));

							Button btnSettings = (Button) vp.findViewById(R.id.btn_permissions_setings);
							btnSettings.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialogPermission.dismiss();
									Intent intentSettings = new Intent(
											Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
											Uri.parse("package:" + getApplicationContext().getPackageName()));
									try {
										startActivity(intentSettings);
									} catch (Exception ex) {
										Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intentSettings, ex);
										FirebaseCrashlytics.getInstance().recordException(ex);
									}
								}
							});

							Button btnOK = (Button) vp.findViewById(R.id.btn_permissions_ok);
							btnOK.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialogPermission.dismiss();
									ActivityCompat.requestPermissions(WarrantyReviewActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
								}
							});

							dialogPermission.show();
						} else {
							try {
								// No file path is recorded here. The picked image comes back only
								// with the result of code 37.
								Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
								photoPickerIntent.setType("image/*");
								startActivityForResult(photoPickerIntent, REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_LIGACAO_CLIENTE);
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

		final ImageButton btnNoShowEscolherPrintContatSuporte = (ImageButton) v.findViewById(R.id.no_show_btn_escolher_print_contato_suporte);
		btnNoShowEscolherPrintContatSuporte.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					Intent intentPicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					if (intentPicture.resolveActivity(getPackageManager()) != null) {
						if (checkCameraRelatedPermissionsMissing()) {

							Context context = view.getContext();

							LayoutInflater inflater = WarrantyReviewActivity.this.getLayoutInflater();
							View vp = inflater.inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
							final Dialog dialogPermission = new Dialog(context);
							dialogPermission.setContentView(vp);
							dialogPermission.setCanceledOnTouchOutside(false);

							TextView txtPermissionTitle = (TextView) vp.findViewById(R.id.txt_permission_title);
							txtPermissionTitle.setText(getText(R.string.camera_files_permission_title));

							TextView txtPermissionDesc = (TextView) vp.findViewById(R.id.txt_permission_desc);
							txtPermissionDesc.setText(getText(R.string.camera_files_permission_desc));

							Button btnSettings = (Button) vp.findViewById(R.id.btn_permissions_setings);
							btnSettings.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialogPermission.dismiss();
									Intent intentSettings = new Intent(
											Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
											Uri.parse("package:" + getApplicationContext().getPackageName()));
									try {
										startActivity(intentSettings);
									} catch (Exception ex) {
										Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intentSettings, ex);
										FirebaseCrashlytics.getInstance().recordException(ex);
									}
								}
							});

							Button btnOK = (Button) vp.findViewById(R.id.btn_permissions_ok);
							btnOK.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialogPermission.dismiss();
									ActivityCompat.requestPermissions(WarrantyReviewActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
								}
							});

							dialogPermission.show();
						} else {
							try {
								Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
								photoPickerIntent.setType("image/*");
								// Code 38 marks the result as the support-contact print.
								startActivityForResult(photoPickerIntent, REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_CONTATO_SUPORTE);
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

		final Button btnSelectGpr = (Button) v.findViewById(R.id.btnSelectGpr);
		btnSelectGpr.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LayoutInflater inflater = WarrantyReviewActivity.this.getLayoutInflater();
				View vGPR = inflater.inflate(R.layout.gpr_noshow_listlayout, ScotMobileUtil.IGNORE);

				final Dialog dialogSelectGpr = new Dialog(WarrantyReviewActivity.this);
				dialogSelectGpr.setTitle("");
				dialogSelectGpr.setContentView(vGPR);
				dialogSelectGpr.setCanceledOnTouchOutside(false);

				final ListView listViewGprNoShow = (ListView) vGPR.findViewById(R.id.listViewGprNoShow);
				Button btnGprListCancel = (Button) vGPR.findViewById(R.id.btnGprListNoShowCANCELAR);

				// The list is rebuilt from sItemsGprNoShow each time the selector opens. If that
				// string is null, the list is empty.
				final ArrayList<GprVo> gprVoArrayList = new ArrayList<>();

				// Items come as alternating id / description tokens
				String[] items = new String[0];
				if (sItemsGprNoShow != null) {
					// The string is split on newline and '#', giving tokens that alternate id and
					// description. For example, "1#FOO\n2#BAR" gives ["1", "FOO", "2", "BAR"].
					items = sItemsGprNoShow.split("[\\\n#]");
				}

				String[] gprDescriptions = new String[0];
				if (sItemsGprNoShow != null) {
					gprDescriptions = new String[sItemsGprNoShow.length() / 2];
				}

				if (items.length > 0) {

					if (gprDescriptions.length > 0) {
						gprDescriptions[0] = items[0] + '-' + items[1];
					}

					String gprDescription = null;

					for (int i = 0; i <= items.length - 1; i++) {
						// The six-letter prefix is taken only from tokens longer than five
						// characters, so shorter tokens reuse the prefix of the last long token.
						// With "3#MOBILE APP#4#OK", "MOBILE APP" is skipped, and "OK" is skipped
						// too because the prefix is still "MOBILE".
						if (items[i].length() > 5) {
							gprDescription = items[i].substring(0, 6).toUpperCase();
						}
						if (!("MOBILE".equalsIgnoreCase(gprDescription))) {
							// Only odd positions, the descriptions, create entries, each paired
							// with the token just before it as the id. With an odd token count,
							// the last id has no description and is dropped.
							if (i % 2 == 1) {
								GprVo gprVo = new GprVo();
								// A non-numeric id token throws NumberFormatException here.
								// Nothing in this handler catches it.
								gprVo.setId(Integer.valueOf(items[i - 1].trim()));
								gprVo.setGprDescription(items[i]);
								gprVoArrayList.add(gprVo);
							}
						}
					}
				}

				GprNoShowListViewAdapter adapter = new GprNoShowListViewAdapter(getBaseContext(), R.layout.gpr_items_layout, gprVoArrayList);
				listViewGprNoShow.setAdapter(adapter);

				listViewGprNoShow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// The id and description are read from the row's TextViews, not from
						// gprVoArrayList. The gpr_items_layout row must therefore contain both
						// views.
						TextView selectedGprId = view.findViewById(R.id.txtIdGprNoShow);
						TextView selectedGprDesc = view.findViewById(R.id.txtGprNoShowDesc);

						// The field shows the trimmed text, but the switch key set below is not
						// trimmed.
						txtEditNoShowDesc.setText(selectedGprDesc.getText().toString().trim());

						if (ScotMobileUtil.isNotEmpty(txtEditNoShowDesc)) {
							editTextMotivo.setEnabled(true);
						}

						// Every optional section is hidden and the text fields are cleared, so
						// input made for an earlier reason does not carry over. Captured bitmaps
						// and photo paths are not reset here and stay from earlier choices.
						linearLayoutFotoLocal.setVisibility(LinearLayout.GONE);
						linearLayoutFotoPlacaRua.setVisibility(LinearLayout.GONE);
						linearLayoutFotoLocalInadequado.setVisibility(LinearLayout.GONE);
						linearLayoutFotoAvariaVeiculo.setVisibility(LinearLayout.GONE);

						linearLayoutPrintLigacaoCliente.setVisibility(LinearLayout.GONE);
						linearLayoutPrintContatoSuporte.setVisibility(LinearLayout.GONE);

						linearLayoutHorarioChegada.setVisibility(LinearLayout.GONE);
						linearLayoutNomeContatoLocal.setVisibility(LinearLayout.GONE);
						linearLayoutObservacao.setVisibility(LinearLayout.GONE);
						linearLayoutMotivo.setVisibility(LinearLayout.GONE);

						editTextNomeContatoLocal.setText("");
						editTextObservacao.setText("");
						editTextMotivo.setText("");
						editTextHorarioChegada.setText("");

						hiddenNoShowItems();

						// Uppercased with the default locale. The case labels in the send switch
						// must equal this text exactly, including the accented letters and the en
						// dash used in one label.
						noShowDesc[0] = selectedGprDesc.getText().toString().toUpperCase();

						showItems(noShowDesc[0]);

						// The row's id text must be numeric or Long.valueOf throws. serviceVORest
						// must already be set when a reason is picked.
						idGprNoShow = Long.valueOf(selectedGprId.getText().toString());
						serviceVORest.setIdGrpr(idGprNoShow);

						dialogSelectGpr.cancel();
					}
				});

				btnGprListCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						dialogSelectGpr.cancel();
					}
				});

				dialogSelectGpr.show();
			}
		});

		btnSend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				final GpsTracker gpsTracker = new GpsTracker(WarrantyReviewActivity.this);
				final Gson gson = new Gson();
				// If no location provider is available, only the settings alert is shown and
				// nothing is sent.
				if (gpsTracker.canGetLocation()) {
					// Exactly 0,0 is treated as having no fix. The user is sent to enable
					// high-accuracy mode and nothing is sent.
					if (gpsTracker.getLatitude() == 0 && gpsTracker.getLongitude() == 0) {
						gpsTracker.showSettingsAlertForHighAccuracy();
					} else {

						// A dialog rebuilt when the screen is recreated takes the description
						// restored into txtEditNoShowDesc. Until a reason is picked, the key
						// matches no label and the default branch runs. In every branch the checks
						// run in order and the first one that fails shows its message and stops
						// the send.
						if (noShowDesc[0].isEmpty()) noShowDesc[0] = txtEditNoShowDesc.getText().toString().toUpperCase();
						switch (noShowDesc[0]) {
							// Needs the arrival time and an observação. No files are uploaded, and
							// replyDate carries the arrival time.
							case "NF CLIENTE - ATRASO DO CLIENTE":
								if (editTextHorarioChegada.getText().toString().isEmpty()) {
									buildSimpleDialog("Atenção", "Informe o horário de chegada.");
								} else if (editTextObservacao.getText().toString().isEmpty()) {
									buildSimpleDialog("Atenção", "Informe uma observação.");
								} else if (editTextObservacao.getText().toString().length() >= 1 && editTextObservacao.getText().toString().length() <= 10) {
									// Texts of 1 to 10 characters are rejected, so at least 11 are
									// needed. "ausente" (7) fails; "cliente saiu" (12) passes. The
									// same limit applies to every motivo and observação check
									// below.
									buildSimpleDialog("Atenção", "Especique melhor a observação!");
								} else {
									try {
										// Accepts the unpadded "9:5" form written by the time
										// picker.
										String[] horarioChegada = editTextHorarioChegada.getText().toString().split(":");
										Calendar calendarChegada = Calendar.getInstance();
										calendarChegada.set(Calendar.HOUR_OF_DAY, Integer.parseInt(horarioChegada[0]));
										calendarChegada.set(Calendar.MINUTE, Integer.parseInt(horarioChegada[1]));
										// The date is today, the hour and minute are the chosen
										// ones, and the seconds are those of the moment of
										// sending. An arrival time later than now is not rejected.
										Date dataChegada = calendarChegada.getTime();

										ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
										serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
										serviceOrderNotPerformed.setPlate(serviceVORest.getPlate());
										serviceOrderNotPerformed.setTechnicianId(user.getId());
										serviceOrderNotPerformed.setTechnicianName(user.getLogin());
										serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
										serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
										serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
										// replyDate is set only in this branch and the default
										// branch; the other reasons leave it unset.
										serviceOrderNotPerformed.setReplyDate(sdf.format(dataChegada));
										serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));
										serviceOrderNotPerformed.setObservation(editTextObservacao.getText().toString());

										// Only this check chooses between posting and storing
										// locally. A failed post is not stored for a later retry.
										if (networkUtils.isActiveNetwork()) {
											final ProgressDialog progressDialog = new ProgressDialog(WarrantyReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
											progressDialog.setTitle("Enviando...");
											progressDialog.setMessage("Enviando os dados, aguarde...");
											progressDialog.setIndeterminate(true);
											// The user can cancel the progress dialog, so the
											// callbacks check isShowing before dismissing it.
											progressDialog.setCancelable(true);
											progressDialog.setCanceledOnTouchOutside(true);
											progressDialog.show();

											Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

											// This reason sends no files; the part list stays
											// empty.
											ArrayList<MultipartBody.Part> list = new ArrayList<>();

											APIInterface apiService = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class);
											// All reasons use the same call. Only the fields set
											// and the files attached differ.
											Call<ResponseBody> call = apiService.postNoShow(list, serviceOrderNotPerformed);
											call.enqueue(new Callback<ResponseBody>() {
												@Override
												public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													if (response != null) {
														try {
															// Only 201 Created counts as success. Any other
															// status, including 200, is shown to the user with
															// its code.
															if (response.code() == HttpURLConnection.HTTP_CREATED) {
																// The observação is passed as the detail text
																// because this reason does not fill motivo.
																buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextObservacao.getText().toString());
															} else {
																buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
															}
														} catch (Exception ex) {
															Log.e("", String.valueOf(ex.getMessage()));
															FirebaseCrashlytics.getInstance().recordException(ex);
														}
													}
												}

												@Override
												public void onFailure(Call<ResponseBody> call, Throwable t) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													// A transport failure closes the no-show dialog
													// along with the progress dialog. A non-201 response
													// leaves it open.
													dialogGPR.dismiss();
													String error = "";
													if (t != null && t.getMessage() != null) {
														error = t.getMessage();
													}
													buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + error + " verifique sua internet");
												}
											});
										} else {
											NoShow noShow = new NoShow();
											noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
											noShow.setTechnician(serviceVORest.getIdTechnician());
											noShow.setRequisition(serviceVORest.getRequisition());
											// Stored coordinates come from the service order, not
											// from GPS. Null or non-numeric text throws here; the
											// catch below then records the exception, nothing is
											// stored and an error message is shown.
											noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
											noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
											noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
											noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
											noShow.setObsMotivo(serviceOrderNotPerformed.getObservation());
											// The NoShow row is inserted before the queue row. If
											// the queue insert throws, the NoShow row is already
											// saved.
											NoShowDAO.insert(getApplicationContext(), noShow);

											QueueServiceOrderNotPerformed queueServiceOrderNotPerformed = new QueueServiceOrderNotPerformed();

											// The queue row copies the request and all six photo
											// paths. Paths for slots this reason does not use are
											// stored as they are, which may be null or left over
											// from an earlier reason.
											queueServiceOrderNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
											queueServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceOrderNotPerformed.getServiceOrderNotPerformedTypeReasonId());
											queueServiceOrderNotPerformed.setPlate(serviceOrderNotPerformed.getPlate());
											queueServiceOrderNotPerformed.setTechnicianId(serviceOrderNotPerformed.getTechnicianId());
											queueServiceOrderNotPerformed.setTechnicianName(serviceOrderNotPerformed.getTechnicianName());
											queueServiceOrderNotPerformed.setOrderService(serviceOrderNotPerformed.getOrderService());
											queueServiceOrderNotPerformed.setLatitude(serviceOrderNotPerformed.getLatitude());
											queueServiceOrderNotPerformed.setLongitude(serviceOrderNotPerformed.getLongitude());
											queueServiceOrderNotPerformed.setReasonDescription(serviceOrderNotPerformed.getReasonDescription());
											queueServiceOrderNotPerformed.setReplyDate(serviceOrderNotPerformed.getReplyDate());
											queueServiceOrderNotPerformed.setSyncDate(serviceOrderNotPerformed.getSyncDate());
											queueServiceOrderNotPerformed.setObservation(serviceOrderNotPerformed.getObservation());
											queueServiceOrderNotPerformed.setContactName(serviceOrderNotPerformed.getContactName());

											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

											QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

											buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
										}
									} catch (Exception ex) {
										// Any exception while building, posting or storing is
										// recorded in Crashlytics and shown in a message, and a
										// progress dialog already shown stays open.
										FirebaseCrashlytics.getInstance().recordException(ex);
										buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
									}
								}
								break;

							// Needs the local and street-sign photos, the local contact name and a
							// motivo. Uploads those two photos.
							case "NF CLIENTE - VISTORIA SUHAI RECUSADA":
								// The check is on the bitmap, but the upload reads the matching
								// path field. A slot needs both set, or new File(null) throws at
								// upload time.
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
										ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
										serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(Long.valueOf(idGprNoShow));
										serviceOrderNotPerformed.setPlate(serviceVORest.getPlate());
										serviceOrderNotPerformed.setTechnicianId(user.getId());
										serviceOrderNotPerformed.setTechnicianName(user.getLogin());
										serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
										serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
										serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
										serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
										serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
										serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));

										if (networkUtils.isActiveNetwork()) {
											final ProgressDialog progressDialog = new ProgressDialog(WarrantyReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
											progressDialog.setTitle("Enviando...");
											progressDialog.setMessage("Enviando os dados, aguarde...");
											progressDialog.setIndeterminate(true);
											progressDialog.setCancelable(true);
											progressDialog.setCanceledOnTouchOutside(true);
											progressDialog.show();

											Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

											List<MultipartBody.Part> list = new ArrayList<>();

											// Every part uses the field name "photos". Only the
											// filename, taken from NoShowEnum, tells the slots
											// apart.
											list.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
											list.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoRua.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));

											APIInterface apiService = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class);
											Call<ResponseBody> call = apiService.postNoShow(list, serviceOrderNotPerformed);
											call.enqueue(new Callback<ResponseBody>() {
												@Override
												public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													if (response != null) {
														try {
															if (response.code() == HttpURLConnection.HTTP_CREATED) {
																buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
															} else {
																buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
															}
														} catch (Exception ex) {
															Log.e("", String.valueOf(ex.getMessage()));
															FirebaseCrashlytics.getInstance().recordException(ex);
														}
													}
												}

												@Override
												public void onFailure(Call<ResponseBody> call, Throwable t) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													dialogGPR.dismiss();
													String error = "";
													if (t != null && t.getMessage() != null) {
														error = t.getMessage();
													}
													buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + error + " verifique sua internet");
												}
											});
										} else {
											NoShow noShow = new NoShow();
											noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
											noShow.setTechnician(serviceVORest.getIdTechnician());
											noShow.setRequisition(serviceVORest.getRequisition());
											noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
											noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
											noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
											noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
											noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());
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
											queueServiceOrderNotPerformed.setSyncDate(serviceOrderNotPerformed.getSyncDate());
											queueServiceOrderNotPerformed.setObservation(serviceOrderNotPerformed.getObservation());
											queueServiceOrderNotPerformed.setContactName(serviceOrderNotPerformed.getContactName());

											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

											QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

											buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
										}
									} catch (Exception ex) {
										FirebaseCrashlytics.getInstance().recordException(ex);
										buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
									}
								}
								break;

							// Same requirements and uploads as the branch above.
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
										ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
										serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(Long.valueOf(idGprNoShow));
										serviceOrderNotPerformed.setPlate(serviceVORest.getPlate());
										serviceOrderNotPerformed.setTechnicianId(user.getId());
										serviceOrderNotPerformed.setTechnicianName(user.getLogin());
										serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
										serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
										serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
										serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
										serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));
										serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());

										if (networkUtils.isActiveNetwork()) {
											final ProgressDialog progressDialog = new ProgressDialog(WarrantyReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
											progressDialog.setTitle("Enviando...");
											progressDialog.setMessage("Enviando os dados, aguarde...");
											progressDialog.setIndeterminate(true);
											progressDialog.setCancelable(true);
											progressDialog.setCanceledOnTouchOutside(true);
											progressDialog.show();

											Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

											List<MultipartBody.Part> list = new ArrayList<>();

											list.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
											list.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoRua.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));

											APIInterface apiService = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class);
											Call<ResponseBody> call = apiService.postNoShow(list, serviceOrderNotPerformed);
											call.enqueue(new Callback<ResponseBody>() {
												@Override
												public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													if (response != null) {
														try {
															if (response.code() == HttpURLConnection.HTTP_CREATED) {
																buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
															} else {
																buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
															}
														} catch (Exception ex) {
															Log.e("", String.valueOf(ex.getMessage()));
															FirebaseCrashlytics.getInstance().recordException(ex);
														}
													}
												}

												@Override
												public void onFailure(Call<ResponseBody> call, Throwable t) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													dialogGPR.dismiss();
													String error = "";
													if (t != null && t.getMessage() != null) {
														error = t.getMessage();
													}
													buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + error + " verifique sua internet");
												}
											});
										} else {
											NoShow noShow = new NoShow();
											noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
											noShow.setTechnician(serviceVORest.getIdTechnician());
											noShow.setRequisition(serviceVORest.getRequisition());
											noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
											noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
											noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
											noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
											noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());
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
											queueServiceOrderNotPerformed.setSyncDate(serviceOrderNotPerformed.getSyncDate());
											queueServiceOrderNotPerformed.setObservation(serviceOrderNotPerformed.getObservation());
											queueServiceOrderNotPerformed.setContactName(serviceOrderNotPerformed.getContactName());

											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

											QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

											buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
										}
									} catch (Exception ex) {
										FirebaseCrashlytics.getInstance().recordException(ex);
										buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
									}
								}
								break;

							// Same requirements and uploads as the branch above.
							case "NF CLIENTE - CLIENTE NAO SABIA DO AGENDAMENTO":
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
										ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
										serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(Long.valueOf(idGprNoShow));
										serviceOrderNotPerformed.setPlate(serviceVORest.getPlate());
										serviceOrderNotPerformed.setTechnicianId(user.getId());
										serviceOrderNotPerformed.setTechnicianName(user.getLogin());
										serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
										serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
										serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
										serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));
										serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
										serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());

										if (networkUtils.isActiveNetwork()) {
											final ProgressDialog progressDialog = new ProgressDialog(WarrantyReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
											progressDialog.setTitle("Enviando...");
											progressDialog.setMessage("Enviando os dados, aguarde...");
											progressDialog.setIndeterminate(true);
											progressDialog.setCancelable(true);
											progressDialog.setCanceledOnTouchOutside(true);
											progressDialog.show();

											Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

											List<MultipartBody.Part> list = new ArrayList<>();

											list.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
											list.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoRua.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));

											APIInterface apiService = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class);
											Call<ResponseBody> call = apiService.postNoShow(list, serviceOrderNotPerformed);
											call.enqueue(new Callback<ResponseBody>() {
												@Override
												public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													if (response != null) {
														try {
															if (response.code() == HttpURLConnection.HTTP_CREATED) {
																buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
															} else {
																buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
															}
														} catch (Exception ex) {
															Log.e("", String.valueOf(ex.getMessage()));
															FirebaseCrashlytics.getInstance().recordException(ex);
														}
													}
												}

												@Override
												public void onFailure(Call<ResponseBody> call, Throwable t) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													dialogGPR.dismiss();
													String error = "";
													if (t != null && t.getMessage() != null) {
														error = t.getMessage();
													}
													buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + error + " verifique sua internet");
												}
											});
										} else {
											NoShow noShow = new NoShow();
											noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
											noShow.setTechnician(serviceVORest.getIdTechnician());
											noShow.setRequisition(serviceVORest.getRequisition());
											noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
											noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
											noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
											noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
											noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());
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
											queueServiceOrderNotPerformed.setSyncDate(serviceOrderNotPerformed.getSyncDate());
											queueServiceOrderNotPerformed.setObservation(serviceOrderNotPerformed.getObservation());
											queueServiceOrderNotPerformed.setContactName(serviceOrderNotPerformed.getContactName());

											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

											QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

											buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
										}
									} catch (Exception ex) {
										FirebaseCrashlytics.getInstance().recordException(ex);
										buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
									}
								}
								break;

							// Same requirements and uploads as the branch above.
							case "NF CLIENTE - CLIENTE NAO PODIA AGUARDAR O TEMPO DE SERVICO":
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
										ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
										serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(Long.valueOf(idGprNoShow));
										serviceOrderNotPerformed.setPlate(serviceVORest.getPlate());
										serviceOrderNotPerformed.setTechnicianId(user.getId());
										serviceOrderNotPerformed.setTechnicianName(user.getLogin());
										serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
										serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
										serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
										serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));
										serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
										serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());

										if (networkUtils.isActiveNetwork()) {

											final ProgressDialog progressDialog = new ProgressDialog(WarrantyReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
											progressDialog.setTitle("Enviando...");
											progressDialog.setMessage("Enviando os dados, aguarde...");
											progressDialog.setIndeterminate(true);
											progressDialog.setCancelable(true);
											progressDialog.setCanceledOnTouchOutside(true);
											progressDialog.show();

											Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

											List<MultipartBody.Part> list = new ArrayList<>();

											list.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));

											list.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoRua.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));

											APIInterface apiService = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class);
											Call<ResponseBody> call = apiService.postNoShow(list, serviceOrderNotPerformed);
											call.enqueue(new Callback<ResponseBody>() {
												@Override
												public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													if (response != null) {
														try {
															if (response.code() == HttpURLConnection.HTTP_CREATED) {
																buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
															} else {
																buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
															}
														} catch (Exception ex) {
															Log.e("", String.valueOf(ex.getMessage()));
															FirebaseCrashlytics.getInstance().recordException(ex);
														}
													}
												}

												@Override
												public void onFailure(Call<ResponseBody> call, Throwable t) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													dialogGPR.dismiss();
													String error = "";
													if (t != null && t.getMessage() != null) {
														error = t.getMessage();
													}
													buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + error + " verifique sua internet");
												}
											});
										} else {
											NoShow noShow = new NoShow();
											noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
											noShow.setTechnician(serviceVORest.getIdTechnician());
											noShow.setRequisition(serviceVORest.getRequisition());
											noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
											noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
											noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
											noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
											noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());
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
											queueServiceOrderNotPerformed.setSyncDate(serviceOrderNotPerformed.getSyncDate());
											queueServiceOrderNotPerformed.setObservation(serviceOrderNotPerformed.getObservation());
											queueServiceOrderNotPerformed.setContactName(serviceOrderNotPerformed.getContactName());

											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

											QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

											buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
										}
									} catch (Exception ex) {
										FirebaseCrashlytics.getInstance().recordException(ex);
										buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
									}
								}
								break;

							// Needs the local and street-sign photos, both prints, the contact
							// name and a motivo. Uploads all four files.
							case "NF CLIENTE - CLIENTE OU RESPONSAVEL NAO ESTAVA NO LOCAL":
								if (bitmapNoShowFotoLocal == null) {
									buildSimpleDialog("Atenção", "Tire uma foto do lugar.");
								} else if (bitmapNoShowFotoRua == null) {
									buildSimpleDialog("Atenção", "Tire uma foto da placa da rua.");
								} else if (bitmapNoShowPrintLigacaoCliente == null) {
									buildSimpleDialog("Atenção", "Selecione o print da ligação pro cliente.");
								} else if (bitmapNoShowPrintContatoSuporte == null) {
									buildSimpleDialog("Atenção", "Selecione o print do contato com o suporte.");
								} else if (editTextNomeContatoLocal.getText().toString().isEmpty()) {
									buildSimpleDialog("Atenção", "Informe o nome do contato no local.");
								} else if (editTextMotivo.getText().toString().isEmpty()) {
									buildSimpleDialog("Atenção", "Informe o motivo.");
								} else if (editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10) {
									buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
								} else {
									try {
										ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
										serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
										serviceOrderNotPerformed.setPlate(serviceVORest.getPlate());
										serviceOrderNotPerformed.setTechnicianId(user.getId());
										serviceOrderNotPerformed.setTechnicianName(user.getLogin());
										serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
										serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
										serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
										serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
										serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
										serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));

										if (networkUtils.isActiveNetwork()) {
											final ProgressDialog progressDialog = new ProgressDialog(WarrantyReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
											progressDialog.setTitle("Enviando...");
											progressDialog.setMessage("Enviando os dados, aguarde...");
											progressDialog.setIndeterminate(true);
											progressDialog.setCancelable(true);
											progressDialog.setCanceledOnTouchOutside(true);
											progressDialog.show();

											Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

											List<MultipartBody.Part> list = new ArrayList<>();

											list.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
											list.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoRua.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));
											list.add(MultipartBody.Part.createFormData("photos", NoShowEnum.LigacaoCliente.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintLigacaoCliente))));
											list.add(MultipartBody.Part.createFormData("photos", NoShowEnum.ContatoSuporte.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintContatoSuporte))));

											APIInterface apiService = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class);
											Call<ResponseBody> call = apiService.postNoShow(list, serviceOrderNotPerformed);
											call.enqueue(new Callback<ResponseBody>() {
												@Override
												public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													if (response != null) {
														try {
															if (response.code() == HttpURLConnection.HTTP_CREATED) {
																buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
															} else {
																buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
															}
														} catch (Exception ex) {
															Log.e("", String.valueOf(ex.getMessage()));
															FirebaseCrashlytics.getInstance().recordException(ex);
														}
													}
												}

												@Override
												public void onFailure(Call<ResponseBody> call, Throwable t) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													dialogGPR.dismiss();
													String error = "";
													if (t != null && t.getMessage() != null) {
														error = t.getMessage();
													}
													buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + error + " verifique sua internet");
												}
											});
										} else {
											NoShow noShow = new NoShow();
											noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
											noShow.setTechnician(serviceVORest.getIdTechnician());
											noShow.setRequisition(serviceVORest.getRequisition());
											noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
											noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
											noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
											noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
											noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());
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
									} catch (Exception ex) {
										FirebaseCrashlytics.getInstance().recordException(ex);
										buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
									}
								}
								break;

							// Needs a motivo and both prints; the contact name is sent if filled
							// but not required. The plate is taken from editTxtPlateOffline
							// instead of serviceVORest.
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
										ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
										serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(Long.valueOf(idGprNoShow));
										serviceOrderNotPerformed.setPlate(editTxtPlateOffline.getText().toString());
										serviceOrderNotPerformed.setTechnicianId(user.getId());
										serviceOrderNotPerformed.setTechnicianName(user.getLogin());
										serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
										serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
										serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
										serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
										serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
										serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));

										if (networkUtils.isActiveNetwork()) {
											final ProgressDialog progressDialog = new ProgressDialog(WarrantyReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
											progressDialog.setTitle("Enviando...");
											progressDialog.setMessage("Enviando os dados, aguarde...");
											progressDialog.setIndeterminate(true);
											progressDialog.setCancelable(true);
											progressDialog.setCanceledOnTouchOutside(true);
											progressDialog.show();

											Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

											List<MultipartBody.Part> list = new ArrayList<>();

											// These filenames are literals here, while most other
											// reasons take them from NoShowEnum. A change to one
											// side does not reach the other.
											list.add(MultipartBody.Part.createFormData("photos", "LIGACAO_CLIENTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintLigacaoCliente))));
											list.add(MultipartBody.Part.createFormData("photos", "CONTATO_SUPORTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintContatoSuporte))));

											APIInterface apiService = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class);
											Call<ResponseBody> call = apiService.postNoShow(list, serviceOrderNotPerformed);
											call.enqueue(new Callback<ResponseBody>() {
												@Override
												public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													if (response != null) {
														try {
															if (response.code() == HttpURLConnection.HTTP_CREATED) {
																buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
															} else {
																buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
															}
														} catch (Exception ex) {
															Log.e("", String.valueOf(ex.getMessage()));
															FirebaseCrashlytics.getInstance().recordException(ex);
														}
													}
												}

												@Override
												public void onFailure(Call<ResponseBody> call, Throwable t) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													// Unlike most reasons, a transport failure here
													// leaves the no-show dialog open.
													String error = "";
													if (t != null && t.getMessage() != null) {
														error = t.getMessage();
													}
													buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + error + " verifique sua internet");
												}
											});
										} else {
											// Here the stored NoShow is built from the request
											// itself: technician id, order number as requisition,
											// GPS coordinates, the selected id and the motivo. It
											// does not parse serviceVORest's coordinates.
											NoShow noShow = new NoShow();
											noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
											noShow.setTechnician(serviceOrderNotPerformed.getTechnicianId());
											noShow.setRequisition(serviceOrderNotPerformed.getOrderService());
											noShow.setLatitude(serviceOrderNotPerformed.getLatitude());
											noShow.setLongitude(serviceOrderNotPerformed.getLongitude());
											noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
											noShow.setIdGrpr(String.valueOf(idGprNoShow));
											noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());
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
									} catch (Exception ex) {
										FirebaseCrashlytics.getInstance().recordException(ex);
										buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
									}
								}
								break;

							case "NF CLIENTE \u2013 VEÍCULO COM AVARIAS":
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
										ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
										serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(Long.valueOf(idGprNoShow));
										serviceOrderNotPerformed.setPlate(serviceVORest.getPlate());
										serviceOrderNotPerformed.setTechnicianId(user.getId());
										serviceOrderNotPerformed.setTechnicianName(user.getLogin());
										serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
										serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
										serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
										serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
										serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
										serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));

										if (networkUtils.isActiveNetwork()) {
											final ProgressDialog progressDialog = new ProgressDialog(WarrantyReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
											progressDialog.setTitle("Enviando...");
											progressDialog.setMessage("Enviando os dados, aguarde...");
											progressDialog.setIndeterminate(true);
											progressDialog.setCancelable(true);
											progressDialog.setCanceledOnTouchOutside(true);
											progressDialog.show();

											Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

											List<MultipartBody.Part> list = new ArrayList<>();

											list.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
											// Uploads the local photo and the vehicle-damage
											// photo. The street-sign photo is not required here.
											list.add(MultipartBody.Part.createFormData("photos", NoShowEnum.AvariaVeicular.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoAvariaVeicular))));

											APIInterface apiService = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class);
											Call<ResponseBody> call = apiService.postNoShow(list, serviceOrderNotPerformed);
											call.enqueue(new Callback<ResponseBody>() {
												@Override
												public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													if (response != null) {
														try {
															if (response.code() == HttpURLConnection.HTTP_CREATED) {
																buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
															} else {
																buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
															}
														} catch (Exception ex) {
															Log.e("", String.valueOf(ex.getMessage()));
															FirebaseCrashlytics.getInstance().recordException(ex);
														}
													}
												}

												@Override
												public void onFailure(Call<ResponseBody> call, Throwable t) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													dialogGPR.dismiss();
													String error = "";
													if (t != null && t.getMessage() != null) {
														error = t.getMessage();
													}
													buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + error + " verifique sua internet");
												}
											});
										} else {
											NoShow noShow = new NoShow();
											noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
											noShow.setTechnician(serviceVORest.getIdTechnician());
											noShow.setRequisition(serviceVORest.getRequisition());
											noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
											noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
											noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
											noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
											noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());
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
											queueServiceOrderNotPerformed.setSyncDate(serviceOrderNotPerformed.getSyncDate());
											queueServiceOrderNotPerformed.setObservation(serviceOrderNotPerformed.getObservation());
											queueServiceOrderNotPerformed.setContactName(serviceOrderNotPerformed.getContactName());

											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

											QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

											buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
										}
									} catch (Exception ex) {
										FirebaseCrashlytics.getInstance().recordException(ex);
										buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
									}
								}
								break;

							// Needs the local and street-sign photos, the contact name and a
							// motivo. Uploads the two photos.
							case "NF CLIENTE - VEICULO NAO ESTAVA NO LOCAL":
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
										ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
										serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(Long.valueOf(idGprNoShow));
										serviceOrderNotPerformed.setPlate(serviceVORest.getPlate());
										serviceOrderNotPerformed.setTechnicianId(user.getId());
										serviceOrderNotPerformed.setTechnicianName(user.getLogin());
										serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
										serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
										serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
										serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
										serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
										serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));

										if (networkUtils.isActiveNetwork()) {
											final ProgressDialog progressDialog = new ProgressDialog(WarrantyReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
											progressDialog.setTitle("Enviando...");
											progressDialog.setMessage("Enviando os dados, aguarde...");
											progressDialog.setIndeterminate(true);
											progressDialog.setCancelable(true);
											progressDialog.setCanceledOnTouchOutside(true);
											progressDialog.show();

											Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

											List<MultipartBody.Part> list = new ArrayList<>();

											list.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
											list.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoRua.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));

											APIInterface apiService = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class);
											Call<ResponseBody> call = apiService.postNoShow(list, serviceOrderNotPerformed);
											call.enqueue(new Callback<ResponseBody>() {
												@Override
												public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													if (response != null) {
														try {
															if (response.code() == HttpURLConnection.HTTP_CREATED) {
																buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
															} else {
																buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
															}
														} catch (Exception ex) {
															Log.e("", String.valueOf(ex.getMessage()));
															FirebaseCrashlytics.getInstance().recordException(ex);
														}
													}
												}

												@Override
												public void onFailure(Call<ResponseBody> call, Throwable t) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													dialogGPR.dismiss();
													String error = "";
													if (t != null && t.getMessage() != null) {
														error = t.getMessage();
													}
													buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + error + " verifique sua internet");
												}
											});
										} else {
											NoShow noShow = new NoShow();
											noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
											noShow.setTechnician(serviceVORest.getIdTechnician());
											noShow.setRequisition(serviceVORest.getRequisition());
											noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
											noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
											noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
											noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
											noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());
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
											queueServiceOrderNotPerformed.setSyncDate(serviceOrderNotPerformed.getSyncDate());
											queueServiceOrderNotPerformed.setObservation(serviceOrderNotPerformed.getObservation());
											queueServiceOrderNotPerformed.setContactName(serviceOrderNotPerformed.getContactName());

											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

											QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

											buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
										}
									} catch (Exception ex) {
										FirebaseCrashlytics.getInstance().recordException(ex);
										buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
									}
								}
								break;

							// Needs the local photo and the unsuitable-location photo, the contact
							// name and a motivo. Uploads those two photos.
							case "NF CLIENTE - LOCAL INADEQUADO":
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
									try {
										ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
										serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(Long.valueOf(idGprNoShow));
										serviceOrderNotPerformed.setPlate(serviceVORest.getPlate());
										serviceOrderNotPerformed.setTechnicianId(user.getId());
										serviceOrderNotPerformed.setTechnicianName(user.getLogin());
										serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
										serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
										serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
										serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
										serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
										serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));

										if (networkUtils.isActiveNetwork()) {
											final ProgressDialog progressDialog = new ProgressDialog(WarrantyReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
											progressDialog.setTitle("Enviando...");
											progressDialog.setMessage("Enviando os dados, aguarde...");
											progressDialog.setIndeterminate(true);
											progressDialog.setCancelable(true);
											progressDialog.setCanceledOnTouchOutside(true);
											progressDialog.show();

											Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

											List<MultipartBody.Part> list = new ArrayList<>();

											list.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
											list.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocalInadequado.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocalInadequado))));

											APIInterface apiService = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class);
											Call<ResponseBody> call = apiService.postNoShow(list, serviceOrderNotPerformed);
											call.enqueue(new Callback<ResponseBody>() {
												@Override
												public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													if (response != null) {
														try {
															if (response.code() == HttpURLConnection.HTTP_CREATED) {
																buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
															} else {
																buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
															}
														} catch (Exception ex) {
															Log.e("", String.valueOf(ex.getMessage()));
															FirebaseCrashlytics.getInstance().recordException(ex);
														}
													}
												}

												@Override
												public void onFailure(Call<ResponseBody> call, Throwable t) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													dialogGPR.dismiss();
													String error = "";
													if (t != null && t.getMessage() != null) {
														error = t.getMessage();
													}
													buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + error + " verifique sua internet");
												}
											});
										} else {
											NoShow noShow = new NoShow();
											noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
											noShow.setTechnician(serviceVORest.getIdTechnician());
											noShow.setRequisition(serviceVORest.getRequisition());
											noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
											noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
											noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
											noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
											noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());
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
											queueServiceOrderNotPerformed.setSyncDate(serviceOrderNotPerformed.getSyncDate());
											queueServiceOrderNotPerformed.setObservation(serviceOrderNotPerformed.getObservation());
											queueServiceOrderNotPerformed.setContactName(serviceOrderNotPerformed.getContactName());

											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

											QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

											buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
										}
									} catch (Exception ex) {
										FirebaseCrashlytics.getInstance().recordException(ex);
										buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
									}
								}
								break;

							// Needs a motivo and both prints. The prints go up with literal
							// filenames. A transport failure keeps the no-show dialog open.
							case "NF TRACKER - ORDEM DE SERVICO COM INFORMACOES INCORRETAS":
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
										ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
										serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(Long.valueOf(idGprNoShow));
										serviceOrderNotPerformed.setPlate(serviceVORest.getPlate());
										serviceOrderNotPerformed.setTechnicianId(user.getId());
										serviceOrderNotPerformed.setTechnicianName(user.getLogin());
										serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
										serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
										serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
										serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
										serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));

										if (networkUtils.isActiveNetwork()) {
											final ProgressDialog progressDialog = new ProgressDialog(WarrantyReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
											progressDialog.setTitle("Enviando...");
											progressDialog.setMessage("Enviando os dados, aguarde...");
											progressDialog.setIndeterminate(true);
											progressDialog.setCancelable(true);
											progressDialog.setCanceledOnTouchOutside(true);
											progressDialog.show();

											Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

											List<MultipartBody.Part> list = new ArrayList<>();

											list.add(MultipartBody.Part.createFormData("photos", "LIGACAO_CLIENTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintLigacaoCliente))));
											list.add(MultipartBody.Part.createFormData("photos", "CONTATO_SUPORTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintContatoSuporte))));

											APIInterface apiService = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class);
											Call<ResponseBody> call = apiService.postNoShow(list, serviceOrderNotPerformed);
											call.enqueue(new Callback<ResponseBody>() {
												@Override
												public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													if (response != null) {
														try {
															if (response.code() == HttpURLConnection.HTTP_CREATED) {
																buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
															} else {
																buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
															}
														} catch (Exception ex) {
															Log.e("", String.valueOf(ex.getMessage()));
															FirebaseCrashlytics.getInstance().recordException(ex);
														}
													}
												}

												@Override
												public void onFailure(Call<ResponseBody> call, Throwable t) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													String error = "";
													if (t != null && t.getMessage() != null) {
														error = t.getMessage();
													}
													buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + error + " verifique sua internet");
												}
											});
										} else {
											NoShow noShow = new NoShow();
											noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
											noShow.setTechnician(serviceVORest.getIdTechnician());
											noShow.setRequisition(serviceVORest.getRequisition());
											noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
											noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
											noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
											noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
											noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());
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
											queueServiceOrderNotPerformed.setSyncDate(serviceOrderNotPerformed.getSyncDate());
											queueServiceOrderNotPerformed.setObservation(serviceOrderNotPerformed.getObservation());
											queueServiceOrderNotPerformed.setContactName(serviceOrderNotPerformed.getContactName());

											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

											QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

											buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
										}
									} catch (Exception ex) {
										FirebaseCrashlytics.getInstance().recordException(ex);
										buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
									}
								}
								break;

							// Same requirements and uploads as the branch above, and a failure
							// also keeps the dialog open.
							case "NF TRACKER - ENDERECO NAO ENCONTRADO":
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
										ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
										serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(Long.valueOf(idGprNoShow));
										serviceOrderNotPerformed.setPlate(serviceVORest.getPlate());
										serviceOrderNotPerformed.setTechnicianId(user.getId());
										serviceOrderNotPerformed.setTechnicianName(user.getLogin());
										serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
										serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
										serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
										serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
										serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));

										if (networkUtils.isActiveNetwork()) {
											final ProgressDialog progressDialog = new ProgressDialog(WarrantyReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
											progressDialog.setTitle("Enviando...");
											progressDialog.setMessage("Enviando os dados, aguarde...");
											progressDialog.setIndeterminate(true);
											progressDialog.setCancelable(true);
											progressDialog.setCanceledOnTouchOutside(true);
											progressDialog.show();

											Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

											List<MultipartBody.Part> list = new ArrayList<>();

											list.add(MultipartBody.Part.createFormData("photos", "LIGACAO_CLIENTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintLigacaoCliente))));
											list.add(MultipartBody.Part.createFormData("photos", "CONTATO_SUPORTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintContatoSuporte))));

											APIInterface apiService = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class);
											Call<ResponseBody> call = apiService.postNoShow(list, serviceOrderNotPerformed);
											call.enqueue(new Callback<ResponseBody>() {
												@Override
												public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													if (response != null) {
														try {
															if (response.code() == HttpURLConnection.HTTP_CREATED) {
																buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
															} else {
																buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
															}
														} catch (Exception ex) {
															Log.e("", String.valueOf(ex.getMessage()));
															FirebaseCrashlytics.getInstance().recordException(ex);
														}
													}
												}

												@Override
												public void onFailure(Call<ResponseBody> call, Throwable t) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													String error = "";
													if (t != null && t.getMessage() != null) {
														error = t.getMessage();
													}
													buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + error + " verifique sua internet");
												}
											});
										} else {
											NoShow noShow = new NoShow();
											noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
											noShow.setTechnician(serviceVORest.getIdTechnician());
											noShow.setRequisition(serviceVORest.getRequisition());
											noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
											noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
											noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
											noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
											noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());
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
											queueServiceOrderNotPerformed.setSyncDate(serviceOrderNotPerformed.getSyncDate());
											queueServiceOrderNotPerformed.setObservation(serviceOrderNotPerformed.getObservation());
											queueServiceOrderNotPerformed.setContactName(serviceOrderNotPerformed.getContactName());

											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

											QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

											buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
										}
									} catch (Exception ex) {
										FirebaseCrashlytics.getInstance().recordException(ex);
										buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
									}
								}
								break;

							// Needs only an observação, which is sent instead of a motivo. No
							// files are uploaded.
							case "NF CLIENTE - CLIENTE NAO COMPARECEU AO LOCAL":
								if (editTextObservacao.getText().toString().isEmpty()) {
									buildSimpleDialog("Atenção", "Informe uma observação.");
								} else if (editTextObservacao.getText().toString().length() >= 1 && editTextObservacao.getText().toString().length() <= 10) {
									buildSimpleDialog("Atenção", "Especique melhor a observação!");
								} else {
									try {
										ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
										serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(Long.valueOf(idGprNoShow));
										serviceOrderNotPerformed.setPlate(serviceVORest.getPlate());
										serviceOrderNotPerformed.setTechnicianId(user.getId());
										serviceOrderNotPerformed.setTechnicianName(user.getLogin());
										serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
										serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
										serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
										serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));
										serviceOrderNotPerformed.setObservation(editTextObservacao.getText().toString());

										if (networkUtils.isActiveNetwork()) {
											final ProgressDialog progressDialog = new ProgressDialog(WarrantyReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
											progressDialog.setTitle("Enviando...");
											progressDialog.setMessage("Enviando os dados, aguarde...");
											progressDialog.setIndeterminate(true);
											progressDialog.setCancelable(true);
											progressDialog.setCanceledOnTouchOutside(true);
											progressDialog.show();

											Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

											ArrayList<MultipartBody.Part> list = new ArrayList<>();

											APIInterface apiService = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class);
											Call<ResponseBody> call = apiService.postNoShow(list, serviceOrderNotPerformed);
											call.enqueue(new Callback<ResponseBody>() {
												@Override
												public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													if (response != null) {
														try {
															if (response.code() == HttpURLConnection.HTTP_CREATED) {
																// The observação is passed as the detail text
																// because motivo is not used by this reason.
																buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextObservacao.getText().toString());
															} else {
																buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
															}
														} catch (Exception ex) {
															Log.e("", String.valueOf(ex.getMessage()));
															FirebaseCrashlytics.getInstance().recordException(ex);
														}
													}
												}

												@Override
												public void onFailure(Call<ResponseBody> call, Throwable t) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													dialogGPR.dismiss();
													String error = "";
													if (t != null && t.getMessage() != null) {
														error = t.getMessage();
													}
													buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + error + " verifique sua internet");
												}
											});
										} else {
											NoShow noShow = new NoShow();
											noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
											noShow.setTechnician(serviceVORest.getIdTechnician());
											noShow.setRequisition(serviceVORest.getRequisition());
											noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
											noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
											noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
											noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
											noShow.setObsMotivo(serviceOrderNotPerformed.getObservation());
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
											queueServiceOrderNotPerformed.setSyncDate(serviceOrderNotPerformed.getSyncDate());
											queueServiceOrderNotPerformed.setObservation(serviceOrderNotPerformed.getObservation());
											queueServiceOrderNotPerformed.setContactName(serviceOrderNotPerformed.getContactName());

											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

											QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

											buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
										}
									} catch (Exception ex) {
										FirebaseCrashlytics.getInstance().recordException(ex);
										buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
									}
								}
								break;

							// Needs a motivo and both prints, with literal filenames. A transport
							// failure keeps the no-show dialog open.
							case "NF CLIENTE - SEM CONFIRMAÇÃO PRÉVIA QUE O CLIENTE/VEÍCULO ESTAVA NO LOCAL":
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
										ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
										serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(Long.valueOf(idGprNoShow));
										serviceOrderNotPerformed.setPlate(serviceVORest.getPlate());
										serviceOrderNotPerformed.setTechnicianId(user.getId());
										serviceOrderNotPerformed.setTechnicianName(user.getLogin());
										serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
										serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
										serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
										serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
										serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));

										if (networkUtils.isActiveNetwork()) {
											final ProgressDialog progressDialog = new ProgressDialog(WarrantyReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
											progressDialog.setTitle("Enviando...");
											progressDialog.setMessage("Enviando os dados, aguarde...");
											progressDialog.setIndeterminate(true);
											progressDialog.setCancelable(true);
											progressDialog.setCanceledOnTouchOutside(true);
											progressDialog.show();

											Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

											List<MultipartBody.Part> list = new ArrayList<>();

											list.add(MultipartBody.Part.createFormData("photos", "LIGACAO_CLIENTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintLigacaoCliente))));
											list.add(MultipartBody.Part.createFormData("photos", "CONTATO_SUPORTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintContatoSuporte))));

											APIInterface apiService = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class);
											Call<ResponseBody> call = apiService.postNoShow(list, serviceOrderNotPerformed);
											call.enqueue(new Callback<ResponseBody>() {
												@Override
												public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													if (response != null) {
														try {
															if (response.code() == HttpURLConnection.HTTP_CREATED) {
																buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
															} else {
																buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
															}
														} catch (Exception ex) {
															Log.e("", String.valueOf(ex.getMessage()));
															FirebaseCrashlytics.getInstance().recordException(ex);
														}
													}
												}

												@Override
												public void onFailure(Call<ResponseBody> call, Throwable t) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													String error = "";
													if (t != null && t.getMessage() != null) {
														error = t.getMessage();
													}
													buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + error + " verifique sua internet");
												}
											});
										} else {
											NoShow noShow = new NoShow();
											noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
											noShow.setTechnician(serviceVORest.getIdTechnician());
											noShow.setRequisition(serviceVORest.getRequisition());
											noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
											noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
											noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
											noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
											noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());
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
											queueServiceOrderNotPerformed.setSyncDate(serviceOrderNotPerformed.getSyncDate());
											queueServiceOrderNotPerformed.setObservation(serviceOrderNotPerformed.getObservation());
											queueServiceOrderNotPerformed.setContactName(serviceOrderNotPerformed.getContactName());

											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

											QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

											buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
										}
									} catch (Exception ex) {
										FirebaseCrashlytics.getInstance().recordException(ex);
										buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
									}
								}
								break;

							// Any reason without its own label, and the case where no reason is
							// picked, needs only a motivo. No files are uploaded.
							default:
								if (editTextMotivo.getText().toString().isEmpty()) {
									buildSimpleDialog("Atenção", "Informe o motivo.");
								} else if (editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10) {
									buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
								} else {
									try {
										ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
										serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(Long.valueOf(idGprNoShow));
										serviceOrderNotPerformed.setPlate(serviceVORest.getPlate());
										serviceOrderNotPerformed.setTechnicianId(user.getId());
										serviceOrderNotPerformed.setTechnicianName(user.getLogin());
										serviceOrderNotPerformed.setOrderService(Long.parseLong(numberOS));
										serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
										serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
										// replyDate and syncDate use separate new Date() calls, so
										// they can differ by one second.
										serviceOrderNotPerformed.setReplyDate(sdf.format(new Date()));
										serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));
										serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());

										if (networkUtils.isActiveNetwork()) {
											final ProgressDialog progressDialog = new ProgressDialog(WarrantyReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
											progressDialog.setTitle("Enviando...");
											progressDialog.setMessage("Enviando os dados, aguarde...");
											progressDialog.setIndeterminate(true);
											progressDialog.setCancelable(true);
											progressDialog.setCanceledOnTouchOutside(true);
											progressDialog.show();

											Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

											ArrayList<MultipartBody.Part> list = new ArrayList<>();

											APIInterface apiService = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class);
											Call<ResponseBody> call = apiService.postNoShow(list, serviceOrderNotPerformed);
											call.enqueue(new Callback<ResponseBody>() {
												@Override
												public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													if (response != null) {
														try {
															if (response.code() == HttpURLConnection.HTTP_CREATED) {
																buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
															} else {
																buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
															}
														} catch (Exception ex) {
															Log.e("", String.valueOf(ex.getMessage()));
															FirebaseCrashlytics.getInstance().recordException(ex);
														}
													}
												}

												@Override
												public void onFailure(Call<ResponseBody> call, Throwable t) {
													if (progressDialog.isShowing()) {
														progressDialog.dismiss();
													}
													String error = "";
													if (t != null && t.getMessage() != null) {
														error = t.getMessage();
													}
													buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + error + " verifique sua internet");
												}
											});
										} else {
											NoShow noShow = new NoShow();
											noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
											noShow.setTechnician(serviceVORest.getIdTechnician());
											noShow.setRequisition(serviceVORest.getRequisition());
											noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
											noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
											noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
											noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
											noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());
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
											queueServiceOrderNotPerformed.setReplyDate(serviceOrderNotPerformed.getReplyDate());
											queueServiceOrderNotPerformed.setSyncDate(serviceOrderNotPerformed.getSyncDate());
											queueServiceOrderNotPerformed.setObservation(serviceOrderNotPerformed.getObservation());
											queueServiceOrderNotPerformed.setContactName(serviceOrderNotPerformed.getContactName());

											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
											queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

											QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

											buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
										}
									} catch (Exception ex) {
										FirebaseCrashlytics.getInstance().recordException(ex);
										buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
									}
								}
								break;
						}
					}
				} else {
					// Shown when no location provider is available at all, as opposed to the 0,0
					// case above.
					gpsTracker.showSettingsAlert();
				}
			}
		});

		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Cleared before cancel so the flag is already false when the dialog closes.
				isOpendedmodalNoShow = false;
				dialogGPR.cancel();
			}
		});
		dialogGPR.show();
		// Set only after show() returns, so the flag is true only while the dialog has actually
		// been displayed.
		isOpendedmodalNoShow = true;

		// Sized after show() so the no-show dialog fills the screen.
		Window window = dialogGPR.getWindow();
		window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
	}

    /**
     * Fills state from the launch extras and wires every view and listener. The bundle must not be
     * null: only the JSON parse is guarded, and the getters below would throw outside the try.
     */
    private void inicioDaTela(Bundle i) {
        // If the "servicevo" JSON cannot be parsed, the error is printed and reported to
        // Crashlytics, and the screen still opens. serviceVORest then keeps whatever value it had
        // before. Gson returns null for a null string, so a missing key also leaves it null.
        try {
            String rs = i.getString("servicevo");
            Gson gson = new Gson();
            serviceVORest = gson.fromJson(rs, ServiceOrderVO.class);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Bundle getters fall back to defaults for missing keys: 0 for getLong and getInt (so
        // vehicleyear becomes 0) and null for getString.
        requisitionNumber = i.getLong("serviceid");
        numberOS = i.getString("numberOS");
        sReserva = i.getString("reservecode");
        sItem = i.getString("item");
        sDescricao = i.getString("description");
        sWareHouse = i.getString("warehouse");
        sServiceStatus = i.getString("servicestatus");
        sScheduleDateTime = i.getString("scheduledatetime");
        sOwnerName = i.getString("vehicleowner");
        sOwnerDoc = i.getString("ownerdoc");
        sVehiclePlate = i.getString("vehicleplate");
        sVehicleVin = i.getString("vehiclevinnu");
        sVehicleBrand = i.getString("vehiclebrand");
        sVehicleModel = i.getString("vehiclemodel");
        sVehicleColor = i.getString("vehiclecolor");
        sVehicleYear = i.getInt("vehicleyear");
        sMaterial = i.getString("material");
        sItemsGprNoShow = i.getString("gprNoShowList");
        os = i.getString("OS");
        sLocAlt = i.getString("localt");
        sLocReserved = i.getString("locreserved");

        // The header text is read again from the extras, not from the fields set above. Both come
        // from the same keys, so they match.
        textNumberOS = findViewById(R.id.txt_warranty_review_number_os);
        textNumberOS.setText(i.getString("numberOS"));

        textVehiclePlate = findViewById(R.id.txt_warranty_review_plate);
        textVehiclePlate.setText(i.getString("vehicleplate"));

        textReviewDate = findViewById(R.id.txt_warranty_review_date);
        textReviewDate.setText(i.getString("scheduledatetime"));

        textProprietary = findViewById(R.id.txt_warranty_review_proprietary);
        textProprietary.setText(i.getString("vehicleowner"));

        editTxtEquipmentAnalyzed = findViewById(R.id.edit_txt_warranty_review_equipment_analyzed);
        editTxtEquipmentSerial = findViewById(R.id.edit_txt_warranty_review_equipment_serial);
        editTxtEquipmentLedStatus = findViewById(R.id.edit_txt_warranty_review_equipment_ledstatus);
        editTxtOsOffline = findViewById(R.id.edit_txt_os_offline);
        editTxtPlateOffline = findViewById(R.id.edit_txt_plate_offline);
        editTxtResponsibleName = findViewById(R.id.edit_txt_responsible_name);
        editTxtLocalService = findViewById(R.id.edit_txt_local_service);

        editTextGPSFrenteVeiculoPlaca = findViewById(R.id.edit_text_gps_frente_veiculo_placa);
        editTextGPSLocalizacacaoDispositivoInstalado = findViewById(R.id.edit_text_gps_localizacacao_dispositivo_gps_instalado);
        editTextGPSDispositivoPosicionando = findViewById(R.id.edit_text_gps_dispositivo_posicionando);
        editTextGPSAlimentacaoPositiva = findViewById(R.id.edit_text_gps_alimentacao_positiva);
        editTextGPSAlimentacaoNegativa = findViewById(R.id.edit_text_gps_alimentacao_negativa);
        editTextGPSAlimentacaoPosChaveIgnicaoLigada = findViewById(R.id.edit_text_gps_alimentacao_pos_chave_ignicao_ligada);
        editTextGPSAlimentacaoPosChaveIgnicaoDesligada = findViewById(R.id.edit_text_gps_alimentacao_pos_chave_ignicao_desligada);
        editTextGPSFotoProblema = findViewById(R.id.edit_text_gps_foto_problema);
        editTextGPSFoto1 = findViewById(R.id.edit_text_gps_foto1);
        editTextGPSFoto2 = findViewById(R.id.edit_text_gps_foto2);
        editTextGPSFoto3 = findViewById(R.id.edit_text_gps_foto3);
        editTextGPSFoto4 = findViewById(R.id.edit_text_gps_foto4);
        editTextGPSFoto5 = findViewById(R.id.edit_text_gps_foto5);

        editTextLBSFrenteVeiculoPlaca = findViewById(R.id.edit_text_lbs_frente_veiculo_placa);
        editTextLBSLocalizacaoDispositivoInstalado = findViewById(R.id.edit_text_lbs_localizacacao_dispositivo_lbs_instalado);
        editTextLBSDispositivoPosicionando = findViewById(R.id.edit_text_lbs_dispositivo_posicionando);
        editTextLBSAlimentacaoNegativa = findViewById(R.id.edit_text_lbs_alimentacao_negativa);
        editTextLBSAlimentacaoPosChaveIgnicaoLigada = findViewById(R.id.edit_text_lbs_alimentacao_pos_chave_ignicao_ligada);
        editTextLBSAlimentacaoPosChaveIgnicaoDesligada = findViewById(R.id.edit_text_lbs_alimentacao_pos_chave_ignicao_desligada);
        editTextLBSFotoProblema = findViewById(R.id.edit_text_lbs_foto_problema);
        editTextLBSFoto1 = findViewById(R.id.edit_text_lbs_foto1);
        editTextLBSFoto2 = findViewById(R.id.edit_text_lbs_foto2);
        editTextLBSFoto3 = findViewById(R.id.edit_text_lbs_foto3);
        editTextLBSFoto4 = findViewById(R.id.edit_text_lbs_foto4);
        editTextLBSFoto5 = findViewById(R.id.edit_text_lbs_foto5);

        editTxtInstallationPatternTrackerObservation = findViewById(R.id.edit_txt_installation_pattern_tracker_observation);

        linearLayoutInstallationPatternTracker = findViewById(R.id.linear_layout_installation_pattern_tracker);

        linearLayoutTypeEquipamentGps = findViewById(R.id.linear_layout_type_equipament_gps);
        linearLayoutTypeEquipamentLbs = findViewById(R.id.linear_layout_type_equipament_lbs);

        linearLayoutPhotosVariousGps = findViewById(R.id.linear_layout_photos_various_gps);
        linearLayoutPhotosVariousLbs = findViewById(R.id.linear_layout_photos_various_lbs);

        linearLayoutOsOffline = findViewById(R.id.linear_layout_os_offline);
        linearLayoutDataOs = findViewById(R.id.linear_layout_data_os);
        linearLayoutDataRevisiondate = findViewById(R.id.linear_layout_data_revisiondate);
        linearLayoutDataPlate = findViewById(R.id.linear_layout_data_plate);
        linearLayoutDataProprietary = findViewById(R.id.linear_layout_data_proprietary);

        // An empty OS number, as judged by StringUtil.isEmpty, switches to offline mode. The
        // offline entry block appears and the four OS header rows are hidden. The else branch is
        // the exact reverse, so only one of the two layouts is ever visible.
        if (StringUtil.isEmpty(numberOS)) {
            linearLayoutOsOffline.setVisibility(View.VISIBLE);
            linearLayoutDataOs.setVisibility(View.GONE);
            linearLayoutDataRevisiondate.setVisibility(View.GONE);
            linearLayoutDataPlate.setVisibility(View.GONE);
            linearLayoutDataProprietary.setVisibility(View.GONE);
        } else {
            linearLayoutOsOffline.setVisibility(View.GONE);
            linearLayoutDataOs.setVisibility(View.VISIBLE);
            linearLayoutDataRevisiondate.setVisibility(View.VISIBLE);
            linearLayoutDataPlate.setVisibility(View.VISIBLE);
            linearLayoutDataProprietary.setVisibility(View.VISIBLE);
        }

        // Each list below stores the clicked row index as an int, so the order of the strings is
        // the stored code. Here 0 is Procedente, 1 is Improcedente and 2 is Inconclusiva.
        // Reordering or inserting labels changes the meaning of saved values.
        listViewSelectTypeProblem = findViewById(R.id.list_view_type_problem);
        listViewSelectTypeProblem.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_checked,
                new String[]{
                        "Procedente",
                        "Improcedente",
                        "Inconclusiva"
                }));
        // Single choice mode keeps only one row checked, so the stored index always matches the
        // visible check mark.
        listViewSelectTypeProblem.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewSelectTypeProblem.setSelector(android.R.color.holo_red_light);
        listViewSelectTypeProblem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // typeReclamation is set only when a row is clicked. If the user never taps the
                // list, the field keeps its initial value.
                typeReclamation = position;
            }
        });

        // In this list 0 is Não and 1 is Sim.
        listViewInstallationPatternTracker = findViewById(R.id.list_view_installation_pattern_tracker);
        listViewInstallationPatternTracker.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_checked,
                new String[]{
                        "Não",
                        "Sim"
                }));
        listViewInstallationPatternTracker.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewInstallationPatternTracker.setSelector(android.R.color.holo_red_light);
        listViewInstallationPatternTracker.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                installationPatternTracker = position;
                // Answering Não (0) shows the observation block for the installation pattern. Sim
                // (1) hides it, but any text already typed stays in the EditText.
                if (position == 0) {
                    linearLayoutInstallationPatternTracker.setVisibility(View.VISIBLE);
                } else {
                    linearLayoutInstallationPatternTracker.setVisibility(View.GONE);
                }
            }
        });

        // Three answers are stored as 0 Não, 1 Sim and 2 Não foi possivel verificar.
        listViewequipmentCommunicatingOnPlatform = findViewById(R.id.list_View_equipment_communicatingon_platform);
        listViewequipmentCommunicatingOnPlatform.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_checked,
                new String[]{
                        "Não",
                        "Sim",
                        "Não foi possivel verificar"
                }));
        listViewequipmentCommunicatingOnPlatform.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewequipmentCommunicatingOnPlatform.setSelector(android.R.color.holo_red_light);
        listViewequipmentCommunicatingOnPlatform.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                equipmentCommunicatingOnPlatform = position;
            }
        });

        // Stored as 0 to 3, in label order: Instalação, Equipamento, Terceiros, Não Identificado.
        listViewTypeRevision = findViewById(R.id.list_view_type_revision);
        listViewTypeRevision.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_checked,
                new String[]{
                        "Instalação",
                        "Equipamento",
                        "Terceiros",
                        "Não Identificado"
                }));
        listViewTypeRevision.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewTypeRevision.setSelector(android.R.color.holo_red_light);
        listViewTypeRevision.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeRevision = position;
            }
        });

        // Stored as 0 Não and 1 Sim.
        listViewEquipmentCommunicatedBench = findViewById(R.id.list_view_equipment_communicated_bench);
        listViewEquipmentCommunicatedBench.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_checked,
                new String[]{
                        "Não",
                        "Sim"
                }));
        listViewEquipmentCommunicatedBench.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewEquipmentCommunicatedBench.setSelector(android.R.color.holo_red_light);
        listViewEquipmentCommunicatedBench.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                equipmentCommunicatedBench = position;
            }
        });

        // Stored as 0 Não and 1 Sim.
        listViewEquipmentSentForAnalysis = findViewById(R.id.list_view_equipment_sent_foranalysis);
        listViewEquipmentSentForAnalysis.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_checked,
                new String[]{
                        "Não",
                        "Sim"
                }));
        listViewEquipmentSentForAnalysis.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewEquipmentSentForAnalysis.setSelector(android.R.color.holo_red_light);
        listViewEquipmentSentForAnalysis.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                equipmentSentForAnalysis = position;
            }
        });

        // Stored as 0 GPS and 1 LBS.
        listViewTypeEquipament = findViewById(R.id.list_view_type_equipament);
        listViewTypeEquipament.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_checked,
                new String[]{
                        "GPS",
                        "LBS"
                }));
        listViewTypeEquipament.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewTypeEquipament.setSelector(android.R.color.holo_red_light);
        listViewTypeEquipament.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeEquipament = position;
                // Only LBS (1) shows the LBS photo block, and every other index shows GPS. One
                // block is always hidden when the other is shown, and neither is touched until the
                // first click.
                if (position == 1) {
                    linearLayoutTypeEquipamentGps.setVisibility(View.GONE);
                    linearLayoutTypeEquipamentLbs.setVisibility(View.VISIBLE);
                }
                else {
                    linearLayoutTypeEquipamentLbs.setVisibility(View.GONE);
                    linearLayoutTypeEquipamentGps.setVisibility(View.VISIBLE);
                }
            }
        });

        // In this list Sim is 0 and Não is 1, the reverse of the other yes/no lists. An
        // addPhotosGps value of 0 therefore means photos will be added.
        listViewAddPhotosGps = findViewById(R.id.list_view_add_photos_gps);
        listViewAddPhotosGps.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_checked,
                new String[]{
                        "Sim",
                        "Não"
                }));
        listViewAddPhotosGps.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewAddPhotosGps.setSelector(android.R.color.holo_red_light);
        listViewAddPhotosGps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                addPhotosGps = position;
                // Não (1) hides the extra GPS photo slots and Sim (0) shows them. Paths already
                // captured for those slots are kept.
                if (position == 1) {
                    linearLayoutPhotosVariousGps.setVisibility(View.GONE);
                } else {
                    linearLayoutPhotosVariousGps.setVisibility(View.VISIBLE);
                }
            }
        });

        // Same order as the GPS list: 0 Sim and 1 Não.
        listViewAddPhotosLbs = findViewById(R.id.list_view_add_photos_lbs);
        listViewAddPhotosLbs.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_checked,
                new String[]{
                        "Sim",
                        "Não"
                }));
        listViewAddPhotosLbs.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewAddPhotosLbs.setSelector(android.R.color.holo_red_light);
        listViewAddPhotosLbs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                addPhotosLbs = position;
                // Não (1) hides the extra LBS photo slots and Sim (0) shows them.
                if (position == 1) {
                    linearLayoutPhotosVariousLbs.setVisibility(View.GONE);
                } else {
                    linearLayoutPhotosVariousLbs.setVisibility(View.VISIBLE);
                }
            }
        });

        // Each camera button passes a number and the slot's current path to takePicture, then
        // stores the returned path back into that same slot field. The GPS buttons use 1 to 12 and
        // 26 (Foto5), the LBS buttons use 13 to 25.
        ImageButton imgBtnCameraFrenteVeiculoPlaca = findViewById(R.id.img_btn_gps_frente_veiculo_placa);
        imgBtnCameraFrenteVeiculoPlaca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads and writes the field when it is clicked, so repeated presses
                // always pass in the latest path.
                currentPhotoPathGPSFrenteVeiculoPlaca = takePicture(REQUEST_IMAGE_CAPTURE_GPS_FrenteVeiculoPlaca, currentPhotoPathGPSFrenteVeiculoPlaca);
            }
        });

        // The show button passes the slot's bitmap as it stands at click time. That is null if no
        // bitmap has been assigned for the slot yet.
        imgBtnShowGPSFrenteVeiculoPlaca = findViewById(R.id.img_btn_show_gps_frente_veiculo_placa);
        imgBtnShowGPSFrenteVeiculoPlaca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFrenteVeiculoPlaca);
            }
        });

        ImageButton imgBtnCameraGPSLocalizacacaoDispositivoInstalado = findViewById(R.id.img_btn_gps_localizacacao_dispositivo_gps_instalado);
        imgBtnCameraGPSLocalizacacaoDispositivoInstalado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSLocalizacacaoDispositivoInstalado = takePicture(REQUEST_IMAGE_CAPTURE_GPS_LocalizacacaoDispositivoInstalado, currentPhotoPathGPSLocalizacacaoDispositivoInstalado);
            }
        });

        imgBtnShowGPSLocalizacacaoDispositivoInstalado = findViewById(R.id.img_btn_show_gps_localizacacao_dispositivo_gps_instalado);
        imgBtnShowGPSLocalizacacaoDispositivoInstalado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSLocalizacacaoDispositivoInstalado);
            }
        });

        ImageButton imgBtnCameraGPSDispositivoPosicionando = findViewById(R.id.img_btn_gps_dispositivo_posicionando);
        imgBtnCameraGPSDispositivoPosicionando.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSDispositivoPosicionando = takePicture(REQUEST_IMAGE_CAPTURE_GPS_DispositivoPosicionando, currentPhotoPathGPSDispositivoPosicionando);
            }
        });

        imgBtnShowGPSDispositivoPosicionando = findViewById(R.id.img_btn_show_gps_dispositivo_posicionando);
        imgBtnShowGPSDispositivoPosicionando.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSDispositivoPosicionando);
            }
        });

        ImageButton imgBtnCameraGPSAlimentacaoPositiva = findViewById(R.id.img_btn_gps_alimentacao_positiva);
        imgBtnCameraGPSAlimentacaoPositiva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSAlimentacaoPositiva = takePicture(REQUEST_IMAGE_CAPTURE_GPS_AlimentacaoPositiva, currentPhotoPathGPSAlimentacaoPositiva);
            }
        });

        imgBtnShowGPSAlimentacaoPositiva = findViewById(R.id.img_btn_show_gps_alimentacao_positiva);
        imgBtnShowGPSAlimentacaoPositiva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSAlimentacaoPositiva);
            }
        });

        ImageButton imgBtnCameraGPSAlimentacaoNegativa = findViewById(R.id.img_btn_gps_alimentacao_negativa);
        imgBtnCameraGPSAlimentacaoNegativa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSAlimentacaoNegativa = takePicture(REQUEST_IMAGE_CAPTURE_GPS_AlimentacaoNegativa, currentPhotoPathGPSAlimentacaoNegativa);
            }
        });

        imgBtnShowGPSAlimentacaoNegativa = findViewById(R.id.img_btn_show_gps_alimentacao_negativa);
        imgBtnShowGPSAlimentacaoNegativa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSAlimentacaoNegativa);
            }
        });

        ImageButton imgBtnCameraGPSAlimentacaoPosChaveIgnicaoLigada = findViewById(R.id.img_btn_gps_alimentacao_pos_chave_ignicao_ligada);
        imgBtnCameraGPSAlimentacaoPosChaveIgnicaoLigada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada = takePicture(REQUEST_IMAGE_CAPTURE_GPS_AlimentacaoPosChaveIgnicaoLigada, currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
            }
        });

        imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada = findViewById(R.id.img_btn_show_gps_alimentacao_pos_chave_ignicao_ligada);
        imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSAlimentacaoPosChaveIgnicaoLigada);
            }
        });

        ImageButton imgBtnCameraGPSAlimentacaoPosChaveIgnicaoDesligada = findViewById(R.id.img_btn_gps_alimentacao_pos_chave_ignicao_desligada);
        imgBtnCameraGPSAlimentacaoPosChaveIgnicaoDesligada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada = takePicture(REQUEST_IMAGE_CAPTURE_GPS_AlimentacaoPosChaveIgnicaoDesligada, currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
            }
        });

        imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada = findViewById(R.id.img_btn_show_gps_alimentacao_pos_chave_ignicao_desligada);
        imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSAlimentacaoPosChaveIgnicaoDesligada);
            }
        });

        ImageButton imgBtnCameraGPSFotoProblema = findViewById(R.id.img_btn_gps_foto_problema);
        imgBtnCameraGPSFotoProblema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSFotoProblema = takePicture(REQUEST_IMAGE_CAPTURE_GPS_FotoProblema, currentPhotoPathGPSFotoProblema);
            }
        });

        imgBtnShowGPSFotoProblema = findViewById(R.id.img_btn_show_gps_foto_problema);
        imgBtnShowGPSFotoProblema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFotoProblema);
            }
        });

        ImageButton imgBtnCameraGPSFoto1 = findViewById(R.id.img_btn_gps_foto1);
        imgBtnCameraGPSFoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSFoto1 = takePicture(REQUEST_IMAGE_CAPTURE_GPS_Foto1, currentPhotoPathGPSFoto1);
            }
        });

        imgBtnShowGPSFoto1 = findViewById(R.id.img_btn_show_gps_foto1);
        imgBtnShowGPSFoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFoto1);
            }
        });

        ImageButton imgBtnCameraGPSFoto2 = findViewById(R.id.img_btn_gps_foto2);
        imgBtnCameraGPSFoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSFoto2 = takePicture(REQUEST_IMAGE_CAPTURE_GPS_Foto2, currentPhotoPathGPSFoto2);
            }
        });

        imgBtnShowGPSFoto2 = findViewById(R.id.img_btn_show_gps_foto2);
        imgBtnShowGPSFoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFoto2);
            }
        });

        ImageButton imgBtnCameraGPSFoto3 = findViewById(R.id.img_btn_gps_foto3);
        imgBtnCameraGPSFoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSFoto3 = takePicture(REQUEST_IMAGE_CAPTURE_GPS_Foto3, currentPhotoPathGPSFoto3);
            }
        });

        imgBtnShowGPSFoto3 = findViewById(R.id.img_btn_show_gps_foto3);
        imgBtnShowGPSFoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFoto3);
            }
        });

        ImageButton imgBtnCameraGPSFoto4 = findViewById(R.id.img_btn_gps_foto4);
        imgBtnCameraGPSFoto4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSFoto4 = takePicture(REQUEST_IMAGE_CAPTURE_GPS_Foto4, currentPhotoPathGPSFoto4);
            }
        });

        imgBtnShowGPSFoto4 = findViewById(R.id.img_btn_show_gps_foto4);
        imgBtnShowGPSFoto4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFoto4);
            }
        });

        ImageButton imgBtnCameraGPSFoto5 = findViewById(R.id.img_btn_gps_foto5);
        imgBtnCameraGPSFoto5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSFoto5 = takePicture(REQUEST_IMAGE_CAPTURE_GPS_Foto5, currentPhotoPathGPSFoto5);
            }
        });

        imgBtnShowGPSFoto5 = findViewById(R.id.img_btn_show_gps_foto5);
        imgBtnShowGPSFoto5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFoto5);
            }
        });

        // The LBS slots start at number 13, after the GPS numbers.
        ImageButton imgBtnCameraLBSFrenteVeiculoPlaca = findViewById(R.id.img_btn_lbs_frente_veiculo_placa);
        imgBtnCameraLBSFrenteVeiculoPlaca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSFrenteVeiculoPlaca = takePicture(REQUEST_IMAGE_CAPTURE_LBS_FrenteVeiculoPlaca, currentPhotoPathLBSFrenteVeiculoPlaca);
            }
        });

        imgBtnShowLBSFrenteVeiculoPlaca = findViewById(R.id.img_btn_show_lbs_frente_veiculo_placa);
        imgBtnShowLBSFrenteVeiculoPlaca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFrenteVeiculoPlaca);
            }
        });

        ImageButton imgBtnCameraLBSLocalizacaoDispositivoInstalado = findViewById(R.id.img_btn_lbs_localizacacao_dispositivo_lbs_instalado);
        imgBtnCameraLBSLocalizacaoDispositivoInstalado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSLocalizacaoDispositivoInstalado = takePicture(REQUEST_IMAGE_CAPTURE_LBS_LocalizacaoDispositivoInstalado, currentPhotoPathLBSLocalizacaoDispositivoInstalado);
            }
        });

        imgBtnShowLBSLocalizacaoDispositivoInstalado = findViewById(R.id.img_btn_show_lbs_localizacacao_dispositivo_lbs_instalado);
        imgBtnShowLBSLocalizacaoDispositivoInstalado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSLocalizacaoDispositivoInstalado);
            }
        });

        ImageButton imgBtnCameraLBSDispositivoPosicionando = findViewById(R.id.img_btn_lbs_dispositivo_posicionando);
        imgBtnCameraLBSDispositivoPosicionando.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSDispositivoPosicionando = takePicture(REQUEST_IMAGE_CAPTURE_LBS_DispositivoPosicionando, currentPhotoPathLBSDispositivoPosicionando);
            }
        });

        imgBtnShowLBSDispositivoPosicionando = findViewById(R.id.img_btn_show_lbs_dispositivo_posicionando);
        imgBtnShowLBSDispositivoPosicionando.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSDispositivoPosicionando);
            }
        });

        // The LBS sequence moves from 15 straight to 17, because LBS has no AlimentacaoPositiva
        // slot.
        ImageButton imgBtnCameraLBSAlimentacaoNegativa = findViewById(R.id.img_btn_lbs_alimentacao_negativa);
        imgBtnCameraLBSAlimentacaoNegativa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSAlimentacaoNegativa = takePicture(REQUEST_IMAGE_CAPTURE_LBS_AlimentacaoNegativa, currentPhotoPathLBSAlimentacaoNegativa);
            }
        });

        imgBtnShowLBSAlimentacaoNegativa = findViewById(R.id.img_btn_show_lbs_alimentacao_negativa);
        imgBtnShowLBSAlimentacaoNegativa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSAlimentacaoNegativa);
            }
        });

        ImageButton imgBtnCameraLBSAlimentacaoPosChaveIgnicaoLigada = findViewById(R.id.img_btn_lbs_alimentacao_pos_chave_ignicao_ligada);
        imgBtnCameraLBSAlimentacaoPosChaveIgnicaoLigada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada = takePicture(REQUEST_IMAGE_CAPTURE_LBS_AlimentacaoPosChaveIgnicaoLigada, currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
            }
        });

        imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada = findViewById(R.id.img_btn_show_lbs_alimentacao_pos_chave_ignicao_ligada);
        imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSAlimentacaoPosChaveIgnicaoLigada);
            }
        });

        ImageButton imgBtnCameraLBSAlimentacaoPosChaveIgnicaoDesligada = findViewById(R.id.img_btn_lbs_alimentacao_pos_chave_ignicao_desligada);
        imgBtnCameraLBSAlimentacaoPosChaveIgnicaoDesligada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada = takePicture(REQUEST_IMAGE_CAPTURE_LBS_AlimentacaoPosChaveIgnicaoDesligada, currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
            }
        });

        imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada = findViewById(R.id.img_btn_show_lbs_alimentacao_pos_chave_ignicao_desligada);
        imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSAlimentacaoPosChaveIgnicaoDesligada);
            }
        });

        ImageButton imgBtnCameraLBSFotoProblema = findViewById(R.id.img_btn_lbs_foto_problema);
        imgBtnCameraLBSFotoProblema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSFotoProblema = takePicture(REQUEST_IMAGE_CAPTURE_LBS_FotoProblema, currentPhotoPathLBSFotoProblema);
            }
        });

        imgBtnShowLBSFotoProblema = findViewById(R.id.img_btn_show_lbs_foto_problema);
        imgBtnShowLBSFotoProblema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFotoProblema);
            }
        });

        ImageButton imgBtnCameraLBSFoto1 = findViewById(R.id.img_btn_lbs_foto1);
        imgBtnCameraLBSFoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSFoto1 = takePicture(REQUEST_IMAGE_CAPTURE_LBS_Foto1, currentPhotoPathLBSFoto1);
            }
        });

        imgBtnShowLBSFoto1 = findViewById(R.id.img_btn_show_lbs_foto1);
        imgBtnShowLBSFoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFoto1);
            }
        });

        ImageButton imgBtnCameraLBSFoto2 = findViewById(R.id.img_btn_lbs_foto2);
        imgBtnCameraLBSFoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSFoto2 = takePicture(REQUEST_IMAGE_CAPTURE_LBS_Foto2, currentPhotoPathLBSFoto2);
            }
        });

        imgBtnShowLBSFoto2 = findViewById(R.id.img_btn_show_lbs_foto2);
        imgBtnShowLBSFoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFoto2);
            }
        });

        ImageButton imgBtnCameraLBSFoto3 = findViewById(R.id.img_btn_lbs_foto3);
        imgBtnCameraLBSFoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSFoto3 = takePicture(REQUEST_IMAGE_CAPTURE_LBS_Foto3, currentPhotoPathLBSFoto3);
            }
        });

        imgBtnShowLBSFoto3 = findViewById(R.id.img_btn_show_lbs_foto3);
        imgBtnShowLBSFoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFoto3);
            }
        });

        ImageButton imgBtnCameraLBSFoto4 = findViewById(R.id.img_btn_lbs_foto4);
        imgBtnCameraLBSFoto4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSFoto4 = takePicture(REQUEST_IMAGE_CAPTURE_LBS_Foto4, currentPhotoPathLBSFoto4);
            }
        });

        imgBtnShowLBSFoto4 = findViewById(R.id.img_btn_show_lbs_foto4);
        imgBtnShowLBSFoto4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFoto4);
            }
        });

        ImageButton imgBtnCameraLBSFoto5 = findViewById(R.id.img_btn_lbs_foto5);
        imgBtnCameraLBSFoto5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSFoto5 = takePicture(REQUEST_IMAGE_CAPTURE_LBS_Foto5, currentPhotoPathLBSFoto5);
            }
        });

        imgBtnShowLBSFoto5 = findViewById(R.id.img_btn_show_lbs_foto5);
        imgBtnShowLBSFoto5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFoto5);
            }
        });

        // In offline mode the finish button is hidden and gets no listener. The Não Feito button
        // is neither looked up nor made visible, so it stays as the layout defines it.
        floatingActionButtonFinish = findViewById(R.id.fab_menu_item_finalizar);
        if (StringUtil.isEmpty(numberOS)) {
            floatingActionButtonFinish.setVisibility(View.GONE);
        } else {
            floatingActionButtonFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishing marks the review STATUS_ENVIADA, while the save button below marks
                    // it STATUS_FINALIZADA. The status field is assigned before the call, so the
                    // status is already set when finishWarrantyReview runs.
                    statusWarrantyReview = Constants.STATUS_ENVIADA;
                    finishWarrantyReview();
                }
            });

            // The Não Feito button is bound only when an OS number exists. In offline mode its
            // field is never assigned by this method.
            floatingActionButtonNaoFeito = findViewById(R.id.fab_menu_item_nao_feito);
            floatingActionButtonNaoFeito.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildNaoExecutadoDialog();
                }
            });

            // It is made visible explicitly here, because only this branch wires it.
            floatingActionButtonNaoFeito.setVisibility(View.VISIBLE);
        }

        // The save button is wired in both modes, so an offline review can still be saved.
        floatingActionButtonSalvar = findViewById(R.id.fab_menu_item_salvar);
        floatingActionButtonSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is assigned before saveWarrantyReview is called, so the status is
                // already set when the save runs.
                statusWarrantyReview = Constants.STATUS_FINALIZADA;
                saveWarrantyReview();
            }
        });
    }

    /**
     * A partial save runs before the default back handling. super.onBackPressed() closes the
     * activity, so the save has to come first.
     */
    @Override
    public void onBackPressed() {
        saveParcialRevisao();
        super.onBackPressed();
    }


    /**
     * Saves the current form as a partial record. It updates the record that
     * QueueWarrantyReviewPartialSaveDAO.get returns, or inserts a new one when that returns null.
     */
    private void saveParcialRevisao() {

        // Nothing is saved unless at least one text input is filled or one choice is answered; see
        // validaParcial.
        if (validaParcial()) {

            // The loaded record decides the path. Null means a fresh record is built and inserted.
            // Anything else is modified in place and written back with update.
            queueWarrantyReviewPartialSaveDTO = QueueWarrantyReviewPartialSaveDAO.get(this);

            if (queueWarrantyReviewPartialSaveDTO == null) {

                // a new record is inserted; the field stays null
                QueueWarrantyReviewPartialSaveDTO partialSaveDTO = new QueueWarrantyReviewPartialSaveDTO();

                // Optional text is copied only when it is non-empty. An empty box leaves the DTO
                // field as it is.
                if (editTxtOsOffline.getText() != null && editTxtOsOffline.getText().toString() != null &&
                        !editTxtOsOffline.getText().toString().isEmpty()) {
                    partialSaveDTO.setRevisionSolicitation(editTxtOsOffline.getText().toString());
                }

                partialSaveDTO.setUserId(user.getId());
                partialSaveDTO.setUserLogin(user.getLogin());
                // String.valueOf turns a null revisionDate into the text "null". The revision date
                // is replaced with the current time further down in any case.
                partialSaveDTO.setRevisionDate(String.valueOf(revisionDate));
                if (editTxtPlateOffline.getText() != null && editTxtPlateOffline.getText().toString() != null &&
                        !editTxtPlateOffline.getText().toString().isEmpty()) {
                    partialSaveDTO.setVehiclePlate(editTxtPlateOffline.getText().toString());
                }
                partialSaveDTO.setVehicleChassi(vehicleChassi);
                partialSaveDTO.setVehicleManufacturer(vehicleManufacturer);
                partialSaveDTO.setVehicleModel(vehicleModel);
                partialSaveDTO.setStorage(storage);
                partialSaveDTO.setClientName(clientName);
                partialSaveDTO.setProprietaryName(proprietaryName);


                partialSaveDTO.setTechnicianNameLastPhysicalInterversion(nameTechnician);
                partialSaveDTO.setDateLastPhysicalInterversion(dateLastPhysicalInterversion);


                partialSaveDTO.setAddPhotoGps(addPhotosGps);
                partialSaveDTO.setAddPhotoLbs(addPhotosLbs);

                partialSaveDTO.setTypeProduct(typeEquipament);
                partialSaveDTO.setTypeReclamation(typeReclamation);
                partialSaveDTO.setTypeRevision(typeRevision);

                if (editTxtResponsibleName.getText() != null && editTxtResponsibleName.getText().toString() != null &&
                        !editTxtResponsibleName.getText().toString().isEmpty()) {
                    partialSaveDTO.setNameResponsible(editTxtResponsibleName.getText().toString());
                }

                partialSaveDTO.setInstallationPatternTrackerOK(installationPatternTracker);

                if (editTxtInstallationPatternTrackerObservation.getText() != null && editTxtInstallationPatternTrackerObservation.getText().toString() != null &&
                        !editTxtInstallationPatternTrackerObservation.getText().toString().isEmpty()) {
                    partialSaveDTO.setInstallationPatternTrackerObservation(editTxtInstallationPatternTrackerObservation.getText().toString());
                }

                partialSaveDTO.setEquipmentCommunicatingOnPlatformOK(equipmentCommunicatingOnPlatform);
                partialSaveDTO.setEquipmentCommunicatingOnPlatformObservation(equipmentCommunicatingOnPlatformObservation);

                partialSaveDTO.setEquipmentSentForAnalysisOK(equipmentSentForAnalysis);
                partialSaveDTO.setEquipmentSentForAnalysisObservation(equipmentSentForAnalysisObservation);


                partialSaveDTO.setEquipmentCommunicatedBenchOK(equipmentCommunicatedBench);
                partialSaveDTO.setEquipmentCommunicatedBenchObservation(equipmentCommunicatedBenchObservation);


                if (editTxtLocalService.getText() != null && editTxtLocalService.getText().toString() != null &&
                        !editTxtLocalService.getText().toString().isEmpty()) {
                    partialSaveDTO.setLocalService(editTxtLocalService.getText().toString());
                }

                // This is replaced below by an Observation built from the photo observation
                // EditTexts, so the field value set here is not what gets stored.
                partialSaveDTO.setObservationDto(observationDto);
                partialSaveDTO.setCurrentPhotoPathGPSFrenteVeiculoPlaca(currentPhotoPathGPSFrenteVeiculoPlaca);
                partialSaveDTO.setCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado(currentPhotoPathGPSLocalizacacaoDispositivoInstalado);
                partialSaveDTO.setCurrentPhotoPathGPSDispositivoPosicionando(currentPhotoPathGPSDispositivoPosicionando);
                partialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPositiva(currentPhotoPathGPSAlimentacaoPositiva);
                partialSaveDTO.setCurrentPhotoPathGPSAlimentacaoNegativa(currentPhotoPathGPSAlimentacaoNegativa);
                partialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
                partialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
                partialSaveDTO.setCurrentPhotoPathGPSFotoProblema(currentPhotoPathGPSFotoProblema);
                partialSaveDTO.setCurrentPhotoPathGPSFoto1(currentPhotoPathGPSFoto1);
                partialSaveDTO.setCurrentPhotoPathGPSFoto2(currentPhotoPathGPSFoto2);
                partialSaveDTO.setCurrentPhotoPathGPSFoto3(currentPhotoPathGPSFoto3);
                partialSaveDTO.setCurrentPhotoPathGPSFoto4(currentPhotoPathGPSFoto4);
                partialSaveDTO.setCurrentPhotoPathGPSFoto5(currentPhotoPathGPSFoto5);
                partialSaveDTO.setCurrentPhotoPathLBSFrenteVeiculoPlaca(currentPhotoPathLBSFrenteVeiculoPlaca);
                partialSaveDTO.setCurrentPhotoPathLBSLocalizacaoDispositivoInstalado(currentPhotoPathLBSLocalizacaoDispositivoInstalado);
                partialSaveDTO.setCurrentPhotoPathLBSDispositivoPosicionando(currentPhotoPathLBSDispositivoPosicionando);
                partialSaveDTO.setCurrentPhotoPathLBSAlimentacaoNegativa(currentPhotoPathLBSAlimentacaoNegativa);
                partialSaveDTO.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
                partialSaveDTO.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
                partialSaveDTO.setCurrentPhotoPathLBSFotoProblema(currentPhotoPathLBSFotoProblema);
                partialSaveDTO.setCurrentPhotoPathLBSFoto1(currentPhotoPathLBSFoto1);
                partialSaveDTO.setCurrentPhotoPathLBSFoto2(currentPhotoPathLBSFoto2);
                partialSaveDTO.setCurrentPhotoPathLBSFoto3(currentPhotoPathLBSFoto3);
                partialSaveDTO.setCurrentPhotoPathLBSFoto4(currentPhotoPathLBSFoto4);
                partialSaveDTO.setCurrentPhotoPathLBSFoto5(currentPhotoPathLBSFoto5);




                partialSaveDTO.setOsOffline(osOffline);
                // These overwrite the id and login taken from user above with the userId and
                // userLogin fields. They are then overwritten from user again further down, so the
                // values from user are the ones stored.
                partialSaveDTO.setUserId(userId);
                partialSaveDTO.setUserLogin(userLogin);
                // These are overwritten below with the current text of the equipment EditTexts.
                // The EditText text is what gets stored.
                partialSaveDTO.setEquipmentAnalyzed(equipmentAnalyzed);
                partialSaveDTO.setEquipmentSerial(equipmentSerial);
                partialSaveDTO.setEquipmentLedStatus(equipmentLedStatus);

                Question installationPatternTrackerQuest = new Question();
                // Any value other than 0 counts as OK. An unanswered choice still at -1 is stored
                // as true; only an explicit 0 gives false.
                installationPatternTrackerQuest.setOk(installationPatternTracker == 0 ? false : true);

                if (editTxtInstallationPatternTrackerObservation.getText() != null && editTxtInstallationPatternTrackerObservation.getText().toString() != null &&
                        !editTxtInstallationPatternTrackerObservation.getText().toString().isEmpty()) {
                    installationPatternTrackerQuest.setObservation(editTxtInstallationPatternTrackerObservation.getText().toString());
                }

                partialSaveDTO.setInstallationPatternTracker(installationPatternTrackerQuest);

                Question equipmentCommunicatingOnPlatformQuest = new Question();
                equipmentCommunicatingOnPlatformQuest.setOk(equipmentCommunicatingOnPlatform == 0 ? false : true);
                // The other three questions always carry an empty observation. Their observation
                // text goes into the record through the separate ...Observation setters above.
                equipmentCommunicatingOnPlatformQuest.setObservation("");

                partialSaveDTO.setEquipmentCommunicatingOnPlatform(equipmentCommunicatingOnPlatformQuest);

                Question equipmentSentForAnalysisQuest = new Question();
                equipmentSentForAnalysisQuest.setOk(equipmentSentForAnalysis == 0 ? false : true);
                equipmentSentForAnalysisQuest.setObservation("");

                partialSaveDTO.setEquipmentSentForAnalysis(equipmentSentForAnalysisQuest);

                Question equipmentCommunicatedBenchQuest = new Question();
                equipmentCommunicatedBenchQuest.setOk(equipmentCommunicatedBench == 0 ? false : true);
                equipmentCommunicatedBenchQuest.setObservation("");

                partialSaveDTO.setEquipmentCommunicatedBench(equipmentCommunicatedBenchQuest);

                Observation observationDto = new Observation();
                observationDto.setObsGpsFrenteVeiculoPlaca(editTextGPSFrenteVeiculoPlaca.getText().toString());
                observationDto.setObsGpsLocalizacaoDispositivoGpsInstalado(editTextGPSLocalizacacaoDispositivoInstalado.getText().toString());
                observationDto.setObsGpsDispositivoPosicionado(editTextGPSDispositivoPosicionando.getText().toString());
                observationDto.setObsGpsAlimentacaoPositiva(editTextGPSAlimentacaoPositiva.getText().toString());
                observationDto.setObsGpsAlimentacaoNegativa(editTextGPSAlimentacaoNegativa.getText().toString());
                observationDto.setObsGpsAlimentacaoPosChaveIgnicaoLigada(editTextGPSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
                observationDto.setObsGpsAlimentacaoPosChaveIgnicaoDesligada(editTextGPSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
                observationDto.setObsGpsFotoProblema(editTextGPSFotoProblema.getText().toString());
                observationDto.setObsGpsFoto1(editTextGPSFoto1.getText().toString());
                observationDto.setObsGpsFoto2(editTextGPSFoto2.getText().toString());
                observationDto.setObsGpsFoto3(editTextGPSFoto3.getText().toString());
                observationDto.setObsGpsFoto4(editTextGPSFoto4.getText().toString());
                observationDto.setObsGpsFoto5(editTextGPSFoto5.getText().toString());
                observationDto.setObsLbsFrenteVeiculoPlaca(editTextLBSFrenteVeiculoPlaca.getText().toString());
                observationDto.setObsLbsLocalizacaoDispositivoGpsInstalado(editTextLBSLocalizacaoDispositivoInstalado.getText().toString());
                observationDto.setObsLbsDispositivoPosicionado(editTextLBSDispositivoPosicionando.getText().toString());
                observationDto.setObsLbsAlimentacaoNegativa(editTextLBSAlimentacaoNegativa.getText().toString());
                observationDto.setObsLbsAlimentacaoPosChaveIgnicaoLigada(editTextLBSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
                observationDto.setObsLbsAlimentacaoPosChaveIgnicaoDesligada(editTextLBSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
                observationDto.setObsLbsFotoProblema(editTextLBSFotoProblema.getText().toString());
                observationDto.setObsLbsFoto1(editTextLBSFoto1.getText().toString());
                observationDto.setObsLbsFoto2(editTextLBSFoto2.getText().toString());
                observationDto.setObsLbsFoto3(editTextLBSFoto3.getText().toString());
                observationDto.setObsLbsFoto4(editTextLBSFoto4.getText().toString());
                observationDto.setObsLbsFoto5(editTextLBSFoto5.getText().toString());
                partialSaveDTO.setObservationDto(observationDto);
                partialSaveDTO.setUserId(user.getId());
                partialSaveDTO.setUserLogin(user.getLogin());
                partialSaveDTO.setEquipmentAnalyzed(editTxtEquipmentAnalyzed.getText().toString());
                partialSaveDTO.setEquipmentSerial(editTxtEquipmentSerial.getText().toString());
                partialSaveDTO.setEquipmentLedStatus(editTxtEquipmentLedStatus.getText().toString());
                // The pattern gives day/month/four-digit year and 24-hour time to the minute, in
                // the default locale and time zone. Two saves within the same minute get the same
                // stamp.
                String currentDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());


                System.out.println(currentDateTime);
                // Revision date and update date receive the same string, so every save also moves
                // the revision date to the save time.
                partialSaveDTO.setRevisionDate(currentDateTime);
                partialSaveDTO.setUpdateDate(currentDateTime);


                // Insert is not wrapped in a try, so a failure here propagates to the caller,
                // unlike the update below.
                QueueWarrantyReviewPartialSaveDAO.insert(this, partialSaveDTO);
            } else {
                // Here the DTO came from storage. Clearing an optional box clears the stored value.
                if (editTxtOsOffline.getText() != null) {
                    queueWarrantyReviewPartialSaveDTO.setRevisionSolicitation(editTxtOsOffline.getText().toString());
                }
                queueWarrantyReviewPartialSaveDTO.setUserId(user.getId());
                queueWarrantyReviewPartialSaveDTO.setUserLogin(user.getLogin());
                queueWarrantyReviewPartialSaveDTO.setRevisionDate(String.valueOf(revisionDate));
                if (editTxtPlateOffline.getText() != null) {
                    queueWarrantyReviewPartialSaveDTO.setVehiclePlate(editTxtPlateOffline.getText().toString());
                }
                queueWarrantyReviewPartialSaveDTO.setVehicleChassi(vehicleChassi);
                queueWarrantyReviewPartialSaveDTO.setVehicleManufacturer(vehicleManufacturer);
                queueWarrantyReviewPartialSaveDTO.setVehicleModel(vehicleModel);
                queueWarrantyReviewPartialSaveDTO.setStorage(storage);
                queueWarrantyReviewPartialSaveDTO.setClientName(clientName);
                queueWarrantyReviewPartialSaveDTO.setProprietaryName(proprietaryName);


                queueWarrantyReviewPartialSaveDTO.setTechnicianNameLastPhysicalInterversion(nameTechnician);
                queueWarrantyReviewPartialSaveDTO.setDateLastPhysicalInterversion(dateLastPhysicalInterversion);

                queueWarrantyReviewPartialSaveDTO.setAddPhotoGps(addPhotosGps);
                queueWarrantyReviewPartialSaveDTO.setAddPhotoLbs(addPhotosLbs);

                queueWarrantyReviewPartialSaveDTO.setTypeProduct(typeEquipament);
                queueWarrantyReviewPartialSaveDTO.setTypeReclamation(typeReclamation);
                queueWarrantyReviewPartialSaveDTO.setTypeRevision(typeRevision);

                if (editTxtResponsibleName.getText() != null) {
                    queueWarrantyReviewPartialSaveDTO.setNameResponsible(editTxtResponsibleName.getText().toString());
                }

                queueWarrantyReviewPartialSaveDTO.setInstallationPatternTrackerOK(installationPatternTracker);
                if (editTxtInstallationPatternTrackerObservation.getText() != null) {
                    queueWarrantyReviewPartialSaveDTO.setInstallationPatternTrackerObservation(editTxtInstallationPatternTrackerObservation.getText().toString());
                }
                queueWarrantyReviewPartialSaveDTO.setEquipmentCommunicatingOnPlatformOK(equipmentCommunicatingOnPlatform);
                queueWarrantyReviewPartialSaveDTO.setEquipmentCommunicatingOnPlatformObservation(equipmentCommunicatingOnPlatformObservation);
                queueWarrantyReviewPartialSaveDTO.setEquipmentSentForAnalysisOK(equipmentSentForAnalysis);
                queueWarrantyReviewPartialSaveDTO.setEquipmentSentForAnalysisObservation(equipmentSentForAnalysisObservation);
                queueWarrantyReviewPartialSaveDTO.setEquipmentCommunicatedBenchOK(equipmentCommunicatedBench);
                queueWarrantyReviewPartialSaveDTO.setEquipmentCommunicatedBenchObservation(equipmentCommunicatedBenchObservation);
                if (editTxtLocalService.getText() != null) {
                    queueWarrantyReviewPartialSaveDTO.setLocalService(editTxtLocalService.getText().toString());
                }

                // Replaced below within the same save by a freshly built Observation, so this
                // assignment does not survive.
                queueWarrantyReviewPartialSaveDTO.setObservationDto(observationDto);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSFrenteVeiculoPlaca(currentPhotoPathGPSFrenteVeiculoPlaca);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado(currentPhotoPathGPSLocalizacacaoDispositivoInstalado);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSDispositivoPosicionando(currentPhotoPathGPSDispositivoPosicionando);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPositiva(currentPhotoPathGPSAlimentacaoPositiva);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoNegativa(currentPhotoPathGPSAlimentacaoNegativa);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSFotoProblema(currentPhotoPathGPSFotoProblema);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto1(currentPhotoPathGPSFoto1);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto2(currentPhotoPathGPSFoto2);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto3(currentPhotoPathGPSFoto3);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto4(currentPhotoPathGPSFoto4);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto5(currentPhotoPathGPSFoto5);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSFrenteVeiculoPlaca(currentPhotoPathLBSFrenteVeiculoPlaca);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSLocalizacaoDispositivoInstalado(currentPhotoPathLBSLocalizacaoDispositivoInstalado);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSDispositivoPosicionando(currentPhotoPathLBSDispositivoPosicionando);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSAlimentacaoNegativa(currentPhotoPathLBSAlimentacaoNegativa);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSFotoProblema(currentPhotoPathLBSFotoProblema);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto1(currentPhotoPathLBSFoto1);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto2(currentPhotoPathLBSFoto2);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto3(currentPhotoPathLBSFoto3);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto4(currentPhotoPathLBSFoto4);
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto5(currentPhotoPathLBSFoto5);

                queueWarrantyReviewPartialSaveDTO.setOsOffline(osOffline);
                // Same ordering as in the insert branch: these values are overwritten from user
                // and from the equipment EditTexts further down.
                queueWarrantyReviewPartialSaveDTO.setUserId(userId);
                queueWarrantyReviewPartialSaveDTO.setUserLogin(userLogin);
                queueWarrantyReviewPartialSaveDTO.setEquipmentAnalyzed(equipmentAnalyzed);
                queueWarrantyReviewPartialSaveDTO.setEquipmentSerial(equipmentSerial);
                queueWarrantyReviewPartialSaveDTO.setEquipmentLedStatus(equipmentLedStatus);
                queueWarrantyReviewPartialSaveDTO.setTypeReclamation(typeReclamation);

                Question installationPatternTrackerQuest = new Question();
                // Same mapping as on insert: only 0 gives false, so -1 is stored as true.
                installationPatternTrackerQuest.setOk(installationPatternTracker == 0 ? false : true);
                // Unlike the insert branch, the observation is set even when the box is empty. An
                // earlier observation is therefore replaced by an empty string.
                installationPatternTrackerQuest.setObservation(editTxtInstallationPatternTrackerObservation.getText().toString());

                queueWarrantyReviewPartialSaveDTO.setInstallationPatternTracker(installationPatternTrackerQuest);

                Question equipmentCommunicatingOnPlatformQuest = new Question();
                equipmentCommunicatingOnPlatformQuest.setOk(equipmentCommunicatingOnPlatform == 0 ? false : true);
                equipmentCommunicatingOnPlatformQuest.setObservation("");

                queueWarrantyReviewPartialSaveDTO.setEquipmentCommunicatingOnPlatform(equipmentCommunicatingOnPlatformQuest);

                Question equipmentSentForAnalysisQuest = new Question();
                equipmentSentForAnalysisQuest.setOk(equipmentSentForAnalysis == 0 ? false : true);
                equipmentSentForAnalysisQuest.setObservation("");

                queueWarrantyReviewPartialSaveDTO.setEquipmentSentForAnalysis(equipmentSentForAnalysisQuest);

                Question equipmentCommunicatedBenchQuest = new Question();
                equipmentCommunicatedBenchQuest.setOk(equipmentCommunicatedBench == 0 ? false : true);
                equipmentCommunicatedBenchQuest.setObservation("");

                queueWarrantyReviewPartialSaveDTO.setEquipmentCommunicatedBench(equipmentCommunicatedBenchQuest);

                Observation observationDto = new Observation();
                observationDto.setObsGpsFrenteVeiculoPlaca(editTextGPSFrenteVeiculoPlaca.getText().toString());
                observationDto.setObsGpsLocalizacaoDispositivoGpsInstalado(editTextGPSLocalizacacaoDispositivoInstalado.getText().toString());
                observationDto.setObsGpsDispositivoPosicionado(editTextGPSDispositivoPosicionando.getText().toString());
                observationDto.setObsGpsAlimentacaoPositiva(editTextGPSAlimentacaoPositiva.getText().toString());
                observationDto.setObsGpsAlimentacaoNegativa(editTextGPSAlimentacaoNegativa.getText().toString());
                observationDto.setObsGpsAlimentacaoPosChaveIgnicaoLigada(editTextGPSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
                observationDto.setObsGpsAlimentacaoPosChaveIgnicaoDesligada(editTextGPSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
                observationDto.setObsGpsFotoProblema(editTextGPSFotoProblema.getText().toString());
                observationDto.setObsGpsFoto1(editTextGPSFoto1.getText().toString());
                observationDto.setObsGpsFoto2(editTextGPSFoto2.getText().toString());
                observationDto.setObsGpsFoto3(editTextGPSFoto3.getText().toString());
                observationDto.setObsGpsFoto4(editTextGPSFoto4.getText().toString());
                observationDto.setObsGpsFoto5(editTextGPSFoto5.getText().toString());
                observationDto.setObsLbsFrenteVeiculoPlaca(editTextLBSFrenteVeiculoPlaca.getText().toString());
                observationDto.setObsLbsLocalizacaoDispositivoGpsInstalado(editTextLBSLocalizacaoDispositivoInstalado.getText().toString());
                observationDto.setObsLbsDispositivoPosicionado(editTextLBSDispositivoPosicionando.getText().toString());
                observationDto.setObsLbsAlimentacaoNegativa(editTextLBSAlimentacaoNegativa.getText().toString());
                observationDto.setObsLbsAlimentacaoPosChaveIgnicaoLigada(editTextLBSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
                observationDto.setObsLbsAlimentacaoPosChaveIgnicaoDesligada(editTextLBSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
                observationDto.setObsLbsFotoProblema(editTextLBSFotoProblema.getText().toString());
                observationDto.setObsLbsFoto1(editTextLBSFoto1.getText().toString());
                observationDto.setObsLbsFoto2(editTextLBSFoto2.getText().toString());
                observationDto.setObsLbsFoto3(editTextLBSFoto3.getText().toString());
                observationDto.setObsLbsFoto4(editTextLBSFoto4.getText().toString());
                observationDto.setObsLbsFoto5(editTextLBSFoto5.getText().toString());
                queueWarrantyReviewPartialSaveDTO.setObservationDto(observationDto);
                queueWarrantyReviewPartialSaveDTO.setUserId(user.getId());
                queueWarrantyReviewPartialSaveDTO.setUserLogin(user.getLogin());
                queueWarrantyReviewPartialSaveDTO.setEquipmentAnalyzed(editTxtEquipmentAnalyzed.getText().toString());
                queueWarrantyReviewPartialSaveDTO.setEquipmentSerial(editTxtEquipmentSerial.getText().toString());
                queueWarrantyReviewPartialSaveDTO.setEquipmentLedStatus(editTxtEquipmentLedStatus.getText().toString());
                String currentDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());

                System.out.println(currentDateTime);
                queueWarrantyReviewPartialSaveDTO.setRevisionDate(currentDateTime);
                queueWarrantyReviewPartialSaveDTO.setUpdateDate(currentDateTime);


                // A failed update is only logged with an empty tag. The method returns normally
                // and the form gives no sign that the save did not happen.
                try {
                    QueueWarrantyReviewPartialSaveDAO.update(this, queueWarrantyReviewPartialSaveDTO);
                } catch (Exception exception) {
                    Log.e("", exception.getMessage());
                }
            }

        }
    }


    /**
     * Decides whether the form has anything worth a partial save.
     */
    private boolean validaParcial() {

        // True as soon as any one listed text input is non-empty or any listed choice has left -1.
        // Photo paths, photo observations and the addPhotosGps/addPhotosLbs flags are not checked,
        // so a form holding only photos is not saved.
        return !textNumberOS.getText().toString().isEmpty() ||
                !editTxtPlateOffline.getText().toString().isEmpty() ||
                !editTxtEquipmentAnalyzed.getText().toString().isEmpty() ||
                !editTxtEquipmentSerial.getText().toString().isEmpty() ||
                !editTxtEquipmentLedStatus.getText().toString().isEmpty() ||
                typeReclamation != -1 ||
                !editTxtResponsibleName.getText().toString().isEmpty() ||
                installationPatternTracker != -1 ||
                equipmentCommunicatingOnPlatform != -1 ||
                typeRevision != -1 ||
                equipmentCommunicatedBench != -1 ||
                equipmentSentForAnalysis != -1 ||
                typeEquipament != -1 ||
                !editTxtLocalService.getText().toString().isEmpty() ||
                !editTxtOsOffline.getText().toString().isEmpty()
                ;
    }

    /**
     * Checks the camera permission needed before launching the camera.
     */
    private boolean checkCameraRelatedPermissionsMissing() {
        int cameraPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);

        // Photos go to the app's own external files folder, which needs no storage permission.
        return cameraPermission != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Starts the camera for one photo slot and returns the path the picture will be written to.
     * The caller is expected to keep the returned value in that slot's path field.
     */
    public String takePicture(int requestCode, String path) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // With no activity able to handle ACTION_IMAGE_CAPTURE, nothing is launched and no dialog
        // is shown.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            if (checkCameraRelatedPermissionsMissing()) {
                modalPermissaoCamera(this);
            } else {
                File photoFile = createTempPhoto();
                // The authority string must match a FileProvider declared in the manifest, and the
                // file must lie under one of its configured paths. Otherwise getUriForFile throws
                // IllegalArgumentException.
                Uri photoURI = FileProvider.getUriForFile(this, "com.br.evnovia.scotmob.fileprovider", photoFile);
                // With EXTRA_OUTPUT set, the camera app writes the full image to this URI instead
                // of returning a thumbnail in the result Intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // The path is returned before the camera app has written anything. The file only
                // holds the picture once the capture activity finishes successfully.
                path = photoFile.getAbsolutePath();
                // requestCode comes back in onActivityResult and is what tells which photo slot
                // this capture was for.
                startActivityForResult(takePictureIntent, requestCode);
            }
        }
        // When no camera app resolves or the permission dialog is shown, the incoming path comes
        // back unchanged. A caller that assigns the result keeps its previous value. Only a
        // launched capture returns a new path.
        return path;
    }

    /**
     * Shows the bitmap in a zoomable dialog with a close button. A null bitmap shows nothing.
     */
    public void showPicture(Bitmap imageBitmap) {
        if (imageBitmap != null) {
            View dialogView = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);
            Dialog dialog = new Dialog(this);
            dialog.setContentView(dialogView);
            ImageButton btnClose = dialogView.findViewById(R.id.btn_close);
            btnClose.setOnClickListener(view -> dialog.dismiss());
            PhotoView photoView = dialogView.findViewById(R.id.photo_view_picture);
            photoView.setImageBitmap(imageBitmap);
            dialog.show();
            // Stretches the dialog's window to fill the screen in both directions so the PhotoView
            // has the whole screen for zooming.
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }
    }
}
