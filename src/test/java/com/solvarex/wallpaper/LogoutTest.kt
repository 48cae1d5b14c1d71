/*
 * Drives the three places a logged-in user can log out: the home drawer button, the My Account
 * profile screen and the settings row. Each path must ask for confirmation through an AlertDialog
 * before any login state is cleared. Every test starts from loggedInHome, taps through to the
 * screen, then calls answer to press a dialog button. assertLoggedOut and assertLoggedOutToHome
 * hold the shared checks, and the second one also requires that the screen finishes and hands over
 * to HomeActivity.
 */
package com.solvarex.wallpaper

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.solvarex.wallpaper.activity.HomeActivity
import com.solvarex.wallpaper.fragment.ProfileFragment
import com.solvarex.wallpaper.fragment.SettingFragment
import com.solvarex.wallpaper.utils.LoginManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LogoutTest : AppTest() {

    private fun loggedInHome(): Activity {
        logIn(newAccount().second)
        return startApp()
    }

    /**
     * Presses a button on the most recently shown dialog, so it must come right after the tap that
     * opened it. which takes a DialogInterface button constant, and idle lets the click's work run
     * before the caller asserts.
     */
    private fun answer(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        idle()
    }

    /**
     * Logged out means the login flag is false, the token is null and the last toast reads the
     * logout message.
     */
    private fun assertLoggedOut() {
        assertFalse(LoginManager(app).userLogin)
        assertNull(LoginManager(app).token)
        assertEquals("Logout Successfully", latestToast())
    }

    private fun assertLoggedOutToHome(screen: Activity) {
        assertLoggedOut()
        assertTrue(follow(screen) is HomeActivity)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun logoutFromHomeDrawerAsksFirst() {
        val home = loggedInHome()
        tap(home.findViewById(R.id.menu))
        val button = home.findViewById<TextView>(R.id.loginBtn)
        assertEquals("Logout", button.text.toString())

        tap(button)
        // Cancelling must leave the user logged in with the button still labelled Logout. Only the
        // positive answer on the second try logs out and relabels the button Login.
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(LoginManager(app).userLogin)
        assertEquals("Logout", button.text.toString())

        tap(button)
        answer(DialogInterface.BUTTON_POSITIVE)
        assertLoggedOut()
        assertEquals("Login", button.text.toString())
    }

    @Test
    fun logoutFromProfile() {
        val home = loggedInHome()
        tap(home.findViewById(R.id.menu))
        // The drawer list is searched for the My Account text, and the !! fails the test at once
        // if that entry is absent.
        tap(find(home.findViewById(R.id.navigationDrawerRv)) { it is TextView && it.text == "My Account" }!!)
        val load = follow(home)
        // single() requires the loaded screen to host exactly one fragment, the profile.
        val profile = (load as FragmentActivity).supportFragmentManager.fragments.single() as ProfileFragment
        val button = profile.requireView().findViewById<TextView>(R.id.logoutBtn)
        assertEquals("Logout", button.text.toString())

        tap(button)
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Login", button.text.toString())
        assertLoggedOutToHome(load)
    }

    @Test
    fun logoutFromSettings() {
        val home = loggedInHome()
        tap(home.findViewById(R.id.settingBtn))
        val load = follow(home)
        val settings = (load as FragmentActivity).supportFragmentManager.fragments.single() as SettingFragment
        val row = settings.requireView().findViewById<View>(R.id.logoutLayout)

        tap(row)
        answer(DialogInterface.BUTTON_POSITIVE)
        assertLoggedOutToHome(load)
    }
}
