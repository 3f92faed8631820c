/*
 * Forwards a click to NewMainSearchAndAddActivity.NewSongAdapter.dismissDurationDialog with the
 * dialog and activity captured at construction, followed by the clicked view.
 */
package com.milerex.tracker.android.playlist;

import android.app.Dialog;
import android.view.View;

public final class NewSongDialogClickListener implements View.OnClickListener {
    /**
     * Fixed per listener instance, so each dialog needs its own listener.
     */
    public final Dialog dialog;
    public final NewMainSearchAndAddActivity activity;

    public NewSongDialogClickListener(Dialog dialog, NewMainSearchAndAddActivity newMainSearchAndAddActivity) {
        this.dialog = dialog;
        this.activity = newMainSearchAndAddActivity;
    }

    @Override
    public final void onClick(View view) {
        NewMainSearchAndAddActivity.NewSongAdapter.dismissDurationDialog(dialog, activity, view);
    }
}
