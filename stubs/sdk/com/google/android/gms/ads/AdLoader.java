// Stand-in for the Google Mobile Ads SDK's AdLoader, for local runs and tests: loadAds(request, n)
// makes n plain NativeAds without any network and hands them one by one, each in its own main
// looper message, to the forNativeAd listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {

    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    /**
     * Posts ad i (1..count) to the main looper in order: headline "Sponsored i", body
     * "Stand-in ad i", call to action "Open", no icon, price "Free", store "Store", 4.0 stars,
     * advertiser "Advertiser".
     */
    public void loadAds(AdRequest request, int count) {
        if (nativeAdListener == null) {
            return;
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        for (int i = 1; i <= count; i++) {
            final NativeAd ad = new NativeAd(
                    "Sponsored " + i,
                    "Stand-in ad " + i,
                    "Open",
                    null,
                    "Free",
                    "Store",
                    4.0,
                    "Advertiser");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    nativeAdListener.onNativeAdLoaded(ad);
                }
            });
        }
    }

    public static class Builder {

        private NativeAd.OnNativeAdLoadedListener nativeAdListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        /** Kept for the caller's chain; the stand-in never fails a load and reports no clicks. */
        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeAdListener);
        }
    }
}
