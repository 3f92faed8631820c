package com.milerex.tracker.android.wisdom

import kotlinx.coroutines.delay

// Re-enables the listen view after a two second pause.
class EnableListenDetailTask(private val activity: NewWisdomDetailActivity) {

    suspend fun run() {
        // The view stays disabled for this pause, blocking repeated taps.
        delay(2000)
        activity.binding.layListenDetail.isEnabled = true
    }
}
