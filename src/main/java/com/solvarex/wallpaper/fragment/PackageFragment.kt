/*
 * Runs a subscription screen that offers a free or a premium choice, a list of plans, and a strip
 * of categories that scrolls by itself. When the view is created it requests the category list. A
 * successful category response fills the title, the background image and the strip, and then
 * requests the subscription plans, so plans load only after categories succeed. Tapping a plan
 * stores its id in planId. The continue button, the back button and the system back press all act
 * on planId and on whether the radio group or the plan list is showing. A main-thread handler
 * moves the strip between onResume and onPause.
 */
package com.solvarex.wallpaper.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.google.android.material.snackbar.Snackbar
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.activity.AppSettingsActivity
import com.solvarex.wallpaper.activity.HomeActivity
import com.solvarex.wallpaper.activity.LoadActivity
import com.solvarex.wallpaper.activity.PaymentActivity
import com.solvarex.wallpaper.adapter.PackageAdapter
import com.solvarex.wallpaper.adapter.ViewPagerCategory
import com.solvarex.wallpaper.databinding.FragmentPackageBinding
import com.solvarex.wallpaper.factory.AuthFactory
import com.solvarex.wallpaper.factory.WallpaperFactory
import com.solvarex.wallpaper.repository.AuthRepository
import com.solvarex.wallpaper.repository.WallpaperRepository
import com.solvarex.wallpaper.restService.RetrofitBuilder
import com.solvarex.wallpaper.sealed.ApiResponse
import com.solvarex.wallpaper.utils.EventManager
import com.solvarex.wallpaper.utils.LoginManager
import com.solvarex.wallpaper.utils.NewUser
import com.solvarex.wallpaper.utils.StatusBarColor
import com.solvarex.wallpaper.viewmodel.AuthViewModel
import com.solvarex.wallpaper.viewmodel.WallpaperViewModel

/**
 * Overriding onCreateView means the view is inflated through the binding, not from the layout id
 * passed to this constructor.
 */
class PackageFragment : Fragment(R.layout.fragment_package) {

    private lateinit var binding: FragmentPackageBinding
    /**
     * Stays null until the plans response arrives, so the back handlers reach it with a safe call.
     */
    private var adapter: PackageAdapter? = null
    /**
     * Null means no plan is chosen, and the continue button picks its branch from this; a plan
     * click sets it and going back clears it.
     */
    private var planId: String? = null
    private var orderId: String? = null
    private var launcher : ActivityResultLauncher<Intent>? = null
    private var viewPagerCategory: ViewPagerCategory? = null
    private var flag: Boolean = false
    /**
     * These properties are lazy because requireActivity() throws before the fragment is attached,
     * so they can only be built on first use.
     */
    private val newUser by lazy { NewUser(requireActivity()) }
    private val wallpaperRepository by lazy {
        val app = requireActivity().application
        WallpaperRepository(RetrofitBuilder.getInstance(app)!!.api)
    }

    private val authRepository by lazy {
        val app = requireActivity().application
        AuthRepository(RetrofitBuilder.getInstance(app)!!.api)
    }

    private val loginManager by lazy {
        LoginManager(requireActivity())
    }
    /**
     * Passing this to ViewModelProvider ties both view models to the fragment's own lifetime.
     */
    private val wallpaperViewModel by lazy {
        ViewModelProvider(this, WallpaperFactory(wallpaperRepository))[WallpaperViewModel::class.java]
    }

    private val authViewModel by lazy {
        ViewModelProvider(this, AuthFactory(authRepository))[AuthViewModel::class.java]
    }

    /**
     * Five pixels every nine milliseconds gives at most about 555 pixels per second, and less once
     * the work done on each tick is counted.
     */
    private val scrollSpeed = 5 // Pixels to scroll per frame
    private val scrollDelay = 9L  // Delay in milliseconds between frames

