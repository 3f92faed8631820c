/*
 * Models the inner tour payload: an optional title, a list of tour items and an optional calendar
 * block.
 */
package com.milerex.tracker.android.tour.model

import com.google.gson.annotations.SerializedName

data class TourInnerResponse(
    val Title: String? = "",
    @SerializedName("Details")
    val details: List<TourItem>? = null,
     @SerializedName("Tourcalendar")
    val tourCalendar: TourCalendar? = null
)
