/*
 * Builds and runs the modal form a technician uses to record that a service order was not carried
 * out: pick a reason, attach photos or screenshots, and fill the fields that reason checks. The
 * reason list is parsed from sItemsGprNoShow. Tapping a row stores its id in idGprNoShow and in
 * serviceVORest, and its upper-cased text in a one-slot array that the send button reads. Capture
 * buttons store a file path before opening the camera, and the send handler validates the bitmap
 * fields and text inputs in a fixed order per reason. With an active network the record and its
 * files go out as one multipart request; otherwise the same data is written to two local tables.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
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
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.util.APIInterface;
import com.br.evnovia.scotmob.util.ApiClient;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.GpsTracker;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.clans.fab.FloatingActionButton;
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
 * Keeps the form's state in fields so the many anonymous listeners in buildNaoExecutadoDialog can
 * share it. Bitmaps and paths hold the evidence, idGprNoShow holds the chosen reason, and the view
 * fields point at the most recently built dialog. Each call to buildNaoExecutadoDialog reassigns
 * the view fields from a new inflated tree, so handlers from an older dialog would read the newer
 * views.
 */
public class VehicleInspectionActivity extends AppCompatActivity {

    /**
     * Activity-wide Gson instance. The send listener declares its own local Gson with the same
     * name, which shadows this field inside that listener. That local one is what gets logged and
     * passed to the noShowGPR helpers.
     */
    private final Gson gson = new Gson();
    /**
     * Set to true right after the form is shown and back to false only by the form's cancel
     * button. The upload callbacks that dismiss the form leave it at true, so code reading it
     * cannot assume false once the form has gone.
     */
    private Boolean isOpendedmodalNoShow = false;
    /**
     * Logged-in technician. Its id and login fill the technician id and name of every record built
     * on send, so a null user throws inside the send try block, which records the exception and
     * shows the generic error dialog instead of sending.
     */
    private User user;
    /**
     * Service order number held as text. It is parsed with Long.parseLong when the dialog is built
     * and again for every record, so it must be a plain decimal number such as "123456". Leading
     * spaces or letters throw NumberFormatException.
     */
    private String numberOS;
    /**
     * Compared with the finish button's current label to decide whether the form opens with the
     * preset reason. Objects.equals is used, so if both this field and the label are null they
     * count as equal and the preset can still apply.
     */
    private String textLabelButton;
    /**
     * Formats the sync and reply timestamps as day/month/year followed by 24-hour time to the
     * second, using the device's default time zone. A reply at half past six in the evening
     * formats with a time part of 18:30:00 when seconds are zero.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    /**
     * Consulted once per send, and only after validation has passed, to pick between the multipart
     * upload and the offline tables. A network that drops after this check is reported through the
     * request's onFailure callback, not by writing to the local queue.
     */
    private NetworkUtils networkUtils;

    /**
     * Preview images for the six evidence slots. The send handler treats a null bitmap as "not
     * provided" and refuses to send while a required one is null. The view buttons show whatever
     * bitmap is held at the moment of the tap.
     */
    private Bitmap bitmapNoShowFotoLocal;
    private Bitmap bitmapNoShowFotoRua;
    private Bitmap bitmapNoShowFotoLocalInadequado;
    private Bitmap bitmapNoShowFotoAvariaVeicular;
    private Bitmap bitmapNoShowPrintLigacaoCliente;
    private Bitmap bitmapNoShowPrintContatoSuporte;
    /**
     * Absolute paths of the image files to upload. A capture button sets its path before the
     * camera opens, so a capture the user abandons still leaves the path pointing at the file
     * created for it. Uploads build new File from these paths, and the offline queue stores all
     * six of them whatever reason was chosen.
     */
    private String currentPhotoPathNoShowFotoLocal;
    private String currentPhotoPathNoShowFotoRua;
    private String currentPhotoPathNoShowFotoLocalInadequado;
    private String currentPhotoPathNoShowFotoAvariaVeicular;
    private String currentPhotoPathNoShowPrintLigacaoCliente;
    private String currentPhotoPathNoShowPrintContatoSuporte;

