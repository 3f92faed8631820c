/*
 * Keeps a position and adapter from construction and, on each click, calls
 * MeFeedAdapter.openFriendProfile with them and the clicked view.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class MeFeedPositionClickListener implements android.view.View.OnClickListener {
    public final int position;
    public final MeFeedAdapter adapter;

    public MeFeedPositionClickListener(int position, MeFeedAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        MeFeedAdapter.openFriendProfile(position, adapter, v);
    }
}
