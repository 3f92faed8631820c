/*
 * Captures an activity and a row position when the listener is built. Every click passes both,
 * with the clicked view, to the request adapter's static position handler.
 */
package com.milerex.tracker.android.friends;

import android.view.View;

/**
 * Click listener that forwards to NewFriendsRequestActivity.FriendsAdapter with the bound position.
 */
public final class FriendsRequestPositionClickListener implements View.OnClickListener {
    public final NewFriendsRequestActivity activity;
    public final int position;

    public FriendsRequestPositionClickListener(NewFriendsRequestActivity activity, int position) {
        this.activity = activity;
        // The position stays fixed after this point and is not recomputed when the list changes.
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        NewFriendsRequestActivity.FriendsAdapter.onPositionClick(activity, position, view);
    }
}
