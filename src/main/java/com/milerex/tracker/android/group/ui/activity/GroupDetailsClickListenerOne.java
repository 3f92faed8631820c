/*
 * Click listener that forwards every click to GroupDetailsActivity.openEditSheet, passing the
 * activity captured at construction and the clicked view.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

public final class GroupDetailsClickListenerOne implements View.OnClickListener {
   public final GroupDetailsActivity activity;


   public GroupDetailsClickListenerOne(GroupDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      GroupDetailsActivity.openEditSheet(this.activity, view);
   }
}
