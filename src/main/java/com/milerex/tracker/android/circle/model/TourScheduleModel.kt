package com.milerex.tracker.android.circle.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson builds this through the no-arg constructor. Keys missing
 * from the JSON keep these defaults, but an explicit JSON null still lands as null.
 */
data class TourScheduleModel(
    val Timezone: String = "",
    val Tz: String = "",
    val meta: String = "",
    val response: Response? = null,
    val server_current_time: String = "",
) {
    /**
     * The calendar block is read from the key "Tourcalendar" (lowercase c) and stays null when
     * that key is absent.
     */
    data class Response(

        @SerializedName("Details")
        val Details: List<Detail> = emptyList(),

        @SerializedName("Tourcalendar")
        val TourCalendar: TourCalendarModel? = null,

        val Messages: String = "",
        val success: String = ""
    ) {
        data class Detail(
            val ButtonText: String = "",
            val DetailLink: String = "",
            val DisplayDay: String = "",
            val DisplayMonth: String = "",
            val DisplayDate: String = "",
            val StartDay: String = "",
            val EndTime: String = "",
            val Id: Int = 0,
            val Image: String = "",
            val Location : String = "",
            val StartTime: String = "",
            val Title: String = "",
            val Link: String = "",
            val EventName : String = "",
        )

        /**
         * These fields are nullable because a JSON null replaces the empty-string defaults.
         */
        data class TourCalendarModel(
            @SerializedName("Title")
            val Title: String? = "",
            @SerializedName("Description")
            val Description: String? = "",
            @SerializedName("ButtonText")
            val ButtonText: String? = "",
            @SerializedName("Image")
            val Image: String? = "",
            @SerializedName("OfferingId")
            val OfferingId: String? = "",
            @SerializedName("EntitlementId")
            val EntitlementId: String? = "",
            @SerializedName("EventName")
            val EventName: String? = "",
            )
    }
}
