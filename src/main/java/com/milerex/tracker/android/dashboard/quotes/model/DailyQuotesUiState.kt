/*
 * Models the quote screen as loading, showing one quote, or dismissed.
 */
package com.milerex.tracker.android.dashboard.quotes.model

sealed interface DailyQuotesUiState {
    object Loading : DailyQuotesUiState
    data class Content(val quote: DailyQuoteUiModel) : DailyQuotesUiState
    object Dismiss : DailyQuotesUiState
}
