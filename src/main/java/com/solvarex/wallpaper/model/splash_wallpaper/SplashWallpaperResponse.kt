/*
 * Wraps a code, message, success flag and a nullable list of wallpaper groups.
 */
package com.solvarex.wallpaper.model.splash_wallpaper

data class SplashWallpaperResponse(
    val code: Int?,
    val data: List<Data>?,
    val message: String?,
    val success: Boolean?
)
