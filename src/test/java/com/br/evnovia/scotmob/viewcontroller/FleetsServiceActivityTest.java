/*
 * Drives the fleet scheduling screen with Robolectric. A vehicle is searched by plate or chassis,
 * the first result is tapped, and the confirmation question is answered with its positive button.
 * searchAndSchedule is shared by both tests and returns the dialog that shows the OS number, or
 * null when a toast appeared instead, so a test tells success from refusal by that value.
 * Afterwards the server's store of schedulings, the clipboard and the list row are read to check
 * what was sent and what the screen kept.
 */
package com.br.evnovia.scotmob.viewcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.br.evnovia.scotmob.AppTestBase;
import com.jalravia.tecnica.its_android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class FleetsServiceActivityTest extends AppTestBase {

    private FleetsServiceActivity open() {
        return openWithMenuExtras(FleetsServiceActivity.class).get();
    }

    /** Searches, taps the first vehicle found, answers Sim; the dialog with the OS number, or null. */
    private AlertDialog searchAndSchedule(FleetsServiceActivity activity, String plateOrChassis) {
        RecyclerView list = searchVehicle(activity, plateOrChassis, R.id.recyclerViewFleets);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.realizar_agendamento), shadowOf(question).getMessage().toString());
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A one-element array lets the lambda below assign the dialog it sees, because a lambda
        // can capture only effectively final locals.
        AlertDialog[] answer = new AlertDialog[1];
        // The wait ends on either outcome: any toast, or an alert dialog other than the question
        // whose title equals R.string.agendado. The dialog is stored in answer[0] as a side effect
        // of evaluating the condition.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null || ((answer[0] = ShadowAlertDialog.getLatestAlertDialog()) != question
                && activity.getString(R.string.agendado).equals(shadowOf(answer[0]).getTitle().toString())));
        // A toast takes precedence here, so null is returned whenever one was shown, even if a
        // dialog was also captured.
        return ShadowToast.getTextOfLatestToast() != null ? null : answer[0];
    }

    @Test
    public void searchByChassisAndScheduleShowsTheOsNumber() {
        FleetsServiceActivity activity = open();
        AlertDialog os = searchAndSchedule(activity, "9BFZH55L0J8776655");
        assertEquals("Número da OS: 880201", shadowOf(os).getMessage().toString());
        assertEquals("AGENDAMENTO FEITO VIA FROTAS",
                server.store.getAsJsonArray("schedulings").get(0).getAsJsonObject().get("obs").getAsString());
        os.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the OK click before the clipboard and the
        // finishing state are read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("880201", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theServersRefusalIsShownAsAFailure() {
        FleetsServiceActivity activity = open();
        // The first scheduling of STU6J78 succeeds, and its dialog is dismissed before the same
        // plate is scheduled again.
        searchAndSchedule(activity, "STU6J78").dismiss();
        // the same vehicle a second time: the server refuses it
        assertEquals(null, searchAndSchedule(activity, "STU6J78"));
        assertEquals(activity.getString(R.string.erro_agendar), ShadowToast.getTextOfLatestToast());
        // The refusal adds nothing to schedulings, so one entry remains, and the first row's
        // edit_status text still reads AGENDADO.
        assertEquals(1, server.store.getAsJsonArray("schedulings").size());
        assertEquals("AGENDADO", ((TextView) ((RecyclerView) activity.findViewById(R.id.recyclerViewFleets))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit_status)).getText().toString());
    }
}
