/*
 * Captures one activity and forwards each click, with the clicked view, to the static
 * JourneyLandingActivity.onJoinButtonClicked, which does all the handling.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class JourneyLandingJoinClickListener
implements View.OnClickListener {
    public final JourneyLandingActivity activity;

    public JourneyLandingJoinClickListener(JourneyLandingActivity journeyLandingActivity) {
        this.activity = journeyLandingActivity;
    }

    @Override
    public final void onClick(View view) {
        JourneyLandingActivity.onJoinButtonClicked(this.activity, view);
    }
}
