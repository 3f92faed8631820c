/*
 * Gson-mapped data classes for a tour schedule reply. The outer class holds time zone strings,
 * meta and server time around a nullable Response. That Response carries a list of Detail entries,
 * an optional TourCalendarModel, and messages and success strings. Every constructor parameter has
 * a default, so a key missing from the JSON keeps its default value.
 */
package com.milerex.tracker.android.circle.model

import com.google.gson.annotations.SerializedName

data class TourScheduleModel(
    val Timezone: String = "",
    val Tz: String = "",
    val meta: String = "",
    val response: Response? = null,
    val server_current_time: String = "",
) {
    /**
     * The outer response defaults to null, so callers must null-check it before reading details or
     * tourCalendar.
     */
    data class Response(

        @SerializedName("Details")
        val details: List<Detail> = emptyList(),

        @SerializedName("Tourcalendar")
        val tourCalendar: TourCalendarModel? = null,

        @SerializedName("Messages") val messages: String = "",
        val success: String = ""
    ) {
        data class Detail(
            @SerializedName("ButtonText") val buttonText: String = "",
            @SerializedName("DetailLink") val detailLink: String = "",
            val DisplayDay: String = "",
            @SerializedName("DisplayMonth") val displayMonth: String = "",
            @SerializedName("DisplayDate") val displayDate: String = "",
            @SerializedName("StartDay") val startDay: String = "",
            @SerializedName("EndTime") val endTime: String = "",
            @SerializedName("Id") val id: Int = 0,
            @SerializedName("Image") val image: String = "",
            @SerializedName("Location") val location : String = "",
            @SerializedName("StartTime") val startTime: String = "",
            @SerializedName("Title") val title: String = "",
            @SerializedName("Link") val link: String = "",
            @SerializedName("EventName") val eventName : String = "",
        )

        /**
         * Each field here is a nullable String defaulting to "", so a missing key gives "" but an
         * explicit JSON null gives null.
         */
        data class TourCalendarModel(
            @SerializedName("Title")
            val title: String? = "",
            @SerializedName("Description")
            val description: String? = "",
            @SerializedName("ButtonText")
            val buttonText: String? = "",
            @SerializedName("Image")
            val image: String? = "",
            @SerializedName("OfferingId")
            val offeringId: String? = "",
            @SerializedName("EntitlementId")
            val entitlementId: String? = "",
            @SerializedName("EventName")
            val eventName: String? = "",
            )
    }
}
