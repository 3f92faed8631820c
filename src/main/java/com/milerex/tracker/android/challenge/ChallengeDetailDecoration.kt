package com.milerex.tracker.android.challenge

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing around each row of the challenge details list: top above every row, sides left and
 * right. Values are in px.
 */
class ChallengeDetailDecoration(private val top: Int, private val sides: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = top
        outRect.left = sides
        outRect.right = sides
    }
}
