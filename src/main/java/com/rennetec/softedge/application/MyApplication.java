/*
 * Application class that, on creation, initializes the Mobile Ads SDK, creates the app open ad
 * manager and fills the static appList with AppModel entries built by BackgroundAsyncTask.
 * showAdIfAvailable is the entry point for app open ads. It shows a held, unexpired ad through
 * AppOpenAdManager or, when none is ready, completes the listener at once and starts a load.
 * AppOpenAdManager keeps the loaded ad, its load time and the loading and showing flags, and
 * AppOpenAdCallback resets these after each showing.
 */
package com.rennetec.softedge.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.rennetec.softedge.BackgroundAsyncTask;
import com.rennetec.softedge.R;
import com.rennetec.softedge.model.AppModel;

import java.util.Date;
import java.util.List;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Assigned in onCreate, so it is null before the application is created.
     */
    public static Context appContext;
    public static List<AppModel> appList;
    public AppOpenAdManager appOpenAdManager;


    /**
     * Returns null both before the list is delivered and when it is empty, so an empty list is
     * never returned.
     */
    public static List<AppModel> getAllInstallAppList() {
        if (appList != null && appList.size() > 0) {
            return appList;
        } else {
            return null;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }


    @Override
    public void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(this);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {

            }
        });

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();


        // Assigned before the background task starts, because the task receives it as its context.
        appContext = this;
        // The list is built off the main thread and set once it is ready; until then appList stays
        // as it was.
        new BackgroundAsyncTask(appContext) {
            @Override
            protected void onPostExecute(List<AppModel> apps) {
                appList = apps;
            }
        }.execute();
    }



    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable(
            @NonNull final Activity activity,
            @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
        // If the app open ad is already showing, do not show the ad again.
        if (appOpenAdManager.isShowing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }

        // If the app open ad is not available yet, invoke the callback then load the ad.
        if (!appOpenAdManager.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // The listener runs before the load starts, so the caller proceeds without waiting;
            // the ad loaded now serves a later call.
            onShowAdCompleteListener.onShowAdComplete();
            appOpenAdManager.loadAd(activity);
            return;
        }

        Log.d("AppOpenAdManager", "Will show ad.");
        // The callback is attached before show so that a dismissal or a show failure resets
        // isShowing and triggers the next load. isShowing is set before show so a second call
        // during display returns early.
        appOpenAdManager.appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(appOpenAdManager, onShowAdCompleteListener, activity));
        appOpenAdManager.isShowing = true;
        appOpenAdManager.appOpenAd.show(activity);
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * Inner, non-static class, so loadAd can use the application's getResources to read the ad
     * unit id.
     */
    public class AppOpenAdManager {

        public AppOpenAd appOpenAd = null;
        /**
         * Blocks a second request while one is in flight; both load callbacks clear it.
         */
        public boolean isLoading = false;
        public boolean isShowing = false;
        /**
         * Milliseconds since the epoch when the current ad loaded; 0 until the first load.
         */
        public long loadTime = 0;


        public void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoading || isAdAvailable()) {
                return;
            }


            isLoading = true;
            String appopenid = getResources().getString(R.string.admob_appopen);
            AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
            AppOpenAd.load(
                    context, appopenid, request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            isLoading = false;
                            loadTime = (new Date()).getTime();
                            // Called when an app open ad has loaded.
                            Log.d("AppOpenAdManager", "onAdLoaded.");
                        }

                        // A failed load leaves appOpenAd as it was and schedules no retry; the
                        // next loadAd call tries again.
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Called when an app open ad has failed to load.
                            isLoading = false;
                            Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
                        }
                    });
        }


        /**
         * Example: an ad loaded at time T counts as available until T plus 14,400,000 ms (4 × 60 ×
         * 60 × 1000). From then on it is expired, and loadAd will request a replacement even
         * though appOpenAd is still set.
         */
        public final boolean isAdAvailable() {

            if (appOpenAd != null) {
                long dateDifference = (new Date()).getTime() - loadTime;
                // Check if ad is within its four-hour expiration time.
                return dateDifference < (1000 * 60 * 60 * 4);

            } else {
                return false;
            }
        }
    }

}
