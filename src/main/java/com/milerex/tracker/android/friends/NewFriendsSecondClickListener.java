/*
 * Sends clicks to NewFriendsActivity.acceptFirstRequestClick along with the activity captured at
 * construction. It holds no other state.
 */
package com.milerex.tracker.android.friends;

public final class NewFriendsSecondClickListener implements android.view.View.OnClickListener {
   public NewFriendsSecondClickListener(NewFriendsActivity activity) {
      this.activity = activity;
   }

   public final NewFriendsActivity activity;

   @Override
   public final void onClick(android.view.View view) {
      NewFriendsActivity.acceptFirstRequestClick(activity, view);
   }
}
