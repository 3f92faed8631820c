/*
 * Binds one activity. Every click is forwarded, with that activity and the clicked view, to the
 * activity's static view-click handler.
 */
package com.milerex.tracker.android.friends;

import android.view.View;

/**
 * Click listener that forwards to NewFriendsActivity.
 */
public final class NewFriendsClickListener implements View.OnClickListener {
    public final NewFriendsActivity activity;

    public NewFriendsClickListener(NewFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // One instance can serve several views, since the view is passed along.
        NewFriendsActivity.onViewClick(activity, view);
    }
}
