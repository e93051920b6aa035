package com.br.evnovia.scotmob.viewcontroller;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.br.evnovia.scotmob.model.ScMobUser;
import com.br.evnovia.scotmob.util.FileHelper;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.br.evnovia.scotmob.wsclient.ScotMobServices;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalravia.tecnica.its_android.R;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

/*
 * Tela de alteração de senha do usuário
 */
public class ChangePasswordActivity extends Activity {


	/** Tag para identificação dos logs da aplicação */
	private static final String TAG = "SCOTMOB >>> " + ChangePasswordActivity.class.getSimpleName();

	/**
	 * Método sobrecarregado para tratar o evento de botão voltar do aparelho pressionado 
	 */
	@Override
	public void onBackPressed() {
		ChangePasswordActivity.this.finish();
		super.onBackPressed();
	};

	/**
	 * Método com a seqüência padrão a ser executada no ciclo de vida 
	 * da activity
	 * @param savedInstanceState Bundle
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Inicialização do ciclo de vida
		Log.v(TAG, "Entering onCreate(Bundle)");

		// Define o XML de layout da activity
		setContentView(R.layout.activity_upd_user_pass_layout);

		// A failure deleting the temp file is only reported, and the screen still opens.
		try {

			// Deleta arquivo temporário
			FileHelper.deleteTempFile(getApplicationContext());

		} catch (Exception e) {

			// Imprime o erro no console
			FirebaseCrashlytics.getInstance().recordException(e);
			e.printStackTrace();
		}

		/*
		 * Popula variáveis para acessar os elementos de tela dessa activity
		 */

		// Login
		final EditText loginEdit = (EditText) findViewById(R.id.txtEditLogin);

		// Senha atual
		final EditText oldPasswordEdit = (EditText) findViewById(R.id.txtEditOldPassword);

		// Nova senha
		final EditText newPasswordEdit = (EditText) findViewById(R.id.txtEditNewPassword);

		// Confirmação da nova senha
		final EditText confirmPasswordEdit = (EditText) findViewById(R.id.txtEditConfirmPassword);

		// Botão para efetivar alteração da senha
		final Button btnConfirmar = (Button) findViewById(R.id.btnPassUpd);

		// Botão para cancelar alteração da senha
		final Button btnCancelar = (Button) findViewById(R.id.btnCancelPassUpd);


		// Obtém o login do usuário que se deslogou
		final String user = getIntent() != null && getIntent().getExtras() != null ? getIntent().getExtras().getString("login") : null;

		// Define o login do usuário que se deslogou para alterar a senha
		loginEdit.setText(user == null?"":user);

		/*
		 * Listener para tratar o evento de clique do botão btnConfirmar
		 */
		btnConfirmar.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Checks run in the order below, and only the first failing one is shown. They
				// compare trimmed values, but the untrimmed text is what goes to the service.
				Log.v(TAG, "Entering btnSave -> onClick(View)");

				// Obtém o login do usuário que alterou a senha
				String updUser = loginEdit.getText().toString();

				// Obtém a senha atual do usuário
				String oldPassword = oldPasswordEdit.getText().toString();

				// Obtém a nova senha
				String newPassword = newPasswordEdit.getText().toString();

				// Obtém valor para confirmar a nova senha
				String confirmPassword = confirmPasswordEdit.getText().toString();

				/*
				 * Informa erro em caso de algum campo não preenchido
				 */

