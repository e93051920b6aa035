package com.br.evnovia.scotmob.viewcontroller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.br.evnovia.scotmob.AppTestBase;
import com.br.evnovia.scotmob.dal.UserModelDAO;
import com.br.evnovia.scotmob.main.ScotMobMainActivity;
import com.jalravia.tecnica.its_android.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class LoginActivityTest extends AppTestBase {

    @Test
    public void launcherShowsTheSplashThenTheLogin() {
        Robolectric.buildActivity(ScotMobMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void rightPasswordOpensTheMenuWithTheUserStored() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.txtUserLogin)).setText("carlos");
        ((EditText) login.findViewById(R.id.txtUserPass)).setText("rastreio1");
        login.findViewById(R.id.cmdEnterApp).performClick();
        Intent menu = nextStarted();
        assertEquals(FunctionOptionsActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals(101L, menu.getLongExtra("userID", 0));
    }
}
