/*
 * Keeps a list position and an adapter that are fixed at construction. On every click it passes
 * both, with the clicked view, to the adapter's static position-action handler.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

/**
 * Click listener that forwards to FriendsFeedAdapter with the bound position.
 */
public final class FriendsFeedPositionActionListener implements View.OnClickListener {
    public final int position;
    public final FriendsFeedAdapter adapter;

    public FriendsFeedPositionActionListener(int position, FriendsFeedAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The position is whatever was bound when the listener was created, even if the list has
        // changed since then.
        FriendsFeedAdapter.onPositionAction(position, adapter, view);
    }
}
