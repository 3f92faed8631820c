/*
 * Holds the same values as TourItem under camelCase names, with link in place of DetailLink and a
 * non-null id that defaults to 0.
 */
package com.milerex.tracker.android.tour.model

data class TourEvent(
    val id: Int = 0,
    val title: String? = "",
    val image: String? = "",
    val location: String? = "",
    val displayDate: String? = "",
    val displayMonth: String? = "",
    val displayDay: String? = "",
    val link: String? = "",
    val buttonTxt: String? = "",
    val buttonText: String? = "",
    val startDay: String? = "",
    val startTime: String? = "",
    val endTime: String? = ""
)
