/*
 * Click listener binding a TrackFriendsRecyclerAdapter to one HashMap item, and forwarding each
 * click with the clicked view to TrackFriendsRecyclerAdapter.onFriendClick.
 */
package com.milerex.tracker.android.dashboard.adapter;

import android.view.View;

import java.util.HashMap;

public final class TrackFriendsClickListener implements View.OnClickListener {
    public final TrackFriendsRecyclerAdapter adapter;
    public final HashMap item;

    public TrackFriendsClickListener(TrackFriendsRecyclerAdapter trackFriendsRecyclerAdapter, HashMap hashMap) {
        this.adapter = trackFriendsRecyclerAdapter;
        // Held by reference, so edits to the map before a click reach the handler.
        this.item = hashMap;
    }

    @Override
    public final void onClick(View view) {
        TrackFriendsRecyclerAdapter.onFriendClick(this.adapter, this.item, view);
    }
}
