/*
 * Captures both an activity and a Dialog, and on each click calls
 * PlayListSessionActivity.onSpeakerSwitchEnd with that pair plus the clicked view, in that
 * argument order.
 */
package com.milerex.tracker.android.playlist.player;

import android.app.Dialog;
import android.view.View;

public final class PlayListSessionDialogDismissListener implements View.OnClickListener {
    public final PlayListSessionActivity activity;
    public final Dialog dialog;

    public PlayListSessionDialogDismissListener(PlayListSessionActivity playListSessionActivity, Dialog dialog) {
        this.activity = playListSessionActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlayListSessionActivity.onSpeakerSwitchEnd(this.activity, this.dialog, view);
    }
}
