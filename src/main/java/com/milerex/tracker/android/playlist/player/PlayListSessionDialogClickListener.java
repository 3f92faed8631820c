/*
 * Forwards a confirm click from a dialog to PlayListSessionActivity.onSwitchToSpeakerConfirmed.
 * Both the activity and the dialog are captured when the dialog's button is wired.
 */
package com.milerex.tracker.android.playlist.player;

import android.app.Dialog;
import android.view.View;

public final class PlayListSessionDialogClickListener implements View.OnClickListener {
    public final PlayListSessionActivity activity;
    public final Dialog dialog;

    public PlayListSessionDialogClickListener(PlayListSessionActivity activity, Dialog dialog) {
        this.activity=activity; this.dialog=dialog;
    }

    @Override
    public final void onClick(View it) {
        PlayListSessionActivity.onSwitchToSpeakerConfirmed(activity, dialog, it);
    }
}
