/*
 * Reports every scroll change seen by a ViewTreeObserver to the static
 * NewGuidedMeditationFragment.onScrollToBottomCheck, supplying the fragment kept since
 * construction.
 */
package com.milerex.tracker.android.explore;

import android.view.ViewTreeObserver;

public final class GuidedMeditationScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final NewGuidedMeditationFragment fragment;

    public GuidedMeditationScrollListener(NewGuidedMeditationFragment newGuidedMeditationFragment) {
        this.fragment = newGuidedMeditationFragment;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        // The callback gives no scroll offsets, so the handler has only the fragment to work with
        // when it decides anything.
        NewGuidedMeditationFragment.onScrollToBottomCheck(this.fragment);
    }
}
