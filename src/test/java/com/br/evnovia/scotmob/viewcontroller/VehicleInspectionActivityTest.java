/*
 * Exercises the vehicle inspection form end to end. The form is opened from the menu card, from
 * hand-built OS-list extras, or through the OS list itself, and fillCar fills it. Each test then
 * checks what Salvar, Finalizar and Não feito leave in the local queue tables and in the test
 * server's JSON store. Each test reaches the offline, unreachable-server or online branch by
 * calling networkOff or by setting the system property http.proxyPort. Helpers such as takePhoto,
 * waitFor and networkOff are inherited from AppTestBase and share its app context and server.
 */
package com.br.evnovia.scotmob.viewcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.br.evnovia.scotmob.AppTestBase;
import com.br.evnovia.scotmob.dal.NoShowDAO;
import com.br.evnovia.scotmob.dal.QueueVehicleInspectionDAO;
import com.br.evnovia.scotmob.model.QueueVehicleInspection;
import com.br.evnovia.scotmob.util.Constants;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalravia.tecnica.its_android.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.ServerSocket;
import java.time.Duration;


public class VehicleInspectionActivityTest extends AppTestBase {

    /**
     * The seven car photo buttons. fillCar adds the checklist photo, so an online finish posts 7 +
     * 1 = 8 photos.
     */
    private static final int[] CAR_PHOTOS = {R.id.img_btn_a_front_driver, R.id.img_button_a_back_passenger,
            R.id.img_button_a_photo_plate, R.id.img_button_a_engine_sharing, R.id.img_button_a_chassi_recording,
            R.id.img_button_a_dashboard, R.id.img_button_a_vehicle_document};

    @Before
    public void userAndCamera() throws Exception {
        // Runs before each test, so every form opens with a stored user and with registerCamera
        // applied before any photo button is pressed.
        storeUser();
        registerCamera();
    }

    /** The extras the OS list gives (its routing is in routedByOsList). */
    private Intent fromOsList(String os) {
        Intent intent = new Intent(app, VehicleInspectionActivity.class);
        intent.putExtra("userID", 101L);
        // Each reason sits on its own line as id#label. The no-show reason list later offers two
        // of these three, and its first row is the 2080 entry.
        intent.putExtra("gprNoShowList", "2079#NF CLIENTE - VISTORIA SUHAI RECUSADA\n2080#NF TRACKER - TECNICO SEM MATERIAL\n2081#NF CLIENTE - ATRASO DO CLIENTE\n");
        // The order number is spliced in unquoted, so os must be numeric for the servicevo text to
        // be valid JSON.
        intent.putExtra("servicevo", "{\"requisition\":" + os + ",\"plate\":\"ABC1D23\",\"vehicleInspection\":true}");
        intent.putExtra("OS", os);
        intent.putExtra("numberOS", os);
        return intent;
    }

