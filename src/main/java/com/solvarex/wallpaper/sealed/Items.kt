/*
 * Lets one list hold both wallpapers from the API and native ads as separate subtypes.
 */
package com.solvarex.wallpaper.sealed

import com.google.android.gms.ads.nativead.NativeAd
import com.solvarex.wallpaper.model.wallpaper.Data

sealed class Items {
    data class ApiModel(
        val data: Data
    ) : Items()
    data class AdsModel(
        val nativeAd: NativeAd, val isAds: Boolean
    ) : Items()
}
