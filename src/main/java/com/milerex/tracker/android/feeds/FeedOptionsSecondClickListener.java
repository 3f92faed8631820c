/*
 * Click listener bound to one FeedOptionsActivity; each click hands the activity and the clicked
 * view to the static handler for the "me" privacy choice.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

// Forwards the "me" privacy option click to FeedOptionsActivity.
public final class FeedOptionsSecondClickListener implements View.OnClickListener {
    public final FeedOptionsActivity activity;

    public FeedOptionsSecondClickListener(FeedOptionsActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        FeedOptionsActivity.onMePrivacyClicked(this.activity, view);
    }
}
