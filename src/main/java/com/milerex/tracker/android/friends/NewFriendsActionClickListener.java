/*
 * Binds one activity. Every click is forwarded, with that activity and the clicked view, to the
 * activity's static action handler.
 */
package com.milerex.tracker.android.friends;

import android.view.View;

/**
 * Click listener that forwards to NewFriendsActivity.
 */
public final class NewFriendsActionClickListener implements View.OnClickListener {
    public final NewFriendsActivity activity;

    public NewFriendsActionClickListener(NewFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The handler can use the view argument to tell clicked views apart.
        NewFriendsActivity.onActionClick(activity, view);
    }
}
