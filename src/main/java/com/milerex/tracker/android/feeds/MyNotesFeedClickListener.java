/*
 * Keeps a feed position and adapter from construction and, on each click, calls
 * MyNotesFeedAdapter.onCommentButtonClick with them and the clicked view.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class MyNotesFeedClickListener implements android.view.View.OnClickListener {
    public final int position;
    public final MyNotesFeedAdapter adapter;

    public MyNotesFeedClickListener(int position, MyNotesFeedAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        MyNotesFeedAdapter.onCommentButtonClick(position, adapter, v);
    }
}
