/*
 * Describes a create-meeting reply for Gson. Callers read the nested Response, whose annotated
 * fields carry message and description text, share and calendar button values, a share link and an
 * icon, all defaulting to empty strings.
 */
package com.milerex.tracker.android.circle.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CreateMeetingResponse (
	private val meta: String = "",

	val response: Response = Response(),

	private val server_current_time: String = "",

	private val Timezone: String = "",

	private val Tz: String = ""
		)
{
		data class Response(

			val success: String = "",

			@SerializedName("Messages") val messages: String = "",

			@SerializedName("Description") val description: String = "",

			@SerializedName("ShareButton") val shareButton: String = "",

			@SerializedName("ShareButtonLink") val shareButtonLink: String = "",

			@SerializedName("Icon") val icon: String = "",

			@SerializedName("CalendarButton") val calendarButton: String = "",

			private val Details: ArrayList<Any> = arrayListOf()
		) {






		}
}
