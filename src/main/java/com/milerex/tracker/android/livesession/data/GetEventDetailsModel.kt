/*
 * Describes a Gson-parsed event-details reply: top-level timezone fields and server time wrap a
 * nested response that holds a list of events. @SerializedName maps capitalised JSON keys onto
 * camelCase properties. Unannotated fields such as Timezone, DisplayDetails and EventDate must
 * match their JSON keys exactly.
 */
package com.milerex.tracker.android.livesession.data

import com.google.gson.annotations.SerializedName

data class GetEventDetailsModel(
    val Timezone: String,
    val Tz: String,
    val meta: String,
    val response: Response,
    val server_current_time: String
) {
    /**
     * Holds the list of event entries together with the reply's display and success flags, all
     * stored as strings.
     */
    data class Response(
        @SerializedName("Details")
        val details: List<Detail>,
        val DisplayDetails: String,
        val success: String
    ) {
        /**
         * Represents one event entry, with its own name, date text, image, link and button label.
         */
        data class Detail(
            @SerializedName("ButtonText")
            val buttonText: String,
            @SerializedName("Description")
            val description: String,
            val EventDate: String,
            @SerializedName("EventId")
            val eventId: String,
            @SerializedName("EventName")
            val eventName: String,
            @SerializedName("Image")
            val image: String,
            @SerializedName("Link")
            val link: String,
            @SerializedName("LinkType")
            val linkType: String,
            @SerializedName("SubText")
            val subText: String,
            @SerializedName("EventDateTxt")
            val eventDateTxt: String,
            @SerializedName("Title")
            val title: String
        )
    }
}
