package com.milerex.tracker.android.group.model

/**
 * Paging and status values (count, start, end, success) are held as text, so any arithmetic or
 * comparison needs parsing first.
 */
data class GroupFeedModel(
    val Description: String,
    val LanguageVersion: String,
    val PageDateCreated: String,
    val PageType: String,
    val Timeline: List<TimelineModel>,
    val count: String,
    val end: String,
    val start: String,
    val success: String
) {

    /**
     * Equality is structural over every field, nested lists included, so two entries with the same
     * Id but a different ReplyCount are unequal. MantraDetails and Milestones hold untyped
     * elements that readers must cast.
     */
    data class TimelineModel(
        val AfterEmojiImage: String,
        val AfterEmojiName: String,
        val AuthorName: String,
        val Badges: List<Badge>,
        val BeforeEmojiImage: String,
        val BeforeEmojiName: String,
        val Duration: String,
        val EndDateTime: String,
        val EndHeartRate: String,
        val FeedType: String,
        val FriendName: String,
        val FriendProfileImage: String,
        val FriendUserId: String,
        val Highlights: List<HighlightModel>,
        val Id: String,
        val MantraDetails: List<Any>,
        val Milestones: List<Any>,
        val MusicCategory: String,
        val MusicColorCode: String,
        val MusicDuration: String,
        val MusicId: String,
        val MusicImage: String,
        val MusicType: String,
        val Notes: String,
        val PlaylistDetails: List<PlaylistDetailsModel>,
        val Quotes: String,
        val QuotesBackgroundImage: String,
        val ReplyCount: String,
        val SentenceType: String,
        val SentencedText: String,
        val StartDateTime: String,
        val StartHeartRate: String
    ) {

        data class Badge(
            val BadgeColorCode: String,
            val BadgeName: String,
            val BadgeShareImage: String,
            val BadgeType: String,
            val Description: String,
            val EnableFlag: String,
            val Id: String,
            val Image: String,
            val Message: String,
            val Text: String,
            val UnlockTime: String
        )

        data class HighlightModel(
            val HighlightTxt: String
        )

        /**
         * MusicImage here is a list, unlike the single string on TimelineModel.
         */
        data class PlaylistDetailsModel(
            val CoverImage: String,
            val Id: String,
            val MusicImage: List<String>,
            val Name: String,
            val TotalDuration: String
        )
    }
}
