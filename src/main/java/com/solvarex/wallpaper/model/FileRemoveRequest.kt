/*
 * Wraps a single url string, which may be null.
 */
package com.solvarex.wallpaper.model

data class FileRemoveRequest(
    val url: String?
)
