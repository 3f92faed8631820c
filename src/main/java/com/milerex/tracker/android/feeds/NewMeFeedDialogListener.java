/*
 * Dialog button listener holding an adapter, a row position and a text value, all passed to
 * NewMeFeedAdapter.onOptionSelected with the dialog and which code on each press.
 */
package com.milerex.tracker.android.feeds;

import android.content.DialogInterface;

public final class NewMeFeedDialogListener implements DialogInterface.OnClickListener {
    public final int position;
    public final NewMeFeedAdapter adapter;
    public final String text;

    public NewMeFeedDialogListener(NewMeFeedAdapter adapter, int position, String text) {
        this.adapter = adapter;
        this.position = position;
        this.text = text;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        NewMeFeedAdapter.onOptionSelected(adapter, position, text, dialog, which);
    }
}
