/*
 * Resolved display labels for one upcoming event card, plus share text and the parsed start
 * instant that mergeAndSort orders by.
 */
package com.milerex.tracker.android.liveevent.ui.upcoming

import java.time.Instant

data class UpcomingFeedItem(
    val eventId: String,
    val title: String,
    val subtitle: String,
    val avatarUrl: String,
    val dateLabel: String,
    val timeLabel: String,
    val tagLabel: String,
    val buttonLabel: String,
    private val hasPass: Boolean,
    val showShare: Boolean,
    val shareTitle: String,
    val shareDescription: String,
    val startsAt: Instant?
)
