package com.milerex.tracker.android.journey.ui

import androidx.activity.OnBackPressedCallback

/**
 * Enabled from creation, so it swallows every back press while registered.
 */
class JourneyVideoSessionBackCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // You can leave this empty. This blocks back
    }
}
