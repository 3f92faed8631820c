package com.milerex.tracker.android.group.model

data class CreateGroupModel(

    private val Timezone: String,

    private val Tz: String,

    private val meta: String,

    val response: Response,

    private val server_current_time: String

) {

    /**
     * Details is a single object here, not a list as in ChatsUserListModel.
     */
    data class Response(

        val Details: DetailsModel,

        private val success: String,

        ){
        /**
         * GroupName, GroupDesc and UserId stay private, so callers read only the id, image and
         * success texts.
         */
        data class DetailsModel(

            private val GroupDesc: String,

            val GroupId: String,

            val GroupImage: String,

            private val GroupName: String,

            private val UserId: String,

            val SuccessMsg: String,

            val SuccessTitle: String,

            val SuccessDesc: String,

            val HighlightArray: List<String>
        )
    }
}
