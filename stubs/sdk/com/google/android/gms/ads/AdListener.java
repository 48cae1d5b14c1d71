// Stand-in for the Google Mobile Ads SDK's AdListener, for local runs and tests: ad events with
// empty defaults, for subclasses made with object : AdListener().
package com.google.android.gms.ads;

public abstract class AdListener {

    public AdListener() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClicked() {
    }
}
