/*
 * Passes a click, with the captured dialog, to PlayListSessionActivity.onDeviceDialogCloseClick.
 * The listener keeps no reference to an activity.
 */
package com.milerex.tracker.android.playlist.player;

import android.app.Dialog;
import android.view.View;

public final class PlayListDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public PlayListDialogClickListener(Dialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View it) {
        PlayListSessionActivity.onDeviceDialogCloseClick(dialog, it);
    }
}
