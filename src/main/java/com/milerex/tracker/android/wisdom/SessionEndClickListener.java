/*
 * Click listener that passes the captured activity and the clicked view to
 * NewWisdomSessionActivity.onPlayPauseClicked.
 */
package com.milerex.tracker.android.wisdom;

import android.view.View;

public final class SessionEndClickListener implements View.OnClickListener {
    public final NewWisdomSessionActivity activity;

    public SessionEndClickListener(NewWisdomSessionActivity newWisdomSessionActivity) {
        this.activity = newWisdomSessionActivity;
    }

    @Override
    public final void onClick(View view) {
        // The activity comes from construction, not from the view, so one listener always targets
        // the same activity.
        NewWisdomSessionActivity.onPlayPauseClicked(this.activity, view);
    }
}
