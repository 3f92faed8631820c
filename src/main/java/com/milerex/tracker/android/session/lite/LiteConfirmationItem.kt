package com.milerex.tracker.android.session.lite

data class LiteConfirmationItem(
    val Day: String? = null,
    val DayNumber: Int? = null,
    val Icon: String? = null,
    val CompletedFlag: String? = null,
    val RewardFlag: String? = null,
    val TodayFlag: String? = null
) {
    /**
     * Day wins when present; otherwise DayNumber as text, e.g. null and 3 gives "3"; both null
     * gives "".
     */
    val label: String
        get() = Day ?: DayNumber?.toString().orEmpty()

    /**
     * Null-safe equals: null or anything but "Y"/"y" counts as false.
     */
    val isCompleted: Boolean
        get() = CompletedFlag.equals("Y", ignoreCase = true)

    val isReward: Boolean
        get() = RewardFlag.equals("Y", ignoreCase = true)

    val isToday: Boolean
        get() = TodayFlag.equals("Y", ignoreCase = true)
}
