/*
 * Covers the order details screen reached from carlos's OS list: confirming the chassis digits and
 * km, the RF item form with a scanned serial, the change-register request, finalization, the
 * phased GPS test and the no-show form on its online, offline and recreation paths.
 * startedFromTheList opens the list, starts the chosen row's order and returns the intent the list
 * started, which details feeds to a new activity, while other tests build that intent themselves
 * as a photo or RF screen would return it. Results are read from the server's store and its
 * recorded calls, and sentGpr searches those calls for a GPR send with a given code. GPS phases
 * advance by editing the device's stored components and interrupting the screen's waiting thread.
 */
package com.br.evnovia.scotmob.viewcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.br.evnovia.scotmob.AppTestBase;
import com.br.evnovia.scotmob.dal.NoShowDAO;
import com.br.evnovia.scotmob.dal.QueueServiceOrderNotPerformedDAO;
import com.br.evnovia.scotmob.dal.TestGPSDAO;
import com.br.evnovia.scotmob.dal.VehicleInspectionDAO;
import com.br.evnovia.scotmob.enums.TypeTestGPSEnum;
import com.br.evnovia.scotmob.model.GprVo;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.TestGPS;
import com.br.evnovia.scotmob.model.VehicleInspection;
import com.br.evnovia.scotmob.util.BarcodeScannerActivity;
import com.br.evnovia.scotmob.util.FileHelper;
import com.br.evnovia.tecnica.its_android.ITS_Android;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.jalravia.tecnica.its_android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import standin.StandInServer;

public class OsUserListActivityDetailsTest extends AppTestBase {

    /** The intent the OS list gives when carlos starts today's order of the row (0: 7001234, 2: 7001240, vin ...2233). */
    private Intent startedFromTheList(int row) {
        ListView lv = openOsList().findViewById(R.id.listViewUserService);
        // The adapter may be null or only partly filled at first, so all three rows must be
        // present before a row index is clicked.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3);
        clickItem(lv, row);
        // Starting the service from the row's dialog starts the details activity, whose intent
        // nextStarted returns.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_os_btn_start_service).performClick();
        return nextStarted();
    }

    private OsUserListActivityDetails details() {
        // Row 2 is order 7001240, whose chassis ends in 2233.
        return Robolectric.buildActivity(OsUserListActivityDetails.class, startedFromTheList(2)).setup().get();
    }

    private OsUserListActivityDetails confirmedWithKm() {
        OsUserListActivityDetails d = details();
        ((EditText) d.findViewById(R.id.txtChassiParte2)).setText("2233");
        d.findViewById(R.id.btnConfirmarInformacoes).performClick();
        waitFor(() -> sentGpr("1659"));
        ((EditText) d.findViewById(R.id.txtEdTecVehicleTotalKM)).setText("45000");
        return d;
    }

    private boolean sentGpr(String code) {
        for (StandInServer.Call c : server.calls) {
            // A call counts when its path starts with /rest/gprs/send and its body text contains
            // idGrpr followed directly by the code, with the number unquoted.
            if (c.path.startsWith("/rest/gprs/send") && c.text().contains("\"idGrpr\":" + code)) return true;
        }
        return false;
    }

    @Test
    public void confirmKmScannedSerialThenRfTestStartsWithTheOrder() {
        OsUserListActivityDetails d = confirmedWithKm();
        // A second confirm, now with the km filled, moves to the items step.
        d.findViewById(R.id.btnConfirmarInformacoes).performClick();
        // The RF row is found by position: child 0 of layoutContentItems, with its label at child
        // 1, which is also the view that opens the item form.
        ViewGroup rf = (ViewGroup) ((ViewGroup) d.findViewById(R.id.layoutContentItems)).getChildAt(0);
        assertEquals("RF (RADIO FREQUENCIA)", ((TextView) rf.getChildAt(1)).getText().toString());
        rf.getChildAt(1).performClick();
        Dialog form = ShadowDialog.getLatestDialog();

        form.findViewById(R.id.btnBarCode).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(d).getNextStartedActivityForResult();
        // The barcode button starts BarcodeScannerActivity for a result.
        assertEquals(BarcodeScannerActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scanner's answer carries the barcode extra, and that value fills the open form's
        // serial field.
        shadowOf(d).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("barcode", "RF77001"));
        assertEquals("RF77001", ((EditText) form.findViewById(R.id.txtItemSerial)).getText().toString());
        ((Spinner) form.findViewById(R.id.spnLoc)).setSelection(1);
        form.findViewById(R.id.btnOK).performClick();

        d.findViewById(R.id.btnConfirmarInformacoes).performClick();
        Dialog reminder = ShadowDialog.getLatestDialog();
        ((CheckBox) reminder.findViewById(R.id.ckbAccept)).setChecked(true);
        reminder.findViewById(R.id.btnAlertOK).performClick();

        Intent rfTest = nextStarted(ITS_Android.class);
        // The serial extra lists the item serials, each followed by a semicolon, here the single
        // RF77001.
        assertEquals("RF77001;", rfTest.getStringExtra("serial"));
        assertEquals("7001240", rfTest.getStringExtra("numberOS"));
        ServiceOrderVO sent = new Gson().fromJson(rfTest.getStringExtra("servicevo"), ServiceOrderVO.class);
        // The order JSON passed to the RF test carries the typed km as 45000.0 and the chosen
        // location for item 0.
        assertEquals(45000.0, sent.getTotalKm(), 0);
        assertEquals("PAINEL", sent.getItems()[0].getLocation());

        d.findViewById(R.id.btnTools).performClick();
        // The tools button starts the RF test again with the same serial list.
        assertEquals("RF77001;", nextStarted(ITS_Android.class).getStringExtra("serial"));
    }

