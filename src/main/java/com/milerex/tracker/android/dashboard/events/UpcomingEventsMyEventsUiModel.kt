/*
 * Section summary data: My Events tag, hint and passes-held count.
 */
package com.milerex.tracker.android.dashboard.events

import androidx.compose.runtime.Stable

@Stable
data class UpcomingEventsMyEventsUiModel(
    val tag: String,
    val hint: String,
    private val passesHeld: Int,
)
