/*
 * Stateless listener that passes every frame update of the ValueAnimator it is attached to on to
 * GroupFeedActivity.onStreakAnimationStart.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.animation.ValueAnimator;

public final class GroupFeedAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        GroupFeedActivity.onStreakAnimationStart(valueAnimator);
    }
}
