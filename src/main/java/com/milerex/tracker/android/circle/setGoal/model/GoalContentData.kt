/*
 * Payload of the goal content reply. Gson reads details from the "Details" key.
 */
package com.milerex.tracker.android.circle.setGoal.model

import com.google.gson.annotations.SerializedName

data class GoalContentData (
    val success: String? = null,
    @SerializedName("Details") val details: List<GoalDetail> = emptyList()
)
