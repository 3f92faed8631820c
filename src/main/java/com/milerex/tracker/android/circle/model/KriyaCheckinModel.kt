/*
 * Describes a check-in reply: the outer object wraps a Response, whose DetailsModel carries the
 * texts, image, type and link type, plus optional streak details. Fields without @SerializedName
 * map to JSON keys spelled exactly like their Kotlin names. Private properties can be filled by
 * reflection but are unreadable outside their class.
 */
package com.milerex.tracker.android.circle.model

import com.google.gson.annotations.SerializedName

data class KriyaCheckinModel(
    private  val Timezone: String,
    private val Tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {
    data class Response(
        @SerializedName("Details") val details: DetailsModel,
        private @SerializedName("Messages") val messages: String,
        private val success: String,
        val streak_details: StreakDetails? = null
    ) {
        /**
         * Null when the reply has no streak object, and its link may be absent too.
         */
        data class StreakDetails(val mobile_redirection_link: String? = null)

        /**
         * Some parameters lack defaults, so no no-arg constructor exists and Gson skips Kotlin
         * defaults; missing keys leave these lists null.
         */
        data class DetailsModel(
            private val Button: List<Any>,
            @SerializedName("Description") val description: String,
            @SerializedName("BottomDescription") val bottomDescription: String,
            @SerializedName("Type") val type: String,
            private @SerializedName("HighlightDescription") val highlightDescription: List<String>? = emptyList(),
            @SerializedName("HighlightBottomDescription") val highlightBottomDescription: List<String>? = emptyList(),
            private @SerializedName("HighlightSubTitle") val highlightSubTitle: List<String>? = emptyList(),
            private @SerializedName("HighlightTitle") val highlightTitle: List<String>? = emptyList(),
            @SerializedName("Image") val image: String,
            @SerializedName("ButtonLinkType") val buttonLinkType: String?=null,
            private @SerializedName("SubTitle") val subTitle: String,
            @SerializedName("Title") val title: String,
            @SerializedName("EventName") val eventName: String?=""
        )
    }
}
