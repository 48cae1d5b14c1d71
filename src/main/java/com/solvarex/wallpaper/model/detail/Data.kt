/*
 * Holds account and profile fields; every property is nullable, so any may be absent.
 */
package com.solvarex.wallpaper.model.detail

data class Data(

	val _id: String?,
	val age_group: String?,
	val avatar: String?,
	val email: String?,
	val gender: String?,
	val isOnboardingCompleted: Boolean?,
	val isPremiumUser: Boolean?,
	val loginStatus: Boolean?,
	val phone: String?,
	val username: String?
)
