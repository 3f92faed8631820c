/*
 * Sends clicks to FriendsListActivity.onAcceptFirstRequest along with the activity captured at
 * construction. It holds no other state.
 */
package com.milerex.tracker.android.friends;

public final class FriendsListFourthClickListener implements android.view.View.OnClickListener {
   public FriendsListFourthClickListener(FriendsListActivity activity) {
      this.activity = activity;
   }

   public final FriendsListActivity activity;

   @Override
   public final void onClick(android.view.View view) {
      FriendsListActivity.onAcceptFirstRequest(activity, view);
   }
}
