// Stand-in for the Google Mobile Ads SDK's RewardItem, for local runs and tests: the reward handed
// to OnUserEarnedRewardListener. The app reads nothing from it.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
