/*
 * Robolectric tests drive the online OS list against the fake server, whose JSON state in
 * server.store the tests read and change mid-test to alter its answers. They cover the day's list
 * and its cache, text filtering, search by number, refusals, registering a new order, and a
 * pending finalization resent from the temp file. The helpers wrap the list view, tapping a row,
 * pressing "start" in the summary dialog, and finding an order in the store's "orders" array. Each
 * test opens the list through openList, which returns only once the adapter exists.
 */
package com.br.evnovia.scotmob.viewcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.br.evnovia.scotmob.AppTestBase;
import com.br.evnovia.scotmob.dal.OrderServiceDAO;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.Stages;
import com.br.evnovia.scotmob.util.FileHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalravia.tecnica.its_android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OsUserListActivityTest extends AppTestBase {

    /** The OS list as the menu's OS card opens it for a logged-in user (the row login stores). */
    private OsUserListActivity openList(long id, String login, String pass, long role) {
        OsUserListActivity list = openOsList(id, login, pass, role);
        // The helpers below call getAdapter() and use its result, so returning before it is set
        // would throw a NullPointerException.
        waitFor(() -> list(list).getAdapter() != null);
        return list;
    }

    private static ListView list(OsUserListActivity a) {
        return a.findViewById(R.id.listViewUserService);
    }

    private static long requisitionAt(OsUserListActivity a, int position) {
        return ((ServiceOrderVO) list(a).getAdapter().getItem(position)).getRequisition();
    }

    private static void tap(OsUserListActivity a, int position) {
        clickItem(list(a), position);
    }

    /** Taps the order, then "start" in its summary. */
    private static void start(OsUserListActivity a, int position) {
        tap(a, position);
        // This relies on the tap having just shown the order summary, so the latest dialog is the
        // one that holds the start button.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_os_btn_start_service).performClick();
    }

    /**
     * This is a linear scan that returns null when no order has that requisition; the register
     * test polls on that null to see when the order is created.
     */
    private JsonObject order(long requisition) {
        for (JsonElement e : server.store.getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("requisition").getAsLong() == requisition) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void listsTodaysOrdersCachedFiltersAndStartOpensTheDetails() {
        OsUserListActivity a = openList(101, "carlos", "rastreio1", 3);
        // Technician 101 has three orders of the day, and loading them also stores all three in
        // the DAO, as the next line checks.
        waitFor(() -> list(a).getAdapter().getCount() == 3);
        assertEquals(3, OrderServiceDAO.getAllOrderService(app).size());

        ((EditText) a.findViewById(R.id.txtordemServico)).setText("700124");
        // Typing alone filters without pressing search: with "700124" one row remains, requisition
        // 7001240.
        assertEquals(1, list(a).getAdapter().getCount());
        assertEquals(7001240L, requisitionAt(a, 0));

        start(a, 0);
        Intent details = nextStarted();
        assertEquals(OsUserListActivityDetails.class.getName(), details.getComponent().getClassName());
        assertEquals(7001240L, details.getLongExtra("serviceid", 0));
        // The expected schedule is today's date in dd/MM/yyyy followed by a fixed 14:00:00.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()) + " 14:00:00", details.getStringExtra("scheduledatetime"));
        assertEquals(2020, details.getIntExtra("vehicleyear", 0));
    }

    @Test
    public void aRowReusedForADayOrderDropsTheNoShowListOfTheSearchedOrder() {
        OsUserListActivity a = openList(101, "carlos", "rastreio1", 3);
        waitFor(() -> list(a).getAdapter().getCount() == 3);
        ((EditText) a.findViewById(R.id.txtordemServico)).setText("7001300");
        // 7001300 is not among the day's orders, so the search fetches it, and the list narrows to
        // that single order.
        a.findViewById(R.id.btnSearchOrderService).performClick();
        waitFor(() -> list(a).getAdapter().getCount() == 1 && requisitionAt(a, 0) == 7001300L);
        ((EditText) a.findViewById(R.id.txtordemServico)).setText("");
        // After the filter is cleared, the fetched order stays in the list next to the three day
        // orders, giving 4 rows.
        assertEquals(4, list(a).getAdapter().getCount());
        int searched = 0;
        while (requisitionAt(a, searched) != 7001300L) searched++;

        // The list hands the searched order's row (with items and no-show list) back for a day order (without).
        View row = list(a).getAdapter().getView(searched, null, list(a));
        TextView noShow = row.findViewById(R.id.txtGprNoShow);
        assertFalse(noShow.getText().toString().isEmpty());
        // This passes the searched order's row as convertView for another position, which is
        // always a day order because only one order was fetched; the view is reused, so the same
        // TextView must now be empty.
        list(a).getAdapter().getView(searched == 0 ? 1 : 0, row, list(a));
        assertEquals("", noShow.getText().toString());
    }

    @Test
    public void anOrderThatAsksForAnInspectionOpensTheInspection() {
        OsUserListActivity a = openList(101, "carlos", "rastreio1", 3);
        waitFor(() -> list(a).getAdapter().getCount() == 3);
        ((EditText) a.findViewById(R.id.txtordemServico)).setText("7001235");
        // The filter leaves only 7001235, and starting it leads to VehicleInspectionActivity
        // instead of the details, with the number passed as a string.
        start(a, 0);
        Intent next = nextStarted();
        assertEquals(VehicleInspectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7001235", next.getStringExtra("numberOS"));
    }

    @Test
    public void searchByNumberAddsTheOrderAndOpensIt() {
        OsUserListActivity a = openList(101, "carlos", "rastreio1", 3);
        waitFor(() -> list(a).getAdapter().getCount() == 3);
        ((EditText) a.findViewById(R.id.txtordemServico)).setText("7001300");
        a.findViewById(R.id.btnSearchOrderService).performClick();
        waitFor(() -> list(a).getAdapter().getCount() == 1 && requisitionAt(a, 0) == 7001300L);

        tap(a, 0);
        Intent details = nextStarted();
        assertEquals(OsUserListActivityDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("7001300", details.getStringExtra("numberOS"));
        // Only the start of the material string is checked: the first item's fields joined by '#'
        // and ended by ';'.
        assertTrue(details.getStringExtra("material").startsWith("RF (RADIO FREQUENCIA)#true#false#;"));
    }

    @Test
    public void refusedFetchShowsTheReasonAndOpensNoOtherOrder() {
        OsUserListActivity a = openList(101, "carlos", "rastreio1", 3);
        waitFor(() -> list(a).getAdapter().getCount() == 3);
        ((EditText) a.findViewById(R.id.txtordemServico)).setText("7002001");
        a.findViewById(R.id.btnSearchOrderService).performClick();
        // The fetch is refused with the server's reason in a dialog, and the wait ends when that
        // text appears.
        waitFor(() -> latestDialogText().contains("nao pertence ao tecnico"));

        ((EditText) a.findViewById(R.id.txtordemServico)).setText("");
        start(a, 2);
        // The day orders still start after the refusal; position 2 is 7001240 here.
        assertEquals(7001240L, nextStarted().getLongExtra("serviceid", 0));
        // The order is marked finalized in the store after the list has loaded, so the server
        // refuses it only at start time.
        order(7001234).addProperty("finalized", true);
        start(a, 0);
        waitFor(() -> latestDialogText().contains("ja finalizada"));
        // Idling the main looper runs any posted work, so a start queued after the refusal would
        // show up before the null check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void registerNewOrderFillsTheFormFromLookupsAndCreatesIt() {
        // User 102 with role 85 gets the register section, which users of the earlier tests do not
        // use.
        OsUserListActivity a = openList(102, "ana", "cadastro2", 85);
        assertTrue(a.findViewById(R.id.lytNewRegister).isShown());
        a.findViewById(R.id.btnRegisterOS).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.spnRegNewWarehouse) != null);
        Dialog form = ShadowDialog.getLatestDialog();
        Spinner warehouse = form.findViewById(R.id.spnRegNewWarehouse);
        // The warehouse spinner is filled from a lookup with two entries.
        assertEquals(2, warehouse.getAdapter().getCount());

        ((EditText) form.findViewById(R.id.txtEdRegNewChassi)).setText("9C2KC1670FR112244");
        form.findViewById(R.id.btnSearchChassi).performClick();
        // The chassis lookup fills the model text and selects the color in its spinner.
        waitFor(() -> "CG 160".contentEquals(((TextView) form.findViewById(R.id.txtRegNewModelo)).getText()));
        assertEquals("PRETA", ((Spinner) form.findViewById(R.id.spnRegNewCor)).getSelectedItem());

        // The owner is a company: the lookup checks CNPJ.
        server.store.getAsJsonObject("owners").add("12345678000195", server.store.getAsJsonObject("owners").get("33344455566"));
        // The owner record is copied under a 14-digit CNPJ key and the vehicle is pointed at it,
        // so the lookup must select the CNPJ radio button instead of CPF.
        server.store.getAsJsonObject("vehicles").getAsJsonObject("9BFZH55L0J8776655").addProperty("owner", "12345678000195");
        ((EditText) form.findViewById(R.id.txtEdRegNewChassi)).setText("9BFZH55L0J8776655");
        form.findViewById(R.id.btnSearchChassi).performClick();
        waitFor(() -> "KA 1.5".contentEquals(((TextView) form.findViewById(R.id.txtRegNewModelo)).getText()));
        assertEquals("LUCIA MARTINS", ((EditText) form.findViewById(R.id.txtEdRegNewNome)).getText().toString());
        assertEquals("PRATA", ((Spinner) form.findViewById(R.id.spnRegNewCor)).getSelectedItem());
        assertTrue(((RadioButton) form.findViewById(R.id.rdgRegNewCNPJ)).isChecked());

        ((EditText) form.findViewById(R.id.txtEdRegNewCep)).setText("20040002");
        // The CEP lookup fills the street field and selects the state in the spinner.
        form.findViewById(R.id.btnSearchCep).performClick();
        waitFor(() -> "AV. RIO BRANCO".contentEquals(((EditText) form.findViewById(R.id.txtEdRegNewEndereco)).getText()));
        assertEquals("RJ", ((Spinner) form.findViewById(R.id.spnRegNewEstado)).getSelectedItem());

        ((Spinner) form.findViewById(R.id.spnRegNewParceiro)).setSelection(1);
        ((Spinner) form.findViewById(R.id.spnRegNewServico)).setSelection(1);
        ((EditText) form.findViewById(R.id.txtEdRegNewEndNumero)).setText("10");
        ((EditText) form.findViewById(R.id.txtEdRegNewEmail)).setText("lucia.martins@example");
        // Saving with an e-mail that has no top-level domain is rejected by a dialog, and no order
        // is created.
        form.findViewById(R.id.btnRegNewRegisterSave).performClick();
        assertEquals("O E-MAIL informado é inválido.", latestDialogText());
        ((EditText) form.findViewById(R.id.txtEdRegNewEmail)).setText("lucia.martins@example.com");
        form.findViewById(R.id.btnRegNewRegisterSave).performClick();
        // The server gives the new order requisition 7002002, and this polls until it appears in
        // the store.
        waitFor(() -> order(7002002) != null);
        assertEquals(102, order(7002002).get("technicianId").getAsLong());
        assertEquals("9BFZH55L0J8776655", order(7002002).get("vin").getAsString());

        // After saving, the list shows only the new order, which opens with its number as a
        // string.
        waitFor(() -> list(a).getAdapter().getCount() == 1 && requisitionAt(a, 0) == 7002002L);
        tap(a, 0);
        assertEquals("7002002", nextStarted().getStringExtra("numberOS"));
    }

    @Test
    public void pendingFinalizationIsResentByTheTimerAndNotified() throws Exception {
        // A finalization-stage order is written to the temp file before the list opens, so it is
        // pending when the list starts.
        ServiceOrderVO vo = new ServiceOrderVO();
        vo.setRequisition(7001240);
        vo.setIdTechnician(101);
        vo.setStage(Stages.FINALIZACAO);
        vo.setItems(new ServiceOrderVO.Item[0]);
        FileHelper.writeTempFile(app, vo);

        openList(101, "carlos", "rastreio1", 3);
        // The temp file is deleted once the resend succeeds, which is what this waits for.
        waitFor(() -> !FileHelper.getTempFile(app).exists());
        // The first entry the server recorded in "finalizations" is the resent order, and its
        // protocol is used for the notification check.
        JsonObject sent = server.store.getAsJsonArray("finalizations").get(0).getAsJsonObject();
        assertEquals(7001240, sent.getAsJsonObject("serviceOrder").get("requisition").getAsLong());
        assertTrue(order(7001240).get("finalized").getAsBoolean());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertFalse(shadowOf(nm).getAllNotifications().isEmpty());
        // The notification text must carry the protocol number the server returned for this
        // finalization.
        assertTrue(shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentText().toString()
                .contains("PROTOCOLO: " + sent.get("protocol").getAsLong()));

        // An order the server does not know: refused, the file is kept for the next tick and no dialog names order 0.
        vo.setRequisition(7009999);
        // The same file is rewritten with a requisition the server does not know.
        FileHelper.writeTempFile(app, vo);
        openList(101, "carlos", "rastreio1", 3);
        // Either a dialog or the refusal log line ends the wait; the empty-dialog assertion below
        // then means the log path is the one that happened.
        waitFor(() -> !latestDialogText().isEmpty() || ShadowLog.getLogsForTag("SCOTMOB >>> OsUserListActivity").stream()
                .anyMatch(log -> "critica: OS nao encontrada".equals(log.msg)));
        // After the refusal the temp file is still on disk, so a later attempt can send it again.
        assertTrue(FileHelper.getTempFile(app).exists());
        assertEquals("", latestDialogText());
    }
}
