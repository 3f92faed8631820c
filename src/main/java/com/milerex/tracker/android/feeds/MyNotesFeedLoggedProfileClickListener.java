package com.milerex.tracker.android.feeds;

import android.view.View;

// Opens the profile for the note at the captured position and logs it.
public final class MyNotesFeedLoggedProfileClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. It can point at a different note after the list changes.
     */
    public final int position;
    public final MyNotesFeedAdapter adapter;

    /**
     * Position comes first here, matching openFriendProfileLogged's parameter order.
     */
    public MyNotesFeedLoggedProfileClickListener(int position, MyNotesFeedAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        // This is the logging variant of opening a profile.
        MyNotesFeedAdapter.openFriendProfileLogged(this.position, this.adapter, view);
    }
}
