package com.milerex.tracker.android.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.SystemClock

/**
 * Shared cached connectivity state, updated by a default-network callback so readers
 * can check the flags without querying ConnectivityManager each time.
 */
internal object NetworkStateCache {
    /**
     * Volatile cache of "is the network currently usable?". Defaults to false until
     * the default-network callback below reports the current state.
     */
    @Volatile var online: Boolean = false

    /** True once a network callback has reported the connectivity state. */
    @Volatile var trusted: Boolean = false

    /**
     * Set while registration is in progress and cleared only on failure, so a later call can
     * retry.
     */
    @Volatile private var registering = false

    @Volatile private var lastOfflineRecheck: Long = 0L

    /** Minimum time between two offline re-checks. */
    private const val OFFLINE_RECHECK_INTERVAL_MS = 1_000L

    /**
     * Checks transports only, not validated internet access; a VPN transport alone counts as
     * usable.
     */
    fun isUsable(caps: NetworkCapabilities): Boolean =
        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
            caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)

    /**
     * Returns true if a re-check happened within [OFFLINE_RECHECK_INTERVAL_MS]; otherwise
     * records the current time as the last re-check and returns false.
     */
    fun cachedOfflineIsFresh(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // E.g. with the last mark at 1000 ms, a check at 1500 is fresh; at 2000 it is not and
        // becomes the new mark.
        if (now - lastOfflineRecheck < OFFLINE_RECHECK_INTERVAL_MS) return true
        lastOfflineRecheck = now
        return false
    }

    fun correctToOnline() {
        online = true
    }

    fun ensureRegistered(context: Context) {
        // The unlocked test skips the lock once registered; the test inside the lock catches a
        // concurrent caller.
        if (trusted || registering) return
        synchronized(this) {
            if (trusted || registering) return
            registering = true
            try {
                val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)
                    // Without a ConnectivityManager, registering is cleared and trusted stays
                    // false, so a later call retries.
                    as? ConnectivityManager ?: run { registering = false; return }
                cm.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                    override fun onCapabilitiesChanged(
                        network: Network,
                        caps: NetworkCapabilities,
                    ) {
                        // Each callback marks the cache trusted, so readers can tell a reported
                        // state from the default false.
                        online = isUsable(caps)
                        trusted = true
                    }

                    override fun onLost(network: Network) {
                        online = false
                        trusted = true
                    }

                    override fun onUnavailable() {
                        online = false
                        trusted = true
                    }
                })
            } catch (e: Throwable) {
                // Failure leaves trusted false and clears registering, allowing another attempt.
                e.printStackTrace()
                registering = false
            }
        }
    }
}
