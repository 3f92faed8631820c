/*
 * Stateless listener that passes each dialog button press straight to
 * PlaylistDetailActivity.dismissDialog.
 */
package com.milerex.tracker.android.playlist;

import android.content.DialogInterface;

public final class PlaylistDetailDeleteDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlaylistDetailActivity.dismissDialog(dialog, which);
    }
}
