/*
 * Draws one shared card background behind every list row after the first headerCount rows, so
 * those rows read as a single card. getItemOffsets insets the card rows sideways by pad, adds pad
 * above the first card row and adds pad below the last adapter row. onDraw then takes the combined
 * decorated bounds of the visible card rows and paints the drawable across that span, beneath the
 * rows.
 */
package com.milerex.tracker.android.leaderboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R

class LeaderboardCardDecoration(context: Context, private val headerCount: Int) : RecyclerView.ItemDecoration() {

    private val card = context.getDrawable(R.drawable.white_10_radius_30)
    /**
     * pad is 12dp in pixels; at density 2.0 that is 24 px.
     */
    private val pad = (12 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Header rows and rows without an adapter position keep zero offsets, so they stay outside
        // the card.
        if (position == RecyclerView.NO_POSITION || position < headerCount) return
        outRect.left = pad
        outRect.right = pad
        if (position == headerCount) outRect.top = pad
        if (position == state.itemCount - 1) outRect.bottom = pad
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = card ?: return
        val lm = parent.layoutManager ?: return
        var top = Int.MAX_VALUE
        var bottom = Int.MIN_VALUE
        var hasFirst = false
        var hasLast = false
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            if (pos == RecyclerView.NO_POSITION || pos < headerCount) continue
            // Adding translationY lets the card follow rows while they animate.
            val t = lm.getDecoratedTop(child) + child.translationY.toInt()
            val b = lm.getDecoratedBottom(child) + child.translationY.toInt()
            if (t < top) top = t
            if (b > bottom) bottom = b
            if (pos == headerCount) hasFirst = true
            if (pos == state.itemCount - 1) hasLast = true
        }
        // If no card row is visible, top still holds its starting value and nothing is drawn.
        if (top == Int.MAX_VALUE) return
        // Extend the card beyond the visible area when its first or last item is scrolled off screen
        if (!hasFirst) top = minOf(top, 0) - pad * 4
        // The card edge goes 4 × pad beyond the view, so its end shape stays off screen; at pad 24
        // px that is 96 px.
        if (!hasLast) bottom = maxOf(bottom, parent.height) + pad * 4
        // Saving and restoring confines the padding clip to this drawing, so it does not affect
        // later drawing.
        val save = c.save()
        if (parent.clipToPadding) {
            c.clipRect(parent.paddingLeft, parent.paddingTop, parent.width - parent.paddingRight, parent.height - parent.paddingBottom)
        }
        drawable.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, bottom)
        drawable.draw(c)
        c.restoreToCount(save)
    }
}
