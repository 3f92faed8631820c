/*
 * Stateless click listener that forwards only the clicked view to
 * DashboardLoadDataActions.onLoadDataPlainClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class LoadDataClickTwo implements View.OnClickListener {
   public LoadDataClickTwo() {
   }

   @Override
   public final void onClick(View view) {
      DashboardLoadDataActions.onLoadDataPlainClick(view);
   }
}
