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
import com.br.evnovia.scotmob.dal.QueueQualityReviewPartialSaveDAO;
import com.br.evnovia.scotmob.dal.UserModelDAO;
import com.br.evnovia.scotmob.model.QualityReviewPartialSaveDTO;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.github.clans.fab.FloatingActionButton;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;
import java.text.SimpleDateFormat;

public class QualityReviewActivity extends AppCompatActivity {
    private static final String TAG = "QualityReviewActivity";
    private User user;
    /**
     * The pattern is day/month/four-digit year with 24-hour time. No locale is given, so the
     * device default applies. SimpleDateFormat keeps state while formatting, so this per-activity
     * instance should not be shared across threads.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    private ServiceOrderVO serviceVORest;
    private TextView textNumberOS, textVehiclePlate, textProprietary, textReviewDate;
    private Button btnNoShowExibirFotoRua,btnNoShowExibirFotoLocal,btnNoShowExibirLigacaoCliente,btnNoShowExibirContatoSuporte,btnNoShowExibirFotoLocalInadequado;
    private Bitmap bitmapNoShowFotoLocalInadequado,bitmapNoShowFotoRua,bitmapNoShowFotoLocal,bitmapNoShowPrintLigacaoCliente,bitmapNoShowPrintContatoSuporte;
    private String currentPhotoPathNoShowFotoLocalInadequado,currentPhotoPathNoShowFotoRua,currentPhotoPathNoShowFotoLocal,currentPhotoPathNoShowPrintLigacaoCliente,currentPhotoPathNoShowPrintContatoSuporte;

    private ImageButton imgBtnShowGPSFoto1,imgBtnShowLBSFoto1,imgBtnShowGPSFoto2,imgBtnShowLBSFoto2,imgBtnShowGPSFoto3,imgBtnShowLBSFoto3,imgBtnShowGPSFoto4,imgBtnShowLBSFoto4,imgBtnShowGPSFoto5,imgBtnShowLBSFoto5,imgBtnShowGPSFotoProblema,imgBtnShowLBSFotoProblema,imgBtnShowGPSFrenteVeiculoPlaca,imgBtnShowLBSFrenteVeiculoPlaca,imgBtnShowGPSLocalizacacaoDispositivoGgpsInstalado,imgBtnShowLBSLocalizacacaoDispositivoLbsInstalado,imgBtnShowGPSDispositivoPosicionando,imgBtnShowLBSDispositivoPosicionando,imgBtnShowGPSAlimentacaoPositiva,imgBtnShowGPSAlimentacaoNegativa,imgBtnShowLBSAlimentacaoNegativa,imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada,imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada,imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada,imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada,
            imgBtnShowRFDispositivoPosicionando,imgBtnShowRFFoto1,imgBtnShowRFFoto2,imgBtnShowRFFoto3,imgBtnShowRFFoto4,imgBtnShowRFFoto5,imgBtnShowRFFrenteVeiculoPlaca,imgBtnShowRFLocalizacacaoDispositivoInstalado,imgBtnShowRFPosicionamentoAntena;

    /**
     * GPS capture codes run from 1 to 13. LBS follows at 14 and RF at 26. A result is told apart
     * only by its request code, so a new code must not reuse a value another request here already
     * uses.
     */
    private static final int REQUEST_IMAGE_CAPTURE_GPSFrenteVeiculoPlaca = 1;
    private static final int REQUEST_IMAGE_CAPTURE_GPSLocalizacacaoDispositivoGgpsInstalado = 2;
    private static final int REQUEST_IMAGE_CAPTURE_GPSDispositivoPosicionando = 3;
    private static final int REQUEST_IMAGE_CAPTURE_GPSAlimentacaoPositiva = 4;
    private static final int REQUEST_IMAGE_CAPTURE_GPSAlimentacaoNegativa = 5;
    private static final int REQUEST_IMAGE_CAPTURE_GPSAlimentacaoPosChaveIgnicaoLigada = 6;
    private static final int REQUEST_IMAGE_CAPTURE_GPSAlimentacaoPosChaveIgnicaoDesligada = 7;
    private static final int REQUEST_IMAGE_CAPTURE_GPSFotoProblema = 8;
    private static final int REQUEST_IMAGE_CAPTURE_GPSFoto1 = 9;
    private static final int REQUEST_IMAGE_CAPTURE_GPSFoto2 = 10;
    private static final int REQUEST_IMAGE_CAPTURE_GPSFoto3 = 11;
    private static final int REQUEST_IMAGE_CAPTURE_GPSFoto4 = 12;
    private static final int REQUEST_IMAGE_CAPTURE_GPSFoto5 = 13;

