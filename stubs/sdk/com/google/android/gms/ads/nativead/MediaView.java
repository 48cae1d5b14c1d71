// Stand-in for the Google Mobile Ads SDK's MediaView, for local runs and tests: an empty
// FrameLayout, usable from code or from a layout file.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
