/*
 * Computes, in dp and sp, how a quote card fits below a scaled image. Callers go from
 * availableBoxHeight to fixedHeight to availableQuoteHeight, then pass the result to fitFontSize.
 * fitFontSize takes a measure callback that returns the rendered quote height for a given sp size,
 * and it returns the largest whole-step size that fits.
 */
package com.milerex.tracker.android.dashboard.quotes

internal object LaunchQuoteFit {
    const val CardPaddingTop = 35f
    const val LabelToQuote = 16f
    const val QuoteToSignature = 29f
    const val SignatureToContinue = 33f
    const val CardPaddingBottom = 25f
    const val CardBottomMargin = 26f
    const val CardHorizontalPadding = 26f
    const val CardHorizontalMargin = 14f

    fun availableBoxHeight(screenHeightDp: Float, visibleImageTop: Float): Float {
        // Example: a 700 dp screen with visibleImageTop 400 scales the top to about 329, leaving
        // 700 − 329 − 26 = 345. The result never drops below 0.
        return (screenHeightDp - scaledVisibleImageTop(visibleImageTop, screenHeightDp) - CardBottomMargin)
            .coerceAtLeast(0f)
    }

    fun availableQuoteHeight(availableBoxHeightDp: Float, fixedHeightDp: Float): Float {
        // Not clamped, so it can be negative; fitFontSize then returns the minimum size.
        return availableBoxHeightDp - fixedHeightDp
    }

    fun fixedHeight(
        labelHeightDp: Float,
        signatureHeightDp: Float,
        continueHeightDp: Float,
        hasSignature: Boolean,
        hasContinueText: Boolean,
    ): Float {
        val signatureSpanDp = if (hasSignature) {
            signatureHeightDp.coerceAtLeast(0f) + QuoteToSignature
        } else {
            0f
        }
        val continueSpanDp = if (hasContinueText) {
            continueHeightDp.coerceAtLeast(0f) + SignatureToContinue
        } else {
            0f
        }
        // Example: label 20, signature 18, continue 16, both shown gives 35 + 20 + 16 + 18 + 29 +
        // 16 + 33 + 25 = 192.
        return CardPaddingTop +
                labelHeightDp.coerceAtLeast(0f) +
                LabelToQuote +
                signatureSpanDp +
                continueSpanDp +
                CardPaddingBottom
    }

    fun fitFontSize(
        preferredSp: Float,
        minSp: Float,
        availableHeightDp: Float,
        measure: (Float) -> Float,
    ): Float {
        val preferred = preferredSp.coerceAtLeast(1f)
        // Keeps 1 ≤ minimum ≤ preferred even if minSp is out of range.
        val minimum = minSp.coerceIn(1f, preferred)
        if (availableHeightDp <= 0f) return minimum
        if (measure(preferred) <= availableHeightDp) return preferred

        // Sizes shrink in whole sp steps. With preferred 24 and min 14.5, the floor of 9.5 is 9,
        // so the smallest size tried is 15, not 14.5.
        val maxReduction = kotlin.math.floor(preferred - minimum).toInt()
        if (maxReduction <= 0 || measure(preferred - maxReduction) > availableHeightDp) return minimum

        var smallestFitting = maxReduction
        var largestMissing = 0
        // Binary search: a reduction of largestMissing is known not to fit, and smallestFitting is
        // known to fit. Example: preferred 24, min 16, fits only at reductions of 5 or more; 4
        // misses, 6 fits, 5 fits, so the result is 19.
        while (largestMissing + 1 < smallestFitting) {
            val candidate = (largestMissing + smallestFitting) / 2
            if (measure(preferred - candidate) <= availableHeightDp) {
                smallestFitting = candidate
            } else {
                largestMissing = candidate
            }
        }
        return preferred - smallestFitting
    }

    // Scales relative to an 851 dp reference screen height.
    fun scaledVisibleImageTop(visibleImageTop: Float, screenHeightDp: Float): Float {
        // Example: a top of 300 on a 700 dp screen gives 300 × 700 / 851 ≈ 246.8.
        return visibleImageTop * (screenHeightDp / 851f)
    }

    fun cardContentWidth(screenWidthDp: Float): Float {
        // Subtracts 80 dp in total (14 × 2 + 26 × 2), so a 360 dp screen leaves 280. The result is
        // floored at 1.
        return (screenWidthDp -
                (CardHorizontalMargin * 2f + CardHorizontalPadding * 2f))
            .coerceAtLeast(1f)
    }
}