    /**
     * The LBS block has no AlimentacaoPositiva entry, unlike GPS. That is why it holds 12 codes
     * instead of 13.
     */
    private static final int REQUEST_IMAGE_CAPTURE_LBSFrenteVeiculoPlaca = 14;
    private static final int REQUEST_IMAGE_CAPTURE_LBSLocalizacacaoDispositivoLbsInstalado = 15;
    private static final int REQUEST_IMAGE_CAPTURE_LBSDispositivoPosicionando = 16;
    private static final int REQUEST_IMAGE_CAPTURE_LBSAlimentacaoNegativa = 17;
    private static final int REQUEST_IMAGE_CAPTURE_LBSAlimentacaoPosChaveIgnicaoLigada = 18;
    private static final int REQUEST_IMAGE_CAPTURE_LBSAlimentacaoPosChaveIgnicaoDesligada = 19;
    private static final int REQUEST_IMAGE_CAPTURE_LBSFotoProblema = 20;
    private static final int REQUEST_IMAGE_CAPTURE_LBSFoto1 = 21;
    private static final int REQUEST_IMAGE_CAPTURE_LBSFoto2 = 22;
    private static final int REQUEST_IMAGE_CAPTURE_LBSFoto3 = 23;
    private static final int REQUEST_IMAGE_CAPTURE_LBSFoto4 = 24;
    private static final int REQUEST_IMAGE_CAPTURE_LBSFoto5 = 25;

    private static final int REQUEST_IMAGE_CAPTURE_RFFrenteVeiculoPlaca = 26;
    private static final int REQUEST_IMAGE_CAPTURE_RFLocalizacacaoDispositivoInstalado = 27;
    private static final int REQUEST_IMAGE_CAPTURE_RFDispositivoPosicionando = 28;
    private static final int REQUEST_IMAGE_CAPTURE_RFPosicionamentoAntena = 29;
    private static final int REQUEST_IMAGE_CAPTURE_RFFoto1 = 30;
    private static final int REQUEST_IMAGE_CAPTURE_RFFoto2 = 31;
    private static final int REQUEST_IMAGE_CAPTURE_RFFoto3 = 32;
    private static final int REQUEST_IMAGE_CAPTURE_RFFoto4 = 33;
    private static final int REQUEST_IMAGE_CAPTURE_RFFoto5 = 34;

    private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL = 33;
    private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_RUA = 34;
    private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL_INADEQUADO = 35;
    private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_AVARIA_VEICULAR = 36;
    private static final int REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_LIGACAO_CLIENTE = 37;
    private static final int REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_CONTATO_SUPORTE = 38;

    private EditText txtEditNoShowDesc;

    private static final String DIRECTORY_NAME = Environment.DIRECTORY_PICTURES;
    private static final String FILE_PREFIX = "PNG_";

