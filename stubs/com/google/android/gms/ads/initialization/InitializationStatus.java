// Stand-in for the Google Mobile Ads SDK (an ad service, not served here): InitializationStatus.
package com.google.android.gms.ads.initialization;

/**
 * This stub declares no methods, unlike the SDK's, which has getAdapterStatusMap.
 */
public interface InitializationStatus {
}
