/*
 * Forwards every click, with the clicked view, to the static
 * NewSacredSoundsFragment.handleFourthClick for the fragment captured at construction.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

public final class SacredSoundsFourthClickListener implements View.OnClickListener {
    public final NewSacredSoundsFragment fragment;

    public SacredSoundsFourthClickListener(NewSacredSoundsFragment newSacredSoundsFragment) {
        this.fragment = newSacredSoundsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewSacredSoundsFragment.handleFourthClick(this.fragment, view);
    }
}
