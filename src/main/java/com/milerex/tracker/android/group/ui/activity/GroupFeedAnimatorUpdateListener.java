/*
 * Stateless animator listener that passes the ValueAnimator of every animation update to
 * GroupFeedActivity.onStreakAnimationStart.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.animation.ValueAnimator;

public final class GroupFeedAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   @Override
   public final void onAnimationUpdate(ValueAnimator valueAnimator) {
      GroupFeedActivity.onStreakAnimationStart(valueAnimator);
   }
}
