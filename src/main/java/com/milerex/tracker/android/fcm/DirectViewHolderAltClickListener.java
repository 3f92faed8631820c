/*
 * Deny-button listener for a direct notification row. It captures the row's JSON object, the item
 * action listener and the row position, and passes them with the view to
 * DirectViewHolder.denyClick.
 */
package com.milerex.tracker.android.fcm;

import android.view.View;

import org.json.JSONObject;

public final class DirectViewHolderAltClickListener implements View.OnClickListener {
   public final NotificationListFragment.CircleNotificationAdapter.OnItemActionListener listener;
   public final JSONObject item;
   public final int position;

   public DirectViewHolderAltClickListener(
  JSONObject item
  , NotificationListFragment.CircleNotificationAdapter.OnItemActionListener listener
  , int position
) {
      this.listener = listener;
      this.item = item;
      // The position is taken at bind time and is final, so it keeps that value even if rows later
      // shift.
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      JSONObject object = this.item;
      int index = this.position;
      NotificationListFragment.CircleNotificationAdapter.DirectViewHolder.denyClick(this.listener, object, index, view);
   }
}
