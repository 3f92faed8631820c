/*
 * Forwards every click, together with the clicked view, to the static
 * NewGuidedMeditationSearchActivity.handleClick for the activity captured at construction.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

public final class GuidedMeditationSearchClickListener implements View.OnClickListener {
    public final NewGuidedMeditationSearchActivity activity;

    public GuidedMeditationSearchClickListener(NewGuidedMeditationSearchActivity newGuidedMeditationSearchActivity) {
        this.activity = newGuidedMeditationSearchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewGuidedMeditationSearchActivity.handleClick(this.activity, view);
    }
}
