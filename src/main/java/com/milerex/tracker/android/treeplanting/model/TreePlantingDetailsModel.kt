package com.milerex.tracker.android.treeplanting.model

data class TreePlantingDetailsModel(
	val Timezone: String,
	val Tz: String,
	val meta: String,
	val response: ResponseModel,
	val server_current_time: String
) {
	data class ResponseModel(
		val Details: List<Detail>,
		val success: String
	) {

		data class Detail(
			val Author: String,
			val Days: List<Day>,
			val Description: String,
			val FooterText: String,
			val HeaderTitle: String,
			val HighlightFooterText: List<String>,
			val HighlightTitle: List<String>,
			val HighlightSubDescription: List<String>,
			val Icon: String,
			val Quote: String,
			val Section: String,
			val SubDescription: String,
			val Title: String
		) {
			/**
			 * One entry per row in TreePlantingTreeAdapter: Icon is loaded into the tree image and
			 * Day is shown as its label.
			 */
			data class Day(
				val Day: String,
				val Icon: String,
				val Status: String
			)

		}
	}
}
