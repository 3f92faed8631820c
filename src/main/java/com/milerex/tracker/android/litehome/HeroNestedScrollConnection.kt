/*
 * Nested scroll connection that lets a header height, held in heroHeightPx, absorb vertical scroll
 * before the content does. A positive delta goes straight to the content while its ScrollState is
 * above 0. Otherwise the height moves within its bounds, and only the amount it actually changed
 * is reported as consumed.
 */
package com.milerex.tracker.android.litehome

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.ranges.coerceIn

internal class HeroNestedScrollConnection(
    private val contentScrollState: ScrollState,
    private val minHeroHeightPx: Float,
    private val maxHeroHeightPx: Float,
    private val heroHeightPx: MutableFloatState,
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val dragUp = available.y > 0f && contentScrollState.value > 0
        if (dragUp) return Offset.Zero
        // Example: height 200, bounds 100..300 and available.y -150 give newH 100 and consumed
        // -100, leaving -50 for the content.
        val newH = (heroHeightPx.floatValue + available.y).coerceIn(minHeroHeightPx, maxHeroHeightPx)
        val consumed = newH - heroHeightPx.floatValue
        heroHeightPx.floatValue = newH
        return Offset(0f, consumed)
    }
    /**
     * Scroll left over after the child is not taken, and flings use the interface defaults.
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = Offset.Zero
    override suspend fun onPreFling(available: Velocity): Velocity = super.onPreFling(available)
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = super.onPostFling(consumed, available)
}
