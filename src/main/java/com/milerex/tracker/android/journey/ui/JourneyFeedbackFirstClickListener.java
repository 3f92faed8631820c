/*
 * Holds one activity and forwards each click, with the clicked view, to the static
 * JourneyFeedbackActivity.onThumbsUpClicked, which does all the work.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class JourneyFeedbackFirstClickListener
implements View.OnClickListener {
    public final JourneyFeedbackActivity activity;

    public JourneyFeedbackFirstClickListener(JourneyFeedbackActivity journeyFeedbackActivity) {
        this.activity = journeyFeedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        JourneyFeedbackActivity.onThumbsUpClicked(this.activity, view);
    }
}
