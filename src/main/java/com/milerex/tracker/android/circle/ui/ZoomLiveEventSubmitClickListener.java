/*
 * Click listener that forwards the stored ZoomLiveEventCreateActivity and the clicked view to the
 * static onSubmitClick on each click.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class ZoomLiveEventSubmitClickListener implements View.OnClickListener {
   public final ZoomLiveEventCreateActivity activity;

   public ZoomLiveEventSubmitClickListener(ZoomLiveEventCreateActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ZoomLiveEventCreateActivity.onSubmitClick(this.activity, view);
   }
}
