/*
 * Drives the login screen: it checks connectivity, location and the typed credentials, sends them
 * with device data to a remote user lookup and, when the server returns no critique, saves the
 * user locally and opens the function menu. A tap builds a User, and an AsyncTask shows a blocking
 * progress dialog and fetches the raw response in the background. A runnable posted to the UI
 * thread parses that response and sets usuarioAtivo, which onPostExecute then reads to decide
 * whether to navigate. Failures show one of several dialogs and reveal an offline button that
 * leads to saved order services or to an offline ITS_Android screen. Runtime permissions are
 * requested at creation from a list that depends on the OS version, and each onResume checks and
 * starts a set of queue services.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.br.evnovia.scotmob.dal.OrderServiceDAO;
import com.br.evnovia.scotmob.dal.UserModelDAO;
import com.br.evnovia.scotmob.model.OrderService;
import com.br.evnovia.scotmob.model.ScMobUser;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.util.GpsTracker;
import com.br.evnovia.scotmob.util.MessageUtil;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.br.evnovia.scotmob.wsclient.ScotMobServices;
import com.br.evnovia.tecnica.its_android.ITS_Android;
import com.br.evnovia.tecnica.services.NoShowService;
import com.br.evnovia.tecnica.services.QueuePhotoService;
import com.br.evnovia.tecnica.services.QueueQualityReviewService;
import com.br.evnovia.tecnica.services.QueueServiceOrderNotPerformedService;
import com.br.evnovia.tecnica.services.QueueVehicleInspectionService;
import com.br.evnovia.tecnica.services.QueueWarrantyReviewService;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalravia.tecnica.its_android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Keeps the widgets, device data and login outcome in fields so the click handler, the AsyncTask
 * and its UI runnable can share them across threads.
 */
public class LoginActivity extends Activity {

    // auxiliary fields used in the user login form
    private Dialog oUserLoginDialog;
    /**
     * Login and password inputs; the login text is also sent as the "login" extra whenever
     * ChangePasswordActivity is opened.
     */
    private EditText txtUserLogin, txtUserPass;
    private TextView changePassword;
    /**
     * btnOffline starts hidden and is shown by the failure paths of a login attempt, and also as
     * soon as both fields are filled, giving a way into offline mode.
     */
    private Button btnUserLogin, btnLoginAlert, btnOffline;
    private View oViewUserLogin;
    private LayoutInflater oLayoutInflaterAlertDialog;

    /**
     * Device and version strings are gathered in onCreate and sent with the credentials; result
     * holds the raw server response, written by the background task and read by the UI runnable.
     */
    private String deviceManufacturer, deviceBrand, deviceModel, deviceAndroidVersion, appNativeVersion, result, latitude, longitude;

    // auxiliary fields
    private static final String TAG = "SCOTMOB >>> " + "LoginActivity";
    private GpsTracker gpsTracker;
    /**
     * Blocking progress dialog created in onPreExecute; it is dismissed in onPostExecute, and also
     * early when the server returns a critique.
     */
    private AlertDialog progressDialog;

    protected static final int REQUEST_CHECK_SETTINGS = 1;

    /**
     * Set to true only by the UI runnable when the server returns no critique; onPostExecute
     * checks it before saving the user and navigating.
     */
    private boolean usuarioAtivo = false;

    /**
     * Built on the UI thread from the trimmed inputs before the task starts; the runnable copies
     * the server id and role into it before it is saved.
     */
    private User user;

