/*
 * Holds a milestone detail payload read with Gson: a wrapper whose response carries share and
 * header fields plus typed items, each holding inner items with titles, icons and highlight text.
 * Every property has a default, so a JSON key that is absent leaves an empty string or list in
 * place.
 */
package com.milerex.tracker.android.milestone.model

import com.google.gson.annotations.SerializedName

data class MileStoneDetailModel(
    private val Timezone: String = "",
    private val Tz: String = "",
    private val meta: String = "",
    val response: ResponseModel = ResponseModel(),
    private val server_current_time: String = ""
) {
    data class ResponseModel(
        @SerializedName("BackgroundImage") val backgroundImage: String = "",
        private @SerializedName("BackgroundColor") val backgroundColor: String = "",
        @SerializedName("HighlightTitle") val highlightTitle: String = "",
        @SerializedName("InstagramShareLogo") val instagramShareLogo: String = "",
        @SerializedName("InstagramShareTitle") val instagramShareTitle: String = "",
        @SerializedName("InstagramSubTitle") val instagramSubTitle: String = "",
        @SerializedName("Items") val items: List<Item> = arrayListOf(),
        private @SerializedName("Name") val name: String = "",
        @SerializedName("ProfileImage") val profileImage: String = "",
        @SerializedName("ShareTag") val shareTag: String = "",
        @SerializedName("ShareText") val shareText: String = "",
        @SerializedName("Title") val title: String = "",
    )

    /**
     * Type is a plain string that labels the group of innerItems; nothing here checks its value.
     */
    data class Item(
        @SerializedName("InnerItems") val innerItems: List<InnerItem> = arrayListOf(),
        @SerializedName("Type") val type: String = ""
    )

    /**
     * HighlightMinsText is a mutable ArrayList, unlike the read-only List used for items.
     */
    data class InnerItem(
        @SerializedName("HighlightText") val highlightText: String = "",
        @SerializedName("HighlightMinsText") val highlightMinsText: ArrayList<String> = arrayListOf(),
        @SerializedName("SubTitle") val subTitle: String = "",
        @SerializedName("Icon") val icon: String = "",
        @SerializedName("Title") val title: String = ""
    )
}
