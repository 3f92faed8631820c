package com.milerex.tracker.android

import com.milerex.tracker.android.session.VolumeManager

/**
 * Initialises the [VolumeManager] singleton with the application context.
 */
 suspend fun App.initVolume() {
    // Failures are contained by safeInit and do not stop startup.
    safeInit("VolumeManager") { VolumeManager.init(App.APP_CONTEXT) }
}
