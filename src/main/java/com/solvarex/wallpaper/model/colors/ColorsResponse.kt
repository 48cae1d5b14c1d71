/*
 * Models a colors list reply with status fields and color entries, all nullable.
 */
package com.solvarex.wallpaper.model.colors

data class ColorsResponse(
    val code: Int?,
    val data: List<Data>?,
    val message: String?,
    val success: Boolean?
)
