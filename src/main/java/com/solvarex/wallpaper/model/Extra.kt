/*
 * Groups a nullable getTotal flag with nullable limit, page and total integers.
 */
package com.solvarex.wallpaper.model

data class Extra(
    val getTotal: Boolean?,
    val limit: Int?,
    val page: Int?,
    val total: Int?
)
