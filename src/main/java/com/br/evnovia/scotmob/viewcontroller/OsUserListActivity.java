/*
 * Lists a technician's service orders and sends a tapped order to the vehicle inspection screen or
 * the details screen; one configured role can also register a new order from here. onCreate reads
 * the login data from the launching Intent, wires the list, search box, logoff and register
 * buttons, and asks for Bluetooth and location permissions. onResume reloads the list through
 * Retrofit and, when a temp order file exists, starts a Timer whose task uploads a pending no-show
 * or finalization. A row tap either shows a summary dialog or, after an order was searched by
 * number, fetches the full record, writes it to the temp file and opens the next screen. Fields
 * such as serviceVORest, numberOS, latit, longit and result are shared by these background tasks
 * and UI callbacks, so each holds whatever the latest flow stored.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.br.evnovia.scotmob.adapter.UserServicesListViewAdapterFromRest;
import com.br.evnovia.scotmob.dal.OrderServiceDAO;
import com.br.evnovia.scotmob.dal.UserModelDAO;
import com.br.evnovia.scotmob.dal.VehicleInspectionDAO;
import com.br.evnovia.scotmob.dto.InspectionAndInstallationRequisitionStatusDTO;
import com.br.evnovia.scotmob.dto.UserServiceOrderDTO;
import com.br.evnovia.scotmob.model.OrderService;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.model.VehicleInspection;
import com.br.evnovia.scotmob.model.VehicleOwnerVO;
import com.br.evnovia.scotmob.util.APIInterface;
import com.br.evnovia.scotmob.util.ApiClient;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.FileHelper;
import com.br.evnovia.scotmob.util.GpsTracker;
import com.br.evnovia.scotmob.util.MessageUtil;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.br.evnovia.scotmob.wsclient.ScotMobServices;
import com.br.evnovia.scotmob.wsrestclient.UserRESTful;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * AsyncTask and ProgressDialog, which this class uses in nearly every flow, are deprecated
 * platform APIs, so their deprecation warnings are silenced for the whole class instead of at each
 * use.
 */
@SuppressWarnings("deprecation")
public class OsUserListActivity extends Activity {

    /**
     * Adapter last bound over the master list. It is rebuilt rather than notified whenever
     * listServiceVO is replaced or grown. The filter watcher binds its own short-lived adapters
     * over filtered copies and never writes this field, so after filtering the list view and this
     * field can point at different adapters.
     */
    private UserServicesListViewAdapterFromRest oUserServiceListViewAdapteFromRest;

    /**
     * Log tag shared by the verbose and debug logs of the order lookups, the chassis, zip and
     * registration calls, and the automatic upload task.
     */
    private static final String TAG = "SCOTMOB >>> " + "OsUserListActivity";

    /**
     * Role id compared with roleid in onCreate. Only a technician whose role equals this value
     * sees the order registration panel. Every other role gets the panel set to GONE, which keeps
     * the register button out of reach.
     */
    private static final long ID_ROLE_PORTO = 85;

    /**
     * Master list behind the row filter. getAllServiceOrder swaps in a fresh list on each
     * successful reload. The unfinished-order restore in onCreate and getUserServicesFromRest
     * append to the current list. The filter watcher only copies matching rows out of it and does
     * not change it.
     */
    private ArrayList<ServiceOrderVO> listServiceVO = new ArrayList<ServiceOrderVO>();
    private ListView oUserServiceListView;
    private EditText txtServiceOrder;
    /**
     * Stored user row for userid, loaded in onCreate. The token check in getAllServiceOrder, the
     * logoff delete and the userID extra of the details screen all read it. It is null when no row
     * exists for the id, in which case the token check and the logoff delete are skipped.
     */
    private User userModel;
    /**
     * Raw reply text of the latest services call. The order lookups, the warehouse query, the
     * chassis and zip searches and the registration write it on a background thread, and their UI
     * runnables parse it afterwards. Because all of them share this one field, it holds only the
     * reply of the most recent of these calls.
     */
    private String result;
    /**
     * Role id taken from the roleid extra. It decides whether the registration panel is visible
     * and is stamped onto each fetched order record before that record is passed on.
     */
    private long roleid;
    /**
     * Technician id used in every server query of this screen. It comes from tecId after a fresh
     * login, or from the userid extra when the screen is reopened.
     */
    private long userid;
    /**
     * Full record of the order being opened. Each lookup nulls it before parsing and assigns it
     * only when the reply's ok flag is neither null nor "false" and its items array is non-null.
     * onPostExecute and buildDialogJump then read it to fill the next screen's extras.
     */
    private ServiceOrderVO serviceVORest;
    /**
     * Progress dialog shared by getAllServiceOrder and the search-mode row lookup. The other tasks
     * keep a private pd, so their dismissals cannot close this dialog and this dialog's dismissals
     * cannot close theirs.
     */
    private AlertDialog progressDialog;
    private long reqId;
    /**
     * Technician login and password. Both are copied into each fetched order record and into the
     * registration payload, and they come from whichever extras set onCreate selected.
     */
    private String login;
    private String pass;
    /**
     * Chassis of the order being opened. It is read from serviceVORest just before the next screen
     * starts and passed on as the chassi extra.
     */
    private String chassi;
    /**
     * Vehicle ERP flag from the last chassis lookup. The Save handler copies it into the
     * registration payload, so it stays false until some chassis lookup has answered.
     */
    private boolean erpVehicle;
    /**
     * Network checker used by getAllServiceOrder to choose between fetching the list and showing
     * the offline message.
     */
    private NetworkUtils networkUtils;

    // GPS TRACKER
    private GpsTracker gpsTracker;
    /**
     * Last latitude and longitude read from GpsTracker, stored as text. Both stay null until a
     * reading succeeds. While either is null, the search-mode tap and the manual search do nothing
     * beyond showing the settings alert.
     */
    private String latit;
    private String longit;

    /**
     * Parses schedule dates from the listing reply with minute precision, in the shape
     * day/month/year hours:minutes. A value that does not match leaves the row without a date.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
    /**
     * Formats today's date as day-month-year with dashes for the date parameter of the listing
     * request.
     */
    private SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Formats schedule dates with seconds for the Data line of the summary dialog.
     */
    private SimpleDateFormat sdf3 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

    protected static final int REQUEST_CHECK_SETTINGS = 1;
    /**
     * Picks what a row tap does. False shows the summary dialog, and true fetches the order and
     * opens the next screen at once. A successful manual search sets it to true, and each
     * successful list reload sets it back to false.
     */
    private boolean ordemServicoPesquisada = false;

    /* VISTORIA VEICULAR */
    private LinearLayout lytNewRegister;
    /**
     * Requisition of the tapped row, kept as text. It is parsed back to a number for the lookup,
     * for the inspection status query and for the OS extra.
     */
    private String numberOS;
    /**
     * Inspection and installation status for the current order. A local inspection record or the
     * API status reply replaces its contents before the code chooses between the redo prompt and
     * the inspection screen.
     */
    private InspectionAndInstallationRequisitionStatusDTO inspectionAndInstallationRequisitionStatusDTO = new InspectionAndInstallationRequisitionStatusDTO();

    // SOLICITACAO DE INSTALACAO
    private ServiceOrderVO serviceOrderVO;
    /**
     * Timer that runs timerTask. onResume creates it only when the temp order file exists. It is
     * stopped when a row's order is opened and when an upload is confirmed as finalized.
     */
    private Timer timer;
    /**
     * Upload task built fresh by initializeTask. A new one is needed each time because a TimerTask
     * that has already been scheduled cannot be scheduled again.
     */
    private TimerTask timerTask;
    /**
     * Set while an upload started by timerTask is being handled, so that later ticks skip instead
     * of sending the same no-show or finalization again. It is cleared on a confirmed finalization
     * and whenever a simple notice is dismissed.
     */
    private boolean isFinalizing;
    private Button btnRegisterOS;
    /**
     * Blocks a second Save tap while a registration is in flight. It is cleared when Register is
     * tapped again and whenever a simple notice is dismissed.
     */
    private boolean isCreateRequestPressed;
    /**
     * Records that createServiceOrder has already been sent for this attempt, so a repeated
     * background run only polls. It is cleared on the same resets as the Save guard and also when
     * the server rejects the payload.
     */
    private boolean isSentToQueue;

    // CADASTRO DE OS
    private EditText txtEdRegNewChassi;
    /**
     * Views of the registration form. buildNewRegisterFormDialog looks them up again each time the
     * form opens, so they point at the latest form only and are null before the first form is
     * built.
     */
    private ImageButton btnSearchChassi,btnSearchCep;
    private TextView txtRegNewTipoVeiculo,txtRegNewMarca,txtRegNewModelo,txtRegNewNome;
    private EditText txtEdRegNewPlaca,txtEdRegNewAno,txtEdRegNewComplemento;
    /**
     * Form spinners. Only the warehouse spinner is given an adapter in this class, from
     * listWarehouses. Save reads the selected item of all five spinners.
     */
    private Spinner spnRegNewServico,spnRegNewParceiro,spnRegNewWarehouse,spnRegNewCor,spnRegNewEstado;
    /**
     * Document type radios. The chassis lookup picks CNPJ for owner documents longer than 11
     * characters and CPF otherwise, and Save checks that the chosen type matches the document
     * length.
     */
    private RadioButton rdgRegNewCPF,rdgRegNewCNPJ;
    private EditText txtEdRegNewNumDoc,txtEdRegNewNome,txtEdRegNewEmail,txtEdRegNewTel24hDDD,txtEdRegNewTel24h,txtEdRegNewTel24hRamal
            ,txtEdRegNewCelularDDD,txtEdRegNewCelular,txtEdRegNewTelResDDD,txtEdRegNewTelRes,txtEdRegNewTelResRamal,txtEdRegNewTelComDDD
            ,txtEdRegNewTelCom,txtEdRegNewTelComRamal,txtEdRegNewCep,txtEdRegNewEndereco,txtEdRegNewEndNumero,txtEdRegNewBairro,txtEdRegNewCidade;
    private EditText txtRegNewComplemento;
    /**
     * Cancel asks for confirmation before closing the form. Save runs the field checks in order
     * and then submits the order.
     */
    private Button btnRegNewRegisterCancel,btnRegNewRegisterSave;

    // LISTA DE PONTOS POR USUARIO
    private List<String> listWarehouses;


