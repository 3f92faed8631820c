/*
 * Lays out a linear list like its base class, and after each layout pass and each scroll step
 * along its own orientation it rescales every visible child by how far its centre is from the
 * list's centre. When scrolling settles, it passes the most enlarged visible child to the
 * registered listener, giving a wheel-style picker. The setters change the scale and fade
 * parameters, which apply on the next layout or scroll.
 */
package com.milerex.tracker.android.custom

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs
import kotlin.math.min

class PickerLayoutManager(context: Context, orientation: Int,reverse: Boolean) : LinearLayoutManager(context,orientation,reverse){
    private var scrollStopListener: OnScrollStopListener? = null
    /**
     * Fraction of size removed at the cutoff distance, so with the defaults a child that far off
     * would shrink to 0.34 before minScale applies.
     */
    private var scaleDownBy = 0.66f
    /**
     * Cutoff as a fraction of half the list length; children past it stop shrinking further.
     */
    private var scaleDownDistance = 0.9f
    /**
     * Floor on the scale; there is no setter, so it stays 0.5.
     */
    private var minScale = 0.5f
    private var isChangeAlpha = true

    // Scales (and optionally fades) each child by its distance from the center
    private fun scaleDownView() {
        if (childCount == 0) return
        val mid: Float = (if (orientation == RecyclerView.HORIZONTAL) width else height) / 2.0f
        var d1 = scaleDownDistance * mid
        // Avoids dividing by zero when the list has no size yet or the distance factor is 0.
        if (d1 == 0f) {
            d1 = 1f
        }
        for (i in 0 until childCount) {
            val child: View = getChildAt(i) ?: continue
            val left = if (orientation == RecyclerView.HORIZONTAL) getDecoratedLeft(child)
            else getDecoratedTop(child)
            val size = (
                    if (orientation == RecyclerView.HORIZONTAL)
                        getDecoratedRight(child) else
                        getDecoratedBottom(child)) - left
            // Children with no extent along the axis are left at their current scale.
            if (size > 0) {
                // Example: height 1000 gives mid 500 and d1 450; a child at top 100 with size 200
                // is centred at 200, 300 away, so d = 1 - 300/450 * 0.66 = 0.56.
                val d =
                    1.0f - min(d1, abs(mid - (size / 2.0f + left))) / d1 * scaleDownBy
                var scale: Float = d.coerceAtLeast(minScale)
                // A NaN or infinite result, which non-finite setter values can produce, falls back
                // to full size.
                if (scale.isNaN() || scale.isInfinite()) {
                    scale = 1f
                }
                child.scaleX = scale
                child.scaleY = scale

                if (isChangeAlpha) {
                    // Alpha mirrors the scale, so with the defaults children also stay at least
                    // half opaque.
                    child.alpha = scale
                }
            }
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        scaleDownView()
    }
    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // The child with the largest scale is the one nearest the centre.
        // Ties keep the earliest child.
        if (state == RecyclerView.SCROLL_STATE_IDLE && scrollStopListener != null) {

            var maxI = 0
            var maxScale = Float.MIN_VALUE
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child != null) {
                    if (child.scaleY > maxScale) {
                        maxScale = child.scaleY
                        maxI = i
                    }
                }

            }
            // Runs only when scrolling reaches idle with a listener set, and passes a currently
            // attached child.
            getChildAt(maxI)?.let{
                scrollStopListener?.selectedView(it)
            }
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        if (orientation == RecyclerView.HORIZONTAL) {
            // The base class returns the distance actually scrolled; children are rescaled after
            // they have moved.
            val orientation = super.scrollHorizontallyBy(dx, recycler, state)
            scaleDownView()
            return orientation
        }
        // Scrolling across the list's orientation is refused by reporting zero distance.
        return 0
    }
    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ):Int {
        if (orientation == RecyclerView.VERTICAL) {
            val orientation = super.scrollVerticallyBy(dy, recycler, state)
            scaleDownView()
            return orientation
        }
        return 0
    }

    /**
     * Turning this off leaves any alpha already set on children unchanged.
     */
    fun setChangeAlpha(isChangeAlpha: Boolean) {
        this.isChangeAlpha = isChangeAlpha
    }

    fun setOnScrollStopListener(onSelected: OnScrollStopListener) {
        scrollStopListener = onSelected
    }

    fun setScaleDownBy(scaleDownBy: Float) {
        this.scaleDownBy = scaleDownBy
    }

    fun setScaleDownDistance(scaleDownDistance: Float) {
        this.scaleDownDistance = scaleDownDistance
    }

    /**
     * Receives the child nearest the centre each time scrolling comes to rest.
     */
    interface OnScrollStopListener {
        fun selectedView(view: View)
    }
}
