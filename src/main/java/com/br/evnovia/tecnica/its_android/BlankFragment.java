/*
 * Shows the result of one radio-frequency device test passed in through fragment arguments, grades
 * each reading against resource thresholds and sends the technician to the next screen. onCreate
 * parses the arguments and the JSON service order, and stores a bench or installation test record
 * for the order number when none exists. onStart needs the view inflated by onCreateView; it fills
 * the screen, registers the click handlers and then grades the readings. The handlers read shared
 * fields at click time: the button caption, the phase flags, serviceOrderVO and the validity
 * flags. Because of that, grading that runs after registration still decides which path a later
 * click takes.
 */
package com.br.evnovia.tecnica.its_android;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.br.evnovia.scotmob.dal.TestRadioFrequencyDAO;
import com.br.evnovia.scotmob.model.GigaTestMobileVO;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.Stages;
import com.br.evnovia.scotmob.model.TestRadioFrequency;
import com.br.evnovia.scotmob.util.FileHelper;
import com.br.evnovia.scotmob.util.MessageUtil;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.br.evnovia.scotmob.viewcontroller.LoginActivity;
import com.br.evnovia.scotmob.viewcontroller.OsUserListActivityDetails;
import com.br.evnovia.scotmob.viewcontroller.PhotoOfflineActivity;
import com.br.evnovia.scotmob.wsclient.ScotMobServices;
import com.br.evnovia.scotmob.wsrestclient.UserRESTful;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * All state is rebuilt from getArguments in onCreate and from the activity captured in
 * onCreateView, and nothing is written to savedInstanceState here. The anonymous listeners created
 * in onStart work on these instance fields directly, so a field changed by one handler is seen by
 * the others.
 */
public class BlankFragment extends Fragment {
    /**
     * Bundle keys for the RF readings. The caller must store each value under these exact keys
     * with the type onCreate reads it with, because Bundle getters return 0, 0f or null when a key
     * is absent or holds another type.
     */
    private static final String ARG_MODE = "MODE";
    private static final String ARG_BBTX = "BBTX";
    private static final String ARG_Firmware_version = "Firmware_version";
    private static final String ARG_Percentage_BB = "Percentage_BB";
    private static final String ARG_Temperature = "Temperature";
    private static final String ARG_Extern_Battery = "Extern_Battery";
    private static final String ARG_Backup_Battery = "Backup_Battery";
    private static final String ARG_PI = "PI";
    private static final String ARG_ID = "ID";
    /**
     * The next/back click handlers compare btnNextOrBack's current text with these strings to
     * choose a path. The captions therefore act as state and must stay distinct from one another.
     */
    private static final String TXT_BTN_TEST_FAIL = "TROCAR EQUIPAMENTO";
    private static final String TXT_BTN_TEST_SUCCESS = "PROSSEGUIR";
    private static final String TXT_BTN_TEST_OFFLINE_END = "ENCERRAR";

    // Offline
    private boolean isOffline;
    /**
     * True once the offline bench test has passed and the installation test is due. The OK of the
     * offline equipment dialog sets it, the redo button clears it, and both forward it to
     * ITS_Android.
     */
    private boolean isOfflineFirstTest;

    /**
     * Serials of the order, split from the ';'-separated "serials" argument; for example "A;B"
     * becomes {"A","B"}. It stays null when the argument is null or empty, and the online handlers
     * index into it with itstests and qtdTests.
     */
    private String[] serials = null;
    private Button btnOK = null;
    /**
     * Passed on as "qtdtests". In the installation phase it is also used as the index of the next
     * serial to test, so it must stay below serials.length whenever it is used that way.
     */
    private int qtdTests = 0;
    private Button btnNextOrBack = null;
    /**
     * Index of the serial under test, from the "itstest" argument. The retry and repeat paths send
     * serials[itstests] back to the test screen, so the same serial is tested again.
     */
    private int itstests = 0;
    /**
     * Order deserialized from the "servicevofragment" JSON. The online handlers change its test
     * flags and serialize it again for every screen they start, so it carries state from one
     * screen to the next.
     */
    private ServiceOrderVO serviceOrderVO = null;
    private String serialTest;
    /**
     * Serial stored in new test records. It comes from the order's second item, or is empty when
     * that item is null or cannot be read.
     */
    private String gpsSerialNumber;
    /**
     * Set to true only by the repeat button and never cleared. A later retry through the success
     * dialog therefore also forwards "repeattest" as true.
     */
    private boolean isRepeatTest = false;
    /**
     * JSON copy of the order, made again each time the online success dialog is prepared.
     */
    private String serviceVoJsonFragment;
    private Gson gs = null;
    /**
     * Raw readings from the device. The screen passes MODE only when it is exactly 3 and BBTX only
     * in the range 0 to 10000.
     */
    int MODE;
    int BBTX;
    private float Extern_Battery;
    private float Backup_voltage;
    private String CP;
    private String ID_receive;
    int quantidadeSerial;
    private String serialString;
    /**
     * Backup battery charge in percent. onStart replaces any value over 100 with 0 before grading,
     * so a reading of 150 is graded, shown and passed to the battery dialog as 0.
     */
    private int Percentage_BB;
    private int Temperature;
    /**
     * Firmware version as an int. Its first two decimal digits decide whether the external voltage
     * check is skipped.
     */
    private int Firmware_version;
    /**
     * Activity captured in onCreateView and used as the Intent source in every click handler. The
     * handlers depend on the view having been created first.
     */
    Activity context;
    RelativeLayout relativeLayoutMode;
    RelativeLayout relativeLayoutBBTX;
    RelativeLayout Extern_Voltage_rl;
    RelativeLayout Backup_Voltage_rl;
    RelativeLayout Temperature_rl;

    private Button btnRefazerTesteRF;

    /**
     * Portuguese (Brazil) pattern: abbreviated weekday, day, 'de', month name, 'de', year, then
     * hours and minutes. It formats both the date saved in new records and the date shown on
     * screen, which onStart upper-cases.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd 'de' MMMM 'de' yyyy HH:mm", new Locale("pt", "BR"));
    private String numberOS;
    private String chassi;
    /**
     * Phase flags taken from the arguments. onStart moves a loaded test to the installation phase,
     * the redo button resets them to bench, and every handler forwards the current pair to
     * ITS_Android.
     */
    private boolean isTestBancada = false;
    private boolean isTestInstalacao = false;
    /**
     * Stored test records for this order number, looked up by the phase descriptions BANCADA and
     * INSTALAÇÃO. The redo button deletes whichever of the two exist.
     */
    private TestRadioFrequency testRadioFrequencyBancada;
    private TestRadioFrequency testRadioFrequencyInstalacao;
    /**
     * True only when onCreate inserted a new record or there is no order number. It gates the
     * success toast, so reopening a test that is already stored shows no toast.
     */
    private boolean isShowMsgTest = false;
    /**
     * Starts true and is only ever set to false, by the checks in onStart. Once a reading fails,
     * the flag stays false for the rest of this fragment's life, even if onStart runs again.
     */
    private boolean testOK = true;

