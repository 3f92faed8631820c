/*
 * Binds one activity and passes every click, with the clicked view, to the static
 * JourneyVideoSessionActivity.onNextSessionClick; nothing else runs in this listener.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class JourneyVideoSessionFirstClickListener
implements View.OnClickListener {
    public final JourneyVideoSessionActivity activity;

    public JourneyVideoSessionFirstClickListener(JourneyVideoSessionActivity journeyVideoSessionActivity) {
        this.activity = journeyVideoSessionActivity;
    }

    @Override
    public final void onClick(View view) {
        JourneyVideoSessionActivity.onNextSessionClick(this.activity, view);
    }
}
