/*
 * Click listener holding a Kotlin no-argument function instead of an activity; each click passes
 * that function and the view to onRetryClick.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class CircleDetailsRetryClickListener implements View.OnClickListener {
   public final Function0 action;

   public CircleDetailsRetryClickListener(Function0 action) {
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      CircleDetailsActivity.onRetryClick(this.action, view);
   }
}
