/*
 * Controls for Wi-Fi streaming: play, pause, end, route selector, current device id and state
 * checks.
 */
package com.milerex.tracker.android.communicator

import androidx.mediarouter.media.MediaRouteSelector

interface IWifiStreaming {
    fun wifiPause()
    fun wifiPlay()
    fun wifiEnd()
    fun wifiBindRouteSelector(): MediaRouteSelector?
    fun getCurrentDeviceId(): String
    fun isWifiStreaming(): Boolean
    fun isEnded(): Boolean
    fun wifiAddCallback()
}
