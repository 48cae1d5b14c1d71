/*
 * Covers the help screen's image upload and delete, the app settings text pages, the user detail
 * pager, and the screenshot block on every activity. help() walks Home to settings to help as a
 * returning user. An upload picks the gallery option and answers the started activity with a
 * content URI backed by the shadow content resolver. While a request is in flight the window must
 * carry FLAG_NOT_TOUCHABLE, which untouchable() reads. Other tests read the server through call()
 * or make it unreachable with serverUnreachable().
 */
package com.solvarex.wallpaper

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import coil.result
import com.solvarex.wallpaper.activity.AppSettingsActivity
import com.solvarex.wallpaper.adapter.UserDetailAdapter
import com.solvarex.wallpaper.model.wallpaper.Data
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
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.StubApiServer
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class SupportScreensTest : AppTest() {

    private fun help(): Activity {
        NewUser(app).setNewUser(false)
        val home = startApp()
        tap(home.findViewById(R.id.settingBtn))
        val settings = follow(home)
        tap(settings.findViewById(R.id.helpLayout))
        return follow(settings)
    }

    /**
     * Dialog item 1 is the gallery choice; item 0, used in the next test, asks for the camera. A
     * nanoTime path gives every pick its own URI with a fresh three-byte stream.
     */
    private fun pickFromGallery(query: Activity) {
        tap(query.findViewById(R.id.uploadLyt))
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val uri = Uri.parse("content://gallery.test/images/${System.nanoTime()}")
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        shadowOf(query).receiveResult(shadowOf(query).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /**
     * In Kotlin the infix `and` binds tighter than `!=`, so this reads as (flags and
     * FLAG_NOT_TOUCHABLE) != 0.
     */
    private fun untouchable(activity: Activity) = activity.window.attributes.flags and FLAG_NOT_TOUCHABLE != 0

    /**
     * AppSettingsActivity is started directly, with the page chosen by the "heading" extra.
     */
    private fun settingsPage(heading: String): Activity = Robolectric.buildActivity(AppSettingsActivity::class.java,
        Intent(app, AppSettingsActivity::class.java).putExtra("heading", heading)).setup().get()

    @Test
    fun helpUploadsShowsAndDeletesAnImageWithTouchBlockedMeanwhile() {
        val query = help()
        // Holding the stub's state lock keeps the upload unanswered, so Loading is not merged into Success.
        val stubState = StubApiServer::class.java.getDeclaredField("lock").apply { isAccessible = true }.get(server)!!
        synchronized(stubState) {
            pickFromGallery(query)
            // Touch must be blocked while the upload is held unanswered. Leaving the synchronized
            // block lets the stub reply.
            waitUntil { untouchable(query) }
        }
        // Once the uploaded image shows, touch is restored, the delete button appears and the
        // upload area hides. A successful delete must reverse all of this.
        waitUntil { query.shown(R.id.targetImg) }
        assertFalse(untouchable(query))
        assertTrue(query.shown(R.id.deleteImg))
        assertFalse(query.shown(R.id.uploadLyt))

        tap(query.findViewById(R.id.deleteImg))
        waitUntil { query.shown(R.id.uploadLyt) }
        assertFalse(query.shown(R.id.targetImg) || query.shown(R.id.deleteImg) || untouchable(query))
    }

    @Test
    fun helpReportsADeniedCameraAndAFailedDelete() {
        val query = help()
        tap(query.findViewById(R.id.uploadLyt))
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        // The camera choice must request a permission; answering it with DENIED must give the
        // snackbar and leave the upload area in place.
        val asked = shadowOf(query).lastRequestedPermission
        query.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals("Camera permission is required for upload image", snackbar(query))
        assertTrue(query.shown(R.id.uploadLyt))

        pickFromGallery(query)
        val image = query.findViewById<ImageView>(R.id.targetImg)
        waitUntil { image.result != null }
        // Removes the uploaded file on the server first, addressed by the URL coil loaded, so the
        // app's own delete gets "File not found". After that failure the image and delete button
        // stay and touch is unblocked again.
        call("front/file/remove", null, """{"url":"${image.result!!.request.data}"}""")
        tap(query.findViewById(R.id.deleteImg))
        waitUntil { query.shown(R.id.deleteImg) }
        idleFor(1000)
        assertEquals("File not found", snackbar(query))
        assertTrue(query.shown(R.id.targetImg))
        assertFalse(untouchable(query))
    }

    @Test
    fun appSettingsShowTheServerTextMatchingTheHeading() {
        // A null text means the content view must stay empty for that heading.
        val texts = mapOf("Terms and Conditions" to "for personal use only", "Privacy Policy" to "We do not sell your data",
            "About" to "hand-picked wallpapers", "Refund Policy" to null)
        for ((heading, text) in texts) {
            val page = settingsPage(heading)
            val content = page.findViewById<TextView>(R.id.contentTv)
            // The progress bar hiding marks the end of loading for that page.
            waitUntil { !page.shown(R.id.progressBar) }
            assertEquals(heading, page.findViewById<TextView>(R.id.headingTv).text.toString())
            if (text == null) assertEquals("", content.text.toString()) else assertTrue(heading, content.text.contains(text))
        }
    }

    @Test
    fun appSettingsOfferRetryWhileTheServerIsUnreachable() {
        serverUnreachable()
        val page = settingsPage("About")
        waitUntil { snackbar(page) != null }
        // The Retry action must still be found after ten idle seconds. Tapping it while the server
        // is still unreachable must bring the snackbar back.
        idleFor(10_000)
        val retry = find(page.window.decorView) { it.id == com.google.android.material.R.id.snackbar_action } as TextView
        assertEquals("Retry", retry.text.toString())
        tap(retry)
        idleFor(1000)
        waitUntil { snackbar(page) != null }
    }

    @Test
    fun userDetailPagerReportsAnswersAndKeepsThemWhenPagesAreRebuilt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val answers = mutableListOf<Pair<String, Int>>()
        val pager = ViewPager(activity)
        activity.setContentView(pager)
        // Three pages of options; the callback records each answer with the index of the page it
        // came from.
        pager.adapter = UserDetailAdapter(activity, listOf(listOf("Male", "Female"), listOf("18-24", "25-34"), listOf("Art", "Nature"))) { answer, page ->
            answers += answer to page
        }
        idle()
        fun option(text: String) = find(pager) { it is RadioButton && it.text == text } as RadioButton?
        option("Female")!!.performClick()
        option("Male")!!.performClick()
        option("25-34")!!.performClick()
        // Every click is reported, including a change of mind on the same page. Within one
        // RadioGroup exactly one button stays checked.
        assertEquals(listOf("Female" to 0, "Male" to 0, "25-34" to 1), answers)
        val group = option("Male")!!.parent as RadioGroup
        assertEquals(1, (0 until group.childCount).count { (group.getChildAt(it) as RadioButton).isChecked })

        // ViewPager keeps one page on each side by default, so moving to page 2 drops page 0's
        // views and "Male" cannot be found. Coming back rebuilds page 0: it must restore "Male" as
        // checked without reporting it again, so the answer count stays at 3.
        pager.setCurrentItem(2, false)
        idle()
        assertNull(option("Male"))
        pager.setCurrentItem(0, false)
        idle()
        assertTrue(option("Male")!!.isChecked)
        assertFalse(option("Female")!!.isChecked)
        assertEquals(3, answers.size)
    }

    @Test
    fun everyScreenForbidsScreenshots() {
        // Logs in a new account first so screens that need a user can start.
        logIn(newAccount().second)
        val screens = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        // The count of declared activities is fixed at 18, so adding or removing an activity means
        // changing this number.
        assertEquals(18, screens.size)
        val wallpaper = Data("w01", null, null, null, server.baseUrl() + "images/w01.png", false, false, false, null, "Sunrise", null, null, true, 0)
        for (info in screens) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.name) as Class<Activity>
            // One intent carries every extra the various screens read, so any activity can be
            // built from it.
            val intent = Intent(app, type).putExtra("heading", "About").putExtra("fragment", "settingFragment")
                .putExtra("who", "home").putExtra("id", "w01").putParcelableArrayListExtra("listData", arrayListOf(wallpaper)).putExtra("status", "success").putExtra("planId", "plan-monthly")
            val screen = Robolectric.buildActivity(type, intent).setup()
            assertTrue(info.name, screen.get().window.attributes.flags and FLAG_SECURE != 0)
            // Each activity is torn down before the next is built.
            screen.pause().stop().destroy()
        }
    }
}
