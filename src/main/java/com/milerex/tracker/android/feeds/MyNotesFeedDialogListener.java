/*
 * Dialog button listener holding an adapter, a row position and two text values. All four go, in
 * that order, to MyNotesFeedAdapter.onPresetOptionSelected with the dialog and which code on each
 * press.
 */
package com.milerex.tracker.android.feeds;

import android.content.DialogInterface;

public final class MyNotesFeedDialogListener implements DialogInterface.OnClickListener {
    public final int position;
    public final String text2;
    public final MyNotesFeedAdapter adapter;
    public final String text;

    public MyNotesFeedDialogListener(MyNotesFeedAdapter adapter, int position, String text, String text2) {
        this.adapter = adapter;
        this.position = position;
        this.text = text;
        this.text2 = text2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MyNotesFeedAdapter.onPresetOptionSelected(adapter, position, text, text2, dialog, which);
    }
}
