/*
 * Click listener whose clicks go, with the stored details activity and the view, to the static
 * onViewClickedTrampoline; it has no logic of its own.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleDetailsEditClickListener implements View.OnClickListener {
   public final CircleDetailsActivity activity;

   public CircleDetailsEditClickListener(CircleDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      CircleDetailsActivity.onViewClickedTrampoline(this.activity, view);
   }
}
