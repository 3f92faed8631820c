/*
 * Sends clicks to NewFriendsActivity.declineFirstRequestClick along with the activity captured at
 * construction. It holds no other state.
 */
package com.milerex.tracker.android.friends;

public final class NewFriendsThirdClickListener implements android.view.View.OnClickListener {
   public NewFriendsThirdClickListener(NewFriendsActivity activity) {
      this.activity = activity;
   }

   public final NewFriendsActivity activity;

   @Override
   public final void onClick(android.view.View view) {
      NewFriendsActivity.declineFirstRequestClick(activity, view);
   }
}
