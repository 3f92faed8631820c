/*
 * Dialog button listener holding an adapter, a row position and a text value, all given to
 * MeFeedAdapter.onPresetOptionSelected with the dialog and which code on each press.
 */
package com.milerex.tracker.android.feeds;

import android.content.DialogInterface;

public final class MeFeedDialogListener implements DialogInterface.OnClickListener {
    public final int position;
    public final MeFeedAdapter adapter;
    public final String text;

    public MeFeedDialogListener(MeFeedAdapter adapter, int position, String text) {
        this.adapter = adapter;
        this.position = position;
        this.text = text;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MeFeedAdapter.onPresetOptionSelected(adapter, position, text, dialog, which);
    }
}
