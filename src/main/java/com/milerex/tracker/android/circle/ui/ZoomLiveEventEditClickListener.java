/*
 * Click listener that forwards the stored ZoomLiveEventCreateActivity and the clicked view to the
 * static onEditClick on each click.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class ZoomLiveEventEditClickListener implements View.OnClickListener {
   public final ZoomLiveEventCreateActivity activity;

   public ZoomLiveEventEditClickListener(ZoomLiveEventCreateActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ZoomLiveEventCreateActivity.onEditClick(this.activity, view);
   }
}
