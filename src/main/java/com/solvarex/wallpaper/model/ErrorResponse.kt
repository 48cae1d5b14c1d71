/*
 * Holds code, message, resCode and a success flag; unlike CommonResponse, every field is non-null.
 */
package com.solvarex.wallpaper.model

data class ErrorResponse(
    val code: Int,
    val message: String,
    val resCode: Int,
    val success: Boolean
)
