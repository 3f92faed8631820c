/*
 * Binds a click to the home screen's back handler by passing the activity captured at construction
 * and the clicked view.
 */
package com.milerex.tracker.android.newsurprize.ui;

import android.view.View;

public final class SurpriseHomeSecondClickListener implements View.OnClickListener {
    public final SurpriseHomeActivity activity;

    public SurpriseHomeSecondClickListener(SurpriseHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SurpriseHomeActivity.onBackClick(activity, view);
    }
}
