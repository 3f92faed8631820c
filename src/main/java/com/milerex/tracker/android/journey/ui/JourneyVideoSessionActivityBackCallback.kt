/*
 * Enabled back callback with an empty handler, so once registered it swallows back presses.
 */
package com.milerex.tracker.android.journey.ui

import androidx.activity.OnBackPressedCallback

class JourneyVideoSessionActivityBackCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
    }
}
