/*
 * Binds a row's view holder, the activity, that row's UsersModel and the adapter when built. On
 * each click it passes all four, in that order, plus the clicked view, to
 * NewFriendsActivity.FriendsAdapter.onAddToListClick.
 */
package com.milerex.tracker.android.friends;

import com.milerex.tracker.android.utils.Models;

public final class NewFriendsHolderClickListener implements android.view.View.OnClickListener {
   public NewFriendsHolderClickListener(NewFriendsActivity.FriendsAdapter.ViewHolder holder, NewFriendsActivity activity, Models.FriendsListModel.responseModel.UsersModel model, NewFriendsActivity.FriendsAdapter adapter) {
      this.holder = holder;
      this.activity = activity;
      this.model = model;
      this.adapter = adapter;
   }

   public final NewFriendsActivity.FriendsAdapter.ViewHolder holder;
   public final NewFriendsActivity activity;
   public final Models.FriendsListModel.responseModel.UsersModel model;
   /**
    * Every reference is final, so the model used on click is the one given at construction. It is
    * not read back from the holder.
    */
   public final NewFriendsActivity.FriendsAdapter adapter;

   @Override
   public final void onClick(android.view.View view) {
      NewFriendsActivity.FriendsAdapter.onAddToListClick(holder, activity, model, adapter, view);
   }
}
