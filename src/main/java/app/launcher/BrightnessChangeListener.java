/*
 * Writes the slider's value into the system screen-brightness setting each time the vertical
 * slider reports a change.
 */
package app.launcher;

import android.provider.Settings;
import android.widget.Toast;

import com.rennetec.softedge.BoxedVerticalUI;
import com.rennetec.softedge.ui.activities.LauncherActivity;

public class BrightnessChangeListener implements BoxedVerticalUI.OnValuesChangeListener {
    public final LauncherActivity activity;

    public BrightnessChangeListener(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public void onPointsChanged(BoxedVerticalUI vertical, int value) {
        // Before API 23 the value is written with no canWrite check. From API 23 on,
        // Settings.System.canWrite must allow it first, or a short toast is shown and the value is
        // dropped. Either way the value is written as given, with no scaling.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, value);
        } else {
            if (Settings.System.canWrite(activity)) {
                Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, value);
            } else {
                Toast.makeText(activity, "Apply Ios Control Center", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Touch start and stop need no action, because every change is applied in onPointsChanged.
     */
    @Override
    public void onStartTrackingTouch(BoxedVerticalUI vertical) {

    }

    @Override
    public void onStopTrackingTouch(BoxedVerticalUI vertical) {

    }
}
