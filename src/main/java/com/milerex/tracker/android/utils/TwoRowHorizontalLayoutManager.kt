/*
 * Lays RecyclerView items out in columns of two stacked items that scroll sideways.
 * onLayoutChildren places every item at once, records the total content width and resets the
 * scroll offset to zero. scrollHorizontallyBy then shifts the attached children and clamps the
 * movement to that width. No views are recycled while scrolling, so all items stay attached.
 */
package com.milerex.tracker.android.utils

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max

class TwoRowHorizontalLayoutManager : RecyclerView.LayoutManager() {

    private val rowCount = 2
    /**
     * Gaps in pixels: verticalSpacing goes below each item in a column, and horizontalSpacing goes
     * after each column, including the last.
     */
    private val verticalSpacing = 16 // in px
    private val horizontalSpacing = 16

    private var offsetX = 0
    private var totalWidth = 0

    override fun canScrollHorizontally(): Boolean = true

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)

        var xOffset = 0
        offsetX = 0
        totalWidth = 0

        var position = 0
        while (position < itemCount) {
            // Layout one column of rowCount items
            val columnViews = mutableListOf<View>()
            var maxWidth = 0
            // Column k holds items 2k and 2k+1; with an odd itemCount the last column has a single
            // item.
            for (row in 0 until rowCount) {
                val index = position + row
                if (index >= itemCount) break

                val view = recycler.getViewForPosition(index)
                addView(view)

                measureChildWithMargins(view, 0, 0)
                val width = getDecoratedMeasuredWidth(view)

                // Layout vertically for current column
                columnViews.add(view)
                maxWidth = max(maxWidth, width)
            }

            // Stack column views vertically
            var yOffset = 0
            // Each column stacks by its own item heights, so second items in different columns
            // line up only when the first items have the same height.
            for (view in columnViews) {
                val width = getDecoratedMeasuredWidth(view)
                val height = getDecoratedMeasuredHeight(view)

                layoutDecorated(
                    view,
                    xOffset,
                    yOffset,
                    xOffset + width,
                    yOffset + height
                )
                yOffset += height + verticalSpacing
            }

            // A column is as wide as its widest item. For example, items 100 and 120 px wide put
            // the next column at x = 120 + 16 = 136.
            xOffset += maxWidth + horizontalSpacing
            position += rowCount
        }

        totalWidth = xOffset
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // The RecyclerView's own width is subtracted. For example, totalWidth 1000 and width 400
        // give maxScroll 600, and at offsetX 580 a dx of 50 is cut to 20.
        val maxScroll = max(0, totalWidth - width)
        var consumed = dx

        if (offsetX + dx < 0) {
            consumed = -offsetX
        } else if (offsetX + dx > maxScroll) {
            consumed = maxScroll - offsetX
        }

        offsetChildrenHorizontal(-consumed)
        offsetX += consumed
        // Returning less than dx tells RecyclerView that the edge was reached.
        return consumed
    }
}
