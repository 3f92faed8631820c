package com.milerex.tracker.android.circle.setGoal.model

/**
 * Every field is a nullable String; Duration is text, not a number.
 */
data class SelectedItem(
	val Id: String? = null,
	private val Title: String? = null,
	val Name: String? = null,
	private val Type: String? = null,
	val Image: String? = null,
	val Duration: String? = null
)
