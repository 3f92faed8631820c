/*
 * Binds one activity and passes every click, with the clicked view, to the static
 * JourneyInterSectionActivity.onBackClick; nothing else runs in this listener.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class JourneyInterSectionFirstClickListener
implements View.OnClickListener {
    public final JourneyInterSectionActivity activity;

    public JourneyInterSectionFirstClickListener(JourneyInterSectionActivity journeyInterSectionActivity) {
        this.activity = journeyInterSectionActivity;
    }

    @Override
    public final void onClick(View view) {
        JourneyInterSectionActivity.onBackClick(this.activity, view);
    }
}
