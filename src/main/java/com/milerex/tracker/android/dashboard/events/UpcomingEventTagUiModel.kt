package com.milerex.tracker.android.dashboard.events

import androidx.compose.runtime.Stable

/**
 * Chip tag on dashboard event cards: optional icon, label, and visual variant.
 */
@Stable
data class UpcomingEventTagUiModel(
    private val icon: String?,
    val label: String,
    val variant: UpcomingEventTagVariant,
)
