/*
 * Queues one service order not performed, with a local photo and no street photo, then runs
 * QueueServiceOrderNotPerformedService. It checks that the server got the order, its reason id and
 * only the local photo, and that the row is then marked sent.
 */
package com.br.evnovia.tecnica.services;

import static org.junit.Assert.assertEquals;


import com.br.evnovia.scotmob.AppTestBase;
import com.br.evnovia.scotmob.dal.QueueServiceOrderNotPerformedDAO;
import com.br.evnovia.scotmob.model.QueueServiceOrderNotPerformed;
import com.br.evnovia.scotmob.util.Constants;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.io.File;

public class QueueServiceOrderNotPerformedServiceTest extends AppTestBase {

    @Test
    public void sendsTheQueuedNotPerformedOrdersWithTheirPhotosAndMarksThemSent() throws Exception {
        // writePng returns the written file, and its length becomes the expected photo size below.
        File photo = writePng(new File(app.getCacheDir(), "local.png"));
        // as NoShowActivity queues it offline
        QueueServiceOrderNotPerformed row = notPerformedRow(4455672L, 13L, Constants.STATUS_FINALIZADA);
        row.setReasonDescription("veículo não estava na garagem");
        row.setCurrentPhotoPathNoShowFotoLocal(photo.getAbsolutePath());
        // An empty street-photo path leaves that photo out of the post, so only FOTO_LOCAL
        // appears.
        row.setCurrentPhotoPathNoShowFotoRua("");
        QueueServiceOrderNotPerformedDAO.insertServiceOrderNotPerformed(app, row);

        ServiceController<QueueServiceOrderNotPerformedService> service =
                Robolectric.buildService(QueueServiceOrderNotPerformedService.class).create().startCommand(0, 1);
        // Waits until the server holds the post and the first notification row shows
        // STATUS_ENVIADA; the list is checked for emptiness before get(0).
        waitFor(() -> server.store.getAsJsonArray("noShows").size() == 1 && !QueueServiceOrderNotPerformedDAO.getAllNotificacao(app).isEmpty()
                && QueueServiceOrderNotPerformedDAO.getAllNotificacao(app).get(0).getStatus() == Constants.STATUS_ENVIADA);
        service.destroy();

        JsonObject noShow = server.store.getAsJsonArray("noShows").get(0).getAsJsonObject();
        assertEquals(4455672, noShow.get("orderService").getAsLong());
        assertEquals(13, noShow.get("serviceOrderNotPerformedTypeReasonId").getAsLong());
        // For a PNG of n bytes the expected text is [{"name":"FOTO_LOCAL","size":n}], compared
        // with the photos JSON exactly as the server stored it.
        assertEquals("[{\"name\":\"FOTO_LOCAL\",\"size\":" + photo.length() + "}]", noShow.get("photos").toString());
    }
}
