/*
 * On each animation frame, calls FeedFragment.onLayoutAnimationUpdate with the LayoutParams and
 * fragment captured at construction, then the ValueAnimator.
 */
package com.milerex.tracker.android.dashboard;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class FeedFragmentAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The same LayoutParams object is passed on every frame, so the handler sees one shared
     * instance across the whole animation.
     */
    public final ViewGroup.LayoutParams layoutParams;
    public final FeedFragment fragment;

    public FeedFragmentAnimationListener(ViewGroup.LayoutParams layoutParams, FeedFragment fragment) {
        this.layoutParams = layoutParams;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        FeedFragment.onLayoutAnimationUpdate(this.layoutParams, this.fragment, animation);
    }
}
