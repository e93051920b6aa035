/*
 * Builds the no-show form: inicioTelaNoShow binds the views to fields and installs every listener,
 * from logoff and cancel through photo capture, preview and reason selection to submission.
 * Picking a reason sets idGprNoShow and textSelectedNoShow, and the register handler switches on
 * that text to decide which fields, bitmaps and files are required. A valid submission builds a
 * ServiceOrderNotPerformed from the form, the user and a fresh GpsTracker reading. It is then
 * either posted through Retrofit as a multipart call when NetworkUtils reports an active network,
 * or stored locally as a NoShow row plus a queue row. inicioTelaNoShow must run once the layout
 * holding these view ids is set, because every findViewById result is used without a null check.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.br.evnovia.scotmob.adapter.GprNoShowListViewAdapter;
import com.br.evnovia.scotmob.dal.NoShowDAO;
import com.br.evnovia.scotmob.dal.NoShowOrderNotPerformedDAO;
import com.br.evnovia.scotmob.dal.QueueServiceOrderNotPerformedDAO;
import com.br.evnovia.scotmob.dal.UserModelDAO;
import com.br.evnovia.scotmob.dal.VehicleInspectionDAO;
import com.br.evnovia.scotmob.model.GprVo;
import com.br.evnovia.scotmob.model.NoShow;
import com.br.evnovia.scotmob.model.QueueServiceOrderNotPerformed;
import com.br.evnovia.scotmob.model.ServiceOrderNotPerformed;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.model.VehicleInspection;
import com.br.evnovia.scotmob.util.APIInterface;
import com.br.evnovia.scotmob.util.ApiClient;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.GpsTracker;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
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
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the form's state in instance fields shared by all the listeners that inicioTelaNoShow
 * installs. The listeners run later on the main thread, so each one sees what the fields hold at
 * the moment of the tap or callback, not at the moment it was registered.
 */
public class NoShowActivity extends AppCompatActivity {

    /**
     * Vehicle-damage bitmap. inicioTelaNoShow never assigns any of the six bitmap fields; it only
     * reads them, handing each to a PhotoView in its preview dialog and testing for null in the
     * submit cases. This one is tested only by the vehicle-damage case, right after the place
     * photo, and a null value stops that submission with a dialog asking for the damage picture.
     */
    private Bitmap bitmapNoShowFotoAvariaVeicular;
    /**
     * Place photo bitmap, the first requirement checked in eight submit cases; a null value stops
     * them with the message asking for a picture of the place. The multipart upload never reads
     * this bitmap; it sends the file at currentPhotoPathNoShowFotoLocal, so the bitmap serves only
     * as the presence test and the preview source.
     */
    private Bitmap bitmapNoShowFotoLocal;
    /**
     * Unsuitable-place bitmap, tested only by the unsuitable-place case, right after the place
     * photo; a null value stops that submission with its own dialog before the contact name is
     * looked at.
     */
    private Bitmap bitmapNoShowFotoLocalInadequado;
    /**
     * Street-sign bitmap, tested in six cases right after the place photo: not authorised, could
     * not wait, did not know of the appointment, owner absent, vehicle absent and refused
     * inspection. A null value stops the submission before any text field is checked.
     */
    private Bitmap bitmapNoShowFotoRua;
    /**
     * Support-contact screenshot. Five cases require it, each right after the customer-call
     * screenshot: cancelled on the day, owner absent, address not found, no prior confirmation and
     * order with incorrect data.
     */
    private Bitmap bitmapNoShowPrintContatoSuporte;
    /**
     * Customer-call screenshot, required by the same five cases as the support screenshot and
     * checked before it, so when both are missing the user is asked for this one first and must
     * submit again to hear about the other.
     */
    private Bitmap bitmapNoShowPrintLigacaoCliente;
    /**
     * The six preview buttons each open a full-screen dialog on one bitmap field. They read the
     * field at tap time, so a preview shows the latest image, or an empty view while the field is
     * null.
     */
    private Button btnNoShowExibirAvariaVeicular;
    private Button btnNoShowExibirContatoSuporte;
    private Button btnNoShowExibirFotoLocal;
    private Button btnNoShowExibirFotoLocalInadequado;
    private Button btnNoShowExibirFotoRua;
    private Button btnNoShowExibirLigacaoCliente;
    /**
     * Damage photo file path. The damage capture handler stores it before the camera starts, so it
     * holds a value even when the camera comes back without a picture. Only the damage case
     * uploads it, as the part named AVARIA_VEICULAR, but every offline queue row copies it
     * whatever the case.
     */
    private String currentPhotoPathNoShowFotoAvariaVeicular;
    /**
     * Place photo file path, written by its capture handler and uploaded as FOTO_LOCAL by the
     * eight cases that require the place bitmap. A second capture overwrites it, so only the
     * latest file is sent.
     */
    private String currentPhotoPathNoShowFotoLocal;
    /**
     * Unsuitable-place file path, uploaded as LOCAL_INADEQUADO only by the unsuitable-place case;
     * the other cases still copy it into their offline queue rows.
     */
    private String currentPhotoPathNoShowFotoLocalInadequado;
    /**
     * Street-sign file path, uploaded as FOTO_RUA by the six cases that require the street-sign
     * bitmap.
     */
    private String currentPhotoPathNoShowFotoRua;
    /**
     * Support screenshot path. inicioTelaNoShow never writes it: the support pick handler only
     * starts a pick intent. Five cases upload it as CONTATO_SUPORTE, and every offline queue row
     * copies it.
     */
    private String currentPhotoPathNoShowPrintContatoSuporte;
    /**
     * Customer-call screenshot path, read by the same five cases and uploaded as LIGACAO_CLIENTE;
     * like the support path, nothing in inicioTelaNoShow assigns it.
     */
    private String currentPhotoPathNoShowPrintLigacaoCliente;
    /**
     * Plate text, tested only for emptiness and sent as typed, with no trimming or format check,
     * in both the uploaded object and the offline queue row; a single space passes the test.
     */
    private EditText editTextPlate;
    /**
     * Reason id, sent as the type-reason id and, as a decimal string, as the NoShow idGrpr. It
     * stays 0, the default of a long field, until a list click parses a row id or the inspection
     * branch assigns its fixed value. A submit made before any choice therefore sends 0 through
     * the default case.
     */
    private long idGprNoShow;
    /**
     * Logged-in user. Logoff checks it for null. The submit paths call getId() inside their try
     * blocks, so a null user ends in a catch that records the exception and shows a dialog.
     */
    private User user;
    // A one-element array so that the lambdas of inicioTelaNoShow can both read and replace the
    // selected reason; populaNoShow restores it. It starts as "", which routes a premature submit
    // to the default case.
    private final String[] textSelectedNoShow = {""};
    /**
     * Location helper, replaced by a new instance on every register tap. The success callbacks
     * read its latitude and longitude again when the response arrives, so a second tap before then
     * hands the success dialog the newer instance's coordinates.
     */
    private GpsTracker gpsTracker;
    /**
     * Formatter with seconds for the sync and reply dates, shared by every case. SimpleDateFormat
     * keeps mutable state; here it is only used from click handlers on the main thread. Inside
     * each offline branch a local sdf without seconds hides this field after its declaration.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    /**
     * Decides between the multipart upload and the local queue. inicioTelaNoShow reads this field
     * but does not assign it. Each isActiveNetwork call sits inside its case's try block, so a
     * null value ends in that case's catch dialog.
     */
    private NetworkUtils networkUtils;
    /**
     * The ten section layouts. A list click sets all ten to GONE before hiddenNoShowItems and
     * showItems run, so a section shown for an earlier reason stays hidden unless showItems makes
     * it visible again.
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
     * Service-order number. Submit and the reason selector only check it is non-empty and then
     * call Long.parseLong. Leading zeros vanish (00123 becomes 123), and text with letters or
     * spaces throws NumberFormatException.
     */
    private EditText editTextOS;
    /**
     * Contact name at the place. Eight cases require it to be non-empty, with no length rule. Four
     * more cases, cancelled on the day and the three tracker-style screenshot cases, copy it into
     * the object unchecked, so an empty string can be sent.
     */
    private EditText editTextNomeContatoLocal;
    /**
     * Observation text. Only the late-customer and customer-did-not-show cases read it, and both
     * require more than ten characters. They are also the only cases that set the observation on
     * the object.
     */
    private EditText editTextObservacao;
    /**
     * Arrival time, filled by the time picker as hour:minute without padding; only the
     * late-customer case reads it, and it becomes that case's reply date.
     */
    private EditText editTextHorarioChegada;
    /**
     * Reason text. Where a case checks it, it must be longer than ten characters. Every success
     * dialog receives its current text, including the cases that never check it.
     */
    private EditText editTextMotivo;
    /**
     * Used only to log the outgoing object as JSON just before each upload.
     */
    private Gson gson = new Gson();
    /**
     * Holds the trimmed description of the chosen reason. The success dialogs receive its text,
     * and touching the OS field clears it without clearing the selected reason.
     */
    private EditText txtEditNoShowDesc;

