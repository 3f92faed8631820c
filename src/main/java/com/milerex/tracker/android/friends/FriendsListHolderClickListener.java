/*
 * Binds a row's view holder, the activity, that row's UsersModel and the adapter when built. On
 * each click it passes all four, in that order, plus the clicked view, to
 * FriendsListActivity.FriendsAdapter.onAddButtonClicked.
 */
package com.milerex.tracker.android.friends;

import com.milerex.tracker.android.utils.Models;

public final class FriendsListHolderClickListener implements android.view.View.OnClickListener {
   public FriendsListHolderClickListener(FriendsListActivity.FriendsAdapter.ViewHolder holder, FriendsListActivity activity, Models.FriendsListModel.responseModel.UsersModel model, FriendsListActivity.FriendsAdapter adapter) {
      this.holder = holder;
      this.activity = activity;
      this.model = model;
      this.adapter = adapter;
   }

   public final FriendsListActivity.FriendsAdapter.ViewHolder holder;
   public final FriendsListActivity activity;
   public final Models.FriendsListModel.responseModel.UsersModel model;
   /**
    * All four references are final, so a click always works on the model given at construction.
    * The model is not re-read from the holder when the click happens.
    */
   public final FriendsListActivity.FriendsAdapter adapter;

   @Override
   public final void onClick(android.view.View view) {
      FriendsListActivity.FriendsAdapter.onAddButtonClicked(holder, activity, model, adapter, view);
   }
}
