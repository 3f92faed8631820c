package com.milerex.tracker.android.upcomingevents.navigation

import androidx.activity.OnBackPressedCallback

/**
 * Enabled callback that consumes system back; it is disabled only while a back
 * navigation is being forwarded.
 */
internal class SwallowBackCallback : OnBackPressedCallback(true) {
    /**
     * The body is empty, so a back press it consumes has no effect.
     */
    override fun handleOnBackPressed() {}
}
