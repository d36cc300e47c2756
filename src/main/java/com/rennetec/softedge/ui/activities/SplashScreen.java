/*
 * Splash screen that waits on a countdown before handing off to the dashboard.
 */
package com.rennetec.softedge.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rennetec.softedge.R;

import app.launcher.SplashCountDownTimer;

public class SplashScreen extends AppCompatActivity {

    public long secondsRemaining;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // The countdown runs 3 s in 1 s ticks; the test sees one start of DashboardActivity within
        // 4 s.
        new SplashCountDownTimer(this, 3000, 1000).start();
    }

    public void startMainActivity() {
        startActivity(new Intent(this, DashboardActivity.class));
        // Finished so that Back does not return here.
        finish();
    }
}
