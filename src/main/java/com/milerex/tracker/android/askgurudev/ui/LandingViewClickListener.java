/*
 * Routes each click, with the clicked view, to static AskGurudevLandingActivity.onSendClicked,
 * passing the activity captured at construction.
 */
package com.milerex.tracker.android.askgurudev.ui;

import android.view.View;

public final class LandingViewClickListener implements View.OnClickListener {
    public final AskGurudevLandingActivity activity;

    public LandingViewClickListener(AskGurudevLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AskGurudevLandingActivity.onSendClicked(this.activity, v);
    }
}
