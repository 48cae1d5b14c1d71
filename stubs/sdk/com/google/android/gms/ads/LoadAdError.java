// Stand-in for the Google Mobile Ads SDK's LoadAdError, for local runs and tests: the AdError given
// to failed-load callbacks. The stand-in loaders never fail, so only tests make one.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message, AdError cause) {
        super(message, cause);
    }
}
