/*
 * Covers payment from plan choice to the subscription screen. paymentScreen walks a logged-in user
 * who is still on onboarding through to PaymentActivity. From there a test either lets checkout
 * report not paid, or installs the PaidCheckout shadow so Checkout.open reports success at once.
 * Checkout attempts are counted from log messages under the Checkout tag. The failure dialog, the
 * retry and decline choices, PaymentDialogActivity's timed close and the plan card on
 * MySubscriptionActivity are then checked against the outcome.
 */
package com.solvarex.wallpaper

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.solvarex.wallpaper.activity.HomeActivity
import com.solvarex.wallpaper.activity.MySubscriptionActivity
import com.solvarex.wallpaper.activity.PaymentActivity
import com.solvarex.wallpaper.activity.PaymentDialogActivity
import com.solvarex.wallpaper.fragment.PackageFragment
import com.solvarex.wallpaper.utils.LoginManager
import com.solvarex.wallpaper.utils.NewUser
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PaymentTest : AppTest() {

    @Implements(Checkout::class)
    class PaidCheckout {
        @Implementation
        fun open(activity: Activity, options: JSONObject) {
            (activity as PaymentResultListener).onPaymentSuccess("pay_test_1")
        }
    }

    /** A logged-in user still on onboarding: Explore, Premium, the first plan, continue. */
    private fun paymentScreen(token: String): Activity {
        // Setting the token and login flag directly, instead of calling logIn as other tests do,
        // leaves the user on onboarding.
        LoginManager(app).setToken(token)
        LoginManager(app).setUserLogin(true)
        val main = startApp()
        waitUntil { main.findViewById<View>(R.id.exploreBtn).isShown }
        main.findViewById<CheckBox>(R.id.termsCheckbox).isChecked = true
        tap(main.findViewById(R.id.exploreBtn))
        val load = follow(main)
        val plans = load.findViewById<RecyclerView>(R.id.packageRv)
        waitUntil { plans.adapter != null }
        load.findViewById<RadioButton>(R.id.premiumBtn).isChecked = true
        tap(load.findViewById(R.id.continueBtn))
        // The 100 ms pause lets the plan list appear, so its first child exists before it is
        // tapped.
        idleFor(100)
        tap(plans.getChildAt(0))
        tap(load.findViewById(R.id.continueBtn))
        return follow(load).also {
            assertTrue(it is PaymentActivity)
            assertEquals("plan-monthly", it.intent.getStringExtra("planId"))
        }
    }

    /**
     * One message per checkout attempt, so the list's size counts the attempts so far.
     */
    private fun checkouts() = ShadowLog.getLogsForTag("Checkout").map { it.msg }

    private fun failedDialog(): AlertDialog = (ShadowDialog.getLatestDialog() as AlertDialog).also {
        assertTrue(it.isShowing)
        assertEquals("Payment Failed", it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
    }

    private fun subscriptionScreen(home: Activity): Activity {
        tap(home.findViewById(R.id.settingBtn))
        val settings = follow(home)
        tap(settings.findViewById(R.id.subscriptionLayout))
        return follow(settings).also { assertTrue(it is MySubscriptionActivity) }
    }

    @Test
    fun unpaidCheckoutFailsThenRetriesOrContinues() {
        val payment = paymentScreen(newAccount().second)
        waitUntil { payment.shown(R.id.failedLyt) }
        assertEquals(1, checkouts().size)
        // The regex accepts any order id but fixes the amount and the not-paid outcome.
        assertTrue(checkouts()[0], checkouts()[0].matches(Regex("Checkout for order order_\\w+ of amount 9900: not paid")))

        idleFor(3000)
        failedDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { checkouts().size == 2 && payment.shown(R.id.failedLyt) }
        // Retry must start a new checkout: the second log line names a different order than the
        // first.
        assertNotEquals(checkouts()[0].substringBefore(" of"), checkouts()[1].substringBefore(" of"))

        idleFor(3000)
        // Declining returns to home and finishes the payment screen. The user is still marked new
        // because nothing was paid.
        failedDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(follow(payment) is HomeActivity)
        assertTrue(payment.isFinishing)
        assertTrue(NewUser(app).isNewUser())
    }

    @Test
    @Config(shadows = [PaidCheckout::class], instrumentedPackages = ["com.razorpay"])
    fun paidCheckoutActivatesThePlanShownInMySubscription() {
        val token = newAccount().second
        val payment = paymentScreen(token)
        waitUntil { payment.shown(R.id.successLyt) }
        assertFalse(payment.shown(R.id.failedLyt))
        assertFalse(NewUser(app).isNewUser())
        // On success nothing is started at once; home only follows after the 3 s status display.
        assertNull(shadowOf(payment).peekNextStartedActivity())

        idleFor(3000)
        val home = follow(payment)
        assertTrue(home is HomeActivity)
        // The server's active plan must carry the chosen plan id, the ACTIVE status and the
        // payment id that the shadow passed in.
        val plan = call("front/plan/active", token).getAsJsonObject("data")
        assertEquals(listOf("plan-monthly", "ACTIVE", "pay_test_1"),
            listOf("planId", "status", "razorpay_payment_id").map { plan[it].asString })

        val subscription = subscriptionScreen(home)
        waitUntil { subscription.shown(R.id.cardLayout) }
        assertEquals(listOf("Premium Monthly", "\u20B9 99", "/1 month"),
            listOf(R.id.tvPopularTag, R.id.tvPrice, R.id.tvPerMonth).map { subscription.findViewById<TextView>(it).text.toString() })
        assertFalse(subscription.shown(R.id.noPlanTv))
    }

    @Test
    fun noActivePlanOffersGoPremium() {
        logIn(newAccount().second)
        val subscription = subscriptionScreen(startApp())
        waitUntil { subscription.shown(R.id.noPlanTv) }
        assertFalse(subscription.shown(R.id.cardLayout))
        assertEquals("No Active Plan Found", latestToast())

        tap(subscription.findViewById(R.id.btnGoPremium))
        val load = follow(subscription) as FragmentActivity
        assertTrue(load.supportFragmentManager.fragments.single() is PackageFragment)
    }

    @Test
    fun paymentDialogShowsTheStatusForThreeSeconds() {
        // Builds PaymentDialogActivity directly with only the status extra, so these checks do not
        // depend on the checkout flow.
        fun dialog(status: String) = Robolectric.buildActivity(PaymentDialogActivity::class.java,
            Intent(app, PaymentDialogActivity::class.java).putExtra("status", status)).setup().get()

        val paid = dialog("success")
        assertTrue(paid.shown(R.id.successLyt))
        assertFalse(paid.shown(R.id.failedLyt))
        // Success opens HomeActivity after 3 s and finishes the dialog.
        idleFor(3000)
        assertEquals(HomeActivity::class.java.name, shadowOf(paid).nextStartedActivity.component!!.className)
        assertTrue(paid.isFinishing)

        val failed = dialog("failed")
        assertTrue(failed.shown(R.id.failedLyt))
        assertFalse(failed.shown(R.id.successLyt))
        // Failure is still open at 2.9 s and closes by 3 s, and unlike success it starts no
        // activity.
        idleFor(2900)
        assertFalse(failed.isFinishing)
        idleFor(100)
        assertTrue(failed.isFinishing)
        assertNull(shadowOf(failed).nextStartedActivity)
    }
}
