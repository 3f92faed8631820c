/*
 * Sealed set of screen states: loading, a loaded CircleResponse, or an error message.
 */
package com.milerex.tracker.android.circle.joinCircle

import com.milerex.tracker.android.circle.joinCircle.model.circleListJoin.CircleResponse

sealed class UiState {
    object Loading : UiState()
    data class Success(val data: CircleResponse) : UiState()
    data class Error(val message: String) : UiState()
}
