package com.br.evnovia.tecnica.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.br.evnovia.scotmob.AppTestBase;
import com.br.evnovia.scotmob.dal.QueueWarrantyReviewDAO;
import com.br.evnovia.scotmob.model.Observation;
import com.br.evnovia.scotmob.model.QueueWarrantyReview;
import com.br.evnovia.scotmob.util.Constants;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.io.File;

public class QueueWarrantyReviewServiceTest extends AppTestBase {

    /**
     * Writes a PNG under the app's external files dir and returns its absolute path, so every
     * photo field points to a real file.
     */
    private String png(String name) throws Exception {
        return writePng(new File(app.getExternalFilesDir(null), name + ".png")).getAbsolutePath();
    }

    /** A GPS review of the given OS as the warranty screen queues it (Salvar, or Finish offline). */
    private void queue(long id, String os) throws Exception {
        QueueWarrantyReview r = new QueueWarrantyReview();
        r.setId(id);
        r.setRevisionSolicitation(os);
        r.setRevisionDate("17/12/2026 09:00:00");
        r.setVehiclePlate("ABC1D23");
        r.setTypeProduct(0);
        r.setTypeReclamation(0);
        r.setTypeRevision(1);
        r.setNameResponsible("Joao");
        r.setInstallationPatternTrackerOK(1);
        r.setEquipmentCommunicatingOnPlatformOK(1);
        r.setLocalService("Oficina Centro");
        r.setObservationDto(new Observation());
        // The letters a to h give eight distinct files per OS, sixteen for the two queued reviews;
        // eight is the photo count the test later expects for one review.
        r.setCurrentPhotoPathGPSFrenteVeiculoPlaca(png(os + "a"));
        r.setCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado(png(os + "b"));
        r.setCurrentPhotoPathGPSDispositivoPosicionando(png(os + "c"));
        r.setCurrentPhotoPathGPSAlimentacaoPositiva(png(os + "d"));
        r.setCurrentPhotoPathGPSAlimentacaoNegativa(png(os + "e"));
        r.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada(png(os + "f"));
        r.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada(png(os + "g"));
        r.setCurrentPhotoPathGPSFotoProblema(png(os + "h"));
        r.setUserId(101L);
        r.setUserLogin("carlos");
        r.setEquipmentAnalyzed("Rastreador GT06");
        r.setEquipmentSerial("860123456789012");
        r.setEquipmentLedStatus("verde");
        // The review is queued as STATUS_FINALIZADA; the test expects the service to change it to
        // STATUS_ENVIADA after sending.
        r.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
        r.setServiceQueueTipo("REVISÃO GARANTIA");
        r.setOsOffline(0);
        // Asserting the insert makes a failed insert stop the test here instead of at the wait.
        assertTrue(QueueWarrantyReviewDAO.insert(app, r));
    }

    private ServiceController<QueueWarrantyReviewService> start() {
        // Creates the service and delivers one start command with flags 0 and start id 1.
        return Robolectric.buildService(QueueWarrantyReviewService.class, new Intent(app, QueueWarrantyReviewService.class))
                .create().startCommand(0, 1);
    }

    private JsonArray posted() {
        return server.store.getAsJsonArray("warrantyReviews");
    }

    @Test
    public void sendsTheQueuedReviewsMarksThemSentAndNotifies() throws Exception {
        queue(1, "6101");
        queue(2, "6102");
        start();

        waitFor(() -> QueueWarrantyReviewDAO.getAll(app).isEmpty());
        assertEquals(2, posted().size());
        JsonObject got = recorded("warrantyReviews", "solicitationRevision", "6101");
        assertEquals(8, got.getAsJsonArray("photos").size());
        // The test expects get() to still find review 6102 after getAll() is empty, with only its
        // status changed.
        assertEquals(Constants.STATUS_ENVIADA, (int) QueueWarrantyReviewDAO.get(app, 6102).getVehicleInspectionStatus());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The test expects the notification with id 2, the second review's id, to name that
        // review's OS, 6102.
        assertTrue(shadowOf(nm).getNotification(2).extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("6102"));
    }
}
