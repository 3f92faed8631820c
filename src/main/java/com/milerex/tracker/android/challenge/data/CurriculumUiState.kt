/*
 * Models the states of loading a curriculum: idle, loading, a loaded CurriculumUi, or an error
 * message.
 */
package com.milerex.tracker.android.challenge.data

sealed class CurriculumUiState {
    object Idle : CurriculumUiState()
    object Loading : CurriculumUiState()
    data class Success(val curriculum: CurriculumUi) : CurriculumUiState()
    /**
     * canRetry is true unless the caller passes false.
     */
    data class Error(val message: String, val canRetry: Boolean = true) : CurriculumUiState()
}
