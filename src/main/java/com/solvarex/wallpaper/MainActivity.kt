/*
 * Drives the onboarding screen from the view model's splash-wallpaper LiveData, mapping each
 * ApiResponse state onto the layout. Loading shows the progress bar. Error hides it and shows an
 * indefinite snackbar whose Retry calls the fetch again. Success fills the pager with the images
 * and reveals the explore button, which requires the terms checkbox before opening LoadActivity.
 */
package com.solvarex.wallpaper

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.solvarex.wallpaper.activity.LoadActivity
import com.solvarex.wallpaper.adapter.SplashPagerAdapter
import com.solvarex.wallpaper.databinding.ActivityMainBinding
import com.solvarex.wallpaper.factory.UserFactory
import com.solvarex.wallpaper.repository.UserRepository
import com.solvarex.wallpaper.restService.RetrofitBuilder
import com.solvarex.wallpaper.sealed.ApiResponse
import com.solvarex.wallpaper.utils.Util
import com.solvarex.wallpaper.viewmodel.UserViewModel

class MainActivity : AppCompatActivity(R.layout.activity_main) {

    private val userRepository by lazy {
        // The !! throws if getInstance returns null, which would happen on first use of
        // userViewModel inside onCreate.
        UserRepository(RetrofitBuilder.getInstance(application)!!.api)
    }

    private val userViewModel by lazy {
        ViewModelProvider(this, UserFactory(userRepository)
        )[UserViewModel::class.java]
    }

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating a binding and setting its root replaces the layout already set from the
        // constructor argument, so views are reached only through binding.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Util.restrictForScreenshot(this)

        userViewModel.splashWallpaper.observe(this){
            when(it){
                is ApiResponse.Error -> {
                    binding.progressBar.visibility = View.GONE
                    Snackbar.make(binding.root,it.errorMessage,Snackbar.LENGTH_INDEFINITE)
                        .setAction("Retry"){
                            userViewModel.splashWallpaperApi()
                        }.show()
                }
                is ApiResponse.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                is ApiResponse.Success -> {
                    binding.progressBar.visibility = View.GONE
                    binding.exploreBtn.visibility = View.VISIBLE
                    // Only the first entry of the response's data list feeds the pager; a null or
                    // empty list leaves the adapter unset while the explore button still appears.
                    it.data?.data?.firstOrNull()?.exploreWallpapers?.let { walls ->
                        val adapter = SplashPagerAdapter(walls)
                        binding.splashPager.adapter = adapter
                    }
                    // Set again on every Success emission, replacing the previous listener; the
                    // checkbox is read at click time, not when the data arrives.
                    binding.exploreBtn.setOnClickListener{
                        if(binding.termsCheckbox.isChecked){
                            startActivity(Intent(this, LoadActivity::class.java)
                                .putExtra("fragment","PackageFragment"))
                        }else{
                            Snackbar.make(binding.root,"Please agree to the terms",Snackbar.LENGTH_SHORT).show()
                        }

                    }
                }
            }
        }
        // Called after the observer is attached, so the Loading, Error or Success states it
        // produces reach the UI.
        userViewModel.splashWallpaperApi()
    }
}
