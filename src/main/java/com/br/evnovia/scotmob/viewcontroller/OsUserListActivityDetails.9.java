/*
 * Builds the custom alert dialogs for a service-order detail screen. Every dialog inflates the
 * same alert layout, sets its title and message, turns off closing by an outside touch and puts
 * the real behaviour in the OK button. The button handlers share activity state: the pressed
 * flags, the serviceOrderVO order that the photo and survey dialogs read and the reminder dialog
 * updates, and the ckbAccept checkbox. The GPS error dialog starts a 60-second countdown on a
 * worker thread and shows it in a progress dialog. onDestroy interrupts that thread and dismisses
 * the progress dialog.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.Stages;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;

public class OsUserListActivityDetails extends Activity {
	
	/**
	 * Used only by the reminder dialog, which passes them to disable and click once the user
	 * accepts.
	 */
	private ImageButton btnDevices, btnUtilities;
	private String serialGPS, numberOS;
    /**
     * The OK handlers of three dialogs clear both pressed flags. isInstallService picks the branch
     * taken in the reminder dialog.
     */
    private boolean isChangeRequestPressed, isFinalizePressed, isInstallService;
    ProgressDialog progressDialog;
	/**
	 * Kept in a field so onDestroy can interrupt the countdown.
	 */
	private Thread threadGPSTest;
	/**
	 * The worker thread writes this value and runnables posted to the UI thread read it.
	 */
	private int countdown;
	/**
	 * Each reminder or survey dialog puts its own checkbox here, and the OK handlers read the
	 * field when clicked, so they see the checkbox of the most recently built dialog.
	 */
	private CheckBox ckbAccept;	

	@SuppressWarnings("deprecation")
	public void buildSimpleDialog(String title, String message) {
		// Any exception while building the dialog is logged and reported to Crashlytics instead of
		// reaching the caller, and in that case no dialog is shown.
		try {			    	    

			View layout = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(layout);

			((TextView) layout.findViewById(R.id.txtTitle)).setText(title);

			// An outside touch no longer closes the dialog, so the OK button is the way to run the
			// handler that resets the flags.
			dialog.setCanceledOnTouchOutside(false);

			((TextView) layout.findViewById(R.id.txtAlertTitle)).setText(message);

			((Button) layout.findViewById(R.id.btnAlertOK)).setOnClickListener(
					new View.OnClickListener() {
						public void onClick(View v) {

							// Clearing both flags lets the user press those actions again once the
							// alert is closed.
							isChangeRequestPressed = false;
							isFinalizePressed = false;

							dialog.dismiss();							

						}
					});

			dialog.show();

		} catch (Exception e) {
			Log.e("", e.getMessage());
			FirebaseCrashlytics.getInstance().recordException(e);
		}		
	}

	@SuppressWarnings("deprecation")
	public void buildSimpleDialogPhoto(String title, String message) {
		try {			    	    

			View layout = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(layout);

			((TextView) layout.findViewById(R.id.txtTitle)).setText(title);

			dialog.setCanceledOnTouchOutside(false);

			((TextView) layout.findViewById(R.id.txtAlertTitle)).setText(message);

			((Button) layout.findViewById(R.id.btnAlertOK)).setOnClickListener(
					new View.OnClickListener() {
						public void onClick(View v) {
							
							isChangeRequestPressed = false;
							isFinalizePressed = false;																																											
							dialog.dismiss();						

							// The order travels as JSON because the extras passed to PhotoActivity
							// are strings. numberOS and serialGPS are passed unchanged.
							Gson gson = new Gson();

							Intent intent = new Intent(getApplicationContext(), PhotoActivity.class);							
							intent.putExtra("numberOS", numberOS);
							intent.putExtra("serialGPS", serialGPS);
							intent.putExtra("serviceVoJSON", gson.toJson(serviceOrderVO, ServiceOrderVO.class));

							startActivity(intent);

						}
					});

			dialog.show();

		} catch (Exception e) {
			Log.e("", e.getMessage());
			FirebaseCrashlytics.getInstance().recordException(e);
		}		
	}	

	@SuppressWarnings("deprecation")
	public void buildSimpleDialogGPS(final String message) {

		// Unlike the first two builders, this one has no try/catch, so inflation errors reach the
		// caller.
		View layout = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(layout);

		((TextView) layout.findViewById(R.id.txtTitle)).setText("TESTE GPS - ERRO");

		dialog.setCanceledOnTouchOutside(false);

		((TextView) layout.findViewById(R.id.txtAlertTitle)).setText(message);

		((Button) layout.findViewById(R.id.btnAlertOK)).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {

						isChangeRequestPressed = false;
						isFinalizePressed = false;

						dialog.dismiss();

						// Stored in a field so the countdown thread and onDestroy can both reach
						// it.
						progressDialog = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);

						progressDialog.setTitle("TESTE GPS");
						progressDialog.setMessage("Para nova tentativa é necessário ter efetuado os ajustes e aguardar por esses 60 segundos.");
						progressDialog.setCancelable(false);
						progressDialog.setIndeterminate(true);
						progressDialog.setCanceledOnTouchOutside(false);
						progressDialog.show();

						threadGPSTest = new Thread(new Runnable() {
							// This field initializer runs when the Runnable is built inside
							// onClick on the UI thread, so the Handler posts the message updates
							// to the UI thread.
							final Handler handler = new Handler();
							@Override
							public void run() {

								// Starts at 60, and each pass sleeps one second and then
								// decrements. The messages therefore count 59, 58 and so on down
								// to 0, across about 60 seconds.
								countdown = 60;
								try {			 

									while (countdown != 0) {

										Thread.sleep(1000);
										countdown--;
										handler.post(new Runnable() {
											@Override
											public void run() {

												// countdown is read when the posted runnable runs,
												// not when it was posted, so a late runnable can
												// show a smaller number.
												progressDialog.setMessage("Para nova tentativa é necessário ter efetuado os ajustes e aguardar por esses 60 segundos: " + countdown);

											}
										});
									}

								} catch (Exception e) {
									// An interrupt from onDestroy during sleep lands here and ends
									// the loop early. Execution then still reaches the dismiss
									// below.
									e.printStackTrace();
									FirebaseCrashlytics.getInstance().recordException(e);
								}

								progressDialog.dismiss();
							}
						});

						threadGPSTest.start();

					}
				});

		dialog.show();

	}

	@SuppressWarnings("deprecation")
	public void buildSimpleDialogMsgError(String title, String message) {

		View layout = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);

		final Dialog dialog = new Dialog(this);
		dialog.setContentView(layout);

		dialog.setCanceledOnTouchOutside(false);

		((TextView) layout
				.findViewById(R.id.txtTitle)).setText(title);
		((TextView) layout
				.findViewById(R.id.txtAlertTitle)).setText(message);

		((Button) layout.findViewById(R.id.btnAlertOK))
		.setOnClickListener(new View.OnClickListener() {
			// Only closes the dialog and leaves the pressed flags as they are.
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.show();		
	}

	public void buildReminderDialog() {

		View layout = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(layout);

		((TextView) layout.findViewById(R.id.txtTitle)).setText("LEMBRETE");						

		ckbAccept = (CheckBox) layout.findViewById(R.id.ckbAccept);
		ckbAccept.setVisibility(View.VISIBLE);

		dialog.setCanceledOnTouchOutside(false);				

		((TextView) layout.findViewById(R.id.txtAlertTitle)).setText(Html.fromHtml("<b>Obrigatoriamente a antena do equipamento autônomo deve permanecer 30 cm ou MAIS fora de latas e dentro das "
				+ "devidas proteções (fita isolante e espaguete/conduíte).<br><br>O não cumprimento deste procedimento ocasiona a <font color='red'>NÃO RECUPERAÇÃO DO VEÍCULO E DESCREDENCIAMENTO DO TÉCNICO.</font>"
				+ "<br><br>Fique atento!<br></b>"));
		((Button) layout.findViewById(R.id.btnAlertOK)).setOnClickListener(
				new View.OnClickListener() {

					public void onClick(View v) {

						// If the box is unchecked, an informational alert opens on top and the
						// reminder stays open, so the user can tick the box and press OK again.
						if (ckbAccept.isChecked()) {							

							// Both branches mark the items OK, move the stage to BANCADA and
							// dismiss the dialog.
							if (isInstallService) {
								disable(btnDevices, R.drawable.boxes_ok48);
								click(btnUtilities);
								serviceOrderVO.setIsProductITemsOK(true);
								serviceOrderVO.setStage(Stages.BANCADA);
								dialog.dismiss();
							} else {
								dialog.dismiss();
								disable(btnDevices, R.drawable.boxes_ok48);
								click(btnUtilities);
								serviceOrderVO.setIsProductITemsOK(true);
								serviceOrderVO.setStage(Stages.BANCADA);							
							}						

						} else 
							buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_reminder_agree));

					}
				});

		dialog.show();

	}

	public void buildSurveyDialog() {

		View layout = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(layout);

		((TextView) layout.findViewById(R.id.txtTitle)).setText("LEMBRETE");						

		// Overwrites the checkbox that any earlier reminder dialog left in the shared field.
		ckbAccept = (CheckBox) layout.findViewById(R.id.ckbAccept);
		ckbAccept.setVisibility(View.VISIBLE);

		dialog.setCanceledOnTouchOutside(false);				

		((TextView) layout.findViewById(R.id.txtAlertTitle)).setText(Html.fromHtml("<b><font color='red'>ALERTA:</font></b> PARA ESTE SERVIÇO É OBRIGATÓRIO A REALIZAÇÃO DA VISTORIA PELO APP USEBENS.<br><br>"
				+ "QUALQUER DÚVIDA ENTRAR EM CONTATO COM O LÍDER OU INSPETOR DE QUALIDADE DA REGIÃO.<br></b>"));
		((Button) layout.findViewById(R.id.btnAlertOK)).setOnClickListener(
				new View.OnClickListener() {

					public void onClick(View v) {

						if (ckbAccept.isChecked()) {							

							// Falls back to GPR_SERVICO_INICIADO when there is no order or the
							// order has no stage. For example, a null serviceOrderVO leads to
							// optionProcess(Stages.GPR_SERVICO_INICIADO).
							optionProcess(serviceOrderVO != null && serviceOrderVO.getStage() != null ? serviceOrderVO.getStage() : Stages.GPR_SERVICO_INICIADO);							
							dialog.dismiss();

						} else 
							buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_reminder_agree));

					}
				});

		dialog.show();

	}
	
	@Override
	protected void onDestroy() {
		// Interrupting stops the countdown during its one-second sleep instead of letting it run
		// for up to 60 seconds after the activity is gone.
		if (threadGPSTest != null)
			threadGPSTest.interrupt();
		if (progressDialog != null)
			progressDialog.dismiss();
		super.onDestroy();
	}

	/**
	 * The order shared by the dialog handlers: the photo dialog serializes it, the survey dialog
	 * reads its stage, and the reminder dialog marks its items OK and sets its stage.
	 */
	private ServiceOrderVO serviceOrderVO;
}
