/*
 * Forwards every touch on the view to the launcher activity's gesture detector and returns true,
 * so the event is always consumed here.
 */
package app.launcher;

import android.view.MotionEvent;
import android.view.View;

import com.rennetec.softedge.ui.activities.LauncherActivity;

public class LauncherTouchListener implements View.OnTouchListener {
    public final LauncherActivity activity;

    public LauncherTouchListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        activity.gestureDetector.onTouchEvent(event);
        return true;
    }
}
