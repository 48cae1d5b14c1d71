/*
 * Holds one plan record as plain nullable values; dates and duration stay strings, so parsing or
 * comparing them happens wherever they are read.
 */
package com.solvarex.wallpaper.model.plans.active_plan

/**
 * Both amount fields are whole Int values with no fractional part.
 */
data class Data(
    val __v: Int?,
    val _id: String?,
    val comment: String?,
    val createdAt: String?,
    val old_plan_info: String?,
    val planId: String?,
    val plan_activation_date: String?,
    val plan_duration: String?,
    val plan_expiry_date: String?,
    val plan_hierarchy_level: Int?,
    val plan_name: String?,
    val plan_org_amount: Int?,
    val plan_purchased_amount: Int?,
    val razorpay_order_id: String?,
    val razorpay_payment_id: String?,
    val status: String?,
    val updatedAt: String?,
    val userId: String?
)
