package com.milerex.tracker.android.playlist.player

import android.net.ConnectivityManager
import android.net.Network
import android.view.View

class PlayListNetworkCallback(private val activity: PlayListSessionActivity) : ConnectivityManager.NetworkCallback() {

    // Called when the network is available
    override fun onAvailable(network: Network) {
    }

    // Called when the network is lost
    override fun onLost(network: Network) {
        // Skips the UI update once the activity is no longer running.
        if (activity.isRunning)
            // Network callbacks arrive off the main thread, so the view change is posted to the UI
            // thread.
            activity.runOnUiThread { showBuffering(activity) }
    }

    // Companion object with a static method for showing buffering view
    companion object {
        /**
         * Only ever shows the buffering indicator; nothing here hides it.
         */
        fun showBuffering(activity: PlayListSessionActivity) {
            activity.binding.pbNetworkBuffering.visibility = View.VISIBLE
        }
    }
}
