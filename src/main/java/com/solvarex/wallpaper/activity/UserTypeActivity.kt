/*
 * Shows the user type layout with a light_yellow status bar and screenshots restricted through
 * Util, and holds no other logic.
 */
package com.solvarex.wallpaper.activity

import android.os.Bundle
import com.solvarex.wallpaper.BaseActivity
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.utils.StatusBarColor
import com.solvarex.wallpaper.utils.Util

class UserTypeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_type)
        StatusBarColor(this).addCustomColor(R.color.light_yellow)
        Util.restrictForScreenshot(this)
    }
}
