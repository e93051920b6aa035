package com.br.evnovia.tecnica.its_android;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.br.evnovia.scotmob.adapter.SectionsPageAdapter;
import com.br.evnovia.scotmob.fragment.FragmentMainTab;
import com.br.evnovia.tecnica.socket.Constants_Socket;
import com.br.evnovia.tecnica.socket.MessageCallback;
import com.br.evnovia.tecnica.socket.TCPClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalravia.tecnica.its_android.R;

/**
 * RF test screen. It asks the test rig (over TCP, at R.string.rig_host and R.integer.rig_port)
 * for one reading of the serial under test and shows it in BlankFragment, inside FragmentMainTab.
 *
 * Rig protocol: text lines ending in '\n', fields separated by ';', numbers with '.' as the
 * decimal separator.
 * <pre>
 *   rig -> app, once after the connection:  READY
 *   app -> rig, asks one reading:           TEST;serial
 *   rig -> app, one line per reading:       READING;serial;PI;ID;MODE;BBTX;Extern_Battery;Backup_Battery;Percentage_BB;Temperature;Firmware_version
 *   e.g.                                    READING;100200300;PI-0300;RX01;3;150;12.40;3.90;85;31;2301
 * </pre>
 * PI and ID are text; MODE, BBTX, Percentage_BB (%), Temperature and Firmware_version are
 * integers; Extern_Battery and Backup_Battery are volts. The serial may be empty.
 */
public class ITS_Android extends AppCompatActivity implements MessageCallback {

    private static final String TAG = "ITS_Android";

    public static final String RIG_READY = "READY";
    public static final String RIG_TEST = "TEST";
    public static final String RIG_READING = "READING";
    public static final String RIG_SEPARATOR = ";";
    private static final int RIG_READING_FIELDS = 11;

    private TCPClient tcpClient;
    private TextView txtStatus;
    /**
     * Set once a reading is accepted, so that the ERROR/OPEN messages TCPClient posts when the
     * connection is closed afterwards change nothing.
     */
    private volatile boolean readingReceived = false;

    private String serialTest;
    private String serials;
    private int qtdSerialTest;
    private int itstest;
    private boolean isOffline;
    private boolean isOfflineFirstTest;
    private String numberOS;
    private String chassi;
    private boolean isTestBancada;
    private boolean isTestInstalacao;
    private String serviceVoJson;

