/*
 * Exercises the no-show form. An order number, a plate and a reason are entered, the reason
 * decides which extra fields and photos are required, and Register either posts the no-show and
 * then its GPR, or, when offline, stores rows for the queue senders. open registers a camera
 * activity for ACTION_IMAGE_CAPTURE, pickReason chooses a reason from the dialog list by its
 * description, and supplyPicture answers the started activity as a camera or a gallery would.
 * registerAndSendTheGpr walks through the two success dialogs and the return to the menu. Later
 * tests cover a draft kept on back, a reason that survives recreation and an order number too long
 * to register.
 */
package com.br.evnovia.scotmob.viewcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.br.evnovia.scotmob.AppTestBase;
import com.br.evnovia.scotmob.dal.NoShowDAO;
import com.br.evnovia.scotmob.dal.QueueServiceOrderNotPerformedDAO;
import com.br.evnovia.scotmob.model.GprVo;
import com.google.gson.JsonObject;
import com.jalravia.tecnica.its_android.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

public class NoShowActivityTest extends AppTestBase {

    private ActivityController<NoShowActivity> open() {
        // A ResolveInfo for ACTION_IMAGE_CAPTURE gives the package manager an activity to resolve
        // the capture intent to during the test.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // as the menu card starts it
        return openWithMenuExtras(NoShowActivity.class);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Scans the adapter's GprVo items by description and clicks the first match. If nothing
     * matches, it throws an AssertionError carrying the reason text, so a renamed reason fails at
     * once instead of leaving the form unchanged.
     */
    private void pickReason(NoShowActivity a, String reason) {
        a.findViewById(R.id.btn_no_show_select_gpr).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listViewGprNoShow);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((GprVo) list.getAdapter().getItem(i)).getGprDescription().equals(reason)) {
                clickItem(list, i);
                return;
            }
        }
        throw new AssertionError(reason);
    }

    /** Clicks the button and supplies the picture as the camera (or the gallery) would. */
    private void supplyPicture(NoShowActivity a, int button) throws Exception {
        a.findViewById(button).performClick();
        // The button click must have started an activity for result, and that activity's intent
        // decides which branch answers it.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        Intent result = new Intent();
        // For a capture intent, writePicture is handed the request and the result Intent stays
        // empty. For any other intent, a PNG is written to the cache and its file Uri is returned
        // as the picked data.
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.intent.getAction())) {
            writePicture(request.intent);
        } else {
            // The button id in the file name keeps each button's picture separate, for example
            // print plus the id plus .png.
            result.setData(Uri.fromFile(writePng(new File(app.getCacheDir(), "print" + button + ".png"))));
        }
        // RESULT_OK is delivered through the shadow against the same request intent, as the real
        // activity would return it.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, result);
    }

    private static void dialogOk() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertOK).performClick();
    }

    private void registerAndSendTheGpr(NoShowActivity a) {
        a.findViewById(R.id.btn_register).performClick();
        // The first wait covers the no-show post: one entry in noShows and the success dialog. Its
        // OK is tapped before the second wait checks the GPR.
        waitFor(() -> server.store.getAsJsonArray("noShows").size() == 1 && latestDialogText().startsWith("Dados foi enviado"));
        dialogOk();
        // The GPR stage is recognised by one stored GPR and a dialog text equal to
        // MessageUtil.msgErr(11).
        waitFor(() -> server.store.getAsJsonArray("gprs").size() == 1 && latestDialogText().equals(com.br.evnovia.scotmob.util.MessageUtil.msgErr(11)));
        dialogOk();
        // After the second OK the screen starts the menu activity.
        assertEquals(FunctionOptionsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void damagedVehicleAsksForItsPhotosThenPostsThemAndSendsTheGpr() throws Exception {
        NoShowActivity a = open().get();
        type(a, R.id.edit_text_os, "4455667");
        type(a, R.id.edit_text_plate, "QWE1A23");
        pickReason(a, "NF CLIENTE - VEÍCULO COM AVARIAS");
        // The damage reason makes the damage-photo section visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.linear_layout_foto_avaria_veiculo).getVisibility());
        a.findViewById(R.id.btn_register).performClick();
        // With no photos yet, Register first reports the missing place photo. Once that photo is
        // supplied, the vehicle-damage photo is asked for, so the checks run in that order.
        assertEquals("Tire uma foto do lugar.", latestDialogText());
        supplyPicture(a, R.id.no_show_btn_tirar_foto_local);
        a.findViewById(R.id.btn_register).performClick();
        assertEquals("Tire uma foto da avaria do veículo.", latestDialogText());
        supplyPicture(a, R.id.no_show_btn_tirar_foto_avaria_veiculo);
        type(a, R.id.edit_text_nome_contato_local, "Marcos");
        type(a, R.id.edit_text_motivo, "para-choque e farol quebrados");

        registerAndSendTheGpr(a);
        JsonObject noShow = server.store.getAsJsonArray("noShows").get(0).getAsJsonObject();
        assertEquals(1538, noShow.get("serviceOrderNotPerformedTypeReasonId").getAsLong());
        // substring(0, 21) takes exactly the characters of [{"name":"FOTO_LOCAL", so the photos
        // array must begin with the place photo entry. The damage photo is only required to appear
        // somewhere in it.
        assertEquals("[{\"name\":\"FOTO_LOCAL\"", noShow.get("photos").toString().substring(0, 21));
        assertTrue(noShow.get("photos").toString().contains("AVARIA_VEICULAR"));
        JsonObject gpr = server.store.getAsJsonArray("gprs").get(0).getAsJsonObject();
        // The GPR's requisition is the typed OS number read as a number, and its obs is the motivo
        // text.
        assertEquals(4455667, gpr.get("requisition").getAsLong());
        assertEquals("para-choque e farol quebrados", gpr.get("obs").getAsString());
    }

    @Test
    public void picturesPickedFromTheGalleryAreUploadedAsPrints() throws Exception {
        NoShowActivity a = open().get();
        type(a, R.id.edit_text_os, "4455668");
        type(a, R.id.edit_text_plate, "QWE1A23");
        pickReason(a, "NF TRACKER - ENDERECO NAO ENCONTRADO");
        type(a, R.id.edit_text_motivo, "rua inexistente no bairro");
        supplyPicture(a, R.id.no_show_btn_escolher_print_ligacao_cliente);
        supplyPicture(a, R.id.no_show_btn_escolher_print_contato_suporte);
        registerAndSendTheGpr(a);
        JsonObject noShow = server.store.getAsJsonArray("noShows").get(0).getAsJsonObject();
        // Two gallery prints are uploaded, and each has a positive size, so the picked files'
        // bytes were read.
        assertEquals(2, noShow.getAsJsonArray("photos").size());
        for (int i = 0; i < 2; i++) {
            assertTrue(noShow.getAsJsonArray("photos").get(i).getAsJsonObject().get("size").getAsInt() > 0);
        }
    }

    @Test
    public void customerAbsentSendsTheObservationAsTheGprText() {
        NoShowActivity a = open().get();
        type(a, R.id.edit_text_os, "4455669");
        type(a, R.id.edit_text_plate, "QWE1A23");
        pickReason(a, "NF CLIENTE - CLIENTE NAO COMPARECEU AO LOCAL");
        type(a, R.id.edit_text_observacao, "ninguém atendeu no portão");
        registerAndSendTheGpr(a);
        // For this reason the observation field, not motivo, becomes the GPR's obs.
        assertEquals("ninguém atendeu no portão",
                server.store.getAsJsonArray("gprs").get(0).getAsJsonObject().get("obs").getAsString());
    }

    @Test
    public void offlineTheNoShowIsStoredAndQueuedForTheSenders() {
        networkOff();
        NoShowActivity a = open().get();
        type(a, R.id.edit_text_os, "4455670");
        type(a, R.id.edit_text_plate, "QWE1A23");
        pickReason(a, "NF CLIENTE - ATRASO DO CLIENTE");
        // The arrival time 9:5 contains a colon, the form the late-arrival reason accepts.
        type(a, R.id.edit_text_horario_chegada, "9:5");
        type(a, R.id.edit_text_observacao, "cliente chegou uma hora depois");
        a.findViewById(R.id.btn_register).performClick();
        // Offline, one OK on the stored-data message returns to the menu.
        dialogOk();
        assertEquals(FunctionOptionsActivity.class.getName(), nextStarted().getComponent().getClassName());
        // the rows the two senders select
        assertEquals(4455670L, (long) QueueServiceOrderNotPerformedDAO.getAllQueueServiceOrderNotPerformed(app).get(0).getOrderService());
        assertEquals("cliente chegou uma hora depois", NoShowDAO.getAllNoShow(app).get(0).getObsMotivo());
        // Nothing reached the server's noShows.
        assertEquals(0, server.store.getAsJsonArray("noShows").size());
    }

    @Test
    public void backKeepsADraftThatTheNextOpeningOffersToRestore() {
        ActivityController<NoShowActivity> first = open();
        NoShowActivity a = first.get();
        type(a, R.id.edit_text_os, "4455671");
        type(a, R.id.edit_text_plate, "QWE1A23");
        pickReason(a, "NF CLIENTE - ATRASO DO CLIENTE");
        type(a, R.id.edit_text_observacao, "cliente chegou uma hora depois");
        // Back is pressed and then the controller destroys the first activity, so the draft has to
        // outlive that instance.
        a.onBackPressed();
        first.pause().stop().destroy();

        NoShowActivity again = open().get();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        // Opening the screen again offers the draft. The negative button restores it, as the
        // refilled OS and observation fields show.
        assertEquals("Novo não feito", shadowOf(offer).getTitle().toString());
        answerLatestAlert(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("4455671", ((EditText) again.findViewById(R.id.edit_text_os)).getText().toString());
        assertEquals("cliente chegou uma hora depois", ((EditText) again.findViewById(R.id.edit_text_observacao)).getText().toString());
        // the restored reason's own checks apply on submit
        again.findViewById(R.id.btn_register).performClick();
        // The restored reason is the late-arrival one, so Register asks for the arrival time that
        // was never typed.
        assertEquals("Informe o horário de chegada.", latestDialogText());
    }

    @Test
    public void theChosenReasonStillDecidesTheChecksOnceTheScreenIsRecreated() throws Exception {
        ActivityController<NoShowActivity> c = open();
        NoShowActivity a = c.get();
        type(a, R.id.edit_text_os, "4455672");
        type(a, R.id.edit_text_plate, "QWE1A23");
        pickReason(a, "NF CLIENTE - VEÍCULO COM AVARIAS");
        type(a, R.id.edit_text_motivo, "para-choque e farol quebrados");
        // recreate rebuilds the activity as a configuration change would, and the damage reason's
        // photo check must still apply on the new instance.
        NoShowActivity rotated = c.recreate().get();
        // the draft saved on the way is offered: a new no-show is chosen, the form stays filled
        answerLatestAlert(AlertDialog.BUTTON_POSITIVE);
        rotated.findViewById(R.id.btn_register).performClick();
        assertEquals("Tire uma foto do lugar.", latestDialogText());
        // The missing photo stopped Register, so no no-show was posted.
        assertEquals(0, server.store.getAsJsonArray("noShows").size());
    }

    @Test
    public void anOrderNumberTooLongIsReportedAndNothingIsSent() {
        NoShowActivity a = open().get();
        type(a, R.id.edit_text_os, "4455673");
        type(a, R.id.edit_text_plate, "QWE1A23");
        pickReason(a, "NF CLIENTE - CLIENTE NAO COMPARECEU AO LOCAL");
        // the OS corrected after the reason was chosen
        type(a, R.id.edit_text_os, "44556737788990011223");
        type(a, R.id.edit_text_observacao, "ninguém atendeu no portão");
        // The twenty-digit number is longer than the nineteen digits of Long.MAX_VALUE. Any check
        // made when the reason was picked saw the valid seven-digit number, yet Register reports
        // an error and posts nothing.
        a.findViewById(R.id.btn_register).performClick();
        assertTrue(latestDialogText().startsWith("Erro ao registrar os dados."));
        assertEquals(0, server.store.getAsJsonArray("noShows").size());
    }
}
