package com.milerex.tracker.android.journey.ui

import androidx.activity.OnBackPressedCallback

/**
 * It is created enabled, so while registered it consumes every back press.
 */
class JourneyPreSessionBackCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // back press is ignored on this screen
    }
}
