package com.milerex.tracker.android.wisdom

import kotlinx.coroutines.delay

// Re-enables the common detail view after a two second pause.
class EnableDetailCommonTask(private val activity: NewWisdomDetailActivity) {

    suspend fun run() {
        // Delay suspends without blocking; cancelling the scope leaves the view disabled.
        delay(2000)
        activity.binding.layDetailCommon.isEnabled = true
    }
}
