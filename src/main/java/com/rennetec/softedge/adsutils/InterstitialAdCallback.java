/*
 * Each callback of this interstitial only writes a debug line under the tag "TAG"; none of them
 * calls back into the app. The load callback passed in is kept in loadCallback.
 */
package com.rennetec.softedge.adsutils;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Logs what happens to a loaded interstitial until a show request sets its own callback.
 */
public class InterstitialAdCallback extends FullScreenContentCallback {

    public final InterstitialAdLoadCallback loadCallback;

    public InterstitialAdCallback(InterstitialAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