    private val layoutManager by lazy {
        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * The handler uses the main looper, so the runnable can touch views directly.
     */
    private val scrollHandler = Handler(Looper.getMainLooper())
    /**
     * The runnable posts itself again after each step, so scrolling goes on until onPause removes
     * it.
     */
    private val scrollRunnable = object : Runnable {
        override fun run() {
            binding.autoScrollRecyclerView.scrollBy(scrollSpeed, 0) // Scroll horizontally by scrollSpeed pixels per frame
            checkForEndAndLoop()
            scrollHandler.postDelayed(this, scrollDelay) // Keep scrolling
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPackageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        StatusBarColor(requireActivity()).changeStatusBarColor()
        buttonClicks()
    }

    private fun init() {

        // With the radio group showing, back leaves the screen; with the plan list showing, it
        // clears the chosen plan, resets the adapter and slides the list out. The system back
        // callback below does the same.
        binding.backBtn.setOnClickListener {
            if (binding.radioGroup.isVisible) {
                requireActivity().finish()
            } else {
                planId = null
                flag = false
                adapter?.setDefault()
                binding.radioGroup.isVisible = true
                hideRecyclerViewWithObjectAnimator()
            }

        }

        // The callback is registered with viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.radioGroup.isVisible) {
                    requireActivity().finish()
                } else {
                    planId = null
                    flag = false
                    adapter?.setDefault()
                    binding.radioGroup.isVisible = true
                    hideRecyclerViewWithObjectAnimator()
                }
            }
        })

        // Loading does nothing here because the category observer has already shown the progress
        // bar, and a success hides both bars.
        authViewModel.subscriptionPlans.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ApiResponse.Loading -> {
                }

                is ApiResponse.Success -> {
                    binding.progressBar.visibility = View.GONE
                    binding.normalProgressBar.visibility = View.GONE

                    // The response holds groups of plans, and only the first group with at least
                    // one non-null _id is shown; if no group has one, the adapter gets an empty
                    // list.
                    response.data?.data?.let { plans ->
                        // Use the first plan group that contains at least one plan with an id
                        adapter = PackageAdapter(plans.find { list ->
                            list.any { it._id != null }
                        } ?: emptyList()) {
                            planId = it
                            flag = true
                        }
                        binding.packageRv.layoutManager = LinearLayoutManager(requireActivity())
                        binding.packageRv.adapter = adapter
                    }


                }

                is ApiResponse.Error -> {
                    binding.progressBar.visibility = View.GONE
                    Snackbar.make(binding.root, response.errorMessage, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
        // A Loading state shows the progress bar, which stays visible until the plan request
        // finishes or either request fails.
        wallpaperViewModel.categoryList.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ApiResponse.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                is ApiResponse.Success -> {

                    // The plan request is sent before the data is checked, so it still runs when
                    // the category body is null.
                    authViewModel.subscriptionPlansApi()

                    response.data?.data?.let {
                        if (it.isNotEmpty()) {
                            // Only the first category sets the title and the background, and an
                            // empty list leaves both as they are.
                            binding.titleText.text = it[0].name
                            binding.bgImg.load(it[0].img) {
                                placeholder(R.drawable.placeholder_horizontal)
                            }
                        }
                        viewPagerCategory = ViewPagerCategory(it)

                        binding.autoScrollRecyclerView.adapter = viewPagerCategory
                        binding.autoScrollRecyclerView.layoutManager = layoutManager
                        // Returning true consumes every touch, so the user cannot drag the strip
                        // and only the runnable moves it.
                        binding.autoScrollRecyclerView.setOnTouchListener { _, _ -> true }
                    }
                }

                is ApiResponse.Error -> {
                    binding.progressBar.visibility = View.GONE

                    Snackbar.make(binding.root, response.errorMessage, Snackbar.LENGTH_SHORT).show()
                }
            }
        }

        // The request starts only after both observers are attached, so its states reach them.
        wallpaperViewModel.categoryListApi()
    }

    private fun buttonClicks() {


        // Both links open the same activity and differ only in the heading extra.
        binding.termsTv.setOnClickListener {
            startActivity(
                Intent(requireActivity(), AppSettingsActivity::class.java)
                    .putExtra("heading", "Terms and Conditions")
            )
        }
        binding.privacyTv.setOnClickListener {
            startActivity(
                Intent(requireActivity(), AppSettingsActivity::class.java)
                    .putExtra("heading", "Privacy Policy")
            )
        }

        // The branches are checked in order. Free goes home; the first premium tap with no plan
        // reveals the list; a later tap with no plan shows a prompt; a chosen plan goes to login
        // or payment, depending on login state.
        binding.continueBtn.setOnClickListener {
            if (binding.freeBtn.isChecked) {
                startActivity(Intent(requireActivity(), HomeActivity::class.java))
                loginManager.setSubscriptionMode("free")
                newUser.setNewUser(false)
                EventManager.logEvent("subscription_trial_start_SolvaRex")
                EventManager.logEvent("onboarding_complete_SolvaRex")
                // finishAffinity runs after startActivity and closes this task's activities, so
                // back from the home screen does not return here.
                requireActivity().finishAffinity()
            } else if (binding.premiumBtn.isChecked && planId == null && binding.radioGroup.isVisible) {
                binding.radioGroup.isVisible = false
                showRecyclerViewWithObjectAnimator()
            } else if (binding.premiumBtn.isChecked && planId == null) {
                Snackbar.make(binding.root, "Please select a plan", Snackbar.LENGTH_SHORT).show()
            } else if (planId != null && !loginManager.userLogin) {
                startActivity(
                    Intent(requireActivity(), LoadActivity::class.java)
                        .putExtra("fragment", "loginFragment")
                        .putExtra("planId", planId)
                )
            } else if (planId != null && loginManager.userLogin) {
                startActivity(
                    Intent(requireActivity(), PaymentActivity::class.java)
                        .putExtra("planId", planId)
                )
            } else {
                // This is reached when neither option is checked and no plan is chosen.
                Snackbar.make(binding.root, "Please select a plan", Snackbar.LENGTH_SHORT).show()
            }


        }
    }

    private fun showRecyclerViewWithObjectAnimator() {
        binding.packageRv.apply {
            visibility = View.VISIBLE
            alpha = 0f
            // The start offset is the list's width, which is 0 until the list has been laid out,
            // and then the list only fades in.
            translationX = width.toFloat() // Start off-screen (right)

            animate()
                .translationX(0f) // Move to original position
                .alpha(1f)
                .setDuration(300)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }
    }

    private fun hideRecyclerViewWithObjectAnimator() {
        // The list slides right by its own width while it fades out.
        binding.packageRv.animate()
            .translationX(binding.packageRv.width.toFloat()) // Move off-screen (right)
            .alpha(0f)
            .setDuration(300)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction {
                // The list is set to GONE only when the animation ends, so it stays visible while
                // it slides out.
                binding.packageRv.visibility = View.GONE
            }
            .start()
    }

    private fun checkForEndAndLoop() {
        // Get the last visible item's position
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        // If the strip has no adapter yet, the last index defaults to 0. For example, with four
        // categories the last index is 3.
        val lastIndex = viewPagerCategory?.let { it.itemCount - 1 } ?: 0

        // If we've reached the last item, reset to the first
        if (lastVisibleItem == lastIndex) {
            // Once the last item is visible at all, the strip jumps back to the start, so the loop
            // restarts before the last item has fully scrolled past.
            binding.autoScrollRecyclerView.scrollToPosition(0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume posts the runnable once, and onPause removes it, so two scroll loops do not
        // run at once.
        scrollHandler.post(scrollRunnable) // Start scrolling
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback stops scrolling while the fragment is not in the foreground, and
        // the next onResume starts it again.
        scrollHandler.removeCallbacks(scrollRunnable) // Stop scrolling
    }

}
