/*
 * Click listener that forwards every click to GroupDetailsActivity.openProfileList, passing the
 * activity captured at construction and the clicked view.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

public final class GroupDetailsClickListenerThree implements View.OnClickListener {
   public final GroupDetailsActivity activity;

   public GroupDetailsClickListenerThree(GroupDetailsActivity activity) {
      this.activity = activity;
   }


   @Override
   public final void onClick(View view) {
      GroupDetailsActivity.openProfileList(this.activity, view);
   }
}
