package com.solvarex.wallpaper

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Runs the app as its users start it, with Robolectric as its host: the stub API server on this
 * machine, MySplashActivity launched and left to route on, and a picture of the screen it reaches
 * saved to target/app-screen.png. Not part of the test run; start it with
 * `mvn -B test -Dtest=AppHost`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AppHost : AppTest() {

    @Test
    fun run() {
        val screen = startApp()
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        val view = screen.window.decorView
        val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(picture))
        File("target/app-screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${screen.javaClass.simpleName} reached; its screen is in target/app-screen.png")
    }
}
