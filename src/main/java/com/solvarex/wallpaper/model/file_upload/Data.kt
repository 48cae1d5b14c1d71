/*
 * Holds a name, a numeric uid and a url, each nullable.
 */
package com.solvarex.wallpaper.model.file_upload

data class Data(
    val name: String?,
    val uid: Long?,
    val url: String?
)
