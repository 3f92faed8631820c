/*
 * Keeps a position and adapter from construction and, on each click, calls
 * NewMeFeedAdapter.onSecondaryClick with them and the clicked view, position first.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class NewMeFeedSecondaryClickListener implements android.view.View.OnClickListener {
    public final int position;
    public final NewMeFeedAdapter adapter;

    public NewMeFeedSecondaryClickListener(int position, NewMeFeedAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        NewMeFeedAdapter.onSecondaryClick(position, adapter, v);
    }
}
