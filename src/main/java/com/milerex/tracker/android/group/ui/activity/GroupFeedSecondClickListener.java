/*
 * Click listener that forwards every click to GroupFeedActivity.openAdminWidgets, passing the
 * activity captured at construction and the clicked view.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

public final class GroupFeedSecondClickListener implements View.OnClickListener {
   public final GroupFeedActivity activity;

   public GroupFeedSecondClickListener(GroupFeedActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      GroupFeedActivity.openAdminWidgets(this.activity, view);
   }
}
