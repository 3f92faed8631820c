/*
 * Holds the live-event screen state as read-only StateFlow views over private mutable flows, one
 * each for the list, the detail, eligibility and the join-location step, plus a SharedFlow for
 * one-off navigation events. Each state flow starts from a fixed value (Loading, Idle or Hidden),
 * so a collector receives a value at once. Join inputs (postal code, travel flag, last distance,
 * resolved location) live in private fields, and up to four coroutine jobs are tracked so
 * onCleared can cancel them and then drop the location.
 */
package com.milerex.tracker.android.upcomingevents.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.milerex.tracker.android.upcomingevents.domain.model.ResolvedLocation
import com.milerex.tracker.android.upcomingevents.domain.usecase.CheckEligibilityUseCase
import com.milerex.tracker.android.upcomingevents.domain.usecase.GetLiveEventDetailUseCase
import com.milerex.tracker.android.upcomingevents.domain.usecase.GetLiveEventsUseCase
import com.milerex.tracker.android.upcomingevents.domain.usecase.ResolveJoinEligibilityUseCase
import com.milerex.tracker.android.upcomingevents.presentation.state.EligibilityUiState
import com.milerex.tracker.android.upcomingevents.presentation.state.JoinLocationUiState
import com.milerex.tracker.android.upcomingevents.presentation.state.LiveEventDetailUiState
import com.milerex.tracker.android.upcomingevents.presentation.state.LiveEventListUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * ViewModel for live online meditation events.
 */
class LiveEventViewModel constructor(
    private val getLiveEventsUseCase: GetLiveEventsUseCase,
    private val getLiveEventDetailUseCase: GetLiveEventDetailUseCase,
    private val checkEligibilityUseCase: CheckEligibilityUseCase,
    private val resolveJoinEligibilityUseCase: ResolveJoinEligibilityUseCase
) : ViewModel() {

    private val _listState = MutableStateFlow<LiveEventListUiState>(LiveEventListUiState.Loading)
    val listState: StateFlow<LiveEventListUiState> = _listState.asStateFlow()

    private val _detailState = MutableStateFlow<LiveEventDetailUiState>(LiveEventDetailUiState.Loading)
    val detailState: StateFlow<LiveEventDetailUiState> = _detailState.asStateFlow()

    private val _eligibilityState = MutableStateFlow<EligibilityUiState>(EligibilityUiState.Idle)
    val eligibilityState: StateFlow<EligibilityUiState> = _eligibilityState.asStateFlow()

    /**
     * With extraBufferCapacity = 1 and no replay, one event can be buffered while collectors are
     * busy, but a collector that subscribes later never receives events sent before it subscribed.
     */
    private val _navEvent = MutableSharedFlow<LiveEventNavEvent>(extraBufferCapacity = 1)
    val navEvent: SharedFlow<LiveEventNavEvent> = _navEvent.asSharedFlow()

    // Join-location flow.
    private val _joinLocationState =
        MutableStateFlow<JoinLocationUiState>(JoinLocationUiState.Hidden)
    val joinLocationState: StateFlow<JoinLocationUiState> =
        _joinLocationState.asStateFlow()

    /** Resolved location held by this ViewModel; cleared in [onCleared]. */
    private var resolvedLocation: ResolvedLocation? = null

    private var lastDistanceMiles: Int? = null

    /** Last entered postal code. */
    private var postalInput: String = ""

    /** Whether the user declared that they are traveling. */
    private var travelDeclared: Boolean = false

    /**
     * A job is kept so that onCleared can cancel it, and null means none was started, in which
     * case ?.cancel() does nothing.
     */
    private var listJob: Job? = null
    private var detailJob: Job? = null
    private var eligibilityJob: Job? = null
    private var joinLocationJob: Job? = null

    private companion object {
        const val PERMISSION_DENIED_MESSAGE =
            "Location permission is off. Enter a postal code instead."
        const val EMPTY_POSTAL_MESSAGE = "Enter a postal code to continue."
    }

    override fun onCleared() {
        // Cancelling a job that has already completed has no effect, so calling cancel here on
        // every job is harmless.
        super.onCleared()
        listJob?.cancel()
        detailJob?.cancel()
        eligibilityJob?.cancel()
        joinLocationJob?.cancel()
        // Drop the held location when the ViewModel is cleared.
        resolvedLocation = null
    }

}
