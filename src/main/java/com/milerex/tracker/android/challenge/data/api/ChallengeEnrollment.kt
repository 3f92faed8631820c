/*
 * Holds challenge enrollment state read from JSON by Gson, mapping two snake_case keys to
 * properties.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a bare instance means not enrolled with no attendance.
 */
data class ChallengeEnrollment(
    val enrolled: Boolean = false,
    @SerializedName("attended_count") val attendedCount: Int = 0,
    // 出席済みの日の一覧
    @SerializedName("attended_days") val attendedDays: List<Int> = emptyList(),
)
