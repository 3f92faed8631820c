/*
 * Click listener that passes its captured fragment and the clicked view to
 * DashboardLoadDataActions.onLoadDataButtonClick on every click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class LoadDataClickOne implements View.OnClickListener {
   public final DashboardFragment fragment;

   public LoadDataClickOne(DashboardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      DashboardLoadDataActions.onLoadDataButtonClick(this.fragment, view);
   }
}
