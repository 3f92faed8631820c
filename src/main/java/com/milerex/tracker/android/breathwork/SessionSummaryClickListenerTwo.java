/*
 * Click listener that calls SessionSummaryActivity.openWisdomQuotes with the activity captured at
 * construction and the clicked view; it keeps no other state.
 */
package com.milerex.tracker.android.breathwork;

import android.view.View;

public final class SessionSummaryClickListenerTwo implements View.OnClickListener {
    public final SessionSummaryActivity activity;

    public SessionSummaryClickListenerTwo(SessionSummaryActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        SessionSummaryActivity.openWisdomQuotes(activity, v);
    }
}
