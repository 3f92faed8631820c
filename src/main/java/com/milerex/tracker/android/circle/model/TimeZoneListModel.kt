package com.milerex.tracker.android.circle.model

/**
 * Every parameter defaults, so TimeZoneListModel() yields an empty Details list; as a plain class,
 * equality is by identity.
 */
class TimeZoneListModel(
    private val meta: String = "",
    val response: Response = Response(),
    private val server_current_time: String = "",
    private val Timezone: String = "",
    private val Tz: String = ""
) {

    data class Details(
        val Id: String = "",
        val Description: String = "",
        val ZoneId: String = "",
        val Zone: String = ""

    )

    data class Response(
        val success: String = "", val Messages: String = "", val Details: ArrayList<Details> = ArrayList()

    )
}
