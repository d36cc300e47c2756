// Stand-in for the Google Mobile Ads SDK (an ad service, not served here): AppOpenAd.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public class AppOpenAd extends FullScreenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    public static void load(Context context, String adUnitId, AdManagerAdRequest adManagerAdRequest,
                            int orientation, AppOpenAdLoadCallback loadCallback) {
        // The orientation and the request are ignored here, unlike the SDK, which uses them to
        // fetch the ad.
        answerLoad(adUnitId, new AppOpenAd(), loadCallback);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
