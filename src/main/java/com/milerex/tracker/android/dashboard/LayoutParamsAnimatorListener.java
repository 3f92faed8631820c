/*
 * Animator update listener that ties one ViewGroup.LayoutParams object and one RecyclerView to a
 * ValueAnimator. On every animation frame it passes both, with the animator, to
 * DashboardFragment$loadDataForUI$6$34.onLayoutParamsAnimationUpdate.
 */
package com.milerex.tracker.android.dashboard;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutParamsAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.LayoutParams layoutParams;
    public final RecyclerView recyclerView;

    public LayoutParamsAnimatorListener(ViewGroup.LayoutParams layoutParams, RecyclerView recyclerView) {
        this.layoutParams = layoutParams;
        this.recyclerView = recyclerView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        DashboardFragment$loadDataForUI$6$34.onLayoutParamsAnimationUpdate(this.layoutParams, this.recyclerView, valueAnimator);
    }
}
