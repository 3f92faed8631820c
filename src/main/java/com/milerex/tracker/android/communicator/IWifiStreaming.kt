package com.milerex.tracker.android.communicator

import androidx.mediarouter.media.MediaRouteSelector as o_2

interface IWifiStreaming {
    fun wifiPause()
    fun wifiPlay()
    fun wifiEnd()
    /**
     * The result is nullable, so callers must check it.
     */
    fun wifiBindRouteSelector(): o_2?
    fun getCurrentDeviceId(): String
    fun isWifiStreaming(): Boolean
    fun isEnded(): Boolean
    fun wifiAddCallback()
}
