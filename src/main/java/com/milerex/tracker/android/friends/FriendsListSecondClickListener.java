/*
 * Sends clicks to FriendsListActivity.onCloseClicked along with the activity captured at
 * construction. It holds no other state.
 */
package com.milerex.tracker.android.friends;

public final class FriendsListSecondClickListener implements android.view.View.OnClickListener {
   public FriendsListSecondClickListener(FriendsListActivity activity) {
      this.activity = activity;
   }

   public final FriendsListActivity activity;

   @Override
   public final void onClick(android.view.View view) {
      FriendsListActivity.onCloseClicked(activity, view);
   }
}
