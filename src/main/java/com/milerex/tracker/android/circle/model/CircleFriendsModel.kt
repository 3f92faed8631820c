/*
 * Describes a circle-friends reply for Gson, whose SerializedName annotations map capitalised JSON
 * keys such as Id and Details to these fields. Only the response and its friend details are
 * public; the remaining fields stay private.
 */
package com.milerex.tracker.android.circle.model

import com.google.gson.annotations.SerializedName

class CircleFriendsModel(
    private val meta: String = "",
    val response: ResponseData = ResponseData(),
    private val server_current_time: String = "",
    private val Timezone: String = "",
    private val Tz: String = ""
) {
    data class ResponseData(
        private val success: String = "",
        @SerializedName("Details") val details: List<Detail> = listOf()
    )  {
    }

    data class Detail(
        @SerializedName("Id") val id: String = "",
        @SerializedName("Name") val name: String = "",
        @SerializedName("ProfileImage") val profileImage: String = "",
        @SerializedName("Selected") var selected: String = "N"
    ) {
    }
}
