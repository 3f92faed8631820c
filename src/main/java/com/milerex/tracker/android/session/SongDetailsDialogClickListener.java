/*
 * Dialog button listener that forwards the song details activity captured at construction, the
 * dialog and the pressed button code to SongDetailsActivity.onLocationDialogCancel.
 */
package com.milerex.tracker.android.session;

import android.content.DialogInterface;

public final class SongDetailsDialogClickListener implements DialogInterface.OnClickListener {
    public final SongDetailsActivity activity;

    public SongDetailsDialogClickListener(SongDetailsActivity songDetailsActivity) {
        this.activity = songDetailsActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        SongDetailsActivity.onLocationDialogCancel(this.activity, dialogInterface, which);
    }
}
