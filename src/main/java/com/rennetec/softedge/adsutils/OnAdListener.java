/*
 * Callback pair through which AdsUtils reports an interstitial's dismissal or failure.
 */
package com.rennetec.softedge.adsutils;

public interface OnAdListener {
    void onAdDismis();

    void onAdFailded();
}
