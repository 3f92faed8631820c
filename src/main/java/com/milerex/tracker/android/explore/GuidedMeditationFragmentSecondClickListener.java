/*
 * Connects a View click to the static NewGuidedMeditationFragment.onSearchClick, supplying the
 * fragment kept since construction and the clicked view.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

public final class GuidedMeditationFragmentSecondClickListener implements View.OnClickListener {

    public final NewGuidedMeditationFragment fragment;

    public GuidedMeditationFragmentSecondClickListener(NewGuidedMeditationFragment newGuidedMeditationFragment) {
        this.fragment = newGuidedMeditationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Adds no logic of its own: all behaviour, including any check on the view, lives in the
        // static handler.
        NewGuidedMeditationFragment.onSearchClick(this.fragment, view);
    }
}
