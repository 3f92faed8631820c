package com.milerex.tracker.android.feeds;

import android.view.View;

// Opens the profile of the feed item at the captured position and logs it.
public final class EveryOneFeedPositionClickListener implements View.OnClickListener {
    /**
     * Fixed when created. A reordered list leaves it stale until the row is bound again.
     */
    public final int position;
    public final EveryOneFeedAdapter adapter;

    /**
     * Position comes first here, matching the order openFriendProfileAndLog expects.
     */
    public EveryOneFeedPositionClickListener(int position, EveryOneFeedAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Unlike EveryOneFeedClickListener, this calls the logging variant.
        EveryOneFeedAdapter.openFriendProfileAndLog(this.position, this.adapter, view);
    }
}
