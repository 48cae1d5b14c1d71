/*
 * Hosts the app's home screen: one of four tab fragments in a frame, a hand-animated side drawer,
 * and links to other screens. The current tab is held as a string key in whereIsUser. The tab
 * click listeners are the single path for switching tabs: they move the underline, sync the drawer
 * highlight, animate the heading, swap the fragment and record the key. Drawer entries and back
 * handling reuse that path through performClick. Each time the activity resumes, onResume re-syncs
 * the drawer highlight and the login-dependent views from LoginManager.
 */
package com.solvarex.wallpaper.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager

import coil.load

import com.google.android.material.snackbar.Snackbar
import com.solvarex.wallpaper.BaseActivity
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.adapter.DrawerAdapter
import com.solvarex.wallpaper.databinding.ActivityHomeBinding
import com.solvarex.wallpaper.fragment.CategoryFragment
import com.solvarex.wallpaper.fragment.HomeFragment
import com.solvarex.wallpaper.fragment.RecentlyAddedFragment
import com.solvarex.wallpaper.fragment.TopRatedFragment
import com.solvarex.wallpaper.model.DrawerModel
import com.solvarex.wallpaper.utils.LoginManager
import com.solvarex.wallpaper.utils.StatusBarColor
import com.solvarex.wallpaper.utils.Util

class HomeActivity : BaseActivity() {
    private lateinit var binding: ActivityHomeBinding
    /**
     * Holds one of "home", "category", "topRated" or "recentlyAdded"; it blocks reloading the
     * active tab, picks the drawer index in onResume and decides what back does.
     */
    private var whereIsUser: String = "home"
    private var drawerAdapter: DrawerAdapter? = null
    /**
     * Changed only by openDrawer and closeDrawer, so the menu button can toggle between them.
     */
    private var isDrawerOpen = false
    private val loginManager by lazy { LoginManager(this) }
    /**
     * Set by the first back press on the home tab and cleared 2000 ms later; a second press while
     * it is set finishes the activity.
     */
    private var doubleBackToExitPressedOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Util.restrictForScreenshot(this)
        StatusBarColor(this).changeStatusBarColor()

        // Load default fragment, in place of one restored after a recreation, as the tab state
        // starts at home again
        supportFragmentManager.beginTransaction()
            .replace(binding.frameLayout.id, HomeFragment())
            .commit()

        // Each tab listener runs the same steps behind a guard, so tapping the tab that is already
        // active does nothing and its fragment is not recreated. The index passed to
        // setSelectedValue is that tab's position in drawerList (Home 0, Category 1, Top Rated 2,
        // Recently Added 3).
        binding.home.setOnClickListener {
            if (whereIsUser != "home") {
                moveUnderline(binding.home)
                drawerAdapter?.setSelectedValue(0)
                animateTextChange(binding.textTv, "\"Discover Stunning\nwallpapers\"", true)
                replaceFragment(HomeFragment())
                whereIsUser = "home"
            }
        }

        binding.category.setOnClickListener {
            if (whereIsUser != "category") {
                moveUnderline(binding.category)
                drawerAdapter?.setSelectedValue(1)
                animateTextChange(binding.textTv, "categories", true)
                replaceFragment(CategoryFragment())
                whereIsUser = "category"
            }
        }

        binding.star.setOnClickListener {
            if (whereIsUser != "topRated") {
                moveUnderline(binding.star)
                drawerAdapter?.setSelectedValue(2)
                animateTextChange(binding.textTv, "Top rated", true)
                replaceFragment(TopRatedFragment())
                whereIsUser = "topRated"
            }
        }

        binding.recently.setOnClickListener {
            if (whereIsUser != "recentlyAdded") {
                moveUnderline(binding.recently)
                drawerAdapter?.setSelectedValue(3)
                animateTextChange(binding.textTv, "Recently Added", true)
                replaceFragment(RecentlyAddedFragment())
                whereIsUser = "recentlyAdded"
            }
        }

        setNavigationDrawer()

