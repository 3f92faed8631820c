/*
 * Holds the circle settings response in a form Gson can fill. A top-level envelope wraps
 * ResponseData, whose "Details" list holds sections. Each section holds Items that carry circle
 * details, member values, a nudge prompt and OAuth parameters. Every constructor parameter has a
 * default, so Kotlin also emits a no-argument constructor, and any key missing from the JSON keeps
 * its default.
 */
package com.milerex.tracker.android.circle.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Properties without SerializedName match JSON keys spelled exactly as the property name,
 * including the capitalised Timezone and Tz.
 */
data class CircleSettingsModel(
    val meta: String = "",

    val response: ResponseData = ResponseData(),

    val server_current_time: String = "",

    val Timezone: String = "",

    val Tz: String = ""

) {

    /**
     * The JSON key "Details" maps to details; if it is absent, the list is empty rather than null.
     */
    data class ResponseData(

        val success: String = "",

        @SerializedName("Details") val details: List<DetailItem> = emptyList()

    )

    /**
     * The highlight_ lists sit beside share_code and created_by as separate fields; this class
     * does not link them.
     */
    data class DetailItem(

        val type: String = "",

        val profile_image: String = "",

        val title: String = "",

        val description: String = "",

        val share_code: String = "",

        val highlight_share_code: List<String> = emptyList(),

        val members: String = "",

        val created_by: String = "",

        val highlight_created_by: List<String> = emptyList(),

        val items: List<Item> = emptyList()

    )

    /**
     * value is a var, so callers can change it after parsing; the other fields are fixed once
     * built.
     */
    data class Item(

        val title: String = "",

        val description: String = "",

        val button_text: String = "",

        val type: String = "",

        val icon: String = "",

        var value: String = "",


        @SerializedName("OfferingId") val offeringId: String = "",

        @SerializedName("EntitlementId") val entitlementId: String = "",

        val circle_details: CircleDetailsModel = CircleDetailsModel(),

        val values: List<ValueItem> = emptyList(),

        val nudge: NudgeDetailModel = NudgeDetailModel(),

        val key: String = "",

        @SerializedName("OAuthFlag") val oAuthFlag: String = "",

        @SerializedName("State") val state: String = "",

        @SerializedName("RedirectUri") val redirectUri: String = "",

        @SerializedName("ClientId") val clientId: String = "",

        val codeChallenge: String = "",

        val oAuthTitle: String = "",

        val oAuthMessage: String = "",

        val oAuthButton: String = ""
    ) {


        // is_goal_set is a string flag that defaults to "N" when the key is missing; max_count is
        // also kept as text.
        data class CircleDetailsModel(

            val name: String = "",

            val description: String = "",

            val profile_image: String = "",

            val invite_title: String = "",

            val invite_approval: List<InviteApproval> = emptyList(),

            val is_goal_set: String= "N",

            val max_count: String= "",

            val goal_banner: GoalBanner = GoalBanner(),

            val goal_data: GoalData = GoalData()

            )
        // is_selected is a mutable "N"-default string flag, so selection state can change on the
        // parsed object.
        data class InviteApproval(

            val type: String = "",

            val title: String = "",

            val description: String = "",

            var is_selected: String= "N"

            )

        // Serializable, with every property a var mapped from a capitalised JSON key such as "Id"
        // or "ProfileImage".
        data class ValueItem(

            @SerializedName("Id") var id: String = "",

            @SerializedName("Name") var name: String = "",

            @SerializedName("Role") var role: String = "",

            @SerializedName("ProfileImage") var profileImage: String = ""

        ) : Serializable

        data class NudgeDetailModel(
            val title: String = "",

            val sub_title: String = "",

            val description: String = "",

            val success_button_text: String = "",

            val cancel_button_text: String = ""
        )

        data class GoalBanner(
            val type: String = "",

            val title: String = "",

            val description: String = "",

            val button_text: String = ""
        )

        // Type has no SerializedName, so it matches the key "Type" only through its own
        // capitalised name.
        data class GoalData(
            @SerializedName("Id") val id: String = "",

            @SerializedName("Title") val title: String = "",

            @SerializedName("Name") val name: String = "",

            val Type: String = "",

            @SerializedName("Image") val image: String = "",

            @SerializedName("Duration") val duration: String = ""
        )
    }
}
