/*
 * Handles a dialog selection by passing the captured activity, the captured CharSequence array,
 * the dialog and the chosen index to ZoomLiveEventCreateActivity.onOptionSelected.
 */
package com.milerex.tracker.android.circle.ui;

import android.content.DialogInterface;

public final class ZoomLiveEventCreateOptionClickListener implements DialogInterface.OnClickListener {
    public final ZoomLiveEventCreateActivity activity;
    public final CharSequence[] sequences;

    public ZoomLiveEventCreateOptionClickListener(ZoomLiveEventCreateActivity activity, CharSequence[] sequences) {
        this.activity = activity;
        this.sequences = sequences;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // For list items, which is an index into sequences; for dialog buttons, it is a negative
        // button constant.
        ZoomLiveEventCreateActivity.onOptionSelected(activity, sequences, dialog, which);
    }
}
