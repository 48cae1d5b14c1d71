/*
 * Payload carried in PurchasePlanResponse.data; every field is nullable, so callers must check
 * each.
 */
package com.solvarex.wallpaper.model.plans.buy_plan

data class DataX(
    val _id: String?,
    val amount: Double?,
    val currency: String?,
    val image: String?,
    val key: String?,
    val name: String?,
    val order_id: String?,
    val prefill: Prefill?
)
