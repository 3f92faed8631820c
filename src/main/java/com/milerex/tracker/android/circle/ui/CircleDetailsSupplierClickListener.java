/*
 * Click listener that stores a Kotlin no-argument function and, on each click, gives it with the
 * view to onSupplierClick; no activity is passed.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class CircleDetailsSupplierClickListener implements View.OnClickListener {
   public final Function0 action;

   public CircleDetailsSupplierClickListener(Function0 action) {
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      CircleDetailsActivity.onSupplierClick(this.action, view);
   }
}
