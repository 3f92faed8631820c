/*
 * Check-in request body; Gson writes challengeId under the JSON key challenge_id.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

data class AttendanceCheckInRequest(
    @SerializedName("challenge_id") val challengeId: Int,
    val day: Int
)
