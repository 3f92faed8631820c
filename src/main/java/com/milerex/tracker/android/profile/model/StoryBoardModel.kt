package com.milerex.tracker.android.profile.model

/**
 * Only response is readable; the other constructor values are private.
 */
class StoryBoardModel(
    private val Timezone: String,
    private val Tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {

    /**
     * Items defaults to a new empty list, so an absent list gives zero items, not null.
     */
    data class Response(
        private val success: String = "", val Items: ArrayList<ItemModel> = ArrayList()
    ) {

        /**
         * Every field defaults to an empty string; EventName, QuoteType, BgColor and ColorCode are
         * private and unread.
         */
        data class ItemModel(
            val Title: String = "",
            val SubTitle: String = "",
            val SubText: String = "",
            val Date: String = "",
            val InnerType: String = "",
            private val EventName: String = "",
            val EventId: String = "",
            val Image: String = "",
            val ShareImage: String = "",
            val InstagramShareImage: String = "",
            val TextPosition: String = "",
            val TextAlignment: String = "",
            val ShareSubject: String = "",
            val ShareText: String = "",
            val LinkType: String = "",
            private val QuoteType: String = "",
            private val BgColor: String = "",
            val Link: String = "",
            private val ColorCode: String = "",
            val ButtonText: String = "",
            val ButtonColor: String = ""
        )
    }
}
