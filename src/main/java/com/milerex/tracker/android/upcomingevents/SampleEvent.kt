package com.milerex.tracker.android.upcomingevents

/**
 * A single upcoming-event row in the calendar.
 *
 * @property id            identifier ("nj", "nyc", "bos", …)
 * @property city          city name
 * @property day           day of month
 * @property dowShort      Mon, Tue, …
 * @property dowFull       Monday, Tuesday, …
 * @property venue         human-readable venue name
 * @property venueShort    short-form venue
 * @property lat / lng     venue coord; used for distance math
 * @property blackoutMiles distance from venue inside which in-person is blocked
 * @property price         sample price
 */
data class SampleEvent(
    val id: String,
    val city: String,
    val day: Int,
    val dowShort: String,
    val dowFull: String,
    val venue: String,
    val venueShort: String,
    val lat: Double,
    val lng: Double,
    val blackoutMiles: Int,
    val price: Double,
) {
    /** 3-letter month label. */
    val monthLabel: String = "Sep"

    /** Display start time. */
    val startTime: String = "7:00 PM ET"
}
