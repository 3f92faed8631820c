package com.milerex.tracker.android.zoom.ui

import android.app.Activity
import android.os.Bundle
import com.milerex.tracker.android.zoom.ZoomRestartGate

/**
 * Started by ZoomRestartGate.restartIntoZoom in a fresh process: delivers the join it saved, then
 * closes.
 */
class ZoomRestartActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZoomRestartGate.resumePendingJoin(this)
        finish()
    }
}
