/*
 * Models the JSON reply for a group reward's details as nested Gson-mapped data classes: the outer
 * object carries timezone strings, a meta string, the server's current time and a Response. The
 * Response holds a success string and one DetailsModel, which gathers badge, quote, media, user
 * and poll fields. Flags and counts are all kept as strings, so callers compare or parse the text
 * themselves.
 */
package com.milerex.tracker.android.group.model

import com.google.gson.annotations.SerializedName

data class GroupRewardDetailsModel(
    val Timezone: String,
    val Tz: String,
    val meta: String,
    val response: Response,
    val server_current_time: String
) {
    /**
     * Gson reads the details object from the "Details" key. The success value stays a raw string,
     * so any check on it must compare text rather than a boolean.
     */
    data class Response(
        val success: String,
        @SerializedName("Details") val details: DetailsModel
    ){
        /**
         * The first eleven parameters have no defaults, so Kotlin generates no no-argument
         * constructor. When Gson builds this class it then skips the constructor, and the
         * empty-string defaults are not applied: a key missing from the JSON leaves its field null
         * despite the non-null type. DownloadImage, RedeemButtonTxt, GMTDate, TotalMins,
         * RedeemedFlag and UserVoteFlag match their JSON keys by property name alone. waveFlag is
         * the only var, so it can be changed after parsing. highlightArray is the only nullable
         * field.
         */
        data class DetailsModel(
            @SerializedName("AuthorImage") val authorImage: String,
            @SerializedName("BgImage") val bgImage: String,
            @SerializedName("ButtonTxt") val buttonTxt: String,
            val DownloadImage: String,
            @SerializedName("Image") val image: String,
            @SerializedName("ScratchImage") val scratchImage: String,
            @SerializedName("SubTitle") val subTitle: String,
            @SerializedName("SuccessDesc") val successDesc: String,
            @SerializedName("SuccessTitle") val successTitle: String,
            @SerializedName("Title") val title: String,
            @SerializedName("UnlockedFlag") val unlockedFlag: String,

            @SerializedName("BadgeId") val badgeId : String = "",
            @SerializedName("Type") val type : String = "",
            @SerializedName("Message") val message : String = "",
            @SerializedName("Description") val description : String = "",
            @SerializedName("EnableFlag") val enableFlag : String = "",
            @SerializedName("UnlockTime") val unlockTime : String = "",
            @SerializedName("BadgeShareImage") val badgeShareImage : String = "",
            @SerializedName("RepeatText") val repeatText : String = "",
            val RedeemButtonTxt : String = "",
            @SerializedName("BadgeImage") val badgeImage : String = "",
            @SerializedName("QuoteTxt") val quoteTxt : String = "",
            @SerializedName("MusicId") val musicId : String = "",
            @SerializedName("Url") val url : String = "",
            @SerializedName("QuoteAuthor") val quoteAuthor : String = "",
            @SerializedName("BadgeName") val badgeName : String = "",
            val GMTDate : String = "",
            @SerializedName("TotalSessions") val totalSessions : String = "",
            val TotalMins : String = "",

            @SerializedName("Id") val id : String = "",
            @SerializedName("Name") val name : String = "",
            @SerializedName("SubText") val subText : String = "",
            @SerializedName("TodayDoneFlag") val todayDoneFlag : String = "",
            @SerializedName("LastSeen") val lastSeen : String = "",
            @SerializedName("Location") val location : String = "",
            @SerializedName("Media") val media : String = "",
            @SerializedName("MediaType") val mediaType : String = "",
            @SerializedName("MediaSource") val mediaSource : String = "",
            @SerializedName("ProfileImage") val profileImage : String = "",
            @SerializedName("ShortDesc") val shortDesc : String = "",
            @SerializedName("ThumbNail") val thumbNail : String = "",
            val RedeemedFlag : String = "",
            @SerializedName("Author") val author : String = "",
            @SerializedName("UserId") val userId : String = "",
            @SerializedName("UserName") val userName : String = "",

            @SerializedName("WaveFlag") var waveFlag: String = "N",

            @SerializedName("PollId") val pollId : String = "",
            @SerializedName("PollTitle") val pollTitle : String = "",
            val UserVoteFlag : String = "",
            @SerializedName("LeftDateTime") val leftDateTime : String = "",
            @SerializedName("VoteCount") val voteCount : String = "",
            @SerializedName("UserVoteAnswer") val userVoteAnswer : String = "",
            @SerializedName("UnlockFlag") val unlockFlag : String = "",
            @SerializedName("HighlightArray") val highlightArray: List<String>? = null,
            @SerializedName("PopupButtonTxt") val popupButtonTxt: String = "",
        )
    }
}
