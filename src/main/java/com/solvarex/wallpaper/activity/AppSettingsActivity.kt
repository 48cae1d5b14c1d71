/*
 * Shows one settings text, such as terms, privacy policy or about, chosen by the "heading" extra.
 * The activity-scoped UserViewModel is built lazily from a repository over the shared Retrofit
 * api. init registers an observer on appSettings before it starts appSettingsApi, so the Loading
 * state reaches the progress bar. On success the heading picks a keyword and the first matching
 * entry is rendered as HTML. On error an indefinite Snackbar offers a retry that sends the same
 * request again.
 */
package com.solvarex.wallpaper.activity

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.solvarex.wallpaper.BaseActivity
import com.solvarex.wallpaper.databinding.ActivityAppSettingsBinding
import com.solvarex.wallpaper.factory.UserFactory
import com.solvarex.wallpaper.repository.UserRepository
import com.solvarex.wallpaper.restService.RetrofitBuilder
import com.solvarex.wallpaper.sealed.ApiResponse
import com.solvarex.wallpaper.utils.StatusBarColor
import com.solvarex.wallpaper.utils.Util
import com.solvarex.wallpaper.viewmodel.UserViewModel
import java.util.Locale

class AppSettingsActivity : BaseActivity() {

    private lateinit var binding: ActivityAppSettingsBinding

    private val userRepository by lazy {
        // The !! throws if getInstance returns null, which would happen at the first read of
        // userViewModel in init.
        UserRepository(RetrofitBuilder.getInstance(application)!!.api)
    }
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this, UserFactory(userRepository))[UserViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarColor(this).changeStatusBarColor()
        Util.restrictForScreenshot(this)
        init()
    }

    private fun init() {
        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The heading is both the visible title and the selector for the content below; a missing
        // extra leaves the title empty and shows no content.
        val heading = intent.getStringExtra("heading")
        binding.headingTv.text = heading

        userViewModel.appSettings.observe(this){
            when(it){
                is ApiResponse.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                is ApiResponse.Success -> {
                    binding.progressBar.visibility = View.GONE
                    it.data?.let { response ->
                        response.data?.let { data ->
                            val matchKeyword = when (heading?.lowercase(Locale.ROOT)) {
                                "terms and conditions" -> "term"
                                "privacy policy" -> "privacy"
                                "about" -> "about"
                                else -> null
                            }

                            // Both sides are lower-cased with Locale.ROOT and compared with
                            // contains, so a heading of "Privacy Policy" gives "privacy" and an
                            // item typed "PRIVACY_POLICY" matches; the first such item wins, and
                            // no match leaves contentTv unchanged.
                            val entry = matchKeyword?.let {type->
                                data.find { item ->
                                    item.type?.lowercase(Locale.ROOT)?.contains(type) == true
                                }
                            }
                            entry?.let { item ->
                                binding.contentTv.text =
                                    Html.fromHtml(item.data)
                            }
                        }
                    }
                }

                is ApiResponse.Error -> {
                    binding.progressBar.visibility = View.GONE
                    // Each retry runs the request again, and its results arrive through this same
                    // observer.
                    Snackbar.make(binding.root, it.errorMessage, Snackbar.LENGTH_INDEFINITE).setAction("Retry"){
                        userViewModel.appSettingsApi()
                    }.show()
                }
            }
        }
        userViewModel.appSettingsApi()
    }
}
