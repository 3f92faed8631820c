/*
 * Constant strings that tests use to find the root, back control, Lite and Pro cards, continue
 * button and skeleton elements of this screen.
 */
package com.milerex.tracker.android.onboarding.mode

/**
 * Test tags for the Lite-or-Pro selection screen.
 */
object SelectLiteOrProTestTags {
    const val ROOT = "select_mode_root"
    const val BACK = "select_mode_back"
    const val LITE_CARD = "select_mode_lite_card"
    const val PRO_CARD = "select_mode_pro_card"
    const val CONTINUE = "select_mode_continue"
    const val SKELETON = "select_mode_skeleton"

    /**
     * Skeleton variants get their own tags so tests can tell them apart from the real Lite card
     * and continue button.
     */
    const val SKELETON_LITE_CARD = "select_mode_skeleton_lite_card"
    const val CONTINUE_SKELETON = "select_mode_continue_skeleton"
}
