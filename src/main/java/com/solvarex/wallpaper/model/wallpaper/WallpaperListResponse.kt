/*
 * Holds the wallpaper list reply, with every field nullable so missing JSON keys map to null.
 */
package com.solvarex.wallpaper.model.wallpaper

import com.solvarex.wallpaper.model.Extra

data class WallpaperListResponse(
    val code: Int?,
    val `data`: MutableList<Data>?,
    val extra: Extra?,
    val message: String?,
    val success: Boolean?
)
