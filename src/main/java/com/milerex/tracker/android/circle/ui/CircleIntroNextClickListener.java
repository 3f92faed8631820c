/*
 * Click listener that forwards the stored intro activity and the clicked view to the static
 * onCloseClick handler on each click.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleIntroNextClickListener implements View.OnClickListener {
   public final CircleIntroActivity activity;

   public CircleIntroNextClickListener(CircleIntroActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      CircleIntroActivity.onCloseClick(this.activity, view);
   }
}
