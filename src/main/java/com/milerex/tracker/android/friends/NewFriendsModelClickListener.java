/*
 * Sends a click on a row to NewFriendsActivity.FriendsAdapter.onSelectItemClick. It passes the
 * activity and the UsersModel bound at construction, plus the clicked view.
 */
package com.milerex.tracker.android.friends;

import com.milerex.tracker.android.utils.Models;

public final class NewFriendsModelClickListener implements android.view.View.OnClickListener {
   public NewFriendsModelClickListener(NewFriendsActivity activity, Models.FriendsListModel.responseModel.UsersModel model) {
      this.activity = activity;
      this.model = model;
   }

   public final NewFriendsActivity activity;
   /**
    * The model is chosen once, when the listener is created for its row.
    */
   public final Models.FriendsListModel.responseModel.UsersModel model;

   @Override
   public final void onClick(android.view.View view) {
      NewFriendsActivity.FriendsAdapter.onSelectItemClick(activity, model, view);
   }
}