    private CardView cardViewRepeatTest;
    private Button btnRepeatTest;

    /**
     * These flags default to false and are set to true only by their own checks. The online
     * success path requires all three; MODE and BBTX affect only testOK.
     */
    private boolean isVoltageValid,isTempValid,isBBValid;

    public BlankFragment() {
        // Required empty public constructor
    }


    /**
     * Reads every argument and then persists a test record for each phase when needed. All of this
     * work sits under the null check, so without arguments every field keeps its default.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if(args!=null) {
            numberOS = args.getString("numberOS");
            chassi = args.getString("chassi");

            isTestBancada = args.getBoolean("isTestBancada");
            isTestInstalacao = args.getBoolean("isTestInstalacao");

            //Parametros do teste do RF
            CP = args.getString(ARG_PI);
            ID_receive = args.getString(ARG_ID);
            MODE = args.getInt(ARG_MODE);
            BBTX = args.getInt(ARG_BBTX);
            Extern_Battery = args.getFloat(ARG_Extern_Battery);
            Backup_voltage = args.getFloat(ARG_Backup_Battery);
            Percentage_BB = args.getInt(ARG_Percentage_BB);
            Temperature = args.getInt(ARG_Temperature);
            Firmware_version = args.getInt(ARG_Firmware_version);

            serialString = args.getString("serials");
            serialTest = args.getString("serialTest");

            quantidadeSerial = args.getInt("qtdSerialTest");

            isOffline = args.getBoolean("isOffline");
            // getBoolean already returns false for a missing key. The catch records any other
            // failure to Crashlytics and falls back to false.
            try {
                isOfflineFirstTest = args.getBoolean("isOfflineFirstTest");
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                isOfflineFirstTest = false;
            }
            // Splits only a non-empty string; a trailing ';' yields no extra empty element,
            // because String.split drops trailing empty strings.
            if (!(serialString == null || serialString.equals(""))) {
                serials = serialString.split(";");
            }

            itstests = args.getInt("itstest");
            // Tests already done: the serial under test is serials[itstests].
            qtdTests = itstests;

            serviceVoJsonFragment = args.getString("servicevofragment");
            gs = new Gson();

            // Gson returns null for a null JSON string, and the check below allows for a null
            // order or an order without items.
            serviceOrderVO = gs.fromJson(serviceVoJsonFragment, ServiceOrderVO.class);
            if(serviceOrderVO!=null && serviceOrderVO.getItems()!=null && serviceOrderVO.getItems().length!=0){
                try {
                    // Uses the serial of the order's second item. With a single-item array the
                    // index throws, and the catch records the exception and leaves the serial
                    // empty, the same result as a null item.
                    ServiceOrderVO.Item item = serviceOrderVO.getItems()[1];
                    if(item!=null){
                        gpsSerialNumber = item.getSerial();
                    }else{
                        gpsSerialNumber = "";
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                    gpsSerialNumber = "";
                }
            }

            // Records are looked up by order number and phase description. A new record is built
            // from the current readings only for the phase being tested when none is stored, so an
            // existing record is never overwritten here.
            if(numberOS!=null && !numberOS.isEmpty()){

                testRadioFrequencyBancada = TestRadioFrequencyDAO.getTestRadioFrequenciaByOSNumberAndDesc(getContext(),numberOS,"BANCADA");
                if(testRadioFrequencyBancada==null && isTestBancada){
                    testRadioFrequencyBancada = new TestRadioFrequency();
                    // The id comes from nextID before the insert. The date string is formatted
                    // with sdf at creation time, and onStart later shows it instead of the current
                    // time.
                    testRadioFrequencyBancada.setId(TestRadioFrequencyDAO.nextID(getContext()));
                    testRadioFrequencyBancada.setOsNumber(numberOS);
                    testRadioFrequencyBancada.setRadioFrequencySerialNumber(serialTest);
                    testRadioFrequencyBancada.setGpsSerialNumber(gpsSerialNumber);
                    testRadioFrequencyBancada.setMode(MODE);
                    testRadioFrequencyBancada.setBbtx(BBTX);
                    testRadioFrequencyBancada.setExternalBattery(Extern_Battery);
                    testRadioFrequencyBancada.setBatteryPercentage(Percentage_BB);
                    testRadioFrequencyBancada.setBatteryVoltage(Backup_voltage);
                    testRadioFrequencyBancada.setTemperature(Temperature);
                    testRadioFrequencyBancada.setPiNumber(CP);
                    testRadioFrequencyBancada.setIdReceive(ID_receive);
                    testRadioFrequencyBancada.setTestData(sdf.format(new Date()));
                    testRadioFrequencyBancada.setFirmwareVersion(Firmware_version);
                    testRadioFrequencyBancada.setFirstTest(isOfflineFirstTest);
                    testRadioFrequencyBancada.setDesc("BANCADA");
                    TestRadioFrequencyDAO.insertTestRadioFrequency(getContext(),testRadioFrequencyBancada);
                    isShowMsgTest = true;
                }

                // Same steps as the bench record, under the INSTALAÇÃO description. Both records
                // can be created in one pass if both phase flags arrive true.
                testRadioFrequencyInstalacao = TestRadioFrequencyDAO.getTestRadioFrequenciaByOSNumberAndDesc(getContext(),numberOS,"INSTALAÇÃO");
                if(testRadioFrequencyInstalacao==null && isTestInstalacao){
                    testRadioFrequencyInstalacao = new TestRadioFrequency();
                    testRadioFrequencyInstalacao.setId(TestRadioFrequencyDAO.nextID(getContext()));
                    testRadioFrequencyInstalacao.setOsNumber(numberOS);
                    testRadioFrequencyInstalacao.setRadioFrequencySerialNumber(serialTest);
                    testRadioFrequencyInstalacao.setGpsSerialNumber(gpsSerialNumber);
                    testRadioFrequencyInstalacao.setMode(MODE);
                    testRadioFrequencyInstalacao.setBbtx(BBTX);
                    testRadioFrequencyInstalacao.setExternalBattery(Extern_Battery);
                    testRadioFrequencyInstalacao.setBatteryPercentage(Percentage_BB);
                    testRadioFrequencyInstalacao.setBatteryVoltage(Backup_voltage);
                    testRadioFrequencyInstalacao.setTemperature(Temperature);
                    testRadioFrequencyInstalacao.setPiNumber(CP);
                    testRadioFrequencyInstalacao.setIdReceive(ID_receive);
                    testRadioFrequencyInstalacao.setTestData(sdf.format(new Date()));
                    testRadioFrequencyInstalacao.setFirmwareVersion(Firmware_version);
                    testRadioFrequencyInstalacao.setFirstTest(isOfflineFirstTest);
                    testRadioFrequencyInstalacao.setDesc("INSTALAÇÃO");
                    TestRadioFrequencyDAO.insertTestRadioFrequency(getContext(),testRadioFrequencyInstalacao);
                    isShowMsgTest = true;
                }

            }else{
                // Without an order number nothing is stored, and the success toast is allowed
                // every time.
                isShowMsgTest = true;
            }

        }

    }

    /**
     * Runs after onCreateView, so getView returns the inflated layout. Because it runs on every
     * start, the listeners are registered again and the readings graded again each time the
     * fragment becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        TextView date = (TextView) view.findViewById(R.id.date);
        TextView mode = (TextView) view.findViewById(R.id.mode);
        TextView bbtx = (TextView) view.findViewById(R.id.bbtx);
        TextView ID_ = (TextView) view.findViewById(R.id.ID_Unit);
        TextView PI = (TextView) view.findViewById(R.id.PI_CP);
        TextView fullMessage = (TextView) view.findViewById(R.id.testType);
        // Defaults to the bench label. The offline and online branches below may switch it to the
        // installation label.
        fullMessage.setText("BANCADA");
        TextView Extern_Voltage = (TextView) view.findViewById(R.id.Extern_Voltage);
        TextView Porcentage = (TextView) view.findViewById(R.id.Porcentage_backup);
        TextView temperature = (TextView) view.findViewById(R.id.Temperature);
        btnNextOrBack = (Button) view.findViewById(R.id.btnNextOrBack);
        btnRepeatTest = (Button) view.findViewById(R.id.btnRepeatTest);

        btnRefazerTesteRF = view.findViewById(R.id.btnRefazerTesteRF);

        cardViewRepeatTest = view.findViewById(R.id.cardViewRepeatTest);

        relativeLayoutMode = view.findViewById(R.id.mode_relative_Layout);
        relativeLayoutBBTX = view.findViewById(R.id.bbtx_relative_Layout);
        Extern_Voltage_rl = view.findViewById(R.id.Extern_Voltage_rLayout);
        Backup_Voltage_rl = view.findViewById(R.id.Backup_Voltage_rLayout);
        Temperature_rl = view.findViewById(R.id.Temperature_rLayout);

        btnRefazerTesteRF.setVisibility(View.VISIBLE);

        // The shown date defaults to now and is replaced by a stored record's date when one
        // applies.
        String currentDateTimeString = sdf.format(new Date());

        btnRefazerTesteRF.setText("REFAZER TESTE");

        // usa a data do teste salvo da OS, quando houver
        if(testRadioFrequencyBancada!=null && isTestBancada){
            if(testRadioFrequencyBancada.getTestData()!=null){
                currentDateTimeString = testRadioFrequencyBancada.getTestData();
            }
            isTestBancada = false;
            isTestInstalacao = true;
        }else if(testRadioFrequencyInstalacao!=null && isTestInstalacao){
            if(testRadioFrequencyInstalacao.getTestData()!=null){
                currentDateTimeString = testRadioFrequencyInstalacao.getTestData();
            }
            isTestBancada = false;
            isTestInstalacao = true;
        }

        // Redo deletes both stored records and restarts the test in the bench phase for the same
        // serial. The order's first-test flag is cleared before the order is serialized into the
        // intent.
        btnRefazerTesteRF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isOfflineFirstTest = false;

                if(serviceOrderVO!=null){
                    serviceOrderVO.setIsFirstGIGATest(false);
                }

                if(testRadioFrequencyBancada!=null){
                    TestRadioFrequencyDAO.delete(getContext(),testRadioFrequencyBancada.getId());
                }

                if(testRadioFrequencyInstalacao!=null){
                    TestRadioFrequencyDAO.delete(getContext(),testRadioFrequencyInstalacao.getId());
                }

                isTestBancada = true;
                isTestInstalacao = false;

                Intent intent = new Intent(BlankFragment.this.context, ITS_Android.class);
                intent.putExtra("serial",serialTest);
                // The order is attached only when present. Offline runs are marked with the extra
                // "offline" set to "S".
                if (serviceOrderVO != null)
                    intent.putExtra("servicevo", new Gson().toJson(serviceOrderVO));

                intent.putExtra("isOfflineFirstTest", isOfflineFirstTest);
                intent.putExtra("numberOS",numberOS);
                intent.putExtra("chassi",chassi);

                intent.putExtra("isTestBancada",isTestBancada);
                intent.putExtra("isTestInstalacao",isTestInstalacao);

                if (isOffline)
                    intent.putExtra("offline", "S");
                startActivity(intent);
            }
        });

        // Tapping the backup battery row opens ShowBackupBattery with the percentage and voltage.
        // The click comes after onStart has returned, so the percentage passed is the one after
        // the over-100 clamp below.
        Backup_Voltage_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("Debug", "OnClick Percentage");
                DialogFragment dial = new ShowBackupBattery();
                Bundle bundle = new Bundle();
                bundle.putInt("percentage", Percentage_BB);
                bundle.putFloat("voltage", Backup_voltage);
                dial.setArguments(bundle);
                dial.show(getFragmentManager(), "test");
            }
        });

        // Offline flow. After a passed bench test, the label reads installation and the button
        // either proceeds to photos when there is an order number or ends the session.
        if (isOffline) {
            if (isOfflineFirstTest) {
                fullMessage.setText("INSTALAÇÃO");
                if (numberOS != null && !numberOS.isEmpty())
                    btnNextOrBack.setText(TXT_BTN_TEST_SUCCESS);
                else
                    btnNextOrBack.setText(TXT_BTN_TEST_OFFLINE_END);
            }

            // Branches on the caption at click time. Any caption other than proceed or end, such
            // as TXT_BTN_TEST_FAIL after a failed check, restarts the offline test with an empty
            // serial and the first-test flag off.
            btnNextOrBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!btnNextOrBack.getText().equals(TXT_BTN_TEST_SUCCESS) && !btnNextOrBack.getText().equals(TXT_BTN_TEST_OFFLINE_END)) { // é teste, tem que voltar pra pagina de teste
                        Intent intent = new Intent(BlankFragment.this.context, ITS_Android.class);
                        intent.putExtra("serial", "");
                        intent.putExtra("offline", "S");
                        intent.putExtra("isOfflineFirstTest", false);
                        intent.putExtra("numberOS", numberOS);
                        intent.putExtra("chassi", chassi);

                        intent.putExtra("isRepeatTestBancada",false);
                        intent.putExtra("isRepeatTestInstalacao",false);

                        intent.putExtra("isTestBancada", isTestBancada);
                        intent.putExtra("isTestInstalacao", isTestInstalacao);
                        startActivity(intent);
                    } else {
                        // Proceed or end caption before the first test is flagged: shows the
                        // equipment message and, on OK, starts the installation test for the same
                        // serial.
                        if (!isOfflineFirstTest) {
                            LayoutInflater layoutInflater = getActivity().getLayoutInflater();
                            View dialogAlertMessage = layoutInflater.inflate(R.layout.layout_alert_dialog, null);
                            final Dialog dialog = new Dialog(getActivity());
                            dialog.setContentView(dialogAlertMessage);
                            dialog.setCanceledOnTouchOutside(false);
                            TextView txtTitle = (TextView) dialogAlertMessage.findViewById(R.id.txtTitle);
                            txtTitle.setText("EQUIPAMENTO");
                            TextView txtAlertTitle = (TextView) dialogAlertMessage.findViewById(R.id.txtAlertTitle);
                            txtAlertTitle.setText(MessageUtil.msgErr(13));
                            dialog.show();

                            btnOK = (Button) dialogAlertMessage.findViewById(R.id.btnAlertOK);
                            btnOK.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The flag guards the OK button. The first tap sets it and
                                    // starts ITS_Android, and any later tap only closes the
                                    // dialog, so the test activity is never started twice from
                                    // this dialog.
                                    if (!isOfflineFirstTest) {
                                        isOfflineFirstTest = true;
                                        Intent intent = new Intent(BlankFragment.this.context, ITS_Android.class);
                                        intent.putExtra("serial", serialTest);
                                        intent.putExtra("offline", "S");
                                        intent.putExtra("isOfflineFirstTest", isOfflineFirstTest);
                                        intent.putExtra("numberOS", numberOS);
                                        intent.putExtra("chassi", chassi);

                                        intent.putExtra("isRepeatTestBancada",false);
                                        intent.putExtra("isRepeatTestInstalacao",false);

                                        intent.putExtra("isTestBancada", isTestBancada);
                                        intent.putExtra("isTestInstalacao", isTestInstalacao);

                                        startActivity(intent);
                                    }
                                    dialog.cancel();
                                }
                            });
                        } else {
                            // After the first offline test, proceed opens the offline photo screen
                            // for this order, and end asks for confirmation before leaving.
                            if(btnNextOrBack.getText().equals(TXT_BTN_TEST_SUCCESS)){
                                Intent intent = new Intent(BlankFragment.this.context, PhotoOfflineActivity.class);
                                intent.putExtra("numberOS",numberOS);
                                startActivity(intent);
                            }else {
                                LayoutInflater layoutInflater = getActivity().getLayoutInflater();
                                View dialogAlertMessage = layoutInflater.inflate(R.layout.confirm_alert_layout,
                                        null);
                                final Dialog dialog = new Dialog(getActivity());
                                dialog.setCanceledOnTouchOutside(false);
                                TextView txtTitle = (TextView) dialogAlertMessage
                                        .findViewById(R.id.txtTitle);
                                txtTitle.setText("CONFIRMAÇÃO");
                                dialog.setContentView(dialogAlertMessage);
                                Button btnOK = (Button) dialogAlertMessage.findViewById(R.id.btnConfirmOK);
                                Button btnNo = (Button) dialogAlertMessage.findViewById(R.id.btnConfirmNO);
                                TextView txtAlertTitle = (TextView) dialogAlertMessage.findViewById(R.id.txtAlertTitle);
                                txtAlertTitle.setText("TEM CERTEZA QUE DESEJA SAIR?");
                                btnOK.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View arg0) {
                                        // CLEAR_TASK together with NEW_TASK drops the whole back
                                        // stack, so the login screen becomes the only activity in
                                        // the task.
                                        Intent intent = new Intent(BlankFragment.this.context, LoginActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        dialog.dismiss();
                                        startActivity(intent);
                                    }
                                });
                                btnNo.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View view) {
                                        dialog.cancel();
                                    }
                                });
                                dialog.show();
                            }
                        }
                    }
                }
            });
        } else {
            // Online flow. The installation label appears only when the phase flags have moved to
            // installation and the order's first test is already flagged.
            if (isTestInstalacao && serviceOrderVO.isFirstGIGATest()) {
                fullMessage.setText("INSTALAÇÃO");
            }

            // Online handler. The proceed caption runs the success path; any other caption,
            // including TXT_BTN_TEST_FAIL, takes the change-equipment path. Exceptions thrown
            // directly inside are recorded and swallowed, which leaves the user on this screen.
            btnNextOrBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Declared here because the success dialog's OK handler and the final
                    // AsyncTask fill it later, so it must be effectively final.
                    final Bundle extras = new Bundle();
                    try {
                        final Dialog dialog;
                        LayoutInflater layoutInflater;
                        if (btnNextOrBack.getText().equals(TXT_BTN_TEST_SUCCESS)) {
                            layoutInflater = getActivity().getLayoutInflater();
                            View dialogAlertMessage = layoutInflater.inflate(R.layout.layout_alert_dialog,
                                    null);
                            dialog = new Dialog(getActivity());
                            dialog.setContentView(dialogAlertMessage);
                            dialog.setCanceledOnTouchOutside(false);
                            TextView txtTitle = (TextView) dialogAlertMessage.findViewById(R.id.txtTitle);
                            txtTitle.setText("EQUIPAMENTO");
                            TextView txtAlertTitle = (TextView) dialogAlertMessage.findViewById(R.id.txtAlertTitle);

                            // The message is chosen before any flag changes: message 13 when the
                            // first test is not yet flagged, message 18 when it is.
                            if(!serviceOrderVO.isFirstGIGATest()){
                                txtAlertTitle.setText(MessageUtil.msgErr(13));
                            }else{
                                txtAlertTitle.setText(MessageUtil.msgErr(18));
                            }

                            // Only the external voltage, backup battery and temperature flags gate
                            // the success path; a failed MODE or BBTX check does not block it
                            // here.
                            if(isVoltageValid && isBBValid && isTempValid) {

                                // Fills one Giga entry for each serialized item whose serial
                                // equals the tested serial, always reusing the same array slot.
                                // The order receives this one-element array. If no serialized item
                                // matches, the order's Giga data is left unchanged.
                                ServiceOrderVO.Giga[] giga = {new ServiceOrderVO.Giga()};

                                for (int i = 0; i <= serviceOrderVO.getItems().length - 1; i++) {
                                    if (serviceOrderVO.getItems()[i].isSerialSerialized()) {
                                        if (serviceOrderVO.getItems()[i].getSerial() != null && serviceOrderVO.getItems()[i].getSerial().equals(serialTest)) {
                                            serviceOrderVO.getItems()[i].setSerial(serialTest);
                                            giga[0].setFcCodesSerial(serviceOrderVO.getItems()[i].getSerial());
                                            giga[0].setFnMainBatteryNu(Extern_Battery);
                                            giga[0].setFnBackupBatteryNu(Backup_voltage);
                                            giga[0].setTemperature(Temperature);
                                            giga[0].setFnReportingTimeNu(new Date());
                                            giga[0].setFnUserId(serviceOrderVO.getIdTechnician());
                                            serviceOrderVO.setGiga(giga);
                                        }
                                    }
                                }

                                // First test: posts the bench-OK status off the main thread, then
                                // flags the first test as done and shows the dialog.
                                if (!serviceOrderVO.isFirstGIGATest()) {

                                    new AsyncTask<Void, Void, Void>() {
                                        ProgressDialog pd;

                                        @Override
                                        protected void onPreExecute() {
                                            pd = new ProgressDialog(getContext());
                                            pd.setTitle("ENVIANDO INFORMAÇÕES.");
                                            pd.setMessage("AGUARDE...");
                                            pd.setCancelable(false);
                                            pd.setIndeterminate(true);
                                            pd.setCanceledOnTouchOutside(false);
                                            pd.show();
                                        }

                                        @Override
                                        protected Void doInBackground(Void... voids) {
                                            try {
                                                // The timestamp is epoch milliseconds as text. A
                                                // failed send is recorded, and the flow continues as
                                                // if it had succeeded.
                                                String timestamp = String.valueOf((new Date()).getTime());
                                                UserRESTful.sendGPR(serviceOrderVO.getIdTechnician(), serviceOrderVO.getRequisition(), serviceOrderVO.getLatitude(), serviceOrderVO.getLongitude(),
                                                        timestamp, ScotMobileUtil.GPR_BANCADA_OK, "Teste de bancada iniciado");
                                            } catch (Exception e) {
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                e.printStackTrace();
                                            }
                                            (getActivity()).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    serviceOrderVO.setIsFirstGIGATest(true);
                                                }
                                            });
                                            return null;
                                        }

                                        @Override
                                        protected void onPostExecute(Void aVoid) {
                                            // The equipment dialog is shown only if onPreExecute
                                            // created the progress dialog.
                                            if (pd != null) {
                                                pd.dismiss();
                                                dialog.show();
                                            }
                                        }
                                    }.execute((Void[]) null);

                                } else {
                                    // Second test: there is no network call, and the order is
                                    // flagged and the dialog shown at once. For example, with two
                                    // serials and qtdTests at 0, a passing second test makes
                                    // qtdTests 1, so the OK below starts serials[1].
                                    serviceOrderVO.setIsSecondGIGATest(true);
                                    // qtdTests counts the serials done and stops at
                                    // quantidadeSerial.
                                    if (qtdTests != quantidadeSerial)
                                        qtdTests++;
                                    dialog.show();
                                }
                            }else{
                                // Here a failed flag only swaps the caption to the
                                // change-equipment text. No dialog is shown, and the next tap
                                // takes the change-equipment path.
                                btnNextOrBack.setText(TXT_BTN_TEST_FAIL);
                            }
                            // The snapshot is taken now. On the first test this is before the
                            // queued flag update has run.
                            gs = new Gson();
                            serviceVoJsonFragment = null;
                            serviceVoJsonFragment = gs.toJson(serviceOrderVO);
                            // The OK listener is attached even when the dialog was not shown.
                            btnOK = (Button) dialogAlertMessage.findViewById(R.id.btnAlertOK);
                            btnOK.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // The order is finished only in the installation phase after
                                    // the second test of the last serial. If tests remain, the next
                                    // serial starts at the bench with the running count.
                                    if (isTestInstalacao && serviceOrderVO.isSecondGIGATest()) {
                                        // While serials remain, both test flags are cleared so the
                                        // next serial starts from the bench, and qtdTests is used
                                        // as its index; for example, qtdTests 1 of 2 sends
                                        // serials[1].
                                        if (qtdTests != quantidadeSerial) {

                                            serviceOrderVO.setIsFirstGIGATest(false);
                                            serviceOrderVO.setIsSecondGIGATest(false);

                                            gs = new Gson();
                                            String servicevofragment = gs.toJson(serviceOrderVO);
                                            extras.putString("serialGigaTest", serials[qtdTests]);
                                            extras.putInt("qtdtests", qtdTests);
                                            extras.putString("servicevoFragmentToITS", servicevofragment);
                                            extras.putString("serialsFromFragment", serialString);

                                            Intent intent = new Intent(BlankFragment.this.context, ITS_Android.class);

                                            intent.putExtras(extras);
                                            intent.putExtra("numberOS", numberOS);
                                            intent.putExtra("chassi", chassi);

                                            intent.putExtra("isRepeatTestBancada",false);
                                            intent.putExtra("isRepeatTestInstalacao",false);

                                            intent.putExtra("isTestBancada", isTestBancada);
                                            intent.putExtra("isTestInstalacao", isTestInstalacao);

                                            startActivity(intent);
                                            dialog.cancel();
                                            // Returning here skips the finishing code and the
                                            // cancel below, since the dialog was already
                                            // cancelled.
                                            return;
                                        }

                                        // All serials are done: every step of the order is marked
                                        // complete, and the last test time is stamped as
                                        // dd/MM/yyyy HH:mm before the result is posted.
                                        serviceOrderVO.setIsOwnerInfoOK(true);
                                        serviceOrderVO.setIsOwnerCarInfoOK(true);
                                        serviceOrderVO.setIsProductITemsOK(true);
                                        serviceOrderVO.setIsFirstGIGATest(true);
                                        serviceOrderVO.setIsSecondGIGATest(true);

                                        SimpleDateFormat format2 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                        serviceOrderVO.setLastGigaTest(format2.format(new Date()));
                                        new AsyncTask<Void, Void, Void>() {
                                            ProgressDialog pd;

                                            @Override
                                            protected void onPreExecute() {
                                                pd = new ProgressDialog(getContext());
                                                pd.setTitle("ENVIANDO INFORMAÇÕES.");
                                                pd.setMessage("AGUARDE...");
                                                pd.setCancelable(false);
                                                pd.setIndeterminate(true);
                                                pd.setCanceledOnTouchOutside(false);
                                                pd.show();
                                            }

                                            @Override
                                            protected Void doInBackground(Void... voids) {

                                                Date date = new Date();
                                                try {
                                                    String timestamp = String.valueOf((date).getTime());
                                                    UserRESTful.sendGPR(serviceOrderVO.getIdTechnician(), serviceOrderVO.getRequisition(), serviceOrderVO.getLatitude(), serviceOrderVO.getLongitude(),
                                                            timestamp, ScotMobileUtil.GPR_SERVICO_OK, "Teste de equipamento(s) instalado(s). Bateria Backup=" + Backup_voltage + ", Temperatura=" + Temperature);
                                                } catch (Exception e) {
                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                    e.printStackTrace();
                                                }

                                                // SALVANDO O TESTE GIGA
                                                try {
                                                    com.google.gson.Gson gs1 = new com.google.gson.Gson();
                                                    GigaTestMobileVO gigaTest = new GigaTestMobileVO();
                                                    gigaTest.setFdReportingTimeDt(ScotMobileUtil.getDateNow());
                                                    gigaTest.setFnBackupBatteryNu(Backup_voltage);
                                                    gigaTest.setFnBatPercentage(Percentage_BB);
                                                    gigaTest.setFnMainBatteryNu(Extern_Battery);
                                                    gigaTest.setFnTemperature(Temperature);
                                                    gigaTest.setFnRequisitionId(serviceOrderVO.getRequisition());
                                                    gigaTest.setFnUserId(serviceOrderVO.getIdTechnician());
                                                    gigaTest.setFcLatNu(serviceOrderVO.getLatitude());
                                                    gigaTest.setFcLgtNu(serviceOrderVO.getLongitude());
                                                    gigaTest.setFcCodesSerial(serialTest);
                                                    // The location name comes from the first item whose
                                                    // serial matches the tested serial; if none matches,
                                                    // it stays unset.
                                                    for (ServiceOrderVO.Item item : serviceOrderVO.getItems()) {
                                                        if (item.getSerial() != null && item.getSerial().equals(serialTest)) {
                                                            gigaTest.setFcLocationNm(item.getVehicleLocationAlternative());
                                                            break;
                                                        }
                                                    }
                                                    // Records the state of the device's GPS switch as 1
                                                    // or 0.
                                                    if (ScotMobileUtil.getGPSSwitchStatus(getContext())) {
                                                        gigaTest.setFnGPSActive(1);
                                                    } else {
                                                        gigaTest.setFnGPSActive(0);
                                                    }

                                                    ScotMobServices.saveGigaTestMobile(gs1.toJson(gigaTest, GigaTestMobileVO.class));

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                }


                                                (getActivity()).runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        serviceOrderVO.setGprsNoShow(null);
                                                        gs = new Gson();
                                                        String os_json = gs.toJson(serviceOrderVO);
                                                        extras.putString("servicevoFinalizeServices", os_json);
                                                        Intent intent = new Intent(BlankFragment.this.context, OsUserListActivityDetails.class);

                                                        intent.putExtras(extras);
                                                        intent.putExtra("numberOS", numberOS);
                                                        intent.putExtra("chassi", chassi);
                                                        startActivity(intent);
                                                    }
                                                });


                                                return null;
                                            }

                                            @Override
                                            protected void onPostExecute(Void aVoid) {
                                                // Only dismisses the progress dialog, because the
                                                // screen change was already posted from
                                                // doInBackground.
                                                if (pd != null) {
                                                    pd.dismiss();
                                                }
                                            }
                                        }.execute((Void[]) null);
                                    }else{
                                        gs = new Gson();
                                        String servicevofragment = gs.toJson(serviceOrderVO);
                                        extras.putString("serialGigaTest", serials[itstests]);
                                        extras.putInt("qtdtests", qtdTests);
                                        extras.putString("servicevoFragmentToITS", servicevofragment);
                                        extras.putString("serialsFromFragment", serialString);

                                        extras.putBoolean("repeattest", isRepeatTest);

                                        Intent intent = new Intent(BlankFragment.this.context, ITS_Android.class);

                                        intent.putExtras(extras);
                                        intent.putExtra("numberOS", numberOS);
                                        intent.putExtra("chassi", chassi);

                                        intent.putExtra("isRepeatTestBancada", false);
                                        intent.putExtra("isRepeatTestInstalacao", false);

                                        intent.putExtra("isTestBancada", isTestBancada);
                                        intent.putExtra("isTestInstalacao", isTestInstalacao);

                                        startActivity(intent);
                                    }

                                    // Closes the dialog after the finishing and retry branches;
                                    // the early return above cancels it itself.
                                    dialog.cancel();


                                }
                            });
                        } else {
                            // Change-equipment path: sets the order's stage to KILOMETRAGEM and
                            // reopens the order details screen with the order's fields copied into
                            // extras.
                            serviceOrderVO.setStage(Stages.KILOMETRAGEM);
                            gs = new Gson();
                            String os_json = gs.toJson(serviceOrderVO);
                            Intent intent = new Intent(BlankFragment.this.context, OsUserListActivityDetails.class);
                            intent.putExtra("serviceid", "OS - " + serviceOrderVO.getRequisition());
                            intent.putExtra("reservecode", serviceOrderVO.getTypeService());
                            intent.putExtra("item", serviceOrderVO.getProductName());
                            intent.putExtra("description", serviceOrderVO.getTypeWarehouse());
                            intent.putExtra("warehouse", serviceOrderVO.getNameWarehouse());
                            intent.putExtra("servicestatus", serviceOrderVO.getSituation());
                            intent.putExtra("scheduledatetime", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(serviceOrderVO.getScheduleDate()));
                            intent.putExtra("vehicleowner", serviceOrderVO.getOwnerName());
                            intent.putExtra("ownerdoc", serviceOrderVO.getDocument());
                            intent.putExtra("vehicleplate", serviceOrderVO.getPlate());
                            intent.putExtra("vehiclevinnu", serviceOrderVO.getVin());
                            intent.putExtra("vehiclebrand", serviceOrderVO.getBrand());
                            intent.putExtra("vehiclemodel", serviceOrderVO.getModel());
                            intent.putExtra("vehicleyear", String.valueOf(serviceOrderVO.getYear()));
                            intent.putExtra("vehiclecolor", serviceOrderVO.getColor());
                            intent.putExtra("gprNoShowList", serviceOrderVO.getGprsNoShow());
                            intent.putExtra("numberOS", numberOS);
                            intent.putExtra("chassi", chassi);

                            try {
                                // material holds one entry per item: name, serialized flag and
                                // location-only flag joined by '#', a further '#', then ';'. For
                                // example, an item RF that is serialized, not location-only and
                                // has serial ABC gives RF#true#false#;. localt and locreserved
                                // list every alternative and every reserve location name, each
                                // followed by ';'.
                                StringBuilder serial = new StringBuilder();
                                StringBuilder localt = new StringBuilder();
                                StringBuilder locreserved = new StringBuilder();

                                if (serviceOrderVO.getItems() != null && serviceOrderVO.getItems().length > 0) {
                                    for (int i = 0; i <= serviceOrderVO.getItems().length - 1; i++) {
                                        serial.append(serviceOrderVO.getItems()[i].getNameItem());

                                        serial.append("#");
                                        serial.append(serviceOrderVO.getItems()[i].isSerialSerialized());

                                        serial.append("#");
                                        serial.append(serviceOrderVO.getItems()[i].isControlsOnlyLocation());

                                        serial.append("#");
                                        if (serviceOrderVO.getItems()[i].getSerial() != null && serviceOrderVO.getItems()[i].getSerial().equals("")) {
                                            serial.append(serviceOrderVO.getItems()[i].getSerial());
                                            serial.append("#");
                                        } else {
                                            serial.append("");
                                        }
                                        serial.append(';');

                                        if (serviceOrderVO.getItems()[i].getAlternativeLocations() != null) {
                                            for (int j = 0; j <= serviceOrderVO.getItems()[i].getAlternativeLocations().length - 1; j++) {
                                                localt.append(serviceOrderVO.getItems()[i].getAlternativeLocations()[j].getFcLocationNm()).append(";");
                                            }
                                        }
                                        if (serviceOrderVO.getItems()[i].getReserveLocations() != null) {
                                            for (int j = 0; j <= serviceOrderVO.getItems()[i].getReserveLocations().length - 1; j++) {
                                                locreserved.append(serviceOrderVO.getItems()[i].getReserveLocations()[j].getFcLocationNm()).append(";");
                                            }
                                        }

                                    }
                                }
                                intent.putExtra("material", serial.toString());
                                intent.putExtra("localt", localt.toString());
                                intent.putExtra("locreserved", locreserved.toString());

                                // Both test flags are cleared and the order is written to the temp
                                // file, so the stored copy has neither test flagged. A failure in
                                // this block is recorded, and the intent is still sent.
                                serviceOrderVO.setIsFirstGIGATest(false);
                                serviceOrderVO.setIsSecondGIGATest(false);
                                FileHelper.writeTempFile(BlankFragment.this.context, serviceOrderVO);
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }

                            // This JSON was produced before the flags were cleared above, so the
                            // extra still carries the order's test flags as they were on entry.
                            intent.putExtra("servicevo", os_json);
                            intent.putExtra("OS", "" + serviceOrderVO.getRequisition());
                            intent.putExtra("isChangeEquip", "true");
                            // As on logout, the back stack is cleared, so the details screen
                            // starts in a new task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                }
            });
        }


        // Repeat sends the same serial back to the test screen, flagged as a repeat, with
        // serialTestedFail naming it. Offline it sends the serial directly; online it sends the
        // order JSON, the serial list, the current index and the count.
        btnRepeatTest.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Bundle extras = new Bundle();

                isRepeatTest = true;
                extras.putBoolean("repeattest", isRepeatTest);
                extras.putString("serialTestedFail", serialTest);

                if (isOffline) {
                    extras.putString("offline", "S");
                    extras.putBoolean("isOfflineFirstTest", false);
                    extras.putString("serial", serialTest);
                } else {
                    gs = new Gson();
                    String os_json = gs.toJson(serviceOrderVO);
                    extras.putString("serialGigaTest", serials[itstests]);
                    extras.putInt("qtdtests", qtdTests);
                    extras.putString("servicevoFragmentToITS", os_json);
                    extras.putString("serialsFromFragment", serialString);
                }
                Intent intent = new Intent(BlankFragment.this.context, ITS_Android.class);
                intent.putExtras(extras);
                intent.putExtra("numberOS", numberOS);
                intent.putExtra("chassi", chassi);

                intent.putExtra("isRepeatTestBancada", false);
                intent.putExtra("isRepeatTestInstalacao", false);

                intent.putExtra("isTestBancada", isTestBancada);
                intent.putExtra("isTestInstalacao", isTestInstalacao);

                startActivity(intent);
            }

        });

        // The readings are shown as received; the percentage text is set by the backup battery
        // checks below.
        date.setText(currentDateTimeString.toUpperCase());
        mode.setText(String.valueOf(MODE));
        bbtx.setText(String.valueOf(BBTX));
        ID_.setText(ID_receive);
        PI.setText(CP);
        Extern_Voltage.setText(String.valueOf(Extern_Battery));
        temperature.setText(String.valueOf(Temperature));

        // Thresholds and colors come from resources, and the two voltage minimums are read as
        // floats through a TypedValue.
        TypedValue typedValue = new TypedValue();
        getResources().getValue(R.integer.min_extern_voltage, typedValue, true);
        final float min_Extern_voltage = typedValue.getFloat();
        getResources().getValue(R.integer.min_backup_voltage, typedValue, true);
        final float min_Backup_voltage = typedValue.getFloat();
        final int min_percentage = getResources().getInteger(R.integer.min_percentage);
        final int min_percentage_rf_exception = getResources()
                .getInteger(R.integer.min_percentage_rf_exception);
        final int max_temperature = getResources().getInteger(R.integer.max_temperature);
        final int color_ok = getResources().getColor(R.color.ColorTestOk);
        final int color_fail = getResources().getColor(R.color.ColorTestFail);

        // The first two digits of the version as text decide the external voltage check. For
        // example, 112 gives "11" and 105 gives "10", and both skip the check; 123 gives "12" and
        // needs Extern_Battery strictly above the minimum. A one-digit version fails outright and
        // leaves isVoltageValid false.
        String firmwareVersion = Firmware_version+"";
        boolean isVal = firmwareVersion.length()>1;

        if (isVal) {

            String partVersion = firmwareVersion.substring(0,2);

            // firmwares 10 e 11 dispensam a checagem da tensao externa
            if (("11".equals(partVersion)) || ("10".contains(partVersion))) {
                Extern_Voltage_rl.setBackgroundColor(color_ok);
                isVoltageValid = true;
            } else if (Extern_Battery > min_Extern_voltage) {
                Extern_Voltage_rl.setBackgroundColor(color_ok);
                isVoltageValid = true;
            } else {
                Extern_Voltage_rl.setBackgroundColor(color_fail);
                testOK = false;
            }

        } else {
            Extern_Voltage_rl.setBackgroundColor(color_fail);
            testOK = false;
        }

        // Clamps before grading, so a percentage over 100 is treated as 0 everywhere after this
        // point.
        if (Percentage_BB > 100) {
            Percentage_BB = 0;
        }
        // The backup battery must first exceed the minimum voltage; after that, the receiver ID
        // decides which percentage rule applies.
        if (Backup_voltage > min_Backup_voltage) {
            String[] rfExceptionRules = getResources().getStringArray(R.array.rf_exception_battery_rule);
            List<String> stringList = Arrays.asList(rfExceptionRules);
            boolean isRFExceptionRule = false;

            // Case-insensitive match of the receiver ID against the exception list. A null ID
            // never matches, because equalsIgnoreCase returns false for null.
            for (String sRFException : stringList) {
                if (sRFException.equalsIgnoreCase(ID_receive)) {
                    isRFExceptionRule = true;
                    break;
                }
            }

            // Listed IDs pass at or above the exception minimum and show Ok instead of the number;
            // all others need a percentage strictly above the normal minimum. For example, with a
            // minimum of 20, a reading of 20 fails for an unlisted ID.
            if (isRFExceptionRule) {
                if (Percentage_BB >= min_percentage_rf_exception) {
                    Backup_Voltage_rl.setBackgroundColor(color_ok);
                    Porcentage.setText(" Ok");
                    isBBValid = true;
                } else {
                    Backup_Voltage_rl.setBackgroundColor(color_fail);
                    Porcentage.setText(getResources().getString(R.string.Battery_error));
                    testOK = false;
                }
            } else {
                if (Percentage_BB > min_percentage) {
                    Backup_Voltage_rl.setBackgroundColor(color_ok);
                    Porcentage.setText(Percentage_BB + " %");
                    isBBValid = true;
                } else {
                    Backup_Voltage_rl.setBackgroundColor(color_fail);
                    Porcentage.setText(getResources().getString(R.string.Battery_error));
                    Porcentage.setText(getResources().getString(R.string.Battery_error));
                    testOK = false;
                }
            }
        } else {
            Backup_Voltage_rl.setBackgroundColor(color_fail);
            Porcentage.setText(getResources().getString(R.string.Battery_error));
            testOK = false;
        }

        // Passes only strictly below the maximum temperature; a reading equal to the maximum
        // fails.
        if (Temperature < max_temperature) {
            Temperature_rl.setBackgroundColor(color_ok);
            isTempValid = true;
        } else {
            Temperature_rl.setBackgroundColor(color_fail);
            testOK = false;
        }

        if (MODE ==3) {
            relativeLayoutMode.setBackgroundColor(color_ok);
        } else {
            relativeLayoutMode.setBackgroundColor(color_fail);
            testOK = false;
        }

        // Inclusive range, so 0 and 10000 pass while -1 and 10001 fail.
        if (BBTX >=0 && BBTX <=10000) {
            relativeLayoutBBTX.setBackgroundColor(color_ok);
        } else {
            relativeLayoutBBTX.setBackgroundColor(color_fail);
            testOK = false;
        }

        // Any failed reading switches the caption to TXT_BTN_TEST_FAIL, which the handlers
        // registered above read when clicked, shows the repeat card and button, and opens the
        // error dialog.
        if(!testOK){
            btnNextOrBack.setText(TXT_BTN_TEST_FAIL);
            cardViewRepeatTest.setVisibility(View.VISIBLE);
            btnRepeatTest.setVisibility(View.VISIBLE);
            buildSimpleDialog(getString(R.string.msg_error_giga_test));
        }

        // The success toast needs both a new or unstored result and no failed reading.
        if(isShowMsgTest && testOK){
            Toast.makeText(getContext(), "Teste de radiofrequência realizado com sucesso.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Captures the activity for the click handlers before returning the layout that onStart fills.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_blank, container, false);
    }

    /**
     * Modal information dialog with a single OK button that dismisses it; touching outside the
     * dialog does not close it.
     */
    public void buildSimpleDialog(String msg) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.layout_alert_dialog,
                ScotMobileUtil.IGNORE);
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(view);
        ((TextView) view.findViewById(R.id.txtTitle)).setText("INFORMATIVO");
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) view.findViewById(R.id.txtAlertTitle)).setText(msg);
        Button btnOk = (Button) view.findViewById(R.id.btnAlertOK);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The click handlers read this field when they run, so an order set through the setter
     * replaces the one they change, serialize and forward.
     */
    public ServiceOrderVO getServiceOrderVO() {
        return serviceOrderVO;
    }

    public void setServiceOrderVO(ServiceOrderVO serviceOrderVO) {
        this.serviceOrderVO = serviceOrderVO;
    }
}
