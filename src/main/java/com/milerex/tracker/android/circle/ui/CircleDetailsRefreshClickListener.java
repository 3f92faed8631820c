/*
 * Click listener that passes the stored details activity and the clicked view to the static
 * onViewClicked handler on each click.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleDetailsRefreshClickListener implements View.OnClickListener {
   public final CircleDetailsActivity activity;

   public CircleDetailsRefreshClickListener(CircleDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      CircleDetailsActivity.onViewClicked(this.activity, view);
   }
}
