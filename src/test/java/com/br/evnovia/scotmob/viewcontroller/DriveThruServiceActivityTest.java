/*
 * Exercises the drive-thru scheduling screen. A vehicle is searched by plate or chassis through
 * the base class, and tapping its result row opens a scheduling dialog with a warehouse spinner.
 * Sending that dialog posts to the server, whose "schedulings" array the tests read back.
 * Warehouses load when the screen opens, so open waits for the loading dialog to close before any
 * search. The last test opens offline to see the spinner without them.
 */
package com.br.evnovia.scotmob.viewcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.br.evnovia.scotmob.AppTestBase;
import com.google.gson.JsonObject;
import com.jalravia.tecnica.its_android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DriveThruServiceActivityTest extends AppTestBase {

    /**
     * All but the offline test use this, so every search starts only after the warehouse load's
     * progress alert has closed.
     */
    private DriveThruServiceActivity open() {
        DriveThruServiceActivity activity = openWithMenuExtras(DriveThruServiceActivity.class).get();
        // the warehouses of the user are loaded when the screen opens
        waitFor(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return activity;
    }

    @Test
    public void searchByPlateAndScheduleToAWarehouseShowsAndCopiesTheOsNumber() {
        DriveThruServiceActivity activity = open();
        RecyclerView list = searchVehicle(activity, "ABC1D23", R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("9BWZZZ377VT004251", ((TextView) row.findViewById(R.id.edit_chassi)).getText().toString());
        row.performClick();

        Dialog scheduling = ShadowDialog.getLatestDialog();
        Spinner warehouses = scheduling.findViewById(R.id.spinner_warehouses);
        // Position 2 holds CD CAMPINAS, and the recorded warehouseId is checked to be 2 below,
        // which ties the spinner position to the id that is sent.
        assertEquals("CD CAMPINAS", warehouses.getAdapter().getItem(2));
        warehouses.setSelection(2);
        // Idling the main looper lets the spinner deliver its selection to the screen before send
        // is tapped, so the dialog sees a chosen warehouse.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        scheduling.findViewById(R.id.btn_enviar).performClick();

        // The reply comes back from a background call, so the test polls until the OS-number alert
        // is the newest one before reading the stored scheduling.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Número da OS: 880101".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        JsonObject scheduled = server.store.getAsJsonArray("schedulings").get(0).getAsJsonObject();
        assertEquals(2, scheduled.get("warehouseId").getAsLong());
        assertEquals(880101, scheduled.get("scRequisitionQueueId").getAsLong());
        // The positive button copies just the number 880101 to the clipboard and also finishes the
        // screen.
        answerLatestAlert(AlertDialog.BUTTON_POSITIVE);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("880101", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void schedulingWithoutAWarehouseOrForAnUnknownVehicleSendsNothing() {
        DriveThruServiceActivity activity = open();
        // a plate in the fleets queue is not a drive-thru vehicle
        RecyclerView list = searchVehicle(activity, "STU6J78", R.id.recyclerView);
        // No match leaves the list with no adapter at all rather than an empty one, and a toast
        // reports that no vehicle was found.
        assertEquals(null, list.getAdapter());
        assertEquals(activity.getString(R.string.msg_nenhum_veiculo_encontrado), ShadowToast.getTextOfLatestToast());

        list = searchVehicle(activity, "9C2KC1670FR112244", R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Send is tapped with the spinner left untouched, so the screen stops at its own toast and
        // the schedulings array stays empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enviar).performClick();
        assertEquals(activity.getString(R.string.selecione_armazem), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store.getAsJsonArray("schedulings").size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void schedulingAVehicleScheduledAlreadyShowsTheRefusal() {
        DriveThruServiceActivity activity = open();
        searchVehicle(activity, "9C2KC1670FR112244", R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog scheduling = ShadowDialog.getLatestDialog();
        ((Spinner) scheduling.findViewById(R.id.spinner_warehouses)).setSelection(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        scheduling.findViewById(R.id.btn_enviar).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Número da OS: 880102".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        // The success alert is dismissed so that the next send is a second request from the same,
        // still-open scheduling dialog.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // sent again, the server refuses it: "Error - veículo já agendado na OS 880102"
        scheduling.findViewById(R.id.btn_enviar).performClick();
        waitFor(() -> activity.getString(R.string.erro_agendar).equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, the newest alert is still the one with the waiting message, and only
        // the first scheduling is stored.
        assertEquals("Aguarde...", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(1, server.store.getAsJsonArray("schedulings").size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void openedOfflineAVehicleFoundOnceOnlineOpensTheSchedulingWithNoWarehouse() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The online network info is saved before networkOff so it can be restored once the screen
        // has opened.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        networkOff();
        DriveThruServiceActivity activity = openWithMenuExtras(DriveThruServiceActivity.class).get();
        // The network comes back only after the screen is set up, so the warehouse load at opening
        // is skipped while the search itself still goes through.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        searchVehicle(activity, "9C2KC1670FR112244", R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        Spinner warehouses = ShadowDialog.getLatestDialog().findViewById(R.id.spinner_warehouses);
        // A single entry means no warehouses were added to the spinner when the screen opened.
        assertEquals(1, warehouses.getAdapter().getCount());
    }
}
