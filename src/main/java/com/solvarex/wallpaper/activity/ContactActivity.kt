/*
 * Contact screen whose three cards reach support through the phone dialer, a WhatsApp link or an
 * email chooser, each started from a click listener set in init; dialer messages and a missing
 * email app are reported in Snackbars.
 */
package com.solvarex.wallpaper.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import com.solvarex.wallpaper.BaseActivity
import com.solvarex.wallpaper.databinding.ActivityContactBinding
import com.solvarex.wallpaper.utils.StatusBarColor
import com.solvarex.wallpaper.utils.Util

class ContactActivity : BaseActivity() {
    private lateinit var binding: ActivityContactBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Util.restrictForScreenshot(this)
        StatusBarColor(this).changeStatusBarColor()
        init()
    }

    private fun init() {

        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.phoneCard.setOnClickListener {
            // The lambda receives a message from Util.openCallDialer and shows it; Util decides
            // when it is called.
            Util.openCallDialer(this@ContactActivity, "0000000000"){
                Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show()
            }
        }

        binding.whatsappCard.setOnClickListener {
            // The number gets a country prefix and is put into a WhatsApp send link, which is
            // opened with ACTION_VIEW by whatever app handles that URL.
            val url ="https://api.whatsapp.com/send?phone="+(if (!"0000000000".startsWith("+91")) ("+91" + "0000000000") else if ("0000000000".startsWith(
                    "91"
                )
            ) "+0000000000" else "0000000000")
            val viewIntent = Intent(Intent.ACTION_VIEW)
            viewIntent.data = Uri.parse(url)
            startActivity(viewIntent)
        }

        binding.emailCard.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            // The message/rfc822 type limits the chooser to apps that declare email handling.
            intent.type = "message/rfc822"
            intent.putExtra(
                Intent.EXTRA_EMAIL, arrayOf(
                    "support@mail.example"
                )
            )
            intent.putExtra(Intent.EXTRA_SUBJECT, "")
            intent.putExtra(Intent.EXTRA_TEXT, "")
            // If no activity can take the chooser intent, the ActivityNotFoundException is caught
            // and its text is shown in the Snackbar.
            try {
                startActivity(
                    Intent.createChooser(
                        intent,
                        "Choose an email client"
                    )
                )
            } catch (ex: ActivityNotFoundException) {
                Snackbar.make(binding.root, "No email app found $ex", Snackbar.LENGTH_SHORT).show()
            }
        }
    }

}
