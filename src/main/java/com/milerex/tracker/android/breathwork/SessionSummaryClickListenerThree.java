/*
 * Click listener that calls SessionSummaryActivity.goHome with the activity captured at
 * construction and the clicked view; it keeps no other state.
 */
package com.milerex.tracker.android.breathwork;

import android.view.View;

public final class SessionSummaryClickListenerThree implements View.OnClickListener {
    public final SessionSummaryActivity activity;

    public SessionSummaryClickListenerThree(SessionSummaryActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        SessionSummaryActivity.goHome(activity, v);
    }
}
