package com.milerex.tracker.android.feeds;

import android.view.View;

// Opens the profile of the feed item at the captured position.
public final class EveryOneFeedClickListener implements View.OnClickListener {
    /**
     * The adapter instance whose static handler needs its state.
     */
    public final EveryOneFeedAdapter adapter;
    /**
     * Fixed at construction. If the list shifts, this index can point at a different item, so the
     * listener must be rebuilt on rebind.
     */
    public final int position;

    public EveryOneFeedClickListener(EveryOneFeedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Argument order here is adapter, position, view, which differs from the logging variant.
        EveryOneFeedAdapter.openFriendProfile(this.adapter, this.position, view);
    }
}
