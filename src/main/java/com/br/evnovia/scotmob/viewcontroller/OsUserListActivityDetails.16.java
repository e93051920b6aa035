/*
 * Turns a GPS tracker test result into a readable status text and chooses the one dialog the
 * technician sees next. validateTypeRuleTwo pulls event alerts, an ignition flag and an info map
 * from the test's device position, then builds a multi-line summary for txtGpsInfo. A fixed
 * priority then picks the outcome: a circuit-error dialog, an ignition-off error, a phase-three
 * prompt that calls testGPSMP, or a processing notice when no position has arrived yet. Fields
 * shared across calls are the parsing format, the cached validity text and the service order,
 * whose qttyTestGPS counter goes up on every failing or pending outcome.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.br.evnovia.scotmob.dal.TestGPSDAO;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.TestGPS;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalravia.tecnica.its_android.R;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Activity that holds the view references and per-screen state used by validateTypeRuleTwo.
 */
public class OsUserListActivityDetails extends Activity {

	/**
	 * A single shared pattern used to parse both the DATA_GPS and DATA_GTW strings. For example,
	 * "05/03/2021 14:07:09" parses, but a value with only the date part throws ParseException.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
	private TextView txtGpsInfo;
	private LinearLayout lytGpsInfo;
	/**
	 * Caches the formatted validity text between calls. It starts empty, so the first call reads
	 * VALIDADE from myTestGPSTypeOne. After that, any non-empty value is reused as it is and never
	 * read again. If VALIDADE was absent, the cache is set to "" and the lookup is retried on the
	 * next call.
	 */
	private String validadeTestGPSApoio = new String();
	/**
	 * The only source of the VALIDADE entry shown in the summary. It is read only while the cache
	 * above is empty.
	 */
	private TestGPS myTestGPSTypeOne;
	/**
	 * The OK button of every circuit-error dialog triggers this button's click handler, so the
	 * test restarts through the same path as a manual reset.
	 */
	private Button btnResetTestGPS;
	/**
	 * Supplies the vehicle type that decides whether the battery-loss alert is ignored. It also
	 * carries the qttyTestGPS counter, which each error or pending branch increments by one.
	 */
	private ServiceOrderVO serviceOrderVO;

