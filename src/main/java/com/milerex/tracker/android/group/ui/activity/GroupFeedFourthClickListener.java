/*
 * Click listener that forwards every click to GroupFeedActivity.openGroupReward, passing the
 * activity captured at construction and the clicked view.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

public final class GroupFeedFourthClickListener implements View.OnClickListener {
   public final GroupFeedActivity activity;

   public GroupFeedFourthClickListener(GroupFeedActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      GroupFeedActivity.openGroupReward(this.activity, view);
   }
}
