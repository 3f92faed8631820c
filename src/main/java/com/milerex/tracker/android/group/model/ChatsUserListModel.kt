/*
 * Describes a Gson-parsed JSON reply listing groups with their latest message preview. Unannotated
 * properties such as Timezone and MsgDateTime take their JSON key from the property name as
 * written, so renaming them changes which key is read.
 */
package com.milerex.tracker.android.group.model

import com.google.gson.annotations.SerializedName

data class ChatsUserListModel(

    private val Timezone: String,

    private val Tz: String,

    private val meta: String,

    val response: Response,

    private val server_current_time: String

) {
    /**
     * Only the group list and the admin flag are readable by callers; success is parsed but kept
     * private.
     */
    data class Response(

        @SerializedName("Details") val details: List<Detail>,

        private val success: String,

        @SerializedName("AdminFlag") val adminFlag: String

    ){
        /**
         * Callers can read the id, image, name, short message and display text of each group; the
         * other parsed fields stay private.
         */
        data class Detail(

            @SerializedName("GroupId") val groupId: String,

            @SerializedName("GroupImage") val groupImage: String,

            @SerializedName("GroupName") val groupName: String,

            private @SerializedName("Message") val message: String,

            private val MsgDateTime: String,

            private val MsgReadStatus: String,

            private val MsgType: String,

            @SerializedName("ShortMessage") val shortMessage: String,

            @SerializedName("DisplayTimeTxt") val displayTimeTxt: String,

            private @SerializedName("Timestamp") val timestamp: Int,

            private @SerializedName("UserId") val userId: String
        )
    }
}
