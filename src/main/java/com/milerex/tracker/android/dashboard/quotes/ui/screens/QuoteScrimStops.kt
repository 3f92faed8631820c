package com.milerex.tracker.android.dashboard.quotes.ui.screens

import kotlin.ranges.coerceAtMost

/** Compose color-stop positions for text-aware gradient scrims. */
object QuoteScrimStops {

    /**
     * This is the minimum distance kept between the peak and midStop.
     */
    private const val MinPeakHeadroom = 0.02f

    /** Span from peak to fully transparent. */
    const val ReleaseSpan = 0.05f

    /**
     * Peaks the scrim at the bottom edge of measured text.
     * Returns a fraction in [0, 1]; 1f when the sizes are not positive or the text reaches the bottom.
     */
    fun peakAtTextBottom(
        textBottomPx: Int,
        containerHeightPx: Int,
        midStop: Float,
    ): Float {
        if (containerHeightPx <= 0 || textBottomPx <= 0) return 1f
        val ratio = textBottomPx.toFloat() / containerHeightPx.toFloat()
        if (ratio >= 1f) return 1f
        // For example, text bottom 600 in a 1000px container with midStop 0.7 gives a ratio of
        // 0.6, which is raised to 0.72.
        return ratio.coerceIn((midStop + MinPeakHeadroom).coerceAtMost(1f), 1f)
    }

    /** Stop where the scrim finishes fading after [peakFraction]. */
    fun releaseEndFraction(peakFraction: Float): Float? {
        if (peakFraction >= 1f) return null
        val end = peakFraction + ReleaseSpan
        // Returns null when the fade would reach 1. For example, a peak of 0.96 gives 1.01, so
        // there is no release stop.
        return if (end < 1f) end else null
    }
}
