/*
 * Click listener that forwards the stored details activity and the clicked view to the static
 * onShareClick on every click.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleDetailsShareClickListener implements View.OnClickListener {
   public final CircleDetailsActivity activity;

   public CircleDetailsShareClickListener(CircleDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      CircleDetailsActivity.onShareClick(this.activity, view);
   }
}
