/*
 * Holds one circle's details as nullable fields, mostly strings plus two string lists. Gson
 * matches each JSON key to the property name, except where @SerializedName supplies a capitalised
 * key.
 */
package com.milerex.tracker.android.circle.joinCircle.model.circleListJoin

import com.google.gson.annotations.SerializedName

data class CircleResponse(
    val title: String?,
val highlight_title: List<String>?,
    val profile_image: String?,
    @SerializedName("GurudevCircleLogo") val gurudevCircleLogo:String?,
    val members: String?,
    val members_icon: String?,
    val created_by: String?,
val highlight_created_by: List<String>?,
    val description: String?,
    @SerializedName("EntitlementId") val entitlementId: String?,
    @SerializedName("OfferingId") val offeringId: String?,
    @SerializedName("EventName") val eventName: String?,
    val code_title: String?,
    val code_button_text: String?,
    val circle_code: String?,
    val circle_code_message: String?,
    val is_joined: String?
)
