/*
 * Runs a plan purchase through Razorpay Checkout. The "planId" extra asks the view model to create
 * an order, and the order's key, amount and prefill open checkout. The payment result is then
 * reported back to the server. Two LiveData observers drive the flow: purchasePlan opens checkout
 * when the order arrives, and paymentSuccess shows the outcome once the server confirms. Checkout
 * answers through onPaymentSuccess or onPaymentError, which both re-enable touch. trackPayment
 * shows the success or failure layout, and three seconds later it either goes home or offers a
 * retry dialog.
 */
package com.solvarex.wallpaper.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.databinding.ActivityPaymentBinding
import com.solvarex.wallpaper.factory.AuthFactory
import com.solvarex.wallpaper.model.payment.PaymentSuccessRequest
import com.solvarex.wallpaper.model.plans.PurchasePlanRequest
import com.solvarex.wallpaper.model.plans.buy_plan.DataX
import com.solvarex.wallpaper.repository.AuthRepository
import com.solvarex.wallpaper.restService.RetrofitBuilder
import com.solvarex.wallpaper.sealed.ApiResponse
import com.solvarex.wallpaper.utils.NewUser
import com.solvarex.wallpaper.utils.StatusBarColor
import com.solvarex.wallpaper.utils.Util
import com.solvarex.wallpaper.viewmodel.AuthViewModel
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

class PaymentActivity : AppCompatActivity(R.layout.activity_payment), PaymentResultListener {
    /**
     * Shared Checkout instance; savePayments sets its key for each order before opening it.
     */
    val checkout: Checkout = Checkout()
    /**
     * Set to the order's order_id when the plan response arrives, then replaced by data._id in
     * savePayments; onPaymentSuccess sends whatever it holds, and makes no server call while it is
     * null.
     */
    private var orderId: String? = null
    /**
     * Lazy so that application is available when first used; the !! throws if RetrofitBuilder
     * returns null.
     */
    private val authRepository by lazy { AuthRepository(RetrofitBuilder.getInstance(application)!!.api) }
    private val authViewModel by lazy { ViewModelProvider(this, AuthFactory(authRepository)).get(AuthViewModel::class.java) }
    private lateinit var binding: ActivityPaymentBinding
    /**
     * Main-looper handler for the delayed navigation; onDestroy clears anything still pending.
     */
    private val handler = Handler(Looper.getMainLooper()) // For delay
    private val newUser by lazy { NewUser(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate binding and set the content view
        binding = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Preloads Checkout with the application context before any order exists.
        Checkout.preload(applicationContext)
        StatusBarColor(this).changeStatusBarColor()

        // Must run after binding is set, because the observers and the planId branch touch binding
        // views.
        init()
        Util.restrictForScreenshot(this)
        // Registered with enabled set to false, so as registered this empty callback does not
        // intercept back presses.
        onBackPressedDispatcher.addCallback(this, false) {}
    }


    private fun init() {
        // Receives the server's answer after onPaymentSuccess; only a success flag of true shows
        // the success screen and clears the new-user flag, while false or null just hides the
        // spinner.
        authViewModel.paymentSuccess.observe(this) { response ->
            when (response) {
                is ApiResponse.Loading -> binding.progressBar.visibility = View.VISIBLE
                is ApiResponse.Success -> {
                    binding.progressBar.visibility = View.GONE
                    response.data?.success?.let {
                        if (it) {
                            // Shows the success layout and schedules HomeActivity three seconds
                            // later.
                            trackPayment(status = "success")
                            newUser.setNewUser(false)
                        }
                    }
                }

                is ApiResponse.Error -> {
                    binding.progressBar.visibility = View.GONE
                    Snackbar.make(binding.root, response.errorMessage, Snackbar.LENGTH_SHORT)
                        .show() // Show error message
                }
            }
        }

        // Try to get "planId" from the Intent
        val planId = intent.getStringExtra("planId")

// Check if "planId" is not null
        planId?.let {
            // Runs only when the extra is present; without a planId no order is requested.
            binding.progressBar.visibility = View.VISIBLE
            authViewModel.purchasePlanApi(PurchasePlanRequest(planId)) // Initiate purchase plan
        }


        // Loading blocks all touches on the window, and a successful response leaves that flag set
        // until checkout reports a result or fails to open.
        authViewModel.purchasePlan.observe(this) { response ->
            when (response) {
                is ApiResponse.Loading -> {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                }

                is ApiResponse.Success -> {
                    response.data?.let {
                        it.data?.let { data ->
                            orderId = data.order_id
                            // orderId was just assigned, so toString yields the order id; a null
                            // order_id becomes the text "null".
                            savePayments(data, orderId.toString())
                        }
                    }
                }

                is ApiResponse.Error -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    binding.progressBar.visibility = View.GONE
                    // Closes the screen when the order cannot be created; the toast is still shown
                    // after finish.
                    finish()
                    Toast.makeText(this, response.errorMessage, Toast.LENGTH_SHORT)
                        .show() // Show error message
                }
            }
        }
    }

