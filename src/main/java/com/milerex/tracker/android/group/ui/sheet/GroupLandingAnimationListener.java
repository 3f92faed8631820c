/*
 * Stateless relay that passes each animator frame to
 * GroupLandingBottomSheet.onStreakAnimationUpdate, so one instance can serve several animators.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.animation.ValueAnimator;

public final class GroupLandingAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        GroupLandingBottomSheet.onStreakAnimationUpdate(valueAnimator);
    }
}
