/*
 * Forwards each click, together with the fragment captured at construction, to the static
 * NotificationListFragment.onMoreButtonClick.
 */
package com.milerex.tracker.android.fcm;

import android.view.View;

public final class NotificationListClickListener implements View.OnClickListener{

    public final NotificationListFragment fragment;

    public NotificationListClickListener(NotificationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View v) {
        NotificationListFragment.onMoreButtonClick(this.fragment, v);
    }

}
