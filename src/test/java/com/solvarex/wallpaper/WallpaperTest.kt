/*
 * Covers opening CategoryListActivity from Home and from each list kind, what its pages and ad
 * slots show, sharing, and WallpaperPreviewActivity's start page, clock, crown and overlay toggle.
 * WallpaperScreens, the base class also used by WallpaperActionsTest, holds the shared steps.
 * openFrom starts Home as a returning user, taps a grid row and waits for the pager adapter. row
 * scrolls a list until the wanted holder exists, and ids and shown read the pager's list while
 * skipping ad items. serverList asks the stub for its wallpaper list with isAll=1 plus a query,
 * giving the expected ids.
 */
package com.solvarex.wallpaper

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdView
import com.google.gson.JsonObject
import com.solvarex.wallpaper.activity.CategoryListActivity
import com.solvarex.wallpaper.activity.WallpaperPreviewActivity
import com.solvarex.wallpaper.model.wallpaper.Data
import com.solvarex.wallpaper.sealed.Items
import com.solvarex.wallpaper.utils.NewUser
import com.solvarex.wallpaper.utils.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wallpaper pager (CategoryListActivity) and the preview (WallpaperPreviewActivity). */
@RunWith(RobolectricTestRunner::class)
class WallpaperTest : WallpaperScreens() {

    @Test
    fun featuredTapOpensPagerOnThatWallpaper() {
        val pager = openFrom(null, 1)
        // "&home=1" is the featured list, which Home's grid showed, so the pager must show the
        // same ids starting at index 1.
        val featured = serverList("&home=1")
        assertEquals(featured.map { it.id }, pager.ids())
        assertEquals(featured[1].id, pager.shown()._id)
        assertEquals(label(featured[1]["totalLikes"].asInt), pager.binding.likeText.text.toString())
        // Both ad containers must hold an AdView as their first child.
        listOf(pager.binding.adViewContainer, pager.binding.adViewContainer2).forEach { assertTrue(it.getChildAt(0) is AdView) }

        tapPage(pager.binding.viewPager)
        val preview = shadowOf(pager).nextStartedActivity
        assertEquals(WallpaperPreviewActivity::class.java.name, preview.component!!.className)
        // The preview receives the tapped id and the whole list, so it can open on that same
        // wallpaper.
        assertEquals(featured[1].id, preview.getStringExtra("id"))
        assertEquals(featured.map { it.id }, preview.getParcelableArrayListExtra<Data>("listData")!!.map { it._id })
    }

    @Test
    fun eachListKindLoadsItsServerListAndUnknownIdOpensFirstPage() {
        // Each entry is a "who" value, the id it sends as "categoryId", and the server query that
        // must give the same list. "random" is compared as a set because only membership is
        // checked, and "none" expects the plain list. Every kind gets the unknown id "nope", so it
        // must open on page 0.
        val kinds = listOf(
            Triple("normalSearch", "night", "&key=night"), Triple("home", null, "&home=1"),
            Triple("tag", "tag-dark", "&tagIds=tag-dark"), Triple("category", "cat-city", "&categoryIds=cat-city"),
            Triple("color", "col-blue", "&colorIds=col-blue"), Triple("recently", null, "&recentlyAdded=1"),
            Triple("topRated", null, "&topRated=1"), Triple("random", null, ""), Triple("none", null, "")
        )
        for ((who, arg, query) in kinds) {
            val intent = Intent(app, CategoryListActivity::class.java).putExtra("who", who).putExtra("categoryId", arg).putExtra("id", "nope")
            val pager = loaded(Robolectric.buildActivity(CategoryListActivity::class.java, intent).setup().get())
            val expected = serverList(query).map { it.id }
            if (who == "random") assertEquals(expected.toSet(), pager.ids().toSet()) else assertEquals(who, expected, pager.ids())
            assertEquals(who, 0, pager.binding.viewPager.currentItem)
        }
    }

    @Test
    fun previewShowsTappedWallpaperCrownClockAndTogglesOverlay() {
        // The crown is expected on the wallpaper at index 3 and hidden on page 0. The clock must
        // read as two-digit hours and minutes.
        val pager = openFrom(null, 3)
        tapPage(pager.binding.viewPager)
        val preview = follow(pager)
        val page = preview.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(ViewPager2.ORIENTATION_VERTICAL, page.orientation)
        assertEquals(3, page.currentItem)
        assertEquals(View.VISIBLE, preview.findViewById<View>(R.id.crownImg).visibility)
        assertTrue(text(preview, R.id.dateTv).isNotEmpty())
        assertTrue(text(preview, R.id.timeTv).matches(Regex("\\d\\d:\\d\\d")))

        page.setCurrentItem(0, false)
        idle()
        assertEquals(View.GONE, preview.findViewById<View>(R.id.crownImg).visibility)
        val overlay = listOf(preview.findViewById<View>(R.id.constraintLayout4), preview.findViewById(R.id.backBtn))
        // Each tap on the page toggles the overlay between INVISIBLE and VISIBLE.
        tapPage(page)
        overlay.forEach { assertEquals(View.INVISIBLE, it.visibility) }
        tapPage(page)
        overlay.forEach { assertEquals(View.VISIBLE, it.visibility) }
    }

