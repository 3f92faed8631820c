/*
 * Sends clicks to NewFriendsActivity.declineSecondRequestClick along with the activity captured at
 * construction. It holds no other state.
 */
package com.milerex.tracker.android.friends;

public final class NewFriendsFifthClickListener implements android.view.View.OnClickListener {
   public NewFriendsFifthClickListener(NewFriendsActivity activity) {
      this.activity = activity;
   }

   public final NewFriendsActivity activity;

   @Override
   public final void onClick(android.view.View view) {
      NewFriendsActivity.declineSecondRequestClick(activity, view);
   }
}
