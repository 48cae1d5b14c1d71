/*
 * Exercises the first-run flow: the splash pager and terms gate on the main screen, the plan
 * picker on LoadActivity, the hand-off to login or payment, and the login reminder shown to
 * logged-out users after a delay. The helpers build on each other. onboarding waits for the
 * Explore button, explore ticks the terms box and taps Explore, and plans follows to LoadActivity
 * and waits for the plan list's adapter. This lets each test start from whichever stage it needs.
 * Timed behaviour is checked by stepping forward with idleFor and asserting on either side of the
 * expected moment.
 */
package com.solvarex.wallpaper

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.R as MR
import com.solvarex.wallpaper.activity.HomeActivity
import com.solvarex.wallpaper.activity.LoadActivity
import com.solvarex.wallpaper.activity.PaymentActivity
import com.solvarex.wallpaper.fragment.PackageFragment
import com.solvarex.wallpaper.model.splash_wallpaper.ExploreWallpaper
import com.solvarex.wallpaper.utils.NewUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OnboardingTest : AppTest() {

    /**
     * Explore stays hidden when loading fails, as serverErrorOffersRetry shows, so waiting for it
     * to become visible marks the screen as ready.
     */
    private fun onboarding(): Activity = startApp().also { main ->
        waitUntil { main.view<View>(R.id.exploreBtn).visibility == View.VISIBLE }
    }

    private fun explore(): Activity = onboarding().also {
        tap(it.view(R.id.termsCheckbox))
        tap(it.view(R.id.exploreBtn))
    }

    /**
     * from defaults to a fresh explore() run, while loggedInPlanGoesToPayment passes the home
     * screen instead. A non-null adapter on packageRv is taken as the sign that the plans have
     * loaded.
     */
    private fun plans(from: Activity = explore()): LoadActivity {
        val load = follow(from) as LoadActivity
        waitUntil { load.view<RecyclerView>(R.id.packageRv).adapter != null }
        return load
    }

    /**
     * The first continue swaps the Free/Premium choice for the plan list. The 500 ms pause lets
     * the list lay out so that child 0 exists when it is tapped.
     */
    private fun pickFirstPlan(load: Activity) {
        tap(load.view(R.id.premiumBtn))
        tap(load.view(R.id.continueBtn))
        idleFor(500)
        tap(load.view<RecyclerView>(R.id.packageRv).getChildAt(0))
    }

    @Test
    fun onboardingFillsPagerAndExploreNeedsTerms() {
        val main = onboarding()
        val pager = main.view<ViewPager2>(R.id.splashPager).adapter!!
        @Suppress("UNCHECKED_CAST")
        val walls = pager.javaClass.getDeclaredField("list").apply { isAccessible = true }.get(pager) as List<ExploreWallpaper>
        assertEquals(listOf("w01", "w08", "w11", "w14"), walls.map { it._id })

        // With the terms box unticked, Explore only shows a snackbar and starts no activity.
        tap(main.view(R.id.exploreBtn))
        assertEquals("Please agree to the terms", snackbar(main))
        assertNull(shadowOf(main).nextStartedActivity)

        tap(main.view(R.id.termsCheckbox))
        tap(main.view(R.id.exploreBtn))
        val load = follow(main) as LoadActivity
        assertTrue(load.supportFragmentManager.fragments.single() is PackageFragment)
    }

    @Test
    fun serverErrorOffersRetry() {
        serverUnreachable()
        val main = startApp()
        waitUntil { snackbar(main) != null }
        // After a further 10 seconds the Retry action must still be found, so the error snackbar
        // does not dismiss itself.
        idleFor(10_000)
        val action = find(main.window.decorView) { it.id == MR.id.snackbar_action } as TextView
        assertEquals("Retry", action.text.toString())
        assertEquals(View.GONE, main.view<View>(R.id.exploreBtn).visibility)
    }

    @Test
    fun plansLoadAfterCategoriesAndFreeGoesHome() {
        val load = plans()
        // The expected values follow the test server's data: five category images, Nature as the
        // title and two plans.
        assertEquals(5, load.view<RecyclerView>(R.id.autoScrollRecyclerView).adapter!!.itemCount)
        assertEquals("Nature", load.view<TextView>(R.id.titleText).text.toString())
        assertEquals(2, load.view<RecyclerView>(R.id.packageRv).adapter!!.itemCount)

        tap(load.view(R.id.freeBtn))
        tap(load.view(R.id.continueBtn))
        assertEquals(HomeActivity::class.java.name, shadowOf(load).nextStartedActivity.component!!.className)
        val session = app.getSharedPreferences("login_session", Context.MODE_PRIVATE)
        // Choosing Free stores the mode in the login_session preferences and clears the new-user
        // flag.
        assertEquals("free", session.getString("subscriptionMode", null))
        assertFalse(NewUser(app).isNewUser())
    }

    @Test
    fun premiumNeedsPlanGoesToLoginWithItAndBackStepsBack() {
        val load = plans()
        tap(load.view(R.id.premiumBtn))
        tap(load.view(R.id.continueBtn))
        assertEquals(View.VISIBLE, load.view<View>(R.id.packageRv).visibility)
        assertEquals(View.GONE, load.view<View>(R.id.radioGroup).visibility)
        // Continuing while the plan list shows but no plan is picked is refused with a snackbar.
        tap(load.view(R.id.continueBtn))
        assertEquals("Please select a plan", snackbar(load))

        idleFor(500)
        tap(load.view<RecyclerView>(R.id.packageRv).getChildAt(0))
        tap(load.view(R.id.continueBtn))
        val login = shadowOf(load).nextStartedActivity
        assertEquals(LoadActivity::class.java.name, login.component!!.className)
        assertEquals("loginFragment", login.getStringExtra("fragment"))
        assertEquals("plan-monthly", login.getStringExtra("planId"))

        // Back while the plan list is showing returns to the Free/Premium choice instead of
        // finishing the activity. Continuing twice from there starts nothing, so the earlier plan
        // pick is not kept.
        load.onBackPressedDispatcher.onBackPressed()
        idleFor(500)
        assertEquals(View.VISIBLE, load.view<View>(R.id.radioGroup).visibility)
        assertEquals(View.GONE, load.view<View>(R.id.packageRv).visibility)
        assertFalse(load.isFinishing)
        tap(load.view(R.id.continueBtn))
        tap(load.view(R.id.continueBtn))
        assertNull(shadowOf(load).nextStartedActivity)
    }

    @Test
    fun loggedInPlanGoesToPayment() {
        logIn(newAccount().second)
        val home = startApp()
        val drawer = home.view<RecyclerView>(R.id.navigationDrawerRv)
        // A logged-in user reaches the plans from the drawer's Premium entry, which is why plans
        // is followed from home here.
        tap(find(drawer) { it is TextView && it.text.toString() == "Premium" }!!)
        val load = plans(home)
        pickFirstPlan(load)
        tap(load.view(R.id.continueBtn))
        val payment = shadowOf(load).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, payment.component!!.className)
        assertEquals("plan-monthly", payment.getStringExtra("planId"))
    }

    /**
     * Returns the latest dialog only while it is showing and contains the Login Required text, and
     * otherwise null, so unrelated dialogs do not count.
     */
    private fun loginPrompt(): AlertDialog? = (ShadowDialog.getLatestDialog() as? AlertDialog)
        ?.takeIf { it.isShowing && find(it.window!!.decorView) { v -> v is TextView && v.text.toString() == "Login Required" } != null }

    @Test
    fun loggedOutScreenAsksForLoginAfterTwoMinutes() {
        NewUser(app).setNewUser(false)
        val home = startApp()
        // The prompt must be absent at 119 s and present by 120 s, which pins the delay at two
        // minutes.
        idleFor(119_000)
        assertNull(loginPrompt())
        idleFor(1_000)
        loginPrompt()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val login = shadowOf(home).nextStartedActivity
        assertEquals(LoadActivity::class.java.name, login.component!!.className)
        assertEquals("loginFragment", login.getStringExtra("fragment"))
    }

    @Test
    fun loggedInScreenIsNotPrompted() {
        // With a login, even 125 s pass without the prompt appearing.
        logIn(newAccount().second)
        startApp()
        idleFor(125_000)
        assertNull(loginPrompt())
    }
}
