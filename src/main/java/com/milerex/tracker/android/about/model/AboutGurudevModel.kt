package com.milerex.tracker.android.about.model

class AboutGurudevModel(
    private val Timezone: String,
    private val Tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {

    /**
     * Every field has a default, so absent values read as empty strings or empty lists, and
     * success reads "N".
     */
    data class Response(
        private val success: String = "N",
        val Details: ArrayList<DetailModel> = arrayListOf(),
        val ShareText: String = "",
        val ShareSubject: String = "",
        val BgImage: String = "",
        val Title: String = "",
        val HighlightTitle: ArrayList<String> = arrayListOf() ) {

        data class DetailModel(
            val type: String = "",
            val UrlType: String = "",
            val value_font_family: String = "",
            val value: String = "",
            val InnerItems: ArrayList<InnerItemModel> = arrayListOf(),
            private val Index: String = "",
            val url: String = "",
            val EventName: String = "",
            val image: String = "",
            private val redirectpath: String = "",
            val HighlightText: List<String> = emptyList() ) {

            /**
             * An empty Image has no S3 host, so the adapter loads it directly.
             */
            data class InnerItemModel(
                         val Title: String ="",
                         val Image: String  ="",
                         val Url: String  ="",
                         val EventName: String ="")
        }
    }
}