    /**
     * TCPClient posts ERROR (connect or read failure) and OPEN (read loop ended). Before a reading
     * arrives both mean the rig could not be read.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (isDestroyed() || readingReceived) {
                return;
            }
            if (msg.what == Constants_Socket.ERROR || msg.what == Constants_Socket.OPEN) {
                txtStatus.setText(R.string.its_rig_connection_error);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_its_android);
        txtStatus = findViewById(R.id.its_android_status);

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }

        isOffline = "S".equals(extras.getString("offline"));
        isOfflineFirstTest = extras.getBoolean("isOfflineFirstTest");
        numberOS = extras.getString("numberOS");
        chassi = extras.getString("chassi");
        isTestBancada = extras.getBoolean("isTestBancada");
        isTestInstalacao = extras.getBoolean("isTestInstalacao");

        // The details screen and the refazer button send the order as "servicevo"; BlankFragment's
        // next and repeat tests send it as "servicevoFragmentToITS".
        serviceVoJson = extras.getString("servicevo");
        if (serviceVoJson == null) {
            serviceVoJson = extras.getString("servicevoFragmentToITS");
        }

        // ';'-separated serial list ("S1;S2;"): "serialsFromFragment" from BlankFragment, "serial"
        // from the other callers.
        serials = extras.getString("serialsFromFragment");
        if (serials == null) {
            serials = extras.getString("serial");
        }
        String[] serialList = (serials == null || serials.isEmpty()) ? new String[0] : serials.split(RIG_SEPARATOR);
        qtdSerialTest = serialList.length;

        // Serial under test: the one BlankFragment chose, else the offline serial, else the first
        // of the list.
        serialTest = extras.getString("serialGigaTest");
        if (serialTest == null) {
            if (isOffline) {
                serialTest = extras.getString("serial");
            } else if (serialList.length > 0) {
                serialTest = serialList[0];
            }
        }
        if (serialTest == null) {
            serialTest = "";
        }

        // BlankFragment sends the count of tests done as "qtdtests" and reads the index of the
        // next serial back as "itstest".
        itstest = extras.getInt("qtdtests");

        tcpClient = new TCPClient(getString(R.string.rig_host), getResources().getInteger(R.integer.rig_port),
                this, handler, this);
        Thread tcpThread = new Thread(new Runnable() {
            @Override
            public void run() {
                tcpClient.run();
            }
        });
        tcpThread.start();
    }

    /**
     * Runs on the TCPClient thread, once per line from the rig.
     */
    @Override
    public void callbackMessageReceiver(String message) {
        if (readingReceived) {
            return;
        }
        if (RIG_READY.equals(message.trim())) {
            tcpClient.send(RIG_TEST + RIG_SEPARATOR + serialTest);
            return;
        }

        final Bundle reading = parseReading(message);
        if (reading == null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    txtStatus.setText(R.string.its_rig_invalid_reading);
                }
            });
            return;
        }

        readingReceived = true;
        closeRig();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showReading(reading);
            }
        });
    }

    /**
     * Turns a READING line into BlankFragment's reading arguments, or null when the line is not a
     * reading in the format above.
     */
    public static Bundle parseReading(String line) {
        if (line == null) {
            return null;
        }
        String[] fields = line.trim().split(RIG_SEPARATOR, -1);
        if (fields.length != RIG_READING_FIELDS || !RIG_READING.equals(fields[0])) {
            return null;
        }
        try {
            Bundle reading = new Bundle();
            reading.putString("PI", fields[2].trim());
            reading.putString("ID", fields[3].trim());
            reading.putInt("MODE", Integer.parseInt(fields[4].trim()));
            reading.putInt("BBTX", Integer.parseInt(fields[5].trim()));
            reading.putFloat("Extern_Battery", Float.parseFloat(fields[6].trim()));
            reading.putFloat("Backup_Battery", Float.parseFloat(fields[7].trim()));
            reading.putInt("Percentage_BB", Integer.parseInt(fields[8].trim()));
            reading.putInt("Temperature", Integer.parseInt(fields[9].trim()));
            reading.putInt("Firmware_version", Integer.parseInt(fields[10].trim()));
            return reading;
        } catch (NumberFormatException e) {
            Log.e(TAG, "Leitura invalida: " + line);
            return null;
        }
    }

    /**
     * Adds this test's data to the reading and shows it in BlankFragment, the one page of
     * FragmentMainTab.
     */
    private void showReading(Bundle args) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        args.putString("numberOS", numberOS);
        args.putString("chassi", chassi);
        args.putBoolean("isTestBancada", isTestBancada);
        args.putBoolean("isTestInstalacao", isTestInstalacao);
        args.putBoolean("isOffline", isOffline);
        args.putBoolean("isOfflineFirstTest", isOfflineFirstTest);
        args.putString("servicevofragment", serviceVoJson);
        args.putString("serials", serials);
        args.putString("serialTest", serialTest);
        args.putInt("qtdSerialTest", qtdSerialTest);
        args.putInt("itstest", itstest);

        BlankFragment blankFragment = new BlankFragment();
        blankFragment.setArguments(args);

        SectionsPageAdapter sectionsPageAdapter = new SectionsPageAdapter(getSupportFragmentManager());
        sectionsPageAdapter.addFragment(blankFragment, getString(R.string.its_tab_title));

        FragmentMainTab fragmentMainTab = new FragmentMainTab();
        fragmentMainTab.sectionsPageAdapter = sectionsPageAdapter;

        txtStatus.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.its_android_container, fragmentMainTab)
                .commitAllowingStateLoss();
    }

    /**
     * TCPClient.stopClient only ends the read loop after the next line, so the socket is closed
     * here as well.
     */
    private void closeRig() {
        try {
            tcpClient.stopClient();
            if (tcpClient.socket != null) {
                tcpClient.socket.close();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        closeRig();
        super.onDestroy();
    }
}
