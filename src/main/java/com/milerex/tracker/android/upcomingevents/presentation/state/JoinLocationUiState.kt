package com.milerex.tracker.android.upcomingevents.presentation.state

/**
 * UI state for the "Add Location" button on the event detail screen.
 */
sealed class JoinLocationUiState {

    /** The button should be hidden. */
    data object Hidden : JoinLocationUiState()
}
