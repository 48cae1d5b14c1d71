/*
 * Nullable phone value nested inside DataX through its prefill field.
 */
package com.solvarex.wallpaper.model.plans.buy_plan

data class Prefill(
    val phone: String?
)
