/*
 * Wraps the "new_user" preferences file with one getter and setter per key, each setter writing
 * with apply. LoginManager clears only its own "login_session" file, so these values survive a
 * logout.
 */
package com.solvarex.wallpaper.utils

import android.content.Context

/**
 * Device-level state that outlives a logout: whether onboarding is still due, and the
 * "remember me" e-mail and password that LoginFragment fills in.
 */
class NewUser(context: Context) {
    private val preferences = context.getSharedPreferences("new_user", Context.MODE_PRIVATE)

    /**
     * Defaults to true: a device with nothing stored counts as new until setNewUser(false) is
     * written, as the tests' logIn and startHome do.
     */
    fun isNewUser(): Boolean = preferences.getBoolean(NEW_USER, true)

    fun setNewUser(newUser: Boolean) = preferences.edit().putBoolean(NEW_USER, newUser).apply()

    fun getRememberMe(): Boolean = preferences.getBoolean(REMEMBER_ME, false)

    fun setRememberMe(remember: Boolean) = preferences.edit().putBoolean(REMEMBER_ME, remember).apply()

    fun getEmailId(): String? = preferences.getString(EMAIL, null)

    fun setEmailId(email: String) = preferences.edit().putString(EMAIL, email).apply()

    fun getPassword(): String? = preferences.getString(PASSWORD, null)

    fun setPassword(password: String) = preferences.edit().putString(PASSWORD, password).apply()

    private companion object {
        const val NEW_USER = "newUser"
        const val REMEMBER_ME = "rememberMe"
        const val EMAIL = "email"
        const val PASSWORD = "password"
    }
}
