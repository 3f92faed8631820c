/*
 * Binds one activity and passes every click, with the clicked view, to the static
 * JourneyVideoSessionActivity.onSkipClick; nothing else runs in this listener.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class JourneyVideoSessionSecondClickListener
implements View.OnClickListener {
    public final JourneyVideoSessionActivity activity;

    public JourneyVideoSessionSecondClickListener(JourneyVideoSessionActivity journeyVideoSessionActivity) {
        this.activity = journeyVideoSessionActivity;
    }

    @Override
    public final void onClick(View view) {
        JourneyVideoSessionActivity.onSkipClick(this.activity, view);
    }
}
