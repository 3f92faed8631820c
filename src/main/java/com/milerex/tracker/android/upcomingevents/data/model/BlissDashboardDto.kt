/*
 * Top-level Gson shape pairing a featured_event object with a my_events object; either may be
 * null.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

data class BlissDashboardDto(
    @SerializedName("featured_event") val featuredEvent: BlissFeaturedEventDto?,
    @SerializedName("my_events") val myEvents: BlissMyEventsDto?,
)
