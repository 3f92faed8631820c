/*
 * Keeps a badge adapter and a fixed position from construction and, on each click, passes both
 * with the clicked view to the adapter's static badge handler.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class EveryOneBadgeClickListener implements android.view.View.OnClickListener {
    public final int position;
    public final EveryOneBadgeAdapter adapter;

    public EveryOneBadgeClickListener(EveryOneBadgeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        EveryOneBadgeAdapter.handleBadgeClick(adapter, position, v);
    }
}
