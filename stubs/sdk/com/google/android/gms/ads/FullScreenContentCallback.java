// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback, for local runs and tests:
// full-screen ad events with empty defaults, for subclasses made with
// object : FullScreenContentCallback().
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public FullScreenContentCallback() {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
