/*
 * Lets a signed-in user look up vehicles by plate or chassis and book a fleet service for one of
 * the results. onCreate loads the user from the local store by the "userID" extra, then inicioTela
 * wires the logoff and search buttons. A search runs the web service call on a one-shot background
 * executor and posts the result back to the main looper. There the list is shown, and each row
 * opens a confirmation whose Yes runs enviarAgendamento. The tapped row is kept in
 * scRequisitionQueueDTO and the current spinner in progressDialog, both shared between these
 * steps, so a row must be chosen before a submission starts.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.br.evnovia.scotmob.adapter.AdapterFleetsListRecyclerView;
import com.br.evnovia.scotmob.dal.UserModelDAO;
import com.br.evnovia.scotmob.dto.ScRequisitionQueueDTO;
import com.br.evnovia.scotmob.dto.SchedulingFleetsDTO;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.br.evnovia.scotmob.wsclient.ScotMobServices;
import com.jalravia.tecnica.its_android.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FleetsServiceActivity extends AppCompatActivity {

    /**
     * Results of the last successful search, replaced on each lookup; row clicks index into it
     * with the positions the adapter reports.
     */
    private List<ScRequisitionQueueDTO> requisitionQueueDTOList;
    private RecyclerView recyclerView;
    private AdapterFleetsListRecyclerView adapter;
    private User user;
    private NetworkUtils networkUtils;
    /**
     * Row the user last tapped; its requisition id is used to build the request, shown as the
     * order number and copied to the clipboard.
     */
    private ScRequisitionQueueDTO scRequisitionQueueDTO;
    /**
     * Spinner of the request in flight; each search or submission overwrites it, and the posted
     * callbacks dismiss whichever dialog is stored when they run.
     */
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleets_service);

        Bundle bundle = this.getIntent().getExtras();
        // getLong returns 0 when the key is absent, so a launch without the extra looks up user 0.
        long userID = bundle.getLong("userID");
        user = UserModelDAO.getUserModelByID(this, userID);
        // Checked before each search so no request is attempted without a connection.
        networkUtils = new NetworkUtils(this);

        inicioTela();
    }

    /**
     * Only installs the click handlers for logoff and search; no request runs until a button is
     * pressed.
     */
    private void inicioTela() {
        ImageButton btnLogoff = findViewById(R.id.btn_logoff);
        btnLogoff.setOnClickListener(v -> {
            // Logoff asks for confirmation in a custom dialog; touching outside it does not close
            // it, only the two buttons or Back do.
            final View dialogView = this.getLayoutInflater().inflate(
                    R.layout.confirm_alert_layout,
                    ScotMobileUtil.IGNORE
            );

            final Dialog dialogConfirm = new Dialog(
                    this
            );
            dialogConfirm.setCanceledOnTouchOutside(
                    false
            );
            ((TextView) dialogView.findViewById(R.id.txtTitle)).setText(
                    R.string.confirma
            );
            ((TextView) dialogView.findViewById(R.id.txtAlertTitle)).setText(
                    this.getString(R.string.confirmacao)
            );
            dialogConfirm.setContentView(
                    dialogView
            );
            Button btnConfirmOK = ((Button) dialogView.findViewById(R.id.btnConfirmOK));
            btnConfirmOK.setOnClickListener(okView -> {
                if(this.user != null){
                    // Removes the locally stored user row so it is not reused after leaving;
                    // skipped when no user was loaded.
                    UserModelDAO.delete(this, this.user.getRowID());
                }

                Intent it_logoff = new Intent(
                        FleetsServiceActivity.this,
                        LoginActivity.class
                );
                // CLEAR_TASK together with NEW_TASK empties the current task, so Back from the
                // login screen cannot return here or to earlier screens.
                it_logoff.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                it_logoff.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(it_logoff);
            });
            ((Button) dialogView.findViewById(R.id.btnConfirmNO)).setOnClickListener(noView -> dialogConfirm.cancel());
            dialogConfirm.show();
        });

        ImageButton btnPesquisar = findViewById(R.id.btn_pesquisar);
        btnPesquisar.setOnClickListener(v -> {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Hides the keyboard before validating so the messages and results that follow are not
            // covered.
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            EditText placa_chassi = findViewById(R.id.edit_placa_chassi);
            // Switches the field to upper-case text input for later typing; the query is
            // upper-cased separately when sent.
            placa_chassi.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            // Checks run in order: empty field, then plate or chassis format, then connectivity;
            // each failure shows its own message and stops before any request.
            if (!placa_chassi.getText().toString().equals("")){
                // Either format is accepted, so one field serves both kinds of identifier.
                if (ScotMobileUtil.verificarPlaca(placa_chassi.getText().toString()) || ScotMobileUtil.verificarChassi(placa_chassi.getText().toString())){
                    if (networkUtils.isActiveNetwork()){
                        ProgressBar progressBar = new ProgressBar(FleetsServiceActivity.this);
                        // Non-cancelable spinner, so the user cannot start a second search while
                        // this one runs; only the posted callbacks close it.
                        progressDialog = new AlertDialog
                                .Builder(FleetsServiceActivity.this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                                .setView(progressBar)
                                .setTitle("PROCESSANDO")
                                .setMessage("AGUARDE...")
                                .setCancelable(false)
                                .create();

                        Window window = progressDialog.getWindow();
                        if (window != null) {
                            window.setGravity(Gravity.CENTER);
                        }

                        progressDialog.show();

                        // A fresh single-thread executor per search, with zero delay, runs the
                        // network call off the main thread; shutdown right after scheduling still
                        // lets the queued task run and then frees the thread.
                        ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
                        // Main-looper handler carries results back, since views and dialogs may
                        // only be touched on the main thread.
                        Handler handler = new Handler(Looper.getMainLooper());

                        executorService.schedule(() -> {
                            try {
                                // The text is upper-cased before sending, so a plate typed as
                                // abc1d23 is queried as ABC1D23.
                                requisitionQueueDTOList = ScotMobServices.getPlacaChassiFleets(placa_chassi.getText().toString().toUpperCase());
                                handler.post(() -> {
                                    // A null list and an empty list are both reported as no
                                    // vehicle found.
                                    if (requisitionQueueDTOList != null && !requisitionQueueDTOList.isEmpty()) {

                                        // Layout manager and adapter are rebuilt on every
                                        // successful search, replacing the list shown before.
                                        recyclerView = findViewById(R.id.recyclerViewFleets);
                                        recyclerView.setLayoutManager(new LinearLayoutManager(FleetsServiceActivity.this));
                                        adapter = new AdapterFleetsListRecyclerView(
                                                R.layout.adapter_fleets_list,
                                                requisitionQueueDTOList
                                        );
                                        recyclerView.setAdapter(adapter);
                                        adapter.setOnItemClickListener(position -> {
                                            // Stores the tapped row in the field so the Yes
                                            // button, which runs later, can read it inside
                                            // enviarAgendamento.
                                            scRequisitionQueueDTO = requisitionQueueDTOList.get(position);

                                            AlertDialog.Builder dialogfleets = new AlertDialog.Builder(FleetsServiceActivity.this);
                                            dialogfleets.setTitle("Agendamento de Frota");
                                            dialogfleets.setMessage(R.string.realizar_agendamento);
                                            dialogfleets.setPositiveButton("Sim", (dialogInterface, i) -> {
                                                enviarAgendamento();
                                            });
                                            // No only closes the dialog; nothing is sent.
                                            dialogfleets.setNegativeButton("Não", (dialogInterface, i) -> {});
                                            dialogfleets.show();
                                        });
                                        progressDialog.dismiss();
                                    } else {
                                        progressDialog.dismiss();
                                        Toast.makeText(getApplicationContext(), R.string.msg_nenhum_veiculo_encontrado, Toast.LENGTH_LONG).show();
                                    }
                                });

                            } catch (Exception e) {
                                // Any exception from the lookup only closes the spinner, with no
                                // message, and the list already on screen stays as it was.
                                handler.post(() -> progressDialog.dismiss());
                            }
                        }, 0, TimeUnit.SECONDS);
                        executorService.shutdown();
                    } else {
                        Toast.makeText(FleetsServiceActivity.this, R.string.msg_sem_internet, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(FleetsServiceActivity.this, R.string.dados_incorretos, Toast.LENGTH_LONG).show();
                }
            } else {
                placa_chassi.setError("Este campo é obrigatório");
                Toast.makeText(FleetsServiceActivity.this, R.string.msg_informe_placa_chassi, Toast.LENGTH_LONG).show();
            }

        });
    }

    /**
     * Builds a scheduling request for the tapped row, sends it on a background thread and reports
     * the outcome on the main thread; scRequisitionQueueDTO and user must already be set, as they
     * are after a row tap.
     */
    private void enviarAgendamento() {
        Dialog windowDialog = new Dialog(this);
        Window window_dialog_1 = windowDialog.getWindow();
        ProgressBar progressBar = new ProgressBar(FleetsServiceActivity.this);
        // Same non-cancelable spinner as the search, so the user cannot submit twice while
        // waiting.
        progressDialog = new AlertDialog
                .Builder(FleetsServiceActivity.this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                .setView(progressBar)
                .setTitle("Enviado dados")
                .setMessage("Aguarde...")
                .setCancelable(false)
                .create();
        window_dialog_1.setGravity(Gravity.CENTER);

        progressDialog.show();

        // One-shot executor with zero delay, shut down right after scheduling, as in the search.
        ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executorService.schedule(() -> {
            try{
                SchedulingFleetsDTO scgDTO = new SchedulingFleetsDTO();
                scgDTO.setScRequisitionQueueId(scRequisitionQueueDTO.getFnRequisitionId());
                // Stamps the request with the device's current time; HH gives 24-hour time, so
                // 2:07 PM is written 14:07 after the day/month/year part.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
                String formattedDate = dateFormat.format(new Date());
                scgDTO.setDate(formattedDate);
                // Fixed note attached to every request sent from this screen.
                scgDTO.setObs("AGENDAMENTO FEITO VIA FROTAS");
                scgDTO.setUserId(user.getId());
                scgDTO.setWarehouseId(scgDTO.getWarehouseId());
                // The service replies with text; below, a null or empty reply counts as failure,
                // and a non-empty one is then checked for the error word.
                final String retorno = ScotMobServices.schedulingFleets(scgDTO);
                handler.post(() -> {
                    // The spinner is closed first, before any outcome is shown, on every branch.
                    progressDialog.dismiss();

                    if (retorno != null && !retorno.equals("")){
                        // The service reports failures as text containing the word "error"
                        Pattern pattern = Pattern.compile("\\berror\\b", Pattern.CASE_INSENSITIVE);
                        Matcher matcher = pattern.matcher(retorno);
                        // Word boundaries make "Error:" or "ERROR" match but not a longer word
                        // such as "errors".
                        if (matcher.find()) {
                            Toast.makeText(getApplicationContext(),R.string.erro_agendar,Toast.LENGTH_SHORT).show();
                        }else {

                            // Success dialog shows the requisition id of the tapped row as the
                            // order number and can be closed without copying, since it is
                            // cancelable.
                            AlertDialog.Builder os = new AlertDialog.Builder(FleetsServiceActivity.this);
                            os.setTitle(R.string.agendado);
                            os.setMessage(R.string.msg_sucesso_retorno_agedamento);
                            os.setMessage("Número da OS: " + scRequisitionQueueDTO.getFnRequisitionId().toString());
                            os.setCancelable(true);
                            os.setPositiveButton(R.string.copiar_os, (dialogInterface1, i1) -> {
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("label", scRequisitionQueueDTO.getFnRequisitionId().toString());
                                // Copies only the id as plain text, for example 12345 rather than
                                // the whole message line.
                                clipboard.setPrimaryClip(clip);
                                Toast.makeText(getApplicationContext(), R.string.os_copiada, Toast.LENGTH_SHORT).show();
                                // Leaves this screen through onBackPressed once the number is
                                // copied.
                                onBackPressed();
                            });

                            os.show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), R.string.erro_agendar, Toast.LENGTH_SHORT).show();
                    }

                });
            }catch (Exception e) {
                // Exceptions while building or sending are reported with the same message as a
                // rejected reply.
                handler.post(() -> {
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.erro_agendar, Toast.LENGTH_SHORT).show();
                });
            }
        },0, TimeUnit.SECONDS);
        executorService.shutdown();
    }

    /**
     * Full-screen variant of the submission: a custom dialog whose send button posts a request for
     * the tapped row without the warehouse field, and treats any non-empty reply as success
     * without looking for the error word.
     */
    private void dialogAgendamento(){
        final View dialogView = this.getLayoutInflater().inflate(
                R.layout.alert_fleets_layout,
                null
        );
        final Dialog dialogConfirm = new Dialog(
                this
        );
        dialogConfirm.setCanceledOnTouchOutside(
                false
        );
        // Window features must be requested before content is set, so this call has to stay ahead
        // of setContentView.
        dialogConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogConfirm.setContentView(dialogView);

        Window window_dialog = dialogConfirm.getWindow();
        // MATCH_PARENT in both directions makes the dialog fill the screen.
        window_dialog.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialogConfirm.setContentView(dialogView);

        Button btnConfirmOK = ((Button) dialogView.findViewById(R.id.btn_enviar));
        btnConfirmOK.setOnClickListener(sendView -> {
            ProgressBar progressBar = new ProgressBar(this);
            progressDialog = new AlertDialog
                    .Builder(FleetsServiceActivity.this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                    .setView(progressBar)
                    .setTitle("Enviado dados")
                    .setMessage("Aguarde...")
                    .setCancelable(false)
                    .create();
            window_dialog.setGravity(Gravity.CENTER);

            progressDialog.show();

            // Each press of send creates its own executor and handler, like the other requests.
            ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
            Handler handler = new Handler(Looper.getMainLooper());

            executorService.schedule(() -> {
                try{
                    SchedulingFleetsDTO scgDTO = new SchedulingFleetsDTO();
                    scgDTO.setScRequisitionQueueId(scRequisitionQueueDTO.getFnRequisitionId());
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
                    String formattedDate = dateFormat.format(new Date());
                    scgDTO.setDate(formattedDate);
                    scgDTO.setObs("AGENDAMENTO FEITO VIA FROTAS");
                    scgDTO.setUserId(user.getId());
                    final String retorno = ScotMobServices.schedulingFleets(scgDTO);
                    handler.post(() -> {
                        progressDialog.dismiss();

                        // Here any non-empty reply is treated as success.
                        if (retorno != null && !retorno.equals("")){
                            AlertDialog.Builder os = new AlertDialog.Builder(FleetsServiceActivity.this);
                            os.setTitle(R.string.agendado);
                            os.setMessage(R.string.msg_sucesso_retorno_agedamento);
                            os.setMessage("Número da OS: " + scRequisitionQueueDTO.getFnRequisitionId().toString());
                            os.setCancelable(true);
                            os.setPositiveButton(R.string.copiar_os, (dialogInterface1, i1) -> {
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("label", scRequisitionQueueDTO.getFnRequisitionId().toString());
                                clipboard.setPrimaryClip(clip);
                                Toast.makeText(getApplicationContext(), R.string.os_copiada, Toast.LENGTH_SHORT).show();
                                // Closes the form dialog before leaving so its window is not left
                                // open while the activity finishes.
                                dialogConfirm.dismiss();
                                onBackPressed();
                            });

                            os.show();
                        } else {
                            Toast.makeText(getApplicationContext(), R.string.erro_agendar, Toast.LENGTH_SHORT).show();
                        }
                    });
                }catch (Exception e) {
                    throw new RuntimeException(e);
                }
            },0, TimeUnit.SECONDS);

        });
        ((Button) dialogView.findViewById(R.id.btn_cancelar)).setOnClickListener(cancelView -> dialogConfirm.cancel());
        // Cancel on the form only closes it; nothing is sent.
        dialogConfirm.show();
    }

    /**
     * Keeps the default Back behaviour; the copy handlers call it to close this screen after
     * scheduling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
