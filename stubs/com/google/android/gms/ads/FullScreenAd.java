// Stand-in for the Google Mobile Ads SDK (an ad service, not served here): what its interstitial and
// app-open ads share. Nothing is fetched or drawn: a load with a unit id answers with an ad object,
// and showing one runs its callback.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Later on the main looper, the callback set by then hears that the ad showed, then closed. */
    public void show(Activity activity) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    // Nothing is put on screen, unlike the SDK's show.
                    callback.onAdShowedFullScreenContent();
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
    }

    /** Answers a load later on the main looper: the ad, or an error when the unit id is empty. */
    protected static <AdT extends FullScreenAd> void answerLoad(final String adUnitId, final AdT ad,
                                                               final AdLoadCallback<AdT> callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    callback.onAdFailedToLoad(new LoadAdError("Invalid ad unit id"));
                } else {
                    // Any non-empty unit id loads here, unlike the SDK, which requests an ad from
                    // its service and can fail for other reasons.
                    callback.onAdLoaded(ad);
                }
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
