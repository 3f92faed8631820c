/*
 * Keeps a position and adapter from construction and, on each click, calls
 * NewMeFeedAdapter.onItemClick with them and the clicked view.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class NewMeFeedItemClickListener implements android.view.View.OnClickListener {
    public final int position;
    public final NewMeFeedAdapter adapter;

    public NewMeFeedItemClickListener(int position, NewMeFeedAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        NewMeFeedAdapter.onItemClick(position, adapter, v);
    }
}
