package com.milerex.tracker.android.circle.model

import java.util.ArrayList

/**
 * response is public and never null, falling back to an empty Response.
 */
class CreateMeetingResponse (
	private val meta: String = "",

	val response: Response = Response(),

	private val server_current_time: String = "",

	private val Timezone: String = "",

	private val Tz: String = ""
		)
{
		/**
		 * Each getter returns an empty string when its field is not supplied; Details holds
		 * elements typed as Any, so they carry no type.
		 */
		data class Response(

			private val success: String = "",

			private val Messages: String = "",

			private val Description: String = "",

			private val ShareButton: String = "",

			private val ShareButtonLink: String = "",

			private val Icon: String = "",

			private val CalendarButton: String = "",

			private val Details: ArrayList<Any> = arrayListOf()
		) {
			fun getSuccess(): String {
				return success
			}

			fun getMessages(): String {
				return Messages
			}

			fun getIcon(): String {
				return Icon
			}

			fun getDescription(): String {
				return Description
			}

			fun getShareButtonLink(): String {
				return ShareButtonLink
			}

			fun getShareButton(): String {
				return ShareButton
			}

			fun getCalendarButton(): String {
				return CalendarButton
			}
		}
}
