/*
 * Relays every frame of a ValueAnimator to DashboardRecyclerAnimator.onRecyclerAnimationUpdate,
 * supplying the layout params and RecyclerView captured at construction so the static routine can
 * work on them.
 */
package com.milerex.tracker.android.dashboard;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final ViewGroup.LayoutParams layoutParams;
   public final RecyclerView recyclerView;

   public AnimatorUpdateListener(ViewGroup.LayoutParams layoutParams, RecyclerView recyclerView) {
      this.layoutParams = layoutParams;
      this.recyclerView = recyclerView;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      // Each frame passes these same two captured objects along with the animator, which carries
      // the current animated value.
      ViewGroup.LayoutParams params = this.layoutParams;
      RecyclerView view = this.recyclerView;
      DashboardRecyclerAnimator.onRecyclerAnimationUpdate(params, view, animator);
   }
}
