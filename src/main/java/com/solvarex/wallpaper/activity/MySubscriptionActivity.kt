/*
 * Shows the user's active subscription plan and offers a way to open the package screen. onCreate
 * inflates the view binding, blocks screenshots through Util and then calls init. init wires the
 * buttons, observes the view model's getActivePlan stream and only then requests the plan. The
 * result arrives through that observer, which switches between the progress bar, the plan card or
 * no-plan text, and an error snackbar.
 */
package com.solvarex.wallpaper.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.solvarex.wallpaper.BaseActivity
import com.solvarex.wallpaper.databinding.ActivityMySubscriptionBinding
import com.solvarex.wallpaper.factory.AuthFactory
import com.solvarex.wallpaper.repository.AuthRepository
import com.solvarex.wallpaper.restService.RetrofitBuilder
import com.solvarex.wallpaper.sealed.ApiResponse
import com.solvarex.wallpaper.utils.Util
import com.solvarex.wallpaper.viewmodel.AuthViewModel

class MySubscriptionActivity : BaseActivity() {


  private lateinit var binding: ActivityMySubscriptionBinding
  /**
   * Built lazily on first access, which happens in init; the !! throws if getInstance returns
   * null.
   */
  private val authRepository by lazy {
    AuthRepository(RetrofitBuilder.getInstance(application)!!.api)
  }
  /**
   * The factory passes the repository to the view model, and ViewModelProvider reuses one
   * AuthViewModel for this activity.
   */
  private val authViewModel: AuthViewModel by lazy {
    ViewModelProvider(this, AuthFactory(authRepository = authRepository))[AuthViewModel::class.java]
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding= ActivityMySubscriptionBinding.inflate(layoutInflater)
    setContentView(binding.root)
    Util.restrictForScreenshot(this)
    init()
  }

  private fun init(){

    binding.backBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

    authViewModel.getActivePlan.observe(this) { response ->
      when (response) {
        is ApiResponse.Loading -> {
     binding.progressBar.visibility= View.VISIBLE
        }

        is ApiResponse.Success -> {
          binding.progressBar.visibility= View.GONE
          // A null inner data object means no active plan, so the card is hidden and the no-plan
          // text and a toast appear.
          val data = response.data?.data
          if (data != null) {
            binding.cardLayout.visibility= View.VISIBLE
            binding.noPlanTv.visibility= View.GONE
            binding.tvPopularTag.text= data.plan_name
            // Rupee sign before the amount, so plan_org_amount 199 shows "₹ 199".
            binding.tvPrice.text="\u20B9 ${data.plan_org_amount}"
            binding.tvPerMonth.text="/${data.plan_duration}"
          } else {
            binding.cardLayout.visibility= View.GONE
            binding.noPlanTv.visibility= View.VISIBLE
            Toast.makeText(
              this@MySubscriptionActivity,
              "No Active Plan Found",
              Toast.LENGTH_SHORT
            ).show()
          }
        }

        is ApiResponse.Error -> {
          binding.progressBar.visibility= View.GONE
          Snackbar.make(binding.root,response.errorMessage,Snackbar.LENGTH_SHORT).show()
        }
      }
    }

    // Runs after observe so that the observer attached above handles the response.
    authViewModel.getActivePlanApi()

    binding.btnGoPremium.setOnClickListener {
     // The "fragment" extra carries "PackageFragment" for LoadActivity to read.
     startActivity(Intent(this,LoadActivity::class.java)
       .putExtra("fragment","PackageFragment"))
    }


  }
}
