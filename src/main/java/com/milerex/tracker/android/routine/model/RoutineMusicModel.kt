package com.milerex.tracker.android.routine.model

import androidx.annotation.Keep

@Keep
data class RoutineMusicModel(
    val Timezone: String,
    val Tz: String,
    val meta: String,
    val response: Response,
    val server_current_time: String
) {
    /**
     * Counts and flags are kept as raw strings; nothing here parses them.
     */
    @Keep
    data class Response(
        val BannersImages: List<Any>,
        val Description: String,
        val NextFetchDateTime: String,
        val Reminders: ArrayList<ReminderModel>,
        val count: String,
        val end: String,
        val start: String,
        val success: String,
    ) {
        /**
         * Every field defaults to an empty string, so a ReminderModel can be built with no
         * arguments.
         */
        @Keep
        data class ReminderModel(
            val AliasName: String = "",
            val Author: String = "",
            val CoverName: String = "",
            val Duration: String = "",
            val DurationExceptionFlag: String = "",
            val DurationTxt: String = "",
            val EntitlementId: String = "",
            val Id: String = "",
            val Image: String = "",
            val LoopFlag: String = "",
            val Name: String = "",
            val NewSongAddedFlag: String = "",
            val OfferingId: String = "",
            val SubTitle: String = "",
            val TextDisplay: String = "",
            val Type: String = "",
            val Url: String = "",
            val VideoUrl: String = "",
        )
    }
}
