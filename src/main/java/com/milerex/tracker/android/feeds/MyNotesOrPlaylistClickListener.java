/*
 * One click listener shared by a notes feed adapter and a playlist activity. Each constructor
 * fixes kind to match the type it stores, so onClick's cast always agrees with the target.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

import com.milerex.tracker.android.playlist.MyPlayListActivity;

public final class MyNotesOrPlaylistClickListener implements android.view.View.OnClickListener {
    public final int position;
    public final Object target;
    public final int kind;

    /**
     * The adapter form sets kind 0, which selects the friend-image handler in onClick.
     */
    public MyNotesOrPlaylistClickListener(int position, MyNotesFeedAdapter adapter) {
        this.kind = 0;
        this.position = position;
        this.target = adapter;
    }

    /**
     * The activity form sets kind 1, which reaches the default branch and the playlist item
     * handler.
     */
    public MyNotesOrPlaylistClickListener(MyPlayListActivity activity, int position) {
        this.kind = 1;
        this.target = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // kind is set by the constructor that was used
        switch (kind) {
            case 0:
                MyNotesFeedAdapter.onFriendImageClick(position, (MyNotesFeedAdapter) target, v);
                break;
            default:
                MyPlayListActivity.MyAdapter.onItemClick((MyPlayListActivity) target, position, v);
                break;
        }
    }
}
