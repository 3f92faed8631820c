package com.milerex.tracker.android.group.model

/**
 * Only response is readable outside; the private fields still count in equals, hashCode and
 * toString.
 */
data class ChatsUserListModel(

    private val Timezone: String,

    private val Tz: String,

    private val meta: String,

    val response: Response,

    private val server_current_time: String

) {
    data class Response(

        val Details: List<Detail>,

        private val success: String,

        val AdminFlag: String

    ){
        /**
         * Timestamp is an Int, so it cannot hold values beyond Int range.
         */
        data class Detail(

            val GroupId: String,

            val GroupImage: String,

            val GroupName: String,

            private val Message: String,

            private val MsgDateTime: String,

            private val MsgReadStatus: String,

            private val MsgType: String,

            val ShortMessage: String,

            val DisplayTimeTxt: String,

            private val Timestamp: Int,

            private val UserId: String
        )
    }
}
