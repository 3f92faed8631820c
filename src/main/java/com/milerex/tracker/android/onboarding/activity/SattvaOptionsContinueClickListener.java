/*
 * Handles a click by calling the static SattvaOptionsActivity.onContinueClick with the activity
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.onboarding.activity;

import android.view.View;

public final class SattvaOptionsContinueClickListener implements View.OnClickListener {
    public final SattvaOptionsActivity activity;

    public SattvaOptionsContinueClickListener(SattvaOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        SattvaOptionsActivity.onContinueClick(activity, view);
    }
}
