/*
 * Bound to one FeedOptionsActivity, this listener passes the activity and the clicked view to the
 * static everyone-privacy handler on each click, mirroring its sibling option listeners.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

// Forwards the everyone privacy option click to FeedOptionsActivity.
public final class FeedOptionsThirdClickListener implements View.OnClickListener {
    public final FeedOptionsActivity activity;

    public FeedOptionsThirdClickListener(FeedOptionsActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        FeedOptionsActivity.onEveryonePrivacyClicked(this.activity, view);
    }
}