    /**
     * Builds the screen. onResume runs right after this and reads networkUtils, userid and
     * userModel, so those fields must be set here before any reload can run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Both registration guards start cleared, so a new screen accepts the first Save tap.
        isCreateRequestPressed = false;
        isSentToQueue = false;
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, because those lookups search
        // this content view.
        setContentView(R.layout.activity_os_user_list_layout);

        // Created here because getAllServiceOrder, first called from onResume, needs it to check
        // the network.
        networkUtils = new NetworkUtils(this);

        // Header label that shows a fixed build string.
        TextView txtViewVersion = findViewById(R.id.txtViewVersion);
        txtViewVersion.setText("ScotMobile v23.11.08.1030");

        // PEGA INFORMACOES DO TECNICO
        Bundle oBundle = getIntent().getExtras();
        // Extras set by the login screen. A screen that reopens this one sends login, pass and
        // userid instead, which leaves these two strings null and tecId at the getLong default of
        // 0.
        String userName = oBundle.getString("userTecName");
        String userPass = oBundle.getString("userTecPass");
        long tecId  = oBundle.getLong("tecId");
        // The role id is read from the same key in both launch cases, so it does not depend on the
        // switch below.
        roleid      = oBundle.getLong("roleid");

        // First location reading. When location is off, the settings alert is shown and latit and
        // longit keep their current values, which are null on a fresh screen.
        gpsTracker = new GpsTracker(this);
        if(gpsTracker.canGetLocation()){
            latit = String.valueOf(gpsTracker.getLatitude());
            longit = String.valueOf(gpsTracker.getLongitude());
        }else{
            gpsTracker.showSettingsAlert();
        }

        //----------------------------------------------------------------------------------------------------
        // QUANDO RETORNA NA ACTIVITY RECARREGA DADOS
        //----------------------------------------------------------------------------------------------------
        boolean recarregaOSs = (userName == null && userPass == null);
        // If both technician name and password are absent, the screen is being reopened, so the
        // credentials and id come from the pass, login and userid extras; otherwise the login
        // extras are used. For example, an Intent with userTecName and userTecPass set uses tecId
        // as userid.
        pass = (recarregaOSs ? oBundle.getString("pass") : userPass);
        login = (recarregaOSs ? oBundle.getString("login") : userName);
        userid = (recarregaOSs ? oBundle.getLong("userid") : tecId);

        // Loads the stored user by id. A null result makes the token check skip and turns the
        // logoff delete into a no-op.
        this.userModel = UserModelDAO.getUserModelByID(this, this.userid);

        //----------------------------------------------------------------------------------------------------
        // CADASTRO DE OS
        //----------------------------------------------------------------------------------------------------
        lytNewRegister = findViewById(R.id.lytNewRegister);
        // The registration panel is shown only for the role in ID_ROLE_PORTO. Other roles get GONE
        // rather than INVISIBLE, so the hidden panel takes up no space in the layout.
        if(this.roleid == ID_ROLE_PORTO){
            lytNewRegister.setVisibility(View.VISIBLE);
        }else{
            lytNewRegister.setVisibility(View.GONE);
        }
        //----------------------------------------------------------------------------------------------------

        // INICIO - PEGA LISTA DE OS
        oUserServiceListView = (ListView) findViewById(R.id.listViewUserService);

        // The search box drives the live filter. Each edit rebuilds the list adapter from the rows
        // whose requisition starts with the typed text.
        txtServiceOrder = (EditText) findViewById(R.id.txtordemServico);
        txtServiceOrder.addTextChangedListener(filterTextWatcher);


        reqId = ScotMobileUtil.editTextToLong(txtServiceOrder);
        // Cleared so that the first timer tick may start an upload.
        isFinalizing = false;

        // Row taps work in two modes chosen by ordemServicoPesquisada: a summary dialog with a
        // Continue button, or a direct fetch that opens the next screen.
        oUserServiceListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id)
            {
                // The item is taken from whichever adapter is bound now. After filtering that is
                // the filtered list, so the position matches the visible row and not the index in
                // listServiceVO.
                final ServiceOrderVO mServiceOrderVO = (ServiceOrderVO) oUserServiceListView.getAdapter().getItem(position);

                // Search mode. The tapped row came from a manual search, so the order is fetched
                // and opened without the summary dialog.
                if(ordemServicoPesquisada){
                    // If the row is null, numberOS keeps its previous value and the lookup then
                    // uses that older number.
                    if(mServiceOrderVO != null)
                        numberOS = String.valueOf(mServiceOrderVO.getRequisition());

                    // Without a connection the lookup is abandoned after an error dialog, before
                    // any location reading or task is started.
                    if (!ScotMobileUtil.connectionIsAvailable(OsUserListActivity.this)) {
                        buildSimpleDialog(MessageUtil.msgErr(1));
                        return;
                    }

                    // Takes a fresh location reading, because the server query carries coordinates
                    // together with the current time.
                    gpsTracker = new GpsTracker(OsUserListActivity.this);
                    if(gpsTracker.canGetLocation()){
                        latit = String.valueOf(gpsTracker.getLatitude());
                        longit = String.valueOf(gpsTracker.getLongitude());
                    }else{
                        gpsTracker.showSettingsAlert();
                    }


                    // With no coordinates nothing is fetched, and the settings alert above is the
                    // only feedback.
                    if (latit != null && longit != null)
                    {
                        // Lookup task. The dialog is shown on the main thread and the server call
                        // runs in the background. Parsing and storage are posted back to the main
                        // thread, and the next screen is then chosen in onPostExecute.
                        AsyncTask<Void,Void,Void> task = new AsyncTask<Void, Void, Void>()
                        {
                            ServiceOrderVO mServiceVORest;

                            @Override
                            protected void onPreExecute()
                            {
                                // Spinner dialog that cannot be cancelled, so the user cannot tap
                                // another row while the lookup runs.
                                progressDialog = new AlertDialog.Builder(OsUserListActivity.this,ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT)
                                        .setView(new ProgressBar(OsUserListActivity.this))
                                        .setTitle("BUSCANDO OS")
                                        .setMessage("AGUARDE...")
                                        .setCancelable(false)
                                        .create();
                                final Window window = progressDialog.getWindow();
                                // getWindow may return null, so gravity is set only when a window
                                // exists.
                                if(window != null)window.setGravity(Gravity.CENTER);
                                progressDialog.show();
                            }

                            @Override
                            protected Void doInBackground(Void... voids){
                                // A non-numeric numberOS, for example the text "abc", is sent as
                                // order 0 and the parse error is recorded in Crashlytics.
                                long orderId;
                                try{
                                    orderId = Long.parseLong(numberOS);
                                }catch (Exception e){
                                    orderId = 0;
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                                // Blocking server call. It is allowed here because doInBackground
                                // runs off the main thread, and it returns the raw reply text into
                                // the shared result field.
                                result = ScotMobServices.getServiceOrderByTechnician(userid,orderId,latit,longit, ScotMobileUtil.getTimeNowAsString());
                                Log.v(TAG,"RESULT = " + result);
                                // Parsing and view work are posted to the main thread. This
                                // runnable is queued before doInBackground returns, so it runs
                                // before onPostExecute, which depends on serviceVORest being set
                                // here.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mServiceVORest = new ServiceOrderVO();
                                        // Clearing the shared record first keeps a failed or
                                        // rejected reply from leaving the previous order ready to
                                        // be opened.
                                        serviceVORest = null;
                                        // Jackson is set to ignore unknown fields, to read the
                                        // record from inside a single root wrapper key, and to
                                        // accept a lone object where an array such as items is
                                        // expected.
                                        ObjectMapper mapper = new ObjectMapper();
                                        mapper.disable(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES);
                                        mapper.configure(DeserializationConfig.Feature.UNWRAP_ROOT_VALUE, true);
                                        mapper.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);

                                        try {
                                            mServiceVORest = mapper.readValue(result, ServiceOrderVO.class);
                                            // A reply with ok null or "false" is a rejection. Its
                                            // txtCritica text is shown and serviceVORest stays
                                            // null.
                                            if(mServiceVORest.getOk() == null || mServiceVORest.getOk().equals("false")){
                                                buildSimpleDialog(mServiceVORest.getTxtCritica());
                                                return;
                                            }

                                            // The record is accepted only with an items array. It
                                            // is then stored and written to the temp file that
                                            // onResume checks and the upload timer reads.
                                            if (mServiceVORest != null && mServiceVORest.getItems() != null)
                                            {
                                                serviceVORest = mServiceVORest;

                                                // SALVA EM UM ARQUIVO TEMPORARIO AS INFORMACOES
                                                FileHelper.writeTempFile(getApplicationContext(), serviceVORest);
                                            }
                                            else
                                            {
                                                // An accepted reply without an items array is
                                                // treated as a rejection and its txtCritica text is
                                                // shown.
                                                buildSimpleDialog(mServiceVORest.getTxtCritica());
                                                return;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            // Parse or write errors are shown to the user with the
                                            // exception text, and serviceVORest may stay null.
                                            buildSimpleDialog("Erro ao salvar o servico.\n"+e);
                                        }

                                        // Stamps credentials, role and coordinates onto the record
                                        // so they travel in the servicevo extra. If no record was
                                        // stored, the setter call throws and the catch only
                                        // records the error.
                                        try {
                                            serviceVORest.setUserName(login);
                                            serviceVORest.setUserPass(pass);
                                            serviceVORest.setIdTechnician(userid);
                                            serviceVORest.setRoleid(roleid);
                                            serviceVORest.setLatitude(latit);
                                            serviceVORest.setLongitude(longit);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                        }
                                    }
                                });
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void aVoid)
                            {
                                // The dialog is closed first, so the next screen or an error
                                // notice does not appear behind it.
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                // Each step below reads serviceVORest. A null record or a bad
                                // field sends control to the catch, which records the error, and
                                // no screen opens.
                                try
                                {
                                    chassi = serviceVORest.getVin();

                                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                                    // The schedule date is formatted with seconds for the
                                    // scheduledatetime extra.
                                    String currentDateTimeString = sdf.format(serviceVORest.getScheduleDate());

                                    //-----------------------------------------------------------------------
                                    //   CARREGA ARRAYS DE MATERIAIS E LOCAIS PROMOVENDO CONCATENACAO DOS DADOS
                                    //-----------------------------------------------------------------------
                                    StringBuilder strMaterialWithSerial = new StringBuilder();
                                    // Reserve and alternative location names are gathered across
                                    // all items into one flat string each, with each name followed
                                    // by ';'.
                                    StringBuilder strReserveLocations = new StringBuilder();
                                    StringBuilder strAltLocations = new StringBuilder();
                                    // Collects the earlier no-show notes, one line per entry.
                                    StringBuilder gpsNoShow = new StringBuilder();

                                    // Material string with one entry per item in the form
                                    // name#serialized#onlyLocation#serial#;, where the serial part
                                    // is left out when it is empty. For example, item X, true,
                                    // false with serial 12 gives "X#true#false#12#;", and without
                                    // a serial it gives "X#true#false#;".
                                    if(serviceVORest.getItems() != null && serviceVORest.getItems().length > 0 ){
                                        for (int i=0;i<=serviceVORest.getItems().length-1;i++)
                                        {
                                            // NOME DO ITEM + SEPARADOR CENTRAL ("#") + BOOLEAN ("false") INDICANDO SE O SERIAL E' OBRIGATORIO NO APONTAMENTO
                                            // NOME DO ITEM + SEPARADOR CENTRAL ("#") + SERIAL CONTROL (???) INDICANDO SE O ITEM E' CONTROLADO APENAS POR LOCALIZACAO (NAO TEM SERIAL)
                                            strMaterialWithSerial.append(serviceVORest.getItems()[i].getNameItem())
                                                    .append("#")
                                                    .append(serviceVORest.getItems()[i].isSerialSerialized())
                                                    .append("#")
                                                    .append(serviceVORest.getItems()[i].isControlsOnlyLocation())
                                                    .append("#");
                                            // An empty or null serial adds nothing, so the item's
                                            // entry ends right after its third '#'.
                                            if (serviceVORest.getItems()[i].getSerial() != null && !serviceVORest.getItems()[i].getSerial().equals("")) {
                                                strMaterialWithSerial.append(serviceVORest.getItems()[i].getSerial()).append("#");
                                            } else {
                                                strMaterialWithSerial.append("");
                                            }
                                            // O ';' e' para diferenciar um ITEM do outro quando na hora de parsear o String
                                            strMaterialWithSerial.append(';');

                                            // The alternative location names of all items go into
                                            // one string with no item boundary. For example, two
                                            // items with locations A and B give "A;B;".
                                            if (serviceVORest.getItems()[i].getAlternativeLocations() != null) {
                                                for (int x = 0 ; x <= serviceVORest.getItems()[i].getAlternativeLocations().length-1 ; x++) {
                                                    strAltLocations.append(serviceVORest.getItems()[i].getAlternativeLocations()[x].getFcLocationNm());
                                                    strAltLocations.append(";");
                                                }
                                            }
                                            // Reserve location names are flattened the same way as
                                            // the alternative ones, across all items into one
                                            // string.
                                            if (serviceVORest.getItems()[i].getReserveLocations() != null) {
                                                for (int x = 0 ; x <= serviceVORest.getItems()[i].getReserveLocations().length-1 ; x++) {
                                                    strReserveLocations.append(serviceVORest.getItems()[i].getReserveLocations()[x].getFcLocationNm());
                                                    strReserveLocations.append(";");
                                                }
                                            }
                                        }

                                    }else{
                                        // When there are no items, the material extra carries this
                                        // fixed text instead of item entries.
                                        strMaterialWithSerial.append("INFORMACOES TECNICAS");
                                    }

                                    // SE TIVER OBSERVACOES DE FINALIZACOES ANTERIORES
                                    if (serviceVORest != null && serviceVORest.getItems() != null && serviceVORest.getItems().length > 0 && serviceVORest.getGprsNoShow() != null ) {
                                        // i <= [tamanho - 1]
                                        for (int i=0;i<=serviceVORest.getGprsNoShow().length-1;i++)
                                        {
                                            // No-show notes are gathered only when the order has
                                            // items, and each note ends with a newline.
                                            gpsNoShow.append(serviceVORest.getGprsNoShow()[i]).append("\n");
                                        }
                                    }

                                    // The upload timer is stopped before leaving the screen.
                                    // onResume starts a new one if the temp file still exists when
                                    // the user returns.
                                    if (timer != null) {
                                        timer.cancel();
                                        timer.purge();
                                    }

                                    // INICIO - VISTORIA VEICULAR
                                    if(serviceVORest.isVehicleInspection()){
                                        // A locally saved inspection for this requisition means
                                        // the inspection was already recorded on this device, so
                                        // the user is asked whether to redo it.
                                        VehicleInspection vehicleInspection = VehicleInspectionDAO.get(OsUserListActivity.this, serviceVORest.getRequisition());
                                        if(vehicleInspection != null) {
                                            // The local record is kept in the status holder before
                                            // the prompt is shown.
                                            inspectionAndInstallationRequisitionStatusDTO.setVehicleInspection(vehicleInspection);
                                            // Type 1 makes buildDialogJump ask about redoing the
                                            // inspection. Yes opens the inspection screen and No
                                            // opens the details screen.
                                            buildDialogJump(1);
                                        }else{
                                            // SE NAO EXISTIR LOCALMENTE, CONSULTA A SITUACAO DA VISTORIA VIA API
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    final InspectionAndInstallationRequisitionStatusDTO statusDTO;
                                                    try {
                                                        // No local record, so the server is asked for the
                                                        // status. The query runs on a plain thread because
                                                        // it blocks, and onPostExecute itself runs on the
                                                        // main thread.
                                                        statusDTO = ScotMobServices.findFnVehicleInspectionDoneAndFnInstallationDoneByFnRequisitionId(Long.valueOf(numberOS));
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                        // If the status query fails, no screen opens and the
                                                        // user sees nothing beyond the closed progress
                                                        // dialog.
                                                        return;
                                                    }
                                                    // Back on the main thread to touch views and start
                                                    // activities.
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            try {
                                            // The server's status replaces the holder. Only a done
                                            // flag equal to Constants.VISTORIA_REALIZADA_TRUE
                                            // leads to the redo prompt; a null reply or any other
                                            // value opens the inspection screen.
                                            inspectionAndInstallationRequisitionStatusDTO = statusDTO;
                                            if (
                                                    inspectionAndInstallationRequisitionStatusDTO != null
                                                            && inspectionAndInstallationRequisitionStatusDTO != null
                                                            && inspectionAndInstallationRequisitionStatusDTO.getFnVehicleInspectionDone() != null
                                                            && Objects.equals(inspectionAndInstallationRequisitionStatusDTO.getFnVehicleInspectionDone(), Constants.VISTORIA_REALIZADA_TRUE)
                                            ) {
                                                buildDialogJump(1);
                                            } else {
                                                // Inspection screen extras are the order fields, the
                                                // flattened material, location and note strings, the
                                                // record as JSON, and the technician id taken from
                                                // userid.
                                                Intent intent = new Intent(OsUserListActivity.this, VehicleInspectionActivity.class);
                                                intent.putExtra("userID", userid);
                                                intent.putExtra("serviceid", serviceVORest.getRequisition());
                                                intent.putExtra("reservecode", serviceVORest.getTypeService());
                                                intent.putExtra("item", serviceVORest.getProductName());
                                                intent.putExtra("description", serviceVORest.getTypeWarehouse());
                                                intent.putExtra("warehouse", serviceVORest.getNameWarehouse());
                                                intent.putExtra("servicestatus", serviceVORest.getSituation());
                                                intent.putExtra("scheduledatetime", currentDateTimeString);
                                                intent.putExtra("vehicleowner", serviceVORest.getOwnerName());
                                                intent.putExtra("ownerdoc", serviceVORest.getDocument());
                                                intent.putExtra("vehicleplate", serviceVORest.getPlate());
                                                intent.putExtra("vehiclevinnu", serviceVORest.getVin());
                                                intent.putExtra("vehiclebrand", serviceVORest.getBrand());
                                                intent.putExtra("vehiclemodel", serviceVORest.getModel());
                                                intent.putExtra("vehicleyear", serviceVORest.getYear());
                                                intent.putExtra("vehiclecolor", serviceVORest.getColor());
                                                intent.putExtra("material", strMaterialWithSerial.toString());
                                                intent.putExtra("gprNoShowList", gpsNoShow.toString());
                                                intent.putExtra("locreserved", strReserveLocations.toString());
                                                intent.putExtra("localt", strAltLocations.toString());
                                                // The whole record is sent as Gson JSON so the next
                                                // screen can rebuild it without another query.
                                                intent.putExtra("servicevo", new Gson().toJson(serviceVORest));
                                                // OS is numberOS passed through Long.parseLong. A
                                                // non-numeric value throws here, and the catch then
                                                // keeps the screen from opening.
                                                intent.putExtra("OS", "" + Long.parseLong(numberOS));
                                                intent.putExtra("numberOS", numberOS);
                                                intent.putExtra("chassi", chassi);
                                                startActivity(intent);
                                            }
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                            }
                                                        }
                                                    });
                                                }
                                            }).start();
                                        }
                                    // FIN - VISTORIA VEICULAR
                                    }else{
                                        // Orders without a vehicle inspection go to the details
                                        // screen with the same extras, except that userID comes
                                        // from userModel instead of userid.
                                        Intent intent = new Intent(OsUserListActivity.this, OsUserListActivityDetails.class);
                                        intent.putExtra("serviceid", serviceVORest.getRequisition());
                                        intent.putExtra("reservecode", serviceVORest.getTypeService());
                                        intent.putExtra("item", serviceVORest.getProductName());

                                        intent.putExtra("description", serviceVORest.getTypeWarehouse());
                                        intent.putExtra("warehouse", serviceVORest.getNameWarehouse());
                                        intent.putExtra("servicestatus", serviceVORest.getSituation());
                                        intent.putExtra("scheduledatetime", currentDateTimeString);
                                        intent.putExtra("vehicleowner", serviceVORest.getOwnerName());
                                        intent.putExtra("ownerdoc", serviceVORest.getDocument());
                                        intent.putExtra("vehicleplate", serviceVORest.getPlate());
                                        intent.putExtra("vehiclevinnu", serviceVORest.getVin());
                                        intent.putExtra("vehiclebrand", serviceVORest.getBrand());
                                        intent.putExtra("vehiclemodel", serviceVORest.getModel());
                                        intent.putExtra("vehicleyear", serviceVORest.getYear());
                                        intent.putExtra("vehiclecolor", serviceVORest.getColor());
                                        intent.putExtra("material", strMaterialWithSerial.toString());
                                        intent.putExtra("gprNoShowList", gpsNoShow.toString());
                                        intent.putExtra("locreserved", strReserveLocations.toString());
                                        intent.putExtra("localt", strAltLocations.toString());
                                        intent.putExtra("servicevo", new Gson().toJson(serviceVORest));
                                        intent.putExtra("OS", "" + Long.parseLong(numberOS));
                                        intent.putExtra("numberOS", numberOS);
                                        intent.putExtra("chassi", chassi);
                                        // userID here is the stored user's id. A null userModel
                                        // throws, and the catch leaves the user on the list.
                                        intent.putExtra("userID", userModel.getId());
                                        startActivity(intent);
                                    }
                                }
                                catch(Exception e)
                                {
                                    e.printStackTrace();
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            }
                        };
                        // Runs the lookup with no parameters, because the task reads all its
                        // inputs from fields.
                        task.execute((Void[]) null);
                    }

                // ELSE PARA SE ORDEM SERVICO PESQUISADA E' FALSE
                }else{
                    // List mode. Shows the order summary built from the listing data; only the
                    // Continue button triggers the server lookup.
                    final View dialogView2 = getLayoutInflater().inflate(R.layout.dialog_os, null);

                    final Dialog dialog2 = new Dialog(OsUserListActivity.this);

                    dialog2.setContentView(dialogView2);

                    // Tapping outside dismisses the summary without fetching anything.
                    dialog2.setCanceledOnTouchOutside(true);

                    final TextView dialogTitle = dialogView2.findViewById(R.id.dialog_os_title);
                    // The title carries the requisition number of the tapped row.
                    String titleFixed = "Ordem de Serviço - " + mServiceOrderVO.getRequisition();
                    dialogTitle.setText(titleFixed);

                    //-----------------------------------------------------------------------------------------------------------------
                    //   DETALHES DO SERVICO
                    //-----------------------------------------------------------------------------------------------------------------
                    String tipoServicoFrmt =  "Descrição: " +
                            mServiceOrderVO.getProductName() + "\n";
                    tipoServicoFrmt = tipoServicoFrmt + "Tipo: " + mServiceOrderVO.getTypeService() + "\n";
                    // The schedule date is printed with seconds through sdf3. The listing code
                    // stores a date only when it parsed.
                    tipoServicoFrmt = tipoServicoFrmt + "Data: " + sdf3.format(mServiceOrderVO.getScheduleDate()) + "\n";
                    tipoServicoFrmt = tipoServicoFrmt + "Telefone 24 horas: " + mServiceOrderVO.getPhone24h();

                    //-----------------------------------------------------------------------------------------------------------------
                    //   LOCAL DE SERVICO
                    //-----------------------------------------------------------------------------------------------------------------
                    StringBuilder locServicoAux = new StringBuilder();
                    // The service place section shows only the warehouse name.
                    locServicoAux.append("Armazém: " + mServiceOrderVO.getNameWarehouse());

                    //-----------------------------------------------------------------------------------------------------------------
                    //   DADOS DO PROPRIETARIO
                    //-----------------------------------------------------------------------------------------------------------------
                    StringBuilder dadosProprietarioAux = new StringBuilder();
                    // Owner block with name, document and address lines from the listing. The
                    // listing code fills absent values with empty text.
                    dadosProprietarioAux.append("Nome: " + mServiceOrderVO.getOwnerName() + "\n")
                            .append("Documento: " + mServiceOrderVO.getDocument() + "\n")
                            .append("Endereço: " + mServiceOrderVO.getLogradouro() + "\n")
                            .append("Bairro: " + mServiceOrderVO.getBairro() + "\n")
                            .append("CEP: " + mServiceOrderVO.getCep() + "\n")
                            .append("Cidade: " + mServiceOrderVO.getCidade() + "\n")
                            .append("Estado: " + mServiceOrderVO.getEstado());

                    //-----------------------------------------------------------------------------------------------------------------
                    //   DADOS DO VEICULO
                    //-----------------------------------------------------------------------------------------------------------------
                    StringBuilder dadosVeiculoAux = new StringBuilder();
                    // Vehicle block with the plate, the model value under the Marca label, and the
                    // chassis.
                    dadosVeiculoAux.append("Placa: " + mServiceOrderVO.getPlate() + "\n")
                            .append("Marca: " + mServiceOrderVO.getModel() + "\n")
                            .append("Chassi: " + mServiceOrderVO.getVin());

                    //-----------------------------------------------------------------------------------------------------------------
                    //   OBSERVACAO
                    //-----------------------------------------------------------------------------------------------------------------
                    StringBuilder observacaoAux = new StringBuilder();
                    // Schedule notes are shown as given, with no formatting.
                    observacaoAux.append(mServiceOrderVO.getScheduleObs());

                    TextView dTitleTipoServicoTextView = dialogView2.findViewById(R.id.dialog_os_servico_desc);
                    dTitleTipoServicoTextView.setText(tipoServicoFrmt);

                    final TextView dLocServicoTextView = dialogView2.findViewById(R.id.dialog_os_local_servico_desc);
                    dLocServicoTextView.setText(locServicoAux.toString());

                    // Owner text goes into the dialog_os_dados_proprietario_desc view.
                    final TextView dTitleDadosVeiculoTextView = dialogView2.findViewById(R.id.dialog_os_dados_proprietario_desc);
                    dTitleDadosVeiculoTextView.setText(dadosProprietarioAux.toString());

                    // Vehicle text goes into the dialog_os_dados_veiculo_desc view.
                    final TextView dDadosProprietarioTextView = dialogView2.findViewById(R.id.dialog_os_dados_veiculo_desc);
                    dDadosProprietarioTextView.setText(dadosVeiculoAux.toString());

                    final TextView dObservacaoTextView = dialogView2.findViewById(R.id.dialog_os_observacao_desc);
                    dObservacaoTextView.setText(observacaoAux.toString());

                    final Button dButtonCancel = dialogView2.findViewById(R.id.dialog_os_btn_cancel);
                    dButtonCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {
                            // Closes the summary without fetching; no cancel listener is set on
                            // this dialog.
                            dialog2.cancel();
                        }
                    });

                    // Continue runs the same fetch-and-open flow as search mode, with two
                    // differences: it takes no new location reading, and it keeps its own dialog
                    // in pd.
                    final Button dButtonContinue = dialogView2.findViewById(R.id.dialog_os_btn_start_service);
                    dButtonContinue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {

                            if(mServiceOrderVO != null)
                                numberOS = String.valueOf(mServiceOrderVO.getRequisition());

                            // When offline, an error dialog is shown and the summary stays open.
                            if (!ScotMobileUtil.connectionIsAvailable(OsUserListActivity.this)) {
                                buildSimpleDialog(MessageUtil.msgErr(1));
                                return;
                            }

                            AsyncTask<Void,Void,Void> task = new AsyncTask<Void, Void, Void>()
                            {
                                ServiceOrderVO mServiceVORest;
                                AlertDialog pd;

                                @Override
                                protected void onPreExecute()
                                {
                                    // Task-local dialog, so a list reload using the shared
                                    // progressDialog and this lookup cannot dismiss each other's
                                    // dialog.
                                    pd = new AlertDialog.Builder(OsUserListActivity.this,ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT)
                                            .setView(new ProgressBar(OsUserListActivity.this))
                                            .setTitle("BUSCANDO OS")
                                            .setMessage("AGUARDE...")
                                            .setCancelable(false)
                                            .create();
                                    final Window window = pd.getWindow();
                                    if(window != null)window.setGravity(Gravity.CENTER);
                                    pd.show();
                                }

                                @Override
                                protected Void doInBackground(Void... voids){
                                    long orderId;
                                    try{
                                        // The order number comes from numberOS, and a parse
                                        // failure sends 0.
                                        orderId = Long.parseLong(numberOS);
                                    }catch (Exception e){
                                        orderId = 0;
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }
                                    // Sends latit and longit from the last reading, which may be
                                    // null if no reading has succeeded on this screen.
                                    result = ScotMobServices.getServiceOrderByTechnician(userid,orderId,latit,longit, ScotMobileUtil.getTimeNowAsString());
                                    Log.v(TAG,"RESULT = " + result);
                                    // Queued before doInBackground ends, so this parse finishes
                                    // before onPostExecute reads serviceVORest.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mServiceVORest = new ServiceOrderVO();
                                            // Clears the shared record so a rejected reply leaves
                                            // nothing to open.
                                            serviceVORest = null;
                                            ObjectMapper mapper = new ObjectMapper();
                                            // Same Jackson settings as the search-mode lookup:
                                            // unknown fields are ignored, the root wrapper is
                                            // unwrapped and single values are read as arrays.
                                            mapper.disable(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES);
                                            mapper.configure(DeserializationConfig.Feature.UNWRAP_ROOT_VALUE, true);
                                            mapper.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);

                                            try {
                                                mServiceVORest = mapper.readValue(result, ServiceOrderVO.class);
                                                // A rejection, with ok null or "false", shows
                                                // txtCritica and stops.
                                                if(mServiceVORest.getOk() == null || mServiceVORest.getOk().equals("false")){
                                                    buildSimpleDialog(mServiceVORest.getTxtCritica());
                                                    return;
                                                }

                                                // An accepted record is stored and written to the
                                                // temp file used by the upload timer.
                                                if (mServiceVORest != null && mServiceVORest.getItems() != null)
                                                {
                                                    serviceVORest = mServiceVORest;

                                                    // SALVA EM UM ARQUIVO TEMPORARIO AS INFORMACOES
                                                    FileHelper.writeTempFile(getApplicationContext(), serviceVORest);
                                                }
                                                else
                                                {
                                                    // A reply with no items array is treated as a
                                                    // rejection.
                                                    buildSimpleDialog(mServiceVORest.getTxtCritica());
                                                    return;
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                // Errors are shown with their text, and
                                                // serviceVORest may stay null.
                                                buildSimpleDialog("Erro ao salvar o servico.\n"+e);
                                            }

                                            try {
                                                // Credentials, role and coordinates are added to the
                                                // stored record before it is sent as JSON.
                                                serviceVORest.setUserName(login);
                                                serviceVORest.setUserPass(pass);
                                                serviceVORest.setIdTechnician(userid);
                                                serviceVORest.setRoleid(roleid);
                                                serviceVORest.setLatitude(latit);
                                                serviceVORest.setLongitude(longit);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                            }
                                        }
                                    });
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void aVoid)
                                {
                                    // Closes this task's own dialog.
                                    if (pd != null) {
                                        pd.dismiss();
                                    }
                                    try
                                    {
                                        // Each step from here needs a stored record. A null record
                                        // ends in the catch, and nothing opens.
                                        chassi = serviceVORest.getVin();

                                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                                        // Formats the schedule for the scheduledatetime extra.
                                        String currentDateTimeString = sdf.format(serviceVORest.getScheduleDate());

                                        //-----------------------------------------------------------------------
                                        //   CARREGA ARRAYS DE MATERIAIS E LOCAIS PROMOVENDO CONCATENACAO DOS DADOS
                                        //-----------------------------------------------------------------------
                                        StringBuilder strMaterialWithSerial = new StringBuilder();
                                        StringBuilder strReserveLocations = new StringBuilder();
                                        StringBuilder strAltLocations = new StringBuilder();
                                        StringBuilder gpsNoShow = new StringBuilder();

                                        // Builds the material string with the same
                                        // name#serialized#onlyLocation#serial#; layout used in
                                        // search mode.
                                        if(serviceVORest.getItems() != null && serviceVORest.getItems().length > 0 ){
                                            for (int i=0;i<=serviceVORest.getItems().length-1;i++)
                                            {
                                                // NOME DO ITEM + SEPARADOR CENTRAL ("#") + BOOLEAN ("false") INDICANDO SE O SERIAL E' OBRIGATORIO NO APONTAMENTO
                                                // NOME DO ITEM + SEPARADOR CENTRAL ("#") + SERIAL CONTROL (???) INDICANDO SE O ITEM E' CONTROLADO APENAS POR LOCALIZACAO (NAO TEM SERIAL)
                                                strMaterialWithSerial.append(serviceVORest.getItems()[i].getNameItem())
                                                        .append("#")
                                                        .append(serviceVORest.getItems()[i].isSerialSerialized())
                                                        .append("#")
                                                        .append(serviceVORest.getItems()[i].isControlsOnlyLocation())
                                                        .append("#");
                                                // The serial is appended with its '#' only when it
                                                // is non-empty.
                                                if (serviceVORest.getItems()[i].getSerial() != null && !serviceVORest.getItems()[i].getSerial().equals("")) {
                                                    strMaterialWithSerial.append(serviceVORest.getItems()[i].getSerial()).append("#");
                                                } else {
                                                    strMaterialWithSerial.append("");
                                                }
                                                // O ';' e' para diferenciar um ITEM do outro quando na hora de parsear o String
                                                strMaterialWithSerial.append(';');

                                                // Alternative locations are flattened across all
                                                // items, and each name ends with ';'.
                                                if (serviceVORest.getItems()[i].getAlternativeLocations() != null) {
                                                    for (int x = 0 ; x <= serviceVORest.getItems()[i].getAlternativeLocations().length-1 ; x++) {
                                                        strAltLocations.append(serviceVORest.getItems()[i].getAlternativeLocations()[x].getFcLocationNm());
                                                        strAltLocations.append(";");
                                                    }
                                                }
                                                // Reserve locations are flattened the same way.
                                                if (serviceVORest.getItems()[i].getReserveLocations() != null) {
                                                    for (int x = 0 ; x <= serviceVORest.getItems()[i].getReserveLocations().length-1 ; x++) {
                                                        strReserveLocations.append(serviceVORest.getItems()[i].getReserveLocations()[x].getFcLocationNm());
                                                        strReserveLocations.append(";");
                                                    }
                                                }
                                            }

                                        }else{
                                            // Placeholder text when the order has no items.
                                            strMaterialWithSerial.append("INFORMACOES TECNICAS");
                                        }

                                        // SE TIVER OBSERVACOES DE FINALIZACOES ANTERIORES
                                        if (serviceVORest != null && serviceVORest.getItems() != null && serviceVORest.getItems().length > 0 && serviceVORest.getGprsNoShow() != null ) {
                                            // i <= [tamanho - 1]
                                            for (int i=0;i<=serviceVORest.getGprsNoShow().length-1;i++)
                                            {
                                                // Earlier no-show notes, separated by newlines, are
                                                // gathered only for orders that have items.
                                                gpsNoShow.append(serviceVORest.getGprsNoShow()[i]).append("\n");
                                            }
                                        }

                                        // Stops the upload timer before the next screen, and
                                        // onResume restarts it if needed.
                                        if (timer != null) {
                                            timer.cancel();
                                            timer.purge();
                                        }

                                        // INICIO - VISTORIA VEICULAR
                                        if(serviceVORest.isVehicleInspection()){
                                            // The local inspection is looked up by the parsed
                                            // numberOS. Unlike the search-mode path, the status
                                            // holder is not updated before the redo prompt.
                                            VehicleInspection vehicleInspection = VehicleInspectionDAO.get(OsUserListActivity.this, Long.parseLong(numberOS));
                                            if(vehicleInspection != null) {
                                                buildDialogJump(1);
                                            }else{
                                                // SE NAO EXISTIR LOCALMENTE, CONSULTA A SITUACAO DA VISTORIA VIA API
                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        final InspectionAndInstallationRequisitionStatusDTO statusDTO;
                                                        try {
                                                            // Blocking status query on a plain thread. A failure
                                                            // ends the flow without any message, and only the
                                                            // error is recorded.
                                                            statusDTO = ScotMobServices.findFnVehicleInspectionDoneAndFnInstallationDoneByFnRequisitionId(Long.valueOf(numberOS));
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                            FirebaseCrashlytics.getInstance().recordException(e);
                                                            return;
                                                        }
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                try {
                                                // The status reply replaces the holder. The redo
                                                // prompt appears only when its done flag equals
                                                // VISTORIA_REALIZADA_TRUE.
                                                inspectionAndInstallationRequisitionStatusDTO = statusDTO;
                                                if (
                                                        inspectionAndInstallationRequisitionStatusDTO != null
                                                                && inspectionAndInstallationRequisitionStatusDTO.getFnVehicleInspectionDone() != null
                                                                && Objects.equals(inspectionAndInstallationRequisitionStatusDTO.getFnVehicleInspectionDone(), Constants.VISTORIA_REALIZADA_TRUE)
                                                ) {
                                                    buildDialogJump(1);
                                                } else {
                                                    // Opens the inspection screen with the same extras
                                                    // as in search mode, with userID taken from userid.
                                                    Intent intent = new Intent(OsUserListActivity.this, VehicleInspectionActivity.class);
                                                    intent.putExtra("userID", userid);
                                                    intent.putExtra("serviceid", serviceVORest.getRequisition());
                                                    intent.putExtra("reservecode", serviceVORest.getTypeService());
                                                    intent.putExtra("item", serviceVORest.getProductName());
                                                    intent.putExtra("description", serviceVORest.getTypeWarehouse());
                                                    intent.putExtra("warehouse", serviceVORest.getNameWarehouse());
                                                    intent.putExtra("servicestatus", serviceVORest.getSituation());
                                                    intent.putExtra("scheduledatetime", currentDateTimeString);
                                                    intent.putExtra("vehicleowner", serviceVORest.getOwnerName());
                                                    intent.putExtra("ownerdoc", serviceVORest.getDocument());
                                                    intent.putExtra("vehicleplate", serviceVORest.getPlate());
                                                    intent.putExtra("vehiclevinnu", serviceVORest.getVin());
                                                    intent.putExtra("vehiclebrand", serviceVORest.getBrand());
                                                    intent.putExtra("vehiclemodel", serviceVORest.getModel());
                                                    intent.putExtra("vehicleyear", serviceVORest.getYear());
                                                    intent.putExtra("vehiclecolor", serviceVORest.getColor());
                                                    intent.putExtra("material", strMaterialWithSerial.toString());
                                                    intent.putExtra("gprNoShowList", gpsNoShow.toString());
                                                    intent.putExtra("locreserved", strReserveLocations.toString());
                                                    intent.putExtra("localt", strAltLocations.toString());
                                                    // The record is serialized as JSON for the next
                                                    // screen.
                                                    intent.putExtra("servicevo", new Gson().toJson(serviceVORest));
                                                    intent.putExtra("OS", "" + Long.parseLong(numberOS));
                                                    intent.putExtra("numberOS", numberOS);
                                                    intent.putExtra("chassi", chassi);
                                                    startActivity(intent);
                                                }
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                                }
                                                            }
                                                        });
                                                    }
                                                }).start();
                                            }
                                            // FIN - VISTORIA VEICULAR
                                        }else{
                                            // No inspection is needed, so the details screen
                                            // opens, with userID taken from userModel.
                                            Intent intent = new Intent(OsUserListActivity.this, OsUserListActivityDetails.class);
                                            intent.putExtra("serviceid", serviceVORest.getRequisition());
                                            intent.putExtra("reservecode", serviceVORest.getTypeService());
                                            intent.putExtra("item", serviceVORest.getProductName());

                                            intent.putExtra("description", serviceVORest.getTypeWarehouse());
                                            intent.putExtra("warehouse", serviceVORest.getNameWarehouse());
                                            intent.putExtra("servicestatus", serviceVORest.getSituation());
                                            intent.putExtra("scheduledatetime", currentDateTimeString);
                                            intent.putExtra("vehicleowner", serviceVORest.getOwnerName());
                                            intent.putExtra("ownerdoc", serviceVORest.getDocument());
                                            intent.putExtra("vehicleplate", serviceVORest.getPlate());
                                            intent.putExtra("vehiclevinnu", serviceVORest.getVin());
                                            intent.putExtra("vehiclebrand", serviceVORest.getBrand());
                                            intent.putExtra("vehiclemodel", serviceVORest.getModel());
                                            intent.putExtra("vehicleyear", serviceVORest.getYear());
                                            intent.putExtra("vehiclecolor", serviceVORest.getColor());
                                            intent.putExtra("material", strMaterialWithSerial.toString());
                                            intent.putExtra("gprNoShowList", gpsNoShow.toString());
                                            intent.putExtra("locreserved", strReserveLocations.toString());
                                            intent.putExtra("localt", strAltLocations.toString());
                                            intent.putExtra("servicevo", new Gson().toJson(serviceVORest));
                                            intent.putExtra("OS", "" + Long.parseLong(numberOS));
                                            intent.putExtra("numberOS", numberOS);
                                            intent.putExtra("chassi", chassi);
                                            intent.putExtra("userID", userModel.getId());
                                            startActivity(intent);
                                        }
                                    }
                                    catch(Exception e)
                                    {
                                        e.printStackTrace();
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }
                                }
                            };
                            // Starts the lookup. The summary dialog stays open behind the progress
                            // dialog.
                            task.execute((Void[]) null);
                        }
                    });

                    // Shows the summary. Nothing is fetched until Continue is tapped.
                    dialog2.show();
                }
            }
        });
        // Logoff button. It asks for confirmation, deletes the stored user and restarts at the
        // login screen.
        ImageButton ib = (ImageButton) findViewById(R.id.btn_logoff);

        ib.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {

                // The shared confirm layout supplies the title, the message and the two buttons.
                final View dialogView = getLayoutInflater().inflate(R.layout.confirm_alert_layout, ScotMobileUtil.IGNORE);

                final Dialog dialog = new Dialog(OsUserListActivity.this);

                // Only the buttons close the confirmation; outside taps are ignored.
                dialog.setCanceledOnTouchOutside(false);

                TextView textView =  (TextView) dialogView.findViewById(R.id.txtTitle);

                textView.setText("CONFIRMAÇÃO");

                dialog.setContentView(dialogView);

                final Button btnOK = (Button) dialogView.findViewById(R.id.btnConfirmOK);
                final Button noOK = (Button) dialogView.findViewById(R.id.btnConfirmNO);

                TextView tvAlert = (TextView) dialogView.findViewById(R.id.txtAlertTitle);
                // The message comes from the confirmacao string resource.
                tvAlert.setText(getString(R.string.confirmacao));

                btnOK.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view) {
                        // Deleting the stored user row means the next launch finds no saved user
                        // for this id.
                        if (userModel != null)
                            UserModelDAO.delete(getApplicationContext(), userModel.getRowID());

                        final Intent loginIntent = new Intent(OsUserListActivity.this, LoginActivity.class);
                        // CLEAR_TASK together with NEW_TASK removes this screen and the rest of
                        // the task, so Back from the login screen cannot return here.
                        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        dialog.dismiss();
                        startActivity(loginIntent);
                    }
                });

                noOK.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view) {
                        // No keeps the user logged in and only closes the prompt.
                        dialog.cancel();
                    }
                });

                dialog.show();

            }// FIN - onClick
        });

        // INICIO - ADICIONADO PARA PESQUISA MANUAL DE OS
        ImageButton btnSearchOrderService = (ImageButton) findViewById(R.id.btnSearchOrderService);
        // Manual search. Looks up one order by the typed number and appends it to the list.
        btnSearchOrderService.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {

                txtServiceOrder = (EditText) findViewById(R.id.txtordemServico);

                reqId = ScotMobileUtil.editTextToLong(txtServiceOrder);

                // When offline, an error dialog is shown and no lookup runs.
                if (!ScotMobileUtil.connectionIsAvailable(OsUserListActivity.this)) {
                    buildSimpleDialog(MessageUtil.msgErr(1));
                    return;
                }

                // Any non-empty text starts the lookup. Empty text shows MessageUtil error 20.
                if (txtServiceOrder.getText().toString().length() > 0)
                    getUserServicesFromRest();
                else {
                    buildSimpleDialog(MessageUtil.msgErr(20));
                }
            }
        }); // FIN - btnSearchOrderService.setOnClickListener


        // Restores an order left in progress. If one is stored and ScotMobileUtil.isFinalizacao
        // rejects it, its number goes into the search box and it is shown as the only row until
        // onResume's reload replaces the list.
        ServiceOrderVO serviceVO = ScotMobileUtil.getUnfinishedOS(getApplicationContext());

        if (serviceVO != null && !ScotMobileUtil.isFinalizacao(serviceVO))
        {

            // Setting this text fires the filter watcher, which does nothing yet because no
            // adapter is bound.
            txtServiceOrder.setText(String.valueOf(serviceVO.getRequisition()));

            reqId = serviceVO.getRequisition();
            // Added to the master list so the filter can find it.
            listServiceVO.add(serviceVO);

            // Binds the one-row list.
            oUserServiceListViewAdapteFromRest = new UserServicesListViewAdapterFromRest(this.getBaseContext(), R.layout.user_service_list_layout, listServiceVO);
            oUserServiceListView.setAdapter(oUserServiceListViewAdapteFromRest);
        }

        // ACAO DO BOTAO DE CADASTRAR A OS
        btnRegisterOS = (Button) findViewById(R.id.btnRegisterOS);
        // Register button. The warehouses are fetched first, and the form opens only if the
        // technician has at least one.
        btnRegisterOS.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {

                // Each new registration attempt starts with both guards cleared.
                isCreateRequestPressed = false;
                isSentToQueue = false;

                AsyncTask<Void,Void,Void> task = new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        // Runs the blocking warehouse query off the main thread. The query posts
                        // its own error notices.
                        getWarehousesByUser();
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {

                // A null list after a failed query, or an empty list, opens no form. The empty
                // case has already shown a message.
                if(listWarehouses != null && listWarehouses.size() > 0){
                    // CRIACAO DA DIALOG DO CADASTRO DA OS
                    final Dialog dlgNewRegister = new Dialog(OsUserListActivity.this);
                    // The form view gets its listeners before it is set as content. When offline
                    // it comes back without them.
                    dlgNewRegister.setContentView(buildNewRegisterFormDialog(dlgNewRegister));

                    // DEFINE CABECALHO PERSONALIZADO NO TOPO DO dialog
                    dlgNewRegister.setTitle("CADASTRO DE OS");

                    // DEFINE PARA NAO FECHAR AO TOCAR AO REDOR
                    dlgNewRegister.setCanceledOnTouchOutside(false);

                    // Shows the form. Outside taps are ignored, so typed data is not lost by a
                    // stray touch.
                    dlgNewRegister.show();
                }
                    }
                };
                task.execute((Void[]) null);



            }
        });// FIN - btnRegisterOS.setOnClickListener


        // Se for Android 12 em diante


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {

            // On Android 12 and later, if any of the five Bluetooth and location permissions,
            // including BLUETOOTH_CONNECT, is not granted, all five are requested under code 101.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH) !=
                    PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADMIN) !=
                    PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) !=
                    PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {

                // The request is asynchronous, so onCreate continues without waiting for the
                // user's answer.
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.BLUETOOTH,
                        Manifest.permission.BLUETOOTH_ADMIN,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.BLUETOOTH_CONNECT
                }, 101);
            }


        //Abaixo do Android 12
        }else{
            // Before Android 12 BLUETOOTH_CONNECT does not exist, so only the four older
            // permissions are checked and requested.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH) !=
                    PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADMIN) !=
                    PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.BLUETOOTH,
                        Manifest.permission.BLUETOOTH_ADMIN,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                }, 101);
            }
        }

    } // FIN - onCreate

    /**
     * Runs after onCreate and on each return to this screen, so the list reloads every time the
     * technician comes back.
     */
    @Override
    protected void onResume()
    {
        super.onResume();

        // Reloads the list from the server and replaces the local order table.
        getAllServiceOrder();

        // The temp order file is written by a lookup on this screen and read by the upload task.
        // Its presence means an upload may be pending.
        File tempFile = FileHelper.getTempFile(getApplicationContext());

        if(tempFile.exists()){
            // A fresh TimerTask is needed because one that has been scheduled cannot be scheduled
            // again.
            initializeTask();
            // Cancels the previous timer, so two timers do not run the task at once.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            // The first tick comes after 5 s and then one every 15 s, for example at 5, 20 and 35
            // seconds after resuming.
            timer.schedule(timerTask, 5000, 15000);
        }
    }

