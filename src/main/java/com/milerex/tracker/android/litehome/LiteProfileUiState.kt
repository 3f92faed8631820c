/*
 * Holds an immutable snapshot: loaded profile body, refreshing flag and optional error reason,
 * defaulting to null, false, null.
 */
package com.milerex.tracker.android.litehome

import com.milerex.tracker.android.litehome.data.LiteProfileBody

data class LiteProfileUiState(
    val data: LiteProfileBody? = null,
    val isRefreshing: Boolean = false,
    val errorReason: String? = null,
)
