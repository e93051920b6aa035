/*
 * Drives the ITS_Android RF test screen through Robolectric against a rig server started by
 * RigStandIn and the test server that AppTestBase exposes as server. Each test builds the launch
 * intent the way the OS details screen or the offline list would, opens the activity and taps its
 * buttons. It then checks the intent of the next started activity, the serials the rig was asked
 * for and what the server stored. A bench run leads to an installation run of the same serial, so
 * most tests chain two or more opened activities. The rig is started before every test and closed
 * after it, and a file lock makes runs on one machine take turns at the fixed rig port.
 */
package com.br.evnovia.tecnica.its_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.br.evnovia.scotmob.AppTestBase;
import com.br.evnovia.scotmob.dal.TestRadioFrequencyDAO;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.viewcontroller.LoginActivity;
import com.br.evnovia.scotmob.viewcontroller.OsUserListActivityDetails;
import com.br.evnovia.scotmob.viewcontroller.PhotoOfflineActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalravia.tecnica.its_android.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rig.RigStandIn;

public class ITS_AndroidTest extends AppTestBase {

    /**
     * Taken in takeTheRigPort and held until releaseTheRigPort, across every test of the class.
     */
    private static FileLock rigPort;
    private RigStandIn rig;

    /** The app's rig port is a fixed setting: runs side by side on one machine take turns at it. */
    @BeforeClass
    public static void takeTheRigPort() throws IOException {
        // lock() blocks until no other process holds a lock on the file, so a concurrent run waits
        // here. CREATE makes the file on first use, and WRITE is needed because an exclusive lock
        // requires a channel opened for writing.
        rigPort = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), "its-android-rig-port.lock"),
                StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock();
    }

    @AfterClass
    public static void releaseTheRigPort() throws IOException {
        // Closing the channel releases the lock taken on it, which lets a waiting run go on.
        rigPort.channel().close();
    }

    /** The rig stand-in, on the port the app's setting names, with the readings of stubs/rig. */
    @Before
    public void startRig() throws Exception {
        // Runs before each test, so the requests later read through rig.getRequests() are only
        // those of the current test.
        rig = RigStandIn.start(app.getResources().getInteger(R.integer.rig_port), Paths.get(RigStandIn.DEFAULT_READINGS));
    }

    @After
    public void stopRig() {
        // Closes the rig after each test so the port is free for the next test's startRig.
        rig.close();
    }

    /** The intent the OS details' RF-test button gives for an order with these RF serials. */
    private Intent fromDetails(String... rfSerials) {
        // RF items come first, in serial order, and the GPS item is appended last. With one serial
        // the GPS item is at index 1, which
        // passingReadingIsConfirmedWhenASerializedItemHasNoSerialYet relies on.
        List<ServiceOrderVO.Item> items = new ArrayList<>();
        for (String serial : rfSerials) {
            items.add(item("RF (RADIO FREQUENCIA)", "RF", serial));
        }
        items.add(item("GPS (GLOBAL POSITIONING SYSTEM)", "GPS", "2098765432"));
        ServiceOrderVO order = new ServiceOrderVO();
        order.setRequisition(7001234L);
        order.setIdTechnician(101L);
        order.setLatitude("-23.5505");
        order.setLongitude("-46.6333");
        order.setScheduleDate(new Date());
        order.setItems(items.toArray(new ServiceOrderVO.Item[0]));
        Intent intent = new Intent(app, ITS_Android.class);
        // Every serial gets a trailing semicolon: ("200000001", "300000009") gives
        // "200000001;300000009;", and a single serial gives "200000001;".
        intent.putExtra("serial", String.join(";", rfSerials) + ";");
        // The order goes in as Gson JSON, the same form the first test reads back from
        // servicevoFinalizeServices.
        intent.putExtra("servicevo", new Gson().toJson(order));
        intent.putExtra("isRepeatTestBancada", false);
        intent.putExtra("isRepeatTestInstalacao", false);
        // With isTestBancada true the screen opens in its bench stage, as the "BANCADA" assertion
        // of the first test shows.
        intent.putExtra("isTestBancada", true);
        intent.putExtra("isTestInstalacao", true);
        intent.putExtra("numberOS", "7001234");
        intent.putExtra("chassi", "9BWZZZ377VT004251");
        return intent;
    }

    private static ServiceOrderVO.Item item(String name, String type, String serial) {
        ServiceOrderVO.Item item = new ServiceOrderVO.Item();
        item.setNameItem(name);
        item.setItemProductType(type);
        // Every item is marked serialized and has a serial; clearing one of those serials is the
        // case the second test covers.
        item.setSerialSerialized(true);
        item.setSerial(serial);
        return item;
    }

    /** Opens the RF test with the intent and waits for the rig's reading on BlankFragment. */
    private ITS_Android open(Intent intent) {
        // setup() takes the activity through create, start and resume, but the rig reading arrives
        // later. Waiting for btnNextOrBack is what makes the screen ready to assert on.
        ITS_Android its = Robolectric.buildActivity(ITS_Android.class, intent).setup().get();
        waitFor(() -> its.findViewById(R.id.btnNextOrBack) != null);
        return its;
    }

    private static String text(ITS_Android its, int id) {
        // Assumes the view exists and is a TextView; a missing id ends in a NullPointerException.
        return ((TextView) its.findViewById(id)).getText().toString();
    }

    /** Taps OK on the one-button dialog, waiting for it (it may follow a progress dialog). */
    private static void ok() {
        // The latest dialog is checked again on each try because a progress dialog may be the
        // latest one at first, and only the alert that carries btnAlertOK should be clicked.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertOK) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertOK).performClick();
    }

    private List<Long> gprCodes() {
        List<Long> codes = new ArrayList<>();
        // Codes are returned in the order the server stored them, so an equality check on the list
        // also checks the order of posting.
        for (JsonElement e : server.store.getAsJsonArray("gprs")) {
            codes.add(e.getAsJsonObject().get("idGrpr").getAsLong());
        }
        return codes;
    }

    @Test
    public void passingReadingsLeadFromBenchToInstallationThenSaveTheGigaTestAndOpenTheDetails() {
        // Serial 200000001 passes in the rig's default readings, which gives PI-2001 and the
        // PROSSEGUIR button.
        ITS_Android bench = open(fromDetails("200000001"));
        assertEquals("BANCADA", text(bench, R.id.testType));
        assertEquals("PI-2001", text(bench, R.id.PI_CP));
        assertEquals("PROSSEGUIR", text(bench, R.id.btnNextOrBack));

        bench.findViewById(R.id.btnNextOrBack).performClick();
        ok();
        // After the OK, the bench result starts a new ITS_Android intent for the same serial, now
        // in its installation stage.
        Intent installation = nextStarted();
        assertEquals("200000001", installation.getStringExtra("serialGigaTest"));
        assertTrue(installation.getBooleanExtra("isTestInstalacao", false));

        ITS_Android install = open(installation);
        assertEquals("INSTALAÇÃO", text(install, R.id.testType));
        install.findViewById(R.id.btnNextOrBack).performClick();
        ok();
        Intent details = nextStarted();
        assertEquals(OsUserListActivityDetails.class.getName(), details.getComponent().getClassName());
        ServiceOrderVO finished = new Gson().fromJson(details.getStringExtra("servicevoFinalizeServices"), ServiceOrderVO.class);
        assertTrue(finished.isSecondGIGATest());
        // Two gprs entries are posted over the whole flow, checked in order: 1661 first, then
        // 1662.
        assertEquals(List.of(1661L, 1662L), gprCodes());
        JsonObject giga = server.store.getAsJsonArray("gigaTests").get(0).getAsJsonObject();
        assertEquals("200000001", giga.get("fcCodesSerial").getAsString());
        assertEquals(7001234L, giga.get("fnRequisitionId").getAsLong());
        // The rig is asked once per opened screen: one bench reading and one installation reading
        // of the same serial.
        assertEquals(List.of("200000001", "200000001"), rig.getRequests());
    }

    @Test
    public void passingReadingIsConfirmedWhenASerializedItemHasNoSerialYet() {
        Intent intent = fromDetails("200000001");
        ServiceOrderVO order = new Gson().fromJson(intent.getStringExtra("servicevo"), ServiceOrderVO.class);
        // Index 1 is the GPS item that fromDetails adds last. With its serial null, the passing
        // reading must still be confirmed and lead on to the installation intent.
        order.getItems()[1].setSerial(null);
        intent.putExtra("servicevo", new Gson().toJson(order));
        ITS_Android bench = open(intent);
        bench.findViewById(R.id.btnNextOrBack).performClick();
        ok();
        assertEquals("200000001", nextStarted().getStringExtra("serialGigaTest"));
    }

    @Test
    public void afterTheFirstSerialsInstallationTheNextSerialIsTestedBeforeTheOrderIsFinished() {
        // Two RF serials: the second is tested only after the bench and installation runs of the
        // first.
        ITS_Android bench = open(fromDetails("200000001", "300000009"));
        bench.findViewById(R.id.btnNextOrBack).performClick();
        ok();
        ITS_Android install = open(nextStarted());
        install.findViewById(R.id.btnNextOrBack).performClick();
        ok();
        Intent next = nextStarted();
        assertEquals(ITS_Android.class.getName(), next.getComponent().getClassName());
        assertEquals("300000009", next.getStringExtra("serialGigaTest"));
        // The installation tap starts only one activity, and no giga test is stored yet, because
        // the order is finished only after the last serial.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, server.store.getAsJsonArray("gigaTests").size());

        ITS_Android second = open(next);
        // The reading for 300000009 shows PI-0009 on the second serial's bench screen.
        assertEquals("PI-0009", text(second, R.id.PI_CP));
        // Three rig requests in order: the bench and installation of the first serial, then the
        // bench of the second.
        assertEquals(List.of("200000001", "200000001", "300000009"), rig.getRequests());
    }

    @Test
    public void failingReadingOffersTheChangeOfEquipmentAndTheRepeatOfTheSameSerial() {
        // Serial 200000002 fails in the readings. On opening, the screen offers a change of
        // equipment and a repeat and shows the giga-test error dialog.
        ITS_Android its = open(fromDetails("200000002"));
        assertEquals("TROCAR EQUIPAMENTO", text(its, R.id.btnNextOrBack));
        assertEquals(View.VISIBLE, its.findViewById(R.id.cardViewRepeatTest).getVisibility());
        assertEquals(its.getString(R.string.msg_error_giga_test), latestDialogText());

        // Repeat relaunches the same serial, and opening that intent makes a second rig request
        // for it. The original its stays usable for the taps that follow.
        its.findViewById(R.id.btnRepeatTest).performClick();
        Intent repeat = nextStarted();
        assertEquals("200000002", repeat.getStringExtra("serialGigaTest"));
        open(repeat);
        assertEquals(List.of("200000002", "200000002"), rig.getRequests());

        // The same activity takes three taps in a row, and each one starts one intent that is
        // checked in turn.
        its.findViewById(R.id.btnNextOrBack).performClick();
        Intent change = nextStarted();
        assertEquals(OsUserListActivityDetails.class.getName(), change.getComponent().getClassName());
        // isChangeEquip is passed as the string "true", not as a boolean extra.
        assertEquals("true", change.getStringExtra("isChangeEquip"));

        // Redoing the RF test starts again from the bench stage for the same serial and leaves no
        // stored test for either stage of OS 7001234.
        its.findViewById(R.id.btnRefazerTesteRF).performClick();
        Intent redo = nextStarted();
        assertEquals("200000002", redo.getStringExtra("serial"));
        assertTrue(redo.getBooleanExtra("isTestBancada", false));
        assertNull(TestRadioFrequencyDAO.getTestRadioFrequenciaByOSNumberAndDesc(app, "7001234", "BANCADA"));
        assertNull(TestRadioFrequencyDAO.getTestRadioFrequenciaByOSNumberAndDesc(app, "7001234", "INSTALAÇÃO"));
    }

    @Test
    public void rigThatCannotBeReachedIsShown() {
        // The rig is closed before the activity opens, so the connection attempt itself fails.
        rig.close();
        ITS_Android its = Robolectric.buildActivity(ITS_Android.class, fromDetails("200000001")).setup().get();
        waitFor(() -> {
            // Idling the main looper one virtual second per check lets its delayed tasks run, so
            // the status text can change while the condition is waited on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return its.getString(R.string.its_rig_connection_error).equals(text(its, R.id.its_android_status));
        });
        // Without a reading, BlankFragment's button never appears.
        assertNull(its.findViewById(R.id.btnNextOrBack));
    }

    @Test
    public void rigThatHangsUpBeforeAReadingIsShown() {
        // A rig with no readings answers ERROR and stays connected until it is closed; it takes
        // the port once the default rig has let it go.
        rig.close();
        // The first rig's port may not be free right after close, so starting the empty rig is
        // retried until it stops throwing IOException.
        waitFor(() -> {
            try {
                rig = RigStandIn.start(app.getResources().getInteger(R.integer.rig_port), List.of());
                return true;
            } catch (IOException e) {
                return false;
            }
        });
        ITS_Android its = Robolectric.buildActivity(ITS_Android.class, fromDetails("200000001")).setup().get();
        // The rig's ERROR answer shows as an invalid reading while the connection stays open.
        waitFor(() -> its.getString(R.string.its_rig_invalid_reading).equals(text(its, R.id.its_android_status)));
        // Closing the rig now drops an open connection, and the screen must report that as a
        // connection error.
        rig.close();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return its.getString(R.string.its_rig_connection_error).equals(text(its, R.id.its_android_status));
        });
    }

    @Test
    public void offlineTestOfAnOrderLeadsToThePhotosAndWithoutAnOrderToTheEnd() {
        // An offline launch carries no servicevo; offline is the string "S" and the serial is the
        // literal NSERIAL.
        Intent fromOfflineList = new Intent(app, ITS_Android.class);
        fromOfflineList.putExtra("serial", "NSERIAL");
        fromOfflineList.putExtra("offline", "S");
        fromOfflineList.putExtra("isTestBancada", true);
        fromOfflineList.putExtra("isTestInstalacao", true);
        fromOfflineList.putExtra("numberOS", "7001234");
        ITS_Android bench = open(fromOfflineList);
        bench.findViewById(R.id.btnNextOrBack).performClick();
        ok();
        ITS_Android install = open(nextStarted());
        assertEquals("INSTALAÇÃO", text(install, R.id.testType));
        install.findViewById(R.id.btnNextOrBack).performClick();
        // Unlike the online flow, the offline installation tap starts the photo screen directly,
        // with no OK dialog first.
        Intent photos = nextStarted();
        assertEquals(PhotoOfflineActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals("7001234", photos.getStringExtra("numberOS"));

        Intent noOrder = new Intent(app, ITS_Android.class);
        noOrder.putExtra("serial", "NSERIAL");
        noOrder.putExtra("offline", "S");
        // Without numberOS and with isOfflineFirstTest set, the screen shows ENCERRAR instead of
        // leading on to another stage.
        noOrder.putExtra("isOfflineFirstTest", true);
        ITS_Android end = open(noOrder);
        assertEquals("ENCERRAR", text(end, R.id.btnNextOrBack));
        end.findViewById(R.id.btnNextOrBack).performClick();
        // ENCERRAR asks for confirmation through btnConfirmOK, a different button from the
        // btnAlertOK that ok() waits for.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmOK).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The offline flows never call a path containing "gprs", unlike the online flow, which
        // posted gprs entries.
        assertFalse(server.calls.stream().anyMatch(c -> c.path.contains("gprs")));
    }
}
