/*
 * Holds one activity and forwards each click, with the clicked view, to the static
 * JourneyFeedbackActivity.onThumbsDownClicked, which does all the work.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class JourneyFeedbackSecondClickListener
implements View.OnClickListener {
    public final JourneyFeedbackActivity activity;

    public JourneyFeedbackSecondClickListener(JourneyFeedbackActivity journeyFeedbackActivity) {
        this.activity = journeyFeedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        JourneyFeedbackActivity.onThumbsDownClicked(this.activity, view);
    }
}
