package com.br.evnovia.scotmob.viewcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.br.evnovia.scotmob.AppTestBase;
import com.br.evnovia.scotmob.dal.UserModelDAO;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.util.BarcodeScannerActivity;
import com.br.evnovia.scotmob.util.FileHelper;
import com.br.evnovia.tecnica.its_android.ITS_Android;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalravia.tecnica.its_android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

public class OsUserListActivityDetailsTest extends AppTestBase {

    /** The intent the OS list gives when carlos starts today's order 7001240 (vin ...2233). */
    private Intent startedFromTheList() {
        User user = new User();
        user.setRowID(UserModelDAO.nextID(app));
        user.setId(101);
        user.setIdRole(3);
        user.setLogin("carlos");
        user.setPassword("rastreio1");
        user.setToken("");
        UserModelDAO.insert(app, user);
        Intent it = new Intent(app, OsUserListActivity.class).putExtra("login", "carlos").putExtra("pass", "rastreio1")
                .putExtra("userid", 101L).putExtra("roleid", 3L);
        OsUserListActivity list = Robolectric.buildActivity(OsUserListActivity.class, it).setup().get();
        ListView lv = list.findViewById(R.id.listViewUserService);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3);
        lv.performItemClick(lv.getAdapter().getView(2, null, lv), 2, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_os_btn_start_service).performClick();
        return nextStarted();
    }

    private OsUserListActivityDetails confirmedWithKm() {
        OsUserListActivityDetails d = Robolectric.buildActivity(OsUserListActivityDetails.class, startedFromTheList()).setup().get();
        ((EditText) d.findViewById(R.id.txtChassiParte2)).setText("2233");
        d.findViewById(R.id.btnConfirmarInformacoes).performClick();
        waitFor(() -> sentGpr("1659"));
        ((EditText) d.findViewById(R.id.txtEdTecVehicleTotalKM)).setText("45000");
        return d;
    }

    private boolean sentGpr(String code) {
        for (StandInServer.Call c : server.calls) {
            if (c.path.startsWith("/rest/gprs/send") && c.text().contains("\"idGrpr\":" + code)) return true;
        }
        return false;
    }

    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtAlertTitle)).getText().toString();
    }

    @Test
    public void confirmKmScannedSerialThenRfTestStartsWithTheOrder() {
        OsUserListActivityDetails d = confirmedWithKm();
        d.findViewById(R.id.btnConfirmarInformacoes).performClick();
        ViewGroup rf = (ViewGroup) ((ViewGroup) d.findViewById(R.id.layoutContentItems)).getChildAt(0);
        assertEquals("RF (RADIO FREQUENCIA)", ((TextView) rf.getChildAt(1)).getText().toString());
        rf.getChildAt(1).performClick();
        Dialog form = ShadowDialog.getLatestDialog();

        form.findViewById(R.id.btnBarCode).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(d).getNextStartedActivityForResult();
        assertEquals(BarcodeScannerActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(d).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("barcode", "RF77001"));
        assertEquals("RF77001", ((EditText) form.findViewById(R.id.txtItemSerial)).getText().toString());
        ((Spinner) form.findViewById(R.id.spnLoc)).setSelection(1);
        form.findViewById(R.id.btnOK).performClick();

        d.findViewById(R.id.btnConfirmarInformacoes).performClick();
        Dialog reminder = ShadowDialog.getLatestDialog();
        ((CheckBox) reminder.findViewById(R.id.ckbAccept)).setChecked(true);
        reminder.findViewById(R.id.btnAlertOK).performClick();

        Intent rfTest = shadowOf(app).getNextStartedActivity();
        while (rfTest != null && !ITS_Android.class.getName().equals(rfTest.getComponent().getClassName())) {
            rfTest = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("RF77001;", rfTest.getStringExtra("serial"));
        assertEquals("7001240", rfTest.getStringExtra("numberOS"));
        ServiceOrderVO sent = new Gson().fromJson(rfTest.getStringExtra("servicevo"), ServiceOrderVO.class);
        assertEquals(45000.0, sent.getTotalKm(), 0);
        assertEquals("PAINEL", sent.getItems()[0].getLocation());
    }

    @Test
    public void wrongChassisDigitsKeepTheStep() {
        OsUserListActivityDetails d = Robolectric.buildActivity(OsUserListActivityDetails.class, startedFromTheList()).setup().get();
        ((EditText) d.findViewById(R.id.txtChassiParte2)).setText("9999");
        d.findViewById(R.id.btnConfirmarInformacoes).performClick();
        assertEquals(d.getString(R.string.msg_error_not_valid_chassi), dialogText());
        assertFalse(sentGpr("1659"));
    }

    @Test
    public void changeRegisterFormSendsTheNewPlate() {
        OsUserListActivityDetails d = confirmedWithKm();
        assertTrue(d.findViewById(R.id.btnCorrigirDados).isShown());
        d.findViewById(R.id.btnCorrigirDados).performClick();
        Dialog form = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.btnChangeRegisterSave) != null) form = dialog;
        }
        ((EditText) form.findViewById(R.id.txtEdRegPlaca)).setText("JKL3F99");
        form.findViewById(R.id.btnChangeRegisterSave).performClick();
        waitFor(() -> server.store.getAsJsonArray("changeRequests").size() == 1);
        JsonObject sent = server.store.getAsJsonArray("changeRequests").get(0).getAsJsonObject();
        assertEquals(7001240, sent.get("requisition").getAsLong());
        assertEquals("JKL3F99", sent.getAsJsonObject("vehicleOwnerVONew").get("plate").getAsString());
    }

    @Test
    public void finalizeSendsTheOrderNotifiesAndReturnsToTheList() {
        Intent fromList = startedFromTheList();
        ServiceOrderVO vo = new Gson().fromJson(fromList.getStringExtra("servicevo"), ServiceOrderVO.class);
        vo.setIsOwnerInfoOK(true);
        vo.setIsOwnerCarInfoOK(true);
        vo.setIsProductITemsOK(true);
        vo.setIsFirstGIGATest(true);
        vo.setIsSecondGIGATest(true);
        vo.getItems()[0].setSerial("RF77001");
        vo.getItems()[0].setUsed(true);
        ServiceOrderVO.Giga giga = new ServiceOrderVO.Giga();
        giga.setFcCodesSerial("RF77001");
        vo.setGiga(new ServiceOrderVO.Giga[]{giga});
        // As PhotoActivity returns to the details once the sheet photos are taken.
        Intent fromPhotos = new Intent(app, OsUserListActivityDetails.class).putExtra("numberOS", "7001240")
                .putExtra("servicevoFinalizeServicesPhotoJSON", new Gson().toJson(vo)).putExtra("asServiceOrderPhotos", true);
        OsUserListActivityDetails d = Robolectric.buildActivity(OsUserListActivityDetails.class, fromPhotos).setup().get();
        assertTrue(d.findViewById(R.id.btnFinalizeServices).isShown());

        d.findViewById(R.id.btnFinalizeServices).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmOK).performClick();
        waitFor(() -> server.store.getAsJsonArray("finalizations").size() == 1);
        JsonObject sent = server.store.getAsJsonArray("finalizations").get(0).getAsJsonObject();
        assertEquals("RF77001", sent.getAsJsonObject("serviceOrder").getAsJsonArray("items").get(0).getAsJsonObject().get("serial").getAsString());
        waitFor(() -> "FINALIZAÇÃO".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle)).getText()));

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentText().toString()
                .contains("PROTOCOLO: " + sent.get("protocol").getAsLong()));
        assertFalse(FileHelper.getTempFile(app).exists());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertOK).performClick();
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(OsUserListActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(101L, back.getLongExtra("tecId", 0));
    }
}
