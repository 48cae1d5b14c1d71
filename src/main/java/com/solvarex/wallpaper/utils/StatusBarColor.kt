/*
 * Sets the window's status bar colour from a colour resource resolved against the activity; the
 * two shortcuts pass the primary and black resources.
 */
package com.solvarex.wallpaper.utils

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.solvarex.wallpaper.R

/**
 * Colours the status bar of one screen.
 */
class StatusBarColor(private val activity: Activity) {

    fun changeStatusBarColor() = addCustomColor(R.color.primary_color)

    fun blackStatus() = addCustomColor(R.color.black)

    fun addCustomColor(@ColorRes color: Int) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, color)
    }
}