    /**
     * Binds the views and installs every listener; none of the form logic runs here, since each
     * handler acts on its own later tap. Calling it again rebinds the fields and replaces every
     * listener, because each setter used here keeps only one listener per view.
     */
    private void inicioTelaNoShow(){


        ImageButton btnNoShowLogoff = (ImageButton)findViewById(R.id.btn_no_show_logoff);
        // Each logoff tap inflates a fresh confirmation view and builds a new Dialog around it.
        btnNoShowLogoff.setOnClickListener(v -> {


            View customDialog = getLayoutInflater().inflate(R.layout.confirm_alert_layout, ScotMobileUtil.IGNORE);

            final Dialog dialog = new Dialog(NoShowActivity.this);
            // An outside touch does not dismiss the confirmation, so a stray tap cannot close it;
            // the NO button cancels it instead.
            dialog.setCanceledOnTouchOutside(false);


            TextView txtTitle = (TextView) customDialog.findViewById(R.id.txtTitle);
            txtTitle.setText(R.string.CONFIRMAÇÃO);

            TextView textView = (TextView) customDialog.findViewById(R.id.txtAlertTitle);
            textView.setText(getString(R.string.confirmacao));

            dialog.setContentView(customDialog);

            Button btnAlertOK = (Button) customDialog.findViewById(R.id.btnConfirmOK);
            // OK removes the stored user row, when there is a user, and restarts at the login
            // screen.
            btnAlertOK.setOnClickListener(v1 -> {


                // DESLOGAR
                if(user != null){
                    // The row id comes from the in-memory user. When user is null the delete is
                    // skipped, but the login screen still opens.
                    UserModelDAO.delete(NoShowActivity.this, user.getRowID());
                }

                Intent it = new Intent(NoShowActivity.this, LoginActivity.class);
                // CLEAR_TASK works only together with NEW_TASK. With both set, the current task,
                // this activity included, is cleared before LoginActivity starts, so back cannot
                // return to the form.
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(it);


            });

            Button btnAlertNo = (Button) customDialog.findViewById(R.id.btnConfirmNO);
            // NO only cancels the dialog; the user stays logged in and the form keeps its data.
            btnAlertNo.setOnClickListener(v12 -> dialog.cancel());

            dialog.show();


        });

        Button btnNoShowCancel = (Button) findViewById(R.id.btn_no_show_cancel);
        // Cancel discards the form without confirmation. NoShowOrderNotPerformedDAO.delete
        // receives only the context and no row id, and finish closes the activity right after the
        // delete returns.
        btnNoShowCancel.setOnClickListener(v -> {


                NoShowOrderNotPerformedDAO.delete(NoShowActivity.this);
                finish();

        });


        // The listeners above and below only run on later taps, so binding these fields after the
        // first two listeners are registered still has them ready before any handler reads them.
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
        // The OS field also serves as the key for the inspection lookup when the reason selector
        // opens.
        this.editTextOS = (EditText)findViewById(R.id.edit_text_os);
        this.editTextPlate = (EditText)findViewById(R.id.edit_text_plate);
        this.editTextNomeContatoLocal = (EditText) findViewById(R.id.edit_text_nome_contato_local);
        this.editTextObservacao = (EditText) findViewById(R.id.edit_text_observacao);
        this.editTextMotivo = (EditText) findViewById(R.id.edit_text_motivo);
        this.txtEditNoShowDesc = (EditText) findViewById(R.id.txt_edit_no_show_gpr_description);



        // A tap on the arrival-time field opens a 24-hour TimePickerDialog; the chosen time is
        // written back as text.
        this.editTextHorarioChegada = (EditText) findViewById(R.id.edit_text_horario_chegada);
        editTextHorarioChegada.setOnClickListener(v -> {

            // Process to get Current Time
            final Calendar c = Calendar.getInstance();
            // The picker starts at the current hour and minute, not at the field's earlier value,
            // so reopening it after choosing 9:5 starts at the present time again.
            int mHour = c.get(Calendar.HOUR_OF_DAY);
            int mMinute = c.get(Calendar.MINUTE);

            // Launch Time Picker Dialog
            TimePickerDialog timePickerDialog = new TimePickerDialog(NoShowActivity.this,
                    (view12, hourOfDay, minute) -> editTextHorarioChegada.setText(hourOfDay + ":" + minute), mHour, mMinute, true);
            // The picker title uses the arrival-time string; once the user confirms a time, the
            // callback overwrites any earlier text in the field.
            timePickerDialog.setTitle(R.string.horario_chegada);
            timePickerDialog.show();


        });


        /*****             Foto Local                  *******/
        this.btnNoShowExibirFotoLocal = (Button) findViewById(R.id.no_show_btn_exibir_foto_local);
        // Each preview button inflates the shared picture layout, puts one bitmap into its
        // PhotoView, which supports pinch zoom, and shows it full screen; the close button
        // dismisses it.
        btnNoShowExibirFotoLocal.setOnClickListener(v -> {

            final View customDialog = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);

            final Dialog dialog = new Dialog(v.getContext());
            dialog.setContentView(customDialog);

            ImageButton imageButton = (ImageButton) customDialog.findViewById(R.id.btn_close);
            imageButton.setOnClickListener(v1 -> dialog.dismiss());

            PhotoView photoView =  (com.github.chrisbanes.photoview.PhotoView) customDialog.findViewById(R.id.photo_view_picture);
            // The bitmap is read at tap time; with a null field the PhotoView simply shows no
            // image.
            photoView.setImageBitmap(bitmapNoShowFotoLocal);

            dialog.show();
            // The full-screen size is applied after show, so it lands on a window that already
            // exists; getWindow is used without a null check.
            dialog.getWindow().setLayout((ViewGroup.LayoutParams.MATCH_PARENT),(ViewGroup.LayoutParams.MATCH_PARENT));
        });

