/*
 * Holds a social login payload: access token, avatar and premium flag, all nullable.
 */
package com.solvarex.wallpaper.model.login.social

data class Data(
    val accessToken: String?,
    val avatar: String?,
    val isPremium: Boolean?
)
