/*
 * Click listener that forwards every click to GroupActivity.onCreateGroupClick with the activity
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

public final class GroupSecondClickListener implements View.OnClickListener {
   public final GroupActivity activity;


   public GroupSecondClickListener(GroupActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      GroupActivity.onCreateGroupClick(this.activity, view);
   }
}
