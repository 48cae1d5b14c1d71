package com.solvarex.wallpaper

import android.os.Looper
import com.solvarex.wallpaper.restService.RetrofitBuilder
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import stubserver.StubApiServer

/**
 * Base of the app's tests: one stub API server for the whole run, which the base-URL setting
 * points the app at, and a fresh RetrofitBuilder for each test's new Application.
 */
abstract class AppTest {
    companion object {
        val server: StubApiServer by lazy {
            StubApiServer(0).also {
                it.start()
                System.setProperty("api.baseUrl", it.baseUrl())
            }
        }
    }

    @Before
    fun freshApp() {
        server
        RetrofitBuilder::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper until [condition] holds; the app's requests run on other threads. */
    fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
