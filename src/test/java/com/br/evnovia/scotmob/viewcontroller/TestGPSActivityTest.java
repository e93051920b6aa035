/*
 * Runs the bench GPS test screen end to end. It logs in, opens the screen from the menu card,
 * types a serial and presses validate. A new test is posted to the server store, and the screen
 * then waits in one of its own threads. endTheWait interrupts that thread so the poll runs at
 * once. Tests check the stored rule-one TestGPS row for the serial, the posted request, the shown
 * result and the one-button error dialogs.
 */
package com.br.evnovia.scotmob.viewcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.br.evnovia.scotmob.AppTestBase;
import com.br.evnovia.scotmob.dal.TestGPSDAO;
import com.br.evnovia.scotmob.enums.TypeTestGPSEnum;
import com.br.evnovia.scotmob.model.TestGPS;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalravia.tecnica.its_android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class TestGPSActivityTest extends AppTestBase {

    /**
     * The serial under which the server store's "positions" holds a position. Two tests change
     * that entry before validating.
     */
    private static final String GV50 = "2098765432";

    /** Logs in, then taps the menu's bench GPS test card. */
    private TestGPSActivity openFromMenu() {
        enterLogin("carlos", "rastreio1");
        // nextStarted() gives the intent the login started, so the menu opens as a logged-in user
        // reaches it.
        FunctionOptionsActivity menu = Robolectric.buildActivity(FunctionOptionsActivity.class, nextStarted()).setup().get();
        menu.findViewById(R.id.card_view_test_gps).performClick();
        return Robolectric.buildActivity(TestGPSActivity.class, nextStarted(TestGPSActivity.class)).setup().get();
    }

    private static void validate(TestGPSActivity a, String serial) {
        ((EditText) a.findViewById(R.id.test_gps_bench_edit_text_serial)).setText(serial);
        a.findViewById(R.id.test_gps_bench_test_gps_btn_test_gps).performClick();
    }

    /** Ends the screen's wait after creating a test (the 60 s a user waits) and lets the search run. */
    private static void endTheWait() {
        // Retries until some thread is running code of a TestGPSActivity inner class (name with
        // "$"). It then interrupts that thread once and stops. Before the wait starts, no thread
        // matches, so polling goes on.
        waitFor(() -> {
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                for (StackTraceElement e : t.getStackTrace()) {
                    if (e.getClassName().startsWith(TestGPSActivity.class.getName() + "$")) {
                        t.interrupt();
                        return true;
                    }
                }
            }
            return false;
        });
    }

    private TestGPS row(String serial) {
        // Looks the row up by serial and the rule-one type only, so rows of other types are never
        // returned here.
        return TestGPSDAO.getTestGPSBySerialAndType(app, serial, TypeTestGPSEnum.TypeRuleOne.getType());
    }

    private JsonObject test(int index) {
        return server.store.getAsJsonArray("gpsTests").get(index).getAsJsonObject();
    }

    /** The latest one-button dialog the screen showed (progress dialogs aside). */
    private static Dialog alert() {
        // Walks the shown dialogs newest first and returns the first one with a txtAlertTitle
        // view, or null if none has one.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(R.id.txtAlertTitle) != null) return shown.get(i);
        }
        return null;
    }

    private static String dialogTitle() {
        // Returns null while no one-button dialog has been shown, so a waitFor on the title simply
        // keeps polling.
        return alert() == null ? null : ((TextView) alert().findViewById(R.id.txtTitle)).getText().toString();
    }

    @Test
    public void benchTestOfASerialIsCreatedPolledAndValidatedAndResetDeletesIt() {
        TestGPSActivity a = openFromMenu();
        validate(a, GV50);
        waitFor(() -> row(GV50) != null);
        JsonObject posted = test(0).getAsJsonObject("request");
        // The posted test is marked as a bench test. Its request carries manufacturer 124 and a
        // three-minute timeValidation.
        assertTrue(test(0).get("bench").getAsBoolean());
        assertEquals(124, posted.get("manufacturer").getAsInt());
        assertEquals("00:03:00", posted.get("timeValidation").getAsString());

        endTheWait();
        waitFor(() -> "FINALIZADO".equals(row(GV50).getStatus()));
        String shown = ((TextView) a.findViewById(R.id.test_gps_bench_desc)).getText().toString();
        // The shown result must include the position's 95 % validity and its latitude. shown is
        // the failure message.
        assertTrue(shown, shown.contains("Validade do GPS = 95 %") && shown.contains("Latitude = -23.5505"));

        a.findViewById(R.id.test_gps_bench_btn_reset_test_gps).performClick();
        // Reset deletes the first test, marked deleted in the store, and posts a second one. The
        // row for the serial is then replaced by id 2 and polled to FINALIZADO again.
        waitFor(() -> test(0).has("deleted") && server.store.getAsJsonArray("gpsTests").size() == 2);
        waitFor(() -> row(GV50) != null && row(GV50).getId() == 2);
        endTheWait();
        waitFor(() -> "FINALIZADO".equals(row(GV50).getStatus()));
    }

    @Test
    public void aFinishedTestWhoseDeleteFailsIsReportedOnce() {
        TestGPSActivity a = openFromMenu();
        validate(a, GV50);
        waitFor(() -> row(GV50) != null);
        endTheWait();
        waitFor(() -> "FINALIZADO".equals(row(GV50).getStatus()));
        // a test the stand-in cannot read: it answers the delete with 500
        test(0).remove("id");

        validate(a, GV50);
        waitFor(() -> "ERRO - TESTE GPS".equals(dialogTitle()));
        // Exactly one DELETE was made, so a failed delete is reported in one error dialog without
        // a second attempt.
        assertEquals(1, server.calls.stream().filter(c -> c.method.equals("DELETE")).count());
    }

    @Test
    public void positionWithoutValidityShowsTheValidityErrorAndKeepsTheTestOpen() {
        JsonObject info = server.store.getAsJsonObject("positions").getAsJsonObject(GV50).getAsJsonObject("info");
        // The position's VALIDADE is set to 40 before the test. The screen must then show the
        // validity error and leave the row EM_ANDAMENTO.
        info.addProperty("VALIDADE", "40");
        TestGPSActivity a = openFromMenu();
        validate(a, GV50);
        waitFor(() -> row(GV50) != null);
        endTheWait();
        waitFor(() -> "ERRO - VALIDADE".equals(dialogTitle()));
        assertEquals("EM_ANDAMENTO", row(GV50).getStatus());
    }

    @Test
    public void unknownManufacturerAndLinkedDeviceAreRefusedWithoutATest() {
        TestGPSActivity a = openFromMenu();
        // No waitFor is used here: the no-manufacturer message must already be showing when the
        // click returns.
        validate(a, "9999999999");
        assertEquals(a.getString(R.string.msg_error_no_manufacturer),
                ((TextView) alert().findViewById(R.id.txtAlertTitle)).getText().toString());

        // Giving the position a vehicle makes validation refuse, and the message must name that
        // plate. No row is stored and no test is posted.
        server.store.getAsJsonObject("positions").getAsJsonObject(GV50).addProperty("vehicle", "ABC1D23");
        validate(a, GV50);
        waitFor(() -> "ERRO - DISPOSITIVO COM VÍNCULO".equals(dialogTitle()));
        String message = ((TextView) alert().findViewById(R.id.txtAlertTitle)).getText().toString();
        assertTrue(message, message.contains("ABC1D23"));
        assertNull(row(GV50));
        assertEquals(new JsonArray(), server.store.getAsJsonArray("gpsTests"));
    }
}
