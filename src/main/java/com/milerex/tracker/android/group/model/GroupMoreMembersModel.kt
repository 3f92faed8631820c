package com.milerex.tracker.android.group.model

/**
 * Private fields such as Tz and server_current_time still count toward equals, hashCode and
 * toString, yet nothing outside can read them.
 */
data class GroupMoreMembersModel(
    private val Timezone: String,
        private val Tz: String,
        private val meta: String,
    val response: Response,
        private val server_current_time: String,
    ) {

            data class Response(
                        val Desc: String,
                                val HighlightArray: List<String>,
                                val Items: List<Item>,
                                val ProgressPercentage: String,
                                val SubTitle: String,
                                val Title: String,
                        private val success: String
                    ) {

                        /**
                         * TodayDoneFlag, like ProgressPercentage, is a String, so any check must
                         * compare or parse text.
                         */
                        data class Item(
                                    private val Id: String,
                                            private val LastSeen: String,
                                            val Name: String,
                                            val ProfileImage: String,
                                    val TodayDoneFlag: String
                            )
            }
}
