/*
 * Holds four distinct compile-time string constants, one each for the gurudev intro root, card,
 * back and get-started.
 */
package com.milerex.tracker.android.onboarding.gurudev

object GurudevIntroTestTags {
    const val ROOT = "gurudev_intro_root"
    const val CARD = "gurudev_intro_card"
    const val BACK = "gurudev_intro_back"
    const val GET_STARTED = "gurudev_intro_get_started"
}