    private String currentPhotoPathGPSFrenteVeiculoPlaca,currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado,currentPhotoPathGPSDispositivoPosicionando,currentPhotoPathGPSFoto1,currentPhotoPathGPSFoto2,currentPhotoPathGPSFoto3,currentPhotoPathGPSFoto4,currentPhotoPathGPSFoto5,currentPhotoPathGPSFotoProblema,currentPhotoPathGPSAlimentacaoPositiva,currentPhotoPathGPSAlimentacaoNegativa,currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada,currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada;
    private String currentPhotoPathLBSFrenteVeiculoPlaca,currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado,currentPhotoPathLBSDispositivoPosicionando,currentPhotoPathLBSFoto1,currentPhotoPathLBSFoto2,currentPhotoPathLBSFoto3,currentPhotoPathLBSFoto4,currentPhotoPathLBSFoto5,currentPhotoPathLBSFotoProblema,currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada,currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada,currentPhotoPathLBSAlimentacaoNegativa;
    private String currentPhotoPathRFFrenteVeiculoPlaca,currentPhotoPathRFLocalizacacaoDispositivoInstalado,currentPhotoPathRFDispositivoPosicionando,currentPhotoPathRFPosicionamentoAntena,currentPhotoPathRFFoto1,currentPhotoPathRFFoto2,currentPhotoPathRFFoto3,currentPhotoPathRFFoto4,currentPhotoPathRFFoto5;
    private Bitmap bitmapGPSFrenteVeiculoPlaca,bitmapGPSLocalizacacaoDispositivoGgpsInstalado,bitmapGPSDispositivoPosicionando,bitmapGPSFoto1,bitmapGPSFoto2,bitmapGPSFoto3,bitmapGPSFoto4,bitmapGPSFoto5,bitmapGPSFotoProblema,bitmapGPSAlimentacaoPositiva,bitmapGPSAlimentacaoNegativa,bitmapGPSAlimentacaoPosChaveIgnicaoLigada,bitmapGPSAlimentacaoPosChaveIgnicaoDesligada;
    private Bitmap bitmapLBSFrenteVeiculoPlaca,bitmapLBSLocalizacacaoDispositivoLbsInstalado,bitmapLBSDispositivoPosicionando,bitmapLBSFoto1,bitmapLBSFoto2,bitmapLBSFoto3,bitmapLBSFoto4,bitmapLBSFoto5,bitmapLBSFotoProblema,bitmapLBSAlimentacaoPosChaveIgnicaoLigada,bitmapLBSAlimentacaoPosChaveIgnicaoDesligada,bitmapLBSAlimentacaoNegativa;
    private Bitmap bitmapRFFrenteVeiculoPlaca,bitmapRFLocalizacacaoDispositivoInstalado,bitmapRFDispositivoPosicionando,bitmapRFPosicionamentoAntena,bitmapRFFoto1,bitmapRFFoto2,bitmapRFFoto3,bitmapRFFoto4,bitmapRFFoto5;
    private EditText editTextHorarioChegada,editTextGPSFrenteVeiculoPlaca,editTextLBSFrenteVeiculoPlaca,editTextGPSLocalizacacaoDispositivoGgpsInstalado,editTextLBSLocalizacacaoDispositivoLbsInstalado, editTextGPSDispositivoPosicionando,editTextLBSDispositivoPosicionando,editTextGPSFoto1,editTextLBSFoto1,editTextGPSFoto2,editTextLBSFoto2,editTextGPSFoto3,editTextLBSFoto3,editTextGPSFoto4,editTextLBSFoto4,editTextGPSFoto5,editTextLBSFoto5,editTextGPSFotoProblema,editTextLBSFotoProblema,editTextGPSAlimentacaoPositiva,editTextGPSAlimentacaoNegativa,editTextLBSAlimentacaoNegativa,editTextGPSAlimentacaoPosChaveIgnicaoLigada,editTextLBSAlimentacaoPosChaveIgnicaoLigada,editTextGPSAlimentacaoPosChaveIgnicaoDesligada,editTextLBSAlimentacaoPosChaveIgnicaoDesligada;
    private EditText editTextRFFrenteVeiculoPlaca,editTextRFLocalizacacaoDispositivoInstalado,editTextRFDispositivoPosicionando,editTextRFPosicionamentoAntena,editTextRFFoto1,editTextRFFoto2,editTextRFFoto3,editTextRFFoto4,editTextRFFoto5;
    private NetworkUtils networkUtils;
    private boolean veioMenu;
    private LinearLayout linearLayoutDataRevisiondate, linearLayoutDataProprietary, linearLayoutDataPlate, linearLayoutDataOs;
    private String revisionDate, proprietaryName, numberOS, vehiclePlate, vehicleChassi, vehicleManuFacturer, vehicleModel, storage ;
    private QualityReviewPartialSaveDTO qualityReviewPartialSaveDTO;
    private String os, sScheduleDateTime, sMaterial, sServiceStatus, sDescricao, sWareHouse, sItem, sLocAlt, sLocReserved, sReserva, sVehicleModel, sVehicleBrand, sVehicleVin, sVehicleColor, sVehiclePlate;
    private String sOwnerName, sOwnerDoc;
    private int sVehicleYear;
    private long requisitionNumber;

