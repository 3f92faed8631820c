/*
 * One entry of a confirmation's Items list, turning raw JSON fields into a label and three flag
 * checks.
 */
package com.milerex.tracker.android.session.lite

import com.google.gson.annotations.SerializedName

data class LiteConfirmationItem(
    @SerializedName("Day") val day: String? = null,
    @SerializedName("DayNumber") val dayNumber: Int? = null,
    @SerializedName("Icon") val icon: String? = null,
    @SerializedName("CompletedFlag") val completedFlag: String? = null,
    @SerializedName("RewardFlag") val rewardFlag: String? = null,
    @SerializedName("TodayFlag") val todayFlag: String? = null
) {
    /**
     * Prefers Day, then DayNumber as text, then an empty string; for example, Day null with
     * DayNumber 3 gives "3".
     */
    val label: String
        get() = day ?: dayNumber?.toString().orEmpty()

    /**
     * Both "Y" and "y" count as true; null, "N" or any other text gives false.
     */
    val isCompleted: Boolean
        get() = completedFlag.equals("Y", ignoreCase = true)

    val isReward: Boolean
        get() = rewardFlag.equals("Y", ignoreCase = true)

    val isToday: Boolean
        get() = todayFlag.equals("Y", ignoreCase = true)
}
