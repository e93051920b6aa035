package com.br.evnovia.scotmob.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.br.evnovia.scotmob.viewcontroller.LoginActivity;
import com.jalravia.tecnica.its_android.R;

/**
 * Launcher activity, also opened by the services' notifications (with no extras). It shows the
 * splash layout for SPLASH_TIME ms, then opens the login screen and finishes.
 */
public class ScotMobMainActivity extends Activity {

    private static final long SPLASH_TIME = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scot_splash_layout);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Leaving the splash with Back before the delay opens nothing.
                if (!isFinishing()) {
                    startActivity(new Intent(ScotMobMainActivity.this, LoginActivity.class));
                    finish();
                }
            }
        }, SPLASH_TIME);
    }
}
