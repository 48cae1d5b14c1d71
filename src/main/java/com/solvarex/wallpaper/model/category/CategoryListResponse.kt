/*
 * Models a category list reply with status fields, category entries and extra data.
 */
package com.solvarex.wallpaper.model.category

import com.solvarex.wallpaper.model.Extra

data class CategoryListResponse(
    val code: Int?,
    val data: List<Data>?,
    val extra: Extra?,
    val message: String?,
    val success: Boolean?
)
