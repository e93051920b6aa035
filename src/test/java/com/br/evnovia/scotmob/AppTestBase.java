package com.br.evnovia.scotmob;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.br.evnovia.scotmob.dal.NoShowDAO;
import com.br.evnovia.scotmob.dal.QueueServiceOrderNotPerformedDAO;
import com.br.evnovia.scotmob.dal.UserModelDAO;
import com.br.evnovia.scotmob.model.NoShow;
import com.br.evnovia.scotmob.model.QueueServiceOrderNotPerformed;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.viewcontroller.FunctionOptionsActivity;
import com.br.evnovia.scotmob.viewcontroller.LoginActivity;
import com.br.evnovia.scotmob.viewcontroller.OsUserListActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalravia.tecnica.its_android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Runs the app under Robolectric the way a user's phone would: the permissions granted, a network
 * and a location fix, and the stand-in server of stubs/server reached through the proxy setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static {
        // Retrofit hands its callbacks to the main thread, as on a phone, only on this VM name.
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected StandInServer server;
    protected Application app;

    @Before
    public void startPhone() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        LocationManager lm = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-23.5505);
        fix.setLongitude(-46.6333);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        server = StandInServer.start().useAsProxy();
        // The snackbar queue outlives a test; a snackbar an earlier test left on screen would hold back this test's.
        Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** Runs the main looper until the condition holds, while the app's background threads work. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The next activity the app started, waiting for it. */
    protected Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The next started activity of the given screen, passing over the others started before it. */
    protected Intent nextStarted(Class<? extends Activity> screen) {
        Intent next;
        do {
            next = nextStarted();
        } while (!next.getComponent().getClassName().equals(screen.getName()));
        return next;
    }

    // --- the user, the menu and the screens it opens ---

    /** Carlos (101, role 3) as the login stores him. */
    protected void storeUser() {
        storeUser(101, "carlos", "rastreio1", 3);
    }

    /** The user row as the login stores it, unless that user is stored already. */
    protected void storeUser(long id, String login, String password, long role) {
        if (UserModelDAO.getUserModelByID(app, id) != null) return;
        User user = new User();
        user.setRowID(UserModelDAO.nextID(app));
        user.setId(id);
        user.setIdRole(role);
        user.setLogin(login);
        user.setPassword(password);
        user.setToken("");
        UserModelDAO.insert(app, user);
    }

    /** Types the login and password on the login screen and taps enter. */
    protected LoginActivity enterLogin(String login, String password) {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.txtUserLogin)).setText(login);
        ((EditText) screen.findViewById(R.id.txtUserPass)).setText(password);
        screen.findViewById(R.id.cmdEnterApp).performClick();
        return screen;
    }

    /** The menu as the login opens it for carlos, stored first. */
    protected FunctionOptionsActivity openMenu() {
        storeUser();
        return Robolectric.buildActivity(FunctionOptionsActivity.class,
                new Intent(app, FunctionOptionsActivity.class).putExtra("userID", 101L)).setup().get();
    }

    /** Taps the menu's card and gives the intent it started for the screen. */
    protected Intent fromMenuCard(int card, Class<? extends Activity> screen) {
        FunctionOptionsActivity menu = openMenu();
        shadowOf(app).clearNextStartedActivities();
        menu.findViewById(card).performClick();
        return nextStarted(screen);
    }

    /** The screen started with the extras the menu's card gives it ("userID" and "veioMenu"), carlos stored. */
    protected <T extends Activity> ActivityController<T> openWithMenuExtras(Class<T> screen) {
        storeUser();
        Intent intent = new Intent(app, screen).putExtra("userID", 101L).putExtra("veioMenu", true);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Carlos's OS list as the menu's OS card opens it. */
    protected OsUserListActivity openOsList() {
        return openOsList(101, "carlos", "rastreio1", 3);
    }

    /** The OS list as the menu's OS card opens it for that user, stored first. */
    protected OsUserListActivity openOsList(long id, String login, String password, long role) {
        storeUser(id, login, password, role);
        Intent it = new Intent(app, OsUserListActivity.class)
                .putExtra("login", login).putExtra("pass", password).putExtra("userid", id).putExtra("roleid", role)
                .putExtra("latit", "0").putExtra("longit", "0");
        return Robolectric.buildActivity(OsUserListActivity.class, it).setup().get();
    }

    /** Taps the list's row at the position, as a user does. */
    protected static void clickItem(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Types the plate or chassis in the screen's vehicle search, taps search, waits for it and lays out the results list. */
    protected static RecyclerView searchVehicle(Activity a, String plateOrChassis, int results) {
        ((EditText) a.findViewById(R.id.edit_placa_chassi)).setText(plateOrChassis);
        a.findViewById(R.id.btn_pesquisar).performClick();
        waitFor(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        RecyclerView list = a.findViewById(results);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    // --- dialogs ---

    /** The message of the newest dialog built on layout_alert_dialog while it shows, or "". */
    protected static String latestDialogText() {
        return latestDialogText(R.id.txtAlertTitle);
    }

    /** The text of the view (R.id.txtTitle, ...) of the newest dialog while it shows, or "" while that dialog has no such view. */
    protected static String latestDialogText(int view) {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView text = d == null ? null : d.findViewById(view);
        return text == null || !d.isShowing() ? "" : text.getText().toString();
    }

    /** Taps the button (AlertDialog.BUTTON_POSITIVE, ...) of the newest AlertDialog and lets its work run. */
    protected static void answerLatestAlert(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // --- what the server recorded ---

    /** The row of the store's array (what the app posted) whose field has the value, whatever order the posts came in. */
    protected JsonObject recorded(String key, String field, String value) {
        for (JsonElement e : server.store.getAsJsonArray(key)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field) && value.equals(row.get(field).getAsString())) return row;
        }
        throw new AssertionError("no " + key + " with " + field + " " + value);
    }

    // --- the phone ---

    /** No network: the app's connectivity checks fail. */
    protected void networkOff() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /**
     * A camera app that answers ACTION_IMAGE_CAPTURE (with CATEGORY_DEFAULT, as resolveActivity asks).
     * FileProvider keeps the roots of the first test's files folder in a static cache, but each test
     * has its own: the cache is emptied.
     */
    protected void registerCamera() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
    }

    protected static void takePhoto(Activity a, int button) throws Exception {
        takePhoto(a, a.findViewById(button));
    }

    protected static void takePhoto(Activity a, View button) throws Exception {
        takePhoto(a, button, ExifInterface.ORIENTATION_UNDEFINED);
    }

    /** Clicks a capture button, writes a PNG with the camera's EXIF orientation where the camera was told to, and returns RESULT_OK. */
    protected static void takePhoto(Activity a, View button, int orientation) throws Exception {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult capture = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        ExifInterface exif = new ExifInterface(writePicture(capture.intent));
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
        shadowOf(a).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
    }

    /** Takes the GPS front-plate photo, which the camera marks as turned a quarter, and returns the picture its show button opens. */
    protected static Bitmap sidewaysFrontPhotoAsShown(Activity a) throws Exception {
        takePhoto(a, a.findViewById(R.id.img_btn_gps_frente_veiculo_placa), ExifInterface.ORIENTATION_ROTATE_90);
        a.findViewById(R.id.img_btn_show_gps_frente_veiculo_placa).performClick();
        ImageView shown = ShadowDialog.getLatestDialog().findViewById(R.id.photo_view_picture);
        return ((BitmapDrawable) shown.getDrawable()).getBitmap();
    }

    /** Writes a PNG to the file behind the capture intent's EXTRA_OUTPUT (the "pictures" root is the external files folder). */
    protected static File writePicture(Intent capture) throws IOException {
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        return writePng(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), out.getPath().substring("/pictures/".length())));
    }

    /** A small PNG picture in the file. */
    protected static File writePng(File file) throws IOException {
        try (OutputStream os = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return file;
    }

    // --- rows queued as the screens queue them offline ---

    /** A no-show stored offline, as NoShowActivity stores it for the GPR sender. */
    protected void queueNoShow(long technician, long requisition, String gpr, String reason) {
        NoShow noShow = new NoShow();
        noShow.setRowId(NoShowDAO.nextID(app));
        noShow.setTechnician(technician);
        noShow.setRequisition(requisition);
        noShow.setLatitude(-23.5505);
        noShow.setLongitude(-46.6333);
        noShow.setTimeNowAsString("17/12/2026 09:05:00");
        noShow.setIdGrpr(gpr);
        noShow.setObsMotivo(reason);
        noShow.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
        noShow.setServiceQueueData("17/12/2026 09:05");
        noShow.setServiceQueueTipo("NÃO FEITO");
        NoShowDAO.insert(app, noShow);
    }

    /** A not-performed order of carlos, as NoShowActivity queues it (the caller adds its texts and inserts it). */
    protected QueueServiceOrderNotPerformed notPerformedRow(long os, long reason, int status) {
        QueueServiceOrderNotPerformed row = new QueueServiceOrderNotPerformed();
        row.setRowId(QueueServiceOrderNotPerformedDAO.nextID(app));
        row.setServiceOrderNotPerformedTypeReasonId(reason);
        row.setPlate("QWE1A23");
        row.setTechnicianId(101);
        row.setTechnicianName("carlos");
        row.setOrderService(os);
        row.setServiceOrderNotPerformedStatus(status);
        row.setServiceOrderNotPerformedData("17/12/2026 09:05");
        row.setServiceOrderNotPerformedTipo("NÃO FEITO");
        return row;
    }
}
