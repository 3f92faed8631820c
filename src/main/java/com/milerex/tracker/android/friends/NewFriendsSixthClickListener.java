/*
 * Sends clicks to NewFriendsActivity.openAddFriendsClick along with the activity captured at
 * construction. It holds no other state.
 */
package com.milerex.tracker.android.friends;

public final class NewFriendsSixthClickListener implements android.view.View.OnClickListener {
   public NewFriendsSixthClickListener(NewFriendsActivity activity) {
      this.activity = activity;
   }

   public final NewFriendsActivity activity;

   @Override
   public final void onClick(android.view.View view) {
      NewFriendsActivity.openAddFriendsClick(activity, view);
   }
}
