/*
 * Click listener that captures a tag, a fragment and a label, forwarding them with the clicked
 * view to DashboardLoadDataActions.onLoadDataLabelClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class LoadDataClickFour implements View.OnClickListener {
   public final String tag;
   public final DashboardFragment fragment;
   public final String label;

   public LoadDataClickFour(String tag, DashboardFragment fragment, String label) {
      this.tag = tag;
      this.fragment = fragment;
      this.label = label;
   }

   @Override
   public final void onClick(View view) {
      // Tag and label are both Strings, so swapping them here or in the constructor would still
      // compile.
      String tagValue = this.tag;
      DashboardFragment owner = this.fragment;
      String labelValue = this.label;
      DashboardLoadDataActions.onLoadDataLabelClick(tagValue, owner, labelValue, view);
   }
}
