/*
 * Describes the shape of a circle feed JSON payload so that Gson can map it into nested, immutable
 * Kotlin objects. CircleFeedModel wraps one Response, which holds paging strings, a list of
 * TimelineModel entries and an optional CircleCompletionModel summary. Each timeline entry may in
 * turn hold Badge, Highlight and PlaylistDetailsModel lists. Every constructor parameter has a
 * default, so Kotlin also emits a no-argument constructor, and Gson can start from those defaults
 * when keys are missing.
 */
package com.milerex.tracker.android.circle.model

import com.google.gson.annotations.SerializedName

data class CircleFeedModel(
    val Timezone: String = "",
    val Tz: String = "",
    val meta: String = "",
    val response:Response?=null,
    val server_current_time: String = ""
) {
    /**
     * Paging values count, start and end, and also success, are strings rather than numbers. A
     * caller must parse them before comparing, and an absent key gives the empty string, not zero.
     * Timeline is an ArrayList rather than a List, so anyone holding the reference can add or
     * remove entries in place even though the property itself is a val.
     */
    data class Response(
        @SerializedName("Description") val description: String = "",
        @SerializedName("LanguageVersion") val languageVersion: String = "",
        val PageDateCreated: String = "",
        val PageType:String="",
        @SerializedName("Timeline") val timeline: ArrayList<TimelineModel>?=null,
        @SerializedName("CircleCompletion") val circleCompletion: CircleCompletionModel?=null,
        val count: String = "",
        val end: String = "",
        val start: String = "",
        @SerializedName("EmptyFeedTitle") val emptyFeedTitle:String="",
        @SerializedName("EmptyFeedDescription") val emptyFeedDescription:String="",
        val success: String = ""
    ) {
        data class TimelineModel(
            @SerializedName("AfterEmojiImage") val afterEmojiImage: String = "",
            val AfterEmojiName: String = "",
            @SerializedName("AuthorName") val authorName: String = "",
            @SerializedName("Badges") val badges: List<Badge>?=null,
            @SerializedName("BeforeEmojiImage") val beforeEmojiImage: String = "",
            val BeforeEmojiName: String = "",
            @SerializedName("Duration") val duration: String = "",
            @SerializedName("EndDateTime") val endDateTime: String = "",
            @SerializedName("EndHeartRate") val endHeartRate: String = "",
            @SerializedName("FeedType") val feedType: String = "",
            @SerializedName("FriendName") val friendName: String = "",
            @SerializedName("FriendProfileImage") val friendProfileImage: String = "",
            @SerializedName("FriendUserId") val friendUserId: String = "",
            @SerializedName("Highlights") val highlights: List<Highlight>?=null,
            @SerializedName("Id") val id: String = "",
            @SerializedName("MantraDetails") val mantraDetails: List<Any>?=null,
            @SerializedName("Milestones") val milestones: List<Any>?=null,
            @SerializedName("MusicCategory") val musicCategory: String = "",
            @SerializedName("MusicColorCode") val musicColorCode: String = "",
            @SerializedName("MusicDuration") val musicDuration: String = "",
            @SerializedName("MusicId") val musicId: String = "",
            @SerializedName("MusicImage") val musicImage: String = "",
            @SerializedName("MusicType") val musicType: String = "",
            @SerializedName("Notes") val notes: String = "",
            @SerializedName("PlaylistDetails") val playlistDetails: List<PlaylistDetailsModel>?=null,
            @SerializedName("Quotes") val quotes: String = "",
            @SerializedName("QuotesBackgroundImage") val quotesBackgroundImage: String = "",
            @SerializedName("ReplyCount") val replyCount: String = "",
            @SerializedName("SentenceType") val sentenceType:String="",
            @SerializedName("SentencedText") val sentencedText: String = "",
            @SerializedName("StartDateTime") val startDateTime:String="",
            @SerializedName("StartHeartRate") val startHeartRate: String = "",
        ){
            // Badge attached to a timeline entry. enableFlag and repeatFlag are strings, so any
            // check against a literal depends on the exact server spelling. unlockTime is kept as
            // raw text and is not parsed here.
            data class Badge(
                @SerializedName("BadgeColorCode") val badgeColorCode: String = "",
                @SerializedName("BadgeName") val badgeName: String = "",
                @SerializedName("BadgeShareImage") val badgeShareImage: String = "",
                @SerializedName("BadgeType") val badgeType: String = "",
                @SerializedName("Description") val description: String = "",
                @SerializedName("EnableFlag") val enableFlag: String = "",
                @SerializedName("RepeatFlag") val repeatFlag: String = "",
                @SerializedName("Id") val id: String = "",
                @SerializedName("Image") val image: String = "",
                @SerializedName("EventName") val eventName: String = "",
                @SerializedName("Message") val message: String = "",
                @SerializedName("ShareSubject") val shareSubject: String = "",
                @SerializedName("ShareTitle") val shareTitle: String = "",
                @SerializedName("ShareText") val shareText: String = "",
                @SerializedName("Text") val text: String = "",
                @SerializedName("LockedText") val lockedText: String = "",
                @SerializedName("UnlockTime") val unlockTime: String = "",
            )
            // Single-field wrapper, so each highlight must arrive as an object with a HighlightTxt
            // key. A bare JSON array of strings would fail to parse into this list.
            data class Highlight(
                @SerializedName("HighlightTxt") val highlightTxt: String = ""
            )

            // Playlist summary. Here musicImage is a list of strings, unlike the single musicImage
            // string on TimelineModel, so the same key has a different shape at the two levels.
            // totalDuration also stays as text.
            data class PlaylistDetailsModel(
                @SerializedName("CoverImage") val coverImage: String = "",
                @SerializedName("Id") val id: String = "",
                @SerializedName("MusicImage") val musicImage: List<String>?=null,
                @SerializedName("Name") val name:String="",
                @SerializedName("TotalDuration") val totalDuration:String="",
                @SerializedName("OfferingId") val offeringId:String="",
                @SerializedName("EntitlementId") val entitlementId:String="",
            )
        }

        /**
         * Streak and tree summary for the circle. Counts such as currentStreak, treesPlanted and
         * completedTrees are strings. For example, a JSON number 3 under CurrentStreak is read by
         * Gson as the string "3", so it needs toInt() before any arithmetic. days and
         * highlightDescription are nullable lists. showEndSession and unlockButtonFlag are string
         * flags. BadgeText and BadgeXText bind by their own field names.
         */
        data class CircleCompletionModel(
            @SerializedName("Section") val section: String = "",
            @SerializedName("Title") val title: String = "",
            @SerializedName("Description") val description: String = "",
            @SerializedName("HighlightDescription") val highlightDescription: List<String>?=null,
            @SerializedName("CurrentStreak") val currentStreak: String = "",
            @SerializedName("CurrentStreakText") val currentStreakText: String = "",
            @SerializedName("CurrentStreakIcon") val currentStreakIcon: String = "",
            @SerializedName("TreesPlanted") val treesPlanted:String="",
            @SerializedName("TreesPlantedText") val treesPlantedText: String = "",
            @SerializedName("TreesPlantedIcon") val treesPlantedIcon: String = "",
            @SerializedName("EndTreeIcon") val endTreeIcon: String = "",
            @SerializedName("CompletedTrees") val completedTrees: String = "",
            @SerializedName("CompletedTreesIcon") val completedTreesIcon: String = "",
            @SerializedName("CompletedShareButtonText") val completedShareButtonText:String="",
            @SerializedName("CompletedSubDescription") val completedSubDescription: String = "",
            @SerializedName("ShareTitle") val shareTitle: String = "",
            @SerializedName("ShareDescription") val shareDescription: String = "",
            @SerializedName("ShareButtonText") val shareButtonText: String = "",
            @SerializedName("ShareIcon") val shareIcon: String = "",
            @SerializedName("ShareGreenTickIcon") val shareGreenTickIcon: String = "",
            @SerializedName("ShareBackgroundImage") val shareBackgroundImage: String = "",
            @SerializedName("Days") val days: List<String>?=null,
            @SerializedName("ShowEndSession") val showEndSession: String = "",
            @SerializedName("UnlockButtonFlag") val unlockButtonFlag: String = "",
            @SerializedName("UnlockButtonText") val unlockButtonText: String = "",
            @SerializedName("UnlockLink") val unlockLink: String = "",
            @SerializedName("UnlockLinkType") val unlockLinkType: String = "",
            val BadgeText: String = "",
            val BadgeXText: String = "",
            @SerializedName("BadgeIcon") val badgeIcon: String = "",

            )
    }
}
