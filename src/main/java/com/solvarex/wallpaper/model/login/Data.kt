/*
 * Pairs a nullable access token with nullable user profile details.
 */
package com.solvarex.wallpaper.model.login

data class Data(
    val accessToken: String?,
    val userInfo: UserInfo?
)
