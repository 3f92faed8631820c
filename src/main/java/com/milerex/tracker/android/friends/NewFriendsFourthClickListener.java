/*
 * Sends clicks to NewFriendsActivity.acceptSecondRequestClick along with the activity captured at
 * construction. It holds no other state.
 */
package com.milerex.tracker.android.friends;

public final class NewFriendsFourthClickListener implements android.view.View.OnClickListener {
   public NewFriendsFourthClickListener(NewFriendsActivity activity) {
      this.activity = activity;
   }

   public final NewFriendsActivity activity;

   @Override
   public final void onClick(android.view.View view) {
      NewFriendsActivity.acceptSecondRequestClick(activity, view);
   }
}
