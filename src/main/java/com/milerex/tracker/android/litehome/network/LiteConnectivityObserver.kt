/*
 * Reports whether the device's active network has validated internet access, either as a one-off
 * check or as a Flow that follows changes to the default network. Both paths use one helper that
 * reads the active network's capabilities and returns false on any exception. The Flow emits the
 * current state first, re-checks on each network callback, and unregisters when collection stops.
 */
package com.milerex.tracker.android.litehome.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged

private fun hasValidatedInternet(connectivityManager: ConnectivityManager): Boolean {
    return runCatching {
        val network = connectivityManager.activeNetwork ?: return@runCatching false
        val caps = connectivityManager.getNetworkCapabilities(network) ?: return@runCatching false

        // Both flags are needed: INTERNET only says the network claims internet access, while
        // VALIDATED says the system has confirmed it works.
        caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }.onFailure { it.printStackTrace() }.getOrDefault(false)
}

open class LiteConnectivityObserver(context: Context) {

    private val appContext = context.applicationContext

    /**
     * The service is looked up again on each access; a null result means callers report offline.
     */
    private val connectivityManager: ConnectivityManager?
        get() = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    open fun isOnline(): Boolean {
        val cm = connectivityManager ?: return false
        return hasValidatedInternet(cm)
    }

    open fun observe(): Flow<Boolean> {
        return callbackFlow {
            val cm = connectivityManager
            if (cm == null) {
                trySend(false)
                // Sends a single false and keeps the flow open instead of completing it.
                awaitClose { }
                return@callbackFlow
            }

            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    trySend(hasValidatedInternet(cm))
                }

                override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                    trySend(hasValidatedInternet(cm))
                }

                override fun onLost(network: Network) {
                    // Re-queries instead of sending false, because another network may already be
                    // the active one.
                    trySend(hasValidatedInternet(cm))
                }

                override fun onUnavailable() {
                    trySend(false)
                }
            }

            // Emit initial state
            trySend(hasValidatedInternet(cm))

            // If registration throws, the flow emits only the initial state and skips
            // unregistering on close.
            val registered = runCatching {
                cm.registerDefaultNetworkCallback(callback)
                true
            }.onFailure { it.printStackTrace() }.getOrDefault(false)

            awaitClose {
                if (registered) {
                    runCatching { cm.unregisterNetworkCallback(callback) }.onFailure { it.printStackTrace() }
                }
            }
        }
            .conflate()
            .distinctUntilChanged()
    }
}