    /** The intent the OS list itself gives when its order asks for an inspection and it is started. */
    private Intent routedByOsList(String os) {
        OsUserListActivity list = openOsList();
        ListView lv = list.findViewById(R.id.listViewUserService);
        // The list fills asynchronously, so this waits for rows before typing the order number
        // into the filter and clicking the first row.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        ((EditText) list.findViewById(R.id.txtordemServico)).setText(os);
        clickItem(lv, 0);
        // Starting the service from the order dialog launches the next screen. The assert fails if
        // the order was routed anywhere but the inspection form.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_os_btn_start_service).performClick();
        Intent next = nextStarted();
        assertEquals(VehicleInspectionActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private Intent fromMenu() {
        // The menu gives no order in the intent, so tests opened this way type the OS number by
        // hand.
        return fromMenuCard(R.id.card_view_vehicle_inspection, VehicleInspectionActivity.class);
    }

    private static void pick(VehicleInspectionActivity a, int list, int position) {
        // clickItem receives the list view found by id; position is a row index in that list's
        // adapter.
        clickItem(a.findViewById(list), position);
    }

    /** A car with plate, everything conforming, no Suhai service (checklist photo), installation as given. */
    private void fillCar(VehicleInspectionActivity a, int installation) throws Exception {
        // Answers go in form order: plate choice before plate text, vehicle type before the
        // photos, then each conformity list, the service list and the installation list.
        pick(a, R.id.list_view_with_plate, 0);
        ((EditText) a.findViewById(R.id.edit_txt_vehicle_inspection_plate)).setText("ABC1D23");
        pick(a, R.id.list_view_select_type, 0);
        for (int button : CAR_PHOTOS) takePhoto(a, button);
        pick(a, R.id.list_view_conformidade_placa, 0);
        pick(a, R.id.list_view_conformidade_chassi, 0);
        // Breakdowns and panel take row 1 while plate, chassis and document take row 0. Tests that
        // want a chassis non-conformity re-pick that list after fillCar.
        pick(a, R.id.list_view_conformidade_breakdowns, 1);
        pick(a, R.id.list_view_conformidade_documento, 0);
        pick(a, R.id.list_view_conformidade_painel, 1);
        // Row 1 of the service list is followed by the checklist photo. The gallery test re-picks
        // row 0 to reach the authorization and print steps instead.
        pick(a, R.id.list_view_servico_suhai, 1);
        takePhoto(a, R.id.img_button_check_list_suhai);
        // Row 0 leads to the normal finish paths. Row 1 leads to the installation-not-done path
        // with its Sim prompt and no-show form.
        pick(a, R.id.list_view_instalacao_realizada, installation);
    }

    /** The queued row of the order among those the sender selects (status FINALIZADA), or null. */
    private QueueVehicleInspection queuedToSend(long os) {
        // Returns the first saved row whose order id equals os. The numeric compare matches order
        // 5001 typed as the text "5001".
        for (QueueVehicleInspection q : QueueVehicleInspectionDAO.getAllSalvas(app)) {
            if (q.getOrderServiceId() == os) return q;
        }
        return null;
    }

    private JsonArray posted() {
        // The server's JSON store keeps uploaded inspections in inspections.posted. The offline
        // tests expect this array to be empty.
        return server.store.getAsJsonObject("inspections").getAsJsonArray("posted");
    }

    @Test
    public void menuCardOpensTheFormAndSalvarQueuesItWithTheChassisNonConformity() throws Exception {
        VehicleInspectionActivity a = Robolectric.buildActivity(VehicleInspectionActivity.class, fromMenu()).setup().get();
        // The Finalizar action is hidden when the form is opened from the menu, so only Salvar is
        // available here.
        assertEquals(View.GONE, a.findViewById(R.id.fab_menu_item_finalizar).getVisibility());
        ((EditText) a.findViewById(R.id.edit_txt_vehicle_inspection_number_os)).setText("5001");
        fillCar(a, 0);
        // Overrides the conforming chassis answer set by fillCar, then picks non-conformity type
        // row 1 and takes the photo that goes with it.
        pick(a, R.id.list_view_conformidade_chassi, 1);
        pick(a, R.id.list_view_tipo_nao_conformidade_chassi, 1);
        takePhoto(a, R.id.img_button_chassi_not_conforming);
        a.findViewById(R.id.fab_menu_item_salvar).performClick();
        // Salvar asks for confirmation, and the positive button queues the row and finishes the
        // activity.
        answerLatestAlert(AlertDialog.BUTTON_POSITIVE);

        QueueVehicleInspection queued = queuedToSend(5001);
        assertFalse(queued.getChassiAccording().getAccording());
        // The stored chassis compliance code equals the type row picked above: row 1 gives 1.
        assertEquals(1, (int) queued.getChassiAccording().getChassiCompliance());
        assertTrue(a.isFinishing());
    }

    @Test
    public void finishOnlinePostsTheInspectionWithItsPhotosAndSetsTheDoneFlag() throws Exception {
        // This order comes through the real OS list routing, so the OS field is prefilled, as the
        // next line asserts.
        VehicleInspectionActivity a = Robolectric.buildActivity(VehicleInspectionActivity.class, routedByOsList("7001235")).setup().get();
        assertEquals("7001235", ((EditText) a.findViewById(R.id.edit_txt_vehicle_inspection_number_os)).getText().toString());
        fillCar(a, 0);
        a.findViewById(R.id.fab_menu_item_finalizar).performClick();

        // The upload finishes off the main thread, so this waits for the done entry keyed by the
        // order number before reading posted.
        waitFor(() -> server.store.getAsJsonObject("inspections").getAsJsonObject("done").has("7001235"));
        JsonObject got = posted().get(0).getAsJsonObject();
        assertEquals("ABC1D23", got.getAsJsonObject("vehicleInspection").get("plate").getAsString());
        // 7 CAR_PHOTOS plus the checklist photo make 8. A size above 0 shows the first photo
        // carried real bytes.
        assertEquals(8, got.getAsJsonArray("photos").size());
        assertTrue(got.getAsJsonArray("photos").get(0).getAsJsonObject().get("size").getAsInt() > 0);
        // scUser 101 matches the userID extra that the routing took from the stored user.
        assertEquals(101, server.store.getAsJsonObject("inspections").getAsJsonObject("done")
                .getAsJsonObject("7001235").get("scUser").getAsInt());
    }

    @Test
    public void finishOfflineQueuesTheInspectionForTheSender() throws Exception {
        VehicleInspectionActivity a = Robolectric.buildActivity(VehicleInspectionActivity.class, fromOsList("5003")).setup().get();
        fillCar(a, 0);
        // The network goes off after filling and before Finalizar. The offline branch then shows
        // an OK dialog instead of posting.
        networkOff();
        a.findViewById(R.id.fab_menu_item_finalizar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertOK).performClick();

        assertNotNull(queuedToSend(5003));
        // Nothing reached the server; the row stays queued for the sender.
        assertEquals(0, posted().size());
    }

    @Test
    public void aSuhaiPrintPickedFromTheGalleryIsQueuedAsAFileThatExists() throws Exception {
        VehicleInspectionActivity a = Robolectric.buildActivity(VehicleInspectionActivity.class, fromOsList("5011")).setup().get();
        fillCar(a, 0);
        // Row 0 of the service list brings in the authorization list and the print button pressed
        // next.
        pick(a, R.id.list_view_servico_suhai, 0);
        pick(a, R.id.list_view_autorizacao_suhai, 0);
        a.findViewById(R.id.img_button_suhai).performClick();
        File print = writePng(new File(app.getCacheDir(), "suhai.png"));
        // Answers the pending gallery request with RESULT_OK and a file URI for a PNG written to
        // the cache. The final assert checks that the queued path names a file that exists.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(print)));
        networkOff();
        a.findViewById(R.id.fab_menu_item_finalizar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertOK).performClick();

        assertTrue(new File(queuedToSend(5011).getPhotoPathSuhaiNotConforming()).isFile());
    }

    /** Finishes a car with a chassis non-conformity and no Suhai service, answering Sim to the confirmation. */
    private VehicleInspectionActivity finishConfirmingAChassisNonConformity(String os) throws Exception {
        VehicleInspectionActivity a = Robolectric.buildActivity(VehicleInspectionActivity.class, fromOsList(os)).setup().get();
        fillCar(a, 0);
        pick(a, R.id.list_view_conformidade_chassi, 1);
        // With chassis non-conformity type row 0, Finalizar shows a confirmation, and its OK
        // button is pressed next.
        pick(a, R.id.list_view_tipo_nao_conformidade_chassi, 0);
        takePhoto(a, R.id.img_button_chassi_not_conforming);
        a.findViewById(R.id.fab_menu_item_finalizar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmOK).performClick();
        return a;
    }

    @Test
    public void aConfirmedUploadOffersTheSaveDialogWhenTheServerIsUnreachableOrIsStoredAsSent() throws Exception {
        // Binding port 0 takes a free port, and closing it at once leaves nothing listening there.
        // HTTP routed through that proxy port then fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        finishConfirmingAChassisNonConformity("5008");
        // The failure returns asynchronously, so this waits until the save dialog with its OK
        // button is the latest dialog.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertOK) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertOK).performClick();
        assertNotNull(queuedToSend(5008));

        // Pointing the proxy port back at the test server lets the second order's upload succeed.
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        VehicleInspectionActivity a = finishConfirmingAChassisNonConformity("5009");
        waitFor(() -> server.store.getAsJsonObject("inspections").getAsJsonObject("done").has("5009"));
        // the reply's handler goes on after that call and disables Finalizar as it shows the success snackbar
        waitFor(() -> !a.findViewById(R.id.fab_menu_item_finalizar).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the success snackbar runs out
        // The status is looked up among all rows from getAll rather than through queuedToSend,
        // because the expected status is STATUS_ENVIADA. status stays null if order 5009 was never
        // stored.
        Integer status = null;
        for (QueueVehicleInspection q : QueueVehicleInspectionDAO.getAll(app)) {
            if (q.getOrderServiceId() == 5009) status = q.getVehicleInspectionStatus();
        }
        assertEquals((Integer) Constants.STATUS_ENVIADA, status);
    }

    @Test
    public void installationNotDoneOfflineQueuesItUnsentAndOpensTheNoShowForm() throws Exception {
        VehicleInspectionActivity a = Robolectric.buildActivity(VehicleInspectionActivity.class, fromOsList("5004")).setup().get();
        // Installation row 1 makes Finalizar ask a Sim question before anything is stored.
        fillCar(a, 1);
        networkOff();
        a.findViewById(R.id.fab_menu_item_finalizar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertSim).performClick();

        assertNotNull(queuedToSend(5004));
        // The no-show form, found by its send button, is the dialog open after the row is queued.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnGPRNoShowENVIAR));
    }

    @Test
    public void installationNotDoneWithTheServerUnreachableOffersTheSaveDialogThatQueuesIt() throws Exception {
        VehicleInspectionActivity a = Robolectric.buildActivity(VehicleInspectionActivity.class, fromOsList("5010")).setup().get();
        fillCar(a, 1);
        // Uses the same released-port proxy as the confirmed-upload test, set after filling and
        // before Finalizar.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        a.findViewById(R.id.fab_menu_item_finalizar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertSim).performClick();

        // Waits for the asynchronous failure to show the save dialog; its OK button queues the
        // row.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertOK) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertOK).performClick();
        assertNotNull(queuedToSend(5010));
    }

    @Test
    public void backSavesADraftThatTheNextOpeningRestores() throws Exception {
        // The controller is kept so the first instance can be taken through pause, stop and
        // destroy after back.
        ActivityController<VehicleInspectionActivity> first = Robolectric.buildActivity(VehicleInspectionActivity.class, fromMenu()).setup();
        VehicleInspectionActivity a = first.get();
        pick(a, R.id.list_view_with_plate, 0);
        ((EditText) a.findViewById(R.id.edit_txt_vehicle_inspection_plate)).setText("XYZ9A87");
        pick(a, R.id.list_view_conformidade_chassi, 1);
        pick(a, R.id.list_view_tipo_nao_conformidade_chassi, 2);
        pick(a, R.id.list_view_conformidade_breakdowns, 0);
        ((EditText) a.findViewById(R.id.edit_txt_breakdowns_not_conforming)).setText("porta amassada");
        pick(a, R.id.list_view_conformidade_painel, 0);
        ((EditText) a.findViewById(R.id.edit_txt_anomaly_not_conforming)).setText("luz do ABS");
        // Back saves the draft. Destroying the first instance means the second opening cannot get
        // the values from it.
        a.onBackPressed();
        first.pause().stop().destroy();

        VehicleInspectionActivity b = Robolectric.buildActivity(VehicleInspectionActivity.class, fromMenu()).setup().get();
        // The new opening asks about the draft, and the asserts show that the negative button
        // restores it.
        answerLatestAlert(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("XYZ9A87", ((TextView) b.findViewById(R.id.edit_txt_vehicle_inspection_plate)).getText().toString());
        // The OS field was never typed before back, so it comes back empty.
        assertEquals("", ((TextView) b.findViewById(R.id.edit_txt_vehicle_inspection_number_os)).getText().toString());
        // The checked row 2 must survive as well as the typed texts.
        assertEquals(2, ((ListView) b.findViewById(R.id.list_view_tipo_nao_conformidade_chassi)).getCheckedItemPosition());
        assertEquals("luz do ABS", ((TextView) b.findViewById(R.id.edit_txt_anomaly_not_conforming)).getText().toString());
        assertEquals("porta amassada", ((TextView) b.findViewById(R.id.edit_txt_breakdowns_not_conforming)).getText().toString());
    }

    @Test
    public void naoFeitoPostsTheNoShowWithTheChosenReasonAndKeepsTheTypedReasonForScotWebOffline() {
        // Replaces servicevo to add idTechnician and coordinates to order 5005.
        Intent intent = fromOsList("5005")
                .putExtra("servicevo", "{\"requisition\":5005,\"plate\":\"ABC1D23\",\"vehicleInspection\":true,\"idTechnician\":101,\"latitude\":\"-23.5505\",\"longitude\":\"-46.6333\"}");
        VehicleInspectionActivity a = Robolectric.buildActivity(VehicleInspectionActivity.class, intent).setup().get();
        a.findViewById(R.id.fab_menu_item_nao_feito).performClick();
        Dialog noShow = ShadowDialog.getLatestDialog();
        noShow.findViewById(R.id.btnSelectGpr).performClick();
        ListView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.listViewGprNoShow);
        // Of the three reasons in gprNoShowList, two rows are offered, and row 0 is the 2080 entry
        // asserted below.
        assertEquals(2, reasons.getAdapter().getCount());
        clickItem(reasons, 0);
        ((EditText) noShow.findViewById(R.id.edit_text_motivo)).setText("Faltou o rastreador no estoque");
        noShow.findViewById(R.id.btnGPRNoShowENVIAR).performClick();

        waitFor(() -> server.store.getAsJsonArray("noShows").size() == 1);
        JsonObject got = server.store.getAsJsonArray("noShows").get(0).getAsJsonObject();
        assertEquals(5005, got.get("orderService").getAsLong());
        // The post carries the id of the clicked reason, not its label.
        assertEquals(2080, got.get("serviceOrderNotPerformedTypeReasonId").getAsLong());

        // the success dialog offers the send to ScotWeb; without a network it is stored with the typed reason
        waitFor(() -> latestDialogText().startsWith("Dados foi enviado com sucesso"));
        // The network goes off only after the no-show post succeeded, so only the follow-up send
        // falls back to local storage.
        networkOff();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertOK).performClick();
        // The stored reason is the typed motivo text, not the chosen label.
        assertEquals("Faltou o rastreador no estoque", NoShowDAO.getAllNoShow(app).get(0).getObsMotivo());
    }

    @Test
    public void clientAbsentOfflineStoresTheObservationAsTheNoShowReason() {
        // Only reason 2072 is offered, and servicevo drops the plate. For this reason the test
        // fills the observation field instead of motivo.
        Intent intent = fromOsList("5006").putExtra("gprNoShowList", "2072#NF CLIENTE - CLIENTE NAO COMPARECEU AO LOCAL\n")
                .putExtra("servicevo", "{\"requisition\":5006,\"idTechnician\":101,\"latitude\":\"-23.5505\",\"longitude\":\"-46.6333\"}");
        VehicleInspectionActivity a = Robolectric.buildActivity(VehicleInspectionActivity.class, intent).setup().get();
        a.findViewById(R.id.fab_menu_item_nao_feito).performClick();
        Dialog noShow = ShadowDialog.getLatestDialog();
        noShow.findViewById(R.id.btnSelectGpr).performClick();
        clickItem(ShadowDialog.getLatestDialog().findViewById(R.id.listViewGprNoShow), 0);
        ((EditText) noShow.findViewById(R.id.edit_text_observacao)).setText("Cliente não estava no endereço");
        networkOff();
        noShow.findViewById(R.id.btnGPRNoShowENVIAR).performClick();

        // Offline, the typed observation is stored as the no-show reason.
        assertEquals("Cliente não estava no endereço", NoShowDAO.getAllNoShow(app).get(0).getObsMotivo());
    }

    @Test
    public void naoFeitoKeepsItsChosenReasonWhenTheScreenIsRecreated() {
        // The reason label here is in mixed case, and the order number is 5008.
        Intent intent = fromOsList("5008").putExtra("gprNoShowList", "2072#Nf Cliente - Cliente nao compareceu ao local\n")
                .putExtra("servicevo", "{\"requisition\":5008,\"idTechnician\":101,\"latitude\":\"-23.5505\",\"longitude\":\"-46.6333\"}");
        ActivityController<VehicleInspectionActivity> c = Robolectric.buildActivity(VehicleInspectionActivity.class, intent).setup();
        c.get().findViewById(R.id.fab_menu_item_nao_feito).performClick();
        Dialog noShow = ShadowDialog.getLatestDialog();
        noShow.findViewById(R.id.btnSelectGpr).performClick();
        clickItem(ShadowDialog.getLatestDialog().findViewById(R.id.listViewGprNoShow), 0);
        ((EditText) noShow.findViewById(R.id.edit_text_observacao)).setText("Cliente saiu antes da chegada");
        // Recreation rebuilds the dialog, so the latest dialog is fetched again. Its visible
        // observation layout shows that the chosen reason survived.
        c.recreate();
        Dialog rebuilt = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, rebuilt.findViewById(R.id.linear_layout_observacao).getVisibility());
        networkOff();
        rebuilt.findViewById(R.id.btnGPRNoShowENVIAR).performClick();

        // The observation typed before recreation is the stored reason.
        assertEquals("Cliente saiu antes da chegada", NoShowDAO.getAllNoShow(app).get(0).getObsMotivo());
    }

    @Test
    public void theCameraNeedsTheCameraPermissionNotTheStorageOne() throws Exception {
        // Only storage is denied at first, and takePhoto still succeeds, so taking a photo does
        // not hinge on that permission.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VehicleInspectionActivity a = Robolectric.buildActivity(VehicleInspectionActivity.class, fromOsList("5007")).setup().get();
        takePhoto(a, R.id.img_btn_a_front_driver);

        // Camera is then denied and storage granted, so pressing another photo button must start
        // no activity for result.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.findViewById(R.id.img_button_a_back_passenger).performClick();
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }
}