    private NetworkUtils networkUtils;
    /**
     * Request code used by checkAndRequestPermissions; onRequestPermissionsResult reacts only to
     * results that carry this code.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_layout);

        // The login tap uses this to test for an active network before anything else.
        networkUtils = new NetworkUtils(this);

        TextView txtVersion = (TextView) findViewById(R.id.txtViewVersion);

        // appNativeVersion is sent to the server as the app version in the user lookup; the catch
        // falls back to fixed values and reports the exception to Crashlytics.
        try {
            appNativeVersion = "6.0";
            txtVersion.setText("ScotMobile v23.11.08.1030");
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            appNativeVersion = "1.0";
            txtVersion.setText("1");
        }

        // Manufacturer, model and release are passed to ScotMobServices.getUser together with the
        // app version.
        deviceManufacturer = Build.MANUFACTURER;
        deviceBrand = Build.BRAND;
        deviceModel = Build.MODEL;
        deviceAndroidVersion = Build.VERSION.RELEASE;

        final TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);

        // permite operações de rede na thread principal
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            // A permit-all policy turns off every StrictMode thread check for this thread, not
            // only the network ones.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        txtUserLogin = (EditText) findViewById(R.id.txtUserLogin);
        // Prefills the login from the launching intent's "login" extra; a missing intent, bundle
        // or key leaves the field empty rather than null.
        String login = (getIntent() != null && getIntent().getExtras() != null) ? getIntent().getExtras().getString("login") : null;
        txtUserLogin.setText(login != null ? login : "");
        txtUserPass = (EditText) findViewById(R.id.txtUserPass);

        changePassword = findViewById(R.id.cmdChangePassword);
        changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whatever login is currently typed, which may be empty.
                Intent intent = new Intent(LoginActivity.this, ChangePasswordActivity.class);
                intent.putExtra("login", txtUserLogin.getText().toString());

                startActivity(intent);
            }
        });

        // Runs on every creation, so a relaunch or rotation asks again for any permission that is
        // still missing.
        checkAndRequestPermissions();

        btnOffline = (Button) findViewById(R.id.btnOffline);
        // Hidden until a login attempt fails or reaches the server step.
        btnOffline.setVisibility(View.GONE);

        btnUserLogin = (Button) findViewById(R.id.cmdEnterApp);
        btnUserLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Connectivity is checked first, and the branch order picks the most specific
                    // message: Wi-Fi off with mobile data on shows the Wi-Fi message, while both
                    // settings on but no active network reaches the generic one.
                    if (!networkUtils.isActiveNetwork()) {

                        btnOffline.setVisibility(View.VISIBLE);

                        if (!isWiFiEnabled() && !isMobileDataEnabled()) {

                            BuildSimpleDialog(null, getString(R.string.msg_error_wifi_mobile_data_disable));

                        } else if (!isWiFiEnabled()) {

                            BuildSimpleDialog(null, getString(R.string.msg_error_wifi_disable));

                        } else if (!isMobileDataEnabled()) {

                            BuildSimpleDialog(null, getString(R.string.msg_error_mobile_data_disable));

                        } else {

                            BuildSimpleDialog(null, getString(R.string.msg_error_internet_connection));

                        }

                        return;
                    }

                    // A new tracker is created on each tap; if it cannot get a location, the
                    // settings alert is shown and no login is attempted.
                    gpsTracker = new GpsTracker(LoginActivity.this);
                    if (!gpsTracker.canGetLocation()) {
                        gpsTracker.showSettingsAlert();
                        return;
                    }

                    latitude = String.valueOf(gpsTracker.getLatitude());
                    longitude = String.valueOf(gpsTracker.getLongitude());

                    // The empty checks use the raw text, so a field of only spaces passes here and
                    // is sent as an empty string after trim.
                    if (txtUserLogin.getText().toString().isEmpty()) {
                        BuildSimpleDialog(null, "Informe um usuário");
                    } else if (txtUserPass.getText().toString().isEmpty()) {
                        BuildSimpleDialog(null, "Informe uma senha");
                    } else {

                        // From this point the offline button stays available whatever the server
                        // answers.
                        btnOffline.setVisibility(View.VISIBLE);

                        user = new User();
                        // Both values are trimmed before they are sent, so " abc " becomes "abc".
                        user.setLogin(txtUserLogin.getText().toString().trim());
                        user.setPassword(txtUserPass.getText().toString().trim());

                        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {

                            @Override
                            protected void onPreExecute() {
                                // It cannot be cancelled, so the user cannot close it while the
                                // request runs.
                                progressDialog = new AlertDialog.Builder(LoginActivity.this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).setView((new ProgressBar(LoginActivity.this))).setTitle("PROCESSANDO").setMessage("AGUARDE...").setCancelable(false).create();
                                Window window = progressDialog.getWindow();
                                if (window != null) {
                                    window.setGravity(Gravity.CENTER);
                                }
                                progressDialog.show();
                            }

                            @Override
                            protected Void doInBackground(Void... params) {
                                // Blocking network call on the worker thread; it returns the raw
                                // response text, the sentinel "erroConexaoServidor", or null or
                                // empty, and the runnable below handles each case.
                                result = ScotMobServices.getUser(user.getLogin(), user.getPassword(), appNativeVersion, deviceManufacturer, deviceModel, deviceAndroidVersion);

                                // Parsing and dialogs run on the UI thread, and usuarioAtivo is
                                // set only here; this runnable is queued before doInBackground
                                // returns, so it is ahead of the onPostExecute that reads the
                                // flag.
                                LoginActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // teste para retorno do usuario
                                        if (result != null && !result.equals("")) {

                                            if (result.equals("erroConexaoServidor")) {
                                                BuildSimpleDialog(null, MessageUtil.msgErr(4));
                                                btnOffline.setVisibility(View.VISIBLE);
                                            } else {

                                                if (result != null && !result.equals("")) {
                                                    try {
                                                        // The mapper ignores fields that ScMobUser does not
                                                        // declare and expects the object wrapped in a single
                                                        // root key, which it strips before mapping; any
                                                        // parse failure goes to the catch below.
                                                        ObjectMapper mapper = new ObjectMapper();
                                                        mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                                                        mapper.configure(DeserializationConfig.Feature.UNWRAP_ROOT_VALUE, true);
                                                        ScMobUser user_ws = mapper.readValue(result, ScMobUser.class);

                                                        // Only id and role come from the server user; login
                                                        // and password keep the typed values.
                                                        user.setId(user_ws.getId());
                                                        user.setIdRole(user_ws.getIdRole());
                                                        String critica = user_ws.getCritica();

                                                        Log.d(TAG, "critica = "+critica);

                                                        // A null or empty critique means the login is
                                                        // accepted; any other text is shown to the user and
                                                        // ends the flow here.
                                                        if (critica == null || "".equals(critica)) {
                                                            usuarioAtivo = true;
                                                        } else {
                                                            //se a mensagem critica for que a senha do usuário expirou, mude a senha.
                                                            if (critica.toLowerCase().trim().startsWith("sua senha expirou")) {
                                                                // The match is made after lowercasing and trimming,
                                                                // so "  Sua senha expirou..." still matches; this
                                                                // dialog's OK opens ChangePasswordActivity with the
                                                                // typed login.
                                                                buildSimpleDialog(critica);
                                                                btnOffline.setVisibility(View.VISIBLE);
                                                            } else if (critica.equals(MessageUtil.msgErr(32))) {
                                                                BuildSimpleDialogGooglePlay(null, critica);
                                                                btnOffline.setVisibility(View.VISIBLE);
                                                            } else {
                                                                BuildSimpleDialog(null, critica);
                                                                btnOffline.setVisibility(View.VISIBLE);
                                                            }

                                                            // Dismissed here because of the early return;
                                                            // usuarioAtivo stays as it was, and onPostExecute
                                                            // dismisses the dialog again.
                                                            if (progressDialog != null) {
                                                                progressDialog.dismiss();
                                                            }
                                                            // Skips the Bluetooth and permission step below for
                                                            // a rejected login.
                                                            return;
                                                        }

                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        btnOffline.setVisibility(View.VISIBLE);

                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                        Log.v(TAG, MessageUtil.msgErr(4) + "-" + e.getMessage());

                                                        // A parse failure shows a LOGIN alert; the return
                                                        // skips the Bluetooth step and leaves usuarioAtivo
                                                        // as it was.
                                                        oUserLoginDialog = new Dialog(LoginActivity.this);
                                                        BuildAlertDialog(oLayoutInflaterAlertDialog, oUserLoginDialog, oViewUserLogin, MessageUtil.msgErr(19));
                                                        return;
                                                    }

                                                    // Com o login válido, habilita o bluetooth ou pede as permissões que faltam
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                        // Below TIRAMISU the check includes
                                                        // READ_EXTERNAL_STORAGE; from TIRAMISU the media
                                                        // image and video permissions take its place.
                                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                                            if (ActivityCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED
                                                                    && ActivityCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.BLUETOOTH_ADMIN) == PackageManager.PERMISSION_GRANTED
                                                                    && ActivityCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                                                    && ActivityCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
                                                                    && ActivityCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                                                    && ActivityCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                                                ScotMobileUtil.enableDisableBluetooth(true);
                                                            } else {
                                                                // If any one permission is missing, the whole set is
                                                                // requested with code 101, which is not the code
                                                                // that onRequestPermissionsResult handles.
                                                                ActivityCompat.requestPermissions(LoginActivity.this,
                                                                        new String[]{
                                                                                Manifest.permission.BLUETOOTH,
                                                                                Manifest.permission.BLUETOOTH_ADMIN,
                                                                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                                                                Manifest.permission.BLUETOOTH_CONNECT,
                                                                                Manifest.permission.ACCESS_FINE_LOCATION,
                                                                                Manifest.permission.READ_EXTERNAL_STORAGE
                                                                        },
                                                                        101);
                                                            }
                                                        } else {
                                                            if (ActivityCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED
                                                                    && ActivityCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.BLUETOOTH_ADMIN) == PackageManager.PERMISSION_GRANTED
                                                                    && ActivityCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                                                    && ActivityCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
                                                                    && ActivityCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                                                    && ActivityCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
                                                                    && ActivityCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                                                                ScotMobileUtil.enableDisableBluetooth(true);
                                                            } else {
                                                                ActivityCompat.requestPermissions(LoginActivity.this,
                                                                        new String[]{
                                                                                Manifest.permission.BLUETOOTH,
                                                                                Manifest.permission.BLUETOOTH_ADMIN,
                                                                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                                                                Manifest.permission.BLUETOOTH_CONNECT,
                                                                                Manifest.permission.ACCESS_FINE_LOCATION,
                                                                                Manifest.permission.READ_MEDIA_VIDEO,
                                                                                Manifest.permission.READ_MEDIA_IMAGES
                                                                        },
                                                                        101);
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    btnOffline.setVisibility(View.VISIBLE);
                                                    BuildSimpleDialog(null, MessageUtil.msgErr(19));
                                                }
                                            }

                                        } else {
                                            // A null or empty response is treated like a server
                                            // connection error.
                                            BuildSimpleDialog(null, MessageUtil.msgErr(4));
                                            btnOffline.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });

                                return null;
                            }


                            @Override
                            protected void onPostExecute(Void aVoid) {
                                // Runs on the UI thread after doInBackground returns.
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }

                                // Only an accepted login is saved and leads to the menu; every
                                // other outcome keeps the user on this screen.
                                if (usuarioAtivo) {

                                    // The local row gets the next id from UserModelDAO and an
                                    // empty token before it is inserted.
                                    user.setRowID(UserModelDAO.nextID(getApplicationContext()));
                                    user.setToken("");
                                    UserModelDAO.insert(getApplicationContext(), user);

                                    Intent intent = new Intent(LoginActivity.this, FunctionOptionsActivity.class);
                                    intent.putExtra("userID", user.getId());
                                    // CLEAR_TASK together with NEW_TASK starts the menu in a fresh
                                    // task, which removes this login screen from the back stack.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }

                            }
                        };

                        // onPreExecute runs synchronously inside this call on the UI thread,
                        // before the background work starts.
                        task.execute((Void[]) null);

                    }

                } catch (Exception e) {
                    // Any exception thrown while preparing the attempt, including from the
                    // tracker, shows a generic error and exposes offline mode.
                    btnOffline.setVisibility(View.VISIBLE);

                    e.printStackTrace();

                    FirebaseCrashlytics.getInstance().recordException(e);
                    BuildSimpleDialog(null, MessageUtil.msgErr(19));
                }
            }
        });

        btnOffline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Bluetooth is switched on before either offline route.
                ScotMobileUtil.enableDisableBluetooth(true);

                //Checa se existem OS salvas no aparelho.
                List<OrderService> orderServices = OrderServiceDAO.getAllOrderService(getApplicationContext());

                // With saved order services the offline list opens; with none, or a null list,
                // ITS_Android opens with fixed serial and offline extras.
                if (orderServices != null && orderServices.size() > 0) {
                    Intent intent = new Intent(LoginActivity.this, OsUserListActivityOffline.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(LoginActivity.this, ITS_Android.class);
                    intent.putExtra("serial", "NSERIAL");
                    intent.putExtra("offline", "S");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs each time the screen returns to the foreground; the photo queue is restarted, and
        // the other services are started only when not already running.
        startQueuePhotoService();

        startVehicleInspectionService();

        startQueueServiceOrderNotPerformedService();

        startNoShowService();

        startQueueQualityReview();

        startQueueWarrantyReview();
    }

    /**
     * Stops and then starts the service so it restarts on every resume; each call has its own
     * catch, so a failed stop still lets the start happen.
     */
    private void startQueuePhotoService() {
        Intent queuePhotoService = new Intent(getApplicationContext(), QueuePhotoService.class);

        try {
            stopService(queuePhotoService);
        }catch(Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            startService(queuePhotoService);
        }catch(Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    //Inicia o serviço para fila de inspeção do veículo
    private void startVehicleInspectionService() {
        try {
            // isMyServiceRunning leaves a running instance alone; errors are only logged and
            // reported to Crashlytics.
            if (!isMyServiceRunning(QueueVehicleInspectionService.class)) {
                Intent vehicleInspectionService = new Intent(getApplicationContext(), QueueVehicleInspectionService.class);
                startService(vehicleInspectionService);
            }
        } catch(Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    //Inicia o serviço para fila de OS não realizada
    private void startQueueServiceOrderNotPerformedService() {
        try {
            if (!isMyServiceRunning(QueueServiceOrderNotPerformedService.class)) {
                Intent queueServiceOrderNotPerformedService = new Intent(getApplicationContext(), QueueServiceOrderNotPerformedService.class);
                startService(queueServiceOrderNotPerformedService);
            }
        } catch(Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Same start-if-absent pattern as the other queue services, here for quality reviews.
     */
    private void startQueueQualityReview() {
        try {
            if (!isMyServiceRunning(QueueQualityReviewService.class)) {
                Intent queueQualityReviewService = new Intent(getApplicationContext(), QueueQualityReviewService.class);
                startService(queueQualityReviewService);
            }
        } catch(Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Same start-if-absent pattern, here for warranty reviews.
     */
    private void startQueueWarrantyReview() {
        try {
            if (!isMyServiceRunning(QueueWarrantyReviewService.class)) {
                Intent queueWarrantyReviewService = new Intent(getApplicationContext(), QueueWarrantyReviewService.class);
                startService(queueWarrantyReviewService);
            }
        } catch(Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    //Inicia o serviço para verificar se tem OS para não compareceu
    private void startNoShowService() {
        try {
            // Errors while checking or starting are reported, and they do not stop the services
            // that follow in onResume.
            if (!isMyServiceRunning(NoShowService.class)) {
                Intent noShowService = new Intent(getApplicationContext(), NoShowService.class);
                startService(noShowService);
            }
        } catch(Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Compares the fully qualified class name against each running service; passing
     * Integer.MAX_VALUE puts no cap on how many entries are scanned.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows a LOGIN-titled alert with the given message; the inflater and view arguments are not
     * read, because the layout is inflated again into oView. The OK button is kept in
     * btnLoginAlert, and its click cancels the dialog.
     */
    public void BuildAlertDialog(LayoutInflater oLayoutInflaterAlertDialog, final Dialog oDialog, View oView,
                                 String sMsg) {
        oView = getLayoutInflater().inflate(R.layout.layout_alert_dialog, null);
        TextView txtTitle = (TextView) oView.findViewById(R.id.txtTitle);
        txtTitle.setText("LOGIN");

        TextView txtMsg = (TextView) oView.findViewById(R.id.txtAlertTitle);
        txtMsg.setText(sMsg);

        oDialog.setContentView(oView);
        oDialog.show();

        btnLoginAlert = (Button) oDialog.findViewById(R.id.btnAlertOK);
        btnLoginAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oDialog.cancel();
            }
        });

    }

    /**
     * INFORMATIVO dialog used when the password has expired; its OK opens ChangePasswordActivity
     * with the current login and then dismisses the dialog.
     */
    public void buildSimpleDialog(String sMsg) {
        View oView = getLayoutInflater().inflate(R.layout.layout_alert_dialog, null);
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(oView);

        TextView txtTitle = (TextView) oView.findViewById(R.id.txtTitle);
        txtTitle.setText("INFORMATIVO");

        TextView txtMsg = (TextView) oView.findViewById(R.id.txtAlertTitle);
        txtMsg.setText(sMsg);

        Button btnModalOk = (Button) oView.findViewById(R.id.btnAlertOK);
        btnModalOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, ChangePasswordActivity.class);
                intent.putExtra("login", txtUserLogin.getText().toString());

                startActivity(intent);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * General MENSAGEM dialog whose OK only dismisses it; the view argument is replaced by a fresh
     * inflation, so callers pass null.
     */
    public void BuildSimpleDialog(View oView, String sMsg) {
        oView = getLayoutInflater().inflate(R.layout.layout_alert_dialog, null);
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(oView);

        TextView txtTitle = (TextView) oView.findViewById(R.id.txtTitle);
        txtTitle.setText("MENSAGEM");

        TextView txtMsg = (TextView) oView.findViewById(R.id.txtAlertTitle);
        txtMsg.setText(sMsg);

        Button btnModalOk = (Button) oView.findViewById(R.id.btnAlertOK);
        btnModalOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Dialog for critique message 32; OK opens the app's store page through ScotMobileUtil, then
     * dismisses.
     */
    public void BuildSimpleDialogGooglePlay(View oView, String sMsg) {
        oView = getLayoutInflater().inflate(R.layout.layout_alert_dialog, null);
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(oView);

        TextView txtTitle = (TextView) oView.findViewById(R.id.txtTitle);
        txtTitle.setText("GOOGLE PLAY");

        TextView txtMsg = (TextView) oView.findViewById(R.id.txtAlertTitle);
        txtMsg.setText(sMsg);

        Button btnModalOk = (Button) oView.findViewById(R.id.btnAlertOK);
        btnModalOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Abre google play
                ScotMobileUtil.openAppGooglePlay(getApplicationContext());
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Reads the "mobile_data" setting, from the Global table since JELLY_BEAN_MR1 and from Secure
     * before; a missing setting defaults to 1 and counts as enabled, while any exception returns
     * false.
     */
    private boolean isMobileDataEnabled() {
        boolean result = false;
        try {
            result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                    ? Settings.Global.getInt(getApplicationContext().getContentResolver(), "mobile_data", 1) == 1
                    : Settings.Secure.getInt(getApplicationContext().getContentResolver(), "mobile_data", 1) == 1;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return result;
    }

    /**
     * Same lookup for "wifi_on": a stored 0 gives false, and the login tap then picks the Wi-Fi
     * message.
     */
    private boolean isWiFiEnabled() {
        boolean result = false;
        try {
            result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                    ? Settings.Global.getInt(getApplicationContext().getContentResolver(), "wifi_on", 1) == 1
                    : Settings.Secure.getInt(getApplicationContext().getContentResolver(), "wifi_on", 1) == 1;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return result;
    }

    /**
     * True only when every permission in the version-specific list is granted; the loop stops at
     * the first one that is missing.
     */
    public boolean hasPermissions(Context context) {
        String[] permissions = getPermissionsForCurrentOsVersion();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Collects every ungranted permission in list order; the list is empty exactly when
     * hasPermissions returns true.
     */
    public List<String> getMissingPermissions(Context context) {
        List<String> missingPermissions = new ArrayList<>();
        String[] permissions = getPermissionsForCurrentOsVersion();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        return missingPermissions;
    }

    /**
     * Requests only the missing permissions. Because hasPermissions returned false the array has
     * at least one entry, so permissions[0] exists, and that first entry alone decides whether the
     * explanation dialog comes first; below M nothing is requested.
     */
    public void checkAndRequestPermissions() {
        if (!hasPermissions(this)) {
            List<String> missingPermissions = getMissingPermissions(this);
            String[] permissions = missingPermissions.toArray(new String[missingPermissions.size()]);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Android 6.0+
                if (shouldShowRequestPermissionRationale(permissions[0])) {
                    // Mostra uma explicação ao usuário antes de pedir as permissões novamente
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Permissão necessária");
                    builder.setMessage("Para usar o aplicativo, é necessário conceder todas as permissões. Caso tenha negado as permissões anteriormente acesse configurações > permissões.");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The listener uses the array built above, so the same missing set is
                            // requested after OK.
                            requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
                        }
                    });
                    builder.show();
                } else {
                    // Pede as permissões diretamente
                    requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles only results for PERMISSIONS_REQUEST_CODE; an empty result array, and results
        // for codes 101 and 1, are ignored here.
        if (requestCode == PERMISSIONS_REQUEST_CODE && grantResults.length > 0) {
            boolean allPermissionsGranted = true;
            // A single denial is enough to treat the whole request as refused.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }

            if (!allPermissionsGranted) {
                // O usuário negou alguma permissão, mostra uma mensagem para pedir novamente ou abrir as configurações
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Permissão necessária");
                builder.setMessage("Para usar o aplicativo, é necessário conceder todas as permissões. Caso tenha negado as permissões anteriormente acesse configurações > permissões.");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Android 6.0+
                            // Asks again for the same permissions that were passed to this
                            // callback.
                            requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
                        }
                    }
                });
                builder.setNegativeButton("Permissões", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens this app's system settings page, where denied permissions can be
                        // granted by hand.
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                });
                builder.show();
            } else {
                //Após ter as permissões de bluetooth aceitas, habilita o bluetooth.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // If any of the three Bluetooth permissions is still missing, they are
                    // requested with code 1 instead of turning on the adapter.
                    if ((ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED)) {
                        // Solicita permissão para Bluetooth Connect
                        ActivityCompat.requestPermissions(this,
                                new String[]{
                                        android.Manifest.permission.BLUETOOTH_CONNECT,
                                        Manifest.permission.BLUETOOTH,
                                        Manifest.permission.BLUETOOTH_ADMIN
                                },
                                1);
                    } else {
                        // Habilita o Bluetooth se não estiver habilitado
                        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        // A device with no adapter returns null and is skipped; an adapter that is
                        // already on is left as it is.
                        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
                            bluetoothAdapter.enable();
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends to a five-entry base list: from S it adds BLUETOOTH_CONNECT and BLUETOOTH_SCAN,
     * below TIRAMISU the two external storage permissions, and from TIRAMISU notifications plus
     * media images and video. The last two blocks never both run, so API 31 gives 5+2+2=9 entries,
     * API 33 gives 5+2+3=10 and API 30 gives 5+2=7.
     */
    public String[] getPermissionsForCurrentOsVersion() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Arrays.copyOf grows the array by two null slots at the end, which the next two lines
            // fill.
            permissions = Arrays.copyOf(permissions, permissions.length + 2);
            permissions[permissions.length - 2] = Manifest.permission.BLUETOOTH_CONNECT;
            permissions[permissions.length - 1] = Manifest.permission.BLUETOOTH_SCAN;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissions = Arrays.copyOf(permissions, permissions.length + 2);
            permissions[permissions.length - 2] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            permissions[permissions.length - 1] = Manifest.permission.READ_EXTERNAL_STORAGE;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = Arrays.copyOf(permissions, permissions.length + 3);
            permissions[permissions.length - 3] = Manifest.permission.POST_NOTIFICATIONS;
            permissions[permissions.length - 2] = Manifest.permission.READ_MEDIA_IMAGES;
            permissions[permissions.length - 1] = Manifest.permission.READ_MEDIA_VIDEO;
        }

        return permissions;
    }
}
