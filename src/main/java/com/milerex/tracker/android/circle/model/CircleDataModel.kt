/*
 * Gson-mapped model of a circle response: the top level holds timing fields and a Response, whose
 * Details carries the circle's invite options, goal banner and goal data. Every parameter has a
 * default, so keys missing from the JSON keep empty values.
 */
package com.milerex.tracker.android.circle.model

import com.google.gson.annotations.SerializedName

data class CircleDataModel(
    val meta: String = "",
    val response: Response = Response(),
    val server_current_time: String = "",
    val Timezone: String = "",
    val Tz: String = ""
) {
    /**
     * is_goal_set is a String, so callers compare text rather than a Boolean.
     */
    data class Details(
        val name: String = "",
        val description: String = "",
        val profile_image: String = "",
        val invite_title: String = "",
        val invite_approval: List<InviteApproval> = listOf(),
        val is_goal_set: String = "",
        val goal_banner: GoalBanner = GoalBanner(),
        val goal_data: GoalData = GoalData()
    )

    data class GoalBanner(
        val type: String = "",
        val title: String = "",
        val description: String = "",
        val button_text: String = ""
    )

    data class GoalData(
        @SerializedName("Id") val id: String = "",
        @SerializedName("Title") val title: String = "",
        @SerializedName("Name") val name: String = "",
        val Type: String = "",
        @SerializedName("Image") val image: String = "",
        @SerializedName("Duration") val duration: String = "",
        @SerializedName("Messages") val messages: String = ""
    )

    data class InviteApproval(
        val type: String = "",
        val title: String = "",
        val description: String = "",
        val is_selected: String = ""
    )

    /**
     * details reads the JSON key "Details".
     */
    data class Response(
        val success: String = "",
        @SerializedName("Details") val details: Details = Details()
    )
}
