package com.milerex.tracker.android.session

fun notifyAudioFocusResult(onResult: (Int) -> Unit, result: Int) {
    // Only deliver the result while the session service is still running
    if (SessionRunningService.isServiceRunning) {
        // A throwing callback is logged and swallowed, never passed to the caller.
        try {
            onResult(result)
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }
}