        /*****************       Foto Rua                             ********/
        this.btnNoShowExibirFotoRua = (Button) findViewById(R.id.no_show_btn_exibir_foto_rua);
        // Same preview pattern, here for the street-sign bitmap.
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
        // Same preview pattern for the unsuitable-place bitmap.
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
        // Same preview pattern for the vehicle-damage bitmap.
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
        // Same preview pattern for the customer-call screenshot; the dialog shows the bitmap
        // field, not the path field.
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
        // Same preview pattern for the support screenshot bitmap.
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
        // Place photo capture. It checks, in order, that some app handles ACTION_IMAGE_CAPTURE and
        // that camera permissions are present. Only when both hold does it create a target file,
        // record its path and start the camera with the place request code.
        imageButton.setOnClickListener(v -> {
            try {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                // resolveActivity returns null when no installed app handles the capture intent;
                // the tap then does nothing and shows no message.
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                        // When permissions are missing, modalPermissaoCamera receives the tapped
                        // view and no file is created, so the path field keeps its earlier value.
                        if (checkCameraRelatedPermissionsMissing()) {
                            modalPermissaoCamera(v);
                        } else {

                            File photoFile = null;
                            try {
                                // A new formatter per tap builds a stamp made of year, month, day,
                                // an underscore, then hour, minute and second. The stamp names
                                // both the subdirectory and the file prefix.
                                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                                // getExternalFilesDir may return null when shared storage is
                                // unavailable. getAbsolutePath then throws NullPointerException,
                                // which is not an IOException, so it skips the inner catch and
                                // reaches the outer one.
                                File storageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + timeStamp);
                                // The result of mkdirs is ignored. If the directory cannot be
                                // made, createTempFile throws IOException into the inner catch.
                                if (!storageDir.exists()) {
                                    storageDir.mkdirs();
                                }

                                // createTempFile puts a generated number between the prefix and
                                // the .png suffix, so two taps in the same second produce two
                                // distinct files in the same directory.
                                photoFile = File.createTempFile("PNG_" + timeStamp, ".png", storageDir);

                                // getUriForFile needs this authority to match a FileProvider
                                // declared for the app, and the file to lie under one of its
                                // configured paths. Otherwise it throws IllegalArgumentException,
                                // which the outer catch handles.
                                Uri photoURI = FileProvider.getUriForFile(NoShowActivity.this,
                                        "com.br.evnovia.scotmob.fileprovider",
                                        photoFile);

                                // EXTRA_OUTPUT asks the camera app to write the full image to this
                                // content URI instead of returning only a thumbnail.
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                // The path is stored before the camera runs, so it already points
                                // at the empty temp file if the user backs out; the submit cases
                                // test the bitmap field, not this path.
                                currentPhotoPathNoShowFotoLocal = photoFile.getAbsolutePath();
                                // The request code tells the result handler which of the four
                                // captures has returned.
                                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL);

                            } catch (IOException ex) {
                                // The IOException is logged and sent to Crashlytics and the user
                                // sees no dialog. The path assignment comes after the failing
                                // call, so the field keeps its earlier value.
                                Log.e("",ex.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(ex);
                            }


                        }
                }

            }catch(Exception e){

                // Any other exception, such as the storage or provider errors above, is handled
                // the same silent way: logged and recorded, with no message to the user.
                Log.e("",e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        });

