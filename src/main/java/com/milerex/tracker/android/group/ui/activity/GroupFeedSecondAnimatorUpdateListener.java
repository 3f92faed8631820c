/*
 * Stateless animator listener that passes the ValueAnimator of every animation update to
 * GroupFeedActivity.onStreakAnimationUpdate.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.animation.ValueAnimator;

public final class GroupFeedSecondAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   @Override
   public final void onAnimationUpdate(ValueAnimator valueAnimator) {
      GroupFeedActivity.onStreakAnimationUpdate(valueAnimator);
   }
}
