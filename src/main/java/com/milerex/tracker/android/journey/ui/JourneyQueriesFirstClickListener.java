/*
 * Captures one activity and forwards each click, with the clicked view, to the static
 * JourneyQueriesActivity.onBackClicked, which does all the handling.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class JourneyQueriesFirstClickListener
implements View.OnClickListener {
    public final JourneyQueriesActivity activity;

    public JourneyQueriesFirstClickListener(JourneyQueriesActivity journeyQueriesActivity) {
        this.activity = journeyQueriesActivity;
    }

    @Override
    public final void onClick(View view) {
        JourneyQueriesActivity.onBackClicked(this.activity, view);
    }
}
