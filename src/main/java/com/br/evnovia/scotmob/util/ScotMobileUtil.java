/*
 * Static helpers for the Android app, with no instance state. They read and check form input:
 * numbers from EditText fields, e-mail, MAC address, plate and chassi formats, and the check
 * digits of CPF and CNPJ. They show toasts and system notifications, and every notification text
 * is also added to a history set kept under "notification_list" in the "MyPrefs"
 * SharedPreferences. Other helpers check connectivity and the GPS switch, open the app's store
 * listing, and load a pending service order through FileHelper.readTempFile. The remote GPS API
 * calls send Gson JSON through HttpHelper; the calls other than getMPToken take the token string
 * that getMPToken returns.
 */
package com.br.evnovia.scotmob.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.br.evnovia.scotmob.model.MPCommandIn;
import com.br.evnovia.scotmob.model.MPCommandOut;
import com.br.evnovia.scotmob.model.MPDevice;
import com.br.evnovia.scotmob.model.MPEvent;
import com.br.evnovia.scotmob.model.MPUserLogon;
import com.br.evnovia.scotmob.model.MpSecLogonOut;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.Stages;
import com.br.evnovia.scotmob.viewcontroller.NotificationResult;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.InputMismatchException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScotMobileUtil {

    /**
     * Prefix shared by log tags, so the app's log lines can be filtered by one string.
     */
    public static final String TAG_MOBILE = "SCOTMOB >>> ";

    /**
     * Resolves to "SCOTMOB >>> ScotMobileUtil" and is used by the error logs in the network
     * helpers below.
     */
    private static final String TAG = ScotMobileUtil.TAG_MOBILE + ScotMobileUtil.class.getSimpleName();

    // HTTP
    public static final String URL_GPR = "gprs/send/";
    /**
     * Relative paths with a trailing slash and no host, so they must be joined to a base address
     * before a request is made.
     */
    public static final String URL_GIGA_TEST = "gigaTest/saveGigaTestMobile/";

    public static final String BREAK_LINE = "\n";
    /**
     * Text pieces for building multi-line messages; BREAK_LINE also separates the date from the
     * text in the notification history entries.
     */
    public static final String ITEM_POINT = ". ";

    // Códigos GPR
    public static final long GPR_INICIO_SERVICO = 1659L;
    public static final long GPR_SERVICO_OK = 1662L;
    public static final long GPR_SERVICO_NAO_OK = 1677L;
    public static final long GPR_BANCADA_OK = 1661L;
    /**
     * Numeric codes kept as long constants so callers can compare them with long fields without
     * casting.
     */
    public static final long GPR_GPS_OK = 1933L;

    /**
     * Status text for a successful command send.
     */
    public static final String SEND_COMMAND_OK = "OK";

    /**
     * A null with the ViewGroup type, so it can be passed where a ViewGroup argument is expected
     * without writing a cast at each call.
     */
    public static final ViewGroup IGNORE = null;

    /**
     * Returns 0 for a null field, null or blank text, or anything Long.parseLong rejects, so a
     * caller cannot tell a typed "0" from a bad value. For example, "12a" gives 0, and
     * "99999999999999999999" overflows long and also gives 0.
     */
    public static long editTextToLong(EditText editText){
        if(editText != null){
            try{
                Editable editable = editText.getText();
                if(editable != null){
                    // The trim lets "  42 " parse as 42 instead of failing.
                    String str = editable.toString().trim();
                    if(!"".equals(str)){
                        return Long.parseLong(str);
                    }
                }
            }catch(Exception e){
                // valor invalido: retorna 0
            }
        }
        return 0;
    }

    /**
     * No guard here: a null field throws NullPointerException, and blank or non-numeric text
     * throws NumberFormatException to the caller. Check the field with isNotEmpty first.
     */
    public static Double editTextToDouble(EditText editText) {
        return Double.valueOf(editText.getText().toString().trim());
    }

    /**
     * Whitespace-only text counts as empty because of the trim. The field must not be null.
     */
    public static boolean isEmpty(EditText editText){
        String str = editText.getText().toString().trim();
        return "".equals(str);
    }

    public static boolean isNotEmpty(EditText editText){
        return !isEmpty(editText);
    }

    public static boolean validaEmail(String email) {
        if(email != null && email.length() > 0){
            // The pattern is compiled again on each call; moving it to a static field would keep
            // the same behavior.
            Pattern pattern = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE);

            Matcher matcher = pattern.matcher(email);
            return matcher.matches();
        }

        return false;

    }

    /**
     * Does nothing when the device has no Bluetooth adapter (getDefaultAdapter returns null).
     * Otherwise it asks the adapter to switch on or off and ignores the boolean result.
     */
    public static void enableDisableBluetooth(boolean enable) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

        if (adapter != null) {
            if (enable) {
                adapter.enable();
            } else {
                adapter.disable();
            }
        }
    }

    public static void showToast(Context context, String msg){
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // Centers the toast on screen instead of the default bottom position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Usado para mostrar toast de uma thread
     */
    public static void showToastFromBackgroundTask(final Activity parent, final String msg){
        // Toasts must be created on the UI thread, so the work is posted to the activity's UI
        // thread. The call returns before the toast is shown.
        parent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(parent.getBaseContext(), msg);
            }
        });
    }

    /**
     * Scans frames from the top of the stack and reports the first one whose text contains the
     * app's package prefix. For example, it gives "NullPointerException at
     * com.br.evnovia.x.Foo.bar::42". Returns "" when no frame matches, and the cause chain is not
     * searched.
     */
    public static String extractStacktrace(Throwable throwable){
        for (StackTraceElement e : throwable.getStackTrace()) {
            String temp = e.toString();
            if(temp.contains("com.br.evnovia")){
                String message = throwable.getClass().getSimpleName()+ " at ";
                message+= e.getClassName() +"."+ e.getMethodName();
                message+= "::"+ e.getLineNumber();
                return message;
            }
        }

        return "";
    }

    /**
     * True only when the active network is mobile or Wi-Fi and reports connected. Any other
     * network type, or no active network, gives false. This reads the device's link state and
     * sends no traffic.
     */
    public static boolean connectionIsAvailable(Context context) {
        boolean connected = false;
        ConnectivityManager conectivtyManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conectivtyManager.getActiveNetworkInfo();
        if (activeNetwork != null) {
            if(activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE || activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                connected = activeNetwork.isConnected();
            }
        }
        return connected;
    }

    public static String getDateNow() {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe and these
        // helpers may be called from background threads. It uses the device's default time zone
        // and locale.
        SimpleDateFormat SDF = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        return SDF.format(new Date());
    }

    /**
     * Takes epoch milliseconds and formats them like getDateNow, for example "05/03/2024 14:07".
     */
    public static String timestampToDateHourBR(long timestamp) {
        SimpleDateFormat SDF = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        return SDF.format(new Date(timestamp));
    }

    /**
     * The message is "" when serviceOrderVO is null. When enviado is true, the text includes the
     * protocol, and a null protocolo prints as "null". The message goes into the history before
     * the notification is posted.
     */
    public static void showNotification(Context context, ServiceOrderVO serviceOrderVO, boolean enviado, String protocolo) {
        String message = "";
        if(serviceOrderVO != null){
            if(enviado){
                message= "A OS "+ serviceOrderVO.getRequisition() + " FOI SINCRONIZADA\n"
                        + "E ENVIADA PARA O SISTEMA SCOT.\n"
                        + "N.º PROTOCOLO: "+ protocolo;
            }else{
                message = "A OS "+ serviceOrderVO.getRequisition() +" ESTÁ AGUARDANDO SINCRONIZAÇÃO";
            }
        }
        sharedPreferencesNotification(context, message);

        NotificationManager notify = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Check if device's Android version is supported (version >= 26)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            @SuppressLint("WrongConstant") NotificationChannel notificationChannel = new NotificationChannel("default", "CHANNEL_NAME", 3);
            notificationChannel.setDescription("NOTIFICATION_CHANNEL_DISCRIPTION");
            notify.createNotificationChannel(notificationChannel);
        }

        // Tapping the notification opens NotificationResult.
        Intent notificationIntent = new Intent(context, NotificationResult.class);

        PendingIntent pintent = null;
        // From API 23 the PendingIntent is immutable (API 31 and later require a mutability flag).
        // Below that, FLAG_UPDATE_CURRENT is used. Every notify method uses request code 0 for the
        // same target, so they all share one PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pintent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pintent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Auto-cancel dismisses this notification when tapped. The second setDefaults call
        // replaces the first, so only sound and lights apply.
        Notification mNotification = new NotificationCompat.Builder(context.getApplicationContext(), "default")
                .setAutoCancel(true)
                .setOngoing(false)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.tracker_laucher96)
                .setTicker("TRACKER")
                .setContentTitle("NOTIFICAÇÃO")
                .setContentText(message)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
                .setContentIntent(pintent)
                .setContentInfo("")
                .build();

        // The id is fixed, so each new sync notification replaces the previous one instead of
        // stacking.
        int notify_ID = 0;
        notify.notify(notify_ID, mNotification);

    }

    /**
     * The notification id comes from id.intValue(). Different ids stack as separate notifications
     * and an equal id replaces the earlier one. A null id throws NullPointerException, and values
     * beyond int range wrap: 4294967297L becomes 1.
     */
    public static void showNotificationNoShow(Context context, Long requisition, Long id) {
        String message = "Dados do NoShow da OS \"" + requisition
                + "\" foram enviadas para o sistema Scot com sucesso.";

        NotificationManager notify = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Check if device's Android version is supported (version >= 26)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            @SuppressLint("WrongConstant") NotificationChannel notificationChannel = new NotificationChannel("default", "CHANNEL_NAME", 3);
            notificationChannel.setDescription("NOTIFICATION_CHANNEL_DISCRIPTION");
            notify.createNotificationChannel(notificationChannel);
        }

        // Here the channel is created before the history is written; the order does not change the
        // result.
        ScotMobileUtil.sharedPreferencesNotification(context, message);

        Intent notificationIntent = new Intent(context, NotificationResult.class);

        PendingIntent pintent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pintent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pintent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // Auto-cancel is off, so the notification stays after it is tapped until it is dismissed.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context.getApplicationContext(), "default")
                .setAutoCancel(false)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.tracker_laucher96)
                .setTicker("TRACKER")
                .setContentTitle("NOTIFICAÇÃO")
                .setContentText(message)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
                .setContentIntent(pintent)
                .setContentInfo("");
        notify.notify(id.intValue(), mBuilder.build());
    }

    /**
     * Posts the same way as showNotificationNoShow, with a message that leaves out the system
     * name. A shared id replaces either of them.
     */
    public static void showNotificationQueueServiceOrderNotPerformedService(Context context, Long requisition, Long id) {
        String message = "Dados do NoShow  da OS \"" + requisition
                + "\" foram enviadas para o sistema com sucesso.";

        NotificationManager notify = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Check if device's Android version is supported (version >= 26)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            @SuppressLint("WrongConstant") NotificationChannel notificationChannel = new NotificationChannel("default", "CHANNEL_NAME", 3);
            notificationChannel.setDescription("NOTIFICATION_CHANNEL_DISCRIPTION");
            notify.createNotificationChannel(notificationChannel);
        }

        ScotMobileUtil.sharedPreferencesNotification(context, message);

        Intent notificationIntent = new Intent(context, NotificationResult.class);

        PendingIntent pintent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pintent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pintent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context.getApplicationContext(), "default")
                .setAutoCancel(false)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.tracker_laucher96)
                .setTicker("TRACKER")
                .setContentTitle("NOTIFICAÇÃO")
                .setContentText(message)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
                .setContentIntent(pintent)
                .setContentInfo("");
        notify.notify(id.intValue(), mBuilder.build());
    }

    /**
     * Posts the same way, with a vehicle inspection message. The id follows the intValue rule
     * described for showNotificationNoShow.
     */
    public static void showNotificationQueueVehicleInspection(Context context, Long requisition, Long id) {
        String message = "Dados da vistoria veícular da OS \"" + requisition
                + "\" foram enviadas para o sistema com sucesso.";

        NotificationManager notify = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Check if device's Android version is supported (version >= 26)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            @SuppressLint("WrongConstant") NotificationChannel notificationChannel = new NotificationChannel("default", "CHANNEL_NAME", 3);
            notificationChannel.setDescription("NOTIFICATION_CHANNEL_DISCRIPTION");
            notify.createNotificationChannel(notificationChannel);
        }

        ScotMobileUtil.sharedPreferencesNotification(context, message);

        Intent notificationIntent = new Intent(context, NotificationResult.class);

        PendingIntent pintent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pintent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pintent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context.getApplicationContext(), "default")
                .setAutoCancel(false)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.tracker_laucher96)
                .setTicker("TRACKER")
                .setContentTitle("NOTIFICAÇÃO")
                .setContentText(message)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
                .setContentIntent(pintent)
                .setContentInfo("");
        notify.notify(id.intValue(), mBuilder.build());
    }

    /**
     * Posts the same way, with a quality review message for the requisition.
     */
    public static void showNotificationQueueQualityReview(Context context, Long requisition, Long id) {
        String message = "Dados da revisao qualidade veícular da OS \"" + requisition
                + "\" foram enviadas para o sistema com sucesso.";

        NotificationManager notify = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Check if device's Android version is supported (version >= 26)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            @SuppressLint("WrongConstant") NotificationChannel notificationChannel = new NotificationChannel("default", "CHANNEL_NAME", 3);
            notificationChannel.setDescription("NOTIFICATION_CHANNEL_DISCRIPTION");
            notify.createNotificationChannel(notificationChannel);
        }

        ScotMobileUtil.sharedPreferencesNotification(context, message);

        Intent notificationIntent = new Intent(context, NotificationResult.class);

        PendingIntent pintent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pintent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pintent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context.getApplicationContext(), "default")
                .setAutoCancel(false)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.tracker_laucher96)
                .setTicker("TRACKER")
                .setContentTitle("NOTIFICAÇÃO")
                .setContentText(message)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
                .setContentIntent(pintent)
                .setContentInfo("");
        notify.notify(id.intValue(), mBuilder.build());
    }

    /**
     * Posts the same way, with a warranty review message for the requisition.
     */
    public static void showNotificationQueueWarrantyReview(Context context, Long requisition, Long id) {
        String message = "Dados da revisao garantia veícular da OS \"" + requisition
                + "\" foram enviadas para o sistema com sucesso.";

        NotificationManager notify = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Check if device's Android version is supported (version >= 26)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            @SuppressLint("WrongConstant") NotificationChannel notificationChannel = new NotificationChannel("default", "CHANNEL_NAME", 3);
            notificationChannel.setDescription("NOTIFICATION_CHANNEL_DISCRIPTION");
            notify.createNotificationChannel(notificationChannel);
        }

        ScotMobileUtil.sharedPreferencesNotification(context, message);

        Intent notificationIntent = new Intent(context, NotificationResult.class);

        PendingIntent pintent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pintent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pintent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context.getApplicationContext(), "default")
                .setAutoCancel(false)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.tracker_laucher96)
                .setTicker("TRACKER")
                .setContentTitle("NOTIFICAÇÃO")
                .setContentText(message)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
                .setContentIntent(pintent)
                .setContentInfo("");
        notify.notify(id.intValue(), mBuilder.build());
    }

    /**
     * Takes the requisition as a String, unlike the Long in the other queue notifications, and
     * posts the same way after recording the message.
     */
    public static void showNotificationQueuePhoto(Context context, String requisition, Long id) {
        String message = "As fotos da OS \"" + requisition + "\" foram enviadas para o sistema. ";

        NotificationManager notify = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Check if device's Android version is supported (version >= 26)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            @SuppressLint("WrongConstant") NotificationChannel notificationChannel = new NotificationChannel("default", "CHANNEL_NAME", 3);
            notificationChannel.setDescription("NOTIFICATION_CHANNEL_DISCRIPTION");
            notify.createNotificationChannel(notificationChannel);
        }

        ScotMobileUtil.sharedPreferencesNotification(context, message);

        Intent notificationIntent = new Intent(context, NotificationResult.class);

        PendingIntent pintent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pintent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pintent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context.getApplicationContext(), "default")
                .setAutoCancel(false)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.tracker_laucher96)
                .setTicker("TRACKER")
                .setContentTitle("NOTIFICAÇÃO")
                .setContentText(message)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
                .setContentIntent(pintent)
                .setContentInfo("");
        notify.notify(id.intValue(), mBuilder.build());
    }

    /**
     * Appends one entry to the stored set in the form "DATA: dd/MM/yyyy HH:mm\n<message>;".
     * Because it is a set, the same message recorded twice in the same minute is kept once.
     * Entries have no order.
     */
    private static void sharedPreferencesNotification(Context context, String message) {
        // Save notification information to shared preferences
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "MyPrefs", Context.MODE_PRIVATE);
        // Copies the stored set into a new HashSet, because the instance returned by getStringSet
        // must not be modified in place. Changes to it may not be saved.
        Set<String> notificationSet = new HashSet<>(sharedPreferences.getStringSet(
                "notification_list", new HashSet<>()));
        notificationSet.add("DATA: " + ScotMobileUtil.getDateNow() + BREAK_LINE + message + ";");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putStringSet("notification_list", notificationSet);
        // apply() writes in the background and returns at once. Reads in this process already see
        // the new set.
        editor.apply();
    }

    /**
     * Looks up activities that handle the market URI for this package, and pins the intent to the
     * store app's activity when it is among them. Otherwise it opens the same listing as a web
     * page.
     */
    public static void openAppGooglePlay(Context context) {
        //      Testar em aparelho com acesso a internet e com o google play instalado
        Intent i = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName()));
        boolean marketFound = false;

        // find all applications able to handle our rateIntent
        final List<ResolveInfo> otherApps = context.getPackageManager()
                .queryIntentActivities(i, 0);
        // The break after the first match means only one activity is started.
        for (ResolveInfo otherApp : otherApps) {
            // look for Google Play application
            if (otherApp.activityInfo.applicationInfo.packageName
                    .equals("com.android.vending")) {

                ActivityInfo otherAppActivity = otherApp.activityInfo;
                ComponentName componentName = new ComponentName(
                        otherAppActivity.applicationInfo.packageName,
                        otherAppActivity.name
                );
                // open in a new task, reset if needed
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                i.setComponent(componentName);
                context.startActivity(i);
                marketFound = true;
                break;

            }
        }

        // if GP not present on device, open web browser
        if (!marketFound) {
            // This fallback intent has no NEW_TASK flag, so starting it from a non-Activity
            // context depends on the platform's rules for that context.
            final Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            context.startActivity(rateIntent);
        }
    }

    /**
     * Epoch milliseconds as a decimal string, for example "1700000000000". Useful as a sortable
     * text key.
     */
    public static String getTimeNowAsString() {
        return String.valueOf(new Date().getTime());
    }

    /**
     * Status text is compared ignoring case. "Envio GPR OK" is finalized on its own. The two
     * service-finalization statuses also need a non-null, non-empty protocol. So ("finalizacao
     * servico ok", "") gives false and ("Envio GPR OK", null) gives true.
     */
    public static boolean isFinalized(String status, String protocolo){
        boolean gpr = "Envio GPR OK".equalsIgnoreCase(status);
        boolean servicoOK = ("Finalizacao Servico OK".equalsIgnoreCase(status)
                || "Finalizacao Servico GPS OK".equalsIgnoreCase(status))
                        && protocolo != null && !"".equals(protocolo);

        return gpr || servicoOK;
    }

    /**
     * Enum constants are singletons, so == is a valid test. A null order or stage gives false.
     */
    public static boolean isFinalizacao(ServiceOrderVO os) {
        return os != null && os.getStage() != null
                && os.getStage() == Stages.FINALIZACAO;
    }

    /**
     * Reads the one saved temporary order and returns it only when its stage is set and is not
     * FINALIZACAO, and when its requisition as text equals the argument. getRequisition()+"" turns
     * a requisition of 123 into "123". A null requisition argument gives null. Any exception from
     * reading is printed and turned into null.
     */
    public static ServiceOrderVO getUnfinishedOS(Context context, String requisition){
        try {
            ServiceOrderVO os = FileHelper.readTempFile(context);
            if(os != null){
                Stages stage = os.getStage();
                if(stage != null) {
                    if (stage != Stages.FINALIZACAO) {
                        // so retorna a OS pendente se for a requisicao informada
                        if (requisition != null && requisition.equals(os.getRequisition() +""))
                            return os;
                    }
                }
            }
            return null;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same as the other overload, without the requisition check: any saved order with a stage
     * other than FINALIZACAO is returned.
     */
    public static ServiceOrderVO getUnfinishedOS(Context context){
        try{
            ServiceOrderVO os = FileHelper.readTempFile(context);
            if(os != null){
                Stages stage = os.getStage();

                if(stage != null && stage != Stages.FINALIZACAO){
                    return os;
                }
            }
            return null;
        }catch(Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The id must name a TextView (or subclass) inside view. Otherwise the cast or the null result
     * of findViewById throws. Surrounding whitespace is removed.
     */
    public static String textViewToString(View view, int id) {
        TextView textView = (TextView) view.findViewById(id);
        return textView.getText().toString().trim();
    }

    /**
     * Makes a real HTTP request and blocks, so it must run off the main thread (network on the
     * main thread throws NetworkOnMainThreadException). Only a 200 response counts as online;
     * errors, timeouts and other codes give false and are logged.
     */
    public static boolean isInternetAccess() {
        boolean connected = false;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL("http://www.google.com.br").openConnection();
            // Limits only the connect phase to 10 seconds; reading the response has no timeout set
            // here.
            connection.setConnectTimeout(10000);
            connection.connect();
            if (connection.getResponseCode() == 200) {
                connected = true;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error checking internet connection", e);
        } finally {
            connection.disconnect();
        }
        return connected;
    }

    /**
     * Posts the logon as JSON and takes the token from the parsed response object. Any failure
     * returns null and is logged, including a network error, bad JSON or a missing object. Callers
     * must check for null before passing the token to the other API helpers.
     */
    public static String getMPToken(){
        String token = null;
        try{
            MPUserLogon logon = new MPUserLogon();
            // An app id of 0 is sent in the logon body.
            logon.setAppid(0);
            logon.setUsername("YOUR_USERNAME");
            logon.setPassword("YOUR_PASSWORD");

            Gson gson = new Gson();
            String result = HttpHelper.httpPostRest("http://gps-api.example/seguranca/logon", gson.toJson(logon));

            token = gson.fromJson(result,  MpSecLogonOut.class).getObject().getToken();

        }catch(Exception e){
            Log.e(TAG, "Error getMPToken", e);
        }

        return token;
    }

    /**
     * Sends s unchanged as the request body with the token. Returns the raw response text, or null
     * after logging any exception.
     */
    public static String posicoesCheck(String token, String s) {
        String result = null;
        try{
            result = HttpHelper.postResultHttpMP("http://gps-api.example/posicoes/check", s, token);
        }catch(Exception e){
            Log.e(TAG, "Error posicoesCheck", e);
            return null;
        }

        return result;

    }

    /**
     * Wraps the device (id and model) and event id with params in one command object, sends it as
     * JSON and returns only the status field of the reply. Null means the call or the parsing
     * failed, and the error is logged.
     */
    public static String sendMPGPSCommand(String token, Integer deviceId, String deviceModel, String eventId, String params) {
        String result = null;
        try{
            MPDevice mpDevice = new MPDevice(deviceId, deviceModel);
            MPEvent event = new MPEvent(eventId);

            MPCommandIn command = new MPCommandIn(mpDevice, event, params);

            Gson gson = new Gson();
            String resultJSON = HttpHelper.postResultHttpMP("http://gps-api.example/comandos/add", gson.toJson(command), token);
            result = gson.fromJson(resultJSON, MPCommandOut.class).getStatus();

        }catch(Exception e){
            Log.e(TAG, "Error getMPToken", e);
            return null;
        }

        return result;

    }

    /**
     * Delegates the serial and platform registration to HttpHelper and returns its raw result, or
     * null when an exception is logged.
     */
    public static String dispositivoAdd(String token,  String serial, String plataforma) {
        String result = null;
        try{
            result = HttpHelper.postMPRegisterSerial("http://gps-api.example/dispositivo/add", token, serial, plataforma);
        }catch(Exception e){
            Log.e(TAG, "Error dispositivoAdd", e);
            return null;
        }

        return result;

    }

    /**
     * Maps device model names to integer codes, and several RST variants share the same value.
     * Keys are case-sensitive, and an unknown model gives null from get, which throws if unboxed
     * to int. The map is public and mutable, so any caller can change it for the whole process.
     */
    public static final Map<String, Integer> MANUF_MAP = new HashMap<>();

    static {
        MANUF_MAP.put("GL200", 50);
        MANUF_MAP.put("GV50", 124);
        MANUF_MAP.put("GV75", 87);
        MANUF_MAP.put("LBST", 3);
        MANUF_MAP.put("MXT-140", 2);
        MANUF_MAP.put("NT20", 136);
        MANUF_MAP.put("RST", 3);
        MANUF_MAP.put("RST-CARGA", 3);
        MANUF_MAP.put("RST-CARGA-V2", 3);
        MANUF_MAP.put("RST-HIBRIDO", 3);
        MANUF_MAP.put("RST-HIBRIDOV2", 3);
        MANUF_MAP.put("RST-HIBRIDOV3", 3);
        MANUF_MAP.put("RST-LC-RF", 3);
        MANUF_MAP.put("RST-LCV2", 3);
        MANUF_MAP.put("RST-LCV3", 3);
        MANUF_MAP.put("RST-MINI-4G", 3);
        MANUF_MAP.put("RST-MINI-4GV2", 3);
        MANUF_MAP.put("RST-MINI-4GV3", 3);
        MANUF_MAP.put("RST-MINI-LC", 3);
        MANUF_MAP.put("RST-MINIV2", 3);
        MANUF_MAP.put("RST-MINIV3", 3);
        MANUF_MAP.put("RST-MINIV4", 3);
        MANUF_MAP.put("RST-MINIV5", 3);
        MANUF_MAP.put("RST-VT", 10);
        MANUF_MAP.put("RTK200", 143);
        MANUF_MAP.put("RTK400", 152);
        MANUF_MAP.put("RTK400_AK", 153);
        MANUF_MAP.put("RTK400_AK_LBS", 155);
        MANUF_MAP.put("RTK400_LBS", 154);
        MANUF_MAP.put("ST300", 69);
        MANUF_MAP.put("TELTONIKA", 132);
    }

    /**
     * Reports only whether the GPS provider is switched on. Network-based location is not
     * considered, and no fix is needed for true.
     */
    public static boolean getGPSSwitchStatus(Context context){
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Método validateMACAddress -- Valida o macAddress confirmando formato
     */
    public static boolean validateMACAddress(String macAddress)
    {
        // Six two-digit hex groups separated by ':' or '-'. Each separator is matched on its own,
        // so "AA:BB-CC:DD-EE:ff" passes too. A null address throws NullPointerException.
        String rx = "^([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})$";
        
        Pattern p = Pattern.compile(rx);
        Matcher m = p.matcher(macAddress);
        
        return m.matches();
    }

    /**
     * The input must be exactly 14 characters with no mask; a formatted "00.000.000/0000-00" fails
     * the length test. A null input throws NullPointerException. Fourteen equal digits are
     * rejected before any digit arithmetic.
     */
    public static boolean isCNPJ(String CNPJ)
    {
        // considera-se erro CNPJ's formados por uma sequencia de numeros iguais
        if (CNPJ.equals("00000000000000") || CNPJ.equals("11111111111111") ||
                CNPJ.equals("22222222222222") || CNPJ.equals("33333333333333") ||
                CNPJ.equals("44444444444444") || CNPJ.equals("55555555555555") ||
                CNPJ.equals("66666666666666") || CNPJ.equals("77777777777777") ||
                CNPJ.equals("88888888888888") || CNPJ.equals("99999999999999") ||
                (CNPJ.length() != 14))
            return(false);

        char dig13, dig14;
        int sm, i, r, num, peso;

        // "try" - protege o código para eventuais erros de conversao de tipo (int)
        try {
            // Calculo do 1o. Digito Verificador
            sm = 0;
            peso = 2;
            // Weights run 2..9 from the twelfth digit leftward and wrap back to 2, so the leftmost
            // digit gets weight 5. For the first twelve digits "112223330001" the sum is 102, 102
            // % 11 = 3, and the thirteenth digit must be 11 - 3 = 8.
            for (i=11; i>=0; i--) {
                // converte o i-ésimo caractere do CNPJ em um número:
                // por exemplo, transforma o caractere '0' no inteiro 0
                // (48 eh a posição de '0' na tabela ASCII)
                num = (int)(CNPJ.charAt(i) - 48);
                sm = sm + (num * peso);
                peso = peso + 1;
                if (peso == 10)
                    peso = 2;
            }

            // A remainder of 0 or 1 would give 11 or 10, which are not single digits, so those
            // cases become '0'.
            r = sm % 11;
            if ((r == 0) || (r == 1))
                dig13 = '0';
            else dig13 = (char)((11-r) + 48);

            // Calculo do 2o. Digito Verificador
            sm = 0;
            peso = 2;
            // Same wrapping weights over the first thirteen characters, so the first check digit
            // is part of the second sum.
            for (i=12; i>=0; i--) {
                num = (int)(CNPJ.charAt(i)- 48);
                sm = sm + (num * peso);
                peso = peso + 1;
                if (peso == 10)
                    peso = 2;
            }

            r = sm % 11;
            if ((r == 0) || (r == 1))
                dig14 = '0';
            else dig14 = (char)((11-r) + 48);

            // Verifica se os dígitos calculados conferem com os dígitos informados.
            if ((dig13 == CNPJ.charAt(12)) && (dig14 == CNPJ.charAt(13)))
                return(true);
            else return(false);
        } catch (InputMismatchException erro) {
            return(false);
        }
    }

    /**
     * Needs at least 14 characters or substring throws StringIndexOutOfBoundsException. For
     * example, "12345678000195" becomes "12.345.678.0001-95". No validation is done; call isCNPJ
     * first if the digits matter.
     */
    public static String imprimeCNPJ(String CNPJ)
    {
        // máscara do CNPJ: 99.999.999.9999-99
        return(CNPJ.substring(0, 2) + "." + CNPJ.substring(2, 5) + "." +
                CNPJ.substring(5, 8) + "." + CNPJ.substring(8, 12) + "-" +
                CNPJ.substring(12, 14));
    }

    /**
     * Exactly 11 unmasked characters are required, and eleven repeated digits are rejected first.
     * A null input throws NullPointerException.
     */
    public static boolean isCPF(String CPF)
    {
        // considera-se erro CPF's formados por uma sequencia de numeros iguais
        if (CPF.equals("00000000000") ||
                CPF.equals("11111111111") ||
                CPF.equals("22222222222") || CPF.equals("33333333333") ||
                CPF.equals("44444444444") || CPF.equals("55555555555") ||
                CPF.equals("66666666666") || CPF.equals("77777777777") ||
                CPF.equals("88888888888") || CPF.equals("99999999999") ||
                (CPF.length() != 11))
            return(false);

        char dig10, dig11;
        int sm, i, r, num, peso;

        // "try" - protege o codigo para eventuais erros de conversao de tipo (int)
        try {
            // Calculo do 1o. Digito Verificador
            sm = 0;
            peso = 10;
            // Weights fall from 10 to 2 over the first nine digits. For "111444777" the sum is
            // 162, 162 % 11 = 8, r = 3, and the tenth digit must be '3'.
            for (i=0; i<9; i++) {
                // converte o i-esimo caractere do CPF em um numero:
                // por exemplo, transforma o caractere '0' no inteiro 0
                // (48 eh a posicao de '0' na tabela ASCII)
                num = (int)(CPF.charAt(i) - 48);
                sm = sm + (num * peso);
                peso = peso - 1;
            }

            // Here r is already 11 minus the remainder, so remainders 0 and 1 show up as r = 11
            // and r = 10 and map to '0'.
            r = 11 - (sm % 11);
            if ((r == 10) || (r == 11))
                dig10 = '0';
            else dig10 = (char)(r + 48); // converte no respectivo caractere numerico

            // Calculo do 2o. Digito Verificador
            sm = 0;
            peso = 11;
            // The second pass covers ten digits with weights 11 down to 2. Continuing
            // "1114447773", the sum is 204, 204 % 11 = 6, r = 5, so the eleventh digit must be
            // '5'.
            for(i=0; i<10; i++) {
                num = (int)(CPF.charAt(i) - 48);
                sm = sm + (num * peso);
                peso = peso - 1;
            }

            r = 11 - (sm % 11);
            if ((r == 10) || (r == 11))
                dig11 = '0';
            else dig11 = (char)(r + 48);

            // Verifica se os digitos calculados conferem com os digitos informados.
            if ((dig10 == CPF.charAt(9)) && (dig11 == CPF.charAt(10)))
                return(true);
            else return(false);
        } catch (InputMismatchException erro) {
            return(false);
        }
    }

    /**
     * Needs at least 11 characters. For example, "12345678901" becomes "123.456.789-01", and the
     * input is not validated.
     */
    public static String imprimeCPF(String CPF)
    {
        return(CPF.substring(0, 3) + "." + CPF.substring(3, 6) + "." +
                CPF.substring(6, 9) + "-" + CPF.substring(9, 11));
    }

    /**
     * Método verificarPlaca -- Valida a placa confirmando formato
     */
    public static boolean verificarPlaca(String placa)
    {
        // Only uppercase letters pass. match1 accepts three letters, a digit, a letter and two
        // digits, as in "ABC1D23". match2 accepts three letters, an optional hyphen and four
        // digits, as in "ABC-1234" or "ABC1234". Both patterns are evaluated before either is
        // tested.
        Boolean match1 = placa.matches("^[A-Z]{3}\\d[A-Z]{1}\\d{2}$");
        Boolean match2 = placa.matches("[A-Z]{3}-?\\d{4}");

        if(match1){
            return true;
        }

        if(match2){
            return true;
        }

        return false;
    }


    /**
     * Método verificarChassi -- Valida o chassi confirmando formato
     */
    public static boolean verificarChassi(String chassi)
    {
        // Exactly 17 characters of digits and uppercase letters, with I, O and Q left out of the
        // letter ranges. Only the format is checked; no check digit is computed.
        String rx = "^[A-HJ-NPR-Z\\d]{17}$";

        Pattern p = Pattern.compile(rx);
        Matcher m = p.matcher(chassi);

        return m.matches();
    }

}
