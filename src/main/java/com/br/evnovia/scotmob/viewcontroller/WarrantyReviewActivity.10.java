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
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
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
import java.net.HttpURLConnection;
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
 * Screen where a technician reports a service order that was not performed (no-show). It gathers
 * photos, prints, text fields and a reason from the GPR list, then posts them or stores them on
 * the device.
 */
public class WarrantyReviewActivity extends AppCompatActivity {
	/**
	 * Formats replyDate and syncDate as day/month/four-digit year followed by 24-hour time with
	 * seconds. SimpleDateFormat is not thread-safe, so this shared instance must only be used on
	 * the main thread, as the click handlers below do.
	 */
	private final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
	private final Gson gson = new Gson();

	private User user;
	private Long id;
	private String numberOS;
	private long idGprNoShow;
	private ServiceOrderVO serviceVORest;

	private NetworkUtils networkUtils;
	/**
	 * Set to true right after the no-show dialog is shown. Only the Cancel button sets it back to
	 * false; the dismiss calls in the send failure handlers leave it unchanged.
	 */
	private Boolean isOpendedmodalNoShow = false;

	private Button btnNoShowExibirFotoLocal;
	private Button btnNoShowExibirFotoRua;
	private Button btnNoShowExibirFotoLocalInadequado;
	private Button btnNoShowExibirAvariaVeicular;

	private Button btnNoShowExibirLigacaoCliente;
	private Button btnNoShowExibirContatoSuporte;

	private Bitmap bitmapNoShowFotoLocal;
	private Bitmap bitmapNoShowFotoRua;
	private Bitmap bitmapNoShowFotoLocalInadequado;
	private Bitmap bitmapNoShowFotoAvariaVeicular;

	private Bitmap bitmapNoShowPrintLigacaoCliente;
	private Bitmap bitmapNoShowPrintContatoSuporte;

	private String currentPhotoPathNoShowFotoLocal;
	private String currentPhotoPathNoShowFotoRua;
	private String currentPhotoPathNoShowFotoLocalInadequado;
	private String currentPhotoPathNoShowFotoAvariaVeicular;
	private String currentPhotoPathNoShowPrintLigacaoCliente;
	private String currentPhotoPathNoShowPrintContatoSuporte;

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

	private EditText editTextHorarioChegada;
	private EditText editTextNomeContatoLocal;
	private EditText editTextObservacao;
	private EditText editTextMotivo;

	private EditText txtEditNoShowDesc;
	private EditText editTxtPlateOffline;

	private String sItemsGprNoShow;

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
								startActivityForResult(intentPicture, 33);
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
								startActivityForResult(intentPicture, 34);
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
								startActivityForResult(intentPicture, 35);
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
								startActivityForResult(intentPicture, 36);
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
						// must resolve and the camera and storage permissions must be granted,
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
								startActivityForResult(photoPickerIntent, 37);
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
								startActivityForResult(photoPickerIntent, 38);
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

						// Until a reason is picked, the key matches no label and the default
						// branch runs. In every branch the checks run in order and the first one
						// that fails shows its message and stops the send.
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
															Log.e("", ex.getMessage());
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
											// stored and no message is shown.
											noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
											noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
											noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
											noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
											noShow.setObsMotivo(serviceVORest.getObsMotivo());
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
										// Any exception while building, posting or storing is only
										// recorded in Crashlytics. The user sees no message, and a
										// progress dialog already shown stays open.
										FirebaseCrashlytics.getInstance().recordException(ex);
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
															Log.e("", ex.getMessage());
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
											noShow.setObsMotivo(serviceVORest.getObsMotivo());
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
															Log.e("", ex.getMessage());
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
											noShow.setObsMotivo(serviceVORest.getObsMotivo());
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
															Log.e("", ex.getMessage());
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
											noShow.setObsMotivo(serviceVORest.getObsMotivo());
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
															Log.e("", ex.getMessage());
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
											noShow.setObsMotivo(serviceVORest.getObsMotivo());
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
															Log.e("", ex.getMessage());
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
											noShow.setObsMotivo(serviceVORest.getObsMotivo());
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
															Log.e("", ex.getMessage());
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
															Log.e("", ex.getMessage());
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
											noShow.setObsMotivo(serviceVORest.getObsMotivo());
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
															Log.e("", ex.getMessage());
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
											noShow.setObsMotivo(serviceVORest.getObsMotivo());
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
															Log.e("", ex.getMessage());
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
											noShow.setObsMotivo(serviceVORest.getObsMotivo());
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
															Log.e("", ex.getMessage());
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
											noShow.setObsMotivo(serviceVORest.getObsMotivo());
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
															Log.e("", ex.getMessage());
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
											noShow.setObsMotivo(serviceVORest.getObsMotivo());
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
															Log.e("", ex.getMessage());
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
											noShow.setObsMotivo(serviceVORest.getObsMotivo());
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
															Log.e("", ex.getMessage());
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
											noShow.setObsMotivo(serviceVORest.getObsMotivo());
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
															Log.e("", ex.getMessage());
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
											noShow.setObsMotivo(serviceVORest.getObsMotivo());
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
}
