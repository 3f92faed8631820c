package com.milerex.tracker.android.milestone.model

/**
 * Every field has a default, so MileStoneDetailModel() yields blank strings and empty lists.
 * Private fields are readable only inside this class.
 */
data class MileStoneDetailModel(
    private val Timezone: String = "",
    private val Tz: String = "",
    private val meta: String = "",
    val response: ResponseModel = ResponseModel(),
    private val server_current_time: String = ""
) {
    data class ResponseModel(
        val BackgroundImage: String = "",
        private val BackgroundColor: String = "",
        val HighlightTitle: String = "",
        val InstagramShareLogo: String = "",
        val InstagramShareTitle: String = "",
        val InstagramSubTitle: String = "",
        val Items: List<Item> = arrayListOf(),
        private val Name: String = "",
        val ProfileImage: String = "",
        val ShareTag: String = "",
        val ShareText: String = "",
        val Title: String = "",
    )

    /**
     * An Item with no InnerItems is valid.
     */
    data class Item(
        val InnerItems: List<InnerItem> = arrayListOf(),
        val Type: String = ""
    )

    /**
     * HighlightMinsText is a mutable ArrayList, unlike the read-only List fields elsewhere.
     */
    data class InnerItem(
        val HighlightText: String = "",
        val HighlightMinsText: ArrayList<String> = arrayListOf(),
        val SubTitle: String = "",
        val Icon: String = "",
        val Title: String = ""
    )
}
