/*
 * Forwards every click, with the clicked view, to the static
 * NewSacredSoundsFragment.handleSecondClick for the fragment captured at construction.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

public final class SacredSoundsSecondClickListener implements View.OnClickListener {
    public final NewSacredSoundsFragment fragment;

    public SacredSoundsSecondClickListener(NewSacredSoundsFragment newSacredSoundsFragment) {
        this.fragment = newSacredSoundsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewSacredSoundsFragment.handleSecondClick(this.fragment, view);
    }
}
