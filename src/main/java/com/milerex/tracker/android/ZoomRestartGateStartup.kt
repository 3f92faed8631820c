/*
 * Has ZoomRestartGate record the app's startup state, run through app.safeInit under its own
 * label.
 */
package com.milerex.tracker.android

import com.milerex.tracker.android.zoom.ZoomRestartGate

internal object ZoomRestartGateStartup {
    fun start(app: App) {
        app.safeInit("ZoomRestartGateStartupState") { recordZoomRestartStartupState(app) }
    }

    fun recordZoomRestartStartupState(app: App) {
        ZoomRestartGate.recordStartupState(app)
    }
}
