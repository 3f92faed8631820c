/*
 * Click listener that passes its captured fragment and the clicked view to
 * DashboardLoadDataActions.onLoadDataClickThree on every click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class LoadDataClickThree implements View.OnClickListener {
   public final DashboardFragment fragment;

   public LoadDataClickThree(DashboardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      DashboardLoadDataActions.onLoadDataClickThree(this.fragment, view);
   }
}
