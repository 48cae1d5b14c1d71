/*
 * Carries login credentials, an email and a password, both nullable.
 */
package com.solvarex.wallpaper.model.login

data class LoginRequest(
    val email: String?,
    val password: String?
)
