/*
 * Runs a drive-thru scheduling screen. It loads the user's warehouses, lets the user look up
 * vehicle requisitions by plate or chassis, and books a tapped requisition at a chosen warehouse.
 * Each network call runs on a new single-thread executor, and its result goes back to the main
 * looper through a Handler. Fields carry state between the steps: listScWarehouse feeds the
 * spinner, scRequisitionQueueDTO carries the tapped row into the dialog, and warehouseId holds the
 * choice until send. Each operation replaces the shared progressDialog, and a dismissal reads that
 * field when it runs, so it acts on the most recently created instance.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.br.evnovia.scotmob.adapter.AdapterDriveThruListRecyclerView;
import com.br.evnovia.scotmob.dal.UserModelDAO;
import com.br.evnovia.scotmob.dal.WarehouseDAO;
import com.br.evnovia.scotmob.dto.ScRequisitionQueueDTO;
import com.br.evnovia.scotmob.dto.ScWarehouseDTO;
import com.br.evnovia.scotmob.dto.SchedulingDriveThruDTO;
import com.br.evnovia.scotmob.dto.SelectItemDTO;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.br.evnovia.scotmob.wsclient.ScotMobServices;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.jalravia.tecnica.its_android.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class DriveThruServiceActivity extends AppCompatActivity {

    /**
     * Latest search result. It is rebound on each successful search, and the adapter's click
     * positions index into it.
     */
    private List<ScRequisitionQueueDTO> requisitionQueueDTOList;
    private RecyclerView recyclerView;
    private AdapterDriveThruListRecyclerView adapter;
    private User user;
    private AlertDialog progressDialog;
    /**
     * Rows read from the local warehouse store at startup. They are used directly when the store
     * is not empty.
     */
    private List<ScWarehouseDTO> warehouseDAOList;
    /**
     * Raw items from the service. Each value/label pair is copied into a ScWarehouseDTO.
     */
    private List<SelectItemDTO> warehouses;
    /**
     * Warehouses the spinner offers. It starts empty, so a dialog opened before any load lists
     * only the prompt.
     */
    private List<ScWarehouseDTO> listScWarehouse = new ArrayList<>();
    /**
     * Requisition row the user tapped. The send and copy actions in the scheduling dialog read it.
     */
    private ScRequisitionQueueDTO scRequisitionQueueDTO;
    /**
     * Id chosen in the spinner. It is null while the prompt or an unmatched name is selected, and
     * the send button checks it.
     */
    private Integer warehouseId;
    private NetworkUtils networkUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drive_thru_service);
        // getExtras() is dereferenced directly, so the launching Intent must carry extras. getLong
        // gives 0 when the "userID" key is absent.
        long userId = getIntent().getExtras().getLong("userID");
        // The loaded user supplies the id sent with the warehouse, search-independent and
        // scheduling service calls.
        user = UserModelDAO.getUserModelByID(this, userId);
        networkUtils = new NetworkUtils(this);
        // This runs after setContentView because inicioTela looks up views by id.
        inicioTela();
    }

    private void inicioTela(){

        // Warehouses are loaded once when the screen opens. Offline, no load starts and
        // listScWarehouse stays empty, while the buttons below are still wired.
        if(networkUtils.isActiveNetwork()){
            progressDialog = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                    .setView(new ProgressBar(this))
                    .setTitle("PROCESSANDO")
                    .setMessage("AGUARDE...")
                    .setCancelable(false)
                    .create();

            Window window = progressDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
            }
            progressDialog.show();
            // A delay of 0 runs the task at once. Calling shutdown right after still lets this
            // already-queued task finish.
            ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
            // Handler on the main looper, used to hand UI work back from the worker thread.
            Handler mainHandler = new Handler(Looper.getMainLooper());

            executorService.schedule(() -> {
                try {

                    // The local store is checked first. Only an empty store leads to the service
                    // call and the cache fill below.
                    warehouseDAOList = WarehouseDAO.getAllWarehouse(this);
                    if(warehouseDAOList.isEmpty()){
                        warehouses = ScotMobServices.getListWarehouses(user.getId());
                        List<ScWarehouseDTO> list = new ArrayList<>();

                        // Each service item becomes one DTO, which is kept in memory and inserted
                        // into the store so the next launch reads it locally. Example: value 12
                        // with label "A" becomes a DTO with id 12 and name "A".
                        for (SelectItemDTO selectItemDTO : warehouses) {
                            ScWarehouseDTO warehouseDAO = new ScWarehouseDTO();
                            warehouseDAO.setFnWarehouseId(selectItemDTO.getValue());
                            warehouseDAO.setFcWarehouseNm(selectItemDTO.getLabel());
                            list.add(warehouseDAO);
                            WarehouseDAO.insert(this, warehouseDAO);
                        }
                        // The dialog and listScWarehouse are updated on the main thread.
                        mainHandler.post(() -> {
                            progressDialog.dismiss();

                            // An empty service reply means the user has no warehouse. The alert's
                            // OK button leaves the screen through onBackPressed.
                            if(!list.isEmpty()){
                                listScWarehouse = list;
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.setTitle(R.string.msg_error);
                                builder.setMessage(R.string.msg_usuario_nao_possui_armazem);
                                builder.setCancelable(true);
                                builder.setPositiveButton(
                                        R.string.ok,
                                        (dialog, which) -> onBackPressed());
                                builder.show();
                            }
                        });

                    } else {
                        progressDialog.dismiss();
                        // The cached rows are used as they are, without asking the service.
                        listScWarehouse = warehouseDAOList;
                    }

                } catch (Exception e) {
                    // Any failure, in the store or the service, closes the spinner and shows a
                    // generic error toast. listScWarehouse keeps its previous value.
                    mainHandler.post(() -> {
                        progressDialog.dismiss();
                        Toast.makeText(this, R.string.msg_error, Toast.LENGTH_LONG).show();
                    });
                }

            }, 0, TimeUnit.SECONDS);
            executorService.shutdown();
        } else {
            Toast.makeText(this, R.string.msg_sem_internet, Toast.LENGTH_LONG  ).show();
        }

        // Logoff asks for confirmation in a custom-layout dialog before removing the stored user
        // and opening the login screen.
        ImageButton btLogoff = findViewById(R.id.btn_logoff);
        btLogoff.setOnClickListener(v -> {
            LayoutInflater inflater = getLayoutInflater();
            View dialogLayout = inflater.inflate(R.layout.confirm_alert_layout, ScotMobileUtil.IGNORE);

            Dialog dialog = new Dialog(this);

            // Outside taps do not close the dialog; only the NO button cancels it.
            dialog.setCanceledOnTouchOutside(false);

            TextView txtTitle = dialogLayout.findViewById(R.id.txtTitle);
            txtTitle.setText(R.string.confirma);

            TextView txtAlertTitle = dialogLayout.findViewById(R.id.txtAlertTitle);
            txtAlertTitle.setText(getString(R.string.confirmacao));
            dialog.setContentView(dialogLayout);
            Button btnConfirmOK = dialogLayout.findViewById(R.id.btnConfirmOK);
            btnConfirmOK.setOnClickListener(v1 -> {
                // The local user row is deleted only when a user was loaded in onCreate.
                if (!(user == null)) {
                    long rowID = user.getRowID();
                    UserModelDAO.delete(this, rowID);
                }

                Intent it = new Intent(this, LoginActivity.class);
                // CLEAR_TASK together with NEW_TASK empties the current task, so pressing back on
                // the login screen cannot return here.
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(it);
            });

            Button btnConfirmNO = dialogLayout.findViewById(R.id.btnConfirmNO);
            btnConfirmNO.setOnClickListener(v12 -> dialog.cancel());
            dialog.show();
        });

        // Search validates the plate/chassis field locally before any network call. Each failing
        // check shows its own toast.
        ImageButton btPesquisa = findViewById(R.id.btn_pesquisar);
        btPesquisa.setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            EditText placa = findViewById(R.id.edit_placa_chassi);
            // The input type is set at click time, so capital-letter input takes effect after the
            // first search. The query is upper-cased before sending either way.
            placa.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

            // An empty field gets an inline error and a toast, and no request is made.
            if(!placa.getText().toString().equals("")){

                // The text is accepted if it passes either the plate check or the chassis check.
                if(ScotMobileUtil.verificarPlaca(placa.getText().toString()) || ScotMobileUtil.verificarChassi(placa.getText().toString())){
                    if(networkUtils.isActiveNetwork()){
                        progressDialog = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                                .setView(new ProgressBar(this))
                                .setTitle("PROCESSANDO")
                                .setMessage("AGUARDE...")
                                .setCancelable(false)
                                .create();

                        Window window = progressDialog.getWindow();
                        if (window != null) {
                            window.setGravity(Gravity.CENTER);
                        }
                        progressDialog.show();

                        ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
                        Handler mainHandler = new Handler(Looper.getMainLooper());

                        executorService.schedule(() -> {

                            try {

                                // The field is read on the worker thread and upper-cased before
                                // sending, so "abc1d23" is sent as "ABC1D23".
                                requisitionQueueDTOList = ScotMobServices.getPlacaChassi(placa.getText().toString().toUpperCase());

                                mainHandler.post(() -> {
                                    // A null or empty result leaves any earlier list on screen and
                                    // only shows the not-found toast.
                                    if(requisitionQueueDTOList != null && !requisitionQueueDTOList.isEmpty()){
                                        // Each successful search builds a new layout manager and
                                        // adapter over the new list, replacing the previous
                                        // results.
                                        recyclerView = findViewById(R.id.recyclerView);
                                        recyclerView.setLayoutManager(new LinearLayoutManager(this));
                                        adapter = new AdapterDriveThruListRecyclerView(R.layout.adapter_drive_thru_list, requisitionQueueDTOList);
                                        recyclerView.setAdapter(adapter);

                                        // The position indexes requisitionQueueDTOList, the list
                                        // this adapter was built on, so row and item match until
                                        // the next search replaces both.
                                        adapter.setOnItemClickListener(position -> {
                                            scRequisitionQueueDTO = requisitionQueueDTOList.get(position);
                                            dialogAgendamento();
                                        });

                                        progressDialog.dismiss();
                                    } else {
                                        progressDialog.dismiss();
                                        Toast.makeText(getApplicationContext(), R.string.msg_nenhum_veiculo_encontrado, Toast.LENGTH_LONG).show();
                                    }

                                });
                            } catch (Exception e) {
                                mainHandler.post(() -> {
                                    progressDialog.dismiss();
                                    Toast.makeText(getApplicationContext(), R.string.msg_error, Toast.LENGTH_LONG).show();
                                });
                            }
                        }, 0, TimeUnit.SECONDS);
                        executorService.shutdown();
                    } else {
                        Toast.makeText(this, R.string.msg_sem_internet, Toast.LENGTH_LONG  ).show();
                    }
                } else {
                    Toast.makeText(this, R.string.dados_incorretos, Toast.LENGTH_LONG).show();
                }
            } else {
                placa.setError("Este campo é obrigatório");
                Toast.makeText(this, R.string.msg_informe_placa_chassi, Toast.LENGTH_LONG).show();
            }
        });

        // Refresh always asks the service and rebuilds the local store. Startup, by contrast,
        // trusts a non-empty cache.
        ImageButton btAtualizar = findViewById(R.id.btn_atualizar);
        btAtualizar.setOnClickListener(view -> {
            if(networkUtils.isActiveNetwork()){
                progressDialog = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                        .setView(new ProgressBar(this))
                        .setTitle("Atualizando a lista de armazéns")
                        .setMessage("AGUARDE...")
                        .setCancelable(false)
                        .create();

                Window window = progressDialog.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.CENTER);
                }
                progressDialog.show();

                ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
                Handler mainHandler = new Handler(Looper.getMainLooper());

                executorService.schedule(() -> {

                    try {

                        warehouses = ScotMobServices.getListWarehouses(user.getId());
                        List<ScWarehouseDTO> list = new ArrayList<>();
                        // The store is cleared only when the service returned items. A null or
                        // empty reply keeps the old cached rows, leaves list empty and leads to
                        // the no-warehouse alert.
                        if(warehouses != null && !warehouses.isEmpty()){
                            WarehouseDAO.delete(this);

                            for (SelectItemDTO selectItemDTO : warehouses) {
                                ScWarehouseDTO warehouseDAO = new ScWarehouseDTO();
                                warehouseDAO.setFnWarehouseId(selectItemDTO.getValue());
                                warehouseDAO.setFcWarehouseNm(selectItemDTO.getLabel());
                                list.add(warehouseDAO);
                                WarehouseDAO.insert(this, warehouseDAO);
                            }
                        }

                        mainHandler.post(() -> {
                            progressDialog.dismiss();
                            // On success the spinner's source is replaced for dialogs opened
                            // afterwards. An already built spinner keeps its own copied name list.
                            if(!list.isEmpty()){
                                listScWarehouse = list;
                                Toast.makeText(this, R.string.lista_armazens, Toast.LENGTH_LONG).show();
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.setTitle(R.string.msg_error);
                                builder.setMessage(R.string.msg_usuario_nao_possui_armazem);
                                builder.setCancelable(true);
                                builder.setPositiveButton(
                                        R.string.ok,
                                        (dialog, which) -> onBackPressed());
                                builder.show();
                            }

                        });

                    } catch (Exception e) {
                        progressDialog.dismiss();
                        throw new RuntimeException(e);
                    }
                }, 0, TimeUnit.SECONDS);
                executorService.shutdown();
            } else {
                Toast.makeText(this, R.string.msg_sem_internet, Toast.LENGTH_LONG  ).show();
            }


        });
    }

    /**
     * Builds the full-screen scheduling dialog, with a searchable warehouse spinner and
     * send/cancel buttons. It must only be called after a row was tapped, because send and copy
     * read scRequisitionQueueDTO.
     */
    private void dialogAgendamento() {
        View dialogLayout = getLayoutInflater().inflate(R.layout.alert_drive_thru_layout, null);
        Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        // requestWindowFeature has to come before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogLayout);
        Window window = dialog.getWindow();
        // MATCH_PARENT on both axes makes the dialog cover the screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        SearchableSpinner spinnerWarehouses = dialogLayout.findViewById(R.id.spinner_warehouses);
        List<String> list = new ArrayList<>();
        // Position 0 is a prompt with no warehouse behind it. Names follow in listScWarehouse
        // order, so spinner position n shows entry n-1.
        list.add("Selecione o armazém");
        for (ScWarehouseDTO warehouseDAO : listScWarehouse) {
            list.add(warehouseDAO.getFcWarehouseNm());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerWarehouses.setAdapter(adapter);
        spinnerWarehouses.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Matching is done by display name, not by position.
                String selectedWarehouse = (String) parent.getItemAtPosition(position);

                // The first warehouse with the selected name wins when names repeat. If
                // listScWarehouse has entries, a name matching none of them, such as the prompt,
                // leaves warehouseId null after the loop.
                for(ScWarehouseDTO warehouseDAO : listScWarehouse){

                    if(warehouseDAO.getFcWarehouseNm().equals(selectedWarehouse)){
                        warehouseId = warehouseDAO.getFnWarehouseId();
                        break;
                    } else {
                        warehouseId = null;

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The dialog opens with the prompt selected.
        spinnerWarehouses.setSelection(0);
        dialog.setContentView(dialogLayout);

        Button btEnviar = dialogLayout.findViewById(R.id.btn_enviar);

        btEnviar.setOnClickListener(view -> {

            // Sending goes ahead only once a warehouse has been chosen.
            if(warehouseId != null){
                progressDialog = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                        .setView(new ProgressBar(this))
                        .setTitle("Enviado dados")
                        .setMessage("Aguarde...")
                        .setCancelable(false)
                        .create();

                window.setGravity(Gravity.CENTER);
                progressDialog.show();
                ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
                Handler mainHandler = new Handler(Looper.getMainLooper());

                executorService.schedule(() -> {

                    try {

                        SchedulingDriveThruDTO scotMobileSchedulingDTO = new SchedulingDriveThruDTO();
                        scotMobileSchedulingDTO.setScRequisitionQueueId(scRequisitionQueueDTO.getFnRequisitionId());
                        // The Integer id is unboxed and widened to long for the DTO.
                        Long id = (long)warehouseId;
                        scotMobileSchedulingDTO.setWarehouseId(id);

                        // The timestamp is the device's current time in day/month/year hour:minute
                        // form, using the default locale.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
                        Date currentTime = new Date();
                        String currentDateTimeStr = dateFormat.format(currentTime);
                        scotMobileSchedulingDTO.setDate(currentDateTimeStr);
                        scotMobileSchedulingDTO.setObs("AGENDAMENTO FEITO VIA DRIVE THRU");
                        scotMobileSchedulingDTO.setUserId(user.getId());
                        // Blocking service call. Its string reply decides success or failure
                        // below.
                        String requisitionId = ScotMobServices.schedulingDriveThru(scotMobileSchedulingDTO);

                        mainHandler.post(() -> {
                            progressDialog.dismiss();
                            // A non-empty reply counts as success unless it contains the word
                            // "error", as the service reports failures (the fleets screen's check).
                            if(!(requisitionId==null) && !requisitionId.equals("")
                                    && !Pattern.compile("\\berror\\b", Pattern.CASE_INSENSITIVE).matcher(requisitionId).find()){

                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.setTitle(R.string.agendado);
                                builder.setMessage(R.string.msg_sucesso_retorno_agedamento);
                                // This second setMessage replaces the first one, so the alert
                                // shows only the order-number line built from the requisition id.
                                String os = "Número da OS: "+scRequisitionQueueDTO.getFnRequisitionId().toString();
                                builder.setMessage(os);
                                builder.setCancelable(true);
                                builder.setPositiveButton(
                                        R.string.copiar_os,
                                        (dialogCopy, which) ->{

                                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                            ClipData clip = ClipData.newPlainText("label", scRequisitionQueueDTO.getFnRequisitionId().toString());

                                            clipboard.setPrimaryClip(clip);
                                            Toast.makeText(getApplicationContext(), R.string.os_copiada, Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                            onBackPressed();
                                        });
                                builder.show();

                            } else {
                                // On a failed reply only a toast is shown. The scheduling dialog
                                // stays open, so the user can send again.
                                Toast.makeText(getApplicationContext(), R.string.erro_agendar, Toast.LENGTH_SHORT).show();
                            }
                        });

                    } catch (Exception e) {
                        mainHandler.post(() -> {
                            progressDialog.dismiss();
                            // An exception during the call, for example from the service, gets the
                            // same toast as a failed reply.
                            Toast.makeText(getApplicationContext(), R.string.erro_agendar, Toast.LENGTH_SHORT).show();
                        });
                    }
                }, 0, TimeUnit.SECONDS);
                executorService.shutdown();

            } else {
                progressDialog.dismiss();
                // Without a warehouse only a toast is shown, and the scheduling dialog stays open.
                Toast.makeText(this, R.string.selecione_armazem, Toast.LENGTH_LONG).show();
            }

        });

        Button btCancelar = dialogLayout.findViewById(R.id.btn_cancelar);
        // Cancel closes only this dialog. The search results stay on screen, and tapping a row
        // opens a new dialog.
        btCancelar.setOnClickListener(view -> dialog.cancel());
        dialog.show();
    }

    /**
     * This override only delegates to the default back handling. The alerts above call it to leave
     * the screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
