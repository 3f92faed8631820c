/*
 * Sends a click on a friend row to FriendsListActivity.FriendsAdapter.onItemClicked. It passes the
 * activity and the UsersModel fixed at construction, plus the clicked view.
 */
package com.milerex.tracker.android.friends;

import com.milerex.tracker.android.utils.Models;

public final class FriendsListModelClickListener implements android.view.View.OnClickListener {
   public FriendsListModelClickListener(FriendsListActivity activity, Models.FriendsListModel.responseModel.UsersModel model) {
      this.activity = activity;
      this.model = model;
   }

   public final FriendsListActivity activity;
   /**
    * The model is chosen once, when the listener is created for a row.
    */
   public final Models.FriendsListModel.responseModel.UsersModel model;

   @Override
   public final void onClick(android.view.View view) {
      FriendsListActivity.FriendsAdapter.onItemClicked(activity, model, view);
   }
}
