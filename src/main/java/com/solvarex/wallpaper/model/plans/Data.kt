/*
 * Describes one plan entry, with its amount and duration held as nullable strings.
 */
package com.solvarex.wallpaper.model.plans

data class Data(
    val _id: String?,
    val amount: String?,
    val code: String?,
    val duration: String?,
    val duration_type: String?,
    val name: String?
)
