/*
 * Sets the ring stream volume from a vertical slider: once at touch start and again on each value
 * change.
 */
package app.launcher;

import android.media.AudioManager;

import com.rennetec.softedge.BoxedVerticalUI;
import com.rennetec.softedge.ui.activities.LauncherActivity;

public class VolumeChangeListener implements BoxedVerticalUI.OnValuesChangeListener {

    public final AudioManager audioManager;

    public VolumeChangeListener(LauncherActivity launcherActivity, AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    @Override
    public void onPointsChanged(BoxedVerticalUI view, int value) {
        // set increase and decrease values from volume slider controller
        audioManager.setStreamVolume(AudioManager.STREAM_RING, value, AudioManager.FLAG_SHOW_UI);
    }

    /**
     * At touch start the stream is set to the slider's current value with no flags, so no system
     * volume panel appears. Each later change passes FLAG_SHOW_UI and does show the panel.
     */
    @Override
    public void onStartTrackingTouch(BoxedVerticalUI view) {
        audioManager.setStreamVolume(AudioManager.STREAM_RING, view.getValue(), 0);
    }

    /**
     * Releasing the slider needs no action.
     */
    @Override
    public void onStopTrackingTouch(BoxedVerticalUI view) {

    }
}
