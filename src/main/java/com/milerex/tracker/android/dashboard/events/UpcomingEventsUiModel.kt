package com.milerex.tracker.android.dashboard.events

import androidx.compose.runtime.Stable

/** Upcoming Events dashboard section (`type: "UPCOMINGEVENTS"`). */
@Stable
data class UpcomingEventsUiModel(
    val title: String,
    val subtitle: String,
    val buttonText: String,
    val events: List<UpcomingEventUiModel>,
    val myEvents: UpcomingEventsMyEventsUiModel? = null,
)
