/*
 * Item-click listener for an AdapterView list that forwards the parent, the row view, its position
 * and its id, with the stored fragment, to NotificationListFragment.onNotificationItemClick.
 */
package com.milerex.tracker.android.fcm;

import android.view.View;
import android.widget.AdapterView;

public final class NotificationListItemClickListener implements AdapterView.OnItemClickListener{

    public final NotificationListFragment fragment;

    public NotificationListItemClickListener(NotificationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        NotificationListFragment.onNotificationItemClick(this.fragment, parent, view, position, id);
    }

}
