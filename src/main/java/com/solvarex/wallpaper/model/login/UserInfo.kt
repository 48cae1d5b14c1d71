/*
 * Holds a user's profile fields, all nullable; timestamps stay as strings, and isPremium is an
 * optional Boolean.
 */
package com.solvarex.wallpaper.model.login

data class UserInfo(
    val _id: String?,
    val avatar: String?,
    val createdAt: String?,
    val email: String?,
    val phone: String?,
    val signupThrough: String?,
    val updatedAt: String?,
    val username: String?,
    val isPremium:Boolean?,
)
