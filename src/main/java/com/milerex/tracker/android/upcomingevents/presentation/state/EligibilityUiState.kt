package com.milerex.tracker.android.upcomingevents.presentation.state

/**
 * Sealed UI state for event eligibility. `Idle` is its only value.
 */
sealed class EligibilityUiState {
  /** Initial state. */
  object Idle : EligibilityUiState()
}
