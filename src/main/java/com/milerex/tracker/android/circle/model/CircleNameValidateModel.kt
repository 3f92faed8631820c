/*
 * Describes a circle-name validation reply; callers read response.success and response.message,
 * while the time and zone fields stay private.
 */
package com.milerex.tracker.android.circle.model

import com.google.gson.annotations.SerializedName

class CircleNameValidateModel(

	private val Timezone: String = "",

	private val Tz: String = "",

	private val meta: String = "",

	val response: ResponseModel = ResponseModel(),

	private val server_current_time: String= ""
)
{
	data class ResponseModel(

		val success: String = "",

		private @SerializedName("Details") val details: String = "",

		@SerializedName("Message") val message: String = "",

		private val server_current_time: String = "",

		private val Timezone: String = "",

		private val Tz: String = ""
	) {


	}

}
