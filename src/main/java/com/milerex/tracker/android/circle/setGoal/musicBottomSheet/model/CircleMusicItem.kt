package com.milerex.tracker.android.circle.setGoal.musicBottomSheet.model

/**
 * Every field defaults to null, so any subset may be supplied.
 */
data class CircleMusicItem(
    val Id: String? = null,
    val Name: String? = null,
    val Type: String? = null,
    val DeepLink: String? = null,
    val Image: String? = null
)
