package com.milerex.tracker.android.circle.setGoal.model

/**
 * Every field has a default, so an instance needs no arguments, and Details starts empty, not
 * null.
 */
data class GoalContentData (
    val success: String? = null,
    val Details: List<GoalDetail> = emptyList()
)
