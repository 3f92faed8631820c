/*
 * Dialog button listener that keeps an adapter, a row position and a text value. On a press it
 * passes them, with the dialog and the button's which code, to the adapter's preset-option
 * handler.
 */
package com.milerex.tracker.android.feeds;

import android.content.DialogInterface;

public final class FriendsFeedDialogListener implements DialogInterface.OnClickListener {
    public final int position;
    public final FriendsFeedAdapter adapter;
    public final String text;

    public FriendsFeedDialogListener(FriendsFeedAdapter adapter, int position, String text) {
        this.adapter = adapter;
        this.position = position;
        this.text = text;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FriendsFeedAdapter.onPresetOptionSelected(adapter, position, text, dialog, which);
    }
}