    // BUSCA TODAS AS ORDENS DE SERVICO DO USUARIO
    private void getAllServiceOrder(){

        // When offline the reload is skipped entirely, and the local table and the list stay as
        // they were.
        if(networkUtils.isActiveNetwork()){
            // The local order table is wiped before the fetch so that it mirrors only the latest
            // server list. A failed fetch leaves it empty.
            OrderServiceDAO.deleteAll(getApplicationContext());

            // Dialog that cannot be cancelled, shown over the list while the call runs.
            progressDialog = new AlertDialog.Builder(OsUserListActivity.this,ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT)
                    .setView(new ProgressBar(OsUserListActivity.this))
                    .setTitle("BUSCANDO OS")
                    .setMessage("AGUARDE...")
                    .setCancelable(false)
                    .create();
            final Window window = progressDialog.getWindow();
            if(window != null)window.setGravity(Gravity.CENTER);
            progressDialog.show();
            Date now = new Date();
            // Today's date with dashes selects the technician's orders for that day.
            String date = sdf2.format(now);
            // Retrofit call through the tracker API gateway. The body is read as raw text and
            // parsed with Gson below.
            Call<ResponseBody> userServiceOrderDTOCall = ApiClient.getClientTrackerApiGateway().create(APIInterface.class).getAllServiceOrderByTechnician(userid,date);

            // enqueue runs the call off the main thread, and on Android it delivers onResponse and
            // onFailure on the main thread, so views can be touched directly.
            userServiceOrderDTOCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Dismissed first. The later dismiss calls in this callback act on the dialog
                    // that is already closed.
                    progressDialog.dismiss();
                    if(response != null){
                        if(response.body() != null){
                            try {
                                // Clearing the search box fires the filter watcher, which rebinds
                                // the current master list if an adapter is bound, before that list
                                // is replaced below.
                                txtServiceOrder.setText("");
                                Gson gson = new Gson();
                                // string() reads and consumes the body, so it is read only once
                                // here.
                                UserServiceOrderDTO userServiceOrderDTO = gson.fromJson(response.body().string(), UserServiceOrderDTO.class);
                                if(userServiceOrderDTO != null && userServiceOrderDTO.getUserServiceOrderVO() != null){
                                    if(userModel != null){
                                        // Token check. An empty stored token takes the server's
                                        // token and is saved. A different non-empty token deletes
                                        // the user row and restarts at login. An equal token,
                                        // compared ignoring case, continues.
                                        if(userModel.getToken().isEmpty()){
                                            userModel.setToken(userServiceOrderDTO.getUserServiceOrderVO().getUserToken());
                                            UserModelDAO.update(getApplicationContext(), userModel);
                                        }else if(!userModel.getToken().equalsIgnoreCase(userServiceOrderDTO.getUserServiceOrderVO().getUserToken())){
                                            if (userModel != null)
                                                UserModelDAO.delete(getApplicationContext(), userModel.getRowID());

                                            // Clears the task, so the list screen cannot be
                                            // reached with Back after the forced logout.
                                            final Intent loginIntent = new Intent(OsUserListActivity.this, LoginActivity.class);
                                            loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(loginIntent);
                                            progressDialog.dismiss();
                                            return;
                                        }
                                    }

                                    // Rows for the list. The master list is replaced, so orders
                                    // added earlier by a manual search drop out.
                                    List<OrderService> listOrderService = userServiceOrderDTO.getUserServiceOrderVO().getLazyServiceOrderVOs();
                                    listServiceVO = new ArrayList<ServiceOrderVO>();

                                    if(listOrderService != null && listOrderService.size() > 0){
                                        for (OrderService os: listOrderService) {
                                            // Entries with requisition "0" are skipped; they are
                                            // neither stored nor listed.
                                            if(!os.getRequisition().equalsIgnoreCase("0")){
                                                // Each stored row gets the next free local id before
                                                // it is inserted.
                                                os.setRowID(OrderServiceDAO.nextID(getApplicationContext()));
                                                OrderServiceDAO.insert(getApplicationContext(),os);

                                                ServiceOrderVO serviceOrderVO = new ServiceOrderVO();

                                                // A non-numeric requisition throws here. The outer
                                                // catch then stops the loop and leaves the list
                                                // unbound for this reload, while rows already
                                                // inserted stay in the table.
                                                serviceOrderVO.setRequisition(Long.parseLong(os.getRequisition()));

                                                // Each absent text field becomes empty text, so the
                                                // summary dialog's concatenations print nothing
                                                // instead of the word null.
                                                if(os.getProductName() != null)
                                                    serviceOrderVO.setProductName(os.getProductName());
                                                else
                                                    serviceOrderVO.setProductName("");

                                                if(os.getTypeService() != null)
                                                    serviceOrderVO.setTypeService(os.getTypeService());
                                                else
                                                    serviceOrderVO.setTypeService("");

                                                if(os.getNameWarehouse() != null)
                                                    serviceOrderVO.setNameWarehouse(os.getNameWarehouse());
                                                else
                                                    serviceOrderVO.setNameWarehouse("");

                                                if(os.getOwnerName() != null)
                                                    serviceOrderVO.setOwnerName(os.getOwnerName());
                                                else
                                                    serviceOrderVO.setOwnerName("");

                                                if(os.getDocument() != null)
                                                    serviceOrderVO.setDocument(os.getDocument());
                                                else
                                                    serviceOrderVO.setDocument("");

                                                if(os.getPlate() != null)
                                                    serviceOrderVO.setPlate(os.getPlate());
                                                else
                                                    serviceOrderVO.setPlate("");

                                                if(os.getVin() != null)
                                                    serviceOrderVO.setVin(os.getVin());
                                                else
                                                    serviceOrderVO.setVin("");

                                                if(os.getModel() != null)
                                                    serviceOrderVO.setModel(os.getModel());
                                                else
                                                    serviceOrderVO.setModel("");

                                                if(os.getLogradouro() != null)
                                                    serviceOrderVO.setLogradouro(os.getLogradouro());
                                                else
                                                    serviceOrderVO.setLogradouro("");

                                                if(os.getBairro() != null)
                                                    serviceOrderVO.setBairro(os.getBairro());
                                                else
                                                    serviceOrderVO.setBairro("");

                                                if(os.getCep() != null)
                                                    serviceOrderVO.setCep(os.getCep());
                                                else
                                                    serviceOrderVO.setCep("");

                                                if(os.getCidade() != null)
                                                    serviceOrderVO.setCidade(os.getCidade());
                                                else
                                                    serviceOrderVO.setCidade("");

                                                if(os.getEstado() != null)
                                                    serviceOrderVO.setEstado(os.getEstado());
                                                else
                                                    serviceOrderVO.setEstado("");

                                                if(os.getPhone24h() != null)
                                                    serviceOrderVO.setPhone24h(os.getPhone24h());
                                                else
                                                    serviceOrderVO.setPhone24h("");

                                                if(os.getScheduleObs() != null)
                                                    serviceOrderVO.setScheduleObs(os.getScheduleObs());
                                                else
                                                    serviceOrderVO.setScheduleObs("");

                                                // Schedule dates are parsed with sdf. A null or
                                                // unparsable value leaves the date unset, and the
                                                // row is still added.
                                                try {
                                                    if(os.getScheduleDate() != null)
                                                        serviceOrderVO.setScheduleDate(sdf.parse(os.getScheduleDate()));
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                    progressDialog.dismiss();
                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                }

                                                listServiceVO.add(serviceOrderVO);
                                            }

                                        }
                                    }

                                    // Binds a new adapter over the fresh master list.
                                    oUserServiceListViewAdapteFromRest = new UserServicesListViewAdapterFromRest(OsUserListActivity.this.getBaseContext(), R.layout.user_service_list_layout, listServiceVO);
                                    oUserServiceListView.setAdapter(oUserServiceListViewAdapteFromRest);

                                    // Back to list mode, so taps show the summary dialog first.
                                    ordemServicoPesquisada = false;

                                    // A non-empty server message is shown in a Snackbar for 5500
                                    // ms.
                                    if(userServiceOrderDTO.getUserServiceOrderVO() != null && userServiceOrderDTO.getUserServiceOrderVO().getMsg() != null
                                            && !userServiceOrderDTO.getUserServiceOrderVO().getMsg().isEmpty()){
                                        Snackbar snackbar = Snackbar.make(findViewById(R.id.linerLayoutList), userServiceOrderDTO.getUserServiceOrderVO().getMsg(), 5500);
                                        snackbar.show();
                                    }

                                    progressDialog.dismiss();
                                }
                            } catch (Exception e) {
                                // Any parse or storage error closes the dialog and is recorded,
                                // and the list keeps whatever adapter it already had.
                                e.printStackTrace();
                                progressDialog.dismiss();
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // On a network failure the error is logged and the dialog closed, and the list
                    // is left unchanged.
                    Log.i("error", t.getMessage());
                    progressDialog.dismiss();
                }
            });
        }else{
            // Offline error dialog; nothing else is attempted.
            buildSimpleDialog(MessageUtil.msgErr(1));
            return;
        }
    }

