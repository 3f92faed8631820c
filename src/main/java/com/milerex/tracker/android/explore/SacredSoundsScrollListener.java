/*
 * Reports each ViewTreeObserver scroll change to the static
 * NewSacredSoundsFragment.onScrollChanged, supplying the fragment kept since construction.
 */
package com.milerex.tracker.android.explore;

import android.view.ViewTreeObserver;

public final class SacredSoundsScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final NewSacredSoundsFragment fragment;

    public SacredSoundsScrollListener(NewSacredSoundsFragment newSacredSoundsFragment) {
        this.fragment = newSacredSoundsFragment;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        // The callback carries no offsets, so the fragment is the only input the handler receives.
        NewSacredSoundsFragment.onScrollChanged(this.fragment);
    }
}