    private FloatingActionButton floatingActionButtonSalvar, floatingActionButtonFinish, floatingActionButtonNaoFeito;
    private LinearLayout linearLayoutHorarioChegada, linearLayoutNomeContatoLocal, linearLayoutObservacao, linearLayoutMotivo, linearLayoutTypeEquipamentGps, linearLayoutTypeEquipamentLbs, linearLayoutTypeEquipamentRf;
    private EditText  editTextNomeContatoLocal, editTextObservacao, editTextMotivo;
    private ListView listViewSelectTypeProduct, listViewSelectTypeProblem, listViewSelectTypeRevision, listViewSelectInstallationsTracker, listViewSelectInstallationsRF, listViewAddPhotosGps, listViewAddPhotosLbs, listViewAddPhotosRf, listViewSelectProblemRelatedServiceProvided, listViewSelectProblemSolved, listViewSelectProblemGeneratedCost;
    private LinearLayout linearLayoutProblemRelatedServiceProvided, linearLayoutProblemSolved, linearLayoutProblemGeneratedCost, linearLayoutInstallationsTracker, linearLayoutInstallationsRf, linearLayoutPhotosVariousGps, linearLayoutPhotosVariousLbs, linearLayoutPhotosVariousRf;
    private EditText editTxtOsOffline, editTxtPlateOffline, editTxtLocalService, editTxtInstallationsTracker, editTxtInstallationsRf;
    private LinearLayout linearLayoutOsOffline, linearLayoutPrintLigacaoCliente, linearLayoutPrintContatoSuporte, linearLayoutFotoLocal, linearLayoutFotoLocalInadequado, linearLayoutFotoAvariaVeiculo, linearLayoutFotoPlacaRua;
    /**
     * There is one Options and one Matrix per activity. Any flag or transform left on them carries
     * over to the next decode or transform that uses them, so reset them before reuse.
     */
    private final BitmapFactory.Options options = new BitmapFactory.Options();
    private final Matrix matrix = new Matrix();
    private final Gson gson = new Gson();
    private Button btnNoShowExibirAvariaVeicular;
    private String  currentPhotoPathNoShowFotoAvariaVeicular;
    private Bitmap  bitmapNoShowFotoAvariaVeicular;
    private EditText  editTxtEquipmentSerial, editTxtEquipmentAnalyzed;
    private EditText editTxtEquipmentLedStatus;
    private EditText editTxtResponsibleName, editTxtProblemSolved, editTxtProblemRelatedServiceProvided;
    private EditText editTxtProblemGeneratedCost;
    /**
     * Each selection starts at -1, a value no ListView position takes. This keeps "nothing chosen"
     * separate from the first item at position 0.
     */
    private int typeProduct = -1, typeReclamation = -1, typeRevisionQuality = -1, problemRelatedServiceProvided = -1, problemSolved = -1, problemGeneratedCost = -1, installationsTracker = -1, installationsRF = -1;
    /**
     * The add-photos choices follow the same -1 starting value as the selections above.
     */
    private int addPhotosGps = -1, addPhotosLbs = -1, addPhotosRF = -1;
    private long idGprNoShow;
    private String sItemsGprNoShow;
    private int MAX_SIZE = 1280;

    private Boolean isOpendedmodalNoShow = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_review);

        Bundle bundle = getIntent().getExtras();
        // The user is looked up by the "userID" extra. If the extra is missing, getLong returns 0
        // and that id is what gets looked up.
        user = UserModelDAO.getUserModelByID(QualityReviewActivity.this, bundle.getLong("userID"));
        // getBoolean returns false when "veioMenu" is absent, so the partial-save branch below is
        // skipped.
        veioMenu = bundle.getBoolean("veioMenu");
        networkUtils = new NetworkUtils(QualityReviewActivity.this);

        // Bundle keys are case-sensitive and must match the sender exactly. "numberOS" is mixed
        // case while the vehicle keys are lower case. A missing key leaves the field null.
        this.numberOS = bundle.getString("numberOS");
        this.vehiclePlate = bundle.getString("vehicleplate");
        this.vehicleChassi = bundle.getString("chassi");
        this.vehicleManuFacturer = bundle.getString("vehiclebrand");
        this.vehicleModel = bundle.getString("vehiclemodel");
        this.proprietaryName = bundle.getString("vehicleowner");

        // Runs before the veioMenu branch, so a restored partial save via populaQualityReview is
        // applied on top of what this step sets up.
        inicioTela(bundle);

        // Only when opened from the menu is a stored partial review offered back, and only then is
        // the save button shown and the finish button hidden. This happens whether or not a
        // partial save exists.
        if (veioMenu) {
            qualityReviewPartialSaveDTO = QueueQualityReviewPartialSaveDAO.get(QualityReviewActivity .this);
            // A stored DTO with a null id counts as no partial save, so no dialog appears.
            if (qualityReviewPartialSaveDTO != null && qualityReviewPartialSaveDTO.getId() != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(QualityReviewActivity.this);
                builder.setTitle("Nova Revisão de Qualidade");
                builder.setMessage(R.string.nova_revisao_qualidade);
                // This final local holds the DTO read just above. The "Não" handler restores that
                // same object even if the field is reassigned before the button is pressed.
                final QualityReviewPartialSaveDTO finalQualityReviewPartialSaveDTO = qualityReviewPartialSaveDTO;
                // "Sim" starts a new review by deleting the stored partial save. The screen keeps
                // what inicioTela already filled in.
                builder.setPositiveButton("Sim", (dialog, which) -> QueueQualityReviewPartialSaveDAO.delete(QualityReviewActivity.this));
                builder.setNegativeButton("Não", (dialog, which) -> {
                    populaQualityReview(finalQualityReviewPartialSaveDTO);
                });
                // Back and outside taps cannot dismiss the dialog, so one of the two handlers
                // always runs.
                builder.setCancelable(false);
                AlertDialog alert = builder.create();
                alert.show();
            }
            // These two buttons are first used here, after inicioTela. They must already be
            // assigned by this point, or this call throws.
            floatingActionButtonSalvar.setVisibility(View.VISIBLE);
            floatingActionButtonFinish.setVisibility(View.GONE);
        }

    }

}