    // PESQUISA A OS INFORMADA PELO TECNICO E A ADICIONA NA LISTA
    private void getUserServicesFromRest() {

        // Local lookup of the search box. The trimmed text is captured below for the background
        // thread.
        EditText txtServiceOrder = (EditText) findViewById(R.id.txtordemServico);

        // Switches the box to numeric input for any further typing.
        txtServiceOrder.setInputType(InputType.TYPE_CLASS_NUMBER);

        // The trimmed text is used as the order number and made final so the task can read it.
        final String txtReqId = txtServiceOrder.getText().toString().trim();

        // Takes a new location reading for the query's coordinates.
        gpsTracker = new GpsTracker(this);
        if(gpsTracker.canGetLocation()){
            latit = String.valueOf(gpsTracker.getLatitude());
            longit = String.valueOf(gpsTracker.getLongitude());
        }else{
            gpsTracker.showSettingsAlert();
        }

        // With no coordinates, no query is made.
        if (latit != null && longit != null)
        {
            AsyncTask<Void,Void,Void> task = new AsyncTask<Void, Void, Void>()
            {
                ServiceOrderVO mServiceVORest;
                // Task-local progress dialog, kept apart from the shared one.
                AlertDialog pd;

                @Override
                protected void onPreExecute()
                {
                    pd = new AlertDialog.Builder(OsUserListActivity.this,ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT)
                            .setView(new ProgressBar(OsUserListActivity.this))
                            .setTitle("BUSCANDO OS")
                            .setMessage("AGUARDE...")
                            .setCancelable(false)
                            .create();
                    final Window window = pd.getWindow();
                    if(window != null)window.setGravity(Gravity.CENTER);
                    pd.show();
                }

                @Override
                protected Void doInBackground(Void... voids){
                    long orderId;
                    try{
                        // Non-numeric text is sent as order 0.
                        orderId = Long.parseLong(txtReqId);
                    }catch (Exception e){
                        orderId = 0;
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    // Blocking query for this technician and order, sent with the coordinates and
                    // the current time.
                    result = ScotMobServices.getServiceOrderByTechnician(userid,orderId,latit,longit, ScotMobileUtil.getTimeNowAsString());
                    Log.v(TAG,"RESULT = " + result);
                    // Queued before doInBackground ends, so the list is updated before
                    // onPostExecute checks serviceVORest.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mServiceVORest = new ServiceOrderVO();
                            // Reset so that a rejected search does not leave the previous order
                            // marked as found.
                            serviceVORest = null;
                            ObjectMapper mapper = new ObjectMapper();
                            mapper.disable(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES);
                            mapper.configure(DeserializationConfig.Feature.UNWRAP_ROOT_VALUE, true);
                            mapper.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);

                            try {
                                // Same unwrapping parse as the row lookups.
                                mServiceVORest = mapper.readValue(result, ServiceOrderVO.class);
                                // A rejected search, with ok null or "false", shows txtCritica.
                                if(mServiceVORest.getOk() == null || mServiceVORest.getOk().equals("false")){
                                    buildSimpleDialog(mServiceVORest.getTxtCritica());
                                    return;
                                }

                                // An accepted result is stored and written to the temp file, which
                                // makes the next onResume start the upload timer.
                                if (mServiceVORest != null && mServiceVORest.getItems() != null)
                                {
                                    serviceVORest = mServiceVORest;

                                    // SALVA EM UM ARQUIVO TEMPORARIO AS INFORMACOES
                                    FileHelper.writeTempFile(getApplicationContext(), serviceVORest);
                                }
                                else
                                {
                                    // A result with no items array counts as not found.
                                    buildSimpleDialog(mServiceVORest.getTxtCritica());
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(e);
                                buildSimpleDialog("Erro ao salvar o servico.\n"+e);
                            }

                            try {
                                // Credentials, role and coordinates are stamped onto the record. A
                                // null record throws, and only the error is recorded.
                                serviceVORest.setUserName(login);
                                serviceVORest.setUserPass(pass);
                                serviceVORest.setIdTechnician(userid);
                                serviceVORest.setRoleid(roleid);
                                serviceVORest.setLatitude(latit);
                                serviceVORest.setLongitude(longit);

                                // Appends the found order to the master list without checking for
                                // an existing row, so searching the same number twice lists it
                                // twice.
                                listServiceVO.add(serviceVORest);
                                // Rebinds the list so it includes the appended order.
                                oUserServiceListViewAdapteFromRest = new UserServicesListViewAdapterFromRest(OsUserListActivity.this.getBaseContext(), R.layout.user_service_list_layout, listServiceVO);
                                oUserServiceListView.setAdapter(oUserServiceListViewAdapteFromRest);
                            } catch (Exception e) {
                                e.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    });
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid)
                {
                    // Closes the dialog after the posted runnable has run.
                    if(pd != null)
                    {
                        pd.dismiss();
                    }

                    // On success the box shows the requisition, which fires the filter and narrows
                    // the list to rows starting with that number, and taps switch to search mode.
                    if(serviceVORest != null){
                        txtServiceOrder.setText(String.valueOf(serviceVORest.getRequisition()));
                        ordemServicoPesquisada = true;
                    }

                }
            };
            task.execute((Void[]) null);
        }

    }