				if("".equals(updUser.trim())) {
					buildSimpleDialog("O campo USUARIO não foi preenchido");
				} else if("".equals(oldPassword.trim())) {
					buildSimpleDialog("O campo SENHA ATUAL não foi preenchido");
				} else if("".equals(newPassword.trim())) {
					buildSimpleDialog("O campo NOVA SENHA não foi preenchido");
				} else if(oldPassword.trim().equals(newPassword.trim())) {
					// The comparison trims, so "abcd " counts as equal to "abcd" and is refused.
					buildSimpleDialog("O campo NOVA SENHA não pode ser igual a SENHA ATUAL");
				} else if(newPassword.trim().length() < 4) {
					// Length is counted after trimming, so " ab " (2 characters) is refused.
					buildSimpleDialog("O campo NOVA SENHA tem que ter no minimo 4 caracteres");
				} else if("".equals(confirmPassword.trim())) {
					buildSimpleDialog("O campo CONFIRMAÇÃO não foi preenchido");
				} else if(!newPassword.trim().equals(confirmPassword.trim())) {
					buildSimpleDialog("O campo CONFIRMAÇÃO tem que ser igual ao campo NOVA SENHA");
				} else {

					// Define a classe a ser criada
					new AsyncTask<Void, Void, Void>() {

						// Alerta a ser exibido até que a atualização de senha esteja pronta
						AlertDialog pd;

						// The progress dialog cannot be cancelled, so the user waits for the
						// reply.
						@Override
						protected void onPreExecute(){
							Log.v(TAG, "Entering AsyncTask.onPreExecute()");

							// Constrói um layout para ser exibido em dialog
							pd = new AlertDialog.Builder(ChangePasswordActivity.this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
							.setView(new ProgressBar(ChangePasswordActivity.this))
							.setTitle("PROCESSANDO")
							.setMessage("AGUARDE...")
							.setCancelable(false)
							.create();

							// Exibe o alerta definido
							Window window = pd.getWindow();
							if (window != null) {
								window.setGravity(Gravity.CENTER);
							}
							pd.show();
						}

						// Runs the network call off the UI thread. All handling of the reply,
						// dialogs and navigation included, is posted back to the UI thread,
						// because views may only be touched there.
						protected Void doInBackground(final Void... args) {
							Log.v(TAG, "Entering AsyncTask.doInBackground(Void...)");

							Log.v(TAG, "Calling WebService " +
									"LoginResource.updatePassword(String,String,String,String)");

							//Acessa o Webservice
							final String resp = ScotMobServices.changePassword(
									updUser, oldPassword, newPassword, confirmPassword);

							Log.v(TAG, "WebService returned: " + resp);

							// Executa o Runnable na thread principal
							// que controla a interface gráfica
							ChangePasswordActivity.this.runOnUiThread(new Runnable() {

									public void run() {

									Log.v(TAG, "Entering AsyncTask.doInBackground(Void...)" +
											" -> runOnUiThread(Runnable) -> run()");

									try {
										// Em caso da resposta do Webservice estar vazia
										// ou nula, informa erro
										if(resp == null || "".equals(resp.trim()) || resp.startsWith("Error - ")) {
											// A null or blank reply, or the "Error - " text that
											// ScotMobServices.changePassword returns on a failure,
											// means the server could not be reached. It is thrown so
											// that the shared catch below shows the message.
											throw new Exception("Não foi possível conectar-se com o " +
													"servidor. Verifique sua conexão e tente novamente.");
										}

										// Mapeador da resposta JSON do Webservice
										ObjectMapper mapper = new ObjectMapper();

										// Configura a desserialização da resposta
										mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
										// The reply must be an object wrapped in a single root
										// property, and unknown fields are ignored.
										mapper.configure(DeserializationConfig.Feature.UNWRAP_ROOT_VALUE, true);

										// Faz o bind da resposta para obter a crítica
										// do Webservice, se houver
										final ScMobUser user = mapper.readValue(resp, ScMobUser.class);

										// Se o Webservice retornar uma crítica, informa-a em um Dialog
										if(user.getCritica() != null && !"".equals(user.getCritica().trim())) {

											Log.d(TAG, "UPDATE de senha com problemas. Crítica: "
													+ user.getCritica());

											// A non-blank critica means the server refused the
											// change. The user stays on this screen with the
											// fields as typed.
											buildSimpleDialog(user.getCritica());

										} else {

											// Se tudo ocorrer bem, 
											// redireciona para tela de Login
											Intent intent = new Intent(ChangePasswordActivity.this, LoginActivity.class);

											// Gravando o login
											intent.putExtra("login", updUser);

											// Limpa a pilha de activities
											intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

											// Inicia a activity em uma nova tarefa
											intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

											// CLEAR_TASK with NEW_TASK leaves LoginActivity as the
											// only activity, so Back cannot return here. The login
											// is passed on in the "login" extra.
											startActivity(intent);
										}

									} catch (Throwable e) {

										// Imprime o erro no console
										FirebaseCrashlytics.getInstance().recordException(e);
										e.printStackTrace();

										// Any failure, parsing included, ends in a dialog with the
										// exception message rather than a crash.
										buildSimpleDialog(e.getMessage());
									}
								}
							});

							return null;
						}

						// Finaliza o alerta 
						protected void onPostExecute(final Void result) {
							// Dismisses the progress dialog once doInBackground has returned.
							if(pd != null) pd.dismiss();
						}
					}.execute((Void[])null); // Executa a task
				}
			}
		});

		/*
		 * Listener para tratar o evento de clique do botão btnCancelar
		 */
		btnCancelar.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// Redireciona para a activity de login
				Intent intent = new Intent(ChangePasswordActivity.this, LoginActivity.class);

				// Limpa a pilha de activities
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

				// Inicia a activity em uma nova tarefa
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				// Cancel also clears the task, but passes no login extra.
				startActivity(intent);
			}
		});
	}

	/**
	 * Exibe um dialog simples com a mensagem informada
	 * @param msg Message
	 */
	public void buildSimpleDialog(String msg){

		// Obtém o inflater da interface XML
		final LayoutInflater inflater = getLayoutInflater();

		// Obtém o layout do dialog
		final View dialogLayout = inflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);

		// Cria um Dialog
		final Dialog dialog = new Dialog(ChangePasswordActivity.this);

		// Define o layout para um dialog
		dialog.setContentView(dialogLayout);

		// Informa o texto a ser exibido no dialog
		dialog.setTitle(msg);

		// Impede o autoclose do dialog
		dialog.setCancelable(false);

		// Permite fechar o dialog ao tocar fora dele
		dialog.setCanceledOnTouchOutside(true);

		((TextView)dialogLayout.findViewById(R.id.txtTitle))
		.setText("ALTERAÇÃO SENHA");

		((TextView)dialogLayout.findViewById(R.id.txtAlertTitle)).setText(msg);

		dialogLayout.findViewById(R.id.btnAlertOK)
		.setOnClickListener(new View.OnClickListener() {

			/**
			 * Método disparado quando o botão OK é pressionado
			 * @param v View
			 */
			public void onClick(View v) {

				// Destrói a instância do dialog
				dialog.dismiss();
			}
		});

		dialog.show();
	}
}
