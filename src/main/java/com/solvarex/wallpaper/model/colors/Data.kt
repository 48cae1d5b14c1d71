/*
 * Describes one color entry by id, code, name and type; any field may be null.
 */
package com.solvarex.wallpaper.model.colors

data class Data(
    val _id: String?,
    val code: String?,
    val name: String?,
    val type: String?
)
