/*
 * Captures one activity and forwards each click, with the clicked view, to the static
 * JourneyLandingActivity.onBackButtonClicked, which does all the handling.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class JourneyLandingBackClickListener
implements View.OnClickListener {
    public final JourneyLandingActivity activity;

    public JourneyLandingBackClickListener(JourneyLandingActivity journeyLandingActivity) {
        this.activity = journeyLandingActivity;
    }

    @Override
    public final void onClick(View view) {
        JourneyLandingActivity.onBackButtonClicked(this.activity, view);
    }
}
