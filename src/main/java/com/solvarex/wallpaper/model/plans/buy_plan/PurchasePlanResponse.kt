/*
 * Wraps a DataX payload with a nullable code, message and success flag.
 */
package com.solvarex.wallpaper.model.plans.buy_plan

data class PurchasePlanResponse(
    val code: Int?,
    val data: DataX?,
    val message: String?,
    val success: Boolean?
)