    // DIALOG GENERICO USADO PARA AVISOS
    public void buildSimpleDialog(String message) {
        // Generic one-button notice used for errors and results across the screen.
        final View dialogView = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);

        final Dialog dialog = new Dialog(OsUserListActivity.this);

        dialog.setContentView(dialogView);

        TextView textView =  (TextView) dialogView.findViewById(R.id.txtTitle);

        // Fixed title for each notice.
        textView.setText("INFORMATIVO");

        TextView tvAlert = (TextView) dialogView.findViewById(R.id.txtAlertTitle);
        tvAlert.setText(message);

        final Button btnOK = (Button) dialogView.findViewById(R.id.btnAlertOK);
        btnOK.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                // Dismissing a notice clears the upload and registration guards, so the timer may
                // retry an upload and Save may submit again.
                isFinalizing = false;
                isCreateRequestPressed = false;
                isSentToQueue = false;
                dialog.dismiss();
            }
        });

        // Does not block: the caller continues right after show.
        dialog.show();
    }

    @Override
    public void onBackPressed()
    {
        // finish is called before the default Back handling, which would also finish the activity.
        OsUserListActivity.this.finish();
        super.onBackPressed();
    }

    /**
     * Live filter for the search box. Only afterTextChanged does any work.
     */
    private final TextWatcher filterTextWatcher = new TextWatcher(){
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public void afterTextChanged(Editable s) {

            // With no adapter there is no list to filter, so typing before the first load does
            // nothing.
            if((UserServicesListViewAdapterFromRest) oUserServiceListView.getAdapter()!= null){
                ArrayList<ServiceOrderVO> newList = new ArrayList<ServiceOrderVO>();
                String txtFilter = s.toString().trim();

                // Empty text restores the full master list.
                if(txtFilter.isEmpty()){
                    newList.addAll(listServiceVO);
                }else{
                    for (int i = 0; i < listServiceVO.size(); i++)
                    {
                        // Prefix match on the requisition digits. For example, rows 1234, 1299 and
                        // 2001 with the filter "12" keep 1234 and 1299.
                        if(String.valueOf(listServiceVO.get(i).getRequisition()).startsWith(txtFilter)){
                            newList.add(listServiceVO.get(i));
                        }
                    }
                }
                // Binds a new adapter over the filtered copy. The master list and
                // oUserServiceListViewAdapteFromRest are left as they are.
                oUserServiceListView.setAdapter(new UserServicesListViewAdapterFromRest(OsUserListActivity.this.getBaseContext(), R.layout.user_service_list_layout, newList));
            }
        }
    };

    //----------------------------------------------------------------------------------------
    //   INICIO - METODOS PARA ENVIO DE GPR AUTOMATICO
    //----------------------------------------------------------------------------------------

    protected void initializeTask(){
        // The task body runs on the Timer's own thread, so UI work inside it is posted through
        // runOnUiThread.
        timerTask = new TimerTask(){
            @Override
            public void run() {
                // Ticks while offline do nothing, and the next tick tries again.
                if (ScotMobileUtil.connectionIsAvailable(OsUserListActivity.this))
                {
                    Context context = getApplicationContext();

                    try {

                        // Reads the order saved by the last lookup. An error here goes to the
                        // outer catch.
                        serviceOrderVO = FileHelper.readTempFile(context);

                        // Acts only when no upload is being handled and
                        // ScotMobileUtil.isFinalizacao accepts the saved order; otherwise the tick
                        // ends.
                        if(!isFinalizing && ScotMobileUtil.isFinalizacao(serviceOrderVO)){

                            // Set before the call, so ticks that arrive during the slow upload
                            // skip.
                            isFinalizing = true;

                            String gprResult = null;

                            // The stage picks the upload. NOSHOW sends a GPR with the saved
                            // reason, and FINALIZACAO sends the JSON kept in the temp file. Any
                            // other stage leaves gprResult null, and nothing follows.
                            switch (serviceOrderVO.getStage()) {
                                case NOSHOW:
                                    // The no-show GPR is built from the saved record's technician,
                                    // order, coordinates, GPR id and reason, plus the current
                                    // time.
                                    gprResult = UserRESTful.sendGPR(
                                            serviceOrderVO.getIdTechnician(),
                                            serviceOrderVO.getRequisition(),
                                            serviceOrderVO.getLatitude(),
                                            serviceOrderVO.getLongitude(),
                                            ScotMobileUtil.getTimeNowAsString(),
                                            serviceOrderVO.getIdGrpr(),
                                            serviceOrderVO.getObsMotivo()
                                    );
                                    break;
                                case FINALIZACAO:
                                    // The finalization payload is the JSON text stored in the temp
                                    // file.
                                    String res = FileHelper.readJsonFromTempFile(context);
                                    gprResult = ScotMobServices.finalize(res);
                                    break;
                                default:
                                    break;
                            }

                            Log.d(TAG,"gprResult: "+gprResult);

                            // A null or blank reply ends the tick with isFinalizing still set.
                            if(gprResult != null && !"".equals(gprResult.trim())){
                                // Effectively final copy for the inner Runnable.
                                final String gprResultJson = gprResult;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // The reply wraps its fields under ServiceOrderVO.
                                            // txtCritica and fnProtocolId decide whether the order
                                            // counts as closed.
                                            JSONObject jsonObject = new JSONObject(gprResultJson);
                                            JSONObject jsonServiceOrder = (JSONObject) jsonObject.get("ServiceOrderVO");
                                            String critica = (String) jsonServiceOrder.get("txtCritica");
                                            String protocol = String.valueOf(jsonServiceOrder.get("fnProtocolId"));

                                            Log.d(TAG,"protocol: "+protocol);
                                            Log.d(TAG,"critica: "+critica);

                                            // ScotMobileUtil.isFinalized decides from the message
                                            // and the protocol. When it returns false, nothing is
                                            // cleaned up and isFinalizing stays set.
                                            if(ScotMobileUtil.isFinalized(critica,protocol)){

                                                // This reply text, compared ignoring case, adds a
                                                // notice that tells the technician to call
                                                // monitoring to finish the order.
                                                if("Finalizacao Servico GPS OK".equalsIgnoreCase(critica)){
                                                    buildSimpleDialog("PARA FINALIZAR A OS "+serviceOrderVO.getRequisition()+" FAVOR ENTRAR EM CONTATO COM O MONITORAMENTO (0300 555 0100).");
                                                }
                                                // Se for Android 13 em diante

                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                                                {

                                                    // Android 13 and later need POST_NOTIFICATIONS.
                                                    // Without it the permission is requested, and this
                                                    // finalization shows no notification.
                                                    if (ActivityCompat.checkSelfPermission(OsUserListActivity.this, android.Manifest.permission.POST_NOTIFICATIONS) !=
                                                            PackageManager.PERMISSION_GRANTED) {

                                                        ActivityCompat.requestPermissions(OsUserListActivity.this, new String[]{
                                                                android.Manifest.permission.POST_NOTIFICATIONS
                                                        },1);
                                                    }else {
                                                        // Posts the notification for the finalized order
                                                        // with its protocol.
                                                        ScotMobileUtil.showNotification(context,serviceOrderVO, true,protocol);

                                                    }


                                                    //Abaixo do Android 13
                                                }else {
                                                    // Older versions post the notification without a
                                                    // runtime permission.
                                                    ScotMobileUtil.showNotification(context,serviceOrderVO, true,protocol);

                                                }

                                                // Cleanup after confirmation. Clearing the record
                                                // and deleting the temp file stop onResume from
                                                // starting the timer again, and then the task and
                                                // the timer are cancelled.
                                                OsUserListActivity.this.serviceOrderVO = null;
                                                FileHelper.deleteTempFile(context);
                                                timerTask.cancel();
                                                timer.cancel();
                                                timer.purge();
                                                // Cleared so that a later pending upload can start.
                                                isFinalizing = false;
                                            }

                                        } catch (Exception e) {
                                            // A malformed reply shows an error naming the order.
                                            // The temp file stays, so the upload is sent again
                                            // once a dismissed notice clears isFinalizing.
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            buildSimpleDialog("Erro ao finalizar OS "+serviceOrderVO.getRequisition()+". Contate o Suporte. "+e);
                                        }
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        // Read and call errors are recorded and shown on the main thread.
                        FirebaseCrashlytics.getInstance().recordException(e);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                buildSimpleDialog("Erro ao finalizar OS. Contate o Suporte. "+String.valueOf(e));
                            }
                        });
                    }
                }
            }
        };
    }

    //----------------------------------------------------------------------------------------
    //   FIN - METODOS PARA ENVIO DE GPR AUTOMATICO
    //----------------------------------------------------------------------------------------

    //----------------------------------------------------------------------------------------
    //   INICIO - METODOS PARA CADASTRO DE OS
    //----------------------------------------------------------------------------------------
    private void getWarehousesByUser(){

        // Blocking query, called from a background task. The request carries only the technician
        // id.
        Gson gson = new Gson();
        VehicleOwnerVO vehicleOwnerVO = new VehicleOwnerVO();
        vehicleOwnerVO.setTechnicianId(userid);
        String json = gson.toJson(vehicleOwnerVO, VehicleOwnerVO.class);

        try {
            result = ScotMobServices.getWarehousesByUserId(json);

            ObjectMapper mapper = new ObjectMapper();

            mapper.disable(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES);
            // This reply is a plain object, so root unwrapping is off, unlike in the order
            // lookups.
            mapper.configure(DeserializationConfig.Feature.UNWRAP_ROOT_VALUE, false);
            mapper.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);

            vehicleOwnerVO = mapper.readValue(result, VehicleOwnerVO.class);

            // Warehouses linked to the technician. The register button opens the form only when
            // this list is non-empty.
            listWarehouses = vehicleOwnerVO.getWarehouses();

            // An empty list tells the technician that no warehouse is linked. A null list shows
            // nothing here.
            if(listWarehouses != null && listWarehouses.size() == 0){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        buildSimpleDialog("Usuário não possui vínculos com nenhum armazém. Não será possível cadastrar a OS. Por favor, contate o suporte.");
                    }
                });
            }

        } catch (Exception e) {
            // A failure leaves listWarehouses unchanged and shows a generic query error.
            FirebaseCrashlytics.getInstance().recordException(e);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    buildSimpleDialog("Erro ao consultar OS");
                }
            });
        }
    }

    // CONSTROI CADASTRO DE UMA NOVA OS
    private View buildNewRegisterFormDialog(final Dialog dlgNewRegister){
        // Inflated before the connection check, so a view is returned in both cases.
        final View dialogView = getLayoutInflater().inflate(R.layout.new_register_form_layout, null);

        // When offline, a notice is shown and the form is returned without bound fields or
        // listeners, so its buttons do nothing.
        if(!ScotMobileUtil.connectionIsAvailable(OsUserListActivity.this)){
            buildSimpleDialog("SEM CONEXÃO COM A INTERNET. É NECESSÁRIO TER ACESSO À INTERNET PARA EFETUAR O CADASTRO DA O.S.");
        }else{
            // Each view is stored in a field, so the listeners and the Save handler read the
            // current form.
            this.btnSearchChassi = dialogView.findViewById(R.id.btnSearchChassi);
            this.btnSearchCep = dialogView.findViewById(R.id.btnSearchCep);
            this.btnRegNewRegisterCancel = dialogView.findViewById(R.id.btnRegNewRegisterCancel);
            this.btnRegNewRegisterSave = dialogView.findViewById(R.id.btnRegNewRegisterSave);

            this.spnRegNewParceiro = dialogView.findViewById(R.id.spnRegNewParceiro);
            this.spnRegNewServico = dialogView.findViewById(R.id.spnRegNewServico);
            this.spnRegNewWarehouse = dialogView.findViewById(R.id.spnRegNewWarehouse);
            this.txtEdRegNewChassi = dialogView.findViewById(R.id.txtEdRegNewChassi);
            this.txtRegNewTipoVeiculo = dialogView.findViewById(R.id.txtRegNewTipoVeiculo);
            this.txtRegNewMarca = dialogView.findViewById(R.id.txtRegNewMarca);
            this.txtRegNewModelo = dialogView.findViewById(R.id.txtRegNewModelo);
            this.txtEdRegNewPlaca = dialogView.findViewById(R.id.txtEdRegNewPlaca);
            this.txtEdRegNewAno = dialogView.findViewById(R.id.txtEdRegNewAno);
            this.spnRegNewCor = dialogView.findViewById(R.id.spnRegNewCor);
            this.rdgRegNewCPF = dialogView.findViewById (R.id.rdgRegNewCPF);
            this.rdgRegNewCNPJ = dialogView.findViewById (R.id.rdgRegNewCNPJ);
            this.txtEdRegNewNumDoc = dialogView.findViewById(R.id.txtEdRegNewNumDoc);
            this.txtEdRegNewNome = dialogView.findViewById(R.id.txtEdRegNewNome);
            this.txtEdRegNewEmail = dialogView.findViewById(R.id.txtEdRegNewEmail);

            this.txtEdRegNewTel24hDDD = dialogView.findViewById(R.id.txtEdRegNewTel24hDDD);
            this.txtEdRegNewTel24h = dialogView.findViewById(R.id.txtEdRegNewTel24h);
            this.txtEdRegNewTel24hRamal = dialogView.findViewById(R.id.txtEdRegNewTel24hRamal);

            this.txtEdRegNewCelularDDD = dialogView.findViewById(R.id.txtEdRegNewCelularDDD);
            this.txtEdRegNewCelular = dialogView.findViewById(R.id.txtEdRegNewCelular);

            this.txtEdRegNewTelResDDD = dialogView.findViewById(R.id.txtEdRegNewTelResDDD);
            this.txtEdRegNewTelRes = dialogView.findViewById(R.id.txtEdRegNewTelRes);
            this.txtEdRegNewTelResRamal = dialogView.findViewById(R.id.txtEdRegNewTelResRamal);

            this.txtEdRegNewTelComDDD = dialogView.findViewById(R.id.txtEdRegNewTelComDDD);
            this.txtEdRegNewTelCom = dialogView.findViewById(R.id.txtEdRegNewTelCom);
            this.txtEdRegNewTelComRamal = dialogView.findViewById(R.id.txtEdRegNewTelComRamal);

            this.txtEdRegNewCep = dialogView.findViewById(R.id.txtEdRegNewCep);
            this.txtEdRegNewEndereco = dialogView.findViewById(R.id.txtEdRegNewEndereco);
            this.txtEdRegNewEndNumero = dialogView.findViewById(R.id.txtEdRegNewEndNumero);
            this.txtEdRegNewComplemento = dialogView.findViewById(R.id.txtEdRegNewComplemento);
            this.txtEdRegNewBairro = dialogView.findViewById(R.id.txtEdRegNewBairro);
            this.txtEdRegNewCidade = dialogView.findViewById(R.id.txtEdRegNewCidade);
            this.spnRegNewEstado = dialogView.findViewById(R.id.spnRegNewEstado);

            // Only the warehouse spinner is filled here, from listWarehouses, using a simple
            // dropdown item layout.
            if(listWarehouses != null && listWarehouses.size() > 0){
                spnRegNewWarehouse.setAdapter(new ArrayAdapter(OsUserListActivity.this,com.dd.morphingbutton.R.layout.support_simple_spinner_dropdown_item, listWarehouses));
            }

            // Chassis search. Fills the vehicle and owner fields from the server for a known
            // chassis.
            this.btnSearchChassi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The chassis is trimmed and upper-cased before its length is checked and
                    // before it is sent.
                    String chassis = txtEdRegNewChassi.getText().toString().trim().toUpperCase();
                    int numChassis = chassis.length();

                    // The accepted lengths are 14 and 17. For example, a 16-character value shows
                    // the invalid chassis message and sends nothing.
                    if (!chassis.equals("") && (numChassis == 14 || numChassis == 17)) {
                        Gson gson = new Gson();
                        VehicleOwnerVO vehicleOwnerVO = new VehicleOwnerVO();
                        vehicleOwnerVO.setChassis(chassis);
                        final String json = gson.toJson(vehicleOwnerVO, VehicleOwnerVO.class);

                        // Lookup task. The blocking call runs in the background, and the fields
                        // are filled on the main thread.
                        AsyncTask<Void,Void,Void> task = new AsyncTask<Void, Void, Void>() {
                            AlertDialog pd;
                            @Override
                            protected void onPreExecute() {
                                pd = new AlertDialog.Builder(OsUserListActivity.this,ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT)
                                        .setView(new ProgressBar(OsUserListActivity.this))
                                        .setTitle("BUSCANDO OS")
                                        .setMessage("AGUARDE...")
                                        .setCancelable(false)
                                        .create();
                                final Window window = pd.getWindow();
                                if(window != null)window.setGravity(Gravity.CENTER);
                                pd.show();
                            }

                            @Override
                            protected Void doInBackground(Void... voids) {
                                // Blocking query with the chassis-only JSON.
                                result = ScotMobServices.getVehicleByChassi(json);
                                Log.v(TAG,"RESULT = " + result);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        VehicleOwnerVO vehicleOwnerVO = new VehicleOwnerVO();
                                        ObjectMapper mapper = new ObjectMapper();
                                        mapper.disable(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES);
                                        // The reply is a plain object, so there is no root
                                        // unwrapping.
                                        mapper.configure(DeserializationConfig.Feature.UNWRAP_ROOT_VALUE, false);
                                        mapper.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);

                                        try {
                                            vehicleOwnerVO = mapper.readValue(result, VehicleOwnerVO.class);

                                            // The ERP flag is kept even when no model came back,
                                            // and Save sends it.
                                            erpVehicle = vehicleOwnerVO.isVehicleERP();

                                            // Vehicle fields are filled only when a non-empty
                                            // model came back; otherwise the typed values stay.
                                            if(vehicleOwnerVO != null && vehicleOwnerVO.getModel() != null && !vehicleOwnerVO.getModel().equals("")){
                                                txtRegNewTipoVeiculo.setText(vehicleOwnerVO.getTypeVehicle());
                                                txtRegNewMarca.setText(vehicleOwnerVO.getBrand());
                                                txtRegNewModelo.setText(vehicleOwnerVO.getModel());
                                                txtEdRegNewPlaca.setText(vehicleOwnerVO.getPlate());
                                                txtEdRegNewAno.setText(vehicleOwnerVO.getYear());

                                                // The color is selected by a case-insensitive match
                                                // against the spinner's entries. If nothing matches,
                                                // the current selection is kept.
                                                SpinnerAdapter spnAdapterRegNewCor = spnRegNewCor.getAdapter();

                                                String vehicleColor = vehicleOwnerVO.getColor();
                                                for (int i=0;i<spnAdapterRegNewCor.getCount();i++){
                                                    if(vehicleColor!=null && vehicleColor.equalsIgnoreCase((String) spnAdapterRegNewCor.getItem(i))){
                                                        spnRegNewCor.setSelection(i);
                                                        spnRegNewCor.setSelected(true);
                                                        break;
                                                    }
                                                }

                                            }

                                            // Owner fields are filled only when the reply has a
                                            // zip code.
                                            if(vehicleOwnerVO != null && vehicleOwnerVO.getZipCode() != null && !vehicleOwnerVO.getZipCode().equals("")){
                                                String docNumber = vehicleOwnerVO.getNumDoc();
                                                // Documents longer than 11 characters select CNPJ
                                                // and others select CPF. For example, 14 digits
                                                // gives CNPJ and 11 digits gives CPF.
                                                if(docNumber!= null && docNumber.length() > 11){
                                                    rdgRegNewCNPJ.setChecked(true);
                                                }else{
                                                    rdgRegNewCPF.setChecked(true);
                                                }

                                                txtEdRegNewNumDoc.setText(docNumber);
                                                txtEdRegNewNome.setText(vehicleOwnerVO.getName());
                                                txtEdRegNewEmail.setText(vehicleOwnerVO.getPersonalEmail());
                                                txtEdRegNewTel24hDDD.setText(vehicleOwnerVO.getDddFullTimePhone());
                                                txtEdRegNewTel24h.setText(vehicleOwnerVO.getFullTimePhone());
                                                txtEdRegNewTel24hRamal.setText(vehicleOwnerVO.getFullTimePhoneBranch());
                                                txtEdRegNewTelComDDD.setText(vehicleOwnerVO.getDddCommercial());
                                                txtEdRegNewTelCom.setText(vehicleOwnerVO.getCommercialPhone());
                                                txtEdRegNewTelComRamal.setText(vehicleOwnerVO.getCommercialPhoneBranch());
                                                txtEdRegNewTelResDDD.setText(vehicleOwnerVO.getDddHome());
                                                txtEdRegNewTelRes.setText(vehicleOwnerVO.getHomePhone());
                                                txtEdRegNewTelResRamal.setText(vehicleOwnerVO.getHomePhoneBranch());
                                                txtEdRegNewCelularDDD.setText(vehicleOwnerVO.getDddCell());
                                                txtEdRegNewCelular.setText(vehicleOwnerVO.getCellPhone());

                                                txtEdRegNewCep.setText(vehicleOwnerVO.getZipCode());
                                                txtEdRegNewEndereco.setText(vehicleOwnerVO.getAddress());
                                                txtEdRegNewComplemento.setText(vehicleOwnerVO.getComplement());
                                                txtEdRegNewBairro.setText(vehicleOwnerVO.getDistrict());
                                                txtEdRegNewCidade.setText(vehicleOwnerVO.getCity());

                                                // The state is selected by a case-insensitive match,
                                                // as for the color.
                                                SpinnerAdapter spnAdapterRegNewEstado = spnRegNewEstado.getAdapter();

                                                String vehicleState = vehicleOwnerVO.getState();
                                                for (int i=0;i<spnAdapterRegNewEstado.getCount();i++){
                                                    if(vehicleState!=null && vehicleState.equalsIgnoreCase((String) spnAdapterRegNewEstado.getItem(i))){
                                                        spnRegNewEstado.setSelection(i);
                                                        spnRegNewEstado.setSelected(true);
                                                        break;
                                                    }
                                                }

                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            // Parse errors show the exception text, and the form
                                            // keeps what it had.
                                            buildSimpleDialog("Erro ao consultar o chassi.\n"+e);
                                        }
                                    }
                                });
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void aVoid) {
                                // Closes the dialog after the fill runnable, which was queued
                                // first.
                                if (pd != null) {
                                    pd.dismiss();
                                }
                            }
                        };
                        task.execute((Void[]) null);
                    } else {
                        // An empty chassis or a wrong length shows a message, and no query is
                        // made.
                        buildSimpleDialog(getString(R.string.msg_error_invalid_chassis));
                    }
                }
            });
            // Zip search. Fills the street, district, city and state from the server.
            this.btnSearchCep.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String zipCode = txtEdRegNewCep.getText().toString().trim();

                    // Any non-empty zip is sent, and its format is left to the server.
                    if (!zipCode.equals("")) {
                        Gson gson = new Gson();
                        VehicleOwnerVO vehicleOwnerVO = new VehicleOwnerVO();
                        vehicleOwnerVO.setZipCode(zipCode);
                        final String json = gson.toJson(vehicleOwnerVO, VehicleOwnerVO.class);

                        AsyncTask<Void,Void,Void> task = new AsyncTask<Void, Void, Void>() {
                            ProgressDialog pd;
                            @Override
                            protected void onPreExecute() {
                                // A ProgressDialog is used here instead of the AlertDialog
                                // spinners used elsewhere. Both block input while they are shown.
                                pd = new ProgressDialog(OsUserListActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                pd.setTitle("PESQUISANDO");
                                pd.setMessage("AGUARDE...");
                                pd.setCancelable(false);
                                pd.setIndeterminate(true);
                                pd.setCanceledOnTouchOutside(false);
                                pd.show();
                            }

                            @Override
                            protected Void doInBackground(Void... voids) {
                                // Blocking zip query.
                                result = ScotMobServices.getAddressByZipcode(json);
                                Log.v(TAG,"RESULT = " + result);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        VehicleOwnerVO vehicleOwnerVO = new VehicleOwnerVO();
                                        ObjectMapper mapper = new ObjectMapper();
                                        mapper.disable(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES);
                                        mapper.configure(DeserializationConfig.Feature.UNWRAP_ROOT_VALUE, false);
                                        mapper.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
                                        try {
                                            vehicleOwnerVO = mapper.readValue(result, VehicleOwnerVO.class);
                                            // Fields are replaced only when an address came back,
                                            // and the zip field takes the server's formatting.
                                            if(vehicleOwnerVO != null && vehicleOwnerVO.getAddress() != null && !vehicleOwnerVO.getAddress().equals("")){
                                                txtEdRegNewCep.setText(vehicleOwnerVO.getZipCode());
                                                txtEdRegNewEndereco.setText(vehicleOwnerVO.getAddress());
                                                txtEdRegNewBairro.setText(vehicleOwnerVO.getDistrict());
                                                txtEdRegNewCidade.setText(vehicleOwnerVO.getCity());

                                                SpinnerAdapter spnAdapterRegNewEstado = spnRegNewEstado.getAdapter();

                                                String vehicleState = vehicleOwnerVO.getState();
                                                for (int i=0;i<spnAdapterRegNewEstado.getCount();i++){
                                                    if(vehicleState!=null && vehicleState.equalsIgnoreCase((String) spnAdapterRegNewEstado.getItem(i))){
                                                        spnRegNewEstado.setSelection(i);
                                                        spnRegNewEstado.setSelected(true);
                                                        break;
                                                    }
                                                }

                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            // Errors show only the exception message.
                                            buildSimpleDialog("Erro ao consultar o CEP.\n" + e.getMessage());
                                        }
                                    }
                                });
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void aVoid) {
                                if (pd != null) {
                                    pd.dismiss();
                                }
                            }
                        };
                        task.execute((Void[]) null);
                    } else {
                        // An empty zip shows a message, and no query is made.
                        buildSimpleDialog(getString(R.string.msg_error_invalid_zipcode));
                    }
                }
            });
            this.btnRegNewRegisterCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel asks first. Confirming closes both the prompt and the form, which
                    // discards the form's data.
                    buildDialogConfirm(MessageUtil.msg(6), dlgNewRegister);
                }
            });
            // Save runs its checks in order. The first failure shows its message and stops; only
            // when all checks pass is the payload built and submitted.
            this.btnRegNewRegisterSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // An empty-string entry selected in the partner spinner counts as no choice.
                    // The service, warehouse, color and state spinners are checked the same way.
                    if(spnRegNewParceiro.getSelectedItem().equals("")){
                        buildSimpleDialog("Favor selecionar o PARCEIRO.");
                        return;
                    }else{
                        final String parceiro = spnRegNewParceiro.getSelectedItem().toString();

                        if(spnRegNewServico.getSelectedItem().equals("")){
                            buildSimpleDialog("Favor selecionar o SERVIÇO.");
                            return;
                        }else{
                            final String servico = spnRegNewServico.getSelectedItem().toString();

                            if(spnRegNewWarehouse.getSelectedItem().equals("")){
                                buildSimpleDialog("Favor selecionar o PONTO.");
                                return;
                            }else{
                                final String warehouse = spnRegNewWarehouse.getSelectedItem().toString();

                                if(ScotMobileUtil.isNotEmpty(txtEdRegNewChassi)) {
                                    String chassis = txtEdRegNewChassi.getText().toString().trim().toUpperCase();
                                    int numChassis = chassis.length();

                                    // Lengths 14 and 17 pass, and any other length shows the
                                    // invalid chassis message.
                                    if (!chassis.equals("") && numChassis == 14 || numChassis == 17) {

                                        if(ScotMobileUtil.isNotEmpty(txtEdRegNewPlaca)) {
                                            String plaqueNumber = txtEdRegNewPlaca.getText().toString();

                                            if(ScotMobileUtil.isNotEmpty(txtEdRegNewAno)) {
                                                String yearNumber = txtEdRegNewAno.getText().toString();
                                                // The year must be exactly 4 characters and numeric.
                                                // For example, "20a4" passes the length check but
                                                // fails the number check.
                                                if(yearNumber.length() == 4){

                                                    try {
                                                        Long.parseLong(yearNumber);
                                                    } catch (Exception e) {
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                        buildSimpleDialog("Favor preencher o ANO do veiculo apenas com números.");
                                                        return;
                                                    }

                                                    if(!spnRegNewCor.getSelectedItem().equals("")){

                                                        String vehicleColorValue = spnRegNewCor.getSelectedItem().toString();

                                                        if(ScotMobileUtil.isNotEmpty(txtEdRegNewNumDoc)) {
                                                            String docNumber = txtEdRegNewNumDoc.getText().toString();

                                                            // The document must be 11 or 14 characters long and
                                                            // numeric.
                                                            if(docNumber.length() == 11 || docNumber.length() == 14){

                                                                try {
                                                                    Long.parseLong(docNumber);
                                                                } catch (Exception e) {
                                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                                    buildSimpleDialog("Favor preencher o NÚMERO DO DOCUMENTO apenas com números.");
                                                                    return;
                                                                }

                                                                // The document type and length must agree: CNPJ
                                                                // needs 14 characters and CPF needs 11. For example,
                                                                // CPF checked with a 14-digit number is rejected.
                                                                if(rdgRegNewCNPJ.isChecked() && txtEdRegNewNumDoc.length() !=  14 || rdgRegNewCPF.isChecked() && txtEdRegNewNumDoc.length() !=  11){
                                                                    buildSimpleDialog("O TIPO DO DOCUMENTO está incompatível com o NÚMERO DO DOCUMENTO informado.");
                                                                    return;
                                                                }

                                                                if(ScotMobileUtil.isNotEmpty(txtEdRegNewNome)) {
                                                                    String docGivenName = txtEdRegNewNome.getText().toString();

                                                                    String emailAddress = null;

                                                                    // E-mail is optional. An empty field sends null, and
                                                                    // a non-empty value must pass validaEmail.
                                                                    if(ScotMobileUtil.isNotEmpty(txtEdRegNewEmail) && ScotMobileUtil.validaEmail(txtEdRegNewEmail.getText().toString())){
                                                                        emailAddress = txtEdRegNewEmail.getText().toString();
                                                                    }else{
                                                                        if(ScotMobileUtil.isNotEmpty(txtEdRegNewEmail)){
                                                                            buildSimpleDialog("O E-MAIL informado é inválido.");
                                                                            return;
                                                                        }
                                                                    }

                                                                    // Required fields, checked in order, are the 24h
                                                                    // phone area code and number, zip, address, number,
                                                                    // district, city and state. Branch, commercial,
                                                                    // home, cell and complement are optional.
                                                                    if(ScotMobileUtil.isNotEmpty(txtEdRegNewTel24hDDD)) {
                                                                        String tel24hDDD = txtEdRegNewTel24hDDD.getText().toString();
                                                                        if(ScotMobileUtil.isNotEmpty(txtEdRegNewTel24h)) {
                                                                            String tel24h = txtEdRegNewTel24h.getText().toString();
                                                                            if(ScotMobileUtil.isNotEmpty(txtEdRegNewCep)) {
                                                                                String zipCode = txtEdRegNewCep.getText().toString().trim();
                                                                                if(ScotMobileUtil.isNotEmpty(txtEdRegNewEndereco)) {
                                                                                    String addressPublicPlace = txtEdRegNewEndereco.getText().toString();
                                                                                    if(ScotMobileUtil.isNotEmpty(txtEdRegNewEndNumero)) {
                                                                                        String addressNumber = txtEdRegNewEndNumero.getText().toString();
                                                                                        if(ScotMobileUtil.isNotEmpty(txtEdRegNewBairro)) {
                                                                                            String addressDistrict = txtEdRegNewBairro.getText().toString();
                                                                                            if(ScotMobileUtil.isNotEmpty(txtEdRegNewCidade)) {
                                                                                                String addressCity = txtEdRegNewCidade.getText().toString();
                                                                                                if(!spnRegNewEstado.getSelectedItem().equals("")){

                                                                                                    String addressState = spnRegNewEstado.getSelectedItem().toString();

                                                                                                    // Creation payload: the form values, the document
                                                                                                    // type from the radio, the ERP flag and the
                                                                                                    // technician's credentials.
                                                                                                    Gson gson = new Gson();
                                                                                                    VehicleOwnerVO vehicleOwnerVO = new VehicleOwnerVO();
                                                                                                    vehicleOwnerVO.setClient(parceiro);
                                                                                                    vehicleOwnerVO.setTask(servico);
                                                                                                    vehicleOwnerVO.setWarehouse(warehouse);
                                                                                                    vehicleOwnerVO.setChassis(chassis);
                                                                                                    vehicleOwnerVO.setTypeVehicle(txtRegNewTipoVeiculo.getText().toString());
                                                                                                    vehicleOwnerVO.setBrand(txtRegNewMarca.getText().toString());
                                                                                                    vehicleOwnerVO.setModel(txtRegNewModelo.getText().toString());
                                                                                                    vehicleOwnerVO.setPlate(plaqueNumber);
                                                                                                    vehicleOwnerVO.setYear(yearNumber);
                                                                                                    vehicleOwnerVO.setColor(vehicleColorValue);

                                                                                                    // The document type follows the CNPJ radio, and
                                                                                                    // anything else is sent as CPF.
                                                                                                    if (rdgRegNewCNPJ.isChecked()) {
                                                                                                        vehicleOwnerVO.setTypeDoc("CNPJ");
                                                                                                    } else {
                                                                                                        vehicleOwnerVO.setTypeDoc("CPF");
                                                                                                    }
                                                                                                    vehicleOwnerVO.setNumDoc(docNumber);
                                                                                                    vehicleOwnerVO.setName(docGivenName);
                                                                                                    vehicleOwnerVO.setPersonalEmail(emailAddress);
                                                                                                    vehicleOwnerVO.setDddFullTimePhone(tel24hDDD);
                                                                                                    vehicleOwnerVO.setFullTimePhone(tel24h);
                                                                                                    vehicleOwnerVO.setFullTimePhoneBranch(txtEdRegNewTel24hRamal.getText().toString());
                                                                                                    vehicleOwnerVO.setDddCommercial(txtEdRegNewTelComDDD.getText().toString());
                                                                                                    vehicleOwnerVO.setCommercialPhone(txtEdRegNewTelCom.getText().toString());
                                                                                                    vehicleOwnerVO.setCommercialPhoneBranch(txtEdRegNewTelComRamal.getText().toString());
                                                                                                    vehicleOwnerVO.setDddHome(txtEdRegNewTelResDDD.getText().toString());
                                                                                                    vehicleOwnerVO.setHomePhone(txtEdRegNewTelRes.getText().toString());
                                                                                                    vehicleOwnerVO.setHomePhoneBranch(txtEdRegNewTelResRamal.getText().toString());
                                                                                                    vehicleOwnerVO.setDddCell(txtEdRegNewCelularDDD.getText().toString());
                                                                                                    vehicleOwnerVO.setCellPhone(txtEdRegNewCelular.getText().toString());
                                                                                                    vehicleOwnerVO.setZipCode(zipCode);
                                                                                                    vehicleOwnerVO.setAddress(addressPublicPlace);
                                                                                                    vehicleOwnerVO.setAddressNumber(addressNumber);
                                                                                                    vehicleOwnerVO.setComplement(txtEdRegNewComplemento.getText().toString());
                                                                                                    vehicleOwnerVO.setDistrict(addressDistrict);
                                                                                                    vehicleOwnerVO.setCity(addressCity);
                                                                                                    vehicleOwnerVO.setState(addressState);
                                                                                                    vehicleOwnerVO.setVehicleERP(erpVehicle);
                                                                                                    vehicleOwnerVO.setTechnicianLogin(login);
                                                                                                    vehicleOwnerVO.setTechnicianPass(pass);

                                                                                                    final String json = gson.toJson(vehicleOwnerVO, VehicleOwnerVO.class);

                                                                                                    // A tap while a submit is in flight is ignored
                                                                                                    // without a message.
                                                                                                    if(!isCreateRequestPressed){
                                                                                                        isCreateRequestPressed = true;
                                                                                                        AsyncTask<Void,Void,Void> task = new AsyncTask<Void, Void, Void>() {
                                                                                                            ProgressDialog pd;
                                                                                                            @Override
                                                                                                            protected void onPreExecute() {
                                                                                                                // Progress dialog that cannot be cancelled, shown
                                                                                                                // while the order is created and polled.
                                                                                                                pd = new ProgressDialog(OsUserListActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                                                                                pd.setTitle("ENVIANDO CADASTRO");
                                                                                                                pd.setMessage("AGUARDE...");
                                                                                                                pd.setCancelable(false);
                                                                                                                pd.setIndeterminate(true);
                                                                                                                pd.setCanceledOnTouchOutside(false);
                                                                                                                pd.show();
                                                                                                            }

                                                                                                            @Override
                                                                                                            protected Void doInBackground(Void... voids) {
                                                                                                                // createServiceOrder is sent once per attempt. If
                                                                                                                // this flag is already set, only the polling runs,
                                                                                                                // and it reads whatever result holds.
                                                                                                                if(!isSentToQueue){
                                                                                                                    result = ScotMobServices.createServiceOrder(json);
                                                                                                                    isSentToQueue = true;
                                                                                                                }

                                                                                                                // AGUARDA A GERACAO DA OS CONSULTANDO PELO CHASSI
                                                                                                                long polledRequisition = 0;
                                                                                                                try {
                                                                                                                    ObjectMapper pollMapper = new ObjectMapper();
                                                                                                                    pollMapper.disable(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES);
                                                                                                                    pollMapper.configure(DeserializationConfig.Feature.UNWRAP_ROOT_VALUE, false);
                                                                                                                    pollMapper.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
                                                                                                                    // Reads the creation reply. An empty or absent
                                                                                                                    // txtCritica means the order was accepted, and
                                                                                                                    // polling starts.
                                                                                                                    VehicleOwnerVO createdVO = pollMapper.readValue(result, VehicleOwnerVO.class);
                                                                                                                    if(createdVO != null && (createdVO.getTxtCritica() == null || createdVO.getTxtCritica().equals(""))){
                                                                                                                        // Polls up to 10 times with 8 s pauses, about 80 s
                                                                                                                        // at most, for the requisition created for this
                                                                                                                        // chassis. The first positive number stops the
                                                                                                                        // polling.
                                                                                                                        for(int i=0; i < 10; i++){
                                                                                                                            TimeUnit.SECONDS.sleep(8);

                                                                                                                            // Asks for the scheduled requisition by chassis.
                                                                                                                            // Replies that are not numbers are recorded and
                                                                                                                            // ignored.
                                                                                                                            String reqResult = ScotMobServices.getScheduledServiceByChassi(createdVO.getChassis());
                                                                                                                            System.out.println(reqResult);

                                                                                                                            try{
                                                                                                                                polledRequisition = Long.parseLong(reqResult);

                                                                                                                                if(polledRequisition > 0){
                                                                                                                                    break;
                                                                                                                                }
                                                                                                                            }catch (Exception e){
                                                                                                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                } catch (Exception e) {
                                                                                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                                                                                }
                                                                                                                // Effectively final copy of the polled number for
                                                                                                                // the UI runnable. It is 0 if nothing was found.
                                                                                                                final long finalRequisition = polledRequisition;

                                                                                                                Log.v(TAG,"RESULT = " + result);
                                                                                                                // Result handling on the main thread. It is queued
                                                                                                                // before doInBackground ends, so it runs before the
                                                                                                                // progress dialog closes.
                                                                                                                runOnUiThread(new Runnable() {
                                                                                                                    @Override
                                                                                                                    public void run() {
                                                                                                                        long requisition = 0;
                                                                                                                        VehicleOwnerVO vehicleOwnerVO = new VehicleOwnerVO();
                                                                                                                        ObjectMapper mapper = new ObjectMapper();
                                                                                                                        mapper.disable(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES);
                                                                                                                        mapper.configure(DeserializationConfig.Feature.UNWRAP_ROOT_VALUE, false);
                                                                                                                        mapper.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
                                                                                                                        try {
                                                                                                                            vehicleOwnerVO = mapper.readValue(result, VehicleOwnerVO.class);
                                                                                                                            // Server rejection. Shows the error with txtCritica,
                                                                                                                            // and the next attempt sends the payload again.
                                                                                                                            if(vehicleOwnerVO != null && vehicleOwnerVO.getTxtCritica() != null && !vehicleOwnerVO.getTxtCritica().equals("")){
                                                                                                                                buildSimpleDialog("Erro ao cadastrar a OS: " + vehicleOwnerVO.getTxtCritica());
                                                                                                                                isSentToQueue = false;
                                                                                                                                return;
                                                                                                                            }else{

                                                                                                                                // The polled requisition is attached to the reply
                                                                                                                                // object for the messages below.
                                                                                                                                requisition = finalRequisition;
                                                                                                                                if(requisition > 0){
                                                                                                                                    vehicleOwnerVO.setRequisitionId(requisition);
                                                                                                                                }

                                                                                                                                // A non-zero requisition means success. A
                                                                                                                                // requisition still at 0 after the polling shows the
                                                                                                                                // failure notice.
                                                                                                                                if(requisition != 0){
                                                                                                                                    // Address fields are refreshed from the creation
                                                                                                                                    // reply when that reply has an address.
                                                                                                                                    if(vehicleOwnerVO != null && vehicleOwnerVO.getAddress() != null && !vehicleOwnerVO.getAddress().equals("") ){
                                                                                                                                        txtEdRegNewCep.setText(vehicleOwnerVO.getZipCode());
                                                                                                                                        txtEdRegNewEndereco.setText(vehicleOwnerVO.getAddress());
                                                                                                                                        txtEdRegNewEndNumero.setText(vehicleOwnerVO.getAddressNumber());
                                                                                                                                        txtEdRegNewComplemento.setText(vehicleOwnerVO.getComplement());
                                                                                                                                        txtEdRegNewBairro.setText(vehicleOwnerVO.getDistrict());
                                                                                                                                        txtEdRegNewCidade.setText(vehicleOwnerVO.getCity());

                                                                                                                                        SpinnerAdapter spnAdapterRegNewEstado = spnRegNewEstado.getAdapter();

                                                                                                                                        String vehicleState = vehicleOwnerVO.getState();
                                                                                                                                        for (int i=0;i<spnAdapterRegNewEstado.getCount();i++){
                                                                                                                                            if(vehicleState!=null && vehicleState.equalsIgnoreCase((String) spnAdapterRegNewEstado.getItem(i))){
                                                                                                                                                spnRegNewEstado.setSelection(i);
                                                                                                                                                spnRegNewEstado.setSelected(true);
                                                                                                                                                break;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }

                                                                                                                                    // Success notice with the new requisition.
                                                                                                                                    buildSimpleDialog("OS gerada com sucesso: "+vehicleOwnerVO.getRequisitionId());

                                                                                                                                    // The search box shows the new number, which fires
                                                                                                                                    // the filter.
                                                                                                                                    txtServiceOrder.setText(vehicleOwnerVO.getRequisitionId().toString());
                                                                                                                                    reqId = vehicleOwnerVO.getRequisitionId();

                                                                                                                                    // Refreshes the coordinates if a reading is
                                                                                                                                    // available; otherwise the last values stay.
                                                                                                                                    if(gpsTracker.canGetLocation()){
                                                                                                                                        latit = String.valueOf(gpsTracker.getLatitude());
                                                                                                                                        longit = String.valueOf(gpsTracker.getLongitude());
                                                                                                                                    }

                                                                                                                                    // Looks up the new order by the number now in the
                                                                                                                                    // search box and appends it to the list.
                                                                                                                                    getUserServicesFromRest();
                                                                                                                                    // Closes the form after success. On any failure
                                                                                                                                    // above, the form stays open for corrections.
                                                                                                                                    dlgNewRegister.cancel();
                                                                                                                                }else{
                                                                                                                                    // The order was accepted, but no requisition
                                                                                                                                    // appeared within the polling window.
                                                                                                                                    buildSimpleDialog("Não foi possível cadastrar a OS.");
                                                                                                                                }
                                                                                                                            }

                                                                                                                        } catch (Exception e) {
                                                                                                                            e.printStackTrace();
                                                                                                                            FirebaseCrashlytics.getInstance().recordException(e);
                                                                                                                            // Parse errors show the exception text.
                                                                                                                            buildSimpleDialog("Erro ao cadastrar a OS.\n"+e);
                                                                                                                        }
                                                                                                                    }
                                                                                                                });
                                                                                                                return null;
                                                                                                            }

                                                                                                            @Override
                                                                                                            protected void onPostExecute(Void aVoid) {
                                                                                                                // Closes the dialog after the result runnable has
                                                                                                                // run.
                                                                                                                if (pd != null) {
                                                                                                                    pd.dismiss();
                                                                                                                }
                                                                                                            }
                                                                                                        };
                                                                                                        task.execute((Void[]) null);
                                                                                                    }
                                                                                                }else{
                                                                                                    buildSimpleDialog("Favor selecionar o ESTADO.");
                                                                                                }
                                                                                            }else{
                                                                                                buildSimpleDialog("Favor preencher a CIDADE.");
                                                                                            }
                                                                                        }else{
                                                                                            buildSimpleDialog("Favor preencher o BAIRRO.");
                                                                                        }
                                                                                    }else{
                                                                                        buildSimpleDialog("Favor preencher o NÚMERO DO ENDEREÇO.");
                                                                                    }
                                                                                }else{
                                                                                    buildSimpleDialog("Favor preencher o ENDEREÇO.");
                                                                                }
                                                                            }else{
                                                                                buildSimpleDialog("Favor preencher o CEP.");
                                                                            }
                                                                        }else{
                                                                            buildSimpleDialog("Favor preencher o número do TEL 24h.");
                                                                        }
                                                                    }else{
                                                                        buildSimpleDialog("Favor preencher o DDD do TEL 24h.");
                                                                    }
                                                                }else{
                                                                    buildSimpleDialog("Favor preencher o NOME.");
                                                                }

                                                            }else{
                                                                buildSimpleDialog("Favor preencher o NÚMERO DO DOCUMENTO com 11 números para CPF ou 14 números para CNPJ.");
                                                            }

                                                        }else{
                                                            buildSimpleDialog("Favor informar o NÚMERO DO DOCUMENTO.");
                                                        }

                                                    }else{
                                                        buildSimpleDialog("Favor selecionar a COR do veículo.");
                                                    }
                                                }else{
                                                    buildSimpleDialog("Favor preencher o ANO do veiculo com 4 números.");
                                                }

                                            }else{
                                                buildSimpleDialog("Favor informar o ANO do veiculo.");
                                            }

                                        }else{
                                            buildSimpleDialog("Favor informar a PLACA do veículo.");
                                        }

                                    }else{
                                        buildSimpleDialog(getString(R.string.msg_error_invalid_chassis));
                                    }
                                }else{
                                    buildSimpleDialog("Favor informar o CHASSI.");
                                }

                            }
                        }
                    }
                }
            });
        }

        return dialogView;
    }

    // DIALOG DE CONFIRMACAO DE ACAO NO APP
    private void buildDialogConfirm(String message, final Dialog dlgToCancel){

        // Yes/No prompt. Yes also cancels the given dialog, for example the registration form, and
        // a null dialog skips that step.
        final View dialogView = getLayoutInflater().inflate(R.layout.confirm_alert_layout, null);

        final Dialog dialog = new Dialog(OsUserListActivity.this);

        // Only the buttons close the prompt.
        dialog.setCanceledOnTouchOutside(false);

        TextView textView =  (TextView) dialogView.findViewById(R.id.txtTitle);

        textView.setText("ATENÇÃO");

        dialog.setContentView(dialogView);

        final Button btnOK = (Button) dialogView.findViewById(R.id.btnConfirmOK);
        final Button noOK = (Button) dialogView.findViewById(R.id.btnConfirmNO);

        TextView tvAlert = (TextView) dialogView.findViewById(R.id.txtAlertTitle);
        tvAlert.setText(message);

        ScrollView scrollView =  (ScrollView) dialogView.findViewById(R.id.sclInfoRevDes);
        // Hides the extra scroll area of the shared layout, leaving just the message.
        scrollView.setVisibility(View.GONE);

        btnOK.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                // Null-guarded, so the prompt can be used without a dialog to close.
                if(dlgToCancel != null){
                    dlgToCancel.cancel();
                }
            }
        });

        noOK.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        dialog.show();
    }

    private void buildDialogJump(int type){

        // Redo prompt for a step already done: type 1 is inspection, 2 is quality and any other
        // value is warranty. Yes opens that step's screen, and No goes on to the details screen.
        // Every call in this class passes 1.
        final View dialogView = getLayoutInflater().inflate(R.layout.confirm_alert_layout, null);

        final Dialog dialog = new Dialog(OsUserListActivity.this);

        dialog.setCanceledOnTouchOutside(false);

        TextView textView =  (TextView) dialogView.findViewById(R.id.txtTitle);

        textView.setText("ATENÇÃO");

        dialog.setContentView(dialogView);

        final Button btnOK = (Button) dialogView.findViewById(R.id.btnConfirmOK);
        // The buttons are relabeled Yes and No for this prompt.
        btnOK.setText("Sim");

        final Button noOK = (Button) dialogView.findViewById(R.id.btnConfirmNO);
        noOK.setText("Não");

        TextView tvAlert = (TextView) dialogView.findViewById(R.id.txtAlertTitle);

        // The message names the step for the given type.
        if(type == 1){
            tvAlert.setText("Você já realizou a vistoria veícular anteriormente, deseja refazer? Se optar por 'Sim' será necessário informar todos os dados novamente.");
        }else if(type == 2){
            tvAlert.setText("Você já realizou a revisão qualidade veícular anteriormente, deseja refazer? Se optar por 'Sim' será necessário informar todos os dados novamente.");
        }else{
            tvAlert.setText("Você já realizou a revisão garantia veícular anteriormente, deseja refazer? Se optar por 'Sim' será necessário informar todos os dados novamente.");
        }

        ScrollView scrollView =  (ScrollView) dialogView.findViewById(R.id.sclInfoRevDes);
        // Hides the extra scroll area of the layout.
        scrollView.setVisibility(View.GONE);

        btnOK.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {

                // The prompt is closed before the next screen starts.
                dialog.cancel();


                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                // Reads serviceVORest as the lookup that showed this prompt left it.
                String currentDateTimeString = sdf.format(serviceVORest.getScheduleDate());

                //-----------------------------------------------------------------------
                //   CARREGA ARRAYS DE MATERIAIS E LOCAIS PROMOVENDO CONCATENACAO DOS DADOS
                //-----------------------------------------------------------------------
                StringBuilder strMaterialWithSerial = new StringBuilder();
                StringBuilder strReserveLocations = new StringBuilder();
                StringBuilder strAltLocations = new StringBuilder();
                StringBuilder gpsNoShow = new StringBuilder();


                // The material, location and note strings are built as in the lookup tasks.
                if(serviceVORest.getItems() != null && serviceVORest.getItems().length > 0 ){
                    for (int i=0;i<=serviceVORest.getItems().length-1;i++)
                    {
                        // NOME DO ITEM + SEPARADOR CENTRAL ("#") + BOOLEAN ("false") INDICANDO SE O SERIAL E' OBRIGATORIO NO APONTAMENTO
                        // NOME DO ITEM + SEPARADOR CENTRAL ("#") + SERIAL CONTROL (???) INDICANDO SE O ITEM E' CONTROLADO APENAS POR LOCALIZACAO (NAO TEM SERIAL)
                        strMaterialWithSerial.append(serviceVORest.getItems()[i].getNameItem())
                                .append("#")
                                .append(serviceVORest.getItems()[i].isSerialSerialized())
                                .append("#")
                                .append(serviceVORest.getItems()[i].isControlsOnlyLocation())
                                .append("#");
                        // The serial is added only when it is non-empty.
                        if (serviceVORest.getItems()[i].getSerial() != null && !serviceVORest.getItems()[i].getSerial().equals("")) {
                            strMaterialWithSerial.append(serviceVORest.getItems()[i].getSerial()).append("#");
                        } else {
                            strMaterialWithSerial.append("");
                        }
                        // O ';' e' para diferenciar um ITEM do outro quando na hora de parsear o String
                        strMaterialWithSerial.append(';');

                        // Alternative locations are flattened across all items.
                        if (serviceVORest.getItems()[i].getAlternativeLocations() != null) {
                            for (int x = 0 ; x <= serviceVORest.getItems()[i].getAlternativeLocations().length-1 ; x++) {
                                strAltLocations.append(serviceVORest.getItems()[i].getAlternativeLocations()[x].getFcLocationNm());
                                strAltLocations.append(";");
                            }
                        }
                        // Reserve locations are flattened across all items.
                        if (serviceVORest.getItems()[i].getReserveLocations() != null) {
                            for (int x = 0 ; x <= serviceVORest.getItems()[i].getReserveLocations().length-1 ; x++) {
                                strReserveLocations.append(serviceVORest.getItems()[i].getReserveLocations()[x].getFcLocationNm());
                                strReserveLocations.append(";");
                            }
                        }
                    }

                }else{
                    // When there are no items, the placeholder material text is used.
                    strMaterialWithSerial.append("INFORMACOES TECNICAS");
                }

                // SE TIVER OBSERVACOES DE FINALIZACOES ANTERIORES
                if (serviceVORest != null && serviceVORest.getItems() != null && serviceVORest.getItems().length > 0 && serviceVORest.getGprsNoShow() != null ) {
                    // i <= [tamanho - 1]
                    for (int i=0;i<=serviceVORest.getGprsNoShow().length-1;i++)
                    {
                        // Notes are gathered only when the order has items.
                        gpsNoShow.append(serviceVORest.getGprsNoShow()[i]).append("\n");
                    }
                }

                // Yes with type 1 opens the inspection screen, with userID taken from userid.
                if(type == 1){
                    Intent intent = new Intent(OsUserListActivity.this, VehicleInspectionActivity.class);
                    intent.putExtra("userID", userid);
                    intent.putExtra("serviceid", serviceVORest.getRequisition());
                    intent.putExtra("reservecode", serviceVORest.getTypeService());
                    intent.putExtra("item", serviceVORest.getProductName());
                    intent.putExtra("description", serviceVORest.getTypeWarehouse());
                    intent.putExtra("warehouse", serviceVORest.getNameWarehouse());
                    intent.putExtra("servicestatus", serviceVORest.getSituation());
                    intent.putExtra("scheduledatetime", currentDateTimeString);
                    intent.putExtra("vehicleowner", serviceVORest.getOwnerName());
                    intent.putExtra("ownerdoc", serviceVORest.getDocument());
                    intent.putExtra("vehicleplate", serviceVORest.getPlate());
                    intent.putExtra("vehiclevinnu", serviceVORest.getVin());
                    intent.putExtra("vehiclebrand", serviceVORest.getBrand());
                    intent.putExtra("vehiclemodel", serviceVORest.getModel());
                    intent.putExtra("vehicleyear", serviceVORest.getYear());
                    intent.putExtra("vehiclecolor", serviceVORest.getColor());
                    intent.putExtra("material", strMaterialWithSerial.toString());
                    intent.putExtra("gprNoShowList", gpsNoShow.toString());
                    intent.putExtra("locreserved", strReserveLocations.toString());
                    intent.putExtra("localt", strAltLocations.toString());
                    intent.putExtra("servicevo", new Gson().toJson(serviceVORest));
                    intent.putExtra("OS", "" + Long.parseLong(numberOS));
                    intent.putExtra("numberOS", numberOS);
                    intent.putExtra("chassi", chassi);
                    startActivity(intent);
                }else if(type == 2){
                    // Type 2 opens the quality screen with the same extras.
                    Intent intent = new Intent(OsUserListActivity.this, QualityReviewActivity.class);
                    intent.putExtra("userID", userid);
                    intent.putExtra("serviceid", serviceVORest.getRequisition());
                    intent.putExtra("reservecode", serviceVORest.getTypeService());
                    intent.putExtra("item", serviceVORest.getProductName());
                    intent.putExtra("description", serviceVORest.getTypeWarehouse());
                    intent.putExtra("warehouse", serviceVORest.getNameWarehouse());
                    intent.putExtra("servicestatus", serviceVORest.getSituation());
                    intent.putExtra("scheduledatetime", currentDateTimeString);
                    intent.putExtra("vehicleowner", serviceVORest.getOwnerName());
                    intent.putExtra("ownerdoc", serviceVORest.getDocument());
                    intent.putExtra("vehicleplate", serviceVORest.getPlate());
                    intent.putExtra("vehiclevinnu", serviceVORest.getVin());
                    intent.putExtra("vehiclebrand", serviceVORest.getBrand());
                    intent.putExtra("vehiclemodel", serviceVORest.getModel());
                    intent.putExtra("vehicleyear", serviceVORest.getYear());
                    intent.putExtra("vehiclecolor", serviceVORest.getColor());
                    intent.putExtra("material", strMaterialWithSerial.toString());
                    intent.putExtra("gprNoShowList", gpsNoShow.toString());
                    intent.putExtra("locreserved", strReserveLocations.toString());
                    intent.putExtra("localt", strAltLocations.toString());
                    intent.putExtra("servicevo", new Gson().toJson(serviceVORest));
                    intent.putExtra("OS", "" + Long.parseLong(numberOS));
                    intent.putExtra("numberOS", numberOS);
                    intent.putExtra("chassi", chassi);
                    startActivity(intent);
                }else{
                    // Any other type opens the warranty screen with the same extras.
                    Intent intent = new Intent(OsUserListActivity.this, WarrantyReviewActivity.class);
                    intent.putExtra("userID", userid);
                    intent.putExtra("serviceid", serviceVORest.getRequisition());
                    intent.putExtra("reservecode", serviceVORest.getTypeService());
                    intent.putExtra("item", serviceVORest.getProductName());
                    intent.putExtra("description", serviceVORest.getTypeWarehouse());
                    intent.putExtra("warehouse", serviceVORest.getNameWarehouse());
                    intent.putExtra("servicestatus", serviceVORest.getSituation());
                    intent.putExtra("scheduledatetime", currentDateTimeString);
                    intent.putExtra("vehicleowner", serviceVORest.getOwnerName());
                    intent.putExtra("ownerdoc", serviceVORest.getDocument());
                    intent.putExtra("vehicleplate", serviceVORest.getPlate());
                    intent.putExtra("vehiclevinnu", serviceVORest.getVin());
                    intent.putExtra("vehiclebrand", serviceVORest.getBrand());
                    intent.putExtra("vehiclemodel", serviceVORest.getModel());
                    intent.putExtra("vehicleyear", serviceVORest.getYear());
                    intent.putExtra("vehiclecolor", serviceVORest.getColor());
                    intent.putExtra("material", strMaterialWithSerial.toString());
                    intent.putExtra("gprNoShowList", gpsNoShow.toString());
                    intent.putExtra("locreserved", strReserveLocations.toString());
                    intent.putExtra("localt", strAltLocations.toString());
                    intent.putExtra("servicevo", new Gson().toJson(serviceVORest));
                    intent.putExtra("OS", "" + Long.parseLong(numberOS));
                    intent.putExtra("numberOS", numberOS);
                    intent.putExtra("chassi", chassi);
                    startActivity(intent);
                }
            }
        });

        // No skips the redo and opens the details screen with the same strings rebuilt.
        noOK.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                dialog.cancel();

                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                // The schedule is formatted again, because the Yes handler's local variables are
                // not shared with this handler.
                String currentDateTimeString = sdf.format(serviceVORest.getScheduleDate());

                //-----------------------------------------------------------------------
                //   CARREGA ARRAYS DE MATERIAIS E LOCAIS PROMOVENDO CONCATENACAO DOS DADOS
                //-----------------------------------------------------------------------
                StringBuilder strMaterialWithSerial = new StringBuilder();
                StringBuilder strReserveLocations = new StringBuilder();
                StringBuilder strAltLocations = new StringBuilder();
                StringBuilder gpsNoShow = new StringBuilder();


                // Same material layout as above.
                if (serviceVORest.getItems() != null && serviceVORest.getItems().length > 0) {
                    for (int i = 0; i <= serviceVORest.getItems().length - 1; i++) {
                        // NOME DO ITEM + SEPARADOR CENTRAL ("#") + BOOLEAN ("false") INDICANDO SE O SERIAL E' OBRIGATORIO NO APONTAMENTO
                        // NOME DO ITEM + SEPARADOR CENTRAL ("#") + SERIAL CONTROL (???) INDICANDO SE O ITEM E' CONTROLADO APENAS POR LOCALIZACAO (NAO TEM SERIAL)
                        strMaterialWithSerial.append(serviceVORest.getItems()[i].getNameItem())
                                .append("#")
                                .append(serviceVORest.getItems()[i].isSerialSerialized())
                                .append("#")
                                .append(serviceVORest.getItems()[i].isControlsOnlyLocation())
                                .append("#");
                        if (serviceVORest.getItems()[i].getSerial() != null && !serviceVORest.getItems()[i].getSerial().equals("")) {
                            strMaterialWithSerial.append(serviceVORest.getItems()[i].getSerial()).append("#");
                        } else {
                            strMaterialWithSerial.append("");
                        }
                        // O ';' e' para diferenciar um ITEM do outro quando na hora de parsear o String
                        strMaterialWithSerial.append(';');

                        if (serviceVORest.getItems()[i].getAlternativeLocations() != null) {
                            for (int x = 0; x <= serviceVORest.getItems()[i].getAlternativeLocations().length - 1; x++) {
                                strAltLocations.append(serviceVORest.getItems()[i].getAlternativeLocations()[x].getFcLocationNm());
                                strAltLocations.append(";");
                            }
                        }
                        if (serviceVORest.getItems()[i].getReserveLocations() != null) {
                            for (int x = 0; x <= serviceVORest.getItems()[i].getReserveLocations().length - 1; x++) {
                                strReserveLocations.append(serviceVORest.getItems()[i].getReserveLocations()[x].getFcLocationNm());
                                strReserveLocations.append(";");
                            }
                        }
                    }

                }else {
                    strMaterialWithSerial.append("INFORMACOES TECNICAS");
                }

                // SE TIVER OBSERVACOES DE FINALIZACOES ANTERIORES
                if (serviceVORest != null && serviceVORest.getItems() != null && serviceVORest.getItems().length > 0 && serviceVORest.getGprsNoShow() != null) {
                    // i <= [tamanho - 1]
                    for (int i = 0; i <= serviceVORest.getGprsNoShow().length - 1; i++) {
                        // Notes, separated by newlines.
                        gpsNoShow.append(serviceVORest.getGprsNoShow()[i]).append("\n");
                    }
                }


                // Opens the details screen with userID taken from userModel, matching the
                // non-inspection path of the lookups.
                Intent intent = new Intent(OsUserListActivity.this, OsUserListActivityDetails.class);
                intent.putExtra("serviceid", serviceVORest.getRequisition());
                intent.putExtra("reservecode", serviceVORest.getTypeService());
                intent.putExtra("item", serviceVORest.getProductName());
                intent.putExtra("description", serviceVORest.getTypeWarehouse());
                intent.putExtra("warehouse", serviceVORest.getNameWarehouse());
                intent.putExtra("servicestatus", serviceVORest.getSituation());
                intent.putExtra("scheduledatetime", currentDateTimeString);
                intent.putExtra("vehicleowner", serviceVORest.getOwnerName());
                intent.putExtra("ownerdoc", serviceVORest.getDocument());
                intent.putExtra("vehicleplate", serviceVORest.getPlate());
                intent.putExtra("vehiclevinnu", serviceVORest.getVin());
                intent.putExtra("vehiclebrand", serviceVORest.getBrand());
                intent.putExtra("vehiclemodel", serviceVORest.getModel());
                intent.putExtra("vehicleyear", serviceVORest.getYear());
                intent.putExtra("vehiclecolor", serviceVORest.getColor());
                intent.putExtra("material", strMaterialWithSerial.toString());
                intent.putExtra("gprNoShowList", gpsNoShow.toString());
                intent.putExtra("locreserved", strReserveLocations.toString());
                intent.putExtra("localt", strAltLocations.toString());
                intent.putExtra("servicevo", new Gson().toJson(serviceVORest));
                intent.putExtra("OS", "" + Long.parseLong(numberOS));
                intent.putExtra("numberOS", numberOS);
                intent.putExtra("chassi", chassi);
                intent.putExtra("userID", userModel.getId());
                startActivity(intent);
            }
        });

        // The prompt is shown without waiting, and the button handlers above do the rest.
        dialog.show();
    }
    //----------------------------------------------------------------------------------------
    //   FIN - METODOS PARA CADASTRO DE OS
    //----------------------------------------------------------------------------------------
}
