/*
 * Sends clicks to FriendsListActivity.onAddFriendClicked along with the activity captured at
 * construction. It holds no other state.
 */
package com.milerex.tracker.android.friends;

public final class FriendsListClickListener implements android.view.View.OnClickListener {
   public FriendsListClickListener(FriendsListActivity activity) {
      this.activity = activity;
   }

   public final FriendsListActivity activity;

   @Override
   public final void onClick(android.view.View view) {
      FriendsListActivity.onAddFriendClicked(activity, view);
   }
}
