/*
 * Wraps tag records with status fields; the list and each element may be null.
 */
package com.solvarex.wallpaper.model.tags

import com.solvarex.wallpaper.model.Extra

data class TagsResponse(
    val code: Int?,
    val data: List<Data?>?,
    val extra: Extra?,
    val message: String?,
    val success: Boolean?
)
