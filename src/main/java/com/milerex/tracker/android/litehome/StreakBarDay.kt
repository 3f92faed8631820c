package com.milerex.tracker.android.litehome

/**
 * One day cell in the streak bar.
 *
 * [labelIcon], [giftIconUrl] and [topLabel] are optional and null unless set.
 */
data class StreakBarDay(
    val day: String?,
    val isCompleted: Boolean,
    val isReward: Boolean,
    val isToday: Boolean,
    val labelIcon: String? = null,
    val giftIconUrl: String? = null,
    val topLabel: String? = null,
)
