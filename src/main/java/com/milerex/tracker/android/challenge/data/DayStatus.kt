package com.milerex.tracker.android.challenge.data

/** A curriculum day's state as the curriculum screen shows it. */
enum class DayStatus {
    ACTIVE,
    UPCOMING,
}
