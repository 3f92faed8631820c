/*
 * Routes a dialog button press to PlaylistDetailActivity.openLocationSettings with the activity
 * captured at construction, the dialog and the button index.
 */
package com.milerex.tracker.android.playlist;

import android.content.DialogInterface;

public final class PlaylistDetailCancelDialogListener implements DialogInterface.OnClickListener {
    public final PlaylistDetailActivity activity;

    public PlaylistDetailCancelDialogListener(PlaylistDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlaylistDetailActivity.openLocationSettings(activity, dialog, which);
    }
}
