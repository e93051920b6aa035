/*
 * Tests the launcher and the login screen. The splash leads to LoginActivity, valid credentials
 * open the menu with userID 101 and store that user, and wrong or expired passwords show the
 * server's message. With no network, or with no location provider, no request reaches the server.
 * logIn types the credentials through enterLogin and waits for both a dialog text and a recorded
 * server call, while offlineLogin turns the network off before the activity is built so the Enter
 * click takes the offline path. The last test requires the login screen to start exactly the six
 * queue services.
 */
package com.br.evnovia.scotmob.viewcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.br.evnovia.scotmob.AppTestBase;
import com.br.evnovia.scotmob.dal.OrderServiceDAO;
import com.br.evnovia.scotmob.dal.UserModelDAO;
import com.br.evnovia.scotmob.main.ScotMobMainActivity;
import com.br.evnovia.scotmob.model.OrderService;
import com.br.evnovia.tecnica.its_android.ITS_Android;
import com.br.evnovia.tecnica.services.NoShowService;
import com.br.evnovia.tecnica.services.QueuePhotoService;
import com.br.evnovia.tecnica.services.QueueQualityReviewService;
import com.br.evnovia.tecnica.services.QueueServiceOrderNotPerformedService;
import com.br.evnovia.tecnica.services.QueueVehicleInspectionService;
import com.br.evnovia.tecnica.services.QueueWarrantyReviewService;
import com.jalravia.tecnica.its_android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

public class LoginActivityTest extends AppTestBase {

    @Test
    public void launcherShowsTheSplashThenTheLogin() {
        Robolectric.buildActivity(ScotMobMainActivity.class).setup();
        // Three seconds of main-looper time run whatever the splash posts within that span, so the
        // start of LoginActivity is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void rightPasswordOpensTheMenuWithTheUserStored() {
        enterLogin("carlos", "rastreio1");
        Intent menu = nextStarted();
        assertEquals(FunctionOptionsActivity.class.getName(), menu.getComponent().getClassName());
        // The default of 0 makes a missing userID extra fail the comparison rather than throw.
        assertEquals(101L, menu.getLongExtra("userID", 0));
        assertEquals("carlos", UserModelDAO.getUserModelByID(app, 101).getLogin());
    }

    @Test
    public void wrongPasswordShowsTheServersRefusalAndStoresNoUser() {
        LoginActivity login = logIn("carlos", "errada");
        assertEquals("Usuário ou senha inválidos.", latestDialogText());
        // A null user model for the activity shows that the refused attempt stored no user row.
        assertNull(UserModelDAO.getUserModel(login));
        // After the refusal the offline button is visible, giving the user a way forward without
        // logging in.
        assertEquals(View.VISIBLE, login.findViewById(R.id.btnOffline).getVisibility());
    }

    @Test
    public void expiredPasswordOpensTheChangePasswordScreenWithTheLogin() {
        logIn("jorge", "antiga3");
        // Only the opening of the expiry message is compared, so the rest of its text can change
        // without failing the test.
        assertTrue(latestDialogText().startsWith("Sua senha expirou"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertOK).performClick();
        Intent change = nextStarted();
        assertEquals(ChangePasswordActivity.class.getName(), change.getComponent().getClassName());
        // The login typed on the login screen is passed on as the login extra.
        assertEquals("jorge", change.getStringExtra("login"));
    }

    @Test
    public void withoutNetworkTheLoginSaysSoAndOfflineOpensTheRfTest() {
        LoginActivity login = offlineLogin();
        assertEquals(login.getString(R.string.msg_error_internet_connection), latestDialogText());
        // An empty server.calls list proves that no request was made while the network was off.
        assertTrue(server.calls.isEmpty());
        login.findViewById(R.id.btnOffline).performClick();
        Intent rf = nextStarted();
        assertEquals(ITS_Android.class.getName(), rf.getComponent().getClassName());
        assertEquals("S", rf.getStringExtra("offline"));
        assertEquals("NSERIAL", rf.getStringExtra("serial"));
    }

    @Test
    public void withoutLocationTheLoginAsksToTurnItOnAndSendsNothing() {
        // Both the GPS and the network providers are disabled, so no location source is on when
        // Enter is tapped.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        enterLogin("carlos", "rastreio1");
        assertEquals("Configurações do GPS", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Two seconds of looper time let any delayed request or navigation run before the test
        // asserts that none happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(server.calls.isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void offlineOpensTheOfflineListWhenOrdersAreCached() {
        // An order row is inserted before the offline login, so the offline button finds cached
        // orders and opens the offline list instead of the RF test.
        OrderService os = new OrderService();
        os.setRowID(OrderServiceDAO.nextID(app));
        os.setRequisition("5001");
        os.setScheduleDate("10/12/2026 09:00");
        OrderServiceDAO.insert(app, os);
        LoginActivity login = offlineLogin();
        login.findViewById(R.id.btnOffline).performClick();
        assertEquals(OsUserListActivityOffline.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theLoginScreenStartsTheQueueServices() {
        Robolectric.buildActivity(LoginActivity.class).setup();
        Set<String> started = new HashSet<>();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(i.getComponent().getClassName());
        }
        // Set equality means that one extra or one missing service fails the test.
        assertEquals(Set.of(QueuePhotoService.class.getName(), QueueVehicleInspectionService.class.getName(),
                QueueServiceOrderNotPerformedService.class.getName(), NoShowService.class.getName(),
                QueueQualityReviewService.class.getName(), QueueWarrantyReviewService.class.getName()), started);
    }

    private LoginActivity logIn(String user, String password) {
        LoginActivity login = enterLogin(user, password);
        // The wait needs both a non-empty dialog text and at least one recorded call, so the
        // assertions run after the login request was made and its answer was shown.
        waitFor(() -> !latestDialogText().isEmpty() && !server.calls.isEmpty());
        return login;
    }

    private LoginActivity offlineLogin() {
        // The network is turned off before setup, so the activity starts already offline.
        networkOff();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.cmdEnterApp).performClick();
        return login;
    }
}
