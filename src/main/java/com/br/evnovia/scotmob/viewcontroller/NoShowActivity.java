package com.br.evnovia.scotmob.viewcontroller;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.br.evnovia.scotmob.dal.NoShowOrderNotPerformedDAO;
import com.br.evnovia.scotmob.dal.UserModelDAO;
import com.br.evnovia.scotmob.dto.NoShowParcialDTO;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.util.GpsTracker;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;
import java.text.SimpleDateFormat;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import com.br.evnovia.scotmob.adapter.GprNoShowListViewAdapter;
import com.br.evnovia.scotmob.dal.NoShowDAO;
import com.br.evnovia.scotmob.dal.QueueServiceOrderNotPerformedDAO;
import com.br.evnovia.scotmob.dal.VehicleInspectionDAO;
import com.br.evnovia.scotmob.model.GprVo;
import com.br.evnovia.scotmob.model.NoShow;
import com.br.evnovia.scotmob.model.QueueServiceOrderNotPerformed;
import com.br.evnovia.scotmob.model.ServiceOrderNotPerformed;
import com.br.evnovia.scotmob.model.VehicleInspection;
import com.br.evnovia.scotmob.util.APIInterface;
import com.br.evnovia.scotmob.util.ApiClient;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.io.File;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.Manifest;
import android.content.Context;
import android.media.ExifInterface;
import android.provider.Settings;
import androidx.core.app.ActivityCompat;
import android.os.AsyncTask;
import com.br.evnovia.scotmob.util.MessageUtil;
import com.br.evnovia.scotmob.wsrestclient.UserRESTful;
import java.io.FileNotFoundException;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.database.Cursor;
import androidx.core.content.ContextCompat;

/**
 * Screen for recording a service order that was not performed. The technician picks a reason,
 * collects the evidence that reason requires, and submits. With a network connection the data is
 * posted at once; without one it is stored in two local tables and a dialog says it will be sent
 * later.
 *
 * Screen for recording a no-show. It keeps the form views, the file paths of the attached photos
 * and their decoded bitmaps, and saves a partial record through NoShowOrderNotPerformedDAO.
 *
 * Screen for recording a no-show. Across activity recreation it keeps the typed fields, the record
 * id, the six photo/print paths, and up to four resized, upright photo bitmaps.
 *
 * Activity para registro de NoShow de OS.
 *
 * Responsabilidades:
 * - Capturar e redimensionar fotos (câmera ou galeria) como evidência
 * - Enviar o NoShow com coordenadas GPS para o web service, ou salvar localmente quando offline
 *
 * Screen for recording a no-show. The chosen reason decides which photo, print and text sections
 * are shown, and each photo or print keeps its own bitmap and file path.
 */
@SuppressLint("SetTextI18n")
public class NoShowActivity extends AppCompatActivity {
    /**
     * Request codes 33 to 38 must stay distinct, since each one identifies which photo or print a
     * returning result belongs to.
     */
    private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_AVARIA_VEICULAR = 36;
    private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL = 33;
    private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL_INADEQUADO = 35;
    private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_RUA = 34;
    private static final int REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_CONTATO_SUPORTE = 38;
    private static final int REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_LIGACAO_CLIENTE = 37;

    /**
     * btnNoShowExibirFotoLocal:
     * Each button is enabled and made fully opaque once its matching image has been loaded.
     */
    private Button btnNoShowExibirContatoSuporte, btnNoShowExibirLigacaoCliente,
            btnNoShowExibirAvariaVeicular, btnNoShowExibirFotoLocal,
            btnNoShowExibirFotoRua, btnNoShowExibirFotoLocalInadequado;
    //region [DECLARAÇÃO DE VARIÁVEIS]
    // [REAFME] - OBJETOS NO SHOW
    /**
     * linearLayoutFotoPlacaRua:
     * Each evidence section has a layout here, an "Exibir" button below and a bitmap and path
     * further down. Adding a section means adding all four and handling them in showItems and
     * hiddenNoShowItems.
     */
    private LinearLayout linearLayoutHorarioChegada, linearLayoutNomeContatoLocal,
            linearLayoutMotivo, linearLayoutObservacao, linearLayoutFotoLocal,
            linearLayoutFotoPlacaRua, linearLayoutFotoLocalInadequado,
            linearLayoutFotoAvariaVeiculo, linearLayoutPrintContatoSuporte,
            linearLayoutPrintLigacaoCliente;
    /**
     * editTextPlate:
     * Plate text. It is checked only for presence and sent as typed.
     *
     * txtEditNoShowDesc:
     * Holds the chosen reason description as shown to the user. It is passed to the success
     * dialog, and it is cleared when the OS field is touched again.
     *
     * editTextOS:
     * idGprNoShow equal to 0 is read by validateSalvarDados as no order chosen.
     */
    private EditText editTextHorarioChegada, editTextNomeContatoLocal, editTextOS,
            editTextPlate, editTextMotivo, editTextObservacao, txtEditNoShowDesc;
    /**
     * currentPhotoPathNoShowFotoAvariaVeicular:
     * Absolute path of the file created for the place photo. It is set before the camera starts,
     * so it can name an empty file if the capture was abandoned.
     *
     * currentPhotoPathNoShowFotoLocal:
     * Paths the camera captures are read from. Each one is decoded in onActivityResult for its own
     * request code.
     *
     * currentPhotoPathNoShowFotoLocal:
     * Cleared to an empty string rather than null by hiddenNoShowItems, so an empty path means no
     * file is attached.
     */
    private String currentPhotoPathNoShowFotoAvariaVeicular, currentPhotoPathNoShowFotoLocal,
            currentPhotoPathNoShowFotoLocalInadequado, currentPhotoPathNoShowFotoRua,
            currentPhotoPathNoShowPrintContatoSuporte, currentPhotoPathNoShowPrintLigacaoCliente;

    /**
     * bitmapNoShowFotoAvariaVeicular:
     * Each capture slot has a bitmap and a path. The submit checks test the bitmap for null, the
     * upload and the offline queue read the path, and the viewer buttons display the bitmap.
     *
     * bitmapNoShowFotoLocal:
     * Evidence images kept in memory. Camera images are stored after scaling and rotation; gallery
     * images are stored as decoded.
     */
    private Bitmap bitmapNoShowFotoAvariaVeicular, bitmapNoShowFotoLocal,
            bitmapNoShowFotoLocalInadequado, bitmapNoShowFotoRua,
            bitmapNoShowPrintContatoSuporte, bitmapNoShowPrintLigacaoCliente;

    /**
     * Reason id sent with the request. It is 0 until a reason is picked from the list or forced by
     * the inspection check.
     */
    //endregion
    //region [OS GPR]
    private long idGprNoShow;

    private boolean veioMenu;
    // A one-element array so that the lambdas of inicioTelaNoShow can both read and replace the
    // selected reason; populaNoShow restores it. It starts as "", which routes a premature submit
    // to the default case.
    private final String[] textSelectedNoShow = {""};
    private GpsTracker gpsTracker;
    /**
     * Logged-in user. Logoff checks it for null. The submit paths call getId() inside their try
     * blocks, so a null user ends in a catch that records the exception and shows a dialog.
     */
    private User user;
    /**
     * Used only to serialise the request for the log line. The request itself receives the object,
     * not this JSON.
     */
    private Gson gson = new Gson();
    private NoShowParcialDTO noShowParcialDTO;

    /**
     * Must be assigned before Registrar is tapped. Every submit calls isActiveNetwork on it to
     * choose between posting and queueing.
     */
    private NetworkUtils networkUtils;

