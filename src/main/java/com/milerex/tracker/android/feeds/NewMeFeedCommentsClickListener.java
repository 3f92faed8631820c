package com.milerex.tracker.android.feeds;

import android.view.View;

// Opens the comments detail of the feed item at the captured position.
public final class NewMeFeedCommentsClickListener implements View.OnClickListener {
    /**
     * The adapter whose static handler needs its state.
     */
    public final NewMeFeedAdapter adapter;
    /**
     * Captured at bind time. It can be stale if the list changed before the click.
     */
    public final int position;

    public NewMeFeedCommentsClickListener(NewMeFeedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Adapter comes first, then position, as openCommentsDetail expects.
        NewMeFeedAdapter.openCommentsDetail(this.adapter, this.position, view);
    }
}
