package com.milerex.tracker.android.mudras.vm

/**
 * Outcome of one [MudrasListViewModel.loadPage] call, published on
 * [MudrasListViewModel.result].
 */
sealed interface MudrasPageResult {
    /** Server returned data (even if empty/no items). */
    data class Success(
        val description: String,
        val items: List<HashMap<String, String>>,
        val totalCount: Int,
        val page: Int
    ) : MudrasPageResult

    /** No API, HTTP / parse failure, or the server did not report success. */
    object NoUpdate : MudrasPageResult
}