	/**
	 * Checks are ordered by priority: acceleration, battery loss, crash, hard braking, then
	 * ignition. Only the first true alert opens a dialog. The summary text is refreshed before any
	 * dialog, as long as a position exists.
	 */
	private void validateTypeRuleTwo(TestGPS testGPS) {
		//Verifica alertas
		boolean alertAcelBrusca = false;
		boolean alertPerdaBat = false;
		boolean alertCrash = false;
		boolean alertFreadaBrusca = false;

		// With no device test or no position, nothing is summarised. Control jumps to the final
		// else, which shows the processing notice.
		if (testGPS.getDeviceTest() != null && testGPS.getDeviceTest().getPosition() != null) {
			if (testGPS.getDeviceTest().getPosition().getEvents() != null && !testGPS.getDeviceTest().getPosition().getEvents().isEmpty()) {
				boolean isCarreta = false;
				try {
					// A null old owner or null vehicle type throws here. The exception is
					// recorded, and isCarreta stays false. The comparison is case-sensitive, so
					// "carreta" would not count.
					isCarreta = serviceOrderVO.getVehicleOwnerVOOld().getTypeVehicle().equals("CARRETA");
				}catch (Exception exception){
					exception.printStackTrace();
					FirebaseCrashlytics.getInstance().recordException(exception);
				}

				Object[] objFreadaBrusca = null;
				Object[] objCrash = null;
				Object[] objPerdaBateria = null;
				Object[] objAceleracaoBrusca = null;

				//Obtem os eventos necessarios
				for (Object[] events : testGPS.getDeviceTest().getPosition().getEvents()) {
					// Index 0 must hold a Double. intValue truncates it, so 931.0 becomes 931. A
					// row of another type throws ClassCastException, which this method does not
					// catch.
					Double d = (Double) events[0];
					Integer code = d.intValue();

					//Aceleracao
					if (code == 931) {
						objAceleracaoBrusca = events;
					}
					//Perda Bateria
					else if (code == 9) {
						objPerdaBateria = events;
					}
					//Crash
					else if (code == 936) {
						objCrash = events;
					}
					//Freada Brusca
					else if (code == 932) {
						objFreadaBrusca = events;
					}
				}

				//Verifica evento aceleracao
				if (objAceleracaoBrusca != null) {
					// Index 2 of an event row is unboxed as the alert flag. A row with a missing
					// or non-Boolean flag would throw here.
					alertAcelBrusca = (boolean) objAceleracaoBrusca[2];
				}

				//Verifica evento perda bateria
				if (!isCarreta && objPerdaBateria != null) {
					alertPerdaBat = (boolean) objPerdaBateria[2];
				}

				//Verifica evento crash
				if (objCrash != null) {
					alertCrash = (boolean) objCrash[2];
				}

				//Verifica evento freada brusca
				if (objFreadaBrusca != null) {
					alertFreadaBrusca = (boolean) objFreadaBrusca[2];
				}
			}

			// Verifica IGNICAO do componente
			boolean ignition = false;
			// Component rows are read by position. Index 0 is a Double id, index 4 is a String
			// value and index 5 is the Boolean that becomes ignition.
			List<Object[]> l = testGPS.getDeviceTest().getPosition().getComponents();
			if (l != null && !l.isEmpty()) {
				Object[] object = null;
				// The first row with id 1.0 and value "0" wins, and the loop stops there. Take
				// rows [1.0,…,"1",…,true] and [1.0,…,"0",…,false]: the second is chosen, so
				// ignition is false. If no row matches, ignition stays false, which leads to the
				// ignition-off error.
				for (Object[] components : l) {
					Double d = (Double) components[0];
					String value = (String) components[4];
					if (d == 1.0 && value.equalsIgnoreCase("0")) {
						object = components;
						break;
					}
				}
				if (object != null) {
					ignition = (boolean) object[5];
				}
			}

			//Detalhes gps
			String sinalGSMAux = "";
			String userBackupAux = "";
			String userBatteryAux = "";
			String dataGPS = "";
			Date dateGPS = null;
			String dataGTW = "";
			Date dateGTW = null;
			String ignicao = null;
			String latitude = "";
			double latitudeDouble = 0;
			String longitude = "";
			double longitudeDouble = 0;
			String erb = "";
			String validade = "";

			if (testGPS.getDeviceTest().getPosition().getInfo() != null) {
				Map<String, String> map = testGPS.getDeviceTest().getPosition().getInfo();
				dataGPS = map.get("DATA_GPS");
				dataGTW = map.get("DATA_GTW");
				erb = map.get("ERB_01");
				ignicao = map.get("IGNICAO");
				latitude = map.get("LATITUDE");
				longitude = map.get("LONGITUDE");
				sinalGSMAux = map.get("SINAL_GSM");
				userBatteryAux = map.get("TENSAO_DA_BATERIA");
				userBackupAux = map.get("TENSAO_DA_BATERIA_BACKUP");

				// A present backup voltage gains a unit suffix, so "12.4" becomes "12.4 Volts". A
				// non-numeric value makes parseDouble throw NumberFormatException, which leaves
				// this method before anything is displayed.
				if (userBackupAux != null && !userBackupAux.isEmpty()) {
					userBackupAux = userBackupAux.concat(" Volts");
					// Only checks that the value is numeric
					Double.parseDouble(map.get("TENSAO_DA_BATERIA_BACKUP"));
				} else {
					userBackupAux = "";
				}

				if (userBatteryAux != null && !userBatteryAux.isEmpty()) {
					userBatteryAux = userBatteryAux.concat(" Volts");
					// Only checks that the value is numeric
					Double.parseDouble(map.get("TENSAO_DA_BATERIA"));
				} else {
					userBatteryAux = "";
				}

				// Missing values are normalised to "" so the summary shows a blank instead of the
				// word null.
				if (sinalGSMAux == null || sinalGSMAux.isEmpty()) {
					sinalGSMAux = "";
				}

				// A date that fails to parse is recorded and stays null. The summary then prints
				// an empty date rather than stopping.
				if (dataGPS != null && !dataGPS.isEmpty()) {
					try {
						dateGPS = sdf.parse(dataGPS);
					} catch (ParseException e1) {
						e1.printStackTrace();
						FirebaseCrashlytics.getInstance().recordException(e1);
					}
				}

				if (dataGTW != null && !dataGTW.isEmpty()) {
					try {
						dateGTW = sdf.parse(dataGTW);
					} catch (ParseException e1) {
						e1.printStackTrace();
						FirebaseCrashlytics.getInstance().recordException(e1);
					}
				}

				if (erb == null || erb.isEmpty()) {
					erb = "";
				}

				// Only "1" (any case) becomes On, and any other non-empty value such as "0" or "2"
				// becomes Off. A missing entry stays null, which string concatenation later prints
				// as "null".
				if (ignicao != null && !ignicao.isEmpty()) {
					if (ignicao.equalsIgnoreCase("1")) {
						ignicao = "On";
					} else {
						ignicao = "Off";
					}
				} else {
					ignicao = null;
				}

				// The cached text takes precedence over the type-one test. When the cache is empty
				// and that test has no info map, validity is shown blank.
				if (validadeTestGPSApoio != null && !validadeTestGPSApoio.isEmpty()) {
					validade = validadeTestGPSApoio;
				} else if (myTestGPSTypeOne != null && myTestGPSTypeOne.getDeviceTest() != null && myTestGPSTypeOne.getDeviceTest().getPosition() != null && myTestGPSTypeOne.getDeviceTest().getPosition().getInfo() != null) {
					map = myTestGPSTypeOne.getDeviceTest().getPosition().getInfo();
					validadeTestGPSApoio = map.get("VALIDADE");
					// The raw value gets a percent suffix, so "85" becomes "85 %". This result is
					// also stored in the cache for later calls.
					validadeTestGPSApoio = validadeTestGPSApoio != null ? validadeTestGPSApoio.concat(" %") : "";
					validade = validadeTestGPSApoio;
				} else {
					validade = "";
				}

				// A non-empty latitude must be numeric, or NumberFormatException escapes. "-23.55"
				// becomes -23.55 and is printed through double-to-string conversion.
				if (latitude != null && !latitude.isEmpty()) {
					latitudeDouble = Double.parseDouble(latitude);
				}

				if (longitude != null && !longitude.isEmpty()) {
					longitudeDouble = Double.parseDouble(longitude);
				}
			}

			//DATA COMUNICACAO
			String dtComunicacao = "Data Comunicação = ";
			// Both dates are used here through getTime(). A missing or unparsable DATA_GTW or
			// DATA_GPS is shown as an empty value.
			dtComunicacao = dtComunicacao + (dateGTW != null ? ScotMobileUtil.timestampToDateHourBR(dateGTW.getTime()) : "");
			dtComunicacao = dtComunicacao + "\n";

			//DATA POSICAO
			String dtPosicao = "Data Posição = ";
			dtPosicao = dtPosicao + (dateGPS != null ? ScotMobileUtil.timestampToDateHourBR(dateGPS.getTime()) : "");
			dtPosicao = dtPosicao + "\n";

			//VALIDADE DO GPS
			String validadeGps = "Validade do GPS = ";
			validadeGps = validadeGps + validade;
			validadeGps = validadeGps + "\n";

			//LATITUDE
			String lat = "Latitude = ";
			lat = lat + latitudeDouble;
			lat = lat + "\n";

			//LONGITUDE
			String lon = "Longitude = ";
			lon = lon + longitudeDouble;
			lon = lon + "\n";

			//ERB
			String erbDevice = "ERB 01 = ";
			erbDevice = erbDevice + erb;
			erbDevice = erbDevice + "\n";

			//IGNIÇÃO
			String ig = "Ignição = ";
			ig = ig + ignicao;
			ig = ig + "\n";

			//SINAL GSM
			String gsm = "Sinal GSM = ";
			gsm = gsm + sinalGSMAux;
			gsm = gsm + "\n";

			//TENSÃO DA BATERIA PRINCIPAL
			String b = "Tensão da Bateria = ";
			b = b + userBatteryAux;
			b = b + "\n";

			//TENSÃO DA BATERIA DE BACKUP
			String bckup = "Tensão da Bateria Backup = ";
			bckup = bckup + userBackupAux;
			bckup = bckup + "\n";

			//SERIAL
			String serial = "Serial = ";
			serial = serial + testGPS.getSerial();
			serial = serial + "\n";

			// Lines appear in this fixed order, each ending in a newline. The block is shown even
			// when a dialog follows, so the technician sees the data behind the alert.
			String gpsInfo = dtComunicacao + dtPosicao + validadeGps + lat + lon + erbDevice + ig + gsm + b + bckup + serial;
			txtGpsInfo.setText(gpsInfo);
			lytGpsInfo.setVisibility(View.VISIBLE);

			// Each of the four circuit branches increments the counter, shows a dialog that cannot
			// be cancelled, and on OK dismisses it before clicking the reset button. Only the
			// event name in the first line of text differs.
			if (alertAcelBrusca) {
				StringBuilder errorMessage = new StringBuilder();
				errorMessage = errorMessage.append("Erro na alimentação do rastreador gerou o evento \"Aceleração Brusca\". \n\n");
				errorMessage = errorMessage.append("* Alimentação do rastreador incorreta, você deve REFAZER o teste de GPS.\n");
				errorMessage = errorMessage.append("* Revise todo o circuito de alimentação do rastreador.\n");
				errorMessage = errorMessage.append("* Teste o circuito de alimentação (positivo e negativo) do rastreador com o uso de um multímetro, ligando e desligando POR 5 SEGUNDOS cada item: ");
				errorMessage = errorMessage.append("Setas (esquerda e direita), ");
				errorMessage = errorMessage.append("pisca alerta, ");
				errorMessage = errorMessage.append("limpador de parabrisa, ");
				errorMessage = errorMessage.append("farol, ");
				errorMessage = errorMessage.append("luz de freio, ");
				errorMessage = errorMessage.append("luz de ré, ");
				errorMessage = errorMessage.append("ar condicionado.\n");
				errorMessage = errorMessage.append("* Toque no botão \"OK” e aguarde seu teste ser reiniciado.\n");
				errorMessage = errorMessage.append("* Caso já tenha feito o procedimento acima, troque o equipamento.\n");
				errorMessage = errorMessage.append("* Na dúvida contate seu supervisor técnico.\n");

				// The counter goes up before the dialog is shown, so it counts the failed attempt
				// whether or not the user ever taps OK.
				serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

				// Because the dialog cannot be cancelled by back or by an outside touch, OK is the
				// only way out. That makes the reset below the only continuation.
				View alertDialogLayout = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
				final Dialog alertDialog = new Dialog(OsUserListActivityDetails.this);
				alertDialog.setContentView(alertDialogLayout);
				alertDialog.setCanceledOnTouchOutside(false);
				alertDialog.setCancelable(false);

				TextView txtTitle = (TextView) alertDialogLayout.findViewById(R.id.txtTitle);
				txtTitle.setText("ERRO - CIRCUITO");
				TextView txtAlertTitle = (TextView) alertDialogLayout.findViewById(R.id.txtAlertTitle);
				txtAlertTitle.setText(errorMessage.toString());

				Button btnAlertOK = (Button) alertDialogLayout.findViewById(R.id.btnAlertOK);
				btnAlertOK.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						alertDialog.dismiss();

						// callOnClick runs whatever click listener btnResetTestGPS holds, on this
						// same thread, after the dialog has already been dismissed.
						btnResetTestGPS.callOnClick();
					}
				});

