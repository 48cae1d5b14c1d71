package com.solvarex.wallpaper.utils

import android.content.Context

/**
 * The logged-in session: token, login flag, user details (JSON), avatar and subscription mode,
 * kept in their own preferences file so that logging out clears them all and nothing else.
 */
class LoginManager(context: Context) {
    private val preferences = context.getSharedPreferences("login_session", Context.MODE_PRIVATE)

    val token: String?
        get() = preferences.getString(TOKEN, null)

    val userLogin: Boolean
        get() = preferences.getBoolean(USER_LOGIN, false)

    val avatar: String?
        get() = preferences.getString(AVATAR, null)

    fun setToken(token: String) = preferences.edit().putString(TOKEN, token).apply()

    fun setUserLogin(login: Boolean) = preferences.edit().putBoolean(USER_LOGIN, login).apply()

    fun setUserDetails(userJson: String) = preferences.edit().putString(USER_DETAILS, userJson).apply()

    fun setAvatar(avatar: String) = preferences.edit().putString(AVATAR, avatar).apply()

    fun setSubscriptionMode(mode: String) = preferences.edit().putString(SUBSCRIPTION_MODE, mode).apply()

    fun removeSharedPreference() = preferences.edit().clear().apply()

    private companion object {
        const val TOKEN = "token"
        const val USER_LOGIN = "userLogin"
        const val USER_DETAILS = "userDetails"
        const val AVATAR = "avatar"
        const val SUBSCRIPTION_MODE = "subscriptionMode"
    }
}
