/*
 * Screen snapshot for the lite dashboard: the loaded body, a refresh flag and error text, all
 * empty by default.
 */
package com.milerex.tracker.android.litehome

import com.milerex.tracker.android.litehome.data.LiteDashboardBody

data class LiteDashboardUiState(
    val data: LiteDashboardBody? = null,
    val isRefreshing: Boolean = false,
    val errorReason: String? = null
)
