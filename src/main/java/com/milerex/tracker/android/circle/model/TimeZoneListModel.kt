/*
 * Models a time zone list reply: Response holds a list of Details entries with id, description,
 * zone id and zone. Every parameter has a default, giving no-arg constructors, so Gson keeps these
 * defaults for keys missing from the JSON.
 */
package com.milerex.tracker.android.circle.model

import com.google.gson.annotations.SerializedName

class TimeZoneListModel(
    private val meta: String = "",
    val response: Response = Response(),
    private val server_current_time: String = "",
    private val Timezone: String = "",
    private val Tz: String = ""
) {

    data class Details(
        @SerializedName("Id") val id: String = "",
        @SerializedName("Description") val description: String = "",
        @SerializedName("ZoneId") val zoneId: String = "",
        @SerializedName("Zone") val zone: String = ""

    )

    data class Response(
        val success: String = "", @SerializedName("Messages") val messages: String = "", @SerializedName("Details") val details: ArrayList<Details> = ArrayList()

    )
}
