/*
 * Has the same four fields as CommonResponse, but data is a nullable list of Data entries.
 */
package com.solvarex.wallpaper.model.app_setting

data class AppSettingResponse(
    val code: Int?,
    val data: List<Data>?,
    val message: String?,
    val success: Boolean?
)
