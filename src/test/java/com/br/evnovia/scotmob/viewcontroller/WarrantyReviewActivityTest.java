/*
 * Exercises the warranty review form, opened from the menu card or from OS-list extras and filled
 * by fill with every answer and the eight GPS photos. Tests check Salvar, Finalizar, drafts kept
 * on back, screen recreation and the Não feito no-show dialog. Outcomes are read from
 * QueueWarrantyReviewDAO, NoShowDAO, the queue of orders not performed, and the server store's
 * arrays warrantyReviews, noShows and gprs. Offline and unreachable branches come from networkOff
 * or from pointing http.proxyPort at a released port.
 */
package com.br.evnovia.scotmob.viewcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.br.evnovia.scotmob.AppTestBase;
import com.br.evnovia.scotmob.dal.NoShowDAO;
import com.br.evnovia.scotmob.dal.QueueServiceOrderNotPerformedDAO;
import com.br.evnovia.scotmob.dal.QueueWarrantyReviewDAO;
import com.br.evnovia.scotmob.model.QueueWarrantyReview;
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
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

public class WarrantyReviewActivityTest extends AppTestBase {

    /**
     * The eight GPS photo buttons fill presses. With the optional fifth extra photo, a finished
     * upload carries 9 photos.
     */
    private static final int[] GPS_PHOTOS = {R.id.img_btn_gps_frente_veiculo_placa, R.id.img_btn_gps_localizacacao_dispositivo_gps_instalado,
            R.id.img_btn_gps_dispositivo_posicionando, R.id.img_btn_gps_alimentacao_positiva, R.id.img_btn_gps_alimentacao_negativa,
            R.id.img_btn_gps_alimentacao_pos_chave_ignicao_ligada, R.id.img_btn_gps_alimentacao_pos_chave_ignicao_desligada,
            R.id.img_btn_gps_foto_problema};

    @Before
    public void userAndCamera() throws Exception {
        storeUser();
        registerCamera();
    }

    /** The intent OsUserListActivity.buildDialogJump builds for a warranty review of an order. */
    private Intent fromOsList(String os) {
        Intent intent = new Intent(app, WarrantyReviewActivity.class);
        intent.putExtra("userID", 101L);
        intent.putExtra("warehouse", "CD CAMPINAS");
        intent.putExtra("vehicleplate", "ABC1D23");
        // Three reasons, one per line as id#label. The tests pick them by row, 0 to 2.
        intent.putExtra("gprNoShowList", "2079#NF CLIENTE - VISTORIA SUHAI RECUSADA\n2071#NF CLIENTE - ATRASO DO CLIENTE\n"
                + "2072#NF CLIENTE - CLIENTE NAO COMPARECEU AO LOCAL\n");
        // The order fields use single quotes, and the order number is spliced in unquoted, so os
        // must be numeric. The no-coordinates test replaces this text to drop latitude and
        // longitude.
        intent.putExtra("servicevo", "{'requisition':" + os + ",'idTechnician':101,'plate':'ABC1D23','latitude':'-23.55',"
                + "'longitude':'-46.63','userName':'carlos','userPass':'rastreio1','roleid':3}");
        intent.putExtra("OS", os);
        intent.putExtra("numberOS", os);
        return intent;
    }

    private Intent fromMenu() {
        return fromMenuCard(R.id.card_view_warranty_review, WarrantyReviewActivity.class);
    }

    private static void pick(Activity a, int list, int position) {
        clickItem(a.findViewById(list), position);
    }

    private WarrantyReviewActivity open(Intent intent) {
        return Robolectric.buildActivity(WarrantyReviewActivity.class, intent).setup().get();
    }

    private QueueWarrantyReview queued(long os) {
        // Looks the review up by order id. The waits rely on this returning null until the order
        // has a row.
        return QueueWarrantyReviewDAO.get(app, os);
    }

