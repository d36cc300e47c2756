/*
 * Covers start-up and ads under Robolectric. That means the manifest launcher reaching the
 * dashboard, the app-open ad's load, show and expiry, the installed-apps list, the dashboard
 * pages, and the interstitials behind Apply and Preview. Ads and the apps task complete on the
 * main looper, so tests call idle to let them land, and awaitInstalledApps to drain the background
 * executor first.
 */
package com.rennetec.softedge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.rennetec.softedge.adsutils.AdsUtils;
import com.rennetec.softedge.adsutils.OnAdListener;
import com.rennetec.softedge.application.MyApplication;
import com.rennetec.softedge.introfragments.FirstIntro;
import com.rennetec.softedge.model.AppModel;
import com.rennetec.softedge.ui.activities.DashboardActivity;
import com.rennetec.softedge.ui.activities.LauncherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** Start, app-open ad, installed apps, dashboard. */
@RunWith(RobolectricTestRunner.class)
public class StartAndAdsTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private int completions;
    /**
     * Counts completions of the app-open ad flow.
     */
    private final MyApplication.OnShowAdCompleteListener complete = () -> completions++;
    private final List<String> answers = new ArrayList<>();
    /**
     * Records which answer each interstitial request gives, in order.
     */
    private final OnAdListener adListener = new OnAdListener() {
        @Override
        public void onAdDismis() {
            answers.add("dismissed");
        }

        @Override
        public void onAdFailded() {
            answers.add("failed");
        }
    };

    @Before
    public void setUp() {
        // Clears the singleton so that each test's AdsUtils is built from its own activity.
        AdsUtils.instance = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the installed-apps task, which runs off the main thread, then delivers its list. */
    static void awaitInstalledApps() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The serial executor runs tasks one after another, so this countdown runs only after any
        // task already queued.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        done.await();
        // Then runs the onPostExecute that the finished task posted to the main looper.
        idle();
    }

    /** The README's start command: the manifest's launcher activity runs until the dashboard opens. */
    @Test
    public void launcherActivityOfTheManifestOpensTheDashboardOnce() throws Exception {
        // The launch intent comes from the manifest, so the test follows whatever class is
        // declared there.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(start, launch).setup().get();

        // Four seconds covers the splash countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // There is exactly one start, and the splash is finishing.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void appOpenAdLoadsShowsOnceAndLoadsTheNextAfterDismissal() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // With no ad yet, the call completes at once and starts a load.
        app.showAdIfAvailable(activity, complete);
        assertEquals(1, completions);
        assertTrue(app.appOpenAdManager.isLoading);
        idle();
        assertTrue(app.appOpenAdManager.isAdAvailable());

        // The second call while an ad is showing does nothing, so completions stay at 1 until
        // dismissal.
        app.showAdIfAvailable(activity, complete);
        app.showAdIfAvailable(activity, complete);
        assertTrue(app.appOpenAdManager.isShowing);
        assertEquals(1, completions);
        // Idling dismisses the ad: the flow completes and a new ad is already available.
        idle();
        assertEquals(2, completions);
        assertFalse(app.appOpenAdManager.isShowing);
        assertTrue(app.appOpenAdManager.isAdAvailable());
    }

    @Test
    public void appOpenAdOlderThanFourHoursIsNotAvailable() {
        app.appOpenAdManager.loadAd(app);
        idle();
        // Aged by exactly four hours, the ad is no longer available.
        app.appOpenAdManager.loadTime -= 4 * 60 * 60 * 1000;
        assertFalse(app.appOpenAdManager.isAdAvailable());
    }

    @Test
    public void launchableAppsBecomeAppModelsAndNoneGivesNull() throws Exception {
        // A launcher match filled in enough for loadLabel, loadIcon and the package name; the
        // label comes from nonLocalizedLabel.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.camera";
        info.activityInfo.name = "com.example.camera.Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = "com.example.camera";
        info.nonLocalizedLabel = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);

        MyApplication.appList = null;
        // onCreate starts the apps task, and the list stays null until the task finishes.
        app.onCreate();
        assertNull(MyApplication.getAllInstallAppList());
        awaitInstalledApps();

        AppModel camera = null;
        for (AppModel model : MyApplication.getAllInstallAppList()) {
            if (model.getPackageName().equals("com.example.camera")) camera = model;
        }
        assertEquals("Camera", camera.getName());
        assertNotNull(camera.getImage());

        MyApplication.appList = new ArrayList<>();
        // An empty list is reported as null as well.
        assertNull(MyApplication.getAllInstallAppList());
    }

    @Test
    public void dashboardShowsTwoIntroPages() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ViewPager pager = dashboard.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(dashboard.getSupportFragmentManager().getFragments().get(0) instanceof FirstIntro);
    }

    @Test
    public void applyShowsTheLoadedAdThenSetsTheWallpaperAndOpensTheLauncher() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Lets the interstitial load before Apply is tapped.
        idle();
        assertNotNull(AdsUtils.getInstance(dashboard).interstitialAd);

        dashboard.findViewById(R.id.btnApply).performClick();
        // Nothing starts until the shown ad is dismissed on the next idle.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        idle();

        // Dismissal sets the bgmain wallpaper, then opens the launcher.
        assertTrue(WallpaperManager.getInstance(dashboard).hasResourceWallpaper(R.drawable.bgmain));
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adsShowOnTheDashboardThatAsksAndKeepNoFinishedOne() {
        ActivityController<DashboardActivity> first = Robolectric.buildActivity(DashboardActivity.class).setup();
        // The first dashboard is destroyed before the second asks for the singleton.
        first.pause().stop().destroy();
        DashboardActivity second = Robolectric.buildActivity(DashboardActivity.class).setup().get();

        AdsUtils ads = AdsUtils.getInstance(second);
        // The singleton keeps a non-activity context and points its activity reference at the live
        // dashboard.
        assertFalse(ads.context instanceof Activity);
        assertSame(second, ads.activity.get());
    }

    @Test
    public void countedAdIsSkippedRightAfterOneWasShown() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        idle();
        AdsUtils ads = AdsUtils.getInstance(dashboard);

        ads.showintersitial(adListener);
        idle();
        // On the first counted request the ad is shown and dismissed, the counter is 0, and
        // another ad loads.
        assertEquals(0, ads.counter);
        assertNotNull(ads.interstitialAd);

        // Right after that, the counted request is skipped and answers failed; the counter is now
        // 1.
        ads.showintersitial(adListener);
        idle();
        assertEquals(List.of("dismissed", "failed"), answers);
        assertEquals(1, ads.counter);
        assertNotNull(ads.interstitialAd);
    }

    @Test
    public void previewWithoutAnAdAnswersFailedLoadsOneAndOpensTheLauncher() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        AdsUtils ads = AdsUtils.getInstance(dashboard);
        // Leaves no ad loaded.
        ads.interstitialAd = null;

        dashboard.findViewById(R.id.btnPreview).performClick();

        // The failed answer comes at once, so the launcher starts before any idle.
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        idle();
        // Idling then finishes loading the next ad.
        assertNotNull(ads.interstitialAd);
    }
}
