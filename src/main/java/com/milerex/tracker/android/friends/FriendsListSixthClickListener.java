/*
 * Sends clicks to FriendsListActivity.onAcceptSecondRequest along with the activity captured at
 * construction. It holds no other state.
 */
package com.milerex.tracker.android.friends;

public final class FriendsListSixthClickListener implements android.view.View.OnClickListener {
   public FriendsListSixthClickListener(FriendsListActivity activity) {
      this.activity = activity;
   }

   public final FriendsListActivity activity;

   @Override
   public final void onClick(android.view.View view) {
      FriendsListActivity.onAcceptSecondRequest(activity, view);
   }
}
