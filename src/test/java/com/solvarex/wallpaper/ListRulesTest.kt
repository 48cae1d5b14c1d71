/*
 * Checks two list rules apart from the stub server. Both ad adapters rearrange the list they are
 * given, and Recently Added falls back to its no-data text when a local HTTP server returns an
 * empty "data" array for every path.
 */
package com.solvarex.wallpaper

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solvarex.wallpaper.activity.HomeActivity
import com.solvarex.wallpaper.adapter.HomeWallpaperAdapter
import com.solvarex.wallpaper.adapter.WallpaperAdsAdapter
import com.solvarex.wallpaper.model.wallpaper.Data
import com.solvarex.wallpaper.sealed.Items
import com.solvarex.wallpaper.utils.NewUser
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ListRulesTest : AppTest() {

    @Test
    fun bothAdAdaptersPutAnAdAfterEveryFourthWallpaper() {
        val adapters = listOf<(MutableList<Items>) -> Any>(
            { HomeWallpaperAdapter(app, it) {} },
            { WallpaperAdsAdapter(app, it) {} },
        )
        for (make in adapters) {
            // The adapters insert ad items into the list they are given, so the test keeps its own
            // reference and reads it after idle() has run the posted work.
            val ten = wallpapers(10).also { make(it) }
            val three = wallpapers(3).also { make(it) }
            idle()
            // Ten wallpapers get an ad after the 4th and after the 8th, which makes 12 items;
            // three wallpapers never reach a fourth and get none.
            assertEquals(listOf("w1", "w2", "w3", "w4", "Sponsored 1", "w5", "w6", "w7", "w8", "Sponsored 2", "w9", "w10"), names(ten))
            assertEquals(listOf("w1", "w2", "w3"), names(three))
        }
    }

    @Test
    fun recentlyAddedShowsTheNoDataTextForAnEmptyList() {
        // Answers any path with the same empty data array, so every list the app asks for comes
        // back empty.
        val empty = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val body = """{"data":[]}""".toByteArray()
                exchange.responseHeaders.set("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            // Overrides the base URL that freshApp set; the RetrofitBuilder instance made after
            // freshApp's reset uses this address.
            System.setProperty("api.baseUrl", "http://127.0.0.1:${empty.address.port}/")
            NewUser(app).setNewUser(false)
            val home = startApp() as HomeActivity
            tap(home.findViewById(R.id.recently))
            val fragment = home.supportFragmentManager.findFragmentById(R.id.frameLayout)!!.requireView()
            waitUntil { fragment.findViewById<RecyclerView>(R.id.ratedRecyclerView).adapter != null }
            assertEquals(View.VISIBLE, fragment.findViewById<View>(R.id.noDataTv).visibility)
            assertEquals(View.GONE, fragment.findViewById<View>(R.id.ratedRecyclerView).visibility)
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            empty.stop(0)
        }
    }

    private fun wallpapers(count: Int): MutableList<Items> = (1..count).map {
        // Only the id is set; the other fields are left null.
        Items.ApiModel(Data("w$it", null, null, null, null, null, null, null, null, null, null, null, null, null))
    }.toMutableList()

    private fun names(list: List<Items>) = list.map {
        if (it is Items.ApiModel) it.data._id else (it as Items.AdsModel).nativeAd.headline
    }
}
