/*
 * Click listener bound to one GroupDetailsModel: each click calls
 * GroupDetailsActivity.shareGroupLink with the captured activity, that model and the clicked view.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

import com.milerex.tracker.android.group.model.GroupDetailsModel;

public final class GroupDetailsClickListener implements View.OnClickListener {
   public final GroupDetailsActivity activity;
   /**
    * Final, so every click uses the model given at construction, not any details loaded later.
    */
   public final GroupDetailsModel model;


   public GroupDetailsClickListener(GroupDetailsActivity activity, GroupDetailsModel model) {
      this.activity = activity;
      this.model = model;
   }

   @Override
   public final void onClick(View view) {
      GroupDetailsActivity.shareGroupLink(this.activity, this.model, view);
   }
}
