/*
 * Gson-mapped model for a response whose details field is a list of Detail entries, each with
 * display text, a date, an image, a link with its type and a YouTube id. As data classes, equals,
 * hashCode, toString and copy are generated from the constructor properties, private ones
 * included, and no parameter has a default, so every field must be supplied when building one in
 * Kotlin.
 */
package com.milerex.tracker.android.circle.model

import com.google.gson.annotations.SerializedName

data class GurudevCircleEventModel(
    private val Timezone: String,
    private val Tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {
    data class Response(
        @SerializedName("Details") val details: List<Detail>,
        private @SerializedName("Messages") val messages: String,
        private val success: String
    ) {
        data class Detail(
            @SerializedName("ButtonText") val buttonText: String,
            @SerializedName("Date") val date: String,
            private @SerializedName("Description") val description: String,
            private @SerializedName("EventName") val eventName: String,
            @SerializedName("Image") val image: String,
            @SerializedName("Link") val link: String,
            @SerializedName("LinkType") val linkType: String,
            @SerializedName("SubText") val subText: String,
            @SerializedName("Title") val title: String,
            private val YoutubeId: String
        )
    }
}
