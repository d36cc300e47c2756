/*
 * Handles the end of an app open ad shown by MyApplication.showAdIfAvailable. On dismissal or a
 * failed show it clears the manager's ad and showing flag, tells the waiting listener to continue,
 * and asks the manager to load the next ad with the same Activity.
 */
package com.rennetec.softedge.application;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAdCallback extends FullScreenContentCallback {

    public final MyApplication.AppOpenAdManager appOpenAdManager;
    public final Activity activity;
    public final MyApplication.OnShowAdCompleteListener listener;

    public AppOpenAdCallback(MyApplication.AppOpenAdManager appOpenAdManager, MyApplication.OnShowAdCompleteListener listener,Activity activity) {
        this.appOpenAdManager = appOpenAdManager;
        this.listener = listener;
        this.activity = activity;
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        // Clearing appOpenAd and isShowing before loadAd matters, because loadAd returns early
        // while an unexpired ad is still held.
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowing = false;

        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        listener.onShowAdComplete();
        appOpenAdManager.loadAd(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowing = false;

        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        listener.onShowAdComplete();
        appOpenAdManager.loadAd(activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
