/*
 * Exercises the quality review screen from its two entry points. The menu card opens the offline
 * form, where the order and plate are typed. The order list passes extras carrying the order,
 * vehicle, no-show reasons as "id#text" lines, and a JSON service object. Helpers pick list rows
 * after idling the main looper, type text and fill a complete RF review with four photos. Tests
 * then check the queue and draft tables through the DAOs and the bodies the server store received.
 * They also check that photos, drafts and the chosen no-show reason survive recreation.
 */
package com.br.evnovia.scotmob.viewcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.br.evnovia.scotmob.AppTestBase;
import com.br.evnovia.scotmob.dal.NoShowDAO;
import com.br.evnovia.scotmob.dal.QueueQualityReviewDAO;
import com.br.evnovia.scotmob.dal.QueueQualityReviewPartialSaveDAO;
import com.br.evnovia.scotmob.dal.QueueServiceOrderNotPerformedDAO;
import com.br.evnovia.scotmob.model.Observation;
import com.br.evnovia.scotmob.model.QueueQualityReview;
import com.br.evnovia.scotmob.model.QueueServiceOrderNotPerformed;
import com.br.evnovia.scotmob.util.Constants;
import com.google.gson.JsonObject;
import com.jalravia.tecnica.its_android.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

public class QualityReviewActivityTest extends AppTestBase {

    /**
     * The four RF photo buttons in the order fillRf presses them. The last one, the antenna photo,
     * is the one whose show button and file the tests check.
     */
    private static final int[] RF_PHOTOS = {R.id.img_btn_rf_frente_veiculo_placa, R.id.img_btn_rf_localizacacao_dispositivo_instalado,
            R.id.img_btn_rf_dispositivo_posicionando, R.id.img_btn_rf_posicionamento_antena};

    @Before
    public void userAndCamera() throws Exception {
        // Every test gets a stored user and a camera for takePhoto.
        storeUser();
        registerCamera();
    }

    private QualityReviewActivity fromMenu() {
        // Uses the intent that tapping the quality review menu card produced.
        return Robolectric.buildActivity(QualityReviewActivity.class,
                fromMenuCard(R.id.card_view_quality_review, QualityReviewActivity.class)).setup().get();
    }

    /** The extras OsUserListActivity.buildDialogJump(2) gives for an order. */
    private QualityReviewActivity fromOsList(String os) {
        Intent intent = new Intent(app, QualityReviewActivity.class);
        // userID 101 matches idTechnician in servicevo. serviceid is the order parsed as a long,
        // so os must be all digits.
        intent.putExtra("userID", 101L);
        intent.putExtra("serviceid", Long.parseLong(os));
        intent.putExtra("numberOS", os);
        intent.putExtra("OS", os);
        intent.putExtra("vehicleplate", "ABC1D23");
        intent.putExtra("vehicleowner", "Maria Lima");
        // Three reasons, one per line. naoFeito picks row 0, and the test expects id 2085 posted.
        // The client-absent test picks row 2.
        intent.putExtra("gprNoShowList", "2085#NF CLIENTE - VEICULO NAO ESTAVA NO LOCAL\n2086#NF CLIENTE - ATRASO DO CLIENTE"
                + "\n2072#NF CLIENTE - CLIENTE NAO COMPARECEU AO LOCAL");
        // The servicevo JSON carries latitude and longitude. The no-coordinates test replaces it
        // with one that has neither.
        intent.putExtra("servicevo", "{\"requisition\":" + os + ",\"idTechnician\":101,\"plate\":\"ABC1D23\","
                + "\"latitude\":\"-23.5505\",\"longitude\":\"-46.6333\"}");
        return Robolectric.buildActivity(QualityReviewActivity.class, intent).setup().get();
    }

    private static void pick(QualityReviewActivity a, int list, int position) {
        // Running posted main-thread work first means the list's rows exist before
        // performItemClick.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((ListView) a.findViewById(list)).performItemClick(position);
    }

    private static void type(QualityReviewActivity a, int field, String text) {
        ((EditText) a.findViewById(field)).setText(text);
    }

