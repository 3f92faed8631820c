/*
 * One upcoming-feed row: a legacy details item with a separately supplied start, or a feed item
 * whose start is read from that item.
 */
package com.milerex.tracker.android.liveevent.ui.upcoming

import com.milerex.tracker.android.liveevent.model.LiveEventModel
import java.time.Instant

sealed class UpcomingFeedEntry {
    abstract val startsAt: Instant?

    class Legacy(
        val item: LiveEventModel.Response.DetailsModel,
        override val startsAt: Instant?
    ) : UpcomingFeedEntry()

    class Gurudev(
        val item: UpcomingFeedItem
    ) : UpcomingFeedEntry() {
        override val startsAt: Instant?
            get() = item.startsAt
    }
}
