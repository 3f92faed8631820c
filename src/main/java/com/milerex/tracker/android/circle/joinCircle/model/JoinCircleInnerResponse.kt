/*
 * Join result: success flag, messages, an untyped details list, the circle id and an
 * invite-approval value, read from capitalised JSON keys.
 */
package com.milerex.tracker.android.circle.joinCircle.model

import com.google.gson.annotations.SerializedName

data class JoinCircleInnerResponse(
    val success: String,
    @SerializedName("Details") val details: List<Any>,
    @SerializedName("Messages") val messages: String,
    @SerializedName("CircleId") val circleId: String = "",
    @SerializedName("InviteApproval") val inviteApproval: String
)
