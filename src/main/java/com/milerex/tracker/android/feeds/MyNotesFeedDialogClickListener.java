/*
 * Dialog click listener that keeps an adapter, a note position and two strings, and forwards them
 * together with the dialog and the chosen index to MyNotesFeedAdapter's static option handler.
 */
package com.milerex.tracker.android.feeds;

import android.content.DialogInterface;

// Forwards the chosen dialog option for a note.
public final class MyNotesFeedDialogClickListener implements DialogInterface.OnClickListener {
    public final MyNotesFeedAdapter adapter;
    public final int position;
    public final String title;
    public final String message;

    public MyNotesFeedDialogClickListener(MyNotesFeedAdapter adapter, int position, String title, String message) {
        this.adapter = adapter;
        this.position = position;
        this.title = title;
        this.message = message;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // which is passed through unchanged; mapping it to an action is left to the adapter.
        MyNotesFeedAdapter.onOptionSelected(this.adapter, this.position, this.title, this.message, dialog, which);
    }
}
