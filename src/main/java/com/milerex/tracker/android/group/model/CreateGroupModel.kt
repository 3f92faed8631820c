/*
 * Describes a Gson-parsed JSON reply for creating a group, exposing the new group's id and image
 * plus success texts and a list of highlight strings. Envelope fields such as Timezone and
 * server_current_time are parsed but private.
 */
package com.milerex.tracker.android.group.model

import com.google.gson.annotations.SerializedName

data class CreateGroupModel(

    private val Timezone: String,

    private val Tz: String,

    private val meta: String,

    val response: Response,

    private val server_current_time: String

) {

    /**
     * Details is a single object here, not a list as in the chats reply.
     */
    data class Response(

        @SerializedName("Details") val details: DetailsModel,

        private val success: String,

        ){
        /**
         * Group description, name and user id are parsed but hidden from callers.
         */
        data class DetailsModel(

            private @SerializedName("GroupDesc") val groupDesc: String,

            @SerializedName("GroupId") val groupId: String,

            @SerializedName("GroupImage") val groupImage: String,

            private @SerializedName("GroupName") val groupName: String,

            private @SerializedName("UserId") val userId: String,

            @SerializedName("SuccessMsg") val successMsg: String,

            @SerializedName("SuccessTitle") val successTitle: String,

            @SerializedName("SuccessDesc") val successDesc: String,

            @SerializedName("HighlightArray") val highlightArray: List<String>
        )
    }
}
