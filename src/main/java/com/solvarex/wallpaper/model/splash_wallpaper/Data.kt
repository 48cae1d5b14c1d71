/*
 * Holds one titled group of explore wallpapers; every field may be null.
 */
package com.solvarex.wallpaper.model.splash_wallpaper

data class Data(
    val _id: String?,
    val exploreWallpapers: List<ExploreWallpaper>?,
    val title: String?,
)
