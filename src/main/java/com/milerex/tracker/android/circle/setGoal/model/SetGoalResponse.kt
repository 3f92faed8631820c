/*
 * Carries a goal request's success flag and message, both private and nullable strings.
 */
package com.milerex.tracker.android.circle.setGoal.model

import com.google.gson.annotations.SerializedName

data class SetGoalResponse(
	@SerializedName("Success") private val success: String?,
	@SerializedName("Message") private val message: String?
)
