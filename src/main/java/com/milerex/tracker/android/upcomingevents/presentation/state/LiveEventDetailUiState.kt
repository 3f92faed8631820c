/*
 * Models the live event detail screen's state, which has only one case: Loading.
 */
package com.milerex.tracker.android.upcomingevents.presentation.state

sealed class LiveEventDetailUiState {

    object Loading : LiveEventDetailUiState()

}
