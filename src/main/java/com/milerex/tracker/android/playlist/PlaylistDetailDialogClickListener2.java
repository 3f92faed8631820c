/*
 * Forwards a dialog button press to PlaylistDetailActivity.openLocationSettings with the stored
 * activity, the dialog and the button int passed through unchanged.
 */
package com.milerex.tracker.android.playlist;

public final class PlaylistDetailDialogClickListener2 implements android.content.DialogInterface.OnClickListener {
    public final PlaylistDetailActivity activity;
    public PlaylistDetailDialogClickListener2(PlaylistDetailActivity activity) { this.activity = activity; }
    @Override public final void onClick(android.content.DialogInterface arg0, int arg1) {
        PlaylistDetailActivity.openLocationSettings(activity, arg0, arg1);
    }
}
