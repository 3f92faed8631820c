/*
 * Click listener that passes the captured activity and the clicked view to
 * NewWisdomSessionActivity.onDiscardClicked.
 */
package com.milerex.tracker.android.wisdom;

import android.view.View;

public final class SessionPauseClickListener implements View.OnClickListener {
    public final NewWisdomSessionActivity activity;

    public SessionPauseClickListener(NewWisdomSessionActivity newWisdomSessionActivity) {
        this.activity = newWisdomSessionActivity;
    }

    @Override
    public final void onClick(View view) {
        // The activity comes from construction, not from the view, so one listener always targets
        // the same activity.
        NewWisdomSessionActivity.onDiscardClicked(this.activity, view);
    }
}
