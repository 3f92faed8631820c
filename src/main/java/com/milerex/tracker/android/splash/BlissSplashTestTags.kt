/*
 * Constant string tags for the splash screen's root, background and ring.
 */
package com.milerex.tracker.android.splash

object BlissSplashTestTags {
    const val ROOT = "bliss_splash_root"
    const val BACKGROUND = "bliss_splash_background"
    const val RING = "bliss_splash_ring"
}
