/*
 * Holds a reply envelope, all fields nullable, wrapping one active-plan Data record.
 */
package com.solvarex.wallpaper.model.plans.active_plan

data class ActivePlanResponse(
    val code: Int?,
    val data: Data?,
    val message: String?,
    val success: Boolean?
)
