/*
 * Sends clicks to NewFriendsRequestActivity.FriendsAdapter.onDeclineClick, with the activity, the
 * clicked view, and i as it was fixed at construction.
 */
package com.milerex.tracker.android.friends;

public final class FriendsRequestIndexClickListener implements android.view.View.OnClickListener {
   public FriendsRequestIndexClickListener(NewFriendsRequestActivity activity, int i) {
      this.activity = activity;
      this.i = i;
   }

   public final NewFriendsRequestActivity activity;
   public final int i;

   @Override
   public final void onClick(android.view.View view) {
      NewFriendsRequestActivity.FriendsAdapter.onDeclineClick(activity, i, view);
   }
}
