// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener, for local runs and
// tests: the single-method interface behind the lambda passed to MobileAds.initialize.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
