package com.milerex.tracker.android.litehome.data

/**
 * Day, Status, Icon and Text are optional, so check each for null.
 */
data class LiteDashboardTreeDay(
    val Day: String?,
    val Status: String?,
    val Icon: String?,
    val Text: String?
)
