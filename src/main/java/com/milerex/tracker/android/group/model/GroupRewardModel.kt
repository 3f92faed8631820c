/*
 * Describes the shape of a JSON reply for Gson to bind into: a top-level envelope holds a
 * Response, whose Items list holds Items, each with its own list of InnerItems. Data only flows
 * from parsed JSON down into these nested immutable classes, with no methods or shared state.
 */
package com.milerex.tracker.android.group.model

import com.google.gson.annotations.SerializedName

data class GroupRewardModel(
    val Timezone: String,
    val Tz: String,
    val meta: String,
    val response: Response,
    val server_current_time: String
) {
    /**
     * Gson sets fields reflectively without checking Kotlin nullability, so a key missing from the
     * JSON leaves its non-null String or List field null at runtime.
     */
    data class Response(
        @SerializedName("Items") val items: List<Item>,
        val success: String
    ) {
        /**
         * The JSON key "Items" appears at this level and the level above, so only the nesting
         * depth decides which class an "Items" array binds to.
         */
        data class Item(
            @SerializedName("Items") val items: List<InnerItem>,
            @SerializedName("MusicCategory") val musicCategory: String,
            @SerializedName("PopUpTitle") val popUpTitle: String,
            @SerializedName("PopupButtonTxt") val popupButtonTxt: String,
            @SerializedName("PopupDesc") val popupDesc: String,
            @SerializedName("Title") val title: String,
            @SerializedName("Type") val type: String
        ) {
            /**
             * Flags such as RedeemedFlag and UnlockedFlag stay raw strings here, and nothing in
             * this class converts them to Boolean.
             */
            data class InnerItem(
                @SerializedName("AuthorImage") val authorImage: String,
                @SerializedName("BgImage") val bgImage: String,
                @SerializedName("ButtonTxt") val buttonTxt: String,
                @SerializedName("Category") val category: String,
                val DownloadImage: String,
                @SerializedName("Id") val id: String,
                @SerializedName("Image") val image: String,
                @SerializedName("MusicId") val musicId: String,
                @SerializedName("MusicName") val musicName: String,
                @SerializedName("QuoteAuthor") val quoteAuthor: String,
                val QuoteId: String,
                @SerializedName("QuoteTxt") val quoteTxt: String,
                @SerializedName("Author") val author: String,
                val RedeemedFlag: String,
                @SerializedName("ScratchImage") val scratchImage: String,
                val RedeemButtonTxt: String,
                @SerializedName("SubTitle") val subTitle: String,
                @SerializedName("SuccessDesc") val successDesc: String,
                @SerializedName("SuccessTitle") val successTitle: String,
                @SerializedName("Title") val title: String,
                @SerializedName("Type") val type: String,
                @SerializedName("UnlockedFlag") val unlockedFlag: String,
                @SerializedName("ScratchedTitle") val scratchedTitle: String,
                @SerializedName("ScratchedTime") val scratchedTime: String,
                @SerializedName("ScratchedSubTitle") val scratchedSubTitle: String,
                @SerializedName("ScratchedIcon") val scratchedIcon: String,
                val Url: String,
            )
        }
    }
}
