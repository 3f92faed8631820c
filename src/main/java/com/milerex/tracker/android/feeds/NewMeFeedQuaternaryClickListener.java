/*
 * Keeps a position and adapter from construction and, on each click, calls
 * NewMeFeedAdapter.onQuaternaryClick with them and the clicked view, position first.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class NewMeFeedQuaternaryClickListener implements android.view.View.OnClickListener {
    public final int position;
    public final NewMeFeedAdapter adapter;

    public NewMeFeedQuaternaryClickListener(int position, NewMeFeedAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        NewMeFeedAdapter.onQuaternaryClick(position, adapter, v);
    }
}
