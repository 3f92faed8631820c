package com.milerex.tracker.android.circle.model

/**
 * Every field has a default, so a Kotlin no-arg constructor exists and a missing key in the
 * payload leaves "" or null instead of failing. Property names match the payload keys exactly,
 * including their mixed capitalisation, so renaming one silently stops it being filled.
 */
data class CircleFeedModel(
    val Timezone: String = "",
    val Tz: String = "",
    val meta: String = "",
    val response:Response?=null,
    val server_current_time: String = ""
) {
    /**
     * Timeline and CircleCompletion are nullable with null defaults; callers must treat null and
     * an empty list as distinct cases, and an absent feed leaves both null. Counts such as count,
     * start and end arrive as strings, so any arithmetic needs an explicit parse that copes with
     * "".
     */
    data class Response(
        val Description: String = "",
        val LanguageVersion: String = "",
        val PageDateCreated: String = "",
        val PageType:String="",
        val Timeline: ArrayList<TimelineModel>?=null,
        val CircleCompletion: CircleCompletionModel?=null,
        val count: String = "",
        val end: String = "",
        val start: String = "",
        val EmptyFeedTitle:String="",
        val EmptyFeedDescription:String="",
        val success: String = ""
    ) {
        /**
         * One entry of the timeline. Nearly all values, including durations and heart rates, are
         * strings defaulting to "", so an absent value and a real empty value look the same.
         * MantraDetails and Milestones are typed List<Any>, so their elements carry no shape and
         * must be cast or inspected before use.
         */
        data class TimelineModel(
            val AfterEmojiImage: String = "",
            val AfterEmojiName: String = "",
            val AuthorName: String = "",
            val Badges: List<Badge>?=null,
            val BeforeEmojiImage: String = "",
            val BeforeEmojiName: String = "",
            val Duration: String = "",
            val EndDateTime: String = "",
            val EndHeartRate: String = "",
            val FeedType: String = "",
            val FriendName: String = "",
            val FriendProfileImage: String = "",
            val FriendUserId: String = "",
            val Highlights: List<Highlight>?=null,
            val Id: String = "",
            val MantraDetails: List<Any>?=null,
            val Milestones: List<Any>?=null,
            val MusicCategory: String = "",
            val MusicColorCode: String = "",
            val MusicDuration: String = "",
            val MusicId: String = "",
            val MusicImage: String = "",
            val MusicType: String = "",
            val Notes: String = "",
            val PlaylistDetails: List<PlaylistDetailsModel>?=null,
            val Quotes: String = "",
            val QuotesBackgroundImage: String = "",
            val ReplyCount: String = "",
            val SentenceType:String="",
            val SentencedText: String = "",
            val StartDateTime:String="",
            val StartHeartRate: String = "",
        ){
            /**
             * Flags such as EnableFlag and RepeatFlag are strings, not booleans; compare them as
             * text.
             */
            data class Badge(
                val BadgeColorCode: String = "",
                val BadgeName: String = "",
                val BadgeShareImage: String = "",
                val BadgeType: String = "",
                val Description: String = "",
                val EnableFlag: String = "",
                val RepeatFlag: String = "",
                val Id: String = "",
                val Image: String = "",
                val EventName: String = "",
                val Message: String = "",
                val ShareSubject: String = "",
                val ShareTitle: String = "",
                val ShareText: String = "",
                val Text: String = "",
                val LockedText: String = "",
                val UnlockTime: String = "",
            )
            data class Highlight(
                val HighlightTxt: String = ""
            )

            /**
             * MusicImage is a nullable list, separate from the single CoverImage string.
             */
            data class PlaylistDetailsModel(
                val CoverImage: String = "",
                val Id: String = "",
                val MusicImage: List<String>?=null,
                val Name:String="",
                val TotalDuration:String="",
                val OfferingId:String="",
                val EntitlementId:String="",
            )
        }

        /**
         * Numeric-looking fields such as CurrentStreak, TreesPlanted and CompletedTrees are
         * strings; Days and HighlightDescription may be null.
         */
        data class CircleCompletionModel(
            val Section: String = "",
            val Title: String = "",
            val Description: String = "",
            val HighlightDescription: List<String>?=null,
            val CurrentStreak: String = "",
            val CurrentStreakText: String = "",
            val CurrentStreakIcon: String = "",
            val TreesPlanted:String="",
            val TreesPlantedText: String = "",
            val TreesPlantedIcon: String = "",
            val EndTreeIcon: String = "",
            val CompletedTrees: String = "",
            val CompletedTreesIcon: String = "",
            val CompletedShareButtonText:String="",
            val CompletedSubDescription: String = "",
            val ShareTitle: String = "",
            val ShareDescription: String = "",
            val ShareButtonText: String = "",
            val ShareIcon: String = "",
            val ShareGreenTickIcon: String = "",
            val ShareBackgroundImage: String = "",
            val Days: List<String>?=null,
            val ShowEndSession: String = "",
            val UnlockButtonFlag: String = "",
            val UnlockButtonText: String = "",
            val UnlockLink: String = "",
            val UnlockLinkType: String = "",
            val BadgeText: String = "",
            val BadgeXText: String = "",
            val BadgeIcon: String = "",

            )
    }
}
