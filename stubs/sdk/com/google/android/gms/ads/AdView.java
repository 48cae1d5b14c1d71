// Stand-in for the Google Mobile Ads SDK's AdView, for local runs and tests: a plain FrameLayout
// showing the text "Ad". loadAd fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        addView(label, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Remembers the size; the label view keeps whatever layout size its parent gives it. */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Does nothing: the label is the whole ad. */
    public void loadAd(AdRequest request) {
    }
}
