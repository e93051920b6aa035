/*
 * Checks the main menu activity opened through openMenu. Logging off after the confirmation
 * removes user 101 and starts LoginActivity with FLAG_ACTIVITY_CLEAR_TASK, while answering no to
 * the back confirmation keeps the dialog closed, the menu open and the user stored. Opening the
 * menu starts the six queue services, except those the ActivityManager already reports as running.
 * startedServices drains Robolectric's queue of started-service intents, so each test reads it
 * once, after the menu has opened.
 */
package com.br.evnovia.scotmob.viewcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;

import com.br.evnovia.scotmob.AppTestBase;
import com.br.evnovia.scotmob.dal.UserModelDAO;
import com.br.evnovia.tecnica.services.NoShowService;
import com.br.evnovia.tecnica.services.QueuePhotoService;
import com.br.evnovia.tecnica.services.QueueQualityReviewService;
import com.br.evnovia.tecnica.services.QueueServiceOrderNotPerformedService;
import com.br.evnovia.tecnica.services.QueueVehicleInspectionService;
import com.br.evnovia.tecnica.services.QueueWarrantyReviewService;
import com.jalravia.tecnica.its_android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FunctionOptionsActivityTest extends AppTestBase {

    @Test
    public void logoffAfterConfirmingDeletesTheUserAndShowsTheLogin() {
        FunctionOptionsActivity menu = openMenu();
        menu.findViewById(R.id.function_option_img_btn_logoff).performClick();
        // The latest dialog is the logoff confirmation, and btnConfirmOK is its accepting button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmOK).performClick();
        assertNull(UserModelDAO.getUserModelByID(app, 101));
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The bitwise AND tests only that the clear-task flag is set, so other flags on the intent
        // do not fail the check.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void backAsksFirstAndNoKeepsTheUserAndTheMenu() {
        FunctionOptionsActivity menu = openMenu();
        menu.onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.btnConfirmNO).performClick();
        assertFalse(confirm.isShowing());
        assertFalse(menu.isFinishing());
        assertNotNull(UserModelDAO.getUserModelByID(app, 101));
        // No activity was started by answering no, so nothing navigated away from the menu.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theMenuStartsTheQueueServices() {
        openMenu();
        // containsAll is used rather than equality, so other services the menu might start do not
        // fail this test.
        assertTrue(startedServices().containsAll(Set.of(QueuePhotoService.class.getName(),
                QueueVehicleInspectionService.class.getName(), QueueServiceOrderNotPerformedService.class.getName(),
                NoShowService.class.getName(), QueueQualityReviewService.class.getName(),
                QueueWarrantyReviewService.class.getName())));
    }

    @Test
    public void runningQualityAndWarrantyServicesAreNotStartedAgain() {
        // Builds one RunningServiceInfo each for the quality and warranty review services and
        // installs the list in the shadow ActivityManager before the menu is opened, so the menu's
        // check sees both as running.
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
        for (Class<?> c : new Class<?>[]{QueueQualityReviewService.class, QueueWarrantyReviewService.class}) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(app, c);
            running.add(info);
        }
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(running);
        openMenu();
        Set<String> started = startedServices();
        assertFalse(started.contains(QueueQualityReviewService.class.getName()));
        assertFalse(started.contains(QueueWarrantyReviewService.class.getName()));
        // NoShowService is still started, which shows that services are skipped one by one and not
        // all at once.
        assertTrue(started.contains(NoShowService.class.getName()));
    }

    private Set<String> startedServices() {
        Set<String> started = new HashSet<>();
        // getNextStartedService removes each intent it returns, so the loop stops at null with the
        // queue empty, and a second call on the same test would give an empty set.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(i.getComponent().getClassName());
        }
        return started;
    }
}
