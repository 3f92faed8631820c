/*
 * Binds one activity. Every click on a view is sent to the activity's static button handler, along
 * with that activity and the clicked view.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

/**
 * Click listener that forwards to ManualSessionSubmissionActivity.
 */
public final class ManualSessionClickListener implements View.OnClickListener {
    public final ManualSessionSubmissionActivity activity;
    public ManualSessionClickListener(ManualSessionSubmissionActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        // The handler receives the clicked view, so one listener instance can serve several
        // buttons.
        ManualSessionSubmissionActivity.onButtonClick(this.activity, view);
    }
}
