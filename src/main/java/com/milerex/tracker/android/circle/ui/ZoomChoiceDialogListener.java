/*
 * Dialog item listener that passes the stored live event activity, the option labels fixed at
 * construction, the dialog and the chosen index to onRepeatOptionSelected, so the index and labels
 * reach the handler together.
 */
package com.milerex.tracker.android.circle.ui;

import android.content.DialogInterface;

public final class ZoomChoiceDialogListener implements DialogInterface.OnClickListener {
    public final ZoomLiveEventCreateActivity activity;
    public final CharSequence[] items;

    public ZoomChoiceDialogListener(ZoomLiveEventCreateActivity zoomLiveEventCreateActivity, CharSequence[] charSequenceArr) {
        this.activity = zoomLiveEventCreateActivity;
        this.items = charSequenceArr;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ZoomLiveEventCreateActivity.onRepeatOptionSelected(this.activity, this.items, dialogInterface, i);
    }
}
