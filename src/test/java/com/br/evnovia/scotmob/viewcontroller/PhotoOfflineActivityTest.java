/*
 * Drives the offline photo screen through Robolectric for one order number, passed in the
 * "numberOS" extra. Each test takes photos with the base class's camera helpers and answers the
 * legibility dialog. It then reads the queue table through QueuePhotoDAO. The first test also
 * starts QueuePhotoService and waits until the server store holds the upload and no thread is in
 * the service's code, so the DAO rows it checks afterwards are no longer being changed. A camera
 * is registered before every test because every test takes photos.
 */
package com.br.evnovia.scotmob.viewcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.br.evnovia.scotmob.AppTestBase;
import com.br.evnovia.scotmob.dal.QueuePhotoDAO;
import com.br.evnovia.scotmob.model.QueuePhoto;
import com.br.evnovia.tecnica.services.QueuePhotoService;
import com.google.gson.JsonObject;
import com.jalravia.tecnica.its_android.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

public class PhotoOfflineActivityTest extends AppTestBase {

    @Before
    public void camera() throws Exception {
        // Runs before each test, so every takePhoto call below has a camera to answer it.
        registerCamera();
    }

    /** The photo screen as the offline RF test opens it for the order. */
    private PhotoOfflineActivity open(String os) {
        Intent intent = new Intent(app, PhotoOfflineActivity.class).putExtra("numberOS", os);
        // setup() runs create, start and resume, so the returned screen's buttons can be clicked
        // at once.
        return Robolectric.buildActivity(PhotoOfflineActivity.class, intent).setup().get();
    }

