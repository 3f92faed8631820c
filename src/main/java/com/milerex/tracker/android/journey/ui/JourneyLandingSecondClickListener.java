package com.milerex.tracker.android.journey.ui;

import android.view.View;

/**
 * Forwards clicks to the join button handler of the landing activity.
 */
public final class JourneyLandingSecondClickListener
implements View.OnClickListener {
    public final JourneyLandingActivity activity;

    public JourneyLandingSecondClickListener(JourneyLandingActivity journeyLandingActivity) {
        this.activity = journeyLandingActivity;
    }

    @Override
    public final void onClick(View view) {
        JourneyLandingActivity.onJoinButtonClicked(this.activity, view);
    }
}
