package com.milerex.tracker.android.circle.setGoal.musicBottomSheet.model

/**
 * Values groups items under one Title and defaults to empty.
 */
data class CircleMusicSection(
    val Title: String? = null,
    val Type: String? = null,
    val Values: List<CircleMusicItem> = emptyList()
)
