/*
 * Drives LauncherActivity under Robolectric against a fixed list of 21 fake apps. It covers
 * paging, icons and labels, tap to launch, long press to uninstall, swipes that show and hide the
 * panel, slider values written to brightness and ring volume, and tiles whose state survives a new
 * activity. Touches are synthesized with drag, and sliders get a 100-pixel height so their values
 * can be worked out by hand.
 */
package com.rennetec.softedge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.rennetec.softedge.application.MyApplication;
import com.rennetec.softedge.model.AppModel;
import com.rennetec.softedge.ui.activities.LauncherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The home screen as LauncherActivity joins it. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private final Drawable mapsIcon = new ColorDrawable(0xFF00FF00);
    private LauncherActivity launcher;

    @Before
    public void setUp() throws Exception {
        // Lets any apps task already started by MyApplication finish first, so it cannot overwrite
        // the list set below.
        StartAndAdsTest.awaitInstalledApps();
        MyApplication.appList = new ArrayList<>();
        MyApplication.appList.add(new AppModel("Camera", "com.example.camera", new ColorDrawable()));
        MyApplication.appList.add(new AppModel("Atlas", "com.example.maps", mapsIcon));
        // Camera, Atlas, and App 2 to App 20 make 21 apps, so there are two pages, of 20 and 1.
        for (int i = 2; i < 21; i++) {
            MyApplication.appList.add(new AppModel("App " + i, "com.example.app" + i, new ColorDrawable()));
        }
        // setup runs the activity through create, start and resume, so the pages are already
        // built.
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private GridView firstPage() {
        ViewPager pager = launcher.findViewById(R.id.viewPager);
        // Returns the grid of the first page, as laid out by the pager.
        return pager.getChildAt(0).findViewById(R.id.appGridView);
    }

    private View appView(int position) {
        return firstPage().getAdapter().getView(position, null, firstPage());
    }

    @Test
    public void installedAppsFillPagesOfTwenty() {
        ViewPager pager = launcher.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(20, firstPage().getAdapter().getCount());

        View camera = appView(0);
        // Camera's own icon is a plain ColorDrawable, yet the view shows ic_camera; Atlas keeps
        // the exact icon it was given.
        assertEquals(R.drawable.ic_camera, shadowOf(((ImageView) camera.findViewById(R.id.imageViewApp)).getDrawable()).getCreatedFromResId());
        assertEquals("Camera", ((TextView) camera.findViewById(R.id.tv_app_label)).getText().toString());
        assertSame(mapsIcon, ((ImageView) appView(1).findViewById(R.id.imageViewApp)).getDrawable());
    }

    @Test
    public void homeStartedBeforeTheListIsReadyFillsItsPagesWhenItIs() throws Exception {
        // Null forces the activity to list apps itself; the device list here fits on one page.
        MyApplication.appList = null;
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        StartAndAdsTest.awaitInstalledApps();
        assertEquals(1, ((ViewPager) launcher.findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    @Test
    public void tapLaunchesTheApp() {
        ComponentName main = new ComponentName("com.example.camera", "com.example.camera.Main");
        // A launcher activity is registered only for the camera package, so tapping Atlas starts
        // nothing.
        shadowOf(launcher.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(launcher.getPackageManager()).addIntentFilterForActivity(main, filter);

        appView(1).findViewById(R.id.layoutAppItem).performClick();
        assertNull(shadowOf(launcher).getNextStartedActivity());

        appView(0).findViewById(R.id.layoutAppItem).performClick();
        assertEquals(main, shadowOf(launcher).getNextStartedActivity().getComponent());
    }

    @Test
    public void longPressAsksToUninstallYesDeletesAndDropsTheAppNoKeepsIt() {
        // Long press on Atlas; No must leave all 20 apps in place.
        appView(1).findViewById(R.id.layoutAppItem).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("Uninstall App", title.getText().toString());
        dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        // Runs the posted work of the dismissing dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(20, firstPage().getAdapter().getCount());

        appView(1).findViewById(R.id.layoutAppItem).performLongClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Yes starts ACTION_DELETE for the package and removes Atlas from the page, so App 2 moves
        // up to position 1.
        Intent delete = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.example.maps", delete.getDataString());
        assertEquals(19, firstPage().getAdapter().getCount());
        assertEquals("App 2", ((AppModel) firstPage().getAdapter().getItem(1)).getName());
    }

    private static void drag(View view, float fromY, float toY) {
        // Sends DOWN, a MOVE at the midpoint, a MOVE at the end and UP, 10 ms apart at x 10, so a
        // slider sees two moves.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    @Test
    public void swipeUpOnTheBottomBarShowsThePanelAndSwipeDownHidesIt() {
        View panel = launcher.findViewById(R.id.sliding_layout);
        // The panel starts hidden.
        assertEquals(View.GONE, panel.getVisibility());

        drag(launcher.findViewById(R.id.layoutBottom), 400, 100);
        assertEquals(View.VISIBLE, panel.getVisibility());
        drag(panel, 100, 400);
        assertEquals(View.GONE, panel.getVisibility());
    }

    private BoxedVerticalUI slider(int id) {
        BoxedVerticalUI slider = launcher.findViewById(id);
        // Gives the slider a 100-pixel height. Its formula divides by the height, which is 0
        // before layout.
        slider.layout(0, 0, 50, 100);
        return slider;
    }

    private void setCanWrite(boolean allowed) {
        // Sets the app-op that the settings write check reads, either allowed or refused.
        shadowOf(launcher.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                Process.myUid(), launcher.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    @Test
    public void brightnessIsStoredWhenSettingsMayBeWrittenElseAToastAsks() throws Exception {
        setCanWrite(false);
        drag(slider(R.id.progressbar_brightness), 90, 60);
        // When writing is refused, the drag shows a toast instead of writing.
        assertEquals("Apply Ios Control Center", ShadowToast.getTextOfLatestToast());

        setCanWrite(true);
        drag(slider(R.id.progressbar_brightness), 90, 20);
        // When writing is allowed, y 20 on the 100-pixel slider is 80 % of the way up its range,
        // stored as 204.
        assertEquals(204, Settings.System.getInt(launcher.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
    }

    @Test
    public void volumeSliderSetsTheRingVolumeWithinItsRange() {
        BoxedVerticalUI volume = slider(R.id.progressbar_volume);
        drag(volume, 90, 50);
        // y 50 gives 7 * 50 / 100 = 3.5, which rounds to 4, and the ring stream follows.
        assertEquals(4, launcher.audioManager.getStreamVolume(AudioManager.STREAM_RING));

        drag(volume, 90, -40);
        // y -40 gives 9.8, which rounds to 10 and is held at max 7.
        assertEquals(7, volume.getValue());
        drag(volume, 10, 300);
        // y 300 gives -14, which is held at min 0.
        assertEquals(0, volume.getValue());
        assertEquals(0, launcher.audioManager.getStreamVolume(AudioManager.STREAM_RING));
    }

    private int tileIcon(int id) {
        return shadowOf(((ImageView) launcher.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tilesToggleApplyAndKeepTheirState() throws Exception {
        setCanWrite(true);
        // Both tiles start off, as preferences are fresh for each test.
        assertEquals(R.drawable.ic_rotation_unselected, tileIcon(R.id.imgScreenRotation));
        assertEquals(R.drawable.ic_distrub_unselect, tileIcon(R.id.imgDistrub));

        launcher.findViewById(R.id.layoutRotation).performClick();
        launcher.findViewById(R.id.layoutDontDistrube).performClick();
        // Rotation writes 1 because writing is allowed; the silent tile sets the ringer to silent.
        assertEquals(1, Settings.System.getInt(launcher.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION));
        assertEquals(AudioManager.RINGER_MODE_SILENT, launcher.audioManager.getRingerMode());

        // A new activity reads the stored flags, so both tiles show selected.
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(R.drawable.ic_rotation_selected, tileIcon(R.id.imgScreenRotation));
        assertEquals(R.drawable.ic_distrub_selected, tileIcon(R.id.imgDistrub));

        launcher.findViewById(R.id.layoutDontDistrube).performClick();
        // Silent toggles back to normal; rotation is left as stored.
        assertEquals(AudioManager.RINGER_MODE_NORMAL, launcher.audioManager.getRingerMode());
        assertEquals(R.drawable.ic_distrub_unselect, tileIcon(R.id.imgDistrub));
        assertTrue(launcher.appPreference.isScreenRotationEnable());
    }
}
