/*
 * Holds no state and captures no item data. Each click passes only the clicked view to the feed
 * adapter's static item handler.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

/**
 * Click listener that forwards to NewEveryOneFeedAdapter.
 */
public final class NewEveryOneFeedClickListener implements View.OnClickListener {
    public NewEveryOneFeedClickListener() {
    }

    @Override
    public final void onClick(View view) {
        NewEveryOneFeedAdapter.onItemClick(view);
    }
}
