package com.milerex.tracker.android

import android.content.IntentFilter
import android.net.ConnectivityManager

/**
 * Unregisters the network change receiver if it is registered, then
 * re-registers it to listen for CONNECTIVITY_CHANGE system broadcasts.
 */
 fun App.registerNetwork() {
    safeInit("NetworkReceiver") {
        try {
            // Unregistering first avoids a double registration; IllegalArgumentException signals
            // it was not registered and is ignored.
            this@registerNetwork.unregisterReceiver(networkChangeReceiver)
        } catch (_: IllegalArgumentException) {
        }
        val filter =
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        this@registerNetwork.registerReceiver(networkChangeReceiver, filter)
    }
}
