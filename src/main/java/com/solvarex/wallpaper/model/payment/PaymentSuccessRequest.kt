/*
 * Pairs a payment id with a subscription id, and either field may be null.
 */
package com.solvarex.wallpaper.model.payment

data class PaymentSuccessRequest(
    val razorpay_payment_id: String?,
    val subscriptionId: String?
)
