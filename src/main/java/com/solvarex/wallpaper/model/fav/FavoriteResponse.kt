/*
 * Both the Data list and each of its elements may be null.
 */
package com.solvarex.wallpaper.model.fav

import com.solvarex.wallpaper.model.Extra

data class FavoriteResponse(

	val code: Int?,
	val data: List<Data?>?,
	val extra: Extra?,
	val message: String?,
	val success: Boolean?,
)
