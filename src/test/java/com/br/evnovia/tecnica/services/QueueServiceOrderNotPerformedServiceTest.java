package com.br.evnovia.tecnica.services;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.br.evnovia.scotmob.AppTestBase;
import com.br.evnovia.scotmob.dal.QueueServiceOrderNotPerformedDAO;
import com.br.evnovia.scotmob.model.QueueServiceOrderNotPerformed;
import com.br.evnovia.scotmob.util.Constants;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;

public class QueueServiceOrderNotPerformedServiceTest extends AppTestBase {

    @Test
    public void sendsTheQueuedNotPerformedOrdersWithTheirPhotosAndMarksThemSent() throws Exception {
        File photo = new File(app.getCacheDir(), "local.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // as NoShowActivity queues it offline
        QueueServiceOrderNotPerformed row = new QueueServiceOrderNotPerformed();
        row.setRowId(QueueServiceOrderNotPerformedDAO.nextID(app));
        row.setServiceOrderNotPerformedTypeReasonId(13L);
        row.setPlate("QWE1A23");
        row.setTechnicianId(101);
        row.setTechnicianName("carlos");
        row.setOrderService(4455672L);
        row.setReasonDescription("veículo não estava na garagem");
        row.setCurrentPhotoPathNoShowFotoLocal(photo.getAbsolutePath());
        row.setCurrentPhotoPathNoShowFotoRua("");
        row.setServiceOrderNotPerformedStatus(Constants.STATUS_FINALIZADA);
        row.setServiceOrderNotPerformedData("17/12/2026 09:05");
        row.setServiceOrderNotPerformedTipo("NÃO FEITO");
        QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(app, row);

        ServiceController<QueueServiceOrderNotPerformedService> service =
                Robolectric.buildService(QueueServiceOrderNotPerformedService.class).create().startCommand(0, 1);
        waitFor(() -> server.store.getAsJsonArray("noShows").size() == 1 && !QueueServiceOrderNotPerformedDAO.getAllNotificacao(app).isEmpty()
                && QueueServiceOrderNotPerformedDAO.getAllNotificacao(app).get(0).getStatus() == Constants.STATUS_ENVIADA);
        service.destroy();

        JsonObject noShow = server.store.getAsJsonArray("noShows").get(0).getAsJsonObject();
        assertEquals(4455672, noShow.get("orderService").getAsLong());
        assertEquals(13, noShow.get("serviceOrderNotPerformedTypeReasonId").getAsLong());
        assertEquals("[{\"name\":\"FOTO_LOCAL\",\"size\":" + photo.length() + "}]", noShow.get("photos").toString());
    }
}
