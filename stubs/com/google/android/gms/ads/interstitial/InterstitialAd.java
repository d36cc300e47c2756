// Stand-in for the Google Mobile Ads SDK (an ad service, not served here): InterstitialAd.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        // The request is ignored here, unlike the SDK, which sends it.
        answerLoad(adUnitId, new InterstitialAd(), loadCallback);
    }
}
