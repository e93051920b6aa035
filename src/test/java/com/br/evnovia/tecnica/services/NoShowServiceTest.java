/*
 * Queues two no-shows, starts NoShowService and checks that the accepted one is posted to the gprs
 * endpoint and marked sent, while the refused one stays queued.
 */
package com.br.evnovia.tecnica.services;

import static org.junit.Assert.assertEquals;

import com.br.evnovia.scotmob.AppTestBase;
import com.br.evnovia.scotmob.dal.NoShowDAO;
import com.br.evnovia.scotmob.dto.ServiceQueueDTO;
import com.br.evnovia.scotmob.util.Constants;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

public class NoShowServiceTest extends AppTestBase {

    @Test
    public void sendsTheQueuedNoShowsAsGprsAndMarksThemSent() {
        // The server accepts technician 101 but not 999, so only requisition 4455669 leaves the
        // queue.
        queueNoShow(101, 4455669, "75", "ninguém atendeu no portão");
        queueNoShow(999, 4455670, "75", "ninguém atendeu no portão");
        ServiceController<NoShowService> service = Robolectric.buildService(NoShowService.class).create().startCommand(0, 1);
        // Both rows are posted first, then the queue shrinks to one row, because the refused row
        // is kept for a later round.
        waitFor(() -> server.calls.stream().filter(c -> c.path.equals("/rest/gprs/send/")).count() == 2);
        waitFor(() -> NoShowDAO.getAllNoShow(app).size() == 1);
        service.destroy();

        JsonObject gpr = server.store.getAsJsonArray("gprs").get(0).getAsJsonObject();
        assertEquals(4455669, gpr.get("requisition").getAsLong());
        assertEquals("-23.5505", gpr.get("latitude").getAsString());
        assertEquals("ninguém atendeu no portão", gpr.get("obs").getAsString());
        // the one the server refused (unknown technician) waits for the next round
        assertEquals(999, NoShowDAO.getAllNoShow(app).get(0).getTechnician());
        int sent = 0;
        for (ServiceQueueDTO row : NoShowDAO.getAllNotificacao(app)) {
            if (row.getStatus() == Constants.STATUS_ENVIADA) sent++;
        }
        // Among the notification rows, only the accepted one carries STATUS_ENVIADA.
        assertEquals(1, sent);
    }
}
