/*
 * Shows the home screen's network-buffering progress bar when a network connection is lost while a
 * task is active. The view change is posted to the UI thread.
 */
package com.milerex.tracker.android.dashboard

import android.net.ConnectivityManager
import android.net.Network
import android.view.View
import com.milerex.tracker.android.App

// Network Callback for internet connection
class HomeNetworkCallback(private val home: Home) : ConnectivityManager.NetworkCallback() {
    /**
     * Left empty, so this callback never hides the buffering bar that onLost shows.
     */
    override fun onAvailable(network: Network) {
    }

    override fun onLost(network: Network) {
        if (App.isTaskActive) {
            home.runOnUiThread {
                home.binding.includedHome.includeMedia.pbNetworkBuffering.visibility = View.VISIBLE
            }
        }
    }

}
