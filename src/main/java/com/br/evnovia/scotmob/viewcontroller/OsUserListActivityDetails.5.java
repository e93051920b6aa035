/*
 * Lets a technician record a no-show for one service order, with a reason id, text fields and six
 * photo slots. After the screen is recreated, onRestoreInstanceState reopens the no-show modal by
 * replaying btnNoShow's click and refills its fields from the saved Bundle. It then decodes four
 * of the saved photo paths into scaled, EXIF-rotated bitmaps and enables their view buttons, while
 * hiddenNoShowItems blanks the paths, drops the bitmaps and dims all six buttons. sendNoShowScot
 * validates the input, then stores a NoShow row through NoShowDAO when offline, or sends the order
 * through UserRESTful.sendGPR and returns to OsUserListActivity. serviceOrderVO is shared by all
 * these paths and by onBackPressed, which steps the stage sequence back.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.br.evnovia.scotmob.dal.NoShowDAO;
import com.br.evnovia.scotmob.model.NoShow;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.Stages;
import com.br.evnovia.scotmob.util.MessageUtil;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.br.evnovia.scotmob.wsrestclient.UserRESTful;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalravia.tecnica.its_android.R;

import java.io.File;

public class OsUserListActivityDetails extends Activity {

	/**
	 * Restore replays this button's click to reopen the no-show modal; when it is null the modal
	 * is not reopened, but the fields and photos below are still restored.
	 */
	private Button btnNoShow;

	/**
	 * This matrix is shared by every photo restore. setRotate replaces the whole matrix, and an
	 * orientation outside 3, 6 and 8 resets it to no rotation.
	 */
	private final Matrix matrix = new Matrix();
	/**
	 * Passed to every decodeFile call in the restore, so a change here affects all four photo
	 * slots at once.
	 */
	private final BitmapFactory.Options options = new BitmapFactory.Options();

	/**
	 * Chosen no-show reason id; the restore treats 0 as no choice and leaves the order's id alone.
	 */
	private long idGprNoShow;
	/**
	 * Paths of the six no-show photos; null and empty both mean no photo, and hiddenNoShowItems
	 * resets them to empty strings.
	 */
	private String currentPhotoPathNoShowFotoLocal;
	private String currentPhotoPathNoShowFotoRua;
	private String currentPhotoPathNoShowFotoLocalInadequado;
	private String currentPhotoPathNoShowFotoAvariaVeicular;
	private String currentPhotoPathNoShowPrintLigacaoCliente;
	private String currentPhotoPathNoShowPrintContatoSuporte;
	
	/**
	 * Scaled and rotated copies decoded from the paths above; the restore sets the first four, and
	 * hiddenNoShowItems nulls all six.
	 */
	private Bitmap bitmapNoShowFotoLocal;
	private Bitmap bitmapNoShowFotoRua;
	private Bitmap bitmapNoShowFotoLocalInadequado;
	private Bitmap bitmapNoShowFotoAvariaVeicular;
	private Bitmap bitmapNoShowPrintLigacaoCliente;
	private Bitmap bitmapNoShowPrintContatoSuporte;
	
	private EditText txtEditNoShowDesc;

	private ServiceOrderVO serviceOrderVO;

	/**
	 * Buttons that show each photo: enabled at full alpha once a bitmap exists, disabled at alpha
	 * 0.2 after hiddenNoShowItems.
	 */
	private Button btnNoShowExibirFotoLocal;
	private Button btnNoShowExibirFotoRua;
	private Button btnNoShowExibirFotoLocalInadequado;
	private Button btnNoShowExibirAvariaVeicular;
	private Button btnNoShowExibirLigacaoCliente;
	private Button btnNoShowExibirContatoSuporte;

	private EditText editTextNomeContatoLocal;
	private EditText editTextObservacao;
	private EditText editTextMotivo;
	private EditText editTextHorarioChegada;
	
	/**
	 * Saved under a key of the same name; the whole restore is skipped unless it is true.
	 */
	private Boolean isOpendedmodalNoShow = false;
	
	/**
	 * Target length in pixels for the longer side of a restored photo; the other side is scaled to
	 * keep the aspect ratio.
	 */
	private int MAX_SIZE = 1280;
	
	@Override
	protected void onRestoreInstanceState(Bundle getFromCycle) {
		super.onRestoreInstanceState(getFromCycle);
		// getBoolean gives false when the key is absent, so a bundle saved without it restores
		// nothing.
		isOpendedmodalNoShow = getFromCycle.getBoolean("isOpendedmodalNoShow");
		
		if(isOpendedmodalNoShow) {
			// The click runs before any field is filled, so the texts and photos set below land
			// after whatever the click handler does to the modal.
			if (btnNoShow != null) 
				btnNoShow.callOnClick();
			currentPhotoPathNoShowFotoLocal = getFromCycle.getString("currentPhotoPathNoShowFotoLocal");
			currentPhotoPathNoShowFotoRua = getFromCycle.getString("currentPhotoPathNoShowFotoRua");
			currentPhotoPathNoShowFotoLocalInadequado = getFromCycle.getString("currentPhotoPathNoShowFotoLocalInadequado");
			currentPhotoPathNoShowFotoAvariaVeicular = getFromCycle.getString("currentPhotoPathNoShowFotoAvariaVeicular");
			currentPhotoPathNoShowPrintLigacaoCliente = getFromCycle.getString("currentPhotoPathNoShowPrintLigacaoCliente");
			currentPhotoPathNoShowPrintContatoSuporte = getFromCycle.getString("currentPhotoPathNoShowPrintContatoSuporte");

			// A missing key yields 0, the same value as no reason chosen.
			idGprNoShow = getFromCycle.getLong("idGprNoShow");
			// A chosen reason (0 when none was) goes on the order too, as the pick leaves it, because
			// onCreate reads the order again with the id it was stored with.
			if (idGprNoShow != 0)
				serviceOrderVO.setIdGrpr(idGprNoShow);

			// Each text field is null-checked on its own, so an unbound field is skipped while the
			// others are still filled.
			if (txtEditNoShowDesc != null)
				txtEditNoShowDesc.setText(getFromCycle.getString("txtEditNoShowDesc"));
			if (editTextNomeContatoLocal != null)
				editTextNomeContatoLocal.setText(getFromCycle.getString("editTextNomeContatoLocal"));
			
			if (editTextObservacao != null)
				editTextObservacao.setText(getFromCycle.getString("editTextObservacao"));
			if (editTextMotivo != null)
				editTextMotivo.setText(getFromCycle.getString("editTextMotivo"));
			if (editTextHorarioChegada != null)
				editTextHorarioChegada.setText(getFromCycle.getString("editTextHorarioChegada"));
			
			// The two print paths read back above are not decoded here; each of these four blocks
			// repeats the same decode, resize and rotate steps for one slot.
			if(currentPhotoPathNoShowFotoLocal != null && !currentPhotoPathNoShowFotoLocal.isEmpty()){
				try {
					File mediaStorageDir = new File(currentPhotoPathNoShowFotoLocal);

					File image;

					// A missing file is created empty; decoding an empty file gives null, so the
					// slot is skipped and its button keeps its current state.
					if (!mediaStorageDir.exists())
						mediaStorageDir.createNewFile();
					image = mediaStorageDir;
					final Bitmap b = BitmapFactory.decodeFile(
							image.getAbsolutePath(), options);

					if(b != null){
						int newWidth;
						int newHeight;
						final int heightImage = b.getHeight();
						final int widthImage = b.getWidth();

						// Example: a 4000x3000 landscape photo becomes 1280x960 and a 3000x4000
						// portrait one becomes 960x1280; a square falls to the else branch as
						// 1280x1280, and smaller photos are enlarged, so 640x480 becomes 1280x960.
						if (widthImage > heightImage) {
							newWidth = MAX_SIZE;
							newHeight = newWidth * heightImage / widthImage;
						} else {
							newHeight = MAX_SIZE;
							newWidth = newHeight * widthImage / heightImage;
						}
						Bitmap resizedBitmap = Bitmap.createScaledBitmap(
								b, newWidth ,
								newHeight , true);
						if (resizedBitmap != null) {
							android.media.ExifInterface exif = null;
							exif = new android.media.ExifInterface(
									image.getAbsolutePath());
							// A file without an orientation tag reads as ORIENTATION_NORMAL and
							// takes the default branch, so it is not rotated.
							final int orientation = exif.getAttributeInt(
									android.media.ExifInterface.TAG_ORIENTATION,
									ExifInterface.ORIENTATION_NORMAL);

							switch (orientation) {
							case 3:
								matrix.setRotate(180);
								break;
							case 6:
								matrix.setRotate(90);
								break;
							case 8:
								matrix.setRotate(270);
								break;
							default:
								matrix.reset();
								break;
							}

							// A 90 or 270 degree rotation swaps the sides of the result, so
							// 1280x960 becomes 960x1280.
							bitmapNoShowFotoLocal = Bitmap.createBitmap(
									resizedBitmap, 0, 0,
									resizedBitmap.getWidth(),
									resizedBitmap.getHeight(),
									matrix, true);
							
							if (btnNoShowExibirFotoLocal != null) {
								btnNoShowExibirFotoLocal.setEnabled(true);
								btnNoShowExibirFotoLocal.setAlpha(1f);
							}
						}
					}
				} catch (Exception e) {
					// A failure such as an unreadable file or EXIF header is logged and reported,
					// and the next slot is still tried because each slot has its own try.
					Log.e("", String.valueOf(e.getMessage()));
					FirebaseCrashlytics.getInstance().recordException(e);
				}
			}
			// Same steps as the first slot, storing into bitmapNoShowFotoRua and enabling its
			// button.
			if(currentPhotoPathNoShowFotoRua != null && !currentPhotoPathNoShowFotoRua.isEmpty()){
				try {
					File mediaStorageDir = new File(currentPhotoPathNoShowFotoRua);

					File image;

					if (!mediaStorageDir.exists())
						mediaStorageDir.createNewFile();
					image = mediaStorageDir;
					final Bitmap b = BitmapFactory.decodeFile(
									image.getAbsolutePath(), options);

					if (b != null) {
						int newWidth;
						int newHeight;
						final int heightImage = b.getHeight();
						final int widthImage = b.getWidth();

						if (widthImage > heightImage) {
							newWidth = MAX_SIZE;
							newHeight = newWidth * heightImage / widthImage;
						} else {
							newHeight = MAX_SIZE;
							newWidth = newHeight * widthImage / heightImage;
						}
						Bitmap resizedBitmap = Bitmap.createScaledBitmap(
								b, newWidth ,
								newHeight , true);
						if (resizedBitmap != null) {
							android.media.ExifInterface exif = null;
							exif = new android.media.ExifInterface(
									image.getAbsolutePath());
							final int orientation = exif.getAttributeInt(
									android.media.ExifInterface.TAG_ORIENTATION,
									ExifInterface.ORIENTATION_NORMAL);

							switch (orientation) {
							case 3:
								matrix.setRotate(180);
								break;
							case 6:
								matrix.setRotate(90);
								break;
							case 8:
								matrix.setRotate(270);
								break;
							default:
								matrix.reset();
								break;
							}

							bitmapNoShowFotoRua = Bitmap.createBitmap(
									resizedBitmap, 0, 0,
									resizedBitmap.getWidth(),
									resizedBitmap.getHeight(),
									matrix, true);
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
			// Same steps for the LocalInadequado slot and its button.
			if(currentPhotoPathNoShowFotoLocalInadequado != null && !currentPhotoPathNoShowFotoLocalInadequado.isEmpty()){
				try {
					File mediaStorageDir = new File(currentPhotoPathNoShowFotoLocalInadequado);

					File image;

					if (!mediaStorageDir.exists())
						mediaStorageDir.createNewFile();
					
					image = mediaStorageDir;
					
					final Bitmap b = BitmapFactory.decodeFile(
							image.getAbsolutePath(), options);

					if (b != null) {
						int newWidth;
						int newHeight;
						final int heightImage = b.getHeight();
						final int widthImage = b.getWidth();

						if (widthImage > heightImage) {
							newWidth = MAX_SIZE;
							newHeight = newWidth * heightImage / widthImage;
						} else {
							newHeight = MAX_SIZE;
							newWidth = newHeight * widthImage / heightImage;
						}
						Bitmap resizedBitmap = Bitmap.createScaledBitmap(
								b, newWidth ,
								newHeight , true);
						if (resizedBitmap != null) {
							android.media.ExifInterface exif = null;
							exif = new android.media.ExifInterface(
									image.getAbsolutePath());
							final int orientation = exif.getAttributeInt(
									android.media.ExifInterface.TAG_ORIENTATION,
									ExifInterface.ORIENTATION_NORMAL);

							switch (orientation) {
							case 3:
								matrix.setRotate(180);
								break;
							case 6:
								matrix.setRotate(90);
								break;
							case 8:
								matrix.setRotate(270);
								break;
							default:
								matrix.reset();
								break;
							}

							bitmapNoShowFotoLocalInadequado = Bitmap.createBitmap(
									resizedBitmap, 0, 0,
									resizedBitmap.getWidth(),
									resizedBitmap.getHeight(),
									matrix, true);
							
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
			// Same steps for the AvariaVeicular slot and its button.
			if(currentPhotoPathNoShowFotoAvariaVeicular != null && !currentPhotoPathNoShowFotoAvariaVeicular.isEmpty()){
				try {

					File mediaStorageDir = new File(currentPhotoPathNoShowFotoAvariaVeicular);

					File image;

					if (!mediaStorageDir.exists())
						mediaStorageDir.createNewFile();
					image = mediaStorageDir;
					final Bitmap b = BitmapFactory.decodeFile(
							image.getAbsolutePath(), options);

					if (b != null) {
						int newWidth;
						int newHeight;
						final int heightImage = b.getHeight();
						final int widthImage = b.getWidth();

						if (widthImage > heightImage) {
							newWidth = MAX_SIZE;
							newHeight = newWidth * heightImage / widthImage;
						} else {
							newHeight = MAX_SIZE;
							newWidth = newHeight * widthImage / heightImage;
						}
						Bitmap resizedBitmap = Bitmap.createScaledBitmap(
								b, newWidth ,
								newHeight , true);
						if (resizedBitmap != null) {
							android.media.ExifInterface exif = null;
							exif = new android.media.ExifInterface(
									image.getAbsolutePath());
							final int orientation = exif.getAttributeInt(
									android.media.ExifInterface.TAG_ORIENTATION,
									ExifInterface.ORIENTATION_NORMAL);

							switch (orientation) {
							case 3:
								matrix.setRotate(180);
								break;
							case 6:
								matrix.setRotate(90);
								break;
							case 8:
								matrix.setRotate(270);
								break;
							default:
								matrix.reset();
								break;
							}

							bitmapNoShowFotoAvariaVeicular = Bitmap.createBitmap(
									resizedBitmap, 0, 0,
									resizedBitmap.getWidth(),
									resizedBitmap.getHeight(),
									matrix, true);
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
			// Runs after all photo slots, with the restored description in upper case.
			if(txtEditNoShowDesc != null)
				showItems(txtEditNoShowDesc.getText().toString().toUpperCase());
		}
	}
	
	/**
	 * The checks run in order, and each failure shows one message and sends nothing. noShowDesc
	 * must be non-empty (6), obsMotivo must be non-empty (5), and obsMotivo must be longer than 10
	 * characters (7).
	 */
	private void sendNoShowScot(String noShowDesc, final String obsMotivo) {
		if (noShowDesc == null || noShowDesc.length() == 0) {
			buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(6));
		} else {
			if (obsMotivo == null || obsMotivo.length() == 0) {
				buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(5));
			} else {
				// Example: a ten-character reason such as "SEM ACESSO" fails here with message 7,
				// while an eleven-character one goes on.
				if (obsMotivo.length() >= 1 && obsMotivo.length() <= 10) {
					buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(7));
					return;
				}
					// Without a connection the no-show is saved to the local store and the user
					// sees message 1; with one, it is sent to the server.
					if (!ScotMobileUtil.connectionIsAvailable(this)) {
						// offline: keep the no-show locally
						buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(1));
						// The offline record takes obsMotivo from the parameter. Only the online
						// branch copies the parameter into the order first.
						NoShow noshow = new NoShow();
						// The row id comes from NoShowDAO.nextID and is taken before the insert.
						noshow.setRowId(NoShowDAO.nextID(this.getApplicationContext()));
						noshow.setTechnician(serviceOrderVO.getIdTechnician());
						noshow.setRequisition(serviceOrderVO.getRequisition());
						// Double.parseDouble throws for a null or non-numeric coordinate string,
						// which ends the method before anything is inserted.
						noshow.setLatitude(Double.parseDouble(serviceOrderVO.getLatitude()));
						noshow.setLongitude(Double.parseDouble(serviceOrderVO.getLongitude()));
						noshow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
						// The reason id is stored as text, so 12 becomes "12".
						noshow.setIdGrpr(String.valueOf(serviceOrderVO.getIdGrpr()));
						noshow.setObsMotivo(obsMotivo);
						NoShowDAO.insert(this.getApplicationContext(), noshow);
					} else {
						// sendGPR below reads the reason from the order, so it has to be copied
						// there before the task starts.
						serviceOrderVO.setObsMotivo(obsMotivo);
						new AsyncTask<Void, Void, Void>() {
							ProgressDialog pd;
							String retornoWS;
	
							@Override
							protected void onPreExecute() {
								// Cannot be cancelled by back or by touching outside, so the user
								// waits until the request finishes.
								pd = new ProgressDialog(
										OsUserListActivityDetails.this,
										ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
								pd.setTitle("ENVIANDO INFORMAÇÕES.");
								pd.setMessage("AGUARDE...");
								pd.setCancelable(false);
								pd.setIndeterminate(true);
								pd.setCanceledOnTouchOutside(false);
								pd.show();
							}
	
							@Override
							protected Void doInBackground(Void... params) {
								// Runs off the main thread; a null reply from the server is
								// treated as failure.
								retornoWS = UserRESTful.sendGPR(
										serviceOrderVO.getIdTechnician(),
										serviceOrderVO.getRequisition(),
										serviceOrderVO.getLatitude(),
										serviceOrderVO.getLongitude(),
										ScotMobileUtil.getTimeNowAsString(),
										serviceOrderVO.getIdGrpr(),
										serviceOrderVO.getObsMotivo());
	
								// Dialogs and views may only be touched on the main thread, so the
								// handling of the reply is posted there.
								runOnUiThread(new Runnable() {
	
									@Override
									public void run() {
										if (retornoWS == null) {
											// On failure the progress dialog is cancelled here as
											// well as dismissed in onPostExecute, and message 1 is
											// shown.
											pd.cancel();
											buildSimpleDialog("INFORMATIVO",
													MessageUtil.msgErr(1));
											return;
										} else {
											try {
												// The success dialog is titled with the requisition
												// and shows message 11; touching outside does not
												// close it, so OK is the way forward.
												final View layoutAlertDialog = getLayoutInflater()
														.inflate(
																R.layout.layout_alert_dialog,
																ScotMobileUtil.IGNORE);
												final Dialog dialog = new Dialog(
														OsUserListActivityDetails.this);
												dialog.setContentView(layoutAlertDialog);
	
												((TextView) layoutAlertDialog.findViewById(R.id.txtTitle))
														.setText("OS - "
																+ serviceOrderVO
																		.getRequisition());											
	
												dialog.setCanceledOnTouchOutside(false);
												((TextView) layoutAlertDialog
														.findViewById(R.id.txtAlertTitle))
														.setText(MessageUtil
																.msgErr(11));
	
												(layoutAlertDialog
														.findViewById(R.id.btnAlertOK))
														.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(
																	View view) {
																// The bundle reads serviceOrderVO before that field
																// is set to null a few steps later; reading it after
																// that point would throw.
																Bundle bundle = new Bundle();
																bundle.putString(
																		"userTecName",
																		serviceOrderVO
																				.getUserName());
																bundle.putString(
																		"userTecPass",
																		serviceOrderVO
																				.getUserPass()
																				.trim());
																bundle.putString(
																		"lat",
																		serviceOrderVO
																				.getLatitude()
																				.trim());
																bundle.putString(
																		"long",
																		serviceOrderVO
																				.getLongitude());
																bundle.putLong(
																		"tecId",
																		serviceOrderVO
																				.getIdTechnician());
																bundle.putLong(
																		"roleid",
																		serviceOrderVO
																				.getRoleid());
																buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(11));
																serviceOrderVO = null;
																Intent intent = new Intent(OsUserListActivityDetails.this, OsUserListActivity.class);
																intent.putExtras(
																		bundle);
																// CLEAR_TASK together with NEW_TASK removes this
																// screen and the rest of the task, so back from the
																// list cannot return here.
																intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
																intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
																OsUserListActivityDetails.this.startActivity(intent);
	
																dialog.cancel();
															}
														});
												dialog.show();
											} catch (final Exception e) {
												FirebaseCrashlytics.getInstance().recordException(e);
												buildSimpleDialog(
														"INFORMATIVO",
														e.getMessage());
											}
	
										}
									}
								});
								return null;
							}
	
							@Override
							protected void onPostExecute(Void result) {
								// pd is created in onPreExecute, which runs before this method.
								if (pd != null) {
									pd.dismiss();
								}
							}
						}.execute((Void[]) null);
					}
			}
		}
	}
	
	
	/**
	 * Reverses what the restore sets: paths become empty strings, which the restore skips, bitmaps
	 * are dropped and all six view buttons are dimmed and disabled. The buttons are not
	 * null-checked here, so all six must be bound before this is called.
	 */
	private void hiddenNoShowItems(){
	
		// fotos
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
	}

	/**
	 * Counts used items whose serial still has text after trimming; a used item with " AB1 ", a
	 * used item with "  " and an unused item with "X" give 1, and an empty list gives 0.
	 */
	private int getCountSerial(ServiceOrderVO serviceOrderVO) {
		int count = 0;
		for (ServiceOrderVO.Item item : serviceOrderVO.getItems()) {
			if (item.isUsed() && item.getSerial() != null && !"".equals(item.getSerial().trim()))
				count++;
		}
		return count;
	}
	
	@Override
	public void onBackPressed() {
		try {
			// A null serviceOrderVO, as after the OK tap on the success dialog, throws here and is
			// handled by the catch.
			final Stages stage = serviceOrderVO.getStage();
			// In these two stages back leaves the screen normally; in any other stage the screen
			// stays and rebuilds the earlier stages.
			if (stage != Stages.GPR_SERVICO_INICIADO && stage != Stages.BANCADA) {
				disableAll();
				// replay the stages up to the previous one
				for (int i = Stages.CONFIRMACAO_CADASTRO.ordinal(); i < stage.ordinal() - 1; i++) {
					Stages item = Stages.values()[i];
					optionProcess(item);
				}
			} else {
				super.onBackPressed();
			}
		} catch (Exception e) {
			// Any failure, including a null order or stage, is reported, and the user is sent to
			// LoginActivity in a fresh task.
			FirebaseCrashlytics.getInstance().recordException(e);
			Intent intent = new Intent(this, LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
	}
}
