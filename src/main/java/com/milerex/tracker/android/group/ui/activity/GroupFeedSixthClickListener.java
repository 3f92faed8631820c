/*
 * Click listener that forwards every click to GroupFeedActivity.openGroupDetails, passing the
 * activity captured at construction and the clicked view.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

public final class GroupFeedSixthClickListener implements View.OnClickListener {
   public final GroupFeedActivity activity;

   public GroupFeedSixthClickListener(GroupFeedActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      GroupFeedActivity.openGroupDetails(this.activity, view);
   }
}
