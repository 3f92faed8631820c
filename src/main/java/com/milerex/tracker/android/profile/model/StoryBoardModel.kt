/*
 * Describes a response body for Gson. It is a wrapper with time-zone, meta and server-time strings
 * around a Response holding a list of items. Each ItemModel carries display text, images, layout
 * hints, share content and link data, and SerializedName maps its JSON keys.
 */
package com.milerex.tracker.android.profile.model

import com.google.gson.annotations.SerializedName

class StoryBoardModel(
    private val Timezone: String,
    private val Tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor. Gson can use it, which
     * leaves items empty rather than null when Items is absent.
     */
    data class Response(
        private val success: String = "", @SerializedName("Items") val items: ArrayList<ItemModel> = ArrayList()
    ) {

        /**
         * Gson fills private fields through reflection, but code outside this class cannot read
         * them.
         */
        data class ItemModel(
            @SerializedName("Title") val title: String = "",
            @SerializedName("SubTitle") val subTitle: String = "",
            @SerializedName("SubText") val subText: String = "",
            @SerializedName("Date") val date: String = "",
            @SerializedName("InnerType") val innerType: String = "",
            private @SerializedName("EventName") val eventName: String = "",
            @SerializedName("EventId") val eventId: String = "",
            @SerializedName("Image") val image: String = "",
            @SerializedName("ShareImage") val shareImage: String = "",
            @SerializedName("InstagramShareImage") val instagramShareImage: String = "",
            @SerializedName("TextPosition") val textPosition: String = "",
            @SerializedName("TextAlignment") val textAlignment: String = "",
            @SerializedName("ShareSubject") val shareSubject: String = "",
            @SerializedName("ShareText") val shareText: String = "",
            @SerializedName("LinkType") val linkType: String = "",
            private val QuoteType: String = "",
            private @SerializedName("BgColor") val bgColor: String = "",
            @SerializedName("Link") val link: String = "",
            private @SerializedName("ColorCode") val colorCode: String = "",
            @SerializedName("ButtonText") val buttonText: String = "",
            @SerializedName("ButtonColor") val buttonColor: String = ""
        )
    }
}
