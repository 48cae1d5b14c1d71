/*
 * Exercises like, favourite, set-wallpaper and download on CategoryListActivity and
 * WallpaperPreviewActivity, comparing what the screens show with the stub server's state. Most
 * tests log in a fresh account, open the pager through WallpaperScreens.openFrom and act on the
 * shown page. They then tap that page to follow into the preview and repeat the action there.
 * Replies are awaited with waitUntil conditions rather than fixed sleeps. The private helpers read
 * like counts, like state and favourite lists from the server, and the favourites a screen shows
 * from its adapter by reflection.
 */
package com.solvarex.wallpaper

import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.solvarex.wallpaper.activity.CategoryListActivity
import com.solvarex.wallpaper.activity.LoadActivity
import com.solvarex.wallpaper.adapter.FavoriteAdapter
import com.solvarex.wallpaper.adapter.RecentlyAddedPagerAdapter
import com.solvarex.wallpaper.sealed.ApiResponse
import com.solvarex.wallpaper.viewmodel.FavouriteViewModel
import com.solvarex.wallpaper.viewmodel.LikeViewModel
import com.solvarex.wallpaper.model.fav.Data as Favourite
import com.solvarex.wallpaper.model.wallpaper.Data as Wallpaper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Like, favourite, set-wallpaper and download on a wallpaper page, in the pager and the preview. */
@RunWith(RobolectricTestRunner::class)
class WallpaperActionsTest : WallpaperScreens() {

    /** Under native graphics, where text is really measured: the label keeps its whole text on one line. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun likeAndUnlikeFollowTheServerInBothScreens() {
        // A fresh account starts with nothing liked, so each tap moves the count by exactly one.
        logIn(newAccount().second)
        val pager = openFrom(R.id.recently, 1)
        val id = pager.shown()._id!!
        // n is read from the server before any tap. Step 1 likes and step 0 unlikes back to n; for
        // example, with n = 3 the label goes to "4 Likes", then back to "3 Likes".
        val n = likes(id)
        assertEquals(label(n), pager.binding.likeText.text.toString())
        for (step in listOf(1, 0)) {
            tap(pager.binding.likeImg)
            waitUntil { pager.binding.likeText.text.toString() == label(n + step) }
            assertEquals(n + step, likes(id))
            assertWholeOnOneLine(pager.binding.likeText, pager.binding.likeImg)
        }
        // The preview opens on the same wallpaper, so the same starting count n still applies.
        tapPage(pager.binding.viewPager)
        val preview = follow(pager)
        for (step in listOf(1, 0)) {
            tap(preview.findViewById(R.id.likeImg))
            waitUntil { text(preview, R.id.likeText) == label(n + step) }
            assertEquals(n + step, likes(id))
            assertWholeOnOneLine(preview.findViewById(R.id.likeText), preview.findViewById(R.id.likeImg))
        }
    }

    /** The taps' replies arrive after a swipe: they change the tapped wallpaper, not the one shown. */
    @Test
    fun likeAndFavouriteRepliesLandOnTheTappedWallpaperAfterASwipe() {
        logIn(newAccount().second)
        val pager = openFrom(R.id.recently, 1)
        // The lambda gives the shown wallpaper: the pager reads categoryPagerAdapter, and the
        // preview reads RecentlyAddedPagerAdapter's list at page.currentItem.
        tapThenSwipe(pager, pager.binding.viewPager) { pager.shown() }
        tapPage(pager.binding.viewPager)
        val preview = follow(pager)
        val page = preview.findViewById<ViewPager2>(R.id.viewPager)
        tapThenSwipe(preview, page) { (page.adapter as RecentlyAddedPagerAdapter).list[page.currentItem] }
    }

    /** A request that fails, here with an expired session, undoes its tap: after a new login the next tap likes and favourites. */
    @Test
    fun aFailedLikeOrFavouriteIsUndone() {
        logIn("expired")
        val pager = openFrom(R.id.recently, 1)
        tap(pager.binding.likeImg)
        tap(pager.binding.favImg)
        // A ViewModelProvider on the same activity returns the instances the activity already
        // uses, so the test can watch both requests fail.
        val models = ViewModelProvider(pager)
        waitUntil {
            models[LikeViewModel::class.java].like.value is ApiResponse.Error &&
                models[FavouriteViewModel::class.java].addToFavourite.value is ApiResponse.Error
        }
        val token = newAccount().second
        logIn(token)
        tap(pager.binding.likeImg)
        tap(pager.binding.favImg)
        val id = pager.shown()._id!!
        // An exact [id] shows that the failed favourite left nothing behind and the new tap added
        // one. likedBy confirms the like for the new token.
        waitUntil { favourites(token) == listOf(id) && likedBy(token, id) }
    }

