/*
 * Scales each visible RecyclerView child by its distance from the list's centre while scrolling,
 * so the middle item looks largest. Both scroll overrides let LinearLayoutManager move the views
 * first, then compute each scale from the children's decorated bounds. Only the axis that matches
 * the orientation is handled, and the other axis returns 0. Scale changes only on scroll, not on
 * the first layout.
 */
package com.milerex.tracker.android.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

class CenterZoomLayoutManager : LinearLayoutManager {
    /**
     * Children at or beyond the shrink distance are drawn at 1 - 0.3 = 0.7 of full size.
     */
    private val mShrinkAmount = 0.3f
    /**
     * Fraction of half the width or height over which the scale ramps; past it the scale stays at
     * the minimum.
     */
    private val mShrinkDistance = 0.9f

    constructor(context: Context?) : super(context)
    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        if (orientation == HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            val midpoint = width / 2f
            val d0 = 0f
            val d1 = mShrinkDistance * midpoint
            val s0 = 1f
            val s1 = s0 - mShrinkAmount
            var i = 0
            val childCount = childCount
            while (i < childCount) {
                val child = getChildAt(i)
                val childMidpoint =
                    (getDecoratedRight(child!!) + getDecoratedLeft(child)).toFloat() / 2f
                val d = min(d1.toDouble(), abs((midpoint - childMidpoint).toDouble())).toFloat()
                // Linear scale from s0 at the center down to s1 at distance d1
                val scale = (d - d0) * (s1 - s0) / (d1 - d0) + s0
                child.scaleX = scale
                child.scaleY = scale
                i++
            }
            return scrolled
        }
        // Returning 0 tells RecyclerView that no horizontal scroll was consumed while the list is
        // vertical.
        return 0
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        if (orientation == VERTICAL) {
            val scrolled = super.scrollVerticallyBy(dy, recycler, state)
            val midpoint = height / 2f
            val d0 = 0f
            val d1 = mShrinkDistance * midpoint
            val s0 = 1f
            val s1 = s0 - mShrinkAmount
            var i = 0
            val childCount = childCount
            while (i < childCount) {
                val child = getChildAt(i)
                val childMidpoint =
                    (getDecoratedBottom(child!!) + getDecoratedTop(child)).toFloat() / 2f
                val d = min(d1.toDouble(), abs((midpoint - childMidpoint).toDouble())).toFloat()
                // Same linear mapping as the horizontal case, measured from the vertical centre
                // using the decorated top and bottom.
                val scale = (d - d0) * (s1 - s0) / (d1 - d0) + s0
                child.scaleX = scale
                child.scaleY = scale
                i++
            }
            return scrolled
        }
        return 0
    }


}
