/*
 * Registers app.networkChangeReceiver for connectivity broadcasts, run from start through
 * app.safeInit.
 */
package com.milerex.tracker.android

import android.content.IntentFilter
import android.net.ConnectivityManager

internal object NetworkReceiverStartup {
    fun start(app: App) {
        app.safeInit("NetworkReceiver") { registerNetworkReceiver(app) }
    }

    fun registerNetworkReceiver(app: App) {
        try {
            // Unregistering first keeps a repeated call from registering the same receiver twice.
            // On the first call this throws IllegalArgumentException, which is swallowed.
            app.unregisterReceiver(app.networkChangeReceiver)
        } catch (_: IllegalArgumentException) {
            // Receiver was not registered yet.
        }
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        app.registerReceiver(app.networkChangeReceiver, filter)
    }
}
