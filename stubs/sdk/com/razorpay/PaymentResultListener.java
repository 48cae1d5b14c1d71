// Stand-in for the Razorpay SDK's PaymentResultListener, for local runs and tests: the activity
// that opens Checkout implements it to hear the payment outcome. The stand-in Checkout only ever
// calls onPaymentError.
package com.razorpay;

public interface PaymentResultListener {

    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String description);
}
