/*
 * Keeps a feed position and adapter from construction and, on each click, calls
 * MeFeedAdapter.openFriendDetail with them and the clicked view.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class MeFeedAuxClickListener implements android.view.View.OnClickListener {
    public final int position;
    public final MeFeedAdapter adapter;

    public MeFeedAuxClickListener(int position, MeFeedAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        MeFeedAdapter.openFriendDetail(position, adapter, v);
    }
}
