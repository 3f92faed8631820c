/*
 * Plain immutable data classes for the events list payload and its nested copy and dashboard
 * blocks. Only screen copy, events and anyBlocked have no default; locationKnown defaults to false
 * and the three blocks to null.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen

import com.milerex.tracker.android.upcomingevents.data.model.ApiEventItem
import com.milerex.tracker.android.upcomingevents.data.model.BlissEventsScreenDto

/**
 * Events list payload: the optional screen copy, the event items, two
 * flags for the screen and optional copy blocks.
 */
data class BlissEventsListResponse(
    val screen: BlissEventsScreenDto?,
    val events: List<ApiEventItem>,
    val anyBlocked: Boolean,
    val locationKnown: Boolean = false,
    val dashboard: DashboardData? = null,
    val noPassesCopy: NoPassesCopy? = null,
    val common: CommonCopy? = null,
) {

    /**
     * Both labels are non-null, so a present block always carries a retry and a dismiss label.
     */
    data class CommonCopy(
        val retryLabel: String,
        val dismissLabel: String,
    )

    /**
     * Each field is nullable independently, so a dashboard may carry a featured event id, My
     * Events data, both or neither.
     */
    data class DashboardData(
        val featuredEventId: String?,
        val myEvents: MyEventsData?,
    )

    /**
     * passesHeld is a plain Int with no range check here.
     */
    data class MyEventsData(
        val tag: String,
        val hint: String,
        val passesHeld: Int,
    )

    /**
     * Four non-null strings for the screen shown when no passes are held.
     */
    data class NoPassesCopy(
        val navTitle: String,
        val title: String,
        val subtitle: String,
        val buttonLabel: String,
    )
}
