package com.milerex.tracker.android.circle.ui

/**
 * Repeat choices for a live event. The order is the order of the fallback repeat dialog, and the
 * lowercased name is the key sent to the server.
 */
enum class RepeatType(val displayName: String) {
    NEVER("Never"),
    DAILY("Daily"),
    WEEKLY("Weekly"),
    MONTHLY("Monthly"),
    YEARLY("Yearly"),
    CUSTOM("Custom")
}
