/*
 * Forwards a dialog button click to the media player session activity's static onDialogCancel,
 * passing the captured activity, the dialog and the button identifier the dialog supplied.
 */
package com.milerex.tracker.android.mediaPlayer;

import android.content.DialogInterface;

public final class MediaPlayerDialogCancelListener implements DialogInterface.OnClickListener {
    public final MediaPlayerSessionInProgressActivity activity;

    public MediaPlayerDialogCancelListener(MediaPlayerSessionInProgressActivity mediaPlayerSessionInProgressActivity) {
        this.activity = mediaPlayerSessionInProgressActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MediaPlayerSessionInProgressActivity.onDialogCancel(this.activity, dialogInterface, i);
    }
}
