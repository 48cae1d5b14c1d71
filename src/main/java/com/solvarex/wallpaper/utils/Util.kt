/*
 * Groups stateless helpers for a wallpaper app. They load an image over the network and apply it
 * as wallpaper, hand downloads to the system download service, share text, open the dialer, show a
 * yes/no dialog and run small view animations. Each helper takes the Context, View or Activity it
 * acts on as a parameter. Results go back through a Snackbar, Toast or caller-supplied callback
 * rather than a return value. The label converters and the email check are the exception, as plain
 * string functions, and the two logout helpers sign out of Google and Facebook independently.
 */
package com.solvarex.wallpaper.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.DownloadManager
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.WindowManager
import android.view.animation.BounceInterpolator
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toUri
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.snackbar.Snackbar
import java.util.Locale

object Util {

   /**
    * Suspends while Coil fetches and decodes the URL, then converts the drawable to a bitmap and
    * passes it to WallpaperManager with the caller's target flags.
    */
   suspend fun setMyWallpaper(
    imageUrl: String,
    target: Int, // Use WallpaperManager.FLAG_LOCK, FLAG_SYSTEM or FLAG_LOCK | FLAG_SYSTEM
    context: Context,
        onResult: (msg:String) -> Unit
) {
    val imageLoader = ImageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .allowHardware(false)
        .build()

    val result = imageLoader.execute(request)
    // Any non-success result returns quietly without calling onResult.
    if (result is SuccessResult) {
        val bitmap = result.drawable.toBitmap()
        val wallpaperManager = WallpaperManager.getInstance(context)
        try {
            // A null crop hint uses the whole bitmap, and true allows the wallpaper to be backed
            // up.
            wallpaperManager.setBitmap(bitmap,null, true, target)
            onResult("Wallpaper set successfully!")
        } catch (e: Exception) {
            onResult("Failed to set wallpaper: ${e.message}")
        }
    }
}




    fun shareText(context: Context, text: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // The chooser makes the system show the app picker each time instead of going straight to
        // a default share target.
        val shareIntent = Intent.createChooser(sendIntent, "Share via")
        context.startActivity(shareIntent)
    }

    fun setUpTransformer(viewPager: ViewPager2) {
        val compositePageTransformer = CompositePageTransformer()
        // Adds a 30-pixel gap between neighbouring pages before the scaling step runs.
        compositePageTransformer.addTransformer(MarginPageTransformer(30))
        // Height shrinks with distance from the centre, e.g. position 0 gives r = 1 and scaleY
        // 0.99, position 0.5 gives 0.92, and position ±1 gives 0.85.
        compositePageTransformer.addTransformer { page, position ->
            val r: Float = 1 - Math.abs(position)
            page.scaleY = (0.85f + r * 0.14f)
        }
        viewPager.setPageTransformer(compositePageTransformer)
    }

    fun animateView(view: View){
        // ViewPropertyAnimator starts on its own, so this grows the view to 120% over 150 ms, and
        // the end action shrinks it back to 100% over 100 ms.
        view.animate()
            .scaleX(1.2f)
            .scaleY(1.2f)
            .setDuration(150)
            .withEndAction{
                view.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(100)
            }
    }

    fun bounceView(view: View) {
        // Lifts the view 20 pixels and returns it within 200 ms, with the interpolator adding a
        // rebound near the end.
        val bounce = ObjectAnimator.ofFloat(view, "translationY", 0f, -20f, 0f).apply {
            duration = 200
            interpolator = BounceInterpolator()
        }
        bounce.start()
    }
    fun bounceAndJiggleView(view: View) {
        // Rises 80 pixels and drops back while the horizontal shake below swings 20, -20, 10 and
        // -10 pixels with shrinking amplitude.
        val bounce = ObjectAnimator.ofFloat(view, "translationY", 0f, -80f, 0f)

        val jiggle = ObjectAnimator.ofFloat(view, "translationX", 0f, 20f, -20f, 10f, -10f, 0f)

        val set = AnimatorSet()
        set.playTogether(jiggle, bounce)
        set.duration = 500
        // An interpolator set on an AnimatorSet is passed to every child animation, so both moves
        // share the same 500 ms bounce timing.
        set.interpolator = BounceInterpolator()
        set.start()
    }

