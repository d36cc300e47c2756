/*
 * Runs the splash countdown. Each tick stores the whole seconds left on the splash screen, and
 * when time runs out it tries to show an ad through MyApplication before moving on to the main
 * activity.
 */
package app.launcher;

import android.app.Application;
import android.os.CountDownTimer;
import android.util.Log;

import com.rennetec.softedge.application.MyApplication;
import com.rennetec.softedge.ui.activities.SplashScreen;

public class SplashCountDownTimer extends CountDownTimer {

    public final SplashScreen screen;

    public SplashCountDownTimer(SplashScreen screen, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.screen = screen;
    }

    @Override
    public void onFinish() {
        Application application = screen.getApplication();
        // If the Application is not a MyApplication, the ad is skipped, the cast failure is
        // logged, and the main activity starts at once.
        if (application instanceof MyApplication) {
            MyApplication myApplication = (MyApplication) application;
            // The main activity is started only from the completion callback, so navigation waits
            // until the ad flow ends.
            myApplication.showAdIfAvailable(
                    screen,
                    new MyApplication.OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {
                            // Go to the next screen.
                            screen.startMainActivity();
                        }
                    });
        } else {
            Log.e("LOG_TAG", "Failed to cast application to MyApplication.");
            screen.startMainActivity();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down, so adding 1 rounds the count up. For example, 2500 ms left
        // gives 2500/1000 = 2, plus 1 = 3, and the final partial second shows 1 rather than 0.
        screen.secondsRemaining = millisUntilFinished / 1000 + 1;
    }
}
