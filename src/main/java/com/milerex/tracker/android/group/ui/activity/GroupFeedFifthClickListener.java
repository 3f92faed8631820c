/*
 * Click listener that forwards every click to GroupFeedActivity.onAddMembersClick, passing the
 * activity captured at construction and the clicked view.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

public final class GroupFeedFifthClickListener implements View.OnClickListener {
   public final GroupFeedActivity activity;

   public GroupFeedFifthClickListener(GroupFeedActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      GroupFeedActivity.onAddMembersClick(this.activity, view);
   }
}
