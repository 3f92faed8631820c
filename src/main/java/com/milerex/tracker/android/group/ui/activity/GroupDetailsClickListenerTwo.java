/*
 * Click listener that forwards every click to GroupDetailsActivity.onBackClicked, passing the
 * activity captured at construction and the clicked view.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

public final class GroupDetailsClickListenerTwo implements View.OnClickListener {
   public final GroupDetailsActivity activity;


   public GroupDetailsClickListenerTwo(GroupDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      GroupDetailsActivity.onBackClicked(this.activity, view);
   }
}
