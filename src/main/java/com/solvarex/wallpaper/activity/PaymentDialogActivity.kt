/*
 * Shows a success or failure layout based on the "status" extra. After three seconds, "success"
 * opens HomeActivity and clears the task, while any other value only closes this screen.
 */
package com.solvarex.wallpaper.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.solvarex.wallpaper.databinding.ActivityPaymentDialogBinding
import com.solvarex.wallpaper.utils.StatusBarColor
import com.solvarex.wallpaper.utils.Util

class PaymentDialogActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPaymentDialogBinding
    private val handler = Handler(Looper.getMainLooper()) // For delay
    /**
     * Read once on first use; a missing extra is null and takes the failure branch.
     */
    private val status by lazy {
        intent.getStringExtra("status")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarColor(this).changeStatusBarColor()
        Util.restrictForScreenshot(this)

        // Added with enabled set to false, so it does not intercept back presses as registered.
        onBackPressedDispatcher.addCallback(this, false) {}

        if (status == "success") {
            binding.successLyt.visibility = View.VISIBLE
            binding.failedLyt.visibility = View.GONE
        } else {
            binding.successLyt.visibility = View.GONE
            binding.failedLyt.visibility = View.VISIBLE
        }

        // After 3000 ms, success replaces the whole task with HomeActivity, and anything else
        // returns to whatever screen is below.
        handler.postDelayed({
            if (status == "success") {
                // Navigate to HomeActivity if payment is successful
                startActivity(Intent(this, HomeActivity::class.java))
                finishAffinity() // Finish the current activity
            } else {
                // Finish the current PaymentDialogActivity if payment failed
                finish()
            }
        }, 3000)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null) // Clean up the handler when the activity is destroyed
    }
}
