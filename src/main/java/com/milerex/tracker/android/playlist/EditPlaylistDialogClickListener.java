/*
 * Forwards a dialog button press to EditPlaylistActivity.onDialogButtonClick with the stored
 * activity, the dialog and the button int passed through unchanged.
 */
package com.milerex.tracker.android.playlist;

public final class EditPlaylistDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final EditPlaylistActivity activity;
    public EditPlaylistDialogClickListener(EditPlaylistActivity activity) { this.activity = activity; }
    @Override public final void onClick(android.content.DialogInterface arg0, int arg1) {
        EditPlaylistActivity.onDialogButtonClick(activity, arg0, arg1);
    }
}
