package com.milerex.tracker.android.utils

import androidx.media3.common.Player

/**
 * Stops and releases this player, swallowing any exception thrown during teardown.
 * Release is attempted even if stopping failed.
 */
fun Player?.safeStopRelease() {
    // A null receiver is a no-op, so callers may pass an unset player.
    if (this == null) return
    runCatching {
        playWhenReady = false
        stop()
        clearMediaItems()
    }
    runCatching { release() }
}
