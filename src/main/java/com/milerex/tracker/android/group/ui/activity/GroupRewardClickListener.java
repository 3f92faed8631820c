/*
 * Click listener that forwards every click to GroupRewardActivity.onBackClicked, passing the
 * activity captured at construction and the clicked view.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

public final class GroupRewardClickListener implements View.OnClickListener {
   public final GroupRewardActivity activity;

   public GroupRewardClickListener(GroupRewardActivity activity) {
      this.activity = activity;
   }


   @Override
   public final void onClick(View view) {
      GroupRewardActivity.onBackClicked(this.activity, view);
   }
}
