/*
 * Holds circle details for display and joining: titles with highlighted fragments, creator,
 * membership values, description and invite-code texts. Gson maps each JSON key by property name,
 * except OfferingId and EntitlementId, which the annotations rename.
 */
package com.milerex.tracker.android.circle.joinCircle.model

import com.google.gson.annotations.SerializedName

data class CircleResponse(
    val title: String,
    val highlight_title: List<String>,
    val profile_image: String,
    val members: String,
    val members_icon: String,
    val created_by: String,
    val is_joined: String,
    val highlight_created_by: List<String>,
    val description: String,
    val code_title: String,
    @SerializedName("OfferingId") val offeringId: String,
    @SerializedName("EntitlementId") val entitlementId: String,
    val code_button_text: String,
    val circle_code: String,
    val circle_code_message: String
)
