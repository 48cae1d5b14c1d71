/*
 * Checks the account screens: the profile page with its avatar and links, and the settings rows
 * for logged-in and logged-out users. It also covers the profile edit form with photo pick, delete
 * and save, the form's validation messages, the contact cards, the notification list and a premium
 * category. Small helpers keep navigation short. home picks a logged-in or guest start, open taps
 * a view and follows to the next screen, and opens taps and returns the started Intent without
 * entering it. Server-side effects are confirmed by calling the API with call and the account's
 * token.
 */
package com.solvarex.wallpaper

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import coil.request.SuccessResult
import coil.result
import com.google.android.material.textfield.TextInputLayout
import com.solvarex.wallpaper.activity.*
import com.solvarex.wallpaper.fragment.FavoriteFragment
import com.solvarex.wallpaper.fragment.SettingFragment
import com.solvarex.wallpaper.utils.LoginManager
import com.solvarex.wallpaper.utils.NewUser
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.ByteArrayInputStream
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {

    /**
     * A null token means a returning guest: clearing the new-user flag makes startApp land on
     * home, with nobody logged in.
     */
    private fun home(token: String?): Activity {
        if (token != null) logIn(token) else NewUser(app).setNewUser(false)
        return startApp()
    }

    private fun Activity.open(id: Int): Activity {
        tap(findViewById(id))
        return follow(this)
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call must pair with exactly one
     * tap that starts an activity.
     */
    private fun Activity.opens(id: Int): Intent {
        tap(findViewById(id))
        return shadowOf(this).nextStartedActivity
    }

    /**
     * Searches the activity's whole window, so rows inside fragments and lists can be found by
     * their text.
     */
    private fun Activity.view(match: (View) -> Boolean) = find(window.decorView, match)

    private fun profile(home: Activity): Activity {
        tap(home.view { it is Button && it.text == "My Account" }!!)
        return follow(home)
    }

    /**
     * heading is optional; when it is null only the target class is compared.
     */
    private fun assertOpens(intent: Intent, screen: Class<*>, heading: String? = null) {
        assertEquals(screen.name, intent.component!!.className)
        heading?.let { assertEquals(it, intent.getStringExtra("heading")) }
    }

    /**
     * Guarded rows tapped by a guest lead to the login fragment and show the same toast.
     */
    private fun assertLoginPrompt(intent: Intent) {
        assertEquals("loginFragment", intent.getStringExtra("fragment"))
        assertEquals("You need to login", latestToast())
    }

    /**
     * Returns whichever fragment currently fills settingFrameLayout, which tells which inner page
     * is on top.
     */
    private fun top(activity: Activity) =
        (activity as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.settingFrameLayout)

    private fun radio(activity: Activity, label: String) = activity.view { it is RadioButton && it.text == label } as RadioButton

    /**
     * As these tests use it, item 0 of the Add Photo dialog is the camera and item 1 is the
     * gallery.
     */
    private fun chooseFromDialog(item: Int) = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item)

    @Test
    fun profileShowsTheLoginAvatarAndOpensItsEntries() {
        val (email, token) = newAccount()
        val avatar = server.baseUrl() + "images/w01.png"
        // The avatar is set on the server before signing in through the login form, so the profile
        // must pick it up from the account.
        call("front/user/update", token, """{"avatar":"$avatar"}""")
        val login = home(null).open(R.id.loginBtn)
        login.findViewById<EditText>(R.id.emailEt).setText(email)
        login.findViewById<EditText>(R.id.passwordEt).setText("secret12")
        tap(login.findViewById(R.id.loginBtn))
        // peekNextStartedActivity leaves the intent in place for follow(login) to use.
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }

        val profile = profile(follow(login))
        val image = profile.findViewById<ImageView>(R.id.profileImg)
        // Coil's result on the ImageView stays null until the load finishes, and its request data
        // must equal the avatar URL.
        waitUntil { image.result != null }
        assertEquals(avatar, (image.result as SuccessResult).request.data)
        assertOpens(profile.opens(R.id.aboutLayout), AppSettingsActivity::class.java, "About")
        assertOpens(profile.opens(R.id.privacyLayout), AppSettingsActivity::class.java, "Privacy Policy")
        assertOpens(profile.opens(R.id.contactLayout), ContactActivity::class.java)
        val share = profile.opens(R.id.shareLayout)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps the real send intent in EXTRA_INTENT, so the shared text is checked on
        // that inner intent.
        val sent = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.solvarex.wallpaper", sent.getStringExtra(Intent.EXTRA_TEXT))

        tap(profile.findViewById(R.id.favLayout))
        assertTrue(top(profile) is FavoriteFragment)
        (profile as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
        idle()
        tap(profile.findViewById(R.id.profileSettingLayout))
        assertTrue(top(profile) is SettingFragment)
    }

    @Test
    fun settingsRowsOpenTheirScreensAndShowLogoutWhenLoggedIn() {
        val settings = home(newAccount().second).open(R.id.settingBtn)
        assertTrue(settings.shown(R.id.logoutLayout) && settings.shown(R.id.logoutImg))
        assertOpens(settings.opens(R.id.termsLayout), AppSettingsActivity::class.java, "Terms and Conditions")
        assertOpens(settings.opens(R.id.helpLayout), QueryActivity::class.java)
        assertOpens(settings.opens(R.id.notificationLayout), NotificationActivity::class.java)
        assertOpens(settings.opens(R.id.editButtonLayout), UpdateProfileActivity::class.java)
        assertOpens(settings.opens(R.id.subscriptionLayout), MySubscriptionActivity::class.java)
    }

    @Test
    fun loggedOutProfileAndSettingsRowsAskForLogin() {
        val start = home(null)
        val settings = start.open(R.id.settingBtn)
        // For a guest, both the logout row and its icon stay hidden.
        assertFalse(settings.shown(R.id.logoutLayout) || settings.shown(R.id.logoutImg))
        assertLoginPrompt(settings.opens(R.id.editButtonLayout))
        assertLoginPrompt(settings.opens(R.id.subscriptionLayout))
        assertLoginPrompt(profile(start).opens(R.id.favLayout))
    }

    @Test
    fun updateProfileLoadsUploadsDeletesAndSaves() {
        val (_, token) = newAccount()
        val edit = home(token).open(R.id.profileImg)
        val phone = edit.findViewById<TextInputLayout>(R.id.numberLayout).editText!!
        // The form is filled from the server, so waiting on the phone value marks it as loaded.
        // The new account's details select 25-34 and Male.
        waitUntil { phone.text.toString() == "9000000001" }
        assertTrue(radio(edit, "25-34").isChecked && radio(edit, "Male").isChecked)

        tap(edit.findViewById(R.id.profileImg))
        assertEquals("Add Photo", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        chooseFromDialog(1)
        val picked = Uri.parse("content://gallery.test/images/1")
        // The gallery pick is faked. The shadow resolver serves three bytes for the content URI,
        // and the picker result comes back with that URI as its data.
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivity, Activity.RESULT_OK, Intent().setData(picked))
        // The delete option appears once a photo is chosen and disappears after it is tapped.
        waitUntil { edit.shown(R.id.deleteLayout) }
        tap(edit.findViewById(R.id.deleteLayout))
        waitUntil { !edit.shown(R.id.deleteLayout) }

        // Camera permission is granted first, so picking the camera launches the capture intent
        // directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        tap(edit.findViewById(R.id.profileImg))
        chooseFromDialog(0)
        val camera = shadowOf(edit).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // Nothing writes a photo in a test, so three bytes are placed at the output URI's file
        // name under filesDir before RESULT_OK is returned with no data.
        val shot = File(app.filesDir, output.lastPathSegment!!).apply { writeBytes(byteArrayOf(4, 5, 6)) }
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, null)
        waitUntil { edit.shown(R.id.deleteLayout) }

        phone.setText("9123456789")
        tap(radio(edit, "35-44"))
        tap(radio(edit, "Prefer not to say"))
        tap(edit.findViewById(R.id.updateBtn))
        waitUntil { shadowOf(edit).peekNextStartedActivity() != null }
        assertOpens(shadowOf(edit).nextStartedActivity, HomeActivity::class.java)
        val user = call("front/user/details", token).getAsJsonObject("data")
        // The server stores the chosen labels in its own forms: 35-44 becomes 35_44 and Prefer not
        // to say becomes PREFER_NOT_TO_SAY.
        assertEquals(listOf("9123456789", "35_44", "PREFER_NOT_TO_SAY"), listOf("phone", "age_group", "gender").map { user[it].asString })
        val avatar = user["avatar"].asString
        assertEquals(avatar, LoginManager(app).avatar)
        // The saved avatar URL must serve the camera bytes, so the upload used the last photo and
        // not the deleted gallery one.
        assertArrayEquals(byteArrayOf(4, 5, 6), URL(avatar).readBytes())
    }

    @Test
    fun updateProfileFormRejectsMissingOrBadFields() {
        val email = "bare-${System.nanoTime()}@example.com"
        // Signing up with only email, password and phone leaves age and gender unset, so the
        // form's later checks can be reached.
        val token = call("front/user/signup", null, """{"email":"$email","password":"secret12","phone":"9000000002"}""")
            .getAsJsonObject("data")["accessToken"].asString
        val edit = home(token).open(R.id.profileImg)
        val phone = edit.findViewById<TextInputLayout>(R.id.numberLayout).editText!!
        waitUntil { phone.text.toString() == "9000000002" }
        phone.setText("")
        // Each submit waits 1 s and returns the snackbar text. The messages arrive in field order,
        // with each check only reached after the earlier field passes.
        fun submit(): String? {
            tap(edit.findViewById(R.id.updateBtn))
            idleFor(1000)
            return snackbar(edit)
        }
        assertEquals("Please enter your phone number", submit())
        phone.setText("12345")
        // Five digits fail the format check that the ten-digit number below passes.
        assertEquals("Please enter valid phone number", submit())
        phone.setText("9123456789")
        assertEquals("Please select your age", submit())
        tap(radio(edit, "18-24"))
        assertEquals("Please select your gender", submit())
    }

    @Test
    fun contactCardsOpenDialerWhatsAppAndEmail() {
        val contact = profile(home(null)).open(R.id.contactLayout)
        val dial = contact.opens(R.id.phoneCard)
        // Action and data are compared as pairs, so one assertion covers both.
        assertEquals(Intent.ACTION_DIAL to "tel:0000000000", dial.action to dial.dataString)
        val whatsapp = contact.opens(R.id.whatsappCard)
        assertEquals(Intent.ACTION_VIEW to "https://api.whatsapp.com/send?phone=+910000000000", whatsapp.action to whatsapp.dataString)
        val chooser = contact.opens(R.id.emailCard)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND to "message/rfc822", mail.action to mail.type)
        assertEquals(listOf("support@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun notificationsListOneRowAndPremiumCategoryOpensUserType() {
        val start = home(null)
        val notifications = start.open(R.id.settingBtn).open(R.id.notificationLayout)
        assertEquals(1, notifications.findViewById<RecyclerView>(R.id.notificationRv).adapter!!.itemCount)
        assertNotNull(notifications.view { it is TextView && it.text == "Welcome" })

        tap(start.findViewById(R.id.category))
        val categories = start.findViewById<RecyclerView>(R.id.categoryRv)
        waitUntil { categories.childCount > 0 }
        // Scrolling to the last item makes the Gold Collection row exist in the list before it is
        // searched for.
        categories.scrollToPosition(categories.adapter!!.itemCount - 1)
        val gold = { find(categories) { it is TextView && it.text == "Gold Collection" } }
        waitUntil { gold() != null }
        // The tap goes to the label's parent row.
        tap(gold()!!.parent as View)
        val premium = follow(start)
        // For this guest, a premium category opens UserTypeActivity showing the Premium category
        // text.
        assertTrue(premium is UserTypeActivity)
        assertNotNull(premium.view { it is TextView && it.text == "Premium category" })
    }
}