    /**
     * Shared formatter for the reply and sync dates, with second precision. It is used only from
     * listeners and callbacks that run on the main thread.
     *
     * Day-first, 24-hour pattern using the default locale and time zone. SimpleDateFormat keeps
     * internal state, so this shared instance should not be used from several threads at once.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    /**
     * A single Matrix is reused across all photo loads. Each use must reset it before setting a
     * rotation.
     *
     * Shared by every photo decode and rotation in this activity, so both are reused rather than
     * reallocated. The matrix must be reset before each use.
     *
     * Both are reused for every result. The matrix is reset before each use, and the options are
     * never changed here.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Default decode options are shared by every decode, so each photo is first loaded at full
     * resolution before scaling.
     */
    private final BitmapFactory.Options options = new BitmapFactory.Options();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_no_show);

        final Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras; a missing "userID" reads as 0 and a missing
        // "veioMenu" as false.
        final long userId = extras.getLong("userID");
        this.veioMenu =  extras.getBoolean("veioMenu");
        this.user = UserModelDAO.getUserModelByID(this, userId);
        this.networkUtils = new NetworkUtils(this);

       // The screen is set up before the dialog below can offer to restore saved data into it.
       inicioTelaNoShow();
        // Coming from the menu: offer to discard or resume a saved partial no-show
        if (veioMenu){
            this.noShowParcialDTO = NoShowOrderNotPerformedDAO.get(this);
           // Only a saved partial with a non-null id is offered; otherwise the screen opens empty.
           if (this.noShowParcialDTO != null && this.noShowParcialDTO.getIdGrpr() != null){
               final AlertDialog.Builder b = new AlertDialog.Builder(this);
               b.setTitle("Novo não feito");
               b.setMessage(R.string.novo_nao_feito);
               // The lambdas capture this local copy, so the dialog acts on the partial read here
               // even if the field is reassigned later.
               final  NoShowParcialDTO finalNoShowParcialDTO = this.noShowParcialDTO;
               b.setPositiveButton("Sim", (DialogInterface dialog, int which) -> {
                           // "Sim" discards the stored partial and starts a new no-show.
                           NoShowOrderNotPerformedDAO.delete(this);
               });

               b.setNegativeButton("Não", (DialogInterface dialog, int which) -> {
                           // "Não" restores the stored partial into the form.
                           populaNoShow(finalNoShowParcialDTO);
               });

               // Back or an outside tap cannot dismiss the dialog, so the user must either discard
               // or resume.
               b.setCancelable(false);
               final AlertDialog alerta = b.create();
               alerta.show();
           }
        }
    }


    /**
     * Wires every view and listener on the screen. It must run after the content view holding
     * these ids is set, because findViewById returns null before that and the first
     * setOnClickListener would throw.
     */
    private void inicioTelaNoShow(){


        ImageButton btnNoShowLogoff = (ImageButton)findViewById(R.id.btn_no_show_logoff);
        btnNoShowLogoff.setOnClickListener(v -> {


            // One custom layout serves as the body of the logoff confirmation.
            View customDialog = getLayoutInflater().inflate(R.layout.confirm_alert_layout, ScotMobileUtil.IGNORE);

            final Dialog dialog = new Dialog(NoShowActivity.this);
            // The confirmation can be closed only by its buttons or by Back, never by a stray tap
            // outside it.
            dialog.setCanceledOnTouchOutside(false);


            TextView txtTitle = (TextView) customDialog.findViewById(R.id.txtTitle);
            txtTitle.setText(R.string.CONFIRMAÇÃO);

            TextView textView = (TextView) customDialog.findViewById(R.id.txtAlertTitle);
            textView.setText(getString(R.string.confirmacao));

            dialog.setContentView(customDialog);

            Button btnAlertOK = (Button) customDialog.findViewById(R.id.btnConfirmOK);
            btnAlertOK.setOnClickListener(v1 -> {


                // DESLOGAR
                if(user != null){
                    // The stored user row is deleted before LoginActivity is started. The login
                    // screen therefore starts without that row.
                    UserModelDAO.delete(NoShowActivity.this, user.getRowID());
                }

                Intent it = new Intent(NoShowActivity.this, LoginActivity.class);
                // CLEAR_TASK has effect only together with NEW_TASK. Together they replace the
                // whole task with the login screen, so Back cannot return to this form.
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(it);


            });

            Button btnAlertNo = (Button) customDialog.findViewById(R.id.btnConfirmNO);
            // "No" only closes the dialog. The user stays logged in and the form keeps its
            // contents.
            btnAlertNo.setOnClickListener(v12 -> dialog.cancel());

            dialog.show();


        });

        Button btnNoShowCancel = (Button) findViewById(R.id.btn_no_show_cancel);
        btnNoShowCancel.setOnClickListener(v -> {


                // The DAO delete runs first, then the screen closes. Nothing is posted or queued.
                NoShowOrderNotPerformedDAO.delete(NoShowActivity.this);
                finish();

        });


        this.linearLayoutFotoLocal = (LinearLayout) findViewById(R.id.linear_layout_foto_local);
        this.linearLayoutFotoPlacaRua = (LinearLayout) findViewById(R.id.linear_layout_foto_placa_rua);
        this.linearLayoutFotoLocalInadequado = (LinearLayout) findViewById(R.id.linear_layout_foto_local_inadequado);
        this.linearLayoutFotoAvariaVeiculo = (LinearLayout) findViewById(R.id.linear_layout_foto_avaria_veiculo);
        this.linearLayoutPrintLigacaoCliente = (LinearLayout) findViewById(R.id.linear_layout_print_ligacao_cliente);
        this.linearLayoutPrintContatoSuporte = (LinearLayout) findViewById(R.id.linear_layout_print_contato_suporte);
        this.linearLayoutHorarioChegada = (LinearLayout) findViewById(R.id.linear_layout_horario_chegada);
        this.linearLayoutNomeContatoLocal = (LinearLayout) findViewById(R.id.linear_layout_nome_contato_local);
        this.linearLayoutObservacao = (LinearLayout) findViewById(R.id.linear_layout_observacao);
        this.linearLayoutMotivo = (LinearLayout) findViewById(R.id.linear_layout_motivo);
        this.editTextOS = (EditText)findViewById(R.id.edit_text_os);
        this.editTextPlate = (EditText)findViewById(R.id.edit_text_plate);
        this.editTextNomeContatoLocal = (EditText) findViewById(R.id.edit_text_nome_contato_local);
        this.editTextObservacao = (EditText) findViewById(R.id.edit_text_observacao);
        this.editTextMotivo = (EditText) findViewById(R.id.edit_text_motivo);
        this.txtEditNoShowDesc = (EditText) findViewById(R.id.txt_edit_no_show_gpr_description);



        this.editTextHorarioChegada = (EditText) findViewById(R.id.edit_text_horario_chegada);
        // Opens a 24-hour time picker preset to the current hour and minute.
        editTextHorarioChegada.setOnClickListener(v -> {

            // Process to get Current Time
            final Calendar c = Calendar.getInstance();
            int mHour = c.get(Calendar.HOUR_OF_DAY);
            int mMinute = c.get(Calendar.MINUTE);

            // Launch Time Picker Dialog
            TimePickerDialog timePickerDialog = new TimePickerDialog(NoShowActivity.this,
                    (view12, hourOfDay, minute) -> editTextHorarioChegada.setText(hourOfDay + ":" + minute), mHour, mMinute, true);
            timePickerDialog.setTitle(R.string.horario_chegada);
            timePickerDialog.show();


        });


        /*****             Foto Local                  *******/
        this.btnNoShowExibirFotoLocal = (Button) findViewById(R.id.no_show_btn_exibir_foto_local);
        // Shows the last place photo full-screen. If no photo was captured, the bitmap is null and
        // the viewer opens empty.
        btnNoShowExibirFotoLocal.setOnClickListener(v -> {

            // The same picture-dialog layout is inflated fresh for every view button, so each
            // dialog owns its own views.
            final View customDialog = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);

            final Dialog dialog = new Dialog(v.getContext());
            dialog.setContentView(customDialog);

            ImageButton imageButton = (ImageButton) customDialog.findViewById(R.id.btn_close);
            // Only the close button dismisses on purpose. Back and outside taps follow the Dialog
            // defaults.
            imageButton.setOnClickListener(v1 -> dialog.dismiss());

            PhotoView photoView =  (com.github.chrisbanes.photoview.PhotoView) customDialog.findViewById(R.id.photo_view_picture);
            photoView.setImageBitmap(bitmapNoShowFotoLocal);

            dialog.show();
            // The size is applied after show(), so the full-screen size is set on the window that
            // is actually displayed.
            dialog.getWindow().setLayout((ViewGroup.LayoutParams.MATCH_PARENT),(ViewGroup.LayoutParams.MATCH_PARENT));
        });

        /*****************       Foto Rua                             ********/
        this.btnNoShowExibirFotoRua = (Button) findViewById(R.id.no_show_btn_exibir_foto_rua);
        // Shows the street-sign photo. A null bitmap opens an empty viewer.
        btnNoShowExibirFotoRua.setOnClickListener(v -> {

            final View customDialog = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);

            final Dialog dialog = new Dialog(v.getContext());
            dialog.setContentView(customDialog);

            ImageButton imageButton = (ImageButton) customDialog.findViewById(R.id.btn_close);
            imageButton.setOnClickListener(v1 -> dialog.dismiss());

            PhotoView photoView =  (com.github.chrisbanes.photoview.PhotoView) customDialog.findViewById(R.id.photo_view_picture);
            photoView.setImageBitmap(bitmapNoShowFotoRua);

            dialog.show();
            dialog.getWindow().setLayout((ViewGroup.LayoutParams.MATCH_PARENT),(ViewGroup.LayoutParams.MATCH_PARENT));
        });

        /*****************   Foto local Inadequado           *************/
        this.btnNoShowExibirFotoLocalInadequado = (Button) findViewById(R.id.no_show_btn_exibir_foto_local_inadequado);
        // Shows the inadequate-place photo. A null bitmap opens an empty viewer.
        btnNoShowExibirFotoLocalInadequado.setOnClickListener(v -> {

            final View customDialog = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);

            final Dialog dialog = new Dialog(v.getContext());
            dialog.setContentView(customDialog);

            ImageButton imageButton = (ImageButton) customDialog.findViewById(R.id.btn_close);
            imageButton.setOnClickListener(v1 -> dialog.dismiss());

            PhotoView photoView =  (com.github.chrisbanes.photoview.PhotoView) customDialog.findViewById(R.id.photo_view_picture);
            photoView.setImageBitmap(bitmapNoShowFotoLocalInadequado);

            dialog.show();
            dialog.getWindow().setLayout((ViewGroup.LayoutParams.MATCH_PARENT),(ViewGroup.LayoutParams.MATCH_PARENT));

        });

        this.btnNoShowExibirAvariaVeicular = (Button) findViewById(R.id.no_show_btn_exibir_foto_avaria_veiculo);
        // Shows the vehicle-damage photo. A null bitmap opens an empty viewer.
        btnNoShowExibirAvariaVeicular.setOnClickListener(v -> {
            final View customDialog = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);

            final Dialog dialog = new Dialog(v.getContext());
            dialog.setContentView(customDialog);

            ImageButton imageButton = (ImageButton) customDialog.findViewById(R.id.btn_close);
            imageButton.setOnClickListener(v1 -> dialog.dismiss());

            PhotoView photoView =  (com.github.chrisbanes.photoview.PhotoView) customDialog.findViewById(R.id.photo_view_picture);
            photoView.setImageBitmap(bitmapNoShowFotoAvariaVeicular);

            dialog.show();
            dialog.getWindow().setLayout((ViewGroup.LayoutParams.MATCH_PARENT),(ViewGroup.LayoutParams.MATCH_PARENT));
        });
        this.btnNoShowExibirLigacaoCliente = (Button) findViewById(R.id.no_show_btn_exibir_print_ligacao_cliente);
        // Shows the customer-call print. A null bitmap opens an empty viewer.
        btnNoShowExibirLigacaoCliente.setOnClickListener(v -> {
            final View customDialog = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);

            final Dialog dialog = new Dialog(v.getContext());
            dialog.setContentView(customDialog);

            ImageButton imageButton = (ImageButton) customDialog.findViewById(R.id.btn_close);
            imageButton.setOnClickListener(v1 -> dialog.dismiss());

            PhotoView photoView =  (com.github.chrisbanes.photoview.PhotoView) customDialog.findViewById(R.id.photo_view_picture);
            photoView.setImageBitmap(bitmapNoShowPrintLigacaoCliente);

            dialog.show();
            dialog.getWindow().setLayout((ViewGroup.LayoutParams.MATCH_PARENT),(ViewGroup.LayoutParams.MATCH_PARENT));
        });

        this.btnNoShowExibirContatoSuporte = (Button) findViewById(R.id.no_show_btn_exibir_print_contato_suport);
        // Shows the support-contact print. A null bitmap opens an empty viewer.
        btnNoShowExibirContatoSuporte.setOnClickListener(v -> {
            final View customDialog = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);

            final Dialog dialog = new Dialog(v.getContext());
            dialog.setContentView(customDialog);

            ImageButton imageButton = (ImageButton) customDialog.findViewById(R.id.btn_close);
            imageButton.setOnClickListener(v1 -> dialog.dismiss());

            PhotoView photoView =  (com.github.chrisbanes.photoview.PhotoView) customDialog.findViewById(R.id.photo_view_picture);
            photoView.setImageBitmap(bitmapNoShowPrintContatoSuporte);

            dialog.show();
            dialog.getWindow().setLayout((ViewGroup.LayoutParams.MATCH_PARENT),(ViewGroup.LayoutParams.MATCH_PARENT));
        });

        /******************  Capturar Foto Local *****************************/

        ImageButton imageButton = (ImageButton) findViewById(R.id.no_show_btn_tirar_foto_local);
        // Starts the camera for the place photo, writing into a new file under app-specific
        // storage.
        imageButton.setOnClickListener(v -> {
            try {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                // resolveActivity returns null when no app handles image capture. The tap then
                // does nothing and shows no message.
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                        // Permissions are checked before any file or folder is created, so a
                        // refused permission leaves nothing on disk.
                        if (checkCameraRelatedPermissionsMissing()) {
                            modalPermissaoCamera(v);
                        } else {

                            File photoFile = null;
                            try {
                                // Second-precision stamp in the pattern yyyyMMdd_HHmmss. It names
                                // both the subfolder and the file prefix.
                                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                                // Each capture gets its own subfolder, named by the stamp, under
                                // the app's Pictures directory. getExternalFilesDir can return
                                // null when shared storage is unavailable. The
                                // NullPointerException then reaches the outer catch and is only
                                // recorded.
                                File storageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + timeStamp);
                                // The result of mkdirs is not read. If the folder still does not
                                // exist, createTempFile throws IOException and the catch below
                                // records it.
                                if (!storageDir.exists()) {
                                    storageDir.mkdirs();
                                }

                                // createTempFile creates the empty file now and inserts random
                                // digits between prefix and suffix, so two captures in the same
                                // second still get different names. The ".png" suffix only names
                                // the file.
                                photoFile = File.createTempFile("PNG_" + timeStamp, ".png", storageDir);

                                Uri photoURI = FileProvider.getUriForFile(NoShowActivity.this,
                                        "com.br.evnovia.scotmob.fileprovider",
                                        photoFile);

                                // With EXTRA_OUTPUT set, the camera writes the full-size image to
                                // this URI instead of returning it in the result.
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                // The path is recorded before the camera opens. A cancelled
                                // capture leaves the path pointing at the empty file, so only the
                                // bitmap field shows whether a photo exists.
                                currentPhotoPathNoShowFotoLocal = photoFile.getAbsolutePath();
                                // Request code 33 is used only by this button. 34 to 38 belong to
                                // the other five buttons, so each result can be matched to its
                                // slot.
                                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL);

                            } catch (IOException ex) {
                                // Folder, file or URI failures end here. They are logged and
                                // recorded, the camera is not opened, and the user gets no
                                // message.
                                Log.e("",ex.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(ex);
                            }


                        }
                }

            }catch(Exception e){

                Log.e("",e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        });

        /****************** Foto da Placa da Rua                  **********************/
        ImageButton imageButtonFotoRua = (ImageButton) findViewById(R.id.no_show_btn_tirar_foto_rua);
        // Same flow as the place photo, writing into its own new file. The path goes to the
        // street-sign slot and the request code is 34.
        imageButtonFotoRua.setOnClickListener(v -> {
            try {

                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                    if (checkCameraRelatedPermissionsMissing()) {
                        modalPermissaoCamera(v);
                    } else {

                        File photoFile = null;
                        try {
                            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                            File storageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + timeStamp);
                            if (!storageDir.exists()) {
                                storageDir.mkdirs();
                            }

                            photoFile = File.createTempFile("PNG_" + timeStamp, ".png", storageDir);

                            Uri photoURI = FileProvider.getUriForFile(NoShowActivity.this,
                                    "com.br.evnovia.scotmob.fileprovider",
                                    photoFile);

                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                            // The street-sign path is replaced on every capture attempt. Only the
                            // latest file is uploaded or queued.
                            currentPhotoPathNoShowFotoRua = photoFile.getAbsolutePath();
                            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_RUA);

                        } catch (IOException ex) {
                            Log.e("",ex.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("",e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        });

        /****************** Foto do Local Inadequado                  **********************/
        ImageButton imageButtonLocalInadequado = (ImageButton) findViewById(R.id.no_show_btn_tirar_foto_local_inadequado);
        // Same flow for the inadequate-place photo, with request code 35.
        imageButtonLocalInadequado.setOnClickListener(v -> {
            try {

                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                    if (checkCameraRelatedPermissionsMissing()) {
                        modalPermissaoCamera(v);
                    } else {

                        File photoFile = null;
                        try {
                            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                            File storageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + timeStamp);
                            if (!storageDir.exists()) {
                                storageDir.mkdirs();
                            }

                            photoFile = File.createTempFile("PNG_" + timeStamp, ".png", storageDir);

                            Uri photoURI = FileProvider.getUriForFile(NoShowActivity.this,
                                    "com.br.evnovia.scotmob.fileprovider",
                                    photoFile);

                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                            currentPhotoPathNoShowFotoLocalInadequado = photoFile.getAbsolutePath();
                            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL_INADEQUADO);

                        } catch (IOException ex) {
                            Log.e("",ex.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("",e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        });

        ImageButton imageButtonAvariaVeicular = (ImageButton) findViewById(R.id.no_show_btn_tirar_foto_avaria_veiculo);
        // Same flow for the vehicle-damage photo, with request code 36.
        imageButtonAvariaVeicular.setOnClickListener(v -> {
            try {

                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                    if (checkCameraRelatedPermissionsMissing()) {
                        modalPermissaoCamera(v);
                    } else {

                        File photoFile = null;
                        try {
                            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                            File storageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + timeStamp);
                            if (!storageDir.exists()) {
                                storageDir.mkdirs();
                            }

                            photoFile = File.createTempFile("PNG_" + timeStamp, ".png", storageDir);

                            Uri photoURI = FileProvider.getUriForFile(NoShowActivity.this,
                                    "com.br.evnovia.scotmob.fileprovider",
                                    photoFile);

                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                            currentPhotoPathNoShowFotoAvariaVeicular = photoFile.getAbsolutePath();
                            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_AVARIA_VEICULAR);

                        } catch (IOException ex) {
                            Log.e("",ex.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("",e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        });

        ImageButton imageButtonPrintLigacaoCliente = (ImageButton) findViewById(R.id.no_show_btn_escolher_print_ligacao_cliente);
        // Picks an existing image for the customer-call print. The gallery is opened only when a
        // camera app resolves and the camera permissions are granted, the same gates as the
        // capture buttons.
        imageButtonPrintLigacaoCliente.setOnClickListener(v -> {
            try {

                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                    if (checkCameraRelatedPermissionsMissing()) {
                        modalPermissaoCamera(v);
                    } else {

                        try {
                            Intent imageFromUser  = new Intent(Intent.ACTION_PICK);
                            imageFromUser.setType("image/*");
                            startActivityForResult(imageFromUser, REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_LIGACAO_CLIENTE);
                        } catch (Exception e) {
                            Log.e("",e.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("",e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        });


        ImageButton imageButtonPrintContatoSuporte = (ImageButton) findViewById(R.id.no_show_btn_escolher_print_contato_suporte);
        // Same gallery pick for the support-contact print, behind the same camera and permission
        // gates, with request code 38.
        imageButtonPrintContatoSuporte.setOnClickListener(v -> {
            try {

                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                    if (checkCameraRelatedPermissionsMissing()) {
                        modalPermissaoCamera(v);
                    } else {

                        try {
                            Intent imageFromUser  = new Intent(Intent.ACTION_PICK);
                            imageFromUser.setType("image/*");
                            startActivityForResult(imageFromUser, REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_CONTATO_SUPORTE);
                        } catch (Exception e) {
                            Log.e("",e.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("",e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        });

        /*   Register Button Submit */

        Button btnRegister = (Button)findViewById(R.id.btn_register);
        // The order of checks on submit is: location availability, a non-zero fix, OS, plate, and
        // then the reason-specific requirements. The first failure shows one dialog and stops.
        btnRegister.setOnClickListener(v -> {

            // A new tracker is created on each tap, so the coordinates are read at submit time.
            // The callbacks below read this field when they run. A second tap before the response
            // replaces the tracker whose coordinates the success dialog receives.
            gpsTracker = new GpsTracker(NoShowActivity.this);

            if(gpsTracker.canGetLocation()){
                // Both coordinates exactly 0.0 are treated as "no fix yet". The user is sent to
                // the high-accuracy prompt and nothing is validated or sent. Once a fix exists,
                // the button has to be tapped again.
                if(gpsTracker.getLatitude() == 0.0 && gpsTracker.getLongitude() == 0.0){
                    gpsTracker.showSettingsAlertForHighAccuracy();
                }else {

                    // OS and plate are presence checks only. A non-numeric OS passes here and
                    // later fails in Long.parseLong inside the reason's try, ending in a catch
                    // that records the exception and shows a dialog.
                    if(editTextOS.getText().toString().isEmpty()){
                        buildSimpleDialog("Atenção", "Informe o número da ordem de serviço.");
                    }else if(editTextPlate.getText().toString().isEmpty()){
                        buildSimpleDialog("Atenção", "Informe a placa do veículo.");
                    }else{



                        // Exact, case-sensitive string match against the reason held in
                        // textSelectedNoShow. That value is the list description passed through
                        // toUpperCase, or the text forced by the inspection check in the reason
                        // selector. A case label that differs by a single character from the
                        // description never matches. Any text without a case, including the
                        // initial "" when no reason has been chosen, goes to default, which asks
                        // only for a motive.
                        switch(textSelectedNoShow[0]){
                            // Requires an arrival time and an observation longer than 10
                            // characters. No photo or print is needed and no file is uploaded.
                            // This is the only case that fills the reply date from user input.
                            case "NF CLIENTE - ATRASO DO CLIENTE" :

                                if (editTextHorarioChegada.getText().toString().isEmpty()){
                                    buildSimpleDialog("Atenção", "Informe o horário de chegada.");
                                }else{
                                    if (editTextObservacao.getText().toString().isEmpty()){
                                        buildSimpleDialog("Atenção", "Informe uma observação.");
                                    }else{
                                        // Empty input is handled just above, so this test rejects
                                        // an observation of 1 to 10 characters and accepts 11 or
                                        // more. Spaces count toward the length: "sem acesso" is 10
                                        // characters and gets the "Especique melhor a observação!"
                                        // dialog, while "sem acesso." is 11 and passes.
                                        if (editTextObservacao.getText().toString().length() >= 1 && editTextObservacao.getText().toString().length() <= 10) {
                                            buildSimpleDialog("Atenção", "Especique melhor a observação!");
                                        }else{
                                            try{
                                                /***         Preparing the field with Horario of Chegada                  *****/
                                                String hour = editTextHorarioChegada.getText().toString();
                                                // The arrival time is read back from the text
                                                // written by the time picker, which has the form
                                                // "H:m" with no zero padding. Splitting "9:5" gives
                                                // ["9", "5"]. If the text has no colon, separated[1]
                                                // throws ArrayIndexOutOfBoundsException, and the
                                                // catch at the end of this block records it and
                                                // shows a dialog.
                                                String[] separated = hour.split(":");
                                                Calendar calendar = Calendar.getInstance();
                                                calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(separated[0]));
                                                calendar.set(Calendar.MINUTE, Integer.parseInt(separated[1]));
                                                // Calendar.getInstance() starts from the current
                                                // moment, so only the hour and minute are replaced.
                                                // The date, seconds and milliseconds stay those of
                                                // the tap. For example, picking 9:5 and tapping at
                                                // 14:30:27 gives today at 09:05:27.
                                                Date time = calendar.getTime();



                                                // Built fresh on each submit. The technician id and
                                                // login come from the logged-in user, and the
                                                // coordinates come from the tracker just created.
                                                ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                                serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                                serviceOrderNotPerformed.setPlate(editTextPlate.getText().toString());
                                                serviceOrderNotPerformed.setTechnicianId(user.getId());
                                                serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                                // The OS text must fit a long. The same text is
                                                // parsed again in the success callback.
                                                serviceOrderNotPerformed.setOrderService(Long.parseLong(editTextOS.getText().toString()));
                                                serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                                serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                                // The reply date is the chosen arrival time and the
                                                // sync date is the moment of submit. Both use the
                                                // field formatter "dd/MM/yyyy HH:mm:ss", so the
                                                // arrival in the example above is sent with a time
                                                // part of "09:05:27".
                                                serviceOrderNotPerformed.setReplyDate(sdf.format(time));
                                                serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));
                                                serviceOrderNotPerformed.setObservation(editTextObservacao.getText().toString());



                                                // Connectivity is checked once, here. If a request
                                                // is started and then fails, onFailure only shows a
                                                // message and nothing is written to the local queue.
                                                // Only a submit made while offline is stored for a
                                                // later retry.
                                                if (networkUtils.isActiveNetwork()) {

                                                    // Cancelable: Back or an outside tap closes the
                                                    // dialog, but the request keeps going and its
                                                    // callback still runs. That is why the callbacks
                                                    // check isShowing before dismissing.
                                                    final ProgressDialog myProgressDialog = new ProgressDialog(NoShowActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                    myProgressDialog.setTitle("Enviando...");
                                                    myProgressDialog.setMessage("Enviando os dados, aguarde...");
                                                    myProgressDialog.setIndeterminate(true);
                                                    myProgressDialog.setCancelable(true);
                                                    myProgressDialog.setCanceledOnTouchOutside(true);
                                                    myProgressDialog.show();

                                                    // Logs the full payload, including plate,
                                                    // technician, OS and coordinates.
                                                    Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                                                    // This reason uploads no files. The request goes out
                                                    // with an empty parts list.
                                                    List<MultipartBody.Part> body = new ArrayList<>();


                                                    // enqueue returns at once. On Android, Retrofit
                                                    // delivers both callbacks on the main thread, so the
                                                    // dialogs can be built inside them.
                                                    ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(body, serviceOrderNotPerformed).enqueue(new Callback<ResponseBody>() {
                                                        @Override
                                                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                            // progress dialog is close
                                                            if (myProgressDialog.isShowing())
                                                                myProgressDialog.dismiss();

                                                            if(response != null) {

                                                                try {

                                                                    // Only 201 counts as success. A 200 or 204 still
                                                                    // shows "Erro ao enviar os dados. Status code: 200"
                                                                    // (or 204), and nothing is saved locally.
                                                                    if (response.code() == 201) {
                                                                        // Every argument is read when the response arrives,
                                                                        // not copied at submit. Edits made to the
                                                                        // description, motive or OS while the request is in
                                                                        // flight reach the success dialog. The OS text is
                                                                        // parsed again here, and a failure lands in the
                                                                        // catch below.
                                                                        buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextObservacao.getText().toString(), user.getId(), Long.parseLong(editTextOS.getText().toString()), gpsTracker.getLatitude(), gpsTracker.getLongitude(), idGprNoShow);

                                                                    }else{
                                                                        buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
                                                                    }

                                                                } catch (Exception e) {
                                                                    Log.e("",e.getMessage());
                                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                                }
                                                            }

                                                        }

                                                        @Override
                                                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                            // progress dialog is close
                                                            if (myProgressDialog.isShowing())
                                                                myProgressDialog.dismiss();

                                                            String messageAlert = "";

                                                            // A null throwable or a null message leaves
                                                            // messageAlert empty. The text then reads "Erro ao
                                                            // enviar os dados.  verifique sua internet", with
                                                            // two spaces.
                                                            if(t != null){
                                                                if(t.getMessage() != null){
                                                                    messageAlert = t.getMessage();
                                                                }
                                                            }

                                                            buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + messageAlert + " verifique sua internet");
                                                        }
                                                    });

                                                } else {

                                                    // Offline path, writing to two local tables. The
                                                    // NoShow row is a local record of the attempt; the
                                                    // queue row below holds what a later send needs.
                                                    NoShow noShow = new NoShow();
                                                    // Each row takes its id from its own DAO just before
                                                    // insert. The NoShow row and the queue row share no
                                                    // key, only copies of technician, OS and
                                                    // coordinates.
                                                    noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                    noShow.setTechnician(serviceOrderNotPerformed.getTechnicianId());
                                                    noShow.setRequisition(serviceOrderNotPerformed.getOrderService());
                                                    noShow.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                    noShow.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                    noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                    // The reason id is stored as text: 315 is saved as
                                                    // "315".
                                                    noShow.setIdGrpr(String.valueOf(idGprNoShow));
                                                    // This reason collects an observation instead of a
                                                    // motive, so the observation is the GPR's text.
                                                    noShow.setObsMotivo(serviceOrderNotPerformed.getObservation());

                                                    // This local formatter shadows the field of the same
                                                    // name for the rest of the else block, and it drops
                                                    // seconds. At 14:05:09 the field formatter gives a
                                                    // time part of "14:05:09", while this one gives
                                                    // "14:05".
                                                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                    String currentDateandTime = sdf.format(new Date());

                                                    noShow.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
                                                    noShow.setServiceQueueData(currentDateandTime);
                                                    noShow.setServiceQueueTipo("NÃO FEITO");

                                                    // The NoShow row is inserted before the queue row is
                                                    // built. If anything below throws, that row stays
                                                    // without a matching queue entry, and the catch
                                                    // records the exception and shows a dialog.
                                                    NoShowDAO.insert(getApplicationContext(),noShow);


                                                    // The queue row copies every value from the request
                                                    // object and always stores all six photo paths,
                                                    // whether or not this reason uses them. A path that
                                                    // was never set is stored as null. A path set under
                                                    // an earlier reason keeps that file, because
                                                    // choosing a new reason does not reset any path.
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
                                                    // The queue row is written last. The offline dialog
                                                    // follows only if both inserts returned without
                                                    // throwing.
                                                    queueServiceOrderNotPerformed.setServiceOrderNotPerformedData(currentDateandTime);
                                                    queueServiceOrderNotPerformed.setServiceOrderNotPerformedTipo("NÃO FEITO");
                                                    QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

                                                    buildSimpleDialogOffline("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");

                                                }

                                            }catch (Exception e){
                                                // Any failure in this case, whether a parse, a DAO
                                                // call or a null field, ends here. It is recorded
                                                // for crash reporting and a dialog is shown, so the
                                                // form stays open.
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                            }
                                        }
                                    }
                                }
                            break;

                            // Requires a motive longer than 10 characters, then the customer-call
                            // print, then the support-contact print, checked in that order. The
                            // local contact name is sent, but it is not required here.
                            case "NF CLIENTE - CLIENTE CANCELOU O AGENDAMENTO NO DIA DO ATENDIMENTO" :
                                if (editTextMotivo.getText().toString().isEmpty()){
                                    buildSimpleDialog("Atenção", "Informe o motivo.");
                                }else{
                                    // Here the length rule is written the other way round from the
                                    // photo-based reasons: 1 to 10 characters are rejected and 11
                                    // or more continue. The effect is the same 10-character floor.
                                    if(editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10){
                                        buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                    }else{
                                        // The submit checks look at the bitmap fields, while the
                                        // upload below reads the path fields. A print counts as
                                        // present as soon as its bitmap is set, whatever its path
                                        // holds.
                                        if (bitmapNoShowPrintLigacaoCliente == null){
                                            buildSimpleDialog("Atenção","Selecione o print da ligação pro cliente.");
                                        }else{
                                            if (bitmapNoShowPrintContatoSuporte == null){
                                                buildSimpleDialog("Atenção", "Selecione o print do contato com o suporte.");
                                            }else{
                                                try {


                                                    // Reason, contact name and sync date are set, but no
                                                    // reply date. The contact field is optional for this
                                                    // reason, so an empty name is sent as "".
                                                    ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                                    serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                                    serviceOrderNotPerformed.setPlate(editTextPlate.getText().toString());
                                                    serviceOrderNotPerformed.setTechnicianId(user.getId());
                                                    serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                                    serviceOrderNotPerformed.setOrderService(Long.parseLong(editTextOS.getText().toString()));
                                                    serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                                    serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                                    serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                                    serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
                                                    serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));


                                                    // The same online and offline split as in the first
                                                    // case. Only the request fields and the uploaded
                                                    // files differ.
                                                    if (networkUtils.isActiveNetwork()) {

                                                        final ProgressDialog myProgressDialog = new ProgressDialog(NoShowActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                        myProgressDialog.setTitle("Enviando...");
                                                        myProgressDialog.setMessage("Enviando os dados, aguarde...");
                                                        myProgressDialog.setIndeterminate(true);
                                                        myProgressDialog.setCancelable(true);
                                                        myProgressDialog.setCanceledOnTouchOutside(true);
                                                        myProgressDialog.show();

                                                        Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                                                        List<MultipartBody.Part> body = new ArrayList<>();
                                                        // Each file part is named "photos" and told apart by
                                                        // its file name, here "LIGACAO_CLIENTE". new
                                                        // File(path) with a null path throws
                                                        // NullPointerException before the request starts.
                                                        // The catch at the end of this block records it
                                                        // and shows a dialog.
                                                        body.add(MultipartBody.Part.createFormData("photos", "LIGACAO_CLIENTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintLigacaoCliente))));
                                                        // The support-contact print uses the same field name
                                                        // with the file name CONTATO_SUPORTE, after the call
                                                        // print.
                                                        body.add(MultipartBody.Part.createFormData("photos", "CONTATO_SUPORTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintContatoSuporte))));

                                                        ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(body, serviceOrderNotPerformed).enqueue(new Callback<ResponseBody>() {
                                                            @Override
                                                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                                // progress dialog is close
                                                                if (myProgressDialog.isShowing())
                                                                    myProgressDialog.dismiss();

                                                                if(response != null) {

                                                                    try {

                                                                        if (response.code() == 201) {
                                                                            buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString(), user.getId(), Long.parseLong(editTextOS.getText().toString()), gpsTracker.getLatitude(), gpsTracker.getLongitude(), idGprNoShow);

                                                                        }else{
                                                                            buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
                                                                        }

                                                                    } catch (Exception e) {
                                                                        Log.e("",e.getMessage());
                                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                                    }
                                                                }

                                                            }

                                                            @Override
                                                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                                // progress dialog is close
                                                                if (myProgressDialog.isShowing())
                                                                    myProgressDialog.dismiss();

                                                                String messageAlert = "";

                                                                if(t != null){
                                                                    if(t.getMessage() != null){
                                                                        messageAlert = t.getMessage();
                                                                    }
                                                                }

                                                                buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + messageAlert + " verifique sua internet");
                                                            }
                                                        });

                                                    } else {

                                                        // Offline path identical to the first case. The
                                                        // minute-precision local formatter below shadows the
                                                        // field again.
                                                        NoShow noShow = new NoShow();
                                                        noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                        noShow.setTechnician(serviceOrderNotPerformed.getTechnicianId());
                                                        noShow.setRequisition(serviceOrderNotPerformed.getOrderService());
                                                        noShow.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                        noShow.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                        noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                        noShow.setIdGrpr(String.valueOf(idGprNoShow));
                                                        noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());

                                                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                        String currentDateandTime = sdf.format(new Date());

                                                        noShow.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
                                                        noShow.setServiceQueueData(currentDateandTime);
                                                        noShow.setServiceQueueTipo("NÃO FEITO");

                                                        NoShowDAO.insert(getApplicationContext(),noShow);


                                                        // The queue row copies the request, including the
                                                        // optional contact name, and all six paths.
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
                                                        queueServiceOrderNotPerformed.setServiceOrderNotPerformedData(currentDateandTime);
                                                        queueServiceOrderNotPerformed.setServiceOrderNotPerformedTipo("NÃO FEITO");
                                                        QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);


                                                        buildSimpleDialogOffline("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                                    }

                                                }catch (Exception e){
                                                    // Any failure ends here: it is recorded and a
                                                    // dialog is shown.
                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                    buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                                }
                                            }
                                        }
                                    }
                                }


                                break;

                            // Requires, in order: the place photo, the street-sign photo, the
                            // local contact name and a motive longer than 10 characters. Uploads
                            // FOTO_LOCAL and FOTO_RUA.
                            case "NF CLIENTE - CLIENTE NAO AUTORIZOU O SERVICO" :
                                // Validation keys off the bitmap, not the path. The path is set
                                // when the camera starts, before any picture exists, so only the
                                // bitmap tells whether a capture was completed.
                                if (bitmapNoShowFotoLocal == null){
                                    buildSimpleDialog("Atenção", "Tire uma foto do lugar.");
                                }else{
                                    if (bitmapNoShowFotoRua == null){
                                        buildSimpleDialog("Atenção", "Tire uma foto da placa da rua.");
                                    }else{
                                        if (editTextNomeContatoLocal.getText().toString().isEmpty()) {
                                            buildSimpleDialog("Atenção", "Informe o nome do contato no local.");
                                        }else{
                                            if (editTextMotivo.getText().toString().isEmpty()) {
                                                buildSimpleDialog("Atenção", "Informe o motivo.");
                                            }else {
                                                // The empty case is handled just above, so the "< 1"
                                                // half can never be true here and this branch runs
                                                // only for a motive longer than 10 characters. A
                                                // motive of 1 to 10 characters goes to the else
                                                // branch at the end of this case and gets
                                                // "Especifique melhor o motivo." The other
                                                // photo-based reasons use the same cutoff, written
                                                // this way round.
                                                if(editTextMotivo.getText().toString().length() < 1 || editTextMotivo.getText().toString().length() > 10){
                                                    try {


                                                        // The order matters only in that all fields are
                                                        // filled before the network branch serialises or
                                                        // stores them.
                                                        ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                                        serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                                        serviceOrderNotPerformed.setPlate(editTextPlate.getText().toString());
                                                        serviceOrderNotPerformed.setTechnicianId(user.getId());
                                                        serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                                        serviceOrderNotPerformed.setOrderService(Long.parseLong(editTextOS.getText().toString()));
                                                        serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                                        serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                                        serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                                        serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));
                                                        serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());


                                                        // Online posts two photo files. Offline stores the
                                                        // paths and leaves the upload for a later retry.
                                                        if (networkUtils.isActiveNetwork()) {

                                                            final ProgressDialog myProgressDialog = new ProgressDialog(NoShowActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                            myProgressDialog.setTitle("Enviando...");
                                                            myProgressDialog.setMessage("Enviando os dados, aguarde...");
                                                            myProgressDialog.setIndeterminate(true);
                                                            myProgressDialog.setCancelable(true);
                                                            myProgressDialog.setCanceledOnTouchOutside(true);
                                                            myProgressDialog.show();

                                                            Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                                                            List<MultipartBody.Part> body = new ArrayList<>();
                                                            // Parts are added in a fixed order, place photo
                                                            // first. The file names FOTO_LOCAL and FOTO_RUA are
                                                            // what distinguish the two parts, since both share
                                                            // the form field name "photos".
                                                            body.add(MultipartBody.Part.createFormData("photos", "FOTO_LOCAL", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                                            body.add(MultipartBody.Part.createFormData("photos", "FOTO_RUA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));

                                                            ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(body, serviceOrderNotPerformed).enqueue(new Callback<ResponseBody>() {
                                                                @Override
                                                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                                    // progress dialog is close
                                                                    if (myProgressDialog.isShowing())
                                                                        myProgressDialog.dismiss();

                                                                    if(response != null) {

                                                                        try {

                                                                            if (response.code() == 201) {
                                                                                buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString(), user.getId(), Long.parseLong(editTextOS.getText().toString()), gpsTracker.getLatitude(), gpsTracker.getLongitude(), idGprNoShow);

                                                                            }else{
                                                                                buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
                                                                            }

                                                                        } catch (Exception e) {
                                                                            Log.e("",e.getMessage());
                                                                            FirebaseCrashlytics.getInstance().recordException(e);
                                                                        }
                                                                    }

                                                                }

                                                                @Override
                                                                public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                                    // progress dialog is close
                                                                    if (myProgressDialog.isShowing())
                                                                        myProgressDialog.dismiss();

                                                                    String messageAlert = "";

                                                                    if(t != null){
                                                                        if(t.getMessage() != null){
                                                                            messageAlert = t.getMessage();
                                                                        }
                                                                    }

                                                                    buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + messageAlert + " verifique sua internet");
                                                                }
                                                            });

                                                        } else {

                                                            // Offline row for a photo-based reason. The photos
                                                            // themselves stay on disk, and the queue row keeps
                                                            // only their paths.
                                                            NoShow noShow = new NoShow();
                                                            noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                            noShow.setTechnician(serviceOrderNotPerformed.getTechnicianId());
                                                            noShow.setRequisition(serviceOrderNotPerformed.getOrderService());
                                                            noShow.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                            noShow.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                            noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                            noShow.setIdGrpr(String.valueOf(idGprNoShow));
                                                            noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());

                                                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                            String currentDateandTime = sdf.format(new Date());

                                                            noShow.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
                                                            noShow.setServiceQueueData(currentDateandTime);
                                                            noShow.setServiceQueueTipo("NÃO FEITO");

                                                            NoShowDAO.insert(getApplicationContext(),noShow);


                                                            // Stores all six paths. For this reason only the
                                                            // place and street-sign paths are the ones that were
                                                            // uploaded when online.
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
                                                            queueServiceOrderNotPerformed.setServiceOrderNotPerformedData(currentDateandTime);
                                                            queueServiceOrderNotPerformed.setServiceOrderNotPerformedTipo("NÃO FEITO");
                                                            QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);


                                                            buildSimpleDialogOffline("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                                        }

                                                    }catch (Exception e){
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                        buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                                    }
                                                }else{
                                                    // Reached for a motive of 1 to 10 characters.
                                                    buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                                }
                                            }
                                        }
                                    }
                                }

                            break;

                            // Requires only an observation longer than 10 characters. No photo,
                            // print, contact or motive is checked, and the request goes out with
                            // an empty parts list.
                            case "NF CLIENTE - CLIENTE NAO COMPARECEU AO LOCAL" :
                                if (editTextObservacao.getText().toString().isEmpty()){
                                    buildSimpleDialog("Atenção", "Informe uma observação.");
                                }else{
                                    if (editTextObservacao.getText().toString().length() >= 1 && editTextObservacao.getText().toString().length() <= 10) {
                                        buildSimpleDialog("Atenção", "Especique melhor a observação!");
                                    }else{
                                        try {


                                            // No motive and no contact are collected for this
                                            // reason. The observation is the only free text sent.
                                            ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                            serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                            serviceOrderNotPerformed.setPlate(editTextPlate.getText().toString());
                                            serviceOrderNotPerformed.setTechnicianId(user.getId());
                                            serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                            serviceOrderNotPerformed.setOrderService(Long.parseLong(editTextOS.getText().toString()));
                                            serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                            serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                            serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));
                                            serviceOrderNotPerformed.setObservation(editTextObservacao.getText().toString());



                                            if (networkUtils.isActiveNetwork()) {

                                                final ProgressDialog myProgressDialog = new ProgressDialog(NoShowActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                myProgressDialog.setTitle("Enviando...");
                                                myProgressDialog.setMessage("Enviando os dados, aguarde...");
                                                myProgressDialog.setIndeterminate(true);
                                                myProgressDialog.setCancelable(true);
                                                myProgressDialog.setCanceledOnTouchOutside(true);
                                                myProgressDialog.show();

                                                Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                                                // Empty parts list: this reason uploads no files.
                                                ArrayList<MultipartBody.Part> body = new ArrayList<>();


                                                ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(body, serviceOrderNotPerformed).enqueue(new Callback<ResponseBody>() {
                                                    @Override
                                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                        // progress dialog is close
                                                        if (myProgressDialog.isShowing())
                                                            myProgressDialog.dismiss();

                                                        if(response != null) {

                                                            try {

                                                                if (response.code() == 201) {
                                                                    buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextObservacao.getText().toString(), user.getId(), Long.parseLong(editTextOS.getText().toString()), gpsTracker.getLatitude(), gpsTracker.getLongitude(), idGprNoShow);

                                                                }else{
                                                                    buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
                                                                }

                                                            } catch (Exception e) {
                                                                Log.e("",e.getMessage());
                                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                            }
                                                        }

                                                    }

                                                    @Override
                                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                        // progress dialog is close
                                                        if (myProgressDialog.isShowing())
                                                            myProgressDialog.dismiss();

                                                        String messageAlert = "";

                                                        if(t != null){
                                                            if(t.getMessage() != null){
                                                                messageAlert = t.getMessage();
                                                            }
                                                        }

                                                        buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + messageAlert + " verifique sua internet");
                                                    }
                                                });

                                            } else {

                                                // Offline path with the same shadowing local
                                                // formatter as the other cases.
                                                NoShow noShow = new NoShow();
                                                noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                noShow.setTechnician(serviceOrderNotPerformed.getTechnicianId());
                                                noShow.setRequisition(serviceOrderNotPerformed.getOrderService());
                                                noShow.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                noShow.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                noShow.setIdGrpr(String.valueOf(idGprNoShow));
                                                noShow.setObsMotivo(serviceOrderNotPerformed.getObservation());

                                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                String currentDateandTime = sdf.format(new Date());

                                                noShow.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
                                                noShow.setServiceQueueData(currentDateandTime);
                                                noShow.setServiceQueueTipo("NÃO FEITO");

                                                NoShowDAO.insert(getApplicationContext(),noShow);


                                                QueueServiceOrderNotPerformed queueServiceOrderNotPerformed = new QueueServiceOrderNotPerformed();
                                                queueServiceOrderNotPerformed.setRowId(QueueServiceOrderNotPerformedDAO.nextID(getApplicationContext()));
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
                                                queueServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(serviceOrderNotPerformed.getServiceOrderNotPerformedTypeReasonId());
                                                queueServiceOrderNotPerformed.setServiceOrderNotPerformedData(currentDateandTime);
                                                queueServiceOrderNotPerformed.setServiceOrderNotPerformedTipo("NÃO FEITO");
                                                QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

                                                buildSimpleDialogOffline("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");

                                            }

                                        }catch (Exception e){
                                            // Any failure ends here: it is recorded and a dialog
                                            // is shown.
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                        }
                                    }
                                }

                            break;

                            // Same requirements and the same two uploads as the "NAO AUTORIZOU"
                            // case: place photo, street-sign photo, contact name, and a motive
                            // longer than 10 characters.
                            case "NF CLIENTE - CLIENTE NAO PODIA AGUARDAR O TEMPO DE SERVICO" :
                                if (bitmapNoShowFotoLocal == null){
                                    buildSimpleDialog("Atenção", "Tire uma foto do lugar.");
                                }else{
                                    if (bitmapNoShowFotoRua == null){
                                        buildSimpleDialog("Atenção", "Tire uma foto da placa da rua.");
                                    }else{
                                        if (editTextNomeContatoLocal.getText().toString().isEmpty()) {
                                            buildSimpleDialog("Atenção", "Informe o nome do contato no local.");
                                        }else{
                                            if (editTextMotivo.getText().toString().isEmpty()) {
                                                buildSimpleDialog("Atenção", "Informe o motivo.");
                                            }else {
                                                if (editTextMotivo.getText().toString().length() < 1 || editTextMotivo.getText().toString().length() > 10) {
                                                    // Same build, post and queue sequence as the "NAO
                                                    // AUTORIZOU" case.
                                                    try {

                                                        ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                                        serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                                        serviceOrderNotPerformed.setPlate(editTextPlate.getText().toString());
                                                        serviceOrderNotPerformed.setTechnicianId(user.getId());
                                                        serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                                        serviceOrderNotPerformed.setOrderService(Long.parseLong(editTextOS.getText().toString()));
                                                        serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                                        serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                                        serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));
                                                        serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                                        serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());


                                                        if (networkUtils.isActiveNetwork()) {

                                                            final ProgressDialog myProgressDialog = new ProgressDialog(NoShowActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                            myProgressDialog.setTitle("Enviando...");
                                                            myProgressDialog.setMessage("Enviando os dados, aguarde...");
                                                            myProgressDialog.setIndeterminate(true);
                                                            myProgressDialog.setCancelable(true);
                                                            myProgressDialog.setCanceledOnTouchOutside(true);
                                                            myProgressDialog.show();

                                                            Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                                                            List<MultipartBody.Part> body = new ArrayList<>();
                                                            // Same two files, FOTO_LOCAL and FOTO_RUA, read from
                                                            // their stored paths at submit time.
                                                            body.add(MultipartBody.Part.createFormData("photos", "FOTO_LOCAL", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                                            body.add(MultipartBody.Part.createFormData("photos", "FOTO_RUA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));

                                                            ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(body, serviceOrderNotPerformed).enqueue(new Callback<ResponseBody>() {
                                                                @Override
                                                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                                    // progress dialog is close
                                                                    if (myProgressDialog.isShowing())
                                                                        myProgressDialog.dismiss();

                                                                    if (response != null) {

                                                                        try {

                                                                            if (response.code() == 201) {
                                                                                buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString(), user.getId(), Long.parseLong(editTextOS.getText().toString()), gpsTracker.getLatitude(), gpsTracker.getLongitude(), idGprNoShow);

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
                                                                    // progress dialog is close
                                                                    if (myProgressDialog.isShowing())
                                                                        myProgressDialog.dismiss();

                                                                    String messageAlert = "";

                                                                    if (t != null) {
                                                                        if (t.getMessage() != null) {
                                                                            messageAlert = t.getMessage();
                                                                        }
                                                                    }

                                                                    buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + messageAlert + " verifique sua internet");
                                                                }
                                                            });

                                                        } else {

                                                            // Offline path. The NoShow row and the queue row are
                                                            // written in that order.
                                                            NoShow noShow = new NoShow();
                                                            noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                            noShow.setTechnician(serviceOrderNotPerformed.getTechnicianId());
                                                            noShow.setRequisition(serviceOrderNotPerformed.getOrderService());
                                                            noShow.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                            noShow.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                            noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                            noShow.setIdGrpr(String.valueOf(idGprNoShow));
                                                            noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());

                                                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                            String currentDateandTime = sdf.format(new Date());

                                                            noShow.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
                                                            noShow.setServiceQueueData(currentDateandTime);
                                                            noShow.setServiceQueueTipo("NÃO FEITO");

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
                                                            queueServiceOrderNotPerformed.setServiceOrderNotPerformedData(currentDateandTime);
                                                            queueServiceOrderNotPerformed.setServiceOrderNotPerformedTipo("NÃO FEITO");
                                                            QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);


                                                            buildSimpleDialogOffline("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                                        }

                                                    } catch (Exception e) {
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                        buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                                    }
                                                } else {
                                                    // Reached for a motive of 1 to 10 characters.
                                                    buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                                }
                                            }
                                        }
                                    }
                                }

                            break;

                            // Same requirements and uploads as the "NAO AUTORIZOU" case. Only the
                            // reason id and the description differ.
                            case "NF CLIENTE - CLIENTE NAO SABIA DO AGENDAMENTO" :
                                if (bitmapNoShowFotoLocal == null){
                                    buildSimpleDialog("Atenção", "Tire uma foto do lugar.");
                                }else{
                                    if (bitmapNoShowFotoRua == null){
                                        buildSimpleDialog("Atenção", "Tire uma foto da placa da rua.");
                                    }else{
                                        if (editTextNomeContatoLocal.getText().toString().isEmpty()) {
                                            buildSimpleDialog("Atenção", "Informe o nome do contato no local.");
                                        }else{
                                            if (editTextMotivo.getText().toString().isEmpty()) {
                                                buildSimpleDialog("Atenção", "Informe o motivo.");
                                            }else {
                                                if (editTextMotivo.getText().toString().length() < 1 || editTextMotivo.getText().toString().length() > 10) {
                                                    // Same build, post and queue sequence as the "NAO
                                                    // AUTORIZOU" case.
                                                    try {

                                                        ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                                        serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                                        serviceOrderNotPerformed.setPlate(editTextPlate.getText().toString());
                                                        serviceOrderNotPerformed.setTechnicianId(user.getId());
                                                        serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                                        serviceOrderNotPerformed.setOrderService(Long.parseLong(editTextOS.getText().toString()));
                                                        serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                                        serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                                        serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));
                                                        serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                                        serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());


                                                        if (networkUtils.isActiveNetwork()) {

                                                            final ProgressDialog myProgressDialog = new ProgressDialog(NoShowActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                            myProgressDialog.setTitle("Enviando...");
                                                            myProgressDialog.setMessage("Enviando os dados, aguarde...");
                                                            myProgressDialog.setIndeterminate(true);
                                                            myProgressDialog.setCancelable(true);
                                                            myProgressDialog.setCanceledOnTouchOutside(true);
                                                            myProgressDialog.show();

                                                            Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                                                            List<MultipartBody.Part> body = new ArrayList<>();
                                                            // Same two files, FOTO_LOCAL and FOTO_RUA.
                                                            body.add(MultipartBody.Part.createFormData("photos", "FOTO_LOCAL", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                                            body.add(MultipartBody.Part.createFormData("photos", "FOTO_RUA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));

                                                            ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(body, serviceOrderNotPerformed).enqueue(new Callback<ResponseBody>() {
                                                                @Override
                                                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                                    // progress dialog is close
                                                                    if (myProgressDialog.isShowing())
                                                                        myProgressDialog.dismiss();

                                                                    if (response != null) {

                                                                        try {

                                                                            if (response.code() == 201) {
                                                                                buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString(), user.getId(), Long.parseLong(editTextOS.getText().toString()), gpsTracker.getLatitude(), gpsTracker.getLongitude(), idGprNoShow);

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
                                                                    // progress dialog is close
                                                                    if (myProgressDialog.isShowing())
                                                                        myProgressDialog.dismiss();

                                                                    String messageAlert = "";

                                                                    if (t != null) {
                                                                        if (t.getMessage() != null) {
                                                                            messageAlert = t.getMessage();
                                                                        }
                                                                    }

                                                                    buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + messageAlert + " verifique sua internet");
                                                                }
                                                            });

                                                        } else {

                                                            NoShow noShow = new NoShow();
                                                            noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                            noShow.setTechnician(serviceOrderNotPerformed.getTechnicianId());
                                                            noShow.setRequisition(serviceOrderNotPerformed.getOrderService());
                                                            noShow.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                            noShow.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                            noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                            noShow.setIdGrpr(String.valueOf(idGprNoShow));
                                                            noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());

                                                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                            String currentDateandTime = sdf.format(new Date());

                                                            noShow.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
                                                            noShow.setServiceQueueData(currentDateandTime);
                                                            noShow.setServiceQueueTipo("NÃO FEITO");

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
                                                            queueServiceOrderNotPerformed.setServiceOrderNotPerformedData(currentDateandTime);
                                                            queueServiceOrderNotPerformed.setServiceOrderNotPerformedTipo("NÃO FEITO");
                                                            QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);


                                                            buildSimpleDialogOffline("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                                        }

                                                    } catch (Exception e) {
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                        buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                                    }
                                                } else {
                                                    // Reached for a motive of 1 to 10 characters.
                                                    buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                                }
                                            }
                                        }
                                    }
                                }

                            break;

                            // This is the strictest reason: place photo, street-sign photo, both
                            // prints, contact name and a motive longer than 10 characters, checked
                            // in that order. All four files are uploaded.
                            case "NF CLIENTE - CLIENTE OU RESPONSAVEL NAO ESTAVA NO LOCAL" :
                                if (bitmapNoShowFotoLocal == null){
                                    buildSimpleDialog("Atenção", "Tire uma foto do lugar.");
                                }else{
                                    if (bitmapNoShowFotoRua == null){
                                        buildSimpleDialog("Atenção", "Tire uma foto da placa da rua.");
                                    }else{
                                        if (bitmapNoShowPrintLigacaoCliente == null){
                                            buildSimpleDialog("Atenção","Selecione o print da ligação pro cliente.");
                                        }else{
                                            if (bitmapNoShowPrintContatoSuporte == null){
                                                buildSimpleDialog("Atenção", "Selecione o print do contato com o suporte.");
                                            }else{
                                                if (editTextNomeContatoLocal.getText().toString().isEmpty()) {
                                                    buildSimpleDialog("Atenção", "Informe o nome do contato no local.");
                                                }else{
                                                    if (editTextMotivo.getText().toString().isEmpty()) {
                                                        buildSimpleDialog("Atenção", "Informe o motivo.");
                                                    }else {
                                                        if (editTextMotivo.getText().toString().length() < 1 || editTextMotivo.getText().toString().length() > 10) {
                                                            // The request is built only after all six checks for
                                                            // this reason have passed.
                                                            try {

                                                                ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                                                serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                                                serviceOrderNotPerformed.setPlate(editTextPlate.getText().toString());
                                                                serviceOrderNotPerformed.setTechnicianId(user.getId());
                                                                serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                                                serviceOrderNotPerformed.setOrderService(Long.parseLong(editTextOS.getText().toString()));
                                                                serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                                                serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                                                serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                                                serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
                                                                serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));


                                                                if (networkUtils.isActiveNetwork()) {

                                                                    final ProgressDialog myProgressDialog = new ProgressDialog(NoShowActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                                    myProgressDialog.setTitle("Enviando...");
                                                                    myProgressDialog.setMessage("Enviando os dados, aguarde...");
                                                                    myProgressDialog.setIndeterminate(true);
                                                                    myProgressDialog.setCancelable(true);
                                                                    myProgressDialog.setCanceledOnTouchOutside(true);
                                                                    myProgressDialog.show();

                                                                    Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                                                                    List<MultipartBody.Part> body = new ArrayList<>();
                                                                    // Four parts with the same form field name, in the
                                                                    // order place, street, call print, support print.
                                                                    // Each file name is fixed, not the name on disk.
                                                                    body.add(MultipartBody.Part.createFormData("photos", "FOTO_LOCAL", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                                                    body.add(MultipartBody.Part.createFormData("photos", "FOTO_RUA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));
                                                                    body.add(MultipartBody.Part.createFormData("photos", "LIGACAO_CLIENTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintLigacaoCliente))));
                                                                    body.add(MultipartBody.Part.createFormData("photos", "CONTATO_SUPORTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintContatoSuporte))));

                                                                    ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(body, serviceOrderNotPerformed).enqueue(new Callback<ResponseBody>() {
                                                                        @Override
                                                                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                                            // progress dialog is close
                                                                            if (myProgressDialog.isShowing())
                                                                                myProgressDialog.dismiss();

                                                                            if (response != null) {

                                                                                try {

                                                                                    if (response.code() == 201) {
                                                                                        buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString(), user.getId(), Long.parseLong(editTextOS.getText().toString()), gpsTracker.getLatitude(), gpsTracker.getLongitude(), idGprNoShow);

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
                                                                            // progress dialog is close
                                                                            if (myProgressDialog.isShowing())
                                                                                myProgressDialog.dismiss();

                                                                            String messageAlert = "";

                                                                            if (t != null) {
                                                                                if (t.getMessage() != null) {
                                                                                    messageAlert = t.getMessage();
                                                                                }
                                                                            }

                                                                            buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + messageAlert + " verifique sua internet");
                                                                        }
                                                                    });

                                                                } else {

                                                                    // Offline path. The four evidence paths are stored
                                                                    // with the other two in the queue row.
                                                                    NoShow noShow = new NoShow();
                                                                    noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                                    noShow.setTechnician(serviceOrderNotPerformed.getTechnicianId());
                                                                    noShow.setRequisition(serviceOrderNotPerformed.getOrderService());
                                                                    noShow.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                                    noShow.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                                    noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                                    noShow.setIdGrpr(String.valueOf(idGprNoShow));
                                                                    noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());

                                                                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                                    String currentDateandTime = sdf.format(new Date());

                                                                    noShow.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
                                                                    noShow.setServiceQueueData(currentDateandTime);
                                                                    noShow.setServiceQueueTipo("NÃO FEITO");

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
                                                                    queueServiceOrderNotPerformed.setServiceOrderNotPerformedData(currentDateandTime);
                                                                    queueServiceOrderNotPerformed.setServiceOrderNotPerformedTipo("NÃO FEITO");
                                                                    QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

                                                                    buildSimpleDialogOffline("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) +  "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");

                                                                }

                                                            } catch (Exception e) {
                                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                                buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                                            }
                                                        } else {
                                                            // Reached for a motive of 1 to 10 characters.
                                                            buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            break;

                            // Requires the place photo and the inadequate-place photo instead of
                            // the street-sign photo, then the contact name and a motive longer
                            // than 10 characters.
                            case "NF CLIENTE - LOCAL INADEQUADO" :
                                if (bitmapNoShowFotoLocal == null){
                                    buildSimpleDialog("Atenção", "Tire uma foto do lugar.");
                                }else{
                                    if (bitmapNoShowFotoLocalInadequado == null){
                                        buildSimpleDialog("Atenção", "Tire uma foto do lugar inadequado.");
                                    }else{
                                        if (editTextNomeContatoLocal.getText().toString().isEmpty()) {
                                            buildSimpleDialog("Atenção", "Informe o nome do contato no local.");
                                        }else{
                                            if (editTextMotivo.getText().toString().isEmpty()) {
                                                buildSimpleDialog("Atenção", "Informe o motivo.");
                                            }else {
                                                if (editTextMotivo.getText().toString().length() < 1 || editTextMotivo.getText().toString().length() > 10) {
                                                    // Same sequence as the other photo-based reasons.
                                                    // Only the second file differs.
                                                    try {

                                                        ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                                        serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                                        serviceOrderNotPerformed.setPlate(editTextPlate.getText().toString());
                                                        serviceOrderNotPerformed.setTechnicianId(user.getId());
                                                        serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                                        serviceOrderNotPerformed.setOrderService(Long.parseLong(editTextOS.getText().toString()));
                                                        serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                                        serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                                        serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                                        serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
                                                        serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));


                                                        if (networkUtils.isActiveNetwork()) {

                                                            final ProgressDialog myProgressDialog = new ProgressDialog(NoShowActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                            myProgressDialog.setTitle("Enviando...");
                                                            myProgressDialog.setMessage("Enviando os dados, aguarde...");
                                                            myProgressDialog.setIndeterminate(true);
                                                            myProgressDialog.setCancelable(true);
                                                            myProgressDialog.setCanceledOnTouchOutside(true);
                                                            myProgressDialog.show();

                                                            Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                                                            List<MultipartBody.Part> body = new ArrayList<>();
                                                            body.add(MultipartBody.Part.createFormData("photos", "FOTO_LOCAL", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                                            // The second file here is the inadequate-place
                                                            // capture. The street-sign photo is not sent for
                                                            // this reason, even if one was taken.
                                                            body.add(MultipartBody.Part.createFormData("photos", "LOCAL_INADEQUADO", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocalInadequado))));

                                                            ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(body, serviceOrderNotPerformed).enqueue(new Callback<ResponseBody>() {
                                                                @Override
                                                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                                    // progress dialog is close
                                                                    if (myProgressDialog.isShowing())
                                                                        myProgressDialog.dismiss();

                                                                    if (response != null) {

                                                                        try {

                                                                            if (response.code() == 201) {
                                                                                buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString(), user.getId(), Long.parseLong(editTextOS.getText().toString()), gpsTracker.getLatitude(), gpsTracker.getLongitude(), idGprNoShow);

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
                                                                    // progress dialog is close
                                                                    if (myProgressDialog.isShowing())
                                                                        myProgressDialog.dismiss();

                                                                    String messageAlert = "";

                                                                    if (t != null) {
                                                                        if (t.getMessage() != null) {
                                                                            messageAlert = t.getMessage();
                                                                        }
                                                                    }

                                                                    buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + messageAlert + " verifique sua internet");
                                                                }
                                                            });

                                                        } else {

                                                            NoShow noShow = new NoShow();
                                                            noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                            noShow.setTechnician(serviceOrderNotPerformed.getTechnicianId());
                                                            noShow.setRequisition(serviceOrderNotPerformed.getOrderService());
                                                            noShow.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                            noShow.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                            noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                            noShow.setIdGrpr(String.valueOf(idGprNoShow));
                                                            noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());

                                                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                            String currentDateandTime = sdf.format(new Date());

                                                            noShow.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
                                                            noShow.setServiceQueueData(currentDateandTime);
                                                            noShow.setServiceQueueTipo("NÃO FEITO");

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
                                                            queueServiceOrderNotPerformed.setServiceOrderNotPerformedData(currentDateandTime);
                                                            queueServiceOrderNotPerformed.setServiceOrderNotPerformedTipo("NÃO FEITO");
                                                            QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);


                                                            buildSimpleDialogOffline("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                                        }

                                                    } catch (Exception e) {
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                        buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                                    }
                                                } else {
                                                    // Reached for a motive of 1 to 10 characters.
                                                    buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                                }
                                            }
                                        }
                                    }
                                }

                            break;

                            // Same requirements and uploads as the "NAO AUTORIZOU" case.
                            case "NF CLIENTE - VEICULO NAO ESTAVA NO LOCAL" :
                                if (bitmapNoShowFotoLocal == null){
                                    buildSimpleDialog("Atenção", "Tire uma foto do lugar.");
                                }else{
                                    if (bitmapNoShowFotoRua == null){
                                        buildSimpleDialog("Atenção", "Tire uma foto da placa da rua.");
                                    }else{
                                        if (editTextNomeContatoLocal.getText().toString().isEmpty()) {
                                            buildSimpleDialog("Atenção", "Informe o nome do contato no local.");
                                        }else{
                                            if (editTextMotivo.getText().toString().isEmpty()) {
                                                buildSimpleDialog("Atenção", "Informe o motivo.");
                                            }else {
                                                if (editTextMotivo.getText().toString().length() < 1 || editTextMotivo.getText().toString().length() > 10) {
                                                    // Same build, post and queue sequence as the "NAO
                                                    // AUTORIZOU" case.
                                                    try {

                                                        ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                                        serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                                        serviceOrderNotPerformed.setPlate(editTextPlate.getText().toString());
                                                        serviceOrderNotPerformed.setTechnicianId(user.getId());
                                                        serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                                        serviceOrderNotPerformed.setOrderService(Long.parseLong(editTextOS.getText().toString()));
                                                        serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                                        serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                                        serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                                        serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
                                                        serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));


                                                        if (networkUtils.isActiveNetwork()) {

                                                            final ProgressDialog myProgressDialog = new ProgressDialog(NoShowActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                            myProgressDialog.setTitle("Enviando...");
                                                            myProgressDialog.setMessage("Enviando os dados, aguarde...");
                                                            myProgressDialog.setIndeterminate(true);
                                                            myProgressDialog.setCancelable(true);
                                                            myProgressDialog.setCanceledOnTouchOutside(true);
                                                            myProgressDialog.show();

                                                            Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                                                            List<MultipartBody.Part> body = new ArrayList<>();
                                                            // Same two files, FOTO_LOCAL and FOTO_RUA.
                                                            body.add(MultipartBody.Part.createFormData("photos", "FOTO_LOCAL", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                                            body.add(MultipartBody.Part.createFormData("photos", "FOTO_RUA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));

                                                            ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(body, serviceOrderNotPerformed).enqueue(new Callback<ResponseBody>() {
                                                                @Override
                                                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                                    // progress dialog is close
                                                                    if (myProgressDialog.isShowing())
                                                                        myProgressDialog.dismiss();

                                                                    if (response != null) {

                                                                        try {

                                                                            if (response.code() == 201) {
                                                                                buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString(), user.getId(), Long.parseLong(editTextOS.getText().toString()), gpsTracker.getLatitude(), gpsTracker.getLongitude(), idGprNoShow);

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
                                                                    // progress dialog is close
                                                                    if (myProgressDialog.isShowing())
                                                                        myProgressDialog.dismiss();

                                                                    String messageAlert = "";

                                                                    if (t != null) {
                                                                        if (t.getMessage() != null) {
                                                                            messageAlert = t.getMessage();
                                                                        }
                                                                    }

                                                                    buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + messageAlert + " verifique sua internet");
                                                                }
                                                            });

                                                        } else {

                                                            NoShow noShow = new NoShow();
                                                            noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                            noShow.setTechnician(serviceOrderNotPerformed.getTechnicianId());
                                                            noShow.setRequisition(serviceOrderNotPerformed.getOrderService());
                                                            noShow.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                            noShow.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                            noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                            noShow.setIdGrpr(String.valueOf(idGprNoShow));
                                                            noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());

                                                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                            String currentDateandTime = sdf.format(new Date());

                                                            noShow.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
                                                            noShow.setServiceQueueData(currentDateandTime);
                                                            noShow.setServiceQueueTipo("NÃO FEITO");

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
                                                            queueServiceOrderNotPerformed.setServiceOrderNotPerformedData(currentDateandTime);
                                                            queueServiceOrderNotPerformed.setServiceOrderNotPerformedTipo("NÃO FEITO");
                                                            QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);


                                                            buildSimpleDialogOffline("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                                        }

                                                    } catch (Exception e) {
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                        buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                                    }
                                                } else {
                                                    // Reached for a motive of 1 to 10 characters.
                                                    buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                                }
                                            }
                                        }
                                    }
                                }

                            break;

                            // Requires the place photo and the vehicle-damage photo, then the
                            // contact name and a motive longer than 10 characters. Uploads
                            // FOTO_LOCAL and AVARIA_VEICULAR.
                            case "NF CLIENTE - VEÍCULO COM AVARIAS" :
                                if (bitmapNoShowFotoLocal == null){
                                    buildSimpleDialog("Atenção", "Tire uma foto do lugar.");
                                }else{
                                    if (bitmapNoShowFotoAvariaVeicular == null){
                                        buildSimpleDialog("Atenção", "Tire uma foto da avaria do veículo.");
                                    }else{
                                        if (editTextNomeContatoLocal.getText().toString().isEmpty()) {
                                            buildSimpleDialog("Atenção", "Informe o nome do contato no local.");
                                        }else{
                                            if (editTextMotivo.getText().toString().isEmpty()) {
                                                buildSimpleDialog("Atenção", "Informe o motivo.");
                                            }else {
                                                if (editTextMotivo.getText().toString().length() < 1 || editTextMotivo.getText().toString().length() > 10) {
                                                    // Same sequence as the other photo-based reasons,
                                                    // with the damage photo as the second file.
                                                    try {

                                                        ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                                        serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                                        serviceOrderNotPerformed.setPlate(editTextPlate.getText().toString());
                                                        serviceOrderNotPerformed.setTechnicianId(user.getId());
                                                        serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                                        serviceOrderNotPerformed.setOrderService(Long.parseLong(editTextOS.getText().toString()));
                                                        serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                                        serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                                        serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                                        serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
                                                        serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));


                                                        if (networkUtils.isActiveNetwork()) {

                                                            final ProgressDialog myProgressDialog = new ProgressDialog(NoShowActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                            myProgressDialog.setTitle("Enviando...");
                                                            myProgressDialog.setMessage("Enviando os dados, aguarde...");
                                                            myProgressDialog.setIndeterminate(true);
                                                            myProgressDialog.setCancelable(true);
                                                            myProgressDialog.setCanceledOnTouchOutside(true);
                                                            myProgressDialog.show();

                                                            Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                                                            List<MultipartBody.Part> body = new ArrayList<>();
                                                            body.add(MultipartBody.Part.createFormData("photos", "FOTO_LOCAL", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                                            // The second file is the vehicle-damage capture,
                                                            // sent under the name AVARIA_VEICULAR.
                                                            body.add(MultipartBody.Part.createFormData("photos", "AVARIA_VEICULAR", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoAvariaVeicular))));

                                                            ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(body, serviceOrderNotPerformed).enqueue(new Callback<ResponseBody>() {
                                                                @Override
                                                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                                    // progress dialog is close
                                                                    if (myProgressDialog.isShowing())
                                                                        myProgressDialog.dismiss();

                                                                    if (response != null) {

                                                                        try {

                                                                            if (response.code() == 201) {
                                                                                buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString(), user.getId(), Long.parseLong(editTextOS.getText().toString()), gpsTracker.getLatitude(), gpsTracker.getLongitude(), idGprNoShow);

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
                                                                    // progress dialog is close
                                                                    if (myProgressDialog.isShowing())
                                                                        myProgressDialog.dismiss();

                                                                    String messageAlert = "";

                                                                    if (t != null) {
                                                                        if (t.getMessage() != null) {
                                                                            messageAlert = t.getMessage();
                                                                        }
                                                                    }

                                                                    buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + messageAlert + " verifique sua internet");
                                                                }
                                                            });

                                                        } else {

                                                            NoShow noShow = new NoShow();
                                                            noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                            noShow.setTechnician(serviceOrderNotPerformed.getTechnicianId());
                                                            noShow.setRequisition(serviceOrderNotPerformed.getOrderService());
                                                            noShow.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                            noShow.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                            noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                            noShow.setIdGrpr(String.valueOf(idGprNoShow));
                                                            noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());

                                                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                            String currentDateandTime = sdf.format(new Date());

                                                            noShow.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
                                                            noShow.setServiceQueueData(currentDateandTime);
                                                            noShow.setServiceQueueTipo("NÃO FEITO");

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
                                                            queueServiceOrderNotPerformed.setServiceOrderNotPerformedData(currentDateandTime);
                                                            queueServiceOrderNotPerformed.setServiceOrderNotPerformedTipo("NÃO FEITO");
                                                            QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);


                                                            buildSimpleDialogOffline("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                                        }

                                                    } catch (Exception e) {
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                        buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                                    }
                                                } else {
                                                    // Reached for a motive of 1 to 10 characters.
                                                    buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                                }
                                            }
                                        }
                                    }
                                }

                            break;

                            // This description is not among the list items built in the reason
                            // selector. The case is reached only when the inspection check there
                            // sets it directly, together with its id. Requirements and uploads
                            // match the "NAO AUTORIZOU" case.
                            case "NF CLIENTE - VISTORIA SUHAI RECUSADA":
                                if (bitmapNoShowFotoLocal == null){
                                    buildSimpleDialog("Atenção", "Tire uma foto do lugar.");
                                }else{
                                    if (bitmapNoShowFotoRua == null){
                                        buildSimpleDialog("Atenção", "Tire uma foto da placa da rua.");
                                    }else{
                                        if (editTextNomeContatoLocal.getText().toString().isEmpty()) {
                                            buildSimpleDialog("Atenção", "Informe o nome do contato no local.");
                                        }else{
                                            if (editTextMotivo.getText().toString().isEmpty()) {
                                                buildSimpleDialog("Atenção", "Informe o motivo.");
                                            }else {
                                                if (editTextMotivo.getText().toString().length() < 1 || editTextMotivo.getText().toString().length() > 10) {
                                                    // Same build, post and queue sequence as the "NAO
                                                    // AUTORIZOU" case. The reason id is the one set by
                                                    // the inspection check.
                                                    try {

                                                        ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                                        serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                                        serviceOrderNotPerformed.setPlate(editTextPlate.getText().toString());
                                                        serviceOrderNotPerformed.setTechnicianId(user.getId());
                                                        serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                                        serviceOrderNotPerformed.setOrderService(Long.parseLong(editTextOS.getText().toString()));
                                                        serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                                        serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                                        serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                                        serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
                                                        serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));


                                                        if (networkUtils.isActiveNetwork()) {

                                                            final ProgressDialog myProgressDialog = new ProgressDialog(NoShowActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                            myProgressDialog.setTitle("Enviando...");
                                                            myProgressDialog.setMessage("Enviando os dados, aguarde...");
                                                            myProgressDialog.setIndeterminate(true);
                                                            myProgressDialog.setCancelable(true);
                                                            myProgressDialog.setCanceledOnTouchOutside(true);
                                                            myProgressDialog.show();

                                                            Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                                                            List<MultipartBody.Part> body = new ArrayList<>();
                                                            // Same two files, FOTO_LOCAL and FOTO_RUA.
                                                            body.add(MultipartBody.Part.createFormData("photos", "FOTO_LOCAL", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                                            body.add(MultipartBody.Part.createFormData("photos", "FOTO_RUA", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoRua))));

                                                            ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(body, serviceOrderNotPerformed).enqueue(new Callback<ResponseBody>() {
                                                                @Override
                                                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                                    // progress dialog is close
                                                                    if (myProgressDialog.isShowing())
                                                                        myProgressDialog.dismiss();

                                                                    if (response != null) {

                                                                        try {

                                                                            if (response.code() == 201) {
                                                                                buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString(), user.getId(), Long.parseLong(editTextOS.getText().toString()), gpsTracker.getLatitude(), gpsTracker.getLongitude(), idGprNoShow);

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
                                                                    // progress dialog is close
                                                                    if (myProgressDialog.isShowing())
                                                                        myProgressDialog.dismiss();

                                                                    String messageAlert = "";

                                                                    if (t != null) {
                                                                        if (t.getMessage() != null) {
                                                                            messageAlert = t.getMessage();
                                                                        }
                                                                    }

                                                                    buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + messageAlert + " verifique sua internet");
                                                                }
                                                            });

                                                        } else {

                                                            NoShow noShow = new NoShow();
                                                            noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                            noShow.setTechnician(serviceOrderNotPerformed.getTechnicianId());
                                                            noShow.setRequisition(serviceOrderNotPerformed.getOrderService());
                                                            noShow.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                            noShow.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                            noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                            noShow.setIdGrpr(String.valueOf(idGprNoShow));
                                                            noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());

                                                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                            String currentDateandTime = sdf.format(new Date());

                                                            noShow.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
                                                            noShow.setServiceQueueData(currentDateandTime);
                                                            noShow.setServiceQueueTipo("NÃO FEITO");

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
                                                            queueServiceOrderNotPerformed.setServiceOrderNotPerformedData(currentDateandTime);
                                                            queueServiceOrderNotPerformed.setServiceOrderNotPerformedTipo("NÃO FEITO");
                                                            QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);


                                                            buildSimpleDialogOffline("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                                        }

                                                    } catch (Exception e) {
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                        buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                                    }
                                                } else {
                                                    // Reached for a motive of 1 to 10 characters.
                                                    buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                                }
                                            }
                                        }
                                    }
                                }
                            break;

                            // Requires a motive longer than 10 characters and both prints. Uploads
                            // LIGACAO_CLIENTE and CONTATO_SUPORTE.
                            case "NF TRACKER - ENDERECO NAO ENCONTRADO" :
                                if (editTextMotivo.getText().toString().isEmpty()){
                                    buildSimpleDialog("Atenção", "Informe o motivo.");
                                }else{
                                    if(editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10){
                                        buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                    }else{
                                        if (bitmapNoShowPrintLigacaoCliente == null){
                                            buildSimpleDialog("Atenção","Selecione o print da ligação pro cliente.");
                                        }else{
                                            if (bitmapNoShowPrintContatoSuporte == null){
                                                buildSimpleDialog("Atenção", "Selecione o print do contato com o suporte.");
                                            }else{
                                                // Built only after the motive and both prints have
                                                // passed. The contact name is optional and sent as
                                                // typed.
                                                try {


                                                    ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                                    serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                                    serviceOrderNotPerformed.setPlate(editTextPlate.getText().toString());
                                                    serviceOrderNotPerformed.setTechnicianId(user.getId());
                                                    serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                                    serviceOrderNotPerformed.setOrderService(Long.parseLong(editTextOS.getText().toString()));
                                                    serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                                    serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                                    serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                                    serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
                                                    serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));


                                                    if (networkUtils.isActiveNetwork()) {

                                                        final ProgressDialog myProgressDialog = new ProgressDialog(NoShowActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                        myProgressDialog.setTitle("Enviando...");
                                                        myProgressDialog.setMessage("Enviando os dados, aguarde...");
                                                        myProgressDialog.setIndeterminate(true);
                                                        myProgressDialog.setCancelable(true);
                                                        myProgressDialog.setCanceledOnTouchOutside(true);
                                                        myProgressDialog.show();

                                                        Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                                                        List<MultipartBody.Part> body = new ArrayList<>();
                                                        // The two print files, in the same order and with
                                                        // the same names as the "CANCELOU" case.
                                                        body.add(MultipartBody.Part.createFormData("photos", "LIGACAO_CLIENTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintLigacaoCliente))));
                                                        body.add(MultipartBody.Part.createFormData("photos", "CONTATO_SUPORTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintContatoSuporte))));

                                                        ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(body, serviceOrderNotPerformed).enqueue(new Callback<ResponseBody>() {
                                                            @Override
                                                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                                // progress dialog is close
                                                                if (myProgressDialog.isShowing())
                                                                    myProgressDialog.dismiss();

                                                                if(response != null) {

                                                                    try {

                                                                        if (response.code() == 201) {
                                                                            buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString(), user.getId(), Long.parseLong(editTextOS.getText().toString()), gpsTracker.getLatitude(), gpsTracker.getLongitude(), idGprNoShow);

                                                                        }else{
                                                                            buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
                                                                        }

                                                                    } catch (Exception e) {
                                                                        Log.e("",e.getMessage());
                                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                                    }
                                                                }

                                                            }

                                                            @Override
                                                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                                // progress dialog is close
                                                                if (myProgressDialog.isShowing())
                                                                    myProgressDialog.dismiss();

                                                                String messageAlert = "";

                                                                if(t != null){
                                                                    if(t.getMessage() != null){
                                                                        messageAlert = t.getMessage();
                                                                    }
                                                                }

                                                                buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + messageAlert + " verifique sua internet");
                                                            }
                                                        });

                                                    } else {

                                                        NoShow noShow = new NoShow();
                                                        noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                        noShow.setTechnician(serviceOrderNotPerformed.getTechnicianId());
                                                        noShow.setRequisition(serviceOrderNotPerformed.getOrderService());
                                                        noShow.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                        noShow.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                        noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                        noShow.setIdGrpr(String.valueOf(idGprNoShow));
                                                        noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());

                                                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                        String currentDateandTime = sdf.format(new Date());

                                                        noShow.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
                                                        noShow.setServiceQueueData(currentDateandTime);
                                                        noShow.setServiceQueueTipo("NÃO FEITO");

                                                        NoShowDAO.insert(getApplicationContext(),noShow);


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
                                                        queueServiceOrderNotPerformed.setServiceOrderNotPerformedData(currentDateandTime);
                                                        queueServiceOrderNotPerformed.setServiceOrderNotPerformedTipo("NÃO FEITO");
                                                        QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);


                                                        buildSimpleDialogOffline("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                                    }

                                                }catch (Exception e){
                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                    buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                                }
                                            }
                                        }
                                    }
                                }

                            break;

                            // Same requirements and uploads as "ENDERECO NAO ENCONTRADO". The
                            // accented characters in the label must match the list description
                            // exactly.
                            case "NF CLIENTE - SEM CONFIRMAÇÃO PRÉVIA QUE O CLIENTE/VEÍCULO ESTAVA NO LOCAL" :
                                if (editTextMotivo.getText().toString().isEmpty()){
                                    buildSimpleDialog("Atenção", "Informe o motivo.");
                                }else{
                                    if(editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10){
                                        buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                    }else{
                                        if (bitmapNoShowPrintLigacaoCliente == null){
                                            buildSimpleDialog("Atenção","Selecione o print da ligação pro cliente.");
                                        }else{
                                            if (bitmapNoShowPrintContatoSuporte == null){
                                                buildSimpleDialog("Atenção", "Selecione o print do contato com o suporte.");
                                            }else{
                                                // Same build, post and queue sequence as "ENDERECO
                                                // NAO ENCONTRADO".
                                                try {


                                                    ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                                    serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                                    serviceOrderNotPerformed.setPlate(editTextPlate.getText().toString());
                                                    serviceOrderNotPerformed.setTechnicianId(user.getId());
                                                    serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                                    serviceOrderNotPerformed.setOrderService(Long.parseLong(editTextOS.getText().toString()));
                                                    serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                                    serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                                    serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                                    serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
                                                    serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));


                                                    if (networkUtils.isActiveNetwork()) {

                                                        final ProgressDialog myProgressDialog = new ProgressDialog(NoShowActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                        myProgressDialog.setTitle("Enviando...");
                                                        myProgressDialog.setMessage("Enviando os dados, aguarde...");
                                                        myProgressDialog.setIndeterminate(true);
                                                        myProgressDialog.setCancelable(true);
                                                        myProgressDialog.setCanceledOnTouchOutside(true);
                                                        myProgressDialog.show();

                                                        Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                                                        List<MultipartBody.Part> body = new ArrayList<>();
                                                        // The same two print files.
                                                        body.add(MultipartBody.Part.createFormData("photos", "LIGACAO_CLIENTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintLigacaoCliente))));
                                                        body.add(MultipartBody.Part.createFormData("photos", "CONTATO_SUPORTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintContatoSuporte))));

                                                        ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(body, serviceOrderNotPerformed).enqueue(new Callback<ResponseBody>() {
                                                            @Override
                                                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                                // progress dialog is close
                                                                if (myProgressDialog.isShowing())
                                                                    myProgressDialog.dismiss();

                                                                if(response != null) {

                                                                    try {

                                                                        if (response.code() == 201) {
                                                                            buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString(), user.getId(), Long.parseLong(editTextOS.getText().toString()), gpsTracker.getLatitude(), gpsTracker.getLongitude(), idGprNoShow);

                                                                        }else{
                                                                            buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
                                                                        }

                                                                    } catch (Exception e) {
                                                                        Log.e("",e.getMessage());
                                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                                    }
                                                                }

                                                            }

                                                            @Override
                                                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                                // progress dialog is close
                                                                if (myProgressDialog.isShowing())
                                                                    myProgressDialog.dismiss();

                                                                String messageAlert = "";

                                                                if(t != null){
                                                                    if(t.getMessage() != null){
                                                                        messageAlert = t.getMessage();
                                                                    }
                                                                }

                                                                buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + messageAlert + " verifique sua internet");
                                                            }
                                                        });

                                                    } else {

                                                        NoShow noShow = new NoShow();
                                                        noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                        noShow.setTechnician(serviceOrderNotPerformed.getTechnicianId());
                                                        noShow.setRequisition(serviceOrderNotPerformed.getOrderService());
                                                        noShow.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                        noShow.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                        noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                        noShow.setIdGrpr(String.valueOf(idGprNoShow));
                                                        noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());

                                                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                        String currentDateandTime = sdf.format(new Date());

                                                        noShow.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
                                                        noShow.setServiceQueueData(currentDateandTime);
                                                        noShow.setServiceQueueTipo("NÃO FEITO");

                                                        NoShowDAO.insert(getApplicationContext(),noShow);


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
                                                        queueServiceOrderNotPerformed.setServiceOrderNotPerformedData(currentDateandTime);
                                                        queueServiceOrderNotPerformed.setServiceOrderNotPerformedTipo("NÃO FEITO");
                                                        QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);


                                                        buildSimpleDialogOffline("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                                    }

                                                }catch (Exception e){
                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                    buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                                }
                                            }
                                        }
                                    }
                                }

                            break;

                            // Same requirements and uploads as "ENDERECO NAO ENCONTRADO".
                            case "NF TRACKER - ORDEM DE SERVICO COM INFORMACOES INCORRETAS" :
                                if (editTextMotivo.getText().toString().isEmpty()){
                                    buildSimpleDialog("Atenção", "Informe o motivo.");
                                }else{
                                    if(editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10){
                                        buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                    }else{
                                        if (bitmapNoShowPrintLigacaoCliente == null){
                                            buildSimpleDialog("Atenção","Selecione o print da ligação pro cliente.");
                                        }else{
                                            if (bitmapNoShowPrintContatoSuporte == null){
                                                buildSimpleDialog("Atenção", "Selecione o print do contato com o suporte.");
                                            }else{
                                                // Same build, post and queue sequence as "ENDERECO
                                                // NAO ENCONTRADO".
                                                try {


                                                    ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                                    serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                                    serviceOrderNotPerformed.setPlate(editTextPlate.getText().toString());
                                                    serviceOrderNotPerformed.setTechnicianId(user.getId());
                                                    serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                                    serviceOrderNotPerformed.setOrderService(Long.parseLong(editTextOS.getText().toString()));
                                                    serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                                    serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                                    serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                                    serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
                                                    serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));


                                                    if (networkUtils.isActiveNetwork()) {

                                                        final ProgressDialog myProgressDialog = new ProgressDialog(NoShowActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                        myProgressDialog.setTitle("Enviando...");
                                                        myProgressDialog.setMessage("Enviando os dados, aguarde...");
                                                        myProgressDialog.setIndeterminate(true);
                                                        myProgressDialog.setCancelable(true);
                                                        myProgressDialog.setCanceledOnTouchOutside(true);
                                                        myProgressDialog.show();

                                                        Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                                                        List<MultipartBody.Part> body = new ArrayList<>();
                                                        // The same two print files.
                                                        body.add(MultipartBody.Part.createFormData("photos", "LIGACAO_CLIENTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintLigacaoCliente))));
                                                        body.add(MultipartBody.Part.createFormData("photos", "CONTATO_SUPORTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintContatoSuporte))));

                                                        ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(body, serviceOrderNotPerformed).enqueue(new Callback<ResponseBody>() {
                                                            @Override
                                                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                                // progress dialog is close
                                                                if (myProgressDialog.isShowing())
                                                                    myProgressDialog.dismiss();

                                                                if(response != null) {

                                                                    try {

                                                                        if (response.code() == 201) {
                                                                            buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString(), user.getId(), Long.parseLong(editTextOS.getText().toString()), gpsTracker.getLatitude(), gpsTracker.getLongitude(), idGprNoShow);

                                                                        }else{
                                                                            buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
                                                                        }

                                                                    } catch (Exception e) {
                                                                        Log.e("",e.getMessage());
                                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                                    }
                                                                }

                                                            }

                                                            @Override
                                                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                                // progress dialog is close
                                                                if (myProgressDialog.isShowing())
                                                                    myProgressDialog.dismiss();

                                                                String messageAlert = "";

                                                                if(t != null){
                                                                    if(t.getMessage() != null){
                                                                        messageAlert = t.getMessage();
                                                                    }
                                                                }

                                                                buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + messageAlert + " verifique sua internet");
                                                            }
                                                        });

                                                    } else {

                                                        NoShow noShow = new NoShow();
                                                        noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                        noShow.setTechnician(serviceOrderNotPerformed.getTechnicianId());
                                                        noShow.setRequisition(serviceOrderNotPerformed.getOrderService());
                                                        noShow.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                        noShow.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                        noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                        noShow.setIdGrpr(String.valueOf(idGprNoShow));
                                                        noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());

                                                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                        String currentDateandTime = sdf.format(new Date());

                                                        noShow.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
                                                        noShow.setServiceQueueData(currentDateandTime);
                                                        noShow.setServiceQueueTipo("NÃO FEITO");

                                                        NoShowDAO.insert(getApplicationContext(),noShow);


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
                                                        queueServiceOrderNotPerformed.setServiceOrderNotPerformedData(currentDateandTime);
                                                        queueServiceOrderNotPerformed.setServiceOrderNotPerformedTipo("NÃO FEITO");
                                                        QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);


                                                        buildSimpleDialogOffline("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                                    }

                                                }catch (Exception e){
                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                    buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                                }
                                            }
                                        }
                                    }
                                }

                            break;

                            // Reached by every list reason without a case of its own, for example
                            // "NF TRACKER - ATRASO DO TECNICO" or "PRORROGAÇÃO AUTORIZADO
                            // LIBERTY", and by a submit made before any reason is picked. In that
                            // last case idGprNoShow is still 0 and 0 is sent as the reason id.
                            default:
                                if (editTextMotivo.getText().toString().isEmpty()) {
                                    buildSimpleDialog("Atenção", "Informe o motivo.");
                                }else {
                                    // The empty case is handled above, so only a motive of more
                                    // than 10 characters reaches the try. 1 to 10 characters get
                                    // "Especifique melhor o motivo."
                                    if(editTextMotivo.getText().toString().length() < 1 || editTextMotivo.getText().toString().length() > 10){
                                        try{

                                            ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                            serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                            serviceOrderNotPerformed.setPlate(editTextPlate.getText().toString());
                                            serviceOrderNotPerformed.setTechnicianId(user.getId());
                                            serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                            serviceOrderNotPerformed.setOrderService(Long.parseLong(editTextOS.getText().toString()));
                                            serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                            serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                            // Both dates are the moment of submit here. The two
                                            // separate new Date() calls can differ by a tick, but
                                            // the formatter has second precision, so they normally
                                            // print the same.
                                            serviceOrderNotPerformed.setReplyDate(sdf.format(new Date()));
                                            serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));
                                            serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());

                                            if (networkUtils.isActiveNetwork()) {

                                                final ProgressDialog myProgressDialog = new ProgressDialog(NoShowActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                myProgressDialog.setTitle("Enviando...");
                                                myProgressDialog.setMessage("Enviando os dados, aguarde...");
                                                myProgressDialog.setIndeterminate(true);
                                                myProgressDialog.setCancelable(true);
                                                myProgressDialog.setCanceledOnTouchOutside(true);
                                                myProgressDialog.show();

                                                Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                                                // Empty parts list: the default path uploads no
                                                // files.
                                                ArrayList<MultipartBody.Part> body = new ArrayList<>();


                                                ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(body, serviceOrderNotPerformed).enqueue(new Callback<ResponseBody>() {
                                                    @Override
                                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                        // progress dialog is close
                                                        if (myProgressDialog.isShowing())
                                                            myProgressDialog.dismiss();

                                                        if(response != null) {

                                                            try {

                                                                if (response.code() == 201) {
                                                                    buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString(), user.getId(), Long.parseLong(editTextOS.getText().toString()), gpsTracker.getLatitude(), gpsTracker.getLongitude(), idGprNoShow);

                                                                }else{
                                                                    buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
                                                                }

                                                            } catch (Exception e) {
                                                                Log.e("",e.getMessage());
                                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                            }
                                                        }

                                                    }

                                                    @Override
                                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                        // progress dialog is close
                                                        if (myProgressDialog.isShowing())
                                                            myProgressDialog.dismiss();

                                                        String messageAlert = "";

                                                        if(t != null){
                                                            if(t.getMessage() != null){
                                                                messageAlert = t.getMessage();
                                                            }
                                                        }

                                                        buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + messageAlert + " verifique sua internet");
                                                    }
                                                });

                                            } else {

                                                // Offline path. Unlike most cases, the reply date is
                                                // also copied into the queue row here.
                                                NoShow noShow = new NoShow();
                                                noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                noShow.setTechnician(serviceOrderNotPerformed.getTechnicianId());
                                                noShow.setRequisition(serviceOrderNotPerformed.getOrderService());
                                                noShow.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                noShow.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                noShow.setIdGrpr(String.valueOf(idGprNoShow));
                                                noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());

                                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                String currentDateandTime = sdf.format(new Date());

                                                noShow.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
                                                noShow.setServiceQueueData(currentDateandTime);
                                                noShow.setServiceQueueTipo("NÃO FEITO");

                                                NoShowDAO.insert(getApplicationContext(),noShow);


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
                                                queueServiceOrderNotPerformed.setServiceOrderNotPerformedData(currentDateandTime);
                                                queueServiceOrderNotPerformed.setServiceOrderNotPerformedTipo("NÃO FEITO");
                                                QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);


                                                buildSimpleDialogOffline("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                            }

                                        }catch (Exception e){
                                            // Any failure ends here: it is recorded and a dialog
                                            // is shown.
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                        }
                                    }else{
                                        buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                    }
                                }
                            break;
                        }
                    }

                }
            }else{
                // No location provider available. A settings prompt is shown and nothing is
                // validated or sent.
                gpsTracker.showSettingsAlert();
            }
        });

        /***    Seleção do motivo (GPR) do NO-SHOW               ***/
        final Button btnSelectGPR = (Button)findViewById(R.id.btn_no_show_select_gpr);

        // Opens the reason list, or forces a reason, for the typed OS. The OS is required first
        // because the inspection lookup is keyed on it.
        btnSelectGPR.setOnClickListener(v -> {


            if (editTextOS.getText().toString().isEmpty()){
                buildSimpleDialog("Atenção", "Informe o número da ordem de serviço.");

            }else {

                // The OS must be a whole number within the range of a long. Any other text makes
                // parseLong throw NumberFormatException at this point.
                VehicleInspection vehicleInspection = VehicleInspectionDAO.get(NoShowActivity.this,Long.parseLong(String.valueOf(Long.parseLong(editTextOS.getText().toString()))));
                LayoutInflater inflater = getLayoutInflater();
                // The list layout is inflated fresh on each tap, so each dialog gets a new list
                // and a new cancel button.
                View layout = inflater.inflate(R.layout.gpr_noshow_listlayout, ScotMobileUtil.IGNORE);

                Dialog mBottomSheetDialog = new Dialog(NoShowActivity.this);
                mBottomSheetDialog.setTitle("");
                mBottomSheetDialog.setContentView(layout);
                // The list can be closed only by picking an item, by the cancel button or by Back.
                mBottomSheetDialog.setCanceledOnTouchOutside(false);

                ListView listView = (ListView) layout.findViewById(R.id.listViewGprNoShow);
                Button canceled = (Button) layout.findViewById(R.id.btnGprListNoShowCANCELAR);

                ArrayList<GprVo> vo = new ArrayList<GprVo>();

                // If the local inspection for this OS reports the installation as not done, the
                // reason is forced and the list dialog is never shown. The select button is hidden
                // and the OS field disabled, so neither can be changed on this screen afterwards.
                // A null inspection, or a null or different flag, falls through to the normal
                // list.
                if(vehicleInspection != null && vehicleInspection.getInstalacaoRealizada() != null && Objects.equals(vehicleInspection.getInstalacaoRealizada(), Constants.INSTALACAO_REALIZADA_FALSE)) {

                    txtEditNoShowDesc.setText("NF CLIENTE - VISTORIA SUHAI RECUSADA");
                    // The blocks for the forced reason are shown right away, because no list click
                    // will happen to show them.
                    showItems(txtEditNoShowDesc.getText().toString());
                    // Hidden so the forced reason cannot be swapped for a list choice.
                    btnSelectGPR.setVisibility(View.GONE);
                    textSelectedNoShow[0] = "NF CLIENTE - VISTORIA SUHAI RECUSADA";
                    // The id paired with the forced description. It is sent as the reason id,
                    // exactly like an id chosen from the list.
                    idGprNoShow = 2079l;

                    // Disabled rather than made unfocusable, so the touch listener that reopens
                    // the OS field in the list branch never applies here.
                    editTextOS.setEnabled(false);


                }else{


                    // Each item pairs the id sent to the server with the description the submit
                    // switch matches. The items are added in alphabetical order of description.
                    // Editing a description here means editing the matching case label too.
                    GprVo itemGPR34 = new GprVo();
                    itemGPR34.setId(1921);
                    itemGPR34.setGprDescription("DOMICILIO AUTORIZADO LIBERTY");
                    vo.add(itemGPR34);

                    GprVo itemGPR33 = new GprVo();
                    itemGPR33.setId(315);
                    itemGPR33.setGprDescription("NF CLIENTE - ATRASO DO CLIENTE");
                    vo.add(itemGPR33);

                    GprVo itemGPR32 = new GprVo();
                    itemGPR32.setId(2239);
                    itemGPR32.setGprDescription("NF CLIENTE - CLIENTE CANCELOU O AGENDAMENTO NO DIA DO ATENDIMENTO");
                    vo.add(itemGPR32);

                    GprVo itemGPR31 = new GprVo();
                    itemGPR31.setId(234);
                    itemGPR31.setGprDescription("NF CLIENTE - CLIENTE NAO AUTORIZOU O SERVICO");
                    vo.add(itemGPR31);

                    GprVo itemGPR30 = new GprVo();
                    itemGPR30.setId(75);
                    itemGPR30.setGprDescription("NF CLIENTE - CLIENTE NAO COMPARECEU AO LOCAL");
                    vo.add(itemGPR30);

                    GprVo itemGPR29 = new GprVo();
                    itemGPR29.setId(25);
                    itemGPR29.setGprDescription("NF CLIENTE - CLIENTE NAO PODIA AGUARDAR O TEMPO DE SERVICO");
                    vo.add(itemGPR29);

                    GprVo itemGPR28 = new GprVo();
                    itemGPR28.setId(76);
                    itemGPR28.setGprDescription("NF CLIENTE - CLIENTE NAO SABIA DO AGENDAMENTO");
                    vo.add(itemGPR28);

                    GprVo itemGPR27 = new GprVo();
                    itemGPR27.setId(15);
                    itemGPR27.setGprDescription("NF CLIENTE - CLIENTE OU RESPONSAVEL NAO ESTAVA NO LOCAL");
                    vo.add(itemGPR27);

                    GprVo itemGPR26 = new GprVo();
                    itemGPR26.setId(74);
                    itemGPR26.setGprDescription("NF CLIENTE - LOCAL INADEQUADO");
                    vo.add(itemGPR26);

                    GprVo itemGPR25 = new GprVo();
                    itemGPR25.setId(1538);
                    itemGPR25.setGprDescription("NF CLIENTE - VEÍCULO COM AVARIAS");
                    vo.add(itemGPR25);

                    GprVo itemGPR24 = new GprVo();
                    itemGPR24.setId(13);
                    itemGPR24.setGprDescription("NF CLIENTE - VEICULO NAO ESTAVA NO LOCAL");
                    vo.add(itemGPR24);

                    GprVo itemGPR22 = new GprVo();
                    itemGPR22.setId(1517);
                    itemGPR22.setGprDescription("NF TRACKER - AJUSTE DE LOTE");
                    vo.add(itemGPR22);

                    GprVo itemGPR21 = new GprVo();
                    itemGPR21.setId(14);
                    itemGPR21.setGprDescription("NF TRACKER - ATRASO DO TECNICO");
                    vo.add(itemGPR21);

                    GprVo itemGPR20 = new GprVo();
                    itemGPR20.setId(1960);
                    itemGPR20.setGprDescription("NF TRACKER - CORONAVIRUS");
                    vo.add(itemGPR20);

                    GprVo itemGPR19 = new GprVo();
                    itemGPR19.setId(1457);
                    itemGPR19.setGprDescription("NF TRACKER - DISPOSITIVO INSTALADO POR OUTRA CONGENERE");
                    vo.add(itemGPR19);

                    GprVo itemGPR18 = new GprVo();
                    itemGPR18.setId(58);
                    itemGPR18.setGprDescription("NF TRACKER - ENDERECO NAO ENCONTRADO");
                    vo.add(itemGPR18);

                    GprVo itemGPR17 = new GprVo();
                    itemGPR17.setId(435);
                    itemGPR17.setGprDescription("NF TRACKER - INDISPONIBILIDADE TÉCNICA");
                    vo.add(itemGPR17);

                    GprVo itemGPR16 = new GprVo();
                    itemGPR16.setId(1);
                    itemGPR16.setGprDescription("NF TRACKER - INSTALADOR NAO COMPARECEU");
                    vo.add(itemGPR16);

                    GprVo itemGPR15 = new GprVo();
                    itemGPR15.setId(1537);
                    itemGPR15.setGprDescription("NF TRACKER - MOTO/MÁQUINA NÃO HOMOLOGADA PARA INSTALAÇÃO");
                    vo.add(itemGPR15);

                    GprVo itemGPR13 = new GprVo();
                    itemGPR13.setId(36);
                    itemGPR13.setGprDescription("NF TRACKER - ORDEM DE SERVICO COM INFORMACOES INCORRETAS");
                    vo.add(itemGPR13);

                    GprVo itemGPR12 = new GprVo();
                    itemGPR12.setId(1154);
                    itemGPR12.setGprDescription("NF TRACKER - VEICULO INCOMPATIVEL AS DIMENSÕES DO PONTO DISPONIVEL");
                    vo.add(itemGPR12);

                    GprVo itemGPR0 = new GprVo();
                    itemGPR0.setId(1920);
                    itemGPR0.setGprDescription("PRORROGAÇÃO AUTORIZADO LIBERTY");
                    vo.add(itemGPR0);


                    // The adapter is given the application context and the row layout. The row
                    // must expose the id and the description in the text views read by the click
                    // handler.
                    listView.setAdapter(new GprNoShowListViewAdapter(getApplicationContext(), R.layout.gpr_items_layout, vo));

                    listView.setOnItemClickListener((parent, view, position, id) -> {

                        TextView txtIdGprNoShow = (TextView) view.findViewById(R.id.txtIdGprNoShow);
                        TextView txtGprDescription = (TextView) view.findViewById(R.id.txtGprNoShowDesc);

                        // trim removes padding the row may add, so the text shown and the text
                        // matched are the same.
                        txtEditNoShowDesc.setText(txtGprDescription.getText().toString().trim());

                        // The motive field is enabled once a non-empty description is set.
                        if (ScotMobileUtil.isNotEmpty(txtEditNoShowDesc)){
                            editTextMotivo.setEnabled(true);
                        }

                        // The id is read back from the row's text, not from the list data. The row
                        // layout must put the id, as plain digits, into txtIdGprNoShow, otherwise
                        // parseLong throws inside this click handler.
                        idGprNoShow = Long.parseLong(txtIdGprNoShow.getText().toString());


                        // All optional blocks are hidden before showItems is called for the new
                        // reason. Without this, a block shown for the previous reason would stay
                        // visible next to the new reason's blocks.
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


                        // Typed fields from the previous reason are cleared. Captured photos,
                        // prints and their paths are kept, and they still satisfy the checks of a
                        // reason chosen later.
                        editTextNomeContatoLocal.setText("");
                        editTextObservacao.setText("");
                        editTextMotivo.setText("");
                        editTextHorarioChegada.setText("");
                        // The OS is locked once a reason is chosen, so the reason and the order
                        // stay paired. The touch listener below is the only way to unlock it.
                        editTextOS.setFocusable(false);

                        // Runs after the blocks are hidden and the fields cleared, and before
                        // showItems, so the new reason starts from a blank state.
                        hiddenNoShowItems();
                        // This upper-cased text is what the submit switch compares against the
                        // case labels. Every description in the list is already upper case, so the
                        // case labels must match them as written.
                        textSelectedNoShow[0] = txtGprDescription.getText().toString().toUpperCase();
                        showItems(textSelectedNoShow[0]);

                        // The list closes only after the reason, id and visible blocks have all
                        // been updated.
                        mBottomSheetDialog.cancel();

                    });

                    // Registered only in the list branch. After a reason is chosen, the OS field
                    // can be edited again only through this touch. It clears the visible
                    // description, but textSelectedNoShow and idGprNoShow keep the last choice
                    // until another list item is picked.
                    editTextOS.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            editTextOS.setFocusable(true);
                            editTextOS.setFocusableInTouchMode(true);

                            // Clearing the description here leaves the chosen id and the selected
                            // reason text as they were.
                            txtEditNoShowDesc.setText("");
                            // Returning false lets the EditText process the same touch as well, so
                            // the cursor and keyboard still respond to it.
                            return false;
                        }
                    });

                    // Cancel closes the list without changing the current reason or id.
                    canceled.setOnClickListener(v12 -> mBottomSheetDialog.cancel());
                    // Shown only in the list branch. The forced-reason branch never displays this
                    // dialog.
                    mBottomSheetDialog.show();
                }


            }

        });

    }


    /**
     * Shows a dialog explaining the camera and storage permissions. The user can either open this
     * app's system settings page or trigger the runtime permission request.
     */
    private void modalPermissaoCamera(View view) {
        final Context context = view.getContext();

        LayoutInflater layoutInflater = getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
        Dialog mDialog = new Dialog(context);

        mDialog.setContentView(dialogView);
        // Only the two buttons close the dialog, so the user has to pick one of the two paths.
        mDialog.setCanceledOnTouchOutside(false);

        TextView txtPermissionTitle = dialogView.findViewById(R.id.txt_permission_title);
        TextView txtPermissionDesc = dialogView.findViewById(R.id.txt_permission_desc);

        txtPermissionTitle.setText(getText(R.string.camera_files_permission_title));
        txtPermissionDesc.setText(getText(R.string.camera_files_permission_desc));

        Button dialogButtonSettings =  dialogView.findViewById(R.id.btn_permissions_setings);
        dialogButtonSettings.setOnClickListener(view12 -> {
            mDialog.dismiss();

            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getApplicationContext().getPackageName()));

            // startActivity throws if no activity handles the settings intent. The dialog is
            // already dismissed, so the failure is only logged and reported.
            try {
                startActivity(intent);
            } catch (Exception e) {
                Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intent, e);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        });

        Button dialogButtonOk = dialogView.findViewById(R.id.btn_permissions_ok);
        dialogButtonOk.setOnClickListener(view1 -> {
            mDialog.dismiss();
            // The result arrives in onRequestPermissionsResult with request code 100, so the
            // handler there must check for the same value.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
        });

        mDialog.show();
    }

    /**
     * Restores a saved partial record into the form: photo paths, the reason id, the text fields,
     * and then each photo's bitmap and its view button.
     */
    private void populaNoShow(NoShowParcialDTO noShowParcialDTO) {
        currentPhotoPathNoShowFotoLocal = noShowParcialDTO.getCurrentPhotoPathNoShowFotoLocal();
        currentPhotoPathNoShowFotoRua = noShowParcialDTO.getCurrentPhotoPathNoShowFotoRua();
        currentPhotoPathNoShowFotoLocalInadequado = noShowParcialDTO.getCurrentPhotoPathNoShowFotoLocalInadequado();
        currentPhotoPathNoShowFotoAvariaVeicular = noShowParcialDTO.getCurrentPhotoPathNoShowFotoAvariaVeicular();
        currentPhotoPathNoShowPrintLigacaoCliente = noShowParcialDTO.getCurrentPhotoPathNoShowPrintLigacaoCliente();
        currentPhotoPathNoShowPrintContatoSuporte = noShowParcialDTO.getCurrentPhotoPathNoShowPrintContatoSuporte();

        // The reason id is restored before the description, so a later save keeps the same id even
        // if the user leaves the reason untouched.
        idGprNoShow = noShowParcialDTO.getServiceOrderNotPerformedTypeReasonId();

        // Each view is checked for null, so fields that have not been bound yet are skipped
        // instead of failing.
        if (txtEditNoShowDesc != null) {
            txtEditNoShowDesc.setText(noShowParcialDTO.getReasonDescription());
        }

        if (editTextOS != null) {
            editTextOS.setText(noShowParcialDTO.getOrderService().toString());
        }

        if (editTextPlate != null) {
            editTextPlate.setText(noShowParcialDTO.getPlate());
        }

        if (editTextNomeContatoLocal != null) {
            editTextNomeContatoLocal.setText(noShowParcialDTO.getContactName());
        }

        if (editTextObservacao != null) {
            editTextObservacao.setText(noShowParcialDTO.getObservation());
        }

        if (editTextMotivo != null) {
            editTextMotivo.setText(noShowParcialDTO.getObsMotivo());
        }

        if (editTextHorarioChegada != null) {
            editTextHorarioChegada.setText(noShowParcialDTO.getDateRegister());
        }

        try {

            if (currentPhotoPathNoShowFotoLocal != null) {
                if (!currentPhotoPathNoShowFotoLocal.isEmpty()) {
                    try {
                        File photoFile = new File(currentPhotoPathNoShowFotoLocal);

                        // A missing path gets an empty file created. An empty file decodes to
                        // null, so the bitmap field and its button are left as they were, and the
                        // empty file stays on disk.
                        if (!photoFile.exists())
                            photoFile.createNewFile();

                        Bitmap mBitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                        if (mBitmap != null) {

                            int h = mBitmap.getHeight();
                            int w = mBitmap.getWidth();
                            int hNovo = 0;
                            int wNovo = 0;

                            // Fits the longest side to 1280 and keeps the aspect ratio, with
                            // integer division truncating the short side. For example, 4000x3000
                            // becomes 1280x960, 3000x4000 becomes 960x1280, and a square takes the
                            // else branch and becomes 1280x1280. Smaller photos are enlarged the
                            // same way, so 640x480 becomes 1280x960.
                            if (w > h) {
                                hNovo = (1280 * h) / w;
                                wNovo = 1280;
                            } else {
                                wNovo = (1280 * w) / h;
                                hNovo = 1280;
                            }

                            Bitmap bitmapNoShowFotoComprimida = Bitmap.createScaledBitmap(mBitmap, wNovo, hNovo, true);

                            if (bitmapNoShowFotoComprimida != null) {

                                // Orientation is read from the file on disk because the decoded
                                // and scaled bitmaps carry no EXIF data. Rotating after scaling
                                // means the rotation works on at most 1280 pixels per side.
                                ExifInterface exifInterface = new ExifInterface(photoFile.getAbsolutePath());

                                int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                        ExifInterface.ORIENTATION_NORMAL);

                                // The matrix is shared by all four photos. Resetting it to
                                // identity first keeps a normal-orientation photo from inheriting
                                // the rotation left over from the previous one. EXIF values other
                                // than the three rotations, such as mirrored ones, also leave the
                                // identity matrix.
                                matrix.reset();
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                // For 90 and 270 degrees the rotated bitmap swaps its dimensions,
                                // so a 1280x960 scaled image comes out as 960x1280.
                                bitmapNoShowFotoLocal = Bitmap.createBitmap(bitmapNoShowFotoComprimida, 0, 0, bitmapNoShowFotoComprimida.getWidth(), bitmapNoShowFotoComprimida.getHeight(), matrix, true);

                                // Enabling the button and setting full opacity marks that this
                                // photo has been loaded and can be viewed.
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
            }

            if (currentPhotoPathNoShowFotoRua != null) {
                if (!currentPhotoPathNoShowFotoRua.isEmpty()) {
                    try {
                        File photoFile = new File(currentPhotoPathNoShowFotoRua);

                        if (!photoFile.exists())
                            photoFile.createNewFile();

                        Bitmap mBitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                        if (mBitmap != null) {

                            int h = mBitmap.getHeight();
                            int w = mBitmap.getWidth();
                            int hNovo = 0;
                            int wNovo = 0;

                            if (w > h) {
                                hNovo = (1280 * h) / w;
                                wNovo = 1280;
                            } else {
                                wNovo = (1280 * w) / h;
                                hNovo = 1280;
                            }

                            Bitmap bitmapNoShowFotoComprimida = Bitmap.createScaledBitmap(mBitmap, wNovo, hNovo, true);

                            if (bitmapNoShowFotoComprimida != null) {

                                ExifInterface exifInterface = new ExifInterface(photoFile.getAbsolutePath());

                                int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                        ExifInterface.ORIENTATION_NORMAL);

                                matrix.reset();
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapNoShowFotoRua = Bitmap.createBitmap(bitmapNoShowFotoComprimida, 0, 0, bitmapNoShowFotoComprimida.getWidth(), bitmapNoShowFotoComprimida.getHeight(), matrix, true);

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
            }

            if (currentPhotoPathNoShowFotoLocalInadequado != null) {
                if (!currentPhotoPathNoShowFotoLocalInadequado.isEmpty()) {
                    try {
                        File photoFile = new File(currentPhotoPathNoShowFotoLocalInadequado);

                        if (!photoFile.exists())
                            photoFile.createNewFile();

                        Bitmap mBitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                        if (mBitmap != null) {

                            int h = mBitmap.getHeight();
                            int w = mBitmap.getWidth();
                            int hNovo = 0;
                            int wNovo = 0;

                            if (w > h) {
                                hNovo = (1280 * h) / w;
                                wNovo = 1280;
                            } else {
                                wNovo = (1280 * w) / h;
                                hNovo = 1280;
                            }

                            Bitmap bitmapNoShowFotoComprimida = Bitmap.createScaledBitmap(mBitmap, wNovo, hNovo, true);

                            if (bitmapNoShowFotoComprimida != null) {

                                ExifInterface exifInterface = new ExifInterface(photoFile.getAbsolutePath());

                                int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                        ExifInterface.ORIENTATION_NORMAL);

                                matrix.reset();
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapNoShowFotoLocalInadequado = Bitmap.createBitmap(bitmapNoShowFotoComprimida, 0, 0, bitmapNoShowFotoComprimida.getWidth(), bitmapNoShowFotoComprimida.getHeight(), matrix, true);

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
            }

            if (currentPhotoPathNoShowFotoAvariaVeicular != null) {
                if (!currentPhotoPathNoShowFotoAvariaVeicular.isEmpty()) {
                    try {
                        File photoFile = new File(currentPhotoPathNoShowFotoAvariaVeicular);

                        if (!photoFile.exists())
                            photoFile.createNewFile();

                        Bitmap mBitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);

                        if (mBitmap != null) {

                            int h = mBitmap.getHeight();
                            int w = mBitmap.getWidth();
                            int hNovo = 0;
                            int wNovo = 0;

                            if (w > h) {
                                hNovo = (1280 * h) / w;
                                wNovo = 1280;
                            } else {
                                wNovo = (1280 * w) / h;
                                hNovo = 1280;
                            }

                            Bitmap bitmapNoShowFotoComprimida = Bitmap.createScaledBitmap(mBitmap, wNovo, hNovo, true);

                            if (bitmapNoShowFotoComprimida != null) {

                                ExifInterface exifInterface = new ExifInterface(photoFile.getAbsolutePath());

                                int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                        ExifInterface.ORIENTATION_NORMAL);

                                matrix.reset();
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270);
                                }

                                bitmapNoShowFotoAvariaVeicular = Bitmap.createBitmap(bitmapNoShowFotoComprimida, 0, 0, bitmapNoShowFotoComprimida.getWidth(), bitmapNoShowFotoComprimida.getHeight(), matrix, true);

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
            }

        }catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Runs last, after the description has been restored, so showItems receives the saved text
        // rather than an empty field.
        if (txtEditNoShowDesc != null) {
            String gpr = txtEditNoShowDesc.getText().toString();
            textSelectedNoShow[0] = gpr.toUpperCase();
            showItems(gpr);
        }

    }

    /**
     * Saves at most one partial no-show record. It inserts when the DAO returns nothing and
     * otherwise updates the stored row. Nothing is written when validateSalvarDados returns false.
     */
    private void saveParcialDadosNoShow() {

        if (validateSalvarDados()) {
            // This overwrites the field with the stored record, which is then used only for its
            // row id.
            noShowParcialDTO = NoShowOrderNotPerformedDAO.get(this);

            if (noShowParcialDTO == null){
                NoShowParcialDTO newNoShowParcialDTO = new NoShowParcialDTO();


                // Without a tracker, latitude and longitude keep the DTO's defaults.
                if (gpsTracker != null) {
                    newNoShowParcialDTO.setLatitude(gpsTracker.getLatitude());
                    newNoShowParcialDTO.setLongitude(gpsTracker.getLongitude());
                }

                // Empty fields are left unset on the DTO rather than stored as an empty string.
                if (editTextOS != null) {
                    if (editTextOS.getText() != null) {
                        if (!editTextOS.getText().toString().isEmpty()) {
                            // Long.valueOf throws NumberFormatException on non-digit text or
                            // values beyond the long range, and nothing in this method catches it.
                            // The same text fills both requisition and order service.
                            newNoShowParcialDTO.setRequisition(Long.valueOf(editTextOS.getText().toString()));
                        }
                    }
                }

                // Two timestamps are saved: one built by ScotMobileUtil here and one from the
                // local sdf pattern below.
                newNoShowParcialDTO.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());

                // The reason id is stored twice, as text here and as a long below. It is 0 when no
                // reason has been picked or restored.
                newNoShowParcialDTO.setIdGrpr(String.valueOf(idGprNoShow));

                if (editTextMotivo != null) {
                    if (editTextMotivo.getText() != null) {
                        if (!editTextMotivo.getText().toString().isEmpty()) {
                            newNoShowParcialDTO.setObsMotivo(editTextMotivo.getText().toString());
                        }
                    }
                }

                if (editTextPlate != null) {
                    if (editTextPlate.getText() != null) {
                        if (!editTextPlate.getText().toString().isEmpty()) {
                            newNoShowParcialDTO.setPlate(editTextPlate.getText().toString());
                        }
                    }
                }

                // user must already be set before saving, otherwise this throws
                // NullPointerException.
                newNoShowParcialDTO.setTechnician(user.getId());

                if (editTextOS != null) {
                    if (editTextOS.getText() != null) {
                        if (!editTextOS.getText().toString().isEmpty()) {
                            newNoShowParcialDTO.setOrderService(Long.valueOf(editTextOS.getText().toString()));
                        }
                    }
                }

                if (txtEditNoShowDesc != null) {
                    if (txtEditNoShowDesc.getText() != null) {
                        if (!txtEditNoShowDesc.getText().toString().isEmpty()) {
                            newNoShowParcialDTO.setReasonDescription(txtEditNoShowDesc.getText().toString());
                        }
                    }
                }

                if (editTextObservacao != null) {
                    if (editTextObservacao.getText() != null) {
                        if (!editTextObservacao.getText().toString().isEmpty()) {
                            newNoShowParcialDTO.setObservation(editTextObservacao.getText().toString());
                        }
                    }
                }

                if (editTextNomeContatoLocal != null) {
                    if (editTextNomeContatoLocal.getText() != null) {
                        if (!editTextNomeContatoLocal.getText().toString().isEmpty()) {
                            newNoShowParcialDTO.setContactName(editTextNomeContatoLocal.getText().toString());
                        }
                    }
                }

                newNoShowParcialDTO.setSyncDate(sdf.format(new Date()));
                newNoShowParcialDTO.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);

                // Paths are copied even when null, so the saved record mirrors exactly which
                // photos exist now.
                newNoShowParcialDTO.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                newNoShowParcialDTO.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                newNoShowParcialDTO.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                newNoShowParcialDTO.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                newNoShowParcialDTO.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                newNoShowParcialDTO.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                // A new row is inserted only when no partial record exists yet.
                NoShowOrderNotPerformedDAO.insert(this,newNoShowParcialDTO);
            }else {
                NoShowParcialDTO noShowParcialDTO2 = new NoShowParcialDTO();

                // Copying the row id is what makes the update below target the existing row. Every
                // other value is rebuilt from the form instead of copied from the stored record.
                noShowParcialDTO2.setRowId(noShowParcialDTO.getRowId());

                if (gpsTracker != null) {
                    noShowParcialDTO2.setLatitude(gpsTracker.getLatitude());
                    noShowParcialDTO2.setLongitude(gpsTracker.getLongitude());
                }

                if (editTextOS != null) {
                    if (editTextOS.getText() != null) {
                        if (!editTextOS.getText().toString().isEmpty()) {
                            noShowParcialDTO2.setRequisition(Long.valueOf(editTextOS.getText().toString()));
                        }
                    }
                }

                noShowParcialDTO2.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());

                noShowParcialDTO2.setIdGrpr(String.valueOf(idGprNoShow));

                if (editTextMotivo != null) {
                    if (editTextMotivo.getText() != null) {
                        if (!editTextMotivo.getText().toString().isEmpty()) {
                            noShowParcialDTO2.setObsMotivo(editTextMotivo.getText().toString());
                        }
                    }
                }

                if (editTextPlate != null) {
                    if (editTextPlate.getText() != null) {
                        if (!editTextPlate.getText().toString().isEmpty()) {
                            noShowParcialDTO2.setPlate(editTextPlate.getText().toString());
                        }
                    }
                }

                noShowParcialDTO2.setTechnician(user.getId());

                if (editTextOS != null) {
                    if (editTextOS.getText() != null) {
                        if (!editTextOS.getText().toString().isEmpty()) {
                            noShowParcialDTO2.setOrderService(Long.valueOf(editTextOS.getText().toString()));
                        }
                    }
                }

                if (txtEditNoShowDesc != null) {
                    if (txtEditNoShowDesc.getText() != null) {
                        if (!txtEditNoShowDesc.getText().toString().isEmpty()) {
                            noShowParcialDTO2.setReasonDescription(txtEditNoShowDesc.getText().toString());
                        }
                    }
                }

                if (editTextObservacao != null) {
                    if (editTextObservacao.getText() != null) {
                        if (!editTextObservacao.getText().toString().isEmpty()) {
                            noShowParcialDTO2.setObservation(editTextObservacao.getText().toString());
                        }
                    }
                }

                if (editTextNomeContatoLocal != null) {
                    if (editTextNomeContatoLocal.getText() != null) {
                        if (!editTextNomeContatoLocal.getText().toString().isEmpty()) {
                            noShowParcialDTO2.setContactName(editTextNomeContatoLocal.getText().toString());
                        }
                    }
                }

                noShowParcialDTO2.setSyncDate(sdf.format(new Date()));
                noShowParcialDTO2.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                noShowParcialDTO2.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                noShowParcialDTO2.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                noShowParcialDTO2.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                noShowParcialDTO2.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                noShowParcialDTO2.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                noShowParcialDTO2.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);


                // The update is keyed by the row id copied above.
                NoShowOrderNotPerformedDAO.update(this,noShowParcialDTO2);
            }
        }
    }

    /**
     * Text fields are written only when non-empty. On restore, getString then returns null for
     * them, and setText(null) shows an empty field.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("currentPhotoPathNoShowFotoLocal", currentPhotoPathNoShowFotoLocal);
        outState.putString("currentPhotoPathNoShowFotoRua", currentPhotoPathNoShowFotoRua);
        outState.putString("currentPhotoPathNoShowFotoLocalInadequado", currentPhotoPathNoShowFotoLocalInadequado);
        outState.putString("currentPhotoPathNoShowFotoAvariaVeicular", currentPhotoPathNoShowFotoAvariaVeicular);

        outState.putString("currentPhotoPathNoShowPrintLigacaoCliente", currentPhotoPathNoShowPrintLigacaoCliente);
        outState.putString("currentPhotoPathNoShowPrintContatoSuporte", currentPhotoPathNoShowPrintContatoSuporte);

        outState.putLong("idGprNoShow", idGprNoShow);
        outState.putString("textSelectedNoShow", textSelectedNoShow[0]);

        if (txtEditNoShowDesc != null && !txtEditNoShowDesc.getText().toString().isEmpty())
            outState.putString("txtEditNoShowDesc", txtEditNoShowDesc.getText().toString());

        if (editTextOS != null && !editTextOS.getText().toString().isEmpty())
            outState.putString("editTextOS", editTextOS.getText().toString());
        if (editTextPlate != null && !editTextPlate.getText().toString().isEmpty())
            outState.putString("editTextPlate", editTextPlate.getText().toString());
        if (editTextNomeContatoLocal != null && !editTextNomeContatoLocal.getText().toString().isEmpty())
            outState.putString("editTextNomeContatoLocal", editTextNomeContatoLocal.getText().toString());
        if (editTextObservacao != null && !editTextObservacao.getText().toString().isEmpty())
            outState.putString("editTextObservacao", editTextObservacao.getText().toString());

        if (editTextMotivo != null && !editTextMotivo.getText().toString().isEmpty())
            outState.putString("editTextMotivo", editTextMotivo.getText().toString());

        if (editTextHorarioChegada != null && !editTextHorarioChegada.getText().toString().isEmpty())
            outState.putString("editTextHorarioChegada", editTextHorarioChegada.getText().toString());

        // The partial save also runs from onBackPressed, so it is called on both paths where the
        // activity may go away.
        saveParcialDadosNoShow();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);

        // These keys must match the ones written in onSaveInstanceState exactly. An unmatched key
        // restores as null.
        currentPhotoPathNoShowFotoLocal = savedInstanceState.getString("currentPhotoPathNoShowFotoLocal");
        currentPhotoPathNoShowFotoRua = savedInstanceState.getString("currentPhotoPathNoShowFotoRua");
        currentPhotoPathNoShowFotoLocalInadequado = savedInstanceState.getString("currentPhotoPathNoShowFotoLocalInadequado");
        currentPhotoPathNoShowFotoAvariaVeicular = savedInstanceState.getString("currentPhotoPathNoShowFotoAvariaVeicular");

        // The two print paths are restored but produce no bitmap here.
        currentPhotoPathNoShowPrintLigacaoCliente = savedInstanceState.getString("currentPhotoPathNoShowPrintLigacaoCliente");
        currentPhotoPathNoShowPrintContatoSuporte = savedInstanceState.getString("currentPhotoPathNoShowPrintContatoSuporte");

        // getLong falls back to 0 when the key is absent.
        idGprNoShow = savedInstanceState.getLong("idGprNoShow");
        textSelectedNoShow[0] = savedInstanceState.getString("textSelectedNoShow", "");

        if (txtEditNoShowDesc != null)
            txtEditNoShowDesc.setText(savedInstanceState.getString("txtEditNoShowDesc"));

        if (txtEditNoShowDesc != null)
            txtEditNoShowDesc.setText(savedInstanceState.getString("txtEditNoShowDesc"));
        if (editTextOS != null)
            editTextOS.setText(savedInstanceState.getString("editTextOS"));
        if (editTextPlate != null)
            editTextPlate.setText(savedInstanceState.getString("editTextPlate"));
        if (editTextNomeContatoLocal != null)
            editTextNomeContatoLocal.setText(savedInstanceState.getString("editTextNomeContatoLocal"));
        if (editTextObservacao != null)
            editTextObservacao.setText(savedInstanceState.getString("editTextObservacao"));

        if (editTextMotivo != null)
            editTextMotivo.setText(savedInstanceState.getString("editTextMotivo"));

        if (editTextHorarioChegada != null)
            editTextHorarioChegada.setText(savedInstanceState.getString("editTextHorarioChegada"));

        // The outer catch records anything that escapes the per-photo handlers, so restoring never
        // throws out of this method.
        try
        {
            // Each photo has its own try block, so a failure in one is logged and recorded without
            // stopping the others from being restored.
            if (currentPhotoPathNoShowFotoLocal != null && !currentPhotoPathNoShowFotoLocal.isEmpty())
            {
                try
                {
                    File file = new File(currentPhotoPathNoShowFotoLocal);

                    // If the saved path no longer exists, an empty file is created. Decoding it
                    // gives a null bitmap, so this photo is skipped and its button is left as it
                    // was.
                    if (!file.exists())
                        file.createNewFile();

                    // The same Options instance is passed to every decode.
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);

                    if (bitmap != null)
                    {
                        int newWidht = bitmap.getWidth();
                        int newHeight = bitmap.getHeight();

                        // The longer side becomes 1280 and the shorter side keeps the aspect ratio
                        // with integer division. For example, 4032x3024 gives 1280x960
                        // (3024*1280/4032 = 960), and 1000x333 gives 1280x426. A square image
                        // takes the else branch and becomes 1280x1280. Images smaller than 1280 on
                        // their longer side are enlarged.
                        if (newWidht > newHeight)
                        {
                            newWidht = 1280;
                            newHeight = (bitmap.getHeight() * 1280 / bitmap.getWidth());
                        }
                        else
                        {
                            newHeight = 1280;
                            newWidht = (bitmap.getWidth() * 1280 / bitmap.getHeight());
                        }

                        Bitmap resized = Bitmap.createScaledBitmap(bitmap, newWidht, newHeight, true);

                        // The EXIF data is read only after a scaled bitmap exists, so a file that
                        // fails to decode never has its metadata opened.
                        if (resized != null)
                        {
                            // The orientation is read from the file's EXIF data, and the rotation
                            // is applied after resizing. So the resize works on the stored,
                            // unrotated size: a 4000x3000 file tagged 90 degrees becomes 1280x960,
                            // then 960x1280. Orientation values other than 90, 180 and 270,
                            // including mirrored ones, leave the identity matrix.
                            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            // The matrix is shared by all four photos. Without this reset, a
                            // rotation set for an earlier photo would carry over to a photo whose
                            // orientation is normal, because nothing else is set in that case.
                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
                                matrix.setRotate(180);
                            else if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
                                matrix.setRotate(90);
                            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
                                matrix.setRotate(270);

                            // The rotated copy is what is kept for display. Filtering smooths the
                            // result of the rotation.
                            bitmapNoShowFotoLocal = Bitmap.createBitmap(resized, 0, 0, resized.getWidth(), resized.getHeight(), matrix, true);

                            // A view button is only enabled, and made fully opaque, once its
                            // bitmap has been built. The null check covers buttons that are not
                            // yet bound.
                            if (btnNoShowExibirFotoLocal != null)
                            {
                                btnNoShowExibirFotoLocal.setEnabled(true);
                                btnNoShowExibirFotoLocal.setAlpha(1);
                            }
                        }
                    }
                }
                catch (Exception ex)
                {
                    Log.e("", String.valueOf(ex.getMessage()));

                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }

            if (currentPhotoPathNoShowFotoRua != null && !currentPhotoPathNoShowFotoRua.isEmpty())
            {
                try
                {
                    File file = new File(currentPhotoPathNoShowFotoRua);

                    if (!file.exists())
                        file.createNewFile();

                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);

                    if (bitmap != null)
                    {
                        int newWidht = bitmap.getWidth();
                        int newHeight = bitmap.getHeight();

                        if (newWidht > newHeight)
                        {
                            newWidht = 1280;
                            newHeight = (bitmap.getHeight() * 1280 / bitmap.getWidth());
                        }
                        else
                        {
                            newHeight = 1280;
                            newWidht = (bitmap.getWidth() * 1280 / bitmap.getHeight());
                        }

                        Bitmap resized = Bitmap.createScaledBitmap(bitmap, newWidht, newHeight, true);

                        if (resized != null)
                        {
                            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
                                matrix.setRotate(180);
                            else if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
                                matrix.setRotate(90);
                            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
                                matrix.setRotate(270);

                            bitmapNoShowFotoRua = Bitmap.createBitmap(resized, 0, 0, resized.getWidth(), resized.getHeight(), matrix, true);

                            if (btnNoShowExibirFotoRua != null)
                            {
                                btnNoShowExibirFotoRua.setEnabled(true);
                                btnNoShowExibirFotoRua.setAlpha(1);
                            }
                        }
                    }
                }
                catch (Exception ex)
                {
                    Log.e("", String.valueOf(ex.getMessage()));

                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }

            if (currentPhotoPathNoShowFotoLocalInadequado != null && !currentPhotoPathNoShowFotoLocalInadequado.isEmpty())
            {
                try
                {
                    File file = new File(currentPhotoPathNoShowFotoLocalInadequado);

                    if (!file.exists())
                        file.createNewFile();

                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);

                    if (bitmap != null)
                    {
                        int newWidht = bitmap.getWidth();
                        int newHeight = bitmap.getHeight();

                        if (newWidht > newHeight)
                        {
                            newWidht = 1280;
                            newHeight = (bitmap.getHeight() * 1280 / bitmap.getWidth());
                        }
                        else
                        {
                            newHeight = 1280;
                            newWidht = (bitmap.getWidth() * 1280 / bitmap.getHeight());
                        }

                        Bitmap resized = Bitmap.createScaledBitmap(bitmap, newWidht, newHeight, true);

                        if (resized != null)
                        {
                            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
                                matrix.setRotate(180);
                            else if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
                                matrix.setRotate(90);
                            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
                                matrix.setRotate(270);

                            bitmapNoShowFotoLocalInadequado = Bitmap.createBitmap(resized, 0, 0, resized.getWidth(), resized.getHeight(), matrix, true);

                            if (btnNoShowExibirFotoLocalInadequado != null)
                            {
                                btnNoShowExibirFotoLocalInadequado.setEnabled(true);
                                btnNoShowExibirFotoLocalInadequado.setAlpha(1);
                            }
                        }
                    }
                }
                catch (Exception ex)
                {
                    Log.e("", String.valueOf(ex.getMessage()));

                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }

            if (currentPhotoPathNoShowFotoAvariaVeicular != null && !currentPhotoPathNoShowFotoAvariaVeicular.isEmpty())
            {
                try
                {
                    File file = new File(currentPhotoPathNoShowFotoAvariaVeicular);

                    if (!file.exists())
                        file.createNewFile();

                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);

                    if (bitmap != null)
                    {
                        int newWidht = bitmap.getWidth();
                        int newHeight = bitmap.getHeight();

                        if (newWidht > newHeight)
                        {
                            newWidht = 1280;
                            newHeight = (bitmap.getHeight() * 1280 / bitmap.getWidth());
                        }
                        else
                        {
                            newHeight = 1280;
                            newWidht = (bitmap.getWidth() * 1280 / bitmap.getHeight());
                        }

                        Bitmap resized = Bitmap.createScaledBitmap(bitmap, newWidht, newHeight, true);

                        if (resized != null)
                        {
                            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            matrix.reset();
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
                                matrix.setRotate(180);
                            else if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
                                matrix.setRotate(90);
                            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
                                matrix.setRotate(270);

                            bitmapNoShowFotoAvariaVeicular = Bitmap.createBitmap(resized, 0, 0, resized.getWidth(), resized.getHeight(), matrix, true);

                            if (btnNoShowExibirAvariaVeicular != null)
                            {
                                btnNoShowExibirAvariaVeicular.setEnabled(true);
                                btnNoShowExibirAvariaVeicular.setAlpha(1);
                            }
                        }
                    }
                }
                catch (Exception ex)
                {
                    Log.e("", String.valueOf(ex.getMessage()));

                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }
        }
        catch (Exception ex)
        {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // This runs last, so showItems sees the restored description. That is an empty string when
        // nothing was saved.
        if (txtEditNoShowDesc != null)
            showItems(txtEditNoShowDesc.getText().toString());
    }

    @Override
    public void onBackPressed() {

        // The save happens before super, while the activity and its views are still in place.
        saveParcialDadosNoShow();

        super.onBackPressed();
    }

    /**
     * CallBack para tratamento de retornos da câmera ou da galeria
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Request codes 33 to 36 are camera captures, read from the matching path field, which
            // must already hold the capture path. Codes 37 and 38 are gallery picks, read from the
            // returned Uri. Each camera branch has its own catch, so its failure is recorded
            // without reaching the outer handler.
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL && resultCode == RESULT_OK) {
                try {
                    if (this.currentPhotoPathNoShowFotoLocal != null && !this.currentPhotoPathNoShowFotoLocal.isEmpty()) {
                        File photo = new File(this.currentPhotoPathNoShowFotoLocal);
                        // If no file exists at the path, an empty one is created. An empty file
                        // decodes to null, so the bitmap and button below stay unchanged.
                        if (!photo.exists()) {
                            photo.createNewFile();
                        }
                        // The shared options are not configured in this class, so the whole file
                        // is decoded at full resolution before it is scaled.
                        Bitmap myBitmap = BitmapFactory.decodeFile(photo.getAbsolutePath(), options);
                        if (myBitmap != null) {
                            Bitmap bitmapScaled = null;
                            // The longer side is set to 1280 and the other side is scaled in
                            // proportion, using integer division. 4000x3000 becomes 1280x960, and
                            // 3000x4000 becomes 960x1280. Square images take the else branch.
                            // Images smaller than 1280 are enlarged, so 640x480 becomes 1280x960.
                            int PIXEL = 1280;
                            int height = myBitmap.getHeight();
                            int width = myBitmap.getWidth();
                            if (width > height) {
                                width = PIXEL;
                                height = ((height * PIXEL) / myBitmap.getWidth());
                                bitmapScaled = Bitmap.createScaledBitmap(myBitmap, width, height, true);
                            } else {
                                height = PIXEL;
                                width = ((width * PIXEL) / myBitmap.getHeight());
                                bitmapScaled = Bitmap.createScaledBitmap(myBitmap, width, height, true);
                            }
                            if (bitmapScaled != null) {
                                // Orientation is read from the file on disk because the decoded
                                // bitmap carries no EXIF data. Rotating after scaling means the
                                // matrix works on at most 1280 pixels per side. A 90 or 270
                                // rotation swaps the sides, so a 1280x960 result becomes 960x1280.
                                ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
                                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                                // The matrix is a shared field, so it must be reset first.
                                // Otherwise a photo with normal orientation would inherit the
                                // rotation of the previous photo.
                                matrix.reset();
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180.f);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90.f);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270.f);
                                }
                                this.bitmapNoShowFotoLocal = Bitmap.createBitmap(bitmapScaled, 0, 0, bitmapScaled.getWidth(),
                                        bitmapScaled.getHeight(), matrix, true);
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
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_RUA && resultCode == RESULT_OK) {
                try {
                    if (this.currentPhotoPathNoShowFotoRua != null && !this.currentPhotoPathNoShowFotoRua.isEmpty()) {
                        File photo = new File(this.currentPhotoPathNoShowFotoRua);
                        if (!photo.exists()) {
                            photo.createNewFile();
                        }
                        Bitmap myBitmap = BitmapFactory.decodeFile(photo.getAbsolutePath(), options);
                        if (myBitmap != null) {
                            Bitmap bitmapScaled = null;
                            int PIXEL = 1280;
                            int height = myBitmap.getHeight();
                            int width = myBitmap.getWidth();
                            if (width > height) {
                                width = PIXEL;
                                height = ((height * PIXEL) / myBitmap.getWidth());
                                bitmapScaled = Bitmap.createScaledBitmap(myBitmap, width, height, true);
                            } else {
                                height = PIXEL;
                                width = ((width * PIXEL) / myBitmap.getHeight());
                                bitmapScaled = Bitmap.createScaledBitmap(myBitmap, width, height, true);
                            }
                            if (bitmapScaled != null) {
                                ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
                                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                                matrix.reset();
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180.f);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90.f);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270.f);
                                }
                                this.bitmapNoShowFotoRua = Bitmap.createBitmap(bitmapScaled, 0, 0, bitmapScaled.getWidth(),
                                        bitmapScaled.getHeight(), matrix, true);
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
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL_INADEQUADO && resultCode == RESULT_OK) {
                try {
                    if (this.currentPhotoPathNoShowFotoLocalInadequado != null && !this.currentPhotoPathNoShowFotoLocalInadequado.isEmpty()) {
                        File photo = new File(this.currentPhotoPathNoShowFotoLocalInadequado);
                        if (!photo.exists()) {
                            photo.createNewFile();
                        }
                        Bitmap myBitmap = BitmapFactory.decodeFile(photo.getAbsolutePath(), options);
                        if (myBitmap != null) {
                            Bitmap bitmapScaled = null;
                            int PIXEL = 1280;
                            int height = myBitmap.getHeight();
                            int width = myBitmap.getWidth();
                            if (width > height) {
                                width = PIXEL;
                                height = ((height * PIXEL) / myBitmap.getWidth());
                                bitmapScaled = Bitmap.createScaledBitmap(myBitmap, width, height, true);
                            } else {
                                height = PIXEL;
                                width = ((width * PIXEL) / myBitmap.getHeight());
                                bitmapScaled = Bitmap.createScaledBitmap(myBitmap, width, height, true);
                            }
                            if (bitmapScaled != null) {
                                ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
                                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                                matrix.reset();
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180.f);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90.f);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270.f);
                                }
                                this.bitmapNoShowFotoLocalInadequado = Bitmap.createBitmap(bitmapScaled, 0, 0, bitmapScaled.getWidth(),
                                        bitmapScaled.getHeight(), matrix, true);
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
            if (requestCode == REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_AVARIA_VEICULAR && resultCode == RESULT_OK) {
                try {
                    if (this.currentPhotoPathNoShowFotoAvariaVeicular != null && !this.currentPhotoPathNoShowFotoAvariaVeicular.isEmpty()) {
                        File photo = new File(this.currentPhotoPathNoShowFotoAvariaVeicular);
                        if (!photo.exists()) {
                            photo.createNewFile();
                        }
                        Bitmap myBitmap = BitmapFactory.decodeFile(photo.getAbsolutePath(), options);
                        if (myBitmap != null) {
                            Bitmap bitmapScaled = null;
                            int PIXEL = 1280;
                            int height = myBitmap.getHeight();
                            int width = myBitmap.getWidth();
                            if (width > height) {
                                width = PIXEL;
                                height = ((height * PIXEL) / myBitmap.getWidth());
                                bitmapScaled = Bitmap.createScaledBitmap(myBitmap, width, height, true);
                            } else {
                                height = PIXEL;
                                width = ((width * PIXEL) / myBitmap.getHeight());
                                bitmapScaled = Bitmap.createScaledBitmap(myBitmap, width, height, true);
                            }
                            if (bitmapScaled != null) {
                                ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
                                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                                matrix.reset();
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    matrix.setRotate(180.f);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    matrix.setRotate(90.f);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    matrix.setRotate(270.f);
                                }
                                this.bitmapNoShowFotoAvariaVeicular = Bitmap.createBitmap(bitmapScaled, 0, 0, bitmapScaled.getWidth(),
                                        bitmapScaled.getHeight(), matrix, true);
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
            if (requestCode == REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_LIGACAO_CLIENTE && resultCode == RESULT_OK) {
                try {
                    Uri selectedFile = data.getData();
                    // Unlike the camera branches, the picked image is kept at its original size
                    // and no EXIF rotation is applied.
                    try (InputStream in = getContentResolver().openInputStream(selectedFile)) {
                        bitmapNoShowPrintLigacaoCliente = BitmapFactory.decodeStream(in);
                    }
                    currentPhotoPathNoShowPrintLigacaoCliente = NoShowActivity.getPath(this, selectedFile);
                    btnNoShowExibirLigacaoCliente.setEnabled(true);
                    btnNoShowExibirLigacaoCliente.setAlpha(1.0f);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
            if (requestCode == REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_CONTATO_SUPORTE && resultCode == RESULT_OK) {
                try {
                    Uri selectedFile = data.getData();
                    try (InputStream in = getContentResolver().openInputStream(selectedFile)) {
                        bitmapNoShowPrintContatoSuporte = BitmapFactory.decodeStream(in);
                    }
                    currentPhotoPathNoShowPrintContatoSuporte = NoShowActivity.getPath(this, selectedFile);
                    btnNoShowExibirContatoSuporte.setEnabled(true);
                    btnNoShowExibirContatoSuporte.setAlpha(1.0f);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Exibe uma dialog de confirmação e, ao confirmar, envia o NoShow.
     */
    public void buildSimpleDialogNoShow(String alertTitle, String message, String noShowDesc, String motivo, long idTecnico, long os, double latitude, double longitude, long idGrpr) {
        try {
            View mainView = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
            Dialog dialog = new Dialog(this);
            dialog.setContentView(mainView);
            TextView txtTitle = (TextView) mainView.findViewById(R.id.txtTitle);
            txtTitle.setText(alertTitle);
            // Touching outside does not close the dialog; only the OK button does.
            dialog.setCanceledOnTouchOutside(false);
            TextView txtMessage = (TextView) mainView.findViewById(R.id.txtAlertTitle);
            txtMessage.setText(message);
            Button btnAlert = (Button) mainView.findViewById(R.id.btnAlertOK);
            // Sending happens only after confirmation. The dialog is closed first, and
            // sendNoShowScot may then open its own dialogs.
            btnAlert.setOnClickListener(view -> {
                dialog.dismiss();
                sendNoShowScot(noShowDesc, motivo, os, idTecnico, latitude, longitude, idGrpr);
            });
            dialog.show();
        } catch (Exception ex) {
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Shows a message and, on OK, opens FunctionOptionsActivity for the current user in a cleared
     * task.
     */
    private void buildSimpleDialogOffline(String alertTitle, String message) {
        try {
            View mainView = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
            Dialog dialog = new Dialog(this);
            dialog.setContentView(mainView);
            TextView txtTitle = (TextView) mainView.findViewById(R.id.txtTitle);
            txtTitle.setText(alertTitle);
            dialog.setCanceledOnTouchOutside(false);
            TextView txtMessage = (TextView) mainView.findViewById(R.id.txtAlertTitle);
            txtMessage.setText(message);
            Button btnAlert = (Button) mainView.findViewById(R.id.btnAlertOK);
            btnAlert.setOnClickListener(view -> {
                dialog.dismiss();
                // The no-show is queued: its draft is no longer offered on the next opening.
                NoShowOrderNotPerformedDAO.delete(this);
                Intent schedule = new Intent(this, FunctionOptionsActivity.class);
                // user must be non-null by the time the button is clicked, or getId throws.
                schedule.putExtra("userID", this.user.getId());
                // CLEAR_TASK only takes effect together with NEW_TASK. Together they clear the
                // back stack, so Back cannot return to this screen.
                schedule.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                schedule.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(schedule);
            });
            dialog.show();
        } catch (Exception ex) {
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Popular uma dialog com recebimento de mensagem estática.
     */
    private void buildSimpleDialog(String alertTitle, String message) {
        try {
            View mainView = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
            Dialog dialog = new Dialog(this);
            dialog.setContentView(mainView);
            TextView txtTitle = (TextView) mainView.findViewById(R.id.txtTitle);
            txtTitle.setText(alertTitle);
            dialog.setCanceledOnTouchOutside(false);
            TextView txtMessage = (TextView) mainView.findViewById(R.id.txtAlertTitle);
            txtMessage.setText(message);
            Button btnAlert = (Button) mainView.findViewById(R.id.btnAlertOK);
            btnAlert.setOnClickListener(view -> dialog.dismiss());
            dialog.show();
        } catch (Exception ex) {
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Envia o NoShow e as coordenadas GPS ao servidor, ou salva localmente quando não há conexão.
     */
    private void sendNoShowScot(String noShowDesc, String motivo, long idOS, long idTecnico, double latitude, double longitude, long idGrpr) {

        // Checks run in order and stop at the first failure: empty description, then empty reason, then
        // a reason of 1 to 10 characters. A reason therefore needs at least 11 characters to be
        // saved or sent.
        if (noShowDesc == null || noShowDesc.length() == 0) {
            buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(6));
            return;
        } else if (motivo == null || motivo.length() == 0) {
            buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(5));
            return;
        } else if (motivo.length() >= 1 && motivo.length() <= 10) {
            buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(7));
            return;
        }
        // Coordinates outside the valid latitude and longitude ranges are replaced with 0 rather
        // than rejected, so 95.0 is saved or sent as 0.0.
        if (latitude < -90 || latitude > 90) {
            latitude = Double.parseDouble("0");
        }
        if (longitude < -180 || longitude > 180) {
            longitude = Double.parseDouble("0");
        }

        // Without a connection, the NoShow is stored in the local database instead of being sent.
        // The screen stays open because this dialog only dismisses itself.
        if (!ScotMobileUtil.connectionIsAvailable(this)) {

            buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(1));
            //Salvar localmente
            NoShow noShow = new NoShow();
            // The row id comes from NoShowDAO.nextID and is taken before the insert.
            noShow.setRowId(NoShowDAO.nextID(this.getApplicationContext()));
            noShow.setTechnician(idTecnico);
            noShow.setRequisition(idOS);
            noShow.setLatitude(latitude);
            noShow.setLongitude(longitude);
            noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
            noShow.setIdGrpr(String.valueOf(idGrpr));
            noShow.setObsMotivo(motivo);
            // Formatted as day/month/year hours:minutes, using the device's default locale and
            // time zone.
            SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            String dataHora = sf.format(new Date());
            noShow.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
            noShow.setServiceQueueData(dataHora);
            noShow.setServiceQueueTipo("NÃO FEITO");
            NoShowDAO.insert(this.getApplicationContext(), noShow);
            // This runs only after the NoShow has been inserted.
            NoShowOrderNotPerformedDAO.delete(this);

        } else {

            // These copies are needed because latitude and longitude may be reassigned above. The
            // anonymous class can only capture effectively final locals.
            double finalLatitude = latitude;
            double finalLongitude = longitude;
            new AsyncTask<Void, Void, Void>() {

                private String retornoWS;

                private ProgressDialog pd;

                @Override
                protected void onPreExecute() {

                    // The dialog is created before the request starts, so it is already showing
                    // while doInBackground runs.
                    pd = new ProgressDialog(NoShowActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                    pd.setTitle("ENVIANDO INFORMAÇÕES.");
                    pd.setMessage("AGUARDE...");
                    // The user cannot dismiss the progress dialog, so the screen stays blocked
                    // until the request returns.
                    pd.setCancelable(false);
                    pd.setIndeterminate(true);
                    pd.setCanceledOnTouchOutside(false);
                    pd.show();
                }

                @Override
                protected Void doInBackground(Void... arg0) {

                    // This runs on the background thread, since network calls are not allowed on
                    // the main thread.
                    retornoWS = UserRESTful.sendGPR(idTecnico, idOS, String.valueOf(finalLatitude), String.valueOf(finalLongitude), ScotMobileUtil.getTimeNowAsString(), idGrpr, motivo);

                    // Dialogs must be built on the main thread, hence runOnUiThread from inside
                    // doInBackground.
                    runOnUiThread(() -> {
                        // A null reply is treated as a failure. Any non-null reply is treated as
                        // success without inspecting its content.
                        if (retornoWS == null) {
                            // On success, the progress dialog is closed by onPostExecute instead.
                            pd.cancel();
                            buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(1));
                        } else {
                            try {

                                View mainView = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                                Dialog dialog = new Dialog(NoShowActivity.this);
                                dialog.setContentView(mainView);
                                TextView txtTitle = (TextView) mainView.findViewById(R.id.txtTitle);
                                txtTitle.setText("OS - " + idOS);
                                dialog.setCanceledOnTouchOutside(false);
                                TextView txtMessage = (TextView) mainView.findViewById(R.id.txtAlertTitle);
                                txtMessage.setText(MessageUtil.msgErr(11));
                                Button btnAlert = (Button) mainView.findViewById(R.id.btnAlertOK);
                                // Only this button leaves the screen, because touching outside
                                // does not close the dialog.
                                btnAlert.setOnClickListener(view -> {

                                    // The no-show is sent: its draft is no longer offered on the
                                    // next opening.
                                    NoShowOrderNotPerformedDAO.delete(NoShowActivity.this);
                                    Intent schedule = new Intent(NoShowActivity.this, FunctionOptionsActivity.class);
                                    schedule.putExtra("userID", user.getId());
                                    // CLEAR_TASK only takes effect together with NEW_TASK.
                                    // Together they clear the back stack, so Back cannot return to
                                    // this screen.
                                    schedule.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    schedule.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(schedule);
                                    dialog.cancel();
                                });
                                dialog.show();

                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                                buildSimpleDialog("INFORMATIVO", e.getMessage());
                            }
                        }
                    });
                    return null;
                }

                @Override
                protected void onPostExecute(Void result) {
                    // This guards against onPreExecute having failed before the dialog was
                    // assigned.
                    if (pd != null) {
                        pd.dismiss();
                    }
                }
            }.execute();

        }
    }
    //endregion

    //region - Show itens conforme regra
    private void showItems(String motivo){
        //region [NOSHOW] - PREENCHA O MOTIVO DO NOSHOW
        switch (motivo){
            // Labels are matched exactly, including case and spacing. A reason that matches no
            // label falls to default, which shows only the reason field. A null reason throws in
            // the switch. This method only sets sections to VISIBLE and never hides any, so
            // sections shown for an earlier reason stay on screen.
            case  "NF CLIENTE - CLIENTE NAO AUTORIZOU O SERVICO":{
                //region [FOTOS] - LOCAL E FOTO RUA
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                //endregion
                //region [NOME DO CONTATO LOCAL]
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                //endregion
                //region [MOTIVO]
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            case "NF CLIENTE - CLIENTE NAO SABIA DO AGENDAMENTO":{
                //region [FOTOS] - LOCAL E FOTO RUA
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                //endregion
                //region [NOME DO CONTATO LOCAL]
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                //endregion
                //region [MOTIVO]
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            // Late arrival and no-show at the location ask only for arrival time and/or an
            // observation, with no photos and no reason field.
            case "NF CLIENTE - ATRASO DO CLIENTE":{
                //region [HORARIO DE CHEGADA]
                linearLayoutHorarioChegada.setVisibility(View.VISIBLE);
                //endregion
                //region [OBSERVACAO]
                linearLayoutObservacao.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            case "NF CLIENTE - CLIENTE NAO COMPARECEU AO LOCAL":{
                //region [OBSERVACAO]
                linearLayoutObservacao.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            // This label uses an escaped accented letter; the hyphen is the ASCII one of the list.
            case "NF CLIENTE - VE\u00cdCULO COM AVARIAS":{
                //region [FOTOS] - LOCAL E FOTO AVARIA DO VEICULO
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoAvariaVeiculo.setVisibility(View.VISIBLE);
                //endregion
                //region [NOME DO CONTATO LOCAL] - NOME DO CONTATO LOCAL
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                //endregion
                //region [MOTIVO]
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            case "NF CLIENTE - CLIENTE NAO PODIA AGUARDAR O TEMPO DE SERVICO":{
                //region [FOTOS] - LOCAL E FOTO RUA
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                //endregion
                //region [NOME DO CONTATO LOCAL] - NOME DO CONTATO LOCAL
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                //endregion
                //region [MOTIVO]
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            case "NF CLIENTE - VISTORIA SUHAI RECUSADA":{
                //region [FOTOS] - LOCAL E FOTO RUA
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                //endregion
                //region [NOME DO CONTATO LOCAL] - NOME DO CONTATO LOCAL
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                //endregion
                //region [MOTIVO]
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            // Reasons based on calls (cancellation on the day, no prior confirmation, address not
            // found, wrong order data) ask for the call and support prints instead of, or as well
            // as, photos.
            case "NF CLIENTE - CLIENTE CANCELOU O AGENDAMENTO NO DIA DO ATENDIMENTO":{
                //region [PRINTS] - PRINTS DE LIGACAO COM CLIENTE E CONTATO SUPORTE
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                //endregion
                //region [NOME DO CONTATO LOCAL] - NOME DO CONTATO LOCAL
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                //endregion
                //region [MOTIVO]
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            case "NF CLIENTE - CLIENTE OU RESPONSAVEL NAO ESTAVA NO LOCAL":{
                //region [FOTOS] - LOCAL E FOTO RUA
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                //endregion
                //region [PRINTS] - PRINTS DE LIGACAO COM CLIENTE E CONTATO SUPORTE
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                //endregion
                //region [NOME DO CONTATO LOCAL]
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                //endregion
                //region [MOTIVO]
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            // This label also uses escaped accented characters and must match them exactly.
            case "NF CLIENTE - SEM CONFIRMA\u00C7\u00C3O PR\u00C9VIA QUE O CLIENTE/VE\u00CDCULO ESTAVA NO LOCAL":{
                //region [PRINTS] - PRINTS DE LIGACAO COM CLIENTE E CONTATO SUPORTE
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                //endregion
                //region [MOTIVO]
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            case "NF CLIENTE - VEICULO NAO ESTAVA NO LOCAL":{
                //region [FOTOS] - LOCAL E FOTO RUA
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                //endregion
                //region [NOME DO CONTATO LOCAL]
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                //endregion
                //region [MOTIVO]
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            case "NF CLIENTE - LOCAL INADEQUADO":{
                //region [FOTOS] - LOCAL E FOTO LOCAL INADEQUADO
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoLocalInadequado.setVisibility(View.VISIBLE);
                //endregion
                //region [NOME DO CONTATO LOCAL]
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                //endregion
                //region [MOTIVO]
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            case "NF TRACKER - ENDERECO NAO ENCONTRADO":{
                //region [PRINTS] - PRINTS DE LIGACAO COM CLIENTE E CONTATO SUPORTE
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                //endregion
                //region [MOTIVO]
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            case "NF TRACKER - ORDEM DE SERVICO COM INFORMACOES INCORRETAS":{
                //region [PRINTS] - PRINTS DE LIGACAO COM CLIENTE E CONTATO SUPORTE
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                //endregion
                //region [MOTIVO]
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            default:{
                //region [MOTIVO]
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                //endregion
            }
        }
        //endregion
    }
    /**
     * Discards every captured photo and print: paths become empty strings and bitmaps null. The
     * view buttons are disabled and dimmed to 20 percent opacity until a new image exists. Layout
     * visibility is not changed here.
     */
    private void hiddenNoShowItems(){
        //region [PATH]
        currentPhotoPathNoShowFotoLocal = "";
        currentPhotoPathNoShowFotoRua = "";
        currentPhotoPathNoShowFotoLocalInadequado = "";
        currentPhotoPathNoShowFotoAvariaVeicular = "";
        currentPhotoPathNoShowPrintLigacaoCliente = "";
        currentPhotoPathNoShowPrintContatoSuporte = "";
        //endregion

        //region [BITMAP]
        bitmapNoShowFotoLocal = null;
        bitmapNoShowFotoRua = null;
        bitmapNoShowFotoLocalInadequado = null;
        bitmapNoShowFotoAvariaVeicular = null;
        bitmapNoShowPrintLigacaoCliente = null;
        bitmapNoShowPrintContatoSuporte = null;
        //endregion

        //region [BTN] - Disable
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
        //endregion

    }
    //endregion

    //region - GET CAMNIHO DA FOTO
    public static String getPath(Context context, Uri uri ) {
        // Resolves a content Uri to a file path through the MediaStore DATA column. When the query
        // gives no cursor, no rows or a null value (DATA is empty under scoped storage), the image
        // is copied to a file of the app, whose path is returned; "Not found" only if that fails.
        String result = null;
        String[] projection = { MediaStore.Images.Media.DATA };

        // Lint's Recycle warning is suppressed because the cursor is closed by hand below, but
        // only on the non-null path.
        @SuppressLint("Recycle") Cursor cursor = context.getContentResolver().query( uri, projection, null, null, null);
        if(cursor != null){
            try {
                if ( cursor.moveToFirst() ) {
                    // Throws IllegalArgumentException if the provider's result has no DATA column.
                    int column_index = cursor.getColumnIndexOrThrow(projection[0]);
                    result = cursor.getString(column_index);
                }
            } finally {
                cursor.close();
            }
        }
        if (result == null) {
            try {
                InputStream in = context.getContentResolver().openInputStream(uri);
                File copy = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "PRINT_" + System.currentTimeMillis() + ".png");
                OutputStream out = new FileOutputStream(copy);
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                out.close();
                in.close();
                result = copy.getAbsolutePath();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        return (result == null) ? "Not found" : result;
    }
    //endregion

    //VALIDAR DADOS JA DIGITADO PELO USUARIO
    private boolean validateSalvarDados(){
        // True when anything is already entered, whether an order number, a plate or a chosen
        // order id. An empty form with id 0 gives false.
        return !editTextOS.getText().toString().isEmpty() ||
                !editTextPlate.getText().toString().isEmpty() ||
                idGprNoShow != 0;
    }
    //region [PERMISSOES] - Verifica permissão
    private boolean checkCameraRelatedPermissionsMissing(){
        // Returns true when the camera permission is denied. Photos are written to app-specific
        // storage, so the storage permission does not decide here.
        return ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED;
    }
    //endregion
}
