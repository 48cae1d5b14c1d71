package com.solvarex.wallpaper.tmp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.robolectric.RuntimeEnvironment
import com.solvarex.wallpaper.AppTest
import com.solvarex.wallpaper.MainActivity
import com.solvarex.wallpaper.MySplashActivity
import com.solvarex.wallpaper.activity.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AllScreensTmpTest : AppTest() {
    fun shot(a: Activity, name: String) {
        val v = a.window.decorView
        val b = Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(b))
        File("target/shots").mkdirs()
        File("target/shots/$name.png").outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    @Test
    fun openAll() {
        val ctx = RuntimeEnvironment.getApplication()
        val list = listOf(
            MySplashActivity::class.java to Intent(),
            MainActivity::class.java to Intent(),
            AppSettingsActivity::class.java to Intent().putExtra("heading", "About"),
            CategoryListActivity::class.java to Intent().putExtra("who", "home"),
            ContactActivity::class.java to Intent(),
            HomeActivity::class.java to Intent(),
            LoadActivity::class.java to Intent().putExtra("fragment", "PackageFragment"),
            LoadActivity::class.java to Intent().putExtra("fragment", "loginFragment"),
            LoadActivity::class.java to Intent().putExtra("fragment", "ProfileFragment"),
            LoadActivity::class.java to Intent().putExtra("fragment", "settingFragment"),
            LoadActivity::class.java to Intent().putExtra("fragment", "FavoriteFragment"),
            MySubscriptionActivity::class.java to Intent(),
            NotificationActivity::class.java to Intent(),
            PaymentActivity::class.java to Intent(),
            PaymentDialogActivity::class.java to Intent().putExtra("status", "success"),
            QueryActivity::class.java to Intent(),
            RegistrationActivity::class.java to Intent(),
            SearchActivity::class.java to Intent(),
            SearchListingActivity::class.java to Intent().putExtra("who", "normalSearch").putExtra("searchKey", "a").putExtra("name", "a"),
            UpdateProfileActivity::class.java to Intent(),
            UserTypeActivity::class.java to Intent(),
        )
        var i = 0
        for ((c, intent) in list) {
            intent.setClass(ctx, c)
            val a = Robolectric.buildActivity(c, intent).setup().get()
            try { waitUntil(3000) { false } } catch (e: IllegalStateException) {}
            shot(a, "%02d_%s_%s".format(i++, c.simpleName, intent.getStringExtra("fragment") ?: ""))
        }
    }
}
