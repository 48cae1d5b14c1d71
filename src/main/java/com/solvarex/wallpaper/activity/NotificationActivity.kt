/*
 * Shows a notification list screen. onCreate inflates the view binding, blocks screenshots through
 * Util and calls init. init sends the back button to the back dispatcher and sets up the
 * RecyclerView with a NotificationAdapter built with no arguments.
 */
package com.solvarex.wallpaper.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvarex.wallpaper.BaseActivity
import com.solvarex.wallpaper.adapter.NotificationAdapter
import com.solvarex.wallpaper.databinding.ActivityNotificationBinding
import com.solvarex.wallpaper.utils.Util

class NotificationActivity : BaseActivity() {

 private lateinit var binding: ActivityNotificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Util.restrictForScreenshot(this)
        init()
    }

    private fun init(){
      binding.backBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // With no orientation given, LinearLayoutManager lays items out in a vertical list.
        binding.notificationRv.layoutManager= LinearLayoutManager(this)
        binding.notificationRv.adapter= NotificationAdapter()
    }
}