        /****************** Foto da Placa da Rua                  **********************/
        ImageButton imageButtonFotoRua = (ImageButton) findViewById(R.id.no_show_btn_tirar_foto_rua);
        // Street-sign capture, identical to the place capture except for the path field and
        // request code it uses.
        imageButtonFotoRua.setOnClickListener(v -> {
            try {

                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                    if (checkCameraRelatedPermissionsMissing()) {
                        modalPermissaoCamera(v);
                    } else {

                        File photoFile = null;
                        try {
                            // The stamp has one-second resolution, so a place photo and a street
                            // photo taken within the same second share one directory and differ
                            // only in their generated number.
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
                            // Stored before launch; the six cases that require the street-sign
                            // bitmap upload whatever this path holds at submit time.
                            currentPhotoPathNoShowFotoRua = photoFile.getAbsolutePath();
                            // The street request code lets the result handler tell this capture
                            // apart from the other three.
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
        // Unsuitable-place capture; same checks and file handling as the place capture, with its
        // own path field and request code.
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
                            // Only the unsuitable-place case uploads this path; the other cases
                            // copy it into their offline queue rows.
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
        // Vehicle-damage capture; same checks and file handling as the place capture, with its own
        // path field and request code.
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
                            // Only the damage case uploads this path, as AVARIA_VEICULAR,
                            // alongside the place photo.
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
        // The customer-call screenshot is picked from existing images, not captured. The handler
        // still runs the camera-app and camera-permission checks first, so without a camera app,
        // or with permissions missing, the picker never opens.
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
        // Support screenshot picker; same checks and pick intent as the customer-call picker, with
        // its own request code.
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
                            // As with the customer-call picker, this handler assigns neither the
                            // support path nor the support bitmap.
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
        // Submit applies three gates in order: a location is available and not exactly 0,0; OS and
        // plate are filled; then the switch runs the checks for the chosen reason. Each failed
        // check shows a dialog and leaves the form as it was.
        btnRegister.setOnClickListener(v -> {

            // A new tracker per tap, so each submission takes a fresh reading instead of the
            // previous instance's.
            gpsTracker = new GpsTracker(NoShowActivity.this);

            // When canGetLocation is false the whole submission is skipped, and the else at the
            // end of this handler calls showSettingsAlert.
            if(gpsTracker.canGetLocation()){
                // Both coordinates exactly 0.0 count as no fix yet, and a genuine fix at 0.0, 0.0
                // is treated the same way. A latitude of 0.0 with any other longitude passes.
                if(gpsTracker.getLatitude() == 0.0 && gpsTracker.getLongitude() == 0.0){
                    gpsTracker.showSettingsAlertForHighAccuracy();
                }else {

                    // OS and plate are presence checks only. A non-numeric OS passes here and
                    // later fails in Long.parseLong inside the reason's try, ending in a catch
                    // that records the exception and shows a dialog.
                    if(editTextOS.getText().toString().isEmpty()){
                        buildSimpleDialog("Atenção", "Informe o número da ordem de serviço.");
                    }else if(editTextPlate.getText().toString().isEmpty()){
                        // The plate is tested only after the OS, so with both empty the user first
                        // sees the OS message and learns about the plate on the next tap.
                        buildSimpleDialog("Atenção", "Informe a placa do veículo.");
                    }else{



                        // Matches the stored text exactly and case-sensitively against each label.
                        // The list click stores the description upper-cased, so it lands in a case
                        // only if every character, accents and spaces included, is equal. Of the
                        // 22 descriptions handed to the list adapter, 12 equal a label; the others
                        // run the default case.
                        switch(textSelectedNoShow[0]){
                            // Late customer: requires, in order, an arrival time, a non-empty
                            // observation and an observation longer than ten characters. It needs
                            // no photo and uploads no file.
                            case "NF CLIENTE - ATRASO DO CLIENTE" :

                                if (editTextHorarioChegada.getText().toString().isEmpty()){
                                    buildSimpleDialog("Atenção", "Informe o horário de chegada.");
                                }else{
                                    // An observation made of spaces passes the emptiness test,
                                    // since isEmpty counts characters and not visible text.
                                    if (editTextObservacao.getText().toString().isEmpty()){
                                        buildSimpleDialog("Atenção", "Informe uma observação.");
                                    }else{
                                        // Lengths 1 to 10 are rejected, and the test above already
                                        // rejects 0, so the real rule is at least 11 characters.
                                        // For example, atrasou (7) is refused, while sem retorno
                                        // (11) passes.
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
                                                // getInstance starts at the present date and time,
                                                // and only hour and minute are replaced. The reply
                                                // date therefore keeps today's date and the current
                                                // seconds: choosing 9:5 at 42 seconds past the
                                                // minute yields 09:05:42 today.
                                                Calendar calendar = Calendar.getInstance();
                                                calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(separated[0]));
                                                calendar.set(Calendar.MINUTE, Integer.parseInt(separated[1]));
                                                Date time = calendar.getTime();



                                                // Built from the form, the user and the tracker.
                                                // This case sets the reply date from the arrival
                                                // time and sets the observation, but sets neither
                                                // the reason text nor the contact name.
                                                ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                                serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                                serviceOrderNotPerformed.setPlate(editTextPlate.getText().toString());
                                                serviceOrderNotPerformed.setTechnicianId(user.getId());
                                                serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                                serviceOrderNotPerformed.setOrderService(Long.parseLong(editTextOS.getText().toString()));
                                                serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                                serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                                // The reply date uses the shared formatter, so it
                                                // reads day/month/year hours:minutes:seconds.
                                                serviceOrderNotPerformed.setReplyDate(sdf.format(time));
                                                // The sync date is the moment of this tap. The
                                                // offline branch copies this same value into its
                                                // queue row.
                                                serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));
                                                serviceOrderNotPerformed.setObservation(editTextObservacao.getText().toString());



                                                // Only this check decides between sending and
                                                // queueing. If the network fails during the request,
                                                // onFailure runs instead, which shows a dialog and
                                                // stores nothing.
                                                if (networkUtils.isActiveNetwork()) {

                                                    // The progress dialog can be closed with back or an
                                                    // outside touch. Closing it does not stop the
                                                    // request, which is why both callbacks test
                                                    // isShowing before dismissing it.
                                                    final ProgressDialog myProgressDialog = new ProgressDialog(NoShowActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                    myProgressDialog.setTitle("Enviando...");
                                                    myProgressDialog.setMessage("Enviando os dados, aguarde...");
                                                    myProgressDialog.setIndeterminate(true);
                                                    myProgressDialog.setCancelable(true);
                                                    myProgressDialog.setCanceledOnTouchOutside(true);
                                                    myProgressDialog.show();

                                                    // Gson serialises the object's fields by reflection,
                                                    // so the log line shows the whole payload, user id
                                                    // and coordinates included.
                                                    Log.i("teste-b", gson.toJson(serviceOrderNotPerformed));

                                                    // This case attaches no files, so the parts list
                                                    // stays empty.
                                                    List<MultipartBody.Part> body = new ArrayList<>();


                                                    // postNoShow receives the file parts and the object.
                                                    // enqueue returns at once, and Retrofit later runs
                                                    // the callbacks on the main thread, which is why
                                                    // they can touch views and open dialogs.
                                                    ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(body, serviceOrderNotPerformed).enqueue(new Callback<ResponseBody>() {
                                                        @Override
                                                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                            // progress dialog is close
                                                            if (myProgressDialog.isShowing())
                                                                myProgressDialog.dismiss();

                                                            // Retrofit delivers every HTTP status here, errors
                                                            // included; only 201 counts as success.
                                                            if(response != null) {

                                                                try {

                                                                    if (response.code() == 201) {
                                                                        // The success dialog gets the description, reason
                                                                        // text, user id, OS number and coordinates as they
                                                                        // stand when the callback runs, not as they were
                                                                        // sent. If the OS field was changed meanwhile to a
                                                                        // non-number, parseLong throws and the catch below
                                                                        // only logs it, so no dialog appears.
                                                                        buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString(), user.getId(), Long.parseLong(editTextOS.getText().toString()), gpsTracker.getLatitude(), gpsTracker.getLongitude(), idGprNoShow);

                                                                    }else{
                                                                        // Any other status, 400 or 500 for example, is shown
                                                                        // in a dialog and nothing is stored locally, so the
                                                                        // record is not queued for another attempt.
                                                                        buildSimpleDialog("Atenção", "Erro ao enviar os dados. Status code: " + response.code());
                                                                    }

                                                                } catch (Exception e) {
                                                                    // Exceptions here are only logged and recorded; the
                                                                    // user gets no message.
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

                                                            // When the throwable or its message is missing, the
                                                            // message stays empty, and the dialog text simply
                                                            // joins the fixed parts.
                                                            String messageAlert = "";

                                                            if(t != null){
                                                                if(t.getMessage() != null){
                                                                    messageAlert = t.getMessage();
                                                                }
                                                            }

                                                            // As with a non-201 status, nothing is queued here;
                                                            // the user has to tap register again once the
                                                            // connection works.
                                                            buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + messageAlert + " verifique sua internet");
                                                        }
                                                    });

                                                } else {

                                                    // The offline path writes two rows, a NoShow row and
                                                    // then a queue row, each with an id taken from its
                                                    // own DAO's nextID just before it is inserted.
                                                    NoShow noShow = new NoShow();
                                                    // nextID is read before the insert, and the two rows
                                                    // are written by separate calls with no shared
                                                    // transaction in this code.
                                                    noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                    noShow.setTechnician(serviceOrderNotPerformed.getTechnicianId());
                                                    noShow.setRequisition(serviceOrderNotPerformed.getOrderService());
                                                    noShow.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                    noShow.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                    noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                    // The reason id is stored here as text, while the
                                                    // queue row keeps it in its numeric field.
                                                    noShow.setIdGrpr(String.valueOf(idGprNoShow));
                                                    // This case never sets the reason description, so
                                                    // obsMotivo receives whatever a new
                                                    // ServiceOrderNotPerformed returns for it.
                                                    noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());

                                                    // This local sdf, without seconds, hides the field
                                                    // for the rest of the block. The sync and reply
                                                    // dates were formatted earlier with the field's
                                                    // pattern, so the stored rows mix both formats.
                                                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                    String currentDateandTime = sdf.format(new Date());

                                                    // Every offline branch marks its NoShow row with
                                                    // STATUS_FINALIZADA and the literal queue type NÃO
                                                    // FEITO.
                                                    noShow.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
                                                    noShow.setServiceQueueData(currentDateandTime);
                                                    noShow.setServiceQueueTipo("NÃO FEITO");

                                                    // The NoShow row is inserted before the queue row is
                                                    // built. If anything below throws, that row stays
                                                    // without a matching queue entry, and the catch
                                                    // records the exception and shows a dialog.
                                                    NoShowDAO.insert(getApplicationContext(),noShow);


                                                    // The queue row copies the object field by field; a
                                                    // field this case left unset is copied as whatever
                                                    // the object returns for it.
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
                                                    // Only this case and the default case copy a reply
                                                    // date into the queue row; every other case leaves
                                                    // it unset.
                                                    queueServiceOrderNotPerformed.setReplyDate(serviceOrderNotPerformed.getReplyDate());
                                                    queueServiceOrderNotPerformed.setSyncDate(serviceOrderNotPerformed.getSyncDate());
                                                    queueServiceOrderNotPerformed.setObservation(serviceOrderNotPerformed.getObservation());
                                                    queueServiceOrderNotPerformed.setContactName(serviceOrderNotPerformed.getContactName());
                                                    // All six photo paths are copied whatever the case
                                                    // requires, so a path left by a capture made for an
                                                    // earlier reason on this screen ends up in the row
                                                    // too.
                                                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                                    queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);
                                                    QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

                                                    // The offline dialog appears only after both inserts
                                                    // return. An exception from either insert skips it
                                                    // and goes to the catch below.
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

                            // Cancelled on the day: the reason text is checked first and must
                            // exceed ten characters, then both screenshots must be present. No
                            // place photo or contact name is required, but the contact name is
                            // sent as typed.
                            case "NF CLIENTE - CLIENTE CANCELOU O AGENDAMENTO NO DIA DO ATENDIMENTO" :
                                if (editTextMotivo.getText().toString().isEmpty()){
                                    buildSimpleDialog("Atenção", "Informe o motivo.");
                                }else{
                                    // Same rule as for the observation: 1 to 10 characters is
                                    // refused and 11 or more goes on.
                                    if(editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10){
                                        buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                    }else{
                                        // The screenshot checks test the bitmap fields, while the
                                        // upload below reads the path fields, which the pick
                                        // handlers do not set.
                                        if (bitmapNoShowPrintLigacaoCliente == null){
                                            buildSimpleDialog("Atenção","Selecione o print da ligação pro cliente.");
                                        }else{
                                            if (bitmapNoShowPrintContatoSuporte == null){
                                                buildSimpleDialog("Atenção", "Selecione o print do contato com o suporte.");
                                            }else{
                                                try {


                                                    ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                                    serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                                    serviceOrderNotPerformed.setPlate(editTextPlate.getText().toString());
                                                    serviceOrderNotPerformed.setTechnicianId(user.getId());
                                                    serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                                    serviceOrderNotPerformed.setOrderService(Long.parseLong(editTextOS.getText().toString()));
                                                    serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                                    serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                                    // This case sets the reason text and contact name,
                                                    // but no reply date and no observation.
                                                    serviceOrderNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                                    serviceOrderNotPerformed.setContactName(editTextNomeContatoLocal.getText().toString());
                                                    serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));


                                                    // An active network sends the two screenshots;
                                                    // otherwise the paths are only stored in the queue
                                                    // row.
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
                                                        // The support screenshot is added after the
                                                        // customer-call one, as a second part with the same
                                                        // name and the file name CONTATO_SUPORTE.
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
                                                                            // The description argument comes from the
                                                                            // description field, not from textSelectedNoShow, so
                                                                            // after an OS touch has cleared that field the
                                                                            // dialog receives an empty description.
                                                                            buildSimpleDialogNoShow("Sucesso", "Dados foi enviado com sucesso. \n\nToque em Ok para enviar os dados para o ScotWeb.", txtEditNoShowDesc.getText().toString(), editTextMotivo.getText().toString(), user.getId(), Long.parseLong(editTextOS.getText().toString()), gpsTracker.getLatitude(), gpsTracker.getLongitude(), idGprNoShow);

                                                                        }else{
                                                                            // A rejected upload shows its status code and queues
                                                                            // nothing, just as in the other cases.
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

                                                        // Offline row for this case; obsMotivo receives the
                                                        // reason text, because this case did set it.
                                                        NoShow noShow = new NoShow();
                                                        noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                        noShow.setTechnician(serviceOrderNotPerformed.getTechnicianId());
                                                        noShow.setRequisition(serviceOrderNotPerformed.getOrderService());
                                                        noShow.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                        noShow.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                        noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                        noShow.setIdGrpr(String.valueOf(idGprNoShow));
                                                        noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());

                                                        // A local pattern without seconds again, used only
                                                        // for the NoShow row's queue date.
                                                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                        String currentDateandTime = sdf.format(new Date());

                                                        noShow.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
                                                        noShow.setServiceQueueData(currentDateandTime);
                                                        noShow.setServiceQueueTipo("NÃO FEITO");

                                                        // The NoShow insert comes first; if it succeeds and
                                                        // the queue insert then fails, the catch reports the
                                                        // error while the NoShow row remains.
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
                                                        QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);


                                                        // Shown only after both inserts succeed, exactly as
                                                        // in the other offline branches.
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

                            // Not authorised: needs the place photo, the street photo, a contact
                            // name and a reason longer than ten characters, checked in that order,
                            // and uploads both photos.
                            case "NF CLIENTE - CLIENTE NAO AUTORIZOU O SERVICO" :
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
                                                // Written here as the accepting test. The emptiness
                                                // check just above makes the first arm impossible,
                                                // so only 11 characters or more go on, while 1 to 10
                                                // reach the else with the familiar message.
                                                if(editTextMotivo.getText().toString().length() < 1 || editTextMotivo.getText().toString().length() > 10){
                                                    try {


                                                        // This case sets the reason text and contact name;
                                                        // the reply date and observation stay unset.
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
                                                            // FOTO_LOCAL and FOTO_RUA are read from the path
                                                            // fields. The bitmap checks above do not confirm
                                                            // that these files exist or match the bitmaps shown
                                                            // in the previews.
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
                                                                                // Same success dialog as the other cases, with the
                                                                                // form values read at callback time.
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

                                                            // Offline row for this case; the queue row below
                                                            // copies the photo paths, not the images.
                                                            NoShow noShow = new NoShow();
                                                            noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                                            noShow.setTechnician(serviceOrderNotPerformed.getTechnicianId());
                                                            noShow.setRequisition(serviceOrderNotPerformed.getOrderService());
                                                            noShow.setLatitude(serviceOrderNotPerformed.getLatitude());
                                                            noShow.setLongitude(serviceOrderNotPerformed.getLongitude());
                                                            noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                                            noShow.setIdGrpr(String.valueOf(idGprNoShow));
                                                            noShow.setObsMotivo(serviceOrderNotPerformed.getReasonDescription());

                                                            // Local formatter without seconds, used for the
                                                            // queue date of the NoShow row only.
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
                                                            QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);


                                                            // The offline message is the same fixed text in
                                                            // every case.
                                                            buildSimpleDialogOffline("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                                        }

                                                    }catch (Exception e){
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                        buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                                    }
                                                }else{
                                                    // Reached for a reason of 1 to 10 characters. Empty
                                                    // text was refused one level up with a different
                                                    // message.
                                                    buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                                }
                                            }
                                        }
                                    }
                                }

                            break;

                            // Customer did not show: only an observation longer than ten
                            // characters is needed, with no photo, no reason text and no files.
                            // The reason text is still passed to the success dialog.
                            case "NF CLIENTE - CLIENTE NAO COMPARECEU AO LOCAL" :
                                if (editTextObservacao.getText().toString().isEmpty()){
                                    buildSimpleDialog("Atenção", "Informe uma observação.");
                                }else{
                                    // Same 1-to-10 refusal as the late-customer case; for example,
                                    // nao veio (8) is refused.
                                    if (editTextObservacao.getText().toString().length() >= 1 && editTextObservacao.getText().toString().length() <= 10) {
                                        buildSimpleDialog("Atenção", "Especique melhor a observação!");
                                    }else{
                                        try {


                                            ServiceOrderNotPerformed serviceOrderNotPerformed = new ServiceOrderNotPerformed();
                                            serviceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                            serviceOrderNotPerformed.setPlate(editTextPlate.getText().toString());
                                            serviceOrderNotPerformed.setTechnicianId(user.getId());
                                            serviceOrderNotPerformed.setTechnicianName(user.getLogin());
                                            // The OS is parsed inside the try, so a non-numeric OS
                                            // ends in this case's catch dialog.
                                            serviceOrderNotPerformed.setOrderService(Long.parseLong(editTextOS.getText().toString()));
                                            serviceOrderNotPerformed.setLatitude(gpsTracker.getLatitude());
                                            serviceOrderNotPerformed.setLongitude(gpsTracker.getLongitude());
                                            serviceOrderNotPerformed.setSyncDate(sdf.format(new Date()));
                                            // Besides the late-customer case, this is the only
                                            // case that sends an observation.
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

                                                // No files in this case either; the list stays
                                                // empty.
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
                                                                    // The reason text passed here may be empty, since
                                                                    // this case never checks it.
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

                                                // Offline row for this case; no reason description
                                                // was set, so obsMotivo receives the object's unset
                                                // value, as in the late-customer case.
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
                                                // This queue row sets the reason id last rather than
                                                // first. The order of setters does not matter,
                                                // because nothing is written until the insert call.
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
                                                // The queue insert runs only after the NoShow insert
                                                // above has returned.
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

                            // Could not wait: the same requirements and uploads as the
                            // not-authorised case, namely place and street photos, a contact name
                            // and a reason of more than ten characters.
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
                                                // The emptiness test just above leaves only the
                                                // upper bound active: 11 characters or more go on.
                                                if (editTextMotivo.getText().toString().length() < 1 || editTextMotivo.getText().toString().length() > 10) {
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
                                                            // The place and street paths are uploaded exactly as
                                                            // in the not-authorised case.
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
                                                                                // Success dialog built from the current form values,
                                                                                // as in every case.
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

                                                            // Offline row; obsMotivo gets the reason text this
                                                            // case set.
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

                                                            // NoShow insert, then the queue insert, with no
                                                            // transaction joining them.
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


                                                            // Shown after both offline inserts have returned.
                                                            buildSimpleDialogOffline("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                                        }

                                                    } catch (Exception e) {
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                        buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                                    }
                                                } else {
                                                    buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                                }
                                            }
                                        }
                                    }
                                }

                            break;

                            // Did not know of the appointment: the same requirements and uploads
                            // as the not-authorised case.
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
                                                // Only a reason of 11 characters or more reaches the
                                                // try; 1 to 10 falls to the else.
                                                if (editTextMotivo.getText().toString().length() < 1 || editTextMotivo.getText().toString().length() > 10) {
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
                                                            // Uploads the place and street paths, whatever files
                                                            // they point at when submit runs.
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
                                                                                // Success dialog with the values read at callback
                                                                                // time.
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

                                                            // Offline row with the reason text as obsMotivo.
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

                                                            // The first of the two offline inserts.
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


                                                            // Shown once both inserts have returned without
                                                            // throwing.
                                                            buildSimpleDialogOffline("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                                        }

                                                    } catch (Exception e) {
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                        buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                                    }
                                                } else {
                                                    buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                                }
                                            }
                                        }
                                    }
                                }

                            break;

                            // Owner absent: the strictest case. It needs the place photo, street
                            // photo, customer-call screenshot, support screenshot, contact name
                            // and a reason longer than ten characters, checked in that order, and
                            // uploads four parts.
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
                                                        // At this depth five checks have passed; only the
                                                        // reason length remains, and it must be 11
                                                        // characters or more.
                                                        if (editTextMotivo.getText().toString().length() < 1 || editTextMotivo.getText().toString().length() > 10) {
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
                                                                    // Four parts in this order: place, street, customer
                                                                    // call, support contact. The two screenshot paths
                                                                    // come from fields that the pick handlers do not
                                                                    // set.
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
                                                                                        // Success dialog as in every case; it does not list
                                                                                        // which of the four parts were sent.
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

                                                                    // Offline row; the four files are not copied, only
                                                                    // their paths reach the queue row below.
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
                                                                    QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

                                                                    // Shown after both inserts, as in the other offline
                                                                    // branches.
                                                                    buildSimpleDialogOffline("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) +  "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");

                                                                }

                                                            } catch (Exception e) {
                                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                                buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                                            }
                                                        } else {
                                                            buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            break;

                            // Unsuitable place: needs the place photo and the unsuitable-place
                            // photo instead of the street photo, then a contact name and a reason
                            // longer than ten characters.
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
                                                // The same length gate as the other photo cases.
                                                if (editTextMotivo.getText().toString().length() < 1 || editTextMotivo.getText().toString().length() > 10) {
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
                                                            // The second part is LOCAL_INADEQUADO, taken from
                                                            // its own path field.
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
                                                                                // Success dialog built from the current form values.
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

                                                            // Offline row; the queue row below still copies the
                                                            // street path, even though this case never needs a
                                                            // street photo.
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
                                                            QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);


                                                            // Shown after both inserts have returned.
                                                            buildSimpleDialogOffline("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                                        }

                                                    } catch (Exception e) {
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                        buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                                    }
                                                } else {
                                                    buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                                }
                                            }
                                        }
                                    }
                                }

                            break;

                            // Vehicle absent: the same requirements and uploads as the
                            // not-authorised case.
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
                                                // Only a reason of 11 characters or more goes on.
                                                if (editTextMotivo.getText().toString().length() < 1 || editTextMotivo.getText().toString().length() > 10) {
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
                                                            // Uploads the street path second, after the place
                                                            // path.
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
                                                                                // Success dialog as in every case.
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

                                                            // Offline row with the reason text as obsMotivo.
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
                                                            QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);


                                                            // Shown after both inserts have returned.
                                                            buildSimpleDialogOffline("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                                        }

                                                    } catch (Exception e) {
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                        buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                                    }
                                                } else {
                                                    buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                                }
                                            }
                                        }
                                    }
                                }

                            break;

                            // Vehicle damage: the place photo plus the damage photo, then a
                            // contact name and a reason longer than ten characters. The label has
                            // an accented letter, so the stored text must keep that accent to land
                            // in this case.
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
                                                // The same length gate as the other photo cases.
                                                if (editTextMotivo.getText().toString().length() < 1 || editTextMotivo.getText().toString().length() > 10) {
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
                                                            // The second part is AVARIA_VEICULAR, taken from the
                                                            // damage path field.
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
                                                                                // Success dialog built from the current form values.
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

                                                            // Offline row; the damage path reaches the queue row
                                                            // below together with the other five paths.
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
                                                            QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);


                                                            buildSimpleDialogOffline("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                                        }

                                                    } catch (Exception e) {
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                        buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                                    }
                                                } else {
                                                    buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                                }
                                            }
                                        }
                                    }
                                }

                            break;

                            // Refused inspection has no entry in the list built by the selector;
                            // the inspection branch of the selector stores this text and fixes
                            // idGprNoShow. Its requirements and uploads match the not-authorised
                            // case.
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
                                                // Only a reason of 11 characters or more goes on.
                                                if (editTextMotivo.getText().toString().length() < 1 || editTextMotivo.getText().toString().length() > 10) {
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
                                                            // Uploads the place and street paths, as in the
                                                            // not-authorised case.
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
                                                                                // Success dialog; the description field holds this
                                                                                // reason's text, set by the inspection branch.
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

                                                            // Offline row, carrying the fixed reason id as text.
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
                                                            QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);


                                                            // Shown after both inserts have returned.
                                                            buildSimpleDialogOffline("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                                        }

                                                    } catch (Exception e) {
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                        buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                                    }
                                                } else {
                                                    buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                                }
                                            }
                                        }
                                    }
                                }
                            break;

                            // Address not found, a tracker reason: the same checks and uploads as
                            // the cancelled-on-the-day case, namely the reason text first, then
                            // both screenshots.
                            case "NF TRACKER - ENDERECO NAO ENCONTRADO" :
                                if (editTextMotivo.getText().toString().isEmpty()){
                                    buildSimpleDialog("Atenção", "Informe o motivo.");
                                }else{
                                    // 1 to 10 characters is refused; 11 or more goes on to the
                                    // screenshot checks.
                                    if(editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10){
                                        buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                    }else{
                                        if (bitmapNoShowPrintLigacaoCliente == null){
                                            buildSimpleDialog("Atenção","Selecione o print da ligação pro cliente.");
                                        }else{
                                            if (bitmapNoShowPrintContatoSuporte == null){
                                                buildSimpleDialog("Atenção", "Selecione o print do contato com o suporte.");
                                            }else{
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
                                                        // Both screenshot parts, read from the path fields
                                                        // that the pick handlers leave unset.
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
                                                                            // Success dialog built from the current form values.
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

                                                        // Offline row; obsMotivo receives the reason text.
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
                                                        QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);


                                                        // Shown after both inserts have returned.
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

                            // No prior confirmation: the same checks and uploads as the
                            // address-not-found case. Its label contains accented letters and a
                            // slash, and all of them must match for the switch to land here.
                            case "NF CLIENTE - SEM CONFIRMAÇÃO PRÉVIA QUE O CLIENTE/VEÍCULO ESTAVA NO LOCAL" :
                                if (editTextMotivo.getText().toString().isEmpty()){
                                    buildSimpleDialog("Atenção", "Informe o motivo.");
                                }else{
                                    // The same 1-to-10 refusal on the reason text.
                                    if(editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10){
                                        buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                    }else{
                                        if (bitmapNoShowPrintLigacaoCliente == null){
                                            buildSimpleDialog("Atenção","Selecione o print da ligação pro cliente.");
                                        }else{
                                            if (bitmapNoShowPrintContatoSuporte == null){
                                                buildSimpleDialog("Atenção", "Selecione o print do contato com o suporte.");
                                            }else{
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
                                                        // Customer-call screenshot first, then the support
                                                        // screenshot.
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
                                                                            // Success dialog as in every case.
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

                                                        // Offline row with the reason text as obsMotivo.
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
                                                        QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);


                                                        // Shown after both inserts have returned.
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

                            // Order with incorrect data: the same checks and uploads as the
                            // address-not-found case.
                            case "NF TRACKER - ORDEM DE SERVICO COM INFORMACOES INCORRETAS" :
                                if (editTextMotivo.getText().toString().isEmpty()){
                                    buildSimpleDialog("Atenção", "Informe o motivo.");
                                }else{
                                    // The same 1-to-10 refusal on the reason text.
                                    if(editTextMotivo.getText().toString().length() >= 1 && editTextMotivo.getText().toString().length() <= 10){
                                        buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                    }else{
                                        if (bitmapNoShowPrintLigacaoCliente == null){
                                            buildSimpleDialog("Atenção","Selecione o print da ligação pro cliente.");
                                        }else{
                                            if (bitmapNoShowPrintContatoSuporte == null){
                                                buildSimpleDialog("Atenção", "Selecione o print do contato com o suporte.");
                                            }else{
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
                                                        // Both screenshot parts again, under the same part
                                                        // name.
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
                                                                            // Success dialog built from the current form values.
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

                                                        // Offline row; obsMotivo receives the reason text.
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
                                                        QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);


                                                        // Shown after both inserts have returned.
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

                            // Runs for every other text: the ten list descriptions without a case
                            // of their own and the empty initial value. Only the reason text is
                            // checked; there are no photos, no files and no contact name.
                            default:
                                if (editTextMotivo.getText().toString().isEmpty()) {
                                    buildSimpleDialog("Atenção", "Informe o motivo.");
                                }else {
                                    // Emptiness was refused just above, so only 11 characters or
                                    // more reach the try.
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
                                            // With no arrival time in this path, the reply date is
                                            // the moment of the tap, identical in value and format
                                            // to the sync date.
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

                                                // No files in the default case; the list stays
                                                // empty.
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
                                                                    // Success dialog built from the current form values,
                                                                    // as in the named cases.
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

                                                // Offline row for the default case; obsMotivo
                                                // receives the reason text.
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
                                                // Like the late-customer case, this branch copies a
                                                // reply date into the queue row.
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


                                                // Shown after both inserts have returned.
                                                buildSimpleDialogOffline("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                            }

                                        }catch (Exception e){
                                            // Any failure ends here: it is recorded and a dialog
                                            // is shown.
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                        }
                                    }else{
                                        // Reached for a reason of 1 to 10 characters.
                                        buildSimpleDialog("Atenção", "Especifique melhor o motivo.");
                                    }
                                }
                            break;
                        }
                    }

                }
            }else{
                // With no location available at all, showSettingsAlert is called and nothing is
                // validated, sent or stored.
                gpsTracker.showSettingsAlert();
            }
        });

        /***    Seleção do motivo (GPR) do NO-SHOW               ***/
        final Button btnSelectGPR = (Button)findViewById(R.id.btn_no_show_select_gpr);

        // The selector needs an OS number first, because it looks up the inspection for that order
        // to decide between a fixed reason and the full list.
        btnSelectGPR.setOnClickListener(v -> {


            if (editTextOS.getText().toString().isEmpty()){
                buildSimpleDialog("Atenção", "Informe o número da ordem de serviço.");

            }else {

                // The double parse gives the same value as one: 00123 parses to 123, becomes the
                // string 123 and parses to 123 again. A non-numeric OS throws
                // NumberFormatException here, outside any try, so it escapes this listener.
                VehicleInspection vehicleInspection = VehicleInspectionDAO.get(NoShowActivity.this,Long.parseLong(String.valueOf(Long.parseLong(editTextOS.getText().toString()))));
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.gpr_noshow_listlayout, ScotMobileUtil.IGNORE);

                // The dialog is built before the branch, but show is called only in the list
                // branch; the inspection branch never displays it.
                Dialog mBottomSheetDialog = new Dialog(NoShowActivity.this);
                mBottomSheetDialog.setTitle("");
                mBottomSheetDialog.setContentView(layout);
                mBottomSheetDialog.setCanceledOnTouchOutside(false);

                ListView listView = (ListView) layout.findViewById(R.id.listViewGprNoShow);
                Button canceled = (Button) layout.findViewById(R.id.btnGprListNoShowCANCELAR);

                ArrayList<GprVo> vo = new ArrayList<GprVo>();

                // When the inspection exists and its instalacaoRealizada equals
                // INSTALACAO_REALIZADA_FALSE, the reason is forced without a list: description and
                // selected text are set, the select button is hidden and the OS field is disabled.
                if(vehicleInspection != null && vehicleInspection.getInstalacaoRealizada() != null && Objects.equals(vehicleInspection.getInstalacaoRealizada(), Constants.INSTALACAO_REALIZADA_FALSE)) {

                    txtEditNoShowDesc.setText("NF CLIENTE - VISTORIA SUHAI RECUSADA");
                    // Here showItems receives the description before textSelectedNoShow is
                    // updated; the list click does it the other way round, updating first.
                    showItems(txtEditNoShowDesc.getText().toString());
                    btnSelectGPR.setVisibility(View.GONE);
                    textSelectedNoShow[0] = "NF CLIENTE - VISTORIA SUHAI RECUSADA";
                    // A fixed id takes the place of a parsed one and is sent as the reason id like
                    // any list id.
                    idGprNoShow = 2079l;

                    // Disabling the OS field keeps the order number this reason was derived from;
                    // the section layouts are not reset in this branch, unlike the list click.
                    editTextOS.setEnabled(false);


                }else{


                    // The list is rebuilt on every open, in a fixed order, each GprVo pairing an
                    // id with a description; the click handler reads both back from the row's
                    // TextViews.
                    GprVo itemGPR34 = new GprVo();
                    itemGPR34.setId(1921);
                    itemGPR34.setGprDescription("DOMICILIO AUTORIZADO LIBERTY");
                    vo.add(itemGPR34);

                    // The first of the descriptions that equal a switch label; the late-customer
                    // case handles it.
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

                    // Tracker descriptions start here. Of these, only the address-not-found and
                    // incorrect-order ones have their own case; the rest run the default.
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

                    // Matches the address-not-found case, which requires both screenshots.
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

                    // Matches the incorrect-order case, which also requires both screenshots.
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


                    // The adapter receives the application context and the gpr_items_layout rows;
                    // the click handler relies on that row layout containing txtIdGprNoShow and
                    // txtGprNoShowDesc.
                    listView.setAdapter(new GprNoShowListViewAdapter(getApplicationContext(), R.layout.gpr_items_layout, vo));

                    // A click applies the chosen reason to the whole form and closes the list.
                    listView.setOnItemClickListener((parent, view, position, id) -> {

                        // Id and description come from the clicked row's views, not from vo by
                        // position, so the text the adapter places there is what gets stored. A
                        // non-numeric id text makes parseLong throw, outside any try.
                        TextView txtIdGprNoShow = (TextView) view.findViewById(R.id.txtIdGprNoShow);
                        TextView txtGprDescription = (TextView) view.findViewById(R.id.txtGprNoShowDesc);

                        txtEditNoShowDesc.setText(txtGprDescription.getText().toString().trim());

                        // The reason field is enabled only when the trimmed description is
                        // non-empty; nothing in this handler disables it again.
                        if (ScotMobileUtil.isNotEmpty(txtEditNoShowDesc)){
                            editTextMotivo.setEnabled(true);
                        }

                        idGprNoShow = Long.parseLong(txtIdGprNoShow.getText().toString());


                        // All ten sections are hidden first, so sections left from the previous
                        // reason disappear before showItems runs.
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


                        // Clearing these four fields keeps text typed for an earlier reason from
                        // being validated and sent under the new one. Photo paths and bitmaps are
                        // not cleared, and the offline queue row copies all six paths.
                        editTextNomeContatoLocal.setText("");
                        editTextObservacao.setText("");
                        editTextMotivo.setText("");
                        editTextHorarioChegada.setText("");
                        // The OS field stops taking focus once a reason is chosen; the touch
                        // listener below restores focus and clears the description.
                        editTextOS.setFocusable(false);

                        hiddenNoShowItems();
                        // toUpperCase uses the default locale and there is no trim, while the
                        // description field got a trimmed copy; the switch compares this
                        // upper-cased text.
                        textSelectedNoShow[0] = txtGprDescription.getText().toString().toUpperCase();
                        showItems(textSelectedNoShow[0]);

                        // cancel closes the list; the choice has already been stored.
                        mBottomSheetDialog.cancel();

                    });

                    // Installed each time the list opens and replacing the previous touch
                    // listener, since a view keeps only one.
                    editTextOS.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            editTextOS.setFocusable(true);
                            editTextOS.setFocusableInTouchMode(true);

                            // Only the description text is cleared. textSelectedNoShow and
                            // idGprNoShow keep the earlier reason, so a submit after this touch is
                            // still validated under it.
                            txtEditNoShowDesc.setText("");
                            // Returning false passes the touch on to the field's own handling, so
                            // it can take focus and place the cursor.
                            return false;
                        }
                    });

                    // Cancelling the list leaves the previous reason, or the empty initial text,
                    // in place.
                    canceled.setOnClickListener(v12 -> mBottomSheetDialog.cancel());
                    // Shown only in this branch, after the adapter and both listeners are in
                    // place.
                    mBottomSheetDialog.show();
                }


            }

        });

    }


}
