/*
 * Hosts one fragment, chosen by the "fragment" extra, inside settingFrameLayout, and watches
 * payment results on an activity-scoped AuthViewModel. onCreate inflates the binding and adds the
 * fragment only on first creation. For LoginFragment it passes "planId" through. It then observes
 * paymentSuccess. Nothing in this activity starts a payment request; it only reacts to what the
 * view model posts, opening PaymentDialogActivity and clearing the new-user flag on a confirmed
 * success.
 */
package com.solvarex.wallpaper.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.databinding.ActivityLoadBinding
import com.solvarex.wallpaper.factory.AuthFactory
import com.solvarex.wallpaper.fragment.FavoriteFragment
import com.solvarex.wallpaper.fragment.LoginFragment
import com.solvarex.wallpaper.fragment.PackageFragment
import com.solvarex.wallpaper.fragment.ProfileFragment
import com.solvarex.wallpaper.fragment.SettingFragment
import com.solvarex.wallpaper.repository.AuthRepository
import com.solvarex.wallpaper.restService.RetrofitBuilder
import com.solvarex.wallpaper.sealed.ApiResponse
import com.solvarex.wallpaper.utils.NewUser
import com.solvarex.wallpaper.utils.StatusBarColor
import com.solvarex.wallpaper.utils.Util
import com.solvarex.wallpaper.viewmodel.AuthViewModel

class LoadActivity: AppCompatActivity(R.layout.activity_load) {
    private lateinit var binding: ActivityLoadBinding
    private var orderId: String? = null
    private lateinit var whichFragment: String
    /**
     * Lazy, so NewUser is built with this activity as its context only when a payment succeeds.
     */
    private val newUser by lazy { NewUser(this) }

    private val authRepository by lazy {
        // The !! throws if getInstance returns null, which would happen when authViewModel is
        // first read in onCreate.
        AuthRepository(RetrofitBuilder.getInstance(application)!!.api)
    }

    private val authViewModel: AuthViewModel by lazy {
        ViewModelProvider(this, AuthFactory(authRepository))[AuthViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarColor(this).addCustomColor(R.color.sky_color)
        Util.restrictForScreenshot(this)

        // toString on a missing extra yields the text "null", which matches no key, so the frame
        // stays empty.
        whichFragment = intent?.getStringExtra("fragment").toString()
        // Keys are case-sensitive and must match exactly. "settingFragment" and "loginFragment"
        // start lower-case, unlike the other keys. After a recreation the restored fragment stays,
        // and none is added on top.
        if (savedInstanceState == null) when (whichFragment) {
            "FavoriteFragment" -> load(FavoriteFragment())
            "PackageFragment" -> load(PackageFragment())
            "settingFragment" -> load(SettingFragment())
            "ProfileFragment" -> load(ProfileFragment())
            "loginFragment" -> {
                val loginFragment = LoginFragment()
                val fragmentBundle = Bundle()
                // A missing planId is stored as null, so LoginFragment receives a bundle either
                // way.
                fragmentBundle.putString("planId", intent?.getStringExtra("planId"))
                loginFragment.arguments = fragmentBundle
                load(loginFragment)
            }
        }


        authViewModel.paymentSuccess.observe(this) {
            when (it) {
                is ApiResponse.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                is ApiResponse.Success -> {
                    binding.progressBar.visibility = View.GONE
                    it.data?.let { response ->
                        if (response.success == true) {
                            startActivity(
                                Intent(
                                    this@LoadActivity,
                                    PaymentDialogActivity::class.java
                                ).putExtra("status", "success")
                            )
                            newUser.setNewUser(false)
                        }
                    }
                }

                is ApiResponse.Error -> {
                    binding.progressBar.visibility = View.GONE
                    // Errors only show a short Snackbar, with no retry action.
                    Snackbar.make(binding.root, it.errorMessage, Snackbar.LENGTH_SHORT).show()
                }
            }
        }

    }

    private fun load(fragment: Fragment){
        // The fragment is added rather than replaced and has no back stack entry, so Back does not
        // pop it on its own; onCreate calls this at most once per fresh start.
        supportFragmentManager.beginTransaction().add(binding.settingFrameLayout.id, fragment).commit()
    }

}
