/*
 * Each entry pairs a nullable data string with a nullable type string, and AppSettingResponse
 * holds a list of them.
 */
package com.solvarex.wallpaper.model.app_setting

data class Data(
    val data: String?,
    val type: String?
)
