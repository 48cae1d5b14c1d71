// Stand-in for the Google Mobile Ads SDK's RewardedAdLoadCallback, for local runs and tests: load
// results with empty defaults, for subclasses made with object : RewardedAdLoadCallback().
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {

    public RewardedAdLoadCallback() {
    }

    public void onAdLoaded(RewardedAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
