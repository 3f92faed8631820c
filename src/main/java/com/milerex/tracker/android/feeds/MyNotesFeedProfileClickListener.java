/*
 * Holds a MyNotesFeedAdapter and a position fixed at creation; each click passes both and the view
 * to the adapter's static profile opener, so the index does not track later list changes.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

// Opens the profile for the note at the captured position.
public final class MyNotesFeedProfileClickListener implements View.OnClickListener {
    public final MyNotesFeedAdapter adapter;
    public final int position;

    public MyNotesFeedProfileClickListener(MyNotesFeedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        MyNotesFeedAdapter.openFriendProfile(this.adapter, this.position, view);
    }
}
