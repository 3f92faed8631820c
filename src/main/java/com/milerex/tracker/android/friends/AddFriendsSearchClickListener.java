/*
 * Despite its name, this listener sends clicks to AddFriendsActivity.onConnectFacebookClicked,
 * along with the activity given at construction.
 */
package com.milerex.tracker.android.friends;

public final class AddFriendsSearchClickListener implements android.view.View.OnClickListener {
   public AddFriendsSearchClickListener(AddFriendsActivity activity) {
      this.activity = activity;
   }

   public final AddFriendsActivity activity;

   @Override
   public final void onClick(android.view.View view) {
      AddFriendsActivity.onConnectFacebookClicked(activity, view);
   }
}
