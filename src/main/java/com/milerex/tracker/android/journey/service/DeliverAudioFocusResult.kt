package com.milerex.tracker.android.journey.service

/** Clears [JourneyAudioSessionService.audioFocusRequestInFlight] then runs the focus-result callback while the service is running. */
internal fun JourneyAudioSessionService.deliverAudioFocusResult(onResult: (Int) -> Unit, result: Int) {
    // Cleared first, so the flag resets even when the service has stopped and the callback is
    // skipped.
    audioFocusRequestInFlight = false
    if (!JourneyAudioSessionService.getIsServiceRunning()) return
    try {
        onResult(result)
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
