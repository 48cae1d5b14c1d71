/*
 * Carries four nullable user profile strings, any of which may be left null.
 */
package com.solvarex.wallpaper.model.update_user

data class UpdateUserRequest(
    val age_group: String?,
    val avatar: String?,
    val gender: String?,
    val phone: String?
)
