package com.milerex.tracker.android.circle.model

/**
 * Only response is public; the private fields still take part in equals, hashCode and toString.
 */
data class KriyaCheckinModel(
    private  val Timezone: String,
    private val Tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {
    data class Response(
        val Details: DetailsModel,
        private val Messages: String,
        private val success: String
    ) {
        /**
         * Highlight lists and EventName default to empty yet stay nullable, so readers must still
         * null-check.
         */
        data class DetailsModel(
            private val Button: List<Any>,
            val Description: String,
            val BottomDescription: String,
            val Type: String,
            private val HighlightDescription: List<String>? = emptyList(),
            val HighlightBottomDescription: List<String>? = emptyList(),
            private val HighlightSubTitle: List<String>? = emptyList(),
            private val HighlightTitle: List<String>? = emptyList(),
            val Image: String,
            val ButtonLinkType: String?=null,
            private val SubTitle: String,
            val Title: String,
            val EventName: String?=""
        )
    }
}
