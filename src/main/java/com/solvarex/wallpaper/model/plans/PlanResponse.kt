/*
 * Wraps a plan reply whose data groups plan entries as a list of lists.
 */
package com.solvarex.wallpaper.model.plans

import com.solvarex.wallpaper.model.Extra

data class PlanResponse(
    val code: Int?,
    val data: List<List<Data>>?,
    val extra: Extra?,
    val message: String?,
    val success: Boolean?
)
