/*
 * Closed set of session signals, so a when over SessionEvent can cover every case without an else
 * branch.
 */
package com.milerex.tracker.android.mudras.vm

sealed interface SessionEvent {
    /**
     * The only case that carries data, and its response may be null.
     */
    data class ToConfirmation(val response: String?) : SessionEvent
    object HideHud : SessionEvent
    object SubmitFailedToast  : SessionEvent
    object StoreOfflineAndExit: SessionEvent
    object Finish             : SessionEvent
    object ClearPlaylistPrefs : SessionEvent
}
