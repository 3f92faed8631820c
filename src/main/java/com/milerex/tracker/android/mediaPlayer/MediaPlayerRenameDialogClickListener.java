/*
 * Ties a click to one EditText, the media player session activity and a Dialog, all fixed at
 * construction; onClick hands these three, in that order, plus the clicked view to the static
 * onRenameClick.
 */
package com.milerex.tracker.android.mediaPlayer;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

public final class MediaPlayerRenameDialogClickListener implements View.OnClickListener {
    public final EditText editText;
    public final MediaPlayerSessionInProgressActivity activity;
    public final Dialog dialog;

    public MediaPlayerRenameDialogClickListener(EditText editText, MediaPlayerSessionInProgressActivity mediaPlayerSessionInProgressActivity, Dialog dialog) {
        this.editText = editText;
        this.activity = mediaPlayerSessionInProgressActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MediaPlayerSessionInProgressActivity.onRenameClick(this.editText, this.activity, this.dialog, view);
    }
}
