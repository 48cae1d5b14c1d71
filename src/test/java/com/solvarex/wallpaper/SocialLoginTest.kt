/*
 * Drives Google and Facebook sign-in end to end from the login screen. Each test reaches the login
 * screen as a returning user, taps a provider button and replies to the activity it started with a
 * result Intent. It then follows the next screen the app opens. A known email leads to Home with
 * LoginManager logged in. An unknown email leads to RegistrationActivity, where choosing gender
 * and age logs in and stores the profile on the server. Logins are confirmed through the server's
 * user details for the token LoginManager holds, and the last test covers replies that carry no
 * email.
 */
package com.solvarex.wallpaper

import android.app.Activity
import android.content.Intent
import android.widget.RadioButton
import com.facebook.AccessToken
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.gson.JsonObject
import com.solvarex.wallpaper.activity.HomeActivity
import com.solvarex.wallpaper.activity.RegistrationActivity
import com.solvarex.wallpaper.utils.LoginManager
import com.solvarex.wallpaper.utils.NewUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class SocialLoginTest : AppTest() {

    /**
     * The new-user flag is cleared before startApp so the app opens Home, not onboarding; its
     * login button then starts the login screen.
     */
    private fun loginScreen(): Activity {
        NewUser(app).setNewUser(false)
        val home = startApp()
        tap(home.findViewById(R.id.loginBtn))
        return follow(home)
    }

    /**
     * Checks that the Google button starts the GOOGLE_SIGN_IN action, then answers it with the
     * given result code. A null email leaves the "email" extra out entirely instead of sending an
     * empty value.
     */
    private fun answerGoogle(screen: Activity, email: String?, result: Int = Activity.RESULT_OK) {
        tap(screen.findViewById(R.id.googleBtn))
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", chooser.action)
        val account = Intent().putExtra("displayName", "Sam Gee").putExtra("photoUrl", "https://example.com/sam.png")
        email?.let { account.putExtra("email", it) }
        shadowOf(screen).receiveResult(chooser, result, account)
    }

    private fun answerFacebook(screen: Activity, email: String) {
        tap(screen.findViewById(R.id.facebookBtn))
        val login = shadowOf(screen).nextStartedActivity
        assertEquals("com.facebook.LOGIN", login.action)
        shadowOf(screen).receiveResult(login, Activity.RESULT_OK,
            Intent().putExtra("userId", "fb42").putExtra("name", "Robin Eff").putExtra("email", email))
    }

    /**
     * The provider reply is handled asynchronously, so this waits until the screen has started
     * another activity before following it.
     */
    private fun next(from: Activity): Activity {
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        return follow(from)
    }

    /**
     * Reads the "data" object of the server's user details using the token LoginManager holds at
     * that moment, so it reflects whoever is logged in now.
     */
    private fun me(): JsonObject = call("front/user/details", LoginManager(app).token).getAsJsonObject("data")

    private fun assertLoggedInHome(from: Activity, email: String) {
        assertTrue(next(from) is HomeActivity)
        assertTrue(LoginManager(app).userLogin)
        assertEquals(email, me()["email"].asString)
    }

    /**
     * The registration screen must receive the provider's email, name and image in socialBundle
     * and must not log in yet. The two continue taps answer the gender page (Male) and the age
     * page (age3Radio). The final check expects these to be stored as "MALE" and "25_34", with the
     * provider name and image as username and avatar.
     */
    private fun registerAs(screen: Activity, type: String, email: String, name: String, image: String) {
        val registration = next(screen) as RegistrationActivity
        assertEquals(type, registration.intent.getStringExtra("type"))
        val bundle = registration.intent.getBundleExtra("socialBundle")!!
        assertEquals(listOf(email, name, image), listOf("email", "username", "imageUrl").map { bundle.getString(it) })
        assertFalse(LoginManager(app).userLogin)

        registration.findViewById<RadioButton>(R.id.maleRadio).performClick()
        tap(registration.findViewById(R.id.continueBtn))
        registration.findViewById<RadioButton>(R.id.age3Radio).performClick()
        tap(registration.findViewById(R.id.continueBtn))

        assertLoggedInHome(registration, email)
        assertEquals(listOf(name, image, "MALE", "25_34"),
            listOf("username", "avatar", "gender", "age_group").map { me()[it].asString })
    }

    @Test
    fun googleKnownUserIsLoggedIn() {
        val screen = loginScreen()
        answerGoogle(screen, "social@example.com")
        assertLoggedInHome(screen, "social@example.com")
        // The app must not leave a Google account signed in once the flow ends.
        assertNull(GoogleSignIn.getLastSignedInAccount(app))
    }

    @Test
    fun googleNewUserRegistersWithGenderAndAge() {
        // A random address keeps the server from already knowing the user, so every run takes the
        // registration path.
        val email = "g-${UUID.randomUUID()}@example.com"
        val screen = loginScreen()
        answerGoogle(screen, email)
        registerAs(screen, "GOOGLE", email, "Sam Gee", "https://example.com/sam.png")
        assertNull(GoogleSignIn.getLastSignedInAccount(app))
    }

    @Test
    fun facebookKnownUserIsLoggedIn() {
        val screen = loginScreen()
        answerFacebook(screen, "demo@example.com")
        assertLoggedInHome(screen, "demo@example.com")
        assertNull(AccessToken.getCurrentAccessToken())
    }

    @Test
    fun facebookNewUserRegistersWithGenderAndAge() {
        val email = "f-${UUID.randomUUID()}@example.com"
        val screen = loginScreen()
        answerFacebook(screen, email)
        // The expected avatar is a Graph picture URL built from the reply's userId "fb42".
        registerAs(screen, "FACEBOOK", email, "Robin Eff", "https://graph.facebook.com/fb42/picture?type=large")
    }

    @Test
    fun answersWithoutAnEmailStayOnTheLoginScreen() {
        val screen = loginScreen()
        // Google first answers with a cancelled result and no email, then Facebook answers with an
        // empty email. Only the Facebook toast is checked, as the latest one shown.
        answerGoogle(screen, null, Activity.RESULT_CANCELED)
        answerFacebook(screen, "")
        idle()
        assertEquals("No email found for this Facebook account", latestToast())
        // Neither reply may start another screen or log anyone in.
        assertNull(shadowOf(screen).peekNextStartedActivity())
        assertFalse(LoginManager(app).userLogin)
    }
}
