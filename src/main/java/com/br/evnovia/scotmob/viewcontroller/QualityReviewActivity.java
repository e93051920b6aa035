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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import com.br.evnovia.scotmob.util.StringUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.media.ExifInterface;
import android.util.Log;
import java.io.File;
import android.content.Intent;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import androidx.core.app.ActivityCompat;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.google.android.material.snackbar.Snackbar;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Locale;
import android.app.ProgressDialog;
import com.br.evnovia.scotmob.enums.TypeProduct;
import com.br.evnovia.scotmob.enums.TypeReclamation;
import com.br.evnovia.scotmob.enums.TypeRevisionQuality;
import com.br.evnovia.scotmob.model.Observation;
import com.br.evnovia.scotmob.model.QualityReview;
import com.br.evnovia.scotmob.model.Question;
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
import com.br.evnovia.scotmob.dal.QueueQualityReviewDAO;
import com.br.evnovia.scotmob.model.QueueQualityReview;
import com.br.evnovia.tecnica.services.QueueQualityReviewService;
import android.os.AsyncTask;
import com.br.evnovia.scotmob.dal.NoShowDAO;
import com.br.evnovia.scotmob.model.NoShow;
import com.br.evnovia.scotmob.util.MessageUtil;
import com.br.evnovia.scotmob.wsrestclient.UserRESTful;
import android.app.TimePickerDialog;
import android.provider.MediaStore;
import android.view.ViewGroup;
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
import java.util.Calendar;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

/**
 * Quality review screen. Each photo slot of the three products (GPS, LBS and RF) is held as a file
 * path, a bitmap decoded from that path and an observation text box. The path is what the partial
 * save carries, and the bitmap is rebuilt from it on restore.
 *
 * Screen for a quality review of a service order. It has a checklist of single-choice lists and
 * per-equipment photo slots for GPS, LBS and RF. Only one equipment section is visible at a time.
 * Actions are save (always available), finish and "não feito" (these two only when an order number
 * was passed), and a draft save on back.
 *
 * Activity for a quality-review form. Its inputs and photo slots come in three device groups (GPS,
 * LBS and RF), followed by equipment fields and a no-show section. All of them must survive
 * activity recreation through onSaveInstanceState.
 *
 * Quality review form. Each GPS, LBS and RF photo slot pairs a file path with a decoded bitmap. On
 * restore the bitmaps are rebuilt from the saved paths, not read back from the Bundle.
 *
 * Photo-capture screen organised by slot. Each slot has three parallel fields sharing one suffix:
 * the path of the file the capture writes, the bitmap built from that file, and the button that
 * shows it. There are 34 slots: 13 GPS (request codes 1 to 13), 12 LBS (14 to 25) and 9 RF (26 to
 * 34). Adding a slot means adding all three fields, a new request code and a matching block in
 * onActivityResult.
 *
 * Quality review form that gathers selections, text fields and a product-specific photo set.
 * validate decides when the form is complete.
 *
 * Quality review form split into GPS, LBS and RF sections. Each observation field has a matching
 * photo-path field, and all of them are copied into one QueueQualityReview on save.
 *
 * Screen that collects no-show evidence for a service order. The input blocks shown depend on the
 * selected reason. The reason is sent to the server when a connection exists and is otherwise
 * stored locally as a NoShow.
 *
 * Screen where a technician records why a service order was not performed (no-show). The reason is
 * picked from a list, the photos and fields that reason needs are collected, and everything is
 * either posted as a multipart request or stored in two local tables for a later send.
 *
 * Screen for filling in a quality review of a vehicle's tracker installation, with GPS, LBS and RF
 * photo sections. Unfinished input is kept as a single local draft through
 * QueueQualityReviewPartialSaveDAO, and camera captures are written to files whose paths are held
 * in the currentPhotoPath fields.
 */
public class QualityReviewActivity extends AppCompatActivity {
    private static final String TAG = "QualityReviewActivity";
    /**
     * Must be set before saveDraftQualityReview runs, because its id and login are read
     * unconditionally on both the insert and the update path.
     */
    private User user;
    /**
     * The pattern is day/month/four-digit year with 24-hour time. No locale is given, so the
     * device default applies. SimpleDateFormat keeps state while formatting, so this per-activity
     * instance should not be shared across threads.
     *
     * Shared formatter for the sync and reply dates: day/month/year and 24-hour
     * hours:minutes:seconds. SimpleDateFormat is not thread-safe. The uses shown are inside click
     * handlers, which run on the main thread.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    /**
     * Must be set before sendNoShowScot runs, since both the offline and online paths read it.
     * After a successful send it is set to null when leaving for the order list.
     */
    private ServiceOrderVO serviceVORest;
    private TextView textNumberOS, textVehiclePlate, textProprietary, textReviewDate;
    private Button btnNoShowExibirFotoRua,btnNoShowExibirFotoLocal,btnNoShowExibirLigacaoCliente,btnNoShowExibirContatoSuporte,btnNoShowExibirFotoLocalInadequado;
  /**
   * bitmapNoShowFotoLocal:
   * Validation before sending checks these bitmaps, not the paths. A slot counts as filled only
   * once its bitmap is set.
   */
    private Bitmap bitmapNoShowFotoLocalInadequado,bitmapNoShowFotoRua,bitmapNoShowFotoLocal,bitmapNoShowPrintLigacaoCliente,bitmapNoShowPrintContatoSuporte;
    /**
     * The no-show photo paths have no matching EditText fields in this class. They are saved on
     * their own further down.
     *
     * currentPhotoPathNoShowFotoLocal:
     * No-show photos keep three things: the file path, the button that displays the photo, and the
     * decoded bitmap. They are rebuilt only when the no-show dialog was open at save time.
     *
     * currentPhotoPathNoShowPrintLigacaoCliente:
     * These two paths are restored with the dialog state, but no bitmap is decoded for them here.
     *
     * currentPhotoPathNoShowFotoLocal:
     * For the four camera slots the path is set just before the camera starts. The two print slots
     * set no path in their click handlers. Each online case uploads the files at these paths, and
     * the offline queue stores all six paths, null or not.
     */
    private String currentPhotoPathNoShowFotoLocalInadequado,currentPhotoPathNoShowFotoRua,currentPhotoPathNoShowFotoLocal,currentPhotoPathNoShowPrintLigacaoCliente,currentPhotoPathNoShowPrintContatoSuporte;

    /**
     * imgBtnShowGPSAlimentacaoNegativa:
     * onActivityResult enables each of these and sets its alpha to 1.0 once its slot holds a
     * bitmap. Nothing in that method disables them again, so a cancelled or failed retake leaves
     * the earlier photo viewable.
     */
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

    private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL = 35;
    private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_RUA = 36;
    private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL_INADEQUADO = 37;
    private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_AVARIA_VEICULAR = 38;
    private static final int REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_LIGACAO_CLIENTE = 39;
    private static final int REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_CONTATO_SUPORTE = 40;

    private EditText txtEditNoShowDesc;

    /**
     * Resolved through getExternalFilesDir, so photos land inside the app's own external storage
     * area.
     */
    private static final String DIRECTORY_NAME = Environment.DIRECTORY_PICTURES;
    private static final String FILE_PREFIX = "PNG_";

    // Fotos do Rastreador
    /**
     * currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado:
     * Each path names the image file of one photo slot. populaQualityReview treats null and empty
     * the same way, as no photo in that slot.
     *
     * currentPhotoPathGPSFrenteVeiculoPlaca:
     * Each photo slot is a pair: a path field overwritten by its capture button, and a bitmap
     * field read by its show button. The pairs must stay matched by name, because each listener
     * refers to its fields directly.
     *
     * One path per GPS photo slot, paired one-to-one with the 13 GPS inputs above.
     *
     * currentPhotoPathGPSFrenteVeiculoPlaca:
     * A path and its bitmap go together. Once a non-empty path is restored, the bitmap is decoded
     * from that file and the slot's show button is enabled.
     *
     * currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada:
     * This slot has a path but no bitmap field of its own.
     *
     * currentPhotoPathGPSAlimentacaoNegativa:
     * onActivityResult reads these paths to locate the captured file, so a slot's path has to be
     * assigned before its capture is launched. A null or empty path makes the result do nothing
     * for that slot.
     *
     * currentPhotoPathGPSFrenteVeiculoPlaca:
     * Absolute paths of the files that each camera capture is written to, one per photo slot. They
     * are stored in the draft alongside the matching observation text, so a reopened draft can
     * point back to the captured images. A slot that was never photographed is stored as null.
     */
    private String currentPhotoPathGPSFrenteVeiculoPlaca,currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado,currentPhotoPathGPSDispositivoPosicionando,currentPhotoPathGPSFoto1,currentPhotoPathGPSFoto2,currentPhotoPathGPSFoto3,currentPhotoPathGPSFoto4,currentPhotoPathGPSFoto5,currentPhotoPathGPSFotoProblema,currentPhotoPathGPSAlimentacaoPositiva,currentPhotoPathGPSAlimentacaoNegativa,currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada,currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada;
    // Fotos LBS
    /**
     * currentPhotoPathLBSFrenteVeiculoPlaca:
     * The LBS group has no positive-supply slot, so it has 12 slots against 13 for GPS.
     *
     * One path per LBS photo slot, 12 in all. Like the LBS inputs, there is no positive-supply
     * slot.
     */
    private String currentPhotoPathLBSFrenteVeiculoPlaca,currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado,currentPhotoPathLBSDispositivoPosicionando,currentPhotoPathLBSFoto1,currentPhotoPathLBSFoto2,currentPhotoPathLBSFoto3,currentPhotoPathLBSFoto4,currentPhotoPathLBSFoto5,currentPhotoPathLBSFotoProblema,currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada,currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada,currentPhotoPathLBSAlimentacaoNegativa;
    // Fotos do RF
    //RF
    /**
     * One path per RF photo slot, paired with the 9 RF inputs.
     */
    private String currentPhotoPathRFFrenteVeiculoPlaca,currentPhotoPathRFLocalizacacaoDispositivoInstalado,currentPhotoPathRFDispositivoPosicionando,currentPhotoPathRFPosicionamentoAntena,currentPhotoPathRFFoto1,currentPhotoPathRFFoto2,currentPhotoPathRFFoto3,currentPhotoPathRFFoto4,currentPhotoPathRFFoto5;
    // Bitmaps das fotos
    /**
     * bitmapGPSLocalizacacaoDispositivoGgpsInstalado:
     * Filled by getBitmap from the matching path when a partial save is restored, never taken from
     * the DTO directly.
     *
     * bitmapGPSAlimentacaoNegativa:
     * Bitmaps stay null, the field default, until a capture for their slot returns RESULT_OK and
     * decodes. A later successful capture for the same slot replaces the earlier bitmap.
     *
     * Photos for typeProduct 0; validate requires all eight.
     */
    private Bitmap bitmapGPSFrenteVeiculoPlaca,bitmapGPSLocalizacacaoDispositivoGgpsInstalado,bitmapGPSDispositivoPosicionando,bitmapGPSFoto1,bitmapGPSFoto2,bitmapGPSFoto3,bitmapGPSFoto4,bitmapGPSFoto5,bitmapGPSFotoProblema,bitmapGPSAlimentacaoPositiva,bitmapGPSAlimentacaoNegativa,bitmapGPSAlimentacaoPosChaveIgnicaoLigada,bitmapGPSAlimentacaoPosChaveIgnicaoDesligada;
    /**
     * bitmapLBSFrenteVeiculoPlaca:
     * LBS bitmaps, rebuilt from the LBS paths in the same way.
     *
     * Photos for typeProduct 1; validate requires all seven, and this set has no positive-supply
     * shot.
     */
    private Bitmap bitmapLBSFrenteVeiculoPlaca,bitmapLBSLocalizacacaoDispositivoLbsInstalado,bitmapLBSDispositivoPosicionando,bitmapLBSFoto1,bitmapLBSFoto2,bitmapLBSFoto3,bitmapLBSFoto4,bitmapLBSFoto5,bitmapLBSFotoProblema,bitmapLBSAlimentacaoPosChaveIgnicaoLigada,bitmapLBSAlimentacaoPosChaveIgnicaoDesligada,bitmapLBSAlimentacaoNegativa;
    /**
     * bitmapRFFrenteVeiculoPlaca:
     * RF bitmaps, rebuilt from the RF paths in the same way.
     *
     * Photos for any other non-negative typeProduct; validate requires all four.
     */
    private Bitmap bitmapRFFrenteVeiculoPlaca,bitmapRFLocalizacacaoDispositivoInstalado,bitmapRFDispositivoPosicionando,bitmapRFPosicionamentoAntena,bitmapRFFoto1,bitmapRFFoto2,bitmapRFFoto3,bitmapRFFoto4,bitmapRFFoto5;
    /**
     * One observation box per GPS photo slot, named after the path field of the slot it describes.
     */
    //GPS
    // LBS
    /**
     * The GPS inputs are saved under keys equal to their field names. Renaming a field without
     * also updating the key used on restore loses that input's text after recreation.
     *
     * The LBS group has 12 inputs. It has no positive-supply entry, unlike the GPS group's 13.
     */
    private EditText editTextHorarioChegada,editTextGPSFrenteVeiculoPlaca,editTextLBSFrenteVeiculoPlaca,editTextGPSLocalizacacaoDispositivoGgpsInstalado,editTextLBSLocalizacacaoDispositivoLbsInstalado, editTextGPSDispositivoPosicionando,editTextLBSDispositivoPosicionando,editTextGPSFoto1,editTextLBSFoto1,editTextGPSFoto2,editTextLBSFoto2,editTextGPSFoto3,editTextLBSFoto3,editTextGPSFoto4,editTextLBSFoto4,editTextGPSFoto5,editTextLBSFoto5,editTextGPSFotoProblema,editTextLBSFotoProblema,editTextGPSAlimentacaoPositiva,editTextGPSAlimentacaoNegativa,editTextLBSAlimentacaoNegativa,editTextGPSAlimentacaoPosChaveIgnicaoLigada,editTextLBSAlimentacaoPosChaveIgnicaoLigada,editTextGPSAlimentacaoPosChaveIgnicaoDesligada,editTextLBSAlimentacaoPosChaveIgnicaoDesligada;
    /**
     * The RF group has an antenna-position input and no power-supply inputs.
     */
    private EditText editTextRFFrenteVeiculoPlaca,editTextRFLocalizacacaoDispositivoInstalado,editTextRFDispositivoPosicionando,editTextRFPosicionamentoAntena,editTextRFFoto1,editTextRFFoto2,editTextRFFoto3,editTextRFFoto4,editTextRFFoto5;
    private NetworkUtils networkUtils;
    private boolean veioMenu;
    private LinearLayout linearLayoutDataRevisiondate, linearLayoutDataProprietary, linearLayoutDataPlate, linearLayoutDataOs;
    /**
     * Both stay null until validate copies the offline fields into them.
     *
     * vehicleChassi:
     * Vehicle and owner data are not read from the form when saving. Whatever these fields hold at
     * that moment is written to the draft, including null.
     */
    private String revisionDate, proprietaryName, numberOS, vehiclePlate, vehicleChassi, vehicleManuFacturer, vehicleModel, storage ;
    /**
     * Holds the draft returned by QueueQualityReviewPartialSaveDAO.get. The insert path builds its
     * own local object, so this field is still null after the first save.
     */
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
    // Caixas de edição de texto
    //================== Campos GPS ===================================
    private EditText editTxtOsOffline, editTxtPlateOffline, editTxtLocalService, editTxtInstallationsTracker, editTxtInstallationsRf;
    private LinearLayout linearLayoutOsOffline, linearLayoutPrintLigacaoCliente, linearLayoutPrintContatoSuporte, linearLayoutFotoLocal, linearLayoutFotoLocalInadequado, linearLayoutFotoAvariaVeiculo, linearLayoutFotoPlacaRua;
    /**
     * There is one Options and one Matrix per activity. Any flag or transform left on them carries
     * over to the next decode or transform that uses them, so reset them before reuse.
     *
     * Default options, so every file is decoded at full size before scaling.
     */
    private final BitmapFactory.Options options = new BitmapFactory.Options();
    /**
     * Shared by every getBitmap call and reset before each use, so one photo's rotation does not
     * carry over to the next.
     */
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
     *
     * typeProduct:
     * Starts at -1 and is copied as-is into the draft, so a draft saved before a product type is
     * chosen stores -1.
     *
     * typeReclamation:
     * Starts at -1 and is copied as-is into the draft, so a draft saved before a reclamation type
     * is chosen stores -1.
     *
     * problemSolved:
     * Starts at -1 and is written to the draft as the problem-solved answer, so a draft saved
     * before an answer is chosen stores -1.
     */
    // Types
    private int typeProduct = -1, typeReclamation = -1, typeRevisionQuality = -1, problemRelatedServiceProvided = -1, problemSolved = -1, problemGeneratedCost = -1, installationsTracker = -1, installationsRF = -1;
    /**
     * The add-photos choices follow the same -1 starting value as the selections above.
     */
    private int addPhotosGps = -1, addPhotosLbs = -1, addPhotosRF = -1;
    /**
     * Saved with putLong, so it must be read back with getLong.
     */
    private long idGprNoShow;
    /**
     * Forwarded unchanged to the details screen as "gprNoShowList".
     */
    private String sItemsGprNoShow;
    private int MAX_SIZE = 1280;

  /**
   * Set to true after the no-show dialog is shown and back to false by its cancel button.
   */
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


    /**
     * Fills the screen from a partially saved quality review: restores the photo paths and
     * bitmaps, enables the matching image buttons, checks the stored list options and sets
     * the text fields.
     */
    private void populaQualityReview(QualityReviewPartialSaveDTO qualityReviewPartialSaveDTO) {
        // ================================  Fotos GPS  ============================================================

        currentPhotoPathGPSFrenteVeiculoPlaca = qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFrenteVeiculoPlaca();					// Foto da Frente do Veículo com a Placa
        // A slot counts as taken only when its path is non-null and non-empty. For an empty slot,
        // the bitmap field and the show button are left as they are. This method never clears a
        // bitmap, disables a button or dims it, so it only adds to what the screen already shows.
        if (currentPhotoPathGPSFrenteVeiculoPlaca != null && !currentPhotoPathGPSFrenteVeiculoPlaca.isEmpty()) {
            bitmapGPSFrenteVeiculoPlaca = getBitmap(currentPhotoPathGPSFrenteVeiculoPlaca);
            // The button is checked for null on its own, so the path and bitmap are restored even
            // when the button is not there. The photo is then kept in the fields but cannot be
            // opened from this button.
            if(imgBtnShowGPSFrenteVeiculoPlaca != null) {
                imgBtnShowGPSFrenteVeiculoPlaca.setEnabled(true);
                // Enabling and full opacity are set together so the button looks usable exactly
                // when it is usable.
                imgBtnShowGPSFrenteVeiculoPlaca.setAlpha(1f);
            }
        }

        currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado = qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado();	// Foto da Localizacao do Dispositivo GPS Instalado
        if (currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado != null && !currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado.isEmpty()) {
            bitmapGPSLocalizacacaoDispositivoGgpsInstalado = getBitmap(currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado);
            if(imgBtnShowGPSLocalizacacaoDispositivoGgpsInstalado != null) {
                imgBtnShowGPSLocalizacacaoDispositivoGgpsInstalado.setEnabled(true);
                imgBtnShowGPSLocalizacacaoDispositivoGgpsInstalado.setAlpha(1f);
            }
        }

        currentPhotoPathGPSDispositivoPosicionando = qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSDispositivoPosicionando();           					// Foto do Dispositivo GPS posicionado
        if (currentPhotoPathGPSDispositivoPosicionando != null && !currentPhotoPathGPSDispositivoPosicionando.isEmpty()) {
            bitmapGPSDispositivoPosicionando = getBitmap(currentPhotoPathGPSDispositivoPosicionando);
            if(imgBtnShowGPSDispositivoPosicionando != null) {
                imgBtnShowGPSDispositivoPosicionando.setEnabled(true);
                imgBtnShowGPSDispositivoPosicionando.setAlpha(1f);
            }
        }

        currentPhotoPathGPSAlimentacaoPositiva = qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPositiva();                 					// Foto da Alimentação Positiva
        if (currentPhotoPathGPSAlimentacaoPositiva != null && !currentPhotoPathGPSAlimentacaoPositiva.isEmpty()) {
            bitmapGPSAlimentacaoPositiva = getBitmap(currentPhotoPathGPSAlimentacaoPositiva);
            if(imgBtnShowGPSAlimentacaoPositiva != null) {
                imgBtnShowGPSAlimentacaoPositiva.setEnabled(true);
                imgBtnShowGPSAlimentacaoPositiva.setAlpha(1f);
            }
        }

        currentPhotoPathGPSAlimentacaoNegativa = qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoNegativa();                  					// Foto da Alimentação Negativa
        if (currentPhotoPathGPSAlimentacaoNegativa != null && !currentPhotoPathGPSAlimentacaoNegativa.isEmpty()) {
            bitmapGPSAlimentacaoNegativa = getBitmap(currentPhotoPathGPSAlimentacaoNegativa);
            if(imgBtnShowGPSAlimentacaoNegativa != null) {
                imgBtnShowGPSAlimentacaoNegativa.setEnabled(true);
                imgBtnShowGPSAlimentacaoNegativa.setAlpha(1f);
            }
        }

        currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado = qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado();	// Foto da Localizacao do Dispositivo LBS Instalado
        if (currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado != null && !currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado.isEmpty()) {
            bitmapLBSLocalizacacaoDispositivoLbsInstalado = getBitmap(currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado);
            if(imgBtnShowLBSLocalizacacaoDispositivoLbsInstalado != null) {
                imgBtnShowLBSLocalizacacaoDispositivoLbsInstalado.setEnabled(true);
                imgBtnShowLBSLocalizacacaoDispositivoLbsInstalado.setAlpha(1f);
            }
        }

        currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada = qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada();          	// Foto Alimentação Pós Chave Ignição Ligada
        if (currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada != null && !currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada.isEmpty()) {
            bitmapGPSAlimentacaoPosChaveIgnicaoLigada = getBitmap(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
            if(imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada != null) {
                imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setEnabled(true);
                imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setAlpha(1f);
            }
        }

        currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada = qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada();       	// Foto da Alimentação Pós Chave Ignição Desligada
        if (currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada != null && !currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada.isEmpty()) {
            bitmapGPSAlimentacaoPosChaveIgnicaoDesligada = getBitmap(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
            if(imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada != null) {
                imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setEnabled(true);
                imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setAlpha(1f);
            }
        }

        currentPhotoPathGPSFotoProblema = qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFotoProblema();                       						// Foto do Problema
        if (currentPhotoPathGPSFotoProblema != null && !currentPhotoPathGPSFotoProblema.isEmpty()) {
            bitmapGPSFotoProblema = getBitmap(currentPhotoPathGPSFotoProblema);
            if(imgBtnShowGPSFotoProblema != null) {
                imgBtnShowGPSFotoProblema.setEnabled(true);
                imgBtnShowGPSFotoProblema.setAlpha(1f);
            }
        }

        // The extra photo slots are restored and their buttons enabled whatever the stored add
        // photos choice is. The visibility of their section is only set further down, from
        // addPhotosGps.
        currentPhotoPathGPSFoto1 = qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto1();                   					// Foto 1
        if (currentPhotoPathGPSFoto1 != null && !currentPhotoPathGPSFoto1.isEmpty()) {
            bitmapGPSFoto1 = getBitmap(currentPhotoPathGPSFoto1);
            if(imgBtnShowGPSFoto1 != null) {
                imgBtnShowGPSFoto1.setEnabled(true);
                imgBtnShowGPSFoto1.setAlpha(1f);
            }
        }

        currentPhotoPathGPSFoto2 = qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto2(); 	// Foto 2
        if (currentPhotoPathGPSFoto2 != null && !currentPhotoPathGPSFoto2.isEmpty()) {
            bitmapGPSFoto2 = getBitmap(currentPhotoPathGPSFoto2);
            if(imgBtnShowGPSFoto2 != null) {
                imgBtnShowGPSFoto2.setEnabled(true);
                imgBtnShowGPSFoto2.setAlpha(1f);
            }
        }

        currentPhotoPathGPSFoto3 = qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto3();                   					// Foto 3
        if (currentPhotoPathGPSFoto3 != null && !currentPhotoPathGPSFoto3.isEmpty()) {
            bitmapGPSFoto3 = getBitmap(currentPhotoPathGPSFoto3);
            if(imgBtnShowGPSFoto3 != null) {
                imgBtnShowGPSFoto3.setEnabled(true);
                imgBtnShowGPSFoto3.setAlpha(1f);
            }
        }

        currentPhotoPathGPSFoto4 = qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto4();                   					// Foto 4
        if (currentPhotoPathGPSFoto4 != null && !currentPhotoPathGPSFoto4.isEmpty()) {
            bitmapGPSFoto4 = getBitmap(currentPhotoPathGPSFoto4);
            if(imgBtnShowGPSFoto4 != null) {
                imgBtnShowGPSFoto4.setEnabled(true);
                imgBtnShowGPSFoto4.setAlpha(1f);
            }
        }

        currentPhotoPathGPSFoto5 = qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto5();                   					// Foto 5
        if (currentPhotoPathGPSFoto5 != null && !currentPhotoPathGPSFoto5.isEmpty()) {
            bitmapGPSFoto5 = getBitmap(currentPhotoPathGPSFoto5);
            if(imgBtnShowGPSFoto5 != null) {
                imgBtnShowGPSFoto5.setEnabled(true);
                imgBtnShowGPSFoto5.setAlpha(1f);
            }
        }

        // ================================  Fotos LBS  ============================================================

        currentPhotoPathLBSFrenteVeiculoPlaca = qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFrenteVeiculoPlaca();	// Foto da Frente do Veículo com a Placa
        // LBS photos follow the same rule as the GPS ones: a non-empty path first, then the
        // bitmap, then the button.
        if (currentPhotoPathLBSFrenteVeiculoPlaca != null && !currentPhotoPathLBSFrenteVeiculoPlaca.isEmpty()) {
            bitmapLBSFrenteVeiculoPlaca = getBitmap(currentPhotoPathLBSFrenteVeiculoPlaca);
            if(imgBtnShowLBSFrenteVeiculoPlaca != null) {
                imgBtnShowLBSFrenteVeiculoPlaca.setEnabled(true);
                imgBtnShowLBSFrenteVeiculoPlaca.setAlpha(1f);
            }
        }

        currentPhotoPathLBSDispositivoPosicionando = qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSDispositivoPosicionando();		// Foto do Dispositivo LBS posicionado
        if (currentPhotoPathLBSDispositivoPosicionando != null && !currentPhotoPathLBSDispositivoPosicionando.isEmpty()) {
            bitmapLBSDispositivoPosicionando = getBitmap(currentPhotoPathLBSDispositivoPosicionando);
            if(imgBtnShowLBSDispositivoPosicionando != null) {
                imgBtnShowLBSDispositivoPosicionando.setEnabled(true);
                imgBtnShowLBSDispositivoPosicionando.setAlpha(1f);
            }
        }

        currentPhotoPathLBSAlimentacaoNegativa = qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoNegativa();	// Foto da Alimentação Negativa
        if (currentPhotoPathLBSAlimentacaoNegativa != null && !currentPhotoPathLBSAlimentacaoNegativa.isEmpty()) {
            bitmapLBSAlimentacaoNegativa = getBitmap(currentPhotoPathLBSAlimentacaoNegativa);
            if(imgBtnShowLBSAlimentacaoNegativa != null) {
                imgBtnShowLBSAlimentacaoNegativa.setEnabled(true);
                imgBtnShowLBSAlimentacaoNegativa.setAlpha(1f);
            }
        }

        currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada = qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada();	// Foto Alimentação Pós Chave Ignição Ligada
        if (currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada != null && !currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada.isEmpty()) {
            bitmapLBSAlimentacaoPosChaveIgnicaoLigada = getBitmap(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
            if(imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada != null) {
                imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setEnabled(true);
                imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setAlpha(1f);
            }
        }

        currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada = qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada();	// Foto da Alimentação Pós Chave Ignição Desligada
        if (currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada != null && !currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada.isEmpty()) {
            bitmapLBSAlimentacaoPosChaveIgnicaoDesligada = getBitmap(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
            if(imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada != null) {
                imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setEnabled(true);
                imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setAlpha(1f);
            }
        }

        currentPhotoPathLBSFotoProblema = qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFotoProblema();	// Foto do Problema
        if (currentPhotoPathLBSFotoProblema != null && !currentPhotoPathLBSFotoProblema.isEmpty()) {
            bitmapLBSFotoProblema = getBitmap(currentPhotoPathLBSFotoProblema);
            if(imgBtnShowLBSFotoProblema != null) {
                imgBtnShowLBSFotoProblema.setEnabled(true);
                imgBtnShowLBSFotoProblema.setAlpha(1f);
            }
        }

        currentPhotoPathLBSFoto1 = qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto1();	// Foto 1
        if (currentPhotoPathLBSFoto1 != null && !currentPhotoPathLBSFoto1.isEmpty()) {
            bitmapLBSFoto1 = getBitmap(currentPhotoPathLBSFoto1);
            if(imgBtnShowLBSFoto1 != null) {
                imgBtnShowLBSFoto1.setEnabled(true);
                imgBtnShowLBSFoto1.setAlpha(1f);
            }
        }

        currentPhotoPathLBSFoto2 = qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto2();	// Foto 2
        if (currentPhotoPathLBSFoto2 != null && !currentPhotoPathLBSFoto2.isEmpty()) {
            bitmapLBSFoto2 = getBitmap(currentPhotoPathLBSFoto2);
            if(imgBtnShowLBSFoto2 != null) {
                imgBtnShowLBSFoto2.setEnabled(true);
                imgBtnShowLBSFoto2.setAlpha(1f);
            }
        }

        currentPhotoPathLBSFoto3 = qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto3();	// Foto 3
        if (currentPhotoPathLBSFoto3 != null && !currentPhotoPathLBSFoto3.isEmpty()) {
            bitmapLBSFoto3 = getBitmap(currentPhotoPathLBSFoto3);
            if(imgBtnShowLBSFoto3 != null) {
                imgBtnShowLBSFoto3.setEnabled(true);
                imgBtnShowLBSFoto3.setAlpha(1f);
            }
        }

        currentPhotoPathLBSFoto4 = qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto4();	// Foto 4
        if (currentPhotoPathLBSFoto4 != null && !currentPhotoPathLBSFoto4.isEmpty()) {
            bitmapLBSFoto4 = getBitmap(currentPhotoPathLBSFoto4);
            if(imgBtnShowLBSFoto4 != null) {
                imgBtnShowLBSFoto4.setEnabled(true);
                imgBtnShowLBSFoto4.setAlpha(1f);
            }
        }

        currentPhotoPathLBSFoto5 = qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto5();	// Foto 5
        if (currentPhotoPathLBSFoto5 != null && !currentPhotoPathLBSFoto5.isEmpty()) {
            bitmapLBSFoto5 = getBitmap(currentPhotoPathLBSFoto5);
            if(imgBtnShowLBSFoto5 != null) {
                imgBtnShowLBSFoto5.setEnabled(true);
                imgBtnShowLBSFoto5.setAlpha(1f);
            }
        }

        // ================================  Fotos RF  ============================================================
        currentPhotoPathRFFrenteVeiculoPlaca = qualityReviewPartialSaveDTO.getCurrentPhotoPathRFFrenteVeiculoPlaca(); 	// Foto da Frente do Veículo com a Placa
        // RF slots, same rule. The RF block has an antenna position slot and no power supply
        // slots.
        if (currentPhotoPathRFFrenteVeiculoPlaca != null && !currentPhotoPathRFFrenteVeiculoPlaca.isEmpty()) {
            bitmapRFFrenteVeiculoPlaca = getBitmap(currentPhotoPathRFFrenteVeiculoPlaca);
            if(imgBtnShowRFFrenteVeiculoPlaca != null) {
                imgBtnShowRFFrenteVeiculoPlaca.setEnabled(true);
                imgBtnShowRFFrenteVeiculoPlaca.setAlpha(1f);
            }
        }

        currentPhotoPathRFLocalizacacaoDispositivoInstalado = qualityReviewPartialSaveDTO.getCurrentPhotoPathRFLocalizacacaoDispositivoInstalado(); // Foto Localização Dispositivo Instalado
        if (currentPhotoPathRFLocalizacacaoDispositivoInstalado != null && !currentPhotoPathRFLocalizacacaoDispositivoInstalado.isEmpty()) {
            bitmapRFLocalizacacaoDispositivoInstalado = getBitmap(currentPhotoPathRFLocalizacacaoDispositivoInstalado);
            if(imgBtnShowRFLocalizacacaoDispositivoInstalado != null) {
                imgBtnShowRFLocalizacacaoDispositivoInstalado.setEnabled(true);
                imgBtnShowRFLocalizacacaoDispositivoInstalado.setAlpha(1f);
            }
        }

        currentPhotoPathRFDispositivoPosicionando = qualityReviewPartialSaveDTO.getCurrentPhotoPathRFDispositivoPosicionando();	// Foto Dispositivo RF Posicionado
        if (currentPhotoPathRFDispositivoPosicionando != null && !currentPhotoPathRFDispositivoPosicionando.isEmpty()) {
            bitmapRFDispositivoPosicionando = getBitmap(currentPhotoPathRFDispositivoPosicionando);
            if(imgBtnShowRFDispositivoPosicionando != null) {
                imgBtnShowRFDispositivoPosicionando.setEnabled(true);
                imgBtnShowRFDispositivoPosicionando.setAlpha(1f);
            }
        }

        // The antenna slot exists only for RF and is restored like the others.
        currentPhotoPathRFPosicionamentoAntena = qualityReviewPartialSaveDTO.getCurrentPhotoPathRFPosicionamentoAntena();    	// Foto do Posicionamento da Antena do RF
        if (currentPhotoPathRFPosicionamentoAntena != null && !currentPhotoPathRFPosicionamentoAntena.isEmpty()) {
            bitmapRFPosicionamentoAntena = getBitmap(currentPhotoPathRFPosicionamentoAntena);
            if(imgBtnShowRFPosicionamentoAntena != null) {
                imgBtnShowRFPosicionamentoAntena.setEnabled(true);
                imgBtnShowRFPosicionamentoAntena.setAlpha(1f);
            }
        }

        currentPhotoPathRFFoto1 = qualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto1();                   	// Foto 1 RF Instalado
        if (currentPhotoPathRFFoto1 != null && !currentPhotoPathRFFoto1.isEmpty()) {
            bitmapRFFoto1 = getBitmap(currentPhotoPathRFFoto1);
            if(imgBtnShowRFFoto1 != null) {
                imgBtnShowRFFoto1.setEnabled(true);
                imgBtnShowRFFoto1.setAlpha(1f);
            }
        }

        currentPhotoPathRFFoto2 = qualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto2(); 	// Foto 2 RF Instalado
        if (currentPhotoPathRFFoto2 != null && !currentPhotoPathRFFoto2.isEmpty()) {
            bitmapRFFoto2 = getBitmap(currentPhotoPathRFFoto2);
            if(imgBtnShowRFFoto2 != null) {
                imgBtnShowRFFoto2.setEnabled(true);
                imgBtnShowRFFoto2.setAlpha(1f);
            }
        }

        currentPhotoPathRFFoto3 = qualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto3();                   	// Foto 3 RF Instalado
        if (currentPhotoPathRFFoto3 != null && !currentPhotoPathRFFoto3.isEmpty()) {
            bitmapRFFoto3 = getBitmap(currentPhotoPathRFFoto3);
            if(imgBtnShowRFFoto3 != null) {
                imgBtnShowRFFoto3.setEnabled(true);
                imgBtnShowRFFoto3.setAlpha(1f);
            }
        }

        currentPhotoPathRFFoto4 = qualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto4();                   	// Foto 4 RF Instalado
        if (currentPhotoPathRFFoto4 != null && !currentPhotoPathRFFoto4.isEmpty()) {
            bitmapRFFoto4 = getBitmap(currentPhotoPathRFFoto4);
            if(imgBtnShowRFFoto4 != null) {
                imgBtnShowRFFoto4.setEnabled(true);
                imgBtnShowRFFoto4.setAlpha(1f);
            }
        }

        currentPhotoPathRFFoto5 = qualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto5();                   	// Foto 5 RF Instalado
        if (currentPhotoPathRFFoto5 != null && !currentPhotoPathRFFoto5.isEmpty()) {
            bitmapRFFoto5 = getBitmap(currentPhotoPathRFFoto5);
            if(imgBtnShowRFFoto5 != null) {
                imgBtnShowRFFoto5.setEnabled(true);
                imgBtnShowRFFoto5.setAlpha(1f);
            }
        }

        // These fields are filled before the list checks below because those checks read the
        // fields, not the DTO. Moving this block after them would make the lists and sections use
        // the previous values.
        numberOS = qualityReviewPartialSaveDTO.getRevisionSolicitation();
        revisionDate = qualityReviewPartialSaveDTO.getRevisionDate();
        vehiclePlate = qualityReviewPartialSaveDTO.getVehiclePlate();
        vehicleChassi = qualityReviewPartialSaveDTO.getVehicleChassi();
        vehicleManuFacturer = qualityReviewPartialSaveDTO.getVehicleManufacturer();
        vehicleModel = qualityReviewPartialSaveDTO.getVehicleModel();
        storage = qualityReviewPartialSaveDTO.getStorage();
        proprietaryName = qualityReviewPartialSaveDTO.getProprietaryName();
        typeProduct = qualityReviewPartialSaveDTO.getTypeProduct();
        typeReclamation = qualityReviewPartialSaveDTO.getTypeReclamation();
        typeRevisionQuality = qualityReviewPartialSaveDTO.getTypeRevisionQuality();
        // The getters ending in Ok return list row positions, not flags. They are compared with
        // -1, 0 or 1 and passed to setItemChecked as the row to check.
        problemRelatedServiceProvided = qualityReviewPartialSaveDTO.getProblemRelatedServiceProvidedOk();
        problemSolved = qualityReviewPartialSaveDTO.getProblemSolvedOk();
        problemGeneratedCost = qualityReviewPartialSaveDTO.getProblemGeneratedCostOk();
        installationsTracker = qualityReviewPartialSaveDTO.getInstallationsTrackerOk();
        installationsRF = qualityReviewPartialSaveDTO.getInstallationsRFOk();
        addPhotosGps = qualityReviewPartialSaveDTO.getAddFotosGps();
        addPhotosRF = qualityReviewPartialSaveDTO.getAddFotosRf();
        addPhotosLbs = qualityReviewPartialSaveDTO.getAddFotosLbs();

        // Marcando os itens das listas
        if (typeReclamation > -1) {
            // Mark selected item in ListView
            listViewSelectTypeProblem.setItemChecked(typeReclamation, true);
        }
        // A stored value of -1 means nothing was picked. Only values above -1 check a row, and the
        // row position is used as stored.
        if (typeRevisionQuality > -1) {
            // Mark selected item in ListView
            listViewSelectTypeRevision.setItemChecked(typeRevisionQuality, true);
        }
        // A stored answer both checks its row and makes its observation section visible. With no
        // answer, the section keeps its current visibility, because this method never hides it.
        if (problemRelatedServiceProvided > -1) {
            // Mark selected item in ListView
            listViewSelectProblemRelatedServiceProvided.setItemChecked(problemRelatedServiceProvided, true);
            linearLayoutProblemRelatedServiceProvided.setVisibility(View.VISIBLE);
        }
        if (problemSolved > -1) {
            // Mark selected item in ListView
            listViewSelectProblemSolved.setItemChecked(problemSolved, true);
            linearLayoutProblemSolved.setVisibility(View.VISIBLE);
        }
        // Row 0 of the cost list is the answer that opens the observation section. Any other
        // stored value checks its own row and keeps the section gone. Changing the order of the
        // options in this list changes which answer shows the section.
        if (problemGeneratedCost == 0){
            // Mark selected item in ListView
            listViewSelectProblemGeneratedCost.setItemChecked(problemGeneratedCost, true);
            linearLayoutProblemGeneratedCost.setVisibility(View.VISIBLE);
        } else {
            listViewSelectProblemGeneratedCost.setItemChecked(problemGeneratedCost, true);
            // GONE takes the section out of the layout rather than only hiding it, so the views
            // below it move up.
            linearLayoutProblemGeneratedCost.setVisibility(View.GONE);
        }

        // The tracker list uses the opposite rule from the cost list. Row 1 reveals the
        // observation section, and every other stored value, row 0 included, hides it. The stored
        // row is checked in both branches.
        if (installationsTracker == 1) {
            // Mark selected item in ListView
            listViewSelectInstallationsTracker.setItemChecked(installationsTracker, true);
            linearLayoutInstallationsTracker.setVisibility(View.VISIBLE);
        } else {
            listViewSelectInstallationsTracker.setItemChecked(installationsTracker, true);
            linearLayoutInstallationsTracker.setVisibility(View.GONE);
        }

        // Same rule as the tracker list: row 1 shows the RF observation section and any other
        // value hides it.
        if (installationsRF == 1) {
            // Mark selected item in ListView
            listViewSelectInstallationsRF.setItemChecked(installationsRF, true);
            linearLayoutInstallationsRf.setVisibility(View.VISIBLE);
        } else {
            // Mark selected item in ListView
            listViewSelectInstallationsRF.setItemChecked(installationsRF, true);
            linearLayoutInstallationsRf.setVisibility(View.GONE);
        }

        // The product type picks which equipment block is on screen: 0 shows GPS, 1 shows LBS and
        // 2 shows RF. The other two blocks are set to GONE, so only one block is visible at a
        // time. Any other value leaves the list unchecked and all three blocks as they were.
        if (typeProduct == 0) {
            listViewSelectTypeProduct.setItemChecked(typeProduct, true);
            linearLayoutTypeEquipamentGps.setVisibility(View.VISIBLE);
            linearLayoutTypeEquipamentLbs.setVisibility(View.GONE);
            linearLayoutTypeEquipamentRf.setVisibility(View.GONE);
        } else if (typeProduct == 1) {
            listViewSelectTypeProduct.setItemChecked(typeProduct, true);
            linearLayoutTypeEquipamentLbs.setVisibility(View.VISIBLE);
            linearLayoutTypeEquipamentGps.setVisibility(View.GONE);
            linearLayoutTypeEquipamentRf.setVisibility(View.GONE);
        } else if (typeProduct == 2) {
            listViewSelectTypeProduct.setItemChecked(typeProduct, true);
            linearLayoutTypeEquipamentRf.setVisibility(View.VISIBLE);
            linearLayoutTypeEquipamentLbs.setVisibility(View.GONE);
            linearLayoutTypeEquipamentGps.setVisibility(View.GONE);
        }

        // For the extra photos choice, row 0 shows the extra photos section and row 1 hides it.
        // Values other than 0 and 1 change neither the list nor the section.
        if (addPhotosLbs == 0) {
            // Mark selected item in ListView
            listViewAddPhotosLbs.setItemChecked(addPhotosLbs, true);
            linearLayoutPhotosVariousLbs.setVisibility(View.VISIBLE);
        } else if (addPhotosLbs == 1) {
            // Mark selected item in ListView
            listViewAddPhotosLbs.setItemChecked(addPhotosLbs, true);
            linearLayoutPhotosVariousLbs.setVisibility(View.GONE);
        }
        // Same 0 shows and 1 hides rule for the RF extra photos section.
        if (addPhotosRF == 0) {
            // Mark selected item in ListView
            listViewAddPhotosRf.setItemChecked(addPhotosRF, true);
            linearLayoutPhotosVariousRf.setVisibility(View.VISIBLE);
        } else if (addPhotosRF == 1) {
            // Mark selected item in ListView
            listViewAddPhotosRf.setItemChecked(addPhotosRF, true);
            linearLayoutPhotosVariousRf.setVisibility(View.GONE);
        }
        // Same 0 shows and 1 hides rule for the GPS extra photos section.
        if (addPhotosGps == 0) {
            // Mark selected item in ListView
            listViewAddPhotosGps.setItemChecked(addPhotosGps, true);
            linearLayoutPhotosVariousGps.setVisibility(View.VISIBLE);
        } else if (addPhotosGps == 1) {
            // Mark selected item in ListView
            listViewAddPhotosGps.setItemChecked(addPhotosGps, true);
            linearLayoutPhotosVariousGps.setVisibility(View.GONE);
        }

        // OS (Tela de Localizar OS Offline)
        editTxtOsOffline.setText(qualityReviewPartialSaveDTO.getRevisionSolicitation());

        // Placa (Tela de Localizar OS Offline)
        if (qualityReviewPartialSaveDTO.getVehiclePlate() != null && !qualityReviewPartialSaveDTO.getVehiclePlate().isEmpty()) {
            // The plate goes to the offline search box here and to the header text below, in both
            // cases only when it is non-empty.
            editTxtPlateOffline.setText(qualityReviewPartialSaveDTO.getVehiclePlate());
        }

        // =============================================================================================

        if (qualityReviewPartialSaveDTO.getRevisionSolicitation() != null && !qualityReviewPartialSaveDTO.getRevisionSolicitation().isEmpty()) {
            // Header texts are only written for non-empty values, so a missing value keeps
            // whatever text the view already had.
            textNumberOS.setText(qualityReviewPartialSaveDTO.getRevisionSolicitation());
        }

        if (qualityReviewPartialSaveDTO.getVehiclePlate() != null && !qualityReviewPartialSaveDTO.getVehiclePlate().isEmpty()) {
            textVehiclePlate.setText(qualityReviewPartialSaveDTO.getVehiclePlate());
        }

        if (qualityReviewPartialSaveDTO.getRevisionDate() != null && !qualityReviewPartialSaveDTO.getRevisionDate().isEmpty()) {
            textReviewDate.setText(qualityReviewPartialSaveDTO.getRevisionDate());
        }

        if (qualityReviewPartialSaveDTO.getProprietaryName() != null && !qualityReviewPartialSaveDTO.getProprietaryName().isEmpty()) {
            textProprietary.setText(qualityReviewPartialSaveDTO.getProprietaryName());
        }

        // Observation boxes are filled only when the saved text is non-null and non-empty. An
        // empty saved observation does not clear text already in the box.
        if (qualityReviewPartialSaveDTO.getProblemRelatedServiceProvidedOkObservation() != null && !qualityReviewPartialSaveDTO.getProblemRelatedServiceProvidedOkObservation().isEmpty()) {
            editTxtProblemRelatedServiceProvided.setText(qualityReviewPartialSaveDTO.getProblemRelatedServiceProvidedOkObservation());
        }

        if (qualityReviewPartialSaveDTO.getProblemSolvedObservation() != null && !qualityReviewPartialSaveDTO.getProblemSolvedObservation().isEmpty()) {
            editTxtProblemSolved.setText(qualityReviewPartialSaveDTO.getProblemSolvedObservation());
        }

        if (qualityReviewPartialSaveDTO.getProblemGeneratedCostObservation() != null && !qualityReviewPartialSaveDTO.getProblemGeneratedCostObservation().isEmpty()) {
            editTxtProblemGeneratedCost.setText(qualityReviewPartialSaveDTO.getProblemGeneratedCostObservation());
        }

        if (qualityReviewPartialSaveDTO.getInstallationsTrackerObservation() != null && !qualityReviewPartialSaveDTO.getInstallationsTrackerObservation().isEmpty()) {
            editTxtInstallationsTracker.setText(qualityReviewPartialSaveDTO.getInstallationsTrackerObservation());
        }

        if (qualityReviewPartialSaveDTO.getInstallationsRFObservation() != null && !qualityReviewPartialSaveDTO.getInstallationsRFObservation().isEmpty()) {
            editTxtInstallationsRf.setText(qualityReviewPartialSaveDTO.getInstallationsRFObservation());
        }

        // Nome do Responsável
        if (qualityReviewPartialSaveDTO.getNameResponsible() != null && !qualityReviewPartialSaveDTO.getNameResponsible().isEmpty()) {
            // Responsible name, same non-empty rule.
            editTxtResponsibleName.setText(qualityReviewPartialSaveDTO.getNameResponsible());
        }

        if (qualityReviewPartialSaveDTO.getLocalService() != null && !qualityReviewPartialSaveDTO.getLocalService().isEmpty()) {
            editTxtLocalService.setText(qualityReviewPartialSaveDTO.getLocalService());
        }
        // ================================  Campos GPS  ============================================================

        if (qualityReviewPartialSaveDTO.getObsGpsFrenteVeiculoPlaca() != null && !qualityReviewPartialSaveDTO.getObsGpsFrenteVeiculoPlaca().isEmpty()) {
            // GPS observation boxes, each paired with its photo slot above.
            editTextGPSFrenteVeiculoPlaca.setText(qualityReviewPartialSaveDTO.getObsGpsFrenteVeiculoPlaca());
        }

        if (qualityReviewPartialSaveDTO.getObsGpsLocalizacaoDispositivoGpsInstalado() != null && !qualityReviewPartialSaveDTO.getObsGpsLocalizacaoDispositivoGpsInstalado().isEmpty()) {
            editTextGPSLocalizacacaoDispositivoGgpsInstalado.setText(qualityReviewPartialSaveDTO.getObsGpsLocalizacaoDispositivoGpsInstalado());
        }

        if (qualityReviewPartialSaveDTO.getObsGpsDispositivoPosicionado() != null && !qualityReviewPartialSaveDTO.getObsGpsDispositivoPosicionado().isEmpty()) {
            editTextGPSDispositivoPosicionando.setText(qualityReviewPartialSaveDTO.getObsGpsDispositivoPosicionado());
        }

        if (qualityReviewPartialSaveDTO.getObsGpsAlimentacaoPositiva() != null && !qualityReviewPartialSaveDTO.getObsGpsAlimentacaoPositiva().isEmpty()) {
            editTextGPSAlimentacaoPositiva.setText(qualityReviewPartialSaveDTO.getObsGpsAlimentacaoPositiva());
        }

        if (qualityReviewPartialSaveDTO.getObsGpsAlimentacaoNegativa() != null && !qualityReviewPartialSaveDTO.getObsGpsAlimentacaoNegativa().isEmpty()) {
            editTextGPSAlimentacaoNegativa.setText(qualityReviewPartialSaveDTO.getObsGpsAlimentacaoNegativa());
        }

        if (qualityReviewPartialSaveDTO.getObsGpsAlimentacaoPosChaveIgnicaoLigada() != null && !qualityReviewPartialSaveDTO.getObsGpsAlimentacaoPosChaveIgnicaoLigada().isEmpty()) {
            editTextGPSAlimentacaoPosChaveIgnicaoLigada.setText(qualityReviewPartialSaveDTO.getObsGpsAlimentacaoPosChaveIgnicaoLigada());
        }

        if (qualityReviewPartialSaveDTO.getObsGpsAlimentacaoPosChaveIgnicaoDesligada() != null && !qualityReviewPartialSaveDTO.getObsGpsAlimentacaoPosChaveIgnicaoDesligada().isEmpty()) {
            editTextGPSAlimentacaoPosChaveIgnicaoDesligada.setText(qualityReviewPartialSaveDTO.getObsGpsAlimentacaoPosChaveIgnicaoDesligada());
        }

        if (qualityReviewPartialSaveDTO.getObsGpsFotoProblema() != null && !qualityReviewPartialSaveDTO.getObsGpsFotoProblema().isEmpty()) {
            editTextGPSFotoProblema.setText(qualityReviewPartialSaveDTO.getObsGpsFotoProblema());
        }

        if (qualityReviewPartialSaveDTO.getObsGpsFoto1() != null && !qualityReviewPartialSaveDTO.getObsGpsFoto1().isEmpty()) {
            editTextGPSFoto1.setText(qualityReviewPartialSaveDTO.getObsGpsFoto1());
        }

        if (qualityReviewPartialSaveDTO.getObsGpsFoto2() != null && !qualityReviewPartialSaveDTO.getObsGpsFoto2().isEmpty()) {
            editTextGPSFoto2.setText(qualityReviewPartialSaveDTO.getObsGpsFoto2());
        }

        if (qualityReviewPartialSaveDTO.getObsGpsFoto3() != null && !qualityReviewPartialSaveDTO.getObsGpsFoto3().isEmpty()) {
            editTextGPSFoto3.setText(qualityReviewPartialSaveDTO.getObsGpsFoto3());
        }

        if (qualityReviewPartialSaveDTO.getObsGpsFoto4() != null && !qualityReviewPartialSaveDTO.getObsGpsFoto4().isEmpty()) {
            editTextGPSFoto4.setText(qualityReviewPartialSaveDTO.getObsGpsFoto4());
        }

        if (qualityReviewPartialSaveDTO.getObsGpsFoto5() != null && !qualityReviewPartialSaveDTO.getObsGpsFoto5().isEmpty()) {
            editTextGPSFoto5.setText(qualityReviewPartialSaveDTO.getObsGpsFoto5());
        }
        // ================================  Campos LBS  ============================================================

        if (qualityReviewPartialSaveDTO.getObsLbsFrenteVeiculoPlaca() != null && !qualityReviewPartialSaveDTO.getObsLbsFrenteVeiculoPlaca().isEmpty()) {
            editTextLBSFrenteVeiculoPlaca.setText(qualityReviewPartialSaveDTO.getObsLbsFrenteVeiculoPlaca());
        }

        // The LBS location box is filled from the getter with Gps in its name. This line is the
        // only pairing between that DTO value and the LBS box.
        if (qualityReviewPartialSaveDTO.getObsLbsLocalizacaoDispositivoGpsInstalado() != null && !qualityReviewPartialSaveDTO.getObsLbsLocalizacaoDispositivoGpsInstalado().isEmpty()) {
            editTextLBSLocalizacacaoDispositivoLbsInstalado.setText(qualityReviewPartialSaveDTO.getObsLbsLocalizacaoDispositivoGpsInstalado());
        }

        if (qualityReviewPartialSaveDTO.getObsLbsDispositivoPosicionado() != null && !qualityReviewPartialSaveDTO.getObsLbsDispositivoPosicionado().isEmpty()) {
            editTextLBSDispositivoPosicionando.setText(qualityReviewPartialSaveDTO.getObsLbsDispositivoPosicionado());
        }

        if (qualityReviewPartialSaveDTO.getObsLbsAlimentacaoNegativa() != null && !qualityReviewPartialSaveDTO.getObsLbsAlimentacaoNegativa().isEmpty()) {
            editTextLBSAlimentacaoNegativa.setText(qualityReviewPartialSaveDTO.getObsLbsAlimentacaoNegativa());
        }

        if (qualityReviewPartialSaveDTO.getObsLbsAlimentacaoPosChaveIgnicaoLigada() != null && !qualityReviewPartialSaveDTO.getObsLbsAlimentacaoPosChaveIgnicaoLigada().isEmpty()) {
            editTextLBSAlimentacaoPosChaveIgnicaoLigada.setText(qualityReviewPartialSaveDTO.getObsLbsAlimentacaoPosChaveIgnicaoLigada());
        }

        if (qualityReviewPartialSaveDTO.getObsLbsAlimentacaoPosChaveIgnicaoDesligada() != null && !qualityReviewPartialSaveDTO.getObsLbsAlimentacaoPosChaveIgnicaoDesligada().isEmpty()) {
            editTextLBSAlimentacaoPosChaveIgnicaoDesligada.setText(qualityReviewPartialSaveDTO.getObsLbsAlimentacaoPosChaveIgnicaoDesligada());
        }

        if (qualityReviewPartialSaveDTO.getObsLbsFotoProblema() != null && !qualityReviewPartialSaveDTO.getObsLbsFotoProblema().isEmpty()) {
            editTextLBSFotoProblema.setText(qualityReviewPartialSaveDTO.getObsLbsFotoProblema());
        }

        if (qualityReviewPartialSaveDTO.getObsLbsFoto1() != null && !qualityReviewPartialSaveDTO.getObsLbsFoto1().isEmpty()) {
            editTextLBSFoto1.setText(qualityReviewPartialSaveDTO.getObsLbsFoto1());
        }

        if (qualityReviewPartialSaveDTO.getObsLbsFoto2() != null && !qualityReviewPartialSaveDTO.getObsLbsFoto2().isEmpty()) {
            editTextLBSFoto2.setText(qualityReviewPartialSaveDTO.getObsLbsFoto2());
        }

        if (qualityReviewPartialSaveDTO.getObsLbsFoto3() != null && !qualityReviewPartialSaveDTO.getObsLbsFoto3().isEmpty()) {
            editTextLBSFoto3.setText(qualityReviewPartialSaveDTO.getObsLbsFoto3());
        }

        if (qualityReviewPartialSaveDTO.getObsLbsFoto4() != null && !qualityReviewPartialSaveDTO.getObsLbsFoto4().isEmpty()) {
            editTextLBSFoto4.setText(qualityReviewPartialSaveDTO.getObsLbsFoto4());
        }

        if (qualityReviewPartialSaveDTO.getObsLbsFoto5() != null && !qualityReviewPartialSaveDTO.getObsLbsFoto5().isEmpty()) {
            editTextLBSFoto5.setText(qualityReviewPartialSaveDTO.getObsLbsFoto5());
        }

        // ================================  Campos RF  ============================================================

        if (qualityReviewPartialSaveDTO.getObsRfFrenteVeiculoPlaca() != null && !qualityReviewPartialSaveDTO.getObsRfFrenteVeiculoPlaca().isEmpty()) {
            editTextRFFrenteVeiculoPlaca.setText(qualityReviewPartialSaveDTO.getObsRfFrenteVeiculoPlaca());
        }

        // Likewise, the RF location box reads the getter with Gps in its name.
        if (qualityReviewPartialSaveDTO.getObsRfLocalizacaoDispositivoGpsInstalado() != null && !qualityReviewPartialSaveDTO.getObsRfLocalizacaoDispositivoGpsInstalado().isEmpty()) {
            editTextRFLocalizacacaoDispositivoInstalado.setText(qualityReviewPartialSaveDTO.getObsRfLocalizacaoDispositivoGpsInstalado());
        }

        if (qualityReviewPartialSaveDTO.getObsRfDispositivoPosicionado() != null && !qualityReviewPartialSaveDTO.getObsRfDispositivoPosicionado().isEmpty()) {
            editTextRFDispositivoPosicionando.setText(qualityReviewPartialSaveDTO.getObsRfDispositivoPosicionado());
        }

        if (qualityReviewPartialSaveDTO.getObsRfFotoPosicaoAntena() != null && !qualityReviewPartialSaveDTO.getObsRfFotoPosicaoAntena().isEmpty()) {
            editTextRFPosicionamentoAntena.setText(qualityReviewPartialSaveDTO.getObsRfFotoPosicaoAntena());
        }

        if (qualityReviewPartialSaveDTO.getObsRfFoto1() != null && !qualityReviewPartialSaveDTO.getObsRfFoto1().isEmpty()) {
            editTextRFFoto1.setText(qualityReviewPartialSaveDTO.getObsRfFoto1());
        }

        if (qualityReviewPartialSaveDTO.getObsRfFoto2() != null && !qualityReviewPartialSaveDTO.getObsRfFoto2().isEmpty()) {
            editTextRFFoto2.setText(qualityReviewPartialSaveDTO.getObsRfFoto2());
        }

        if (qualityReviewPartialSaveDTO.getObsRfFoto3() != null && !qualityReviewPartialSaveDTO.getObsRfFoto3().isEmpty()) {
            editTextRFFoto3.setText(qualityReviewPartialSaveDTO.getObsRfFoto3());
        }

        if (qualityReviewPartialSaveDTO.getObsRfFoto4() != null && !qualityReviewPartialSaveDTO.getObsRfFoto4().isEmpty()) {
            editTextRFFoto4.setText(qualityReviewPartialSaveDTO.getObsRfFoto4());
        }

        if (qualityReviewPartialSaveDTO.getObsRfFoto5() != null && !qualityReviewPartialSaveDTO.getObsRfFoto5().isEmpty()) {
            editTextRFFoto5.setText(qualityReviewPartialSaveDTO.getObsRfFoto5());
        }

        // ================================  Part serial  ============================================================

        if (qualityReviewPartialSaveDTO.getEquipmentAnalyzed() != null && !qualityReviewPartialSaveDTO.getEquipmentAnalyzed().isEmpty()) {
            // The equipment fields keep the same rule: null or empty stored text leaves the box
            // untouched.
            editTxtEquipmentAnalyzed.setText(qualityReviewPartialSaveDTO.getEquipmentAnalyzed());
        }

        if (qualityReviewPartialSaveDTO.getEquipmentSerial() != null && !qualityReviewPartialSaveDTO.getEquipmentSerial().isEmpty()) {
            editTxtEquipmentSerial.setText(qualityReviewPartialSaveDTO.getEquipmentSerial());
        }

        if (qualityReviewPartialSaveDTO.getEquipmentLedStatus() != null && !qualityReviewPartialSaveDTO.getEquipmentLedStatus().isEmpty()) {
            editTxtEquipmentLedStatus.setText(qualityReviewPartialSaveDTO.getEquipmentLedStatus());
        }

    }


    /**
     * Fills the quality-review screen from the launch extras. It binds every view and wires every
     * list and button. extras must be non-null: only the Gson parse is inside the try, so every
     * later extras.get... call would throw on null. After this runs, an empty order number means
     * offline mode, which shows the manual OS entry and hides the finish button.
     */
    private void inicioTela(Bundle extras) {

        // Only the JSON parse of "servicevo" is guarded. If it fails, the error is printed and
        // sent to Crashlytics, serviceVORest keeps whatever value it held, and setup continues. A
        // missing "servicevo" key gives a null string, and Gson returns null for that rather than
        // throwing.
        try {
            String serviceVOJson = extras.getString("servicevo");
            Gson gson = new Gson();
            serviceVORest = gson.fromJson(serviceVOJson, ServiceOrderVO.class);
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // A missing key yields Bundle defaults: 0 for getLong and getInt, and null for getString.
        // So an absent vehicle year reads as 0, not as an error.
        requisitionNumber = extras.getLong("serviceid");
        numberOS = extras.getString("numberOS");
        sReserva = extras.getString("reservecode");
        sItem = extras.getString("item");
        sDescricao = extras.getString("description");
        sWareHouse = extras.getString("warehouse");
        sServiceStatus = extras.getString("servicestatus");
        sScheduleDateTime = extras.getString("scheduledatetime");
        sOwnerName = extras.getString("vehicleowner");
        sOwnerDoc = extras.getString("ownerdoc");
        sVehiclePlate = extras.getString("vehicleplate");
        sVehicleVin = extras.getString("vehiclevinnu");
        sVehicleBrand = extras.getString("vehiclebrand");
        sVehicleModel = extras.getString("vehiclemodel");
        sVehicleColor = extras.getString("vehiclecolor");
        sVehicleYear = extras.getInt("vehicleyear");
        sMaterial = extras.getString("material");
        sItemsGprNoShow = extras.getString("gprNoShowList");
        os = extras.getString("OS");
        sLocAlt = extras.getString("localt");
        sLocReserved = extras.getString("locreserved");

        textNumberOS = findViewById(R.id.txt_quality_review_number_os);
        // This is the same extra already stored in numberOS, so the label and the offline-mode
        // test always see the same value.
        textNumberOS.setText(extras.getString("numberOS"));

        textVehiclePlate = findViewById(R.id.txt_quality_review_plate);
        textVehiclePlate.setText(extras.getString("vehicleplate"));

        textReviewDate = findViewById(R.id.txt_quality_review_date);
        textReviewDate.setText(extras.getString("scheduledatetime"));

        textProprietary = findViewById(R.id.txt_quality_review_proprietary);
        textProprietary.setText(extras.getString("vehicleowner"));

        editTxtEquipmentAnalyzed = findViewById(R.id.edit_txt_quality_review_equipment_analyzed);

        editTxtEquipmentSerial = findViewById(R.id.edit_txt_quality_review_equipment_serial);

        editTxtEquipmentLedStatus  = findViewById(R.id.edit_txt_quality_review_equipment_ledstatus);

        editTxtOsOffline = findViewById(R.id.edit_txt_os_offline);
        editTxtPlateOffline = findViewById(R.id.edit_txt_plate_offline);
        editTxtProblemRelatedServiceProvided = findViewById(R.id.edit_txt_problem_related_service_provided);

        editTxtProblemSolved = findViewById(R.id.edit_txt_problem_solved);

        editTxtProblemGeneratedCost = findViewById(R.id.edit_txt_problem_generated_cost);

        editTxtInstallationsTracker = findViewById(R.id.edit_txt_installations_tracker);

        editTxtInstallationsRf = findViewById(R.id.edit_txt_installations_rf);

        editTxtResponsibleName = findViewById(R.id.edit_txt_responsible_name);

        editTxtLocalService = findViewById(R.id.edit_txt_local_service);


        //Gps
        editTextGPSFrenteVeiculoPlaca = findViewById(R.id.edit_text_gps_frente_veiculo_placa);
        editTextGPSLocalizacacaoDispositivoGgpsInstalado = findViewById(R.id.edit_text_gps_localizacacao_dispositivo_gps_instalado);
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

        //LBS
        editTextLBSFrenteVeiculoPlaca = findViewById(R.id.edit_text_lbs_frente_veiculo_placa);
        editTextLBSLocalizacacaoDispositivoLbsInstalado = findViewById(R.id.edit_text_lbs_localizacacao_dispositivo_lbs_instalado);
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

        //RF
        editTextRFFrenteVeiculoPlaca = findViewById(R.id.edit_text_rf_frente_veiculo_placa);
        editTextRFLocalizacacaoDispositivoInstalado  = findViewById(R.id.edit_text_rf_localizacacao_dispositivo_instalado);
        editTextRFDispositivoPosicionando = findViewById(R.id.edit_text_rf_dispositivo_posicionando);
        editTextRFPosicionamentoAntena = findViewById(R.id.edit_text_rf_posicionamento_antena);
        editTextRFFoto1 = findViewById(R.id.edit_text_rf_foto1);
        editTextRFFoto2 = findViewById(R.id.edit_text_rf_foto2);
        editTextRFFoto3 = findViewById(R.id.edit_text_rf_foto3);
        editTextRFFoto4 = findViewById(R.id.edit_text_rf_foto4);
        editTextRFFoto5 = findViewById(R.id.edit_text_rf_foto5);

        linearLayoutProblemRelatedServiceProvided = findViewById(R.id.linear_layout_problem_related_service_provided);
        linearLayoutProblemSolved = findViewById(R.id.linear_layout_problem_solved);
        linearLayoutProblemGeneratedCost = findViewById(R.id.linear_layout_problem_generated_cost);
        linearLayoutInstallationsTracker = findViewById(R.id.linear_layout_installations_tracker);
        linearLayoutInstallationsRf = findViewById(R.id.linear_layout_installations_rf);

        linearLayoutTypeEquipamentGps = findViewById(R.id.linear_layout_type_equipament_gps);
        linearLayoutTypeEquipamentLbs = findViewById(R.id.linear_layout_type_equipament_lbs);
        linearLayoutTypeEquipamentRf = findViewById(R.id.linear_layout_type_equipament_rf);

        linearLayoutPhotosVariousGps = findViewById(R.id.linear_layout_photos_various_gps);
        linearLayoutPhotosVariousLbs = findViewById(R.id.linear_layout_photos_various_lbs);
        linearLayoutPhotosVariousRf = findViewById(R.id.linear_layout_photos_various_rf);

        linearLayoutOsOffline = findViewById(R.id.linear_layout_os_offline);
        linearLayoutDataOs = findViewById(R.id.linear_layout_data_os);
        linearLayoutDataRevisiondate = findViewById(R.id.linear_layout_data_revisiondate);
        linearLayoutDataPlate = findViewById(R.id.linear_layout_data_plate);
        linearLayoutDataProprietary= findViewById(R.id.linear_layout_data_proprietary);

        // This branch decides between offline and online mode. With no order number, the manual
        // OS/plate entry row is shown and the OS, review date, plate and owner rows are hidden.
        // With a number, the reverse is true. The same test at the finish button must stay in step
        // with this one.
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
            editTxtPlateOffline.setText(vehiclePlate);
        }

        // The stored value is the row index, not the label: 0 = Procedente, 1 = Improcedente, 2 =
        // Inconclusiva. Reordering or inserting labels changes the meaning of every saved
        // typeReclamation.
        listViewSelectTypeProblem = findViewById(R.id.list_view_type_problem);
        ArrayAdapter<String> adapterSelectTypeProblem = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_checked,
                new String[]{"Procedente", "Improcedente", "Inconclusiva"});
        listViewSelectTypeProblem.setAdapter(adapterSelectTypeProblem);
        listViewSelectTypeProblem.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // All selection lists share this single-choice mode and red selector, so the last row
        // tapped stays highlighted as the answer.
        listViewSelectTypeProblem.setSelector(android.R.color.holo_red_light);
        listViewSelectTypeProblem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // typeReclamation keeps its initial value until a row is tapped. It then holds the
                // index of the last row tapped.
                typeReclamation = position;
            }
        });

        // typeRevisionQuality is the row index 0–6, in the order of this array. For example,
        // "Funilaria" is stored as 3 and "Revisão do Comando" as 6.
        listViewSelectTypeRevision = findViewById(R.id.list_view_type_revisiona);
        ArrayAdapter<String> adapterSelectTypeRevision = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_checked,
                new String[]{"Equipamento Solto", "Parte Elétrica",  "Mecânica", "Funilaria", "Tapeçaria", "Revisão Auditoria Qualidade", "Revisão do Comando"});
        listViewSelectTypeRevision.setAdapter(adapterSelectTypeRevision);
        listViewSelectTypeRevision.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewSelectTypeRevision.setSelector(android.R.color.holo_red_light);
        listViewSelectTypeRevision.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeRevisionQuality = position;
            }
        });

        // Every Sim/Não list in this screen maps Sim to 0 and Não to 1.
        listViewSelectProblemRelatedServiceProvided = findViewById(R.id.list_view_select_problem_related_service_provided);
        ArrayAdapter<String> adapterSelectProblemRelatedServiceProvided = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_checked,
                new String[]{"Sim", "Não"});
        listViewSelectProblemRelatedServiceProvided.setAdapter(adapterSelectProblemRelatedServiceProvided);
        listViewSelectProblemRelatedServiceProvided.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewSelectProblemRelatedServiceProvided.setSelector(android.R.color.holo_red_light);
        listViewSelectProblemRelatedServiceProvided.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any answer, Sim or Não, reveals the detail row, and nothing here hides it again.
                // Unlike the cost and installation lists, the answer does not control this row's
                // visibility.
                problemRelatedServiceProvided = position;
                linearLayoutProblemRelatedServiceProvided.setVisibility(View.VISIBLE);
            }
        });

        listViewSelectProblemSolved = findViewById(R.id.list_view_select_problem_solved);
        ArrayAdapter<String> adapterSelectProblemSolved = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_checked,
                new String[]{"Sim", "Não"});
        listViewSelectProblemSolved.setAdapter(adapterSelectProblemSolved);
        listViewSelectProblemSolved.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewSelectProblemSolved.setSelector(android.R.color.holo_red_light);
        listViewSelectProblemSolved.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Like the previous list, any answer reveals the detail row permanently for this
                // screen.
                problemSolved = position;
                linearLayoutProblemSolved.setVisibility(View.VISIBLE);
            }
        });


        listViewSelectProblemGeneratedCost = findViewById(R.id.list_view_select_problem_generated_cost);
        ArrayAdapter<String> adapterSelectProblemGeneratedCost = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_checked,
                new String[]{"Sim", "Não"});
        listViewSelectProblemGeneratedCost.setAdapter(adapterSelectProblemGeneratedCost);
        listViewSelectProblemGeneratedCost.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewSelectProblemGeneratedCost.setSelector(android.R.color.holo_red_light);
        listViewSelectProblemGeneratedCost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                problemGeneratedCost = position;
                // The cost detail row is shown only for Sim (0) and hidden for Não (1).
                if(position ==0) {
                    linearLayoutProblemGeneratedCost.setVisibility(View.VISIBLE);
                } else {
                    linearLayoutProblemGeneratedCost.setVisibility(View.GONE);
                }
            }
        });


        listViewSelectInstallationsTracker = findViewById(R.id.list_view_select_installations_tracker);
        ArrayAdapter<String> adapterSelectInstallationsTracker = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_checked,
                new String[]{"Sim", "Não"});
        listViewSelectInstallationsTracker.setAdapter(adapterSelectInstallationsTracker);
        listViewSelectInstallationsTracker.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewSelectInstallationsTracker.setSelector(android.R.color.holo_red_light);
        listViewSelectInstallationsTracker.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                installationsTracker = position;
                // This is the inverse of the cost list: the tracker installation detail row
                // appears only for Não (1).
                if(position ==1) {
                    linearLayoutInstallationsTracker.setVisibility(View.VISIBLE);
                } else {
                    linearLayoutInstallationsTracker.setVisibility(View.GONE);
                }
            }
        });

        listViewSelectInstallationsRF= findViewById(R.id.list_view_select_installations_rf);
        ArrayAdapter<String> adapterSelectInstallationsRF = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_checked,
                new String[]{"Sim", "Não"});
        listViewSelectInstallationsRF.setAdapter(adapterSelectInstallationsRF);
        listViewSelectInstallationsRF.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewSelectInstallationsRF.setSelector(android.R.color.holo_red_light);
        listViewSelectInstallationsRF.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                installationsRF = position;
                // As with the tracker list, the RF installation detail row appears only for Não
                // (1).
                if(position ==1) {
                    linearLayoutInstallationsRf.setVisibility(View.VISIBLE);
                } else {
                    linearLayoutInstallationsRf.setVisibility(View.GONE);
                }
            }
        });

        // typeProduct is 0 = GPS, 1 = LBS, 2 = RF. After any tap, exactly one equipment section is
        // visible. Any index other than 0 or 1 falls to the RF branch, so a fourth label added to
        // this array would also show the RF section. Until the first tap, section visibility is
        // whatever the layout sets.
        listViewSelectTypeProduct = findViewById(R.id.list_view_type_equipament);
        ArrayAdapter<String> adapterTypeProduct = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_checked,
                new String[]{"GPS", "LBS", "RF"});
        listViewSelectTypeProduct.setAdapter(adapterTypeProduct);
        listViewSelectTypeProduct.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewSelectTypeProduct.setSelector(android.R.color.holo_red_light);
        listViewSelectTypeProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeProduct = position;
                if(position == 0) {
                    linearLayoutTypeEquipamentGps.setVisibility(View.VISIBLE);
                    linearLayoutTypeEquipamentLbs.setVisibility(View.GONE);
                    linearLayoutTypeEquipamentRf.setVisibility(View.GONE);
                } else if (position == 1) {
                    linearLayoutTypeEquipamentLbs.setVisibility(View.VISIBLE);
                    linearLayoutTypeEquipamentGps.setVisibility(View.GONE);
                    linearLayoutTypeEquipamentRf.setVisibility(View.GONE);
                } else {
                    linearLayoutTypeEquipamentRf.setVisibility(View.VISIBLE);
                    linearLayoutTypeEquipamentLbs.setVisibility(View.GONE);
                    linearLayoutTypeEquipamentGps.setVisibility(View.GONE);
                }
            }
        });
        listViewAddPhotosLbs = findViewById(R.id.list_view_add_photos_lbs);
        ArrayAdapter<String> adapterAddPhotosLbs = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_checked,
                new String[]{"Sim", "Não"});
        listViewAddPhotosLbs.setAdapter(adapterAddPhotosLbs);
        listViewAddPhotosLbs.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewAddPhotosLbs.setSelector(android.R.color.holo_red_light);
        listViewAddPhotosLbs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                addPhotosLbs = position;
                // Extra LBS photos are shown only for Sim (0).
                if(position == 0) {
                    linearLayoutPhotosVariousLbs.setVisibility(View.VISIBLE);
                } else {
                    linearLayoutPhotosVariousLbs.setVisibility(View.GONE);
                }
            }
        });

        listViewAddPhotosRf = findViewById(R.id.list_view_add_photos_rf);
        ArrayAdapter<String> adapterAddPhotosRf = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_checked,
                new String[]{"Sim", "Não"});
        listViewAddPhotosRf.setAdapter(adapterAddPhotosRf);
        listViewAddPhotosRf.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewAddPhotosRf.setSelector(android.R.color.holo_red_light);
        listViewAddPhotosRf.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                addPhotosRF = position;
                // Extra RF photos are shown only for Sim (0).
                if(position == 0) {
                    linearLayoutPhotosVariousRf.setVisibility(View.VISIBLE);
                } else {
                    linearLayoutPhotosVariousRf.setVisibility(View.GONE);
                }
            }
        });

        listViewAddPhotosGps = findViewById(R.id.list_view_add_photos_gps);
        ArrayAdapter<String> adapterAddPhotosGps = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_checked,
                new String[]{"Sim", "Não"});
        listViewAddPhotosGps.setAdapter(adapterAddPhotosGps);
        listViewAddPhotosGps.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewAddPhotosGps.setSelector(android.R.color.holo_red_light);
        listViewAddPhotosGps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                addPhotosGps = position;
                // Extra GPS photos are shown only for Sim (0).
                if(position == 0) {
                    linearLayoutPhotosVariousGps.setVisibility(View.VISIBLE);
                } else {
                    linearLayoutPhotosVariousGps.setVisibility(View.GONE);
                }
            }
        });

        // Every capture button passes a request number that is distinct across all 34 photo slots.
        // GPS uses 1–13 (13 slots), LBS uses 14–25 (12 slots, with no positive-supply photo) and
        // RF uses 26–34 (9 slots). A new slot needs a number outside 1–34. The path returned by
        // takePicture replaces the slot's path field.
        final ImageButton imgBtnGPSFrenteVeiculoPlaca = findViewById(R.id.img_btn_gps_frente_veiculo_placa);
        imgBtnGPSFrenteVeiculoPlaca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSFrenteVeiculoPlaca =
                        takePicture(REQUEST_IMAGE_CAPTURE_GPSFrenteVeiculoPlaca,
                                currentPhotoPathGPSFrenteVeiculoPlaca);
            }
        });

        // The viewer is handed the bitmap field as it stands when the button is tapped, not when
        // the listener is created. Before that slot's bitmap has been stored, the value passed is
        // null.
        imgBtnShowGPSFrenteVeiculoPlaca = findViewById(R.id.img_btn_show_gps_frente_veiculo_placa);
        imgBtnShowGPSFrenteVeiculoPlaca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFrenteVeiculoPlaca);
            }
        });

        final ImageButton imgBtnGPSLocalizacacaoDispositivoGgpsInstalado = findViewById(R.id.img_btn_gps_localizacacao_dispositivo_gps_instalado);
        imgBtnGPSLocalizacacaoDispositivoGgpsInstalado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado =
                        takePicture(REQUEST_IMAGE_CAPTURE_GPSLocalizacacaoDispositivoGgpsInstalado,
                                currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado);
            }
        });

        imgBtnShowGPSLocalizacacaoDispositivoGgpsInstalado = findViewById(R.id.img_btn_show_gps_localizacacao_dispositivo_gps_instalado);
        imgBtnShowGPSLocalizacacaoDispositivoGgpsInstalado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSLocalizacacaoDispositivoGgpsInstalado);
            }
        });

        final ImageButton imgBtnGPSDispositivoPosicionando = findViewById(R.id.img_btn_gps_dispositivo_posicionando);
        imgBtnGPSDispositivoPosicionando.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSDispositivoPosicionando =
                        takePicture(REQUEST_IMAGE_CAPTURE_GPSDispositivoPosicionando,
                                currentPhotoPathGPSDispositivoPosicionando);
            }
        });

        imgBtnShowGPSDispositivoPosicionando = findViewById(R.id.img_btn_show_gps_dispositivo_posicionando);
        imgBtnShowGPSDispositivoPosicionando.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSDispositivoPosicionando);
            }
        });

        final ImageButton imgBtnGPSAlimentacaoPositiva = findViewById(R.id.img_btn_gps_alimentacao_positiva);
        imgBtnGPSAlimentacaoPositiva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSAlimentacaoPositiva =
                        takePicture(REQUEST_IMAGE_CAPTURE_GPSAlimentacaoPositiva,
                                currentPhotoPathGPSAlimentacaoPositiva);
            }
        });

        imgBtnShowGPSAlimentacaoPositiva = findViewById(R.id.img_btn_show_gps_alimentacao_positiva);
        imgBtnShowGPSAlimentacaoPositiva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSAlimentacaoPositiva);
            }
        });

        final ImageButton imgBtnGPSAlimentacaoNegativa = findViewById(R.id.img_btn_gps_alimentacao_negativa);
        imgBtnGPSAlimentacaoNegativa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSAlimentacaoNegativa =
                        takePicture(REQUEST_IMAGE_CAPTURE_GPSAlimentacaoNegativa,
                                currentPhotoPathGPSAlimentacaoNegativa);
            }
        });

        imgBtnShowGPSAlimentacaoNegativa = findViewById(R.id.img_btn_show_gps_alimentacao_negativa);
        imgBtnShowGPSAlimentacaoNegativa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSAlimentacaoNegativa);
            }
        });

        final ImageButton imgBtnGPSAlimentacaoPosChaveIgnicaoLigada = findViewById(R.id.img_btn_gps_alimentacao_pos_chave_ignicao_ligada);
        imgBtnGPSAlimentacaoPosChaveIgnicaoLigada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada =
                        takePicture(REQUEST_IMAGE_CAPTURE_GPSAlimentacaoPosChaveIgnicaoLigada,
                                currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
            }
        });

        imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada = findViewById(R.id.img_btn_show_gps_alimentacao_pos_chave_ignicao_ligada);
        imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSAlimentacaoPosChaveIgnicaoLigada);
            }
        });

        final ImageButton imgBtnGPSAlimentacaoPosChaveIgnicaoDesligada = findViewById(R.id.img_btn_gps_alimentacao_pos_chave_ignicao_desligada);
        imgBtnGPSAlimentacaoPosChaveIgnicaoDesligada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada =
                        takePicture(REQUEST_IMAGE_CAPTURE_GPSAlimentacaoPosChaveIgnicaoDesligada,
                                currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
            }
        });

        imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada = findViewById(R.id.img_btn_show_gps_alimentacao_pos_chave_ignicao_desligada);
        imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSAlimentacaoPosChaveIgnicaoDesligada);
            }
        });

        final ImageButton imgBtnGPSFotoProblema = findViewById(R.id.img_btn_gps_foto_problema);
        imgBtnGPSFotoProblema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSFotoProblema =
                        takePicture(REQUEST_IMAGE_CAPTURE_GPSFotoProblema,
                                currentPhotoPathGPSFotoProblema);
            }
        });

        imgBtnShowGPSFotoProblema = findViewById(R.id.img_btn_show_gps_foto_problema);
        imgBtnShowGPSFotoProblema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFotoProblema);
            }
        });

        final ImageButton imgBtnGPSFoto1 = findViewById(R.id.img_btn_gps_foto1);
        imgBtnGPSFoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSFoto1 =
                        takePicture(REQUEST_IMAGE_CAPTURE_GPSFoto1,
                                currentPhotoPathGPSFoto1);
            }
        });

        imgBtnShowGPSFoto1 = findViewById(R.id.img_btn_show_gps_foto1);
        imgBtnShowGPSFoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFoto1);
            }
        });

        final ImageButton imgBtnGPSFoto2 = findViewById(R.id.img_btn_gps_foto2);
        imgBtnGPSFoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSFoto2 =
                        takePicture(REQUEST_IMAGE_CAPTURE_GPSFoto2,
                                currentPhotoPathGPSFoto2);
            }
        });

        imgBtnShowGPSFoto2 = findViewById(R.id.img_btn_show_gps_foto2);
        imgBtnShowGPSFoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFoto2);
            }
        });

        final ImageButton imgBtnGPSFoto3 = findViewById(R.id.img_btn_gps_foto3);
        imgBtnGPSFoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSFoto3 =
                        takePicture(REQUEST_IMAGE_CAPTURE_GPSFoto3,
                                currentPhotoPathGPSFoto3);
            }
        });

        imgBtnShowGPSFoto3 = findViewById(R.id.img_btn_show_gps_foto3);
        imgBtnShowGPSFoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFoto3);
            }
        });

        final ImageButton imgBtnGPSFoto4 = findViewById(R.id.img_btn_gps_foto4);
        imgBtnGPSFoto4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSFoto4 =
                        takePicture(REQUEST_IMAGE_CAPTURE_GPSFoto4,
                                currentPhotoPathGPSFoto4);
            }
        });

        imgBtnShowGPSFoto4 = findViewById(R.id.img_btn_show_gps_foto4);
        imgBtnShowGPSFoto4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFoto4);
            }
        });

        final ImageButton imgBtnGPSFoto5 = findViewById(R.id.img_btn_gps_foto5);
        imgBtnGPSFoto5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSFoto5 =
                        takePicture(REQUEST_IMAGE_CAPTURE_GPSFoto5,
                                currentPhotoPathGPSFoto5);
            }
        });

        imgBtnShowGPSFoto5 = findViewById(R.id.img_btn_show_gps_foto5);
        imgBtnShowGPSFoto5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFoto5);
            }
        });


        // LBS
        final ImageButton imgBtnLBSFrenteVeiculoPlaca = findViewById(R.id.img_btn_lbs_frente_veiculo_placa);
        imgBtnLBSFrenteVeiculoPlaca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LBS capture numbers start at 14, right after GPS's 13. They continue without
                // gaps.
                currentPhotoPathLBSFrenteVeiculoPlaca =
                        takePicture(REQUEST_IMAGE_CAPTURE_LBSFrenteVeiculoPlaca,
                                currentPhotoPathLBSFrenteVeiculoPlaca);
            }
        });

        imgBtnShowLBSFrenteVeiculoPlaca = findViewById(R.id.img_btn_show_lbs_frente_veiculo_placa);
        imgBtnShowLBSFrenteVeiculoPlaca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFrenteVeiculoPlaca);
            }
        });

        final ImageButton imgBtnLBSLocalizacacaoDispositivoLbsInstalado = findViewById(R.id.img_btn_lbs_localizacacao_dispositivo_lbs_instalado);
        imgBtnLBSLocalizacacaoDispositivoLbsInstalado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado =
                        takePicture(REQUEST_IMAGE_CAPTURE_LBSLocalizacacaoDispositivoLbsInstalado,
                                currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado);
            }
        });

        imgBtnShowLBSLocalizacacaoDispositivoLbsInstalado = findViewById(R.id.img_btn_show_lbs_localizacacao_dispositivo_lbs_instalado);
        imgBtnShowLBSLocalizacacaoDispositivoLbsInstalado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSLocalizacacaoDispositivoLbsInstalado);
            }
        });

        final ImageButton imgBtnLBSDispositivoPosicionando = findViewById(R.id.img_btn_lbs_dispositivo_posicionando);
        imgBtnLBSDispositivoPosicionando.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSDispositivoPosicionando =
                        takePicture(REQUEST_IMAGE_CAPTURE_LBSDispositivoPosicionando,
                                currentPhotoPathLBSDispositivoPosicionando);
            }
        });

        imgBtnShowLBSDispositivoPosicionando = findViewById(R.id.img_btn_show_lbs_dispositivo_posicionando);
        imgBtnShowLBSDispositivoPosicionando.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSDispositivoPosicionando);
            }
        });

        final ImageButton imgBtnLBSAlimentacaoNegativa = findViewById(R.id.img_btn_lbs_alimentacao_negativa);
        imgBtnLBSAlimentacaoNegativa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSAlimentacaoNegativa =
                        takePicture(REQUEST_IMAGE_CAPTURE_LBSAlimentacaoNegativa,
                                currentPhotoPathLBSAlimentacaoNegativa);
            }
        });

        imgBtnShowLBSAlimentacaoNegativa = findViewById(R.id.img_btn_show_lbs_alimentacao_negativa);
        imgBtnShowLBSAlimentacaoNegativa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSAlimentacaoNegativa);
            }
        });

        final ImageButton imgBtnLBSAlimentacaoPosChaveIgnicaoLigada = findViewById(R.id.img_btn_lbs_alimentacao_pos_chave_ignicao_ligada);
        imgBtnLBSAlimentacaoPosChaveIgnicaoLigada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada =
                        takePicture(REQUEST_IMAGE_CAPTURE_LBSAlimentacaoPosChaveIgnicaoLigada,
                                currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
            }
        });

        imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada = findViewById(R.id.img_btn_show_lbs_alimentacao_pos_chave_ignicao_ligada);
        imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSAlimentacaoPosChaveIgnicaoLigada);
            }
        });

        final ImageButton imgBtnLBSAlimentacaoPosChaveIgnicaoDesligada = findViewById(R.id.img_btn_lbs_alimentacao_pos_chave_ignicao_desligada);
        imgBtnLBSAlimentacaoPosChaveIgnicaoDesligada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada =
                        takePicture(REQUEST_IMAGE_CAPTURE_LBSAlimentacaoPosChaveIgnicaoDesligada,
                                currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
            }
        });

        imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada = findViewById(R.id.img_btn_show_lbs_alimentacao_pos_chave_ignicao_desligada);
        imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSAlimentacaoPosChaveIgnicaoDesligada);
            }
        });

        final ImageButton imgBtnLBSFotoProblema = findViewById(R.id.img_btn_lbs_foto_problema);
        imgBtnLBSFotoProblema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSFotoProblema =
                        takePicture(REQUEST_IMAGE_CAPTURE_LBSFotoProblema,
                                currentPhotoPathLBSFotoProblema);
            }
        });

        imgBtnShowLBSFotoProblema = findViewById(R.id.img_btn_show_lbs_foto_problema);
        imgBtnShowLBSFotoProblema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFotoProblema);
            }
        });

        final ImageButton imgBtnLBSFoto1 = findViewById(R.id.img_btn_lbs_foto1);
        imgBtnLBSFoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSFoto1 =
                        takePicture(REQUEST_IMAGE_CAPTURE_LBSFoto1,
                                currentPhotoPathLBSFoto1);
            }
        });

        imgBtnShowLBSFoto1 = findViewById(R.id.img_btn_show_lbs_foto1);
        imgBtnShowLBSFoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFoto1);
            }
        });

        final ImageButton imgBtnLBSFoto2 = findViewById(R.id.img_btn_lbs_foto2);
        imgBtnLBSFoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSFoto2 =
                        takePicture(REQUEST_IMAGE_CAPTURE_LBSFoto2,
                                currentPhotoPathLBSFoto2);
            }
        });

        imgBtnShowLBSFoto2 = findViewById(R.id.img_btn_show_lbs_foto2);
        imgBtnShowLBSFoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFoto2);
            }
        });

        final ImageButton imgBtnLBSFoto3 = findViewById(R.id.img_btn_lbs_foto3);
        imgBtnLBSFoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSFoto3 =
                        takePicture(REQUEST_IMAGE_CAPTURE_LBSFoto3,
                                currentPhotoPathLBSFoto3);
            }
        });

        imgBtnShowLBSFoto3 = findViewById(R.id.img_btn_show_lbs_foto3);
        imgBtnShowLBSFoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFoto3);
            }
        });

        final ImageButton imgBtnLBSFoto4 = findViewById(R.id.img_btn_lbs_foto4);
        imgBtnLBSFoto4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSFoto4 =
                        takePicture(REQUEST_IMAGE_CAPTURE_LBSFoto4,
                                currentPhotoPathLBSFoto4);
            }
        });

        imgBtnShowLBSFoto4 = findViewById(R.id.img_btn_show_lbs_foto4);
        imgBtnShowLBSFoto4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFoto4);
            }
        });

        final ImageButton imgBtnLBSFoto5 = findViewById(R.id.img_btn_lbs_foto5);
        imgBtnLBSFoto5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSFoto5 =
                        takePicture(REQUEST_IMAGE_CAPTURE_LBSFoto5,
                                currentPhotoPathLBSFoto5);
            }
        });

        imgBtnShowLBSFoto5 = findViewById(R.id.img_btn_show_lbs_foto5);
        imgBtnShowLBSFoto5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFoto5);
            }
        });


        // RF
        final ImageButton imgBtnRFFrenteVeiculoPlaca = findViewById(R.id.img_btn_rf_frente_veiculo_placa);
        imgBtnRFFrenteVeiculoPlaca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RF capture numbers start at 26, right after LBS's 25, and end at 34.
                currentPhotoPathRFFrenteVeiculoPlaca =
                        takePicture(REQUEST_IMAGE_CAPTURE_RFFrenteVeiculoPlaca,
                                currentPhotoPathRFFrenteVeiculoPlaca);
            }
        });

        imgBtnShowRFFrenteVeiculoPlaca = findViewById(R.id.img_btn_show_rf_frente_veiculo_placa);
        imgBtnShowRFFrenteVeiculoPlaca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapRFFrenteVeiculoPlaca);
            }
        });

        final ImageButton imgBtnRFLocalizacacaoDispositivoInstalado = findViewById(R.id.img_btn_rf_localizacacao_dispositivo_instalado);
        imgBtnRFLocalizacacaoDispositivoInstalado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathRFLocalizacacaoDispositivoInstalado =
                        takePicture(REQUEST_IMAGE_CAPTURE_RFLocalizacacaoDispositivoInstalado,
                                currentPhotoPathRFLocalizacacaoDispositivoInstalado);
            }
        });

        imgBtnShowRFLocalizacacaoDispositivoInstalado = findViewById(R.id.img_btn_show_rf_localizacacao_dispositivo_instalado);
        imgBtnShowRFLocalizacacaoDispositivoInstalado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapRFLocalizacacaoDispositivoInstalado);
            }
        });

        final ImageButton imgBtnRFDispositivoPosicionando = findViewById(R.id.img_btn_rf_dispositivo_posicionando);
        imgBtnRFDispositivoPosicionando.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathRFDispositivoPosicionando =
                        takePicture(REQUEST_IMAGE_CAPTURE_RFDispositivoPosicionando,
                                currentPhotoPathRFDispositivoPosicionando);
            }
        });

        imgBtnShowRFDispositivoPosicionando = findViewById(R.id.img_btn_show_rf_dispositivo_posicionando);
        imgBtnShowRFDispositivoPosicionando.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapRFDispositivoPosicionando);
            }
        });

        final ImageButton imgBtnRFPosicionamentoAntena = findViewById(R.id.img_btn_rf_posicionamento_antena);
        imgBtnRFPosicionamentoAntena.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathRFPosicionamentoAntena =
                        takePicture(REQUEST_IMAGE_CAPTURE_RFPosicionamentoAntena,
                                currentPhotoPathRFPosicionamentoAntena);
            }
        });

        imgBtnShowRFPosicionamentoAntena = findViewById(R.id.img_btn_show_rf_posicionamento_antena);
        imgBtnShowRFPosicionamentoAntena.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapRFPosicionamentoAntena);
            }
        });

        final ImageButton imgBtnRFFoto1 = findViewById(R.id.img_btn_rf_foto1);
        imgBtnRFFoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathRFFoto1 =
                        takePicture(REQUEST_IMAGE_CAPTURE_RFFoto1,
                                currentPhotoPathRFFoto1);
            }
        });

        imgBtnShowRFFoto1 = findViewById(R.id.img_btn_show_rf_foto1);
        imgBtnShowRFFoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapRFFoto1);
            }
        });

        final ImageButton imgBtnRFFoto2 = findViewById(R.id.img_btn_rf_foto2);
        imgBtnRFFoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathRFFoto2 =
                        takePicture(REQUEST_IMAGE_CAPTURE_RFFoto2,
                                currentPhotoPathRFFoto2);
            }
        });

        imgBtnShowRFFoto2 = findViewById(R.id.img_btn_show_rf_foto2);
        imgBtnShowRFFoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapRFFoto2);
            }
        });

        final ImageButton imgBtnRFFoto3 = findViewById(R.id.img_btn_rf_foto3);
        imgBtnRFFoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathRFFoto3 =
                        takePicture(REQUEST_IMAGE_CAPTURE_RFFoto3,
                                currentPhotoPathRFFoto3);
            }
        });

        imgBtnShowRFFoto3 = findViewById(R.id.img_btn_show_rf_foto3);
        imgBtnShowRFFoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapRFFoto3);
            }
        });

        final ImageButton imgBtnRFFoto4 = findViewById(R.id.img_btn_rf_foto4);
        imgBtnRFFoto4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathRFFoto4 =
                        takePicture(REQUEST_IMAGE_CAPTURE_RFFoto4,
                                currentPhotoPathRFFoto4);
            }
        });

        imgBtnShowRFFoto4 = findViewById(R.id.img_btn_show_rf_foto4);
        imgBtnShowRFFoto4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapRFFoto4);
            }
        });

        final ImageButton imgBtnRFFoto5 = findViewById(R.id.img_btn_rf_foto5);
        imgBtnRFFoto5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathRFFoto5 =
                        takePicture(REQUEST_IMAGE_CAPTURE_RFFoto5,
                                currentPhotoPathRFFoto5);
            }
        });

        imgBtnShowRFFoto5 = findViewById(R.id.img_btn_show_rf_foto5);
        imgBtnShowRFFoto5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapRFFoto5);
            }
        });

        floatingActionButtonFinish = findViewById(R.id.fab_menu_item_finalizar);
        // In offline mode the finish button is hidden and never gets a listener. The "não feito"
        // button is looked up, wired and made visible only when an order number exists. Saving
        // stays available in both modes.
        if(StringUtil.isEmpty(numberOS)) {
            floatingActionButtonFinish.setVisibility(View.GONE);
        } else {
            floatingActionButtonFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    finishQualityReview();
                }
            });
            // floatingActionButtonNaoFeito is assigned only in this branch. In offline mode this
            // method leaves it unset.
            floatingActionButtonNaoFeito = findViewById(R.id.fab_menu_item_nao_feito);
            floatingActionButtonNaoFeito.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    buildNaoExecutadoDialog();
                }
            });
            floatingActionButtonNaoFeito.setVisibility(View.VISIBLE);

        }

        floatingActionButtonSalvar = findViewById(R.id.fab_menu_item_salvar);
        // Saving is wired in both modes, so it is the only action button that works offline.
        floatingActionButtonSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                saveQualityReview();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The draft is saved before super.onBackPressed() because the default back handling
        // finishes the activity. Saving first means the current field values are captured before
        // the screen starts closing.
        saveDraftQualityReview();
        super.onBackPressed();
    }

    /**
     * Copies the form state into the Bundle so the screen can be rebuilt after the activity is
     * recreated. Three kinds of values are stored: plain fields, photo file paths, and the current
     * text of each input. Each Bundle key is a plain string. Putting a second value under a key
     * that is already used replaces the first value.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // The super call stores the framework's own view-hierarchy state. The keys added below sit
        // next to that state and do not replace it.
        super.onSaveInstanceState(savedInstanceState);

        // Photo paths are stored even when null, and a null value comes back as null from
        // getString. The GPS paths use the same key as their field name, except the one below.
        savedInstanceState.putString("currentPhotoPathGPSFrenteVeiculoPlaca", currentPhotoPathGPSFrenteVeiculoPlaca);
        // The key drops "Ggps" from the field name, so it does not match the field. Code that
        // reads this value back must use this exact key string and not the field name.
        savedInstanceState.putString("currentPhotoPathGPSLocalizacacaoDispositivoInstalado", currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado);
        savedInstanceState.putString("currentPhotoPathGPSDispositivoPosicionando", currentPhotoPathGPSDispositivoPosicionando);
        savedInstanceState.putString("currentPhotoPathGPSAlimentacaoPositiva", currentPhotoPathGPSAlimentacaoPositiva);
        savedInstanceState.putString("currentPhotoPathGPSAlimentacaoNegativa", currentPhotoPathGPSAlimentacaoNegativa);
        savedInstanceState.putString("currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada", currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
        savedInstanceState.putString("currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada", currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
        savedInstanceState.putString("currentPhotoPathGPSFotoProblema", currentPhotoPathGPSFotoProblema);
        savedInstanceState.putString("currentPhotoPathGPSFoto1", currentPhotoPathGPSFoto1);
        savedInstanceState.putString("currentPhotoPathGPSFoto2", currentPhotoPathGPSFoto2);
        savedInstanceState.putString("currentPhotoPathGPSFoto3", currentPhotoPathGPSFoto3);
        savedInstanceState.putString("currentPhotoPathGPSFoto4", currentPhotoPathGPSFoto4);
        savedInstanceState.putString("currentPhotoPathGPSFoto5", currentPhotoPathGPSFoto5);

        savedInstanceState.putString("currentPhotoPathLBSFrenteVeiculoPlaca", currentPhotoPathLBSFrenteVeiculoPlaca);
        // This key also differs from its field: it reads "Localizacao" and has no "Lbs" segment.
        // Any restore lookup has to use the key as written here.
        savedInstanceState.putString("currentPhotoPathLBSLocalizacaoDispositivoInstalado", currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado);
        savedInstanceState.putString("currentPhotoPathLBSDispositivoPosicionando", currentPhotoPathLBSDispositivoPosicionando);
        savedInstanceState.putString("currentPhotoPathLBSAlimentacaoNegativa", currentPhotoPathLBSAlimentacaoNegativa);
        savedInstanceState.putString("currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada", currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
        savedInstanceState.putString("currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada", currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
        savedInstanceState.putString("currentPhotoPathLBSFotoProblema", currentPhotoPathLBSFotoProblema);
        savedInstanceState.putString("currentPhotoPathLBSFoto1", currentPhotoPathLBSFoto1);
        savedInstanceState.putString("currentPhotoPathLBSFoto2", currentPhotoPathLBSFoto2);
        savedInstanceState.putString("currentPhotoPathLBSFoto3", currentPhotoPathLBSFoto3);
        savedInstanceState.putString("currentPhotoPathLBSFoto4", currentPhotoPathLBSFoto4);
        savedInstanceState.putString("currentPhotoPathLBSFoto5", currentPhotoPathLBSFoto5);

        // The RF photo paths use keys equal to their field names.
        savedInstanceState.putString("currentPhotoPathRFFrenteVeiculoPlaca", currentPhotoPathRFFrenteVeiculoPlaca);
        savedInstanceState.putString("currentPhotoPathRFLocalizacacaoDispositivoInstalado", currentPhotoPathRFLocalizacacaoDispositivoInstalado);
        savedInstanceState.putString("currentPhotoPathRFDispositivoPosicionando", currentPhotoPathRFDispositivoPosicionando);
        savedInstanceState.putString("currentPhotoPathRFPosicionamentoAntena", currentPhotoPathRFPosicionamentoAntena);
        savedInstanceState.putString("currentPhotoPathRFFoto1", currentPhotoPathRFFoto1);
        savedInstanceState.putString("currentPhotoPathRFFoto2", currentPhotoPathRFFoto2);
        savedInstanceState.putString("currentPhotoPathRFFoto3", currentPhotoPathRFFoto3);
        savedInstanceState.putString("currentPhotoPathRFFoto4", currentPhotoPathRFFoto4);
        savedInstanceState.putString("currentPhotoPathRFFoto5", currentPhotoPathRFFoto5);


        // These plain values are stored unconditionally. An int or long key that was never written
        // reads back as 0 when the default getter is used, so 0 cannot tell "unset" apart from a
        // stored zero.
        savedInstanceState.putString("numberOS", numberOS);
        savedInstanceState.putString("revisionDate", revisionDate);
        savedInstanceState.putString("vehiclePlate", vehiclePlate);
        savedInstanceState.putString("vehicleChassi", vehicleChassi);
        savedInstanceState.putString("vehicleManuFacturer", vehicleManuFacturer);
        savedInstanceState.putString("vehicleModel", vehicleModel);
        savedInstanceState.putString("storage", storage);
        savedInstanceState.putString("proprietaryName", proprietaryName);
        savedInstanceState.putInt("typeProduct", typeProduct);
        savedInstanceState.putInt("typeReclamation", typeReclamation);
        savedInstanceState.putInt("typeRevisionQuality", typeRevisionQuality);
        savedInstanceState.putInt("problemRelatedServiceProvided", problemRelatedServiceProvided);
        savedInstanceState.putInt("problemSolved", problemSolved);
        savedInstanceState.putInt("problemGeneratedCost", problemGeneratedCost);
        savedInstanceState.putInt("installationsTracker", installationsTracker);
        savedInstanceState.putInt("installationsRF", installationsRF);
        savedInstanceState.putInt("addPhotosGps", addPhotosGps);
        savedInstanceState.putInt("addPhotosLbs", addPhotosLbs);
        savedInstanceState.putInt("addPhotosRF", addPhotosRF);

        // A Bundle cannot hold these objects directly, so they go in as Gson JSON strings.
        // Restoring means parsing the string with Gson back into the same class. Fields Gson does
        // not serialize do not survive the round trip.
        savedInstanceState.putString("user", gson.toJson(user));

        savedInstanceState.putString("serviceVORest", gson.toJson(serviceVORest));

        savedInstanceState.putString("numberOS", numberOS);

        savedInstanceState.putString("sReserva", sReserva);
        savedInstanceState.putString("sItem", sItem);
        savedInstanceState.putString("sDescricao", sDescricao);
        savedInstanceState.putString("sWareHouse", sWareHouse);
        savedInstanceState.putString("sServiceStatus", sServiceStatus);
        savedInstanceState.putString("sScheduleDateTime", sScheduleDateTime);
        savedInstanceState.putString("sOwnerName", sOwnerName);
        savedInstanceState.putString("sOwnerDoc", sOwnerDoc);
        savedInstanceState.putString("sVehiclePlate", sVehiclePlate);
        savedInstanceState.putString("sVehicleVin", sVehicleVin);
        savedInstanceState.putString("sVehicleBrand", sVehicleBrand);
        savedInstanceState.putString("sVehicleModel", sVehicleModel);
        savedInstanceState.putString("sVehicleColor", sVehicleColor);
        savedInstanceState.putString("sMaterial", sMaterial);
        savedInstanceState.putString("sItemsGprNoShow", sItemsGprNoShow);
        savedInstanceState.putString("os", os);
        savedInstanceState.putString("sLocAlt", sLocAlt);
        savedInstanceState.putString("sLocReserved", sLocReserved);
        // requisitionNumber is stored as a long. Reading it with getInt gives 0 rather than the
        // value, so the restore side must use getLong.
        savedInstanceState.putLong("requisitionNumber", requisitionNumber);

        // sVehicleYear is stored with putInt despite its "s" prefix. Reading it back with
        // getString gives null, because a Bundle getter returns its default when the stored type
        // differs.
        savedInstanceState.putInt("sVehicleYear", sVehicleYear);

        if (editTxtOsOffline != null && !editTxtOsOffline.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTxtOsOffline", editTxtOsOffline.getText().toString());
        }

        // An input's text is stored only when its view is bound and the text is not empty. A
        // missing key therefore means either "blank" or "view not bound", and code that reads it
        // back must treat both as empty text. The null check keeps an unbound view from throwing
        // here.
        if (editTxtPlateOffline != null && !editTxtPlateOffline.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTxtPlateOffline", editTxtPlateOffline.getText().toString());
        }

        if (textNumberOS != null && !textNumberOS.getText().toString().isEmpty()) {
            savedInstanceState.putString("textNumberOS", textNumberOS.getText().toString());
        }

        if (textVehiclePlate != null && !textVehiclePlate.getText().toString().isEmpty()) {
            savedInstanceState.putString("textVehiclePlate", textVehiclePlate.getText().toString());
        }

        if (textReviewDate != null && !textReviewDate.getText().toString().isEmpty()) {
            savedInstanceState.putString("textReviewDate", textReviewDate.getText().toString());
        }

        if (textProprietary != null && !textProprietary.getText().toString().isEmpty()) {
            savedInstanceState.putString("textProprietary", textProprietary.getText().toString());
        }

        // The typed text is stored apart from the problem* ints written above. Restoring one does
        // not restore the other.
        if (editTxtProblemRelatedServiceProvided != null && !editTxtProblemRelatedServiceProvided.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTxtProblemRelatedServiceProvided", editTxtProblemRelatedServiceProvided.getText().toString());
        }

        if (editTxtProblemSolved != null && !editTxtProblemSolved.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTxtProblemSolved", editTxtProblemSolved.getText().toString());
        }

        if (editTxtProblemGeneratedCost != null && !editTxtProblemGeneratedCost.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTxtProblemGeneratedCost", editTxtProblemGeneratedCost.getText().toString());
        }

        // Only the text is stored. The installationsTracker and installationsRF values written
        // earlier are separate keys and do not replace this one.
        if (editTxtInstallationsTracker != null && !editTxtInstallationsTracker.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTxtInstallationsTracker", editTxtInstallationsTracker.getText().toString());
        }

        if (editTxtInstallationsRf != null && !editTxtInstallationsRf.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTxtInstallationsRf", editTxtInstallationsRf.getText().toString());
        }

        if (editTxtResponsibleName != null && !editTxtResponsibleName.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTxtResponsibleName", editTxtResponsibleName.getText().toString());
        }

        if (editTxtLocalService != null && !editTxtLocalService.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTxtLocalService", editTxtLocalService.getText().toString());
        }

        // GPS inputs follow the same rule: stored only when bound and non-empty, under the field
        // name as key.
        if (editTextGPSFrenteVeiculoPlaca != null && !editTextGPSFrenteVeiculoPlaca.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextGPSFrenteVeiculoPlaca", editTextGPSFrenteVeiculoPlaca.getText().toString());
        }

        if (editTextGPSLocalizacacaoDispositivoGgpsInstalado != null && !editTextGPSLocalizacacaoDispositivoGgpsInstalado.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextGPSLocalizacacaoDispositivoGgpsInstalado", editTextGPSLocalizacacaoDispositivoGgpsInstalado.getText().toString());
        }

        if (editTextGPSDispositivoPosicionando != null && !editTextGPSDispositivoPosicionando.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextGPSDispositivoPosicionando", editTextGPSDispositivoPosicionando.getText().toString());
        }

        if (editTextGPSAlimentacaoPositiva != null && !editTextGPSAlimentacaoPositiva.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextGPSAlimentacaoPositiva", editTextGPSAlimentacaoPositiva.getText().toString());
        }

        if (editTextGPSAlimentacaoNegativa != null && !editTextGPSAlimentacaoNegativa.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextGPSAlimentacaoNegativa", editTextGPSAlimentacaoNegativa.getText().toString());
        }

        if (editTextGPSAlimentacaoPosChaveIgnicaoLigada != null && !editTextGPSAlimentacaoPosChaveIgnicaoLigada.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextGPSAlimentacaoPosChaveIgnicaoLigada", editTextGPSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
        }

        if (editTextGPSAlimentacaoPosChaveIgnicaoDesligada != null && !editTextGPSAlimentacaoPosChaveIgnicaoDesligada.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextGPSAlimentacaoPosChaveIgnicaoDesligada", editTextGPSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
        }

        if (editTextGPSFotoProblema != null && !editTextGPSFotoProblema.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextGPSFotoProblema", editTextGPSFotoProblema.getText().toString());
        }

        if (editTextGPSFoto1 != null && !editTextGPSFoto1.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextGPSFoto1", editTextGPSFoto1.getText().toString());
        }

        if (editTextGPSFoto2 != null && !editTextGPSFoto2.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextGPSFoto2", editTextGPSFoto2.getText().toString());
        }

        if (editTextGPSFoto3 != null && !editTextGPSFoto3.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextGPSFoto3", editTextGPSFoto3.getText().toString());
        }

        if (editTextGPSFoto4 != null && !editTextGPSFoto4.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextGPSFoto4", editTextGPSFoto4.getText().toString());
        }

        if (editTextGPSFoto5 != null && !editTextGPSFoto5.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextGPSFoto5", editTextGPSFoto5.getText().toString());
        }

        // LBS inputs follow the same rule. No positive-supply entry is saved because the group has
        // none.
        if (editTextLBSFrenteVeiculoPlaca != null && !editTextLBSFrenteVeiculoPlaca.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextLBSFrenteVeiculoPlaca", editTextLBSFrenteVeiculoPlaca.getText().toString());
        }

        if (editTextLBSLocalizacacaoDispositivoLbsInstalado != null && !editTextLBSLocalizacacaoDispositivoLbsInstalado.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextLBSLocalizacacaoDispositivoLbsInstalado", editTextLBSLocalizacacaoDispositivoLbsInstalado.getText().toString());
        }

        if (editTextLBSDispositivoPosicionando != null && !editTextLBSDispositivoPosicionando.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextLBSDispositivoPosicionando", editTextLBSDispositivoPosicionando.getText().toString());
        }

        if (editTextLBSAlimentacaoNegativa != null && !editTextLBSAlimentacaoNegativa.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextLBSAlimentacaoNegativa", editTextLBSAlimentacaoNegativa.getText().toString());
        }

        if (editTextLBSAlimentacaoPosChaveIgnicaoLigada != null && !editTextLBSAlimentacaoPosChaveIgnicaoLigada.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextLBSAlimentacaoPosChaveIgnicaoLigada", editTextLBSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
        }

        if (editTextLBSAlimentacaoPosChaveIgnicaoDesligada != null && !editTextLBSAlimentacaoPosChaveIgnicaoDesligada.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextLBSAlimentacaoPosChaveIgnicaoDesligada", editTextLBSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
        }

        if (editTextLBSFotoProblema != null && !editTextLBSFotoProblema.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextLBSFotoProblema", editTextLBSFotoProblema.getText().toString());
        }

        if (editTextLBSFoto1 != null && !editTextLBSFoto1.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextLBSFoto1", editTextLBSFoto1.getText().toString());
        }

        if (editTextLBSFoto2 != null && !editTextLBSFoto2.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextLBSFoto2", editTextLBSFoto2.getText().toString());
        }

        if (editTextLBSFoto3 != null && !editTextLBSFoto3.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextLBSFoto3", editTextLBSFoto3.getText().toString());
        }

        if (editTextLBSFoto4 != null && !editTextLBSFoto4.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextLBSFoto4", editTextLBSFoto4.getText().toString());
        }

        if (editTextLBSFoto5 != null && !editTextLBSFoto5.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextLBSFoto5", editTextLBSFoto5.getText().toString());
        }

        // RF inputs follow the same rule.
        if (editTextRFFrenteVeiculoPlaca != null && !editTextRFFrenteVeiculoPlaca.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextRFFrenteVeiculoPlaca", editTextRFFrenteVeiculoPlaca.getText().toString());
        }

        if (editTextRFLocalizacacaoDispositivoInstalado != null && !editTextRFLocalizacacaoDispositivoInstalado.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextRFLocalizacacaoDispositivoInstalado", editTextRFLocalizacacaoDispositivoInstalado.getText().toString());
        }

        if (editTextRFDispositivoPosicionando != null && !editTextRFDispositivoPosicionando.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextRFDispositivoPosicionando", editTextRFDispositivoPosicionando.getText().toString());
        }

        if (editTextRFPosicionamentoAntena != null && !editTextRFPosicionamentoAntena.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextRFPosicionamentoAntena", editTextRFPosicionamentoAntena.getText().toString());
        }

        if (editTextRFFoto1 != null && !editTextRFFoto1.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextRFFoto1", editTextRFFoto1.getText().toString());
        }

        if (editTextRFFoto2 != null && !editTextRFFoto2.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextRFFoto2", editTextRFFoto2.getText().toString());
        }

        if (editTextRFFoto3 != null && !editTextRFFoto3.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextRFFoto3", editTextRFFoto3.getText().toString());
        }

        if (editTextRFFoto4 != null && !editTextRFFoto4.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextRFFoto4", editTextRFFoto4.getText().toString());
        }

        if (editTextRFFoto5 != null && !editTextRFFoto5.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextRFFoto5", editTextRFFoto5.getText().toString());
        }

        // Equipment inputs follow the same rule: bound and non-empty only.
        if (editTxtEquipmentAnalyzed != null && !editTxtEquipmentAnalyzed.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTxtEquipmentAnalyzed", editTxtEquipmentAnalyzed.getText().toString());
        }

        if (editTxtEquipmentSerial != null && !editTxtEquipmentSerial.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTxtEquipmentSerial", editTxtEquipmentSerial.getText().toString());
        }

        if (editTxtEquipmentLedStatus != null && !editTxtEquipmentLedStatus.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTxtEquipmentLedStatus", editTxtEquipmentLedStatus.getText().toString());
        }

        // The no-show photo paths are stored unconditionally, including null, just like the device
        // photo paths.
        savedInstanceState.putString("currentPhotoPathNoShowFotoLocal", currentPhotoPathNoShowFotoLocal);
        savedInstanceState.putString("currentPhotoPathNoShowFotoRua", currentPhotoPathNoShowFotoRua);
        savedInstanceState.putString("currentPhotoPathNoShowFotoLocalInadequado", currentPhotoPathNoShowFotoLocalInadequado);
        savedInstanceState.putString("currentPhotoPathNoShowFotoAvariaVeicular", currentPhotoPathNoShowFotoAvariaVeicular);
        savedInstanceState.putString("currentPhotoPathNoShowPrintLigacaoCliente", currentPhotoPathNoShowPrintLigacaoCliente);
        savedInstanceState.putString("currentPhotoPathNoShowPrintContatoSuporte", currentPhotoPathNoShowPrintContatoSuporte);

        // This is a boolean key. Reading it with any other getter gives that getter's default
        // instead of the flag.
        savedInstanceState.putBoolean("isOpendedmodalNoShow", isOpendedmodalNoShow);

        savedInstanceState.putLong("idGprNoShow", idGprNoShow);

        // The no-show text inputs follow the same rule as the other inputs: a key is present only
        // for bound, non-empty fields.
        if (txtEditNoShowDesc != null && !txtEditNoShowDesc.getText().toString().isEmpty()) {
            savedInstanceState.putString("txtEditNoShowDesc", txtEditNoShowDesc.getText().toString());
        }

        if (editTextNomeContatoLocal != null && !editTextNomeContatoLocal.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextNomeContatoLocal", editTextNomeContatoLocal.getText().toString());
        }

        if (editTextObservacao != null && !editTextObservacao.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextObservacao", editTextObservacao.getText().toString());
        }

        if (editTextMotivo != null && !editTextMotivo.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextMotivo", editTextMotivo.getText().toString());
        }

        if (editTextHorarioChegada != null && !editTextHorarioChegada.getText().toString().isEmpty()) {
            savedInstanceState.putString("editTextHorarioChegada", editTextHorarioChegada.getText().toString());
        }
    }

    // Restores the photo paths, their bitmaps and the form fields saved in the Bundle.
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs first so the framework restores view state before anything else. The explicit
        // setText calls further down run afterwards, so they override whatever the framework put
        // back into those views.
        super.onRestoreInstanceState(savedInstanceState);

        // Bundle.getString returns null for a missing key, so a slot that was never photographed
        // comes back as null.
        this.currentPhotoPathGPSFrenteVeiculoPlaca = savedInstanceState.getString("currentPhotoPathGPSFrenteVeiculoPlaca");
        // A null or empty path means the slot has no photo. The bitmap stays as it was and the
        // show button is left untouched.
        if(this.currentPhotoPathGPSFrenteVeiculoPlaca != null && !this.currentPhotoPathGPSFrenteVeiculoPlaca.isEmpty()) {
            this.bitmapGPSFrenteVeiculoPlaca = getBitmap(this.currentPhotoPathGPSFrenteVeiculoPlaca);
            // The show button can still be null when restore runs. The path and bitmap are kept
            // anyway, so the photo is available even though no button is enabled.
            if(this.imgBtnShowGPSFrenteVeiculoPlaca != null) {
                this.imgBtnShowGPSFrenteVeiculoPlaca.setEnabled(true);
                // Full opacity goes together with enabling, so the button looks active as well as
                // being clickable.
                this.imgBtnShowGPSFrenteVeiculoPlaca.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado = savedInstanceState.getString("currentPhotoPathGPSLocalizacacaoDispositivoInstalado");
        if(this.currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado != null && !this.currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado.isEmpty()) {
            this.bitmapGPSLocalizacacaoDispositivoGgpsInstalado = getBitmap(this.currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado);
            if(this.imgBtnShowGPSLocalizacacaoDispositivoGgpsInstalado != null) {
                this.imgBtnShowGPSLocalizacacaoDispositivoGgpsInstalado.setEnabled(true);
                this.imgBtnShowGPSLocalizacacaoDispositivoGgpsInstalado.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathGPSDispositivoPosicionando = savedInstanceState.getString("currentPhotoPathGPSDispositivoPosicionando");
        if(this.currentPhotoPathGPSDispositivoPosicionando != null && !this.currentPhotoPathGPSDispositivoPosicionando.isEmpty()) {
            this.bitmapGPSDispositivoPosicionando = getBitmap(this.currentPhotoPathGPSDispositivoPosicionando);
            if(this.imgBtnShowGPSDispositivoPosicionando != null) {
                this.imgBtnShowGPSDispositivoPosicionando.setEnabled(true);
                this.imgBtnShowGPSDispositivoPosicionando.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathGPSAlimentacaoPositiva = savedInstanceState.getString("currentPhotoPathGPSAlimentacaoPositiva");
        if(this.currentPhotoPathGPSAlimentacaoPositiva != null && !this.currentPhotoPathGPSAlimentacaoPositiva.isEmpty()) {
            this.bitmapGPSAlimentacaoPositiva = getBitmap(this.currentPhotoPathGPSAlimentacaoPositiva);
            if(this.imgBtnShowGPSAlimentacaoPositiva != null) {
                this.imgBtnShowGPSAlimentacaoPositiva.setEnabled(true);
                this.imgBtnShowGPSAlimentacaoPositiva.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathGPSAlimentacaoNegativa = savedInstanceState.getString("currentPhotoPathGPSAlimentacaoNegativa");
        if(this.currentPhotoPathGPSAlimentacaoNegativa != null && !this.currentPhotoPathGPSAlimentacaoNegativa.isEmpty()) {
            this.bitmapGPSAlimentacaoNegativa = getBitmap(this.currentPhotoPathGPSAlimentacaoNegativa);
            if(this.imgBtnShowGPSAlimentacaoNegativa != null) {
                this.imgBtnShowGPSAlimentacaoNegativa.setEnabled(true);
                this.imgBtnShowGPSAlimentacaoNegativa.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada = savedInstanceState.getString("currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada");
        if(this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada != null && !this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada.isEmpty()) {
            this.bitmapGPSAlimentacaoPosChaveIgnicaoLigada = getBitmap(this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
            if(this.imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada != null) {
                this.imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setEnabled(true);
                this.imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada = savedInstanceState.getString("currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada");
        if(this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada != null && !this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada.isEmpty()) {
            this.bitmapGPSAlimentacaoPosChaveIgnicaoDesligada = getBitmap(this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
            if(this.imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada != null) {
                this.imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setEnabled(true);
                this.imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathGPSFotoProblema = savedInstanceState.getString("currentPhotoPathGPSFotoProblema");
        if(this.currentPhotoPathGPSFotoProblema != null && !this.currentPhotoPathGPSFotoProblema.isEmpty()) {
            this.bitmapGPSFotoProblema = getBitmap(this.currentPhotoPathGPSFotoProblema);
            if(this.imgBtnShowGPSFotoProblema != null) {
                this.imgBtnShowGPSFotoProblema.setEnabled(true);
                this.imgBtnShowGPSFotoProblema.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathGPSFoto1 = savedInstanceState.getString("currentPhotoPathGPSFoto1");
        if(this.currentPhotoPathGPSFoto1 != null && !this.currentPhotoPathGPSFoto1.isEmpty()) {
            this.bitmapGPSFoto1 = getBitmap(this.currentPhotoPathGPSFoto1);
            if(this.imgBtnShowGPSFoto1 != null) {
                this.imgBtnShowGPSFoto1.setEnabled(true);
                this.imgBtnShowGPSFoto1.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathGPSFoto2 = savedInstanceState.getString("currentPhotoPathGPSFoto2");
        if(this.currentPhotoPathGPSFoto2 != null && !this.currentPhotoPathGPSFoto2.isEmpty()) {
            this.bitmapGPSFoto2 = getBitmap(this.currentPhotoPathGPSFoto2);
            if(this.imgBtnShowGPSFoto2 != null) {
                this.imgBtnShowGPSFoto2.setEnabled(true);
                this.imgBtnShowGPSFoto2.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathGPSFoto3 = savedInstanceState.getString("currentPhotoPathGPSFoto3");
        if(this.currentPhotoPathGPSFoto3 != null && !this.currentPhotoPathGPSFoto3.isEmpty()) {
            this.bitmapGPSFoto3 = getBitmap(this.currentPhotoPathGPSFoto3);
            if(this.imgBtnShowGPSFoto3 != null) {
                this.imgBtnShowGPSFoto3.setEnabled(true);
                this.imgBtnShowGPSFoto3.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathGPSFoto4 = savedInstanceState.getString("currentPhotoPathGPSFoto4");
        if(this.currentPhotoPathGPSFoto4 != null && !this.currentPhotoPathGPSFoto4.isEmpty()) {
            this.bitmapGPSFoto4 = getBitmap(this.currentPhotoPathGPSFoto4);
            if(this.imgBtnShowGPSFoto4 != null) {
                this.imgBtnShowGPSFoto4.setEnabled(true);
                this.imgBtnShowGPSFoto4.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathGPSFoto5 = savedInstanceState.getString("currentPhotoPathGPSFoto5");
        if(this.currentPhotoPathGPSFoto5 != null && !this.currentPhotoPathGPSFoto5.isEmpty()) {
            this.bitmapGPSFoto5 = getBitmap(this.currentPhotoPathGPSFoto5);
            if(this.imgBtnShowGPSFoto5 != null) {
                this.imgBtnShowGPSFoto5.setEnabled(true);
                this.imgBtnShowGPSFoto5.setAlpha(1.0f);
            }
        }

        // The LBS group follows the same pattern as GPS. It has no path field for the positive
        // supply photo, so only the slots listed here are rebuilt.
        this.currentPhotoPathLBSFrenteVeiculoPlaca = savedInstanceState.getString("currentPhotoPathLBSFrenteVeiculoPlaca");
        if(this.currentPhotoPathLBSFrenteVeiculoPlaca != null && !this.currentPhotoPathLBSFrenteVeiculoPlaca.isEmpty()) {
            this.bitmapLBSFrenteVeiculoPlaca = getBitmap(this.currentPhotoPathLBSFrenteVeiculoPlaca);
            if(this.imgBtnShowLBSFrenteVeiculoPlaca != null) {
                this.imgBtnShowLBSFrenteVeiculoPlaca.setEnabled(true);
                this.imgBtnShowLBSFrenteVeiculoPlaca.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado = savedInstanceState.getString("currentPhotoPathLBSLocalizacaoDispositivoInstalado");
        if(this.currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado != null && !this.currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado.isEmpty()) {
            this.bitmapLBSLocalizacacaoDispositivoLbsInstalado = getBitmap(this.currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado);
            if(this.imgBtnShowLBSLocalizacacaoDispositivoLbsInstalado != null) {
                this.imgBtnShowLBSLocalizacacaoDispositivoLbsInstalado.setEnabled(true);
                this.imgBtnShowLBSLocalizacacaoDispositivoLbsInstalado.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathLBSDispositivoPosicionando = savedInstanceState.getString("currentPhotoPathLBSDispositivoPosicionando");
        if(this.currentPhotoPathLBSDispositivoPosicionando != null && !this.currentPhotoPathLBSDispositivoPosicionando.isEmpty()) {
            this.bitmapLBSDispositivoPosicionando = getBitmap(this.currentPhotoPathLBSDispositivoPosicionando);
            if(this.imgBtnShowLBSDispositivoPosicionando != null) {
                this.imgBtnShowLBSDispositivoPosicionando.setEnabled(true);
                this.imgBtnShowLBSDispositivoPosicionando.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathLBSAlimentacaoNegativa = savedInstanceState.getString("currentPhotoPathLBSAlimentacaoNegativa");
        if(this.currentPhotoPathLBSAlimentacaoNegativa != null && !this.currentPhotoPathLBSAlimentacaoNegativa.isEmpty()) {
            this.bitmapLBSAlimentacaoNegativa = getBitmap(this.currentPhotoPathLBSAlimentacaoNegativa);
            if(this.imgBtnShowLBSAlimentacaoNegativa != null) {
                this.imgBtnShowLBSAlimentacaoNegativa.setEnabled(true);
                this.imgBtnShowLBSAlimentacaoNegativa.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada = savedInstanceState.getString("currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada");
        if(this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada != null && !this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada.isEmpty()) {
            this.bitmapLBSAlimentacaoPosChaveIgnicaoLigada = getBitmap(this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
            if(this.imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada != null) {
                this.imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setEnabled(true);
                this.imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada = savedInstanceState.getString("currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada");
        if(this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada != null && !this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada.isEmpty()) {
            this.bitmapLBSAlimentacaoPosChaveIgnicaoDesligada = getBitmap(this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
            if(this.imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada != null) {
                this.imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setEnabled(true);
                this.imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathLBSFotoProblema = savedInstanceState.getString("currentPhotoPathLBSFotoProblema");
        if(this.currentPhotoPathLBSFotoProblema != null && !this.currentPhotoPathLBSFotoProblema.isEmpty()) {
            this.bitmapLBSFotoProblema = getBitmap(this.currentPhotoPathLBSFotoProblema);
            if(this.imgBtnShowLBSFotoProblema != null) {
                this.imgBtnShowLBSFotoProblema.setEnabled(true);
                this.imgBtnShowLBSFotoProblema.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathLBSFoto1 = savedInstanceState.getString("currentPhotoPathLBSFoto1");
        if(this.currentPhotoPathLBSFoto1 != null && !this.currentPhotoPathLBSFoto1.isEmpty()) {
            this.bitmapLBSFoto1 = getBitmap(this.currentPhotoPathLBSFoto1);
            if(this.imgBtnShowLBSFoto1 != null) {
                this.imgBtnShowLBSFoto1.setEnabled(true);
                this.imgBtnShowLBSFoto1.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathLBSFoto2 = savedInstanceState.getString("currentPhotoPathLBSFoto2");
        if(this.currentPhotoPathLBSFoto2 != null && !this.currentPhotoPathLBSFoto2.isEmpty()) {
            this.bitmapLBSFoto2 = getBitmap(this.currentPhotoPathLBSFoto2);
            if(this.imgBtnShowLBSFoto2 != null) {
                this.imgBtnShowLBSFoto2.setEnabled(true);
                this.imgBtnShowLBSFoto2.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathLBSFoto3 = savedInstanceState.getString("currentPhotoPathLBSFoto3");
        if(this.currentPhotoPathLBSFoto3 != null && !this.currentPhotoPathLBSFoto3.isEmpty()) {
            this.bitmapLBSFoto3 = getBitmap(this.currentPhotoPathLBSFoto3);
            if(this.imgBtnShowLBSFoto3 != null) {
                this.imgBtnShowLBSFoto3.setEnabled(true);
                this.imgBtnShowLBSFoto3.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathLBSFoto4 = savedInstanceState.getString("currentPhotoPathLBSFoto4");
        if(this.currentPhotoPathLBSFoto4 != null && !this.currentPhotoPathLBSFoto4.isEmpty()) {
            this.bitmapLBSFoto4 = getBitmap(this.currentPhotoPathLBSFoto4);
            if(this.imgBtnShowLBSFoto4 != null) {
                this.imgBtnShowLBSFoto4.setEnabled(true);
                this.imgBtnShowLBSFoto4.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathLBSFoto5 = savedInstanceState.getString("currentPhotoPathLBSFoto5");
        if(this.currentPhotoPathLBSFoto5 != null && !this.currentPhotoPathLBSFoto5.isEmpty()) {
            this.bitmapLBSFoto5 = getBitmap(this.currentPhotoPathLBSFoto5);
            if(this.imgBtnShowLBSFoto5 != null) {
                this.imgBtnShowLBSFoto5.setEnabled(true);
                this.imgBtnShowLBSFoto5.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathRFFrenteVeiculoPlaca = savedInstanceState.getString("currentPhotoPathRFFrenteVeiculoPlaca");
        if(this.currentPhotoPathRFFrenteVeiculoPlaca != null && !this.currentPhotoPathRFFrenteVeiculoPlaca.isEmpty()) {
            this.bitmapRFFrenteVeiculoPlaca = getBitmap(this.currentPhotoPathRFFrenteVeiculoPlaca);
            if(this.imgBtnShowRFFrenteVeiculoPlaca != null) {
                this.imgBtnShowRFFrenteVeiculoPlaca.setEnabled(true);
                this.imgBtnShowRFFrenteVeiculoPlaca.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathRFLocalizacacaoDispositivoInstalado = savedInstanceState.getString("currentPhotoPathRFLocalizacacaoDispositivoInstalado");
        if(this.currentPhotoPathRFLocalizacacaoDispositivoInstalado != null && !this.currentPhotoPathRFLocalizacacaoDispositivoInstalado.isEmpty()) {
            this.bitmapRFLocalizacacaoDispositivoInstalado = getBitmap(this.currentPhotoPathRFLocalizacacaoDispositivoInstalado);
            if(this.imgBtnShowRFLocalizacacaoDispositivoInstalado != null) {
                this.imgBtnShowRFLocalizacacaoDispositivoInstalado.setEnabled(true);
                this.imgBtnShowRFLocalizacacaoDispositivoInstalado.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathRFDispositivoPosicionando = savedInstanceState.getString("currentPhotoPathRFDispositivoPosicionando");
        if(this.currentPhotoPathRFDispositivoPosicionando != null && !this.currentPhotoPathRFDispositivoPosicionando.isEmpty()) {
            this.bitmapRFDispositivoPosicionando = getBitmap(this.currentPhotoPathRFDispositivoPosicionando);
            if(this.imgBtnShowRFDispositivoPosicionando != null) {
                this.imgBtnShowRFDispositivoPosicionando.setEnabled(true);
                this.imgBtnShowRFDispositivoPosicionando.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathRFPosicionamentoAntena = savedInstanceState.getString("currentPhotoPathRFPosicionamentoAntena");
        if(this.currentPhotoPathRFPosicionamentoAntena != null && !this.currentPhotoPathRFPosicionamentoAntena.isEmpty()) {
            this.bitmapRFPosicionamentoAntena = getBitmap(this.currentPhotoPathRFPosicionamentoAntena);
            if(this.imgBtnShowRFPosicionamentoAntena != null) {
                this.imgBtnShowRFPosicionamentoAntena.setEnabled(true);
                this.imgBtnShowRFPosicionamentoAntena.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathRFFoto1 = savedInstanceState.getString("currentPhotoPathRFFoto1");
        if(this.currentPhotoPathRFFoto1 != null && !this.currentPhotoPathRFFoto1.isEmpty()) {
            this.bitmapRFFoto1 = getBitmap(this.currentPhotoPathRFFoto1);
            if(this.imgBtnShowRFFoto1 != null) {
                this.imgBtnShowRFFoto1.setEnabled(true);
                this.imgBtnShowRFFoto1.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathRFFoto2 = savedInstanceState.getString("currentPhotoPathRFFoto2");
        if(this.currentPhotoPathRFFoto2 != null && !this.currentPhotoPathRFFoto2.isEmpty()) {
            this.bitmapRFFoto2 = getBitmap(this.currentPhotoPathRFFoto2);
            if(this.imgBtnShowRFFoto2 != null) {
                this.imgBtnShowRFFoto2.setEnabled(true);
                this.imgBtnShowRFFoto2.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathRFFoto3 = savedInstanceState.getString("currentPhotoPathRFFoto3");
        if(this.currentPhotoPathRFFoto3 != null && !this.currentPhotoPathRFFoto3.isEmpty()) {
            this.bitmapRFFoto3 = getBitmap(this.currentPhotoPathRFFoto3);
            if(this.imgBtnShowRFFoto3 != null) {
                this.imgBtnShowRFFoto3.setEnabled(true);
                this.imgBtnShowRFFoto3.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathRFFoto4 = savedInstanceState.getString("currentPhotoPathRFFoto4");
        if(this.currentPhotoPathRFFoto4 != null && !this.currentPhotoPathRFFoto4.isEmpty()) {
            this.bitmapRFFoto4 = getBitmap(this.currentPhotoPathRFFoto4);
            if(this.imgBtnShowRFFoto4 != null) {
                this.imgBtnShowRFFoto4.setEnabled(true);
                this.imgBtnShowRFFoto4.setAlpha(1.0f);
            }
        }

        this.currentPhotoPathRFFoto5 = savedInstanceState.getString("currentPhotoPathRFFoto5");
        if(this.currentPhotoPathRFFoto5 != null && !this.currentPhotoPathRFFoto5.isEmpty()) {
            this.bitmapRFFoto5 = getBitmap(this.currentPhotoPathRFFoto5);
            if(this.imgBtnShowRFFoto5 != null) {
                this.imgBtnShowRFFoto5.setEnabled(true);
                this.imgBtnShowRFFoto5.setAlpha(1.0f);
            }
        }

        // Plain string fields come back as null when their key is absent from the Bundle.
        numberOS =  savedInstanceState.getString("numberOS");
        revisionDate =  savedInstanceState.getString("revisionDate");
        vehiclePlate =  savedInstanceState.getString("vehiclePlate");
        vehicleChassi =  savedInstanceState.getString("vehicleChassi");
        vehicleManuFacturer =  savedInstanceState.getString("vehicleManuFacturer");
        vehicleModel =  savedInstanceState.getString("vehicleModel");

        storage = savedInstanceState.getString("storage");
        proprietaryName =  savedInstanceState.getString("proprietaryName");

        // Bundle.getInt returns 0 for a missing key, so every one of these selections falls back
        // to 0 rather than failing.
        typeProduct =  savedInstanceState.getInt("typeProduct");
        typeReclamation =  savedInstanceState.getInt("typeReclamation");
        typeRevisionQuality =  savedInstanceState.getInt("typeRevisionQuality");
        problemRelatedServiceProvided =  savedInstanceState.getInt("problemRelatedServiceProvided");
        problemSolved =  savedInstanceState.getInt("problemSolved");
        problemGeneratedCost = savedInstanceState.getInt("problemGeneratedCost");
        installationsTracker = savedInstanceState.getInt("installationsTracker");
        installationsRF = savedInstanceState.getInt("installationsRF");
        addPhotosGps = savedInstanceState.getInt("addPhotosGps");
        addPhotosLbs = savedInstanceState.getInt("addPhotosLbs");
        addPhotosRF = savedInstanceState.getInt("addPhotosRF");

        // Both objects are stored as JSON strings and parsed back with Gson. A missing key gives a
        // null string, and Gson returns null for that, so user and serviceVORest can be null after
        // restore.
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
        // Both numeric fields default to 0 when absent, the same as the selections above.
        requisitionNumber = savedInstanceState.getLong("requisitionNumber");
        sVehicleYear = savedInstanceState.getInt("sVehicleYear");

        if(this.editTxtOsOffline != null && !this.editTxtOsOffline.getText().toString().isEmpty()){
            this.editTxtOsOffline.setText(savedInstanceState.getString("editTxtOsOffline"));
        }

        if(this.editTxtPlateOffline != null && !this.editTxtPlateOffline.getText().toString().isEmpty()){
            this.editTxtPlateOffline.setText(savedInstanceState.getString("editTxtPlateOffline"));
        }

        if(this.textNumberOS != null && !this.textNumberOS.getText().toString().isEmpty()){
            this.textNumberOS.setText(savedInstanceState.getString("textNumberOS"));
        }

        if(this.textVehiclePlate != null && !this.textVehiclePlate.getText().toString().isEmpty()){
            this.textVehiclePlate.setText(savedInstanceState.getString("textVehiclePlate"));
        }

        if(this.textReviewDate != null && !this.textReviewDate.getText().toString().isEmpty()){
            this.textReviewDate.setText(savedInstanceState.getString("textReviewDate"));
        }

        if(this.textProprietary != null && !this.textProprietary.getText().toString().isEmpty()){
            this.textProprietary.setText(savedInstanceState.getString("textProprietary"));
        }

        if(this.editTxtProblemRelatedServiceProvided != null && !this.editTxtProblemRelatedServiceProvided.getText().toString().isEmpty()){
            this.editTxtProblemRelatedServiceProvided.setText(savedInstanceState.getString("editTxtProblemRelatedServiceProvided"));
        }

        if(this.editTxtProblemSolved != null && !this.editTxtProblemSolved.getText().toString().isEmpty()){
            this.editTxtProblemSolved.setText(savedInstanceState.getString("editTxtProblemSolved"));
        }

        if(this.editTxtProblemGeneratedCost != null && !this.editTxtProblemGeneratedCost.getText().toString().isEmpty()){
            this.editTxtProblemGeneratedCost.setText(savedInstanceState.getString("editTxtProblemGeneratedCost"));
        }

        if(this.editTxtInstallationsTracker != null && !this.editTxtInstallationsTracker.getText().toString().isEmpty()){
            this.editTxtInstallationsTracker.setText(savedInstanceState.getString("editTxtInstallationsTracker"));
        }

        if(this.editTxtInstallationsRf != null && !this.editTxtInstallationsRf.getText().toString().isEmpty()){
            this.editTxtInstallationsRf.setText(savedInstanceState.getString("editTxtInstallationsRf"));
        }

        if(this.editTxtResponsibleName != null && !this.editTxtResponsibleName.getText().toString().isEmpty()){
            this.editTxtResponsibleName.setText(savedInstanceState.getString("editTxtResponsibleName"));
        }

        if(this.editTxtLocalService != null && !this.editTxtLocalService.getText().toString().isEmpty()){
            this.editTxtLocalService.setText(savedInstanceState.getString("editTxtLocalService"));
        }

        if(this.editTextGPSFrenteVeiculoPlaca != null && !this.editTextGPSFrenteVeiculoPlaca.getText().toString().isEmpty()){
            this.editTextGPSFrenteVeiculoPlaca.setText(savedInstanceState.getString("editTextGPSFrenteVeiculoPlaca"));
        }

        if(this.editTextGPSLocalizacacaoDispositivoGgpsInstalado != null && !this.editTextGPSLocalizacacaoDispositivoGgpsInstalado.getText().toString().isEmpty()){
            this.editTextGPSLocalizacacaoDispositivoGgpsInstalado.setText(savedInstanceState.getString("editTextGPSLocalizacacaoDispositivoGgpsInstalado"));
        }

        if(this.editTextGPSDispositivoPosicionando != null && !this.editTextGPSDispositivoPosicionando.getText().toString().isEmpty()){
            this.editTextGPSDispositivoPosicionando.setText(savedInstanceState.getString("editTextGPSDispositivoPosicionando"));
        }

        if(this.editTextGPSAlimentacaoPositiva != null && !this.editTextGPSAlimentacaoPositiva.getText().toString().isEmpty()){
            this.editTextGPSAlimentacaoPositiva.setText(savedInstanceState.getString("editTextGPSAlimentacaoPositiva"));
        }

        if(this.editTextGPSAlimentacaoNegativa != null && !this.editTextGPSAlimentacaoNegativa.getText().toString().isEmpty()){
            this.editTextGPSAlimentacaoNegativa.setText(savedInstanceState.getString("editTextGPSAlimentacaoNegativa"));
        }

        if(this.editTextGPSAlimentacaoPosChaveIgnicaoLigada != null && !this.editTextGPSAlimentacaoPosChaveIgnicaoLigada.getText().toString().isEmpty()){
            this.editTextGPSAlimentacaoPosChaveIgnicaoLigada.setText(savedInstanceState.getString("editTextGPSAlimentacaoPosChaveIgnicaoLigada"));
        }

        if(this.editTextGPSAlimentacaoPosChaveIgnicaoDesligada != null && !this.editTextGPSAlimentacaoPosChaveIgnicaoDesligada.getText().toString().isEmpty()){
            this.editTextGPSAlimentacaoPosChaveIgnicaoDesligada.setText(savedInstanceState.getString("editTextGPSAlimentacaoPosChaveIgnicaoDesligada"));
        }

        if(this.editTextGPSFotoProblema != null && !this.editTextGPSFotoProblema.getText().toString().isEmpty()){
            this.editTextGPSFotoProblema.setText(savedInstanceState.getString("editTextGPSFotoProblema"));
        }

        if(this.editTextGPSFoto1 != null && !this.editTextGPSFoto1.getText().toString().isEmpty()){
            this.editTextGPSFoto1.setText(savedInstanceState.getString("editTextGPSFoto1"));
        }

        if(this.editTextGPSFoto2 != null && !this.editTextGPSFoto2.getText().toString().isEmpty()){
            this.editTextGPSFoto2.setText(savedInstanceState.getString("editTextGPSFoto2"));
        }

        if(this.editTextGPSFoto3 != null && !this.editTextGPSFoto3.getText().toString().isEmpty()){
            this.editTextGPSFoto3.setText(savedInstanceState.getString("editTextGPSFoto3"));
        }

        if(this.editTextGPSFoto4 != null && !this.editTextGPSFoto4.getText().toString().isEmpty()){
            this.editTextGPSFoto4.setText(savedInstanceState.getString("editTextGPSFoto4"));
        }

        if(this.editTextGPSFoto5 != null && !this.editTextGPSFoto5.getText().toString().isEmpty()){
            this.editTextGPSFoto5.setText(savedInstanceState.getString("editTextGPSFoto5"));
        }

        if(this.editTextLBSFrenteVeiculoPlaca != null && !this.editTextLBSFrenteVeiculoPlaca.getText().toString().isEmpty()){
            this.editTextLBSFrenteVeiculoPlaca.setText(savedInstanceState.getString("editTextLBSFrenteVeiculoPlaca"));
        }

        if(this.editTextLBSLocalizacacaoDispositivoLbsInstalado != null && !this.editTextLBSLocalizacacaoDispositivoLbsInstalado.getText().toString().isEmpty()){
            this.editTextLBSLocalizacacaoDispositivoLbsInstalado.setText(savedInstanceState.getString("editTextLBSLocalizacacaoDispositivoLbsInstalado"));
        }

        if(this.editTextLBSDispositivoPosicionando != null && !this.editTextLBSDispositivoPosicionando.getText().toString().isEmpty()){
            this.editTextLBSDispositivoPosicionando.setText(savedInstanceState.getString("editTextLBSDispositivoPosicionando"));
        }

        if(this.editTextLBSAlimentacaoNegativa != null && !this.editTextLBSAlimentacaoNegativa.getText().toString().isEmpty()){
            this.editTextLBSAlimentacaoNegativa.setText(savedInstanceState.getString("editTextLBSAlimentacaoNegativa"));
        }

        if(this.editTextLBSAlimentacaoPosChaveIgnicaoLigada != null && !this.editTextLBSAlimentacaoPosChaveIgnicaoLigada.getText().toString().isEmpty()){
            this.editTextLBSAlimentacaoPosChaveIgnicaoLigada.setText(savedInstanceState.getString("editTextLBSAlimentacaoPosChaveIgnicaoLigada"));
        }

        if(this.editTextLBSAlimentacaoPosChaveIgnicaoDesligada != null && !this.editTextLBSAlimentacaoPosChaveIgnicaoDesligada.getText().toString().isEmpty()){
            this.editTextLBSAlimentacaoPosChaveIgnicaoDesligada.setText(savedInstanceState.getString("editTextLBSAlimentacaoPosChaveIgnicaoDesligada"));
        }

        if(this.editTextLBSFotoProblema != null && !this.editTextLBSFotoProblema.getText().toString().isEmpty()){
            this.editTextLBSFotoProblema.setText(savedInstanceState.getString("editTextLBSFotoProblema"));
        }

        if(this.editTextLBSFoto1 != null && !this.editTextLBSFoto1.getText().toString().isEmpty()){
            this.editTextLBSFoto1.setText(savedInstanceState.getString("editTextLBSFoto1"));
        }

        if(this.editTextLBSFoto2 != null && !this.editTextLBSFoto2.getText().toString().isEmpty()){
            this.editTextLBSFoto2.setText(savedInstanceState.getString("editTextLBSFoto2"));
        }

        if(this.editTextLBSFoto3 != null && !this.editTextLBSFoto3.getText().toString().isEmpty()){
            this.editTextLBSFoto3.setText(savedInstanceState.getString("editTextLBSFoto3"));
        }

        if(this.editTextLBSFoto4 != null && !this.editTextLBSFoto4.getText().toString().isEmpty()){
            this.editTextLBSFoto4.setText(savedInstanceState.getString("editTextLBSFoto4"));
        }

        if(this.editTextLBSFoto5 != null && !this.editTextLBSFoto5.getText().toString().isEmpty()){
            this.editTextLBSFoto5.setText(savedInstanceState.getString("editTextLBSFoto5"));
        }

        if(this.editTextRFFrenteVeiculoPlaca != null && !this.editTextRFFrenteVeiculoPlaca.getText().toString().isEmpty()){
            this.editTextRFFrenteVeiculoPlaca.setText(savedInstanceState.getString("editTextRFFrenteVeiculoPlaca"));
        }

        if(this.editTextRFLocalizacacaoDispositivoInstalado != null && !this.editTextRFLocalizacacaoDispositivoInstalado.getText().toString().isEmpty()){
            this.editTextRFLocalizacacaoDispositivoInstalado.setText(savedInstanceState.getString("editTextRFLocalizacacaoDispositivoInstalado"));
        }

        if(this.editTextRFDispositivoPosicionando != null && !this.editTextRFDispositivoPosicionando.getText().toString().isEmpty()){
            this.editTextRFDispositivoPosicionando.setText(savedInstanceState.getString("editTextRFDispositivoPosicionando"));
        }

        if(this.editTextRFPosicionamentoAntena != null && !this.editTextRFPosicionamentoAntena.getText().toString().isEmpty()){
            this.editTextRFPosicionamentoAntena.setText(savedInstanceState.getString("editTextRFPosicionamentoAntena"));
        }

        if(this.editTextRFFoto1 != null && !this.editTextRFFoto1.getText().toString().isEmpty()){
            this.editTextRFFoto1.setText(savedInstanceState.getString("editTextRFFoto1"));
        }

        if(this.editTextRFFoto2 != null && !this.editTextRFFoto2.getText().toString().isEmpty()){
            this.editTextRFFoto2.setText(savedInstanceState.getString("editTextRFFoto2"));
        }

        if(this.editTextRFFoto3 != null && !this.editTextRFFoto3.getText().toString().isEmpty()){
            this.editTextRFFoto3.setText(savedInstanceState.getString("editTextRFFoto3"));
        }

        if(this.editTextRFFoto4 != null && !this.editTextRFFoto4.getText().toString().isEmpty()){
            this.editTextRFFoto4.setText(savedInstanceState.getString("editTextRFFoto4"));
        }

        if(this.editTextRFFoto5 != null && !this.editTextRFFoto5.getText().toString().isEmpty()){
            this.editTextRFFoto5.setText(savedInstanceState.getString("editTextRFFoto5"));
        }


        if(this.editTxtEquipmentAnalyzed != null && !this.editTxtEquipmentAnalyzed.getText().toString().isEmpty()){
            this.editTxtEquipmentAnalyzed.setText(savedInstanceState.getString("editTxtEquipmentAnalyzed"));
        }

        if(this.editTxtEquipmentSerial != null && !this.editTxtEquipmentSerial.getText().toString().isEmpty()){
            this.editTxtEquipmentSerial.setText(savedInstanceState.getString("editTxtEquipmentSerial"));
        }

        if(this.editTxtEquipmentLedStatus != null && !this.editTxtEquipmentLedStatus.getText().toString().isEmpty()){
            this.editTxtEquipmentLedStatus.setText(savedInstanceState.getString("editTxtEquipmentLedStatus"));
        }


        // Defaults to false, so a Bundle without this key never reopens the no-show dialog or
        // restores any of its fields.
        this.isOpendedmodalNoShow = savedInstanceState.getBoolean("isOpendedmodalNoShow", false);
        if(this.isOpendedmodalNoShow) {
            // The dialog is built before its fields are filled. The text restores below are each
            // guarded by a null check and simply skip any view that does not exist yet.
            buildNaoExecutadoDialog();

            // All six no-show paths are read even though only four of them are decoded into
            // bitmaps below.
            this.currentPhotoPathNoShowFotoLocal = savedInstanceState.getString("currentPhotoPathNoShowFotoLocal");
            this.currentPhotoPathNoShowFotoRua = savedInstanceState.getString("currentPhotoPathNoShowFotoRua");
            this.currentPhotoPathNoShowFotoLocalInadequado = savedInstanceState.getString("currentPhotoPathNoShowFotoLocalInadequado");
            this.currentPhotoPathNoShowFotoAvariaVeicular = savedInstanceState.getString("currentPhotoPathNoShowFotoAvariaVeicular");
            this.currentPhotoPathNoShowPrintLigacaoCliente = savedInstanceState.getString("currentPhotoPathNoShowPrintLigacaoCliente");
            this.currentPhotoPathNoShowPrintContatoSuporte = savedInstanceState.getString("currentPhotoPathNoShowPrintContatoSuporte");
            // Defaults to 0 when the key is absent.
            this.idGprNoShow = savedInstanceState.getLong("idGprNoShow", 0);

            // Unlike the form fields above, these are set whenever the view exists. A missing key
            // therefore writes a null string into the view.
            if(this.txtEditNoShowDesc != null) {
                this.txtEditNoShowDesc.setText(savedInstanceState.getString("txtEditNoShowDesc"));
            }

            if(this.editTextNomeContatoLocal != null) {
                this.editTextNomeContatoLocal.setText(savedInstanceState.getString("editTextNomeContatoLocal"));
            }

            if(this.editTextObservacao != null) {
                this.editTextObservacao.setText(savedInstanceState.getString("editTextObservacao"));
            }

            if(this.editTextMotivo != null) {
                this.editTextMotivo.setText(savedInstanceState.getString("editTextMotivo"));
            }

            if(this.editTextHorarioChegada != null) {
                this.editTextHorarioChegada.setText(savedInstanceState.getString("editTextHorarioChegada"));
            }

            // Each no-show photo is rebuilt in its own try block, so a failure on one photo does
            // not stop the ones after it.
            if(this.currentPhotoPathNoShowFotoLocal != null && !this.currentPhotoPathNoShowFotoLocal.isEmpty()) {
                try {
                    File file = new File(this.currentPhotoPathNoShowFotoLocal);
                    if (!file.exists()) {
                        file.createNewFile();
                    }

                    // Decodes with the shared options object held by the activity. decodeFile
                    // returns null when the file cannot be decoded, for example when it is empty.
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    // A null bitmap leaves bitmapNoShowFotoLocal unchanged and the display button
                    // as it was.
                    if (bitmap != null) {
                        int bitmapHeight = bitmap.getHeight();
                        int bitmapWidth = bitmap.getWidth();

                        // The photo is fitted so its longer side equals MAX_SIZE and the aspect
                        // ratio is kept. Smaller photos are scaled up to that size as well.
                        int width = MAX_SIZE;
                        int height = MAX_SIZE;

                        // Landscape photos pin the width. Square and portrait photos take the else
                        // branch and pin the height, so a square photo ends up MAX_SIZE by
                        // MAX_SIZE.
                        if (bitmapWidth > bitmapHeight) {
                            width = MAX_SIZE;
                            // Multiplying before dividing keeps precision in integer math, and the
                            // result is truncated. For example, a 4000x3000 photo gets a height of
                            // 3000*MAX_SIZE/4000, which is three quarters of MAX_SIZE rounded
                            // down.
                            height = (bitmapHeight * width / bitmapWidth);
                        } else {
                            // Portrait case. For example, a 3000x4000 photo gets a width of
                            // 3000*MAX_SIZE/4000, and a 1000x1000 photo gets exactly MAX_SIZE by
                            // MAX_SIZE.
                            height = MAX_SIZE;
                            width = (bitmapWidth * height / bitmapHeight);
                        }

                        // Scaling happens before rotation, so the rotation works on the smaller
                        // bitmap. The true flag selects filtered scaling.
                        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                        if (bitmap != null) {
                            ExifInterface ei = null;
                            ei = new ExifInterface(file.getAbsolutePath());
                            // BitmapFactory does not apply the EXIF orientation tag, so it is read
                            // from the same file here. A file without the tag is treated as
                            // ORIENTATION_NORMAL.
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            // Only 90, 180 and 270 degree rotations are handled. Mirrored or
                            // transposed orientations are not rotated here.
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            } else {
                                matrix.reset();
                            }

                            // Rotating by 90 or 270 swaps the final width and height, so a
                            // landscape result from the scaling step becomes portrait.
                            bitmapNoShowFotoLocal = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            // The button may not exist yet. In that case the bitmap is still
                            // stored but nothing is enabled.
                            if (btnNoShowExibirFotoLocal != null) {
                                this.btnNoShowExibirFotoLocal.setEnabled(true);
                                this.btnNoShowExibirFotoLocal.setAlpha(1.0f);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception from reading the file, decoding or reading EXIF ends up here.
                    // It is logged and reported to Crashlytics, and the photo's bitmap and button
                    // keep their previous state.
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            }

            // Street photo. Same decode, fit to MAX_SIZE and EXIF rotation steps as the local
            // photo, stored in bitmapNoShowFotoRua.
            if(this.currentPhotoPathNoShowFotoRua != null && !this.currentPhotoPathNoShowFotoRua.isEmpty()) {
                try {

                    File file = new File(this.currentPhotoPathNoShowFotoRua);
                    if (!file.exists()) {
                        file.createNewFile();
                    }

                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int bitmapHeight = bitmap.getHeight();
                        int bitmapWidth = bitmap.getWidth();

                        int width = MAX_SIZE;
                        int height = MAX_SIZE;

                        if (bitmapWidth > bitmapHeight) {
                            width = MAX_SIZE;
                            height = (bitmapHeight * width / bitmapWidth);
                        } else {
                            height = MAX_SIZE;
                            width = (bitmapWidth * height / bitmapHeight);
                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                        if (bitmap != null) {
                            ExifInterface ei = null;
                            ei = new ExifInterface(file.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            } else {
                                matrix.reset();
                            }

                            bitmapNoShowFotoRua = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            if (btnNoShowExibirFotoRua != null) {
                                this.btnNoShowExibirFotoRua.setEnabled(true);
                                this.btnNoShowExibirFotoRua.setAlpha(1.0f);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }


            // Unsuitable-location photo. Same steps, stored in bitmapNoShowFotoLocalInadequado.
            if(this.currentPhotoPathNoShowFotoLocalInadequado != null && !this.currentPhotoPathNoShowFotoLocalInadequado.isEmpty()) {
                try {
                    File file = new File(this.currentPhotoPathNoShowFotoLocalInadequado);
                    if (!file.exists()) {
                        file.createNewFile();
                    }

                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int bitmapHeight = bitmap.getHeight();
                        int bitmapWidth = bitmap.getWidth();

                        int width = MAX_SIZE;
                        int height = MAX_SIZE;

                        if (bitmapWidth > bitmapHeight) {
                            width = MAX_SIZE;
                            height = (bitmapHeight * width / bitmapWidth);
                        } else {
                            height = MAX_SIZE;
                            width = (bitmapWidth * height / bitmapHeight);
                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                        if (bitmap != null) {
                            ExifInterface ei = null;
                            ei = new ExifInterface(file.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            } else {
                                matrix.reset();
                            }

                            bitmapNoShowFotoLocalInadequado = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            if (btnNoShowExibirFotoLocalInadequado != null) {
                                this.btnNoShowExibirFotoLocalInadequado.setEnabled(true);
                                this.btnNoShowExibirFotoLocalInadequado.setAlpha(1.0f);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }


            // Vehicle damage photo. Same steps, stored in bitmapNoShowFotoAvariaVeicular and
            // enabled through btnNoShowExibirAvariaVeicular.
            if(this.currentPhotoPathNoShowFotoAvariaVeicular != null && !this.currentPhotoPathNoShowFotoAvariaVeicular.isEmpty()) {
                try {
                    File file = new File(this.currentPhotoPathNoShowFotoAvariaVeicular);
                    if (!file.exists()) {
                        file.createNewFile();
                    }

                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int bitmapHeight = bitmap.getHeight();
                        int bitmapWidth = bitmap.getWidth();

                        int width = MAX_SIZE;
                        int height = MAX_SIZE;

                        if (bitmapWidth > bitmapHeight) {
                            width = MAX_SIZE;
                            height = (bitmapHeight * width / bitmapWidth);
                        } else {
                            height = MAX_SIZE;
                            width = (bitmapWidth * height / bitmapHeight);
                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                        if (bitmap != null) {
                            ExifInterface ei = null;
                            ei = new ExifInterface(file.getAbsolutePath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            } else {
                                matrix.reset();
                            }

                            bitmapNoShowFotoAvariaVeicular = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            if (btnNoShowExibirAvariaVeicular != null) {
                                this.btnNoShowExibirAvariaVeicular.setEnabled(true);
                                this.btnNoShowExibirAvariaVeicular.setAlpha(1.0f);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            // Runs last so showItems receives the description text restored above rather than the
            // text the dialog was built with.
            if(this.txtEditNoShowDesc != null) {
                showItems(this.txtEditNoShowDesc.getText().toString().toUpperCase());
            }
        }
    }

    // Each request code (1..34) stands for one photo slot; when the camera returns RESULT_OK,
    // the saved photo is loaded, transformed with matrix and its view button is enabled.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so that FragmentActivity can deliver results for requests started from
        // fragments.
        super.onActivityResult(requestCode, resultCode, data);
        // One try covers all 40 blocks. Request codes are distinct, so at most one block runs per
        // call and a thrown exception skips no other slot. Errors such as OutOfMemoryError are not
        // Exceptions, so this catch does not receive them.
        try {
            // Each code here must equal the one passed when that slot's capture was started.
            // Changing a number on one side only routes the photo into another slot's fields. Any
            // result other than RESULT_OK, such as a cancel, leaves every slot as it was.
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPSFrenteVeiculoPlaca && resultCode == RESULT_OK) {
                // Both a null and an empty path skip the slot, so getBitmap is never called
                // without a file name.
                if (currentPhotoPathGPSFrenteVeiculoPlaca != null && !currentPhotoPathGPSFrenteVeiculoPlaca.isEmpty()) {

                    // A null return leaves the slot's bitmap and button unchanged. The button is
                    // enabled here only after a transformed bitmap has been assigned.
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathGPSFrenteVeiculoPlaca);
                    if (rotatedBitmap != null) {
                        // Copies the full source area through matrix, with filter set to true so
                        // scaling or rotation is sampled smoothly. The output size follows the
                        // transformed bounds. For example, if matrix is a 90-degree rotation, a
                        // 4000 x 3000 photo yields a 3000 x 4000 bitmap. With an identity matrix
                        // and an immutable source, Android may return the source object itself
                        // rather than a copy.
                        bitmapGPSFrenteVeiculoPlaca = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        // Enabling the button and raising its alpha together mark the slot as
                        // having a photo to show. Neither step depends on the other's order.
                        imgBtnShowGPSFrenteVeiculoPlaca.setEnabled(true);
                        imgBtnShowGPSFrenteVeiculoPlaca.setAlpha((float) 1.0);
                    }
                }
            }

            // Same steps as code 1. Every block below differs only in its code and the three
            // fields it touches.
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPSLocalizacacaoDispositivoGgpsInstalado && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado != null && !currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado);
                    if (rotatedBitmap != null) {
                        bitmapGPSLocalizacacaoDispositivoGgpsInstalado = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowGPSLocalizacacaoDispositivoGgpsInstalado.setEnabled(true);
                        imgBtnShowGPSLocalizacacaoDispositivoGgpsInstalado.setAlpha((float) 1.0);
                    }
                }
            }

            if (requestCode == REQUEST_IMAGE_CAPTURE_GPSDispositivoPosicionando && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSDispositivoPosicionando != null && !currentPhotoPathGPSDispositivoPosicionando.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathGPSDispositivoPosicionando);
                    if (rotatedBitmap != null) {
                        bitmapGPSDispositivoPosicionando = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowGPSDispositivoPosicionando.setEnabled(true);
                        imgBtnShowGPSDispositivoPosicionando.setAlpha((float) 1.0);
                    }
                }
            }
            // Code 4 (AlimentacaoPositiva) has no LBS or RF counterpart, which is why the LBS set
            // is one slot shorter than the GPS set.
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPSAlimentacaoPositiva && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSAlimentacaoPositiva != null && !currentPhotoPathGPSAlimentacaoPositiva.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathGPSAlimentacaoPositiva);
                    if (rotatedBitmap != null) {
                        bitmapGPSAlimentacaoPositiva = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowGPSAlimentacaoPositiva.setEnabled(true);
                        imgBtnShowGPSAlimentacaoPositiva.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPSAlimentacaoNegativa && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSAlimentacaoNegativa != null && !currentPhotoPathGPSAlimentacaoNegativa.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathGPSAlimentacaoNegativa);
                    if (rotatedBitmap != null) {
                        bitmapGPSAlimentacaoNegativa = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowGPSAlimentacaoNegativa.setEnabled(true);
                        imgBtnShowGPSAlimentacaoNegativa.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPSAlimentacaoPosChaveIgnicaoLigada && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada != null && !currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
                    if (rotatedBitmap != null) {
                        bitmapGPSAlimentacaoPosChaveIgnicaoLigada = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setEnabled(true);
                        imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPSAlimentacaoPosChaveIgnicaoDesligada && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada != null && !currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
                    if (rotatedBitmap != null) {
                        bitmapGPSAlimentacaoPosChaveIgnicaoDesligada = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setEnabled(true);
                        imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPSFotoProblema && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSFotoProblema != null && !currentPhotoPathGPSFotoProblema.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathGPSFotoProblema);
                    if (rotatedBitmap != null) {
                        bitmapGPSFotoProblema = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowGPSFotoProblema.setEnabled(true);
                        imgBtnShowGPSFotoProblema.setAlpha((float) 1.0);
                    }
                }
            }
            // The five numbered photos use consecutive codes in each set: GPS FotoN is 8 + N, LBS
            // FotoN is 20 + N and RF FotoN is 29 + N. For example, LBS Foto3 is 20 + 3 = 23 and RF
            // Foto5 is 29 + 5 = 34.
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPSFoto1 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSFoto1 != null && !currentPhotoPathGPSFoto1.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathGPSFoto1);
                    if (rotatedBitmap != null) {
                        bitmapGPSFoto1 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowGPSFoto1.setEnabled(true);
                        imgBtnShowGPSFoto1.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPSFoto2 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSFoto2 != null && !currentPhotoPathGPSFoto2.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathGPSFoto2);
                    if (rotatedBitmap != null) {
                        bitmapGPSFoto2 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowGPSFoto2.setEnabled(true);
                        imgBtnShowGPSFoto2.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPSFoto3 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSFoto3 != null && !currentPhotoPathGPSFoto3.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathGPSFoto3);
                    if (rotatedBitmap != null) {
                        bitmapGPSFoto3 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowGPSFoto3.setEnabled(true);
                        imgBtnShowGPSFoto3.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPSFoto4 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSFoto4 != null && !currentPhotoPathGPSFoto4.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathGPSFoto4);
                    if (rotatedBitmap != null) {
                        bitmapGPSFoto4 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowGPSFoto4.setEnabled(true);
                        imgBtnShowGPSFoto4.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_GPSFoto5 && resultCode == RESULT_OK) {
                if (currentPhotoPathGPSFoto5 != null && !currentPhotoPathGPSFoto5.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathGPSFoto5);
                    if (rotatedBitmap != null) {
                        bitmapGPSFoto5 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowGPSFoto5.setEnabled(true);
                        imgBtnShowGPSFoto5.setAlpha((float) 1.0);
                    }
                }
            }
            // Codes 14 to 25 repeat the GPS sequence in the same order, minus AlimentacaoPositiva.
            // Each LBS code is therefore its GPS counterpart plus 13 up to code 16 and plus 12
            // from code 17 on. For example, GPS FotoProblema 8 becomes LBS 8 + 12 = 20.
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBSFrenteVeiculoPlaca && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFrenteVeiculoPlaca != null && !currentPhotoPathLBSFrenteVeiculoPlaca.isEmpty()) {

                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathLBSFrenteVeiculoPlaca);
                    if (rotatedBitmap != null) {
                        bitmapLBSFrenteVeiculoPlaca = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowLBSFrenteVeiculoPlaca.setEnabled(true);
                        imgBtnShowLBSFrenteVeiculoPlaca.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBSLocalizacacaoDispositivoLbsInstalado && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado != null && !currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado);
                    if (rotatedBitmap != null) {
                        bitmapLBSLocalizacacaoDispositivoLbsInstalado = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowLBSLocalizacacaoDispositivoLbsInstalado.setEnabled(true);
                        imgBtnShowLBSLocalizacacaoDispositivoLbsInstalado.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBSDispositivoPosicionando && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSDispositivoPosicionando != null && !currentPhotoPathLBSDispositivoPosicionando.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathLBSDispositivoPosicionando);
                    if (rotatedBitmap != null) {
                        bitmapLBSDispositivoPosicionando = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowLBSDispositivoPosicionando.setEnabled(true);
                        imgBtnShowLBSDispositivoPosicionando.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBSAlimentacaoNegativa && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSAlimentacaoNegativa != null && !currentPhotoPathLBSAlimentacaoNegativa.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathLBSAlimentacaoNegativa);
                    if (rotatedBitmap != null) {
                        bitmapLBSAlimentacaoNegativa = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowLBSAlimentacaoNegativa.setEnabled(true);
                        imgBtnShowLBSAlimentacaoNegativa.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBSAlimentacaoPosChaveIgnicaoLigada && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada != null && !currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
                    if (rotatedBitmap != null) {
                        bitmapLBSAlimentacaoPosChaveIgnicaoLigada = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setEnabled(true);
                        imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBSAlimentacaoPosChaveIgnicaoDesligada && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada != null && !currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
                    if (rotatedBitmap != null) {
                        bitmapLBSAlimentacaoPosChaveIgnicaoDesligada = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setEnabled(true);
                        imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBSFotoProblema && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFotoProblema != null && !currentPhotoPathLBSFotoProblema.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathLBSFotoProblema);
                    if (rotatedBitmap != null) {
                        bitmapLBSFotoProblema = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowLBSFotoProblema.setEnabled(true);
                        imgBtnShowLBSFotoProblema.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBSFoto1 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFoto1 != null && !currentPhotoPathLBSFoto1.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathLBSFoto1);
                    if (rotatedBitmap != null) {
                        bitmapLBSFoto1 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowLBSFoto1.setEnabled(true);
                        imgBtnShowLBSFoto1.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBSFoto2 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFoto2 != null && !currentPhotoPathLBSFoto2.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathLBSFoto2);
                    if (rotatedBitmap != null) {
                        bitmapLBSFoto2 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowLBSFoto2.setEnabled(true);
                        imgBtnShowLBSFoto2.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBSFoto3 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFoto3 != null && !currentPhotoPathLBSFoto3.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathLBSFoto3);
                    if (rotatedBitmap != null) {
                        bitmapLBSFoto3 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowLBSFoto3.setEnabled(true);
                        imgBtnShowLBSFoto3.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBSFoto4 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFoto4 != null && !currentPhotoPathLBSFoto4.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathLBSFoto4);
                    if (rotatedBitmap != null) {
                        bitmapLBSFoto4 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowLBSFoto4.setEnabled(true);
                        imgBtnShowLBSFoto4.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_LBSFoto5 && resultCode == RESULT_OK) {
                if (currentPhotoPathLBSFoto5 != null && !currentPhotoPathLBSFoto5.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathLBSFoto5);
                    if (rotatedBitmap != null) {
                        bitmapLBSFoto5 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowLBSFoto5.setEnabled(true);
                        imgBtnShowLBSFoto5.setAlpha((float) 1.0);
                    }
                }
            }
            // Codes 26 to 34 are the RF set. It has the same first three slots, then
            // PosicionamentoAntena at 29, then the five numbered photos. RF has no Alimentacao or
            // FotoProblema slots.
            if (requestCode == REQUEST_IMAGE_CAPTURE_RFFrenteVeiculoPlaca && resultCode == RESULT_OK) {
                if (currentPhotoPathRFFrenteVeiculoPlaca != null && !currentPhotoPathRFFrenteVeiculoPlaca.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathRFFrenteVeiculoPlaca);
                    if (rotatedBitmap != null) {
                        bitmapRFFrenteVeiculoPlaca = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowRFFrenteVeiculoPlaca.setEnabled(true);
                        imgBtnShowRFFrenteVeiculoPlaca.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_RFLocalizacacaoDispositivoInstalado && resultCode == RESULT_OK) {
                if (currentPhotoPathRFLocalizacacaoDispositivoInstalado != null && !currentPhotoPathRFLocalizacacaoDispositivoInstalado.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathRFLocalizacacaoDispositivoInstalado);
                    if (rotatedBitmap != null) {
                        bitmapRFLocalizacacaoDispositivoInstalado = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowRFLocalizacacaoDispositivoInstalado.setEnabled(true);
                        imgBtnShowRFLocalizacacaoDispositivoInstalado.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_RFDispositivoPosicionando && resultCode == RESULT_OK) {
                if (currentPhotoPathRFDispositivoPosicionando != null && !currentPhotoPathRFDispositivoPosicionando.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathRFDispositivoPosicionando);
                    if (rotatedBitmap != null) {
                        bitmapRFDispositivoPosicionando = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowRFDispositivoPosicionando.setEnabled(true);
                        imgBtnShowRFDispositivoPosicionando.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_RFPosicionamentoAntena && resultCode == RESULT_OK) {
                if (currentPhotoPathRFPosicionamentoAntena != null && !currentPhotoPathRFPosicionamentoAntena.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathRFPosicionamentoAntena);
                    if (rotatedBitmap != null) {
                        bitmapRFPosicionamentoAntena = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowRFPosicionamentoAntena.setEnabled(true);
                        imgBtnShowRFPosicionamentoAntena.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_RFFoto1 && resultCode == RESULT_OK) {
                if (currentPhotoPathRFFoto1 != null && !currentPhotoPathRFFoto1.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathRFFoto1);
                    if (rotatedBitmap != null) {
                        bitmapRFFoto1 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowRFFoto1.setEnabled(true);
                        imgBtnShowRFFoto1.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_RFFoto2 && resultCode == RESULT_OK) {
                if (currentPhotoPathRFFoto2 != null && !currentPhotoPathRFFoto2.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathRFFoto2);
                    if (rotatedBitmap != null) {
                        bitmapRFFoto2 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowRFFoto2.setEnabled(true);
                        imgBtnShowRFFoto2.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_RFFoto3 && resultCode == RESULT_OK) {
                if (currentPhotoPathRFFoto3 != null && !currentPhotoPathRFFoto3.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathRFFoto3);
                    if (rotatedBitmap != null) {
                        bitmapRFFoto3 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowRFFoto3.setEnabled(true);
                        imgBtnShowRFFoto3.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_RFFoto4 && resultCode == RESULT_OK) {
                if (currentPhotoPathRFFoto4 != null && !currentPhotoPathRFFoto4.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathRFFoto4);
                    if (rotatedBitmap != null) {
                        bitmapRFFoto4 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowRFFoto4.setEnabled(true);
                        imgBtnShowRFFoto4.setAlpha((float) 1.0);
                    }
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_RFFoto5 && resultCode == RESULT_OK) {
                if (currentPhotoPathRFFoto5 != null && !currentPhotoPathRFFoto5.isEmpty()) {
                    Bitmap rotatedBitmap = getBitmap(currentPhotoPathRFFoto5);
                    if (rotatedBitmap != null) {
                        bitmapRFFoto5 = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                        imgBtnShowRFFoto5.setEnabled(true);
                        imgBtnShowRFFoto5.setAlpha((float) 1.0);
                    }
                }
            }

            // The photos (35-38) and prints (39, 40) of the "não feito" dialog.
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL && resultCode == RESULT_OK && currentPhotoPathNoShowFotoLocal != null && !currentPhotoPathNoShowFotoLocal.isEmpty()) {
                bitmapNoShowFotoLocal = getBitmap(currentPhotoPathNoShowFotoLocal);
                if (bitmapNoShowFotoLocal != null) {
                    btnNoShowExibirFotoLocal.setEnabled(true);
                    btnNoShowExibirFotoLocal.setAlpha(1.0f);
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_RUA && resultCode == RESULT_OK && currentPhotoPathNoShowFotoRua != null && !currentPhotoPathNoShowFotoRua.isEmpty()) {
                bitmapNoShowFotoRua = getBitmap(currentPhotoPathNoShowFotoRua);
                if (bitmapNoShowFotoRua != null) {
                    btnNoShowExibirFotoRua.setEnabled(true);
                    btnNoShowExibirFotoRua.setAlpha(1.0f);
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL_INADEQUADO && resultCode == RESULT_OK && currentPhotoPathNoShowFotoLocalInadequado != null && !currentPhotoPathNoShowFotoLocalInadequado.isEmpty()) {
                bitmapNoShowFotoLocalInadequado = getBitmap(currentPhotoPathNoShowFotoLocalInadequado);
                if (bitmapNoShowFotoLocalInadequado != null) {
                    btnNoShowExibirFotoLocalInadequado.setEnabled(true);
                    btnNoShowExibirFotoLocalInadequado.setAlpha(1.0f);
                }
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_AVARIA_VEICULAR && resultCode == RESULT_OK && currentPhotoPathNoShowFotoAvariaVeicular != null && !currentPhotoPathNoShowFotoAvariaVeicular.isEmpty()) {
                bitmapNoShowFotoAvariaVeicular = getBitmap(currentPhotoPathNoShowFotoAvariaVeicular);
                if (bitmapNoShowFotoAvariaVeicular != null) {
                    btnNoShowExibirAvariaVeicular.setEnabled(true);
                    btnNoShowExibirAvariaVeicular.setAlpha(1.0f);
                }
            }
            if (requestCode == REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_LIGACAO_CLIENTE && resultCode == RESULT_OK) {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    bitmapNoShowPrintLigacaoCliente = BitmapFactory.decodeStream(in);
                }
                currentPhotoPathNoShowPrintLigacaoCliente = NoShowActivity.getPath(this, data.getData());
                if (bitmapNoShowPrintLigacaoCliente != null) {
                    btnNoShowExibirLigacaoCliente.setEnabled(true);
                    btnNoShowExibirLigacaoCliente.setAlpha(1.0f);
                }
            }
            if (requestCode == REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_CONTATO_SUPORTE && resultCode == RESULT_OK) {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    bitmapNoShowPrintContatoSuporte = BitmapFactory.decodeStream(in);
                }
                currentPhotoPathNoShowPrintContatoSuporte = NoShowActivity.getPath(this, data.getData());
                if (bitmapNoShowPrintContatoSuporte != null) {
                    btnNoShowExibirContatoSuporte.setEnabled(true);
                    btnNoShowExibirContatoSuporte.setAlpha(1.0f);
                }
            }
        } catch (Exception e) {
            // The failure is logged and then reported to Crashlytics, and the activity stays open.
            // Steps the failing block had already completed stay in effect.
            Log.e("", String.valueOf(e.getMessage()));
            // recordException files a non-fatal report, so the exception reaches Crashlytics
            // without ending the app.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    // Modal
    private void modalPermissaoCamera(Context context) {
        LayoutInflater layoutInflater = getLayoutInflater();
        @SuppressLint("InflateParams") View view = layoutInflater.inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(view);

        // An outside touch does not close the dialog, so it is left through its buttons or the
        // back key.
        dialog.setCanceledOnTouchOutside(false);

        TextView txt_permission_title = view.findViewById(R.id.txt_permission_title);
        txt_permission_title.setText(getText(R.string.camera_files_permission_title));

        TextView txt_permission_desc = view.findViewById(R.id.txt_permission_desc);
        txt_permission_desc.setText(getText(R.string.camera_files_permission_desc));

        Button btn_permission_settings = view.findViewById(R.id.btn_permissions_setings);
        btn_permission_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The package URI opens this app's own details page in system settings, where the
                // permissions can be granted by hand.
                Intent intent = new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + getApplicationContext().getPackageName()));
                // startActivity throws when no activity handles the intent. The error is logged
                // and reported instead of crashing the screen.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intent, e);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });

        Button btn_permission_ok = view.findViewById(R.id.btn_permissions_ok);
        btn_permission_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After dismissing, asks for camera and storage permissions. The answer comes back
                // through the activity's permission result callback with request code 100.
                dialog.dismiss();

                // Camera and Storage
                ActivityCompat.requestPermissions(QualityReviewActivity.this, new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        100);
            }
        });

        dialog.show();
    }

    // Utils
    private Bitmap getBitmap(String abPath) {
        try {
            int TARGET_IMAGE_WIDTH = 1280;
            File file = new File(abPath);

            // A missing path leaves an empty file behind. An empty file decodes to null, so the
            // method returns null for it.
            if (!file.exists())
                file.createNewFile();

            // Returns null for an empty or undecodable file, which skips scaling and falls through
            // to the null result.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);

            if (bitmap != null) {
                int outHeight = 0;
                int outWidth = 0;

                int originalHeight = bitmap.getHeight();
                int originalWidth = bitmap.getWidth();

                // Scales the longer side to 1280 and keeps the aspect ratio with integer division.
                // For example, 4000x3000 becomes 1280x960 and 3000x4000 becomes 960x1280. A square
                // image goes to the else branch and becomes 1280x1280. Smaller photos are enlarged
                // the same way, so 640x480 also becomes 1280x960.
                if (originalWidth > originalHeight) {
                    outWidth = TARGET_IMAGE_WIDTH;
                    outHeight = (originalHeight * outWidth) / originalWidth;

                } else {
                    outHeight = TARGET_IMAGE_WIDTH;
                    outWidth = (originalWidth * outHeight) / originalHeight;
                }

                // The scaled copy is a new bitmap, and the full-size decode is not used after this
                // point.
                Bitmap decodeImage = Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true);

                if (decodeImage != null) {
                    ExifInterface exifInterface = new ExifInterface(file.getAbsolutePath());
                    int orientation = exifInterface.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);

                    // The matrix is shared, so drop the rotation of a previous photo
                    matrix.reset();

                    if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                        matrix.setRotate(90);

                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.setRotate(180);

                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                        matrix.setRotate(270);
                    }

                    // Rotation is applied after scaling, so a ROTATE_90 photo scaled to 1280x960
                    // comes back as 960x1280. Orientation values other than 90, 180 and 270, such
                    // as the mirrored ones, leave the matrix at identity and the image unrotated.
                    Bitmap rotatedImage = Bitmap.createBitmap(decodeImage, 0, 0, decodeImage.getWidth(), decodeImage.getHeight(), matrix, true);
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

        // Null is the result for any decode failure or caught exception, and validate treats a
        // null bitmap as a photo not yet taken.
        return null;
    }

    private File createTempPhoto() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File imageDirectory = new File(getExternalFilesDir(DIRECTORY_NAME), timeStamp);

        // Certifique-se de que o diretório existe
        boolean dirCreated = imageDirectory.mkdirs();
        // mkdirs returns false when the directory already exists, as for a second call within the
        // same second; that directory is used as it is.
        if (!dirCreated && !imageDirectory.isDirectory()) {
            Log.e("QualityReviewActivity", "Erro ao criar o diretório de armazenamento");
            return null;
        }

        String imageFileName = "PNG_" + timeStamp;
        File tempPhoto = null;

        try {
            // createTempFile inserts a random number between prefix and suffix, which keeps names
            // unique inside the directory. An IOException leaves the result null.
            tempPhoto = File.createTempFile(imageFileName, ".png", imageDirectory);
        } catch (IOException e) {
            Log.e("QualityReviewActivity", "Erro ao criar o arquivo temporário", e);
        }

        return tempPhoto;
    }

    // Validations
    private boolean validate() {
        if (typeReclamation < 0) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_quality_review),
                    "Informe o tipo de problema.",
                    5500).show();

            return false;
        }

        if (problemRelatedServiceProvided < 0) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_quality_review),
                    "Informe se existe problema com o serviço prestado",
                    5500).show();

            return false;
        }

        if (problemSolved < 0) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_quality_review),
                    "Informe se o problema foi resolvido",
                    5500).show();

            return false;
        }

        if (problemGeneratedCost < 0) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_quality_review),
                    "Informe se o problema gerou custo",
                    5500).show();

            return false;
        }

        if (installationsRF < 0) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_quality_review),
                    "Informe se a instalaçao RF dentro dos padrões",
                    5500).show();

            return false;
        }

        if (installationsTracker < 0) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_quality_review),
                    "Informe se foi instalado dentro dos padrões tracker",
                    5500).show();

            return false;
        }

        if (typeRevisionQuality < 0) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_quality_review),
                    "Informe o tipo de revisão.",
                    5500).show();

            return false;
        }
        if (editTxtResponsibleName == null || editTxtResponsibleName.getText().toString().isEmpty()) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_quality_review),
                    "Informe o responsavel.",
                    5500).show();

            return false;
        }

        if (editTxtLocalService == null || editTxtLocalService.getText().toString().isEmpty()) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_quality_review),
                    "Informe o local do serviço.",
                    5500).show();

            return false;
        }

        if (typeProduct < 0) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_quality_review),
                    "Informe o tipo de equipamento.",
                    5500).show();

            return false;

        } else if (typeProduct == 0) {
            if (bitmapGPSFrenteVeiculoPlaca == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Frente Veiculo Placa.",
                        5500).show();

                return false;

            } else if (bitmapGPSLocalizacacaoDispositivoGgpsInstalado == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Localização Dispositivo Instalado.",
                        5500).show();

                return false;

            } else if (bitmapGPSDispositivoPosicionando == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Dispositivo Posicionando.",
                        5500).show();

                return false;

            } else if (bitmapGPSAlimentacaoPositiva == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Alimentação Positiva.",
                        5500).show();

                return false;

            } else if (bitmapGPSAlimentacaoNegativa == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Alimentação Negativa.",
                        5500).show();

                return false;

            } else if (bitmapGPSAlimentacaoPosChaveIgnicaoLigada == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Alimentação Pós-Chave Ignição Ligada.",
                        5500).show();

                return false;

            } else if (bitmapGPSAlimentacaoPosChaveIgnicaoDesligada == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Alimentação Pós-Chave Ignição Desligada.",
                        5500).show();

                return false;

            } else if (bitmapGPSFotoProblema == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Foto Problema.",
                        5500).show();

                return false;
            }
        } else if (typeProduct == 1) {
            if (bitmapLBSFrenteVeiculoPlaca == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Frente Veiculo Placa.",
                        5500).show();

                return false;

            } else if (bitmapLBSLocalizacacaoDispositivoLbsInstalado == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Localização Dispositivo Instalado.",
                        5500).show();

                return false;

            } else if (bitmapLBSDispositivoPosicionando == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Dispositivo Posicionando.",
                        5500).show();

                return false;

            } else if (bitmapLBSAlimentacaoNegativa == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Alimentação Negativa.",
                        5500).show();

                return false;

            } else if (bitmapLBSAlimentacaoPosChaveIgnicaoLigada == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Alimentação Pós-Chave Ignição Ligada.",
                        5500).show();

                return false;

            } else if (bitmapLBSAlimentacaoPosChaveIgnicaoDesligada == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Alimentação Pós-Chave Ignição Desligada.",
                        5500).show();

                return false;

            } else if (bitmapLBSFotoProblema == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Foto Problema.",
                        5500).show();

                return false;
            }
        } else {
            if (bitmapRFFrenteVeiculoPlaca == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Frente Veiculo Placa.",
                        5500).show();

                return false;

            } else if (bitmapRFLocalizacacaoDispositivoInstalado == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Localização Dispositivo Instalado.",
                        5500).show();

                return false;

            } else if (bitmapRFDispositivoPosicionando == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Dispositivo Posicionando.",
                        5500).show();

                return false;

            } else if (bitmapRFPosicionamentoAntena == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Capture uma imagem evidenciando a imagem: Posicionamento Antena.",
                        5500).show();

                return false;
            }
        }

        // A null numberOS makes the offline OS and plate fields mandatory. On success they are
        // copied into numberOS and vehiclePlate, so later calls skip this block and keep the first
        // values even if the fields are edited afterwards.
        if (numberOS == null) {
            if (editTxtOsOffline == null || editTxtOsOffline.getText().toString().isEmpty()) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Informe o Os.",
                        5500).show();

                return false;
            }

            if (editTxtPlateOffline == null || editTxtPlateOffline.getText().toString().isEmpty()) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_quality_review),
                        "Informe a Placa.",
                        5500).show();

                return false;
            }

            numberOS = editTxtOsOffline.getText().toString();
            vehiclePlate = editTxtPlateOffline.getText().toString();
        }

        if (editTxtEquipmentAnalyzed == null || editTxtEquipmentAnalyzed.getText().toString().isEmpty()) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_quality_review),
                    "Informe o equipamento analisado.",
                    5500).show();

            return false;
        }

        if (editTxtEquipmentSerial == null || editTxtEquipmentSerial.getText().toString().isEmpty()) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_quality_review),
                    "Informe o serial do equipamento.",
                    5500).show();

            return false;
        }

        if (editTxtEquipmentLedStatus == null || editTxtEquipmentLedStatus.getText().toString().isEmpty()) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_quality_review),
                    "Informe o led status do equipamento.",
                    5500).show();

            return false;
        }

        return true;
    }

    /**
     * Submits the review only when validate() passes. It builds one multipart photo part per
     * captured image for the selected product type, fills a QualityReview from the form, and posts
     * both. When no network is active, it shows an informative dialog, and this method neither
     * sends nor stores anything.
     */
    private void finishQualityReview() {
        if (validate()) {
            // Every part uses the same form field name "photos", so the filename argument (for
            // example "GPS_FOTO_PROBLEMA") is the only thing that tells the photos apart on the
            // receiving side. Changing a label changes what the server receives.
            List<MultipartBody.Part> parts = new ArrayList<>();
            // 0 = GPS, 1 = LBS, anything else = RF
            if (typeProduct == 0) {
                // The required photos have no null check, and new File(null) throws
                // NullPointerException. These paths must therefore be set whenever validate()
                // returns true for typeProduct 0.
                parts.add(MultipartBody.Part.createFormData("photos", "GPS_FRENTE_VEICULO_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFrenteVeiculoPlaca))));
                parts.add(MultipartBody.Part.createFormData("photos", "GPS_LOCALIZACAO_DISPOSITIVO_GPS_INSTALADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado))));
                parts.add(MultipartBody.Part.createFormData("photos", "GPS_DISPOSITIVO_POSICIONADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSDispositivoPosicionando))));
                parts.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_POSITIVA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSAlimentacaoPositiva))));
                parts.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_NEGATIVA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSAlimentacaoNegativa))));
                parts.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_POS_CHAVE_IGNICAO_LIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada))));
                parts.add(MultipartBody.Part.createFormData("photos", "GPS_ALIMENTACAO_POS_CHAVE_IGNICAO_DESLIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada))));
                parts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_PROBLEMA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFotoProblema))));
                // Extra photos 1 to 5 are optional, and a null or empty path skips that part. With
                // 8 required photos, a GPS submission carries between 8 and 13 parts.
                if (currentPhotoPathGPSFoto1 != null && !currentPhotoPathGPSFoto1.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_1", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFoto1))));
                }
                if (currentPhotoPathGPSFoto2 != null && !currentPhotoPathGPSFoto2.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_2", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFoto2))));
                }
                if (currentPhotoPathGPSFoto3 != null && !currentPhotoPathGPSFoto3.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_3", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFoto3))));
                }
                if (currentPhotoPathGPSFoto4 != null && !currentPhotoPathGPSFoto4.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_4", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFoto4))));
                }
                if (currentPhotoPathGPSFoto5 != null && !currentPhotoPathGPSFoto5.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "GPS_FOTO_5", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathGPSFoto5))));
                }

            } else if (typeProduct == 1) {
                // LBS has 7 required photos, with no positive-power photo in this branch. With the
                // optional 1 to 5, a submission carries between 7 and 12 parts. The required paths
                // must be non-null for the same reason as in the GPS branch.
                parts.add(MultipartBody.Part.createFormData("photos", "LBS_FRENTE_VEICULO_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFrenteVeiculoPlaca))));
                parts.add(MultipartBody.Part.createFormData("photos", "LBS_LOCALIZACAO_DISPOSITIVO_GPS_INSTALADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado))));
                parts.add(MultipartBody.Part.createFormData("photos", "LBS_DISPOSITIVO_POSICIONADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSDispositivoPosicionando))));
                parts.add(MultipartBody.Part.createFormData("photos", "LBS_ALIMENTACAO_NEGATIVA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSAlimentacaoNegativa))));
                parts.add(MultipartBody.Part.createFormData("photos", "LBS_ALIMENTACAO_POS_CHAVE_IGNICAO_LIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada))));
                parts.add(MultipartBody.Part.createFormData("photos", "LBS_ALIMENTACAO_POS_CHAVE_IGNICAO_DESLIGADA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada))));
                parts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_PROBLEMA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFotoProblema))));
                if (currentPhotoPathLBSFoto1 != null && !currentPhotoPathLBSFoto1.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_1", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFoto1))));
                }
                if (currentPhotoPathLBSFoto2 != null && !currentPhotoPathLBSFoto2.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_2", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFoto2))));
                }
                if (currentPhotoPathLBSFoto3 != null && !currentPhotoPathLBSFoto3.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_3", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFoto3))));
                }
                if (currentPhotoPathLBSFoto4 != null && !currentPhotoPathLBSFoto4.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_4", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFoto4))));
                }
                if (currentPhotoPathLBSFoto5 != null && !currentPhotoPathLBSFoto5.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "LBS_FOTO_5", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathLBSFoto5))));
                }

            } else {
                // Any typeProduct other than 0 or 1 lands here. RF has 4 required photos, so a
                // submission carries between 4 and 9 parts. The required paths must be non-null
                // because new File(null) throws.
                parts.add(MultipartBody.Part.createFormData("photos", "RF_FRENTE_VEICULO_PLACA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathRFFrenteVeiculoPlaca))));
                parts.add(MultipartBody.Part.createFormData("photos", "RF_LOCALIZACAO_DISPOSITIVO_GPS_INSTALADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathRFLocalizacacaoDispositivoInstalado))));
                parts.add(MultipartBody.Part.createFormData("photos", "RF_DISPOSITIVO_POSICIONADO.jpeg", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathRFDispositivoPosicionando))));
                parts.add(MultipartBody.Part.createFormData("photos", "RF_FOTO_POSICAO_ANTENA.jpeg", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathRFPosicionamentoAntena))));
                if (currentPhotoPathRFFoto1 != null && !currentPhotoPathRFFoto1.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "RF_FOTO_1", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathRFFoto1))));
                }
                if (currentPhotoPathRFFoto2 != null && !currentPhotoPathRFFoto2.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "RF_FOTO_2", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathRFFoto2))));
                }
                if (currentPhotoPathRFFoto3 != null && !currentPhotoPathRFFoto3.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "RF_FOTO_3", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathRFFoto3))));
                }
                if (currentPhotoPathRFFoto4 != null && !currentPhotoPathRFFoto4.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "RF_FOTO_4", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathRFFoto4))));
                }
                if (currentPhotoPathRFFoto5 != null && !currentPhotoPathRFFoto5.isEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("photos", "RF_FOTO_5", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathRFFoto5))));
                }
            }

            QualityReview qualityReview = new QualityReview();
            qualityReview.setRevisionSolicitation(numberOS);
            // The revision date uses sdf, while the service queue date further down uses its own
            // "dd/MM/yyyy HH:mm" pattern. The two timestamps can therefore be formatted
            // differently.
            qualityReview.setRevisionDate(sdf.format(new Date()));
            qualityReview.setVehiclePlate(vehiclePlate);
            qualityReview.setVehicleChassi(vehicleChassi);
            qualityReview.setVehicleManufacturer(vehicleManuFacturer);
            qualityReview.setVehicleModel(vehicleModel);
            qualityReview.setStorage(sWareHouse);
            // Client name and the last physical intervention fields are always sent as empty
            // strings from this screen.
            qualityReview.setClientName("");
            qualityReview.setProprietaryName(proprietaryName);
            qualityReview.setTechnicianNameLastPhysicalInterversion("");
            qualityReview.setDateLastPhysicalInterversion("");
            // The raw ints pass through the enum lookups and are sent as ordinal(). The number the
            // server gets therefore depends on the constants' declaration order, and reordering an
            // enum changes the submitted values.
            qualityReview.setTypeProduct(TypeProduct.getTypeProduct(typeProduct).ordinal());
            qualityReview.setTypeReclamation(TypeReclamation.getTypeReclamation(typeReclamation).ordinal());
            qualityReview.setTypeRevisionQuality(TypeRevisionQuality.getTypeRevisionQuality(typeRevisionQuality).ordinal());
            qualityReview.setNameResponsible(editTxtResponsibleName.getText().toString());
            qualityReview.setLocalService(editTxtLocalService.getText().toString());

            Question problemRelatedServiceProvided = new Question();
            // Each Question flag is true for any nonzero stored value. For example, 1 gives true
            // and 0 gives false.
            problemRelatedServiceProvided.setOk(this.problemRelatedServiceProvided != 0);
            problemRelatedServiceProvided.setObservation(editTxtProblemRelatedServiceProvided.getText().toString());
            qualityReview.setProblemRelatedServiceProvided(problemRelatedServiceProvided);

            Question problemSolved = new Question();
            problemSolved.setOk(this.problemSolved != 0);
            problemSolved.setObservation(editTxtProblemSolved.getText().toString());
            qualityReview.setProblemSolved(problemSolved);

            Question problemGeneratedCost = new Question();
            problemGeneratedCost.setOk(this.problemGeneratedCost != 0);
            problemGeneratedCost.setObservation(editTxtProblemGeneratedCost.getText().toString());
            qualityReview.setProblemGeneratedCost(problemGeneratedCost);

            Question installationsTracker = new Question();
            installationsTracker.setOk(this.installationsTracker != 0);
            installationsTracker.setObservation(editTxtInstallationsTracker.getText().toString());
            qualityReview.setInstallationsTracker(installationsTracker);

            Question installationsRF = new Question();
            installationsRF.setOk(this.installationsRF != 0);
            installationsRF.setObservation(editTxtInstallationsRf.getText().toString());
            qualityReview.setInstallationsRF(installationsRF);

            // The observation texts for all three product types are sent regardless of
            // typeProduct, each with the current contents of its EditText. Every one of these
            // EditTexts must be initialized, even for the product types not selected, or getText()
            // throws.
            Observation observation = new Observation();
            observation.setObsGpsFrenteVeiculoPlaca(editTextGPSFrenteVeiculoPlaca.getText().toString());
            observation.setObsGpsLocalizacaoDispositivoGpsInstalado(editTextGPSLocalizacacaoDispositivoGgpsInstalado.getText().toString());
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
            observation.setObsLbsLocalizacaoDispositivoGpsInstalado(editTextLBSLocalizacacaoDispositivoLbsInstalado.getText().toString());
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

            observation.setObsRfFrenteVeiculoPlaca(editTextRFFrenteVeiculoPlaca.getText().toString());
            observation.setObsRfLocalizacaoDispositivoGpsInstalado(editTextRFLocalizacacaoDispositivoInstalado.getText().toString());
            observation.setObsRfDispositivoPosicionado(editTextRFDispositivoPosicionando.getText().toString());
            observation.setObsRfFotoPosicaoAntena(editTextRFPosicionamentoAntena.getText().toString());
            observation.setObsRfFoto1(editTextRFFoto1.getText().toString());
            observation.setObsRfFoto2(editTextRFFoto2.getText().toString());
            observation.setObsRfFoto3(editTextRFFoto3.getText().toString());
            observation.setObsRfFoto4(editTextRFFoto4.getText().toString());
            observation.setObsRfFoto5(editTextRFFoto5.getText().toString());
            qualityReview.setObservationDto(observation);

            qualityReview.setUserId(user.getId());
            qualityReview.setUserLogin(user.getLogin());
            qualityReview.setEquipmentAnalyzed(editTxtEquipmentAnalyzed.getText().toString());
            qualityReview.setEquipmentSerial(editTxtEquipmentSerial.getText().toString());
            qualityReview.setEquipmentLedStatus(editTxtEquipmentLedStatus.getText().toString());
            // Status and queue type are fixed values for every submission made here.
            qualityReview.setVehicleInspectionStatus(Constants.STATUS_ENVIADA);
            qualityReview.setServiceQueueTipo("REVISÃO DE QUALIDADE");
            // Two-digit day and month, four-digit year, 24-hour clock, formatted with the device's
            // default locale.
            qualityReview.setServiceQueueData(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));
            // Connectivity is checked only once, before sending. Anything that goes wrong after
            // this point arrives in onFailure or as a non-201 response.
            if (networkUtils.isActiveNetwork()) {
                try {
                    Log.i("", this.gson.toJson(qualityReview));
                    // The dialog can be cancelled with back or an outside touch. Cancelling only
                    // hides it: the request keeps running and the callbacks still fire. The
                    // callbacks check isShowing() so that a dialog the user already closed is not
                    // dismissed again.
                    ProgressDialog progressDialog;
                    progressDialog = new ProgressDialog(QualityReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                    progressDialog.setTitle("Finalizando");
                    progressDialog.setMessage("Salvando dados de revisão, aguarde...");
                    progressDialog.setIndeterminate(true);
                    progressDialog.setCancelable(true);
                    progressDialog.setCanceledOnTouchOutside(true);
                    progressDialog.show();
                    // enqueue() is asynchronous and returns at once. Retrofit on Android delivers
                    // these callbacks on the main thread, which is why they can touch views and
                    // dialogs directly.
                    ApiClient.getClientMP(getApplicationContext())
                            .create(APIInterface.class)
                            .postQualityReview(parts, qualityReview).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                            if (response != null) {
                                try {
                                    // Only HTTP 201 counts as success. Every other status, 200
                                    // included, falls through to the informative dialog.
                                    if (response.code() == 201) {

                                        // The partial save is deleted only after a 201, so it
                                        // survives any failed or rejected submission.
                                        QueueQualityReviewPartialSaveDAO.delete(QualityReviewActivity.this);
                                        // Both buttons stay disabled while the snackbar is
                                        // visible, so a second submission of the same review
                                        // cannot start. They are re-enabled just before navigating
                                        // away.
                                        floatingActionButtonFinish.setEnabled(false);
                                        floatingActionButtonSalvar.setEnabled(false);
                                        Snackbar snackbar = Snackbar.make(findViewById(R.id.relative_layout_quality_review), "Revisão de Qualidade finalizada com sucesso.", Snackbar.LENGTH_LONG);
                                        snackbar.addCallback(new Snackbar.Callback() {
                                            @Override
                                            public void onDismissed(Snackbar transientBottomBar, int event) {
                                                floatingActionButtonFinish.setEnabled(true);
                                                floatingActionButtonSalvar.setEnabled(true);
                                                Intent intent;
                                                intent = new Intent(QualityReviewActivity.this, OsUserListActivityDetails.class);
                                                // These extra keys must match what
                                                // OsUserListActivityDetails reads back. The service
                                                // object travels as a Gson JSON string rather than a
                                                // parcelable.
                                                intent.putExtra("servicevo",
                                                        new Gson().toJson(serviceVORest));
                                                // requisitionNumber is a long, so the receiver has
                                                // to read "serviceid" as a long extra to get it
                                                // back.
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
                                                // String concatenation means a null os arrives as
                                                // the text "null" rather than as a missing extra.
                                                intent.putExtra("OS", os + "");
                                                intent.putExtra("numberOS", numberOS);
                                                intent.putExtra("locreserved", sLocReserved);
                                                intent.putExtra("localt", sLocAlt);
                                                startActivity(intent);
                                            }
                                        });
                                        snackbar.show();
                                    } else {
                                        // A non-201 response reuses the connection error message,
                                        // so the user sees the same text for a server rejection as
                                        // for a network problem.
                                        buildSimpleDialogSaveQuality("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
                                    }
                                } catch (Exception e) {
                                    // Exceptions thrown while handling the response are logged and
                                    // sent to Crashlytics. The user gets no message in that case,
                                    // and the buttons keep their current state.
                                    Log.e("", e.getMessage());
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // This runs only when no HTTP response arrived at all, for example on
                            // a timeout or an unreachable host. It switches the default and
                            // contingency links on every such failure, while a non-201 response
                            // never triggers the switch.
                            LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            // After a transport failure the partial save is left in place, so the
                            // review can be sent again.
                            buildSimpleDialogSaveQuality("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
                        }
                    });
                } catch (Exception e) {
                    // This catch covers only exceptions thrown while building the dialog or the
                    // call. Callback code runs later and has its own try/catch.
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            } else {
                // While offline, nothing is sent or queued from here. The user has to trigger the
                // submission again once a network is available.
                buildSimpleDialogSaveQuality("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
            }
        }
    }





    /**
     * Builds a QueueQualityReview from the form and stores it only when validate() passes and
     * numberOS is set. It then confirms with a snackbar whose dismissal stops
     * QueueQualityReviewService and either reopens the details screen or closes this one.
     */
    private void saveQualityReview(){

        if (validate()) {

            QueueQualityReview queueQualityReview = new QueueQualityReview();

            // The id is drawn before the insert-or-update decision; an update takes the id of the
            // row found instead.
            queueQualityReview.setId(QueueQualityReviewDAO.nextID(getApplicationContext()));

            queueQualityReview.setRevisionSolicitation(numberOS);

            queueQualityReview.setRevisionDate(sdf.format(new Date()));
            queueQualityReview.setVehiclePlate(vehiclePlate);
            queueQualityReview.setVehicleChassi(vehicleChassi);
            queueQualityReview.setVehicleManufacturer(vehicleManuFacturer);
            queueQualityReview.setVehicleModel(vehicleModel);
            queueQualityReview.setStorage(sWareHouse);
            // These three are stored as empty strings, not null.
            queueQualityReview.setClientName("");
            queueQualityReview.setProprietaryName(proprietaryName);
            queueQualityReview.setTechnicianNameLastPhysicalInterversion("");
            queueQualityReview.setDateLastPhysicalInterversion("");

            // Only the ordinal of each enum is stored, so reordering or inserting constants in
            // TypeProduct, TypeReclamation or TypeRevisionQuality changes the meaning of reviews
            // already saved.
            queueQualityReview.setTypeProduct(TypeProduct.getTypeProduct(typeProduct).ordinal());
            queueQualityReview.setTypeReclamation(TypeReclamation.getTypeReclamation(typeReclamation).ordinal());
            queueQualityReview.setTypeRevisionQuality(TypeRevisionQuality.getTypeRevisionQuality(typeRevisionQuality).ordinal());

            queueQualityReview.setNameResponsible(editTxtResponsibleName.getText().toString());
            queueQualityReview.setLocalService(editTxtLocalService.getText().toString());
            queueQualityReview.setProblemRelatedServiceProvidedOk(problemRelatedServiceProvided);
            queueQualityReview.setProblemRelatedServiceProvidedOkObservation(editTxtProblemRelatedServiceProvided.getText().toString());

            queueQualityReview.setProblemSolvedOk(problemSolved);
            queueQualityReview.setProblemSolvedObservation(editTxtProblemSolved.getText().toString());

            queueQualityReview.setProblemGeneratedCostOk(problemGeneratedCost);
            queueQualityReview.setProblemGeneratedCostObservation(editTxtProblemGeneratedCost.getText().toString());

            queueQualityReview.setInstallationsTrackerOk(installationsTracker);
            queueQualityReview.setInstallationsTrackerObservation(editTxtInstallationsTracker.getText().toString());
            queueQualityReview.setInstallationsRFOk(installationsRF);
            queueQualityReview.setInstallationsRFObservation(editTxtInstallationsRf.getText().toString());


            Observation observation = new Observation();

            observation.setObsGpsFrenteVeiculoPlaca(editTextGPSFrenteVeiculoPlaca.getText().toString());
            observation.setObsGpsLocalizacaoDispositivoGpsInstalado(editTextGPSLocalizacacaoDispositivoGgpsInstalado.getText().toString());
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


            // LBS has no positive-supply field, unlike GPS, so the GPS and LBS lists do not line
            // up one to one.
            observation.setObsLbsFrenteVeiculoPlaca(editTextLBSFrenteVeiculoPlaca.getText().toString());
            // The LBS and RF location texts go into setters whose names end in GpsInstalado. The
            // section is told apart by the Lbs or Rf prefix only.
            observation.setObsLbsLocalizacaoDispositivoGpsInstalado(editTextLBSLocalizacacaoDispositivoLbsInstalado.getText().toString());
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


            observation.setObsRfFrenteVeiculoPlaca(editTextRFFrenteVeiculoPlaca.getText().toString());
            observation.setObsRfLocalizacaoDispositivoGpsInstalado(editTextRFLocalizacacaoDispositivoInstalado.getText().toString());
            observation.setObsRfDispositivoPosicionado(editTextRFDispositivoPosicionando.getText().toString());
            observation.setObsRfFotoPosicaoAntena(editTextRFPosicionamentoAntena.getText().toString());
            observation.setObsRfFoto1(editTextRFFoto1.getText().toString());
            observation.setObsRfFoto2(editTextRFFoto2.getText().toString());
            observation.setObsRfFoto3(editTextRFFoto3.getText().toString());
            observation.setObsRfFoto4(editTextRFFoto4.getText().toString());
            observation.setObsRfFoto5(editTextRFFoto5.getText().toString());


            queueQualityReview.setObservationDto(observation);


            // Photo paths are copied as they stand. A path field never assigned is null and is
            // stored that way.
            queueQualityReview.setCurrentPhotoPathGPSFrenteVeiculoPlaca(currentPhotoPathGPSFrenteVeiculoPlaca);
            queueQualityReview.setCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado(currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado);
            queueQualityReview.setCurrentPhotoPathGPSDispositivoPosicionando(currentPhotoPathGPSDispositivoPosicionando);
            queueQualityReview.setCurrentPhotoPathGPSAlimentacaoPositiva(currentPhotoPathGPSAlimentacaoPositiva);
            queueQualityReview.setCurrentPhotoPathGPSAlimentacaoNegativa(currentPhotoPathGPSAlimentacaoNegativa);
            queueQualityReview.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
            queueQualityReview.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
            queueQualityReview.setCurrentPhotoPathGPSFotoProblema(currentPhotoPathGPSFotoProblema);
            queueQualityReview.setCurrentPhotoPathGPSFoto1(currentPhotoPathGPSFoto1);
            queueQualityReview.setCurrentPhotoPathGPSFoto2(currentPhotoPathGPSFoto2);
            queueQualityReview.setCurrentPhotoPathGPSFoto3(currentPhotoPathGPSFoto3);
            queueQualityReview.setCurrentPhotoPathGPSFoto4(currentPhotoPathGPSFoto4);
            queueQualityReview.setCurrentPhotoPathGPSFoto5(currentPhotoPathGPSFoto5);

            queueQualityReview.setCurrentPhotoPathLBSFrenteVeiculoPlaca(currentPhotoPathLBSFrenteVeiculoPlaca);
            queueQualityReview.setCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado(currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado);
            queueQualityReview.setCurrentPhotoPathLBSDispositivoPosicionando(currentPhotoPathLBSDispositivoPosicionando);
            queueQualityReview.setCurrentPhotoPathLBSAlimentacaoNegativa(currentPhotoPathLBSAlimentacaoNegativa);
            queueQualityReview.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
            queueQualityReview.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
            queueQualityReview.setCurrentPhotoPathLBSFotoProblema(currentPhotoPathLBSFotoProblema);
            queueQualityReview.setCurrentPhotoPathLBSFoto1(currentPhotoPathLBSFoto1);
            queueQualityReview.setCurrentPhotoPathLBSFoto2(currentPhotoPathLBSFoto2);
            queueQualityReview.setCurrentPhotoPathLBSFoto3(currentPhotoPathLBSFoto3);
            queueQualityReview.setCurrentPhotoPathLBSFoto4(currentPhotoPathLBSFoto4);
            queueQualityReview.setCurrentPhotoPathLBSFoto5(currentPhotoPathLBSFoto5);

            queueQualityReview.setCurrentPhotoPathRFFrenteVeiculoPlaca(currentPhotoPathRFFrenteVeiculoPlaca);
            queueQualityReview.setCurrentPhotoPathRFLocalizacacaoDispositivoInstalado(currentPhotoPathRFLocalizacacaoDispositivoInstalado);
            queueQualityReview.setCurrentPhotoPathRFDispositivoPosicionando(currentPhotoPathRFDispositivoPosicionando);
            queueQualityReview.setCurrentPhotoPathRFPosicionamentoAntena(currentPhotoPathRFPosicionamentoAntena);
            queueQualityReview.setCurrentPhotoPathRFFoto1(currentPhotoPathRFFoto1);
            queueQualityReview.setCurrentPhotoPathRFFoto2(currentPhotoPathRFFoto2);
            queueQualityReview.setCurrentPhotoPathRFFoto3(currentPhotoPathRFFoto3);
            queueQualityReview.setCurrentPhotoPathRFFoto4(currentPhotoPathRFFoto4);
            queueQualityReview.setCurrentPhotoPathRFFoto5(currentPhotoPathRFFoto5);

            // user must be set before saving. A null user throws NullPointerException here, after
            // validation has already passed.
            queueQualityReview.setUserId(user.getId());

            queueQualityReview.setUserLogin(user.getLogin());

            queueQualityReview.setEquipmentAnalyzed(editTxtEquipmentAnalyzed.getText().toString());
            queueQualityReview.setEquipmentSerial(editTxtEquipmentSerial.getText().toString());
            queueQualityReview.setEquipmentLedStatus(editTxtEquipmentLedStatus.getText().toString());

            // Every review saved through this method is marked finished at once.
            queueQualityReview.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
            queueQualityReview.setServiceQueueTipo("REVISÃO DE QUALIDADE");

            // Day/month/four-digit year with 24-hour hours and minutes and no seconds. The
            // revision date above comes from the shared sdf instead.
            queueQualityReview.setServiceQueueData(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));

            // A missing field or empty text gives 0, and any typed text gives 1. Whitespace-only
            // text still counts as typed, since isEmpty does not trim.
            if (editTxtOsOffline == null || editTxtOsOffline.getText().toString().isEmpty()) {
                queueQualityReview.setOsOffline(0);
            } else {
                queueQualityReview.setOsOffline(1);
            }

            // With numberOS null the review is built but never stored, no snackbar appears, and
            // the partial save is kept.
            if (numberOS != null) {
                // The lookup key is the order number, not the record id, so numberOS must parse as
                // a long. Otherwise Long.parseLong throws NumberFormatException before anything is
                // stored. A hit updates the stored review and a miss inserts a new one.
                QueueQualityReview queue = QueueQualityReviewDAO.get(getApplicationContext(), Long.parseLong(numberOS));
                if (queue != null) {
                    queueQualityReview.setId(queue.getId());
                    QueueQualityReviewDAO.update(QualityReviewActivity.this, queueQualityReview);
                } else
                    QueueQualityReviewDAO.insert(QualityReviewActivity.this, queueQualityReview);

                // Both buttons stay disabled while the snackbar is up, so a second tap cannot
                // store the review again. They are enabled again only on the path that opens the
                // details screen.
                floatingActionButtonFinish.setEnabled(false);
                floatingActionButtonSalvar.setEnabled(false);

                Snackbar snackbar = Snackbar.make(findViewById(R.id.relative_layout_quality_review), "Revisão Qualidade salva com sucesso.", Snackbar.LENGTH_LONG);
                snackbar.addCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        // A failure to stop the queue service is logged and reported to
                        // Crashlytics but does not block the navigation that follows.
                        try {
                            Intent intent = new Intent(getApplicationContext(), QueueQualityReviewService.class);
                            getApplicationContext().stopService(intent);
                        } catch (Exception e) {
                            Log.e("erro", e.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        // Coming from the menu just closes this screen. Otherwise the details
                        // screen is reopened with the extras it needs.
                        if (numberOS != null && !veioMenu) {
                            floatingActionButtonFinish.setEnabled(true);
                            floatingActionButtonSalvar.setEnabled(true);

                            Intent intent = new Intent(QualityReviewActivity.this, OsUserListActivityDetails.class);
                            // serviceVORest travels as a JSON string built by Gson, not as a
                            // Parcelable.
                            intent.putExtra("servicevo", new Gson().toJson(serviceVORest));
                            // requisitionNumber goes in as a long extra, so the receiver has to
                            // read "serviceid" with getLongExtra.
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

                            // Concatenating with "" turns a null os into the text "null", so this
                            // extra is never absent.
                            intent.putExtra("OS", os + "");
                            intent.putExtra("numberOS", numberOS);

                            intent.putExtra("locreserved", sLocReserved);
                            intent.putExtra("localt", sLocAlt);

                            startActivity(intent);
                        } else
                            finish();
                    }
                });

                // The partial save is deleted as soon as the review is stored and before the
                // snackbar shows, so the draft is gone whether or not the dismissal callback later
                // runs.
                QueueQualityReviewPartialSaveDAO.delete(QualityReviewActivity.this);

                snackbar.show();
            }
        }

    }

    private void buildSimpleDialogSaveQuality(String title, String message){
        try{
            View viewAlert = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(viewAlert);
            ((TextView) viewAlert.findViewById(R.id.txtTitle)).setText(title);
            // Touching outside does not close the dialog, but Back still cancels it because the
            // dialog stays cancelable. In that case saveQualityReview is not called.
            dialog.setCanceledOnTouchOutside(false);
            ((TextView) viewAlert.findViewById(R.id.txtAlertTitle)).setText(message + "\n\n Dados da revisão qualidade serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
            Button button = viewAlert.findViewById(R.id.btnAlertOK);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saving happens only through the OK button.
                    saveQualityReview();
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        catch (Exception ex){
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    private void buildSimpleDialog(String title, String message){
        try{
            View viewAlert = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(viewAlert);
            ((TextView) viewAlert.findViewById(R.id.txtTitle)).setText(title);
            dialog.setCanceledOnTouchOutside(false);
            ((TextView) viewAlert.findViewById(R.id.txtAlertTitle)).setText(message);
            Button button = viewAlert.findViewById(R.id.btnAlertOK);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        catch (Exception ex){
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Clears every captured photo path to "" and every bitmap to null, then dims the six view
     * buttons to 20% opacity and disables them. The visibility of the layout blocks is left
     * unchanged.
     */
    private void hiddenNoShowItems(){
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

    // Shows the input blocks required for the selected no-show reason
    private void showItems(String motivo){
        // Cases only set blocks to VISIBLE and never hide any. Blocks shown for an earlier reason
        // stay visible unless something else hides them. A null motivo throws NullPointerException
        // when the switch evaluates it.
        switch (motivo){
            case "NF CLIENTE - ATRASO DO CLIENTE":
                linearLayoutHorarioChegada.setVisibility(View.VISIBLE);
                linearLayoutObservacao.setVisibility(View.VISIBLE);
                break;
            // Labels are matched exactly and case-sensitively. This one uses an en dash (U+2013)
            // and an accented letter, so a label typed with a plain hyphen or without accents
            // falls through to the default case.
            case "NF CLIENTE \u2013 VE\u00cdCULO COM AVARIAS":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoAvariaVeiculo.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE CANCELOU O AGENDAMENTO NO DIA DO ATENDIMENTO":
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE NAO PODIA AGUARDAR O TEMPO DE SERVICO":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE NAO AUTORIZOU O SERVICO":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE NAO COMPARECEU AO LOCAL":
                linearLayoutObservacao.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE NAO SABIA DO AGENDAMENTO":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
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
            case "NF CLIENTE - CLIENTE OU RESPONSAVEL NAO ESTAVA NO LOCAL":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            // This label also depends on its accented characters matching exactly.
            case "NF CLIENTE - SEM CONFIRMA\u00c7\u00c3O PR\u00c9VIA QUE O CLIENTE/VE\u00cdCULO ESTAVA NO LOCAL":
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - VISTORIA SUHAI RECUSADA":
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
            // An unrecognised reason shows only the reason input block.
            default:
                linearLayoutMotivo.setVisibility(View.VISIBLE);

                break;
        }
    }

    public void buildSimpleDialogNoShow(String title, String message, final String noShowDesc, final String motivo){
        try{
            View viewAlert = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(viewAlert);
            ((TextView) viewAlert.findViewById(R.id.txtTitle)).setText(title);
            dialog.setCanceledOnTouchOutside(false);
            ((TextView) viewAlert.findViewById(R.id.txtAlertTitle)).setText(message);
            Button button = viewAlert.findViewById(R.id.btnAlertOK);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This dialog closes before validation runs. If a check fails, only the
                    // validation message remains on screen.
                    dialog.dismiss();
                    sendNoShowScot(noShowDesc, motivo);
                }
            });
            dialog.show();
        }
        catch (Exception ex){
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * motivoSelected receives the noShowDesc passed to buildSimpleDialogNoShow, and motivo
     * receives the free-text reason.
     */
    private void sendNoShowScot(String motivoSelected, String motivo) {
        // Checks run in a fixed order: a missing selection (6), an empty reason (5), a short
        // reason (7), and only then connectivity. Only the first failure is shown, and nothing is
        // sent or stored.
        if(motivoSelected == null || motivoSelected.length() == 0){
            buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(6));
        }else{
            if(motivo == null || motivo.length() == 0) {
                buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(5));
            } else{
                // The reason text must be at least 11 characters long; 1 to 10 characters are
                // rejected with message 7. For example, "sem acesso" has 10 characters and is
                // refused, while "sem acesso." has 11 and passes.
                if(motivo.length() >= 1 && motivo.length() <= 10) {
                    buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(7));
                }else{
                    // Without connectivity, the message is shown and the record is written
                    // locally. No network task is started on this path.
                    if (!ScotMobileUtil.connectionIsAvailable(QualityReviewActivity.this)) {
                        buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(1));
                        //LocalBD
                        NoShow noShow = new NoShow();
                        noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                        noShow.setTechnician(serviceVORest.getIdTechnician());
                        noShow.setRequisition(serviceVORest.getRequisition());
                        // Latitude and longitude must be numeric strings. Otherwise parseDouble
                        // throws, and the record is never inserted.
                        noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                        noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                        // The local record is stamped with the time it is saved, not the time the
                        // order was opened.
                        noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                        noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                        noShow.setObsMotivo(motivo);
                        NoShowDAO.insert(getApplicationContext(), noShow);
                    } else {
                        // The typed reason is copied onto serviceVORest before the task starts,
                        // because doInBackground reads it back from there.
                        serviceVORest.setObsMotivo(motivo);
                                new AsyncTask<Void, Void, Void>() {

                                    ProgressDialog pd = null;
                                    String retornoWS = null;

                                    @Override
                                    protected void onPreExecute() {
                                        pd = new ProgressDialog(QualityReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                        pd.setTitle("ENVIANDO INFORMAÇÕES.");
                                        pd.setMessage("AGUARDE...");
                                        pd.setCancelable(false);
                                        pd.setIndeterminate(true);
                                        pd.setCanceledOnTouchOutside(false);
                                        pd.show();
                                    }

                                    @Override
                                    protected Void doInBackground(Void... params) {

                                        // The timestamp is taken when the request is made on the
                                        // background thread.
                                        retornoWS = UserRESTful.sendGPR(serviceVORest.getIdTechnician(),
                                                serviceVORest.getRequisition(),
                                                serviceVORest.getLatitude(),
                                                serviceVORest.getLongitude(),
                                                ScotMobileUtil.getTimeNowAsString(),
                                                serviceVORest.getIdGrpr(),
                                                serviceVORest.getObsMotivo());

                                        // doInBackground runs off the main thread, so all dialog
                                        // and view work for the result is posted to the UI thread.
                                        QualityReviewActivity.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Only a null result counts as failure. Any non-null
                                                // response, whatever it contains, is treated as
                                                // success and leads to the order list.
                                                if (retornoWS == null) {
                                                    pd.cancel();
                                                    buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(1));
                                                } else {
                                                    try {

                                                        View viewAlert = QualityReviewActivity.this.getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                                                        final Dialog dialog = new Dialog(QualityReviewActivity.this);
                                                        dialog.setContentView(viewAlert);
                                                        ((TextView) viewAlert.findViewById(R.id.txtTitle)).setText("OS - " + serviceVORest.getRequisition());
                                                        dialog.setCanceledOnTouchOutside(false);
                                                        ((TextView) viewAlert.findViewById(R.id.txtAlertTitle)).setText(MessageUtil.msgErr(11));
                                                        Button button = viewAlert.findViewById(R.id.btnAlertOK);
                                                        button.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                // The user and order identifiers are passed on so
                                                                // the order list screen can reopen for the same
                                                                // technician.
                                                                Bundle bundle = new Bundle();
                                                                bundle.putString("userTecName", serviceVORest.getUserName());
                                                                bundle.putString("userTecPass", serviceVORest.getUserPass().trim());
                                                                bundle.putString("lat", serviceVORest.getLatitude().trim());
                                                                bundle.putString("long", serviceVORest.getLongitude());
                                                                bundle.putLong("tecId", serviceVORest.getIdTechnician());
                                                                bundle.putLong("roleid", serviceVORest.getRoleid());
                                                                buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(11));
                                                                // The bundle is filled before this line because the
                                                                // field is cleared here. Reading serviceVORest after
                                                                // this point would throw NullPointerException.
                                                                serviceVORest = null;
                                                                Intent intent = new Intent(QualityReviewActivity.this, OsUserListActivity.class);
                                                                intent.putExtras(bundle);
                                                                // CLEAR_TASK only takes effect together with
                                                                // NEW_TASK. The current task is cleared, so Back
                                                                // cannot return to this screen after a successful
                                                                // send.
                                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                startActivity(intent);
                                                                dialog.cancel();
                                                            }
                                                        });
                                                        dialog.show();
                                                    } catch (Exception ex) {
                                                        FirebaseCrashlytics.getInstance().recordException(ex);
                                                        buildSimpleDialog("INFORMATIVO", ex.getMessage());
                                                    }
                                                }
                                            }
                                        });
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void param) {

                                        // The progress dialog is always created in onPreExecute.
                                        // On the null-result path it has already been cancelled on
                                        // the UI thread before this runs.
                                        if (pd != null) {
                                            pd.dismiss();
                                        }
                                    }
                                }.execute((Void[]) null);
                            }
                }
            }
        }
    }

  /**
   * Inflates a new no-show layout on every call and points all the view fields at it. After a
   * second call, the fields refer only to the newest dialog. Wires the time picker, the six
   * preview buttons, the six capture or pick buttons, the reason list, the send button and cancel,
   * then shows the dialog full screen.
   */
  private void buildNaoExecutadoDialog() {
      View dialogLayout = getLayoutInflater().inflate(R.layout.no_show_layout, ScotMobileUtil.IGNORE);
      // This is a one-element array so that the list click handler can replace the chosen reason
      // while the send handler reads it. Both anonymous classes capture the same array. It starts
      // as "" so the switch never sees null.
      final String[] noShowDesc = { "" };
      linearLayoutFotoLocal = dialogLayout.findViewById(R.id.linear_layout_foto_local);

      linearLayoutFotoPlacaRua = dialogLayout.findViewById(R.id.linear_layout_foto_placa_rua);
      linearLayoutFotoLocalInadequado = dialogLayout.findViewById(R.id.linear_layout_foto_local_inadequado);
      linearLayoutFotoAvariaVeiculo = dialogLayout.findViewById(R.id.linear_layout_foto_avaria_veiculo);
      linearLayoutPrintLigacaoCliente = dialogLayout.findViewById(R.id.linear_layout_print_ligacao_cliente);
      linearLayoutPrintContatoSuporte = dialogLayout.findViewById(R.id.linear_layout_print_contato_suporte);
      linearLayoutHorarioChegada = dialogLayout.findViewById(R.id.linear_layout_horario_chegada);
      linearLayoutNomeContatoLocal = dialogLayout.findViewById(R.id.linear_layout_nome_contato_local);
      linearLayoutObservacao = dialogLayout.findViewById(R.id.linear_layout_observacao);
      linearLayoutMotivo = dialogLayout.findViewById(R.id.linear_layout_motivo);
      editTextNomeContatoLocal = dialogLayout.findViewById(R.id.edit_text_nome_contato_local);
      editTextObservacao = dialogLayout.findViewById(R.id.edit_text_observacao);
      editTextMotivo = dialogLayout.findViewById(R.id.edit_text_motivo);

      txtEditNoShowDesc = dialogLayout.findViewById(R.id.txtEditGprDescription);

      editTextHorarioChegada = dialogLayout.findViewById(R.id.edit_text_horario_chegada);

      // Opens a 24-hour time picker preset to the current time. The picked value replaces the
      // field text.
      editTextHorarioChegada.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(final View v) {
              final Calendar cal = Calendar.getInstance();

              int hour = cal.get(Calendar.HOUR_OF_DAY);
              int minute = cal.get(Calendar.MINUTE);

              TimePickerDialog mTimePicker = new TimePickerDialog(QualityReviewActivity.this, new TimePickerDialog.OnTimeSetListener() {
                  @Override
                  public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                      // The text is stored as hour:minute with no zero padding; 09:05 becomes
                      // "9:5". The ATRASO DO CLIENTE case splits it on ':' and parses both parts,
                      // so any new format must still split into two integers.
                      editTextHorarioChegada.setText(hourOfDay + ":" + minute);
                  }
              }, hour, minute, true);
              mTimePicker.setTitle("Horário de chegada");
              mTimePicker.show();
          }
      });

      final Dialog dialogGPR = new Dialog(this);
      dialogGPR.setTitle("");
      dialogGPR.setContentView(dialogLayout);
      // Touching outside does not close the form. Only the cancel button, or a failed upload in
      // some cases, closes it.
      dialogGPR.setCanceledOnTouchOutside(false);
      Button buttonGPR = dialogLayout.findViewById(R.id.btnGPRNoShowCancelar);
      Button btnGprEnviar = dialogLayout.findViewById(R.id.btnGPRNoShowENVIAR);
      Button btnSelectGpr = dialogLayout.findViewById(R.id.btnSelectGpr);

      btnNoShowExibirFotoLocal = dialogLayout.findViewById(R.id.no_show_btn_exibir_foto_local);

      // Each preview button opens a zoomable full-screen view of its slot's bitmap. The field is
      // read at click time, so the view shows the latest image. If the slot is still empty, the
      // view shows nothing.
      btnNoShowExibirFotoLocal.setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {
              View dialogLayout = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);
              Dialog dialogPicture = new Dialog(view.getContext());
              dialogPicture.setContentView(dialogLayout);
              ImageButton btnClose = dialogLayout.findViewById(R.id.btn_close);
              btnClose.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      dialogPicture.dismiss();
                  }
              });
              PhotoView imgPicture = dialogLayout.findViewById(R.id.photo_view_picture);
              // Reads bitmapNoShowFotoLocal when clicked, not when the listener was set.
              imgPicture.setImageBitmap(bitmapNoShowFotoLocal);
              //Mostra a caixa de dialogo
              dialogPicture.show();
              // Mostra a imagem em tamanho grande
              dialogPicture.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
          }
      });

      btnNoShowExibirFotoRua = dialogLayout.findViewById(R.id.no_show_btn_exibir_foto_rua);

      // Same preview as the local photo, for the street sign photo.
      btnNoShowExibirFotoRua.setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {
              View dialogLayout = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);
              Dialog dialogPicture = new Dialog(view.getContext());
              dialogPicture.setContentView(dialogLayout);
              ImageButton btnClose = dialogLayout.findViewById(R.id.btn_close);
              btnClose.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      dialogPicture.dismiss();
                  }
              });
              PhotoView imgPicture = dialogLayout.findViewById(R.id.photo_view_picture);
              imgPicture.setImageBitmap(bitmapNoShowFotoRua);
              //Mostra a caixa de dialogo
              dialogPicture.show();
              // Mostra a imagem em tamanho grande
              dialogPicture.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
          }
      });

      btnNoShowExibirFotoLocalInadequado = dialogLayout.findViewById(R.id.no_show_btn_exibir_foto_local_inadequado);

      // Same preview, for the unsuitable place photo.
      btnNoShowExibirFotoLocalInadequado.setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {
              View dialogLayout = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);
              Dialog dialogPicture = new Dialog(view.getContext());
              dialogPicture.setContentView(dialogLayout);
              ImageButton btnClose = dialogLayout.findViewById(R.id.btn_close);
              btnClose.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      dialogPicture.dismiss();
                  }
              });
              PhotoView imgPicture = dialogLayout.findViewById(R.id.photo_view_picture);
              imgPicture.setImageBitmap(bitmapNoShowFotoLocalInadequado);
              //Mostra a caixa de dialogo
              dialogPicture.show();
              // Mostra a imagem em tamanho grande
              dialogPicture.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
          }
      });

      btnNoShowExibirAvariaVeicular = dialogLayout.findViewById(R.id.no_show_btn_exibir_foto_avaria_veiculo);

      // Same preview, for the vehicle damage photo.
      btnNoShowExibirAvariaVeicular.setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {
              View dialogLayout = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);
              Dialog dialogPicture = new Dialog(view.getContext());
              dialogPicture.setContentView(dialogLayout);
              ImageButton btnClose = dialogLayout.findViewById(R.id.btn_close);
              btnClose.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      dialogPicture.dismiss();
                  }
              });
              PhotoView imgPicture = dialogLayout.findViewById(R.id.photo_view_picture);
              imgPicture.setImageBitmap(bitmapNoShowFotoAvariaVeicular);
              //Mostra a caixa de dialogo
              dialogPicture.show();
              // Mostra a imagem em tamanho grande
              dialogPicture.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
          }
      });

      btnNoShowExibirLigacaoCliente = dialogLayout.findViewById(R.id.no_show_btn_exibir_print_ligacao_cliente);

      // Same preview, for the customer call print.
      btnNoShowExibirLigacaoCliente.setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {
              View dialogLayout = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);
              Dialog dialogPicture = new Dialog(view.getContext());
              dialogPicture.setContentView(dialogLayout);
              ImageButton btnClose = dialogLayout.findViewById(R.id.btn_close);
              btnClose.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      dialogPicture.dismiss();
                  }
              });
              PhotoView imgPicture = dialogLayout.findViewById(R.id.photo_view_picture);
              imgPicture.setImageBitmap(bitmapNoShowPrintLigacaoCliente);
              //Mostra a caixa de dialogo
              dialogPicture.show();
              // Mostra a imagem em tamanho grande
              dialogPicture.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
          }
      });

      btnNoShowExibirContatoSuporte = dialogLayout.findViewById(R.id.no_show_btn_exibir_print_contato_suport);

      // Same preview, for the support contact print.
      btnNoShowExibirContatoSuporte.setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {
              View dialogLayout = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);
              Dialog dialogPicture = new Dialog(view.getContext());
              dialogPicture.setContentView(dialogLayout);
              ImageButton btnClose = dialogLayout.findViewById(R.id.btn_close);
              btnClose.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      dialogPicture.dismiss();
                  }
              });
              PhotoView imgPicture = dialogLayout.findViewById(R.id.photo_view_picture);
              imgPicture.setImageBitmap(bitmapNoShowPrintContatoSuporte);
              //Mostra a caixa de dialogo
              dialogPicture.show();
              // Mostra a imagem em tamanho grande
              dialogPicture.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
          }
      });

      //Botão para tirar foto do local foto local
      ImageButton btnNoShowTirarFotoLocal = dialogLayout.findViewById(R.id.no_show_btn_tirar_foto_local);
      // Capture flow: if no app can handle the camera intent, the tap does nothing. When
      // permissions are reported missing, an explanation dialog is shown and the camera is not
      // started. Otherwise a file is created and the camera launched.
      btnNoShowTirarFotoLocal.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              try {
                  Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                  // resolveActivity returns null when no app handles ACTION_IMAGE_CAPTURE. In that
                  // case nothing is shown to the user.
                  if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                      // When this reports missing permissions, only the explanation dialog runs.
                      // The camera is not launched in this path, so the user taps again after
                      // granting.
                      if (checkCameraRelatedPermissionsMissing()) {
                          Context context = v.getContext();
                          View view = getLayoutInflater().inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
                          final Dialog dialogPermission = new Dialog(context);
                          dialogPermission.setContentView(view);
                          // The explanation dialog can only be closed through its two buttons.
                          dialogPermission.setCanceledOnTouchOutside(false);

                          TextView txtPermissionTitle = (TextView) view.findViewById(R.id.txt_permission_title);
                          TextView txtPermissionDesc = (TextView) view.findViewById(R.id.txt_permission_desc);
                          txtPermissionTitle.setText(getText(R.string.camera_files_permission_title));
                          txtPermissionDesc.setText(getText(R.string.camera_files_permission_desc));

                          Button btnPermissionSettings = (Button) view.findViewById(R.id.btn_permissions_setings);
                          btnPermissionSettings.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View view) {
                                  dialogPermission.dismiss();
                                  // Opens this app's details page in system settings, where
                                  // permissions can be granted by hand once the system no longer
                                  // shows its own prompt.
                                  final Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                          Uri.parse("package:" + getApplicationContext().getPackageName()));
                                  try {
                                      startActivity(intent);
                                  } catch (Exception e) {
                                      Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intent, e);
                                      FirebaseCrashlytics.getInstance().recordException(e);
                                  }
                              }
                          });

                          Button btnPermissionOk = (Button) view.findViewById(R.id.btn_permissions_ok);
                          btnPermissionOk.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View view) {
                                  dialogPermission.dismiss();
                                  // The result of this request arrives in
                                  // onRequestPermissionsResult under request code 100.
                                  ActivityCompat.requestPermissions(QualityReviewActivity.this,
                                          new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                              }
                          });
                          dialogPermission.show();
                      } else {
                          try {
                              // This uses a separate formatter created per tap, with a file-safe
                              // pattern (no slashes or colons), unlike the shared sdf.
                              String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                              // Each capture gets its own folder named by the timestamp, for
                              // example one ending in "_140709" for 14:07:09, under the app's
                              // external Pictures directory. getExternalFilesDir returns null when
                              // shared storage is unavailable. The resulting NullPointerException
                              // is caught by the outer catch, not the IOException one.
                              File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + timestamp);
                              // The result of mkdirs is not checked. If the folder is missing,
                              // createTempFile below throws IOException.
                              if (!dir.exists()) dir.mkdirs();
                              // createTempFile puts random digits between the prefix and ".png",
                              // so two captures in the same second still get different files. It
                              // throws IOException if the directory could not be created.
                              File photoFile = File.createTempFile("PNG_".concat(timestamp), ".png", dir);
                              takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(QualityReviewActivity.this,
                                      "com.br.evnovia.scotmob.fileprovider",
                                      photoFile));
                              // The path is saved before the camera starts because, with
                              // EXTRA_OUTPUT set, the camera writes the full image to this file.
                              // The result for code 35 must find it here. This path, not the
                              // bitmap, is what gets uploaded or queued.
                              currentPhotoPathNoShowFotoLocal = photoFile.getAbsolutePath();
                              // Request codes map to slots: 35 local, 36 rua, 37 local inadequado,
                              // 38 avaria, 39 print ligação cliente, 40 print contato suporte, after
                              // the 34 photo slots of the form. The result handler must use the
                              // same mapping.
                              startActivityForResult(takePictureIntent, 35);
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

      //Botão para tirar foto da placa da rua
      ImageButton btnNoShowTirarFotoRua = dialogLayout.findViewById(R.id.no_show_btn_tirar_foto_rua);
      // Same capture flow as the local photo, for the street sign. It fills
      // currentPhotoPathNoShowFotoRua and uses request code 36.
      btnNoShowTirarFotoRua.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              try {
                  Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                  if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                      if (checkCameraRelatedPermissionsMissing()) {
                          Context context = v.getContext();
                          View view = getLayoutInflater().inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
                          final Dialog dialogPermission = new Dialog(context);
                          dialogPermission.setContentView(view);
                          dialogPermission.setCanceledOnTouchOutside(false);

                          TextView txtPermissionTitle = (TextView) view.findViewById(R.id.txt_permission_title);
                          TextView txtPermissionDesc = (TextView) view.findViewById(R.id.txt_permission_desc);
                          txtPermissionTitle.setText(getText(R.string.camera_files_permission_title));
                          txtPermissionDesc.setText(getText(R.string.camera_files_permission_desc));

                          Button btnPermissionSettings = (Button) view.findViewById(R.id.btn_permissions_setings);
                          btnPermissionSettings.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View view) {
                                  dialogPermission.dismiss();
                                  final Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                          Uri.parse("package:" + getApplicationContext().getPackageName()));
                                  try {
                                      startActivity(intent);
                                  } catch (Exception e) {
                                      Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intent, e);
                                      FirebaseCrashlytics.getInstance().recordException(e);
                                  }
                              }
                          });

                          Button btnPermissionOk = (Button) view.findViewById(R.id.btn_permissions_ok);
                          btnPermissionOk.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View view) {
                                  dialogPermission.dismiss();
                                  ActivityCompat.requestPermissions(QualityReviewActivity.this,
                                          new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                              }
                          });
                          dialogPermission.show();
                      } else {
                          try {
                              String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                              File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + timestamp);
                              if (!dir.exists()) dir.mkdirs();
                              File photoFile = File.createTempFile("PNG_".concat(timestamp), ".png", dir);
                              takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(QualityReviewActivity.this,
                                      "com.br.evnovia.scotmob.fileprovider",
                                      photoFile));
                              currentPhotoPathNoShowFotoRua = photoFile.getAbsolutePath();
                              startActivityForResult(takePictureIntent, 36);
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

      //Botão para tirar foto do local inadequado
      ImageButton btnNoShowTirarFotoLocalInadequado = dialogLayout.findViewById(R.id.no_show_btn_tirar_foto_local_inadequado);
      // Same capture flow, for the unsuitable place photo. It uses request code 37.
      btnNoShowTirarFotoLocalInadequado.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              try {
                  Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                  if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                      if (checkCameraRelatedPermissionsMissing()) {
                          Context context = v.getContext();
                          View view = getLayoutInflater().inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
                          final Dialog dialogPermission = new Dialog(context);
                          dialogPermission.setContentView(view);
                          dialogPermission.setCanceledOnTouchOutside(false);

                          TextView txtPermissionTitle = (TextView) view.findViewById(R.id.txt_permission_title);
                          TextView txtPermissionDesc = (TextView) view.findViewById(R.id.txt_permission_desc);
                          txtPermissionTitle.setText(getText(R.string.camera_files_permission_title));
                          txtPermissionDesc.setText(getText(R.string.camera_files_permission_desc));

                          Button btnPermissionSettings = (Button) view.findViewById(R.id.btn_permissions_setings);
                          btnPermissionSettings.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View view) {
                                  dialogPermission.dismiss();
                                  final Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                          Uri.parse("package:" + getApplicationContext().getPackageName()));
                                  try {
                                      startActivity(intent);
                                  } catch (Exception e) {
                                      Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intent, e);
                                      FirebaseCrashlytics.getInstance().recordException(e);
                                  }
                              }
                          });

                          Button btnPermissionOk = (Button) view.findViewById(R.id.btn_permissions_ok);
                          btnPermissionOk.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View view) {
                                  dialogPermission.dismiss();
                                  ActivityCompat.requestPermissions(QualityReviewActivity.this,
                                          new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                              }
                          });
                          dialogPermission.show();
                      } else {
                          try {
                              String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                              File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + timestamp);
                              if (!dir.exists()) dir.mkdirs();
                              File photoFile = File.createTempFile("PNG_".concat(timestamp), ".png", dir);
                              takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(QualityReviewActivity.this,
                                      "com.br.evnovia.scotmob.fileprovider",
                                      photoFile));
                              currentPhotoPathNoShowFotoLocalInadequado = photoFile.getAbsolutePath();
                              startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL_INADEQUADO);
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

      //Botão para tirar foto da avaria do veículo
      ImageButton btnNoShowTirarFotoAvariaVeiculo = dialogLayout.findViewById(R.id.no_show_btn_tirar_foto_avaria_veiculo);
      // Same capture flow, for the vehicle damage photo. It uses request code 38.
      btnNoShowTirarFotoAvariaVeiculo.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              try {
                  Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                  if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                      if (checkCameraRelatedPermissionsMissing()) {
                          Context context = v.getContext();
                          View view = getLayoutInflater().inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
                          final Dialog dialogPermission = new Dialog(context);
                          dialogPermission.setContentView(view);
                          dialogPermission.setCanceledOnTouchOutside(false);

                          TextView txtPermissionTitle = (TextView) view.findViewById(R.id.txt_permission_title);
                          TextView txtPermissionDesc = (TextView) view.findViewById(R.id.txt_permission_desc);
                          txtPermissionTitle.setText(getText(R.string.camera_files_permission_title));
                          txtPermissionDesc.setText(getText(R.string.camera_files_permission_desc));

                          Button btnPermissionSettings = (Button) view.findViewById(R.id.btn_permissions_setings);
                          btnPermissionSettings.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View view) {
                                  dialogPermission.dismiss();
                                  final Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                          Uri.parse("package:" + getApplicationContext().getPackageName()));
                                  try {
                                      startActivity(intent);
                                  } catch (Exception e) {
                                      Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intent, e);
                                      FirebaseCrashlytics.getInstance().recordException(e);
                                  }
                              }
                          });

                          Button btnPermissionOk = (Button) view.findViewById(R.id.btn_permissions_ok);
                          btnPermissionOk.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View view) {
                                  dialogPermission.dismiss();
                                  ActivityCompat.requestPermissions(QualityReviewActivity.this,
                                          new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                              }
                          });
                          dialogPermission.show();
                      } else {
                          try {
                              String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                              File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + timestamp);
                              if (!dir.exists()) dir.mkdirs();
                              File photoFile = File.createTempFile("PNG_".concat(timestamp), ".png", dir);
                              takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(QualityReviewActivity.this,
                                      "com.br.evnovia.scotmob.fileprovider",
                                      photoFile));
                              currentPhotoPathNoShowFotoAvariaVeicular = photoFile.getAbsolutePath();
                              startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_AVARIA_VEICULAR);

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

      //Botão para escolher print da ligação pro cliente
      ImageButton btnNoShowEscolherPrintLigacaoCliente = dialogLayout.findViewById(R.id.no_show_btn_escolher_print_ligacao_cliente);
      // The print is picked from the gallery, but the gate is the same as for the camera buttons.
      // A camera app must resolve and the camera-related permissions must be present before the
      // picker opens.
      btnNoShowEscolherPrintLigacaoCliente.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              try {
                  Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                  if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                      if (checkCameraRelatedPermissionsMissing()) {
                          Context context = v.getContext();
                          View view = getLayoutInflater().inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
                          final Dialog dialogPermission = new Dialog(context);
                          dialogPermission.setContentView(view);
                          dialogPermission.setCanceledOnTouchOutside(false);

                          TextView txtPermissionTitle = (TextView) view.findViewById(R.id.txt_permission_title);
                          TextView txtPermissionDesc = (TextView) view.findViewById(R.id.txt_permission_desc);
                          txtPermissionTitle.setText(getText(R.string.camera_files_permission_title));
                          txtPermissionDesc.setText(getText(R.string.camera_files_permission_desc));

                          Button btnPermissionSettings = (Button) view.findViewById(R.id.btn_permissions_setings);
                          btnPermissionSettings.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View view) {
                                  dialogPermission.dismiss();
                                  final Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                          Uri.parse("package:" + getApplicationContext().getPackageName()));
                                  try {
                                      startActivity(intent);
                                  } catch (Exception e) {
                                      Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intent, e);
                                      FirebaseCrashlytics.getInstance().recordException(e);
                                  }
                              }
                          });

                          Button btnPermissionOk = (Button) view.findViewById(R.id.btn_permissions_ok);
                          btnPermissionOk.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View view) {
                                  dialogPermission.dismiss();
                                  ActivityCompat.requestPermissions(QualityReviewActivity.this,
                                          new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                              }
                          });
                          dialogPermission.show();
                      } else {
                          try {
                              // ACTION_PICK returns a content URI in the result for code 39. No
                              // output file or path is set here.
                              Intent i = new Intent(Intent.ACTION_PICK);
                              i.setType("image/*");
                              startActivityForResult(i, REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_LIGACAO_CLIENTE);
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

      //Botão para escolher print do contato com o suporte
      ImageButton btnNoShowEscolherPrintContatoSuporte = dialogLayout.findViewById(R.id.no_show_btn_escolher_print_contato_suporte);
      // Same picker flow as the customer call print, for the support contact print, under request
      // code 40.
      btnNoShowEscolherPrintContatoSuporte.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              try {
                  Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                  if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                      if (checkCameraRelatedPermissionsMissing()) {
                          Context context = v.getContext();
                          View view = getLayoutInflater().inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
                          final Dialog dialogPermission = new Dialog(context);
                          dialogPermission.setContentView(view);
                          dialogPermission.setCanceledOnTouchOutside(false);

                          TextView txtPermissionTitle = (TextView) view.findViewById(R.id.txt_permission_title);
                          TextView txtPermissionDesc = (TextView) view.findViewById(R.id.txt_permission_desc);
                          txtPermissionTitle.setText(getText(R.string.camera_files_permission_title));
                          txtPermissionDesc.setText(getText(R.string.camera_files_permission_desc));

                          Button btnPermissionSettings = (Button) view.findViewById(R.id.btn_permissions_setings);
                          btnPermissionSettings.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View view) {
                                  dialogPermission.dismiss();
                                  final Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                          Uri.parse("package:" + getApplicationContext().getPackageName()));
                                  try {
                                      startActivity(intent);
                                  } catch (Exception e) {
                                      Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intent, e);
                                      FirebaseCrashlytics.getInstance().recordException(e);
                                  }
                              }
                          });

                          Button btnPermissionOk = (Button) view.findViewById(R.id.btn_permissions_ok);
                          btnPermissionOk.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View view) {
                                  dialogPermission.dismiss();
                                  ActivityCompat.requestPermissions(QualityReviewActivity.this,
                                          new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                              }
                          });
                          dialogPermission.show();
                      } else {
                          try {
                              // The picked image comes back only through the result for code 40.
                              Intent i = new Intent(Intent.ACTION_PICK);
                              i.setType("image/*");
                              startActivityForResult(i, REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_CONTATO_SUPORTE);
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

      // Builds the reason list from sItemsGprNoShow each time the selector opens, so it always
      // reflects the current text. A null text gives an empty list.
      btnSelectGpr.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              View dialogLayout = getLayoutInflater().inflate(R.layout.gpr_noshow_listlayout, ScotMobileUtil.IGNORE);
              final Dialog dialogSelGpr = new Dialog(QualityReviewActivity.this);
              dialogSelGpr.setTitle("");
              dialogSelGpr.setContentView(dialogLayout);
              dialogSelGpr.setCanceledOnTouchOutside(false);

              ListView lview = dialogLayout.findViewById(R.id.listViewGprNoShow);
              Button btncancel = dialogLayout.findViewById(R.id.btnGprListNoShowCANCELAR);

              ArrayList<GprVo> arrayListGpr = new ArrayList<>();
              String [] arrayItemsGpr = null;
              String [] arrayItemsDescriptionGpr = null;

              if(sItemsGprNoShow != null){
                  // The regex is a character class holding a newline and '#', so the list text
                  // splits on either one. For example "12#DESC A\n13#DESC B" gives ["12", "DESC
                  // A", "13", "DESC B"]. Even indexes hold ids and odd indexes hold descriptions,
                  // and the loop below depends on that pairing.
                  arrayItemsGpr = sItemsGprNoShow.split("[\\\n#]");
              }else{
                  arrayItemsGpr = new String [0];
              }

              if(sItemsGprNoShow != null){
                  arrayItemsDescriptionGpr = new String [sItemsGprNoShow.length() / 2];
              }else{
                  arrayItemsDescriptionGpr = new String [0];
              }

              if(arrayItemsGpr.length > 0) {
                  if(arrayItemsDescriptionGpr.length > 0) {
                      arrayItemsDescriptionGpr[0] = arrayItemsGpr[0] + "-" + arrayItemsGpr[1];
                  }
                  String portalNetwork = null;
                  // Walks the id/description pairs. An item is added at each odd index, using the
                  // entry just before it as the id.
                  for (int a = 0; a <= arrayItemsGpr.length - 1; a++){
                      // Itens do portal começam com "MOBILE" e ficam de fora da lista
                      if(arrayItemsGpr[a].length() > 5) {
                          portalNetwork = arrayItemsGpr[a].substring(0, 6).toUpperCase();
                      }

                      if(!"MOBILE".equalsIgnoreCase(portalNetwork) && a % 2 == 1){
                          GprVo gprVo = new GprVo();
                          // The entry before each description must be a whole number. trim removes
                          // surrounding spaces, so " 12" becomes 12.
                          gprVo.setId(Integer.valueOf((arrayItemsGpr[a-1].trim())));
                          gprVo.setGprDescription(arrayItemsGpr[a]);
                          arrayListGpr.add(gprVo);
                      }

                  }
              }

              GprNoShowListViewAdapter adapter = new GprNoShowListViewAdapter(getBaseContext(), R.layout.gpr_items_layout, arrayListGpr);

              lview.setAdapter(adapter);

              // Row clicks reset the form for the newly chosen reason before showing the fields
              // that reason needs.
              lview.setOnItemClickListener(new AdapterView.OnItemClickListener()   {
                  @Override
                  public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {

                      // The id and description are read back from the row views. The adapter's row
                      // layout must fill txtIdGprNoShow and txtGprNoShowDesc.
                      TextView txtViewGpr = (TextView) v.findViewById(R.id.txtIdGprNoShow);
                      TextView txtViewGprDesc = (TextView) v.findViewById(R.id.txtGprNoShowDesc);
                      txtEditNoShowDesc.setText(txtViewGprDesc.getText().toString().trim());
                      // Motivo becomes editable once a reason description is present.
                      if(ScotMobileUtil.isNotEmpty(txtEditNoShowDesc)) editTextMotivo.setEnabled(true);

                      // All optional sections are hidden, and the texts below cleared, so fields
                      // from the previous reason do not stay visible or filled. Bitmaps and paths
                      // of photos already taken are kept.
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

                      // The description is upper-cased here and then matched exactly against the
                      // case labels of the send switch. It must equal one label character for
                      // character after upper-casing, including accents and the en dash in "NF
                      // CLIENTE – VEÍCULO COM AVARIAS". Any other text falls through to the
                      // default case. toUpperCase uses the device locale.
                      noShowDesc[0] = txtViewGprDesc.getText().toString().toUpperCase();
                      // Shows the sections for the new reason. This must run after the hide-all
                      // above, or they would be hidden again.
                      showItems(noShowDesc[0]);

                      // The id must parse as a long. It is kept in idGprNoShow and also copied
                      // into serviceVORest, which the offline NoShow row reads.
                      idGprNoShow = Long.valueOf(txtViewGpr.getText().toString());
                      serviceVORest.setIdGrpr(idGprNoShow);
                      dialogSelGpr.cancel();
                  }
              });

              btncancel.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      dialogSelGpr.cancel();
                  }
              });

              dialogSelGpr.show();
          }
      });

      //Botao enviar
      btnGprEnviar.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {

              // A new tracker is created on each send, so the position is read at the moment of
              // sending.
              final GpsTracker gpsTracker = new GpsTracker(QualityReviewActivity.this);
              Gson gson = new Gson();

              if (gpsTracker.canGetLocation()) {

                  double latitude = gpsTracker.getLatitude();
                  double longitude = gpsTracker.getLongitude();

                  // Exactly 0,0 is treated as no fix. The high-accuracy alert is shown and nothing
                  // is sent or stored.
                  if(latitude == 0 && longitude == 0){
                      gpsTracker.showSettingsAlertForHighAccuracy();
                  }else{
                      // Java compares switch strings with equals, so this is an exact,
                      // case-sensitive match on the upper-cased description. A dialog rebuilt when
                      // the screen is recreated takes the description restored into
                      // txtEditNoShowDesc. Before any reason is picked the value is still the
                      // empty string, which goes to the default case.
                      if (noShowDesc[0].isEmpty()) noShowDesc[0] = txtEditNoShowDesc.getText().toString().toUpperCase();
                      switch (noShowDesc[0]) {
                          // Needs a motivo of at least 11 characters and both prints. Only the two
                          // prints are uploaded.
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

                                  // Any exception in this block, such as a non-numeric numberOS or
                                  // a parse error in the offline branch, is recorded to
                                  // Crashlytics and shown in a dialog.
                                  try {
                                      ServiceOrderNotPerformed serviceNotPerformed = new ServiceOrderNotPerformed();

                                      serviceNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                      serviceNotPerformed.setPlate(serviceVORest.getPlate());
                                      serviceNotPerformed.setTechnicianId(user.getId());
                                      serviceNotPerformed.setTechnicianName(user.getLogin());
                                      // numberOS must be a numeric string; Long.parseLong throws
                                      // on anything else.
                                      serviceNotPerformed.setOrderService(Long.parseLong(numberOS));
                                      serviceNotPerformed.setLatitude(gpsTracker.getLatitude());
                                      serviceNotPerformed.setLongitude(gpsTracker.getLongitude());
                                      serviceNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                      Date date = new Date();
                                      // The sync date is the moment of sending, in the sdf
                                      // pattern.
                                      serviceNotPerformed.setSyncDate(sdf.format(date));

                                      // This branch decides between an immediate upload and the
                                      // local queue. The decision looks only at the connection
                                      // state. A request that then fails on an active connection
                                      // ends in onFailure and is not queued.
                                      if (networkUtils.isActiveNetwork()) {

                                          final ProgressDialog progress = new ProgressDialog(QualityReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                          progress.setTitle("Enviando...");
                                          progress.setMessage("Enviando os dados, aguarde...");
                                          progress.setIndeterminate(true);
                                          // Cancelling the progress dialog does not cancel the
                                          // request. The callbacks still run and show their result
                                          // dialog.
                                          progress.setCancelable(true);
                                          progress.setCanceledOnTouchOutside(true);
                                          progress.show();

                                          Log.i("teste-b", gson.toJson(serviceNotPerformed));
                                          List<MultipartBody.Part> files = new ArrayList<>();

                                          // Every image goes under the same form field "photos".
                                          // The file name given to each part ("LIGACAO_CLIENTE",
                                          // "CONTATO_SUPORTE", or a NoShowEnum type in other
                                          // cases) is the only thing that tells the images apart.
                                          // OkHttp reads the file when the request is written, so
                                          // a file removed before then makes the call end in
                                          // onFailure.
                                          files.add(MultipartBody.Part.createFormData("photos", "LIGACAO_CLIENTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintLigacaoCliente))));
                                          files.add(MultipartBody.Part.createFormData("photos", "CONTATO_SUPORTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintContatoSuporte))));

                                          // Retrofit on Android delivers enqueue callbacks on the
                                          // main thread, which is why they can dismiss and show
                                          // dialogs directly.
                                          Call<ResponseBody> callRetrofit = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(files, serviceNotPerformed);
                                          callRetrofit.enqueue(new Callback<ResponseBody>() {
                                              @Override
                                              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
                                                  }

                                                  if (response != null) {
                                                      try {
                                                          // Only HTTP 201 counts as success. A 200 or any
                                                          // other code shows the error dialog with that code.
                                                          // The reason and motivo passed to the success dialog
                                                          // are read from the fields when the response
                                                          // arrives, not when the request was sent.
                                                          if (response.code() == 201)
                                                              buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
                                                          else
                                                              buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code() + "");
                                                      } catch (Exception e) {
                                                          Log.e("", e.getMessage());
                                                          FirebaseCrashlytics.getInstance().recordException(e);
                                                      }
                                                  }
                                              }

                                              @Override
                                              public void onFailure(Call<ResponseBody> call, Throwable t) {

                                                  // The progress dialog is closed before the error is
                                                  // shown whether or not the user cancelled it.
                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
                                                  }

                                                  String message = "";

                                                  // A failure with no message leaves a blank where the
                                                  // cause would go.
                                                  if (t != null && t.getMessage() != null) {
                                                      message = t.getMessage();
                                                  }

                                                  buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + message + " verifique sua internet");
                                              }
                                          });
                                      } else {
                                          // The offline NoShow row takes technician, requisition,
                                          // coordinates and reason id from serviceVORest, not from
                                          // the fresh GPS fix or the form, and the typed motivo. The
                                          // coordinates are parsed from strings, so a null or
                                          // non-numeric value throws here. The catch below then
                                          // records the exception and shows a dialog.
                                          NoShow noShow = new NoShow();
                                          // Row ids are taken from the DAO before each insert. The
                                          // NoShow row goes in first, then the queue entry.
                                          noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                          noShow.setTechnician(serviceVORest.getIdTechnician());
                                          noShow.setRequisition(serviceVORest.getRequisition());
                                          noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                                          noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                                          noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                          noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                                          noShow.setObsMotivo(serviceNotPerformed.getReasonDescription());
                                          NoShowDAO.insert(getApplicationContext(), noShow);

                                          // The queue entry copies what would have been posted, so
                                          // it can be sent later without the form.
                                          QueueServiceOrderNotPerformed queueServiceNotPerformed = new QueueServiceOrderNotPerformed();
                                          queueServiceNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                          queueServiceNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                                          queueServiceNotPerformed.setPlate(serviceNotPerformed.getPlate());
                                          queueServiceNotPerformed.setTechnicianId(serviceNotPerformed.getTechnicianId());
                                          queueServiceNotPerformed.setTechnicianName(serviceNotPerformed.getTechnicianName());
                                          queueServiceNotPerformed.setOrderService(serviceNotPerformed.getOrderService());
                                          queueServiceNotPerformed.setLatitude(serviceNotPerformed.getLatitude());
                                          queueServiceNotPerformed.setLongitude(serviceNotPerformed.getLongitude());
                                          queueServiceNotPerformed.setReasonDescription(serviceNotPerformed.getReasonDescription());
                                          queueServiceNotPerformed.setSyncDate(serviceNotPerformed.getSyncDate());
                                          queueServiceNotPerformed.setObservation(serviceNotPerformed.getObservation());
                                          queueServiceNotPerformed.setContactName(serviceNotPerformed.getContactName());
                                          // All six photo paths are queued whatever the reason.
                                          // Slots that this reason does not use carry null or a
                                          // path from an earlier pick.
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                          QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceNotPerformed);
                                          // The user is told the data stayed on the phone for a
                                          // later send.
                                          buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                      }

                                  } catch (Exception e) {
                                      FirebaseCrashlytics.getInstance().recordException(e);
                                      buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                  }
                              }
                              break;

                          // Same checks as the NF TRACKER address case. The plate comes from
                          // editTxtPlateOffline, and the contact name is also sent.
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
                                      ServiceOrderNotPerformed serviceNotPerformed = new ServiceOrderNotPerformed();

                                      serviceNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                      serviceNotPerformed.setPlate(editTxtPlateOffline.getText().toString());
                                      serviceNotPerformed.setTechnicianId(user.getId());
                                      serviceNotPerformed.setTechnicianName(user.getLogin());
                                      serviceNotPerformed.setOrderService(Long.parseLong(numberOS));
                                      serviceNotPerformed.setLatitude(gpsTracker.getLatitude());
                                      serviceNotPerformed.setLongitude(gpsTracker.getLongitude());
                                      serviceNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                      // The contact name is sent even though this case does not
                                      // require it, so it may be empty.
                                      serviceNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
                                      serviceNotPerformed.setSyncDate(sdf.format(new Date()));

                                      if (networkUtils.isActiveNetwork()) {

                                          final ProgressDialog progress = new ProgressDialog(QualityReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                          progress.setTitle("Enviando...");
                                          progress.setMessage("Enviando os dados, aguarde...");
                                          progress.setIndeterminate(true);
                                          progress.setCancelable(true);
                                          progress.setCanceledOnTouchOutside(true);
                                          progress.show();

                                          Log.i("teste-b", gson.toJson(serviceNotPerformed));
                                          List<MultipartBody.Part> files = new ArrayList<>();

                                          files.add(MultipartBody.Part.createFormData("photos", "LIGACAO_CLIENTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintLigacaoCliente))));
                                          files.add(MultipartBody.Part.createFormData("photos", "CONTATO_SUPORTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintContatoSuporte))));

                                          Call<ResponseBody> callRetrofit = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(files, serviceNotPerformed);
                                          callRetrofit.enqueue(new Callback<ResponseBody>() {
                                              @Override
                                              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
                                                  }

                                                  if (response != null) {
                                                      try {
                                                          if (response.code() == 201)
                                                              buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
                                                          else
                                                              buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code() + "");
                                                      } catch (Exception e) {
                                                          Log.e("", e.getMessage());
                                                          FirebaseCrashlytics.getInstance().recordException(e);
                                                      }
                                                  }
                                              }

                                              @Override
                                              public void onFailure(Call<ResponseBody> call, Throwable t) {

                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
                                                  }

                                                  String message = "";

                                                  if (t != null && t.getMessage() != null) {
                                                      message = t.getMessage();
                                                  }

                                                  buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + message + " verifique sua internet");
                                              }
                                          });
                                      } else {
                                          // Registro offline montado com os dados informados no formulário
                                          NoShow noShow = new NoShow();
                                          noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                          noShow.setTechnician(serviceNotPerformed.getTechnicianId());
                                          noShow.setRequisition(serviceNotPerformed.getOrderService());
                                          noShow.setLatitude(serviceNotPerformed.getLatitude());
                                          noShow.setLongitude(serviceNotPerformed.getLongitude());
                                          noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                          noShow.setIdGrpr(String.valueOf(idGprNoShow));
                                          noShow.setObsMotivo(serviceNotPerformed.getReasonDescription());
                                          NoShowDAO.insert(getApplicationContext(), noShow);

                                          QueueServiceOrderNotPerformed queueServiceNotPerformed = new QueueServiceOrderNotPerformed();
                                          queueServiceNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                          queueServiceNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                                          queueServiceNotPerformed.setPlate(serviceNotPerformed.getPlate());
                                          queueServiceNotPerformed.setTechnicianId(serviceNotPerformed.getTechnicianId());
                                          queueServiceNotPerformed.setTechnicianName(serviceNotPerformed.getTechnicianName());
                                          queueServiceNotPerformed.setOrderService(serviceNotPerformed.getOrderService());
                                          queueServiceNotPerformed.setLatitude(serviceNotPerformed.getLatitude());
                                          queueServiceNotPerformed.setLongitude(serviceNotPerformed.getLongitude());
                                          queueServiceNotPerformed.setReasonDescription(serviceNotPerformed.getReasonDescription());
                                          queueServiceNotPerformed.setObservation(serviceNotPerformed.getObservation());
                                          queueServiceNotPerformed.setContactName(serviceNotPerformed.getContactName());
                                          queueServiceNotPerformed.setSyncDate(serviceNotPerformed.getSyncDate());
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                          QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceNotPerformed);
                                          buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                      }

                                  } catch (Exception e) {
                                      FirebaseCrashlytics.getInstance().recordException(e);
                                      buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                  }
                              }
                              break;

                          // Same requirements and uploads as the NF TRACKER address case.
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
                                      ServiceOrderNotPerformed serviceNotPerformed = new ServiceOrderNotPerformed();

                                      serviceNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                      serviceNotPerformed.setPlate(serviceVORest.getPlate());
                                      serviceNotPerformed.setTechnicianId(user.getId());
                                      serviceNotPerformed.setTechnicianName(user.getLogin());
                                      serviceNotPerformed.setOrderService(Long.parseLong(numberOS));
                                      serviceNotPerformed.setLatitude(gpsTracker.getLatitude());
                                      serviceNotPerformed.setLongitude(gpsTracker.getLongitude());
                                      serviceNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                      serviceNotPerformed.setSyncDate(sdf.format(new Date()));

                                      if (networkUtils.isActiveNetwork()) {

                                          final ProgressDialog progress = new ProgressDialog(QualityReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                          progress.setTitle("Enviando...");
                                          progress.setMessage("Enviando os dados, aguarde...");
                                          progress.setIndeterminate(true);
                                          progress.setCancelable(true);
                                          progress.setCanceledOnTouchOutside(true);
                                          progress.show();

                                          Log.i("teste-b", gson.toJson(serviceNotPerformed));
                                          List<MultipartBody.Part> files = new ArrayList<>();

                                          files.add(MultipartBody.Part.createFormData("photos", "LIGACAO_CLIENTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintLigacaoCliente))));
                                          files.add(MultipartBody.Part.createFormData("photos", "CONTATO_SUPORTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintContatoSuporte))));

                                          Call<ResponseBody> callRetrofit = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(files, serviceNotPerformed);
                                          callRetrofit.enqueue(new Callback<ResponseBody>() {
                                              @Override
                                              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
                                                  }

                                                  if (response != null) {
                                                      try {
                                                          if (response.code() == 201)
                                                              buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
                                                          else
                                                              buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code() + "");
                                                      } catch (Exception e) {
                                                          Log.e("", e.getMessage());
                                                          FirebaseCrashlytics.getInstance().recordException(e);
                                                      }
                                                  }
                                              }

                                              @Override
                                              public void onFailure(Call<ResponseBody> call, Throwable t) {

                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
                                                  }

                                                  String message = "";

                                                  if (t != null && t.getMessage() != null) {
                                                      message = t.getMessage();
                                                  }

                                                  buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + message + " verifique sua internet");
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
                                          noShow.setObsMotivo(serviceNotPerformed.getReasonDescription());
                                          NoShowDAO.insert(getApplicationContext(), noShow);

                                          QueueServiceOrderNotPerformed queueServiceNotPerformed = new QueueServiceOrderNotPerformed();
                                          queueServiceNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                          queueServiceNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                                          queueServiceNotPerformed.setPlate(serviceNotPerformed.getPlate());
                                          queueServiceNotPerformed.setTechnicianId(serviceNotPerformed.getTechnicianId());
                                          queueServiceNotPerformed.setTechnicianName(serviceNotPerformed.getTechnicianName());
                                          queueServiceNotPerformed.setOrderService(serviceNotPerformed.getOrderService());
                                          queueServiceNotPerformed.setLatitude(serviceNotPerformed.getLatitude());
                                          queueServiceNotPerformed.setLongitude(serviceNotPerformed.getLongitude());
                                          queueServiceNotPerformed.setReasonDescription(serviceNotPerformed.getReasonDescription());
                                          queueServiceNotPerformed.setObservation(serviceNotPerformed.getObservation());
                                          queueServiceNotPerformed.setContactName(serviceNotPerformed.getContactName());
                                          queueServiceNotPerformed.setSyncDate(serviceNotPerformed.getSyncDate());
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                          QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceNotPerformed);
                                          buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                      }

                                  } catch (Exception e) {
                                      FirebaseCrashlytics.getInstance().recordException(e);
                                      buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                  }
                              }
                              break;

                          // Needs only an observation of at least 11 characters. No photos are
                          // required or uploaded.
                          case "NF CLIENTE - CLIENTE NAO COMPARECEU AO LOCAL":

                              if (editTextObservacao.getText().toString().isEmpty()) {
                                  buildSimpleDialog("Atenção", "Informe uma observação.");
                              } else if (editTextObservacao.getText().toString().length() >= 1 && editTextObservacao.getText().toString().length() <= 10) {
                                  buildSimpleDialog("Atenção", "Especique melhor a observação!");
                              } else {
                                  try {
                                      ServiceOrderNotPerformed serviceNotPerformed = new ServiceOrderNotPerformed();

                                      serviceNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                      serviceNotPerformed.setPlate(serviceVORest.getPlate());
                                      serviceNotPerformed.setTechnicianId(user.getId());
                                      serviceNotPerformed.setTechnicianName(user.getLogin());
                                      serviceNotPerformed.setOrderService(Long.parseLong(numberOS));
                                      serviceNotPerformed.setLatitude(gpsTracker.getLatitude());
                                      serviceNotPerformed.setLongitude(gpsTracker.getLongitude());
                                      serviceNotPerformed.setSyncDate(sdf.format(new Date()));
                                      // The observation goes to its own field. No reason
                                      // description is set in this case.
                                      serviceNotPerformed.setObservation(editTextObservacao.getText().toString());

                                      if (networkUtils.isActiveNetwork()) {
                                          final ProgressDialog progress = new ProgressDialog(QualityReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                          progress.setTitle("Enviando...");
                                          progress.setMessage("Enviando os dados, aguarde...");
                                          progress.setIndeterminate(true);
                                          progress.setCancelable(true);
                                          progress.setCanceledOnTouchOutside(true);
                                          progress.show();

                                          Log.i("teste-b", gson.toJson(serviceNotPerformed));
                                          List<MultipartBody.Part> files = new ArrayList<>();

                                          // The parts list is empty, so the request carries only
                                          // the payload.
                                          Call<ResponseBody> callRetrofit = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(files, serviceNotPerformed);
                                          callRetrofit.enqueue(new Callback<ResponseBody>() {
                                              @Override
                                              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
                                                  }

                                                  if (response != null) {
                                                      try {
                                                          if (response.code() == 201)
                                                              buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextObservacao.getText().toString());
                                                          else
                                                              buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code() + "");
                                                      } catch (Exception e) {
                                                          Log.e("", e.getMessage());
                                                          FirebaseCrashlytics.getInstance().recordException(e);
                                                      }
                                                  }
                                              }

                                              @Override
                                              public void onFailure(Call<ResponseBody> call, Throwable t) {

                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
                                                  }

                                                  // In this case a failed upload also closes the main
                                                  // no-show dialog. The NF TRACKER cases and the
                                                  // default case leave it open, so the user can press
                                                  // send again.
                                                  dialogGPR.dismiss();
                                                  String message = "";

                                                  if (t != null && t.getMessage() != null) {
                                                      message = t.getMessage();
                                                  }

                                                  buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + message + " verifique sua internet");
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
                                          noShow.setObsMotivo(serviceNotPerformed.getObservation());
                                          NoShowDAO.insert(getApplicationContext(), noShow);

                                          QueueServiceOrderNotPerformed queueServiceNotPerformed = new QueueServiceOrderNotPerformed();
                                          queueServiceNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                          queueServiceNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                                          queueServiceNotPerformed.setPlate(serviceNotPerformed.getPlate());
                                          queueServiceNotPerformed.setTechnicianId(serviceNotPerformed.getTechnicianId());
                                          queueServiceNotPerformed.setTechnicianName(serviceNotPerformed.getTechnicianName());
                                          queueServiceNotPerformed.setOrderService(serviceNotPerformed.getOrderService());
                                          queueServiceNotPerformed.setLatitude(serviceNotPerformed.getLatitude());
                                          queueServiceNotPerformed.setLongitude(serviceNotPerformed.getLongitude());
                                          queueServiceNotPerformed.setReasonDescription(serviceNotPerformed.getReasonDescription());
                                          queueServiceNotPerformed.setSyncDate(serviceNotPerformed.getSyncDate());
                                          queueServiceNotPerformed.setObservation(serviceNotPerformed.getObservation());
                                          queueServiceNotPerformed.setContactName(serviceNotPerformed.getContactName());
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                          QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceNotPerformed);
                                          buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                      }

                                  } catch (Exception e) {
                                      FirebaseCrashlytics.getInstance().recordException(e);
                                      buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                  }
                              }
                              break;

                          // Needs the local and street photos, both prints, a contact name and a
                          // motivo of at least 11 characters. Checks run in this order, so the
                          // first missing item decides the message.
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
                                      ServiceOrderNotPerformed serviceNotPerformed = new ServiceOrderNotPerformed();

                                      serviceNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                      serviceNotPerformed.setPlate(serviceVORest.getPlate());
                                      serviceNotPerformed.setTechnicianId(user.getId());
                                      serviceNotPerformed.setTechnicianName(user.getLogin());
                                      serviceNotPerformed.setOrderService(Long.parseLong(numberOS));
                                      serviceNotPerformed.setLatitude(gpsTracker.getLatitude());
                                      serviceNotPerformed.setLongitude(gpsTracker.getLongitude());
                                      serviceNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                      serviceNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
                                      serviceNotPerformed.setSyncDate(sdf.format(new Date()));

                                      if (networkUtils.isActiveNetwork()) {
                                          final ProgressDialog progress = new ProgressDialog(QualityReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                          progress.setTitle("Enviando...");
                                          progress.setMessage("Enviando os dados, aguarde...");
                                          progress.setIndeterminate(true);
                                          progress.setCancelable(true);
                                          progress.setCanceledOnTouchOutside(true);
                                          progress.show();

                                          Log.i("teste-b", gson.toJson(serviceNotPerformed));
                                          List<MultipartBody.Part> files = new ArrayList<>();

                                          // Four images are uploaded, each named by its NoShowEnum
                                          // type.
                                          files.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                          files.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoRua.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));
                                          files.add(MultipartBody.Part.createFormData("photos", NoShowEnum.LigacaoCliente.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintLigacaoCliente))));
                                          files.add(MultipartBody.Part.createFormData("photos", NoShowEnum.ContatoSuporte.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintContatoSuporte))));

                                          Call<ResponseBody> callRetrofit = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(files, serviceNotPerformed);
                                          callRetrofit.enqueue(new Callback<ResponseBody>() {
                                              @Override
                                              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
                                                  }

                                                  if (response != null) {
                                                      try {
                                                          if (response.code() == 201)
                                                              buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
                                                          else
                                                              buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code() + "");
                                                      } catch (Exception e) {
                                                          Log.e("", e.getMessage());
                                                          FirebaseCrashlytics.getInstance().recordException(e);
                                                      }
                                                  }
                                              }

                                              @Override
                                              public void onFailure(Call<ResponseBody> call, Throwable t) {

                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
                                                  }

                                                  // A failed upload also closes the main dialog in
                                                  // this case.
                                                  dialogGPR.dismiss();
                                                  String message = "";

                                                  if (t != null && t.getMessage() != null) {
                                                      message = t.getMessage();
                                                  }

                                                  buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + message + " verifique sua internet");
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
                                          noShow.setObsMotivo(serviceNotPerformed.getReasonDescription());
                                          NoShowDAO.insert(getApplicationContext(), noShow);

                                          QueueServiceOrderNotPerformed queueServiceNotPerformed = new QueueServiceOrderNotPerformed();
                                          queueServiceNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                          queueServiceNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                                          queueServiceNotPerformed.setPlate(serviceNotPerformed.getPlate());
                                          queueServiceNotPerformed.setTechnicianId(serviceNotPerformed.getTechnicianId());
                                          queueServiceNotPerformed.setTechnicianName(serviceNotPerformed.getTechnicianName());
                                          queueServiceNotPerformed.setOrderService(serviceNotPerformed.getOrderService());
                                          queueServiceNotPerformed.setLatitude(serviceNotPerformed.getLatitude());
                                          queueServiceNotPerformed.setLongitude(serviceNotPerformed.getLongitude());
                                          queueServiceNotPerformed.setReasonDescription(serviceNotPerformed.getReasonDescription());
                                          queueServiceNotPerformed.setSyncDate(serviceNotPerformed.getSyncDate());
                                          queueServiceNotPerformed.setObservation(serviceNotPerformed.getObservation());
                                          queueServiceNotPerformed.setContactName(serviceNotPerformed.getContactName());
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                          QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceNotPerformed);
                                          buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                      }

                                  } catch (Exception e) {
                                      FirebaseCrashlytics.getInstance().recordException(e);
                                      buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                  }
                              }
                              break;

                          // Needs the local and unsuitable place photos, a contact name and a
                          // motivo of at least 11 characters.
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
                                      ServiceOrderNotPerformed serviceNotPerformed = new ServiceOrderNotPerformed();

                                      serviceNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                      serviceNotPerformed.setPlate(serviceVORest.getPlate());
                                      serviceNotPerformed.setTechnicianId(user.getId());
                                      serviceNotPerformed.setTechnicianName(user.getLogin());
                                      serviceNotPerformed.setOrderService(Long.parseLong(numberOS));
                                      serviceNotPerformed.setLatitude(gpsTracker.getLatitude());
                                      serviceNotPerformed.setLongitude(gpsTracker.getLongitude());
                                      serviceNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                      serviceNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
                                      serviceNotPerformed.setSyncDate(sdf.format(new Date()));

                                      if (networkUtils.isActiveNetwork()) {
                                          final ProgressDialog progress = new ProgressDialog(QualityReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                          progress.setTitle("Enviando...");
                                          progress.setMessage("Enviando os dados, aguarde...");
                                          progress.setIndeterminate(true);
                                          progress.setCancelable(true);
                                          progress.setCanceledOnTouchOutside(true);
                                          progress.show();

                                          Log.i("teste-b", gson.toJson(serviceNotPerformed));
                                          List<MultipartBody.Part> files = new ArrayList<>();

                                          // Uploads the local photo and the unsuitable place
                                          // photo.
                                          files.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                          files.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocalInadequado.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocalInadequado))));

                                          Call<ResponseBody> callRetrofit = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(files, serviceNotPerformed);
                                          callRetrofit.enqueue(new Callback<ResponseBody>() {
                                              @Override
                                              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
                                                  }

                                                  if (response != null) {
                                                      try {
                                                          if (response.code() == 201)
                                                              buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
                                                          else
                                                              buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code() + "");
                                                      } catch (Exception e) {
                                                          Log.e("", e.getMessage());
                                                          FirebaseCrashlytics.getInstance().recordException(e);
                                                      }
                                                  }
                                              }

                                              @Override
                                              public void onFailure(Call<ResponseBody> call, Throwable t) {

                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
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
                                          NoShow noShow = new NoShow();
                                          noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                          noShow.setTechnician(serviceVORest.getIdTechnician());
                                          noShow.setRequisition(serviceVORest.getRequisition());
                                          noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                                          noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                                          noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                          noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                                          noShow.setObsMotivo(serviceNotPerformed.getReasonDescription());
                                          NoShowDAO.insert(getApplicationContext(), noShow);

                                          QueueServiceOrderNotPerformed queueServiceNotPerformed = new QueueServiceOrderNotPerformed();
                                          queueServiceNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                          queueServiceNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                                          queueServiceNotPerformed.setPlate(serviceNotPerformed.getPlate());
                                          queueServiceNotPerformed.setTechnicianId(serviceNotPerformed.getTechnicianId());
                                          queueServiceNotPerformed.setTechnicianName(serviceNotPerformed.getTechnicianName());
                                          queueServiceNotPerformed.setOrderService(serviceNotPerformed.getOrderService());
                                          queueServiceNotPerformed.setLatitude(serviceNotPerformed.getLatitude());
                                          queueServiceNotPerformed.setLongitude(serviceNotPerformed.getLongitude());
                                          queueServiceNotPerformed.setReasonDescription(serviceNotPerformed.getReasonDescription());
                                          queueServiceNotPerformed.setSyncDate(serviceNotPerformed.getSyncDate());
                                          queueServiceNotPerformed.setObservation(serviceNotPerformed.getObservation());
                                          queueServiceNotPerformed.setContactName(serviceNotPerformed.getContactName());
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                          QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceNotPerformed);
                                          buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                      }

                                  } catch (Exception e) {
                                      FirebaseCrashlytics.getInstance().recordException(e);
                                      buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                  }
                              }
                              break;

                          // Needs the local and street photos, a contact name and a motivo of at
                          // least 11 characters.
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
                                      ServiceOrderNotPerformed serviceNotPerformed = new ServiceOrderNotPerformed();

                                      serviceNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                      serviceNotPerformed.setPlate(serviceVORest.getPlate());
                                      serviceNotPerformed.setTechnicianId(user.getId());
                                      serviceNotPerformed.setTechnicianName(user.getLogin());
                                      serviceNotPerformed.setOrderService(Long.parseLong(numberOS));
                                      serviceNotPerformed.setLatitude(gpsTracker.getLatitude());
                                      serviceNotPerformed.setLongitude(gpsTracker.getLongitude());
                                      serviceNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                      serviceNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
                                      serviceNotPerformed.setSyncDate(sdf.format(new Date()));

                                      if (networkUtils.isActiveNetwork()) {
                                          final ProgressDialog progress = new ProgressDialog(QualityReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                          progress.setTitle("Enviando...");
                                          progress.setMessage("Enviando os dados, aguarde...");
                                          progress.setIndeterminate(true);
                                          progress.setCancelable(true);
                                          progress.setCanceledOnTouchOutside(true);
                                          progress.show();

                                          Log.i("teste-b", gson.toJson(serviceNotPerformed));
                                          List<MultipartBody.Part> files = new ArrayList<>();

                                          // Uploads the local photo and the street sign photo.
                                          files.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                          files.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoRua.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));

                                          Call<ResponseBody> callRetrofit = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(files, serviceNotPerformed);

                                          callRetrofit.enqueue(new Callback<ResponseBody>() {
                                              @Override
                                              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
                                                  }

                                                  if (response != null) {
                                                      try {
                                                          if (response.code() == 201)
                                                              buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
                                                          else
                                                              buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code() + "");
                                                      } catch (Exception e) {
                                                          Log.e("", e.getMessage());
                                                          FirebaseCrashlytics.getInstance().recordException(e);
                                                      }
                                                  }
                                              }

                                              @Override
                                              public void onFailure(Call<ResponseBody> call, Throwable t) {

                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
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
                                          NoShow noShow = new NoShow();
                                          noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                          noShow.setTechnician(serviceVORest.getIdTechnician());
                                          noShow.setRequisition(serviceVORest.getRequisition());
                                          noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                                          noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                                          noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                          noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                                          noShow.setObsMotivo(serviceNotPerformed.getReasonDescription());
                                          NoShowDAO.insert(getApplicationContext(), noShow);

                                          QueueServiceOrderNotPerformed queueServiceNotPerformed = new QueueServiceOrderNotPerformed();
                                          queueServiceNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                          queueServiceNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                                          queueServiceNotPerformed.setPlate(serviceNotPerformed.getPlate());
                                          queueServiceNotPerformed.setTechnicianId(serviceNotPerformed.getTechnicianId());
                                          queueServiceNotPerformed.setTechnicianName(serviceNotPerformed.getTechnicianName());
                                          queueServiceNotPerformed.setOrderService(serviceNotPerformed.getOrderService());
                                          queueServiceNotPerformed.setLatitude(serviceNotPerformed.getLatitude());
                                          queueServiceNotPerformed.setLongitude(serviceNotPerformed.getLongitude());
                                          queueServiceNotPerformed.setReasonDescription(serviceNotPerformed.getReasonDescription());
                                          queueServiceNotPerformed.setSyncDate(serviceNotPerformed.getSyncDate());
                                          queueServiceNotPerformed.setObservation(serviceNotPerformed.getObservation());
                                          queueServiceNotPerformed.setContactName(serviceNotPerformed.getContactName());
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                          QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceNotPerformed);
                                          buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                      }

                                  } catch (Exception e) {
                                      FirebaseCrashlytics.getInstance().recordException(e);
                                      buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                  }
                              }

                              break;

                          // The label uses an en dash and accented letters. The reason text must
                          // contain exactly these characters after upper-casing.
                          case "NF CLIENTE – VEÍCULO COM AVARIAS":

                              // Needs the local and damage photos, a contact name and a motivo of
                              // at least 11 characters.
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
                                      ServiceOrderNotPerformed serviceNotPerformed = new ServiceOrderNotPerformed();

                                      serviceNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                      serviceNotPerformed.setPlate(serviceVORest.getPlate());
                                      serviceNotPerformed.setTechnicianId(user.getId());
                                      serviceNotPerformed.setTechnicianName(user.getLogin());
                                      serviceNotPerformed.setOrderService(Long.parseLong(numberOS));
                                      serviceNotPerformed.setLatitude(gpsTracker.getLatitude());
                                      serviceNotPerformed.setLongitude(gpsTracker.getLongitude());
                                      serviceNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                      serviceNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
                                      serviceNotPerformed.setSyncDate(sdf.format(new Date()));

                                      if (networkUtils.isActiveNetwork()) {
                                          final ProgressDialog progress = new ProgressDialog(QualityReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                          progress.setTitle("Enviando...");
                                          progress.setMessage("Enviando os dados, aguarde...");
                                          progress.setIndeterminate(true);
                                          progress.setCancelable(true);
                                          progress.setCanceledOnTouchOutside(true);
                                          progress.show();

                                          Log.i("teste-b", gson.toJson(serviceNotPerformed));
                                          List<MultipartBody.Part> files = new ArrayList<>();

                                          // Uploads the local photo and the damage photo.
                                          files.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                          files.add(MultipartBody.Part.createFormData("photos", NoShowEnum.AvariaVeicular.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoAvariaVeicular))));

                                          Call<ResponseBody> callRetrofit = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(files, serviceNotPerformed);
                                          callRetrofit.enqueue(new Callback<ResponseBody>() {
                                              @Override
                                              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
                                                  }

                                                  if (response != null) {
                                                      try {
                                                          if (response.code() == 201)
                                                              buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
                                                          else
                                                              buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code() + "");
                                                      } catch (Exception e) {
                                                          Log.e("", e.getMessage());
                                                          FirebaseCrashlytics.getInstance().recordException(e);
                                                      }
                                                  }
                                              }

                                              @Override
                                              public void onFailure(Call<ResponseBody> call, Throwable t) {

                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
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
                                          NoShow noShow = new NoShow();
                                          noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                          noShow.setTechnician(serviceVORest.getIdTechnician());
                                          noShow.setRequisition(serviceVORest.getRequisition());
                                          noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                                          noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                                          noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                          noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                                          noShow.setObsMotivo(serviceNotPerformed.getReasonDescription());
                                          NoShowDAO.insert(getApplicationContext(), noShow);

                                          QueueServiceOrderNotPerformed queueServiceNotPerformed = new QueueServiceOrderNotPerformed();
                                          queueServiceNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                          queueServiceNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                                          queueServiceNotPerformed.setPlate(serviceNotPerformed.getPlate());
                                          queueServiceNotPerformed.setTechnicianId(serviceNotPerformed.getTechnicianId());
                                          queueServiceNotPerformed.setTechnicianName(serviceNotPerformed.getTechnicianName());
                                          queueServiceNotPerformed.setOrderService(serviceNotPerformed.getOrderService());
                                          queueServiceNotPerformed.setLatitude(serviceNotPerformed.getLatitude());
                                          queueServiceNotPerformed.setLongitude(serviceNotPerformed.getLongitude());
                                          queueServiceNotPerformed.setReasonDescription(serviceNotPerformed.getReasonDescription());
                                          queueServiceNotPerformed.setSyncDate(serviceNotPerformed.getSyncDate());
                                          queueServiceNotPerformed.setObservation(serviceNotPerformed.getObservation());
                                          queueServiceNotPerformed.setContactName(serviceNotPerformed.getContactName());
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                          QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceNotPerformed);
                                          buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                      }

                                  } catch (Exception e) {
                                      FirebaseCrashlytics.getInstance().recordException(e);
                                      buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                  }
                              }
                              break;

                          // Same requirements and uploads as the vehicle-not-on-site case.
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
                                      ServiceOrderNotPerformed serviceNotPerformed = new ServiceOrderNotPerformed();

                                      serviceNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                      serviceNotPerformed.setPlate(serviceVORest.getPlate());
                                      serviceNotPerformed.setTechnicianId(user.getId());
                                      serviceNotPerformed.setTechnicianName(user.getLogin());
                                      serviceNotPerformed.setOrderService(Long.parseLong(numberOS));
                                      serviceNotPerformed.setLatitude(gpsTracker.getLatitude());
                                      serviceNotPerformed.setLongitude(gpsTracker.getLongitude());
                                      serviceNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                      serviceNotPerformed.setSyncDate(sdf.format(new Date()));
                                      serviceNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());

                                      if (networkUtils.isActiveNetwork()) {
                                          final ProgressDialog progress = new ProgressDialog(QualityReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                          progress.setTitle("Enviando...");
                                          progress.setMessage("Enviando os dados, aguarde...");
                                          progress.setIndeterminate(true);
                                          progress.setCancelable(true);
                                          progress.setCanceledOnTouchOutside(true);
                                          progress.show();

                                          Log.i("teste-b", gson.toJson(serviceNotPerformed));
                                          List<MultipartBody.Part> files = new ArrayList<>();

                                          files.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                          files.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoRua.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));

                                          Call<ResponseBody> callRetrofit = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(files, serviceNotPerformed);
                                          callRetrofit.enqueue(new Callback<ResponseBody>() {
                                              @Override
                                              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
                                                  }

                                                  if (response != null) {
                                                      try {
                                                          if (response.code() == 201)
                                                              buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
                                                          else
                                                              buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code() + "");
                                                      } catch (Exception e) {
                                                          Log.e("", e.getMessage());
                                                          FirebaseCrashlytics.getInstance().recordException(e);
                                                      }
                                                  }
                                              }

                                              @Override
                                              public void onFailure(Call<ResponseBody> call, Throwable t) {

                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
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
                                          NoShow noShow = new NoShow();
                                          noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                          noShow.setTechnician(serviceVORest.getIdTechnician());
                                          noShow.setRequisition(serviceVORest.getRequisition());
                                          noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                                          noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                                          noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                          noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                                          noShow.setObsMotivo(serviceNotPerformed.getReasonDescription());
                                          NoShowDAO.insert(getApplicationContext(), noShow);

                                          QueueServiceOrderNotPerformed queueServiceNotPerformed = new QueueServiceOrderNotPerformed();
                                          queueServiceNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                          queueServiceNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                                          queueServiceNotPerformed.setPlate(serviceNotPerformed.getPlate());
                                          queueServiceNotPerformed.setTechnicianId(serviceNotPerformed.getTechnicianId());
                                          queueServiceNotPerformed.setTechnicianName(serviceNotPerformed.getTechnicianName());
                                          queueServiceNotPerformed.setOrderService(serviceNotPerformed.getOrderService());
                                          queueServiceNotPerformed.setLatitude(serviceNotPerformed.getLatitude());
                                          queueServiceNotPerformed.setLongitude(serviceNotPerformed.getLongitude());
                                          queueServiceNotPerformed.setReasonDescription(serviceNotPerformed.getReasonDescription());
                                          queueServiceNotPerformed.setSyncDate(serviceNotPerformed.getSyncDate());
                                          queueServiceNotPerformed.setObservation(serviceNotPerformed.getObservation());
                                          queueServiceNotPerformed.setContactName(serviceNotPerformed.getContactName());
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                          QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceNotPerformed);
                                          buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                      }

                                  } catch (Exception e) {
                                      FirebaseCrashlytics.getInstance().recordException(e);
                                      buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                  }
                              }

                              break;

                          // Same requirements and uploads as the vehicle-not-on-site case.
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
                                      ServiceOrderNotPerformed serviceNotPerformed = new ServiceOrderNotPerformed();

                                      serviceNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                      serviceNotPerformed.setPlate(serviceVORest.getPlate());
                                      serviceNotPerformed.setTechnicianId(user.getId());
                                      serviceNotPerformed.setTechnicianName(user.getLogin());
                                      serviceNotPerformed.setOrderService(Long.parseLong(numberOS));
                                      serviceNotPerformed.setLatitude(gpsTracker.getLatitude());
                                      serviceNotPerformed.setLongitude(gpsTracker.getLongitude());
                                      serviceNotPerformed.setSyncDate(sdf.format(new Date()));
                                      serviceNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                      serviceNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());

                                      if (networkUtils.isActiveNetwork()) {
                                          final ProgressDialog progress = new ProgressDialog(QualityReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                          progress.setTitle("Enviando...");
                                          progress.setMessage("Enviando os dados, aguarde...");
                                          progress.setIndeterminate(true);
                                          progress.setCancelable(true);
                                          progress.setCanceledOnTouchOutside(true);
                                          progress.show();

                                          Log.i("teste-b", gson.toJson(serviceNotPerformed));
                                          List<MultipartBody.Part> files = new ArrayList<>();

                                          files.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                          files.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoRua.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));

                                          Call<ResponseBody> callRetrofit = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(files, serviceNotPerformed);
                                          callRetrofit.enqueue(new Callback<ResponseBody>() {
                                              @Override
                                              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
                                                  }

                                                  if (response != null) {
                                                      try {
                                                          if (response.code() == 201)
                                                              buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
                                                          else
                                                              buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code() + "");
                                                      } catch (Exception e) {
                                                          Log.e("", e.getMessage());
                                                          FirebaseCrashlytics.getInstance().recordException(e);
                                                      }
                                                  }
                                              }

                                              @Override
                                              public void onFailure(Call<ResponseBody> call, Throwable t) {

                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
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
                                          NoShow noShow = new NoShow();
                                          noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                          noShow.setTechnician(serviceVORest.getIdTechnician());
                                          noShow.setRequisition(serviceVORest.getRequisition());
                                          noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                                          noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                                          noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                          noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                                          noShow.setObsMotivo(serviceNotPerformed.getReasonDescription());

                                          NoShowDAO.insert(getApplicationContext(), noShow);

                                          QueueServiceOrderNotPerformed queueServiceNotPerformed = new QueueServiceOrderNotPerformed();
                                          queueServiceNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                          queueServiceNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                                          queueServiceNotPerformed.setPlate(serviceNotPerformed.getPlate());
                                          queueServiceNotPerformed.setTechnicianId(serviceNotPerformed.getTechnicianId());
                                          queueServiceNotPerformed.setTechnicianName(serviceNotPerformed.getTechnicianName());
                                          queueServiceNotPerformed.setOrderService(serviceNotPerformed.getOrderService());
                                          queueServiceNotPerformed.setLatitude(serviceNotPerformed.getLatitude());
                                          queueServiceNotPerformed.setLongitude(serviceNotPerformed.getLongitude());
                                          queueServiceNotPerformed.setReasonDescription(serviceNotPerformed.getReasonDescription());
                                          queueServiceNotPerformed.setSyncDate(serviceNotPerformed.getSyncDate());
                                          queueServiceNotPerformed.setObservation(serviceNotPerformed.getObservation());
                                          queueServiceNotPerformed.setContactName(serviceNotPerformed.getContactName());
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                          QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceNotPerformed);
                                          buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                      }

                                  } catch (Exception e) {
                                      FirebaseCrashlytics.getInstance().recordException(e);
                                      buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                  }
                              }

                              break;

                          // Needs the arrival time and an observation of at least 11 characters.
                          // No photos are required or uploaded.
                          case "NF CLIENTE - ATRASO DO CLIENTE":

                              if (editTextHorarioChegada.getText().toString().isEmpty()) {
                                  buildSimpleDialog("Atenção", "Informe o horário de chegada.");
                              } else if (editTextObservacao.getText().toString().isEmpty()) {
                                  buildSimpleDialog("Atenção", "Informe uma observação.");
                              } else if (editTextObservacao.getText().toString().length() >= 1 && editTextObservacao.getText().toString().length() <= 10) {
                                  buildSimpleDialog("Atenção", "Especique melhor a observação!");
                              } else {
                                  try {
                                      // Horário de chegada informado como "hora:minuto" no dia de hoje
                                      String[] horario = editTextHorarioChegada.getText().toString().split(":");
                                      // The arrival time is put on today's date. Hour and minute
                                      // come from the picker text; seconds and milliseconds stay
                                      // at the current values. If "9:5" is picked at 14:07:33, the
                                      // reply date becomes today at 09:05:33.
                                      Calendar chegada = Calendar.getInstance();
                                      chegada.set(Calendar.HOUR_OF_DAY, Integer.parseInt(horario[0]));
                                      chegada.set(Calendar.MINUTE, Integer.parseInt(horario[1]));
                                      Date horaChegada = chegada.getTime();

                                      ServiceOrderNotPerformed serviceNotPerformed = new ServiceOrderNotPerformed();

                                      serviceNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                      serviceNotPerformed.setPlate(serviceVORest.getPlate());
                                      serviceNotPerformed.setTechnicianId(user.getId());
                                      serviceNotPerformed.setTechnicianName(user.getLogin());
                                      serviceNotPerformed.setOrderService(Long.parseLong(numberOS));
                                      serviceNotPerformed.setLatitude(gpsTracker.getLatitude());
                                      serviceNotPerformed.setLongitude(gpsTracker.getLongitude());
                                      // The arrival time is sent as the reply date, in the same
                                      // pattern as the sync date.
                                      serviceNotPerformed.setReplyDate(sdf.format(horaChegada));
                                      serviceNotPerformed.setSyncDate(sdf.format(new Date()));
                                      serviceNotPerformed.setObservation(editTextObservacao.getText().toString());

                                      if (networkUtils.isActiveNetwork()) {
                                          final ProgressDialog progress = new ProgressDialog(QualityReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                          progress.setTitle("Enviando...");
                                          progress.setMessage("Enviando os dados, aguarde...");
                                          progress.setIndeterminate(true);
                                          progress.setCancelable(true);
                                          progress.setCanceledOnTouchOutside(true);
                                          progress.show();

                                          Log.i("teste-b", gson.toJson(serviceNotPerformed));
                                          List<MultipartBody.Part> files = new ArrayList<>();

                                          // The parts list is empty, so only the payload is
                                          // posted.
                                          Call<ResponseBody> callRetrofit = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(files, serviceNotPerformed);
                                          callRetrofit.enqueue(new Callback<ResponseBody>() {
                                              @Override
                                              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
                                                  }

                                                  if (response != null) {
                                                      try {
                                                          if (response.code() == 201)
                                                              buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextObservacao.getText().toString());
                                                          else
                                                              buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code() + "");
                                                      } catch (Exception e) {
                                                          Log.e("", e.getMessage());
                                                          FirebaseCrashlytics.getInstance().recordException(e);
                                                      }
                                                  }
                                              }

                                              @Override
                                              public void onFailure(Call<ResponseBody> call, Throwable t) {

                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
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
                                          NoShow noShow = new NoShow();
                                          noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                          noShow.setTechnician(serviceVORest.getIdTechnician());
                                          noShow.setRequisition(serviceVORest.getRequisition());
                                          noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                                          noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                                          noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                          noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                                          noShow.setObsMotivo(serviceNotPerformed.getReasonDescription());
                                          NoShowDAO.insert(getApplicationContext(), noShow);

                                          QueueServiceOrderNotPerformed queueServiceNotPerformed = new QueueServiceOrderNotPerformed();
                                          queueServiceNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                          queueServiceNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                                          queueServiceNotPerformed.setPlate(serviceNotPerformed.getPlate());
                                          queueServiceNotPerformed.setTechnicianId(serviceNotPerformed.getTechnicianId());
                                          queueServiceNotPerformed.setTechnicianName(serviceNotPerformed.getTechnicianName());
                                          queueServiceNotPerformed.setOrderService(serviceNotPerformed.getOrderService());
                                          queueServiceNotPerformed.setLatitude(serviceNotPerformed.getLatitude());
                                          queueServiceNotPerformed.setLongitude(serviceNotPerformed.getLongitude());
                                          queueServiceNotPerformed.setReasonDescription(serviceNotPerformed.getReasonDescription());
                                          // The reply date is queued as well, so the later send
                                          // keeps the arrival time.
                                          queueServiceNotPerformed.setReplyDate(serviceNotPerformed.getReplyDate());
                                          queueServiceNotPerformed.setSyncDate(serviceNotPerformed.getSyncDate());
                                          queueServiceNotPerformed.setObservation(serviceNotPerformed.getObservation());
                                          queueServiceNotPerformed.setContactName(serviceNotPerformed.getContactName());
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                          QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceNotPerformed);
                                          buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                      }

                                  } catch (Exception e) {
                                      FirebaseCrashlytics.getInstance().recordException(e);
                                      buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                  }
                              }
                              break;

                          // Same requirements and uploads as the vehicle-not-on-site case.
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
                                      ServiceOrderNotPerformed serviceNotPerformed = new ServiceOrderNotPerformed();

                                      serviceNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                      serviceNotPerformed.setPlate(serviceVORest.getPlate());
                                      serviceNotPerformed.setTechnicianId(user.getId());
                                      serviceNotPerformed.setTechnicianName(user.getLogin());
                                      serviceNotPerformed.setOrderService(Long.parseLong(numberOS));
                                      serviceNotPerformed.setLatitude(gpsTracker.getLatitude());
                                      serviceNotPerformed.setLongitude(gpsTracker.getLongitude());
                                      serviceNotPerformed.setSyncDate(sdf.format(new Date()));
                                      serviceNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                      serviceNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());

                                      if (networkUtils.isActiveNetwork()) {
                                          final ProgressDialog progress = new ProgressDialog(QualityReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                          progress.setTitle("Enviando...");
                                          progress.setMessage("Enviando os dados, aguarde...");
                                          progress.setIndeterminate(true);
                                          progress.setCancelable(true);
                                          progress.setCanceledOnTouchOutside(true);
                                          progress.show();

                                          Log.i("teste-b", gson.toJson(serviceNotPerformed));
                                          List<MultipartBody.Part> files = new ArrayList<>();

                                          files.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                          files.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoRua.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));

                                          Call<ResponseBody> callRetrofit = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(files, serviceNotPerformed);
                                          callRetrofit.enqueue(new Callback<ResponseBody>() {
                                              @Override
                                              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
                                                  }

                                                  if (response != null) {
                                                      try {
                                                          if (response.code() == 201)
                                                              buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
                                                          else
                                                              buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code() + "");
                                                      } catch (Exception e) {
                                                          Log.e("", e.getMessage());
                                                          FirebaseCrashlytics.getInstance().recordException(e);
                                                      }
                                                  }
                                              }

                                              @Override
                                              public void onFailure(Call<ResponseBody> call, Throwable t) {

                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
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
                                          NoShow noShow = new NoShow();
                                          noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                          noShow.setTechnician(serviceVORest.getIdTechnician());
                                          noShow.setRequisition(serviceVORest.getRequisition());
                                          noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                                          noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                                          noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                          noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                                          noShow.setObsMotivo(serviceNotPerformed.getReasonDescription());
                                          NoShowDAO.insert(getApplicationContext(), noShow);

                                          QueueServiceOrderNotPerformed queueServiceNotPerformed = new QueueServiceOrderNotPerformed();
                                          queueServiceNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                          queueServiceNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                                          queueServiceNotPerformed.setPlate(serviceNotPerformed.getPlate());
                                          queueServiceNotPerformed.setTechnicianId(serviceNotPerformed.getTechnicianId());
                                          queueServiceNotPerformed.setTechnicianName(serviceNotPerformed.getTechnicianName());
                                          queueServiceNotPerformed.setOrderService(serviceNotPerformed.getOrderService());
                                          queueServiceNotPerformed.setLatitude(serviceNotPerformed.getLatitude());
                                          queueServiceNotPerformed.setLongitude(serviceNotPerformed.getLongitude());
                                          queueServiceNotPerformed.setReasonDescription(serviceNotPerformed.getReasonDescription());
                                          queueServiceNotPerformed.setSyncDate(serviceNotPerformed.getSyncDate());
                                          queueServiceNotPerformed.setObservation(serviceNotPerformed.getObservation());
                                          queueServiceNotPerformed.setContactName(serviceNotPerformed.getContactName());
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                          QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceNotPerformed);
                                          buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                      }

                                  } catch (Exception e) {
                                      FirebaseCrashlytics.getInstance().recordException(e);
                                      buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                  }
                              }
                              break;

                          // Same requirements and uploads as the vehicle-not-on-site case.
                          case "NF CLIENTE - VISTORIA SUHAI RECUSADA":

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
                                      ServiceOrderNotPerformed serviceNotPerformed = new ServiceOrderNotPerformed();

                                      serviceNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                      serviceNotPerformed.setPlate(serviceVORest.getPlate());
                                      serviceNotPerformed.setTechnicianId(user.getId());
                                      serviceNotPerformed.setTechnicianName(user.getLogin());
                                      serviceNotPerformed.setOrderService(Long.parseLong(numberOS));
                                      serviceNotPerformed.setLatitude(gpsTracker.getLatitude());
                                      serviceNotPerformed.setLongitude(gpsTracker.getLongitude());
                                      serviceNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                      serviceNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
                                      serviceNotPerformed.setSyncDate(sdf.format(new Date()));

                                      if (networkUtils.isActiveNetwork()) {
                                          final ProgressDialog progress = new ProgressDialog(QualityReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                          progress.setTitle("Enviando...");
                                          progress.setMessage("Enviando os dados, aguarde...");
                                          progress.setIndeterminate(true);
                                          progress.setCancelable(true);
                                          progress.setCanceledOnTouchOutside(true);
                                          progress.show();

                                          Log.i("teste-b", gson.toJson(serviceNotPerformed));
                                          List<MultipartBody.Part> files = new ArrayList<>();

                                          files.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                          files.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoRua.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));

                                          Call<ResponseBody> callRetrofit = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(files, serviceNotPerformed);
                                          callRetrofit.enqueue(new Callback<ResponseBody>() {
                                              @Override
                                              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
                                                  }

                                                  if (response != null) {
                                                      try {
                                                          if (response.code() == 201)
                                                              buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
                                                          else
                                                              buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code() + "");
                                                      } catch (Exception e) {
                                                          Log.e("", e.getMessage());
                                                          FirebaseCrashlytics.getInstance().recordException(e);
                                                      }
                                                  }
                                              }

                                              @Override
                                              public void onFailure(Call<ResponseBody> call, Throwable t) {

                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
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
                                          NoShow noShow = new NoShow();
                                          noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                          noShow.setTechnician(serviceVORest.getIdTechnician());
                                          noShow.setRequisition(serviceVORest.getRequisition());
                                          noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                                          noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                                          noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                          noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                                          noShow.setObsMotivo(serviceNotPerformed.getReasonDescription());
                                          NoShowDAO.insert(getApplicationContext(), noShow);

                                          QueueServiceOrderNotPerformed queueServiceNotPerformed = new QueueServiceOrderNotPerformed();
                                          queueServiceNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                          queueServiceNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                                          queueServiceNotPerformed.setPlate(serviceNotPerformed.getPlate());
                                          queueServiceNotPerformed.setTechnicianId(serviceNotPerformed.getTechnicianId());
                                          queueServiceNotPerformed.setTechnicianName(serviceNotPerformed.getTechnicianName());
                                          queueServiceNotPerformed.setOrderService(serviceNotPerformed.getOrderService());
                                          queueServiceNotPerformed.setLatitude(serviceNotPerformed.getLatitude());
                                          queueServiceNotPerformed.setLongitude(serviceNotPerformed.getLongitude());
                                          queueServiceNotPerformed.setReasonDescription(serviceNotPerformed.getReasonDescription());
                                          queueServiceNotPerformed.setSyncDate(serviceNotPerformed.getSyncDate());
                                          queueServiceNotPerformed.setObservation(serviceNotPerformed.getObservation());
                                          queueServiceNotPerformed.setContactName(serviceNotPerformed.getContactName());
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                          QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceNotPerformed);
                                          buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                      }

                                  } catch (Exception e) {
                                      FirebaseCrashlytics.getInstance().recordException(e);
                                      buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                  }
                              }
                              break;
                          // Same requirements and uploads as the NF TRACKER address case. On
                          // failure the main dialog stays open.
                          case "NF TRACKER - ORDEM DE SERVICO COM INFORMACOES INCORRETAS" :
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
                                      ServiceOrderNotPerformed serviceNotPerformed = new ServiceOrderNotPerformed();

                                      serviceNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                      serviceNotPerformed.setPlate(serviceVORest.getPlate());
                                      serviceNotPerformed.setTechnicianId(user.getId());
                                      serviceNotPerformed.setTechnicianName(user.getLogin());
                                      serviceNotPerformed.setOrderService(Long.parseLong(numberOS));
                                      serviceNotPerformed.setLatitude(gpsTracker.getLatitude());
                                      serviceNotPerformed.setLongitude(gpsTracker.getLongitude());

                                      serviceNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                      serviceNotPerformed.setSyncDate(sdf.format(new Date()));

                                      if (networkUtils.isActiveNetwork()) {

                                          final ProgressDialog progress = new ProgressDialog(QualityReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                          progress.setTitle("Enviando...");
                                          progress.setMessage("Enviando os dados, aguarde...");
                                          progress.setIndeterminate(true);
                                          progress.setCancelable(true);
                                          progress.setCanceledOnTouchOutside(true);
                                          progress.show();

                                          Log.i("teste-b", gson.toJson(serviceNotPerformed));
                                          List<MultipartBody.Part> files = new ArrayList<>();

                                          files.add(MultipartBody.Part.createFormData("photos", "LIGACAO_CLIENTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintLigacaoCliente))));
                                          files.add(MultipartBody.Part.createFormData("photos", "CONTATO_SUPORTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintContatoSuporte))));

                                          Call<ResponseBody> callRetrofit = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(files, serviceNotPerformed);
                                          callRetrofit.enqueue(new Callback<ResponseBody>() {
                                              @Override
                                              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
                                                  }

                                                  if (response != null) {
                                                      try {
                                                          if (response.code() == 201)
                                                              buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
                                                          else
                                                              buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code() + "");
                                                      } catch (Exception e) {
                                                          Log.e("", e.getMessage());
                                                          FirebaseCrashlytics.getInstance().recordException(e);
                                                      }
                                                  }
                                              }

                                              @Override
                                              public void onFailure(Call<ResponseBody> call, Throwable t) {

                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
                                                  }

                                                  String message = "";

                                                  if (t != null && t.getMessage() != null) {
                                                      message = t.getMessage();
                                                  }

                                                  buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + message + " verifique sua internet");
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
                                          noShow.setObsMotivo(serviceNotPerformed.getReasonDescription());

                                          NoShowDAO.insert(getApplicationContext(), noShow);

                                          QueueServiceOrderNotPerformed queueServiceNotPerformed = new QueueServiceOrderNotPerformed();
                                          queueServiceNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                          queueServiceNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                                          queueServiceNotPerformed.setPlate(serviceNotPerformed.getPlate());
                                          queueServiceNotPerformed.setTechnicianId(serviceNotPerformed.getTechnicianId());
                                          queueServiceNotPerformed.setTechnicianName(serviceNotPerformed.getTechnicianName());
                                          queueServiceNotPerformed.setOrderService(serviceNotPerformed.getOrderService());
                                          queueServiceNotPerformed.setLatitude(serviceNotPerformed.getLatitude());
                                          queueServiceNotPerformed.setLongitude(serviceNotPerformed.getLongitude());
                                          queueServiceNotPerformed.setReasonDescription(serviceNotPerformed.getReasonDescription());
                                          queueServiceNotPerformed.setSyncDate(serviceNotPerformed.getSyncDate());
                                          queueServiceNotPerformed.setObservation(serviceNotPerformed.getObservation());
                                          queueServiceNotPerformed.setContactName(serviceNotPerformed.getContactName());
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                          QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceNotPerformed);
                                          buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                      }

                                  } catch (Exception e) {
                                      FirebaseCrashlytics.getInstance().recordException(e);
                                      buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                  }
                              }
                              break;
                          // Any other reason, including none picked yet, needs only a motivo of at
                          // least 11 characters. No photos are uploaded.
                          default:

                              if (editTextMotivo.getText().toString().isEmpty()) {
                                  buildSimpleDialog("Atenção", "Informe o motivo.");
                              } else if (editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10) {
                                  buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                              } else {
                                  try {
                                      ServiceOrderNotPerformed serviceNotPerformed = new ServiceOrderNotPerformed();

                                      serviceNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                      serviceNotPerformed.setPlate(serviceVORest.getPlate());
                                      serviceNotPerformed.setTechnicianId(user.getId());
                                      serviceNotPerformed.setTechnicianName(user.getLogin());
                                      serviceNotPerformed.setOrderService(Long.parseLong(numberOS));
                                      serviceNotPerformed.setLatitude(gpsTracker.getLatitude());
                                      serviceNotPerformed.setLongitude(gpsTracker.getLongitude());

                                      Date date = new Date();
                                      // The reply date is the moment of sending. It is formatted
                                      // separately from the sync date below, so the two can differ
                                      // by a second.
                                      serviceNotPerformed.setReplyDate(sdf.format(date));
                                      serviceNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                      serviceNotPerformed.setSyncDate(sdf.format(new Date()));

                                      if (networkUtils.isActiveNetwork()) {

                                          final ProgressDialog progress = new ProgressDialog(QualityReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                          progress.setTitle("Enviando...");
                                          progress.setMessage("Enviando os dados, aguarde...");
                                          progress.setIndeterminate(true);
                                          progress.setCancelable(true);
                                          progress.setCanceledOnTouchOutside(true);
                                          progress.show();

                                          Log.i("teste-b", gson.toJson(serviceNotPerformed));
                                          List<MultipartBody.Part> files = new ArrayList<>();

                                          // The parts list is empty, so only the payload is
                                          // posted.
                                          Call<ResponseBody> callRetrofit = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(files, serviceNotPerformed);
                                          callRetrofit.enqueue(new Callback<ResponseBody>() {
                                              @Override
                                              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
                                                  }

                                                  if (response != null) {
                                                      try {
                                                          if (response.code() == 201) {
                                                              buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString());
                                                          } else {
                                                              buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code() + "");
                                                          }
                                                      } catch (Exception e) {
                                                          Log.e("", e.getMessage());
                                                          FirebaseCrashlytics.getInstance().recordException(e);
                                                      }
                                                  }
                                              }

                                              @Override
                                              public void onFailure(Call<ResponseBody> call, Throwable t) {

                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
                                                  }

                                                  String message = "";

                                                  if (t != null && t.getMessage() != null) {
                                                      message = t.getMessage();
                                                  }

                                                  buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + message + " verifique sua internet");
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
                                          noShow.setObsMotivo(serviceNotPerformed.getReasonDescription());
                                          NoShowDAO.insert(getApplicationContext(), noShow);

                                          QueueServiceOrderNotPerformed queueServiceNotPerformed = new QueueServiceOrderNotPerformed();
                                          queueServiceNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
                                          queueServiceNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                                          queueServiceNotPerformed.setPlate(serviceNotPerformed.getPlate());
                                          queueServiceNotPerformed.setTechnicianId(serviceNotPerformed.getTechnicianId());
                                          queueServiceNotPerformed.setTechnicianName(serviceNotPerformed.getTechnicianName());
                                          queueServiceNotPerformed.setOrderService(serviceNotPerformed.getOrderService());
                                          queueServiceNotPerformed.setLatitude(serviceNotPerformed.getLatitude());
                                          queueServiceNotPerformed.setLongitude(serviceNotPerformed.getLongitude());
                                          queueServiceNotPerformed.setReasonDescription(serviceNotPerformed.getReasonDescription());
                                          // The reply date is queued with the rest, as in the
                                          // arrival-delay case.
                                          queueServiceNotPerformed.setReplyDate(serviceNotPerformed.getReplyDate());
                                          queueServiceNotPerformed.setSyncDate(serviceNotPerformed.getSyncDate());
                                          queueServiceNotPerformed.setObservation(serviceNotPerformed.getObservation());
                                          queueServiceNotPerformed.setContactName(serviceNotPerformed.getContactName());
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                          QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceNotPerformed);
                                          buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                      }
                                  } catch (Exception e) {
                                      FirebaseCrashlytics.getInstance().recordException(e);
                                      buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                  }
                              }
                          }

                      }
                  }else{
                      // Without location access nothing is sent or stored; the settings alert is
                      // shown instead.
                      gpsTracker.showSettingsAlert();
                  }

              }
      });


      //Botao cancelar
      buttonGPR.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              // Clears the open flag before closing the form.
              isOpendedmodalNoShow = false;
              dialogGPR.cancel();
          }
      });

      //Mostra a caixa de dialogo do GPR
      dialogGPR.show();

      // The flag is set only after show, so it is true only while this dialog has been displayed.
      isOpendedmodalNoShow = true;

      // Mostra a caixa de dialogo do gpr em tamanho grande
      dialogGPR.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  }

    /**
     * Writes everything typed or captured so far into the local draft.
     * QueueQualityReviewPartialSaveDAO.get takes no key, so the screen works with one draft: it
     * inserts when none exists and updates the existing one otherwise. Both branches copy the same
     * set of fields, so any new field has to be added to both. Nothing is stored when
     * validateSalvarDados reports an empty form.
     */
    private void saveDraftQualityReview() {

        // Prevents an empty draft from being created. At least one of the text fields checked by
        // validateSalvarDados must be non-empty, and photos or selections alone do not count.
        if (!validateSalvarDados()) {
            return;
        }

        // The result decides between insert and update, so it must be re-read on every save. A
        // cached value would miss a draft stored or removed elsewhere.
        qualityReviewPartialSaveDTO = QueueQualityReviewPartialSaveDAO.get(this);

        if(qualityReviewPartialSaveDTO == null){
            // A fresh object is used only for the first save. Its id is taken from
            // QueueQualityReviewDAO's sequence.
            QualityReviewPartialSaveDTO qualityReviewPartialSaveDTO = new QualityReviewPartialSaveDTO();

            qualityReviewPartialSaveDTO.setId(QueueQualityReviewDAO.nextID(getApplicationContext()));
            // The offline OS number is stored as the revision solicitation, and the same field
            // also drives the OsOffline flag below.
            qualityReviewPartialSaveDTO.setRevisionSolicitation(editTxtOsOffline.getText().toString());
            qualityReviewPartialSaveDTO.setRevisionDate(sdf.format(new Date()));
            qualityReviewPartialSaveDTO.setVehiclePlate(editTxtPlateOffline.getText().toString());
            qualityReviewPartialSaveDTO.setVehicleChassi(vehicleChassi);
            qualityReviewPartialSaveDTO.setVehicleManufacturer(vehicleManuFacturer);
            qualityReviewPartialSaveDTO.setVehicleModel(vehicleModel);
            qualityReviewPartialSaveDTO.setStorage(sWareHouse);
            // Client name and last-intervention data are not captured on this screen. They are
            // stored as empty strings instead of null.
            qualityReviewPartialSaveDTO.setClientName("");
            qualityReviewPartialSaveDTO.setProprietaryName(proprietaryName);
            qualityReviewPartialSaveDTO.setTechnicianNameLastPhysicalInterversion("");
            qualityReviewPartialSaveDTO.setDateLastPhysicalInterversion("");
            qualityReviewPartialSaveDTO.setTypeProduct(typeProduct);
            qualityReviewPartialSaveDTO.setTypeReclamation(typeReclamation);
            qualityReviewPartialSaveDTO.setTypeRevisionQuality(typeRevisionQuality);
            qualityReviewPartialSaveDTO.setNameResponsible(editTxtResponsibleName.getText().toString());
            qualityReviewPartialSaveDTO.setLocalService(editTxtLocalService.getText().toString());
            qualityReviewPartialSaveDTO.setProblemRelatedServiceProvidedOk(problemRelatedServiceProvided);
            qualityReviewPartialSaveDTO.setProblemRelatedServiceProvidedOkObservation(editTxtProblemRelatedServiceProvided.getText().toString());
            qualityReviewPartialSaveDTO.setProblemSolvedOk(problemSolved);
            qualityReviewPartialSaveDTO.setProblemSolvedObservation(editTxtProblemSolved.getText().toString());
            qualityReviewPartialSaveDTO.setProblemGeneratedCostOk(problemGeneratedCost);
            qualityReviewPartialSaveDTO.setProblemGeneratedCostObservation(editTxtProblemGeneratedCost.getText().toString());
            qualityReviewPartialSaveDTO.setInstallationsTrackerOk(installationsTracker);
            qualityReviewPartialSaveDTO.setInstallationsTrackerObservation(editTxtInstallationsTracker.getText().toString());
            qualityReviewPartialSaveDTO.setInstallationsRFOk(installationsRF);
            qualityReviewPartialSaveDTO.setInstallationsRFObservation(editTxtInstallationsRf.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFrenteVeiculoPlaca(editTextGPSFrenteVeiculoPlaca.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsLocalizacaoDispositivoGpsInstalado(editTextGPSLocalizacacaoDispositivoGgpsInstalado.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsDispositivoPosicionado(editTextGPSDispositivoPosicionando.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsAlimentacaoPositiva(editTextGPSAlimentacaoPositiva.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsAlimentacaoNegativa(editTextGPSAlimentacaoNegativa.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsAlimentacaoPosChaveIgnicaoLigada(editTextGPSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsAlimentacaoPosChaveIgnicaoDesligada(editTextGPSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFotoProblema(editTextGPSFotoProblema.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFoto1(editTextGPSFoto1.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFoto2(editTextGPSFoto2.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFoto3(editTextGPSFoto3.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFoto4(editTextGPSFoto4.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFoto5(editTextGPSFoto5.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFrenteVeiculoPlaca(editTextLBSFrenteVeiculoPlaca.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsLocalizacaoDispositivoGpsInstalado(editTextLBSLocalizacacaoDispositivoLbsInstalado.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsDispositivoPosicionado(editTextLBSDispositivoPosicionando.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsAlimentacaoNegativa(editTextLBSAlimentacaoNegativa.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsAlimentacaoPosChaveIgnicaoLigada(editTextLBSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsAlimentacaoPosChaveIgnicaoDesligada(editTextLBSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFotoProblema(editTextLBSFotoProblema.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFoto1(editTextLBSFoto1.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFoto2(editTextLBSFoto2.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFoto3(editTextLBSFoto3.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFoto4(editTextLBSFoto4.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFoto5(editTextLBSFoto5.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFrenteVeiculoPlaca(editTextRFFrenteVeiculoPlaca.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfLocalizacaoDispositivoGpsInstalado(editTextRFLocalizacacaoDispositivoInstalado.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfDispositivoPosicionado(editTextRFDispositivoPosicionando.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFotoPosicaoAntena(editTextRFPosicionamentoAntena.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFoto1(editTextRFFoto1.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFoto2(editTextRFFoto2.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFoto3(editTextRFFoto3.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFoto4(editTextRFFoto4.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFoto5(editTextRFFoto5.getText().toString());
            // Paths are copied whether or not a photo exists, so a null path overwrites any
            // earlier value in the draft.
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFrenteVeiculoPlaca(currentPhotoPathGPSFrenteVeiculoPlaca);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado(currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSDispositivoPosicionando(currentPhotoPathGPSDispositivoPosicionando);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPositiva(currentPhotoPathGPSAlimentacaoPositiva);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoNegativa(currentPhotoPathGPSAlimentacaoNegativa);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFotoProblema(currentPhotoPathGPSFotoProblema);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto1(currentPhotoPathGPSFoto1);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto2(currentPhotoPathGPSFoto2);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto3(currentPhotoPathGPSFoto3);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto4(currentPhotoPathGPSFoto4);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto5(currentPhotoPathGPSFoto5);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFrenteVeiculoPlaca(currentPhotoPathLBSFrenteVeiculoPlaca);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado(currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSDispositivoPosicionando(currentPhotoPathLBSDispositivoPosicionando);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSAlimentacaoNegativa(currentPhotoPathLBSAlimentacaoNegativa);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFotoProblema(currentPhotoPathLBSFotoProblema);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto1(currentPhotoPathLBSFoto1);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto2(currentPhotoPathLBSFoto2);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto3(currentPhotoPathLBSFoto3);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto4(currentPhotoPathLBSFoto4);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto5(currentPhotoPathLBSFoto5);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFrenteVeiculoPlaca(currentPhotoPathRFFrenteVeiculoPlaca);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFLocalizacacaoDispositivoInstalado(currentPhotoPathRFLocalizacacaoDispositivoInstalado);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFDispositivoPosicionando(currentPhotoPathRFDispositivoPosicionando);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFPosicionamentoAntena(currentPhotoPathRFPosicionamentoAntena);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto1(currentPhotoPathRFFoto1);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto2(currentPhotoPathRFFoto2);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto3(currentPhotoPathRFFoto3);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto4(currentPhotoPathRFFoto4);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto5(currentPhotoPathRFFoto5);
            // Throws NullPointerException if user was never assigned.
            qualityReviewPartialSaveDTO.setUserId(user.getId());
            qualityReviewPartialSaveDTO.setUserLogin(user.getLogin());
            qualityReviewPartialSaveDTO.setEquipmentAnalyzed(editTxtEquipmentAnalyzed.getText().toString());
            qualityReviewPartialSaveDTO.setEquipmentSerial(editTxtEquipmentSerial.getText().toString());
            qualityReviewPartialSaveDTO.setEquipmentLedStatus(editTxtEquipmentLedStatus.getText().toString());
            qualityReviewPartialSaveDTO.setAddFotosGps(addPhotosGps);
            qualityReviewPartialSaveDTO.setAddFotosRf(addPhotosRF);
            qualityReviewPartialSaveDTO.setAddFotosLbs(addPhotosLbs);
            // Minute precision in the default time zone, day/month/year then hours:minutes. Two
            // saves within the same minute get the same update date.
            qualityReviewPartialSaveDTO.setUpdateDate(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));

            // Flag 0 when no offline OS number was typed, 1 otherwise
            if(editTxtOsOffline == null || editTxtOsOffline.getText().toString().isEmpty()) {
                qualityReviewPartialSaveDTO.setOsOffline(0);
            }else{
                qualityReviewPartialSaveDTO.setOsOffline(1);
            }
            // Only reached when get returned null, so this creates the single draft row.
            QueueQualityReviewPartialSaveDAO.insert(this,qualityReviewPartialSaveDTO);
        }else{
            // The update path rewrites every field from the current screen state rather than
            // merging. A field cleared on screen is cleared in the draft too.
            qualityReviewPartialSaveDTO.setRevisionSolicitation(editTxtOsOffline.getText().toString());
            qualityReviewPartialSaveDTO.setRevisionDate(sdf.format(new Date()));
            qualityReviewPartialSaveDTO.setVehiclePlate(editTxtPlateOffline.getText().toString());
            qualityReviewPartialSaveDTO.setVehicleChassi(vehicleChassi);
            qualityReviewPartialSaveDTO.setVehicleManufacturer(vehicleManuFacturer);
            qualityReviewPartialSaveDTO.setVehicleModel(vehicleModel);
            qualityReviewPartialSaveDTO.setStorage(sWareHouse);
            qualityReviewPartialSaveDTO.setClientName("");
            qualityReviewPartialSaveDTO.setProprietaryName(proprietaryName);
            qualityReviewPartialSaveDTO.setTechnicianNameLastPhysicalInterversion("");
            qualityReviewPartialSaveDTO.setDateLastPhysicalInterversion("");
            qualityReviewPartialSaveDTO.setTypeProduct(typeProduct);
            qualityReviewPartialSaveDTO.setTypeReclamation(typeReclamation);
            qualityReviewPartialSaveDTO.setTypeRevisionQuality(typeRevisionQuality);
            qualityReviewPartialSaveDTO.setNameResponsible(editTxtResponsibleName.getText().toString());
            qualityReviewPartialSaveDTO.setLocalService(editTxtLocalService.getText().toString());
            qualityReviewPartialSaveDTO.setProblemRelatedServiceProvidedOk(problemRelatedServiceProvided);
            qualityReviewPartialSaveDTO.setProblemRelatedServiceProvidedOkObservation(editTxtProblemRelatedServiceProvided.getText().toString());
            qualityReviewPartialSaveDTO.setProblemSolvedOk(problemSolved);
            qualityReviewPartialSaveDTO.setProblemSolvedObservation(editTxtProblemSolved.getText().toString());
            qualityReviewPartialSaveDTO.setProblemGeneratedCostOk(problemGeneratedCost);
            qualityReviewPartialSaveDTO.setProblemGeneratedCostObservation(editTxtProblemGeneratedCost.getText().toString());
            qualityReviewPartialSaveDTO.setInstallationsTrackerOk(installationsTracker);
            qualityReviewPartialSaveDTO.setInstallationsTrackerObservation(editTxtInstallationsTracker.getText().toString());
            qualityReviewPartialSaveDTO.setInstallationsRFOk(installationsRF);
            qualityReviewPartialSaveDTO.setInstallationsRFObservation(editTxtInstallationsRf.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFrenteVeiculoPlaca(editTextGPSFrenteVeiculoPlaca.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsLocalizacaoDispositivoGpsInstalado(editTextGPSLocalizacacaoDispositivoGgpsInstalado.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsDispositivoPosicionado(editTextGPSDispositivoPosicionando.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsAlimentacaoPositiva(editTextGPSAlimentacaoPositiva.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsAlimentacaoNegativa(editTextGPSAlimentacaoNegativa.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsAlimentacaoPosChaveIgnicaoLigada(editTextGPSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsAlimentacaoPosChaveIgnicaoDesligada(editTextGPSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFotoProblema(editTextGPSFotoProblema.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFoto1(editTextGPSFoto1.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFoto2(editTextGPSFoto2.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFoto3(editTextGPSFoto3.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFoto4(editTextGPSFoto4.getText().toString());
            qualityReviewPartialSaveDTO.setObsGpsFoto5(editTextGPSFoto5.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFrenteVeiculoPlaca(editTextLBSFrenteVeiculoPlaca.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsLocalizacaoDispositivoGpsInstalado(editTextLBSLocalizacacaoDispositivoLbsInstalado.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsDispositivoPosicionado(editTextLBSDispositivoPosicionando.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsAlimentacaoNegativa(editTextLBSAlimentacaoNegativa.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsAlimentacaoPosChaveIgnicaoLigada(editTextLBSAlimentacaoPosChaveIgnicaoLigada.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsAlimentacaoPosChaveIgnicaoDesligada(editTextLBSAlimentacaoPosChaveIgnicaoDesligada.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFotoProblema(editTextLBSFotoProblema.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFoto1(editTextLBSFoto1.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFoto2(editTextLBSFoto2.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFoto3(editTextLBSFoto3.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFoto4(editTextLBSFoto4.getText().toString());
            qualityReviewPartialSaveDTO.setObsLbsFoto5(editTextLBSFoto5.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFrenteVeiculoPlaca(editTextRFFrenteVeiculoPlaca.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfLocalizacaoDispositivoGpsInstalado(editTextRFLocalizacacaoDispositivoInstalado.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfDispositivoPosicionado(editTextRFDispositivoPosicionando.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFotoPosicaoAntena(editTextRFPosicionamentoAntena.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFoto1(editTextRFFoto1.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFoto2(editTextRFFoto2.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFoto3(editTextRFFoto3.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFoto4(editTextRFFoto4.getText().toString());
            qualityReviewPartialSaveDTO.setObsRfFoto5(editTextRFFoto5.getText().toString());
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFrenteVeiculoPlaca(currentPhotoPathGPSFrenteVeiculoPlaca);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado(currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSDispositivoPosicionando(currentPhotoPathGPSDispositivoPosicionando);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPositiva(currentPhotoPathGPSAlimentacaoPositiva);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoNegativa(currentPhotoPathGPSAlimentacaoNegativa);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada(currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFotoProblema(currentPhotoPathGPSFotoProblema);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto1(currentPhotoPathGPSFoto1);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto2(currentPhotoPathGPSFoto2);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto3(currentPhotoPathGPSFoto3);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto4(currentPhotoPathGPSFoto4);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto5(currentPhotoPathGPSFoto5);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFrenteVeiculoPlaca(currentPhotoPathLBSFrenteVeiculoPlaca);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado(currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSDispositivoPosicionando(currentPhotoPathLBSDispositivoPosicionando);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSAlimentacaoNegativa(currentPhotoPathLBSAlimentacaoNegativa);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada(currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFotoProblema(currentPhotoPathLBSFotoProblema);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto1(currentPhotoPathLBSFoto1);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto2(currentPhotoPathLBSFoto2);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto3(currentPhotoPathLBSFoto3);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto4(currentPhotoPathLBSFoto4);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto5(currentPhotoPathLBSFoto5);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFrenteVeiculoPlaca(currentPhotoPathRFFrenteVeiculoPlaca);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFLocalizacacaoDispositivoInstalado(currentPhotoPathRFLocalizacacaoDispositivoInstalado);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFDispositivoPosicionando(currentPhotoPathRFDispositivoPosicionando);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFPosicionamentoAntena(currentPhotoPathRFPosicionamentoAntena);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto1(currentPhotoPathRFFoto1);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto2(currentPhotoPathRFFoto2);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto3(currentPhotoPathRFFoto3);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto4(currentPhotoPathRFFoto4);
            qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto5(currentPhotoPathRFFoto5);
            qualityReviewPartialSaveDTO.setUserId(user.getId());
            qualityReviewPartialSaveDTO.setUserLogin(user.getLogin());
            qualityReviewPartialSaveDTO.setEquipmentAnalyzed(editTxtEquipmentAnalyzed.getText().toString());
            qualityReviewPartialSaveDTO.setEquipmentSerial(editTxtEquipmentSerial.getText().toString());
            qualityReviewPartialSaveDTO.setEquipmentLedStatus(editTxtEquipmentLedStatus.getText().toString());
            qualityReviewPartialSaveDTO.setAddFotosGps(addPhotosGps);
            qualityReviewPartialSaveDTO.setAddFotosRf(addPhotosRF);
            qualityReviewPartialSaveDTO.setAddFotosLbs(addPhotosLbs);
            // Same pattern as the insert path, so both paths record update dates in one format.
            qualityReviewPartialSaveDTO.setUpdateDate(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));

            if (editTxtOsOffline == null || editTxtOsOffline.getText().toString().isEmpty()) {
                qualityReviewPartialSaveDTO.setOsOffline(0);
            } else {
                qualityReviewPartialSaveDTO.setOsOffline(1);
            }

            // Persists over the draft that was read back at the start of this method.
            QueueQualityReviewPartialSaveDAO.update(this, qualityReviewPartialSaveDTO);
        }
    }

    /**
     * Returns true when at least one of the listed text fields holds any character, whitespace
     * included. Every other input is ignored here, so a form with only photos or radio choices is
     * treated as empty. Every EditText referenced must already be bound, or this throws
     * NullPointerException.
     */
    private boolean validateSalvarDados() {
        if (
                !editTxtOsOffline.getText().toString().isEmpty() ||
                !editTxtPlateOffline.getText().toString().isEmpty() ||

                !editTxtResponsibleName.getText().toString().isEmpty() ||
                !editTxtLocalService.getText().toString().isEmpty() ||
                !editTxtProblemRelatedServiceProvided.getText().toString().isEmpty() ||

                !editTxtResponsibleName.getText().toString().isEmpty() ||
                !editTxtLocalService.getText().toString().isEmpty() ||

                !editTxtEquipmentLedStatus.getText().toString().isEmpty() ||
                !editTxtResponsibleName.getText().toString().isEmpty() ||
                !editTxtLocalService.getText().toString().isEmpty()
        )
        {
            return true;
        }
        return false;
    }

    private boolean checkCameraRelatedPermissionsMissing() {
        // Photos go to the app's own external files folder, which needs no storage permission.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Launches the system camera for one photo slot. The returned String must replace the caller's
     * path field, because Java passes the String reference by value and the new file path cannot
     * reach the caller any other way. If no camera app can handle the intent, or the permission
     * dialog is shown instead, the path passed in comes back unchanged.
     */
    public String takePicture(int nIdComponent, String currentPhotoPath) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without this check, startActivityForResult would throw ActivityNotFoundException on
        // devices with no app for ACTION_IMAGE_CAPTURE.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            if (checkCameraRelatedPermissionsMissing()) {
                modalPermissaoCamera(QualityReviewActivity.this);
            } else {
                // The file is created before launch, so its path is known now. The captured image
                // only exists after the camera activity returns.
                File photoFile = createTempPhoto();

                Uri photoURI = FileProvider.getUriForFile(this, "com.br.evnovia.scotmob.fileprovider", photoFile);
                // With EXTRA_OUTPUT set, the camera app writes the full-size image to photoURI
                // instead of returning it in the result intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // Recorded before the launch. If the user cancels the camera, the returned path
                // still points at the pre-created file, which may be empty.
                currentPhotoPath = photoFile.getAbsolutePath();

                // nIdComponent doubles as the request code, so onActivityResult can tell which
                // photo slot the result belongs to. In a FragmentActivity it must fit in the lower
                // 16 bits, otherwise the call throws IllegalArgumentException.
                startActivityForResult(takePictureIntent, nIdComponent);
            }
        }
        return currentPhotoPath;
    }

    /**
     * Opens a full-screen, zoomable dialog with the given bitmap. A null bitmap is ignored and no
     * dialog appears.
     */
    public void showPicture(Bitmap bitmap) {
        if (bitmap != null) {
            // The layout is inflated without a parent, because the dialog provides its own window
            // as the container.
            final View pictureView = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);

            final Dialog dialog = new Dialog(QualityReviewActivity.this);

            dialog.setContentView(pictureView);

            ((ImageButton) pictureView.findViewById(R.id.btn_close)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            PhotoView photoView = pictureView.findViewById(R.id.photo_view_picture);
            photoView.setImageBitmap(bitmap);
            dialog.show();
            // Applied after show() so the dialog window fills the screen instead of keeping its
            // default size. getWindow() is non-null for a Dialog at this point.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
