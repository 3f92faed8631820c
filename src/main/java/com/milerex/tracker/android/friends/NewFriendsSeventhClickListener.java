/*
 * Sends clicks to NewFriendsActivity.checkFromSurpriseClick along with the activity captured at
 * construction. It holds no other state.
 */
package com.milerex.tracker.android.friends;

public final class NewFriendsSeventhClickListener implements android.view.View.OnClickListener {
   public NewFriendsSeventhClickListener(NewFriendsActivity activity) {
      this.activity = activity;
   }

   public final NewFriendsActivity activity;

   @Override
   public final void onClick(android.view.View view) {
      NewFriendsActivity.checkFromSurpriseClick(activity, view);
   }
}
