/*
 * Forwards each ValueAnimator frame update, with the captured CircleDetailsActivity, to
 * onBgAnimationUpdate. The listener keeps a strong reference to the activity for as long as the
 * animator holds the listener.
 */
package com.milerex.tracker.android.circle.ui;

import android.animation.ValueAnimator;

public final class CircleDetailsAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircleDetailsActivity activity;

    public CircleDetailsAnimatorListener(CircleDetailsActivity circleDetailsActivity) {
        this.activity = circleDetailsActivity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        CircleDetailsActivity.onBgAnimationUpdate(activity, valueAnimator);
    }
}