    fun downloadImage(imageUrl: String, context: Context, view: View) {
        val uri = imageUrl.toUri()

        // Only allow http or https
        if (uri.scheme != "http" && uri.scheme != "https") {
            Snackbar.make(view,
                "Invalid URL scheme. Only HTTP/HTTPS URIs are supported.",
                Snackbar.LENGTH_SHORT).show()
            return
        }

        // Current epoch milliseconds as text, giving a name such as 1234567890123.jpg in the
        // public Downloads folder.
        val fileName = System.currentTimeMillis().toString()

        val request = DownloadManager.Request(uri).apply {
            setTitle(fileName)
            setDescription("Downloading Image...")
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$fileName.jpg")
            setAllowedOverMetered(true)
            setAllowedOverRoaming(true)
        }

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The system service runs the download on its own, and its notification reports
        // completion; the returned id is not kept.
        downloadManager.enqueue(request)

        // Notify user
        Snackbar.make(view, "Download started...", Snackbar.LENGTH_SHORT).show()
    }

fun isEmailValid(email: String): Boolean {
    return email.matches(Regex("[a-zA-Z0-9._-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}"))
}

fun openCallDialer(context: Context, phone: String, onError:(msg:String) -> Unit) {
        val uri = "tel:$phone".toUri()
        // ACTION_DIAL only fills in the number in the dialer without placing a call, and the phone
        // text goes into the tel URI unchanged.
        val intent = Intent(Intent.ACTION_DIAL, uri)

        try {
            context.startActivity(intent)
        } catch (e: SecurityException) {
            onError(e.message ?: "Something went wrong")
        }
    }

    fun showMyDialog(context: Context, title: String, msg: String, icon: Int, onClick: () -> Unit) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setIcon(icon)
        builder.setMessage(msg)
        // onClick runs before the dialog is dismissed, while the No button only dismisses.
        builder.setPositiveButton("Yes") { dialog, _ ->
            onClick()
            dialog.dismiss()
        }
        builder.setNegativeButton("No") { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    // Converts a server age key into its display label
    fun getAgeFormat(age: String): String {
        // Input is lowercased first, so "OVER_65" and "over_65" both give "Over 65", unlike the
        // gender lookup below, which needs exact uppercase keys.
        return when (age.lowercase(Locale.ROOT)) {
            "over_65" -> "Over 65"
            "under_18" -> "Under 18"
            "18_24" -> "18-24"
            "25_34" -> "25-34"
            "35_44" -> "35-44"
            "45_54" -> "45-54"
            "55_above" -> "55-64"
            else -> "Unknown"
        }
    }

    // Converts a server gender key into its display label
    fun getGenderFormat(gender: String): String {
        return when (gender) {
            "FEMALE" -> "Female"
            "MALE" -> "Male"
            "PREFER_NOT_TO_SAY" -> "Prefer not to say"
            else -> "Unknown"
        }
    }

    // Converts a displayed age label back into its server key
    fun passAgeFormat(age: String): String {
        // Only the labels that getAgeFormat gives map back, and any other label returns "Unknown".
        return when (age) {
            "Over 65" -> "over_65"
            "Under 18" -> "under_18"
            "18-24" -> "18_24"
            "25-34" -> "25_34"
            "35-44" -> "35_44"
            "45-54" -> "45_54"
            "55-64" -> "55_above"
            else -> "Unknown"
        }
    }

    // Converts a displayed gender label back into its server key
    fun passGenderFormat(gender: String): String {
        // The match ignores case, so the "Female" and "Prefer not to say" labels map back to
        // FEMALE and PREFER_NOT_TO_SAY, and "Other" joins the last of these.
        return when (gender.lowercase(Locale.ROOT)) {
            "female" -> "FEMALE"
            "male" -> "MALE"
            "other", "prefer not to say" -> "PREFER_NOT_TO_SAY"
            else -> "Unknown"
        }
    }

    fun logoutFromGoogle(context: Context, showToast: Boolean) {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        val client = GoogleSignIn.getClient(context, options)
        // The listener runs later, when the sign-out task completes, so the toast can appear after
        // this method has returned.
        client.signOut().addOnCompleteListener {
            // showToast only controls the toasts, and sign-out is attempted either way.
            if (it.isSuccessful && showToast) {
                Toast.makeText(context, "Logged out from Google", Toast.LENGTH_SHORT).show()
            } else if (showToast) {
                Toast.makeText(context, "Google logout failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun logoutFromFacebook(context: Context, showToast: Boolean) {
        // A missing or expired token skips logOut and shows the not-logged-in toast instead.
        if (AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken()!!.isExpired) {
            LoginManager.getInstance().logOut()
            if (showToast) {
                Toast.makeText(context, "Logged out from Facebook", Toast.LENGTH_SHORT).show()
            }
        } else if (showToast) {
            Toast.makeText(context, "Not logged in with Facebook", Toast.LENGTH_SHORT).show()
        }
    }

fun restrictForScreenshot(activity: Activity) {
    // FLAG_SECURE keeps this activity's window out of screenshots and screen recordings until the
    // flag is cleared.
    activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
}

}
