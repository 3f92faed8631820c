/*
 * Holds a reminders payload: top-level time and zone strings wrap a Response, whose Details list
 * carries each reminder's texts, image path and button labels.
 */
package com.milerex.tracker.android.journey.data

data class RemindersModel(
    val Timezone: String,
    val Tz: String,
    val meta: String,
    val response: Response,
    val server_current_time: String
) {
    data class Response(
        val Details: List<Detail>,
        val success: String
    ) {
        /**
         * Every field is a non-null String, SessionIndex included.
         */
        data class Detail(
            val ButtonCancel: String,
            val ButtonText: String,
            val Description: String,
            val ImagePath: String,
            val ReminderHint: String,
            val SessionIndex: String,
            val SubText: String,
            val Title: String
        )
    }
}
