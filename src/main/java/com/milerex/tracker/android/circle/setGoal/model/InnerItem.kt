package com.milerex.tracker.android.circle.setGoal.model

/**
 * Selected, DisableFlag, SearchType and Icon are var, so they can change after construction.
 */
data class InnerItem(
	val Title: String? = null,
	private val Type: String? = null,
	val Value: String? = null,
	var Selected: String? = null,
	var DisableFlag: String? = null,
	val SearchTitle: String? = null,
	var SearchType: String? = null,
	var Icon: String? = null,
	val SelectedItem: List<SelectedItem> = emptyList(),
)