    @Test
    fun favouritesFollowTheServerAndTheListsShowThem() {
        val token = newAccount().second
        logIn(token)
        val pager = openFrom(null, 1)
        tap(pager.binding.favImg)
        waitUntil { favourites(token) == listOf("w05") }
        tapPage(pager.binding.viewPager)
        val preview = follow(pager)
        val page = preview.findViewById<ViewPager2>(R.id.viewPager)
        // Each pair is the preview page to tap and the favourites expected afterwards. Page 1
        // holds the wallpaper already favourited, so tapping it empties the list. Page 0 then adds
        // "w01", and page 1 again adds "w05" back.
        for ((index, expected) in listOf(1 to listOf(), 0 to listOf("w01"), 1 to listOf("w01", "w05"))) {
            page.setCurrentItem(index, false)
            idle()
            tap(preview.findViewById(R.id.favImg))
            waitUntil { favourites(token) == expected }
        }

        // Drawer row 6 opens a favourites list and row 4 the profile, whose favLayout shows the
        // same list. Both must match the server's order.
        drawer(6)
        val fromDrawer = follow(home)
        waitUntil { shownFavourites(fromDrawer) == listOf("w01", "w05") }
        drawer(4)
        val profile = follow(home)
        tap(profile.findViewById(R.id.favLayout))
        waitUntil { shownFavourites(profile) == listOf("w01", "w05") }
    }

    @Test
    fun loggedOutLikeAndFavouriteOpenLogin() {
        val pager = openFrom(null, 1)
        // Logged out, each button must start LoadActivity on the login fragment. The toast is only
        // checked in the pager.
        for (button in listOf(pager.binding.likeImg, pager.binding.favImg)) {
            tap(button)
            assertOpensLogin(pager)
            assertEquals("You need to login", latestToast())
        }
        tapPage(pager.binding.viewPager)
        val preview = follow(pager)
        for (id in listOf(R.id.likeImg, R.id.favImg)) {
            tap(preview.findViewById(id))
            assertOpensLogin(preview)
        }
        drawer(6)
        assertOpensLogin(home)
    }

    @Test
    fun setWallpaperPutsTheServerImageOnHomeLockAndBoth() {
        val wallpapers = shadowOf(WallpaperManager.getInstance(app))
        // Reads the top-left pixel the shadow WallpaperManager holds for the given flag, or null
        // when nothing was set there. It is compared with the wallpaper's first colour code.
        fun shown(which: Int) = wallpapers.getBitmap(which)?.getPixel(0, 0)
        val pager = openFrom(null, 1)
        val first = colour(pager)
        sheetButton(pager, R.id.makeHomeScreenBtn)
        waitUntil { shown(WallpaperManager.FLAG_SYSTEM) == first }
        // Setting only the home screen must leave the lock screen unset.
        assertEquals(null, shown(WallpaperManager.FLAG_LOCK))
        sheetButton(pager, R.id.makeLockScreenBtn)
        waitUntil { shown(WallpaperManager.FLAG_LOCK) == first }
        // Page 0 gives a second colour, so "both" is seen to overwrite each screen.
        pager.binding.viewPager.setCurrentItem(0, false)
        idle()
        val second = colour(pager)
        sheetButton(pager, R.id.makeBothBtn)
        waitUntil { shown(WallpaperManager.FLAG_SYSTEM) == second && shown(WallpaperManager.FLAG_LOCK) == second }
    }

    @Test
    fun downloadShowsRewardedAdFirstThenDownloadsDirectlyUntilTheNextAdLoads() {
        val pager = openFrom(null, 1)
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // idle = false keeps pending work from running between the two taps. After the first tap
        // the sheet is no longer showing, while after the second it still is. Both taps must still
        // queue a download of the shown image.
        assertFalse(sheetButton(pager, R.id.downloadBtn, idle = false).isShowing)
        assertTrue(sheetButton(pager, R.id.downloadBtn, idle = false).isShowing)
        assertEquals(2, downloads.requestCount)
        // The two requests are looked up as ids 0 and 1, in the order they were made.
        for (id in 0L..1L) assertEquals(pager.shown().img, shadowOf(downloads.getRequest(id)).uri.toString())
    }

