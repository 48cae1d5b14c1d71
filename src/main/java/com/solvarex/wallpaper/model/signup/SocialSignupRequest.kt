/*
 * Signup payload without password or phone, otherwise matching the fields of SignUpRequest.
 */
package com.solvarex.wallpaper.model.signup

data class SocialSignupRequest(
    val avatar: String?,
    val email: String?,
    val signupThrough: String?,
    val username: String?,
    val gender: String?,
    val age_group: String?
)
