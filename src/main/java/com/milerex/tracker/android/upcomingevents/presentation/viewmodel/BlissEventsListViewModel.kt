package com.milerex.tracker.android.upcomingevents.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.upcomingevents.data.repository.BlissEventsStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen-level ViewModel for the bliss events list.
 *
 * Observes [BlissEventsStore] for API data and triggers loading on creation,
 * using the user token fetched on the IO dispatcher.
 */
class BlissEventsListViewModel(
    private val store: BlissEventsStore,
) : ViewModel() {

    /**
     * Starts loading once per ViewModel instance, not per collector, so state restarts under
     * WhileSubscribed do not reload.
     */
    init {
        viewModelScope.launch {
            // The token is read on Dispatchers.IO, and withContext suspends until it returns, so
            // load always receives it.
            val token = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken(Unit) }
            store.load(token)
        }
    }

    /**
     * Maps [BlissEventsStore.State] to [BlissEventsListUiState].
     *
     * [SharingStarted.WhileSubscribed] keeps the flow alive for 5 seconds after the last
     * collector unsubscribes.
     */
    val state: StateFlow<BlissEventsListUiState> =
        store.state.map { storeState ->
            when (storeState) {
                is BlissEventsStore.State.Idle -> BlissEventsListUiState.Loading
                is BlissEventsStore.State.Loading -> BlissEventsListUiState.Loading
                is BlissEventsStore.State.Content ->
                    BlissEventsListUiState.Content(storeState.response)
                is BlissEventsStore.State.Error ->
                    BlissEventsListUiState.Error(storeState.message)
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = BlissEventsListUiState.Loading,
        )

    /**
     * Retries a failed load.
     */
    fun retry() {
        // Calls refresh with no token; only the init block fetches one.
        store.refresh()
    }
}
