/*
 * Splash screen activity that only sets its layout in onCreate; it starts no other screen and
 * keeps no state.
 */
package com.br.evnovia.scotmob.main;

import android.app.Activity;
import android.os.Bundle;

import com.jalravia.tecnica.its_android.R;

public class ScotSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The xml file to display
        setContentView(R.layout.activity_scot_splash_layout);
    }
}