    @Test
    public void wrongChassisDigitsKeepTheStep() {
        OsUserListActivityDetails d = details();
        ((EditText) d.findViewById(R.id.txtChassiParte2)).setText("9999");
        d.findViewById(R.id.btnConfirmarInformacoes).performClick();
        // The wrong digits bring up the invalid-chassi message, and no GPR 1659 is sent.
        assertEquals(d.getString(R.string.msg_error_not_valid_chassi), latestDialogText());
        assertFalse(sentGpr("1659"));
    }

    @Test
    public void changeRegisterFormSendsTheNewPlate() {
        OsUserListActivityDetails d = confirmedWithKm();
        assertTrue(d.findViewById(R.id.btnCorrigirDados).isShown());
        d.findViewById(R.id.btnCorrigirDados).performClick();
        Dialog form = null;
        // The dialog holding the save button is searched for among all shown dialogs rather than
        // taken as the latest one. If several match, the last one wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.btnChangeRegisterSave) != null) form = dialog;
        }
        ((EditText) form.findViewById(R.id.txtEdRegPlaca)).setText("JKL3F99");
        form.findViewById(R.id.btnChangeRegisterSave).performClick();
        waitFor(() -> server.store.getAsJsonArray("changeRequests").size() == 1);
        JsonObject sent = server.store.getAsJsonArray("changeRequests").get(0).getAsJsonObject();
        // The stored request names the order as its requisition and carries the new plate inside
        // vehicleOwnerVONew.
        assertEquals(7001240, sent.get("requisition").getAsLong());
        assertEquals("JKL3F99", sent.getAsJsonObject("vehicleOwnerVONew").get("plate").getAsString());
    }

    /** The order of the list's row with its data confirmed and both RF tests passed. */
    private ServiceOrderVO testedFromTheList(int row) {
        // The order JSON the list passed on is marked with the owner, car and item checks done and
        // both GIGA tests passed, as the screens before finalization would leave it.
        ServiceOrderVO vo = new Gson().fromJson(startedFromTheList(row).getStringExtra("servicevo"), ServiceOrderVO.class);
        vo.setIsOwnerInfoOK(true);
        vo.setIsOwnerCarInfoOK(true);
        vo.setIsProductITemsOK(true);
        vo.setIsFirstGIGATest(true);
        vo.setIsSecondGIGATest(true);
        return vo;
    }

    @Test
    public void finalizeSendsTheOrderNotifiesAndReturnsToTheList() {
        ServiceOrderVO vo = testedFromTheList(2);
        // Item 0 gets the used RF serial, and a Giga entry carries the same serial.
        vo.getItems()[0].setSerial("RF77001");
        vo.getItems()[0].setUsed(true);
        ServiceOrderVO.Giga giga = new ServiceOrderVO.Giga();
        giga.setFcCodesSerial("RF77001");
        vo.setGiga(new ServiceOrderVO.Giga[]{giga});
        // the GPS test record of a ten-digit serial, above the int range
        TestGPS gpsTest = new TestGPS();
        gpsTest.setRowID(TestGPSDAO.nextID(app));
        gpsTest.setOrderService("7001240");
        // 4012345678 is greater than Integer.MAX_VALUE, 2147483647, so the serial fits only in a
        // long or in text.
        gpsTest.setSerial("4012345678");
        gpsTest.setType(TypeTestGPSEnum.TypeRuleOne.getType());
        gpsTest.setStatus("FINALIZADO");
        TestGPSDAO.insert(app, gpsTest);
        // As PhotoActivity returns to the details once the sheet photos are taken.
        Intent fromPhotos = new Intent(app, OsUserListActivityDetails.class).putExtra("numberOS", "7001240").putExtra("serialGPS", "4012345678")
                .putExtra("servicevoFinalizeServicesPhotoJSON", new Gson().toJson(vo)).putExtra("asServiceOrderPhotos", true);
        // Opened as a return from the photo screen with the finalize extras, the screen shows the
        // finalize button at once.
        OsUserListActivityDetails d = Robolectric.buildActivity(OsUserListActivityDetails.class, fromPhotos).setup().get();
        assertTrue(d.findViewById(R.id.btnFinalizeServices).isShown());

        d.findViewById(R.id.btnFinalizeServices).performClick();
        // Finalizing is confirmed, and the test then waits for exactly one stored finalization.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmOK).performClick();
        waitFor(() -> server.store.getAsJsonArray("finalizations").size() == 1);
        JsonObject sent = server.store.getAsJsonArray("finalizations").get(0).getAsJsonObject();
        // The finalization sent to the server carries the item serial set above.
        assertEquals("RF77001", sent.getAsJsonObject("serviceOrder").getAsJsonArray("items").get(0).getAsJsonObject().get("serial").getAsString());
        // After finalizing, the GPS test row for this order, serial and rule type is gone from the
        // local table.
        assertNull(TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(app, "7001240", "4012345678", TypeTestGPSEnum.TypeRuleOne.getType()));
        // The end dialog is recognised by its FINALIZAÇÃO title, which latestDialogText reads from
        // the txtTitle view.
        waitFor(() -> "FINALIZAÇÃO".equals(latestDialogText(R.id.txtTitle)));

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification's text includes the protocol stored with the finalization.
        assertTrue(shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentText().toString()
                .contains("PROTOCOLO: " + sent.get("protocol").getAsLong()));
        // FileHelper's temporary file no longer exists after finalization.
        assertFalse(FileHelper.getTempFile(app).exists());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertOK).performClick();
        // OK returns to the OS list with technician id 101 in tecId.
        assertEquals(101L, nextStarted(OsUserListActivity.class).getLongExtra("tecId", 0));
    }

    /**
     * Threads already interrupted, kept so that each endTheWait call ends a wait it has not ended
     * before.
     */
    private final Set<Thread> waited = new HashSet<>();

    /** Ends the screen's wait after a GPS test phase is created (the 60 s a user waits). */
    private void endTheWait() {
        // Scans every live thread's stack for a frame in a nested or anonymous class of
        // OsUserListActivityDetails, whose names start with the outer name and a dollar sign. It
        // interrupts the first such thread not already in waited, and returning true ends waitFor.
        // This cuts short the waiting the screen does during each GPS phase.
        waitFor(() -> {
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                for (StackTraceElement e : t.getStackTrace()) {
                    if (e.getClassName().startsWith(OsUserListActivityDetails.class.getName() + "$") && waited.add(t)) {
                        t.interrupt();
                        return true;
                    }
                }
            }
            return false;
        });
    }

    /** Waits for the phase's dialog, sets the ignition it asks for, taps OK and ends the wait. */
    private void next(String title, JsonObject device, String ignition) {
        waitFor(() -> {
            // The latest dialog may lack a title view, hence the null check. contentEquals
            // compares the CharSequence without converting it to a String.
            TextView t = ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle);
            return t != null && title.contentEquals(t.getText());
        });
        // Property 1 of the device's components is set before OK, 0 for ignition off and 1 for on,
        // so the phase finds the state it asked for.
        device.addProperty("1", ignition);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertOK).performClick();
        // The wait following that phase is ended at once.
        endTheWait();
    }

    /** Phase 1 is running; the technician turns the ignition off, on, then works the circuit. */
    private void passThePhases(TextView gpsTest, JsonObject device) {
        // This first call ends phase 1's wait, and each next call then handles one later phase.
        endTheWait();
        next("FASE 2 - IGNIÇÃO OFF", device, "0");
        next("FASE 3 - IGNIÇÃO ON", device, "1");
        next("FASE 4 - CIRCUITO", device, "1");
        // The test button's text turns to PROSSEGUIR once phase 4 has passed.
        waitFor(() -> "PROSSEGUIR".contentEquals(gpsTest.getText()));
    }

    /** The details of order 7001234 as BlankFragment returns to them after the second RF test, its tracker of the type given. */
    private OsUserListActivityDetails afterTheRfTests(String trackerType) {
        ServiceOrderVO vo = testedFromTheList(0);
        // Item 1 becomes the tracker, with the given product type and serial 2055667788, whose
        // entry under positions on the server the tests edit.
        vo.getItems()[1].setItemProductType(trackerType);
        vo.getItems()[1].setSerial("2055667788");
        // The intent mirrors a return from the RF tests: the finalize JSON, the order number and
        // the chassis.
        Intent fromRf = new Intent(app, OsUserListActivityDetails.class).putExtra("servicevoFinalizeServices", new Gson().toJson(vo))
                .putExtra("numberOS", "7001234").putExtra("chassi", vo.getVin());
        return Robolectric.buildActivity(OsUserListActivityDetails.class, fromRf).setup().get();
    }

    @Test
    public void gpsTestPhasesPassResetRedoesThemProceedRegistersTheDevice() {
        OsUserListActivityDetails d = afterTheRfTests("GPS");
        // The device's components object is held by reference, so the changes made later reach the
        // server's answers.
        JsonObject device = server.store.getAsJsonObject("positions").getAsJsonObject("2055667788").getAsJsonObject("components");
        TextView gpsTest = d.findViewById(R.id.btnGPSTest);

        gpsTest.performClick();
        passThePhases(gpsTest, device);

        d.findViewById(R.id.btnResetTestGPS).performClick();
        // After reset the store holds five gpsTests. Splitting on "deleted":true gives five
        // pieces, which means four occurrences, so four of the records are marked deleted and the
        // phases must be passed again.
        waitFor(() -> server.store.getAsJsonArray("gpsTests").size() == 5);
        assertEquals(5, server.store.getAsJsonArray("gpsTests").toString().split("\"deleted\":true").length);
        passThePhases(gpsTest, device);

        // Tapping PROSSEGUIR sends GPR 1933 and registers the device on the platform under its
        // serial, after which finalizing is offered.
        gpsTest.performClick();
        assertTrue(sentGpr("1933"));
        assertEquals("[{\"serial\":\"2055667788\",\"fabid\":\"124\"}]", server.store.getAsJsonObject("platform").get("devices").toString());
        assertTrue(d.findViewById(R.id.btnFinalizeServices).isShown());
    }

    @Test
    public void gpsPhaseFourWithoutPositionDatesShowsThemBlankAndPasses() {
        OsUserListActivityDetails d = afterTheRfTests("GPS");
        JsonObject device = server.store.getAsJsonObject("positions").getAsJsonObject("2055667788").getAsJsonObject("components");
        TextView gpsTest = d.findViewById(R.id.btnGPSTest);
        gpsTest.performClick();
        endTheWait();
        next("FASE 2 - IGNIÇÃO OFF", device, "0");
        next("FASE 3 - IGNIÇÃO ON", device, "1");
        // Phase 4's dialog is answered without changing the ignition, unlike in next.
        waitFor(() -> "FASE 4 - CIRCUITO".equals(latestDialogText(R.id.txtTitle)));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertOK).performClick();
        // The test waits for the fourth gpsTests record, phase 4's, before editing its request.
        waitFor(() -> server.store.getAsJsonArray("gpsTests").size() == 4);
        // the position comes without its GPS fix and communication dates
        JsonArray asked = server.store.getAsJsonArray("gpsTests").get(3).getAsJsonObject().getAsJsonObject("request").getAsJsonArray("positionInfoAdditional");
        // Removing DATA_GPS and DATA_GTW from the requested extra fields leaves the position
        // answered without those two dates.
        asked.remove(new JsonPrimitive("DATA_GPS"));
        asked.remove(new JsonPrimitive("DATA_GTW"));
        endTheWait();
        waitFor(() -> "PROSSEGUIR".contentEquals(gpsTest.getText()));
        String panel = ((TextView) d.findViewById(R.id.txtGpsInfo)).getText().toString();
        // The panel's first two lines end empty where the dates would be, and the phase still
        // passes.
        assertTrue(panel, panel.startsWith("Data Comunicação = \nData Posição = \n"));
    }

    @Test
    public void lbsPhaseOneWithTheIgnitionOffAsksForIgnitionOn() {
        OsUserListActivityDetails d = afterTheRfTests("LBS");
        // For an LBS tracker, the ignition is set to 0 before the test starts, so phase 1 ends in
        // the ignition-on error.
        server.store.getAsJsonObject("positions").getAsJsonObject("2055667788").getAsJsonObject("components").addProperty("1", "0");
        d.findViewById(R.id.btnGPSTest).performClick();
        endTheWait();
        waitFor(() -> "ERRO - IGNIÇÃO ON".equals(latestDialogText(R.id.txtTitle)));
    }

    /** The no-show form of order 7001240 with the reason picked. */
    private Dialog noShowForm(OsUserListActivityDetails d, String reason) {
        d.findViewById(R.id.btnNoShow).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.btnSelectGpr).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listViewGprNoShow);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row whose description matches is clicked. If none matches, the form is returned
            // unchanged with no error.
            if (((GprVo) list.getAdapter().getItem(i)).getGprDescription().equals(reason)) clickItem(list, i);
        }
        return form;
    }

    /** Taps the print button and returns a picture as the gallery would. */
    private void pickPrint(OsUserListActivityDetails d, Dialog form, int button) throws Exception {
        form.findViewById(button).performClick();
        // The button id names the file, so the two prints are separate files.
        File picked = writePng(new File(app.getCacheDir(), button + ".png"));
        // The next activity-for-result intent is answered with the picked file's Uri, as a gallery
        // would answer.
        shadowOf(d).receiveResult(shadowOf(d).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    @Test
    public void noShowWithPrintsIsPostedThenItsGprSent() throws Exception {
        registerCamera();
        OsUserListActivityDetails d = details();
        // The reason decides which print buttons the form offers.
        Dialog form = noShowForm(d, "NF TRACKER - ENDERECO NAO ENCONTRADO");
        ((EditText) form.findViewById(R.id.edit_text_motivo)).setText("rua inexistente no bairro");
        pickPrint(d, form, R.id.no_show_btn_escolher_print_ligacao_cliente);
        pickPrint(d, form, R.id.no_show_btn_escolher_print_contato_suporte);
        form.findViewById(R.id.btnGPRNoShowENVIAR).performClick();

        waitFor(() -> server.store.getAsJsonArray("noShows").size() == 1 && latestDialogText().startsWith("Dados foi enviado"));
        JsonObject noShow = server.store.getAsJsonArray("noShows").get(0).getAsJsonObject();
        // The reason id, order 7001240 and two prints reach the server.
        assertEquals(2085, noShow.get("serviceOrderNotPerformedTypeReasonId").getAsLong());
        assertEquals(7001240, noShow.get("orderService").getAsLong());
        assertEquals(2, noShow.getAsJsonArray("photos").size());
        // Matching the text "size":0} ensures no photo entry ends with a zero size.
        assertFalse(noShow.get("photos").toString().contains("\"size\":0}"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertOK).performClick();
        // After the no-show's OK, the GPR is sent with the reason's code and the msgErr(11) dialog
        // appears.
        waitFor(() -> sentGpr("2085") && latestDialogText().equals(com.br.evnovia.scotmob.util.MessageUtil.msgErr(11)));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertOK).performClick();
        // The final OK returns to the OS list.
        nextStarted(OsUserListActivity.class);
    }

    @Test
    public void noShowReasonWithAFiveDigitIdCanBePicked() {
        // A reason with the five-digit id 10001 is added to the server's reasons and to the
        // no-show list of order index 2, so the form lists it.
        server.store.getAsJsonObject("gprReasons").addProperty("10001", "NF CLIENTE - OUTRO MOTIVO");
        server.store.getAsJsonArray("orders").get(2).getAsJsonObject().getAsJsonArray("gprsNoShow").add(10001);
        Dialog form = noShowForm(details(), "NF CLIENTE - OUTRO MOTIVO");
        // Picking it fills the description field with its text.
        assertEquals("NF CLIENTE - OUTRO MOTIVO", ((EditText) form.findViewById(R.id.txtEditGprDescription)).getText().toString());
    }

    @Test
    public void offlineNoShowIsQueuedForTheSenders() {
        OsUserListActivityDetails d = details();
        // The network goes off after the details have loaded, so only the no-show takes the
        // offline path.
        networkOff();
        Dialog form = noShowForm(d, "NF CLIENTE - ATRASO DO CLIENTE");
        ((EditText) form.findViewById(R.id.edit_text_horario_chegada)).setText("9:5");
        ((EditText) form.findViewById(R.id.edit_text_observacao)).setText("cliente chegou uma hora depois");
        form.findViewById(R.id.btnGPRNoShowENVIAR).performClick();

        // The form reports that the data will be saved on the phone.
        assertTrue(latestDialogText().contains("Dados do NoShow serão salvos no smartphone"));
        // the rows the two senders select
        assertEquals(7001240L, (long) QueueServiceOrderNotPerformedDAO.getAllQueueServiceOrderNotPerformed(app).get(0).getOrderService());
        // The stored no-show keeps the reason id as text, 2071.
        assertEquals("2071", NoShowDAO.getAllNoShow(app).get(0).getIdGrpr());
        assertEquals(0, server.store.getAsJsonArray("noShows").size());
    }

    @Test
    public void noShowWithAnArrivalTimeWithoutAColonSaysNothingWasRegistered() {
        OsUserListActivityDetails d = details();
        Dialog form = noShowForm(d, "NF CLIENTE - ATRASO DO CLIENTE");
        ((EditText) form.findViewById(R.id.edit_text_horario_chegada)).setText("9");
        ((EditText) form.findViewById(R.id.edit_text_observacao)).setText("cliente chegou uma hora depois");
        // An arrival time of 9, with no colon, makes sending fail with the registration error.
        form.findViewById(R.id.btnGPRNoShowENVIAR).performClick();

        assertTrue(latestDialogText().startsWith("Erro ao registrar os dados."));
    }

    @Test
    public void noShowKeepsItsChosenReasonWhenTheScreenIsRecreated() {
        ActivityController<OsUserListActivityDetails> c = Robolectric.buildActivity(OsUserListActivityDetails.class, startedFromTheList(2)).setup();
        // installed: the form opens on the reason list, not on the refused inspection's fixed reason
        server.store.getAsJsonArray("orders").get(2).getAsJsonObject().addProperty("finalized", true);
        Dialog form = noShowForm(c.get(), "NF CLIENTE - ATRASO DO CLIENTE");
        ((EditText) form.findViewById(R.id.edit_text_horario_chegada)).setText("9:5");
        ((EditText) form.findViewById(R.id.edit_text_observacao)).setText("cliente chegou uma hora depois");
        // The activity is recreated while the form is filled, and the send button is then taken
        // from the latest dialog, the form as shown after recreation.
        c.recreate();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGPRNoShowENVIAR).performClick();

        waitFor(() -> server.store.getAsJsonArray("noShows").size() == 1 && latestDialogText().startsWith("Dados foi enviado"));
        // The observation typed before recreation is the one posted.
        assertEquals("cliente chegou uma hora depois", server.store.getAsJsonArray("noShows").get(0).getAsJsonObject().get("observation").getAsString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertOK).performClick();
        // The GPR then goes out with the chosen reason's code, 2071.
        waitFor(() -> sentGpr("2071"));
    }

    @Test
    public void noShowOpensAgainWithoutTheServersInspectionStatusAndAfterAnInspectionOnThePhone() {
        OsUserListActivityDetails d = details();
        // the server has no status for the order: its lookup gives null, as it does offline
        server.store.getAsJsonArray("orders").remove(2);
        // The form is opened and cancelled twice with no server status for the order.
        d.findViewById(R.id.btnNoShow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGPRNoShowCancelar).performClick();
        d.findViewById(R.id.btnNoShow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGPRNoShowCancelar).performClick();
        // the row VehicleInspectionActivity stores once the inspection of the order is sent
        VehicleInspection inspection = new VehicleInspection();
        inspection.setRowID(VehicleInspectionDAO.nextID(app));
        inspection.setOrderServiceId(7001240L);
        VehicleInspectionDAO.insert(app, inspection);
        // The form opens a third time, after a local inspection row exists for order 7001240.
        d.findViewById(R.id.btnNoShow).performClick();

        // The reason picker is visible, so the form opened on its reason list.
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.btnSelectGpr).getVisibility());
    }

    @Test
    public void clientAbsentOfflineStoresTheObservationAsTheNoShowReason() {
        OsUserListActivityDetails d = details();
        networkOff();
        Dialog form = noShowForm(d, "NF CLIENTE - CLIENTE NAO COMPARECEU AO LOCAL");
        ((EditText) form.findViewById(R.id.edit_text_observacao)).setText("cliente não estava no endereço");
        form.findViewById(R.id.btnGPRNoShowENVIAR).performClick();

        // Offline, the client-absent reason stores the observation text as the no-show's motivo.
        assertEquals("cliente não estava no endereço", NoShowDAO.getAllNoShow(app).get(0).getObsMotivo());
    }
}
