/*
 * One option inside a GoalDetail, filled by Gson; selected, disableFlag, searchType and icon are
 * vars, so they can change after parsing.
 */
package com.milerex.tracker.android.circle.setGoal.model

import com.google.gson.annotations.SerializedName

data class InnerItem(
	@SerializedName("Title") val title: String? = null,
	private val Type: String? = null,
	@SerializedName("Value") val value: String? = null,
	@SerializedName("Selected") var selected: String? = null,
	@SerializedName("DisableFlag") var disableFlag: String? = null,
	@SerializedName("SearchTitle") val searchTitle: String? = null,
	@SerializedName("SearchType") var searchType: String? = null,
	@SerializedName("Icon") var icon: String? = null,
	@SerializedName("SelectedItem") val selectedItem: List<SelectedItem> = emptyList(),
)
