package com.milerex.tracker.android.group.model

/**
 * Field names mirror the payload keys exactly, so renaming a property changes what it maps to.
 * Every property is non-null, and flags and times are kept as strings rather than parsed.
 */
data class GroupRewardModel(
    val Timezone: String,
    val Tz: String,
    val meta: String,
    val response: Response,
    val server_current_time: String
) {
    /**
     * The success value is a string, not a boolean, so any check on it compares text.
     */
    data class Response(
        val Items: List<Item>,
        val success: String
    ) {
        data class Item(
            val Items: List<InnerItem>,
            val MusicCategory: String,
            val PopUpTitle: String,
            val PopupButtonTxt: String,
            val PopupDesc: String,
            val Title: String,
            val Type: String
        ) {
            /**
             * RedeemedFlag and UnlockedFlag are strings, so callers must compare against the exact
             * text values.
             */
            data class InnerItem(
                val AuthorImage: String,
                val BgImage: String,
                val ButtonTxt: String,
                val Category: String,
                val DownloadImage: String,
                val Id: String,
                val Image: String,
                val MusicId: String,
                val MusicName: String,
                val QuoteAuthor: String,
                val QuoteId: String,
                val QuoteTxt: String,
                val Author: String,
                val RedeemedFlag: String,
                val ScratchImage: String,
                val RedeemButtonTxt: String,
                val SubTitle: String,
                val SuccessDesc: String,
                val SuccessTitle: String,
                val Title: String,
                val Type: String,
                val UnlockedFlag: String,
                val ScratchedTitle: String,
                val ScratchedTime: String,
                val ScratchedSubTitle: String,
                val ScratchedIcon: String,
                val Url: String,
            )
        }
    }
}
