/*
 * Holds the display text for the events screen, with the heading split into plain and accent parts
 * and an optional share block.
 */
package com.milerex.tracker.android.upcomingevents.data.model

data class BlissEventsScreenDto(
    val navTitle: String?,
    val share: BlissEventsShareDto?,
    val label: String?,
    val titlePlain: String?,
    val titleAccent: String?,
    val intro: String?,
    val empty: String?,
    val blockedHint: String?,
    val warningIcon: String?,
)
