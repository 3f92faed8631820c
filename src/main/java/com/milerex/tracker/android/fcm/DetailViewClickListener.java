/*
 * Click listener for a detail notification row. It keeps the row's view holder and JSON object,
 * and on click passes both, with the clicked view, to the holder class's static
 * openCircleSettings.
 */
package com.milerex.tracker.android.fcm;

import android.view.View;

import org.json.JSONObject;

public final class DetailViewClickListener implements View.OnClickListener {
   public final NotificationListFragment.CircleNotificationAdapter.DetailViewHolder holder;
   public final JSONObject item;

   public DetailViewClickListener(NotificationListFragment.CircleNotificationAdapter.DetailViewHolder holder, JSONObject item) {
      this.holder = holder;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      NotificationListFragment.CircleNotificationAdapter.DetailViewHolder.openCircleSettings(this.holder, this.item, view);
   }
}
