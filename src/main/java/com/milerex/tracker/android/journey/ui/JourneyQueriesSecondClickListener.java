/*
 * Captures one activity and forwards each click, with the clicked view, to the static
 * JourneyQueriesActivity.onSkipClicked, which does all the handling.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class JourneyQueriesSecondClickListener
implements View.OnClickListener {
    public final JourneyQueriesActivity activity;

    public JourneyQueriesSecondClickListener(JourneyQueriesActivity journeyQueriesActivity) {
        this.activity = journeyQueriesActivity;
    }

    @Override
    public final void onClick(View view) {
        JourneyQueriesActivity.onSkipClicked(this.activity, view);
    }
}
