/*
 * Keeps a feed position and adapter from construction and, on each click, calls
 * MyNotesFeedAdapter.onThreeDotsClick with them and the clicked view.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class MyNotesFeedTertiaryClickListener implements android.view.View.OnClickListener {
    public final int position;
    public final MyNotesFeedAdapter adapter;

    public MyNotesFeedTertiaryClickListener(int position, MyNotesFeedAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        MyNotesFeedAdapter.onThreeDotsClick(position, adapter, v);
    }
}
