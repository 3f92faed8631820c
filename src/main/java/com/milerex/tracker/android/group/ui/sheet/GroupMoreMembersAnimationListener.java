/*
 * Stateless relay passing each animator frame to GroupMoreMembersBottomSheet.onAnimationUpdate, so
 * one instance may serve several animators.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.animation.ValueAnimator;

public final class GroupMoreMembersAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        GroupMoreMembersBottomSheet.onAnimationUpdate(valueAnimator);
    }
}
