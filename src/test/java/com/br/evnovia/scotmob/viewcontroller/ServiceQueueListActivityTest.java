/*
 * Seeds the offline queues and opens the queue list as the menu bell starts it. Each test checks
 * what the list shows, what resend posts, or what delete and reset leave in the tables. Before
 * each test the tables get a no-show and a not-performed row for 4455670 waiting to be sent, and a
 * not-performed row for 4455600 already sent. They also get a vehicle inspection for 4455500 still
 * marked sending, written with raw SQL. shown() turns each adapter row into "order status" text,
 * so a whole list is checked in one assertion.
 */
package com.br.evnovia.scotmob.viewcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.br.evnovia.scotmob.AppTestBase;
import com.br.evnovia.scotmob.dal.NoShowDAO;
import com.br.evnovia.scotmob.dal.QueueServiceOrderNotPerformedDAO;
import com.br.evnovia.scotmob.dal.QueueVehicleInspectionDAO;
import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.dto.ServiceQueueDTO;
import com.br.evnovia.scotmob.model.QueueServiceOrderNotPerformed;
import com.br.evnovia.scotmob.util.Constants;
import com.google.gson.JsonObject;
import com.jalravia.tecnica.its_android.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class ServiceQueueListActivityTest extends AppTestBase {

    private ServiceQueueListActivity list;

    /** Queued as the no-show screen queues them offline; one not-performed already sent; one inspection stuck "sending". */
    @Before
    public void queueRows() {
        queueNoShow(101, 4455670, "315", "cliente chegou uma hora depois");
        notPerformed(4455670, Constants.STATUS_FINALIZADA);
        notPerformed(4455600, Constants.STATUS_ENVIADA);
        // The inspection is inserted with raw SQL so its status can be ENVIANDO. It has a fixed
        // row id of 1, a date text and the type "VISTORIA".
        new TrackerDbHelper(app).getWritableDatabase().execSQL("INSERT INTO QUEUE_VEHICLE_INSPECTION (QUEUE_VEHICLE_INSPECTION_ROW_ID, "
                + "QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE, SERVICE_QUEUE_DATA, VEHICLE_INSPECTION_STATUS, SERVICE_QUEUE_TIPO) VALUES (?, ?, ?, ?, ?)",
                new Object[]{1, 4455500, "17/12/2026 08:00", Constants.STATUS_ENVIANDO, "VISTORIA"});
        // as the menu bell starts it
        list = Robolectric.buildActivity(ServiceQueueListActivity.class,
                new Intent(app, ServiceQueueListActivity.class).putExtra("userID", 101L)).setup().get();
    }

    private void notPerformed(long os, int status) {
        // Every not-performed row uses reason 315 and the same observation as the queued no-show.
        QueueServiceOrderNotPerformed row = notPerformedRow(os, 315L, status);
        row.setObservation("cliente chegou uma hora depois");
        QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(app, row);
    }

    private List<String> shown() {
        ListView rows = list.findViewById(R.id.list_services);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // getView with a null convertView inflates a fresh row each time, so every row text is
            // read from its own view.
            View row = rows.getAdapter().getView(i, null, rows);
            shown.add(((TextView) row.findViewById(R.id.text_numero_os)).getText() + " "
                    + ((TextView) row.findViewById(R.id.text_status)).getText());
        }
        return shown;
    }

    private static int count(List<ServiceQueueDTO> rows, int status) {
        int n = 0;
        // Counts rows whose status equals the given one, so 0 means no row is in that status.
        for (ServiceQueueDTO row : rows) if (row.getStatus() == status) n++;
        return n;
    }

    @Test
    public void listsTheQueuesAndResendsWhatIsWaiting() {
        // The list shows the sending inspection first, then the two 4455670 rows, then the sent
        // 4455600 row. After resend the test expects one GPR and one no-show posted. It then
        // expects the no-show sent and both not-performed rows sent: the one just resent and the
        // one that already was.
        assertEquals("[4455500 ENVIANDO, 4455670 FINALIZADA, 4455670 FINALIZADA, 4455600 ENVIADA]", shown().toString());
        list.findViewById(R.id.btnReenviar).performClick();
        waitFor(() -> server.store.getAsJsonArray("gprs").size() == 1 && server.store.getAsJsonArray("noShows").size() == 1
                && count(NoShowDAO.getAllNotificacao(app), Constants.STATUS_ENVIADA) == 1
                && count(QueueServiceOrderNotPerformedDAO.getAllNotificacao(app), Constants.STATUS_ENVIADA) == 2);
        JsonObject gpr = server.store.getAsJsonArray("gprs").get(0).getAsJsonObject();
        // The coordinates are compared as text, so the posted values must keep their exact decimal
        // form.
        assertEquals("-23.5505", gpr.get("latitude").getAsString());
        assertEquals("-46.6333", gpr.get("longitude").getAsString());
        assertEquals(4455670, server.store.getAsJsonArray("noShows").get(0).getAsJsonObject().get("orderService").getAsLong());
    }

    @Test
    public void aVersion9DatabaseUpgradesAndKeepsItsQueue() {
        SQLiteDatabase db = new TrackerDbHelper(app).getWritableDatabase();
        // Setting version 9 makes the next open of the database run the upgrade from 9. The queue
        // rows must survive it and the list must look unchanged.
        db.setVersion(9);
        db.close();
        list = Robolectric.buildActivity(ServiceQueueListActivity.class,
                new Intent(app, ServiceQueueListActivity.class).putExtra("userID", 101L)).setup().get();
        assertEquals("[4455500 ENVIANDO, 4455670 FINALIZADA, 4455670 FINALIZADA, 4455600 ENVIADA]", shown().toString());
    }

    @Test
    public void deleteRemovesOnlyTheSentRows() {
        // The confirmed delete closes the screen and removes only ENVIADA not-performed rows. The
        // finalizada one and the no-show stay.
        list.findViewById(R.id.delete_notificacao).performClick();
        answerLatestAlert(AlertDialog.BUTTON_POSITIVE);
        assertTrue(list.isFinishing());
        assertEquals(0, count(QueueServiceOrderNotPerformedDAO.getAllNotificacao(app), Constants.STATUS_ENVIADA));
        assertEquals(1, count(QueueServiceOrderNotPerformedDAO.getAllNotificacao(app), Constants.STATUS_FINALIZADA));
        assertEquals(1, NoShowDAO.getAllNoShow(app).size());
    }

    @Test
    public void resetTurnsSendingBackToWaiting() {
        // The confirmed reset closes the screen and turns the sending inspection back to
        // FINALIZADA, so resend can pick it up.
        list.findViewById(R.id.reset_envio).performClick();
        answerLatestAlert(AlertDialog.BUTTON_POSITIVE);
        assertTrue(list.isFinishing());
        assertEquals(1, count(QueueVehicleInspectionDAO.getAllNotificacao(app), Constants.STATUS_FINALIZADA));
    }
}
