/*
 * Describes the JSON shape of a feed response as nested Gson data classes: a top-level envelope
 * holds a response, the response holds a list of sections, and each section holds its own list of
 * entries plus a details block. Gson fills these classes directly from the JSON and carries no
 * parsing logic of its own.
 */
package com.milerex.tracker.android.circle.model

import com.google.gson.annotations.SerializedName

data class GurudevFeedModel(
    val Timezone: String,
    val Tz: String,
    val meta: String,
    val response: Response,
    val server_current_time: String
) {
    /**
     * The key "Items" is used here for the list of sections and again inside each section for that
     * section's entries.
     */
    data class Response(
        @SerializedName("Items") val items: List<Item>,
        val success: String
    ) {
        /**
         * totalItems, totalPages, Page and limit describe paging of this section's entries. They
         * default to 0.
         */
        data class Item(
            @SerializedName("Items") val items: List<ItemX>,
            @SerializedName("Title") val title: String,
            @SerializedName("Buttontext") val buttontext : String,
            @SerializedName("Link") val link: String,
            @SerializedName("Type") val type: String,
            @SerializedName("TotalItems") val totalItems: Int = 0,
            @SerializedName("TotalPages") val totalPages: Int = 0,
            val Page: Int = 0,
            @SerializedName("Limit") val limit: Int = 0,
            @SerializedName("Details") val details: DetailsModel
        ) {
            data class DetailsModel(
                @SerializedName("Title") val title: String,
                @SerializedName("Description") val description: String,
                @SerializedName("Image") val image: String,
                @SerializedName("OfferingId") val offeringId: String,
                @SerializedName("EntitlementId") val entitlementId: String
            )

            /**
             * offeringId and entitlementId use the same JSON keys as in DetailsModel, so each
             * entry can carry its own pair.
             */
            data class ItemX(
                val caption: String,
                val description: String,
                val media: List<String>,
                val media_type: String,
                val media_url: String,
                val permalink: String,
                val text: String,
                val thumbnail: String,
                val sharetitle: String,
                val sharedescription: String,
                val thumbnail_url: String,
                val title: String,
                val gtitle: String,
                val event_name: String,
                val source: String,
                val gicon: String,
                val timetext: String,
                val linktype: String,
                val link: String,
                val type: String,
                val image: String,
                @SerializedName("OfferingId") val offeringId: String,
                @SerializedName("EntitlementId") val entitlementId: String,
                val video_url: String
            )
        }
    }
}
