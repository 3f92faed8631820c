/*
 * Sends clicks to FriendsListActivity.onRequestsClicked along with the activity captured at
 * construction. It holds no other state.
 */
package com.milerex.tracker.android.friends;

public final class FriendsListThirdClickListener implements android.view.View.OnClickListener {
   public FriendsListThirdClickListener(FriendsListActivity activity) {
      this.activity = activity;
   }

   public final FriendsListActivity activity;

   @Override
   public final void onClick(android.view.View view) {
      FriendsListActivity.onRequestsClicked(activity, view);
   }
}