    private JsonArray stored(String key) {
        return server.store.getAsJsonArray(key);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(EditText field, String text) {
        field.setText(text);
    }

    /** A GPS review with every answer and the eight required photos. */
    private void fill(WarrantyReviewActivity a, String responsible) throws Exception {
        type(a.findViewById(R.id.edit_txt_warranty_review_equipment_analyzed), "Rastreador GT06");
        type(a.findViewById(R.id.edit_txt_warranty_review_equipment_serial), "860123456789012");
        type(a.findViewById(R.id.edit_txt_warranty_review_equipment_ledstatus), "verde piscando");
        type(a.findViewById(R.id.edit_txt_responsible_name), responsible);
        type(a.findViewById(R.id.edit_txt_local_service), "Oficina Centro");
        pick(a, R.id.list_view_type_problem, 0);
        pick(a, R.id.list_view_installation_pattern_tracker, 1);
        pick(a, R.id.list_View_equipment_communicatingon_platform, 1);
        pick(a, R.id.list_view_type_revision, 1);
        pick(a, R.id.list_view_equipment_communicated_bench, 1);
        pick(a, R.id.list_view_equipment_sent_foranalysis, 0);
        pick(a, R.id.list_view_type_equipament, 0);
        for (int button : GPS_PHOTOS) takePhoto(a, a.findViewById(button));
    }

    @Test
    public void menuCardOpensTheFormAndSalvarQueuesTheReviewUpdatingItOnASecondSave() throws Exception {
        // Two fresh openings save the same OS 6001. The second save must update the row, so one
        // row remains and it holds the second responsible name.
        for (String responsible : new String[]{"Joao", "Pedro"}) {
            WarrantyReviewActivity a = open(fromMenu());
            // Finalizar is hidden when opened from the menu, so the OS and plate go into the
            // offline fields.
            assertEquals(View.GONE, a.findViewById(R.id.fab_menu_item_finalizar).getVisibility());
            type(a.findViewById(R.id.edit_txt_os_offline), "6001");
            type(a.findViewById(R.id.edit_txt_plate_offline), "XYZ9A87");
            fill(a, responsible);
            a.findViewById(R.id.fab_menu_item_salvar).performClick();
        }
        assertEquals(1, QueueWarrantyReviewDAO.getAll(app).size());
        assertEquals("Pedro", queued(6001).getNameResponsible());
        assertEquals(Constants.STATUS_FINALIZADA, (int) queued(6001).getVehicleInspectionStatus());
        // OsOffline is 1 for an order typed by hand, against 0 for the OS-list order in the finish
        // test.
        assertEquals(1, queued(6001).getOsOffline());
    }

    @Test
    public void finishPostsTheReviewWithItsPhotosAndKeepsItAsSent() throws Exception {
        WarrantyReviewActivity a = open(fromOsList("6002"));
        fill(a, "Joao");
        // Row 0 of the add-photos list brings in the fifth extra photo button. Its show button
        // becomes enabled once that photo exists.
        pick(a, R.id.list_view_add_photos_gps, 0);
        takePhoto(a, a.findViewById(R.id.img_btn_gps_foto5));
        assertTrue(a.findViewById(R.id.img_btn_show_gps_foto5).isEnabled());
        a.findViewById(R.id.fab_menu_item_finalizar).performClick();

        // Waits for the local row before reading the server's array and the row's status.
        waitFor(() -> queued(6002) != null);
        JsonObject got = stored("warrantyReviews").get(0).getAsJsonObject();
        assertEquals("6002", got.get("solicitationRevision").getAsString());
        // 8 GPS photos plus the extra one make 9, and the extra photo sits at index 8 with the
        // name GPS_FOTO_5.
        assertEquals(9, got.getAsJsonArray("photos").size());
        assertEquals("GPS_FOTO_5", got.getAsJsonArray("photos").get(8).getAsJsonObject().get("name").getAsString());
        assertEquals(Constants.STATUS_ENVIADA, (int) queued(6002).getVehicleInspectionStatus());
        // Finished from the OS list, the row is kept with STATUS_ENVIADA and OsOffline 0.
        assertEquals(0, queued(6002).getOsOffline());
    }

    @Test
    public void finishWithoutNetworkOrWhenTheServerIsUnreachableSavesTheReviewForTheSender() throws Exception {
        WarrantyReviewActivity a = open(fromOsList("6003"));
        fill(a, "Joao");
        // The released port has nothing listening, so the upload through that proxy port fails.
        // The wait below shows the review is then saved with no dialog to answer.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        a.findViewById(R.id.fab_menu_item_finalizar).performClick();
        waitFor(() -> queued(6003) != null);
        assertEquals(Constants.STATUS_FINALIZADA, (int) queued(6003).getVehicleInspectionStatus());

        // The second half uses networkOff instead; that branch shows a dialog whose OK button
        // saves the review.
        WarrantyReviewActivity b = open(fromOsList("6004"));
        fill(b, "Joao");
        networkOff();
        b.findViewById(R.id.fab_menu_item_finalizar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertOK).performClick();
        assertEquals(Constants.STATUS_FINALIZADA, (int) queued(6004).getVehicleInspectionStatus());
    }

    @Test
    public void backSavesADraftThatTheNextOpeningRestores() throws Exception {
        // The controller is kept so the first instance can be taken through pause, stop and
        // destroy after back.
        ActivityController<WarrantyReviewActivity> first = Robolectric.buildActivity(WarrantyReviewActivity.class, fromMenu()).setup();
        WarrantyReviewActivity a = first.get();
        type(a.findViewById(R.id.edit_txt_os_offline), "6005");
        pick(a, R.id.list_view_installation_pattern_tracker, 0);
        pick(a, R.id.list_View_equipment_communicatingon_platform, 2);
        pick(a, R.id.list_view_type_revision, 3);
        a.onBackPressed();
        first.pause().stop().destroy();

        WarrantyReviewActivity b = open(fromMenu());
        // The negative answer to the draft question restores the draft.
        answerLatestAlert(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("6005", text(b, R.id.edit_txt_os_offline));
        // The installation pattern layout must be visible after restore, and checked rows 2 and 3
        // must come back too.
        assertEquals(View.VISIBLE, b.findViewById(R.id.linear_layout_installation_pattern_tracker).getVisibility());
        assertEquals(2, ((ListView) b.findViewById(R.id.list_View_equipment_communicatingon_platform)).getCheckedItemPosition());
        assertEquals(3, ((ListView) b.findViewById(R.id.list_view_type_revision)).getCheckedItemPosition());
    }

    @Test
    public void boxesEmptiedInARestoredDraftStayEmptyAtTheNextOpening() {
        ActivityController<WarrantyReviewActivity> first = Robolectric.buildActivity(WarrantyReviewActivity.class, fromMenu()).setup();
        type(first.get().findViewById(R.id.edit_txt_os_offline), "6011");
        type(first.get().findViewById(R.id.edit_txt_plate_offline), "XYZ9A87");
        pick(first.get(), R.id.list_view_type_problem, 0);
        first.get().onBackPressed();
        first.pause().stop().destroy();

        ActivityController<WarrantyReviewActivity> second = Robolectric.buildActivity(WarrantyReviewActivity.class, fromMenu()).setup();
        answerLatestAlert(AlertDialog.BUTTON_NEGATIVE);
        // Emptying the restored fields and pressing back again must save the empty values, not
        // keep 6011 and the plate from the earlier draft.
        type(second.get().findViewById(R.id.edit_txt_os_offline), "");
        type(second.get().findViewById(R.id.edit_txt_plate_offline), "");
        second.get().onBackPressed();
        second.pause().stop().destroy();

        WarrantyReviewActivity third = open(fromMenu());
        answerLatestAlert(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("", text(third, R.id.edit_txt_os_offline));
        assertEquals("", text(third, R.id.edit_txt_plate_offline));
    }

    @Test
    public void recreationRestoresTheIgnitionOffPhotoInItsOwnSlot() throws Exception {
        ActivityController<WarrantyReviewActivity> c = Robolectric.buildActivity(WarrantyReviewActivity.class, fromOsList("6006")).setup();
        // Only the ignition-off slot gets a photo. After recreation that slot's own show button
        // must be enabled.
        takePhoto(c.get(), c.get().findViewById(R.id.img_btn_gps_alimentacao_pos_chave_ignicao_desligada));
        c.recreate();
        assertTrue(c.get().findViewById(R.id.img_btn_show_gps_alimentacao_pos_chave_ignicao_desligada).isEnabled());
    }

    @Test
    public void aPhotoTheCameraMarksAsTurnedAQuarterIsTurnedOnceAndShownUpright() throws Exception {
        // 960 wide by 1280 tall is the upright shape expected after one quarter turn.
        Bitmap picture = sidewaysFrontPhotoAsShown(open(fromOsList("6013")));
        assertEquals(960, picture.getWidth());
        assertEquals(1280, picture.getHeight());
    }

    /** Opens "Não feito" and picks the order's reason at the given row. */
    private Dialog noShow(WarrantyReviewActivity a, int reason) {
        // The reason list opens as a second dialog, so the form dialog is captured first; the
        // latest dialog after the click is the list.
        a.findViewById(R.id.fab_menu_item_nao_feito).performClick();
        Dialog noShow = ShadowDialog.getLatestDialog();
        noShow.findViewById(R.id.btnSelectGpr).performClick();
        clickItem(ShadowDialog.getLatestDialog().findViewById(R.id.listViewGprNoShow), reason);
        return noShow;
    }

    @Test
    public void noShowWithItsPhotosIsPostedAndThenSentAsGpr() throws Exception {
        WarrantyReviewActivity a = open(fromOsList("6007"));
        // Reason row 0 is filled with two photos, the local contact name and the motivo field.
        Dialog d = noShow(a, 0);
        takePhoto(a, d.findViewById(R.id.no_show_btn_tirar_foto_local));
        takePhoto(a, d.findViewById(R.id.no_show_btn_tirar_foto_rua));
        type(d.findViewById(R.id.edit_text_nome_contato_local), "Jose Porteiro");
        type(d.findViewById(R.id.edit_text_motivo), "cliente recusou a vistoria");
        d.findViewById(R.id.btnGPRNoShowENVIAR).performClick();
        // Idling the main looper lets the send start before the wait below.
        shadowOf(Looper.getMainLooper()).idle();

        waitFor(() -> stored("noShows").size() == 1);
        JsonObject got = stored("noShows").get(0).getAsJsonObject();
        assertEquals(6007, got.get("orderService").getAsLong());
        assertEquals(2, got.getAsJsonArray("photos").size());
        // OK on the success dialog sends the no-show as a GPR, whose obs must be the typed motivo.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertOK) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertOK).performClick();
        waitFor(() -> stored("gprs").size() == 1);
        assertEquals("cliente recusou a vistoria", stored("gprs").get(0).getAsJsonObject().get("obs").getAsString());
    }

    @Test
    public void noShowKeepsItsChosenReasonWhenTheScreenIsRecreated() throws Exception {
        ActivityController<WarrantyReviewActivity> c = Robolectric.buildActivity(WarrantyReviewActivity.class, fromOsList("6015")).setup();
        Dialog d = noShow(c.get(), 0);
        takePhoto(c.get(), d.findViewById(R.id.no_show_btn_tirar_foto_local));
        takePhoto(c.get(), d.findViewById(R.id.no_show_btn_tirar_foto_rua));
        type(d.findViewById(R.id.edit_text_nome_contato_local), "Jose Porteiro");
        type(d.findViewById(R.id.edit_text_motivo), "cliente recusou a vistoria");
        // Recreation rebuilds the form, so the send button is taken from the latest dialog. The
        // two photos taken before recreation must still be posted.
        c.recreate();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGPRNoShowENVIAR).performClick();

        waitFor(() -> stored("noShows").size() == 1);
        assertEquals(2, stored("noShows").get(0).getAsJsonObject().getAsJsonArray("photos").size());
    }

    @Test
    public void noShowPostedAndThenSentAsGprWithoutNetworkKeepsItsText() {
        WarrantyReviewActivity a = open(fromOsList("6009"));
        // Reason row 1 is filled with the arrival time and the observation fields.
        Dialog d = noShow(a, 1);
        type(d.findViewById(R.id.edit_text_horario_chegada), "9:30");
        type(d.findViewById(R.id.edit_text_observacao), "cliente chegou uma hora depois");
        d.findViewById(R.id.btnGPRNoShowENVIAR).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertOK) != null);
        // The network goes off after the no-show post and before OK, so the GPR is not sent and
        // the observation is kept locally.
        networkOff();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertOK).performClick();
        assertEquals("cliente chegou uma hora depois", NoShowDAO.getAllNoShow(app).get(0).getObsMotivo());
        assertEquals(0, stored("gprs").size());
    }

    @Test
    public void recreationAfterANoShowPhotoWasDeletedLeavesNoEmptyFileAtItsPath() throws Exception {
        ActivityController<WarrantyReviewActivity> c = Robolectric.buildActivity(WarrantyReviewActivity.class, fromOsList("6012")).setup();
        takePhoto(c.get(), noShow(c.get(), 0).findViewById(R.id.no_show_btn_tirar_foto_local));
        File photo;
        // Walks the pictures directory and takes the first regular file as the photo just taken.
        try (Stream<Path> files = Files.walk(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toPath())) {
            photo = files.filter(Files::isRegularFile).findFirst().get().toFile();
        }
        assertTrue(photo.delete());
        // After the delete, recreation must not put any file, empty or not, back at the old path.
        c.recreate();
        assertFalse(photo.exists());
    }

    @Test
    public void noShowWithoutNetworkIsQueued() {
        WarrantyReviewActivity a = open(fromOsList("6008"));
        Dialog d = noShow(a, 1);
        type(d.findViewById(R.id.edit_text_horario_chegada), "9:30");
        type(d.findViewById(R.id.edit_text_observacao), "cliente chegou uma hora depois");
        networkOff();
        d.findViewById(R.id.btnGPRNoShowENVIAR).performClick();
        // Idling lets the offline branch finish writing before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        // The queue row and the local no-show both carry order 6008, and nothing reached the
        // server.
        assertEquals(6008L, (long) QueueServiceOrderNotPerformedDAO.getAllQueueServiceOrderNotPerformed(app).get(0).getOrderService());
        assertEquals(6008L, NoShowDAO.getAllNoShow(app).get(0).getRequisition());
        assertEquals("cliente chegou uma hora depois", NoShowDAO.getAllNoShow(app).get(0).getObsMotivo());
        assertEquals(0, stored("noShows").size());
    }

    @Test
    public void noShowWithoutNetworkForAnOrderWithoutCoordinatesSaysNothingWasRegistered() {
        // servicevo has no latitude or longitude. Offline, the send then ends in the error dialog
        // and no no-show is stored.
        Intent intent = fromOsList("6014").putExtra("servicevo", "{'requisition':6014,'idTechnician':101,'plate':'ABC1D23'}");
        Dialog d = noShow(open(intent), 1);
        type(d.findViewById(R.id.edit_text_horario_chegada), "9:30");
        type(d.findViewById(R.id.edit_text_observacao), "cliente chegou uma hora depois");
        networkOff();
        d.findViewById(R.id.btnGPRNoShowENVIAR).performClick();

        assertTrue(latestDialogText().startsWith("Erro ao registrar os dados."));
        assertEquals(0, NoShowDAO.getAllNoShow(app).size());
    }

    @Test
    public void clientAbsentOfflineStoresTheObservationAsTheNoShowReason() {
        // Row 2 is the client-absent reason, whose typed observation is stored offline as the
        // reason.
        Dialog d = noShow(open(fromOsList("6010")), 2);
        type(d.findViewById(R.id.edit_text_observacao), "cliente não estava no endereço");
        networkOff();
        d.findViewById(R.id.btnGPRNoShowENVIAR).performClick();

        assertEquals("cliente não estava no endereço", NoShowDAO.getAllNoShow(app).get(0).getObsMotivo());
    }
}
