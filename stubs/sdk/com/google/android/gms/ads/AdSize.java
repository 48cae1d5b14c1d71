// Stand-in for the Google Mobile Ads SDK's AdSize, for local runs and tests: a banner size in dp,
// as made by getCurrentOrientationAnchoredAdaptiveBannerAdSize.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    /** Height in dp that the stand-in gives every anchored adaptive banner. */
    private static final int ANCHORED_BANNER_HEIGHT_DP = 50;

    private final int widthDp;
    private final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** A banner as wide as asked (in dp) and 50 dp high. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, ANCHORED_BANNER_HEIGHT_DP);
    }
}
