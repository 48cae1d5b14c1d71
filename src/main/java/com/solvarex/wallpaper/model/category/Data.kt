/*
 * Describes one category entry; every field is nullable, so any may be absent.
 */
package com.solvarex.wallpaper.model.category

data class Data(
    val _id: String?,
    val code: String?,
    val img: String?,
    val isPremium: Boolean?,
    val key: String?,
    val name: String?,
    val showOnHomeScreen: Boolean?,
    val status: Boolean?
)
