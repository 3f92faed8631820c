/*
 * ListView that measures itself to the full height of its rows rather than a scrollable window.
 */
package com.milerex.tracker.android.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

class NonScrollListView(
    context: Context, attrs: AttributeSet? = null
) : ListView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The value (1 shl 29) - 1 is the largest size a MeasureSpec can hold, and AT_MOST with it
        // lets ListView measure every row.
        val heightMeasureSpecCustom = MeasureSpec.makeMeasureSpec((1 shl 29) - 1, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, heightMeasureSpecCustom)
    }
}
