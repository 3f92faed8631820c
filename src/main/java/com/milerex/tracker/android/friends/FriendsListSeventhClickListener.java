/*
 * Sends clicks to FriendsListActivity.onDeclineSecondRequest along with the activity captured at
 * construction. It holds no other state.
 */
package com.milerex.tracker.android.friends;

public final class FriendsListSeventhClickListener implements android.view.View.OnClickListener {
   public FriendsListSeventhClickListener(FriendsListActivity activity) {
      this.activity = activity;
   }

   public final FriendsListActivity activity;

   @Override
   public final void onClick(android.view.View view) {
      FriendsListActivity.onDeclineSecondRequest(activity, view);
   }
}
