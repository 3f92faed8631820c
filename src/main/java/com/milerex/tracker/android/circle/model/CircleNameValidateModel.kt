package com.milerex.tracker.android.circle.model

class CircleNameValidateModel(

	private val Timezone: String = "",

	private val Tz: String = "",

	private val meta: String = "",

	val response: ResponseModel = ResponseModel(),

	private val server_current_time: String= ""
)
{
	/**
	 * success is kept as a string, so callers compare it as text; missing fields read as empty
	 * strings.
	 */
	data class ResponseModel(

		private val success: String = "",

		private val Details: String = "",

		private val Message: String = "",

		private val server_current_time: String = "",

		private val Timezone: String = "",

		private val Tz: String = ""
	) {
		fun getMessage(): String {
			return Message
		}

		fun getSuccess(): String {
			return success
		}

	}

}
