/*
 * UI state pairing decoded confirmations with a duration string; both default to empty.
 */
package com.milerex.tracker.android.session.lite

data class LiteConfirmationUiState(
    val confirmations: List<LiteConfirmation> = emptyList(),
    val durationMinutes: String = ""
) {
    val isEmpty: Boolean
        get() = confirmations.isEmpty()
}
