/*
 * Click listener that passes its captured fragment and the clicked view to
 * DashboardLoadDataActions.onLoadDataClickSeven on every click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class LoadDataClickSeven implements View.OnClickListener {
   public final DashboardFragment fragment;

   public LoadDataClickSeven(DashboardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      DashboardLoadDataActions.onLoadDataClickSeven(this.fragment, view);
   }
}
