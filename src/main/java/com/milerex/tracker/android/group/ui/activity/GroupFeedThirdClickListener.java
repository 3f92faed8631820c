/*
 * Click listener that forwards every click to GroupFeedActivity.openManualSession, passing the
 * activity captured at construction and the clicked view.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

public final class GroupFeedThirdClickListener implements View.OnClickListener {
   public final GroupFeedActivity activity;

   public GroupFeedThirdClickListener(GroupFeedActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      GroupFeedActivity.openManualSession(this.activity, view);
   }
}
