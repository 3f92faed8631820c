/*
 * Gson-mapped shape of the About screen response: a wrapper holding Response, which carries share
 * text and subject, background image, title, highlight titles and a list of DetailModel sections.
 * A section may nest InnerItemModel entries, which are what ShareGridAdapter shows.
 * @SerializedName maps capitalised JSON keys to camelCase properties, and the other properties
 * match keys by their own name.
 */
package com.milerex.tracker.android.about.model

import com.google.gson.annotations.SerializedName

/**
 * Only response is public; the other fields are filled during parsing but can't be read from
 * outside.
 */
class AboutGurudevModel(
    private val Timezone: String,
    private val Tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {

    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor, and Gson then
     * keeps "", "N" or an empty list for any key missing from the JSON.
     */
    data class Response(
        private val success: String = "N",
        @SerializedName("Details") val details: ArrayList<DetailModel> = arrayListOf(),
        @SerializedName("ShareText") val shareText: String = "",
        @SerializedName("ShareSubject") val shareSubject: String = "",
        @SerializedName("BgImage") val bgImage: String = "",
        @SerializedName("Title") val title: String = "",
        @SerializedName("HighlightTitle") val highlightTitle: ArrayList<String> = arrayListOf() ) {

        data class DetailModel(
            val type: String = "",
            @SerializedName("UrlType") val urlType: String = "",
            val value_font_family: String = "",
            val value: String = "",
            @SerializedName("InnerItems") val innerItems: ArrayList<InnerItemModel> = arrayListOf(),
            private val Index: String = "",
            val url: String = "",
            @SerializedName("EventName") val eventName: String = "",
            val image: String = "",
            private val redirectpath: String = "",
            @SerializedName("HighlightText") val highlightText: List<String> = emptyList() ) {

            /**
             * Each default is "", so a missing Image or Title binds an empty value in the grid.
             */
            data class InnerItemModel(
                         @SerializedName("Title") val title: String ="",
                         @SerializedName("Image") val image: String  ="",
                         @SerializedName("Url") val url: String  ="",
                         @SerializedName("EventName") val eventName: String ="")
        }
    }
}
