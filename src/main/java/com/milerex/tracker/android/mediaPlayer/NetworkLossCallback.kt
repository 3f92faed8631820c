/*
 * Handles connectivity loss by asking the activity's view model, on the UI thread, to show a
 * progress indicator. Regaining a network does nothing.
 */
package com.milerex.tracker.android.mediaPlayer

import android.net.ConnectivityManager
import android.net.Network

class NetworkLossCallback(
    private val activity: MediaPlayerSessionInProgressActivity,
) : ConnectivityManager.NetworkCallback() {
    override fun onLost(network: Network) {
        activity.runOnUiThread { activity.vm.showProgressIndicator() }
    }

    override fun onAvailable(network: Network) {
    }
}