    /** The service's timer thread is between ticks (the DAOs share one connection field). */
    private static boolean senderIdle() {
        // Walks every live thread's stack and looks for a class name starting with
        // QueuePhotoService's name. That prefix also matches its inner classes (names with "$"),
        // so any frame found means a send is still under way.
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement e : stack) {
                if (e.getClassName().startsWith(QueuePhotoService.class.getName())) return false;
            }
        }
        return true;
    }

    /**
     * Clicking save must show the confirmation dialog, or getLatestDialog returns an older one.
     * Passing false presses OK with the ckbAccept box left unchecked, which the second test
     * expects to queue nothing.
     */
    private static void save(PhotoOfflineActivity a, boolean confirmed) {
        a.findViewById(R.id.btn_save_photo_offline).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((CheckBox) confirm.findViewById(R.id.ckbAccept)).setChecked(confirmed);
        confirm.findViewById(R.id.btnAlertOK).performClick();
    }

    @Test
    public void frontAndBackPhotosAreShownQueuedAndSentByTheQueueService() throws Exception {
        PhotoOfflineActivity a = open("7001234");
        takePhoto(a, R.id.btn_take_picture_1_offline);
        takePhoto(a, R.id.btn_take_picture_2_offline);
        assertNotNull(((ImageView) a.findViewById(R.id.image_view_picture_1_offline)).getDrawable());
        assertNotNull(((ImageView) a.findViewById(R.id.image_view_picture_2_offline)).getDrawable());

        // A confirmed save queues the row with sendPhoto false and enables the terminate button.
        save(a, true);
        QueuePhoto queued = QueuePhotoDAO.getQueuePhotoByOS(app, "7001234");
        assertFalse(queued.getSendPhoto());
        assertTrue(a.findViewById(R.id.btn_terminate_photo_offline).isEnabled());

        // startCommand(0, 1) starts the service with flags 0 and start id 1.
        ServiceController<QueuePhotoService> service = Robolectric.buildService(QueuePhotoService.class).create().startCommand(0, 1);
        // Waiting only on the store size could let the checks below race the service's last DAO
        // update. senderIdle also requires that no thread is in the service's code.
        waitFor(() -> server.store.getAsJsonArray("serviceOrderPhotos").size() == 1 && senderIdle());
        service.destroy();
        // The row is still found by order but reads as sent, and the test expects getAllQueuePhoto
        // to list nothing once it is sent.
        assertTrue(QueuePhotoDAO.getQueuePhotoByOS(app, "7001234").getSendPhoto());
        JsonObject sent = server.store.getAsJsonArray("serviceOrderPhotos").get(0).getAsJsonObject();
        assertEquals("7001234", sent.get("orderService").getAsString());
        // One upload carries both the front and the back photo for the order.
        assertEquals(2, sent.getAsJsonArray("photos").size());
        assertTrue(QueuePhotoDAO.getAllQueuePhoto(app).isEmpty());
    }

    @Test
    public void photosAreQueuedOnlyOnceTheirLegibilityIsConfirmedAndRetakesQueueThemAgain() throws Exception {
        PhotoOfflineActivity a = open("7001235");
        takePhoto(a, R.id.btn_take_picture_1_offline);
        takePhoto(a, R.id.btn_take_picture_2_offline);
        save(a, false);
        // An unconfirmed save must leave no row for the order.
        assertEquals(null, QueuePhotoDAO.getQueuePhotoByOS(app, "7001235"));

        // Presses OK on the dialog the unconfirmed save left as latest, before saving again with
        // the box checked.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertOK).performClick();
        save(a, true);
        QueuePhoto queued = QueuePhotoDAO.getQueuePhotoByOS(app, "7001235");
        // Marks the row as sent, so the retake below has something to reset.
        queued.setSendPhoto(true);
        QueuePhotoDAO.updateQueuePhoto(app, queued);

        // The same order opened again with only the back photo retaken. The row must go back to
        // unsent and stay the only row (size 1).
        PhotoOfflineActivity again = open("7001235");
        takePhoto(again, R.id.btn_take_picture_2_offline);
        save(again, true);
        QueuePhoto requeued = QueuePhotoDAO.getQueuePhotoByOS(app, "7001235");
        assertFalse(requeued.getSendPhoto());
        assertEquals(1, QueuePhotoDAO.getAllQueuePhoto(app).size());
    }

    @Test
    public void aCancelledRetakeOrAScreenRecreatedUnderTheCameraKeepsThePhotosTaken() throws Exception {
        Intent intent = new Intent(app, PhotoOfflineActivity.class).putExtra("numberOS", "7001236");
        // The controller is kept so the screen can be recreated while the camera is out.
        ActivityController<PhotoOfflineActivity> c = Robolectric.buildActivity(PhotoOfflineActivity.class, intent).setup();
        PhotoOfflineActivity a = c.get();
        takePhoto(a, R.id.btn_take_picture_1_offline);
        // the back photo is taken while the system recreates the screen
        a.findViewById(R.id.btn_take_picture_2_offline).performClick();
        Intent capture = shadowOf(a).getNextStartedActivityForResult().intent;
        // writePicture fills the capture intent's target before the recreate, so the file exists
        // when the result arrives.
        writePicture(capture);
        // recreate destroys and rebuilds the activity, so the new instance must bring back the
        // pending back photo from its saved state.
        a = c.recreate().get();
        a.onActivityResult(3, Activity.RESULT_OK, new Intent());
        // Each retake is cancelled. A cancelled retake must not clear the photo already taken,
        // which the file checks below prove.
        for (int button : new int[]{R.id.btn_take_picture_1_offline, R.id.btn_take_picture_2_offline}) {
            a.findViewById(button).performClick();
            ShadowActivity.IntentForResult retake = shadowOf(a).getNextStartedActivityForResult();
            shadowOf(a).receiveResult(retake.intent, Activity.RESULT_CANCELED, null);
        }
        save(a, true);
        QueuePhoto queued = QueuePhotoDAO.getQueuePhotoByOS(app, "7001236");
        assertTrue(new File(queued.getPhotoFrontPath()).length() > 0);
        assertTrue(new File(queued.getPhotoBackPath()).length() > 0);
    }
}
