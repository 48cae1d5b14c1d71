/*
 * Signup payload with password; SocialSignupRequest has the same fields minus password and phone.
 */
package com.solvarex.wallpaper.model.signup

data class SignUpRequest(
    val avatar: String?,
    val email: String?,
    val password: String?,
    val phone: String?,
    val signupThrough: String?,
    val username: String?,
    val gender: String?,
    val age_group: String?,
)
