/*
 * Models the live event list screen's state, which has only one case: Loading.
 */
package com.milerex.tracker.android.upcomingevents.presentation.state

sealed class LiveEventListUiState {

    object Loading : LiveEventListUiState()

}
