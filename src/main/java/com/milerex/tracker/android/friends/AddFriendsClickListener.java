/*
 * Sends clicks to AddFriendsActivity.onCloseClicked along with the activity given at construction.
 * It keeps no other state.
 */
package com.milerex.tracker.android.friends;

public final class AddFriendsClickListener implements android.view.View.OnClickListener {
   public AddFriendsClickListener(AddFriendsActivity activity) {
      this.activity = activity;
   }

   public final AddFriendsActivity activity;

   @Override
   public final void onClick(android.view.View view) {
      AddFriendsActivity.onCloseClicked(activity, view);
   }
}
