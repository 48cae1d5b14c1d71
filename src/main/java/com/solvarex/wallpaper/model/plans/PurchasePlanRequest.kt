/*
 * Carries a single plan id as its only field, and it may be null.
 */
package com.solvarex.wallpaper.model.plans

data class PurchasePlanRequest(
    val planId: String?
)
