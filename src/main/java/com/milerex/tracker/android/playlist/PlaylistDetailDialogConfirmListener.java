/*
 * Forwards a dialog button press to PlaylistDetailActivity.onDeleteConfirmed with the stored
 * activity, the dialog and the button int passed through unchanged.
 */
package com.milerex.tracker.android.playlist;

public final class PlaylistDetailDialogConfirmListener implements android.content.DialogInterface.OnClickListener {
    public final PlaylistDetailActivity activity;
    public PlaylistDetailDialogConfirmListener(PlaylistDetailActivity activity) { this.activity = activity; }
    @Override public final void onClick(android.content.DialogInterface arg0, int arg1) {
        PlaylistDetailActivity.onDeleteConfirmed(activity, arg0, arg1);
    }
}
