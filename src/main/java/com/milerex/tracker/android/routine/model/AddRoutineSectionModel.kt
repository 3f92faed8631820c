package com.milerex.tracker.android.routine.model

data class AddRoutineSectionModel(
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
         * Selected is the only mutable field and defaults to false. It counts in equals and
         * hashCode, so toggling it changes equality.
         */
        data class Detail(
            val Icon: String,
            val Title: String,
            val HeaderTitle: String,
            val Type: String,
            var Selected: Boolean = false

            )
    }
}
