/*
 * Sends a click on a request row to NewFriendsRequestActivity.FriendsAdapter.onItemClick. It
 * passes the activity and the request list's UsersModel bound at construction, plus the clicked
 * view.
 */
package com.milerex.tracker.android.friends;

import com.milerex.tracker.android.utils.Models;

public final class FriendsRequestModelClickListener implements android.view.View.OnClickListener {
   public FriendsRequestModelClickListener(NewFriendsRequestActivity activity, Models.FriendsRequestlistModel.responseModel.UsersModel model) {
      this.activity = activity;
      this.model = model;
   }

   public final NewFriendsRequestActivity activity;
   /**
    * This is the request entry the listener was made for. It does not change after construction.
    */
   public final Models.FriendsRequestlistModel.responseModel.UsersModel model;

   @Override
   public final void onClick(android.view.View view) {
      NewFriendsRequestActivity.FriendsAdapter.onItemClick(activity, model, view);
   }
}
