/*
 * Dimension and opacity constants that size the placeholder shapes shown while onboarding content
 * loads.
 */
package com.milerex.tracker.android.onboarding.mode

import androidx.compose.ui.unit.dp

/**
 * Sizing tokens for loading skeletons.
 */
internal object SkeletonSpec {
    /** Opacity for option-artwork skeletons. */
    const val ARTWORK_ALPHA = 0.3f

    val HEADING_LINE_HEIGHT = 32f.dp
    val HEADING_LINE_GAP = 16f.dp
    val PILL_WIDTH = 84f.dp
    val PILL_HEIGHT = 26f.dp
    /**
     * Half of PILL_HEIGHT (13 of 26), which gives the pill fully rounded ends.
     */
    val PILL_CORNER_RADIUS = 13f.dp
    /**
     * Tied to PILL_HEIGHT, so changing the pill height also changes the title skeleton.
     */
    val TITLE_HEIGHT = PILL_HEIGHT
    val DESCRIPTION_HEIGHT = 14f.dp
    val DESCRIPTION_LINE_GAP = 8f.dp
}
