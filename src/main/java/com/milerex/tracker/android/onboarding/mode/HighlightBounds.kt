/*
 * Holds a left and a right float bound and is visible only inside this file.
 */
package com.milerex.tracker.android.onboarding.mode

private data class HighlightBounds(
    val left: Float,
    val right: Float
)
