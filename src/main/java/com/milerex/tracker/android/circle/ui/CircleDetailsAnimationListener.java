/*
 * Receives each frame update from a ValueAnimator and passes that animator, together with the
 * CircleDetailsActivity captured at construction, to the activity's static forwardAnimationUpdate
 * method; it holds no other state.
 */
package com.milerex.tracker.android.circle.ui;

import android.animation.ValueAnimator;

public final class CircleDetailsAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final /* synthetic */ CircleDetailsActivity activity;

    public /* synthetic */ CircleDetailsAnimationListener(CircleDetailsActivity circleDetailsActivity) {
        this.activity = circleDetailsActivity;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        CircleDetailsActivity.forwardAnimationUpdate(this.activity, valueAnimator);
    }
}
