/*
 * Turns the default network's state into a stream of Boolean values inside a producer. It sends
 * one value at once, then another each time a registered callback reports availability, loss or a
 * capability change, and it unregisters that callback when the producer closes. Each value is
 * recomputed from the manager with hasValidatedInternet rather than taken from the callback's
 * arguments.
 */
package com.milerex.tracker.android.litehome.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ConnectivityProducer(
    private val observer: LiteConnectivityObserver,
) {
    /**
     * Must run inside a producer scope; it suspends in awaitClose until the collector cancels.
     */
    suspend fun ProducerScope<Boolean>.emitConnectivity() {
        // With no manager, a single false is sent and the producer stays open with no further
        // values until it is cancelled.
        val manager = observer.connectivityManager ?: run {
            trySend(false)
            awaitClose { }
            return
        }
        val callback =
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    trySend(hasValidatedInternet(manager))
                }

                override fun onLost(network: Network) {
                    trySend(hasValidatedInternet(manager))
                }

                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities,
                ) {
                    trySend(hasValidatedInternet(manager))
                }
            }
        // Sends the current state before registering, so collectors get a value even if no
        // callback ever fires or registration throws.
        trySend(hasValidatedInternet(manager))
        val callbackRegistered =
            runCatching { manager.registerDefaultNetworkCallback(callback) }
                .onFailure { it.printStackTrace() }
                .isSuccess
        // Only a successfully registered callback is unregistered on close.
        awaitClose {
            if (callbackRegistered) {
                runCatching { manager.unregisterNetworkCallback(callback) }
                    .onFailure { it.printStackTrace() }
            }
        }
    }
}
