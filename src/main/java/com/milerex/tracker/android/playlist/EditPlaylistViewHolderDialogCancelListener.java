/*
 * Stateless dialog listener that passes the dialog and button int to
 * EditPlaylistAdapter.ViewHolder.onDialogCancel.
 */
package com.milerex.tracker.android.playlist;

public final class EditPlaylistViewHolderDialogCancelListener implements android.content.DialogInterface.OnClickListener {
    @Override public final void onClick(android.content.DialogInterface arg0, int arg1) {
        EditPlaylistAdapter.ViewHolder.onDialogCancel(arg0, arg1);
    }
}
