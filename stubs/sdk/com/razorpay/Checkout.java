// Stand-in for the Razorpay SDK's Checkout, for local runs and tests: nothing can be paid here, so
// every open() answers UNPAID. It posts onPaymentError(0, "Payment not completed") to the opening
// activity, if that activity is a PaymentResultListener. It has no way to report a payment.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

public class Checkout {

    private static final String TAG = "Checkout";
    /** The error code of an unpaid checkout, as for a payment the user cancelled. */
    private static final int PAYMENT_NOT_COMPLETED = 0;
    private static final String PAYMENT_NOT_COMPLETED_DESCRIPTION = "Payment not completed";

    private String keyId;

    public Checkout() {
    }

    /** Does nothing: there is nothing to preload. */
    public static void preload(Context context) {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    /**
     * Reads "amount" and "order_id" from options, takes no payment, and posts
     * ((PaymentResultListener) activity).onPaymentError(0, "Payment not completed") to the main
     * looper. Does nothing when activity is not a PaymentResultListener.
     */
    public void open(Activity activity, JSONObject options) {
        final long amount = options == null ? 0L : options.optLong("amount", 0L);
        final String orderId = options == null ? "" : options.optString("order_id", "");
        Log.d(TAG, "Checkout for order " + orderId + " of amount " + amount
                + (keyId == null ? " without a key" : "") + ": not paid");
        if (!(activity instanceof PaymentResultListener)) {
            return;
        }
        final PaymentResultListener listener = (PaymentResultListener) activity;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPaymentError(PAYMENT_NOT_COMPLETED, PAYMENT_NOT_COMPLETED_DESCRIPTION);
            }
        });
    }
}
