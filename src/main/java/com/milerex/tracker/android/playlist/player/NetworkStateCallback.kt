/*
 * Watches network changes for the player activity. When a network is lost while the activity is
 * running, it shows the buffering indicator, switching to the UI thread to do so.
 */
package com.milerex.tracker.android.playlist.player

import android.net.ConnectivityManager
import android.net.Network
import android.view.View

internal class NetworkStateCallback(
    private val activity: PlayListSessionActivity,
) : ConnectivityManager.NetworkCallback() {
    /**
     * Nothing hides the indicator here when a network returns.
     */
    override fun onAvailable(network: Network) = Unit

    override fun onLost(network: Network) {
        if (!activity.isRunning()) return
        activity.runOnUiThread { activity.binding.pbNetworkBuffering.visibility = View.VISIBLE }
    }
}