				alertDialog.show();
			} else if (alertPerdaBat) {
				StringBuilder errorMessage = new StringBuilder();
				errorMessage = errorMessage.append("Erro na alimentação do rastreador gerou o evento \"Bateria: Perda\". \n\n");
				errorMessage = errorMessage.append("* Alimentação do rastreador incorreta, você deve REFAZER o teste de GPS.\n");
				errorMessage = errorMessage.append("* Revise todo o circuito de alimentação do rastreador.\n");
				errorMessage = errorMessage.append("* Teste o circuito de alimentação (positivo e negativo) do rastreador com o uso de um multímetro, ligando e desligando POR 5 SEGUNDOS cada item: ");
				errorMessage = errorMessage.append("Setas (esquerda e direita), ");
				errorMessage = errorMessage.append("pisca alerta, ");
				errorMessage = errorMessage.append("limpador de parabrisa, ");
				errorMessage = errorMessage.append("farol, ");
				errorMessage = errorMessage.append("luz de freio, ");
				errorMessage = errorMessage.append("luz de ré, ");
				errorMessage = errorMessage.append("ar condicionado.\n");
				errorMessage = errorMessage.append("* Toque no botão \"OK” e aguarde seu teste ser reiniciado.\n");
				errorMessage = errorMessage.append("* Caso já tenha feito o procedimento acima, troque o equipamento.\n");
				errorMessage = errorMessage.append("* Na dúvida contate seu supervisor técnico.\n");

				serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

				View alertDialogLayout = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
				final Dialog alertDialog = new Dialog(OsUserListActivityDetails.this);
				alertDialog.setContentView(alertDialogLayout);
				alertDialog.setCanceledOnTouchOutside(false);
				alertDialog.setCancelable(false);

				TextView txtTitle = (TextView) alertDialogLayout.findViewById(R.id.txtTitle);
				txtTitle.setText("ERRO - CIRCUITO");
				TextView txtAlertTitle = (TextView) alertDialogLayout.findViewById(R.id.txtAlertTitle);
				txtAlertTitle.setText(errorMessage.toString());

				Button btnAlertOK = (Button) alertDialogLayout.findViewById(R.id.btnAlertOK);
				btnAlertOK.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						alertDialog.dismiss();

						btnResetTestGPS.callOnClick();
					}
				});

				alertDialog.show();
			} else if (alertCrash) {
				StringBuilder errorMessage = new StringBuilder();
				errorMessage = errorMessage.append("Erro na alimentação do rastreador gerou o evento \"Crash\". \n\n");
				errorMessage = errorMessage.append("* Alimentação do rastreador incorreta, você deve REFAZER o teste de GPS.\n");
				errorMessage = errorMessage.append("* Revise todo o circuito de alimentação do rastreador.\n");
				errorMessage = errorMessage.append("* Teste o circuito de alimentação (positivo e negativo) do rastreador com o uso de um multímetro, ligando e desligando POR 5 SEGUNDOS cada item: ");
				errorMessage = errorMessage.append("Setas (esquerda e direita), ");
				errorMessage = errorMessage.append("pisca alerta, ");
				errorMessage = errorMessage.append("limpador de parabrisa, ");
				errorMessage = errorMessage.append("farol, ");
				errorMessage = errorMessage.append("luz de freio, ");
				errorMessage = errorMessage.append("luz de ré, ");
				errorMessage = errorMessage.append("ar condicionado.\n");
				errorMessage = errorMessage.append("* Toque no botão \"OK” e aguarde seu teste ser reiniciado.\n");
				errorMessage = errorMessage.append("* Caso já tenha feito o procedimento acima, troque o equipamento.\n");
				errorMessage = errorMessage.append("* Na dúvida contate seu supervisor técnico.\n");

				serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

				View alertDialogLayout = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
				final Dialog alertDialog = new Dialog(OsUserListActivityDetails.this);
				alertDialog.setContentView(alertDialogLayout);
				alertDialog.setCanceledOnTouchOutside(false);
				alertDialog.setCancelable(false);

				TextView txtTitle = (TextView) alertDialogLayout.findViewById(R.id.txtTitle);
				txtTitle.setText("ERRO - CIRCUITO");
				TextView txtAlertTitle = (TextView) alertDialogLayout.findViewById(R.id.txtAlertTitle);
				txtAlertTitle.setText(errorMessage.toString());

				Button btnAlertOK = (Button) alertDialogLayout.findViewById(R.id.btnAlertOK);
				btnAlertOK.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						alertDialog.dismiss();

						btnResetTestGPS.callOnClick();
					}
				});

				alertDialog.show();
			} else if (alertFreadaBrusca) {
				StringBuilder errorMessage = new StringBuilder();
				errorMessage = errorMessage.append("Erro na alimentação do rastreador gerou o evento \"Freada Brusca\". \n\n");
				errorMessage = errorMessage.append("* Alimentação do rastreador incorreta, você deve REFAZER o teste de GPS.\n");
				errorMessage = errorMessage.append("* Revise todo o circuito de alimentação do rastreador.\n");
				errorMessage = errorMessage.append("* Teste o circuito de alimentação (positivo e negativo) do rastreador com o uso de um multímetro, ligando e desligando POR 5 SEGUNDOS cada item: ");
				errorMessage = errorMessage.append("Setas (esquerda e direita), ");
				errorMessage = errorMessage.append("pisca alerta, ");
				errorMessage = errorMessage.append("limpador de parabrisa, ");
				errorMessage = errorMessage.append("farol, ");
				errorMessage = errorMessage.append("luz de freio, ");
				errorMessage = errorMessage.append("luz de ré, ");
				errorMessage = errorMessage.append("ar condicionado.\n");
				errorMessage = errorMessage.append("* Toque no botão \"OK” e aguarde seu teste ser reiniciado.\n");
				errorMessage = errorMessage.append("* Caso já tenha feito o procedimento acima, troque o equipamento.\n");
				errorMessage = errorMessage.append("* Na dúvida contate seu supervisor técnico.\n");

				serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

				View alertDialogLayout = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
				final Dialog alertDialog = new Dialog(OsUserListActivityDetails.this);
				alertDialog.setContentView(alertDialogLayout);
				alertDialog.setCanceledOnTouchOutside(false);
				alertDialog.setCancelable(false);

				TextView txtTitle = (TextView) alertDialogLayout.findViewById(R.id.txtTitle);
				txtTitle.setText("ERRO - CIRCUITO");
				TextView txtAlertTitle = (TextView) alertDialogLayout.findViewById(R.id.txtAlertTitle);
				txtAlertTitle.setText(errorMessage.toString());

				Button btnAlertOK = (Button) alertDialogLayout.findViewById(R.id.btnAlertOK);
				btnAlertOK.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						alertDialog.dismiss();

						btnResetTestGPS.callOnClick();
					}
				});

				alertDialog.show();
			} else {
				// No alert and no matching ignition component leads here. A stored test with
				// status CONCLUIDO is deleted first, so the next validation starts without it.
				if (!ignition) {
					if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {
						TestGPSDAO.delete(getApplication(), testGPS);
					}

					StringBuilder errorMessage = new StringBuilder();
					errorMessage = errorMessage.append("* Até o momento o equipamento não gerou IGNIÇÃO OFF.\n\n");
					errorMessage = errorMessage.append("* Desligue a ignição do veículo, toque no botão \"OK\", aguarde por 30 segundos e em seguida toque novamente no botão \"VALIDAR GPS\".\n");
					errorMessage = errorMessage.append("* Verifique o sinal de pós chave com o uso de um multímetro.\n");
					errorMessage = errorMessage.append("* Revise a instalação.\n");
					errorMessage = errorMessage.append("* Caso já tenha feito o procedimento acima, troque o equipamento.\n");
					errorMessage = errorMessage.append("* Na dúvida contate seu supervisor técnico.\n");

					//dispara alert dialog
					serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
					// The title and message text are handed to buildSimpleDialogGPSMPError after
					// the counter has been incremented.
					buildSimpleDialogGPSMPError("ERRO - IGNIÇÃO OFF", errorMessage.toString());
				} else {
					// The ignition-off phase passed, so the test is saved as FINALIZADO before the
					// user is asked for the ignition-on step. The counter is not incremented on
					// this path.
					testGPS.setStatus("FINALIZADO");
					TestGPSDAO.update(getApplicationContext(), testGPS);

					StringBuilder errorMessage = new StringBuilder();
					errorMessage = errorMessage.append("* Vamos verificar se o rastreador está reconhecendo quando a ignição é ligada (IGNIÇÃO ON).\n\n");
					errorMessage = errorMessage.append("* Ligue a ignição do veículo, toque no botão \"OK\".\n");
					errorMessage = errorMessage.append("* Verifique o sinal de pós chave com o uso de um multímetro.\n");
					errorMessage = errorMessage.append("* Na dúvida contate seu supervisor técnico.\n");

					// Unlike the error dialogs, this one keeps the default cancel behaviour.
					// Dismissing it with back closes it without calling testGPSMP.
					View alertDialogLayout = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
					final Dialog alertDialog = new Dialog(OsUserListActivityDetails.this);
					alertDialog.setContentView(alertDialogLayout);

					TextView txtTitle = (TextView) alertDialogLayout.findViewById(R.id.txtTitle);
					// The title and the OK button use the ColorTestOk colour to mark this as a
					// passed step rather than an error.
					txtTitle.setText("FASE " + 3 + " - IGNIÇÃO ON");
					txtTitle.setTextColor(getResources().getColor(R.color.ColorTestOk));
					TextView txtAlertTitle = (TextView) alertDialogLayout.findViewById(R.id.txtAlertTitle);
					txtAlertTitle.setText(errorMessage.toString());

					Button btnAlertOK = (Button) alertDialogLayout.findViewById(R.id.btnAlertOK);
					btnAlertOK.setBackgroundColor(getResources().getColor(R.color.ColorTestOk));
					btnAlertOK.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							alertDialog.dismiss();

							// A fresh light-themed ProgressDialog is created on each tap and
							// handed to testGPSMP. This happens after the prompt is dismissed so
							// the two dialogs do not overlap.
							final ProgressDialog progressDialog = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
							testGPSMP(progressDialog);
						}
					});

					alertDialog.show();
				}
			}
		} else {
			// No position has arrived yet. As in the ignition-off path, a CONCLUIDO test is
			// deleted before the notice appears.
			if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {
				TestGPSDAO.delete(getApplication(), testGPS);
			}

			StringBuilder errorMessage = new StringBuilder();
			errorMessage = errorMessage.append("Recebemos seu teste e estamos processando ele, aguarde por 30 segundos e em seguida toque novamente no botão \"VALIDAR GPS\".\n\n");
			errorMessage = errorMessage.append("* Verifique se o equipamento está com comunicação GSM.");

			// This pending result also counts as an attempt. The message is passed to
			// buildSimpleDialogGPSMPAlert under the phase-two processing title.
			serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
			buildSimpleDialogGPSMPAlert("PROCESSANDO - FASE 2", errorMessage.toString());
		}
	}
}
