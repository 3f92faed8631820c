package com.milerex.tracker.android.circle.rewards.model

/**
 * Private properties here can't be read from outside the class, yet they still count in the
 * generated equals, hashCode and toString.
 */
data class CircleRewardsModel(
    private val Timezone: String,
    private val Tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {
    data class Response(
        private val Description: String,

        val Items: List<Item>,
        private val NonUnlockedText: String,

        private val Title: String,
        private val Type: String,
        private val UnlockedText: String,
        private val success: String
    ) {
        /**
         * Flags, times and minutes are all held as String, so any numeric or yes/no reading must
         * parse them where they are used.
         */
        data class Item(
            val BadgeName: String,
            val BadgeShareImage: String,
            private val DateDiff: String,
            val Description: String,
            val EnableFlag: String,
            val Id: String,
            val Image: String,
            val Locations: String,
            val ShareText: String,
            val ShareSubject: String,
            val LockedText: String,
            val EventName: String,
            val Message: String,
            private val Minutes: String,
            val RepeatFlag: String,
            val RepeatText: String,
            val TimeMeditate: String,
            val UnlockTime: String
        )
    }
}