    /**
     * Opens the set-wallpaper sheet and clicks one of its buttons. performClick returning true
     * shows a click listener was set. The sheet is returned so the caller can check whether it is
     * still showing.
     */
    private fun sheetButton(pager: CategoryListActivity, id: Int, idle: Boolean = true): Dialog {
        assertTrue(pager.binding.setWallpaperImg.performClick())
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.findViewById<View>(id).performClick())
        if (idle) idle()
        return sheet
    }

    /** Taps like and favourite, and swipes to the next page before their replies are handled. */
    private fun tapThenSwipe(screen: Activity, page: ViewPager2, shown: () -> Wallpaper) {
        val tapped = shown()
        val likes = likes(tapped._id!!)
        screen.findViewById<View>(R.id.likeImg).performClick()
        screen.findViewById<View>(R.id.favImg).performClick()
        page.setCurrentItem(page.currentItem + 1, false)
        // Waits on the tapped Data object itself: the replies must update that instance even
        // though another page is shown, and raise its totalLikes by one.
        waitUntil { tapped.isLiked == true && tapped.isFavourite == true }
        assertEquals(likes + 1, tapped.totalLikes)
        val other = shown()
        // The page swiped to must stay unliked and unfavourited, with its label matching the
        // server's count.
        assertEquals(listOf(false, false), listOf(other.isLiked, other.isFavourite))
        assertEquals(label(likes(other._id!!)), text(screen, R.id.likeText))
    }

    /**
     * Expects the shown wallpaper to have at least one colour; the first colour's code is parsed
     * to an ARGB int.
     */
    private fun colour(pager: CategoryListActivity) = Color.parseColor(pager.shown().colors!![0].color_code)

    /**
     * Taps the button inside row [index] of the drawer list on the Home screen opened by openFrom.
     */
    private fun drawer(index: Int) = tap(row(R.id.navigationDrawerRv, index).findViewById(R.id.button))

    /** The laid-out label, centred under [heart], shows its whole text, and the longest it may get, on one line. */
    private fun assertWholeOnOneLine(label: TextView, heart: View) {
        // Drawing into a bitmap of the label's own size makes the text laid out and measured
        // before its layout is read.
        idleFor(100)
        label.draw(Canvas(Bitmap.createBitmap(label.width, label.height, Bitmap.Config.ARGB_8888)))
        val room = label.width - label.totalPaddingLeft - label.totalPaddingRight
        assertEquals(label.text.toString(), 1, label.layout.lineCount)
        // A single line that ends at the text's length means nothing wrapped or was cut off. "128
        // Likes" is the widest label that must also fit in the room between the paddings.
        assertEquals(label.text.length, label.layout.getLineEnd(0))
        assertTrue(label.text.toString(), label.paint.measureText("128 Likes") <= room)
        // Equal sums of left and right mean the label and the heart share a horizontal centre.
        assertEquals(heart.left + heart.right, label.left + label.right)
    }

    /**
     * The server list without a token gives the total like count for [id].
     */
    private fun likes(id: String) = serverList("").first { it.id == id }["totalLikes"].asInt

    /**
     * Passing the token makes isLiked reflect that user's likes.
     */
    private fun likedBy(token: String, id: String) = serverList("", token).first { it.id == id }["isLiked"].asBoolean

    private fun favourites(token: String) =
        call("front/favourites/list", token).getAsJsonArray("data").map { it.asJsonObject["wallpaperId"].asString }

    /**
     * Returns null until favRv exists and has an adapter, so a waitUntil comparing with a list
     * keeps waiting. The adapter's private "list" field is read by reflection.
     */
    private fun shownFavourites(screen: Activity): List<String?>? {
        val adapter = screen.findViewById<RecyclerView>(R.id.favRv)?.adapter ?: return null
        @Suppress("UNCHECKED_CAST")
        val list = FavoriteAdapter::class.java.getDeclaredField("list").apply { isAccessible = true }.get(adapter) as List<Favourite>
        return list.map { it.wallpaperId }
    }

    private fun assertOpensLogin(from: Activity) {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(LoadActivity::class.java.name, intent.component!!.className)
        assertEquals("loginFragment", intent.getStringExtra("fragment"))
    }
}
