/*
 * Sends clicks to AddFriendsActivity.FriendsAdapter.onAddClicked. It passes the activity, the
 * UsersModel and i captured at construction, plus the clicked view.
 */
package com.milerex.tracker.android.friends;

import com.milerex.tracker.android.utils.Models;

public final class AddFriendsPositionClickListener implements android.view.View.OnClickListener {
   public AddFriendsPositionClickListener(AddFriendsActivity activity, Models.AddFriendsSearchModel.responseModel.UsersModel model, int i) {
      this.activity = activity;
      this.model = model;
      this.i = i;
   }

   public final AddFriendsActivity activity;
   public final Models.AddFriendsSearchModel.responseModel.UsersModel model;
   /**
    * i is passed through unchanged. It is fixed when the listener is built.
    */
   public final int i;

   @Override
   public final void onClick(android.view.View view) {
      AddFriendsActivity.FriendsAdapter.onAddClicked(activity, model, i, view);
   }
}
