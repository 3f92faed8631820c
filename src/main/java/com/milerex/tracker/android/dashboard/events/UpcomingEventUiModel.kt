package com.milerex.tracker.android.dashboard.events

import androidx.compose.runtime.Stable

/** Single event card inside the Upcoming Events section. */
@Stable
data class UpcomingEventUiModel(
    /** Event id parsed from the API's string id; null when it is not numeric. */
    val eventId: Long?,
    val city: String,
    val title: String,
    val subtitle: String = "",
    val day: String,
    val month: String,
    private val scheduleText: String,
    private val price: String,
    private val priceCents: Long?,
    val tags: List<UpcomingEventTagUiModel>,
) {
    /** List key: [eventId] when present, else `index-<index>`. */
    fun listKey(index: Int): String = eventId?.toString() ?: "index-$index"
}
