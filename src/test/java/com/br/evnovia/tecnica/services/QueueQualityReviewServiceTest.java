/*
 * Tests QueueQualityReviewService by inserting queued RF quality reviews through
 * QueueQualityReviewDAO, starting the service with Robolectric and checking the server store, the
 * row status and the notification. A review with real pictures is posted and marked sent. One with
 * empty picture files is refused and switches the link row to contingency. A second start command
 * must not repost a review whose post is still waiting for its reply, and a partial save dated the
 * day before is removed while the service runs.
 */
package com.br.evnovia.tecnica.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.br.evnovia.scotmob.AppTestBase;
import com.br.evnovia.scotmob.dal.LinkContingencyDAO;
import com.br.evnovia.scotmob.dal.QueueQualityReviewDAO;
import com.br.evnovia.scotmob.dal.QueueQualityReviewPartialSaveDAO;
import com.br.evnovia.scotmob.enums.LinkTypeEnum;
import com.br.evnovia.scotmob.model.LinkContingency;
import com.br.evnovia.scotmob.model.Observation;
import com.br.evnovia.scotmob.model.QualityReviewPartialSaveDTO;
import com.br.evnovia.scotmob.model.QueueQualityReview;
import com.br.evnovia.scotmob.util.Constants;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class QueueQualityReviewServiceTest extends AppTestBase {

    /** A picture file as the camera leaves it, or an empty one. */
    private String picture(String name, boolean taken) throws Exception {
        File file = new File(app.getExternalFilesDir(null), name + ".png");
        // An untaken picture is a zero-byte file at the same path, which the refusal test relies
        // on.
        if (taken) writePng(file); else new FileOutputStream(file).close();
        return file.getAbsolutePath();
    }

    /** An RF review as Salvar queues it from the menu (the OS typed, so osOffline 1). */
    private void queue(String os, boolean photosTaken) throws Exception {
        QueueQualityReview q = new QueueQualityReview();
        // The id comes from nextID, so each queued review gets a new row.
        q.setId(QueueQualityReviewDAO.nextID(app));
        q.setRevisionSolicitation(os);
        q.setVehiclePlate("ABC1D23");
        q.setTypeProduct(2);
        q.setTypeRevisionQuality(3);
        q.setNameResponsible("Ana Souza");
        q.setLocalService("Oficina Centro");
        q.setObservationDto(new Observation());
        q.getObservationDto().setObsRfFrenteVeiculoPlaca("antena atras do painel");
        q.setCurrentPhotoPathRFFrenteVeiculoPlaca(picture("frente" + os, photosTaken));
        q.setCurrentPhotoPathRFLocalizacacaoDispositivoInstalado(picture("local" + os, photosTaken));
        q.setCurrentPhotoPathRFDispositivoPosicionando(picture("posicao" + os, photosTaken));
        q.setCurrentPhotoPathRFPosicionamentoAntena(picture("antena" + os, photosTaken));
        q.setUserId(101L);
        q.setUserLogin("carlos");
        q.setEquipmentSerial("RF778899");
        // Queued as STATUS_FINALIZADA; the service moves it to STATUS_ENVIADA only once the server
        // accepts it.
        q.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
        q.setServiceQueueTipo("REVISÃO DE QUALIDADE");
        q.setOsOffline(1);
        QueueQualityReviewDAO.insert(app, q);
    }

    private ServiceController<QueueQualityReviewService> start() {
        // startCommand with start id 1 is the first tick; a later call with another id, as in the
        // third test, starts another one.
        return Robolectric.buildService(QueueQualityReviewService.class).create().startCommand(0, 1);
    }

    @Test
    public void sendsTheQueuedReviewMarksItSentAndNotifies() throws Exception {
        queue("4520", true);
        ServiceController<QueueQualityReviewService> service = start();

        // getAll is empty once the review is sent, while get by id still returns the sent row with
        // its new status.
        waitFor(() -> QueueQualityReviewDAO.getAll(app).isEmpty());
        JsonObject got = server.store.getAsJsonArray("qualityReviews").get(0).getAsJsonObject();
        assertEquals("4520", got.get("revisionSolicitation").getAsString());
        // Four photos, one for each picture path set in queue.
        assertEquals(4, got.getAsJsonArray("photos").size());
        assertEquals("antena atras do painel", got.getAsJsonObject("observationDto").get("obsRfFrenteVeiculoPlaca").getAsString());
        assertEquals(Constants.STATUS_ENVIADA, (int) QueueQualityReviewDAO.get(app, 4520).getVehicleInspectionStatus());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        boolean notified = false;
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            // The notification text names the OS in double quotes, so the match looks for
            // "\"4520\"" rather than the bare number.
            notified |= String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).contains("\"4520\"");
        }
        assertTrue(notified);
        service.destroy();
    }

    @Test
    public void aRefusedReviewStaysQueuedAndTheContingencyLinkIsTaken() throws Exception {
        LinkContingency link = new LinkContingency();
        link.setRowId(1);
        link.setType(LinkTypeEnum.Default.getType());
        // A Default link row must exist for the service to switch; the wait passes only when its
        // type becomes Contingency.
        LinkContingencyDAO.insert(app, link);
        // Empty picture files make the server refuse this review.
        queue("4521", false);
        ServiceController<QueueQualityReviewService> service = start();

        waitFor(() -> LinkTypeEnum.Contingency.getType().equals(LinkContingencyDAO.get(app).getType()));
        assertEquals(0, server.store.getAsJsonArray("qualityReviews").size());
        // The refused review keeps STATUS_FINALIZADA, which leaves it queued for a later tick.
        assertEquals(Constants.STATUS_FINALIZADA, (int) QueueQualityReviewDAO.get(app, 4521).getVehicleInspectionStatus());
        service.destroy();
    }

    @Test
    public void aReviewIsNotPostedAgainWhileItsPostAwaitsTheReply() throws Exception {
        queue("4522", true);
        ServiceController<QueueQualityReviewService> service = start();
        // Polls every 20 ms for up to 15 seconds until the server holds the post, so the second
        // start command comes after the post but before its reply is handled.
        long end = System.currentTimeMillis() + 15000;
        while (server.store.getAsJsonArray("qualityReviews").size() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // The reply waits on the main thread while the next tick runs (a start command runs one at once).
        service.startCommand(0, 2);
        // Two seconds give the second tick time to post the review again if it were going to,
        // before the count is checked.
        Thread.sleep(2000);

        waitFor(() -> QueueQualityReviewDAO.getAll(app).isEmpty());
        // Exactly one stored review shows the second tick skipped the review whose post was
        // pending.
        assertEquals(1, server.store.getAsJsonArray("qualityReviews").size());
        service.destroy();
    }

    @Test
    public void aPartialSaveLeftTheDayBeforeIsRemoved() throws Exception {
        QualityReviewPartialSaveDTO draft = new QualityReviewPartialSaveDTO();
        draft.setId(QueueQualityReviewPartialSaveDAO.nextID(app));
        draft.setRevisionSolicitation("4523");
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // One day back in the dd/MM/yyyy HH:mm form, so the draft dates from before today.
        draft.setUpdateDate(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(yesterday.getTime()));
        QueueQualityReviewPartialSaveDAO.insert(app, draft);
        queue("4524", true); // keeps the service running
        ServiceController<QueueQualityReviewService> service = start();

        // Passes only when the draft is gone and the queued review has also been sent.
        waitFor(() -> QueueQualityReviewPartialSaveDAO.getPartialSaveDate(app) == null && QueueQualityReviewDAO.getAll(app).isEmpty());
        service.destroy();
    }
}
