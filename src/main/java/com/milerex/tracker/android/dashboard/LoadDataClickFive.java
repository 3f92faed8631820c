/*
 * Click listener that captures five strings and a fragment when built and, on each click, passes
 * them in constructor order with the clicked view to
 * DashboardLoadDataActions.onLoadDataFooterClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class LoadDataClickFive implements View.OnClickListener {
   public final String title;
   public final String subtitle;
   public final String message;
   public final String footer;
   public final DashboardFragment fragment;
   public final String label;

   public LoadDataClickFive(String title, String subtitle, String message, String footer, DashboardFragment fragment, String label) {
      this.title = title;
      this.subtitle = subtitle;
      this.message = message;
      this.footer = footer;
      this.fragment = fragment;
      this.label = label;
   }

   @Override
   public final void onClick(View view) {
      // Five of the forwarded values are Strings, so a swap in either the constructor or this call
      // would still compile; keep both in the same order.
      String titleValue = this.title;
      String subtitleValue = this.subtitle;
      String messageValue = this.message;
      String footerValue = this.footer;
      DashboardFragment owner = this.fragment;
      String labelValue = this.label;
      DashboardLoadDataActions.onLoadDataFooterClick(titleValue, subtitleValue, messageValue, footerValue, owner, labelValue, view);
   }
}
