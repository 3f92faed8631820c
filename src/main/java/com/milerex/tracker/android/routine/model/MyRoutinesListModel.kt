package com.milerex.tracker.android.routine.model

/**
 * Fields other than response are private, so callers reach the data only through response.Details.
 */
data class MyRoutinesListModel(
    private val Timezone: String,
    private val Tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {
    data class Response(
        val Details: List<Detail>,
        private val success: String
    ) {
        /**
         * Private fields are unreadable outside but still part of equals, hashCode and toString.
         */
        data class Detail(
            private val Description: String,
            private val DisplayType: String,
            val DurationText: String,
            val Id: String,
            val Image: String,
            val Name: String,
            val OfferingId: String,
            val EntitlementId: String,
            private val Privacy: String,
            private val Title: String,
            private val TotalDuration: String,
            val Type: String
        )
    }
}
