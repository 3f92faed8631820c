/*
 * Sends clicks to FriendsListActivity.onDeclineFirstRequest along with the activity captured at
 * construction. It holds no other state.
 */
package com.milerex.tracker.android.friends;

public final class FriendsListFifthClickListener implements android.view.View.OnClickListener {
   public FriendsListFifthClickListener(FriendsListActivity activity) {
      this.activity = activity;
   }

   public final FriendsListActivity activity;

   @Override
   public final void onClick(android.view.View view) {
      FriendsListActivity.onDeclineFirstRequest(activity, view);
   }
}