    /**
     * Each opens a full-screen zoomable preview of one bitmap field. The preview dialog is
     * inflated again on every tap, so nothing is cached between views.
     */
    private Button btnNoShowExibirFotoLocal;
    private Button btnNoShowExibirFotoRua;
    private Button btnNoShowExibirFotoLocalInadequado;
    private Button btnNoShowExibirAvariaVeicular;
    private Button btnNoShowExibirLigacaoCliente;
    private Button btnNoShowExibirContatoSuporte;

    /**
     * Optional sections of the form. The row-click handler hides all ten before calling showItems
     * with the new description. A section not switched back on stays hidden, and its inputs keep
     * the empty text set at that moment.
     */
    private LinearLayout linearLayoutFotoLocal;
    private LinearLayout linearLayoutFotoPlacaRua;
    private LinearLayout linearLayoutFotoAvariaVeiculo;
    private LinearLayout linearLayoutFotoLocalInadequado;
    private LinearLayout linearLayoutPrintLigacaoCliente;
    private LinearLayout linearLayoutPrintContatoSuporte;
    private LinearLayout linearLayoutHorarioChegada;
    private LinearLayout linearLayoutNomeContatoLocal;
    private LinearLayout linearLayoutObservacao;
    private LinearLayout linearLayoutMotivo;

    /**
     * Inputs read by the send handler. Depending on the reason, editTextMotivo or
     * editTextObservacao must hold at least eleven characters, spaces included, since the text is
     * never trimmed. editTextPlate is read only by the same-day cancellation reason.
     */
    private EditText editTextNomeContatoLocal;
    private EditText editTextObservacao;
    private EditText editTextMotivo;
    private EditText editTextHorarioChegada;
    private EditText txtEditNoShowDesc;
    private EditText editTextPlate;

    /**
     * Id of the chosen reason, sent as the type reason id. As a long field it starts at 0 and
     * stays 0 until a row is tapped or the preset applies, so sending without choosing a reason
     * sends 0.
     */
    private long idGprNoShow;

    /**
     * Nullable installation flag. The preset reason is considered only when this is non-null and
     * equal to Constants.INSTALACAO_REALIZADA_FALSE.
     */
    private Integer instalacaoRealizada;
    /**
     * The order being handled. It supplies the plate, technician id, requisition and
     * latitude/longitude strings, and it carries idGrpr for most offline rows. Choosing a reason
     * overwrites idGrpr, so the order object always reflects the latest choice, not the first.
     */
    private ServiceOrderVO serviceVORest;

    /**
     * Only its label text is used here, compared against textLabelButton when the form is built.
     * Because of the short-circuit in that condition, the label is not read unless the
     * installation flag check has already passed.
     */
    private FloatingActionButton floatingActionButtonFinalizar;

    /**
     * Raw reason list: ids and descriptions separated by '#' or line breaks, giving alternating
     * tokens such as 101, Desc A, 102, Desc B. When this is null the picker opens with an empty
     * list.
     */
    private String sItemsGprNoShow;

    /**
     * Gate for the picker. When false no row is ever added, however many entries sItemsGprNoShow
     * holds, and the list opens empty.
     */
    private boolean botaoNaoFeito;

