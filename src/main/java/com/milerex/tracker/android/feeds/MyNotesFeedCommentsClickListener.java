/*
 * Captures a MyNotesFeedAdapter and an item position at bind time, and on click forwards them with
 * the view to the adapter's static comments opener; the stored index does not follow later list
 * changes.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

// Opens the comments of the note at the captured position.
public final class MyNotesFeedCommentsClickListener implements View.OnClickListener {
    public final MyNotesFeedAdapter adapter;
    public final int position;

    public MyNotesFeedCommentsClickListener(MyNotesFeedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        MyNotesFeedAdapter.openComments(this.adapter, this.position, view);
    }
}
