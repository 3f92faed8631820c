/*
 * Gson-mapped shape of the tree planting details response: an envelope holding a response with a
 * list of Detail sections, each with display text, highlight word lists and the Day entries fed to
 * TreePlantingTreeAdapter.
 */
package com.milerex.tracker.android.treeplanting.model

import com.google.gson.annotations.SerializedName

data class TreePlantingDetailsModel(
	val Timezone: String,
	val Tz: String,
	val meta: String,
	val response: ResponseModel,
	val server_current_time: String
) {
	data class ResponseModel(
		@SerializedName("Details") val details: MutableList<Detail>,
		val success: String
	) {

		data class Detail(
			@SerializedName("Author") val author: String,
			@SerializedName("Days") val days: MutableList<Day>,
			@SerializedName("Description") val description: String,
			@SerializedName("FooterText") val footerText: String,
			@SerializedName("HeaderTitle") val headerTitle: String,
			@SerializedName("HighlightFooterText") val highlightFooterText: List<String>,
			@SerializedName("HighlightTitle") val highlightTitle: List<String>,
			@SerializedName("HighlightSubDescription") val highlightSubDescription: List<String>,
			@SerializedName("Icon") val icon: String,
			@SerializedName("Quote") val quote: String,
			@SerializedName("Section") val section: String,
			@SerializedName("SubDescription") val subDescription: String,
			@SerializedName("Title") val title: String
		) {
			/**
			 * Day, Icon and Status map from JSON keys of identical spelling.
			 */
			data class Day(
				val Day: String,
				val Icon: String,
				val Status: String
			)

		}
	}
}
