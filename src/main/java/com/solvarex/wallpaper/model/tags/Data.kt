/*
 * Holds one tag record: id, code, key, name and a nullable status flag.
 */
package com.solvarex.wallpaper.model.tags

data class Data(
    val _id: String?,
    val code: String?,
    val key: String?,
    val name: String?,
    val status: Boolean?
)
