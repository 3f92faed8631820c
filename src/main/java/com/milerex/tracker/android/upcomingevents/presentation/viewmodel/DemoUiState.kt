/*
 * Holds the state of the upcoming-events demo screen as read-only values: the chosen event, the
 * user's location, held passes, a start-time countdown, and open/closed, input and error state for
 * the location, payment, web view, eligibility and room flows. Small helper methods derive an
 * event's distance, whether a pass is held, and the time left, using only these fields and the
 * sample event list.
 */
package com.milerex.tracker.android.upcomingevents.presentation.viewmodel

import com.milerex.tracker.android.upcomingevents.SampleData
import com.milerex.tracker.android.upcomingevents.SamplePlace
import com.milerex.tracker.android.upcomingevents.domain.model.BlissEligibilityResult
import com.milerex.tracker.android.upcomingevents.domain.model.RoomEndResult

/**
 * The clock defaults are read when an instance is built with those arguments omitted, so
 * startTimeMs starts 18 minutes after creation; copy() keeps the existing values instead.
 */
data class DemoUiState(
    val selectedEventId: String       = "nj",
    val loc: SamplePlace?             = null,       // null = no location set
    val travelDeclared: Boolean       = false,
    val passes: Map<String, String>   = emptyMap(),  // keyed by eventId
    val playing: Boolean              = true,
    val pranams: Int                  = 0,
    val startTimeMs: Long             = System.currentTimeMillis() + 18 * 60_000L,
    // UI state
    val locSheetOpen: Boolean         = false,
    val locStep: LocStep              = LocStep.ASK,
    val postalInput: String           = "",
    val postalError: String?          = null,
    val locationError: String?        = null,
    val locationServices: LocServices = LocServices.OK,
    val locResolving: Boolean         = false,
    val locResolvingSource: LocSource = LocSource.NONE,
    val webViewOpen: Boolean          = false,
    val webViewUrl: String            = "",
    val paySheetOpen: Boolean         = false,
    val payZipInput: String           = "",
    val payZipError: String?          = null,
    val toastMessage: String?         = null,
    val tickMs: Long                  = System.currentTimeMillis(),
    // Eligibility flow
    val pendingEligibilityEventId: String         = "",
    val eligibilityResult: BlissEligibilityResult? = null,
    val eligibilityLoading: Boolean               = false,
    val eligibilityError: String?                 = null,
    val eligibilityGpsAutoConfirmed: Boolean      = false,
    // Room
    val roomEndResult: RoomEndResult? = null,
    val roomClosing: Boolean          = false,
) {
    // Returns null when no location is set or no sample event has this id; otherwise the mile
    // count comes from SampleData.distanceMiles.
    fun distanceTo(eventId: String): Int? {
        val l = loc ?: return null
        val ev = SampleData.events.find { it.id == eventId } ?: return null
        return SampleData.distanceMiles(l, ev)
    }
    // A pass counts as held whenever the event id is a key in passes, whatever its value.
    fun isHeld(eventId: String) = eventId in passes
    // Clamped at zero, so startTimeMs 1,000,000 and tickMs 1,060,000 give 0, not -60,000; the
    // countdown moves only when tickMs is replaced.
    fun remainingMs(): Long = maxOf(0L, startTimeMs - tickMs)
}
