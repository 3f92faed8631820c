/*
 * Click listener that forwards every click to GroupFeedActivity.onBackClick, passing the activity
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

public final class GroupFeedSeventhClickListener implements View.OnClickListener {
   public final GroupFeedActivity activity;
   public GroupFeedSeventhClickListener(GroupFeedActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      GroupFeedActivity.onBackClick(this.activity, view);
   }
}
