/*
 * Tests QueueVehicleInspectionService with inspections queued through QueueVehicleInspectionDAO
 * and a server store that holds a posted array and a done object keyed by order. A queued
 * inspection is posted with its eight photos, then its done flag is sent. After that the row turns
 * STATUS_ENVIADA and a notification names the order. When the done flag is refused, the service
 * retries from the main looper until the server takes it, and a partial save from the day before
 * is removed while the service runs.
 */
package com.br.evnovia.tecnica.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.br.evnovia.scotmob.AppTestBase;
import com.br.evnovia.scotmob.dal.QueueVehicleInspectionDAO;
import com.br.evnovia.scotmob.dal.VehicleInspectionPartialSaveDAO;
import com.br.evnovia.scotmob.model.ChassiAccordingVehicleInspection;
import com.br.evnovia.scotmob.model.DocumentVehicleInspection;
import com.br.evnovia.scotmob.model.PanelAccordingVehicleInspection;
import com.br.evnovia.scotmob.model.PlateAccordingVehicleInspection;
import com.br.evnovia.scotmob.model.PlateDamageVehicleInspection;
import com.br.evnovia.scotmob.model.QueueVehicleInspection;
import com.br.evnovia.scotmob.model.SuhaiAccordingVehicleInspection;
import com.br.evnovia.scotmob.model.VehicleInspectionPartialSaveDTO;
import com.br.evnovia.scotmob.util.Constants;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class QueueVehicleInspectionServiceTest extends AppTestBase {

    private String png(String name) throws Exception {
        // Each photo is a real PNG in the app's files dir, named by the given key.
        return writePng(new File(app.getFilesDir(), name + ".png")).getAbsolutePath();
    }

    /** A car inspection as the screen queues it offline (Finalizar without network). */
    private void queue(long os) throws Exception {
        QueueVehicleInspection q = new QueueVehicleInspection();
        q.setOrderServiceId(os);
        q.setPlate("ABC1D23");
        q.setTypeVehicle(0);
        q.setUserId(101L);
        q.setUserLogin("carlos");
        q.setPhotoPathAFrontDriver(png("a1"));
        q.setPhotoPathABackPassenger(png("a2"));
        q.setPhotoPathAPhotoPlate(png("a3"));
        q.setPhotoPathAEngineSharing(png("a4"));
        q.setPhotoPathAChassiRecording(png("a5"));
        q.setPhotoPathADashboard(png("a6"));
        q.setPhotoPathAVehicleDocumento(png("a7"));
        // Eight paths in all: seven A photos, then the non-conforming chassi photo set last.
        q.setPhotoPathChassiNotConforming(png("chassi"));
        PlateAccordingVehicleInspection plate = new PlateAccordingVehicleInspection();
        plate.setAccording(true);
        ChassiAccordingVehicleInspection chassi = new ChassiAccordingVehicleInspection();
        // The chassi is non-conforming, which is read back as according false and goes with the
        // chassi photo.
        chassi.setAccording(false);
        chassi.setChassiCompliance(1);
        chassi.setDescription("gravação raspada");
        DocumentVehicleInspection document = new DocumentVehicleInspection();
        document.setAccording(true);
        PanelAccordingVehicleInspection panel = new PanelAccordingVehicleInspection();
        panel.setAccording(false);
        SuhaiAccordingVehicleInspection suhai = new SuhaiAccordingVehicleInspection();
        suhai.setAccording(false);
        suhai.setSuhaiAuthorization(false);
        PlateDamageVehicleInspection damage = new PlateDamageVehicleInspection();
        damage.setAccording(false);
        q.setPlateAccording(plate);
        q.setChassiAccording(chassi);
        q.setDocument(document);
        q.setPanelAccording(panel);
        q.setSuhaiAccording(suhai);
        q.setDamage(damage);
        q.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
        q.setInstalacaoRealizada(Constants.INSTALACAO_REALIZADA_TRUE);
        // This queue date string is posted unchanged as inspectionDate.
        q.setServiceQueueData("17/12/2026 10:30");
        q.setServiceQueueTipo("VISTORIA");
        QueueVehicleInspectionDAO.insert(app, q);
    }

    @Test
    public void sendsTheQueuedInspectionMarksItSentAndNotifies() throws Exception {
        queue(6001);
        // Built with an explicit intent, so the start command receives a non-null intent.
        Robolectric.buildService(QueueVehicleInspectionService.class, new Intent(app, QueueVehicleInspectionService.class))
                .create().startCommand(0, 1);

        JsonObject store = server.store.getAsJsonObject("inspections");
        // Waits for the done flag of 6001; the inspection was posted before that, so it sits at
        // index 0 of posted.
        waitFor(() -> store.getAsJsonObject("done").has("6001"));
        JsonObject got = store.getAsJsonArray("posted").get(0).getAsJsonObject();
        JsonObject vi = got.getAsJsonObject("vehicleInspection");
        assertEquals("ABC1D23", vi.get("plate").getAsString());
        assertEquals("17/12/2026 10:30", vi.get("inspectionDate").getAsString());
        assertEquals(false, vi.getAsJsonObject("chassiAccording").get("according").getAsBoolean());
        JsonArray photos = got.getAsJsonArray("photos");
        assertEquals(8, photos.size());
        // Index 7 is the eighth photo, the chassi one set last in queue.
        assertEquals("ChassiAccordingPhoto", photos.get(7).getAsJsonObject().get("name").getAsString());

        waitFor(() -> QueueVehicleInspectionDAO.getAll(app).get(0).getVehicleInspectionStatus() == Constants.STATUS_ENVIADA);
        // With the row sent, no saved inspection is left for another round.
        assertTrue(QueueVehicleInspectionDAO.getAllSalvas(app).isEmpty());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        boolean told = false;
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            told |= String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).contains("6001");
        }
        assertTrue(told);
    }

    @Test
    public void aDoneFlagRefusedAtOnceIsSentAgainASecondLaterUntilTheServerTakesIt() throws Exception {
        queue(6004);
        JsonObject store = server.store.getAsJsonObject("inspections");
        // A posted row without its inspection makes the server answer every done flag with 500 at once.
        JsonObject unreadable = new JsonObject();
        // This extra row alone causes the refusals, so removing it later is what lets the done
        // flag through.
        store.getAsJsonArray("posted").add(unreadable);
        Robolectric.buildService(QueueVehicleInspectionService.class, new Intent(app, QueueVehicleInspectionService.class))
                .create().startCommand(0, 1);

        // The main looper's delayed tasks run as their time comes; the server mends after the second retry.
        waitFor(() -> {
            // runToEndOfTasks runs the main looper's queued tasks, delayed retries included,
            // without waiting out their delays in real time.
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            // Three PUT calls are the first attempt plus two retries; removing the row then lets
            // the next retry succeed.
            if (server.calls.stream().filter(c -> c.is("PUT", "/requisition/vehicleinspection/done")).count() >= 3) {
                // The store is shared with the server as it handles requests, so the removal is
                // done under the store's lock.
                synchronized (server.store) {
                    store.getAsJsonArray("posted").remove(unreadable);
                }
            }
            // Passes once the server has marked 6004 done.
            return store.getAsJsonObject("done").has("6004");
        });
    }

    @Test
    public void aPartialSaveLeftTheDayBeforeIsRemoved() throws Exception {
        VehicleInspectionPartialSaveDTO draft = new VehicleInspectionPartialSaveDTO();
        draft.setRowID(VehicleInspectionPartialSaveDAO.nextID(app));
        draft.setOrderServiceId(6003L);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // One day back in the dd/MM/yyyy HH:mm form, so the draft dates from before today.
        draft.setUpdateDate(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(yesterday.getTime()));
        VehicleInspectionPartialSaveDAO.insert(app, draft);
        queue(6002); // keeps the service running
        Robolectric.buildService(QueueVehicleInspectionService.class, new Intent(app, QueueVehicleInspectionService.class))
                .create().startCommand(0, 1);

        // Passes only when the draft is gone, no saved rows remain and the queued 6002 has been
        // sent.
        waitFor(() -> VehicleInspectionPartialSaveDAO.getPartialSaveDate(app) == null && QueueVehicleInspectionDAO.getAllSalvas(app).isEmpty()
                && QueueVehicleInspectionDAO.getAll(app).get(0).getVehicleInspectionStatus() == Constants.STATUS_ENVIADA);
    }
}
