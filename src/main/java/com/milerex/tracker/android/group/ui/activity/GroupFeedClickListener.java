/*
 * Click listener that forwards every click to GroupFeedActivity.loadNextPage with the activity
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

public final class GroupFeedClickListener implements View.OnClickListener {
   public final GroupFeedActivity activity;

   public GroupFeedClickListener(GroupFeedActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      GroupFeedActivity.loadNextPage(this.activity, view);
   }
}
