/*
 * Describes the JSON of a circle streak settings response as nested Kotlin classes that Gson fills
 * by reflection. The top level holds metadata and time strings around ResponseData, whose detail
 * items each carry a list of Item entries, each with circle details, member values and a nudge.
 * Every property has a default, so Kotlin generates a no-arg constructor and keys missing from the
 * JSON keep their defaults. A key sent as an explicit null still stores null despite the non-null
 * types.
 */
package com.milerex.tracker.android.circle.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A plain class, not a data class, so it gets no generated equals, copy or toString. Unannotated
 * properties such as Timezone and Tz bind to JSON keys spelled exactly the same.
 */
class CircleStreakSettingsModel(
    val meta: String = "",
    val response: ResponseData = ResponseData(),
    val server_current_time: String = "",
    val Timezone: String = "",
    val Tz: String = ""
) {
    /**
     * The annotations map the capitalized keys Details and PageContents onto camelCase properties,
     * while success keeps its own name.
     */
    data class ResponseData(
        val success: String = "",
        @SerializedName("Details") val details: List<DetailItem> = listOf(),
        @SerializedName("PageContents") val pageContents: PageContentsModel = PageContentsModel()
    )

    data class PageContentsModel(
        @SerializedName("Title") val title: String = "",
        @SerializedName("Description") val description: String = "",
        @SerializedName("ResetButtonText") val resetButtonText: String = ""
    )

    data class DetailItem(
        val type: String = "",
        val profile_image: String = "",
        val title: String = "",
        val description: String = "",
        val share_code: String = "",
        val highlight_share_code: List<String> = listOf(),
        val members: String = "",
        val created_by: String = "",
        val highlight_created_by: List<String> = listOf(),
        val items: List<Item> = listOf()
    )


    data class Item(
        val title: String = "",
        val icon: String = "",
        val value: String = "",
        val circle_details: CircleDetailsModel = CircleDetailsModel(),
        val values: List<ValueItem> = listOf(),
        val nudge: NudgeDetailModel = NudgeDetailModel(),
        val key: String = ""
    ) {
        /**
         * is_goal_set defaults to "N" rather than an empty string. Gson fills invite_approval with
         * untyped values such as maps, strings or doubles, so readers must cast each element.
         */
        data class CircleDetailsModel(
            val name: String = "",
            val description: String = "",
            val profile_image: String = "",
            val invite_title: String = "",
            val invite_approval: List<Any> = listOf(),
            val is_goal_set: String = "N",
            val max_count: String = "",

            val goal_banner: GoalBanner = GoalBanner(),
            val goal_data: GoalData=GoalData()
        )

        data class GoalBanner(
            val type: String = "",
            val title: String = "",
            val description: String = "",
            val button_text: String = ""
        )
        /**
         * Type has no annotation and binds to a JSON key spelled Type, unlike its renamed
         * capitalized neighbours.
         */
        data class GoalData(
            @SerializedName("Id") val id: String = "",
            @SerializedName("Title") val title: String = "",
            @SerializedName("Name") val name: String = "",
            val Type: String = "",
            @SerializedName("Image") val image: String = "",
            @SerializedName("Duration") val duration: String = "",
        )

        data class NudgeDetailModel(
            val title: String = "",
            val sub_title: String = "",
            val description: String = "",
            val success_button_text: String = "",
            val cancel_button_text: String = ""
        )

        /**
         * ValueItem is the only Serializable type here. Its enclosing classes are not
         * Serializable, so Java serialization can write a ValueItem on its own but not an Item
         * that holds it.
         */
        data class ValueItem(
            @SerializedName("Id") var id: String = "",
            @SerializedName("Name") var name: String = "",
            @SerializedName("Role") var role: String = "",
            @SerializedName("ProfileImage") var profileImage: String = ""
        ) : Serializable
    }
}
