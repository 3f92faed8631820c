/*
 * Accept-button listener for a direct circle notification; on click it passes the action listener,
 * the notification JSONObject, its list position and the view to
 * DirectViewHolder.onAcceptButtonClick.
 */
package com.milerex.tracker.android.fcm;

import android.view.View;

import org.json.JSONObject;

public final class CircleNotificationDirectActionClickListener implements View.OnClickListener{

    public final NotificationListFragment.CircleNotificationAdapter.OnItemActionListener listener;

    public final JSONObject item;

    /**
     * Fixed when the listener is created, so it reports the position the row had at bind time, not
     * at click time.
     */
    public final int position;

    public CircleNotificationDirectActionClickListener(NotificationListFragment.CircleNotificationAdapter.OnItemActionListener listener, JSONObject item, int position) {
        this.listener = listener;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View v) {
        NotificationListFragment.CircleNotificationAdapter.DirectViewHolder.onAcceptButtonClick(this.listener, this.item, this.position, v);
    }

}
