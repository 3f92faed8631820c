/*
 * Keeps at most one swipe row open. When a row opens, any other recorded row that is still open is
 * closed, and the new row is recorded in the adapter's previousSwipeItemLayout.
 */
package com.milerex.tracker.android.playlist

import com.aitsuki.swipe.SwipeItemLayout

class MyAdapterSwipeListener(private val adapter: MyPlayListActivity.MyAdapter) :
    SwipeItemLayout.SwipeListener {
    override fun onSwipeOpen(swipeItemLayout: SwipeItemLayout) {
        if (adapter.previousSwipeItemLayout != null && swipeItemLayout !== adapter.previousSwipeItemLayout) {
            if (adapter.previousSwipeItemLayout?.isOpen()!!) {
                adapter.previousSwipeItemLayout?.close()
                adapter.previousSwipeItemLayout = null
            }
        }
        adapter.previousSwipeItemLayout = swipeItemLayout

    }

    override fun onSwipeClose(swipeItemLayout: SwipeItemLayout) {

    }
}
