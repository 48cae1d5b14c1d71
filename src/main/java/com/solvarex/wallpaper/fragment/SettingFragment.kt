/*
 * Builds the settings screen, where each row opens another activity when tapped. A login flag read
 * through LoginManager decides two things: whether the profile-edit and subscription rows go ahead
 * or send the user to LoadActivity's login fragment, and whether the logout row is shown at all.
 * Click listeners are wired once in onViewCreated. onResume re-reads the login flag each time the
 * fragment returns to view, so a login done in another activity shows the logout row on return.
 * Logout asks for confirmation through Util.showMyDialog before leaving the task.
 */
package com.solvarex.wallpaper.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.activity.AppSettingsActivity
import com.solvarex.wallpaper.activity.HomeActivity
import com.solvarex.wallpaper.activity.LoadActivity
import com.solvarex.wallpaper.activity.MySubscriptionActivity
import com.solvarex.wallpaper.activity.NotificationActivity
import com.solvarex.wallpaper.activity.QueryActivity
import com.solvarex.wallpaper.activity.UpdateProfileActivity
import com.solvarex.wallpaper.databinding.FragmentSettingBinding
import com.solvarex.wallpaper.utils.LoginManager
import com.solvarex.wallpaper.utils.Util

class SettingFragment : Fragment(R.layout.fragment_setting) {

    private lateinit var binding: FragmentSettingBinding

    /**
     * Lazy because requireActivity throws until the fragment is attached. The first read happens
     * in a click handler or in onResume, and both run after attachment.
     */
    private val loginManager: LoginManager by lazy {
        LoginManager(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()


    }

    private fun init() {
        binding.backBtn.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.termsLayout.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    AppSettingsActivity::class.java
                ).putExtra("heading", "Terms and Conditions")
            )
        }

        binding.helpLayout.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    QueryActivity::class.java
                )
            )
        }
        binding.editButtonLayout.setOnClickListener {
            // Logged-out users get the login screen and a toast instead of the profile editor. The
            // early return keeps UpdateProfileActivity from also being started.
            if (!loginManager.userLogin) {
                startActivity(
                    Intent(
                        requireActivity(),
                        LoadActivity::class.java
                    ).putExtra("fragment", "loginFragment")
                )
                Toast.makeText(requireActivity(), "You need to login", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            startActivity(Intent(requireActivity(),UpdateProfileActivity::class.java))
        }

        binding.subscriptionLayout.setOnClickListener {
            // The same login gate as the profile row, here guarding MySubscriptionActivity.
            if (!loginManager.userLogin) {
                startActivity(
                    Intent(
                        requireActivity(),
                        LoadActivity::class.java
                    ).putExtra("fragment", "loginFragment")
                )
                Toast.makeText(requireActivity(), "You need to login", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            startActivity(Intent(requireActivity(),MySubscriptionActivity::class.java))
        }

        binding.notificationLayout.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    NotificationActivity::class.java
                )
            )
        }

        binding.logoutLayout.setOnClickListener {
            Util.showMyDialog(
                requireActivity(),
                "Logout",
                "Are you sure wants to logout?", R.drawable.logout_d
            ) {
                // Runs only from the dialog's confirm callback. HomeActivity is started before
                // finishAffinity closes this activity and those below it in the task, and the
                // stored login data is cleared last.
                Toast.makeText(requireActivity(), "Logout Successfully", Toast.LENGTH_SHORT).show()
                startActivity(
                    Intent(
                        requireActivity(),
                        HomeActivity::class.java
                    )
                )
                requireActivity().finishAffinity()
                loginManager.removeSharedPreference()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume rather than once, because the login state can change while other
        // activities are on top.
        if (loginManager.userLogin) {
            binding.logoutImg.visibility = View.VISIBLE
            binding.logoutLayout.visibility = View.VISIBLE
        } else {
            binding.logoutImg.visibility = View.GONE
            binding.logoutLayout.visibility = View.GONE
        }
    }
}
