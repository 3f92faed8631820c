/*
 * Loading, then Success with the tour list or Error with a message, as emitted by loadTours.
 */
package com.milerex.tracker.android.tour

import com.milerex.tracker.android.tour.model.TourEvent

sealed class UiState {
    object Loading : UiState()
    data class Success(val data: List<TourEvent>? = null) : UiState()
    data class Error(val message: String? = "") : UiState()
}
