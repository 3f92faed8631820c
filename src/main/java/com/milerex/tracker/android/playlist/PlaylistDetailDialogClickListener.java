/*
 * Routes a dialog button press to PlaylistDetailActivity.confirmDeletePlaylist with the activity
 * captured at construction, the dialog and the button index.
 */
package com.milerex.tracker.android.playlist;

import android.content.DialogInterface;

public final class PlaylistDetailDialogClickListener implements DialogInterface.OnClickListener {

    public final PlaylistDetailActivity activity;

    public PlaylistDetailDialogClickListener(PlaylistDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlaylistDetailActivity.confirmDeletePlaylist(activity, dialog, which);
    }
}
