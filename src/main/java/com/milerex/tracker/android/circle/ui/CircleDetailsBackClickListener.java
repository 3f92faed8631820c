/*
 * Click listener that forwards the stored details activity and the clicked view to the static
 * onBackClick handler on each click.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleDetailsBackClickListener implements View.OnClickListener {
   public final CircleDetailsActivity activity;

   public CircleDetailsBackClickListener(CircleDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      CircleDetailsActivity.onBackClick(this.activity, view);
   }
}