    /**
     * Inflates the form, wires every button and shows it full screen. noShowDesc is a one-element
     * array because the row-click lambda must change the chosen description while the send
     * listener reads it, and captured locals must be effectively final. Each call starts with an
     * empty description and a fresh view tree, so a form rebuilt after cancel or failure has to be
     * filled in again, though bitmaps and paths in fields persist.
     */
    private void buildNaoExecutadoDialog() {

        // Every later findViewById searches this inflated tree. An id missing from no_show_layout
        // returns null, and the setOnClickListener call that follows would throw
        // NullPointerException while the form is being built.
        final View gprNoShowDialog = getLayoutInflater().inflate(R.layout.no_show_layout, ScotMobileUtil.IGNORE);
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
        // The arrival-time field opens a picker instead of relying on typed text. The picker is
        // seeded with the current hour and minute and runs in 24-hour mode (the final true), so
        // selectedHour ranges from 0 to 23.
        editTextHorarioChegada.setOnClickListener(v -> {
            //時刻選択ダイアログ
            Calendar mcurrentTime = Calendar.getInstance();

            int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            int minute = mcurrentTime.get(Calendar.MINUTE);
            TimePickerDialog mTimePicker = new TimePickerDialog(VehicleInspectionActivity.this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                    // Hour and minute are joined with ':' and no zero padding, so 14 and 0 become
                    // "14:0". The late-client branch splits this text on ':' and parses each part
                    // with Integer.parseInt, which accepts the unpadded form.
                    editTextHorarioChegada.setText(selectedHour + ":" + selectedMinute);
                }
            }, hour, minute, true);
            mTimePicker.setTitle("Horário de chegada");
            mTimePicker.show();
        });


        // Long.parseLong runs here before any dialog exists, so a non-numeric numberOS throws at
        // this point and the form never opens.
        VehicleInspectionDAO.get(this, Long.parseLong(this.numberOS));

        // The form ignores back presses and outside touches. Within this method it closes only
        // through the cancel button or through onFailure callbacks that call dismiss.
        final Dialog dialogGPR = new Dialog(VehicleInspectionActivity.this);
        dialogGPR.setTitle("");
        dialogGPR.setContentView(gprNoShowDialog);
        dialogGPR.setCanceledOnTouchOutside(false);
        dialogGPR.setCancelable(false);

        Button btnGPRNoShowCancel = gprNoShowDialog.findViewById(R.id.btnGPRNoShowCancelar);
        Button btnSendNoShow = gprNoShowDialog.findViewById(R.id.btnGPRNoShowENVIAR);
        Button btnSelectGpr = gprNoShowDialog.findViewById(R.id.btnSelectGpr);

        // Preset path. When the installation flag equals INSTALACAO_REALIZADA_FALSE and the finish
        // button still carries textLabelButton, the reason is fixed and the cancel and picker
        // buttons are hidden, so the user can only complete this one reason. With a null flag the
        // first test fails and nothing else is evaluated.
        if (this.instalacaoRealizada != null && this.instalacaoRealizada.equals(Constants.INSTALACAO_REALIZADA_FALSE) && Objects.equals(textLabelButton, floatingActionButtonFinalizar.getLabelText())) {
            txtEditNoShowDesc.setText("NF CLIENTE - VISTORIA SUHAI RECUSADA");
            // showItems receives the preset text exactly as it sits in the field, before any
            // upper-casing, which here makes no difference because the text is already upper case.
            this.showItems(txtEditNoShowDesc.getText().toString());
            btnGPRNoShowCancel.setVisibility(View.GONE);
            btnSelectGpr.setVisibility(View.GONE);
            // Setting noShowDesc here routes a later send to the switch case with this same label.
            // The id 2079 is written both to idGprNoShow, which goes into the sent record, and to
            // serviceVORest, which the offline rows read.
            noShowDesc[0] = "NF CLIENTE - VISTORIA SUHAI RECUSADA";
            this.idGprNoShow = 2079;
            serviceVORest.setIdGrpr(2079L);
        }

        // Preview for bitmapNoShowFotoLocal. A new dialog is inflated on each tap and dismissed by
        // its own close button. With no bitmap yet, PhotoView receives null and shows an empty
        // view rather than failing.
        btnNoShowExibirFotoLocal = gprNoShowDialog.findViewById(R.id.no_show_btn_exibir_foto_local);
        btnNoShowExibirFotoLocal.setOnClickListener(new View.OnClickListener() {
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
                // The field is read when the button is tapped, not when the form is built, so a
                // capture finished after the form opened is what gets shown.
                photoView.setImageBitmap(bitmapNoShowFotoLocal);

                builder.show();

                // Sizing the window after show() makes the preview occupy the whole screen instead
                // of the dialog's default width.
                builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            }
        });

        // Same preview flow as above, showing bitmapNoShowFotoRua.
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
                photoView.setImageBitmap(bitmapNoShowFotoRua);

                builder.show();
                builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            }
        });

        // Same preview flow, showing bitmapNoShowFotoLocalInadequado.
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
                photoView.setImageBitmap(bitmapNoShowFotoLocalInadequado);

                builder.show();
                builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            }
        });

        // Same preview flow, showing bitmapNoShowFotoAvariaVeicular.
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
                photoView.setImageBitmap(bitmapNoShowFotoAvariaVeicular);

                builder.show();
                builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            }
        });

        // Same preview flow, showing bitmapNoShowPrintLigacaoCliente.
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
                photoView.setImageBitmap(bitmapNoShowPrintLigacaoCliente);

                builder.show();
                builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            }
        });

        // Same preview flow, showing bitmapNoShowPrintContatoSuporte.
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
                photoView.setImageBitmap(bitmapNoShowPrintContatoSuporte);

                builder.show();
                builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            }
        });

        // Capture for the currentPhotoPathNoShowFotoLocal slot, in three outcomes. If no app
        // handles ACTION_IMAGE_CAPTURE, nothing happens and no message appears. If permissions are
        // missing, an explanation dialog opens and this tap does not start the camera. Otherwise a
        // new file is created, its path stored, and the camera launched to write into it.
        ImageButton btnTirarFotoLocal = gprNoShowDialog.findViewById(R.id.no_show_btn_tirar_foto_local);
        btnTirarFotoLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Create the camera_intent ACTION_IMAGE_CAPTURE it will open the camera for capture the image
                    Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    //this is here to make sure that the phone has a camera
                    if (camera_intent.resolveActivity(getPackageManager()) != null) {
                        // A true result means at least one needed permission is not granted, so
                        // the explanation dialog is shown in place of the camera.
                        if (checkCameraRelatedPermissionsMissing()) {
                            // Built on the tapping view's context each time. It cannot be
                            // dismissed by an outside touch, but the back button still closes it.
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
                            // Opens this app's page in system settings so the user can grant
                            // permissions by hand. A failure to start it is logged and reported to
                            // Crashlytics, not rethrown, so the tap simply does nothing visible.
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
                                    // Requests camera and both storage permissions together under
                                    // request code 100. This listener does not open the camera
                                    // itself after the request.
                                    ActivityCompat.requestPermissions(VehicleInspectionActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                                }
                            });
                            dialogPermission.show();
                        } else {
                            try {
                                // The timestamp pattern yyyyMMdd_HHmmss names both a new subfolder
                                // and the file prefix. Two captures in the same second share a
                                // folder, and createTempFile's generated middle part keeps their
                                // file names apart.
                                String onlyDate = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

                                // getExternalFilesDir can return null when shared storage is
                                // unavailable. The resulting NullPointerException skips the inner
                                // IOException handler and is logged by the outer catch, so no
                                // camera opens.
                                File storageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + onlyDate);
                                // The result of mkdirs is not checked. If the folder cannot be
                                // made, createTempFile throws IOException, which the inner catch
                                // logs and reports.
                                if (!storageDir.exists())
                                    storageDir.mkdirs();


                                File image = File.createTempFile(
                                        "PNG_".concat(onlyDate),                  // prefix
                                        ".png",                          // suffix
                                        storageDir                            // directory
                                );

                                // The camera app receives a content URI from the FileProvider
                                // instead of a raw file path. The authority string must match the
                                // provider's configured authority, or getUriForFile throws
                                // IllegalArgumentException, which the outer catch logs.
                                Uri photoURI = FileProvider.getUriForFile(VehicleInspectionActivity.this,
                                        "com.br.evnovia.scotmob.fileprovider",
                                        image);

                                camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                                // Stored before the camera opens and overwritten by every new
                                // capture for this slot, so only the latest file is uploaded or
                                // queued. Earlier files stay on disk in their own timestamped
                                // folders.
                                currentPhotoPathNoShowFotoLocal = image.getAbsolutePath();

                                // The request code is what distinguishes this slot's result from
                                // the five other slots launched from this form.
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

        // Capture for the currentPhotoPathNoShowFotoRua slot, with the same permission gate and
        // file setup as the first capture button.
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

                                // Each tap computes a fresh timestamp, so retaking this photo
                                // creates a new folder and file; the path field moves to the new
                                // file and the older one is left in place.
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

        // Capture for the currentPhotoPathNoShowFotoLocalInadequado slot. The first path test is
        // the same camera availability check used by the other capture buttons.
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

                                // Result arrives under
                                // REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL_INADEQUADO.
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

        // Capture for the currentPhotoPathNoShowFotoAvariaVeicular slot, following the same steps.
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

                                // Result arrives under
                                // REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_AVARIA_VEICULAR.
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

                                // Any installed app able to pick an image can answer. The result
                                // comes back under
                                // REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_LIGACAO_CLIENTE.
                                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                                photoPickerIntent.setType("image/*");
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

        // Same picker flow as the previous button, returning under
        // REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_CONTATO_SUPORTE.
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

        // The picker list is rebuilt from sItemsGprNoShow on every open, so a change to that
        // string between opens is picked up. Dismissing it by an outside touch is disabled; only a
        // row tap or the cancel button closes it.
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
                    // Each odd index holds a description and the token before it holds its id. A
                    // row is added only when botaoNaoFeito is true, the id is not 2079, the index
                    // is not 43, and the prefix check below is not MOBILE.
                    for (int i = 0; i <= gprTokens.length - 1; i++) {
                        if (gprTokens[i].length() > 5) {
                            // sGPRIdConvertion keeps its value until another token of six or more
                            // characters replaces it. With tokens 7, MOBILE app, 8, Fix, neither
                            // row is added, because Fix is too short to reset the prefix.
                            sGPRIdConvertion = gprTokens[i].substring(0, 6).toUpperCase();
                        }
                        if (!"MOBILE".equalsIgnoreCase(sGPRIdConvertion)) {
                            if (i % 2 == 1 && i != 43) {
                                if (botaoNaoFeito && !gprTokens[i - 1].trim().equals("2079")) {
                                    GprVo gprVo = new GprVo();
                                    // Integer.valueOf on the trimmed id throws
                                    // NumberFormatException for a non-numeric token, and nothing
                                    // in this listener catches it.
                                    gprVo.setId(Integer.valueOf(gprTokens[i - 1].trim()));
                                    gprVo.setGprDescription(gprTokens[i]);
                                    gprArrayList.add(gprVo);
                                }
                            }
                        }
                    }
                }

                // The adapter receives the base context, the gpr_items_layout row layout and the
                // filtered list. The order of rows is the order of pairs in the source string.
                final GprNoShowListViewAdapter adapter = new GprNoShowListViewAdapter(VehicleInspectionActivity.this.getBaseContext(),
                        R.layout.gpr_items_layout, gprArrayList);
                lv.setAdapter(adapter);

                //handle listview and assign different event
                lv.setOnItemClickListener((parent, view, position, id) -> {
                    TextView item = view.findViewById(R.id.txtIdGprNoShow);
                    TextView descItem = view.findViewById(R.id.txtGprNoShowDesc);
                    // The field shows the trimmed description, while noShowDesc later takes the
                    // untrimmed text upper-cased. The two can differ in case and surrounding
                    // spaces.
                    txtEditNoShowDesc.setText(descItem.getText().toString().trim());

                    //enables the reason field once a description is chosen
                    if (ScotMobileUtil.isNotEmpty(txtEditNoShowDesc)) {
                        editTextMotivo.setEnabled(true);
                    }

                    // All optional sections are hidden and four text inputs cleared before the new
                    // reason is applied, so switching reasons discards text typed for the previous
                    // one. Bitmaps and photo paths are not reset, so captures carry over to the
                    // next reason.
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

                    // noShowDesc is set before showItems, so both work from the same upper-cased
                    // description.
                    noShowDesc[0] = descItem.getText().toString().toUpperCase();

                    showItems(noShowDesc[0]);

                    // Long.valueOf parses the row's id text. Writing the same value to
                    // serviceVORest lets the offline rows, which read idGrpr from the order, store
                    // this choice.
                    idGprNoShow = Long.valueOf(item.getText().toString());
                    serviceVORest.setIdGrpr(idGprNoShow);

                    // cancel() closes only the picker; the form underneath stays open with the new
                    // reason applied.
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

        // Nothing is validated or sent without a usable location. When canGetLocation is false the
        // location settings alert appears. When it is true but the fix is exactly 0,0 the tracker
        // asks for high accuracy instead. A new GpsTracker is created on every tap.
        btnSendNoShow.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                final GpsTracker tracker = new GpsTracker(VehicleInspectionActivity.this);
                final Gson gson = new Gson();

                if (tracker.canGetLocation()) {
                    // Only both coordinates at zero count as no fix; a position with just one zero
                    // axis passes the test.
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
                        // Seven labels hand off to noShowGPR, noShowGPR1 or noShowGPR2. Seven more
                        // validate and send inline below, each with its own required images and
                        // text fields.
                        switch (noShowDesc[0]) {
                            // Requires bitmapNoShowFotoLocal, then
                            // bitmapNoShowFotoLocalInadequado, then a contact name, then a reason
                            // of at least eleven characters. Only the first missing item is
                            // reported per tap, and nothing is sent or stored until all pass.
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
                                    // Any exception in this block is recorded and shown in a
                                    // dialog, and the form stays open.
                                    try {
                                        // The record holds the reason id, plate from the order,
                                        // technician id and login, order number, the live GPS fix,
                                        // reason text, contact name, and the current time as sync
                                        // date.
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

                                            // The progress dialog can be cancelled by back or an
                                            // outside touch. Cancelling only hides it without
                                            // cancelling the request, which is why both callbacks
                                            // check isShowing before dismissing.
                                            final ProgressDialog myProgressDialog = new ProgressDialog(VehicleInspectionActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                            myProgressDialog.setTitle("Enviando...");
                                            myProgressDialog.setMessage("Enviando os dados, aguarde...");
                                            myProgressDialog.setIndeterminate(true);
                                            myProgressDialog.setCancelable(true);
                                            myProgressDialog.setCanceledOnTouchOutside(true);
                                            myProgressDialog.show();

                                            Log.i("teste-b", gson.toJson(performed));

                                            // Both parts use the form name photos and are told
                                            // apart by their filename, taken from
                                            // NoShowEnum.getType(). A null path makes new File
                                            // throw NullPointerException, which the outer catch
                                            // records before any request starts.
                                            List<MultipartBody.Part> photos = new ArrayList<>();
                                            photos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(),
                                                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                            photos.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocalInadequado.getType(),
                                                    RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocalInadequado))));

                                            // enqueue runs the call off the main thread, and
                                            // Retrofit on Android delivers onResponse and
                                            // onFailure on the main thread, so the callbacks can
                                            // show dialogs directly.
                                            ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(photos, performed).enqueue(new Callback<ResponseBody>() {
                                                @Override
                                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                                                    if (myProgressDialog.isShowing()) {
                                                        myProgressDialog.dismiss();
                                                    }

                                                    // Only status 201 counts as success. Any other code,
                                                    // 200 included, shows the status in an error dialog
                                                    // and leaves the form open for another try.
                                                    if (response != null) {
                                                        try {

                                                            if (response.code() == 201) {
                                                                // The success dialog receives the description and
                                                                // reason text as they read when the response
                                                                // arrives, not when the request was sent.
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

                                                    // A transport failure closes the form. Reopening
                                                    // builds a new one with an empty description, while
                                                    // the captured bitmaps and paths remain in the
                                                    // activity fields.
                                                    dialogGPR.dismiss();

                                                    // getMessage can be null; starting from an empty
                                                    // string keeps the word null out of the dialog text.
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

                                            // The queue row copies every value from performed and
                                            // adds all six photo paths, including those this
                                            // reason does not use, which may be null or left over
                                            // from captures made under another reason.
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
                                            queueServiceOrderNotPerformed.setSyncDate(performed.getSyncDate());
                                            queueServiceOrderNotPerformed.setObservation(performed.getObservation());
                                            queueServiceOrderNotPerformed.setContactName(performed.getContactName());
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                            queueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                            // Of the two offline rows, only this one holds photo
                                            // paths. The NoShow row stores no file references.
                                            QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceOrderNotPerformed);

                                            // The informational dialog appears after both inserts,
                                            // and the form itself stays open.
                                            buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\n" + "Dados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                        }
                                    } catch (Exception e) {
                                        // This catch covers the whole record build and both
                                        // branches. The exception goes to Crashlytics only, and
                                        // the user sees a generic message, with no log line.
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                    }
                                }
                                break;
                            // This label and the next are both handled by noShowGPR1, which gets
                            // the tracker and Gson but not the form dialog.
                            case "NF TRACKER - ENDERECO NAO ENCONTRADO":
                                VehicleInspectionActivity.this.noShowGPR1(tracker, gson);
                                break;
                            case "NF TRACKER - ORDEM DE SERVICO COM INFORMACOES INCORRETAS":
                                VehicleInspectionActivity.this.noShowGPR1(tracker, gson);
                                break;
                            // Needs four images, checked in order: bitmapNoShowFotoLocal,
                            // bitmapNoShowFotoRua, bitmapNoShowPrintLigacaoCliente and
                            // bitmapNoShowPrintContatoSuporte. After them come a contact name and
                            // a reason of at least eleven characters.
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
                                        // Built the same way as in the first inline case. The
                                        // reason id is whatever idGprNoShow holds at the moment of
                                        // the tap.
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
                                            // Four parts go out under the same form name, one for
                                            // each image validated above, in the same order as the
                                            // checks.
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

                                                    // Dismissing on failure also drops the chosen
                                                    // reason, because the next build starts noShowDesc
                                                    // empty again.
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
                                            // Offline, this case also parses the order's latitude
                                            // and longitude strings. Double.parseDouble accepts
                                            // text such as -23.55 and throws on anything that is
                                            // not a number, which stops both inserts.
                                            noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                            noShow.setTechnician(serviceVORest.getIdTechnician());
                                            noShow.setRequisition(serviceVORest.getRequisition());
                                            noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                                            noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                                            noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                            noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                                            noShow.setObsMotivo(editTextMotivo.getText().toString());
                                            NoShowDAO.insert(getApplicationContext(), noShow);

                                            // The setters run in a different order than in the
                                            // first case, but the same values reach the queue row.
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
                            // Like noShowGPR2, noShowGPR also receives the form dialog; noShowGPR1
                            // is the only helper here that does not.
                            case "NF CLIENTE - VEICULO NAO ESTAVA NO LOCAL":
                                VehicleInspectionActivity.this.noShowGPR(tracker, gson, dialogGPR);
                                break;
                            // The preset applied at build time sets noShowDesc to exactly this
                            // label, so a preset form always sends through this case.
                            case "NF CLIENTE - VISTORIA SUHAI RECUSADA":
                                VehicleInspectionActivity.this.noShowGPR(tracker, gson, dialogGPR);
                                break;
                            // Needs bitmapNoShowFotoLocal and bitmapNoShowFotoRua, then a contact
                            // name and a reason of at least eleven characters.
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
                                            // Only the two validated images are attached, with
                                            // filenames from the FotoLocal and FotoRua enum types.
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
                                            // Offline coordinates come from the order's strings,
                                            // not from the live fix in performed. The NoShow row
                                            // and the queue row for the same event can therefore
                                            // hold different positions.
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
                            // The label is written with Unicode escapes for an en dash and an
                            // accented capital I. A description that uses a plain hyphen or lacks
                            // the accent does not match and goes to the default branch.
                            case "NF CLIENTE \u2013 VE\u00CDCULO COM AVARIAS":

                                // Needs bitmapNoShowFotoLocal and bitmapNoShowFotoAvariaVeicular,
                                // then a contact name and a reason of at least eleven characters.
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
                                            // The damage image's filename comes from
                                            // NoShowEnum.AvariaVeicular.getType().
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
                            // Here the reason text is validated first and the two screenshots
                            // after it. No contact name is required, though whatever is in that
                            // field is still sent.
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
                                        // Only this case takes the plate from editTextPlate
                                        // instead of serviceVORest. A null editTextPlate throws
                                        // here and is caught below, so nothing is sent or stored.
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
                                            // Filenames here are the literal strings
                                            // LIGACAO_CLIENTE and CONTATO_SUPORTE rather than
                                            // NoShowEnum values.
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

                                                // Unlike the other failure handlers seen so far,
                                                // this one leaves the form open, so the user can
                                                // retry without filling it in again.
                                                @Override
                                                public void onFailure(Call<ResponseBody> call, Throwable t) {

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
                                            // This offline row is built from performed instead of
                                            // the order: technician from user, requisition from
                                            // the order number, coordinates from the live fix, and
                                            // the reason id from idGprNoShow. No string is parsed,
                                            // so the coordinates cannot fail to convert here.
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
                            // noShowGPR2 handles this label and the next with the tracker, Gson
                            // and the form dialog.
                            case "NF CLIENTE - CLIENTE NAO PODIA AGUARDAR O TEMPO DE SERVICO":
                                VehicleInspectionActivity.this.noShowGPR2(tracker, gson, dialogGPR);
                                break;
                            case "NF CLIENTE - CLIENTE NAO SABIA DO AGENDAMENTO":
                                VehicleInspectionActivity.this.noShowGPR2(tracker, gson, dialogGPR);
                                break;
                            // The accents in this label are literal characters in the source, so
                            // the description must carry the same accented letters to match.
                            case "NF CLIENTE - SEM CONFIRMAÇÃO PRÉVIA QUE O CLIENTE/VEÍCULO ESTAVA NO LOCAL":
                                VehicleInspectionActivity.this.noShowGPR1(tracker, gson);
                                break;
                            // Checks editTextObservacao instead of the reason field: it must be
                            // non-empty and at least eleven characters long. No images are
                            // required.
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
                                        // The text goes into observation; reasonDescription and
                                        // contactName are left unset on this record.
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

                                            // An empty parts list is still sent, so the request
                                            // carries only the record.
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
                                                                // The success dialog gets the observation text in
                                                                // the position the other cases fill with the reason
                                                                // text.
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
                                            // Offline, the observation is stored in the same
                                            // ObsMotivo column that other reasons use for the
                                            // reason text.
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
                            // Needs an arrival time first, then an observation of at least eleven
                            // characters.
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

                                        // Calendar.getInstance() starts at the current moment and
                                        // only the hour and minute are replaced. The date stays
                                        // today and the seconds keep their current value, so
                                        // picking 18:30 at 14:32:47 yields a time part of
                                        // 18:30:47.
                                        Calendar chosen = Calendar.getInstance();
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
                                        // replyDate carries the chosen arrival time in sdf format,
                                        // while syncDate records the moment of sending.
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

                                            // This reason attaches no images either, so the parts
                                            // list stays empty.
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
                                            // Only this case and the default branch copy replyDate
                                            // into the queue row.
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
                            // Both dates in this branch come from separate new Date() calls. They
                            // normally match, but can fall on either side of a second boundary.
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

                                                // As in the same-day cancellation case, a failure
                                                // here leaves the form open.
                                                @Override
                                                public void onFailure(Call<ResponseBody> call, Throwable t) {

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
                                            // Offline, this branch uses the order's technician,
                                            // requisition and parsed coordinates, like most inline
                                            // cases.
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
                    // With location unavailable, nothing is validated or stored, and the settings
                    // alert is the only feedback.
                    tracker.showSettingsAlert();
                }
            }
        });

        // This is the only handler in this method that resets isOpendedmodalNoShow. It is hidden
        // when the preset reason applies.
        btnGPRNoShowCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                VehicleInspectionActivity.this.isOpendedmodalNoShow = false;
                dialogGPR.cancel();
            }
        });

        // show() runs before the flag is set and before the window is resized.
        dialogGPR.show();

        // Set after show(), so if show() throws the flag stays false.
        isOpendedmodalNoShow = true;

        // Sizing after show() makes the form fill the screen.
        dialogGPR.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    }

}
