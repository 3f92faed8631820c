package com.milerex.tracker.android.journey.ui

import androidx.activity.OnBackPressedCallback

/**
 * An [OnBackPressedCallback] that disables back button press.
 */
class BackPressCallback : OnBackPressedCallback(true) {
    /**
     * Empty body consumes the back press so nothing happens.
     */
    override fun handleOnBackPressed() {
        // do nothing
    }
}