    @Test
    fun shareSendsTheShownWallpaperEvenAfterAds() {
        val topRated = serverList("&topRated=1")
        val pager = openFrom(R.id.star, 5)
        // An ad item at list position 4 shifts later pager positions away from server indices.
        // Even so, the pager must open on topRated[5], and sharing at position 7 must send that
        // page's image.
        assertTrue(pager.categoryPagerAdapter!!.list[4] is Items.AdsModel)
        assertEquals(topRated[5].id, pager.shown()._id)
        pager.binding.viewPager.setCurrentItem(7, false)
        idle()
        tap(pager.binding.shareImg)
        assertEquals(pager.shown().img, sharedText(pager))

        tapPage(pager.binding.viewPager)
        val preview = follow(pager)
        tap(preview.findViewById(R.id.shareImg))
        assertEquals(pager.shown().img, sharedText(preview))
    }

    @Test
    fun likeLabelsStartPageAndDownloadScheme() {
        val pager = Robolectric.buildActivity(CategoryListActivity::class.java).get()
        // getLikeText gives a leading-space word with no number: 1 and null both give " Like", and
        // 5 gives " Likes". The preview's own label below includes the count and reads "Like" for
        // 0.
        assertEquals(listOf(" Like", " Like", " Likes"), listOf(1, null, 5).map { pager.getLikeText(it) })

        val list = arrayListOf(wallpaper("a", 0), wallpaper("b", 1), wallpaper("c", 5))
        val preview = preview(list, "b")
        val page = preview.findViewById<ViewPager2>(R.id.viewPager)
        // The id "b" is at index 1, so the preview opens there; an unknown id must fall back to
        // page 0.
        assertEquals(1, page.currentItem)
        for ((index, label) in listOf(1 to "1 Like", 0 to "Like", 2 to "5 Likes")) {
            page.setCurrentItem(index, false)
            idle()
            assertEquals(label, text(preview, R.id.likeText))
        }
        assertEquals(0, preview(list, "nope").findViewById<ViewPager2>(R.id.viewPager).currentItem)

        // An ftp URL must be refused with the snackbar text, and no DownloadManager request may be
        // made.
        Util.downloadImage("ftp://example.com/a.png", preview, page)
        idle()
        assertEquals("Invalid URL scheme. Only HTTP/HTTPS URIs are supported.", snackbar(preview))
        assertEquals(0, shadowOf(app.getSystemService(DownloadManager::class.java)).requestCount)
    }

    private fun preview(list: ArrayList<Data>, id: String): Activity {
        val intent = Intent(app, WallpaperPreviewActivity::class.java).putExtra("listData", list).putExtra("id", id)
        return Robolectric.buildActivity(WallpaperPreviewActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Builds a Data whose image URL is derived from the id and whose last argument is the like
     * count used by the label checks.
     */
    private fun wallpaper(id: String, likes: Int) =
        Data(id, null, null, null, "https://example.com/$id.png", false, false, false, null, id, null, null, true, likes)

    /**
     * Sharing must start a chooser that wraps an ACTION_SEND intent; the EXTRA_TEXT it carries is
     * returned.
     */
    private fun sharedText(activity: Activity): String {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }
}

/** Steps shared by the wallpaper tests: reach the pager from Home's grids, read its pages and the server's lists. */
abstract class WallpaperScreens : AppTest() {
    /**
     * Set by openFrom; row and drawer read it, so they only work after openFrom.
     */
    lateinit var home: Activity

    /** Starts the app as a returning user, opens [tab] (null: Home's featured grid) and taps its [index]th wallpaper. */
    fun openFrom(tab: Int?, index: Int): CategoryListActivity {
        NewUser(app).setNewUser(false)
        home = startApp()
        tab?.let { tap(home.findViewById(it)) }
        // With no tab the featured grid homeRecyclerView is used; every tab uses
        // ratedRecyclerView.
        tap(row(if (tab == null) R.id.homeRecyclerView else R.id.ratedRecyclerView, index))
        return loaded(follow(home) as CategoryListActivity)
    }

    /**
     * A RecyclerView only holds views for laid-out positions. So this waits for enough items,
     * scrolls to the index, then waits for that holder to be bound before returning its view.
     */
    fun row(list: Int, index: Int): View {
        val rows = { home.findViewById<RecyclerView>(list) }
        waitUntil { (rows()?.adapter?.itemCount ?: 0) > index }
        rows().scrollToPosition(index)
        waitUntil { rows().findViewHolderForAdapterPosition(index) != null }
        return rows().findViewHolderForAdapterPosition(index)!!.itemView
    }

    /**
     * The adapter being set marks the pager's list as loaded.
     */
    fun loaded(pager: CategoryListActivity) = pager.also { waitUntil { it.categoryPagerAdapter != null } }

    fun CategoryListActivity.ids() = categoryPagerAdapter!!.list.filterIsInstance<Items.ApiModel>().map { it.data._id }

    /**
     * Casts the current item to ApiModel, so it throws while an ad page is current.
     */
    fun CategoryListActivity.shown() = (categoryPagerAdapter!!.list[binding.viewPager.currentItem] as Items.ApiModel).data

    fun tapPage(pager: ViewPager2) =
        tap((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView)

    fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    fun serverList(query: String, token: String? = null) =
        call("front/wallpaper/list?isAll=1$query", token).getAsJsonArray("data").map { it.asJsonObject }

    val JsonObject.id: String get() = this["_id"].asString

    /**
     * Mirrors the preview's label format: 0 gives "Like", 1 gives "1 Like" and 7 gives "7 Likes".
     */
    fun label(likes: Int) = when (likes) { 0 -> "Like"; 1 -> "1 Like"; else -> "$likes Likes" }
}
