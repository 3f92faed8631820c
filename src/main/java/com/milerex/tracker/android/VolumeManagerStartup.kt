/*
 * Initializes VolumeManager with the application context at startup, wrapped in app.safeInit.
 */
package com.milerex.tracker.android

import com.milerex.tracker.android.session.VolumeManager

internal object VolumeManagerStartup {
    fun start(app: App) {
        app.safeInit("VolumeManager") { initVolumeManager() }
    }

    fun initVolumeManager() {
        VolumeManager.init(App.APP_CONTEXT)
    }
}
