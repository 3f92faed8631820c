/*
 * Reacts to swipe events from list rows by storing the row that opened last in the adapter's
 * shared previousSwipeItemLayout field, so each new open can act on the earlier row.
 */
package com.milerex.tracker.android.playlist

import com.aitsuki.swipe.SwipeItemLayout

// Keeps only one swipe item open at a time in the adapter's list
class PreviousSwipeListener(
    private val adapter: MyPlayListActivity.MyAdapter
) : SwipeItemLayout.b_2 {

    override fun onSwipeClose(swipeItemLayout: SwipeItemLayout) {

    }

    override fun onSwipeOpen(swipeItemLayout: SwipeItemLayout) {

        // Acts only when an earlier row exists and is a different object from the row now opening.
        if (adapter.previousSwipeItemLayout != null && swipeItemLayout !== adapter.previousSwipeItemLayout) {
            if (adapter.previousSwipeItemLayout!!.M) {
                adapter.previousSwipeItemLayout!!.c()
                adapter.previousSwipeItemLayout = null
            }
        }
        adapter.previousSwipeItemLayout = swipeItemLayout
    }
}
