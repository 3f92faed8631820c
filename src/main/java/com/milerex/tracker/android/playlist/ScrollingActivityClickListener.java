/*
 * Stateless click listener that passes the clicked view to ScrollingActivity.onViewClick.
 */
package com.milerex.tracker.android.playlist;

public final class ScrollingActivityClickListener implements android.view.View.OnClickListener {
    @Override public final void onClick(android.view.View arg0) {
        ScrollingActivity.onViewClick(arg0);
    }
}
