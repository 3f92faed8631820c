/*
 * Routes each click, with the clicked view, to static AskGurudevLandingActivity.onBackClicked,
 * passing the activity captured at construction.
 */
package com.milerex.tracker.android.askgurudev.ui;

import android.view.View;

public final class LandingClickListener implements View.OnClickListener {
    public final AskGurudevLandingActivity activity;

    public LandingClickListener(AskGurudevLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AskGurudevLandingActivity.onBackClicked(this.activity, v);
    }
}
