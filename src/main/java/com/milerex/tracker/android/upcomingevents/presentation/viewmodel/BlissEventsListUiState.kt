package com.milerex.tracker.android.upcomingevents.presentation.viewmodel

import com.milerex.tracker.android.upcomingevents.presentation.screen.BlissEventsListResponse

/**
 * Screen-level UI state for the bliss events list screen.
 *
 * Map from [BlissEventsStore.State] in the ViewModel:
 *   Idle    → Loading
 *   Loading → Loading
 *   Content → Content
 *   Error   → Error
 */
sealed class BlissEventsListUiState {

    /** Load not yet finished. */
    object Loading : BlissEventsListUiState()

    /** Events loaded. */
    data class Content(val response: BlissEventsListResponse) : BlissEventsListUiState()

    /** Load failed with [message]. */
    data class Error(val message: String) : BlissEventsListUiState()
}
