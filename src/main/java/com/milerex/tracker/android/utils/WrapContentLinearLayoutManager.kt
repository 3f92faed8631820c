package com.milerex.tracker.android.utils

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Custom LinearLayoutManager that wraps content height, measuring at most the first 5 items. */
class WrapContentLinearLayoutManager(
    context: Context, orientation: Int, reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onMeasure(
        recycler: RecyclerView.Recycler, state: RecyclerView.State,
        widthSpec: Int, heightSpec: Int
    ) {
        // An empty list falls back to default measuring.
        if (state.itemCount == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec); return
        }
        // At most the first 5 items are measured.
        val maxItems = minOf(state.itemCount, 5)
        var totalHeight = 0
        for (i in 0 until maxItems) {
            val child = recycler.getViewForPosition(i)
            measureChildWithMargins(child, widthSpec, heightSpec)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val childHeight = getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin
            // A vertical list's height is the sum of the children (40, 60 and 50 px give 150), a
            // horizontal one's the tallest child (60).
            totalHeight = if (orientation == VERTICAL) totalHeight + childHeight else maxOf(totalHeight, childHeight)
            // Scrap views are returned so layout can reuse them.
            recycler.recycleView(child)
        }
        // Width is the spec's size, whatever its mode.
        val width = View.MeasureSpec.getSize(widthSpec)
        setMeasuredDimension(width, totalHeight)
    }
}
