/*
 * Wraps a login reply with a status code, message, success flag and a nested Data payload.
 */
package com.solvarex.wallpaper.model.login.social

data class SocialLoginResponse(
    val code: Int?,
    val data: Data?,
    val message: String?,
    val success: Boolean?
)
