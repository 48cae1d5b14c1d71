/*
 * Robolectric tests of browsing from HomeActivity: its tabs, drawer, categories, ranked lists and
 * search. Each test reaches Home through the splash screen as a returning user, waits with
 * waitUntil for lists the app fills from the stub server on other threads, and reads rows by
 * binding them with the list's own adapter. Navigation is checked on the intents a screen has
 * started, popped one by one from its shadow; follow launches one only when the next screen itself
 * must be driven. The expected ids and names depend on the data the stub server serves.
 */
package com.solvarex.wallpaper

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.solvarex.wallpaper.activity.CategoryListActivity
import com.solvarex.wallpaper.activity.HomeActivity
import com.solvarex.wallpaper.activity.LoadActivity
import com.solvarex.wallpaper.activity.SearchActivity
import com.solvarex.wallpaper.activity.SearchListingActivity
import com.solvarex.wallpaper.activity.UpdateProfileActivity
import com.solvarex.wallpaper.activity.UserTypeActivity
import com.solvarex.wallpaper.adapter.HomeWallpaperAdapter
import com.solvarex.wallpaper.fragment.CategoryFragment
import com.solvarex.wallpaper.fragment.HomeFragment
import com.solvarex.wallpaper.fragment.RecentlyAddedFragment
import com.solvarex.wallpaper.fragment.SettingFragment
import com.solvarex.wallpaper.fragment.TopRatedFragment
import com.solvarex.wallpaper.model.wallpaper.Data
import com.solvarex.wallpaper.sealed.Items
import com.solvarex.wallpaper.utils.NewUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class BrowseTest : AppTest() {

    /**
     * The quote marks and the newline are part of the heading text that the Home tab shows.
     */
    private val homeTitle = "\"Discover Stunning\nwallpapers\""

    @Test
    fun homeShowsFeaturedWallpapersWithAdsAndSwitchesTabs() {
        val home = startHome()
        val grid = home.findViewById<RecyclerView>(R.id.homeRecyclerView)
        waitUntil { grid.adapter != null }
        // Wallpapers are mapped to their ids and ad items to their headlines; here four wallpapers
        // are followed by one ad, as ListRulesTest expects after every fourth.
        assertEquals(listOf("w01", "w05", "w11", "w13", "Sponsored 1"), (grid.adapter as HomeWallpaperAdapter).list.map {
            if (it is Items.ApiModel) it.data._id else (it as Items.AdsModel).nativeAd.headline
        })

        // Each entry pairs a bottom-bar button with the heading and fragment it should show; the
        // last returns to Home, so the loop ends where it began.
        val tabs = listOf(
            Triple(R.id.category, "categories", CategoryFragment::class),
            Triple(R.id.star, "Top rated", TopRatedFragment::class),
            Triple(R.id.recently, "Recently Added", RecentlyAddedFragment::class),
            Triple(R.id.home, homeTitle, HomeFragment::class),
        )
        for ((index, tab) in tabs.withIndex()) {
            tap(home.findViewById(tab.first))
            assertTab(home, tab.second, tab.third)
            // The drawer lists Home, Category, Top Rated, Recently Added, so tab index i selects
            // drawer row i + 1. For Home, at index 3, (3 + 1) % 4 gives row 0.
            assertEquals((index + 1) % 4, selectedDrawerRow(home))
        }

        tap(home.findViewById(R.id.star))
        // Back from another tab returns to Home rather than closing the screen.
        home.onBackPressedDispatcher.onBackPressed()
        assertTab(home, homeTitle, HomeFragment::class)
        home.onBackPressedDispatcher.onBackPressed()
        // Lets the snackbar be posted and shown before its text is read.
        idle()
        assertEquals("Press back again to exit", snackbar(home))
        assertFalse(home.isFinishing)
        // Only a second back press in a row finishes Home; the first one only showed the snackbar.
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(home.isFinishing)
    }

    /** A recreation, such as a rotation, leaves one fragment in each screen's container, and Home's matches its tab. */
    @Test
    fun recreatedScreensKeepOneFragment() {
        NewUser(app).setNewUser(false)
        // Built through a controller rather than startApp, because recreate() needs the
        // controller; home.get() is read again after it, since a recreation replaces the activity
        // instance.
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
        tap(home.get().findViewById(R.id.category))
        home.recreate()
        idle()
        // After recreation the container holds exactly one fragment, Home's, and a duplicate would
        // show up as a second entry in this list.
        assertEquals(listOf(HomeFragment::class.java), fragments(home.get(), R.id.frameLayout))
        tap(home.get().findViewById(R.id.category))
        assertTab(home.get(), "categories", CategoryFragment::class)

        tap(home.get().findViewById(R.id.settingBtn))
        // The settings screen is built from the intent that the tap left on Home, so that its
        // controller can be recreated too.
        val settings = Robolectric.buildActivity(LoadActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup()
        settings.recreate()
        idle()
        assertEquals(listOf(SettingFragment::class.java), fragments(settings.get(), R.id.settingFrameLayout))
    }

    /**
     * Keeps only the fragments attached to the given container id, in the order the fragment
     * manager holds them.
     */
    private fun fragments(screen: AppCompatActivity, container: Int) =
        screen.supportFragmentManager.fragments.filter { it.id == container }.map { it.javaClass }

    @Test
    fun homeDrawerAndButtonsOpenTheirScreens() {
        val home = startHome()
        val drawer = home.findViewById<RecyclerView>(R.id.navigationDrawerRv)
        // Binds a fresh row on each call, so its text and click follow the adapter's current
        // state, including the login state that changes later in this test.
        fun entry(i: Int) = row(drawer, i).findViewById<MaterialButton>(R.id.button)
        assertEquals(
            listOf("Home", "Category", "Top Rated", "Recently Added", "My Account", "Premium", "My Favorites",
                "Follow Our Instagram Page", "Rate & Support"),
            (0 until drawer.adapter!!.itemCount).map { entry(it).text.toString() })

        tap(entry(1)); assertTab(home, "categories", CategoryFragment::class)
        tap(entry(2)); assertTab(home, "Top rated", TopRatedFragment::class)
        tap(entry(3)); assertTab(home, "Recently Added", RecentlyAddedFragment::class)
        // Drawer rows 4 to 8 start activities; the LoadActivity ones differ only in their
        // "fragment" extra.
        tap(entry(4)); opened(home, LoadActivity::class, "ProfileFragment")
        tap(entry(5)); opened(home, LoadActivity::class, "PackageFragment")
        // Without a session, My Favorites opens the login screen and shows a toast instead.
        tap(entry(6)); opened(home, LoadActivity::class, "loginFragment")
        assertEquals("You need to login", latestToast())
        tap(entry(7)); assertView(home, "https://www.instagram.com/example_profile/")
        tap(entry(8)); assertView(home, "market://details?id=${home.packageName}")
        tap(entry(0)); assertTab(home, homeTitle, HomeFragment::class)
        // The Home entry switches tabs without starting anything, and every earlier intent has
        // been popped, so none remains.
        assertEquals(null, shadowOf(home).nextStartedActivity)

        tap(home.findViewById(R.id.searchBtn)); opened(home, SearchActivity::class)
        tap(home.findViewById(R.id.settingBtn)); opened(home, LoadActivity::class, "settingFragment")
        tap(home.findViewById(R.id.loginBtn)); opened(home, LoadActivity::class, "loginFragment")
        // Clears the earlier toast so that the assertion below can only pass on the toast that the
        // profile tap shows.
        ShadowToast.reset()
        tap(home.findViewById(R.id.profileImg)); opened(home, LoadActivity::class, "loginFragment")
        assertEquals("You need to login", latestToast())

        // Writes a session for a real stub-server account; the same Home then opens the profile
        // and favourites, so both taps read the login state at click time.
        logIn(newAccount().second)
        tap(home.findViewById(R.id.profileImg)); opened(home, UpdateProfileActivity::class)
        tap(entry(6)); opened(home, LoadActivity::class, "FavoriteFragment")
    }

    @Test
    fun categoriesOpenTheirWallpapersOrThePremiumScreen() {
        val home = startHome()
        tap(home.findViewById(R.id.category))
        val list = home.findViewById<RecyclerView>(R.id.categoryRv)
        waitUntil { list.adapter != null }
        assertEquals(listOf("Nature", "City", "Abstract", "Space", "Gold Collection"),
            (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.textTv).text.toString() })

        tap(row(list, 0))
        val listing = follow(home) as SearchListingActivity
        assertEquals("category", listing.intent.getStringExtra("who"))
        assertEquals("cat-nature", listing.intent.getStringExtra("searchKey"))
        assertEquals(listOf("w01", "w02", "w03", "w04"), shown(listing).map { it._id })

        // The fifth category opens UserTypeActivity for this user rather than a listing, which the
        // test name calls the premium screen.
        tap(row(list, 4))
        opened(home, UserTypeActivity::class)
    }

    @Test
    fun topRatedAndRecentlyAddedAreOrderedAndOpenThePager() {
        val home = startHome()
        tap(home.findViewById(R.id.star))
        val top = shown(home)
        assertEquals(15, top.size)
        // Comparing with a sorted copy checks the descending like order without fixing any like
        // counts.
        assertEquals(top.map { it.totalLikes!! }.sortedDescending(), top.map { it.totalLikes })
        // grid() finds the list of whichever fragment is current; Top Rated and Recently Added
        // both use ratedRecyclerView.
        tap(row(grid(home), 0))
        assertPager(home, "topRated", top[0]._id)

        tap(home.findViewById(R.id.recently))
        // Newest first: "w%02d" pads to two digits, so 15 gives "w15" and 1 gives "w01".
        assertEquals((15 downTo 1).map { "w%02d".format(it) }, shown(home).map { it._id })
        tap(row(grid(home), 0))
        assertPager(home, "recently", "w15")
    }

    @Test
    fun searchLoadsItsRowsAndOpensTheListingForEachChoice() {
        val search = openSearch()
        assertEquals(listOf(15, 9, 7), listOf(R.id.randomRv, R.id.colorRv, R.id.tagsRv).map {
            search.findViewById<RecyclerView>(it).adapter!!.itemCount
        })
        val field = search.findViewById<EditText>(R.id.searchEt)
        // An empty field only shows a snackbar and starts nothing.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        assertEquals("Please enter search key", snackbar(search))
        // The spaces are trimmed before the listing starts: both the search key and the name
        // arrive as "neon".
        field.setText(" neon ")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertListing(search, "normalSearch", "neon", "neon")

        val colours = search.findViewById<RecyclerView>(R.id.colorRv)
        tap(row(colours, 0)); assertListing(search, "color", "col-blue", "Blue")
        // Row 7 of the colour list starts a tag search, with the "tag" kind and a tag key.
        tap(row(colours, 7)); assertListing(search, "tag", "tag-dark", "Dark")
        tap(row(search.findViewById(R.id.tagsRv), 0)); assertListing(search, "tag", "tag-ocean", "Ocean")
    }

    @Test
    fun searchListingShowsTheMatchingWallpapersLogsAndOpensThePager() {
        val search = openSearch()
        val field = search.findViewById<EditText>(R.id.searchEt)
        // Opens one kind of search, follows it to the listing, checks the wallpapers and the
        // logged search event, then taps the first result and checks the pager intent it starts.
        fun check(expected: List<String>, who: String, key: String, title: String, open: () -> Unit) {
            open()
            val listing = follow(search)
            assertEquals(expected, shown(listing).map { it._id })
            // EventManager logs a Bundle as the event name followed by its sorted key-value map,
            // so the entry reads "name {key=title}". any() is used because the log also holds the
            // entries of earlier checks.
            assertTrue(ShadowLog.getLogsForTag("EventManager").any { it.msg == "search_term_used_SolvaRex {key=$title}" })
            tap(row(listing.findViewById(R.id.listingRv), 0))
            val pager = shadowOf(listing).nextStartedActivity
            assertEquals(CategoryListActivity::class.java.name, pager.component!!.className)
            // The pager gets the kind of search, the id of the tapped wallpaper (the first
            // expected one) and the search key as its categoryId.
            assertEquals(listOf(who, expected[0], key), listOf("who", "id", "categoryId").map { pager.getStringExtra(it) })
        }
        check(listOf("w01", "w08", "w11"), "color", "col-blue", "Blue") { tap(row(search.findViewById(R.id.colorRv), 0)) }
        check(listOf("w05", "w07", "w11", "w13"), "tag", "tag-night", "Night") { tap(row(search.findViewById(R.id.tagsRv), 3)) }
        check(listOf("w02", "w05", "w07", "w11", "w12", "w15"), "normalSearch", "dark", "dark") {
            field.setText("dark"); field.onEditorAction(EditorInfo.IME_ACTION_SEARCH); idle()
        }

        // A term matching nothing still opens a listing, which shows the no-data text instead of
        // the list.
        field.setText("zzz")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        val empty = follow(search)
        // The adapter is set once the response arrives, so waiting for it makes the visibility
        // checks read the final state.
        waitUntil { empty.findViewById<RecyclerView>(R.id.listingRv).adapter != null }
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.noDataTv).visibility)
        assertEquals(View.GONE, empty.findViewById<View>(R.id.listingRv).visibility)
    }

    /**
     * Marking the device as not new makes the splash route to HomeActivity; otherwise the cast
     * fails.
     */
    private fun startHome(): HomeActivity {
        NewUser(app).setNewUser(false)
        return startApp() as HomeActivity
    }

    private fun openSearch(): Activity {
        val home = startHome()
        tap(home.findViewById(R.id.searchBtn))
        // The tests treat the tags list having an adapter as the sign that the search screen's
        // data has arrived.
        return follow(home).also { s -> waitUntil { s.findViewById<RecyclerView>(R.id.tagsRv).adapter != null } }
    }

    /** A fresh holder for [position], bound by the list's own adapter, as the list would show it. */
    @Suppress("UNCHECKED_CAST")
    private fun row(list: RecyclerView, position: Int): View {
        // Makes a new holder and binds it directly instead of reading the list's laid-out
        // children, so any position works; the returned view is not attached to the list.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    /**
     * Throws if the container has no fragment or that fragment has no view yet.
     */
    private fun grid(home: HomeActivity): RecyclerView =
        home.supportFragmentManager.findFragmentById(R.id.frameLayout)!!.requireView().findViewById(R.id.ratedRecyclerView)

    /** The wallpapers a WallpaperAdapter shows, once the screen's list has arrived. */
    private fun shown(screen: Activity): List<Data> {
        // On Home the list comes from the current tab's fragment; every other screen uses
        // listingRv.
        val list = if (screen is HomeActivity) grid(screen) else screen.findViewById(R.id.listingRv)
        waitUntil { list.adapter != null }
        // Reads the adapter's private "list" field by reflection, so the adapter class must
        // declare a field of that name holding Data items.
        @Suppress("UNCHECKED_CAST")
        return list.adapter!!.javaClass.getDeclaredField("list").apply { isAccessible = true }.get(list.adapter) as List<Data>
    }

    private fun assertTab(home: HomeActivity, title: String, fragment: KClass<*>) {
        // Lets 500 ms of posted and delayed work run before the heading and fragment are read.
        idleFor(500)
        assertEquals(title, home.findViewById<TextView>(R.id.textTv).text.toString())
        assertEquals(fragment.java, home.supportFragmentManager.findFragmentById(R.id.frameLayout)!!.javaClass)
    }

    private fun selectedDrawerRow(home: Activity): Int {
        val drawer = home.findViewById<RecyclerView>(R.id.navigationDrawerRv)
        val selected = home.getColor(R.color.selected_drawer_stroke_color)
        // single() fails unless exactly one drawer row has the selected stroke colour.
        return (0 until drawer.adapter!!.itemCount).single {
            row(drawer, it).findViewById<MaterialButton>(R.id.button).strokeColor!!.defaultColor == selected
        }
    }

    private fun opened(from: Activity, type: KClass<out Activity>, fragment: String? = null) {
        // nextStartedActivity pops the intent, so each check consumes one started activity, in the
        // order they were started.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.java.name, intent.component!!.className)
        // With the default null, the intent must carry no "fragment" extra.
        assertEquals(fragment, intent.getStringExtra("fragment"))
    }

    private fun assertView(from: Activity, uri: String) {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(uri, intent.dataString)
    }

    private fun assertPager(from: Activity, who: String, id: String?) {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(CategoryListActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf(who, id), listOf(intent.getStringExtra("who"), intent.getStringExtra("id")))
    }

    private fun assertListing(from: Activity, who: String, key: String, name: String) {
        idle()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(SearchListingActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf(who, key, name), listOf("who", "searchKey", "name").map { intent.getStringExtra(it) })
    }
}
