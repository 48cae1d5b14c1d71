/*
 * Robolectric tests of logging in, signing up and registering against the stub server. Screens are
 * reached through the app's own flow: Home's login button, or for a new user the first screen and
 * the plans screen. The tests wait with waitUntil for the asynchronous requests, then read the
 * result both from LoginManager's stored session and from the stub server's user details, fetched
 * with the stored token.
 */
package com.solvarex.wallpaper

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import com.solvarex.wallpaper.activity.AppSettingsActivity
import com.solvarex.wallpaper.activity.HomeActivity
import com.solvarex.wallpaper.activity.PaymentActivity
import com.solvarex.wallpaper.activity.RegistrationActivity
import com.solvarex.wallpaper.utils.LoginManager
import com.solvarex.wallpaper.utils.NewUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    private fun Activity.type(id: Int, text: String) = view<EditText>(id).setText(text)

    /**
     * Taps Home's login button, so the caller must have marked the device as not new for startApp
     * to reach Home.
     */
    private fun loginScreen(home: Activity = startApp()): Activity {
        tap(home.view(R.id.loginBtn))
        return follow(home)
    }

    /** Home's login screen, or with [viaPlan] the one the plans screen opens for a new user. */
    private fun signUpForm(viaPlan: Boolean = false): Activity {
        // The plan path starts as a new user: accept the terms, explore, choose premium and the
        // first plan, then continue to the login screen. On either path, the login screen's signup
        // button moves the layout to the sign-up form, and idleFor(1000) lets that transition
        // finish.
        if (!viaPlan) {
            NewUser(app).setNewUser(false)
            return loginScreen().also { tap(it.view(R.id.signupBtn)); idleFor(1000) }
        }
        val main = startApp()
        // The explore button only becomes visible after a delay, so the terms tap waits for it.
        waitUntil { main.view<View>(R.id.exploreBtn).visibility == View.VISIBLE }
        tap(main.view(R.id.termsCheckbox))
        tap(main.view(R.id.exploreBtn))
        val plans = follow(main)
        waitUntil { plans.view<RecyclerView>(R.id.packageRv).adapter != null }
        tap(plans.view(R.id.premiumBtn))
        tap(plans.view(R.id.continueBtn))
        idleFor(500)
        // Taps a laid-out child of the plan list, which the half-second wait above leaves time to
        // appear.
        tap(plans.view<RecyclerView>(R.id.packageRv).getChildAt(0))
        tap(plans.view(R.id.continueBtn))
        return follow(plans).also { tap(it.view(R.id.signupBtn)); idleFor(1000) }
    }

    /**
     * A random e-mail keeps the stub server from rejecting it as already registered, whatever
     * earlier tests created.
     */
    private fun registration(email: String = "new-${UUID.randomUUID()}@example.com", viaPlan: Boolean = false): Activity {
        val form = signUpForm(viaPlan)
        form.type(R.id.userNameEt, "Newbie")
        form.type(R.id.signUpEmailEt, email)
        form.type(R.id.signUpNumberEt, "9123456780")
        form.type(R.id.signUpPasswordEt, "pass1234")
        tap(form.view(R.id.signupBtn))
        return follow(form)
    }

    /**
     * Asks the stub server for the account behind the token the app stored, confirming that the
     * session is real.
     */
    private fun serverUser() = call("front/user/details", LoginManager(app).token).getAsJsonObject("data")

    @Test
    fun loginChecksFieldsAndShowsServerError() {
        NewUser(app).setNewUser(false)
        val login = loginScreen()
        tap(login.view(R.id.loginBtn))
        assertEquals("Please enter email", latestToast())
        login.type(R.id.emailEt, "demo@example.com")
        tap(login.view(R.id.loginBtn))
        assertEquals("Please enter password", latestToast())
        login.type(R.id.passwordEt, "wrong")
        tap(login.view(R.id.loginBtn))
        // The login request runs off the main thread, so the error toast appears only after the
        // response arrives.
        waitUntil { latestToast() == "Invalid email or password" }
        assertEquals(false, LoginManager(app).userLogin)
    }

    @Test
    fun loginStoresSessionAndRemembersCredentials() {
        // The account is created directly on the stub server, so a successful login proves that
        // the app sends the same credentials.
        val (email, _) = newAccount("pw123456")
        NewUser(app).setNewUser(false)
        val login = loginScreen()
        login.type(R.id.emailEt, email)
        login.type(R.id.passwordEt, "pw123456")
        tap(login.view(R.id.rememberCheckBox))
        tap(login.view(R.id.loginBtn))
        waitUntil { LoginManager(app).userLogin }
        assertEquals(email, serverUser().get("email").asString)
        val home = follow(login)
        assertTrue(home is HomeActivity)

        // Logging out from Home goes through a confirmation dialog, and its positive button
        // confirms it.
        tap(home.view(R.id.loginBtn))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val again = loginScreen(home)
        // The remembered e-mail and password live in NewUser's file, which LoginManager's clear of
        // its session file leaves in place, so the login form is filled again.
        assertEquals(email, again.view<EditText>(R.id.emailEt).text.toString())
        assertEquals("pw123456", again.view<EditText>(R.id.passwordEt).text.toString())
    }

    @Test
    fun signUpFormValidatesThenOpensRegistration() {
        val form = signUpForm()
        assertEquals(R.id.end, form.view<MotionLayout>(R.id.motionLayout).currentState)
        // Each round taps signup, expects the message for the first field that fails, then fills
        // that field with the next value; "new@example" and "912345" are there to trigger the
        // validity messages after the empty-field ones.
        for ((message, id, next) in listOf(
            Triple("Please enter username", R.id.userNameEt, "Newbie"),
            Triple("Please enter email", R.id.signUpEmailEt, "new@example"),
            Triple("Please enter valid email", R.id.signUpEmailEt, "new@example.com"),
            Triple("Please enter number", R.id.signUpNumberEt, "912345"),
            Triple("Please enter valid number", R.id.signUpNumberEt, "9123456780"),
            Triple("Please enter password", R.id.signUpPasswordEt, "pass1234"),
        )) {
            tap(form.view(R.id.signupBtn))
            assertEquals(message, latestToast())
            form.type(id, next)
        }
        tap(form.view(R.id.signupBtn))
        val started = shadowOf(form).nextStartedActivity
        assertEquals(RegistrationActivity::class.java.name, started.component!!.className)
        assertEquals(listOf("Newbie", "new@example.com", "9123456780", "pass1234"),
            listOf("username", "email", "number", "password").map { started.getStringExtra(it) })
    }

    @Test
    fun registrationAsksGenderThenAgeAndSignsUp() {
        val reg = registration()
        tap(reg.view(R.id.continueBtn))
        assertEquals("Please select your gender", snackbar(reg))
        // The Other choice is stored on the server as PREFER_NOT_TO_SAY.
        tap(reg.view(R.id.otherRadio))
        tap(reg.view(R.id.continueBtn))
        assertEquals(View.VISIBLE, reg.view<View>(R.id.ageGroup).visibility)
        tap(reg.view(R.id.age3Radio))
        // Going back shows the gender step again, and the age picked before is not kept: the
        // second continue below asks for it again.
        tap(reg.view(R.id.backBtn))
        assertEquals(View.VISIBLE, reg.view<View>(R.id.genderGroup).visibility)
        tap(reg.view(R.id.continueBtn))
        tap(reg.view(R.id.continueBtn))
        assertEquals("Please select your age", snackbar(reg))

        // The third age choice is stored as "25_34".
        tap(reg.view(R.id.age3Radio))
        tap(reg.view(R.id.continueBtn))
        waitUntil { LoginManager(app).userLogin }
        assertEquals("PREFER_NOT_TO_SAY" to "25_34", serverUser().let { it.get("gender").asString to it.get("age_group").asString })
        assertEquals(HomeActivity::class.java.name, shadowOf(reg).nextStartedActivity.component!!.className)
    }

    @Test
    fun registrationWithPlanOpensPayment() {
        val reg = registration(viaPlan = true)
        tap(reg.view(R.id.maleRadio))
        tap(reg.view(R.id.continueBtn))
        // The sixth age choice is stored as "55_above"; because this registration came from a
        // plan, it continues to payment instead of Home.
        tap(reg.view(R.id.age6Radio))
        tap(reg.view(R.id.continueBtn))
        waitUntil { LoginManager(app).userLogin }
        assertEquals("MALE" to "55_above", serverUser().let { it.get("gender").asString to it.get("age_group").asString })
        val payment = shadowOf(reg).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, payment.component!!.className)
        // The plan id is the one tapped first on the plans screen.
        assertEquals("plan-monthly", payment.getStringExtra("planId"))
    }

    @Test
    fun registrationLinksAndTakenEmail() {
        // The stub server already has this e-mail, so the sign-up fails after the gender and age
        // steps.
        val reg = registration(email = "demo@example.com")
        for ((link, heading) in listOf(R.id.termsTv to "Terms and Conditions", R.id.privacyTv to "Privacy Policy")) {
            tap(reg.view(link))
            val page = follow(reg)
            assertTrue(page is AppSettingsActivity)
            assertEquals(heading, page.view<TextView>(R.id.headingTv).text.toString())
        }
        tap(reg.view(R.id.femaleRadio))
        tap(reg.view(R.id.continueBtn))
        tap(reg.view(R.id.age2Radio))
        tap(reg.view(R.id.continueBtn))
        // The refusal shows as a snackbar, and the screen stays put with no activity started.
        waitUntil { snackbar(reg) == "Email already registered" }
        assertNull(shadowOf(reg).nextStartedActivity)
    }
}
