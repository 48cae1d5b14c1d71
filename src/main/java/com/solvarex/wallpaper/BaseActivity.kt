/*
 * Gives the activities that extend it a one-shot login check. Each resume schedules a runnable on
 * a main-thread handler 120000 ms ahead, and each pause cancels it. If the runnable finds the
 * login flag false, it shows a dialog whose Login button opens LoadActivity with a fragment extra.
 */
package com.solvarex.wallpaper

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.solvarex.wallpaper.activity.LoadActivity
import com.solvarex.wallpaper.utils.LoginManager

abstract class BaseActivity : AppCompatActivity() {

    private val loginManager by lazy { LoginManager(this) }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs once per scheduling and does not repost itself, so a user who stays on one screen is
     * checked only once per resume.
     */
    private val loginCheckRunnable = Runnable {
        if (!isUserLoggedIn()) {
            showLoginDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset the timer each time the activity is resumed
        resetLoginTimer()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
    }

    override fun onPause() {
        super.onPause()
        // Stop the timer when the activity is paused
        handler.removeCallbacks(loginCheckRunnable)
    }

    private fun resetLoginTimer() {
        // Removing first leaves at most one pending check, even if onResume runs twice without a
        // pause between.
        handler.removeCallbacks(loginCheckRunnable)
        handler.postDelayed(loginCheckRunnable, 120000L) // 2 minutes
    }

    private fun isUserLoggedIn(): Boolean {
        return loginManager.userLogin
    }

    private fun showLoginDialog() {
        AlertDialog.Builder(this)
            .setTitle("Login Required")
            .setMessage("Please log in to continue using the app.")
            .setPositiveButton("Login") { _, _ ->
                // Navigate to the login screen
                startActivity(Intent(this, LoadActivity::class.java).putExtra("fragment","loginFragment"))
            }
            .setNegativeButton("Cancel", null)
            .show()
    }
}
