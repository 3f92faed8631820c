/*
 * Gson-mapped shape of the tree planting landing response, whose single Details object carries the
 * page's title, texts, images and button label.
 */
package com.milerex.tracker.android.treeplanting.model

import com.google.gson.annotations.SerializedName

data class TreePlantingLandingModel(
	val Timezone: String,
	val Tz: String,
	val meta: String,
	val response: Response,
	val server_current_time: String
) {

	data class Response(
		@SerializedName("Details") val details: DetailsModel,
		val success: String
	) {

		data class DetailsModel(
			@SerializedName("ButtonText") val buttonText: String,
			@SerializedName("Description") val description: String,
			@SerializedName("FooterImage") val footerImage: String,
			@SerializedName("FooterText") val footerText: String,
			@SerializedName("Image") val image: String,
			@SerializedName("Info") val info: List<Any>,
			@SerializedName("HighlightFooterText") val highlightFooterText: List<String>,
			@SerializedName("Title") val title: String
		)
	}


}
