// Stand-in for the Google Mobile Ads SDK's NativeAd, for local runs and tests: a plain holder of
// the ad's text assets, optional icon and star rating, as made by the stand-in AdLoader.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {

    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;
    private final String price;
    private final String store;
    private final Double starRating;
    private final String advertiser;

    public NativeAd(String headline, String body, String callToAction, Image icon, String price,
            String store, Double starRating, String advertiser) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.price = price;
        this.store = store;
        this.starRating = starRating;
        this.advertiser = advertiser;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /** May be null. */
    public Image getIcon() {
        return icon;
    }

    public String getPrice() {
        return price;
    }

    public String getStore() {
        return store;
    }

    /** May be null. */
    public Double getStarRating() {
        return starRating;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    /** An image asset of the ad. */
    public abstract static class Image {

        public Image() {
        }

        public abstract Drawable getDrawable();
    }

    /** The single-method interface behind the lambda passed to AdLoader.Builder.forNativeAd. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
