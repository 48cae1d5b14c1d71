/*
 * Wraps one wallpaperId string, which must be non-null when constructed.
 */
package com.solvarex.wallpaper.model

data class LikeRequest(
    val wallpaperId: String
)
