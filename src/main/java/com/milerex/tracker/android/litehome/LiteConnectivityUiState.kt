/*
 * Holds the network status and a retry flag. showNoInternet is true only for OFFLINE, so the
 * default UNKNOWN leaves it false.
 */
package com.milerex.tracker.android.litehome

data class LiteConnectivityUiState(
    val status: LiteNetworkStatus = LiteNetworkStatus.UNKNOWN,
    val isRetrying: Boolean = false,
) {
    val showNoInternet: Boolean get() = status == LiteNetworkStatus.OFFLINE
}
