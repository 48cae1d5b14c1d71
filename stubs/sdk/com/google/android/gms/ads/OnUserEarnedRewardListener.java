// Stand-in for the Google Mobile Ads SDK's OnUserEarnedRewardListener, for local runs and tests:
// the single-method interface behind the lambda passed to RewardedAd.show.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
