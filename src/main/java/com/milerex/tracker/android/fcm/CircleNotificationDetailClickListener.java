/*
 * Click listener for a circle notification detail row; on click it passes its DetailViewHolder,
 * the notification's JSONObject and the clicked view to DetailViewHolder.onCircleItemClick.
 */
package com.milerex.tracker.android.fcm;

import android.view.View;

import org.json.JSONObject;

public final class CircleNotificationDetailClickListener implements View.OnClickListener{

    public final NotificationListFragment.CircleNotificationAdapter.DetailViewHolder holder;

    /**
     * The JSONObject held here is the one given at construction and is passed through as is.
     */
    public final JSONObject item;

    public CircleNotificationDetailClickListener(NotificationListFragment.CircleNotificationAdapter.DetailViewHolder holder, JSONObject item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(android.view.View v) {
        NotificationListFragment.CircleNotificationAdapter.DetailViewHolder.onCircleItemClick(this.holder, this.item, v);
    }

}
