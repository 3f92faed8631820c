/*
 * Sends clicks to NewFriendsRequestActivity.onBackClick along with the activity captured at
 * construction. It holds no other state.
 */
package com.milerex.tracker.android.friends;

public final class NewFriendsRequestClickListener implements android.view.View.OnClickListener {
   public NewFriendsRequestClickListener(NewFriendsRequestActivity activity) {
      this.activity = activity;
   }

   public final NewFriendsRequestActivity activity;

   @Override
   public final void onClick(android.view.View view) {
      NewFriendsRequestActivity.onBackClick(activity, view);
   }
}
