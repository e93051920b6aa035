/*
 * Edits a service order's vehicle and owner data in a dialog and sends the change request.
 * buildChangeRegisterFormDialog fills the form from the order's new owner record and wires Cancel
 * and Save. Save runs setChangeDescriptionAndValidate, which compares the inputs with the old
 * owner record, copies changed values into the new record and builds the change text. Offline, the
 * order is written to a temp file; online, it is serialized with Gson and sent through
 * ScotMobServices.changerq on an AsyncTask. A reply of "Alteracao Cadastral OK" copies the new
 * vehicle fields over the old ones. recoverSpinnerSelection and buildSimpleDialogNoShow support
 * other screens.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.VehicleOwnerVO;
import com.br.evnovia.scotmob.util.FileHelper;
import com.br.evnovia.scotmob.util.MessageUtil;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.br.evnovia.scotmob.wsclient.ScotMobServices;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;

public class OsUserListActivityDetails extends Activity{

	/**
	 * Holds the old owner record, the baseline that inputs are compared against, and the new owner
	 * record, which the form fills and edits.
	 */
	private ServiceOrderVO serviceOrderVO;
	/**
	 * recoverSpinnerSelection does nothing unless this is true.
	 */
	private boolean hasUnfinishedOS;
	/**
	 * Set on the first Save tap so further taps are ignored. The confirmation dialog's OK button
	 * and buildSimpleDialogNoShow's OK button clear it.
	 */
	private boolean isChangeRequestPressed;
	/**
	 * Cleared by the OK button of buildSimpleDialogNoShow together with isChangeRequestPressed.
	 */
	private boolean isFinalizePressed;
	/**
	 * While true, Cancel shows message 42 instead of closing the form. It is reset once Save
	 * passes validation.
	 */
	private boolean isFillColor;
	/**
	 * While true, the plate field gets focus and an empty plate fails validation.
	 */
	private boolean isFillPlate;

	/**
	 * Assigned in buildChangeRegisterFormDialog and read by setChangeDescriptionAndValidate, so
	 * the form must be built before validation runs.
	 */
	EditText txtEdRegChassi;
	EditText txtEdRegPlaca;
	EditText txtEdRegMarca;
	EditText txtEdRegModelo;
	EditText txtEdRegAno;
	Spinner spnColor;
	
	/**
	 * Read-only owner details shown in the form. Only the vehicle fields above are editable.
	 */
	TextView txtRegTypeDoc;
	TextView txtRegDoc;
	TextView txtRegNomeProprietario;
	TextView txtRegEmail;
	TextView txtRegTel24h;
	TextView txtRegCelular;
	TextView txtRegTelRes;
	TextView txtRegTelCom;
	TextView txtRegEndereco;
	TextView txtRegCep;
	TextView txtRegBairro;
	TextView txtRegCidade;
	TextView txtRegEstado;

	/**
	 * Raw service reply, written on the background thread and then read on the UI thread inside
	 * the Runnable posted from doInBackground.
	 */
	private String result;
	private String finalResult;

	/**
	 * Inflates the change form, fills every field from the new owner record and returns the view
	 * for the caller to place in dlgChangeRegister. The Save listener runs validation and then
	 * either stores the order offline or sends it to the server.
	 */
	private View buildChangeRegisterFormDialog (final Dialog dlgChangeRegister){
		View formDlg = getLayoutInflater().inflate(R.layout.change_register_form_layout, null);
		VehicleOwnerVO vehicleOwnerVONew = serviceOrderVO.getVehicleOwnerVONew();
		
		// fill with new values
		txtEdRegChassi = (EditText) formDlg.findViewById(R.id.txtEdRegChassi);
		txtEdRegChassi.setText(vehicleOwnerVONew.getChassis());

		txtEdRegPlaca = (EditText) formDlg.findViewById(R.id.txtEdRegPlaca);
		txtEdRegPlaca.setText(vehicleOwnerVONew.getPlate());

		txtEdRegMarca = (EditText) formDlg.findViewById(R.id.txtEdRegMarca);
		txtEdRegMarca.setText(vehicleOwnerVONew.getBrand());

		txtEdRegModelo = (EditText) formDlg.findViewById(R.id.txtEdRegModelo);
		txtEdRegModelo.setText(vehicleOwnerVONew.getModel());
		
		txtEdRegAno = (EditText) formDlg.findViewById(R.id.txtEdRegAno);
		txtEdRegAno.setText(String.valueOf(vehicleOwnerVONew.getYear()));
		
		spnColor = (Spinner) formDlg.findViewById(R.id.spnCor);
		// The color choices come from the old record, but the preselected item is matched against
		// the new record's color. If nothing matches, the spinner keeps its default first
		// position.
		spnColor.setAdapter(new ArrayAdapter(this, com.dd.morphingbutton.R.layout.support_simple_spinner_dropdown_item, serviceOrderVO.getVehicleOwnerVOOld().getColors()));
		
		SpinnerAdapter ad = spnColor.getAdapter();
		String color = vehicleOwnerVONew.getColor();
		// Matching ignores case, so a stored color "prata" selects the list item "PRATA". A null
		// color skips every item.
		for (int i=0;i<ad.getCount();i++){
			if (color != null && color.equalsIgnoreCase((String)ad.getItem(i))){
				spnColor.setSelection(i);
				spnColor.setSelected(true);
				break;
			}
		}
		if (isFillPlate){
			txtEdRegPlaca.requestFocus();
		}
		
		txtRegTypeDoc = (TextView) formDlg.findViewById(R.id.txtRegTypeDoc);
		txtRegTypeDoc.setText(vehicleOwnerVONew.getTypeDoc()+": ");

		txtRegDoc = (TextView) formDlg.findViewById(R.id.txtRegDoc);
		txtRegDoc.setText(vehicleOwnerVONew.getNumDocFormatted());

		txtRegNomeProprietario = (TextView) formDlg.findViewById(R.id.txtRegNomeProprietario);
		txtRegNomeProprietario.setText(vehicleOwnerVONew.getName());

		txtRegEmail = (TextView) formDlg.findViewById(R.id.txtRegEmail);
		txtRegEmail.setText(vehicleOwnerVONew.getPersonalEmail());

		txtRegTel24h = (TextView) formDlg.findViewById(R.id.txtRegTel24h);
		String fullTimePhone = vehicleOwnerVONew.getFullTimePhone();
		// Each phone row is hidden when its number is null or empty, and shown with its area code
		// and branch when present.
		if (fullTimePhone != null && !fullTimePhone.equals("")){
			txtRegTel24h.setVisibility(View.VISIBLE);
			txtRegTel24h.setText(vehicleOwnerVONew.getPhoneFormatted(vehicleOwnerVONew.getDddFullTimePhone(), fullTimePhone, vehicleOwnerVONew.getFullTimePhoneBranch()));
		}
		else{
			txtRegTel24h.setVisibility(View.GONE);
		}

		txtRegCelular = (TextView) formDlg.findViewById(R.id.txtRegCelular);
		String cellPhone = vehicleOwnerVONew.getCellPhone();
		if (cellPhone != null && !cellPhone.equals("")){
			txtRegCelular.setVisibility(View.VISIBLE);
			// The cell phone has no branch value, so an empty string is passed in its place.
			txtRegCelular.setText(vehicleOwnerVONew.getPhoneFormatted(vehicleOwnerVONew.getDddCell(), cellPhone, ""));
		}
		else{
			txtRegCelular.setVisibility(View.GONE);
		}

		txtRegTelRes = (TextView) formDlg.findViewById(R.id.txtRegTelRes);
		String homePhone = vehicleOwnerVONew.getHomePhone();
		if (homePhone != null && !homePhone.equals("")){
			txtRegTelRes.setVisibility(View.VISIBLE);
			txtRegTelRes.setText(vehicleOwnerVONew.getPhoneFormatted(vehicleOwnerVONew.getDddHome(), homePhone, vehicleOwnerVONew.getHomePhoneBranch()));
		}
		else{
			txtRegTelRes.setVisibility(View.GONE);
		}

		txtRegTelCom = (TextView) formDlg.findViewById(R.id.txtRegTelCom);
		String commercialPhone = vehicleOwnerVONew.getCommercialPhone();
		if (commercialPhone != null && !commercialPhone.equals("")){
			txtRegTelCom.setVisibility(View.VISIBLE);
			txtRegTelCom.setText(vehicleOwnerVONew.getPhoneFormatted(vehicleOwnerVONew.getDddCommercial(), commercialPhone, vehicleOwnerVONew.getCommercialPhoneBranch()));
		}
		else{
			txtRegTelCom.setVisibility(View.GONE);
		}

		txtRegCep = (TextView) formDlg.findViewById(R.id.txtRegCep);
		txtRegCep.setText(vehicleOwnerVONew.getZipCodeFormatted());

		txtRegEndereco = (TextView) formDlg.findViewById(R.id.txtRegEndereco);
		txtRegEndereco.setText(vehicleOwnerVONew.getAddressFormatted());

		txtRegBairro = (TextView) formDlg.findViewById(R.id.txtRegBairro);
		txtRegBairro.setText(vehicleOwnerVONew.getDistrict());

		txtRegCidade = (TextView) formDlg.findViewById(R.id.txtRegCidade);
		txtRegCidade.setText(vehicleOwnerVONew.getCity());

		txtRegEstado = (TextView) formDlg.findViewById(R.id.txtRegEstado);
		txtRegEstado.setText(vehicleOwnerVONew.getState());

		Button btnCancel = (Button) formDlg.findViewById(R.id.btnChangeRegisterCancel);
		Button btnSave = (Button) formDlg.findViewById(R.id.btnChangeRegisterSave);
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View arg0) {
				// While a color is still required, the form cannot be dismissed with Cancel.
				if (isFillColor){
					buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(42));
				}
				else{
					dlgChangeRegister.cancel();
				}
			}
		});
		btnSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!isChangeRequestPressed){
					isChangeRequestPressed = true;
					String validadeDescription = setChangeDescriptionAndValidate();
					// Validation returns an empty string on success and otherwise returns the
					// message to show.
					if (validadeDescription.equals("")){
						// validation passed
						if (!ScotMobileUtil.connectionIsAvailable(OsUserListActivityDetails.this)){
							// sem conexão
							// grava o VO em arquivo
							try {
								// With no connection, the whole order, including the change text
								// just built, is saved to a temp file instead of being sent.
								FileHelper.writeTempFile(getApplicationContext(), serviceOrderVO);
								buildSimpleDialog("INFORMATIVO", "SEM CONEXÃO COM A INTERNET. A ALTERAÇÃO CADASTRAL FOI ARMAZENADA E SERÁ ENVIADA COM A FINALIZAÇÃO DO SERVIÇO.");
							} catch (Exception e) {
								FirebaseCrashlytics.getInstance().recordException(e);
								buildSimpleDialog("INFORMATIVO", "SEM CONEXÃO COM A INTERNET. FALHA NA GRAVAÇÃO DAS ALTERAÇÕES CADASTRAIS.");
							}
						}
						else{
							// The JSON is built before the task starts, so it captures the order
							// exactly as validation left it.
							final String serviceFinalize = new Gson().toJson(serviceOrderVO, ServiceOrderVO.class);
							AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
								ProgressDialog pd;
								@Override
								protected void onPreExecute() {
									pd = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
									pd.setTitle("PROCESSANDO");
									pd.setMessage("AGUARDE...");
									pd.setCancelable(false);
									pd.setIndeterminate(true);
									pd.setCanceledOnTouchOutside(false);
									pd.show();
								}
								@Override
								protected Void doInBackground(Void... arg0) {
									// The network call runs off the UI thread. Parsing and dialogs
									// are posted back with runOnUiThread because they touch views.
									result = ScotMobServices.changerq(serviceFinalize);
									finalResult = result;
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											ObjectMapper mapper = new ObjectMapper();
											mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
											mapper.configure(DeserializationConfig.Feature.UNWRAP_ROOT_VALUE, true);
											mapper.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
											try {
												// The reply must be an object with a
												// "ServiceOrderVO" key whose "txtCritica" holds the
												// status text. A missing key, a wrong type or
												// invalid JSON falls into the catch and shows the
												// generic error.
												JSONObject jobj = new JSONObject(finalResult);
												jobj = (JSONObject) jobj.get("ServiceOrderVO");
												
												String critica = (String) jobj.get("txtCritica"); // aqui deve vir a critica d s.o
												// On success the change request is cleared and the
												// new vehicle values are copied into the old record.
												// Later validations then compare against the
												// accepted values and report no change.
												if ("Alteracao Cadastral OK".equalsIgnoreCase(critica)){
													serviceOrderVO.setChangeRequest((byte) 0); // nao precisa mais da requisicao
													serviceOrderVO.setChangeRequestDs("");
													VehicleOwnerVO voOld = serviceOrderVO.getVehicleOwnerVOOld();
													VehicleOwnerVO voNew = serviceOrderVO.getVehicleOwnerVONew();
													
													voOld.setChassis(voNew.getChassis());
													voOld.setPlate(voNew.getPlate());
													voOld.setBrand(voNew.getBrand());
													voOld.setModel(voNew.getModel());
													voOld.setYear(voNew.getYear());
													voOld.setColor(voNew.getColor());
												}
												else{
													// erro... 
													buildSimpleDialog("INFORMATIVO", critica+". Contate o Suporte.");
													// On a rejection the server's text is shown and the
													// confirmation dialog is skipped.
													return;
												}
											} catch (Exception e) {
												FirebaseCrashlytics.getInstance().recordException(e);
												buildSimpleDialog("INFORMATIVO", "Erro na alteração de cadastro. Contate o Suporte.");
												return;
											}
											
											final Dialog dialog = new Dialog(OsUserListActivityDetails.this);
											View alertDlgRg = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
											TextView txtTitle = (TextView) alertDlgRg.findViewById(R.id.txtTitle);
											txtTitle.setText("ALTERAÇÃO CADASTRAL");

											dialog.setCanceledOnTouchOutside(false);
											dialog.setContentView(alertDlgRg);
											TextView txtAlertTitle = (TextView) alertDlgRg.findViewById(R.id.txtAlertTitle);
											txtAlertTitle.setText(MessageUtil.msgErr(37));
											Button btnAlertOK = (Button) alertDlgRg.findViewById(R.id.btnAlertOK);
											btnAlertOK.setOnClickListener(new View.OnClickListener() {
												@Override
												public void onClick(View arg0) {
													isChangeRequestPressed = false;
													dialog.cancel();
												}
											});
											dialog.show();
										}
									});
									return null;
								}

								@Override
								protected void onPostExecute(Void result) {
									// The progress dialog is created in onPreExecute, so it
									// normally exists here. The null check guards the dismiss
									// anyway.
									if (pd != null) {
										pd.dismiss();
									}
								}
							};
							task.execute((Void[])null);
						}
						// These steps run right after the task is started, or after the offline
						// save. The form closes without waiting for the server's answer.
						isFillColor = false;
						isFillPlate = false;
						dlgChangeRegister.cancel(); // fecha a janela
					}
					else{
						// exibe a msg de validação
						buildSimpleDialog("INFORMATIVO", validadeDescription);
					}
				}
			}
		});
		return formDlg;
	}
	
	/**
	 * Compares each trimmed, upper-cased input with the old record and writes each changed value
	 * into the new record. Each change adds one "FIELD: DE old PARA new" line. The first failing
	 * rule returns its message at once, and fields changed before that point stay written in the
	 * new record.
	 */
	private String setChangeDescriptionAndValidate(){
		String chassi 	= txtEdRegChassi.getText().toString().trim().toUpperCase();
		String placa 	= txtEdRegPlaca.getText().toString().trim().toUpperCase();
		String marca 	= txtEdRegMarca.getText().toString().trim().toUpperCase();
		String modelo 	= txtEdRegModelo.getText().toString().trim().toUpperCase();
		String ano 		= txtEdRegAno.getText().toString().trim();
		// A spinner item equal to "SEMCOR" means no color was chosen, and validation rejects it.
		String cor 		= spnColor.getSelectedItem().toString();
		
		VehicleOwnerVO voNew = serviceOrderVO.getVehicleOwnerVONew();
		VehicleOwnerVO voOld = serviceOrderVO.getVehicleOwnerVOOld();
		String description = "";
		StringBuilder sb = new StringBuilder(description);
		boolean hasNewData = false;
		
		String chassiOld = voOld.getChassis();
		// A chassis change must keep the same length and differ in at most 3 positions. For
		// example, old "ABC1234" and new "ABC1999" differ at 3 positions and are accepted, while
		// "ABC9999" differs at 4 and is rejected.
		if (!chassi.equalsIgnoreCase(chassiOld)){
			if (chassiOld.length() == chassi.length()){
				int changes=0;
				for (int i=0;i<chassiOld.length();i++){
					if (chassiOld.charAt(i) != chassi.charAt(i)){
						changes++;
					}
				}
				if (changes > 3){
					return "NÃO É POSSÍVEL ALTERAR MAIS QUE 3 CARACTERES DO CHASSI.";
				}
				else{
					voNew.setChassis(chassi);
					sb.append("CHASSI: DE " + voOld.getChassis() + " PARA " + chassi + "\n");
					hasNewData = true;
				}
			}
			else{
				return "NÃO É POSSÍVEL ALTERAR O TAMANHO DO CHASSI.";
			}
		}
		// agora, le o que mudou de id
		if (isFillPlate && placa.equals("")){
			return "INFORME A PLACA DO VÉICULO.";
		}
		if (!placa.equalsIgnoreCase(voOld.getPlate())){
			voNew.setPlate(placa);
			sb.append("PLACA: DE " + voOld.getPlate() + " PARA " + placa + "\n");
			hasNewData = true;
		}
		if (!marca.equalsIgnoreCase(voOld.getBrand())){
			voNew.setBrand(marca);
			sb.append("MARCA: DE " + voOld.getBrand() + " PARA " + marca + "\n");
			hasNewData = true;
		}
		if (!modelo.equalsIgnoreCase(voOld.getModel())){
			voNew.setModel(modelo);
			sb.append("MODELO: DE " + voOld.getModel() + " PARA " + modelo + "\n");
			hasNewData = true;
		}
		// The year is compared as text. The parse only checks that the text is numeric, so "20a1"
		// is rejected and the value is stored as entered.
		if (!ano.equalsIgnoreCase(voOld.getYear())){
			try{
				Integer.parseInt(ano);
			}
			catch(Exception e){
				FirebaseCrashlytics.getInstance().recordException(e);
				return "O ANO DO VEÍCULO INFORMADO NÃO É VÁLIDO.";
			}
			voNew.setYear(ano);
			sb.append("ANO: DE " + voOld.getYear() + " PARA " + ano + "\n");
			hasNewData = true;
		}
		
		if (cor.equals("SEMCOR")){
			return "INFORME A COR DO VÉICULO.";
		}
		else if (!cor.equalsIgnoreCase(voOld.getColor())){
			voNew.setColor(cor);
			sb.append("COR: DE " + voOld.getColor() + " PARA " + cor + "\n");
			hasNewData = true;
		}
		
		// Each appended line also sets hasNewData, so a non-empty builder means at least one
		// change. The header is prefixed once in front of all the lines.
		if (sb.toString().length() > 0){
			String temp = "[VIA MOBILE] FAVOR ALTERAR: \n" + sb.toString();
			serviceOrderVO.setChangeRequestDs(temp);
		}
		// Change request flag 0 means nothing to send, and the returned message stops Save. Flag 2
		// marks a pending change and returns an empty string, which means success.
		if (!hasNewData){
			serviceOrderVO.setChangeRequest((byte) 0);
			description = "NENHUMA INFORMAÇÃO FOI ALTERADA.";
		}
		else{
			serviceOrderVO.setChangeRequest((byte) 2);
		}
		return description;
	}

	/**
	 * Finds the order item whose name equals txtItem's text and preselects its location in spn1
	 * and its alternative location in spn2. Missing or empty locations fall back to "N/S". If no
	 * item matches, both spinners look for "N/S". Matching ignores case, and a spinner keeps its
	 * current selection when nothing matches.
	 */
	private void recoverSpinnerSelection (TextView txtItem, Spinner spn1, Spinner spn2){
		String option1 = "N/S";
		String option2 = "N/S";
		if (!hasUnfinishedOS || serviceOrderVO == null || serviceOrderVO.getItems() == null){
			return;
		}
		for (ServiceOrderVO.Item item : serviceOrderVO.getItems()){
			if (txtItem.getText().equals(item.getNameItem())){
				option1 = item.getLocation();
				option2 = item.getAlternativeLocation();
				if (option1 == null || "".equals(option1)) option1 = "N/S";
				if (option2 == null || "".equals(option2)) option2 = "N/S";
				break;
			}
		}
		// recover the option from a option 1 -> spn1 and the option 2 -> spn2
		SpinnerAdapter ad = spn1.getAdapter();
		for (int i=0;i<ad.getCount();i++){
			if (option1 != null && option1.equalsIgnoreCase((String)ad.getItem(i))){
				spn1.setSelection(i);
				spn1.setSelected(true);
				break;
			}
		}
		ad = spn2.getAdapter();
		for (int i=0;i<ad.getCount();i++){
			if (option2 != null && option2.equalsIgnoreCase((String)ad.getItem(i))){
				spn2.setSelection(i);
				spn2.setSelected(true);
				break;
			}
		}
	}

	/**
	 * Shows a one-button alert. Its OK button clears both press flags, closes the alert, then
	 * calls sendNoShowScot with desc and comment. Any exception while building the alert is logged
	 * and recorded, and no alert is shown.
	 */
	public void buildSimpleDialogNoShow(String title, String message, final String desc, final String comment) {
		try{
			View view = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(view);
			TextView txt = (TextView) view.findViewById(R.id.txtTitle);
			txt.setText(title);
			dialog.setCanceledOnTouchOutside(false);
			txt = (TextView) view.findViewById(R.id.txtAlertTitle);
			txt.setText(message);
			Button btnOK = (Button) view.findViewById(R.id.btnAlertOK);
			btnOK.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					isChangeRequestPressed = false;
					isFinalizePressed = false;
					dialog.dismiss();
					sendNoShowScot(desc, comment);
				}
			});
			dialog.show();
		}catch (Exception e){
			Log.e("",String.valueOf(e.getMessage()));
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}
}
