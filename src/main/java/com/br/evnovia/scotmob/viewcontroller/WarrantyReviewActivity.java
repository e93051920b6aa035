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

/**
 * Screen for a warranty review of a service order. The GPS kit and the LBS kit each keep 13 photo
 * slots, and each slot has its own bitmap, file path, preview button, text field and request code.
 * The no-show flow has six more slots of its own.
 */
public class WarrantyReviewActivity extends AppCompatActivity {

    private static final String TAG = "WarrantyReviewActivity";

    /*DADOS DA O.S*/
    private String os;//numero da os
    private Long id;
    private long idGprNoShow;
    private long requisitionNumber;
    private String numberOS;
    private String vehiclePlate;
    private String vehicleChassi;
    private String proprietaryName;
    private String vehicleManuFacturer;//Montadora do veículo
    private String vehicleManufacturer;
    private String vehicleModel;//Modelo do veiculo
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
    private int equipmentCommunicatingOnPlatform = -1;
    private int equipmentCommunicatingOnPlatformOK;
    private String equipmentCommunicatingOnPlatformObservation;
    private int installationPatternTracker = -1;
    private int installationPatternTrackerOK;
    private String installationPatternTrackerObservation;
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
    private int addPhotosGps = -1;
    private int addPhotosLbs = -1;
    private int statusWarrantyReview;
    private Integer statusEnvio;

    //KIT GPS
    private Bitmap bitmapGPSFrenteVeiculoPlaca;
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

    private String currentPhotoPathGPSFrenteVeiculoPlaca;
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
     * GPS capture request codes start at 1. The LBS codes run from 13 to 25 and the no-show codes
     * from 33 to 38, so a returned activity result is routed by its code alone. A new code must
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
    private static final int REQUEST_IMAGE_CAPTURE_GPS_Foto5 = 12;
    //----------------------------------------------------------------
    //KIT LBS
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

    private String currentPhotoPathLBSFrenteVeiculoPlaca;
    private String currentPhotoPathLBSLocalizacaoDispositivoInstalado;
    private String currentPhotoPathLBSDispositivoPosicionando;
    private String currentPhotoPathLBSAlimentacaoPositivo;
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

    private EditText editTextLBSFrenteVeiculoPlaca;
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

    private EditText editTextHorarioChegada;
    private EditText editTextMotivo;
    private EditText editTextNomeContatoLocal;
    private EditText editTextObservacao;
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
    private Boolean isOpendedmodalNoShow = false;
    private int typeReclamation = -1;

    //Atributos fotos NoShow
    private String currentPhotoPathNoShowFotoLocal;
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
     */
    private static final String DIRECTORY_NAME = Environment.DIRECTORY_PICTURES;
    private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL = 33;
    private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_RUA = 34;
    private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL_INADEQUADO = 35;
    private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_AVARIA_VEICULAR = 36;
    private static final int REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_LIGACAO_CLIENTE = 37;
    private static final int REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_CONTATO_SUPORTE = 38;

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
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    private final BitmapFactory.Options options = new BitmapFactory.Options();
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

}