    /** An RF review: every list answered (the RF installations one only if asked), 4 photos, the texts. */
    private void fillRf(QualityReviewActivity a, boolean rfInstallations, String responsible) throws Exception {
        // Each pick is a row position. Position 2 of the equipment type list must show the RF
        // layout, asserted next, and the save test expects typeProduct 2.
        pick(a, R.id.list_view_type_problem, 0);
        pick(a, R.id.list_view_type_revisiona, 3);
        pick(a, R.id.list_view_select_problem_related_service_provided, 0);
        pick(a, R.id.list_view_select_problem_solved, 1);
        type(a, R.id.edit_txt_problem_solved, "Chicote trocado");
        pick(a, R.id.list_view_select_problem_generated_cost, 1);
        pick(a, R.id.list_view_select_installations_tracker, 0);
        // The menu test passes false here so the first Salvar meets an unanswered list and must
        // queue nothing.
        if (rfInstallations) pick(a, R.id.list_view_select_installations_rf, 0);
        pick(a, R.id.list_view_type_equipament, 2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.linear_layout_type_equipament_rf).getVisibility());
        // Each photo is taken through the clicked button's View, and the antenna show button must
        // be enabled once the last photo is in.
        for (int button : RF_PHOTOS) takePhoto(a, a.findViewById(button));
        assertTrue(a.findViewById(R.id.img_btn_show_rf_posicionamento_antena).isEnabled());
        type(a, R.id.edit_txt_responsible_name, responsible);
        type(a, R.id.edit_txt_local_service, "Oficina Centro");
        type(a, R.id.edit_txt_quality_review_equipment_analyzed, "Rastreador RF");
        type(a, R.id.edit_txt_quality_review_equipment_serial, "RF778899");
        type(a, R.id.edit_txt_quality_review_equipment_ledstatus, "Verde piscando");
    }

    @Test
    public void menuCardOpensTheFormAndSalvarQueuesTheReviewOnceEveryListIsAnswered() throws Exception {
        QualityReviewActivity a = fromMenu();
        // Opened from the menu, the finalize action is hidden, so Salvar is the only way to store
        // the review.
        assertEquals(View.GONE, a.findViewById(R.id.fab_menu_item_finalizar).getVisibility());
        type(a, R.id.edit_txt_os_offline, "4512");
        type(a, R.id.edit_txt_plate_offline, "ABC1D23");
        fillRf(a, false, "Ana Souza");
        a.findViewById(R.id.fab_menu_item_salvar).performClick();
        // The RF installations list was left unanswered, so nothing is queued for 4512.
        assertNull(QueueQualityReviewDAO.get(app, 4512));

        pick(a, R.id.list_view_select_installations_rf, 0);
        a.findViewById(R.id.fab_menu_item_salvar).performClick();
        // Once that list is answered, the review is queued for order 4512. It carries status
        // finalizada, typeProduct 2 from equipment position 2, osOffline 1, and a non-empty
        // antenna photo file.
        QueueQualityReview queued = QueueQualityReviewDAO.get(app, 4512);
        assertEquals(Constants.STATUS_FINALIZADA, (int) queued.getVehicleInspectionStatus());
        assertEquals(2, queued.getTypeProduct());
        assertEquals(1, queued.getOsOffline());
        assertTrue(new File(queued.getCurrentPhotoPathRFPosicionamentoAntena()).length() > 0);
    }

    @Test
    public void savingTheSameOsAgainUpdatesItsQueuedRow() throws Exception {
        // Two saves for the same order with different responsible names. The test expects one row
        // holding the second name, so a repeated order updates its row rather than adding one.
        for (String responsible : new String[]{"Ana Souza", "Bruno Dias"}) {
            QualityReviewActivity a = fromMenu();
            type(a, R.id.edit_txt_os_offline, "4512");
            type(a, R.id.edit_txt_plate_offline, "ABC1D23");
            fillRf(a, true, responsible);
            a.findViewById(R.id.fab_menu_item_salvar).performClick();
        }
        assertEquals(1, QueueQualityReviewDAO.getAll(app).size());
        assertEquals("Bruno Dias", QueueQualityReviewDAO.get(app, 4512).getNameResponsible());
    }

    @Test
    public void finishOnlinePostsTheReviewWithItsPhotos() throws Exception {
        // Opened from the order list, finalize posts the review. waitFor polls because the post
        // finishes asynchronously.
        QualityReviewActivity a = fromOsList("4513");
        fillRf(a, true, "Ana Souza");
        a.findViewById(R.id.fab_menu_item_finalizar).performClick();

        waitFor(() -> server.store.getAsJsonArray("qualityReviews").size() == 1);
        JsonObject got = server.store.getAsJsonArray("qualityReviews").get(0).getAsJsonObject();
        assertEquals("4513", got.get("revisionSolicitation").getAsString());
        // The four photos are posted in RF_PHOTOS order, so index 3 must be the antenna file name.
        assertEquals(4, got.getAsJsonArray("photos").size());
        assertEquals("RF_FOTO_POSICAO_ANTENA.jpeg", got.getAsJsonArray("photos").get(3).getAsJsonObject().get("name").getAsString());
        // The text typed under problem solved is posted as the observation inside problemSolved.
        assertEquals("Chicote trocado", got.getAsJsonObject("problemSolved").get("observation").getAsString());
    }

    @Test
    public void rfPhotosSurviveTheScreenBeingRecreated() throws Exception {
        // The menu screen's intent is reused so a controller can recreate a screen opened from the
        // menu.
        Intent intent = fromMenu().getIntent();
        ActivityController<QualityReviewActivity> c = Robolectric.buildActivity(QualityReviewActivity.class, intent).setup();
        fillRf(c.get(), true, "Ana Souza");
        c.recreate();
        c.get().findViewById(R.id.img_btn_show_rf_frente_veiculo_placa).performClick();
        // The show button must still open the photo dialog after recreate, which needs the photo
        // path restored from saved state.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.photo_view_picture) != null);
    }

    @Test
    public void theIgnitionOffPhotoSurvivesTheScreenBeingRecreated() throws Exception {
        Intent intent = fromMenu().getIntent();
        ActivityController<QualityReviewActivity> c = Robolectric.buildActivity(QualityReviewActivity.class, intent).setup();
        takePhoto(c.get(), R.id.img_btn_gps_alimentacao_pos_chave_ignicao_desligada);
        c.recreate();
        c.get().findViewById(R.id.img_btn_show_gps_alimentacao_pos_chave_ignicao_desligada).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.photo_view_picture) != null);
    }

    @Test
    public void aPhotoTakenSidewaysIsShownTurnedOnce() throws Exception {
        Bitmap shown = sidewaysFrontPhotoAsShown(fromMenu());
        // Width and height are compared as one string, so a failure shows both numbers.
        assertEquals("960x1280", shown.getWidth() + "x" + shown.getHeight());
    }

    @Test
    public void theCameraStartsOnTheCameraPermissionAlone() throws Exception {
        QualityReviewActivity a = fromMenu();
        // With CAMERA denied, tapping a photo button must show the permission dialog instead of
        // starting the camera.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        a.findViewById(R.id.img_btn_rf_frente_veiculo_placa).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_permissions_ok).isShown());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // CAMERA granted but storage write denied: the capture must still go through and enable
        // the show button.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        takePhoto(a, R.id.img_btn_rf_frente_veiculo_placa);
        assertTrue(a.findViewById(R.id.img_btn_show_rf_frente_veiculo_placa).isEnabled());
    }

    @Test
    public void backSavesADraftThatTheNextOpeningOffersToRestore() {
        QualityReviewActivity a = fromMenu();
        type(a, R.id.edit_txt_os_offline, "4514");
        type(a, R.id.edit_txt_responsible_name, "Ana Souza");
        pick(a, R.id.list_view_type_problem, 1);
        // Back stores the typed order, name and problem type as a draft.
        a.onBackPressed();
        // A queued review for another order is inserted between the two openings, and the next
        // opening must restore the draft, not that row.
        QueueQualityReview meanwhile = new QueueQualityReview();
        meanwhile.setId(QueueQualityReviewDAO.nextID(app));
        meanwhile.setRevisionSolicitation("4500");
        // An empty Observation is set so the inserted row carries an observation object.
        meanwhile.setObservationDto(new Observation());
        QueueQualityReviewDAO.insert(app, meanwhile);

        QualityReviewActivity b = fromMenu();
        // In this restore prompt the negative button is the one the assertions below need to see
        // the draft restored.
        answerLatestAlert(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("4514", ((TextView) b.findViewById(R.id.edit_txt_os_offline)).getText().toString());
        assertEquals("Ana Souza", ((TextView) b.findViewById(R.id.edit_txt_responsible_name)).getText().toString());
        assertEquals(1, ((ListView) b.findViewById(R.id.list_view_type_problem)).getCheckedItemPosition());
        type(b, R.id.edit_txt_responsible_name, "Bruno Dias");
        b.onBackPressed();
        // The second back press overwrites the draft, so the single draft holds the new name.
        assertEquals("Bruno Dias", QueueQualityReviewPartialSaveDAO.get(app).getNameResponsible());
    }

    /** Opens "não feito", picks the reason that needs the place and street photos, and fills it. */
    private Dialog naoFeito(QualityReviewActivity a) throws Exception {
        // Row 0 of the reason list is 2085, the reason whose dialog asks for the place and street
        // photos.
        a.findViewById(R.id.fab_menu_item_nao_feito).performClick();
        Dialog noShow = ShadowDialog.getLatestDialog();
        noShow.findViewById(R.id.btnSelectGpr).performClick();
        // Idles the main looper so the reason list dialog has its rows before the click.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listViewGprNoShow)).performItemClick(0);
        // The photo buttons belong to the dialog, but takePhoto gets the activity because the
        // camera result returns to it.
        takePhoto(a, noShow.findViewById(R.id.no_show_btn_tirar_foto_local));
        takePhoto(a, noShow.findViewById(R.id.no_show_btn_tirar_foto_rua));
        ((EditText) noShow.findViewById(R.id.edit_text_nome_contato_local)).setText("Porteiro José");
        ((EditText) noShow.findViewById(R.id.edit_text_motivo)).setText("Veículo saiu antes da chegada");
        return noShow;
    }

    @Test
    public void naoFeitoOnlinePostsTheNoShowWithItsPhotos() throws Exception {
        QualityReviewActivity a = fromOsList("4515");
        naoFeito(a).findViewById(R.id.btnGPRNoShowENVIAR).performClick();

        waitFor(() -> server.store.getAsJsonArray("noShows").size() == 1);
        JsonObject got = server.store.getAsJsonArray("noShows").get(0).getAsJsonObject();
        // The body carries the order as a number and reason id 2085, taken from the "2085#..."
        // line picked at row 0.
        assertEquals(4515, got.get("orderService").getAsLong());
        assertEquals(2085, got.get("serviceOrderNotPerformedTypeReasonId").getAsLong());
        assertEquals(2, got.getAsJsonArray("photos").size());
    }

    @Test
    public void naoFeitoOfflineQueuesTheNoShowWithTheTypedReason() throws Exception {
        QualityReviewActivity a = fromOsList("4516");
        Dialog noShow = naoFeito(a);
        // The network goes off only after the photos are taken, so only the send runs offline.
        networkOff();
        noShow.findViewById(R.id.btnGPRNoShowENVIAR).performClick();

        // Offline, the send queues a not-performed row with the street photo file and a NoShow row
        // with the typed reason. The server receives nothing.
        QueueServiceOrderNotPerformed queued = QueueServiceOrderNotPerformedDAO.getAllQueueServiceOrderNotPerformed(app).get(0);
        assertEquals(4516L, (long) queued.getOrderService());
        assertTrue(new File(queued.getCurrentPhotoPathNoShowFotoRua()).length() > 0);
        assertEquals("Veículo saiu antes da chegada", NoShowDAO.getAllNoShow(app).get(0).getObsMotivo());
        assertEquals(0, server.store.getAsJsonArray("noShows").size());
    }

    @Test
    public void naoFeitoOfflineForAnOrderWithoutCoordinatesSaysNothingWasRegistered() throws Exception {
        // The same extras, but servicevo has no coordinates. Offline, the send must show the error
        // text and store no NoShow row.
        Intent intent = fromOsList("4518").getIntent()
                .putExtra("servicevo", "{\"requisition\":4518,\"idTechnician\":101,\"plate\":\"ABC1D23\"}");
        Dialog noShow = naoFeito(Robolectric.buildActivity(QualityReviewActivity.class, intent).setup().get());
        networkOff();
        noShow.findViewById(R.id.btnGPRNoShowENVIAR).performClick();

        assertTrue(latestDialogText().startsWith("Erro ao registrar os dados."));
        assertEquals(0, NoShowDAO.getAllNoShow(app).size());
    }

    @Test
    public void naoFeitoKeepsItsChosenReasonWhenTheScreenIsRecreated() throws Exception {
        ActivityController<QualityReviewActivity> c = Robolectric.buildActivity(QualityReviewActivity.class, fromOsList("4519").getIntent()).setup();
        naoFeito(c.get());
        // Recreating with the dialog open must keep the chosen reason and photos, so sending from
        // the latest dialog still posts two photos.
        c.recreate();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGPRNoShowENVIAR).performClick();

        waitFor(() -> server.store.getAsJsonArray("noShows").size() == 1);
        JsonObject got = server.store.getAsJsonArray("noShows").get(0).getAsJsonObject();
        assertEquals(2, got.getAsJsonArray("photos").size());
    }

    @Test
    public void clientAbsentOfflineStoresTheObservationAsTheNoShowReason() {
        QualityReviewActivity a = fromOsList("4517");
        a.findViewById(R.id.fab_menu_item_nao_feito).performClick();
        Dialog noShow = ShadowDialog.getLatestDialog();
        noShow.findViewById(R.id.btnSelectGpr).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 2 is the client-absent reason. Only the observation is typed, and offline it becomes
        // the NoShow's obsMotivo.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listViewGprNoShow)).performItemClick(2);
        ((EditText) noShow.findViewById(R.id.edit_text_observacao)).setText("Cliente não estava no endereço");
        networkOff();
        noShow.findViewById(R.id.btnGPRNoShowENVIAR).performClick();

        assertEquals("Cliente não estava no endereço", NoShowDAO.getAllNoShow(app).get(0).getObsMotivo());
    }
}
