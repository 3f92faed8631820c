/*
 * Holds one activity and forwards each click, with the clicked view, to the static
 * JourneyFeedbackActivity.onSkipClicked, which does all the work.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class JourneyFeedbackFourthClickListener
implements View.OnClickListener {
    public final JourneyFeedbackActivity activity;

    public JourneyFeedbackFourthClickListener(JourneyFeedbackActivity journeyFeedbackActivity) {
        this.activity = journeyFeedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        JourneyFeedbackActivity.onSkipClicked(this.activity, view);
    }
}
