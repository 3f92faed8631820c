/*
 * Describes the JSON of a group feed response as nested immutable data classes mapped with Gson:
 * the outer page holds paging values and a timeline list, and each timeline entry holds its
 * author, emoji, music, quote and heart-rate values plus lists of badges, highlights and
 * playlists. Every scalar, including counts, offsets, heart rates and dates, is kept as a String,
 * so callers must parse it before any arithmetic or comparison.
 */
package com.milerex.tracker.android.group.model

import com.google.gson.annotations.SerializedName

data class GroupFeedModel(
    @SerializedName("Description") val description: String,
    @SerializedName("LanguageVersion") val languageVersion: String,
    val PageDateCreated: String,
    val PageType: String,
    @SerializedName("Timeline") val timeline: List<TimelineModel>,
    val count: String,
    val end: String,
    val start: String,
    val success: String
) {

    /**
     * AfterEmojiName and BeforeEmojiName are likewise unannotated, so their names must match the
     * keys exactly. MantraDetails and Milestones are List<Any>, so Gson fills their elements with
     * generic maps, lists, strings or doubles rather than typed objects.
     */
    data class TimelineModel(
        @SerializedName("AfterEmojiImage") val afterEmojiImage: String,
        val AfterEmojiName: String,
        @SerializedName("AuthorName") val authorName: String,
        @SerializedName("Badges") val badges: List<Badge>,
        @SerializedName("BeforeEmojiImage") val beforeEmojiImage: String,
        val BeforeEmojiName: String,
        @SerializedName("Duration") val duration: String,
        @SerializedName("EndDateTime") val endDateTime: String,
        @SerializedName("EndHeartRate") val endHeartRate: String,
        @SerializedName("FeedType") val feedType: String,
        @SerializedName("FriendName") val friendName: String,
        @SerializedName("FriendProfileImage") val friendProfileImage: String,
        @SerializedName("FriendUserId") val friendUserId: String,
        @SerializedName("Highlights") val highlights: List<HighlightModel>,
        @SerializedName("Id") val id: String,
        @SerializedName("MantraDetails") val mantraDetails: List<Any>,
        @SerializedName("Milestones") val milestones: List<Any>,
        @SerializedName("MusicCategory") val musicCategory: String,
        @SerializedName("MusicColorCode") val musicColorCode: String,
        @SerializedName("MusicDuration") val musicDuration: String,
        @SerializedName("MusicId") val musicId: String,
        @SerializedName("MusicImage") val musicImage: String,
        @SerializedName("MusicType") val musicType: String,
        @SerializedName("Notes") val notes: String,
        @SerializedName("PlaylistDetails") val playlistDetails: List<PlaylistDetailsModel>,
        @SerializedName("Quotes") val quotes: String,
        @SerializedName("QuotesBackgroundImage") val quotesBackgroundImage: String,
        @SerializedName("ReplyCount") val replyCount: String,
        @SerializedName("SentenceType") val sentenceType: String,
        @SerializedName("SentencedText") val sentencedText: String,
        @SerializedName("StartDateTime") val startDateTime: String,
        @SerializedName("StartHeartRate") val startHeartRate: String
    ) {

        // EnableFlag and UnlockTime arrive as raw text, so any flag check or time comparison must
        // convert them first.
        data class Badge(
            @SerializedName("BadgeColorCode") val badgeColorCode: String,
            @SerializedName("BadgeName") val badgeName: String,
            @SerializedName("BadgeShareImage") val badgeShareImage: String,
            @SerializedName("BadgeType") val badgeType: String,
            @SerializedName("Description") val description: String,
            @SerializedName("EnableFlag") val enableFlag: String,
            @SerializedName("Id") val id: String,
            @SerializedName("Image") val image: String,
            @SerializedName("Message") val message: String,
            @SerializedName("Text") val text: String,
            @SerializedName("UnlockTime") val unlockTime: String
        )

        // Each highlight must be a JSON object carrying a HighlightTxt key, not a bare string in
        // the array.
        data class HighlightModel(
            @SerializedName("HighlightTxt") val highlightTxt: String
        )

        // MusicImage here is a list of strings, while the timeline entry's MusicImage is a single
        // string, so the same key has a different type in each class.
        data class PlaylistDetailsModel(
            @SerializedName("CoverImage") val coverImage: String,
            @SerializedName("Id") val id: String,
            @SerializedName("MusicImage") val musicImage: List<String>,
            @SerializedName("Name") val name: String,
            @SerializedName("TotalDuration") val totalDuration: String
        )
    }
}
