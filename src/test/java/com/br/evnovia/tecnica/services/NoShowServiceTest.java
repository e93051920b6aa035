package com.br.evnovia.tecnica.services;

import static org.junit.Assert.assertEquals;

import com.br.evnovia.scotmob.AppTestBase;
import com.br.evnovia.scotmob.dal.NoShowDAO;
import com.br.evnovia.scotmob.dto.ServiceQueueDTO;
import com.br.evnovia.scotmob.model.NoShow;
import com.br.evnovia.scotmob.util.Constants;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

public class NoShowServiceTest extends AppTestBase {

    /** A no-show stored offline, as NoShowActivity stores it. */
    private void queue(long technician, long requisition) {
        NoShow noShow = new NoShow();
        noShow.setRowId(NoShowDAO.nextID(app));
        noShow.setTechnician(technician);
        noShow.setRequisition(requisition);
        noShow.setLatitude(-23.5505);
        noShow.setLongitude(-46.6333);
        noShow.setTimeNowAsString("17/12/2026 09:05:00");
        noShow.setIdGrpr("75");
        noShow.setObsMotivo("ninguém atendeu no portão");
        noShow.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
        noShow.setServiceQueueData("17/12/2026 09:05");
        noShow.setServiceQueueTipo("NÃO FEITO");
        NoShowDAO.insert(app, noShow);
    }

    @Test
    public void sendsTheQueuedNoShowsAsGprsAndMarksThemSent() {
        queue(101, 4455669);
        queue(999, 4455670);
        ServiceController<NoShowService> service = Robolectric.buildService(NoShowService.class).create().startCommand(0, 1);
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
        assertEquals(1, sent);
    }
}
