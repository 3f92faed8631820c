/*
 * Stateless dialog listener that hands the dialog and button int straight to
 * EditPlaylistActivity.onDialogConfirm.
 */
package com.milerex.tracker.android.playlist;

public final class EditPlaylistDialogConfirmListener implements android.content.DialogInterface.OnClickListener {
    @Override public final void onClick(android.content.DialogInterface arg0, int arg1) {
        EditPlaylistActivity.onDialogConfirm(arg0, arg1);
    }
}
