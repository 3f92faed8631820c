package com.milerex.tracker.android.routine.model

/**
 * Private constructor properties still count in equals, hashCode, toString and copy, so two models
 * with the same response but a different Timezone or meta are not equal.
 */
data class RoutineDetailsModel(
    private val Timezone: String,
    private val Tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {
    data class Response(
        val Users: List<User>,
        private val success: String
    ) {
        /**
         * Durations and flags are held as String rather than numbers or booleans, so any
         * arithmetic or flag check needs a parse where it is used.
         */
        data class User(
            private val BackgroundImage: String,
            val RoutineCoverImage: String,
            private val CollectionImage: String,
            private val CollectionsFlag: String,
            private val ColorCode:String,
            private val CopyPlaylistFlag: String,
            private val Description:String,
            private val DurationTxt: String,
            val TotalDurationText: String,
            private val EditDisableFlag: String,
            val EntitlementId: String,
            private val ForceToUnlockStandAloneFlag: String,
            private val Id: String,
            private val MenuHideFlag: String,
            val Name: String,
            private val NewSongAddedFlag: String,
            val OfferingId: String,
            val PlaylistOwnerId:String,
            val PresetJson: ArrayList<PresetJsonModel>,
            private val ShareSubject:String,
            val ShareTxt:String,
            private val ShortcutAddedFlag: String,
            val TotalDuration: String
        ) {
            data class PresetJsonModel(
                val Duration: String,
                val DurationTxt: String,
                val Image: String,
                val MusicDetails: List<MusicDetail>,
                val Type: String,
                val value: String,
                val Name: String
            ) {
                data class MusicDetail(
                    val Author: String,
                    private val Description: String,
                    val Duration: String,
                    private val DurationTxt: String,
                    val Image: String,
                    private val LoopFlag: String,
                    private val LowBitRateUrl: String,
                    val LyricsUrl: String,
                    val MusicId: String,
                    val Name: String,
                    private val NewSongAddedFlag: String,
                    val Type: String,
                    val Url: String,
                    private val m3u8: String
                )
            }
        }
    }
}
