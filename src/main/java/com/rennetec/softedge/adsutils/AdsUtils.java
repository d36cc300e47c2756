/*
 * Wraps one shared AdMob interstitial. getInstance keeps a single object built on the application
 * context and remembers the latest Activity. loadInterstitialAd fills interstitialAd, and the two
 * show methods display it on that Activity and report back through OnAdListener. Both show paths
 * reload after a dismissal; when no ad is held at show time they report failure and start a load.
 * The counter gates only the counted show path, and it is reset whenever any shown ad is
 * dismissed.
 */
package com.rennetec.softedge.adsutils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.rennetec.softedge.R;

import java.lang.ref.WeakReference;

public class AdsUtils {

   /**
    * Built once from the application of the first Context passed in; each call to getInstance
    * notes the Activity that asks, weakly, for showing ads on.
    */
   public static AdsUtils instance;

    public Context context;
    public WeakReference<Activity> activity = new WeakReference<>(null);
    /**
     * Null until a load succeeds, and set back to null after a failed load, a dismissal or a
     * failed show, so non-null means an ad ready to show.
     */
    public InterstitialAd interstitialAd;

    /**
     * Starting at 3 lets the very first counted call show an ad: ++counter gives 4, which exceeds
     * counterThreshold of 1. After a dismissal resets it to 0, the next call reaches 1 and fails,
     * and the one after reaches 2 and shows.
     */
    public int counter = 3;
    public int counterThreshold = 1;
    public AdsUtils(Context context) {
        this.context = context;
    }


    public static AdsUtils getInstance(Context context) {
        if (instance == null) {
            // The application context is stored so the singleton holds no Activity; the Activity
            // is kept separately and only weakly.
            instance = new AdsUtils(context.getApplicationContext());
        }
        if (context instanceof Activity) {
            instance.activity = new WeakReference<>((Activity) context);
        }

        return instance;
    }

    /**
     * Loading starts only from the initialization-complete callback, so the first interstitial is
     * requested after the SDK reports ready.
     */
    public void initAds(Context context) {

        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

               loadInterstitialAd();
            }
        });
    }

    /**
     * A failed load only clears interstitialAd and does not retry; the next show call finds it
     * null and starts another load.
     */
    public void loadInterstitialAd() {

        String interstitialid = context.getResources().getString(R.string.admob_interstitial);
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context, interstitialid, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
                Log.i("LoadAds", "onAdLoaded");

                interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(this));
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("LoadAds", loadAdError.getMessage());
                interstitialAd = null;

            }
        });
    }
    /**
     * The counter is incremented before any check, so calls that fail because no ad is loaded
     * still count toward the threshold.
     */
    public void showintersitial(final OnAdListener listener) {
        ++counter;

        if (interstitialAd == null) {
            listener.onAdFailded();
            loadInterstitialAd();
        } else if (counter > counterThreshold) {

            // The Activity is read from the weak reference at this moment, so it is the latest one
            // passed to getInstance.
            interstitialAd.show(activity.get());
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    listener.onAdDismis();
                    interstitialAd = null;
                    Log.d("TAG", "The ad was dismissed.");
                    counter = 0;
                    loadInterstitialAd();

                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    listener.onAdFailded();
                    interstitialAd = null;

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                }
            });
        } else {
            listener.onAdFailded();
        }
    }


    /**
     * Shows whenever an ad is loaded and ignores counter, but its dismissal still resets counter
     * to 0, which delays the next counted show.
     */
    public void showintersitialwithoutcounter(final OnAdListener listener) {


        if (interstitialAd == null) {
            listener.onAdFailded();
            loadInterstitialAd();
        } else  {

            interstitialAd.show(activity.get());
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    listener.onAdDismis();
                    interstitialAd = null;
                    Log.d("TAG", "The ad was dismissed.");
                    counter = 0;
                    loadInterstitialAd();

                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    listener.onAdFailded();
                    interstitialAd = null;

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                }
            });
        }
    }

}
