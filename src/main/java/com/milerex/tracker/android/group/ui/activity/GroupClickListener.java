/*
 * Click listener that forwards every click to GroupActivity.onBackClick with the activity captured
 * at construction and the clicked view.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

public final class GroupClickListener implements View.OnClickListener {
   public final GroupActivity activity;


   public GroupClickListener(GroupActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      GroupActivity.onBackClick(this.activity, view);
   }
}
