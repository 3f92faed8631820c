/*
 * Holds one FeedOptionsActivity and, on click, calls its static continue handler with that
 * activity and the view, unlike the three privacy-option listeners beside it.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

// Forwards the continue click to FeedOptionsActivity.
public final class FeedOptionsFourthClickListener implements View.OnClickListener {
    public final FeedOptionsActivity activity;

    public FeedOptionsFourthClickListener(FeedOptionsActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        FeedOptionsActivity.onContinueClicked(this.activity, view);
    }
}
