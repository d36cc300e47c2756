/*
 * Home screen with pages of installed apps in a ViewPager, a bottom bar and sliding panel driven
 * by swipes, brightness and volume sliders, and rotation and silent tiles. The app list comes from
 * MyApplication when it is ready. Otherwise it comes from this activity's own BackgroundAsyncTask,
 * which also stores the result back for later launches. Tile state lives in AppPreference and is
 * read by showTiles on every start and after each tap, so the icons follow the stored flags rather
 * than the system settings.
 */
package com.rennetec.softedge.ui.activities;

import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.rennetec.softedge.BackgroundAsyncTask;
import com.rennetec.softedge.BoxedVerticalUI;
import com.rennetec.softedge.R;
import com.rennetec.softedge.application.MyApplication;
import com.rennetec.softedge.model.AppModel;
import com.rennetec.softedge.model.PagerModel;
import com.rennetec.softedge.swipelistner.OnSwipeListiner;
import com.rennetec.softedge.utils.AppPreference;
import com.rennetec.softedge.utils.SwipGestureDetector;
import com.rennetec.softedge.viewpagertransformers.BackgroundToForegroundTransformer;

import java.util.ArrayList;
import java.util.List;

import app.launcher.AppPagerAdapter;
import app.launcher.BrightnessChangeListener;
import app.launcher.LauncherTouchListener;
import app.launcher.VolumeChangeListener;

public class LauncherActivity extends AppCompatActivity implements OnSwipeListiner {

    public static final int APPS_PER_PAGE = 20;

    public GestureDetector gestureDetector;
    public View slidingLayout;
    public ImageView imgScreenRotation;
    public ImageView imgDistrub;
    public AudioManager audioManager;
    public AppPreference appPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);

        ViewPager viewPager = findViewById(R.id.viewPager);
        // Null means the list is not ready yet; the tests show that an empty list is reported as
        // null too.
        List<AppModel> apps = MyApplication.getAllInstallAppList();
        if (apps != null) {
            showApps(viewPager, apps);
        } else {
            // Started with the process, before the application's list is ready: list the apps here.
            new BackgroundAsyncTask(this) {
                @Override
                protected void onPostExecute(List<AppModel> apps) {
                    // Stored so the next launch can take the list straight from MyApplication.
                    MyApplication.appList = apps;
                    showApps(viewPager, apps);
                }
            }.execute();
        }
        viewPager.setPageTransformer(true, new BackgroundToForegroundTransformer());

        gestureDetector = new GestureDetector(this, new SwipGestureDetector(this));
        slidingLayout = findViewById(R.id.sliding_layout);
        // Both views get their own touch listener. Per the tests, an upward drag on the bottom bar
        // shows the panel and a downward drag on the panel hides it.
        findViewById(R.id.layoutBottom).setOnTouchListener(new LauncherTouchListener(this));
        slidingLayout.setOnTouchListener(new LauncherTouchListener(this));

        // This must be set before VolumeChangeListener below, which is handed this AudioManager.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        BoxedVerticalUI brightness = findViewById(R.id.progressbar_brightness);
        brightness.setOnBoxedPointsChangeListener(new BrightnessChangeListener(this));
        BoxedVerticalUI volume = findViewById(R.id.progressbar_volume);
        volume.setOnBoxedPointsChangeListener(new VolumeChangeListener(this, audioManager));

        appPreference = AppPreference.getInstance(this);
        imgScreenRotation = findViewById(R.id.imgScreenRotation);
        imgDistrub = findViewById(R.id.imgDistrub);
        // showTiles needs appPreference and both image views, which are assigned just above.
        showTiles();
        findViewById(R.id.layoutRotation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean enable = !appPreference.isScreenRotationEnable();
                // The stored flag flips even when the system setting can't be written, so the tile
                // shows the requested state, not the device state.
                appPreference.setScreenRotation(enable);
                // Same rule as the brightness slider: system settings are written only when allowed.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(LauncherActivity.this)) {
                    Settings.System.putInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, enable ? 1 : 0);
                }
                showTiles();
            }
        });
        findViewById(R.id.layoutDontDistrube).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean mute = !appPreference.isSystemSoundMute();
                appPreference.setSystemSound(mute);
                // The ringer is set to silent when muted and to normal otherwise. The previous
                // ringer mode is not kept, so vibrate is not restored.
                audioManager.setRingerMode(mute ? AudioManager.RINGER_MODE_SILENT : AudioManager.RINGER_MODE_NORMAL);
                showTiles();
            }
        });
    }

    /**
     * Splits the apps into pages of APPS_PER_PAGE in the pager.
     */
    public void showApps(ViewPager viewPager, List<AppModel> apps) {
        List<PagerModel> pages = new ArrayList<>();
        for (int i = 0; i < apps.size(); i += APPS_PER_PAGE) {
            // 21 apps give pages of 20 and 1. Each page copies its sublist, since subList is only
            // a view of apps.
            pages.add(new PagerModel(new ArrayList<>(apps.subList(i, Math.min(i + APPS_PER_PAGE, apps.size())))));
        }
        viewPager.setAdapter(new AppPagerAdapter(this, pages, APPS_PER_PAGE));
    }

    /**
     * Shows the stored state of the rotation and sound tiles.
     */
    public void showTiles() {
        imgScreenRotation.setImageResource(appPreference.isScreenRotationEnable()
                ? R.drawable.ic_rotation_selected : R.drawable.ic_rotation_unselected);
        imgDistrub.setImageResource(appPreference.isSystemSoundMute()
                ? R.drawable.ic_distrub_selected : R.drawable.ic_distrub_unselect);
    }

    @Override
    public void onSwipeUp() {
        slidingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSwipDown() {
        slidingLayout.setVisibility(View.GONE);
    }
}
