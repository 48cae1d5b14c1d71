package com.solvarex.wallpaper

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solvarex.wallpaper.restService.RetrofitBuilder
import com.solvarex.wallpaper.utils.LoginManager
import com.solvarex.wallpaper.utils.NewUser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubApiServer
import java.net.ServerSocket
import java.time.Duration
import java.util.UUID

/**
 * Base of the app's tests: one stub API server for the whole run, which the base-URL setting
 * points the app at; a fresh RetrofitBuilder for each test's new Application; and the steps a
 * user takes: start the app, tap, follow to the screen that opens.
 */
abstract class AppTest {
    companion object {
        val server: StubApiServer by lazy { StubApiServer(0).also { it.start() } }
        private val http = OkHttpClient()
    }

    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshApp() {
        // Set for every test: a test with its own Robolectric config runs in another sandbox,
        // with its own server, and system properties are shared by all of them.
        System.setProperty("api.baseUrl", server.baseUrl())
        RetrofitBuilder::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        // Library singletons that outlive a test: FileProvider's folders (each test has new ones)
        // and the snackbar queue (an earlier test's snackbar would hold back this test's).
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
    }

    /** Launches MySplashActivity, lets its two seconds pass and opens the screen it routes to. */
    fun startApp(): Activity {
        val splash = Robolectric.buildActivity(MySplashActivity::class.java).setup().get()
        idleFor(2000)
        return follow(splash)
    }

    /** Opens, as the system would, the activity [from] has just started. */
    fun follow(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        assertNotNull("nothing was started", intent)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    fun <T : View> Activity.view(id: Int): T = findViewById(id)

    fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    fun tap(view: View) {
        view.performClick()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Points the app at a port of this machine where nothing listens. */
    fun serverUnreachable() {
        System.setProperty("api.baseUrl", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
    }

    /** Runs the main looper until [condition] holds; the app's requests run on other threads. */
    fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(10)
        }
        idle()
    }

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    /** The text of the snackbar showing in [activity], or null. */
    fun snackbar(activity: Activity): String? =
        find(activity.window.decorView) { it.id == com.google.android.material.R.id.snackbar_text }
            ?.let { (it as TextView).text.toString() }

    fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** A user made on the stub server through its sign-up endpoint: e-mail and token. */
    fun newAccount(password: String = "secret12"): Pair<String, String> {
        val email = "user-${UUID.randomUUID()}@example.com"
        val body = """{"email":"$email","password":"$password","phone":"9000000001","signupThrough":"EMAIL_PASS","username":"Tester","gender":"MALE","age_group":"25_34"}"""
        val answer = call("front/user/signup", null, body)
        return email to answer.getAsJsonObject("data").get("accessToken").asString
    }

    /** Marks this device as a returning, logged-in user, as a finished login leaves it. */
    fun logIn(token: String) {
        NewUser(app).setNewUser(false)
        LoginManager(app).setToken(token)
        LoginManager(app).setUserLogin(true)
    }

    /** Calls the stub server directly, as a check of its state: GET without a body, else POST. */
    fun call(path: String, token: String?, json: String? = null): JsonObject {
        val request = Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer $token")
        json?.let { request.post(it.toRequestBody("application/json".toMediaType())) }
        http.newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }
}
