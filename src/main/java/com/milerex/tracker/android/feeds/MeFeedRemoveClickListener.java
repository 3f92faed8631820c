/*
 * Keeps a position and adapter from construction and, on each click, calls
 * MeFeedAdapter.showFeedOptions with them and the clicked view.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class MeFeedRemoveClickListener implements android.view.View.OnClickListener {
    public final int position;
    public final MeFeedAdapter adapter;

    public MeFeedRemoveClickListener(int position, MeFeedAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        MeFeedAdapter.showFeedOptions(position, adapter, v);
    }
}
