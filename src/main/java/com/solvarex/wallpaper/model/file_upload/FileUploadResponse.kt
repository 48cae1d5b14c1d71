/*
 * Wraps an upload result: numeric code, non-null message and success flag, and optional Data.
 */
package com.solvarex.wallpaper.model.file_upload

data class FileUploadResponse(
    val code: Int,
    val data: Data?,
    val message: String,
    val success: Boolean
)
