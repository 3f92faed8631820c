package com.milerex.tracker.android.dashboard.events

/** Look of an event card's tag chip, from the tag's raw type. */
enum class UpcomingEventTagVariant { HELD, BLOCK, PLAIN, DEFAULT }
