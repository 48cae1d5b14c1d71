/*
 * Pairs a non-null name string with a non-null Int image value.
 */
package com.solvarex.wallpaper.model

data class DrawerModel(
    val name: String,
    val image: Int
)
