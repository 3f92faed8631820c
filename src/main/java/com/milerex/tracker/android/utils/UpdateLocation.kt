/*
 * Fetches a single location fix. getLocation registers GPS and network listeners for whichever
 * providers are enabled, with callbacks delivered on a background HandlerThread, and schedules a
 * GetLastLocation task 500 ms later. Whichever of the two listeners and that task first claims the
 * shared reported flag delivers the one result and tears down the listeners, thread and timer; the
 * others return without reporting. If the task wins, the result is the newer last-known location
 * of the enabled providers, or null. stop cancels everything and drops the callback.
 */
package com.milerex.tracker.android.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.HandlerThread
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("MissingPermission")
class UpdateLocation {

    companion object {
        /**
         * Returns the line number of the stack frame at index 3 of the current thread's trace,
         * which is appended to the error logs.
         */
        private fun getLineNumber(): Int {
            return Thread.currentThread().stackTrace[3].lineNumber
        }
    }

    private var timer: Timer? = null
    private var locationManager: LocationManager? = null
    private var locationResult: GetLocationInterface? = null
    private var gpsEnabled = false
    private var networkEnabled = false
    // Dedicated background thread on which location callbacks are delivered
    private var handlerThread: HandlerThread? = null
    /**
     * Cleared at each getLocation call; compareAndSet(false, true) lets only the first of the
     * three reporting paths deliver a result.
     */
    private val reported = AtomicBoolean(false)

    private val locationListenerGps: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            if (!reported.compareAndSet(false, true)) return
            timer?.cancel()
            locationResult?.onlocationResult(location)
            stopUpdates()
        }

        override fun onProviderDisabled(provider: String) {}
        override fun onProviderEnabled(provider: String) {}

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
    }

    private val locationListenerNetwork: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            if (!reported.compareAndSet(false, true)) return
            timer?.cancel()
            locationResult?.onlocationResult(location)
            stopUpdates()
        }

        override fun onProviderDisabled(provider: String) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
    }

    /**
     * Removes both listeners and quits the callback thread. quitSafely still runs messages already
     * queued, and those return early because reported is already set.
     */
    private fun stopUpdates() {
        locationManager?.removeUpdates(locationListenerGps)
        locationManager?.removeUpdates(locationListenerNetwork)
        handlerThread?.quitSafely()
        handlerThread = null
    }

    /**
     * Returns false without calling result when neither provider is enabled, and true once the
     * listeners and the fallback timer are set up.
     */
    fun getLocation(context: Context, result: GetLocationInterface?): Boolean {
        // Cancels a timer and listeners left from a previous call so they cannot report into the
        // new result.
        timer?.cancel()
        stopUpdates()
        locationResult = result
        L.m("spl", "LocationManager" + locationManager)
        if (locationManager == null) locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        L.m("spl", "LocationManager" + locationManager)
        // If isProviderEnabled throws, the flag keeps its value from the previous call.
        try { gpsEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) { L.m("spl", " error at " + e.message + " @ L.N0: " + getLineNumber()) }
        try { networkEnabled = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (e: Exception) { L.m("spl", " error at " + e.message + " @ L.N0: " + getLineNumber()) }
        L.m("spl", "gps " + gpsEnabled + " network " + networkEnabled)
        if (!gpsEnabled && !networkEnabled) return false
        // Location callbacks run on this thread instead of the main thread.
        reported.set(false)
        // Daemon thread whose looper receives the listener callbacks.
        handlerThread = HandlerThread("UpdateLocationThread").also { it.isDaemon = true; it.start() }
        if (gpsEnabled) locationManager!!.requestLocationUpdates(
            LocationManager.GPS_PROVIDER, 0,0f, locationListenerGps, handlerThread!!.looper)
        if (networkEnabled) locationManager!!.requestLocationUpdates(
            LocationManager.NETWORK_PROVIDER, 0, 0f, locationListenerNetwork, handlerThread!!.looper)
        L.m("spl", "gps " + gpsEnabled + " network " + networkEnabled)
        timer = daemonTimer("update-location")
        // After 500 ms without a fix, GetLastLocation reports the last-known location instead.
        timer!!.schedule(GetLastLocation(), 500)
        L.m("spl", " getLocation Task completed --- ")
        return true
    }

    fun stop() {
        try { timer?.cancel(); timer = null } catch (ignored: Throwable) { }
        try { stopUpdates() } catch (ignored: Throwable) { }
        // Any callback still pending finds a null result and delivers nothing.
        locationResult = null
    }

    inner class GetLastLocation : TimerTask() {
        override fun run() {
            if (!reported.compareAndSet(false, true)) return
            timer?.cancel()
            stopUpdates()
            var net_loc: Location? = null
            var gps_loc: Location? = null
            if (gpsEnabled) gps_loc = locationManager!!.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            if (networkEnabled) net_loc = locationManager!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            L.m("loc", "Loc Listner " + gps_loc + " ; " + net_loc)
            when {
                // With both known, the later timestamp wins: GPS at 1000 ms and network at 1200 ms
                // gives network, and equal times also give network.
                gps_loc != null && net_loc != null ->  if (gps_loc.time > net_loc.time) locationResult?.onlocationResult(gps_loc)
                else locationResult?.onlocationResult(net_loc)
                gps_loc != null -> locationResult?.onlocationResult(gps_loc)
                net_loc != null -> locationResult?.onlocationResult(net_loc)
                else -> locationResult?.onlocationResult(null)
            }
        }
    }
}
