/*
 * Describes a disconnect reply; every field is nullable with no default, and only response is
 * public.
 */
package com.milerex.tracker.android.circle.model

data class CircleZoomDisconnectModel(

	private val meta: String?,

	val response: ResponseData?,

	private val server_current_time: String?,

	private val Timezone: String?,

	private val Tz: String?
)
