package com.milerex.tracker.android.circle.setGoal.musicBottomSheet.model

/**
 * Items defaults to an empty list, giving no sections when omitted.
 */
data class CircleMusicItemsResponse(
    val success: String? = null,
    val Items: List<CircleMusicSection> = emptyList()
)
