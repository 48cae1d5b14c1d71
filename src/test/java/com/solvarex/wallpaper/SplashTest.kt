/*
 * Checks where the splash screen sends the user. A new user stays on the splash for about two
 * seconds, during which Firebase is initialised and the "app_open_SolvaRex" event is logged under
 * the EventManager tag. After that the splash starts MainActivity and finishes. A returning user,
 * flagged through NewUser, reaches HomeActivity.
 */
package com.solvarex.wallpaper

import com.google.firebase.FirebaseApp
import com.solvarex.wallpaper.activity.HomeActivity
import com.solvarex.wallpaper.utils.NewUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SplashTest : AppTest() {

    @Test
    fun newUserIsSentToOnboardingAfterTwoSeconds() {
        val splash = Robolectric.buildActivity(MySplashActivity::class.java).setup().get()
        idleFor(1900)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(FirebaseApp.getApps(splash).isEmpty())
        assertTrue(ShadowLog.getLogsForTag("EventManager").any { it.msg == "app_open_SolvaRex" })

        idleFor(100)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun returningUserGoesStraightHome() {
        NewUser(app).setNewUser(false)
        assertTrue(startApp() is HomeActivity)
    }
}
