/*
 * Runs the auth and wallpaper repositories against a local MockWebServer through a real Retrofit
 * client, and checks that every failure ends as an ApiResponse.Error on the repository's LiveData.
 * errorsOf queues three failures in order: a 400 carrying a JSON error body, an empty 204, and a
 * connection dropped at start. It then runs the given call once per queued response and returns
 * the error messages in that order. Each test checks the messages it cares about: the server's own
 * message for the 400, and for signup also the wording for the empty body.
 */
package com.solvarex.wallpaper

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.solvarex.wallpaper.model.login.LoginRequest
import com.solvarex.wallpaper.model.signup.SignUpRequest
import com.solvarex.wallpaper.repository.AuthRepository
import com.solvarex.wallpaper.repository.WallpaperRepository
import com.solvarex.wallpaper.restService.ApiInterface
import com.solvarex.wallpaper.sealed.ApiResponse
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Each repository call against a 4xx with the server's error, a 2xx without a body, a dropped connection. */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest : AppTest() {

    private val web = MockWebServer()
    /**
     * Lazy, so web.url("/") is only resolved when a test first builds a repository. Lenient Gson
     * accepts loosely formed JSON instead of failing while parsing.
     */
    private val api: ApiInterface by lazy {
        Retrofit.Builder().baseUrl(web.url("/"))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build().create(ApiInterface::class.java)
    }

    @After
    fun stopServer() = web.shutdown()

    /**
     * MockWebServer serves queued responses first in, first out, one per request, so list index 0
     * is the 400, 1 the 204 and 2 the disconnect. The third case only has to be an Error; its text
     * is never compared.
     */
    private fun <T> errorsOf(live: LiveData<ApiResponse<T>>, serverMessage: String, call: suspend () -> Unit): List<String?> {
        web.enqueue(MockResponse().setResponseCode(400)
            .setBody("""{"code":400,"message":"$serverMessage","resCode":400,"success":false}"""))
        web.enqueue(MockResponse().setResponseCode(204))
        web.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        return List(3) {
            runBlocking { call() }
            // Called between the call and reading live.value, so a value posted by the repository
            // can reach it first.
            idle()
            val answer = live.value
            assertTrue("case $it gave $answer", answer is ApiResponse.Error)
            // The assertTrue above has already shown that answer is an Error, so the !! cannot
            // throw. errorMessage may still be null, which is why the result is List<String?>.
            answer!!.errorMessage
        }
    }

    @Test
    fun loginPostsErrors() {
        val repository = AuthRepository(api)
        val messages = errorsOf(repository.login, "Invalid email or password") {
            repository.loginApi(LoginRequest("demo@example.com", "wrong"))
        }
        assertEquals("Invalid email or password", messages[0])
    }

    @Test
    fun signupPostsErrorsAndNamesAnEmptyResponse() {
        val repository = AuthRepository(api)
        val messages = errorsOf(repository.signup, "Email already registered") {
            repository.signupApi(SignUpRequest(null, "demo@example.com", "pw", "9876543210", "EMAIL_PASS", "Demo", "MALE", "25_34"))
        }
        // Only signup pins the message for a 2xx with no body; take(2) leaves the disconnect
        // message unchecked.
        assertEquals(listOf("Email already registered", "Empty response from server"), messages.take(2))
    }

    @Test
    fun wallpaperListPostsErrors() {
        val repository = WallpaperRepository(api)
        val messages = errorsOf(repository.wallpaperList, "Unauthorized, please login") {
            repository.wallpaperList(null, "1", null, null, null, null, null, null)
        }
        assertEquals("Unauthorized, please login", messages[0])
    }
}
