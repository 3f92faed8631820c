/*
 * One meditation length choice with its label, selected and locked flags, and track.
 */
package com.milerex.tracker.android.litehome.data

data class LiteDashboardDuration(
    val label_text: String?,
    val is_selected: Boolean?,
    val is_locked: Boolean?,
    val track: LiteDashboardTrack?
)
