/*
 * One click listener shared by two adapter types. The adapter is stored as a plain Object and cast
 * in onClick according to kind, so the caller must pair kind 0 with a MeFeedAdapter and any other
 * kind with a FriendsListAdapter.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

import com.milerex.tracker.android.surprise.adapter.FriendsListAdapter;

public final class MeFeedOrFriendsClickListener implements android.view.View.OnClickListener {
    public final int position;
    public final Object adapter;
    public final int kind;

    public MeFeedOrFriendsClickListener(int position, int kind, Object adapter) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // kind selects which adapter type this listener is bound to
        switch (kind) {
            case 0:
                MeFeedAdapter.openCommentsDetail(position, (MeFeedAdapter) adapter, v);
                break;
            // Note the argument order differs here: adapter first, then position.
            default:
                FriendsListAdapter.handleRemoveClick((FriendsListAdapter) adapter, position, v);
                break;
        }
    }
}
