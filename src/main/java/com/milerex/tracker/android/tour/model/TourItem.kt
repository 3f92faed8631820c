/*
 * Describes one tour entry; its capitalised property names match the JSON keys directly, so no
 * annotations are needed, and every field is nullable with a default.
 */
package com.milerex.tracker.android.tour.model

data class TourItem(
    val Id: Int? = 0,
    val Title: String? = "",
    val Image: String? = "",
    val Location: String? = "",
    val StartTime: String? = "",
    val EndTime: String? = "",
    val DisplayDate: String? = "",
    val DisplayMonth: String? = "",
    val DisplayDay: String? = "",
    val DetailLink: String? = "",
    val ButtonTxt: String? = "",
    val ButtonText: String? = "",
    val StartDay: String? = ""
)
