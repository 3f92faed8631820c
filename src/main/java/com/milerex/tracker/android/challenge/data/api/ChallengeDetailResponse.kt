/*
 * Wraps a challenge-detail JSON reply, whose "data" field Gson maps to ChallengeDetail.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

data class ChallengeDetailResponse(
    @SerializedName("data") val data: ChallengeDetail,
)
