/*
 * Keeps a position and adapter from construction and, on each click, calls
 * NewMeFeedAdapter.showFeedOptions with them and the clicked view.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class NewMeFeedFifthClickListener implements android.view.View.OnClickListener {
    public final int position;
    public final NewMeFeedAdapter adapter;

    public NewMeFeedFifthClickListener(int position, NewMeFeedAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        NewMeFeedAdapter.showFeedOptions(position, adapter, v);
    }
}
