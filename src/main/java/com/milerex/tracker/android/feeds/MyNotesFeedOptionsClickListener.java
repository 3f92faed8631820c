package com.milerex.tracker.android.feeds;

import android.view.View;

// Shows the options menu for the note at the captured position.
public final class MyNotesFeedOptionsClickListener implements View.OnClickListener {
    /**
     * The adapter whose static handler needs its state.
     */
    public final MyNotesFeedAdapter adapter;
    /**
     * Captured at bind time. It can be stale if the list changed before the click.
     */
    public final int position;

    public MyNotesFeedOptionsClickListener(MyNotesFeedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        // The clicked view is passed through so the handler can use it.
        MyNotesFeedAdapter.showOptionsMenu(this.adapter, this.position, view);
    }
}
