/*
 * Forwards a button click in a dialog to confirmSpeakerSwitch, passing the session activity and
 * that dialog, both captured when the listener was built.
 */
package com.milerex.tracker.android.mediaPlayer;

import android.app.Dialog;
import android.view.View;

public final class MediaPlayerDialogButtonListener implements View.OnClickListener {
    public final MediaPlayerSessionInProgressActivity activity;
    public final Dialog dialog;

    public MediaPlayerDialogButtonListener(MediaPlayerSessionInProgressActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MediaPlayerSessionInProgressActivity.confirmSpeakerSwitch(this.activity, this.dialog, view);
    }
}
