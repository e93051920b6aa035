/*
 * Builds and runs a full-screen form in which a technician records why a service order was not
 * carried out. The technician picks a reason from a list parsed out of sItemsGprNoShow, then adds
 * photos, screenshots and text, and sends. Picking a reason stores its id in idGprNoShow and in
 * serviceVORest, and stores its upper-cased description in a one-slot array. On send, a switch on
 * that description decides which fields and images are required and which files are uploaded. The
 * send needs a location fix other than exactly zero for both coordinates, then posts a
 * ServiceOrderNotPerformed through Retrofit when NetworkUtils reports an active network, or stores
 * a NoShow row plus a queue row holding every photo path. Every send case reads user, numberOS and
 * networkUtils, and the reason pick and most cases read serviceVORest, so all four must be set
 * before the form is used.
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
import android.widget.AdapterView;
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
import com.br.evnovia.scotmob.enums.NoShowEnum;
import com.br.evnovia.scotmob.model.GprVo;
import com.br.evnovia.scotmob.model.NoShow;
import com.br.evnovia.scotmob.model.QueueServiceOrderNotPerformed;
import com.br.evnovia.scotmob.model.ServiceOrderNotPerformed;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.util.APIInterface;
import com.br.evnovia.scotmob.util.ApiClient;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The form's state lives in fields rather than locals. That way the anonymous listeners created
 * while the dialog is built all read and write the same photo paths, bitmaps, reason id and view
 * references. One listener can fill a slot and another can check or send it, even though each
 * listener runs at a different moment and knows nothing of the others.
 */
public class QualityReviewActivity extends AppCompatActivity {

  /**
   * Formats syncDate and replyDate as day/month/year followed by 24-hour time with seconds, so a
   * moment at 14:05:09 ends in "14:05:09" after the date part. The one instance is shared by every
   * send case. Those cases run inside click handlers and Retrofit callbacks on the main thread,
   * one after the other, so two format calls never run at the same time.
   */
  private final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
  /**
   * The send handler declares its own Gson under the same name. That local hides this field inside
   * that listener, so the payload logs written in the send cases go through the local instance,
   * not this one.
   */
  private final Gson gson = new Gson();
  /**
   * Supplies technicianId through getId and technicianName through getLogin in every payload the
   * send button builds. Both reads sit inside each case's try block. A null here therefore throws
   * there and ends in the generic registration error dialog, not in a crash of the click handler.
   */
  private User user;
  /**
   * Service order data tied to this form. Picking a reason writes the reason id into it through
   * setIdGrpr. Most send cases take the plate from it. Most offline branches copy idTechnician,
   * requisition, the latitude and longitude strings, and idGrpr from it into the NoShow row. The
   * cancellation reason reads none of these.
   */
  private ServiceOrderVO serviceVORest;

  /**
   * Asked once per send through isActiveNetwork. True posts the payload at once; false writes it
   * into the NoShow and queue tables instead. The send handler has no retry of its own: a post
   * that fails after this check only shows an error dialog.
   */
  private NetworkUtils networkUtils;
  /**
   * Service order number as text. It is turned into a long with Long.parseLong for orderService,
   * so "48213" gives 48213L. parseLong does not trim, so " 48213" with a leading space is
   * rejected.
   */
  private String numberOS;
  /**
   * Shows the chosen reason description, trimmed. The send handler falls back to its upper-cased
   * text when the description slot is still empty, and every success dialog receives its text as
   * the first detail argument.
   */
  private EditText txtEditNoShowDesc;
  /**
   * Contact name at the place. The eight photo-based reasons require it before sending. The
   * cancellation reason also sends it as contactName, but without checking that anything was
   * typed.
   */
  private EditText editTextNomeContatoLocal;
  /**
   * Observation text. Only the reasons CLIENTE NAO COMPARECEU AO LOCAL and ATRASO DO CLIENTE read
   * it. Both require at least 11 characters and send it as observation in place of a reason
   * description.
   */
  private EditText editTextObservacao;
  /**
   * Free-text reason, enabled when a reason with a non-empty description is picked. Most cases
   * reject it when empty or when it has 1 to 10 characters. So "Sem acesso" (10 characters) is
   * refused, while "Sem acesso." (11) passes. Spaces count toward the length.
   */
  private EditText editTextMotivo;
  /**
   * Arrival time, written by the time picker as hour and minute joined by a colon with no zero
   * padding, such as "9:5" for 09:05. The ATRASO case splits it back on the colon and parses both
   * parts.
   */
  private EditText editTextHorarioChegada;
  /**
   * First of ten form sections. Each reason pick hides all ten and empties the four text fields
   * before showItems receives the new description, so every pick starts from the same blank
   * layout.
   */
  private LinearLayout linearLayoutFotoLocal;

  private LinearLayout linearLayoutFotoPlacaRua;
  private LinearLayout linearLayoutFotoLocalInadequado;
  private LinearLayout linearLayoutFotoAvariaVeiculo;
  private LinearLayout linearLayoutPrintLigacaoCliente;
  private LinearLayout linearLayoutPrintContatoSuporte;
  private LinearLayout linearLayoutNomeContatoLocal;
  private LinearLayout linearLayoutHorarioChegada;
  private LinearLayout linearLayoutObservacao;
  private LinearLayout linearLayoutMotivo;

  /**
   * First of six viewer buttons, each tied to one bitmap field. Every tap builds a new zoomable
   * picture dialog, so it shows whatever bitmap the field holds at that moment.
   */
  private Button btnNoShowExibirFotoLocal;
  private Button btnNoShowExibirFotoRua;
  private Button btnNoShowExibirFotoLocalInadequado;
  private Button btnNoShowExibirAvariaVeicular;
  private Button btnNoShowExibirLigacaoCliente;
  private Button btnNoShowExibirContatoSuporte;

  /**
   * Files behind the six attachment slots. The four camera slots get a path in their button
   * handler just before the camera starts; the two screenshot slots get none in this method.
   * Online sends upload only the paths their reason needs. Every offline branch copies all six
   * into the queue row with whatever they hold at that moment, null included.
   */
  private String currentPhotoPathNoShowFotoLocal;
  private String currentPhotoPathNoShowFotoRua;
  private String currentPhotoPathNoShowFotoLocalInadequado;
  private String currentPhotoPathNoShowFotoAvariaVeicular;
  private String currentPhotoPathNoShowPrintLigacaoCliente;
  private String currentPhotoPathNoShowPrintContatoSuporte;

