/*
 * Binds one activity and passes every click, with the clicked view, to the static
 * JourneyInterSectionActivity.onSkipClick; nothing else runs in this listener.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class JourneyInterSectionSecondClickListener
implements View.OnClickListener {
    public final JourneyInterSectionActivity activity;

    public JourneyInterSectionSecondClickListener(JourneyInterSectionActivity journeyInterSectionActivity) {
        this.activity = journeyInterSectionActivity;
    }

    @Override
    public final void onClick(View view) {
        JourneyInterSectionActivity.onSkipClick(this.activity, view);
    }
}
