package com.milerex.tracker.android.group.model

/**
 * Every field is a non-null String; the first group of fields has no default, so a payload missing
 * any of them cannot use the constructor defaults and must supply a value.
 */
data class GroupRewardDetailsModel(
    val Timezone: String,
    val Tz: String,
    val meta: String,
    val response: Response,
    val server_current_time: String
) {
    /**
     * success is kept as a String rather than a Boolean, so callers compare its text instead of
     * testing a flag.
     */
    data class Response(
        val success: String,
        val Details: DetailsModel
    ){
        /**
         * Fields after UnlockedFlag default to an empty string, so one model can hold reward,
         * badge, member, media and poll details and absent keys read as "".
         */
        data class DetailsModel(
            val AuthorImage: String,
            val BgImage: String,
            val ButtonTxt: String,
            val DownloadImage: String,
            val Image: String,
            val ScratchImage: String,
            val SubTitle: String,
            val SuccessDesc: String,
            val SuccessTitle: String,
            val Title: String,
            val UnlockedFlag: String,

            val BadgeId : String = "",
            val Type : String = "",
            val Message : String = "",
            val Description : String = "",
            val EnableFlag : String = "",
            val UnlockTime : String = "",
            val BadgeShareImage : String = "",
            val RepeatText : String = "",
            val RedeemButtonTxt : String = "",
            val BadgeImage : String = "",
            val QuoteTxt : String = "",
            val MusicId : String = "",
            val Url : String = "",
            val QuoteAuthor : String = "",
            val BadgeName : String = "",
            val GMTDate : String = "",
            val TotalSessions : String = "",
            val TotalMins : String = "",

            val Id : String = "",
            val Name : String = "",
            val SubText : String = "",
            val TodayDoneFlag : String = "",
            val LastSeen : String = "",
            val Location : String = "",
            val Media : String = "",
            val MediaType : String = "",
            val MediaSource : String = "",
            val ProfileImage : String = "",
            val ShortDesc : String = "",
            val ThumbNail : String = "",
            val RedeemedFlag : String = "",
            val Author : String = "",
            val UserId : String = "",
            val UserName : String = "",

            var WaveFlag: String = "N",

            val PollId : String = "",
            val PollTitle : String = "",
            val UserVoteFlag : String = "",
            val LeftDateTime : String = "",
            val VoteCount : String = "",
            val UserVoteAnswer : String = "",
            val UnlockFlag : String = "",
            val HighlightArray: List<String>? = null,
            val PopupButtonTxt: String = "",
        )
    }
}
