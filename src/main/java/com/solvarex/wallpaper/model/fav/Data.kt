/*
 * Holds one entry's two ids, image, name and premium flag, each nullable.
 */
package com.solvarex.wallpaper.model.fav

data class Data(

	val _id: String?,
	val img: String?,
	val isPremium: Boolean?,
	val name: String?,
	val wallpaperId: String?,
)