        binding.searchBtn.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }

        // Registered with this activity as lifecycle owner, so the callback follows the activity's
        // lifecycle and handles every back press while enabled.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Fades out and lifts the view 20 px over 150 ms, then swaps the text and caps flag in the end
     * action while it is invisible, and fades it back over 200 ms, about 350 ms in all.
     */
    private fun animateTextChange(tv: TextView, newText: String, isAllCaps: Boolean = false) {
        tv.animate()
            .alpha(0f)
            .translationY(-20f)
            .setDuration(150L)
            .withEndAction {
                tv.text = newText
                tv.isAllCaps = isAllCaps
                tv.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(200L)
                    .start()
            }
            .start()
    }


    private fun setNavigationDrawer() {
        // Order and labels matter: the first four positions match the setSelectedValue indices,
        // and each label is the exact string onClickDrawer matches on, so renaming an entry means
        // changing its when branch too.
        val drawerList = mutableListOf(
            DrawerModel("Home", R.drawable.home_svg2),
            DrawerModel("Category", R.drawable.category),
            DrawerModel("Top Rated", R.drawable.star),
            DrawerModel("Recently Added", R.drawable.recently),
            DrawerModel("My Account", R.drawable.profile_svg),
            DrawerModel("Premium", R.drawable.premium),
            DrawerModel("My Favorites", R.drawable.fav_drawer),
            DrawerModel("Follow Our Instagram Page", R.drawable.instagram),
            DrawerModel("Rate & Support", R.drawable.rating_star)
        )

        // Kept invisible until the posted block has moved it off-screen, so it is never seen at
        // its laid-out position.
        binding.myDrawer.visibility = View.INVISIBLE

        binding.myDrawer.post {
            // The drawer takes 80% of the full display width; on a 1080 px screen that is 864 px,
            // and the drawer is shifted to -864 so it sits just off the left edge.
            val drawerWidth = (Resources.getSystem().displayMetrics.widthPixels * 0.8).toInt()
            val layoutParams = binding.myDrawer.layoutParams
            layoutParams.width = drawerWidth
            binding.myDrawer.layoutParams = layoutParams

            // Move drawer out of view (off-screen)
            binding.myDrawer.translationX = -drawerWidth.toFloat()

            binding.myDrawer.visibility = View.VISIBLE
        }

        drawerAdapter = DrawerAdapter(drawerList) { value ->
            onClickDrawer(value)
        }

        binding.navigationDrawerRv.layoutManager = LinearLayoutManager(this)
        binding.navigationDrawerRv.adapter = drawerAdapter


        binding.menu.setOnClickListener {
            if (!isDrawerOpen) openDrawer() else closeDrawer()
        }
        binding.profileImg.setOnClickListener {
            // Guests are sent to the login screen inside LoadActivity with a toast, and the return
            // keeps them out of the profile editor.
            if (!loginManager.userLogin) {
                startActivity(Intent(this, LoadActivity::class.java).putExtra("fragment", "loginFragment"))
                Toast.makeText(this, "You need to login", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            startActivity(Intent(this, UpdateProfileActivity::class.java))
        }

        binding.settingBtn.setOnClickListener {
            startActivity(Intent(this, LoadActivity::class.java).putExtra("fragment", "settingFragment"))
        }


        binding.loginBtn.setOnClickListener {
            // The button's own label stands for the login state; onResume sets it to "Logout"
            // whenever LoginManager reports a logged-in user.
            if (binding.loginBtn.text == "Logout") {
                Util.showMyDialog(this, "Logout", "Are you sure wants to logout?", R.drawable.logout_d) {
                    // This block clears the stored login, resets the button label and the avatar
                    // on this screen, and closes the drawer.
                    loginManager.removeSharedPreference()
                    binding.loginBtn.text = "Login"
                    Toast.makeText(this, "Logout Successfully", Toast.LENGTH_SHORT).show()
                    binding.profileImg.load(R.drawable.person)
                    closeDrawer()
                }
            } else {
                startActivity(Intent(this, LoadActivity::class.java).putExtra("fragment", "loginFragment"))
            }
        }


        binding.closeBtn.setOnClickListener {
            closeDrawer()
        }

        binding.overlay.setOnClickListener {
            closeDrawer()
        }
    }


    /**
     * Tab labels go through performClick, so they share the tab listeners' guard and side effects;
     * the other labels open LoadActivity with a fragment key extra. The drawer closes after every
     * branch except the guest case of My Favorites, which returns early, and a label that matches
     * no branch only closes the drawer.
     */
    private fun onClickDrawer(value: String) {
        when (value) {
            "Home" -> binding.home.performClick()
            "Category" -> binding.category.performClick()
            "Top Rated" -> binding.star.performClick()
            "My Account" -> startActivity(Intent(this, LoadActivity::class.java).putExtra("fragment", "ProfileFragment"))
            "Recently Added" -> binding.recently.performClick()
            "Premium" -> startActivity(Intent(this, LoadActivity::class.java).putExtra("fragment", "PackageFragment"))
            "My Favorites" -> {
                if (!loginManager.userLogin) {
                    startActivity(Intent(this, LoadActivity::class.java).putExtra("fragment", "loginFragment"))
                    Toast.makeText(this, "You need to login", Toast.LENGTH_SHORT).show()
                    return
                }

                startActivity(Intent(this, LoadActivity::class.java).putExtra("fragment", "FavoriteFragment"))
            }
            "Follow Our Instagram Page" -> openInstagramProfile()
            "Rate & Support" -> {
                // Tries the store app's market scheme first; if no activity can handle it, the
                // ActivityNotFoundException falls through to the web address with the same package
                // id.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse("market://details?id=${this.packageName}")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${this.packageName}")
                        )
                    )
                }
            }
        }

        closeDrawer()
    }


    private fun moveUnderline(target: View) {
        // Cloning copies every current constraint of parentLayout, so applying the set changes
        // only the underline's start and end links.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.parentLayout)

        // Connect underline start and end to target's start and end
        constraintSet.connect(binding.underline.id, ConstraintSet.START, target.id, ConstraintSet.START)
        constraintSet.connect(binding.underline.id, ConstraintSet.END, target.id, ConstraintSet.END)

        // Must come before applyTo so the constraint change is animated instead of jumping.
        TransitionManager.beginDelayedTransition(binding.parentLayout)
        constraintSet.applyTo(binding.parentLayout)
    }


    private fun openInstagramProfile() {
        val instagramIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_profile/"))

        try {
            startActivity(instagramIntent)
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_profile/")))
        }
    }


    /**
     * The fragment replaces whatever is in the frame and is not added to a back stack, so back
     * presses reach backPressedCallback rather than popping fragments.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.frameLayout.id, fragment).commit()
    }

    override fun onResume() {
        super.onResume()

        // Re-applies the drawer highlight for the current tab whenever the activity comes back to
        // the foreground; a key that matches no branch leaves the highlight unchanged.
        when (whereIsUser) {
            "topRated" -> {
                drawerAdapter?.setSelectedValue(2)
            }

            "home" -> {
                drawerAdapter?.setSelectedValue(0)
            }

            "category" -> {

                drawerAdapter?.setSelectedValue(1)
            }

            "recentlyAdded" -> {

                drawerAdapter?.setSelectedValue(3)
            }
        }
        // The avatar is loaded only for a logged-in user with a non-null avatar, and the person
        // drawable serves both as placeholder and on error; a logged-out state does not reset the
        // image here, since the logout block does that.
        if (loginManager.userLogin) {
            val avatar = loginManager.avatar
            if (avatar != null) binding.profileImg.load(avatar) { placeholder(R.drawable.person); error(R.drawable.person) }
        }

        // Deriving the label on every resume means coming back from the login screen flips it to
        // "Logout" without any extra call.
        binding.loginBtn.text = if (loginManager.userLogin) "Logout" else "Login"
    }


    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // From another tab, back first switches to home through performClick, so leaving from
            // Category takes three presses: one to reach home, one to arm the flag and show the
            // 2000 ms snackbar, and one within that window to finish.
            if (whereIsUser == "home") {
                if (doubleBackToExitPressedOnce) {
                    finish()
                } else {
                    doubleBackToExitPressedOnce = true
                    Snackbar.make(binding.root, "Press back again to exit", 2000).show()

                    Handler(Looper.getMainLooper()).postDelayed({
                        doubleBackToExitPressedOnce = false
                    }, 2000)
                }
            } else {
                binding.home.performClick()
            }
        }
    }


    private fun openDrawer() {
        // Slides the drawer to its laid-out position over 300 ms and shows the overlay, whose
        // click listener closes the drawer.
        binding.myDrawer.animate().translationX(0f).setDuration(300).start()
        binding.overlay.visibility = View.VISIBLE
        isDrawerOpen = true
    }

    private fun closeDrawer() {
        // Uses the drawer's current measured width, which matches the off-screen offset set during
        // setup once layout has run.
        binding.myDrawer.animate().translationX(-binding.myDrawer.width.toFloat()).setDuration(300).start()
        binding.overlay.visibility = View.GONE
        isDrawerOpen = false
    }



}
