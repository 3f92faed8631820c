/*
 * Sends a tap on a friends list row to CircleFriendsAdapter.onItemClick. It passes the adapter,
 * the row's Detail and the position captured when the listener was attached.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleFriendsModel;

public final class CircleFriendsClickListener implements View.OnClickListener {
    public final CircleFriendsAdapter adapter;
    public final CircleFriendsModel.Detail detail;
    /**
     * Snapshot of the row index at bind time; it is not updated if rows move later.
     */
    public final int position;

    public CircleFriendsClickListener(CircleFriendsAdapter adapter, CircleFriendsModel.Detail detail, int position) {
        this.adapter = adapter;
        this.detail = detail;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        CircleFriendsAdapter.onItemClick(adapter, detail, position, it);
    }
}
