/*
 * Splash screen that initializes Firebase, logs app-open and session-start events and starts
 * Mobile Ads initialization on an IO coroutine. It then waits two seconds and opens MainActivity
 * or HomeActivity depending on the new-user check.
 */
package com.solvarex.wallpaper

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.solvarex.wallpaper.activity.HomeActivity
import com.solvarex.wallpaper.utils.EventManager
import com.solvarex.wallpaper.utils.NewUser
import com.solvarex.wallpaper.utils.StatusBarColor
import com.solvarex.wallpaper.utils.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MySplashActivity : AppCompatActivity() {
    private val newUser by lazy { NewUser(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_splash)
        StatusBarColor(this).changeStatusBarColor()

        Util.restrictForScreenshot(this)

        FirebaseApp.initializeApp(this)
        EventManager.logEvent("app_open_SolvaRex")
        EventManager.logEvent("session_start_SolvaRex")

        // This scope is not bound to the activity, so ads initialization keeps running after
        // finish().
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@MySplashActivity) { }
        }

        // Show the splash for two seconds, then route new users to onboarding
        lifecycleScope.launch {
            // Because this runs in lifecycleScope, destroying the activity during the delay
            // cancels it and no navigation happens.
            delay(2000L)
            if (newUser.isNewUser()) {
                startActivity(Intent(this@MySplashActivity, MainActivity::class.java))
            } else {
                startActivity(Intent(this@MySplashActivity, HomeActivity::class.java))
            }
            // Finishing removes the splash from the back stack so Back does not return to it.
            finish()
        }
    }
}
