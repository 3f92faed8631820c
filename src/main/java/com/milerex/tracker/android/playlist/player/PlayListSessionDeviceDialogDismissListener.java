/*
 * Holds only a Dialog, not an activity; a click passes that dialog and the clicked view to
 * PlayListSessionActivity.dismissDeviceDialog.
 */
package com.milerex.tracker.android.playlist.player;

import android.app.Dialog;
import android.view.View;

public final class PlayListSessionDeviceDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public PlayListSessionDeviceDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlayListSessionActivity.dismissDeviceDialog(this.dialog, view);
    }
}
