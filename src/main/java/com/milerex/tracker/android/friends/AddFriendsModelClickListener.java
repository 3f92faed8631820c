/*
 * Sends a click on a search result to AddFriendsActivity.FriendsAdapter.onItemClicked. It passes
 * the activity and the UsersModel captured at construction, plus the clicked view.
 */
package com.milerex.tracker.android.friends;

import com.milerex.tracker.android.utils.Models;

public final class AddFriendsModelClickListener implements android.view.View.OnClickListener {
   public AddFriendsModelClickListener(AddFriendsActivity activity, Models.AddFriendsSearchModel.responseModel.UsersModel model) {
      this.activity = activity;
      this.model = model;
   }

   public final AddFriendsActivity activity;
   /**
    * This is the user entry bound when the listener was created. It is never replaced afterwards.
    */
   public final Models.AddFriendsSearchModel.responseModel.UsersModel model;

   @Override
   public final void onClick(android.view.View view) {
      AddFriendsActivity.FriendsAdapter.onItemClicked(activity, model, view);
   }
}
