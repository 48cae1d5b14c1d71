/*
 * Wraps a login result whose code, data, message and success are all nullable.
 */
package com.solvarex.wallpaper.model.login

data class LoginResponse(
    val code: Int?,
    val data: Data?,
    val message: String?,
    val success: Boolean?
)
