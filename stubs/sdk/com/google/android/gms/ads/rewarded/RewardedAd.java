// Stand-in for the Google Mobile Ads SDK's RewardedAd, for local runs and tests: load posts a new
// ad to onAdLoaded on the main looper without any network; show(activity, listener) at once reports
// the ad shown, grants the reward, then reports it dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {

    private FullScreenContentCallback fullScreenContentCallback;

    private RewardedAd() {
    }

    /** Posts callback.onAdLoaded(new RewardedAd()) to the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request,
            final RewardedAdLoadCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new RewardedAd());
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * In this order, on the calling thread: onAdShowedFullScreenContent(), then
     * listener.onUserEarnedReward(rewardItem), then onAdDismissedFullScreenContent(). A missing
     * callback or listener is skipped.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        if (listener != null) {
            listener.onUserEarnedReward(new RewardItem() {
            });
        }
        callback = fullScreenContentCallback;
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
