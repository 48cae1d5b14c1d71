/*
 * Wraps a code, message, success flag and one nullable Data payload.
 */
package com.solvarex.wallpaper.model.detail

data class UserDetailResponse(

	val code: Int?,
	val data: Data?,
	val message: String?,
	val success: Boolean?
)