  /**
   * Images that the send checks and the viewer buttons read; this method never assigns them. The
   * checks decide whether a slot counts as filled by looking at these bitmaps, while the uploads
   * and the queue row read the path fields above. Both must agree for a send to carry the right
   * files.
   */
  private Bitmap bitmapNoShowFotoLocal;
  private Bitmap bitmapNoShowFotoRua;
  private Bitmap bitmapNoShowFotoLocalInadequado;
  private Bitmap bitmapNoShowFotoAvariaVeicular;
  private Bitmap bitmapNoShowPrintLigacaoCliente;
  private Bitmap bitmapNoShowPrintContatoSuporte;
  /**
   * Plate field read only by the cancellation reason (CLIENTE CANCELOU O AGENDAMENTO NO DIA DO
   * ATENDIMENTO). That case sends this field's text as the plate instead of serviceVORest's plate.
   */
  private EditText editTxtPlateOffline;
  /**
   * Raw reason list in which ids and descriptions alternate, separated by newlines or '#', for
   * example "12#Endereco errado\n13#Outro motivo". Descriptions beginning with "MOBILE", in any
   * letter case, are left out of the list shown to the user.
   */
  private String sItemsGprNoShow;
  /**
   * Id of the picked reason, parsed from the row's id text. It is sent as
   * serviceOrderNotPerformedTypeReasonId and copied into serviceVORest. It keeps its value across
   * dialogs until another reason is picked.
   */
  private long idGprNoShow;

  /**
   * Set to true once the form is on screen, and back to false by the form's cancel button. The
   * back key and the dismiss done after some send failures close the form without changing it.
   */
  private Boolean isOpendedmodalNoShow = false;

