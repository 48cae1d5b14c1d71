/*
 * Holds a nullable status code, an untyped data payload, a message and a success flag.
 */
package com.solvarex.wallpaper.model

data class CommonResponse(
    val code: Int?,
    val data: Any?,
    val message: String?,
    val success: Boolean?
)
