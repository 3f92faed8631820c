/*
 * Stateless dialog button listener that passes the dialog and the clicked button's identifier to
 * the static onDialogDismiss.
 */
package com.milerex.tracker.android.mediaPlayer;

import android.content.DialogInterface;

public final class MediaPlayerDialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MediaPlayerSessionInProgressActivity.onDialogDismiss(dialogInterface, i);
    }
}