    private fun savePayments(data: DataX, order_id: String) {
        // From here the field holds the record's _id, which onPaymentSuccess sends, while the
        // checkout order uses the order_id parameter.
        orderId = data._id
        checkout.setKeyID(data.key)
        try {
            val options = JSONObject()
            options.put("name", getString(R.string.app_name))
            options.put("description", "Payment Description")

            // Load the image as Base64
            val bitmap = downloadImageFromUrl(data.image.toString())
            val base64Image = bitmap?.let { bitmapToBase64(it) } // Convert to Base64

            if (base64Image != null) {
                options.put("image", "data:image/png;base64,$base64Image")
            }

            options.put("theme.color", "#000000") // Set your theme color here
            options.put("currency", "INR")
            // Rupees to paisa, truncated by toInt: 149.5 becomes 14950, and a null amount sends 0.
            options.put("amount", ((data.amount ?: 0.0) * 100).toInt()) // Convert to paisa
            options.put("order_id", order_id)

            val preFill = JSONObject()
            preFill.put("name", data.name)
            preFill.put("contact", data.prefill?.phone)
            options.put("prefill", preFill)
            // Checkout retry settings: enabled, with a max_count of 4.
            val retryObj: JSONObject = JSONObject()
            retryObj.put("enabled", true)
            retryObj.put("max_count", 4)
            options.put("retry", retryObj)

            // Open Razorpay Checkout
            checkout.open(this, options)
        } catch (e: Exception) {
            // Re-enables touch, since otherwise the Loading flag would stay set with no checkout
            // open.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            Snackbar.make(binding.root, "Error in Payment: ${e.message}", Snackbar.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    // Method to download image from URL as Bitmap
    private fun downloadImageFromUrl(url: String): Bitmap? {
        return try {
            // Any failure returns null, including a malformed URL such as the text "null" from a
            // missing image.
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val inputStream: InputStream = connection.inputStream
            BitmapFactory.decodeStream(inputStream)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // Method to convert Bitmap to Base64
    private fun bitmapToBase64(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    /**
     * Checkout callback; the orderId sent here is the _id stored by savePayments, and the reply
     * arrives through the paymentSuccess observer.
     */
    override fun onPaymentSuccess(paymentId: String?) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        orderId?.let { authViewModel.paymentSuccessApi(PaymentSuccessRequest(paymentId, it)) }
    }

    /**
     * Failures skip the server and go straight to the failed layout, then three seconds later to
     * the retry dialog.
     */
    override fun onPaymentError(code: Int, description: String?) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        trackPayment(status = "failed")
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Built as not cancelable, so the user must pick either retry or home.
     */
    private fun showPaymentFailedDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Payment Failed")
        builder.setMessage("Do you want to continue using the app or purchase a plan?")

        builder.setPositiveButton("Purchase Plan") { dialog, _ ->
            intent.getStringExtra("planId")?.let {
                binding.successLyt.visibility = View.GONE
                binding.failedLyt.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                // A retry goes through the purchasePlan observer again, which reopens checkout;
                // when this returns null, or there is no planId, control falls through to the home
                // screen.
                val response = authViewModel.purchasePlanApi(PurchasePlanRequest(it))
                if (response != null) {
                    dialog.dismiss()
                    return@setPositiveButton
                }
            }
            // No plan to retry: go back to the home screen
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
            // finishAffinity closes this and every activity below it in the task, so back does not
            // return to payment.
            finishAffinity()
            dialog.dismiss()
        }

        builder.setNegativeButton("Continue App") { dialog, _ ->
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
            finishAffinity()
            dialog.dismiss() // User continues using the app
        }

        builder.setCancelable(false) // User cannot dismiss by tapping outside
        builder.show()
    }

    /**
     * Any status other than "success" is treated as a failure.
     */
    private fun trackPayment(status: String) {
        if (status == "success") {
            binding.successLyt.visibility = View.VISIBLE
            binding.failedLyt.visibility = View.GONE
        } else {
            binding.successLyt.visibility = View.GONE
            binding.failedLyt.visibility = View.VISIBLE
        }

        // Runs after 3000 ms so the layout is seen first; a callback still pending at onDestroy is
        // removed.
        handler.postDelayed({
            if (status == "success") {
                // Navigate to HomeActivity after a successful payment
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent)
                finishAffinity()
            } else {
                showPaymentFailedDialog()
            }
        }, 3000)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null) // Clean up the handler when the activity is destroyed
    }
}
