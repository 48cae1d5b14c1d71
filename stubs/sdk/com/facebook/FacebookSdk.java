// Stand-in for the Facebook SDK's FacebookSdk, for local runs and tests: sdkInitialize does
// nothing, since the stand-ins need no setup.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context applicationContext) {
    }
}
