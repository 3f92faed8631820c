/*
 * Connects a View click to the static GuidedMeditationActivity.onBackButtonClick, supplying the
 * activity held since construction and the clicked view.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

public final class GuidedMeditationClickListener implements View.OnClickListener {

    public final GuidedMeditationActivity activity;

    public GuidedMeditationClickListener(GuidedMeditationActivity guidedMeditationActivity) {
        this.activity = guidedMeditationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GuidedMeditationActivity.onBackButtonClick(this.activity, view);
    }
}
