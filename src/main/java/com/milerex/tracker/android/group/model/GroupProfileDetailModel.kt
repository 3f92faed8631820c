/*
 * Gson-mapped JSON reply for one member's profile: an envelope wraps a Response of summary texts
 * and dated Items, with JSON keys matching the field names exactly, capitals included.
 */
package com.milerex.tracker.android.group.model

data class GroupProfileDetailModel(
    private val Timezone: String,
    private val Tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {

    data class Response(
        private val Header: List<Any>,
        val Items: List<Item>,
        val JoinDate: String,
        val Name: String,
        val DayTxt: String,
        val SessionTxt: String,
        val MinsTxt : String,
        val ProfileImage: String,
        private val success: String
    ) {

        data class Item(
            val Date: String,
            private val DoneFlag: String,
            val Minutes: String,
            private val SessionUserCnt: String,
            val KeyData: String
        )
    }
}
