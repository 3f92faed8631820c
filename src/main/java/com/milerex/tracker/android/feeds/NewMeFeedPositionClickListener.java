/*
 * Keeps a position and adapter from construction and, on each click, calls
 * NewMeFeedAdapter.openFriendDetail with them and the clicked view, position first.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class NewMeFeedPositionClickListener implements android.view.View.OnClickListener {
    public final int position;
    public final NewMeFeedAdapter adapter;

    public NewMeFeedPositionClickListener(int position, NewMeFeedAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        NewMeFeedAdapter.openFriendDetail(position, adapter, v);
    }
}
