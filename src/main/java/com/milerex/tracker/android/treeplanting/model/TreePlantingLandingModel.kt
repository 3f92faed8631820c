package com.milerex.tracker.android.treeplanting.model

data class TreePlantingLandingModel(
	val Timezone: String,
	val Tz: String,
	val meta: String,
	val response: Response,
	val server_current_time: String
) {

	data class Response(
		val Details: DetailsModel,
		val success: String
	) {

		data class DetailsModel(
			val ButtonText: String,
			val Description: String,
			val FooterImage: String,
			val FooterText: String,
			val Image: String,
			val Info: List<Any>,
			val HighlightFooterText: List<String>,
			val Title: String
		)
	}


}
