/*
 * Forwards every click, with the clicked view, to the static
 * NewSacredSoundsFragment.handleFirstClick for the fragment captured at construction.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

public final class SacredSoundsClickListener implements View.OnClickListener {
    public final NewSacredSoundsFragment fragment;

    public SacredSoundsClickListener(NewSacredSoundsFragment newSacredSoundsFragment) {
        this.fragment = newSacredSoundsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewSacredSoundsFragment.handleFirstClick(this.fragment, view);
    }
}
