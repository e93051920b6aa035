/*
 * Checks the notification list screen against the set stored under notification_list in the
 * MyPrefs shared preferences. Notifications created through ScotMobileUtil appear as rows,
 * confirming the clear action empties both the list and the stored key, and answering no keeps
 * both.
 */
package com.br.evnovia.scotmob.viewcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ListView;

import com.br.evnovia.scotmob.AppTestBase;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.jalravia.tecnica.its_android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class NotificationResultTest extends AppTestBase {

    @Test
    public void listsTheSavedNotificationsAndClearingEmptiesTheList() {
        // Two notifications of different kinds are saved before the screen is built, so the screen
        // finds both when it is set up.
        ScotMobileUtil.showNotificationQueueVehicleInspection(app, 5001L, 7L);
        ScotMobileUtil.showNotificationQueuePhoto(app, "5002", 8L);
        NotificationResult screen = Robolectric.buildActivity(NotificationResult.class).setup().get();
        ListView list = screen.findViewById(R.id.lvNotifications);
        assertEquals(2, list.getAdapter().getCount());
        // The two rows are joined because their order is not asserted, and the joined text serves
        // as the failure message.
        String rows = list.getAdapter().getItem(0) + " " + list.getAdapter().getItem(1);
        assertTrue(rows, rows.contains("vistoria veícular da OS \"5001\"") && rows.contains("fotos da OS \"5002\""));

        screen.findViewById(R.id.imgEmptyNotification).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmOK).performClick();
        assertEquals(0, list.getAdapter().getCount());
        // Clearing removes the key itself, since getStringSet returns the null default given to
        // it.
        assertTrue(app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getStringSet("notification_list", null) == null);
    }

    @Test
    public void noKeepsTheNotifications() {
        ScotMobileUtil.showNotificationQueueQualityReview(app, 5003L, 9L);
        NotificationResult screen = Robolectric.buildActivity(NotificationResult.class).setup().get();
        screen.findViewById(R.id.imgEmptyNotification).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmNO).performClick();
        assertEquals(1, ((ListView) screen.findViewById(R.id.lvNotifications)).getAdapter().getCount());
        // Answering no leaves the one saved entry in both the list and the stored set.
        assertEquals(1, app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getStringSet("notification_list", null).size());
    }
}
