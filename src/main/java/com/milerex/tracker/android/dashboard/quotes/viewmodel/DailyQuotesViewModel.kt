package com.milerex.tracker.android.dashboard.quotes.viewmodel

import androidx.lifecycle.ViewModel
import com.milerex.tracker.android.dashboard.quotes.LaunchQuoteGate
import com.milerex.tracker.android.dashboard.quotes.model.DailyQuotesUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * ViewModel hosting the daily quote. It reads the quote prepared by [LaunchQuoteGate]
 * ([LaunchQuoteGate.quote]) and exposes it as state; no quote means
 * [DailyQuotesUiState.Dismiss].
 *
 * Holds no repository and owns no timer.
 */
class DailyQuotesViewModel : ViewModel() {

    /**
     * Stays Loading until load() is called.
     */
    private val _state = MutableStateFlow<DailyQuotesUiState>(DailyQuotesUiState.Loading)
    val state: StateFlow<DailyQuotesUiState> = _state.asStateFlow()

    /**
     * Resolves the quote once and moves out of `Loading`; null means no quote
     * (dismiss).
     */
    fun load() {
        // Each call reads the gate again and overwrites the state, which never returns to Loading.
        _state.value = LaunchQuoteGate.quote()?.let { DailyQuotesUiState.Content(it) }
            ?: DailyQuotesUiState.Dismiss
    }
}
