/*
 * Shows the profile screen, whose rows and buttons open other activities or swap fragments into
 * the activity's settingFrameLayout container. Click handlers are wired once in onViewCreated
 * through init, while onResume refreshes the avatar and the login/logout label from LoginManager
 * each time the screen is shown again. Favorites and profile editing check the login flag first
 * and send logged-out users to LoadActivity with a "loginFragment" extra. The logout button's
 * label is shared state: onResume sets it, and the click handler reads it to decide between
 * logging out and logging in.
 */
package com.solvarex.wallpaper.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import coil.load
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.activity.AppSettingsActivity
import com.solvarex.wallpaper.activity.ContactActivity
import com.solvarex.wallpaper.activity.HomeActivity
import com.solvarex.wallpaper.activity.LoadActivity
import com.solvarex.wallpaper.activity.UpdateProfileActivity
import com.solvarex.wallpaper.databinding.FragmentProfileBinding
import com.solvarex.wallpaper.utils.LoginManager
import com.solvarex.wallpaper.utils.Util

class ProfileFragment : Fragment(R.layout.fragment_profile) {
    private lateinit var binding: FragmentProfileBinding
    /**
     * Lazy so that requireActivity is not called until the fragment is attached; evaluating it
     * before attachment would throw.
     */
    private val loginManager by lazy {
        LoginManager(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        // Passing 0, 0 asks the host activity not to animate its pending transition.
        activity?.overridePendingTransition(0, 0)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // Routes through the activity's back dispatcher, so a fragment pushed with addToBackStack
        // is popped before the activity itself closes.
        binding.backBtn.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        binding.profileImg.setOnClickListener {
            // Logged-out users get the login screen plus a toast instead of the profile editor.
            if (!loginManager.userLogin) {
                startActivity(
                    Intent(requireActivity(), LoadActivity::class.java)
                        .putExtra("fragment", "loginFragment")
                )
                Toast.makeText(requireActivity(), "You need to login", Toast.LENGTH_SHORT).show()
            } else {
                startActivity(Intent(requireActivity(), UpdateProfileActivity::class.java))
            }
        }

        binding.favLayout.setOnClickListener {
            if (!loginManager.userLogin) {
                startActivity(
                    Intent(requireActivity(), LoadActivity::class.java)
                        .putExtra("fragment", "loginFragment")
                )
                Toast.makeText(requireActivity(), "You need to login", Toast.LENGTH_SHORT).show()
            } else {
                // Replacing inside settingFrameLayout with addToBackStack(null) lets the back
                // button return to this profile screen.
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.settingFrameLayout, FavoriteFragment())
                    .addToBackStack(null)
                    .commit()
            }
        }

        binding.profileSettingLayout.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.settingFrameLayout, SettingFragment())
                .addToBackStack(null)
                .commit()
        }

        binding.aboutLayout.setOnClickListener {
            startActivity(
                Intent(requireActivity(), AppSettingsActivity::class.java).putExtra(
                    "heading",
                    "About"
                )
            )
        }

        binding.privacyLayout.setOnClickListener {
            startActivity(
                Intent(requireActivity(), AppSettingsActivity::class.java).putExtra(
                    "heading",
                    "Privacy Policy"
                )
            )
        }
        binding.contactLayout.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    ContactActivity::class.java
                )
            )
        }

        binding.logoutBtn.setOnClickListener {

            // The label set in onResume or after logout picks the branch: "Logout" asks for
            // confirmation, and any other text opens the login screen.
            if (binding.logoutBtn.text == "Logout") {
                Util.showMyDialog(
                    requireActivity(),
                    "Logout",
                    "Are you sure you want to logout?", R.drawable.logout_d
                ) {
                    // Runs only when the dialog is confirmed; LoginManager's stored preferences
                    // are removed before the UI is reset.
                    loginManager.removeSharedPreference()
                    binding.logoutBtn.text = "Login"
                    binding.profileImg.load(R.drawable.person)

                    Toast.makeText(requireActivity(), "Logout Successfully", Toast.LENGTH_SHORT)
                        .show()

                    startActivity(Intent(requireActivity(), HomeActivity::class.java))
                    // HomeActivity is started first, then finishAffinity closes every activity in
                    // this task below it, so back cannot return to the logged-in screens.
                    requireActivity().finishAffinity()

                }
            } else {
                startActivity(
                    Intent(
                        requireActivity(),
                        LoadActivity::class.java
                    ).putExtra("fragment", "loginFragment")
                )

            }


        }

        binding.shareLayout.setOnClickListener {
            shareApp()
        }

    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning from the login or profile-update screens shows the
        // current avatar and label without recreating the fragment.
        if (loginManager.userLogin) {
            val avatar = loginManager.avatar

            if (!avatar.isNullOrEmpty()) {
                // Coil shows the person drawable while loading and again if the load fails, so a
                // bad avatar URL still leaves a default image.
                binding.profileImg.load(avatar) {
                    placeholder(R.drawable.person)
                    error(R.drawable.person)
                }
            } else {
                binding.profileImg.setImageResource(R.drawable.person)
            }

            binding.logoutBtn.text = "Logout"
        } else {
            binding.profileImg.setImageResource(R.drawable.person)
            binding.logoutBtn.text = "Login"
        }
    }

    private fun shareApp(){
        val appName  = getString(R.string.app_name)
        val packageName = requireActivity().packageName


        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "Download $appName App")
        // The store link is built from the running app's package name, so it follows whatever
        // applicationId the build uses.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
        startActivity(Intent.createChooser(intent, "Share via"))
    }



}
