/*
 * Describes one wallpaper entry by id, image string and name, all nullable.
 */
package com.solvarex.wallpaper.model.splash_wallpaper

data class ExploreWallpaper(
    val _id: String?,
    val img: String?,
    val name: String?
)
