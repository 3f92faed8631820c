/*
 * Click listener holding one MyNotes instance; each click passes it and the clicked view to the
 * static close handler on MyNotes.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

// Forwards the close click to MyNotes.
public final class MyNotesClickListener implements View.OnClickListener {
    public final MyNotes notes;

    public MyNotesClickListener(MyNotes notes) {
        this.notes = notes;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        MyNotes.closeOnClick(this.notes, view);
    }
}
