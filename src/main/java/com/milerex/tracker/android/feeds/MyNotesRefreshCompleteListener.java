package com.milerex.tracker.android.feeds;

import com.handmark.pulltorefresh.library.e_2;

// Loads the next page of notes when the list callback fires.
public final class MyNotesRefreshCompleteListener implements e_2.k_2 {
    /**
     * The MyNotes instance whose next page gets loaded.
     */
    public final MyNotes notes;

    public MyNotesRefreshCompleteListener(MyNotes notes) {
        this.notes = notes;
    }

    @Override
    public final void a() {
        // Runs each time the callback fires, so repeated calls request further pages unless
        // MyNotes guards against it.
        MyNotes.loadNextPage(this.notes);
    }
}
