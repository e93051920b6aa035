/*
 * Drives the change-password screen under Robolectric against the server the base class starts.
 * Each test builds the screen through open, which passes only the "login" extra. It then fills the
 * three password fields and taps update through submit. Finally it checks the dialog text, the
 * password held in the server's "users" array, or the screen the app starts next.
 */
package com.br.evnovia.scotmob.viewcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.br.evnovia.scotmob.AppTestBase;
import com.jalravia.tecnica.its_android.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ChangePasswordActivityTest extends AppTestBase {

    @Test
    public void theScreensOwnChecksShowTheirMessagesWithoutCallingTheServer() {
        ChangePasswordActivity screen = open("jorge");
        assertEquals("O campo NOVA SENHA tem que ter no minimo 4 caracteres", submit(screen, "antiga3", "abc", "abc"));
        assertEquals("O campo NOVA SENHA não pode ser igual a SENHA ATUAL", submit(screen, "antiga3", "antiga3", "antiga3"));
        assertEquals("O campo CONFIRMAÇÃO tem que ser igual ao campo NOVA SENHA", submit(screen, "antiga3", "nova1234", "nova4321"));
        // server.calls stays empty only if none of the three local checks let a request through,
        // so each message above is shown before any network call is made.
        assertTrue(server.calls.isEmpty());
    }

    @Test
    public void aGoodChangeIsKeptByTheServerAndTheNewPasswordLogsIn() {
        ChangePasswordActivity screen = open("jorge");
        submit(screen, "antiga3", "nova1234", "nova1234");
        // The successful change starts the login screen; that same intent is used below to build
        // it, which is why the login field comes back already filled in.
        Intent back = nextStarted();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("nova1234", storedPassword("jorge"));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, back).setup().get();
        assertEquals("jorge", ((EditText) login.findViewById(R.id.txtUserLogin)).getText().toString());
        ((EditText) login.findViewById(R.id.txtUserPass)).setText("nova1234");
        login.findViewById(R.id.cmdEnterApp).performClick();
        Intent menu = nextStarted();
        assertEquals(FunctionOptionsActivity.class.getName(), menu.getComponent().getClassName());
        // Reaching the menu with user id 103 shows that the login accepted the new password rather
        // than the old one.
        assertEquals(103L, menu.getLongExtra("userID", 0));
    }

    @Test
    public void theServersRefusalIsShownAndThePasswordKept() {
        ChangePasswordActivity screen = open("jorge");
        submit(screen, "errada", "nova1234", "nova1234");
        // The refusal arrives from the server after the tap, so the test polls the dialog instead
        // of using submit's return value, which is read immediately.
        waitFor(() -> "Senha atual incorreta.".equals(latestDialogText()));
        assertEquals("antiga3", storedPassword("jorge"));
    }

    @Test
    public void anUnreachableServerIsReportedAsSuch() throws Exception {
        ChangePasswordActivity screen = open("jorge");
        int port = server.port();
        // Once the server is stopped, the proxy properties are pointed at the port it freed, so
        // the request goes to a port where nothing listens and fails to connect.
        server.stop();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        submit(screen, "antiga3", "nova1234", "nova1234");
        waitFor(() -> latestDialogText().startsWith("Não foi possível conectar-se com o servidor"));
    }

    /**
     * Reads the password from the server's "users" array, not from the phone's database; returns
     * null when no row has that login.
     */
    private String storedPassword(String login) {
        for (com.google.gson.JsonElement u : server.store.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("login").getAsString().equals(login)) return u.getAsJsonObject().get("password").getAsString();
        }
        return null;
    }

    private ChangePasswordActivity open(String login) {
        return Robolectric.buildActivity(ChangePasswordActivity.class,
                new Intent(app, ChangePasswordActivity.class).putExtra("login", login)).setup().get();
    }

    private static String submit(ChangePasswordActivity screen, String old, String fresh, String confirm) {
        ((EditText) screen.findViewById(R.id.txtEditOldPassword)).setText(old);
        ((EditText) screen.findViewById(R.id.txtEditNewPassword)).setText(fresh);
        ((EditText) screen.findViewById(R.id.txtEditConfirmPassword)).setText(confirm);
        screen.findViewById(R.id.btnPassUpd).performClick();
        // Read right after the tap, this catches only messages shown synchronously by the screen's
        // own checks, and is empty while no dialog is showing.
        return latestDialogText();
    }
}