  /**
   * Inflates the form, rebinds the view fields to the new layout, attaches every listener and
   * shows the dialog at full size. Each call makes a new view tree and a new description slot.
   * After it returns, the fields point to the views of the dialog built last, and the listeners of
   * any older dialog also act through those same fields.
   */
  private void buildNaoExecutadoDialog() {
      View dialogLayout = getLayoutInflater().inflate(R.layout.no_show_layout, ScotMobileUtil.IGNORE);
      // One-slot array so the anonymous listeners can change the chosen description. Java lets
      // inner classes capture only effectively final locals; here the array reference stays fixed
      // while its single element is replaced by the reason pick and by the send handler's
      // fallback.
      final String[] noShowDesc = { "" };
      // These assignments replace the fields on every call. Any later read of a section, text
      // field or viewer button therefore reaches the form built most recently.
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

      // Opens a 24-hour time picker seeded with the current hour and minute. A chosen time
      // replaces the field text. Cancelling the picker calls no listener, so the field keeps its
      // earlier text.
      editTextHorarioChegada.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(final View v) {
              final Calendar cal = Calendar.getInstance();

              int hour = cal.get(Calendar.HOUR_OF_DAY);
              int minute = cal.get(Calendar.MINUTE);

              // The final true selects 24-hour mode. hourOfDay then runs from 0 to 23, and the
              // ATRASO case can put it straight into Calendar.HOUR_OF_DAY with no AM/PM handling.
              TimePickerDialog mTimePicker = new TimePickerDialog(QualityReviewActivity.this, new TimePickerDialog.OnTimeSetListener() {
                  @Override
                  public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                      // The two ints are joined without padding: 9 and 5 give "9:5", while 14 and
                      // 30 give "14:30". Integer.parseInt reads both forms back in the ATRASO
                      // case.
                      editTextHorarioChegada.setText(hourOfDay + ":" + minute);
                  }
              }, hour, minute, true);
              mTimePicker.setTitle("Horário de chegada");
              mTimePicker.show();
          }
      });

      // Final so that the send callbacks and the cancel button can close this exact form from
      // inside their anonymous classes.
      final Dialog dialogGPR = new Dialog(this);
      dialogGPR.setTitle("");
      dialogGPR.setContentView(dialogLayout);
      // Taps outside do not close the form. The dialog keeps Dialog's default cancelable state, so
      // the back key still closes it, and that path does not reset isOpendedmodalNoShow.
      dialogGPR.setCanceledOnTouchOutside(false);
      Button buttonGPR = dialogLayout.findViewById(R.id.btnGPRNoShowCancelar);
      Button btnGprEnviar = dialogLayout.findViewById(R.id.btnGPRNoShowENVIAR);
      // Opens the reason list. It is the only control here that changes idGprNoShow and the
      // description slot.
      Button btnSelectGpr = dialogLayout.findViewById(R.id.btnSelectGpr);

      // The six viewer buttons below share one pattern. Each inflates layout_picture_dialog, puts
      // one bitmap field into its PhotoView, shows the dialog, then stretches its window to the
      // full screen.
      btnNoShowExibirFotoLocal = dialogLayout.findViewById(R.id.no_show_btn_exibir_foto_local);

      btnNoShowExibirFotoLocal.setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {
              // This dialogLayout belongs to the picture dialog and hides the form's variable of
              // the same name, but only inside this listener.
              View dialogLayout = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);
              // A new dialog and view tree are made on each tap. Each one is closed by its own
              // close button or by the back key.
              Dialog dialogPicture = new Dialog(view.getContext());
              dialogPicture.setContentView(dialogLayout);
              ImageButton btnClose = dialogLayout.findViewById(R.id.btn_close);
              // The close listener uses dialogPicture, which the inner class may capture because
              // the local is never reassigned.
              btnClose.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      dialogPicture.dismiss();
                  }
              });
              PhotoView imgPicture = dialogLayout.findViewById(R.id.photo_view_picture);
              // Reads the field at tap time. With no image yet, setImageBitmap(null) leaves the
              // PhotoView empty and nothing fails.
              imgPicture.setImageBitmap(bitmapNoShowFotoLocal);
              //Mostra a caixa de dialogo
              dialogPicture.show();
              // Mostra a imagem em tamanho grande
              dialogPicture.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
          }
      });

      btnNoShowExibirFotoRua = dialogLayout.findViewById(R.id.no_show_btn_exibir_foto_rua);

      // Street sign viewer. It reads bitmapNoShowFotoRua, the image that seven reasons check
      // before sending: customer or responsible not present, vehicle not present, not authorised,
      // did not know of the appointment, could not wait, inspection refused, plus their shared
      // place photo check.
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

      // Viewer for the unsuitable-place image. bitmapNoShowFotoLocalInadequado is the field the
      // LOCAL INADEQUADO reason checks, right after the place photo.
      btnNoShowExibirFotoLocalInadequado = dialogLayout.findViewById(R.id.no_show_btn_exibir_foto_local_inadequado);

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

      // Viewer for the vehicle damage image, read from the same field that the VEÍCULO COM AVARIAS
      // case checks after the place photo.
      btnNoShowExibirAvariaVeicular = dialogLayout.findViewById(R.id.no_show_btn_exibir_foto_avaria_veiculo);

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

      // Viewer for the customer call screenshot. bitmapNoShowPrintLigacaoCliente is required by
      // five reasons: address not found, cancellation on the day, no prior confirmation, incorrect
      // information and responsible not present.
      btnNoShowExibirLigacaoCliente = dialogLayout.findViewById(R.id.no_show_btn_exibir_print_ligacao_cliente);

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

      // Viewer for the support contact screenshot. The same five reasons check it, right after the
      // call screenshot.
      btnNoShowExibirContatoSuporte = dialogLayout.findViewById(R.id.no_show_btn_exibir_print_contato_suport);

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
      // Camera flow for the place photo. A tap ends in one of three ways: nothing when no app
      // handles ACTION_IMAGE_CAPTURE; the permission explanation dialog when
      // checkCameraRelatedPermissionsMissing returns true; otherwise the camera, given an output
      // file.
      btnNoShowTirarFotoLocal.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              try {
                  Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                  // resolveActivity returns null when no installed activity handles the intent.
                  // The tap then ends without any message to the user and without touching the
                  // path field.
                  if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                      // The check runs on every tap. Permissions granted in system settings
                      // therefore take effect at the next tap, without rebuilding the form.
                      if (checkCameraRelatedPermissionsMissing()) {
                          Context context = v.getContext();
                          // Explanation dialog built from layout_permission_dialog with the camera
                          // and files texts. Outside taps are ignored, so it closes through one of
                          // its two buttons or the back key.
                          View view = getLayoutInflater().inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);
                          final Dialog dialogPermission = new Dialog(context);
                          dialogPermission.setContentView(view);
                          dialogPermission.setCanceledOnTouchOutside(false);

                          TextView txtPermissionTitle = (TextView) view.findViewById(R.id.txt_permission_title);
                          TextView txtPermissionDesc = (TextView) view.findViewById(R.id.txt_permission_desc);
                          txtPermissionTitle.setText(getText(R.string.camera_files_permission_title));
                          txtPermissionDesc.setText(getText(R.string.camera_files_permission_desc));

                          Button btnPermissionSettings = (Button) view.findViewById(R.id.btn_permissions_setings);
                          // Sends the user to this app's detail page in system settings, where the
                          // permissions can be granted by hand. The dialog is dismissed first, so
                          // it is gone when the user comes back.
                          btnPermissionSettings.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View view) {
                                  dialogPermission.dismiss();
                                  // The "package:" URI carrying this app's own package name tells
                                  // ACTION_APPLICATION_DETAILS_SETTINGS which app's page to open.
                                  final Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                          Uri.parse("package:" + getApplicationContext().getPackageName()));
                                  try {
                                      // If no activity handles the intent, startActivity throws
                                      // ActivityNotFoundException. The catch logs it and records
                                      // it to Crashlytics, so the tap ends quietly.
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
                                  // Asks for the camera permission and both storage permissions
                                  // under request code 100. This listener starts no camera; it
                                  // only dismisses the dialog and makes the request.
                                  ActivityCompat.requestPermissions(QualityReviewActivity.this,
                                          new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                              }
                          });
                          dialogPermission.show();
                      } else {
                          try {
                              // Second-precision stamp used both as the folder name and as the
                              // file prefix. Two taps in the same second share a folder but still
                              // get different files, because createTempFile puts generated digits
                              // between the prefix and the suffix.
                              String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                              // App-specific Pictures folder on external storage, with a subfolder
                              // named after the stamp. getExternalFilesDir returning null makes
                              // this line throw NullPointerException. The inner catch does not
                              // take that exception, so it lands in the outer catch.
                              File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + timestamp);
                              // The result of mkdirs is not checked. If the folder cannot be made,
                              // createTempFile throws IOException, which the inner catch logs
                              // without starting the camera or setting the path.
                              if (!dir.exists()) dir.mkdirs();
                              // Creates the empty target file now, so the path exists before the
                              // camera app writes to it. The name is "PNG_" plus the stamp, then
                              // generated digits, then ".png".
                              File photoFile = File.createTempFile("PNG_".concat(timestamp), ".png", dir);
                              // FileProvider turns the file into a content URI that the camera app
                              // may write through. The authority string must match a FileProvider
                              // declared for this app, or getUriForFile throws
                              // IllegalArgumentException, which skips the inner catch and reaches
                              // the outer one.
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
                              // Only IOException is caught here, so exceptions of other types from
                              // this block reach the outer catch. Either way the tap ends with a
                              // log line and a Crashlytics record.
                              Log.e("", e.getMessage());
                              FirebaseCrashlytics.getInstance().recordException(e);
                          }
                      }
                  }
              } catch (Exception e) {
                  // Takes any exception from the whole tap, including resolveActivity and building
                  // the permission dialog, so a failure in any step ends the handler with a log
                  // line and a Crashlytics record.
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
              // Apart from its path field and request code, this handler matches the place photo
              // handler line for line. A change to the capture flow has to be made in all four
              // camera handlers to keep them alike.
              try {
                  Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                  if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                      // With permissions missing, this tap shows the explanation dialog and leaves
                      // currentPhotoPathNoShowFotoRua as it was.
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
                              // A folder created here may be shared with a capture from another
                              // slot taken in the same second, since every camera button derives
                              // its folder from the same stamp pattern.
                              if (!dir.exists()) dir.mkdirs();
                              File photoFile = File.createTempFile("PNG_".concat(timestamp), ".png", dir);
                              takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(QualityReviewActivity.this,
                                      "com.br.evnovia.scotmob.fileprovider",
                                      photoFile));
                              // Each successful tap replaces the previous street sign path, so
                              // this field refers only to the file made by the latest tap.
                              currentPhotoPathNoShowFotoRua = photoFile.getAbsolutePath();
                              startActivityForResult(takePictureIntent, 36);
                          } catch (IOException e) {
                              // An IOException here means the camera never opens. The field keeps
                              // its earlier value, because the assignment comes after file
                              // creation.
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
              // Handler for the unsuitable-place photo. It follows the same steps as the other
              // camera handlers and writes currentPhotoPathNoShowFotoLocalInadequado before
              // starting the camera.
              try {
                  Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                  if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                      // When permissions are missing, this tap only shows the explanation;
                      // currentPhotoPathNoShowFotoLocalInadequado keeps whatever it held before.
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
                              // Captures taken from different slots in the same second land in one
                              // folder, since they share the stamp pattern. The random part of
                              // each file name keeps them apart.
                              if (!dir.exists()) dir.mkdirs();
                              File photoFile = File.createTempFile("PNG_".concat(timestamp), ".png", dir);
                              takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(QualityReviewActivity.this,
                                      "com.br.evnovia.scotmob.fileprovider",
                                      photoFile));
                              // Written only once both the file and its content URI exist. A
                              // failure in either step leaves the earlier path in place.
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
              // Handler for the vehicle damage photo, with the same three outcomes as the other
              // camera handlers: nothing, the permission explanation, or the camera given an
              // output file.
              try {
                  Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                  if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                      // The permission request this dialog can start uses request code 100, the
                      // same code that every button in this form uses.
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
                              // The damage photo path is stored before startActivityForResult, so
                              // the file location is already known when the camera returns.
                              currentPhotoPathNoShowFotoAvariaVeicular = photoFile.getAbsolutePath();
                              startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_AVARIA_VEICULAR);

                          } catch (IOException e) {
                              // Reached only when the folder or the file cannot be made. The
                              // camera is not opened and currentPhotoPathNoShowFotoAvariaVeicular
                              // keeps its earlier value.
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
      btnNoShowEscolherPrintLigacaoCliente.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // Screenshot chooser for the customer call. It first passes the same camera and
              // permission gate as the photo buttons, then opens an image picker instead of the
              // camera.
              try {
                  // This camera intent is built only for the resolveActivity check. The screenshot
                  // is chosen through the separate ACTION_PICK intent below, so on a device with
                  // no camera app this tap does nothing at all.
                  Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                  if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                      // The picker sits behind the camera and storage permission check too. A user
                      // without camera permission sees the explanation dialog even though no photo
                      // is taken here.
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
                              // Only exceptions from building or starting the picker land here,
                              // such as ActivityNotFoundException when no app handles ACTION_PICK
                              // for images.
                              Log.e("", e.getMessage());
                              FirebaseCrashlytics.getInstance().recordException(e);
                          }
                      }
                  }
              } catch (Exception e) {
                  // Takes exceptions from the gate and the permission dialog setup, as in the
                  // camera handlers.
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
              // Screenshot chooser for the support contact. It passes the same camera gate as the
              // call screenshot, then opens the image picker.
              try {
                  Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                  if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                      // When permissions are missing, this tap shows the camera-files explanation
                      // and does not open the picker.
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
                              // Logs and records any failure to start the picker; no field changes
                              // in that case.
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

      // Builds the reason list from sItemsGprNoShow each time the button is tapped, so a change to
      // that string shows at the next opening.
      btnSelectGpr.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              // gpr_noshow_listlayout supplies the list view and its cancel button.
              View dialogLayout = getLayoutInflater().inflate(R.layout.gpr_noshow_listlayout, ScotMobileUtil.IGNORE);
              // The list is a separate dialog over the form; outside taps are ignored, so it
              // closes through a row or its cancel button.
              final Dialog dialogSelGpr = new Dialog(QualityReviewActivity.this);
              dialogSelGpr.setTitle("");
              dialogSelGpr.setContentView(dialogLayout);
              dialogSelGpr.setCanceledOnTouchOutside(false);

              ListView lview = dialogLayout.findViewById(R.id.listViewGprNoShow);
              Button btncancel = dialogLayout.findViewById(R.id.btnGprListNoShowCANCELAR);

              // Rows for the adapter. The list stays empty when sItemsGprNoShow is null, because
              // both arrays are then created with length zero.
              ArrayList<GprVo> arrayListGpr = new ArrayList<>();
              String [] arrayItemsGpr = null;
              String [] arrayItemsDescriptionGpr = null;

              if(sItemsGprNoShow != null){
                  // The regex is a character class holding an escaped newline and '#', so either
                  // one ends a token. For example, "12#Endereco errado\n13#Outro" splits into
                  // "12", "Endereco errado", "13", "Outro". With "\r\n" line endings, the '\r'
                  // stays at the end of the preceding token.
                  arrayItemsGpr = sItemsGprNoShow.split("[\\\n#]");
              }else{
                  arrayItemsGpr = new String [0];
              }

              if(sItemsGprNoShow != null){
                  arrayItemsDescriptionGpr = new String [sItemsGprNoShow.length() / 2];
              }else{
                  arrayItemsDescriptionGpr = new String [0];
              }

              // Even indices hold ids and odd indices hold descriptions, so each row pairs token
              // a-1 with token a.
              if(arrayItemsGpr.length > 0) {
                  if(arrayItemsDescriptionGpr.length > 0) {
                      arrayItemsDescriptionGpr[0] = arrayItemsGpr[0] + "-" + arrayItemsGpr[1];
                  }
                  String portalNetwork = null;
                  // Walks every token, but only odd positions can become rows.
                  for (int a = 0; a <= arrayItemsGpr.length - 1; a++){
                      // Itens do portal começam com "MOBILE" e ficam de fora da lista
                      if(arrayItemsGpr[a].length() > 5) {
                          // Tokens longer than five characters set the prefix. Shorter ones leave
                          // the prefix from an earlier token, so a description of five characters
                          // or fewer is judged by the prefix of whichever longer token came before
                          // it.
                          portalNetwork = arrayItemsGpr[a].substring(0, 6).toUpperCase();
                      }

                      // Trace for "12#Endereco errado\n13#Mobile teste". At a=1 the prefix is
                      // "ENDERE", so row 12 is added. At a=3 the prefix is "MOBILE", so that token
                      // is skipped. One row is shown.
                      if(!"MOBILE".equalsIgnoreCase(portalNetwork) && a % 2 == 1){
                          GprVo gprVo = new GprVo();
                          // The token before a kept description must be an integer; spaces around
                          // it are allowed since it is trimmed, so "12 " becomes 12.
                          gprVo.setId(Integer.valueOf((arrayItemsGpr[a-1].trim())));
                          gprVo.setGprDescription(arrayItemsGpr[a]);
                          arrayListGpr.add(gprVo);
                      }

                  }
              }

              // Rows use gpr_items_layout. The click handler below reads txtIdGprNoShow and
              // txtGprNoShowDesc from each row view, so the adapter has to fill those two views.
              GprNoShowListViewAdapter adapter = new GprNoShowListViewAdapter(getBaseContext(), R.layout.gpr_items_layout, arrayListGpr);

              lview.setAdapter(adapter);

              // Reads the choice back from the row's views rather than from arrayListGpr, so the
              // text shown in the row is what sets the id and drives the send switch.
              lview.setOnItemClickListener(new AdapterView.OnItemClickListener()   {
                  @Override
                  public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {

                      TextView txtViewGpr = (TextView) v.findViewById(R.id.txtIdGprNoShow);
                      TextView txtViewGprDesc = (TextView) v.findViewById(R.id.txtGprNoShowDesc);
                      txtEditNoShowDesc.setText(txtViewGprDesc.getText().toString().trim());
                      // The reason field is enabled here for a non-empty description; nothing in
                      // this method disables it again.
                      if(ScotMobileUtil.isNotEmpty(txtEditNoShowDesc)) editTextMotivo.setEnabled(true);

                      // Resets the form: all ten sections hidden and the four text fields emptied,
                      // so text typed for an earlier reason is not sent under the new one. The
                      // bitmap and path fields are not touched here.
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

                      // Runs after the reset and before showItems, in the same order on every
                      // pick.
                      hiddenNoShowItems();

                      // Upper-cased with the default locale but not trimmed, unlike the box above.
                      // Surrounding spaces in the row text would keep this value from equalling
                      // any case label and would send it to the default branch.
                      noShowDesc[0] = txtViewGprDesc.getText().toString().toUpperCase();
                      showItems(noShowDesc[0]);

                      // Long.valueOf reads the row's id text, so "12" gives 12L. Unlike the parse
                      // that built the row, this one does not trim.
                      idGprNoShow = Long.valueOf(txtViewGpr.getText().toString());
                      // Keeps serviceVORest in step with idGprNoShow; most offline branches later
                      // store serviceVORest's value as idGrpr.
                      serviceVORest.setIdGrpr(idGprNoShow);
                      // Closes the list; the form stays open with the new reason and a cleared
                      // layout.
                      dialogSelGpr.cancel();
                  }
              });

              btncancel.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      // Closes the list without changing the picked reason, the description slot
                      // or any field.
                      dialogSelGpr.cancel();
                  }
              });

              // Shown on top of the form; the form keeps all its state while the list is open.
              dialogSelGpr.show();
          }
      });

      //Botao enviar
      btnGprEnviar.setOnClickListener(new View.OnClickListener() {
          // One tap runs the whole send: the location check, the switch on the reason text, the
          // per-reason checks, then an upload or local storage. The progress dialog shown during
          // an upload can be cancelled, after which this button can be tapped again while the
          // first request is still running.
          @Override
          public void onClick(View view) {

              // A new tracker is made on each tap. Its readings at this moment go into the
              // payload, not any earlier fix.
              final GpsTracker gpsTracker = new GpsTracker(QualityReviewActivity.this);
              Gson gson = new Gson();

              // When canGetLocation is false, the location settings alert at the end of this
              // handler is shown, and nothing is checked or sent.
              if (gpsTracker.canGetLocation()) {

                  // This first reading feeds only the zero test. The payload calls getLatitude and
                  // getLongitude again on the same tracker.
                  double latitude = gpsTracker.getLatitude();
                  double longitude = gpsTracker.getLongitude();

                  // Both coordinates must be exactly 0.0 to count as no fix; a reading of (0.0,
                  // -46.6) passes and is sent as it is.
                  if(latitude == 0 && longitude == 0){
                      // Asks for high-accuracy location mode instead of sending; the form stays
                      // open for another tap.
                      gpsTracker.showSettingsAlertForHighAccuracy();
                  }else{
                      // Java compares switch strings with equals, so this is an exact,
                      // case-sensitive match on the upper-cased description. A dialog rebuilt when
                      // the screen is recreated takes the description restored into
                      // txtEditNoShowDesc. Before any reason is picked the value is still the
                      // empty string, which goes to the default case.
                      if (noShowDesc[0].isEmpty()) noShowDesc[0] = txtEditNoShowDesc.getText().toString().toUpperCase();
                      switch (noShowDesc[0]) {
                          // Address not found. It needs a reason of 11 or more characters and both
                          // screenshots, checked in that order. The first failure stops the send
                          // with its own message.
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
                                      // Payload built from the picked reason id, serviceVORest's
                                      // plate, the user, the service order number, the fresh GPS
                                      // reading and the reason text. contactName and observation
                                      // are not set in this case.
                                      ServiceOrderNotPerformed serviceNotPerformed = new ServiceOrderNotPerformed();

                                      serviceNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                      serviceNotPerformed.setPlate(serviceVORest.getPlate());
                                      serviceNotPerformed.setTechnicianId(user.getId());
                                      serviceNotPerformed.setTechnicianName(user.getLogin());
                                      serviceNotPerformed.setOrderService(Long.parseLong(numberOS));
                                      serviceNotPerformed.setLatitude(gpsTracker.getLatitude());
                                      serviceNotPerformed.setLongitude(gpsTracker.getLongitude());
                                      serviceNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                      // The send moment, formatted by sdf, becomes syncDate. The
                                      // offline queue row later copies the same string.
                                      Date date = new Date();
                                      serviceNotPerformed.setSyncDate(sdf.format(date));

                                      // Decides the branch once. A network drop after this point
                                      // shows up in onFailure, not as local storage.
                                      if (networkUtils.isActiveNetwork()) {

                                          // Indeterminate progress that the user may cancel with
                                          // the back key or an outside tap. Cancelling hides it
                                          // but leaves the Retrofit call running.
                                          final ProgressDialog progress = new ProgressDialog(QualityReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                          progress.setTitle("Enviando...");
                                          progress.setMessage("Enviando os dados, aguarde...");
                                          progress.setIndeterminate(true);
                                          progress.setCancelable(true);
                                          progress.setCanceledOnTouchOutside(true);
                                          progress.show();

                                          // Writes the whole payload as JSON to logcat under the
                                          // tag "teste-b" before the upload starts.
                                          Log.i("teste-b", gson.toJson(serviceNotPerformed));
                                          List<MultipartBody.Part> files = new ArrayList<>();

                                          // Both parts use the form field name "photos" and differ
                                          // only in the label passed as the filename, here
                                          // "LIGACAO_CLIENTE" and "CONTATO_SUPORTE".
                                          files.add(MultipartBody.Part.createFormData("photos", "LIGACAO_CLIENTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintLigacaoCliente))));
                                          // A null screenshot path makes new File throw
                                          // NullPointerException before any request exists. The
                                          // catch then shows the registration error even though
                                          // the bitmap checks passed.
                                          files.add(MultipartBody.Part.createFormData("photos", "CONTATO_SUPORTE", RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowPrintContatoSuporte))));

                                          // The client is built for each send from the application
                                          // context. The request carries the screenshot parts
                                          // together with the payload object.
                                          Call<ResponseBody> callRetrofit = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(files, serviceNotPerformed);
                                          // enqueue returns at once. Retrofit on Android delivers
                                          // the callbacks later on the main thread, after this
                                          // click handler has returned, so they can show dialogs
                                          // directly.
                                          callRetrofit.enqueue(new Callback<ResponseBody>() {
                                              @Override
                                              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                  // isShowing covers the case where the user has
                                                  // already cancelled the progress dialog.
                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
                                                  }

                                                  if (response != null) {
                                                      try {
                                                          // Only 201 counts as success. Any other status, 200
                                                          // included, shows the error dialog with the number,
                                                          // for example "Status code: 500".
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

                                                  // With no Throwable message, the text keeps two
                                                  // spaces where the message would be: "Erro ao enviar
                                                  // os dados.  verifique sua internet".
                                                  String message = "";

                                                  if (t != null && t.getMessage() != null) {
                                                      message = t.getMessage();
                                                  }

                                                  // The form stays open after a failure here, so send
                                                  // can be tapped again with the same data and
                                                  // attachments.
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
                                          // Offline. NoShowDAO.nextID supplies the row id just
                                          // before the insert.
                                          noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                          noShow.setTechnician(serviceVORest.getIdTechnician());
                                          noShow.setRequisition(serviceVORest.getRequisition());
                                          noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                                          noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                                          noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                          noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                                          noShow.setObsMotivo(serviceNotPerformed.getReasonDescription());
                                          // The NoShow row is written before the queue row. An
                                          // exception between the two inserts leaves the NoShow
                                          // row stored while the catch shows the error.
                                          NoShowDAO.insert(getApplicationContext(), noShow);

                                          // The queue row copies the payload field by field and
                                          // adds the six photo paths, so a later send has what the
                                          // upload would have used.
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
                                          // This case sets no observation or contact name, so
                                          // those two queue fields receive whatever
                                          // ServiceOrderNotPerformed returns for unset values.
                                          queueServiceNotPerformed.setObservation(serviceNotPerformed.getObservation());
                                          queueServiceNotPerformed.setContactName(serviceNotPerformed.getContactName());
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocal(currentPhotoPathNoShowFotoLocal);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoRua(currentPhotoPathNoShowFotoRua);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(currentPhotoPathNoShowFotoLocalInadequado);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(currentPhotoPathNoShowFotoAvariaVeicular);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(currentPhotoPathNoShowPrintLigacaoCliente);
                                          queueServiceNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(currentPhotoPathNoShowPrintContatoSuporte);

                                          QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(getApplicationContext(), queueServiceNotPerformed);
                                          // Tells the user the data stay on the phone. The form is
                                          // left open.
                                          buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test) + "\n\nDados do NoShow serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
                                      }

                                  } catch (Exception e) {
                                      FirebaseCrashlytics.getInstance().recordException(e);
                                      buildSimpleDialog("Atenção", "Erro ao registrar os dados. Verifique as informações e tente novamente.");
                                  }
                              }
                              break;

                          // Cancellation on the day of service. The checks match the address case.
                          // The plate comes from editTxtPlateOffline, and contactName is sent
                          // without being checked.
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
                                      // The plate typed into editTxtPlateOffline, not
                                      // serviceVORest's plate; this is the only case that reads
                                      // that field.
                                      serviceNotPerformed.setPlate(editTxtPlateOffline.getText().toString());
                                      serviceNotPerformed.setTechnicianId(user.getId());
                                      serviceNotPerformed.setTechnicianName(user.getLogin());
                                      serviceNotPerformed.setOrderService(Long.parseLong(numberOS));
                                      serviceNotPerformed.setLatitude(gpsTracker.getLatitude());
                                      serviceNotPerformed.setLongitude(gpsTracker.getLongitude());
                                      serviceNotPerformed.setReasonDescription(editTextMotivo.getText().toString());
                                      // Sent even when the field is empty, since no check above
                                      // covers the contact name for this reason.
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

                                          // The same two screenshot labels as the address case.
                                          // Both paths must be non-null for the parts to be built.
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

                                                  // As in the address case, a failure leaves the form
                                                  // open. Several of the photo-based cases close it
                                                  // instead.
                                                  buildSimpleDialog("Atenção", "Erro ao enviar os dados. " + message + " verifique sua internet");
                                              }
                                          });
                                      } else {
                                          // Registro offline montado com os dados informados no formulário
                                          NoShow noShow = new NoShow();
                                          noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                                          // Unlike the other offline branches, technician,
                                          // requisition and coordinates come from the payload. The
                                          // fresh GPS reading is stored, and no coordinate string
                                          // is parsed.
                                          noShow.setTechnician(serviceNotPerformed.getTechnicianId());
                                          // The service order number is stored as the requisition,
                                          // where other branches store serviceVORest's
                                          // requisition.
                                          noShow.setRequisition(serviceNotPerformed.getOrderService());
                                          noShow.setLatitude(serviceNotPerformed.getLatitude());
                                          noShow.setLongitude(serviceNotPerformed.getLongitude());
                                          noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                                          // idGprNoShow as text, for example 12 becomes "12"; this
                                          // equals the value serviceVORest received when the
                                          // reason was picked.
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

                          // This label contains Ç, Ã and É, and the reason text must carry the
                          // same accented capitals, because the match is exact. The checks and the
                          // payload follow the address case.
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
                                      // The plate comes from serviceVORest, as in every case
                                      // except the cancellation on the day.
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

                                          // The same two screenshot parts as the address case,
                                          // built only after all four checks above passed.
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
                                          // The coordinate string is parsed here, so "-23.55"
                                          // gives -23.55. This branch stores it instead of the GPS
                                          // reading taken for the payload.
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

                          // Customer did not show up. The only requirement is an observation of 11
                          // or more characters; no image is checked or uploaded.
                          case "NF CLIENTE - CLIENTE NAO COMPARECEU AO LOCAL":

                              if (editTextObservacao.getText().toString().isEmpty()) {
                                  buildSimpleDialog("Atenção", "Informe uma observação.");
                              } else if (editTextObservacao.getText().toString().length() >= 1 && editTextObservacao.getText().toString().length() <= 10) {
                                  buildSimpleDialog("Atenção", "Especique melhor a observação!");
                              } else {
                                  try {
                                      // The payload carries the observation in place of a reason
                                      // description, and reasonDescription stays unset in this
                                      // case.
                                      ServiceOrderNotPerformed serviceNotPerformed = new ServiceOrderNotPerformed();

                                      serviceNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                      serviceNotPerformed.setPlate(serviceVORest.getPlate());
                                      serviceNotPerformed.setTechnicianId(user.getId());
                                      serviceNotPerformed.setTechnicianName(user.getLogin());
                                      serviceNotPerformed.setOrderService(Long.parseLong(numberOS));
                                      serviceNotPerformed.setLatitude(gpsTracker.getLatitude());
                                      serviceNotPerformed.setLongitude(gpsTracker.getLongitude());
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
                                          // Left empty. The request still goes out as multipart,
                                          // carrying only the payload.
                                          List<MultipartBody.Part> files = new ArrayList<>();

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

                                                  // Here a failure also closes the form after hiding
                                                  // the progress, unlike the address case. The error
                                                  // dialog then appears over the activity.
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
                                          // The stored NoShow text is the observation, which
                                          // matches what this case collects. Every other branch
                                          // stores the reason description.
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

                          // Customer or responsible not present, the strictest case, with seven
                          // checks in order: place photo, street sign photo, both screenshots,
                          // contact name, then a reason that is present and has 11 or more
                          // characters.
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
                                      // The contact name checked above goes into the payload; it
                                      // reaches the offline storage only through the queue row.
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

                                          // Four parts, labelled through NoShowEnum's getType for
                                          // the place, street, call and support images. Each path
                                          // must be non-null, or new File throws before the
                                          // request is made.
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

                                                  // Failure closes the form here, as in the other
                                                  // cases that require both location photos.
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
                                          // The NoShow row keeps the reason text; the contact name
                                          // is copied only into the queue row below.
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

                          // Unsuitable place. It needs the place photo and the unsuitable-place
                          // photo, a contact name, and a reason of 11 or more characters, checked
                          // in that order.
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

                                          // Two parts: the place photo and the unsuitable-place
                                          // photo, each labelled by its NoShowEnum type.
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

                                                  // A failure closes the form. The photos stay in
                                                  // their fields, but sending again needs a new form,
                                                  // which starts without a picked description.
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
                                          // Offline data for this case come from serviceVORest.
                                          // Only the reason id in the queue row is taken from the
                                          // picked reason.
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

                          // Vehicle not present. It needs place and street photos, a contact name
                          // and a reason of 11 or more characters. The same four checks guard the
                          // not-authorised, did-not-know, could-not-wait and inspection-refused
                          // reasons.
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

                                          // Place and street photos, in that order. Their paths
                                          // were stored by the two camera buttons when the
                                          // captures started.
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

                                                  // Failure closes the form, as in the other
                                                  // photo-based cases.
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
                                          // The technician id comes from serviceVORest here, not
                                          // from the logged-in user stored in the payload.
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

                          // The separator in this label is an en dash, not the hyphen used in the
                          // other labels. A description written with a plain hyphen there does not
                          // match and falls to the default branch, which checks only the reason
                          // text.
                          case "NF CLIENTE – VEÍCULO COM AVARIAS":

                              // Checks the place photo, then the damage photo, then the contact
                              // name and the reason.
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

                                          files.add(MultipartBody.Part.createFormData("photos", NoShowEnum.FotoLocal.getType(), RequestBody.create(MediaType.parse("multipart.form-data"), new File(currentPhotoPathNoShowFotoLocal))));
                                          // The damage photo goes under
                                          // NoShowEnum.AvariaVeicular's label, next to the place
                                          // photo.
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

                                                  // Failure closes the form after hiding the progress.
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
                                          // As in most offline branches, these values come from
                                          // serviceVORest rather than from the fresh payload.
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

                          // Customer did not authorise the service. The checks match the
                          // vehicle-not-present case: place and street photos, contact name, then
                          // a reason of 11 or more characters.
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
                                      // contactName is set after syncDate here. The order of
                                      // setters has no effect on the payload.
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

                                          // Uploads the place and street photos, the same pair as
                                          // the vehicle-not-present case.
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

                                                  // Failure closes the form.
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
                                          // Offline technician, requisition and coordinates come
                                          // from serviceVORest, and the coordinates are parsed
                                          // from text.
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

                          // Customer did not know about the appointment. It has the same checks,
                          // upload and offline handling as the vehicle-not-present case.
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
                                      // The contact name typed into the form goes into the
                                      // payload, and from there into the queue row.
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

                                          // Place and street photos again; each must have a
                                          // non-null path.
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

                                                  // Failure closes the form.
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

                                          // The NoShow row is stored first, then the queue row.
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

                          // Customer late. It needs the arrival time and an observation of 11 or
                          // more characters, sends both, and sends no images.
                          case "NF CLIENTE - ATRASO DO CLIENTE":

                              // Only emptiness is checked here. The shape of the text is tested
                              // when it is split and parsed below, inside the try.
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
                                      // Starts from now, so the date is today and the seconds and
                                      // milliseconds keep their current values; only the hour and
                                      // minute are replaced.
                                      Calendar chegada = Calendar.getInstance();
                                      // "9:5" gives hour 9 and minute 5. A text without a colon
                                      // makes horario[1] throw ArrayIndexOutOfBoundsException,
                                      // which the catch turns into the registration error.
                                      chegada.set(Calendar.HOUR_OF_DAY, Integer.parseInt(horario[0]));
                                      chegada.set(Calendar.MINUTE, Integer.parseInt(horario[1]));
                                      // For example, an arrival of 9:5 picked while the clock
                                      // shows 42 seconds gives a replyDate ending in "09:05:42".
                                      Date horaChegada = chegada.getTime();

                                      ServiceOrderNotPerformed serviceNotPerformed = new ServiceOrderNotPerformed();

                                      serviceNotPerformed.setServiceOrderNotPerformedTypeReasonId(idGprNoShow);
                                      serviceNotPerformed.setPlate(serviceVORest.getPlate());
                                      serviceNotPerformed.setTechnicianId(user.getId());
                                      serviceNotPerformed.setTechnicianName(user.getLogin());
                                      serviceNotPerformed.setOrderService(Long.parseLong(numberOS));
                                      serviceNotPerformed.setLatitude(gpsTracker.getLatitude());
                                      serviceNotPerformed.setLongitude(gpsTracker.getLongitude());
                                      // The arrival moment becomes replyDate, while syncDate on
                                      // the next line records the moment of sending.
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
                                          // No images for this reason; the request carries only
                                          // the payload.
                                          List<MultipartBody.Part> files = new ArrayList<>();

                                          Call<ResponseBody> callRetrofit = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).postNoShow(files, serviceNotPerformed);
                                          callRetrofit.enqueue(new Callback<ResponseBody>() {
                                              @Override
                                              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                  if (progress.isShowing()) {
                                                      progress.dismiss();
                                                  }

                                                  if (response != null) {
                                                      try {
                                                          // The success dialog receives the observation text,
                                                          // because this case collects no reason text.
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

                                                  // Failure closes the form.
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
                                          // This case never sets a reason description, so
                                          // obsMotivo receives the unset value. The observation
                                          // reaches storage only through the queue row.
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
                                          // replyDate is copied into the queue row here and in the
                                          // default branch; the other offline branches leave it
                                          // out.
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

                          // Customer could not wait for the service. It has the same four checks
                          // and two photos as the vehicle-not-present case.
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
                                      // The send moment becomes syncDate before the reason and
                                      // contact fields are set.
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

                                          // Place and street photos, each labelled by its
                                          // NoShowEnum type.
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

                                                  // Failure closes the form.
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
                                          // The coordinate is parsed from serviceVORest's text. A
                                          // null or non-numeric value ends in the registration
                                          // error, and nothing is stored.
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

                          // Inspection refused. The checks, upload and offline storage match the
                          // vehicle-not-present case.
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
                                      // The contact name is sent as typed; only its presence was
                                      // checked above.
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

                                          // Place and street photos. Both paths must be non-null
                                          // for the parts to be built.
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

                                                  // Failure closes the form.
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
                                          // The offline technician comes from serviceVORest.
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
                          // Service order with incorrect information. It has the same checks and
                          // screenshot upload as the address case, and its failures also leave the
                          // form open.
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

                                      // The reason text is sent as typed; its length was checked
                                      // to be at least 11 characters.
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

                                          // The same two literal screenshot labels as the address
                                          // case, rather than NoShowEnum values.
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

                                                  // Unlike the photo-based cases, this failure path
                                                  // leaves the form open.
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
                          // Any description not listed above, including the empty slot when no
                          // reason was picked. Only the reason text is checked, and no file goes
                          // up.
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
                                      // replyDate is the send moment. syncDate is formatted right
                                      // after, so the two differ only if a second boundary falls
                                      // between the two calls.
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

                                          // The files list is empty, so the request carries only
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

                                                  // The form stays open after a failure in this
                                                  // branch.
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
                                          // replyDate goes into the queue row, as in the ATRASO
                                          // branch.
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

                                          // Queue row stored after the NoShow row, as in every
                                          // offline branch.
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
                      // Reached when the tracker cannot give a location at all. Nothing is checked
                      // or sent.
                      gpsTracker.showSettingsAlert();
                  }

              }
      });


      //Botao cancelar
      buttonGPR.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              // Cleared before cancel. In this method, this button is the only place that sets the
              // flag back to false.
              isOpendedmodalNoShow = false;
              // cancel() runs the dialog's cancel and dismiss listeners, but none are set on this
              // form.
              dialogGPR.cancel();
          }
      });

      //Mostra a caixa de dialogo do GPR
      dialogGPR.show();

      // Set after show returns, so it becomes true only once the form is on screen.
      isOpendedmodalNoShow = true;

      // Mostra a caixa de dialogo do gpr em tamanho grande
      dialogGPR.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  }
}
