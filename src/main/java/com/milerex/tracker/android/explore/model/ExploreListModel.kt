/*
 * Describes the JSON shape of an explore-list reply for Gson to fill. A top-level envelope holds a
 * Response, whose Items list groups titled sections, and each group carries its own list of
 * SectionModel entries. Every scalar value, including counts and flags, is read as a String.
 */
package com.milerex.tracker.android.explore.model

import com.google.gson.annotations.SerializedName

class ExploreListModel(
    @SerializedName("Timezone") val timezone: String = "",
    @SerializedName("Tz") val tz: String = "",
    val meta: String = "",
    val response: Response = Response(),
    val server_current_time: String = ""
){
    /**
     * Items defaults to an empty list, so a reply without an Items key yields zero groups rather
     * than null.
     */
    data class Response(
        @SerializedName("Items") val items: ArrayList<ItemsModel> = ArrayList<ItemsModel>(),
        val success: String = ""
    ) {
        /**
         * Sections holds the entries listed under one group and, like the other fields here, falls
         * back to empty when its key is absent.
         */
        data class ItemsModel(
            @SerializedName("Title") val title: String = "",
            @SerializedName("SectionType") val sectionType: String = "",
            @SerializedName("Type") val type: String = "",
            @SerializedName("SectionSubType") val sectionSubType: String = "",
            @SerializedName("TagText") val tagText: String = "",
            @SerializedName("GridSize") val gridSize: String = "",
            @SerializedName("GridType") val gridType: String = "",
            @SerializedName("SeeAllText") val seeAllText: String = "",
            @SerializedName("Sections") val sections: ArrayList<SectionModel> = ArrayList()
        ) {
            /**
             * Unlike the enclosing classes, no parameter has a default, so there is no no-argument
             * constructor and Gson builds instances without running one; a key absent from the
             * JSON leaves that String null despite its non-null type. The three var fields can be
             * reassigned after parsing.
             */
            data class SectionModel(
                @SerializedName("Id") val id: String,
                @SerializedName("Title") val title: String,
                @SerializedName("SubTitle") val subTitle: String,
                @SerializedName("EventName") val eventName: String,
                @SerializedName("Image") val image: String,
                @SerializedName("Type") val type: String,
                @SerializedName("LinkType") val linkType: String,
                @SerializedName("Link") val link: String,
                @SerializedName("Heading") val heading: String,
                @SerializedName("MusicId") val musicId: String,
                @SerializedName("SubDesc") val subDesc: String,
                @SerializedName("TotalDays") val totalDays: String,
                @SerializedName("CurrentDay") val currentDay: String,
                @SerializedName("JoinFlag") val joinFlag: String,
                @SerializedName("AnswerAddedFlag") val answerAddedFlag: String,
                @SerializedName("MusicCategory") val musicCategory: String,
                @SerializedName("DisplayType") val displayType: String,
                @SerializedName("ButtonText") val buttonText: String,
                @SerializedName("Duration") val duration: String,
                @SerializedName("LinkUrl") val linkUrl: String,
                @SerializedName("OfferingId") var offeringId: String,
                @SerializedName("EntitlementId") var entitlementId: String,
                @SerializedName("PaywallEventName") var paywallEventName: String
            )
        }
    }
}
